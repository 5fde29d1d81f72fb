/*
 * Converts an argument to a Java double by choosing among five cases from the value's runtime type
 * and recording each case it has used as a bit in state. execute runs only the recorded cases and
 * falls back to executeAndSpecialize, which tests every case in order, records the first match and
 * returns its result. The catch-all doOthers case uses an inlined PyFloatAsDoubleNode. Its state
 * and child nodes live in fields of an OthersData node, which executeAndSpecialize creates once
 * and stores in othersCache. The shared static INLINED_OTHERS_AS_DOUBLE_NODE reads those fields
 * from whichever OthersData is passed to it as inliningTarget.
 */
package com.oracle.graal.python.nodes.function.builtins.clinic;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.floats.PFloat;
import com.oracle.graal.python.lib.PyFloatAsDoubleNode;
import com.oracle.graal.python.lib.PyFloatAsDoubleNodeGen;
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

@GeneratedBy(JavaDoubleConversionNode.class)
public final class JavaDoubleConversionNodeGen extends JavaDoubleConversionNode {

    /**
     * Describes others_state_0_ in OthersData so the inlined node can keep its own state bits
     * there.
     */
    private static final InlineSupport.StateField OTHERS_STATE_UPDATER = InlineSupport.StateField.create(OthersData.lookup(), "others_state_0_");
    /**
     * A single instance serves every node of this class. It holds only field descriptors (bits 0
     * to 6 of others_state_0_ and the two Node fields of OthersData), so each call must pass the
     * owning OthersData for them to resolve to that instance's fields.
     */
    private static final PyFloatAsDoubleNode INLINED_OTHERS_AS_DOUBLE_NODE = PyFloatAsDoubleNodeGen.inline(InlineSupport.InlineTarget.create(PyFloatAsDoubleNode.class, OTHERS_STATE_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(
                    OthersData.lookup(), "others_asDoubleNode__field1_", Node.class), InlineSupport.ReferenceField.create(OthersData.lookup(), "others_asDoubleNode__field2_", Node.class)));

    /**
     * Bits: 0b1 doNoValue, 0b10 doNoValueAndNone, 0b100 doDouble, 0b1000 doPFloat, 0b10000
     * doOthers. Zero means no case has run yet.
     */
    @CompilerDirectives.CompilationFinal private int state;
    /**
     * Holds the inlined node's fields for doOthers; null until that case is first chosen.
     */
    @Node.Child private OthersData othersCache;

    private JavaDoubleConversionNodeGen(double defaultValue, boolean useDefaultForNone) {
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
                    // set, rather than testing it again.
                    assert (DSLSupport.assertIdempotence(useDefaultForNone));
                    return doNoValueAndNone(valueValue_);
                }
            }
            if ((state & 0b100) != 0 /* is-active doDouble(double) */ && valueValue instanceof Double) {
                double valueValue_ = (double) valueValue;
                return JavaDoubleConversionNode.doDouble(valueValue_);
            }
            if ((state & 0b1000) != 0 /* is-active doPFloat(PFloat) */ && valueValue instanceof PFloat) {
                PFloat valueValue_ = (PFloat) valueValue;
                return JavaDoubleConversionNode.doPFloat(valueValue_);
            }
            // After this bit is set, a value matched by no case above and not rejected by
            // isHandledPNone is handled here. That holds even for a Double or PFloat whose own bit
            // is still unset.
            if ((state & 0b10000) != 0 /* is-active doOthers(VirtualFrame, Object, Node, PyFloatAsDoubleNode) */) {
                OthersData othersCache_ = this.othersCache;
                // This null check ensures doOthers is never given a missing cache as its inlining
                // target.
                if (othersCache_ != null) {
                    if (!isHandledPNone(valueValue)) {
                        // The cache node itself is the inlining target, which lets the shared
                        // inlined node reach its fields.
                        Node inliningTarget = othersCache_;
                        return JavaDoubleConversionNode.doOthers(frameValue, valueValue, inliningTarget, INLINED_OTHERS_AS_DOUBLE_NODE);
                    }
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, valueValue);
    }

    private double executeAndSpecialize(VirtualFrame frameValue, Object valueValue) {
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
        if (valueValue instanceof Double) {
            double valueValue_ = (double) valueValue;
            this.state = state = state | 0b100 /* add-active doDouble(double) */;
            return JavaDoubleConversionNode.doDouble(valueValue_);
        }
        if (valueValue instanceof PFloat) {
            PFloat valueValue_ = (PFloat) valueValue;
            this.state = state = state | 0b1000 /* add-active doPFloat(PFloat) */;
            return JavaDoubleConversionNode.doPFloat(valueValue_);
        }
        Node inliningTarget = null;
        if (!isHandledPNone(valueValue)) {
            // insert adopts OthersData as a child of this node before the inlined node uses its
            // fields.
            OthersData othersCache__ = (insert(new OthersData()));
            inliningTarget = othersCache__;
            // Makes every write done while building OthersData visible before the object is
            // published in othersCache, since the fast path reads that field without locking.
            VarHandle.storeStoreFence();
            this.othersCache = othersCache__;
            this.state = state = state | 0b10000 /* add-active doOthers(VirtualFrame, Object, Node, PyFloatAsDoubleNode) */;
            return JavaDoubleConversionNode.doOthers(frameValue, valueValue, inliningTarget, INLINED_OTHERS_AS_DOUBLE_NODE);
        }
        // Reached by a value that no earlier case took and that isHandledPNone accepts; state is
        // left unchanged.
        throw new UnsupportedSpecializationException(this, null, valueValue);
    }

    @NeverDefault
    public static JavaDoubleConversionNode create(double defaultValue, boolean useDefaultForNone) {
        return new JavaDoubleConversionNodeGen(defaultValue, useDefaultForNone);
    }

    @GeneratedBy(JavaDoubleConversionNode.class)
    @DenyReplace
    private static final class OthersData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Read and written only through OTHERS_STATE_UPDATER; bits 0 to 6 belong to the inlined
         * node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int others_state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node others_asDoubleNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node others_asDoubleNode__field2_;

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
