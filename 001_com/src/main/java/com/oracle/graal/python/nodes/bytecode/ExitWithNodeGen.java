/*
 * Runs ExitWithNode.exit with the frame, the int and the boolean, handing it a
 * CallQuaternaryMethodNode, a PyObjectIsTrueNode and inlined GetClassNode and GetTracebackNode,
 * and returns exit's int unchanged. The two inlined nodes have no objects of their own. They keep
 * their state in bit ranges of state_0_ and in the getClassNode__ and getTracebackNode__ fields of
 * this node, which is why this node is passed to exit as their node argument. The first call
 * deoptimizes, inserts both cached children, then sets bit 0. The shared uncached instance passes
 * uncached versions of all four helpers.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodesFactory;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.nodes.call.special.CallQuaternaryMethodNode;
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

@GeneratedBy(ExitWithNode.class)
public final class ExitWithNodeGen extends ExitWithNode {

    /**
     * Bit 0 marks the specialization active, bits 1 to 16 belong to the inlined GetClassNode and
     * bits 17 to 21 to the inlined GetTracebackNode.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @Node.Child private CallQuaternaryMethodNode callExit_;
    /**
     * These two slots are GetClassNode's child-node storage, reached only through
     * INLINED_GET_CLASS_NODE_.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;
    /**
     * This long, the int below and the node slot after it hold GetTracebackNode's state, reached
     * only through INLINED_GET_TRACEBACK_NODE_.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long getTracebackNode__field1_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getTracebackNode__field2_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getTracebackNode__field3_;
    @Node.Child private PyObjectIsTrueNode isTrueNode_;

    private ExitWithNodeGen() {
    }

    @Override
    public int execute(Frame frameValue, int arg0Value, boolean arg1Value) {
        int state_0 = state_0_;
        CallQuaternaryMethodNode callExit__ = this.callExit_;
        PyObjectIsTrueNode isTrueNode__ = this.isTrueNode_;
        // Both cached children must be visible as well as bit 0, otherwise the call re-specializes
        // rather than pass a null child to exit.
        if ((state_0 & 0b1) != 0 /* is-state_0 exit(VirtualFrame, int, boolean, Node, CallQuaternaryMethodNode, GetClassNode, GetTracebackNode, PyObjectIsTrueNode) */ && callExit__ != null && isTrueNode__ != null) {
            // The inlined nodes read and write fields of whatever node they are given, so this
            // instance must be the one passed.
            Node thisNode_ = this;
            return exit((VirtualFrame) frameValue, arg0Value, arg1Value, (thisNode_), callExit__, INLINED_GET_CLASS_NODE_, INLINED_GET_TRACEBACK_NODE_, isTrueNode__);
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value, arg1Value);
    }

    private int executeAndSpecialize(Frame frameValue, int arg0Value, boolean arg1Value) {
        Node thisNode_ = this;
        int state_0 = state_0_;
        Node s1_ = thisNode_;
        // Each child is adopted with insert, fenced and stored before the next step, so both
        // fields are visible before bit 0 is published.
        CallQuaternaryMethodNode callExit__ = (CallQuaternaryMethodNode) super.insert(CallQuaternaryMethodNode.create());
        Objects.requireNonNull(callExit__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.callExit_ = callExit__;
        PyObjectIsTrueNode isTrueNode__ = (PyObjectIsTrueNode) super.insert(PyObjectIsTrueNode.create());
        Objects.requireNonNull(isTrueNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.isTrueNode_ = isTrueNode__;
        // The OR sets only bit 0 and keeps bits 1 to 21, which may already hold state written by
        // the inlined nodes.
        this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 exit(VirtualFrame, int, boolean, Node, CallQuaternaryMethodNode, GetClassNode, GetTracebackNode, PyObjectIsTrueNode) */;
        return exit((VirtualFrame) frameValue, arg0Value, arg1Value, (s1_), callExit__, INLINED_GET_CLASS_NODE_, INLINED_GET_TRACEBACK_NODE_, isTrueNode__);
    }

    @NeverDefault
    public static ExitWithNode create() {
        return new ExitWithNodeGen();
    }

    @NeverDefault
    public static ExitWithNode getUncached() {
        return ExitWithNodeGen.UNCACHED;
    }

    private static final ExitWithNodeGen.Uncached UNCACHED = new ExitWithNodeGen.Uncached();

    @GeneratedBy(ExitWithNode.class)
    @DenyReplace
    private static final class Uncached extends ExitWithNode implements UnadoptableNode {

        @Override
        public int execute(Frame frameValue, int arg0Value, boolean arg1Value) {
            // Passes this node as the node argument and uncached helpers that need no field
            // storage, so nothing is cached across calls.
            return exit((VirtualFrame) frameValue, arg0Value, arg1Value, this, CallQuaternaryMethodNode.getUncached(), GetClassNode.getUncached(), ExceptionNodesFactory.GetTracebackNodeGen.getUncached(), PyObjectIsTrueNode.getUncached());
        }
    }

    /**
     * The handle over state_0_ that each inlined node slices into its own bit range.
     */
    private static final InlineSupport.StateField STATE_0_ExitWithNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * subUpdater(1, 16) gives GetClassNode the 16 bits from 1 through 16, leaving bit 0 for this
     * node's flag.
     */
    private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_ExitWithNode_UPDATER.subUpdater(1, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
    /**
     * subUpdater(17, 5) gives GetTracebackNode bits 17 through 21, just after GetClassNode's
     * range, so the two ranges do not overlap.
     */
    private static final ExceptionNodes.GetTracebackNode INLINED_GET_TRACEBACK_NODE_ = ExceptionNodesFactory.GetTracebackNodeGen.inline(InlineSupport.InlineTarget.create(ExceptionNodes.GetTracebackNode.class, STATE_0_ExitWithNode_UPDATER.subUpdater(17, 5), InlineSupport.LongField.create(MethodHandles.lookup(), "getTracebackNode__field1_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getTracebackNode__field2_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTracebackNode__field3_", Node.class)));
}
