/*
 * Provides the node factories and self-specializing execution nodes behind the LZMA compressor
 * builtins: object creation, init, compress and flush. Each factory is a stateless singleton that
 * builds its node either from an array of argument-reading child nodes or from no arguments at
 * all. Each node keeps an int of state bits recording which specialization paths have been taken.
 * A call first tries the fast path for the recorded bits. When nothing recorded matches, it drops
 * to the interpreter, sets the bit for the matching case and runs it, so later calls of the same
 * kind stay on the fast path.
 */
package com.oracle.graal.python.builtins.modules.lzma;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.bytes.PBytesLike;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Gathers the factories for the builtin nodes of the compressor type; ExpectUINT32NodeGen at the
 * end has no factory and is built through its own static create method instead.
 */
@GeneratedBy(LZMACompressorBuiltins.class)
public final class LZMACompressorBuiltinsFactory {

    /**
     * Returns exactly four factories, in the order constructor, init, compress, flush. Each
     * getInstance call hands back a shared singleton, so the list holds no per-call state.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(LZMACompressorNodeFactory.getInstance(), InitNodeFactory.getInstance(),
                        CompressNodeFactory.getInstance(), FlushNodeFactory.getInstance());
    }

    /**
     * Factory for the node that creates new compressor objects; the node reads its two inputs
     * through ReadArgumentNode children rather than receiving them as execute parameters.
     */
    @GeneratedBy(LZMACompressorBuiltins.LZMACompressorNode.class)
    static final class LZMACompressorNodeFactory implements NodeFactory<LZMACompressorBuiltins.LZMACompressorNode> {

        /**
         * Eager singleton, created once at class initialization and returned by every getInstance
         * call.
         */
        private static final LZMACompressorNodeFactory COMPRESSOR_NODE_FACTORY_INSTANCE = new LZMACompressorNodeFactory();

        private LZMACompressorNodeFactory() {
        }

