/*
 * Supplies the inlinable and, for some nodes, uncached implementations of the ctypes helper nodes
 * declared in CtypesNodes. Each inlined implementation owns no storage of its own: it receives
 * state bits and node references from the host node through an InlineTarget, slices those bits
 * among the helper nodes it inlines, and forwards every call to a static method of CtypesNodes
 * together with its helpers. Several factories build on one another, for example
 * HandleFromLongNode inlines HandleFromPointerNode, and GenericPyCDataNewNode inlines
 * PyCDataMallocBufferNode, which inlines CreateCDataObjectNode. Nodes that cache child nodes fill
 * those caches lazily on a slow path, publish them behind a fence, and only then set a
 * specialization bit that later calls check.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectTypeCheck;
import com.oracle.graal.python.lib.PyObjectTypeCheckNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Groups one nested factory per node class of CtypesNodes; callers obtain nodes only through the
 * static inline and getUncached methods of the nested classes, never by constructing the Inlined
 * or Uncached classes directly, since those are private.
 */
@GeneratedBy(CtypesNodes.class)
public final class CtypesNodesFactory {

    /**
     * Factory for PyTypeCheck offering both a shared uncached instance and an inlined form whose
     * cached IsSubtypeNode is created on first use; protected so only the package and subclasses
     * can reach it.
     */
    @GeneratedBy(CtypesNodes.PyTypeCheck.class)
    protected static final class PyTypeCheckNodeGen {

        /**
         * Single shared uncached instance; sharing is possible because Uncached declares no fields
         * and looks up its helpers on every call.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CtypesNodes.PyTypeCheck getUncached() {
            return UNCACHED;
        }

        /**
         * The annotation tells the host node how much storage to reserve: one 17-bit state field
         * and three node references. Bit 0 records that this node has specialized, bits 1 to 16
         * belong to the inlined GetClassNode, the first two references back GetClassNode and the
         * third holds the cached IsSubtypeNode. The order of these entries must match the indexes
         * used in the Inlined constructor.
         */
        @NeverDefault
        public static CtypesNodes.PyTypeCheck inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 17, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Holds only accessors into the host node's fields, so all its mutable state lives in the
         * host; being unadoptable and DenyReplace it is never placed in or swapped within an AST
         * on its own.
         */
        @GeneratedBy(CtypesNodes.PyTypeCheck.class)
        @DenyReplace
        private static final class Inlined extends CtypesNodes.PyTypeCheck implements UnadoptableNode {

            /**
             * Accessor for the 17 state bits reserved in the host; read and written through the
             * node passed to execute, never cached in this object.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> getClassNode__field1_;
            private final InlineSupport.ReferenceField<Node> getClassNode__field2_;
            /**
             * Reference slot for the lazily created IsSubtypeNode; null until the first call has
             * gone through executeAndSpecialize.
             */
            private final InlineSupport.ReferenceField<IsSubtypeNode> isSubtypeNode_;
            private final GetClassNode getClassNode_;

            /**
             * The assert makes sure the target was created for PyTypeCheck, so the reserved slots
             * have the size and types the annotation declared. Reference indexes start at 1
             * because index 0 is the state field.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CtypesNodes.PyTypeCheck.class);
                state_0_ = target.getState(0, 17);
                getClassNode__field1_ = target.getReference(1, Node.class);
                getClassNode__field2_ = target.getReference(2, Node.class);
                isSubtypeNode_ = target.getReference(3, IsSubtypeNode.class);
                // subUpdater(1, 16) hands GetClassNode bits 1 to 16 of the shared state, leaving
                // bit 0 to this node; overlapping ranges would let the two nodes overwrite each
                // other's specialization state.
                getClassNode_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, state_0_.subUpdater(1, 16), getClassNode__field1_, getClassNode__field2_));
            }

            /**
             * Fast path: runs checkType only when bit 0 is set and the cached IsSubtypeNode is
             * present; both must hold, otherwise control falls through to the slow path below.
             */
            @Override
            protected boolean execute(Node node, Object type, Object cmp_type) {
                int state_0 = state_0_.get(node);
                if ((state_0 & 1) != 0) {
                    IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode_.get(node);
                    if (isSubtypeNode__ != null) {
                        // When assertions are enabled, checks that the node passed in carries the
                        // fields this inlined instance was bound to, catching calls made with the
                        // wrong host node.
                        assert InlineSupport.validate(node, state_0_, getClassNode__field1_, getClassNode__field2_);
                        return CtypesNodes.PyTypeCheck.checkType(node, type, cmp_type, this.getClassNode_, isSubtypeNode__);
                    }
                }
                // Leaves compiled code and invalidates it before specializing, so that the new
                // cache and state bit are picked up when the code is compiled again.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, type, cmp_type);
            }

