/*
 * Converts a Java double into a Python integer value by choosing among four cases: the value fits
 * an int, it fits a long, it is finite but beyond long range, or it is not finite, in which case a
 * raise node is handed to doInfinite. The inlined variant keeps five bits in a state field owned
 * by the caller. Bits 0 to 3 record which cases have been seen, and bit 4 belongs to the embedded
 * raise node. Its fast path tries only the cases already seen; on a miss it leaves compiled code
 * and specializes. The uncached variant tests every case on each call.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.MathGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(PyLongFromDoubleNode.class)
public final class PyLongFromDoubleNodeGen {

    private static final Uncached UNCACHED = new Uncached();

    @GeneratedBy(PyLongFromDoubleNode.class)
    @DenyReplace
    private static final class Inlined extends PyLongFromDoubleNode implements UnadoptableNode {

        /**
         * Holds the seen-case bits that execute and executeAndSpecialize share through
         * inliningTarget.
         */
        private final InlineSupport.StateField state_;
        private final PRaiseNode infiniteRaiseNode;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyLongFromDoubleNode.class);
            // Claims bits 0 to 4 of the caller's state, which matches the five bits that inline
            // requires.
            this.state_ = target.getState(0, 5);
            // Gives bit 4 to the inlined raise node, so the case bits must stay within 0b1111.
            this.infiniteRaiseNode = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_.subUpdater(4, 1)));
        }

        @Override
        public java.lang.Object execute(Node inliningTarget, double x) {
            int state = state_.get(inliningTarget);
            // When all four case bits are zero, no case has run yet, and the call goes straight to
            // specialization.
            if ((state & 0b1111) != 0 /* is-active doInt(double) || doLong(double) || doFinite(double, PythonLanguage) || doInfinite(Node, double) */) {
                if ((state & 0b1) != 0 /* is-active doInt(double) */ && MathGuards.fitInt(x)) {
                    return PyLongFromDoubleNode.doInt(x);
                }
                if ((state & 0b10) != 0 /* is-active doLong(double) */ && MathGuards.fitLong(x)) {
                    return PyLongFromDoubleNode.doLong(x);
                }
                // The fitLong test keeps a long-sized value out of doFinite when doLong is not yet
                // active; such a value falls through and enables doLong instead.
                if ((state & 0b100) != 0 /* is-active doFinite(double, PythonLanguage) */ && (!MathGuards.fitLong(x)) && PyLongFromDoubleNode.isFinite(x)) {
                    PythonLanguage language = PythonLanguage.get(inliningTarget);
                    return PyLongFromDoubleNode.doFinite(x, language);
                }
                if ((state & 0b1000) != 0 /* is-active doInfinite(Node, double) */ && (!PyLongFromDoubleNode.isFinite(x))) {
                    assert InlineSupport.validate(inliningTarget, this.state_);
                    return PyLongFromDoubleNode.doInfinite(inliningTarget, x, this.infiniteRaiseNode);
                }
            }
            // Compiled code assumed the old state bits, so it is invalidated before they change.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, x);
        }

        private java.lang.Object executeAndSpecialize(Node inliningTarget, double x) {
            int state = state_.get(inliningTarget);
            // The tests run in order int, long, finite, then the rest. For example, 3.0 selects
            // doInt, 1e10 selects doLong, and 1e30 selects doFinite.
            if (MathGuards.fitInt(x)) {
                state |= 0b1 /* ON doInt(double) */;
                state_.set(inliningTarget, state);
                return PyLongFromDoubleNode.doInt(x);
            } else if (MathGuards.fitLong(x)) {
                state |= 0b10 /* ON doLong(double) */;
                state_.set(inliningTarget, state);
                return PyLongFromDoubleNode.doLong(x);
            }
            PythonLanguage language = null;
            if ((!MathGuards.fitLong(x)) && PyLongFromDoubleNode.isFinite(x)) {
                language = PythonLanguage.get(inliningTarget);
                state |= 0b100 /* ON doFinite(double, PythonLanguage) */;
                state_.set(inliningTarget, state);
                return PyLongFromDoubleNode.doFinite(x, language);
            } else if (!PyLongFromDoubleNode.isFinite(x)) {
                state |= 0b1000 /* ON doInfinite(Node, double) */;
                state_.set(inliningTarget, state);
                assert InlineSupport.validate(inliningTarget, this.state_);
                return PyLongFromDoubleNode.doInfinite(inliningTarget, x, this.infiniteRaiseNode);
            }
            // Reached only if none of the four guards accepts x.
            throw PyLongFromDoubleNodeGen.newUnsupportedSpecializationException(this, inliningTarget, x);
        }

    }

    @GeneratedBy(PyLongFromDoubleNode.class)
    @DenyReplace
    private static final class Uncached extends PyLongFromDoubleNode implements UnadoptableNode {

        @Override
        @CompilerDirectives.TruffleBoundary
        public java.lang.Object execute(Node inliningTarget, double x) {
            if (MathGuards.fitInt(x)) {
                return PyLongFromDoubleNode.doInt(x);
            } else if (MathGuards.fitLong(x)) {
                return PyLongFromDoubleNode.doLong(x);
            } else if ((!MathGuards.fitLong(x)) && PyLongFromDoubleNode.isFinite(x)) {
                return PyLongFromDoubleNode.doFinite(x, PythonLanguage.get(this));
            } else if (!PyLongFromDoubleNode.isFinite(x)) {
                // Uses the shared uncached raise node, because this variant has no state bits to
                // give an inlined one.
                return PyLongFromDoubleNode.doInfinite(inliningTarget, x, PRaiseNode.getUncached());
            } else {
                throw PyLongFromDoubleNodeGen.newUnsupportedSpecializationException(this, inliningTarget, x);
            }
        }

    }

    /**
     * Uncachable version that does not have an inline target
     */
    @NeverDefault
    public static PyLongFromDoubleNode getUncached() {
        // Returns one shared instance; it has no fields, so any caller can use it.
        return UNCACHED;
    }

    @NeverDefault
    public static PyLongFromDoubleNode inline(
                    @InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class) InlineSupport.InlineTarget target) {
        // Each call builds a new node bound to the caller's target, which must supply a state
        // field with five free bits.
        return new Inlined(target);
    }

    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node node,
                    Object inliningTarget, double x) {
        // Reports inliningTarget and x as the values for which no case applied.
        return new UnsupportedSpecializationException(node, null, inliningTarget, x);
    }

}
