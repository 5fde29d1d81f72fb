/*
 * Builds the nodes that run the flock, lockf and ioctl operations of the fcntl builtins module,
 * and exposes one shared factory for each through getFactories. Each node keeps one int field,
 * state_0_. Bit 0 of that field marks the single specialization as active, and the higher bits
 * belong to the inlined helper nodes. A call first tries a fast path: it needs that bit, the
 * expected boxed argument types, and cached libraries that still accept the current POSIX support
 * object. Any miss leaves compiled code and runs executeAndSpecialize, which fills the caches,
 * publishes them, sets the bit and then performs the operation.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.modules.FcntlModuleBuiltins.FlockNode;
import com.oracle.graal.python.builtins.modules.FcntlModuleBuiltins.IoctlNode;
import com.oracle.graal.python.builtins.modules.FcntlModuleBuiltins.LockfNode;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.lib.PyLongAsIntNode;
import com.oracle.graal.python.lib.PyLongAsIntNodeGen;
import com.oracle.graal.python.lib.PyLongAsLongNode;
import com.oracle.graal.python.lib.PyLongAsLongNodeGen;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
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
 * Holder for the three node factories. It has no instances, and all its members are static or
 * nested.
 */
@GeneratedBy(FcntlModuleBuiltins.class)
public final class FcntlModuleBuiltinsFactory {

    /**
     * Resolved once and shared by every flock, lockf and ioctl node. Each node then creates its
     * own library instance from this factory, for the POSIX support object it sees at
     * specialization time.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);
    /**
     * Used only by the ioctl node, which creates a dispatched instance from it with a limit of
     * three receiver types.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    /**
     * Used only by the ioctl node. Like the acquire library, it is created dispatched with a limit
     * of three.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Returns the factories in a fixed order: flock, then lockf, then ioctl. Each entry is a
     * singleton, so repeated calls hand back the same factory objects.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(FlockNodeFactory.getInstance(), LockfNodeFactory.getInstance(), IoctlNodeFactory.getInstance());
    }

    /**
     * Factory for flock nodes. Those nodes receive their two arguments as values through
     * executeWithoutClinic instead of reading them with child argument nodes.
     */
    @GeneratedBy(FcntlModuleBuiltins.FlockNode.class)
    static final class FlockNodeFactory implements NodeFactory<FlockNode> {

        /**
         * Node with a single specialization. It needs both arguments to arrive as boxed Integer
         * values and caches one PosixSupportLibrary.
         */
        @GeneratedBy(FcntlModuleBuiltins.FlockNode.class)
        static final class FlockNodeGen extends FlockNode {

