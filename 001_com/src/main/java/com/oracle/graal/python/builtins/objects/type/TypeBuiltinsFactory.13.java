package com.oracle.graal.python.builtins.objects.type;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.DescriptorDeleteMarker;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.IsSameTypeNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.IsSameTypeNodeGen;
import com.oracle.graal.python.builtins.objects.types.GenericTypeNodes.UnionTypeOrNode;
import com.oracle.graal.python.builtins.objects.types.GenericTypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToObjectNode;
import com.oracle.graal.python.nodes.builtins.ListNodes.ConstructListNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(TypeBuiltins.class)
public final class TypeBuiltinsFactory {

    @GeneratedBy(TypeBuiltins.AbstractMethodsNode.class)
    static final class AbstractMethodsNodeFactory implements NodeFactory<TypeBuiltins.AbstractMethodsNode> {

        /**
         * Stateless, so a single shared factory instance serves all lookups.
         */
        private static final AbstractMethodsNodeFactory ABSTRACT_METHODS_NODE_FACTORY_INSTANCE = new AbstractMethodsNodeFactory();

        private AbstractMethodsNodeFactory() {
        }

        @GeneratedBy(TypeBuiltins.AbstractMethodsNode.class)
        static final class AbstractMethodsNodeGen extends TypeBuiltins.AbstractMethodsNode {

