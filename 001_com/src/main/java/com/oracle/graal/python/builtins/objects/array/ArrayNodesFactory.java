/*
 * Builds inlined versions of the array helper nodes declared in ArrayNodes, each reached through a
 * static inline(InlineTarget) factory. Every Inlined class keeps no specialization state in its
 * own fields: it holds field descriptors that point into the host node passed as inliningTarget,
 * and hands slices of that host state to one or more inlined child nodes from BufferStorageNodes
 * or SequenceStorageNodes. Each execute call checks the host fields (with assertions on) and then
 * passes the arguments and the prepared children to a static method on the matching ArrayNodes
 * class. ShiftNode is built from two of the other array nodes here, so its layout depends on
 * theirs.
 */
package com.oracle.graal.python.builtins.objects.array;

import com.oracle.graal.python.builtins.objects.common.BufferStorageNodes;
import com.oracle.graal.python.builtins.objects.common.BufferStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.runtime.sequence.storage.NativeByteSequenceStorage;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

/**
 * Holds one nested holder class per array node. Each holder exposes only an inline factory, so
 * none of these nodes is created as a standalone child node.
 */
@GeneratedBy(ArrayNodes.class)
public final class ArrayNodesFactory {

    /**
     * Reads element i of a PArray by delegating to GetValueNode.get with an inlined unpack node
     * from BufferStorageNodes.
     */
    @GeneratedBy(ArrayNodes.GetValueNode.class)
    public static final class GetValueNodeGen {

        /**
         * The RequiredFields list is the host layout, in order: index 0 is a 16-bit state field
         * and indexes 1 and 2 are Node references. The host must declare fields that match
         * exactly, because the constructor fetches them by these positions. NeverDefault marks the
         * result as never null, so callers can cache it without a separate "not yet created"
         * check.
         */
        @NeverDefault
        public static ArrayNodes.GetValueNode inline(
                        @InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 16, value = InlineSupport.StateField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineTarget target) {
            // A new wrapper is built per call, but it only stores descriptors; the mutable state
            // lives on whichever node is later passed as inliningTarget.
            return new Inlined(target);
        }

        /**
         * DenyReplace stops the node from being replaced, and UnadoptableNode keeps it out of any
         * parent's child list. The instance is therefore a stateless accessor that can be held in
         * a final field and reused across execute calls.
         */
        @GeneratedBy(ArrayNodes.GetValueNode.class)
        @DenyReplace
        private static final class Inlined extends ArrayNodes.GetValueNode implements UnadoptableNode {

            /**
             * Descriptor for the 16 bits of host state; all of them are forwarded to the unpack
             * child.
             */
            private final InlineSupport.StateField state0;
            private final InlineSupport.ReferenceField<Node> unpackValueNodeField1;
            private final InlineSupport.ReferenceField<Node> unpackValueNodeField2;
            /**
             * Child node built over the same host fields, so its cache state is stored in the
             * caller's node rather than in this object.
             */
            private final BufferStorageNodes.UnpackValueNode unpackValueNode_;

            /**
             * Fields are pulled from the target in the same order they are listed in the
             * RequiredFields annotation on inline.
             */
            private Inlined(InlineTarget target) {
                // The target must describe GetValueNode or one of its supertypes. If it names an
                // unrelated class, the field layout could not match, and the assertion fails when
                // assertions are enabled.
                assert target.getTargetClass().isAssignableFrom(ArrayNodes.GetValueNode.class);
                this.state0 = target.getState(0, 16);
                this.unpackValueNodeField1 = target.getReference(1, Node.class);
                this.unpackValueNodeField2 = target.getReference(2, Node.class);
                // subUpdater(0, 16) hands the child the whole 16-bit range, because this node has
                // no specialization bits of its own. The two references pass through unchanged in
                // their original order.
                this.unpackValueNode_ = BufferStorageNodesFactory.UnpackValueNodeGen.inline(InlineTarget.create(BufferStorageNodes.UnpackValueNode.class, state0.subUpdater(0, 16), unpackValueNodeField1, unpackValueNodeField2));
            }