            /**
             * Gives the inlined helpers packed access to state_0_. Each subUpdater(offset, length)
             * below hands one helper its own slice of bits, so the helpers never overlap the
             * active flag in bit 0.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The audit helper owns bits 1 and 2 of state_0_.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_UPDATER.subUpdater(1, 2)));
            /**
             * The lazy construct-and-raise helper owns bit 3 of state_0_. It keeps the node it
             * creates in constructAndRaiseNode__field1_, which it reaches through the reference
             * field given here.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * Library bound to the POSIX support object seen at specialization. It stays null
             * until the first call through executeAndSpecialize.
             */
            @Node.Child private PosixSupportLibrary posix_;
            /**
             * Storage owned by the inlined construct-and-raise helper. Only that helper reads or
             * writes it.
             */
            @Node.Child @UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private FlockNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active flock */ && arg0Value instanceof Integer arg0Value_) {
                    if (arg1Value instanceof Integer arg1Value_) {
                        PosixSupportLibrary posix__ = posix_;
                        // The accepts check guards against a POSIX support object different from
                        // the one the library was created for. When it fails, executeAndSpecialize
                        // builds a new library and replaces the cached one.
                        if (posix__ != null && posix__.accepts(this.getPosixSupport())) {
                            Node inliningTarget__ = this;
                            return flock(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_AUDIT_NODE_, posix__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                        }
                    }
                }
                // Needed because state_0_ and posix_ are compilation-final. Compiled code that
                // assumed their old values is discarded before they change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Slow path. For two Integer arguments it creates and caches the library, marks the
             * specialization active and performs flock. For example, arguments (3, "x") fail the
             * second instanceof check and go straight to the exception.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof Integer arg0Value_) {
                    if (arg1Value instanceof Integer arg1Value_) {
                        inliningTarget__ = this;
                        // insert adopts the new library as a child of this node, so it joins the
                        // node tree before it is used.
                        PosixSupportLibrary posix__ = insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                        // The cache must never hold null, because the fast path reads a null
                        // posix_ as "not yet specialized".
                        Objects.requireNonNull(posix__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Keeps the library's construction ordered before its publication. Another
                        // thread that sees a non-null posix_ therefore also sees the library fully
                        // built.
                        VarHandle.storeStoreFence();
                        posix_ = posix__;
                        // The bit is set only after the cache is published, so a fast path that
                        // sees the bit also finds posix_ filled in.
                        state_0 = state_0_ = state_0 | 0b1 /* add-active flock */;
                        return flock(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_AUDIT_NODE_, posix__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                    }
                }
                // No child nodes exist here, so the exception carries null instead of a node
                // array, together with the two rejected values.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

        /**
         * The single shared instance returned by getInstance.
         */
        private static final FlockNodeFactory FLOCK_NODE_FACTORY_INSTANCE = new FlockNodeFactory();

        private FlockNodeFactory() {
        }

        @Override
        public Class<FlockNode> getNodeClass() {
            return FlockNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Declares two executed values, which match the two arguments of executeWithoutClinic.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Only one constructor shape exists, and it takes no parameters.
            return List.of(List.of());
        }

        @Override
        public FlockNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected, because FlockNodeGen has only a
            // no-argument constructor.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FlockNode> getInstance() {
            return FLOCK_NODE_FACTORY_INSTANCE;
        }

        /**
         * Every call builds a new node with empty caches and state 0. The first execution
         * therefore always takes the slow path.
         */
        @NeverDefault
        public static FlockNode create() {
            return new FlockNodeGen();
        }

    }

    /**
     * Factory for lockf nodes. These nodes read their five arguments themselves, through child
     * ReadArgumentNodes.
     */
    @GeneratedBy(FcntlModuleBuiltins.LockfNode.class)
    static final class LockfNodeFactory implements NodeFactory<LockfNode> {

        /**
         * Node with a single specialization. Arguments 0, 1 and 4 must be boxed Integer values,
         * while arguments 2 and 3 are passed to lockf as plain Object.
         */
        @GeneratedBy(FcntlModuleBuiltins.LockfNode.class)
        static final class LockfNodeGen extends LockfNode {

