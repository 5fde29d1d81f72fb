package com.oracle.graal.python.builtins.objects.foreign;
import com.oracle.graal.python.builtins.objects.object.ObjectBuiltins;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

// Node factories and node implementations for the str, repr and getattr builtins of foreign numbers.
@GeneratedBy(ForeignNumberBuiltins.class)
public final class ForeignNumberBuiltinsFactory {

    /**
     * The library factory is resolved once and shared by every node in this class that creates a
     * dispatched InteropLibrary.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(ForeignNumberBuiltins.GetAttributeNode.class)
    static final class GetAttributeNodeFactory implements NodeFactory<ForeignNumberBuiltins.GetAttributeNode> {

        /**
         * There is one shared factory instance. The constructor is private, so getInstance is the
         * only way to reach it.
         */
        private static final GetAttributeNodeFactory GET_ATTRIBUTE_NODE_FACTORY_INSTANCE = new GetAttributeNodeFactory();

        private GetAttributeNodeFactory() {
        }

        @Override
        public Class<ForeignNumberBuiltins.GetAttributeNode> getNodeClass() {
            return ForeignNumberBuiltins.GetAttributeNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // There are two child slots, one for the receiver and one for the attribute name.
            return java.util.List.of(Node.class, Node.class);
        }

        @Override
        public java.util.List<List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public ForeignNumberBuiltins.GetAttributeNode createNode(Object... arguments) {
            // Only the empty argument list is accepted. This matches the single empty signature
            // reported by getNodeSignatures.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ForeignNumberBuiltins.GetAttributeNode> getInstance() {
            return GET_ATTRIBUTE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignNumberBuiltins.GetAttributeNode create() {
            return new GetAttributeNodeGen();
        }

        @GeneratedBy(ForeignNumberBuiltins.GetAttributeNode.class)
        static final class GetAttributeNodeGen extends ForeignNumberBuiltins.GetAttributeNode {

            private static final ForeignObjectBuiltins.ForeignGetattrNode INLINED_FOREIGN_GETATTR_NODE_;
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_ATTR_ERROR_;
            private static final ForeignNumberBuiltins.UnboxNode INLINED_UNBOX_NODE_;
            private static final InlineSupport.StateField STATE_0_GetAttributeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            static {
                // All inlined nodes share the one int state_0_, each through its own bit range,
                // and the ranges must not overlap. Bit 0 is the doIt flag. subUpdater(1, 6) gives
                // the unbox node bits 1 to 6, subUpdater(7, 21) gives the attribute-error profile
                // bits 7 to 27, and subUpdater(28, 2) gives the foreign getattr node bits 28 and
                // 29. That is 30 bits in all, which fits in an int.
                INLINED_FOREIGN_GETATTR_NODE_ = ForeignObjectBuiltinsFactory.ForeignGetattrNodeGen.inline(InlineSupport.InlineTarget.create(ForeignObjectBuiltins.ForeignGetattrNode.class, GetAttributeNodeGen.STATE_0_GetAttributeNode_UPDATER.subUpdater(28, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "foreignGetattrNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "foreignGetattrNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "foreignGetattrNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "foreignGetattrNode__field4_", Node.class)));
                INLINED_IS_ATTR_ERROR_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, GetAttributeNodeGen.STATE_0_GetAttributeNode_UPDATER.subUpdater(7, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isAttrError__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isAttrError__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isAttrError__field3_", Node.class)));
                INLINED_UNBOX_NODE_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.UnboxNode.class, GetAttributeNodeGen.STATE_0_GetAttributeNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unboxNode__field1_", Node.class)));
            }

            /**
             * Compiled code treats this state as constant, so any change to it must follow an
             * invalidation.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * The fields marked UnsafeAccessedField are found by name through the updaters in the
             * static block. Renaming one without changing its string there breaks class
             * initialization.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node unboxNode__field1_;
            @Child private ObjectBuiltins.GetAttributeNode objectGetattrNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node isAttrError__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node isAttrError__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node isAttrError__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node foreignGetattrNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node foreignGetattrNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node foreignGetattrNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node foreignGetattrNode__field4_;

            private GetAttributeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object oValue, Object nameValue) {
                // The state is read once into a local so that the bit test and the call below use
                // one consistent snapshot.
                int stateValue = state_0_;
                if ((stateValue & 0b1) != 0 /* is-active doIt */) {
                    ObjectBuiltins.GetAttributeNode getattrNodeValue_ = this.objectGetattrNode_;
                    if (getattrNodeValue_ != null) {
                        // Inlined nodes keep their state in this node's fields, so this node is
                        // passed as their inlining target.
                        Node inliningTargetValue = this;
                        return doIt(frameValue, oValue, nameValue, inliningTargetValue, INLINED_UNBOX_NODE_, getattrNodeValue_, INLINED_IS_ATTR_ERROR_, INLINED_FOREIGN_GETATTR_NODE_);
                    }
                }
                // Specializing writes compilation-final fields, so compiled code that treated the
                // old state as constant must be invalidated before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, oValue, nameValue);
            }

            @Override
            public Object executeGetAttr(VirtualFrame frameValue, Object oValue, TruffleString nameValue) {
                int stateValue = state_0_;
                // A TruffleString name takes the same path as a generic name. Both entry points
                // share one state and one cached getattr node.
                if ((stateValue & 0b1) != 0 /* is-active doIt */) {
                    ObjectBuiltins.GetAttributeNode getattrNodeValue_ = this.objectGetattrNode_;
                    if (getattrNodeValue_ != null) {
                        Node inliningTargetValue = this;
                        return doIt(frameValue, oValue, nameValue, inliningTargetValue, INLINED_UNBOX_NODE_, getattrNodeValue_, INLINED_IS_ATTR_ERROR_, INLINED_FOREIGN_GETATTR_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, oValue, nameValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object oValue, Object nameValue) {
                int stateValue = state_0_;
                Node inliningTargetValue = null;
                inliningTargetValue = this;
                // insert adopts the new node into this tree before it is used, so the node gets a
                // parent.
                ObjectBuiltins.GetAttributeNode getattrNodeValue_ = this.insert(ObjectBuiltins.GetAttributeNode.create());
                // The cache is declared never-default. A null would leave the field empty, and
                // every call would then fall back to specialization again.
                Objects.requireNonNull(getattrNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // This fence makes the writes that build the new child visible before the field
                // that publishes it. Without it, another thread could see the field set while the
                // node is only partly built.
                VarHandle.storeStoreFence();
                // The cached node is stored before the active bit is set. The fast path checks
                // both the bit and a non-null field, so a thread that sees only one of them falls
                // back here instead of using a missing node.
                this.objectGetattrNode_ = getattrNodeValue_;
                stateValue |= 0b1 /* add-active doIt */;
                state_0_ = stateValue;
                return doIt(frameValue, oValue, nameValue, inliningTargetValue, INLINED_UNBOX_NODE_, getattrNodeValue_, INLINED_IS_ATTR_ERROR_, INLINED_FOREIGN_GETATTR_NODE_);
            }
        }
    }

    @GeneratedBy(ForeignNumberBuiltins.StrNode.class)
    static final class StrNodeFactory implements NodeFactory<ForeignNumberBuiltins.StrNode> {

        private static final StrNodeFactory STR_NODE_FACTORY_INSTANCE = new StrNodeFactory();

        private StrNodeFactory() {
        }

        @Override
        public Class<ForeignNumberBuiltins.StrNode> getNodeClass() {
            return ForeignNumberBuiltins.StrNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // There is one child slot, for the receiver.
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public ForeignNumberBuiltins.StrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ForeignNumberBuiltins.StrNode> getInstance() {
            return STR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignNumberBuiltins.StrNode create() {
            return new StrNodeGen();
        }

        @GeneratedBy(ForeignNumberBuiltins.StrNode.class)
        static final class StrNodeGen extends ForeignNumberBuiltins.StrNode {

            private static final PyObjectStrAsTruffleStringNode INLINED_STR_NODE_;
            private static final ForeignNumberBuiltins.UnboxNode INLINED_UNBOX_NODE_;
            private static final InlineSupport.StateField STATE_0_StrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedBranchProfile INLINED_DEFAULT_CASE_;

            static {
                // The StrNode state splits the same way: bit 0 marks str as active, bits 1 to 6
                // belong to the unbox node, bits 7 and 8 to the str node, and bit 9 to the
                // default-case branch profile. Widening any range means shifting the ranges that
                // follow it.
                INLINED_STR_NODE_ = PyObjectStrAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectStrAsTruffleStringNode.class, StrNodeGen.STATE_0_StrNode_UPDATER.subUpdater(7, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strNode__field1_", Node.class)));
                INLINED_UNBOX_NODE_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.UnboxNode.class, StrNodeGen.STATE_0_StrNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unboxNode__field1_", Node.class)));
                INLINED_DEFAULT_CASE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, StrNodeGen.STATE_0_StrNode_UPDATER.subUpdater(9, 1)));
            }

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node unboxNode__field1_;
            @Child private InteropLibrary lib_;
            @Child @InlineSupport.UnsafeAccessedField private Node strNode__field1_;

            private StrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objectValue) {
                int stateValue = state_0_;
                if ((stateValue & 0b1) != 0 /* is-active str */) {
                    InteropLibrary libValue = this.lib_;
                    if (libValue != null) {
                        Node thisValue = this;
                        return str(frameValue, objectValue, thisValue, INLINED_UNBOX_NODE_, libValue, INLINED_STR_NODE_, INLINED_DEFAULT_CASE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, objectValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object objectValue) {
                int stateValue = state_0_;
                Node thisValue = null;
                thisValue = this;
                // This is a dispatched interop library with a limit of 3, so it caches up to three
                // receiver kinds before it switches to generic dispatch.
                InteropLibrary libValue = this.insert(INTEROP_LIBRARY_.createDispatched(3));
                Objects.requireNonNull(libValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.lib_ = libValue;
                stateValue |= 0b1 /* add-active str */;
                state_0_ = stateValue;
                return str(frameValue, objectValue, thisValue, INLINED_UNBOX_NODE_, libValue, INLINED_STR_NODE_, INLINED_DEFAULT_CASE_);
            }
        }
    }

    @GeneratedBy(ForeignNumberBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<ForeignNumberBuiltins.ReprNode> {

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<ForeignNumberBuiltins.ReprNode> getNodeClass() {
            return ForeignNumberBuiltins.ReprNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public ForeignNumberBuiltins.ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ForeignNumberBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignNumberBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        @GeneratedBy(ForeignNumberBuiltins.ReprNode.class)
        static final class ReprNodeGen extends ForeignNumberBuiltins.ReprNode {

            private static final PyObjectStrAsTruffleStringNode INLINED_STR_NODE_;
            private static final ForeignNumberBuiltins.UnboxNode INLINED_UNBOX_NODE_;
            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedBranchProfile INLINED_DEFAULT_CASE_;

            static {
                INLINED_STR_NODE_ = PyObjectStrAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectStrAsTruffleStringNode.class, ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(7, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strNode__field1_", Node.class)));
                INLINED_UNBOX_NODE_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.UnboxNode.class, ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unboxNode__field1_", Node.class)));
                INLINED_DEFAULT_CASE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(9, 1)));
            }

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node unboxNode__field1_;
            @Child private InteropLibrary lib_;
            @Child @InlineSupport.UnsafeAccessedField private Node strNode__field1_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objectValue) {
                int stateValue = state_0_;
                if ((stateValue & 0b1) != 0 /* is-active str */) {
                    InteropLibrary libValue = this.lib_;
                    if (libValue != null) {
                        Node thisValue = this;
                        // Repr goes through the same str method, with the same inlined unbox node,
                        // library and str node as StrNode.
                        return str(frameValue, objectValue, thisValue, INLINED_UNBOX_NODE_, libValue, INLINED_STR_NODE_, INLINED_DEFAULT_CASE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, objectValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object objectValue) {
                int stateValue = state_0_;
                Node thisValue = null;
                thisValue = this;
                InteropLibrary libValue = this.insert(INTEROP_LIBRARY_.createDispatched(3));
                Objects.requireNonNull(libValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.lib_ = libValue;
                stateValue |= 0b1 /* add-active str */;
                state_0_ = stateValue;
                return str(frameValue, objectValue, thisValue, INLINED_UNBOX_NODE_, libValue, INLINED_STR_NODE_, INLINED_DEFAULT_CASE_);
            }
        }
    }
}
