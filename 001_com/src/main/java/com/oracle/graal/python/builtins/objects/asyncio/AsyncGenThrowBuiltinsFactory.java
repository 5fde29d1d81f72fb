/*
 * Builds the executable nodes for six Python-level operations on PAsyncGenAThrow objects (Await,
 * Iter, Next, Send, Throw and Close) and wraps each in a NodeFactory singleton that a builtin
 * registry can enumerate through getFactories. Every node follows the same two-phase protocol:
 * execute first checks a compilation-final state bit and the receiver type, and takes a fast path
 * that calls the hand-written specialization; otherwise it drops to the interpreter, and
 * executeAndSpecialize installs any cached child nodes, sets the bit and then runs the
 * specialization. Next delegates to a lazily inserted Send node. Send and Throw pack several
 * inlined raise and class-profile nodes into shared int state words and extra child fields of the
 * node itself. Receivers that are not PAsyncGenAThrow end in UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.objects.asyncio;

import com.oracle.graal.python.builtins.objects.generator.CommonGeneratorBuiltins;
import com.oracle.graal.python.builtins.objects.generator.CommonGeneratorBuiltinsFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectExactProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory.IsBuiltinObjectExactProfileNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Outer holder; it has no state of its own and only groups the per-operation factory classes plus
 * the combined factory list at the end.
 */
@GeneratedBy(AsyncGenThrowBuiltins.class)
public final class AsyncGenThrowBuiltinsFactory {

    /**
     * Factory for the Await node; the node needs no constructor arguments and caches nothing
     * beyond one state bit.
     */
    @GeneratedBy(AsyncGenThrowBuiltins.Await.class)
    public static final class AwaitFactory implements NodeFactory<AsyncGenThrowBuiltins.Await> {

        /**
         * Single shared factory instance handed out by getInstance, so the registry never needs to
         * construct factories itself.
         */
        private static final AwaitFactory AWAIT_FACTORY_INSTANCE = new AwaitFactory();

        /**
         * Concrete Await node with a single specialization that accepts only PAsyncGenAThrow
         * receivers.
         */
        @GeneratedBy(AsyncGenThrowBuiltins.Await.class)
        public static final class AwaitNodeGen extends AsyncGenThrowBuiltins.Await {

            /**
             * Bit 0 records that the PAsyncGenAThrow specialization has been activated; it is
             * compilation-final, so compiled code treats it as a constant until it is invalidated.
             */
            private @CompilationFinal int state_0_;

            private AwaitNodeGen() {
            }

            /**
             * Fast path: once the bit is set and the argument is a PAsyncGenAThrow, doAwait runs
             * without touching state. Any other argument falls through, even after activation, so
             * executeAndSpecialize can raise the type error.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 != 0)) {
                    if (arg0Value instanceof PAsyncGenAThrow) {
                        PAsyncGenAThrow arg0Value_ = (PAsyncGenAThrow) arg0Value;
                        return doAwait(arg0Value_);
                    }
                }
                // Invalidates any compiled code before the state word changes, so the next
                // compilation sees the updated bit instead of a stale constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Slow path. It sets bit 0 when the receiver matches; for any other receiver the state
             * is left unchanged and an UnsupportedSpecializationException reports the offending
             * value.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PAsyncGenAThrow) {
                    PAsyncGenAThrow arg0Value_ = (PAsyncGenAThrow) arg0Value;
                    // Only one specialization exists, so setting 0b1 is the whole transition;
                    // later calls with a PAsyncGenAThrow stay on the fast path.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return doAwait(arg0Value_);
                }
                // The null second argument means there are no child nodes to blame for the value;
                // the raw argument is reported instead.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
        private AwaitFactory() {
        }

        @Override
        public Class<AsyncGenThrowBuiltins.Await> getNodeClass() {
            return AsyncGenThrowBuiltins.Await.class;
        }

        /**
         * One Node entry, matching the single executed argument (the receiver) of this node.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        /**
         * A single empty signature: the node has exactly one constructor, and it takes no
         * arguments.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Reflective creation accepts only an empty argument array; anything else, including a
         * single null, is rejected.
         */
        @Override
        public AsyncGenThrowBuiltins.Await createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<AsyncGenThrowBuiltins.Await> getInstance() {
            return AWAIT_FACTORY_INSTANCE;
        }

