/*
 * Implements the node classes behind the buffered I/O helpers: closed and seekable checks,
 * entering the buffer's busy lock, tell and seek on the raw stream, flush-and-rewind, and buffered
 * seek. Each execute method tests bits in an int state word to see which specialization is active
 * and whether its guard still holds, then calls the matching static method of the BufferedIONodes
 * types. When no active case fits, it leaves compiled code with transferToInterpreterAndInvalidate
 * and runs executeAndSpecialize, which creates any cached child node, publishes it, sets the bit
 * and then makes the same call. In the Inlined forms the state bits and child references live in a
 * host node passed as the first argument, and nested nodes split one host int into disjoint bit
 * ranges with subUpdater. Offsets and widths must add up to the bit counts each inline method
 * declares in its RequiredField annotations.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.modules.io.BufferedIONodes.AsOffNumberNode;
import com.oracle.graal.python.builtins.modules.io.BufferedIONodes.CheckIsClosedNode;
import com.oracle.graal.python.builtins.modules.io.BufferedIONodes.CheckIsSeekabledNode;
import com.oracle.graal.python.builtins.modules.io.BufferedIONodes.EnterBufferedBusyNode;
import com.oracle.graal.python.builtins.modules.io.BufferedIONodes.EnterBufferedNode;
import com.oracle.graal.python.builtins.modules.io.BufferedIONodes.FlushAndRewindUnlockedNode;
import com.oracle.graal.python.builtins.modules.io.BufferedIONodes.IsClosedNode;
import com.oracle.graal.python.builtins.modules.io.BufferedIONodes.LazyRawTellNode;
import com.oracle.graal.python.builtins.modules.io.BufferedIONodes.RawSeekNode;
import com.oracle.graal.python.builtins.modules.io.BufferedIONodes.RawTellIgnoreErrorNode;
import com.oracle.graal.python.builtins.modules.io.BufferedIONodes.RawTellNode;
import com.oracle.graal.python.builtins.modules.io.BufferedIONodes.SeekNode;
import com.oracle.graal.python.builtins.modules.io.BufferedWriterNodes.FlushUnlockedNode;
import com.oracle.graal.python.lib.PyNumberIndexNode;
import com.oracle.graal.python.lib.PyNumberIndexNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen;
import com.oracle.graal.python.nodes.truffle.PythonIntegerTypesGen;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Groups the node implementations as static nested classes; the outer class holds no state of its
 * own.
 */
@GeneratedBy(BufferedIONodes.class)
public final class BufferedIONodesFactory {

    /**
     * Standalone node with a single execution path: it only forwards to isClosedBuffered, handing
     * itself in as the host whose state word and child slot the inlined raise and closed-check
     * nodes use.
     */
    @GeneratedBy(BufferedIONodes.CheckIsClosedNode.class)
    static final class CheckIsClosedNodeGen extends CheckIsClosedNode {

