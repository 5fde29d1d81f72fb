/*
 * Converts an argument to an int result through five cases, each enabled by one of bits 0..4 of
 * state_0_. The two PNone cases behave as in the code point conversion. An Integer goes to
 * IntConversionBaseNode.doInt. A Long goes to doLong only when fitsInInt holds. Anything else that
 * is not a handled PNone goes to doOthers with the frame and an inlined PyNumberAsSizeNode. That
 * helper keeps its state in bits 5..9 of the same state word and one child field on this node, so
 * no separate cache node is needed. New kinds of values pass through executeAndSpecialize, which
 * sets the matching bit.
 */
package com.oracle.graal.python.nodes.function.builtins.clinic;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;

@GeneratedBy(IndexConversionNode.class)
@SuppressWarnings("javadoc")
public final class IndexConversionNodeGen extends IndexConversionNode {

    private static final InlineSupport.StateField STATE_0_IndexConversionNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * The size helper owns bits 5..9 of state_0_, above the five case bits 0..4 that this node
     * uses itself.
     */
    private static final PyNumberAsSizeNode INLINED_OTHERS_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_IndexConversionNode_UPDATER.subUpdater(5, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "others_asSizeNode__field1_", Node.class)));

    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node others_asSizeNode__field1_;

    private IndexConversionNodeGen(int defaultValue, boolean useDefaultForNone) {
        super(defaultValue, useDefaultForNone);
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object arg0Value) {
        int state_0 = this.state_0_;
        // The mask 0b11111 tests only this node's own case bits, so bits set by the inlined helper
        // alone do not enable the fast path.
        if ((state_0 & 0b11111) != 0 /* is-active doNoValue, doNoValueAndNone, doInt(int), doLong(long), doOthers(VirtualFrame, Object, Node, PyNumberAsSizeNode) */) {
            if ((state_0 & 0b11) != 0 /* is-active doNoValue, doNoValueAndNone */ && arg0Value instanceof PNone) {
                PNone arg0Value_ = (PNone) arg0Value;
                if ((state_0 & 0b1) != 0 /* is-active doNoValue */) {
                    assert DSLSupport.assertIdempotence(!useDefaultForNone);
                    if (PGuards.isNoValue(arg0Value_)) {
                        return doNoValue(arg0Value_);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active doNoValueAndNone */) {
                    assert DSLSupport.assertIdempotence(useDefaultForNone);
                    return doNoValueAndNone(arg0Value_);
                }
            }
            if ((state_0 & 0b100) != 0 /* is-active doInt(int) */ && arg0Value instanceof Integer) {
                int arg0Value_ = (int) arg0Value;
                return IntConversionBaseNode.doInt(arg0Value_);
            }
            // A Long outside the int range, such as 4294967296L (1L << 32), fails fitsInInt here
            // and falls through to the doOthers case.
            if ((state_0 & 0b1000) != 0 /* is-active doLong(long) */ && arg0Value instanceof Long) {
                long arg0Value_ = (long) arg0Value;
                if (IntConversionBaseNode.fitsInInt(arg0Value_)) {
                    return IntConversionBaseNode.doLong(arg0Value_);
                }
            }
            // doOthers receives the frame from execute; a handled PNone is kept out of this case
            // by the guard.
            if ((state_0 & 0b10000) != 0 /* is-active doOthers(VirtualFrame, Object, Node, PyNumberAsSizeNode) */ && !isHandledPNone(arg0Value)) {
                // The helper's state lives in this node's own fields, so this node is the inlining
                // target.
                Node inliningTarget = this;
                return doOthers(frameValue, arg0Value, inliningTarget, INLINED_OTHERS_AS_SIZE_NODE_);
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value);
    }

    /**
     * Tries PNone, Integer, Long and then the general case, in that order, sets the bit of the
     * first match, and runs it. A Long that does not fit in an int does not set bit 3 and is
     * tested against the general case instead.
     */
    private int executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
        int state_0 = this.state_0_;
        if (arg0Value instanceof PNone) {
            PNone arg0Value_ = (PNone) arg0Value;
            if (!useDefaultForNone && PGuards.isNoValue(arg0Value_)) {
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doNoValue */;
                return doNoValue(arg0Value_);
            }
            if (useDefaultForNone) {
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active doNoValueAndNone */;
                return doNoValueAndNone(arg0Value_);
            }
        }
        if (arg0Value instanceof Integer) {
            int arg0Value_ = (int) arg0Value;
            this.state_0_ = state_0 = state_0 | 0b100 /* add-active doInt(int) */;
            return IntConversionBaseNode.doInt(arg0Value_);
        }
        if (arg0Value instanceof Long) {
            long arg0Value_ = (long) arg0Value;
            if (IntConversionBaseNode.fitsInInt(arg0Value_)) {
                this.state_0_ = state_0 = state_0 | 0b1000 /* add-active doLong(long) */;
                return IntConversionBaseNode.doLong(arg0Value_);
            }
        }
        Node inliningTarget = null;
        // Unlike the Integer and Long cases, this one has no type test, so any value reaching it
        // is accepted unless isHandledPNone claims it.
        if (!isHandledPNone(arg0Value)) {
            inliningTarget = this;
            this.state_0_ = state_0 = state_0 | 0b10000 /* add-active doOthers(VirtualFrame, Object, Node, PyNumberAsSizeNode) */;
            return doOthers(frameValue, arg0Value, inliningTarget, INLINED_OTHERS_AS_SIZE_NODE_);
        }
        // Reached only for a PNone that isHandledPNone claims but that matched neither PNone case.
        throw new UnsupportedSpecializationException(this, null, arg0Value);
    }

    /**
     * Factory that fixes the default value and the None handling at construction; the node starts
     * with no cases enabled.
     */
    @NeverDefault
    public static IndexConversionNode create(int defaultValue, boolean useDefaultForNone) {
        return new IndexConversionNodeGen(defaultValue, useDefaultForNone);
    }
}