            private static final InlineSupport.StateField STATE_0_AbstractMethodsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Inlined nodes share state_0_ at fixed bit ranges: get's IsSameTypeNode uses bits 4-9
             * and its raise node bit 10, set's IsSameTypeNode uses bits 11-16 and its raise node
             * bit 17. Bits 0-3 stay for the active flags, so the ranges must not overlap.
             */
            private static final IsSameTypeNode INLINED_GET_IS_SAME_TYPE_NODE_ = IsSameTypeNodeGen.inline(InlineTarget.create(IsSameTypeNode.class, STATE_0_AbstractMethodsNode_UPDATER.subUpdater(4, 6),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "get_isSameTypeNode__field1_", Node.class)));
            @Node.Child @InlineSupport.UnsafeAccessedField private Node get_isSameTypeNode__field1_;
            @Node.Child private ReadAttributeFromObjectNode get_readAttributeFromObjectNode_;
            private static final PRaiseNode INLINED_GET_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_AbstractMethodsNode_UPDATER.subUpdater(10, 1)));

            private static final IsSameTypeNode INLINED_SET_IS_SAME_TYPE_NODE_ = IsSameTypeNodeGen.inline(InlineTarget.create(IsSameTypeNode.class, STATE_0_AbstractMethodsNode_UPDATER.subUpdater(11, 6),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "set_isSameTypeNode__field1_", Node.class)));
            @Node.Child @InlineSupport.UnsafeAccessedField private Node set_isSameTypeNode__field1_;
            @Node.Child private PyObjectIsTrueNode set_isTrueNode_;
            @Node.Child private WriteAttributeToObjectNode set_writeAttributeToObjectNode_;
            private static final PRaiseNode INLINED_SET_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_AbstractMethodsNode_UPDATER.subUpdater(17, 1)));

            /**
             * Delete's inlined nodes keep their state in DeleteData.delete_state_0_, not in
             * state_0_. IsSameTypeNode uses bits 0-5 and the raise node bit 6.
             */
            private static final InlineSupport.StateField DELETE_ABSTRACT_METHODS_NODE_DELETE_STATE_0_UPDATER = InlineSupport.StateField.create(DeleteData.lookup_(), "delete_state_0_");

            private static final IsSameTypeNode INLINED_DELETE_IS_SAME_TYPE_NODE_ = IsSameTypeNodeGen.inline(InlineTarget.create(IsSameTypeNode.class, DELETE_ABSTRACT_METHODS_NODE_DELETE_STATE_0_UPDATER.subUpdater(0, 6),
                            InlineSupport.ReferenceField.create(DeleteData.lookup_(), "delete_isSameTypeNode__field1_", Node.class)));
            @Node.Child private DeleteData delete_cache;
            private static final PRaiseNode INLINED_DELETE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, DELETE_ABSTRACT_METHODS_NODE_DELETE_STATE_0_UPDATER.subUpdater(6, 1)));

            private AbstractMethodsNodeGen() {
            }

            @GeneratedBy(TypeBuiltins.AbstractMethodsNode.class)
            @DenyReplace
            private static final class DeleteData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilationFinal @InlineSupport.UnsafeAccessedField private int delete_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node delete_isSameTypeNode__field1_;
                @Node.Child ReadAttributeFromObjectNode readAttributeFromObjectNode_;
                @Node.Child WriteAttributeToObjectNode writeAttributeToObjectNode_;

                DeleteData() {
                }

                /**
                 * Gives the static inline descriptors a lookup with private access to this class's
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Guard for the generic set(Object, Object, Node) fallback: true only when no other
             * specialization's guard matches. NO_VALUE always belongs to get. For a PythonClass, a
             * value that is neither NO_VALUE nor a delete marker belongs to set, and a delete
             * marker that is not NO_VALUE belongs to delete.
             */
            private boolean fallbackGuard_(int state, Object object, Object value) {
                if (value instanceof PNone none && PGuards.isNoValue(none)) {
                    return false;
                }
                if (object instanceof PythonClass) {
                    // While set is already active, execute has tested its guard before reaching
                    // the fallback check, so it is only re-checked here while set is inactive.
                    if ((state & 2) == 0) {
                        if (!PGuards.isNoValue(value) && !PGuards.isDeleteMarker(value)) {
                            return false;
                        }
                    }
                    if (value instanceof DescriptorDeleteMarker deleteMarker && !PGuards.isNoValue(deleteMarker)) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Fast path: runs the first active specialization whose cached fields are present and
             * whose guards hold. Anything else falls to executeAndSpecialize.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object objectValue, Object valueValue) {
                int state_0 = state_0_;
                // The low four bits are the active flags: bit 0 get, bit 1 set on a PythonClass,
                // bit 2 delete, bit 3 the fallback set. Higher bits hold inlined node state, so
                // only these four mean that a specialization is installed.
                if ((state_0 & 0b1111) != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active get(Object, Object, Node, IsSameTypeNode, ReadAttributeFromObjectNode, PRaiseNode) */ && valueValue instanceof PNone) {
                        PNone valueValue_ = (PNone) valueValue;
                        ReadAttributeFromObjectNode readAttributeFromObjectNode__ = this.get_readAttributeFromObjectNode_;
                        // A cleared cache field sends the call on to executeAndSpecialize, even
                        // when the state bit is set.
                        if (readAttributeFromObjectNode__ != null) {
                            if ((PGuards.isNoValue(valueValue_))) {
                                return TypeBuiltins.AbstractMethodsNode.get(objectValue, valueValue_, this, INLINED_GET_IS_SAME_TYPE_NODE_, readAttributeFromObjectNode__, INLINED_GET_RAISE_NODE_);
                            }
                        }
                    }
                    // Bits 1 and 2 both need a PythonClass receiver, so one instanceof check
                    // covers set and delete.
                    if ((state_0 & 0b110) != 0 /* is-active set(VirtualFrame, PythonClass, Object, Node, PyObjectIsTrueNode, IsSameTypeNode, WriteAttributeToObjectNode, PRaiseNode) || delete(PythonClass, DescriptorDeleteMarker, Node, IsSameTypeNode, ReadAttributeFromObjectNode, WriteAttributeToObjectNode, PRaiseNode) */) {
                        if (objectValue instanceof PythonClass) {
                            PythonClass objectValue_ = (PythonClass) objectValue;
                            if ((state_0 & 0b10) != 0 /* is-active set(VirtualFrame, PythonClass, Object, Node, PyObjectIsTrueNode, IsSameTypeNode, WriteAttributeToObjectNode, PRaiseNode) */) {
                                PyObjectIsTrueNode setIsTrueNode__ = this.set_isTrueNode_;
                                if (setIsTrueNode__ != null) {
                                    WriteAttributeToObjectNode setWriteAttributeToObjectNode__ = this.set_writeAttributeToObjectNode_;
                                    if (setWriteAttributeToObjectNode__ != null) {
                                        if ((!PGuards.isNoValue(valueValue)) && !PGuards.isDeleteMarker(valueValue)) {
                                            return TypeBuiltins.AbstractMethodsNode.set(frameValue, objectValue_, valueValue, this, setIsTrueNode__, INLINED_SET_IS_SAME_TYPE_NODE_, setWriteAttributeToObjectNode__,
                                                            INLINED_SET_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                            if ((state_0 & 0b100) != 0 /* is-active delete(PythonClass, DescriptorDeleteMarker, Node, IsSameTypeNode, ReadAttributeFromObjectNode, WriteAttributeToObjectNode, PRaiseNode) */ && valueValue instanceof DescriptorDeleteMarker) {
                                DescriptorDeleteMarker valueValue_ = (DescriptorDeleteMarker) valueValue;
                                DeleteData s2_ = this.delete_cache;
                                if (s2_ != null) {
                                    if ((!PGuards.isNoValue(valueValue_))) {
                                        return TypeBuiltins.AbstractMethodsNode.delete(objectValue_, valueValue_, s2_, INLINED_DELETE_IS_SAME_TYPE_NODE_, s2_.readAttributeFromObjectNode_, s2_.writeAttributeToObjectNode_, INLINED_DELETE_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                    // The fallback is tried last and only when fallbackGuard_ shows that no
                    // earlier specialization claims the arguments.
                    if ((state_0 & 0b1000) != 0 /* is-active set(Object, Object, Node) */ && fallbackGuard_(state_0, objectValue, valueValue)) {
                        return TypeBuiltins.AbstractMethodsNode.set(objectValue, valueValue, this);
                    }
                }
                // state_0_ and the cache fields are compilation-final. Compiled code has to be
                // invalidated before executeAndSpecialize changes them, or it would keep the old
                // dispatch.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, objectValue, valueValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object objectValue, Object valueValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                // Specializations are tried in declaration order (get, set, delete, then the
                // fallback), and the first match is installed. Active bits are only ever OR-ed in,
                // so a node that has seen several shapes keeps all of them.
                if (valueValue instanceof PNone) {
                    PNone valueValue_ = (PNone) valueValue;
                    if ((PGuards.isNoValue(valueValue_))) {
                        inliningTarget = this;
                        ReadAttributeFromObjectNode readAttributeFromObjectNode__ = this.insert(ReadAttributeFromObjectNode.create());
                        // The cached child must be non-null, because execute treats null as "not
                        // yet initialized".
                        Objects.requireNonNull(readAttributeFromObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the inserted child fully visible before the field that
                        // publishes it. The field is written before the state bit, so any thread
                        // that sees the bit also sees the cache.
                        VarHandle.storeStoreFence();
                        this.get_readAttributeFromObjectNode_ = readAttributeFromObjectNode__;
                        state_0 = state_0 | 0b1 /* add-active get(Object, Object, Node, IsSameTypeNode, ReadAttributeFromObjectNode, PRaiseNode) */;
                        state_0_ = state_0;
                        return TypeBuiltins.AbstractMethodsNode.get(objectValue, valueValue_, inliningTarget, INLINED_GET_IS_SAME_TYPE_NODE_, readAttributeFromObjectNode__, INLINED_GET_RAISE_NODE_);
                    }
                }
                if (objectValue instanceof PythonClass) {
                    PythonClass objectValue_ = (PythonClass) objectValue;
                    // The get path returns earlier, so inliningTarget is reset before the set and
                    // delete attempts choose their own target.
                    inliningTarget = null;
                    if ((!PGuards.isNoValue(valueValue)) && !PGuards.isDeleteMarker(valueValue)) {
                        inliningTarget = this;
                        PyObjectIsTrueNode setIsTrueNode__ = this.insert(PyObjectIsTrueNode.create());
                        Objects.requireNonNull(setIsTrueNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.set_isTrueNode_ = setIsTrueNode__;
                        WriteAttributeToObjectNode setWriteAttributeToObjectNode__ = this.insert(WriteAttributeToObjectNode.create());
                        Objects.requireNonNull(setWriteAttributeToObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.set_writeAttributeToObjectNode_ = setWriteAttributeToObjectNode__;
                        state_0 = state_0 | 0b10 /* add-active set(VirtualFrame, PythonClass, Object, Node, PyObjectIsTrueNode, IsSameTypeNode, WriteAttributeToObjectNode, PRaiseNode) */;
                        state_0_ = state_0;
                        return TypeBuiltins.AbstractMethodsNode.set(frameValue, objectValue_, valueValue, inliningTarget, setIsTrueNode__, INLINED_SET_IS_SAME_TYPE_NODE_, setWriteAttributeToObjectNode__,
                                        INLINED_SET_RAISE_NODE_);
                    }
                    inliningTarget = null;
                    if (valueValue instanceof DescriptorDeleteMarker) {
                        DescriptorDeleteMarker valueValue_ = (DescriptorDeleteMarker) valueValue;
                        if ((!PGuards.isNoValue(valueValue_))) {
                            // Delete keeps its cached nodes and inlined state in a separate
                            // DeleteData node. inliningTarget is therefore s2_ and not this, so
                            // the inlined nodes find their state in delete_state_0_.
                            DeleteData s2_ = this.insert(new DeleteData());
                            inliningTarget = s2_;
                            ReadAttributeFromObjectNode readAttributeFromObjectNode__2 = s2_.insert(ReadAttributeFromObjectNode.create());
                            Objects.requireNonNull(readAttributeFromObjectNode__2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The children of s2_ are filled in before the single fence below.
                            // delete_cache then publishes them together, and a non-null
                            // delete_cache means both children are set.
                            s2_.readAttributeFromObjectNode_ = readAttributeFromObjectNode__2;
                            WriteAttributeToObjectNode writeAttributeToObjectNode__ = s2_.insert(WriteAttributeToObjectNode.create());
                            Objects.requireNonNull(writeAttributeToObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.writeAttributeToObjectNode_ = writeAttributeToObjectNode__;
                            VarHandle.storeStoreFence();
                            this.delete_cache = s2_;
                            state_0 = state_0 | 0b100 /* add-active delete(PythonClass, DescriptorDeleteMarker, Node, IsSameTypeNode, ReadAttributeFromObjectNode, WriteAttributeToObjectNode, PRaiseNode) */;
                            state_0_ = state_0;
                            return TypeBuiltins.AbstractMethodsNode.delete(objectValue_, valueValue_, inliningTarget, INLINED_DELETE_IS_SAME_TYPE_NODE_, readAttributeFromObjectNode__2, writeAttributeToObjectNode__,
                                            INLINED_DELETE_RAISE_NODE_);
                        }
                    }
                }
                // No guard is tested here, because every argument combination not claimed above
                // falls to the fallback set.
                inliningTarget = null;
                {
                    inliningTarget = this;
                    state_0 = state_0 | 0b1000 /* add-active set(Object, Object, Node) */;
                    state_0_ = state_0;
                    return TypeBuiltins.AbstractMethodsNode.set(objectValue, valueValue, inliningTarget);
                }
            }

        }

        static NodeFactory<TypeBuiltins.AbstractMethodsNode> getInstance() {
            return AbstractMethodsNodeFactory.ABSTRACT_METHODS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.AbstractMethodsNode create() {
            return new AbstractMethodsNodeGen();
        }

        @Override
        public Class<TypeBuiltins.AbstractMethodsNode> getNodeClass() {
            return TypeBuiltins.AbstractMethodsNode.class;
        }

        /**
         * Only the no-argument create signature exists. Any other argument count is rejected.
         */
        @Override
        public TypeBuiltins.AbstractMethodsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Two child slots: the object and the value passed to execute.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

    }

    @GeneratedBy(TypeBuiltins.DirNode.class)
    public static final class DirNodeFactory implements NodeFactory<TypeBuiltins.DirNode> {

        private static final DirNodeFactory DIR_NODE_FACTORY_INSTANCE = new DirNodeFactory();

        private DirNodeFactory() {
        }

        @GeneratedBy(TypeBuiltins.DirNode.class)
        public static final class DirNodeGen extends TypeBuiltins.DirNode {

            @CompilationFinal private int state_0_;
            @Node.Child private ConstructListNode constructListNode_;
            @CompilationFinal private IndirectCallData indirectCallData_;

            private DirNodeGen() {
            }

            /**
             * Single specialization. Once bit 0 is set and both caches are non-null, dir always
             * runs directly.
             */
            @Override
            public PList execute(VirtualFrame frameValue, Object objectValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active dir(VirtualFrame, Object, Node, ConstructListNode, IndirectCallData) */) {
                    ConstructListNode constructListNode__ = this.constructListNode_;
                    if (constructListNode__ != null) {
                        IndirectCallData indirectCallData__ = this.indirectCallData_;
                        if (indirectCallData__ != null) {
                            return TypeBuiltins.DirNode.dir(frameValue, objectValue, this, constructListNode__, indirectCallData__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, objectValue);
            }

            private PList executeAndSpecialize(VirtualFrame frameValue, Object objectValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                ConstructListNode constructListNode__ = this.insert(ConstructListNode.create());
                Objects.requireNonNull(constructListNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.constructListNode_ = constructListNode__;
                // IndirectCallData is created for this node and not inserted as a child. It is
                // stored in a compilation-final field, so the same fence-then-publish order is
                // kept.
                IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders both caches before the state bit. Execute also checks each
                // field for null, so partly published state is re-specialized, not used.
                VarHandle.storeStoreFence();
                this.indirectCallData_ = indirectCallData__;
                state_0 = state_0 | 0b1 /* add-active dir(VirtualFrame, Object, Node, ConstructListNode, IndirectCallData) */;
                state_0_ = state_0;
                return TypeBuiltins.DirNode.dir(frameValue, objectValue, inliningTarget, constructListNode__, indirectCallData__);
            }

        }

        public static NodeFactory<TypeBuiltins.DirNode> getInstance() {
            return DirNodeFactory.DIR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.DirNode create() {
            return new DirNodeGen();
        }

        @Override
        public Class<TypeBuiltins.DirNode> getNodeClass() {
            return TypeBuiltins.DirNode.class;
        }

        @Override
        public TypeBuiltins.DirNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * One child slot: the object whose listing is built.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

    }

    @GeneratedBy(TypeBuiltins.OrNode.class)
    static final class OrNodeFactory implements NodeFactory<TypeBuiltins.OrNode> {

        private static final OrNodeFactory OR_NODE_FACTORY_INSTANCE = new OrNodeFactory();

        private OrNodeFactory() {
        }

        @GeneratedBy(TypeBuiltins.OrNode.class)
        static final class OrNodeGen extends TypeBuiltins.OrNode {

            @CompilationFinal private int state_0_;
            @Node.Child private UnionTypeOrNode orNode_;

            private OrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object left, Object right) {
                int state_0 = state_0_;
                // Single specialization with one cached UnionTypeOrNode. A null cache means
                // specialization has not finished, so the call goes through executeAndSpecialize.
                if ((state_0 & 0b1) != 0 /* is-active union(Object, Object, UnionTypeOrNode) */) {
                    UnionTypeOrNode orNode__ = this.orNode_;
                    if (orNode__ != null) {
                        return union(left, right, orNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(left, right);
            }

            private Object executeAndSpecialize(Object left, Object right) {
                int state_0 = state_0_;
                // Each pass through here inserts a fresh UnionTypeOrNode. This only happens before
                // bit 0 is published, or after the cache was found null.
                UnionTypeOrNode orNode__ = this.insert(GenericTypeNodesFactory.UnionTypeOrNodeGen.create());
                Objects.requireNonNull(orNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.orNode_ = orNode__;
                state_0 = state_0 | 0b1 /* add-active union(Object, Object, UnionTypeOrNode) */;
                state_0_ = state_0;
                return union(left, right, orNode__);
            }

        }

        static NodeFactory<TypeBuiltins.OrNode> getInstance() {
            return OrNodeFactory.OR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.OrNode create() {
            return new OrNodeGen();
        }

        @Override
        public Class<TypeBuiltins.OrNode> getNodeClass() {
            return TypeBuiltins.OrNode.class;
        }

        @Override
        public TypeBuiltins.OrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Two child slots: the left and right operands of the or operation.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

    }

}
