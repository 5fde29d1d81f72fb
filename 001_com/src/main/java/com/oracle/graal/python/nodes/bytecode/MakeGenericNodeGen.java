/*
 * Builds a generic result for a bytecode step by handing all the work to
 * MakeGenericNode.makeGeneric. It passes makeGeneric two helper nodes: one unpacks type-variable
 * tuples and one calls a typing function object. In the cached form both helpers are inlined.
 * Their child nodes live in this instance's reference fields, and their specialization bits share
 * the single state_0_ int, so each execute passes this node as the inlining target. A stateless
 * shared variant serves callers that need no adopted node and gives makeGeneric the uncached
 * versions of both helpers.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.builtins.modules.TypingModuleBuiltins;
import com.oracle.graal.python.builtins.modules.TypingModuleBuiltinsFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;

@GeneratedBy(MakeGenericNode.class)
public final class MakeGenericNodeGen extends MakeGenericNode {

    /**
     * Nine child slots owned by the inlined unpack helper. The helper reaches them by field name
     * through the ReferenceField handles built below, so renaming or removing one breaks that
     * lookup when the class is initialized.
     */
    @Child @InlineSupport.UnsafeAccessedField private Node              unpackTypeVarTuplesNode__field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node              unpackTypeVarTuplesNode__field2_;
    @Child @InlineSupport.UnsafeAccessedField private Node              unpackTypeVarTuplesNode__field3_;
    @Child @InlineSupport.UnsafeAccessedField private Node              unpackTypeVarTuplesNode__field4_;
    @Child @InlineSupport.UnsafeAccessedField private Node              unpackTypeVarTuplesNode__field5_;
    @Child @InlineSupport.UnsafeAccessedField private Node              unpackTypeVarTuplesNode__field6_;
    @Child @InlineSupport.UnsafeAccessedField private Node              unpackTypeVarTuplesNode__field7_;
    @Child @InlineSupport.UnsafeAccessedField private Node              unpackTypeVarTuplesNode__field8_;
    @Child @InlineSupport.UnsafeAccessedField private Node              unpackTypeVarTuplesNode__field9_;
    /**
     * Three child slots owned by the inlined typing-function-call helper, reached by name in the
     * same way as the unpack slots above.
     */
    @Child @InlineSupport.UnsafeAccessedField private Node              callTypingFuncObjectNode__field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node              callTypingFuncObjectNode__field2_;
    @Child @InlineSupport.UnsafeAccessedField private Node              callTypingFuncObjectNode__field3_;

    /**
     * Packed specialization bits for both inlined helpers. CompilationFinal lets compiled code
     * fold the value as a constant.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

    /**
     * Handle on state_0_, looked up by field name, from which each inlined helper is given its own
     * bit range.
     */
    private static final InlineSupport.StateField STATE_0_MakeGenericNode_UPDATER =
                    InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

    /**
     * Shared static helper that keeps no per-node data itself. It reads bits 0 to 24 of state_0_
     * (subUpdater(0, 25) covers 25 bits), plus the nine unpack fields, of whichever node is passed
     * as the inlining target.
     */
    private static final TypingModuleBuiltins.UnpackTypeVarTuplesNode INLINED_UNPACK_TYPE_VAR_TUPLES_NODE_ = TypingModuleBuiltinsFactory.UnpackTypeVarTuplesNodeGen.inline(
                    InlineSupport.InlineTarget.create(TypingModuleBuiltins.UnpackTypeVarTuplesNode.class,
                                    MakeGenericNodeGen.STATE_0_MakeGenericNode_UPDATER.subUpdater(0, 25), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                                                                                                             "unpackTypeVarTuplesNode__field1_",
                                                                                                                                             Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unpackTypeVarTuplesNode__field2_",
                                                                        Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                                                                                         "unpackTypeVarTuplesNode__field3_",
                                                                                                                         Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unpackTypeVarTuplesNode__field4_",
                                                                        Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                                                                                         "unpackTypeVarTuplesNode__field5_",
                                                                                                                         Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unpackTypeVarTuplesNode__field6_",
                                                                        Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                                                                                         "unpackTypeVarTuplesNode__field7_",
                                                                                                                         Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unpackTypeVarTuplesNode__field8_",
                                                                        Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                                                                                         "unpackTypeVarTuplesNode__field9_",
                                                                                                                         Node.class)));

    /**
     * Second static helper, taking the next 3 bits, 25 to 27 (subUpdater(25, 3)). Its range starts
     * exactly where the unpack helper's 25 bits end; overlapping ranges would let one helper
     * overwrite the other's state. Bits 28 to 31 stay unused.
     */
    private static final TypingModuleBuiltins.CallTypingFuncObjectNode INLINED_CALL_TYPING_FUNC_OBJECT_NODE_ = TypingModuleBuiltinsFactory.CallTypingFuncObjectNodeGen.inline(
                    InlineSupport.InlineTarget.create(TypingModuleBuiltins.CallTypingFuncObjectNode.class,
                                    MakeGenericNodeGen.STATE_0_MakeGenericNode_UPDATER.subUpdater(25, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                                                                                                             "callTypingFuncObjectNode__field1_",
                                                                                                                                             Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTypingFuncObjectNode__field2_",
                                                                        Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                                                                                         "callTypingFuncObjectNode__field3_",
                                                                                                                         Node.class)));

    /**
     * Private, so instances come only from create().
     */
    private MakeGenericNodeGen() {
    }

    @Override
    public int execute(VirtualFrame frame, int count) {
        // Passing this node lets the static inlined helpers locate the fields and state bits that
        // belong to this particular instance.
        Node inliningTarget__ = this;
        // The int result is whatever makeGeneric returns; this node adds no logic of its own
        // around the call.
        return MakeGenericNode.makeGeneric(frame, count, inliningTarget__, INLINED_UNPACK_TYPE_VAR_TUPLES_NODE_, INLINED_CALL_TYPING_FUNC_OBJECT_NODE_);
    }

    @NeverDefault
    public static MakeGenericNode create() {
        return new MakeGenericNodeGen();
    }

    @NeverDefault
    public static MakeGenericNode getUncached() {
        return UNCACHED;
    }

    /**
     * Variant for uncached execution. DenyReplace forbids replacing it in a tree, and
     * UnadoptableNode keeps it from getting a parent, which is what allows one instance to be
     * shared.
     */
    @GeneratedBy(MakeGenericNode.class)
    @DenyReplace
    private static final class Uncached extends MakeGenericNode implements UnadoptableNode {

        /**
         * The uncached form keeps no state and cannot be adopted. It uses the uncached helpers.
         */
        @Override
        public int execute(VirtualFrame frame, int count) {
            // The uncached helpers are passed here instead of the inlined statics, because this
            // class declares none of the fields those statics would read.
            return MakeGenericNode.makeGeneric(frame, count, this, TypingModuleBuiltinsFactory.UnpackTypeVarTuplesNodeGen.getUncached(),
                                               TypingModuleBuiltinsFactory.CallTypingFuncObjectNodeGen.getUncached());
        }

    }

    /**
     * The single instance that getUncached hands out.
     */
    private static final Uncached UNCACHED = new Uncached();

}
