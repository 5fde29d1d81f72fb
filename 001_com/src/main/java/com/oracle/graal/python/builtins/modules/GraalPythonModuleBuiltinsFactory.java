/*
 * Supplies the node factories through which the GraalPythonModuleBuiltins builtins are
 * instantiated, one nested NodeFactory per builtin node class, each paired with a concrete node
 * subclass. A factory's createNode checks the raw argument array and hands off to a static create
 * method. Its getExecutionSignature and getNodeSignatures report, for a caller that builds nodes
 * generically, how many evaluated arguments the node takes and what its constructor expects. The
 * node subclasses route execute calls to the builtin's own methods; where a builtin has typed
 * variants, an int field state_0_ records which variants have run. The first call, or one that
 * fits no recorded variant, leaves compiled code, records the variant, creates any cached child
 * nodes and runs it. getFactories gathers the singleton factories into one list.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.cext.PythonCextCapsuleBuiltins;
import com.oracle.graal.python.builtins.modules.cext.PythonCextCapsuleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.array.PArray;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.code.CodeNodes;
import com.oracle.graal.python.builtins.objects.code.CodeNodesFactory;
import com.oracle.graal.python.builtins.objects.code.PCode;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.function.PFunction;
import com.oracle.graal.python.builtins.objects.generator.PGenerator;
import com.oracle.graal.python.builtins.objects.method.PMethod;
import com.oracle.graal.python.builtins.objects.object.ObjectBuiltins;
import com.oracle.graal.python.builtins.objects.object.ObjectBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.set.PSet;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.nodes.util.ToNativePrimitiveStorageNode;
import com.oracle.graal.python.nodes.util.ToNativePrimitiveStorageNodeGen;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.runtime.sequence.PSequence;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Owning class of all factory singletons; each INSTANCE field below is built during class
 * initialisation, so by the time getFactories runs every entry already exists and none of the
 * listed values is null.
 */
@GeneratedBy(GraalPythonModuleBuiltins.class)
public final class GraalPythonModuleBuiltinsFactory {

    /**
     * Package-private factory for RunPathNode; its node takes no evaluated arguments (empty
     * execution signature) and its constructor signature asks for a ReadArgumentNode array that
     * the node then ignores.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.RunPathNode.class)
    static final class RunPathNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.RunPathNode> {

        private RunPathNodeFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.RunPathNode createNode(Object... arguments) {
            // A null first element passes because the check tests for null before instanceof, so
            // createNode((Object) null) reaches create(null); a call with zero arguments or a
            // wrong element type ends in IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.RunPathNode> getNodeClass() {
            return GraalPythonModuleBuiltins.RunPathNode.class;
        }

        /**
         * An empty execution signature tells the caller this node evaluates no argument children;
         * its execute works from the frame alone.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        /**
         * Exactly one constructor shape is offered, a single ReadArgumentNode array, which matches
         * the length-one check done in createNode.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of(
                            ReadArgumentNode[].class));
        }

        static NodeFactory<GraalPythonModuleBuiltins.RunPathNode> getInstance() {
            return RUN_PATH_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a fresh node on every call, never a shared or cached one, so each call site gets
         * its own node to adopt into its tree.
         */
        @NeverDefault
        public static GraalPythonModuleBuiltins.RunPathNode create(ReadArgumentNode[] arguments) {
            return new RunPathNodeFactory.RunPathNodeGen(arguments);
        }

        /**
         * Carries no specialization state: execute forwards straight to run on every call, so
         * there is nothing to initialise or invalidate.
         */
        @GeneratedBy(GraalPythonModuleBuiltins.RunPathNode.class)
        static final class RunPathNodeGen extends GraalPythonModuleBuiltins.RunPathNode {

