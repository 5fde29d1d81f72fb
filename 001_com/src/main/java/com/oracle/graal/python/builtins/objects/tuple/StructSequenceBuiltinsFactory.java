/*
 * Supplies the executable node classes behind the struct-sequence builtins: two inlinable helpers
 * (a size lookup and a field-name lookup) and two unary builtins (repr and reduce) with their
 * factories. Each execute method checks activity bits in a state word and the argument's type. If
 * a matching bit is set and the cached children exist, it calls the specialization body in
 * StructSequenceBuiltins. Otherwise it drops to the interpreter, invalidates compiled code, and
 * lets executeAndSpecialize pick the case, create missing children, set the bit and run the body.
 * Repr and reduce host the helpers by lending them bit ranges of their own int fields and named
 * child fields, so host and helpers share one state word.
 */
package com.oracle.graal.python.builtins.objects.tuple;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.object.ObjectNodes;
import com.oracle.graal.python.builtins.objects.type.PythonManagedClass;
import com.oracle.graal.python.lib.PyDictSetItem;
import com.oracle.graal.python.lib.PyDictSetItemNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNodeGen;
import com.oracle.graal.python.nodes.HiddenAttr;
import com.oracle.graal.python.nodes.HiddenAttrFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringBuilder;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

//@formatter:off
@GeneratedBy(StructSequenceBuiltins.class)
public final class StructSequenceBuiltinsFactory {

    /**
     * Inlinable form of GetSizeNode. Its only entry point is inline(), which binds the node to
     * state bits and reference slots owned by a host node.
     */
    @GeneratedBy(StructSequenceBuiltins.GetSizeNode.class)
    @SuppressWarnings("unused")
    static final class GetSizeNodeGen {

