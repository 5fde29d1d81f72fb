/*
 * Builds the Truffle node factories and specializing nodes for the compression-object builtins:
 * compress, three copy entry points and flush. Each builtin node keeps an int of state bits. A
 * call first tests the active bits and the argument types on a fast path. Otherwise it drops to
 * the interpreter, where executeAndSpecialize picks a case, creates any cached helpers, sets the
 * case's bit and runs it. Helper nodes are inlined: they own no fields and read and write bit
 * ranges and child slots of the host node, or of a per-case data node. Native and Java-backed
 * objects take separate cases, and the copy and nonzero-length flush nodes send uninitialized
 * objects to error cases.
 */
package com.oracle.graal.python.builtins.modules.zlib;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.zlib.ZlibCompressBuiltins.BaseCopyNode;
import com.oracle.graal.python.builtins.modules.zlib.ZlibCompressBuiltins.CompressNode;
import com.oracle.graal.python.builtins.modules.zlib.ZlibCompressBuiltins.CompressNode.CompressInnerNode;
import com.oracle.graal.python.builtins.modules.zlib.ZlibCompressBuiltins.CopyNode;
import com.oracle.graal.python.builtins.modules.zlib.ZlibCompressBuiltins.DeepCopyNode;
import com.oracle.graal.python.builtins.modules.zlib.ZlibCompressBuiltins.FlushNode;
import com.oracle.graal.python.builtins.modules.zlib.ZlibCompressBuiltins.UndescoreCopyNode;
import com.oracle.graal.python.builtins.modules.zlib.ZlibNodes.GetNativeBufferNode;
import com.oracle.graal.python.builtins.modules.zlib.ZlibNodes.NativeDeallocation;
import com.oracle.graal.python.builtins.modules.zlib.ZlibNodes.ZlibNativeCompressObj;
import com.oracle.graal.python.builtins.modules.zlib.ZlibNodes.ZlibNativeErrorHandling;
import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.NativeLibrary;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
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
 * Holds the five builtin factories; the outer class itself keeps only the resolved buffer library
 * factory.
 */
@GeneratedBy(ZlibCompressBuiltins.class)
public final class ZlibCompressBuiltinsFactory {

