/*
 * Builds the executable nodes behind the PMMap operations of MMapBuiltins, one nested factory per
 * node class, and getFactories returns all twenty factories as one list. Each node records in the
 * int state_0_ which specializations it has taken. execute checks those bits and the cached
 * children they depend on, and calls the MMapBuiltins method straight away on a hit. On a miss it
 * leaves compiled code and calls executeAndSpecialize, which builds the caches, publishes them
 * behind a store-store fence, sets the bit and calls the same method. Inlined helper nodes keep
 * their state in reserved bit ranges of state_0_ or of a holder node's own state field. Write and
 * find keep up to three per-buffer-receiver caches, then switch for good to uncached libraries
 * behind a TruffleBoundary.
 */
package com.oracle.graal.python.builtins.objects.mmap;

import com.oracle.graal.python.builtins.modules.SysModuleBuiltins;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.range.RangeNodes;
import com.oracle.graal.python.builtins.objects.range.RangeNodesFactory;
import com.oracle.graal.python.builtins.objects.slice.PSlice;
import com.oracle.graal.python.builtins.objects.slice.SliceNodes;
import com.oracle.graal.python.builtins.objects.slice.SliceNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyBytesCheckNode;
import com.oracle.graal.python.lib.PyBytesCheckNodeGen;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.lib.PyLongAsLongNode;
import com.oracle.graal.python.lib.PyLongAsLongNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.special.LookupAndCallUnaryNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.LongIndexConverterNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.MaterializedFrame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Groups the factories together with the three library factories that every node below draws its
 * PosixSupportLibrary and buffer library instances from.
 */
@GeneratedBy(MMapBuiltins.class)
public final class MMapBuiltinsFactory {

    /**
     * Resolved once when the class initializes. Nodes either create a library from it bound to the
     * context's current posix support object, which they then guard with accepts on every call, or
     * take its uncached instance on the boundary paths of write and find.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);
    /**
     * Buffer access libraries come from here in three forms: dispatched with limit 1 for item
     * assignment, dispatched with limit 3 for slice assignment, and bound to one receiver or
     * uncached for write and find.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
    /**
     * Used only by the slice branch of subscript assignment, where it is created dispatched with a
     * limit of 3.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    /**
     * The raw NodeFactory array is passed to List.of, so the element type is unchecked and the
     * returned list is unmodifiable. Order follows the factory declarations below, twenty entries,
     * one per node class in this file.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(new NodeFactory[]{MMapNodeFactory.getInstance(), MMapSqItemNodeFactory.getInstance(),
                        GetItemNodeFactory.getInstance(), SetItemNodeFactory.getInstance(),
                        SetSubscriptNodeFactory.getInstance(), LenNodeFactory.getInstance(), EnterNodeFactory.getInstance(),
                        ExitNodeFactory.getInstance(), CloseNodeFactory.getInstance(), ClosedNodeFactory.getInstance(),
                        SizeNodeFactory.getInstance(), ResizeNodeFactory.getInstance(), TellNodeFactory.getInstance(),
                        ReadByteNodeFactory.getInstance(), ReadNodeFactory.getInstance(), ReadlineNodeFactory.getInstance(),
                        WriteNodeFactory.getInstance(), SeekNodeFactory.getInstance(), FindNodeFactory.getInstance(),
                        FlushNodeFactory.getInstance()});
    }

    /**
     * Unlike most factories here, this node gets its argument values by executing its own array of
     * ReadArgumentNode children rather than from execute parameters.
     */
    @GeneratedBy(MMapBuiltins.MMapNode.class)
    public static final class MMapNodeFactory implements NodeFactory<MMapBuiltins.MMapNode> {

        /**
         * Sole instance. The constructor is private, so getInstance is the only way to obtain a
         * factory object.
         */
        private static final MMapNodeFactory MMAP_NODE_FACTORY_INSTANCE = new MMapNodeFactory();

        private MMapNodeFactory() {
        }

        @Override
        public Class<MMapBuiltins.MMapNode> getNodeClass() {
            return MMapBuiltins.MMapNode.class;
        }

        /**
         * Seven ReadArgumentNode entries, one for each slot arguments0_ to arguments6_ of the
         * node.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class,
                            ReadArgumentNode.class, ReadArgumentNode.class);
        }

        /**
         * One signature with a single ReadArgumentNode[] parameter, matching
         * create(ReadArgumentNode[]).
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        /**
         * Accepts exactly one argument that is either null or a ReadArgumentNode[]. Any other
         * count or type throws IllegalArgumentException. A null array yields a node whose seven
         * slots are all null.
         */
        @Override
        public MMapBuiltins.MMapNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MMapBuiltins.MMapNode> getInstance() {
            return MMAP_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MMapBuiltins.MMapNode create(ReadArgumentNode[] arguments) {
            return new MMapNodeGen(arguments);
        }

        /**
         * Dispatches the seven-argument call to doFile or doIllegal. state_0_ bit 0 marks doFile
         * and bit 1 marks doIllegal. Bits 2 to 5 belong to the inlined audit, construct-and-raise
         * and raise helpers.
         */
        @GeneratedBy(MMapBuiltins.MMapNode.class)
        public static final class MMapNodeGen extends MMapBuiltins.MMapNode {

            /**
             * Handle onto this node's state_0_ field. subUpdater(offset, length) hands a helper
             * length bits starting at offset, so subUpdater(2, 2) covers mask 0b1100 and leaves
             * bits 0 and 1 to the specialization flags.
             */
            private static final InlineSupport.StateField STATE_0_MMapNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Static because the audit node keeps no state of its own: it reads and writes bits 2
             * and 3 of whichever node it is given as inlining target, so one helper object serves
             * every MMapNodeGen.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_FILE_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(
                            InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_MMapNode_UPDATER.subUpdater(2, 2)));
            /**
             * The lazy construct-and-raise helper needs one state bit (bit 4) plus a node slot.
             * The slot is the field named in the string, which is looked up reflectively, so that
             * string must match the field declaration below.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_FILE_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_MMapNode_UPDATER.subUpdater(4, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "file_constructAndRaiseNode__field1_", Node.class)));
            /**
             * Takes the single bit 5, the last one reserved in this node's state.
             */
            private static final PRaiseNode INLINED_FILE_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_MMapNode_UPDATER.subUpdater(5, 1)));

            /**
             * Readers for the seven positional arguments. execute evaluates them in slot order
             * before any type check.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            @Child private ReadArgumentNode arguments4_;
            @Child private ReadArgumentNode arguments5_;
            @Child private ReadArgumentNode arguments6_;
            /**
             * CompilationFinal means compiled code treats the value as a constant. Every write
             * therefore happens only after transferToInterpreterAndInvalidate, so stale compiled
             * code is discarded.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Library bound to the posix support object that was current when doFile specialized.
             * It stays valid only while accepts still returns true for the context's current
             * object.
             */
            @Child private PosixSupportLibrary file_posixSupport_;
            @Child @InlineSupport.UnsafeAccessedField private Node file_constructAndRaiseNode__field1_;
            /**
             * Created together with the posix library on the doFile path. A null value means
             * doFile has not been set up.
             */
            @Child private TypeNodes.GetInstanceShape file_getInstanceShape_;

            /**
             * The array is passed through createCasts before being spread over the slots. Slots
             * beyond its length stay null, but execute calls all seven readers, so the array must
             * supply seven.
             */
            private MMapNodeGen(ReadArgumentNode[] arguments) {
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
                this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
                this.arguments4_ = arguments_ != null && 4 < arguments_.length ? arguments_[4] : null;
                this.arguments5_ = arguments_ != null && 5 < arguments_.length ? arguments_[5] : null;
                this.arguments6_ = arguments_ != null && 6 < arguments_.length ? arguments_[6] : null;
            }

