package com.oracle.graal.python.builtins.objects.memoryview;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(MemoryViewBuiltins.class)
public final class MemoryViewBuiltinsFactory {

    @GeneratedBy(MemoryViewBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<MemoryViewBuiltins.ReprNode> {

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.ReprNode> getNodeClass() {
            return MemoryViewBuiltins.ReprNode.class;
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
        public MemoryViewBuiltins.ReprNode createNode(Object... arguments) {
            // Only the zero-argument form is supported; any arguments are rejected, matching the
            // single empty node signature.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MemoryViewBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.ReprNode.class)
        static final class ReprNodeGen extends MemoryViewBuiltins.ReprNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0) {
                {
                    int state = state_0_;
                    // This node tracks a single specialization, so any non-zero state means it is
                    // active.
                    if (state != 0 /* is-active ReprNode.repr(PMemoryView, SimpleTruffleStringFormatNode) */) {
                        if (arg0 instanceof PMemoryView) {
                            PMemoryView arg0Cast0 = (PMemoryView) arg0;
                            StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.simpleTruffleStringFormatNode_;
                            // The child is checked again because another thread may have set the
                            // state before this read saw the child.
                            if (simpleTruffleStringFormatNode__ != null) {
                                return repr(arg0Cast0, simpleTruffleStringFormatNode__);
                            }
                        }
                    }
                }
                // Reaching here means the cached path did not apply; compiled code is invalidated
                // before the node specializes so it recompiles with the new state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }

            private TruffleString executeAndSpecialize(Object arg0) {
                int state = state_0_;
                if (arg0 instanceof PMemoryView) {
                    PMemoryView arg0Cast0 = (PMemoryView) arg0;
                    // The format node is created once, on the first PMemoryView call, and reused
                    // on every later call.
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                    Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child-node store before the state-bit store, so a
                    // thread that sees the active bit on the fast path also sees a fully inserted
                    // child; swapping the two writes could let execute read a half-published node.
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                    // The state bit is set only after the cached child is stored; the fast path in
                    // execute still checks the child for null, so both conditions must hold before
                    // it skips specialization.
                    state_0_ = state | 0b1 /* add-active ReprNode.repr(PMemoryView, SimpleTruffleStringFormatNode) */;
                    return repr(arg0Cast0, simpleTruffleStringFormatNode__);
                }
                // Arguments other than PMemoryView are rejected because repr is defined only for
                // memoryviews.
                throw new UnsupportedSpecializationException(this, null, arg0);
            }
        }

    }

    @GeneratedBy(MemoryViewBuiltins.HashNode.class)
    public static final class HashNodeFactory implements NodeFactory<MemoryViewBuiltins.HashNode> {

        private static final HashNodeFactory HASH_NODE_FACTORY_INSTANCE = new HashNodeFactory();

        private HashNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.HashNode> getNodeClass() {
            return MemoryViewBuiltins.HashNode.class;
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
        public MemoryViewBuiltins.HashNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MemoryViewBuiltins.HashNode> getInstance() {
            return HASH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.HashNode create() {
            return new HashNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.HashNode.class)
        public static final class HashNodeGen extends MemoryViewBuiltins.HashNode {

            /**
             * Bit 0 of state_0_ marks the hash specialization active; the inlined profiles and
             * raise node borrow the higher bits through sub-updaters, so their ranges must not
             * overlap bit 0 or each other.
             */
            private static final InlineSupport.StateField STATE_0_HashNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Occupies bits 1 and 2 of state_0_; a condition profile needs two bits to record
             * whether it has seen true, false or both.
             */
            private static final InlinedConditionProfile INLINED_CACHED_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_HashNode_UPDATER.subUpdater(1, 2)));

            /**
             * Occupies bits 3 and 4 of state_0_, directly after the cached profile, so the two
             * profiles never share a bit.
             */
            private static final InlinedConditionProfile INLINED_WRITABLE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_HashNode_UPDATER.subUpdater(3, 2)));

            /**
             * Occupies bit 5 of state_0_; widening any earlier range would require shifting this
             * offset too.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_HashNode_UPDATER.subUpdater(5, 1)));

            /**
             * Accessed through the state updater by the inlined nodes as well as directly here, so
             * every write must keep the bits the inlined profiles own; the code ORs into the
             * existing value for that reason.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private MemoryViewNodes.ToJavaBytesNode toJavaBytesNode_;

            private HashNodeGen() {
            }

            @Override
            public long executeLong(VirtualFrame frameValue, Object arg0) {
                {
                    int state = state_0_;
                    // Only bit 0 is tested, because the profile and raise-node bits can be set
                    // while the specialization itself is not yet active.
                    if ((state & 0b1) != 0 /* is-active HashNode.hash(PMemoryView, Node, InlinedConditionProfile, InlinedConditionProfile, ToJavaBytesNode, PRaiseNode) */) {
                        if (arg0 instanceof PMemoryView) {
                            PMemoryView arg0Cast0 = (PMemoryView) arg0;
                            // The inlined profiles and raise node keep their state in this node,
                            // so this node itself is passed as the inlining target.
                            Node inliningTarget__ = this;
                            MemoryViewNodes.ToJavaBytesNode toJavaBytesNode__ = this.toJavaBytesNode_;
                            if (toJavaBytesNode__ != null) {
                                return MemoryViewBuiltins.HashNode.hash(arg0Cast0, inliningTarget__, INLINED_CACHED_PROFILE_, INLINED_WRITABLE_PROFILE_, toJavaBytesNode__, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }

            private long executeAndSpecialize(Object arg0) {
                int state = state_0_;
                // Stays null unless the argument is a PMemoryView; the inlined nodes are only used
                // on that path.
                Node inliningTarget__ = null;
                if (arg0 instanceof PMemoryView) {
                    PMemoryView arg0Cast0 = (PMemoryView) arg0;
                    inliningTarget__ = this;
                    MemoryViewNodes.ToJavaBytesNode toJavaBytesNode__ = insert(MemoryViewNodes.ToJavaBytesNode.create());
                    Objects.requireNonNull(toJavaBytesNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Same ordering as in the repr node: publish the child before the active bit.
                    VarHandle.storeStoreFence();
                    this.toJavaBytesNode_ = toJavaBytesNode__;
                    // ORing keeps any bits already written by the inlined profiles or raise node
                    // in the upper part of state_0_.
                    state_0_ = state | 0b1 /* add-active HashNode.hash(PMemoryView, Node, InlinedConditionProfile, InlinedConditionProfile, ToJavaBytesNode, PRaiseNode) */;
                    return MemoryViewBuiltins.HashNode.hash(arg0Cast0, inliningTarget__, INLINED_CACHED_PROFILE_, INLINED_WRITABLE_PROFILE_, toJavaBytesNode__, INLINED_RAISE_NODE_);
                }
                // Any argument that is not a PMemoryView has no specialization; the exception
                // carries the original argument for the error message.
                throw new UnsupportedSpecializationException(this, null, arg0);
            }
        }

    }

    @GeneratedBy(MemoryViewBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<MemoryViewBuiltins.IterNode> {

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        private IterNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.IterNode> getNodeClass() {
            return MemoryViewBuiltins.IterNode.class;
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
        public MemoryViewBuiltins.IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MemoryViewBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.IterNode create() {
            return new IterNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.IterNode.class)
        public static final class IterNodeGen extends MemoryViewBuiltins.IterNode {

            private static final InlineSupport.StateField STATE_0_IterNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bits 1 and 2 of state_0_ belong to the zero-dimension profile; bit 0 remains the
             * specialization flag.
             */
            private static final InlinedConditionProfile INLINED_ZERO_DIM_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_IterNode_UPDATER.subUpdater(1, 2)));

            /**
             * Bit 3 of state_0_, placed right after the two profile bits.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_IterNode_UPDATER.subUpdater(3, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0) {
                {
                    int state = state_0_;
                    if ((state & 0b1) != 0 /* is-active IterNode.iter(PMemoryView, Node, PythonLanguage, InlinedConditionProfile, PRaiseNode) */) {
                        if (arg0 instanceof PMemoryView) {
                            PMemoryView arg0Cast0 = (PMemoryView) arg0;
                            Node inliningTarget__ = this;
                            // The language is looked up on every call rather than cached, so this
                            // specialization stores no child node and needs no fence.
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return iter(arg0Cast0, inliningTarget__, language__, INLINED_ZERO_DIM_PROFILE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }

            private Object executeAndSpecialize(Object arg0) {
                int state = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0 instanceof PMemoryView) {
                    PMemoryView arg0Cast0 = (PMemoryView) arg0;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    // With no cached child to publish, setting the active bit is the only write,
                    // so no store fence is needed before it.
                    state_0_ = state | 0b1 /* add-active IterNode.iter(PMemoryView, Node, PythonLanguage, InlinedConditionProfile, PRaiseNode) */;
                    return iter(arg0Cast0, inliningTarget__, language__, INLINED_ZERO_DIM_PROFILE_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0);
            }
        }

    }

    @GeneratedBy(MemoryViewBuiltins.EnterNode.class)
    public static final class EnterNodeFactory implements NodeFactory<MemoryViewBuiltins.EnterNode> {

        private static final EnterNodeFactory ENTER_NODE_FACTORY_INSTANCE = new EnterNodeFactory();

        private EnterNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.EnterNode> getNodeClass() {
            return MemoryViewBuiltins.EnterNode.class;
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
        public MemoryViewBuiltins.EnterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MemoryViewBuiltins.EnterNode> getInstance() {
            return ENTER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.EnterNode create() {
            return new EnterNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.EnterNode.class)
        public static final class EnterNodeGen extends MemoryViewBuiltins.EnterNode {

            private static final InlineSupport.StateField STATE_0_EnterNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bit 1 of state_0_; bit 0 is reserved for the enter specialization flag.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_EnterNode_UPDATER.subUpdater(1, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private EnterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0) {
                {
                    int state = state_0_;
                    if ((state & 0b1) != 0 /* is-active EnterNode.enter(PMemoryView, Node, PRaiseNode) */) {
                        if (arg0 instanceof PMemoryView) {
                            PMemoryView arg0Cast0 = (PMemoryView) arg0;
                            Node inliningTarget__ = this;
                            return enter(arg0Cast0, inliningTarget__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }

            private Object executeAndSpecialize(Object arg0) {
                int state = state_0_;
                Node inliningTarget__ = null;
                if (arg0 instanceof PMemoryView) {
                    PMemoryView arg0Cast0 = (PMemoryView) arg0;
                    inliningTarget__ = this;
                    // Only the flag is written; the inlined raise node needs no separate
                    // insertion.
                    state_0_ = state | 0b1 /* add-active EnterNode.enter(PMemoryView, Node, PRaiseNode) */;
                    return enter(arg0Cast0, inliningTarget__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0);
            }
        }

    }

    @GeneratedBy(MemoryViewBuiltins.ExitNode.class)
    public static final class ExitNodeFactory implements NodeFactory<MemoryViewBuiltins.ExitNode> {

        private static final ExitNodeFactory EXIT_NODE_FACTORY_INSTANCE = new ExitNodeFactory();

        private ExitNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.ExitNode> getNodeClass() {
            return MemoryViewBuiltins.ExitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four node slots match the four execute arguments: the memoryview and the three
            // values passed to exit.
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public MemoryViewBuiltins.ExitNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MemoryViewBuiltins.ExitNode> getInstance() {
            return EXIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.ExitNode create() {
            return new ExitNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.ExitNode.class)
        public static final class ExitNodeGen extends MemoryViewBuiltins.ExitNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private MemoryViewNodes.ReleaseNode releaseNode_;

            private ExitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0, Object arg1, Object arg2, Object arg3) {
                {
                    int state = state_0_;
                    // This node has no inlined state, so any non-zero value means the single
                    // specialization is active.
                    if (state != 0 /* is-active ExitNode.exit(VirtualFrame, PMemoryView, Object, Object, Object, ReleaseNode) */) {
                        if (arg0 instanceof PMemoryView) {
                            PMemoryView arg0Cast0 = (PMemoryView) arg0;
                            MemoryViewNodes.ReleaseNode releaseNode__ = this.releaseNode_;
                            if (releaseNode__ != null) {
                                // The frame is forwarded because the release child may need it to
                                // perform the release.
                                return exit(frameValue, arg0Cast0, arg1, arg2, arg3, releaseNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0, arg1, arg2, arg3);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0, Object arg1, Object arg2, Object arg3) {
                int state = state_0_;
                if (arg0 instanceof PMemoryView) {
                    PMemoryView arg0Cast0 = (PMemoryView) arg0;
                    MemoryViewNodes.ReleaseNode releaseNode__ = insert(MemoryViewNodesFactory.ReleaseNodeGen.create());
                    Objects.requireNonNull(releaseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Publishes the release child before its flag, as in the other nodes that
                    // cache a child.
                    VarHandle.storeStoreFence();
                    this.releaseNode_ = releaseNode__;
                    state_0_ = state | 0b1 /* add-active ExitNode.exit(VirtualFrame, PMemoryView, Object, Object, Object, ReleaseNode) */;
                    return exit(frameValue, arg0Cast0, arg1, arg2, arg3, releaseNode__);
                }
                // All four arguments go into the exception even though only the first decides the
                // specialization.
                throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2, arg3);
            }
        }

    }

    @GeneratedBy(MemoryViewBuiltins.ReleaseNode.class)
    public static final class ReleaseNodeFactory implements NodeFactory<MemoryViewBuiltins.ReleaseNode> {

        private static final ReleaseNodeFactory RELEASE_NODE_FACTORY_INSTANCE = new ReleaseNodeFactory();

        private ReleaseNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.ReleaseNode> getNodeClass() {
            return MemoryViewBuiltins.ReleaseNode.class;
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
        public MemoryViewBuiltins.ReleaseNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MemoryViewBuiltins.ReleaseNode> getInstance() {
            return RELEASE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.ReleaseNode create() {
            return new ReleaseNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.ReleaseNode.class)
        public static final class ReleaseNodeGen extends MemoryViewBuiltins.ReleaseNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private MemoryViewNodes.ReleaseNode releaseNode_;

            private ReleaseNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0) {
                {
                    int state = state_0_;
                    // Any non-zero state means the single release specialization has been set up.
                    if (state != 0 /* is-active ReleaseNode.release(VirtualFrame, PMemoryView, ReleaseNode) */) {
                        if (arg0 instanceof PMemoryView) {
                            PMemoryView arg0Cast0 = (PMemoryView) arg0;
                            MemoryViewNodes.ReleaseNode releaseNode__ = this.releaseNode_;
                            // Guards against a reader that saw the state bit but not yet the child
                            // on another thread; a null child falls back to specialization.
                            if (releaseNode__ != null) {
                                return release(frameValue, arg0Cast0, releaseNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0) {
                int state = state_0_;
                if (arg0 instanceof PMemoryView) {
                    PMemoryView arg0Cast0 = (PMemoryView) arg0;
                    // Each node gets its own release child; it is inserted so it is adopted into
                    // this node's tree.
                    MemoryViewNodes.ReleaseNode releaseNode__ = insert(MemoryViewNodesFactory.ReleaseNodeGen.create());
                    Objects.requireNonNull(releaseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Keeps the child store ahead of the state store so the fast path never sees
                    // the bit without the node.
                    VarHandle.storeStoreFence();
                    this.releaseNode_ = releaseNode__;
                    state_0_ = state | 0b1 /* add-active ReleaseNode.release(VirtualFrame, PMemoryView, ReleaseNode) */;
                    return release(frameValue, arg0Cast0, releaseNode__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0);
            }
        }

    }
}
