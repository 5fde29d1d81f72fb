/*
 * Supplies a NodeFactory and a specializing node class for each of eight builtins that take a
 * ZLibCompObject receiver, and getFactories at the end lists all eight. Each node keeps a
 * compilation-final int of state bits, one bit per specialization that has been used. The fast
 * path tests those bits together with the type and value guards. Any miss deoptimizes and goes to
 * executeAndSpecialize, which creates the cached child nodes, publishes them, sets the bit and
 * makes the call. Most builtins branch on whether the receiver is a NativeZlibCompObject or a
 * JavaDecompress, and several inline shared helper nodes whose state bits and child fields live
 * inside the host node.
 */
package com.oracle.graal.python.builtins.modules.zlib;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.NativeLibrary;
import com.oracle.graal.python.runtime.PythonContext;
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
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder for the per-builtin factories and the buffer-library factory they share; callers reach
 * the nodes only through getFactories or the per-factory getInstance methods.
 */
@GeneratedBy(ZlibDecompressBuiltins.class)
public final class ZlibDecompressBuiltinsFactory {

    /**
     * Factory for the three-argument decompress builtin; it has a single shared instance and
     * creates DecompressNodeGen nodes without constructor arguments.
     */
    @GeneratedBy(ZlibDecompressBuiltins.DecompressNode.class)
    static final class DecompressNodeFactory implements NodeFactory<ZlibDecompressBuiltins.DecompressNode> {

        /**
         * Eagerly built singleton; the private constructor means getInstance always hands out this
         * same object.
         */
        private static final DecompressNodeFactory DECOMPRESS_NODE_FACTORY_INSTANCE = new DecompressNodeFactory();

        private DecompressNodeFactory() {
        }

        @Override
        public Class<ZlibDecompressBuiltins.DecompressNode> getNodeClass() {
            return ZlibDecompressBuiltins.DecompressNode.class;
        }