            /**
             * Every argument is read before the state is examined, so the readers run exactly once
             * per call, even when the call ends up respecializing.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state = state_0_;
                Object argument0 = arguments0_.execute(frameValue);
                Object argument1 = arguments1_.execute(frameValue);
                Object argument2 = arguments2_.execute(frameValue);
                Object argument3 = arguments3_.execute(frameValue);
                Object argument4 = arguments4_.execute(frameValue);
                Object argument5 = arguments5_.execute(frameValue);
                Object argument6 = arguments6_.execute(frameValue);
                // Bits 0 and 1 both clear means no specialization has run yet, for example on the
                // first call, and the type checks are skipped.
                if ((state & 0b11) != 0) /* Is-state_0 doFile || doIllegal */ {
                    // Both specializations need the same exact boxed types: Integer, Long,
                    // Integer, Integer, Integer, Long for arguments 1 to 6. A Long in argument1,
                    // for instance, fails here and in executeAndSpecialize, which then throws.
                    if (argument1 instanceof Integer) {
                        int argument1_ = (Integer) argument1;
                        if (argument2 instanceof Long) {
                            long argument2_ = (Long) argument2;
                            if (argument3 instanceof Integer) {
                                int argument3_ = (Integer) argument3;
                                if (argument4 instanceof Integer) {
                                    int argument4_ = (Integer) argument4;
                                    if (argument5 instanceof Integer) {
                                        int argument5_ = (Integer) argument5;
                                        if (argument6 instanceof Long) {
                                            long argument6_ = (Long) argument6;
                                            // The null checks cover a read of the bit before the
                                            // cached children are visible. executeAndSpecialize
                                            // sets the bit only after storing both children.
                                            if ((state & 0b1) != 0 /* is-state_0 doFile */) {
                                                PosixSupportLibrary posixSupport__ = this.file_posixSupport_;
                                                if (posixSupport__ != null) {
                                                    TypeNodes.GetInstanceShape getInstanceShapeNode__ = this.file_getInstanceShape_;
                                                    if (getInstanceShapeNode__ != null) {
                                                        // The library must accept the posix support
                                                        // currently returned by getPosixSupport. !isIllegal
                                                        // keeps doFile and doIllegal disjoint for any given
                                                        // argument1, so the order of the two branches cannot
                                                        // change the outcome.
                                                        if (posixSupport__.accepts(this.getPosixSupport()) && !isIllegal(argument1_)) {
                                                            // Inlined helpers use this node's state_0_, so the
                                                            // node itself is the inlining target.
                                                            Node inliningTarget = this;
                                                            return doFile(frameValue, argument0, argument1_, argument2_, argument3_, argument4_, argument5_, argument6_, inliningTarget, INLINED_FILE_AUDIT_NODE_, posixSupport__, INLINED_FILE_CONSTRUCT_AND_RAISE_NODE_, getInstanceShapeNode__, INLINED_FILE_RAISE_NODE_);
                                                        }
                                                    }
                                                }
                                            }
                                            // Reached when doFile is not active or its guards
                                            // failed. doIllegal needs no cached children, only its
                                            // guard on argument1.
                                            if ((state & 0b10) != 0 /* is-state_0 doIllegal */) {
                                                if (isIllegal(argument1_)) {
                                                    Node illegalTarget = this;
                                                    return doIllegal(argument0, argument1_, argument2_, argument3_, argument4_, argument5_, argument6_, illegalTarget);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Nothing active matched. Leave compiled code and invalidate it before
                // executeAndSpecialize writes state_0_ or the cache fields.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, argument0, argument1, argument2, argument3, argument4, argument5, argument6);
            }

            /**
             * Re-reads the state and repeats the type checks, then chooses by
             * isIllegal(argument1): false gives doFile, true gives doIllegal. Values of other
             * types throw UnsupportedSpecializationException.
             */
            private PMMap executeAndSpecialize(VirtualFrame frameValue, Object argument0, Object argument1, Object argument2, Object argument3, Object argument4, Object argument5, Object argument6) {
                int state = state_0_;
                if (argument1 instanceof Integer) {
                    int argument1_ = (Integer) argument1;
                    if (argument2 instanceof Long) {
                        long argument2_ = (Long) argument2;
                        if (argument3 instanceof Integer) {
                            int argument3_ = (Integer) argument3;
                            if (argument4 instanceof Integer) {
                                int argument4_ = (Integer) argument4;
                                if (argument5 instanceof Integer) {
                                    int argument5_ = (Integer) argument5;
                                    if (argument6 instanceof Long) {
                                        long argument6_ = (Long) argument6;
                                        Node inliningTarget = null;
                                        // Rebuilds both doFile caches every time this branch runs.
                                        // After accepts fails because the posix support changed,
                                        // for example, the fields are overwritten and bit 0 simply
                                        // stays set.
                                        if (!isIllegal(argument1_)) {
                                            inliningTarget = this;
                                            PosixSupportLibrary posixSupport__ = insert(POSIX_SUPPORT_LIBRARY_.create(getPosixSupport()));
                                            // A null cache would look like "not yet initialized"
                                            // to the null checks in execute, so null is rejected
                                            // here with the DSL's standard message.
                                            posixSupport__ = Objects.requireNonNull(posixSupport__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            // Makes the library's own initialization visible
                                            // before the field write that publishes it to other
                                            // threads running execute.
                                            VarHandle.storeStoreFence();
                                            this.file_posixSupport_ = posixSupport__;
                                            TypeNodes.GetInstanceShape getInstanceShape__ = insert((TypeNodesFactory.GetInstanceShapeNodeGen.create()));
                                            getInstanceShape__ = Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            VarHandle.storeStoreFence();
                                            this.file_getInstanceShape_ = getInstanceShape__;
                                            // The bit is written last, after both cache fields, so
                                            // any thread that sees bit 0 set also finds both
                                            // children non-null.
                                            this.state_0_ = state = state | 0b1 /* add-state_0 doFile */;
                                            return doFile(frameValue, argument0, argument1_, argument2_, argument3_, argument4_, argument5_, argument6_, inliningTarget, INLINED_FILE_AUDIT_NODE_, posixSupport__, INLINED_FILE_CONSTRUCT_AND_RAISE_NODE_, getInstanceShape__, INLINED_FILE_RAISE_NODE_);
                                        }
                                        // Only illegal values of argument1 get here. doIllegal
                                        // needs no caches, so only the state bit is recorded.
                                        Node illegalTarget = null;
                                        if (isIllegal(argument1_)) {
                                            illegalTarget = this;
                                            this.state_0_ = state = state | 0b10 /* add-state_0 doIllegal */;
                                            return doIllegal(argument0, argument1_, argument2_, argument3_, argument4_, argument5_, argument6_, illegalTarget);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Passing the seven reader nodes lets the exception point at the child whose value
                // had the unexpected type.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_, this.arguments5_, this.arguments6_
                }, argument0, argument1, argument2, argument3, argument4, argument5, argument6);
            }
        }
    }

    /**
     * This node receives its two arguments directly as execute parameters, an Object and an
     * already unboxed int, so its factory has an empty node signature.
     */
    @GeneratedBy(MMapBuiltins.MMapSqItemNode.class)
    public static final class MMapSqItemNodeFactory implements NodeFactory<MMapBuiltins.MMapSqItemNode> {

        private static final MMapSqItemNodeFactory MMAP_SQ_ITEM_NODE_FACTORY_INSTANCE = new MMapSqItemNodeFactory();

        private MMapSqItemNodeFactory() {
        }

        @Override
        public Class<MMapBuiltins.MMapSqItemNode> getNodeClass() {
            return MMapBuiltins.MMapSqItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two placeholder entries matching the arguments of execute(frame, Object, int).
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public MMapBuiltins.MMapSqItemNode createNode(Object... arguments) {
            // Only a call with no arguments creates a node; anything else throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MMapBuiltins.MMapSqItemNode> getInstance() {
            return MMAP_SQ_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MMapBuiltins.MMapSqItemNode create() {
            return new MMapSqItemNodeGen();
        }

        /**
         * Single specialization doInt for a PMMap receiver, flagged by bit 0. The inlined raise
         * helper owns bit 1 and the lazy construct-and-raise helper owns bit 2.
         */
        @GeneratedBy(MMapBuiltins.MMapSqItemNode.class)
        public static final class MMapSqItemNodeGen extends MMapBuiltins.MMapSqItemNode {

            private static final InlineSupport.StateField STATE_0_MMapSqItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_MMapSqItemNode_UPDATER.subUpdater(1, 1)));
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_MMapSqItemNode_UPDATER.subUpdater(2, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            /**
             * Shared by the flag bit and the two inlined helpers' bits. It is written only from
             * executeAndSpecialize.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;
            /**
             * Bound to the context's posix support object at specialization time and rechecked
             * with accepts on every call.
             */
            @Child private PosixSupportLibrary posixSupportLib_;

            private MMapSqItemNodeGen() {
            }

            /**
             * Only arg0 needs a type check, since the index already arrives as a primitive int.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0, int arg1) {
                {
                    int state = state_0_;
                    if ((state & 0b1) != 0 /* is-state_0 doInt(VirtualFrame, PMMap, int, Node, PythonContext, PRaiseNode, Lazy, PosixSupportLibrary) */) {
                        if (arg0 instanceof PMMap) {
                            PMMap arg0Cast0 = (PMMap) arg0;
                            PosixSupportLibrary posixSupportLib__ = this.posixSupportLib_;
                            if (posixSupportLib__ != null) {
                                {
                                    // The context is fetched on each call because the accepts
                                    // check compares against its current posix support object, not
                                    // a stored copy.
                                    PythonContext context = PythonContext.get(this);
                                    if (posixSupportLib__.accepts(context.getPosixSupport())) {
                                        Node inliningTarget = this;
                                        return doInt(frameValue, arg0Cast0, arg1, inliningTarget, context, INLINED_RAISE_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, posixSupportLib__);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached for a non-PMMap receiver, a cache not yet set up, or a posix support
                // object the cached library rejects.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0, arg1);
            }

            /**
             * For a PMMap it always creates a fresh library for the current posix support before
             * calling doInt. Any other receiver throws, with a null node array because the values
             * come from the caller, not from child nodes.
             */
            private PBytes executeAndSpecialize(VirtualFrame frameValue, Object arg0, int arg1) {
                int state = state_0_;
                Node inliningTarget = null;
                PythonContext context = null;
                if (arg0 instanceof PMMap) {
                    PMMap arg0Cast0_ = (PMMap) arg0;
                    inliningTarget = this;
                    context = PythonContext.get(this);
                    PosixSupportLibrary posixSupportLib_ = insert(POSIX_SUPPORT_LIBRARY_.create(context.getPosixSupport()));
                    posixSupportLib_ = Objects.requireNonNull(posixSupportLib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.posixSupportLib_ = posixSupportLib_;
                    // Set after the fenced library store, so execute never sees bit 0 without a
                    // non-null library.
                    this.state_0_ = state = state | 0b1 /* add-state_0 doInt(VirtualFrame, PMMap, int, Node, PythonContext, PRaiseNode, Lazy, PosixSupportLibrary) */;
                    return doInt(frameValue, arg0Cast0_, arg1, inliningTarget, context, INLINED_RAISE_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, posixSupportLib_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0, arg1);
            }
        }
    }

    /**
     * Factory for the subscript read node, which takes the receiver and key directly as execute
     * arguments.
     */
    @GeneratedBy(MMapBuiltins.GetItemNode.class)
    public static final class GetItemNodeFactory implements NodeFactory<MMapBuiltins.GetItemNode> {

        private static final GetItemNodeFactory GET_ITEM_NODE_FACTORY_INSTANCE = new GetItemNodeFactory();

        private GetItemNodeFactory() {
        }

        @Override
        public Class<MMapBuiltins.GetItemNode> getNodeClass() {
            return MMapBuiltins.GetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public MMapBuiltins.GetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MMapBuiltins.GetItemNode> getInstance() {
            return GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MMapBuiltins.GetItemNode create() {
            return new GetItemNodeGen();
        }

        /**
         * Routes a PMMap subscript to doSingle for any key that is not a PSlice (bit 0) or to
         * doSlice for a PSlice key (bit 1). The single-key helpers use state_0_ bits 2 to 12:
         * negative-index profile 2 to 3, as-long 4 to 10, construct 11, raise 12.
         */
        @GeneratedBy(MMapBuiltins.GetItemNode.class)
        public static final class GetItemNodeGen extends MMapBuiltins.GetItemNode {

            private static final InlineSupport.StateField STATE_0_GetItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Two bits because a condition profile records both "seen true" and "seen false".
             */
            private static final InlinedConditionProfile INLINED_SINGLE_NEGATIVE_INDEX_PROFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GetItemNode_UPDATER.subUpdater(2, 2)));
            /**
             * Seven state bits (4 to 10) and one node slot for the long conversion of the key.
             */
            private static final PyLongAsLongNode INLINED_SINGLE_AS_LONG_NODE_ = PyLongAsLongNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyLongAsLongNode.class, STATE_0_GetItemNode_UPDATER.subUpdater(4, 7),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "single_asLongNode__field1_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_SINGLE_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_GetItemNode_UPDATER.subUpdater(11, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "single_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_SINGLE_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_GetItemNode_UPDATER.subUpdater(12, 1)));

            /**
             * The slice helpers keep their state in SliceData.slice_state_0_, so their ranges
             * restart at 0: empty profile 0 to 1, slice cast 2 to 3, range length 4 to 10,
             * construct 11, raise 12.
             */
            private static final InlineSupport.StateField SLICE_GET_ITEM_NODE_SLICE_STATE_0_UPDATER = InlineSupport.StateField.create(SliceData.lookup_(), "slice_state_0_");
            private static final InlinedConditionProfile INLINED_SLICE_EMPTY_PROFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, SLICE_GET_ITEM_NODE_SLICE_STATE_0_UPDATER.subUpdater(0, 2)));
            /**
             * Its node slot is a field of SliceData, reached through that class's lookup_, because
             * the field is private to the holder.
             */
            private static final SliceNodes.CoerceToIntSlice INLINED_SLICE_SLICE_CAST_ = SliceNodesFactory.CoerceToIntSliceNodeGen.inline(
                            InlineSupport.InlineTarget.create(SliceNodes.CoerceToIntSlice.class, SLICE_GET_ITEM_NODE_SLICE_STATE_0_UPDATER.subUpdater(2, 2),
                                            InlineSupport.ReferenceField.create(SliceData.lookup_(), "slice_sliceCast__field1_", Node.class)));
            private static final RangeNodes.LenOfRangeNode INLINED_SLICE_SLICE_LEN_NODE_ = RangeNodesFactory.LenOfRangeNodeGen.inline(
                            InlineSupport.InlineTarget.create(RangeNodes.LenOfRangeNode.class, SLICE_GET_ITEM_NODE_SLICE_STATE_0_UPDATER.subUpdater(4, 7)));
            private static final PConstructAndRaiseNode.Lazy INLINED_SLICE_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, SLICE_GET_ITEM_NODE_SLICE_STATE_0_UPDATER.subUpdater(11, 1),
                                            InlineSupport.ReferenceField.create(SliceData.lookup_(), "slice_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_SLICE_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class, SLICE_GET_ITEM_NODE_SLICE_STATE_0_UPDATER.subUpdater(12, 1)));

            /**
             * Bits 0 and 1 flag the two specializations, and bits 2 to 12 belong to the single-key
             * helpers.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Library for doSingle only. doSlice keeps its own library inside SliceData.
             */
            @Child private PosixSupportLibrary single_posixSupportLib_;
            @Child @InlineSupport.UnsafeAccessedField private Node single_asLongNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node single_constructAndRaiseNode__field1_;
            /**
             * Holder for every doSlice cache, published in one field write so readers see either
             * no slice caches or all of them.
             */
            @Child private SliceData slice_cache;

            private GetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0, Object arg1) {
                int state = state_0_;
                // Skips all checks until at least one of the two specializations has been taken.
                if ((state & 0b11) != 0) /* Is-state_0 doSingle || doSlice */ {
                    if (arg0 instanceof PMMap) {
                        PMMap arg0Cast0_ = (PMMap) arg0;
                        if ((state & 0b1) != 0 /* is-state_0 doSingle */) {
                            PosixSupportLibrary posixSupportLib__ = this.single_posixSupportLib_;
                            if (posixSupportLib__ != null) {
                                {
                                    PythonContext context = PythonContext.get(this);
                                    // A PSlice key is sent away from doSingle here even though
                                    // doSingle takes any Object key, so a slice always reaches
                                    // doSlice.
                                    if (posixSupportLib__.accepts(context.getPosixSupport()) && !PGuards.isPSlice(arg1)) {
                                        Node inliningTarget = this;
                                        return doSingle(frameValue, arg0Cast0_, arg1, inliningTarget, context, INLINED_SINGLE_NEGATIVE_INDEX_PROFILE_, posixSupportLib__, INLINED_SINGLE_AS_LONG_NODE_, INLINED_SINGLE_CONSTRUCT_AND_RAISE_NODE_, INLINED_SINGLE_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                        if ((state & 0b10) != 0 /* is-state_0 doSlice */) {
                            // doSlice requires the exact PSlice class test. Keys that are neither
                            // PSlice nor accepted by doSingle fall through to respecialization.
                            if (arg1 instanceof PSlice) {
                                PSlice arg1Cast2 = (PSlice) arg1;
                                SliceData sliceData_ = this.slice_cache;
                                if (sliceData_ != null) {
                                    // The context and the inlining target both come from the
                                    // holder, so the slice helpers read and write
                                    // SliceData.slice_state_0_ rather than this node's state.
                                    PythonContext context = PythonContext.get(sliceData_);
                                    if (sliceData_.posixSupportLib_.accepts(context.getPosixSupport())) {
                                        Node inliningTarget = sliceData_;
                                        return doSlice(frameValue, arg0Cast0_, arg1Cast2, inliningTarget, context, sliceData_.posixSupportLib_, INLINED_SLICE_EMPTY_PROFILE_, INLINED_SLICE_SLICE_CAST_, sliceData_.compute_, INLINED_SLICE_SLICE_LEN_NODE_, INLINED_SLICE_CONSTRUCT_AND_RAISE_NODE_, INLINED_SLICE_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0, arg1);
            }

            /**
             * Tries the non-slice case first. With a PMMap receiver, key 3 takes doSingle and a
             * PSlice key takes doSlice. A non-PMMap receiver throws.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0, Object arg1) {
                int state = state_0_;
                if (arg0 instanceof PMMap) {
                    PMMap arg0Cast0_ = (PMMap) arg0;
                    Node inliningTarget = null;
                    PythonContext context = null;
                    if (!PGuards.isPSlice(arg1)) {
                        inliningTarget = this;
                        context = PythonContext.get(this);
                        // Rebuilt on every pass through this branch, replacing any library an
                        // earlier pass stored.
                        PosixSupportLibrary posixSupportLib_ = insert(POSIX_SUPPORT_LIBRARY_.create(context.getPosixSupport()));
                        posixSupportLib_ = Objects.requireNonNull(posixSupportLib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.single_posixSupportLib_ = posixSupportLib_;
                        this.state_0_ = state = state | 0b1 /* add-state_0 doSingle */;
                        return doSingle(frameValue, arg0Cast0_, arg1, inliningTarget, context, INLINED_SINGLE_NEGATIVE_INDEX_PROFILE_, posixSupportLib_, INLINED_SINGLE_AS_LONG_NODE_, INLINED_SINGLE_CONSTRUCT_AND_RAISE_NODE_, INLINED_SINGLE_RAISE_NODE_);
                    }
                    Node inliningTarget1 = null;
                    PythonContext context1 = null;
                    if (arg1 instanceof PSlice) {
                        PSlice arg1Cast2_ = (PSlice) arg1;
                        // The holder is adopted as a child of this node first, so the libraries
                        // and the index computer inserted next are adopted under the holder.
                        SliceData sliceData_ = this.insert((new SliceData()));
                        inliningTarget1 = sliceData_;
                        context1 = PythonContext.get(sliceData_);
                        PosixSupportLibrary slicePosixSupportLibNode__ = sliceData_.insert(POSIX_SUPPORT_LIBRARY_.create(context1.getPosixSupport()));
                        slicePosixSupportLibNode__ = Objects.requireNonNull(slicePosixSupportLibNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        sliceData_.posixSupportLib_ = slicePosixSupportLibNode__;
                        SliceNodes.ComputeIndices compute__ = sliceData_.insert((SliceNodesFactory.ComputeIndicesNodeGen.create()));
                        compute__ = Objects.requireNonNull(compute__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        sliceData_.compute_ = compute__;
                        // One fence covers both holder children: slice_cache is written only after
                        // posixSupportLib_ and compute_ are set.
                        VarHandle.storeStoreFence();
                        this.slice_cache = sliceData_;
                        // Bit 1 is added last. If bit 0 was already set, state becomes 0b11 and
                        // both paths stay active.
                        this.state_0_ = state = state | 0b10 /* add-state_0 doSlice */;
                        return doSlice(frameValue, arg0Cast0_, arg1Cast2_, inliningTarget1, context1, slicePosixSupportLibNode__, INLINED_SLICE_EMPTY_PROFILE_, INLINED_SLICE_SLICE_CAST_, compute__, INLINED_SLICE_SLICE_LEN_NODE_, INLINED_SLICE_CONSTRUCT_AND_RAISE_NODE_, INLINED_SLICE_RAISE_NODE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0, arg1);
            }

            /**
             * Holder for the slice caches and for the state and node slots of the inlined slice
             * helpers. DenyReplace keeps it in place once adopted, and its package-private
             * children are read directly by the outer node.
             */
            @GeneratedBy(MMapBuiltins.GetItemNode.class)
            @DenyReplace
            private static final class SliceData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int slice_state_0_;
                @Child PosixSupportLibrary posixSupportLib_;
                @Child @InlineSupport.UnsafeAccessedField private Node slice_sliceCast__field1_;
                @Child SliceNodes.ComputeIndices compute_;
                @Child @InlineSupport.UnsafeAccessedField private Node slice_constructAndRaiseNode__field1_;

                SliceData() {
                }

                /**
                 * Hands the outer class a lookup with access to this class's private fields, which
                 * the static initializers need to create the state and reference field handles for
                 * the slice helpers.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for the node that assigns one element through an int key.
     */
    @GeneratedBy(MMapBuiltins.SetItemNode.class)
    public static final class SetItemNodeFactory implements NodeFactory<MMapBuiltins.SetItemNode> {

        private static final SetItemNodeFactory SET_ITEM_NODE_FACTORY_INSTANCE = new SetItemNodeFactory();

        private SetItemNodeFactory() {
        }

        @Override
        public Class<MMapBuiltins.SetItemNode> getNodeClass() {
            return MMapBuiltins.SetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public MMapBuiltins.SetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MMapBuiltins.SetItemNode> getInstance() {
            return SET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MMapBuiltins.SetItemNode create() {
            return new SetItemNodeGen();
        }

        /**
         * Single specialization doSingle for a PMMap receiver (bit 0). Helpers: bytes check bits 1
         * to 3, construct-and-raise bit 4, raise bit 5.
         */
        @GeneratedBy(MMapBuiltins.SetItemNode.class)
        public static final class SetItemNodeGen extends MMapBuiltins.SetItemNode {

            private static final InlineSupport.StateField STATE_0_SetItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyBytesCheckNode INLINED_CHECK_NODE_ = PyBytesCheckNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyBytesCheckNode.class, STATE_0_SetItemNode_UPDATER.subUpdater(1, 3),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkNode__field1_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_SetItemNode_UPDATER.subUpdater(4, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_SetItemNode_UPDATER.subUpdater(5, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private PosixSupportLibrary posixSupportLib_;
            /**
             * Dispatched library with limit 1: it adapts to whatever receiver doSingle passes it,
             * so execute does not guard it with accepts.
             */
            @Child private PythonBufferAccessLibrary bufferLib_;
            @Child @InlineSupport.UnsafeAccessedField private Node checkNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private SetItemNodeGen() {
            }

            @Override
            public void executeIntKey(VirtualFrame frameValue, Object arg0, int arg1, Object arg2) {
                {
                    int state = state_0_;
                    // Only the posix library carries a receiver guard. The buffer library just has
                    // to exist.
                    if ((state & 0b1) != 0 /* is-state_0 doSingle(VirtualFrame, PMMap, int, Object, Node, PythonContext, PosixSupportLibrary, PythonBufferAccessLibrary, PyBytesCheckNode, Lazy, PRaiseNode) */) {
                        if (arg0 instanceof PMMap) {
                            PMMap arg0Cast0 = (PMMap) arg0;
                            PosixSupportLibrary posixSupportLib__ = this.posixSupportLib_;
                            if (posixSupportLib__ != null) {
                                PythonBufferAccessLibrary bufferLibNode__ = this.bufferLib_;
                                if (bufferLibNode__ != null) {
                                    {
                                        PythonContext context = PythonContext.get(this);
                                        // Context and posix support are re-read every call, so a
                                        // changed posix support object sends the call back to
                                        // respecialization.
                                        if (posixSupportLib__.accepts(context.getPosixSupport())) {
                                            Node inliningTarget = this;
                                            doSingle(frameValue, arg0Cast0, arg1, arg2, inliningTarget, context, posixSupportLib__, bufferLibNode__, INLINED_CHECK_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, arg0, arg1, arg2);
            }

            /**
             * Builds both libraries for a PMMap receiver. Any other receiver throws.
             */
            private void executeAndSpecialize(VirtualFrame frameValue, Object arg0, int arg1, Object arg2) {
                int state = state_0_;
                Node inliningTarget = null;
                PythonContext context = null;
                if (arg0 instanceof PMMap) {
                    PMMap arg0Cast0_ = (PMMap) arg0;
                    inliningTarget = this;
                    context = PythonContext.get(this);
                    // Each library gets its own fence before its field store, so the non-null
                    // checks in execute never observe a half-built library.
                    PosixSupportLibrary posixSupportLibNode__ = insert(POSIX_SUPPORT_LIBRARY_.create(context.getPosixSupport()));
                    posixSupportLibNode__ = Objects.requireNonNull(posixSupportLibNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.posixSupportLib_ = posixSupportLibNode__;
                    PythonBufferAccessLibrary bufferLibNode__ = insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                    bufferLibNode__ = Objects.requireNonNull(bufferLibNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.bufferLib_ = bufferLibNode__;
                    // The bit follows both stores. A posix mismatch later rebuilds both libraries
                    // without clearing the bit.
                    this.state_0_ = state = state | 0b1 /* add-state_0 doSingle(VirtualFrame, PMMap, int, Object, Node, PythonContext, PosixSupportLibrary, PythonBufferAccessLibrary, PyBytesCheckNode, Lazy, PRaiseNode) */;
                    doSingle(frameValue, arg0Cast0_, arg1, arg2, inliningTarget, context, posixSupportLibNode__, bufferLibNode__, INLINED_CHECK_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                    return;
                }
                throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2);
            }
        }
    }

    /**
     * Factory for subscript assignment with any key, including slices.
     */
    @GeneratedBy(MMapBuiltins.SetSubscriptNode.class)
    public static final class SetSubscriptNodeFactory implements NodeFactory<MMapBuiltins.SetSubscriptNode> {

        private static final SetSubscriptNodeFactory SET_SUBSCRIPT_NODE_FACTORY_INSTANCE = new SetSubscriptNodeFactory();

        private SetSubscriptNodeFactory() {
        }

        @Override
        public Class<MMapBuiltins.SetSubscriptNode> getNodeClass() {
            return MMapBuiltins.SetSubscriptNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public MMapBuiltins.SetSubscriptNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MMapBuiltins.SetSubscriptNode> getInstance() {
            return SET_SUBSCRIPT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MMapBuiltins.SetSubscriptNode create() {
            return new SetSubscriptNodeGen();
        }

        /**
         * Void node: doSingle for a non-PSlice key (bit 0), doSlice for a PSlice key (bit 1).
         * Single-key helpers: index check bits 2 to 8, as-size 9 to 13, construct 14, raise 15.
         */
        @GeneratedBy(MMapBuiltins.SetSubscriptNode.class)
        public static final class SetSubscriptNodeGen extends MMapBuiltins.SetSubscriptNode {

            private static final InlineSupport.StateField STATE_0_SetSubscriptNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Seven state bits (2 to 8) and one node slot for the index check on the key.
             */
            private static final PyIndexCheckNode INLINED_SINGLE_CHECK_NODE_ = PyIndexCheckNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyIndexCheckNode.class, STATE_0_SetSubscriptNode_UPDATER.subUpdater(2, 7),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "single_checkNode__field1_", Node.class)));
            private static final PyNumberAsSizeNode INLINED_SINGLE_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_SetSubscriptNode_UPDATER.subUpdater(9, 5),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "single_asSizeNode__field1_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_SINGLE_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_SetSubscriptNode_UPDATER.subUpdater(14, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "single_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_SINGLE_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_SetSubscriptNode_UPDATER.subUpdater(15, 1)));

            /**
             * Slice helpers keep their state in SliceData.slice_state_0_: unpack 0 to 18, adjust
             * indices 19, step-one profile 20 to 21, construct 22, raise 23, so 24 of the holder's
             * 32 bits are used.
             */
            private static final InlineSupport.StateField SLICE_SET_SUBSCRIPT_NODE_SLICE_STATE_0_UPDATER = InlineSupport.StateField.create(SliceData.lookup_(), "slice_state_0_");
            /**
             * The widest range in the file, 19 bits, and the only helper here with two node slots.
             */
            private static final SliceNodes.SliceUnpack INLINED_SLICE_SLICE_UNPACK_ = SliceNodesFactory.SliceUnpackNodeGen.inline(
                            InlineSupport.InlineTarget.create(SliceNodes.SliceUnpack.class, SLICE_SET_SUBSCRIPT_NODE_SLICE_STATE_0_UPDATER.subUpdater(0, 19),
                                            InlineSupport.ReferenceField.create(SliceData.lookup_(), "slice_sliceUnpack__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(SliceData.lookup_(), "slice_sliceUnpack__field2_", Node.class)));
            private static final SliceNodes.AdjustIndices INLINED_SLICE_ADJUST_INDICES_ = SliceNodesFactory.AdjustIndicesNodeGen.inline(
                            InlineSupport.InlineTarget.create(SliceNodes.AdjustIndices.class, SLICE_SET_SUBSCRIPT_NODE_SLICE_STATE_0_UPDATER.subUpdater(19, 1)));
            private static final InlinedConditionProfile INLINED_SLICE_STEP1PROFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, SLICE_SET_SUBSCRIPT_NODE_SLICE_STATE_0_UPDATER.subUpdater(20, 2)));
            private static final PConstructAndRaiseNode.Lazy INLINED_SLICE_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, SLICE_SET_SUBSCRIPT_NODE_SLICE_STATE_0_UPDATER.subUpdater(22, 1),
                                            InlineSupport.ReferenceField.create(SliceData.lookup_(), "slice_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_SLICE_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class, SLICE_SET_SUBSCRIPT_NODE_SLICE_STATE_0_UPDATER.subUpdater(23, 1)));

            /**
             * Bits 0 and 1 are the specialization flags, and bits 2 to 15 belong to the single-key
             * helpers.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private PosixSupportLibrary single_posixSupportLib_;
            @Child @InlineSupport.UnsafeAccessedField private Node single_checkNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node single_asSizeNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node single_constructAndRaiseNode__field1_;
            /**
             * Published in one write after all its children are set. A non-null value means every
             * slice library is available.
             */
            @Child private SliceData slice_cache;

            private SetSubscriptNodeGen() {
            }

            @Override
            public void executeVoid(VirtualFrame frameValue, Object arg0, Object arg1, Object arg2) {
                int state = state_0_;
                if ((state & 0b11) != 0) /* Is-state_0 doSingle || doSlice */ {
                    if (arg0 instanceof PMMap) {
                        PMMap arg0Cast0 = (PMMap) arg0;
                        if ((state & 0b1) != 0 /* is-state_0 doSingle */) {
                            PosixSupportLibrary posixSupportLib__ = this.single_posixSupportLib_;
                            if (posixSupportLib__ != null) {
                                {
                                    PythonContext context = PythonContext.get(this);
                                    // A PSlice key never runs doSingle, so the slice branch below
                                    // sees every slice key.
                                    if (posixSupportLib__.accepts(context.getPosixSupport()) && !PGuards.isPSlice(arg1)) {
                                        Node inliningTarget = this;
                                        doSingle(frameValue, arg0Cast0, arg1, arg2, inliningTarget, context, posixSupportLib__, INLINED_SINGLE_CHECK_NODE_, INLINED_SINGLE_AS_SIZE_NODE_, INLINED_SINGLE_CONSTRUCT_AND_RAISE_NODE_, INLINED_SINGLE_RAISE_NODE_);
                                        return;
                                    }
                                }
                            }
                        }
                        if ((state & 0b10) != 0 /* is-state_0 doSlice */) {
                            if (arg1 instanceof PSlice) {
                                PSlice arg1Cast2 = (PSlice) arg1;
                                SliceData sliceData_ = this.slice_cache;
                                if (sliceData_ != null) {
                                    PythonContext context = PythonContext.get(sliceData_);
                                    if (sliceData_.posixSupportLib_.accepts(context.getPosixSupport())) {
                                        Node inliningTarget = sliceData_;
                                        // The holder supplies the posix, acquire and access
                                        // libraries. The acquire and access libraries work on the
                                        // assigned value arg2.
                                        doSlice(frameValue, arg0Cast0, arg1Cast2, arg2, inliningTarget, context, sliceData_.posixSupportLib_, sliceData_.acquireLib_, sliceData_.bufferLib_, INLINED_SLICE_SLICE_UNPACK_, INLINED_SLICE_ADJUST_INDICES_, INLINED_SLICE_STEP1PROFILE_, INLINED_SLICE_CONSTRUCT_AND_RAISE_NODE_, INLINED_SLICE_RAISE_NODE_);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, arg0, arg1, arg2);
            }

            private void executeAndSpecialize(VirtualFrame frameValue, Object arg0, Object arg1, Object arg2) {
                int state = state_0_;
                if (arg0 instanceof PMMap) {
                    PMMap arg0Cast0_ = (PMMap) arg0;
                    Node inliningTarget = null;
                    PythonContext context = null;
                    // Non-slice keys are tried first. Returning here ends the call without
                    // touching the slice state.
                    if (!PGuards.isPSlice(arg1)) {
                        inliningTarget = this;
                        context = PythonContext.get(this);
                        PosixSupportLibrary posixSupportLib__ = insert(POSIX_SUPPORT_LIBRARY_.create(context.getPosixSupport()));
                        posixSupportLib__ = Objects.requireNonNull(posixSupportLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.single_posixSupportLib_ = posixSupportLib__;
                        this.state_0_ = state = state | 0b1 /* add-state_0 doSingle */;
                        doSingle(frameValue, arg0Cast0_, arg1, arg2, inliningTarget, context, posixSupportLib__, INLINED_SINGLE_CHECK_NODE_, INLINED_SINGLE_AS_SIZE_NODE_, INLINED_SINGLE_CONSTRUCT_AND_RAISE_NODE_, INLINED_SINGLE_RAISE_NODE_);
                        return;
                    }
                    Node inliningTarget1 = null;
                    PythonContext context1 = null;
                    if (arg1 instanceof PSlice) {
                        PSlice arg1Cast2_ = (PSlice) arg1;
                        SliceData sliceData_ = this.insert((new SliceData()));
                        inliningTarget1 = sliceData_;
                        context1 = PythonContext.get(sliceData_);
                        PosixSupportLibrary slicePosixSupportLibNode__ = sliceData_.insert(POSIX_SUPPORT_LIBRARY_.create(context1.getPosixSupport()));
                        slicePosixSupportLibNode__ = Objects.requireNonNull(slicePosixSupportLibNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        sliceData_.posixSupportLib_ = slicePosixSupportLibNode__;
                        // Both buffer libraries are dispatched with limit 3 and are not bound to
                        // one receiver, so only the posix library is checked with accepts in
                        // execute.
                        PythonBufferAcquireLibrary acquireLibNode__ = sliceData_.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(3));
                        acquireLibNode__ = Objects.requireNonNull(acquireLibNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        sliceData_.acquireLib_ = acquireLibNode__;
                        PythonBufferAccessLibrary bufferLibNode__ = sliceData_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        bufferLibNode__ = Objects.requireNonNull(bufferLibNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        sliceData_.bufferLib_ = bufferLibNode__;
                        // A single fence makes all three holder children visible before the holder
                        // is published through slice_cache.
                        VarHandle.storeStoreFence();
                        this.slice_cache = sliceData_;
                        this.state_0_ = state = state | 0b10 /* add-state_0 doSlice */;
                        doSlice(frameValue, arg0Cast0_, arg1Cast2_, arg2, inliningTarget1, context1, slicePosixSupportLibNode__, acquireLibNode__, bufferLibNode__, INLINED_SLICE_SLICE_UNPACK_, INLINED_SLICE_ADJUST_INDICES_, INLINED_SLICE_STEP1PROFILE_, INLINED_SLICE_CONSTRUCT_AND_RAISE_NODE_, INLINED_SLICE_RAISE_NODE_);
                        return;
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2);
            }

            /**
             * Holds the slice-assignment libraries and the node slots of the inlined unpack and
             * construct helpers. Its fields are read by name through lookup_.
             */
            @GeneratedBy(MMapBuiltins.SetSubscriptNode.class)
            @DenyReplace
            private static final class SliceData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int slice_state_0_;
                @Child PosixSupportLibrary posixSupportLib_;
                @Child PythonBufferAcquireLibrary acquireLib_;
                @Child PythonBufferAccessLibrary bufferLib_;
                @Child @InlineSupport.UnsafeAccessedField private Node slice_sliceUnpack__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node slice_sliceUnpack__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node slice_constructAndRaiseNode__field1_;

                SliceData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * The only factory in this file that also offers an uncached instance, besides the cached node
     * from create.
     */
    @GeneratedBy(MMapBuiltins.LenNode.class)
    public static final class LenNodeFactory implements NodeFactory<MMapBuiltins.LenNode> {

        private static final LenNodeFactory LEN_NODE_FACTORY_INSTANCE = new LenNodeFactory();

        private LenNodeFactory() {
        }

        @Override
        public Class<MMapBuiltins.LenNode> getNodeClass() {
            return MMapBuiltins.LenNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public MMapBuiltins.LenNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the shared UNCACHED node, which needs no adoption or specialization state.
         */
        @Override
        public MMapBuiltins.LenNode getUncachedInstance() {
            return LenNodeGen.UNCACHED;
        }

        public static NodeFactory<MMapBuiltins.LenNode> getInstance() {
            return LEN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MMapBuiltins.LenNode create() {
            return new LenNodeGen();
        }

        @NeverDefault
        public static MMapBuiltins.LenNode getUncached() {
            return LenNodeGen.UNCACHED;
        }

        /**
         * One specialization, len for a PMMap, flagged by bit 0. The inlined raise helper owns bit
         * 1. The int result is returned unboxed through executeInt.
         */
        @GeneratedBy(MMapBuiltins.LenNode.class)
        public static final class LenNodeGen extends MMapBuiltins.LenNode {

            private static final InlineSupport.StateField STATE_0_LenNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_LenNode_UPDATER.subUpdater(1, 1)));

            /**
             * A single instance serves every uncached caller, since Uncached holds no per-call
             * state.
             */
            private static final Uncached UNCACHED = new Uncached();

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private LenNodeGen() {
            }

            /**
             * Once bit 0 is set, any PMMap takes the fast path. Other receivers go to
             * executeAndSpecialize, which throws.
             */
            @Override
            public int executeInt(VirtualFrame frameValue, Object arg0) {
                {
                    int state = state_0_;
                    if ((state & 0b1) != 0 /* is-state_0 len(PMMap, Node, PRaiseNode) */) {
                        if (arg0 instanceof PMMap) {
                            PMMap arg0Cast0 = (PMMap) arg0;
                            {
                                Node inliningTarget = this;
                                return len(arg0Cast0, inliningTarget, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }

            /**
             * No caches are needed, so specializing is only setting bit 0 before calling len.
             */
            private int executeAndSpecialize(Object arg0) {
                int state = state_0_;
                Node inliningTarget = null;
                if (arg0 instanceof PMMap) {
                    PMMap arg0Cast0 = (PMMap) arg0;
                    inliningTarget = this;
                    this.state_0_ = state = state | 0b1 /* add-state_0 len(PMMap, Node, PRaiseNode) */;
                    return len(arg0Cast0, inliningTarget, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0);
            }

            /**
             * Kept behind a TruffleBoundary so building the exception stays out of compiled code.
             * Only the uncached node calls it.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode_, Object arg0) {
                return new UnsupportedSpecializationException(thisNode_, null, arg0);
            }

            /**
             * Checks the receiver type on every call instead of keeping state, and passes the
             * uncached raise node. UnadoptableNode lets the one instance be used from any tree
             * without becoming a child.
             */
            @GeneratedBy(MMapBuiltins.LenNode.class)
            @DenyReplace
            private static final class Uncached extends MMapBuiltins.LenNode implements UnadoptableNode {

                @Override
                public int executeInt(VirtualFrame frameValue, Object arg0) {
                    if (arg0 instanceof PMMap) {
                        PMMap arg0Cast0 = (PMMap) arg0;
                        return len(arg0Cast0, this, PRaiseNode.getUncached());
                    }
                    throw LenNodeGen.newUnsupportedSpecializationException1(this, arg0);
                }
            }
        }
    }

    /**
     * Factory for a one-argument node whose single specialization calls size(PMMap) on
     * MMapBuiltins.EnterNode.
     */
    @GeneratedBy(MMapBuiltins.EnterNode.class)
    static final class EnterNodeFactory implements NodeFactory<MMapBuiltins.EnterNode> {

        private static final EnterNodeFactory ENTER_NODE_FACTORY_INSTANCE = new EnterNodeFactory();

        private EnterNodeFactory() {
        }

        @Override
        public Class<MMapBuiltins.EnterNode> getNodeClass() {
            return MMapBuiltins.EnterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public MMapBuiltins.EnterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MMapBuiltins.EnterNode> getInstance() {
            return ENTER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MMapBuiltins.EnterNode create() {
            return new EnterNodeGen();
        }

        @GeneratedBy(MMapBuiltins.EnterNode.class)
        static final class EnterNodeGen extends MMapBuiltins.EnterNode {

            /**
             * No inlined helpers use this field, so it holds just bit 0.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private EnterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0) {
                {
                    int state = state_0_;
                    // Any PMMap calls size directly once bit 0 is set. Other values respecialize
                    // and then throw.
                    if ((state & 0b1) != 0 /* is-state_0 size(PMMap) */) {
                        if (arg0 instanceof PMMap) {
                            PMMap arg0Cast0 = (PMMap) arg0;
                            return size(arg0Cast0);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }

            /**
             * Sets bit 0 on the first PMMap receiver. Nothing else is cached.
             */
            private Object executeAndSpecialize(Object arg0) {
                int state = state_0_;
                if (arg0 instanceof PMMap) {
                    PMMap arg0Cast0 = (PMMap) arg0;
                    this.state_0_ = state = state | 0b1 /* add-state_0 size(PMMap) */;
                    return size(arg0Cast0);
                }
                throw new UnsupportedSpecializationException(this, null, arg0);
            }
        }
    }

    /**
     * Four-argument node reading its values through ReadArgumentNode children. Unlike the
     * seven-argument node, the array is not passed through createCasts.
     */
    @GeneratedBy(MMapBuiltins.ExitNode.class)
    static final class ExitNodeFactory implements NodeFactory<MMapBuiltins.ExitNode> {

        private static final ExitNodeFactory EXIT_NODE_FACTORY_INSTANCE = new ExitNodeFactory();

        private ExitNodeFactory() {
        }

        @Override
        public Class<MMapBuiltins.ExitNode> getNodeClass() {
            return MMapBuiltins.ExitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four reader entries, matching the slots arguments0_ to arguments3_.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @Override
        public MMapBuiltins.ExitNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MMapBuiltins.ExitNode> getInstance() {
            return EXIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MMapBuiltins.ExitNode create(ReadArgumentNode[] arguments) {
            return new ExitNodeGen(arguments);
        }

        /**
         * The single specialization calls size(frame, PMMap, Object, Object, Object) with a
         * LookupAndCallUnaryNode built once for MMapBuiltins.ExitNode.T_CLOSE.
         */
        @GeneratedBy(MMapBuiltins.ExitNode.class)
        static final class ExitNodeGen extends MMapBuiltins.ExitNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            /**
             * Only bit 0 is used.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Created on the first PMMap receiver and reused for every later call.
             */
            @Child private LookupAndCallUnaryNode callCloseNode_;

            /**
             * Slots beyond the array's length stay null, yet execute reads all four, so the array
             * must supply four readers.
             */
            private ExitNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
                this.arguments3_ = arguments != null && 3 < arguments.length ? arguments[3] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state = state_0_;
                Object argument0 = arguments0_.execute(frameValue);
                Object argument1 = arguments1_.execute(frameValue);
                Object argument2 = arguments2_.execute(frameValue);
                Object argument3 = arguments3_.execute(frameValue);
                // Only the first argument is type-checked. The other three pass through as plain
                // Objects.
                if ((state & 0b1) != 0 /* is-state_0 size(VirtualFrame, PMMap, Object, Object, Object, LookupAndCallUnaryNode) */) {
                    if (argument0 instanceof PMMap) {
                        PMMap argument0Cast = (PMMap) argument0;
                        LookupAndCallUnaryNode callCloseNode__ = this.callCloseNode_;
                        // Null only before first specialization. The bit is set after this field
                        // is fenced and stored.
                        if (callCloseNode__ != null) {
                            return size(frameValue, argument0Cast, argument1, argument2, argument3, callCloseNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, argument0, argument1, argument2, argument3);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object argument0, Object argument1, Object argument2, Object argument3) {
                int state = state_0_;
                if (argument0 instanceof PMMap) {
                    PMMap argument0Cast = (PMMap) argument0;
                    // Created once for the name held in T_CLOSE and checked non-null before
                    // publication.
                    LookupAndCallUnaryNode callCloseNode__ = insert((LookupAndCallUnaryNode.create(MMapBuiltins.ExitNode.T_CLOSE)));
                    callCloseNode__ = Objects.requireNonNull(callCloseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callCloseNode_ = callCloseNode__;
                    this.state_0_ = state = state | 0b1 /* add-state_0 size(VirtualFrame, PMMap, Object, Object, Object, LookupAndCallUnaryNode) */;
                    return size(frameValue, argument0Cast, argument1, argument2, argument3, callCloseNode__);
                }
                // The four reader nodes identify which child produced the rejected value.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_}, argument0, argument1, argument2, argument3);
            }
        }
    }

    /**
     * Factory for the node whose single specialization calls close(PMMap, PythonContext,
     * PosixSupportLibrary) and returns PNone.
     */
    @GeneratedBy(MMapBuiltins.CloseNode.class)
    static final class CloseNodeFactory implements NodeFactory<MMapBuiltins.CloseNode> {

        private static final CloseNodeFactory CLOSE_NODE_FACTORY_INSTANCE = new CloseNodeFactory();

        private CloseNodeFactory() {
        }

        @Override
        public Class<MMapBuiltins.CloseNode> getNodeClass() {
            return MMapBuiltins.CloseNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public MMapBuiltins.CloseNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MMapBuiltins.CloseNode> getInstance() {
            return CLOSE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MMapBuiltins.CloseNode create() {
            return new CloseNodeGen();
        }

        @GeneratedBy(MMapBuiltins.CloseNode.class)
        static final class CloseNodeGen extends MMapBuiltins.CloseNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Bound to the posix support object at specialization time. An accepts failure later
             * sends the call back to executeAndSpecialize, which rebuilds it.
             */
            @Child private PosixSupportLibrary posixSupportLib_;

            private CloseNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0) {
                {
                    int state = state_0_;
                    if ((state & 0b1) != 0 /* is-state_0 close(PMMap, PythonContext, PosixSupportLibrary) */) {
                        if (arg0 instanceof PMMap) {
                            PMMap arg0Cast0 = (PMMap) arg0;
                            PosixSupportLibrary posixSupportLib__ = this.posixSupportLib_;
                            if (posixSupportLib__ != null) {
                                {
                                    PythonContext context = PythonContext.get(this);
                                    // Compared against the current context's posix support on
                                    // every call.
                                    if (posixSupportLib__.accepts(context.getPosixSupport())) {
                                        return close(arg0Cast0, context, posixSupportLib__);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }

            /**
             * Returns PNone because that is close's result type. Any receiver other than PMMap
             * throws.
             */
            private PNone executeAndSpecialize(Object arg0) {
                int state = state_0_;
                PythonContext context = null;
                if (arg0 instanceof PMMap) {
                    PMMap arg0Cast0 = (PMMap) arg0;
                    context = PythonContext.get(this);
                    PosixSupportLibrary posixSupportLib_ = insert(POSIX_SUPPORT_LIBRARY_.create(context.getPosixSupport()));
                    posixSupportLib_ = Objects.requireNonNull(posixSupportLib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.posixSupportLib_ = posixSupportLib_;
                    this.state_0_ = state = state | 0b1 /* add-state_0 close(PMMap, PythonContext, PosixSupportLibrary) */;
                    return close(arg0Cast0, context, posixSupportLib_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0);
            }
        }
    }

    /**
     * Factory for the node that answers whether a mapping is closed by calling close(PMMap) on
     * MMapBuiltins.ClosedNode.
     */
    @GeneratedBy(MMapBuiltins.ClosedNode.class)
    static final class ClosedNodeFactory implements NodeFactory<MMapBuiltins.ClosedNode> {

        private static final ClosedNodeFactory CLOSED_NODE_FACTORY_INSTANCE = new ClosedNodeFactory();

        private ClosedNodeFactory() {
        }

        @Override
        public Class<MMapBuiltins.ClosedNode> getNodeClass() {
            return MMapBuiltins.ClosedNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public MMapBuiltins.ClosedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MMapBuiltins.ClosedNode> getInstance() {
            return CLOSED_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MMapBuiltins.ClosedNode create() {
            return new ClosedNodeGen();
        }

        @GeneratedBy(MMapBuiltins.ClosedNode.class)
        static final class ClosedNodeGen extends MMapBuiltins.ClosedNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private ClosedNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0) {
                {
                    int state = state_0_;
                    // The boolean from close is boxed on return through the Object-typed execute.
                    if ((state & 0b1) != 0 /* is-state_0 close(PMMap) */) {
                        if (arg0 instanceof PMMap) {
                            PMMap arg0Cast0 = (PMMap) arg0;
                            return close(arg0Cast0);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }

            /**
             * Sets bit 0 on the first PMMap and returns the unboxed boolean.
             */
            private boolean executeAndSpecialize(Object arg0) {
                int state = state_0_;
                if (arg0 instanceof PMMap) {
                    PMMap arg0Cast0 = (PMMap) arg0;
                    this.state_0_ = state = state | 0b1 /* add-state_0 close(PMMap) */;
                    return close(arg0Cast0);
                }
                throw new UnsupportedSpecializationException(this, null, arg0);
            }
        }
    }

    /**
     * Single-reader node calling size(PMMap) and returning its long.
     */
    @GeneratedBy(MMapBuiltins.SizeNode.class)
    static final class SizeNodeFactory implements NodeFactory<MMapBuiltins.SizeNode> {

        private static final SizeNodeFactory SIZE_NODE_FACTORY_INSTANCE = new SizeNodeFactory();

        private SizeNodeFactory() {
        }

        @Override
        public Class<MMapBuiltins.SizeNode> getNodeClass() {
            return MMapBuiltins.SizeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @Override
        public MMapBuiltins.SizeNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MMapBuiltins.SizeNode> getInstance() {
            return SIZE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MMapBuiltins.SizeNode create(ReadArgumentNode[] arguments) {
            return new SizeNodeGen(arguments);
        }

        @GeneratedBy(MMapBuiltins.SizeNode.class)
        static final class SizeNodeGen extends MMapBuiltins.SizeNode {

            @Child private ReadArgumentNode arguments0_;
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * A null or empty array leaves arguments0_ null, and execute always reads it.
             */
            private SizeNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                {
                    int state = state_0_;
                    // The argument is read before the state test, so the reader runs once even
                    // when the call respecializes.
                    Object arg0 = arguments0_.execute(frameValue);
                    if ((state & 0b1) != 0 /* is-state_0 size(PMMap) */) {
                        if (arg0 instanceof PMMap) {
                            PMMap arg0Cast0 = (PMMap) arg0;
                            return size(arg0Cast0);
                        }
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arg0);
                }
            }

            /**
             * Only a PMMap sets bit 0. The reader node is handed to the exception to locate the
             * bad value.
             */
            private long executeAndSpecialize(Object arg0) {
                int state = state_0_;
                if (arg0 instanceof PMMap) {
                    PMMap arg0Cast0 = (PMMap) arg0;
                    this.state_0_ = state = state | 0b1 /* add-state_0 size(PMMap) */;
                    return size(arg0Cast0);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arg0);
            }
        }
    }

    /**
     * Two-reader node passing the receiver and an untyped second value to resize.
     */
    @GeneratedBy(MMapBuiltins.ResizeNode.class)
    static final class ResizeNodeFactory implements NodeFactory<MMapBuiltins.ResizeNode> {

        private static final ResizeNodeFactory RESIZE_NODE_FACTORY_INSTANCE = new ResizeNodeFactory();

        private ResizeNodeFactory() {
        }

        @Override
        public Class<MMapBuiltins.ResizeNode> getNodeClass() {
            return MMapBuiltins.ResizeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @Override
        public MMapBuiltins.ResizeNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MMapBuiltins.ResizeNode> getInstance() {
            return RESIZE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MMapBuiltins.ResizeNode create(ReadArgumentNode[] arguments) {
            return new ResizeNodeGen(arguments);
        }

        @GeneratedBy(MMapBuiltins.ResizeNode.class)
        static final class ResizeNodeGen extends MMapBuiltins.ResizeNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal private int state_0_;

            private ResizeNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                {
                    int state = state_0_;
                    Object arg0 = arguments0_.execute(frameValue);
                    Object arg1 = arguments1_.execute(frameValue);
                    // Only arg0 is type-checked. The second value reaches resize unchecked, and
                    // resize gets this node as inlining target.
                    if ((state & 0b1) != 0 /* is-state_0 resize(PMMap, Object, Node) */) {
                        if (arg0 instanceof PMMap) {
                            PMMap arg0Cast0 = (PMMap) arg0;
                            Node inliningTarget = this;
                            return resize(arg0Cast0, arg1, inliningTarget);
                        }
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arg0, arg1);
                }
            }

            /**
             * The long result of resize is boxed on the fast path and returned unboxed here.
             */
            private long executeAndSpecialize(Object arg0, Object arg1) {
                int state = state_0_;
                Node inliningTarget = null;
                if (arg0 instanceof PMMap) {
                    PMMap arg0Cast0 = (PMMap) arg0;
                    inliningTarget = this;
                    this.state_0_ = state = state | 0b1 /* add-state_0 resize(PMMap, Object, Node) */;
                    return resize(arg0Cast0, arg1, inliningTarget);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arg0, arg1);
            }
        }
    }

    /**
     * Single-reader node whose one specialization calls readline(PMMap) on MMapBuiltins.TellNode
     * and returns a long.
     */
    @GeneratedBy(MMapBuiltins.TellNode.class)
    static final class TellNodeFactory implements NodeFactory<MMapBuiltins.TellNode> {

        private static final TellNodeFactory TELL_NODE_FACTORY_INSTANCE = new TellNodeFactory();

        private TellNodeFactory() {
        }

        @Override
        public Class<MMapBuiltins.TellNode> getNodeClass() {
            return MMapBuiltins.TellNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @Override
        public MMapBuiltins.TellNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MMapBuiltins.TellNode> getInstance() {
            return TELL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MMapBuiltins.TellNode create(ReadArgumentNode[] arguments) {
            return new TellNodeGen(arguments);
        }

        @GeneratedBy(MMapBuiltins.TellNode.class)
        static final class TellNodeGen extends MMapBuiltins.TellNode {

            @Child private ReadArgumentNode arguments0_;
            @CompilerDirectives.CompilationFinal private int state_0_;

            private TellNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                {
                    int state = state_0_;
                    Object arg0 = arguments0_.execute(frameValue);
                    // The long result is boxed through the Object-typed execute.
                    if ((state & 0b1) != 0 /* is-state_0 readline(PMMap) */) {
                        if (arg0 instanceof PMMap) {
                            PMMap arg0Cast0 = (PMMap) arg0;
                            return readline(arg0Cast0);
                        }
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arg0);
                }
            }

            /**
             * Sets bit 0 for a PMMap. Anything else throws with the reader node attached.
             */
            private long executeAndSpecialize(Object arg0) {
                int state = state_0_;
                if (arg0 instanceof PMMap) {
                    PMMap arg0Cast0 = (PMMap) arg0;
                    this.state_0_ = state = state | 0b1 /* add-state_0 readline(PMMap) */;
                    return readline(arg0Cast0);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arg0);
            }
        }
    }

    /**
     * Factory for the single-byte read node.
     */
    @GeneratedBy(MMapBuiltins.ReadByteNode.class)
    static final class ReadByteNodeFactory implements NodeFactory<MMapBuiltins.ReadByteNode> {

        private static final ReadByteNodeFactory READ_BYTE_NODE_FACTORY_INSTANCE = new ReadByteNodeFactory();

        private ReadByteNodeFactory() {
        }

        @Override
        public Class<MMapBuiltins.ReadByteNode> getNodeClass() {
            return MMapBuiltins.ReadByteNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public MMapBuiltins.ReadByteNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MMapBuiltins.ReadByteNode> getInstance() {
            return READ_BYTE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MMapBuiltins.ReadByteNode create() {
            return new ReadByteNodeGen();
        }

        /**
         * One specialization readByte for a PMMap (bit 0). Construct-and-raise takes bit 1 and
         * raise takes bit 2.
         */
        @GeneratedBy(MMapBuiltins.ReadByteNode.class)
        static final class ReadByteNodeGen extends MMapBuiltins.ReadByteNode {

            private static final InlineSupport.StateField STATE_0_ReadByteNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_ReadByteNode_UPDATER.subUpdater(1, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_ReadByteNode_UPDATER.subUpdater(2, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private PosixSupportLibrary posixSupportLib_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private ReadByteNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0) {
                {
                    int state = state_0_;
                    if ((state & 0b1) != 0 /* is-state_0 readByte(VirtualFrame, PMMap, Node, PythonContext, PosixSupportLibrary, Lazy, PRaiseNode) */) {
                        if (arg0 instanceof PMMap) {
                            PMMap arg0Cast0 = (PMMap) arg0;
                            PosixSupportLibrary posixSupportLib__ = this.posixSupportLib_;
                            if (posixSupportLib__ != null) {
                                {
                                    PythonContext context = PythonContext.get(this);
                                    // A posix support object the cached library rejects sends the
                                    // call to respecialization, which replaces the library.
                                    if (posixSupportLib__.accepts(context.getPosixSupport())) {
                                        Node inliningTarget = this;
                                        return readByte(frameValue, arg0Cast0, inliningTarget, context, posixSupportLib__, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0);
            }

            /**
             * Builds the posix library for the current context, sets bit 0 and returns readByte's
             * int result unboxed.
             */
            private int executeAndSpecialize(VirtualFrame frameValue, Object arg0) {
                int state = state_0_;
                Node inliningTarget = null;
                PythonContext context = null;
                if (arg0 instanceof PMMap) {
                    PMMap arg0Cast0_ = (PMMap) arg0;
                    inliningTarget = this;
                    context = PythonContext.get(this);
                    PosixSupportLibrary posixSupportLib__ = insert(POSIX_SUPPORT_LIBRARY_.create(context.getPosixSupport()));
                    posixSupportLib__ = Objects.requireNonNull(posixSupportLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.posixSupportLib_ = posixSupportLib__;
                    this.state_0_ = state = state | 0b1 /* add-state_0 readByte(VirtualFrame, PMMap, Node, PythonContext, PosixSupportLibrary, Lazy, PRaiseNode) */;
                    return readByte(frameValue, arg0Cast0_, inliningTarget, context, posixSupportLib__, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0);
            }
        }
    }

    /**
     * Factory for the read node, which reads its receiver and size argument through two
     * ReadArgumentNode children.
     */
    @GeneratedBy(MMapBuiltins.ReadNode.class)
    static final class ReadNodeFactory implements NodeFactory<MMapBuiltins.ReadNode> {

        private static final ReadNodeFactory READ_NODE_FACTORY_INSTANCE = new ReadNodeFactory();

        private ReadNodeFactory() {
        }

        @Override
        public Class<MMapBuiltins.ReadNode> getNodeClass() {
            return MMapBuiltins.ReadNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @Override
        public MMapBuiltins.ReadNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MMapBuiltins.ReadNode> getInstance() {
            return READ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MMapBuiltins.ReadNode create(ReadArgumentNode[] arguments) {
            return new ReadNodeGen(arguments);
        }

        /**
         * Single specialization read for a PMMap (bit 0). Helpers split state_0_ as: none profile
         * 1 to 2, empty profile 3 to 4, index check 5 to 11, as-size 12 to 16, negative profile 17
         * to 18, construct 19, raise 20.
         */
        @GeneratedBy(MMapBuiltins.ReadNode.class)
        static final class ReadNodeGen extends MMapBuiltins.ReadNode {

            private static final InlineSupport.StateField STATE_0_ReadNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The none and empty profiles each take two bits to record both outcomes of their
             * condition.
             */
            private static final InlinedConditionProfile INLINED_NONE_PROFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_ReadNode_UPDATER.subUpdater(1, 2)));
            private static final InlinedConditionProfile INLINED_EMPTY_PROFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_ReadNode_UPDATER.subUpdater(3, 2)));
            private static final PyIndexCheckNode INLINED_INDEX_CHECK_NODE_ = PyIndexCheckNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyIndexCheckNode.class, STATE_0_ReadNode_UPDATER.subUpdater(5, 7),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexCheckNode__field1_", Node.class)));
            private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_ReadNode_UPDATER.subUpdater(12, 5),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class)));
            /**
             * A third condition profile. With it, 21 of the 32 bits in state_0_ are in use.
             */
            private static final InlinedConditionProfile INLINED_NEGATIVE_PROFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_ReadNode_UPDATER.subUpdater(17, 2)));
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_ReadNode_UPDATER.subUpdater(19, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_ReadNode_UPDATER.subUpdater(20, 1)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * The one cached library child. Every other helper is inlined and lives in state_0_ or
             * the node slots below.
             */
            @Child private PosixSupportLibrary posixLib_;
            @Child @InlineSupport.UnsafeAccessedField private Node indexCheckNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node asSizeNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private ReadNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state = state_0_;
                Object arg0 = arguments0_.execute(frameValue);
                Object arg1 = arguments1_.execute(frameValue);
                // Both arguments have already been read. Only the receiver type and the cached
                // library are checked, and arg1 goes to read unconverted.
                if ((state & 0b1) != 0 /* is-state_0 read(VirtualFrame, PMMap, Object, Node, PythonContext, InlinedConditionProfile, InlinedConditionProfile, PosixSupportLibrary, PyIndexCheckNode, PyNumberAsSizeNode, InlinedConditionProfile, Lazy, PRaiseNode) */) {
                    if (arg0 instanceof PMMap) {
                        PMMap arg0Cast0 = (PMMap) arg0;
                        PosixSupportLibrary posixLib__ = this.posixLib_;
                        if (posixLib__ != null) {
                            {
                                PythonContext context = PythonContext.get(this);
                                if (posixLib__.accepts(context.getPosixSupport())) {
                                    Node inliningTarget = this;
                                    return read(frameValue, arg0Cast0, arg1, inliningTarget, context, INLINED_NONE_PROFILE_, INLINED_EMPTY_PROFILE_, posixLib__, INLINED_INDEX_CHECK_NODE_, INLINED_AS_SIZE_NODE_, INLINED_NEGATIVE_PROFILE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0, arg1);
            }

            /**
             * Creates the posix library, publishes it behind a fence, sets bit 0 and returns the
             * PBytes from read.
             */
            private PBytes executeAndSpecialize(VirtualFrame frameValue, Object arg0, Object arg1) {
                int state = state_0_;
                Node inliningTarget = null;
                PythonContext context = null;
                if (arg0 instanceof PMMap) {
                    PMMap arg0Cast0_ = (PMMap) arg0;
                    inliningTarget = this;
                    context = PythonContext.get(this);
                    PosixSupportLibrary posixLib__ = insert(POSIX_SUPPORT_LIBRARY_.create(context.getPosixSupport()));
                    posixLib__ = Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.posixLib_ = posixLib__;
                    this.state_0_ = state = state | 0b1 /* add-state_0 read(VirtualFrame, PMMap, Object, Node, PythonContext, InlinedConditionProfile, InlinedConditionProfile, PosixSupportLibrary, PyIndexCheckNode, PyNumberAsSizeNode, InlinedConditionProfile, Lazy, PRaiseNode) */;
                    return read(frameValue, arg0Cast0_, arg1, inliningTarget, context, INLINED_NONE_PROFILE_, INLINED_EMPTY_PROFILE_, posixLib__, INLINED_INDEX_CHECK_NODE_, INLINED_AS_SIZE_NODE_, INLINED_NEGATIVE_PROFILE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_
                }, arg0, arg1);
            }
        }
    }

    /**
     * Factory for the line-reading node.
     */
    @GeneratedBy(MMapBuiltins.ReadlineNode.class)
    static final class ReadlineNodeFactory implements NodeFactory<MMapBuiltins.ReadlineNode> {

        private static final ReadlineNodeFactory READLINE_NODE_FACTORY_INSTANCE = new ReadlineNodeFactory();

        private ReadlineNodeFactory() {
        }

        @Override
        public Class<MMapBuiltins.ReadlineNode> getNodeClass() {
            return MMapBuiltins.ReadlineNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public MMapBuiltins.ReadlineNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MMapBuiltins.ReadlineNode> getInstance() {
            return READLINE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MMapBuiltins.ReadlineNode create() {
            return new ReadlineNodeGen();
        }

        /**
         * One specialization readline for a PMMap (bit 0). The inlined append node takes bits 1 to
         * 4 and three node slots, and construct-and-raise takes bit 5.
         */
        @GeneratedBy(MMapBuiltins.ReadlineNode.class)
        static final class ReadlineNodeGen extends MMapBuiltins.ReadlineNode {

            private static final InlineSupport.StateField STATE_0_ReadlineNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The three reference fields give the append helper its node slots appendNode__field1_
             * to appendNode__field3_ on this node.
             */
            private static final SequenceStorageNodes.AppendNode INLINED_APPEND_NODE_ = SequenceStorageNodesFactory.AppendNodeGen.inline(
                            InlineSupport.InlineTarget.create(SequenceStorageNodes.AppendNode.class, STATE_0_ReadlineNode_UPDATER.subUpdater(1, 4),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "appendNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "appendNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "appendNode__field3_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_ReadlineNode_UPDATER.subUpdater(5, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private PosixSupportLibrary posixLib_;
            @Child @InlineSupport.UnsafeAccessedField private Node appendNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node appendNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node appendNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private ReadlineNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0) {
                {
                    int state = state_0_;
                    if ((state & 0b1) != 0 /* is-state_0 readline(VirtualFrame, PMMap, Node, PythonContext, PosixSupportLibrary, AppendNode, Lazy) */) {
                        if (arg0 instanceof PMMap) {
                            PMMap arg0Cast0 = (PMMap) arg0;
                            PosixSupportLibrary posixLib__ = this.posixLib_;
                            if (posixLib__ != null) {
                                {
                                    PythonContext context = PythonContext.get(this);
                                    // A posix support object the cached library rejects sends the
                                    // call back to executeAndSpecialize.
                                    if (posixLib__.accepts(context.getPosixSupport())) {
                                        Node inliningTarget = this;
                                        return readline(frameValue, arg0Cast0, inliningTarget, context, posixLib__, INLINED_APPEND_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0);
            }

            /**
             * Same setup as the other single-library nodes: library for the current posix support,
             * fence, store, bit 0.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0) {
                int state = state_0_;
                Node inliningTarget = null;
                PythonContext context = null;
                if (arg0 instanceof PMMap) {
                    PMMap arg0Cast0_ = (PMMap) arg0;
                    inliningTarget = this;
                    context = PythonContext.get(this);
                    PosixSupportLibrary posixLib__ = insert(POSIX_SUPPORT_LIBRARY_.create(context.getPosixSupport()));
                    posixLib__ = Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.posixLib_ = posixLib__;
                    this.state_0_ = state = state | 0b1 /* add-state_0 readline(VirtualFrame, PMMap, Node, PythonContext, PosixSupportLibrary, AppendNode, Lazy) */;
                    return readline(frameValue, arg0Cast0_, inliningTarget, context, posixLib__, INLINED_APPEND_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0);
            }
        }
    }

    /**
     * Factory for the write node, which takes the receiver and the data to write directly as
     * arguments.
     */
    @GeneratedBy(MMapBuiltins.WriteNode.class)
    static final class WriteNodeFactory implements NodeFactory<MMapBuiltins.WriteNode> {

        private static final WriteNodeFactory WRITE_NODE_FACTORY_INSTANCE = new WriteNodeFactory();

        private WriteNodeFactory() {
        }

        @Override
        public Class<MMapBuiltins.WriteNode> getNodeClass() {
            return MMapBuiltins.WriteNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public MMapBuiltins.WriteNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MMapBuiltins.WriteNode> getInstance() {
            return WRITE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MMapBuiltins.WriteNode create() {
            return new WriteNodeGen();
        }

        /**
         * doIt has two variants. Bit 0 means a list of up to three It0Data entries, each bound to
         * one buffer receiver. Bit 1 means uncached libraries behind a TruffleBoundary. Once bit 1
         * is set, bit 0 is cleared and the list is dropped for good.
         */
        @GeneratedBy(MMapBuiltins.WriteNode.class)
        static final class WriteNodeGen extends MMapBuiltins.WriteNode {

            /**
             * Each It0Data carries its own copy of the helper state in it0_state_0_:
             * construct-and-raise bit 0, raise bit 1. Entries for different receivers therefore do
             * not share profiling.
             */
            private static final InlineSupport.StateField IT0_WRITE_NODE_IT0_STATE_0_UPDATER = InlineSupport.StateField.create(It0Data.lookup_(), "it0_state_0_");
            private static final PConstructAndRaiseNode.Lazy INLINED_IT0_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, IT0_WRITE_NODE_IT0_STATE_0_UPDATER.subUpdater(0, 1),
                                            InlineSupport.ReferenceField.create(It0Data.lookup_(), "it0_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_IT0_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class, IT0_WRITE_NODE_IT0_STATE_0_UPDATER.subUpdater(1, 1)));

            /**
             * The helpers for the uncached variant live in this node's state_0_ at bits 2 and 3,
             * above the two variant flags.
             */
            private static final InlineSupport.StateField STATE_0_WriteNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PConstructAndRaiseNode.Lazy INLINED_IT1_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_WriteNode_UPDATER.subUpdater(2, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it1_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_IT1_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_WriteNode_UPDATER.subUpdater(3, 1)));

            /**
             * Handle for volatile reads and compare-and-set on it0_cache, used to prepend entries
             * without locking.
             */
            static final InlineSupport.ReferenceField<It0Data> IT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it0_cache", It0Data.class);

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Head of the entry list, newest entry first.
             */
            @Child @InlineSupport.UnsafeAccessedField private It0Data it0_cache;
            /**
             * Non-null only after the uncached variant has been set up. execute treats null as
             * "not ready" even when bit 1 is set.
             */
            @CompilerDirectives.CompilationFinal private IndirectCallData it1_indirectCallData_;
            @Child @InlineSupport.UnsafeAccessedField private Node it1_constructAndRaiseNode__field1_;

            private WriteNodeGen() {
            }

            @Override
            @ExplodeLoop
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0, Object arg1) {
                {
                    int state = state_0_;
                    // Bits 0 and 1 are the two variants of doIt. Zero means nothing has
                    // specialized yet.
                    if ((state & 0b11) != 0) /* Is-state_0 doIt */ {
                        if (arg0 instanceof PMMap) {
                            PMMap arg0Cast0 = (PMMap) arg0;
                            if ((state & 0b1) != 0 /* is-state_0 doIt, cached libraries */) {
                                // ExplodeLoop unrolls this walk in compiled code, which is bounded
                                // because the list never exceeds three entries.
                                for (It0Data s0_ = this.it0_cache; s0_ != null; s0_ = s0_.next_) {
                                    // The first entry whose buffer library accepts arg1 and whose
                                    // posix library accepts the current posix support handles the
                                    // call.
                                    if (s0_.bufferLib_.accepts(arg1)) {
                                        PythonContext context = PythonContext.get(s0_);
                                        if (s0_.posixLib_.accepts(context.getPosixSupport())) {
                                            Node inliningTarget = s0_;
                                            return doIt(frameValue, arg0Cast0, arg1, inliningTarget, context, s0_.indirectCallData_, s0_.bufferLib_, s0_.posixLib_, INLINED_IT0_CONSTRUCT_AND_RAISE_NODE_, INLINED_IT0_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                            if ((state & 0b10) != 0 /* is-state_0 doIt, uncached libraries */) {
                                {
                                    IndirectCallData indirectCallData__ = this.it1_indirectCallData_;
                                    if (indirectCallData__ != null) {
                                        // The frame is materialized because a TruffleBoundary
                                        // method cannot take a VirtualFrame.
                                        return it1Boundary(state, frameValue.materialize(), arg0Cast0, arg1, indirectCallData__);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0, arg1);
            }

            /**
             * Runs the uncached variant outside compiled code. Both libraries are fetched uncached
             * on each call, while the indirect call data is the one stored at specialization.
             */
            @CompilerDirectives.TruffleBoundary
            private Object it1Boundary(int state, MaterializedFrame frameValue, PMMap arg0Cast0, Object arg1, IndirectCallData indirectCallData__) {
                {
                    // Sets this node as the encapsulating node so work done by the uncached
                    // libraries has it as location. The finally block restores the previous value
                    // even when doIt throws.
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node encapsulatingNode__ = encapsulating_.set(this);
                    try {
                        Node inliningTarget = this;
                        PythonContext context = PythonContext.get(this);
                        PythonBufferAccessLibrary bufferLibNode__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                        PosixSupportLibrary posixLibNode__ = POSIX_SUPPORT_LIBRARY_.getUncached();
                        return doIt(frameValue, arg0Cast0, arg1, inliningTarget, context, indirectCallData__, bufferLibNode__, posixLibNode__, INLINED_IT1_CONSTRUCT_AND_RAISE_NODE_, INLINED_IT1_RAISE_NODE_);
                    } finally {
                        encapsulating_.set(encapsulatingNode__);
                    }
                }
            }

            /**
             * Reuses a matching list entry, adds one if the list has room, and otherwise switches
             * to the uncached variant. Example: a bytes receiver adds A, a second buffer type adds
             * B in front of A, a third adds C, and a fourth finds C, B and A all rejecting, so the
             * call goes uncached.
             */
            private int executeAndSpecialize(VirtualFrame frameValue, Object arg0, Object arg1) {
                int state = state_0_;
                if (arg0 instanceof PMMap) {
                    PMMap arg0Cast0_ = (PMMap) arg0;
                    Node inliningTarget = null;
                    PythonContext context = null;
                    // Once the uncached variant is active, the list is neither searched nor
                    // extended again.
                    if ((state & 0b10) == 0 /* is-not-state_0 doIt, uncached libraries */) {
                        // retried when another thread replaced the cache list concurrently
                        retry: while (true) {
                            // Counts entries that rejected either the buffer receiver or the posix
                            // support. Three rejections with no match mean the list is full.
                            int counter0__ = 0;
                            // The volatile read returns a head whose fields were fully set before
                            // it was published by compare-and-set.
                            It0Data s0_ = IT0_CACHE_UPDATER.getVolatile(this);
                            It0Data cache0__ = s0_;
                            while (true) {
                                if (s0_ != null) {
                                    if (!s0_.bufferLib_.accepts(arg1)) {
                                        counter0__++;
                                        s0_ = s0_.next_;
                                        continue;
                                    }
                                    context = PythonContext.get(s0_);
                                    if (!s0_.posixLib_.accepts(context.getPosixSupport())) {
                                        counter0__++;
                                        s0_ = s0_.next_;
                                        continue;
                                    }
                                    inliningTarget = s0_;
                                }
                                // Room for another entry: counter0__ is 0, 1 or 2 here. The new
                                // entry points at the head just read, cache0__, so it goes in
                                // front of the list.
                                if (s0_ == null && counter0__ < 3) {
                                    s0_ = this.insert((new It0Data(cache0__)));
                                    inliningTarget = s0_;
                                    context = PythonContext.get(s0_);
                                    // Each entry gets IndirectCallData created for the entry node
                                    // itself.
                                    IndirectCallData indirectCallData__ = IndirectCallData.createFor(s0_);
                                    indirectCallData__ = Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.indirectCallData_ = indirectCallData__;
                                    // Bound to arg1's receiver, so this entry only serves later
                                    // values its buffer library accepts.
                                    PythonBufferAccessLibrary bufferLibNode__ = s0_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg1));
                                    bufferLibNode__ = Objects.requireNonNull(bufferLibNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferLib_ = bufferLibNode__;
                                    PosixSupportLibrary posixLibNode__ = s0_.insert(POSIX_SUPPORT_LIBRARY_.create(context.getPosixSupport()));
                                    posixLibNode__ = Objects.requireNonNull(posixLibNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.posixLib_ = posixLibNode__;
                                    // If another thread changed the head since it was read, the
                                    // break leaves only the inner loop and the retry loop reads
                                    // the new head. The entry built here is not published.
                                    if (!IT0_CACHE_UPDATER.compareAndSet(this, cache0__, s0_)) {
                                        break;
                                    }
                                    // Set only after a successful publish, so bit 0 always implies
                                    // a non-null head in it0_cache.
                                    this.state_0_ = state = state | 0b1 /* add-state_0 doIt, cached libraries */;
                                }
                                if (s0_ != null) {
                                    return doIt(frameValue, arg0Cast0_, arg1, inliningTarget, context, s0_.indirectCallData_, s0_.bufferLib_, s0_.posixLib_, INLINED_IT0_CONSTRUCT_AND_RAISE_NODE_, INLINED_IT0_RAISE_NODE_);
                                }
                                // Reached when the list holds three rejecting entries, which leads
                                // to the uncached variant below.
                                break retry;
                            }
                        }
                    }
                    {
                        PosixSupportLibrary posixLibNode__1 = null;
                        PythonBufferAccessLibrary bufferLibNode__1 = null;
                        PythonContext context1 = null;
                        Node inliningTarget1 = null;
                        {
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node encapsulatingNode__ = encapsulating_.set(this);
                            try {
                                inliningTarget1 = this;
                                context1 = PythonContext.get(this);
                                // In this variant the IndirectCallData belongs to this node rather
                                // than to a list entry.
                                IndirectCallData indirectCallData__1 = IndirectCallData.createFor(this);
                                indirectCallData__1 = Objects.requireNonNull(indirectCallData__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // The call data must be visible before it0_cache is dropped and
                                // bit 1 is set, since execute uses the field as the readiness
                                // check for this variant.
                                VarHandle.storeStoreFence();
                                this.it1_indirectCallData_ = indirectCallData__1;
                                bufferLibNode__1 = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                                posixLibNode__1 = POSIX_SUPPORT_LIBRARY_.getUncached();
                                // Dropping the list and clearing bit 0 while setting bit 1 turns
                                // state 0b01 into 0b10, so execute no longer walks any entries.
                                this.it0_cache = null;
                                state = state & ~0b1 /* remove-state_0 doIt, cached libraries */;
                                this.state_0_ = state = state | 0b10 /* add-state_0 doIt, uncached libraries */;
                                return doIt(frameValue, arg0Cast0_, arg1, inliningTarget1, context1, indirectCallData__1, bufferLibNode__1, posixLibNode__1, INLINED_IT1_CONSTRUCT_AND_RAISE_NODE_, INLINED_IT1_RAISE_NODE_);
                            } finally {
                                encapsulating_.set(encapsulatingNode__);
                            }
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0, arg1);
            }

            /**
             * One cache entry. next_ is a child, so the whole chain is adopted through the head.
             * Its fields are package-private for the outer node's direct reads.
             */
            @GeneratedBy(MMapBuiltins.WriteNode.class)
            @DenyReplace
            private static final class It0Data extends Node implements DSLSupport.SpecializationDataNode {

                @Child It0Data next_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it0_state_0_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Child PythonBufferAccessLibrary bufferLib_;
                @Child PosixSupportLibrary posixLib_;
                @Child @InlineSupport.UnsafeAccessedField private Node it0_constructAndRaiseNode__field1_;

                /**
                 * Links the entry in front of the list head that was read.
                 */
                It0Data(It0Data next_) {
                    this.next_ = next_;
                }

                /**
                 * Gives the static initializers of the outer node access to this class's private
                 * state and node-slot fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for the seek node.
     */
    @GeneratedBy(MMapBuiltins.SeekNode.class)
    static final class SeekNodeFactory implements NodeFactory<MMapBuiltins.SeekNode> {

        private static final SeekNodeFactory SEEK_NODE_FACTORY_INSTANCE = new SeekNodeFactory();

        private SeekNodeFactory() {
        }

        @Override
        public Class<MMapBuiltins.SeekNode> getNodeClass() {
            return MMapBuiltins.SeekNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public MMapBuiltins.SeekNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MMapBuiltins.SeekNode> getInstance() {
            return SEEK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MMapBuiltins.SeekNode create() {
            return new SeekNodeGen();
        }

        /**
         * Single specialization seek for a PMMap with a boxed Long offset and Integer mode (bit
         * 0). The error profile takes bit 1 and raise takes bit 2.
         */
        @GeneratedBy(MMapBuiltins.SeekNode.class)
        static final class SeekNodeGen extends MMapBuiltins.SeekNode {

            private static final InlineSupport.StateField STATE_0_SeekNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedBranchProfile INLINED_ERROR_PROFILE_ = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_SeekNode_UPDATER.subUpdater(1, 1)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_SeekNode_UPDATER.subUpdater(2, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private SeekNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0, Object arg1, Object arg2) {
                {
                    int state = state_0_;
                    if ((state & 0b1) != 0 /* is-state_0 seek(PMMap, long, int, Node, InlinedBranchProfile, PRaiseNode) */) {
                        if (arg0 instanceof PMMap) {
                            PMMap arg0Cast0 = (PMMap) arg0;
                            // Exact boxed types are required. An Integer offset or a Long mode
                            // fails both here and in executeAndSpecialize, which throws.
                            if (arg1 instanceof Long) {
                                long arg1Cast1 = (Long) arg1;
                                if (arg2 instanceof Integer) {
                                    int arg2Cast2 = (Integer) arg2;
                                    Node inliningTarget = this;
                                    return seek(arg0Cast0, arg1Cast1, arg2Cast2, inliningTarget, INLINED_ERROR_PROFILE_, INLINED_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0, arg1, arg2);
            }

            /**
             * With all three types matching, it only sets bit 0, since seek needs no cached
             * children.
             */
            private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
                int state = state_0_;
                Node inliningTarget = null;
                if (arg0 instanceof PMMap) {
                    PMMap arg0Cast0_ = (PMMap) arg0;
                    if (arg1 instanceof Long) {
                        long arg1Cast1_ = (Long) arg1;
                        if (arg2 instanceof Integer) {
                            int arg2Cast2_ = (Integer) arg2;
                            inliningTarget = this;
                            this.state_0_ = state = state | 0b1 /* add-state_0 seek(PMMap, long, int, Node, InlinedBranchProfile, PRaiseNode) */;
                            return seek(arg0Cast0_, arg1Cast1_, arg2Cast2_, inliningTarget, INLINED_ERROR_PROFILE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2);
            }
        }
    }

    /**
     * Factory for the find node, which takes receiver, needle, start and end as direct arguments.
     */
    @GeneratedBy(MMapBuiltins.FindNode.class)
    public static final class FindNodeFactory implements NodeFactory<MMapBuiltins.FindNode> {

        private static final FindNodeFactory FIND_NODE_FACTORY_INSTANCE = new FindNodeFactory();

        private FindNodeFactory() {
        }

        @Override
        public Class<MMapBuiltins.FindNode> getNodeClass() {
            return MMapBuiltins.FindNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public MMapBuiltins.FindNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MMapBuiltins.FindNode> getInstance() {
            return FIND_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MMapBuiltins.FindNode create() {
            return new FindNodeGen();
        }

        /**
         * Same scheme as write. Bit 0 selects up to three Find0Data entries, each bound to one
         * buffer receiver. Bit 1 selects one Find1Data with uncached libraries. Both holder types
         * also carry start and end index converters.
         */
        @GeneratedBy(MMapBuiltins.FindNode.class)
        public static final class FindNodeGen extends MMapBuiltins.FindNode {

            /**
             * Find0Data entries keep their own helper state in find0_state_0_: construct-and-raise
             * bit 0, raise bit 1.
             */
            private static final InlineSupport.StateField FIND0_FIND_NODE_FIND0_STATE_0_UPDATER = InlineSupport.StateField.create(Find0Data.lookup_(), "find0_state_0_");
            private static final PConstructAndRaiseNode.Lazy INLINED_FIND0_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, FIND0_FIND_NODE_FIND0_STATE_0_UPDATER.subUpdater(0, 1),
                                            InlineSupport.ReferenceField.create(Find0Data.lookup_(), "find0_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_FIND0_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class, FIND0_FIND_NODE_FIND0_STATE_0_UPDATER.subUpdater(1, 1)));

            /**
             * The single Find1Data holds the state for the uncached variant's helpers, at the same
             * two bit positions.
             */
            private static final InlineSupport.StateField FIND1_FIND_NODE_FIND1_STATE_0_UPDATER = InlineSupport.StateField.create(Find1Data.lookup_(), "find1_state_0_");
            private static final PConstructAndRaiseNode.Lazy INLINED_FIND1_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, FIND1_FIND_NODE_FIND1_STATE_0_UPDATER.subUpdater(0, 1),
                                            InlineSupport.ReferenceField.create(Find1Data.lookup_(), "find1_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_FIND1_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class, FIND1_FIND_NODE_FIND1_STATE_0_UPDATER.subUpdater(1, 1)));

            /**
             * Handle for the volatile read and compare-and-set on the Find0Data list head.
             */
            static final InlineSupport.ReferenceField<Find0Data> FIND0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "find0_cache", Find0Data.class);

            /**
             * Holds only bits 0 and 1. All helper state lives in the holders, which is why this
             * field needs no unsafe-access marker.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Find0Data find0_cache;
            @Child private Find1Data find1_cache;

            private FindNodeGen() {
            }

            @Override
            @ExplodeLoop
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0, Object arg1, Object arg2, Object arg3) {
                {
                    int state = state_0_;
                    // Testing state != 0 covers both flags, since no other bit of this field is
                    // ever used.
                    if (state != 0 /* is-state_0 find */) {
                        if (arg0 instanceof PMMap) {
                            PMMap arg0Cast0 = (PMMap) arg0;
                            if ((state & 0b1) != 0 /* is-state_0 find, cached libraries */) {
                                // ExplodeLoop unrolls the walk over at most three entries. The
                                // first entry whose buffer and posix libraries both accept handles
                                // the call.
                                for (Find0Data s0_ = this.find0_cache; s0_ != null; s0_ = s0_.next_) {
                                    if (s0_.bufferLib_.accepts(arg1)) {
                                        PythonContext context = PythonContext.get(s0_);
                                        if (s0_.posixLib_.accepts(context.getPosixSupport())) {
                                            Node inliningTarget = s0_;
                                            return find(frameValue, arg0Cast0, arg1, arg2, arg3, inliningTarget, context, s0_.indirectCallData_, s0_.bufferLib_, s0_.startConverter_, s0_.endConverter_, s0_.posixLib_, INLINED_FIND0_CONSTRUCT_AND_RAISE_NODE_, INLINED_FIND0_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                            if ((state & 0b10) != 0 /* is-state_0 find, uncached libraries */) {
                                {
                                    Find1Data s1_ = this.find1_cache;
                                    if (s1_ != null) {
                                        // Only the presence of the holder is checked. The
                                        // libraries are fetched uncached inside the boundary.
                                        return find1Boundary(state, frameValue.materialize(), s1_, arg0Cast0, arg1, arg2, arg3);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0, arg1, arg2, arg3);
            }

            /**
             * Leaves compiled code and uses the holder's converters and call data with uncached
             * libraries, setting this node as encapsulating node for the duration.
             */
            @CompilerDirectives.TruffleBoundary
            private Object find1Boundary(int state, MaterializedFrame frameValue, Find1Data s1_, PMMap arg0Cast0, Object arg1, Object arg2, Object arg3) {
                {
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node encapsulatingNode__ = encapsulating_.set(this);
                    try {
                        Node inliningTarget = s1_;
                        PythonContext context = PythonContext.get(s1_);
                        PythonBufferAccessLibrary bufferLibNode__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                        PosixSupportLibrary posixLibNode__ = POSIX_SUPPORT_LIBRARY_.getUncached();
                        return find(frameValue, arg0Cast0, arg1, arg2, arg3, inliningTarget, context, s1_.indirectCallData_, bufferLibNode__, s1_.startConverter_, s1_.endConverter_, posixLibNode__, INLINED_FIND1_CONSTRUCT_AND_RAISE_NODE_, INLINED_FIND1_RAISE_NODE_);
                    } finally {
                        encapsulating_.set(encapsulatingNode__);
                    }
                }
            }

            /**
             * Reuses a matching entry, adds one while fewer than three rejected the call, and
             * otherwise builds Find1Data, drops the list and sets bit 1 in place of bit 0.
             */
            private long executeAndSpecialize(VirtualFrame frameValue, Object arg0, Object arg1, Object arg2, Object arg3) {
                int state = state_0_;
                if (arg0 instanceof PMMap) {
                    PMMap arg0Cast0_ = (PMMap) arg0;
                    Node inliningTarget = null;
                    PythonContext context = null;
                    if ((state & 0b10) == 0 /* is-not-state_0 find, uncached libraries */) {
                        // retried when another thread replaced the cache list concurrently
                        retry: while (true) {
                            int counter0__ = 0;
                            // The volatile read makes sure every field of a head published by
                            // another thread is visible.
                            Find0Data s0_ = FIND0_CACHE_UPDATER.getVolatile(this);
                            Find0Data cache0__ = s0_;
                            while (true) {
                                if (s0_ != null) {
                                    if (!s0_.bufferLib_.accepts(arg1)) {
                                        counter0__++;
                                        s0_ = s0_.next_;
                                        continue;
                                    }
                                    context = PythonContext.get(s0_);
                                    if (!s0_.posixLib_.accepts(context.getPosixSupport())) {
                                        counter0__++;
                                        s0_ = s0_.next_;
                                        continue;
                                    }
                                    inliningTarget = s0_;
                                }
                                // Room for a new entry. It is linked in front of cache0__, the
                                // head read above, and receives its own converters and libraries.
                                if (s0_ == null && counter0__ < 3) {
                                    s0_ = this.insert((new Find0Data(cache0__)));
                                    inliningTarget = s0_;
                                    context = PythonContext.get(s0_);
                                    IndirectCallData indirectCallData__ = IndirectCallData.createFor(s0_);
                                    indirectCallData__ = Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.indirectCallData_ = indirectCallData__;
                                    // Bound to arg1's receiver, so this entry only serves later
                                    // needles its buffer library accepts.
                                    PythonBufferAccessLibrary bufferLibNode__ = s0_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg1));
                                    bufferLibNode__ = Objects.requireNonNull(bufferLibNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferLib_ = bufferLibNode__;
                                    LongIndexConverterNode startConverterNode__ = s0_.insert((LongIndexConverterNode.create()));
                                    startConverterNode__ = Objects.requireNonNull(startConverterNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.startConverter_ = startConverterNode__;
                                    LongIndexConverterNode endConverterNode__ = s0_.insert((LongIndexConverterNode.create()));
                                    endConverterNode__ = Objects.requireNonNull(endConverterNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.endConverter_ = endConverterNode__;
                                    PosixSupportLibrary posixLibNode__ = s0_.insert(POSIX_SUPPORT_LIBRARY_.create(context.getPosixSupport()));
                                    posixLibNode__ = Objects.requireNonNull(posixLibNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.posixLib_ = posixLibNode__;
                                    // A failed compare-and-set means the head changed. The break
                                    // restarts the outer retry loop with the new head, and the
                                    // entry built here is not published.
                                    if (!FIND0_CACHE_UPDATER.compareAndSet(this, cache0__, s0_)) {
                                        break;
                                    }
                                    this.state_0_ = state = state | 0b1 /* add-state_0 find, cached libraries */;
                                }
                                if (s0_ != null) {
                                    return find(frameValue, arg0Cast0_, arg1, arg2, arg3, inliningTarget, context, s0_.indirectCallData_, s0_.bufferLib_, s0_.startConverter_, s0_.endConverter_, s0_.posixLib_, INLINED_FIND0_CONSTRUCT_AND_RAISE_NODE_, INLINED_FIND0_RAISE_NODE_);
                                }
                                // Only reached when three entries exist and all of them rejected
                                // the call.
                                break retry;
                            }
                        }
                    }
                    {
                        PosixSupportLibrary posixLibNode__1 = null;
                        PythonBufferAccessLibrary bufferLibNode__1 = null;
                        PythonContext context1 = null;
                        Node inliningTarget1 = null;
                        {
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node encapsulatingNode__ = encapsulating_.set(this);
                            try {
                                // A fresh holder is built on each pass through this branch and
                                // replaces any previous find1_cache.
                                Find1Data s1_1 = this.insert((new Find1Data()));
                                inliningTarget1 = s1_1;
                                context1 = PythonContext.get(s1_1);
                                IndirectCallData indirectCallData__1 = IndirectCallData.createFor(s1_1);
                                indirectCallData__1 = Objects.requireNonNull(indirectCallData__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_1.indirectCallData_ = indirectCallData__1;
                                bufferLibNode__1 = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                                LongIndexConverterNode startConverterNode__1 = s1_1.insert((LongIndexConverterNode.create()));
                                startConverterNode__1 = Objects.requireNonNull(startConverterNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_1.startConverter_ = startConverterNode__1;
                                LongIndexConverterNode endConverterNode__1 = s1_1.insert((LongIndexConverterNode.create()));
                                endConverterNode__1 = Objects.requireNonNull(endConverterNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_1.endConverter_ = endConverterNode__1;
                                posixLibNode__1 = POSIX_SUPPORT_LIBRARY_.getUncached();
                                // All holder children are stored before this fence, so a reader
                                // that sees find1_cache non-null finds complete converters and
                                // call data.
                                VarHandle.storeStoreFence();
                                this.find1_cache = s1_1;
                                // Clearing the list with bit 0 turns state 0b01 into 0b10. From
                                // then on execute calls find1Boundary for every PMMap.
                                this.find0_cache = null;
                                state = state & ~0b1 /* remove-state_0 find, cached libraries */;
                                this.state_0_ = state = state | 0b10 /* add-state_0 find, uncached libraries */;
                                return find(frameValue, arg0Cast0_, arg1, arg2, arg3, inliningTarget1, context1, indirectCallData__1, bufferLibNode__1, startConverterNode__1, endConverterNode__1, posixLibNode__1, INLINED_FIND1_CONSTRUCT_AND_RAISE_NODE_, INLINED_FIND1_RAISE_NODE_);
                            } finally {
                                encapsulating_.set(encapsulatingNode__);
                            }
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2, arg3);
            }

            /**
             * One cached find entry, chained through next_ like write's entries. It holds
             * receiver-bound buffer and posix libraries plus its own start and end converters.
             */
            @GeneratedBy(MMapBuiltins.FindNode.class)
            @DenyReplace
            private static final class Find0Data extends Node implements DSLSupport.SpecializationDataNode {

                @Child Find0Data next_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int find0_state_0_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Child PythonBufferAccessLibrary bufferLib_;
                @Child LongIndexConverterNode startConverter_;
                @Child LongIndexConverterNode endConverter_;
                @Child PosixSupportLibrary posixLib_;
                @Child @InlineSupport.UnsafeAccessedField private Node find0_constructAndRaiseNode__field1_;

                Find0Data(Find0Data next_) {
                    this.next_ = next_;
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Holder for the uncached variant. It has no library fields because find1Boundary
             * fetches both libraries uncached on every call.
             */
            @GeneratedBy(MMapBuiltins.FindNode.class)
            @DenyReplace
            private static final class Find1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int find1_state_0_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Child LongIndexConverterNode startConverter_;
                @Child LongIndexConverterNode endConverter_;
                @Child @InlineSupport.UnsafeAccessedField private Node find1_constructAndRaiseNode__field1_;

                Find1Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for the flush node.
     */
    @GeneratedBy(MMapBuiltins.FlushNode.class)
    static final class FlushNodeFactory implements NodeFactory<MMapBuiltins.FlushNode> {

        private static final FlushNodeFactory FLUSH_NODE_FACTORY_INSTANCE = new FlushNodeFactory();

        private FlushNodeFactory() {
        }

        @Override
        public Class<MMapBuiltins.FlushNode> getNodeClass() {
            return MMapBuiltins.FlushNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public MMapBuiltins.FlushNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MMapBuiltins.FlushNode> getInstance() {
            return FLUSH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MMapBuiltins.FlushNode create() {
            return new FlushNodeGen();
        }

        /**
         * Single specialization flush for a PMMap with a boxed Long second argument (bit 0). It
         * caches an index converter, passed to flush along with the untyped third argument, and a
         * posix library. Construct-and-raise takes bit 1 and raise takes bit 2.
         */
        @GeneratedBy(MMapBuiltins.FlushNode.class)
        static final class FlushNodeGen extends MMapBuiltins.FlushNode {

            private static final InlineSupport.StateField STATE_0_FlushNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_FlushNode_UPDATER.subUpdater(1, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_FlushNode_UPDATER.subUpdater(2, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Created once on first specialization and passed to flush on every call.
             */
            @Child private LongIndexConverterNode sizeConversion_;
            @Child private PosixSupportLibrary posixLib_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private FlushNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0, Object arg1, Object arg2) {
                {
                    int state = state_0_;
                    if ((state & 0b1) != 0 /* is-state_0 flush(VirtualFrame, PMMap, long, Object, Node, PythonContext, LongIndexConverterNode, PosixSupportLibrary, Lazy, PRaiseNode) */) {
                        if (arg0 instanceof PMMap) {
                            PMMap arg0Cast0 = (PMMap) arg0;
                            // Only the first two arguments are type-checked. arg2 reaches flush as
                            // a plain Object together with the converter.
                            if (arg1 instanceof Long) {
                                long arg1Cast1 = (Long) arg1;
                                LongIndexConverterNode sizeConversionNode__ = this.sizeConversion_;
                                if (sizeConversionNode__ != null) {
                                    PosixSupportLibrary posixLib__ = this.posixLib_;
                                    if (posixLib__ != null) {
                                        {
                                            PythonContext context = PythonContext.get(this);
                                            // A posix support object the cached library rejects
                                            // sends the call back to respecialization, which
                                            // rebuilds both children.
                                            if (posixLib__.accepts(context.getPosixSupport())) {
                                                Node inliningTarget = this;
                                                return flush(frameValue, arg0Cast0, arg1Cast1, arg2, inliningTarget, context, sizeConversionNode__, posixLib__, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0, arg1, arg2);
            }

            /**
             * Builds the converter and the posix library, each published behind its own fence,
             * then sets bit 0. A non-Long second argument or non-PMMap receiver throws.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0, Object arg1, Object arg2) {
                int state = state_0_;
                Node inliningTarget = null;
                PythonContext context = null;
                if (arg0 instanceof PMMap) {
                    PMMap arg0Cast0_ = (PMMap) arg0;
                    if (arg1 instanceof Long) {
                        long arg1Cast1_ = (Long) arg1;
                        inliningTarget = this;
                        context = PythonContext.get(this);
                        LongIndexConverterNode sizeConversionNode__ = insert((LongIndexConverterNode.create()));
                        sizeConversionNode__ = Objects.requireNonNull(sizeConversionNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.sizeConversion_ = sizeConversionNode__;
                        PosixSupportLibrary posixLibNode__ = insert(POSIX_SUPPORT_LIBRARY_.create(context.getPosixSupport()));
                        posixLibNode__ = Objects.requireNonNull(posixLibNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.posixLib_ = posixLibNode__;
                        this.state_0_ = state = state | 0b1 /* add-state_0 flush(VirtualFrame, PMMap, long, Object, Node, PythonContext, LongIndexConverterNode, PosixSupportLibrary, Lazy, PRaiseNode) */;
                        return flush(frameValue, arg0Cast0_, arg1Cast1_, arg2, inliningTarget, context, sizeConversionNode__, posixLibNode__, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2);
            }
        }
    }
}
