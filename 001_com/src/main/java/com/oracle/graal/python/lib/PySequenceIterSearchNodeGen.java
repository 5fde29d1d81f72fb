/*
 * Supplies three ways to run the same sequence search, all of which hand their helpers to the
 * static PySequenceIterSearchNode.search. The helpers are an iterator getter, a builtin-object
 * profile, a raise node, an iterator-next node, a loop profile, a boolean rich comparison and an
 * int value profile. A cached node keeps the helpers' state in its own fields. An inlined node
 * keeps that state in fields of a host node, described by an InlineTarget. An uncached singleton
 * uses the helpers' uncached forms. A nested lazy holder creates a cached search node on first
 * use, adopts it under the host and reuses it on later calls.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedIntValueProfile;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Cached variant: every inlined helper below is a static singleton, and all of its mutable state
 * lives in this instance's fields, so each new instance gets its own specialization state.
 */
@GeneratedBy(PySequenceIterSearchNode.class)
public final class PySequenceIterSearchNodeGen extends PySequenceIterSearchNode {

    /**
     * Splits state0 as follows: bits 0-1 for getIter, bits 2-22 for the no-iter profile, bit 23
     * for the raise node and bits 24-25 for the op profile. That is 26 bits in total, which is why
     * inline() asks for 26 bits in its first state field.
     */
    private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state0");
    /**
     * Gives the iterator getter two state bits, offset 0, and one child reference for any node it
     * needs to create.
     */
    private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIterField1", Node.class)));
    /**
     * The builtin-object profile takes the 21 bits starting at bit 2, plus three child references
     * of its own.
     */
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_NO_ITER_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_0_UPDATER.subUpdater(2, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "noIterProfileField1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "noIterProfileField2", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "noIterProfileField3", Node.class)));
    /**
     * The raise node needs only bit 23 and no reference fields.
     */
    private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(23, 1)));

    /**
     * state1 and state2 are used only by the next node, because its 28 + 21 bits do not fit
     * alongside state0's 26 bits in one int.
     */
    private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state1");
    private static final InlineSupport.StateField STATE_2_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state2");
    /**
     * The next node has the most state: two state ranges, nine Node references and one Object
     * reference, nextNodeField4. These fields are not shared with any other helper.
     */
    private static final PyIterNextNode INLINED_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class, STATE_1_UPDATER.subUpdater(0, 28), STATE_2_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNodeField2", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNodeField3", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNodeField4", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNodeField5", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNodeField6", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNodeField7", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNodeField8", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNodeField9", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNodeField10", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNodeField11", Node.class)));
    /**
     * The loop profile keeps its counts in a long and an int field rather than in state bits.
     */
    private static final InlinedLoopConditionProfile INLINED_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "loopProfileField0"), InlineSupport.IntField.create(MethodHandles.lookup(), "loopProfileField1")));

    private static final InlineSupport.StateField STATE_3_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state3");
    /**
     * The comparison node takes bits 0-14 of state3 and two child references.
     */
    private static final PyObjectRichCompareBool INLINED_EQ_NODE_ = PyObjectRichCompareBoolNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.class, STATE_3_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eqNodeField1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eqNodeField2", Node.class)));
    /**
     * The op profile takes bits 24-25 of state0 and one int field, which presumably records the op
     * value it has profiled.
     */
    private static final InlinedIntValueProfile INLINED_OP_PROFILE_ = InlinedIntValueProfile.inline(InlineSupport.InlineTarget.create(InlinedIntValueProfile.class, STATE_0_UPDATER.subUpdater(24, 2), InlineSupport.IntField.create(MethodHandles.lookup(), "opProfileField1")));

    /**
     * One shared uncached instance; getUncached() always returns this object.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * CompilationFinal lets compiled code fold these bits as constants. The helpers that change
     * them are expected to invalidate compiled code when they do.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state0;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state1;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state2;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state3;
    /**
     * Child annotation makes nodes stored here adopted children of this node, so they take part in
     * the node tree.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getIterField1;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node noIterProfileField1;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node noIterProfileField2;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node noIterProfileField3;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNodeField2;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNodeField3;
    /**
     * Holds an Object rather than a Node, so it is marked CompilationFinal instead of Child and is
     * not adopted.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object nextNodeField4;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNodeField5;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNodeField6;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNodeField7;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNodeField8;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNodeField9;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNodeField10;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNodeField11;
    /**
     * Counters for the loop profile; their meaning is defined by InlinedLoopConditionProfile.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long loopProfileField0;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int loopProfileField1;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node eqNodeField1;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node eqNodeField2;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int opProfileField1;

    /**
     * Private so that instances come only from create().
     */
    private PySequenceIterSearchNodeGen() {
    }

    /**
     * The inliningTarget argument is ignored here. All helper state is in this node's fields, so
     * `this` must be passed as the target for the static helpers to find it.
     */
    @Override
    public int execute(Frame frameValue, Node inliningTarget, Object iterable, Object value, int op) {
        return PySequenceIterSearchNode.search(frameValue, this, iterable, value, op, INLINED_GET_ITER_, INLINED_NO_ITER_PROFILE_, INLINED_RAISE_NODE_, INLINED_NEXT_NODE_, INLINED_LOOP_PROFILE_, INLINED_EQ_NODE_, INLINED_OP_PROFILE_);
    }

    /**
     * Returns a fresh node with all state bits zero, so every helper starts unspecialized.
     */
    @NeverDefault
    public static PySequenceIterSearchNode create() {
        return new PySequenceIterSearchNodeGen();
    }

    /**
     * Shares the one uncached instance across all callers.
     */
    @NeverDefault
    public static PySequenceIterSearchNode getUncached() {
        return PySequenceIterSearchNodeGen.UNCACHED;
    }

    /**
     * The order of the RequiredField entries sets the index each field has in the target. There
     * are four state fields (indices 0-3), six Node references (4-9), one Object reference (10),
     * seven Node references (11-17), a long (18), an int (19), two Node references (20-21) and an
     * int (22). Inlined's constructor reads them by exactly these indices.
     */
    @NeverDefault
    public static PySequenceIterSearchNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 26, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(bits = 28, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(bits = 21, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(bits = 15, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(value = InlineSupport.LongField.class), @InlineSupport.RequiredField(value = InlineSupport.IntField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(value = InlineSupport.IntField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Holds only field descriptors. The actual values are read and written in whatever node is
     * passed as inliningTarget, which is why this object itself is never adopted or replaced.
     */
    @GeneratedBy(PySequenceIterSearchNode.class)
    @DenyReplace
    private static final class Inlined extends PySequenceIterSearchNode implements UnadoptableNode {

        private final InlineSupport.StateField state0;
        private final InlineSupport.StateField state1;
        private final InlineSupport.StateField state2;
        private final InlineSupport.StateField state3;
        private final InlineSupport.ReferenceField<Node> getIterField1;
        private final InlineSupport.ReferenceField<Node> noIterProfileField1;
        private final InlineSupport.ReferenceField<Node> noIterProfileField2;
        private final InlineSupport.ReferenceField<Node> noIterProfileField3;
        private final InlineSupport.ReferenceField<Node> nextNodeField2;
        private final InlineSupport.ReferenceField<Node> nextNodeField3;
        private final InlineSupport.ReferenceField<Object> nextNodeField4;
        private final InlineSupport.ReferenceField<Node> nextNodeField5;
        private final InlineSupport.ReferenceField<Node> nextNodeField6;
        private final InlineSupport.ReferenceField<Node> nextNodeField7;
        private final InlineSupport.ReferenceField<Node> nextNodeField8;
        private final InlineSupport.ReferenceField<Node> nextNodeField9;
        private final InlineSupport.ReferenceField<Node> nextNodeField10;
        private final InlineSupport.ReferenceField<Node> nextNodeField11;
        private final InlineSupport.LongField loopProfileField0;
        private final InlineSupport.IntField loopProfileField1;
        private final InlineSupport.ReferenceField<Node> eqNodeField1;
        private final InlineSupport.ReferenceField<Node> eqNodeField2;
        private final InlineSupport.IntField opProfileField1;

        private final PyObjectGetIter getIter_;
        private final BuiltinClassProfiles.IsBuiltinObjectProfile noIterProfile_;
        private final PRaiseNode raiseNode_;
        private final PyIterNextNode nextNode_;
        private final InlinedLoopConditionProfile loopProfile_;
        private final PyObjectRichCompareBool eqNode_;
        private final InlinedIntValueProfile opProfile_;

        /**
         * Each getState call checks that the host supplies at least the requested number of bits.
         * Each getReference or getPrimitive call picks the field at that index, in the order
         * declared in inline().
         */
        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PySequenceIterSearchNode.class);
            this.state0 = target.getState(0, 26);
            this.state1 = target.getState(1, 28);
            this.state2 = target.getState(2, 21);
            this.state3 = target.getState(3, 15);
            this.getIterField1 = target.getReference(4, Node.class);
            this.noIterProfileField1 = target.getReference(5, Node.class);
            this.noIterProfileField2 = target.getReference(6, Node.class);
            this.noIterProfileField3 = target.getReference(7, Node.class);
            this.nextNodeField2 = target.getReference(8, Node.class);
            this.nextNodeField3 = target.getReference(9, Node.class);
            this.nextNodeField4 = target.getReference(10, Object.class);
            this.nextNodeField5 = target.getReference(11, Node.class);
            this.nextNodeField6 = target.getReference(12, Node.class);
            this.nextNodeField7 = target.getReference(13, Node.class);
            this.nextNodeField8 = target.getReference(14, Node.class);
            this.nextNodeField9 = target.getReference(15, Node.class);
            this.nextNodeField10 = target.getReference(16, Node.class);
            this.nextNodeField11 = target.getReference(17, Node.class);
            this.loopProfileField0 = target.getPrimitive(18, InlineSupport.LongField.class);
            this.loopProfileField1 = target.getPrimitive(19, InlineSupport.IntField.class);
            this.eqNodeField1 = target.getReference(20, Node.class);
            this.eqNodeField2 = target.getReference(21, Node.class);
            this.opProfileField1 = target.getPrimitive(22, InlineSupport.IntField.class);

            // The sub-ranges here repeat the static layout exactly, so a helper uses the same bit
            // offsets whether it sits in a cached node or in a host.
            this.getIter_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, state0.subUpdater(0, 2), getIterField1));
            this.noIterProfile_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, state0.subUpdater(2, 21), noIterProfileField1, noIterProfileField2, noIterProfileField3));
            this.raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state0.subUpdater(23, 1)));
            this.nextNode_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class, state1.subUpdater(0, 28), state2.subUpdater(0, 21), nextNodeField2, nextNodeField3, nextNodeField4, nextNodeField5, nextNodeField6, nextNodeField7, nextNodeField8, nextNodeField9, nextNodeField10, nextNodeField11));
            this.loopProfile_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, loopProfileField0, loopProfileField1));
            this.eqNode_ = PyObjectRichCompareBoolNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.class, state3.subUpdater(0, 15), eqNodeField1, eqNodeField2));
            this.opProfile_ = InlinedIntValueProfile.inline(InlineSupport.InlineTarget.create(InlinedIntValueProfile.class, state0.subUpdater(24, 2), opProfileField1));
        }

        @Override
        public int execute(Frame frameValue, Node inliningTarget, Object iterable, Object value, int op) {
            // With assertions enabled, this checks that every descriptor belongs to the given
            // inliningTarget before any helper reads it; a host that passed the wrong node would
            // fail here.
            assert InlineSupport.validate(inliningTarget, state0, getIterField1, state0, noIterProfileField1, noIterProfileField2, noIterProfileField3, state0, state1, state2, nextNodeField2, nextNodeField3, nextNodeField4, nextNodeField5, nextNodeField6, nextNodeField7, nextNodeField8, nextNodeField9, nextNodeField10, nextNodeField11, loopProfileField0, loopProfileField1, state3, eqNodeField1, eqNodeField2, state0, opProfileField1);
            // Unlike the cached variant, this forwards the caller's inliningTarget, because that
            // node owns the state.
            return PySequenceIterSearchNode.search(frameValue, inliningTarget, iterable, value, op, getIter_, noIterProfile_, raiseNode_, nextNode_, loopProfile_, eqNode_, opProfile_);
        }

    }

    /**
     * Uses each helper's uncached form, so it keeps no state and can be shared.
     */
    @GeneratedBy(PySequenceIterSearchNode.class)
    @DenyReplace
    private static final class Uncached extends PySequenceIterSearchNode implements UnadoptableNode {
        @Override
        public int execute(Frame frameValue, Node inliningTarget, Object iterable, Object value, int op) {
            // Passes inliningTarget straight through; the uncached helpers keep no per-node state
            // there.
            return PySequenceIterSearchNode.search(frameValue, inliningTarget, iterable, value, op, PyObjectGetIter.getUncached(), BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached(), PRaiseNode.getUncached(), PyIterNextNode.getUncached(), InlinedLoopConditionProfile.getUncached(), PyObjectRichCompareBool.getUncached(), InlinedIntValueProfile.getUncached());
        }

    }

    /**
     * Lazy holder for a search node: the first call builds and adopts a cached search node, and
     * later calls reuse it.
     */
    @GeneratedBy(PySequenceIterSearchNode.LazyPySequenceIterSeachNode.class)
    public static final class LazyPySequenceIterSeachNodeGen {

        /**
         * Singleton returned by getUncached(); it keeps no state.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static PySequenceIterSearchNode.LazyPySequenceIterSeachNode getUncached() {
            return UNCACHED;
        }

        /**
         * Needs one state bit to mark initialization and one Node reference to hold the created
         * search node.
         */
        @NeverDefault
        public static PySequenceIterSearchNode.LazyPySequenceIterSeachNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(PySequenceIterSearchNode.LazyPySequenceIterSeachNode.class)
        @DenyReplace
        private static final class Inlined extends PySequenceIterSearchNode.LazyPySequenceIterSeachNode implements UnadoptableNode {

            private final InlineSupport.StateField state0;
            private final InlineSupport.ReferenceField<PySequenceIterSearchNode> node;

            /**
             * Index 0 is the 1-bit state and index 1 is the reference, in the order of the
             * RequiredField entries.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PySequenceIterSearchNode.LazyPySequenceIterSeachNode.class);
                this.state0 = target.getState(0, 1);
                this.node = target.getReference(1, PySequenceIterSearchNode.class);
            }

            @Override
            protected PySequenceIterSearchNode execute(Node inliningTarget) {
                // Fast path: the node is used only when both the bit is set and the reference is
                // non-null. A reader that sees the bit before the reference falls through to
                // executeAndSpecialize instead of getting null.
                int stateValue0 = this.state0.get(inliningTarget);
                if (stateValue0 != 0 /* is-initialized node */) {
                    PySequenceIterSearchNode node = this.node.get(inliningTarget);
                    if (node != null) {
                        return PySequenceIterSearchNode.LazyPySequenceIterSeachNode.doIt(node);
                    }
                }
                // Creating and inserting a node changes the tree, so compiled code is invalidated
                // and the rest runs in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget);
            }

            private PySequenceIterSearchNode executeAndSpecialize(Node inliningTarget) {
                int stateValue0 = this.state0.get(inliningTarget);
                // insert adopts the new cached node as a child of inliningTarget, so the search
                // node's helpers resolve their parent through the host.
                PySequenceIterSearchNode node = inliningTarget.insert(PySequenceIterSearchNodeGen.create());
                // create() always returns a new instance, so this check only fails if that
                // changes.
                Objects.requireNonNull(node, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");

                // The fence orders the new node's construction writes before the reference store,
                // so another thread that reads a non-null reference sees a fully built node.
                VarHandle.storeStoreFence();
                this.node.set(inliningTarget, node);

                // The bit is set after the reference is stored; this matches the fast path's null
                // check above. Calling this twice builds and inserts a second node, and the later
                // one replaces the first in the reference field.
                stateValue0 = stateValue0 | 0x00000001 /* set-initialized node */;
                this.state0.set(inliningTarget, stateValue0);

                return PySequenceIterSearchNode.LazyPySequenceIterSeachNode.doIt(node);
            }

        }

        @GeneratedBy(PySequenceIterSearchNode.LazyPySequenceIterSeachNode.class)
        @DenyReplace
        private static final class Uncached extends PySequenceIterSearchNode.LazyPySequenceIterSeachNode implements UnadoptableNode {

            /**
             * TruffleBoundary keeps this call out of compiled code, since the uncached search
             * works through uncached helpers.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            protected PySequenceIterSearchNode execute(Node inliningTarget) {
                // Each call passes the shared uncached search node to doIt; nothing is created or
                // stored.
                return PySequenceIterSearchNode.LazyPySequenceIterSeachNode.doIt(PySequenceIterSearchNodeGen.getUncached());
            }

        }

    }
}
