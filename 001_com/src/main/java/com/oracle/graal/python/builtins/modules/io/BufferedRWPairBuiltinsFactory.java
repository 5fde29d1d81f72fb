/*
 * Supplies the node factories and specializing nodes behind the PRWPair builtins: construction,
 * initialization, the reader operations, the writer operations, the readable and writable queries,
 * close, isatty and closed. Every node follows one pattern. Execute reads an int state field and
 * runs the first case whose bit is set and whose guards hold, such as a PRWPair argument plus an
 * isInit or writer check. Otherwise it drops to the interpreter, and executeAndSpecialize sets a
 * bit and calls the matching static method in BufferedRWPairBuiltins. Helper nodes are shared
 * static instances whose mutable state lives in fields of the calling node, or of a lazily created
 * data node, reached through bit ranges and field handles.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyErrChainExceptions;
import com.oracle.graal.python.lib.PyErrChainExceptionsNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.IsNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Outer holder for one factory per builtin node plus four init-check node classes. Nothing here is
 * instantiated except the singleton factories and the nodes they create. The only entry point that
 * hands factories out in bulk is getFactories.
 */
@GeneratedBy(BufferedRWPairBuiltins.class)
public final class BufferedRWPairBuiltinsFactory {

    /**
     * Returns an immutable list built by List.of, so callers cannot add, drop or reorder entries.
     * It holds exactly fourteen factories in the order written, beginning with the construction
     * node and ending with the closed node. The four init-check node classes further down have no
     * factory in this list; they can only be made through their own static create methods.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // Each getInstance call returns a preexisting singleton, so calling getFactories
        // repeatedly allocates only the new list, never new factories. BufferedRWPairNodeFactory
        // and InitNodeFactory expose public getInstance methods, while the rest are
        // package-private; that works here because this method sits in the same package.
        return List.of(BufferedRWPairNodeFactory.getInstance(), InitNodeFactory.getInstance(),
                ReadNodeFactory.getInstance(), PeekNodeFactory.getInstance(), Read1NodeFactory.getInstance(),
                ReadIntoNodeFactory.getInstance(), ReadInto1NodeFactory.getInstance(), WriteNodeFactory.getInstance(),
                FlushNodeFactory.getInstance(), ReadableNodeFactory.getInstance(), WritableNodeFactory.getInstance(),
                CloseNodeFactory.getInstance(), IsAttyNodeFactory.getInstance(), ClosedNodeFactory.getInstance());
    }

    /**
     * Produces the initializer node, whose entry point takes the pair plus three further values.
     * The factory itself carries no state; INIT_NODE_FACTORY_INSTANCE is the only instance,
     * created when the class initializes.
     */
    @GeneratedBy(BufferedRWPairBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<BufferedRWPairBuiltins.InitNode> {

        /**
         * Private so that the singleton below is the only instance; code outside reaches it
         * through getInstance.
         */
        private InitNodeFactory() {
        }

        @Override
        public Class<BufferedRWPairBuiltins.InitNode> getNodeClass() {
            // Reports the abstract node class rather than InitNodeGen, so callers can reason about
            // the builtin by its declared type without depending on the concrete subclass.
            return BufferedRWPairBuiltins.InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four plain Node slots, one for each Object argument that executeWithoutClinic
            // receives: the pair and then three further values.
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature, meaning the only way to build this node is the no-argument
            // create.
            return List.of(
                    List.of());
        }

        @Override
        public BufferedRWPairBuiltins.InitNode createNode(Object... arguments) {
            // Only a zero-length argument array is accepted. Passing even one value, including a
            // null, throws IllegalArgumentException rather than being ignored, because no create
            // overload takes parameters.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<BufferedRWPairBuiltins.InitNode> getInstance() {
            // Returns the shared instance; the factory holds no mutable state, so every caller may
            // use the same object.
            return INIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Eagerly built during class initialization, so getInstance never returns null and needs
         * no locking.
         */
        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        @NeverDefault
        public static BufferedRWPairBuiltins.InitNode create() {
            return new InitNodeGen();
        }

        @GeneratedBy(BufferedRWPairBuiltins.InitNode.class)
        public static final class InitNodeGen extends BufferedRWPairBuiltins.InitNode {

            /**
             * Bit 0 marks that doInit has been seen; bits 1 to 12 belong to the readable check
             * helper and bits 13 to 24 to the writable check helper. For example, after the first
             * successful call the value is at least 0b1, with helper bits added as the helpers
             * record what they have seen.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Bits 0 to 18 belong to the reader initializer helper; nothing else in this class
             * writes this field.
             */
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            /**
             * Shared by two helpers: bits 0 to 15 belong to the reader initializer and bits 16 to
             * 31 to the writer initializer, so the whole int is in use. A change to either
             * helper's width would make the ranges overlap.
             */
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            /**
             * Bits 0 to 18 belong to the writer initializer helper, mirroring how state_1_ serves
             * the reader side.
             */
            @CompilationFinal @UnsafeAccessedField private int state_3_;
            /**
             * First of twelve child slots owned by INLINED_CHECK_READABLE_NODE_. They start null
             * and are filled only by that helper through its field handles. Their order must match
             * the order of the handles passed to the helper's inline call below.
             */
            @Node.Child @UnsafeAccessedField private Node checkReadableNode__field1_;
            @Node.Child @UnsafeAccessedField private Node checkReadableNode__field2_;
            @Node.Child @UnsafeAccessedField private Node checkReadableNode__field3_;
            @Node.Child @UnsafeAccessedField private Node checkReadableNode__field4_;
            @Node.Child @UnsafeAccessedField private Node checkReadableNode__field5_;
            @Node.Child @UnsafeAccessedField private Node checkReadableNode__field6_;
            @Node.Child @UnsafeAccessedField private Node checkReadableNode__field7_;
            @Node.Child @UnsafeAccessedField private Node checkReadableNode__field8_;
            @Node.Child @UnsafeAccessedField private Node checkReadableNode__field9_;
            @Node.Child @UnsafeAccessedField private Node checkReadableNode__field10_;
            @Node.Child @UnsafeAccessedField private Node checkReadableNode__field11_;
            @Node.Child @UnsafeAccessedField private Node checkReadableNode__field12_;
            /**
             * Twelve child slots owned by INLINED_CHECK_WRITABLE_NODE_. They have the same layout
             * as the readable slots, so the two check helpers never share storage even though they
             * are the same helper type.
             */
            @Node.Child @UnsafeAccessedField private Node checkWritableNode__field1_;
            @Node.Child @UnsafeAccessedField private Node checkWritableNode__field2_;
            @Node.Child @UnsafeAccessedField private Node checkWritableNode__field3_;
            @Node.Child @UnsafeAccessedField private Node checkWritableNode__field4_;
            @Node.Child @UnsafeAccessedField private Node checkWritableNode__field5_;
            @Node.Child @UnsafeAccessedField private Node checkWritableNode__field6_;
            @Node.Child @UnsafeAccessedField private Node checkWritableNode__field7_;
            @Node.Child @UnsafeAccessedField private Node checkWritableNode__field8_;
            @Node.Child @UnsafeAccessedField private Node checkWritableNode__field9_;
            @Node.Child @UnsafeAccessedField private Node checkWritableNode__field10_;
            @Node.Child @UnsafeAccessedField private Node checkWritableNode__field11_;
            @Node.Child @UnsafeAccessedField private Node checkWritableNode__field12_;
            /**
             * Slots for INLINED_INIT_READER_NODE_, numbered 2 to 19. Numbers 2 to 14 and 16 to 19
             * are Node children. The handle list passes them to the helper in exactly this numeric
             * order.
             */
            @Node.Child @UnsafeAccessedField private Node initReaderNode__field2_;
            @Node.Child @UnsafeAccessedField private Node initReaderNode__field3_;
            @Node.Child @UnsafeAccessedField private Node initReaderNode__field4_;
            @Node.Child @UnsafeAccessedField private Node initReaderNode__field5_;
            @Node.Child @UnsafeAccessedField private Node initReaderNode__field6_;
            @Node.Child @UnsafeAccessedField private Node initReaderNode__field7_;
            @Node.Child @UnsafeAccessedField private Node initReaderNode__field8_;
            @Node.Child @UnsafeAccessedField private Node initReaderNode__field9_;
            @Node.Child @UnsafeAccessedField private Node initReaderNode__field10_;
            @Node.Child @UnsafeAccessedField private Node initReaderNode__field11_;
            @Node.Child @UnsafeAccessedField private Node initReaderNode__field12_;
            @Node.Child @UnsafeAccessedField private Node initReaderNode__field13_;
            @Node.Child @UnsafeAccessedField private Node initReaderNode__field14_;
            /**
             * Unlike its neighbours, this slot is typed Object and marked CompilationFinal instead
             * of Child. Its handle is created with Object.class, so the helper may store a
             * non-node value here, which compiled code treats as a constant.
             */
            @CompilationFinal @UnsafeAccessedField private Object initReaderNode__field15_;
            @Node.Child @UnsafeAccessedField private Node initReaderNode__field16_;
            @Node.Child @UnsafeAccessedField private Node initReaderNode__field17_;
            @Node.Child @UnsafeAccessedField private Node initReaderNode__field18_;
            @Node.Child @UnsafeAccessedField private Node initReaderNode__field19_;
            /**
             * Slots for INLINED_INIT_WRITER_NODE_. They follow the same numbering and types as the
             * reader slots, so both initializer helpers get separate but identically shaped
             * storage.
             */
            @Node.Child @UnsafeAccessedField private Node initWriterNode__field2_;
            @Node.Child @UnsafeAccessedField private Node initWriterNode__field3_;
            @Node.Child @UnsafeAccessedField private Node initWriterNode__field4_;
            @Node.Child @UnsafeAccessedField private Node initWriterNode__field5_;
            @Node.Child @UnsafeAccessedField private Node initWriterNode__field6_;
            @Node.Child @UnsafeAccessedField private Node initWriterNode__field7_;
            @Node.Child @UnsafeAccessedField private Node initWriterNode__field8_;
            @Node.Child @UnsafeAccessedField private Node initWriterNode__field9_;
            @Node.Child @UnsafeAccessedField private Node initWriterNode__field10_;
            @Node.Child @UnsafeAccessedField private Node initWriterNode__field11_;
            @Node.Child @UnsafeAccessedField private Node initWriterNode__field12_;
            @Node.Child @UnsafeAccessedField private Node initWriterNode__field13_;
            @Node.Child @UnsafeAccessedField private Node initWriterNode__field14_;
            /**
             * Object-typed, CompilationFinal slot for the writer initializer. It matches the
             * reader's field15 and is registered with Object.class for the same reason.
             */
            @CompilationFinal @UnsafeAccessedField private Object initWriterNode__field15_;
            @Node.Child @UnsafeAccessedField private Node initWriterNode__field16_;
            @Node.Child @UnsafeAccessedField private Node initWriterNode__field17_;
            @Node.Child @UnsafeAccessedField private Node initWriterNode__field18_;
            @Node.Child @UnsafeAccessedField private Node initWriterNode__field19_;

            /**
             * Private: instances come only from InitNodeFactory.create, which guarantees that
             * every state field starts at zero.
             */
            private InitNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value,
                    Object arg2Value, Object arg3Value) {
                // Copies the state once into a local so that every check in this call sees the
                // same snapshot, even if another call changes the field meanwhile.
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    if (arg0Value instanceof PRWPair) {
                        PRWPair arg0Value_ = (PRWPair) arg0Value;
                        // The fourth argument must be an Integer instance. A Long, a Python int
                        // object or null all fail this test and are sent to executeAndSpecialize,
                        // where they end in an exception.
                        if (arg3Value instanceof Integer) {
                            int arg3Value_ = (Integer) arg3Value;
                            {
                                // The node passed as inlining target is this one, because the four
                                // inlined helpers keep their state in this node's own fields;
                                // passing any other node would make them read the wrong storage.
                                Node inliningTarget__ = this;
                                // Looked up on each call instead of being cached in a field; the
                                // language object is handed to doInit together with the helpers.
                                PythonLanguage language__ = PythonLanguage.get(this);
                                // The four helper arguments are static singletons shared by all
                                // InitNodeGen instances, so they hold no per-node data themselves;
                                // the inlining target tells them which node's fields to use.
                                return BufferedRWPairBuiltins.InitNode.doInit(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value_, inliningTarget__, INLINED_CHECK_READABLE_NODE_, INLINED_CHECK_WRITABLE_NODE_, INLINED_INIT_READER_NODE_, INLINED_INIT_WRITER_NODE_, language__);
                            }
                        }
                    }
                }
                // Reached on a state or type miss. It discards compiled code for this node and
                // continues in the interpreter, which is required before executeAndSpecialize
                // changes CompilationFinal state, so compiled code never relies on a stale value.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value,
                    Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                // Both locals start null and are assigned only when the guards pass; on the
                // failure path they are never used.
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PRWPair) {
                    PRWPair arg0Value_ = (PRWPair) arg0Value;
                    if (arg3Value instanceof Integer) {
                        int arg3Value_ = (Integer) arg3Value;
                        inliningTarget__ = this;
                        language__ = PythonLanguage.get(this);
                        // The bit is set before doInit runs, so even if doInit raises, the next
                        // call with matching types takes the fast path instead of specializing
                        // again.
                        state_0 = state_0_ = state_0 | 0b1;
                        return BufferedRWPairBuiltins.InitNode.doInit(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value_, inliningTarget__, INLINED_CHECK_READABLE_NODE_, INLINED_CHECK_WRITABLE_NODE_, INLINED_INIT_READER_NODE_, INLINED_INIT_WRITER_NODE_, language__);
                    }
                }
                // No case matches, for example when the first argument is not a PRWPair or the
                // fourth is not an Integer. The exception carries this node and all four raw
                // arguments; a null is given for the node's child list because this node has no
                // argument children.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * Field handle over state_0_. The sub-updaters taken from it below give each helper
             * its own bit window without changing the bits used by the other helper or by the init
             * case.
             */
            private static final InlineSupport.StateField STATE_0_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");


            /**
             * Shared readable-check helper. subUpdater(1, 12) hands it bits 1 to 12, leaving bit 0
             * for the init case. The twelve reference fields give it its child storage in this
             * node. Because the object is static, all per-call state must come through the
             * inlining target.
             */
            private static final IOBaseBuiltins.CheckBoolMethodHelperNode INLINED_CHECK_READABLE_NODE_ = IOBaseBuiltinsFactory.CheckBoolMethodHelperNodeGen.inline(InlineSupport.InlineTarget.create(IOBaseBuiltins.CheckBoolMethodHelperNode.class,
                            STATE_0_InitNode_UPDATER.subUpdater(1, 12),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkReadableNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkReadableNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkReadableNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkReadableNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkReadableNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkReadableNode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkReadableNode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkReadableNode__field8_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkReadableNode__field9_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkReadableNode__field10_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkReadableNode__field11_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkReadableNode__field12_", Node.class)));


            /**
             * Shared writable-check helper with bits 13 to 24, which start right after the
             * readable helper's twelve bits. Bits 25 to 31 of state_0_ are not assigned to
             * anything in this class.
             */
            private static final IOBaseBuiltins.CheckBoolMethodHelperNode INLINED_CHECK_WRITABLE_NODE_ = IOBaseBuiltinsFactory.CheckBoolMethodHelperNodeGen.inline(InlineSupport.InlineTarget.create(IOBaseBuiltins.CheckBoolMethodHelperNode.class,
                            STATE_0_InitNode_UPDATER.subUpdater(13, 12),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkWritableNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkWritableNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkWritableNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkWritableNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkWritableNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkWritableNode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkWritableNode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkWritableNode__field8_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkWritableNode__field9_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkWritableNode__field10_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkWritableNode__field11_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkWritableNode__field12_", Node.class)));


            /**
             * Whole-field handle over state_1_, which only the reader initializer uses, starting
             * at bit 0.
             */
            private static final InlineSupport.StateField STATE_1_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");


            /**
             * Whole-field handle over state_2_. Both initializer helpers take sub-updaters from
             * it, the reader from bit 0 and the writer from bit 16.
             */
            private static final InlineSupport.StateField STATE_2_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");


            /**
             * Shared reader-initializer helper. It receives nineteen bits of state_1_ and the low
             * sixteen bits of state_2_, plus eighteen storage fields in numeric order. Field 15 is
             * registered with Object.class to match its declaration; registering it as Node would
             * not match the Object type declared for it.
             */
            private static final BufferedReaderBuiltins.BufferedReaderInit INLINED_INIT_READER_NODE_ = BufferedReaderBuiltinsFactory.BufferedReaderInitNodeGen.inline(InlineSupport.InlineTarget.create(BufferedReaderBuiltins.BufferedReaderInit.class,
                            STATE_1_InitNode_UPDATER.subUpdater(0, 19),
                            STATE_2_InitNode_UPDATER.subUpdater(0, 16),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initReaderNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initReaderNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initReaderNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initReaderNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initReaderNode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initReaderNode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initReaderNode__field8_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initReaderNode__field9_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initReaderNode__field10_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initReaderNode__field11_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initReaderNode__field12_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initReaderNode__field13_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initReaderNode__field14_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initReaderNode__field15_", Object.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initReaderNode__field16_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initReaderNode__field17_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initReaderNode__field18_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initReaderNode__field19_", Node.class)));


            /**
             * Whole-field handle over state_3_, which only the writer initializer uses.
             */
            private static final InlineSupport.StateField STATE_3_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");


            /**
             * Shared writer-initializer helper, set up like the reader one: nineteen bits of
             * state_3_, the high sixteen bits of state_2_ (16 to 31) and its own eighteen storage
             * fields. As a result, the two initializer helpers write the same int in state_2_ but
             * never the same bits.
             */
            private static final BufferedWriterBuiltins.BufferedWriterInit INLINED_INIT_WRITER_NODE_ = BufferedWriterBuiltinsFactory.BufferedWriterInitNodeGen.inline(InlineSupport.InlineTarget.create(BufferedWriterBuiltins.BufferedWriterInit.class,
                            STATE_3_InitNode_UPDATER.subUpdater(0, 19),
                            STATE_2_InitNode_UPDATER.subUpdater(16, 16),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initWriterNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initWriterNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initWriterNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initWriterNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initWriterNode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initWriterNode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initWriterNode__field8_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initWriterNode__field9_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initWriterNode__field10_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initWriterNode__field11_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initWriterNode__field12_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initWriterNode__field13_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initWriterNode__field14_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initWriterNode__field15_", Object.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initWriterNode__field16_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initWriterNode__field17_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initWriterNode__field18_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initWriterNode__field19_", Node.class)));

        }
    }

    /**
     * Factory for the node that creates PRWPair objects. Unlike the other factories it takes an
     * array of argument reader nodes, which become the node's two argument children.
     */
    @GeneratedBy(BufferedRWPairBuiltins.BufferedRWPairNode.class)
    public static final class BufferedRWPairNodeFactory implements NodeFactory<BufferedRWPairBuiltins.BufferedRWPairNode> {

        /**
         * Private to keep the singleton unique.
         */
        private BufferedRWPairNodeFactory() {
        }

        @Override
        public Class<BufferedRWPairBuiltins.BufferedRWPairNode> getNodeClass() {
            return BufferedRWPairBuiltins.BufferedRWPairNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two ReadArgumentNode slots: the node evaluates two argument readers itself instead
            // of receiving values from a caller.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The one accepted creation shape is a single ReadArgumentNode array.
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @Override
        public BufferedRWPairBuiltins.BufferedRWPairNode createNode(Object... arguments) {
            // Accepts exactly one argument that is either null or a ReadArgumentNode array. A null
            // passes the check and reaches create unchanged; any other type or count raises
            // IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<BufferedRWPairBuiltins.BufferedRWPairNode> getInstance() {
            return BUFFERED_RW_PAIR_NODE_FACTORY_INSTANCE;
        }

        /**
         * Built once at class initialization; getInstance always returns this object.
         */
        private static final BufferedRWPairNodeFactory BUFFERED_RW_PAIR_NODE_FACTORY_INSTANCE = new BufferedRWPairNodeFactory();

        @NeverDefault
        public static BufferedRWPairBuiltins.BufferedRWPairNode create(ReadArgumentNode[] arguments) {
            return new BufferedRWPairNodeGen(arguments);
        }

        @GeneratedBy(BufferedRWPairBuiltins.BufferedRWPairNode.class)
        public static final class BufferedRWPairNodeGen extends BufferedRWPairBuiltins.BufferedRWPairNode {

            /**
             * Bit 0 records that doNew has run once and that getInstanceShape_ has been filled in.
             */
            @CompilationFinal private int state_0_;
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            /**
             * Null until the first execution. It is a regular child, not an inlined helper, so it
             * is inserted into the tree and holds its own state.
             */
            @Node.Child private TypeNodes.GetInstanceShape getInstanceShape_;

            private BufferedRWPairNodeGen(ReadArgumentNode[] arguments) {
                // Takes element 0 if the array exists and has at least one entry, otherwise null.
                // Element 1 is handled the same way. Entries beyond the second are ignored, so an
                // array of three readers leaves the third unused.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Both the state bit and a non-null cached helper are required. The second test
                // covers a reader that sees the bit before the field, although the slow path
                // writes the field first.
                if (state_0 != 0) {
                    TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                    if (getInstanceShape__ != null) {
                        {
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return BufferedRWPairBuiltins.BufferedRWPairNode.doNew(arguments0Value_, arguments1Value_, language__, getInstanceShape__);
                        }
                    }
                }
                // First call, or a call that sees no cached helper: leave compiled code and
                // specialize in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * There is only one case and it has no guards, so this path never throws
             * UnsupportedSpecializationException. Each visit creates and installs a new shape
             * helper before calling doNew.
             */
            private PRWPair executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                language__ = PythonLanguage.get(this);
                // insert adopts the new node as a child of this one, so it joins the tree with
                // this node as its parent.
                TypeNodes.GetInstanceShape getInstanceShape__ = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                // Fails fast with NullPointerException if the creation call ever yields null,
                // because a null here would be indistinguishable from not yet initialized in the
                // fast-path test.
                Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Store-store fence: writes made while building the helper become visible before
                // the reference stored on the next line, so another thread that reads a non-null
                // field sees a fully built node.
                VarHandle.storeStoreFence();
                this.getInstanceShape_ = getInstanceShape__;
                // The bit is set only after the field is published; the fast path checks the bit
                // and then the field, so it never runs with a missing helper.
                state_0 = state_0_ = state_0 | 0b1;
                return BufferedRWPairBuiltins.BufferedRWPairNode.doNew(arguments0Value, arguments1Value, language__, getInstanceShape__);
            }

        }
    }

    @GeneratedBy(BufferedRWPairBuiltins.ReaderInitCheckPythonUnaryBuiltinNode.class)
    static final class ReaderInitCheckPythonUnaryBuiltinNodeGen extends BufferedRWPairBuiltins.ReaderInitCheckPythonUnaryBuiltinNode {

        /**
         * Bit 0 is the only bit used; it marks the error case as seen.
         */
        @CompilationFinal private int state_0_;

        /**
         * Private; create at the bottom is the only way to build this node.
         */
        private ReaderInitCheckPythonUnaryBuiltinNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if (arg0Value instanceof PRWPair) {
                    PRWPair arg0Value_ = (PRWPair) arg0Value;
                    if (!BufferedRWPairBuiltins.ReaderInitCheckPythonUnaryBuiltinNode.isInit(arg0Value_)) {
                        Node inliningTarget__ = this;
                        return BufferedRWPairBuiltins.ReaderInitCheckPythonUnaryBuiltinNode.error(frameValue, arg0Value_, inliningTarget__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // Slow path on any miss, including every call with an already initialized pair.
            return executeAndSpecialize(frameValue, arg0Value);
        }

        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
            // Repeats the guard checks in the interpreter. Note that the isInit result is
            // evaluated again here rather than carried over from the fast path.
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof PRWPair) {
                PRWPair arg0Value_ = (PRWPair) arg0Value;
                if (!BufferedRWPairBuiltins.ReaderInitCheckPythonUnaryBuiltinNode.isInit(arg0Value_)) {
                    inliningTarget__ = this;
                    // Records the error case before calling error, so later calls with an
                    // uninitialized pair stay on the fast path.
                    state_0 = state_0_ = state_0 | 0b1;
                    return BufferedRWPairBuiltins.ReaderInitCheckPythonUnaryBuiltinNode.error(frameValue, arg0Value_, inliningTarget__);
                }
            }
            // Reached for non-PRWPair arguments and for pairs whose isInit is true; this node has
            // no case for either.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static BufferedRWPairBuiltins.ReaderInitCheckPythonUnaryBuiltinNode create() {
            return new ReaderInitCheckPythonUnaryBuiltinNodeGen();
        }
    }

    @GeneratedBy(BufferedRWPairBuiltins.WriterInitCheckPythonUnaryBuiltinNode.class)
    static final class WriterInitCheckPythonUnaryBuiltinNodeGen extends BufferedRWPairBuiltins.WriterInitCheckPythonUnaryBuiltinNode {

        /**
         * Single bit for the one error case.
         */
        @CompilationFinal private int state_0_;

        private WriterInitCheckPythonUnaryBuiltinNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if (arg0Value instanceof PRWPair) {
                    PRWPair arg0Value_ = (PRWPair) arg0Value;
                    if (!BufferedRWPairBuiltins.WriterInitCheckPythonUnaryBuiltinNode.isInit(arg0Value_)) {
                        Node inliningTarget__ = this;
                        return BufferedRWPairBuiltins.WriterInitCheckPythonUnaryBuiltinNode.error(frameValue, arg0Value_, inliningTarget__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // Any miss goes to the interpreter for specialization.
            return executeAndSpecialize(frameValue, arg0Value);
        }

        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof PRWPair) {
                PRWPair arg0Value_ = (PRWPair) arg0Value;
                if (!BufferedRWPairBuiltins.WriterInitCheckPythonUnaryBuiltinNode.isInit(arg0Value_)) {
                    inliningTarget__ = this;
                    // The bit is set before error is called, matching the order used by every
                    // other slow path in this file.
                    state_0 = state_0_ = state_0 | 0b1;
                    return BufferedRWPairBuiltins.WriterInitCheckPythonUnaryBuiltinNode.error(frameValue, arg0Value_, inliningTarget__);
                }
            }
            // Non-PRWPair arguments and pairs with an initialized writer have no case in this
            // node.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static BufferedRWPairBuiltins.WriterInitCheckPythonUnaryBuiltinNode create() {
            return new WriterInitCheckPythonUnaryBuiltinNodeGen();
        }
    }

    @GeneratedBy(BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode.class)
    static final class ReaderInitCheckPythonBinaryBuiltinNodeGen extends BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode {

        /**
         * Bit 0 only, for the error case.
         */
        @CompilationFinal private int state_0_;

        private ReaderInitCheckPythonBinaryBuiltinNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if (arg0Value instanceof PRWPair) {
                    PRWPair arg0Value_ = (PRWPair) arg0Value;
                    if (!BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode.isInit(arg0Value_)) {
                        Node inliningTarget__ = this;
                        return BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode.error(frameValue, arg0Value_, arg1Value, inliningTarget__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // Miss: specialize in the interpreter with both arguments.
            return executeAndSpecialize(frameValue, arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof PRWPair) {
                PRWPair arg0Value_ = (PRWPair) arg0Value;
                if (!BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode.isInit(arg0Value_)) {
                    inliningTarget__ = this;
                    // Marks the error case as seen; the second argument plays no part in the
                    // decision.
                    state_0 = state_0_ = state_0 | 0b1;
                    return BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode.error(frameValue, arg0Value_, arg1Value, inliningTarget__);
                }
            }
            // The exception lists both arguments so the failure report shows exactly what was
            // passed.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode create() {
            return new ReaderInitCheckPythonBinaryBuiltinNodeGen();
        }
    }

    @GeneratedBy(BufferedRWPairBuiltins.WriterInitCheckPythonBinaryBuiltinNode.class)
    static final class WriterInitCheckPythonBinaryBuiltinNodeGen extends BufferedRWPairBuiltins.WriterInitCheckPythonBinaryBuiltinNode {

        /**
         * Single bit for the error case.
         */
        @CompilationFinal private int state_0_;

        private WriterInitCheckPythonBinaryBuiltinNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if (arg0Value instanceof PRWPair) {
                    PRWPair arg0Value_ = (PRWPair) arg0Value;
                    if (!BufferedRWPairBuiltins.WriterInitCheckPythonBinaryBuiltinNode.isInit(arg0Value_)) {
                        Node inliningTarget__ = this;
                        return BufferedRWPairBuiltins.WriterInitCheckPythonBinaryBuiltinNode.error(frameValue, arg0Value_, arg1Value, inliningTarget__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // Miss: go to the interpreter for specialization.
            return executeAndSpecialize(frameValue, arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof PRWPair) {
                PRWPair arg0Value_ = (PRWPair) arg0Value;
                if (!BufferedRWPairBuiltins.WriterInitCheckPythonBinaryBuiltinNode.isInit(arg0Value_)) {
                    inliningTarget__ = this;
                    // The bit is set, then error runs with both arguments.
                    state_0 = state_0_ = state_0 | 0b1;
                    return BufferedRWPairBuiltins.WriterInitCheckPythonBinaryBuiltinNode.error(frameValue, arg0Value_, arg1Value, inliningTarget__);
                }
            }
            // No case for initialized writers or non-PRWPair arguments.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static BufferedRWPairBuiltins.WriterInitCheckPythonBinaryBuiltinNode create() {
            return new WriterInitCheckPythonBinaryBuiltinNodeGen();
        }
    }

    @GeneratedBy(BufferedRWPairBuiltins.ReadNode.class)
    static final class ReadNodeFactory implements NodeFactory<BufferedRWPairBuiltins.ReadNode> {

        private ReadNodeFactory() {
        }

        @Override
        public Class<BufferedRWPairBuiltins.ReadNode> getNodeClass() {
            return BufferedRWPairBuiltins.ReadNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node slots: the pair and one extra argument.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Only the no-argument create exists.
            return List.of(
                    List.of());
        }

        @Override
        public BufferedRWPairBuiltins.ReadNode createNode(Object... arguments) {
            // Non-empty argument arrays are rejected with IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedRWPairBuiltins.ReadNode> getInstance() {
            // Returns the shared instance created below.
            return READ_NODE_FACTORY_INSTANCE;
        }

        /**
         * Single factory instance, built at class initialization.
         */
        private static final ReadNodeFactory READ_NODE_FACTORY_INSTANCE = new ReadNodeFactory();

        @NeverDefault
        public static BufferedRWPairBuiltins.ReadNode create() {
            return new ReadNodeGen();
        }

        @GeneratedBy(BufferedRWPairBuiltins.ReadNode.class)
        static final class ReadNodeGen extends BufferedRWPairBuiltins.ReadNode {

            /**
             * Bit 0 is the error case and bit 1 the read case; both may be set at once. For
             * example, after an error call and then a read call the value is 0b11.
             */
            @CompilationFinal private int state_0_;
            /**
             * Null until the read case is first specialized; afterwards it is the inlining target
             * for INLINED_READ_CALL_METHOD_.
             */
            @Node.Child private ReadData read_cache;

            private ReadNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if (arg0Value instanceof PRWPair) {
                        PRWPair arg0Value_ = (PRWPair) arg0Value;
                        // Both the bit and the guard are needed: a pair that became uninitialized,
                        // or one that never was, takes this branch only after bit 0 has been
                        // recorded.
                        if ((state_0 & 0b1) != 0 && !BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode.isInit(arg0Value_)) {
                            Node inliningTarget__ = this;
                            return BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode.error(frameValue, arg0Value_, arg1Value, inliningTarget__);
                        }
                        if ((state_0 & 0b10) != 0) {
                            // Reads the cache field once so the null test and the call below use
                            // the same object.
                            ReadData s1_ = this.read_cache;
                            // The null test protects against seeing bit 1 before the cache field,
                            // although the slow path publishes the field before the bit.
                            if (s1_ != null && BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode.isInit(arg0Value_)) {
                                // The cache node, not this node, is the inlining target, so the
                                // call-method helper reads and writes ReadData's fields.
                                Node inliningTarget__1 = (s1_);
                                return BufferedRWPairBuiltins.ReadNode.read(frameValue, arg0Value_, arg1Value, inliningTarget__1, INLINED_READ_CALL_METHOD_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Miss on both cases: go to the interpreter for specialization.
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // Tries the error case first, then the read case, the same order as the fast path.
                // Only a non-PRWPair argument reaches the final throw, since exactly one of the
                // two isInit tests holds for a pair.
                int state_0 = state_0_;
                if (arg0Value instanceof PRWPair) {
                    PRWPair arg0Value_ = (PRWPair) arg0Value;
                    Node inliningTarget__ = null;
                    if (!BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode.isInit(arg0Value_)) {
                        inliningTarget__ = this;
                        // Marks the error case and reports through error; no cache node is created
                        // on this path.
                        state_0 = state_0_ = state_0 | 0b1;
                        return BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode.error(frameValue, arg0Value_, arg1Value, inliningTarget__);
                    }
                    Node inliningTarget__1 = null;
                    // Always true at this point, because the opposite test just returned; it
                    // restates the read case's guard.
                    if (BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode.isInit(arg0Value_)) {
                        // A new data node is adopted into the tree. It holds the helper's state
                        // for this read node only, so two read nodes never share call-method
                        // state.
                        ReadData s1_ = this.insert(new ReadData());
                        inliningTarget__1 = (s1_);
                        // Fence so that the adopted data node is fully visible before its
                        // reference is stored in read_cache.
                        VarHandle.storeStoreFence();
                        this.read_cache = s1_;
                        // Bit 1 is set after the cache is published, so a fast path that sees the
                        // bit finds the field filled.
                        state_0 = state_0_ = state_0 | 0b10;
                        return BufferedRWPairBuiltins.ReadNode.read(frameValue, arg0Value_, arg1Value, inliningTarget__1, INLINED_READ_CALL_METHOD_);
                    }
                }
                // Only a non-PRWPair first argument gets here; the exception carries both raw
                // arguments.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }


            @GeneratedBy(BufferedRWPairBuiltins.ReadNode.class)
            @DenyReplace
            private static final class ReadData extends Node implements SpecializationDataNode {

                /**
                 * Holds the helper's ten state bits, 0 to 9.
                 */
                @CompilationFinal @UnsafeAccessedField private int read_state_0_;
                /**
                 * First of eleven child slots for the call-method helper; they are filled only
                 * through the field handles set up below.
                 */
                @Node.Child @UnsafeAccessedField private Node read_callMethod__field1_;
                @Node.Child @UnsafeAccessedField private Node read_callMethod__field2_;
                @Node.Child @UnsafeAccessedField private Node read_callMethod__field3_;
                @Node.Child @UnsafeAccessedField private Node read_callMethod__field4_;
                @Node.Child @UnsafeAccessedField private Node read_callMethod__field5_;
                @Node.Child @UnsafeAccessedField private Node read_callMethod__field6_;
                @Node.Child @UnsafeAccessedField private Node read_callMethod__field7_;
                @Node.Child @UnsafeAccessedField private Node read_callMethod__field8_;
                @Node.Child @UnsafeAccessedField private Node read_callMethod__field9_;
                @Node.Child @UnsafeAccessedField private Node read_callMethod__field10_;
                @Node.Child @UnsafeAccessedField private Node read_callMethod__field11_;

                ReadData() {
                }

                /**
                 * Gives the enclosing class's static initializers a lookup with access to
                 * ReadData's private fields, which the field handles need.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Whole-field handle over read_state_0_, taken through ReadData's own lookup because
             * the field is private to that class.
             */
            private static final InlineSupport.StateField READ_READ_NODE_READ_STATE_0_UPDATER = InlineSupport.StateField.create(ReadData.lookup_(), "read_state_0_");


            /**
             * Shared call-method helper for every read node. It uses bits 0 to 9 of read_state_0_
             * and the eleven storage fields, and it always runs with a ReadData instance as
             * inlining target.
             */
            private static final PyObjectCallMethodObjArgs INLINED_READ_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                            READ_READ_NODE_READ_STATE_0_UPDATER.subUpdater(0, 10),
                            InlineSupport.ReferenceField.create(ReadData.lookup_(), "read_callMethod__field1_", Node.class),
                            InlineSupport.ReferenceField.create(ReadData.lookup_(), "read_callMethod__field2_", Node.class),
                            InlineSupport.ReferenceField.create(ReadData.lookup_(), "read_callMethod__field3_", Node.class),
                            InlineSupport.ReferenceField.create(ReadData.lookup_(), "read_callMethod__field4_", Node.class),
                            InlineSupport.ReferenceField.create(ReadData.lookup_(), "read_callMethod__field5_", Node.class),
                            InlineSupport.ReferenceField.create(ReadData.lookup_(), "read_callMethod__field6_", Node.class),
                            InlineSupport.ReferenceField.create(ReadData.lookup_(), "read_callMethod__field7_", Node.class),
                            InlineSupport.ReferenceField.create(ReadData.lookup_(), "read_callMethod__field8_", Node.class),
                            InlineSupport.ReferenceField.create(ReadData.lookup_(), "read_callMethod__field9_", Node.class),
                            InlineSupport.ReferenceField.create(ReadData.lookup_(), "read_callMethod__field10_", Node.class),
                            InlineSupport.ReferenceField.create(ReadData.lookup_(), "read_callMethod__field11_", Node.class)));

        }
    }

    @GeneratedBy(BufferedRWPairBuiltins.PeekNode.class)
    static final class PeekNodeFactory implements NodeFactory<BufferedRWPairBuiltins.PeekNode> {

        private PeekNodeFactory() {
        }

        @Override
        public Class<BufferedRWPairBuiltins.PeekNode> getNodeClass() {
            return BufferedRWPairBuiltins.PeekNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Pair plus one extra argument.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No-argument creation only.
            return List.of(
                    List.of());
        }

        @Override
        public BufferedRWPairBuiltins.PeekNode createNode(Object... arguments) {
            // Rejects any arguments with IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedRWPairBuiltins.PeekNode> getInstance() {
            // Returns the one PeekNodeFactory.
            return PEEK_NODE_FACTORY_INSTANCE;
        }

        /**
         * Created at class initialization.
         */
        private static final PeekNodeFactory PEEK_NODE_FACTORY_INSTANCE = new PeekNodeFactory();

        @NeverDefault
        public static BufferedRWPairBuiltins.PeekNode create() {
            return new PeekNodeGen();
        }

        @GeneratedBy(BufferedRWPairBuiltins.PeekNode.class)
        static final class PeekNodeGen extends BufferedRWPairBuiltins.PeekNode {

            /**
             * Bits 0 and 1 as in the read node; the value 0b10 means only peek has been
             * specialized.
             */
            @CompilationFinal private int state_0_;
            /**
             * Data node created on the first successful peek; null before then.
             */
            @Node.Child private PeekData peek_cache;

            private PeekNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if (arg0Value instanceof PRWPair) {
                        PRWPair arg0Value_ = (PRWPair) arg0Value;
                        // Error branch for a pair whose reader side reports not initialized; the
                        // extra argument is forwarded to error.
                        if ((state_0 & 0b1) != 0 && !BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode.isInit(arg0Value_)) {
                            Node inliningTarget__ = this;
                            return BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode.error(frameValue, arg0Value_, arg1Value, inliningTarget__);
                        }
                        if ((state_0 & 0b10) != 0) {
                            // A single read of the cache field serves both the null test and the
                            // call.
                            PeekData s1_ = this.peek_cache;
                            if (s1_ != null && BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode.isInit(arg0Value_)) {
                                // The helper's state lives in the PeekData instance, so it is
                                // passed as the inlining target.
                                Node inliningTarget__1 = (s1_);
                                return BufferedRWPairBuiltins.PeekNode.peek(frameValue, arg0Value_, arg1Value, inliningTarget__1, INLINED_PEEK_CALL_METHOD_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Miss: go to the interpreter for specialization.
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // The error guard is checked before peek; the second isInit test below always
                // holds once the first has failed.
                int state_0 = state_0_;
                if (arg0Value instanceof PRWPair) {
                    PRWPair arg0Value_ = (PRWPair) arg0Value;
                    Node inliningTarget__ = null;
                    if (!BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode.isInit(arg0Value_)) {
                        inliningTarget__ = this;
                        // Records the error case; PeekData stays unallocated if peek is never
                        // reached.
                        state_0 = state_0_ = state_0 | 0b1;
                        return BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode.error(frameValue, arg0Value_, arg1Value, inliningTarget__);
                    }
                    Node inliningTarget__1 = null;
                    if (BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode.isInit(arg0Value_)) {
                        // Allocates and adopts the data node that gives this peek node its own
                        // helper storage.
                        PeekData s1_ = this.insert(new PeekData());
                        inliningTarget__1 = (s1_);
                        // Makes the new node's construction visible before the field is written.
                        VarHandle.storeStoreFence();
                        this.peek_cache = s1_;
                        // Marks peek as specialized after publishing the cache.
                        state_0 = state_0_ = state_0 | 0b10;
                        return BufferedRWPairBuiltins.PeekNode.peek(frameValue, arg0Value_, arg1Value, inliningTarget__1, INLINED_PEEK_CALL_METHOD_);
                    }
                }
                // Thrown only when the first argument is not a PRWPair.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }


            @GeneratedBy(BufferedRWPairBuiltins.PeekNode.class)
            @DenyReplace
            private static final class PeekData extends Node implements SpecializationDataNode {

                /**
                 * Ten state bits of the peek helper live here.
                 */
                @CompilationFinal @UnsafeAccessedField private int peek_state_0_;
                /**
                 * Eleven child slots used only by INLINED_PEEK_CALL_METHOD_.
                 */
                @Node.Child @UnsafeAccessedField private Node peek_callMethod__field1_;
                @Node.Child @UnsafeAccessedField private Node peek_callMethod__field2_;
                @Node.Child @UnsafeAccessedField private Node peek_callMethod__field3_;
                @Node.Child @UnsafeAccessedField private Node peek_callMethod__field4_;
                @Node.Child @UnsafeAccessedField private Node peek_callMethod__field5_;
                @Node.Child @UnsafeAccessedField private Node peek_callMethod__field6_;
                @Node.Child @UnsafeAccessedField private Node peek_callMethod__field7_;
                @Node.Child @UnsafeAccessedField private Node peek_callMethod__field8_;
                @Node.Child @UnsafeAccessedField private Node peek_callMethod__field9_;
                @Node.Child @UnsafeAccessedField private Node peek_callMethod__field10_;
                @Node.Child @UnsafeAccessedField private Node peek_callMethod__field11_;

                PeekData() {
                }

                /**
                 * Lookup with private access to PeekData's fields, used by the handles below.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Handle to peek_state_0_ through PeekData's lookup.
             */
            private static final InlineSupport.StateField PEEK_PEEK_NODE_PEEK_STATE_0_UPDATER = InlineSupport.StateField.create(PeekData.lookup_(), "peek_state_0_");


            /**
             * Peek's shared call-method helper, with bits 0 to 9 of peek_state_0_ and PeekData's
             * eleven slots.
             */
            private static final PyObjectCallMethodObjArgs INLINED_PEEK_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                            PEEK_PEEK_NODE_PEEK_STATE_0_UPDATER.subUpdater(0, 10),
                            InlineSupport.ReferenceField.create(PeekData.lookup_(), "peek_callMethod__field1_", Node.class),
                            InlineSupport.ReferenceField.create(PeekData.lookup_(), "peek_callMethod__field2_", Node.class),
                            InlineSupport.ReferenceField.create(PeekData.lookup_(), "peek_callMethod__field3_", Node.class),
                            InlineSupport.ReferenceField.create(PeekData.lookup_(), "peek_callMethod__field4_", Node.class),
                            InlineSupport.ReferenceField.create(PeekData.lookup_(), "peek_callMethod__field5_", Node.class),
                            InlineSupport.ReferenceField.create(PeekData.lookup_(), "peek_callMethod__field6_", Node.class),
                            InlineSupport.ReferenceField.create(PeekData.lookup_(), "peek_callMethod__field7_", Node.class),
                            InlineSupport.ReferenceField.create(PeekData.lookup_(), "peek_callMethod__field8_", Node.class),
                            InlineSupport.ReferenceField.create(PeekData.lookup_(), "peek_callMethod__field9_", Node.class),
                            InlineSupport.ReferenceField.create(PeekData.lookup_(), "peek_callMethod__field10_", Node.class),
                            InlineSupport.ReferenceField.create(PeekData.lookup_(), "peek_callMethod__field11_", Node.class)));

        }
    }

    @GeneratedBy(BufferedRWPairBuiltins.Read1Node.class)
    static final class Read1NodeFactory implements NodeFactory<BufferedRWPairBuiltins.Read1Node> {

        private Read1NodeFactory() {
        }

        @Override
        public Class<BufferedRWPairBuiltins.Read1Node> getNodeClass() {
            return BufferedRWPairBuiltins.Read1Node.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two argument slots: the pair and one more value.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One empty signature.
            return List.of(
                    List.of());
        }

        @Override
        public BufferedRWPairBuiltins.Read1Node createNode(Object... arguments) {
            // Zero arguments or an IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedRWPairBuiltins.Read1Node> getInstance() {
            // Package-private accessor for the singleton.
            return READ1NODE_FACTORY_INSTANCE;
        }

        /**
         * The only Read1NodeFactory.
         */
        private static final Read1NodeFactory READ1NODE_FACTORY_INSTANCE = new Read1NodeFactory();

        @NeverDefault
        public static BufferedRWPairBuiltins.Read1Node create() {
            return new Read1NodeGen();
        }

        @GeneratedBy(BufferedRWPairBuiltins.Read1Node.class)
        static final class Read1NodeGen extends BufferedRWPairBuiltins.Read1Node {

            /**
             * Bit 0 is error and bit 1 is read1.
             */
            @CompilationFinal private int state_0_;
            /**
             * Created lazily on the first read1 specialization.
             */
            @Node.Child private Read1Data read1_cache;

            private Read1NodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if (arg0Value instanceof PRWPair) {
                        PRWPair arg0Value_ = (PRWPair) arg0Value;
                        // Only a pair that fails the reader isInit test and has bit 0 set goes
                        // this way.
                        if ((state_0 & 0b1) != 0 && !BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode.isInit(arg0Value_)) {
                            Node inliningTarget__ = this;
                            return BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode.error(frameValue, arg0Value_, arg1Value, inliningTarget__);
                        }
                        if ((state_0 & 0b10) != 0) {
                            // Single read of the cache reference for the null check and the call.
                            Read1Data s1_ = this.read1_cache;
                            if (s1_ != null && BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode.isInit(arg0Value_)) {
                                // Read1Data is the inlining target because the helper's fields are
                                // declared there.
                                Node inliningTarget__1 = (s1_);
                                return BufferedRWPairBuiltins.Read1Node.read1(frameValue, arg0Value_, arg1Value, inliningTarget__1, INLINED_READ1_CALL_METHOD_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Fall back to specialization in the interpreter.
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // The same ordering as the fast path: error guard, then read1 guard.
                int state_0 = state_0_;
                if (arg0Value instanceof PRWPair) {
                    PRWPair arg0Value_ = (PRWPair) arg0Value;
                    Node inliningTarget__ = null;
                    if (!BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode.isInit(arg0Value_)) {
                        inliningTarget__ = this;
                        // Sets bit 0 before calling error.
                        state_0 = state_0_ = state_0 | 0b1;
                        return BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode.error(frameValue, arg0Value_, arg1Value, inliningTarget__);
                    }
                    Node inliningTarget__1 = null;
                    if (BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode.isInit(arg0Value_)) {
                        // New data node adopted as a child; the helper will store its children
                        // under it.
                        Read1Data s1_ = this.insert(new Read1Data());
                        inliningTarget__1 = (s1_);
                        // Publication fence before the cache field store.
                        VarHandle.storeStoreFence();
                        this.read1_cache = s1_;
                        // Bit 1 is set once read1_cache holds the new node.
                        state_0 = state_0_ = state_0 | 0b10;
                        return BufferedRWPairBuiltins.Read1Node.read1(frameValue, arg0Value_, arg1Value, inliningTarget__1, INLINED_READ1_CALL_METHOD_);
                    }
                }
                // Non-PRWPair first argument: no case applies.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }


            @GeneratedBy(BufferedRWPairBuiltins.Read1Node.class)
            @DenyReplace
            private static final class Read1Data extends Node implements SpecializationDataNode {

                /**
                 * Bits 0 to 9 for the read1 helper.
                 */
                @CompilationFinal @UnsafeAccessedField private int read1_state_0_;
                /**
                 * Eleven children managed by INLINED_READ1_CALL_METHOD_ through field handles.
                 */
                @Node.Child @UnsafeAccessedField private Node read1_callMethod__field1_;
                @Node.Child @UnsafeAccessedField private Node read1_callMethod__field2_;
                @Node.Child @UnsafeAccessedField private Node read1_callMethod__field3_;
                @Node.Child @UnsafeAccessedField private Node read1_callMethod__field4_;
                @Node.Child @UnsafeAccessedField private Node read1_callMethod__field5_;
                @Node.Child @UnsafeAccessedField private Node read1_callMethod__field6_;
                @Node.Child @UnsafeAccessedField private Node read1_callMethod__field7_;
                @Node.Child @UnsafeAccessedField private Node read1_callMethod__field8_;
                @Node.Child @UnsafeAccessedField private Node read1_callMethod__field9_;
                @Node.Child @UnsafeAccessedField private Node read1_callMethod__field10_;
                @Node.Child @UnsafeAccessedField private Node read1_callMethod__field11_;

                Read1Data() {
                }

                /**
                 * Private-access lookup for building the handles over this class's fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Handle to read1_state_0_, obtained through Read1Data's lookup.
             */
            private static final InlineSupport.StateField READ1_READ1NODE_READ1_STATE_0_UPDATER = InlineSupport.StateField.create(Read1Data.lookup_(), "read1_state_0_");


            /**
             * Shared read1 helper: a ten-bit window of read1_state_0_ and eleven Read1Data slots.
             */
            private static final PyObjectCallMethodObjArgs INLINED_READ1_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                            READ1_READ1NODE_READ1_STATE_0_UPDATER.subUpdater(0, 10),
                            InlineSupport.ReferenceField.create(Read1Data.lookup_(), "read1_callMethod__field1_", Node.class),
                            InlineSupport.ReferenceField.create(Read1Data.lookup_(), "read1_callMethod__field2_", Node.class),
                            InlineSupport.ReferenceField.create(Read1Data.lookup_(), "read1_callMethod__field3_", Node.class),
                            InlineSupport.ReferenceField.create(Read1Data.lookup_(), "read1_callMethod__field4_", Node.class),
                            InlineSupport.ReferenceField.create(Read1Data.lookup_(), "read1_callMethod__field5_", Node.class),
                            InlineSupport.ReferenceField.create(Read1Data.lookup_(), "read1_callMethod__field6_", Node.class),
                            InlineSupport.ReferenceField.create(Read1Data.lookup_(), "read1_callMethod__field7_", Node.class),
                            InlineSupport.ReferenceField.create(Read1Data.lookup_(), "read1_callMethod__field8_", Node.class),
                            InlineSupport.ReferenceField.create(Read1Data.lookup_(), "read1_callMethod__field9_", Node.class),
                            InlineSupport.ReferenceField.create(Read1Data.lookup_(), "read1_callMethod__field10_", Node.class),
                            InlineSupport.ReferenceField.create(Read1Data.lookup_(), "read1_callMethod__field11_", Node.class)));

        }
    }

    @GeneratedBy(BufferedRWPairBuiltins.ReadIntoNode.class)
    static final class ReadIntoNodeFactory implements NodeFactory<BufferedRWPairBuiltins.ReadIntoNode> {

        private ReadIntoNodeFactory() {
        }

        @Override
        public Class<BufferedRWPairBuiltins.ReadIntoNode> getNodeClass() {
            return BufferedRWPairBuiltins.ReadIntoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Pair plus the one argument that readInto receives.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Only the empty creation signature.
            return List.of(
                    List.of());
        }

        @Override
        public BufferedRWPairBuiltins.ReadIntoNode createNode(Object... arguments) {
            // Arguments are not supported; anything passed causes IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedRWPairBuiltins.ReadIntoNode> getInstance() {
            // Returns the singleton.
            return READ_INTO_NODE_FACTORY_INSTANCE;
        }

        /**
         * Single instance built at class initialization.
         */
        private static final ReadIntoNodeFactory READ_INTO_NODE_FACTORY_INSTANCE = new ReadIntoNodeFactory();

        @NeverDefault
        public static BufferedRWPairBuiltins.ReadIntoNode create() {
            return new ReadIntoNodeGen();
        }

        @GeneratedBy(BufferedRWPairBuiltins.ReadIntoNode.class)
        static final class ReadIntoNodeGen extends BufferedRWPairBuiltins.ReadIntoNode {

            /**
             * Two case bits, which may both be set.
             */
            @CompilationFinal private int state_0_;
            /**
             * Stays null until readInto is specialized for the first time.
             */
            @Node.Child private ReadIntoData readInto_cache;

            private ReadIntoNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if (arg0Value instanceof PRWPair) {
                        PRWPair arg0Value_ = (PRWPair) arg0Value;
                        // The error case needs both its bit and a failed isInit test.
                        if ((state_0 & 0b1) != 0 && !BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode.isInit(arg0Value_)) {
                            Node inliningTarget__ = this;
                            return BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode.error(frameValue, arg0Value_, arg1Value, inliningTarget__);
                        }
                        if ((state_0 & 0b10) != 0) {
                            // Cache loaded once into a local.
                            ReadIntoData s1_ = this.readInto_cache;
                            if (s1_ != null && BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode.isInit(arg0Value_)) {
                                // The data node serves as inlining target for the readInto helper.
                                Node inliningTarget__1 = (s1_);
                                return BufferedRWPairBuiltins.ReadIntoNode.readInto(frameValue, arg0Value_, arg1Value, inliningTarget__1, INLINED_READ_INTO_CALL_METHOD_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Neither cached case matched: go to the interpreter for specialization.
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // Chooses between error and readInto by the reader isInit result.
                int state_0 = state_0_;
                if (arg0Value instanceof PRWPair) {
                    PRWPair arg0Value_ = (PRWPair) arg0Value;
                    Node inliningTarget__ = null;
                    if (!BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode.isInit(arg0Value_)) {
                        inliningTarget__ = this;
                        // Bit 0 recorded, then error returns its result.
                        state_0 = state_0_ = state_0 | 0b1;
                        return BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode.error(frameValue, arg0Value_, arg1Value, inliningTarget__);
                    }
                    Node inliningTarget__1 = null;
                    if (BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode.isInit(arg0Value_)) {
                        // Allocates this node's own storage for the readInto helper.
                        ReadIntoData s1_ = this.insert(new ReadIntoData());
                        inliningTarget__1 = (s1_);
                        // Ensures the data node is fully constructed before it becomes visible.
                        VarHandle.storeStoreFence();
                        this.readInto_cache = s1_;
                        // Bit 1 is set after the cache is stored.
                        state_0 = state_0_ = state_0 | 0b10;
                        return BufferedRWPairBuiltins.ReadIntoNode.readInto(frameValue, arg0Value_, arg1Value, inliningTarget__1, INLINED_READ_INTO_CALL_METHOD_);
                    }
                }
                // Only reachable with a first argument that is not a PRWPair.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }


            @GeneratedBy(BufferedRWPairBuiltins.ReadIntoNode.class)
            @DenyReplace
            private static final class ReadIntoData extends Node implements SpecializationDataNode {

                /**
                 * Ten bits for the readInto helper.
                 */
                @CompilationFinal @UnsafeAccessedField private int readInto_state_0_;
                /**
                 * Eleven helper-owned child slots.
                 */
                @Node.Child @UnsafeAccessedField private Node readInto_callMethod__field1_;
                @Node.Child @UnsafeAccessedField private Node readInto_callMethod__field2_;
                @Node.Child @UnsafeAccessedField private Node readInto_callMethod__field3_;
                @Node.Child @UnsafeAccessedField private Node readInto_callMethod__field4_;
                @Node.Child @UnsafeAccessedField private Node readInto_callMethod__field5_;
                @Node.Child @UnsafeAccessedField private Node readInto_callMethod__field6_;
                @Node.Child @UnsafeAccessedField private Node readInto_callMethod__field7_;
                @Node.Child @UnsafeAccessedField private Node readInto_callMethod__field8_;
                @Node.Child @UnsafeAccessedField private Node readInto_callMethod__field9_;
                @Node.Child @UnsafeAccessedField private Node readInto_callMethod__field10_;
                @Node.Child @UnsafeAccessedField private Node readInto_callMethod__field11_;

                ReadIntoData() {
                }

                /**
                 * Lookup with access to this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Handle to readInto_state_0_ through ReadIntoData's lookup.
             */
            private static final InlineSupport.StateField READ_INTO_READ_INTO_NODE_READ_INTO_STATE_0_UPDATER = InlineSupport.StateField.create(ReadIntoData.lookup_(), "readInto_state_0_");


            /**
             * Shared readInto helper: bits 0 to 9 plus eleven slots, always used with a
             * ReadIntoData target.
             */
            private static final PyObjectCallMethodObjArgs INLINED_READ_INTO_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                            READ_INTO_READ_INTO_NODE_READ_INTO_STATE_0_UPDATER.subUpdater(0, 10),
                            InlineSupport.ReferenceField.create(ReadIntoData.lookup_(), "readInto_callMethod__field1_", Node.class),
                            InlineSupport.ReferenceField.create(ReadIntoData.lookup_(), "readInto_callMethod__field2_", Node.class),
                            InlineSupport.ReferenceField.create(ReadIntoData.lookup_(), "readInto_callMethod__field3_", Node.class),
                            InlineSupport.ReferenceField.create(ReadIntoData.lookup_(), "readInto_callMethod__field4_", Node.class),
                            InlineSupport.ReferenceField.create(ReadIntoData.lookup_(), "readInto_callMethod__field5_", Node.class),
                            InlineSupport.ReferenceField.create(ReadIntoData.lookup_(), "readInto_callMethod__field6_", Node.class),
                            InlineSupport.ReferenceField.create(ReadIntoData.lookup_(), "readInto_callMethod__field7_", Node.class),
                            InlineSupport.ReferenceField.create(ReadIntoData.lookup_(), "readInto_callMethod__field8_", Node.class),
                            InlineSupport.ReferenceField.create(ReadIntoData.lookup_(), "readInto_callMethod__field9_", Node.class),
                            InlineSupport.ReferenceField.create(ReadIntoData.lookup_(), "readInto_callMethod__field10_", Node.class),
                            InlineSupport.ReferenceField.create(ReadIntoData.lookup_(), "readInto_callMethod__field11_", Node.class)));

        }
    }

    @GeneratedBy(BufferedRWPairBuiltins.ReadInto1Node.class)
    static final class ReadInto1NodeFactory implements NodeFactory<BufferedRWPairBuiltins.ReadInto1Node> {

        private ReadInto1NodeFactory() {
        }

        @Override
        public Class<BufferedRWPairBuiltins.ReadInto1Node> getNodeClass() {
            return BufferedRWPairBuiltins.ReadInto1Node.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Pair and one further argument.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No-argument creation only.
            return List.of(
                    List.of());
        }

        @Override
        public BufferedRWPairBuiltins.ReadInto1Node createNode(Object... arguments) {
            // Any argument array that is not empty raises IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedRWPairBuiltins.ReadInto1Node> getInstance() {
            // Returns the factory singleton.
            return READ_INTO1NODE_FACTORY_INSTANCE;
        }

        /**
         * Built once, at class initialization.
         */
        private static final ReadInto1NodeFactory READ_INTO1NODE_FACTORY_INSTANCE = new ReadInto1NodeFactory();

        @NeverDefault
        public static BufferedRWPairBuiltins.ReadInto1Node create() {
            return new ReadInto1NodeGen();
        }

        @GeneratedBy(BufferedRWPairBuiltins.ReadInto1Node.class)
        static final class ReadInto1NodeGen extends BufferedRWPairBuiltins.ReadInto1Node {

            /**
             * Bit 0 marks error and bit 1 readInto1.
             */
            @CompilationFinal private int state_0_;
            /**
             * Created only when readInto1 is first specialized.
             */
            @Node.Child private ReadInto1Data readInto1_cache;

            private ReadInto1NodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if (arg0Value instanceof PRWPair) {
                        PRWPair arg0Value_ = (PRWPair) arg0Value;
                        // Uninitialized reader side and recorded error case: return error's result
                        // with the extra argument.
                        if ((state_0 & 0b1) != 0 && !BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode.isInit(arg0Value_)) {
                            Node inliningTarget__ = this;
                            return BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode.error(frameValue, arg0Value_, arg1Value, inliningTarget__);
                        }
                        if ((state_0 & 0b10) != 0) {
                            // A single read of the cache field.
                            ReadInto1Data s1_ = this.readInto1_cache;
                            if (s1_ != null && BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode.isInit(arg0Value_)) {
                                // The helper's storage is in the data node, which is therefore the
                                // inlining target.
                                Node inliningTarget__1 = (s1_);
                                return BufferedRWPairBuiltins.ReadInto1Node.readInto1(frameValue, arg0Value_, arg1Value, inliningTarget__1, INLINED_READ_INTO1_CALL_METHOD_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Miss: go to the interpreter for specialization.
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // Picks the case by the reader isInit test, error first.
                int state_0 = state_0_;
                if (arg0Value instanceof PRWPair) {
                    PRWPair arg0Value_ = (PRWPair) arg0Value;
                    Node inliningTarget__ = null;
                    if (!BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode.isInit(arg0Value_)) {
                        inliningTarget__ = this;
                        // Sets the error bit before calling error.
                        state_0 = state_0_ = state_0 | 0b1;
                        return BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode.error(frameValue, arg0Value_, arg1Value, inliningTarget__);
                    }
                    Node inliningTarget__1 = null;
                    if (BufferedRWPairBuiltins.ReaderInitCheckPythonBinaryBuiltinNode.isInit(arg0Value_)) {
                        // Adopts a new data node that holds this node's readInto1 helper state.
                        ReadInto1Data s1_ = this.insert(new ReadInto1Data());
                        inliningTarget__1 = (s1_);
                        // Store fence before the cache reference is published.
                        VarHandle.storeStoreFence();
                        this.readInto1_cache = s1_;
                        // Bit 1 is set only once the cache is in place.
                        state_0 = state_0_ = state_0 | 0b10;
                        return BufferedRWPairBuiltins.ReadInto1Node.readInto1(frameValue, arg0Value_, arg1Value, inliningTarget__1, INLINED_READ_INTO1_CALL_METHOD_);
                    }
                }
                // Non-PRWPair input: no case applies.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }


            @GeneratedBy(BufferedRWPairBuiltins.ReadInto1Node.class)
            @DenyReplace
            private static final class ReadInto1Data extends Node implements SpecializationDataNode {

                /**
                 * Ten helper state bits.
                 */
                @CompilationFinal @UnsafeAccessedField private int readInto1_state_0_;
                /**
                 * Eleven child slots owned by the readInto1 helper.
                 */
                @Node.Child @UnsafeAccessedField private Node readInto1_callMethod__field1_;
                @Node.Child @UnsafeAccessedField private Node readInto1_callMethod__field2_;
                @Node.Child @UnsafeAccessedField private Node readInto1_callMethod__field3_;
                @Node.Child @UnsafeAccessedField private Node readInto1_callMethod__field4_;
                @Node.Child @UnsafeAccessedField private Node readInto1_callMethod__field5_;
                @Node.Child @UnsafeAccessedField private Node readInto1_callMethod__field6_;
                @Node.Child @UnsafeAccessedField private Node readInto1_callMethod__field7_;
                @Node.Child @UnsafeAccessedField private Node readInto1_callMethod__field8_;
                @Node.Child @UnsafeAccessedField private Node readInto1_callMethod__field9_;
                @Node.Child @UnsafeAccessedField private Node readInto1_callMethod__field10_;
                @Node.Child @UnsafeAccessedField private Node readInto1_callMethod__field11_;

                ReadInto1Data() {
                }

                /**
                 * Lookup exposing this class's private fields to the handles.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Handle to readInto1_state_0_, built through ReadInto1Data's lookup.
             */
            private static final InlineSupport.StateField READ_INTO1_READ_INTO1NODE_READ_INTO1_STATE_0_UPDATER = InlineSupport.StateField.create(ReadInto1Data.lookup_(), "readInto1_state_0_");


            /**
             * Shared readInto1 helper over bits 0 to 9 and eleven ReadInto1Data slots.
             */
            private static final PyObjectCallMethodObjArgs INLINED_READ_INTO1_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                            READ_INTO1_READ_INTO1NODE_READ_INTO1_STATE_0_UPDATER.subUpdater(0, 10),
                            InlineSupport.ReferenceField.create(ReadInto1Data.lookup_(), "readInto1_callMethod__field1_", Node.class),
                            InlineSupport.ReferenceField.create(ReadInto1Data.lookup_(), "readInto1_callMethod__field2_", Node.class),
                            InlineSupport.ReferenceField.create(ReadInto1Data.lookup_(), "readInto1_callMethod__field3_", Node.class),
                            InlineSupport.ReferenceField.create(ReadInto1Data.lookup_(), "readInto1_callMethod__field4_", Node.class),
                            InlineSupport.ReferenceField.create(ReadInto1Data.lookup_(), "readInto1_callMethod__field5_", Node.class),
                            InlineSupport.ReferenceField.create(ReadInto1Data.lookup_(), "readInto1_callMethod__field6_", Node.class),
                            InlineSupport.ReferenceField.create(ReadInto1Data.lookup_(), "readInto1_callMethod__field7_", Node.class),
                            InlineSupport.ReferenceField.create(ReadInto1Data.lookup_(), "readInto1_callMethod__field8_", Node.class),
                            InlineSupport.ReferenceField.create(ReadInto1Data.lookup_(), "readInto1_callMethod__field9_", Node.class),
                            InlineSupport.ReferenceField.create(ReadInto1Data.lookup_(), "readInto1_callMethod__field10_", Node.class),
                            InlineSupport.ReferenceField.create(ReadInto1Data.lookup_(), "readInto1_callMethod__field11_", Node.class)));

        }
    }

    @GeneratedBy(BufferedRWPairBuiltins.WriteNode.class)
    static final class WriteNodeFactory implements NodeFactory<BufferedRWPairBuiltins.WriteNode> {

        private WriteNodeFactory() {
        }

        @Override
        public Class<BufferedRWPairBuiltins.WriteNode> getNodeClass() {
            return BufferedRWPairBuiltins.WriteNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The pair and the value to pass to write.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One empty signature.
            return List.of(
                    List.of());
        }

        @Override
        public BufferedRWPairBuiltins.WriteNode createNode(Object... arguments) {
            // Only a zero-length argument array is valid; anything else raises
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedRWPairBuiltins.WriteNode> getInstance() {
            // Accessor for the singleton.
            return WRITE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Single factory instance.
         */
        private static final WriteNodeFactory WRITE_NODE_FACTORY_INSTANCE = new WriteNodeFactory();

        @NeverDefault
        public static BufferedRWPairBuiltins.WriteNode create() {
            return new WriteNodeGen();
        }

        @GeneratedBy(BufferedRWPairBuiltins.WriteNode.class)
        static final class WriteNodeGen extends BufferedRWPairBuiltins.WriteNode {

            /**
             * Two case bits; 0b1 means only the error has been seen.
             */
            @CompilationFinal private int state_0_;
            /**
             * Null until write is first specialized.
             */
            @Node.Child private WriteData write_cache;

            private WriteNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if (arg0Value instanceof PRWPair) {
                        PRWPair arg0Value_ = (PRWPair) arg0Value;
                        // Uses the writer-side check, so a pair with an initialized reader but an
                        // uninitialized writer still lands here.
                        if ((state_0 & 0b1) != 0 && !BufferedRWPairBuiltins.WriterInitCheckPythonBinaryBuiltinNode.isInit(arg0Value_)) {
                            Node inliningTarget__ = this;
                            return BufferedRWPairBuiltins.WriterInitCheckPythonBinaryBuiltinNode.error(frameValue, arg0Value_, arg1Value, inliningTarget__);
                        }
                        if ((state_0 & 0b10) != 0) {
                            // Cache read once into a local.
                            WriteData s1_ = this.write_cache;
                            if (s1_ != null && BufferedRWPairBuiltins.WriterInitCheckPythonBinaryBuiltinNode.isInit(arg0Value_)) {
                                // WriteData is the inlining target for the write helper.
                                Node inliningTarget__1 = (s1_);
                                return BufferedRWPairBuiltins.WriteNode.write(frameValue, arg0Value_, arg1Value, inliningTarget__1, INLINED_WRITE_CALL_METHOD_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Miss: go to the interpreter for specialization.
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // Uses the same writer-side guards in the same order as the fast path.
                int state_0 = state_0_;
                if (arg0Value instanceof PRWPair) {
                    PRWPair arg0Value_ = (PRWPair) arg0Value;
                    Node inliningTarget__ = null;
                    if (!BufferedRWPairBuiltins.WriterInitCheckPythonBinaryBuiltinNode.isInit(arg0Value_)) {
                        inliningTarget__ = this;
                        // Bit 0 set, then the writer error is returned.
                        state_0 = state_0_ = state_0 | 0b1;
                        return BufferedRWPairBuiltins.WriterInitCheckPythonBinaryBuiltinNode.error(frameValue, arg0Value_, arg1Value, inliningTarget__);
                    }
                    Node inliningTarget__1 = null;
                    if (BufferedRWPairBuiltins.WriterInitCheckPythonBinaryBuiltinNode.isInit(arg0Value_)) {
                        // Allocates per-node storage for the write helper.
                        WriteData s1_ = this.insert(new WriteData());
                        inliningTarget__1 = (s1_);
                        // Fence to publish the fully built data node.
                        VarHandle.storeStoreFence();
                        this.write_cache = s1_;
                        // Write case marked as specialized.
                        state_0 = state_0_ = state_0 | 0b10;
                        return BufferedRWPairBuiltins.WriteNode.write(frameValue, arg0Value_, arg1Value, inliningTarget__1, INLINED_WRITE_CALL_METHOD_);
                    }
                }
                // Reached only for a first argument that is not a PRWPair.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }


            @GeneratedBy(BufferedRWPairBuiltins.WriteNode.class)
            @DenyReplace
            private static final class WriteData extends Node implements SpecializationDataNode {

                /**
                 * Ten bits for the write helper's state.
                 */
                @CompilationFinal @UnsafeAccessedField private int write_state_0_;
                /**
                 * Eleven child slots reached only through the handles below.
                 */
                @Node.Child @UnsafeAccessedField private Node write_callMethod__field1_;
                @Node.Child @UnsafeAccessedField private Node write_callMethod__field2_;
                @Node.Child @UnsafeAccessedField private Node write_callMethod__field3_;
                @Node.Child @UnsafeAccessedField private Node write_callMethod__field4_;
                @Node.Child @UnsafeAccessedField private Node write_callMethod__field5_;
                @Node.Child @UnsafeAccessedField private Node write_callMethod__field6_;
                @Node.Child @UnsafeAccessedField private Node write_callMethod__field7_;
                @Node.Child @UnsafeAccessedField private Node write_callMethod__field8_;
                @Node.Child @UnsafeAccessedField private Node write_callMethod__field9_;
                @Node.Child @UnsafeAccessedField private Node write_callMethod__field10_;
                @Node.Child @UnsafeAccessedField private Node write_callMethod__field11_;

                WriteData() {
                }

                /**
                 * Lookup giving the handles private access to WriteData's fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Handle to write_state_0_ via WriteData's lookup.
             */
            private static final InlineSupport.StateField WRITE_WRITE_NODE_WRITE_STATE_0_UPDATER = InlineSupport.StateField.create(WriteData.lookup_(), "write_state_0_");


            /**
             * Shared write helper, bits 0 to 9 plus eleven WriteData slots.
             */
            private static final PyObjectCallMethodObjArgs INLINED_WRITE_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                            WRITE_WRITE_NODE_WRITE_STATE_0_UPDATER.subUpdater(0, 10),
                            InlineSupport.ReferenceField.create(WriteData.lookup_(), "write_callMethod__field1_", Node.class),
                            InlineSupport.ReferenceField.create(WriteData.lookup_(), "write_callMethod__field2_", Node.class),
                            InlineSupport.ReferenceField.create(WriteData.lookup_(), "write_callMethod__field3_", Node.class),
                            InlineSupport.ReferenceField.create(WriteData.lookup_(), "write_callMethod__field4_", Node.class),
                            InlineSupport.ReferenceField.create(WriteData.lookup_(), "write_callMethod__field5_", Node.class),
                            InlineSupport.ReferenceField.create(WriteData.lookup_(), "write_callMethod__field6_", Node.class),
                            InlineSupport.ReferenceField.create(WriteData.lookup_(), "write_callMethod__field7_", Node.class),
                            InlineSupport.ReferenceField.create(WriteData.lookup_(), "write_callMethod__field8_", Node.class),
                            InlineSupport.ReferenceField.create(WriteData.lookup_(), "write_callMethod__field9_", Node.class),
                            InlineSupport.ReferenceField.create(WriteData.lookup_(), "write_callMethod__field10_", Node.class),
                            InlineSupport.ReferenceField.create(WriteData.lookup_(), "write_callMethod__field11_", Node.class)));

        }
    }

    @GeneratedBy(BufferedRWPairBuiltins.FlushNode.class)
    static final class FlushNodeFactory implements NodeFactory<BufferedRWPairBuiltins.FlushNode> {

        private FlushNodeFactory() {
        }

        @Override
        public Class<BufferedRWPairBuiltins.FlushNode> getNodeClass() {
            return BufferedRWPairBuiltins.FlushNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single Node slot: flush receives only the pair.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Only the no-argument create.
            return List.of(
                    List.of());
        }

        @Override
        public BufferedRWPairBuiltins.FlushNode createNode(Object... arguments) {
            // Arguments are rejected with IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedRWPairBuiltins.FlushNode> getInstance() {
            // Returns the singleton.
            return FLUSH_NODE_FACTORY_INSTANCE;
        }

        /**
         * Single instance.
         */
        private static final FlushNodeFactory FLUSH_NODE_FACTORY_INSTANCE = new FlushNodeFactory();

        @NeverDefault
        public static BufferedRWPairBuiltins.FlushNode create() {
            return new FlushNodeGen();
        }

        @GeneratedBy(BufferedRWPairBuiltins.FlushNode.class)
        static final class FlushNodeGen extends BufferedRWPairBuiltins.FlushNode {

            /**
             * Two case bits as in the other operation nodes.
             */
            @CompilationFinal private int state_0_;
            /**
             * Created the first time doit is specialized.
             */
            @Node.Child private ItData it_cache;

            private FlushNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if (arg0Value instanceof PRWPair) {
                        PRWPair arg0Value_ = (PRWPair) arg0Value;
                        // Uses the unary check, so error gets only the pair.
                        if ((state_0 & 0b1) != 0 && !BufferedRWPairBuiltins.WriterInitCheckPythonUnaryBuiltinNode.isInit(arg0Value_)) {
                            Node inliningTarget__ = this;
                            return BufferedRWPairBuiltins.WriterInitCheckPythonUnaryBuiltinNode.error(frameValue, arg0Value_, inliningTarget__);
                        }
                        if ((state_0 & 0b10) != 0) {
                            // Reads the cache reference once.
                            ItData s1_ = this.it_cache;
                            if (s1_ != null && BufferedRWPairBuiltins.WriterInitCheckPythonUnaryBuiltinNode.isInit(arg0Value_)) {
                                // The data node holds the helper's fields and is therefore the
                                // inlining target.
                                Node inliningTarget__1 = (s1_);
                                return BufferedRWPairBuiltins.FlushNode.doit(frameValue, arg0Value_, inliningTarget__1, INLINED_IT_CALL_METHOD_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Miss: go to the interpreter for specialization.
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                // The writer isInit result chooses between error and doit.
                int state_0 = state_0_;
                if (arg0Value instanceof PRWPair) {
                    PRWPair arg0Value_ = (PRWPair) arg0Value;
                    Node inliningTarget__ = null;
                    if (!BufferedRWPairBuiltins.WriterInitCheckPythonUnaryBuiltinNode.isInit(arg0Value_)) {
                        inliningTarget__ = this;
                        // Bit 0 is recorded before the unary error call.
                        state_0 = state_0_ = state_0 | 0b1;
                        return BufferedRWPairBuiltins.WriterInitCheckPythonUnaryBuiltinNode.error(frameValue, arg0Value_, inliningTarget__);
                    }
                    Node inliningTarget__1 = null;
                    if (BufferedRWPairBuiltins.WriterInitCheckPythonUnaryBuiltinNode.isInit(arg0Value_)) {
                        // New ItData adopted as the helper's storage for this flush node.
                        ItData s1_ = this.insert(new ItData());
                        inliningTarget__1 = (s1_);
                        // Fence before the cache field write.
                        VarHandle.storeStoreFence();
                        this.it_cache = s1_;
                        // Bit 1 is set after publication.
                        state_0 = state_0_ = state_0 | 0b10;
                        return BufferedRWPairBuiltins.FlushNode.doit(frameValue, arg0Value_, inliningTarget__1, INLINED_IT_CALL_METHOD_);
                    }
                }
                // Only a non-PRWPair argument reaches this throw.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }


            @GeneratedBy(BufferedRWPairBuiltins.FlushNode.class)
            @DenyReplace
            private static final class ItData extends Node implements SpecializationDataNode {

                /**
                 * Ten state bits for the flush helper.
                 */
                @CompilationFinal @UnsafeAccessedField private int it_state_0_;
                /**
                 * Eleven child slots for that helper.
                 */
                @Node.Child @UnsafeAccessedField private Node it_callMethod__field1_;
                @Node.Child @UnsafeAccessedField private Node it_callMethod__field2_;
                @Node.Child @UnsafeAccessedField private Node it_callMethod__field3_;
                @Node.Child @UnsafeAccessedField private Node it_callMethod__field4_;
                @Node.Child @UnsafeAccessedField private Node it_callMethod__field5_;
                @Node.Child @UnsafeAccessedField private Node it_callMethod__field6_;
                @Node.Child @UnsafeAccessedField private Node it_callMethod__field7_;
                @Node.Child @UnsafeAccessedField private Node it_callMethod__field8_;
                @Node.Child @UnsafeAccessedField private Node it_callMethod__field9_;
                @Node.Child @UnsafeAccessedField private Node it_callMethod__field10_;
                @Node.Child @UnsafeAccessedField private Node it_callMethod__field11_;

                ItData() {
                }

                /**
                 * Private-access lookup for this ItData's fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Handle to it_state_0_ of flush's ItData.
             */
            private static final InlineSupport.StateField IT_FLUSH_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");


            /**
             * Shared flush helper: bits 0 to 9 and eleven slots in flush's ItData.
             */
            private static final PyObjectCallMethodObjArgs INLINED_IT_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                            IT_FLUSH_NODE_IT_STATE_0_UPDATER.subUpdater(0, 10),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field1_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field2_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field3_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field4_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field5_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field6_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field7_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field8_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field9_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field10_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field11_", Node.class)));

        }
    }

    @GeneratedBy(BufferedRWPairBuiltins.ReadableNode.class)
    static final class ReadableNodeFactory implements NodeFactory<BufferedRWPairBuiltins.ReadableNode> {

        private ReadableNodeFactory() {
        }

        @Override
        public Class<BufferedRWPairBuiltins.ReadableNode> getNodeClass() {
            return BufferedRWPairBuiltins.ReadableNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single argument slot.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One empty signature.
            return List.of(
                    List.of());
        }

        @Override
        public BufferedRWPairBuiltins.ReadableNode createNode(Object... arguments) {
            // Zero arguments only; otherwise IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedRWPairBuiltins.ReadableNode> getInstance() {
            // Returns the singleton.
            return READABLE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Single factory instance.
         */
        private static final ReadableNodeFactory READABLE_NODE_FACTORY_INSTANCE = new ReadableNodeFactory();

        @NeverDefault
        public static BufferedRWPairBuiltins.ReadableNode create() {
            return new ReadableNodeGen();
        }

        @GeneratedBy(BufferedRWPairBuiltins.ReadableNode.class)
        static final class ReadableNodeGen extends BufferedRWPairBuiltins.ReadableNode {

            /**
             * Two case bits.
             */
            @CompilationFinal private int state_0_;
            /**
             * Lazily created helper storage.
             */
            @Node.Child private ItData it_cache;

            private ReadableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if (arg0Value instanceof PRWPair) {
                        PRWPair arg0Value_ = (PRWPair) arg0Value;
                        // Reader-side unary check; error receives only the pair.
                        if ((state_0 & 0b1) != 0 && !BufferedRWPairBuiltins.ReaderInitCheckPythonUnaryBuiltinNode.isInit(arg0Value_)) {
                            Node inliningTarget__ = this;
                            return BufferedRWPairBuiltins.ReaderInitCheckPythonUnaryBuiltinNode.error(frameValue, arg0Value_, inliningTarget__);
                        }
                        if ((state_0 & 0b10) != 0) {
                            // Cache loaded once.
                            ItData s1_ = this.it_cache;
                            if (s1_ != null && BufferedRWPairBuiltins.ReaderInitCheckPythonUnaryBuiltinNode.isInit(arg0Value_)) {
                                // Helper fields live in ItData, which is used as the inlining
                                // target.
                                Node inliningTarget__1 = (s1_);
                                return BufferedRWPairBuiltins.ReadableNode.doit(frameValue, arg0Value_, inliningTarget__1, INLINED_IT_CALL_METHOD_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Miss: go to the interpreter for specialization.
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                // The reader isInit result decides the case.
                int state_0 = state_0_;
                if (arg0Value instanceof PRWPair) {
                    PRWPair arg0Value_ = (PRWPair) arg0Value;
                    Node inliningTarget__ = null;
                    if (!BufferedRWPairBuiltins.ReaderInitCheckPythonUnaryBuiltinNode.isInit(arg0Value_)) {
                        inliningTarget__ = this;
                        // Error bit recorded before the call.
                        state_0 = state_0_ = state_0 | 0b1;
                        return BufferedRWPairBuiltins.ReaderInitCheckPythonUnaryBuiltinNode.error(frameValue, arg0Value_, inliningTarget__);
                    }
                    Node inliningTarget__1 = null;
                    if (BufferedRWPairBuiltins.ReaderInitCheckPythonUnaryBuiltinNode.isInit(arg0Value_)) {
                        // New ItData adopted for this readable node's helper.
                        ItData s1_ = this.insert(new ItData());
                        inliningTarget__1 = (s1_);
                        // Publication fence.
                        VarHandle.storeStoreFence();
                        this.it_cache = s1_;
                        // Bit 1 set once the cache is stored.
                        state_0 = state_0_ = state_0 | 0b10;
                        return BufferedRWPairBuiltins.ReadableNode.doit(frameValue, arg0Value_, inliningTarget__1, INLINED_IT_CALL_METHOD_);
                    }
                }
                // No case for a non-PRWPair argument.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }


            @GeneratedBy(BufferedRWPairBuiltins.ReadableNode.class)
            @DenyReplace
            private static final class ItData extends Node implements SpecializationDataNode {

                /**
                 * Helper state bits 0 to 9 live here.
                 */
                @CompilationFinal @UnsafeAccessedField private int it_state_0_;
                /**
                 * Eleven helper-owned children.
                 */
                @Node.Child @UnsafeAccessedField private Node it_callMethod__field1_;
                @Node.Child @UnsafeAccessedField private Node it_callMethod__field2_;
                @Node.Child @UnsafeAccessedField private Node it_callMethod__field3_;
                @Node.Child @UnsafeAccessedField private Node it_callMethod__field4_;
                @Node.Child @UnsafeAccessedField private Node it_callMethod__field5_;
                @Node.Child @UnsafeAccessedField private Node it_callMethod__field6_;
                @Node.Child @UnsafeAccessedField private Node it_callMethod__field7_;
                @Node.Child @UnsafeAccessedField private Node it_callMethod__field8_;
                @Node.Child @UnsafeAccessedField private Node it_callMethod__field9_;
                @Node.Child @UnsafeAccessedField private Node it_callMethod__field10_;
                @Node.Child @UnsafeAccessedField private Node it_callMethod__field11_;

                ItData() {
                }

                /**
                 * Lookup with private access for the handles.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Handle to this ItData's it_state_0_.
             */
            private static final InlineSupport.StateField IT_READABLE_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");


            /**
             * Shared readable helper over this ItData's ten bits and eleven slots.
             */
            private static final PyObjectCallMethodObjArgs INLINED_IT_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                            IT_READABLE_NODE_IT_STATE_0_UPDATER.subUpdater(0, 10),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field1_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field2_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field3_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field4_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field5_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field6_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field7_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field8_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field9_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field10_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field11_", Node.class)));

        }
    }

    @GeneratedBy(BufferedRWPairBuiltins.WritableNode.class)
    static final class WritableNodeFactory implements NodeFactory<BufferedRWPairBuiltins.WritableNode> {

        private WritableNodeFactory() {
        }

        @Override
        public Class<BufferedRWPairBuiltins.WritableNode> getNodeClass() {
            return BufferedRWPairBuiltins.WritableNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One argument slot for the pair.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No-argument creation only.
            return List.of(
                    List.of());
        }

        @Override
        public BufferedRWPairBuiltins.WritableNode createNode(Object... arguments) {
            // Non-empty argument arrays raise IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedRWPairBuiltins.WritableNode> getInstance() {
            // Returns the singleton.
            return WRITABLE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Single instance.
         */
        private static final WritableNodeFactory WRITABLE_NODE_FACTORY_INSTANCE = new WritableNodeFactory();

        @NeverDefault
        public static BufferedRWPairBuiltins.WritableNode create() {
            return new WritableNodeGen();
        }

        @GeneratedBy(BufferedRWPairBuiltins.WritableNode.class)
        static final class WritableNodeGen extends BufferedRWPairBuiltins.WritableNode {

            /**
             * Bit 0 is error and bit 1 is doit.
             */
            @CompilationFinal private int state_0_;
            /**
             * Null until doit is specialized.
             */
            @Node.Child private ItData it_cache;

            private WritableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if (arg0Value instanceof PRWPair) {
                        PRWPair arg0Value_ = (PRWPair) arg0Value;
                        // Uses the writer-side unary check.
                        if ((state_0 & 0b1) != 0 && !BufferedRWPairBuiltins.WriterInitCheckPythonUnaryBuiltinNode.isInit(arg0Value_)) {
                            Node inliningTarget__ = this;
                            return BufferedRWPairBuiltins.WriterInitCheckPythonUnaryBuiltinNode.error(frameValue, arg0Value_, inliningTarget__);
                        }
                        if ((state_0 & 0b10) != 0) {
                            // Single read of the cache field.
                            ItData s1_ = this.it_cache;
                            if (s1_ != null && BufferedRWPairBuiltins.WriterInitCheckPythonUnaryBuiltinNode.isInit(arg0Value_)) {
                                // ItData is passed as the inlining target so the helper uses its
                                // fields.
                                Node inliningTarget__1 = (s1_);
                                return BufferedRWPairBuiltins.WritableNode.doit(frameValue, arg0Value_, inliningTarget__1, INLINED_IT_CALL_METHOD_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Miss: go to the interpreter for specialization.
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                // The writer isInit result chooses the case.
                int state_0 = state_0_;
                if (arg0Value instanceof PRWPair) {
                    PRWPair arg0Value_ = (PRWPair) arg0Value;
                    Node inliningTarget__ = null;
                    if (!BufferedRWPairBuiltins.WriterInitCheckPythonUnaryBuiltinNode.isInit(arg0Value_)) {
                        inliningTarget__ = this;
                        // Bit 0 set before error runs.
                        state_0 = state_0_ = state_0 | 0b1;
                        return BufferedRWPairBuiltins.WriterInitCheckPythonUnaryBuiltinNode.error(frameValue, arg0Value_, inliningTarget__);
                    }
                    Node inliningTarget__1 = null;
                    if (BufferedRWPairBuiltins.WriterInitCheckPythonUnaryBuiltinNode.isInit(arg0Value_)) {
                        // Allocates the helper storage for this writable node.
                        ItData s1_ = this.insert(new ItData());
                        inliningTarget__1 = (s1_);
                        // Fence before the reference store.
                        VarHandle.storeStoreFence();
                        this.it_cache = s1_;
                        // Doit case recorded after the cache is published.
                        state_0 = state_0_ = state_0 | 0b10;
                        return BufferedRWPairBuiltins.WritableNode.doit(frameValue, arg0Value_, inliningTarget__1, INLINED_IT_CALL_METHOD_);
                    }
                }
                // Thrown only for non-PRWPair input.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }


            @GeneratedBy(BufferedRWPairBuiltins.WritableNode.class)
            @DenyReplace
            private static final class ItData extends Node implements SpecializationDataNode {

                /**
                 * Ten helper state bits.
                 */
                @CompilationFinal @UnsafeAccessedField private int it_state_0_;
                /**
                 * Eleven helper child slots.
                 */
                @Node.Child @UnsafeAccessedField private Node it_callMethod__field1_;
                @Node.Child @UnsafeAccessedField private Node it_callMethod__field2_;
                @Node.Child @UnsafeAccessedField private Node it_callMethod__field3_;
                @Node.Child @UnsafeAccessedField private Node it_callMethod__field4_;
                @Node.Child @UnsafeAccessedField private Node it_callMethod__field5_;
                @Node.Child @UnsafeAccessedField private Node it_callMethod__field6_;
                @Node.Child @UnsafeAccessedField private Node it_callMethod__field7_;
                @Node.Child @UnsafeAccessedField private Node it_callMethod__field8_;
                @Node.Child @UnsafeAccessedField private Node it_callMethod__field9_;
                @Node.Child @UnsafeAccessedField private Node it_callMethod__field10_;
                @Node.Child @UnsafeAccessedField private Node it_callMethod__field11_;

                ItData() {
                }

                /**
                 * Lookup giving the handles access to the private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Handle to it_state_0_ of writable's ItData.
             */
            private static final InlineSupport.StateField IT_WRITABLE_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");


            /**
             * Shared writable helper using bits 0 to 9 and eleven ItData slots.
             */
            private static final PyObjectCallMethodObjArgs INLINED_IT_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                            IT_WRITABLE_NODE_IT_STATE_0_UPDATER.subUpdater(0, 10),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field1_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field2_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field3_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field4_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field5_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field6_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field7_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field8_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field9_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field10_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field11_", Node.class)));

        }
    }

    @GeneratedBy(BufferedRWPairBuiltins.CloseNode.class)
    static final class CloseNodeFactory implements NodeFactory<BufferedRWPairBuiltins.CloseNode> {

        private CloseNodeFactory() {
        }

        @Override
        public Class<BufferedRWPairBuiltins.CloseNode> getNodeClass() {
            return BufferedRWPairBuiltins.CloseNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One argument slot.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No-argument creation only.
            return List.of(
                    List.of());
        }

        @Override
        public BufferedRWPairBuiltins.CloseNode createNode(Object... arguments) {
            // Zero arguments or an IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedRWPairBuiltins.CloseNode> getInstance() {
            // Returns the singleton.
            return CLOSE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Single instance.
         */
        private static final CloseNodeFactory CLOSE_NODE_FACTORY_INSTANCE = new CloseNodeFactory();

        @NeverDefault
        public static BufferedRWPairBuiltins.CloseNode create() {
            return new CloseNodeGen();
        }

        @GeneratedBy(BufferedRWPairBuiltins.CloseNode.class)
        static final class CloseNodeGen extends BufferedRWPairBuiltins.CloseNode {

            /**
             * Bit 0 is the close case. The following bits are split among the helpers: 1 to 10
             * reader caller, 11 to 20 writer caller, 21 to 22 condition profile, 23 branch
             * profile, 24 to 27 chaining, 28 raise. That is 29 bits in total, which leaves bits 29
             * to 31 free.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Eleven child slots for the reader-side method caller.
             */
            @Node.Child @UnsafeAccessedField private Node callMethodReader__field1_;
            @Node.Child @UnsafeAccessedField private Node callMethodReader__field2_;
            @Node.Child @UnsafeAccessedField private Node callMethodReader__field3_;
            @Node.Child @UnsafeAccessedField private Node callMethodReader__field4_;
            @Node.Child @UnsafeAccessedField private Node callMethodReader__field5_;
            @Node.Child @UnsafeAccessedField private Node callMethodReader__field6_;
            @Node.Child @UnsafeAccessedField private Node callMethodReader__field7_;
            @Node.Child @UnsafeAccessedField private Node callMethodReader__field8_;
            @Node.Child @UnsafeAccessedField private Node callMethodReader__field9_;
            @Node.Child @UnsafeAccessedField private Node callMethodReader__field10_;
            @Node.Child @UnsafeAccessedField private Node callMethodReader__field11_;
            /**
             * Eleven child slots for the writer-side method caller, kept separate so the two
             * callers cache independently.
             */
            @Node.Child @UnsafeAccessedField private Node callMethodWriter__field1_;
            @Node.Child @UnsafeAccessedField private Node callMethodWriter__field2_;
            @Node.Child @UnsafeAccessedField private Node callMethodWriter__field3_;
            @Node.Child @UnsafeAccessedField private Node callMethodWriter__field4_;
            @Node.Child @UnsafeAccessedField private Node callMethodWriter__field5_;
            @Node.Child @UnsafeAccessedField private Node callMethodWriter__field6_;
            @Node.Child @UnsafeAccessedField private Node callMethodWriter__field7_;
            @Node.Child @UnsafeAccessedField private Node callMethodWriter__field8_;
            @Node.Child @UnsafeAccessedField private Node callMethodWriter__field9_;
            @Node.Child @UnsafeAccessedField private Node callMethodWriter__field10_;
            @Node.Child @UnsafeAccessedField private Node callMethodWriter__field11_;
            /**
             * The only reference slot the exception-chaining helper needs.
             */
            @Node.Child @UnsafeAccessedField private Node chainExceptions__field1_;

            private CloseNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    if (arg0Value instanceof PRWPair) {
                        PRWPair arg0Value_ = (PRWPair) arg0Value;
                        {
                            // This node is the inlining target because every helper's fields are
                            // declared on it.
                            Node inliningTarget__ = this;
                            return BufferedRWPairBuiltins.CloseNode.close(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_READER_, INLINED_CALL_METHOD_WRITER_, INLINED_GOT_EXCEPTION_, INLINED_HAS_EXCEPTION_, INLINED_CHAIN_EXCEPTIONS_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Miss on the first call or on a non-PRWPair: go to the interpreter for
                // specialization.
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                // The only guard is the PRWPair type test.
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PRWPair) {
                    PRWPair arg0Value_ = (PRWPair) arg0Value;
                    inliningTarget__ = this;
                    // Bit 0 is set before close runs, so an exception from close does not cause
                    // specialization again next time.
                    state_0 = state_0_ = state_0 | 0b1;
                    return BufferedRWPairBuiltins.CloseNode.close(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_READER_, INLINED_CALL_METHOD_WRITER_, INLINED_GOT_EXCEPTION_, INLINED_HAS_EXCEPTION_, INLINED_CHAIN_EXCEPTIONS_, INLINED_RAISE_NODE_);
                }
                // Non-PRWPair argument: close has no case for it.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Whole-field handle that every helper's bit window below is cut from.
             */
            private static final InlineSupport.StateField STATE_0_CloseNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");


            /**
             * Reader-side caller with bits 1 to 10 and its eleven slots.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_READER_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                            STATE_0_CloseNode_UPDATER.subUpdater(1, 10),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field8_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field9_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field10_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field11_", Node.class)));


            /**
             * Writer-side caller with bits 11 to 20, right after the reader's ten bits, so the
             * windows do not overlap.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_WRITER_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                            STATE_0_CloseNode_UPDATER.subUpdater(11, 10),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field8_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field9_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field10_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field11_", Node.class)));


            /**
             * Two-bit condition profile at bits 21 and 22; it records which outcomes of a boolean
             * test close has seen.
             */
            private static final InlinedConditionProfile INLINED_GOT_EXCEPTION_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                            STATE_0_CloseNode_UPDATER.subUpdater(21, 2)));


            /**
             * One-bit branch profile at bit 23, recording whether the profiled branch has been
             * entered.
             */
            private static final InlinedBranchProfile INLINED_HAS_EXCEPTION_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                            STATE_0_CloseNode_UPDATER.subUpdater(23, 1)));


            /**
             * Exception-chaining helper with four bits, 24 to 27, and one reference slot.
             */
            private static final PyErrChainExceptions INLINED_CHAIN_EXCEPTIONS_ = PyErrChainExceptionsNodeGen.inline(InlineSupport.InlineTarget.create(PyErrChainExceptions.class,
                            STATE_0_CloseNode_UPDATER.subUpdater(24, 4),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "chainExceptions__field1_", Node.class)));


            /**
             * Raise helper at bit 28; it needs no reference slots.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            STATE_0_CloseNode_UPDATER.subUpdater(28, 1)));

        }
    }

    @GeneratedBy(BufferedRWPairBuiltins.IsAttyNode.class)
    static final class IsAttyNodeFactory implements NodeFactory<BufferedRWPairBuiltins.IsAttyNode> {

        private IsAttyNodeFactory() {
        }

        @Override
        public Class<BufferedRWPairBuiltins.IsAttyNode> getNodeClass() {
            return BufferedRWPairBuiltins.IsAttyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One argument slot for the pair.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Only the no-argument create.
            return List.of(
                    List.of());
        }

        @Override
        public BufferedRWPairBuiltins.IsAttyNode createNode(Object... arguments) {
            // Any arguments raise IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedRWPairBuiltins.IsAttyNode> getInstance() {
            // Returns the singleton.
            return IS_ATTY_NODE_FACTORY_INSTANCE;
        }

        /**
         * Single instance.
         */
        private static final IsAttyNodeFactory IS_ATTY_NODE_FACTORY_INSTANCE = new IsAttyNodeFactory();

        @NeverDefault
        public static BufferedRWPairBuiltins.IsAttyNode create() {
            return new IsAttyNodeGen();
        }

        @GeneratedBy(BufferedRWPairBuiltins.IsAttyNode.class)
        static final class IsAttyNodeGen extends BufferedRWPairBuiltins.IsAttyNode {

            /**
             * Bit 0 is the isatty case; bits 1 to 10 belong to the writer caller, 11 to 20 to the
             * reader caller and 21 to 22 to the profile.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Eleven slots for the writer-side caller; they are declared first here, the reverse
             * of the close node.
             */
            @Node.Child @UnsafeAccessedField private Node callMethodWriter__field1_;
            @Node.Child @UnsafeAccessedField private Node callMethodWriter__field2_;
            @Node.Child @UnsafeAccessedField private Node callMethodWriter__field3_;
            @Node.Child @UnsafeAccessedField private Node callMethodWriter__field4_;
            @Node.Child @UnsafeAccessedField private Node callMethodWriter__field5_;
            @Node.Child @UnsafeAccessedField private Node callMethodWriter__field6_;
            @Node.Child @UnsafeAccessedField private Node callMethodWriter__field7_;
            @Node.Child @UnsafeAccessedField private Node callMethodWriter__field8_;
            @Node.Child @UnsafeAccessedField private Node callMethodWriter__field9_;
            @Node.Child @UnsafeAccessedField private Node callMethodWriter__field10_;
            @Node.Child @UnsafeAccessedField private Node callMethodWriter__field11_;
            /**
             * Eleven slots for the reader-side caller.
             */
            @Node.Child @UnsafeAccessedField private Node callMethodReader__field1_;
            @Node.Child @UnsafeAccessedField private Node callMethodReader__field2_;
            @Node.Child @UnsafeAccessedField private Node callMethodReader__field3_;
            @Node.Child @UnsafeAccessedField private Node callMethodReader__field4_;
            @Node.Child @UnsafeAccessedField private Node callMethodReader__field5_;
            @Node.Child @UnsafeAccessedField private Node callMethodReader__field6_;
            @Node.Child @UnsafeAccessedField private Node callMethodReader__field7_;
            @Node.Child @UnsafeAccessedField private Node callMethodReader__field8_;
            @Node.Child @UnsafeAccessedField private Node callMethodReader__field9_;
            @Node.Child @UnsafeAccessedField private Node callMethodReader__field10_;
            @Node.Child @UnsafeAccessedField private Node callMethodReader__field11_;
            /**
             * A regular child, not inlined. It is created on first use and then reused by every
             * call.
             */
            @Node.Child private IsNode isNode_;

            private IsAttyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    if (arg0Value instanceof PRWPair) {
                        PRWPair arg0Value_ = (PRWPair) arg0Value;
                        {
                            IsNode isNode__ = this.isNode_;
                            // Protects against seeing the bit before the child field, although the
                            // slow path writes the field first.
                            if (isNode__ != null) {
                                Node inliningTarget__ = this;
                                // This node is the inlining target for both callers and the
                                // profile; the IsNode is passed as its own object.
                                return doit(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_WRITER_, INLINED_CALL_METHOD_READER_, isNode__, INLINED_IS_SAME_PROFILE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Miss: go to the interpreter for specialization.
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                // The only guard is the PRWPair type test, so any pair gets a new IsNode and the
                // doit call.
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PRWPair) {
                    PRWPair arg0Value_ = (PRWPair) arg0Value;
                    inliningTarget__ = this;
                    // Creates and adopts the IsNode child.
                    IsNode isNode__ = this.insert(IsNode.create());
                    // Rejects a null IsNode immediately, since null would look like not yet
                    // created to the fast path.
                    Objects.requireNonNull(isNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Fence so that the IsNode is fully built before its reference is stored.
                    VarHandle.storeStoreFence();
                    this.isNode_ = isNode__;
                    // Bit 0 is set only after isNode_ is published.
                    state_0 = state_0_ = state_0 | 0b1;
                    return doit(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_WRITER_, INLINED_CALL_METHOD_READER_, isNode__, INLINED_IS_SAME_PROFILE_);
                }
                // No case for a non-PRWPair argument.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Whole-field handle for carving out the helpers' bit windows.
             */
            private static final InlineSupport.StateField STATE_0_IsAttyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");


            /**
             * Writer-side caller with bits 1 to 10.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_WRITER_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                            STATE_0_IsAttyNode_UPDATER.subUpdater(1, 10),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field8_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field9_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field10_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodWriter__field11_", Node.class)));


            /**
             * Reader-side caller with bits 11 to 20.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_READER_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                            STATE_0_IsAttyNode_UPDATER.subUpdater(11, 10),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field8_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field9_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field10_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodReader__field11_", Node.class)));


            /**
             * Two-bit condition profile at bits 21 and 22.
             */
            private static final InlinedConditionProfile INLINED_IS_SAME_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                            STATE_0_IsAttyNode_UPDATER.subUpdater(21, 2)));

        }
    }

    @GeneratedBy(BufferedRWPairBuiltins.ClosedNode.class)
    static final class ClosedNodeFactory implements NodeFactory<BufferedRWPairBuiltins.ClosedNode> {

        private ClosedNodeFactory() {
        }

        @Override
        public Class<BufferedRWPairBuiltins.ClosedNode> getNodeClass() {
            return BufferedRWPairBuiltins.ClosedNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One argument slot.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Only the no-argument create.
            return List.of(
                    List.of());
        }

        @Override
        public BufferedRWPairBuiltins.ClosedNode createNode(Object... arguments) {
            // Rejects any arguments with IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedRWPairBuiltins.ClosedNode> getInstance() {
            // Returns the singleton.
            return CLOSED_NODE_FACTORY_INSTANCE;
        }

        /**
         * Single instance.
         */
        private static final ClosedNodeFactory CLOSED_NODE_FACTORY_INSTANCE = new ClosedNodeFactory();

        @NeverDefault
        public static BufferedRWPairBuiltins.ClosedNode create() {
            return new ClosedNodeGen();
        }

        @GeneratedBy(BufferedRWPairBuiltins.ClosedNode.class)
        static final class ClosedNodeGen extends BufferedRWPairBuiltins.ClosedNode {

            /**
             * Bit 0 is doit, bit 1 the fallback, and bits 2 to 3 belong to the attribute helper.
             * For example, a first call with a writerless pair leaves 0b10, and a later call with
             * a writer adds 0b1, giving 0b11 plus any helper bits.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * The two reference slots used by the attribute helper.
             */
            @Node.Child @UnsafeAccessedField private Node it_getAttr__field1_;
            @Node.Child @UnsafeAccessedField private Node it_getAttr__field2_;

            private ClosedNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Skips both tests when neither case bit is set; the mask ignores the helper's
                // bits 2 and 3.
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0 && arg0Value instanceof PRWPair) {
                        PRWPair arg0Value_ = (PRWPair) arg0Value;
                        // Tests the writer on every call, because a pair whose writer is null must
                        // not reach doit.
                        if (arg0Value_.getWriter() != null) {
                            Node inliningTarget__ = this;
                            return BufferedRWPairBuiltins.ClosedNode.doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT_GET_ATTR_);
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        Node inliningTarget__1 = this;
                        // Re-checks that doit's guard fails before using the fallback, so a pair
                        // with a writer is never sent to error even when only bit 1 is set. In
                        // that situation both tests fail and the node specializes again.
                        if (fallbackGuard_(arg0Value)) {
                            return BufferedRWPairBuiltins.ClosedNode.error(frameValue, arg0Value, inliningTarget__1);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Miss: go to the interpreter for specialization.
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                // Tries doit and then falls through to the fallback, which needs no guard here
                // because doit's guard has already failed.
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PRWPair) {
                    PRWPair arg0Value_ = (PRWPair) arg0Value;
                    if (arg0Value_.getWriter() != null) {
                        inliningTarget__ = this;
                        // Bit 0 recorded before doit runs.
                        state_0 = state_0_ = state_0 | 0b1;
                        return BufferedRWPairBuiltins.ClosedNode.doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT_GET_ATTR_);
                    }
                }
                {
                    Node inliningTarget__1 = null;
                    inliningTarget__1 = this;
                    // Bit 1 recorded, then error handles the value, whatever its type.
                    state_0 = state_0_ = state_0 | 0b10;
                    return BufferedRWPairBuiltins.ClosedNode.error(frameValue, arg0Value, inliningTarget__1);
                }
            }

            /**
             * Exact negation of doit's guard: it returns false only for a PRWPair with a non-null
             * writer, so a null argument or a writerless pair yields true.
             */
            private boolean fallbackGuard_(Object arg0Value) {
                if ((arg0Value instanceof PRWPair && ((PRWPair) arg0Value).getWriter() != null)) {
                    return false;
                }
                return true;
            }

            /**
             * Whole-field handle for the attribute helper's window.
             */
            private static final InlineSupport.StateField STATE_0_ClosedNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");


            /**
             * Attribute-lookup helper at bits 2 and 3, just above the two case bits, with two
             * reference slots on this node.
             */
            private static final PyObjectGetAttr INLINED_IT_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                            STATE_0_ClosedNode_UPDATER.subUpdater(2, 2),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_getAttr__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_getAttr__field2_", Node.class)));

        }
    }

}
