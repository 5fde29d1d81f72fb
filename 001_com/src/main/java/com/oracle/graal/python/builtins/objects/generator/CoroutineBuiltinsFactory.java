/*
 * Supplies NodeFactory singletons for seven coroutine builtins, each making a node that accepts
 * only PGenerator arguments and hands them to an operation of CoroutineBuiltins. Each node keeps
 * an int state whose bit 0 is set on the first PGenerator it sees. After that, execute takes a
 * fast path that checks the bit and the argument type. Any other case leaves compiled code,
 * invalidates it and runs executeAndSpecialize, which sets the bit (creating any child node first)
 * or throws UnsupportedSpecializationException. getFactories gathers all seven factories,
 * including the package-private ones, into one immutable list.
 */
package com.oracle.graal.python.builtins.objects.generator;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(CoroutineBuiltins.class)
public final class CoroutineBuiltinsFactory {

    /**
     * Gets the node factories of the coroutine builtins.
     */
    public static List<com.oracle.truffle.api.dsl.NodeFactory<? extends com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode>> getFactories() {
        // The list holds each factory's shared instance, so repeated calls hand out the same seven
        // objects in this order.
        return List.of(
                GetCodeFactory.getInstance(),
                GetAwaitFactory.getInstance(),
                GetFrameFactory.getInstance(),
                IsRunningFactory.getInstance(),
                GetSuspendedNodeFactory.getInstance(),
                AwaitNodeFactory.getInstance(),
                ReprNodeFactory.getInstance());
    }

    @GeneratedBy(CoroutineBuiltins.GetCode.class)
    public static final class GetCodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<CoroutineBuiltins.GetCode> {

        private static final GetCodeFactory GET_CODE_FACTORY_INSTANCE = new GetCodeFactory();

        private GetCodeFactory() {
        }

        @Override
        public Class<CoroutineBuiltins.GetCode> getNodeClass() {
            return CoroutineBuiltins.GetCode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        /**
         * One node signature with no parameters, which matches createNode accepting only an empty
         * argument array.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only a zero-length argument array is accepted; a call such as createNode(x) throws
         * IllegalArgumentException instead of building a node.
         */
        @Override
        public CoroutineBuiltins.GetCode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static com.oracle.truffle.api.dsl.NodeFactory<CoroutineBuiltins.GetCode> getInstance() {
            return GET_CODE_FACTORY_INSTANCE;
        }

        /**
         * Every call returns a fresh, non-null node whose state starts at 0, so its first execute
         * always goes through executeAndSpecialize.
         */
        @com.oracle.truffle.api.dsl.NeverDefault
        public static CoroutineBuiltins.GetCode create() {
            return new com.oracle.graal.python.builtins.objects.generator.CoroutineBuiltinsFactory.GetCodeFactory.GetCodeNodeGen();
        }

        @GeneratedBy(CoroutineBuiltins.GetCode.class)
        public static final class GetCodeNodeGen extends CoroutineBuiltins.GetCode {

            /**
             * Handle on this node's own "state" field, which lets the inlined profile below keep
             * its bits in the same int as the specialization flag.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(), "state");
            /**
             * The profile is given a sub-range of state that starts at bit 1 and is two bits long,
             * so bit 0 stays free for the specialization flag and the two never overwrite each
             * other.
             */
            private static final InlinedConditionProfile INLINED_HAS_CODE_PROFILE = InlinedConditionProfile.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_UPDATER.subUpdater(1, 2)));

