/*
 * Converts a Python string value to a TruffleString. A TruffleString goes to doTruffleString, a
 * materialized PString to doPStringMaterialized, and any other PString to doPStringGeneric with a
 * StringMaterializeNode. Inlined records which cases it has seen in a 6-bit state word of the host
 * node and re-specializes on a miss, while Uncached tests the same cases on every call. Objects of
 * any other type, null included, end in UnsupportedSpecializationException.
 */
package com.oracle.graal.python.nodes.util;

import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

@GeneratedBy(CastBuiltinStringToTruffleStringNode.class)
public final class CastBuiltinStringToTruffleStringNodeGen {

    /**
     * Shared stateless instance handed out by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static CastBuiltinStringToTruffleStringNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host supplies 6 state bits and one reference slot; bits 0 to 2 flag the three cases, and
     * bits 3 to 5 go to the inlined StringMaterializeNode, which also owns the reference slot.
     */
    @NeverDefault
    public static CastBuiltinStringToTruffleStringNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 6, value = InlineSupport.StateField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(CastBuiltinStringToTruffleStringNode.class)
    @DenyReplace
    private static final class Inlined extends CastBuiltinStringToTruffleStringNode implements UnadoptableNode {

        private final InlineSupport.StateField stateField;
        private final InlineSupport.ReferenceField<Node> pStringGenericMaterializeNodeField;

        private final StringNodes.StringMaterializeNode pStringGenericMaterializeNode;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(CastBuiltinStringToTruffleStringNode.class);
            stateField = target.getState(0, 6);
            pStringGenericMaterializeNodeField = target.getReference(1, Node.class);
            pStringGenericMaterializeNode = StringNodesFactory.StringMaterializeNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.StringMaterializeNode.class, stateField.subUpdater(3, 3), pStringGenericMaterializeNodeField));
        }

        @Override
        public TruffleString execute(Node inliningTarget, Object object) throws CannotCastException {
            int state_0 = stateField.get(inliningTarget);
            // Fast path: each case needs its bit set and its own test to pass; isMaterialized
            // picks between the two PString cases.
            if ((state_0 & 0b111) != 0 /* is-active specialized(object) */) {
                if ((state_0 & 0b1) != 0 /* is-state_0 doTruffleString(TruffleString) */ && object instanceof TruffleString) {
                    TruffleString objectCast0 = (TruffleString) object;
                    return doTruffleString(objectCast0);
                }
                // The combined mask 0b110 lets one instanceof check serve both PString cases.
                // Example: state 0b100 from an earlier unmaterialized string, then a materialized
                // one, fails both inner checks, so the slow path sets bit 1 and the state becomes
                // 0b110.
                if ((state_0 & 0b110) != 0 /* is-state_0 doPStringMaterialized(PString) || doPStringGeneric(Node, PString, StringMaterializeNode) */ && object instanceof PString) {
                    PString objectCast1 = (PString) object;
                    if ((state_0 & 0b10) != 0 /* is-state_0 doPStringMaterialized(PString) */ && objectCast1.isMaterialized()) {
                        return doPStringMaterialized(objectCast1);
                    }
                    if ((state_0 & 0b100) != 0 /* is-state_0 doPStringGeneric(Node, PString, StringMaterializeNode) */ && !objectCast1.isMaterialized()) {
                        // Checks under assertions that the host still holds the state and
                        // reference fields the materialize node relies on.
                        assert InlineSupport.validate(inliningTarget, stateField, pStringGenericMaterializeNodeField);
                        return doPStringGeneric(inliningTarget, objectCast1, pStringGenericMaterializeNode);
                    }
                }
            }
            // Invalidates compiled code for the current bit set before the state word changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, object);
        }

        /**
         * Records the first matching case in the state word and then runs it, so the next call of
         * that kind stays on the fast path.
         */
        private TruffleString executeAndSpecialize(Node inliningTarget, Object object) {
            int state_0 = stateField.get(inliningTarget);
            if (object instanceof TruffleString) {
                TruffleString objectCast0 = (TruffleString) object;
                state_0 = state_0 | 0b1 /* add-state_0 doTruffleString(TruffleString) */;
                stateField.set(inliningTarget, state_0);
                return doTruffleString(objectCast0);
            }
            if (object instanceof PString) {
                PString objectCast1 = (PString) object;
                if (objectCast1.isMaterialized()) {
                    state_0 = state_0 | 0b10 /* add-state_0 doPStringMaterialized(PString) */;
                    stateField.set(inliningTarget, state_0);
                    return doPStringMaterialized(objectCast1);
                }
                if (!objectCast1.isMaterialized()) {
                    state_0 = state_0 | 0b100 /* add-state_0 doPStringGeneric(Node, PString, StringMaterializeNode) */;
                    stateField.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, stateField, pStringGenericMaterializeNodeField);
                    return doPStringGeneric(inliningTarget, objectCast1, pStringGenericMaterializeNode);
                }
            }
            // Any object that is neither a TruffleString nor a PString arrives here.
            throw newUnsupportedSpecialization(this, inliningTarget, object);
        }
    }

    @GeneratedBy(CastBuiltinStringToTruffleStringNode.class)
    @DenyReplace
    private static final class Uncached extends CastBuiltinStringToTruffleStringNode implements UnadoptableNode {

        /**
         * Behind a Truffle boundary and stateless: it repeats the type tests on each call and
         * gives doPStringGeneric the shared uncached StringMaterializeNode.
         */
        @CompilerDirectives.TruffleBoundary
        @Override
        public TruffleString execute(Node inliningTarget, Object object) throws CannotCastException {
            if (object instanceof TruffleString) {
                TruffleString objectCast0 = (TruffleString) object;
                return doTruffleString(objectCast0);
            }
            if (object instanceof PString) {
                PString objectCast1 = (PString) object;
                if (objectCast1.isMaterialized()) {
                    return doPStringMaterialized(objectCast1);
                }
                if (!objectCast1.isMaterialized()) {
                    return doPStringGeneric(inliningTarget, objectCast1, StringNodesFactory.StringMaterializeNodeGen.getUncached());
                }
            }
            throw newUnsupportedSpecialization(this, inliningTarget, object);
        }
    }

    /**
     * Builds the exception outside compiled code; the null argument means no child nodes are
     * attached to the failing values.
     */
    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecialization(Node node, Object arg1, Object arg2) {
        return new UnsupportedSpecializationException(node, null, arg1, arg2);
    }
}
