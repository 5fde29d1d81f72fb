/*
 * Builds the node behind a struct-sequence constructor: NewNodeFactory hands out NewNodeGen
 * instances, and each node runs a single route, NewNode.withDict, with the call's type, sequence
 * and default value. The helpers withDict needs are static inlined objects: a size lookup, a
 * field-name lookup, list construction, item access, a dict lookup, profiles and a raise node.
 * Their state lives in bit ranges of this node's two int fields, and their child nodes live in its
 * reference fields. Only GetInstanceShape is a real child node; executeAndSpecialize creates it on
 * the first call and sets the route's state bit, and later calls go straight to withDict.
 */
package com.oracle.graal.python.builtins.objects.tuple;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyDictGetItem;
import com.oracle.graal.python.lib.PyDictGetItemNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.builtins.ListNodes;
import com.oracle.graal.python.nodes.builtins.ListNodesFactory;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(InstantiableStructSequenceBuiltins.class)
public final class InstantiableStructSequenceBuiltinsFactory {

    @GeneratedBy(InstantiableStructSequenceBuiltins.NewNode.class)
    public static final class NewNodeFactory implements NodeFactory<InstantiableStructSequenceBuiltins.NewNode> {

        /**
         * The single shared factory; the constructor is private, so getInstance is the only way to
         * reach it.
         */
        private static final NewNodeFactory NEW_NODE_FACTORY_INSTANCE = new NewNodeFactory();

        private NewNodeFactory() {
        }

        @Override
        public Class<InstantiableStructSequenceBuiltins.NewNode> getNodeClass() {
            return InstantiableStructSequenceBuiltins.NewNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries, matching the three values execute takes after the frame: type,
            // sequence and defaultValue.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One empty signature, matching createNode, which builds nodes only from an empty
            // argument list.
            return List.of(List.of(

                    ));
        }

