/*
 * Supplies the runtime nodes behind six hashlib builtins: digest comparison, one-shot HMAC digest,
 * HMAC object creation, digest construction, the FIPS query and PBKDF2. getFactories hands out one
 * singleton factory per builtin, and each factory's create builds a node subclass. Most of these
 * nodes keep an int of state bits: execute calls the matching static specialization on
 * HashlibModuleBuiltins when a bit is set and its guard holds, and otherwise falls into
 * executeAndSpecialize. That slow path allocates and publishes the cached helpers, sets the bit
 * and makes the call, so later calls stay on the fast path.
 */
package com.oracle.graal.python.builtins.modules.hashlib;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.lib.PyLongAsLongNode;
import com.oracle.graal.python.lib.PyLongAsLongNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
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
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(HashlibModuleBuiltins.class)
public final class HashlibModuleBuiltinsFactory {
    /**
     * Resolved once when the class is initialized and shared by every node below, which derives
     * its dispatched acquire libraries from this factory instead of resolving one per node.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    /**
     * Same for the access library: the comparison, HMAC, digest and PBKDF2 nodes all create their
     * dispatched, argument-specialized or uncached access libraries from this single factory.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Lists the six builtins in a fixed order. Each entry is the singleton held by its nested
     * factory class, so every call hands back the same factory objects.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(CompareDigestNodeFactory.getInstance(), HmacDigestNodeFactory.getInstance(),
                        HmacNewNodeFactory.getInstance(), NewNodeFactory.getInstance(), GetFipsNodeFactory.getInstance(),
                        Pbkdf2HmacNodeFactory.getInstance());
    }

    /**
     * Factory for the digest comparison builtin. It takes no construction arguments, and each
     * create call returns a fresh node carrying the string/buffer dispatch defined below.
     */
    @GeneratedBy(HashlibModuleBuiltins.CompareDigestNode.class)
    static final class CompareDigestNodeFactory implements NodeFactory<HashlibModuleBuiltins.CompareDigestNode> {

        private static final CompareDigestNodeFactory COMPARE_DIGEST_NODE_FACTORY_INSTANCE = new CompareDigestNodeFactory();

        private CompareDigestNodeFactory() {
        }

        @Override
        public Class<HashlibModuleBuiltins.CompareDigestNode> getNodeClass() {
            return HashlibModuleBuiltins.CompareDigestNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries mean execute receives two Python values, the pair being compared; the
            // generic Node type says nothing about how those values are produced.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature: the node can be built in exactly one way, with no
            // constructor arguments, which is why createNode below accepts only an empty argument
            // array.
            return List.of(List.of());
        }

        @Override
        public HashlibModuleBuiltins.CompareDigestNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected with IllegalArgumentException rather than
            // silently ignored, so createNode stays consistent with getNodeSignatures.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<HashlibModuleBuiltins.CompareDigestNode> getInstance() {
            return COMPARE_DIGEST_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a new, unshared node. The NeverDefault marker promises a non-null
         * result, which lets this method serve as a cache initializer elsewhere.
         */
        @NeverDefault
        public static HashlibModuleBuiltins.CompareDigestNode create() {
            return new CompareDigestNodeGen();
        }

        /**
         * Node with two mutually exclusive paths: cmpStrings when both operands are strings,
         * cmpBuffers when at least one is not. Bit 0 of state_0_ marks the string path as set up
         * and bit 1 the buffer path. Bits 2-9 and 10-17 hold the state of the two inlined string
         * casts, and bits 18 and 19 hold the state of the two inlined raise nodes, so one int
         * carries all the profiling for this node.
         */
        @GeneratedBy(HashlibModuleBuiltins.CompareDigestNode.class)
        static final class CompareDigestNodeGen extends HashlibModuleBuiltins.CompareDigestNode {

            /**
             * Handle over state_0_. Each inlined helper below is given a sub-range of its bits
             * instead of an object of its own, which keeps the node small.
             */
            private static final InlineSupport.StateField STATE_0_CompareDigestNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined cast for the first operand. It uses state bits 2 to 9 (subUpdater(2, 8))
             * plus the three castA reference fields declared below for any child nodes it needs.
             */
            private static final CastToTruffleStringNode INLINED_CMP_STRINGS_CAST_A_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                            CompareDigestNodeGen.STATE_0_CompareDigestNode_UPDATER.subUpdater(2, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cmpStrings_castA__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cmpStrings_castA__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cmpStrings_castA__field3_", Node.class)));
            /**
             * Same kind of cast for the second operand, using bits 10 to 17 and the castB fields,
             * so the two casts never share profiling state.
             */
            private static final CastToTruffleStringNode INLINED_CMP_STRINGS_CAST_B_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                            CompareDigestNodeGen.STATE_0_CompareDigestNode_UPDATER.subUpdater(10, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cmpStrings_castB__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cmpStrings_castB__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cmpStrings_castB__field3_", Node.class)));
            /**
             * Raise node for the string path at bit 18. The buffer path owns a separate one at bit
             * 19, so an error seen on one path does not mark the other.
             */
            private static final PRaiseNode INLINED_CMP_STRINGS_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            CompareDigestNodeGen.STATE_0_CompareDigestNode_UPDATER.subUpdater(18, 1)));
            private static final PRaiseNode INLINED_CMP_BUFFERS_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            CompareDigestNodeGen.STATE_0_CompareDigestNode_UPDATER.subUpdater(19, 1)));

            /**
             * Bits 0 and 1 say which paths are enabled. The field is compilation-final, so
             * compiled code treats its current value as constant and must be invalidated whenever
             * executeAndSpecialize changes it.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private TruffleString.CopyToByteArrayNode cmpStrings_getByteArrayNode_;
            @Node.Child private TruffleString.GetCodeRangeNode cmpStrings_getCodeRangeNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cmpStrings_castA__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cmpStrings_castA__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cmpStrings_castA__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cmpStrings_castB__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cmpStrings_castB__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cmpStrings_castB__field3_;
            /**
             * IndirectCallData is not a child node, so it is kept as a plain compilation-final
             * reference instead of being inserted into the tree.
             */
            @CompilerDirectives.CompilationFinal private IndirectCallData cmpBuffers_indirectCallData_;
            /**
             * Libraries created in executeAndSpecialize with dispatch limits: the acquire library
             * handles up to three receiver types and the access library one, before each falls
             * back to a generic form.
             */
            @Node.Child private PythonBufferAcquireLibrary cmpBuffers_acquireLib_;
            @Node.Child private PythonBufferAccessLibrary cmpBuffers_accessLib_;