            /**
             * Creates the IsSubtypeNode, adopts it under the host via insert, and stores it before
             * setting bit 0. The store-store fence makes the fully built node visible before its
             * reference, so a reader that sees the reference sees a complete node. State is read
             * at entry and only bit 0 is ORed in, so GetClassNode's bits 1 to 16 are written back
             * unchanged; for example a state of 0x6 becomes 0x7.
             */
            private boolean executeAndSpecialize(Node node, Object type, Object cmp_type) {
                int state_0 = state_0_.get(node);
                IsSubtypeNode isSubtypeNode__ = node.insert(IsSubtypeNode.create());
                // The cache must not be null, because a null reference is what the fast path uses
                // to mean not yet created.
                Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.isSubtypeNode_.set(node, isSubtypeNode__);
                state_0 |= 1;
                state_0_.set(node, state_0);
                assert InlineSupport.validate(node, state_0_, getClassNode__field1_, getClassNode__field2_);
                return CtypesNodes.PyTypeCheck.checkType(node, type, cmp_type, this.getClassNode_, isSubtypeNode__);
            }
        }

        /**
         * Uncached variant used where no AST node can hold caches; it passes the uncached
         * GetClassNode and IsSubtypeNode on every call.
         */
        @GeneratedBy(CtypesNodes.PyTypeCheck.class)
        @DenyReplace
        private static final class Uncached extends CtypesNodes.PyTypeCheck implements UnadoptableNode {

            Uncached() {
            }

            /**
             * TruffleBoundary keeps this call out of partial evaluation, as the uncached helpers
             * are not meant to be compiled into the caller.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            protected boolean execute(Node node, Object type, Object cmp_type) {
                return CtypesNodes.PyTypeCheck.checkType(node, type, cmp_type, GetClassNode.getUncached(), IsSubtypeNode.getUncached());
            }

        }
    }

    /**
     * Factory for HandleFromPointerNode, which offers only an inlined form and no uncached
     * instance.
     */
    @GeneratedBy(CtypesNodes.HandleFromPointerNode.class)
    static final class HandleFromPointerNodeGen {

