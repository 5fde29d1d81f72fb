/*
 * Builds the Truffle node factories for the Python enumerate built-ins: a constructor node, next,
 * iter, reduce and class_getitem. Each factory is a singleton that makes one node class, and
 * getFactories lists all five. Each node keeps an int state word that records which
 * specializations have run, and some nodes also pack the state of inlined helper nodes into spare
 * bits of that word. An execute call first tries the specializations already marked in that word.
 * If none fits, it drops to the interpreter, sets the bit for the matching case in
 * executeAndSpecialize and runs it there, so later calls take the fast path.
 */
package com.oracle.graal.python.builtins.objects.enumerate;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNextFactory;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;

/**
 * Holds one factory per enumerate built-in and the list of all of them; each factory is a
 * stateless singleton, so the class itself keeps no state.
 */
@GeneratedBy(EnumerateBuiltins.class)
public final class EnumerateBuiltinsFactory {

    /**
     * Returns the five factory singletons in a fixed order: constructor, next, iter, reduce,
     * class_getitem. Each call hands out the same instances, because every getInstance returns a
     * static final field.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(EnumerateNodeFactory.getInstance(), NextNodeFactory.getInstance(), IterNodeFactory.getInstance(),
                ReduceNodeFactory.getInstance(), ClassGetItemNodeFactory.getInstance());
    }

    /**
     * Factory for the enumerate constructor node, the only node here whose arguments come from
     * child ReadArgumentNode instances and not from execute parameters.
     */
    @GeneratedBy(EnumerateBuiltins.EnumerateNode.class)
    public static final class EnumerateNodeFactory implements NodeFactory<EnumerateBuiltins.EnumerateNode> {

        /**
         * Eager singleton; the private constructor below keeps it the only instance.
         */
        private static final EnumerateNodeFactory ENUMERATE_NODE_FACTORY_INSTANCE = new EnumerateNodeFactory();

        private EnumerateNodeFactory() {
        }

        /**
         * Wraps the argument readers in a new specializing node; the array may be shorter than
         * three, or null, and the missing readers are then left null.
         */
        @NeverDefault
        public static EnumerateBuiltins.EnumerateNode create(ReadArgumentNode[] arguments) {
            return new EnumerateNodeGen(arguments);
        }

        public Class<EnumerateBuiltins.EnumerateNode> getNodeClass() {
            return EnumerateBuiltins.EnumerateNode.class;
        }