    /**
     * Resolved once when the class loads and shared by every compress node; each node creates its
     * own dispatched instance from it when it first specializes.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Lists the factories in a fixed order: compress, copy, UndescoreCopyNode, deepcopy, flush.
     * List.of makes the list immutable, so callers cannot add to it.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(CompressNodeFactory.getInstance(), CopyNodeFactory.getInstance(),
                        UndescoreCopyNodeFactory.getInstance(), DeepCopyNodeFactory.getInstance(),
                        FlushNodeFactory.getInstance());
    }

    @GeneratedBy(ZlibCompressBuiltins.CompressNode.class)
    @SuppressWarnings({"javadoc", "serial"})
    static final class CompressNodeFactory implements NodeFactory<CompressNode> {

        // Created eagerly; getInstance hands this same object to every caller.
        private static final CompressNodeFactory COMPRESS_NODE_FACTORY_INSTANCE = new CompressNodeFactory();

        private CompressNodeFactory() {
        }

        @Override
        public Class<CompressNode> getNodeClass() {
            return CompressNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One child node class per executed argument; compress runs with two, the object and
            // flushObj.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature: the node takes no constructor arguments, which is why
            // createNode rejects any.
            return List.of(List.of());
        }

        @Override
        public CompressNode createNode(Object... arguments) {
            // Only an empty argument list is accepted; passing any argument, even a lone null,
            // throws IllegalArgumentException instead of being ignored.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<CompressNode> getInstance() {
            return COMPRESS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CompressNode create() {
            // Each call returns a new node with all state bits clear, so it starts unspecialized.
            return new CompressNodeGen();
        }

        @GeneratedBy(ZlibCompressBuiltins.CompressNode.class)
        static final class CompressNodeGen extends CompressNode {

            /**
             * Updater over state_0_ reached through the lookup; its sub-updaters hand disjoint bit
             * ranges to the inlined helpers so they never overwrite each other's bits.
             */
            private static final InlineSupport.StateField stateCompressNodeUpdater = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One static helper instance shared by all CompressNodeGen nodes; it holds no per-node
             * data and reaches the five innerNode__field slots of whatever node is passed as
             * inlining target.
             */
            private static final CompressInnerNode inlinedInnerNode_field = CompressInnerNodeGen.inline(InlineSupport.InlineTarget.create(CompressInnerNode.class,
                            stateCompressNodeUpdater.subUpdater(1, 5),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field5_", Node.class)));
            /**
             * The raise helper needs only one state bit, host bit 6, and no child slots.
             */
            private static final PRaiseNode inlinedRaiseNode_field = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            stateCompressNodeUpdater.subUpdater(6, 1)));
            /**
             * Compilation-final, so compiled code folds the bits to constants; every change
             * happens on the slow path after compiled code has been invalidated.
             */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Set once in executeAndSpecialize and then read on the fast path; null means the
             * compress case has not specialized yet.
             */
            @Child private PythonBufferAccessLibrary bufferLib;
            @CompilationFinal private IndirectCallData indirectCallData;
            /**
             * Child slots reserved for the inner compress helper, which forwards all five to the
             * native compress helper it wraps.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node innerNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node innerNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node innerNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node innerNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node innerNode__field5_;

            private CompressNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue,
                            Object dataValue,
                            Object flushObj) {
                // Read once into a local so every guard in this call tests the same snapshot of
                // the bits.
                int state_0 = state_0_;
                // Fast path taken only once bit 0 is set and the first argument is a
                // ZLibCompObject. The cached fields are also checked for null, and any failed
                // check falls through to re-specialization instead of running with a missing
                // cache.
                if ((state_0 & 0b1) != 0 /* is-active compress */ && dataValue instanceof ZLibCompObject) {
                    ZLibCompObject dataValue_ = (ZLibCompObject) dataValue;
                    PythonBufferAccessLibrary bufferLib__ = this.bufferLib;
                    if (bufferLib__ != null) {
                        IndirectCallData indirectCallData__ = this.indirectCallData;
                        if (indirectCallData__ != null) {
                            // The node itself is the inlining target, so the inlined helpers read
                            // and write this node's state_0_ and innerNode__field slots.
                            Node inliningTarget = this;
                            PythonLanguage language = PythonLanguage.get(this);
                            return compress(frameValue, dataValue_, flushObj, inliningTarget, language, bufferLib__, indirectCallData__, inlinedInnerNode_field, inlinedRaiseNode_field);
                        }
                    }
                }
                // Compiled code assumed the current state bits; invalidating it first lets
                // specialization change them and have the new case compiled in later.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, dataValue, flushObj);
            }

            @SuppressWarnings("javadoc")
            private PBytes executeAndSpecialize(VirtualFrame frameValue,
                            Object dataValue,
                            Object flushObj) {
                int state_0 = state_0_;
                PythonLanguage language;
                Node inliningTarget;
                if (dataValue instanceof ZLibCompObject) {
                    ZLibCompObject dataValue_ = (ZLibCompObject) dataValue;
                    inliningTarget = this;
                    language = PythonLanguage.get(this);
                    // Dispatched library with limit 3: it caches up to three distinct buffer
                    // receiver kinds before switching to uncached dispatch. insert adopts it as a
                    // child of this node.
                    PythonBufferAccessLibrary bufferLib__ = (PythonBufferAccessLibrary) insert(PYTHON_BUFFER_ACCESS_LIBRARY.createDispatched(3));
                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                    "make sure the cache initializer never returns the default value.");
                    // The fence orders the library's construction before its store to the field,
                    // so a thread that reads the non-null field never sees a partly built object.
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLib__;
                    // Call data for indirect calls made from this node, created for this node;
                    // like the library it must never be null, or the fast path's null check would
                    // fail on every call.
                    IndirectCallData indirectCallData__ = (IndirectCallData) IndirectCallData.createFor(this);
                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                    "make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.indirectCallData = indirectCallData__;
                    // The active bit is set only after both caches are stored, so the fast path
                    // never sees the bit without the caches.
                    state_0_ = state_0 = state_0 | 0b1 /* add-active compress */;
                    return compress(frameValue, dataValue_, flushObj, inliningTarget, language, bufferLib__, indirectCallData__, inlinedInnerNode_field, inlinedRaiseNode_field);
                }
                // Reached when the first argument is not a ZLibCompObject; no state bit is set, so
                // later calls with such arguments come here again.
                throw new UnsupportedSpecializationException(this, null, dataValue, flushObj);
            }

        }

        @GeneratedBy(ZlibCompressBuiltins.CompressNode.CompressInnerNode.class)
        @SuppressWarnings({"javadoc", "serial"})
        static final class CompressInnerNodeGen {

            @NeverDefault
            public static CompressInnerNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class),
                            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
                return new Inlined(target);
            }

            @GeneratedBy(ZlibCompressBuiltins.CompressNode.CompressInnerNode.class)
            @SuppressWarnings("unused")
            @DenyReplace
            private static final class Inlined extends CompressInnerNode implements UnadoptableNode {

                private final InlineSupport.StateField state_0_;
                private final InlineSupport.ReferenceField<Node> nativeCompressObjField1;
                private final InlineSupport.ReferenceField<Node> nativeCompressObjField2;
                private final InlineSupport.ReferenceField<Node> nativeCompressObjField3;
                private final InlineSupport.ReferenceField<Node> nativeCompressObjField4;
                private final InlineSupport.ReferenceField<Node> nativeCompressObjField5;
                private final ZlibNativeCompressObj nativeCompressObj;

                private Inlined(InlineSupport.InlineTarget target) {
                    assert target.getTargetClass().isAssignableFrom(CompressInnerNode.class);
                    // Relative bit 0 marks doNative and bit 1 doJava; bits 2 to 4 go to the native
                    // compress helper. Since the range starts at host bit 1, doNative is host bit
                    // 1, doJava host bit 2 and the helper's bits are host bits 3 to 5.
                    this.state_0_ = target.getState(0, 5);
                    this.nativeCompressObjField1 = target.getReference(1, Node.class);
                    this.nativeCompressObjField2 = target.getReference(2, Node.class);
                    this.nativeCompressObjField3 = target.getReference(3, Node.class);
                    this.nativeCompressObjField4 = target.getReference(4, Node.class);
                    this.nativeCompressObjField5 = target.getReference(5, Node.class);
                    // The native compress helper receives its own three-bit slice and all five
                    // reference slots, so only it uses the node slots; doJava needs none.
                    this.nativeCompressObj = ZlibNodesFactory.ZlibNativeCompressObjNodeGen.inline(InlineSupport.InlineTarget.create(ZlibNativeCompressObj.class,
                                    state_0_.subUpdater(2, 3),
                                    nativeCompressObjField1,
                                    nativeCompressObjField2,
                                    nativeCompressObjField3,
                                    nativeCompressObjField4,
                                    nativeCompressObjField5));
                }

                /**
                 * State and slots come from inliningTarget; data and data_length pass through
                 * unchanged to whichever case runs.
                 */
                @Override
                byte[] execute(Node inliningTarget, Object wrapper, byte[] data, int data_length) {
                    int state_0 = state_0_.get(inliningTarget);
                    // Both cases can be active at once when one call site has seen native and Java
                    // objects; each is re-checked by type, native first, and the first match wins.
                    if ((state_0 & 0b11) != 0 /* is-active doNative || doJava */) {
                        if ((state_0 & 0b1) != 0 /* is-active doNative */ && wrapper instanceof NativeZlibCompObject) {
                            NativeZlibCompObject wrapper_ = (NativeZlibCompObject) wrapper;
                            // Asserts that the inlining target really owns the fields this
                            // accessor set was built for, catching a helper called with the wrong
                            // host.
                            assert InlineSupport.validate(inliningTarget, state_0_, nativeCompressObjField1, nativeCompressObjField2, nativeCompressObjField3, nativeCompressObjField4, nativeCompressObjField5);
                            return doNative(inliningTarget, wrapper_, data, data_length, nativeCompressObj);
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doJava */ && wrapper instanceof JavaCompress) {
                            JavaCompress wrapper1 = (JavaCompress) wrapper;
                            return doJava(wrapper1, data, data_length);
                        }
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(inliningTarget, wrapper, data, data_length);
                }

                private byte[] executeAndSpecialize(Node inliningTarget, Object wrapper, byte[] data, int data_length) {
                    int state_0 = state_0_.get(inliningTarget);
                    // Native objects are tried before Java ones; any other wrapper, including
                    // null, throws UnsupportedSpecializationException without setting a bit.
                    if (wrapper instanceof NativeZlibCompObject) {
                        state_0 = state_0 | 0b1 /* add-active doNative */;
                        state_0_.set(inliningTarget, state_0);
                        NativeZlibCompObject wrapper_ = (NativeZlibCompObject) wrapper;
                        assert InlineSupport.validate(inliningTarget, state_0_, nativeCompressObjField1, nativeCompressObjField2, nativeCompressObjField3, nativeCompressObjField4, nativeCompressObjField5);
                        return doNative(inliningTarget, wrapper_, data, data_length, nativeCompressObj);
                    }
                    if (wrapper instanceof JavaCompress) {
                        state_0 = state_0 | 0b10 /* add-active doJava */;
                        state_0_.set(inliningTarget, state_0);
                        JavaCompress wrapper1 = (JavaCompress) wrapper;
                        return doJava(wrapper1, data, data_length);
                    }
                    throw new UnsupportedSpecializationException(this, null, inliningTarget, wrapper, data, data_length);
                }

            }

        }
    }

    @GeneratedBy(ZlibCompressBuiltins.BaseCopyNode.class)
    @SuppressWarnings("unused")
    static final class BaseCopyNodeGen {

        @NeverDefault
        public static BaseCopyNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            // Returns a new accessor set on each call; hosts build it once into a static field.
            return new Inlined(target);
        }

        @GeneratedBy(ZlibCompressBuiltins.BaseCopyNode.class)
        @DenyReplace
        private static final class Inlined extends BaseCopyNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            /**
             * Slot in the host holding the NativeData node; null until the native case first runs.
             */
            private final InlineSupport.ReferenceField<NativeData> nativeCache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BaseCopyNode.class);
                this.state_0_ = target.getState(0, 4);
                this.nativeCache = target.getReference(1, NativeData.class);
            }

            @Override
            public Object execute(Node inliningTarget, ZLibCompObject self) {
                int state_0 = state_0_.get(inliningTarget);
                // A zero state means nothing has specialized yet, so the guards are skipped and
                // the call goes straight to specialization.
                if (state_0 != 0 /* is-not NONE */) {
                    if ((state_0 & 0b1) != 0 /* is-active doNative */ && self instanceof NativeZlibCompObject) {
                        NativeZlibCompObject self_ = (NativeZlibCompObject) self;
                        NativeData native_cache = this.nativeCache.get(inliningTarget);
                        // An uninitialized native object fails this guard and falls to the bit 3
                        // error case below; a null cache sends the call to specialization.
                        if ((native_cache != null) && self_.isInitialized()) {
                            // The context is looked up through the cache node, which has been
                            // adopted into the host's tree.
                            PythonContext context = PythonContext.get(native_cache);
                            return doNative(native_cache, self_, context, native_cache.createCompObject, native_cache.compressObjCopy, native_cache.deallocateStream,
                                            inlinedNativeErrorHandling_field);
                        }
                    }
                    if ((state_0 & 0b110) != 0 /* is-active doJava, error */ && self instanceof JavaCompress) {
                        JavaCompress self_1 = (JavaCompress) self;
                        // canCopy splits initialized Java objects between a real copy and the bit
                        // 2 error; for an initialized object exactly one of the two guards holds.
                        if ((state_0 & 0b10) != 0 /* is-active doJava */
                                        && (self_1.isInitialized()) && (self_1.canCopy())) {
                            return doJava(self_1);
                        }
                        if ((state_0 & 0b100) != 0 /* is-active error */
                                        && (self_1.isInitialized()) && (!self_1.canCopy())) {
                            Node inliningTarget1 = inliningTarget;
                            return error(self_1, inliningTarget1);
                        }
                    }
                    // Catches uninitialized objects of any subtype, native or Java, after the
                    // typed cases have been rejected.
                    if ((state_0 & 0b1000) != 0 /* is-active error */
                                    && (!self.isInitialized())) {
                        Node inliningTarget2 = inliningTarget;
                        return error(self, inliningTarget2);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, self);
            }

            @SuppressWarnings("javadoc")
            private Object executeAndSpecialize(Node inliningTarget, ZLibCompObject self) {
                int state_0 = state_0_.get(inliningTarget);
                if (self instanceof NativeZlibCompObject) {
                    NativeZlibCompObject self_ = (NativeZlibCompObject) self;
                    if (self_.isInitialized()) {
                        NativeData native_cache;
                        // A fresh NativeData is adopted as a child of the host. Its own state int
                        // and child slots back the three native-call nodes and the inlined error
                        // handler, so only call sites that copy native objects allocate them.
                        native_cache = inliningTarget.insert(new NativeData());
                        PythonContext context = (PythonContext) (PythonContext.get(native_cache));
                        NativeLibrary.InvokeNativeFunction createCompObject__ = (NativeLibrary.InvokeNativeFunction) (native_cache.insert((NativeLibrary.InvokeNativeFunction.create())));
                        Objects.requireNonNull(createCompObject__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                        "make sure the cache initializer never returns the default value.");
                        native_cache.createCompObject = createCompObject__;
                        NativeLibrary.InvokeNativeFunction compressObjCopy__ = (NativeLibrary.InvokeNativeFunction) (native_cache.insert((NativeLibrary.InvokeNativeFunction.create())));
                        Objects.requireNonNull(compressObjCopy__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                        "make sure the cache initializer never returns the default value.");
                        native_cache.compressObjCopy = compressObjCopy__;
                        NativeLibrary.InvokeNativeFunction deallocateStream__ = (NativeLibrary.InvokeNativeFunction) (native_cache.insert((NativeLibrary.InvokeNativeFunction.create())));
                        Objects.requireNonNull(deallocateStream__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                        "make sure the cache initializer never returns the default value.");
                        native_cache.deallocateStream = deallocateStream__;
                        // Fence before publishing the cache so a racing reader of nativeCache sees
                        // its three children already stored.
                        VarHandle.storeStoreFence();
                        this.nativeCache.set(inliningTarget, native_cache);
                        state_0 = state_0 | 0b1 /* add-active doNative */;
                        state_0_.set(inliningTarget, state_0);
                        // The error handler passed here keeps its bit and slots in NativeData
                        // rather than in the host, so it must run against native_cache.
                        return doNative(native_cache, self_, context, createCompObject__, compressObjCopy__, deallocateStream__,
                                        inlinedNativeErrorHandling_field);
                    }
                }
                Node inliningTarget1;
                if (self instanceof JavaCompress) {
                    JavaCompress self_1 = (JavaCompress) self;
                    if (self_1.isInitialized()) {
                        if (self_1.canCopy()) {
                            state_0 = state_0 | 0b10 /* add-active doJava */;
                            state_0_.set(inliningTarget, state_0);
                            return doJava(self_1);
                        } else {
                            inliningTarget1 = inliningTarget;
                            state_0 = state_0 | 0b100 /* add-active error */;
                            state_0_.set(inliningTarget, state_0);
                            return error(self_1, inliningTarget1);
                        }
                    }
                }
                // Reached after the typed cases: an uninitialized object of any kind selects the
                // bit 3 error, while an initialized object that is neither native nor Java ends in
                // UnsupportedSpecializationException.
                if (!self.isInitialized()) {
                    inliningTarget1 = inliningTarget;
                    state_0 = state_0 | 0b1000 /* add-active error */;
                    state_0_.set(inliningTarget, state_0);
                    return error(self, inliningTarget1);
                }
                throw new UnsupportedSpecializationException(this, null, inliningTarget, self);
            }

        }

        @GeneratedBy(ZlibCompressBuiltins.BaseCopyNode.class)
        @DenyReplace
        private static final class NativeData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilationFinal @InlineSupport.UnsafeAccessedField private int native_state_0_;
            @Child NativeLibrary.InvokeNativeFunction createCompObject;
            @Child NativeLibrary.InvokeNativeFunction compressObjCopy;
            @Child NativeLibrary.InvokeNativeFunction deallocateStream;
            @Child @InlineSupport.UnsafeAccessedField private Node native_errorHandling__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node native_errorHandling__field2_;

            NativeData() {
            }

            /**
             * Gives the outer class a lookup with access to NativeData's private fields, which the
             * field updaters below need.
             */
            private static MethodHandles.Lookup lookup() {
                return MethodHandles.lookup();
            }
        }
        /**
         * Static and shared: the updaters name fields of NativeData, so every call to this error
         * handler must pass a NativeData instance as its target.
         */
        private static final InlineSupport.StateField nativeBaseCopyNodeStateUpdater = InlineSupport.StateField.create(NativeData.lookup(), "native_state_0_");
        private static final ZlibNativeErrorHandling inlinedNativeErrorHandling_field = ZlibNodesFactory.ZlibNativeErrorHandlingNodeGen.inline(InlineSupport.InlineTarget.create(ZlibNativeErrorHandling.class,
                        nativeBaseCopyNodeStateUpdater.subUpdater(0, 1),
                        InlineSupport.ReferenceField.create(NativeData.lookup(), "native_errorHandling__field1_", Node.class),
                        InlineSupport.ReferenceField.create(NativeData.lookup(), "native_errorHandling__field2_", Node.class)));

    }

    @GeneratedBy(ZlibCompressBuiltins.CopyNode.class)
    @SuppressWarnings({"javadoc", "serial"})
    static final class CopyNodeFactory implements NodeFactory<CopyNode> {

        private static final CopyNodeFactory COPY_NODE_FACTORY_INSTANCE = new CopyNodeFactory();

        private CopyNodeFactory() {
        }

        @Override
        public Class<CopyNode> getNodeClass() {
            return CopyNode.class;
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
        public CopyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<CopyNode> getInstance() {
            return COPY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CopyNode create() {
            return new CopyNodeGen();
        }

        @GeneratedBy(ZlibCompressBuiltins.CopyNode.class)
        static final class CopyNodeGen extends CopyNode {

            private static final InlineSupport.StateField stateCopyNodeUpdater = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final BaseCopyNode inlinedCopyNode_field = BaseCopyNodeGen.inline(InlineSupport.InlineTarget.create(BaseCopyNode.class,
                            stateCopyNodeUpdater.subUpdater(1, 4),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode__field1_", Node.class)));
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node copyNode__field1_;

            private CopyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object self) {
                int state_0 = state_0_;
                // Any ZLibCompObject takes the doit path; the native, Java and error choices are
                // made inside the inlined copy helper, not here.
                if ((state_0 & 0b1) != 0 /* is-active doit */ && self instanceof ZLibCompObject) {
                    ZLibCompObject self_ = (ZLibCompObject) self;
                    Node inliningTarget = this;
                    return doit(self_, inliningTarget, inlinedCopyNode_field);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self);
            }

            @SuppressWarnings("javadoc")
            private Object executeAndSpecialize(Object self) {
                int state_0 = state_0_;
                Node inliningTarget;
                if (self instanceof ZLibCompObject) {
                    ZLibCompObject self_ = (ZLibCompObject) self;
                    inliningTarget = this;
                    // The bit is set before doit runs, so later calls take the fast path even if
                    // this copy raises.
                    state_0_ = state_0 = state_0 | 0b1 /* add-active doit */;
                    return doit(self_, inliningTarget, inlinedCopyNode_field);
                }
                // Arguments that are not ZLibCompObject are rejected without changing state.
                throw new UnsupportedSpecializationException(this, null, self);
            }

        }
    }

    @GeneratedBy(ZlibCompressBuiltins.UndescoreCopyNode.class)
    @SuppressWarnings({"javadoc", "serial"})
    static final class UndescoreCopyNodeFactory implements NodeFactory<UndescoreCopyNode> {

        private static final UndescoreCopyNodeFactory UNDESCORE_COPY_NODE_FACTORY_INSTANCE = new UndescoreCopyNodeFactory();

        private UndescoreCopyNodeFactory() {
        }

        @Override
        public Class<UndescoreCopyNode> getNodeClass() {
            return UndescoreCopyNode.class;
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
        public UndescoreCopyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<UndescoreCopyNode> getInstance() {
            return UNDESCORE_COPY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UndescoreCopyNode create() {
            return new UndescoreCopyNodeGen();
        }

        @GeneratedBy(ZlibCompressBuiltins.UndescoreCopyNode.class)
        static final class UndescoreCopyNodeGen extends UndescoreCopyNode {

            private static final InlineSupport.StateField stateUndescoreCopyNodeUpdater = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final BaseCopyNode inlinedCopyNode_field = BaseCopyNodeGen.inline(InlineSupport.InlineTarget.create(BaseCopyNode.class,
                            stateUndescoreCopyNodeUpdater.subUpdater(1, 4),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode__field1_", Node.class)));
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node copyNode__field1_;

            private UndescoreCopyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object self) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active CopyNode.doit */ && self instanceof ZLibCompObject) {
                    ZLibCompObject self_ = (ZLibCompObject) self;
                    Node inliningTarget = this;
                    return CopyNode.doit(self_, inliningTarget, inlinedCopyNode_field);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self);
            }

            @SuppressWarnings("javadoc")
            private Object executeAndSpecialize(Object self) {
                int state_0 = state_0_;
                Node inliningTarget;
                if (self instanceof ZLibCompObject) {
                    ZLibCompObject self_ = (ZLibCompObject) self;
                    inliningTarget = this;
                    state_0_ = state_0 = state_0 | 0b1 /* add-active CopyNode.doit */;
                    return CopyNode.doit(self_, inliningTarget, inlinedCopyNode_field);
                }
                throw new UnsupportedSpecializationException(this, null, self);
            }

        }
    }

    @GeneratedBy(ZlibCompressBuiltins.DeepCopyNode.class)
    @SuppressWarnings({"javadoc", "serial"})
    static final class DeepCopyNodeFactory implements NodeFactory<DeepCopyNode> {

        private static final DeepCopyNodeFactory DEEP_COPY_NODE_FACTORY_INSTANCE = new DeepCopyNodeFactory();

        private DeepCopyNodeFactory() {
        }

        @Override
        public Class<DeepCopyNode> getNodeClass() {
            return DeepCopyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DeepCopyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<DeepCopyNode> getInstance() {
            return DEEP_COPY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DeepCopyNode create() {
            return new DeepCopyNodeGen();
        }

        @GeneratedBy(ZlibCompressBuiltins.DeepCopyNode.class)
        static final class DeepCopyNodeGen extends DeepCopyNode {

            private static final InlineSupport.StateField stateDeepCopyNodeUpdater = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final BaseCopyNode inlinedCopyNode_field = BaseCopyNodeGen.inline(InlineSupport.InlineTarget.create(BaseCopyNode.class,
                            stateDeepCopyNodeUpdater.subUpdater(1, 4),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode__field1_", Node.class)));
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node copyNode__field1_;

            private DeepCopyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object self,
                            Object handle) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doit */ && self instanceof ZLibCompObject) {
                    ZLibCompObject self_ = (ZLibCompObject) self;
                    Node inliningTarget = this;
                    return doit(self_, handle, inliningTarget, inlinedCopyNode_field);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self, handle);
            }

            @SuppressWarnings("javadoc")
            private Object executeAndSpecialize(Object self,
                            Object handle) {
                int state_0 = state_0_;
                Node inliningTarget;
                if (self instanceof ZLibCompObject) {
                    ZLibCompObject self_ = (ZLibCompObject) self;
                    inliningTarget = this;
                    state_0_ = state_0 = state_0 | 0b1 /* add-active doit */;
                    return doit(self_, handle, inliningTarget, inlinedCopyNode_field);
                }
                throw new UnsupportedSpecializationException(this, null, self, handle);
            }

        }
    }

    @GeneratedBy(ZlibCompressBuiltins.FlushNode.class)
    @SuppressWarnings({"javadoc", "serial"})
    static final class FlushNodeFactory implements NodeFactory<FlushNode> {

        private static final FlushNodeFactory FLUSH_NODE_FACTORY_INSTANCE = new FlushNodeFactory();

        private FlushNodeFactory() {
        }

        @Override
        public Class<FlushNode> getNodeClass() {
            return FlushNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FlushNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<FlushNode> getInstance() {
            return FLUSH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FlushNode create() {
            return new FlushNodeGen();
        }

        @GeneratedBy(ZlibCompressBuiltins.FlushNode.class)
        static final class FlushNodeGen extends FlushNode {

            /**
             * Updater over It0Data's own state int rather than this node's, since the native flush
             * helpers are hosted by It0Data.
             */
            private static final InlineSupport.StateField it0FlushNodeStateUpdater = InlineSupport.StateField.create(It0Data.lookup(), "it0_state_0_");
            /**
             * Buffer helper: one bit, It0Data bit 0, and two slots.
             */
            private static final GetNativeBufferNode inlinedIt0GetBuffer_field = ZlibNodesFactory.GetNativeBufferNodeGen.inline(InlineSupport.InlineTarget.create(GetNativeBufferNode.class,
                            it0FlushNodeStateUpdater.subUpdater(0, 1),
                            InlineSupport.ReferenceField.create(It0Data.lookup(), "it0_getBuffer__field1_", Node.class),
                            InlineSupport.ReferenceField.create(It0Data.lookup(), "it0_getBuffer__field2_", Node.class)));
            /**
             * Deallocation helper: two bits, It0Data bits 1 and 2, and two slots.
             */
            private static final NativeDeallocation inlinedIt0ProcessDeallocation_field = ZlibNodesFactory.NativeDeallocationNodeGen.inline(InlineSupport.InlineTarget.create(NativeDeallocation.class,
                            it0FlushNodeStateUpdater.subUpdater(1, 2),
                            InlineSupport.ReferenceField.create(It0Data.lookup(), "it0_processDeallocation__field1_", Node.class),
                            InlineSupport.ReferenceField.create(It0Data.lookup(), "it0_processDeallocation__field2_", Node.class)));
            /**
             * Error handler: It0Data bit 3 and two slots.
             */
            private static final ZlibNativeErrorHandling inlinedIt0ErrorHandling_field = ZlibNodesFactory.ZlibNativeErrorHandlingNodeGen.inline(InlineSupport.InlineTarget.create(ZlibNativeErrorHandling.class,
                            it0FlushNodeStateUpdater.subUpdater(3, 1),
                            InlineSupport.ReferenceField.create(It0Data.lookup(), "it0_errorHandling__field1_", Node.class),
                            InlineSupport.ReferenceField.create(It0Data.lookup(), "it0_errorHandling__field2_", Node.class)));
            /**
             * Only the four case bits live here; all helper bits are in It0Data.
             */
            @CompilationFinal private int state_0_;
            /**
             * Null until the first native flush with a nonzero length on an initialized object.
             */
            @Child private It0Data it0_cache;

            private FlushNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue,
                            Object selfObj,
                            Object lengthObj) {
                int state_0 = state_0_;
                // Mask 0b1111 covers all four cases; a non-Integer length or an empty state goes
                // straight to specialization.
                if ((state_0 & 0b1111) != 0 /* is-active empty, doit, error */
                                        && lengthObj instanceof Integer) {
                    int lengthObj_ = (int) lengthObj;
                    if ((state_0 & 0b1) != 0 /* is-active empty */
                                    && selfObj instanceof ZLibCompObject) {
                        ZLibCompObject selfObj_ = (ZLibCompObject) selfObj;
                        // Length zero is handled by empty without any initialization check,
                        // whatever the object's kind.
                        if (lengthObj_ == 0) {
                            PythonLanguage language = PythonLanguage.get(this);
                            return empty(selfObj_, lengthObj_, language);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doit (native) */
                                    && selfObj instanceof NativeZlibCompObject) {
                        NativeZlibCompObject selfObj1 = (NativeZlibCompObject) selfObj;
                        It0Data it0_cache__ = this.it0_cache;
                        // Repeats the specialization conditions, nonzero length and initialized; a
                        // null cache means the native case was never set up.
                        if ((it0_cache__ != null) && lengthObj_ != 0 && (selfObj1.isInitialized())) {
                            // It0Data is the inlining target, so the static buffer, deallocation
                            // and error helpers use its state and slots.
                            Node inliningTarget = it0_cache__;
                            return doit(selfObj1, lengthObj_, inliningTarget, it0_cache__.compressObjFlush, inlinedIt0GetBuffer_field, it0_cache__.getIsInitialised, inlinedIt0ProcessDeallocation_field,
                                            inlinedIt0ErrorHandling_field);
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doit (Java) */
                                    && selfObj instanceof JavaCompress) {
                        JavaCompress selfObj2 = (JavaCompress) selfObj;
                        if (lengthObj_ != 0 && (selfObj2.isInitialized())) {
                            PythonLanguage language1 = PythonLanguage.get(this);
                            return doit(selfObj2, lengthObj_, language1);
                        }
                    }
                    // Uninitialized objects are sent to the error case, whatever their kind.
                    if ((state_0 & 0b1000) != 0 /* is-active error */
                                    && selfObj instanceof ZLibCompObject) {
                        ZLibCompObject selfObj_2 = (ZLibCompObject) selfObj;
                        if (!(selfObj_2.isInitialized())) {
                            Node inliningTarget1 = this;
                            return error(selfObj_2, lengthObj_, inliningTarget1);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfObj, lengthObj);
            }

            @SuppressWarnings("javadoc")
            private PythonAbstractObject executeAndSpecialize(Object selfObj,
                            Object lengthObj) {
                // Cases are tried in the order empty, native, Java, error. Example: an
                // uninitialized native object with length 5 fails the native and Java guards and
                // sets bit 3; with length 0 it selects empty instead.
                int state_0 = state_0_;
                PythonLanguage language;
                PythonLanguage language1;
                Node inliningTarget1;
                if (lengthObj instanceof Integer) {
                    int lengthObj_ = (int) lengthObj;
                    if (selfObj instanceof ZLibCompObject) {
                        ZLibCompObject selfObj_ = (ZLibCompObject) selfObj;
                        if (lengthObj_ == 0) {
                            language = PythonLanguage.get(this);
                            state_0_ = state_0 = state_0 | 0b1 /* add-active empty */;
                            return empty(selfObj_, lengthObj_, language);
                        }
                    }
                    if (selfObj instanceof NativeZlibCompObject) {
                        NativeZlibCompObject selfObj1 = (NativeZlibCompObject) selfObj;
                        if (lengthObj_ != 0 && (selfObj1.isInitialized())) {
                            // The cache node is built, filled with both native-call children,
                            // fenced and only then stored, before bit 1 is set.
                            It0Data it0_cache__ = (this.insert(new It0Data()));
                            Node inliningTarget2 = it0_cache__;
                            NativeLibrary.InvokeNativeFunction compressObjFlush__ = (NativeLibrary.InvokeNativeFunction) (it0_cache__.insert((NativeLibrary.InvokeNativeFunction.create())));
                            Objects.requireNonNull(compressObjFlush__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                            "make sure the cache initializer never returns the default value.");
                            it0_cache__.compressObjFlush = compressObjFlush__;
                            NativeLibrary.InvokeNativeFunction getIsInitialised__ = (NativeLibrary.InvokeNativeFunction) (it0_cache__.insert((NativeLibrary.InvokeNativeFunction.create())));
                            Objects.requireNonNull(getIsInitialised__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                            "make sure the cache initializer never returns the default value.");
                            it0_cache__.getIsInitialised = getIsInitialised__;
                            VarHandle.storeStoreFence();
                            this.it0_cache = it0_cache__;
                            // Set after the cache is published so the fast path's bit and its
                            // cache null check agree.
                            state_0_ = state_0 = state_0 | 0b10 /* add-active doit (native) */;
                            return doit(selfObj1, lengthObj_, inliningTarget2, compressObjFlush__, inlinedIt0GetBuffer_field, getIsInitialised__, inlinedIt0ProcessDeallocation_field,
                                            inlinedIt0ErrorHandling_field);
                        }
                    }
                    if (selfObj instanceof JavaCompress) {
                        JavaCompress selfObj2 = (JavaCompress) selfObj;
                        if (lengthObj_ != 0 && (selfObj2.isInitialized())) {
                            language1 = PythonLanguage.get(this);
                            state_0_ = state_0 = state_0 | 0b100 /* add-active doit (Java) */;
                            return doit(selfObj2, lengthObj_, language1);
                        }
                    }
                    // Initialized objects that are neither native nor Java with a nonzero length,
                    // and any non-Integer length, fall through to
                    // UnsupportedSpecializationException.
                    if (selfObj instanceof ZLibCompObject) {
                        ZLibCompObject selfObj_2 = (ZLibCompObject) selfObj;
                        if (!(selfObj_2.isInitialized())) {
                            inliningTarget1 = this;
                            state_0_ = state_0 = state_0 | 0b1000 /* add-active error */;
                            return error(selfObj_2, lengthObj_, inliningTarget1);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, selfObj, lengthObj);
            }

            @GeneratedBy(ZlibCompressBuiltins.FlushNode.class)
            @DenyReplace
            private static final class It0Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilationFinal @InlineSupport.UnsafeAccessedField private int it0_state_0_;
                @Child NativeLibrary.InvokeNativeFunction compressObjFlush;
                @Child @InlineSupport.UnsafeAccessedField private Node it0_getBuffer__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node it0_getBuffer__field2_;
                @Child NativeLibrary.InvokeNativeFunction getIsInitialised;
                @Child @InlineSupport.UnsafeAccessedField private Node it0_processDeallocation__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node it0_processDeallocation__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node it0_errorHandling__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node it0_errorHandling__field2_;

                It0Data() {
                }

                /**
                 * Gives the outer class a lookup with access to It0Data's private fields for the
                 * updaters declared above.
                 */
                private static MethodHandles.Lookup lookup() {
                    return MethodHandles.lookup();
                }
            }

        }
    }
}
