/*
 * Supplies the NodeFactory objects through which the async generator builtins are created, and
 * pairs each factory with a concrete node class that forwards calls to the static methods of
 * AsyncGeneratorBuiltins. getFactories returns one singleton factory per builtin, and a factory's
 * createNode checks the argument array before returning a fresh node. Every node except
 * ClassGetItemNodeGen starts inactive. Its first call goes through executeAndSpecialize, which
 * checks that the receiver is a PAsyncGen, creates and adopts any cached child node, sets a bit in
 * a compilation-final state field and then delegates. Later calls take the fast path in execute
 * while that bit is set, and a receiver of any other type ends in
 * UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.objects.asyncio;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.generator.GeneratorBuiltins;
import com.oracle.graal.python.builtins.objects.generator.GeneratorBuiltinsFactory;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Truffle DSL builtin registration factory for
 * {@link com.oracle.graal.python.builtins.objects.asyncio.AsyncGeneratorBuiltins}.
 */
@GeneratedBy(AsyncGeneratorBuiltins.class)
public final class AsyncGeneratorBuiltinsFactory {

    /**
     * Returns the factories of all ten builtins in a fixed order. List.of gives an immutable list,
     * so callers cannot add or remove entries, and each element is the same singleton instance on
     * every call.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                AsyncGeneratorBuiltinsFactory.GetCodeFactory.getInstance(),
                AsyncGeneratorBuiltinsFactory.GetAwaitFactory.getInstance(),
                AsyncGeneratorBuiltinsFactory.GetFrameFactory.getInstance(),
                AsyncGeneratorBuiltinsFactory.IsRunningFactory.getInstance(),
                AsyncGeneratorBuiltinsFactory.ASendFactory.getInstance(),
                AsyncGeneratorBuiltinsFactory.AThrowFactory.getInstance(),
                AsyncGeneratorBuiltinsFactory.AIterFactory.getInstance(),
                AsyncGeneratorBuiltinsFactory.ANextFactory.getInstance(),
                AsyncGeneratorBuiltinsFactory.ACloseFactory.getInstance(),
                AsyncGeneratorBuiltinsFactory.ClassGetItemNodeFactory.getInstance());
    }

    /**
     * Factory for GetCode: one evaluated receiver argument, no constructor parameters, and a node
     * that packs an inlined condition profile into its state word.
     */
    @GeneratedBy(AsyncGeneratorBuiltins.GetCode.class)
    public static final class GetCodeFactory implements NodeFactory<AsyncGeneratorBuiltins.GetCode> {

        /**
         * Private so that GET_CODE_FACTORY_INSTANCE stays the only instance; callers reach it
         * through getInstance.
         */
        private GetCodeFactory() {
        }

        @Override
        public Class<AsyncGeneratorBuiltins.GetCode> getNodeClass() {
            // Reports the builtin class that every node from createNode extends, not
            // GetCodeNodeGen itself.
            return AsyncGeneratorBuiltins.GetCode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node.class entry per evaluated argument; the single entry here is the async
            // generator receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature: nodes are built with no constructor arguments, which
            // createNode enforces.
            return List.of(List.of());
        }

        @Override
        public AsyncGeneratorBuiltins.GetCode createNode(Object... arguments) {
            // Any non-empty argument array is rejected because the only create overload takes
            // nothing. An empty varargs call returns a new node.
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            // Each call returns a distinct node, so nodes that hold their own state are never
            // shared between call sites.
            return create();
        }

        public static NodeFactory<AsyncGeneratorBuiltins.GetCode> getInstance() {
            // Hands out the eagerly built instance; the same object is returned on every call.
            return GET_CODE_FACTORY_INSTANCE;
        }

        private static final GetCodeFactory GET_CODE_FACTORY_INSTANCE = new GetCodeFactory();

        /**
         * Marked NeverDefault because it always constructs a new node and so never yields null.
         */
        @NeverDefault
        public static AsyncGeneratorBuiltins.GetCode create() {
            return new GetCodeNodeGen();
        }

        /**
         * Concrete node for GetCode. Bit 0 of state_0_ records that the getCode specialization is
         * active, and bits 1 and 2 belong to the inlined hasCode profile.
         */
        @GeneratedBy(AsyncGeneratorBuiltins.GetCode.class)
        public static final class GetCodeNodeGen extends AsyncGeneratorBuiltins.GetCode {

