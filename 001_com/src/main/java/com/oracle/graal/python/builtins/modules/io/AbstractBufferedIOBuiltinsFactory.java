/*
 * Supplies the Truffle node classes behind the buffered-IO builtins. Each node keeps a bit set of
 * the cases it has already met. On the fast path it runs the helper for a matching case; otherwise
 * it leaves compiled code, records the new case and runs it. The init-error nodes accept only a
 * PBuffered whose isOK() is false, the lazy node creates its RaiseBlockingIOError child on first
 * use, the buffer-size node turns None, an int or any other object into an int, and the init node
 * picks bufferedInit or bufferSizeError by the sign of the size.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.runtime.exception.PException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(AbstractBufferedIOBuiltins.class)
final class AbstractBufferedIOBuiltinsFactory {

    /**
     * Holds no cached state, so each call simply forwards its arguments to the static raise helper
     * and hands its PException result back to the caller.
     */
    @GeneratedBy(AbstractBufferedIOBuiltins.RaiseBlockingIOError.class)
    public static final class RaiseBlockingIOErrorNodeGen extends AbstractBufferedIOBuiltins.RaiseBlockingIOError {

        private RaiseBlockingIOErrorNodeGen() {
        }

        @Override
        protected PException execute(Node raisingNode, Object allocator, TruffleString message, int written) {
            // The language is looked up on every call from this node, because the node keeps no
            // field to cache it in.
            PythonLanguage language = PythonLanguage.get(this);
            return AbstractBufferedIOBuiltins.RaiseBlockingIOError.raise(raisingNode, allocator, message, written, language);
        }

        @NeverDefault
        public static AbstractBufferedIOBuiltins.RaiseBlockingIOError create() {
            return new RaiseBlockingIOErrorNodeGen();
        }

    }

    @GeneratedBy(AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.class)
    static final class PythonUnaryWithInitErrorBuiltinNodeGen extends AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode {

        /**
         * Bit 0 is set once the failed-init case has been taken; zero means nothing is specialized
         * yet. Compiled code treats this field as constant, so any change to it must come after
         * the invalidation below.
         */
        @CompilationFinal private int state_0_;

        private PythonUnaryWithInitErrorBuiltinNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object self) {
            int state_0 = state_0_;
            // The fast path requires both a recorded case and a PBuffered whose isOK() is false;
            // an OK buffer always takes the slow path.
            if ((state_0 != 0)) {
                if (self instanceof PBuffered) {
                    PBuffered selfCasted0 = (PBuffered) self;
                    if (!selfCasted0.isOK()) {
                        Node inliningTarget = this;
                        return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(selfCasted0, inliningTarget);
                    }
                }
            }
            // Discards compiled code before executeAndSpecialize writes state_0_, so compiled code
            // never runs against a stale constant.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(self);
        }

        private Object executeAndSpecialize(Object self) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (self instanceof PBuffered) {
                PBuffered selfCasted0 = (PBuffered) self;
                if (!selfCasted0.isOK()) {
                    inliningTarget = this;
                    // The bit is stored before initError runs, so the next call with a failed
                    // buffer takes the fast path even if initError throws.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(selfCasted0, inliningTarget);
                }
            }
            // Any other input throws here. This covers a non-PBuffered self, or a PBuffered with
            // isOK() true; for example, an int passed as self fails even on the first call.
            throw new UnsupportedSpecializationException(this, null, self);
        }

        @NeverDefault
        public static AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode create() {
            return new PythonUnaryWithInitErrorBuiltinNodeGen();
        }

    }

    @GeneratedBy(AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorBuiltinNode.class)
    static final class PythonBinaryWithInitErrorBuiltinNodeGen extends AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorBuiltinNode {

        /**
         * Same single-bit state as the unary node: bit 0 means the failed-init case has been seen.
         */
        @CompilationFinal private int state_0_;

        private PythonBinaryWithInitErrorBuiltinNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object self, Object rawSize) {
            int state_0 = state_0_;
            if ((state_0 != 0)) {
                if (self instanceof PBuffered) {
                    PBuffered selfCasted0 = (PBuffered) self;
                    if (!selfCasted0.isOK()) {
                        Node inliningTarget = this;
                        // rawSize is passed on to initError exactly as received; it plays no part
                        // in choosing the case.
                        return AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorBuiltinNode.initError(selfCasted0, rawSize, inliningTarget);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(self, rawSize);
        }

        private Object executeAndSpecialize(Object self, Object rawSize) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (self instanceof PBuffered) {
                PBuffered selfCasted0 = (PBuffered) self;
                if (!selfCasted0.isOK()) {
                    inliningTarget = this;
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorBuiltinNode.initError(selfCasted0, rawSize, inliningTarget);
                }
            }
            // Both arguments go into the exception, so a rejected call reports the self and
            // rawSize that failed to match.
            throw new UnsupportedSpecializationException(this, null, self, rawSize);
        }

        @NeverDefault
        public static AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorBuiltinNode create() {
            return new PythonBinaryWithInitErrorBuiltinNodeGen();
        }

    }

    @GeneratedBy(AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode.class)
    static final class PythonBinaryWithInitErrorClinicBuiltinNodeGen extends AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode {

        @CompilationFinal private int state_0_;

        private PythonBinaryWithInitErrorClinicBuiltinNodeGen() {
        }

        /**
         * Entry point for this variant; it applies the same failed-init check as the binary node,
         * with rawSize handed on unchanged.
         */
        @Override
        protected Object executeWithoutClinic(VirtualFrame frameValue, Object self, Object rawSize) {
            int state_0 = state_0_;
            if ((state_0 != 0)) {
                if (self instanceof PBuffered) {
                    PBuffered selfCasted0 = (PBuffered) self;
                    if (!selfCasted0.isOK()) {
                        Node inliningTarget = this;
                        return AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode.initError(selfCasted0, rawSize, inliningTarget);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(self, rawSize);
        }

        private Object executeAndSpecialize(Object self, Object rawSize) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (self instanceof PBuffered) {
                PBuffered selfCasted0 = (PBuffered) self;
                if (!selfCasted0.isOK()) {
                    inliningTarget = this;
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode.initError(selfCasted0, rawSize, inliningTarget);
                }
            }
            // As in the other init-error nodes, only a PBuffered whose isOK() is false is
            // accepted; anything else throws.
            throw new UnsupportedSpecializationException(this, null, self, rawSize);
        }

        @NeverDefault
        public static AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode create() {
            return new PythonBinaryWithInitErrorClinicBuiltinNodeGen();
        }

    }

    @GeneratedBy(AbstractBufferedIOBuiltins.LazyRaiseBlockingIOError.class)
    public static final class LazyRaiseBlockingIOErrorNodeGen {

        /**
         * The host must give one state bit and one Node reference field; both are read and written
         * on the node passed to execute, not on this object.
         */
        @NeverDefault
        public static AbstractBufferedIOBuiltins.LazyRaiseBlockingIOError inline(@RequiredFields({@RequiredField(bits = 1, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(AbstractBufferedIOBuiltins.LazyRaiseBlockingIOError.class)
        @DenyReplace
        private static final class Inlined extends AbstractBufferedIOBuiltins.LazyRaiseBlockingIOError implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<AbstractBufferedIOBuiltins.RaiseBlockingIOError> node_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(AbstractBufferedIOBuiltins.LazyRaiseBlockingIOError.class);
                // Bit 0 of the host's state records that the child node has been created.
                this.state_0_ = target.getState(0, 1);
                // Reference slot 1 holds the RaiseBlockingIOError child once it exists.
                this.node_ = target.getReference(1, AbstractBufferedIOBuiltins.RaiseBlockingIOError.class);
            }

            @Override
            protected AbstractBufferedIOBuiltins.RaiseBlockingIOError execute(Node node) {
                int state_0 = state_0_.get(node);
                // The fast path needs both the bit and a non-null reference; if either is missing,
                // the call falls through and a child is created.
                if ((state_0 != 0)) {
                    AbstractBufferedIOBuiltins.RaiseBlockingIOError node__ = (AbstractBufferedIOBuiltins.RaiseBlockingIOError) (this.node_.get(node));
                    if (node__ != null) {
                        return AbstractBufferedIOBuiltins.LazyRaiseBlockingIOError.doIt(node__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node);
            }

            private AbstractBufferedIOBuiltins.RaiseBlockingIOError executeAndSpecialize(Node node) {
                int state_0 = state_0_.get(node);
                // insert adopts the new child under the host node, so it sits in the host's tree
                // and can find its language.
                AbstractBufferedIOBuiltins.RaiseBlockingIOError node__ = (AbstractBufferedIOBuiltins.RaiseBlockingIOError) node.insert((RaiseBlockingIOErrorNodeGen.create()));
                Objects.requireNonNull(node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the child's construction writes visible before the reference is
                // published. The reference is set before the state bit, so any reader that sees
                // the bit also sees the node.
                VarHandle.storeStoreFence();
                this.node_.set(node, node__);
                state_0 = state_0 | 0b1;
                state_0_.set(node, state_0);
                return AbstractBufferedIOBuiltins.LazyRaiseBlockingIOError.doIt(node__);
            }
        }
    }

    @GeneratedBy(AbstractBufferedIOBuiltins.InitBufferSizeNode.class)
    public static final class InitBufferSizeNodeGen {

        /**
         * The host supplies eight state bits and one reference field. Three bits are for this
         * node's own cases and five are for the inlined PyNumberAsSizeNode.
         */
        @NeverDefault
        public static AbstractBufferedIOBuiltins.InitBufferSizeNode inline(@RequiredFields({@RequiredField(bits = 8, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(AbstractBufferedIOBuiltins.InitBufferSizeNode.class)
        @DenyReplace
        private static final class Inlined extends AbstractBufferedIOBuiltins.InitBufferSizeNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> fallback_asSizeNode__field1_;
            /**
             * The size-conversion node is used only by the doOther case, for values that are
             * neither None nor Integer.
             */
            private final PyNumberAsSizeNode fallback_asSizeNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(AbstractBufferedIOBuiltins.InitBufferSizeNode.class);
                this.state_0_ = target.getState(0, 8);
                this.fallback_asSizeNode__field1_ = target.getReference(1, Node.class);
                // subUpdater(3, 5) gives the inlined conversion node bits 3 to 7 of the same state
                // word, leaving bits 0 to 2 for the None, Integer and other cases.
                this.fallback_asSizeNode_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, state_0_.subUpdater(3, 5), fallback_asSizeNode__field1_));
            }

            @Override
            public int execute(VirtualFrame frameValue, Node inliningTarget, Object size) {
                int state_0 = state_0_.get(inliningTarget);
                // Masking with 0b111 ignores the conversion node's bits, so only this node's own
                // cases decide whether the fast path is tried.
                if ((state_0 & 0b111) != 0) {
                    // Cases are tried in order: None goes to doInit, a boxed Integer to doInt, and
                    // everything else to doOther.
                    if ((state_0 & 0b1) != 0 && size instanceof PNone) {
                        PNone sizeCasted0 = (PNone) size;
                        return AbstractBufferedIOBuiltins.InitBufferSizeNode.doInit(sizeCasted0);
                    }
                    if ((state_0 & 0b10) != 0 && size instanceof Integer) {
                        int sizeCasted1 = (int) size;
                        return AbstractBufferedIOBuiltins.InitBufferSizeNode.doInt(sizeCasted1);
                    }
                    // fallbackGuard_ stops doOther from taking a None or an Integer whose own case
                    // is not yet active. For example, with state 0b100 and a size of 5, the guard
                    // returns false, the slow path sets bit 0b10, and doInt(5) runs.
                    if ((state_0 & 0b100) != 0 && fallbackGuard_(state_0, inliningTarget, size)) {
                        // Asserts that the state and reference fields passed in belong to this
                        // inliningTarget before the inlined conversion node uses them.
                        assert InlineSupport.validate(inliningTarget, state_0_, fallback_asSizeNode__field1_);
                        return AbstractBufferedIOBuiltins.InitBufferSizeNode.doOther(frameValue, inliningTarget, size, fallback_asSizeNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, size);
            }

            private int executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object size) {
                int state_0 = state_0_.get(inliningTarget);
                if (size instanceof PNone) {
                    PNone sizeCasted0 = (PNone) size;
                    state_0_.set(inliningTarget, state_0 |= 0b1);
                    return AbstractBufferedIOBuiltins.InitBufferSizeNode.doInit(sizeCasted0);
                }
                if (size instanceof Integer) {
                    int sizeCasted1 = (int) size;
                    state_0_.set(inliningTarget, state_0 |= 0b10);
                    return AbstractBufferedIOBuiltins.InitBufferSizeNode.doInt(sizeCasted1);
                }
                // Every value that is not None or Integer lands here, including a boxed Long, so
                // this node never throws for an unmatched type; the conversion node deals with it.
                state_0_.set(inliningTarget, state_0 |= 0b100);
                assert InlineSupport.validate(inliningTarget, state_0_, fallback_asSizeNode__field1_);
                return AbstractBufferedIOBuiltins.InitBufferSizeNode.doOther(frameValue, inliningTarget, size, fallback_asSizeNode_);
            }

            /**
             * Returns false only for a None or Integer whose dedicated bit is still clear, so such
             * values are sent to the slow path rather than to the generic conversion.
             */
            private boolean fallbackGuard_(@SuppressWarnings("hiding") int state_0, Node inliningTarget, Object size) {
                if (((state_0 & 0b1)) == 0) {
                    if (size instanceof PNone) {
                        return false;
                    }
                }
                if (((state_0 & 0b10)) == 0) {
                    if (size instanceof Integer) {
                        return false;
                    }
                }
                return true;
            }
        }
    }

    @GeneratedBy(AbstractBufferedIOBuiltins.BufferedInitNode.class)
    public static final class BufferedInitNodeGen {

        /**
         * A static accessor for bufferedInit_state_0_ inside BufferedInitData, built through that
         * class's private lookup.
         */
        private static final StateField BUFFERED_INIT_BUFFERED_INIT_NODE_BUFFERED_INIT_STATE_0_UPDATER = InlineSupport.StateField.create(BufferedInitData.lookup_(), "bufferedInit_state_0_");
        /**
         * One shared RawTellIgnoreErrorNode instance. Its state lives in bits 0 to 14 of
         * bufferedInit_state_0_ and in twelve child fields of whichever BufferedInitData is passed
         * to it. Because of this, per-site state sits in the data node, not in this static object.
         */
        private static final BufferedIONodes.RawTellIgnoreErrorNode INLINED_BUFFERED_INIT_RAW_TELL_NODE_ = BufferedIONodesFactory.RawTellIgnoreErrorNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.RawTellIgnoreErrorNode.class, BUFFERED_INIT_BUFFERED_INIT_NODE_BUFFERED_INIT_STATE_0_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(BufferedInitData.lookup_(), "bufferedInit_rawTellNode__field1_", Node.class), InlineSupport.ReferenceField.create(BufferedInitData.lookup_(), "bufferedInit_rawTellNode__field2_", Node.class), InlineSupport.ReferenceField.create(BufferedInitData.lookup_(), "bufferedInit_rawTellNode__field3_", Node.class), InlineSupport.ReferenceField.create(BufferedInitData.lookup_(), "bufferedInit_rawTellNode__field4_", Node.class), InlineSupport.ReferenceField.create(BufferedInitData.lookup_(), "bufferedInit_rawTellNode__field5_", Node.class), InlineSupport.ReferenceField.create(BufferedInitData.lookup_(), "bufferedInit_rawTellNode__field6_", Node.class), InlineSupport.ReferenceField.create(BufferedInitData.lookup_(), "bufferedInit_rawTellNode__field7_", Node.class), InlineSupport.ReferenceField.create(BufferedInitData.lookup_(), "bufferedInit_rawTellNode__field8_", Node.class), InlineSupport.ReferenceField.create(BufferedInitData.lookup_(), "bufferedInit_rawTellNode__field9_", Node.class), InlineSupport.ReferenceField.create(BufferedInitData.lookup_(), "bufferedInit_rawTellNode__field10_", Node.class), InlineSupport.ReferenceField.create(BufferedInitData.lookup_(), "bufferedInit_rawTellNode__field11_", Node.class), InlineSupport.ReferenceField.create(BufferedInitData.lookup_(), "bufferedInit_rawTellNode__field12_", Node.class)));

        /**
         * The host provides two state bits (positive size, non-positive size) and one reference
         * that holds the BufferedInitData.
         */
        @NeverDefault
        public static AbstractBufferedIOBuiltins.BufferedInitNode inline(@RequiredFields({@RequiredField(bits = 2, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(AbstractBufferedIOBuiltins.BufferedInitNode.class)
        @DenyReplace
        private static final class Inlined extends AbstractBufferedIOBuiltins.BufferedInitNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<BufferedInitData> bufferedInit_cache;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(AbstractBufferedIOBuiltins.BufferedInitNode.class);
                // Bit 0 marks the bufferedInit case and bit 1 marks the bufferSizeError case.
                this.state_0_ = target.getState(0, 2);
                this.bufferedInit_cache = target.getReference(1, BufferedInitData.class);
            }

            @Override
            public void execute(VirtualFrame frameValue, Node inliningTarget, PBuffered self, int bufferSize) {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0) {
                        BufferedInitData s0_ = bufferedInit_cache.get(inliningTarget);
                        if (s0_ != null) {
                            // A positive size uses the cached data node; a size of 0 with only bit
                            // 0 set falls through to the slow path, which then adds bit 1.
                            if (bufferSize > 0) {
                                // The language is looked up from the adopted data node, which is
                                // the node that anchors the shared raw-tell node's state.
                                PythonLanguage language__ = PythonLanguage.get(s0_);
                                // s0_ is passed as the inlining target for the shared raw-tell
                                // node, so it reads its fields from this data node.
                                AbstractBufferedIOBuiltins.BufferedInitNode.bufferedInit(frameValue, s0_, self, bufferSize, INLINED_BUFFERED_INIT_RAW_TELL_NODE_, language__);
                                return;
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        // Zero and negative sizes both take the error path; for example,
                        // bufferSize -1 calls bufferSizeError(self, -1, ...).
                        if (bufferSize <= 0) {
                            Node inliningTarget__ = inliningTarget;
                            AbstractBufferedIOBuiltins.BufferedInitNode.bufferSizeError(self, bufferSize, inliningTarget__);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, inliningTarget, self, bufferSize);
            }

            private void executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, PBuffered self, int bufferSize) {
                int state_0 = state_0_.get(inliningTarget);
                PythonLanguage language__ = null;
                if (bufferSize > 0) {
                    // Each time the positive case is specialized, a fresh BufferedInitData is
                    // inserted under the host so that its child fields are adopted.
                    BufferedInitData s0_ = inliningTarget.insert(new BufferedInitData());
                    language__ = PythonLanguage.get(s0_);
                    // The data node is fully built and published before the state bit is set, so a
                    // reader that sees bit 0 finds a non-null cache.
                    VarHandle.storeStoreFence();
                    this.bufferedInit_cache.set(inliningTarget, s0_);
                    state_0 = state_0 | 0b1;
                    state_0_.set(inliningTarget, state_0);
                    AbstractBufferedIOBuiltins.BufferedInitNode.bufferedInit(frameValue, s0_, self, bufferSize, INLINED_BUFFERED_INIT_RAW_TELL_NODE_, language__);
                    return;
                } else {
                    Node inliningTarget__ = null;
                    if (bufferSize <= 0) {
                        inliningTarget__ = inliningTarget;
                        state_0 = state_0 | 0b10;
                        state_0_.set(inliningTarget, state_0);
                        AbstractBufferedIOBuiltins.BufferedInitNode.bufferSizeError(self, bufferSize, inliningTarget__);
                        return;
                    }
                }
                throw new UnsupportedSpecializationException(this, null, inliningTarget, self, bufferSize);
            }
        }

        @GeneratedBy(AbstractBufferedIOBuiltins.BufferedInitNode.class)
        @DenyReplace
        private static final class BufferedInitData extends Node implements SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int bufferedInit_state_0_;
            @Child @UnsafeAccessedField private Node bufferedInit_rawTellNode__field1_;
            @Child @UnsafeAccessedField private Node bufferedInit_rawTellNode__field2_;
            @Child @UnsafeAccessedField private Node bufferedInit_rawTellNode__field3_;
            @Child @UnsafeAccessedField private Node bufferedInit_rawTellNode__field4_;
            @Child @UnsafeAccessedField private Node bufferedInit_rawTellNode__field5_;
            @Child @UnsafeAccessedField private Node bufferedInit_rawTellNode__field6_;
            @Child @UnsafeAccessedField private Node bufferedInit_rawTellNode__field7_;
            @Child @UnsafeAccessedField private Node bufferedInit_rawTellNode__field8_;
            @Child @UnsafeAccessedField private Node bufferedInit_rawTellNode__field9_;
            @Child @UnsafeAccessedField private Node bufferedInit_rawTellNode__field10_;
            @Child @UnsafeAccessedField private Node bufferedInit_rawTellNode__field11_;
            @Child @UnsafeAccessedField private Node bufferedInit_rawTellNode__field12_;

            BufferedInitData() {
            }

            /**
             * Returns a lookup with private access to this class, which the static field accessors
             * need to reach its private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }
}
