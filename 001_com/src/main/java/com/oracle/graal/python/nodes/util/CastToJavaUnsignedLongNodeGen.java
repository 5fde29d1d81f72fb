/*
 * Converts a long-compatible value or a PInt into a Java long via
 * CastToJavaUnsignedLongNode.toUnsignedLong, and sends everything else to doUnsupported. Only an
 * uncached singleton and an inlined form are offered, and the inlined form keeps all its state in
 * 7 bits owned by the caller. Bits 0 to 2 mark the long, PInt and fallback paths, and bits 3 to 5
 * record which implicit-long conversion was seen. Bit 6 holds the inlined PRaiseNode. execute runs
 * the enabled paths and hands any miss to executeAndSpecialize.
 */
package com.oracle.graal.python.nodes.util;

import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.truffle.PythonIntegerTypesGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(CastToJavaUnsignedLongNode.class)
public final class CastToJavaUnsignedLongNodeGen {

    private static final CastToJavaUnsignedLongNodeGen.Uncached UNCACHED = new CastToJavaUnsignedLongNodeGen.Uncached();

    @NeverDefault
    public static CastToJavaUnsignedLongNode getUncached() {
        return UNCACHED;
    }

    @NeverDefault
    public static CastToJavaUnsignedLongNode inline(@InlineSupport.RequiredField(bits = 7, value = InlineSupport.StateField.class) InlineSupport.InlineTarget target) {
        return new CastToJavaUnsignedLongNodeGen.Inlined(target);
    }

    @GeneratedBy(CastToJavaUnsignedLongNode.class)
    @DenyReplace
    private static final class Inlined extends CastToJavaUnsignedLongNode implements UnadoptableNode {

        @SuppressWarnings("unused") private final InlineSupport.StateField state_;
        @SuppressWarnings("unused") private final PRaiseNode raiseNode;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(CastToJavaUnsignedLongNode.class);
            // The state for this node and for its inlined raise node is read from and written to
            // fields of the inliningTarget passed to execute, so one Inlined instance can serve
            // many targets.
            this.state_ = target.getState(0, 7);
            // The raise node gets only bit 6, leaving bits 0 to 5 for this node's own state.
            this.raiseNode = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_.subUpdater(6, 1)));
        }

        @Override
        public long execute(@SuppressWarnings("unused") Node inliningTarget, Object value) {
            int state = state_.get(inliningTarget);
            PInt intValue2;
            if ((state & 0b111) != 0 /* is-active */) {
                // Bits 3 to 5 are shifted down to give the implicit-cast id recorded at
                // specialization. Only values convertible under the recorded ids pass this guard.
                if ((state & 0b1) != 0 /* is-state_0 toUnsignedLong(Node, long, PRaiseNode) */ && PythonIntegerTypesGen.isImplicitLong((state & 0b111000) >>> 3 /* extract-implicit-state_0 toUnsignedLong(Node, long, PRaiseNode) Int */, value)) {
                    long longValue;
                    longValue = PythonIntegerTypesGen.asImplicitLong((state & 0b111000) >>> 3 /* extract-implicit-state_0 toUnsignedLong(Node, long, PRaiseNode) Int */, value);
                    return CastToJavaUnsignedLongNode.toUnsignedLong(inliningTarget, longValue, this.raiseNode);
                }
                if ((state & 0b10) != 0 /* is-state_0 toUnsignedLong(Node, PInt, PRaiseNode) */ && value instanceof PInt) {
                    intValue2 = (PInt) value;
                    return CastToJavaUnsignedLongNode.toUnsignedLong(inliningTarget, intValue2, this.raiseNode);
                }
                // The fallback bit alone is not enough. fallbackGuard must also confirm that
                // neither typed path should take the value.
                if ((state & 0b100) != 0 /* is-state_0 doUnsupported(Node, Object) */ && fallbackGuard(state, inliningTarget, value)) {
                    return CastToJavaUnsignedLongNode.doUnsupported(inliningTarget, value);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, value);
        }

        private long executeAndSpecialize(Node inliningTarget, Object value) {
            int state = state_.get(inliningTarget);
            int doLongCacheLong;
            PInt intValue2;
            if ((doLongCacheLong = PythonIntegerTypesGen.specializeImplicitLong(value)) != 0) {
                long longValue;
                longValue = PythonIntegerTypesGen.asImplicitLong(doLongCacheLong, value);
                // The cast id is stored above the specialization bits. For example, a returned id
                // of 2 gives 0b10000, and adding 0b1 yields 0b10001.
                state |= doLongCacheLong << 3;
                state |= 0b1;
                state_.set(inliningTarget, state);
                return CastToJavaUnsignedLongNode.toUnsignedLong(inliningTarget, longValue, this.raiseNode);
            }
            if (value instanceof PInt) {
                intValue2 = (PInt) value;
                state |= 0b10;
                state_.set(inliningTarget, state);
                return CastToJavaUnsignedLongNode.toUnsignedLong(inliningTarget, intValue2, this.raiseNode);
            }
            // Any value that is neither an implicit long nor a PInt enables the fallback path,
            // which is reached here with no guard.
            state |= 0b100;
            state_.set(inliningTarget, state);
            return CastToJavaUnsignedLongNode.doUnsupported(inliningTarget, value);
        }

        private boolean fallbackGuard(int state, Node inliningTarget, Object value) {
            // The value is fallback material when it cannot go to the long path, or when bits 3 to
            // 5 are all set. The exception is a PInt whose specialization is not enabled yet:
            // false sends it back to respecialize and enable 0b10.
            if ((state & 0b1) != 0 && (state & 0b111000) == 0b111000 || !PythonIntegerTypesGen.isImplicitLong(value)) {
                if ((state & 0b10) == 0 /* is-not-state_0 toUnsignedLong(Node, PInt, PRaiseNode) */ && value instanceof PInt) {
                    return false;
                }
                return true;
            }
            return false;
        }
    }

    @GeneratedBy(CastToJavaUnsignedLongNode.class)
    @SuppressWarnings("unused")
    @DenyReplace
    private static final class Uncached extends CastToJavaUnsignedLongNode implements UnadoptableNode {

        @CompilerDirectives.TruffleBoundary
        @Override
        public long execute(Node inliningTarget, Object value) {
            PInt intValue2;
            // With no cached state, the implicit-long check and conversion consider every source
            // type on each call.
            if (PythonIntegerTypesGen.isImplicitLong(value)) {
                long longValue;
                longValue = PythonIntegerTypesGen.asImplicitLong(value);
                return CastToJavaUnsignedLongNode.toUnsignedLong(inliningTarget, longValue, PRaiseNode.getUncached());
            }
            if (value instanceof PInt) {
                intValue2 = (PInt) value;
                return CastToJavaUnsignedLongNode.toUnsignedLong(inliningTarget, intValue2, PRaiseNode.getUncached());
            }
            return CastToJavaUnsignedLongNode.doUnsupported(inliningTarget, value);
        }
    }
}
