/*
 * Calls a comprehension function through a direct call node that is made on the first call and
 * then kept. execute runs the single call path once bit 0b1 of state_0_ is set and the call node
 * is present. Otherwise it leaves compiled code, and executeAndSpecialize builds the call node
 * from the given function, stores it, sets the bit and makes the call. A FunctionDirectInvokeNode
 * is inlined into this node: it keeps its own state in bits 1 to 3 of the same state_0_ and its
 * node in invoke__field1_.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.builtins.objects.function.PFunction;
import com.oracle.graal.python.nodes.call.CallDispatchers;
import com.oracle.graal.python.nodes.call.CallDispatchersFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DirectCallNode;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CallComprehensionNode.class)
public final class CallComprehensionNodeGen extends CallComprehensionNode {

    private static final InlineSupport.StateField STATE_0_CallComprehensionNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * The inlined node reads and writes through these handles, so its bits start at 1 and leave
     * bit 0 to this node's own call path.
     */
    private static final CallDispatchers.FunctionDirectInvokeNode INLINED_INVOKE_ = CallDispatchersFactory.FunctionDirectInvokeNodeGen.inline(InlineSupport.InlineTarget.create(CallDispatchers.FunctionDirectInvokeNode.class, STATE_0_CallComprehensionNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "invoke__field1_", Node.class)));

    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @Node.Child private DirectCallNode callNode_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node invoke__field1_;

    private CallComprehensionNodeGen() {
    }

    @Override
    public Object execute(VirtualFrame frameValue, PFunction functionValue, Object[] argsValue) {
        {
            int state_0 = state_0_;
            // The function passed in is not compared here, so the call node built from the first
            // function is reused for every later call.
            if ((state_0 & 0b1) != 0 /* is-active call(VirtualFrame, PFunction, Object[], Node, DirectCallNode, FunctionDirectInvokeNode) */) {
                DirectCallNode callNode__ = this.callNode_;
                if (callNode__ != null) {
                    Node inliningTarget__ = this;
                    return CallComprehensionNode.call(frameValue, functionValue, argsValue, inliningTarget__, callNode__, INLINED_INVOKE_);
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, functionValue, argsValue);
    }

    private Object executeAndSpecialize(VirtualFrame frameValue, PFunction functionValue, Object[] argsValue) {
        int state_0 = state_0_;
        Node inliningTarget__ = null;
        inliningTarget__ = this;
        // Built from the function of this first call; later calls do not rebuild it.
        DirectCallNode callNode__ = (insert(CallDispatchers.createDirectCallNodeFor(functionValue)));
        Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // Fence before publishing, so a reader that finds callNode_ non-null sees it fully built.
        VarHandle.storeStoreFence();
        this.callNode_ = callNode__;
        // The bit is set after the field is stored, which pairs with the null check in execute.
        state_0_ = state_0 |= 0b1 /* add-active call(VirtualFrame, PFunction, Object[], Node, DirectCallNode, FunctionDirectInvokeNode) */;
        return CallComprehensionNode.call(frameValue, functionValue, argsValue, inliningTarget__, callNode__, INLINED_INVOKE_);
    }

    @NeverDefault
    public static CallComprehensionNode create() {
        return new CallComprehensionNodeGen();
    }

}
