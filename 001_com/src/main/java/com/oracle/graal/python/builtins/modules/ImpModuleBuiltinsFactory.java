/*
 * Supplies the Truffle node factories and specialized node classes behind the ImpModuleBuiltins
 * builtins, one factory per builtin, and getFactories returns them all together so a caller can
 * create nodes from them. Each node class overrides an execute entry point. On the fast path it
 * reads a per-node state bitmask and its cached helper nodes, checks the argument types, and calls
 * the specialization method it inherits. When no active specialization matches, it drops to the
 * interpreter, and executeAndSpecialize chooses a specialization, creates and publishes its
 * helpers, sets its state bit and runs it. CreateDynamicNode delegates to a CreateDynamic node
 * that it creates lazily, and arguments that match no specialization raise
 * UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodesFactory;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.code.PCode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNodeGen;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromPythonObjectNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.utilities.TruffleWeakReference;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Container for one NodeFactory singleton per builtin. Each nested factory pairs a node class with
 * the argument checks used when a node is built through the generic createNode(Object...) entry,
 * or directly through its typed static create method.
 */
@GeneratedBy(ImpModuleBuiltins.class)
public final class ImpModuleBuiltinsFactory {

    /**
     * Resolved once, when the class initializes. ExecDynamicNode draws a dispatched InteropLibrary
     * from it with a limit of 1, so that library specializes on a single receiver before it turns
     * generic.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);
    /**
     * Resolved once, like the interop factory above. GetFrozenObject takes a dispatched
     * buffer-access library from it, also with a limit of 1.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Used with Objects.requireNonNull after each cached helper is created. On the fast paths a
     * null field means "not created yet", so a helper that really was null would look
     * uninitialized on every call and send each call back through executeAndSpecialize. Failing
     * with this message makes that case visible instead.
     */
    private static final String NEVER_DEFAULT_MESSAGE = "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.";

    /**
     * Builds an immutable list in a fixed order from a raw NodeFactory array, which is why the
     * element type is left unchecked. Each entry is the singleton of its nested factory, so
     * repeated calls return lists of the same factory objects.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(new NodeFactory[]{AcquireLockFactory.getInstance(), ReleaseLockNodeFactory.getInstance(),
                LockHeldFactory.getInstance(), GetMagicFactory.getInstance(), CreateDynamicFactory.getInstance(),
                ExecDynamicNodeFactory.getInstance(), IsBuiltinFactory.getInstance(),
                CreateBuiltinFactory.getInstance(), ExecBuiltinFactory.getInstance(), IsFrozenFactory.getInstance(),
                IsFrozenPackageFactory.getInstance(), GetFrozenObjectFactory.getInstance(),
                FindFrozenFactory.getInstance(), InitFrozenFactory.getInstance(), SourceHashNodeFactory.getInstance(),
                FixCoFilenameFactory.getInstance(), ExtensionSuffixesNodeFactory.getInstance(),
                CreateDynamicNodeFactory.getInstance(), OverrideFrozenModulesForTestsFactory.getInstance()});
    }

    /**
     * Factory for a builtin that reads no arguments. Its node creates a GilNode on the first
     * execution and calls run with it from then on.
     */
    @GeneratedBy(ImpModuleBuiltins.AcquireLock.class)
    public static final class AcquireLockFactory implements NodeFactory<ImpModuleBuiltins.AcquireLock> {

        /**
         * Sole instance, because the constructor is private. getInstance and getFactories hand out
         * this object.
         */
        private static final AcquireLockFactory ACQUIRE_LOCK_FACTORY_INSTANCE = new AcquireLockFactory();

        /**
         * Node with one specialization. Its cached GilNode child and state bit 0 are both written
         * only in executeAndSpecialize.
         */
        @GeneratedBy(ImpModuleBuiltins.AcquireLock.class)
        public static final class AcquireLockNodeGen extends ImpModuleBuiltins.AcquireLock {

            /**
             * Bit 0 records that gil_ has been inserted. Because the field is CompilationFinal,
             * compiled code treats it as a constant. Every change therefore happens after
             * transferToInterpreterAndInvalidate, so that stale compiled code is thrown away.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private GilNode gil_;

            /**
             * Takes the argument-reader array only to match the ReadArgumentNode[] node signature,
             * and stores nothing from it because this builtin has no arguments.
             */
            private AcquireLockNodeGen(ReadArgumentNode[] children) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Read into a local once, so that every check in this call sees the same state
                // even if another thread specializes the node meanwhile.
                int state_0 = state_0_;
                if (state_0 != 0) {
                    // The cached child is read again and tested for null even when the bit is set.
                    // If the write to gil_ is not yet visible, the call takes the slow path
                    // instead of passing null to run.
                    GilNode gil__ = gil_;
                    if (gil__ != null) {
                        return run(gil__);
                    }
                }
                // Leaves compiled code and invalidates it, because the slow path below writes
                // CompilationFinal fields. Code compiled later picks up the new state and child.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize();
            }

            private Object executeAndSpecialize() {
                int state_0 = state_0_;
                // insert adopts the new GilNode as a child of this node so it belongs to the same
                // tree. requireNonNull then rejects a null result for the reason given at
                // NEVER_DEFAULT_MESSAGE.
                GilNode gil__ = insert(GilNode.create());
                Objects.requireNonNull(gil__, NEVER_DEFAULT_MESSAGE);
                // The fence keeps the stores that built the child ahead of the store that
                // publishes it. A thread that sees gil_ as non-null therefore sees a fully built
                // node.
                VarHandle.storeStoreFence();
                gil_ = gil__;
                // The state bit is set only after the field holds the child, which matches the
                // fast path reading the state first and then the field.
                state_0 |= 1;
                state_0_ = state_0;
                return run(gil__);
            }

        }
        private AcquireLockFactory() {
        }

        @Override
        public Class<ImpModuleBuiltins.AcquireLock> getNodeClass() {
            return ImpModuleBuiltins.AcquireLock.class;
        }

        /**
         * An empty list, because this node has no child execution nodes. Its value comes from run
         * alone.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        /**
         * One constructor shape, taking a single ReadArgumentNode[] argument.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Accepts exactly one argument, which must be null or a ReadArgumentNode[]. For example,
         * createNode() with no arguments, or createNode("x"), throws IllegalArgumentException. The
         * explicit null test lets a null array through, because instanceof alone would reject it.
         */
        @Override
        public ImpModuleBuiltins.AcquireLock createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ImpModuleBuiltins.AcquireLock> getInstance() {
            return ACQUIRE_LOCK_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault declares that create never returns null, so the DSL can use it as a cache
         * initializer without adding null handling.
         */
        @NeverDefault
        public static ImpModuleBuiltins.AcquireLock create(ReadArgumentNode[] arguments) {
            return new AcquireLockNodeGen(arguments);
        }

    }
    /**
     * Factory for a stateless builtin whose node calls run on every execution. It has no
     * specialization, state bits or deoptimization.
     */
    @GeneratedBy(ImpModuleBuiltins.ReleaseLockNode.class)
    public static final class ReleaseLockNodeFactory implements NodeFactory<ImpModuleBuiltins.ReleaseLockNode> {

        private static final ReleaseLockNodeFactory RELEASE_LOCK_NODE_FACTORY_INSTANCE = new ReleaseLockNodeFactory();

        @GeneratedBy(ImpModuleBuiltins.ReleaseLockNode.class)
        public static final class ReleaseLockNodeGen extends ImpModuleBuiltins.ReleaseLockNode {

            /**
             * Ignores the children array in the same way as AcquireLockNodeGen, since run takes no
             * arguments.
             */
            private ReleaseLockNodeGen(ReadArgumentNode[] children) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                return run();
            }

        }
        private ReleaseLockNodeFactory() {
        }