        @Override
        public InstantiableStructSequenceBuiltins.NewNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<InstantiableStructSequenceBuiltins.NewNode> getInstance() {
            return NEW_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static InstantiableStructSequenceBuiltins.NewNode create() {
            return new NewNodeGen();
        }

        @GeneratedBy(InstantiableStructSequenceBuiltins.NewNode.class)
        public static final class NewNodeGen extends InstantiableStructSequenceBuiltins.NewNode {

            /**
             * Updater over state_0_; each sub-updater below gives one inlined helper its own bit
             * range, stated as start bit and width.
             */
            private static final InlineSupport.StateField STATE_0_NewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bits 1 to 7 of state_0_, leaving bit 0 for the withDict route, plus two reference
             * fields for the helper's children.
             */
            private static final StructSequenceBuiltins.GetSizeNode INLINED_GET_SIZE_NODE_ = StructSequenceBuiltinsFactory.GetSizeNodeGen.inline(InlineSupport.InlineTarget.create(StructSequenceBuiltins.GetSizeNode.class, STATE_0_NewNode_UPDATER.subUpdater(1, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSizeNode__field2_", Node.class)));
            private static final StructSequenceBuiltins.GetFieldNamesNode INLINED_GET_FIELD_NAMES_NODE_ = StructSequenceBuiltinsFactory.GetFieldNamesNodeGen.inline(InlineSupport.InlineTarget.create(StructSequenceBuiltins.GetFieldNamesNode.class, STATE_0_NewNode_UPDATER.subUpdater(8, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFieldNamesNode__field1_", Node.class)));
            private static final ListNodes.FastConstructListNode INLINED_FAST_CONSTRUCT_LIST_NODE_ = ListNodesFactory.FastConstructListNodeGen.inline(InlineSupport.InlineTarget.create(ListNodes.FastConstructListNode.class, STATE_0_NewNode_UPDATER.subUpdater(12, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fastConstructListNode__field1_", Node.class)));
            /**
             * Bits 14 to 23. With the ranges before and after it, state_0_ is split as 1 + 7 + 4 +
             * 2 + 10 + 1 + 7 bits, filling all 32.
             */
            private static final SequenceStorageNodes.GetItemScalarNode INLINED_GET_ITEM_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, STATE_0_NewNode_UPDATER.subUpdater(14, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class)));
            /**
             * A second state word for helpers that do not fit in state_0_: bits 0 to 20 for the
             * sequence profile, 21 and 22 for the dict condition profile, and 23 for the raise
             * node, 24 bits in use.
             */
            private static final InlineSupport.StateField STATE_1_NewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_NOT_ASEQUENCE_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_1_NewNode_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "notASequenceProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "notASequenceProfile__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "notASequenceProfile__field3_", Node.class)));
            /**
             * Single bit 24 of state_0_; a branch profile only needs to record whether its branch
             * has ever run.
             */
            private static final InlinedBranchProfile INLINED_WRONG_LEN_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_NewNode_UPDATER.subUpdater(24, 1)));
            /**
             * Bits 25 to 31, the top of state_0_, plus four reference fields for the dict lookup's
             * children.
             */
            private static final PyDictGetItem INLINED_DICT_GET_ITEM_ = PyDictGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyDictGetItem.class, STATE_0_NewNode_UPDATER.subUpdater(25, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dictGetItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dictGetItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dictGetItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dictGetItem__field4_", Node.class)));
            /**
             * Two bits, 21 and 22 of state_1_, so the condition profile can record each outcome.
             */
            private static final InlinedConditionProfile INLINED_HAS_DICT_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_1_NewNode_UPDATER.subUpdater(21, 2)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_1_NewNode_UPDATER.subUpdater(23, 1)));

            /**
             * Bit 0 marks the withDict route as enabled; the other bits belong to the inlined
             * helpers.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * Child slots owned by the inlined helpers, which reach them through the
             * ReferenceField handles created above by field name, so each field's name must stay
             * in step with those handles.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node getSizeNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getSizeNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getFieldNamesNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node fastConstructListNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node notASequenceProfile__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node notASequenceProfile__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node notASequenceProfile__field3_;
            /**
             * The only ordinary child; whether it is non-null is part of the fast-path check in
             * execute.
             */
            @Child private TypeNodes.GetInstanceShape getInstanceShape_;
            @Child @InlineSupport.UnsafeAccessedField private Node dictGetItem__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node dictGetItem__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node dictGetItem__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node dictGetItem__field4_;

            private NewNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object type, Object sequence, Object defaultValue) {
                {
                    int state_0 = state_0_;
                    // withDict is taken only when the bit is set and the shape node is present;
                    // failing either sends the call to executeAndSpecialize.
                    if ((state_0 & 0b1) != 0 /* is-state_0 withDict(VirtualFrame, Object, Object, Object, Node, PythonLanguage, GetSizeNode, GetFieldNamesNode, FastConstructListNode, GetItemScalarNode, IsBuiltinObjectProfile, InlinedBranchProfile, GetInstanceShape, PyDictGetItem, InlinedConditionProfile, PRaiseNode) */) {
                        TypeNodes.GetInstanceShape getInstanceShapeNode__ = getInstanceShape_;
                        if (getInstanceShapeNode__ != null) {
                            // The node itself is the inlining target, so the static helpers work
                            // on this node's state and child fields.
                            Node inliningTarget__ = this;
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return InstantiableStructSequenceBuiltins.NewNode.withDict(frameValue, type, sequence, defaultValue, inliningTarget__, language__, INLINED_GET_SIZE_NODE_, INLINED_GET_FIELD_NAMES_NODE_, INLINED_FAST_CONSTRUCT_LIST_NODE_, INLINED_GET_ITEM_, INLINED_NOT_ASEQUENCE_PROFILE_, INLINED_WRONG_LEN_PROFILE_, getInstanceShapeNode__, INLINED_DICT_GET_ITEM_, INLINED_HAS_DICT_PROFILE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Normally only the first call on a node gets here; compiled code is invalidated
                // because specializing writes compilation-final state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, type, sequence, defaultValue);
            }

            private PTuple executeAndSpecialize(VirtualFrame frameValue, Object type, Object sequence, Object defaultValue) {
                int state_0 = state_0_;
                // Set to null only so the variables are definitely assigned; both are set just
                // below, before any use.
                PythonLanguage PythonLanguage__ = null;
                Node inliningTarget__ = null;
                {
                    inliningTarget__ = this;
                    PythonLanguage__ = PythonLanguage.get(this);
                    {
                        // insert adopts the new node as this node's child before it is stored in
                        // getInstanceShape_.
                        TypeNodes.GetInstanceShape getInstanceShapeNode__ = insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                        // Fails if the factory returned null, since a null getInstanceShape_ would
                        // keep execute's fast path from ever being taken.
                        Objects.requireNonNull(getInstanceShapeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Makes the new node's writes visible before its reference is published,
                        // so a thread that reads getInstanceShape_ without locking does not see a
                        // partly built node.
                        VarHandle.storeStoreFence();
                        this.getInstanceShape_ = getInstanceShapeNode__;
                        // The value read at the start of the method is OR-ed here, so the helpers'
                        // bits in the same word are kept.
                        state_0 = state_0 | 0b1 /* add-active withDict(VirtualFrame, Object, Object, Object, Node, PythonLanguage, GetSizeNode, GetFieldNamesNode, FastConstructListNode, GetItemScalarNode, IsBuiltinObjectProfile, InlinedBranchProfile, GetInstanceShape, PyDictGetItem, InlinedConditionProfile, PRaiseNode) */;
                        state_0_ = state_0;

                        // The first call is answered directly from here, using the language
                        // fetched above and the new shape node.
                        PTuple withDictInt_ = InstantiableStructSequenceBuiltins.NewNode.withDict(frameValue, type, sequence, defaultValue, inliningTarget__, PythonLanguage__, INLINED_GET_SIZE_NODE_, INLINED_GET_FIELD_NAMES_NODE_, INLINED_FAST_CONSTRUCT_LIST_NODE_, INLINED_GET_ITEM_, INLINED_NOT_ASEQUENCE_PROFILE_, INLINED_WRONG_LEN_PROFILE_, getInstanceShapeNode__, INLINED_DICT_GET_ITEM_, INLINED_HAS_DICT_PROFILE_, INLINED_RAISE_NODE_);
                        return withDictInt_;
                    }
                }
            }
        }
    }

    /**
     * Returns a one-element list with the shared factory instance.
     */
    public static List<NodeFactory<InstantiableStructSequenceBuiltins.NewNode>> getFactories() {
        return List.of(NewNodeFactory.getInstance());
    }

}
