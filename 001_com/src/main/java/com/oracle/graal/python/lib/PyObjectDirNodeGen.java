/*
 * Runs the Python dir step for an object through PyObjectDir.dir, as an inlined node whose state
 * and cached child nodes live in fields of a host node reached through an InlineTarget. The first
 * call finds the active bit clear, so it leaves compiled code and calls executeAndSpecialize. That
 * method creates and adopts a list-sort node, a list-construction node and a node that looks up
 * and calls __dir__, publishes them, sets the active bit and delegates to dir. Later calls read
 * the bit and the three references from the host node and pass them straight to dir. Bit 0 of the
 * two-bit state is this node's own flag, and bit 1 belongs to the inlined raise node.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.list.ListBuiltins.ListSortNode;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.SpecialMethodNames;
import com.oracle.graal.python.nodes.builtins.ListNodes.ConstructListNode;
import com.oracle.graal.python.nodes.call.special.LookupAndCallUnaryNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyObjectDir.class)
public final class PyObjectDirNodeGen {

    /**
     * The RequiredFields annotation lists the host slots in order: index 0 is a 2-bit state and
     * indices 1 to 3 are Node references. The constructor reads them back by the same indices, so
     * the list and those indices must change together.
     */
    @NeverDefault
    public static PyObjectDir inline(
                    @InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = StateField.class), @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PyObjectDir.class)
    @DenyReplace
    private static final class Inlined extends PyObjectDir implements UnadoptableNode {

        /**
         * The two bits are split between owners: bit 0 marks the dir path active, and bit 1 is
         * handed to raiseNode_ through subUpdater(1, 1).
         */
        private final StateField state_0_;
        private final ReferenceField<ListSortNode> sortNode_;
        private final ReferenceField<ConstructListNode> constructListNode_;
        private final ReferenceField<LookupAndCallUnaryNode> callDir_;
        /**
         * Unlike the other three, raiseNode_ is built once per Inlined instance rather than stored
         * in the host, and it keeps its only state in bit 1 of state_0_.
         */
        private final PRaiseNode raiseNode_;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyObjectDir.class);
            this.state_0_ = target.getState(0, 2);
            this.sortNode_ = target.getReference(1, ListSortNode.class);
            this.constructListNode_ = target.getReference(2, ConstructListNode.class);
            this.callDir_ = target.getReference(3, LookupAndCallUnaryNode.class);
            this.raiseNode_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(1, 1)));
        }

        @Override
        public PList execute(VirtualFrame frameValue, Node thisNode, Object objectValue) {
            int state_0 = state_0_.get(thisNode);
            // Each reference is checked for null even when the bit is set. If any one is missing,
            // control falls through to respecialization instead of passing null into dir.
            if ((state_0 & 0b1) != 0 /* is-active dir(VirtualFrame, Node, Object, ListSortNode, ConstructListNode, LookupAndCallUnaryNode, PRaiseNode) */) {
                ListSortNode sortNodeValue = this.sortNode_.get(thisNode);
                if (sortNodeValue != null) {
                    ConstructListNode constructListNodeValue = this.constructListNode_.get(thisNode);
                    if (constructListNodeValue != null) {
                        LookupAndCallUnaryNode callDirValue = this.callDir_.get(thisNode);
                        if (callDirValue != null) {
                            assert InlineSupport.validate(thisNode, state_0_);
                            return PyObjectDir.dir(frameValue, thisNode, objectValue, sortNodeValue, constructListNodeValue, callDirValue, this.raiseNode_);
                        }
                    }
                }
            }
            // The state is about to change, so compiled code built on the old state is discarded
            // and the rest runs in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, thisNode, objectValue);
        }

        private PList executeAndSpecialize(VirtualFrame frameValue, Node thisNode, Object objectValue) {
            int state_0 = state_0_.get(thisNode);
            // insert adopts the new node as a child of the host node thisNode, not of this
            // unadoptable Inlined object.
            ListSortNode sortNodeValue = thisNode.insert((ListSortNode.create()));
            Objects.requireNonNull(sortNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the node's construction before its reference is stored, so another
            // thread that reads the reference sees a fully built node.
            VarHandle.storeStoreFence();
            this.sortNode_.set(thisNode, sortNodeValue);
            ConstructListNode constructListNodeValue = thisNode.insert((ConstructListNode.create()));
            Objects.requireNonNull(constructListNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.constructListNode_.set(thisNode, constructListNodeValue);
            LookupAndCallUnaryNode callDirValue = thisNode.insert((LookupAndCallUnaryNode.create(SpecialMethodNames.T___DIR__)));
            Objects.requireNonNull(callDirValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.callDir_.set(thisNode, callDirValue);
            // The active bit is set only after all three references are stored. A later execute
            // that sees the bit therefore normally finds non-null references.
            state_0 = state_0 | 0b1 /* add-active dir(VirtualFrame, Node, Object, ListSortNode, ConstructListNode, LookupAndCallUnaryNode, PRaiseNode) */;
            state_0_.set(thisNode, state_0);
            assert InlineSupport.validate(thisNode, state_0_);
            return PyObjectDir.dir(frameValue, thisNode, objectValue, sortNodeValue, constructListNodeValue, callDirValue, this.raiseNode_);
        }

    }
}
