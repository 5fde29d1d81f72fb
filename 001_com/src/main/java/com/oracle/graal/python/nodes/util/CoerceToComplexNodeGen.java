/*
 * Coerces a Python value to a PComplex. Values that convert implicitly to long or double go to
 * doLong or doDouble, and a PComplex is returned through doComplex. Any other value goes to
 * toComplex, which receives a lookup-and-call node for __complex__, an inlined PyFloatAsDoubleNode
 * and an inlined PRaiseNode. The inlined variant keeps a 9-bit state word in the host: bits 0..3
 * mark active handlers, bits 4..6 hold the implicit-long cast code, and bits 7..8 hold the
 * implicit-double cast code. execute tries only marked handlers and otherwise specializes;
 * toComplex's nodes and the helpers' state live in a ToComplexData node.
 */
package com.oracle.graal.python.nodes.util;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.complex.PComplex;
import com.oracle.graal.python.lib.PyFloatAsDoubleNode;
import com.oracle.graal.python.lib.PyFloatAsDoubleNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.SpecialMethodNames;
import com.oracle.graal.python.nodes.call.special.LookupAndCallUnaryNode;
import com.oracle.graal.python.nodes.truffle.PythonIntegerAndFloatTypesGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CoerceToComplexNode.class)
public final class CoerceToComplexNodeGen {

