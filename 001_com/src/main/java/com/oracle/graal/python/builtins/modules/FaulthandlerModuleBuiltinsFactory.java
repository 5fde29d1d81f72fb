/*
 * Builds the Truffle node classes and NodeFactory singletons behind the faulthandler module
 * builtins, each node checking its argument types before calling a specialization method it
 * inherits. Most of these nodes keep an int state with a bit that records that their single
 * specialization is active. The first call, or any call whose arguments fail the type check, drops
 * to the interpreter, sets that bit in executeAndSpecialize and then runs the method. The two
 * traceback-dumping nodes also carry one shared GetFilenoNode instance whose state bits and child
 * references live in the host node's own fields. getFactories hands the factory singletons to its
 * caller.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.lib.PyLongAsIntNode;
import com.oracle.graal.python.lib.PyLongAsIntNodeGen;
import com.oracle.graal.python.lib.PyLongCheckNode;
import com.oracle.graal.python.lib.PyLongCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyTimeFromObjectNode;
import com.oracle.graal.python.lib.PyTimeFromObjectNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.IndirectCallData;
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
 * Stateless holder: it is never instantiated, and its only public entry point is getFactories,
 * while the nested classes hold the per-builtin nodes and factories.
 */
@GeneratedBy(FaulthandlerModuleBuiltins.class)
public final class FaulthandlerModuleBuiltinsFactory {

    /**
     * Returns an immutable List.of over the seven factory singletons, so repeated calls yield
     * lists holding the same factory objects in the same order. Both cancel factories appear
     * because they build two different node classes: one receives a module argument directly, the
     * other takes a ReadArgumentNode array it ignores.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(DumpTracebackNodeFactory.getInstance(), DumpTracebackLaterNodeFactory.getInstance(),
                CancelDumpTracebackLaterFactory.getInstance(), EnableNodeFactory.getInstance(),
                DisableNodeFactory.getInstance(), IsEnabledNodeFactory.getInstance(),
                CancelDumpTracebackLaterNodeFactory.getInstance());
    }

    /**
     * Node with two argument children and one specialization, doit, which needs the second
     * argument to be a java.lang.Boolean; the first argument is passed on unchecked together with
     * the inlined GetFilenoNode and a cached IndirectCallData.
     */
    @GeneratedBy(FaulthandlerModuleBuiltins.DumpTracebackNode.class)
    static final class DumpTracebackNodeGen extends FaulthandlerModuleBuiltins.DumpTracebackNode {

        /**
         * Bit 0 marks doit as active; bits 1 to 27 belong to the inlined GetFilenoNode through the
         * sub-updater built below. That makes 1 + 27 = 28 bits, so one int is enough here, unlike
         * the dump-later node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Field handle over state_0_, made with this class's lookup so the shared inlined node can
         * read and write the private field of whichever host node it is executed for.
         */
        private static final InlineSupport.StateField STATE_0_DumpTracebackNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Child that yields the first argument; it is null when the constructor got a null or
         * empty array.
         */
        @Node.Child private ReadArgumentNode arguments0_;
        @Node.Child private ReadArgumentNode arguments1_;

        /**
         * These fifteen fields store the inlined GetFilenoNode's children inside this node. Their
         * order must match the ReferenceField list in INLINED_GET_FILENO_NODE_ and the indices 1
         * to 15 read in the Inlined constructor; reordering any one of them hands a child to the
         * wrong sub-node.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFilenoNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFilenoNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFilenoNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFilenoNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFilenoNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFilenoNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFilenoNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFilenoNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFilenoNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFilenoNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFilenoNode__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFilenoNode__field12_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFilenoNode__field13_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFilenoNode__field14_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFilenoNode__field15_;
        /**
         * Cached once on the first specialization and never replaced. Because it is
         * CompilationFinal, compiled code treats it as a constant; null means the specialization
         * has not yet run.
         */
        @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData_;

        /**
         * Missing entries leave the matching child null: a null array nulls both children, and a
         * one-element array nulls only the second.
         */
        private DumpTracebackNodeGen(ReadArgumentNode[] arguments) {
            ReadArgumentNode[] arguments_ = arguments == null ? null : createCasts(arguments);
            // The length guard turns a short array into a null child rather than an
            // ArrayIndexOutOfBoundsException.
            this.arguments0_ = arguments_ == null || 0 >= arguments_.length ? null : (ReadArgumentNode) arguments_[0];
            this.arguments1_ = arguments_ == null || 1 >= arguments_.length ? null : (ReadArgumentNode) arguments_[1];
        }

