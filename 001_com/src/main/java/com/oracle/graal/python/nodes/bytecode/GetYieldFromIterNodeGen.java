/*
 * Produces the object that a yield-from delegates to: a PGenerator goes through
 * getGeneratorOrCoroutine, and any other value goes through getGeneric with an inlined iterator
 * lookup and an inlined exact-builtin-class profile. The cached node records in state_0_ which
 * paths it has seen (bit 0 for generators, bit 1 for the generic path), and execute runs only the
 * paths already marked. An unseen case drops to the interpreter, where executeAndSpecialize sets
 * its bit and runs it. The Uncached variant keeps no state and makes the type check on every call.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.builtins.objects.generator.PGenerator;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;

@GeneratedBy(GetYieldFromIterNode.class)
public final class GetYieldFromIterNodeGen extends GetYieldFromIterNode {

    /**
     * Gives the inlined helpers below their own bit ranges inside this node's state_0_ int, so one
     * field holds all specialization state.
     */
    private static final InlineSupport.StateField STATE_0_GetYieldFromIterNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * subUpdater(2, 2) gives the iterator lookup bits 2–3 of state_0_, above this node's own bits
     * 0–1. Its child node is reached through the field whose name is passed as a string, so
     * renaming that field breaks the lookup.
     */
    private static final PyObjectGetIter INLINED_GET_GENERIC_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_GetYieldFromIterNode_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getGeneric_getIter__field1_", com.oracle.truffle.api.nodes.Node.class)));
    /**
     * The profile takes bits 4–24 (21 bits), which do not overlap bits 0–3. It uses two node
     * fields, also looked up by name.
     */
    private static final BuiltinClassProfiles.IsBuiltinObjectExactProfile INLINED_GET_GENERIC_IS_CORO_ = BuiltinClassProfilesFactory.IsBuiltinObjectExactProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectExactProfile.class, STATE_0_GetYieldFromIterNode_UPDATER.subUpdater(4, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getGeneric_isCoro__field1_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getGeneric_isCoro__field2_", com.oracle.truffle.api.nodes.Node.class)));

    private static final Uncached UNCACHED = new Uncached();

    /**
     * Compiled code treats this value as a constant, so every change must be preceded by
     * invalidation, as execute does before calling executeAndSpecialize.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getGeneric_getIter__field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getGeneric_isCoro__field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getGeneric_isCoro__field2_;

    private GetYieldFromIterNodeGen() {
    }

    @Override
    public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object iterableArg) {
        {
            int state_0 = state_0_;
            // A zero state means no path has run yet, so the call goes straight to specialization.
            if ((state_0 & 0b11) != 0 /* is-active getGeneratorOrCoroutine(iterable) || getGeneric(iterable) */) {
                // A PGenerator takes this path only if bit 0 is set. If only bit 1 is set, a
                // generator falls through to getGeneric, which accepts any value.
                if ((state_0 & 0b1) != 0 /* is-active  getGeneratorOrCoroutine(iterable) */ && iterableArg instanceof PGenerator) {
                    PGenerator iterable_ = (PGenerator) iterableArg;
                    return GetYieldFromIterNode.getGeneratorOrCoroutine(iterable_);
                }
                if ((state_0 & 0b10) != 0 /* is-active  getGeneric(iterable) */) {
                    // The node itself is the inlining target, so the inlined helpers read and
                    // write their state in this node's fields.
                    Node inliningTargetShared = this;
                    return GetYieldFromIterNode.getGeneric(frameValue, iterableArg, inliningTargetShared, INLINED_GET_GENERIC_GET_ITER_, INLINED_GET_GENERIC_IS_CORO_);
                }
            }
        }
        // Reached when the state is 0, or when only bit 0 is set and the argument is not a
        // PGenerator. For example, after one generator call the state is 0b01, and a list then
        // lands here and makes the state 0b11.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, iterableArg);
    }

    /**
     * Picks the path by the argument's type, ORs that path's bit into state_0_, and runs it. Bits
     * are only ever added, so no path is removed once active.
     */
    private java.lang.Object executeAndSpecialize(VirtualFrame frameValue, java.lang.Object iterableArg) {
        Node inliningTarget = null;
        int state_0 = state_0_;
        if (iterableArg instanceof PGenerator) {
            PGenerator iterable_ = (PGenerator) iterableArg;
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active  getGeneratorOrCoroutine(iterable) */;
            return GetYieldFromIterNode.getGeneratorOrCoroutine(iterable_);
        } else {
            inliningTarget = this;
            this.state_0_ = state_0 = state_0 | 0b10 /* add-active  getGeneric(iterable) */;
            return GetYieldFromIterNode.getGeneric(frameValue, iterableArg, inliningTarget, INLINED_GET_GENERIC_GET_ITER_, INLINED_GET_GENERIC_IS_CORO_);
        }
    }

    @NeverDefault
    public static GetYieldFromIterNode create() {
        return new GetYieldFromIterNodeGen();
    }

    @NeverDefault
    public static GetYieldFromIterNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(GetYieldFromIterNode.class)
    @DenyReplace
    private static final class Uncached extends GetYieldFromIterNode implements UnadoptableNode {

        @Override
        public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object iterableArg) {
            // There is no state to invalidate, so this only leaves compiled code.
            CompilerDirectives.transferToInterpreter();
            if (iterableArg instanceof PGenerator) {
                PGenerator iterable_ = (PGenerator) iterableArg;
                return GetYieldFromIterNode.getGeneratorOrCoroutine(iterable_);
            } else {
                // Passes uncached helpers in place of the inlined ones. This node itself serves as
                // the inlining target.
                return GetYieldFromIterNode.getGeneric(frameValue, iterableArg, this, PyObjectGetIter.getUncached(), BuiltinClassProfiles.IsBuiltinObjectExactProfile.getUncached());
            }
        }
    }
}