        /**
         * Three argument readers, one per value the node reads before it picks a specialization.
         */
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        /**
         * A single create signature taking one ReadArgumentNode array, which is what createNode
         * checks for.
         */
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Accepts exactly one argument that is either null or a ReadArgumentNode array; any other
         * count or type raises IllegalArgumentException and no node is built.
         */
        public EnumerateBuiltins.EnumerateNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<EnumerateBuiltins.EnumerateNode> getInstance() {
            return ENUMERATE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Specializing node for enumerate construction; it chooses among five cases by the runtime
         * type of the third argument.
         */
        @GeneratedBy(EnumerateBuiltins.EnumerateNode.class)
        public static final class EnumerateNodeGen extends EnumerateBuiltins.EnumerateNode {

            /**
             * Child readers filled from the constructor array by position: index 0, 1 and 2 go to
             * argument0Node, argument1Node and argument2Node.
             */
            @Child
            private ReadArgumentNode argument0Node;
            @Child
            private ReadArgumentNode argument1Node;
            @Child
            private ReadArgumentNode argument2Node;
            /**
             * Storage slot for the inlined PyObjectGetIter node; it is reached through the
             * reference field named in INLINED_GET_ITER and not by direct access.
             */
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node getIter;
            /**
             * Cached GetInstanceShape node shared by the PNone, Integer, Long and PInt cases; it
             * is created on the first of them to run and then reused, so all four see one
             * instance.
             */
            @Child
            private TypeNodes.GetInstanceShape getInstanceShape;


            /**
             * Copies up to three readers by index; for example an array of length 2 sets
             * argument0Node and argument1Node and leaves argument2Node null.
             */
            @SuppressWarnings("unused")
            private EnumerateNodeGen(ReadArgumentNode[] arguments) {
                this.argument0Node = arguments == null || arguments.length <= 0 ? null : arguments[0];
                this.argument1Node = arguments == null || arguments.length <= 1 ? null : arguments[1];
                this.argument2Node = arguments == null || arguments.length <= 2 ? null : arguments[2];
            }

            /**
             * Fast path: reads the state word once, evaluates all three argument readers, then
             * tries each active specialization in bit order and falls back to executeAndSpecialize
             * when none matches.
             */
            public Object execute(VirtualFrame frame) {
                int state_0 = this.state_0_;
                // All three arguments are evaluated before any type check, so every reader runs
                // exactly once per call whichever case is chosen.
                Object arg0Value_ = this.argument0Node.execute(frame);
                Object arg1Value_ = this.argument1Node.execute(frame);
                Object arg2Value_ = this.argument2Node.execute(frame);
                // 31 is bits 0 to 4, one per specialization; if none is set the node has not run
                // yet and goes straight to specializing.
                if ((state_0 & 31) != 0) {
                    // Bit 0 (value 1): the third argument is PNone, and the call goes to doNone
                    // with the inlined getIter and the shared shape node.
                    if ((state_0 & 1) != 0 && arg2Value_ instanceof PNone) {
                        PNone arg2Value = (PNone) arg2Value_;
                        TypeNodes.GetInstanceShape getInstanceShape_ = this.getInstanceShape;
                        // The shared node is read again and null-checked; if it is still null the
                        // call falls through to the slow path and does not run with a missing
                        // node.
                        if (getInstanceShape_ != null) {
                            Node inliningTarget = this;
                            PythonLanguage language = PythonLanguage.get(this);
                            return EnumerateBuiltins.EnumerateNode.doNone(frame, arg0Value_, arg1Value_, arg2Value, inliningTarget, INLINED_GET_ITER, language, getInstanceShape_);
                        }
                    }
                    if ((state_0 & 2) != 0 && arg2Value_ instanceof Integer) {
                        int intVal = (int) arg2Value_;
                        TypeNodes.GetInstanceShape getInstanceShape_ = this.getInstanceShape;
                        if (getInstanceShape_ != null) {
                            Node inliningTarget = this;
                            PythonLanguage language = PythonLanguage.get(this);
                            return EnumerateBuiltins.EnumerateNode.doInt(frame, arg0Value_, arg1Value_, intVal, inliningTarget, INLINED_GET_ITER, language, getInstanceShape_);
                        }
                    }
                    // Bit 2 (value 4): a boxed Long goes to doLong. The Integer test comes before
                    // this one, so a boxed Integer never reaches it.
                    if ((state_0 & 4) != 0 && arg2Value_ instanceof Long) {
                        long longVal = (long) arg2Value_;
                        TypeNodes.GetInstanceShape getInstanceShape_ = this.getInstanceShape;
                        if (getInstanceShape_ != null) {
                            Node inliningTarget = this;
                            PythonLanguage language = PythonLanguage.get(this);
                            return EnumerateBuiltins.EnumerateNode.doLong(frame, arg0Value_, arg1Value_, longVal, inliningTarget, INLINED_GET_ITER, language, getInstanceShape_);
                        }
                    }
                    // Bit 3 (value 8): an arbitrary-precision PInt goes to doPInt.
                    if ((state_0 & 8) != 0 && arg2Value_ instanceof PInt) {
                        PInt arg3Value = (PInt) arg2Value_;
                        TypeNodes.GetInstanceShape getInstanceShape_ = this.getInstanceShape;
                        if (getInstanceShape_ != null) {
                            Node inliningTarget = this;
                            PythonLanguage language = PythonLanguage.get(this);
                            return EnumerateBuiltins.EnumerateNode.doPInt(frame, arg0Value_, arg1Value_, arg3Value, inliningTarget, INLINED_GET_ITER, language, getInstanceShape_);
                        }
                    }
                    // Bit 4 (value 16): any third argument for which isIntegerIndex is false calls
                    // the static enumerate method with the first three arguments. Its result is
                    // not used, and this path returns null.
                    if ((state_0 & 16) != 0 && !(EnumerateBuiltins.EnumerateNode.isIntegerIndex(arg2Value_))) {
                        Node inliningTarget = this;
                        EnumerateBuiltins.EnumerateNode.enumerate(arg0Value_, arg1Value_, arg2Value_, inliningTarget);
                        return null;
                    }
                }
                // Reaching this point means the active specializations do not cover the arguments;
                // compiled code that assumed the old state is invalidated before the state word
                // changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0Value_, arg1Value_, arg2Value_);
            }

            /**
             * Slow path: tests the same types in the same order as execute, sets the matching bit,
             * stores it, then runs that case. Example: a first call with Integer 5 sets bit 1 so
             * the state becomes 2, and a later call with PNone adds bit 0, giving 3.
             */
            private PEnumerate executeAndSpecialize(VirtualFrame frame, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                PythonLanguage language = null;
                Node inliningTarget = null;
                if (arg2Value instanceof PNone) {
                    PNone arg2Value_ = (PNone) arg2Value;
                    inliningTarget = this;
                    language = PythonLanguage.get(this);
                    TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape;
                    // The shared shape node is built on demand the first time any of the four
                    // integer or none cases is specialized, and insert adopts it as a child of
                    // this node.
                    if (getInstanceShape__ == null) {
                        getInstanceShape__ = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                        // A cached value of null would look like the unset state on the next call,
                        // so a null result from the create call is rejected outright.
                        if (getInstanceShape__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }

                    // The shared field is written only while it is still null, so the first
                    // instance to be published stays the one every case uses.
                    if (this.getInstanceShape == null) {
                        // The fence orders the writes that set up the node before the write that
                        // publishes it, so a thread that sees the field non-null also sees a fully
                        // built node.
                        VarHandle.storeStoreFence();
                        this.getInstanceShape = getInstanceShape__;
                    }
                    // The bit is stored only after the shared node is published, which keeps the
                    // fast path from seeing bit 0 set while the node is missing.
                    state_0 = state_0 | 1;
                    this.state_0_ = state_0;
                    return EnumerateBuiltins.EnumerateNode.doNone(frame, arg0Value, arg1Value, arg2Value_, inliningTarget, INLINED_GET_ITER, language, getInstanceShape__);
                }
                // A boxed Integer takes bit 1 (value 2) and is unboxed to an int before doInt is
                // called.
                if (arg2Value instanceof Integer) {
                    int intVal = (int) arg2Value;
                    inliningTarget = this;
                    language = PythonLanguage.get(this);
                    TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape;
                    if (getInstanceShape__ == null) {
                        getInstanceShape__ = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                        if (getInstanceShape__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }

                    if (this.getInstanceShape == null) {
                        VarHandle.storeStoreFence();
                        this.getInstanceShape = getInstanceShape__;
                    }
                    state_0 = state_0 | 2;
                    this.state_0_ = state_0;
                    return EnumerateBuiltins.EnumerateNode.doInt(frame, arg0Value, arg1Value, intVal, inliningTarget, INLINED_GET_ITER, language, getInstanceShape__);
                }
                if (arg2Value instanceof Long) {
                    long longVal = (long) arg2Value;
                    inliningTarget = this;
                    language = PythonLanguage.get(this);
                    TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape;
                    if (getInstanceShape__ == null) {
                        getInstanceShape__ = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                        if (getInstanceShape__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }

                    if (this.getInstanceShape == null) {
                        VarHandle.storeStoreFence();
                        this.getInstanceShape = getInstanceShape__;
                    }
                    state_0 = state_0 | 4;
                    this.state_0_ = state_0;
                    return EnumerateBuiltins.EnumerateNode.doLong(frame, arg0Value, arg1Value, longVal, inliningTarget, INLINED_GET_ITER, language, getInstanceShape__);
                }
                if (arg2Value instanceof PInt) {
                    PInt arg3Value = (PInt) arg2Value;
                    inliningTarget = this;
                    language = PythonLanguage.get(this);
                    TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape;
                    if (getInstanceShape__ == null) {
                        getInstanceShape__ = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                        if (getInstanceShape__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }

                    if (this.getInstanceShape == null) {
                        VarHandle.storeStoreFence();
                        this.getInstanceShape = getInstanceShape__;
                    }
                    state_0 = state_0 | 8;
                    this.state_0_ = state_0;
                    return EnumerateBuiltins.EnumerateNode.doPInt(frame, arg0Value, arg1Value, arg3Value, inliningTarget, INLINED_GET_ITER, language, getInstanceShape__);
                }
                // Only a third argument for which isIntegerIndex is false gets here, after PNone,
                // Integer, Long and PInt have all been ruled out; this case needs no shared shape
                // node.
                if (!(EnumerateBuiltins.EnumerateNode.isIntegerIndex(arg2Value))) {
                    inliningTarget = this;
                    state_0 = state_0 | 16;
                    this.state_0_ = state_0;
                    EnumerateBuiltins.EnumerateNode.enumerate(arg0Value, arg1Value, arg2Value, inliningTarget);
                    return null;
                }
                // An integer-index value of a type other than Integer, Long or PInt matches no
                // case, so the three argument readers and the values are reported in an
                // UnsupportedSpecializationException.
                throw new UnsupportedSpecializationException(this, new Node[]{this.argument0Node, this.argument1Node, this.argument2Node}, arg0Value, arg1Value, arg2Value);
            }

            /**
             * State-field handle over state_0_, used to hand a slice of the word to the inlined
             * getIter node.
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            // bits 0-4 mark active specializations, bits 5-6 hold the inlined getIter state
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;

            /**
             * Inlined getIter shared by every EnumerateNodeGen: its profile state lives in two
             * bits of each node's own state word, and its child node sits in that node's getIter
             * field, so the static instance holds no per-node data.
             */
            @SuppressWarnings("hiding")
            private final static PyObjectGetIter INLINED_GET_ITER = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_UPDATER.subUpdater(5, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter", Node.class)));
        }

    }

    /**
     * Factory for the next node; its node takes its single argument as an execute parameter, so
     * the create signature is empty.
     */
    @GeneratedBy(EnumerateBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<EnumerateBuiltins.NextNode> {

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        private NextNodeFactory() {
        }

        @NeverDefault
        public static EnumerateBuiltins.NextNode create() {
            return new NextNodeGen();
        }

        public Class<EnumerateBuiltins.NextNode> getNodeClass() {
            return EnumerateBuiltins.NextNode.class;
        }

        /**
         * One execution argument of plain Node type, matching the one-parameter execute of the
         * node.
         */
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only a call with no arguments is valid; anything else throws IllegalArgumentException.
         */
        public EnumerateBuiltins.NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<EnumerateBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Specializing node for next on a PEnumerate; it has a single specialization and three
         * inlined helpers that share its state word.
         */
        @GeneratedBy(EnumerateBuiltins.NextNode.class)
        public static final class NextNodeGen extends EnumerateBuiltins.NextNode {

            /**
             * Two child slots owned by the inlined GetObjectSlotsNode, bound through reference
             * fields in INLINED_GET_SLOTS.
             */
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node getSlots1;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node getSlots2;
            /**
             * Third slot of the inlined slot lookup; it is a compilation-final Object and not a
             * child node, so compiled code may treat its cached value as constant.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private Object getSlots3;
            /**
             * Four child slots owned by the inlined CallSlotTpIterNextNode, bound by name in
             * INLINED_CALL_ITER_NEXT.
             */
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node callIterNext1;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node callIterNext2;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node callIterNext3;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node callIterNext4;

            private NextNodeGen() {
            }

            /**
             * Bit 0 marks the PEnumerate case; when set, the call goes to doNext with the language
             * and the three inlined helpers, and otherwise it drops to the slow path.
             */
            public Object execute(VirtualFrame frame, Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 1) != 0 && arg0Value instanceof PEnumerate) {
                    PEnumerate arg0Value_ = (PEnumerate) arg0Value;
                    Node inliningTarget = this;
                    PythonLanguage language = PythonLanguage.get(this);
                    return EnumerateBuiltins.NextNode.doNext(frame, arg0Value_, inliningTarget, language, INLINED_BIG_INT_INDEX_PROFILE, INLINED_GET_SLOTS, INLINED_CALL_ITER_NEXT);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frame, Object arg0Value) {
                int state_0 = this.state_0_;
                PythonLanguage language = null;
                Node inliningTarget = null;
                if (arg0Value instanceof PEnumerate) {
                    PEnumerate arg0Value_ = (PEnumerate) arg0Value;
                    inliningTarget = this;
                    language = PythonLanguage.get(this);
                    state_0 = state_0 | 1;
                    this.state_0_ = state_0;
                    return EnumerateBuiltins.NextNode.doNext(frame, arg0Value_, inliningTarget, language, INLINED_BIG_INT_INDEX_PROFILE, INLINED_GET_SLOTS, INLINED_CALL_ITER_NEXT);
                }
                // Only a PEnumerate is accepted; any other receiver is reported with a null node
                // array, since this node has no argument children.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit layout of state_0_: bit 0 is the PEnumerate case, bits 1 to 2 the condition
             * profile, bits 3 to 26 the slot lookup (24 bits), and bits 27 to 30 the next-slot
             * call (4 bits).
             */
            @SuppressWarnings("hiding")
            private final static InlinedConditionProfile INLINED_BIG_INT_INDEX_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_UPDATER.subUpdater(1, 2)));
            @SuppressWarnings("hiding")
            private final static TpSlots.GetObjectSlotsNode INLINED_GET_SLOTS = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, STATE_UPDATER.subUpdater(3, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlots1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlots2", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlots3", Object.class)));
            @SuppressWarnings("hiding")
            private final static TpSlotIterNext.CallSlotTpIterNextNode INLINED_CALL_ITER_NEXT = TpSlotIterNextFactory.CallSlotTpIterNextNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotIterNext.CallSlotTpIterNextNode.class, STATE_UPDATER.subUpdater(27, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callIterNext1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callIterNext2", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callIterNext3", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callIterNext4", Node.class)));
            /**
             * Shared state word; it is compilation-final, so every change goes through the
             * interpreter with the invalidation done in execute.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
        }

    }

    /**
     * Factory for the iter node, which takes no node arguments and has one specialization.
     */
    @GeneratedBy(EnumerateBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<EnumerateBuiltins.IterNode> {

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        private IterNodeFactory() {
        }

        @NeverDefault
        public static EnumerateBuiltins.IterNode create() {
            return new IterNodeGen();
        }

        public Class<EnumerateBuiltins.IterNode> getNodeClass() {
            return EnumerateBuiltins.IterNode.class;
        }

        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public EnumerateBuiltins.IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<EnumerateBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        /**
         * Node for iter on a PEnumerate; it keeps no inlined helpers, so its state word holds only
         * the one case bit.
         */
        @GeneratedBy(EnumerateBuiltins.IterNode.class)
        public static final class IterNodeGen extends EnumerateBuiltins.IterNode {

            @CompilerDirectives.CompilationFinal
            private int state_0_;

            private IterNodeGen() {
            }

            public Object execute(VirtualFrame frame, Object arg0Value) {
                int state_0 = this.state_0_;
                // A non-zero state can only mean bit 0 has been set, since executeAndSpecialize
                // sets no other bit; doGeneric is then called with no further data.
                if (state_0 != 0 && arg0Value instanceof PEnumerate) {
                    PEnumerate arg0Value_ = (PEnumerate) arg0Value;
                    return EnumerateBuiltins.IterNode.doGeneric(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Marks the single case and runs doGeneric; a receiver that is not a PEnumerate throws
             * UnsupportedSpecializationException without changing the state.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PEnumerate) {
                    PEnumerate arg0Value_ = (PEnumerate) arg0Value;
                    state_0 = state_0 | 1;
                    this.state_0_ = state_0;
                    return EnumerateBuiltins.IterNode.doGeneric(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    /**
     * Factory for the reduce node used when a PEnumerate is pickled or copied; it takes no node
     * arguments.
     */
    @GeneratedBy(EnumerateBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<EnumerateBuiltins.ReduceNode> {

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @NeverDefault
        public static EnumerateBuiltins.ReduceNode create() {
            return new ReduceNodeGen();
        }

        public Class<EnumerateBuiltins.ReduceNode> getNodeClass() {
            return EnumerateBuiltins.ReduceNode.class;
        }

        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public EnumerateBuiltins.ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<EnumerateBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Node for reduce on a PEnumerate; it shares its state word between the case bit, a
         * condition profile and an inlined class lookup.
         */
        @GeneratedBy(EnumerateBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends EnumerateBuiltins.ReduceNode {

            /**
             * Child slots of the inlined GetClassNode, bound by name in INLINED_GET_CLASS_NODE.
             */
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node getClassNode1;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node getClassNode2;

            private ReduceNodeGen() {
            }

            /**
             * Bit 0 marks the PEnumerate case; reduce then receives the language, the profile and
             * the class lookup, all bound to this node as inlining target.
             */
            public Object execute(VirtualFrame frame, Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 1) != 0 && arg0Value instanceof PEnumerate) {
                    PEnumerate arg0Value_ = (PEnumerate) arg0Value;
                    Node inliningTarget = this;
                    PythonLanguage language = PythonLanguage.get(this);
                    return EnumerateBuiltins.ReduceNode.reduce(arg0Value_, inliningTarget, language, INLINED_BIG_INT_INDEX_PROFILE, INLINED_GET_CLASS_NODE);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                PythonLanguage language = null;
                Node inliningTarget = null;
                if (arg0Value instanceof PEnumerate) {
                    PEnumerate arg0Value_ = (PEnumerate) arg0Value;
                    inliningTarget = this;
                    language = PythonLanguage.get(this);
                    state_0 = state_0 | 1;
                    this.state_0_ = state_0;
                    return EnumerateBuiltins.ReduceNode.reduce(arg0Value_, inliningTarget, language, INLINED_BIG_INT_INDEX_PROFILE, INLINED_GET_CLASS_NODE);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bits 1 to 2 of state_0_ hold this profile, bit 0 being the case bit; the class
             * lookup below takes the 16 bits from 3 to 18.
             */
            @SuppressWarnings("hiding")
            private final static InlinedConditionProfile INLINED_BIG_INT_INDEX_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_UPDATER.subUpdater(1, 2)));
            @SuppressWarnings("hiding")
            private final static GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_UPDATER.subUpdater(3, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode2", Node.class)));
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
        }

    }

    /**
     * Factory for class_getitem, the only node here with two execution arguments.
     */
    @GeneratedBy(EnumerateBuiltins.ClassGetItemNode.class)
    public static final class ClassGetItemNodeFactory implements NodeFactory<EnumerateBuiltins.ClassGetItemNode> {

        private static final ClassGetItemNodeFactory CLASS_GET_ITEM_NODE_FACTORY_INSTANCE = new ClassGetItemNodeFactory();

        private ClassGetItemNodeFactory() {
        }

        @NeverDefault
        public static EnumerateBuiltins.ClassGetItemNode create() {
            return new ClassGetItemNodeGen();
        }

        public Class<EnumerateBuiltins.ClassGetItemNode> getNodeClass() {
            return EnumerateBuiltins.ClassGetItemNode.class;
        }

        /**
         * Two execution arguments, both passed straight through to classGetItem.
         */
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public EnumerateBuiltins.ClassGetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<EnumerateBuiltins.ClassGetItemNode> getInstance() {
            return CLASS_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        /**
         * Node with no specializations and no state: each call forwards both arguments and the
         * language to classGetItem.
         */
        @GeneratedBy(EnumerateBuiltins.ClassGetItemNode.class)
        public static final class ClassGetItemNodeGen extends EnumerateBuiltins.ClassGetItemNode {

            private ClassGetItemNodeGen() {
            }

            /**
             * No type check and no slow path; whatever values arrive are passed on to classGetItem
             * as they are.
             */
            public Object execute(VirtualFrame frame, Object arg0Value, Object arg1Value) {
                PythonLanguage language = PythonLanguage.get(this);
                return EnumerateBuiltins.ClassGetItemNode.classGetItem(arg0Value, arg1Value, language);
            }

        }

    }

}
