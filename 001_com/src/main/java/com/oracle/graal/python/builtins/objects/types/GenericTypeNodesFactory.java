/*
 * Specializes the union-building operator node for two operands of any type: when both pass
 * isUnionable it calls union, and otherwise it answers with notImplemented. The node records its
 * choices in state0. An inlined PyObjectTypeCheck, shared by every isUnionable call, keeps its
 * state in state1 and four child fields. execute replays the active cases, and fallbackGuard lets
 * the notImplemented case be reused only while a recorded check still fails. Any other combination
 * deoptimizes and goes through executeAndSpecialize, which updates state0 and picks the case.
 */
package com.oracle.graal.python.builtins.objects.types;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.types.GenericTypeNodes.UnionTypeOrNode;
import com.oracle.graal.python.lib.PyObjectTypeCheck;
import com.oracle.graal.python.lib.PyObjectTypeCheckNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;

@GeneratedBy(GenericTypeNodes.class)
public final class GenericTypeNodesFactory {

    @GeneratedBy(GenericTypeNodes.UnionTypeOrNode.class)
    public static final class UnionTypeOrNodeGen extends UnionTypeOrNode {

        /**
         * state1 is given over entirely to the inlined type check, which owns bits 0 through 22 of
         * it.
         */
        private static final InlineSupport.StateField STATE1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state1");
        private static final PyObjectTypeCheck INLINED_UNION_TYPE_CHECK = PyObjectTypeCheckNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyObjectTypeCheck.class, STATE1_UPDATER.subUpdater(0, 23), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unionTypeCheckField1", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unionTypeCheckField2", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unionTypeCheckField3", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unionTypeCheckField4", Node.class)));

        /**
         * Bits of state0: 0b1 means union is active, 0b10 means the self check was recorded for
         * the fallback, 0b100 means the other check was recorded, and 0b1000 means notImplemented
         * is active.
         */
        @CompilerDirectives.CompilationFinal private int state0;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state1;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node unionTypeCheckField1;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node unionTypeCheckField2;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node unionTypeCheckField3;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node unionTypeCheckField4;

        private UnionTypeOrNodeGen() {
        }

        // True when a recorded guard of the union specialization fails for these arguments.
        private boolean fallbackGuard(int stateValue0, Object self, Object other) {
            {
                Node inliningTarget = this;
                PyObjectTypeCheck unionTypeCheck = INLINED_UNION_TYPE_CHECK;
                // Because && binds tighter than ||, this reads as (self check recorded and self
                // not unionable) or (other check recorded and other not unionable).
                if ((((stateValue0 & 0b10)) != 0) && (inliningTarget != null) && (unionTypeCheck != null) &&
                                (!isUnionable((inliningTarget), (unionTypeCheck), (self))) ||
                                (((stateValue0 & 0b100)) != 0) && (inliningTarget != null) && (unionTypeCheck != null) &&
                                                (!isUnionable((inliningTarget), (unionTypeCheck), (other)))) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public Object execute(Object self, Object other) {
            int stateValue0 = state0;
            // Mask 0b1001 covers both active cases. With neither bit set, the node has not settled
            // on a case yet and goes straight to specialization.
            if ((stateValue0 & 0b1001) != 0 /* is-active does-not-support-operation(Object, Object), union((Object, Object), Node, PyObjectTypeCheck, PythonLanguage) */) {
                {
                    Node inliningTarget = this;
                    if ((stateValue0 & 0b1) != 0 /* is-active union((Object, Object), Node, PyObjectTypeCheck, PythonLanguage) */ &&
                                    isUnionable((inliningTarget), (INLINED_UNION_TYPE_CHECK), (self)) &&
                                    isUnionable((inliningTarget), (INLINED_UNION_TYPE_CHECK), (other))) {
                        PythonLanguage languageValue = PythonLanguage.get(this);
                        return union((self), (other), (inliningTarget), (INLINED_UNION_TYPE_CHECK), (languageValue));
                    }
                }
                // notImplemented is reused only while a recorded guard still fails. Operands that
                // now pass every recorded check fall through and respecialize, so union can still
                // be added later.
                if ((stateValue0 & 0b1000) != 0 /* is-active does-not-support-operation(Object, Object) */ && fallbackGuard(stateValue0, self, other)) {
                    return notImplemented((self), (other));
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(self, other);
        }

        private Object executeAndSpecialize(Object self, Object other) {
            int stateValue0 = this.state0;
            Node inliningTarget = null;
            PythonLanguage languageValue = null;
            // Stays true unless union is already active and both operands pass. In that case the
            // call further down reuses union without changing the state.
            boolean doFallback = true;
            if ((stateValue0 & 0b1) != 0 /* is-active union((Object, Object), Node, PyObjectTypeCheck, PythonLanguage) */) {
                inliningTarget = this;
                if (isUnionable((inliningTarget), (INLINED_UNION_TYPE_CHECK), (self)) && (isUnionable((inliningTarget), (INLINED_UNION_TYPE_CHECK), (other)))) {
                    doFallback = false;
                    languageValue = PythonLanguage.get(this);
                }
            }
            if (doFallback) {
                {
                    Node inliningTarget1 = this;
                    // Bits 0b10 and 0b100 are set only in the local copy here; they reach state0
                    // when one of the later writes stores it.
                    if (((stateValue0 & 0b10)) == 0) {
                        stateValue0 = stateValue0 | 0b10;
                    }
                    if ((isUnionable((inliningTarget1), (INLINED_UNION_TYPE_CHECK), (self)))) {
                        if (((stateValue0 & 0b100)) == 0) {
                            // Other is checked only after self passes, so 0b100 is recorded only
                            // then. While it is unset, fallbackGuard tests self alone.
                            stateValue0 = stateValue0 | 0b100;
                        }
                        if ((isUnionable((inliningTarget1), (INLINED_UNION_TYPE_CHECK), (other))) && (stateValue0 & 0b1) == 0 /* is-not-active union((Object, Object), Node, PyObjectTypeCheck, PythonLanguage) */) {
                            inliningTarget = inliningTarget1;
                            languageValue = PythonLanguage.get(this);
                            // Example: a first call with both operands unionable sets state0 to
                            // 0b111 and returns union, and later calls with passing operands take
                            // the fast path.
                            this.state0 = stateValue0 = stateValue0 | 0b1 /* add-active union((Object, Object), Node, PyObjectTypeCheck, PythonLanguage) */;
                            return union((self), (other), (inliningTarget), (INLINED_UNION_TYPE_CHECK), (languageValue));
                        }
                    }
                }
            }
            if (!doFallback) {
                return union((self), (other), (inliningTarget), (INLINED_UNION_TYPE_CHECK), (languageValue));
            }
            // Example: with self unionable and other not, starting from 0, bits 0b10 and 0b100 are
            // set, union is not taken, and state0 becomes 0b1110. A repeat call then returns
            // notImplemented through fallbackGuard, because other fails.
            this.state0 = stateValue0 = stateValue0 | 0b1000 /* add-active does-not-support-operation(Object, Object) */;
            return notImplemented((self), (other));
        }

        @NeverDefault
        public static UnionTypeOrNode create() {
            return new UnionTypeOrNodeGen();
        }

    }
}