        @Override
        public Object execute(VirtualFrame frameValue) {
            // State is read once into a local so the activation check and the path taken after it
            // see the same value even if another thread specializes in between.
            int state_0 = state_0_;
            // Both children run before any type check, in order, and their values are handed to
            // executeAndSpecialize, so a failed check never evaluates an argument a second time.
            Object arguments0Value_ = this.arguments0_.execute(frameValue);
            Object arguments1Value_ = this.arguments1_.execute(frameValue);
            // The fast path requires both the active bit and a Boolean second argument; a call
            // that passes, say, an Integer there misses this path even after specialization.
            if ((state_0 & 0b1) != 0 /* is-active doit(VirtualFrame, Object, boolean, Node, GetFilenoNode, IndirectCallData) */ && arguments1Value_ instanceof Boolean) {
                boolean arguments1Value__ = (boolean) arguments1Value_;
                IndirectCallData indirectCallData__ = this.indirectCallData_;
                // Guards against a state where the bit is visible but the cached IndirectCallData
                // is not yet; in that case control falls to the slow path, which creates and
                // stores a fresh one.
                if (indirectCallData__ != null) {
                    // The host node is the inlining target, so the shared GetFilenoNode finds its
                    // state bits and children in this node's fields.
                    Node inliningTarget__ = this;
                    return doit(frameValue, arguments0Value_, arguments1Value__, inliningTarget__, INLINED_GET_FILENO_NODE_, indirectCallData__);
                }
            }
            // State and the cache are CompilationFinal, so compiled code built on the old values
            // is invalidated before they change, and execution continues in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
        }

        /**
         * Slow path: activates doit for a Boolean second argument and otherwise throws. The return
         * type is PNone because doit returns one; execute widens it to Object.
         */
        private PNone executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arguments1Value instanceof Boolean) {
                boolean arguments1Value_ = (boolean) arguments1Value;
                inliningTarget__ = this;
                // A null from createFor would be indistinguishable from the empty cache, so it is
                // rejected here with NullPointerException instead of being stored.
                IndirectCallData indirectCallData__ = Objects.requireNonNull(IndirectCallData.createFor(this), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the stores that built the IndirectCallData before the store that
                // publishes it, so a thread that reads indirectCallData_ as non-null also sees a
                // fully built object.
                VarHandle.storeStoreFence();
                this.indirectCallData_ = indirectCallData__;
                // The new bit is ORed onto the value read at method entry, so bits 1 to 27 owned
                // by GetFilenoNode survive, provided they did not change between that read and the
                // write.
                state_0 = state_0 | 0b1 /* add-active doit(VirtualFrame, Object, boolean, Node, GetFilenoNode, IndirectCallData) */;
                state_0_ = state_0;
                return doit(frameValue, arguments0Value, arguments1Value_, inliningTarget__, INLINED_GET_FILENO_NODE_, indirectCallData__);
            }
            // Reached for any second argument that is not a java.lang.Boolean. The exception
            // carries the two child nodes and both values so the error can name what arrived.
            throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
        }

