/*
 * Provides the node classes and factories behind the descriptor builtins: the __qualname__ and
 * __name__ unary builtins, get, set and delete nodes for GetSetDescriptor and
 * IndexedSlotDescriptor, a descriptor check, and a helper that returns or creates an object's
 * indexed-slot array. Each cached node keeps an int state_0_ whose low bits record which
 * descriptor cases it has seen. Its execute method first tries those cases. Otherwise it
 * invalidates compiled code and calls executeAndSpecialize, which sets the case bit, fills any
 * cached child and runs the case. Inlined helpers held in static fields keep their own bits in a
 * sub-range of the owning node's state field, so they are passed that owning node as inlining
 * target. Uncached variants pick the case on every call and use uncached helpers.
 */
package com.oracle.graal.python.builtins.objects.getsetdescriptor;

import static com.oracle.graal.python.nodes.SpecialAttributeNames.T___QUALNAME__;

import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.DescriptorBuiltins.DescrDeleteNode;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.DescriptorBuiltins.DescrGetNode;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.DescriptorBuiltins.DescrSetNode;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.DescriptorBuiltins.DescriptorCheckNode;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.DescriptorBuiltins.GetOrCreateIndexedSlots;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.DescriptorBuiltins.NameNode;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.DescriptorBuiltins.QualnameNode;
import com.oracle.graal.python.builtins.objects.str.StringUtils.SimpleTruffleStringFormatNode;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory.SimpleTruffleStringFormatNodeGen;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetIndexedSlotsCountNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.GetIndexedSlotsCountNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.attributes.GetAttributeNode.GetFixedAttributeNode;
import com.oracle.graal.python.nodes.call.special.CallBinaryMethodNode;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one factory or node class for each node declared in DescriptorBuiltins. Only the two unary
 * builtins are listed by getFactories; the other nodes are reached through their own create,
 * inline or getUncached methods.
 */
@GeneratedBy(DescriptorBuiltins.class)
public final class DescriptorBuiltinsFactory {

