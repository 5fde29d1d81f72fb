/*
 * Converts one argument to a Java long by choosing one of five handlers from the argument's type
 * and guards, recording each handler it has used as a bit in stateBits. execute returns the result
 * boxed as an Object and executeLong returns it as a primitive, but both run the same checks.
 * Either one falls back to executeAndSpecialize for a value that no recorded handler accepts. No
 * extra node is needed: the inlined PyLongAsLongNode keeps its state in the upper bits of this
 * node's stateBits and in the othersAsLongNode field, and this node itself is passed as the
 * inlining target.
 */
package com.oracle.graal.python.nodes.function.builtins.clinic;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.lib.PyLongAsLongNode;
import com.oracle.graal.python.lib.PyLongAsLongNodeGen;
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

@GeneratedBy(JavaLongConversionNode.class)
public final class JavaLongConversionNodeGen extends JavaLongConversionNode {

    /**
     * Covers stateBits in this class so its bits can be shared with the inlined node.
     */
    private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "stateBits");
    private static final PyLongAsLongNode INLINED_OTHERS_AS_LONG_NODE_ = PyLongAsLongNodeGen.inline(
                    InlineSupport.InlineTarget.create(PyLongAsLongNode.class,
                                    STATE_UPDATER.subUpdater(5, 7),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "othersAsLongNode", Node.class)
                    ));

    /**
     * Bit 0 is doNoValue, bit 1 doNoValueAndNone, bit 2 doInt, bit 3 doLong and bit 4 doOthers.
     * Bits from 5 up belong to the inlined PyLongAsLongNode.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int stateBits;

    /**
     * Child slot that belongs to the inlined PyLongAsLongNode and is reached only through its
     * ReferenceField.
     */
    @Child @InlineSupport.UnsafeAccessedField private Node othersAsLongNode;

    private JavaLongConversionNodeGen(long defaultValue, boolean useDefaultForNone) {
        super(defaultValue, useDefaultForNone);
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object arg0Value) {
        int state = stateBits;
        // The 0b11111 mask is used instead of state != 0 because bits set by the inlined node
        // alone do not mean any handler is active.
        if ((state & 0b11111) != 0 /* is-active */) {
            if ((state & 0b11) != 0 /* is-active doNoValue(PNone), doNoValueAndNone(PNone) */ && arg0Value instanceof PNone) {
                PNone arg0Value_ = (PNone) arg0Value;
                if ((state & 0b1) != 0 /* is-active doNoValue(PNone) */) {
                    assert DSLSupport.assertIdempotence(!(useDefaultForNone));
                    if (PGuards.isNoValue(arg0Value_)) {
                        return doNoValue(arg0Value_);
                    }
                }
                // Takes any PNone when useDefaultForNone is set, with no further guard.
                if ((state & 0b10) != 0 /* is-active doNoValueAndNone(PNone) */) {
                    assert DSLSupport.assertIdempotence(useDefaultForNone);
                    return doNoValueAndNone(arg0Value_);
                }
            }
            if ((state & 0b100) != 0 /* is-active doInt(int) */ && arg0Value instanceof Integer) {
                int arg0Value_ = (int) arg0Value;
                return doInt(arg0Value_);
            }
            if ((state & 0b1000) != 0 /* is-active doLong(long) */ && arg0Value instanceof Long) {
                long arg0Value_ = (long) arg0Value;
                return doLong(arg0Value_);
            }
            if ((state & 0b10000) != 0 /* is-active doOthers(VirtualFrame, Object, Node, PyLongAsLongNode) */) {
                // doOthers takes every value for which isHandledPNone is false, so it serves as
                // the catch-all once its bit is set.
                if (!isHandledPNone(arg0Value)) {
                    // The inlined node's state lives in this node, so this node is its own
                    // inlining target.
                    Node inliningTarget__ = this;
                    return doOthers(frameValue, arg0Value, inliningTarget__, INLINED_OTHERS_AS_LONG_NODE_);
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        // The primitive long from executeAndSpecialize is boxed by this Object-returning method.
        return executeAndSpecialize(frameValue, arg0Value);
    }

    /**
     * Same checks as execute but returns a primitive, which avoids boxing for callers that need a
     * long.
     */
    @Override
    public long executeLong(VirtualFrame frameValue, Object arg0Value) {
        int state = stateBits;
        if ((state & 0b11111) != 0 /* is-active */) {
            if ((state & 0b11) != 0 /* is-active doNoValue(PNone), doNoValueAndNone(PNone) */ && arg0Value instanceof PNone) {
                PNone arg0Value_ = (PNone) arg0Value;
                if ((state & 0b1) != 0 /* is-active doNoValue(PNone) */) {
                    assert DSLSupport.assertIdempotence(!(useDefaultForNone));
                    if (PGuards.isNoValue(arg0Value_)) {
                        return doNoValue(arg0Value_);
                    }
                }
                if ((state & 0b10) != 0 /* is-active doNoValueAndNone(PNone) */) {
                    assert DSLSupport.assertIdempotence(useDefaultForNone);
                    return doNoValueAndNone(arg0Value_);
                }
            }
            if ((state & 0b100) != 0 /* is-active doInt(int) */ && arg0Value instanceof Integer) {
                int arg0Value_ = (int) arg0Value;
                return doInt(arg0Value_);
            }
            if ((state & 0b1000) != 0 /* is-active doLong(long) */ && arg0Value instanceof Long) {
                long arg0Value_ = (long) arg0Value;
                return doLong(arg0Value_);
            }
            if ((state & 0b10000) != 0 /* is-active doOthers(VirtualFrame, Object, Node, PyLongAsLongNode) */) {
                if (!isHandledPNone(arg0Value)) {
                    Node inliningTarget__ = this;
                    return doOthers(frameValue, arg0Value, inliningTarget__, INLINED_OTHERS_AS_LONG_NODE_);
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value);
    }

    /**
     * Tests the handlers in order: PNone, Integer, Long, then doOthers. For example, with
     * useDefaultForNone false a PNone that isNoValue rejects still reaches the doOthers check.
     */
    private long executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
        int state = stateBits;
        if (arg0Value instanceof PNone) {
            PNone arg0Value_ = (PNone) arg0Value;
            if (!(useDefaultForNone)) {
                if (PGuards.isNoValue(arg0Value_)) {
                    // Specialization is active for doNoValue(PNone):
                    // isNoValue(arg0Value_)
                    this.stateBits = state = state | 0b1 /* add-active doNoValue(PNone) */;
                    return doNoValue(arg0Value_);
                }
            }
            if (useDefaultForNone) {
                // Specialization is active for doNoValueAndNone(PNone):
                this.stateBits = state = state | 0b10 /* add-active doNoValueAndNone(PNone) */;
                return doNoValueAndNone(arg0Value_);
            }
        }
        if (arg0Value instanceof Integer) {
            int arg0Value_ = (int) arg0Value;
            // Specialization is active for doInt(int):
            this.stateBits = state = state | 0b100 /* add-active doInt(int) */;
            return doInt(arg0Value_);
        }
        if (arg0Value instanceof Long) {
            long arg0Value_ = (long) arg0Value;
            // Specialization is active for doLong(long):
            this.stateBits = state = state | 0b1000 /* add-active doLong(long) */;
            return doLong(arg0Value_);
        }
        {
            Node inliningTarget__ = null;
            if (!(isHandledPNone(arg0Value))) {
                {
                    // Specialization is active for doOthers(VirtualFrame, Object, Node,
                    // PyLongAsLongNode):
                    inliningTarget__ = this;
                    // Sets only bit 4. The inlined node manages its own bits 5 to 11 through
                    // STATE_UPDATER.
                    this.stateBits = state = state | 0b10000 /* add-active doOthers(VirtualFrame, Object, Node, PyLongAsLongNode) */;
                    return doOthers(frameValue, arg0Value, inliningTarget__, INLINED_OTHERS_AS_LONG_NODE_);
                }
            }
        }
        // Reached only when isHandledPNone accepts a value that no earlier handler took.
        throw new UnsupportedSpecializationException(this, null, arg0Value);
    }

    /**
     * NeverDefault marks the returned node as never null.
     */
    @NeverDefault
    public static JavaLongConversionNode create(long defaultValue, boolean useDefaultForNone) {
        return new JavaLongConversionNodeGen(defaultValue, useDefaultForNone);
    }

}