            private GetCodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object generatorValue) {
                // The state is read once into a local so that the check and the rest of the call
                // work on the same snapshot.
                int state_ = state_0_;
                // Fast path, taken only when the specialization is active and the receiver really
                // is a PAsyncGen. The very first call and any other receiver type fall through.
                if ((state_ & 0b1) != 0 /* is-active getCode(PAsyncGen, Node, InlinedConditionProfile) */ && generatorValue instanceof PAsyncGen generator) {
                    // The node itself serves as the inlining target, so the inlined profile reads
                    // and writes its bits in this node's state_0_.
                    Node inliningTarget = this;
                    return AsyncGeneratorBuiltins.GetCode.getCode(generator, inliningTarget, INLINED_HAS_CODE_PROFILE_);
                }
                // state_0_ is compilation-final, so compiled code treats it as a constant.
                // Execution must return to the interpreter and invalidate that code before the
                // field changes, or compiled code would keep acting on the old value.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(generatorValue);
            }

            /**
             * Runs only in the interpreter. For a PAsyncGen receiver it activates the
             * specialization and delegates; for any other receiver it reports the unsupported
             * type.
             */
            private Object executeAndSpecialize(Object generatorValue) {
                int state_ = state_0_;
                Node inliningTarget = null;
                if (generatorValue instanceof PAsyncGen generator) {
                    inliningTarget = this;
                    {
                        // The bit is ORed into the freshly read word, so profile bits 1 and 2
                        // survive. For example, a state of 0b110 becomes 0b111 rather than being
                        // reset to 0b001.
                        state_ = state_ | 0b1 /* add-active getCode(PAsyncGen, Node, InlinedConditionProfile) */;
                        state_0_ = state_;
                    }
                    return AsyncGeneratorBuiltins.GetCode.getCode(generator, inliningTarget, INLINED_HAS_CODE_PROFILE_);
                }
                // The children array is null because the receiver was handed in by the caller, not
                // read by a child of this node.
                throw new UnsupportedSpecializationException(this, null, generatorValue);
            }

