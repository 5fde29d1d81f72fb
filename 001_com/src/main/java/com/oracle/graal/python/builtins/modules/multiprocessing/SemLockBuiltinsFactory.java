/*
 * Builds the Truffle nodes behind fifteen semaphore-lock builtins and exposes them through one
 * NodeFactory each, in the order getFactories lists them. A caller takes a factory, calls
 * createNode or create, and gets a node class whose execute method type-checks its arguments and
 * then calls a static or inherited method of SemLockBuiltins. Each node keeps a state_0_ bit
 * field. Bit 0 records that its one specialization has run. In several nodes the higher bits hold
 * the state of inlined raise and double-conversion helpers. The first call on every node takes the
 * slow path, which creates cached children such as the POSIX library, GIL node or a nested
 * acquire/release node, stores them, and then sets bit 0. Later calls run the fast path until a
 * check fails.
 */
package com.oracle.graal.python.builtins.modules.multiprocessing;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyFloatAsDoubleNode;
import com.oracle.graal.python.lib.PyFloatAsDoubleNodeGen;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.PosixSupport;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Container only: it has no instance state, and every factory it holds is a private-constructor
 * singleton, so each node kind has exactly one factory object for the whole runtime.
 */
@com.oracle.truffle.api.dsl.GeneratedBy(SemLockBuiltins.class)
public final class SemLockBuiltinsFactory {

    /**
     * Returns fifteen singletons in a fixed order: construct, handle, kind, name, maxvalue,
     * acquire, release, enter, exit, count, is-mine, get-value, is-zero, after-fork, rebuild.
     * List.of gives an immutable list, so callers cannot add or remove entries. A new node class
     * only becomes reachable if its factory is appended here.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(SemLockNodeFactory.getInstance(), HandleNodeFactory.getInstance(), KindNodeFactory.getInstance(), NameNodeFactory.getInstance(), MaxValueNodeFactory.getInstance(), AcquireNodeFactory.getInstance(), ReleaseNodeFactory.getInstance(), EnterNodeFactory.getInstance(), ExitNodeFactory.getInstance(), CountNodeFactory.getInstance(), IsMineNodeFactory.getInstance(), GetValueNodeFactory.getInstance(), IsZeroNodeFactory.getInstance(), AfterForkNodeFactory.getInstance(), RebuildNodeFactory.getInstance());
    }

    /**
     * The constructor builtin's factory, and one of only two factories here whose nodes are built
     * from an array of argument-reading children instead of taking no constructor arguments.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(SemLockBuiltins.SemLockNode.class)
    @SuppressWarnings("unused")
    static final class SemLockNodeFactory implements NodeFactory<SemLockBuiltins.SemLockNode> {

        private SemLockNodeFactory() {
        }

        @Override
        public Class<SemLockBuiltins.SemLockNode> getNodeClass() {
            return SemLockBuiltins.SemLockNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Declares six ReadArgumentNode inputs, matching the six argument fields the node
            // reads in execute. If the count changes, the constructor slots and the execute reads
            // must change with it.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The single accepted constructor shape is one parameter of type ReadArgumentNode[],
            // which is what createNode checks for below.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SemLockBuiltins.SemLockNode createNode(Object... arguments) {
            // Accepts exactly one argument that is either null or a ReadArgumentNode array. The
            // null case passes because casting null to an array type succeeds, so create(null)
            // builds a node with all six argument slots empty. A call with zero arguments, two
            // arguments or a List instead of an array throws IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SemLockBuiltins.SemLockNode> getInstance() {
            return INSTANCE;
        }

        /**
         * Created eagerly when the class initialises; getInstance always hands back this same
         * object.
         */
        private static final NodeFactory<SemLockBuiltins.SemLockNode> INSTANCE = new SemLockNodeFactory();

        @com.oracle.truffle.api.dsl.NeverDefault
        public static SemLockBuiltins.SemLockNode create(ReadArgumentNode[] arguments) {
            return new SemLockNodeFactory.SemLockNodeGen(arguments);
        }