        /**
         * Direct creation path; each call returns a fresh, unadopted node that the caller must
         * insert into a tree.
         */
        @NeverDefault
        public static AsyncGenThrowBuiltins.Await create() {
            return new AwaitNodeGen();
        }

    }

    /**
     * Factory for the Iter node, shaped exactly like the Await factory but dispatching to doIter.
     */
    @GeneratedBy(AsyncGenThrowBuiltins.Iter.class)
    public static final class IterFactory implements NodeFactory<AsyncGenThrowBuiltins.Iter> {

        private static final IterFactory ITER_FACTORY_INSTANCE = new IterFactory();

        /**
         * Iter node with the same single-bit state machine as Await: bit 0 set on the first
         * PAsyncGenAThrow, then fast-path calls to doIter.
         */
        @GeneratedBy(AsyncGenThrowBuiltins.Iter.class)
        public static final class IterNodeGen extends AsyncGenThrowBuiltins.Iter {

            private @CompilationFinal int state_0_;

            private IterNodeGen() {
            }

            /**
             * Same guard order as Await: state bit first, then receiver type; a mismatch always
             * goes through deoptimization into the slow path.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 != 0)) {
                    if (arg0Value instanceof PAsyncGenAThrow) {
                        PAsyncGenAThrow arg0Value_ = (PAsyncGenAThrow) arg0Value;
                        return doIter(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Activates the only specialization on the first PAsyncGenAThrow receiver; other
             * receivers leave state_0_ at zero and throw.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PAsyncGenAThrow) {
                    PAsyncGenAThrow arg0Value_ = (PAsyncGenAThrow) arg0Value;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return doIter(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
        private IterFactory() {
        }

        @Override
        public Class<AsyncGenThrowBuiltins.Iter> getNodeClass() {
            return AsyncGenThrowBuiltins.Iter.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public AsyncGenThrowBuiltins.Iter createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<AsyncGenThrowBuiltins.Iter> getInstance() {
            return ITER_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AsyncGenThrowBuiltins.Iter create() {
            return new IterNodeGen();
        }

    }

    /**
     * Factory for the Next node, which differs from Await and Iter in that its specialization
     * needs a cached Send child node.
     */
    @GeneratedBy(AsyncGenThrowBuiltins.Next.class)
    public static final class NextFactory implements NodeFactory<AsyncGenThrowBuiltins.Next> {

        private static final NextFactory NEXT_FACTORY_INSTANCE = new NextFactory();

        /**
         * Next node; its specialization doSend receives the frame and a Send node that is created
         * once and then reused on every call.
         */
        @GeneratedBy(AsyncGenThrowBuiltins.Next.class)
        public static final class NextNodeGen extends AsyncGenThrowBuiltins.Next {

            /**
             * Bit 0 marks the doSend specialization as active; it is written only after send_ has
             * been stored.
             */
            private @CompilationFinal int state_0_;
            /**
             * Cached Send child, null until the first successful specialization; it is adopted
             * through insert, so it becomes part of this node's tree.
             */
            private @Child AsyncGenThrowBuiltins.Send send_;

            private NextNodeGen() {
            }