            // The state field is looked up reflectively by this name.
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The profile owns a two-bit slice of state_0_ starting at bit 1 (mask 0b110), which
             * leaves bit 0 for the specialization flag. Static initializers run in textual order,
             * so this line must stay after STATE_UPDATER, or it would read null.
             */
            private static final InlinedConditionProfile INLINED_HAS_CODE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_UPDATER.subUpdater(1, 2)));

            /**
             * UnsafeAccessedField marks that the inlined profile updates this word through
             * STATE_UPDATER as well as through the plain reads and writes above.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        }
    }

    /**
     * Factory for GetAwait. It has the same one-receiver shape as GetCode, but its node keeps a
     * plain state int and no cached values.
     */
    @GeneratedBy(AsyncGeneratorBuiltins.GetAwait.class)
    public static final class GetAwaitFactory implements NodeFactory<AsyncGeneratorBuiltins.GetAwait> {

        private GetAwaitFactory() {
        }

        @Override
        public Class<AsyncGeneratorBuiltins.GetAwait> getNodeClass() {
            return AsyncGeneratorBuiltins.GetAwait.class;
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
        public AsyncGeneratorBuiltins.GetAwait createNode(Object... arguments) {
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        public static NodeFactory<AsyncGeneratorBuiltins.GetAwait> getInstance() {
            return GET_AWAIT_FACTORY_INSTANCE;
        }

        private static final GetAwaitFactory GET_AWAIT_FACTORY_INSTANCE = new GetAwaitFactory();

        @NeverDefault
        public static AsyncGeneratorBuiltins.GetAwait create() {
            return new GetAwaitNodeGen();
        }

        /**
         * Node for GetAwait. Its only state is whether getAwait has been activated.
         */
        @GeneratedBy(AsyncGeneratorBuiltins.GetAwait.class)
        public static final class GetAwaitNodeGen extends AsyncGeneratorBuiltins.GetAwait {

            private GetAwaitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object generatorValue) {
                int state_ = state;
                // Any nonzero state means the specialization is active, because bit 0 is the only
                // bit this node ever sets.
                if (state_ != 0 /* is-active getAwait(PAsyncGen) */ && generatorValue instanceof PAsyncGen generator) {
                    return AsyncGeneratorBuiltins.GetAwait.getAwait(generator);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(generatorValue);
            }

            private Object executeAndSpecialize(Object generatorValue) {
                int state_ = state;
                if (generatorValue instanceof PAsyncGen generator) {
                    {
                        // The chained assignment updates the field and the local together. From
                        // then on, the fast path in execute handles every PAsyncGen receiver.
                        state = state_ = state_ | 0b1 /* add-active getAwait(PAsyncGen) */;
                    }
                    return AsyncGeneratorBuiltins.GetAwait.getAwait(generator);
                }
                // Reached only for a receiver that is not a PAsyncGen; the state stays unchanged,
                // so a later PAsyncGen call can still activate the specialization.
                throw new UnsupportedSpecializationException(this, null, generatorValue);
            }

            @CompilerDirectives.CompilationFinal private int state;

        }
    }

    /**
     * Factory for GetFrame, whose node caches a GeneratorBuiltins.GetFrameNode child that it
     * creates on first use.
     */
    @GeneratedBy(AsyncGeneratorBuiltins.GetFrame.class)
    public static final class GetFrameFactory implements NodeFactory<AsyncGeneratorBuiltins.GetFrame> {

        private GetFrameFactory() {
        }

        @Override
        public Class<AsyncGeneratorBuiltins.GetFrame> getNodeClass() {
            return AsyncGeneratorBuiltins.GetFrame.class;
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
        public AsyncGeneratorBuiltins.GetFrame createNode(Object... arguments) {
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        public static NodeFactory<AsyncGeneratorBuiltins.GetFrame> getInstance() {
            return GET_FRAME_FACTORY_INSTANCE;
        }

        private static final GetFrameFactory GET_FRAME_FACTORY_INSTANCE = new GetFrameFactory();

        @NeverDefault
        public static AsyncGeneratorBuiltins.GetFrame create() {
            return new GetFrameNodeGen();
        }

        /**
         * Node for GetFrame. The frame is passed on to the delegate, so the cached child can work
         * with the caller's frame.
         */
        @GeneratedBy(AsyncGeneratorBuiltins.GetFrame.class)
        public static final class GetFrameNodeGen extends AsyncGeneratorBuiltins.GetFrame {

            private GetFrameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object generatorValue) {
                int state_ = state;
                if (state_ != 0 /* is-active getFrame(VirtualFrame, PAsyncGen, GetFrameNode) */ && generatorValue instanceof PAsyncGen generator) {
                    // The child is read into a local and null-checked. If it is null, the call
                    // goes through specialization even when the state bit is set.
                    GeneratorBuiltins.GetFrameNode getFrameNode__ = getFrame;
                    if (getFrameNode__ != null) {
                        return AsyncGeneratorBuiltins.GetFrame.getFrame(frameValue, generator, getFrameNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, generatorValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object generatorValue) {
                int state_ = state;
                if (generatorValue instanceof PAsyncGen generator) {
                    // insert adopts the new child into this node's tree, so it has a parent before
                    // it first executes.
                    GeneratorBuiltins.GetFrameNode getFrameNode__ = insert((GeneratorBuiltinsFactory.GetFrameNodeFactory.create()));
                    // A cached value here must never be null, because null is what the fast path
                    // treats as not yet initialized.
                    getFrameNode__ = Objects.requireNonNull(getFrameNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The store-store fence orders the writes that built the child before the
                    // write that publishes it. Another thread that sees getFrame as non-null
                    // therefore sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.getFrame = getFrameNode__;
                    {
                        // The state bit is set only after the child field is written, which
                        // matches the fast path, where both must hold.
                        state = state_ = state_ | 0b1 /* add-active getFrame(VirtualFrame, PAsyncGen, GetFrameNode) */;
                    }
                    return AsyncGeneratorBuiltins.GetFrame.getFrame(frameValue, generator, getFrameNode__);
                }
                throw new UnsupportedSpecializationException(this, null, generatorValue);
            }

            @CompilerDirectives.CompilationFinal private int state;
            /**
             * Declared as a child so that the cached GetFrameNode belongs to this node's tree and
             * is adopted and copied along with it.
             */
            @Node.Child private GeneratorBuiltins.GetFrameNode getFrame;

        }
    }

    /**
     * Factory for IsRunning, a one-receiver builtin with no cached values.
     */
    @GeneratedBy(AsyncGeneratorBuiltins.IsRunning.class)
    public static final class IsRunningFactory implements NodeFactory<AsyncGeneratorBuiltins.IsRunning> {

        private IsRunningFactory() {
        }

        @Override
        public Class<AsyncGeneratorBuiltins.IsRunning> getNodeClass() {
            return AsyncGeneratorBuiltins.IsRunning.class;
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
        public AsyncGeneratorBuiltins.IsRunning createNode(Object... arguments) {
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        public static NodeFactory<AsyncGeneratorBuiltins.IsRunning> getInstance() {
            return IS_RUNNING_FACTORY_INSTANCE;
        }

        private static final IsRunningFactory IS_RUNNING_FACTORY_INSTANCE = new IsRunningFactory();

        @NeverDefault
        public static AsyncGeneratorBuiltins.IsRunning create() {
            return new IsRunningNodeGen();
        }

        @GeneratedBy(AsyncGeneratorBuiltins.IsRunning.class)
        public static final class IsRunningNodeGen extends AsyncGeneratorBuiltins.IsRunning {

            private IsRunningNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object generatorValue) {
                int state_ = state;
                if (state_ != 0 /* is-active isRunning(PAsyncGen) */ && generatorValue instanceof PAsyncGen generator) {
                    return AsyncGeneratorBuiltins.IsRunning.isRunning(generator);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(generatorValue);
            }

            /**
             * Returns a primitive boolean, which execute boxes into its Object result.
             */
            private boolean executeAndSpecialize(Object generatorValue) {
                int state_ = state;
                if (generatorValue instanceof PAsyncGen generator) {
                    {
                        // After this, every PAsyncGen receiver skips specialization and goes
                        // straight to isRunning.
                        state = state_ = state_ | 0b1 /* add-active isRunning(PAsyncGen) */;
                    }
                    return AsyncGeneratorBuiltins.IsRunning.isRunning(generator);
                }
                throw new UnsupportedSpecializationException(this, null, generatorValue);
            }

            @CompilerDirectives.CompilationFinal private int state;

        }
    }

    /**
     * Factory for ASend, which takes two evaluated arguments: the generator and the value to send
     * into it.
     */
    @GeneratedBy(AsyncGeneratorBuiltins.ASend.class)
    public static final class ASendFactory implements NodeFactory<AsyncGeneratorBuiltins.ASend> {

        private ASendFactory() {
        }

        @Override
        public Class<AsyncGeneratorBuiltins.ASend> getNodeClass() {
            return AsyncGeneratorBuiltins.ASend.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node.class entries, in order: the receiver and the value being sent.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public AsyncGeneratorBuiltins.ASend createNode(Object... arguments) {
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        public static NodeFactory<AsyncGeneratorBuiltins.ASend> getInstance() {
            return ASEND_FACTORY_INSTANCE;
        }

        private static final ASendFactory ASEND_FACTORY_INSTANCE = new ASendFactory();

        @NeverDefault
        public static AsyncGeneratorBuiltins.ASend create() {
            return new ASendNodeGen();
        }

        /**
         * Node for ASend. Its one cached value is the CallUnaryMethodNode handed to aSend.
         */
        @GeneratedBy(AsyncGeneratorBuiltins.ASend.class)
        public static final class ASendNodeGen extends AsyncGeneratorBuiltins.ASend {

            private ASendNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object generatorValue, Object sendValueValue) {
                int state_ = state;
                // The sent value is passed on with no type check; only the receiver must be a
                // PAsyncGen.
                if (state_ != 0 /* is-active aSend(VirtualFrame, PAsyncGen, Object, Node, PythonContext, CallUnaryMethodNode, PythonLanguage) */ && generatorValue instanceof PAsyncGen generator) {
                    CallUnaryMethodNode callFirstIter__ = callFirstIter;
                    if (callFirstIter__ != null) {
                        Node inliningTarget = this;
                        // Context and language are looked up from this node on every call instead
                        // of being stored in fields.
                        PythonContext context = PythonContext.get(this);
                        PythonLanguage language = PythonLanguage.get(this);
                        return AsyncGeneratorBuiltins.ASend.aSend(frameValue, generator, sendValueValue, inliningTarget, context, callFirstIter__, language);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, generatorValue, sendValueValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object generatorValue, Object sendValueValue) {
                int state_ = state;
                Node inliningTarget = null;
                PythonContext context = null;
                PythonLanguage language = null;
                if (generatorValue instanceof PAsyncGen generator) {
                    inliningTarget = this;
                    context = PythonContext.get(this);
                    // A CallUnaryMethodNode is created and adopted once per node. Later calls
                    // reuse it through the callFirstIter field.
                    CallUnaryMethodNode callFirstIter__ = insert((CallUnaryMethodNode.create()));
                    callFirstIter__ = Objects.requireNonNull(callFirstIter__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callFirstIter = callFirstIter__;
                    // The language is fetched after the child is published; none of these lookups
                    // change the state word.
                    language = PythonLanguage.get(this);
                    {
                        state = state_ = state_ | 0b1 /* add-active aSend(VirtualFrame, PAsyncGen, Object, Node, PythonContext, CallUnaryMethodNode, PythonLanguage) */;
                    }
                    return AsyncGeneratorBuiltins.ASend.aSend(frameValue, generator, sendValueValue, inliningTarget, context, callFirstIter__, language);
                }
                // Both incoming values are reported, so the exception describes the whole call.
                throw new UnsupportedSpecializationException(this, null, generatorValue, sendValueValue);
            }

            @CompilerDirectives.CompilationFinal private int state;
            @Node.Child private CallUnaryMethodNode callFirstIter;

        }
    }

    /**
     * Factory for AThrow, whose node reads its four arguments itself through ReadArgumentNode
     * children instead of receiving them from the caller.
     */
    @GeneratedBy(AsyncGeneratorBuiltins.AThrow.class)
    public static final class AThrowFactory implements NodeFactory<AsyncGeneratorBuiltins.AThrow> {

        private AThrowFactory() {
        }

        @Override
        public Class<AsyncGeneratorBuiltins.AThrow> getNodeClass() {
            return AsyncGeneratorBuiltins.AThrow.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four argument slots, in order: generator, exception type, value and traceback.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only create signature takes a single ReadArgumentNode array.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public AsyncGeneratorBuiltins.AThrow createNode(Object... arguments) {
            // Exactly one argument is accepted, and it must be null or a ReadArgumentNode array.
            // For example, createNode(nodes) passes, while createNode(nodes, extra) or
            // createNode("x") throws.
            if (arguments.length != 1 || ((arguments[0] != null) && !(arguments[0] instanceof ReadArgumentNode[]))) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            // A null argument passes the check and reaches create as a null array, which the
            // constructor tolerates.
            return create((ReadArgumentNode[]) arguments[0]);
        }

        public static NodeFactory<AsyncGeneratorBuiltins.AThrow> getInstance() {
            return ATHROW_FACTORY_INSTANCE;
        }

        private static final AThrowFactory ATHROW_FACTORY_INSTANCE = new AThrowFactory();

        @NeverDefault
        public static AsyncGeneratorBuiltins.AThrow create(ReadArgumentNode[] argumentNodes) {
            return new AThrowNodeGen(argumentNodes);
        }

        /**
         * Node for AThrow. It has two execute entries, one for callers that supply the values and
         * one that reads them from the frame.
         */
        @GeneratedBy(AsyncGeneratorBuiltins.AThrow.class)
        public static final class AThrowNodeGen extends AsyncGeneratorBuiltins.AThrow {

            /**
             * Copies up to four nodes by position. With a null array, or one shorter than four,
             * the remaining slots stay null; a two-element array fills only generatorNode and
             * typeNode.
             */
            private AThrowNodeGen(ReadArgumentNode[] argumentNodes) {
                
                this.generatorNode = (argumentNodes != null && (0) < argumentNodes.length ? argumentNodes[0] : null);
                
                this.typeNode = (argumentNodes != null && (1) < argumentNodes.length ? argumentNodes[1] : null);
                
                this.valueNode = (argumentNodes != null && (2) < argumentNodes.length ? argumentNodes[2] : null);
                
                this.tracebackNode = (argumentNodes != null && (3) < argumentNodes.length ? argumentNodes[3] : null);
            }

            /**
             * Entry for callers that already hold a typed PAsyncGen, so no instanceof check is
             * made. Only the state and the cached child decide whether the fast path applies.
             */
            @Override
            public Object execute(VirtualFrame frameValue, PAsyncGen generatorValue, Object typeValue, Object valueValue, Object tracebackValue) {
                int state_ = state;
                if (state_ != 0 /* is-active athrow(VirtualFrame, PAsyncGen, Object, Object, Object, Node, PythonContext, CallUnaryMethodNode, PythonLanguage) */) {
                    CallUnaryMethodNode callFirstIter__ = callFirstIter;
                    if (callFirstIter__ != null) {
                        Node inliningTarget = this;
                        PythonContext context = PythonContext.get(this);
                        PythonLanguage language = PythonLanguage.get(this);
                        return AsyncGeneratorBuiltins.AThrow.athrow(frameValue, generatorValue, typeValue, valueValue, tracebackValue, inliningTarget, context, callFirstIter__, language);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The typed receiver can go to the Object-typed method because
                // executeAndSpecialize checks the type again before use.
                return executeAndSpecialize(frameValue, generatorValue, typeValue, valueValue, tracebackValue);
            }

            /**
             * Takes the receiver as Object so that both execute entries can share it.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object generatorValue, Object typeValue, Object valueValue, Object tracebackValue) {
                int state_ = state;
                Node inliningTarget = null;
                PythonContext context = null;
                PythonLanguage language = null;
                if (generatorValue instanceof PAsyncGen generator) {
                    inliningTarget = this;
                    context = PythonContext.get(this);
                    CallUnaryMethodNode callFirstIter__ = insert((CallUnaryMethodNode.create()));
                    callFirstIter__ = Objects.requireNonNull(callFirstIter__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callFirstIter = callFirstIter__;
                    language = PythonLanguage.get(this);
                    {
                        state = state_ = state_ | 0b1 /* add-active athrow(VirtualFrame, PAsyncGen, Object, Object, Object, Node, PythonContext, CallUnaryMethodNode, PythonLanguage) */;
                    }
                    return AsyncGeneratorBuiltins.AThrow.athrow(frameValue, generator, typeValue, valueValue, tracebackValue, inliningTarget, context, callFirstIter__, language);
                }
                // Unlike the other nodes, this one includes its four argument children in the
                // exception, lined up with the four values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.generatorNode, this.typeNode, this.valueNode, this.tracebackNode}, generatorValue, typeValue, valueValue, tracebackValue);
            }

            /**
             * Self-evaluating entry: it reads all four arguments from the frame and then
             * dispatches like the overload above.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_ = this.state;
                // All four children run, in order, before the state check. Each argument is
                // therefore read exactly once per call, whichever path follows.
                Object generatorValue_ = this.generatorNode.execute(frameValue);
                Object typeValue_ = this.typeNode.execute(frameValue);
                Object valueValue_ = this.valueNode.execute(frameValue);
                Object tracebackValue_ = this.tracebackNode.execute(frameValue);
                // Here the receiver comes from a child as an Object, so the PAsyncGen check is
                // needed again.
                if (state_ != 0 /* is-active athrow(VirtualFrame, PAsyncGen, Object, Object, Object, Node, PythonContext, CallUnaryMethodNode, PythonLanguage) */ && generatorValue_ instanceof PAsyncGen generatorValue) {
                    CallUnaryMethodNode callFirstIter__ = callFirstIter;
                    if (callFirstIter__ != null) {
                        Node inliningTarget = this;
                        PythonContext context = PythonContext.get(this);
                        PythonLanguage language = PythonLanguage.get(this);
                        return AsyncGeneratorBuiltins.AThrow.athrow(frameValue, generatorValue, typeValue_, valueValue_, tracebackValue_, inliningTarget, context, callFirstIter__, language);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The values already read are passed on, so specialization does not execute the
                // argument children a second time.
                return executeAndSpecialize(frameValue, generatorValue_, typeValue_, valueValue_, tracebackValue_);
            }

            @CompilerDirectives.CompilationFinal private int state;
            @Node.Child private CallUnaryMethodNode callFirstIter;
            @Child private ReadArgumentNode generatorNode;
            @Child private ReadArgumentNode typeNode;
            @Child private ReadArgumentNode valueNode;
            @Child private ReadArgumentNode tracebackNode;

        }
    }

    /**
     * Factory for AIter, which takes one receiver, caches nothing and keeps a single state bit.
     */
    @GeneratedBy(AsyncGeneratorBuiltins.AIter.class)
    public static final class AIterFactory implements NodeFactory<AsyncGeneratorBuiltins.AIter> {

        private AIterFactory() {
        }

        @Override
        public Class<AsyncGeneratorBuiltins.AIter> getNodeClass() {
            return AsyncGeneratorBuiltins.AIter.class;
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
        public AsyncGeneratorBuiltins.AIter createNode(Object... arguments) {
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        public static NodeFactory<AsyncGeneratorBuiltins.AIter> getInstance() {
            return AITER_FACTORY_INSTANCE;
        }

        private static final AIterFactory AITER_FACTORY_INSTANCE = new AIterFactory();

        @NeverDefault
        public static AsyncGeneratorBuiltins.AIter create() {
            return new AIterNodeGen();
        }

        @GeneratedBy(AsyncGeneratorBuiltins.AIter.class)
        public static final class AIterNodeGen extends AsyncGeneratorBuiltins.AIter {

            private AIterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object generatorValue) {
                int state_ = state;
                // With the bit set, any PAsyncGen goes straight to aIter; any other type, or the
                // first call, falls through.
                if (state_ != 0 /* is-active aIter(PAsyncGen) */ && generatorValue instanceof PAsyncGen generator) {
                    return AsyncGeneratorBuiltins.AIter.aIter(generator);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(generatorValue);
            }

            private Object executeAndSpecialize(Object generatorValue) {
                int state_ = state;
                if (generatorValue instanceof PAsyncGen generator) {
                    {
                        state = state_ = state_ | 0b1 /* add-active aIter(PAsyncGen) */;
                    }
                    return AsyncGeneratorBuiltins.AIter.aIter(generator);
                }
                throw new UnsupportedSpecializationException(this, null, generatorValue);
            }

            @CompilerDirectives.CompilationFinal private int state;

        }
    }

    /**
     * Factory for ANext, a one-receiver builtin whose node caches a CallUnaryMethodNode, as ASend
     * and AThrow do.
     */
    @GeneratedBy(AsyncGeneratorBuiltins.ANext.class)
    public static final class ANextFactory implements NodeFactory<AsyncGeneratorBuiltins.ANext> {

        private ANextFactory() {
        }

        @Override
        public Class<AsyncGeneratorBuiltins.ANext> getNodeClass() {
            return AsyncGeneratorBuiltins.ANext.class;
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
        public AsyncGeneratorBuiltins.ANext createNode(Object... arguments) {
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        public static NodeFactory<AsyncGeneratorBuiltins.ANext> getInstance() {
            return ANEXT_FACTORY_INSTANCE;
        }

        private static final ANextFactory ANEXT_FACTORY_INSTANCE = new ANextFactory();

        @NeverDefault
        public static AsyncGeneratorBuiltins.ANext create() {
            return new ANextNodeGen();
        }

        @GeneratedBy(AsyncGeneratorBuiltins.ANext.class)
        public static final class ANextNodeGen extends AsyncGeneratorBuiltins.ANext {

            private ANextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object generatorValue) {
                int state_ = state;
                // Both the state bit and a non-null cached child are required before aNext is
                // called directly.
                if (state_ != 0 /* is-active aNext(VirtualFrame, PAsyncGen, Node, PythonContext, CallUnaryMethodNode, PythonLanguage) */ && generatorValue instanceof PAsyncGen generator) {
                    CallUnaryMethodNode callFirstIter__ = callFirstIter;
                    if (callFirstIter__ != null) {
                        Node inliningTarget = this;
                        PythonContext context = PythonContext.get(this);
                        PythonLanguage language = PythonLanguage.get(this);
                        return AsyncGeneratorBuiltins.ANext.aNext(frameValue, generator, inliningTarget, context, callFirstIter__, language);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, generatorValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object generatorValue) {
                int state_ = state;
                Node inliningTarget = null;
                PythonContext context = null;
                PythonLanguage language = null;
                if (generatorValue instanceof PAsyncGen generator) {
                    inliningTarget = this;
                    context = PythonContext.get(this);
                    // The call node is created once on the first PAsyncGen receiver and reused
                    // from the field afterwards.
                    CallUnaryMethodNode callFirstIter__ = insert((CallUnaryMethodNode.create()));
                    callFirstIter__ = Objects.requireNonNull(callFirstIter__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callFirstIter = callFirstIter__;
                    language = PythonLanguage.get(this);
                    {
                        state = state_ = state_ | 0b1 /* add-active aNext(VirtualFrame, PAsyncGen, Node, PythonContext, CallUnaryMethodNode, PythonLanguage) */;
                    }
                    return AsyncGeneratorBuiltins.ANext.aNext(frameValue, generator, inliningTarget, context, callFirstIter__, language);
                }
                throw new UnsupportedSpecializationException(this, null, generatorValue);
            }

            @CompilerDirectives.CompilationFinal private int state;
            @Node.Child private CallUnaryMethodNode callFirstIter;

        }
    }

    /**
     * Factory for AClose, whose node has the same one-receiver, cached-call-node shape as ANext.
     */
    @GeneratedBy(AsyncGeneratorBuiltins.AClose.class)
    public static final class ACloseFactory implements NodeFactory<AsyncGeneratorBuiltins.AClose> {

        private ACloseFactory() {
        }

        @Override
        public Class<AsyncGeneratorBuiltins.AClose> getNodeClass() {
            return AsyncGeneratorBuiltins.AClose.class;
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
        public AsyncGeneratorBuiltins.AClose createNode(Object... arguments) {
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        public static NodeFactory<AsyncGeneratorBuiltins.AClose> getInstance() {
            return ACLOSE_FACTORY_INSTANCE;
        }

        private static final ACloseFactory ACLOSE_FACTORY_INSTANCE = new ACloseFactory();

        @NeverDefault
        public static AsyncGeneratorBuiltins.AClose create() {
            return new ACloseNodeGen();
        }

        @GeneratedBy(AsyncGeneratorBuiltins.AClose.class)
        public static final class ACloseNodeGen extends AsyncGeneratorBuiltins.AClose {

            private ACloseNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object generatorValue) {
                int state_ = state;
                if (state_ != 0 /* is-active aClose(VirtualFrame, PAsyncGen, Node, PythonContext, CallUnaryMethodNode, PythonLanguage) */ && generatorValue instanceof PAsyncGen generator) {
                    CallUnaryMethodNode callFirstIter__ = callFirstIter;
                    if (callFirstIter__ != null) {
                        Node inliningTarget = this;
                        PythonContext context = PythonContext.get(this);
                        PythonLanguage language = PythonLanguage.get(this);
                        // aClose has no class qualifier, so it resolves to the method inherited
                        // from AsyncGeneratorBuiltins.AClose.
                        return aClose(frameValue, generator, inliningTarget, context, callFirstIter__, language);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, generatorValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object generatorValue) {
                int state_ = state;
                Node inliningTarget = null;
                PythonContext context = null;
                PythonLanguage language = null;
                if (generatorValue instanceof PAsyncGen generator) {
                    inliningTarget = this;
                    context = PythonContext.get(this);
                    CallUnaryMethodNode callFirstIter__ = insert((CallUnaryMethodNode.create()));
                    callFirstIter__ = Objects.requireNonNull(callFirstIter__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    // The field is written after the fence, so a thread that reads a non-null
                    // callFirstIter sees a fully built node.
                    this.callFirstIter = callFirstIter__;
                    language = PythonLanguage.get(this);
                    {
                        state = state_ = state_ | 0b1 /* add-active aClose(VirtualFrame, PAsyncGen, Node, PythonContext, CallUnaryMethodNode, PythonLanguage) */;
                    }
                    return aClose(frameValue, generator, inliningTarget, context, callFirstIter__, language);
                }
                throw new UnsupportedSpecializationException(this, null, generatorValue);
            }

            @CompilerDirectives.CompilationFinal private int state;
            @Node.Child private CallUnaryMethodNode callFirstIter;

        }
    }

    /**
     * Factory for ClassGetItemNode, which takes two evaluated arguments: the class and the
     * subscript key.
     */
    @GeneratedBy(AsyncGeneratorBuiltins.ClassGetItemNode.class)
    public static final class ClassGetItemNodeFactory implements NodeFactory<AsyncGeneratorBuiltins.ClassGetItemNode> {

        private ClassGetItemNodeFactory() {
        }

        @Override
        public Class<AsyncGeneratorBuiltins.ClassGetItemNode> getNodeClass() {
            return AsyncGeneratorBuiltins.ClassGetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node.class entries, in order: the class the subscript is applied to and the key.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public AsyncGeneratorBuiltins.ClassGetItemNode createNode(Object... arguments) {
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        public static NodeFactory<AsyncGeneratorBuiltins.ClassGetItemNode> getInstance() {
            return CLASS_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        private static final ClassGetItemNodeFactory CLASS_GET_ITEM_NODE_FACTORY_INSTANCE = new ClassGetItemNodeFactory();

        @NeverDefault
        public static AsyncGeneratorBuiltins.ClassGetItemNode create() {
            return new ClassGetItemNodeGen();
        }

        /**
         * Node for ClassGetItemNode. It has no state field and no specialization step.
         */
        @GeneratedBy(AsyncGeneratorBuiltins.ClassGetItemNode.class)
        public static final class ClassGetItemNodeGen extends AsyncGeneratorBuiltins.ClassGetItemNode {

            private ClassGetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object clsValue, Object keyValue) {
                // The node has no state or cached values and checks no types. Every call passes
                // both arguments straight through and looks up the language again each time, so it
                // never throws UnsupportedSpecializationException itself.
                PythonLanguage language = PythonLanguage.get(this);
                return AsyncGeneratorBuiltins.ClassGetItemNode.classGetItem(clsValue, keyValue, language);
            }

        }
    }
}
