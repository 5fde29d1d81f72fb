/*
 * Provides three ways to run one node that turns an object into a TruffleString through the
 * inherited ascii method. The first is a cached node that keeps its own fields. The second,
 * Inlined, keeps its state and child nodes in fields of a host node reached through an
 * InlineTarget. The third is a stateless Uncached singleton. In the first two, execute calls ascii
 * only when bit 0 of state_0_ is set and all six string helper nodes are present; otherwise it
 * deoptimizes and runs executeAndSpecialize, which creates and publishes the helpers and then sets
 * that bit. Bits 1 to 9 of state_0_, all of state_1_ and the reprNode slots belong to the inlined
 * PyObjectReprAsTruffleStringNode, which shares this storage.
 */
package com.oracle.graal.python.lib;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringIterator;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Cached form, obtained through create(); it owns its fields, and execute passes this node as the
 * inlining target so that the shared static repr node reads and writes this instance's storage.
 */
@GeneratedBy(PyObjectAsciiNode.class)
@SuppressWarnings("unused")
public final class PyObjectAsciiNodeGen extends PyObjectAsciiNode {

    /**
     * Bit 0 marks the ascii specialization as active. Bits 1 to 9 are lent to the inlined repr
     * node through STATE_0_UPDATER.subUpdater(1, 9), so code here must only OR in bit 0 and never
     * overwrite the other bits.
     */
    @CompilationFinal @UnsafeAccessedField private int state_0_;
    /**
     * All 32 bits are handed to the inlined repr node through STATE_1_UPDATER.subUpdater(0, 32);
     * no code in this class reads or writes them directly.
     */
    @CompilationFinal @UnsafeAccessedField private int state_1_;
    /**
     * Storage slots 2 to 13 are passed in order to the inlined repr node's InlineTarget; their
     * meaning is defined by that node, not by this class.
     */
    @Child @UnsafeAccessedField private Node reprNode__field2_;
    @Child @UnsafeAccessedField private Node reprNode__field3_;
    /**
     * Unlike the other slots, this one is typed Object and marked compilation-final rather than
     * child, which matches the Object.class ReferenceField passed for it in INLINED_REPR_NODE_.
     */
    @CompilationFinal @UnsafeAccessedField private Object reprNode__field4_;
    @Child @UnsafeAccessedField private Node reprNode__field5_;
    @Child @UnsafeAccessedField private Node reprNode__field6_;
    @Child @UnsafeAccessedField private Node reprNode__field7_;
    @Child @UnsafeAccessedField private Node reprNode__field8_;
    @Child @UnsafeAccessedField private Node reprNode__field9_;
    @Child @UnsafeAccessedField private Node reprNode__field10_;
    @Child @UnsafeAccessedField private Node reprNode__field11_;
    @Child @UnsafeAccessedField private Node reprNode__field12_;
    @Child @UnsafeAccessedField private Node reprNode__field13_;
    /**
     * The six helper caches stay null until the first executeAndSpecialize call and are never
     * cleared afterwards, so execute only has to test each one for null.
     */
    @Child private TruffleString.GetCodeRangeNode getCodeRangeNode_;
    @Child private TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode_;
    @Child private TruffleStringIterator.NextNode nextNode_;
    @Child private TruffleString.CodePointLengthNode codePointLengthNode_;
    @Child private TruffleString.FromByteArrayNode fromByteArrayNode_;
    @Child private TruffleString.SwitchEncodingNode switchEncodingNode_;

    /**
     * Private, so cached instances come only from create().
     */
    private PyObjectAsciiNodeGen() {
    }