            /**
             * Bit 0 marks the PGenerator case as active, and bits 1 and 2 belong to
             * INLINED_HAS_CODE_PROFILE. Because compiled code treats the field as a constant, it
             * is changed only after transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int state;

            private GetCodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state = this.state;
                // The mask keeps only bit 0 because the profile bits share this field. For
                // example, a state of 0b110 holds profile data but no active specialization, so it
                // must still take the slow path.
                if ((state & 0b1) != 0 /* is-active execute(PGenerator) */ && (arg0Value instanceof PGenerator)) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    // The node itself serves as the inlining target, because the profile's data
                    // lives in this node's state field.
                    com.oracle.truffle.api.nodes.Node inliningTarget = this;
                    return CoroutineBuiltins.GetCode.getCode(arg0Value_, inliningTarget, INLINED_HAS_CODE_PROFILE);
                }
                // Discards compiled code built on the current state before executeAndSpecialize
                // may change it.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state = this.state;
                // Stays null unless the PGenerator branch runs, since no other branch uses it.
                com.oracle.truffle.api.nodes.Node inliningTarget = null;
                if (arg0Value instanceof PGenerator) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    inliningTarget = this;
                    // Bit 0 is set before the call, so the next execute with a PGenerator takes
                    // the fast path, e.g. state 0 becomes 1, while any profile bits are kept.
                    this.state = state = state | 0b1 /* add-active execute(PGenerator) */;
                    return CoroutineBuiltins.GetCode.getCode(arg0Value_, inliningTarget, INLINED_HAS_CODE_PROFILE);
                }
                // For a non-PGenerator argument, state is left unchanged and the error names this
                // node and the rejected value.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    @GeneratedBy(CoroutineBuiltins.GetAwait.class)
    public static final class GetAwaitFactory implements com.oracle.truffle.api.dsl.NodeFactory<CoroutineBuiltins.GetAwait> {

        private static final GetAwaitFactory GET_AWAIT_FACTORY_INSTANCE = new GetAwaitFactory();

        private GetAwaitFactory() {
        }

        @Override
        public Class<CoroutineBuiltins.GetAwait> getNodeClass() {
            return CoroutineBuiltins.GetAwait.class;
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
        public CoroutineBuiltins.GetAwait createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static com.oracle.truffle.api.dsl.NodeFactory<CoroutineBuiltins.GetAwait> getInstance() {
            return GET_AWAIT_FACTORY_INSTANCE;
        }

        @com.oracle.truffle.api.dsl.NeverDefault
        public static CoroutineBuiltins.GetAwait create() {
            return new com.oracle.graal.python.builtins.objects.generator.CoroutineBuiltinsFactory.GetAwaitFactory.GetAwaitNodeGen();
        }

        @GeneratedBy(CoroutineBuiltins.GetAwait.class)
        public static final class GetAwaitNodeGen extends CoroutineBuiltins.GetAwait {

            /**
             * Only bit 0 is ever set here, so any nonzero value means the PGenerator case is
             * active.
             */
            @CompilerDirectives.CompilationFinal private int state;

            private GetAwaitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state = this.state;
                // A plain nonzero test is enough because no other bits share this field.
                if (state != 0 /* is-active execute(PGenerator) */ && (arg0Value instanceof PGenerator)) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    return getAwait(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state = this.state;
                if (arg0Value instanceof PGenerator) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    // Recording the case before calling getAwait means later PGenerator calls skip
                    // this method.
                    this.state = state = state | 0b1 /* add-active execute(PGenerator) */;
                    return getAwait(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    @GeneratedBy(CoroutineBuiltins.GetFrame.class)
    public static final class GetFrameFactory implements com.oracle.truffle.api.dsl.NodeFactory<CoroutineBuiltins.GetFrame> {

        private static final GetFrameFactory GET_FRAME_FACTORY_INSTANCE = new GetFrameFactory();

        private GetFrameFactory() {
        }

        @Override
        public Class<CoroutineBuiltins.GetFrame> getNodeClass() {
            return CoroutineBuiltins.GetFrame.class;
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
        public CoroutineBuiltins.GetFrame createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static com.oracle.truffle.api.dsl.NodeFactory<CoroutineBuiltins.GetFrame> getInstance() {
            return GET_FRAME_FACTORY_INSTANCE;
        }

        @com.oracle.truffle.api.dsl.NeverDefault
        public static CoroutineBuiltins.GetFrame create() {
            return new com.oracle.graal.python.builtins.objects.generator.CoroutineBuiltinsFactory.GetFrameFactory.GetFrameNodeGen();
        }

        @GeneratedBy(CoroutineBuiltins.GetFrame.class)
        public static final class GetFrameNodeGen extends CoroutineBuiltins.GetFrame {

            /**
             * Bit 0 is set only after getFrameNode has been stored, so a set bit implies the child
             * exists.
             */
            @CompilerDirectives.CompilationFinal private int state;
            /**
             * Created and adopted on the first PGenerator call; it stays null until then.
             */
            @Node.Child private GeneratorBuiltins.GetFrameNode getFrameNode;

            private GetFrameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state = this.state;
                if (state != 0 /* is-active execute(VirtualFrame, PGenerator) */ && (arg0Value instanceof PGenerator)) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    GeneratorBuiltins.GetFrameNode getFrameNode_ = this.getFrameNode;
                    // The fast path also needs the child. If it is still null, the call falls
                    // through to specialization rather than passing null to getFrame.
                    if (getFrameNode_ != null) {
                        return getFrame(frameValue, arg0Value_, getFrameNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state = this.state;
                if (arg0Value instanceof PGenerator) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    // insert adopts the new GetFrameNode as a child of this node, so it joins the
                    // node tree before it is run.
                    GeneratorBuiltins.GetFrameNode getFrameNode_ = this.insert((GeneratorBuiltinsFactory.GetFrameNodeFactory.create()));
                    // A null child would look the same as "not yet created" to the fast path's
                    // null check, so a null result is rejected here.
                    Objects.requireNonNull(getFrameNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child's construction before the field and state writes,
                    // so a thread that sees the field set also sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.getFrameNode = getFrameNode_;
                    // The state is set last, after the child is published, which keeps the
                    // bit-implies-child rule.
                    this.state = state = state | 0b1 /* add-active execute(VirtualFrame, PGenerator) */;
                    return getFrame(frameValue, arg0Value_, getFrameNode_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    @GeneratedBy(CoroutineBuiltins.IsRunning.class)
    public static final class IsRunningFactory implements com.oracle.truffle.api.dsl.NodeFactory<CoroutineBuiltins.IsRunning> {

        private static final IsRunningFactory IS_RUNNING_FACTORY_INSTANCE = new IsRunningFactory();

        private IsRunningFactory() {
        }

        @Override
        public Class<CoroutineBuiltins.IsRunning> getNodeClass() {
            return CoroutineBuiltins.IsRunning.class;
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
        public CoroutineBuiltins.IsRunning createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static com.oracle.truffle.api.dsl.NodeFactory<CoroutineBuiltins.IsRunning> getInstance() {
            return IS_RUNNING_FACTORY_INSTANCE;
        }

        @com.oracle.truffle.api.dsl.NeverDefault
        public static CoroutineBuiltins.IsRunning create() {
            return new com.oracle.graal.python.builtins.objects.generator.CoroutineBuiltinsFactory.IsRunningFactory.IsRunningNodeGen();
        }

        @GeneratedBy(CoroutineBuiltins.IsRunning.class)
        public static final class IsRunningNodeGen extends CoroutineBuiltins.IsRunning {

            /**
             * As in the other single-case nodes, only bit 0 is used, so a nonzero value means
             * active.
             */
            @CompilerDirectives.CompilationFinal private int state;

            private IsRunningNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state = this.state;
                if (state != 0 /* is-active execute(PGenerator) */ && (arg0Value instanceof PGenerator)) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    return isRunning(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Returns a primitive boolean, which execute boxes when it returns it as Object.
             */
            private boolean executeAndSpecialize(Object arg0Value) {
                int state = this.state;
                if (arg0Value instanceof PGenerator) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    this.state = state = state | 0b1 /* add-active execute(PGenerator) */;
                    return isRunning(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Package-private, like AwaitNodeFactory and ReprNodeFactory, so code outside this package can
     * reach it only through the getFactories list.
     */
    @GeneratedBy(CoroutineBuiltins.GetSuspendedNode.class)
    static final class GetSuspendedNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<CoroutineBuiltins.GetSuspendedNode> {

        private static final GetSuspendedNodeFactory GET_SUSPENDED_NODE_FACTORY_INSTANCE = new GetSuspendedNodeFactory();

        private GetSuspendedNodeFactory() {
        }

        @Override
        public Class<CoroutineBuiltins.GetSuspendedNode> getNodeClass() {
            return CoroutineBuiltins.GetSuspendedNode.class;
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
        public CoroutineBuiltins.GetSuspendedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Package-private accessor. CoroutineBuiltinsSlotsGen uses the matching accessors of
         * AwaitNodeFactory and ReprNodeFactory.
         */
        static com.oracle.truffle.api.dsl.NodeFactory<CoroutineBuiltins.GetSuspendedNode> getInstance() {
            return GET_SUSPENDED_NODE_FACTORY_INSTANCE;
        }

        @com.oracle.truffle.api.dsl.NeverDefault
        public static CoroutineBuiltins.GetSuspendedNode create() {
            return new com.oracle.graal.python.builtins.objects.generator.CoroutineBuiltinsFactory.GetSuspendedNodeFactory.GetSuspendedNodeGen();
        }

        @GeneratedBy(CoroutineBuiltins.GetSuspendedNode.class)
        static final class GetSuspendedNodeGen extends CoroutineBuiltins.GetSuspendedNode {

            @CompilerDirectives.CompilationFinal private int state;

            private GetSuspendedNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state = this.state;
                // Calls the static suspended helper directly, since this case caches nothing.
                if (state != 0 /* is-active execute(PGenerator) */ && (arg0Value instanceof PGenerator)) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    return CoroutineBuiltins.GetSuspendedNode.suspended(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Like IsRunning, this returns a boolean that execute boxes.
             */
            private boolean executeAndSpecialize(Object arg0Value) {
                int state = this.state;
                if (arg0Value instanceof PGenerator) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    this.state = state = state | 0b1 /* add-active execute(PGenerator) */;
                    return CoroutineBuiltins.GetSuspendedNode.suspended(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    @GeneratedBy(CoroutineBuiltins.AwaitNode.class)
    static final class AwaitNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<CoroutineBuiltins.AwaitNode> {

        private static final AwaitNodeFactory AWAIT_NODE_FACTORY_INSTANCE = new AwaitNodeFactory();

        private AwaitNodeFactory() {
        }

        @Override
        public Class<CoroutineBuiltins.AwaitNode> getNodeClass() {
            return CoroutineBuiltins.AwaitNode.class;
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
        public CoroutineBuiltins.AwaitNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static com.oracle.truffle.api.dsl.NodeFactory<CoroutineBuiltins.AwaitNode> getInstance() {
            return AWAIT_NODE_FACTORY_INSTANCE;
        }

        @com.oracle.truffle.api.dsl.NeverDefault
        public static CoroutineBuiltins.AwaitNode create() {
            return new com.oracle.graal.python.builtins.objects.generator.CoroutineBuiltinsFactory.AwaitNodeFactory.AwaitNodeGen();
        }

        @GeneratedBy(CoroutineBuiltins.AwaitNode.class)
        static final class AwaitNodeGen extends CoroutineBuiltins.AwaitNode {

            @CompilerDirectives.CompilationFinal private int state;

            private AwaitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state = this.state;
                if (state != 0 /* is-active execute(PGenerator) */ && (arg0Value instanceof PGenerator)) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    // The language is looked up from this node on every fast-path call instead of
                    // being stored in a field.
                    PythonLanguage language = PythonLanguage.get(this);
                    return CoroutineBuiltins.AwaitNode.await(arg0Value_, language);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state = this.state;
                // Stays null on the failing branch, since only the PGenerator case needs the
                // language.
                PythonLanguage language = null;
                if (arg0Value instanceof PGenerator) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    // The language is fetched before the state changes, so the bit is set only
                    // once everything the call needs is at hand.
                    language = PythonLanguage.get(this);
                    this.state = state = state | 0b1 /* add-active execute(PGenerator) */;
                    return CoroutineBuiltins.AwaitNode.await(arg0Value_, language);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    @GeneratedBy(CoroutineBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<CoroutineBuiltins.ReprNode> {

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<CoroutineBuiltins.ReprNode> getNodeClass() {
            return CoroutineBuiltins.ReprNode.class;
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
        public CoroutineBuiltins.ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static com.oracle.truffle.api.dsl.NodeFactory<CoroutineBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @com.oracle.truffle.api.dsl.NeverDefault
        public static CoroutineBuiltins.ReprNode create() {
            return new com.oracle.graal.python.builtins.objects.generator.CoroutineBuiltinsFactory.ReprNodeFactory.ReprNodeGen();
        }

        @GeneratedBy(CoroutineBuiltins.ReprNode.class)
        static final class ReprNodeGen extends CoroutineBuiltins.ReprNode {

            @CompilerDirectives.CompilationFinal private int state;
            /**
             * Formatting child used by repr. It is null until the first PGenerator arrives, then
             * set once.
             */
            @Node.Child private StringUtils.SimpleTruffleStringFormatNode formatNode;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state = this.state;
                if (state != 0 /* is-active execute(PGenerator) */ && (arg0Value instanceof PGenerator)) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    StringUtils.SimpleTruffleStringFormatNode formatNode_ = this.formatNode;
                    // As in GetFrame, a missing child sends the call to specialization instead of
                    // passing null to repr.
                    if (formatNode_ != null) {
                        return CoroutineBuiltins.ReprNode.repr(arg0Value_, formatNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * The declared TruffleString result is widened to Object when execute returns it.
             */
            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state = this.state;
                if (arg0Value instanceof PGenerator) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    // A SimpleTruffleStringFormatNode is created and adopted into this node's tree
                    // before it is stored or used.
                    StringUtils.SimpleTruffleStringFormatNode formatNode_ = this.insert((StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create()));
                    Objects.requireNonNull(formatNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the child's construction visible before formatNode and the
                    // state bit are written.
                    VarHandle.storeStoreFence();
                    this.formatNode = formatNode_;
                    // Setting the bit last means any thread that sees state != 0 also finds
                    // formatNode set.
                    this.state = state = state | 0b1 /* add-active execute(PGenerator) */;
                    return CoroutineBuiltins.ReprNode.repr(arg0Value_, formatNode_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }
}