        /**
         * One static instance serves every DumpTracebackNodeGen; per-node data lives in the host
         * fields it is bound to. subUpdater(1, 27) means offset 1 and width 27, so it owns bits 1
         * to 27 and never touches bit 0.
         */
        private static final FaulthandlerModuleBuiltins.GetFilenoNode INLINED_GET_FILENO_NODE_ = GetFilenoNodeGen.inline(InlineSupport.InlineTarget.create(FaulthandlerModuleBuiltins.GetFilenoNode.class, DumpTracebackNodeGen.STATE_0_DumpTracebackNode_UPDATER.subUpdater(1, 27), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFilenoNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFilenoNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFilenoNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFilenoNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFilenoNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFilenoNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFilenoNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFilenoNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFilenoNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFilenoNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFilenoNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFilenoNode__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFilenoNode__field13_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFilenoNode__field14_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFilenoNode__field15_", Node.class)));

    }
    /**
     * Stateless factory used through its single instance; it describes how DumpTracebackNode
     * instances are built and which children they evaluate.
     */
    @GeneratedBy(FaulthandlerModuleBuiltins.DumpTracebackNode.class)
    static final class DumpTracebackNodeFactory implements NodeFactory<FaulthandlerModuleBuiltins.DumpTracebackNode> {

        private static final DumpTracebackNodeFactory DUMP_TRACEBACK_NODE_FACTORY_INSTANCE = new DumpTracebackNodeFactory();

        private DumpTracebackNodeFactory() {
        }

        @Override
        public Class<FaulthandlerModuleBuiltins.DumpTracebackNode> getNodeClass() {
            return FaulthandlerModuleBuiltins.DumpTracebackNode.class;
        }

        /**
         * One constructor shape is offered, taking a single ReadArgumentNode array.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(
                    ReadArgumentNode[].class));
        }

        /**
         * Two children are evaluated on each execute, matching arguments0_ and arguments1_.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                ReadArgumentNode.class,
                ReadArgumentNode.class);
        }

        /**
         * Accepts exactly one argument that is either null or a ReadArgumentNode array. Zero
         * arguments, two arguments, or an Object array all throw IllegalArgumentException.
         */
        @Override
        public FaulthandlerModuleBuiltins.DumpTracebackNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create(
                    (ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<FaulthandlerModuleBuiltins.DumpTracebackNode> getInstance() {
            return DUMP_TRACEBACK_NODE_FACTORY_INSTANCE;
        }

        /**
         * The result is never null, as the NeverDefault annotation declares for cache initializers
         * that call it.
         */
        @NeverDefault
        public static FaulthandlerModuleBuiltins.DumpTracebackNode create(ReadArgumentNode[] arguments) {
            return new DumpTracebackNodeGen(arguments);
        }

    }
    /**
     * Node with five argument children and one specialization, dumpLater, which needs a
     * PythonModule first argument and Boolean third and fifth arguments. The second and fourth
     * pass unchecked, alongside inlined PyTimeFromObjectNode and GetFilenoNode instances.
     */
    @GeneratedBy(FaulthandlerModuleBuiltins.DumpTracebackLaterNode.class)
    static final class DumpTracebackLaterNodeGen extends FaulthandlerModuleBuiltins.DumpTracebackLaterNode {

        /**
         * Bit 0 marks dumpLater as active and bits 1 to 9 belong to the inlined
         * PyTimeFromObjectNode.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        private static final InlineSupport.StateField STATE_0_DumpTracebackLaterNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bits 0 to 26 belong to the inlined GetFilenoNode. Together the needs are 1 + 9 + 27 = 37
         * bits, more than one int holds, so the GetFilenoNode bits sit in this second field.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        private static final InlineSupport.StateField STATE_1_DumpTracebackLaterNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        @Node.Child private ReadArgumentNode arguments0_;
        @Node.Child private ReadArgumentNode arguments1_;
        @Node.Child private ReadArgumentNode arguments2_;
        @Node.Child private ReadArgumentNode arguments3_;
        @Node.Child private ReadArgumentNode arguments4_;

        /**
         * The PyTimeFromObjectNode takes one reference field and the GetFilenoNode fifteen; the
         * order must match the ReferenceField lists in the two inline calls below.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTimeFromObjectNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFilenoNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFilenoNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFilenoNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFilenoNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFilenoNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFilenoNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFilenoNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFilenoNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFilenoNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFilenoNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFilenoNode__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFilenoNode__field12_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFilenoNode__field13_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFilenoNode__field14_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFilenoNode__field15_;

        /**
         * Same null and short-array handling as the two-argument node, applied to five children: a
         * three-element array leaves the fourth and fifth children null.
         */
        private DumpTracebackLaterNodeGen(ReadArgumentNode[] arguments) {
            ReadArgumentNode[] arguments_ = arguments == null ? null : createCasts(arguments);
            this.arguments0_ = arguments_ == null || 0 >= arguments_.length ? null : (ReadArgumentNode) arguments_[0];
            this.arguments1_ = arguments_ == null || 1 >= arguments_.length ? null : (ReadArgumentNode) arguments_[1];
            this.arguments2_ = arguments_ == null || 2 >= arguments_.length ? null : (ReadArgumentNode) arguments_[2];
            this.arguments3_ = arguments_ == null || 3 >= arguments_.length ? null : (ReadArgumentNode) arguments_[3];
            this.arguments4_ = arguments_ == null || 4 >= arguments_.length ? null : (ReadArgumentNode) arguments_[4];
        }

        @Override
        public Object execute(VirtualFrame frameValue) {
            int state_0 = state_0_;
            // All five children run in order, first to fifth, before any type check, and their
            // values go unchanged to the slow path when a check fails.
            Object arguments0Value_ = this.arguments0_.execute(frameValue);
            Object arguments1Value_ = this.arguments1_.execute(frameValue);
            Object arguments2Value_ = this.arguments2_.execute(frameValue);
            Object arguments3Value_ = this.arguments3_.execute(frameValue);
            Object arguments4Value_ = this.arguments4_.execute(frameValue);
            // Checks run in argument order, active bit and PythonModule first, then the two
            // Booleans; a failure at any level falls through to the slow path below.
            if ((state_0 & 0b1) != 0 /* is-active dumpLater(VirtualFrame, PythonModule, Object, boolean, Object, boolean, Node, PyTimeFromObjectNode, GetFilenoNode) */ && arguments0Value_ instanceof PythonModule) {
                PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                if (arguments2Value_ instanceof Boolean) {
                    boolean arguments2Value__ = (boolean) arguments2Value_;
                    if (arguments4Value_ instanceof Boolean) {
                        boolean arguments4Value__ = (boolean) arguments4Value_;
                        Node inliningTarget__ = this;
                        // No cached value is needed here, so unlike the two-argument node there is
                        // no null check before the call.
                        return dumpLater(frameValue, arguments0Value__, arguments1Value_, arguments2Value__, arguments3Value_, arguments4Value__, inliningTarget__, INLINED_PY_TIME_FROM_OBJECT_NODE_, INLINED_GET_FILENO_NODE_);
                    }
                }
            }
            // State is CompilationFinal, so compiled code relying on the old value is invalidated
            // before the bit is set.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_);
        }

        /**
         * Activates dumpLater when all three type checks pass; nothing is cached, so no memory
         * fence is needed before publishing the state bit.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arguments0Value instanceof PythonModule) {
                PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                if (arguments2Value instanceof Boolean) {
                    boolean arguments2Value_ = (boolean) arguments2Value;
                    if (arguments4Value instanceof Boolean) {
                        boolean arguments4Value_ = (boolean) arguments4Value;
                        inliningTarget__ = this;
                        // Only state_0_ is written, and the ORed bit keeps bits 1 to 9 as read at
                        // entry; state_1_, owned by GetFilenoNode, is left untouched.
                        state_0 = state_0 | 0b1 /* add-active dumpLater(VirtualFrame, PythonModule, Object, boolean, Object, boolean, Node, PyTimeFromObjectNode, GetFilenoNode) */;
                        state_0_ = state_0;
                        return dumpLater(frameValue, arguments0Value_, arguments1Value, arguments2Value_, arguments3Value, arguments4Value_, inliningTarget__, INLINED_PY_TIME_FROM_OBJECT_NODE_, INLINED_GET_FILENO_NODE_);
                    }
                }
            }
            // Thrown when the first argument is not a PythonModule or the third or fifth is not a
            // java.lang.Boolean; all five children and values are reported.
            throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value);
        }

        /**
         * Shared instance whose state window is state_0_ offset 1, width 9, i.e. bits 1 to 9,
         * directly after the specialization bit.
         */
        private static final PyTimeFromObjectNode INLINED_PY_TIME_FROM_OBJECT_NODE_ = PyTimeFromObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyTimeFromObjectNode.class, DumpTracebackLaterNodeGen.STATE_0_DumpTracebackLaterNode_UPDATER.subUpdater(1, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTimeFromObjectNode__field1_", Node.class)));
        /**
         * Shared instance bound to state_1_ from offset 0 for 27 bits, leaving bits 27 to 31 of
         * that int unused.
         */
        private static final FaulthandlerModuleBuiltins.GetFilenoNode INLINED_GET_FILENO_NODE_ = GetFilenoNodeGen.inline(InlineSupport.InlineTarget.create(FaulthandlerModuleBuiltins.GetFilenoNode.class, DumpTracebackLaterNodeGen.STATE_1_DumpTracebackLaterNode_UPDATER.subUpdater(0, 27), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFilenoNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFilenoNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFilenoNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFilenoNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFilenoNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFilenoNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFilenoNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFilenoNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFilenoNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFilenoNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFilenoNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFilenoNode__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFilenoNode__field13_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFilenoNode__field14_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFilenoNode__field15_", Node.class)));

    }
    /**
     * Stateless factory used through its single instance for DumpTracebackLaterNode.
     */
    @GeneratedBy(FaulthandlerModuleBuiltins.DumpTracebackLaterNode.class)
    static final class DumpTracebackLaterNodeFactory implements NodeFactory<FaulthandlerModuleBuiltins.DumpTracebackLaterNode> {

        private static final DumpTracebackLaterNodeFactory DUMP_TRACEBACK_LATER_NODE_FACTORY_INSTANCE = new DumpTracebackLaterNodeFactory();

        private DumpTracebackLaterNodeFactory() {
        }

        @Override
        public Class<FaulthandlerModuleBuiltins.DumpTracebackLaterNode> getNodeClass() {
            return FaulthandlerModuleBuiltins.DumpTracebackLaterNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(
                    ReadArgumentNode[].class));
        }

        /**
         * Five children are evaluated per execute, matching arguments0_ to arguments4_.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                ReadArgumentNode.class,
                ReadArgumentNode.class,
                ReadArgumentNode.class,
                ReadArgumentNode.class,
                ReadArgumentNode.class);
        }

        @Override
        public FaulthandlerModuleBuiltins.DumpTracebackLaterNode createNode(Object... arguments) {
            // Same single-argument rule as the two-argument factory: null or a ReadArgumentNode
            // array, anything else throws IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create(
                    (ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<FaulthandlerModuleBuiltins.DumpTracebackLaterNode> getInstance() {
            return DUMP_TRACEBACK_LATER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FaulthandlerModuleBuiltins.DumpTracebackLaterNode create(ReadArgumentNode[] arguments) {
            return new DumpTracebackLaterNodeGen(arguments);
        }

    }
    /**
     * Receives its one argument directly through execute rather than from a child node, and runs
     * cancel when that argument is a PythonModule.
     */
    @GeneratedBy(FaulthandlerModuleBuiltins.CancelDumpTracebackLater.class)
    static final class CancelDumpTracebackLaterNodeGen extends FaulthandlerModuleBuiltins.CancelDumpTracebackLater {

        /**
         * Only bit 0 is ever set, so any nonzero value means cancel is active.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        private CancelDumpTracebackLaterNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            // Testing state against zero is the same as testing bit 0 here, because no other bit
            // exists.
            if (state_0 != 0 /* is-active cancel(PythonModule) */ && arg0Value instanceof PythonModule) {
                PythonModule arg0Value_ = (PythonModule) arg0Value;
                return cancel(arg0Value_);
            }
            // Leaves compiled code before the state changes, since the field is CompilationFinal.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private PNone executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PythonModule) {
                PythonModule arg0Value_ = (PythonModule) arg0Value;
                state_0 = state_0 | 0b1 /* add-active cancel(PythonModule) */;
                state_0_ = state_0;
                return cancel(arg0Value_);
            }
            // The node array is null because the argument did not come from a child node; any
            // non-PythonModule value, including null, ends here.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

    }
    /**
     * Factory for the module-argument cancel node; instances take no constructor arguments.
     */
    @GeneratedBy(FaulthandlerModuleBuiltins.CancelDumpTracebackLater.class)
    static final class CancelDumpTracebackLaterFactory implements NodeFactory<FaulthandlerModuleBuiltins.CancelDumpTracebackLater> {

        private static final CancelDumpTracebackLaterFactory CANCEL_DUMP_TRACEBACK_LATER_FACTORY_INSTANCE = new CancelDumpTracebackLaterFactory();

        private CancelDumpTracebackLaterFactory() {
        }

        @Override
        public Class<FaulthandlerModuleBuiltins.CancelDumpTracebackLater> getNodeClass() {
            return FaulthandlerModuleBuiltins.CancelDumpTracebackLater.class;
        }

        /**
         * An empty inner list means a single constructor shape with no parameters.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        /**
         * One Node entry: execute receives exactly one argument value after the frame.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                Node.class);
        }

        /**
         * Only a call with no arguments is valid; any argument throws IllegalArgumentException.
         */
        @Override
        public FaulthandlerModuleBuiltins.CancelDumpTracebackLater createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<FaulthandlerModuleBuiltins.CancelDumpTracebackLater> getInstance() {
            return CANCEL_DUMP_TRACEBACK_LATER_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FaulthandlerModuleBuiltins.CancelDumpTracebackLater create() {
            return new CancelDumpTracebackLaterNodeGen();
        }

    }
    /**
     * Takes three arguments directly through execute; only the first is type-checked, and the
     * other two pass to doit as plain Objects.
     */
    @GeneratedBy(FaulthandlerModuleBuiltins.EnableNode.class)
    static final class EnableNodeGen extends FaulthandlerModuleBuiltins.EnableNode {

        @CompilerDirectives.CompilationFinal private int state_0_;

        private EnableNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // A PythonModule first argument is the only condition; the second and third arguments
            // can be any value, including null.
            if (state_0 != 0 /* is-active doit(PythonModule, Object, Object) */ && arg0Value instanceof PythonModule) {
                PythonModule arg0Value_ = (PythonModule) arg0Value;
                return doit(arg0Value_, arg1Value, arg2Value);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // Arguments go to the slow path unchanged, which sets the active bit before calling
            // doit.
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private PNone executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PythonModule) {
                PythonModule arg0Value_ = (PythonModule) arg0Value;
                state_0 = state_0 | 0b1 /* add-active doit(PythonModule, Object, Object) */;
                state_0_ = state_0;
                return doit(arg0Value_, arg1Value, arg2Value);
            }
            // Thrown only when the first argument is not a PythonModule; all three values are
            // reported with a null node array.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

    }
    /**
     * Factory for EnableNode; no constructor arguments.
     */
    @GeneratedBy(FaulthandlerModuleBuiltins.EnableNode.class)
    static final class EnableNodeFactory implements NodeFactory<FaulthandlerModuleBuiltins.EnableNode> {

        private static final EnableNodeFactory ENABLE_NODE_FACTORY_INSTANCE = new EnableNodeFactory();

        private EnableNodeFactory() {
        }

        @Override
        public Class<FaulthandlerModuleBuiltins.EnableNode> getNodeClass() {
            return FaulthandlerModuleBuiltins.EnableNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        /**
         * Three Node entries correspond to the three values passed to execute.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                Node.class,
                Node.class,
                Node.class);
        }

        @Override
        public FaulthandlerModuleBuiltins.EnableNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<FaulthandlerModuleBuiltins.EnableNode> getInstance() {
            return ENABLE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FaulthandlerModuleBuiltins.EnableNode create() {
            return new EnableNodeGen();
        }

    }
    /**
     * One-argument node that calls doit once its argument is a PythonModule, specializing on the
     * first such call.
     */
    @GeneratedBy(FaulthandlerModuleBuiltins.DisableNode.class)
    static final class DisableNodeGen extends FaulthandlerModuleBuiltins.DisableNode {

        @CompilerDirectives.CompilationFinal private int state_0_;

        private DisableNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            // Bit 0 is the only state bit, so a nonzero state means doit is active.
            if (state_0 != 0 /* is-active doit(PythonModule) */ && arg0Value instanceof PythonModule) {
                PythonModule arg0Value_ = (PythonModule) arg0Value;
                return doit(arg0Value_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private PNone executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PythonModule) {
                PythonModule arg0Value_ = (PythonModule) arg0Value;
                state_0 = state_0 | 0b1 /* add-active doit(PythonModule) */;
                state_0_ = state_0;
                return doit(arg0Value_);
            }
            // Thrown for any argument that is not a PythonModule.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

    }
    /**
     * Factory for DisableNode; no constructor arguments.
     */
    @GeneratedBy(FaulthandlerModuleBuiltins.DisableNode.class)
    static final class DisableNodeFactory implements NodeFactory<FaulthandlerModuleBuiltins.DisableNode> {

        private static final DisableNodeFactory DISABLE_NODE_FACTORY_INSTANCE = new DisableNodeFactory();

        private DisableNodeFactory() {
        }

        @Override
        public Class<FaulthandlerModuleBuiltins.DisableNode> getNodeClass() {
            return FaulthandlerModuleBuiltins.DisableNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                Node.class);
        }

        @Override
        public FaulthandlerModuleBuiltins.DisableNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<FaulthandlerModuleBuiltins.DisableNode> getInstance() {
            return DISABLE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FaulthandlerModuleBuiltins.DisableNode create() {
            return new DisableNodeGen();
        }

    }
    /**
     * One-argument node that returns the boolean from doit for a PythonModule argument.
     */
    @GeneratedBy(FaulthandlerModuleBuiltins.IsEnabledNode.class)
    static final class IsEnabledNodeGen extends FaulthandlerModuleBuiltins.IsEnabledNode {

        @CompilerDirectives.CompilationFinal private int state_0_;

        private IsEnabledNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            // The boolean from doit is boxed here because execute returns Object.
            if (state_0 != 0 /* is-active doit(PythonModule) */ && arg0Value instanceof PythonModule) {
                PythonModule arg0Value_ = (PythonModule) arg0Value;
                return doit(arg0Value_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * Declared boolean because doit returns one; the Boolean box is made by execute when
         * returning this value.
         */
        private boolean executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PythonModule) {
                PythonModule arg0Value_ = (PythonModule) arg0Value;
                state_0 = state_0 | 0b1 /* add-active doit(PythonModule) */;
                state_0_ = state_0;
                return doit(arg0Value_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

    }
    /**
     * Factory for IsEnabledNode; no constructor arguments.
     */
    @GeneratedBy(FaulthandlerModuleBuiltins.IsEnabledNode.class)
    static final class IsEnabledNodeFactory implements NodeFactory<FaulthandlerModuleBuiltins.IsEnabledNode> {

        private static final IsEnabledNodeFactory IS_ENABLED_NODE_FACTORY_INSTANCE = new IsEnabledNodeFactory();

        private IsEnabledNodeFactory() {
        }

        @Override
        public Class<FaulthandlerModuleBuiltins.IsEnabledNode> getNodeClass() {
            return FaulthandlerModuleBuiltins.IsEnabledNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                Node.class);
        }

        @Override
        public FaulthandlerModuleBuiltins.IsEnabledNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<FaulthandlerModuleBuiltins.IsEnabledNode> getInstance() {
            return IS_ENABLED_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FaulthandlerModuleBuiltins.IsEnabledNode create() {
            return new IsEnabledNodeGen();
        }

    }
    /**
     * Factory for the argument-free cancel node. Its constructor shape still takes a
     * ReadArgumentNode array, but the execution signature is empty because the node evaluates no
     * children.
     */
    @GeneratedBy(FaulthandlerModuleBuiltins.CancelDumpTracebackLaterNode.class)
    static final class CancelDumpTracebackLaterNodeFactory implements NodeFactory<FaulthandlerModuleBuiltins.CancelDumpTracebackLaterNode> {

        private static final CancelDumpTracebackLaterNodeFactory CANCEL_DUMP_TRACEBACK_LATER_NODE_FACTORY_INSTANCE = new CancelDumpTracebackLaterNodeFactory();

        private CancelDumpTracebackLaterNodeFactory() {
        }

        @Override
        public Class<FaulthandlerModuleBuiltins.CancelDumpTracebackLaterNode> getNodeClass() {
            return FaulthandlerModuleBuiltins.CancelDumpTracebackLaterNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(
                    ReadArgumentNode[].class));
        }

        /**
         * Empty: the node reads no argument values during execute.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public FaulthandlerModuleBuiltins.CancelDumpTracebackLaterNode createNode(Object... arguments) {
            // As with the other array-based factories, null or a ReadArgumentNode array is
            // accepted and everything else throws.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create(
                    (ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<FaulthandlerModuleBuiltins.CancelDumpTracebackLaterNode> getInstance() {
            return CANCEL_DUMP_TRACEBACK_LATER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FaulthandlerModuleBuiltins.CancelDumpTracebackLaterNode create(ReadArgumentNode[] arguments) {
            return new CancelDumpTracebackLaterNodeGen(arguments);
        }

        /**
         * Has no state, no children and no fields: the array given to the constructor is
         * discarded.
         */
        @GeneratedBy(FaulthandlerModuleBuiltins.CancelDumpTracebackLaterNode.class)
        static final class CancelDumpTracebackLaterNodeGen extends FaulthandlerModuleBuiltins.CancelDumpTracebackLaterNode {

            private CancelDumpTracebackLaterNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Calls doit directly on every execution, with no type check, no specialization
                // step and no UnsupportedSpecializationException on this path.
                return doit();
            }

        }
    }
    /**
     * Offers only an inline form of GetFilenoNode; every user must supply the state bits and
     * reference fields listed on inline.
     */
    @GeneratedBy(FaulthandlerModuleBuiltins.GetFilenoNode.class)
    static final class GetFilenoNodeGen {

        /**
         * The annotations list what the target must provide: one 27-bit state field followed by
         * fifteen Node reference fields, in that order. The returned node holds no per-host data
         * itself, so one instance can be shared.
         */
        @NeverDefault
        public static FaulthandlerModuleBuiltins.GetFilenoNode inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 27) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * DenyReplace and UnadoptableNode keep this single instance out of any node tree; it acts
         * on the host passed as inliningTarget, whose fields carry all mutable data.
         */
        @GeneratedBy(FaulthandlerModuleBuiltins.GetFilenoNode.class)
        @DenyReplace
        private static final class Inlined extends FaulthandlerModuleBuiltins.GetFilenoNode implements UnadoptableNode {

            /**
             * View of the host's 27 state bits, split further among the five sub-nodes in the
             * constructor.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Each field names a slot in the host node. getAttr uses two, longCheckNode and
             * asIntNode one each, callMethod eleven: 2 + 1 + 1 + 11 = 15.
             */
            private final InlineSupport.ReferenceField<Node> getAttr__field1_;
            private final InlineSupport.ReferenceField<Node> getAttr__field2_;
            private final InlineSupport.ReferenceField<Node> longCheckNode__field1_;
            private final InlineSupport.ReferenceField<Node> asIntNode__field1_;
            private final InlineSupport.ReferenceField<Node> callMethod__field1_;
            private final InlineSupport.ReferenceField<Node> callMethod__field2_;
            private final InlineSupport.ReferenceField<Node> callMethod__field3_;
            private final InlineSupport.ReferenceField<Node> callMethod__field4_;
            private final InlineSupport.ReferenceField<Node> callMethod__field5_;
            private final InlineSupport.ReferenceField<Node> callMethod__field6_;
            private final InlineSupport.ReferenceField<Node> callMethod__field7_;
            private final InlineSupport.ReferenceField<Node> callMethod__field8_;
            private final InlineSupport.ReferenceField<Node> callMethod__field9_;
            private final InlineSupport.ReferenceField<Node> callMethod__field10_;
            private final InlineSupport.ReferenceField<Node> callMethod__field11_;

            /**
             * Sub-nodes inlined again into this node's slots, so their state also ends up in the
             * host node's fields.
             */
            private final PyObjectGetAttr getAttr_;
            private final PyLongCheckNode longCheckNode_;
            private final PyLongAsIntNode asIntNode_;
            private final PyObjectCallMethodObjArgs callMethod_;
            private final PRaiseNode raiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                super();
                // Only checked with assertions on; it rejects a target built for an unrelated
                // class.
                assert target.getTargetClass().isAssignableFrom(FaulthandlerModuleBuiltins.GetFilenoNode.class);
                // Index 0 of the target is the 27-bit state; references follow at indices 1 to 15
                // in the order the host listed them.
                this.state_0_ = target.getState(0, 27);
                this.getAttr__field1_ = target.getReference(1, Node.class);
                this.getAttr__field2_ = target.getReference(2, Node.class);
                this.longCheckNode__field1_ = target.getReference(3, Node.class);
                this.asIntNode__field1_ = target.getReference(4, Node.class);
                this.callMethod__field1_ = target.getReference(5, Node.class);
                this.callMethod__field2_ = target.getReference(6, Node.class);
                this.callMethod__field3_ = target.getReference(7, Node.class);
                this.callMethod__field4_ = target.getReference(8, Node.class);
                this.callMethod__field5_ = target.getReference(9, Node.class);
                this.callMethod__field6_ = target.getReference(10, Node.class);
                this.callMethod__field7_ = target.getReference(11, Node.class);
                this.callMethod__field8_ = target.getReference(12, Node.class);
                this.callMethod__field9_ = target.getReference(13, Node.class);
                this.callMethod__field10_ = target.getReference(14, Node.class);
                this.callMethod__field11_ = target.getReference(15, Node.class);
                // The 27 bits split into adjacent windows given as offset and width: getAttr bits
                // 0–1 (2), longCheckNode 2–6 (5), asIntNode 7–15 (9), callMethod 16–25 (10),
                // raiseNode 26 (1). Summing 2 + 5 + 9 + 10 + 1 gives 27, so growing any window
                // needs a wider host field.
                this.getAttr_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, state_0_.subUpdater(0, 2), getAttr__field1_, getAttr__field2_));
                // Offset 2, width 5: starts right after getAttr's two bits.
                this.longCheckNode_ = PyLongCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckNode.class, state_0_.subUpdater(2, 5), longCheckNode__field1_));
                // Offset 7, width 9: covers bits 7 to 15.
                this.asIntNode_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, state_0_.subUpdater(7, 9), asIntNode__field1_));
                // Offset 16, width 10, plus the last eleven references, indices 5 to 15.
                this.callMethod_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, state_0_.subUpdater(16, 10), callMethod__field1_, callMethod__field2_, callMethod__field3_, callMethod__field4_, callMethod__field5_, callMethod__field6_, callMethod__field7_, callMethod__field8_, callMethod__field9_, callMethod__field10_, callMethod__field11_));
                // Needs one state bit, bit 26, and no reference fields.
                this.raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(26, 1)));
            }

            /**
             * Host nodes call this with themselves as inliningTarget; the fields above are read
             * from that node, not from this shared instance.
             */
            @Override
            public int execute(VirtualFrame frameValue, Node inliningTarget, Object fileNoOrObjWithFileno) {
                // With assertions on, this checks that inliningTarget really carries every state
                // and reference field used, catching a call made with the wrong host node.
                assert InlineSupport.validate(inliningTarget, this.state_0_, this.getAttr__field1_, this.getAttr__field2_, this.state_0_, this.longCheckNode__field1_, this.state_0_, this.asIntNode__field1_, this.state_0_, this.callMethod__field1_, this.callMethod__field2_, this.callMethod__field3_, this.callMethod__field4_, this.callMethod__field5_, this.callMethod__field6_, this.callMethod__field7_, this.callMethod__field8_, this.callMethod__field9_, this.callMethod__field10_, this.callMethod__field11_, this.state_0_);
                // All work happens in the static fileno method, which receives the five sub-nodes
                // and returns the int result to the caller.
                return FaulthandlerModuleBuiltins.GetFilenoNode.fileno(frameValue, inliningTarget, fileNoOrObjWithFileno, this.getAttr_, this.longCheckNode_, this.asIntNode_, this.callMethod_, this.raiseNode_);
            }

        }
    }
}
