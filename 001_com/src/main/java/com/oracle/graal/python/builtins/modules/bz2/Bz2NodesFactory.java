/*
 * Provides the Truffle nodes behind bz2 native compression and decompression. Each node caches
 * native-call child nodes and an int of state bits, and forwards every call to static logic in
 * Bz2Nodes. A call takes the fast path only when bit 0 is set and every cached child is present;
 * otherwise it leaves compiled code, creates and inserts the children, publishes them behind a
 * store-store fence, sets bit 0 and continues. The compress and internal decompress nodes own a
 * state_ field and lend bit ranges of it to inlined helpers. The decompress and output-buffer
 * nodes are inlined objects that keep all their state in a host node.
 */
package com.oracle.graal.python.builtins.modules.bz2;

import com.oracle.graal.python.builtins.modules.bz2.BZ2Object.BZ2Compressor;
import com.oracle.graal.python.builtins.modules.bz2.BZ2Object.BZ2Decompressor;
import com.oracle.graal.python.builtins.modules.bz2.Bz2Nodes.Bz2NativeCompress;
import com.oracle.graal.python.builtins.modules.bz2.Bz2Nodes.Bz2NativeDecompress;
import com.oracle.graal.python.builtins.modules.bz2.Bz2Nodes.Bz2NativeInternalDecompress;
import com.oracle.graal.python.builtins.modules.bz2.Bz2Nodes.GetOutputNativeBufferNode;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.NativeLibrary.InvokeNativeFunction;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds one entry per node kind. The two standalone nodes expose create(), and the two inlined
 * ones expose inline(target) instead.
 */
@GeneratedBy(Bz2Nodes.class)
public final class Bz2NodesFactory {

    @GeneratedBy(Bz2Nodes.Bz2NativeCompress.class)
    public static final class Bz2NativeCompressNodeGen extends Bz2Nodes.Bz2NativeCompress {