    /**
     * Fast path: every guard must hold before ascii runs, and any miss falls through to
     * specialization.
     */
    @Override
    public TruffleString execute(Frame frameValue, Node inliningTarget, Object obj) {
        int state_0 = state_0_;
        // A clear bit means executeAndSpecialize has not finished yet, so the helper fields cannot
        // be relied on.
        if (((state_0 & 0x00000001)) != 0 /* is-active ascii */) {
            TruffleString.GetCodeRangeNode getCodeRangeNode__ = this.getCodeRangeNode_;
            // The helper fields are checked for null even when the bit is set, so a caller that
            // sees the bit before a helper write still takes the slow path instead of passing a
            // null helper.
            if (getCodeRangeNode__ != null) {
                TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode__ = this.createCodePointIteratorNode_;
                if (createCodePointIteratorNode__ != null) {
                    TruffleStringIterator.NextNode nextNode__ = this.nextNode_;
                    if (nextNode__ != null) {
                        TruffleString.CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode_;
                        if (codePointLengthNode__ != null) {
                            TruffleString.FromByteArrayNode fromByteArrayNode__ = this.fromByteArrayNode_;
                            if (fromByteArrayNode__ != null) {
                                TruffleString.SwitchEncodingNode switchEncodingNode__ = this.switchEncodingNode_;
                                if (switchEncodingNode__ != null) {
                                    // this is passed instead of the inliningTarget argument
                                    // because INLINED_REPR_NODE_ is one static instance whose
                                    // fields live in this node. frameValue is cast to VirtualFrame
                                    // unchecked, so callers must supply one.
                                    return ascii((VirtualFrame) frameValue, this, obj, INLINED_REPR_NODE_, getCodeRangeNode__, createCodePointIteratorNode__, nextNode__, codePointLengthNode__, fromByteArrayNode__, switchEncodingNode__);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Compiled code treats the @CompilationFinal state and helper fields as constants, so
        // compiled code must be invalidated before executeAndSpecialize changes them.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, inliningTarget, obj);
    }

    /**
     * Creates all six helpers, stores each one, sets bit 0 last, then computes the result with the
     * fresh locals. A second call after the bit is set never reaches this method, because execute
     * returns early.
     */
    private TruffleString executeAndSpecialize(Frame frameValue, Node inliningTarget, Object obj) {
        int state_0 = state_0_;
        // insert adopts the new node as a child of this node before it is stored in the field.
        TruffleString.GetCodeRangeNode getCodeRangeNode__ = (TruffleString.GetCodeRangeNode) insert((TruffleString.GetCodeRangeNode.create()));
        // Fails fast with a NullPointerException if a helper factory ever returns null; a stored
        // null would send execute back to specialization on every call.
        Objects.requireNonNull(getCodeRangeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // Orders the writes that build and adopt the helper before the field write that publishes
        // it, so another thread that reads the field sees a fully built node.
        VarHandle.storeStoreFence();
        this.getCodeRangeNode_ = getCodeRangeNode__;
        TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode__ = (TruffleString.CreateCodePointIteratorNode) insert((TruffleString.CreateCodePointIteratorNode.create()));
        Objects.requireNonNull(createCodePointIteratorNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.createCodePointIteratorNode_ = createCodePointIteratorNode__;
        TruffleStringIterator.NextNode nextNode__ = (TruffleStringIterator.NextNode) insert((TruffleStringIterator.NextNode.create()));
        Objects.requireNonNull(nextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.nextNode_ = nextNode__;
        TruffleString.CodePointLengthNode codePointLengthNode__ = (TruffleString.CodePointLengthNode) insert((TruffleString.CodePointLengthNode.create()));
        Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.codePointLengthNode_ = codePointLengthNode__;
        TruffleString.FromByteArrayNode fromByteArrayNode__ = (TruffleString.FromByteArrayNode) insert((TruffleString.FromByteArrayNode.create()));
        Objects.requireNonNull(fromByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.fromByteArrayNode_ = fromByteArrayNode__;
        TruffleString.SwitchEncodingNode switchEncodingNode__ = (TruffleString.SwitchEncodingNode) insert((TruffleString.SwitchEncodingNode.create()));
        Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.switchEncodingNode_ = switchEncodingNode__;
        // OR keeps the repr node's bits 1 to 9. For example, 0b0000000110 becomes 0b0000000111.
        state_0 = state_0 | 0x00000001 /* add-active ascii */;
        // Written only after all six helper fields, so a set bit implies every helper store has
        // already happened on this thread.
        this.state_0_ = state_0;
        // Uses the local helper references rather than re-reading the fields.
        return ascii((VirtualFrame) frameValue, this, obj, INLINED_REPR_NODE_, getCodeRangeNode__, createCodePointIteratorNode__, nextNode__, codePointLengthNode__, fromByteArrayNode__, switchEncodingNode__);
    }

    /**
     * Returns a new, unspecialized cached node; its first execute takes the slow path.
     */
    @NeverDefault
    public static PyObjectAsciiNode create() {
        return new PyObjectAsciiNodeGen();
    }

    /**
     * Returns the same shared Uncached instance on every call.
     */
    @NeverDefault
    public static PyObjectAsciiNode getUncached() {
        return UNCACHED;
    }

    /**
     * Both updaters look up their fields by name through MethodHandles.lookup, so renaming
     * state_0_ or state_1_ breaks this initialization at class load.
     */
    private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
    private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

    /**
     * Builds one repr node shared by all cached instances. Its state maps to all of state_1_ and
     * bits 1 to 9 of state_0_, and its references map to reprNode__field2_ through field13_ in
     * that order. The order must match what PyObjectReprAsTruffleStringNodeGen.inline expects, and
     * every call must pass the owning instance as inliningTarget.
     */
    private static final PyObjectReprAsTruffleStringNode INLINED_REPR_NODE_ = PyObjectReprAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectReprAsTruffleStringNode.class, STATE_1_UPDATER.subUpdater(0, 32), STATE_0_UPDATER.subUpdater(1, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field4_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field13_", Node.class)));

    /**
     * The RequiredField annotations describe the host slots a caller must supply, in order: a
     * 10-bit state, a 32-bit state, then the reference slots that Inlined reads at indices 2 to
     * 19. Each call returns a new Inlined wrapper over those slots.
     */
    @NeverDefault
    @SuppressWarnings("unchecked")
    public static PyObjectAsciiNode inline(@SuppressWarnings("unused") @RequiredField(bits = 10, value = StateField.class) @RequiredField(bits = 32, value = StateField.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Object.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * One stateless instance returned by getUncached and shared by every caller.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Holds only field accessors and a repr node built over them, never node state itself.
     * UnadoptableNode and DenyReplace keep it out of any tree, so one instance can serve many
     * hosts, and each call passes the host as inliningTarget.
     */
    @GeneratedBy(PyObjectAsciiNode.class)
    @DenyReplace
    private static final class Inlined extends PyObjectAsciiNode implements UnadoptableNode {

        /**
         * A 10-bit view: bit 0 is the ascii flag and bits 1 to 9 go to reprNode_.
         */
        private final StateField state_0_;
        private final StateField state_1_;
        private final ReferenceField<Node> reprNode__field2_;
        private final ReferenceField<Node> reprNode__field3_;
        private final ReferenceField<Object> reprNode__field4_;
        private final ReferenceField<Node> reprNode__field5_;
        private final ReferenceField<Node> reprNode__field6_;
        private final ReferenceField<Node> reprNode__field7_;
        private final ReferenceField<Node> reprNode__field8_;
        private final ReferenceField<Node> reprNode__field9_;
        private final ReferenceField<Node> reprNode__field10_;
        private final ReferenceField<Node> reprNode__field11_;
        private final ReferenceField<Node> reprNode__field12_;
        private final ReferenceField<Node> reprNode__field13_;
        /**
         * Slots 14 to 19 hold the six helper nodes, in the same order as the required-field list
         * in inline.
         */
        private final ReferenceField<TruffleString.GetCodeRangeNode> getCodeRangeNode_;
        private final ReferenceField<TruffleString.CreateCodePointIteratorNode> createCodePointIteratorNode_;
        private final ReferenceField<TruffleStringIterator.NextNode> nextNode_;
        private final ReferenceField<TruffleString.CodePointLengthNode> codePointLengthNode_;
        private final ReferenceField<TruffleString.FromByteArrayNode> fromByteArrayNode_;
        private final ReferenceField<TruffleString.SwitchEncodingNode> switchEncodingNode_;

        /**
         * Built in the constructor over the host's slots, with the same layout as
         * INLINED_REPR_NODE_ uses for the cached form.
         */
        private final PyObjectReprAsTruffleStringNode reprNode_;

        @SuppressWarnings("unchecked")
        private Inlined(InlineTarget target) {
            // Checked only with assertions enabled; the target must be declared for this node
            // type.
            assert target.getTargetClass().isAssignableFrom(PyObjectAsciiNode.class);
            // The indices passed to getState and getReference are positions in the required-field
            // list of inline; changing one without the other binds a slot to the wrong field.
            this.state_0_ = target.getState(0, 10);
            this.state_1_ = target.getState(1, 32);
            this.reprNode__field2_ = target.getReference(2, Node.class);
            this.reprNode__field3_ = target.getReference(3, Node.class);
            this.reprNode__field4_ = target.getReference(4, Object.class);
            this.reprNode__field5_ = target.getReference(5, Node.class);
            this.reprNode__field6_ = target.getReference(6, Node.class);
            this.reprNode__field7_ = target.getReference(7, Node.class);
            this.reprNode__field8_ = target.getReference(8, Node.class);
            this.reprNode__field9_ = target.getReference(9, Node.class);
            this.reprNode__field10_ = target.getReference(10, Node.class);
            this.reprNode__field11_ = target.getReference(11, Node.class);
            this.reprNode__field12_ = target.getReference(12, Node.class);
            this.reprNode__field13_ = target.getReference(13, Node.class);
            this.getCodeRangeNode_ = target.getReference(14, TruffleString.GetCodeRangeNode.class);
            this.createCodePointIteratorNode_ = target.getReference(15, TruffleString.CreateCodePointIteratorNode.class);
            this.nextNode_ = target.getReference(16, TruffleStringIterator.NextNode.class);
            this.codePointLengthNode_ = target.getReference(17, TruffleString.CodePointLengthNode.class);
            this.fromByteArrayNode_ = target.getReference(18, TruffleString.FromByteArrayNode.class);
            this.switchEncodingNode_ = target.getReference(19, TruffleString.SwitchEncodingNode.class);
            // state_1_.subUpdater(0, 32) and state_0_.subUpdater(1, 9) give the repr node the same
            // bits as in the cached form, so bit 0 stays reserved for the ascii flag.
            this.reprNode_ = PyObjectReprAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectReprAsTruffleStringNode.class, state_1_.subUpdater(0, 32), state_0_.subUpdater(1, 9), reprNode__field2_, reprNode__field3_, reprNode__field4_, reprNode__field5_, reprNode__field6_, reprNode__field7_, reprNode__field8_, reprNode__field9_, reprNode__field10_, reprNode__field11_, reprNode__field12_, reprNode__field13_));
        }

        @Override
        public TruffleString execute(Frame frameValue, Node inliningTarget, Object obj) {
            // Every read goes through inliningTarget, so passing a node other than the host the
            // target was built for reads unrelated storage.
            int state_0 = state_0_.get(inliningTarget);
            if ((state_0 & 0b1) != 0 /* is-active ascii */) {
                TruffleString.GetCodeRangeNode getCodeRangeNode__ = this.getCodeRangeNode_.get(inliningTarget);
                if (getCodeRangeNode__ != null) {
                    TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode__ = this.createCodePointIteratorNode_.get(inliningTarget);
                    if (createCodePointIteratorNode__ != null) {
                        TruffleStringIterator.NextNode nextNode__ = this.nextNode_.get(inliningTarget);
                        if (nextNode__ != null) {
                            TruffleString.CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode_.get(inliningTarget);
                            if (codePointLengthNode__ != null) {
                                TruffleString.FromByteArrayNode fromByteArrayNode__ = this.fromByteArrayNode_.get(inliningTarget);
                                if (fromByteArrayNode__ != null) {
                                    TruffleString.SwitchEncodingNode switchEncodingNode__ = this.switchEncodingNode_.get(inliningTarget);
                                    if (switchEncodingNode__ != null) {
                                        // With assertions enabled, checks that the repr node's
                                        // accessors fit inliningTarget before the shared reprNode_
                                        // uses them.
                                        assert InlineSupport.validate(inliningTarget, state_1_, state_0_, reprNode__field2_, reprNode__field3_, reprNode__field4_, reprNode__field5_, reprNode__field6_, reprNode__field7_, reprNode__field8_, reprNode__field9_, reprNode__field10_, reprNode__field11_, reprNode__field12_, reprNode__field13_);
                                        // Passes the caller's inliningTarget, unlike the cached
                                        // form, because the state lives in that host node.
                                        return ascii((VirtualFrame) frameValue, inliningTarget, obj, reprNode_, getCodeRangeNode__, createCodePointIteratorNode__, nextNode__, codePointLengthNode__, fromByteArrayNode__, switchEncodingNode__);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Same invalidation as the cached form, here for the host node's compilation-final
            // slots.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, obj);
        }

        /**
         * Same sequence as the cached executeAndSpecialize, except that each helper is adopted
         * through inliningTarget.insert, so it becomes a child of the host node rather than of
         * this unadoptable wrapper.
         */
        private TruffleString executeAndSpecialize(Frame frameValue, Node inliningTarget, Object obj) {
            int state_0 = state_0_.get(inliningTarget);
            TruffleString.GetCodeRangeNode getCodeRangeNode__ = (TruffleString.GetCodeRangeNode) inliningTarget.insert((TruffleString.GetCodeRangeNode.create()));
            Objects.requireNonNull(getCodeRangeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getCodeRangeNode_.set(inliningTarget, getCodeRangeNode__);
            TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode__ = (TruffleString.CreateCodePointIteratorNode) inliningTarget.insert((TruffleString.CreateCodePointIteratorNode.create()));
            Objects.requireNonNull(createCodePointIteratorNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.createCodePointIteratorNode_.set(inliningTarget, createCodePointIteratorNode__);
            TruffleStringIterator.NextNode nextNode__ = (TruffleStringIterator.NextNode) inliningTarget.insert((TruffleStringIterator.NextNode.create()));
            Objects.requireNonNull(nextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.nextNode_.set(inliningTarget, nextNode__);
            TruffleString.CodePointLengthNode codePointLengthNode__ = (TruffleString.CodePointLengthNode) inliningTarget.insert((TruffleString.CodePointLengthNode.create()));
            Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.codePointLengthNode_.set(inliningTarget, codePointLengthNode__);
            TruffleString.FromByteArrayNode fromByteArrayNode__ = (TruffleString.FromByteArrayNode) inliningTarget.insert((TruffleString.FromByteArrayNode.create()));
            Objects.requireNonNull(fromByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fromByteArrayNode_.set(inliningTarget, fromByteArrayNode__);
            TruffleString.SwitchEncodingNode switchEncodingNode__ = (TruffleString.SwitchEncodingNode) inliningTarget.insert((TruffleString.SwitchEncodingNode.create()));
            Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.switchEncodingNode_.set(inliningTarget, switchEncodingNode__);
            // As in the cached form, only bit 0 is added, and it is written after all six helper
            // slots.
            state_0 = state_0 | 0b1 /* add-active ascii */;
            state_0_.set(inliningTarget, state_0);
            // Validates the accessors after the state write, before the first call into reprNode_.
            assert InlineSupport.validate(inliningTarget, state_1_, state_0_, reprNode__field2_, reprNode__field3_, reprNode__field4_, reprNode__field5_, reprNode__field6_, reprNode__field7_, reprNode__field8_, reprNode__field9_, reprNode__field10_, reprNode__field11_, reprNode__field12_, reprNode__field13_);
            return ascii((VirtualFrame) frameValue, inliningTarget, obj, reprNode_, getCodeRangeNode__, createCodePointIteratorNode__, nextNode__, codePointLengthNode__, fromByteArrayNode__, switchEncodingNode__);
        }

    }

    /**
     * Keeps no state or caches: each call passes fresh uncached variants of every helper, so it
     * never specializes and never invalidates.
     */
    @GeneratedBy(PyObjectAsciiNode.class)
    @DenyReplace
    private static final class Uncached extends PyObjectAsciiNode implements UnadoptableNode {

        @Override
        public TruffleString execute(Frame frameValue, Node inliningTarget, Object obj) {
            // The uncached repr node from PyObjectReprAsTruffleStringNodeGen.getUncached()
            // replaces the inlined one, and the caller's inliningTarget is passed through
            // unchanged.
            return ascii((VirtualFrame) frameValue, inliningTarget, obj, PyObjectReprAsTruffleStringNodeGen.getUncached(), TruffleString.GetCodeRangeNode.getUncached(), TruffleString.CreateCodePointIteratorNode.getUncached(), TruffleStringIterator.NextNode.getUncached(), TruffleString.CodePointLengthNode.getUncached(), TruffleString.FromByteArrayNode.getUncached(), TruffleString.SwitchEncodingNode.getUncached());
        }

    }

}
