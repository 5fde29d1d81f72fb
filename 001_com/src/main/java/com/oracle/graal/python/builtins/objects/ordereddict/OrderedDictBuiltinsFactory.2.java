package com.oracle.graal.python.builtins.objects.ordereddict;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(OrderedDictBuiltins.class)
public final class OrderedDictBuiltinsFactory {
    @GeneratedBy(OrderedDictBuiltins.SetItemNode.class)
    static final class SetItemNodeFactory implements NodeFactory<OrderedDictBuiltins.SetItemNode> {
        @GeneratedBy(OrderedDictBuiltins.SetItemNode.class)
        static final class SetItemNodeGen extends OrderedDictBuiltins.SetItemNode {
            /**
             * Bit 14 of the setitem state word in SetitemData holds this branch profile, so it
             * shares storage with the other inlined nodes instead of allocating its own field.
             */
            private static final InlinedBranchProfile INLINED_SETITEM_STORAGE_UPDATED_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, SETITEM_SET_ITEM_NODE_SETITEM_STATE_0_UPDATER.subUpdater(14, 1)));
            /**
             * The raise node keeps one state bit at offset 29 in the delitem state word of
             * DelitemData.
             */
            private static final PRaiseNode INLINED_DELITEM_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, DELITEM_SET_ITEM_NODE_DELITEM_STATE_0_UPDATER.subUpdater(29, 1)));

            /**
             * Bit 0 marks setitem as active and bit 1 marks delitem; the field is
             * compilation-final, so changes must be followed by invalidation, which the slow path
             * performs.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private SetitemData setitem_cache;
            @Child private DelitemData delitem_cache;

            @Override
            public void executeVoid(VirtualFrame frameValue, Object selfValue, Object keyValue, Object valueValue) {
                int state_0 = this.state_0_;
                // A state of zero means nothing has been specialized yet, so every call goes to
                // executeAndSpecialize until the first setitem or delitem is installed.
                if (state_0 != 0 && (selfValue instanceof POrderedDict)) {
                    POrderedDict selfValue_ = (POrderedDict) selfValue;
                    if ((state_0 & 0b1) != 0 /* is-state_0 setitem(VirtualFrame, POrderedDict, Object, Object, Node, PyObjectHashNode, HashingStorageSetItemWithHash, InlinedBranchProfile, ObjectHashMap.GetNode, ObjectHashMap.PutNode) */) {
                        SetitemData s0_ = this.setitem_cache;
                        // The null check is needed because state_0_ is written after
                        // setitem_cache, but a reader may observe the bit without a matching
                        // cache; isNoValue separates a real assignment from a deletion routed
                        // through the same node.
                        if ((s0_ != null) && (!PGuards.isNoValue(valueValue))) {
                            Node inliningTarget__;
                            // The cache node itself is the inlining target: inlined nodes read and
                            // write their state through the fields of this SetitemData instance.
                            inliningTarget__ = s0_;
                            setitem(frameValue, selfValue_, keyValue, valueValue, inliningTarget__, INLINED_SETITEM_HASH_NODE_, INLINED_SETITEM_SET_ITEM_WITH_HASH_, INLINED_SETITEM_STORAGE_UPDATED_, INLINED_SETITEM_GET_NODE_, INLINED_SETITEM_PUT_NODE_);
                            return;
                        }

                    }
                    // Reached when setitem is not active or its guard failed; the two guards are
                    // mutually exclusive, so at most one branch runs per call.
                    if ((state_0 & 0b10) != 0 /* is-state_0 delitem(VirtualFrame, POrderedDict, Object, Object, Node, PyObjectHashNode, HashingStorageDelItem, RemoveNode, PRaiseNode) */) {
                        DelitemData s1_ = this.delitem_cache;
                        // Deletion is the case where no value is passed: a NO_VALUE marker in
                        // valueValue selects delitem, the exact complement of the setitem guard.
                        if (s1_ != null && PGuards.isNoValue(valueValue)) {
                            Node inliningTarget__;
                            inliningTarget__ = s1_;
                            delitem(frameValue, selfValue_, keyValue, valueValue, inliningTarget__, INLINED_DELITEM_HASH_NODE_, INLINED_DELITEM_DEL_ITEM_, INLINED_DELITEM_REMOVE_NODE_, INLINED_DELITEM_RAISE_NODE_);
                            return;
                        }
                    }
                }
                // Reaching this point means no active specialization accepted the arguments;
                // compiled code is discarded so that the new state bits and caches can be compiled
                // in afresh.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, selfValue, keyValue, valueValue);
            }

            /**
             * Runs in the interpreter only. It tries setitem first, then delitem, and each success
             * both records its bit in state_0_ and performs the operation for the current call.
             * Both specializations can end up active on one node.
             */
            private void executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object keyValue, Object valueValue) {
                int state_0 = this.state_0_;
                if ((selfValue instanceof POrderedDict)) {
                    POrderedDict selfValue_ = (POrderedDict) selfValue;
                    {
                        Node inliningTarget__ = null;
                        if (!PGuards.isNoValue(valueValue)) {
                            SetitemData s0_ = insert(new SetitemData());
                            inliningTarget__ = s0_;
                            // The fence orders the writes that build s0_ before its publication in
                            // setitem_cache, so a thread that sees the cache non-null never sees a
                            // half-initialised node.
                            VarHandle.storeStoreFence();
                            this.setitem_cache = s0_;
                            // Clearing bit 0 before setting it is a no-op when the bit is already
                            // set; e.g. state 0b10 becomes 0b11 with delitem kept active.
                            state_0 = (state_0 & 0xfffffffe) | 0b1 /* add-state_0 setitem(VirtualFrame, POrderedDict, Object, Object, Node, PyObjectHashNode, HashingStorageSetItemWithHash, InlinedBranchProfile, ObjectHashMap.GetNode, ObjectHashMap.PutNode) */;
                            this.state_0_ = state_0;
                            setitem(frameValue, selfValue_, keyValue, valueValue, inliningTarget__, INLINED_SETITEM_HASH_NODE_, INLINED_SETITEM_SET_ITEM_WITH_HASH_, INLINED_SETITEM_STORAGE_UPDATED_, INLINED_SETITEM_GET_NODE_, INLINED_SETITEM_PUT_NODE_);
                            return;
                        }
                    }
                    {
                        Node inliningTarget__ = null;
                        if ((PGuards.isNoValue(valueValue))) {
                            DelitemData s1_ = insert(new DelitemData());
                            inliningTarget__ = s1_;
                            // Same ordering as in the setitem branch: delitem_cache must not
                            // become visible before the DelitemData it points to is fully
                            // constructed.
                            VarHandle.storeStoreFence();
                            this.delitem_cache = s1_;
                            // Mask 0xfffffffd keeps every bit except bit 1, so an existing setitem
                            // bit survives; e.g. 0b01 becomes 0b11.
                            state_0 = (state_0 & 0xfffffffd) | 0b10 /* add-state_0 delitem(VirtualFrame, POrderedDict, Object, Object, Node, PyObjectHashNode, HashingStorageDelItem, RemoveNode, PRaiseNode) */;
                            this.state_0_ = state_0;
                            delitem(frameValue, selfValue_, keyValue, valueValue, inliningTarget__, INLINED_DELITEM_HASH_NODE_, INLINED_DELITEM_DEL_ITEM_, INLINED_DELITEM_REMOVE_NODE_, INLINED_DELITEM_RAISE_NODE_);
                            return;
                        }
                    }
                }
                // Only POrderedDict receivers are handled; any other self value, including null,
                // ends here with no state change.
                throw new UnsupportedSpecializationException(this, null, selfValue, keyValue, valueValue);
            }

            // Holds the state of the nodes inlined into the setitem specialization.
            @GeneratedBy(OrderedDictBuiltins.SetItemNode.class)
            @DenyReplace
            private static final class SetitemData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * The int fields carry packed state bits and the Node fields carry children of the
                 * inlined hash, store, get and put nodes; they are accessed through field updaters
                 * rather than by name, so their names and types must stay in step with the
                 * updaters that refer to them.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_state_1_;
                @Child @InlineSupport.UnsafeAccessedField private Node setitem_hashNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node setitem_hashNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node setitem_hashNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node setitem_setItemWithHash__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node setitem_setItemWithHash__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node setitem_setItemWithHash__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node setitem_setItemWithHash__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node setitem_setItemWithHash__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node setitem_setItemWithHash__field6_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_getNode__field1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_getNode__field2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_getNode__field3_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_getNode__field4_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_getNode__field5_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_getNode__field6_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_getNode__field7_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_getNode__field8_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_getNode__field9_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_getNode__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node setitem_getNode__field11_;
                @Child @InlineSupport.UnsafeAccessedField private Node setitem_getNode__field12_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_putNode__field1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_putNode__field2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_putNode__field3_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_putNode__field4_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_putNode__field5_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_putNode__field6_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_putNode__field7_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_putNode__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node setitem_putNode__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node setitem_putNode__field10_;

                SetitemData() {
                }

                /**
                 * Gives the updater machinery reflective access to the private fields of this
                 * class.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            // Holds the state of the nodes inlined into the delitem specialization.
            @GeneratedBy(OrderedDictBuiltins.SetItemNode.class)
            @DenyReplace
            private static final class DelitemData extends Node implements DSLSupport.SpecializationDataNode {
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int delitem_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node delitem_hashNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node delitem_hashNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node delitem_hashNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node delitem_delItem__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node delitem_delItem__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node delitem_delItem__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node delitem_delItem__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node delitem_delItem__field5_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int delitem_removeNode__field1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int delitem_removeNode__field2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int delitem_removeNode__field3_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int delitem_removeNode__field4_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int delitem_removeNode__field5_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int delitem_removeNode__field6_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int delitem_removeNode__field7_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int delitem_removeNode__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node delitem_removeNode__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node delitem_removeNode__field10_;

                DelitemData() {
                }

                /**
                 * Grants the updaters access to the private delitem fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }
}