            /**
             * The argument array is not stored, so this node holds no child ReadArgumentNode
             * whatever the caller passes.
             */
            private RunPathNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                return this.run();
            }

        }
        /**
         * Unlike the other factories, this singleton lives inside its own nested class and is
         * created when RunPathNodeFactory is first initialised, which getFactories triggers
         * through getInstance.
         */
        private static final RunPathNodeFactory RUN_PATH_NODE_FACTORY_INSTANCE = new RunPathNodeFactory();
    }

    /**
     * Public factory for ReadFileNode; create takes no arguments and the single Node.class
     * execution entry means the node receives one already evaluated argument, passed to execute as
     * arg0Value.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.ReadFileNode.class)
    @SuppressWarnings("unused")
    public static final class ReadFileNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.ReadFileNode> {

        private ReadFileNodeFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.ReadFileNode createNode(Object... arguments) {
            // Any non-empty argument array is refused, since this node has no constructor
            // parameters; for example createNode(new ReadArgumentNode[0]) throws because the array
            // itself counts as one argument.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.ReadFileNode> getNodeClass() {
            return GraalPythonModuleBuiltins.ReadFileNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry per evaluated argument; the count here must match the arity of the execute
            // override below, which takes a single value.
            return List.of(
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature: the node can only be built with a no-argument constructor.
            return List.of(
                        List.of());
        }

        public static NodeFactory<GraalPythonModuleBuiltins.ReadFileNode> getInstance() {
            return READ_FILE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GraalPythonModuleBuiltins.ReadFileNode create() {
            return new ReadFileNodeFactory.ReadFileNodeGen();
        }

        /**
         * Node that runs doString, keeping three kinds of state: a bit for the specialization, an
         * inlined cast-to-string node and an inlined raise node that both store their state in the
         * same int, plus an ordinary cached EqualNode child.
         */
        @GeneratedBy(GraalPythonModuleBuiltins.ReadFileNode.class)
        @SuppressWarnings({
                        "javadoc",
                        "unused"
        })
        public static final class ReadFileNodeGen extends GraalPythonModuleBuiltins.ReadFileNode {

            // Updater over the state_0_ field, located by name through a MethodHandles lookup;
            // renaming state_0_ without changing this string would make class initialisation fail.
            private static final InlineSupport.StateField STATE_0_ReadFileNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            // The inlined cast node gets bits 1 to 8 of state_0_ (offset 1, length 8) and three
            // reference fields named by string; bit 0 stays reserved for the doString flag, so the
            // two never clash.
            private static final CastToTruffleStringNode INLINED_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, ReadFileNodeGen.STATE_0_ReadFileNode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field3_", Node.class)));
            // The lazily created raise node takes the single bit 9, just past the cast node's
            // range of bits 1 to 8, plus one reference field; widening either range requires
            // moving the other so bits do not overlap.
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, ReadFileNodeGen.STATE_0_ReadFileNode_UPDATER.subUpdater(9, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            // Treated as a constant by compiled code; every write to it happens only after
            // transferToInterpreterAndInvalidate, so stale compiled code is discarded before the
            // new state is relied on.
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field3_;
            // Stays null until the first specialization; a null value here is how the fast path
            // tells that initialisation has not completed.
            @Child private TruffleString.EqualNode eqNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private ReadFileNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // Reads the state once into a local so both checks below see the same snapshot
                // even if another thread specializes concurrently.
                int state_0 = state_0_;
                {
                    TruffleString.EqualNode eqNode__ = this.eqNode_;
                    // Both conditions are required: with state 0 on the first call, or a set bit
                    // but a still-null eqNode_, control drops to the slow path instead of passing
                    // null into doString.
                    if ((state_0 & 0b1) != 0 /* is-active doString(VirtualFrame, Object, Node, PythonContext, CastToTruffleStringNode, EqualNode, Lazy) */ && eqNode__ != null) {
                        Node inliningTarget__ = this;
                        // The context is looked up on each call rather than cached in a field, so
                        // the node keeps no reference to a particular context object.
                        PythonContext context__ = PythonContext.get(this);
                        return doString(frameValue, arg0Value, inliningTarget__, context__, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, eqNode__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                    }
                }
                // Leaves compiled code and invalidates it because the slow path is about to change
                // state_0_, which compiled code had folded as a constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            // There is only one specialization, with no type guard, so this path always succeeds
            // in selecting it and never throws UnsupportedSpecializationException.
            private PBytes executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                PythonContext context__ = null;
                {
                    inliningTarget__ = this;
                    context__ = PythonContext.get(this);
                }
                // insert adopts the new EqualNode as a child of this node before it is used;
                // creating it afresh on each slow-path call replaces any earlier one.
                TruffleString.EqualNode eqNode__ = super.insert((TruffleString.EqualNode.create()));
                // A null cache would be indistinguishable from the not-yet-initialised marker
                // checked on the fast path, so a null result is turned into an exception here.
                Objects.requireNonNull(eqNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the writes that built the EqualNode before the write publishing
                // it, so another thread that sees a non-null eqNode_ also sees a fully built node.
                VarHandle.storeStoreFence();
                this.eqNode_ = eqNode__;
                state_0 = state_0_ = state_0 | 0b1;
                return doString(frameValue, arg0Value, inliningTarget__, context__, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, eqNode__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
            }

        }
    }
    /**
     * Singleton kept in the outer class; getInstance returns this same object on every call.
     */
    private static final ReadFileNodeFactory READ_FILE_NODE_FACTORY_INSTANCE = new ReadFileNodeFactory();

    /**
     * Factory for DumpTruffleAstNode, whose node chooses among five variants by the runtime type
     * of its single argument.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.DumpTruffleAstNode.class)
    @SuppressWarnings("unused")
    public static final class DumpTruffleAstNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.DumpTruffleAstNode> {

        private DumpTruffleAstNodeFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.DumpTruffleAstNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.DumpTruffleAstNode> getNodeClass() {
            return GraalPythonModuleBuiltins.DumpTruffleAstNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        public static NodeFactory<GraalPythonModuleBuiltins.DumpTruffleAstNode> getInstance() {
            return DUMP_TRUFFLE_AST_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GraalPythonModuleBuiltins.DumpTruffleAstNode create() {
            return new DumpTruffleAstNodeFactory.DumpTruffleAstNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.DumpTruffleAstNode.class)
        @SuppressWarnings({
                        "javadoc",
                        "unused"
        })
        public static final class DumpTruffleAstNodeGen extends GraalPythonModuleBuiltins.DumpTruffleAstNode {

            // Bit layout: bit 0 PFunction, bit 1 PMethod, bit 2 PGenerator, bit 3 PCode, bit 4 the
            // generic Object variant; bits accumulate and are never cleared.
            @CompilerDirectives.CompilationFinal private int state_0_;

            private DumpTruffleAstNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // A combined mask test skips every type check when nothing is active; for example
                // on the first call state is 0 and control goes straight to the slow path.
                if ((state_0 & 0b11111) != 0 /* is-active doIt(PFunction) || doIt(PMethod) || doIt(PGenerator) || doIt(PCode) || doit(Object) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doIt(PFunction) */ && arg0Value instanceof PFunction) {
                        PFunction arg0Value_ = (PFunction) arg0Value;
                        return doIt(arg0Value_);
                    }
                    // The PMethod variant has an extra guard: the method's function must pass
                    // isFunction, otherwise the checks continue and may end in the generic
                    // variant.
                    if ((state_0 & 0b10) != 0 /* is-active doIt(PMethod) */ && arg0Value instanceof PMethod) {
                        PMethod arg0Value_ = (PMethod) arg0Value;
                        if (GraalPythonModuleBuiltins.DumpTruffleAstNode.isFunction(arg0Value_.getFunction())) {
                            return doIt(arg0Value_);
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doIt(PGenerator) */ && arg0Value instanceof PGenerator) {
                        PGenerator arg0Value_ = (PGenerator) arg0Value;
                        return doIt(arg0Value_);
                    }
                    // A PCode value with bit 3 set runs doIt(PCode) directly; with bit 3 clear it
                    // cannot use the generic variant either, because the fallback guard rejects
                    // it.
                    if ((state_0 & 0b1000) != 0 /* is-active doIt(PCode) */ && arg0Value instanceof PCode) {
                        PCode arg0Value_ = (PCode) arg0Value;
                        return doIt(arg0Value_);
                    }
                    // The generic variant runs only if the fallback guard confirms no typed
                    // variant could claim the value, keeping results the same whichever order
                    // variants were first activated in.
                    if ((state_0 & 0b10000) != 0 /* is-active doit(Object) */ && fallbackGuard_(state_0, arg0Value)) {
                        return doit(arg0Value);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            // Tries the typed variants in the same order as the fast path and records each match;
            // a value matching none sets bit 4 and goes to doit(Object), so this path never
            // throws.
            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PFunction) {
                    PFunction arg0Value_ = (PFunction) arg0Value;
                    state_0 = state_0_ = state_0 | 0b1;
                    return doIt(arg0Value_);
                }
                // A PMethod whose function fails isFunction is not taken here and, unless it also
                // matches a later type, ends in the generic doit(Object) with bit 4 set.
                if (arg0Value instanceof PMethod) {
                    PMethod arg0Value_1 = (PMethod) arg0Value;
                    if (GraalPythonModuleBuiltins.DumpTruffleAstNode.isFunction(arg0Value_1.getFunction())) {
                        state_0 = state_0_ = state_0 | 0b10;
                        return doIt(arg0Value_1);
                    }
                }
                if (arg0Value instanceof PGenerator) {
                    PGenerator arg0Value_2 = (PGenerator) arg0Value;
                    state_0 = state_0_ = state_0 | 0b100;
                    return doIt(arg0Value_2);
                }
                if (arg0Value instanceof PCode) {
                    PCode arg0Value_3 = (PCode) arg0Value;
                    state_0 = state_0_ = state_0 | 0b1000;
                    return doIt(arg0Value_3);
                }
                // Reached by any value that none of the four typed checks above accepted,
                // including null.
                state_0 = state_0_ = state_0 | 0b10000;
                return doit(arg0Value);
            }

            // Returns false whenever a typed variant that has not yet run would accept the value.
            // Example: state 0b10000 and a PFunction argument; bit 0 is clear, so false is
            // returned, the slow path runs, and state becomes 0b10001.
            @SuppressWarnings("unused")
            private boolean fallbackGuard_(int state_0, Object arg0Value) {
                if (((state_0 & 0b1) == 0 /* is-not-active doIt((PFunction) arg0Value) */) && (arg0Value instanceof PFunction)) {
                    return false;
                }
                if ((arg0Value instanceof PMethod)
                                && (GraalPythonModuleBuiltins.DumpTruffleAstNode.isFunction(((PMethod) arg0Value).getFunction()))) {
                    return false;
                }
                if (((state_0 & 0b100) == 0 /* is-not-active doIt((PGenerator) arg0Value) */) && (arg0Value instanceof PGenerator)) {
                    return false;
                }
                if (((state_0 & 0b1000) == 0 /* is-not-active doIt((PCode) arg0Value) */) && (arg0Value instanceof PCode)) {
                    return false;
                }
                return true;
            }

        }
    }
    private static final DumpTruffleAstNodeFactory DUMP_TRUFFLE_AST_NODE_FACTORY_INSTANCE = new DumpTruffleAstNodeFactory();

    /**
     * Factory for CurrentImport; like RunPathNode it takes a ReadArgumentNode array for
     * construction but evaluates no arguments.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.CurrentImport.class)
    @SuppressWarnings("unused")
    public static final class CurrentImportFactory implements NodeFactory<GraalPythonModuleBuiltins.CurrentImport> {

        private CurrentImportFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.CurrentImport createNode(Object... arguments) {
            // Same acceptance rule as the other array-taking factories: one element that is either
            // null or a ReadArgumentNode array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.CurrentImport> getNodeClass() {
            return GraalPythonModuleBuiltins.CurrentImport.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of(
                            ReadArgumentNode[].class));
        }

        public static NodeFactory<GraalPythonModuleBuiltins.CurrentImport> getInstance() {
            return CURRENT_IMPORT_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GraalPythonModuleBuiltins.CurrentImport create(ReadArgumentNode[] arguments) {
            return new CurrentImportFactory.CurrentImportNodeGen(arguments);
        }

        @GeneratedBy(GraalPythonModuleBuiltins.CurrentImport.class)
        @SuppressWarnings({
                        "javadoc",
                        "unused"
        })
        public static final class CurrentImportNodeGen extends GraalPythonModuleBuiltins.CurrentImport {

            // The array is dropped, so the node keeps no argument children.
            private CurrentImportNodeGen(ReadArgumentNode[] arguments) {
            }

            // Stateless: every call goes to doIt without checks or specialization.
            @Override
            public Object execute(VirtualFrame frameValue) {
                return doIt();
            }

        }
    }
    private static final CurrentImportFactory CURRENT_IMPORT_FACTORY_INSTANCE = new CurrentImportFactory();

    /**
     * Factory for Blackhole, a one-argument node with no specialization state.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.Blackhole.class)
    @SuppressWarnings("unused")
    public static final class BlackholeFactory implements NodeFactory<GraalPythonModuleBuiltins.Blackhole> {

        private BlackholeFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.Blackhole createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.Blackhole> getNodeClass() {
            return GraalPythonModuleBuiltins.Blackhole.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        public static NodeFactory<GraalPythonModuleBuiltins.Blackhole> getInstance() {
            return BLACKHOLE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GraalPythonModuleBuiltins.Blackhole create() {
            return new BlackholeFactory.BlackholeNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.Blackhole.class)
        @SuppressWarnings({
                        "javadoc",
                        "unused"
        })
        public static final class BlackholeNodeGen extends GraalPythonModuleBuiltins.Blackhole {

            private BlackholeNodeGen() {
            }

            // The argument is passed on as is, whatever its type, including null; there is no slow
            // path to enter.
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                return doIt(arg0Value);
            }

        }
    }
    private static final BlackholeFactory BLACKHOLE_FACTORY_INSTANCE = new BlackholeFactory();

    /**
     * Factory for DebugNode, which unlike most nodes here evaluates its own argument through a
     * ReadArgumentNode child taken from the construction array.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.DebugNode.class)
    @SuppressWarnings("unused")
    public static final class DebugNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.DebugNode> {

        private DebugNodeFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.DebugNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.DebugNode> getNodeClass() {
            return GraalPythonModuleBuiltins.DebugNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A ReadArgumentNode entry rather than Node means the argument is read by a child of
            // this node, not handed in by the caller.
            return List.of(
                        ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of(
                            ReadArgumentNode[].class));
        }

        public static NodeFactory<GraalPythonModuleBuiltins.DebugNode> getInstance() {
            return DEBUG_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GraalPythonModuleBuiltins.DebugNode create(ReadArgumentNode[] arguments) {
            return new DebugNodeFactory.DebugNodeGen(arguments);
        }

        @GeneratedBy(GraalPythonModuleBuiltins.DebugNode.class)
        @SuppressWarnings({
                        "javadoc",
                        "unused"
        })
        public static final class DebugNodeGen extends GraalPythonModuleBuiltins.DebugNode {

            // Child that produces the argument value; execute(VirtualFrame) runs it on every call.
            @Child private ReadArgumentNode arguments0_;

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DebugNodeGen(ReadArgumentNode[] arguments) {
                // Takes only the first array element; a null or empty array leaves the child null,
                // and a longer array's extra elements are ignored.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            // Overload for callers that already hold the argument array; any Object[] is accepted
            // once bit 0 is set, so only the very first call specializes.
            @Override
            public Object execute(Object[] arguments0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doIt((Object[]) arguments0Value) */) {
                    return this.doIt(arguments0Value);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // The child is evaluated before the state is checked, so it runs exactly once per
                // call whichever path is taken afterwards.
                Object arguments0Value_ = arguments0_.execute(frameValue);
                // The child's result has type Object, so the array type is checked on the fast
                // path; a value that is not an Object[] falls through to the slow path.
                if ((state_0 & 0b1) != 0 /* is-active doIt((Object[]) arguments0Value) */ && arguments0Value_ instanceof Object[]) {
                    Object[] arguments0Value__ = (Object[]) arguments0Value_;
                    return this.doIt(arguments0Value__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof Object[]) {
                    Object[] arguments0Value_ = (Object[]) arguments0Value;
                    state_0 = state_0_ = state_0 | 0b1;
                    return this.doIt(arguments0Value_);
                }
                // A non-array value cannot be handled; the exception names arguments0_ as the node
                // that produced it so the failing argument can be traced.
                throw new UnsupportedSpecializationException(this, new Node[] {arguments0_}, arguments0Value);
            }

        }
    }
    private static final DebugNodeFactory DEBUG_NODE_FACTORY_INSTANCE = new DebugNodeFactory();

    /**
     * Factory for BuiltinNode, whose node accepts only a PFunction argument and calls doIt with
     * the frame, the context and an inlined item lookup.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.BuiltinNode.class)
    @SuppressWarnings("unused")
    public static final class BuiltinNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.BuiltinNode> {

        private BuiltinNodeFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.BuiltinNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.BuiltinNode> getNodeClass() {
            return GraalPythonModuleBuiltins.BuiltinNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        public static NodeFactory<GraalPythonModuleBuiltins.BuiltinNode> getInstance() {
            return BUILTIN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GraalPythonModuleBuiltins.BuiltinNode create() {
            return new BuiltinNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.BuiltinNode.class)
        @SuppressWarnings({
                        "javadoc",
                        "unused"
        })
        public static final class BuiltinNodeGen extends GraalPythonModuleBuiltins.BuiltinNode {

            // Updater for state_0_, shared by the inlined item-lookup node below.
            private static final InlineSupport.StateField STATE_0_BuiltinNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            // The inlined PyObjectGetItem uses bits 1 to 4 of state_0_ and four reference fields
            // named by string; bit 0 is the doIt flag.
            private static final PyObjectGetItem INLINED_GET_ITEM_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, BuiltinNodeGen.STATE_0_BuiltinNode_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field4_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field4_;

            private BuiltinNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Only PFunction qualifies; any other value, even with bit 0 set, goes to the slow
                // path and fails there.
                if ((state_0 & 0b1) != 0 /* is-active doIt((VirtualFrame) frameValue, (PFunction) arg0Value, Node, PythonContext, PyObjectGetItem) */ && arg0Value instanceof PFunction) {
                    PFunction arg0Value_ = (PFunction) arg0Value;
                    Node inliningTarget__ = this;
                    // The context is fetched per call and passed to doIt alongside the frame.
                    PythonContext context__ = PythonContext.get(this);
                    return doIt(frameValue, arg0Value_, inliningTarget__, context__, INLINED_GET_ITEM_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                PythonContext context__ = null;
                if (arg0Value instanceof PFunction) {
                    PFunction arg0Value_ = (PFunction) arg0Value;
                    {
                        inliningTarget__ = this;
                        context__ = PythonContext.get(this);
                    }
                    state_0 = state_0_ = state_0 | 0b1;
                    // The frame is passed through unchanged, so doIt runs against the caller's
                    // frame.
                    return doIt(frameValue, arg0Value_, inliningTarget__, context__, INLINED_GET_ITEM_);
                }
                // The null children array reflects that the argument came in as a parameter rather
                // than from a child node of this one.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }
    private static final BuiltinNodeFactory BUILTIN_NODE_FACTORY_INSTANCE = new BuiltinNodeFactory();

    /**
     * Factory for BuiltinMethodNode, which accepts a PFunction and calls doIt with an inlined
     * root-node lookup.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.BuiltinMethodNode.class)
    @SuppressWarnings("unused")
    public static final class BuiltinMethodNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.BuiltinMethodNode> {

        private BuiltinMethodNodeFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.BuiltinMethodNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.BuiltinMethodNode> getNodeClass() {
            return GraalPythonModuleBuiltins.BuiltinMethodNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        public static NodeFactory<GraalPythonModuleBuiltins.BuiltinMethodNode> getInstance() {
            return BUILTIN_METHOD_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GraalPythonModuleBuiltins.BuiltinMethodNode create() {
            return new BuiltinMethodNodeFactory.BuiltinMethodNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.BuiltinMethodNode.class)
        @SuppressWarnings({
                        "javadoc",
                        "unused"
        })
        public static final class BuiltinMethodNodeGen extends GraalPythonModuleBuiltins.BuiltinMethodNode {

            private static final InlineSupport.StateField STATE_0_BuiltinMethodNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            // The inlined GetCodeRootNode takes bits 1 and 2 and one Object reference field,
            // leaving bit 0 for the doIt flag.
            private static final CodeNodes.GetCodeRootNode INLINED_GET_ROOT_NODE_ = CodeNodesFactory.GetCodeRootNodeGen.inline(InlineSupport.InlineTarget.create(CodeNodes.GetCodeRootNode.class, BuiltinMethodNodeGen.STATE_0_BuiltinMethodNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getRootNode__field1_", Object.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            // Typed Object and marked CompilationFinal rather than Child, so the inlined lookup's
            // stored value is folded as a constant by compiled code and is not adopted as a child
            // node.
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getRootNode__field1_;

            private BuiltinMethodNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // A non-PFunction value always reaches the slow path, which throws for it.
                if ((state_0 & 0b1) != 0 /* is-active doIt((PFunction) arg0Value, Node, GetCodeRootNode) */ && arg0Value instanceof PFunction) {
                    PFunction arg0Value_ = (PFunction) arg0Value;
                    Node inliningTarget__ = this;
                    return doIt(arg0Value_, inliningTarget__, INLINED_GET_ROOT_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PFunction) {
                    PFunction arg0Value_ = (PFunction) arg0Value;
                    {
                        inliningTarget__ = this;
                    }
                    state_0 = state_0_ = state_0 | 0b1;
                    return doIt(arg0Value_, inliningTarget__, INLINED_GET_ROOT_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }
    private static final BuiltinMethodNodeFactory BUILTIN_METHOD_NODE_FACTORY_INSTANCE = new BuiltinMethodNodeFactory();

    /**
     * Factory for ForceSplitDirectCallsNode, which accepts only a PFunction.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.ForceSplitDirectCallsNode.class)
    @SuppressWarnings("unused")
    public static final class ForceSplitDirectCallsNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.ForceSplitDirectCallsNode> {

        private ForceSplitDirectCallsNodeFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.ForceSplitDirectCallsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.ForceSplitDirectCallsNode> getNodeClass() {
            return GraalPythonModuleBuiltins.ForceSplitDirectCallsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        public static NodeFactory<GraalPythonModuleBuiltins.ForceSplitDirectCallsNode> getInstance() {
            return FORCE_SPLIT_DIRECT_CALLS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GraalPythonModuleBuiltins.ForceSplitDirectCallsNode create() {
            return new ForceSplitDirectCallsNodeFactory.ForceSplitDirectCallsNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.ForceSplitDirectCallsNode.class)
        @SuppressWarnings({
                        "javadoc",
                        "unused"
        })
        public static final class ForceSplitDirectCallsNodeGen extends GraalPythonModuleBuiltins.ForceSplitDirectCallsNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private ForceSplitDirectCallsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Bit 0 plus a PFunction argument is the only fast path; state never gains other
                // bits.
                if ((state_0 & 0b1) != 0 /* is-active doIt((PFunction) arg0Value) */ && arg0Value instanceof PFunction) {
                    PFunction arg0Value_ = (PFunction) arg0Value;
                    return doIt(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PFunction) {
                    PFunction arg0Value_ = (PFunction) arg0Value;
                    state_0 = state_0_ = state_0 | 0b1;
                    return doIt(arg0Value_);
                }
                // Any argument other than a PFunction, including null, fails here; state stays
                // unchanged for it.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }
    private static final ForceSplitDirectCallsNodeFactory FORCE_SPLIT_DIRECT_CALLS_NODE_FACTORY_INSTANCE = new ForceSplitDirectCallsNodeFactory();

    /**
     * Factory for DetermineSystemToolchain, a stateless one-argument node.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.DetermineSystemToolchain.class)
    @SuppressWarnings("unused")
    public static final class DetermineSystemToolchainFactory implements NodeFactory<GraalPythonModuleBuiltins.DetermineSystemToolchain> {

        private DetermineSystemToolchainFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.DetermineSystemToolchain createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.DetermineSystemToolchain> getNodeClass() {
            return GraalPythonModuleBuiltins.DetermineSystemToolchain.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        public static NodeFactory<GraalPythonModuleBuiltins.DetermineSystemToolchain> getInstance() {
            return DETERMINE_SYSTEM_TOOLCHAIN_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GraalPythonModuleBuiltins.DetermineSystemToolchain create() {
            return new DetermineSystemToolchainFactory.DetermineSystemToolchainNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.DetermineSystemToolchain.class)
        @SuppressWarnings({
                        "javadoc",
                        "unused"
        })
        public static final class DetermineSystemToolchainNodeGen extends GraalPythonModuleBuiltins.DetermineSystemToolchain {

            private DetermineSystemToolchainNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // The language is looked up on each call and passed with the unchecked argument to
                // doGeneric.
                return doGeneric(arg0Value, PythonLanguage.get(this));
            }

        }
    }
    private static final DetermineSystemToolchainFactory DETERMINE_SYSTEM_TOOLCHAIN_FACTORY_INSTANCE = new DetermineSystemToolchainFactory();
    /**
     * Resolved once when the outer class initialises and later used to create cached POSIX support
     * libraries for PosixModuleBackendNodeGen.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    /**
     * Factory for PosixModuleBackendNode, whose node caches a PosixSupportLibrary bound to the
     * receiver returned by getPosixSupport.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.PosixModuleBackendNode.class)
    @SuppressWarnings("unused")
    public static final class PosixModuleBackendNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.PosixModuleBackendNode> {

        private PosixModuleBackendNodeFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.PosixModuleBackendNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.PosixModuleBackendNode> getNodeClass() {
            return GraalPythonModuleBuiltins.PosixModuleBackendNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of(
                            ReadArgumentNode[].class));
        }

        public static NodeFactory<GraalPythonModuleBuiltins.PosixModuleBackendNode> getInstance() {
            return POSIX_MODULE_BACKEND_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GraalPythonModuleBuiltins.PosixModuleBackendNode create(ReadArgumentNode[] arguments) {
            return new PosixModuleBackendNodeFactory.PosixModuleBackendNodeGen(arguments);
        }

        @GeneratedBy(GraalPythonModuleBuiltins.PosixModuleBackendNode.class)
        @SuppressWarnings({
                        "javadoc",
                        "unused"
        })
        public static final class PosixModuleBackendNodeGen extends GraalPythonModuleBuiltins.PosixModuleBackendNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            // Cached library made for one receiver object; it is only valid for receivers it
            // accepts.
            @Child private PosixSupportLibrary posixLib_;

            private PosixModuleBackendNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                PosixSupportLibrary posixLib__ = this.posixLib_;
                // The accepts check guards against getPosixSupport returning a receiver this
                // library was not made for; in that case the slow path builds and installs a new
                // library.
                if ((state_0 & 0b1) != 0 && posixLib__ != null && posixLib__.accepts(this.getPosixSupport())) {
                    return this.posixModuleBackend(posixLib__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize();
            }

            private TruffleString executeAndSpecialize() {
                int state_0 = state_0_;
                // The library is created for the current receiver and adopted by insert; a second
                // slow-path call replaces the earlier library, while the state bit, already set,
                // stays set.
                PosixSupportLibrary posixLib__ = super.insert((POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport())));
                Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the library's construction before its publication in posixLib_, as with
                // the other cached children in this file.
                VarHandle.storeStoreFence();
                this.posixLib_ = posixLib__;
                state_0 = state_0_ = state_0 | 0b1;
                return this.posixModuleBackend(posixLib__);
            }

        }
    }
    private static final PosixModuleBackendNodeFactory POSIX_MODULE_BACKEND_NODE_FACTORY_INSTANCE = new PosixModuleBackendNodeFactory();

    /**
     * Factory for ZlibModuleBackendNode; its node takes no evaluated arguments and forwards to
     * zlibModuleBackend on every call.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.ZlibModuleBackendNode.class)
    @SuppressWarnings("unused")
    public static final class ZlibModuleBackendNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.ZlibModuleBackendNode> {

        private ZlibModuleBackendNodeFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.ZlibModuleBackendNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.ZlibModuleBackendNode> getNodeClass() {
            return GraalPythonModuleBuiltins.ZlibModuleBackendNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of(
                            ReadArgumentNode[].class));
        }

        public static NodeFactory<GraalPythonModuleBuiltins.ZlibModuleBackendNode> getInstance() {
            return ZLIB_MODULE_BACKEND_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GraalPythonModuleBuiltins.ZlibModuleBackendNode create(ReadArgumentNode[] arguments) {
            return new ZlibModuleBackendNodeFactory.ZlibModuleBackendNodeGen(arguments);
        }

        @GeneratedBy(GraalPythonModuleBuiltins.ZlibModuleBackendNode.class)
        @SuppressWarnings({
                        "javadoc",
                        "unused"
        })
        public static final class ZlibModuleBackendNodeGen extends GraalPythonModuleBuiltins.ZlibModuleBackendNode {

            private ZlibModuleBackendNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // No state or caching: each call delegates directly.
                return this.zlibModuleBackend();
            }

        }
    }
    private static final ZlibModuleBackendNodeFactory ZLIB_MODULE_BACKEND_NODE_FACTORY_INSTANCE = new ZlibModuleBackendNodeFactory();

    /**
     * Factory for Sha3ModuleBackendNode, shaped like the zlib factory above with sha3ModuleBackend
     * as its target.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.Sha3ModuleBackendNode.class)
    @SuppressWarnings("unused")
    public static final class Sha3ModuleBackendNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.Sha3ModuleBackendNode> {

        private Sha3ModuleBackendNodeFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.Sha3ModuleBackendNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.Sha3ModuleBackendNode> getNodeClass() {
            return GraalPythonModuleBuiltins.Sha3ModuleBackendNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of(
                            ReadArgumentNode[].class));
        }

        public static NodeFactory<GraalPythonModuleBuiltins.Sha3ModuleBackendNode> getInstance() {
            return SHA3MODULE_BACKEND_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GraalPythonModuleBuiltins.Sha3ModuleBackendNode create(ReadArgumentNode[] arguments) {
            return new Sha3ModuleBackendNodeFactory.Sha3ModuleBackendNodeGen(arguments);
        }

        @GeneratedBy(GraalPythonModuleBuiltins.Sha3ModuleBackendNode.class)
        @SuppressWarnings({
                        "javadoc",
                        "unused"
        })
        public static final class Sha3ModuleBackendNodeGen extends GraalPythonModuleBuiltins.Sha3ModuleBackendNode {

            private Sha3ModuleBackendNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Every call delegates directly, with no state to check.
                return this.sha3ModuleBackend();
            }

        }
    }
    private static final Sha3ModuleBackendNodeFactory SHA3MODULE_BACKEND_NODE_FACTORY_INSTANCE = new Sha3ModuleBackendNodeFactory();

    /**
     * Factory for TimeMillis, a stateless one-argument node.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.TimeMillis.class)
    @SuppressWarnings("unused")
    public static final class TimeMillisFactory implements NodeFactory<GraalPythonModuleBuiltins.TimeMillis> {

        private TimeMillisFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.TimeMillis createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.TimeMillis> getNodeClass() {
            return GraalPythonModuleBuiltins.TimeMillis.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        public static NodeFactory<GraalPythonModuleBuiltins.TimeMillis> getInstance() {
            return TIME_MILLIS_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GraalPythonModuleBuiltins.TimeMillis create() {
            return new TimeMillisFactory.TimeMillisNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.TimeMillis.class)
        @SuppressWarnings({
                        "javadoc",
                        "unused"
        })
        public static final class TimeMillisNodeGen extends GraalPythonModuleBuiltins.TimeMillis {

            private TimeMillisNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // The argument is passed through without any type check.
                return doIt(arg0Value);
            }

        }
    }
    private static final TimeMillisFactory TIME_MILLIS_FACTORY_INSTANCE = new TimeMillisFactory();

    /**
     * Factory for SetStorageStrategyNode, a two-argument node whose first argument selects between
     * a set variant and a dict variant.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.SetStorageStrategyNode.class)
    @SuppressWarnings("unused")
    public static final class SetStorageStrategyNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.SetStorageStrategyNode> {

        private SetStorageStrategyNodeFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.SetStorageStrategyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.SetStorageStrategyNode> getNodeClass() {
            return GraalPythonModuleBuiltins.SetStorageStrategyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node entries mean two evaluated arguments, matching the arg0Value and arg1Value
            // parameters of execute.
            return List.of(
                        Node.class,
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        public static NodeFactory<GraalPythonModuleBuiltins.SetStorageStrategyNode> getInstance() {
            return SET_STORAGE_STRATEGY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GraalPythonModuleBuiltins.SetStorageStrategyNode create() {
            return new SetStorageStrategyNodeFactory.SetStorageStrategyNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.SetStorageStrategyNode.class)
        @SuppressWarnings({
                        "javadoc",
                        "unused"
        })
        public static final class SetStorageStrategyNodeGen extends GraalPythonModuleBuiltins.SetStorageStrategyNode {

            // Bit 0 records doSet, bit 1 doDict; both can be active at once.
            @CompilerDirectives.CompilationFinal private int state_0_;

            private SetStorageStrategyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Skips both type checks when neither variant has run yet.
                if ((state_0 & 0b11) != 0 /* is-active doSet(PSet, TruffleString) || doDict(PDict, TruffleString) */) {
                    // Both variants need the second argument to be a TruffleString; with a string
                    // and a PSet this path calls doSet.
                    if ((state_0 & 0b1) != 0 /* is-active doSet(PSet, TruffleString) */ && arg0Value instanceof PSet && arg1Value instanceof TruffleString) {
                        PSet arg0Value_ = (PSet) arg0Value;
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        return doSet(arg0Value_, arg1Value_);
                    }
                    // Tried only after the PSet check fails, so an object matching both types
                    // would use doSet.
                    if ((state_0 & 0b10) != 0 /* is-active doDict(PDict, TruffleString) */ && arg0Value instanceof PDict && arg1Value instanceof TruffleString) {
                        PDict arg0Value_ = (PDict) arg0Value;
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        return doDict(arg0Value_, arg1Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Checks mirror the fast path so the recorded bit corresponds to the variant
                // actually run.
                if (arg0Value instanceof PSet && arg1Value instanceof TruffleString) {
                    PSet arg0Value_ = (PSet) arg0Value;
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    state_0 = state_0_ = state_0 | 0b1;
                    return doSet(arg0Value_, arg1Value_);
                }
                if (arg0Value instanceof PDict && arg1Value instanceof TruffleString) {
                    PDict arg0Value_1 = (PDict) arg0Value;
                    TruffleString arg1Value_1 = (TruffleString) arg1Value;
                    state_0 = state_0_ = state_0 | 0b10;
                    return doDict(arg0Value_1, arg1Value_1);
                }
                // For example a PDict with a non-TruffleString second argument fits neither
                // variant; both values are put in the exception and state is unchanged.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }
    private static final SetStorageStrategyNodeFactory SET_STORAGE_STRATEGY_NODE_FACTORY_INSTANCE = new SetStorageStrategyNodeFactory();

    /**
     * Package-private factory for StorageToNative, whose node picks a toNative overload by
     * argument type.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.StorageToNative.class)
    static final class StorageToNativeFactory implements NodeFactory<GraalPythonModuleBuiltins.StorageToNative> {

        private StorageToNativeFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.StorageToNative createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.StorageToNative> getNodeClass() {
            return GraalPythonModuleBuiltins.StorageToNative.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        static NodeFactory<GraalPythonModuleBuiltins.StorageToNative> getInstance() {
            return STORAGE_TO_NATIVE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GraalPythonModuleBuiltins.StorageToNative create() {
            return new StorageToNativeFactory.StorageToNativeNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.StorageToNative.class)
        @SuppressWarnings({
                        "javadoc",
                        "unused"
        })
        static final class StorageToNativeNodeGen extends GraalPythonModuleBuiltins.StorageToNative {

            // Bit 0 for the PArray overload, bit 1 for the PSequence overload.
            @CompilerDirectives.CompilationFinal private int state_0_;

            private StorageToNativeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active toNative(PArray) || toNative(PSequence) */) {
                    // PArray is tested first, so a value that is a PArray always takes this
                    // overload when bit 0 is set.
                    if ((state_0 & 0b1) != 0 /* is-active toNative(PArray) */ && arg0Value instanceof PArray) {
                        PArray arg0Value_ = (PArray) arg0Value;
                        return toNative(arg0Value_);
                    }
                    // Reached for a PSequence when bit 1 is set; a PArray never gets here while
                    // bit 0 is set.
                    if ((state_0 & 0b10) != 0 /* is-active toNative(PSequence) */ && arg0Value instanceof PSequence) {
                        PSequence arg0Value_ = (PSequence) arg0Value;
                        return toNative(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                // Same order as the fast path: PArray before PSequence.
                if (arg0Value instanceof PArray) {
                    PArray arg0Value_ = (PArray) arg0Value;
                    state_0 = state_0_ = state_0 | 0b1;
                    return toNative(arg0Value_);
                }
                if (arg0Value instanceof PSequence) {
                    PSequence arg0Value_1 = (PSequence) arg0Value;
                    state_0 = state_0_ = state_0 | 0b10;
                    return toNative(arg0Value_1);
                }
                // A value that is neither PArray nor PSequence, null included, is rejected with
                // its value in the exception.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }
    private static final StorageToNativeFactory STORAGE_TO_NATIVE_FACTORY_INSTANCE = new StorageToNativeFactory();
    /**
     * Resolved once and used by JavaExtendNodeGen to create a dispatched InteropLibrary.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Factory for JavaExtendNode, whose node holds one dispatched interop library and an inlined
     * raise node.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.JavaExtendNode.class)
    @SuppressWarnings("unused")
    public static final class JavaExtendNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.JavaExtendNode> {

        private JavaExtendNodeFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.JavaExtendNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.JavaExtendNode> getNodeClass() {
            return GraalPythonModuleBuiltins.JavaExtendNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        public static NodeFactory<GraalPythonModuleBuiltins.JavaExtendNode> getInstance() {
            return JAVA_EXTEND_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GraalPythonModuleBuiltins.JavaExtendNode create() {
            return new JavaExtendNodeFactory.JavaExtendNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.JavaExtendNode.class)
        @SuppressWarnings({
                        "javadoc",
                        "unused"
        })
        public static final class JavaExtendNodeGen extends GraalPythonModuleBuiltins.JavaExtendNode {

            private static final InlineSupport.StateField STATE_0_JavaExtendNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            // The inlined raise node needs only bit 1 and no reference fields; bit 0 flags the
            // doIt variant.
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, JavaExtendNodeGen.STATE_0_JavaExtendNode_UPDATER.subUpdater(1, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            // Dispatched library shared by all receivers this node sees; null until the first
            // call.
            @Child private InteropLibrary lib_;

            private JavaExtendNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                InteropLibrary lib__ = this.lib_;
                // No type guard applies: once the library exists every argument goes to the static
                // doIt.
                if ((state_0 & 0b1) != 0 /* is-active doIt(Object, Node, InteropLibrary, PRaiseNode) */ && lib__ != null) {
                    Node inliningTarget__ = this;
                    return GraalPythonModuleBuiltins.JavaExtendNode.doIt(arg0Value, inliningTarget__, lib__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // A dispatched library created with limit 3 caches up to three receiver-specific
                // libraries internally, so one node can serve arguments of different kinds.
                InteropLibrary lib__ = super.insert((INTEROP_LIBRARY_.createDispatched(3)));
                Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.lib_ = lib__;
                state_0 = state_0_ = state_0 | 0b1;
                return GraalPythonModuleBuiltins.JavaExtendNode.doIt(arg0Value, inliningTarget__, lib__, INLINED_RAISE_NODE_);
            }

        }
    }
    private static final JavaExtendNodeFactory JAVA_EXTEND_NODE_FACTORY_INSTANCE = new JavaExtendNodeFactory();

    /**
     * Package-private factory for DisNode, a two-argument node whose second argument must be a
     * boolean for the typed variants.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.DisNode.class)
    static final class DisNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.DisNode> {

        private DisNodeFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.DisNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.DisNode> getNodeClass() {
            return GraalPythonModuleBuiltins.DisNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two evaluated arguments, received by executeWithoutClinic as arg0Value and
            // arg1Value.
            return List.of(
                        Node.class,
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        static NodeFactory<GraalPythonModuleBuiltins.DisNode> getInstance() {
            return DIS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GraalPythonModuleBuiltins.DisNode create() {
            return new DisNodeFactory.DisNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.DisNode.class)
        static final class DisNodeGen extends GraalPythonModuleBuiltins.DisNode {

            /**
             * Bit 0 doMethod, bit 1 doFunction, bit 2 doCode, bit 3 doObject.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private DisNodeGen() {
            }

            /**
             * Entry point receiving both arguments already evaluated; the typed variants are tried
             * before the generic doObject.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1111) != 0 /* is-active doMethod(PMethod, boolean) || doFunction(PFunction, boolean) || doCode(PCode, boolean) || doObject(Object, Object) */) {
                    // The typed variants all need a Boolean second argument; example (PFunction,
                    // Boolean.TRUE) with bit 1 set calls doFunction(fn, true).
                    if (arg1Value instanceof Boolean) {
                        boolean arg1Value_ = (boolean) arg1Value;
                        if ((state_0 & 0b1) != 0 /* is-active doMethod(PMethod, boolean) */ && arg0Value instanceof PMethod) {
                            PMethod arg0Value_ = (PMethod) arg0Value;
                            return doMethod(arg0Value_, arg1Value_);
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doFunction(PFunction, boolean) */ && arg0Value instanceof PFunction) {
                            PFunction arg0Value_ = (PFunction) arg0Value;
                            return doFunction(arg0Value_, arg1Value_);
                        }
                        if ((state_0 & 0b100) != 0 /* is-active doCode(PCode, boolean) */ && arg0Value instanceof PCode) {
                            PCode arg0Value_ = (PCode) arg0Value;
                            return doCode(arg0Value_, arg1Value_);
                        }
                    }
                    // With a non-Boolean second argument, such as (PFunction, null), the typed
                    // checks are skipped entirely and only doObject can run.
                    if ((state_0 & 0b1000) != 0 /* is-active doObject(Object, Object) */ && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                        return doObject(arg0Value, arg1Value);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // If the second argument is not a Boolean no typed variant is tried and the code
                // falls to the generic case below.
                if (arg1Value instanceof Boolean) {
                    boolean arg1Value_ = (boolean) arg1Value;
                    if (arg0Value instanceof PMethod) {
                        PMethod arg0Value_ = (PMethod) arg0Value;
                        state_0 = state_0_ = state_0 | 0b1;
                        return doMethod(arg0Value_, arg1Value_);
                    }
                    if (arg0Value instanceof PFunction) {
                        PFunction arg0Value_1 = (PFunction) arg0Value;
                        state_0 = state_0_ = state_0 | 0b10;
                        return doFunction(arg0Value_1, arg1Value_);
                    }
                    if (arg0Value instanceof PCode) {
                        PCode arg0Value_2 = (PCode) arg0Value;
                        state_0 = state_0_ = state_0 | 0b100;
                        return doCode(arg0Value_2, arg1Value_);
                    }
                }
                // Generic variant, reached for a non-Boolean second argument or a first argument
                // that is not a PMethod, PFunction or PCode.
                state_0 = state_0_ = state_0 | 0b1000;
                return doObject(arg0Value, arg1Value);
            }

            /**
             * Only when the second argument is a Boolean can an inactive typed variant block the
             * fallback. Example: state 0b1000 and (PCode, false); bit 2 is clear so false is
             * returned, the slow path runs doCode and state becomes 0b1100.
             */
            @SuppressWarnings("unused")
            private static boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if (arg1Value instanceof Boolean) {
                    if (((state_0 & 0b1) == 0 /* is-not-active doMethod(PMethod, boolean) */) && ((arg0Value instanceof PMethod))) {
                        return false;
                    }
                    if (((state_0 & 0b10) == 0 /* is-not-active doFunction(PFunction, boolean) */) && ((arg0Value instanceof PFunction))) {
                        return false;
                    }
                    if (((state_0 & 0b100) == 0 /* is-not-active doCode(PCode, boolean) */) && ((arg0Value instanceof PCode))) {
                        return false;
                    }
                }
                return true;
            }

        }
    }
    private static final DisNodeFactory DIS_NODE_FACTORY_INSTANCE = new DisNodeFactory();

    /**
     * Factory for JavaSuperNode, a stateless one-argument node.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.JavaSuperNode.class)
    @SuppressWarnings("unused")
    public static final class JavaSuperNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.JavaSuperNode> {

        private JavaSuperNodeFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.JavaSuperNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.JavaSuperNode> getNodeClass() {
            return GraalPythonModuleBuiltins.JavaSuperNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        public static NodeFactory<GraalPythonModuleBuiltins.JavaSuperNode> getInstance() {
            return JAVA_SUPER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GraalPythonModuleBuiltins.JavaSuperNode create() {
            return new JavaSuperNodeFactory.JavaSuperNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.JavaSuperNode.class)
        @SuppressWarnings({
                        "javadoc",
                        "unused"
        })
        public static final class JavaSuperNodeGen extends GraalPythonModuleBuiltins.JavaSuperNode {

            private JavaSuperNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // Forwards the argument unchecked to doIt.
                return doIt(arg0Value);
            }

        }
    }
    private static final JavaSuperNodeFactory JAVA_SUPER_NODE_FACTORY_INSTANCE = new JavaSuperNodeFactory();

    /**
     * Package-private factory for WhichNode, a stateless one-argument node delegating to which.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.WhichNode.class)
    static final class WhichNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.WhichNode> {

        private WhichNodeFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.WhichNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.WhichNode> getNodeClass() {
            return GraalPythonModuleBuiltins.WhichNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        static NodeFactory<GraalPythonModuleBuiltins.WhichNode> getInstance() {
            return WHICH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GraalPythonModuleBuiltins.WhichNode create() {
            return new WhichNodeFactory.WhichNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.WhichNode.class)
        static final class WhichNodeGen extends GraalPythonModuleBuiltins.WhichNode {

            private WhichNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                return which(arg0Value);
            }

        }
    }
    private static final WhichNodeFactory WHICH_NODE_FACTORY_INSTANCE = new WhichNodeFactory();

    /**
     * Package-private factory for DumpHeapNode, which takes no evaluated arguments but caches two
     * string nodes.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.DumpHeapNode.class)
    static final class DumpHeapNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.DumpHeapNode> {

        private DumpHeapNodeFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.DumpHeapNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.DumpHeapNode> getNodeClass() {
            return GraalPythonModuleBuiltins.DumpHeapNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of(
                            ReadArgumentNode[].class));
        }

        static NodeFactory<GraalPythonModuleBuiltins.DumpHeapNode> getInstance() {
            return DUMP_HEAP_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GraalPythonModuleBuiltins.DumpHeapNode create(ReadArgumentNode[] arguments) {
            return new DumpHeapNodeFactory.DumpHeapNodeGen(arguments);
        }

        @GeneratedBy(GraalPythonModuleBuiltins.DumpHeapNode.class)
        static final class DumpHeapNodeGen extends GraalPythonModuleBuiltins.DumpHeapNode {

            private static final InlineSupport.StateField STATE_0_DumpHeapNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined raise node uses only bit 1 and one reference field; bit 0 flags the doit
             * variant.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, DumpHeapNodeGen.STATE_0_DumpHeapNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * First of two cached nodes; both are null until the first call and set together in
             * the slow path.
             */
            @Child private TruffleString.FromJavaStringNode fromJavaStringNode_;
            @Child private TruffleString.EqualNode eqNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private DumpHeapNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                {
                    TruffleString.FromJavaStringNode fromJavaStringNode__ = this.fromJavaStringNode_;
                    TruffleString.EqualNode eqNode__ = this.eqNode_;
                    // The bit and both caches must be present; a thread that sees the bit before
                    // the nodes is sent to the slow path instead of passing nulls to doit.
                    if ((state_0 & 0b1) != 0 /* is-active doit(VirtualFrame, Node, FromJavaStringNode, EqualNode, Lazy) */ && fromJavaStringNode__ != null && eqNode__ != null) {
                        Node inliningTarget__ = this;
                        return doit(frameValue, inliningTarget__, fromJavaStringNode__, eqNode__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue);
            }

            private TruffleString executeAndSpecialize(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                TruffleString.FromJavaStringNode fromJavaStringNode__ = null;
                inliningTarget__ = this;
                // The FromJavaStringNode is built, checked and published before the EqualNode, and
                // the state bit is set only after both, so the fast path never sees the bit
                // without both caches.
                fromJavaStringNode__ = super.insert((TruffleString.FromJavaStringNode.create()));
                Objects.requireNonNull(fromJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fromJavaStringNode_ = fromJavaStringNode__;
                TruffleString.EqualNode eqNode__ = super.insert((TruffleString.EqualNode.create()));
                Objects.requireNonNull(eqNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.eqNode_ = eqNode__;
                state_0 = state_0_ = state_0 | 0b1;
                return doit(frameValue, inliningTarget__, fromJavaStringNode__, eqNode__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
            }

        }
    }
    private static final DumpHeapNodeFactory DUMP_HEAP_NODE_FACTORY_INSTANCE = new DumpHeapNodeFactory();

    /**
     * Package-private factory for JavaAssertNode, which takes no evaluated arguments and calls
     * doit on every execution.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.JavaAssertNode.class)
    static final class JavaAssertNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.JavaAssertNode> {

        private JavaAssertNodeFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.JavaAssertNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.JavaAssertNode> getNodeClass() {
            return GraalPythonModuleBuiltins.JavaAssertNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of(
                            ReadArgumentNode[].class));
        }

        static NodeFactory<GraalPythonModuleBuiltins.JavaAssertNode> getInstance() {
            return JAVA_ASSERT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GraalPythonModuleBuiltins.JavaAssertNode create(ReadArgumentNode[] arguments) {
            return new JavaAssertNodeFactory.JavaAssertNodeGen(arguments);
        }

        @GeneratedBy(GraalPythonModuleBuiltins.JavaAssertNode.class)
        static final class JavaAssertNodeGen extends GraalPythonModuleBuiltins.JavaAssertNode {

            private JavaAssertNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                return doit();
            }

        }
    }
    private static final JavaAssertNodeFactory JAVA_ASSERT_NODE_FACTORY_INSTANCE = new JavaAssertNodeFactory();

    /**
     * Package-private factory for IsNativeObject, which has one typed variant and one generic
     * variant of isNative.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.IsNativeObject.class)
    static final class IsNativeObjectFactory implements NodeFactory<GraalPythonModuleBuiltins.IsNativeObject> {

        private IsNativeObjectFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.IsNativeObject createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.IsNativeObject> getNodeClass() {
            return GraalPythonModuleBuiltins.IsNativeObject.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        static NodeFactory<GraalPythonModuleBuiltins.IsNativeObject> getInstance() {
            return IS_NATIVE_OBJECT_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GraalPythonModuleBuiltins.IsNativeObject create() {
            return new IsNativeObjectFactory.IsNativeObjectNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.IsNativeObject.class)
        static final class IsNativeObjectNodeGen extends GraalPythonModuleBuiltins.IsNativeObject {

            /**
             * Bit 0 for the PythonAbstractNativeObject overload, bit 1 for the generic Object
             * overload.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IsNativeObjectNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active isNative(PythonAbstractNativeObject) || isNative(Object) */) {
                    // A native object with bit 0 set uses the typed overload directly.
                    if ((state_0 & 0b1) != 0 /* is-active isNative(PythonAbstractNativeObject) */ && arg0Value instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject arg0Value_ = (PythonAbstractNativeObject) arg0Value;
                        return isNative(arg0Value_);
                    }
                    // The generic overload runs only when the guard confirms the value could not
                    // belong to the typed overload.
                    if ((state_0 & 0b10) != 0 /* is-active isNative(Object) */ && fallbackGuard_(state_0, arg0Value)) {
                        return isNative(arg0Value);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject arg0Value_ = (PythonAbstractNativeObject) arg0Value;
                    state_0 = state_0_ = state_0 | 0b1;
                    return isNative(arg0Value_);
                }
                // Every other value, null included, picks the generic overload and sets bit 1, so
                // this path never throws.
                state_0 = state_0_ = state_0 | 0b10;
                return isNative(arg0Value);
            }

            /**
             * A PythonAbstractNativeObject seen while bit 0 is still clear is kept out of the
             * generic overload so that it takes the slow path and the typed overload instead.
             */
            @SuppressWarnings("unused")
            private static boolean fallbackGuard_(int state_0, Object arg0Value) {
                if (((state_0 & 0b1) == 0 /* is-not-active isNative(PythonAbstractNativeObject) */) && (arg0Value instanceof PythonAbstractNativeObject)) {
                    return false;
                }
                return true;
            }

        }
    }
    private static final IsNativeObjectFactory IS_NATIVE_OBJECT_FACTORY_INSTANCE = new IsNativeObjectFactory();

    /**
     * Package-private factory for GetHandleTableID, a stateless node forwarding its argument to
     * doManaged.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.GetHandleTableID.class)
    static final class GetHandleTableIDFactory implements NodeFactory<GraalPythonModuleBuiltins.GetHandleTableID> {

        private GetHandleTableIDFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.GetHandleTableID createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.GetHandleTableID> getNodeClass() {
            return GraalPythonModuleBuiltins.GetHandleTableID.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        static NodeFactory<GraalPythonModuleBuiltins.GetHandleTableID> getInstance() {
            return GET_HANDLE_TABLE_ID_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GraalPythonModuleBuiltins.GetHandleTableID create() {
            return new GetHandleTableIDFactory.GetHandleTableIDNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.GetHandleTableID.class)
        static final class GetHandleTableIDNodeGen extends GraalPythonModuleBuiltins.GetHandleTableID {

            private GetHandleTableIDNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                return doManaged(arg0Value);
            }

        }
    }
    private static final GetHandleTableIDFactory GET_HANDLE_TABLE_ID_FACTORY_INSTANCE = new GetHandleTableIDFactory();

    /**
     * Package-private factory for IsWeakHandleTableRef, whose node accepts only a boxed Integer.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.IsWeakHandleTableRef.class)
    static final class IsWeakHandleTableRefFactory implements NodeFactory<GraalPythonModuleBuiltins.IsWeakHandleTableRef> {

        private IsWeakHandleTableRefFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.IsWeakHandleTableRef createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.IsWeakHandleTableRef> getNodeClass() {
            return GraalPythonModuleBuiltins.IsWeakHandleTableRef.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        static NodeFactory<GraalPythonModuleBuiltins.IsWeakHandleTableRef> getInstance() {
            return IS_WEAK_HANDLE_TABLE_REF_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GraalPythonModuleBuiltins.IsWeakHandleTableRef create() {
            return new IsWeakHandleTableRefFactory.IsWeakHandleTableRefNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.IsWeakHandleTableRef.class)
        static final class IsWeakHandleTableRefNodeGen extends GraalPythonModuleBuiltins.IsWeakHandleTableRef {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private IsWeakHandleTableRefNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Example: Integer 5 with bit 0 set goes to doGeneric(5); a Long 5L fails the
                // instanceof check even though the value would fit in an int.
                if ((state_0 & 0b1) != 0 /* is-active doGeneric(int) */ && arg0Value instanceof Integer) {
                    int arg0Value_ = (int) arg0Value;
                    return doGeneric(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof Integer) {
                    int arg0Value_ = (int) arg0Value;
                    state_0 = state_0_ = state_0 | 0b1;
                    return doGeneric(arg0Value_);
                }
                // Any non-Integer argument, such as a Long or null, is rejected with its value in
                // the exception.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }
    private static final IsWeakHandleTableRefFactory IS_WEAK_HANDLE_TABLE_REF_FACTORY_INSTANCE = new IsWeakHandleTableRefFactory();

    /**
     * Package-private factory for GetGraalVmVersion, an argument-less node that calls get on each
     * execution.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.GetGraalVmVersion.class)
    static final class GetGraalVmVersionFactory implements NodeFactory<GraalPythonModuleBuiltins.GetGraalVmVersion> {

        private GetGraalVmVersionFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.GetGraalVmVersion createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.GetGraalVmVersion> getNodeClass() {
            return GraalPythonModuleBuiltins.GetGraalVmVersion.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of(
                            ReadArgumentNode[].class));
        }

        static NodeFactory<GraalPythonModuleBuiltins.GetGraalVmVersion> getInstance() {
            return GET_GRAAL_VM_VERSION_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GraalPythonModuleBuiltins.GetGraalVmVersion create(ReadArgumentNode[] arguments) {
            return new GetGraalVmVersionFactory.GetGraalVmVersionNodeGen(arguments);
        }

        @GeneratedBy(GraalPythonModuleBuiltins.GetGraalVmVersion.class)
        static final class GetGraalVmVersionNodeGen extends GraalPythonModuleBuiltins.GetGraalVmVersion {

            private GetGraalVmVersionNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Stateless delegation; nothing is cached between calls.
                return this.get();
            }

        }
    }
    private static final GetGraalVmVersionFactory GET_GRAAL_VM_VERSION_FACTORY_INSTANCE = new GetGraalVmVersionFactory();

    /**
     * Package-private factory for GetJdkVersion, with the same argument-less shape as
     * GetGraalVmVersion.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.GetJdkVersion.class)
    static final class GetJdkVersionFactory implements NodeFactory<GraalPythonModuleBuiltins.GetJdkVersion> {

        private GetJdkVersionFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.GetJdkVersion createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.GetJdkVersion> getNodeClass() {
            return GraalPythonModuleBuiltins.GetJdkVersion.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of(
                            ReadArgumentNode[].class));
        }

        static NodeFactory<GraalPythonModuleBuiltins.GetJdkVersion> getInstance() {
            return GET_JDK_VERSION_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GraalPythonModuleBuiltins.GetJdkVersion create(ReadArgumentNode[] arguments) {
            return new GetJdkVersionFactory.GetJdkVersionNodeGen(arguments);
        }

        @GeneratedBy(GraalPythonModuleBuiltins.GetJdkVersion.class)
        static final class GetJdkVersionNodeGen extends GraalPythonModuleBuiltins.GetJdkVersion {

            private GetJdkVersionNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                return this.get();
            }

        }
    }
    private static final GetJdkVersionFactory GET_JDK_VERSION_FACTORY_INSTANCE = new GetJdkVersionFactory();

    /**
     * Package-private factory for GetMaxProcessCount, an argument-less node delegating to get.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.GetMaxProcessCount.class)
    static final class GetMaxProcessCountFactory implements NodeFactory<GraalPythonModuleBuiltins.GetMaxProcessCount> {

        private GetMaxProcessCountFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.GetMaxProcessCount createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.GetMaxProcessCount> getNodeClass() {
            return GraalPythonModuleBuiltins.GetMaxProcessCount.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of(
                            ReadArgumentNode[].class));
        }

        static NodeFactory<GraalPythonModuleBuiltins.GetMaxProcessCount> getInstance() {
            return GET_MAX_PROCESS_COUNT_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GraalPythonModuleBuiltins.GetMaxProcessCount create(ReadArgumentNode[] arguments) {
            return new GetMaxProcessCountFactory.GetMaxProcessCountNodeGen(arguments);
        }

        @GeneratedBy(GraalPythonModuleBuiltins.GetMaxProcessCount.class)
        static final class GetMaxProcessCountNodeGen extends GraalPythonModuleBuiltins.GetMaxProcessCount {

            private GetMaxProcessCountNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                return this.get();
            }

        }
    }
    private static final GetMaxProcessCountFactory GET_MAX_PROCESS_COUNT_FACTORY_INSTANCE = new GetMaxProcessCountFactory();

    /**
     * Package-private factory for GetPythonHomePaths, an argument-less node delegating to get.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.GetPythonHomePaths.class)
    static final class GetPythonHomePathsFactory implements NodeFactory<GraalPythonModuleBuiltins.GetPythonHomePaths> {

        private GetPythonHomePathsFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.GetPythonHomePaths createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.GetPythonHomePaths> getNodeClass() {
            return GraalPythonModuleBuiltins.GetPythonHomePaths.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of(
                            ReadArgumentNode[].class));
        }

        static NodeFactory<GraalPythonModuleBuiltins.GetPythonHomePaths> getInstance() {
            return GET_PYTHON_HOME_PATHS_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GraalPythonModuleBuiltins.GetPythonHomePaths create(ReadArgumentNode[] arguments) {
            return new GetPythonHomePathsFactory.GetPythonHomePathsNodeGen(arguments);
        }

        @GeneratedBy(GraalPythonModuleBuiltins.GetPythonHomePaths.class)
        static final class GetPythonHomePathsNodeGen extends GraalPythonModuleBuiltins.GetPythonHomePaths {

            private GetPythonHomePathsNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                return this.get();
            }

        }
    }
    private static final GetPythonHomePathsFactory GET_PYTHON_HOME_PATHS_FACTORY_INSTANCE = new GetPythonHomePathsFactory();

    /**
     * Package-private factory for StorageToNativePrimitive, which chooses doArray or doSequence by
     * argument type and shares one inlined conversion node.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.StorageToNativePrimitive.class)
    static final class StorageToNativePrimitiveFactory implements NodeFactory<GraalPythonModuleBuiltins.StorageToNativePrimitive> {

        private StorageToNativePrimitiveFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.StorageToNativePrimitive createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.StorageToNativePrimitive> getNodeClass() {
            return GraalPythonModuleBuiltins.StorageToNativePrimitive.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        static NodeFactory<GraalPythonModuleBuiltins.StorageToNativePrimitive> getInstance() {
            return STORAGE_TO_NATIVE_PRIMITIVE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GraalPythonModuleBuiltins.StorageToNativePrimitive create() {
            return new StorageToNativePrimitiveFactory.StorageToNativePrimitiveNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.StorageToNativePrimitive.class)
        static final class StorageToNativePrimitiveNodeGen extends GraalPythonModuleBuiltins.StorageToNativePrimitive {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined conversion node takes bit 2, because bits 0 and 1 already flag doArray
             * and doSequence; an offset of 1 would collide with the doSequence flag.
             */
            private static final ToNativePrimitiveStorageNode INLINED_TO_NATIVE_PRIMITIVE_NODE = ToNativePrimitiveStorageNodeGen.inline(InlineSupport.InlineTarget.create(ToNativePrimitiveStorageNode.class, StorageToNativePrimitiveNodeGen.STATE_0_UPDATER.subUpdater(2, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private StorageToNativePrimitiveNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active doArray(PArray, ToNativePrimitiveStorageNode, Node) || doSequence(PSequence, ToNativePrimitiveStorageNode, Node) */) {
                    // PArray is checked first, so a PArray never reaches doSequence while bit 0 is
                    // set.
                    if ((state_0 & 0b1) != 0 /* is-active doArray(PArray, ToNativePrimitiveStorageNode, Node) */ && arg0Value instanceof PArray) {
                        PArray arg0Value_ = (PArray) arg0Value;
                        Node inliningTarget__ = this;
                        // Static helper; the inlined conversion node and this node, as its state
                        // holder, are passed explicitly.
                        return GraalPythonModuleBuiltins.StorageToNativePrimitive.doArray(arg0Value_, INLINED_TO_NATIVE_PRIMITIVE_NODE, inliningTarget__);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doSequence(PSequence, ToNativePrimitiveStorageNode, Node) */ && arg0Value instanceof PSequence) {
                        PSequence arg0Value_ = (PSequence) arg0Value;
                        Node inliningTarget__ = this;
                        return GraalPythonModuleBuiltins.StorageToNativePrimitive.doSequence(arg0Value_, INLINED_TO_NATIVE_PRIMITIVE_NODE, inliningTarget__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PArray) {
                    PArray arg0Value_ = (PArray) arg0Value;
                    {
                        inliningTarget__ = this;
                    }
                    state_0 = state_0_ = state_0 | 0b1;
                    return GraalPythonModuleBuiltins.StorageToNativePrimitive.doArray(arg0Value_, INLINED_TO_NATIVE_PRIMITIVE_NODE, inliningTarget__);
                }
                // A separate local keeps the second branch independent of the first branch's
                // assignment.
                Node inliningTarget__1 = null;
                if (arg0Value instanceof PSequence) {
                    PSequence arg0Value_1 = (PSequence) arg0Value;
                    {
                        inliningTarget__1 = this;
                    }
                    state_0 = state_0_ = state_0 | 0b10;
                    return GraalPythonModuleBuiltins.StorageToNativePrimitive.doSequence(arg0Value_1, INLINED_TO_NATIVE_PRIMITIVE_NODE, inliningTarget__1);
                }
                // Values that are neither PArray nor PSequence fail with their value in the
                // exception.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }
    private static final StorageToNativePrimitiveFactory STORAGE_TO_NATIVE_PRIMITIVE_FACTORY_INSTANCE = new StorageToNativePrimitiveFactory();

    /**
     * Factory for ClearInteropTypeRegistry, an argument-less node calling doClear each time.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.ClearInteropTypeRegistry.class)
    @SuppressWarnings("unused")
    public static final class ClearInteropTypeRegistryFactory implements NodeFactory<GraalPythonModuleBuiltins.ClearInteropTypeRegistry> {

        private ClearInteropTypeRegistryFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.ClearInteropTypeRegistry createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.ClearInteropTypeRegistry> getNodeClass() {
            return GraalPythonModuleBuiltins.ClearInteropTypeRegistry.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of(
                            ReadArgumentNode[].class));
        }

        public static NodeFactory<GraalPythonModuleBuiltins.ClearInteropTypeRegistry> getInstance() {
            return CLEAR_INTEROP_TYPE_REGISTRY_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GraalPythonModuleBuiltins.ClearInteropTypeRegistry create(ReadArgumentNode[] arguments) {
            return new ClearInteropTypeRegistryFactory.ClearInteropTypeRegistryNodeGen(arguments);
        }

        @GeneratedBy(GraalPythonModuleBuiltins.ClearInteropTypeRegistry.class)
        @SuppressWarnings({
                        "javadoc",
                        "unused"
        })
        public static final class ClearInteropTypeRegistryNodeGen extends GraalPythonModuleBuiltins.ClearInteropTypeRegistry {

            private ClearInteropTypeRegistryNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                return doClear();
            }

        }
    }
    private static final ClearInteropTypeRegistryFactory CLEAR_INTEROP_TYPE_REGISTRY_FACTORY_INSTANCE = new ClearInteropTypeRegistryFactory();

    /**
     * Factory for GetCurrentRSS, an argument-less node delegating to currentRSS.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.GetCurrentRSS.class)
    @SuppressWarnings("unused")
    public static final class GetCurrentRSSFactory implements NodeFactory<GraalPythonModuleBuiltins.GetCurrentRSS> {

        private GetCurrentRSSFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.GetCurrentRSS createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.GetCurrentRSS> getNodeClass() {
            return GraalPythonModuleBuiltins.GetCurrentRSS.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of(
                            ReadArgumentNode[].class));
        }

        public static NodeFactory<GraalPythonModuleBuiltins.GetCurrentRSS> getInstance() {
            return GET_CURRENT_RS_SFACTORY_INSTANCE;
        }

        @NeverDefault
        public static GraalPythonModuleBuiltins.GetCurrentRSS create(ReadArgumentNode[] arguments) {
            return new GetCurrentRSSFactory.GetCurrentRSSNodeGen(arguments);
        }

        @GeneratedBy(GraalPythonModuleBuiltins.GetCurrentRSS.class)
        @SuppressWarnings({
                        "javadoc",
                        "unused"
        })
        public static final class GetCurrentRSSNodeGen extends GraalPythonModuleBuiltins.GetCurrentRSS {

            private GetCurrentRSSNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                return currentRSS();
            }

        }
    }
    private static final GetCurrentRSSFactory GET_CURRENT_RS_SFACTORY_INSTANCE = new GetCurrentRSSFactory();

    /**
     * Factory for ReplicateExtNode, the only node here that evaluates two ReadArgumentNode
     * children of its own.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.ReplicateExtNode.class)
    @SuppressWarnings("unused")
    public static final class ReplicateExtNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.ReplicateExtNode> {

        private ReplicateExtNodeFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.ReplicateExtNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.ReplicateExtNode> getNodeClass() {
            return GraalPythonModuleBuiltins.ReplicateExtNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two ReadArgumentNode entries, matching the two child fields filled from the
            // construction array.
            return List.of(
                        ReadArgumentNode.class,
                        ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of(
                            ReadArgumentNode[].class));
        }

        public static NodeFactory<GraalPythonModuleBuiltins.ReplicateExtNode> getInstance() {
            return REPLICATE_EXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GraalPythonModuleBuiltins.ReplicateExtNode create(ReadArgumentNode[] arguments) {
            return new ReplicateExtNodeFactory.ReplicateExtNodeGen(arguments);
        }

        @GeneratedBy(GraalPythonModuleBuiltins.ReplicateExtNode.class)
        @SuppressWarnings({
                        "javadoc",
                        "unused"
        })
        public static final class ReplicateExtNodeGen extends GraalPythonModuleBuiltins.ReplicateExtNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            @CompilerDirectives.CompilationFinal private int state_0_;

            private ReplicateExtNodeGen(ReadArgumentNode[] arguments) {
                // First child from index 0; null or empty arrays leave it null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                // Second child from index 1; an array of length 1 fills only arguments0_ and
                // leaves this one null.
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both children are evaluated, in order, before any type check, so they run once
                // per call on either path.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Needs a TruffleString and a boxed Integer; example (a TruffleString, Integer 3)
                // calls replicate with 3, while a Long 3L as second value goes to the slow path
                // and fails.
                if ((state_0 & 0b1) != 0 /* is-active replicate(TruffleString, int, Node, PythonContext) */ && arguments0Value_ instanceof TruffleString && arguments1Value_ instanceof Integer) {
                    TruffleString arguments0Value__ = (TruffleString) arguments0Value_;
                    int arguments1Value__ = (int) arguments1Value_;
                    Node node__ = this;
                    // This node itself is passed as the node argument, together with the context
                    // looked up for this call.
                    PythonContext context__ = PythonContext.get(this);
                    return GraalPythonModuleBuiltins.ReplicateExtNode.replicate(arguments0Value__, arguments1Value__, node__, context__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                Node node__ = null;
                PythonContext context__ = null;
                if (arguments0Value instanceof TruffleString && arguments1Value instanceof Integer) {
                    TruffleString arguments0Value_ = (TruffleString) arguments0Value;
                    int arguments1Value_ = (int) arguments1Value;
                    {
                        node__ = this;
                        context__ = PythonContext.get(this);
                    }
                    state_0 = state_0_ = state_0 | 0b1;
                    return GraalPythonModuleBuiltins.ReplicateExtNode.replicate(arguments0Value_, arguments1Value_, node__, context__);
                }
                // Both children are named in the exception so the failing value can be traced to
                // the argument that produced it.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }
    }
    private static final ReplicateExtNodeFactory REPLICATE_EXT_NODE_FACTORY_INSTANCE = new ReplicateExtNodeFactory();

    /**
     * Factory for ForeignNumberListNode, which evaluates one ReadArgumentNode child and has no
     * specialization state.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.ForeignNumberListNode.class)
    @SuppressWarnings("unused")
    public static final class ForeignNumberListNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.ForeignNumberListNode> {

        private ForeignNumberListNodeFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.ForeignNumberListNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.ForeignNumberListNode> getNodeClass() {
            return GraalPythonModuleBuiltins.ForeignNumberListNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of(
                            ReadArgumentNode[].class));
        }

        public static NodeFactory<GraalPythonModuleBuiltins.ForeignNumberListNode> getInstance() {
            return FOREIGN_NUMBER_LIST_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GraalPythonModuleBuiltins.ForeignNumberListNode create(ReadArgumentNode[] arguments) {
            return new ForeignNumberListNodeFactory.ForeignNumberListNodeGen(arguments);
        }

        @GeneratedBy(GraalPythonModuleBuiltins.ForeignNumberListNode.class)
        @SuppressWarnings({
                        "javadoc",
                        "unused"
        })
        public static final class ForeignNumberListNodeGen extends GraalPythonModuleBuiltins.ForeignNumberListNode {

            @Child private ReadArgumentNode arguments0_;

            private ForeignNumberListNodeGen(ReadArgumentNode[] arguments) {
                // Only the first array element is kept; a null or empty array leaves the child
                // null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The child's value, whatever its type, goes straight to foreignNumberList.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                return this.foreignNumberList(arguments0Value_);
            }

        }
    }
    private static final ForeignNumberListNodeFactory FOREIGN_NUMBER_LIST_NODE_FACTORY_INSTANCE = new ForeignNumberListNodeFactory();

    /**
     * Factory for ForeignWrapperNode, built like ForeignNumberListNode but delegating to
     * foreignWrapper.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.ForeignWrapperNode.class)
    @SuppressWarnings("unused")
    public static final class ForeignWrapperNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.ForeignWrapperNode> {

        private ForeignWrapperNodeFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.ForeignWrapperNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.ForeignWrapperNode> getNodeClass() {
            return GraalPythonModuleBuiltins.ForeignWrapperNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of(
                            ReadArgumentNode[].class));
        }

        public static NodeFactory<GraalPythonModuleBuiltins.ForeignWrapperNode> getInstance() {
            return FOREIGN_WRAPPER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GraalPythonModuleBuiltins.ForeignWrapperNode create(ReadArgumentNode[] arguments) {
            return new ForeignWrapperNodeFactory.ForeignWrapperNodeGen(arguments);
        }

        @GeneratedBy(GraalPythonModuleBuiltins.ForeignWrapperNode.class)
        @SuppressWarnings({
                        "javadoc",
                        "unused"
        })
        public static final class ForeignWrapperNodeGen extends GraalPythonModuleBuiltins.ForeignWrapperNode {

            @Child private ReadArgumentNode arguments0_;

            private ForeignWrapperNodeGen(ReadArgumentNode[] arguments) {
                // Same child selection rule as the other single-child nodes: index 0 if present,
                // else null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // No type check or state: every value is forwarded.
                return this.foreignWrapper(arguments0Value_);
            }

        }
    }
    private static final ForeignWrapperNodeFactory FOREIGN_WRAPPER_NODE_FACTORY_INSTANCE = new ForeignWrapperNodeFactory();

    /**
     * Factory for CreateArrowPyCapsule, a two-argument node requiring two boxed longs and using an
     * inlined capsule-creation node.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.CreateArrowPyCapsule.class)
    @SuppressWarnings("unused")
    public static final class CreateArrowPyCapsuleFactory implements NodeFactory<GraalPythonModuleBuiltins.CreateArrowPyCapsule> {

        private CreateArrowPyCapsuleFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.CreateArrowPyCapsule createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.CreateArrowPyCapsule> getNodeClass() {
            return GraalPythonModuleBuiltins.CreateArrowPyCapsule.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class,
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        public static NodeFactory<GraalPythonModuleBuiltins.CreateArrowPyCapsule> getInstance() {
            return CREATE_ARROW_PY_CAPSULE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GraalPythonModuleBuiltins.CreateArrowPyCapsule create() {
            return new CreateArrowPyCapsuleFactory.CreateArrowPyCapsuleNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.CreateArrowPyCapsule.class)
        @SuppressWarnings({
                        "javadoc",
                        "unused"
        })
        public static final class CreateArrowPyCapsuleNodeGen extends GraalPythonModuleBuiltins.CreateArrowPyCapsule {

            private static final InlineSupport.StateField STATE_0_CreateArrowPyCapsule_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            // The inlined capsule node uses bits 1 and 2 and one reference field; bit 0 flags
            // doCreate.
            private static final PythonCextCapsuleBuiltins.PyCapsuleNewNode INLINED_PY_CAPSULE_NEW_NODE_ = PythonCextCapsuleBuiltinsFactory.PyCapsuleNewNodeGen.inline(InlineSupport.InlineTarget.create(PythonCextCapsuleBuiltins.PyCapsuleNewNode.class, CreateArrowPyCapsuleNodeGen.STATE_0_CreateArrowPyCapsule_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCapsuleNewNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyCapsuleNewNode__field1_;

            private CreateArrowPyCapsuleNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Both values must be Long; for example (Long 10, Long 20) calls doCreate(10, 20),
                // while an Integer in either position goes to the slow path.
                if ((state_0 & 0b1) != 0 /* is-active doCreate(long, long, Node, PyCapsuleNewNode) */ && arg0Value instanceof Long) {
                    long arg0Value_ = (long) arg0Value;
                    if (arg1Value instanceof Long) {
                        long arg1Value_ = (long) arg1Value;
                        Node inliningTarget__ = this;
                        return doCreate(arg0Value_, arg1Value_, inliningTarget__, INLINED_PY_CAPSULE_NEW_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            // Returns a PTuple, the result type of doCreate.
            private PTuple executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof Long) {
                    long arg0Value_ = (long) arg0Value;
                    if (arg1Value instanceof Long) {
                        long arg1Value_ = (long) arg1Value;
                        {
                            inliningTarget__ = this;
                        }
                        state_0 = state_0_ = state_0 | 0b1;
                        return doCreate(arg0Value_, arg1Value_, inliningTarget__, INLINED_PY_CAPSULE_NEW_NODE_);
                    }
                }
                // An Integer, null or any other non-Long value in either position is rejected with
                // both values in the exception.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }
    private static final CreateArrowPyCapsuleFactory CREATE_ARROW_PY_CAPSULE_FACTORY_INSTANCE = new CreateArrowPyCapsuleFactory();

    /**
     * Package-private factory for UnsafeObjectNewNode, whose node holds an ordinary, non-inlined
     * ObjectNode child.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.UnsafeObjectNewNode.class)
    static final class UnsafeObjectNewNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.UnsafeObjectNewNode> {

        private UnsafeObjectNewNodeFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.UnsafeObjectNewNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.UnsafeObjectNewNode> getNodeClass() {
            return GraalPythonModuleBuiltins.UnsafeObjectNewNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        static NodeFactory<GraalPythonModuleBuiltins.UnsafeObjectNewNode> getInstance() {
            return UNSAFE_OBJECT_NEW_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GraalPythonModuleBuiltins.UnsafeObjectNewNode create() {
            return new UnsafeObjectNewNodeFactory.UnsafeObjectNewNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.UnsafeObjectNewNode.class)
        static final class UnsafeObjectNewNodeGen extends GraalPythonModuleBuiltins.UnsafeObjectNewNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Built through ObjectBuiltinsFactory and adopted as a normal child; null until the
             * first call.
             */
            @Child private ObjectBuiltins.ObjectNode objectNode_;

            private UnsafeObjectNewNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                ObjectBuiltins.ObjectNode objectNode__ = this.objectNode_;
                // There is no type guard, so once the child exists every argument goes to the
                // static create.
                if ((state_0 & 0b1) != 0 /* is-active create(VirtualFrame, Object, ObjectNode) */ && objectNode__ != null) {
                    return GraalPythonModuleBuiltins.UnsafeObjectNewNode.create(frameValue, arg0Value, objectNode__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Created and inserted on the first call, then published behind a fence before the
                // state bit is set, as with the other cached children.
                ObjectBuiltins.ObjectNode objectNode__ = super.insert((ObjectBuiltinsFactory.ObjectNodeFactory.create()));
                Objects.requireNonNull(objectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.objectNode_ = objectNode__;
                state_0 = state_0_ = state_0 | 0b1;
                return GraalPythonModuleBuiltins.UnsafeObjectNewNode.create(frameValue, arg0Value, objectNode__);
            }

        }
    }
    private static final UnsafeObjectNewNodeFactory UNSAFE_OBJECT_NEW_NODE_FACTORY_INSTANCE = new UnsafeObjectNewNodeFactory();

    /**
     * Package-private factory for DisableNativeZlibNode, whose node accepts only a boxed Boolean.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.DisableNativeZlibNode.class)
    static final class DisableNativeZlibNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.DisableNativeZlibNode> {

        private DisableNativeZlibNodeFactory() {
        }

        @Override
        public GraalPythonModuleBuiltins.DisableNativeZlibNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GraalPythonModuleBuiltins.DisableNativeZlibNode> getNodeClass() {
            return GraalPythonModuleBuiltins.DisableNativeZlibNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        static NodeFactory<GraalPythonModuleBuiltins.DisableNativeZlibNode> getInstance() {
            return DISABLE_NATIVE_ZLIB_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GraalPythonModuleBuiltins.DisableNativeZlibNode create() {
            return new DisableNativeZlibNodeFactory.DisableNativeZlibNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.DisableNativeZlibNode.class)
        static final class DisableNativeZlibNodeGen extends GraalPythonModuleBuiltins.DisableNativeZlibNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DisableNativeZlibNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Example: Boolean.TRUE with bit 0 set calls disableNativeZlib(true); any other
                // type, null included, goes to the slow path.
                if ((state_0 & 0b1) != 0 /* is-active disableNativeZlib(boolean) */ && arg0Value instanceof Boolean) {
                    boolean arg0Value_ = (boolean) arg0Value;
                    return disableNativeZlib(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof Boolean) {
                    boolean arg0Value_ = (boolean) arg0Value;
                    state_0 = state_0_ = state_0 | 0b1;
                    return disableNativeZlib(arg0Value_);
                }
                // Non-Boolean arguments are rejected with their value in the exception; state is
                // left unchanged.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }
    private static final DisableNativeZlibNodeFactory DISABLE_NATIVE_ZLIB_NODE_FACTORY_INSTANCE = new DisableNativeZlibNodeFactory();

    /**
     * Returns an immutable list of all 38 singleton factories in a fixed order; List.of would
     * throw on a null entry, so every getInstance must return its factory already built.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                RunPathNodeFactory.getInstance(),
                    ReadFileNodeFactory.getInstance(),
                    DumpTruffleAstNodeFactory.getInstance(),
                    CurrentImportFactory.getInstance(),
                    BlackholeFactory.getInstance(),
                    DebugNodeFactory.getInstance(),
                    BuiltinNodeFactory.getInstance(),
                    BuiltinMethodNodeFactory.getInstance(),
                    ForceSplitDirectCallsNodeFactory.getInstance(),
                    DetermineSystemToolchainFactory.getInstance(),
                    PosixModuleBackendNodeFactory.getInstance(),
                    ZlibModuleBackendNodeFactory.getInstance(),
                    Sha3ModuleBackendNodeFactory.getInstance(),
                    TimeMillisFactory.getInstance(),
                    SetStorageStrategyNodeFactory.getInstance(),
                    StorageToNativeFactory.getInstance(),
                    JavaExtendNodeFactory.getInstance(),
                    DisNodeFactory.getInstance(),
                    JavaSuperNodeFactory.getInstance(),
                    WhichNodeFactory.getInstance(),
                    DumpHeapNodeFactory.getInstance(),
                    JavaAssertNodeFactory.getInstance(),
                    IsNativeObjectFactory.getInstance(),
                    GetHandleTableIDFactory.getInstance(),
                    IsWeakHandleTableRefFactory.getInstance(),
                    GetGraalVmVersionFactory.getInstance(),
                    GetJdkVersionFactory.getInstance(),
                    GetMaxProcessCountFactory.getInstance(),
                    GetPythonHomePathsFactory.getInstance(),
                    StorageToNativePrimitiveFactory.getInstance(),
                    ClearInteropTypeRegistryFactory.getInstance(),
                    GetCurrentRSSFactory.getInstance(),
                    ReplicateExtNodeFactory.getInstance(),
                    ForeignNumberListNodeFactory.getInstance(),
                    ForeignWrapperNodeFactory.getInstance(),
                    CreateArrowPyCapsuleFactory.getInstance(),
                    UnsafeObjectNewNodeFactory.getInstance(),
                    DisableNativeZlibNodeFactory.getInstance());
    }
}
