/*
 * Supplies an Uncached singleton and an Inlined variant of a node whose execute hands the value to
 * check together with an exact builtin-object profile. The Inlined variant builds that profile
 * once over storage in its host node, while the Uncached one passes the profile's uncached
 * instance; neither variant keeps state of its own.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectExactProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory.IsBuiltinObjectExactProfileNodeGen;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(PyComplexCheckExactNode.class)
public final class PyComplexCheckExactNodeGen {

    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyComplexCheckExactNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must give 21 state bits and two Node reference fields, all of which are handed
     * whole to the profile.
     */
    @NeverDefault
    public static PyComplexCheckExactNode inline(@RequiredField(bits = 21, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PyComplexCheckExactNode.class)
    @DenyReplace
    private static final class Inlined extends PyComplexCheckExactNode implements UnadoptableNode {

        private final StateField stateField;
        private final ReferenceField<Node> profileField1;
        private final ReferenceField<Node> profileField2;
        /**
         * Profile bound to the host's fields; built once in the constructor and reused on every
         * call.
         */
        private final IsBuiltinObjectExactProfile profile;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyComplexCheckExactNode.class);
            this.stateField = target.getState(0, 21);
            this.profileField1 = target.getReference(1, Node.class);
            this.profileField2 = target.getReference(2, Node.class);
            this.profile = IsBuiltinObjectExactProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectExactProfile.class, stateField.subUpdater(0, 21), profileField1, profileField2));
        }

        @Override
        public boolean execute(Node inliningTarget, Object value) {
            // When assertions are on, checks that the host really owns the fields this variant was
            // built with.
            assert InlineSupport.validate(inliningTarget, stateField, profileField1, profileField2);
            return check(inliningTarget, value, profile);
        }

    }

    @GeneratedBy(PyComplexCheckExactNode.class)
    @DenyReplace
    private static final class Uncached extends PyComplexCheckExactNode implements UnadoptableNode {

        /**
         * Runs outside compiled code and gives check the profile's shared uncached instance.
         */
        @TruffleBoundary
        @Override
        public boolean execute(Node inliningTarget, Object value) {
            return check(inliningTarget, value, IsBuiltinObjectExactProfile.getUncached());
        }

    }

}
