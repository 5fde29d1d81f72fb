/*
 * Builds the node that initializes a PickleState, in a cached form that lives inside an AST and in
 * one shared uncached form. The cached node keeps no helper node objects of its own. Three shared
 * static helper instances read and write their per-site state through this node's stateBits and
 * child fields, so execute passes the node itself as the inlining target. Both forms end in the
 * same init call on PickleState.PickleStateInitNode and differ only in which helper instances they
 * pass to it.
 */
package com.oracle.graal.python.builtins.modules.pickle;

import com.oracle.graal.python.lib.PyCallableCheckNode;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;

@GeneratedBy(PickleState.class)
public final class PickleStateFactory {

    @GeneratedBy(PickleState.PickleStateInitNode.class)
    public static final class PickleStateInitNodeGen extends PickleState.PickleStateInitNode {

        /**
         * One int packs the state of all three inlined helpers: bit 0 for the raise node, bits 1-2
         * for attribute lookup and bits 3-10 for the callable check. The ranges must not overlap,
         * so widening one means shifting every range after it.
         */
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "stateBits");
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_UPDATER.subUpdater(0, 1)));
        private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode2", Node.class)));
        private static final PyCallableCheckNode INLINED_CALLABLE_CHECK_ = PyCallableCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyCallableCheckNode.class, STATE_UPDATER.subUpdater(3, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callableCheckNode", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int stateBits;

        /**
         * Storage that the inlined attribute-lookup and callable-check helpers use for their own
         * child nodes. The reference fields above look these fields up by name, so renaming them
         * breaks those lookups.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttrNode1;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttrNode2;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callableCheckNode;

        private PickleStateInitNodeGen() {
        }

        @Override
        public void execute(PickleState state) {
            // The node itself is the inlining target, so each static helper finds its state in
            // this instance rather than in a shared object.
            Node inliningTarget__ = this;
            init(state, inliningTarget__, INLINED_RAISE_NODE_, INLINED_GET_ATTR_, INLINED_CALLABLE_CHECK_);
        }

        @NeverDefault
        public static PickleState.PickleStateInitNode create() {
            return new PickleStateInitNodeGen();
        }

        @NeverDefault
        public static PickleState.PickleStateInitNode getUncached() {
            return UNCACHED;
        }

        private static final Uncached UNCACHED = new Uncached();

        @GeneratedBy(PickleState.PickleStateInitNode.class)
        @DenyReplace
        private static final class Uncached extends PickleState.PickleStateInitNode implements UnadoptableNode {

            /**
             * Runs outside compiled code with uncached helpers. Because it is an UnadoptableNode
             * that denies replacement, the single shared instance can't be inserted into a tree.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public void execute(PickleState state) {
                init(state, this, PRaiseNode.getUncached(), PyObjectGetAttr.getUncached(), PyCallableCheckNodeGen.getUncached());
            }
        }
    }
}