        @Override
        public Class<ImpModuleBuiltins.ReleaseLockNode> getNodeClass() {
            return ImpModuleBuiltins.ReleaseLockNode.class;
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
        public ImpModuleBuiltins.ReleaseLockNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ImpModuleBuiltins.ReleaseLockNode> getInstance() {
            return RELEASE_LOCK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ImpModuleBuiltins.ReleaseLockNode create(ReadArgumentNode[] arguments) {
            return new ReleaseLockNodeGen(arguments);
        }

    }
    /**
     * Factory for a second stateless, argument-free builtin. Its node forwards each execution
     * straight to run.
     */
    @GeneratedBy(ImpModuleBuiltins.LockHeld.class)
    public static final class LockHeldFactory implements NodeFactory<ImpModuleBuiltins.LockHeld> {

        private static final LockHeldFactory LOCK_HELD_FACTORY_INSTANCE = new LockHeldFactory();

        @GeneratedBy(ImpModuleBuiltins.LockHeld.class)
        public static final class LockHeldNodeGen extends ImpModuleBuiltins.LockHeld {

            /**
             * Ignores the children array, like the other argument-free nodes.
             */
            private LockHeldNodeGen(ReadArgumentNode[] children) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                return run();
            }

        }
        private LockHeldFactory() {
        }

        @Override
        public Class<ImpModuleBuiltins.LockHeld> getNodeClass() {
            return ImpModuleBuiltins.LockHeld.class;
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
        public ImpModuleBuiltins.LockHeld createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ImpModuleBuiltins.LockHeld> getInstance() {
            return LOCK_HELD_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ImpModuleBuiltins.LockHeld create(ReadArgumentNode[] arguments) {
            return new LockHeldNodeGen(arguments);
        }

    }
    /**
     * Factory for a builtin with two specializations. One caches a PBytes value behind a weak
     * reference while the engine runs a single context. The other fetches PythonLanguage on every
     * call and passes it to run.
     */
    @GeneratedBy(ImpModuleBuiltins.GetMagic.class)
    public static final class GetMagicFactory implements NodeFactory<ImpModuleBuiltins.GetMagic> {

        private static final GetMagicFactory GET_MAGIC_FACTORY_INSTANCE = new GetMagicFactory();

        @GeneratedBy(ImpModuleBuiltins.GetMagic.class)
        public static final class GetMagicNodeGen extends ImpModuleBuiltins.GetMagic {

            /**
             * Bit 0 (value 1) marks the cached single-context specialization and bit 1 (value 2)
             * marks the generic one. Once bit 1 is set, the cached specialization is never chosen
             * again.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Holds the cached bytes weakly, so this node does not keep them alive by itself.
             * Because the field is CompilationFinal, its value is constant in compiled code until
             * the next invalidation.
             */
            @CompilerDirectives.CompilationFinal private TruffleWeakReference<PBytes> runCachedSingleContext_weakMagicBytesGen__;

            private GetMagicNodeGen(ReadArgumentNode[] children) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if ((state_0 & 1) != 0) {
                        // If the referent has been collected, get returns null and the call falls
                        // through to the generic check or the slow path. That slow path builds a
                        // fresh weak reference, as long as the generic bit is still clear.
                        TruffleWeakReference<PBytes> weakMagicBytesGen___ = runCachedSingleContext_weakMagicBytesGen__;
                        if (weakMagicBytesGen___ != null) {
                            PBytes magicBytes__ = weakMagicBytesGen___.get();
                            // The single-context guard is re-evaluated here only when assertions
                            // are enabled. It is treated as idempotent once the cached
                            // specialization has been chosen, and the assertion catches a change.
                            assert DSLSupport.assertIdempotence(isSingleContext());
                            if (magicBytes__ != null) {
                                return runCachedSingleContext(magicBytes__);
                            }
                        }
                    }
                    if ((state_0 & 2) != 0) {
                        // The generic path looks up the language on each call, so it works
                        // whatever the number of contexts.
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return run(language__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize();
            }

            private PBytes executeAndSpecialize() {
                int state_0 = state_0_;
                PBytes magicBytes__ = null;
                // The cached form is tried only while the generic bit is clear and the engine is
                // single-context. For example, with state 2 this test fails at once and execution
                // goes straight to the generic setup below.
                if ((state_0 & 2) == 0 && isSingleContext()) {
                    // getMagicNumberPBytes is called on the slow path only, and its result is
                    // wrapped in a weak reference at once. The following get decides whether
                    // caching succeeded.
                    TruffleWeakReference<PBytes> weakMagicBytesGen___ = new TruffleWeakReference<>(getMagicNumberPBytes());
                    magicBytes__ = weakMagicBytesGen___.get();
                    if (magicBytes__ != null) {
                        // Publishes the weak reference only after it is fully built. The fast path
                        // reads the field only after it sees bit 0.
                        VarHandle.storeStoreFence();
                        runCachedSingleContext_weakMagicBytesGen__ = weakMagicBytesGen___;
                        state_0 |= 1;
                        state_0_ = state_0;
                        return runCachedSingleContext(magicBytes__);
                    }
                }
                PythonLanguage language__ = null;
                language__ = PythonLanguage.get(this);
                // fall back to the generic specialization and drop the cached single-context value
                runCachedSingleContext_weakMagicBytesGen__ = null;
                // Worked example: from state 1 (cached only), 1 & ~1 gives 0 and 0 | 2 gives 2, so
                // only the generic specialization stays active for this node.
                state_0 &= ~1;
                state_0 |= 2;
                state_0_ = state_0;
                return run(language__);
            }

        }
        private GetMagicFactory() {
        }

        @Override
        public Class<ImpModuleBuiltins.GetMagic> getNodeClass() {
            return ImpModuleBuiltins.GetMagic.class;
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
        public ImpModuleBuiltins.GetMagic createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ImpModuleBuiltins.GetMagic> getInstance() {
            return GET_MAGIC_FACTORY_INSTANCE;
        }

        /**
         * Creates a node with an empty cache and state 0. The first execution therefore always
         * goes through executeAndSpecialize.
         */
        @NeverDefault
        public static ImpModuleBuiltins.GetMagic create(ReadArgumentNode[] arguments) {
            return new GetMagicNodeGen(arguments);
        }

    }
    /**
     * Factory for a two-argument builtin whose first argument must be a PythonObject. Its node
     * caches call data, two attribute-read nodes and a string-equality node, and it also carries
     * two helpers inlined into its own fields.
     */
    @GeneratedBy(ImpModuleBuiltins.CreateDynamic.class)
    public static final class CreateDynamicFactory implements NodeFactory<ImpModuleBuiltins.CreateDynamic> {

        private static final CreateDynamicFactory CREATE_DYNAMIC_FACTORY_INSTANCE = new CreateDynamicFactory();

        @GeneratedBy(ImpModuleBuiltins.CreateDynamic.class)
        public static final class CreateDynamicNodeGen extends ImpModuleBuiltins.CreateDynamic {

            /**
             * Gives inlined helpers access to state_0_. Each helper receives a bit range of this
             * int through subUpdater, instead of owning a separate state field.
             */
            private static final InlineSupport.StateField STATE_0_CreateDynamic_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined cast helper uses subUpdater(1, 8), which means 8 bits starting at offset
             * 1, so bits 1 through 8. It also uses the three castToTruffleStringNode__field
             * reference slots, and bit 0 stays free for this node's own specialization.
             */
            private static final CastToTruffleStringNode INLINED_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                            STATE_0_CreateDynamic_UPDATER.subUpdater(1, 8),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field3_", Node.class)));
            /**
             * The lazy construct-and-raise helper uses subUpdater(9, 1), which is the single bit
             * 9, plus one reference slot. Together with the cast helper, bits 0 through 9 of
             * state_0_ are in use.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class,
                            STATE_0_CreateDynamic_UPDATER.subUpdater(9, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            /**
             * Marked UnsafeAccessedField because the inlined helpers read and write it through the
             * updater handles above as well as through plain field access.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Holds non-node data made by IndirectCallData.createFor(this). It is therefore
             * CompilationFinal rather than a Child, and it is set once on the slow path.
             */
            @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData_;
            /**
             * The two attribute readers are separate instances, each created with insert and
             * passed to run as its own argument.
             */
            @Node.Child private ReadAttributeFromPythonObjectNode readNameNode_;
            @Node.Child private ReadAttributeFromPythonObjectNode readOriginNode_;
            /**
             * These three slots, together with bits 1 to 8 of state_0_, make up the inlined cast
             * helper's storage. Only INLINED_CAST_TO_TRUFFLE_STRING_NODE_ accesses them, through
             * their ReferenceField handles.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field3_;
            @Node.Child private TruffleString.EqualNode eqNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private CreateDynamicNodeGen() {
            }

            /**
             * General entry point. The first argument is narrowed to PythonObject by pattern
             * matching, and each cached child is null-checked, so a partly published cache makes
             * the call take the slow path.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 1) != 0 && arg0Value instanceof PythonObject arg0Value_) {
                    IndirectCallData indirectCallData__ = indirectCallData_;
                    if (indirectCallData__ != null) {
                        ReadAttributeFromPythonObjectNode readNameNode__ = readNameNode_;
                        if (readNameNode__ != null) {
                            ReadAttributeFromPythonObjectNode readOriginNode__ = readOriginNode_;
                            if (readOriginNode__ != null) {
                                TruffleString.EqualNode eqNode__ = eqNode_;
                                if (eqNode__ != null) {
                                    // The inlining target is this node. The static INLINED_
                                    // helpers are shared by every instance of the class, and each
                                    // one finds its bits and slots through the target it is given.
                                    Node inliningTarget__ = this;
                                    // The context is looked up on each call rather than cached in
                                    // a field.
                                    PythonContext context__ = PythonContext.get(this);
                                    return run(frameValue, arg0Value_, arg1Value, inliningTarget__, context__, indirectCallData__, readNameNode__, readOriginNode__,
                                                    INLINED_CAST_TO_TRUFFLE_STRING_NODE_, eqNode__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Overload for callers whose first argument is already typed as PythonObject. It skips
             * the instanceof test, and the cache checks are otherwise the same.
             */
            @Override
            public Object execute(VirtualFrame frameValue, PythonObject arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 1) != 0) {
                    IndirectCallData indirectCallData__ = indirectCallData_;
                    if (indirectCallData__ != null) {
                        ReadAttributeFromPythonObjectNode readNameNode__ = readNameNode_;
                        if (readNameNode__ != null) {
                            ReadAttributeFromPythonObjectNode readOriginNode__ = readOriginNode_;
                            if (readOriginNode__ != null) {
                                TruffleString.EqualNode eqNode__ = eqNode_;
                                if (eqNode__ != null) {
                                    Node inliningTarget__ = this;
                                    PythonContext context__ = PythonContext.get(this);
                                    return run(frameValue, arg0Value, arg1Value, inliningTarget__, context__, indirectCallData__, readNameNode__, readOriginNode__,
                                                    INLINED_CAST_TO_TRUFFLE_STRING_NODE_, eqNode__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Runs on the first call, or after a partly visible cache. It creates and publishes
             * the four cached values in order, each one fenced, and only then sets bit 0. The
             * inlined helpers need no setup here because their bits in state_0_ start at zero.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                PythonContext context__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonObject arg0Value_) {
                    inliningTarget__ = this;
                    context__ = PythonContext.get(this);
                    // requireNonNull applies to this non-node value as well. A null would be
                    // indistinguishable from "not created" on the fast path.
                    IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                    Objects.requireNonNull(indirectCallData__, NEVER_DEFAULT_MESSAGE);
                    VarHandle.storeStoreFence();
                    indirectCallData_ = indirectCallData__;
                    ReadAttributeFromPythonObjectNode readNameNode__ = insert(ReadAttributeFromPythonObjectNode.create());
                    Objects.requireNonNull(readNameNode__, NEVER_DEFAULT_MESSAGE);
                    VarHandle.storeStoreFence();
                    readNameNode_ = readNameNode__;
                    ReadAttributeFromPythonObjectNode readOriginNode__ = insert(ReadAttributeFromPythonObjectNode.create());
                    Objects.requireNonNull(readOriginNode__, NEVER_DEFAULT_MESSAGE);
                    VarHandle.storeStoreFence();
                    readOriginNode_ = readOriginNode__;
                    TruffleString.EqualNode eqNode__ = insert(TruffleString.EqualNode.create());
                    Objects.requireNonNull(eqNode__, NEVER_DEFAULT_MESSAGE);
                    VarHandle.storeStoreFence();
                    eqNode_ = eqNode__;
                    state_0 |= 1;
                    state_0_ = state_0;
                    return run(frameValue, arg0Value_, arg1Value, inliningTarget__, context__, indirectCallData__, readNameNode__, readOriginNode__,
                                    INLINED_CAST_TO_TRUFFLE_STRING_NODE_, eqNode__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                }
                // The node array is null because both values arrive as execute parameters, not
                // from child nodes. For example, a TruffleString first argument matches no
                // specialization and ends here.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
        private CreateDynamicFactory() {
        }

        @Override
        public Class<ImpModuleBuiltins.CreateDynamic> getNodeClass() {
            return ImpModuleBuiltins.CreateDynamic.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node.class entries, one for each value taken by execute.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Only a no-argument constructor exists, so createNode accepts nothing but an empty
            // argument list.
            return List.of(List.of());
        }

        @Override
        public ImpModuleBuiltins.CreateDynamic createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ImpModuleBuiltins.CreateDynamic> getInstance() {
            return CREATE_DYNAMIC_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ImpModuleBuiltins.CreateDynamic create() {
            return new CreateDynamicNodeGen();
        }

    }
    /**
     * Factory for a one-argument builtin whose value comes from a ReadArgumentNode child. A
     * PythonModule goes to doPythonModule, and any other value goes to doOther.
     */
    @GeneratedBy(ImpModuleBuiltins.ExecDynamicNode.class)
    public static final class ExecDynamicNodeFactory implements NodeFactory<ImpModuleBuiltins.ExecDynamicNode> {

        private static final ExecDynamicNodeFactory EXEC_DYNAMIC_NODE_FACTORY_INSTANCE = new ExecDynamicNodeFactory();

        @GeneratedBy(ImpModuleBuiltins.ExecDynamicNode.class)
        public static final class ExecDynamicNodeGen extends ImpModuleBuiltins.ExecDynamicNode {

            /**
             * Shares state_0_ with an inlined PRaiseNode.
             */
            private static final InlineSupport.StateField STATE_0_ExecDynamicNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The raise helper uses subUpdater(2, 1), which is bit 2. Bit 0 marks doPythonModule
             * and bit 1 marks doOther.
             */
            private static final PRaiseNode INLINED_PYTHON_MODULE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            STATE_0_ExecDynamicNode_UPDATER.subUpdater(2, 1)));

            /**
             * Reader for the builtin's single argument. It runs on every call before any type
             * check.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Call data, library and exec-module node belong only to the doPythonModule
             * specialization, which is why their names carry its prefix.
             */
            @CompilerDirectives.CompilationFinal private IndirectCallData pythonModule_indirectCallData_;
            @Node.Child private InteropLibrary pythonModule_lib_;
            @Node.Child private CExtNodes.ExecModuleNode pythonModule_execModuleNode_;

            private ExecDynamicNodeGen(ReadArgumentNode[] children) {
                // Keeps only the first element of the array. A null or empty array leaves the
                // reader null.
                arguments0_ = children != null && 0 < children.length ? children[0] : null;
            }

            /**
             * Returns false only when the value is a PythonModule and doPythonModule is not yet
             * active. Such a value goes to the slow path and activates doPythonModule instead of
             * running doOther. Trace: with state 2 and a module argument, bit 0 is clear, so the
             * guard returns false, the slow path sets bit 0, and the state becomes 3.
             */
            private boolean fallbackGuard_(int state_0, Object arguments0Value) {
                if ((state_0 & 1) == 0 && arguments0Value instanceof PythonModule) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = arguments0_.execute(frameValue);
                // Mask 3 covers the two own specialization bits. Bit 2 belongs to the inlined
                // raise helper and does not count as an active specialization.
                if ((state_0 & 3) != 0) {
                    // doPythonModule is tried first. With state 3, a module always takes this
                    // branch and never reaches doOther.
                    if ((state_0 & 1) != 0 && arguments0Value_ instanceof PythonModule arguments0Value__) {
                        IndirectCallData indirectCallData__ = pythonModule_indirectCallData_;
                        if (indirectCallData__ != null) {
                            InteropLibrary lib__ = pythonModule_lib_;
                            if (lib__ != null) {
                                CExtNodes.ExecModuleNode execModuleNode__ = pythonModule_execModuleNode_;
                                if (execModuleNode__ != null) {
                                    Node inliningTarget__ = this;
                                    return ImpModuleBuiltins.ExecDynamicNode.doPythonModule(frameValue, arguments0Value__, inliningTarget__, indirectCallData__, lib__,
                                                    execModuleNode__, INLINED_PYTHON_MODULE_RAISE_NODE_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 2) != 0 && fallbackGuard_(state_0, arguments0Value_)) {
                        return ImpModuleBuiltins.ExecDynamicNode.doOther(arguments0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_);
            }

            /**
             * Declared to return int because both specialization methods return int. execute boxes
             * the value into its Object result.
             */
            private int executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonModule arguments0Value_) {
                    inliningTarget__ = this;
                    IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                    Objects.requireNonNull(indirectCallData__, NEVER_DEFAULT_MESSAGE);
                    VarHandle.storeStoreFence();
                    pythonModule_indirectCallData_ = indirectCallData__;
                    // A dispatched interop library with a limit of 1, created from the shared
                    // factory at the top of the file.
                    InteropLibrary lib__ = insert(INTEROP_LIBRARY_.createDispatched(1));
                    Objects.requireNonNull(lib__, NEVER_DEFAULT_MESSAGE);
                    VarHandle.storeStoreFence();
                    pythonModule_lib_ = lib__;
                    CExtNodes.ExecModuleNode execModuleNode__ = insert(CExtNodesFactory.ExecModuleNodeGen.create());
                    Objects.requireNonNull(execModuleNode__, NEVER_DEFAULT_MESSAGE);
                    VarHandle.storeStoreFence();
                    pythonModule_execModuleNode_ = execModuleNode__;
                    state_0 |= 1;
                    state_0_ = state_0;
                    return ImpModuleBuiltins.ExecDynamicNode.doPythonModule(frameValue, arguments0Value_, inliningTarget__, indirectCallData__, lib__, execModuleNode__,
                                    INLINED_PYTHON_MODULE_RAISE_NODE_);
                }
                // Every value that is not a PythonModule reaches this point, null included, since
                // instanceof is false for null. It permanently enables doOther for this node.
                state_0 |= 2;
                state_0_ = state_0;
                return ImpModuleBuiltins.ExecDynamicNode.doOther(arguments0Value);
            }

        }
        private ExecDynamicNodeFactory() {
        }

        @Override
        public Class<ImpModuleBuiltins.ExecDynamicNode> getNodeClass() {
            return ImpModuleBuiltins.ExecDynamicNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public ImpModuleBuiltins.ExecDynamicNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ImpModuleBuiltins.ExecDynamicNode> getInstance() {
            return EXEC_DYNAMIC_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ImpModuleBuiltins.ExecDynamicNode create(ReadArgumentNode[] arguments) {
            return new ExecDynamicNodeGen(arguments);
        }

    }
    /**
     * Factory for a one-argument builtin with three run overloads. A TruffleString is handled
     * directly, a PString goes through an inlined cast helper, and any other value takes the
     * fallback overload.
     */
    @GeneratedBy(ImpModuleBuiltins.IsBuiltin.class)
    public static final class IsBuiltinFactory implements NodeFactory<ImpModuleBuiltins.IsBuiltin> {

        private static final IsBuiltinFactory IS_BUILTIN_FACTORY_INSTANCE = new IsBuiltinFactory();

        @GeneratedBy(ImpModuleBuiltins.IsBuiltin.class)
        public static final class IsBuiltinNodeGen extends ImpModuleBuiltins.IsBuiltin {

            private static final InlineSupport.StateField STATE_0_IsBuiltin_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined cast helper takes bits 3 through 10 (offset 3, width 8), because bits 0,
             * 1 and 2 mark the three own specializations. It uses the three run1_toString__field
             * slots.
             */
            private static final CastToTruffleStringNode INLINED_RUN1_TO_STRING_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                            STATE_0_IsBuiltin_UPDATER.subUpdater(3, 8),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "run1_toString__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "run1_toString__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "run1_toString__field3_", Node.class)));

            @Node.Child private ReadArgumentNode arguments0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node run1_toString__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node run1_toString__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node run1_toString__field3_;

            private IsBuiltinNodeGen(ReadArgumentNode[] children) {
                // Keeps only the first reader, in the same way as ExecDynamicNode.
                arguments0_ = children != null && 0 < children.length ? children[0] : null;
            }

            /**
             * Keeps the fallback from claiming a string type whose own specialization is still
             * inactive. Trace: with state 4 and a TruffleString argument, bit 0 is clear, so the
             * guard returns false. The slow path then sets bit 0, the state becomes 5, and later
             * TruffleString calls take the first branch.
             */
            private boolean fallbackGuard_(int state_0, Object arguments0Value) {
                if ((state_0 & 1) == 0 && arguments0Value instanceof TruffleString) {
                    return false;
                }
                if ((state_0 & 2) == 0 && arguments0Value instanceof PString) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = arguments0_.execute(frameValue);
                // Mask 7 tests whether any of the three own bits is set. The cast helper's bits
                // start at 3, so they cannot satisfy this test.
                if ((state_0 & 7) != 0) {
                    if ((state_0 & 1) != 0 && arguments0Value_ instanceof TruffleString arguments0Value__) {
                        return run(arguments0Value__);
                    }
                    if ((state_0 & 2) != 0 && arguments0Value_ instanceof PString arguments0Value__1) {
                        // The inlined cast helper needs this node as its target in order to find
                        // its bit range and slots.
                        Node inliningTarget__ = this;
                        return run(arguments0Value__1, inliningTarget__, INLINED_RUN1_TO_STRING_);
                    }
                    if ((state_0 & 4) != 0 && fallbackGuard_(state_0, arguments0Value_)) {
                        return run(arguments0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            /**
             * Type tests run in a fixed order: TruffleString first, then PString, then the
             * fallback. A value that is neither string type permanently enables the fallback bit
             * for this node, and the other bits are added only when their type arrives.
             */
            private int executeAndSpecialize(Object arguments0Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof TruffleString arguments0Value_) {
                    state_0 |= 1;
                    state_0_ = state_0;
                    return run(arguments0Value_);
                }
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PString arguments0Value_1) {
                    inliningTarget__ = this;
                    state_0 |= 2;
                    state_0_ = state_0;
                    return run(arguments0Value_1, inliningTarget__, INLINED_RUN1_TO_STRING_);
                }
                state_0 |= 4;
                state_0_ = state_0;
                return run(arguments0Value);
            }

        }
        private IsBuiltinFactory() {
        }

        @Override
        public Class<ImpModuleBuiltins.IsBuiltin> getNodeClass() {
            return ImpModuleBuiltins.IsBuiltin.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public ImpModuleBuiltins.IsBuiltin createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ImpModuleBuiltins.IsBuiltin> getInstance() {
            return IS_BUILTIN_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ImpModuleBuiltins.IsBuiltin create(ReadArgumentNode[] arguments) {
            return new IsBuiltinNodeGen(arguments);
        }

    }
    /**
     * Factory for a builtin that takes one PythonObject argument read by a child. Its single
     * specialization calls the static run with three inlined helpers that split their state
     * between two ints.
     */
    @GeneratedBy(ImpModuleBuiltins.CreateBuiltin.class)
    public static final class CreateBuiltinFactory implements NodeFactory<ImpModuleBuiltins.CreateBuiltin> {

        private static final CreateBuiltinFactory CREATE_BUILTIN_FACTORY_INSTANCE = new CreateBuiltinFactory();

        @GeneratedBy(ImpModuleBuiltins.CreateBuiltin.class)
        public static final class CreateBuiltinNodeGen extends ImpModuleBuiltins.CreateBuiltin {

            private static final InlineSupport.StateField STATE_0_CreateBuiltin_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The to-string helper uses bits 1 through 8 of state_0_, next to bit 0, which marks
             * the run specialization.
             */
            private static final CastToTruffleStringNode INLINED_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                            STATE_0_CreateBuiltin_UPDATER.subUpdater(1, 8),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode__field3_", Node.class)));
            /**
             * A second state int is needed because the helpers need more bits than one int holds.
             */
            private static final InlineSupport.StateField STATE_1_CreateBuiltin_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The set-attribute helper needs 41 state bits. All 27 bits of its first range are
             * bits 0 through 26 of state_1_, and the other 14 are bits 9 through 22 of state_0_.
             * Its reference slots are numbered from 2, and slot 4 holds an Object rather than a
             * Node.
             */
            private static final PyObjectSetAttr INLINED_SET_ATTRIBUTE_NODE_ = PyObjectSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttr.class,
                            STATE_1_CreateBuiltin_UPDATER.subUpdater(0, 27),
                            STATE_0_CreateBuiltin_UPDATER.subUpdater(9, 14),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field4_", Object.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field8_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field9_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field10_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field11_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field12_", Node.class)));
            /**
             * The lookup helper takes bits 23 through 27 of state_0_. In total state_0_ uses 1 + 8
             * + 14 + 5 = 28 bits, so bits 28 to 31 are free.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class,
                            STATE_0_CreateBuiltin_UPDATER.subUpdater(23, 5),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field8_", Node.class)));

            @Node.Child private ReadArgumentNode arguments0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Used only by the set-attribute helper, through STATE_1_CreateBuiltin_UPDATER.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node toStringNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node toStringNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node toStringNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field3_;
            /**
             * This slot holds a non-node value, so it is CompilationFinal instead of a Child
             * field.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object setAttributeNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field8_;

            private CreateBuiltinNodeGen(ReadArgumentNode[] children) {
                arguments0_ = children != null && 0 < children.length ? children[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = arguments0_.execute(frameValue);
                // A single specialization, so bit 0 alone shows that it is active. Nothing else is
                // cached, so no null checks are needed before the call.
                if ((state_0 & 1) != 0 && arguments0Value_ instanceof PythonObject arguments0Value__) {
                    Node inliningTarget__ = this;
                    return ImpModuleBuiltins.CreateBuiltin.run(frameValue, arguments0Value__, inliningTarget__, INLINED_TO_STRING_NODE_, INLINED_SET_ATTRIBUTE_NODE_, INLINED_LOOKUP_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_);
            }

            /**
             * The helpers need no creation step because they are inlined, so specializing means
             * only setting bit 0.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonObject arguments0Value_) {
                    inliningTarget__ = this;
                    state_0 |= 1;
                    state_0_ = state_0;
                    return ImpModuleBuiltins.CreateBuiltin.run(frameValue, arguments0Value_, inliningTarget__, INLINED_TO_STRING_NODE_, INLINED_SET_ATTRIBUTE_NODE_, INLINED_LOOKUP_);
                }
                // Passes the argument reader to the exception, so that it can report which child
                // produced the value that could not be handled.
                throw new UnsupportedSpecializationException(this, new Node[] {arguments0_}, arguments0Value);
            }

        }
        private CreateBuiltinFactory() {
        }

        @Override
        public Class<ImpModuleBuiltins.CreateBuiltin> getNodeClass() {
            return ImpModuleBuiltins.CreateBuiltin.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public ImpModuleBuiltins.CreateBuiltin createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ImpModuleBuiltins.CreateBuiltin> getInstance() {
            return CREATE_BUILTIN_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ImpModuleBuiltins.CreateBuiltin create(ReadArgumentNode[] arguments) {
            return new CreateBuiltinNodeGen(arguments);
        }

    }
    /**
     * Factory for a one-argument builtin that accepts only a PythonModule and calls exec with it.
     * It has no cached helpers.
     */
    @GeneratedBy(ImpModuleBuiltins.ExecBuiltin.class)
    public static final class ExecBuiltinFactory implements NodeFactory<ImpModuleBuiltins.ExecBuiltin> {

        private static final ExecBuiltinFactory EXEC_BUILTIN_FACTORY_INSTANCE = new ExecBuiltinFactory();

        @GeneratedBy(ImpModuleBuiltins.ExecBuiltin.class)
        public static final class ExecBuiltinNodeGen extends ImpModuleBuiltins.ExecBuiltin {

            @Node.Child private ReadArgumentNode arguments0_;
            /**
             * Only bit 0 is ever set, so the fast path's test state_0 != 0 is equivalent to
             * testing that bit.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private ExecBuiltinNodeGen(ReadArgumentNode[] children) {
                arguments0_ = children != null && 0 < children.length ? children[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = arguments0_.execute(frameValue);
                // A module argument with the bit set runs exec directly. Any other argument goes
                // to the slow path, which throws for it.
                if (state_0 != 0 && arguments0Value_ instanceof PythonModule arguments0Value__) {
                    return exec(arguments0Value__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PythonModule arguments0Value_) {
                    state_0 |= 1;
                    state_0_ = state_0;
                    return exec(arguments0Value_);
                }
                // Reached for any value that is not a PythonModule, null included, on every call.
                // Such values never set a bit.
                throw new UnsupportedSpecializationException(this, new Node[] {arguments0_}, arguments0Value);
            }

        }
        private ExecBuiltinFactory() {
        }

        @Override
        public Class<ImpModuleBuiltins.ExecBuiltin> getNodeClass() {
            return ImpModuleBuiltins.ExecBuiltin.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public ImpModuleBuiltins.ExecBuiltin createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ImpModuleBuiltins.ExecBuiltin> getInstance() {
            return EXEC_BUILTIN_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ImpModuleBuiltins.ExecBuiltin create(ReadArgumentNode[] arguments) {
            return new ExecBuiltinNodeGen(arguments);
        }

    }
    /**
     * Package-private factory, unlike the public ones above, and its getInstance is
     * package-private too. Its node overrides executeWithoutClinic rather than execute.
     */
    @GeneratedBy(ImpModuleBuiltins.IsFrozen.class)
    static final class IsFrozenFactory implements NodeFactory<ImpModuleBuiltins.IsFrozen> {

        private static final IsFrozenFactory IS_FROZEN_FACTORY_INSTANCE = new IsFrozenFactory();

        /**
         * Accepts a TruffleString only, and creates a TruffleString.EqualNode on the first call
         * for run to use.
         */
        @GeneratedBy(ImpModuleBuiltins.IsFrozen.class)
        static final class IsFrozenNodeGen extends ImpModuleBuiltins.IsFrozen {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private TruffleString.EqualNode equalNode_;

            private IsFrozenNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Requires both the state bit and a visible equalNode_ before taking the fast
                // path.
                if (state_0 != 0 && arg0Value instanceof TruffleString arg0Value_) {
                    TruffleString.EqualNode equalNode__ = equalNode_;
                    if (equalNode__ != null) {
                        return run(arg0Value_, equalNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Declared to return boolean, because run returns one here. The caller receives it
             * boxed through the Object-returning entry point.
             */
            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof TruffleString arg0Value_) {
                    TruffleString.EqualNode equalNode__ = insert(TruffleString.EqualNode.create());
                    Objects.requireNonNull(equalNode__, NEVER_DEFAULT_MESSAGE);
                    VarHandle.storeStoreFence();
                    equalNode_ = equalNode__;
                    state_0 |= 1;
                    state_0_ = state_0;
                    return run(arg0Value_, equalNode__);
                }
                // Reached for a non-TruffleString argument. The null node array reflects that the
                // value came in as a parameter.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
        private IsFrozenFactory() {
        }

        @Override
        public Class<ImpModuleBuiltins.IsFrozen> getNodeClass() {
            return ImpModuleBuiltins.IsFrozen.class;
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
        public ImpModuleBuiltins.IsFrozen createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ImpModuleBuiltins.IsFrozen> getInstance() {
            return IS_FROZEN_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ImpModuleBuiltins.IsFrozen create() {
            return new IsFrozenNodeGen();
        }

    }
    /**
     * Factory for a second TruffleString-only builtin. Its node creates two helpers on the first
     * call: a construct-and-raise node and a string-equality node.
     */
    @GeneratedBy(ImpModuleBuiltins.IsFrozenPackage.class)
    static final class IsFrozenPackageFactory implements NodeFactory<ImpModuleBuiltins.IsFrozenPackage> {

        private static final IsFrozenPackageFactory IS_FROZEN_PACKAGE_FACTORY_INSTANCE = new IsFrozenPackageFactory();

        @GeneratedBy(ImpModuleBuiltins.IsFrozenPackage.class)
        static final class IsFrozenPackageNodeGen extends ImpModuleBuiltins.IsFrozenPackage {

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Held as an ordinary child node created by PConstructAndRaiseNode.create(), unlike
             * the lazily inlined variant used by CreateDynamic and GetFrozenObject.
             */
            @Node.Child private PConstructAndRaiseNode constructAndRaiseNode_;
            @Node.Child private TruffleString.EqualNode equalNode_;

            private IsFrozenPackageNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The fast path needs the state bit, a TruffleString argument and both cached
                // children. If either child is still null, the call goes to the slow path.
                if (state_0 != 0 && arg0Value instanceof TruffleString arg0Value_) {
                    PConstructAndRaiseNode constructAndRaiseNode__ = constructAndRaiseNode_;
                    if (constructAndRaiseNode__ != null) {
                        TruffleString.EqualNode equalNode__ = equalNode_;
                        if (equalNode__ != null) {
                            return run(frameValue, arg0Value_, constructAndRaiseNode__, equalNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private boolean executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof TruffleString arg0Value_) {
                    // The children are created one after another, each published behind its own
                    // fence, and the state bit comes last. The fast path's null checks cover a
                    // call that sees only some of them.
                    PConstructAndRaiseNode constructAndRaiseNode__ = insert(PConstructAndRaiseNode.create());
                    Objects.requireNonNull(constructAndRaiseNode__, NEVER_DEFAULT_MESSAGE);
                    VarHandle.storeStoreFence();
                    constructAndRaiseNode_ = constructAndRaiseNode__;
                    TruffleString.EqualNode equalNode__ = insert(TruffleString.EqualNode.create());
                    Objects.requireNonNull(equalNode__, NEVER_DEFAULT_MESSAGE);
                    VarHandle.storeStoreFence();
                    equalNode_ = equalNode__;
                    state_0 |= 1;
                    state_0_ = state_0;
                    return run(frameValue, arg0Value_, constructAndRaiseNode__, equalNode__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
        private IsFrozenPackageFactory() {
        }

        @Override
        public Class<ImpModuleBuiltins.IsFrozenPackage> getNodeClass() {
            return ImpModuleBuiltins.IsFrozenPackage.class;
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
        public ImpModuleBuiltins.IsFrozenPackage createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ImpModuleBuiltins.IsFrozenPackage> getInstance() {
            return IS_FROZEN_PACKAGE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ImpModuleBuiltins.IsFrozenPackage create() {
            return new IsFrozenPackageNodeGen();
        }

    }
    /**
     * Factory for a two-argument builtin whose first argument must be a TruffleString. The second
     * argument is passed unchecked to the static run, together with the context, call data, a
     * buffer library, an equality node and three inlined helpers.
     */
    @GeneratedBy(ImpModuleBuiltins.GetFrozenObject.class)
    static final class GetFrozenObjectFactory implements NodeFactory<ImpModuleBuiltins.GetFrozenObject> {

        private static final GetFrozenObjectFactory GET_FROZEN_OBJECT_FACTORY_INSTANCE = new GetFrozenObjectFactory();

        @GeneratedBy(ImpModuleBuiltins.GetFrozenObject.class)
        static final class GetFrozenObjectNodeGen extends ImpModuleBuiltins.GetFrozenObject {

            private static final InlineSupport.StateField STATE_0_GetFrozenObject_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The condition profile takes two bits, 1 and 2, with offset 1 and width 2. It records
             * which outcomes of its condition run has seen.
             */
            private static final InlinedConditionProfile INLINED_IS_CODE_OBJECT_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                            STATE_0_GetFrozenObject_UPDATER.subUpdater(1, 2)));
            /**
             * The lazy construct-and-raise helper uses bit 3 and one reference slot.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class,
                            STATE_0_GetFrozenObject_UPDATER.subUpdater(3, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            /**
             * The raise helper uses bit 4. Bit 0 alone marks this node's single specialization.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            STATE_0_GetFrozenObject_UPDATER.subUpdater(4, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData_;
            /**
             * A buffer-access library dispatched with a limit of 1 and created on the slow path.
             */
            @Node.Child private PythonBufferAccessLibrary bufferLib_;
            @Node.Child private TruffleString.EqualNode equalNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private GetFrozenObjectNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Only the first argument's type is checked. Any value is accepted as the second
                // argument and passed on to run.
                if ((state_0 & 1) != 0 && arg0Value instanceof TruffleString arg0Value_) {
                    IndirectCallData indirectCallData__ = indirectCallData_;
                    if (indirectCallData__ != null) {
                        PythonBufferAccessLibrary bufferLib__ = bufferLib_;
                        if (bufferLib__ != null) {
                            TruffleString.EqualNode equalNode__ = equalNode_;
                            if (equalNode__ != null) {
                                Node inliningTarget__ = this;
                                PythonContext context__ = PythonContext.get(this);
                                return ImpModuleBuiltins.GetFrozenObject.run(frameValue, arg0Value_, arg1Value, inliningTarget__, context__, indirectCallData__, bufferLib__, equalNode__,
                                                INLINED_IS_CODE_OBJECT_PROFILE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                PythonContext context__ = null;
                Node inliningTarget__ = null;
                // Creates the call data, the buffer library and the equality node in this order,
                // fences each one before publishing it, and then sets bit 0.
                if (arg0Value instanceof TruffleString arg0Value_) {
                    inliningTarget__ = this;
                    context__ = PythonContext.get(this);
                    IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                    Objects.requireNonNull(indirectCallData__, NEVER_DEFAULT_MESSAGE);
                    VarHandle.storeStoreFence();
                    indirectCallData_ = indirectCallData__;
                    PythonBufferAccessLibrary bufferLib__ = insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                    Objects.requireNonNull(bufferLib__, NEVER_DEFAULT_MESSAGE);
                    VarHandle.storeStoreFence();
                    bufferLib_ = bufferLib__;
                    TruffleString.EqualNode equalNode__ = insert(TruffleString.EqualNode.create());
                    Objects.requireNonNull(equalNode__, NEVER_DEFAULT_MESSAGE);
                    VarHandle.storeStoreFence();
                    equalNode_ = equalNode__;
                    state_0 |= 1;
                    state_0_ = state_0;
                    return ImpModuleBuiltins.GetFrozenObject.run(frameValue, arg0Value_, arg1Value, inliningTarget__, context__, indirectCallData__, bufferLib__, equalNode__,
                                    INLINED_IS_CODE_OBJECT_PROFILE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                }
                // Reached when the first argument is not a TruffleString, whatever the second one
                // is.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
        private GetFrozenObjectFactory() {
        }

        @Override
        public Class<ImpModuleBuiltins.GetFrozenObject> getNodeClass() {
            return ImpModuleBuiltins.GetFrozenObject.class;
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
        public ImpModuleBuiltins.GetFrozenObject createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ImpModuleBuiltins.GetFrozenObject> getInstance() {
            return GET_FROZEN_OBJECT_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ImpModuleBuiltins.GetFrozenObject create() {
            return new GetFrozenObjectNodeGen();
        }

    }
    /**
     * Factory for a builtin taking a TruffleString and a boxed Boolean. Its node caches a
     * memoryview node, an equality node and a construct-and-raise node for the static run.
     */
    @GeneratedBy(ImpModuleBuiltins.FindFrozen.class)
    static final class FindFrozenFactory implements NodeFactory<ImpModuleBuiltins.FindFrozen> {

        private static final FindFrozenFactory FIND_FROZEN_FACTORY_INSTANCE = new FindFrozenFactory();

        @GeneratedBy(ImpModuleBuiltins.FindFrozen.class)
        static final class FindFrozenNodeGen extends ImpModuleBuiltins.FindFrozen {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private MemoryViewBuiltins.MemoryViewNode memoryViewNode_;
            @Node.Child private TruffleString.EqualNode equalNode_;
            @Node.Child private PConstructAndRaiseNode constructAndRaiseNode_;

            private FindFrozenNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Both argument types are checked before the cache is read. For example, an
                // Integer 1 as the second argument fails here and also fails in
                // executeAndSpecialize, so it throws.
                if (state_0 != 0 && arg0Value instanceof TruffleString arg0Value_ && arg1Value instanceof Boolean) {
                    // Unboxed so that run receives a primitive boolean.
                    boolean arg1Value_ = (Boolean) arg1Value;
                    MemoryViewBuiltins.MemoryViewNode memoryViewNode__ = memoryViewNode_;
                    if (memoryViewNode__ != null) {
                        TruffleString.EqualNode equalNode__ = equalNode_;
                        if (equalNode__ != null) {
                            PConstructAndRaiseNode constructAndRaiseNode__ = constructAndRaiseNode_;
                            if (constructAndRaiseNode__ != null) {
                                Node inliningTarget__ = this;
                                PythonContext context__ = PythonContext.get(this);
                                return ImpModuleBuiltins.FindFrozen.run(frameValue, arg0Value_, arg1Value_, inliningTarget__, context__, memoryViewNode__, equalNode__,
                                                constructAndRaiseNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                PythonContext context__ = null;
                Node inliningTarget__ = null;
                // The same two type tests as the fast path. Only when both pass are the three
                // helpers created, in order, each fenced before it is published.
                if (arg0Value instanceof TruffleString arg0Value_ && arg1Value instanceof Boolean) {
                    boolean arg1Value_ = (Boolean) arg1Value;
                    inliningTarget__ = this;
                    context__ = PythonContext.get(this);
                    MemoryViewBuiltins.MemoryViewNode memoryViewNode__ = insert(MemoryViewBuiltins.MemoryViewNode.create());
                    Objects.requireNonNull(memoryViewNode__, NEVER_DEFAULT_MESSAGE);
                    VarHandle.storeStoreFence();
                    memoryViewNode_ = memoryViewNode__;
                    TruffleString.EqualNode equalNode__ = insert(TruffleString.EqualNode.create());
                    Objects.requireNonNull(equalNode__, NEVER_DEFAULT_MESSAGE);
                    VarHandle.storeStoreFence();
                    equalNode_ = equalNode__;
                    PConstructAndRaiseNode constructAndRaiseNode__ = insert(PConstructAndRaiseNode.create());
                    Objects.requireNonNull(constructAndRaiseNode__, NEVER_DEFAULT_MESSAGE);
                    VarHandle.storeStoreFence();
                    constructAndRaiseNode_ = constructAndRaiseNode__;
                    state_0 |= 1;
                    state_0_ = state_0;
                    return ImpModuleBuiltins.FindFrozen.run(frameValue, arg0Value_, arg1Value_, inliningTarget__, context__, memoryViewNode__, equalNode__, constructAndRaiseNode__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
        private FindFrozenFactory() {
        }

        @Override
        public Class<ImpModuleBuiltins.FindFrozen> getNodeClass() {
            return ImpModuleBuiltins.FindFrozen.class;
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
        public ImpModuleBuiltins.FindFrozen createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ImpModuleBuiltins.FindFrozen> getInstance() {
            return FIND_FROZEN_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ImpModuleBuiltins.FindFrozen create() {
            return new FindFrozenNodeGen();
        }

    }
    /**
     * Factory for a TruffleString-only builtin that calls run and has no cached helpers. run
     * returns a PythonModule, as the return type of executeAndSpecialize shows.
     */
    @GeneratedBy(ImpModuleBuiltins.InitFrozen.class)
    static final class InitFrozenFactory implements NodeFactory<ImpModuleBuiltins.InitFrozen> {

        private static final InitFrozenFactory INIT_FROZEN_FACTORY_INSTANCE = new InitFrozenFactory();

        @GeneratedBy(ImpModuleBuiltins.InitFrozen.class)
        static final class InitFrozenNodeGen extends ImpModuleBuiltins.InitFrozen {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private InitFrozenNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The bit alone is enough here because nothing is cached. A non-TruffleString
                // argument always goes to the slow path and throws.
                if (state_0 != 0 && arg0Value instanceof TruffleString arg0Value_) {
                    return run(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private PythonModule executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof TruffleString arg0Value_) {
                    state_0 |= 1;
                    state_0_ = state_0;
                    return run(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
        private InitFrozenFactory() {
        }

        @Override
        public Class<ImpModuleBuiltins.InitFrozen> getNodeClass() {
            return ImpModuleBuiltins.InitFrozen.class;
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
        public ImpModuleBuiltins.InitFrozen createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ImpModuleBuiltins.InitFrozen> getInstance() {
            return INIT_FROZEN_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ImpModuleBuiltins.InitFrozen create() {
            return new InitFrozenNodeGen();
        }

    }
    /**
     * Factory for a builtin whose first argument must be a boxed Long. The second argument goes
     * unchecked to the static run, together with the language and an inlined buffer-hash helper.
     */
    @GeneratedBy(ImpModuleBuiltins.SourceHashNode.class)
    public static final class SourceHashNodeFactory implements NodeFactory<ImpModuleBuiltins.SourceHashNode> {

        private static final SourceHashNodeFactory SOURCE_HASH_NODE_FACTORY_INSTANCE = new SourceHashNodeFactory();

        @GeneratedBy(ImpModuleBuiltins.SourceHashNode.class)
        public static final class SourceHashNodeGen extends ImpModuleBuiltins.SourceHashNode {

            private static final InlineSupport.StateField STATE_0_SourceHashNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The hash helper takes bits 1 through 4 (offset 1, width 4) and two reference slots.
             * Bit 0 marks this node's own specialization.
             */
            private static final BytesNodes.HashBufferNode INLINED_HASH_BUFFER_NODE_ = BytesNodesFactory.HashBufferNodeGen.inline(InlineSupport.InlineTarget.create(BytesNodes.HashBufferNode.class,
                            STATE_0_SourceHashNode_UPDATER.subUpdater(1, 4),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashBufferNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashBufferNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node hashBufferNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node hashBufferNode__field2_;

            private SourceHashNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Only a Long matches. An Integer would not, and it would end in
                // UnsupportedSpecializationException on the slow path. The value is unboxed before
                // run.
                if ((state_0 & 1) != 0 && arg0Value instanceof Long) {
                    long arg0Value_ = (Long) arg0Value;
                    Node inliningTarget__ = this;
                    // The language is fetched on every call and passed to run, rather than cached.
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return ImpModuleBuiltins.SourceHashNode.run(arg0Value_, arg1Value, inliningTarget__, language__, INLINED_HASH_BUFFER_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Declared to return PBytes because run does. It sets bit 0 without creating anything,
             * since the only helper is inlined.
             */
            private PBytes executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof Long) {
                    long arg0Value_ = (Long) arg0Value;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    state_0 |= 1;
                    state_0_ = state_0;
                    return ImpModuleBuiltins.SourceHashNode.run(arg0Value_, arg1Value, inliningTarget__, language__, INLINED_HASH_BUFFER_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
        private SourceHashNodeFactory() {
        }

        @Override
        public Class<ImpModuleBuiltins.SourceHashNode> getNodeClass() {
            return ImpModuleBuiltins.SourceHashNode.class;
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
        public ImpModuleBuiltins.SourceHashNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ImpModuleBuiltins.SourceHashNode> getInstance() {
            return SOURCE_HASH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ImpModuleBuiltins.SourceHashNode create() {
            return new SourceHashNodeGen();
        }

    }
    /**
     * Factory for a builtin taking a PCode and a file name given as either a PString or a
     * TruffleString. A PString goes through an inlined cast helper, and a TruffleString goes
     * straight to run.
     */
    @GeneratedBy(ImpModuleBuiltins.FixCoFilename.class)
    public static final class FixCoFilenameFactory implements NodeFactory<ImpModuleBuiltins.FixCoFilename> {

        private static final FixCoFilenameFactory FIX_CO_FILENAME_FACTORY_INSTANCE = new FixCoFilenameFactory();

        @GeneratedBy(ImpModuleBuiltins.FixCoFilename.class)
        public static final class FixCoFilenameNodeGen extends ImpModuleBuiltins.FixCoFilename {

            private static final InlineSupport.StateField STATE_0_FixCoFilename_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The cast helper uses bits 2 through 9 (offset 2, width 8). Bits 0 and 1 mark the
             * PString and TruffleString specializations.
             */
            private static final CastToTruffleStringNode INLINED_RUN0_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                            STATE_0_FixCoFilename_UPDATER.subUpdater(2, 8),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "run0_castToStringNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "run0_castToStringNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "run0_castToStringNode__field3_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node run0_castToStringNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node run0_castToStringNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node run0_castToStringNode__field3_;

            private FixCoFilenameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Mask 3 with the PCode test handles the first argument once for both
                // specializations. The inner tests then dispatch on the second argument's type.
                if ((state_0 & 3) != 0 && arg0Value instanceof PCode arg0Value_) {
                    if ((state_0 & 1) != 0 && arg1Value instanceof PString arg1Value_) {
                        Node inliningTarget__ = this;
                        return run(arg0Value_, arg1Value_, inliningTarget__, INLINED_RUN0_CAST_TO_STRING_NODE_);
                    }
                    if ((state_0 & 2) != 0 && arg1Value instanceof TruffleString arg1Value_1) {
                        return run(arg0Value_, arg1Value_1);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Each second-argument type sets its own bit without clearing the other. For
                // example, a PString call followed by a TruffleString call leaves state 3, with
                // both fast branches active.
                if (arg0Value instanceof PCode arg0Value_) {
                    Node inliningTarget__ = null;
                    if (arg1Value instanceof PString arg1Value_) {
                        inliningTarget__ = this;
                        state_0 |= 1;
                        state_0_ = state_0;
                        return run(arg0Value_, arg1Value_, inliningTarget__, INLINED_RUN0_CAST_TO_STRING_NODE_);
                    }
                    if (arg1Value instanceof TruffleString arg1Value_1) {
                        state_0 |= 2;
                        state_0_ = state_0;
                        return run(arg0Value_, arg1Value_1);
                    }
                }
                // Reached when the first argument is not a PCode, or when the second argument is
                // neither string type. Neither case sets a bit.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
        private FixCoFilenameFactory() {
        }

        @Override
        public Class<ImpModuleBuiltins.FixCoFilename> getNodeClass() {
            return ImpModuleBuiltins.FixCoFilename.class;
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
        public ImpModuleBuiltins.FixCoFilename createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ImpModuleBuiltins.FixCoFilename> getInstance() {
            return FIX_CO_FILENAME_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ImpModuleBuiltins.FixCoFilename create() {
            return new FixCoFilenameNodeGen();
        }

    }
    /**
     * Factory for an argument-free builtin with no state. Every execution fetches the language and
     * passes it to run.
     */
    @GeneratedBy(ImpModuleBuiltins.ExtensionSuffixesNode.class)
    public static final class ExtensionSuffixesNodeFactory implements NodeFactory<ImpModuleBuiltins.ExtensionSuffixesNode> {

        private static final ExtensionSuffixesNodeFactory EXTENSION_SUFFIXES_NODE_FACTORY_INSTANCE = new ExtensionSuffixesNodeFactory();

        @GeneratedBy(ImpModuleBuiltins.ExtensionSuffixesNode.class)
        public static final class ExtensionSuffixesNodeGen extends ImpModuleBuiltins.ExtensionSuffixesNode {

            /**
             * Ignores the children array, like the other argument-free nodes.
             */
            private ExtensionSuffixesNodeGen(ReadArgumentNode[] children) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                PythonLanguage languageValue = PythonLanguage.get(this);
                return run(languageValue);
            }

        }
        private ExtensionSuffixesNodeFactory() {
        }

        @Override
        public Class<ImpModuleBuiltins.ExtensionSuffixesNode> getNodeClass() {
            return ImpModuleBuiltins.ExtensionSuffixesNode.class;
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
        public ImpModuleBuiltins.ExtensionSuffixesNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ImpModuleBuiltins.ExtensionSuffixesNode> getInstance() {
            return EXTENSION_SUFFIXES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ImpModuleBuiltins.ExtensionSuffixesNode create(ReadArgumentNode[] arguments) {
            return new ExtensionSuffixesNodeGen(arguments);
        }

    }
    /**
     * Factory for a two-argument builtin whose first argument must be a PythonObject. Its node
     * runs a profile, an attribute lookup and a str conversion inline, and it delegates to a
     * nested CreateDynamic node.
     */
    @GeneratedBy(ImpModuleBuiltins.CreateDynamicNode.class)
    public static final class CreateDynamicNodeFactory implements NodeFactory<ImpModuleBuiltins.CreateDynamicNode> {

        private static final CreateDynamicNodeFactory CREATE_DYNAMIC_NODE_FACTORY_INSTANCE = new CreateDynamicNodeFactory();

        @GeneratedBy(ImpModuleBuiltins.CreateDynamicNode.class)
        public static final class CreateDynamicNodeGen extends ImpModuleBuiltins.CreateDynamicNode {

            private static final InlineSupport.StateField STATE_0_CreateDynamicNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The profile uses bits 1 and 2.
             */
            private static final InlinedConditionProfile INLINED_FILE_NAME_IS_NO_VALUE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                            STATE_0_CreateDynamicNode_UPDATER.subUpdater(1, 2)));
            /**
             * The attribute lookup uses bits 3 through 7 and eight reference slots.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class,
                            STATE_0_CreateDynamicNode_UPDATER.subUpdater(3, 5),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field8_", Node.class)));
            /**
             * The str-conversion helper uses bits 8 and 9 and one slot. With bit 0 for the
             * specialization, state_0_ uses bits 0 through 9.
             */
            private static final PyObjectStrAsTruffleStringNode INLINED_AS_STRING_NODE_ = PyObjectStrAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectStrAsTruffleStringNode.class,
                            STATE_0_CreateDynamicNode_UPDATER.subUpdater(8, 2),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asStringNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node asStringNode__field1_;
            /**
             * A full CreateDynamic node created through CreateDynamicFactory.create() and adopted
             * with insert. It keeps its own state and caches, and it specializes independently of
             * this node.
             */
            @Node.Child private ImpModuleBuiltins.CreateDynamic createDynamicNode_;

            private CreateDynamicNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The fast path needs bit 0, a PythonObject argument and a visible nested node.
                // The second argument is not checked.
                if ((state_0 & 1) != 0 && arg0Value instanceof PythonObject arg0Value_) {
                    ImpModuleBuiltins.CreateDynamic createDynamicNode__ = createDynamicNode_;
                    if (createDynamicNode__ != null) {
                        Node inliningTarget__ = this;
                        return run(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_FILE_NAME_IS_NO_VALUE_PROFILE_, INLINED_LOOKUP_ATTR_, INLINED_AS_STRING_NODE_,
                                        createDynamicNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonObject arg0Value_) {
                    inliningTarget__ = this;
                    // The nested node starts unspecialized. Its own first execution, reached
                    // through run, goes through its own executeAndSpecialize.
                    ImpModuleBuiltins.CreateDynamic createDynamicNode__ = insert(CreateDynamicFactory.create());
                    Objects.requireNonNull(createDynamicNode__, NEVER_DEFAULT_MESSAGE);
                    VarHandle.storeStoreFence();
                    createDynamicNode_ = createDynamicNode__;
                    state_0 |= 1;
                    state_0_ = state_0;
                    return run(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_FILE_NAME_IS_NO_VALUE_PROFILE_, INLINED_LOOKUP_ATTR_, INLINED_AS_STRING_NODE_,
                                    createDynamicNode__);
                }
                // Reached when the first argument is not a PythonObject. The nested node is then
                // never created.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
        private CreateDynamicNodeFactory() {
        }

        @Override
        public Class<ImpModuleBuiltins.CreateDynamicNode> getNodeClass() {
            return ImpModuleBuiltins.CreateDynamicNode.class;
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
        public ImpModuleBuiltins.CreateDynamicNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ImpModuleBuiltins.CreateDynamicNode> getInstance() {
            return CREATE_DYNAMIC_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ImpModuleBuiltins.CreateDynamicNode create() {
            return new CreateDynamicNodeGen();
        }

    }
    /**
     * Package-private factory for a builtin whose single argument must be a boxed Integer. Its
     * node passes the unboxed value to set.
     */
    @GeneratedBy(ImpModuleBuiltins.OverrideFrozenModulesForTests.class)
    static final class OverrideFrozenModulesForTestsFactory implements NodeFactory<ImpModuleBuiltins.OverrideFrozenModulesForTests> {

        private static final OverrideFrozenModulesForTestsFactory OVERRIDE_FROZEN_MODULES_FOR_TESTS_FACTORY_INSTANCE = new OverrideFrozenModulesForTestsFactory();

        @GeneratedBy(ImpModuleBuiltins.OverrideFrozenModulesForTests.class)
        static final class OverrideFrozenModulesForTestsNodeGen extends ImpModuleBuiltins.OverrideFrozenModulesForTests {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private OverrideFrozenModulesForTestsNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Only an Integer matches. A Long or a Boolean goes to the slow path and throws.
                if (state_0 != 0 && arg0Value instanceof Integer) {
                    int arg0Value_ = (Integer) arg0Value;
                    return set(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Sets bit 0 only for an Integer, then calls set. Nothing is cached, so no fence is
             * needed.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof Integer) {
                    int arg0Value_ = (Integer) arg0Value;
                    state_0 |= 1;
                    state_0_ = state_0;
                    return set(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
        private OverrideFrozenModulesForTestsFactory() {
        }

        @Override
        public Class<ImpModuleBuiltins.OverrideFrozenModulesForTests> getNodeClass() {
            return ImpModuleBuiltins.OverrideFrozenModulesForTests.class;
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
        public ImpModuleBuiltins.OverrideFrozenModulesForTests createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ImpModuleBuiltins.OverrideFrozenModulesForTests> getInstance() {
            return OVERRIDE_FROZEN_MODULES_FOR_TESTS_FACTORY_INSTANCE;
        }

        /**
         * Like the other typed create methods, it returns a new node in state 0, so the first
         * execution always specializes.
         */
        @NeverDefault
        public static ImpModuleBuiltins.OverrideFrozenModulesForTests create() {
            return new OverrideFrozenModulesForTestsNodeGen();
        }

    }
}