        /**
         * Handle on this node's own state_ int. Each inlined helper below receives a window of its
         * bits, so all of them share this one field.
         */
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_");
        /**
         * Takes bits 1 to 3 of state_ (offset 1, three bits, which matches the three bits
         * GetOutputNativeBufferNodeGen.inline requires) plus the two Node fields below, found by
         * name. Because it is static, one instance serves every compress node and keeps its data
         * in that node's fields.
         */
        private static final GetOutputNativeBufferNode INLINED_GET_BUFFER_ = GetOutputNativeBufferNodeGen.inline(
                        InlineSupport.InlineTarget.create(GetOutputNativeBufferNode.class, STATE_UPDATER.subUpdater(1, 3),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBufferSize__field", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBuffer__field", Node.class)));
        /**
         * Takes bit 4, which gives the layout: bit 0 is the nativeCompress active flag, bits 1-3
         * belong to the buffer helper, and bit 4 to the raise helper.
         */
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_UPDATER.subUpdater(4, 1)));

        /**
         * Compiled code folds the current value of this field. Every change is preceded by
         * transferToInterpreterAndInvalidate so that stale compiled code is discarded.
         */
        @CompilationFinal @UnsafeAccessedField private int state_;
        @Child private InvokeNativeFunction compressInvoke_;
        /**
         * Storage owned by the inlined buffer helper. It is written only through the
         * ReferenceField handles built above, which is why those handles look the fields up by
         * name.
         */
        @Child @UnsafeAccessedField private Node getBufferSize__field;
        @Child @UnsafeAccessedField private Node getBuffer__field;

        private Bz2NativeCompressNodeGen() {
        }

        /**
         * Fast path, used only when the active bit is set and the cached native-call node is
         * present. Example: on the first call state_ is 0, so 0 & 0b1 is 0 and control falls
         * through to specialization.
         */
        @Override
        public byte[] execute(BZ2Compressor inObj, PythonContext context, byte[] bytes, int len, int mode) {
            int state = state_;
            if ((state & 0b1) != 0 /* is-active nativeCompress */) {
                InvokeNativeFunction compressInvoke__ = compressInvoke_;
                if (compressInvoke__ != null) {
                    Node inliningTarget = this;
                    return nativeCompress(inObj, context, bytes, len, mode, inliningTarget, compressInvoke__, INLINED_GET_BUFFER_, INLINED_RAISE_NODE_);
                }
            }
            // Leaves compiled code and invalidates it before the state changes, because state_ is
            // compilation-final.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inObj, context, bytes, len, mode);
        }

        private byte[] executeAndSpecialize(BZ2Compressor inObj, PythonContext context, byte[] bytes, int len, int action) {
            int state = state_;
            Node inliningTarget = this;
            // insert adopts the new node as a child of this node, so it becomes part of this node
            // tree.
            InvokeNativeFunction compressInvoke__ = insert((InvokeNativeFunction.create()));
            Objects.requireNonNull(compressInvoke__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes the fully built child visible before the field write, and therefore
            // before the state bit. A thread that sees the field non-null or the bit set then sees
            // an initialized node.
            VarHandle.storeStoreFence();
            compressInvoke_ = compressInvoke__;
            // Bit 0 is set after the field is stored, and from then on calls take the fast path.
            // This is the only specialization bit this method sets.
            state_ = state = state | 0b1 /* add-active nativeCompress */;
            return nativeCompress(inObj, context, bytes, len, action, inliningTarget, compressInvoke__, INLINED_GET_BUFFER_, INLINED_RAISE_NODE_);
        }

        /**
         * Always returns a fresh node, so callers that cache the result need no default-value
         * handling.
         */
        @NeverDefault
        public static Bz2NativeCompress create() {
            return new Bz2NativeCompressNodeGen();
        }
    }

    /**
     * Inlined-only entry with no standalone node class. Callers must supply an InlineTarget that
     * offers 6 state bits and one Node reference field of their own node.
     */
    @GeneratedBy(Bz2Nodes.Bz2NativeDecompress.class)
    public static final class Bz2NativeDecompressNodeGen {

        @NeverDefault
        public static Bz2NativeDecompress inline(@RequiredField(bits = 6, value = InlineSupport.StateField.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(Bz2Nodes.Bz2NativeDecompress.class)
        @DenyReplace
        private static final class Inlined extends Bz2NativeDecompress implements UnadoptableNode {

            private final InlineSupport.StateField STATE_UPDATER;
            private final InlineSupport.ReferenceField<Bz2NativeInternalDecompress> internalDecompress__field;
            private final InlinedConditionProfile hasNextIntProfile_;
            private final InlinedBranchProfile isEofProfile_;
            private final InlinedBranchProfile bzsAvailProfile_;
            private final InlinedBranchProfile noInputBufferInUseProfile_;

            private Inlined(InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(Bz2NativeDecompress.class);
                // Claims the six host bits: bit 0 is the active flag, bits 1-2 go to the condition
                // profile, and bits 3, 4 and 5 go to one branch profile each. The sub-windows
                // therefore tile 0-5 without overlap.
                STATE_UPDATER = target.getState(0, 6);
                // Reference slot 1 of the target. The cached internal decompress node is stored in
                // the host node, not in this object.
                internalDecompress__field = target.getReference(1, Bz2NativeInternalDecompress.class);
                hasNextIntProfile_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_UPDATER.subUpdater(1, 2)));
                isEofProfile_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_UPDATER.subUpdater(3, 1)));
                bzsAvailProfile_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_UPDATER.subUpdater(4, 1)));
                noInputBufferInUseProfile_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_UPDATER.subUpdater(5, 1)));
            }

            /**
             * The state is read from the host node on every call, because different host nodes
             * using this shared object can be in different states.
             */
            @Override
            public byte[] execute(Node inliningTarget, BZ2Decompressor state, byte[] buffer, int pos, int len) {
                int state_0_ = STATE_UPDATER.get(inliningTarget);
                if ((state_0_ & 0b1) != 0 /* is-active nativeDecompress */) {
                    Bz2NativeInternalDecompress internalDecompress__ = internalDecompress__field.get(inliningTarget);
                    if (internalDecompress__ != null) {
                        // Runs only when Java assertions are enabled, and checks the state updater
                        // against inliningTarget before the profiles use its bits.
                        assert InlineSupport.validate(inliningTarget, STATE_UPDATER, STATE_UPDATER, STATE_UPDATER, STATE_UPDATER);
                        return Bz2Nodes.Bz2NativeDecompress.nativeDecompress(inliningTarget, state, buffer, pos, len, hasNextIntProfile_, isEofProfile_, bzsAvailProfile_, noInputBufferInUseProfile_, internalDecompress__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, state, buffer, pos, len);
            }

            private byte[] executeAndSpecialize(Node inliningTarget, BZ2Decompressor state, byte[] buffer, int pos, int len) {
                int state_0_ = STATE_UPDATER.get(inliningTarget);
                // Created through the standalone factory and adopted under the host node, because
                // this inlined object cannot own children itself.
                Bz2NativeInternalDecompress internalDecompress__  = inliningTarget.insert((Bz2NativeInternalDecompressNodeGen.create()));
                Objects.requireNonNull(internalDecompress__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                // The reference is written before the active bit, so a reader that sees the bit
                // finds the node; the fast path still re-checks for null.
                internalDecompress__field.set(inliningTarget, internalDecompress__);
                state_0_ = state_0_ | 0b1 /* add-active nativeDecompress */;
                STATE_UPDATER.set(inliningTarget, state_0_);
                assert InlineSupport.validate(inliningTarget, STATE_UPDATER, STATE_UPDATER, STATE_UPDATER, STATE_UPDATER);
                // Passes its own inlined profiles, but each of them reads and writes its bits in
                // the host through inliningTarget.
                return Bz2Nodes.Bz2NativeDecompress.nativeDecompress(inliningTarget, state, buffer, pos, len, hasNextIntProfile_, isEofProfile_, bzsAvailProfile_, noInputBufferInUseProfile_, internalDecompress__);
            }
        }
    }

    @GeneratedBy(Bz2Nodes.Bz2NativeInternalDecompress.class)
    public static final class Bz2NativeInternalDecompressNodeGen extends Bz2NativeInternalDecompress {

        /**
         * Bit layout of state_: bit 0 is the active flag, bits 1-3 the buffer helper, bits 4-5 the
         * error condition profile, bit 6 a branch profile and bit 7 the raise helper, eight bits
         * in all.
         */
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_");
        private static final GetOutputNativeBufferNode INLINED_GET_BUFFER_ = GetOutputNativeBufferNodeGen.inline(
                        InlineSupport.InlineTarget.create(GetOutputNativeBufferNode.class, STATE_UPDATER.subUpdater(1, 3),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBufferSize__field", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBuffer__field", Node.class)));
        /**
         * Gets two bits because a condition profile records both the true and the false outcome,
         * unlike the one-bit branch profiles.
         */
        private static final InlinedConditionProfile INLINED_ERR_PROFILE_ = InlinedConditionProfile.inline(
                        InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_UPDATER.subUpdater(4, 2)));
        private static final InlinedBranchProfile INLINED_OF_PROFILE_ = InlinedBranchProfile.inline(
                        InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_UPDATER.subUpdater(6, 1)));
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_UPDATER.subUpdater(7, 1)));

        @CompilationFinal @UnsafeAccessedField private int state_;
        /**
         * Three native-call children that are cached together. All three are created in one
         * slow-path pass, and the fast path requires every one of them to be non-null.
         */
        @Child private InvokeNativeFunction decompressInvoke_;
        @Child private InvokeNativeFunction bzsAvailInRealInvoke_;
        @Child private InvokeNativeFunction nextInIndexInvoke_;
        @Child @UnsafeAccessedField private Node getBufferSize__field;
        @Child @UnsafeAccessedField private Node getBuffer__field;

        private Bz2NativeInternalDecompressNodeGen() {
        }

        /**
         * The nested null checks mean that a node whose three children are not yet all published
         * goes through specialization rather than calling with a null.
         */
        @Override
        public byte[] execute(BZ2Decompressor state, int len) {
            int filterState = state_;
            if ((filterState & 0b1) != 0 /* is-active nativeInternalDecompress */) {
                InvokeNativeFunction decompressInvoke__ = decompressInvoke_;
                if (decompressInvoke__ != null) {
                    InvokeNativeFunction bzsAvailInRealInvoke__ = bzsAvailInRealInvoke_;
                    if (bzsAvailInRealInvoke__ != null) {
                        InvokeNativeFunction nextInIndexInvoke__ = nextInIndexInvoke_;
                        if (nextInIndexInvoke__ != null) {
                            Node inliningTarget = this;
                            return nativeInternalDecompress(state, len, inliningTarget, decompressInvoke__, bzsAvailInRealInvoke__, nextInIndexInvoke__, INLINED_GET_BUFFER_, INLINED_ERR_PROFILE_, INLINED_OF_PROFILE_,
                                            INLINED_RAISE_NODE_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(state, len);
        }

        /**
         * Creates the three children in a fixed order, fencing each one before its field write. It
         * sets bit 0 only after all three fields are written, so the flag is never set while a
         * child is missing.
         */
        private byte[] executeAndSpecialize(BZ2Decompressor state, int len) {
            int filterState = state_;
            Node inliningTarget = this;
            InvokeNativeFunction decompressInvoke__ = insert((InvokeNativeFunction.create()));
            Objects.requireNonNull(decompressInvoke__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            decompressInvoke_ = decompressInvoke__;
            InvokeNativeFunction bzsAvailInRealInvoke__ = insert((InvokeNativeFunction.create()));
            Objects.requireNonNull(bzsAvailInRealInvoke__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            bzsAvailInRealInvoke_ = bzsAvailInRealInvoke__;
            InvokeNativeFunction nextInIndexInvoke__ = insert((InvokeNativeFunction.create()));
            Objects.requireNonNull(nextInIndexInvoke__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            nextInIndexInvoke_ = nextInIndexInvoke__;
            state_ = filterState = filterState | 0b1 /* add-active nativeInternalDecompress */;
            return nativeInternalDecompress(state, len, inliningTarget, decompressInvoke__, bzsAvailInRealInvoke__, nextInIndexInvoke__, INLINED_GET_BUFFER_, INLINED_ERR_PROFILE_, INLINED_OF_PROFILE_,
                            INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static Bz2NativeInternalDecompress create() {
            return new Bz2NativeInternalDecompressNodeGen();
        }
    }

    /**
     * Inlined-only helper that takes 3 state bits and two Node reference slots from its host. Both
     * standalone hosts above give it bits 1-3 of their state_.
     */
    @GeneratedBy(Bz2Nodes.GetOutputNativeBufferNode.class)
    public static final class GetOutputNativeBufferNodeGen {

        @NeverDefault
        public static GetOutputNativeBufferNode inline(@RequiredField(bits = 3, value = InlineSupport.StateField.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(Bz2Nodes.GetOutputNativeBufferNode.class)
        @DenyReplace
        private static final class Inlined extends GetOutputNativeBufferNode implements UnadoptableNode {

            private final InlineSupport.StateField STATE_UPDATER;
            private final InlineSupport.ReferenceField<InvokeNativeFunction> getBufferSize__field;
            private final InlineSupport.ReferenceField<InvokeNativeFunction> getBuffer__field;
            private final InlinedBranchProfile ofProfile_;
            /**
             * The profile and the raise helper are inlined into the same three bits: bit 0 is the
             * active flag, bit 1 the branch profile and bit 2 the raise helper.
             */
            private final PRaiseNode raiseNode_;

            private Inlined(InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(GetOutputNativeBufferNode.class);
                STATE_UPDATER = target.getState(0, 3);
                // Slots 1 and 2 map, in order, to the host's getBufferSize__field and
                // getBuffer__field, as the host passed them when it built its target.
                getBufferSize__field = target.getReference(1, InvokeNativeFunction.class);
                getBuffer__field = target.getReference(2, InvokeNativeFunction.class);
                ofProfile_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_UPDATER.subUpdater(1, 1)));
                raiseNode_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_UPDATER.subUpdater(2, 1)));
            }

            /**
             * The node parameter is the host, and every state read and child lookup goes through
             * it rather than through this shared object.
             */
            @Override
            public byte[] execute(Node node, Object output, PythonContext context) {
                int state = STATE_UPDATER.get(node);
                if ((state & 0b1) != 0 /* is-active getBuffer */) {
                    InvokeNativeFunction getBufferSize__ = getBufferSize__field.get(node);
                    if (getBufferSize__ != null) {
                        InvokeNativeFunction getBuffer__ = getBuffer__field.get(node);
                        if (getBuffer__ != null) {
                            assert InlineSupport.validate(node, STATE_UPDATER, STATE_UPDATER);
                            return Bz2Nodes.GetOutputNativeBufferNode.getBuffer(node, output, context, getBufferSize__, getBuffer__, ofProfile_, raiseNode_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, output, context);
            }

            private byte[] executeAndSpecialize(Node node, Object output, PythonContext context) {
                int state = STATE_UPDATER.get(node);
                // Both native-call nodes are adopted by the host through node.insert and then
                // stored in its reference fields, size node first.
                InvokeNativeFunction getBufferSize__ = node.insert((InvokeNativeFunction.create()));
                Objects.requireNonNull(getBufferSize__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                getBufferSize__field.set(node, getBufferSize__);
                InvokeNativeFunction getBuffer__ = node.insert((InvokeNativeFunction.create()));
                Objects.requireNonNull(getBuffer__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                getBuffer__field.set(node, getBuffer__);
                // The active bit is set only after both references are stored. The whole int,
                // including the profile bits read at the start, is then written back through the
                // updater.
                state = state | 0b1 /* add-active getBuffer */;
                STATE_UPDATER.set(node, state);
                assert InlineSupport.validate(node, STATE_UPDATER, STATE_UPDATER);
                // Delegates to the shared logic in Bz2Nodes with the two cached calls, the branch
                // profile and the raise helper, and returns its result.
                return Bz2Nodes.GetOutputNativeBufferNode.getBuffer(node, output, context, getBufferSize__, getBuffer__, ofProfile_, raiseNode_);
            }
        }
    }
}
