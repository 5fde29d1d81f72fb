/*
 * Returns the type flags of an object as a long by calling the inherited get with the inlined
 * class lookup and a GetTypeFlagsNode child. The child is created on the first execution, in
 * executeAndSpecialize, which inserts and publishes it and then sets bit 0 of state_0_. After
 * that, execute goes straight to get. An uncached singleton runs the same lookup behind a
 * TruffleBoundary using uncached helpers.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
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

@GeneratedBy(GetTPFlagsNode.class)
@SuppressWarnings("unused")
public final class GetTPFlagsNodeGen extends GetTPFlagsNode {

    /**
     * Bit 0 marks get as active, and bits 1-16 hold the inlined class lookup's state.
     */
    private static final InlineSupport.StateField STATE_0_GetTPFlagsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(
                    InlineSupport.InlineTarget.create(GetClassNode.class,
                                    STATE_0_GetTPFlagsNode_UPDATER.subUpdater(1, 16),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));

    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    /**
     * Stays null until the first execution inserts it. execute checks for null in addition to
     * testing the bit.
     */
    @Node.Child private TypeNodes.GetTypeFlagsNode getTypeFlagsNode_;
    @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;

    private GetTPFlagsNodeGen() {
    }

    @Override
    public long execute(Object object) {
        int state_0 = state_0_;
        // The fast path requires both the active bit and a stored child. Otherwise control falls
        // through to the slow path.
        if ((state_0 & 0b1) != 0 /* is-active get(Object, Node, GetTypeFlagsNode, GetClassNode) */) {
            TypeNodes.GetTypeFlagsNode getTypeFlagsNode__ = this.getTypeFlagsNode_;
            if (getTypeFlagsNode__ != null) {
                Node inliningTarget = this;
                return get(object, inliningTarget, getTypeFlagsNode__, INLINED_GET_CLASS_NODE_);
            }
        }
        // Invalidates compiled code so that the specialization below runs in the interpreter.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(object);
    }

    private long executeAndSpecialize(Object object) {
        int state_0 = state_0_;
        Node inliningTarget = null;
        inliningTarget = this;
        // insert adopts the new flags node as a child of this node.
        TypeNodes.GetTypeFlagsNode getTypeFlagsNode__ = super.insert(TypeNodesFactory.GetTypeFlagsNodeGen.create());
        Objects.requireNonNull(getTypeFlagsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                        + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // Makes the child's construction visible before the field is published to other threads.
        VarHandle.storeStoreFence();
        this.getTypeFlagsNode_ = getTypeFlagsNode__;
        // The bit is set after the child is stored, so a later execute that sees the bit also
        // finds the child.
        state_0 = state_0 | 0b1 /* add-active get(Object, Node, GetTypeFlagsNode, GetClassNode) */;
        state_0_ = state_0;
        return get(object, inliningTarget, getTypeFlagsNode__, INLINED_GET_CLASS_NODE_);
    }

    @NeverDefault
    public static GetTPFlagsNode create() {
        return new GetTPFlagsNodeGen();
    }

    @NeverDefault
    public static GetTPFlagsNode getUncached() {
        return UNCACHED;
    }

    /**
     * One shared instance with no state, used where a cached node cannot be adopted.
     */
    private static final Uncached UNCACHED = new Uncached();

    @GeneratedBy(GetTPFlagsNode.class)
    @DenyReplace
    private static final class Uncached extends GetTPFlagsNode implements UnadoptableNode {

        /**
         * TruffleBoundary keeps this uncached path from being inlined into compiled code.
         */
        @Override
        @CompilerDirectives.TruffleBoundary
        public long execute(Object object) {
            // This node itself stands in as the inlining target, and the uncached helpers keep no
            // state in it.
            return get(object, this, TypeNodes.GetTypeFlagsNode.getUncached(), GetClassNode.getUncached());
        }
    }
}