        /**
         * One Node.class entry per execute argument, three here, matching the receiver, data
         * argument and integer argument taken by executeWithoutClinic.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        /**
         * A single constructor signature with no parameters, which is why createNode accepts only
         * an empty argument array.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Any non-empty argument array is rejected; for example, createNode(someNode) throws
         * IllegalArgumentException instead of ignoring the extra value.
         */
        @Override
        public ZlibDecompressBuiltins.DecompressNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ZlibDecompressBuiltins.DecompressNode> getInstance() {
            return DECOMPRESS_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a new, unadopted node on every call, so each call site owns its own
         * specialization state.
         */
        @NeverDefault
        public static ZlibDecompressBuiltins.DecompressNode create() {
            return new DecompressNodeGen();
        }

        /**
         * Specializing node for decompress; bit 0 of state_0_ marks the single specialization
         * active, bits 1..5 belong to the inlined inner node and bit 6 to the inlined raise node.
         */
        @GeneratedBy(ZlibDecompressBuiltins.DecompressNode.class)
        static final class DecompressNodeGen extends ZlibDecompressBuiltins.DecompressNode {

            /**
             * Updater over this class's state_0_ field found by name through the lookup, so
             * inlined helpers can read and write their slice of this int on any DecompressNodeGen
             * instance.
             */
            private static final InlineSupport.StateField STATE_0_DecompressNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One static inner-node instance shared by every DecompressNodeGen; it holds no
             * per-node data and reaches bits 1..5 of state_0_ and the six innerNode__field fields
             * through the inliningTarget passed to it. The field name strings must match the
             * declarations below, or the lookup fails at class initialization.
             */
            private static final ZlibDecompressBuiltins.DecompressNode.DecompressInnerNode INLINED_INNER_NODE_ = DecompressInnerNodeGen.inline(InlineSupport.InlineTarget.create(ZlibDecompressBuiltins.DecompressNode.DecompressInnerNode.class, STATE_0_DecompressNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field6_", Node.class)));
            /**
             * The raise helper gets exactly one bit, bit 6, which sits just after the five bits
             * given to the inner node (1 + 5 = 6), so the slices never overlap.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_DecompressNode_UPDATER.subUpdater(6, 1)));
            /**
             * Read once per execution into a local; a value of 0 means nothing has specialized yet
             * and every call goes through executeAndSpecialize.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Dispatched buffer-access library, created on first specialization and adopted as a
             * child; null until then.
             */
            @Node.Child private PythonBufferAccessLibrary bufferLib_;
            /**
             * Per-node indirect-call data for the decompress call, created on first
             * specialization; null until then.
             */
            @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData_;
            /**
             * The six fields below are storage owned by INLINED_INNER_NODE_, accessed only through
             * the reference fields created above; the sixth ends up holding the inner node's
             * ToBytesNode.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node innerNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node innerNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node innerNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node innerNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node innerNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node innerNode__field6_;

            private DecompressNodeGen() {
            }

            /**
             * Fast path: it calls decompress directly only if the specialization bit is set, the
             * receiver is a ZLibCompObject, the third argument is a boxed Integer and both caches
             * are already visible.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // The bit test comes first, so an unspecialized node skips the instanceof checks
                // entirely.
                if ((state_0 & 0b1) != 0 /* is-active decompress */ && arg0Value instanceof ZLibCompObject) {
                    ZLibCompObject arg0Value_ = (ZLibCompObject) arg0Value;
                    if (arg2Value instanceof Integer) {
                        int arg2Value_ = (int) arg2Value;
                        PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                        // A non-null check is still needed after the bit test, because the bit is
                        // written after the caches; a zero or null read here falls back to the
                        // slow path instead of passing null along.
                        if (bufferLib__ != null) {
                            IndirectCallData indirectCallData__ = this.indirectCallData_;
                            if (indirectCallData__ != null) {
                                // The host node itself serves as the inlining target, since the
                                // inlined inner and raise nodes keep their state and children in
                                // this instance's fields.
                                Node inliningTarget__ = (this);
                                PythonLanguage language__ = PythonLanguage.get(this);
                                return ZlibDecompressBuiltins.DecompressNode.decompress(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__, language__, bufferLib__, indirectCallData__, INLINED_INNER_NODE_, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Invalidates compiled code before the state changes, so optimized code never
                // keeps running with assumptions made under the old state bits.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Slow path: it builds the caches for the only specialization, records it, and throws
             * for any argument shape the specialization does not accept.
             */
            private PBytes executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof ZLibCompObject) {
                    ZLibCompObject arg0Value_ = (ZLibCompObject) arg0Value;
                    if (arg2Value instanceof Integer) {
                        int arg2Value_ = (int) arg2Value;
                        inliningTarget__ = (this);
                        language__ = PythonLanguage.get(this);
                        {
                            // The library is dispatched with a limit of 3, so it can specialize on
                            // up to three receiver classes for the data argument before going
                            // generic; insert adopts it as a child of this node.
                            PythonBufferAccessLibrary bufferLib__ = (this.insert((ZlibDecompressBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3))));
                            // The fast path treats null as not yet initialized, so a null cache
                            // value could never be told apart from a missing one; it is rejected
                            // here at once.
                            Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Orders the writes that build the library node before the field write
                            // that publishes it, so another thread reading bufferLib_ never sees a
                            // partly built node.
                            VarHandle.storeStoreFence();
                            this.bufferLib_ = bufferLib__;
                            IndirectCallData indirectCallData__ = (IndirectCallData.createFor(this));
                            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.indirectCallData_ = indirectCallData__;
                            // The state bit is set only after both caches are stored, keeping the
                            // invariant that an active bit implies the caches were written first.
                            state_0 = state_0 | 0b1 /* set-active decompress */;
                            state_0_ = state_0;
                            return ZlibDecompressBuiltins.DecompressNode.decompress(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__, language__, bufferLib__, indirectCallData__, INLINED_INNER_NODE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Reached when the receiver is not a ZLibCompObject or the third argument is not
                // an Integer, for example a Long or null, since only int is specialized.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }

        /**
         * Holder for the inlinable form of the inner decompress node; it has no instances itself
         * and only provides the static inline method.
         */
        @GeneratedBy(ZlibDecompressBuiltins.DecompressNode.DecompressInnerNode.class)
        static final class DecompressInnerNodeGen {

            /**
             * The RequiredFields annotation declares what a host must provide: a 5-bit state slice
             * followed by six Node reference fields, in that order, matching what
             * DecompressNodeGen passes.
             */
            @NeverDefault
            public static ZlibDecompressBuiltins.DecompressNode.DecompressInnerNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
                return new Inlined(inlineTarget);
            }

            /**
             * Stateless adapter that is never adopted or replaced; all state it reads and writes
             * lives in the host node identified by the inliningTarget argument.
             */
            @GeneratedBy(ZlibDecompressBuiltins.DecompressNode.DecompressInnerNode.class)
            @DenyReplace
            private static final class Inlined extends ZlibDecompressBuiltins.DecompressNode.DecompressInnerNode implements UnadoptableNode {

                /**
                 * Accessor for the 5-bit slice: bit 0 is doNative, bit 1 is doJava and bits 2..4
                 * belong to the nested native decompress helper.
                 */
                private final InlineSupport.StateField state_0_;
                /**
                 * The five references below are handed on to the nested native decompress helper
                 * and are otherwise unused by this class.
                 */
                private final InlineSupport.ReferenceField<Node> native_decompressObj__field1_;
                private final InlineSupport.ReferenceField<Node> native_decompressObj__field2_;
                private final InlineSupport.ReferenceField<Node> native_decompressObj__field3_;
                private final InlineSupport.ReferenceField<Node> native_decompressObj__field4_;
                private final InlineSupport.ReferenceField<Node> native_decompressObj__field5_;
                /**
                 * Accessor for the host field that caches the ToBytesNode used by the Java
                 * specialization.
                 */
                private final InlineSupport.ReferenceField<BytesNodes.ToBytesNode> java_toBytes_;
                /**
                 * Nested inlined helper built once per Inlined instance; it uses bits 2..4 of this
                 * node's slice and the five references above.
                 */
                private final ZlibNodes.ZlibNativeDecompressObj native_decompressObj_;

                private Inlined(InlineSupport.InlineTarget inlineTarget) {
                    assert inlineTarget.getTargetClass().isAssignableFrom(ZlibDecompressBuiltins.DecompressNode.DecompressInnerNode.class);
                    // Index 0 of the inline target is the state slice; indices 1..6 are the
                    // reference fields, which map onto innerNode__field1_ to innerNode__field6_ of
                    // the host.
                    this.state_0_ = inlineTarget.getState(0, 5);
                    this.native_decompressObj__field1_ = inlineTarget.getReference(1, Node.class);
                    this.native_decompressObj__field2_ = inlineTarget.getReference(2, Node.class);
                    this.native_decompressObj__field3_ = inlineTarget.getReference(3, Node.class);
                    this.native_decompressObj__field4_ = inlineTarget.getReference(4, Node.class);
                    this.native_decompressObj__field5_ = inlineTarget.getReference(5, Node.class);
                    // Index 6 is the last reference field, so the ToBytesNode cache is stored in
                    // innerNode__field6_ of the host.
                    this.java_toBytes_ = inlineTarget.getReference(6, BytesNodes.ToBytesNode.class);
                    // Slices nest: bits 2..4 of this node's 5 bits, which themselves start at bit
                    // 1 of the host int, land on host bits 3..5; for example, the helper's own bit
                    // 0 is host bit 1 + 2 = 3.
                    this.native_decompressObj_ = ZlibNodesFactory.ZlibNativeDecompressObjNodeGen.inline(InlineSupport.InlineTarget.create(ZlibNodes.ZlibNativeDecompressObj.class, this.state_0_.subUpdater(2, 3), this.native_decompressObj__field1_, this.native_decompressObj__field2_, this.native_decompressObj__field3_, this.native_decompressObj__field4_, this.native_decompressObj__field5_));
                }

                @Override
                byte[] execute(VirtualFrame frameValue, Node inliningTarget, Object decompObject, byte[] data, int max_length, int buflenp1) {
                    int state_0 = state_0_.get(inliningTarget);
                    // Both specialization bits clear means nothing has run yet, so the code goes
                    // straight to the slow path without testing types.
                    if ((state_0 & 0b11) != 0 /* is-active doNative || doJava */) {
                        if ((state_0 & 0b1) != 0 /* is-active doNative(Node, NativeZlibCompObject, byte[], int, int) */ && decompObject instanceof NativeZlibCompObject) {
                            NativeZlibCompObject decompObject_ = (NativeZlibCompObject) decompObject;
                            // Only checked when assertions are enabled: it confirms that
                            // inliningTarget really carries the fields these accessors were built
                            // for.
                            assert InlineSupport.validate(inliningTarget, state_0_, native_decompressObj__field1_, native_decompressObj__field2_, native_decompressObj__field3_, native_decompressObj__field4_, native_decompressObj__field5_);
                            return ZlibDecompressBuiltins.DecompressNode.DecompressInnerNode.doNative(inliningTarget, decompObject_, data, max_length, buflenp1, native_decompressObj_);
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doJava(VirtualFrame, Node, JavaDecompress, byte[], int, int) */ && decompObject instanceof JavaDecompress) {
                            JavaDecompress decompObject_1 = (JavaDecompress) decompObject;
                            BytesNodes.ToBytesNode toBytes__ = this.java_toBytes_.get(inliningTarget);
                            // The cache can be null when the doJava bit is visible but the field
                            // write is not yet, and that case falls back to the slow path.
                            if (toBytes__ != null) {
                                return ZlibDecompressBuiltins.DecompressNode.DecompressInnerNode.doJava(frameValue, inliningTarget, decompObject_1, data, max_length, buflenp1, toBytes__);
                            }
                        }
                    }
                    // Deoptimizes before changing the state slice, for the same reason as the
                    // host's slow path.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frameValue, inliningTarget, decompObject, data, max_length, buflenp1);
                }

                /**
                 * Native receivers are tried first and need no cache of their own here, because
                 * the nested helper was built in the constructor; Java receivers get a ToBytesNode
                 * created on demand.
                 */
                private byte[] executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object decompObject, byte[] data, int max_length, int buflenp1) {
                    int state_0 = state_0_.get(inliningTarget);
                    if (decompObject instanceof NativeZlibCompObject) {
                        NativeZlibCompObject decompObject_ = (NativeZlibCompObject) decompObject;
                        state_0 = state_0 | 0b1 /* set-active doNative(Node, NativeZlibCompObject, byte[], int, int) */;
                        // The bit is written through the slice accessor, so it lands in bit 1 of
                        // the host's state_0_ rather than in a field of this object.
                        state_0_.set(inliningTarget, state_0);
                        assert InlineSupport.validate(inliningTarget, state_0_, native_decompressObj__field1_, native_decompressObj__field2_, native_decompressObj__field3_, native_decompressObj__field4_, native_decompressObj__field5_);
                        return ZlibDecompressBuiltins.DecompressNode.DecompressInnerNode.doNative(inliningTarget, decompObject_, data, max_length, buflenp1, native_decompressObj_);
                    }
                    if (decompObject instanceof JavaDecompress) {
                        JavaDecompress decompObject_1 = (JavaDecompress) decompObject;
                        // Inserted under inliningTarget, because this adapter is unadoptable; the
                        // new node therefore becomes a child of the host node.
                        BytesNodes.ToBytesNode toBytes__ = (inliningTarget.insert((BytesNodes.ToBytesNode.create())));
                        Objects.requireNonNull(toBytes__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Publishes the fully built ToBytesNode before storing its reference in
                        // the host field.
                        VarHandle.storeStoreFence();
                        this.java_toBytes_.set(inliningTarget, toBytes__);
                        state_0 = state_0 | 0b10 /* set-active doJava(VirtualFrame, Node, JavaDecompress, byte[], int, int) */;
                        state_0_.set(inliningTarget, state_0);
                        return ZlibDecompressBuiltins.DecompressNode.DecompressInnerNode.doJava(frameValue, inliningTarget, decompObject_1, data, max_length, buflenp1, toBytes__);
                    }
                    // Reached for a receiver of any other type; for example, a plain
                    // ZLibCompObject that is neither native nor Java cannot be decompressed here.
                    throw new UnsupportedSpecializationException(this, null, inliningTarget, decompObject, data, max_length, buflenp1);
                }

            }
        }

    }
    /**
     * Inlinable copy helper shared by the three copy builtins; it has four specializations keyed
     * on receiver type, whether the receiver is initialized and whether it can be copied.
     */
    @GeneratedBy(ZlibDecompressBuiltins.BaseCopyNode.class)
    static final class BaseCopyNodeGen {

        /**
         * This updater targets native_state_0_ inside NativeData rather than any host field, so
         * the error-handling helper's bit lives in the per-host native data node.
         */
        private static final InlineSupport.StateField NATIVE_BASE_COPY_NODE_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(BaseCopyNodeGen.NativeData.lookup_(), "native_state_0_");
        /**
         * Static error-handling helper that uses bit 0 of NativeData's own state and its two
         * errorHandling fields, reached through the NativeData instance passed to doNative.
         */
        private static final ZlibNodes.ZlibNativeErrorHandling INLINED_NATIVE_ERROR_HANDLING_ = ZlibNodesFactory.ZlibNativeErrorHandlingNodeGen.inline(InlineSupport.InlineTarget.create(ZlibNodes.ZlibNativeErrorHandling.class, NATIVE_BASE_COPY_NODE_NATIVE_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(BaseCopyNodeGen.NativeData.lookup_(), "native_errorHandling__field1_", Node.class), InlineSupport.ReferenceField.create(BaseCopyNodeGen.NativeData.lookup_(), "native_errorHandling__field2_", Node.class)));

        /**
         * A host must provide four state bits, one per specialization, and one reference field
         * that holds the NativeData node.
         */
        @NeverDefault
        public static ZlibDecompressBuiltins.BaseCopyNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        @GeneratedBy(ZlibDecompressBuiltins.BaseCopyNode.class)
        @DenyReplace
        private static final class Inlined extends ZlibDecompressBuiltins.BaseCopyNode implements UnadoptableNode {

            /**
             * Bits: 0 is doNative, 1 is doJava, 2 is the error for a Java receiver that cannot be
             * copied, and 3 is the error for an uninitialized receiver.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Reference to the host's field holding the NativeData node; it stays null until a
             * native receiver is first copied.
             */
            private final InlineSupport.ReferenceField<BaseCopyNodeGen.NativeData> native_cache;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(ZlibDecompressBuiltins.BaseCopyNode.class);
                this.state_0_ = inlineTarget.getState(0, 4);
                this.native_cache = inlineTarget.getReference(1, BaseCopyNodeGen.NativeData.class);
            }

            @Override
            public Object execute(Node inliningTarget, ZLibCompObject self) {
                int state_0 = state_0_.get(inliningTarget);
                // Masks all four bits, so a helper that has never specialized skips every type
                // test.
                if ((state_0 & 0b1111) != 0 /* is-active execute(Node, ZLibCompObject) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doNative(NativeData, NativeZlibCompObject, PythonContext, InvokeNativeFunction, InvokeNativeFunction, InvokeNativeFunction, ZlibNativeErrorHandling) */ && self instanceof NativeZlibCompObject) {
                        NativeZlibCompObject self_ = (NativeZlibCompObject) self;
                        BaseCopyNodeGen.NativeData s0_ = native_cache.get(inliningTarget);
                        // The native path runs only while the receiver is initialized; an
                        // uninitialized native receiver falls through to the bit 3 error check
                        // below.
                        if (s0_ != null && self_.isInitialized()) {
                            // The context is looked up from the NativeData node, which is adopted
                            // into the host's tree and so can resolve it.
                            PythonContext context__ = PythonContext.get(s0_);
                            return ZlibDecompressBuiltins.BaseCopyNode.doNative(s0_, self_, context__, s0_.createCompObject_, s0_.decompressObjCopy_, s0_.deallocateStream_, INLINED_NATIVE_ERROR_HANDLING_);
                        }
                    }
                    // A combined test of bits 1 and 2 lets the code skip the JavaDecompress cast
                    // when neither Java specialization is active.
                    if ((state_0 & 0b110) != 0 /* is-active doJava(Node, JavaDecompress) || error(JavaDecompress, Node) */ && self instanceof JavaDecompress) {
                        JavaDecompress self_1 = (JavaDecompress) self;
                        // Guards on isInitialized and canCopy split initialized Java receivers
                        // into the copy case and the cannot-copy error case, so exactly one of the
                        // two can match.
                        if ((state_0 & 0b10) != 0 /* is-active doJava(Node, JavaDecompress) */ && self_1.isInitialized() && self_1.canCopy()) {
                            return ZlibDecompressBuiltins.BaseCopyNode.doJava(inliningTarget, self_1);
                        }
                        if ((state_0 & 0b100) != 0 /* is-active error(JavaDecompress, Node) */ && self_1.isInitialized() && !self_1.canCopy()) {
                            Node inliningTarget__ = inliningTarget;
                            return ZlibDecompressBuiltins.BaseCopyNode.error(self_1, inliningTarget__);
                        }
                    }
                    // Applies to any receiver subtype; for example, an uninitialized
                    // JavaDecompress fails both Java guards above and ends up here.
                    if ((state_0 & 0b1000) != 0 /* is-active error(ZLibCompObject, Node) */ && !self.isInitialized()) {
                        Node inliningTarget__1 = inliningTarget;
                        return ZlibDecompressBuiltins.BaseCopyNode.error(self, inliningTarget__1);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, self);
            }

            /**
             * Evaluates the same guards in the same order as the fast path, so the bit it sets
             * always names the specialization that the fast path will pick next time for the same
             * receiver state.
             */
            private Object executeAndSpecialize(Node inliningTarget, ZLibCompObject self) {
                int state_0 = state_0_.get(inliningTarget);
                PythonContext context__ = null;
                if (self instanceof NativeZlibCompObject) {
                    NativeZlibCompObject self_ = (NativeZlibCompObject) self;
                    if (self_.isInitialized()) {
                        // NativeData is created per host and inserted under inliningTarget; its
                        // own three native-call children are inserted under it rather than under
                        // the host.
                        BaseCopyNodeGen.NativeData s0_ = (inliningTarget.insert((new BaseCopyNodeGen.NativeData())));
                        context__ = PythonContext.get(s0_);
                        NativeLibrary.InvokeNativeFunction createCompObject__ = (s0_.insert((NativeLibrary.InvokeNativeFunction.create())));
                        Objects.requireNonNull(createCompObject__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Each of the three InvokeNativeFunction children is checked for null,
                        // because the fast path never tests them one by one and relies only on
                        // native_cache being non-null.
                        s0_.createCompObject_ = createCompObject__;
                        NativeLibrary.InvokeNativeFunction decompressObjCopy__ = (s0_.insert((NativeLibrary.InvokeNativeFunction.create())));
                        Objects.requireNonNull(decompressObjCopy__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.decompressObjCopy_ = decompressObjCopy__;
                        NativeLibrary.InvokeNativeFunction deallocateStream__ = (s0_.insert((NativeLibrary.InvokeNativeFunction.create())));
                        Objects.requireNonNull(deallocateStream__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.deallocateStream_ = deallocateStream__;
                        // One fence covers all three child assignments, making the whole
                        // NativeData visible before native_cache publishes it.
                        VarHandle.storeStoreFence();
                        native_cache.set(inliningTarget, s0_);
                        state_0 = state_0 | 0b1 /* set-active doNative(NativeData, NativeZlibCompObject, PythonContext, InvokeNativeFunction, InvokeNativeFunction, InvokeNativeFunction, ZlibNativeErrorHandling) */;
                        state_0_.set(inliningTarget, state_0);
                        return ZlibDecompressBuiltins.BaseCopyNode.doNative(s0_, self_, context__, createCompObject__, decompressObjCopy__, deallocateStream__, INLINED_NATIVE_ERROR_HANDLING_);
                    }
                }
                if (self instanceof JavaDecompress) {
                    JavaDecompress self_1 = (JavaDecompress) self;
                    if (self_1.isInitialized() && self_1.canCopy()) {
                        state_0 = state_0 | 0b10 /* set-active doJava(Node, JavaDecompress) */;
                        state_0_.set(inliningTarget, state_0);
                        return ZlibDecompressBuiltins.BaseCopyNode.doJava(inliningTarget, self_1);
                    }
                    // Reached either for an uninitialized Java receiver or after the copy case
                    // failed; the next guard selects only the cannot-copy error.
                    Node inliningTarget__ = null;
                    if (self_1.isInitialized() && !self_1.canCopy()) {
                        inliningTarget__ = (inliningTarget);
                        state_0 = state_0 | 0b100 /* set-active error(JavaDecompress, Node) */;
                        state_0_.set(inliningTarget, state_0);
                        return ZlibDecompressBuiltins.BaseCopyNode.error(self_1, inliningTarget__);
                    }
                }
                Node inliningTarget__1 = null;
                // Covers every remaining uninitialized receiver, native or Java.
                if (!self.isInitialized()) {
                    inliningTarget__1 = (inliningTarget);
                    state_0 = state_0 | 0b1000 /* set-active error(ZLibCompObject, Node) */;
                    state_0_.set(inliningTarget, state_0);
                    return ZlibDecompressBuiltins.BaseCopyNode.error(self, inliningTarget__1);
                }
                // Reachable only for an initialized receiver that is neither NativeZlibCompObject
                // nor JavaDecompress, since every other combination has returned above.
                throw new UnsupportedSpecializationException(this, null, inliningTarget, self);
            }

        }

        /**
         * Per-host container for the native copy path; it groups three native-call children with
         * the error-handling helper's state and fields.
         */
        @GeneratedBy(ZlibDecompressBuiltins.BaseCopyNode.class)
        @DenyReplace
        private static final class NativeData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Holds the single state bit of the inlined error-handling helper; it is separate from
             * the host's state_0_.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int native_state_0_;
            /**
             * Three separate native-call nodes, one per distinct native operation passed to
             * doNative, each keeping its own call-site specialization.
             */
            @Node.Child NativeLibrary.InvokeNativeFunction createCompObject_;
            @Node.Child NativeLibrary.InvokeNativeFunction decompressObjCopy_;
            @Node.Child NativeLibrary.InvokeNativeFunction deallocateStream_;
            /**
             * Storage for the inlined error-handling helper, reached by name through lookup_, so
             * renaming these fields breaks class initialization.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node native_errorHandling__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node native_errorHandling__field2_;

            NativeData() {
            }

            /**
             * Gives the enclosing class's static updaters a lookup with private access to this
             * class's fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

    }
    /**
     * Factory for the one-argument copy builtin; its node delegates all receiver handling to an
     * inlined BaseCopyNode.
     */
    @GeneratedBy(ZlibDecompressBuiltins.CopyNode.class)
    static final class CopyNodeFactory implements NodeFactory<ZlibDecompressBuiltins.CopyNode> {

        private static final CopyNodeFactory COPY_NODE_FACTORY_INSTANCE = new CopyNodeFactory();

        private CopyNodeFactory() {
        }

        @Override
        public Class<ZlibDecompressBuiltins.CopyNode> getNodeClass() {
            return ZlibDecompressBuiltins.CopyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single execute argument, the receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ZlibDecompressBuiltins.CopyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ZlibDecompressBuiltins.CopyNode> getInstance() {
            return COPY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ZlibDecompressBuiltins.CopyNode create() {
            return new CopyNodeGen();
        }

        /**
         * Bit 0 of state_0_ marks doit as active, and bits 1..4 hold the four specialization bits
         * of the inlined copy helper.
         */
        @GeneratedBy(ZlibDecompressBuiltins.CopyNode.class)
        static final class CopyNodeGen extends ZlibDecompressBuiltins.CopyNode {

            private static final InlineSupport.StateField STATE_0_CopyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Slice (1, 4) starts just after this node's own bit, so the helper's doNative bit is
             * host bit 1 and its uninitialized-error bit is host bit 4.
             */
            private static final ZlibDecompressBuiltins.BaseCopyNode INLINED_COPY_NODE_ = BaseCopyNodeGen.inline(InlineSupport.InlineTarget.create(ZlibDecompressBuiltins.BaseCopyNode.class, STATE_0_CopyNode_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode__field1_", Node.class)));
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * The single reference field the copy helper requires; it ends up holding the helper's
             * NativeData node.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node copyNode__field1_;

            private CopyNodeGen() {
            }

            /**
             * Any ZLibCompObject takes the fast path once bit 0 is set; the choice between native,
             * Java and error cases is left to the inlined helper.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doit(ZLibCompObject, Node, BaseCopyNode) */ && arg0Value instanceof ZLibCompObject) {
                    ZLibCompObject arg0Value_ = (ZLibCompObject) arg0Value;
                    Node inliningTarget__ = (this);
                    return ZlibDecompressBuiltins.CopyNode.doit(arg0Value_, inliningTarget__, INLINED_COPY_NODE_);
                }
                // Deoptimizes before the first state write; afterwards every ZLibCompObject stays
                // on the fast path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Only the receiver type is checked here, because all further guards belong to the
             * inlined helper.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof ZLibCompObject) {
                    ZLibCompObject arg0Value_ = (ZLibCompObject) arg0Value;
                    inliningTarget__ = (this);
                    state_0 = state_0 | 0b1 /* set-active doit(ZLibCompObject, Node, BaseCopyNode) */;
                    state_0_ = state_0;
                    return ZlibDecompressBuiltins.CopyNode.doit(arg0Value_, inliningTarget__, INLINED_COPY_NODE_);
                }
                // Thrown when the receiver is not a ZLibCompObject, for example None or an int.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }
    /**
     * Factory for another one-argument copy builtin, with the same shape as CopyNodeFactory.
     */
    @GeneratedBy(ZlibDecompressBuiltins.UndescoreCopyNode.class)
    static final class UndescoreCopyNodeFactory implements NodeFactory<ZlibDecompressBuiltins.UndescoreCopyNode> {

        private static final UndescoreCopyNodeFactory UNDESCORE_COPY_NODE_FACTORY_INSTANCE = new UndescoreCopyNodeFactory();

        private UndescoreCopyNodeFactory() {
        }

        @Override
        public Class<ZlibDecompressBuiltins.UndescoreCopyNode> getNodeClass() {
            return ZlibDecompressBuiltins.UndescoreCopyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One argument: the receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ZlibDecompressBuiltins.UndescoreCopyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ZlibDecompressBuiltins.UndescoreCopyNode> getInstance() {
            return UNDESCORE_COPY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ZlibDecompressBuiltins.UndescoreCopyNode create() {
            return new UndescoreCopyNodeGen();
        }

        /**
         * Same layout as CopyNodeGen: bit 0 for doit and bits 1..4 for its own copy helper slice,
         * independent of any CopyNodeGen instance.
         */
        @GeneratedBy(ZlibDecompressBuiltins.UndescoreCopyNode.class)
        static final class UndescoreCopyNodeGen extends ZlibDecompressBuiltins.UndescoreCopyNode {

            private static final InlineSupport.StateField STATE_0_UndescoreCopyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * A separate static helper instance bound to this class's state_0_ and
             * copyNode__field1_ through this class's lookup.
             */
            private static final ZlibDecompressBuiltins.BaseCopyNode INLINED_COPY_NODE_ = BaseCopyNodeGen.inline(InlineSupport.InlineTarget.create(ZlibDecompressBuiltins.BaseCopyNode.class, STATE_0_UndescoreCopyNode_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode__field1_", Node.class)));
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node copyNode__field1_;

            private UndescoreCopyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Runs the same static doit as the copy builtin, but passes this node's own
                // inlined helper, so the specialization state is not shared.
                if ((state_0 & 0b1) != 0 /* is-active doit(ZLibCompObject, Node, BaseCopyNode) */ && arg0Value instanceof ZLibCompObject) {
                    ZLibCompObject arg0Value_ = (ZLibCompObject) arg0Value;
                    Node inliningTarget__ = (this);
                    return ZlibDecompressBuiltins.CopyNode.doit(arg0Value_, inliningTarget__, INLINED_COPY_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Bit 0 is set on the first ZLibCompObject seen; all other receivers throw.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof ZLibCompObject) {
                    ZLibCompObject arg0Value_ = (ZLibCompObject) arg0Value;
                    inliningTarget__ = (this);
                    state_0 = state_0 | 0b1 /* set-active doit(ZLibCompObject, Node, BaseCopyNode) */;
                    state_0_ = state_0;
                    return ZlibDecompressBuiltins.CopyNode.doit(arg0Value_, inliningTarget__, INLINED_COPY_NODE_);
                }
                // Thrown only for a receiver that is not a ZLibCompObject.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }
    /**
     * Factory for the two-argument deep-copy builtin; the second argument is passed through and
     * does not affect specialization.
     */
    @GeneratedBy(ZlibDecompressBuiltins.DeepCopyNode.class)
    static final class DeepCopyNodeFactory implements NodeFactory<ZlibDecompressBuiltins.DeepCopyNode> {

        private static final DeepCopyNodeFactory DEEP_COPY_NODE_FACTORY_INSTANCE = new DeepCopyNodeFactory();

        private DeepCopyNodeFactory() {
        }

        @Override
        public Class<ZlibDecompressBuiltins.DeepCopyNode> getNodeClass() {
            return ZlibDecompressBuiltins.DeepCopyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two execute arguments: the receiver and one more value of any type.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ZlibDecompressBuiltins.DeepCopyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ZlibDecompressBuiltins.DeepCopyNode> getInstance() {
            return DEEP_COPY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ZlibDecompressBuiltins.DeepCopyNode create() {
            return new DeepCopyNodeGen();
        }

        /**
         * Bit 0 marks doit active; bits 1..4 belong to the inlined copy helper, as in the other
         * copy nodes.
         */
        @GeneratedBy(ZlibDecompressBuiltins.DeepCopyNode.class)
        static final class DeepCopyNodeGen extends ZlibDecompressBuiltins.DeepCopyNode {

            private static final InlineSupport.StateField STATE_0_DeepCopyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * A static helper bound to this class's own state_0_ and copyNode__field1_, so deep
             * copy keeps its own specialization history apart from the other copy builtins.
             */
            private static final ZlibDecompressBuiltins.BaseCopyNode INLINED_COPY_NODE_ = BaseCopyNodeGen.inline(InlineSupport.InlineTarget.create(ZlibDecompressBuiltins.BaseCopyNode.class, STATE_0_DeepCopyNode_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode__field1_", Node.class)));
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node copyNode__field1_;

            private DeepCopyNodeGen() {
            }

            /**
             * The second argument is neither type-checked nor cached; only the receiver type
             * decides the path.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doit(ZLibCompObject, Object, Node, BaseCopyNode) */ && arg0Value instanceof ZLibCompObject) {
                    ZLibCompObject arg0Value_ = (ZLibCompObject) arg0Value;
                    Node inliningTarget__ = (this);
                    return ZlibDecompressBuiltins.DeepCopyNode.doit(arg0Value_, arg1Value, inliningTarget__, INLINED_COPY_NODE_);
                }
                // Deoptimizes the first time, or whenever a non-ZLibCompObject receiver arrives.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof ZLibCompObject) {
                    ZLibCompObject arg0Value_ = (ZLibCompObject) arg0Value;
                    inliningTarget__ = (this);
                    state_0 = state_0 | 0b1 /* set-active doit(ZLibCompObject, Object, Node, BaseCopyNode) */;
                    state_0_ = state_0;
                    return ZlibDecompressBuiltins.DeepCopyNode.doit(arg0Value_, arg1Value, inliningTarget__, INLINED_COPY_NODE_);
                }
                // Both arguments go into the exception for reporting, although only the first
                // decided the failure.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }
    /**
     * Factory for the two-argument flush builtin, whose second argument must be a boxed Integer
     * length.
     */
    @GeneratedBy(ZlibDecompressBuiltins.FlushNode.class)
    static final class FlushNodeFactory implements NodeFactory<ZlibDecompressBuiltins.FlushNode> {

        private static final FlushNodeFactory FLUSH_NODE_FACTORY_INSTANCE = new FlushNodeFactory();

        private FlushNodeFactory() {
        }

        @Override
        public Class<ZlibDecompressBuiltins.FlushNode> getNodeClass() {
            return ZlibDecompressBuiltins.FlushNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two execute arguments: the receiver and the length.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ZlibDecompressBuiltins.FlushNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ZlibDecompressBuiltins.FlushNode> getInstance() {
            return FLUSH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ZlibDecompressBuiltins.FlushNode create() {
            return new FlushNodeGen();
        }

        /**
         * Five specializations: bit 0 native flush, bit 1 Java flush, bit 2 Java empty, bit 3
         * native empty and bit 4 error for a non-positive length.
         */
        @GeneratedBy(ZlibDecompressBuiltins.FlushNode.class)
        static final class FlushNodeGen extends ZlibDecompressBuiltins.FlushNode {

            /**
             * Updater over It0Data's own state int, so the three inlined native helpers keep their
             * bits inside the per-node It0Data rather than in state_0_.
             */
            private static final InlineSupport.StateField IT0_FLUSH_NODE_IT0_STATE_0_UPDATER = InlineSupport.StateField.create(It0Data.lookup_(), "it0_state_0_");
            /**
             * The three helpers split It0Data's state: the buffer helper takes bit 0, deallocation
             * takes bits 1..2 and error handling takes bit 3, four bits in all without overlap.
             */
            private static final ZlibNodes.GetNativeBufferNode INLINED_IT0_GET_BUFFER_ = ZlibNodesFactory.GetNativeBufferNodeGen.inline(InlineSupport.InlineTarget.create(ZlibNodes.GetNativeBufferNode.class, IT0_FLUSH_NODE_IT0_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(It0Data.lookup_(), "it0_getBuffer__field1_", Node.class), InlineSupport.ReferenceField.create(It0Data.lookup_(), "it0_getBuffer__field2_", Node.class)));
            private static final ZlibNodes.NativeDeallocation INLINED_IT0_PROCESS_DEALLOCATION_ = ZlibNodesFactory.NativeDeallocationNodeGen.inline(InlineSupport.InlineTarget.create(ZlibNodes.NativeDeallocation.class, IT0_FLUSH_NODE_IT0_STATE_0_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(It0Data.lookup_(), "it0_processDeallocation__field1_", Node.class), InlineSupport.ReferenceField.create(It0Data.lookup_(), "it0_processDeallocation__field2_", Node.class)));
            private static final ZlibNodes.ZlibNativeErrorHandling INLINED_IT0_ERROR_HANDLING_ = ZlibNodesFactory.ZlibNativeErrorHandlingNodeGen.inline(InlineSupport.InlineTarget.create(ZlibNodes.ZlibNativeErrorHandling.class, IT0_FLUSH_NODE_IT0_STATE_0_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(It0Data.lookup_(), "it0_errorHandling__field1_", Node.class), InlineSupport.ReferenceField.create(It0Data.lookup_(), "it0_errorHandling__field2_", Node.class)));
            /**
             * Five bits used here; none of them is shared with inlined helpers.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Created on the first native flush together with its native-call children; null until
             * then.
             */
            @Node.Child private It0Data it0_cache;
            /**
             * ToBytesNode used only by the Java flush specialization; null until that
             * specialization first runs.
             */
            @Node.Child private BytesNodes.ToBytesNode it1_toBytes_;

            private FlushNodeGen() {
            }

            /**
             * Any non-Integer length skips the fast path entirely, and every specialization needs
             * an int length.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // state_0 != 0 acts as a cheap test for whether anything has specialized yet.
                if (state_0 != 0 && arg1Value instanceof Integer) {
                    int arg1Value_ = (int) arg1Value;
                    if ((state_0 & 0b1) != 0 /* is-active native doit */ && arg0Value instanceof NativeZlibCompObject) {
                        NativeZlibCompObject self_ = (NativeZlibCompObject) arg0Value;
                        It0Data s0_ = this.it0_cache;
                        // A positive length on a live, initialized native receiver selects the
                        // native flush; for example, length 16384 on an initialized receiver that
                        // is not at eof matches here.
                        if (s0_ != null && arg1Value_ > 0 && !self_.isEof() && self_.isInitialized()) {
                            // It0Data, not this node, is the inlining target, because the three
                            // inlined helpers read their state and fields from It0Data.
                            Node inliningTarget__ = (s0_);
                            PythonContext context__ = PythonContext.get(s0_);
                            return ZlibDecompressBuiltins.FlushNode.doit(self_, arg1Value_, inliningTarget__, context__, s0_.decompressObjFlush_, INLINED_IT0_GET_BUFFER_, s0_.getIsInitialised_, INLINED_IT0_PROCESS_DEALLOCATION_, INLINED_IT0_ERROR_HANDLING_);
                        }
                    }
                    // Mask 0b110 covers both Java specializations, so the cast is skipped unless
                    // one of them is active.
                    if ((state_0 & 0b110) != 0 && arg0Value instanceof JavaDecompress) {
                        JavaDecompress self_1 = (JavaDecompress) arg0Value;
                        if ((state_0 & 0b10) != 0 /* is-active Java doit */) {
                            BytesNodes.ToBytesNode toBytes_ = this.it1_toBytes_;
                            if (toBytes_ != null && arg1Value_ > 0 && !self_1.isEof() && self_1.isInitialized()) {
                                PythonLanguage language__ = PythonLanguage.get(this);
                                // The Java flush calls an instance doit on this node, unlike the
                                // native path, which calls a static method with the cached native
                                // helpers.
                                return doit(frameValue, self_1, arg1Value_, language__, toBytes_);
                            }
                        }
                        // Complements the Java flush guard: at eof or uninitialized with a
                        // positive length, the empty result is used instead.
                        if ((state_0 & 0b100) != 0 /* is-active Java empty */ && arg1Value_ > 0 && (self_1.isEof() || !self_1.isInitialized())) {
                            PythonLanguage language__1 = PythonLanguage.get(this);
                            return ZlibDecompressBuiltins.FlushNode.empty(self_1, arg1Value_, language__1);
                        }
                    }
                    // Native counterpart of the empty case; it is checked after the Java cases
                    // because bit 3 was assigned after them.
                    if ((state_0 & 0b1000) != 0 /* is-active native empty */ && arg0Value instanceof NativeZlibCompObject) {
                        NativeZlibCompObject self_2 = (NativeZlibCompObject) arg0Value;
                        if (arg1Value_ > 0 && (self_2.isEof() || !self_2.isInitialized())) {
                            PythonLanguage language__2 = PythonLanguage.get(this);
                            return ZlibDecompressBuiltins.FlushNode.empty(self_2, arg1Value_, language__2);
                        }
                    }
                    // Any ZLibCompObject receiver with length 0 or negative goes to error, whether
                    // or not it is at eof or initialized.
                    if ((state_0 & 0b10000) != 0 /* is-active error */ && arg0Value instanceof ZLibCompObject) {
                        ZLibCompObject self_3 = (ZLibCompObject) arg0Value;
                        if (arg1Value_ <= 0) {
                            Node inliningTarget__1 = (this);
                            return ZlibDecompressBuiltins.FlushNode.error(self_3, arg1Value_, inliningTarget__1);
                        }
                    }
                }
                // Deoptimizes when no active specialization matched, including the case where arg1
                // is not an Integer.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * The guards are tried in bit order, and each positive-length case is split by eof and
             * initialization, so the result is chosen as in these examples: flush(0) gives error
             * (bit 4), flush(1) on a native receiver at eof gives native empty (bit 3), and
             * flush(1) on an initialized Java receiver not at eof gives Java flush (bit 1).
             */
            private PBytes executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg1Value instanceof Integer) {
                    int arg1Value_ = (int) arg1Value;
                    PythonContext context__ = null;
                    Node inliningTarget__ = null;
                    if (arg0Value instanceof NativeZlibCompObject) {
                        NativeZlibCompObject self_ = (NativeZlibCompObject) arg0Value;
                        if ((arg1Value_ > 0 && !self_.isEof() && self_.isInitialized())) {
                            // A new It0Data is inserted as a child of this node, and the native
                            // helpers inlined into it take it as their inlining target.
                            It0Data s0_ = (this.insert((new It0Data())));
                            inliningTarget__ = (s0_);
                            context__ = PythonContext.get(s0_);
                            NativeLibrary.InvokeNativeFunction decompressObjFlush__ = (s0_.insert((NativeLibrary.InvokeNativeFunction.create())));
                            Objects.requireNonNull(decompressObjFlush__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Both native-call children are stored before the fence, so they are
                            // visible whenever it0_cache is seen as non-null.
                            s0_.decompressObjFlush_ = decompressObjFlush__;
                            NativeLibrary.InvokeNativeFunction getIsInitialised__ = (s0_.insert((NativeLibrary.InvokeNativeFunction.create())));
                            Objects.requireNonNull(getIsInitialised__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.getIsInitialised_ = getIsInitialised__;
                            // Publishes a fully built It0Data before the fast path can read it
                            // through it0_cache.
                            VarHandle.storeStoreFence();
                            it0_cache = s0_;
                            state_0 = state_0 | 0b1 /* set-active native doit */;
                            state_0_ = state_0;
                            return ZlibDecompressBuiltins.FlushNode.doit(self_, arg1Value_, inliningTarget__, context__, decompressObjFlush__, INLINED_IT0_GET_BUFFER_, getIsInitialised__, INLINED_IT0_PROCESS_DEALLOCATION_, INLINED_IT0_ERROR_HANDLING_);
                        }
                    }
                    if (arg0Value instanceof JavaDecompress) {
                        JavaDecompress self_1 = (JavaDecompress) arg0Value;
                        PythonLanguage language__ = null;
                        // Same guard as the native flush, but for JavaDecompress, which needs only
                        // a ToBytesNode cache.
                        if ((arg1Value_ > 0 && !self_1.isEof() && self_1.isInitialized())) {
                            language__ = PythonLanguage.get(this);
                            BytesNodes.ToBytesNode toBytes_ = (this.insert((BytesNodes.ToBytesNode.create())));
                            Objects.requireNonNull(toBytes_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Makes the new ToBytesNode visible before it1_toBytes_ is published
                            // and the bit is set.
                            VarHandle.storeStoreFence();
                            it1_toBytes_ = toBytes_;
                            state_0 = state_0 | 0b10 /* set-active Java doit */;
                            state_0_ = state_0;
                            return doit(frameValue, self_1, arg1Value_, language__, toBytes_);
                        }
                        PythonLanguage language__1 = null;
                        // Reached for a positive length when the Java receiver is at eof or not
                        // initialized; no cache is needed for the empty result.
                        if ((arg1Value_ > 0 && (self_1.isEof() || !self_1.isInitialized()))) {
                            language__1 = PythonLanguage.get(this);
                            state_0 = state_0 | 0b100 /* set-active Java empty */;
                            state_0_ = state_0;
                            return ZlibDecompressBuiltins.FlushNode.empty(self_1, arg1Value_, language__1);
                        }
                    }
                    PythonLanguage language__2 = null;
                    if (arg0Value instanceof NativeZlibCompObject) {
                        NativeZlibCompObject self_2 = (NativeZlibCompObject) arg0Value;
                        // The native empty case mirrors the Java one and is evaluated only after
                        // the native flush guard failed.
                        if ((arg1Value_ > 0 && (self_2.isEof() || !self_2.isInitialized()))) {
                            language__2 = PythonLanguage.get(this);
                            state_0 = state_0 | 0b1000 /* set-active native empty */;
                            state_0_ = state_0;
                            return ZlibDecompressBuiltins.FlushNode.empty(self_2, arg1Value_, language__2);
                        }
                    }
                    Node inliningTarget__1 = null;
                    if (arg0Value instanceof ZLibCompObject) {
                        ZLibCompObject self_3 = (ZLibCompObject) arg0Value;
                        // A non-positive length is the only remaining valid case; its guard does
                        // not overlap the others, which all require a length above 0.
                        if (arg1Value_ <= 0) {
                            inliningTarget__1 = (this);
                            state_0 = state_0 | 0b10000 /* set-active error */;
                            state_0_ = state_0;
                            return ZlibDecompressBuiltins.FlushNode.error(self_3, arg1Value_, inliningTarget__1);
                        }
                    }
                }
                // Thrown for a non-Integer length, a receiver that is not a ZLibCompObject, or a
                // positive length on a ZLibCompObject that is neither native nor Java.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Per-node data for the native flush specialization, holding two native-call children
             * and the storage of three inlined helpers.
             */
            @GeneratedBy(ZlibDecompressBuiltins.FlushNode.class)
            @DenyReplace
            private static final class It0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Four bits are used, split among the buffer, deallocation and error-handling
                 * helpers as declared on the updaters above.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it0_state_0_;
                /**
                 * Native-call node for the flush operation, passed to the static native doit.
                 */
                @Node.Child NativeLibrary.InvokeNativeFunction decompressObjFlush_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it0_getBuffer__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it0_getBuffer__field2_;
                /**
                 * Second native-call node, passed to doit separately from the flush call so each
                 * keeps its own call-site cache.
                 */
                @Node.Child NativeLibrary.InvokeNativeFunction getIsInitialised_;
                /**
                 * Fields for the inlined helpers, looked up by name; their names must match the
                 * strings used in the static updaters.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it0_processDeallocation__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it0_processDeallocation__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it0_errorHandling__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it0_errorHandling__field2_;

                It0Data() {
                }

                /**
                 * Lets the outer class's static updaters reach this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }
    }
    /**
     * Factory for the one-argument builtin handled by UnusedDataNodeGen, which distinguishes
     * initialized native receivers, uninitialized native receivers and Java receivers.
     */
    @GeneratedBy(ZlibDecompressBuiltins.UnusedDataNode.class)
    static final class UnusedDataNodeFactory implements NodeFactory<ZlibDecompressBuiltins.UnusedDataNode> {

        private static final UnusedDataNodeFactory UNUSED_DATA_NODE_FACTORY_INSTANCE = new UnusedDataNodeFactory();

        private UnusedDataNodeFactory() {
        }

        @Override
        public Class<ZlibDecompressBuiltins.UnusedDataNode> getNodeClass() {
            return ZlibDecompressBuiltins.UnusedDataNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single execute argument, the receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ZlibDecompressBuiltins.UnusedDataNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ZlibDecompressBuiltins.UnusedDataNode> getInstance() {
            return UNUSED_DATA_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ZlibDecompressBuiltins.UnusedDataNode create() {
            return new UnusedDataNodeGen();
        }

        /**
         * Bits 0..2 select the specialization: native doit, native doeof and Java doit; bit 3
         * belongs to the inlined buffer helper.
         */
        @GeneratedBy(ZlibDecompressBuiltins.UnusedDataNode.class)
        static final class UnusedDataNodeGen extends ZlibDecompressBuiltins.UnusedDataNode {

            private static final InlineSupport.StateField STATE_0_UnusedDataNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The buffer helper takes slice (3, 1), placed after the three specialization bits,
             * and two reference fields of this class.
             */
            private static final ZlibNodes.GetNativeBufferNode INLINED_IT0_GET_BUFFER_ = ZlibNodesFactory.GetNativeBufferNodeGen.inline(InlineSupport.InlineTarget.create(ZlibNodes.GetNativeBufferNode.class, STATE_0_UnusedDataNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it0_getBuffer__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it0_getBuffer__field2_", Node.class)));
            /**
             * Holds both the specialization bits and the buffer helper's bit.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it0_getBuffer__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it0_getBuffer__field2_;

            private UnusedDataNodeGen() {
            }

            /**
             * Mask 0b111 excludes the helper's bit 3, so helper state alone does not count as this
             * node having specialized.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b111) != 0 /* is-active execute(Object) */) {
                    // Mask 0b11 covers both native specializations before the receiver is cast.
                    if ((state_0 & 0b11) != 0 /* is-active doit(NativeZlibCompObject, ...) || doeof(NativeZlibCompObject) */ && arg0Value instanceof NativeZlibCompObject) {
                        NativeZlibCompObject self_ = (NativeZlibCompObject) arg0Value;
                        // Only an initialized native receiver reaches the native doit, which
                        // receives the context and the inlined buffer helper.
                        if ((state_0 & 0b1) != 0 /* is-active doit(NativeZlibCompObject, Node, PythonContext, GetNativeBufferNode) */ && self_.isInitialized()) {
                            Node inliningTarget__ = (this);
                            PythonContext context__ = PythonContext.get(this);
                            return ZlibDecompressBuiltins.UnusedDataNode.doit(self_, inliningTarget__, context__, INLINED_IT0_GET_BUFFER_);
                        }
                        // An uninitialized native receiver takes doeof, which needs no context or
                        // helper.
                        if ((state_0 & 0b10) != 0 /* is-active doeof(NativeZlibCompObject) */ && !self_.isInitialized()) {
                            return ZlibDecompressBuiltins.UnusedDataNode.doeof(self_);
                        }
                    }
                    // The Java path has no guard beyond the receiver type.
                    if ((state_0 & 0b100) != 0 /* is-active doit(JavaDecompress) */ && arg0Value instanceof JavaDecompress) {
                        JavaDecompress self_1 = (JavaDecompress) arg0Value;
                        return ZlibDecompressBuiltins.UnusedDataNode.doit(self_1);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * The native cases are split on isInitialized, so one of the two always matches a
             * native receiver.
             */
            private PBytes executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof NativeZlibCompObject) {
                    NativeZlibCompObject self_ = (NativeZlibCompObject) arg0Value;
                    PythonContext context__ = null;
                    Node inliningTarget__ = null;
                    if (self_.isInitialized()) {
                        inliningTarget__ = (this);
                        context__ = PythonContext.get(this);
                        state_0 = state_0 | 0b1 /* set-active doit(NativeZlibCompObject, Node, PythonContext, GetNativeBufferNode) */;
                        state_0_ = state_0;
                        return ZlibDecompressBuiltins.UnusedDataNode.doit(self_, inliningTarget__, context__, INLINED_IT0_GET_BUFFER_);
                    }
                    // Always true once the previous guard has failed, so a native receiver never
                    // reaches the exception.
                    if (!self_.isInitialized()) {
                        state_0 = state_0 | 0b10 /* set-active doeof(NativeZlibCompObject) */;
                        state_0_ = state_0;
                        return ZlibDecompressBuiltins.UnusedDataNode.doeof(self_);
                    }
                }
                if (arg0Value instanceof JavaDecompress) {
                    JavaDecompress self_1 = (JavaDecompress) arg0Value;
                    state_0 = state_0 | 0b100 /* set-active doit(JavaDecompress) */;
                    state_0_ = state_0;
                    return ZlibDecompressBuiltins.UnusedDataNode.doit(self_1);
                }
                // Thrown only for receivers that are neither NativeZlibCompObject nor
                // JavaDecompress.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }
    /**
     * Factory for the one-argument builtin handled by UnconsumedTailNodeGen; it specializes in the
     * same way as UnusedDataNodeFactory but calls UnconsumedTailNode's methods.
     */
    @GeneratedBy(ZlibDecompressBuiltins.UnconsumedTailNode.class)
    static final class UnconsumedTailNodeFactory implements NodeFactory<ZlibDecompressBuiltins.UnconsumedTailNode> {

        private static final UnconsumedTailNodeFactory UNCONSUMED_TAIL_NODE_FACTORY_INSTANCE = new UnconsumedTailNodeFactory();

        private UnconsumedTailNodeFactory() {
        }

        @Override
        public Class<ZlibDecompressBuiltins.UnconsumedTailNode> getNodeClass() {
            return ZlibDecompressBuiltins.UnconsumedTailNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single execute argument, the receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ZlibDecompressBuiltins.UnconsumedTailNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ZlibDecompressBuiltins.UnconsumedTailNode> getInstance() {
            return UNCONSUMED_TAIL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ZlibDecompressBuiltins.UnconsumedTailNode create() {
            return new UnconsumedTailNodeGen();
        }

        /**
         * Same bit layout as UnusedDataNodeGen: 0 native doit, 1 native doeof, 2 Java doit and 3
         * for the inlined buffer helper.
         */
        @GeneratedBy(ZlibDecompressBuiltins.UnconsumedTailNode.class)
        static final class UnconsumedTailNodeGen extends ZlibDecompressBuiltins.UnconsumedTailNode {

            private static final InlineSupport.StateField STATE_0_UnconsumedTailNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * A separate static buffer helper bound to this class's own state and fields,
             * independent of the one in UnusedDataNodeGen.
             */
            private static final ZlibNodes.GetNativeBufferNode INLINED_IT0_GET_BUFFER_ = ZlibNodesFactory.GetNativeBufferNodeGen.inline(InlineSupport.InlineTarget.create(ZlibNodes.GetNativeBufferNode.class, STATE_0_UnconsumedTailNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it0_getBuffer__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it0_getBuffer__field2_", Node.class)));
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it0_getBuffer__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it0_getBuffer__field2_;

            private UnconsumedTailNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Helper bit 3 is left out of the mask, so a node with only that bit set still
                // takes the slow path.
                if ((state_0 & 0b111) != 0 /* is-active execute(Object) */) {
                    if ((state_0 & 0b11) != 0 /* is-active doit(NativeZlibCompObject, ...) || doeof(NativeZlibCompObject) */ && arg0Value instanceof NativeZlibCompObject) {
                        NativeZlibCompObject self_ = (NativeZlibCompObject) arg0Value;
                        // Initialization alone decides between doit and doeof for native
                        // receivers; eof status is not checked here.
                        if ((state_0 & 0b1) != 0 /* is-active doit(NativeZlibCompObject, Node, PythonContext, GetNativeBufferNode) */ && self_.isInitialized()) {
                            Node inliningTarget__ = (this);
                            PythonContext context__ = PythonContext.get(this);
                            return ZlibDecompressBuiltins.UnconsumedTailNode.doit(self_, inliningTarget__, context__, INLINED_IT0_GET_BUFFER_);
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doeof(NativeZlibCompObject) */ && !self_.isInitialized()) {
                            return ZlibDecompressBuiltins.UnconsumedTailNode.doeof(self_);
                        }
                    }
                    // Any JavaDecompress receiver takes the Java doit, whatever its state.
                    if ((state_0 & 0b100) != 0 /* is-active doit(JavaDecompress) */ && arg0Value instanceof JavaDecompress) {
                        JavaDecompress self_1 = (JavaDecompress) arg0Value;
                        return ZlibDecompressBuiltins.UnconsumedTailNode.doit(self_1);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Whichever specialization matches has its bit set before the call, so later calls
             * with the same receiver kind stay on the fast path.
             */
            private PBytes executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof NativeZlibCompObject) {
                    NativeZlibCompObject self_ = (NativeZlibCompObject) arg0Value;
                    PythonContext context__ = null;
                    Node inliningTarget__ = null;
                    if (self_.isInitialized()) {
                        inliningTarget__ = (this);
                        context__ = PythonContext.get(this);
                        state_0 = state_0 | 0b1 /* set-active doit(NativeZlibCompObject, Node, PythonContext, GetNativeBufferNode) */;
                        state_0_ = state_0;
                        return ZlibDecompressBuiltins.UnconsumedTailNode.doit(self_, inliningTarget__, context__, INLINED_IT0_GET_BUFFER_);
                    }
                    // Complements the previous guard, so every native receiver is handled by one
                    // of the two branches.
                    if (!self_.isInitialized()) {
                        state_0 = state_0 | 0b10 /* set-active doeof(NativeZlibCompObject) */;
                        state_0_ = state_0;
                        return ZlibDecompressBuiltins.UnconsumedTailNode.doeof(self_);
                    }
                }
                if (arg0Value instanceof JavaDecompress) {
                    JavaDecompress self_1 = (JavaDecompress) arg0Value;
                    state_0 = state_0 | 0b100 /* set-active doit(JavaDecompress) */;
                    state_0_ = state_0;
                    return ZlibDecompressBuiltins.UnconsumedTailNode.doit(self_1);
                }
                // Only receivers of other types, for example an int, reach this exception.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }
    /**
     * Factory for the one-argument EOF query builtin, whose node returns a boolean.
     */
    @GeneratedBy(ZlibDecompressBuiltins.EOFNode.class)
    static final class EOFNodeFactory implements NodeFactory<ZlibDecompressBuiltins.EOFNode> {

        /**
         * Singleton factory instance shared by every caller of getInstance.
         */
        private static final EOFNodeFactory EO_FNODE_FACTORY_INSTANCE = new EOFNodeFactory();

        private EOFNodeFactory() {
        }

        @Override
        public Class<ZlibDecompressBuiltins.EOFNode> getNodeClass() {
            return ZlibDecompressBuiltins.EOFNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single execute argument, the receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ZlibDecompressBuiltins.EOFNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ZlibDecompressBuiltins.EOFNode> getInstance() {
            return EO_FNODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ZlibDecompressBuiltins.EOFNode create() {
            return new EOFNodeGen();
        }

        /**
         * Bit 0 is native doit for receivers at eof or not initialized, bit 1 is getit with a
         * native call for live receivers, and bit 2 is the Java doit.
         */
        @GeneratedBy(ZlibDecompressBuiltins.EOFNode.class)
        static final class EOFNodeGen extends ZlibDecompressBuiltins.EOFNode {

            /**
             * No inlined helpers share this int; only the three specialization bits are used.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Native-call node used only by getit; it is created when a live native receiver is
             * first queried.
             */
            @Node.Child private NativeLibrary.InvokeNativeFunction getit_getEOF_;

            private EOFNodeGen() {
            }

            /**
             * For native receivers it tries the no-call doit first and queries natively only while
             * the receiver is initialized and not yet at eof.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active execute(Object) */) {
                    if ((state_0 & 0b11) != 0 /* is-active doit(NativeZlibCompObject) || getit(NativeZlibCompObject, InvokeNativeFunction) */ && arg0Value instanceof NativeZlibCompObject) {
                        NativeZlibCompObject self_ = (NativeZlibCompObject) arg0Value;
                        // An eof or uninitialized native receiver is answered by doit without any
                        // native call.
                        if ((state_0 & 0b1) != 0 /* is-active doit(NativeZlibCompObject) */ && (self_.isEof() || !self_.isInitialized())) {
                            return ZlibDecompressBuiltins.EOFNode.doit(self_);
                        }
                        if ((state_0 & 0b10) != 0 /* is-active getit(NativeZlibCompObject, InvokeNativeFunction) */) {
                            NativeLibrary.InvokeNativeFunction getEOF__ = this.getit_getEOF_;
                            // Null check on the cached call node covers the case where bit 1 is
                            // visible before the field write; the guards are the exact complement
                            // of doit's.
                            if (getEOF__ != null && !self_.isEof() && self_.isInitialized()) {
                                return getit(self_, getEOF__);
                            }
                        }
                    }
                    // Java receivers need no cache or guard.
                    if ((state_0 & 0b100) != 0 /* is-active doit(JavaDecompress) */ && arg0Value instanceof JavaDecompress) {
                        JavaDecompress self_1 = (JavaDecompress) arg0Value;
                        return ZlibDecompressBuiltins.EOFNode.doit(self_1);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * The native guards are complementary, so each native receiver sets exactly one of
             * bits 0 and 1; for example, an initialized receiver not at eof takes getit and
             * creates the native-call node.
             */
            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof NativeZlibCompObject) {
                    NativeZlibCompObject self_ = (NativeZlibCompObject) arg0Value;
                    if (self_.isEof() || !self_.isInitialized()) {
                        state_0 = state_0 | 0b1 /* set-active doit(NativeZlibCompObject) */;
                        state_0_ = state_0;
                        return ZlibDecompressBuiltins.EOFNode.doit(self_);
                    }
                    if (!self_.isEof() && self_.isInitialized()) {
                        // Adopted as a child of this node and checked for null, because the fast
                        // path uses null to mean the cache is not yet created.
                        NativeLibrary.InvokeNativeFunction getEOF__ = (this.insert((NativeLibrary.InvokeNativeFunction.create())));
                        Objects.requireNonNull(getEOF__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Publishes the native-call node before the field write, and the bit is
                        // set only after that.
                        VarHandle.storeStoreFence();
                        this.getit_getEOF_ = getEOF__;
                        state_0 = state_0 | 0b10 /* set-active getit(NativeZlibCompObject, InvokeNativeFunction) */;
                        state_0_ = state_0;
                        return getit(self_, getEOF__);
                    }
                }
                if (arg0Value instanceof JavaDecompress) {
                    JavaDecompress self_1 = (JavaDecompress) arg0Value;
                    state_0 = state_0 | 0b100 /* set-active doit(JavaDecompress) */;
                    state_0_ = state_0;
                    return ZlibDecompressBuiltins.EOFNode.doit(self_1);
                }
                // A native receiver always matches one of the two guards, so only receivers of
                // other types reach this exception.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }
    /**
     * Resolved once when the class loads and shared by every DecompressNodeGen, which creates its
     * dispatched instances from it.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Returns an immutable list of the eight singleton factories in a fixed order: decompress, the
     * three copy builtins, flush, then the three attribute-style getters.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(DecompressNodeFactory.getInstance(), CopyNodeFactory.getInstance(), UndescoreCopyNodeFactory.getInstance(), DeepCopyNodeFactory.getInstance(), FlushNodeFactory.getInstance(), UnusedDataNodeFactory.getInstance(), UnconsumedTailNodeFactory.getInstance(), EOFNodeFactory.getInstance());
    }

}