        /**
         * The target must offer 7 state bits and two reference slots. Bits 0 and 1 mark doPBCT and
         * doGeneric as active, and bits 2 to 6 go to the nested PyNumberAsSizeNode. The first slot
         * holds the ReadAttributeFromObjectNode shared by both cases; the second is the nested
         * node's own slot.
         */
        @NeverDefault
        public static StructSequenceBuiltins.GetSizeNode inline(@RequiredFields({@RequiredField(bits = 7, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Holds no per-call data of its own: every field is an accessor into the host passed as
         * inliningTarget. One instance can therefore serve every host instance, which is why
         * ReduceNodeGen keeps it in a static field. It cannot be adopted into or replaced in a
         * tree.
         */
        @GeneratedBy(StructSequenceBuiltins.GetSizeNode.class)
        @DenyReplace
        private static final class Inlined extends StructSequenceBuiltins.GetSizeNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<ReadAttributeFromObjectNode> read;
            private final ReferenceField<Node> asSizeNode_field1_;
            private final PyNumberAsSizeNode asSizeNode;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(StructSequenceBuiltins.GetSizeNode.class);
                // Takes the first required field, 7 bits wide. The offsets below are relative to
                // the start of that range inside the host's int.
                this.state_0_ = target.getState(0, 7);
                this.read = target.getReference(1, ReadAttributeFromObjectNode.class);
                this.asSizeNode_field1_ = target.getReference(2, Node.class);
                // The nested size node gets 5 bits starting at bit 2, so it never overlaps the two
                // activity bits. For example, a local state of 0b0000101 means doPBCT is active
                // and bit 2 belongs to the size node.
                this.asSizeNode = PyNumberAsSizeNodeGen.inline(InlineTarget.create(PyNumberAsSizeNode.class, this.state_0_.subUpdater(2, 5), asSizeNode_field1_));
            }

            /**
             * Returns false only when doPBCT is not yet active and the type is a
             * PythonBuiltinClassType. Such a type is kept out of doGeneric until
             * executeAndSpecialize has specialized it into doPBCT. Every other type passes.
             */
            private boolean fallbackGuard_(int state, Node inliningTarget, Object type, TruffleString name) {
                if ((state & 0b1) == 0 /* is-not doPBCT */) {
                    if (type instanceof PythonBuiltinClassType) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public int execute(VirtualFrame frameValue, Node inliningTarget, Object type, TruffleString name) {
                // State lives in the host node, so it must be read through inliningTarget on each
                // call.
                int state_0 = state_0_.get(inliningTarget);
                // A zero state means nothing has been specialized yet, so the call goes straight
                // to the slow path below.
                if ((state_0 & 0b11) != 0 /* is-active doPBCT || doGeneric */) {
                    if ((state_0 & 0b1) != 0 /* is-active doPBCT */ && type instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType typeCasted0 = (PythonBuiltinClassType) type;
                        {
                            // Both cases share one read node. A null here means the first
                            // specialization has not finished storing it, so the call falls
                            // through to the slow path.
                            ReadAttributeFromObjectNode readTypeAttributeNode__ = this.read.get(inliningTarget);
                            if (readTypeAttributeNode__ != null) {
                                return doPBCT(frameValue, inliningTarget, typeCasted0, name, readTypeAttributeNode__, this.asSizeNode);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doGeneric */) {
                        {
                            ReadAttributeFromObjectNode readTypeAttributeNode__1 = this.read.get(inliningTarget);
                            if (readTypeAttributeNode__1 != null) {
                                // Without this guard, a builtin class type could take doGeneric
                                // while doPBCT was still inactive.
                                if (fallbackGuard_(state_0, inliningTarget, type, name)) {
                                    return doGeneric(frameValue, inliningTarget, type, name, readTypeAttributeNode__1, this.asSizeNode);
                                }
                            }
                        }
                    }
                }
                // The state is about to change, so compiled code that assumed the old state must
                // be dropped before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, type, name);
            }

            /**
             * Chooses doPBCT for PythonBuiltinClassType and doGeneric for every other type, so no
             * input is rejected here. Both branches create the shared read node if it is missing,
             * then set the matching bit and call the body.
             */
            private int executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object type, TruffleString name) {
                int state_0 = state_0_.get(inliningTarget);
                if (type instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType typeCasted0 = (PythonBuiltinClassType) type;
                    ReadAttributeFromObjectNode readTypeAttributeNode__;
                    readTypeAttributeNode__ = this.read.get(inliningTarget);
                    if (readTypeAttributeNode__ == null) {
                        {
                            // The read node is inserted as a child of the host, not of this shared
                            // instance, because this instance cannot be adopted.
                            ReadAttributeFromObjectNode readTypeAttributeNode_1 = (ReadAttributeFromObjectNode) (inliningTarget.insert(ReadAttributeFromObjectNode.createForceType()));
                            if (readTypeAttributeNode_1 == null) {
                                throw (new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state."));
                            }
                            readTypeAttributeNode__ = readTypeAttributeNode_1;
                        }
                        // Stores the new node only if the slot is still empty, so a node stored in
                        // the meantime is kept. The freshly inserted node is still used for this
                        // one call.
                        if (this.read.get(inliningTarget) == null) {
                            // The fence makes the new node's initialization visible before its
                            // reference is, so a fast-path reader never sees a half-built child.
                            VarHandle.storeStoreFence();
                            this.read.set(inliningTarget, readTypeAttributeNode__);
                        }
                    }
                    // The bit is set before the body runs, so later calls with a builtin class
                    // type take the fast path.
                    this.state_0_.set(inliningTarget, state_0 = state_0 | 0b1 /* add-active doPBCT */);
                    return doPBCT(frameValue, inliningTarget, typeCasted0, name, readTypeAttributeNode__, this.asSizeNode);
                } else {
                    ReadAttributeFromObjectNode readTypeAttributeNode__1;
                    readTypeAttributeNode__1 = this.read.get(inliningTarget);
                    if (readTypeAttributeNode__1 == null) {
                        {
                            ReadAttributeFromObjectNode readTypeAttributeNode_2 = (ReadAttributeFromObjectNode) (inliningTarget.insert(ReadAttributeFromObjectNode.createForceType()));
                            if (readTypeAttributeNode_2 == null) {
                                throw (new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state."));
                            }
                            readTypeAttributeNode__1 = readTypeAttributeNode_2;
                        }
                        if (this.read.get(inliningTarget) == null) {
                            VarHandle.storeStoreFence();
                            this.read.set(inliningTarget, readTypeAttributeNode__1);
                        }
                    }
                    // Adding doGeneric leaves the doPBCT bit as it was. Both cases can be active
                    // at once, and execute tries doPBCT first.
                    this.state_0_.set(inliningTarget, state_0 = state_0 | 0b10 /* add-active doGeneric */);
                    return doGeneric(frameValue, inliningTarget, type, name, readTypeAttributeNode__1, this.asSizeNode);
                }
            }
        }
    }

    /**
     * Inlinable form of GetFieldNamesNode, bound to a host node in the same way as the size
     * helper.
     */
    @GeneratedBy(StructSequenceBuiltins.GetFieldNamesNode.class)
    @SuppressWarnings("unused")
    static final class GetFieldNamesNodeGen {

        /**
         * The target must offer 4 state bits and one reference slot. Bits 0 to 2 mark doPBCT,
         * doManaged and doNative, and bit 3 plus the slot belong to the nested
         * HiddenAttr.ReadNode.
         */
        @NeverDefault
        public static StructSequenceBuiltins.GetFieldNamesNode inline(@RequiredFields({@RequiredField(bits = 4, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(StructSequenceBuiltins.GetFieldNamesNode.class)
        @DenyReplace
        private static final class Inlined extends StructSequenceBuiltins.GetFieldNamesNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> readNode_field1_;
            private final HiddenAttr.ReadNode readNode;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(StructSequenceBuiltins.GetFieldNamesNode.class);
                this.state_0_ = target.getState(0, 4);
                this.readNode_field1_ = target.getReference(1, Node.class);
                // The hidden-attribute reader gets the single bit at offset 3, right after the
                // three activity bits.
                this.readNode = HiddenAttrFactory.ReadNodeGen.inline(InlineTarget.create(HiddenAttr.ReadNode.class, this.state_0_.subUpdater(3, 1), readNode_field1_));
            }

            @Override
            public TruffleString[] execute(Node inliningTarget, Object type) {
                int state_0 = state_0_.get(inliningTarget);
                // The cases are tried in order: builtin class type, managed class, native object.
                // A type matching none of the active cases drops to the slow path.
                if ((state_0 & 0b111) != 0 /* is-active doPBCT || doManaged || doNative */) {
                    if ((state_0 & 0b1) != 0 /* is-active doPBCT */ && type instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType typeCasted0 = (PythonBuiltinClassType) type;
                        {
                            return doPBCT(inliningTarget, typeCasted0, this.readNode);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doManaged */) {
                        if (type instanceof PythonManagedClass) {
                            PythonManagedClass typeCasted1 = (PythonManagedClass) type;
                            {
                                return doManaged(inliningTarget, typeCasted1, this.readNode);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doNative */) {
                        if (type instanceof PythonAbstractNativeObject) {
                            PythonAbstractNativeObject typeCasted2 = (PythonAbstractNativeObject) type;
                            {
                                // The native case does not use the hidden-attribute reader.
                                return doNative(typeCasted2);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, type);
            }

            /**
             * No cached children need creating here, so specializing only sets the case's bit. Any
             * type that is not a builtin class type, a managed class or a native object raises
             * UnsupportedSpecializationException.
             */
            private TruffleString[] executeAndSpecialize(Node inliningTarget, Object type) {
                int state_0 = state_0_.get(inliningTarget);
                if (type instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType typeCasted0 = (PythonBuiltinClassType) type;
                    this.state_0_.set(inliningTarget, state_0 = state_0 | 0b1 /* add-active doPBCT */);
                    return doPBCT(inliningTarget, typeCasted0, this.readNode);
                } else if (type instanceof PythonManagedClass) {
                    PythonManagedClass typeCasted1 = (PythonManagedClass) type;
                    this.state_0_.set(inliningTarget, state_0 = state_0 | 0b10 /* add-active doManaged */);
                    return doManaged(inliningTarget, typeCasted1, this.readNode);
                } else if (type instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject typeCasted2 = (PythonAbstractNativeObject) type;
                    this.state_0_.set(inliningTarget, state_0 = state_0 | 0b100 /* add-active doNative */);
                    return doNative(typeCasted2);
                }
                throw new UnsupportedSpecializationException(this, null, inliningTarget, type);
            }
        }
    }

    /**
     * Factory for the repr builtin. It accepts no creation arguments and produces one ReprNodeGen
     * per call to create().
     */
    @GeneratedBy(StructSequenceBuiltins.ReprNode.class)
    @SuppressWarnings("unused")
    static final class ReprNodeFactory implements NodeFactory<StructSequenceBuiltins.ReprNode> {

        /**
         * One specialization, for PTuple receivers. Helpers that support inlining live in static
         * fields and keep their state in this node's fields; the other helpers are ordinary cached
         * children.
         */
        @GeneratedBy(StructSequenceBuiltins.ReprNode.class)
        @SuppressWarnings("unused")
        static final class ReprNodeGen extends StructSequenceBuiltins.ReprNode {

            /**
             * Updater over state_0_, found by field name. Bit 0 marks the repr case, bits 1 to 16
             * go to GetClassNode, 17 to 20 to the field-name helper (its required 4 bits), and 21
             * to 30 to GetItemScalarNode.
             */
            private static final StateField STATE_0_ReprNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_0_ReprNode_UPDATER.subUpdater(1, 16), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
            private static final StructSequenceBuiltins.GetFieldNamesNode INLINED_GET_FIELD_NAMES_NODE_ = GetFieldNamesNodeGen.inline(InlineTarget.create(StructSequenceBuiltins.GetFieldNamesNode.class, STATE_0_ReprNode_UPDATER.subUpdater(17, 4), ReferenceField.create(MethodHandles.lookup(), "getFieldNamesNode__field1_", Node.class)));
            private static final SequenceStorageNodes.GetItemScalarNode INLINED_GET_ITEM_NODE_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, STATE_0_ReprNode_UPDATER.subUpdater(21, 10), ReferenceField.create(MethodHandles.lookup(), "getItemNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItemNode__field2_", Node.class)));
            /**
             * The repr-as-string helper needs 41 state bits, more than one int holds. It gets all
             * 32 bits of state_1_ plus 9 bits of state_2_.
             */
            private static final StateField STATE_1_ReprNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            private static final StateField STATE_2_ReprNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * Besides its state, this helper takes twelve slots, field2 to field13. field4 is
             * typed Object and is a compilation-final value, not a child node.
             */
            private static final PyObjectReprAsTruffleStringNode INLINED_REPR_NODE_ = PyObjectReprAsTruffleStringNodeGen.inline(InlineTarget.create(PyObjectReprAsTruffleStringNode.class, STATE_1_ReprNode_UPDATER.subUpdater(0, 32), STATE_2_ReprNode_UPDATER.subUpdater(0, 9), ReferenceField.create(MethodHandles.lookup(), "reprNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field4_", Object.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field11_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field12_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field13_", Node.class)));
            /**
             * The names of these fields are looked up as strings by the static updaters above.
             * Renaming or retyping a field without changing its string makes class initialization
             * fail.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            @Child @UnsafeAccessedField private Node getClassNode__field1_;
            @Child @UnsafeAccessedField private Node getClassNode__field2_;
            @Child @UnsafeAccessedField private Node getFieldNamesNode__field1_;
            /**
             * These three children are ordinary cached nodes. They stay null until the first
             * PTuple call specializes the node.
             */
            @Child private ObjectNodes.GetFullyQualifiedNameNode getQName_;
            @Child @UnsafeAccessedField private Node getItemNode__field1_;
            @Child @UnsafeAccessedField private Node getItemNode__field2_;
            @Child @UnsafeAccessedField private Node reprNode__field2_;
            @Child @UnsafeAccessedField private Node reprNode__field3_;
            @CompilationFinal @UnsafeAccessedField private Object reprNode__field4_;
            @Child @UnsafeAccessedField private Node reprNode__field5_;
            @Child @UnsafeAccessedField private Node reprNode__field6_;
            @Child @UnsafeAccessedField private Node reprNode__field7_;
            @Child @UnsafeAccessedField private Node reprNode__field8_;
            @Child @UnsafeAccessedField private Node reprNode__field9_;
            @Child @UnsafeAccessedField private Node reprNode__field10_;
            @Child @UnsafeAccessedField private Node reprNode__field11_;
            @Child @UnsafeAccessedField private Node reprNode__field12_;
            @Child @UnsafeAccessedField private Node reprNode__field13_;
            @Child private TruffleStringBuilder.AppendStringNode appendStringNode_;
            @Child private TruffleStringBuilder.ToStringNode toStringNode_;

            /**
             * Instances come only from create(), which the factory also uses.
             */
            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object a) {
                {
                    int state_0 = state_0_;
                    // The fast path needs bit 0 set, a PTuple argument, and all three cached
                    // children present. A missing child means specialization has not completed.
                    if ((state_0 & 0b1) != 0 /* is-active repr(PTuple, Node, GetClassNode, GetFieldNamesNode, GetFullyQualifiedNameNode, GetItemScalarNode, PyObjectReprAsTruffleStringNode, AppendStringNode, ToStringNode) */) {
                        if (a instanceof PTuple) {
                            PTuple a_ = (PTuple) a;
                            {
                                ObjectNodes.GetFullyQualifiedNameNode getQName__ = (this.getQName_);
                                if (getQName__ != null) {
                                    TruffleStringBuilder.AppendStringNode appendStringNode__ = (this.appendStringNode_);
                                    if (appendStringNode__ != null) {
                                        TruffleStringBuilder.ToStringNode toStringNode__ = (this.toStringNode_);
                                        if (toStringNode__ != null) {
                                            // Passing this node as inliningTarget tells the shared
                                            // static helpers whose state fields to use.
                                            Node inliningTarget = this;
                                            return repr(frameValue, a_, inliningTarget, INLINED_GET_CLASS_NODE_, INLINED_GET_FIELD_NAMES_NODE_, getQName__, INLINED_GET_ITEM_NODE_, INLINED_REPR_NODE_, appendStringNode__, toStringNode__);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, a);
            }

            /**
             * Only PTuple is supported. Any other argument, including one arriving after
             * specialization, raises UnsupportedSpecializationException.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object a) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                ObjectNodes.GetFullyQualifiedNameNode getQName__;
                TruffleStringBuilder.AppendStringNode appendStringNode__;
                TruffleStringBuilder.ToStringNode toStringNode__;
                if (a instanceof PTuple) {
                    PTuple a_ = (PTuple) a;
                    inliningTarget = this;
                    // Each child is inserted, checked for null, fenced and then published. A null
                    // would be mistaken for the uninitialized state, so it is rejected with an
                    // exception.
                    getQName__ = (insert(ObjectNodes.GetFullyQualifiedNameNode.create()));
                    Objects.requireNonNull(getQName__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child's construction before the store, so a concurrent
                    // fast path that sees the field non-null also sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.getQName_ = getQName__;
                    appendStringNode__ = (insert(TruffleStringBuilder.AppendStringNode.create()));
                    Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.appendStringNode_ = appendStringNode__;
                    toStringNode__ = (insert(TruffleStringBuilder.ToStringNode.create()));
                    Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toStringNode_ = toStringNode__;
                    // The bit is set only after all three children are stored, and the fast path
                    // still null-checks each of them.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active repr(PTuple, Node, GetClassNode, GetFieldNamesNode, GetFullyQualifiedNameNode, GetItemScalarNode, PyObjectReprAsTruffleStringNode, AppendStringNode, ToStringNode) */;
                    return repr(frameValue, a_, inliningTarget, INLINED_GET_CLASS_NODE_, INLINED_GET_FIELD_NAMES_NODE_, getQName__, INLINED_GET_ITEM_NODE_, INLINED_REPR_NODE_, appendStringNode__, toStringNode__);
                }
                throw new UnsupportedSpecializationException(this, null, a);
            }
        }

        /**
         * One shared factory instance. The factory holds no state, so sharing it is fine.
         */
        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<StructSequenceBuiltins.ReprNode> getNodeClass() {
            return StructSequenceBuiltins.ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A unary builtin: a single executed argument.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single signature with no parameters, matching createNode, which accepts only an
            // empty argument array.
            return List.of(
                        List.of());
        }

        @Override
        public StructSequenceBuiltins.ReprNode createNode(Object... arguments) {
            // Any non-empty argument array is refused with IllegalArgumentException, not ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<StructSequenceBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static StructSequenceBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

    }

    /**
     * Factory for the reduce builtin. It creates a fresh ReduceNodeGen per call and accepts no
     * creation arguments.
     */
    @GeneratedBy(StructSequenceBuiltins.ReduceNode.class)
    @SuppressWarnings("unused")
    static final class ReduceNodeFactory implements NodeFactory<StructSequenceBuiltins.ReduceNode> {

        /**
         * One specialization, for PTuple receivers. Its helpers range from class, size and
         * field-name lookups to item access, slicing, dict insertion and raising.
         */
        @GeneratedBy(StructSequenceBuiltins.ReduceNode.class)
        @SuppressWarnings("unused")
        static final class ReduceNodeGen extends StructSequenceBuiltins.ReduceNode {

            /**
             * state_0_ is fully used: bit 0 for the reduce case, 1 to 16 for GetClassNode, 17 to
             * 23 for GetSizeNode, 24 to 27 for GetFieldNamesNode, 28 to 30 for PyDictSetItem and
             * 31 for PRaiseNode.
             */
            private static final StateField STATE_0_ReduceNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetClassNode INLINED_GET_CLASS_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_0_ReduceNode_UPDATER.subUpdater(1, 16), ReferenceField.create(MethodHandles.lookup(), "getClass__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getClass__field2_", Node.class)));
            /**
             * GetSizeNode gets 7 bits and two slots, matching what its inline method requires: the
             * shared read node and the nested size node's slot.
             */
            private static final StructSequenceBuiltins.GetSizeNode INLINED_GET_SIZE_NODE_ = GetSizeNodeGen.inline(InlineTarget.create(StructSequenceBuiltins.GetSizeNode.class, STATE_0_ReduceNode_UPDATER.subUpdater(17, 7), ReferenceField.create(MethodHandles.lookup(), "getSizeNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getSizeNode__field2_", Node.class)));
            private static final StructSequenceBuiltins.GetFieldNamesNode INLINED_GET_FIELD_NAMES_NODE_ = GetFieldNamesNodeGen.inline(InlineTarget.create(StructSequenceBuiltins.GetFieldNamesNode.class, STATE_0_ReduceNode_UPDATER.subUpdater(24, 4), ReferenceField.create(MethodHandles.lookup(), "getFieldNamesNode__field1_", Node.class)));
            private static final StateField STATE_1_ReduceNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * No bits are left in state_0_, so the scalar item getter takes bits 0 to 9 of a
             * second int.
             */
            private static final SequenceStorageNodes.GetItemScalarNode INLINED_GET_SEQ_ITEM_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, STATE_1_ReduceNode_UPDATER.subUpdater(0, 10), ReferenceField.create(MethodHandles.lookup(), "getSeqItem__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getSeqItem__field2_", Node.class)));
            /**
             * Besides three state bits and one child slot, PyDictSetItem keeps two plain int
             * fields of its own.
             */
            private static final PyDictSetItem INLINED_DICT_SET_ITEM_ = PyDictSetItemNodeGen.inline(InlineTarget.create(PyDictSetItem.class, STATE_0_ReduceNode_UPDATER.subUpdater(28, 3), ReferenceField.create(MethodHandles.lookup(), "dictSetItem__field1_", Node.class), IntField.create(MethodHandles.lookup(), "dictSetItem__field2_"), IntField.create(MethodHandles.lookup(), "dictSetItem__field3_")));
            /**
             * The raise helper needs only one state bit and no reference slots.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_ReduceNode_UPDATER.subUpdater(31, 1)));
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @Child @UnsafeAccessedField private Node getClass__field1_;
            @Child @UnsafeAccessedField private Node getClass__field2_;
            @Child @UnsafeAccessedField private Node getSizeNode__field1_;
            @Child @UnsafeAccessedField private Node getSizeNode__field2_;
            @Child @UnsafeAccessedField private Node getFieldNamesNode__field1_;
            @Child @UnsafeAccessedField private Node getSeqItem__field1_;
            @Child @UnsafeAccessedField private Node getSeqItem__field2_;
            /**
             * The only ordinary cached child here. Its presence is part of what the fast path
             * checks.
             */
            @Child private SequenceStorageNodes.GetItemSliceNode getSeqSlice_;
            @Child @UnsafeAccessedField private Node dictSetItem__field1_;
            @CompilationFinal @UnsafeAccessedField private int dictSetItem__field2_;
            @CompilationFinal @UnsafeAccessedField private int dictSetItem__field3_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object a) {
                {
                    int state_0 = state_0_;
                    if ((state_0 & 0b1) != 0 /* is-active reduce(PTuple, Node, GetClassNode, GetSizeNode, GetFieldNamesNode, GetItemScalarNode, GetItemSliceNode, PyDictSetItem, PRaiseNode, PythonLanguage) */) {
                        if (a instanceof PTuple) {
                            PTuple a_ = (PTuple) a;
                            {
                                SequenceStorageNodes.GetItemSliceNode getSeqSlice__ = (this.getSeqSlice_);
                                if (getSeqSlice__ != null) {
                                    Node inliningTarget = this;
                                    // The language is looked up on each fast-path call, not cached
                                    // in a field.
                                    PythonLanguage language = PythonLanguage.get(this);
                                    return reduce(frameValue, a_, inliningTarget, INLINED_GET_CLASS_, INLINED_GET_SIZE_NODE_, INLINED_GET_FIELD_NAMES_NODE_, INLINED_GET_SEQ_ITEM_, getSeqSlice__, INLINED_DICT_SET_ITEM_, INLINED_RAISE_NODE_, language);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, a);
            }

            /**
             * Returns PTuple, narrower than execute's Object, because the body's result is a
             * tuple. Only PTuple input is accepted; anything else raises
             * UnsupportedSpecializationException.
             */
            private PTuple executeAndSpecialize(VirtualFrame frameValue, Object a) {
                int state_0 = state_0_;
                PythonLanguage language = null;
                Node inliningTarget = null;
                SequenceStorageNodes.GetItemSliceNode getSeqSlice__;
                if (a instanceof PTuple) {
                    PTuple a_ = (PTuple) a;
                    inliningTarget = this;
                    // The slice child is inserted, rejected if null, fenced and only then
                    // published, for the same reasons as the repr children.
                    getSeqSlice__ = (insert(SequenceStorageNodes.GetItemSliceNode.create()));
                    Objects.requireNonNull(getSeqSlice__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getSeqSlice_ = getSeqSlice__;
                    language = PythonLanguage.get(this);
                    // The bit is set after the slice child is stored, so the fast path finds it
                    // non-null once the bit is visible.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active reduce(PTuple, Node, GetClassNode, GetSizeNode, GetFieldNamesNode, GetItemScalarNode, GetItemSliceNode, PyDictSetItem, PRaiseNode, PythonLanguage) */;
                    return reduce(frameValue, a_, inliningTarget, INLINED_GET_CLASS_, INLINED_GET_SIZE_NODE_, INLINED_GET_FIELD_NAMES_NODE_, INLINED_GET_SEQ_ITEM_, getSeqSlice__, INLINED_DICT_SET_ITEM_, INLINED_RAISE_NODE_, language);
                }
                throw new UnsupportedSpecializationException(this, null, a);
            }
        }

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @Override
        public Class<StructSequenceBuiltins.ReduceNode> getNodeClass() {
            return StructSequenceBuiltins.ReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public StructSequenceBuiltins.ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<StructSequenceBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static StructSequenceBuiltins.ReduceNode create() {
            return new ReduceNodeGen();
        }

    }

    /**
     * Only the repr and reduce factories are listed. The size and field-name helpers have no
     * factories and are reached only through inlining into these two nodes.
     */
    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        return List.of(
                    StructSequenceBuiltinsFactory.ReprNodeFactory.getInstance(),
                    StructSequenceBuiltinsFactory.ReduceNodeFactory.getInstance());
    }

}