    /**
     * Returns the factories used to register the unary builtins, QualnameNode's first and
     * NameNode's second. The get, set, delete, check and slot nodes are not part of this list.
     */
    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        return List.of(QualnameNodeFactory.getInstance(), NameNodeFactory.getInstance());
    }

    /**
     * Stateless singleton factory for QualnameNode. Nodes take no constructor arguments, so every
     * node it makes starts unspecialized.
     */
    @GeneratedBy(DescriptorBuiltins.QualnameNode.class)
    public static final class QualnameNodeFactory implements NodeFactory<QualnameNode> {

        /**
         * Bit 0 of state_0_ marks the GetSetDescriptor case as seen and bit 1 marks the
         * IndexedSlotDescriptor case. Both cases use the same readQualNameNode and formatter
         * children, so they are created at most once per node.
         */
        public static final class QualnameNodeGen extends QualnameNode {

            /**
             * Compiled code treats this value as a constant. For that reason every change to it
             * happens after transferToInterpreterAndInvalidate has dropped the compiled code.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Reads the __qualname__ attribute. It stays null until either case first runs and is
             * then reused by both cases.
             */
            @Node.Child private GetFixedAttributeNode readQualNameNode;
            @Node.Child private SimpleTruffleStringFormatNode formatter;

            private QualnameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object desc) {
                // Reads the state once into a local, so both case checks test the same snapshot.
                int state_0 = state_0_;
                if (state_0 != 0) {
                    // A set bit is not enough for the fast path: the shared children must also be
                    // non-null. If either child is null, the call falls through to specialization,
                    // which creates the missing child.
                    if ((state_0 & 0b1) != 0 /* is-active doGetSetDescriptor */ && (desc instanceof GetSetDescriptor)) {
                        GetSetDescriptor getSetDescriptorValue = (GetSetDescriptor) desc;
                        GetFixedAttributeNode readQualNameNodeValue = this.readQualNameNode;
                        if (readQualNameNodeValue != null) {
                            SimpleTruffleStringFormatNode formatterValue = this.formatter;
                            if (formatterValue != null) {
                                return doGetSetDescriptor(frameValue, getSetDescriptorValue, readQualNameNodeValue, formatterValue);
                            }
                        }
                    }
                    // An IndexedSlotDescriptor passed while only bit 0 is set skips this branch.
                    // It goes on to specialization, which adds bit 1 and reuses the children
                    // already created.
                    if ((state_0 & 0b10) != 0 /* is-active doIndexedSlotDescriptor */ && (desc instanceof IndexedSlotDescriptor)) {
                        IndexedSlotDescriptor indexedSlotDescriptorValue = (IndexedSlotDescriptor) desc;
                        GetFixedAttributeNode readQualNameNodeValue_ = this.readQualNameNode;
                        if (readQualNameNodeValue_ != null) {
                            SimpleTruffleStringFormatNode formatterValue = this.formatter;
                            if (formatterValue != null) {
                                return doIndexedSlotDescriptor(frameValue, indexedSlotDescriptorValue, readQualNameNodeValue_, formatterValue);
                            }
                        }
                    }
                }
                // Reached for a descriptor type not yet seen or while children are missing.
                // Compiled code is invalidated because the state and children are about to change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, desc);
            }

            /**
             * Runs only in the interpreter. Each branch reuses a shared child if it exists and
             * otherwise inserts a new one, publishes it, sets its case bit and runs the case. Any
             * other descriptor type raises UnsupportedSpecializationException carrying desc.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object desc) {
                int state_0 = state_0_;
                if (desc instanceof GetSetDescriptor) {
                    GetSetDescriptor getSetDescriptorValue = (GetSetDescriptor) desc;
                    GetFixedAttributeNode readQualNameNodeValue_shared = this.readQualNameNode;
                    GetFixedAttributeNode readQualNameNodeValue_;
                    if (readQualNameNodeValue_shared != null) {
                        readQualNameNodeValue_ = readQualNameNodeValue_shared;
                    } else {
                        // insert adopts the new attribute reader as a child of this node, so it
                        // becomes part of the tree and can be specialized in turn.
                        readQualNameNodeValue_ = this.insert(GetFixedAttributeNode.create(T___QUALNAME__));
                        // Null marks a child as not yet created. A null returned by the
                        // initializer therefore could never be cached, and it is rejected
                        // outright.
                        if (readQualNameNodeValue_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The child is stored only if still unset. The fence makes the new node's
                    // construction visible to other threads before the reference to it is.
                    if (this.readQualNameNode == null) {
                        VarHandle.storeStoreFence();
                        this.readQualNameNode = readQualNameNodeValue_;
                    }
                    // The formatter follows the same reuse-or-create steps as the attribute
                    // reader, with the same null rule and publication order.
                    SimpleTruffleStringFormatNode formatterValue_shared = this.formatter;
                    SimpleTruffleStringFormatNode formatterValue_;
                    if (formatterValue_shared != null) {
                        formatterValue_ = formatterValue_shared;
                    } else {
                        formatterValue_ = this.insert(SimpleTruffleStringFormatNodeGen.create());
                        if (formatterValue_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.formatter == null) {
                        VarHandle.storeStoreFence();
                        this.formatter = formatterValue_;
                    }
                    // The bit is set after both children are stored. For example, a node that has
                    // seen only IndexedSlotDescriptor goes from 0b10 to 0b11 here.
                    state_0 = state_0_ = state_0 | 0b1 /* add-active doGetSetDescriptor */;
                    return doGetSetDescriptor(frameValue, getSetDescriptorValue, readQualNameNodeValue_, formatterValue_);
                } else if (desc instanceof IndexedSlotDescriptor) {
                    IndexedSlotDescriptor indexedSlotDescriptorValue = (IndexedSlotDescriptor) desc;
                    GetFixedAttributeNode readQualNameNodeValue_shared1 = this.readQualNameNode;
                    GetFixedAttributeNode readQualNameNodeValue_1;
                    if (readQualNameNodeValue_shared1 != null) {
                        readQualNameNodeValue_1 = readQualNameNodeValue_shared1;
                    } else {
                        readQualNameNodeValue_1 = this.insert(GetFixedAttributeNode.create(T___QUALNAME__));
                        if (readQualNameNodeValue_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.readQualNameNode == null) {
                        VarHandle.storeStoreFence();
                        this.readQualNameNode = readQualNameNodeValue_1;
                    }
                    SimpleTruffleStringFormatNode formatterValue_shared1 = this.formatter;
                    SimpleTruffleStringFormatNode formatterValue_1;
                    if (formatterValue_shared1 != null) {
                        formatterValue_1 = formatterValue_shared1;
                    } else {
                        formatterValue_1 = this.insert(SimpleTruffleStringFormatNodeGen.create());
                        if (formatterValue_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.formatter == null) {
                        VarHandle.storeStoreFence();
                        this.formatter = formatterValue_1;
                    }
                    state_0 = state_0_ = state_0 | 0b10 /* add-active doIndexedSlotDescriptor */;
                    return doIndexedSlotDescriptor(frameValue, indexedSlotDescriptorValue, readQualNameNodeValue_1, formatterValue_1);
                } else {
                    // Null ends here as well, since instanceof is false for null.
                    throw new UnsupportedSpecializationException(this, null, desc);
                }
            }
        }

        /**
         * One shared instance is enough because the factory holds no per-node data.
         */
        private static final QualnameNodeFactory QUALNAME_NODE_FACTORY_INSTANCE = new QualnameNodeFactory();

        private QualnameNodeFactory() {
        }

        @Override
        public Class<QualnameNode> getNodeClass() {
            return QualnameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only the no-argument form is accepted. Passing any argument throws
         * IllegalArgumentException.
         */
        @Override
        public QualnameNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<QualnameNode> getInstance() {
            return QUALNAME_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a new node with state 0, which specializes on its first execution.
         */
        @NeverDefault
        public static QualnameNode create() {
            return new QualnameNodeGen();
        }

    }

    @GeneratedBy(DescriptorBuiltins.NameNode.class)
    public static final class NameNodeFactory implements NodeFactory<NameNode> {

        /**
         * Uses the same two-bit scheme as QualnameNodeGen but has no cached children. A set bit
         * plus a matching type is therefore enough to take the fast path.
         */
        public static final class NameNodeGen extends NameNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private NameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object desc) {
                int state_0 = state_0_;
                // A zero state means nothing has been seen yet, so both checks are skipped and the
                // call goes straight to specialization.
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 /* is-active doGetSetDescriptor */ && (desc instanceof GetSetDescriptor)) {
                        GetSetDescriptor getSetDescriptorValue = (GetSetDescriptor) desc;
                        return doGetSetDescriptor(getSetDescriptorValue);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doIndexedSlotDescriptor */ && (desc instanceof IndexedSlotDescriptor)) {
                        IndexedSlotDescriptor indexedSlotDescriptorValue = (IndexedSlotDescriptor) desc;
                        return doIndexedSlotDescriptor(indexedSlotDescriptorValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(desc);
            }

            /**
             * Only records the case bit before running the case, since there is nothing else to
             * prepare. Example: a GetSetDescriptor on a fresh node sets state to 0b1.
             */
            private TruffleString executeAndSpecialize(Object desc) {
                int state_0 = state_0_;
                if (desc instanceof GetSetDescriptor) {
                    GetSetDescriptor getSetDescriptorValue = (GetSetDescriptor) desc;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active doGetSetDescriptor */;
                    return doGetSetDescriptor(getSetDescriptorValue);
                } else if (desc instanceof IndexedSlotDescriptor) {
                    IndexedSlotDescriptor indexedSlotDescriptorValue = (IndexedSlotDescriptor) desc;
                    state_0 = state_0_ = state_0 | 0b10 /* add-active doIndexedSlotDescriptor */;
                    return doIndexedSlotDescriptor(indexedSlotDescriptorValue);
                } else {
                    // Raised for any argument that is neither descriptor type, null included.
                    throw new UnsupportedSpecializationException(this, null, desc);
                }
            }
        }

        /**
         * Stateless singleton shared by every caller of getInstance.
         */
        private static final NameNodeFactory NAME_NODE_FACTORY_INSTANCE = new NameNodeFactory();

        private NameNodeFactory() {
        }

        @Override
        public Class<NameNode> getNodeClass() {
            return NameNode.class;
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
        public NameNode createNode(Object... arguments) {
            // Only the no-argument form is accepted. Any argument makes createNode throw
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<NameNode> getInstance() {
            return NAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NameNode create() {
            return new NameNodeGen();
        }

    }

    /**
     * Supplies the inlined and uncached forms of DescriptorCheckNode. There is no create method,
     * so callers obtain it only through inline or getUncached.
     */
    @GeneratedBy(DescriptorBuiltins.DescriptorCheckNode.class)
    static final class DescriptorCheckNodeGen {

        /**
         * Keeps no per-use state in its own fields. Every mutable value lives in fields of the
         * inlining target, reached through the StateField and ReferenceField handles, so each
         * target keeps separate state.
         */
        @GeneratedBy(DescriptorBuiltins.DescriptorCheckNode.class)
        @DenyReplace
        private static final class Inlined extends DescriptorCheckNode implements UnadoptableNode {

            /**
             * Slice of the target's state bits. Bit 0 records that check has been prepared, and
             * the rest are handed to the inlined helpers.
             */
            private final StateField state_0_;
            private final InlineSupport.ReferenceField<Node> getClassNode__field1_;
            private final InlineSupport.ReferenceField<Node> getClassNode__field2_;
            private final ReferenceField<IsSubtypeNode> isSubtypeNode_;
            private final GetClassNode getClassNode_;
            private final PRaiseNode raiseNode_;

            private Inlined(InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(DescriptorCheckNode.class);
                // Takes an 18-bit slice. Bit 0 is the check bit, bits 1 to 16 belong to the
                // inlined GetClassNode and bit 17 to the inlined PRaiseNode.
                this.state_0_ = inlineTarget.getState(0, 18);
                // Reference slots 1 and 2 hold GetClassNode's own fields, and slot 3 holds the
                // cached IsSubtypeNode.
                this.getClassNode__field1_ = inlineTarget.getReference(1, Node.class);
                this.getClassNode__field2_ = inlineTarget.getReference(2, Node.class);
                this.isSubtypeNode_ = inlineTarget.getReference(3, IsSubtypeNode.class);
                // subUpdater(1, 16) gives GetClassNode 16 bits starting at bit 1, right after the
                // check bit, so its slice does not overlap the check bit or the raise bit.
                this.getClassNode_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class,
                                state_0_.subUpdater(1, 16), this.getClassNode__field1_, this.getClassNode__field2_));
                // subUpdater(17, 1) gives the raise node the last bit of the 18-bit slice.
                this.raiseNode_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class,
                                state_0_.subUpdater(17, 1)));
            }

            @Override
            public void execute(Node inliningTarget, Object descr, Object self, Object owner) {
                // State is read from the target passed in rather than from this object, because
                // the same object serves the state held in that target.
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0 /* is-active check */) {
                    IsSubtypeNode isSubtypeNodeValue = this.isSubtypeNode_.get(inliningTarget);
                    // The cached IsSubtypeNode must be present as well as the bit. If it is null,
                    // the call specializes and creates it.
                    if (isSubtypeNodeValue != null) {
                        // The assertion checks that the target passed in really carries the fields
                        // this instance was built against.
                        assert InlineSupport.validate(inliningTarget, state_0_, getClassNode__field1_, getClassNode__field2_, state_0_);
                        DescriptorCheckNode.check(inliningTarget, descr, self, owner, this.getClassNode_, isSubtypeNodeValue, this.raiseNode_);
                        return;
                    }
                }
                // Invalidates compiled code before the state slice and reference slot are written.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, descr, self, owner);
            }

            /**
             * Creates and adopts an IsSubtypeNode under the inlining target and publishes it
             * behind a fence. It then sets bit 0 and runs the check with it.
             */
            private void executeAndSpecialize(Node inliningTarget, Object descr, Object self, Object owner) {
                int state_0 = state_0_.get(inliningTarget);
                // insert is called on the inlining target, because the cached node must be adopted
                // by a node that is in the tree.
                IsSubtypeNode isSubtypeNodeValue = inliningTarget.insert(IsSubtypeNode.create());
                Objects.requireNonNull(isSubtypeNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                isSubtypeNode_.set(inliningTarget, isSubtypeNodeValue);
                // Other bits of the slice, such as those of GetClassNode, are kept by OR-ing into
                // the value read at the start.
                state_0 = state_0 | 0b1 /* add-active check */;
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, getClassNode__field1_, getClassNode__field2_, state_0_);
                DescriptorCheckNode.check(inliningTarget, descr, self, owner, this.getClassNode_, isSubtypeNodeValue, this.raiseNode_);
            }
        }

        /**
         * Each call hands uncached GetClassNode, IsSubtypeNode and PRaiseNode to the same check
         * routine the inlined form uses.
         */
        @GeneratedBy(DescriptorBuiltins.DescriptorCheckNode.class)
        @DenyReplace
        private static final class Uncached extends DescriptorCheckNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public void execute(Node inliningTarget, Object descr, Object self, Object owner) {
                // TruffleBoundary on this method keeps the uncached lookups out of partially
                // evaluated code.
                DescriptorCheckNode.check(inliningTarget, descr, self, owner, GetClassNode.getUncached(), IsSubtypeNode.getUncached(), PRaiseNode.getUncached());
            }
        }

        /**
         * One shared uncached instance serves all callers, as it has no state.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static DescriptorCheckNode getUncached() {
            return UNCACHED;
        }

        /**
         * The caller must provide an 18-bit state field and three Node reference fields, matching
         * the slices the Inlined constructor takes by index.
         */
        @NeverDefault
        public static DescriptorCheckNode inline(
                        @RequiredField(bits = 18, value = StateField.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

    }

    /**
     * State layout: bit 0 is the GetSetDescriptor case, bit 1 the IndexedSlotDescriptor case, bit
     * 2 that case's raise node, bit 3 the indexed case's raise node, and bits 4 and 5 the inlined
     * GetOrCreateIndexedSlots.
     */
    @GeneratedBy(DescriptorBuiltins.DescrGetNode.class)
    public static final class DescrGetNodeGen extends DescrGetNode {

        /**
         * Handle to this class's own state_0_ field. The inlined helpers below take their bit
         * ranges from it.
         */
        private static final StateField STATE_0_DescrGetNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * These helpers are static and keep no state of their own. They act on whichever
         * DescrGetNodeGen is passed to them as inlining target.
         */
        private static final PRaiseNode INLINED_GET_SET_DESCRIPTOR_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_DescrGetNode_UPDATER.subUpdater(2, 1)));
        private static final PRaiseNode INLINED_INDEXED_SLOT_DESCRIPTOR_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_DescrGetNode_UPDATER.subUpdater(3, 1)));
        /**
         * Besides bits 4 and 5, this helper keeps one reference in the target's
         * indexedSlotDescriptor_getSlotsNode__field1_, which is why that field is declared below.
         */
        private static final GetOrCreateIndexedSlots INLINED_INDEXED_SLOT_DESCRIPTOR_GET_SLOTS_NODE_ = GetOrCreateIndexedSlotsNodeGen.inline(InlineTarget.create(GetOrCreateIndexedSlots.class, STATE_0_DescrGetNode_UPDATER.subUpdater(4, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexedSlotDescriptor_getSlotsNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Created on the first GetSetDescriptor call and reused afterwards.
         */
        @Node.Child private CallUnaryMethodNode getSetDescriptor_callNode_;
        @Node.Child @UnsafeAccessedField private Node indexedSlotDescriptor_getSlotsNode__field1_;

        private DescrGetNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object descr, Object self) {
            int state_0 = state_0_;
            // Only bits 0 and 1 say whether a case is active. The higher bits belong to the
            // inlined helpers.
            if ((state_0 & 0b11) != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-active doGetSetDescriptor */ && (descr instanceof GetSetDescriptor)) {
                    GetSetDescriptor getSetDescriptorValue = (GetSetDescriptor) descr;
                    CallUnaryMethodNode callNode = this.getSetDescriptor_callNode_;
                    if (callNode != null) {
                        // The node itself is the inlining target, because the static helpers keep
                        // their state in its fields.
                        Node inliningTarget = this;
                        return doGetSetDescriptor(frameValue, getSetDescriptorValue, self, inliningTarget, INLINED_GET_SET_DESCRIPTOR_RAISE_NODE_, callNode);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active doIndexedSlotDescriptor */ && (descr instanceof IndexedSlotDescriptor)) {
                    IndexedSlotDescriptor indexedSlotDescriptorValue = (IndexedSlotDescriptor) descr;
                    // The indexed-slot case also needs self to be a PythonAbstractObject. For any
                    // other self, execution falls to specialization, which then throws.
                    if (self instanceof PythonAbstractObject) {
                        PythonAbstractObject pythonObjectValue = (PythonAbstractObject) self;
                        Node indexedInliningTarget = this;
                        return doIndexedSlotDescriptor(indexedSlotDescriptorValue, pythonObjectValue, indexedInliningTarget, INLINED_INDEXED_SLOT_DESCRIPTOR_RAISE_NODE_, INLINED_INDEXED_SLOT_DESCRIPTOR_GET_SLOTS_NODE_);
                    }
                }
            }
            // Invalidates compiled code, since specialization may change state_0_ and the call
            // child.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, descr, self);
        }

        /**
         * The GetSetDescriptor branch accepts any self, while the IndexedSlotDescriptor branch
         * requires a PythonAbstractObject self. Example: an IndexedSlotDescriptor with a self of
         * another type takes neither branch and throws with both arguments.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object descr, Object self) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (descr instanceof GetSetDescriptor) {
                GetSetDescriptor getSetDescriptorValue = (GetSetDescriptor) descr;
                inliningTarget = this;
                // Creates and adopts a new CallUnaryMethodNode. This branch is reached only while
                // bit 0 is clear or the cached call node is absent.
                CallUnaryMethodNode callNode = this.insert((CallUnaryMethodNode.create()));
                Objects.requireNonNull(callNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence publishes the constructed call node before its reference is stored.
                VarHandle.storeStoreFence();
                this.getSetDescriptor_callNode_ = callNode;
                state_0 = state_0_ = state_0 | 0b1 /* add-active doGetSetDescriptor */;
                return doGetSetDescriptor(frameValue, getSetDescriptorValue, self, inliningTarget, INLINED_GET_SET_DESCRIPTOR_RAISE_NODE_, callNode);
            } else {
                Node indexedInliningTarget = null;
                if (descr instanceof IndexedSlotDescriptor && self instanceof PythonAbstractObject) {
                    IndexedSlotDescriptor indexedSlotDescriptorValue = (IndexedSlotDescriptor) descr;
                    PythonAbstractObject pythonObjectValue = (PythonAbstractObject) self;
                    indexedInliningTarget = this;
                    // No child is created here, because the raise and slot helpers are static and
                    // write their state into this node's fields.
                    state_0 = state_0_ = state_0 | 0b10 /* add-active doIndexedSlotDescriptor */;
                    return doIndexedSlotDescriptor(indexedSlotDescriptorValue, pythonObjectValue, indexedInliningTarget, INLINED_INDEXED_SLOT_DESCRIPTOR_RAISE_NODE_, INLINED_INDEXED_SLOT_DESCRIPTOR_GET_SLOTS_NODE_);
                } else {
                    throw new UnsupportedSpecializationException(this, null, descr, self);
                }
            }
        }

        /**
         * Used by the uncached path. TruffleBoundary keeps the exception's construction out of
         * partially evaluated code.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object descr, Object self) {
            return new UnsupportedSpecializationException(thisNode, null, descr, self);
        }

        @NeverDefault
        public static DescrGetNode create() {
            return new DescrGetNodeGen();
        }

        /**
         * Returns the shared uncached instance, which selects the case on every call without
         * state.
         */
        @NeverDefault
        public static DescrGetNode getUncached() {
            return UNCACHED;
        }

        private static final Uncached UNCACHED = new Uncached();

        @GeneratedBy(DescrGetNode.class)
        @DenyReplace
        private static final class Uncached extends DescrGetNode implements UnadoptableNode {

            @Override
            public Object execute(VirtualFrame frameValue, Object descr, Object self) {
                if (descr instanceof GetSetDescriptor) {
                    GetSetDescriptor getSetDescriptorValue = (GetSetDescriptor) descr;
                    return doGetSetDescriptor(frameValue, getSetDescriptorValue, self, this, PRaiseNode.getUncached(), CallUnaryMethodNode.getUncached());
                } else if (descr instanceof IndexedSlotDescriptor && self instanceof PythonAbstractObject) {
                    IndexedSlotDescriptor indexedSlotDescriptorValue = (IndexedSlotDescriptor) descr;
                    PythonAbstractObject pythonObjectValue = (PythonAbstractObject) self;
                    return doIndexedSlotDescriptor(indexedSlotDescriptorValue, pythonObjectValue, this, PRaiseNode.getUncached(), GetOrCreateIndexedSlotsNodeGen.getUncached());
                } else {
                    // Same failure as the cached form: any descr that is neither type, or an
                    // IndexedSlotDescriptor with a non-PythonAbstractObject self.
                    throw newUnsupportedSpecializationException2(this, descr, self);
                }
            }
        }
    }

    /**
     * State layout: bit 0 is the GetSetDescriptor case, bit 1 the IndexedSlotDescriptor case, bit
     * 2 the first case's raise node, and bits 3 and 4 the inlined GetOrCreateIndexedSlots. The
     * indexed-slot case gets no raise node.
     */
    @GeneratedBy(DescriptorBuiltins.DescrSetNode.class)
    public static final class DescrSetNodeGen extends DescrSetNode {

        private static final StateField STATE_0_DescrSetNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PRaiseNode INLINED_GET_SET_DESCRIPTOR_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_DescrSetNode_UPDATER.subUpdater(2, 1)));
        /**
         * Keeps bits 3 and 4 plus one reference in this node's
         * indexedSlotDescriptor_getSlotsNode__field1_.
         */
        private static final GetOrCreateIndexedSlots INLINED_INDEXED_SLOT_DESCRIPTOR_GET_SLOTS_NODE_ = GetOrCreateIndexedSlotsNodeGen.inline(InlineTarget.create(GetOrCreateIndexedSlots.class, STATE_0_DescrSetNode_UPDATER.subUpdater(3, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexedSlotDescriptor_getSlotsNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Created on the first GetSetDescriptor call and reused afterwards.
         */
        @Node.Child private CallBinaryMethodNode getSetDescriptor_callNode_;
        @Node.Child @UnsafeAccessedField private Node indexedSlotDescriptor_getSlotsNode__field1_;

        private DescrSetNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object descr, Object self, Object value) {
            int state_0 = state_0_;
            // Masks to bits 0 and 1, since the higher bits belong to the inlined helpers.
            if ((state_0 & 0b11) != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-active doGetSetDescriptor */ && (descr instanceof GetSetDescriptor)) {
                    GetSetDescriptor getSetDescriptorValue = (GetSetDescriptor) descr;
                    CallBinaryMethodNode callNode = this.getSetDescriptor_callNode_;
                    if (callNode != null) {
                        Node inliningTarget = this;
                        return doGetSetDescriptor(frameValue, getSetDescriptorValue, self, value, inliningTarget, INLINED_GET_SET_DESCRIPTOR_RAISE_NODE_, callNode);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active doIndexedSlotDescriptor */ && (descr instanceof IndexedSlotDescriptor)) {
                    IndexedSlotDescriptor indexedSlotDescriptorValue = (IndexedSlotDescriptor) descr;
                    // As with get, an indexed-slot set needs a PythonAbstractObject self. Any
                    // other self goes to specialization and fails there.
                    if (self instanceof PythonAbstractObject) {
                        PythonAbstractObject pythonObjectValue = (PythonAbstractObject) self;
                        Node indexedInliningTarget = this;
                        // The value is passed straight to the static
                        // DescrSetNode.doIndexedSlotDescriptor together with the slot helper.
                        return DescrSetNode.doIndexedSlotDescriptor(indexedSlotDescriptorValue, pythonObjectValue, value, indexedInliningTarget, INLINED_INDEXED_SLOT_DESCRIPTOR_GET_SLOTS_NODE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, descr, self, value);
        }

        /**
         * Mirrors the get node's specialization. The GetSetDescriptor branch takes any self, and
         * the indexed branch needs a PythonAbstractObject self.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object descr, Object self, Object value) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (descr instanceof GetSetDescriptor) {
                GetSetDescriptor getSetDescriptorValue = (GetSetDescriptor) descr;
                inliningTarget = this;
                // A fresh call node is created only while bit 0 is clear or the cached node is
                // absent, then published behind a fence before the bit is set.
                CallBinaryMethodNode callNode = this.insert((CallBinaryMethodNode.create()));
                Objects.requireNonNull(callNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getSetDescriptor_callNode_ = callNode;
                state_0 = state_0_ = state_0 | 0b1 /* add-active doGetSetDescriptor */;
                return doGetSetDescriptor(frameValue, getSetDescriptorValue, self, value, inliningTarget, INLINED_GET_SET_DESCRIPTOR_RAISE_NODE_, callNode);
            } else {
                Node indexedInliningTarget = null;
                if (descr instanceof IndexedSlotDescriptor && self instanceof PythonAbstractObject) {
                    IndexedSlotDescriptor indexedSlotDescriptorValue = (IndexedSlotDescriptor) descr;
                    PythonAbstractObject pythonObjectValue = (PythonAbstractObject) self;
                    indexedInliningTarget = this;
                    state_0 = state_0_ = state_0 | 0b10 /* add-active doIndexedSlotDescriptor */;
                    return DescrSetNode.doIndexedSlotDescriptor(indexedSlotDescriptorValue, pythonObjectValue, value, indexedInliningTarget, INLINED_INDEXED_SLOT_DESCRIPTOR_GET_SLOTS_NODE_);
                } else {
                    // The exception carries all three arguments, including value.
                    throw new UnsupportedSpecializationException(this, null, descr, self, value);
                }
            }
        }

        /**
         * Only a cached form is provided here; this class has no getUncached method.
         */
        @NeverDefault
        public static DescrSetNode create() {
            return new DescrSetNodeGen();
        }
    }

    /**
     * State layout: bit 0 is the GetSetDescriptor case and bit 1 the IndexedSlotDescriptor case.
     * Bit 2 is its raise node and bit 3 its branch profile. Bit 4 is the indexed case's raise
     * node, bits 5 and 6 the slot helper, and bits 7 and 8 its condition profile.
     */
    @GeneratedBy(DescriptorBuiltins.DescrDeleteNode.class)
    public static final class DescrDeleteNodeGen extends DescrDeleteNode {

        private static final StateField STATE_0_DescrDeleteNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PRaiseNode INLINED_GET_SET_DESCRIPTOR_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_DescrDeleteNode_UPDATER.subUpdater(2, 1)));
        /**
         * A one-bit branch profile records whether its branch has ever been entered, so compiled
         * code can leave that branch out until then.
         */
        private static final InlinedBranchProfile INLINED_GET_SET_DESCRIPTOR_BRANCH_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_DescrDeleteNode_UPDATER.subUpdater(3, 1)));
        private static final PRaiseNode INLINED_INDEXED_SLOT_DESCRIPTOR_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_DescrDeleteNode_UPDATER.subUpdater(4, 1)));
        private static final GetOrCreateIndexedSlots INLINED_INDEXED_SLOT_DESCRIPTOR_GET_SLOTS_NODE_ = GetOrCreateIndexedSlotsNodeGen.inline(InlineTarget.create(GetOrCreateIndexedSlots.class, STATE_0_DescrDeleteNode_UPDATER.subUpdater(5, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexedSlotDescriptor_getSlotsNode__field1_", Node.class)));
        /**
         * The condition profile uses two bits to record which outcomes of its condition have
         * occurred.
         */
        private static final InlinedConditionProfile INLINED_INDEXED_SLOT_DESCRIPTOR_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_DescrDeleteNode_UPDATER.subUpdater(7, 2)));

        @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int state_0_;
        @Node.Child private CallBinaryMethodNode getSetDescriptor_callNode_;
        @Node.Child @UnsafeAccessedField private Node indexedSlotDescriptor_getSlotsNode__field1_;

        private DescrDeleteNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object descr, Object self) {
            int state_0 = state_0_;
            // Masks to bits 0 and 1, because bits 2 to 8 belong to the inlined raise nodes,
            // profiles and slot helper.
            if ((state_0 & 0b11) != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-active doGetSetDescriptor */ && (descr instanceof GetSetDescriptor)) {
                    GetSetDescriptor getSetDescriptorValue = (GetSetDescriptor) descr;
                    CallBinaryMethodNode callNode = this.getSetDescriptor_callNode_;
                    if (callNode != null) {
                        Node inliningTarget = this;
                        // The branch profile is passed along with the raise node, and its bit
                        // lives in this node's state.
                        return doGetSetDescriptor(frameValue, getSetDescriptorValue, self, inliningTarget, INLINED_GET_SET_DESCRIPTOR_RAISE_NODE_, callNode, INLINED_GET_SET_DESCRIPTOR_BRANCH_PROFILE_);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active doIndexedSlotDescriptor */ && (descr instanceof IndexedSlotDescriptor)) {
                    IndexedSlotDescriptor indexedSlotDescriptorValue = (IndexedSlotDescriptor) descr;
                    if (self instanceof PythonAbstractObject) {
                        PythonAbstractObject pythonObjectValue = (PythonAbstractObject) self;
                        Node indexedInliningTarget = this;
                        // The indexed delete receives its own raise node, the slot helper and the
                        // condition profile, all tied to this node's state field.
                        return doIndexedSlotDescriptor(indexedSlotDescriptorValue, pythonObjectValue, indexedInliningTarget, INLINED_INDEXED_SLOT_DESCRIPTOR_RAISE_NODE_, INLINED_INDEXED_SLOT_DESCRIPTOR_GET_SLOTS_NODE_,
                                        INLINED_INDEXED_SLOT_DESCRIPTOR_PROFILE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, descr, self);
        }

        /**
         * The GetSetDescriptor branch inserts a new call node only when reached, which happens
         * while bit 0 is clear or the cached node is absent. The indexed branch sets bit 1 and
         * uses the static helpers.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object descr, Object self) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (descr instanceof GetSetDescriptor) {
                GetSetDescriptor getSetDescriptorValue = (GetSetDescriptor) descr;
                inliningTarget = this;
                CallBinaryMethodNode callNode = this.insert((CallBinaryMethodNode.create()));
                Objects.requireNonNull(callNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getSetDescriptor_callNode_ = callNode;
                state_0 = state_0_ = state_0 | 0b1 /* add-active doGetSetDescriptor */;
                return doGetSetDescriptor(frameValue, getSetDescriptorValue, self, inliningTarget, INLINED_GET_SET_DESCRIPTOR_RAISE_NODE_, callNode, INLINED_GET_SET_DESCRIPTOR_BRANCH_PROFILE_);
            } else {
                Node indexedInliningTarget = null;
                if (descr instanceof IndexedSlotDescriptor && self instanceof PythonAbstractObject) {
                    IndexedSlotDescriptor indexedSlotDescriptorValue = (IndexedSlotDescriptor) descr;
                    PythonAbstractObject pythonObjectValue = (PythonAbstractObject) self;
                    indexedInliningTarget = this;
                    state_0 = state_0_ = state_0 | 0b10 /* add-active doIndexedSlotDescriptor */;
                    return doIndexedSlotDescriptor(indexedSlotDescriptorValue, pythonObjectValue, indexedInliningTarget, INLINED_INDEXED_SLOT_DESCRIPTOR_RAISE_NODE_, INLINED_INDEXED_SLOT_DESCRIPTOR_GET_SLOTS_NODE_,
                                    INLINED_INDEXED_SLOT_DESCRIPTOR_PROFILE_);
                } else {
                    // Thrown for any descr that is neither type, or for an IndexedSlotDescriptor
                    // whose self is not a PythonAbstractObject.
                    throw new UnsupportedSpecializationException(this, null, descr, self);
                }
            }
        }

        /**
         * Only a cached form is offered for delete.
         */
        @NeverDefault
        public static DescrDeleteNode create() {
            return new DescrDeleteNodeGen();
        }

    }

    /**
     * Returns an object's indexed-slot array. doGet handles objects whose getIndexedSlots() is
     * non-null, and doCreate handles objects where it is null.
     */
    @GeneratedBy(DescriptorBuiltins.GetOrCreateIndexedSlots.class)
    static final class GetOrCreateIndexedSlotsNodeGen {

        @GeneratedBy(DescriptorBuiltins.GetOrCreateIndexedSlots.class)
        @DenyReplace
        private static final class Inlined extends GetOrCreateIndexedSlots implements UnadoptableNode {

            /**
             * Bit 0 marks doGet and bit 1 marks doCreate. The case depends on each object, so both
             * can become active on one node.
             */
            private final StateField state_0_;
            /**
             * Points to the CreateData node used by doCreate, whose own fields hold the state of
             * the helpers doCreate calls.
             */
            private final ReferenceField<CreateData> create_cache;

            private Inlined(InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(GetOrCreateIndexedSlots.class);
                // Takes exactly 2 state bits and one reference slot, as inline() requires of its
                // caller.
                this.state_0_ = inlineTarget.getState(0, 2);
                this.create_cache = inlineTarget.getReference(1, CreateData.class);
            }

            @Override
            Object[] execute(Node inliningTarget, PythonAbstractObject object) {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    // The slots are tested on every call because whether they exist depends on the
                    // object passed, not on the node.
                    if ((state_0 & 0b1) != 0 /* is-active doGet */ && object.getIndexedSlots() != null) {
                        return doGet(object);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doCreate */) {
                        CreateData createValue = create_cache.get(inliningTarget);
                        // A set doCreate bit is not trusted without its CreateData. If that is
                        // null, the call specializes again.
                        if (createValue != null) {
                            if (object.getIndexedSlots() == null) {
                                // createValue serves as the inlining target for the static count
                                // and class helpers, because their state lives in CreateData's
                                // fields.
                                return doCreate(createValue, object, INLINED_CREATE_GET_INDEXED_SLOTS_COUNT_NODE_, INLINED_CREATE_GET_CLASS_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, object);
            }

            /**
             * Example: a first object without slots sets bit 1 and creates CreateData. A later
             * object that already has slots adds bit 0, giving 0b11.
             */
            private Object[] executeAndSpecialize(Node inliningTarget, PythonAbstractObject object) {
                int state_0 = state_0_.get(inliningTarget);
                if (object.getIndexedSlots() != null) {
                    state_0 = state_0 | 0b1 /* add-active doGet */;
                    state_0_.set(inliningTarget, state_0);
                    return doGet(object);
                } else if (object.getIndexedSlots() == null) {
                    // CreateData is adopted as a child of the inlining target, so its node fields
                    // become part of the tree.
                    CreateData createValue = (inliningTarget.insert(new CreateData()));
                    // The fence publishes the constructed CreateData before it is stored in the
                    // reference slot.
                    VarHandle.storeStoreFence();
                    create_cache.set(inliningTarget, createValue);
                    state_0 = state_0 | 0b10 /* add-active doCreate */;
                    state_0_.set(inliningTarget, state_0);
                    return doCreate(createValue, object, INLINED_CREATE_GET_INDEXED_SLOTS_COUNT_NODE_, INLINED_CREATE_GET_CLASS_NODE_);
                } else {
                    throw newUnsupportedSpecializationException2(this, inliningTarget, object);
                }
            }
        }

        @GeneratedBy(DescriptorBuiltins.GetOrCreateIndexedSlots.class)
        @DenyReplace
        private static final class Uncached extends GetOrCreateIndexedSlots implements UnadoptableNode {

            @Override
            @TruffleBoundary
            Object[] execute(Node inliningTarget, PythonAbstractObject object) {
                if (object.getIndexedSlots() != null) {
                    return doGet(object);
                } else if (object.getIndexedSlots() == null) {
                    // Passes the inlining target in place of CreateData, since uncached helpers
                    // keep no state.
                    return doCreate(inliningTarget, object, GetIndexedSlotsCountNodeGen.getUncached(), GetClassNode.getUncached());
                } else {
                    throw GetOrCreateIndexedSlotsNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, object);
                }
            }
        }

        /**
         * Handle to CreateData.create_state_0_. It is built with CreateData's lookup because the
         * field is private to that class.
         */
        private static final StateField CREATE_GET_OR_CREATE_INDEXED_SLOTS_CREATE_STATE_0_UPDATER = StateField.create(CreateData.lookup_(), "create_state_0_");
        /**
         * GetIndexedSlotsCountNode gets bits 0 to 7 of CreateData's state and three reference
         * fields in CreateData.
         */
        private static final GetIndexedSlotsCountNode INLINED_CREATE_GET_INDEXED_SLOTS_COUNT_NODE_ = GetIndexedSlotsCountNodeGen.inline(InlineTarget.create(GetIndexedSlotsCountNode.class,
                        CREATE_GET_OR_CREATE_INDEXED_SLOTS_CREATE_STATE_0_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(CreateData.lookup_(), "create_getIndexedSlotsCountNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(CreateData.lookup_(), "create_getIndexedSlotsCountNode__field2_", Object.class), InlineSupport.ReferenceField.create(CreateData.lookup_(), "create_getIndexedSlotsCountNode__field3_", Node.class)));
        /**
         * GetClassNode gets bits 8 to 23, right after the count node's slice, and two reference
         * fields.
         */
        private static final GetClassNode INLINED_CREATE_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class,
                        CREATE_GET_OR_CREATE_INDEXED_SLOTS_CREATE_STATE_0_UPDATER.subUpdater(8, 16), InlineSupport.ReferenceField.create(CreateData.lookup_(), "create_getClassNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(CreateData.lookup_(), "create_getClassNode__field2_", Node.class)));

        /**
         * Data node for doCreate. One is allocated per owning state on the first object without
         * slots and then reused. It holds the state of the inlined helpers, so the owning target
         * needs only 2 bits and one reference.
         */
        @GeneratedBy(DescriptorBuiltins.GetOrCreateIndexedSlots.class)
        @DenyReplace
        private static final class CreateData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int create_state_0_;
            /**
             * Fields named with a _fieldN_ suffix are slots handed to the inlined helpers, which
             * define what they hold.
             */
            @Node.Child @UnsafeAccessedField private Node create_getIndexedSlotsCountNode__field1_;
            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private Object create_getIndexedSlotsCountNode__field2_;
            @Node.Child @UnsafeAccessedField private Node create_getIndexedSlotsCountNode__field3_;
            @Node.Child @UnsafeAccessedField private Node create_getClassNode__field1_;
            @Node.Child @UnsafeAccessedField private Node create_getClassNode__field2_;

            CreateData() {
            }

            /**
             * Returns a lookup with access to this class's private fields. The static handles
             * above depend on it.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * One shared uncached instance serves all callers.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static GetOrCreateIndexedSlots getUncached() {
            return UNCACHED;
        }

        /**
         * The caller must provide a 2-bit state field and one Node reference field, matching the
         * slices the Inlined constructor takes.
         */
        @NeverDefault
        public static GetOrCreateIndexedSlots inline(
                        @RequiredField(bits = 2, value = StateField.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        /**
         * TruffleBoundary keeps the exception's construction out of partially evaluated code. The
         * exception records both the inlining target and the object.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object node, Object object) {
            return new UnsupportedSpecializationException(thisNode, null, node, object);
        }

    }

}
