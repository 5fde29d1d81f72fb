/*
 * Converts an argument to a Java boolean by choosing among six cases from the value's runtime type
 * and recording each case it has used as a bit in state. execute runs only the recorded cases and
 * otherwise falls back to executeAndSpecialize, which tests every case in order, records the first
 * match and returns its result. The catch-all doOthers case needs a PyObjectIsTrueNode child.
 * executeAndSpecialize creates that child once and stores it in isTrueNode before it sets the
 * case's bit, so the fast path can rely on the child whenever it sees the bit.
 */
package com.oracle.graal.python.nodes.function.builtins.clinic;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(JavaBooleanConverterNode.class)
public final class JavaBooleanConverterNodeGen extends JavaBooleanConverterNode {

    /**
     * Bits: 0b1 doNoValue, 0b10 doNone, 0b100 doNoValueAndNone, 0b1000 doBoolean, 0b10000 doInt,
     * 0b100000 doOthers. Bits are only added, never cleared.
     */
    @CompilerDirectives.CompilationFinal private int state;
    /**
     * Null until doOthers is first chosen; after that, the same child serves every later call.
     */
    @Node.Child private PyObjectIsTrueNode isTrueNode;

    private JavaBooleanConverterNodeGen(boolean defaultValue, boolean useDefaultForNone) {
        super(defaultValue, useDefaultForNone);
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object valueValue) {
        int state = this.state;
        if (state != 0 /* is-active */) {
            // The three PNone cases sit under a single type test, masked by 0b111.
            if (((state & 0b111)) != 0 /* is-active doNoValue(PNone), doNone(PNone), doNoValueAndNone(PNone) */ && valueValue instanceof PNone) {
                PNone valueValue_ = (PNone) valueValue;
                if ((state & 0b1) != 0 /* is-active doNoValue(PNone) */) {
                    assert (DSLSupport.assertIdempotence(!useDefaultForNone));
                    if (PGuards.isNoValue(valueValue_)) {
                        return doNoValue(valueValue_);
                    }
                }
                if ((state & 0b10) != 0 /* is-active doNone(PNone) */) {
                    // The assert confirms the useDefaultForNone guard, which was tested when the
                    // bit was set, instead of re-testing it.
                    assert (DSLSupport.assertIdempotence(!useDefaultForNone));
                    if (PGuards.isNone(valueValue_)) {
                        return JavaBooleanConverterNode.doNone(valueValue_);
                    }
                }
                // With useDefaultForNone false, NoValue and None each have their own case. With it
                // true, this one case takes every PNone.
                if ((state & 0b100) != 0 /* is-active doNoValueAndNone(PNone) */) {
                    assert (DSLSupport.assertIdempotence(useDefaultForNone));
                    return doNoValueAndNone(valueValue_);
                }
            }
            if ((state & 0b1000) != 0 /* is-active doBoolean(boolean) */ && valueValue instanceof Boolean) {
                boolean valueValue_ = (boolean) valueValue;
                return JavaBooleanConverterNode.doBoolean(valueValue_);
            }
            if ((state & 0b10000) != 0 /* is-active doInt(int) */ && valueValue instanceof Integer) {
                int valueValue_ = (int) valueValue;
                return JavaBooleanConverterNode.doInt(valueValue_);
            }
            // Once this bit is set, any value not matched above and not rejected by isPNone comes
            // here. A Boolean or Integer that first arrives after that point goes through doOthers
            // without its own bit being set.
            if ((state & 0b100000) != 0 /* is-active doOthers(VirtualFrame, Object, PyObjectIsTrueNode) */) {
                PyObjectIsTrueNode isTrueNode_ = this.isTrueNode;
                // This null check ensures doOthers is never handed a null isTrueNode.
                if (isTrueNode_ != null) {
                    if (!PGuards.isPNone(valueValue)) {
                        return JavaBooleanConverterNode.doOthers(frameValue, valueValue, isTrueNode_);
                    }
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, valueValue);
    }

    private Object executeAndSpecialize(VirtualFrame frameValue, Object valueValue) {
        int state = this.state;
        if (valueValue instanceof PNone) {
            PNone valueValue_ = (PNone) valueValue;
            if (!useDefaultForNone && (
                        PGuards.isNoValue(valueValue_))) {
                this.state = state = state | 0b1 /* add-active doNoValue(PNone) */;
                return doNoValue(valueValue_);
            }
            if (!useDefaultForNone && (
                        PGuards.isNone(valueValue_))) {
                this.state = state = state | 0b10 /* add-active doNone(PNone) */;
                return JavaBooleanConverterNode.doNone(valueValue_);
            }
            if (useDefaultForNone) {
                this.state = state = state | 0b100 /* add-active doNoValueAndNone(PNone) */;
                return doNoValueAndNone(valueValue_);
            }
        }
        if (valueValue instanceof Boolean) {
            boolean valueValue_ = (boolean) valueValue;
            this.state = state = state | 0b1000 /* add-active doBoolean(boolean) */;
            return JavaBooleanConverterNode.doBoolean(valueValue_);
        }
        if (valueValue instanceof Integer) {
            int valueValue_ = (int) valueValue;
            this.state = state = state | 0b10000 /* add-active doInt(int) */;
            return JavaBooleanConverterNode.doInt(valueValue_);
        }
        if (!PGuards.isPNone(valueValue)) {
            // insert adopts the new node as a child of this one before it is used.
            PyObjectIsTrueNode isTrueNode__ = (insert(PyObjectIsTrueNode.create()));
            // A null from create would look like an uninitialized cache to the fast path, so it is
            // rejected here.
            Objects.requireNonNull(isTrueNode__,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Orders the writes that build the child before it is published in isTrueNode, so a
            // thread that reads the field sees a fully built node.
            VarHandle.storeStoreFence();
            this.isTrueNode = isTrueNode__;
            this.state = state = state | 0b100000 /* add-active doOthers(VirtualFrame, Object, PyObjectIsTrueNode) */;
            return JavaBooleanConverterNode.doOthers(frameValue, valueValue, isTrueNode__);
        }
        // Reached only by a value that matched none of the cases above and that isPNone accepts,
        // for example a PNone outside the chosen PNone cases; state is left unchanged.
        throw new UnsupportedSpecializationException(this, null, valueValue);
    }

    @NeverDefault
    public static JavaBooleanConverterNode create(boolean defaultValue, boolean useDefaultForNone) {
        return new JavaBooleanConverterNodeGen(defaultValue, useDefaultForNone);
    }

}