        /**
         * Updater over this instance's state_0_. Bit 0 goes to the raise node and bits 1 to 3 go
         * to the inlined IsClosedNode, so the two ranges never overlap.
         */
        private static final InlineSupport.StateField STATE_0_CheckIsClosedNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The raise node needs one state bit, taken at offset 0.
         */
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_CheckIsClosedNode_UPDATER.subUpdater(0, 1)));
        /**
         * IsClosedNode gets three bits from offset 1, which is exactly the bits = 3 its inline
         * method asks for, plus the child slot isClosedNode__field1_, where it keeps its lazily
         * created IsClosedBufferedData.
         */
        private static final IsClosedNode INLINED_IS_CLOSED_NODE_ = IsClosedNodeGen.inline(InlineTarget.create(IsClosedNode.class, STATE_0_CheckIsClosedNode_UPDATER.subUpdater(1, 3),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isClosedNode__field1_", Node.class)));
        /**
         * Shared state word for both inlined nodes. CompilationFinal lets compiled code treat it
         * as a constant; writes to it happen only after the callee has invalidated that code.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Holds the IsClosedBufferedData of the inlined IsClosedNode. Marking it Child makes that
         * data node part of this node's tree.
         */
        @Child @UnsafeAccessedField private Node isClosedNode__field1_;

        /**
         * The method name is only passed on to the base class constructor.
         */
        private CheckIsClosedNodeGen(TruffleString method) {
            super(method);
        }

        @Override
        public boolean execute(VirtualFrame frameValue, PBuffered arg0Value) {
            // The same node (this) serves as the host argument and as the source of state for both
            // inlined helpers.
            return isClosedBuffered(frameValue, arg0Value, this, INLINED_RAISE_NODE_, INLINED_IS_CLOSED_NODE_);
        }

        /**
         * Factory for the standalone node; it always returns a fresh instance.
         */
        @NeverDefault
        public static CheckIsClosedNode create(TruffleString method) {
            return new CheckIsClosedNodeGen(method);
        }
    }

    /**
     * Offers only an inline form. Its three specializations choose among a direct closed check, a
     * FileIO shortcut and a Python-level check through an attribute read.
     */
    @GeneratedBy(BufferedIONodes.IsClosedNode.class)
    static final class IsClosedNodeGen {

        /**
         * This state word lives inside IsClosedBufferedData, not in the host. The attribute-read
         * node's bits therefore exist only once the buffered case has been specialized.
         */
        private static final InlineSupport.StateField IS_CLOSED_BUFFERED_IS_CLOSED_NODE_IS_CLOSED_BUFFERED_STATE_0_UPDATER = InlineSupport.StateField.create(IsClosedBufferedData.lookup_(), "isClosedBuffered_state_0_");
        /**
         * The attribute getter takes two bits of the data node's state and its two child slots.
         */
        private static final PyObjectGetAttr INLINED_IS_CLOSED_BUFFERED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineTarget.create(PyObjectGetAttr.class, IS_CLOSED_BUFFERED_IS_CLOSED_NODE_IS_CLOSED_BUFFERED_STATE_0_UPDATER.subUpdater(0, 2),
                        InlineSupport.ReferenceField.create(IsClosedBufferedData.lookup_(), "isClosedBuffered_getAttr__field1_", Node.class),
                        InlineSupport.ReferenceField.create(IsClosedBufferedData.lookup_(), "isClosedBuffered_getAttr__field2_", Node.class)));

        /**
         * The host must supply three state bits, one per specialization, and one reference slot
         * for the IsClosedBufferedData cache.
         */
        @NeverDefault
        public static IsClosedNode inline(@RequiredField(bits = 3, value = InlineSupport.StateField.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * A shared, stateless view onto a host's fields. DenyReplace and UnadoptableNode keep it
         * from being rewritten or adopted into any one tree, so the same instance can serve many
         * hosts.
         */
        @GeneratedBy(BufferedIONodes.IsClosedNode.class)
        @DenyReplace
        private static final class Inlined extends IsClosedNode implements UnadoptableNode {

            /**
             * View of the host's three bits: 0b1 for isClosed, 0b10 for isClosedFileIO and 0b100
             * for isClosedBuffered.
             */
            private final StateField state_0_;
            /**
             * The host's reference slot. It stays null until the buffered specialization first
             * runs.
             */
            private final ReferenceField<IsClosedBufferedData> isClosedBuffered_cache;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(IsClosedNode.class);
                // Bits are counted from offset 0 of the slice the host handed over, not from the
                // start of the host's int.
                state_0_ = target.getState(0, 3);
                isClosedBuffered_cache = target.getReference(1, IsClosedBufferedData.class);
            }

            /**
             * Guards are checked in the same order executeAndSpecialize uses. A call takes an
             * already active case only if that case's guard also holds for this buffer. For
             * example, with state 0b001 and a buffer whose getBuffer() is non-null, the code falls
             * through and specializes.
             */
            @Override
            public boolean execute(VirtualFrame frameValue, Node arg0Value, PBuffered arg1Value) {
                int state_0 = this.state_0_.get(arg0Value);
                // Zero means nothing has been specialized yet, so all the checks can be skipped.
                if (state_0 != 0 /* is-active isClosed || isClosedFileIO || isClosedBuffered */) {
                    if ((state_0 & 0b1) != 0 /* is-active isClosed */ && arg1Value.getBuffer() == null) {
                        return IsClosedNode.isClosed(arg1Value);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active isClosedFileIO */ && arg1Value.getBuffer() != null && arg1Value.isFastClosedChecks()) {
                        return IsClosedNode.isClosedFileIO(arg1Value);
                    }
                    if ((state_0 & 0b100) != 0 /* is-active isClosedBuffered */) {
                        // Reading the cache can give null while another thread is still publishing
                        // it, so the null test below is required even when the bit is set.
                        IsClosedBufferedData s2_ = this.isClosedBuffered_cache.get(arg0Value);
                        if (s2_ != null && arg1Value.getBuffer() != null && !arg1Value.isFastClosedChecks()) {
                            // The attribute getter is static and shared; the call reaches its
                            // per-host state through s2_. The truth-test node comes from the same
                            // data node.
                            return IsClosedNode.isClosedBuffered(frameValue, s2_, arg1Value, INLINED_IS_CLOSED_BUFFERED_GET_ATTR_, s2_.isTrue_);
                        }
                    }
                }
                // Compiled code built for the old state has to be discarded before
                // executeAndSpecialize changes the state bits.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Picks the first guard that matches and ORs its bit into the state, keeping earlier
             * bits. The three guards cover every combination of a null or non-null buffer and the
             * fast-closed-checks flag. For example, a non-null buffer without fast checks on a
             * node in state 0b001 leads to state 0b101.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, PBuffered arg1Value) {
                int state_0 = this.state_0_.get(arg0Value);
                if (arg1Value.getBuffer() == null) {
                    state_0 |= 0b1 /* add-active isClosed */;
                    this.state_0_.set(arg0Value, state_0);
                    return IsClosedNode.isClosed(arg1Value);
                }
                if (arg1Value.getBuffer() != null && arg1Value.isFastClosedChecks()) {
                    state_0 |= 0b10 /* add-active isClosedFileIO */;
                    this.state_0_.set(arg0Value, state_0);
                    return IsClosedNode.isClosedFileIO(arg1Value);
                }
                if (arg1Value.getBuffer() != null && !arg1Value.isFastClosedChecks()) {
                    // Inserting under arg0Value places the data node and its children under the
                    // host, because this Inlined instance is shared and cannot adopt them.
                    IsClosedBufferedData s2_ = arg0Value.insert(new IsClosedBufferedData());
                    PyObjectIsTrueNode isTrue__ = s2_.insert(PyObjectIsTrueNode.create());
                    // A null cache cannot be told apart from the empty slot, so it is rejected.
                    Objects.requireNonNull(isTrue__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.isTrue_ = isTrue__;
                    // The fence makes sure that any thread which sees the published reference also
                    // sees isTrue_ already assigned.
                    VarHandle.storeStoreFence();
                    // The reference is published before the state bit. Even so, the fast path also
                    // tests for null.
                    this.isClosedBuffered_cache.set(arg0Value, s2_);
                    state_0 |= 0b100 /* add-active isClosedBuffered */;
                    this.state_0_.set(arg0Value, state_0);
                    return IsClosedNode.isClosedBuffered(frameValue, s2_, arg1Value, INLINED_IS_CLOSED_BUFFERED_GET_ATTR_, isTrue__);
                }
                // Thrown only if none of the three guards matches.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

        /**
         * Per-host storage for the isClosedBuffered case: its own state word for the attribute
         * getter, the getter's two child slots and the truth-test node.
         */
        @GeneratedBy(BufferedIONodes.IsClosedNode.class)
        @DenyReplace
        private static final class IsClosedBufferedData extends Node implements SpecializationDataNode {

            /**
             * Only bits 0 and 1 are used, by the inlined PyObjectGetAttr.
             */
            @CompilationFinal @UnsafeAccessedField private int isClosedBuffered_state_0_;
            @Child @UnsafeAccessedField private Node isClosedBuffered_getAttr__field1_;
            @Child @UnsafeAccessedField private Node isClosedBuffered_getAttr__field2_;
            @Child PyObjectIsTrueNode isTrue_;

            IsClosedBufferedData() {
            }

            /**
             * Gives the static updaters private access to this class's fields; it is called while
             * the enclosing class initializes its constants.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    /**
     * Standalone node with one specialization. Its first execution creates the truth-test child;
     * every later call goes straight to isSeekable.
     */
    @GeneratedBy(BufferedIONodes.CheckIsSeekabledNode.class)
    static final class CheckIsSeekabledNodeGen extends CheckIsSeekabledNode {

        /**
         * Layout: bit 0 marks isSeekable as active, bits 1 to 10 belong to the method-call node
         * and bit 11 belongs to the raise node.
         */
        private static final InlineSupport.StateField STATE_0_CheckIsSeekabledNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The method-call node needs ten state bits from offset 1 and eleven child slots, and
         * those slots are the callMethod__field fields declared below.
         */
        private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_CheckIsSeekabledNode_UPDATER.subUpdater(1, 10),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));
        /**
         * Placed at offset 11 so it does not collide with the method-call bits, which end at bit
         * 10.
         */
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_CheckIsSeekabledNode_UPDATER.subUpdater(11, 1)));
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node callMethod__field1_;
        @Child @UnsafeAccessedField private Node callMethod__field2_;
        @Child @UnsafeAccessedField private Node callMethod__field3_;
        @Child @UnsafeAccessedField private Node callMethod__field4_;
        @Child @UnsafeAccessedField private Node callMethod__field5_;
        @Child @UnsafeAccessedField private Node callMethod__field6_;
        @Child @UnsafeAccessedField private Node callMethod__field7_;
        @Child @UnsafeAccessedField private Node callMethod__field8_;
        @Child @UnsafeAccessedField private Node callMethod__field9_;
        @Child @UnsafeAccessedField private Node callMethod__field10_;
        @Child @UnsafeAccessedField private Node callMethod__field11_;
        /**
         * Stays null until the first execute. The fast path checks it as well as bit 0.
         */
        @Child private PyObjectIsTrueNode isTrue_;

        private CheckIsSeekabledNodeGen() {
        }

        @Override
        public boolean execute(VirtualFrame frameValue, PBuffered arg0Value) {
            // Reading the field once into a local keeps the bit test and any later use consistent
            // within this call.
            int state_0 = this.state_0_;
            if ((state_0 & 0b1) != 0 /* is-active isSeekable */) {
                PyObjectIsTrueNode isTrue__ = this.isTrue_;
                if (isTrue__ != null) {
                    return isSeekable(frameValue, arg0Value, this, INLINED_CALL_METHOD_, isTrue__, INLINED_RAISE_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value);
        }

        /**
         * There is no guard, so this path always succeeds. The order matters: insert the child,
         * fence, store the field, then set bit 0. A reader that sees the bit therefore also sees a
         * child that is fully built.
         */
        private boolean executeAndSpecialize(VirtualFrame frameValue, PBuffered arg0Value) {
            int state_0 = this.state_0_;
            PyObjectIsTrueNode isTrue__ = insert(PyObjectIsTrueNode.create());
            Objects.requireNonNull(isTrue__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.isTrue_ = isTrue__;
            // The OR keeps bits 1 to 11, which the inlined callees may already have set.
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active isSeekable */;
            return isSeekable(frameValue, arg0Value, this, INLINED_CALL_METHOD_, isTrue__, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static CheckIsSeekabledNode create() {
            return new CheckIsSeekabledNodeGen();
        }
    }

    /**
     * Inline-only node. It takes six host bits: bits 0 to 3 go to EnterBufferedBusyNode and bits 4
     * to 5 go to the isBusy condition profile.
     */
    @GeneratedBy(BufferedIONodes.EnterBufferedNode.class)
    static final class EnterBufferedNodeGen {

        @NeverDefault
        public static EnterBufferedNode inline(@RequiredField(bits = 6, value = InlineSupport.StateField.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BufferedIONodes.EnterBufferedNode.class)
        @DenyReplace
        private static final class Inlined extends EnterBufferedNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> enterBufferedBusyNode__field1_;
            /**
             * Built once per view by nesting a further inline view over this view's bits, so it
             * occupies no separate host slot.
             */
            private final EnterBufferedBusyNode enterBufferedBusyNode_;
            private final InlinedConditionProfile isBusy_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(EnterBufferedNode.class);
                state_0_ = target.getState(0, 6);
                enterBufferedBusyNode__field1_ = target.getReference(1, Node.class);
                // Bits 0 to 3 of this six-bit slice are handed on, together with the single
                // reference slot, to the busy-path node.
                enterBufferedBusyNode_ = EnterBufferedBusyNodeGen.inline(InlineTarget.create(EnterBufferedBusyNode.class, state_0_.subUpdater(0, 4), enterBufferedBusyNode__field1_));
                // The profile uses the two bits just above the busy node's four, at offsets 4 and
                // 5.
                isBusy_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(4, 2)));
            }

            @Override
            public void execute(Node arg0Value, PBuffered arg1Value) {
                // Checks in assertions that the host really declares the fields these views point
                // at.
                assert InlineSupport.validate(arg0Value, state_0_, enterBufferedBusyNode__field1_, state_0_);
                // There is no dispatch here; doEnter gets the host and the prepared helper views.
                EnterBufferedNode.doEnter(arg0Value, arg1Value, enterBufferedBusyNode_, isBusy_);
            }

        }
    }

    /**
     * Inline-only node for entering a buffer that is already marked busy. Bit 0 is normal, bit 1
     * is finalizing, bit 2 is error and bit 3 belongs to the lazily used raise node.
     */
    @GeneratedBy(BufferedIONodes.EnterBufferedBusyNode.class)
    static final class EnterBufferedBusyNodeGen {

        @NeverDefault
        public static EnterBufferedBusyNode inline(@RequiredField(bits = 4, value = InlineSupport.StateField.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BufferedIONodes.EnterBufferedBusyNode.class)
        @DenyReplace
        private static final class Inlined extends EnterBufferedBusyNode implements UnadoptableNode {

            private final StateField state_0_;
            /**
             * Holds the GilNode used by the normal case. It is created only when that case first
             * runs.
             */
            private final ReferenceField<GilNode> normal_gil_;
            private final PRaiseNode lazyRaise;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(EnterBufferedBusyNode.class);
                state_0_ = target.getState(0, 4);
                normal_gil_ = target.getReference(1, GilNode.class);
                // The raise node uses bit 3, the one left over after the three case bits.
                lazyRaise = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(3, 1)));
            }

            @Override
            public void execute(Node arg0Value, PBuffered arg1Value) {
                int state_0 = this.state_0_.get(arg0Value);
                // Mask 0b111 covers the three case bits and leaves the raise node's bit 3 out.
                if ((state_0 & 0b111) != 0 /* is-active normal(Node, PBuffered, GilNode) || finalizing(Node, PBuffered, PRaiseNode) || error(Node, PBuffered, PRaiseNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active normal(Node, PBuffered, GilNode) */) {
                        GilNode normal_gilValue = this.normal_gil_.get(arg0Value);
                        if (normal_gilValue != null) {
                            // Both guards are checked again on every call, because isOwn and the
                            // context's finalizing flag can change between calls even while the
                            // case is active.
                            if (!(arg1Value.isOwn()) && !(getContext().isFinalizing())) {
                                EnterBufferedBusyNode.normal(arg0Value, arg1Value, normal_gilValue);
                                return;
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active finalizing(Node, PBuffered, PRaiseNode) */) {
                        // Chosen when the buffer is not owned by the current caller and the
                        // context is shutting down; this case needs no GIL node.
                        if (!(arg1Value.isOwn()) && getContext().isFinalizing()) {
                            EnterBufferedBusyNode.finalizing(arg0Value, arg1Value, lazyRaise);
                            return;
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active error(Node, PBuffered, PRaiseNode) */) {
                        // Any buffer for which isOwn() is true takes this case, whatever the
                        // finalizing state.
                        if (arg1Value.isOwn()) {
                            EnterBufferedBusyNode.error(arg0Value, arg1Value, lazyRaise);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * The guards cover every combination: isOwn true leads to error, and otherwise the
             * finalizing flag picks finalizing or normal. For example, isOwn false with finalizing
             * true sets bit 0b10, and no child is created.
             */
            private void executeAndSpecialize(Node arg0Value, PBuffered arg1Value) {
                int state_0 = this.state_0_.get(arg0Value);
                if (!(arg1Value.isOwn()) && !(getContext().isFinalizing())) {
                    // A fresh GilNode is inserted under the host and then published behind a fence
                    // before bit 0 is set.
                    GilNode normal_gilValue = arg0Value.insert(GilNode.create());
                    Objects.requireNonNull(normal_gilValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.normal_gil_.set(arg0Value, normal_gilValue);
                    state_0 |= 0b1 /* add-active normal(Node, PBuffered, GilNode) */;
                    this.state_0_.set(arg0Value, state_0);
                    EnterBufferedBusyNode.normal(arg0Value, arg1Value, normal_gilValue);
                    return;
                }
                if (!(arg1Value.isOwn()) && getContext().isFinalizing()) {
                    state_0 |= 0b10 /* add-active finalizing(Node, PBuffered, PRaiseNode) */;
                    this.state_0_.set(arg0Value, state_0);
                    EnterBufferedBusyNode.finalizing(arg0Value, arg1Value, lazyRaise);
                    return;
                }
                if (arg1Value.isOwn()) {
                    state_0 |= 0b100 /* add-active error(Node, PBuffered, PRaiseNode) */;
                    this.state_0_.set(arg0Value, state_0);
                    EnterBufferedBusyNode.error(arg0Value, arg1Value, lazyRaise);
                    return;
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Inline-only node that hands back a RawTellNode. It costs the host only one bit and one
     * reference; the full tell node, with its 16 bits and twelve slots, is built on first use.
     */
    @GeneratedBy(BufferedIONodes.LazyRawTellNode.class)
    static final class LazyRawTellNodeGen {

        /**
         * Asks for one state bit, which marks the node as created, and one reference slot for the
         * RawTellNode.
         */
        @NeverDefault
        public static LazyRawTellNode inline(@RequiredField(bits = 1, value = InlineSupport.StateField.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BufferedIONodes.LazyRawTellNode.class)
        @DenyReplace
        private static final class Inlined extends LazyRawTellNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<RawTellNode> node_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(LazyRawTellNode.class);
                state_0_ = target.getState(0, 1);
                node_ = target.getReference(1, RawTellNode.class);
            }

            @Override
            protected RawTellNode execute(Node arg0Value) {
                // The node is returned only if it has been both marked and published; otherwise
                // the code creates it.
                int state_0 = this.state_0_.get(arg0Value);
                if (state_0 != 0 /* is-active */) {
                    RawTellNode nodeVal_ = this.node_.get(arg0Value);
                    if (nodeVal_ != null) {
                        return doIt(nodeVal_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private RawTellNode executeAndSpecialize(Node arg0Value) {
                int state_0 = this.state_0_.get(arg0Value);
                // Creates a standalone RawTellNode and inserts it under the host, so that node
                // carries its own state word and children.
                RawTellNode nodeVal_ = arg0Value.insert(RawTellNodeGen.create());
                Objects.requireNonNull(nodeVal_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Fence, store the reference, then set the bit. The same publication order is used
                // throughout this file.
                VarHandle.storeStoreFence();
                this.node_.set(arg0Value, nodeVal_);
                state_0 |= 0b1 /* add-active */;
                this.state_0_.set(arg0Value, state_0);
                return doIt(nodeVal_);
            }

        }
    }

    /**
     * Usable as a standalone node with its own fields, or in inline form through the nested
     * Inlined class. Both forms end in bufferedRawTell, with a raise node, a method-call node and
     * an offset converter.
     */
    @GeneratedBy(BufferedIONodes.RawTellNode.class)
    static final class RawTellNodeGen extends RawTellNode {

        /**
         * Layout: bit 0 for the raise node, bits 1 to 10 for the method-call node and bits 11 to
         * 15 for the offset converter, 16 bits in all.
         */
        private static final InlineSupport.StateField STATE_0_RawTellNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * One bit at offset 0.
         */
        private static final PRaiseNode INLINED_LAZY_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_RawTellNode_UPDATER.subUpdater(0, 1)));
        /**
         * Ten bits at offset 1, plus eleven child slots.
         */
        private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_RawTellNode_UPDATER.subUpdater(1, 10),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));
        /**
         * Five bits at offset 11, matching the bits = 5 that AsOffNumberNodeGen.inline asks for,
         * and one child slot.
         */
        private static final BufferedIONodes.AsOffNumberNode INLINED_AS_OFF_NUMBER_NODE_ = AsOffNumberNodeGen.inline(InlineTarget.create(BufferedIONodes.AsOffNumberNode.class, STATE_0_RawTellNode_UPDATER.subUpdater(11, 5),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asOffNumberNode__field1_", Node.class)));
        /**
         * Holds the bits of all three inlined helpers; this class has no case bit of its own
         * because it has only one path.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node callMethod__field1_;
        @Child @UnsafeAccessedField private Node callMethod__field2_;
        @Child @UnsafeAccessedField private Node callMethod__field3_;
        @Child @UnsafeAccessedField private Node callMethod__field4_;
        @Child @UnsafeAccessedField private Node callMethod__field5_;
        @Child @UnsafeAccessedField private Node callMethod__field6_;
        @Child @UnsafeAccessedField private Node callMethod__field7_;
        @Child @UnsafeAccessedField private Node callMethod__field8_;
        @Child @UnsafeAccessedField private Node callMethod__field9_;
        @Child @UnsafeAccessedField private Node callMethod__field10_;
        @Child @UnsafeAccessedField private Node callMethod__field11_;
        /**
         * Holds the ToLongData cache of the inlined offset converter.
         */
        @Child @UnsafeAccessedField private Node asOffNumberNode__field1_;

        private RawTellNodeGen() {
        }

        @Override
        public long execute(VirtualFrame frameValue, Node arg0Value, PBuffered arg1Value) {
            // The arg0Value argument is not passed on; this node is its own host, so the inlined
            // helpers find their state here.
            return RawTellNode.bufferedRawTell(frameValue, this, arg1Value, INLINED_LAZY_RAISE_NODE_, INLINED_CALL_METHOD_, INLINED_AS_OFF_NUMBER_NODE_);
        }

        /**
         * Returns a node with its own fields, as LazyRawTellNode uses it.
         */
        @NeverDefault
        public static RawTellNode create() {
            return new RawTellNodeGen();
        }

        /**
         * Asks for 16 state bits and twelve references: eleven for the method-call node and one
         * for the offset converter, in that order.
         */
        @NeverDefault
        public static RawTellNode inline(@RequiredField(bits = 16, value = InlineSupport.StateField.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BufferedIONodes.RawTellNode.class)
        @DenyReplace
        private static final class Inlined extends RawTellNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> callMethod__field1_;
            private final ReferenceField<Node> callMethod__field2_;
            private final ReferenceField<Node> callMethod__field3_;
            private final ReferenceField<Node> callMethod__field4_;
            private final ReferenceField<Node> callMethod__field5_;
            private final ReferenceField<Node> callMethod__field6_;
            private final ReferenceField<Node> callMethod__field7_;
            private final ReferenceField<Node> callMethod__field8_;
            private final ReferenceField<Node> callMethod__field9_;
            private final ReferenceField<Node> callMethod__field10_;
            private final ReferenceField<Node> callMethod__field11_;
            private final ReferenceField<Node> asOffNumberNode__field1_;
            private final PRaiseNode lazyRaiseNode_;
            private final PyObjectCallMethodObjArgs callMethod_;
            private final BufferedIONodes.AsOffNumberNode asOffNumberNode_;

            /**
             * The reference indexes 1 to 12 must follow the order of the RequiredField annotations
             * on inline, or the views would point at the wrong host fields.
             */
            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(RawTellNode.class);
                state_0_ = target.getState(0, 16);
                callMethod__field1_ = target.getReference(1, Node.class);
                callMethod__field2_ = target.getReference(2, Node.class);
                callMethod__field3_ = target.getReference(3, Node.class);
                callMethod__field4_ = target.getReference(4, Node.class);
                callMethod__field5_ = target.getReference(5, Node.class);
                callMethod__field6_ = target.getReference(6, Node.class);
                callMethod__field7_ = target.getReference(7, Node.class);
                callMethod__field8_ = target.getReference(8, Node.class);
                callMethod__field9_ = target.getReference(9, Node.class);
                callMethod__field10_ = target.getReference(10, Node.class);
                callMethod__field11_ = target.getReference(11, Node.class);
                asOffNumberNode__field1_ = target.getReference(12, Node.class);
                // The sub-slices copy the standalone layout: raise at 0 with width 1, call at 1
                // with width 10, converter at 11 with width 5.
                lazyRaiseNode_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(0, 1)));
                callMethod_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, state_0_.subUpdater(1, 10), callMethod__field1_, callMethod__field2_, callMethod__field3_, callMethod__field4_, callMethod__field5_, callMethod__field6_, callMethod__field7_, callMethod__field8_, callMethod__field9_, callMethod__field10_, callMethod__field11_));
                asOffNumberNode_ = AsOffNumberNodeGen.inline(InlineTarget.create(BufferedIONodes.AsOffNumberNode.class, state_0_.subUpdater(11, 5), asOffNumberNode__field1_));
            }

            @Override
            public long execute(VirtualFrame frameValue, Node arg0Value, PBuffered arg1Value) {
                // Lists every host field this view uses so that assertions catch a host whose
                // layout does not match.
                assert InlineSupport.validate(arg0Value, state_0_, state_0_, callMethod__field1_, callMethod__field2_, callMethod__field3_, callMethod__field4_, callMethod__field5_, callMethod__field6_, callMethod__field7_, callMethod__field8_, callMethod__field9_, callMethod__field10_, callMethod__field11_, state_0_, asOffNumberNode__field1_);
                // Here the host arg0Value is passed on, unlike the standalone form, which passes
                // itself.
                return RawTellNode.bufferedRawTell(frameValue, arg0Value, arg1Value, lazyRaiseNode_, callMethod_, asOffNumberNode_);
            }

        }
    }

    /**
     * Inline-only tell variant with no raise node. Its layout shifts down by one: the method call
     * takes bits 0 to 9 and the converter takes bits 10 to 14, 15 bits in all.
     */
    @GeneratedBy(BufferedIONodes.RawTellIgnoreErrorNode.class)
    static final class RawTellIgnoreErrorNodeGen {

        /**
         * Asks for 15 state bits and the same twelve references as the raising variant.
         */
        @NeverDefault
        public static RawTellIgnoreErrorNode inline(@RequiredField(bits = 15, value = InlineSupport.StateField.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BufferedIONodes.RawTellIgnoreErrorNode.class)
        @DenyReplace
        private static final class Inlined extends RawTellIgnoreErrorNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> callMethod__field1_;
            private final ReferenceField<Node> callMethod__field2_;
            private final ReferenceField<Node> callMethod__field3_;
            private final ReferenceField<Node> callMethod__field4_;
            private final ReferenceField<Node> callMethod__field5_;
            private final ReferenceField<Node> callMethod__field6_;
            private final ReferenceField<Node> callMethod__field7_;
            private final ReferenceField<Node> callMethod__field8_;
            private final ReferenceField<Node> callMethod__field9_;
            private final ReferenceField<Node> callMethod__field10_;
            private final ReferenceField<Node> callMethod__field11_;
            private final ReferenceField<Node> asOffNumberNode__field1_;
            private final PyObjectCallMethodObjArgs callMethod_;
            private final BufferedIONodes.AsOffNumberNode asOffNumberNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(RawTellIgnoreErrorNode.class);
                state_0_ = target.getState(0, 15);
                callMethod__field1_ = target.getReference(1, Node.class);
                callMethod__field2_ = target.getReference(2, Node.class);
                callMethod__field3_ = target.getReference(3, Node.class);
                callMethod__field4_ = target.getReference(4, Node.class);
                callMethod__field5_ = target.getReference(5, Node.class);
                callMethod__field6_ = target.getReference(6, Node.class);
                callMethod__field7_ = target.getReference(7, Node.class);
                callMethod__field8_ = target.getReference(8, Node.class);
                callMethod__field9_ = target.getReference(9, Node.class);
                callMethod__field10_ = target.getReference(10, Node.class);
                callMethod__field11_ = target.getReference(11, Node.class);
                asOffNumberNode__field1_ = target.getReference(12, Node.class);
                // Starts at offset 0 because there is no raise bit ahead of it.
                callMethod_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, state_0_.subUpdater(0, 10), callMethod__field1_, callMethod__field2_, callMethod__field3_, callMethod__field4_, callMethod__field5_, callMethod__field6_, callMethod__field7_, callMethod__field8_, callMethod__field9_, callMethod__field10_, callMethod__field11_));
                // Five bits from offset 10 end at bit 14, inside the 15 the host provides.
                asOffNumberNode_ = AsOffNumberNodeGen.inline(InlineTarget.create(BufferedIONodes.AsOffNumberNode.class, state_0_.subUpdater(10, 5), asOffNumberNode__field1_));
            }

            @Override
            public long execute(VirtualFrame frameValue, Node arg0Value, PBuffered arg1Value) {
                assert InlineSupport.validate(arg0Value, state_0_, callMethod__field1_, callMethod__field2_, callMethod__field3_, callMethod__field4_, callMethod__field5_, callMethod__field6_, callMethod__field7_, callMethod__field8_, callMethod__field9_, callMethod__field10_, callMethod__field11_, state_0_, asOffNumberNode__field1_);
                // The tell variant that ignores errors gets only the method-call node and the
                // converter.
                return RawTellIgnoreErrorNode.bufferedRawTellIgnoreException(frameValue, arg0Value, arg1Value, callMethod_, asOffNumberNode_);
            }

        }
    }

    /**
     * Converts an object to a long offset. A fast case handles values that are already integers; a
     * general case goes through an index conversion and an exact cast to long, raising the given
     * error type on failure.
     */
    @GeneratedBy(BufferedIONodes.AsOffNumberNode.class)
    static final class AsOffNumberNodeGen {

        /**
         * The toLong helpers keep their bits in ToLongData: bit 0 for raise, bits 1 to 4 for index
         * and bits 5 to 14 for the exact cast.
         */
        private static final InlineSupport.StateField TO_LONG_AS_OFF_NUMBER_NODE_TO_LONG_STATE_0_UPDATER = InlineSupport.StateField.create(ToLongData.lookup_(), "toLong_state_0_");
        private static final PRaiseNode INLINED_TO_LONG_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, TO_LONG_AS_OFF_NUMBER_NODE_TO_LONG_STATE_0_UPDATER.subUpdater(0, 1)));
        private static final PyNumberIndexNode INLINED_TO_LONG_INDEX_NODE_ = PyNumberIndexNodeGen.inline(InlineTarget.create(PyNumberIndexNode.class, TO_LONG_AS_OFF_NUMBER_NODE_TO_LONG_STATE_0_UPDATER.subUpdater(1, 4),
                        InlineSupport.ReferenceField.create(ToLongData.lookup_(), "toLong_indexNode__field1_", Node.class)));
        private static final CastToJavaLongExactNode INLINED_TO_LONG_CAST_ = CastToJavaLongExactNodeGen.inline(InlineTarget.create(CastToJavaLongExactNode.class, TO_LONG_AS_OFF_NUMBER_NODE_TO_LONG_STATE_0_UPDATER.subUpdater(5, 10),
                        InlineSupport.ReferenceField.create(ToLongData.lookup_(), "toLong_cast__field1_", Node.class)));
        /**
         * The error profile needs 21 bits, which do not fit next to the others in toLong_state_0_,
         * so it uses the second word.
         */
        private static final InlineSupport.StateField TO_LONG_AS_OFF_NUMBER_NODE_TO_LONG_STATE_1_UPDATER = InlineSupport.StateField.create(ToLongData.lookup_(), "toLong_state_1_");
        /**
         * 21 bits at offset 0 of toLong_state_1_, plus three child slots.
         */
        private static final IsBuiltinObjectProfile INLINED_TO_LONG_ERROR_PROFILE_ = IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectProfile.class, TO_LONG_AS_OFF_NUMBER_NODE_TO_LONG_STATE_1_UPDATER.subUpdater(0, 21),
                        InlineSupport.ReferenceField.create(ToLongData.lookup_(), "toLong_errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(ToLongData.lookup_(), "toLong_errorProfile__field2_", Node.class),
                        InlineSupport.ReferenceField.create(ToLongData.lookup_(), "toLong_errorProfile__field3_", Node.class)));

        /**
         * Host layout: bit 0 is doInt, bit 1 is toLong and bits 2 to 4 hold the code for the
         * implicit-long source types seen so far.
         */
        @NeverDefault
        public static AsOffNumberNode inline(@RequiredField(bits = 5, value = InlineSupport.StateField.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BufferedIONodes.AsOffNumberNode.class)
        @DenyReplace
        private static final class Inlined extends AsOffNumberNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<ToLongData> toLong_cache;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(AsOffNumberNode.class);
                state_0_ = target.getState(0, 5);
                toLong_cache = target.getReference(1, ToLongData.class);
            }

            @Override
            public long execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value, PythonBuiltinClassType arg2Value) {
                int state_0 = this.state_0_.get(arg0Value);
                // Mask 0b11 tests only the two case bits, leaving out the type code.
                if ((state_0 & 0b11) != 0 /* is-active toLong(VirtualFrame, ToLongData, Object, PythonBuiltinClassType, PRaiseNode, PyNumberIndexNode, CastToJavaLongExactNode, IsBuiltinObjectProfile) || doInt(long, PythonBuiltinClassType) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doInt(long, PythonBuiltinClassType) */) {
                        // The stored type code is taken from bits 2 to 4. For example, state
                        // 0b01101 gives (0b01101 & 0b11100) >>> 2 = 0b011, which is the code
                        // passed to the implicit-long check.
                        if (PythonIntegerTypesGen.isImplicitLong((state_0 & 0b11100) >>> 2, arg1Value)) {
                            long arg1Value_ = PythonIntegerTypesGen.asImplicitLong((state_0 & 0b11100) >>> 2, arg1Value);
                            // doInt is tried before toLong on every call, even when both are
                            // active.
                            return doInt(arg1Value_, arg2Value);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active toLong(VirtualFrame, ToLongData, Object, PythonBuiltinClassType, PRaiseNode, PyNumberIndexNode, CastToJavaLongExactNode, IsBuiltinObjectProfile) */) {
                        ToLongData toLong_cache = this.toLong_cache.get(arg0Value);
                        // Null while another thread has not yet finished publishing the cache.
                        if (toLong_cache != null) {
                            return toLong(frameValue, toLong_cache, arg1Value, arg2Value, INLINED_TO_LONG_RAISE_NODE_, INLINED_TO_LONG_INDEX_NODE_, INLINED_TO_LONG_CAST_, INLINED_TO_LONG_ERROR_PROFILE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * An argument accepted as an implicit long selects doInt, and its type code is merged
             * into bits 2 to 4. Anything else selects toLong with a new ToLongData.
             */
            private long executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, Object arg1Value, PythonBuiltinClassType arg2Value) {
                int state_0 = this.state_0_.get(arg0Value);
                int arg1Value_imp;
                // A non-zero return means the value can be read as a long; the code says which
                // conversion applies.
                if ((arg1Value_imp = PythonIntegerTypesGen.specializeImplicitLong(arg1Value)) != 0) {
                    long arg1Value_ = PythonIntegerTypesGen.asImplicitLong(arg1Value_imp, arg1Value);
                    // Shifting left by two puts the code into bits 2 to 4 and ORing keeps earlier
                    // codes. For example, code 0b001 on an empty state gives 0b00101.
                    state_0 = state_0 | ((arg1Value_imp) << 2) | 0b1 /* add-active doInt(long, PythonBuiltinClassType) */;
                    this.state_0_.set(arg0Value, state_0);
                    return doInt(arg1Value_, arg2Value);
                }
                // Inserted under the host, because the shared Inlined view cannot adopt children.
                ToLongData toLong_cache = arg0Value.insert(new ToLongData());
                VarHandle.storeStoreFence();
                this.toLong_cache.set(arg0Value, toLong_cache);
                // Bit 0b10 is added without clearing doInt, so both cases can be active at once.
                state_0 |= 0b10 /* add-active toLong(VirtualFrame, ToLongData, Object, PythonBuiltinClassType, PRaiseNode, PyNumberIndexNode, CastToJavaLongExactNode, IsBuiltinObjectProfile) */;
                this.state_0_.set(arg0Value, state_0);
                return toLong(frameValue, toLong_cache, arg1Value, arg2Value, INLINED_TO_LONG_RAISE_NODE_, INLINED_TO_LONG_INDEX_NODE_, INLINED_TO_LONG_CAST_, INLINED_TO_LONG_ERROR_PROFILE_);
            }

        }

        /**
         * Per-host storage for the toLong case: two state words and the child slots of the index,
         * cast and error-profile helpers.
         */
        @GeneratedBy(BufferedIONodes.AsOffNumberNode.class)
        @DenyReplace
        private static final class ToLongData extends Node implements SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int toLong_state_0_;
            @CompilationFinal @UnsafeAccessedField private int toLong_state_1_;
            @Child @UnsafeAccessedField private Node toLong_indexNode__field1_;
            @Child @UnsafeAccessedField private Node toLong_cast__field1_;
            @Child @UnsafeAccessedField private Node toLong_errorProfile__field1_;
            @Child @UnsafeAccessedField private Node toLong_errorProfile__field2_;
            @Child @UnsafeAccessedField private Node toLong_errorProfile__field3_;

            ToLongData() {
            }

            /**
             * Lets the static updaters reach this class's private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    /**
     * Standalone-only node for seeking the raw stream. It uses the same helper layout as the tell
     * node: raise at bit 0, method call at bits 1 to 10 and offset converter at bits 11 to 15.
     */
    @GeneratedBy(BufferedIONodes.RawSeekNode.class)
    static final class RawSeekNodeGen extends RawSeekNode {

        /**
         * Covers every inlined helper's bits; there is no case bit because there is only one path.
         */
        private static final InlineSupport.StateField STATE_0_RawSeekNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PRaiseNode INLINED_RAISE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_RawSeekNode_UPDATER.subUpdater(0, 1)));
        /**
         * Ten bits from offset 1, plus eleven child slots.
         */
        private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(
                        InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_RawSeekNode_UPDATER.subUpdater(1, 10),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));
        /**
         * Five bits from offset 11; the converter's single child slot is asOffNumberNode__field1_.
         */
        private static final BufferedIONodes.AsOffNumberNode INLINED_AS_OFF_NUMBER_NODE_ = AsOffNumberNodeGen.inline(InlineTarget.create(BufferedIONodes.AsOffNumberNode.class, STATE_0_RawSeekNode_UPDATER.subUpdater(11, 5),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asOffNumberNode__field1_", Node.class)));
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node callMethod__field1_;
        @Child @UnsafeAccessedField private Node callMethod__field2_;
        @Child @UnsafeAccessedField private Node callMethod__field3_;
        @Child @UnsafeAccessedField private Node callMethod__field4_;
        @Child @UnsafeAccessedField private Node callMethod__field5_;
        @Child @UnsafeAccessedField private Node callMethod__field6_;
        @Child @UnsafeAccessedField private Node callMethod__field7_;
        @Child @UnsafeAccessedField private Node callMethod__field8_;
        @Child @UnsafeAccessedField private Node callMethod__field9_;
        @Child @UnsafeAccessedField private Node callMethod__field10_;
        @Child @UnsafeAccessedField private Node callMethod__field11_;
        @Child @UnsafeAccessedField private Node asOffNumberNode__field1_;

        private RawSeekNodeGen() {
        }

        /**
         * Takes a long offset and an int whence and forwards them unchanged, with this node as the
         * host.
         */
        @Override
        public long execute(VirtualFrame frameValue, PBuffered arg0Value, long arg1Value, int arg2Value) {
            return RawSeekNode.bufferedRawSeek(frameValue, arg0Value, arg1Value, arg2Value, this, INLINED_RAISE_, INLINED_CALL_METHOD_, INLINED_AS_OFF_NUMBER_NODE_);
        }

        /**
         * The only way this class is built. It is also the cached child that the flush-and-rewind
         * and seek nodes insert.
         */
        @NeverDefault
        public static BufferedIONodes.RawSeekNode create() {
            return new RawSeekNodeGen();
        }
    }

    /**
     * Inline-only node whose case depends on whether the buffer is readable, writable or both. The
     * raw-seek node and the flush node are shared caches reused across cases.
     */
    @GeneratedBy(BufferedIONodes.FlushAndRewindUnlockedNode.class)
    static final class FlushAndRewindUnlockedNodeGen {

        /**
         * Asks for three case bits and two references: the raw-seek node first, then the flush
         * node.
         */
        @NeverDefault
        public static FlushAndRewindUnlockedNode inline(@RequiredField(bits = 3, value = InlineSupport.StateField.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BufferedIONodes.FlushAndRewindUnlockedNode.class)
        @DenyReplace
        private static final class Inlined extends FlushAndRewindUnlockedNode implements UnadoptableNode {

            private final StateField state_0_;
            /**
             * Shared by readOnly and readWrite.
             */
            private final ReferenceField<RawSeekNode> rawSeekNode;
            /**
             * Shared by writeOnly and readWrite.
             */
            private final ReferenceField<FlushUnlockedNode> flushUnlockedNode;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(FlushAndRewindUnlockedNode.class);
                state_0_ = target.getState(0, 3);
                rawSeekNode = target.getReference(1, RawSeekNode.class);
                flushUnlockedNode = target.getReference(2, FlushUnlockedNode.class);
            }

            @Override
            public void execute(VirtualFrame frameValue, Node arg0Value, PBuffered arg1Value) {
                int state_0 = this.state_0_.get(arg0Value);
                if (state_0 != 0 /* is-active readOnly || writeOnly || readWrite */) {
                    if ((state_0 & 0b1) != 0 /* is-active readOnly */) {
                        RawSeekNode rawSeekNode_ = this.rawSeekNode.get(arg0Value);
                        // The guard reads the buffer's readable and writable flags again each
                        // call, so a buffer with other flags falls through to specialization.
                        if (rawSeekNode_ != null && arg1Value.isReadable() && !arg1Value.isWritable()) {
                            FlushAndRewindUnlockedNode.readOnly(frameValue, arg1Value, rawSeekNode_);
                            return;
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active writeOnly */) {
                        FlushUnlockedNode flushUnlockedNode_ = this.flushUnlockedNode.get(arg0Value);
                        if (flushUnlockedNode_ != null && !arg1Value.isReadable() && arg1Value.isWritable()) {
                            FlushAndRewindUnlockedNode.writeOnly(frameValue, arg1Value, flushUnlockedNode_);
                            return;
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active readWrite */) {
                        // readWrite needs both shared nodes, and each is checked for null before
                        // use.
                        FlushUnlockedNode flushUnlockedNode_1 = this.flushUnlockedNode.get(arg0Value);
                        if (flushUnlockedNode_1 != null) {
                            RawSeekNode rawSeekNode_1 = this.rawSeekNode.get(arg0Value);
                            if (rawSeekNode_1 != null && arg1Value.isReadable() && arg1Value.isWritable()) {
                                FlushAndRewindUnlockedNode.readWrite(frameValue, arg1Value, flushUnlockedNode_1, rawSeekNode_1);
                                return;
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Guards split on readable and writable. A buffer that is neither matches no case and
             * ends in UnsupportedSpecializationException.
             */
            private void executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, PBuffered arg1Value) {
                int state_0 = this.state_0_.get(arg0Value);
                if (arg1Value.isReadable() && !arg1Value.isWritable()) {
                    // Shared cache: a node that another case already created is reused, so
                    // readOnly and readWrite operate on one raw-seek node.
                    RawSeekNode rawSeekNode__shared = this.rawSeekNode.get(arg0Value);
                    RawSeekNode rawSeekNode_;
                    if (rawSeekNode__shared != null) {
                        rawSeekNode_ = rawSeekNode__shared;
                    } else {
                        rawSeekNode_ = arg0Value.insert(RawSeekNodeGen.create());
                        // Null marks an empty shared slot, so a factory that returned null would
                        // make the slot look uninitialized; this is rejected.
                        if (rawSeekNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The slot is stored only if it is still empty, so a node that is already
                    // shared is never replaced.
                    if (this.rawSeekNode.get(arg0Value) == null) {
                        VarHandle.storeStoreFence();
                        this.rawSeekNode.set(arg0Value, rawSeekNode_);
                    }
                    state_0 |= 0b1 /* add-active readOnly */;
                    this.state_0_.set(arg0Value, state_0);
                    FlushAndRewindUnlockedNode.readOnly(frameValue, arg1Value, rawSeekNode_);
                    return;
                }
                if (!arg1Value.isReadable() && arg1Value.isWritable()) {
                    // The same reuse pattern applies to the flush node. For example, after
                    // writeOnly has run, a later readWrite call reuses that flush node and creates
                    // only the raw-seek node.
                    FlushUnlockedNode flushUnlockedNode__shared = this.flushUnlockedNode.get(arg0Value);
                    FlushUnlockedNode flushUnlockedNode_;
                    if (flushUnlockedNode__shared != null) {
                        flushUnlockedNode_ = flushUnlockedNode__shared;
                    } else {
                        flushUnlockedNode_ = arg0Value.insert(BufferedWriterNodesFactory.FlushUnlockedNodeGen.create());
                        if (flushUnlockedNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.flushUnlockedNode.get(arg0Value) == null) {
                        VarHandle.storeStoreFence();
                        this.flushUnlockedNode.set(arg0Value, flushUnlockedNode_);
                    }
                    state_0 |= 0b10 /* add-active writeOnly */;
                    this.state_0_.set(arg0Value, state_0);
                    FlushAndRewindUnlockedNode.writeOnly(frameValue, arg1Value, flushUnlockedNode_);
                    return;
                }
                if (arg1Value.isReadable() && arg1Value.isWritable()) {
                    // The flush node is resolved and published before the raw-seek node. Each slot
                    // is filled only if it is empty.
                    FlushUnlockedNode flushUnlockedNode_1_shared = this.flushUnlockedNode.get(arg0Value);
                    FlushUnlockedNode flushUnlockedNode_1;
                    if (flushUnlockedNode_1_shared != null) {
                        flushUnlockedNode_1 = flushUnlockedNode_1_shared;
                    } else {
                        flushUnlockedNode_1 = arg0Value.insert(BufferedWriterNodesFactory.FlushUnlockedNodeGen.create());
                        if (flushUnlockedNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.flushUnlockedNode.get(arg0Value) == null) {
                        VarHandle.storeStoreFence();
                        this.flushUnlockedNode.set(arg0Value, flushUnlockedNode_1);
                    }
                    RawSeekNode rawSeekNode_1_shared = this.rawSeekNode.get(arg0Value);
                    RawSeekNode rawSeekNode_1;
                    if (rawSeekNode_1_shared != null) {
                        rawSeekNode_1 = rawSeekNode_1_shared;
                    } else {
                        rawSeekNode_1 = arg0Value.insert(RawSeekNodeGen.create());
                        if (rawSeekNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.rawSeekNode.get(arg0Value) == null) {
                        VarHandle.storeStoreFence();
                        this.rawSeekNode.set(arg0Value, rawSeekNode_1);
                    }
                    // All earlier case bits are kept, so a host can end up with state 0b111.
                    state_0 |= 0b100 /* add-active readWrite */;
                    this.state_0_.set(arg0Value, state_0);
                    FlushAndRewindUnlockedNode.readWrite(frameValue, arg1Value, flushUnlockedNode_1, rawSeekNode_1);
                    return;
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Buffered seek with one specialization. It combines entering the lock, flushing, raw seek,
     * lazy raw tell and six condition profiles, and it can be used standalone or inline.
     */
    @GeneratedBy(BufferedIONodes.SeekNode.class)
    static final class SeekNodeGen extends SeekNode {

        /**
         * Layout: bit 0 is the seek case, bits 1 to 6 are the lock, bit 7 is lazy tell, and bits 8
         * to 19 hold six two-bit profiles, 20 bits in all.
         */
        private static final InlineSupport.StateField STATE_0_SeekNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The lock node takes six bits from offset 1 and uses lock__field1_ for its GIL reference.
         */
        private static final BufferedIONodes.EnterBufferedNode INLINED_LOCK_ = EnterBufferedNodeGen.inline(InlineTarget.create(BufferedIONodes.EnterBufferedNode.class, STATE_0_SeekNode_UPDATER.subUpdater(1, 6),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lock__field1_", Node.class)));
        /**
         * One bit at offset 7, plus the slot that holds the lazily created RawTellNode.
         */
        private static final BufferedIONodes.LazyRawTellNode INLINED_RAW_TELL_NODE_ = LazyRawTellNodeGen.inline(InlineTarget.create(BufferedIONodes.LazyRawTellNode.class, STATE_0_SeekNode_UPDATER.subUpdater(7, 1),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "rawTellNode__field1_", Node.class)));
        /**
         * The six profiles sit at offsets 8, 10, 12, 14, 16 and 18 with two bits each, ending at
         * bit 19.
         */
        private static final InlinedConditionProfile INLINED_WHENCE_SEEK_SET_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_SeekNode_UPDATER.subUpdater(8, 2)));
        private static final InlinedConditionProfile INLINED_WHENCE_SEEK_CUR_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_SeekNode_UPDATER.subUpdater(10, 2)));
        private static final InlinedConditionProfile INLINED_IS_READBLE_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_SeekNode_UPDATER.subUpdater(12, 2)));
        private static final InlinedConditionProfile INLINED_IS_WRITEABLE_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_SeekNode_UPDATER.subUpdater(14, 2)));
        private static final InlinedConditionProfile INLINED_IS_SET_OR_CUR_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_SeekNode_UPDATER.subUpdater(16, 2)));
        private static final InlinedConditionProfile INLINED_IS_AVAIL_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_SeekNode_UPDATER.subUpdater(18, 2)));
        /**
         * Holds the case bit and every inlined helper's bits.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node lock__field1_;
        /**
         * Cached flush node, created on the first execute.
         */
        @Child private BufferedWriterNodes.FlushUnlockedNode flushUnlockedNode_;
        /**
         * Cached raw-seek node, created on the first execute together with the flush node.
         */
        @Child private BufferedIONodes.RawSeekNode rawSeekNode_;
        @Child @UnsafeAccessedField private Node rawTellNode__field1_;

        private SeekNodeGen() {
        }

        @Override
        public long execute(VirtualFrame frameValue, Node arg0Value, PBuffered arg1Value, long arg2Value, int arg3Value) {
            // Read once so the case bit and the child fields are judged from one view of the
            // state.
            int state_0 = this.state_0_;
            if ((state_0 & 0b1) != 0 /* is-active seek(VirtualFrame, Node, PBuffered, long, int, BufferedIONodes.EnterBufferedNode, FlushUnlockedNode, RawSeekNode, LazyRawTellNode, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile) */) {
                FlushUnlockedNode flushUnlockedNode__ = this.flushUnlockedNode_;
                if (flushUnlockedNode__ != null) {
                    RawSeekNode rawSeekNode__ = this.rawSeekNode_;
                    if (rawSeekNode__ != null) {
                        // This node is passed both as the inlining host and as the node argument,
                        // and arg0Value is not used in the standalone form.
                        return seek(frameValue, this, arg1Value, arg2Value, arg3Value, this, INLINED_LOCK_, flushUnlockedNode__, rawSeekNode__, INLINED_RAW_TELL_NODE_, INLINED_WHENCE_SEEK_SET_PROFILE_, INLINED_WHENCE_SEEK_CUR_PROFILE_, INLINED_IS_READBLE_PROFILE_, INLINED_IS_WRITEABLE_PROFILE_, INLINED_IS_SET_OR_CUR_, INLINED_IS_AVAIL_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * Creates both children. Each is fenced before it is stored, and bit 0 is set last, so the
         * fast path sees bit 0 only after both fields hold nodes.
         */
        private long executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, PBuffered arg1Value, long arg2Value, int arg3Value) {
            int state_0 = this.state_0_;
            // A new flush node is created each time this method runs.
            FlushUnlockedNode flushUnlockedNode__ = this.insert(BufferedWriterNodesFactory.FlushUnlockedNodeGen.create());
            Objects.requireNonNull(flushUnlockedNode__,"A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.flushUnlockedNode_ = flushUnlockedNode__;
            RawSeekNode rawSeekNode__ = insert(RawSeekNodeGen.create());
            Objects.requireNonNull(rawSeekNode__,"A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.rawSeekNode_ = rawSeekNode__;
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active seek(VirtualFrame, Node, PBuffered, long, int, BufferedIONodes.EnterBufferedNode, FlushUnlockedNode, RawSeekNode, LazyRawTellNode, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile) */;
            return seek(frameValue, this, arg1Value, arg2Value, arg3Value, this, INLINED_LOCK_, flushUnlockedNode__, rawSeekNode__, INLINED_RAW_TELL_NODE_, INLINED_WHENCE_SEEK_SET_PROFILE_, INLINED_WHENCE_SEEK_CUR_PROFILE_, INLINED_IS_READBLE_PROFILE_, INLINED_IS_WRITEABLE_PROFILE_, INLINED_IS_SET_OR_CUR_, INLINED_IS_AVAIL_);
        }

        @NeverDefault
        public static SeekNode create() {
            return new SeekNodeGen();
        }

        /**
         * Asks for 20 state bits and four references, in order: lock, flush node, raw-seek node
         * and lazy tell.
         */
        @NeverDefault
        public static SeekNode inline(@RequiredField(bits = 20, value = InlineSupport.StateField.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Inline view of the seek node. The flush and raw-seek children are held in host reference
         * slots instead of Child fields.
         */
        @GeneratedBy(BufferedIONodes.SeekNode.class)
        @DenyReplace
        private static final class Inlined extends SeekNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> lock__field1_;
            private final ReferenceField<BufferedWriterNodes.FlushUnlockedNode> flushUnlockedNode_;
            private final ReferenceField<BufferedIONodes.RawSeekNode> rawSeekNode_;
            private final ReferenceField<Node> rawTellNode__field1_;
            private final BufferedIONodes.EnterBufferedNode lock_;
            private final BufferedIONodes.LazyRawTellNode rawTellNode_;
            private final InlinedConditionProfile whenceSeekSetProfile_;
            private final InlinedConditionProfile whenceSeekCurProfile_;
            private final InlinedConditionProfile isReadbleProfile_;
            private final InlinedConditionProfile isWriteableProfile_;
            private final InlinedConditionProfile isSetOrCur_;
            private final InlinedConditionProfile isAvail_;

            /**
             * The indexes 1 to 4 must match the order of the RequiredField annotations on inline.
             */
            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SeekNode.class);
                state_0_ = target.getState(0, 20);
                lock__field1_ = target.getReference(1, Node.class);
                flushUnlockedNode_ = target.getReference(2, BufferedWriterNodes.FlushUnlockedNode.class);
                rawSeekNode_ = target.getReference(3, BufferedIONodes.RawSeekNode.class);
                rawTellNode__field1_ = target.getReference(4, Node.class);
                // The sub-slices copy the standalone layout, so either form reads the bits at the
                // same offsets.
                lock_ = EnterBufferedNodeGen.inline(InlineTarget.create(BufferedIONodes.EnterBufferedNode.class, state_0_.subUpdater(1, 6), lock__field1_));
                rawTellNode_ = LazyRawTellNodeGen.inline(InlineTarget.create(BufferedIONodes.LazyRawTellNode.class, state_0_.subUpdater(7, 1), rawTellNode__field1_));
                whenceSeekSetProfile_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(8, 2)));
                whenceSeekCurProfile_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(10, 2)));
                isReadbleProfile_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(12, 2)));
                isWriteableProfile_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(14, 2)));
                isSetOrCur_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(16, 2)));
                isAvail_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(18, 2)));
            }

            @Override
            public long execute(VirtualFrame frameValue, Node arg0Value, PBuffered arg1Value, long arg2Value, int arg3Value) {
                int state_0 = this.state_0_.get(arg0Value);
                if ((state_0 & 0b1) != 0 /* is-active seek(VirtualFrame, Node, PBuffered, long, int, BufferedIONodes.EnterBufferedNode, FlushUnlockedNode, RawSeekNode, LazyRawTellNode, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile) */) {
                    // Both cached nodes have to be present before the fast path is taken.
                    BufferedWriterNodes.FlushUnlockedNode flushUnlockedNode__ = flushUnlockedNode_.get(arg0Value);
                    if (flushUnlockedNode__ != null) {
                        RawSeekNode rawSeekNode__ = rawSeekNode_.get(arg0Value);
                        if (rawSeekNode__ != null) {
                            assert InlineSupport.validate(arg0Value, state_0_, lock__field1_, state_0_, rawTellNode__field1_, state_0_, state_0_, state_0_, state_0_, state_0_, state_0_);
                            // Here the host arg0Value takes the place that the standalone form
                            // fills with itself.
                            return seek(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg0Value, lock_, flushUnlockedNode__, rawSeekNode__, rawTellNode_, whenceSeekSetProfile_, whenceSeekCurProfile_, isReadbleProfile_, isWriteableProfile_, isSetOrCur_, isAvail_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * Same order as the standalone version: insert under the host, fence, store, then set
             * bit 0. The children are inserted under arg0Value because this view is shared.
             */
            private long executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, PBuffered arg1Value, long arg2Value, int arg3Value) {
                int state_0 = this.state_0_.get(arg0Value);
                FlushUnlockedNode flushUnlockedNode__ = arg0Value.insert(BufferedWriterNodesFactory.FlushUnlockedNodeGen.create());
                Objects.requireNonNull(flushUnlockedNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.flushUnlockedNode_.set(arg0Value, flushUnlockedNode__);
                RawSeekNode rawSeekNode__ = arg0Value.insert(RawSeekNodeGen.create());
                Objects.requireNonNull(rawSeekNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.rawSeekNode_.set(arg0Value, rawSeekNode__);
                state_0 |= 0b1 /* add-active seek(VirtualFrame, Node, PBuffered, long, int, BufferedIONodes.EnterBufferedNode, FlushUnlockedNode, RawSeekNode, LazyRawTellNode, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile) */;
                this.state_0_.set(arg0Value, state_0);
                // Checks the host layout before the first real call, as the fast path does.
                assert InlineSupport.validate(arg0Value, state_0_, lock__field1_, state_0_, rawTellNode__field1_, state_0_, state_0_, state_0_, state_0_, state_0_, state_0_);
                return seek(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg0Value, lock_, flushUnlockedNode__, rawSeekNode__, rawTellNode_, whenceSeekSetProfile_, whenceSeekCurProfile_, isReadbleProfile_, isWriteableProfile_, isSetOrCur_, isAvail_);
            }

        }
    }
}
