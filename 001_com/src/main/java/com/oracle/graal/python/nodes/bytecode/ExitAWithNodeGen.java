/*
 * Runs ExitAWithNode.exit with the frame cast to VirtualFrame, the int and the boolean as given,
 * and a PyObjectIsTrueNode, and returns exit's int unchanged. The only state is one bit showing
 * that the truth-test child has been created. The first call deoptimizes, inserts and publishes
 * that child, then sets the bit. The shared uncached instance passes the uncached
 * PyObjectIsTrueNode instead.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(ExitAWithNode.class)
public final class ExitAWithNodeGen extends ExitAWithNode {

    /**
     * Bit 0 is set once isTrueNode_ is in place; it is never cleared.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    @Node.Child private PyObjectIsTrueNode isTrueNode_;

    private ExitAWithNodeGen() {
    }

    @Override
    public int execute(Frame frameValue, int arg0Value, boolean arg1Value) {
        int state_0 = state_0_;
        PyObjectIsTrueNode isTrueNode__ = this.isTrueNode_;
        // Both the bit and a non-null child are required, so a reader never passes a missing child
        // to exit.
        if ((state_0 & 0b1) != 0 /* is-state_0 exit(VirtualFrame, int, boolean, PyObjectIsTrueNode) */ && isTrueNode__ != null) {
            return exit((VirtualFrame) frameValue, arg0Value, arg1Value, isTrueNode__);
        }
        // On the first call, or if the child is not yet visible, compiled code is invalidated and
        // the child is created in the interpreter.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value, arg1Value);
    }

    private int executeAndSpecialize(Frame frameValue, int arg0Value, boolean arg1Value) {
        int state_0 = state_0_;
        PyObjectIsTrueNode isTrueNode__ = (PyObjectIsTrueNode) super.insert(PyObjectIsTrueNode.create());
        Objects.requireNonNull(isTrueNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // The fence publishes the fully built child before the field store, and the field is
        // written before the state bit.
        VarHandle.storeStoreFence();
        this.isTrueNode_ = isTrueNode__;
        this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 exit(VirtualFrame, int, boolean, PyObjectIsTrueNode) */;
        return exit((VirtualFrame) frameValue, arg0Value, arg1Value, isTrueNode__);
    }

    @NeverDefault
    public static ExitAWithNode create() {
        return new ExitAWithNodeGen();
    }

    @NeverDefault
    public static ExitAWithNode getUncached() {
        return ExitAWithNodeGen.UNCACHED;
    }

    private static final ExitAWithNodeGen.Uncached UNCACHED = new ExitAWithNodeGen.Uncached();

    @GeneratedBy(ExitAWithNode.class)
    @DenyReplace
    private static final class Uncached extends ExitAWithNode implements UnadoptableNode {

        @Override
        public int execute(Frame frameValue, int arg0Value, boolean arg1Value) {
            // Leaves compiled code without invalidating anything, since this shared node has no
            // state to change.
            CompilerDirectives.transferToInterpreter();
            return exit((VirtualFrame) frameValue, arg0Value, arg1Value, PyObjectIsTrueNode.getUncached());
        }
    }
}