            /**
             * inliningTarget must be the same kind of host node whose fields were described at
             * construction. Otherwise the descriptors would read or write the wrong object.
             */
            @Override
            public Object execute(Node inliningTarget, PArray array, int i) {
                // Runs only with assertions on. It checks that inliningTarget actually has the
                // state and reference fields, and catches a wrong host before those fields are
                // touched.
                assert InlineSupport.validate(inliningTarget, this.state0, this.unpackValueNodeField1, this.unpackValueNodeField2);
                // Returns whatever GetValueNode.get produces for index i, using the inlined unpack
                // child for the conversion.
                return ArrayNodes.GetValueNode.get(inliningTarget, array, i, this.unpackValueNode_);
            }

        }
    }

    /**
     * Writes value at index i of a PArray through PutValueNode.put, using an inlined pack node
     * from BufferStorageNodes.
     */
    @GeneratedBy(ArrayNodes.PutValueNode.class)
    public static final class PutValueNodeGen {

        /**
         * Needs two state fields, of 27 and 17 bits, followed by nine Node references: eleven
         * slots in total, indexed 0 to 10. The whole layout is exactly what the PackValueNode
         * child requires, so this node adds no slots of its own.
         */
        @NeverDefault
        public static ArrayNodes.PutValueNode inline(
                        @InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 27, value = InlineSupport.StateField.class),
                                        @InlineSupport.RequiredField(bits = 17, value = InlineSupport.StateField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Same stateless, non-replaceable, unadoptable wrapper pattern as the getter. Here the one
         * child is a pack node.
         */
        @GeneratedBy(ArrayNodes.PutValueNode.class)
        @DenyReplace
        private static final class Inlined extends ArrayNodes.PutValueNode implements UnadoptableNode {

            /**
             * Two state descriptors are needed because the child's 44 bits (27 + 17) are more than
             * one 32-bit int field can hold.
             */
            private final InlineSupport.StateField state0;
            private final InlineSupport.StateField state1;
            private final InlineSupport.ReferenceField<Node> packValueNodeField2;
            private final InlineSupport.ReferenceField<Node> packValueNodeField3;
            private final InlineSupport.ReferenceField<Node> packValueNodeField4;
            private final InlineSupport.ReferenceField<Node> packValueNodeField5;
            private final InlineSupport.ReferenceField<Node> packValueNodeField6;
            private final InlineSupport.ReferenceField<Node> packValueNodeField7;
            private final InlineSupport.ReferenceField<Node> packValueNodeField8;
            private final InlineSupport.ReferenceField<Node> packValueNodeField9;
            private final InlineSupport.ReferenceField<Node> packValueNodeField10;
            /**
             * Its state and nine references all live on the host node supplied at execute time.
             */
            private final BufferStorageNodes.PackValueNode packValueNode_;

            /**
             * Reference slots begin at index 2, because indexes 0 and 1 are taken by the two state
             * fields.
             */
            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ArrayNodes.PutValueNode.class);
                // The widths 27 and 17 must equal the bits declared for indexes 0 and 1 in the
                // annotation above.
                this.state0 = target.getState(0, 27);
                this.state1 = target.getState(1, 17);
                this.packValueNodeField2 = target.getReference(2, Node.class);
                this.packValueNodeField3 = target.getReference(3, Node.class);
                this.packValueNodeField4 = target.getReference(4, Node.class);
                this.packValueNodeField5 = target.getReference(5, Node.class);
                this.packValueNodeField6 = target.getReference(6, Node.class);
                this.packValueNodeField7 = target.getReference(7, Node.class);
                this.packValueNodeField8 = target.getReference(8, Node.class);
                this.packValueNodeField9 = target.getReference(9, Node.class);
                this.packValueNodeField10 = target.getReference(10, Node.class);
                // Each state field is forwarded whole through subUpdater(0, width), and the nine
                // references go in the same order. That order must match what
                // PackValueNodeGen.inline declares.
                this.packValueNode_ = BufferStorageNodesFactory.PackValueNodeGen.inline(InlineTarget.create(BufferStorageNodes.PackValueNode.class, state0.subUpdater(0, 27), state1.subUpdater(0, 17),
                                packValueNodeField2, packValueNodeField3, packValueNodeField4, packValueNodeField5, packValueNodeField6, packValueNodeField7, packValueNodeField8, packValueNodeField9,
                                packValueNodeField10));
            }

