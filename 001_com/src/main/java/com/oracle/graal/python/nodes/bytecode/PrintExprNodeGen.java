/*
 * Implements PrintExprNode, whose work is done in print using an attribute lookup helper and a
 * CallNode. The lookup helper is inlined into bits 1 to 5 of state_0_ and eight reference fields.
 * Bit 0 records that the CallNode cache has been filled. The first execute finds that bit clear,
 * leaves compiled code, creates and adopts a CallNode, publishes it, sets the bit and then prints.
 * Later calls go straight to print. The uncached variant uses uncached lookup and call nodes and
 * keeps no state.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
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

@GeneratedBy(PrintExprNode.class)
public final class PrintExprNodeGen extends PrintExprNode {

    private static final InlineSupport.StateField STATE_0_PrintExprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * subUpdater(1, 5) places the lookup helper at bits 1 to 5. Bit 0 stays free for this node's
     * own active flag.
     */
    private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, PrintExprNodeGen.STATE_0_PrintExprNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field8_", Node.class)));
    private static final PrintExprNodeGen.Uncached UNCACHED = new PrintExprNodeGen.Uncached();

    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

    @Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field2_;
    @Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field3_;
    @Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field4_;
    @Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field5_;
    @Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field6_;
    @Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field7_;
    @Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field8_;

    /**
     * Stays null until the first execute installs it in executeAndSpecialize.
     */
    @Child private CallNode callNode_;

    private PrintExprNodeGen() {
    }

    @Override
    public void execute(Frame frame, Object value) {
        int state_0 = state_0_;
        // The fast path needs both the active bit and a non-null callNode_. If either is missing,
        // the call falls through to specialization.
        if ((state_0 & 0b1) != 0 /* is-active execute(Frame, Object) */) {
            CallNode callNode = callNode_;
            if (callNode != null) {
                Node inliningTarget = this;
                print((VirtualFrame) frame, value, inliningTarget, INLINED_LOOKUP_ATTR_, callNode);
                return;
            }
        }
        // state_0_ is about to change, and compiled code treats it as constant, so compiled code
        // is invalidated before the update.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        executeAndSpecialize(frame, value);
    }

    private void executeAndSpecialize(Frame frame, Object value) {
        int state_0 = state_0_;
        Node inliningTarget = null;
        inliningTarget = this;
        // insert adopts the new CallNode as a child so it has a parent inside this node's tree.
        CallNode callNode = (CallNode) this.insert((CallNode.create()));
        // A null cache would fail the fast path's null check on every call and loop back here, so
        // a null is rejected up front.
        Objects.requireNonNull(callNode,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // The fence makes the writes that built and adopted the CallNode visible before the field
        // that publishes it, so another thread that sees callNode_ sees a complete node.
        VarHandle.storeStoreFence();
        // The field is stored before the bit is set. A reader that sees the bit with a null field
        // still falls back through the null check.
        this.callNode_ = callNode;
        state_0 = state_0 | 0b1 /* add-active execute(Frame, Object) */;
        this.state_0_ = state_0;
        // The call that triggers specialization also prints, so the first value is not lost.
        print((VirtualFrame) frame, value, inliningTarget, INLINED_LOOKUP_ATTR_, callNode);
    }

    @NeverDefault
    public static PrintExprNode create() {
        return new PrintExprNodeGen();
    }

    @NeverDefault
    public static PrintExprNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(PrintExprNode.class)
    @DenyReplace
    private static final class Uncached extends PrintExprNode implements UnadoptableNode {

        @Override
        public void execute(Frame frame, Object value) {
            // Casts Frame to VirtualFrame to match print's parameter, as the cached paths do.
            print((VirtualFrame) frame, value, this, PyObjectLookupAttr.getUncached(), CallNode.getUncached());
        }
    }
}
