/*
 * Answers whether an object's Python class matches a given type. doGeneric receives a class-lookup
 * node, a same-type node and a subtype-check node. It has one specialization, activated on the
 * first call by creating and caching an IsSubtypeNode. One 23-bit state word is shared: bit 0
 * marks that specialization, bits 1-16 belong to the inlined GetClassNode, and bits 17-22 belong
 * to the inlined IsSameTypeNode. There are three forms: a cached node whose state lives in its own
 * fields, an Inlined form that reaches the same layout through a host node's fields, and an
 * Uncached form that always uses uncached helpers.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyObjectTypeCheck.class)
public final class PyObjectTypeCheckNodeGen extends PyObjectTypeCheck {

    /**
     * Accessor over this class's own state_0_; the subUpdater calls below cut it into
     * non-overlapping bit ranges for the inlined helpers.
     */
    private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * Uses 16 bits starting at bit 1, leaving bit 0 free for this node's own specialization flag;
     * its two child slots are getClassNode__field1_ and getClassNode__field2_.
     */
    private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_UPDATER.subUpdater(1, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
    /**
     * Uses 6 bits starting at bit 17 (bits 17-22), so it ends right where the 23-bit state
     * declared in inline ends.
     */
    private static final TypeNodes.IsSameTypeNode INLINED_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class, STATE_UPDATER.subUpdater(17, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isSameTypeNode__field1_", Node.class)));

    private static final Uncached UNCACHED = new Uncached();

    /**
     * Packed state word shared by this node and its two inlined helpers; see the bit ranges above.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;
    @Child @InlineSupport.UnsafeAccessedField private Node isSameTypeNode__field1_;
    @Child private IsSubtypeNode isSubtypeNode_;

    private PyObjectTypeCheckNodeGen() {
    }

    /**
     * Passes this, not the inliningTarget argument, to doGeneric, because the static inlined
     * helpers resolve their fields against an instance of this class.
     */
    @Override
    public boolean execute(Node inliningTarget, Object object, Object type) {
        int state = state_0_;
        if ((state & 0b1) != 0 /* is-active isSubtypeNode */) {
            IsSubtypeNode isSubtypeNodeCached = this.isSubtypeNode_;
            // A null read with the bit set falls through to specialization rather than passing
            // null to doGeneric.
            if (isSubtypeNodeCached != null) {
                return PyObjectTypeCheck.doGeneric(this, object, type, INLINED_GET_CLASS_NODE_, INLINED_IS_SAME_TYPE_NODE_, isSubtypeNodeCached);
            }
        }
        // Runs only before the first specialization or on a null cache; it leaves compiled code so
        // the state change is picked up.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(inliningTarget, object, type);
    }

    private boolean executeAndSpecialize(Node inliningTarget, Object object, Object type) {
        int state = state_0_;
        // insert adopts the new subtype node as a child of this node before it is stored.
        IsSubtypeNode isSubtypeNodeCached = this.insert((IsSubtypeNode.create()));
        // Fails fast if IsSubtypeNode.create() returns null, since a null value here would be
        // indistinguishable from an uninitialised cache.
        Objects.requireNonNull(isSubtypeNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // Orders the child's construction before its publication through isSubtypeNode_, so a
        // racing reader sees either null or a complete node.
        VarHandle.storeStoreFence();
        this.isSubtypeNode_ = isSubtypeNodeCached;
        state = state | 0b1 /* add-active isSubtypeNode */;
        state_0_ = state;
        return PyObjectTypeCheck.doGeneric(this, object, type, INLINED_GET_CLASS_NODE_, INLINED_IS_SAME_TYPE_NODE_, isSubtypeNodeCached);
    }

    @NeverDefault
    public static PyObjectTypeCheck create() {
        return new PyObjectTypeCheckNodeGen();
    }

    @NeverDefault
    public static PyObjectTypeCheck getUncached() {
        return UNCACHED;
    }

    /**
     * The host must provide 23 state bits and four Node reference fields, matching the indices 0-4
     * read by Inlined.
     */
    @NeverDefault
    public static PyObjectTypeCheck inline(@InlineSupport.RequiredField(bits = 23, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Form embedded in a host node: the state word and all four child slots are read from the host
     * through the fields taken from the target.
     */
    @DenyReplace
    @GeneratedBy(PyObjectTypeCheck.class)
    private static final class Inlined extends PyObjectTypeCheck implements UnadoptableNode {

        private final InlineSupport.StateField state;
        private final InlineSupport.ReferenceField<Node> getClassNodeField1;
        private final InlineSupport.ReferenceField<Node> getClassNodeField2;
        private final InlineSupport.ReferenceField<Node> isSameTypeNodeField1;
        private final InlineSupport.ReferenceField<IsSubtypeNode> isSubtypeNode_;
        private final GetClassNode getClassNode_;
        private final TypeNodes.IsSameTypeNode isSameTypeNode_;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyObjectTypeCheck.class);
            // Covers all 23 bits: bit 0 for this node and bits 1-22 for the helpers, split the
            // same way as in the cached form.
            this.state = target.getState(0, 23);
            this.getClassNodeField1 = target.getReference(1, Node.class);
            this.getClassNodeField2 = target.getReference(2, Node.class);
            this.isSameTypeNodeField1 = target.getReference(3, Node.class);
            // Reference index 4 holds the non-inlined IsSubtypeNode; indices 1-3 hold the helpers'
            // child slots.
            this.isSubtypeNode_ = target.getReference(4, IsSubtypeNode.class);
            // Built per instance rather than statically, because the helper's fields belong to the
            // host class chosen by the target.
            this.getClassNode_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, state.subUpdater(1, 16), getClassNodeField1, getClassNodeField2));
            this.isSameTypeNode_ = TypeNodesFactory.IsSameTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class, state.subUpdater(17, 6), isSameTypeNodeField1));
        }

        @Override
        public boolean execute(Node inliningTarget, Object object, Object type) {
            int state = this.state.get(inliningTarget);
            if ((state & 0b1) != 0 /* is-active isSubtypeNode */) {
                IsSubtypeNode isSubtypeNodeCached = this.isSubtypeNode_.get(inliningTarget);
                if (isSubtypeNodeCached != null) {
                    // Assertion-only check that inliningTarget really owns the fields this
                    // instance was built with.
                    assert InlineSupport.validate(inliningTarget, this.state, getClassNodeField1, getClassNodeField2, this.state, isSameTypeNodeField1);
                    return PyObjectTypeCheck.doGeneric(inliningTarget, object, type, getClassNode_, isSameTypeNode_, isSubtypeNodeCached);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, object, type);
        }

        private boolean executeAndSpecialize(Node inliningTarget, Object object, Object type) {
            int state = this.state.get(inliningTarget);
            // The subtype node is adopted under inliningTarget, the node that owns the reference
            // field, because Inlined itself is unadoptable.
            IsSubtypeNode isSubtypeNodeCached = (IsSubtypeNode) inliningTarget.insert((IsSubtypeNode.create()));
            Objects.requireNonNull(isSubtypeNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            // Published after the fence, then the state bit is set, so a reader that sees the bit
            // and a non-null cache gets a complete node.
            this.isSubtypeNode_.set(inliningTarget, isSubtypeNodeCached);
            state = state | 0b1 /* add-active isSubtypeNode */;
            this.state.set(inliningTarget, state);
            assert InlineSupport.validate(inliningTarget, this.state, getClassNodeField1, getClassNodeField2, this.state, isSameTypeNodeField1);
            return PyObjectTypeCheck.doGeneric(inliningTarget, object, type, getClassNode_, isSameTypeNode_, isSubtypeNodeCached);
        }

    }

    /**
     * Stateless form; it keeps no fields, so one shared instance serves every caller.
     */
    @DenyReplace
    @GeneratedBy(PyObjectTypeCheck.class)
    private static final class Uncached extends PyObjectTypeCheck implements UnadoptableNode {

        /**
         * Marked TruffleBoundary so partial evaluation does not inline the uncached helper calls
         * into compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        @Override
        public boolean execute(Node inliningTarget, Object object, Object type) {
            return PyObjectTypeCheck.doGeneric(inliningTarget, object, type, GetClassNode.getUncached(), TypeNodesFactory.IsSameTypeNodeGen.getUncached(), IsSubtypeNode.getUncached());
        }

    }
}
