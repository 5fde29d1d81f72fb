/*
 * Implements the C API PyFile_WriteObject builtin as a node with one specialization, writeStr,
 * which requires the third argument to be a boxed Integer. On first use, executeAndSpecialize
 * creates and adopts str, repr and call child nodes, then sets bit 0 of state_0_. An inlined
 * attribute lookup and raise node keep their own state in higher bits of that same int. Later
 * calls go straight to writeStr while the bit is set and all three children are present.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.builtins.objects.str.StringBuiltins;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextFileBuiltins.class)
public final class PythonCextFileBuiltinsFactory {

    @GeneratedBy(PythonCextFileBuiltins.PyFile_WriteObject.class)
    static final class PyFile_WriteObjectNodeGen extends PythonCextFileBuiltins.PyFile_WriteObject {

        private static final InlineSupport.StateField STATE_0_PyFile_WriteObject_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined attribute lookup owns bits 1 and 2 of state_0_ (offset 1, width 2) plus the
         * two getAttr reference fields, leaving bit 0 for this node's flag.
         */
        private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_PyFile_WriteObject_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));
        /**
         * The inlined raise node takes only bit 3 and needs no reference fields.
         */
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PyFile_WriteObject_UPDATER.subUpdater(3, 1)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private StringBuiltins.StrNewNode strNode_;
        @Node.Child private BuiltinFunctions.ReprNode reprNode_;
        @InlineSupport.UnsafeAccessedField @Node.Child private Node getAttr__field1_;
        @InlineSupport.UnsafeAccessedField @Node.Child private Node getAttr__field2_;
        @Node.Child private CallNode callNode_;

        private PyFile_WriteObjectNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // Fast path: active only when bit 0 is set and the third argument is an Integer.
            if ((state_0 & 0b1) != 0 /* is-active writeStr */) {
                if (arg2Value instanceof Integer) {
                    int arg2Value_ = (int) arg2Value;
                    StringBuiltins.StrNewNode strNode__ = this.strNode_;
                    // Each cached child is checked for null, so a call that sees the state bit
                    // before all three stores completes still falls back to specialization.
                    if (strNode__ != null) {
                        BuiltinFunctions.ReprNode reprNode__ = this.reprNode_;
                        if (reprNode__ != null) {
                            CallNode callNode__ = this.callNode_;
                            if (callNode__ != null) {
                                Node inliningTarget__ = this;
                                return PythonCextFileBuiltins.PyFile_WriteObject.writeStr(arg0Value, arg1Value, arg2Value_, inliningTarget__, strNode__, reprNode__, INLINED_GET_ATTR_, callNode__, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
            }
            // Invalidation comes first because executeAndSpecialize writes CompilationFinal fields
            // that compiled code may have folded.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * Returns int because writeStr returns int; execute boxes the result when it returns it as
         * Object.
         */
        private int executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__;
            // Only the third argument is checked; the first two reach writeStr as plain Objects.
            if (arg2Value instanceof Integer) {
                int arg2Value_ = (int) arg2Value;
                inliningTarget__ = this;
                // The three children are created, checked and fenced one at a time before each is
                // stored, so every published field refers to a fully built node.
                StringBuiltins.StrNewNode strNode__ = this.insert(StringBuiltins.StrNewNode.create());
                Objects.requireNonNull(strNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.strNode_ = strNode__;
                BuiltinFunctions.ReprNode reprNode__ = this.insert(BuiltinFunctionsFactory.ReprNodeFactory.create());
                Objects.requireNonNull(reprNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.reprNode_ = reprNode__;
                CallNode callNode__ = this.insert(CallNode.create());
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callNode_ = callNode__;
                // The state bit is set only after all three children are stored, so the fast path
                // never runs with a missing child.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return PythonCextFileBuiltins.PyFile_WriteObject.writeStr(arg0Value, arg1Value, arg2Value_, inliningTarget__, strNode__, reprNode__, INLINED_GET_ATTR_, callNode__, INLINED_RAISE_NODE_);
            }
            // A non-Integer third argument, such as a Long flag value, ends here on the first call
            // and on every later mismatch.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static PythonCextFileBuiltins.PyFile_WriteObject create() {
            return new PyFile_WriteObjectNodeGen();
        }

    }

}
