/*
 * Runs the static SetupAwithNode.setup routine for a frame and stack top, handing it a class
 * lookup, two special-method lookups, a unary call node and a raise node. On the cached path those
 * helpers are inlined into this node: their state sits in bit ranges of the single int state_0_,
 * and their child nodes sit in the paired reference fields. The first execute call inserts the
 * CallUnaryMethodNode child and sets bit 0. Later calls go straight to setup. A shared uncached
 * instance instead passes the uncached variant of each helper on every call.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(SetupAwithNode.class)
public final class SetupAwithNodeGen extends SetupAwithNode {

    /**
     * Layout of state_0_ follows from the subUpdater offsets and lengths below: bit 0 marks the
     * one specialization active, bits 1 to 16 belong to the class lookup, bits 17 to 22 and 23 to
     * 28 belong to the two method lookups, and bit 29 belongs to the raise node.
     */
    private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * subUpdater(1, 16) gives the inlined class node bits 1 through 16, so its state shares the
     * int with bit 0 without overlapping it.
     */
    private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, SetupAwithNodeGen.STATE_UPDATER.subUpdater(1, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
    private static final LookupSpecialMethodNode.Dynamic INLINED_LOOKUP_AENTER_ = LookupSpecialMethodNodeGen.DynamicNodeGen.inline(InlineSupport.InlineTarget.create(LookupSpecialMethodNode.Dynamic.class, SetupAwithNodeGen.STATE_UPDATER.subUpdater(17, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAEnter__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAEnter__field2_", Node.class)));
    private static final LookupSpecialMethodNode.Dynamic INLINED_LOOKUP_AEXIT_ = LookupSpecialMethodNodeGen.DynamicNodeGen.inline(InlineSupport.InlineTarget.create(LookupSpecialMethodNode.Dynamic.class, SetupAwithNodeGen.STATE_UPDATER.subUpdater(23, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAExit__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAExit__field2_", Node.class)));
    /**
     * The raise node needs only one state bit and no reference fields.
     */
    private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, SetupAwithNodeGen.STATE_UPDATER.subUpdater(29, 1)));

    private static final SetupAwithNodeGen.Uncached UNCACHED = new SetupAwithNodeGen.Uncached();

    /**
     * Compiled code treats this compilation-final value as a constant, so any change to it must
     * come with an invalidation.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

    /**
     * These slots are found by name through MethodHandles lookups in the static initializers, so
     * renaming one breaks that lookup.
     */
    @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;
    @Child @InlineSupport.UnsafeAccessedField private Node lookupAEnter__field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node lookupAEnter__field2_;
    @Child @InlineSupport.UnsafeAccessedField private Node lookupAExit__field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node lookupAExit__field2_;
    /**
     * Stays null until the first execute call inserts it.
     */
    @Child private CallUnaryMethodNode callEnter;

    private SetupAwithNodeGen() {
    }

    @Override
    public int execute(Frame frame, int stackTop) {
        int state_0 = state_0_;
        // The fast path needs both bit 0 and a non-null callEnter; if either is missing, control
        // falls through to specialization.
        if ((state_0 & 0b1) != 0 /* is-active setup(VirtualFrame, int, Node, GetClassNode, Dynamic, Dynamic, CallUnaryMethodNode, PRaiseNode) */) {
            CallUnaryMethodNode callEnterNode__ = (this.callEnter);
            if (callEnterNode__ != null) {
                Node inlineTarget = this;
                return SetupAwithNode.setup((VirtualFrame) frame, stackTop, inlineTarget, INLINED_GET_CLASS_NODE_, INLINED_LOOKUP_AENTER_, INLINED_LOOKUP_AEXIT_, callEnterNode__, INLINED_RAISE_NODE_);
            }
        }
        // Specializing mutates the node, so any compiled code built on the old state is dropped
        // and execution continues in the interpreter.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, stackTop);
    }

    private int executeAndSpecialize(Frame frame, int stackTop) {
        int state_0 = state_0_;
        Node inlineTarget1 = null;
        inlineTarget1 = this;
        // insert adopts the new node as a child of this node, placing it in the tree.
        CallUnaryMethodNode callEnterNode__ = this.insert((CallUnaryMethodNode.create()));
        // A null cache is rejected because a null callEnter is what execute treats as not yet
        // specialized.
        Objects.requireNonNull(callEnterNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // The fence orders the stores that built the child before it is published in callEnter, so
        // a thread reading the field does not see a partly built node.
        VarHandle.storeStoreFence();
        this.callEnter = callEnterNode__;
        // Bit 0 is set only after callEnter is stored, the same order in which execute checks
        // them.
        state_0 = state_0 | 0b1 /* add-active setup(VirtualFrame, int, Node, GetClassNode, Dynamic, Dynamic, CallUnaryMethodNode, PRaiseNode) */;
        state_0_ = state_0;
        return SetupAwithNode.setup((VirtualFrame) frame, stackTop, inlineTarget1, INLINED_GET_CLASS_NODE_, INLINED_LOOKUP_AENTER_, INLINED_LOOKUP_AEXIT_, callEnterNode__, INLINED_RAISE_NODE_);
    }

    /**
     * The new node starts with state 0, so its first execute call takes the specialization path.
     */
    @NeverDefault
    public static SetupAwithNode create() {
        return new SetupAwithNodeGen();
    }

    /**
     * Returns the one shared instance, which keeps no state of its own.
     */
    @NeverDefault
    public static SetupAwithNode getUncached() {
        return SetupAwithNodeGen.UNCACHED;
    }

    /**
     * DenyReplace and UnadoptableNode keep this shared instance from being replaced or adopted
     * into any caller's tree.
     */
    @GeneratedBy(SetupAwithNode.class)
    @DenyReplace
    private static final class Uncached extends SetupAwithNode implements UnadoptableNode {

        @Override
        public int execute(Frame frame, int stackTop) {
            // This node is the inline target and every helper is uncached, so no state bits or
            // child fields are used.
            return SetupAwithNode.setup((VirtualFrame) frame, stackTop, this, GetClassNode.getUncached(), LookupSpecialMethodNodeGen.DynamicNodeGen.getUncached(), LookupSpecialMethodNodeGen.DynamicNodeGen.getUncached(), CallUnaryMethodNode.getUncached(), PRaiseNode.getUncached());
        }
    }
}