            /**
             * Same packing scheme as the flock node: bit 0 is the active flag, and the bits after
             * it are split among four inlined helpers.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The audit helper owns bits 1 and 2.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_UPDATER.subUpdater(1, 2)));
            /**
             * The long-conversion helper owns the seven bits 3 to 9. Its child node lives in
             * asLongNode__field1_.
             */
            private static final PyLongAsLongNode INLINED_AS_LONG_NODE_ = PyLongAsLongNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongNode.class, STATE_0_UPDATER.subUpdater(3, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asLongNode__field1_", Node.class)));
            /**
             * The raise helper owns bit 10.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(10, 1)));
            /**
             * The construct-and-raise helper owns bit 11. Its node lives in
             * constructAndRaiseNode__field1_.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(11, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            /**
             * Arguments 0 to 4 are each read by one child node. All five are executed on every
             * call, before any type check.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            @Node.Child private ReadArgumentNode arguments3_;
            @Node.Child private ReadArgumentNode arguments4_;

            /**
             * Bit 0 is the lockf active flag, and bits 1 to 11 are helper state. It follows the
             * same invalidate-before-write rule as the flock node.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * Null until the first call, then bound to the POSIX support object that was current
             * when the node specialized.
             */
            @Node.Child private PosixSupportLibrary posix_;
            @Node.Child @UnsafeAccessedField private Node asLongNode__field1_;
            @Node.Child @UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            /**
             * The given readers first pass through createCasts. They are then assigned by
             * position, and any position beyond the array's length is left null. A null array
             * leaves all five children null.
             */
            private LockfNodeGen(ReadArgumentNode[] arguments) {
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
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                if ((state_0 & 0b1) != 0 /* is-active lockf */ && arguments0Value_ instanceof Integer arguments0Value__) {
                    if (arguments1Value_ instanceof Integer arguments1Value__) {
                        if (arguments4Value_ instanceof Integer arguments4Value__) {
                            PosixSupportLibrary posix__ = posix_;
                            // A null posix_ or a changed POSIX support object sends the call to
                            // the slow path, which replaces the cache.
                            if (posix__ != null && posix__.accepts(this.getPosixSupport())) {
                                Node inliningTarget__ = this;
                                return lockf(frameValue, arguments0Value__, arguments1Value__, arguments2Value_, arguments3Value_, arguments4Value__, inliningTarget__, INLINED_AUDIT_NODE_, posix__, INLINED_AS_LONG_NODE_, INLINED_RAISE_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Drops out of compiled code before the compilation-final state changes. The
                // argument values already read are passed on, so the children are not executed
                // twice.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_);
            }

            /**
             * Creates and publishes the POSIX library, sets the active bit, then performs lockf
             * with the values already read. Only the three Integer checks decide acceptance, so
             * any types for arguments 2 and 3 get through to lockf.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof Integer arguments0Value_) {
                    if (arguments1Value instanceof Integer arguments1Value_) {
                        if (arguments4Value instanceof Integer arguments4Value_) {
                            inliningTarget__ = this;
                            // The library is adopted as a child through insert before it is
                            // published in posix_.
                            PosixSupportLibrary posix__ = insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                            Objects.requireNonNull(posix__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Publishes a fully built library to other threads before the field
                            // write.
                            VarHandle.storeStoreFence();
                            posix_ = posix__;
                            // Set after posix_ is published, so the fast path never sees the flag
                            // without the cache.
                            state_0 = state_0_ = state_0 | 0b1 /* add-active lockf */;
                            return lockf(frameValue, arguments0Value_, arguments1Value_, arguments2Value, arguments3Value, arguments4Value_, inliningTarget__, INLINED_AUDIT_NODE_, posix__, INLINED_AS_LONG_NODE_, INLINED_RAISE_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                        }
                    }
                }
                // Reports all five child readers with the values they produced. The caller can
                // then see which argument failed the Integer checks.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value);
            }
        }

        /**
         * The single shared instance returned by getInstance.
         */
        private static final LockfNodeFactory LOCKF_NODE_FACTORY_INSTANCE = new LockfNodeFactory();

        private LockfNodeFactory() {
        }

        @Override
        public Class<LockfNode> getNodeClass() {
            return LockfNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Five executed values, one for each argument reader.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The one constructor takes an array of argument readers.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public LockfNode createNode(Object... arguments) {
            // Accepts exactly one argument that is either null or a ReadArgumentNode array. A null
            // is passed on and leaves every child reader null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<LockfNode> getInstance() {
            return LOCKF_NODE_FACTORY_INSTANCE;
        }

        /**
         * Builds a new, unspecialized node each time, with state 0 and no cached library.
         */
        @NeverDefault
        public static LockfNode create(ReadArgumentNode[] arguments) {
            return new LockfNodeGen(arguments);
        }

    }

    /**
     * Factory for ioctl nodes, which read four arguments through child readers.
     */
    @GeneratedBy(FcntlModuleBuiltins.IoctlNode.class)
    static final class IoctlNodeFactory implements NodeFactory<IoctlNode> {

        /**
         * Node with a single specialization. It needs argument 0 as Integer, argument 1 as Long
         * and argument 3 as Boolean, while argument 2 is passed on as Object. It also caches more
         * helpers than the other two nodes.
         */
        @GeneratedBy(FcntlModuleBuiltins.IoctlNode.class)
        static final class IoctlNodeGen extends IoctlNode {

            /**
             * Packs the active flag and the state of five inlined helpers into state_0_.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The int-conversion helper owns the nine bits 1 to 9. Its child node lives in
             * asIntNode__field1_.
             */
            private static final PyLongAsIntNode INLINED_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, STATE_0_UPDATER.subUpdater(1, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asIntNode__field1_", Node.class)));
            /**
             * The string-cast helper owns the eight bits 10 to 17. It keeps three child nodes in
             * castToString__field1_ through castToString__field3_.
             */
            private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_UPDATER.subUpdater(10, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToString__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToString__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToString__field3_", Node.class)));
            /**
             * The raise helper owns bit 18.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(18, 1)));
            /**
             * The construct-and-raise helper owns bit 19.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(19, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            /**
             * The audit helper owns bits 20 and 21, which is the highest slice in use.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_UPDATER.subUpdater(20, 2)));

            /**
             * Readers for arguments 0 to 3. Each one runs on every call.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            @Node.Child private ReadArgumentNode arguments3_;

            /**
             * Bit 0 is the ioctl active flag, and bits 1 to 21 belong to the helpers.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * The POSIX library, bound to the context's POSIX support at specialization.
             */
            @Node.Child private PosixSupportLibrary posixLib_;
            @Node.Child private PythonBufferAcquireLibrary acquireLib_;
            @Node.Child private PythonBufferAccessLibrary bufferLib_;
            /**
             * Holds data for indirect calls made on behalf of this node. It is created for this
             * node with IndirectCallData.createFor.
             */
            @CompilationFinal private IndirectCallData indirectCallData_;
            @Node.Child @UnsafeAccessedField private Node asIntNode__field1_;
            @Node.Child @UnsafeAccessedField private Node castToString__field1_;
            @Node.Child @UnsafeAccessedField private Node castToString__field2_;
            @Node.Child @UnsafeAccessedField private Node castToString__field3_;
            /**
             * The two TruffleString nodes and the GIL node are plain cached children. They stay
             * null until the slow path creates them.
             */
            @Node.Child private TruffleString.SwitchEncodingNode switchEncodingNode_;
            @Node.Child private TruffleString.CopyToByteArrayNode copyToByteArrayNode_;
            @Node.Child private GilNode gilNode_;
            @Node.Child @UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            /**
             * Applies createCasts, then assigns the first four readers by position. Missing
             * positions, or a null array, leave those children null.
             */
            private IoctlNodeGen(ReadArgumentNode[] arguments) {
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
                this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                if ((state_0 & 0b1) != 0 /* is-active ioctl */ && arguments0Value_ instanceof Integer arguments0Value__) {
                    if (arguments1Value_ instanceof Long arguments1Value__) {
                        if (arguments3Value_ instanceof Boolean arguments3Value__) {
                            PosixSupportLibrary posixLib__ = posixLib_;
                            if (posixLib__ != null) {
                                PythonBufferAcquireLibrary acquireLib__ = acquireLib_;
                                if (acquireLib__ != null) {
                                    PythonBufferAccessLibrary bufferLib__ = bufferLib_;
                                    if (bufferLib__ != null) {
                                        IndirectCallData indirectCallData__ = indirectCallData_;
                                        if (indirectCallData__ != null) {
                                            TruffleString.SwitchEncodingNode switchEncodingNode__ = switchEncodingNode_;
                                            if (switchEncodingNode__ != null) {
                                                TruffleString.CopyToByteArrayNode copyToByteArrayNode__ = copyToByteArrayNode_;
                                                if (copyToByteArrayNode__ != null) {
                                                    GilNode gilNode__ = gilNode_;
                                                    if (gilNode__ != null) {
                                                        // Unlike flock and lockf, this node fetches the
                                                        // context on every call and checks the library
                                                        // against the context's POSIX support.
                                                        PythonContext context__ = PythonContext.get(this);
                                                        if (posixLib__.accepts(context__.getPosixSupport())) {
                                                            Node inliningTarget__ = this;
                                                            return ioctl(frameValue, arguments0Value__, arguments1Value__, arguments2Value_, arguments3Value__, inliningTarget__, context__, posixLib__, acquireLib__, bufferLib__, indirectCallData__, INLINED_AS_INT_NODE_, INLINED_CAST_TO_STRING_, switchEncodingNode__, copyToByteArrayNode__, gilNode__, INLINED_RAISE_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_AUDIT_NODE_);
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
                }
                // Leaves compiled code and invalidates it before any compilation-final field is
                // written.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_);
            }

            /**
             * Creates the seven caches in a fixed order, publishing each one behind its own fence,
             * and sets the active bit last. It then performs ioctl. The return type is Object,
             * unlike the PNone returned by the other two nodes.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value) {
                int state_0 = state_0_;
                PythonContext context__ = null;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof Integer arguments0Value_) {
                    if (arguments1Value instanceof Long arguments1Value_) {
                        if (arguments3Value instanceof Boolean arguments3Value_) {
                            inliningTarget__ = this;
                            context__ = PythonContext.get(this);
                            // The library is created for the POSIX support of the context looked
                            // up just above.
                            PosixSupportLibrary posixLib__ = insert(POSIX_SUPPORT_LIBRARY_.create(context__.getPosixSupport()));
                            Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            posixLib_ = posixLib__;
                            // A dispatched library with limit 3 serves up to three receiver
                            // classes before it falls back to a generic form.
                            PythonBufferAcquireLibrary acquireLib__ = insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(3));
                            Objects.requireNonNull(acquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            acquireLib_ = acquireLib__;
                            PythonBufferAccessLibrary bufferLib__ = insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                            Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            bufferLib_ = bufferLib__;
                            // Not a node, so it is stored without insert, but it still gets a
                            // fence before being published.
                            IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            indirectCallData_ = indirectCallData__;
                            TruffleString.SwitchEncodingNode switchEncodingNode__ = insert(TruffleString.SwitchEncodingNode.create());
                            Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            switchEncodingNode_ = switchEncodingNode__;
                            TruffleString.CopyToByteArrayNode copyToByteArrayNode__ = insert(TruffleString.CopyToByteArrayNode.create());
                            Objects.requireNonNull(copyToByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            copyToByteArrayNode_ = copyToByteArrayNode__;
                            GilNode gilNode__ = insert(GilNode.create());
                            Objects.requireNonNull(gilNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            gilNode_ = gilNode__;
                            // The flag is set only after every cache field is written. A fast path
                            // that sees the bit still checks each field.
                            state_0 = state_0_ = state_0 | 0b1 /* add-active ioctl */;
                            return ioctl(frameValue, arguments0Value_, arguments1Value_, arguments2Value, arguments3Value_, inliningTarget__, context__, posixLib__, acquireLib__, bufferLib__, indirectCallData__, INLINED_AS_INT_NODE_, INLINED_CAST_TO_STRING_, switchEncodingNode__, copyToByteArrayNode__, gilNode__, INLINED_RAISE_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_AUDIT_NODE_);
                        }
                    }
                }
                // Reports the four readers and their values when the Integer, Long or Boolean
                // checks on arguments 0, 1 or 3 fail.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value);
            }
        }

        /**
         * The single shared instance returned by getInstance.
         */
        private static final IoctlNodeFactory IOCTL_NODE_FACTORY_INSTANCE = new IoctlNodeFactory();

        private IoctlNodeFactory() {
        }

        @Override
        public Class<IoctlNode> getNodeClass() {
            return IoctlNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four executed values, one for each argument reader.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public IoctlNode createNode(Object... arguments) {
            // Same rule as for lockf: exactly one argument, either null or a ReadArgumentNode
            // array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<IoctlNode> getInstance() {
            return IOCTL_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a new node with empty caches. Its first execution always goes through
         * executeAndSpecialize.
         */
        @NeverDefault
        public static IoctlNode create(ReadArgumentNode[] arguments) {
            return new IoctlNodeGen(arguments);
        }

    }

}
