/*
 * Runs the static SetupWithNode.setup routine for a frame and stack top, giving it a class lookup,
 * two special-method lookups, a unary call node and a raise node. The cached node inlines those
 * helpers: their state is packed into bit ranges of one int, state_0_, and their children are held
 * in the paired reference fields. The first execute call inserts the CallUnaryMethodNode child and
 * sets bit 0. Every later call goes straight to setup. The shared uncached instance passes the
 * uncached variant of each helper instead.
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

@GeneratedBy(SetupWithNode.class)
public final class SetupWithNodeGen extends SetupWithNode {

    /**
     * The subUpdater calls below split state_0_ as follows: bit 0 flags the active specialization,
     * bits 1 to 16 go to the class lookup, bits 17 to 22 and 23 to 28 go to the two method
     * lookups, and bit 29 goes to the raise node.
     */
    private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * For example, subUpdater(17, 6) on the next line gives the enter lookup six bits, 17 through
     * 22, so the exit lookup begins at 23.
     */
    private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, SetupWithNodeGen.STATE_UPDATER.subUpdater(1, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
    private static final LookupSpecialMethodNode.Dynamic INLINED_LOOKUP_ENTER_ = LookupSpecialMethodNodeGen.DynamicNodeGen.inline(InlineSupport.InlineTarget.create(LookupSpecialMethodNode.Dynamic.class, SetupWithNodeGen.STATE_UPDATER.subUpdater(17, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupEnter__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupEnter__field2_", Node.class)));
    private static final LookupSpecialMethodNode.Dynamic INLINED_LOOKUP_EXIT_ = LookupSpecialMethodNodeGen.DynamicNodeGen.inline(InlineSupport.InlineTarget.create(LookupSpecialMethodNode.Dynamic.class, SetupWithNodeGen.STATE_UPDATER.subUpdater(23, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupExit__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupExit__field2_", Node.class)));
    /**
     * One state bit and no reference fields are enough for the raise node.
     */
    private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, SetupWithNodeGen.STATE_UPDATER.subUpdater(29, 1)));

    private static final SetupWithNodeGen.Uncached UNCACHED = new SetupWithNodeGen.Uncached();

    /**
     * Because this field is compilation-final, compiled code folds its bits as constants, and
     * every change must invalidate that code.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

    /**
     * The static initializers look these fields up by name with MethodHandles, so renaming one
     * breaks that lookup.
     */
    @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;
    @Child @InlineSupport.UnsafeAccessedField private Node lookupEnter__field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node lookupEnter__field2_;
    @Child @InlineSupport.UnsafeAccessedField private Node lookupExit__field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node lookupExit__field2_;
    /**
     * Null until the first execute call inserts it.
     */
    @Child private CallUnaryMethodNode callEnter;

    private SetupWithNodeGen() {
    }

    @Override
    public int execute(Frame frame, int stackTop) {
        int state_0 = state_0_;
        // Both bit 0 and a non-null callEnter are needed; if either is missing, control goes on to
        // specialization.
        if ((state_0 & 0b1) != 0 /* is-active setup(VirtualFrame, int, Node, GetClassNode, Dynamic, Dynamic, CallUnaryMethodNode, PRaiseNode) */) {
            CallUnaryMethodNode callEnterNode__ = (this.callEnter);
            if (callEnterNode__ != null) {
                Node inlineTarget = this;
                return SetupWithNode.setup((VirtualFrame) frame, stackTop, inlineTarget, INLINED_GET_CLASS_NODE_, INLINED_LOOKUP_ENTER_, INLINED_LOOKUP_EXIT_, callEnterNode__, INLINED_RAISE_NODE_);
            }
        }
        // Specialization changes the node, so compiled code is invalidated and the rest runs in
        // the interpreter.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, stackTop);
    }

    private int executeAndSpecialize(Frame frame, int stackTop) {
        int state_0 = state_0_;
        Node inlineTarget1 = null;
        inlineTarget1 = this;
        // insert adopts the fresh node as this node's child.
        CallUnaryMethodNode callEnterNode__ = this.insert((CallUnaryMethodNode.create()));
        // A null value is refused because execute reads a null callEnter as the unspecialized
        // state.
        Objects.requireNonNull(callEnterNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // The fence makes the child's construction visible before the callEnter store publishes
        // it, so no thread reads a half-built node through the field.
        VarHandle.storeStoreFence();
        this.callEnter = callEnterNode__;
        // The flag is raised after callEnter is stored, matching the order of the checks in
        // execute.
        state_0 = state_0 | 0b1 /* add-active setup(VirtualFrame, int, Node, GetClassNode, Dynamic, Dynamic, CallUnaryMethodNode, PRaiseNode) */;
        state_0_ = state_0;
        return SetupWithNode.setup((VirtualFrame) frame, stackTop, inlineTarget1, INLINED_GET_CLASS_NODE_, INLINED_LOOKUP_ENTER_, INLINED_LOOKUP_EXIT_, callEnterNode__, INLINED_RAISE_NODE_);
    }

    /**
     * The state starts at 0, so the first execute call on the new node specializes.
     */
    @NeverDefault
    public static SetupWithNode create() {
        return new SetupWithNodeGen();
    }

    /**
     * Hands out the single shared instance, which holds no state.
     */
    @NeverDefault
    public static SetupWithNode getUncached() {
        return SetupWithNodeGen.UNCACHED;
    }

    /**
     * The shared instance can be neither replaced nor adopted into a caller's tree.
     */
    @GeneratedBy(SetupWithNode.class)
    @DenyReplace
    private static final class Uncached extends SetupWithNode implements UnadoptableNode {

        @Override
        public int execute(Frame frame, int stackTop) {
            // Uses this node as the inline target and uncached helpers throughout, so no state
            // bits or child fields come into play.
            return SetupWithNode.setup((VirtualFrame) frame, stackTop, this, GetClassNode.getUncached(), LookupSpecialMethodNodeGen.DynamicNodeGen.getUncached(), LookupSpecialMethodNodeGen.DynamicNodeGen.getUncached(), CallUnaryMethodNode.getUncached(), PRaiseNode.getUncached());
        }
    }
}