        @com.oracle.truffle.api.dsl.GeneratedBy(SemLockBuiltins.SemLockNode.class)
        static final class SemLockNodeGen extends SemLockBuiltins.SemLockNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            @Child private ReadArgumentNode arguments4_;
            @Child private ReadArgumentNode arguments5_;
            /**
             * Bit 0 marks construct as specialised. Bit 1 belongs to the inlined
             * construct-and-raise helper and bit 2 to the inlined raise helper, through the
             * sub-updaters declared at the bottom. For example, the value 0b001 means construct
             * has run but neither helper has recorded anything yet.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Library instance bound to the PosixSupport object current when the node first
             * specialised. The fast path checks that binding with accepts before every use.
             */
            @Child private PosixSupportLibrary posixLib_;
            @Child private TypeNodes.GetInstanceShape getInstanceShape_;
            /**
             * Backing slot for the inlined construct-and-raise helper's child reference; the
             * helper reads and writes it through the ReferenceField given in its inline target,
             * not directly.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private SemLockNodeGen(ReadArgumentNode[] arguments) {
                super();
                // The incoming array is first passed through createCasts and only its result feeds
                // the slots. A null array skips that step and leaves every slot null.
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                // Each slot takes the element at its own index when the array is long enough and
                // stays null otherwise. For example, a four-element array fills arguments0_ to
                // arguments3_ and leaves arguments4_ and arguments5_ null.
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
                this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
                this.arguments4_ = arguments_ != null && 4 < arguments_.length ? arguments_[4] : null;
                this.arguments5_ = arguments_ != null && 5 < arguments_.length ? arguments_[5] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The state is read into a local once, so every check in this call sees the same
                // value even if another thread specialises the node meanwhile.
                int state_0 = state_0_;
                // All six children are evaluated before any type check, so each argument is read
                // exactly once. The same values are reused on the slow path, without running the
                // readers a second time.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                Object arguments5Value_ = this.arguments5_.execute(frameValue);
                // Only exact Integer, TruffleString and Boolean boxes match. A Long in an int
                // position, or a Java String where TruffleString is expected, fails the check here
                // and again in executeAndSpecialize, which then throws. The first argument is
                // never checked and goes through as Object.
                if ((state_0 & 0x1) != 0 /* is-active construct(Object, int, int, int, TruffleString, boolean) */) {
                    if (arguments1Value_ instanceof Integer) {
                        int arguments1Value__ = (int) arguments1Value_;
                        if (arguments2Value_ instanceof Integer) {
                            int arguments2Value__ = (int) arguments2Value_;
                            if (arguments3Value_ instanceof Integer) {
                                int arguments3Value__ = (int) arguments3Value_;
                                if (arguments4Value_ instanceof TruffleString) {
                                    TruffleString arguments4Value__ = (TruffleString) arguments4Value_;
                                    if (arguments5Value_ instanceof Boolean) {
                                        boolean arguments5Value__ = (boolean) arguments5Value_;
                                        {
                                            PosixSupportLibrary posixLib__ = this.posixLib_;
                                            // Both cached children are tested for null even though
                                            // bit 0 is only set after they are stored. A reader
                                            // that sees the bit before the fields therefore still
                                            // falls to the slow path and never calls construct
                                            // with a null cache.
                                            if (posixLib__ != null) {
                                                TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                                                if (getInstanceShape__ != null) {
                                                    PosixSupport posixSupport__ = getPosixSupport();
                                                    // The cached library was created for one particular
                                                    // PosixSupport. If getPosixSupport now returns a
                                                    // receiver the library does not accept, the call
                                                    // respecialises, and the slow path inserts a new
                                                    // library that replaces this one.
                                                    if (posixLib__.accepts(posixSupport__)) {
                                                        Node inliningTarget__ = this;
                                                        // The language object is looked up on every call,
                                                        // not cached in a field, so a shared node never
                                                        // holds on to one language instance.
                                                        PythonLanguage language__ = PythonLanguage.get(this);
                                                        return SemLockBuiltins.SemLockNode.construct(frameValue, arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value__, arguments4Value__, arguments5Value__, inliningTarget__, posixSupport__, posixLib__, language__, getInstanceShape__, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Throws away compiled code for this node and continues in the interpreter. This
                // is required before the slow path writes state_0_ and the CompilationFinal cache
                // fields, because compiled code treats them as constants.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_);
            }

            /**
             * Declared to return PSemLock, the static return type of construct. The untyped first
             * argument is passed through unchanged, as on the fast path.
             */
            private PSemLock executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                PosixSupport posixSupport__ = null;
                Node inliningTarget__ = null;
                if (arguments1Value instanceof Integer) {
                    int arguments1Value_ = (int) arguments1Value;
                    if (arguments2Value instanceof Integer) {
                        int arguments2Value_ = (int) arguments2Value;
                        if (arguments3Value instanceof Integer) {
                            int arguments3Value_ = (int) arguments3Value;
                            if (arguments4Value instanceof TruffleString) {
                                TruffleString arguments4Value_ = (TruffleString) arguments4Value;
                                if (arguments5Value instanceof Boolean) {
                                    boolean arguments5Value_ = (boolean) arguments5Value;
                                    inliningTarget__ = this;
                                    posixSupport__ = getPosixSupport();
                                    // The library comes from the shared POSIX_SUPPORT_LIBRARY_
                                    // resolver for the current receiver. insert adopts it as a
                                    // child of this node before it is stored in the field.
                                    PosixSupportLibrary posixLib__ = (PosixSupportLibrary) insert((POSIX_SUPPORT_LIBRARY_.create(posixSupport__)));
                                    // Guards the NeverDefault contract: a null from the library
                                    // factory would be indistinguishable from an empty cache, so
                                    // it is rejected here, before anything is published.
                                    Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    // Keeps the stores that built and adopted the library ahead of
                                    // the store into posixLib_. Another thread that reads the
                                    // field through the fast path therefore sees a fully set-up
                                    // child.
                                    VarHandle.storeStoreFence();
                                    this.posixLib_ = posixLib__;
                                    language__ = PythonLanguage.get(this);
                                    // A new instance-shape node is created and adopted for each
                                    // specialization pass. It replaces any earlier one in the
                                    // field, after the same null check and store fence as the
                                    // library.
                                    TypeNodes.GetInstanceShape getInstanceShape__ = (TypeNodes.GetInstanceShape) insert((TypeNodesFactory.GetInstanceShapeNodeGen.create()));
                                    Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    VarHandle.storeStoreFence();
                                    this.getInstanceShape_ = getInstanceShape__;
                                    // The active bit is set only after both caches are stored.
                                    // Bits 1 and 2 are kept as they are, because the OR changes
                                    // bit 0 alone.
                                    state_0 = state_0 | 0x1 /* add-active construct(Object, int, int, int, TruffleString, boolean) */;
                                    state_0_ = state_0;
                                    // Makes the first real call with the values just cached. The
                                    // inlined helpers share this node's state and fields, not
                                    // storage of their own.
                                    return SemLockBuiltins.SemLockNode.construct(frameValue, arguments0Value, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, inliningTarget__, posixSupport__, posixLib__, language__, getInstanceShape__, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                // Reached when any of arguments 1 to 5 has the wrong boxed type. The exception
                // carries the six argument children alongside the values, so the failure can be
                // matched to the child that produced the bad argument.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_, this.arguments5_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value);
            }

            /**
             * Handle over state_0_, found through this class's MethodHandles lookup. Both inlined
             * helpers below cut their own bit ranges out of it.
             */
            private static final InlineSupport.StateField STATE_0_SemLockNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 1) gives the lazy construct-and-raise helper the single bit at
             * position 1. The ReferenceField points it at constructAndRaiseNode__field1_, where it
             * keeps the node it creates lazily.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_SemLockNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            /**
             * The raise helper gets bit 2 and no reference field, so it keeps no child node in
             * this class. Its bit must not overlap bit 0 or bit 1.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_SemLockNode_UPDATER.subUpdater(2, 1)));

        }
    }

    /**
     * Factory for the handle accessor. It shares the zero-argument creation shape used by the
     * kind, name, maxvalue, count, is-mine and after-fork factories.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(SemLockBuiltins.HandleNode.class)
    @SuppressWarnings("unused")
    static final class HandleNodeFactory implements NodeFactory<SemLockBuiltins.HandleNode> {

        private HandleNodeFactory() {
        }

        @Override
        public Class<SemLockBuiltins.HandleNode> getNodeClass() {
            return SemLockBuiltins.HandleNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One untyped Node input, the receiver, which the node's execute gets as arg0Value.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // An empty inner list means the only way to build the node is with no constructor
            // arguments.
            return List.of(List.of());
        }

        @Override
        public SemLockBuiltins.HandleNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected, even one holding only null.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SemLockBuiltins.HandleNode> getInstance() {
            return INSTANCE;
        }

        private static final NodeFactory<SemLockBuiltins.HandleNode> INSTANCE = new HandleNodeFactory();

        @com.oracle.truffle.api.dsl.NeverDefault
        public static SemLockBuiltins.HandleNode create() {
            return new HandleNodeFactory.HandleNodeGen();
        }

        @com.oracle.truffle.api.dsl.GeneratedBy(SemLockBuiltins.HandleNode.class)
        static final class HandleNodeGen extends SemLockBuiltins.HandleNode {

            /**
             * Only bit 0 is ever used here, since this node caches nothing and inlines no helpers.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private HandleNodeGen() {
                super();
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Testing state_0 != 0 is enough because bit 0 is the only bit this node sets. Any
                // object that is not a PSemLock, including null, goes to the slow path.
                if (state_0 != 0 /* is-state_0 get(PSemLock) */ && arg0Value instanceof PSemLock) {
                    PSemLock arg0Value_ = (PSemLock) arg0Value;
                    return SemLockBuiltins.HandleNode.get(arg0Value_);
                }
                // A non-PSemLock receiver makes every call deoptimise and go through
                // executeAndSpecialize, where it is rejected with an exception.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * There is no cache to set up: marking bit 0 is the whole specialization, and the
             * value is computed the same way as on the fast path.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSemLock) {
                    PSemLock arg0Value_ = (PSemLock) arg0Value;
                    state_0 = state_0 | 0x1 /* add-state_0 get(PSemLock) */;
                    state_0_ = state_0;
                    return SemLockBuiltins.HandleNode.get(arg0Value_);
                }
                // No child array is passed, because the receiver is supplied by the caller rather
                // than read by a child of this node.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the kind accessor. It has the same single-receiver, no-cache shape as the handle
     * node and differs only in which static method it calls.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(SemLockBuiltins.KindNode.class)
    @SuppressWarnings("unused")
    static final class KindNodeFactory implements NodeFactory<SemLockBuiltins.KindNode> {

        private KindNodeFactory() {
        }

        @Override
        public Class<SemLockBuiltins.KindNode> getNodeClass() {
            return SemLockBuiltins.KindNode.class;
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
        public SemLockBuiltins.KindNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SemLockBuiltins.KindNode> getInstance() {
            return INSTANCE;
        }

        private static final NodeFactory<SemLockBuiltins.KindNode> INSTANCE = new KindNodeFactory();

        @com.oracle.truffle.api.dsl.NeverDefault
        public static SemLockBuiltins.KindNode create() {
            return new KindNodeFactory.KindNodeGen();
        }

        @com.oracle.truffle.api.dsl.GeneratedBy(SemLockBuiltins.KindNode.class)
        static final class KindNodeGen extends SemLockBuiltins.KindNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private KindNodeGen() {
                super();
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-state_0 get(PSemLock) */ && arg0Value instanceof PSemLock) {
                    PSemLock arg0Value_ = (PSemLock) arg0Value;
                    // Result of KindNode.get on the PSemLock is returned as-is, with no
                    // conversion.
                    return SemLockBuiltins.KindNode.get(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSemLock) {
                    PSemLock arg0Value_ = (PSemLock) arg0Value;
                    state_0 = state_0 | 0x1 /* add-state_0 get(PSemLock) */;
                    state_0_ = state_0;
                    return SemLockBuiltins.KindNode.get(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the name accessor, with the same shape as the handle and kind factories.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(SemLockBuiltins.NameNode.class)
    @SuppressWarnings("unused")
    static final class NameNodeFactory implements NodeFactory<SemLockBuiltins.NameNode> {

        private NameNodeFactory() {
        }

        @Override
        public Class<SemLockBuiltins.NameNode> getNodeClass() {
            return SemLockBuiltins.NameNode.class;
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
        public SemLockBuiltins.NameNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SemLockBuiltins.NameNode> getInstance() {
            return INSTANCE;
        }

        private static final NodeFactory<SemLockBuiltins.NameNode> INSTANCE = new NameNodeFactory();

        @com.oracle.truffle.api.dsl.NeverDefault
        public static SemLockBuiltins.NameNode create() {
            return new NameNodeFactory.NameNodeGen();
        }

        @com.oracle.truffle.api.dsl.GeneratedBy(SemLockBuiltins.NameNode.class)
        static final class NameNodeGen extends SemLockBuiltins.NameNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private NameNodeGen() {
                super();
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-state_0 get(PSemLock) */ && arg0Value instanceof PSemLock) {
                    PSemLock arg0Value_ = (PSemLock) arg0Value;
                    // Returns whatever NameNode.get yields for the lock; this node adds no checks
                    // beyond the PSemLock type test.
                    return SemLockBuiltins.NameNode.get(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSemLock) {
                    PSemLock arg0Value_ = (PSemLock) arg0Value;
                    state_0 = state_0 | 0x1 /* add-state_0 get(PSemLock) */;
                    state_0_ = state_0;
                    return SemLockBuiltins.NameNode.get(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the maxvalue accessor, with the same shape as the other single-receiver getters.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(SemLockBuiltins.MaxValueNode.class)
    @SuppressWarnings("unused")
    static final class MaxValueNodeFactory implements NodeFactory<SemLockBuiltins.MaxValueNode> {

        private MaxValueNodeFactory() {
        }

        @Override
        public Class<SemLockBuiltins.MaxValueNode> getNodeClass() {
            return SemLockBuiltins.MaxValueNode.class;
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
        public SemLockBuiltins.MaxValueNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SemLockBuiltins.MaxValueNode> getInstance() {
            return INSTANCE;
        }

        private static final NodeFactory<SemLockBuiltins.MaxValueNode> INSTANCE = new MaxValueNodeFactory();

        @com.oracle.truffle.api.dsl.NeverDefault
        public static SemLockBuiltins.MaxValueNode create() {
            return new MaxValueNodeFactory.MaxValueNodeGen();
        }

        @com.oracle.truffle.api.dsl.GeneratedBy(SemLockBuiltins.MaxValueNode.class)
        static final class MaxValueNodeGen extends SemLockBuiltins.MaxValueNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private MaxValueNodeGen() {
                super();
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-state_0 get(PSemLock) */ && arg0Value instanceof PSemLock) {
                    PSemLock arg0Value_ = (PSemLock) arg0Value;
                    // The maximum value is read by the static MaxValueNode.get without any POSIX
                    // call, which is why this node caches no library.
                    return SemLockBuiltins.MaxValueNode.get(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSemLock) {
                    PSemLock arg0Value_ = (PSemLock) arg0Value;
                    state_0 = state_0 | 0x1 /* add-state_0 get(PSemLock) */;
                    state_0_ = state_0;
                    return SemLockBuiltins.MaxValueNode.get(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for acquire, the node with the most inlined state in this class. The enter node also
     * creates AcquireNodeGen instances of its own through this factory's create.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(SemLockBuiltins.AcquireNode.class)
    @SuppressWarnings("unused")
    static final class AcquireNodeFactory implements NodeFactory<SemLockBuiltins.AcquireNode> {

        private AcquireNodeFactory() {
        }

        @Override
        public Class<SemLockBuiltins.AcquireNode> getNodeClass() {
            return SemLockBuiltins.AcquireNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three inputs: the lock, a flag that must arrive as a Boolean, and a third value
            // passed through with no type check.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SemLockBuiltins.AcquireNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SemLockBuiltins.AcquireNode> getInstance() {
            return INSTANCE;
        }

        private static final NodeFactory<SemLockBuiltins.AcquireNode> INSTANCE = new AcquireNodeFactory();

        @com.oracle.truffle.api.dsl.NeverDefault
        public static SemLockBuiltins.AcquireNode create() {
            return new AcquireNodeFactory.AcquireNodeGen();
        }

        @com.oracle.truffle.api.dsl.GeneratedBy(SemLockBuiltins.AcquireNode.class)
        static final class AcquireNodeGen extends SemLockBuiltins.AcquireNode {

            /**
             * Bit 0 marks acquire as specialised. Bits 1 to 7 hold the inlined float-to-double
             * helper's state and bit 8 the construct-and-raise helper's, so this field carries
             * nine bits in use.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private PosixSupportLibrary posixLib_;
            /**
             * This field and the next are the two child-reference slots of the inlined
             * float-to-double helper, named in INLINED_AS_DOUBLE_NODE_.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node asDoubleNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node asDoubleNode__field2_;
            /**
             * Cached GIL node handed to acquire on every call; it is created once on the slow path
             * and replaced only if the node respecialises.
             */
            @Child private GilNode gil_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private AcquireNodeGen() {
                super();
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active acquire(PSemLock, boolean, Object) */ && arg0Value instanceof PSemLock) {
                    PSemLock arg0Value_ = (PSemLock) arg0Value;
                    // The flag must be a boxed Boolean. An Integer 1 or 0 fails here and, after
                    // the slow path rejects it too, ends in UnsupportedSpecializationException.
                    if (arg1Value instanceof Boolean) {
                        boolean arg1Value_ = (boolean) arg1Value;
                        {
                            PosixSupportLibrary posixLib__ = this.posixLib_;
                            // Both the library and the GIL cache must be present before the fast
                            // path may use them.
                            if (posixLib__ != null) {
                                GilNode gil__ = this.gil_;
                                if (gil__ != null) {
                                    PosixSupport posixSupport__ = getPosixSupport();
                                    if (posixLib__.accepts(posixSupport__)) {
                                        Node inliningTarget__ = this;
                                        // acquire is called unqualified, so it is inherited from
                                        // SemLockBuiltins.AcquireNode, unlike the static calls in
                                        // most other nodes here. The double-conversion helper goes
                                        // in for the third argument's use.
                                        return acquire(frameValue, arg0Value_, arg1Value_, arg2Value, inliningTarget__, posixSupport__, posixLib__, INLINED_AS_DOUBLE_NODE_, gil__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Declared boolean because acquire returns boolean; the fast path boxes that result
             * through its Object return type.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                PosixSupport posixSupport__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PSemLock) {
                    PSemLock arg0Value_ = (PSemLock) arg0Value;
                    if (arg1Value instanceof Boolean) {
                        boolean arg1Value_ = (boolean) arg1Value;
                        inliningTarget__ = this;
                        posixSupport__ = getPosixSupport();
                        // Creates and adopts a library bound to the PosixSupport current now; a
                        // later receiver mismatch goes through this point again and replaces it.
                        PosixSupportLibrary posixLib__ = (PosixSupportLibrary) insert((POSIX_SUPPORT_LIBRARY_.create(posixSupport__)));
                        Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.posixLib_ = posixLib__;
                        // The GIL node is built after the library is stored and goes through the
                        // same null check and fence, so neither cache field is published
                        // half-set-up.
                        GilNode gil__ = (GilNode) insert((GilNode.create()));
                        Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.gil_ = gil__;
                        // The OR sets bit 0 only, so bits 1 to 8, owned by the inlined helpers,
                        // keep whatever they already hold.
                        state_0 = state_0 | 0x1 /* add-active acquire(PSemLock, boolean, Object) */;
                        state_0_ = state_0;
                        return acquire(frameValue, arg0Value_, arg1Value_, arg2Value, inliningTarget__, posixSupport__, posixLib__, INLINED_AS_DOUBLE_NODE_, gil__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                    }
                }
                // Raised when the receiver is not a PSemLock or the flag is not a Boolean; a wrong
                // third argument alone never reaches here.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            private static final InlineSupport.StateField STATE_0_AcquireNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 7) reserves bits 1 to 7 of state_0_ for the float-to-double helper,
             * with two reference fields for its children. Any new helper must start at bit 8 or
             * later.
             */
            private static final PyFloatAsDoubleNode INLINED_AS_DOUBLE_NODE_ = PyFloatAsDoubleNodeGen.inline(InlineSupport.InlineTarget.create(PyFloatAsDoubleNode.class, STATE_0_AcquireNode_UPDATER.subUpdater(1, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asDoubleNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asDoubleNode__field2_", Node.class)));
            /**
             * The construct-and-raise helper takes bit 8, directly after the seven
             * double-conversion bits, and stores its lazily created node in
             * constructAndRaiseNode__field1_.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_AcquireNode_UPDATER.subUpdater(8, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

        }
    }

    /**
     * Factory for release. The exit node also creates ReleaseNodeGen instances of its own through
     * this factory's create.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(SemLockBuiltins.ReleaseNode.class)
    @SuppressWarnings("unused")
    static final class ReleaseNodeFactory implements NodeFactory<SemLockBuiltins.ReleaseNode> {

        private ReleaseNodeFactory() {
        }

        @Override
        public Class<SemLockBuiltins.ReleaseNode> getNodeClass() {
            return SemLockBuiltins.ReleaseNode.class;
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
        public SemLockBuiltins.ReleaseNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SemLockBuiltins.ReleaseNode> getInstance() {
            return INSTANCE;
        }

        private static final NodeFactory<SemLockBuiltins.ReleaseNode> INSTANCE = new ReleaseNodeFactory();

        @com.oracle.truffle.api.dsl.NeverDefault
        public static SemLockBuiltins.ReleaseNode create() {
            return new ReleaseNodeFactory.ReleaseNodeGen();
        }

        @com.oracle.truffle.api.dsl.GeneratedBy(SemLockBuiltins.ReleaseNode.class)
        static final class ReleaseNodeGen extends SemLockBuiltins.ReleaseNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Library cache for the receiver current at specialization time, checked with accepts
             * on each call.
             */
            @Child private PosixSupportLibrary posixLib_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private ReleaseNodeGen() {
                super();
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Unlike the getter nodes, this tests bit 0 with a mask, because bits 1 and 2 may
                // already be set by the inlined helpers while bit 0 is still clear.
                if ((state_0 & 0x1) != 0 /* is-active release(PSemLock) */ && arg0Value instanceof PSemLock) {
                    PSemLock arg0Value_ = (PSemLock) arg0Value;
                    {
                        PosixSupportLibrary posixLib__ = this.posixLib_;
                        if (posixLib__ != null) {
                            PosixSupport posixSupport__ = getPosixSupport();
                            if (posixLib__.accepts(posixSupport__)) {
                                Node inliningTarget__ = this;
                                // The raise helper comes before the construct-and-raise helper in
                                // this call's argument order.
                                return SemLockBuiltins.ReleaseNode.release(frameValue, arg0Value_, inliningTarget__, posixSupport__, posixLib__, INLINED_RAISE_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Declared to return PNone, the return type of release.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                PosixSupport posixSupport__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PSemLock) {
                    PSemLock arg0Value_ = (PSemLock) arg0Value;
                    inliningTarget__ = this;
                    posixSupport__ = getPosixSupport();
                    PosixSupportLibrary posixLib__ = (PosixSupportLibrary) insert((POSIX_SUPPORT_LIBRARY_.create(posixSupport__)));
                    Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.posixLib_ = posixLib__;
                    // Marks release active only after posixLib_ is stored behind the store fence.
                    state_0 = state_0 | 0x1 /* add-active release(PSemLock) */;
                    state_0_ = state_0;
                    return SemLockBuiltins.ReleaseNode.release(frameValue, arg0Value_, inliningTarget__, posixSupport__, posixLib__, INLINED_RAISE_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            private static final InlineSupport.StateField STATE_0_ReleaseNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The bit order is reversed from the construct node: here the raise helper owns bit 1,
             * and in the next line construct-and-raise owns bit 2.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_ReleaseNode_UPDATER.subUpdater(1, 1)));
            /**
             * The construct-and-raise helper uses bit 2 and the shared reference slot
             * constructAndRaiseNode__field1_.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_ReleaseNode_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

        }
    }

    /**
     * Factory for the context-manager entry node, which delegates to its own acquire node.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(SemLockBuiltins.EnterNode.class)
    @SuppressWarnings("unused")
    static final class EnterNodeFactory implements NodeFactory<SemLockBuiltins.EnterNode> {

        private EnterNodeFactory() {
        }

        @Override
        public Class<SemLockBuiltins.EnterNode> getNodeClass() {
            return SemLockBuiltins.EnterNode.class;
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
        public SemLockBuiltins.EnterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SemLockBuiltins.EnterNode> getInstance() {
            return INSTANCE;
        }

        private static final NodeFactory<SemLockBuiltins.EnterNode> INSTANCE = new EnterNodeFactory();

        @com.oracle.truffle.api.dsl.NeverDefault
        public static SemLockBuiltins.EnterNode create() {
            return new EnterNodeFactory.EnterNodeGen();
        }

        @com.oracle.truffle.api.dsl.GeneratedBy(SemLockBuiltins.EnterNode.class)
        static final class EnterNodeGen extends SemLockBuiltins.EnterNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Private AcquireNode child with its own state and caches, separate from any acquire
             * node reached through its own factory entry.
             */
            @Child private SemLockBuiltins.AcquireNode acquireNode_;

            private EnterNodeGen() {
                super();
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Bit 0 and the acquire child must both be present. A null child after the bit is
                // set still falls to the slow path, which builds a new child.
                if (state_0 != 0 /* is-state_0 enter(PSemLock, SemLockBuiltins.AcquireNode) */ && arg0Value instanceof PSemLock) {
                    PSemLock arg0Value_ = (PSemLock) arg0Value;
                    {
                        SemLockBuiltins.AcquireNode acquireNode__ = this.acquireNode_;
                        if (acquireNode__ != null) {
                            // enter receives the frame, so the nested acquire node can run against
                            // the same frame.
                            return SemLockBuiltins.EnterNode.enter(frameValue, arg0Value_, acquireNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSemLock) {
                    PSemLock arg0Value_ = (PSemLock) arg0Value;
                    // AcquireNodeFactory.create returns a fresh, unspecialised AcquireNodeGen. Its
                    // own first call will go through that node's slow path as well.
                    SemLockBuiltins.AcquireNode acquireNode__ = (SemLockBuiltins.AcquireNode) insert((AcquireNodeFactory.create()));
                    Objects.requireNonNull(acquireNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.acquireNode_ = acquireNode__;
                    state_0 = state_0 | 0x1 /* add-state_0 enter(PSemLock, SemLockBuiltins.AcquireNode) */;
                    state_0_ = state_0;
                    // Runs enter with the child just published; the child's own specialization
                    // happens inside this call.
                    return SemLockBuiltins.EnterNode.enter(frameValue, arg0Value_, acquireNode__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the context-manager exit node, which delegates to its own release node.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(SemLockBuiltins.ExitNode.class)
    @SuppressWarnings("unused")
    static final class ExitNodeFactory implements NodeFactory<SemLockBuiltins.ExitNode> {

        private ExitNodeFactory() {
        }

        @Override
        public Class<SemLockBuiltins.ExitNode> getNodeClass() {
            return SemLockBuiltins.ExitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four inputs: the lock and three further values that are forwarded unchanged.
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SemLockBuiltins.ExitNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SemLockBuiltins.ExitNode> getInstance() {
            return INSTANCE;
        }

        private static final NodeFactory<SemLockBuiltins.ExitNode> INSTANCE = new ExitNodeFactory();

        @com.oracle.truffle.api.dsl.NeverDefault
        public static SemLockBuiltins.ExitNode create() {
            return new ExitNodeFactory.ExitNodeGen();
        }

        @com.oracle.truffle.api.dsl.GeneratedBy(SemLockBuiltins.ExitNode.class)
        static final class ExitNodeGen extends SemLockBuiltins.ExitNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Private ReleaseNode child, built on the first call and reused afterwards.
             */
            @Child private SemLockBuiltins.ReleaseNode releaseNode_;

            private ExitNodeGen() {
                super();
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                // Only the receiver's type is checked; the other three arguments may be anything,
                // including null.
                if (state_0 != 0 /* is-state_0 exit(PSemLock, Object, Object, Object, SemLockBuiltins.ReleaseNode) */ && arg0Value instanceof PSemLock) {
                    PSemLock arg0Value_ = (PSemLock) arg0Value;
                    {
                        SemLockBuiltins.ReleaseNode releaseNode__ = this.releaseNode_;
                        if (releaseNode__ != null) {
                            // The three untyped arguments go to exit exactly as received, together
                            // with the cached release node.
                            return SemLockBuiltins.ExitNode.exit(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, releaseNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSemLock) {
                    PSemLock arg0Value_ = (PSemLock) arg0Value;
                    // ReleaseNodeFactory.create returns a new ReleaseNodeGen that has not been
                    // specialised; its library is bound on its own first call.
                    SemLockBuiltins.ReleaseNode releaseNode__ = (SemLockBuiltins.ReleaseNode) insert((ReleaseNodeFactory.create()));
                    Objects.requireNonNull(releaseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.releaseNode_ = releaseNode__;
                    state_0 = state_0 | 0x1 /* add-state_0 exit(PSemLock, Object, Object, Object, SemLockBuiltins.ReleaseNode) */;
                    state_0_ = state_0;
                    return SemLockBuiltins.ExitNode.exit(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, releaseNode__);
                }
                // Raised only when the first argument is not a PSemLock, whatever the other three
                // hold.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
            }

        }
    }

    /**
     * Factory for the count accessor, with the same single-receiver, no-cache shape as the handle
     * node.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(SemLockBuiltins.CountNode.class)
    @SuppressWarnings("unused")
    static final class CountNodeFactory implements NodeFactory<SemLockBuiltins.CountNode> {

        private CountNodeFactory() {
        }

        @Override
        public Class<SemLockBuiltins.CountNode> getNodeClass() {
            return SemLockBuiltins.CountNode.class;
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
        public SemLockBuiltins.CountNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SemLockBuiltins.CountNode> getInstance() {
            return INSTANCE;
        }

        private static final NodeFactory<SemLockBuiltins.CountNode> INSTANCE = new CountNodeFactory();

        @com.oracle.truffle.api.dsl.NeverDefault
        public static SemLockBuiltins.CountNode create() {
            return new CountNodeFactory.CountNodeGen();
        }

        @com.oracle.truffle.api.dsl.GeneratedBy(SemLockBuiltins.CountNode.class)
        static final class CountNodeGen extends SemLockBuiltins.CountNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private CountNodeGen() {
                super();
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-state_0 get(PSemLock) */ && arg0Value instanceof PSemLock) {
                    PSemLock arg0Value_ = (PSemLock) arg0Value;
                    // CountNode.get is called with no library or frame, so the count comes from
                    // the PSemLock object itself.
                    return SemLockBuiltins.CountNode.get(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSemLock) {
                    PSemLock arg0Value_ = (PSemLock) arg0Value;
                    state_0 = state_0 | 0x1 /* add-state_0 get(PSemLock) */;
                    state_0_ = state_0;
                    return SemLockBuiltins.CountNode.get(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the is-mine query, with the same shape as the other simple getters.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(SemLockBuiltins.IsMineNode.class)
    @SuppressWarnings("unused")
    static final class IsMineNodeFactory implements NodeFactory<SemLockBuiltins.IsMineNode> {

        private IsMineNodeFactory() {
        }

        @Override
        public Class<SemLockBuiltins.IsMineNode> getNodeClass() {
            return SemLockBuiltins.IsMineNode.class;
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
        public SemLockBuiltins.IsMineNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SemLockBuiltins.IsMineNode> getInstance() {
            return INSTANCE;
        }

        private static final NodeFactory<SemLockBuiltins.IsMineNode> INSTANCE = new IsMineNodeFactory();

        @com.oracle.truffle.api.dsl.NeverDefault
        public static SemLockBuiltins.IsMineNode create() {
            return new IsMineNodeFactory.IsMineNodeGen();
        }

        @com.oracle.truffle.api.dsl.GeneratedBy(SemLockBuiltins.IsMineNode.class)
        static final class IsMineNodeGen extends SemLockBuiltins.IsMineNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private IsMineNodeGen() {
                super();
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-state_0 get(PSemLock) */ && arg0Value instanceof PSemLock) {
                    PSemLock arg0Value_ = (PSemLock) arg0Value;
                    return SemLockBuiltins.IsMineNode.get(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Declared boolean because IsMineNode.get returns boolean; the fast path boxes the
             * same result through its Object return type.
             */
            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSemLock) {
                    PSemLock arg0Value_ = (PSemLock) arg0Value;
                    state_0 = state_0 | 0x1 /* add-state_0 get(PSemLock) */;
                    state_0_ = state_0;
                    return SemLockBuiltins.IsMineNode.get(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the value query, which, unlike the simple getters, needs the POSIX library and
     * two inlined raise helpers.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(SemLockBuiltins.GetValueNode.class)
    @SuppressWarnings("unused")
    static final class GetValueNodeFactory implements NodeFactory<SemLockBuiltins.GetValueNode> {

        private GetValueNodeFactory() {
        }

        @Override
        public Class<SemLockBuiltins.GetValueNode> getNodeClass() {
            return SemLockBuiltins.GetValueNode.class;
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
        public SemLockBuiltins.GetValueNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SemLockBuiltins.GetValueNode> getInstance() {
            return INSTANCE;
        }

        private static final NodeFactory<SemLockBuiltins.GetValueNode> INSTANCE = new GetValueNodeFactory();

        @com.oracle.truffle.api.dsl.NeverDefault
        public static SemLockBuiltins.GetValueNode create() {
            return new GetValueNodeFactory.GetValueNodeGen();
        }

        @com.oracle.truffle.api.dsl.GeneratedBy(SemLockBuiltins.GetValueNode.class)
        static final class GetValueNodeGen extends SemLockBuiltins.GetValueNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Library cache bound to one PosixSupport receiver, replaced on the slow path whenever
             * accepts fails.
             */
            @Child private PosixSupportLibrary posixLib_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private GetValueNodeGen() {
                super();
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The bit-0 mask test matters here because bits 1 and 2 belong to the inlined
                // helpers and may be set on their own.
                if ((state_0 & 0x1) != 0 /* is-active get(PSemLock) */ && arg0Value instanceof PSemLock) {
                    PSemLock arg0Value_ = (PSemLock) arg0Value;
                    {
                        PosixSupportLibrary posixLib__ = this.posixLib_;
                        if (posixLib__ != null) {
                            PosixSupport posixSupport__ = getPosixSupport();
                            if (posixLib__.accepts(posixSupport__)) {
                                Node inliningTarget__ = this;
                                // get is inherited from GetValueNode, not static, and receives the
                                // frame so the helpers can raise Python errors in context.
                                return get(frameValue, arg0Value_, inliningTarget__, posixSupport__, posixLib__, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Declared int because the value query returns a primitive int.
             */
            private int executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                PosixSupport posixSupport__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PSemLock) {
                    PSemLock arg0Value_ = (PSemLock) arg0Value;
                    inliningTarget__ = this;
                    posixSupport__ = getPosixSupport();
                    PosixSupportLibrary posixLib__ = (PosixSupportLibrary) insert((POSIX_SUPPORT_LIBRARY_.create(posixSupport__)));
                    Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.posixLib_ = posixLib__;
                    state_0 = state_0 | 0x1 /* add-active get(PSemLock) */;
                    state_0_ = state_0;
                    return get(frameValue, arg0Value_, inliningTarget__, posixSupport__, posixLib__, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            private static final InlineSupport.StateField STATE_0_GetValueNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 1 belongs to construct-and-raise, matching the construct node's layout rather
             * than the release node's.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_GetValueNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            /**
             * Bit 2 holds the plain raise helper's state; it has no reference field.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_GetValueNode_UPDATER.subUpdater(2, 1)));

        }
    }

    /**
     * Factory for the zero test, which uses the POSIX library and only the construct-and-raise
     * helper.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(SemLockBuiltins.IsZeroNode.class)
    @SuppressWarnings("unused")
    static final class IsZeroNodeFactory implements NodeFactory<SemLockBuiltins.IsZeroNode> {

        private IsZeroNodeFactory() {
        }

        @Override
        public Class<SemLockBuiltins.IsZeroNode> getNodeClass() {
            return SemLockBuiltins.IsZeroNode.class;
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
        public SemLockBuiltins.IsZeroNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SemLockBuiltins.IsZeroNode> getInstance() {
            return INSTANCE;
        }

        private static final NodeFactory<SemLockBuiltins.IsZeroNode> INSTANCE = new IsZeroNodeFactory();

        @com.oracle.truffle.api.dsl.NeverDefault
        public static SemLockBuiltins.IsZeroNode create() {
            return new IsZeroNodeFactory.IsZeroNodeGen();
        }

        @com.oracle.truffle.api.dsl.GeneratedBy(SemLockBuiltins.IsZeroNode.class)
        static final class IsZeroNodeGen extends SemLockBuiltins.IsZeroNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Cached library, re-checked against the current PosixSupport on every fast-path call.
             */
            @Child private PosixSupportLibrary posixLib_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private IsZeroNodeGen() {
                super();
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active get(PSemLock) */ && arg0Value instanceof PSemLock) {
                    PSemLock arg0Value_ = (PSemLock) arg0Value;
                    {
                        PosixSupportLibrary posixLib__ = this.posixLib_;
                        if (posixLib__ != null) {
                            PosixSupport posixSupport__ = getPosixSupport();
                            if (posixLib__.accepts(posixSupport__)) {
                                Node inliningTarget__ = this;
                                // Only one inlined helper is passed, so this node never uses bit 2
                                // of state_0_.
                                return get(frameValue, arg0Value_, inliningTarget__, posixSupport__, posixLib__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Returns boolean, the result type of the inherited get used by this node.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                PosixSupport posixSupport__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PSemLock) {
                    PSemLock arg0Value_ = (PSemLock) arg0Value;
                    inliningTarget__ = this;
                    posixSupport__ = getPosixSupport();
                    PosixSupportLibrary posixLib__ = (PosixSupportLibrary) insert((POSIX_SUPPORT_LIBRARY_.create(posixSupport__)));
                    Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.posixLib_ = posixLib__;
                    state_0 = state_0 | 0x1 /* add-active get(PSemLock) */;
                    state_0_ = state_0;
                    return get(frameValue, arg0Value_, inliningTarget__, posixSupport__, posixLib__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            private static final InlineSupport.StateField STATE_0_IsZeroNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * With a single helper, bit 1 is the only state bit beyond the active flag.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_IsZeroNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

        }
    }

    /**
     * Factory for the after-fork hook, with the same single-receiver, no-cache shape as the
     * getters.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(SemLockBuiltins.AfterForkNode.class)
    @SuppressWarnings("unused")
    static final class AfterForkNodeFactory implements NodeFactory<SemLockBuiltins.AfterForkNode> {

        private AfterForkNodeFactory() {
        }

        @Override
        public Class<SemLockBuiltins.AfterForkNode> getNodeClass() {
            return SemLockBuiltins.AfterForkNode.class;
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
        public SemLockBuiltins.AfterForkNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SemLockBuiltins.AfterForkNode> getInstance() {
            return INSTANCE;
        }

        private static final NodeFactory<SemLockBuiltins.AfterForkNode> INSTANCE = new AfterForkNodeFactory();

        @com.oracle.truffle.api.dsl.NeverDefault
        public static SemLockBuiltins.AfterForkNode create() {
            return new AfterForkNodeFactory.AfterForkNodeGen();
        }

        @com.oracle.truffle.api.dsl.GeneratedBy(SemLockBuiltins.AfterForkNode.class)
        static final class AfterForkNodeGen extends SemLockBuiltins.AfterForkNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private AfterForkNodeGen() {
                super();
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-state_0 afterFork(PSemLock) */ && arg0Value instanceof PSemLock) {
                    PSemLock arg0Value_ = (PSemLock) arg0Value;
                    // afterFork is static and takes only the lock, so no library, frame or GIL
                    // reaches it from this node.
                    return SemLockBuiltins.AfterForkNode.afterFork(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSemLock) {
                    PSemLock arg0Value_ = (PSemLock) arg0Value;
                    state_0 = state_0 | 0x1 /* add-state_0 afterFork(PSemLock) */;
                    state_0_ = state_0;
                    return SemLockBuiltins.AfterForkNode.afterFork(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for rebuild, the other array-built node. Its argument children are read in execute
     * just as in the construct node.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(SemLockBuiltins.RebuildNode.class)
    @SuppressWarnings("unused")
    static final class RebuildNodeFactory implements NodeFactory<SemLockBuiltins.RebuildNode> {

        private RebuildNodeFactory() {
        }

        @Override
        public Class<SemLockBuiltins.RebuildNode> getNodeClass() {
            return SemLockBuiltins.RebuildNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Five ReadArgumentNode inputs, one fewer than construct, and the node has five
            // argument fields to match.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SemLockBuiltins.RebuildNode createNode(Object... arguments) {
            // Same argument rule as the construct factory: exactly one element, which must be null
            // or a ReadArgumentNode array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SemLockBuiltins.RebuildNode> getInstance() {
            return INSTANCE;
        }

        private static final NodeFactory<SemLockBuiltins.RebuildNode> INSTANCE = new RebuildNodeFactory();

        @com.oracle.truffle.api.dsl.NeverDefault
        public static SemLockBuiltins.RebuildNode create(ReadArgumentNode[] arguments) {
            return new RebuildNodeFactory.RebuildNodeGen(arguments);
        }

        @com.oracle.truffle.api.dsl.GeneratedBy(SemLockBuiltins.RebuildNode.class)
        static final class RebuildNodeGen extends SemLockBuiltins.RebuildNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            @Child private ReadArgumentNode arguments4_;
            /**
             * Bit 0 marks rebuild as specialised and bit 1 belongs to the construct-and-raise
             * helper; no other bits are assigned.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private PosixSupportLibrary posixLib_;
            @Child private TypeNodes.GetInstanceShape getInstanceShape_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private RebuildNodeGen(ReadArgumentNode[] arguments) {
                super();
                // Same slot filling as the construct node: a null array or a short one leaves the
                // missing slots null. For example, a three-element array leaves arguments3_ and
                // arguments4_ empty.
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
                this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
                this.arguments4_ = arguments_ != null && 4 < arguments_.length ? arguments_[4] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // All five readers run before any check, so each argument is read once per call
                // and then reused on the slow path if needed.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                if ((state_0 & 0x1) != 0 /* is-active rebuild(Object, long, int, int, TruffleString) */) {
                    // The second argument must be an exact Long. An Integer of the same value does
                    // not match, so a small number boxed as Integer always fails specialization
                    // here.
                    if (arguments1Value_ instanceof Long) {
                        long arguments1Value__ = (long) arguments1Value_;
                        if (arguments2Value_ instanceof Integer) {
                            int arguments2Value__ = (int) arguments2Value_;
                            if (arguments3Value_ instanceof Integer) {
                                int arguments3Value__ = (int) arguments3Value_;
                                if (arguments4Value_ instanceof TruffleString) {
                                    TruffleString arguments4Value__ = (TruffleString) arguments4Value_;
                                    {
                                        PosixSupportLibrary posixLib__ = this.posixLib_;
                                        if (posixLib__ != null) {
                                            TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                                            if (getInstanceShape__ != null) {
                                                PosixSupport posixSupport__ = getPosixSupport();
                                                if (posixLib__.accepts(posixSupport__)) {
                                                    Node inliningTarget__ = this;
                                                    PythonLanguage language__ = PythonLanguage.get(this);
                                                    // rebuild is called with both caches, the language
                                                    // looked up for this call, and only the
                                                    // construct-and-raise helper.
                                                    return SemLockBuiltins.RebuildNode.rebuild(frameValue, arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value__, arguments4Value__, inliningTarget__, posixSupport__, posixLib__, language__, getInstanceShape__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Every failed check, including a changed PosixSupport, leaves compiled code
                // before the slow path changes the cached fields.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                PosixSupport posixSupport__ = null;
                Node inliningTarget__ = null;
                if (arguments1Value instanceof Long) {
                    long arguments1Value_ = (long) arguments1Value;
                    if (arguments2Value instanceof Integer) {
                        int arguments2Value_ = (int) arguments2Value;
                        if (arguments3Value instanceof Integer) {
                            int arguments3Value_ = (int) arguments3Value;
                            if (arguments4Value instanceof TruffleString) {
                                TruffleString arguments4Value_ = (TruffleString) arguments4Value;
                                inliningTarget__ = this;
                                posixSupport__ = getPosixSupport();
                                // Binds a new library to the current receiver and adopts it; the
                                // old one, if any, is replaced once the store completes.
                                PosixSupportLibrary posixLib__ = (PosixSupportLibrary) insert((POSIX_SUPPORT_LIBRARY_.create(posixSupport__)));
                                Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.posixLib_ = posixLib__;
                                language__ = PythonLanguage.get(this);
                                // A fresh instance-shape node is created after the library is
                                // published, with the same null check and store fence.
                                TypeNodes.GetInstanceShape getInstanceShape__ = (TypeNodes.GetInstanceShape) insert((TypeNodesFactory.GetInstanceShapeNodeGen.create()));
                                Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.getInstanceShape_ = getInstanceShape__;
                                // Bit 0 is set last, after both caches are visible, and bit 1 is
                                // left unchanged.
                                state_0 = state_0 | 0x1 /* add-active rebuild(Object, long, int, int, TruffleString) */;
                                state_0_ = state_0;
                                return SemLockBuiltins.RebuildNode.rebuild(frameValue, arguments0Value, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, inliningTarget__, posixSupport__, posixLib__, language__, getInstanceShape__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Thrown when any of arguments 1 to 4 has the wrong boxed type; the five child
                // readers go with the values for reporting.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value);
            }

            private static final InlineSupport.StateField STATE_0_RebuildNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The construct-and-raise helper takes bit 1 and stores its child in
             * constructAndRaiseNode__field1_.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_RebuildNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

        }
    }

    /**
     * Resolved once and shared by every node class here that needs POSIX access. Each slow path
     * calls create on it with the current PosixSupport, so each node gets its own library instance
     * bound to that receiver.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);
}
