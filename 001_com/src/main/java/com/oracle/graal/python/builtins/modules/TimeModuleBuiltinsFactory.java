package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyFloatAsDoubleNode;
import com.oracle.graal.python.lib.PyFloatAsDoubleNodeGen;
import com.oracle.graal.python.lib.PyImportImport;
import com.oracle.graal.python.lib.PyImportImportNodeGen;
import com.oracle.graal.python.lib.PyLongAsLongNode;
import com.oracle.graal.python.lib.PyLongAsLongNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToPythonObjectNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.truffle.PythonIntegerAndFloatTypesGen;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder of static nested classes only: one factory per builtin plus the ToLongTime helper. The
 * factory singletons hold no fields, and the static inlined helper nodes keep their per-call-site
 * data in the nodes they are inlined into, so nothing here carries mutable static state.
 */
@GeneratedBy(TimeModuleBuiltins.class)
public final class TimeModuleBuiltinsFactory {

    /**
     * Returns the twenty builtin factories in a fixed, unmodifiable list. ToLongTimeNodeGen is not
     * in the list; in this code it is only inlined into the gmtime, localtime and ctime nodes
     * rather than registered as a builtin of its own.
     */
    public static List<com.oracle.truffle.api.dsl.NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // List.of rejects null elements, so each getInstance call must yield a non-null value;
        // every one returns a static final instance created when its factory class is initialized,
        // which satisfies that.
        return List.of(PythonGMTimeNodeFactory.getInstance(), TzSetNodeFactory.getInstance(), PythonLocalTimeNodeFactory.getInstance(), PythonTimeNodeFactory.getInstance(), PythonTimeNsNodeFactory.getInstance(), PythonMonotonicNodeFactory.getInstance(), PythonMonotonicNsNodeFactory.getInstance(), PythonPerfCounterNodeFactory.getInstance(), PythonPerfCounterNsNodeFactory.getInstance(), ProcessTimeNodeFactory.getInstance(), ProcessTimeNsNodeFactory.getInstance(), ThreadTimeNodeFactory.getInstance(), ThreadTimeNsNodeFactory.getInstance(), SleepNodeFactory.getInstance(), StrfTimeNodeFactory.getInstance(), MkTimeNodeFactory.getInstance(), CTimeNodeFactory.getInstance(), ASCTimeNodeFactory.getInstance(), GetClockInfoNodeFactory.getInstance(), StrptimeNodeFactory.getInstance());
    }

    /**
     * Inlinable form of ToLongTime, which turns a timestamp value into a long by choosing doNone
     * for PNone, doLong for a boxed Long, doDouble for a boxed Double and doObject for any other
     * non-PNone value. Callers never instantiate a node here; they get an Inlined view bound to
     * bits and a reference slot of their own fields.
     */
    @GeneratedBy(TimeModuleBuiltins.ToLongTime.class)
    protected static final class ToLongTimeNodeGen {

        /**
         * Updater for the int state word inside ObjectData. The three static helpers below split
         * it into consecutive ranges: bit 0 for the raise node, bits 1..16 for
         * CastToJavaDoubleNode and bits 17..23 for PyLongAsLongNode, 24 of the 32 bits.
         */
        private static final InlineSupport.StateField OBJECT_TO_LONG_TIME_OBJECT_STATE_0_UPDATER = InlineSupport.StateField.create(ToLongTimeNodeGen.ObjectData.lookup_(), "object_state_0_");
        /**
         * This raise node serves only doObject and lives in ObjectData's bit 0; doLong and
         * doDouble use the separate raiseNode field of Inlined, whose state sits in the parent.
         */
        private static final PRaiseNode INLINED_OBJECT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, ToLongTimeNodeGen.OBJECT_TO_LONG_TIME_OBJECT_STATE_0_UPDATER.subUpdater(0, 1)));
        /**
         * Besides its 16 state bits, CastToJavaDoubleNode needs two child slots, supplied by
         * object_castToDouble__field1_ and field2_ of ObjectData. Because this helper is static
         * and shared, it is only valid when called with an ObjectData as its inlining target,
         * which is what doObject receives as s3_.
         */
        private static final CastToJavaDoubleNode INLINED_OBJECT_CAST_TO_DOUBLE_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, ToLongTimeNodeGen.OBJECT_TO_LONG_TIME_OBJECT_STATE_0_UPDATER.subUpdater(1, 16), InlineSupport.ReferenceField.create(ToLongTimeNodeGen.ObjectData.lookup_(), "object_castToDouble__field1_", Node.class), InlineSupport.ReferenceField.create(ToLongTimeNodeGen.ObjectData.lookup_(), "object_castToDouble__field2_", Node.class)));
        /**
         * Takes the 7 bits right after the cast node's range (1 + 16 = 17, and 17 + 7 = 24) plus
         * one child slot of its own in ObjectData.
         */
        private static final PyLongAsLongNode INLINED_OBJECT_AS_LONG_NODE_ = PyLongAsLongNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongNode.class, ToLongTimeNodeGen.OBJECT_TO_LONG_TIME_OBJECT_STATE_0_UPDATER.subUpdater(17, 7), InlineSupport.ReferenceField.create(ToLongTimeNodeGen.ObjectData.lookup_(), "object_asLongNode__field1_", Node.class)));

        /**
         * Returns a ToLongTime view that stores everything in the caller's fields. The annotation
         * states the contract the caller must meet: 5 state bits (four specialization flags plus
         * one raise-node bit) and one Node reference slot that will hold the ObjectData cache.
         */
        @NeverDefault
        public static TimeModuleBuiltins.ToLongTime inline(@InlineSupport.RequiredFields(value = {@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class)}) InlineSupport.InlineTarget target) {
            // Always a new non-null object, as @NeverDefault promises to callers that cache the
            // result in a static field.
            return new ToLongTimeNodeGen.Inlined(target);
        }

        /**
         * Stateless adapter: one instance serves every parent node of a given kind, so each read
         * and write goes through state_0_ and object_cache using the parent passed in as
         * arg0Value. DenyReplace and UnadoptableNode keep it from being rewritten or adopted into
         * any single node tree, since it belongs to none of them.
         */
        @GeneratedBy(TimeModuleBuiltins.ToLongTime.class)
        @DenyReplace
        private static final class Inlined extends TimeModuleBuiltins.ToLongTime implements UnadoptableNode {

            /**
             * Five-bit window into the parent's state word: bits 0..3 mark doNone, doLong,
             * doDouble and doObject as active, and bit 4 belongs to raiseNode.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Parent-owned reference slot that holds the ObjectData used by doObject; it stays
             * null until doObject is first specialized for that parent.
             */
            private final InlineSupport.ReferenceField<ToLongTimeNodeGen.ObjectData> object_cache;
            /**
             * Raise node handed to doLong and doDouble; its one state bit is bit 4 of the parent
             * window.
             */
            private final PRaiseNode raiseNode;

            private Inlined(InlineSupport.InlineTarget target) {
                // Rejects a target built for another node class, whose field layout would not
                // match the one declared in the RequiredFields annotation.
                assert target.getTargetClass().isAssignableFrom(TimeModuleBuiltins.ToLongTime.class);
                // Index 0 of the required fields is the 5-bit state and index 1 the reference
                // slot, in the same order as the annotation on inline.
                this.state_0_ = target.getState(0, 5);
                this.object_cache = target.getReference(1, ToLongTimeNodeGen.ObjectData.class);
                // subUpdater(4, 1) picks the last of the five bits, just above the four
                // specialization flags, so raise-node state can never overwrite a flag.
                this.raiseNode = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(4, 1)));
            }

            /**
             * Fast path. arg0Value is the parent node that owns the state; each specialization is
             * tried in declaration order and only when its bit is set and its type check passes.
             */
            @Override
            public long execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value) {
                // Read once into a local so every check below works on one snapshot of the
                // parent's state.
                int state_0 = state_0_.get(arg0Value);
                // Mask 0b1111 covers only the four specialization flags; bit 4 is excluded because
                // it is raise-node state. With no flag set, control goes straight to the slow
                // path.
                if ((state_0 & 0b1111) != 0) /* is-active */ {
                    if ((state_0 & 0b1) != 0 /* is-active doNone(VirtualFrame, Node, PNone) */ && arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        return doNone(frameValue, arg0Value, arg1Value_);
                    }
                    // A boxed Long is unboxed here; an Integer or any other boxed type does not
                    // match this check and moves on.
                    if ((state_0 & 0b10) != 0 /* is-active doLong(Node, long, PRaiseNode) */ && arg1Value instanceof Long) {
                        long arg1Value_ = (long) ((long) arg1Value);
                        return doLong(arg0Value, arg1Value_, this.raiseNode);
                    }
                    // Only a boxed Double matches; a Float or other numeric box falls through to
                    // the next check.
                    if ((state_0 & 0b100) != 0 /* is-active doDouble(Node, double, PRaiseNode) */ && arg1Value instanceof Double) {
                        double arg1Value_ = (double) ((double) arg1Value);
                        return doDouble(arg0Value, arg1Value_, this.raiseNode);
                    }
                    // Example: state 0b1000 (doObject only) and a Long argument. The doLong check
                    // fails on its bit, so control reaches here and doObject handles the Long
                    // without bit 1 ever being set.
                    if ((state_0 & 0b1000) != 0) /* is-active doObject(VirtualFrame, Node, Object, PRaiseNode, CastToJavaDoubleNode, PyLongAsLongNode) */ {
                        // The cache is read from the parent through the reference field; a null
                        // value means it is not yet stored, and the call falls to the slow path.
                        ToLongTimeNodeGen.ObjectData s3_ = this.object_cache.get(arg0Value);
                        if (s3_ != null) {
                            // Same guard that was used when doObject was specialized, so PNone
                            // values always stay with doNone.
                            if (!PGuards.isPNone(arg1Value)) {
                                // Passes s3_, not arg0Value, as the node argument so that the
                                // static inlined helpers address the fields inside ObjectData.
                                return doObject(frameValue, s3_, arg1Value, ToLongTimeNodeGen.INLINED_OBJECT_RAISE_NODE_, ToLongTimeNodeGen.INLINED_OBJECT_CAST_TO_DOUBLE_, ToLongTimeNodeGen.INLINED_OBJECT_AS_LONG_NODE_);
                            }
                        }
                    }
                }
                // No active specialization accepted the value. The parent's state word is read as
                // a compile-time constant, so compiled code built on it is discarded before the
                // state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Slow path: picks the first specialization whose guard matches, records it by OR-ing
             * its bit into the parent's state and calls it. Bits are only added, never cleared,
             * and the checks run in the same order as the fast path: PNone, Long, Double, then any
             * other value.
             */
            private long executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, Object arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                if (arg1Value instanceof PNone) {
                    PNone arg1Value_ = (PNone) arg1Value;
                    // Example: state 0 and a PNone value give state 0b1; a later Double call then
                    // makes it 0b101.
                    state_0 = state_0 | 0b1 /* add-active doNone(VirtualFrame, Node, PNone) */;
                    state_0_.set(arg0Value, state_0);
                    return doNone(frameValue, arg0Value, arg1Value_);
                }
                // Checked before the generic case so plain Long values get the cheaper doLong
                // rather than doObject when they arrive first.
                if (arg1Value instanceof Long) {
                    long arg1Value_ = (long) ((long) arg1Value);
                    state_0 = state_0 | 0b10 /* add-active doLong(Node, long, PRaiseNode) */;
                    state_0_.set(arg0Value, state_0);
                    return doLong(arg0Value, arg1Value_, this.raiseNode);
                }
                if (arg1Value instanceof Double) {
                    double arg1Value_ = (double) ((double) arg1Value);
                    state_0 = state_0 | 0b100 /* add-active doDouble(Node, double, PRaiseNode) */;
                    state_0_.set(arg0Value, state_0);
                    return doDouble(arg0Value, arg1Value_, this.raiseNode);
                }
                // Catch-all for every value the PNone test does not accept; it needs a per-parent
                // ObjectData because its helpers carry state.
                if (!PGuards.isPNone(arg1Value)) {
                    // A new ObjectData is adopted under the parent with insert so its child slots
                    // have a proper parent node.
                    ToLongTimeNodeGen.ObjectData s3_ = (arg0Value.insert((new ToLongTimeNodeGen.ObjectData())));
                    // Orders the ObjectData's construction before the store that publishes it, so
                    // a thread that reads the reference sees an initialized node.
                    VarHandle.storeStoreFence();
                    // The cache is stored before the state bit is set, so a fast path that sees
                    // bit 3 normally finds the cache as well; its null check covers the rest.
                    this.object_cache.set(arg0Value, s3_);
                    state_0 = state_0 | 0b1000 /* add-active doObject(VirtualFrame, Node, Object, PRaiseNode, CastToJavaDoubleNode, PyLongAsLongNode) */;
                    state_0_.set(arg0Value, state_0);
                    return doObject(frameValue, s3_, arg1Value, ToLongTimeNodeGen.INLINED_OBJECT_RAISE_NODE_, ToLongTimeNodeGen.INLINED_OBJECT_CAST_TO_DOUBLE_, ToLongTimeNodeGen.INLINED_OBJECT_AS_LONG_NODE_);
                }
                // Reached only when no guard matched; the null child array means no child node is
                // reported with the values.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

        /**
         * Per-parent storage for doObject. The inlined raise, cast-to-double and as-long helpers
         * keep their state bits and children here, so one ObjectData is created the first time
         * doObject runs and reused afterwards.
         */
        @GeneratedBy(TimeModuleBuiltins.ToLongTime.class)
        @DenyReplace
        private static final class ObjectData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Holds the 24 used bits laid out at OBJECT_TO_LONG_TIME_OBJECT_STATE_0_UPDATER; it is
             * accessed only through that updater and its sub-updaters.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int object_state_0_;
            /**
             * These child slots are reached only through the inlined helpers' ReferenceFields;
             * nothing in this code reads them by name.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node object_castToDouble__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node object_castToDouble__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node object_asLongNode__field1_;

            ObjectData() {
            }

            /**
             * Gives InlineSupport access to this class's private fields when the static updaters
             * and reference fields are built.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    /**
     * Factory for the gmtime node. Like the others here, it is a stateless singleton reached
     * through getInstance, and it reports the shape of the node it builds.
     */
    @GeneratedBy(TimeModuleBuiltins.PythonGMTimeNode.class)
    public static final class PythonGMTimeNodeFactory implements NodeFactory<TimeModuleBuiltins.PythonGMTimeNode> {

        private static final PythonGMTimeNodeFactory PYTHON_GM_TIME_NODE_FACTORY_INSTANCE = new PythonGMTimeNodeFactory();

        private PythonGMTimeNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.PythonGMTimeNode> getNodeClass() {
            return TimeModuleBuiltins.PythonGMTimeNode.class;
        }

        /**
         * One ReadArgumentNode child is executed to obtain the single argument value.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        /**
         * The only constructor shape takes an array of argument readers.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public TimeModuleBuiltins.PythonGMTimeNode createNode(Object... arguments) {
            // Accepts exactly one argument that is a ReadArgumentNode array or null; any other
            // count or type is rejected with IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TimeModuleBuiltins.PythonGMTimeNode> getInstance() {
            return PYTHON_GM_TIME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.PythonGMTimeNode create(ReadArgumentNode[] arguments) {
            return new PythonGMTimeNodeFactory.PythonGMTimeNodeGen(arguments);
        }

        /**
         * Concrete gmtime node: evaluates its one argument reader, then calls the static gmtime
         * with the shared ToLongTime helper and the current PythonLanguage.
         */
        @GeneratedBy(TimeModuleBuiltins.PythonGMTimeNode.class)
        public static final class PythonGMTimeNodeGen extends TimeModuleBuiltins.PythonGMTimeNode {

            /**
             * Updater over this class's own state_0_. The node has no specialization flags of its
             * own, so ToLongTime receives bits 0..4.
             */
            private static final InlineSupport.StateField STATE_0_PythonGMTimeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The 5-bit range matches the RequiredField declared by ToLongTimeNodeGen.inline, and
             * toLongTime__field1_ is the one reference slot it asks for.
             */
            private static final TimeModuleBuiltins.ToLongTime INLINED_TO_LONG_TIME_ = ToLongTimeNodeGen.inline(InlineSupport.InlineTarget.create(TimeModuleBuiltins.ToLongTime.class, PythonGMTimeNodeFactory.PythonGMTimeNodeGen.STATE_0_PythonGMTimeNode_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toLongTime__field1_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            /**
             * Used only by the inlined ToLongTime; this class never reads it directly.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Holds ToLongTime's ObjectData once its doObject case has been specialized for this
             * node.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node toLongTime__field1_;

            private PythonGMTimeNodeGen(ReadArgumentNode[] arguments) {
                // Takes the first reader when the array has at least one element; otherwise the
                // field stays null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The argument is evaluated first, before the language lookup and the delegated
                // call.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // Passing this as the inlining target is what ties the shared static ToLongTime to
                // this node's state_0_ and toLongTime__field1_.
                Node inliningTarget__ = this;
                // The language is looked up on every call rather than cached in a field.
                PythonLanguage language__ = PythonLanguage.get(this);
                return TimeModuleBuiltins.PythonGMTimeNode.gmtime(frameValue, arguments0Value_, inliningTarget__, PythonGMTimeNodeFactory.PythonGMTimeNodeGen.INLINED_TO_LONG_TIME_, language__);
            }

        }
    }

    /**
     * Factory for tzset. The execution signature is empty, so the node reads no arguments even
     * though it is built from a ReadArgumentNode array.
     */
    @GeneratedBy(TimeModuleBuiltins.TzSetNode.class)
    public static final class TzSetNodeFactory implements NodeFactory<TimeModuleBuiltins.TzSetNode> {

        private static final TzSetNodeFactory TZ_SET_NODE_FACTORY_INSTANCE = new TzSetNodeFactory();

        private TzSetNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.TzSetNode> getNodeClass() {
            return TimeModuleBuiltins.TzSetNode.class;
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
        public TimeModuleBuiltins.TzSetNode createNode(Object... arguments) {
            // Same single-argument check as the other reader-based factories; a null array is
            // accepted.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TimeModuleBuiltins.TzSetNode> getInstance() {
            return TZ_SET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.TzSetNode create(ReadArgumentNode[] arguments) {
            return new TzSetNodeFactory.TzSetNodeGen(arguments);
        }

        @GeneratedBy(TimeModuleBuiltins.TzSetNode.class)
        public static final class TzSetNodeGen extends TimeModuleBuiltins.TzSetNode {

            /**
             * The readers are not kept: tzset uses no argument values.
             */
            private TzSetNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Straight delegation with no state and no specialization.
                return tzset();
            }

        }
    }

    /**
     * Factory for localtime. Unlike gmtime, the node receives its two values from the caller's
     * execute (a module and an optional timestamp) instead of owning ReadArgumentNode children, so
     * createNode takes no arguments.
     */
    @GeneratedBy(TimeModuleBuiltins.PythonLocalTimeNode.class)
    public static final class PythonLocalTimeNodeFactory implements NodeFactory<TimeModuleBuiltins.PythonLocalTimeNode> {

        private static final PythonLocalTimeNodeFactory PYTHON_LOCAL_TIME_NODE_FACTORY_INSTANCE = new PythonLocalTimeNodeFactory();

        private PythonLocalTimeNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.PythonLocalTimeNode> getNodeClass() {
            return TimeModuleBuiltins.PythonLocalTimeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The two Node entries stand for the two values passed to execute.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TimeModuleBuiltins.PythonLocalTimeNode createNode(Object... arguments) {
            // Only the no-argument form is valid; any argument is rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TimeModuleBuiltins.PythonLocalTimeNode> getInstance() {
            return PYTHON_LOCAL_TIME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.PythonLocalTimeNode create() {
            return new PythonLocalTimeNodeFactory.PythonLocalTimeNodeGen();
        }

        /**
         * localtime node: one specialization for a PythonModule first value; the second value is
         * passed on untouched for ToLongTime to convert.
         */
        @GeneratedBy(TimeModuleBuiltins.PythonLocalTimeNode.class)
        public static final class PythonLocalTimeNodeGen extends TimeModuleBuiltins.PythonLocalTimeNode {

            private static final InlineSupport.StateField STATE_0_PythonLocalTimeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 of state_0_ is this node's own localtime flag, so ToLongTime is shifted to
             * bits 1..5 and the flag is never touched by it.
             */
            private static final TimeModuleBuiltins.ToLongTime INLINED_TO_LONG_TIME_ = ToLongTimeNodeGen.inline(InlineSupport.InlineTarget.create(TimeModuleBuiltins.ToLongTime.class, PythonLocalTimeNodeFactory.PythonLocalTimeNodeGen.STATE_0_PythonLocalTimeNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toLongTime__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node toLongTime__field1_;

            private PythonLocalTimeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // The only guard is the module type; the timestamp has no check here because
                // ToLongTime sorts it out.
                if ((state_0 & 0b1) != 0 /* is-active localtime(VirtualFrame, PythonModule, Object, Node, ToLongTime, PythonLanguage) */) {
                    if (arg0Value instanceof PythonModule) {
                        PythonModule arg0Value_ = (PythonModule) arg0Value;
                        Node inliningTarget__ = this;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return localtime(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_TO_LONG_TIME_, language__);
                    }
                }
                // Any non-module first value ends up here, and executeAndSpecialize throws for it.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Returns PTuple, the static result type of localtime; execute passes it on as Object.
             */
            private PTuple executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // Left null on the failure path, since the exception below needs neither.
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    // Example: the first call with a module turns state_0_ from 0 into 0b1;
                    // ToLongTime's bits 1..5 are untouched because only bit 0 is OR-ed in.
                    state_0 = state_0 | 0b1 /* add-active localtime(VirtualFrame, PythonModule, Object, Node, ToLongTime, PythonLanguage) */;
                    this.state_0_ = state_0;
                    return localtime(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_TO_LONG_TIME_, language__);
                }
                // Reached only when the first value is not a PythonModule.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for time(), built from a reader array it does not use; the node reads no arguments.
     */
    @GeneratedBy(TimeModuleBuiltins.PythonTimeNode.class)
    public static final class PythonTimeNodeFactory implements NodeFactory<TimeModuleBuiltins.PythonTimeNode> {

        private static final PythonTimeNodeFactory PYTHON_TIME_NODE_FACTORY_INSTANCE = new PythonTimeNodeFactory();

        private PythonTimeNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.PythonTimeNode> getNodeClass() {
            return TimeModuleBuiltins.PythonTimeNode.class;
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
        public TimeModuleBuiltins.PythonTimeNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TimeModuleBuiltins.PythonTimeNode> getInstance() {
            return PYTHON_TIME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.PythonTimeNode create(ReadArgumentNode[] arguments) {
            return new PythonTimeNodeFactory.PythonTimeNodeGen(arguments);
        }

        @GeneratedBy(TimeModuleBuiltins.PythonTimeNode.class)
        public static final class PythonTimeNodeGen extends TimeModuleBuiltins.PythonTimeNode {

            /**
             * The readers are discarded; the node has no fields.
             */
            private PythonTimeNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Calls time() as declared on PythonTimeNode, with no state.
                return time();
            }

        }
    }

    /**
     * Factory for the nanosecond time builtin; same reader-array shape and no arguments read.
     */
    @GeneratedBy(TimeModuleBuiltins.PythonTimeNsNode.class)
    public static final class PythonTimeNsNodeFactory implements NodeFactory<TimeModuleBuiltins.PythonTimeNsNode> {

        private static final PythonTimeNsNodeFactory PYTHON_TIME_NS_NODE_FACTORY_INSTANCE = new PythonTimeNsNodeFactory();

        private PythonTimeNsNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.PythonTimeNsNode> getNodeClass() {
            return TimeModuleBuiltins.PythonTimeNsNode.class;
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
        public TimeModuleBuiltins.PythonTimeNsNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TimeModuleBuiltins.PythonTimeNsNode> getInstance() {
            return PYTHON_TIME_NS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.PythonTimeNsNode create(ReadArgumentNode[] arguments) {
            return new PythonTimeNsNodeFactory.PythonTimeNsNodeGen(arguments);
        }

        @GeneratedBy(TimeModuleBuiltins.PythonTimeNsNode.class)
        public static final class PythonTimeNsNodeGen extends TimeModuleBuiltins.PythonTimeNsNode {

            private PythonTimeNsNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Resolves to the time method declared on PythonTimeNsNode, a different method
                // from the one PythonTimeNodeGen calls.
                return time();
            }

        }
    }

    /**
     * Factory for the monotonic builtin, with the same unused-reader shape as time().
     */
    @GeneratedBy(TimeModuleBuiltins.PythonMonotonicNode.class)
    public static final class PythonMonotonicNodeFactory implements NodeFactory<TimeModuleBuiltins.PythonMonotonicNode> {

        private static final PythonMonotonicNodeFactory PYTHON_MONOTONIC_NODE_FACTORY_INSTANCE = new PythonMonotonicNodeFactory();

        private PythonMonotonicNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.PythonMonotonicNode> getNodeClass() {
            return TimeModuleBuiltins.PythonMonotonicNode.class;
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
        public TimeModuleBuiltins.PythonMonotonicNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TimeModuleBuiltins.PythonMonotonicNode> getInstance() {
            return PYTHON_MONOTONIC_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.PythonMonotonicNode create(ReadArgumentNode[] arguments) {
            return new PythonMonotonicNodeFactory.PythonMonotonicNodeGen(arguments);
        }

        @GeneratedBy(TimeModuleBuiltins.PythonMonotonicNode.class)
        public static final class PythonMonotonicNodeGen extends TimeModuleBuiltins.PythonMonotonicNode {

            private PythonMonotonicNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Calls the time method as declared on PythonMonotonicNode; the node keeps no
                // state.
                return time();
            }

        }
    }

    /**
     * Factory for the nanosecond monotonic builtin. Its node takes one value from the caller's
     * execute rather than from a reader, so createNode takes no arguments.
     */
    @GeneratedBy(TimeModuleBuiltins.PythonMonotonicNsNode.class)
    public static final class PythonMonotonicNsNodeFactory implements NodeFactory<TimeModuleBuiltins.PythonMonotonicNsNode> {

        private static final PythonMonotonicNsNodeFactory PYTHON_MONOTONIC_NS_NODE_FACTORY_INSTANCE = new PythonMonotonicNsNodeFactory();

        private PythonMonotonicNsNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.PythonMonotonicNsNode> getNodeClass() {
            return TimeModuleBuiltins.PythonMonotonicNsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single Node entry for the one value given to execute.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TimeModuleBuiltins.PythonMonotonicNsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TimeModuleBuiltins.PythonMonotonicNsNode> getInstance() {
            return PYTHON_MONOTONIC_NS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.PythonMonotonicNsNode create() {
            return new PythonMonotonicNsNodeFactory.PythonMonotonicNsNodeGen();
        }

        @GeneratedBy(TimeModuleBuiltins.PythonMonotonicNsNode.class)
        public static final class PythonMonotonicNsNodeGen extends TimeModuleBuiltins.PythonMonotonicNsNode {

            private PythonMonotonicNsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // Static call with the raw value and no type check, so there is nothing to
                // specialize and no state field.
                return TimeModuleBuiltins.PythonMonotonicNsNode.time(arg0Value);
            }

        }
    }

    /**
     * Factory for the perf counter builtin; reads no arguments.
     */
    @GeneratedBy(TimeModuleBuiltins.PythonPerfCounterNode.class)
    public static final class PythonPerfCounterNodeFactory implements NodeFactory<TimeModuleBuiltins.PythonPerfCounterNode> {

        private static final PythonPerfCounterNodeFactory PYTHON_PERF_COUNTER_NODE_FACTORY_INSTANCE = new PythonPerfCounterNodeFactory();

        private PythonPerfCounterNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.PythonPerfCounterNode> getNodeClass() {
            return TimeModuleBuiltins.PythonPerfCounterNode.class;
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
        public TimeModuleBuiltins.PythonPerfCounterNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TimeModuleBuiltins.PythonPerfCounterNode> getInstance() {
            return PYTHON_PERF_COUNTER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.PythonPerfCounterNode create(ReadArgumentNode[] arguments) {
            return new PythonPerfCounterNodeFactory.PythonPerfCounterNodeGen(arguments);
        }

        @GeneratedBy(TimeModuleBuiltins.PythonPerfCounterNode.class)
        public static final class PythonPerfCounterNodeGen extends TimeModuleBuiltins.PythonPerfCounterNode {

            private PythonPerfCounterNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Calls counter as declared on PythonPerfCounterNode.
                return counter();
            }

        }
    }

    /**
     * Factory for the nanosecond perf counter builtin; same shape as the one above.
     */
    @GeneratedBy(TimeModuleBuiltins.PythonPerfCounterNsNode.class)
    public static final class PythonPerfCounterNsNodeFactory implements NodeFactory<TimeModuleBuiltins.PythonPerfCounterNsNode> {

        private static final PythonPerfCounterNsNodeFactory PYTHON_PERF_COUNTER_NS_NODE_FACTORY_INSTANCE = new PythonPerfCounterNsNodeFactory();

        private PythonPerfCounterNsNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.PythonPerfCounterNsNode> getNodeClass() {
            return TimeModuleBuiltins.PythonPerfCounterNsNode.class;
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
        public TimeModuleBuiltins.PythonPerfCounterNsNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TimeModuleBuiltins.PythonPerfCounterNsNode> getInstance() {
            return PYTHON_PERF_COUNTER_NS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.PythonPerfCounterNsNode create(ReadArgumentNode[] arguments) {
            return new PythonPerfCounterNsNodeFactory.PythonPerfCounterNsNodeGen(arguments);
        }

        @GeneratedBy(TimeModuleBuiltins.PythonPerfCounterNsNode.class)
        public static final class PythonPerfCounterNsNodeGen extends TimeModuleBuiltins.PythonPerfCounterNsNode {

            private PythonPerfCounterNsNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Resolves to the counter method declared on PythonPerfCounterNsNode.
                return counter();
            }

        }
    }

    /**
     * Package-private factory, unlike most here; its node reads one argument through its own
     * ReadArgumentNode child.
     */
    @GeneratedBy(TimeModuleBuiltins.ProcessTimeNode.class)
    static final class ProcessTimeNodeFactory implements NodeFactory<TimeModuleBuiltins.ProcessTimeNode> {

        private static final ProcessTimeNodeFactory PROCESS_TIME_NODE_FACTORY_INSTANCE = new ProcessTimeNodeFactory();

        private ProcessTimeNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.ProcessTimeNode> getNodeClass() {
            return TimeModuleBuiltins.ProcessTimeNode.class;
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
        public TimeModuleBuiltins.ProcessTimeNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Package-private like the class, so only code in this package can reach the singleton.
         */
        static NodeFactory<TimeModuleBuiltins.ProcessTimeNode> getInstance() {
            return PROCESS_TIME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.ProcessTimeNode create(ReadArgumentNode[] arguments) {
            return new ProcessTimeNodeFactory.ProcessTimeNodeGen(arguments);
        }

        @GeneratedBy(TimeModuleBuiltins.ProcessTimeNode.class)
        static final class ProcessTimeNodeGen extends TimeModuleBuiltins.ProcessTimeNode {

            /**
             * Child that produces the module value on each call.
             */
            @Child private ReadArgumentNode arguments0_;
            /**
             * Single flag: nonzero means getProcesTime(PythonModule) has been specialized.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private ProcessTimeNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                // The argument is read before the state test so the same value can go to
                // executeAndSpecialize on a miss without evaluating the reader twice.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // state_0 != 0 is enough because bit 0 is the only bit ever set.
                if (state_0 != 0 /* is-active getProcesTime(PythonModule) */ && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    return getProcesTime(arguments0Value__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value) {
                int state_0 = this.state_0_;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    // Example: state 0 and a module value give state 0b1, after which every module
                    // call takes the fast path.
                    state_0 = state_0 | 0b1 /* add-active getProcesTime(PythonModule) */;
                    this.state_0_ = state_0;
                    return getProcesTime(arguments0Value_);
                }
                // Passes the reader node along with the value, so the exception records which
                // child produced the unsupported value.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }
        }
    }

    /**
     * Package-private factory for the nanosecond process-time node; same layout as the
     * process-time factory above.
     */
    @GeneratedBy(TimeModuleBuiltins.ProcessTimeNsNode.class)
    static final class ProcessTimeNsNodeFactory implements NodeFactory<TimeModuleBuiltins.ProcessTimeNsNode> {

        private static final ProcessTimeNsNodeFactory PROCESS_TIME_NS_NODE_FACTORY_INSTANCE = new ProcessTimeNsNodeFactory();

        private ProcessTimeNsNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.ProcessTimeNsNode> getNodeClass() {
            return TimeModuleBuiltins.ProcessTimeNsNode.class;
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
        public TimeModuleBuiltins.ProcessTimeNsNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TimeModuleBuiltins.ProcessTimeNsNode> getInstance() {
            return PROCESS_TIME_NS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.ProcessTimeNsNode create(ReadArgumentNode[] arguments) {
            return new ProcessTimeNsNodeFactory.ProcessTimeNsNodeGen(arguments);
        }

        @GeneratedBy(TimeModuleBuiltins.ProcessTimeNsNode.class)
        static final class ProcessTimeNsNodeGen extends TimeModuleBuiltins.ProcessTimeNsNode {

            @Child private ReadArgumentNode arguments0_;
            @CompilerDirectives.CompilationFinal private int state_0_;

            private ProcessTimeNsNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // Same single-flag scheme as ProcessTimeNodeGen, with getProcesNsTime as the
                // target.
                if (state_0 != 0 /* is-active getProcesNsTime(PythonModule) */ && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    return getProcesNsTime(arguments0Value__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value) {
                int state_0 = this.state_0_;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    state_0 = state_0 | 0b1 /* add-active getProcesNsTime(PythonModule) */;
                    this.state_0_ = state_0;
                    return getProcesNsTime(arguments0Value_);
                }
                // Thrown for any non-module value; the reader node is reported as its source.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }
        }
    }

    /**
     * Package-private factory for thread time; the node reads no arguments.
     */
    @GeneratedBy(TimeModuleBuiltins.ThreadTimeNode.class)
    static final class ThreadTimeNodeFactory implements NodeFactory<TimeModuleBuiltins.ThreadTimeNode> {

        private static final ThreadTimeNodeFactory THREAD_TIME_NODE_FACTORY_INSTANCE = new ThreadTimeNodeFactory();

        private ThreadTimeNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.ThreadTimeNode> getNodeClass() {
            return TimeModuleBuiltins.ThreadTimeNode.class;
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
        public TimeModuleBuiltins.ThreadTimeNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TimeModuleBuiltins.ThreadTimeNode> getInstance() {
            return THREAD_TIME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.ThreadTimeNode create(ReadArgumentNode[] arguments) {
            return new ThreadTimeNodeFactory.ThreadTimeNodeGen(arguments);
        }

        @GeneratedBy(TimeModuleBuiltins.ThreadTimeNode.class)
        static final class ThreadTimeNodeGen extends TimeModuleBuiltins.ThreadTimeNode {

            private ThreadTimeNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Calls the no-argument getProcesTime overload as resolved on ThreadTimeNode, not
                // the PythonModule overload used by ProcessTimeNodeGen.
                return getProcesTime();
            }

        }
    }

    /**
     * Package-private factory for nanosecond thread time; reads no arguments.
     */
    @GeneratedBy(TimeModuleBuiltins.ThreadTimeNsNode.class)
    static final class ThreadTimeNsNodeFactory implements NodeFactory<TimeModuleBuiltins.ThreadTimeNsNode> {

        private static final ThreadTimeNsNodeFactory THREAD_TIME_NS_NODE_FACTORY_INSTANCE = new ThreadTimeNsNodeFactory();

        private ThreadTimeNsNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.ThreadTimeNsNode> getNodeClass() {
            return TimeModuleBuiltins.ThreadTimeNsNode.class;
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
        public TimeModuleBuiltins.ThreadTimeNsNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TimeModuleBuiltins.ThreadTimeNsNode> getInstance() {
            return THREAD_TIME_NS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.ThreadTimeNsNode create(ReadArgumentNode[] arguments) {
            return new ThreadTimeNsNodeFactory.ThreadTimeNsNodeGen(arguments);
        }

        @GeneratedBy(TimeModuleBuiltins.ThreadTimeNsNode.class)
        static final class ThreadTimeNsNodeGen extends TimeModuleBuiltins.ThreadTimeNsNode {

            private ThreadTimeNsNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Calls the no-argument getProcesNsTime as resolved on ThreadTimeNsNode.
                return getProcesNsTime();
            }

        }
    }

    /**
     * Package-private factory for sleep; its node owns two readers, for the module and the
     * duration.
     */
    @GeneratedBy(TimeModuleBuiltins.SleepNode.class)
    static final class SleepNodeFactory implements NodeFactory<TimeModuleBuiltins.SleepNode> {

        private static final SleepNodeFactory SLEEP_NODE_FACTORY_INSTANCE = new SleepNodeFactory();

        private SleepNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.SleepNode> getNodeClass() {
            return TimeModuleBuiltins.SleepNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public TimeModuleBuiltins.SleepNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TimeModuleBuiltins.SleepNode> getInstance() {
            return SLEEP_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.SleepNode create(ReadArgumentNode[] arguments) {
            return new SleepNodeFactory.SleepNodeGen(arguments);
        }

        /**
         * sleep node: dispatches on the duration's type and sign. An implicit long or double
         * accepted by isPositive goes to sleep with a shared GilNode, one it rejects goes to err,
         * and any other value that PGuards.isInteger rejects goes to sleepObj, which gets a nested
         * SleepNode to call back into.
         */
        @GeneratedBy(TimeModuleBuiltins.SleepNode.class)
        static final class SleepNodeGen extends TimeModuleBuiltins.SleepNode {

            /**
             * SleepObjData's own state word; PyFloatAsDoubleNode takes bits 0..6 of it plus two
             * child slots.
             */
            private static final InlineSupport.StateField SLEEP_OBJ_SLEEP_NODE_SLEEP_OBJ_STATE_0_UPDATER = InlineSupport.StateField.create(SleepNodeGen.SleepObjData.lookup_(), "sleepObj_state_0_");
            private static final PyFloatAsDoubleNode INLINED_SLEEP_OBJ_AS_DOUBLE_NODE_ = PyFloatAsDoubleNodeGen.inline(InlineSupport.InlineTarget.create(PyFloatAsDoubleNode.class, SleepNodeGen.SLEEP_OBJ_SLEEP_NODE_SLEEP_OBJ_STATE_0_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(SleepNodeGen.SleepObjData.lookup_(), "sleepObj_asDoubleNode__field1_", Node.class), InlineSupport.ReferenceField.create(SleepNodeGen.SleepObjData.lookup_(), "sleepObj_asDoubleNode__field2_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Bits 0..4 flag sleep(long), err(long), sleep(double), err(double) and sleepObj; bits
             * 5..7 hold the implicit-long conversion tag and bits 8..9 the implicit-double tag
             * recorded when those cases were first taken.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Shared by both sleep specializations and created by whichever of them runs first.
             */
            @Child private GilNode gil;
            /**
             * Set when sleepObj is specialized; null before that.
             */
            @Child private SleepNodeGen.SleepObjData sleepObj_cache;

            private SleepNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                // Each reader is taken only when the array is long enough; an array of length 1
                // leaves arguments1_ null.
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Entry for callers that already hold a module and a primitive double. Only the
             * double-based cases and sleepObj (bits 2..4) can match here, so the long cases are
             * not tried.
             */
            @Override
            protected Object execute(VirtualFrame frameValue, PythonModule arguments0Value, double arguments1Value) {
                int state_0 = this.state_0_;
                // 0b11100 selects bits 2, 3 and 4.
                if ((state_0 & 0b11100) != 0 /* is-active sleep(PythonModule, double, GilNode), err(PythonModule, double, Node), sleepObj(VirtualFrame, PythonModule, Object, Node, PyFloatAsDoubleNode, SleepNode) */) {
                    if ((state_0 & 0b1100) != 0 /* is-active sleep(PythonModule, double, GilNode), err(PythonModule, double, Node) */) {
                        if ((state_0 & 0b100) != 0 /* is-active sleep(PythonModule, double, GilNode) */) {
                            GilNode gil_ = this.gil;
                            // Both the cached GilNode and the sign test must pass; a null GilNode
                            // sends the call to the slow path.
                            if (gil_ != null && isPositive(arguments1Value)) {
                                return sleep(arguments0Value, arguments1Value, gil_);
                            }
                        }
                        // err(double) covers the case where isPositive rejects the value.
                        if ((state_0 & 0b1000) != 0 /* is-active err(PythonModule, double, Node) */ && !isPositive(arguments1Value)) {
                            Node inliningTarget__ = this;
                            return err(arguments0Value, arguments1Value, inliningTarget__);
                        }
                    }
                    if ((state_0 & 0b10000) != 0 /* is-active sleepObj(VirtualFrame, PythonModule, Object, Node, PyFloatAsDoubleNode, SleepNode) */) {
                        SleepNodeGen.SleepObjData s4_ = this.sleepObj_cache;
                        if (s4_ != null) {
                            if (!PGuards.isInteger(arguments1Value)) {
                                // The SleepObjData is the inlining target so PyFloatAsDoubleNode
                                // uses its fields; recursive_ is the nested SleepNode stored
                                // there.
                                Node inliningTarget__1 = s4_;
                                return sleepObj(frameValue, arguments0Value, arguments1Value, inliningTarget__1, SleepNodeGen.INLINED_SLEEP_OBJ_AS_DOUBLE_NODE_, s4_.recursive_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The primitive double is boxed here, since executeAndSpecialize takes Object
                // values.
                return executeAndSpecialize(frameValue, arguments0Value, arguments1Value);
            }

            /**
             * Generic entry: evaluates both readers on each call, then tests the long, double and
             * object cases in that order.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // 0b11111 covers the five specialization flags; the tag bits above them are not
                // part of this test.
                if ((state_0 & 0b11111) != 0 /* is-active sleep(PythonModule, long, GilNode), err(PythonModule, long, Node), sleep(PythonModule, double, GilNode), err(PythonModule, double, Node), sleepObj(VirtualFrame, PythonModule, Object, Node, PyFloatAsDoubleNode, SleepNode) */) {
                    // Every case requires a PythonModule first value; anything else goes to the
                    // slow path, where it is rejected.
                    if (arguments0Value_ instanceof PythonModule) {
                        PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                        // The 3-bit tag taken from bits 5..7 is handed to isImplicitLong and
                        // asImplicitLong with the value, so the conversion follows what was
                        // recorded when the long cases were specialized.
                        if ((state_0 & 0b11) != 0 /* is-active sleep(PythonModule, long, GilNode), err(PythonModule, long, Node) */ && PythonIntegerAndFloatTypesGen.isImplicitLong((state_0 & 0b11100000) >>> 5, arguments1Value_)) {
                            long arguments1Value__ = (long) PythonIntegerAndFloatTypesGen.asImplicitLong((state_0 & 0b11100000) >>> 5, arguments1Value_);
                            if ((state_0 & 0b1) != 0 /* is-active sleep(PythonModule, long, GilNode) */) {
                                GilNode gil1 = this.gil;
                                // The sign test decides between sleep and err on each call, so a
                                // value of the same type but opposite sign can still miss and
                                // specialize the other case.
                                if (gil1 != null && isPositive(arguments1Value__)) {
                                    return sleep(arguments0Value__, arguments1Value__, gil1);
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active err(PythonModule, long, Node) */ && !isPositive(arguments1Value__)) {
                                Node inliningTarget__2 = this;
                                return err(arguments0Value__, arguments1Value__, inliningTarget__2);
                            }
                        }
                        // Same scheme for doubles with the 2-bit tag, got by masking 0b1100000000
                        // and shifting right by 8.
                        if ((state_0 & 0b1100) != 0 /* is-active sleep(PythonModule, double, GilNode), err(PythonModule, double, Node) */ && PythonIntegerAndFloatTypesGen.isImplicitDouble((state_0 & 0b1100000000) >>> 8, arguments1Value_)) {
                            double arguments1Value__ = (double) PythonIntegerAndFloatTypesGen.asImplicitDouble((state_0 & 0b1100000000) >>> 8, arguments1Value_);
                            if ((state_0 & 0b100) != 0 /* is-active sleep(PythonModule, double, GilNode) */) {
                                GilNode gil1 = this.gil;
                                if (gil1 != null && isPositive(arguments1Value__)) {
                                    return sleep(arguments0Value__, arguments1Value__, gil1);
                                }
                            }
                            if ((state_0 & 0b1000) != 0 /* is-active err(PythonModule, double, Node) */ && !isPositive(arguments1Value__)) {
                                Node inliningTarget__ = this;
                                return err(arguments0Value__, arguments1Value__, inliningTarget__);
                            }
                        }
                        // Tried last, after both numeric forms failed to return.
                        if ((state_0 & 0b10000) != 0 /* is-active sleepObj(VirtualFrame, PythonModule, Object, Node, PyFloatAsDoubleNode, SleepNode) */) {
                            SleepNodeGen.SleepObjData s4_ = this.sleepObj_cache;
                            if (s4_ != null) {
                                if (!PGuards.isInteger(arguments1Value_)) {
                                    Node inliningTarget__1 = s4_;
                                    return sleepObj(frameValue, arguments0Value__, arguments1Value_, inliningTarget__1, SleepNodeGen.INLINED_SLEEP_OBJ_AS_DOUBLE_NODE_, s4_.recursive_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The values reach the slow path as read, boxed.
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Slow path: tries the implicit long form, then the implicit double form, then
             * sleepObj. Within each numeric form one of sleep and err applies, since their guards
             * are isPositive and its negation, so a numeric value is handled before sleepObj is
             * considered.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = this.state_0_;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    int longCast1;
                    // specializeImplicitLong returns 0 when the value has no implicit long form,
                    // otherwise a nonzero tag that is later shifted into bits 5..7.
                    if ((longCast1 = PythonIntegerAndFloatTypesGen.specializeImplicitLong(arguments1Value)) != 0) {
                        long arguments1Value_ = (long) PythonIntegerAndFloatTypesGen.asImplicitLong(longCast1, arguments1Value);
                        if (isPositive(arguments1Value_)) {
                            // Reuses the GilNode if the other sleep case already made one;
                            // otherwise a new one is created and adopted.
                            GilNode gil1_shared = this.gil;
                            GilNode gil1;
                            if (gil1_shared != null) {
                                gil1 = gil1_shared;
                            } else {
                                gil1 = this.insert(GilNode.create());
                                // A null cached value stands for uninitialized, so GilNode.create
                                // must never return null.
                                if (gil1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Published only if still unset, after a store-store fence so the new
                            // node's construction is visible first.
                            if (this.gil == null) {
                                VarHandle.storeStoreFence();
                                this.gil = gil1;
                            }
                            // Example: with tag t from specializeImplicitLong and state 0, the
                            // state becomes (t << 5) | 0b1; tags are OR-ed in, so a later call
                            // with a different tag combines both.
                            state_0 = state_0 | (longCast1 << 5) | 0b1 /* add-active sleep(PythonModule, long, GilNode) */;
                            this.state_0_ = state_0;
                            return sleep(arguments0Value_, arguments1Value_, gil1);
                        } else {
                            Node inliningTarget__2 = null;
                            // err(long) applies when isPositive rejects the value; it records the
                            // same long tag as sleep(long) would.
                            if (!isPositive(arguments1Value_)) {
                                inliningTarget__2 = this;
                                state_0 = state_0 | (longCast1 << 5) | 0b10 /* add-active err(PythonModule, long, Node) */;
                                this.state_0_ = state_0;
                                return err(arguments0Value_, arguments1Value_, inliningTarget__2);
                            }
                        }
                    }
                    // Reached for values with no implicit long form.
                    int doubleCast1;
                    if ((doubleCast1 = PythonIntegerAndFloatTypesGen.specializeImplicitDouble(arguments1Value)) != 0) {
                        double arguments1Value_ = (double) PythonIntegerAndFloatTypesGen.asImplicitDouble(doubleCast1, arguments1Value);
                        if (isPositive(arguments1Value_)) {
                            GilNode gil__shared = this.gil;
                            GilNode gil_;
                            if (gil__shared != null) {
                                gil_ = gil__shared;
                            } else {
                                gil_ = this.insert(GilNode.create());
                                if (gil_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.gil == null) {
                                VarHandle.storeStoreFence();
                                this.gil = gil_;
                            }
                            // The double tag sits at bits 8..9; a tag value of 1, for instance,
                            // would contribute 1 << 8 = 0b100000000.
                            state_0 = state_0 | (doubleCast1 << 8) | 0b100 /* add-active sleep(PythonModule, double, GilNode) */;
                            this.state_0_ = state_0;
                            return sleep(arguments0Value_, arguments1Value_, gil_);
                        } else {
                            Node inliningTarget__ = null;
                            if (!isPositive(arguments1Value_)) {
                                inliningTarget__ = this;
                                state_0 = state_0 | (doubleCast1 << 8) | 0b1000 /* add-active err(PythonModule, double, Node) */;
                                this.state_0_ = state_0;
                                return err(arguments0Value_, arguments1Value_, inliningTarget__);
                            }
                        }
                    }
                    // Only values that are neither implicit longs nor implicit doubles get here.
                    Node inliningTarget__1 = null;
                    if (!PGuards.isInteger(arguments1Value)) {
                        // The SleepObjData is adopted under this node, and the nested SleepNode is
                        // then adopted under the SleepObjData, so the data node is the nested
                        // node's parent.
                        SleepNodeGen.SleepObjData s4_ = this.insert(new SleepNodeGen.SleepObjData());
                        inliningTarget__1 = s4_;
                        TimeModuleBuiltins.SleepNode recursive__ = s4_.insert(TimeModuleBuiltins.SleepNode.create());
                        // A null nested node would read as uninitialized, so it is rejected
                        // outright.
                        Objects.requireNonNull(recursive__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s4_.recursive_ = recursive__;
                        // Fence before publishing sleepObj_cache so recursive_ is visible to any
                        // thread that sees the cache.
                        VarHandle.storeStoreFence();
                        this.sleepObj_cache = s4_;
                        state_0 = state_0 | 0b10000 /* add-active sleepObj(VirtualFrame, PythonModule, Object, Node, PyFloatAsDoubleNode, SleepNode) */;
                        this.state_0_ = state_0;
                        return sleepObj(frameValue, arguments0Value_, arguments1Value, inliningTarget__1, SleepNodeGen.INLINED_SLEEP_OBJ_AS_DOUBLE_NODE_, recursive__);
                    }
                }
                // Reports both readers and values. This is reached for a non-module first value,
                // or for a second value that isInteger accepts but that has no implicit long or
                // double form.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

            /**
             * Per-node storage for sleepObj: PyFloatAsDoubleNode's state and children plus the
             * nested SleepNode.
             */
            @GeneratedBy(TimeModuleBuiltins.SleepNode.class)
            @DenyReplace
            private static final class SleepObjData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int sleepObj_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node sleepObj_asDoubleNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node sleepObj_asDoubleNode__field2_;
                /**
                 * Nested SleepNode handed to sleepObj; a plain child field, not inlined state.
                 */
                @Child TimeModuleBuiltins.SleepNode recursive_;

                SleepObjData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for strftime. The node is built with no arguments; its three values (module, format
     * string, and a third value that may be PNone, a PTuple or anything else) come from the
     * caller.
     */
    @GeneratedBy(TimeModuleBuiltins.StrfTimeNode.class)
    public static final class StrfTimeNodeFactory implements NodeFactory<TimeModuleBuiltins.StrfTimeNode> {

        private static final StrfTimeNodeFactory STRF_TIME_NODE_FACTORY_INSTANCE = new StrfTimeNodeFactory();

        private StrfTimeNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.StrfTimeNode> getNodeClass() {
            return TimeModuleBuiltins.StrfTimeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TimeModuleBuiltins.StrfTimeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TimeModuleBuiltins.StrfTimeNode> getInstance() {
            return STRF_TIME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.StrfTimeNode create() {
            return new StrfTimeNodeFactory.StrfTimeNodeGen();
        }

        /**
         * strftime node with three formatTime cases tried in order: third value PNone, third value
         * PTuple, then any third value. All need a PythonModule and a TruffleString format, and
         * the first two share three cached TruffleString helper nodes.
         */
        @GeneratedBy(TimeModuleBuiltins.StrfTimeNode.class)
        public static final class StrfTimeNodeGen extends TimeModuleBuiltins.StrfTimeNode {

            /**
             * state_0_ bits 0..2 flag the three cases and bit 3 holds the raise node of the PNone
             * case.
             */
            private static final InlineSupport.StateField STATE_0_StrfTimeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_FORMAT_TIME0_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, StrfTimeNodeFactory.StrfTimeNodeGen.STATE_0_StrfTimeNode_UPDATER.subUpdater(3, 1)));
            /**
             * FormatTime1Data's own state: GetInternalObjectArrayNode in bits 0..14,
             * PyNumberAsSizeNode in 15..19 and the raise node at bit 20, 21 of the 32 bits.
             */
            private static final InlineSupport.StateField FORMAT_TIME1_STRF_TIME_NODE_FORMAT_TIME1_STATE_0_UPDATER = InlineSupport.StateField.create(StrfTimeNodeFactory.StrfTimeNodeGen.FormatTime1Data.lookup_(), "formatTime1_state_0_");
            private static final SequenceStorageNodes.GetInternalObjectArrayNode INLINED_FORMAT_TIME1_GET_ARRAY_ = SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalObjectArrayNode.class, StrfTimeNodeFactory.StrfTimeNodeGen.FORMAT_TIME1_STRF_TIME_NODE_FORMAT_TIME1_STATE_0_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(StrfTimeNodeFactory.StrfTimeNodeGen.FormatTime1Data.lookup_(), "formatTime1_getArray__field1_", Node.class), InlineSupport.ReferenceField.create(StrfTimeNodeFactory.StrfTimeNodeGen.FormatTime1Data.lookup_(), "formatTime1_getArray__field2_", Node.class), InlineSupport.ReferenceField.create(StrfTimeNodeFactory.StrfTimeNodeGen.FormatTime1Data.lookup_(), "formatTime1_getArray__field3_", Node.class)));
            private static final PyNumberAsSizeNode INLINED_FORMAT_TIME1_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, StrfTimeNodeFactory.StrfTimeNodeGen.FORMAT_TIME1_STRF_TIME_NODE_FORMAT_TIME1_STATE_0_UPDATER.subUpdater(15, 5), InlineSupport.ReferenceField.create(StrfTimeNodeFactory.StrfTimeNodeGen.FormatTime1Data.lookup_(), "formatTime1_asSizeNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_FORMAT_TIME1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, StrfTimeNodeFactory.StrfTimeNodeGen.FORMAT_TIME1_STRF_TIME_NODE_FORMAT_TIME1_STATE_0_UPDATER.subUpdater(20, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Shared helpers; whichever of the first two cases runs first creates them, and the
             * other reuses them.
             */
            @Child private TruffleString.ByteIndexOfCodePointNode byteIndexOfCp;
            @Child private TruffleString.ToJavaStringNode ts2js;
            @Child private TruffleString.FromJavaStringNode js2ts;
            /**
             * Data node for the PTuple case, holding its inlined helpers' state and children.
             */
            @Child private StrfTimeNodeFactory.StrfTimeNodeGen.FormatTime1Data formatTime1_cache;

            private StrfTimeNodeGen() {
            }

            /**
             * Takes values already prepared by the caller; they are tested against module,
             * TruffleString, and then the third value's type.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                // 0b111 covers the three case flags; bit 3 is raise-node state and is not counted.
                if ((state_0 & 0b111) != 0 /* is-active formatTime(PythonModule, TruffleString, PNone, Node, ByteIndexOfCodePointNode, ToJavaStringNode, FromJavaStringNode, PRaiseNode), formatTime(VirtualFrame, PythonModule, TruffleString, PTuple, Node, GetInternalObjectArrayNode, PyNumberAsSizeNode, ByteIndexOfCodePointNode, ToJavaStringNode, FromJavaStringNode, PRaiseNode), formatTime(PythonModule, TruffleString, Object, Node) */) {
                    if (arg0Value instanceof PythonModule) {
                        PythonModule arg0Value_ = (PythonModule) arg0Value;
                        if (arg1Value instanceof TruffleString) {
                            TruffleString arg1Value_ = (TruffleString) arg1Value;
                            if ((state_0 & 0b1) != 0 /* is-active formatTime(PythonModule, TruffleString, PNone, Node, ByteIndexOfCodePointNode, ToJavaStringNode, FromJavaStringNode, PRaiseNode) */ && arg2Value instanceof PNone) {
                                PNone arg2Value_ = (PNone) arg2Value;
                                TruffleString.ByteIndexOfCodePointNode byteIndexOfCp_ = this.byteIndexOfCp;
                                // Each shared helper must be present; a null one sends the call to
                                // the slow path.
                                if (byteIndexOfCp_ != null) {
                                    TruffleString.ToJavaStringNode ts2js_ = this.ts2js;
                                    if (ts2js_ != null) {
                                        TruffleString.FromJavaStringNode js2ts_ = this.js2ts;
                                        if (js2ts_ != null) {
                                            Node inliningTarget__ = this;
                                            return formatTime(arg0Value_, arg1Value_, arg2Value_, inliningTarget__, byteIndexOfCp_, ts2js_, js2ts_, INLINED_FORMAT_TIME0_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active formatTime(VirtualFrame, PythonModule, TruffleString, PTuple, Node, GetInternalObjectArrayNode, PyNumberAsSizeNode, ByteIndexOfCodePointNode, ToJavaStringNode, FromJavaStringNode, PRaiseNode) */ && arg2Value instanceof PTuple) {
                                PTuple arg2Value_1 = (PTuple) arg2Value;
                                StrfTimeNodeFactory.StrfTimeNodeGen.FormatTime1Data s1_ = this.formatTime1_cache;
                                if (s1_ != null) {
                                    TruffleString.ByteIndexOfCodePointNode byteIndexOfCp_1 = this.byteIndexOfCp;
                                    if (byteIndexOfCp_1 != null) {
                                        TruffleString.ToJavaStringNode ts2js_1 = this.ts2js;
                                        if (ts2js_1 != null) {
                                            TruffleString.FromJavaStringNode js2ts_1 = this.js2ts;
                                            if (js2ts_1 != null) {
                                                // FormatTime1Data is the inlining target so the
                                                // static inlined helpers use its fields.
                                                Node inliningTarget__1 = s1_;
                                                return formatTime(frameValue, arg0Value_, arg1Value_, arg2Value_1, inliningTarget__1, INLINED_FORMAT_TIME1_GET_ARRAY_, INLINED_FORMAT_TIME1_AS_SIZE_NODE_, byteIndexOfCp_1, ts2js_1, js2ts_1, INLINED_FORMAT_TIME1_RAISE_NODE_);
                                            }
                                        }
                                    }
                                }
                            }
                            // The generic case has no guard on the third value and is checked
                            // after the PNone and PTuple cases.
                            if ((state_0 & 0b100) != 0 /* is-active formatTime(PythonModule, TruffleString, Object, Node) */) {
                                Node inliningTarget__2 = this;
                                return formatTime(arg0Value_, arg1Value_, arg2Value, inliningTarget__2);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Slow path: specializes the first case that fits the third value, creating or reusing
             * the shared helpers.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        Node inliningTarget__ = null;
                        if (arg2Value instanceof PNone) {
                            PNone arg2Value_ = (PNone) arg2Value;
                            inliningTarget__ = this;
                            // Reuses a helper created by the PTuple case if there is one;
                            // otherwise a new one is created under this node.
                            TruffleString.ByteIndexOfCodePointNode byteIndexOfCp_shared = this.byteIndexOfCp;
                            TruffleString.ByteIndexOfCodePointNode byteIndexOfCp_;
                            if (byteIndexOfCp_shared != null) {
                                byteIndexOfCp_ = byteIndexOfCp_shared;
                            } else {
                                byteIndexOfCp_ = this.insert(TruffleString.ByteIndexOfCodePointNode.create());
                                if (byteIndexOfCp_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Stored only if still null, after a fence, so an existing shared node
                            // is never replaced.
                            if (this.byteIndexOfCp == null) {
                                VarHandle.storeStoreFence();
                                this.byteIndexOfCp = byteIndexOfCp_;
                            }
                            TruffleString.ToJavaStringNode ts2js_shared = this.ts2js;
                            TruffleString.ToJavaStringNode ts2js_;
                            if (ts2js_shared != null) {
                                ts2js_ = ts2js_shared;
                            } else {
                                ts2js_ = this.insert(TruffleString.ToJavaStringNode.create());
                                if (ts2js_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.ts2js == null) {
                                VarHandle.storeStoreFence();
                                this.ts2js = ts2js_;
                            }
                            TruffleString.FromJavaStringNode js2ts_shared = this.js2ts;
                            TruffleString.FromJavaStringNode js2ts_;
                            if (js2ts_shared != null) {
                                js2ts_ = js2ts_shared;
                            } else {
                                js2ts_ = this.insert(TruffleString.FromJavaStringNode.create());
                                if (js2ts_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.js2ts == null) {
                                VarHandle.storeStoreFence();
                                this.js2ts = js2ts_;
                            }
                            // Example: a first call with PNone sets state 0b1; a later PTuple call
                            // makes it 0b11.
                            state_0 = state_0 | 0b1 /* add-active formatTime(PythonModule, TruffleString, PNone, Node, ByteIndexOfCodePointNode, ToJavaStringNode, FromJavaStringNode, PRaiseNode) */;
                            this.state_0_ = state_0;
                            return formatTime(arg0Value_, arg1Value_, arg2Value_, inliningTarget__, byteIndexOfCp_, ts2js_, js2ts_, INLINED_FORMAT_TIME0_RAISE_NODE_);
                        }
                        Node inliningTarget__1 = null;
                        if (arg2Value instanceof PTuple) {
                            PTuple arg2Value_1 = (PTuple) arg2Value;
                            // The data node is adopted first so new helpers can be inserted
                            // beneath it.
                            StrfTimeNodeFactory.StrfTimeNodeGen.FormatTime1Data s1_ = this.insert(new StrfTimeNodeFactory.StrfTimeNodeGen.FormatTime1Data());
                            inliningTarget__1 = s1_;
                            TruffleString.ByteIndexOfCodePointNode byteIndexOfCp_1_shared = this.byteIndexOfCp;
                            TruffleString.ByteIndexOfCodePointNode byteIndexOfCp_1;
                            if (byteIndexOfCp_1_shared != null) {
                                byteIndexOfCp_1 = byteIndexOfCp_1_shared;
                            } else {
                                // In this branch new helpers are adopted under s1_ rather than
                                // this node, yet they are still stored in this node's shared
                                // fields for the PNone case to reuse.
                                byteIndexOfCp_1 = s1_.insert(TruffleString.ByteIndexOfCodePointNode.create());
                                if (byteIndexOfCp_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // No fence of its own here; the single fence before formatTime1_cache
                            // is written orders all these stores ahead of the cache and the state
                            // bit.
                            if (this.byteIndexOfCp == null) {
                                this.byteIndexOfCp = byteIndexOfCp_1;
                            }
                            TruffleString.ToJavaStringNode ts2js_1_shared = this.ts2js;
                            TruffleString.ToJavaStringNode ts2js_1;
                            if (ts2js_1_shared != null) {
                                ts2js_1 = ts2js_1_shared;
                            } else {
                                ts2js_1 = s1_.insert(TruffleString.ToJavaStringNode.create());
                                if (ts2js_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.ts2js == null) {
                                this.ts2js = ts2js_1;
                            }
                            TruffleString.FromJavaStringNode js2ts_1_shared = this.js2ts;
                            TruffleString.FromJavaStringNode js2ts_1;
                            if (js2ts_1_shared != null) {
                                js2ts_1 = js2ts_1_shared;
                            } else {
                                js2ts_1 = s1_.insert(TruffleString.FromJavaStringNode.create());
                                if (js2ts_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.js2ts == null) {
                                this.js2ts = js2ts_1;
                            }
                            VarHandle.storeStoreFence();
                            this.formatTime1_cache = s1_;
                            state_0 = state_0 | 0b10 /* add-active formatTime(VirtualFrame, PythonModule, TruffleString, PTuple, Node, GetInternalObjectArrayNode, PyNumberAsSizeNode, ByteIndexOfCodePointNode, ToJavaStringNode, FromJavaStringNode, PRaiseNode) */;
                            this.state_0_ = state_0;
                            return formatTime(frameValue, arg0Value_, arg1Value_, arg2Value_1, inliningTarget__1, INLINED_FORMAT_TIME1_GET_ARRAY_, INLINED_FORMAT_TIME1_AS_SIZE_NODE_, byteIndexOfCp_1, ts2js_1, js2ts_1, INLINED_FORMAT_TIME1_RAISE_NODE_);
                        }
                        // Any other third value, with a module and a TruffleString format, takes
                        // the generic case, which needs no cached helpers.
                        Node inliningTarget__2 = null;
                        inliningTarget__2 = this;
                        state_0 = state_0 | 0b100 /* add-active formatTime(PythonModule, TruffleString, Object, Node) */;
                        this.state_0_ = state_0;
                        return formatTime(arg0Value_, arg1Value_, arg2Value, inliningTarget__2);
                    }
                }
                // Reached only when the first value is not a module or the second is not a
                // TruffleString.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Per-node storage for the PTuple case: the array, size and raise helpers keep their
             * bits and children here.
             */
            @GeneratedBy(TimeModuleBuiltins.StrfTimeNode.class)
            @DenyReplace
            private static final class FormatTime1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int formatTime1_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node formatTime1_getArray__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node formatTime1_getArray__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node formatTime1_getArray__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node formatTime1_asSizeNode__field1_;

                FormatTime1Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Package-private factory for mktime; the node gets its module and tuple from the caller.
     */
    @GeneratedBy(TimeModuleBuiltins.MkTimeNode.class)
    static final class MkTimeNodeFactory implements NodeFactory<TimeModuleBuiltins.MkTimeNode> {

        private static final MkTimeNodeFactory MK_TIME_NODE_FACTORY_INSTANCE = new MkTimeNodeFactory();

        private MkTimeNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.MkTimeNode> getNodeClass() {
            return TimeModuleBuiltins.MkTimeNode.class;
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
        public TimeModuleBuiltins.MkTimeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TimeModuleBuiltins.MkTimeNode> getInstance() {
            return MK_TIME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.MkTimeNode create() {
            return new MkTimeNodeFactory.MkTimeNodeGen();
        }

        /**
         * mktime node: one case for a PythonModule and a PTuple, with three inlined helpers spread
         * across two state words.
         */
        @GeneratedBy(TimeModuleBuiltins.MkTimeNode.class)
        static final class MkTimeNodeGen extends TimeModuleBuiltins.MkTimeNode {

            private static final InlineSupport.StateField STATE_0_MkTimeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 is the mktime flag, then PyNumberAsSizeNode takes bits 1..5.
             */
            private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, MkTimeNodeFactory.MkTimeNodeGen.STATE_0_MkTimeNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class)));
            /**
             * GetObjectArrayNode takes bits 6..31, which fills state_0_ exactly (1 + 5 + 26 = 32),
             * and uses four child slots.
             */
            private static final SequenceNodes.GetObjectArrayNode INLINED_GET_OBJECT_ARRAY_NODE_ = SequenceNodesFactory.GetObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetObjectArrayNode.class, MkTimeNodeFactory.MkTimeNodeGen.STATE_0_MkTimeNode_UPDATER.subUpdater(6, 26), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode__field4_", Node.class)));
            /**
             * Second state word, needed because state_0_ has no bit left for the raise node.
             */
            private static final InlineSupport.StateField STATE_1_MkTimeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Raise node at bit 0 of state_1_.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, MkTimeNodeFactory.MkTimeNodeGen.STATE_1_MkTimeNode_UPDATER.subUpdater(0, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Child @InlineSupport.UnsafeAccessedField private Node asSizeNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getObjectArrayNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getObjectArrayNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getObjectArrayNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node getObjectArrayNode__field4_;

            private MkTimeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 /* is-active mktime(VirtualFrame, PythonModule, PTuple, Node, PyNumberAsSizeNode, GetObjectArrayNode, PRaiseNode) */) {
                    if (arg0Value instanceof PythonModule) {
                        PythonModule arg0Value_ = (PythonModule) arg0Value;
                        // Any value that is not a PTuple, such as a list, fails here and ends in
                        // UnsupportedSpecializationException on the slow path.
                        if (arg1Value instanceof PTuple) {
                            PTuple arg1Value_ = (PTuple) arg1Value;
                            Node inliningTarget__ = this;
                            return mktime(frameValue, arg0Value_, arg1Value_, inliningTarget__, MkTimeNodeFactory.MkTimeNodeGen.INLINED_AS_SIZE_NODE_, MkTimeNodeFactory.MkTimeNodeGen.INLINED_GET_OBJECT_ARRAY_NODE_, MkTimeNodeFactory.MkTimeNodeGen.INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Returns a primitive double; execute returns it boxed as Object.
             */
            private double executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    if (arg1Value instanceof PTuple) {
                        PTuple arg1Value_ = (PTuple) arg1Value;
                        inliningTarget__ = this;
                        // Only bit 0 is OR-ed in, leaving the helper ranges above it untouched.
                        state_0 = state_0 | 0b1 /* add-active mktime(VirtualFrame, PythonModule, PTuple, Node, PyNumberAsSizeNode, GetObjectArrayNode, PRaiseNode) */;
                        this.state_0_ = state_0;
                        return mktime(frameValue, arg0Value_, arg1Value_, inliningTarget__, MkTimeNodeFactory.MkTimeNodeGen.INLINED_AS_SIZE_NODE_, MkTimeNodeFactory.MkTimeNodeGen.INLINED_GET_OBJECT_ARRAY_NODE_, MkTimeNodeFactory.MkTimeNodeGen.INLINED_RAISE_NODE_);
                    }
                }
                // Thrown when the first value is not a module or the second is not a PTuple.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for ctime; the node takes a module and an optional timestamp from the caller.
     */
    @GeneratedBy(TimeModuleBuiltins.CTimeNode.class)
    public static final class CTimeNodeFactory implements NodeFactory<TimeModuleBuiltins.CTimeNode> {

        private static final CTimeNodeFactory CTIME_NODE_FACTORY_INSTANCE = new CTimeNodeFactory();

        private CTimeNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.CTimeNode> getNodeClass() {
            return TimeModuleBuiltins.CTimeNode.class;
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
        public TimeModuleBuiltins.CTimeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TimeModuleBuiltins.CTimeNode> getInstance() {
            return CTIME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.CTimeNode create() {
            return new CTimeNodeFactory.CTimeNodeGen();
        }

        /**
         * ctime node: converts the timestamp with ToLongTime (bits 1..5, after its own flag at bit
         * 0) and uses a cached FromJavaStringNode to build the TruffleString result.
         */
        @GeneratedBy(TimeModuleBuiltins.CTimeNode.class)
        public static final class CTimeNodeGen extends TimeModuleBuiltins.CTimeNode {

            private static final InlineSupport.StateField STATE_0_CTimeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final TimeModuleBuiltins.ToLongTime INLINED_TO_LONG_TIME_ = ToLongTimeNodeGen.inline(InlineSupport.InlineTarget.create(TimeModuleBuiltins.ToLongTime.class, CTimeNodeFactory.CTimeNodeGen.STATE_0_CTimeNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toLongTime__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node toLongTime__field1_;
            /**
             * Created on first specialization; the fast path requires it to be non-null.
             */
            @Child private TruffleString.FromJavaStringNode fromJavaStringNode_;

            private CTimeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 /* is-active localtime(VirtualFrame, PythonModule, Object, Node, ToLongTime, FromJavaStringNode) */) {
                    if (arg0Value instanceof PythonModule) {
                        PythonModule arg0Value_ = (PythonModule) arg0Value;
                        TruffleString.FromJavaStringNode fromJavaStringNode__ = this.fromJavaStringNode_;
                        // A null helper sends the call to the slow path even when bit 0 is set.
                        if (fromJavaStringNode__ != null) {
                            Node inliningTarget__ = this;
                            return localtime(frameValue, arg0Value_, arg1Value, inliningTarget__, CTimeNodeFactory.CTimeNodeGen.INLINED_TO_LONG_TIME_, fromJavaStringNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    inliningTarget__ = this;
                    // Adopted, null-checked, fenced and then stored, in that order, so a thread
                    // that sees the field sees a complete node.
                    TruffleString.FromJavaStringNode fromJavaStringNode__ = this.insert(TruffleString.FromJavaStringNode.create());
                    Objects.requireNonNull(fromJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.fromJavaStringNode_ = fromJavaStringNode__;
                    state_0 = state_0 | 0b1 /* add-active localtime(VirtualFrame, PythonModule, Object, Node, ToLongTime, FromJavaStringNode) */;
                    this.state_0_ = state_0;
                    return localtime(frameValue, arg0Value_, arg1Value, inliningTarget__, CTimeNodeFactory.CTimeNodeGen.INLINED_TO_LONG_TIME_, fromJavaStringNode__);
                }
                // Thrown only when the first value is not a PythonModule.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for asctime; the node takes its two values from the caller.
     */
    @GeneratedBy(TimeModuleBuiltins.ASCTimeNode.class)
    public static final class ASCTimeNodeFactory implements NodeFactory<TimeModuleBuiltins.ASCTimeNode> {

        private static final ASCTimeNodeFactory AS_CTIME_NODE_FACTORY_INSTANCE = new ASCTimeNodeFactory();

        private ASCTimeNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.ASCTimeNode> getNodeClass() {
            return TimeModuleBuiltins.ASCTimeNode.class;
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
        public TimeModuleBuiltins.ASCTimeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TimeModuleBuiltins.ASCTimeNode> getInstance() {
            return AS_CTIME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.ASCTimeNode create() {
            return new ASCTimeNodeFactory.ASCTimeNodeGen();
        }

        /**
         * asctime node with three cases: module with PNone, module with PTuple, and a fallback for
         * every other pair of values. fallbackGuard_ keeps the fallback from taking calls that
         * belong to a specific case not yet specialized.
         */
        @GeneratedBy(TimeModuleBuiltins.ASCTimeNode.class)
        public static final class ASCTimeNodeGen extends TimeModuleBuiltins.ASCTimeNode {

            /**
             * Localtime1Data's state holds GetInternalObjectArrayNode in bits 0..14,
             * PyNumberAsSizeNode in 15..19 and the raise node at bit 20.
             */
            private static final InlineSupport.StateField LOCALTIME1_AS_CTIME_NODE_LOCALTIME1_STATE_0_UPDATER = InlineSupport.StateField.create(ASCTimeNodeFactory.ASCTimeNodeGen.Localtime1Data.lookup_(), "localtime1_state_0_");
            private static final SequenceStorageNodes.GetInternalObjectArrayNode INLINED_LOCALTIME1_GET_ARRAY_ = SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalObjectArrayNode.class, ASCTimeNodeFactory.ASCTimeNodeGen.LOCALTIME1_AS_CTIME_NODE_LOCALTIME1_STATE_0_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(ASCTimeNodeFactory.ASCTimeNodeGen.Localtime1Data.lookup_(), "localtime1_getArray__field1_", Node.class), InlineSupport.ReferenceField.create(ASCTimeNodeFactory.ASCTimeNodeGen.Localtime1Data.lookup_(), "localtime1_getArray__field2_", Node.class), InlineSupport.ReferenceField.create(ASCTimeNodeFactory.ASCTimeNodeGen.Localtime1Data.lookup_(), "localtime1_getArray__field3_", Node.class)));
            private static final PyNumberAsSizeNode INLINED_LOCALTIME1_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, ASCTimeNodeFactory.ASCTimeNodeGen.LOCALTIME1_AS_CTIME_NODE_LOCALTIME1_STATE_0_UPDATER.subUpdater(15, 5), InlineSupport.ReferenceField.create(ASCTimeNodeFactory.ASCTimeNodeGen.Localtime1Data.lookup_(), "localtime1_asSizeNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_LOCALTIME1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, ASCTimeNodeFactory.ASCTimeNodeGen.LOCALTIME1_AS_CTIME_NODE_LOCALTIME1_STATE_0_UPDATER.subUpdater(20, 1)));

            /**
             * Bits 0..2 flag the PNone, PTuple and fallback cases; this word holds no inlined
             * state, so it is a plain field.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private TruffleString.FromJavaStringNode js2ts;
            @Child private ASCTimeNodeFactory.ASCTimeNodeGen.Localtime1Data localtime1_cache;

            private ASCTimeNodeGen() {
            }

            /**
             * Returns false exactly when a specific case would accept the values but is not active
             * yet, forcing the slow path to specialize it. Example: state 0b100 and (module,
             * PNone): bit 0 is clear, so the result is false, executeAndSpecialize sets bit 0, and
             * later PNone calls use the first case.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if (arg0Value instanceof PythonModule) {
                    if ((state_0 & 0b1) == 0 /* is-not-active localtime(PythonModule, PNone, FromJavaStringNode) */ && arg1Value instanceof PNone) {
                        return false;
                    }
                    if ((state_0 & 0b10) == 0 /* is-not-active localtime(VirtualFrame, PythonModule, PTuple, Node, GetInternalObjectArrayNode, PyNumberAsSizeNode, FromJavaStringNode, PRaiseNode) */ && arg1Value instanceof PTuple) {
                        return false;
                    }
                }
                // True for every other combination, including a non-module first value.
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // With nothing specialized, the call goes straight to the slow path.
                if (state_0 != 0) /* is-active */ {
                    if ((state_0 & 0b11) != 0 /* is-active localtime(PythonModule, PNone, FromJavaStringNode), localtime(VirtualFrame, PythonModule, PTuple, Node, GetInternalObjectArrayNode, PyNumberAsSizeNode, FromJavaStringNode, PRaiseNode) */) {
                        if (arg0Value instanceof PythonModule) {
                            PythonModule arg0Value_ = (PythonModule) arg0Value;
                            if ((state_0 & 0b1) != 0 /* is-active localtime(PythonModule, PNone, FromJavaStringNode) */ && arg1Value instanceof PNone) {
                                PNone arg1Value_ = (PNone) arg1Value;
                                TruffleString.FromJavaStringNode js2ts_ = this.js2ts;
                                // Needs the shared string helper; a null one means the slow path.
                                if (js2ts_ != null) {
                                    return localtime(arg0Value_, arg1Value_, js2ts_);
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active localtime(VirtualFrame, PythonModule, PTuple, Node, GetInternalObjectArrayNode, PyNumberAsSizeNode, FromJavaStringNode, PRaiseNode) */ && arg1Value instanceof PTuple) {
                                PTuple arg1Value_1 = (PTuple) arg1Value;
                                ASCTimeNodeFactory.ASCTimeNodeGen.Localtime1Data s1_ = this.localtime1_cache;
                                if (s1_ != null) {
                                    TruffleString.FromJavaStringNode js2ts_1 = this.js2ts;
                                    if (js2ts_1 != null) {
                                        // Localtime1Data is the inlining target so the array, size
                                        // and raise helpers use its fields.
                                        Node inliningTarget__ = s1_;
                                        return localtime(frameValue, arg0Value_, arg1Value_1, inliningTarget__, INLINED_LOCALTIME1_GET_ARRAY_, INLINED_LOCALTIME1_AS_SIZE_NODE_, js2ts_1, INLINED_LOCALTIME1_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                    // The fallback is tried last, and only when the guard confirms no inactive
                    // specific case fits.
                    if ((state_0 & 0b100) != 0 /* is-active localtime(Object, Object, Node) */) {
                        Node inliningTarget__1 = this;
                        if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            return localtime(arg0Value, arg1Value, inliningTarget__1);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Slow path that never throws: anything that is not a module with PNone or PTuple ends
             * in the fallback.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        // Reuses a helper made by the PTuple case if present.
                        TruffleString.FromJavaStringNode js2ts_shared = this.js2ts;
                        TruffleString.FromJavaStringNode js2ts_;
                        if (js2ts_shared != null) {
                            js2ts_ = js2ts_shared;
                        } else {
                            js2ts_ = this.insert(TruffleString.FromJavaStringNode.create());
                            if (js2ts_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.js2ts == null) {
                            VarHandle.storeStoreFence();
                            this.js2ts = js2ts_;
                        }
                        state_0 = state_0 | 0b1 /* add-active localtime(PythonModule, PNone, FromJavaStringNode) */;
                        this.state_0_ = state_0;
                        return localtime(arg0Value_, arg1Value_, js2ts_);
                    }
                    Node inliningTarget__ = null;
                    if (arg1Value instanceof PTuple) {
                        PTuple arg1Value_1 = (PTuple) arg1Value;
                        // Data node adopted first so a newly created FromJavaStringNode can be
                        // inserted below it.
                        ASCTimeNodeFactory.ASCTimeNodeGen.Localtime1Data s1_ = this.insert(new ASCTimeNodeFactory.ASCTimeNodeGen.Localtime1Data());
                        inliningTarget__ = s1_;
                        TruffleString.FromJavaStringNode js2ts_1_shared = this.js2ts;
                        TruffleString.FromJavaStringNode js2ts_1;
                        if (js2ts_1_shared != null) {
                            js2ts_1 = js2ts_1_shared;
                        } else {
                            js2ts_1 = s1_.insert(TruffleString.FromJavaStringNode.create());
                            if (js2ts_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // No fence of its own; the fence before localtime1_cache is written orders
                        // this store ahead of the cache and the state bit.
                        if (this.js2ts == null) {
                            this.js2ts = js2ts_1;
                        }
                        VarHandle.storeStoreFence();
                        this.localtime1_cache = s1_;
                        state_0 = state_0 | 0b10 /* add-active localtime(VirtualFrame, PythonModule, PTuple, Node, GetInternalObjectArrayNode, PyNumberAsSizeNode, FromJavaStringNode, PRaiseNode) */;
                        this.state_0_ = state_0;
                        return localtime(frameValue, arg0Value_, arg1Value_1, inliningTarget__, INLINED_LOCALTIME1_GET_ARRAY_, INLINED_LOCALTIME1_AS_SIZE_NODE_, js2ts_1, INLINED_LOCALTIME1_RAISE_NODE_);
                    }
                }
                Node inliningTarget__1 = null;
                // Example: a module with an int second value, or any non-module first value, sets
                // bit 2 and uses the fallback.
                inliningTarget__1 = this;
                state_0 = state_0 | 0b100 /* add-active localtime(Object, Object, Node) */;
                this.state_0_ = state_0;
                return localtime(arg0Value, arg1Value, inliningTarget__1);
            }

            /**
             * Per-node storage for the PTuple case of asctime.
             */
            @GeneratedBy(TimeModuleBuiltins.ASCTimeNode.class)
            @DenyReplace
            private static final class Localtime1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int localtime1_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node localtime1_getArray__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node localtime1_getArray__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node localtime1_getArray__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node localtime1_asSizeNode__field1_;

                Localtime1Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for the clock-info node; it takes one value, the clock name, from the caller.
     */
    @GeneratedBy(TimeModuleBuiltins.GetClockInfoNode.class)
    public static final class GetClockInfoNodeFactory implements NodeFactory<TimeModuleBuiltins.GetClockInfoNode> {

        private static final GetClockInfoNodeFactory GET_CLOCK_INFO_NODE_FACTORY_INSTANCE = new GetClockInfoNodeFactory();

        private GetClockInfoNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.GetClockInfoNode> getNodeClass() {
            return TimeModuleBuiltins.GetClockInfoNode.class;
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
        public TimeModuleBuiltins.GetClockInfoNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TimeModuleBuiltins.GetClockInfoNode> getInstance() {
            return GET_CLOCK_INFO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.GetClockInfoNode create() {
            return new GetClockInfoNodeFactory.GetClockInfoNodeGen();
        }

        /**
         * Clock-info node: one case for a TruffleString name, using a cached attribute writer, a
         * cached string equality node, the language and an inlined raise node at state bit 1.
         */
        @GeneratedBy(TimeModuleBuiltins.GetClockInfoNode.class)
        public static final class GetClockInfoNodeGen extends TimeModuleBuiltins.GetClockInfoNode {

            private static final InlineSupport.StateField STATE_0_GetClockInfoNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 is the node's own flag, so the raise node gets bit 1.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, GetClockInfoNodeFactory.GetClockInfoNodeGen.STATE_0_GetClockInfoNode_UPDATER.subUpdater(1, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private WriteAttributeToPythonObjectNode writeAttrNode_;
            @Child private TruffleString.EqualNode equalNode_;

            private GetClockInfoNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // Besides the flag, the value must be a TruffleString; a java.lang.String or any
                // other object goes to the slow path and fails there.
                if ((state_0 & 0b1) != 0 /* is-active getClockInfo(TruffleString, Node, WriteAttributeToPythonObjectNode, EqualNode, PythonLanguage, PRaiseNode) */ && arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    WriteAttributeToPythonObjectNode writeAttrNode__ = this.writeAttrNode_;
                    if (writeAttrNode__ != null) {
                        TruffleString.EqualNode equalNode__ = this.equalNode_;
                        if (equalNode__ != null) {
                            Node inliningTarget__ = this;
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return getClockInfo(arg0Value_, inliningTarget__, writeAttrNode__, equalNode__, language__, GetClockInfoNodeFactory.GetClockInfoNodeGen.INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    inliningTarget__ = this;
                    // Both cached nodes are created, each adopted, null-checked and fenced before
                    // its field is written.
                    WriteAttributeToPythonObjectNode writeAttrNode__ = this.insert(WriteAttributeToPythonObjectNode.create());
                    Objects.requireNonNull(writeAttrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.writeAttrNode_ = writeAttrNode__;
                    TruffleString.EqualNode equalNode__ = this.insert(TruffleString.EqualNode.create());
                    Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.equalNode_ = equalNode__;
                    // The state bit is set last, after both cached nodes are stored.
                    language__ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1 /* add-active getClockInfo(TruffleString, Node, WriteAttributeToPythonObjectNode, EqualNode, PythonLanguage, PRaiseNode) */;
                    this.state_0_ = state_0;
                    return getClockInfo(arg0Value_, inliningTarget__, writeAttrNode__, equalNode__, language__, GetClockInfoNodeFactory.GetClockInfoNodeGen.INLINED_RAISE_NODE_);
                }
                // Thrown for any value that is not a TruffleString.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for strptime; the node takes its two values from the caller.
     */
    @GeneratedBy(TimeModuleBuiltins.StrptimeNode.class)
    public static final class StrptimeNodeFactory implements NodeFactory<TimeModuleBuiltins.StrptimeNode> {

        private static final StrptimeNodeFactory STRPTIME_NODE_FACTORY_INSTANCE = new StrptimeNodeFactory();

        private StrptimeNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.StrptimeNode> getNodeClass() {
            return TimeModuleBuiltins.StrptimeNode.class;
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
        public TimeModuleBuiltins.StrptimeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TimeModuleBuiltins.StrptimeNode> getInstance() {
            return STRPTIME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.StrptimeNode create() {
            return new StrptimeNodeFactory.StrptimeNodeGen();
        }

        /**
         * strptime node: one case for two TruffleString values, relying on an inlined import node
         * and an inlined method-call node, each with a large state range and eleven child slots.
         */
        @GeneratedBy(TimeModuleBuiltins.StrptimeNode.class)
        public static final class StrptimeNodeGen extends TimeModuleBuiltins.StrptimeNode {

            private static final InlineSupport.StateField STATE_0_StrptimeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * PyImportImport gets bits 1..16 and the eleven slots importNode__field1_ to
             * importNode__field11_.
             */
            private static final PyImportImport INLINED_IMPORT_NODE_ = PyImportImportNodeGen.inline(InlineSupport.InlineTarget.create(PyImportImport.class, TimeModuleBuiltinsFactory.StrptimeNodeFactory.StrptimeNodeGen.STATE_0_StrptimeNode_UPDATER.subUpdater(1, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field11_", Node.class)));
            /**
             * PyObjectCallMethodObjArgs gets bits 17..26 (10 bits) and callNode__field1_ to
             * callNode__field11_; bits 27..31 stay free.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_NODE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, TimeModuleBuiltinsFactory.StrptimeNodeFactory.StrptimeNodeGen.STATE_0_StrptimeNode_UPDATER.subUpdater(17, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callNode__field11_", Node.class)));

            /**
             * Bit 0 is the strptime flag; the rest is divided between the two inlined nodes.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * These slots are filled and read only through the inlined import node's
             * ReferenceFields.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node importNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node importNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node importNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node importNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node importNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node importNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node importNode__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node importNode__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node importNode__field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node importNode__field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node importNode__field11_;
            /**
             * These slots belong to the inlined method-call node in the same way.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node callNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node callNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node callNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node callNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node callNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node callNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node callNode__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node callNode__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node callNode__field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node callNode__field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node callNode__field11_;

            private StrptimeNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 /* is-active strptime(VirtualFrame, TruffleString, TruffleString, Node, PyImportImport, PyObjectCallMethodObjArgs) */) {
                    if (arg0Value instanceof TruffleString) {
                        TruffleString arg0Value_ = (TruffleString) arg0Value;
                        // Both values must be TruffleString; anything else goes to the slow path.
                        if (arg1Value instanceof TruffleString) {
                            TruffleString arg1Value_ = (TruffleString) arg1Value;
                            // this is the inlining target that binds both static helpers to this
                            // node's state word and slots.
                            Node inliningTarget__ = this;
                            return strptime(frameValue, arg0Value_, arg1Value_, inliningTarget__, TimeModuleBuiltinsFactory.StrptimeNodeFactory.StrptimeNodeGen.INLINED_IMPORT_NODE_, TimeModuleBuiltinsFactory.StrptimeNodeFactory.StrptimeNodeGen.INLINED_CALL_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        inliningTarget__ = this;
                        // Only bit 0 is OR-ed in, so the helper ranges above it keep their state.
                        state_0 = state_0 | 0b1 /* add-active strptime(VirtualFrame, TruffleString, TruffleString, Node, PyImportImport, PyObjectCallMethodObjArgs) */;
                        this.state_0_ = state_0;
                        return strptime(frameValue, arg0Value_, arg1Value_, inliningTarget__, TimeModuleBuiltinsFactory.StrptimeNodeFactory.StrptimeNodeGen.INLINED_IMPORT_NODE_, TimeModuleBuiltinsFactory.StrptimeNodeFactory.StrptimeNodeGen.INLINED_CALL_NODE_);
                    }
                }
                // Thrown when either value is not a TruffleString.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }
}