    /**
     * This state word lives in ToComplexData. Its bits 0..6 go to the inlined PyFloatAsDoubleNode
     * and bit 7 to the inlined PRaiseNode.
     */
    private static final InlineSupport.StateField TO_COMPLEX_STATE_FIELD = InlineSupport.StateField.create(ToComplexData.lookup(), "toComplex_state_0_");
    private static final PyFloatAsDoubleNode INLINED_TO_COMPLEX_AS_DOUBLE_NODE = PyFloatAsDoubleNodeGen.inline(InlineSupport.InlineTarget.create(PyFloatAsDoubleNode.class,
                    CoerceToComplexNodeGen.TO_COMPLEX_STATE_FIELD.subUpdater(0, 7), InlineSupport.ReferenceField.create(ToComplexData.lookup(), "toComplex_asDoubleNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(ToComplexData.lookup(), "toComplex_asDoubleNode__field2_", Node.class)));
    private static final PRaiseNode INLINED_TO_COMPLEX_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, CoerceToComplexNodeGen.TO_COMPLEX_STATE_FIELD.subUpdater(7, 1)));

    @NeverDefault
    public static CoerceToComplexNode inline(@InlineSupport.RequiredFields({
                    // Nine bits: four handler flags, three bits of long cast code and two bits of
                    // double cast code.
                    @InlineSupport.RequiredField(bits = 9, value = InlineSupport.StateField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)
    }) InlineSupport.InlineTarget target) {
        return new CoerceToComplexNodeGen.Inlined(target);
    }

    @GeneratedBy(CoerceToComplexNode.class)
    @DenyReplace
    private static final class Inlined extends CoerceToComplexNode implements UnadoptableNode {

        private final InlineSupport.StateField stateField;
        private final InlineSupport.ReferenceField<ToComplexData> toComplexCache;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(CoerceToComplexNode.class);
            this.stateField = target.getState(0, 9);
            this.toComplexCache = target.getReference(1, ToComplexData.class);
        }

        @Override
        public PComplex execute(VirtualFrame virtualFrame, Node inliningTarget, Object value) {
            int state = stateField.get(inliningTarget);
            // Only the four handler bits are tested, so stored cast codes alone do not count as an
            // active state.
            if ((state & 0b1111) != 0 /* is-active execute(VirtualFrame, Node, Object) */) {
                // The shift extracts the long cast code recorded at specialization, so only the
                // source types seen so far are accepted. For example, a code of 2 is stored as
                // 0b100000 and shifted back to 2.
                if ((state & 0b1) != 0 /* is-state_0 doLong(long, PythonLanguage) */ && (PythonIntegerAndFloatTypesGen.isImplicitLong((state & 0b1110000) >>> 4, value))) {
                    long typedValue_ = PythonIntegerAndFloatTypesGen.asImplicitLong((state & 0b1110000) >>> 4, value);
                    PythonLanguage language = PythonLanguage.get(inliningTarget);
                    return CoerceToComplexNode.doLong(typedValue_, language);
                }
                // Same scheme for double: bits 7..8 hold the cast code from
                // specializeImplicitDouble.
                if ((state & 0b10) != 0 /* is-state_0 doDouble(double, PythonLanguage) */ && (PythonIntegerAndFloatTypesGen.isImplicitDouble((state & 0b110000000) >>> 7, value))) {
                    double typedValue_1 = PythonIntegerAndFloatTypesGen.asImplicitDouble((state & 0b110000000) >>> 7, value);
                    PythonLanguage language = PythonLanguage.get(inliningTarget);
                    return CoerceToComplexNode.doDouble(typedValue_1, language);
                }
                if ((state & 0b100) != 0 /* is-state_0 doComplex(PComplex) */ && value instanceof PComplex typedValue_2) {
                    return CoerceToComplexNode.doComplex(typedValue_2);
                }
                if ((state & 0b1000) != 0 /* is-state_0 toComplex(VirtualFrame, Node, Object, LookupAndCallUnaryNode, PyFloatAsDoubleNode, PythonLanguage, PRaiseNode) */) {
                    ToComplexData toComplexData = this.toComplexCache.get(inliningTarget);
                    // A PComplex never reaches toComplex. A null data node means it is not
                    // published yet, so control falls through to specialization.
                    if (toComplexData != null && !PGuards.isPComplex(value)) {
                        PythonLanguage language = PythonLanguage.get(toComplexData);
                        return CoerceToComplexNode.toComplex(virtualFrame, toComplexData, value, toComplexData.callComplexFunc, INLINED_TO_COMPLEX_AS_DOUBLE_NODE, language, INLINED_TO_COMPLEX_RAISE_NODE);
                    }
                }
            }
            {
                // No marked handler accepted the value, so compiled code is discarded and a
                // handler is chosen.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(virtualFrame, inliningTarget, value);
            }
        }

        private PComplex executeAndSpecialize(VirtualFrame virtualFrame, Node inliningTarget, Object value) {
            int state = stateField.get(inliningTarget);
            PythonLanguage language = null;
            int longCast_;
            // A nonzero result is the cast code for the value's source type; zero means the value
            // has no implicit long conversion.
            if ((longCast_ = PythonIntegerAndFloatTypesGen.specializeImplicitLong(value)) != 0) {
                long typedValue_ = PythonIntegerAndFloatTypesGen.asImplicitLong(longCast_, value);
                language = PythonLanguage.get(inliningTarget);
                // The code is ORed in, so a later value of another source type adds its code
                // beside the earlier one instead of replacing it.
                state = state | (longCast_ << 4);
                state = state | 0b1 /* add-state_0 doLong(long, PythonLanguage) */;
                stateField.set(inliningTarget, state);
                return CoerceToComplexNode.doLong(typedValue_, language);
            }
            language = null;
            int doubleCast_;
            if ((doubleCast_ = PythonIntegerAndFloatTypesGen.specializeImplicitDouble(value)) != 0) {
                double typedValue_1 = PythonIntegerAndFloatTypesGen.asImplicitDouble(doubleCast_, value);
                language = PythonLanguage.get(inliningTarget);
                // Shifting by 7 places the double cast code above the long cast bits.
                state = state | (doubleCast_ << 7);
                state = state | 0b10 /* add-state_0 doDouble(double, PythonLanguage) */;
                stateField.set(inliningTarget, state);
                return CoerceToComplexNode.doDouble(typedValue_1, language);
            }
            if (value instanceof PComplex typedValue_2) {
                state = state | 0b100 /* add-state_0 doComplex(PComplex) */;
                stateField.set(inliningTarget, state);
                return CoerceToComplexNode.doComplex(typedValue_2);
            }
            language = null;
            if (!PGuards.isPComplex(value)) {
                {
                    // The data node is inserted under the host and receives the __complex__ call
                    // node as its child.
                    ToComplexData toComplexData = inliningTarget.insert(new ToComplexData());
                    LookupAndCallUnaryNode callComplexFunc = toComplexData.insert(LookupAndCallUnaryNode.create(SpecialMethodNames.T___COMPLEX__));
                    Objects.requireNonNull(callComplexFunc, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                    + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    toComplexData.callComplexFunc = callComplexFunc;
                    language = PythonLanguage.get(toComplexData);
                    // The fence makes callComplexFunc visible before the data node is published,
                    // so execute never sees a half-filled cache.
                    VarHandle.storeStoreFence();
                    this.toComplexCache.set(inliningTarget, toComplexData);
                    state = state | 0b1000 /* add-state_0 toComplex(VirtualFrame, Node, Object, LookupAndCallUnaryNode, PyFloatAsDoubleNode, PythonLanguage, PRaiseNode) */;
                    stateField.set(inliningTarget, state);
                    return CoerceToComplexNode.toComplex(virtualFrame, toComplexData, value, callComplexFunc, INLINED_TO_COMPLEX_AS_DOUBLE_NODE, language, INLINED_TO_COMPLEX_RAISE_NODE);
                }

            }
            throw new UnsupportedSpecializationException(this, null, inliningTarget, value);
        }

    }

    /**
     * Holds toComplex's cached call node together with the state and child fields that back the
     * inlined PyFloatAsDoubleNode and PRaiseNode; it is passed to toComplex as their inlining
     * target.
     */
    @GeneratedBy(CoerceToComplexNode.class)
    @DenyReplace
    private static final class ToComplexData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int toComplex_state_0_;
        @Child LookupAndCallUnaryNode callComplexFunc;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node toComplex_asDoubleNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node toComplex_asDoubleNode__field2_;

        ToComplexData() {
        }

        /**
         * Gives StateField and ReferenceField access to the private fields of this class.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }

    }

}