        @Override
        public Class<LZMACompressorBuiltins.LZMACompressorNode> getNodeClass() {
            return LZMACompressorBuiltins.LZMACompressorNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The single construction signature is one ReadArgumentNode array, which createNode
            // checks for before calling create.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node consumes two argument-reading children, and the constructor fills exactly
            // two child slots from the array.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        /**
         * Accepts exactly one argument, which must be a ReadArgumentNode array or null. Any other
         * count or type, for example two separate nodes, throws IllegalArgumentException rather
         * than guessing a mapping.
         */
        @Override
        public LZMACompressorBuiltins.LZMACompressorNode createNode(Object... args) {
            if (args.length == 1 && (args[0] == null || args[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) args[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Package-private accessor used by getFactories to expose the shared instance.
         */
        static NodeFactory<LZMACompressorBuiltins.LZMACompressorNode> getInstance() {
            return COMPRESSOR_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always returns a fresh node, since nodes are owned by a single parent in the tree and
         * cannot be shared the way the factory can.
         */
        @NeverDefault
        public static LZMACompressorBuiltins.LZMACompressorNode create(ReadArgumentNode[] arguments) {
            return new LZMACompressorNodeGen(arguments);
        }

        /**
         * Specializing node with one path: once a GetInstanceShape child exists, every call goes
         * straight to doNew with the two argument values.
         */
        @GeneratedBy(LZMACompressorBuiltins.LZMACompressorNode.class)
        @SuppressWarnings("unused")
        static final class LZMACompressorNodeGen extends LZMACompressorBuiltins.LZMACompressorNode {

            /**
             * First of the two argument-reading children; both are run on every execute before any
             * specialization check.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Cached child, null until the first execution inserts it; being non-null together
             * with a non-zero state_0_ marks the node as specialized.
             */
            @Child private TypeNodes.GetInstanceShape getInstanceShape_;

            /**
             * CompilationFinal lets compiled code treat the bits as constants; any change to them
             * must go through transferToInterpreterAndInvalidate first.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Copies the first two entries of the array into the child slots. A null array or one
             * shorter than two leaves the matching slots null; entries past index 1 are ignored.
             */
            private LZMACompressorNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The state is read into a local once, so every check in this call sees the same
                // snapshot even if another call changes the field meanwhile.
                int state_0 = state_0_;
                // Arguments are evaluated before the state test, so both children run exactly once
                // per call on either the fast or the slow path.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Fast path: both the state bit and the cached child must be present; the null
                // check guards against seeing the bit before the child field.
                if (state_0 != 0) {
                    TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                    if (getInstanceShape__ != null) {
                        return doNew(arguments0Value_, arguments1Value_, getInstanceShape__);
                    }
                }
                // Leaves compiled code and invalidates it, because the slow path writes
                // CompilationFinal fields that compiled code treated as constants.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Slow path for the first call; it has no type guards, so any pair of argument values
             * is accepted and passed on to doNew.
             */
            private LZMAObject executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                // insert adopts the new child into this node's tree before it is stored, so the
                // child has this node as parent.
                TypeNodes.GetInstanceShape getInstanceShape__ = super.insert((TypeNodesFactory.GetInstanceShapeNodeGen.create()));
                // The cached child must never be null, since null stands for the uninitialized
                // state; a null here fails immediately with the given message.
                Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the stores that built the child before the store that publishes it, so
                // another thread seeing the field non-null sees a fully built node.
                VarHandle.storeStoreFence();
                this.getInstanceShape_ = getInstanceShape__;
                // Bit 0b1 is set only after the child field is written, matching the order in
                // which execute checks state and then the field.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                // The first call returns the same doNew result the fast path would give later, so
                // callers see no difference between paths.
                return doNew(arguments0Value, arguments1Value, getInstanceShape__);
            }
        }

    }

    /**
     * Public factory for the init builtin, whose node reads five arguments: the compressor, two
     * ints, a preset value and a filters value.
     */
    @GeneratedBy(LZMACompressorBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<LZMACompressorBuiltins.InitNode> {

        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        private InitNodeFactory() {
        }

        @Override
        public Class<LZMACompressorBuiltins.InitNode> getNodeClass() {
            return LZMACompressorBuiltins.InitNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Five argument readers; their positions match the constructor's slots and the order
            // of the values passed to init and the error handlers.
            return List.of(ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        @Override
        public LZMACompressorBuiltins.InitNode createNode(Object... args) {
            // Same single-signature rule as the constructor factory: one ReadArgumentNode array or
            // null, anything else is rejected.
            if (args.length == 1 && (args[0] == null || args[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) args[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<LZMACompressorBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static LZMACompressorBuiltins.InitNode create(ReadArgumentNode[] arguments) {
            return new InitNodeGen(arguments);
        }

        /**
         * Node with five specializations, one state bit each: 0b1 init with a long preset and
         * PNone filters, 0b10 init with a PNone preset, 0b100 integrityError, 0b1000 presetError
         * and 0b10000 rawError.
         */
        @GeneratedBy(LZMACompressorBuiltins.InitNode.class)
        @SuppressWarnings("unused")
        public static final class InitNodeGen extends LZMACompressorBuiltins.InitNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            @Child private ReadArgumentNode arguments4_;
            /**
             * Shared cached child used by both init specializations (bits 0b1 and 0b10), so it is
             * created at most once per node whichever comes first.
             */
            @Child private LZMANodes.LZMACompressInit compressInit;

            /**
             * Holds the five specialization bits listed on the class; bits can only be added,
             * never cleared, over the node's life.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Unlike the constructor node, the arguments are first passed through createCasts from
             * the base class, and the returned nodes fill the slots.
             */
            private InitNodeGen(ReadArgumentNode[] arguments) {
                // A null array skips createCasts and leaves all five slots null.
                arguments = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
                this.arguments3_ = arguments != null && 3 < arguments.length ? arguments[3] : null;
                this.arguments4_ = arguments != null && 4 < arguments.length ? arguments[4] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // All five readers run before any guard, in argument order, whichever
                // specialization is later chosen.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                // All fast paths need a compressor as the first argument and Integer values as the
                // second and third; any other shape goes straight to the slow path.
                if (state_0 != 0) {
                    if (arguments0Value_ instanceof LZMAObject.LZMACompressor) {
                        LZMAObject.LZMACompressor arguments0Value__ = (LZMAObject.LZMACompressor) arguments0Value_;
                        if (arguments1Value_ instanceof Integer) {
                            int arguments1Value__ = (int) arguments1Value_;
                            if (arguments2Value_ instanceof Integer) {
                                int arguments2Value__ = (int) arguments2Value_;
                                // Bit 0b1 needs a Long preset and PNone filters, plus the cached
                                // child and both guards passing. For example, a compressor with
                                // ints 1 and 4, preset 6L and PNone filters calls init here once
                                // the bit is set.
                                if ((state_0 & 0b1) != 0) {
                                    if (arguments3Value_ instanceof Long) {
                                        long arguments3Value__ = (long) arguments3Value_;
                                        if (arguments4Value_ instanceof PNone) {
                                            PNone arguments4Value__ = (PNone) arguments4Value_;
                                            LZMANodes.LZMACompressInit compressInit__ = this.compressInit;
                                            if (compressInit__ != null) {
                                                // The same guards used when the bit was set are
                                                // checked again on each call, because the bit
                                                // records only that the case was seen, not that this
                                                // call qualifies.
                                                if (!(LZMACompressorBuiltins.InitNode.badIntegrity(arguments1Value__, arguments2Value__))) {
                                                    if (!(LZMACompressorBuiltins.InitNode.badRawFilter(arguments1Value__, arguments4Value__))) {
                                                        return LZMACompressorBuiltins.InitNode.init(frameValue, arguments0Value__, arguments1Value__, arguments2Value__, arguments3Value__, arguments4Value__, compressInit__);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // One combined test skips all four remaining cases when none of
                                // their bits are set.
                                if ((state_0 & 0b1110) != 0) {
                                    // Bit 0b10 accepts any filters value, so badRawFilter and init
                                    // receive the untyped fourth argument here.
                                    if ((state_0 & 0b10) != 0) {
                                        if (arguments3Value_ instanceof PNone) {
                                            PNone arguments3Value__ = (PNone) arguments3Value_;
                                            LZMANodes.LZMACompressInit compressInit__1 = this.compressInit;
                                            if (compressInit__1 != null) {
                                                if (!(LZMACompressorBuiltins.InitNode.badIntegrity(arguments1Value__, arguments2Value__))) {
                                                    // With a PNone preset the raw-filter guard still
                                                    // applies; if it fails the call falls through to the
                                                    // error cases below.
                                                    if (!(LZMACompressorBuiltins.InitNode.badRawFilter(arguments1Value__, arguments4Value_))) {
                                                        return LZMACompressorBuiltins.InitNode.init(frameValue, arguments0Value__, arguments1Value__, arguments2Value__, arguments3Value__, arguments4Value_, compressInit__1);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Error cases do not check the preset or filter types, so any
                                    // values reach the error handlers as plain objects.
                                    if ((state_0 & 0b1100) != 0) {
                                        if ((state_0 & 0b100) != 0) {
                                            // integrityError is tried before presetError, and
                                            // presetError requires badIntegrity to be false, so a
                                            // call that fails both checks reports the integrity
                                            // error.
                                            if (LZMACompressorBuiltins.InitNode.badIntegrity(arguments1Value__, arguments2Value__)) {
                                                Node inliningTarget__ = this;
                                                return LZMACompressorBuiltins.InitNode.integrityError(arguments0Value__, arguments1Value__, arguments2Value__, arguments3Value_, arguments4Value_, inliningTarget__);
                                            }
                                        }
                                        // presetError applies only when integrity is fine and
                                        // badPresetFilters holds for the preset and filters pair.
                                        if ((state_0 & 0b1000) != 0) {
                                            if (!(LZMACompressorBuiltins.InitNode.badIntegrity(arguments1Value__, arguments2Value__))) {
                                                if (LZMACompressorBuiltins.InitNode.badPresetFilters(arguments3Value_, arguments4Value_)) {
                                                    Node inliningTarget__1 = this;
                                                    return LZMACompressorBuiltins.InitNode.presetError(arguments0Value__, arguments1Value__, arguments2Value__, arguments3Value_, arguments4Value_, inliningTarget__1);
                                                }
                                            }
                                        }
                                    }
                                }
                                // rawError needs PNone filters, a good integrity check and no
                                // preset conflict, and only then tests badRawFilter; it is the
                                // last case tried.
                                if ((state_0 & 0b10000) != 0) {
                                    if (arguments4Value_ instanceof PNone) {
                                        PNone arguments4Value__ = (PNone) arguments4Value_;
                                        if (!(LZMACompressorBuiltins.InitNode.badIntegrity(arguments1Value__, arguments2Value__))) {
                                            if (!(LZMACompressorBuiltins.InitNode.badPresetFilters(arguments3Value_, arguments4Value__))) {
                                                if (LZMACompressorBuiltins.InitNode.badRawFilter(arguments1Value__, arguments4Value__)) {
                                                    Node inliningTarget__2 = this;
                                                    return LZMACompressorBuiltins.InitNode.rawError(arguments0Value__, arguments1Value__, arguments2Value__, arguments3Value_, arguments4Value__, inliningTarget__2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when no recorded case fits this call, for example a first call or a new
                // argument shape; compiled code is invalidated before new bits are set.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_);
            }

            /**
             * Tries the cases in the same priority as the fast path and records the first that
             * matches. Only the two init cases can return anything but a PNone from the error
             * handlers, and the declared type is PNone.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value,
                            Object arguments4Value) {
                int state_0 = state_0_;
                // A first argument that is not a compressor, or non-Integer second or third
                // arguments, skips every case and ends in UnsupportedSpecializationException.
                if (arguments0Value instanceof LZMAObject.LZMACompressor) {
                    LZMAObject.LZMACompressor arguments0Value_ = (LZMAObject.LZMACompressor) arguments0Value;
                    if (arguments1Value instanceof Integer) {
                        int arguments1Value_ = (int) arguments1Value;
                        if (arguments2Value instanceof Integer) {
                            int arguments2Value_ = (int) arguments2Value;
                            // For preset 6L and PNone filters with good guards, this block sets
                            // 0b1 and calls init; a Long preset with non-PNone filters falls
                            // through to the later checks.
                            if (arguments3Value instanceof Long) {
                                long arguments3Value_ = (long) arguments3Value;
                                if (arguments4Value instanceof PNone) {
                                    PNone arguments4Value_ = (PNone) arguments4Value;
                                    // Both guards are evaluated before the cached child is
                                    // created, so a rejected call never allocates the shared
                                    // child.
                                    if (!(LZMACompressorBuiltins.InitNode.badIntegrity(arguments1Value_, arguments2Value_)) && !(LZMACompressorBuiltins.InitNode.badRawFilter(arguments1Value_,
                                                    arguments4Value_))) {
                                        // Reads the shared child first; if the other init case
                                        // already created it, it is reused instead of replaced.
                                        LZMANodes.LZMACompressInit compressInit__shared = this.compressInit;
                                        LZMANodes.LZMACompressInit compressInit__ = compressInit__shared;
                                        // Creates and adopts the child only on first use by either
                                        // init case.
                                        if (compressInit__ == null) {
                                            compressInit__ = super.insert((LZMANodesFactory.LZMACompressInitNodeGen.create()));
                                            // Null is reserved for the uninitialized state of a
                                            // shared cache, so a null from the factory is an error
                                            // rather than something to cache.
                                            if (compressInit__ == null) {
                                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                            }
                                            // Publishes the fully built child before the field
                                            // write, as in the other nodes.
                                            VarHandle.storeStoreFence();
                                            this.compressInit = compressInit__;
                                        }
                                        // The bit is recorded after the child is stored, so a
                                        // fast-path check of the bit followed by the child read
                                        // sees a non-null child.
                                        state_0 = state_0 | 0b1;
                                        state_0_ = state_0;
                                        return LZMACompressorBuiltins.InitNode.init(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, compressInit__);
                                    }
                                }
                            }
                            // PNone preset case: the filters value is not type-checked, only
                            // tested by badRawFilter, whose failure falls through to the error
                            // cases.
                            if (arguments3Value instanceof PNone) {
                                PNone arguments3Value_ = (PNone) arguments3Value;
                                // Example: preset PNone with filters that pass badRawFilter and a
                                // good integrity pair lands here and sets 0b10.
                                if (!(LZMACompressorBuiltins.InitNode.badIntegrity(arguments1Value_, arguments2Value_)) && !(LZMACompressorBuiltins.InitNode.badRawFilter(arguments1Value_,
                                                arguments4Value))) {
                                    LZMANodes.LZMACompressInit compressInit__1_shared = this.compressInit;
                                    LZMANodes.LZMACompressInit compressInit__1 = compressInit__1_shared;
                                    if (compressInit__1 == null) {
                                        compressInit__1 = super.insert((LZMANodesFactory.LZMACompressInitNodeGen.create()));
                                        if (compressInit__1 == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                        VarHandle.storeStoreFence();
                                        this.compressInit = compressInit__1;
                                    }
                                    // Records the PNone-preset case; it can coexist with 0b1 in
                                    // the same node when both shapes occur.
                                    state_0 = state_0 | 0b10;
                                    state_0_ = state_0;
                                    return LZMACompressorBuiltins.InitNode.init(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value, compressInit__1);
                                }
                            }
                            // The inlining target is set to this node only when the case is taken;
                            // errors are raised with this node as location.
                            Node inliningTarget__ = null;
                            if (LZMACompressorBuiltins.InitNode.badIntegrity(arguments1Value_, arguments2Value_)) {
                                inliningTarget__ = this;
                                state_0 = state_0 | 0b100;
                                state_0_ = state_0;
                                return LZMACompressorBuiltins.InitNode.integrityError(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value, arguments4Value, inliningTarget__);
                            }
                            Node inliningTarget__1 = null;
                            // badIntegrity is tested again here even though the branch above
                            // returned on true, mirroring the fast-path guard so both paths choose
                            // the same case.
                            if (!(LZMACompressorBuiltins.InitNode.badIntegrity(arguments1Value_, arguments2Value_)) && LZMACompressorBuiltins.InitNode.badPresetFilters(arguments3Value, arguments4Value)) {
                                inliningTarget__1 = this;
                                state_0 = state_0 | 0b1000;
                                state_0_ = state_0;
                                return LZMACompressorBuiltins.InitNode.presetError(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value, arguments4Value, inliningTarget__1);
                            }
                            Node inliningTarget__2 = null;
                            // rawError requires PNone filters; with any other filters value and
                            // none of the earlier cases matching, the call ends in the exception
                            // below.
                            if (arguments4Value instanceof PNone) {
                                PNone arguments4Value_ = (PNone) arguments4Value;
                                if (!(LZMACompressorBuiltins.InitNode.badIntegrity(arguments1Value_, arguments2Value_)) && !(LZMACompressorBuiltins.InitNode.badPresetFilters(arguments3Value,
                                                arguments4Value_))) {
                                    // Checked last, after the integrity and preset guards pass, so
                                    // this error appears only when the other two checks are
                                    // satisfied.
                                    if (LZMACompressorBuiltins.InitNode.badRawFilter(arguments1Value_, arguments4Value_)) {
                                        inliningTarget__2 = this;
                                        state_0 = state_0 | 0b10000;
                                        state_0_ = state_0;
                                        return LZMACompressorBuiltins.InitNode.rawError(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value, arguments4Value_, inliningTarget__2);
                                    }
                                }
                            }
                        }
                    }
                }
                // The exception carries the five child nodes and values so the failing argument
                // combination can be reported.
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_}, arguments0Value, arguments1Value,
                                arguments2Value, arguments3Value, arguments4Value);
            }
        }

    }

    /**
     * Factory for the compress builtin; the node takes its two values directly as execute
     * parameters rather than through reader children.
     */
    @GeneratedBy(LZMACompressorBuiltins.CompressNode.class)
    static final class CompressNodeFactory implements NodeFactory<LZMACompressorBuiltins.CompressNode> {

        private static final CompressNodeFactory COMPRESS_NODE_FACTORY_INSTANCE = new CompressNodeFactory();

        private CompressNodeFactory() {
        }

        @Override
        public Class<LZMACompressorBuiltins.CompressNode> getNodeClass() {
            return LZMACompressorBuiltins.CompressNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only construction signature takes no arguments.
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node entries describe the two values execute receives: the compressor and the
            // data to compress.
            return List.of(Node.class, Node.class);
        }

        @Override
        public LZMACompressorBuiltins.CompressNode createNode(Object... args) {
            // Only a zero-argument call is accepted; any argument triggers
            // IllegalArgumentException.
            if (args.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<LZMACompressorBuiltins.CompressNode> getInstance() {
            return COMPRESS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static LZMACompressorBuiltins.CompressNode create() {
            return new CompressNodeGen();
        }

        /**
         * Node with two paths chosen by the compressor's flushed flag: doBytes while not flushed,
         * error once flushed. Two helper nodes are inlined, keeping their state in this node's
         * fields.
         */
        @GeneratedBy(LZMACompressorBuiltins.CompressNode.class)
        @SuppressWarnings("unused")
        static final class CompressNodeGen extends LZMACompressorBuiltins.CompressNode {

            /**
             * Accessor over the int field named state_0_, found by name at class initialization;
             * renaming that field would make initialization fail.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER_BYTES_GET_ARRAY_AND_LENGTH_HELPER_NODE_ = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Four reference slots give the inlined array-and-length helper room for its own child
             * nodes, stored in this node's fields.
             */
            private static final InlineSupport.ReferenceField<Node> BYTES_GET_ARRAY_AND_LENGTH_HELPER_NODE__FIELD1_UPDATER_BYTES_GET_ARRAY_AND_LENGTH_HELPER_NODE_ =
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bytes_getArrayAndLengthHelperNode__field1_", Node.class);
            private static final InlineSupport.ReferenceField<Node> BYTES_GET_ARRAY_AND_LENGTH_HELPER_NODE__FIELD2_UPDATER_BYTES_GET_ARRAY_AND_LENGTH_HELPER_NODE_ =
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bytes_getArrayAndLengthHelperNode__field2_", Node.class);
            private static final InlineSupport.ReferenceField<Node> BYTES_GET_ARRAY_AND_LENGTH_HELPER_NODE__FIELD3_UPDATER_BYTES_GET_ARRAY_AND_LENGTH_HELPER_NODE_ =
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bytes_getArrayAndLengthHelperNode__field3_", Node.class);
            private static final InlineSupport.ReferenceField<Node> BYTES_GET_ARRAY_AND_LENGTH_HELPER_NODE__FIELD4_UPDATER_BYTES_GET_ARRAY_AND_LENGTH_HELPER_NODE_ =
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bytes_getArrayAndLengthHelperNode__field4_", Node.class);

            /**
             * Shared, stateless helper instance: every call passes this node as the owner, and the
             * helper reads and writes only the fields named here. It receives bits 2 through 28
             * (27 bits) of state_0_, leaving bits 0 and 1 for this node's two paths.
             */
            private static final LZMACompressorBuiltins.CompressNode.GetArrayAndLengthHelperNode INLINED_BYTES_GET_ARRAY_AND_LENGTH_HELPER_NODE_ = GetArrayAndLengthHelperNodeGen.inline(InlineSupport.InlineTarget
                            .create(LZMACompressorBuiltins.CompressNode.GetArrayAndLengthHelperNode.class,
                                            STATE_0_UPDATER_BYTES_GET_ARRAY_AND_LENGTH_HELPER_NODE_.subUpdater(2, 27),
                                            BYTES_GET_ARRAY_AND_LENGTH_HELPER_NODE__FIELD1_UPDATER_BYTES_GET_ARRAY_AND_LENGTH_HELPER_NODE_,
                                            BYTES_GET_ARRAY_AND_LENGTH_HELPER_NODE__FIELD2_UPDATER_BYTES_GET_ARRAY_AND_LENGTH_HELPER_NODE_,
                                            BYTES_GET_ARRAY_AND_LENGTH_HELPER_NODE__FIELD3_UPDATER_BYTES_GET_ARRAY_AND_LENGTH_HELPER_NODE_,
                                            BYTES_GET_ARRAY_AND_LENGTH_HELPER_NODE__FIELD4_UPDATER_BYTES_GET_ARRAY_AND_LENGTH_HELPER_NODE_));
            /**
             * A second state int is used for the inlined compress node, because 2 + 27 + 10 = 39
             * bits would not fit in one 32-bit int.
             */
            private static final InlineSupport.StateField STATE_1_UPDATER_BYTES_COMPRESS_ = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

            private static final InlineSupport.ReferenceField<Node> BYTES_COMPRESS__FIELD1_UPDATER_BYTES_COMPRESS_ = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "bytes_compress__field1_", Node.class);
            private static final InlineSupport.ReferenceField<Node> BYTES_COMPRESS__FIELD2_UPDATER_BYTES_COMPRESS_ = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "bytes_compress__field2_", Node.class);
            private static final InlineSupport.ReferenceField<Node> BYTES_COMPRESS__FIELD3_UPDATER_BYTES_COMPRESS_ = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "bytes_compress__field3_", Node.class);

            /**
             * Shared inlined compress helper using bits 0 through 9 of state_1_ and three
             * reference fields of this node.
             */
            private static final LZMANodes.CompressNode INLINED_BYTES_COMPRESS_ = LZMANodesFactory.CompressNodeGen.inline(
                            InlineSupport.InlineTarget.create(LZMANodes.CompressNode.class,
                                            STATE_1_UPDATER_BYTES_COMPRESS_.subUpdater(0, 10),
                                            BYTES_COMPRESS__FIELD1_UPDATER_BYTES_COMPRESS_,
                                            BYTES_COMPRESS__FIELD2_UPDATER_BYTES_COMPRESS_,
                                            BYTES_COMPRESS__FIELD3_UPDATER_BYTES_COMPRESS_));

            /**
             * Bits 0 and 1 belong to this node (0b1 doBytes, 0b10 error); bits 2 through 28 belong
             * to the inlined array helper.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Owned fully by the inlined compress helper; this node never reads or sets these bits
             * itself.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

            /**
             * Child storage for the inlined array helper, reached only through the field accessors
             * declared above.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node bytes_getArrayAndLengthHelperNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node bytes_getArrayAndLengthHelperNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node bytes_getArrayAndLengthHelperNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node bytes_getArrayAndLengthHelperNode__field4_;
            /**
             * Child storage for the inlined compress helper; like the others, these are adopted as
             * children of this node.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node bytes_compress__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node bytes_compress__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node bytes_compress__field3_;

            private CompressNodeGen() {
            }

            /**
             * The flushed flag is read on every call, so the same node switches between doBytes
             * and error as the compressor's state changes.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Skips all checks when neither of this node's own bits is set; the helper bits in
                // state_0_ do not count here.
                if ((state_0 & 0b11) != 0) {
                    if (arg0Value instanceof LZMAObject.LZMACompressor) {
                        LZMAObject.LZMACompressor arg0Value_ = (LZMAObject.LZMACompressor) arg0Value;
                        // doBytes gets this node as inlining target together with both shared
                        // helpers, so their state lands in this node's fields.
                        if ((state_0 & 0b1) != 0) {
                            if (!(arg0Value_.isFlushed())) {
                                Node inliningTarget__ = this;
                                // The language object is fetched from this node on each call
                                // rather than being cached in a field.
                                PythonLanguage language__ = PythonLanguage.get(this);
                                return LZMACompressorBuiltins.CompressNode.doBytes(frameValue, arg0Value_, arg1Value, inliningTarget__, language__, INLINED_BYTES_GET_ARRAY_AND_LENGTH_HELPER_NODE_, INLINED_BYTES_COMPRESS_);
                            }
                        }
                        // Both bits may be set once the node has seen compressors in both states;
                        // the flag picks between them per call.
                        if ((state_0 & 0b10) != 0) {
                            if (arg0Value_.isFlushed()) {
                                Node inliningTarget__1 = this;
                                return LZMACompressorBuiltins.CompressNode.error(arg0Value_, arg1Value, inliningTarget__1);
                            }
                        }
                    }
                }
                // A non-compressor argument, or a flushed state whose bit is not yet set, ends up
                // here and invalidates compiled code.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Sets the bit for the case chosen by the flushed flag and runs it; a first argument
             * that is not a compressor raises UnsupportedSpecializationException.
             */
            private PythonAbstractObject executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof LZMAObject.LZMACompressor) {
                    LZMAObject.LZMACompressor arg0Value_ = (LZMAObject.LZMACompressor) arg0Value;
                    PythonLanguage language__ = null;
                    Node inliningTarget__ = null;
                    // Example: a fresh compressor that is not flushed sets 0b1 and goes to
                    // doBytes; after the compressor is flushed, the next call sets 0b10 and goes
                    // to error.
                    if (!(arg0Value_.isFlushed())) {
                        inliningTarget__ = this;
                        language__ = PythonLanguage.get(this);
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return LZMACompressorBuiltins.CompressNode.doBytes(frameValue, arg0Value_, arg1Value, inliningTarget__, language__, INLINED_BYTES_GET_ARRAY_AND_LENGTH_HELPER_NODE_, INLINED_BYTES_COMPRESS_);
                    }
                    Node inliningTarget__1 = null;
                    // The flag is tested again instead of using else, so the paths read the same
                    // way as the fast path checks.
                    if (arg0Value_.isFlushed()) {
                        inliningTarget__1 = this;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return LZMACompressorBuiltins.CompressNode.error(arg0Value_, arg1Value, inliningTarget__1);
                    }
                }
                // The null child array means no child nodes are given for the failing values,
                // since this node reads no argument children.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

        /**
         * Builds the inlined form of the array-and-length helper used by the compress node.
         */
        @GeneratedBy(LZMACompressorBuiltins.CompressNode.GetArrayAndLengthHelperNode.class)
        static final class GetArrayAndLengthHelperNodeGen {

            /**
             * The annotation states the fields a caller must supply: 27 state bits and four Node
             * references, matching what CompressNodeGen passes.
             */
            @NeverDefault
            public static LZMACompressorBuiltins.CompressNode.GetArrayAndLengthHelperNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 27, value = InlineSupport.StateField.class),
                            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
                return new Inlined(target);
            }

            /**
             * Inlined helper holding no node state of its own: every execute receives the owning
             * node and works through accessors on that node's fields. DenyReplace and
             * UnadoptableNode keep it out of node tree adoption and replacement, as one instance
             * is shared by all owners.
             */
            @GeneratedBy(LZMACompressorBuiltins.CompressNode.GetArrayAndLengthHelperNode.class)
            @DenyReplace
            @SuppressWarnings("unused")
            private static final class Inlined extends LZMACompressorBuiltins.CompressNode.GetArrayAndLengthHelperNode implements UnadoptableNode {

                /**
                 * View of the owner's 27-bit slice: bits 0 and 1 are this helper's two paths (0b1
                 * bytes-like, 0b10 fallback), the rest go to the nested byte-array node.
                 */
                private final InlineSupport.StateField state_0_;
                private final InlineSupport.ReferenceField<Node> bytes_toBytes__field1_;
                private final InlineSupport.ReferenceField<Node> bytes_toBytes__field2_;
                private final InlineSupport.ReferenceField<Node> bytes_toBytes__field3_;
                /**
                 * Reference slot for the fallback's cached ToBytesNode, which is stored in the
                 * owner's fourth field.
                 */
                private final InlineSupport.ReferenceField<BytesNodes.ToBytesNode> fallback_toBytes_;
                /**
                 * Nested inlined node used by the bytes-like path; it shares the first three
                 * reference slots and part of the state slice.
                 */
                private final SequenceStorageNodes.GetInternalByteArrayNode bytes_toBytes_;

                /**
                 * Maps the target's fields by position: state at 0, three Node references at 1 to
                 * 3, and the ToBytesNode slot at 4.
                 */
                private Inlined(InlineSupport.InlineTarget inlineTarget) {
                    assert inlineTarget.getTargetClass().isAssignableFrom(LZMACompressorBuiltins.CompressNode.GetArrayAndLengthHelperNode.class);
                    // Takes the whole 27-bit slice handed in by the owner, starting at its own bit
                    // 0.
                    state_0_ = inlineTarget.getState(0, 27);
                    bytes_toBytes__field1_ = inlineTarget.getReference(1, Node.class);
                    bytes_toBytes__field2_ = inlineTarget.getReference(2, Node.class);
                    bytes_toBytes__field3_ = inlineTarget.getReference(3, Node.class);
                    fallback_toBytes_ = inlineTarget.getReference(4, BytesNodes.ToBytesNode.class);
                    // Gives the nested node bits 2 through 26 of this slice, which in
                    // CompressNodeGen are bits 4 through 28 of state_0_, since the slice starts at
                    // bit 2 of that int.
                    bytes_toBytes_ = SequenceStorageNodesFactory.GetInternalByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalByteArrayNode.class, state_0_.subUpdater(2, 25),
                                    bytes_toBytes__field1_, bytes_toBytes__field2_, bytes_toBytes__field3_));
                }

                /**
                 * arg0Value is the owning node, not a Python value; arg1Value is the data,
                 * converted to an array and length either directly from a bytes-like object or
                 * through ToBytesNode.
                 */
                @Override
                LZMACompressorBuiltins.CompressNode.ArrayAndLength execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value) {
                    // State is read from the owner's field through the accessor, so each owning
                    // node has its own specialization bits.
                    int state_0 = state_0_.get(arg0Value);
                    // Skips both paths when this helper's two bits are clear, even if the nested
                    // node's higher bits are set.
                    if ((state_0 & 0b11) != 0) {
                        if ((state_0 & 0b1) != 0) {
                            if (arg1Value instanceof PBytesLike) {
                                PBytesLike arg1Value_ = (PBytesLike) arg1Value;
                                assert InlineSupport.validate(arg0Value, state_0_, bytes_toBytes__field1_, bytes_toBytes__field2_, bytes_toBytes__field3_);
                                return LZMACompressorBuiltins.CompressNode.GetArrayAndLengthHelperNode.doBytes(arg0Value, arg1Value_, bytes_toBytes_);
                            }
                        }
                        if ((state_0 & 0b10) != 0) {
                            // The fallback path is taken only when its cached ToBytesNode is
                            // present in the owner's field.
                            BytesNodes.ToBytesNode toBytes__ = fallback_toBytes_.get(arg0Value);
                            if (toBytes__ != null) {
                                // The guard keeps a bytes-like value off the fallback path while
                                // the bytes-like path has not yet been recorded, so such a value
                                // goes to specialization instead.
                                if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                                    return LZMACompressorBuiltins.CompressNode.GetArrayAndLengthHelperNode.doObject(frameValue, arg1Value, toBytes__);
                                }
                            }
                        }
                    }
                    // Reached on the first call, or when a bytes-like value arrives while only the
                    // fallback bit is set.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frameValue, arg0Value, arg1Value);
                }

                /**
                 * A bytes-like value always takes doBytes; any other value creates the ToBytesNode
                 * and takes doObject.
                 */
                private LZMACompressorBuiltins.CompressNode.ArrayAndLength executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, Object arg1Value) {
                    int state_0 = state_0_.get(arg0Value);
                    // No extra guard: every PBytesLike value takes this path and sets 0b1.
                    if (arg1Value instanceof PBytesLike) {
                        PBytesLike arg1Value_ = (PBytesLike) arg1Value;
                        state_0 = state_0 | 0b1;
                        state_0_.set(arg0Value, state_0);
                        assert InlineSupport.validate(arg0Value, state_0_, bytes_toBytes__field1_, bytes_toBytes__field2_, bytes_toBytes__field3_);
                        return LZMACompressorBuiltins.CompressNode.GetArrayAndLengthHelperNode.doBytes(arg0Value, arg1Value_, bytes_toBytes_);
                    }
                    // The converter is inserted under the owning node, since the inlined helper is
                    // not itself part of the node tree.
                    BytesNodes.ToBytesNode toBytes__ = arg0Value.insert((BytesNodes.ToBytesNode.create()));
                    Objects.requireNonNull(toBytes__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Publishes the fully built converter before storing it in the owner's field.
                    VarHandle.storeStoreFence();
                    fallback_toBytes_.set(arg0Value, toBytes__);
                    state_0 = state_0 | 0b10;
                    state_0_.set(arg0Value, state_0);
                    return LZMACompressorBuiltins.CompressNode.GetArrayAndLengthHelperNode.doObject(frameValue, arg1Value, toBytes__);
                }

                /**
                 * Returns false only when the bytes-like bit is clear and the value is bytes-like.
                 * Example: with state 0b10 and a bytes-like value the result is false and the call
                 * respecializes; with state 0b11 the bytes path above already handled it.
                 */
                private boolean fallbackGuard_(int state_0, Node arg0Value, Object arg1Value) {
                    if (((state_0 & 0b1)) == 0) {
                        if (arg1Value instanceof PBytesLike) {
                            return false;
                        }
                    }
                    return true;
                }

            }

        }
    }

    /**
     * Factory for the flush builtin, whose node takes the compressor as its one execute parameter.
     */
    @GeneratedBy(LZMACompressorBuiltins.FlushNode.class)
    static final class FlushNodeFactory implements NodeFactory<LZMACompressorBuiltins.FlushNode> {

        private static final FlushNodeFactory FLUSH_NODE_FACTORY_INSTANCE = new FlushNodeFactory();

        private FlushNodeFactory() {
        }

        @Override
        public Class<LZMACompressorBuiltins.FlushNode> getNodeClass() {
            return LZMACompressorBuiltins.FlushNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single Node entry for the one value execute receives.
            return List.of(Node.class);
        }

        @Override
        public LZMACompressorBuiltins.FlushNode createNode(Object... args) {
            if (args.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<LZMACompressorBuiltins.FlushNode> getInstance() {
            return FLUSH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static LZMACompressorBuiltins.FlushNode create() {
            return new FlushNodeGen();
        }

        /**
         * Node with two paths chosen by the flushed flag: doit while not flushed, error
         * afterwards. One inlined compress helper keeps its state in this node.
         */
        @GeneratedBy(LZMACompressorBuiltins.FlushNode.class)
        @SuppressWarnings("unused")
        static final class FlushNodeGen extends LZMACompressorBuiltins.FlushNode {

            /**
             * Accessor over this node's own state_0_, shared between its own bits and the inlined
             * helper's slice.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER_IT_COMPRESS_ = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            private static final InlineSupport.ReferenceField<Node> IT_COMPRESS__FIELD1_UPDATER_IT_COMPRESS_ = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_compress__field1_", Node.class);
            private static final InlineSupport.ReferenceField<Node> IT_COMPRESS__FIELD2_UPDATER_IT_COMPRESS_ = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_compress__field2_", Node.class);
            private static final InlineSupport.ReferenceField<Node> IT_COMPRESS__FIELD3_UPDATER_IT_COMPRESS_ = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_compress__field3_", Node.class);

            /**
             * The inlined compress helper gets bits 2 through 11 (10 bits) of state_0_, after this
             * node's two bits, so one int is enough here.
             */
            private static final LZMANodes.CompressNode INLINED_IT_COMPRESS_ = LZMANodesFactory.CompressNodeGen.inline(
                            InlineSupport.InlineTarget.create(LZMANodes.CompressNode.class,
                                            STATE_0_UPDATER_IT_COMPRESS_.subUpdater(2, 10),
                                            IT_COMPRESS__FIELD1_UPDATER_IT_COMPRESS_,
                                            IT_COMPRESS__FIELD2_UPDATER_IT_COMPRESS_,
                                            IT_COMPRESS__FIELD3_UPDATER_IT_COMPRESS_));

            /**
             * Bits 0 and 1 are this node's paths (0b1 doit, 0b10 error); bits 2 through 11 belong
             * to the compress helper.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Child @InlineSupport.UnsafeAccessedField private Node it_compress__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node it_compress__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node it_compress__field3_;

            private FlushNodeGen() {
            }

            /**
             * The flushed flag is tested on every call, so one node can serve a compressor both
             * before and after it has been flushed.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Only this node's two bits are tested here; the helper's bits alone do not enable
                // the fast path.
                if ((state_0 & 0b11) != 0) {
                    if (arg0Value instanceof LZMAObject.LZMACompressor) {
                        LZMAObject.LZMACompressor arg0Value_ = (LZMAObject.LZMACompressor) arg0Value;
                        if ((state_0 & 0b1) != 0) {
                            // doit receives this node as the inlining target so the shared
                            // compress helper reaches this node's fields.
                            if (!(arg0Value_.isFlushed())) {
                                Node inliningTarget__ = this;
                                PythonLanguage language__ = PythonLanguage.get(this);
                                return LZMACompressorBuiltins.FlushNode.doit(arg0Value_, inliningTarget__, language__, INLINED_IT_COMPRESS_);
                            }
                        }
                        // Calls on a compressor that is already flushed go to error once this bit
                        // is recorded.
                        if ((state_0 & 0b10) != 0) {
                            if (arg0Value_.isFlushed()) {
                                Node inliningTarget__1 = this;
                                return LZMACompressorBuiltins.FlushNode.error(arg0Value_, inliningTarget__1);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Same choice as the fast path, recording the bit of the case taken; a non-compressor
             * argument raises UnsupportedSpecializationException.
             */
            private PythonAbstractObject executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof LZMAObject.LZMACompressor) {
                    LZMAObject.LZMACompressor arg0Value_ = (LZMAObject.LZMACompressor) arg0Value;
                    PythonLanguage language__ = null;
                    Node inliningTarget__ = null;
                    // Example: the first call on an unflushed compressor sets 0b1 and runs doit; a
                    // later call after it is flushed falls here again and sets 0b10.
                    if (!(arg0Value_.isFlushed())) {
                        inliningTarget__ = this;
                        language__ = PythonLanguage.get(this);
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return LZMACompressorBuiltins.FlushNode.doit(arg0Value_, inliningTarget__, language__, INLINED_IT_COMPRESS_);
                    }
                    Node inliningTarget__1 = null;
                    if (arg0Value_.isFlushed()) {
                        inliningTarget__1 = this;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return LZMACompressorBuiltins.FlushNode.error(arg0Value_, inliningTarget__1);
                    }
                }
                // No child nodes are reported, since the value came in as an execute parameter.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    /**
     * Node that takes one value with a default supplied at construction and returns none(...) for
     * PNone input or doOthers(...) with a cached ToUINT32Option for anything else.
     */
    @GeneratedBy(LZMACompressorBuiltins.ExpectUINT32Node.class)
    @SuppressWarnings("unused")
    public static final class ExpectUINT32NodeGen extends LZMACompressorBuiltins.ExpectUINT32Node {

        /**
         * Cached converter for the non-PNone path, null until that path is first used.
         */
        @Child private LZMANodes.ToUINT32Option others_toUINT32Option_;

        /**
         * Bit 0b1 records the PNone path and 0b10 the converter path; both may be set.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        /**
         * The default value is passed straight to the base class constructor and not stored in
         * this class.
         */
        private ExpectUINT32NodeGen(Object defaultValue) {
            super(defaultValue);
        }

        /**
         * Tries the PNone path first, then the converter path, before falling back to
         * specialization.
         */
        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            // A zero state means no path has been recorded yet, so the call goes straight to
            // specialization.
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0) {
                    if (arg0Value instanceof PNone) {
                        PNone arg0Value_ = (PNone) arg0Value;
                        return none(arg0Value_);
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    LZMANodes.ToUINT32Option toUINT32Option__ = this.others_toUINT32Option_;
                    if (toUINT32Option__ != null) {
                        // The converter path also requires PGuards.isPNone to be false, so the
                        // PNone path and this one never apply to the same value.
                        if (!PGuards.isPNone(arg0Value)) {
                            return doOthers(arg0Value, toUINT32Option__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * Picks the PNone path when the value is a PNone instance, otherwise creates and caches
         * the converter and uses it.
         */
        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            // Example: a PNone value sets 0b1 and returns none(...) without creating any child.
            if (arg0Value instanceof PNone) {
                PNone arg0Value_ = (PNone) arg0Value;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return none(arg0Value_);
            }
            // Any value for which isPNone is false creates the converter on first use and records
            // 0b10.
            if (!(PGuards.isPNone(arg0Value))) {
                // insert adopts the converter under this node before it is cached, and the null
                // check rejects a missing converter.
                LZMANodes.ToUINT32Option toUINT32Option__ = super.insert((LZMANodes.ToUINT32Option.create()));
                Objects.requireNonNull(toUINT32Option__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.others_toUINT32Option_ = toUINT32Option__;
                state_0 = state_0 | 0b10;
                state_0_ = state_0;
                return doOthers(arg0Value, toUINT32Option__);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        /**
         * Entry point for building the node with its default value; a new node is returned on each
         * call.
         */
        @NeverDefault
        public static LZMACompressorBuiltins.ExpectUINT32Node create(Object defaultValue) {
            return new ExpectUINT32NodeGen(defaultValue);
        }

    }

}
