/*
 * Stores a value under a key in a PDict by choosing among three PyDictSetItem paths:
 * setItemWithStringKey for TruffleString keys, setItemCached (which receives the frame) and
 * setItem. The inlined variant keeps a 3-bit state, one HashingStorageSetItem node shared by all
 * three paths and a counting profile held in two int slots, all inside a host node. Its execute
 * tries the active paths and on a miss drops to the interpreter and calls executeAndSpecialize,
 * which creates the shared node if needed, updates the bits and runs the chosen path. The uncached
 * variant picks a path by key type on every call.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedCountingConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;

@GeneratedBy(PyDictSetItem.class)
public final class PyDictSetItemNodeGen {

    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyDictSetItem getUncached() {
        return UNCACHED;
    }

    /**
     * The host must provide a 3-bit state field, one Node reference slot and two int slots,
     * matching the indices 0 to 3 the constructor reads.
     */
    @NeverDefault
    public static PyDictSetItem inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(InlineSupport.IntField.class),
                    @InlineSupport.RequiredField(InlineSupport.IntField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PyDictSetItem.class)
    @DenyReplace
    private static final class Inlined extends PyDictSetItem implements UnadoptableNode {

        // state bits: 0b1 = string key, 0b10 = cached, 0b100 = generic
        private final InlineSupport.StateField state;
        /**
         * A single slot serves all three paths: whichever path specializes first creates the node,
         * and the others reuse it.
         */
        private final InlineSupport.ReferenceField<HashingStorageNodes.HashingStorageSetItem> setItem;
        /**
         * These two int slots back the counting profile handed to every path.
         */
        private final InlineSupport.IntField updateStorageField0;
        private final InlineSupport.IntField updateStorageField1;
        private final InlinedCountingConditionProfile updateStorage;

        private Inlined(InlineSupport.InlineTarget target) {
            super();
            assert target.getTargetClass().isAssignableFrom(PyDictSetItem.class);
            this.state = target.getState(0, 3);
            this.setItem = target.getReference(1, HashingStorageNodes.HashingStorageSetItem.class);
            this.updateStorageField0 = target.getPrimitive(2, InlineSupport.IntField.class);
            this.updateStorageField1 = target.getPrimitive(3, InlineSupport.IntField.class);
            this.updateStorage = InlinedCountingConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedCountingConditionProfile.class, updateStorageField0, updateStorageField1));
        }

        @Override
        public void execute(Frame frame, Node inliningTarget, PDict dict, Object key, Object value) {
            // A state of 0 means nothing is specialized yet, so the first call always falls
            // through to executeAndSpecialize.
            int s = state.get(inliningTarget);
            if (s != 0) {
                // The string path needs both its bit and a TruffleString key. A non-string key
                // with only this bit set fails the later mask test too and goes on to
                // respecialize.
                if ((s & 0b1) != 0 && key instanceof TruffleString) {
                    TruffleString asString1 = (TruffleString) key;
                    HashingStorageNodes.HashingStorageSetItem setItemNode1 = this.setItem.get(inliningTarget);
                    // A null slot means the node is not published yet. Falling through then lets
                    // executeAndSpecialize create it.
                    if (setItemNode1 != null) {
                        PyDictSetItem.setItemWithStringKey(inliningTarget, dict, asString1, value, setItemNode1, updateStorage);
                        return;
                    }
                }

                // One mask test skips both remaining paths when neither the cached nor the generic
                // bit is set.
                if ((s & 0b110) != 0) {
                    if ((s & 0b10) != 0) {
                        HashingStorageNodes.HashingStorageSetItem setItemNode0 = this.setItem.get(inliningTarget);
                        if (setItemNode0 != null) {
                            PyDictSetItem.setItemCached((VirtualFrame) frame, inliningTarget, dict, key, value, setItemNode0, updateStorage);
                            return;
                        }
                    }

                    if ((s & 0b100) != 0) {
                        HashingStorageNodes.HashingStorageSetItem setItemNode = this.setItem.get(inliningTarget);
                        if (setItemNode != null) {
                            PyDictSetItem.setItem(inliningTarget, dict, key, value, setItemNode, updateStorage);
                            return;
                        }
                    }

                }

            }

            // The state is about to change, so compiled code built for the old bits is discarded
            // before specializing.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frame, inliningTarget, dict, key, value);
        }

        private void executeAndSpecialize(Frame frame, Node inliningTarget, PDict dict, Object key, Object value) {
            int s = state.get(inliningTarget);
            // Strings get their own path only while neither the cached nor the generic bit is set.
            // For example, a first TruffleString key sets s to 0b1; a later int key misses the
            // fast path, fails this test and lands in the cached branch.
            if ((s & 0b110) == 0 && key instanceof TruffleString) {
                TruffleString asString = (TruffleString) key;
                HashingStorageNodes.HashingStorageSetItem setItemNode1 = this.setItem.get(inliningTarget);
                if (setItemNode1 == null) {
                    // insert adopts the new node under the host, because the inlined object is not
                    // a parent in the tree.
                    setItemNode1 = inliningTarget.insert(HashingStorageNodes.HashingStorageSetItem.create());
                    // Null is reserved to mean an empty slot, so a factory returning null could
                    // not be told apart from uninitialized.
                    if (setItemNode1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Stores only if no other path published first, so every path keeps one node. The
                // fence orders the node's construction before its reference becomes visible to
                // readers that take no lock.
                if (this.setItem.get(inliningTarget) == null) {
                    VarHandle.storeStoreFence();
                    this.setItem.set(inliningTarget, setItemNode1);
                }
                // The state is written before the call, so later calls with string keys take the
                // fast path.
                s |= 0b1;
                state.set(inliningTarget, s);
                PyDictSetItem.setItemWithStringKey(inliningTarget, dict, asString, value, setItemNode1, updateStorage);
                return;
            }

            if ((s & 0b100) == 0) {
                HashingStorageNodes.HashingStorageSetItem setItemNode0 = this.setItem.get(inliningTarget);
                if (setItemNode0 == null) {
                    setItemNode0 = inliningTarget.insert(HashingStorageNodes.HashingStorageSetItem.create());
                    if (setItemNode0 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.setItem.get(inliningTarget) == null) {
                    VarHandle.storeStoreFence();
                    this.setItem.set(inliningTarget, setItemNode0);
                }
                // The cached path replaces the string path: continuing the example, s goes from
                // 0b1 to 0b10, and string keys then also run through setItemCached.
                s &= ~(0b1);
                s |= 0b10;
                state.set(inliningTarget, s);
                PyDictSetItem.setItemCached((VirtualFrame) frame, inliningTarget, dict, key, value, setItemNode0, updateStorage);
                return;
            }

            // Reached only when the generic bit is already set, since every other case returned
            // above.
            HashingStorageNodes.HashingStorageSetItem setItemNode = this.setItem.get(inliningTarget);
            if (setItemNode == null) {
                setItemNode = inliningTarget.insert(HashingStorageNodes.HashingStorageSetItem.create());
                if (setItemNode == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.setItem.get(inliningTarget) == null) {
                VarHandle.storeStoreFence();
                this.setItem.set(inliningTarget, setItemNode);
            }
            // Generic replaces both earlier paths, so for example s = 0b10 becomes 0b100.
            s &= ~(0b11);
            s |= 0b100;
            state.set(inliningTarget, s);
            PyDictSetItem.setItem(inliningTarget, dict, key, value, setItemNode, updateStorage);
        }

    }

    @GeneratedBy(PyDictSetItem.class)
    @DenyReplace
    private static final class Uncached extends PyDictSetItem implements UnadoptableNode {

        @Override
        public void execute(Frame frame, Node inliningTarget, PDict dict, Object key, Object value) {
            // Leaves compiled code for the interpreter without invalidating it, because this
            // variant keeps no state to change.
            CompilerDirectives.transferToInterpreter();
            // The path is chosen per call by key type: TruffleString keys use the string path and
            // every other key uses setItemCached. The generic setItem is never called here.
            if (key instanceof TruffleString) {
                TruffleString asString = (TruffleString) key;
                PyDictSetItem.setItemWithStringKey(inliningTarget, dict, asString, value, HashingStorageNodesFactory.HashingStorageSetItemNodeGen.getUncached(),
                                InlinedCountingConditionProfile.getUncached());
                return;
            }
            // The frame cast matches setItemCached's VirtualFrame parameter, and the uncached
            // profile records nothing.
            PyDictSetItem.setItemCached((VirtualFrame) frame, inliningTarget, dict, key, value, HashingStorageNodesFactory.HashingStorageSetItemNodeGen.getUncached(),
                            InlinedCountingConditionProfile.getUncached());
        }

    }
}