            /**
             * The fast path needs three conditions at once: the state bit, a PAsyncGenAThrow
             * receiver and a non-null cached Send; failing any one of them re-enters
             * specialization.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 != 0)) {
                    if (arg0Value instanceof PAsyncGenAThrow) {
                        PAsyncGenAThrow arg0Value_ = (PAsyncGenAThrow) arg0Value;
                        // send_ is read into a local so that the null check and the call use the
                        // same reference even if the field is written concurrently.
                        AsyncGenThrowBuiltins.Send send__ = this.send_;
                        if (send__ != null) {
                            return doSend(frameValue, arg0Value_, send__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Creates and adopts the Send child, publishes it, sets bit 0 and then runs doSend
             * with the frame; a non-PAsyncGenAThrow receiver throws without creating anything.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PAsyncGenAThrow) {
                    PAsyncGenAThrow arg0Value_ = (PAsyncGenAThrow) arg0Value;
                    // Send is built through SendFactory.create, so it gets the full specializing
                    // Send node defined in this file, and insert adopts it as a child of this
                    // node.
                    AsyncGenThrowBuiltins.Send send__ = (AsyncGenThrowBuiltins.Send) super.insert((AsyncGenThrowBuiltinsFactory.SendFactory.create()));
                    // The cache is declared never-default, so a null here would break the fast
                    // path's non-null guard; the check turns that into an immediate failure.
                    Objects.requireNonNull(send__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the stores that build and adopt the child before the store that
                    // publishes it, so a thread that reads send_ sees a fully initialised node.
                    VarHandle.storeStoreFence();
                    this.send_ = send__;
                    // The bit is set after send_ is assigned. A reader that sees the bit but still
                    // finds a null field is caught by the null check on the fast path.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return doSend(frameValue, arg0Value_, send__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
        private NextFactory() {
        }

        @Override
        public Class<AsyncGenThrowBuiltins.Next> getNodeClass() {
            return AsyncGenThrowBuiltins.Next.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public AsyncGenThrowBuiltins.Next createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<AsyncGenThrowBuiltins.Next> getInstance() {
            return NEXT_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AsyncGenThrowBuiltins.Next create() {
            return new NextNodeGen();
        }

    }

    /**
     * Factory for the two-argument Send node, which carries the most cached state in this file:
     * two child nodes and nine inlined helper nodes.
     */
    @GeneratedBy(AsyncGenThrowBuiltins.Send.class)
    public static final class SendFactory implements NodeFactory<AsyncGenThrowBuiltins.Send> {

        private static final SendFactory SEND_FACTORY_INSTANCE = new SendFactory();

        /**
         * Send node. Its single specialization receives the receiver, the sent value, this node as
         * the inlining target, five inlined raise nodes, three inlined class profiles and cached
         * ThrowNode and SendNode children.
         */
        @GeneratedBy(AsyncGenThrowBuiltins.Send.class)
        public static final class SendNodeGen extends AsyncGenThrowBuiltins.Send {