            /**
             * The VirtualFrame is passed through unchanged to PutValueNode.put, which receives it
             * together with the host node, array, index and value.
             */
            @Override
            public void execute(VirtualFrame frame, Node inliningTarget, PArray array, int i, Object value) {
                // All eleven descriptors are checked against inliningTarget, in the same order as
                // they were fetched.
                assert InlineSupport.validate(inliningTarget, this.state0, this.state1, this.packValueNodeField2, this.packValueNodeField3, this.packValueNodeField4, this.packValueNodeField5,
                                this.packValueNodeField6, this.packValueNodeField7, this.packValueNodeField8, this.packValueNodeField9, this.packValueNodeField10);
                // Returns nothing. Any effect on the array comes from PutValueNode.put using the
                // pack child.
                ArrayNodes.PutValueNode.put(frame, inliningTarget, array, i, value, this.packValueNode_);
            }

        }
    }

    /**
     * Passes a value to CheckValueNode.check for a PArray without an index, using the same pack
     * child layout as PutValueNode.
     */
    @GeneratedBy(ArrayNodes.CheckValueNode.class)
    public static final class CheckValueNodeGen {

        /**
         * The layout is identical to PutValueNodeGen (27 and 17 state bits plus nine Node
         * references), because both wrap the same PackValueNode child.
         */
        @NeverDefault
        public static ArrayNodes.CheckValueNode inline(
                        @InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 27, value = InlineSupport.StateField.class),
                                        @InlineSupport.RequiredField(bits = 17, value = InlineSupport.StateField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Unadoptable and non-replaceable like the other wrappers. It keeps only descriptors into
         * the host node.
         */
        @GeneratedBy(ArrayNodes.CheckValueNode.class)
        @DenyReplace
        private static final class Inlined extends ArrayNodes.CheckValueNode implements UnadoptableNode {

            private final InlineSupport.StateField state0;
            private final InlineSupport.StateField state1;
            private final InlineSupport.ReferenceField<Node> packValueNodeField2;
            private final InlineSupport.ReferenceField<Node> packValueNodeField3;
            private final InlineSupport.ReferenceField<Node> packValueNodeField4;
            private final InlineSupport.ReferenceField<Node> packValueNodeField5;
            private final InlineSupport.ReferenceField<Node> packValueNodeField6;
            private final InlineSupport.ReferenceField<Node> packValueNodeField7;
            private final InlineSupport.ReferenceField<Node> packValueNodeField8;
            private final InlineSupport.ReferenceField<Node> packValueNodeField9;
            private final InlineSupport.ReferenceField<Node> packValueNodeField10;
            private final BufferStorageNodes.PackValueNode packValueNode_;

            /**
             * The field fetches mirror the PutValueNode constructor index for index. If one of the
             * two layouts is changed, the other must be checked separately.
             */
            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ArrayNodes.CheckValueNode.class);
                this.state0 = target.getState(0, 27);
                this.state1 = target.getState(1, 17);
                this.packValueNodeField2 = target.getReference(2, Node.class);
                this.packValueNodeField3 = target.getReference(3, Node.class);
                this.packValueNodeField4 = target.getReference(4, Node.class);
                this.packValueNodeField5 = target.getReference(5, Node.class);
                this.packValueNodeField6 = target.getReference(6, Node.class);
                this.packValueNodeField7 = target.getReference(7, Node.class);
                this.packValueNodeField8 = target.getReference(8, Node.class);
                this.packValueNodeField9 = target.getReference(9, Node.class);
                this.packValueNodeField10 = target.getReference(10, Node.class);
                // The pack child gets both full state ranges and all nine references, in
                // declaration order.
                this.packValueNode_ = BufferStorageNodesFactory.PackValueNodeGen.inline(InlineTarget.create(BufferStorageNodes.PackValueNode.class, state0.subUpdater(0, 27), state1.subUpdater(0, 17),
                                packValueNodeField2, packValueNodeField3, packValueNodeField4, packValueNodeField5, packValueNodeField6, packValueNodeField7, packValueNodeField8, packValueNodeField9,
                                packValueNodeField10));
            }

            /**
             * Takes no index. Only the array and the value reach the static check method.
             */
            @Override
            public void execute(VirtualFrame frame, Node inliningTarget, PArray array, Object value) {
                assert InlineSupport.validate(inliningTarget, this.state0, this.state1, this.packValueNodeField2, this.packValueNodeField3, this.packValueNodeField4, this.packValueNodeField5,
                                this.packValueNodeField6, this.packValueNodeField7, this.packValueNodeField8, this.packValueNodeField9, this.packValueNodeField10);
                // CheckValueNode.check receives the frame, host, array, value and pack child. Its
                // result is not returned, so any failure must surface through that method itself.
                ArrayNodes.CheckValueNode.check(frame, inliningTarget, array, value, this.packValueNode_);
            }

        }
    }

    /**
     * Passes a required capacity for a PArray to EnsureCapacityNode.ensure, backed by an inlined
     * SequenceStorageNodes.EnsureCapacityNode.
     */
    @GeneratedBy(ArrayNodes.EnsureCapacityNode.class)
    public static final class EnsureCapacityNodeGen {

        /**
         * Requires an 11-bit state field and a single Node reference. ShiftNode depends on these
         * exact widths when it carves up its own state.
         */
        @NeverDefault
        public static ArrayNodes.EnsureCapacityNode inline(
                        @InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 11, value = InlineSupport.StateField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Stateless wrapper. All of its 11 bits live on the host node.
         */
        @GeneratedBy(ArrayNodes.EnsureCapacityNode.class)
        @DenyReplace
        private static final class Inlined extends ArrayNodes.EnsureCapacityNode implements UnadoptableNode {

            private final InlineSupport.StateField state0;
            private final InlineSupport.ReferenceField<Node> ensureCapacityNodeField1;
            /**
             * Inlined capacity child that shares this node's host fields.
             */
            private final SequenceStorageNodes.EnsureCapacityNode ensureCapacityNode_;

            /**
             * Index 0 is the state and index 1 is the reference, matching the annotation order.
             */
            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ArrayNodes.EnsureCapacityNode.class);
                this.state0 = target.getState(0, 11);
                this.ensureCapacityNodeField1 = target.getReference(1, Node.class);
                // All 11 bits go to the child, because this node keeps no specialization state of
                // its own.
                this.ensureCapacityNode_ = SequenceStorageNodesFactory.EnsureCapacityNodeGen.inline(InlineTarget.create(SequenceStorageNodes.EnsureCapacityNode.class, state0.subUpdater(0, 11),
                                ensureCapacityNodeField1));
            }

            /**
             * requiredCapacity is forwarded as given. Any range checks are left to the static
             * ensure method and the child it receives.
             */
            @Override
            public void execute(Node inliningTarget, PArray array, int requiredCapacity) {
                assert InlineSupport.validate(inliningTarget, this.state0, this.ensureCapacityNodeField1);
                // Delegates to ArrayNodes.EnsureCapacityNode.ensure together with the inlined
                // capacity child.
                ArrayNodes.EnsureCapacityNode.ensure(inliningTarget, array, requiredCapacity, this.ensureCapacityNode_);
            }

        }
    }

    /**
     * Passes a new length for a PArray to SetLengthNode.set, backed by an inlined
     * SequenceStorageNodes.SetLenNode.
     */
    @GeneratedBy(ArrayNodes.SetLengthNode.class)
    public static final class SetLengthNodeGen {

        /**
         * Requires 5 state bits and two Node references. ShiftNode reserves exactly this much for
         * its own set-length child.
         */
        @NeverDefault
        public static ArrayNodes.SetLengthNode inline(
                        @InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ArrayNodes.SetLengthNode.class)
        @DenyReplace
        private static final class Inlined extends ArrayNodes.SetLengthNode implements UnadoptableNode {

            private final InlineSupport.StateField state0;
            private final InlineSupport.ReferenceField<Node> setLenNodeField1;
            private final InlineSupport.ReferenceField<Node> setLenNodeField2;
            private final SequenceStorageNodes.SetLenNode setLenNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ArrayNodes.SetLengthNode.class);
                // A 5-bit state range is the full width this node hands to its child.
                this.state0 = target.getState(0, 5);
                this.setLenNodeField1 = target.getReference(1, Node.class);
                this.setLenNodeField2 = target.getReference(2, Node.class);
                // The child receives all 5 bits and both references, in the order the annotation
                // lists them.
                this.setLenNode_ = SequenceStorageNodesFactory.SetLenNodeGen.inline(InlineTarget.create(SequenceStorageNodes.SetLenNode.class, state0.subUpdater(0, 5), setLenNodeField1,
                                setLenNodeField2));
            }

            /**
             * newLength is passed on as given to the static set method, along with the inlined
             * child.
             */
            @Override
            public void execute(Node inliningTarget, PArray array, int newLength) {
                assert InlineSupport.validate(inliningTarget, this.state0, this.setLenNodeField1, this.setLenNodeField2);
                // Delegates to ArrayNodes.SetLengthNode.set, which receives the host node, array,
                // new length and the SetLenNode child.
                ArrayNodes.SetLengthNode.set(inliningTarget, array, newLength, this.setLenNode_);
            }

        }
    }

    /**
     * Passes start and stop bounds for a PArray to DeleteArraySliceNode.del, with an inlined
     * SequenceStorageNodes.DeleteSliceNode.
     */
    @GeneratedBy(ArrayNodes.DeleteArraySliceNode.class)
    public static final class DeleteArraySliceNodeGen {

        /**
         * Needs 12 state bits and five references. The fourth entry is typed Object rather than
         * Node, so the host must declare that field with the Object type for getReference to
         * match.
         */
        @NeverDefault
        public static ArrayNodes.DeleteArraySliceNode inline(
                        @InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 12, value = InlineSupport.StateField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ArrayNodes.DeleteArraySliceNode.class)
        @DenyReplace
        private static final class Inlined extends ArrayNodes.DeleteArraySliceNode implements UnadoptableNode {

            private final InlineSupport.StateField state0;
            private final InlineSupport.ReferenceField<Node> deleteSliceNodeField1;
            private final InlineSupport.ReferenceField<Node> deleteSliceNodeField2;
            private final InlineSupport.ReferenceField<Object> deleteSliceNodeField3;
            private final InlineSupport.ReferenceField<Node> deleteSliceNodeField4;
            private final InlineSupport.ReferenceField<Node> deleteSliceNodeField5;
            private final SequenceStorageNodes.DeleteSliceNode deleteSliceNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ArrayNodes.DeleteArraySliceNode.class);
                this.state0 = target.getState(0, 12);
                this.deleteSliceNodeField1 = target.getReference(1, Node.class);
                this.deleteSliceNodeField2 = target.getReference(2, Node.class);
                // The Object class passed here must agree with the Object-typed entry at index 3
                // in the annotation. Fetching it as Node would not match the host field.
                this.deleteSliceNodeField3 = target.getReference(3, Object.class);
                this.deleteSliceNodeField4 = target.getReference(4, Node.class);
                this.deleteSliceNodeField5 = target.getReference(5, Node.class);
                // The whole 12-bit range and all five references go to the delete-slice child.
                // This node keeps nothing for itself.
                this.deleteSliceNode_ = SequenceStorageNodesFactory.DeleteSliceNodeGen.inline(InlineTarget.create(SequenceStorageNodes.DeleteSliceNode.class, state0.subUpdater(0, 12),
                                deleteSliceNodeField1, deleteSliceNodeField2, deleteSliceNodeField3, deleteSliceNodeField4, deleteSliceNodeField5));
            }

            /**
             * start and stop are forwarded untouched, together with the host node, array and
             * delete-slice child.
             */
            @Override
            public void execute(Node inliningTarget, PArray array, int start, int stop) {
                assert InlineSupport.validate(inliningTarget, this.state0, this.deleteSliceNodeField1, this.deleteSliceNodeField2, this.deleteSliceNodeField3, this.deleteSliceNodeField4,
                                this.deleteSliceNodeField5);
                // Delegates to ArrayNodes.DeleteArraySliceNode.del. Nothing is returned, so any
                // change is made to the array's storage.
                ArrayNodes.DeleteArraySliceNode.del(inliningTarget, array, start, stop, this.deleteSliceNode_);
            }

        }
    }

    /**
     * Calls ShiftNode.shift for a PArray with a lo index and a shift amount. It combines three
     * inlined children: this file's EnsureCapacityNode and SetLengthNode, plus a
     * SequenceStorageNodes.MemMoveNode.
     */
    @GeneratedBy(ArrayNodes.ShiftNode.class)
    public static final class ShiftNodeGen {

        /**
         * The 19 bits are 11 for the capacity child, 5 for the length child and 3 for the
         * memory-move child (11 + 5 + 3 = 19). The five references are 1 for capacity, 2 for
         * length and 2 for memory move, and the memory-move pair is an Object then a Node.
         */
        @NeverDefault
        public static ArrayNodes.ShiftNode inline(
                        @InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 19, value = InlineSupport.StateField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ArrayNodes.ShiftNode.class)
        @DenyReplace
        private static final class Inlined extends ArrayNodes.ShiftNode implements UnadoptableNode {

            /**
             * A single state field is shared by all three children, each of which sees only its
             * own bit range through subUpdater.
             */
            private final InlineSupport.StateField state0;
            private final InlineSupport.ReferenceField<Node> ensureCapacityNodeField1;
            private final InlineSupport.ReferenceField<Node> setLengthNodeField1;
            private final InlineSupport.ReferenceField<Node> setLengthNodeField2;
            private final InlineSupport.ReferenceField<Object> memMoveNodeField1;
            private final InlineSupport.ReferenceField<Node> memMoveNodeField2;
            /**
             * The children are typed as the ArrayNodes classes, which lets shift call the
             * array-level capacity and length nodes instead of the raw storage ones.
             */
            private final ArrayNodes.EnsureCapacityNode ensureCapacityNode_;
            private final ArrayNodes.SetLengthNode setLengthNode_;
            private final SequenceStorageNodes.MemMoveNode memMoveNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ArrayNodes.ShiftNode.class);
                // Getting 19 bits in one field works only while 11 + 5 + 3 fits inside the field.
                // If a child's width grows, this count and the annotation must grow with it.
                this.state0 = target.getState(0, 19);
                this.ensureCapacityNodeField1 = target.getReference(1, Node.class);
                // The child-local names restart at 1, but the host indexes keep counting:
                // set-length uses slots 2 and 3, because slot 1 already belongs to the capacity
                // child.
                this.setLengthNodeField1 = target.getReference(2, Node.class);
                this.setLengthNodeField2 = target.getReference(3, Node.class);
                this.memMoveNodeField1 = target.getReference(4, Object.class);
                this.memMoveNodeField2 = target.getReference(5, Node.class);
                // the 19 state bits are split: 0-10 ensure capacity, 11-15 set length, 16-18 mem move
                this.ensureCapacityNode_ = ArrayNodesFactory.EnsureCapacityNodeGen.inline(InlineTarget.create(ArrayNodes.EnsureCapacityNode.class, state0.subUpdater(0, 11),
                                ensureCapacityNodeField1));
                // subUpdater(11, 5) starts right after the 11 bits used by the capacity child, so
                // the two children never write over each other's flags.
                this.setLengthNode_ = ArrayNodesFactory.SetLengthNodeGen.inline(InlineTarget.create(ArrayNodes.SetLengthNode.class, state0.subUpdater(11, 5), setLengthNodeField1,
                                setLengthNodeField2));
                // subUpdater(16, 3) starts at 11 + 5 = 16. The memory-move child gets the top 3 of
                // the 19 bits, plus its Object and Node references from slots 4 and 5.
                this.memMoveNode_ = SequenceStorageNodesFactory.MemMoveNodeGen.inline(InlineTarget.create(SequenceStorageNodes.MemMoveNode.class, state0.subUpdater(16, 3), memMoveNodeField1,
                                memMoveNodeField2));
            }

            /**
             * lo and shift go unchanged to the static shift method, which receives all three
             * children.
             */
            @Override
            public void execute(Node inliningTarget, PArray array, int lo, int shift) {
                // state0 appears three times, once for each child that holds a slice of it. Each
                // slice is listed just before that child's references.
                assert InlineSupport.validate(inliningTarget, this.state0, this.ensureCapacityNodeField1, this.state0, this.setLengthNodeField1, this.setLengthNodeField2, this.state0,
                                this.memMoveNodeField1, this.memMoveNodeField2);
                // Passes the capacity, length and memory-move children to
                // ArrayNodes.ShiftNode.shift. The order in which they are used is decided there.
                ArrayNodes.ShiftNode.shift(inliningTarget, array, lo, shift, this.ensureCapacityNode_, this.setLengthNode_, this.memMoveNode_);
            }

        }
    }

    /**
     * Returns a NativeByteSequenceStorage for a PArray through EnsureNativeStorageNode.toNative,
     * with an inlined SequenceStorageNodes.StorageToNativeNode.
     */
    @GeneratedBy(ArrayNodes.EnsureNativeStorageNode.class)
    public static final class EnsureNativeStorageNodeGen {

        /**
         * Requires only 2 state bits but three Node references, all of which are passed straight
         * to the storage-to-native child.
         */
        @NeverDefault
        public static ArrayNodes.EnsureNativeStorageNode inline(
                        @InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ArrayNodes.EnsureNativeStorageNode.class)
        @DenyReplace
        private static final class Inlined extends ArrayNodes.EnsureNativeStorageNode implements UnadoptableNode {

            private final InlineSupport.StateField state0;
            private final InlineSupport.ReferenceField<Node> storageToNativeNodeField1;
            private final InlineSupport.ReferenceField<Node> storageToNativeNodeField2;
            private final InlineSupport.ReferenceField<Node> storageToNativeNodeField3;
            private final SequenceStorageNodes.StorageToNativeNode storageToNativeNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ArrayNodes.EnsureNativeStorageNode.class);
                // The 2-bit width must match the annotation. Both bits go to the child.
                this.state0 = target.getState(0, 2);
                this.storageToNativeNodeField1 = target.getReference(1, Node.class);
                this.storageToNativeNodeField2 = target.getReference(2, Node.class);
                this.storageToNativeNodeField3 = target.getReference(3, Node.class);
                // The child gets the full 2-bit range and the three references in slot order 1, 2
                // and 3.
                this.storageToNativeNode_ = SequenceStorageNodesFactory.StorageToNativeNodeGen.inline(InlineTarget.create(SequenceStorageNodes.StorageToNativeNode.class, state0.subUpdater(0, 2),
                                storageToNativeNodeField1, storageToNativeNodeField2, storageToNativeNodeField3));
            }

            /**
             * Unlike the other void mutators, this one returns the storage that the static
             * toNative method produces.
             */
            @Override
            public NativeByteSequenceStorage execute(Node inliningTarget, PArray array) {
                assert InlineSupport.validate(inliningTarget, this.state0, this.storageToNativeNodeField1, this.storageToNativeNodeField2, this.storageToNativeNodeField3);
                // Returns whatever EnsureNativeStorageNode.toNative yields for the array, using
                // the inlined storage-to-native child.
                return ArrayNodes.EnsureNativeStorageNode.toNative(inliningTarget, array, this.storageToNativeNode_);
            }

        }
    }
}