        /**
         * Reserves 8 state bits and three references, all of which are passed through to the
         * inlined GetPointerValueAsObjectNode; this node keeps no bit or cache of its own.
         */
        @NeverDefault
        public static CtypesNodes.HandleFromPointerNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 8, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CtypesNodes.HandleFromPointerNode.class)
        @DenyReplace
        private static final class Inlined extends CtypesNodes.HandleFromPointerNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> getPointerValueAsObjectNode__field1_;
            private final InlineSupport.ReferenceField<Node> getPointerValueAsObjectNode__field2_;
            private final InlineSupport.ReferenceField<Node> getPointerValueAsObjectNode__field3_;
            private final PointerNodes.GetPointerValueAsObjectNode getPointerValueAsObjectNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CtypesNodes.HandleFromPointerNode.class);
                state_0_ = target.getState(0, 8);
                getPointerValueAsObjectNode__field1_ = target.getReference(1, Node.class);
                getPointerValueAsObjectNode__field2_ = target.getReference(2, Node.class);
                getPointerValueAsObjectNode__field3_ = target.getReference(3, Node.class);
                // subUpdater(0, 8) gives the child the whole 8-bit field, matching the size this
                // factory requests from its host.
                getPointerValueAsObjectNode_ = PointerNodesFactory.GetPointerValueAsObjectNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.GetPointerValueAsObjectNode.class, state_0_.subUpdater(0, 8),
                                getPointerValueAsObjectNode__field1_, getPointerValueAsObjectNode__field2_, getPointerValueAsObjectNode__field3_));
            }

            /**
             * Never specializes itself: it forwards straight to convert, and any specialization
             * happens inside the inlined GetPointerValueAsObjectNode.
             */
            @Override
            Object execute(Node inliningTarget, Pointer pointer) {
                assert InlineSupport.validate(inliningTarget, state_0_, getPointerValueAsObjectNode__field1_, getPointerValueAsObjectNode__field2_, getPointerValueAsObjectNode__field3_);
                return CtypesNodes.HandleFromPointerNode.convert(inliningTarget, pointer, getPointerValueAsObjectNode_);
            }
        }
    }

    /**
     * Factory for HandleFromLongNode, which chains a PointerFromLongNode and a
     * HandleFromPointerNode and is available only in inlined form.
     */
    @GeneratedBy(CtypesNodes.HandleFromLongNode.class)
    static final class HandleFromLongNodeGen {

        /**
         * The 13 state bits are the sum of its children's needs: 5 bits for PointerFromLongNode
         * plus 8 bits for HandleFromPointerNode. The four references are one for
         * PointerFromLongNode and three for HandleFromPointerNode.
         */
        @NeverDefault
        public static CtypesNodes.HandleFromLongNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 13, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CtypesNodes.HandleFromLongNode.class)
        @DenyReplace
        private static final class Inlined extends CtypesNodes.HandleFromLongNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> pointerFromLongNode__field1_;
            private final InlineSupport.ReferenceField<Node> handleFromPointerNode__field1_;
            private final InlineSupport.ReferenceField<Node> handleFromPointerNode__field2_;
            private final InlineSupport.ReferenceField<Node> handleFromPointerNode__field3_;
            private final PointerNodes.PointerFromLongNode pointerFromLongNode_;
            private final CtypesNodes.HandleFromPointerNode handleFromPointerNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CtypesNodes.HandleFromLongNode.class);
                state_0_ = target.getState(0, 13);
                pointerFromLongNode__field1_ = target.getReference(1, Node.class);
                handleFromPointerNode__field1_ = target.getReference(2, Node.class);
                handleFromPointerNode__field2_ = target.getReference(3, Node.class);
                handleFromPointerNode__field3_ = target.getReference(4, Node.class);
                // Bits 0 to 4 and reference 1 go to PointerFromLongNode.
                pointerFromLongNode_ = PointerNodesFactory.PointerFromLongNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.PointerFromLongNode.class, state_0_.subUpdater(0, 5), pointerFromLongNode__field1_));
                // Bits 5 to 12 and references 2 to 4 go to HandleFromPointerNode, which in turn
                // hands all eight bits to its own GetPointerValueAsObjectNode.
                handleFromPointerNode_ = HandleFromPointerNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.HandleFromPointerNode.class, state_0_.subUpdater(5, 8), handleFromPointerNode__field1_,
                                handleFromPointerNode__field2_, handleFromPointerNode__field3_));
            }

            @Override
            Object execute(Node inliningTarget, Object obj) {
                // state_0_ appears twice because both children draw their bits from the same host
                // field.
                assert InlineSupport.validate(inliningTarget, state_0_, pointerFromLongNode__field1_, state_0_, handleFromPointerNode__field1_, handleFromPointerNode__field2_, handleFromPointerNode__field3_);
                // Passes both inlined children to convert; this node adds no state or slow path of
                // its own.
                return CtypesNodes.HandleFromLongNode.convert(inliningTarget, obj, pointerFromLongNode_, handleFromPointerNode_);
            }
        }
    }

    /**
     * Factory for PyCDataFromBaseObjNode, available both as a shared uncached instance and in
     * inlined form.
     */
    @GeneratedBy(CtypesNodes.PyCDataFromBaseObjNode.class)
    public static final class PyCDataFromBaseObjNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CtypesNodes.PyCDataFromBaseObjNode getUncached() {
            return UNCACHED;
        }

        /**
         * Reserves 13 state bits and seven references, divided among five inlined helpers:
         * PRaiseNode 1 bit, PyTypeStgDictNode 6 bits and two references, CreateCDataObjectNode 1
         * bit and two references, PyCDataMallocBufferNode 1 bit and two references, MemcpyNode 4
         * bits and one reference. 1 + 6 + 1 + 1 + 4 = 13.
         */
        @NeverDefault
        public static CtypesNodes.PyCDataFromBaseObjNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 13, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CtypesNodes.PyCDataFromBaseObjNode.class)
        @DenyReplace
        private static final class Inlined extends CtypesNodes.PyCDataFromBaseObjNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> pyTypeStgDictNode__field1_;
            private final InlineSupport.ReferenceField<Node> pyTypeStgDictNode__field2_;
            private final InlineSupport.ReferenceField<Node> createCDataObjectNode__field1_;
            private final InlineSupport.ReferenceField<Node> createCDataObjectNode__field2_;
            private final InlineSupport.ReferenceField<Node> mallocBufferNode__field1_;
            private final InlineSupport.ReferenceField<Node> mallocBufferNode__field2_;
            private final InlineSupport.ReferenceField<Node> memcpyNode__field1_;
            private final PRaiseNode raiseNode_;
            private final StgDictBuiltins.PyTypeStgDictNode pyTypeStgDictNode_;
            private final CtypesNodes.CreateCDataObjectNode createCDataObjectNode_;
            private final CtypesNodes.PyCDataMallocBufferNode mallocBufferNode_;
            private final PointerNodes.MemcpyNode memcpyNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CtypesNodes.PyCDataFromBaseObjNode.class);
                state_0_ = target.getState(0, 13);
                pyTypeStgDictNode__field1_ = target.getReference(1, Node.class);
                pyTypeStgDictNode__field2_ = target.getReference(2, Node.class);
                createCDataObjectNode__field1_ = target.getReference(3, Node.class);
                createCDataObjectNode__field2_ = target.getReference(4, Node.class);
                mallocBufferNode__field1_ = target.getReference(5, Node.class);
                mallocBufferNode__field2_ = target.getReference(6, Node.class);
                memcpyNode__field1_ = target.getReference(7, Node.class);
                // PRaiseNode needs only bit 0 and no references.
                raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(0, 1)));
                // Bits 1 to 6 for the stg dict lookup node.
                pyTypeStgDictNode_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, state_0_.subUpdater(1, 6), pyTypeStgDictNode__field1_,
                                pyTypeStgDictNode__field2_));
                // Bit 7 for CreateCDataObjectNode, which uses it as its specialization flag.
                createCDataObjectNode_ = CreateCDataObjectNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.CreateCDataObjectNode.class, state_0_.subUpdater(7, 1), createCDataObjectNode__field1_,
                                createCDataObjectNode__field2_));
                // Bit 8 for the malloc buffer node; that node passes this same bit on to its own
                // inlined CreateCDataObjectNode.
                mallocBufferNode_ = PyCDataMallocBufferNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.PyCDataMallocBufferNode.class, state_0_.subUpdater(8, 1), mallocBufferNode__field1_,
                                mallocBufferNode__field2_));
                // Bits 9 to 12 and the last reference for MemcpyNode, completing the 13 reserved
                // bits.
                memcpyNode_ = PointerNodesFactory.MemcpyNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.MemcpyNode.class, state_0_.subUpdater(9, 4), memcpyNode__field1_));
            }

            /**
             * Has no bit of its own and no slow path; it forwards the source object, its
             * CDataObject, the index and the pointer to PyCData_FromBaseObj together with the five
             * inlined helpers in a fixed parameter order.
             */
            @Override
            public CDataObject execute(Node inliningTarget, Object src, CDataObject srcCDataObject, int index, Pointer ptr) {
                assert InlineSupport.validate(inliningTarget, state_0_, state_0_, pyTypeStgDictNode__field1_, pyTypeStgDictNode__field2_, state_0_, createCDataObjectNode__field1_, createCDataObjectNode__field2_,
                                state_0_, mallocBufferNode__field1_, mallocBufferNode__field2_, state_0_, memcpyNode__field1_);
                return CtypesNodes.PyCDataFromBaseObjNode.PyCData_FromBaseObj(inliningTarget, src, srcCDataObject, index, ptr, raiseNode_, pyTypeStgDictNode_, createCDataObjectNode_, mallocBufferNode_, memcpyNode_);
            }
        }

        /**
         * Uncached variant passing uncached versions of the same five helpers, in the same order
         * as the inlined variant.
         */
        @GeneratedBy(CtypesNodes.PyCDataFromBaseObjNode.class)
        @DenyReplace
        private static final class Uncached extends CtypesNodes.PyCDataFromBaseObjNode implements UnadoptableNode {

            Uncached() {
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public CDataObject execute(Node inliningTarget, Object src, CDataObject srcCDataObject, int index, Pointer ptr) {
                return CtypesNodes.PyCDataFromBaseObjNode.PyCData_FromBaseObj(inliningTarget, src, srcCDataObject, index, ptr, PRaiseNode.getUncached(), StgDictBuiltinsFactory.PyTypeStgDictNodeGen.getUncached(),
                                CreateCDataObjectNodeGen.getUncached(), PyCDataMallocBufferNodeGen.getUncached(), PointerNodesFactory.MemcpyNodeGen.getUncached());
            }

        }
    }

    /**
     * Factory for CreateCDataObjectNode, available as a shared uncached instance and in inlined
     * form with two lazily created caches.
     */
    @GeneratedBy(CtypesNodes.CreateCDataObjectNode.class)
    public static final class CreateCDataObjectNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CtypesNodes.CreateCDataObjectNode getUncached() {
            return UNCACHED;
        }

        /**
         * One state bit marks that the caches exist; the two references hold the IsSubtypeNode and
         * the GetInstanceShape node.
         */
        @NeverDefault
        public static CtypesNodes.CreateCDataObjectNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CtypesNodes.CreateCDataObjectNode.class)
        @DenyReplace
        private static final class Inlined extends CtypesNodes.CreateCDataObjectNode implements UnadoptableNode {

            /**
             * A single-bit field, so any non-zero value means the node has specialized.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<IsSubtypeNode> isSubtypeNode_;
            private final InlineSupport.ReferenceField<TypeNodes.GetInstanceShape> getInstanceShape_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CtypesNodes.CreateCDataObjectNode.class);
                state_0_ = target.getState(0, 1);
                isSubtypeNode_ = target.getReference(1, IsSubtypeNode.class);
                getInstanceShape_ = target.getReference(2, TypeNodes.GetInstanceShape.class);
            }

            /**
             * Fast path: requires the state bit and both cached nodes. PythonLanguage is looked up
             * on each call through the host node rather than stored in a field.
             */
            @Override
            public CDataObject execute(Node inliningTarget, Object type, Pointer b, int b_size, boolean owner) {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode_.get(inliningTarget);
                    if (isSubtypeNode__ != null) {
                        TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape_.get(inliningTarget);
                        if (getInstanceShape__ != null) {
                            PythonLanguage language__ = PythonLanguage.get(inliningTarget);
                            return CtypesNodes.CreateCDataObjectNode.doCreate(inliningTarget, type, b, b_size, owner, isSubtypeNode__, getInstanceShape__, language__);
                        }
                    }
                }
                // Any missing piece, including one of the two caches still being null, sends the
                // call to the interpreter to specialize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, type, b, b_size, owner);
            }

            /**
             * Creates and publishes IsSubtypeNode first, then GetInstanceShape, each behind its
             * own fence, and sets the state bit only after both references are stored, so a fast
             * path that sees the bit also finds both nodes.
             */
            private CDataObject executeAndSpecialize(Node inliningTarget, Object type, Pointer b, int b_size, boolean owner) {
                int state_0 = state_0_.get(inliningTarget);
                PythonLanguage language__ = null;
                IsSubtypeNode isSubtypeNode__ = inliningTarget.insert(IsSubtypeNode.create());
                Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.isSubtypeNode_.set(inliningTarget, isSubtypeNode__);
                TypeNodes.GetInstanceShape getInstanceShape__ = inliningTarget.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getInstanceShape_.set(inliningTarget, getInstanceShape__);
                language__ = PythonLanguage.get(inliningTarget);
                state_0 |= 1;
                state_0_.set(inliningTarget, state_0);
                return CtypesNodes.CreateCDataObjectNode.doCreate(inliningTarget, type, b, b_size, owner, isSubtypeNode__, getInstanceShape__, language__);
            }
        }

        /**
         * Uncached variant; it gets PythonLanguage from this shared node instead of from
         * inliningTarget, unlike the inlined variant.
         */
        @GeneratedBy(CtypesNodes.CreateCDataObjectNode.class)
        @DenyReplace
        private static final class Uncached extends CtypesNodes.CreateCDataObjectNode implements UnadoptableNode {

            Uncached() {
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public CDataObject execute(Node inliningTarget, Object type, Pointer b, int b_size, boolean owner) {
                return CtypesNodes.CreateCDataObjectNode.doCreate(inliningTarget, type, b, b_size, owner, IsSubtypeNode.getUncached(), TypeNodes.GetInstanceShape.getUncached(), PythonLanguage.get(this));
            }

        }
    }

    /**
     * Factory for PyCDataMallocBufferNode, available as a shared uncached instance and in inlined
     * form.
     */
    @GeneratedBy(CtypesNodes.PyCDataMallocBufferNode.class)
    public static final class PyCDataMallocBufferNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CtypesNodes.PyCDataMallocBufferNode getUncached() {
            return UNCACHED;
        }

        /**
         * The one bit and two references are exactly what CreateCDataObjectNode needs, because
         * this node passes all of them to that child and keeps nothing for itself.
         */
        @NeverDefault
        public static CtypesNodes.PyCDataMallocBufferNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CtypesNodes.PyCDataMallocBufferNode.class)
        @DenyReplace
        private static final class Inlined extends CtypesNodes.PyCDataMallocBufferNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> createCDataObjectNode__field1_;
            private final InlineSupport.ReferenceField<Node> createCDataObjectNode__field2_;
            private final CtypesNodes.CreateCDataObjectNode createCDataObjectNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CtypesNodes.PyCDataMallocBufferNode.class);
                state_0_ = target.getState(0, 1);
                createCDataObjectNode__field1_ = target.getReference(1, Node.class);
                createCDataObjectNode__field2_ = target.getReference(2, Node.class);
                // subUpdater(0, 1) hands the child the whole single-bit field, so the host's bit
                // is in effect CreateCDataObjectNode's specialization flag.
                createCDataObjectNode_ = CreateCDataObjectNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.CreateCDataObjectNode.class, state_0_.subUpdater(0, 1), createCDataObjectNode__field1_,
                                createCDataObjectNode__field2_));
            }

            /**
             * Forwards the cdata object and the StgDictObject to doCreate with the inlined
             * CreateCDataObjectNode; no specialization happens at this level.
             */
            @Override
            public CDataObject execute(Node inliningTarget, Object cdata, StgDictObject proto) {
                assert InlineSupport.validate(inliningTarget, state_0_, createCDataObjectNode__field1_, createCDataObjectNode__field2_);
                return CtypesNodes.PyCDataMallocBufferNode.doCreate(inliningTarget, cdata, proto, createCDataObjectNode_);
            }
        }

        /**
         * Uncached variant that supplies the shared uncached CreateCDataObjectNode.
         */
        @GeneratedBy(CtypesNodes.PyCDataMallocBufferNode.class)
        @DenyReplace
        private static final class Uncached extends CtypesNodes.PyCDataMallocBufferNode implements UnadoptableNode {

            Uncached() {
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public CDataObject execute(Node inliningTarget, Object cdata, StgDictObject proto) {
                return CtypesNodes.PyCDataMallocBufferNode.doCreate(inliningTarget, cdata, proto, CreateCDataObjectNodeGen.getUncached());
            }

        }
    }

    /**
     * Factory for GenericPyCDataNewNode, offered only in inlined form.
     */
    @GeneratedBy(CtypesNodes.GenericPyCDataNewNode.class)
    public static final class GenericPyCDataNewNodeGen {

        /**
         * Reserves the same one bit and two references as PyCDataMallocBufferNode, since it passes
         * them all down; the chain GenericPyCDataNewNode, PyCDataMallocBufferNode,
         * CreateCDataObjectNode therefore shares one bit and two references in the host.
         */
        @NeverDefault
        public static CtypesNodes.GenericPyCDataNewNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CtypesNodes.GenericPyCDataNewNode.class)
        @DenyReplace
        private static final class Inlined extends CtypesNodes.GenericPyCDataNewNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> mallocBufferNode__field1_;
            private final InlineSupport.ReferenceField<Node> mallocBufferNode__field2_;
            private final CtypesNodes.PyCDataMallocBufferNode mallocBufferNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CtypesNodes.GenericPyCDataNewNode.class);
                state_0_ = target.getState(0, 1);
                mallocBufferNode__field1_ = target.getReference(1, Node.class);
                mallocBufferNode__field2_ = target.getReference(2, Node.class);
                mallocBufferNode_ = PyCDataMallocBufferNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.PyCDataMallocBufferNode.class, state_0_.subUpdater(0, 1), mallocBufferNode__field1_,
                                mallocBufferNode__field2_));
            }

            /**
             * Forwards the type and its StgDictObject to doCreate with the inlined malloc buffer
             * node.
             */
            @Override
            public CDataObject execute(Node inliningTarget, Object type, StgDictObject dict) {
                assert InlineSupport.validate(inliningTarget, state_0_, mallocBufferNode__field1_, mallocBufferNode__field2_);
                return CtypesNodes.GenericPyCDataNewNode.doCreate(inliningTarget, type, dict, mallocBufferNode_);
            }
        }
    }

    /**
     * Factory for CDataGetBufferNode, offered only in inlined form and needing the largest layout
     * in this factory.
     */
    @GeneratedBy(CtypesNodes.CDataGetBufferNode.class)
    public static final class CDataGetBufferNodeGen {

        /**
         * Needs 54 state bits in total, split over two fields because a state field is read as an
         * int: 31 bits in the first and 23 in the second. The 19 references are 3 for
         * GetPointerValueAsObjectNode, 2 for GetClassNode, 4 for PyObjectTypeCheck, 2 for
         * PyTypeStgDictNode and 8 for the lazily created cached nodes, in that order.
         */
        @NeverDefault
        public static CtypesNodes.CDataGetBufferNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 31, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(bits = 23, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CtypesNodes.CDataGetBufferNode.class)
        @DenyReplace
        private static final class Inlined extends CtypesNodes.CDataGetBufferNode implements UnadoptableNode {

            /**
             * First state field: bit 0 is this node's specialization flag and bits 1 to 30 belong
             * to three inlined children.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Second state field, used entirely by the inlined type check node.
             */
            private final InlineSupport.StateField state_1_;
            private final InlineSupport.ReferenceField<Node> getPointerValue__field1_;
            private final InlineSupport.ReferenceField<Node> getPointerValue__field2_;
            private final InlineSupport.ReferenceField<Node> getPointerValue__field3_;
            private final InlineSupport.ReferenceField<Node> getClassNode__field1_;
            private final InlineSupport.ReferenceField<Node> getClassNode__field2_;
            private final InlineSupport.ReferenceField<Node> typeCheck__field1_;
            private final InlineSupport.ReferenceField<Node> typeCheck__field2_;
            private final InlineSupport.ReferenceField<Node> typeCheck__field3_;
            private final InlineSupport.ReferenceField<Node> typeCheck__field4_;
            private final InlineSupport.ReferenceField<Node> stgDictNode__field1_;
            private final InlineSupport.ReferenceField<Node> stgDictNode__field2_;
            private final InlineSupport.ReferenceField<TruffleString.SwitchEncodingNode> switchEncodingNode_;
            private final InlineSupport.ReferenceField<TruffleString.GetInternalByteArrayNode> getInternalByteArrayNode_;
            private final InlineSupport.ReferenceField<CStructAccess.AllocateNode> allocateNode_;
            private final InlineSupport.ReferenceField<CStructAccess.WriteByteNode> writeByteNode_;
            private final InlineSupport.ReferenceField<CStructAccess.WritePointerNode> writePointerNode_;
            private final InlineSupport.ReferenceField<CStructAccess.WriteObjectNewRefNode> writeObjectNewRefNode_;
            private final InlineSupport.ReferenceField<CStructAccess.WriteLongNode> writeLongNode_;
            private final InlineSupport.ReferenceField<CStructAccess.WriteIntNode> writeIntNode_;
            private final PointerNodes.GetPointerValueAsObjectNode getPointerValue_;
            private final GetClassNode getClassNode_;
            private final PyObjectTypeCheck typeCheck_;
            private final StgDictBuiltins.PyTypeStgDictNode stgDictNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CtypesNodes.CDataGetBufferNode.class);
                state_0_ = target.getState(0, 31);
                state_1_ = target.getState(1, 23);
                // Reference indexes start at 2 because indexes 0 and 1 are the two state fields.
                getPointerValue__field1_ = target.getReference(2, Node.class);
                getPointerValue__field2_ = target.getReference(3, Node.class);
                getPointerValue__field3_ = target.getReference(4, Node.class);
                getClassNode__field1_ = target.getReference(5, Node.class);
                getClassNode__field2_ = target.getReference(6, Node.class);
                typeCheck__field1_ = target.getReference(7, Node.class);
                typeCheck__field2_ = target.getReference(8, Node.class);
                typeCheck__field3_ = target.getReference(9, Node.class);
                typeCheck__field4_ = target.getReference(10, Node.class);
                stgDictNode__field1_ = target.getReference(11, Node.class);
                stgDictNode__field2_ = target.getReference(12, Node.class);
                // Indexes 13 to 20 hold the eight cached nodes that executeAndSpecialize creates;
                // they are null until then.
                switchEncodingNode_ = target.getReference(13, TruffleString.SwitchEncodingNode.class);
                getInternalByteArrayNode_ = target.getReference(14, TruffleString.GetInternalByteArrayNode.class);
                allocateNode_ = target.getReference(15, CStructAccess.AllocateNode.class);
                writeByteNode_ = target.getReference(16, CStructAccess.WriteByteNode.class);
                writePointerNode_ = target.getReference(17, CStructAccess.WritePointerNode.class);
                writeObjectNewRefNode_ = target.getReference(18, CStructAccess.WriteObjectNewRefNode.class);
                writeLongNode_ = target.getReference(19, CStructAccess.WriteLongNode.class);
                writeIntNode_ = target.getReference(20, CStructAccess.WriteIntNode.class);
                // Bits 1 to 8 of the first field go to the pointer value node.
                getPointerValue_ = PointerNodesFactory.GetPointerValueAsObjectNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.GetPointerValueAsObjectNode.class, state_0_.subUpdater(1, 8),
                                getPointerValue__field1_, getPointerValue__field2_, getPointerValue__field3_));
                // Bits 9 to 24 go to GetClassNode, the same 16-bit width it gets in PyTypeCheck.
                getClassNode_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, state_0_.subUpdater(9, 16), getClassNode__field1_, getClassNode__field2_));
                // The type check node gets all 23 bits of the second field.
                typeCheck_ = PyObjectTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectTypeCheck.class, state_1_.subUpdater(0, 23), typeCheck__field1_, typeCheck__field2_, typeCheck__field3_,
                                typeCheck__field4_));
                // Bits 25 to 30 go to the stg dict node, so 1 + 8 + 16 + 6 = 31 bits of the first
                // field are used.
                stgDictNode_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, state_0_.subUpdater(25, 6), stgDictNode__field1_,
                                stgDictNode__field2_));
            }

            /**
             * Fast path: needs bit 0 and all eight cached nodes; the nested checks mean a single
             * null reference is enough to fall through to specialization.
             */
            @Override
            public void execute(Node inliningTarget, CDataObject src, Object pp, int flags) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 1) != 0) {
                    TruffleString.SwitchEncodingNode switchEncodingNode__ = this.switchEncodingNode_.get(inliningTarget);
                    if (switchEncodingNode__ != null) {
                        TruffleString.GetInternalByteArrayNode getInternalByteArrayNode__ = this.getInternalByteArrayNode_.get(inliningTarget);
                        if (getInternalByteArrayNode__ != null) {
                            CStructAccess.AllocateNode allocateNode__ = this.allocateNode_.get(inliningTarget);
                            if (allocateNode__ != null) {
                                CStructAccess.WriteByteNode writeByteNode__ = this.writeByteNode_.get(inliningTarget);
                                if (writeByteNode__ != null) {
                                    CStructAccess.WritePointerNode writePointerNode__ = this.writePointerNode_.get(inliningTarget);
                                    if (writePointerNode__ != null) {
                                        CStructAccess.WriteObjectNewRefNode writeObjectNewRefNode__ = this.writeObjectNewRefNode_.get(inliningTarget);
                                        if (writeObjectNewRefNode__ != null) {
                                            CStructAccess.WriteLongNode writeLongNode__ = this.writeLongNode_.get(inliningTarget);
                                            if (writeLongNode__ != null) {
                                                CStructAccess.WriteIntNode writeIntNode__ = this.writeIntNode_.get(inliningTarget);
                                                if (writeIntNode__ != null) {
                                                    assert InlineSupport.validate(inliningTarget, state_0_, getPointerValue__field1_, getPointerValue__field2_, getPointerValue__field3_, state_0_, getClassNode__field1_,
                                                                    getClassNode__field2_, state_1_, typeCheck__field1_, typeCheck__field2_, typeCheck__field3_, typeCheck__field4_, state_0_, stgDictNode__field1_,
                                                                    stgDictNode__field2_);
                                                    // Hands getBuffer the four inlined children followed
                                                    // by the eight cached nodes; the parameter order
                                                    // must match its declaration.
                                                    CtypesNodes.CDataGetBufferNode.getBuffer(inliningTarget, src, pp, flags, getPointerValue_, getClassNode_, typeCheck_, stgDictNode_, switchEncodingNode__,
                                                                    getInternalByteArrayNode__, allocateNode__, writeByteNode__, writePointerNode__, writeObjectNewRefNode__, writeLongNode__, writeIntNode__);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached on the first call or when any cache is missing; compiled code is
                // invalidated before the caches are filled.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, src, pp, flags);
            }

            /**
             * Creates the eight cached nodes in a fixed order, adopts each under the host with
             * insert, and publishes each behind a fence. Bit 0 is set only after all eight
             * references are stored, so the fast path never sees the bit with a half-filled set of
             * caches from this thread. Bits 1 to 30 read at entry are written back unchanged.
             */
            private void executeAndSpecialize(Node inliningTarget, CDataObject src, Object pp, int flags) {
                int state_0 = state_0_.get(inliningTarget);
                TruffleString.SwitchEncodingNode switchEncodingNode__ = inliningTarget.insert(TruffleString.SwitchEncodingNode.create());
                Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.switchEncodingNode_.set(inliningTarget, switchEncodingNode__);
                TruffleString.GetInternalByteArrayNode getInternalByteArrayNode__ = inliningTarget.insert(TruffleString.GetInternalByteArrayNode.create());
                Objects.requireNonNull(getInternalByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getInternalByteArrayNode_.set(inliningTarget, getInternalByteArrayNode__);
                CStructAccess.AllocateNode allocateNode__ = inliningTarget.insert(CStructAccessFactory.AllocateNodeGen.create());
                Objects.requireNonNull(allocateNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.allocateNode_.set(inliningTarget, allocateNode__);
                CStructAccess.WriteByteNode writeByteNode__ = inliningTarget.insert(CStructAccessFactory.WriteByteNodeGen.create());
                Objects.requireNonNull(writeByteNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeByteNode_.set(inliningTarget, writeByteNode__);
                CStructAccess.WritePointerNode writePointerNode__ = inliningTarget.insert(CStructAccessFactory.WritePointerNodeGen.create());
                Objects.requireNonNull(writePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writePointerNode_.set(inliningTarget, writePointerNode__);
                CStructAccess.WriteObjectNewRefNode writeObjectNewRefNode__ = inliningTarget.insert(CStructAccessFactory.WriteObjectNewRefNodeGen.create());
                Objects.requireNonNull(writeObjectNewRefNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeObjectNewRefNode_.set(inliningTarget, writeObjectNewRefNode__);
                CStructAccess.WriteLongNode writeLongNode__ = inliningTarget.insert(CStructAccessFactory.WriteLongNodeGen.create());
                Objects.requireNonNull(writeLongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeLongNode_.set(inliningTarget, writeLongNode__);
                CStructAccess.WriteIntNode writeIntNode__ = inliningTarget.insert(CStructAccessFactory.WriteIntNodeGen.create());
                Objects.requireNonNull(writeIntNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeIntNode_.set(inliningTarget, writeIntNode__);
                // Only bit 0 is ORed in; for example a first field holding 0x200 becomes 0x201,
                // keeping the children's bits.
                state_0 |= 1;
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, getPointerValue__field1_, getPointerValue__field2_, getPointerValue__field3_, state_0_, getClassNode__field1_, getClassNode__field2_, state_1_,
                                typeCheck__field1_, typeCheck__field2_, typeCheck__field3_, typeCheck__field4_, state_0_, stgDictNode__field1_, stgDictNode__field2_);
                // The first call is served here directly with the freshly created nodes instead of
                // re-entering execute.
                CtypesNodes.CDataGetBufferNode.getBuffer(inliningTarget, src, pp, flags, getPointerValue_, getClassNode_, typeCheck_, stgDictNode_, switchEncodingNode__, getInternalByteArrayNode__, allocateNode__,
                                writeByteNode__, writePointerNode__, writeObjectNewRefNode__, writeLongNode__, writeIntNode__);
            }
        }
    }

    /**
     * Factory for CDataReleaseBufferNode, offered only in inlined form with two lazily created
     * caches.
     */
    @GeneratedBy(CtypesNodes.CDataReleaseBufferNode.class)
    public static final class CDataReleaseBufferNodeGen {

        /**
         * One bit marks that the caches exist; the references hold the ReadPointerNode and the
         * FreeNode.
         */
        @NeverDefault
        public static CtypesNodes.CDataReleaseBufferNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CtypesNodes.CDataReleaseBufferNode.class)
        @DenyReplace
        private static final class Inlined extends CtypesNodes.CDataReleaseBufferNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CStructAccess.ReadPointerNode> readPointerNode_;
            private final InlineSupport.ReferenceField<CStructAccess.FreeNode> freeNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CtypesNodes.CDataReleaseBufferNode.class);
                state_0_ = target.getState(0, 1);
                readPointerNode_ = target.getReference(1, CStructAccess.ReadPointerNode.class);
                freeNode_ = target.getReference(2, CStructAccess.FreeNode.class);
            }

            /**
             * Fast path: requires the state bit and both cached nodes, then calls getBuffer with
             * the buffer object; inliningTarget is not passed on.
             */
            @Override
            public void execute(Node inliningTarget, Object buf) {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    CStructAccess.ReadPointerNode readPointerNode__ = this.readPointerNode_.get(inliningTarget);
                    if (readPointerNode__ != null) {
                        CStructAccess.FreeNode freeNode__ = this.freeNode_.get(inliningTarget);
                        if (freeNode__ != null) {
                            CtypesNodes.CDataReleaseBufferNode.getBuffer(buf, readPointerNode__, freeNode__);
                            return;
                        }
                    }
                }
                // A missing cache or an unset bit moves the call to the interpreter to create the
                // nodes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, buf);
            }

            /**
             * Creates and publishes the ReadPointerNode, then the FreeNode, each behind a fence,
             * and sets the state bit last so a reader that sees the bit finds both references.
             */
            private void executeAndSpecialize(Node inliningTarget, Object buf) {
                int state_0 = state_0_.get(inliningTarget);
                CStructAccess.ReadPointerNode readPointerNode__ = inliningTarget.insert(CStructAccessFactory.ReadPointerNodeGen.create());
                Objects.requireNonNull(readPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readPointerNode_.set(inliningTarget, readPointerNode__);
                CStructAccess.FreeNode freeNode__ = inliningTarget.insert(CStructAccess.FreeNode.create());
                Objects.requireNonNull(freeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.freeNode_.set(inliningTarget, freeNode__);
                state_0 |= 1;
                state_0_.set(inliningTarget, state_0);
                // Completes the first call with the nodes just created, exactly as the fast path
                // would.
                CtypesNodes.CDataReleaseBufferNode.getBuffer(buf, readPointerNode__, freeNode__);
            }
        }
    }
}
