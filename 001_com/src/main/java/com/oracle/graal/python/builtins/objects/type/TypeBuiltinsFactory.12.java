package com.oracle.graal.python.builtins.objects.type;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(TypeBuiltins.class)
public final class TypeBuiltinsFactory {

    @GeneratedBy(TypeBuiltins.ItemsizeNode.class)
    static final class ItemsizeNodeFactory implements NodeFactory<TypeBuiltins.ItemsizeNode> {

        private ItemsizeNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.ItemsizeNode> getNodeClass() {
            return TypeBuiltins.ItemsizeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single Node.class entry means the node takes exactly one evaluated argument,
            // arg0Value in execute.
            return List.of(
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public TypeBuiltins.ItemsizeNode createNode(Object... arguments) {
            // The only valid signature is the empty one listed in getNodeSignatures. Any argument
            // at all is rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.ItemsizeNode> getInstance() {
            return ItemsizeNodeFactory.ITEMSIZE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.ItemsizeNode create() {
            return new ItemsizeNodeGen();
        }

        /**
         * One shared factory instance is returned by getInstance. The factory holds no state, so
         * sharing it is harmless.
         */
        private static final ItemsizeNodeFactory ITEMSIZE_NODE_FACTORY_INSTANCE = new ItemsizeNodeFactory();

        @GeneratedBy(TypeBuiltins.ItemsizeNode.class)
        static final class ItemsizeNodeGen extends TypeBuiltins.ItemsizeNode {

            /**
             * The field is looked up by its name string. Renaming state_0_ without this string
             * fails when the class initializes.
             */
            private static final InlineSupport.StateField STATE_0_ItemsizeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined GetItemSizeNode owns bit 0 of state_0_ and the field named below. Both
             * names must match the declared fields exactly.
             */
            private static final TypeNodes.GetItemSizeNode INLINED_GET_ITEMSIZE_NODE_ = TypeNodesFactory.GetItemSizeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetItemSizeNode.class, STATE_0_ItemsizeNode_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemsizeNode__field1_", Node.class)));

            /**
             * Compiled code treats this value as a constant. Writes to it are only valid together
             * with invalidation.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemsizeNode__field1_;

            private ItemsizeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                // The inlined node keeps its state in this node's fields, so this node is passed
                // as the inlining target.
                return TypeBuiltins.ItemsizeNode.getItemsizeType(arg0Value, inliningTarget__, INLINED_GET_ITEMSIZE_NODE_);
            }
        }
    }

    @GeneratedBy(TypeBuiltins.BasicsizeNode.class)
    static final class BasicsizeNodeFactory implements NodeFactory<TypeBuiltins.BasicsizeNode> {

        private BasicsizeNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.BasicsizeNode> getNodeClass() {
            return TypeBuiltins.BasicsizeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public TypeBuiltins.BasicsizeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.BasicsizeNode> getInstance() {
            return BasicsizeNodeFactory.BASICSIZE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.BasicsizeNode create() {
            return new BasicsizeNodeGen();
        }

        private static final BasicsizeNodeFactory BASICSIZE_NODE_FACTORY_INSTANCE = new BasicsizeNodeFactory();

        @GeneratedBy(TypeBuiltins.BasicsizeNode.class)
        static final class BasicsizeNodeGen extends TypeBuiltins.BasicsizeNode {

            private static final InlineSupport.StateField STATE_0_BasicsizeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Same layout as ItemsizeNodeGen: bit 0 of state_0_ plus one reference field, both
             * bound by name.
             */
            private static final TypeNodes.GetBasicSizeNode INLINED_GET_BASIC_SIZE_NODE_ = TypeNodesFactory.GetBasicSizeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetBasicSizeNode.class, STATE_0_BasicsizeNode_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBasicSizeNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getBasicSizeNode__field1_;

            private BasicsizeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return TypeBuiltins.BasicsizeNode.getBasicsizeType(arg0Value, inliningTarget__, INLINED_GET_BASIC_SIZE_NODE_);
            }

        }
    }

    @GeneratedBy(TypeBuiltins.WeakrefOffsetNode.class)
    static final class WeakrefOffsetNodeFactory implements NodeFactory<TypeBuiltins.WeakrefOffsetNode> {

        private WeakrefOffsetNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.WeakrefOffsetNode> getNodeClass() {
            return TypeBuiltins.WeakrefOffsetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public TypeBuiltins.WeakrefOffsetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.WeakrefOffsetNode> getInstance() {
            return WeakrefOffsetNodeFactory.WEAKREF_OFFSET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.WeakrefOffsetNode create() {
            return new WeakrefOffsetNodeGen();
        }

        private static final WeakrefOffsetNodeFactory WEAKREF_OFFSET_NODE_FACTORY_INSTANCE = new WeakrefOffsetNodeFactory();

        @GeneratedBy(TypeBuiltins.WeakrefOffsetNode.class)
        static final class WeakrefOffsetNodeGen extends TypeBuiltins.WeakrefOffsetNode {

            private static final InlineSupport.StateField STATE_0_WeakrefOffsetNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Same layout as ItemsizeNodeGen: bit 0 of state_0_ plus one reference field, both
             * bound by name.
             */
            private static final TypeNodes.GetWeakListOffsetNode INLINED_GET_WEAK_LIST_OFFSET_NODE_ = TypeNodesFactory.GetWeakListOffsetNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetWeakListOffsetNode.class, STATE_0_WeakrefOffsetNode_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getWeakListOffsetNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getWeakListOffsetNode__field1_;

            private WeakrefOffsetNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return TypeBuiltins.WeakrefOffsetNode.get(arg0Value, inliningTarget__, INLINED_GET_WEAK_LIST_OFFSET_NODE_);
            }
        }
    }

    @GeneratedBy(TypeBuiltins.FlagsNode.class)
    static final class FlagsNodeFactory implements NodeFactory<TypeBuiltins.FlagsNode> {

        private FlagsNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.FlagsNode> getNodeClass() {
            return TypeBuiltins.FlagsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public TypeBuiltins.FlagsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.FlagsNode> getInstance() {
            return FlagsNodeFactory.FLAGS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.FlagsNode create() {
            return new FlagsNodeGen();
        }

        private static final FlagsNodeFactory FLAGS_NODE_FACTORY_INSTANCE = new FlagsNodeFactory();

        @GeneratedBy(TypeBuiltins.FlagsNode.class)
        static final class FlagsNodeGen extends TypeBuiltins.FlagsNode {

            private static final InlineSupport.StateField STATE_0_FlagsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * IsTypeNode keeps its state in bits 1 to 5 of state_0_ and the raise node in bit 6.
             * Bit 0 stays reserved for the doGeneric flag. The ranges must not overlap, or one
             * node's state would corrupt another's.
             */
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_FlagsNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            /**
             * The raise node needs only one state bit and no reference field of its own.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_FlagsNode_UPDATER.subUpdater(6, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isTypeNode__field1_;
            /**
             * Unlike the inlined nodes, this child is a separate node. It stays null until the
             * first execution specializes.
             */
            @Node.Child private TypeNodes.GetTypeFlagsNode getTypeFlagsNode_;

            private FlagsNodeGen() {
            }

            /**
             * The fast path runs only once doGeneric is active and its child exists. Otherwise the
             * node specializes on this call.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Bit 0 of state_0_ marks doGeneric as active. The null check below still guards
                // the case where the bit is seen before the child field.
                if ((state_0 & 0b1) != 0 /* is-active doGeneric */) {
                    TypeNodes.GetTypeFlagsNode getTypeFlagsNode__ = getTypeFlagsNode_;
                    if (getTypeFlagsNode__ != null) {
                        Node inliningTarget__ = this;
                        return doGeneric(arg0Value, inliningTarget__, INLINED_IS_TYPE_NODE_, getTypeFlagsNode__, INLINED_RAISE_NODE_);
                    }
                }
                // state_0_ is compilation-final, so compiled code treats it as a constant. Any
                // change to it must first drop to the interpreter and invalidate that code.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // insert adopts the new child into this node's tree before it is used.
                TypeNodes.GetTypeFlagsNode getTypeFlagsNode__ = insert(TypeNodesFactory.GetTypeFlagsNodeGen.create());
                // GetTypeFlagsNode is a never-default cache. A null here would leave the fast path
                // in execute failing its null check on every call, so it fails at once instead.
                Objects.requireNonNull(getTypeFlagsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the new node's construction writes before its reference is
                // published. Another thread that reads getTypeFlagsNode_ then never sees a
                // half-built node. Only after that is bit 0 set in state_0_.
                VarHandle.storeStoreFence();
                getTypeFlagsNode_ = getTypeFlagsNode__;
                // Bit 0 is set only after getTypeFlagsNode_ is stored. So when execute sees the
                // bit, the field is already filled.
                state_0 = state_0 | 0b1 /* add-active doGeneric */;
                state_0_ = state_0;
                return TypeBuiltins.FlagsNode.doGeneric(arg0Value, inliningTarget__, INLINED_IS_TYPE_NODE_, getTypeFlagsNode__, INLINED_RAISE_NODE_);
            }
        }
    }

    
}