            /**
             * Updater over state_0_. Bit 0 is the specialization flag, and the sub-ranges carved
             * out below hand the remaining bits of the same int to inlined nodes.
             */
            private static final StateField STATE_0_Send_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Each inlined raise node gets one bit of state_0_. Bits 1, 2, 3 and 4 go in order to
             * the reuse, already-running, stop-async-iteration and new-coroutine raises.
             */
            private static final PRaiseNode INLINED_RAISE_REUSE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, SendNodeGen.STATE_0_Send_UPDATER.subUpdater(1, 1)));
            private static final PRaiseNode INLINED_RAISE_ALREADY_RUNNING_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, SendNodeGen.STATE_0_Send_UPDATER.subUpdater(2, 1)));
            private static final PRaiseNode INLINED_RAISE_STOP_ASYNC_ITERAION_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, SendNodeGen.STATE_0_Send_UPDATER.subUpdater(3, 1)));
            private static final PRaiseNode INLINED_RAISE_NON_NODE_TO_NEW_CORO_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, SendNodeGen.STATE_0_Send_UPDATER.subUpdater(4, 1)));
            /**
             * The exact-class profile takes 21 bits starting at bit 5, that is bits 5 through 25,
             * plus two Node reference fields of this class for its own cached children.
             */
            private static final IsBuiltinObjectExactProfile INLINED_IS_AG_WRAPPED_VALUE_ = IsBuiltinObjectExactProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectExactProfile.class, SendNodeGen.STATE_0_Send_UPDATER.subUpdater(5, 21), ReferenceField.create(MethodHandles.lookup(), "isAGWrappedValue__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "isAGWrappedValue__field2_", Node.class)));
            private static final StateField STATE_1_Send_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * A 21-bit class profile does not fit in the bits left in state_0_, so it gets bits 0
             * through 20 of state_1_ and three reference fields.
             */
            private static final IsBuiltinObjectProfile INLINED_IS_STOP_ASYNC_ITER_ = IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectProfile.class, SendNodeGen.STATE_1_Send_UPDATER.subUpdater(0, 21), ReferenceField.create(MethodHandles.lookup(), "isStopAsyncIter__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "isStopAsyncIter__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "isStopAsyncIter__field3_", Node.class)));
            private static final StateField STATE_2_Send_UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * The generator-exit profile likewise takes bits 0 through 20 of its own word,
             * state_2_, with three more reference fields.
             */
            private static final IsBuiltinObjectProfile INLINED_IS_GENERATOR_EXIT_ = IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectProfile.class, SendNodeGen.STATE_2_Send_UPDATER.subUpdater(0, 21), ReferenceField.create(MethodHandles.lookup(), "isGeneratorExit__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "isGeneratorExit__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "isGeneratorExit__field3_", Node.class)));
            /**
             * Bit 26 is the first bit of state_0_ after the 5+21 range used by the exact profile
             * (5 + 21 = 26), so this raise node reuses the leftover space in the first word.
             */
            private static final PRaiseNode INLINED_RAISE_STOP_ITERATION_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, SendNodeGen.STATE_0_Send_UPDATER.subUpdater(26, 1)));

            /**
             * These three ints hold all specialization and inlined-node state. They are accessed
             * through the updaters above as well as directly, so moving or renaming them would
             * break the field lookups by name.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            /**
             * ThrowNode and SendNode from the common generator builtins are cached as ordinary
             * children, null until first specialization.
             */
            @Child private CommonGeneratorBuiltins.ThrowNode throwNode_;
            /**
             * Storage slots owned by the inlined profiles; the profile code reads and writes them
             * through ReferenceField handles looked up by these exact names.
             */
            @Child @UnsafeAccessedField private Node isAGWrappedValue__field1_;
            @Child @UnsafeAccessedField private Node isAGWrappedValue__field2_;
            @Child @UnsafeAccessedField private Node isStopAsyncIter__field1_;
            @Child @UnsafeAccessedField private Node isStopAsyncIter__field2_;
            @Child @UnsafeAccessedField private Node isStopAsyncIter__field3_;
            @Child @UnsafeAccessedField private Node isGeneratorExit__field1_;
            @Child @UnsafeAccessedField private Node isGeneratorExit__field2_;
            @Child @UnsafeAccessedField private Node isGeneratorExit__field3_;
            @Child private CommonGeneratorBuiltins.SendNode sendNode_;

            private SendNodeGen() {
            }

            /**
             * The fast path is guarded on bit 0 only, with the inlined-node bits masked out. Those
             * higher bits change independently as the inlined raise and profile nodes specialize
             * themselves.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (((state_0 & 0b1) != 0)) {
                    if (arg0Value instanceof PAsyncGenAThrow) {
                        PAsyncGenAThrow arg0Value_ = (PAsyncGenAThrow) arg0Value;
                        CommonGeneratorBuiltins.ThrowNode throwNode__ = this.throwNode_;
                        if (throwNode__ != null) {
                            CommonGeneratorBuiltins.SendNode sendNode__ = this.sendNode_;
                            if (sendNode__ != null) {
                                // The inlined helpers keep their state in this node's fields, so
                                // this node is passed as the target they read and write through.
                                Node inliningTarget__ = this;
                                return send(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_RAISE_REUSE_, INLINED_RAISE_ALREADY_RUNNING_, INLINED_RAISE_STOP_ASYNC_ITERAION_, INLINED_RAISE_NON_NODE_TO_NEW_CORO_, throwNode__, INLINED_IS_AG_WRAPPED_VALUE_, INLINED_IS_STOP_ASYNC_ITER_, INLINED_IS_GENERATOR_EXIT_, INLINED_RAISE_STOP_ITERATION_, sendNode__);
                            }
                        }
                    }
                }
                // Reached on first use, on a non-PAsyncGenAThrow receiver, or if either cached
                // child is still null.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Slow path: inserts the ThrowNode and SendNode children in that order, each followed
             * by a fence, before setting bit 0; otherwise it throws with both raw arguments.
             */
            @SuppressWarnings("static-method")
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value,
                            Object arg1Value) {
                int state_0 = state_0_;
                // Starts as null and is set only inside the matching branch, because the inlined
                // helpers need a target only when the specialization actually runs.
                Node inliningTarget__ = null;
                if (arg0Value instanceof PAsyncGenAThrow) {
                    PAsyncGenAThrow arg0Value_ = (PAsyncGenAThrow) arg0Value;
                    inliningTarget__ = this;
                    // Both common-generator children are created before the state bit is set. If
                    // creating the second one fails, bit 0 stays clear and the next call repeats
                    // the slow path.
                    CommonGeneratorBuiltins.ThrowNode throwNode__ = (CommonGeneratorBuiltins.ThrowNode) super.insert((CommonGeneratorBuiltinsFactory.ThrowNodeFactory.create()));
                    Objects.requireNonNull(throwNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Makes the child's construction and adoption visible before its reference is
                    // published in throwNode_; the same pattern is repeated for sendNode_.
                    VarHandle.storeStoreFence();
                    this.throwNode_ = throwNode__;
                    CommonGeneratorBuiltins.SendNode sendNode__ = (CommonGeneratorBuiltins.SendNode) super.insert((CommonGeneratorBuiltinsFactory.SendNodeFactory.create()));
                    Objects.requireNonNull(sendNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.sendNode_ = sendNode__;
                    // The OR keeps whatever bits the inlined nodes have already set in state_0_
                    // and adds only the specialization flag.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return send(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_RAISE_REUSE_, INLINED_RAISE_ALREADY_RUNNING_, INLINED_RAISE_STOP_ASYNC_ITERAION_, INLINED_RAISE_NON_NODE_TO_NEW_CORO_, throwNode__, INLINED_IS_AG_WRAPPED_VALUE_, INLINED_IS_STOP_ASYNC_ITER_, INLINED_IS_GENERATOR_EXIT_, INLINED_RAISE_STOP_ITERATION_, sendNode__);
                }
                // Both arguments are reported, because either may be the reason no specialization
                // applied; in practice only the receiver type is checked.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
        private SendFactory() {
        }

        @Override
        public Class<AsyncGenThrowBuiltins.Send> getNodeClass() {
            return AsyncGenThrowBuiltins.Send.class;
        }

        /**
         * Two entries, one per executed argument: the receiver and the value being sent.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public AsyncGenThrowBuiltins.Send createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<AsyncGenThrowBuiltins.Send> getInstance() {
            return SEND_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AsyncGenThrowBuiltins.Send create() {
            return new SendNodeGen();
        }

    }

    /**
     * Factory for the Throw node, the only node here built around argument-reading children and
     * taking a constructor argument.
     */
    @GeneratedBy(AsyncGenThrowBuiltins.Throw.class)
    public static final class ThrowFactory implements NodeFactory<AsyncGenThrowBuiltins.Throw> {

        private static final ThrowFactory THROW_FACTORY_INSTANCE = new ThrowFactory();

        /**
         * Throw node. It can be executed with the four values already computed, or with just a
         * frame, in which case it reads them itself through four ReadArgumentNode children.
         */
        @GeneratedBy(AsyncGenThrowBuiltins.Throw.class)
        public static final class ThrowNodeGen extends AsyncGenThrowBuiltins.Throw {

            /**
             * state_0_ holds the specialization flag in bit 0, one bit for the reuse raise in bit
             * 1, and bits 2 through 22 for the stop-async-iteration profile.
             */
            private static final StateField STATE_0_Throw_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_RAISE_REUSE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, ThrowNodeGen.STATE_0_Throw_UPDATER.subUpdater(1, 1)));
            /**
             * The 21-bit profile range starts at bit 2, directly after the one-bit raise node at
             * bit 1, leaving bits 23 and up of state_0_ unused.
             */
            private static final IsBuiltinObjectProfile INLINED_IS_STOP_ASYNC_ITERATION_ = IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectProfile.class, ThrowNodeGen.STATE_0_Throw_UPDATER.subUpdater(2, 21), ReferenceField.create(MethodHandles.lookup(), "isStopAsyncIteration__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "isStopAsyncIteration__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "isStopAsyncIteration__field3_", Node.class)));
            private static final StateField STATE_1_Throw_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The generator-exit profile fills bits 0 through 20 of state_1_.
             */
            private static final IsBuiltinObjectProfile INLINED_IS_GENERATOR_EXIT_ = IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectProfile.class, ThrowNodeGen.STATE_1_Throw_UPDATER.subUpdater(0, 21), ReferenceField.create(MethodHandles.lookup(), "isGeneratorExit__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "isGeneratorExit__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "isGeneratorExit__field3_", Node.class)));
            private static final StateField STATE_2_Throw_UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * The exact-class profile for the wrapped-value check has state_2_ to itself, bits 0
             * through 20, plus two reference fields.
             */
            private static final IsBuiltinObjectExactProfile INLINED_IS_AG_WRAPPED_VALUE_ = IsBuiltinObjectExactProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectExactProfile.class, ThrowNodeGen.STATE_2_Throw_UPDATER.subUpdater(0, 21), ReferenceField.create(MethodHandles.lookup(), "isAGWrappedValue__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "isAGWrappedValue__field2_", Node.class)));

            /**
             * Argument readers for the receiver and the three remaining arguments; they are used
             * only by the frame-only execute.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            /**
             * Same layout scheme as Send: three state words shared with the inlined nodes through
             * the updaters declared above.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            @Child private CommonGeneratorBuiltins.ThrowNode throwNode_;
            @Child @UnsafeAccessedField private Node isStopAsyncIteration__field1_;
            @Child @UnsafeAccessedField private Node isStopAsyncIteration__field2_;
            @Child @UnsafeAccessedField private Node isStopAsyncIteration__field3_;
            @Child @UnsafeAccessedField private Node isGeneratorExit__field1_;
            @Child @UnsafeAccessedField private Node isGeneratorExit__field2_;
            @Child @UnsafeAccessedField private Node isGeneratorExit__field3_;
            @Child @UnsafeAccessedField private Node isAGWrappedValue__field1_;
            @Child @UnsafeAccessedField private Node isAGWrappedValue__field2_;

            /**
             * Copies up to four readers from the array. A null array or a shorter array leaves the
             * missing children null: an array of length 2 sets only arguments0_ and arguments1_.
             */
            private ThrowNodeGen(ReadArgumentNode[] arguments) {
                // The frame-only execute dereferences all four children unconditionally, so that
                // entry point relies on an array of at least four readers.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
                this.arguments3_ = arguments != null && 3 < arguments.length ? arguments[3] : null;
            }

            /**
             * Typed entry point: the receiver is already a PAsyncGenAThrow, so no instanceof check
             * is needed, and only bit 0 and the cached ThrowNode are checked.
             */
            @Override
            public Object execute(VirtualFrame frameValue, PAsyncGenAThrow arguments0Value,
                            Object arguments1Value, Object arguments2Value, Object arguments3Value) {
                int state_0 = state_0_;
                if (((state_0 & 0b1) != 0)) {
                    CommonGeneratorBuiltins.ThrowNode throwNode__ = this.throwNode_;
                    if (throwNode__ != null) {
                        Node inliningTarget__ = this;
                        return doThrow(frameValue, arguments0Value, arguments1Value, arguments2Value, arguments3Value, inliningTarget__, INLINED_RAISE_REUSE_, throwNode__, INLINED_IS_STOP_ASYNC_ITERATION_, INLINED_IS_GENERATOR_EXIT_, INLINED_IS_AG_WRAPPED_VALUE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value, arguments1Value, arguments2Value, arguments3Value);
            }

            /**
             * Frame entry point: evaluates all four argument readers first, in order, then applies
             * the same guards plus a receiver type check, because the reader returns an Object.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // The arguments are evaluated before the state check so that both the fast and
                // slow paths receive the same computed values, with no reader run twice.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                // Only bit 0 gates the fast path; the inlined profile bits in the same word are
                // deliberately masked off.
                if (((state_0 & 0b1) != 0)) {
                    if (arguments0Value_ instanceof PAsyncGenAThrow) {
                        PAsyncGenAThrow arguments0Value__ = (PAsyncGenAThrow) arguments0Value_;
                        CommonGeneratorBuiltins.ThrowNode throwNode__ = this.throwNode_;
                        if (throwNode__ != null) {
                            Node inliningTarget__ = this;
                            return doThrow(frameValue, arguments0Value__, arguments1Value_, arguments2Value_, arguments3Value_, inliningTarget__, INLINED_RAISE_REUSE_, throwNode__, INLINED_IS_STOP_ASYNC_ITERATION_, INLINED_IS_GENERATOR_EXIT_, INLINED_IS_AG_WRAPPED_VALUE_);
                        }
                    }
                }
                // The already-read values are passed on, so the slow path does not re-execute the
                // argument readers.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_);
            }

            /**
             * Installs and publishes the ThrowNode child, sets bit 0 and runs doThrow; a receiver
             * of the wrong type leads to the exception below.
             */
            @SuppressWarnings("static-method")
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value,
                            Object arguments1Value, Object arguments2Value, Object arguments3Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PAsyncGenAThrow) {
                    PAsyncGenAThrow arguments0Value_ = (PAsyncGenAThrow) arguments0Value;
                    inliningTarget__ = this;
                    CommonGeneratorBuiltins.ThrowNode throwNode__ = (CommonGeneratorBuiltins.ThrowNode) super.insert((CommonGeneratorBuiltinsFactory.ThrowNodeFactory.create()));
                    Objects.requireNonNull(throwNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.throwNode_ = throwNode__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return doThrow(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value, inliningTarget__, INLINED_RAISE_REUSE_, throwNode__, INLINED_IS_STOP_ASYNC_ITERATION_, INLINED_IS_GENERATOR_EXIT_, INLINED_IS_AG_WRAPPED_VALUE_);
                }
                // Unlike the other nodes, this one passes its argument-reader children, so the
                // error can point at the nodes that produced each of the four values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value);
            }

        }
        private ThrowFactory() {
        }

        @Override
        public Class<AsyncGenThrowBuiltins.Throw> getNodeClass() {
            return AsyncGenThrowBuiltins.Throw.class;
        }

        /**
         * Four ReadArgumentNode entries, one per child evaluated by the frame-only execute, in
         * receiver-first order.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        /**
         * One constructor signature, taking a single ReadArgumentNode array.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Accepts exactly one argument that is either null or a ReadArgumentNode array; a null is
         * passed through to the constructor and yields a node with all readers null.
         */
        @Override
        public AsyncGenThrowBuiltins.Throw createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<AsyncGenThrowBuiltins.Throw> getInstance() {
            return THROW_FACTORY_INSTANCE;
        }

        /**
         * Each call wraps the given reader array in a new node; the node keeps the array elements,
         * not the array itself.
         */
        @NeverDefault
        public static AsyncGenThrowBuiltins.Throw create(ReadArgumentNode[] arguments) {
            return new ThrowNodeGen(arguments);
        }

    }

    /**
     * Factory for the Close node, which keeps only a one-bit state and calls a static helper
     * instead of an instance specialization.
     */
    @GeneratedBy(AsyncGenThrowBuiltins.Close.class)
    public static final class CloseFactory implements NodeFactory<AsyncGenThrowBuiltins.Close> {

        private static final CloseFactory CLOSE_FACTORY_INSTANCE = new CloseFactory();

        /**
         * Close node: after activation, every PAsyncGenAThrow receiver is passed straight to the
         * static AsyncGenThrowBuiltins.Close.close.
         */
        @GeneratedBy(AsyncGenThrowBuiltins.Close.class)
        public static final class CloseNodeGen extends AsyncGenThrowBuiltins.Close {

            private @CompilationFinal int state_0_;

            private CloseNodeGen() {
            }

            /**
             * Same guard order as Await and Iter; since close is static, the frame is ignored on
             * both paths.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 != 0)) {
                    if (arg0Value instanceof PAsyncGenAThrow) {
                        PAsyncGenAThrow arg0Value_ = (PAsyncGenAThrow) arg0Value;
                        return AsyncGenThrowBuiltins.Close.close(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Sets bit 0 on the first PAsyncGenAThrow and delegates to close; any other receiver
             * leaves state unchanged and throws.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PAsyncGenAThrow) {
                    PAsyncGenAThrow arg0Value_ = (PAsyncGenAThrow) arg0Value;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return AsyncGenThrowBuiltins.Close.close(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
        private CloseFactory() {
        }

        @Override
        public Class<AsyncGenThrowBuiltins.Close> getNodeClass() {
            return AsyncGenThrowBuiltins.Close.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public AsyncGenThrowBuiltins.Close createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<AsyncGenThrowBuiltins.Close> getInstance() {
            return CLOSE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AsyncGenThrowBuiltins.Close create() {
            return new CloseNodeGen();
        }

    }
    /**
     * Returns the six factory singletons in a fixed, immutable list. Callers that register
     * builtins get each node kind exactly once, in the order Await, Iter, Next, Send, Throw,
     * Close.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(AwaitFactory.getInstance(), IterFactory.getInstance(), NextFactory.getInstance(), SendFactory.getInstance(), ThrowFactory.getInstance(), CloseFactory.getInstance());
    }
}
