/*
 * Provides the inlined form of PyImportGetModule, whose single specialization doGeneric receives a
 * dictionary item-lookup node, a condition profile and a raise node. The first execute finds no
 * active flag, drops to the interpreter, creates and stores the lookup node, sets the flag and
 * runs doGeneric. Later calls read the flag and the stored node and call doGeneric directly. All
 * mutable data lives in a 4-bit state field and one reference field owned by the node the caller
 * inlines into.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.dict.DictBuiltins;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyImportGetModule.class)
public final class PyImportGetModuleNodeGen {

    /**
     * The caller must reserve 4 state bits and one Node reference. Bit 0 is the active flag, bits
     * 1–2 go to the profile and bit 3 to the raise node, as the constructor slices them.
     */
    @NeverDefault
    public static PyImportGetModule inline(
            @InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    @DenyReplace
    @GeneratedBy(PyImportGetModule.class)
    private static final class Inlined extends PyImportGetModule implements UnadoptableNode {

        private final InlineSupport.StateField state;
        private final InlineSupport.ReferenceField<DictBuiltins.GetItemNode> getDictItemNode1;

        private final InlinedConditionProfile noSysModulesProfile;
        private final PRaiseNode raise;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyImportGetModule.class);
            this.state = target.getState(0, 4);
            this.getDictItemNode1 = target.getReference(1, DictBuiltins.GetItemNode.class);
            this.noSysModulesProfile = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state.subUpdater(1, 2)));
            this.raise = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state.subUpdater(3, 1)));
        }

        @Override
        public Object execute(VirtualFrame frameValue, Node inliningTarget, Object nameValue) {
            int stateValue = state.get(inliningTarget);
            if ((stateValue & 0x00000001) != 0 /* is-active doGeneric */ ) {
                DictBuiltins.GetItemNode getDictItemNodeValue_ = this.getDictItemNode1.get(inliningTarget);
                // The slot is checked for null as well as the flag, so a flag seen before the
                // stored node falls back to specialization instead of passing null to doGeneric.
                if (getDictItemNodeValue_ != null) {
                    assert InlineSupport.validate(inliningTarget, state, state);
                    return doGeneric(frameValue, inliningTarget, nameValue, inliningTarget, noSysModulesProfile, getDictItemNodeValue_, raise);
                }
            }
            // Leaving compiled code here invalidates it, so it is rebuilt against the updated
            // state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, nameValue);
        }

        private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object nameValue) {
            int stateValue = this.state.get(inliningTarget);
            {
                // The lookup node becomes a child of the inlining target, because this inlined
                // object is unadoptable and cannot own children itself.
                DictBuiltins.GetItemNode getDictItemNode_ = inliningTarget.insert((DictBuiltinsFactory.GetItemNodeFactory.create()));
                Objects.requireNonNull(getDictItemNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the fully built node visible before its reference is published,
                // so another thread reading the field sees a complete node.
                VarHandle.storeStoreFence();
                this.getDictItemNode1.set(inliningTarget, getDictItemNode_);
                // The flag is set only after the node is stored, so the fast path never pairs an
                // active flag with a slot this sequence left empty.
                stateValue = stateValue | 0x00000001 /* add-active doGeneric */;
                this.state.set(inliningTarget, stateValue);
                assert InlineSupport.validate(inliningTarget, state, state);
                return doGeneric(frameValue, inliningTarget, nameValue, inliningTarget, noSysModulesProfile, getDictItemNode_, raise);
            }
        }
    }
}
