/*
 * Looks up a key in a PDict using three routines that share one HashingStorageGetItem node:
 * getString for TruffleString keys, getItemCached, and getItem. The outer class is itself a
 * standalone node made by create. It keeps its state word and four child fields locally and
 * reaches them through static field updaters, acting as its own inlining target. Inlined runs the
 * same dispatch over a 7-bit state and four references owned by an inlining target. Uncached picks
 * per call: getString for strings, otherwise getItemCached. Specialization only moves forward,
 * because enabling getItemCached clears the getString bit.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetItem;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageGetItemNodeGen;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;

@GeneratedBy(PyDictGetItem.class)
public final class PyDictGetItemNodeGen extends PyDictGetItem {

    /**
     * Binds to the state_0_ field of this class by name through a method-handle lookup, so
     * renaming that field would break the updater.
     */
    private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * One static inlined lookup node serves every instance, since all its state lives in each
     * instance's state_0_ (bits 3-6) and getItem_field fields through the updaters. Callers must
     * therefore pass the owning instance as the inlining target.
     */
    private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_UPDATER.subUpdater(3, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem_field4_", Node.class)));

    /**
     * Bits 0-2 flag getString, getItemCached and getItem. Bits 3-6 belong to the nested lookup
     * node.
     */
    @CompilerDirectives.CompilationFinal
    @InlineSupport.UnsafeAccessedField
    private int state_0_;
    /**
     * This field and the next three belong to the nested lookup node and are accessed only through
     * its reference updaters.
     */
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node getItem_field1_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node getItem_field2_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node getItem_field3_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node getItem_field4_;

    private PyDictGetItemNodeGen() {
    }

    @Override
    public Object execute(Frame frame, Node inliningTarget, PDict dict, Object key) {
        // In this standalone form the node is its own inlining target, so the helpers get this
        // rather than the inliningTarget argument.
        int state_0 = state_0_;
        if ((state_0 & 0b111) != 0 /* is-active getString(Node, PDict, TruffleString, HashingStorageGetItem) || getItemCached(VirtualFrame, Node, PDict, Object, HashingStorageGetItem) || getItem(Node, PDict, Object, HashingStorageGetItem) */) {
            if ((state_0 & 0b1) != 0 /* is-active getString(Node, PDict, TruffleString, HashingStorageGetItem) */) {
                if (key instanceof TruffleString) {
                    TruffleString string = (TruffleString) key;
                    return PyDictGetItem.getString(this, dict, string, INLINED_GET_ITEM);
                }
            }
            if ((state_0 & 0b110) != 0 /* is-active getItemCached(VirtualFrame, Node, PDict, Object, HashingStorageGetItem) || getItem(Node, PDict, Object, HashingStorageGetItem) */) {
                if ((state_0 & 0b10) != 0 /* is-active getItemCached(VirtualFrame, Node, PDict, Object, HashingStorageGetItem) */) {
                    // When getItemCached is active it takes every key, strings included, because
                    // enabling it cleared the getString bit.
                    return PyDictGetItem.getItemCached((VirtualFrame) frame, this, dict, key, INLINED_GET_ITEM);
                } else if ((state_0 & 0b100) != 0 /* is-active getItem(Node, PDict, Object, HashingStorageGetItem) */) {
                    return PyDictGetItem.getItem(this, dict, key, INLINED_GET_ITEM);
                }
            }
        }
        // No active case fits, for example a non-string key while only getString is on. Compiled
        // code is invalidated before the state is rewritten.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, inliningTarget, dict, key);
    }

    private Object executeAndSpecialize(Frame frame, Node inliningTarget, PDict dict, Object key) {
        int state_0 = state_0_;
        // getString is chosen only while neither getItemCached nor getItem is on. Once the general
        // case is active, string keys stay on it.
        if ((state_0 & 0b110) == 0 && key instanceof TruffleString) {
            TruffleString string = (TruffleString) key;
            state_0 = state_0 | 0b1 /* add-active getString(Node, PDict, TruffleString, HashingStorageGetItem) */;
            state_0_ = state_0;
            return PyDictGetItem.getString(this, dict, string, INLINED_GET_ITEM);
        }
        if ((state_0 & 0b100) == 0) {
            // Clears only bit 0 and keeps bits 3-6 of the nested node. For example, state 0b0001
            // with an integer key becomes 0b0010.
            state_0 = (state_0 & 0xfffffffe) /* remove-active getString(Node, PDict, TruffleString, HashingStorageGetItem) */;
            state_0 = state_0 | 0b10 /* add-active getItemCached(VirtualFrame, Node, PDict, Object, HashingStorageGetItem) */;
            state_0_ = state_0;
            return PyDictGetItem.getItemCached((VirtualFrame) frame, this, dict, key, INLINED_GET_ITEM);
        }
        // Clears bits 0 and 1 together, leaving the nested node's bits untouched.
        state_0 = (state_0 & 0xfffffffc) /* remove-active getString(Node, PDict, TruffleString, HashingStorageGetItem) getItemCached(VirtualFrame, Node, PDict, Object, HashingStorageGetItem) */;
        state_0 = state_0 | 0b100 /* add-active getItem(Node, PDict, Object, HashingStorageGetItem) */;
        state_0_ = state_0;
        return PyDictGetItem.getItem(this, dict, key, INLINED_GET_ITEM);
    }

    /**
     * Builds a standalone node that owns its state fields, as opposed to inline, which borrows
     * fields from a target.
     */
    @NeverDefault
    public static PyDictGetItem create() {
        return new PyDictGetItemNodeGen();
    }

    /**
     * The target must supply a 7-bit state and four node references. The nested lookup uses bits
     * 3-6 of that state and all four references.
     */
    @NeverDefault
    public static PyDictGetItem inline(
                    @InlineSupport.RequiredField(value = StateField.class, bits = 7) @InlineSupport.RequiredField(value = ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PyDictGetItem.class)
    @DenyReplace
    private static final class Inlined extends PyDictGetItem implements UnadoptableNode {

        private final StateField state_0_;
        private final ReferenceField<Node> getItem_field1_;
        private final ReferenceField<Node> getItem_field2_;
        private final ReferenceField<Node> getItem_field3_;
        private final ReferenceField<Node> getItem_field4_;
        /**
         * Uses the same bit slice (offset 3, width 4) as the static node in the outer class, so
         * both forms lay out state identically.
         */
        private final HashingStorageGetItem getItem;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyDictGetItem.class);
            this.state_0_ = target.getState(0, 7);
            this.getItem_field1_ = target.getReference(1, Node.class);
            this.getItem_field2_ = target.getReference(2, Node.class);
            this.getItem_field3_ = target.getReference(3, Node.class);
            this.getItem_field4_ = target.getReference(4, Node.class);
            this.getItem = HashingStorageGetItemNodeGen.inline(InlineTarget.create(HashingStorageGetItem.class, state_0_.subUpdater(3, 4), getItem_field1_, getItem_field2_, getItem_field3_, getItem_field4_));
        }

        @Override
        public Object execute(Frame frame, Node inliningTarget, PDict dict, Object key) {
            // Same dispatch as the outer execute, except that state and children are read from
            // inliningTarget, which is also what the helpers receive.
            int state_0 = state_0_.get(inliningTarget);
            if ((state_0 & 0b111) != 0 /* is-active getString(Node, PDict, TruffleString, HashingStorageGetItem) || getItemCached(VirtualFrame, Node, PDict, Object, HashingStorageGetItem) || getItem(Node, PDict, Object, HashingStorageGetItem) */) {
                if ((state_0 & 0b1) != 0 /* is-active getString(Node, PDict, TruffleString, HashingStorageGetItem) */) {
                    if (key instanceof TruffleString) {
                        TruffleString string = (TruffleString) key;
                        return PyDictGetItem.getString(inliningTarget, dict, string, getItem);
                    }
                }
                if ((state_0 & 0b110) != 0 /* is-active getItemCached(VirtualFrame, Node, PDict, Object, HashingStorageGetItem) || getItem(Node, PDict, Object, HashingStorageGetItem) */) {
                    if ((state_0 & 0b10) != 0 /* is-active getItemCached(VirtualFrame, Node, PDict, Object, HashingStorageGetItem) */) {
                        return PyDictGetItem.getItemCached((VirtualFrame) frame, inliningTarget, dict, key, getItem);
                    } else if ((state_0 & 0b100) != 0 /* is-active getItem(Node, PDict, Object, HashingStorageGetItem) */) {
                        return PyDictGetItem.getItem(inliningTarget, dict, key, getItem);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, inliningTarget, dict, key);
        }

        /**
         * Mirrors the outer executeAndSpecialize step for step. The only difference is that state
         * is written into the inlining target through the StateField.
         */
        private Object executeAndSpecialize(Frame frame, Node inliningTarget, PDict dict, Object key) {
            int state_0 = state_0_.get(inliningTarget);
            if ((state_0 & 0b110) == 0 && key instanceof TruffleString) {
                TruffleString string = (TruffleString) key;
                state_0 = state_0 | 0b1 /* add-active getString(Node, PDict, TruffleString, HashingStorageGetItem) */;
                this.state_0_.set(inliningTarget, state_0);
                return PyDictGetItem.getString(inliningTarget, dict, string, getItem);
            }
            if ((state_0 & 0b100) == 0) {
                state_0 = (state_0 & 0xfffffffe) /* remove-active getString(Node, PDict, TruffleString, HashingStorageGetItem) */;
                state_0 = state_0 | 0b10 /* add-active getItemCached(VirtualFrame, Node, PDict, Object, HashingStorageGetItem) */;
                this.state_0_.set(inliningTarget, state_0);
                return PyDictGetItem.getItemCached((VirtualFrame) frame, inliningTarget, dict, key, getItem);
            }
            state_0 = (state_0 & 0xfffffffc) /* remove-active getString(Node, PDict, TruffleString, HashingStorageGetItem) getItemCached(VirtualFrame, Node, PDict, Object, HashingStorageGetItem) */;
            state_0 = state_0 | 0b100 /* add-active getItem(Node, PDict, Object, HashingStorageGetItem) */;
            this.state_0_.set(inliningTarget, state_0);
            return PyDictGetItem.getItem(inliningTarget, dict, key, getItem);
        }
    }

    @GeneratedBy(PyDictGetItem.class)
    @DenyReplace
    private static final class Uncached extends PyDictGetItem implements UnadoptableNode {

        /**
         * Keeps no state, so the choice is made on every call. Non-string keys always go to
         * getItemCached, never getItem, using the uncached lookup node, and the frame must still
         * be a VirtualFrame or null.
         */
        @Override
        public Object execute(Frame frame, Node inliningTarget, PDict dict, Object key) {
            if (key instanceof TruffleString) {
                TruffleString string = (TruffleString) key;
                return PyDictGetItem.getString(inliningTarget, dict, string, HashingStorageGetItemNodeGen.getUncached());
            }
            return PyDictGetItem.getItemCached((VirtualFrame) frame, inliningTarget, dict, key, HashingStorageGetItemNodeGen.getUncached());
        }
    }

    /**
     * Stateless, so one instance serves every caller of getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyDictGetItem getUncached() {
        return UNCACHED;
    }
}
