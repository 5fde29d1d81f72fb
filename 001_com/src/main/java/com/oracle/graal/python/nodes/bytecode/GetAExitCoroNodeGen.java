/*
 * Runs GetAExitCoroNode's single exit specialization, which takes an int and returns an int using
 * a quaternary method call, a class lookup and a traceback lookup. On the first call execute
 * leaves compiled code, and executeAndSpecialize creates and adopts the CallQuaternaryMethodNode,
 * publishes it and sets the active bit; later calls go straight to exit. The class and traceback
 * nodes are inlined, so their state shares state_0_ and extra fields of this node. A shared
 * uncached instance calls exit with uncached versions of all three helpers.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodesFactory;
import com.oracle.graal.python.nodes.call.special.CallQuaternaryMethodNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(GetAExitCoroNode.class)
public final class GetAExitCoroNodeGen extends GetAExitCoroNode {

    /**
     * state_0_ is packed. Bit 0 marks exit active, bits 1 to 16 belong to the inlined GetClassNode
     * (subUpdater(1, 16)), and bits 17 to 21 belong to the inlined GetTracebackNode
     * (subUpdater(17, 5)).
     */
    private static final InlineSupport.StateField STATE_0_GetAExitCoroNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_GetAExitCoroNode_UPDATER.subUpdater(1, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
    private static final ExceptionNodes.GetTracebackNode INLINED_GET_TRACEBACK_NODE_ = ExceptionNodesFactory.GetTracebackNodeGen.inline(InlineSupport.InlineTarget.create(ExceptionNodes.GetTracebackNode.class, STATE_0_GetAExitCoroNode_UPDATER.subUpdater(17, 5), InlineSupport.LongField.create(MethodHandles.lookup(), "getTracebackNode__field1_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getTracebackNode__field2_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTracebackNode__field3_", Node.class)));
    private static final GetAExitCoroNodeGen.Uncached UNCACHED = new GetAExitCoroNodeGen.Uncached();

    /**
     * Written both directly and through the inlined nodes' field updaters, so every update must
     * keep the bits it does not own.
     */
    @CompilationFinal @UnsafeAccessedField private int state_0_;
    @Child private CallQuaternaryMethodNode callExit_;
    @Child @UnsafeAccessedField private Node getClassNode__field1_;
    @Child @UnsafeAccessedField private Node getClassNode__field2_;
    @CompilationFinal @UnsafeAccessedField private long getTracebackNode__field1_;
    @CompilationFinal @UnsafeAccessedField private int getTracebackNode__field2_;
    @Child @UnsafeAccessedField private Node getTracebackNode__field3_;

    private GetAExitCoroNodeGen() {
    }

    @Override
    public int execute(Frame frameValue, int arg0Value) {
        int state_0 = state_0_;
        // The fast path needs both the active bit and a non-null callExit_. Without both, the call
        // respecializes.
        if ((state_0 & 0b1) != 0 /* is-active exit(VirtualFrame, int, Node, CallQuaternaryMethodNode, GetClassNode, GetTracebackNode) */) {
            CallQuaternaryMethodNode callExit__ = callExit_;
            if (callExit__ != null) {
                Node inliningTarget__ = this;
                return exit((VirtualFrame) frameValue, arg0Value, inliningTarget__, callExit__, INLINED_GET_CLASS_NODE_, INLINED_GET_TRACEBACK_NODE_);
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value);
    }

    private int executeAndSpecialize(Frame frameValue, int arg0Value) {
        int state_0 = state_0_;
        Node inliningTarget__ = null;
        inliningTarget__ = this;
        // CallQuaternaryMethodNode.create is expected never to return null. If it does,
        // requireNonNull throws a NullPointerException with the message below instead of caching a
        // null child.
        CallQuaternaryMethodNode callExit__ = this.insert(CallQuaternaryMethodNode.create());
        if (callExit__ == null) {
            callExit__ = Objects.requireNonNull(callExit__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        }
        // Makes the inserted child's setup visible before callExit_ publishes it to other threads.
        VarHandle.storeStoreFence();
        this.callExit_ = callExit__;
        // Or-ing in bit 0 keeps whatever the inlined class and traceback nodes have already stored
        // in bits 1 to 21.
        state_0_ = state_0 = state_0 | 0b1 /* add-active exit(VirtualFrame, int, Node, CallQuaternaryMethodNode, GetClassNode, GetTracebackNode) */;
        return exit((VirtualFrame) frameValue, arg0Value, inliningTarget__, callExit__, INLINED_GET_CLASS_NODE_, INLINED_GET_TRACEBACK_NODE_);
    }

    @NeverDefault
    public static GetAExitCoroNode create() {
        return new GetAExitCoroNodeGen();
    }

    @NeverDefault
    public static GetAExitCoroNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(GetAExitCoroNode.class)
    @DenyReplace
    private static final class Uncached extends GetAExitCoroNode implements UnadoptableNode {

        Uncached() {
        }

        @Override
        public int execute(Frame frameValue, int arg0Value) {
            // Passes uncached helpers on every call, so no field of this node is touched and one
            // unadopted instance serves all callers.
            return exit((VirtualFrame) frameValue, arg0Value, this, CallQuaternaryMethodNode.getUncached(), GetClassNode.getUncached(), ExceptionNodesFactory.GetTracebackNodeGen.getUncached());
        }

    }
}
