/*
 * Implements two C API constructors, one that wraps a callable and one that binds a function to
 * self, each as a node with no type cases: execute always forwards its arguments straight to a
 * static method. Each node passes itself as inliningTarget, looks up the PythonLanguage for this
 * node on every call, and hands over a shared inlined PRaiseNode whose single state bit is bit 0
 * of the node's own state_0_.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;

@GeneratedBy(PythonCextClassBuiltins.class)
public final class PythonCextClassBuiltinsFactory {

    @GeneratedBy(PythonCextClassBuiltins.PyInstanceMethod_New.class)
    static final class PyInstanceMethod_NewNodeGen extends PythonCextClassBuiltins.PyInstanceMethod_New {

        private static final InlineSupport.StateField STATE_0_PyInstanceMethod_New_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * One instance serves every node of this class; its one state bit lives in each node's
         * state_0_ at bit 0, reached through the updater above.
         */
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PyInstanceMethod_New_UPDATER.subUpdater(0, 1)));

        /**
         * Holds only the raise node's bit; there are no specialization bits, since execute has a
         * single path.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        private PyInstanceMethod_NewNodeGen() {
        }

        @Override
        public Object execute(final Object callable) {
            Node inliningTarget = this;
            // Looked up from this node on every call rather than cached in a field.
            PythonLanguage language = PythonLanguage.get(this);
            return PythonCextClassBuiltins.PyInstanceMethod_New.staticmethod(callable, inliningTarget, language, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static PythonCextClassBuiltins.PyInstanceMethod_New create() {
            return new PyInstanceMethod_NewNodeGen();
        }
    }

    @GeneratedBy(PythonCextClassBuiltins.PyMethod_New.class)
    static final class PyMethod_NewNodeGen extends PythonCextClassBuiltins.PyMethod_New {

        private static final InlineSupport.StateField STATE_0_PyMethod_New_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PyMethod_New_UPDATER.subUpdater(0, 1)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        private PyMethod_NewNodeGen() {
        }

        @Override
        public Object execute(final Object function, final Object self) {
            Node inliningTarget = this;
            // Same layout as the node above: the language is looked up on each call and the raise
            // node keeps its bit in state_0_.
            PythonLanguage language = PythonLanguage.get(this);
            return PythonCextClassBuiltins.PyMethod_New.methodNew(function, self, inliningTarget, language, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static PythonCextClassBuiltins.PyMethod_New create() {
            return new PyMethod_NewNodeGen();
        }
    }
}
