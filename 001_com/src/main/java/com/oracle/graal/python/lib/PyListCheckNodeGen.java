/*
 * Answers whether an object counts as a Python list. The node keeps its specialization state in
 * two bits of a host node's state field and one reference slot for a builtin-class profile. Each
 * execute reads those bits: with bit 0 set, a PList goes straight to managed, and with bit 1 set,
 * other answers everything else through the cached profile. Any miss drops to the interpreter,
 * where executeAndSpecialize adds the needed bit and computes the answer. Bits are only ever
 * added, never cleared.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectProfile;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyListCheckNode.class)
public final class PyListCheckNodeGen {

    /**
     * The target must supply a 2-bit state field and a Node reference field, which the constructor
     * reads as slot 0 and slot 1 in that order.
     */
    @NeverDefault
    public static PyListCheckNode inline(@RequiredField(value = StateField.class, bits = 2) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PyListCheckNode.class)
    @DenyReplace
    private static final class Inlined extends PyListCheckNode implements UnadoptableNode {

        private final StateField stateField;
        private final ReferenceField<IsBuiltinObjectProfile> isListNodeField;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyListCheckNode.class);
            this.stateField = target.getState(0, 2);
            this.isListNodeField = target.getReference(1, IsBuiltinObjectProfile.class);
        }

        /**
         * Keeps a PList away from other while managed is still off. The first PList then falls
         * through to executeAndSpecialize and turns managed on, instead of being answered by the
         * profile path.
         */
        private boolean fallbackGuard_(int state, Node node_, Object obj) {
            if ((state & 0b1) == 0 /* is-not managed(PList) */ && obj instanceof PList) {
                return false;
            }
            return true;
        }

        @Override
        public boolean execute(Node node_, Object obj) {
            int state = stateField.get(node_);
            if (state != 0 /* is-not uninitialized */) {
                if ((state & 0b1) != 0 /* is managed(PList) */ && obj instanceof PList) {
                    return PyListCheckNode.managed((PList) obj);
                }
                if ((state & 0b10) != 0 /* is other(Object) */) {
                    IsBuiltinObjectProfile isListNode__ = this.isListNodeField.get(node_);
                    // The null test covers a reader that sees bit 1 before the slot write is
                    // visible; such a call simply takes the slow path.
                    if (isListNode__ != null && fallbackGuard_(state, node_, obj)) {
                        return PyListCheckNode.other(obj, isListNode__);
                    }
                }
            }
            // Every value that no enabled path accepted ends up here, so the compiled code is
            // dropped before the state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node_, obj);
        }

        private boolean executeAndSpecialize(Node node_, Object obj) {
            int state = stateField.get(node_);
            if (obj instanceof PList) {
                state = state | 0b1 /* add managed(PList) */;
                stateField.set(node_, state);
                return PyListCheckNode.managed((PList) obj);
            }
            // Reached only for non-PList objects. The profile is created, adopted as a child of
            // node_, and then published through the reference slot.
            IsBuiltinObjectProfile isListNode__ = (node_.insert((IsBuiltinObjectProfile.create())));
            Objects.requireNonNull(isListNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence stops a fast-path reader from seeing the profile in the slot before its
            // construction and insertion are visible. Bit 1 is written after the slot for the same
            // reason. For example, starting from state 0, a PList gives 0b01 and a later dict
            // gives 0b11, after which both kinds stay on the fast path.
            VarHandle.storeStoreFence();
            isListNodeField.set(node_, isListNode__);
            state = state | 0b10 /* add other(Object) */;
            stateField.set(node_, state);
            return PyListCheckNode.other(obj, isListNode__);
        }
    }
}
