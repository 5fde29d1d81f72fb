/*
 * Converts an argument to a Java int by choosing among five cases from the value's runtime type
 * and recording each case it has used as a bit in state. The int and long cases reuse
 * IntConversionBaseNode's doInt, doLong and fitsInInt, and a catch-all doOthers case is added.
 * execute runs only the recorded cases and falls back to executeAndSpecialize, which tests every
 * case in order, records the first match and returns its result. doOthers works through an inlined
 * PyLongAsIntNode whose state and child live in an OthersData node, created once and stored in
 * othersCache. That OthersData is passed as inliningTarget to the shared static
 * INLINED_OTHERS_AS_INT_NODE.
 */
package com.oracle.graal.python.nodes.function.builtins.clinic;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.lib.PyLongAsIntNode;
import com.oracle.graal.python.lib.PyLongAsIntNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(JavaIntConversionNode.class)
public final class JavaIntConversionNodeGen extends JavaIntConversionNode {

    /**
     * Describes others_state_0_ in OthersData so the inlined node can keep its own state bits
     * there.
     */
    private static final InlineSupport.StateField OTHERS_STATE_UPDATER = InlineSupport.StateField.create(OthersData.lookup(), "others_state_0_");
    /**
     * Shared by every node of this class, it holds only descriptors: bits 0 to 8 of
     * others_state_0_ and the single Node field of OthersData. Each call resolves them against the
     * OthersData it is given.
     */
    private static final PyLongAsIntNode INLINED_OTHERS_AS_INT_NODE = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, OTHERS_STATE_UPDATER.subUpdater(0, 9), InlineSupport.ReferenceField.create(
                    OthersData.lookup(), "others_asIntNode__field1_", Node.class)));

    /**
     * Bits: 0b1 doNoValue, 0b10 doNoValueAndNone, 0b100 doInt, 0b1000 doLong, 0b10000 doOthers.
     * For example, after an Integer and then an unhandled object the value is 0b10100.
     */
    @CompilerDirectives.CompilationFinal private int state;
    /**
     * Holds the inlined node's fields for doOthers; null until that case is first chosen.
     */
    @Node.Child private OthersData othersCache;

    private JavaIntConversionNodeGen(int defaultValue, boolean useDefaultForNone) {
        super(defaultValue, useDefaultForNone);
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object valueValue) {
        int state = this.state;
        if (state != 0 /* is-active */) {
            if (((state & 0b11)) != 0 /* is-active doNoValue(PNone), doNoValueAndNone(PNone) */ && valueValue instanceof PNone) {
                PNone valueValue_ = (PNone) valueValue;
                if ((state & 0b1) != 0 /* is-active doNoValue(PNone) */) {
                    assert (DSLSupport.assertIdempotence(!useDefaultForNone));
                    if (PGuards.isNoValue(valueValue_)) {
                        return doNoValue(valueValue_);
                    }
                }
                if ((state & 0b10) != 0 /* is-active doNoValueAndNone(PNone) */) {
                    // The assert confirms useDefaultForNone, which was tested when this bit was
                    // set, instead of testing it on each call.
                    assert (DSLSupport.assertIdempotence(useDefaultForNone));
                    return doNoValueAndNone(valueValue_);
                }
            }
            if ((state & 0b100) != 0 /* is-active doInt(int) */ && valueValue instanceof Integer) {
                int valueValue_ = (int) valueValue;
                return IntConversionBaseNode.doInt(valueValue_);
            }
            if ((state & 0b1000) != 0 /* is-active doLong(long) */ && valueValue instanceof Long) {
                long valueValue_ = (long) valueValue;
                // fitsInInt is tested on every call. A Long it rejects moves on to the doOthers
                // check below rather than failing immediately.
                if (fitsInInt(valueValue_)) {
                    return IntConversionBaseNode.doLong(valueValue_);
                }
            }
            // Once this bit is set, any value matched by no case above and not rejected by
            // isHandledPNone comes here. That includes an Integer or Long whose own bit is unset,
            // or a Long that fitsInInt rejected.
            if ((state & 0b10000) != 0 /* is-active doOthers(VirtualFrame, Object, Node, PyLongAsIntNode) */) {
                OthersData othersCache_ = this.othersCache;
                if (othersCache_ != null) {
                    if (!isHandledPNone(valueValue)) {
                        // The cache node itself is the inlining target, which lets the shared
                        // inlined node reach its fields.
                        Node inliningTarget = othersCache_;
                        return JavaIntConversionNode.doOthers(frameValue, valueValue, inliningTarget, INLINED_OTHERS_AS_INT_NODE);
                    }
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, valueValue);
    }

    private int executeAndSpecialize(VirtualFrame frameValue, Object valueValue) {
        int state = this.state;
        if (valueValue instanceof PNone) {
            PNone valueValue_ = (PNone) valueValue;
            if (!useDefaultForNone && (
                        PGuards.isNoValue(valueValue_))) {
                this.state = state = state | 0b1 /* add-active doNoValue(PNone) */;
                return doNoValue(valueValue_);
            }
            if (useDefaultForNone) {
                this.state = state = state | 0b10 /* add-active doNoValueAndNone(PNone) */;
                return doNoValueAndNone(valueValue_);
            }
        }
        if (valueValue instanceof Integer) {
            int valueValue_ = (int) valueValue;
            this.state = state = state | 0b100 /* add-active doInt(int) */;
            return IntConversionBaseNode.doInt(valueValue_);
        }
        if (valueValue instanceof Long) {
            long valueValue_ = (long) valueValue;
            if (fitsInInt(valueValue_)) {
                this.state = state = state | 0b1000 /* add-active doLong(long) */;
                return IntConversionBaseNode.doLong(valueValue_);
            }
        }
        // A Long that fitsInInt rejects reaches this point and, unless isHandledPNone accepts it,
        // is passed to doOthers.
        Node inliningTarget = null;
        if (!isHandledPNone(valueValue)) {
            // insert adopts OthersData as a child of this node before the inlined node uses its
            // field.
            OthersData othersCache__ = (insert(new OthersData()));
            inliningTarget = othersCache__;
            // Makes every write done while building OthersData visible before it is published in
            // othersCache, since the fast path reads the field without locking.
            VarHandle.storeStoreFence();
            this.othersCache = othersCache__;
            this.state = state = state | 0b10000 /* add-active doOthers(VirtualFrame, Object, Node, PyLongAsIntNode) */;
            return JavaIntConversionNode.doOthers(frameValue, valueValue, inliningTarget, INLINED_OTHERS_AS_INT_NODE);
        }
        // Reached by a value that no earlier case took and that isHandledPNone accepts; state is
        // left unchanged.
        throw new UnsupportedSpecializationException(this, null, valueValue);
    }

    @NeverDefault
    public static JavaIntConversionNode create(int defaultValue, boolean useDefaultForNone) {
        return new JavaIntConversionNodeGen(defaultValue, useDefaultForNone);
    }

    @GeneratedBy(JavaIntConversionNode.class)
    @DenyReplace
    private static final class OthersData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Read and written only through OTHERS_STATE_UPDATER; bits 0 to 8 belong to the inlined
         * node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int others_state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node others_asIntNode__field1_;

        OthersData() {
        }

        /**
         * Returns a lookup created inside OthersData, which the field descriptors need to reach
         * its private fields.
         */
        private static java.lang.invoke.MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }

    }
}