            private CompareDigestNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // The state is read once into a local, so every check below works on the same
                // snapshot even if another thread specializes this node at the same time.
                int state_0 = state_0_;
                // Zero means neither path has been set up yet, so control skips both checks and
                // goes straight to specialization.
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0) {
                        TruffleString.CopyToByteArrayNode getByteArrayNode__ = cmpStrings_getByteArrayNode_;
                        // The bit alone is not trusted. Each cached field is re-read and checked
                        // for null before use, and a null falls through to specialization instead
                        // of passing null on.
                        if (getByteArrayNode__ != null) {
                            TruffleString.GetCodeRangeNode getCodeRangeNode__ = cmpStrings_getCodeRangeNode_;
                            // Example: comparing two str objects takes this path. With a str and a
                            // bytes object this guard fails, and the buffer check below is tried
                            // next.
                            if (getCodeRangeNode__ != null && PGuards.isString(arg0Value) && PGuards.isString(arg1Value)) {
                                Node inliningTarget__ = this;
                                return HashlibModuleBuiltins.CompareDigestNode.cmpStrings(arg0Value, arg1Value, inliningTarget__, getByteArrayNode__, getCodeRangeNode__, INLINED_CMP_STRINGS_CAST_A_, INLINED_CMP_STRINGS_CAST_B_, INLINED_CMP_STRINGS_RAISE_NODE_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        IndirectCallData indirectCallData__ = cmpBuffers_indirectCallData_;
                        if (indirectCallData__ != null) {
                            PythonBufferAcquireLibrary acquireLib__ = cmpBuffers_acquireLib_;
                            if (acquireLib__ != null) {
                                PythonBufferAccessLibrary accessLib__ = cmpBuffers_accessLib_;
                                // This guard is the negation of the string guard, so exactly one
                                // path accepts any pair: two strings go to cmpStrings and every
                                // other pair comes here.
                                if (accessLib__ != null && (!PGuards.isString(arg0Value) || !PGuards.isString(arg1Value))) {
                                    Node inliningTarget__1 = this;
                                    return HashlibModuleBuiltins.CompareDigestNode.cmpBuffers(frameValue, arg0Value, arg1Value, inliningTarget__1, indirectCallData__, acquireLib__, accessLib__, INLINED_CMP_BUFFERS_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                // Reaching this line means the path needed for these values is not set up.
                // Compiled code is invalidated first, so it is later recompiled with the new state
                // bit instead of reusing stale assumptions.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Runs only in the interpreter. The string guard is checked first; if it holds, the
             * string path's caches are created, the bit is set and that result is returned.
             * Otherwise the buffer path is set up. Bits that are already set are kept, so after a
             * mix of calls both bits can be on.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (PGuards.isString(arg0Value) && PGuards.isString(arg1Value)) {
                    inliningTarget__ = this;
                    // insert adopts the new node as a child of this one, giving it a parent so
                    // that it takes part in compilation together with this node.
                    TruffleString.CopyToByteArrayNode getByteArrayNode__ = insert(TruffleString.CopyToByteArrayNode.create());
                    Objects.requireNonNull(getByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the construction of the new node before the store that
                    // publishes it, so a thread that reads the field never sees a partly built
                    // object.
                    VarHandle.storeStoreFence();
                    this.cmpStrings_getByteArrayNode_ = getByteArrayNode__;
                    TruffleString.GetCodeRangeNode getCodeRangeNode__ = insert(TruffleString.GetCodeRangeNode.create());
                    Objects.requireNonNull(getCodeRangeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.cmpStrings_getCodeRangeNode_ = getCodeRangeNode__;
                    // The bit is written only after both caches are stored. A reader that sees the
                    // bit therefore finds both fields set, or else falls back here through the
                    // null checks.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return HashlibModuleBuiltins.CompareDigestNode.cmpStrings(arg0Value, arg1Value, inliningTarget__, getByteArrayNode__, getCodeRangeNode__, INLINED_CMP_STRINGS_CAST_A_, INLINED_CMP_STRINGS_CAST_B_, INLINED_CMP_STRINGS_RAISE_NODE_);
                }
                Node inliningTarget__1 = null;
                if (PGuards.isString(arg0Value) && PGuards.isString(arg1Value)) {
                    throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
                }
                // Buffer path. IndirectCallData.createFor(this) ties indirect-call bookkeeping to
                // this node; cmpBuffers, unlike cmpStrings, also receives the frame.
                inliningTarget__1 = this;
                IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.cmpBuffers_indirectCallData_ = indirectCallData__;
                // The acquire library dispatches on up to three receiver types and the access
                // library on one; past these limits each switches to a generic form.
                PythonBufferAcquireLibrary acquireLib__ = insert(HashlibModuleBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(3));
                Objects.requireNonNull(acquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.cmpBuffers_acquireLib_ = acquireLib__;
                PythonBufferAccessLibrary accessLib__ = insert(HashlibModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                Objects.requireNonNull(accessLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.cmpBuffers_accessLib_ = accessLib__;
                state_0 = state_0 | 0b10;
                state_0_ = state_0;
                return HashlibModuleBuiltins.CompareDigestNode.cmpBuffers(frameValue, arg0Value, arg1Value, inliningTarget__1, indirectCallData__, acquireLib__, accessLib__, INLINED_CMP_BUFFERS_RAISE_NODE_);
            }
        }
    }

    /**
     * Factory for the one-shot HMAC digest builtin. It has four execute inputs and no constructor
     * arguments, and is otherwise built like the comparison factory above.
     */
    @GeneratedBy(HashlibModuleBuiltins.HmacDigestNode.class)
    static final class HmacDigestNodeFactory implements NodeFactory<HashlibModuleBuiltins.HmacDigestNode> {

        private static final HmacDigestNodeFactory HMAC_DIGEST_NODE_FACTORY_INSTANCE = new HmacDigestNodeFactory();

        private HmacDigestNodeFactory() {
        }

        @Override
        public Class<HashlibModuleBuiltins.HmacDigestNode> getNodeClass() {
            return HashlibModuleBuiltins.HmacDigestNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public HashlibModuleBuiltins.HmacDigestNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<HashlibModuleBuiltins.HmacDigestNode> getInstance() {
            return HMAC_DIGEST_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static HashlibModuleBuiltins.HmacDigestNode create() {
            return new HmacDigestNodeGen();
        }

        /**
         * Node with a single specialization that applies when the first argument is a
         * PythonModule. hmacDigest receives an HmacNewNode and a DigestNode as children, together
         * with an inlined raise node whose state sits at bit 1.
         */
        @GeneratedBy(HashlibModuleBuiltins.HmacDigestNode.class)
        static final class HmacDigestNodeGen extends HashlibModuleBuiltins.HmacDigestNode {

            private static final InlineSupport.StateField STATE_0_HmacDigestNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 of state_0_ is the specialization flag, so the raise node starts at bit 1 and
             * takes one bit.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            HmacDigestNodeGen.STATE_0_HmacDigestNode_UPDATER.subUpdater(1, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private HashlibModuleBuiltins.HmacNewNode newNode_;
            @Node.Child private DigestObjectBuiltins.DigestNode digestNode_;

            private HmacDigestNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                // The PythonModule pattern both guards and casts. Any other first argument goes to
                // specialization, which then throws.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PythonModule arg0Value_) {
                    HashlibModuleBuiltins.HmacNewNode newNode__ = newNode_;
                    if (newNode__ != null) {
                        DigestObjectBuiltins.DigestNode digestNode__ = digestNode_;
                        if (digestNode__ != null) {
                            Node inliningTarget__ = this;
                            return HashlibModuleBuiltins.HmacDigestNode.hmacDigest(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, inliningTarget__, newNode__, digestNode__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonModule arg0Value_) {
                    inliningTarget__ = this;
                    // The child HmacNewNode comes from its own factory's create, so it specializes
                    // independently of this node on its own first execution.
                    HashlibModuleBuiltins.HmacNewNode newNode__ = insert(HmacNewNodeFactory.create());
                    Objects.requireNonNull(newNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.newNode_ = newNode__;
                    DigestObjectBuiltins.DigestNode digestNode__ = insert(DigestObjectBuiltinsFactory.DigestNodeFactory.create());
                    Objects.requireNonNull(digestNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.digestNode_ = digestNode__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return HashlibModuleBuiltins.HmacDigestNode.hmacDigest(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, inliningTarget__, newNode__, digestNode__, INLINED_RAISE_NODE_);
                }
                // Any non-module first argument ends here with UnsupportedSpecializationException
                // carrying all four values. No state bit is set in that case, so every such call
                // repeats the check.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
            }
        }
    }

    /**
     * Factory for HMAC object creation, with four execute inputs and no constructor arguments.
     * HmacDigestNodeGen also uses its create to build its child.
     */
    @GeneratedBy(HashlibModuleBuiltins.HmacNewNode.class)
    static final class HmacNewNodeFactory implements NodeFactory<HashlibModuleBuiltins.HmacNewNode> {

        private static final HmacNewNodeFactory HMAC_NEW_NODE_FACTORY_INSTANCE = new HmacNewNodeFactory();

        private HmacNewNodeFactory() {
        }

        @Override
        public Class<HashlibModuleBuiltins.HmacNewNode> getNodeClass() {
            return HashlibModuleBuiltins.HmacNewNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public HashlibModuleBuiltins.HmacNewNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<HashlibModuleBuiltins.HmacNewNode> getInstance() {
            return HMAC_NEW_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static HashlibModuleBuiltins.HmacNewNode create() {
            return new HmacNewNodeGen();
        }

        /**
         * Chooses among three specializations on the fourth argument: bit 0 for hmacNewError when
         * it is PNone, bit 1 for hmacNewFromFunction when it is not a string, and bit 2 for
         * hmacNew when it is a string. All three also require a PythonModule first argument. The
         * last two share the concat node and both buffer libraries held on this node, while their
         * own inlined helpers live in per-specialization data nodes.
         */
        @GeneratedBy(HashlibModuleBuiltins.HmacNewNode.class)
        static final class HmacNewNodeGen extends HashlibModuleBuiltins.HmacNewNode {

            /**
             * State field for the inlined helpers of hmacNewFromFunction. It lives in
             * HmacNewFromFunctionData, so the handles are built with that class's lookup_ to reach
             * its private fields.
             */
            private static final InlineSupport.StateField HMAC_NEW_FROM_FUNCTION_HMAC_NEW_NODE_HMAC_NEW_FROM_FUNCTION_STATE_0_UPDATER = InlineSupport.StateField
                            .create(HmacNewFromFunctionData.lookup_(), "hmacNewFromFunction_state_0_");
            /**
             * Dictionary lookup helper for that path, taking four state bits (0 to 3) and four
             * reference fields in the data node.
             */
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_HMAC_NEW_FROM_FUNCTION_GET_ITEM_NODE_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen
                            .inline(InlineSupport.InlineTarget.create(
                                            HashingStorageNodes.HashingStorageGetItem.class,
                                            HmacNewNodeGen.HMAC_NEW_FROM_FUNCTION_HMAC_NEW_NODE_HMAC_NEW_FROM_FUNCTION_STATE_0_UPDATER.subUpdater(0, 4),
                                            InlineSupport.ReferenceField.create(HmacNewFromFunctionData.lookup_(), "hmacNewFromFunction_getItemNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(HmacNewFromFunctionData.lookup_(), "hmacNewFromFunction_getItemNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(HmacNewFromFunctionData.lookup_(), "hmacNewFromFunction_getItemNode__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(HmacNewFromFunctionData.lookup_(), "hmacNewFromFunction_getItemNode__field4_", Node.class)));
            /**
             * String cast for the same path, taking bits 4 to 11 of the data node's state; its
             * raise node follows at bit 12.
             */
            private static final CastToTruffleStringNode INLINED_HMAC_NEW_FROM_FUNCTION_CAST_STR_ = CastToTruffleStringNodeGen.inline(
                            InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                                            HmacNewNodeGen.HMAC_NEW_FROM_FUNCTION_HMAC_NEW_NODE_HMAC_NEW_FROM_FUNCTION_STATE_0_UPDATER.subUpdater(4, 8),
                                            InlineSupport.ReferenceField.create(HmacNewFromFunctionData.lookup_(), "hmacNewFromFunction_castStr__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(HmacNewFromFunctionData.lookup_(), "hmacNewFromFunction_castStr__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(HmacNewFromFunctionData.lookup_(), "hmacNewFromFunction_castStr__field3_", Node.class)));
            private static final PRaiseNode INLINED_HMAC_NEW_FROM_FUNCTION_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(
                            PRaiseNode.class,
                            HmacNewNodeGen.HMAC_NEW_FROM_FUNCTION_HMAC_NEW_NODE_HMAC_NEW_FROM_FUNCTION_STATE_0_UPDATER.subUpdater(12, 1)));
            /**
             * Separate state field in HmacNewData for the string path: its cast takes bits 0-7 and
             * its raise node bit 8. No dictionary helper is passed to that path.
             */
            private static final InlineSupport.StateField HMAC_NEW_HMAC_NEW_NODE_HMAC_NEW_STATE_0_UPDATER = InlineSupport.StateField.create(HmacNewData.lookup_(), "hmacNew_state_0_");
            private static final CastToTruffleStringNode INLINED_HMAC_NEW_CAST_STR_ = CastToTruffleStringNodeGen.inline(
                            InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                                            HmacNewNodeGen.HMAC_NEW_HMAC_NEW_NODE_HMAC_NEW_STATE_0_UPDATER.subUpdater(0, 8),
                                            InlineSupport.ReferenceField.create(HmacNewData.lookup_(), "hmacNew_castStr__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(HmacNewData.lookup_(), "hmacNew_castStr__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(HmacNewData.lookup_(), "hmacNew_castStr__field3_", Node.class)));
            private static final PRaiseNode INLINED_HMAC_NEW_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(
                            PRaiseNode.class,
                            HmacNewNodeGen.HMAC_NEW_HMAC_NEW_NODE_HMAC_NEW_STATE_0_UPDATER.subUpdater(8, 1)));

            /**
             * Bits 0-2 each mark one specialization. No inlined helper keeps bits here, so, unlike
             * the other nodes in this class, the field is not reached through a StateField.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Shared between the two non-error paths: whichever path is set up first creates
             * these, and the other path reuses them.
             */
            @Node.Child private TruffleString.ConcatNode concatStr;
            @Node.Child private PythonBufferAcquireLibrary acquireLib;
            @Node.Child private PythonBufferAccessLibrary bufferLib;
            /**
             * Per-path data nodes, null until their path is first used.
             */
            @Node.Child private HmacNewFromFunctionData hmacNewFromFunction_cache;
            @Node.Child private HmacNewData hmacNew_cache;

            private HmacNewNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                // state_0 != 0 skips all checks while nothing is enabled. The PythonModule test
                // applies to every path, so it is done once here.
                if (state_0 != 0 && arg0Value instanceof PythonModule arg0Value_) {
                    // When bit 0 is set, a PNone fourth argument goes to hmacNewError before
                    // either string check is tried.
                    if ((state_0 & 0b1) != 0 && arg3Value instanceof PNone arg3Value_) {
                        Node inliningTarget__ = this;
                        return HashlibModuleBuiltins.HmacNewNode.hmacNewError(arg0Value_, arg1Value, arg2Value, arg3Value_, inliningTarget__);
                    }
                    if ((state_0 & 0b110) != 0) {
                        if ((state_0 & 0b10) != 0) {
                            HmacNewFromFunctionData s1_ = hmacNewFromFunction_cache;
                            if (s1_ != null) {
                                TruffleString.ConcatNode concatStr_ = concatStr;
                                if (concatStr_ != null) {
                                    PythonBufferAcquireLibrary acquireLib_ = acquireLib;
                                    if (acquireLib_ != null) {
                                        PythonBufferAccessLibrary bufferLib_ = bufferLib;
                                        if (bufferLib_ != null && !PGuards.isString(arg3Value)) {
                                            // The data node is passed as the inlining target,
                                            // because the inlined helpers' fields live there
                                            // rather than on this node.
                                            Node inliningTarget__1 = s1_;
                                            return HashlibModuleBuiltins.HmacNewNode.hmacNewFromFunction(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, inliningTarget__1, INLINED_HMAC_NEW_FROM_FUNCTION_GET_ITEM_NODE_,
                                                            INLINED_HMAC_NEW_FROM_FUNCTION_CAST_STR_, s1_.castJStr_, concatStr_, acquireLib_, bufferLib_, INLINED_HMAC_NEW_FROM_FUNCTION_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0) {
                            HmacNewData s2_ = hmacNew_cache;
                            if (s2_ != null) {
                                TruffleString.ConcatNode concatStr_1 = concatStr;
                                if (concatStr_1 != null) {
                                    PythonBufferAcquireLibrary acquireLib_1 = acquireLib;
                                    if (acquireLib_1 != null) {
                                        PythonBufferAccessLibrary bufferLib_1 = bufferLib;
                                        // Example: a str fourth argument fails the non-string
                                        // guard above and arrives here. hmacNew is not given the
                                        // frame, unlike hmacNewFromFunction.
                                        if (bufferLib_1 != null && PGuards.isString(arg3Value)) {
                                            Node inliningTarget__2 = s2_;
                                            return HashlibModuleBuiltins.HmacNewNode.hmacNew(arg0Value_, arg1Value, arg2Value, arg3Value, inliningTarget__2, INLINED_HMAC_NEW_CAST_STR_, s2_.castJStr_, concatStr_1, acquireLib_1, bufferLib_1, INLINED_HMAC_NEW_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Same fallback as the other nodes: invalidate compiled code, then specialize in
                // the interpreter with the values already at hand.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                // Tries the three paths in the same order as the fast path and returns through the
                // first whose guard holds. A non-module first argument falls through to
                // UnsupportedSpecializationException.
                if (arg0Value instanceof PythonModule arg0Value_) {
                    Node inliningTarget__ = null;
                    if (arg3Value instanceof PNone arg3Value_) {
                        inliningTarget__ = this;
                        // hmacNewError receives no cached nodes, so enabling it allocates nothing
                        // and only sets bit 0.
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return HashlibModuleBuiltins.HmacNewNode.hmacNewError(arg0Value_, arg1Value, arg2Value, arg3Value_, inliningTarget__);
                    }
                    Node inliningTarget__1 = null;
                    if (!PGuards.isString(arg3Value)) {
                        // The data node is inserted first, so the cast and any shared node created
                        // below get it as their parent.
                        HmacNewFromFunctionData hmacNewFromFunction_cache1 = insert(new HmacNewFromFunctionData());
                        inliningTarget__1 = hmacNewFromFunction_cache1;
                        CastToJavaStringNode castJStr__ = hmacNewFromFunction_cache1.insert(CastToJavaStringNodeGen.create());
                        Objects.requireNonNull(castJStr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        hmacNewFromFunction_cache1.castJStr_ = castJStr__;
                        // The shared node is reused if the other path already created it;
                        // otherwise it is created under this path's data node. Either way, the
                        // field on this node is filled only while still empty, so both paths end
                        // up with the same instance.
                        TruffleString.ConcatNode concatStr__shared = concatStr;
                        if (concatStr__shared == null) {
                            concatStr__shared = hmacNewFromFunction_cache1.insert(TruffleString.ConcatNode.create());
                            // A null result would break the convention that null means not yet
                            // created, and every later setup would create the node again; it is
                            // rejected at once instead.
                            if (concatStr__shared == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.concatStr == null) {
                            this.concatStr = concatStr__shared;
                        }
                        PythonBufferAcquireLibrary acquireLib__shared = acquireLib;
                        if (acquireLib__shared == null) {
                            // Both libraries on these paths use a dispatch limit of 2, unlike the
                            // comparison node's 3 and 1.
                            acquireLib__shared = hmacNewFromFunction_cache1.insert(HashlibModuleBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(2));
                            if (acquireLib__shared == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.acquireLib == null) {
                            this.acquireLib = acquireLib__shared;
                        }
                        PythonBufferAccessLibrary bufferLib__shared = bufferLib;
                        if (bufferLib__shared == null) {
                            bufferLib__shared = hmacNewFromFunction_cache1.insert(HashlibModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(2));
                            if (bufferLib__shared == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.bufferLib == null) {
                            this.bufferLib = bufferLib__shared;
                        }
                        // One fence covers all the stores into the data node before it becomes
                        // reachable through hmacNewFromFunction_cache; the state bit is written
                        // after that.
                        VarHandle.storeStoreFence();
                        hmacNewFromFunction_cache = hmacNewFromFunction_cache1;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return HashlibModuleBuiltins.HmacNewNode.hmacNewFromFunction(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, inliningTarget__1, INLINED_HMAC_NEW_FROM_FUNCTION_GET_ITEM_NODE_,
                                        INLINED_HMAC_NEW_FROM_FUNCTION_CAST_STR_, castJStr__, concatStr__shared, acquireLib__shared, bufferLib__shared, INLINED_HMAC_NEW_FROM_FUNCTION_RAISE_NODE_);
                    }
                    Node inliningTarget__2 = null;
                    if (PGuards.isString(arg3Value)) {
                        // The string path repeats the function path's setup with its own data
                        // node. If the function path ran first, the three shared fields are
                        // already set and only the cast is new.
                        HmacNewData hmacNew_cache1 = insert(new HmacNewData());
                        inliningTarget__2 = hmacNew_cache1;
                        CastToJavaStringNode castJStr__ = hmacNew_cache1.insert(CastToJavaStringNodeGen.create());
                        Objects.requireNonNull(castJStr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        hmacNew_cache1.castJStr_ = castJStr__;
                        TruffleString.ConcatNode concatStr__shared = concatStr;
                        if (concatStr__shared == null) {
                            concatStr__shared = hmacNew_cache1.insert(TruffleString.ConcatNode.create());
                            if (concatStr__shared == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.concatStr == null) {
                            this.concatStr = concatStr__shared;
                        }
                        PythonBufferAcquireLibrary acquireLib__shared = acquireLib;
                        if (acquireLib__shared == null) {
                            acquireLib__shared = hmacNew_cache1.insert(HashlibModuleBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(2));
                            if (acquireLib__shared == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.acquireLib == null) {
                            this.acquireLib = acquireLib__shared;
                        }
                        PythonBufferAccessLibrary bufferLib__shared = bufferLib;
                        if (bufferLib__shared == null) {
                            bufferLib__shared = hmacNew_cache1.insert(HashlibModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(2));
                            if (bufferLib__shared == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.bufferLib == null) {
                            this.bufferLib = bufferLib__shared;
                        }
                        VarHandle.storeStoreFence();
                        hmacNew_cache = hmacNew_cache1;
                        state_0 = state_0 | 0b100;
                        state_0_ = state_0;
                        return HashlibModuleBuiltins.HmacNewNode.hmacNew(arg0Value_, arg1Value, arg2Value, arg3Value, inliningTarget__2, INLINED_HMAC_NEW_CAST_STR_, castJStr__, concatStr__shared, acquireLib__shared, bufferLib__shared,
                                        INLINED_HMAC_NEW_RAISE_NODE_);
                    }
                }
                // Reached only for a non-module first argument: with a module, every fourth
                // argument matches one of the three guards, since it is PNone, a string or not a
                // string.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * Holds the state int and reference fields that the inlined dictionary lookup and
             * string cast of hmacNewFromFunction read and write, plus that path's own Java string
             * cast. DenyReplace keeps the node from being replaced in the tree.
             */
            @GeneratedBy(HashlibModuleBuiltins.HmacNewNode.class)
            @DenyReplace
            private static final class HmacNewFromFunctionData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int hmacNewFromFunction_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node hmacNewFromFunction_getItemNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node hmacNewFromFunction_getItemNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node hmacNewFromFunction_getItemNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node hmacNewFromFunction_getItemNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node hmacNewFromFunction_castStr__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node hmacNewFromFunction_castStr__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node hmacNewFromFunction_castStr__field3_;
                @Node.Child CastToJavaStringNode castJStr_;

                HmacNewFromFunctionData() {
                }

                /**
                 * Gives the outer class a lookup with access to this class's private fields, which
                 * is needed to build the StateField and ReferenceField handles declared above.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Same role for hmacNew, holding only the cast fields, because no dictionary lookup
             * helper is passed to that path.
             */
            @GeneratedBy(HashlibModuleBuiltins.HmacNewNode.class)
            @DenyReplace
            private static final class HmacNewData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int hmacNew_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node hmacNew_castStr__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node hmacNew_castStr__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node hmacNew_castStr__field3_;
                @Node.Child CastToJavaStringNode castJStr_;

                HmacNewData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Provides CreateDigestNode only in inlined form. The host node passes an InlineTarget naming
     * a 2-bit state range and three reference fields, and the returned object holds only handles
     * to them, so all caches are stored in the host's fields. Order of the required fields: 2
     * state bits, an Object field for IndirectCallData, then two Node fields for the two
     * libraries.
     */
    @GeneratedBy(HashlibModuleBuiltins.CreateDigestNode.class)
    static final class CreateDigestNodeGen {

        @NeverDefault
        public static HashlibModuleBuiltins.CreateDigestNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new CreateDigestNodeGen.Inlined(target);
        }

        @GeneratedBy(HashlibModuleBuiltins.CreateDigestNode.class)
        @DenyReplace
        private static final class Inlined extends HashlibModuleBuiltins.CreateDigestNode implements UnadoptableNode {

            /**
             * Handles into the host node, not storage. One Inlined instance can serve many hosts
             * of the same class, because each access passes the host as node.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<IndirectCallData> indirectCallData_;
            private final InlineSupport.ReferenceField<PythonBufferAcquireLibrary> acquireLib_;
            private final InlineSupport.ReferenceField<PythonBufferAccessLibrary> bufferLib_;
            private final PRaiseNode raise_;

            private Inlined(InlineSupport.InlineTarget target) {
                // Target index 0 is the state range and 1 to 3 are the reference fields, matching
                // the order declared in RequiredFields on inline.
                assert target.getTargetClass().isAssignableFrom(HashlibModuleBuiltins.CreateDigestNode.class);
                this.state_0_ = target.getState(0, 2);
                this.indirectCallData_ = target.getReference(1, IndirectCallData.class);
                this.acquireLib_ = target.getReference(2, PythonBufferAcquireLibrary.class);
                this.bufferLib_ = target.getReference(3, PythonBufferAccessLibrary.class);
                // The raise node takes the second of the two state bits; the first marks doIt as
                // set up.
                this.raise_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(
                                PRaiseNode.class,
                                state_0_.subUpdater(1, 1)));
            }

            /**
             * node is the host whose fields hold the caches. Every read goes through a field
             * handle with that node, so the same code works for any host.
             */
            @Override
            Object execute(VirtualFrame frameValue, Node node, PythonBuiltinClassType klass, String name, String module, Object memoryview) {
                int state_0 = state_0_.get(node);
                if ((state_0 & 0b1) != 0) {
                    IndirectCallData indirectCallData__ = indirectCallData_.get(node);
                    if (indirectCallData__ != null) {
                        PythonBufferAcquireLibrary acquireLib__ = acquireLib_.get(node);
                        if (acquireLib__ != null) {
                            PythonBufferAccessLibrary bufferLib__ = bufferLib_.get(node);
                            if (bufferLib__ != null) {
                                // Checks, when assertions are on, that node is an instance the
                                // state handle was made for.
                                assert InlineSupport.validate(node, state_0_);
                                return HashlibModuleBuiltins.CreateDigestNode.doIt(frameValue, node, klass, name, module, memoryview, indirectCallData__, acquireLib__, bufferLib__, raise_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, node, klass, name, module, memoryview);
            }

            /**
             * Creates the call data and both libraries for the host. The libraries are inserted
             * with node.insert, so the host adopts them; this object is unadoptable and cannot be
             * their parent.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Node node, PythonBuiltinClassType klass, String name, String module, Object memoryview) {
                int state_0 = state_0_.get(node);
                IndirectCallData indirectCallData__ = IndirectCallData.createFor(node);
                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                indirectCallData_.set(node, indirectCallData__);
                // Both libraries are dispatched with a limit of 2 receiver types.
                PythonBufferAcquireLibrary acquireLib__ = node.insert(HashlibModuleBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(2));
                Objects.requireNonNull(acquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                acquireLib_.set(node, acquireLib__);
                PythonBufferAccessLibrary bufferLib__ = node.insert(HashlibModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(2));
                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                bufferLib_.set(node, bufferLib__);
                state_0 = state_0 | 0b1;
                state_0_.set(node, state_0);
                assert InlineSupport.validate(node, state_0_);
                return HashlibModuleBuiltins.CreateDigestNode.doIt(frameValue, node, klass, name, module, memoryview, indirectCallData__, acquireLib__, bufferLib__, raise_);
            }
        }
    }

    /**
     * Factory for digest construction. Unlike the factories above, it takes the argument readers
     * as one ReadArgumentNode array, and its execution signature lists three readers.
     */
    @GeneratedBy(HashlibModuleBuiltins.NewNode.class)
    static final class NewNodeFactory implements NodeFactory<HashlibModuleBuiltins.NewNode> {

        private static final NewNodeFactory NEW_NODE_FACTORY_INSTANCE = new NewNodeFactory();

        private NewNodeFactory() {
        }

        @Override
        public Class<HashlibModuleBuiltins.NewNode> getNodeClass() {
            return HashlibModuleBuiltins.NewNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public HashlibModuleBuiltins.NewNode createNode(Object... arguments) {
            // A null array is accepted as well; the node is then built without argument readers.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<HashlibModuleBuiltins.NewNode> getInstance() {
            return NEW_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static HashlibModuleBuiltins.NewNode create(ReadArgumentNode[] arguments) {
            return new NewNodeGen(arguments);
        }

        /**
         * Reads its three arguments itself through child readers, then runs newDigest when the
         * first is a TruffleString and the third a Boolean. State bit 0 marks that path, and bits
         * 1-2 belong to the inlined CreateDigestNode, whose three reference fields
         * createNode__field1_ to createNode__field3_ are declared here.
         */
        @GeneratedBy(HashlibModuleBuiltins.NewNode.class)
        static final class NewNodeGen extends HashlibModuleBuiltins.NewNode {

            private static final InlineSupport.StateField STATE_0_NewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Shared by all instances of this class. Its state and caches live in each instance's
             * state_0_ bits 1-2 and createNode__ fields.
             */
            private static final HashlibModuleBuiltins.CreateDigestNode INLINED_CREATE_NODE_ = CreateDigestNodeGen.inline(InlineSupport.InlineTarget.create(HashlibModuleBuiltins.CreateDigestNode.class,
                            NewNodeGen.STATE_0_NewNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createNode__field1_", Object.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createNode__field3_", Node.class)));

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Typed Object because the inlined node stores IndirectCallData here, which is not a
             * Node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object createNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createNode__field3_;
            @Node.Child private CastToJavaStringNode castStr_;

            private NewNodeGen(ReadArgumentNode[] arguments) {
                // The readers kept are the ones returned by createCasts, not the array as given.
                // Positions past the array's length are left null.
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // All three readers run before any guard, so each argument is evaluated once per
                // call, and the values are handed to executeAndSpecialize if needed.
                Object arguments0Value_ = arguments0_.execute(frameValue);
                Object arguments1Value_ = arguments1_.execute(frameValue);
                Object arguments2Value_ = arguments2_.execute(frameValue);
                // The third argument must be a boxed Boolean. It is unboxed before the call, so
                // newDigest receives a primitive boolean.
                if ((state_0 & 0b1) != 0 && arguments0Value_ instanceof TruffleString arguments0Value__
                                && arguments2Value_ instanceof Boolean) {
                    boolean arguments2Value__ = (Boolean) arguments2Value_;
                    CastToJavaStringNode castStr__ = castStr_;
                    if (castStr__ != null) {
                        Node inliningTarget__ = this;
                        return HashlibModuleBuiltins.NewNode.newDigest(frameValue, arguments0Value__, arguments1Value_, arguments2Value__, inliningTarget__, INLINED_CREATE_NODE_, castStr__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof TruffleString arguments0Value_ && arguments2Value instanceof Boolean) {
                    boolean arguments2Value_ = (Boolean) arguments2Value;
                    inliningTarget__ = this;
                    CastToJavaStringNode castStr__ = insert(CastToJavaStringNodeGen.create());
                    Objects.requireNonNull(castStr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.castStr_ = castStr__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return HashlibModuleBuiltins.NewNode.newDigest(frameValue, arguments0Value_, arguments1Value, arguments2Value_, inliningTarget__, INLINED_CREATE_NODE_, castStr__);
                }
                // The exception gets the three reader nodes together with the values, linking each
                // value to the node it came from.
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }
        }
    }

    /**
     * Factory for the FIPS query. Its execution signature is empty, yet createNode still expects
     * one ReadArgumentNode array argument, which the node then ignores.
     */
    @GeneratedBy(HashlibModuleBuiltins.GetFipsNode.class)
    static final class GetFipsNodeFactory implements NodeFactory<HashlibModuleBuiltins.GetFipsNode> {

        private static final GetFipsNodeFactory GET_FIPS_NODE_FACTORY_INSTANCE = new GetFipsNodeFactory();

        private GetFipsNodeFactory() {
        }

        @Override
        public Class<HashlibModuleBuiltins.GetFipsNode> getNodeClass() {
            return HashlibModuleBuiltins.GetFipsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public HashlibModuleBuiltins.GetFipsNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<HashlibModuleBuiltins.GetFipsNode> getInstance() {
            return GET_FIPS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static HashlibModuleBuiltins.GetFipsNode create(ReadArgumentNode[] arguments) {
            return new GetFipsNodeGen(arguments);
        }

        /**
         * No state and no guards: execute always delegates to getFips, which takes no inputs, and
         * the constructor discards the readers it is given.
         */
        @GeneratedBy(HashlibModuleBuiltins.GetFipsNode.class)
        static final class GetFipsNodeGen extends HashlibModuleBuiltins.GetFipsNode {

            private GetFipsNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                return HashlibModuleBuiltins.GetFipsNode.getFips();
            }
        }
    }

    /**
     * Factory for PBKDF2. It takes the argument readers as one ReadArgumentNode array, and its
     * execution signature lists five readers.
     */
    @GeneratedBy(HashlibModuleBuiltins.Pbkdf2HmacNode.class)
    static final class Pbkdf2HmacNodeFactory implements NodeFactory<HashlibModuleBuiltins.Pbkdf2HmacNode> {

        private static final Pbkdf2HmacNodeFactory PBKDF2HMAC_NODE_FACTORY_INSTANCE = new Pbkdf2HmacNodeFactory();

        private Pbkdf2HmacNodeFactory() {
        }

        @Override
        public Class<HashlibModuleBuiltins.Pbkdf2HmacNode> getNodeClass() {
            return HashlibModuleBuiltins.Pbkdf2HmacNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class,
                            ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public HashlibModuleBuiltins.Pbkdf2HmacNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<HashlibModuleBuiltins.Pbkdf2HmacNode> getInstance() {
            return PBKDF2HMAC_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static HashlibModuleBuiltins.Pbkdf2HmacNode create(ReadArgumentNode[] arguments) {
            return new Pbkdf2HmacNodeGen(arguments);
        }

        /**
         * Runs pbkdf2 when the first argument is a TruffleString and the fourth a Long, in one of
         * two variants. Bit 0 uses a linked list of up to three Pbkdf20Data entries, each with
         * access libraries specialized to one password and salt receiver type. Bit 1 uses uncached
         * libraries behind a TruffleBoundary. Enabling bit 1 drops the list and clears bit 0, so
         * the node never returns to cached dispatch.
         */
        @GeneratedBy(HashlibModuleBuiltins.Pbkdf2HmacNode.class)
        static final class Pbkdf2HmacNodeGen extends HashlibModuleBuiltins.Pbkdf2HmacNode {

            /**
             * The inlined helpers of the cached variant live in each Pbkdf20Data entry: long
             * conversion in bits 0-6 with one reference field, the dklen profile in bits 7-8, and
             * the raise node in bit 9.
             */
            private static final InlineSupport.StateField PBKDF20_PBKDF2HMAC_NODE_PBKDF20_STATE_0_UPDATER = InlineSupport.StateField.create(Pbkdf20Data.lookup_(), "pbkdf20_state_0_");
            private static final PyLongAsLongNode INLINED_PBKDF20_AS_LONG_NODE_ = PyLongAsLongNodeGen.inline(InlineSupport.InlineTarget.create(
                            PyLongAsLongNode.class,
                            Pbkdf2HmacNodeGen.PBKDF20_PBKDF2HMAC_NODE_PBKDF20_STATE_0_UPDATER.subUpdater(0, 7),
                            InlineSupport.ReferenceField.create(Pbkdf20Data.lookup_(), "pbkdf20_asLongNode__field1_", Node.class)));
            private static final InlinedConditionProfile INLINED_PBKDF20_NO_DKLEN_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(
                            InlinedConditionProfile.class,
                            Pbkdf2HmacNodeGen.PBKDF20_PBKDF2HMAC_NODE_PBKDF20_STATE_0_UPDATER.subUpdater(7, 2)));
            private static final PRaiseNode INLINED_PBKDF20_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(
                            PRaiseNode.class,
                            Pbkdf2HmacNodeGen.PBKDF20_PBKDF2HMAC_NODE_PBKDF20_STATE_0_UPDATER.subUpdater(9, 1)));
            /**
             * The helpers of the uncached variant live on this node. Bits 0-1 are the two variant
             * flags, so long conversion takes bits 2-8, the profile bits 9-10, and the raise node
             * bit 11.
             */
            private static final InlineSupport.StateField STATE_0_Pbkdf2HmacNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyLongAsLongNode INLINED_PBKDF21_AS_LONG_NODE_ = PyLongAsLongNodeGen.inline(InlineSupport.InlineTarget.create(
                            PyLongAsLongNode.class,
                            Pbkdf2HmacNodeGen.STATE_0_Pbkdf2HmacNode_UPDATER.subUpdater(2, 7),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pbkdf21_asLongNode__field1_", Node.class)));
            private static final InlinedConditionProfile INLINED_PBKDF21_NO_DKLEN_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(
                            InlinedConditionProfile.class,
                            Pbkdf2HmacNodeGen.STATE_0_Pbkdf2HmacNode_UPDATER.subUpdater(9, 2)));
            private static final PRaiseNode INLINED_PBKDF21_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(
                            PRaiseNode.class,
                            Pbkdf2HmacNodeGen.STATE_0_Pbkdf2HmacNode_UPDATER.subUpdater(11, 1)));
            /**
             * Handle on pbkdf20_cache that allows volatile reads and compare-and-set, used when
             * several threads add list entries at the same time.
             */
            static final InlineSupport.ReferenceField<Pbkdf20Data> PBKDF20_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pbkdf20_cache", Pbkdf20Data.class);

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            @Node.Child private ReadArgumentNode arguments3_;
            @Node.Child private ReadArgumentNode arguments4_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Head of the cached list. New entries are pushed at the head, so the newest entry is
             * tried first.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Pbkdf20Data pbkdf20_cache;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pbkdf21_asLongNode__field1_;
            /**
             * Used only by the uncached variant; the cached variant keeps one ToJavaStringNode per
             * entry.
             */
            @Node.Child private TruffleString.ToJavaStringNode pbkdf21_toJavaStringNode_;

            private Pbkdf2HmacNodeGen(ReadArgumentNode[] arguments) {
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
                this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
                this.arguments4_ = arguments_ != null && 4 < arguments_.length ? arguments_[4] : null;
            }

            /**
             * ExplodeLoop unrolls the walk over the cached list in compiled code. The list never
             * holds more than three entries, so the unrolling stays bounded.
             */
            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = arguments0_.execute(frameValue);
                Object arguments1Value_ = arguments1_.execute(frameValue);
                Object arguments2Value_ = arguments2_.execute(frameValue);
                Object arguments3Value_ = arguments3_.execute(frameValue);
                Object arguments4Value_ = arguments4_.execute(frameValue);
                // (state_0 & 0b11) != 0 checks that some variant is enabled; both variants share
                // these type guards.
                if ((state_0 & 0b11) != 0 && arguments0Value_ instanceof TruffleString arguments0Value__
                                && arguments3Value_ instanceof Long) {
                    long arguments3Value__ = (Long) arguments3Value_;
                    if ((state_0 & 0b1) != 0) {
                        for (Pbkdf20Data s0_ = this.pbkdf20_cache; s0_ != null; s0_ = s0_.next_) {
                            // An entry matches when both its libraries accept the current password
                            // and salt. Example: with two entries, a call whose password and salt
                            // are accepted only by the older entry's libraries fails on the head
                            // and runs through the second entry; if no entry accepts both, the
                            // loop ends.
                            if (s0_.passwordLib_.accepts(arguments1Value_) && s0_.saltLib_.accepts(arguments2Value_)) {
                                Node inliningTarget__ = s0_;
                                // The language is fetched through the entry node on each call
                                // instead of being cached in a field.
                                PythonLanguage language__ = PythonLanguage.get(s0_);
                                return HashlibModuleBuiltins.Pbkdf2HmacNode.pbkdf2(frameValue, arguments0Value__, arguments1Value_, arguments2Value_, arguments3Value__, arguments4Value_, inliningTarget__, language__, s0_.passwordLib_, s0_.saltLib_, INLINED_PBKDF20_AS_LONG_NODE_, INLINED_PBKDF20_NO_DKLEN_PROFILE_, s0_.toJavaStringNode_, INLINED_PBKDF20_RAISE_NODE_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        TruffleString.ToJavaStringNode toJavaStringNode__ = pbkdf21_toJavaStringNode_;
                        if (toJavaStringNode__ != null) {
                            // The frame is materialized because this call crosses a
                            // TruffleBoundary, where a virtual frame cannot be passed.
                            return pbkdf21Boundary(state_0, frameValue.materialize(), arguments0Value__, arguments1Value_, arguments2Value_, arguments3Value__, arguments4Value_, toJavaStringNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_);
            }

            /**
             * Kept out of compilation by TruffleBoundary. It sets this node as the encapsulating
             * node while pbkdf2 runs with uncached libraries, and restores the previous one in
             * finally, even when pbkdf2 throws.
             */
            @CompilerDirectives.TruffleBoundary
            private Object pbkdf21Boundary(int state_0, MaterializedFrame frameValue, TruffleString arguments0Value__, Object arguments1Value_, Object arguments2Value_,
                            long arguments3Value__, Object arguments4Value_, TruffleString.ToJavaStringNode toJavaStringNode__) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    Node inliningTarget__ = this;
                    PythonLanguage language__ = PythonLanguage.get(this);
                    PythonBufferAccessLibrary passwordLib__ = HashlibModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                    PythonBufferAccessLibrary saltLib__ = HashlibModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                    return HashlibModuleBuiltins.Pbkdf2HmacNode.pbkdf2(frameValue, arguments0Value__, arguments1Value_, arguments2Value_, arguments3Value__, arguments4Value_, inliningTarget__, language__, passwordLib__, saltLib__,
                                    INLINED_PBKDF21_AS_LONG_NODE_, INLINED_PBKDF21_NO_DKLEN_PROFILE_, toJavaStringNode__, INLINED_PBKDF21_RAISE_NODE_);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * While bit 1 is clear, it looks for or adds a list entry and returns through it; when
             * the list is full, or bit 1 is already set, it switches to the uncached variant.
             * Worked example: three calls with password and salt kinds that no entry accepts
             * create entries with count0_ at 0, 1 and 2; a fourth such call counts 3, adds nothing
             * and enables bit 1.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value,
                            Object arguments4Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof TruffleString arguments0Value_ && arguments3Value instanceof Long) {
                    long arguments3Value_ = (Long) arguments3Value;
                    PythonLanguage language__ = null;
                    Node inliningTarget__ = null;
                    if ((state_0 & 0b10) == 0) {
                        // Retry loop. It is left by return or break, and repeats only when the
                        // compare-and-set below loses to another thread.
                        while (true) {
                            int count0_ = 0;
                            // Volatile read, so entries published by other threads are seen with
                            // their fields already set.
                            Pbkdf20Data s0_ = PBKDF20_CACHE_UPDATER.getVolatile(this);
                            Pbkdf20Data s0_original = s0_;
                            for (; s0_ != null; s0_ = s0_.next_) {
                                if (s0_.passwordLib_.accepts(arguments1Value) && s0_.saltLib_.accepts(arguments2Value)) {
                                    inliningTarget__ = s0_;
                                    language__ = PythonLanguage.get(s0_);
                                    break;
                                }
                                count0_++;
                            }
                            // at most three cached library pairs; beyond that the uncached variant takes over
                            if (s0_ == null && count0_ < 3) {
                                // The new entry points at the old head, so the list grows at the
                                // front.
                                s0_ = insert(new Pbkdf20Data(s0_original));
                                inliningTarget__ = s0_;
                                language__ = PythonLanguage.get(s0_);
                                // Creating the library with the argument yields one specialized to
                                // that argument's receiver, which is what accepts tests on later
                                // calls.
                                PythonBufferAccessLibrary passwordLib__ = s0_.insert(HashlibModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.create(arguments1Value));
                                Objects.requireNonNull(passwordLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.passwordLib_ = passwordLib__;
                                PythonBufferAccessLibrary saltLib__ = s0_.insert(HashlibModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.create(arguments2Value));
                                Objects.requireNonNull(saltLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.saltLib_ = saltLib__;
                                TruffleString.ToJavaStringNode toJavaStringNode__ = s0_.insert(TruffleString.ToJavaStringNode.create());
                                Objects.requireNonNull(toJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.toJavaStringNode_ = toJavaStringNode__;
                                // Fails when another thread changed the head since it was read.
                                // The freshly built entry is then dropped and the scan starts
                                // over, and it may now find that thread's matching entry.
                                if (!PBKDF20_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                // Bit 0 is set only after a successful swap. When an existing
                                // entry matched, this branch is skipped and nothing is written.
                                state_0 = state_0 | 0b1;
                                state_0_ = state_0;
                            }
                            if (s0_ != null) {
                                return HashlibModuleBuiltins.Pbkdf2HmacNode.pbkdf2(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value_, arguments4Value, inliningTarget__, language__, s0_.passwordLib_, s0_.saltLib_,
                                                INLINED_PBKDF20_AS_LONG_NODE_, INLINED_PBKDF20_NO_DKLEN_PROFILE_, s0_.toJavaStringNode_, INLINED_PBKDF20_RAISE_NODE_);
                            }
                            // Reached with s0_ null only when the list is full and nothing
                            // matched.
                            break;
                        }
                    }
                    PythonBufferAccessLibrary saltLib__ = null;
                    PythonBufferAccessLibrary passwordLib__ = null;
                    PythonLanguage language__1 = null;
                    Node inliningTarget__1 = null;
                    // The uncached libraries run with this node as the encapsulating node for the
                    // duration of the call; the previous node is restored in finally.
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        inliningTarget__1 = this;
                        language__1 = PythonLanguage.get(this);
                        passwordLib__ = HashlibModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                        saltLib__ = HashlibModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                        TruffleString.ToJavaStringNode toJavaStringNode__ = insert(TruffleString.ToJavaStringNode.create());
                        Objects.requireNonNull(toJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.pbkdf21_toJavaStringNode_ = toJavaStringNode__;
                        // Dropping the list and clearing bit 0 (mask 0xfffffffe) while setting bit
                        // 1 means the fast path no longer scans entries, and this method no longer
                        // tries to add any, since it tests bit 1 first.
                        this.pbkdf20_cache = null;
                        state_0 = (state_0 & 0xfffffffe) | 0b10;
                        state_0_ = state_0;
                        return HashlibModuleBuiltins.Pbkdf2HmacNode.pbkdf2(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value_, arguments4Value, inliningTarget__1, language__1, passwordLib__, saltLib__,
                                        INLINED_PBKDF21_AS_LONG_NODE_, INLINED_PBKDF21_NO_DKLEN_PROFILE_, toJavaStringNode__, INLINED_PBKDF21_RAISE_NODE_);
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
                // Reached when the first argument is not a TruffleString or the fourth is not a
                // Long. The five readers are passed along with the values.
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_}, arguments0Value, arguments1Value,
                                arguments2Value, arguments3Value, arguments4Value);
            }

            /**
             * One list entry. Its pair of access libraries decides which password and salt objects
             * it serves, while its int and reference field hold the state of the inlined long
             * conversion, dklen profile and raise node for calls routed through it.
             */
            @GeneratedBy(HashlibModuleBuiltins.Pbkdf2HmacNode.class)
            @DenyReplace
            private static final class Pbkdf20Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * The next older entry, or null at the end of the list. It is a child field, so
                 * the whole chain stays adopted in the tree.
                 */
                @Node.Child Pbkdf20Data next_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pbkdf20_state_0_;
                @Node.Child PythonBufferAccessLibrary passwordLib_;
                @Node.Child PythonBufferAccessLibrary saltLib_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pbkdf20_asLongNode__field1_;
                @Node.Child TruffleString.ToJavaStringNode toJavaStringNode_;

                /**
                 * Links the new entry ahead of the given head; passing null starts a list of one.
                 */
                Pbkdf20Data(Pbkdf20Data next_) {
                    this.next_ = next_;
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }
}
