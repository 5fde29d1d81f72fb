/*
 * Supplies the node factories behind the native multiprocessing builtins: semaphore unlink,
 * spawning a context, thread id lookup and waiting, thread termination, pipes, fd write/read/close
 * and select. Each factory is a singleton that builds one node class, and getFactories hands out
 * all of them. Each node keeps a state_0_ bitmask of the argument-type cases it has already seen.
 * Its execute method checks those bits and the argument types, then calls the matching
 * implementation method directly. On a miss it discards compiled code, and executeAndSpecialize
 * sets the bit, creates any cached child nodes and makes the call. Arguments that match no case
 * raise UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.modules.multiprocessing;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.PosixModuleBuiltins;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.builtins.ListNodes;
import com.oracle.graal.python.nodes.builtins.ListNodesFactory;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntLossyNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntLossyNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(MultiprocessingGraalPyModuleBuiltins.class)
public final class MultiprocessingGraalPyModuleBuiltinsFactory {

    /**
     * Resolved once and shared by every write node. create(receiver) gives a library instance
     * specialized to one receiver, which the caller checks with accepts. getUncached(receiver)
     * gives one that works for any receiver but is slower, so it is only used behind a boundary.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Returns an immutable List.of with ten singleton factories, one per builtin node class, so
     * callers cannot add or remove entries. Each element is the same instance its getInstance
     * returns, so repeated calls hand back equal lists of identical factories.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(SemUnlinkFactory.getInstance(), SpawnContextNodeFactory.getInstance(),
                GetTidNodeFactory.getInstance(), WaitTidNodeFactory.getInstance(),
                TerminateThreadNodeFactory.getInstance(), PipeNodeFactory.getInstance(), WriteNodeFactory.getInstance(),
                ReadNodeFactory.getInstance(), CloseNodeFactory.getInstance(), SelectNodeFactory.getInstance());
    }

    /**
     * Factory for the one-argument semaphore-unlink builtin; its node takes no constructor
     * arguments and receives its single value already evaluated.
     */
    @GeneratedBy(MultiprocessingGraalPyModuleBuiltins.SemUnlink.class)
    static final class SemUnlinkFactory implements NodeFactory<MultiprocessingGraalPyModuleBuiltins.SemUnlink> {

        /**
         * The only instance; the private constructor below keeps callers from making more, so
         * identity comparisons between factories hold.
         */
        private static final SemUnlinkFactory SEM_UNLINK_FACTORY_INSTANCE = new SemUnlinkFactory();

        private SemUnlinkFactory() {
            // no-op
        }

        @Override
        public Class<MultiprocessingGraalPyModuleBuiltins.SemUnlink> getNodeClass() {
            return MultiprocessingGraalPyModuleBuiltins.SemUnlink.class;
        }

        /**
         * One Node entry means the node is executed with one value already computed by its caller,
         * matching execute(frame, arg0) on the node class.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class
                );
        }

        /**
         * One signature with an empty parameter list, which tells reflective callers that create()
         * takes nothing.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(
                        ))
                    ;
        }

        /**
         * Only an empty array is accepted: createNode() returns a fresh node, while createNode(x)
         * with any x throws IllegalArgumentException.
         */
        @Override
        public MultiprocessingGraalPyModuleBuiltins.SemUnlink createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MultiprocessingGraalPyModuleBuiltins.SemUnlink> getInstance() {
            return SEM_UNLINK_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MultiprocessingGraalPyModuleBuiltins.SemUnlink create() {
            return new SemUnlinkNodeGen();
        }

        /**
         * Accepts only a TruffleString and passes it to doit, along with the frame, this node as
         * inlining target and the inlined raise node used to report failures.
         */
        @GeneratedBy(MultiprocessingGraalPyModuleBuiltins.SemUnlink.class)
        static final class SemUnlinkNodeGen extends MultiprocessingGraalPyModuleBuiltins.SemUnlink {

            /**
             * Handle over state_0_. Bit 0 marks the TruffleString case as active, and
             * subUpdater(1, 1) lends bit 1 to the inlined raise node, so both live in one int
             * without a separate state field.
             */
            private static final InlineSupport.StateField STATE_0_SemUnlink_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined lazy raise node stores its one state bit in state_0_ and its child in
             * constructAndRaiseNode__field1_. Every call shares this single static instance
             * because all per-node data lives in this node's own fields.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, SemUnlinkNodeGen.STATE_0_SemUnlink_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private SemUnlinkNodeGen() {
            }

            /**
             * Fast path: bit 0 set and a TruffleString argument go straight to doit. Anything else
             * leaves compiled code and specializes, even if the bit is already set, so the type is
             * checked again there.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 1) != 0 && arg0Value instanceof TruffleString arg0Value_) {
                    Node inliningTarget__ = this;
                    return doit(frameValue, arg0Value_, inliningTarget__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                }
                // Must come before executeAndSpecialize writes state_0_. Compiled code folded the
                // old state as a constant and would otherwise keep running stale checks.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Sets bit 0 and stores the state before calling doit, so the next call takes the fast
             * path. A non-string argument, for example an Integer, throws
             * UnsupportedSpecializationException carrying that value.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof TruffleString arg0Value_) {
                    inliningTarget__ = this;
                    // The whole local copy is OR-ed and written back, so the inlined raise node's
                    // bit is kept as it was read.
                    state_0 |= 1;
                    state_0_ = state_0;
                    return doit(frameValue, arg0Value_, inliningTarget__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the spawn-context builtin. Its node reads three arguments itself through
     * ReadArgumentNode children instead of receiving them from its caller.
     */
    @GeneratedBy(MultiprocessingGraalPyModuleBuiltins.SpawnContextNode.class)
    static final class SpawnContextNodeFactory implements NodeFactory<MultiprocessingGraalPyModuleBuiltins.SpawnContextNode> {

        private static final SpawnContextNodeFactory SPAWN_CONTEXT_NODE_FACTORY_INSTANCE = new SpawnContextNodeFactory();

        private SpawnContextNodeFactory() {
            // no-op
        }

        @Override
        public Class<MultiprocessingGraalPyModuleBuiltins.SpawnContextNode> getNodeClass() {
            return MultiprocessingGraalPyModuleBuiltins.SpawnContextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three ReadArgumentNode entries: the node evaluates three frame-reading children in
            // order before it dispatches.
            return List.of(
                    ReadArgumentNode.class,
                    ReadArgumentNode.class,
                    ReadArgumentNode.class
                );
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(
                        ReadArgumentNode[].class))
                    ;
        }

        /**
         * Accepts exactly one argument, either null or a ReadArgumentNode[]. Any other count or
         * type, such as two arrays, throws IllegalArgumentException.
         */
        @Override
        public MultiprocessingGraalPyModuleBuiltins.SpawnContextNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MultiprocessingGraalPyModuleBuiltins.SpawnContextNode> getInstance() {
            return SPAWN_CONTEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MultiprocessingGraalPyModuleBuiltins.SpawnContextNode create(ReadArgumentNode[] arguments) {
            return new SpawnContextNodeGen(arguments);
        }

        @GeneratedBy(MultiprocessingGraalPyModuleBuiltins.SpawnContextNode.class)
        static final class SpawnContextNodeGen extends MultiprocessingGraalPyModuleBuiltins.SpawnContextNode {

            private static final InlineSupport.StateField STATE_0_SpawnContextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The exact int cast keeps its 14 state bits in state_0_ starting at bit 1, leaving
             * bit 0 as the spawn-case flag. Its static instance is shared because the state lives
             * in this node.
             */
            private static final CastToJavaIntExactNode INLINED_CAST_TO_JAVA_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, SpawnContextNodeGen.STATE_0_SpawnContextNode_UPDATER.subUpdater(1, 14)));

            /**
             * Frame readers for the three call arguments: two integers and a list, in the order
             * they are evaluated.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Sequence item reader created on the first spawn call and reused afterwards. null
             * means the spawn case has not yet been specialized.
             */
            @Node.Child private SequenceStorageNodes.GetItemNode getItem_;

            /**
             * Slots missing from the array become null; for example, a two-element array leaves
             * arguments2_ null. A null array leaves all three null.
             */
            private SpawnContextNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            /**
             * All three readers run before any type check, so their side effects happen on every
             * call. Dispatch to spawn then requires bit 0, two boxed Integers, a PList and an
             * installed getItem_.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                if ((state_0 & 1) != 0 && arguments0Value_ instanceof Integer) {
                    int arguments0Value__ = (Integer) arguments0Value_;
                    if (arguments1Value_ instanceof Integer) {
                        int arguments1Value__ = (Integer) arguments1Value_;
                        if (arguments2Value_ instanceof PList arguments2Value__) {
                            SequenceStorageNodes.GetItemNode getItem__ = this.getItem_;
                            // Guards against a state bit seen before the item reader it depends on
                            // has been stored; in that case the call re-specializes instead of
                            // using null.
                            if (getItem__ != null) {
                                Node inliningTarget__ = this;
                                return spawn(arguments0Value__, arguments1Value__, arguments2Value__, inliningTarget__, getItem__, INLINED_CAST_TO_JAVA_INT_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Returns long because spawn's result type is known here; the boxed value flows back
             * through execute's Object return. Only (Integer, Integer, PList) is handled; any
             * other combination throws.
             */
            private long executeAndSpecialize(Object arguments0Value, Object arguments1Value,
                    Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof Integer) {
                    int arguments0Value_ = (Integer) arguments0Value;
                    if (arguments1Value instanceof Integer) {
                        int arguments1Value_ = (Integer) arguments1Value;
                        if (arguments2Value instanceof PList arguments2Value_) {
                            inliningTarget__ = this;
                            // insert adopts the new node as a child of this node, so it sits in
                            // the node tree and reports this node as its parent.
                            SequenceStorageNodes.GetItemNode getItem__ = this.insert(SequenceStorageNodes.GetItemNode.create());
                            // Enforces the never-default rule: because getItem_ == null means
                            // "uninitialized", a null cache would be indistinguishable from an
                            // unspecialized node.
                            Objects.requireNonNull(getItem__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Makes the fully built child visible before the field write that
                            // publishes it, so another thread that sees a non-null getItem_ also
                            // sees the child's initialized state.
                            VarHandle.storeStoreFence();
                            this.getItem_ = getItem__;
                            state_0 |= 1;
                            state_0_ = state_0;
                            return spawn(arguments0Value_, arguments1Value_, arguments2Value_, inliningTarget__, getItem__, INLINED_CAST_TO_JAVA_INT_NODE_);
                        }
                    }
                }
                // Passing the three reader nodes lets the exception tell which child produced each
                // rejected value, such as a tuple in place of the list.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }
    }

    /**
     * Factory for the thread-id builtin, which reads no arguments; its empty execution signature
     * reflects that.
     */
    @GeneratedBy(MultiprocessingGraalPyModuleBuiltins.GetTidNode.class)
    static final class GetTidNodeFactory implements NodeFactory<MultiprocessingGraalPyModuleBuiltins.GetTidNode> {

        private static final GetTidNodeFactory GET_TID_NODE_FACTORY_INSTANCE = new GetTidNodeFactory();

        private GetTidNodeFactory() {
            // no-op
        }

        @Override
        public Class<MultiprocessingGraalPyModuleBuiltins.GetTidNode> getNodeClass() {
            return MultiprocessingGraalPyModuleBuiltins.GetTidNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    );
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Still declares a reader-array constructor signature, so createNode must receive one
            // (possibly null) array even though the node ignores it.
            return List.of(
                    List.of(
                        ReadArgumentNode[].class))
                    ;
        }

        @Override
        public MultiprocessingGraalPyModuleBuiltins.GetTidNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MultiprocessingGraalPyModuleBuiltins.GetTidNode> getInstance() {
            return GET_TID_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MultiprocessingGraalPyModuleBuiltins.GetTidNode create(ReadArgumentNode[] arguments) {
            return new GetTidNodeGen(arguments);
        }

        /**
         * Has no state and no cached children; there is nothing to specialize because the builtin
         * takes no arguments.
         */
        @GeneratedBy(MultiprocessingGraalPyModuleBuiltins.GetTidNode.class)
        static final class GetTidNodeGen extends MultiprocessingGraalPyModuleBuiltins.GetTidNode {

            /**
             * The reader array is accepted but ignored, since no argument is read.
             */
            private GetTidNodeGen(ReadArgumentNode[] arguments) {
            }

            /**
             * Every call goes directly to getTid with this node as inlining target, with no type
             * checks and no transfer to the interpreter.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                Node inliningTarget__ = this;
                return getTid(inliningTarget__);
            }

        }
    }

    /**
     * Factory for the thread-wait builtin, whose node receives two already-evaluated arguments.
     */
    @GeneratedBy(MultiprocessingGraalPyModuleBuiltins.WaitTidNode.class)
    static final class WaitTidNodeFactory implements NodeFactory<MultiprocessingGraalPyModuleBuiltins.WaitTidNode> {

        private static final WaitTidNodeFactory WAIT_TID_NODE_FACTORY_INSTANCE = new WaitTidNodeFactory();

        private WaitTidNodeFactory() {
            // no-op
        }

        @Override
        public Class<MultiprocessingGraalPyModuleBuiltins.WaitTidNode> getNodeClass() {
            return MultiprocessingGraalPyModuleBuiltins.WaitTidNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class,
                    Node.class
                );
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(
                        ))
                    ;
        }

        @Override
        public MultiprocessingGraalPyModuleBuiltins.WaitTidNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MultiprocessingGraalPyModuleBuiltins.WaitTidNode> getInstance() {
            return WAIT_TID_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MultiprocessingGraalPyModuleBuiltins.WaitTidNode create() {
            // Returns a new, unspecialized node that starts with state 0 and therefore takes the
            // slow path on its first call.
            return new WaitTidNodeGen();
        }

        @GeneratedBy(MultiprocessingGraalPyModuleBuiltins.WaitTidNode.class)
        static final class WaitTidNodeGen extends MultiprocessingGraalPyModuleBuiltins.WaitTidNode {

            /**
             * A single case, so any nonzero value means the (Long, Integer) case has been taken
             * once.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private WaitTidNodeGen() {
            }

            /**
             * The argument order matters: the first value must be a boxed Long and the second a
             * boxed Integer. For example, (5L, 0) dispatches, while (5, 0) with an Integer first
             * reaches executeAndSpecialize and throws.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0Value instanceof Long) {
                    long arg0Value_ = (Long) arg0Value;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (Integer) arg1Value;
                        // The language is looked up on each call from this node rather than stored
                        // in a field.
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return waittid(arg0Value_, arg1Value_, language__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Same type test as the fast path. When it matches it records bit 1 and calls waittid;
             * otherwise it throws with both values.
             */
            private PTuple executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                if (arg0Value instanceof Long) {
                    long arg0Value_ = (Long) arg0Value;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (Integer) arg1Value;
                        language__ = PythonLanguage.get(this);
                        state_0 |= 1;
                        state_0_ = state_0;
                        return waittid(arg0Value_, arg1Value_, language__);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Factory for the thread-terminate builtin; its node receives two evaluated arguments.
     */
    @GeneratedBy(MultiprocessingGraalPyModuleBuiltins.TerminateThreadNode.class)
    static final class TerminateThreadNodeFactory implements NodeFactory<MultiprocessingGraalPyModuleBuiltins.TerminateThreadNode> {

        private static final TerminateThreadNodeFactory TERMINATE_THREAD_NODE_FACTORY_INSTANCE = new TerminateThreadNodeFactory();

        private TerminateThreadNodeFactory() {
            // no-op
        }

        @Override
        public Class<MultiprocessingGraalPyModuleBuiltins.TerminateThreadNode> getNodeClass() {
            return MultiprocessingGraalPyModuleBuiltins.TerminateThreadNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class,
                    Node.class
                );
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(
                        ))
                    ;
        }

        @Override
        public MultiprocessingGraalPyModuleBuiltins.TerminateThreadNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MultiprocessingGraalPyModuleBuiltins.TerminateThreadNode> getInstance() {
            return TERMINATE_THREAD_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MultiprocessingGraalPyModuleBuiltins.TerminateThreadNode create() {
            return new TerminateThreadNodeGen();
        }

        @GeneratedBy(MultiprocessingGraalPyModuleBuiltins.TerminateThreadNode.class)
        static final class TerminateThreadNodeGen extends MultiprocessingGraalPyModuleBuiltins.TerminateThreadNode {

            /**
             * One bit for the only case, (Long, PInt).
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private TerminateThreadNodeGen() {
            }

            /**
             * The second argument must be a PInt object. A plain boxed Integer does not match here
             * and, with no other case, ends in UnsupportedSpecializationException.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0Value instanceof Long) {
                    long arg0Value_ = (Long) arg0Value;
                    if (arg1Value instanceof PInt arg1Value_) {
                        return terminate(arg0Value_, arg1Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Records the case and calls terminate. Its return type is Object because terminate's
             * result is passed through unchanged.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof Long) {
                    long arg0Value_ = (Long) arg0Value;
                    if (arg1Value instanceof PInt arg1Value_) {
                        state_0 |= 1;
                        state_0_ = state_0;
                        return terminate(arg0Value_, arg1Value_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Factory for the pipe builtin, which takes no call arguments.
     */
    @GeneratedBy(MultiprocessingGraalPyModuleBuiltins.PipeNode.class)
    static final class PipeNodeFactory implements NodeFactory<MultiprocessingGraalPyModuleBuiltins.PipeNode> {

        private static final PipeNodeFactory PIPE_NODE_FACTORY_INSTANCE = new PipeNodeFactory();

        private PipeNodeFactory() {
            // no-op
        }

        @Override
        public Class<MultiprocessingGraalPyModuleBuiltins.PipeNode> getNodeClass() {
            return MultiprocessingGraalPyModuleBuiltins.PipeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    );
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(
                        ReadArgumentNode[].class))
                    ;
        }

        @Override
        public MultiprocessingGraalPyModuleBuiltins.PipeNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MultiprocessingGraalPyModuleBuiltins.PipeNode> getInstance() {
            return PIPE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MultiprocessingGraalPyModuleBuiltins.PipeNode create(ReadArgumentNode[] arguments) {
            return new PipeNodeGen(arguments);
        }

        @GeneratedBy(MultiprocessingGraalPyModuleBuiltins.PipeNode.class)
        static final class PipeNodeGen extends MultiprocessingGraalPyModuleBuiltins.PipeNode {

            /**
             * Set to 1 once the only case has run and gil_ has been installed.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Child node obtained from GilNode.create and passed to pipe on every call; null
             * before the first call.
             */
            @Node.Child private GilNode gil_;

            private PipeNodeGen(ReadArgumentNode[] arguments) {
            }

            /**
             * Both the state bit and a non-null gil_ are required. A set bit with a null gil_
             * cannot pass and falls back to specialization.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    GilNode gil__ = this.gil_;
                    if (gil__ != null) {
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return pipe(gil__, language__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize();
            }

            /**
             * Has no argument checks, so it never throws UnsupportedSpecializationException. It
             * installs the GilNode, fenced before it is published, and then records the case.
             */
            private PTuple executeAndSpecialize() {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                GilNode gil__ = this.insert(GilNode.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.gil_ = gil__;
                language__ = PythonLanguage.get(this);
                state_0 |= 1;
                state_0_ = state_0;
                return pipe(gil__, language__);
            }

        }
    }

    /**
     * Factory for the fd-write builtin. It is public along with its node class, so code outside
     * this package can create write nodes directly.
     */
    @GeneratedBy(MultiprocessingGraalPyModuleBuiltins.WriteNode.class)
    public static final class WriteNodeFactory implements NodeFactory<MultiprocessingGraalPyModuleBuiltins.WriteNode> {

        private static final WriteNodeFactory WRITE_NODE_FACTORY_INSTANCE = new WriteNodeFactory();

        private WriteNodeFactory() {
            // no-op
        }

        @Override
        public Class<MultiprocessingGraalPyModuleBuiltins.WriteNode> getNodeClass() {
            return MultiprocessingGraalPyModuleBuiltins.WriteNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class,
                    Node.class
                );
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(
                        ))
                    ;
        }

        @Override
        public MultiprocessingGraalPyModuleBuiltins.WriteNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MultiprocessingGraalPyModuleBuiltins.WriteNode> getInstance() {
            return WRITE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MultiprocessingGraalPyModuleBuiltins.WriteNode create() {
            // Fresh node with empty caches and no shared GilNode; these are filled in on its first
            // write.
            return new WriteNodeGen();
        }

        @GeneratedBy(MultiprocessingGraalPyModuleBuiltins.WriteNode.class)
        public static final class WriteNodeGen extends MultiprocessingGraalPyModuleBuiltins.WriteNode {

            /**
             * Atomic handles used during specialization to read the two cache fields with volatile
             * semantics and to replace them by compare-and-set.
             */
            static final InlineSupport.ReferenceField<Write0Data> WRITE0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "write0_cache", Write0Data.class);
            static final InlineSupport.ReferenceField<Write2Data> WRITE2_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "write2_cache", Write2Data.class);

            /**
             * Bits: 0b1 int fd with cached library, 0b10 int fd with uncached library, 0b100 long
             * fd with cached library, 0b1000 long fd with uncached library. For each fd type,
             * setting the uncached bit clears the cached one.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * A single GilNode shared by all four cases. It is created by whichever case runs
             * first and never replaced.
             */
            @Node.Child private GilNode gil;
            /**
             * Holder for the int-fd cached buffer library. It is null before that case runs and
             * again after the node switches to the uncached library.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Write0Data write0_cache;
            @Node.Child @InlineSupport.UnsafeAccessedField private Write2Data write2_cache;

            private WriteNodeGen() {
            }

            /**
             * The PBytes check comes first. Then int fds try the cached library and fall back to
             * uncached, followed by long fds in the same order. A bytes object the cached library
             * rejects falls through to specialization.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg1Value instanceof PBytes arg1Value_) {
                    if ((state_0 & 0b11) != 0 && arg0Value instanceof Integer) {
                        int arg0Value_ = (Integer) arg0Value;
                        if ((state_0 & 0b1) != 0) {
                            Write0Data s0_ = this.write0_cache;
                            if (s0_ != null) {
                                GilNode gil_ = this.gil;
                                // accepts ties the cached library to the kind of receiver it was
                                // created for; using it on another receiver is not allowed.
                                if (gil_ != null && s0_.bufferLib_.accepts(arg1Value_)) {
                                    return doWrite(arg0Value_, arg1Value_, s0_.bufferLib_, gil_);
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0) {
                            GilNode gil_ = this.gil;
                            if (gil_ != null) {
                                // The uncached library is only called inside write1Boundary, which
                                // keeps it out of compiled code.
                                return write1Boundary(state_0, arg0Value_, arg1Value_, gil_);
                            }
                        }
                    }
                    if ((state_0 & 0b1100) != 0 && arg0Value instanceof Long) {
                        long arg0Value_ = (Long) arg0Value;
                        if ((state_0 & 0b100) != 0) {
                            Write2Data s2_ = this.write2_cache;
                            if (s2_ != null) {
                                GilNode gil_1 = this.gil;
                                if (gil_1 != null && s2_.bufferLib_.accepts(arg1Value_)) {
                                    return doWrite(arg0Value_, arg1Value_, s2_.bufferLib_, gil_1);
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0) {
                            GilNode gil_1 = this.gil;
                            if (gil_1 != null) {
                                return write3Boundary(state_0, arg0Value_, arg1Value_, gil_1);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            @CompilerDirectives.TruffleBoundary
            private Object write1Boundary(int state_0, int arg0Value_, PBytes arg1Value_, GilNode gil_) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    // A fresh uncached lookup on each call; it needs no accepts check because
                    // uncached instances handle any receiver.
                    PythonBufferAccessLibrary bufferLib__ = MultiprocessingGraalPyModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg1Value_);
                    return doWrite(arg0Value_, arg1Value_, bufferLib__, gil_);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Long-fd twin of write1Boundary, with the same boundary and encapsulating-node
             * handling; the state argument is not used.
             */
            @CompilerDirectives.TruffleBoundary
            private Object write3Boundary(int state_0, long arg0Value_, PBytes arg1Value_, GilNode gil_1) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    PythonBufferAccessLibrary bufferLib__1 = MultiprocessingGraalPyModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg1Value_);
                    return doWrite(arg0Value_, arg1Value_, bufferLib__1, gil_1);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Int and long fds each try a single cached library entry first. If an existing entry
             * rejects the bytes, that fd type switches permanently to the uncached library and
             * drops its cache.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg1Value instanceof PBytes arg1Value_) {
                    if (arg0Value instanceof Integer) {
                        int arg0Value_ = (Integer) arg0Value;
                        // Skipped once the uncached int case is active, so the node never goes
                        // back to a cached library for int fds.
                        if ((state_0 & 0b10) == 0) {
                            while (true) {
                                // Counts cache entries that failed to match. The limit is one
                                // entry, so one mismatch is enough to send the call to the
                                // uncached path.
                                int count0_ = 0;
                                // A volatile read, so an entry published by another thread's
                                // compare-and-set is seen complete.
                                Write0Data s0_ = WRITE0_CACHE_UPDATER.getVolatile(this);
                                Write0Data s0_original = s0_;
                                if (s0_ != null) {
                                    GilNode gil_ = this.gil;
                                    // A missing shared GilNode or a rejected bytes object counts
                                    // as a miss. For example, after caching for one bytes kind, a
                                    // receiver the library refuses sets count0_ to 1.
                                    if (gil_ == null || !s0_.bufferLib_.accepts(arg1Value_)) {
                                        count0_++;
                                        s0_ = null;
                                    }
                                }
                                // An entry is built only when none exists: on the first int write
                                // s0_ is null and count0_ is 0. After a miss count0_ is 1, so no
                                // second entry is made.
                                if (s0_ == null && count0_ < 1) {
                                    s0_ = this.insert(new Write0Data());
                                    // The library is created for this exact bytes object and
                                    // adopted under the holder node, so accepts checks against
                                    // this receiver's kind later.
                                    PythonBufferAccessLibrary bufferLib__ = s0_.insert(MultiprocessingGraalPyModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg1Value_));
                                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferLib_ = bufferLib__;
                                    GilNode gil__shared = this.gil;
                                    GilNode gil_;
                                    if (gil__shared != null) {
                                        gil_ = gil__shared;
                                    } else {
                                        // When no shared GilNode exists yet, one is created here
                                        // and then stored as the node's shared gil, so the
                                        // uncached and long cases reuse it.
                                        gil_ = s0_.insert(GilNode.create());
                                        if (gil_ == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (this.gil == null) {
                                        this.gil = gil_;
                                    }
                                    // Publishes the entry only if the field still holds the value
                                    // read at the top of the loop. If another thread changed it in
                                    // the meantime, this entry is dropped and the loop starts
                                    // again.
                                    if (!WRITE0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    // Set only after a successful publish, so the fast path never
                                    // sees bit 0b1 without a cache entry.
                                    state_0 |= 0b1;
                                    state_0_ = state_0;
                                }
                                // s0_ is non-null here if an existing entry accepted the bytes or
                                // a new one was just published. A rejected entry leaves it null,
                                // and break leads to the uncached fallback.
                                if (s0_ != null) {
                                    return doWrite(arg0Value_, arg1Value_, s0_.bufferLib_, this.gil);
                                }
                                break;
                            }
                        }
                        // The cached library did not accept the bytes object: switch to the uncached library.
                        PythonBufferAccessLibrary bufferLib__ = null;
                        // The encapsulating node is set before the uncached lookup, so errors from
                        // the library or from doWrite are reported against this node; finally
                        // restores it.
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(this);
                        try {
                            bufferLib__ = MultiprocessingGraalPyModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg1Value_);
                            GilNode gil__shared = this.gil;
                            GilNode gil_;
                            if (gil__shared != null) {
                                gil_ = gil__shared;
                            } else {
                                gil_ = this.insert(GilNode.create());
                                if (gil_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.gil == null) {
                                // Fence before publishing so other threads never see a partly
                                // built GilNode through the shared field.
                                VarHandle.storeStoreFence();
                                this.gil = gil_;
                            }
                            // Drops the cached entry and replaces bit 0b1 with 0b10, so later int
                            // writes skip the cached attempt and go straight to the boundary
                            // method.
                            this.write0_cache = null;
                            state_0 &= ~0b1;
                            state_0 |= 0b10;
                            state_0_ = state_0;
                            return doWrite(arg0Value_, arg1Value_, bufferLib__, gil_);
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                    // Long fds repeat the int logic with write2_cache and bits 0b100 and 0b1000.
                    // Only the GilNode is shared between the two fd types.
                    if (arg0Value instanceof Long) {
                        long arg0Value_ = (Long) arg0Value;
                        // Skipped once the uncached long case is active; a long fd never returns
                        // to a cached library.
                        if ((state_0 & 0b1000) == 0) {
                            while (true) {
                                int count2_ = 0;
                                Write2Data s2_ = WRITE2_CACHE_UPDATER.getVolatile(this);
                                Write2Data s2_original = s2_;
                                if (s2_ != null) {
                                    GilNode gil_1 = this.gil;
                                    // Same miss rule as the int case: a missing shared gil or a
                                    // library that rejects the bytes counts as one miss, which
                                    // hits the limit.
                                    if (gil_1 == null || !s2_.bufferLib_.accepts(arg1Value_)) {
                                        count2_++;
                                        s2_ = null;
                                    }
                                }
                                // Built only when no entry exists and nothing has missed yet; for
                                // example, on the first long-fd write.
                                if (s2_ == null && count2_ < 1) {
                                    s2_ = this.insert(new Write2Data());
                                    PythonBufferAccessLibrary bufferLib_1 = s2_.insert(MultiprocessingGraalPyModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg1Value_));
                                    Objects.requireNonNull(bufferLib_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s2_.bufferLib_ = bufferLib_1;
                                    GilNode gil_1_shared = this.gil;
                                    GilNode gil_1;
                                    if (gil_1_shared != null) {
                                        gil_1 = gil_1_shared;
                                    } else {
                                        gil_1 = s2_.insert(GilNode.create());
                                        if (gil_1 == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (this.gil == null) {
                                        this.gil = gil_1;
                                    }
                                    // Retries from a fresh volatile read if another thread changed
                                    // write2_cache between the read and this compare-and-set.
                                    if (!WRITE2_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                        continue;
                                    }
                                    state_0 |= 0b100;
                                    state_0_ = state_0;
                                }
                                // Uses this.gil, which was set just before the entry was published
                                // or earlier by another case.
                                if (s2_ != null) {
                                    return doWrite(arg0Value_, arg1Value_, s2_.bufferLib_, this.gil);
                                }
                                break;
                            }
                        }
                        PythonBufferAccessLibrary bufferLib_1 = null;
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(this);
                        try {
                            // Uncached lookup for the long-fd fallback; it handles any bytes
                            // receiver without an accepts check.
                            bufferLib_1 = MultiprocessingGraalPyModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg1Value_);
                            GilNode gil_1_shared = this.gil;
                            GilNode gil_1;
                            if (gil_1_shared != null) {
                                gil_1 = gil_1_shared;
                            } else {
                                gil_1 = this.insert(GilNode.create());
                                if (gil_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.gil == null) {
                                VarHandle.storeStoreFence();
                                this.gil = gil_1;
                            }
                            // Clears the long cache and moves from bit 0b100 to 0b1000, so all
                            // later long-fd writes use the boundary method.
                            this.write2_cache = null;
                            state_0 &= ~0b100;
                            state_0 |= 0b1000;
                            state_0_ = state_0;
                            return doWrite(arg0Value_, arg1Value_, bufferLib_1, gil_1);
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                }
                // Reached when the data is not a PBytes, or the fd is neither an Integer nor a
                // Long; for example, a str as the data.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            @GeneratedBy(MultiprocessingGraalPyModuleBuiltins.WriteNode.class)
            @DenyReplace
            private static final class Write0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Library created for the first bytes receiver of an int-fd write; it is valid
                 * only for receivers it accepts.
                 */
                @Node.Child PythonBufferAccessLibrary bufferLib_;

                Write0Data() {
                }

            }

            /**
             * Same holder role for the long-fd cache, published through write2_cache.
             */
            @GeneratedBy(MultiprocessingGraalPyModuleBuiltins.WriteNode.class)
            @DenyReplace
            private static final class Write2Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Cached library for long-fd writes, checked with accepts before each use.
                 */
                @Node.Child PythonBufferAccessLibrary bufferLib_;

                Write2Data() {
                }

            }
        }
    }

    /**
     * Factory for the fd-read builtin. It is public with its node class and receives two evaluated
     * arguments.
     */
    @GeneratedBy(MultiprocessingGraalPyModuleBuiltins.ReadNode.class)
    public static final class ReadNodeFactory implements NodeFactory<MultiprocessingGraalPyModuleBuiltins.ReadNode> {

        private static final ReadNodeFactory READ_NODE_FACTORY_INSTANCE = new ReadNodeFactory();

        private ReadNodeFactory() {
            // no-op
        }

        @Override
        public Class<MultiprocessingGraalPyModuleBuiltins.ReadNode> getNodeClass() {
            return MultiprocessingGraalPyModuleBuiltins.ReadNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class,
                    Node.class
                );
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(
                        ))
                    ;
        }

        @Override
        public MultiprocessingGraalPyModuleBuiltins.ReadNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MultiprocessingGraalPyModuleBuiltins.ReadNode> getInstance() {
            return READ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MultiprocessingGraalPyModuleBuiltins.ReadNode create() {
            return new ReadNodeGen();
        }

        @GeneratedBy(MultiprocessingGraalPyModuleBuiltins.ReadNode.class)
        public static final class ReadNodeGen extends MultiprocessingGraalPyModuleBuiltins.ReadNode {

            /**
             * Bit 0b1 means an int fd was seen and 0b10 a long fd; both may be set at once.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * A single GilNode shared by both fd cases and created by whichever runs first.
             */
            @Node.Child private GilNode gil;

            private ReadNodeGen() {
            }

            /**
             * Only the fd's type is checked. The second argument is passed to doReadInt or
             * doReadLong untyped, so checking it is left to those methods.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 && arg0Value instanceof Integer) {
                        int arg0Value_ = (Integer) arg0Value;
                        GilNode gil_ = this.gil;
                        if (gil_ != null) {
                            // The language is looked up from this node on every call and passed in
                            // along with the shared gil.
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return doReadInt(arg0Value_, arg1Value, language__, gil_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 && arg0Value instanceof Long) {
                        long arg0Value_ = (Long) arg0Value;
                        GilNode gil_1 = this.gil;
                        if (gil_1 != null) {
                            PythonLanguage language__1 = PythonLanguage.get(this);
                            return doReadLong(arg0Value_, arg1Value, language__1, gil_1);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Integer is tested before Long, and the bits accumulate: a call with an Integer fd
             * and later one with a Long fd leave state 0b11, and both stay on the fast path.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                if (arg0Value instanceof Integer) {
                    int arg0Value_ = (Integer) arg0Value;
                    language__ = PythonLanguage.get(this);
                    GilNode gil__shared = this.gil;
                    GilNode gil_;
                    if (gil__shared != null) {
                        gil_ = gil__shared;
                    } else {
                        gil_ = this.insert(GilNode.create());
                        if (gil_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Only the first case to run publishes the GilNode; the other finds it already
                    // set and reuses it.
                    if (this.gil == null) {
                        VarHandle.storeStoreFence();
                        this.gil = gil_;
                    }
                    state_0 |= 0b1;
                    state_0_ = state_0;
                    return doReadInt(arg0Value_, arg1Value, language__, gil_);
                }
                PythonLanguage language__1 = null;
                if (arg0Value instanceof Long) {
                    long arg0Value_ = (Long) arg0Value;
                    language__1 = PythonLanguage.get(this);
                    GilNode gil_1_shared = this.gil;
                    GilNode gil_1;
                    if (gil_1_shared != null) {
                        gil_1 = gil_1_shared;
                    } else {
                        gil_1 = this.insert(GilNode.create());
                        if (gil_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.gil == null) {
                        VarHandle.storeStoreFence();
                        this.gil = gil_1;
                    }
                    // OR-ed into the state so an earlier int-fd bit is kept.
                    state_0 |= 0b10;
                    state_0_ = state_0;
                    return doReadLong(arg0Value_, arg1Value, language__1, gil_1);
                }
                // Thrown when the fd is neither an Integer nor a Long, for example a float; the
                // second argument has no effect on this.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Factory for the fd-close builtin; its public node receives one evaluated argument.
     */
    @GeneratedBy(MultiprocessingGraalPyModuleBuiltins.CloseNode.class)
    public static final class CloseNodeFactory implements NodeFactory<MultiprocessingGraalPyModuleBuiltins.CloseNode> {

        private static final CloseNodeFactory CLOSE_NODE_FACTORY_INSTANCE = new CloseNodeFactory();

        private CloseNodeFactory() {
            // no-op
        }

        @Override
        public Class<MultiprocessingGraalPyModuleBuiltins.CloseNode> getNodeClass() {
            return MultiprocessingGraalPyModuleBuiltins.CloseNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class
                );
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(
                        ))
                    ;
        }

        @Override
        public MultiprocessingGraalPyModuleBuiltins.CloseNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MultiprocessingGraalPyModuleBuiltins.CloseNode> getInstance() {
            return CLOSE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MultiprocessingGraalPyModuleBuiltins.CloseNode create() {
            return new CloseNodeGen();
        }

        @GeneratedBy(MultiprocessingGraalPyModuleBuiltins.CloseNode.class)
        public static final class CloseNodeGen extends MultiprocessingGraalPyModuleBuiltins.CloseNode {

            /**
             * Bit 0b1 means an int fd and 0b10 a long fd. Bits are only ever added, never cleared.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private CloseNodeGen() {
            }

            /**
             * No cached children, so either fd type goes straight to close once its bit is set.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 && arg0Value instanceof Integer) {
                        int arg0Value_ = (Integer) arg0Value;
                        return close(arg0Value_);
                    }
                    if ((state_0 & 0b10) != 0 && arg0Value instanceof Long) {
                        long arg0Value_ = (Long) arg0Value;
                        return close(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Integer is checked before Long. For example, closing an Integer fd and then a Long
             * fd leaves state 0b11; any other type throws.
             */
            private PNone executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof Integer) {
                    int arg0Value_ = (Integer) arg0Value;
                    state_0 |= 0b1;
                    state_0_ = state_0;
                    return close(arg0Value_);
                }
                if (arg0Value instanceof Long) {
                    long arg0Value_ = (Long) arg0Value;
                    state_0 |= 0b10;
                    state_0_ = state_0;
                    return close(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the select builtin, whose node reads its four arguments through ReadArgumentNode
     * children.
     */
    @GeneratedBy(MultiprocessingGraalPyModuleBuiltins.SelectNode.class)
    static final class SelectNodeFactory implements NodeFactory<MultiprocessingGraalPyModuleBuiltins.SelectNode> {

        private static final SelectNodeFactory SELECT_NODE_FACTORY_INSTANCE = new SelectNodeFactory();

        private SelectNodeFactory() {
            // no-op
        }

        @Override
        public Class<MultiprocessingGraalPyModuleBuiltins.SelectNode> getNodeClass() {
            return MultiprocessingGraalPyModuleBuiltins.SelectNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    ReadArgumentNode.class,
                    ReadArgumentNode.class,
                    ReadArgumentNode.class,
                    ReadArgumentNode.class
                );
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(
                        ReadArgumentNode[].class))
                    ;
        }

        @Override
        public MultiprocessingGraalPyModuleBuiltins.SelectNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MultiprocessingGraalPyModuleBuiltins.SelectNode> getInstance() {
            return SELECT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MultiprocessingGraalPyModuleBuiltins.SelectNode create(ReadArgumentNode[] arguments) {
            return new SelectNodeGen(arguments);
        }

        /**
         * Has a single generic case that accepts any four values and hands them to doGeneric
         * together with many inlined helper nodes. Their state is packed into three ints.
         */
        @GeneratedBy(MultiprocessingGraalPyModuleBuiltins.SelectNode.class)
        static final class SelectNodeGen extends MultiprocessingGraalPyModuleBuiltins.SelectNode {

            /**
             * state_0_ layout: bit 0 is the doGeneric flag, bits 1–13 the size node, 14–17 item
             * access, 18–28 the lossy int cast, 29–30 list construction and bit 31 the raise node.
             * All 32 bits are in use.
             */
            private static final InlineSupport.StateField STATE_0_SelectNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined size node keeps its state in state_0_ and its children in
             * sizeNode__field1_ through field5_. One static instance serves every select node.
             */
            private static final PyObjectSizeNode INLINED_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, SelectNodeGen.STATE_0_SelectNode_UPDATER.subUpdater(1, 13), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field5_", Node.class)));
            private static final PyObjectGetItem INLINED_GET_ITEM_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, SelectNodeGen.STATE_0_SelectNode_UPDATER.subUpdater(14, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field4_", Node.class)));
            /**
             * A second state word, needed because state_0_ is full; only the object-array node
             * uses it, with 26 bits starting at 0.
             */
            private static final InlineSupport.StateField STATE_1_SelectNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final SequenceNodes.GetObjectArrayNode INLINED_GET_OBJECT_ARRAY_NODE_ = SequenceNodesFactory.GetObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetObjectArrayNode.class, SelectNodeGen.STATE_1_SelectNode_UPDATER.subUpdater(0, 26), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode__field4_", Node.class)));
            /**
             * The list constructor uses only bits 29–30 of state_0_, which lie between the lossy
             * cast and the raise node.
             */
            private static final ListNodes.FastConstructListNode INLINED_CONSTRUCT_LIST_NODE_ = ListNodesFactory.FastConstructListNodeGen.inline(InlineSupport.InlineTarget.create(ListNodes.FastConstructListNode.class, SelectNodeGen.STATE_0_SelectNode_UPDATER.subUpdater(29, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructListNode__field1_", Node.class)));
            private static final CastToJavaIntLossyNode INLINED_CAST_TO_JAVA_ = CastToJavaIntLossyNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntLossyNode.class, SelectNodeGen.STATE_0_SelectNode_UPDATER.subUpdater(18, 11)));
            /**
             * A third word whose 16 low bits hold the double cast's state.
             */
            private static final InlineSupport.StateField STATE_2_SelectNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            private static final CastToJavaDoubleNode INLINED_CAST_TO_DOUBLE_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, SelectNodeGen.STATE_2_SelectNode_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToDouble__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToDouble__field2_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, SelectNodeGen.STATE_0_SelectNode_UPDATER.subUpdater(31, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            /**
             * Frame readers for the four select arguments; all four are evaluated on every call.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            @Node.Child private ReadArgumentNode arguments3_;
            /**
             * Shared by this node's own flag and five inlined helpers, so any write must keep the
             * other bits. That is why it is always OR-ed into a fresh copy.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            /**
             * Converts the collected values to fds; created once on the first call and reused
             * afterwards.
             */
            @Node.Child private PosixModuleBuiltins.FileDescriptorConversionNode fdConvertor_;
            /**
             * Child slots owned by the inlined size node through its reference-field handles; this
             * node never reads them directly.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field5_;
            /**
             * Child slots for the inlined item access node.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field4_;
            /**
             * Child slots for the inlined object-array node, whose state sits in state_1_.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getObjectArrayNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getObjectArrayNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getObjectArrayNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getObjectArrayNode__field4_;
            /**
             * Child slot for the inlined list constructor.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructListNode__field1_;
            /**
             * Child slots for the inlined double cast, whose state sits in state_2_.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToDouble__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToDouble__field2_;
            /**
             * GilNode passed to doGeneric; non-null once the node has specialized.
             */
            @Node.Child private GilNode gil_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            /**
             * Slots missing from the array stay null; for example, a three-element array leaves
             * arguments3_ null.
             */
            private SelectNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
                this.arguments3_ = arguments != null && 3 < arguments.length ? arguments[3] : null;
            }

            /**
             * After evaluating the four readers, the only check is bit 0 plus the two cached
             * children. There is no type test on the values, so doGeneric receives them as Objects
             * and handles validation itself.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                if ((state_0 & 0b1) != 0) {
                    PosixModuleBuiltins.FileDescriptorConversionNode fdConvertor__ = this.fdConvertor_;
                    if (fdConvertor__ != null) {
                        GilNode gil__ = this.gil_;
                        if (gil__ != null) {
                            Node inliningTarget__ = this;
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return doGeneric(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, inliningTarget__, language__, fdConvertor__, INLINED_SIZE_NODE_, INLINED_GET_ITEM_, INLINED_GET_OBJECT_ARRAY_NODE_, INLINED_CONSTRUCT_LIST_NODE_, INLINED_CAST_TO_JAVA_, INLINED_CAST_TO_DOUBLE_, gil__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_);
            }

            /**
             * Runs without any condition: it installs the fd converter and the GilNode, each
             * fenced before being stored, then sets bit 0. It never throws
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value,
                    Object arguments1Value, Object arguments2Value, Object arguments3Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                language__ = PythonLanguage.get(this);
                PosixModuleBuiltins.FileDescriptorConversionNode fdConvertor__ = this.insert(PosixModuleBuiltins.FileDescriptorConversionNode.create());
                Objects.requireNonNull(fdConvertor__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Fence so another thread that sees fdConvertor_ set also sees the converter fully
                // built.
                VarHandle.storeStoreFence();
                this.fdConvertor_ = fdConvertor__;
                GilNode gil__ = this.insert(GilNode.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.gil_ = gil__;
                // OR-ing into the copy read at entry keeps the bits in 1–31 that belong to the
                // inlined helpers unchanged.
                state_0 |= 0b1;
                state_0_ = state_0;
                return doGeneric(frameValue, arguments0Value, arguments1Value, arguments2Value, arguments3Value, inliningTarget__, language__, fdConvertor__, INLINED_SIZE_NODE_, INLINED_GET_ITEM_, INLINED_GET_OBJECT_ARRAY_NODE_, INLINED_CONSTRUCT_LIST_NODE_, INLINED_CAST_TO_JAVA_, INLINED_CAST_TO_DOUBLE_, gil__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
            }

        }
    }

}
