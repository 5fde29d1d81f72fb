/*
 * Backs the PyOS_FSPath builtin: execute hands its one argument to the inherited doit along with
 * an inlined PyOSFSPathNode. That helper has no fields of its own; its specialization state and
 * child live in this node's state_0_ and fspathNode__field1_, which it reaches through static
 * updaters.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.lib.PyOSFSPathNode;
import com.oracle.graal.python.lib.PyOSFSPathNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;

@GeneratedBy(PythonCextPosixmoduleBuiltins.class)
public final class PythonCextPosixmoduleBuiltinsFactory {

    @GeneratedBy(PythonCextPosixmoduleBuiltins.PyOS_FSPath.class)
    static final class PyOS_FSPathNodeGen extends PythonCextPosixmoduleBuiltins.PyOS_FSPath {

        /**
         * Updater over the whole state_0_ int, from which the inlined helper's four-bit slice is
         * derived.
         */
        private static final InlineSupport.StateField STATE_0_PyOS_FSPath_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        // inlined fspath node keeps its state in bits 0..3 of state_0_ and its child in fspathNode__field1_
        private static final PyOSFSPathNode FSPATH_NODE = PyOSFSPathNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyOSFSPathNode.class, STATE_0_PyOS_FSPath_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                        "fspathNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node fspathNode__field1_;

        private PyOS_FSPathNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            Node inliningTarget = this;
            // FSPATH_NODE is static and shared by every instance and finds its state through the
            // inlining target, so this instance must be passed for its own fields to be read and
            // written.
            return doit(arg0, inliningTarget, FSPATH_NODE);
        }

        @NeverDefault
        public static PythonCextPosixmoduleBuiltins.PyOS_FSPath create() {
            return new PyOS_FSPathNodeGen();
        }

    }
}
