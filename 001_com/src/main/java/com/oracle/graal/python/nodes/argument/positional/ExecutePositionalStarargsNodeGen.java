/*
 * Converts a star-argument value into a Java Object[] of positional arguments, choosing a handler
 * by runtime type: a raw Object[], a tuple, a list, a dict, a set, None, or any other object
 * through the generic iteration handler. The cached node keeps a flag in the low seven bits of
 * state_0_ for each handler it has seen. executeWith tries only the flagged handlers; on a miss it
 * drops to the interpreter, and executeAndSpecialize sets the matching flag and runs the handler.
 * Helper nodes are inlined into bit ranges of shared int state fields plus Node reference fields,
 * some on this node and some on a lazily inserted StarargsData child. The Uncached variant does
 * the same type dispatch with uncached helpers and keeps no state.
 */
package com.oracle.graal.python.nodes.argument.positional;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.builtins.objects.set.PSet;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(ExecutePositionalStarargsNode.class)
public final class ExecutePositionalStarargsNodeGen extends ExecutePositionalStarargsNode {

    /**
     * Bits 0-6 of state_0_ are the specialization flags; the remaining bits are handed out to
     * inlined helpers through subUpdater slices.
     */
    private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * The tuple and list handlers share this one ToArrayNode. It owns the 19 bits of state_0_
     * starting at bit 7 (bits 7-25) plus toArray_field1_ to toArray_field3_, so tuple and list
     * inputs use the same helper state.
     */
    private static final SequenceStorageNodes.ToArrayNode INLINED_TO_ARRAY = SequenceStorageNodesFactory.ToArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.ToArrayNode.class, STATE_0_UPDATER.subUpdater(7, 19), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toArray_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toArray_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toArray_field3_", Node.class)));
    private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
    /**
     * The dict and set handlers both use this storage node. It takes bits 0-23 of state_1_ and the
     * seven doHashingStorage fields, matching the 24-bit, seven-reference requirement declared on
     * inline().
     */
    private static final ExecutePositionalStarargsNode.ExecutePositionalStarargsDictStorageNode INLINED_DO_HASHING_STORAGE = ExecutePositionalStarargsDictStorageNodeGen.inline(InlineSupport.InlineTarget.create(ExecutePositionalStarargsNode.ExecutePositionalStarargsDictStorageNode.class, STATE_1_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "doHashingStorage_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "doHashingStorage_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "doHashingStorage_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "doHashingStorage_field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "doHashingStorage_field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "doHashingStorage_field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "doHashingStorage_field7_", Node.class)));
    /**
     * These state fields live on StarargsData rather than on this class, so their handles are
     * created through StarargsData.lookup_(), which can reach that class's private fields.
     */
    private static final InlineSupport.StateField STARARGS_EXECUTE_POSITIONAL_STARARGS_NODE_STARARGS_STATE_0_UPDATER = InlineSupport.StateField.create(StarargsData.lookup_(), "starargs_state_0_");
    /**
     * Bit 0 of starargs_state_0_ belongs to the raise helper and bits 1-2 to the iterator getter.
     */
    private static final PRaiseNode INLINED_STARARGS_RAISE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STARARGS_EXECUTE_POSITIONAL_STARARGS_NODE_STARARGS_STATE_0_UPDATER.subUpdater(0, 1)));
    private static final PyObjectGetIter INLINED_STARARGS_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STARARGS_EXECUTE_POSITIONAL_STARARGS_NODE_STARARGS_STATE_0_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(StarargsData.lookup_(), "starargs_getIter__field1_", Node.class)));
    private static final InlineSupport.StateField STARARGS_EXECUTE_POSITIONAL_STARARGS_NODE_STARARGS_STATE_1_UPDATER = InlineSupport.StateField.create(StarargsData.lookup_(), "starargs_state_1_");
    /**
     * The next-item helper needs more state than one int can spare. It takes 28 bits of
     * starargs_state_0_ from bit 3 (bits 3-30), 21 bits of starargs_state_1_, and ten reference
     * fields, one of which is typed Object rather than Node.
     */
    private static final PyIterNextNode INLINED_STARARGS_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class, STARARGS_EXECUTE_POSITIONAL_STARARGS_NODE_STARARGS_STATE_0_UPDATER.subUpdater(3, 28), STARARGS_EXECUTE_POSITIONAL_STARARGS_NODE_STARARGS_STATE_1_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(StarargsData.lookup_(), "starargs_nextNode__field2_", Node.class), InlineSupport.ReferenceField.create(StarargsData.lookup_(), "starargs_nextNode__field3_", Node.class), InlineSupport.ReferenceField.create(StarargsData.lookup_(), "starargs_nextNode__field4_", Object.class), InlineSupport.ReferenceField.create(StarargsData.lookup_(), "starargs_nextNode__field5_", Node.class), InlineSupport.ReferenceField.create(StarargsData.lookup_(), "starargs_nextNode__field6_", Node.class), InlineSupport.ReferenceField.create(StarargsData.lookup_(), "starargs_nextNode__field7_", Node.class), InlineSupport.ReferenceField.create(StarargsData.lookup_(), "starargs_nextNode__field8_", Node.class), InlineSupport.ReferenceField.create(StarargsData.lookup_(), "starargs_nextNode__field9_", Node.class), InlineSupport.ReferenceField.create(StarargsData.lookup_(), "starargs_nextNode__field10_", Node.class), InlineSupport.ReferenceField.create(StarargsData.lookup_(), "starargs_nextNode__field11_", Node.class)));
    /**
     * A single shared stateless instance, returned by getUncached().
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * CompilationFinal means compiled code treats the flags as constants. For that reason every
     * write to them happens only after transferToInterpreterAndInvalidate has been called.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node toArray_field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node toArray_field2_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node toArray_field3_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node doHashingStorage_field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node doHashingStorage_field2_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node doHashingStorage_field3_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node doHashingStorage_field4_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node doHashingStorage_field5_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node doHashingStorage_field6_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node doHashingStorage_field7_;
    /**
     * Stays null until the generic handler is first needed, so nodes that only ever see the typed
     * inputs never allocate its state.
     */
    @Node.Child private StarargsData starargs_cache;

    /**
     * Private; cached instances come from create() and start with every flag clear.
     */
    private ExecutePositionalStarargsNodeGen() {
    }

    @Override
    public Object[] executeWith(Frame frame, Object star) {
        // The state is read once into a local so that all checks below see the same flags.
        int state = state_0_;
        // If no flag is set yet, every check is skipped and the call goes straight to
        // specialization.
        if ((state & 0b1111111) != 0 /* is-active doObjectArray || doTuple || doList || doDict || doSet || doNone || starargs */) {
            // A handler runs only if its flag is set and the value has its type. For example, with
            // state 0b110 (tuple and list seen), a PDict matches nothing, and the starargs flag is
            // clear, so the call falls through to specialization. That adds 0b1000, giving 0b1110.
            if ((state & 0b1) != 0 /* is-active doObjectArray */ && star instanceof Object[]) {
                Object[] starObject = (Object[]) star;
                return ExecutePositionalStarargsNode.doObjectArray(starObject);
            }
            if ((state & 0b10) != 0 /* is-active doTuple */ && star instanceof PTuple) {
                PTuple starTuple = (PTuple) star;
                Node doTupleNode__ = (this);
                return ExecutePositionalStarargsNode.doTuple(starTuple, doTupleNode__, INLINED_TO_ARRAY);
            }
            if ((state & 0b100) != 0 /* is-active doList */ && star instanceof PList) {
                PList starList = (PList) star;
                Node doListNode__ = (this);
                return ExecutePositionalStarargsNode.doList(starList, doListNode__, INLINED_TO_ARRAY);
            }
            if ((state & 0b1000) != 0 /* is-active doDict */ && star instanceof PDict) {
                PDict starDict = (PDict) star;
                Node doDictNode__ = (this);
                return ExecutePositionalStarargsNode.doDict(starDict, doDictNode__, INLINED_DO_HASHING_STORAGE);
            }
            if ((state & 0b10000) != 0 /* is-active doSet */ && star instanceof PSet) {
                PSet starSet = (PSet) star;
                Node doSetNode__ = (this);
                return ExecutePositionalStarargsNode.doSet(starSet, doSetNode__, INLINED_DO_HASHING_STORAGE);
            }
            if ((state & 0b100000) != 0 /* is-active doNone */ && star instanceof PNone) {
                PNone starNone = (PNone) star;
                Node doNoneNode__ = (this);
                return ExecutePositionalStarargsNode.doNone(starNone, doNoneNode__);
            }
            // The generic handler has no type guard. Once its flag is set, any value not caught by
            // an earlier active branch lands here, including a tuple or list whose own flag was
            // never set, which is then processed by iteration.
            if ((state & 0b1000000) != 0 /* is-active starargs */) {
                StarargsData s6_ = starargs_cache;
                // The null check covers a set flag being seen before the cache reference itself.
                if (s6_ != null) {
                    return ExecutePositionalStarargsNode.starargs((VirtualFrame) frame, star, s6_, INLINED_STARARGS_RAISE_, INLINED_STARARGS_GET_ITER_, INLINED_STARARGS_NEXT_NODE_);
                }
            }
        }
        // The state is about to change, so compiled code that assumed the old flags is discarded
        // and execution continues in the interpreter.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, star);
    }

    /**
     * The types are tested in the same order as the fast path. Each branch ORs its flag into the
     * local copy and stores it before calling the handler, so later calls take the fast path.
     * Flags are only ever added, never cleared.
     */
    private Object[] executeAndSpecialize(Frame frame, Object star) {
        int state = state_0_;
        if (star instanceof Object[]) {
            Object[] starObject = (Object[]) star;
            state |= 0b1 /* add-active doObjectArray */;
            state_0_ = state;
            return ExecutePositionalStarargsNode.doObjectArray(starObject);
        }
        if (star instanceof PTuple) {
            PTuple starTuple = (PTuple) star;
            Node doTupleNode__ = (this);
            state |= 0b10 /* add-active doTuple */;
            state_0_ = state;
            return ExecutePositionalStarargsNode.doTuple(starTuple, doTupleNode__, INLINED_TO_ARRAY);
        }
        if (star instanceof PList) {
            PList starList = (PList) star;
            Node doListNode__ = (this);
            state |= 0b100 /* add-active doList */;
            state_0_ = state;
            return ExecutePositionalStarargsNode.doList(starList, doListNode__, INLINED_TO_ARRAY);
        }
        if (star instanceof PDict) {
            PDict starDict = (PDict) star;
            Node doDictNode__ = (this);
            state |= 0b1000 /* add-active doDict */;
            state_0_ = state;
            return ExecutePositionalStarargsNode.doDict(starDict, doDictNode__, INLINED_DO_HASHING_STORAGE);
        }
        if (star instanceof PSet) {
            PSet starSet = (PSet) star;
            Node doSetNode__ = (this);
            state |= 0b10000 /* add-active doSet */;
            state_0_ = state;
            return ExecutePositionalStarargsNode.doSet(starSet, doSetNode__, INLINED_DO_HASHING_STORAGE);
        }
        if (star instanceof PNone) {
            PNone starNone = (PNone) star;
            Node doNoneNode__ = (this);
            state |= 0b100000 /* add-active doNone */;
            state_0_ = state;
            return ExecutePositionalStarargsNode.doNone(starNone, doNoneNode__);
        }
        StarargsData s6_;
        {
            // insert adopts the new StarargsData as a child of this node, so its inlined helpers
            // have a parent in the tree.
            s6_ = (StarargsData) insert(new StarargsData());
            // The fence keeps the new object's construction ordered before its reference is
            // published in starargs_cache. A reader that sees the reference therefore sees an
            // initialized child.
            VarHandle.storeStoreFence();
            starargs_cache = s6_;
            // Once this flag is set and the cache is non-null, the fast path returns for every
            // input, so later calls do not come back here.
            state |= 0b1000000 /* add-active starargs */;
            state_0_ = state;
        }
        // The frame is cast to VirtualFrame for the generic handler. That handler receives the
        // StarargsData child as the node its inlined helpers are bound to.
        return ExecutePositionalStarargsNode.starargs((VirtualFrame) frame, star, s6_, INLINED_STARARGS_RAISE_, INLINED_STARARGS_GET_ITER_, INLINED_STARARGS_NEXT_NODE_);
    }

    /**
     * Syntactic sugar to create an instance of the node without having to provide the "@Cached"
     * annotations, and instead use the default ones.
     */
    @NeverDefault
    public static ExecutePositionalStarargsNode create() {
        // Every flag starts at zero, so the first executeWith always goes through
        // executeAndSpecialize.
        return new ExecutePositionalStarargsNodeGen();
    }

    @NeverDefault
    public static ExecutePositionalStarargsNode getUncached() {
        // Returns the shared stateless instance instead of allocating a new node.
        return ExecutePositionalStarargsNodeGen.UNCACHED;
    }

    /**
     * Holds all state and reference fields of the generic iteration path. DenyReplace stops the
     * node from being swapped out, which would detach the fields the inlined helpers point into.
     */
    @GeneratedBy(ExecutePositionalStarargsNode.class)
    @DenyReplace
    private static final class StarargsData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int starargs_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int starargs_state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node starargs_getIter__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node starargs_nextNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node starargs_nextNode__field3_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object starargs_nextNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node starargs_nextNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node starargs_nextNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node starargs_nextNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node starargs_nextNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node starargs_nextNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node starargs_nextNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node starargs_nextNode__field11_;

        StarargsData() {
        }

        /**
         * Gives the outer class's static initializers a lookup that can see this class's private
         * fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * UnadoptableNode keeps this shared instance from being inserted as a child anywhere. Each
     * call re-tests the types in the cached order and remembers nothing.
     */
    @GeneratedBy(ExecutePositionalStarargsNode.class)
    @DenyReplace
    private static final class Uncached extends ExecutePositionalStarargsNode implements UnadoptableNode {

        @Override
        public Object[] executeWith(Frame frame, Object star) {
            if (star instanceof Object[]) {
                Object[] starObject = (Object[]) star;
                return ExecutePositionalStarargsNode.doObjectArray(starObject);
            }
            if (star instanceof PTuple) {
                PTuple starTuple = (PTuple) star;
                Node doTupleNode__ = (this);
                // The uncached ToArrayNode is used in place of the inlined one, so no state fields
                // are needed.
                return ExecutePositionalStarargsNode.doTuple(starTuple, doTupleNode__, SequenceStorageNodesFactory.ToArrayNodeGen.getUncached());
            }
            if (star instanceof PList) {
                PList starList = (PList) star;
                Node doListNode__ = (this);
                return ExecutePositionalStarargsNode.doList(starList, doListNode__, SequenceStorageNodesFactory.ToArrayNodeGen.getUncached());
            }
            if (star instanceof PDict) {
                PDict starDict = (PDict) star;
                Node doDictNode__ = (this);
                return ExecutePositionalStarargsNode.doDict(starDict, doDictNode__, ExecutePositionalStarargsDictStorageNodeGen.getUncached());
            }
            if (star instanceof PSet) {
                PSet starSet = (PSet) star;
                Node doSetNode__ = (this);
                return ExecutePositionalStarargsNode.doSet(starSet, doSetNode__, ExecutePositionalStarargsDictStorageNodeGen.getUncached());
            }
            if (star instanceof PNone) {
                PNone starNone = (PNone) star;
                Node doNoneNode__ = (this);
                return ExecutePositionalStarargsNode.doNone(starNone, doNoneNode__);
            }
            // The fallback takes every value that is not one of the six listed types. Its helpers
            // are uncached, and this node is passed as the node they work through.
            PRaiseNode starargsRaiseNode__ = (PRaiseNode.getUncached());
            PyObjectGetIter starargsGetIterNode__ = (PyObjectGetIter.getUncached());
            PyIterNextNode starargsNextNode__ = (PyIterNextNode.getUncached());
            return ExecutePositionalStarargsNode.starargs((VirtualFrame) frame, star, this, starargsRaiseNode__, starargsGetIterNode__, starargsNextNode__);
        }

    }

    /**
     * Provides the two forms of the storage-to-array node used by the dict and set handlers: an
     * inlined form whose state lives in the caller's fields, and a shared uncached form.
     */
    @GeneratedBy(ExecutePositionalStarargsNode.ExecutePositionalStarargsDictStorageNode.class)
    static final class ExecutePositionalStarargsDictStorageNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static ExecutePositionalStarargsNode.ExecutePositionalStarargsDictStorageNode getUncached() {
            return UNCACHED;
        }

        /**
         * The target must supply one 24-bit state field and seven Node reference fields, in that
         * order. The constructor reads them back by the same indices 0 through 7.
         */
        @NeverDefault
        public static ExecutePositionalStarargsNode.ExecutePositionalStarargsDictStorageNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 24, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ExecutePositionalStarargsNode.ExecutePositionalStarargsDictStorageNode.class)
        @DenyReplace
        private static final class Inlined extends ExecutePositionalStarargsNode.ExecutePositionalStarargsDictStorageNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> lenNode__field1_;
            private final InlineSupport.ReferenceField<Node> lenNode__field2_;
            private final InlineSupport.ReferenceField<Node> getIter__field1_;
            private final InlineSupport.ReferenceField<Node> getIter__field2_;
            private final InlineSupport.ReferenceField<Node> iterNext__field1_;
            private final InlineSupport.ReferenceField<Node> iterNext__field2_;
            private final InlineSupport.ReferenceField<Node> iteratorKey__field1_;
            private final HashingStorageNodes.HashingStorageLen lenNode_;
            private final HashingStorageNodes.HashingStorageGetIterator getIter_;
            private final HashingStorageNodes.HashingStorageIteratorNext iterNext_;
            private final HashingStorageNodes.HashingStorageIteratorKey iteratorKey_;

            private Inlined(InlineSupport.InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(ExecutePositionalStarargsNode.ExecutePositionalStarargsDictStorageNode.class);
                // Index 0 is the 24-bit state; indices 1-7 are the references, paired as two for
                // the length helper, two for the iterator getter, two for the next-step helper and
                // one for the key helper.
                this.state_0_ = (InlineSupport.StateField) target.getState(0, 24);
                this.lenNode__field1_ = target.getReference(1, Node.class);
                this.lenNode__field2_ = target.getReference(2, Node.class);
                this.getIter__field1_ = target.getReference(3, Node.class);
                this.getIter__field2_ = target.getReference(4, Node.class);
                this.iterNext__field1_ = target.getReference(5, Node.class);
                this.iterNext__field2_ = target.getReference(6, Node.class);
                this.iteratorKey__field1_ = target.getReference(7, Node.class);
                // The 24 state bits are split into four slices: length bits 0-4, iterator getter
                // bits 5-9, next step bits 10-18, and key bits 19-23. That is 5+5+9+5 = 24, with
                // no overlap.
                this.lenNode_ = (HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, state_0_.subUpdater(0, 5), lenNode__field1_, lenNode__field2_)));
                this.getIter_ = (HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetIterator.class, state_0_.subUpdater(5, 5), getIter__field1_, getIter__field2_)));
                this.iterNext_ = (HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorNext.class, state_0_.subUpdater(10, 9), iterNext__field1_, iterNext__field2_)));
                this.iteratorKey_ = (HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKey.class, state_0_.subUpdater(19, 5), iteratorKey__field1_)));
            }

            @Override
            Object[] execute(Node inliningTarget, HashingStorage storage) {
                // This check runs only with assertions on. It confirms that inliningTarget
                // actually holds the state and reference fields this instance was built over.
                assert (InlineSupport.validate(inliningTarget, state_0_, lenNode__field1_, lenNode__field2_, state_0_, getIter__field1_, getIter__field2_, state_0_, iterNext__field1_, iterNext__field2_, state_0_, iteratorKey__field1_));
                // The four inlined helpers are passed to doIt together with inliningTarget, whose
                // fields hold their state.
                return ExecutePositionalStarargsNode.ExecutePositionalStarargsDictStorageNode.doIt(inliningTarget, storage, lenNode_, getIter_, iterNext_, iteratorKey_);
            }

        }

        @GeneratedBy(ExecutePositionalStarargsNode.ExecutePositionalStarargsDictStorageNode.class)
        @DenyReplace
        private static final class Uncached extends ExecutePositionalStarargsNode.ExecutePositionalStarargsDictStorageNode implements UnadoptableNode {

            /**
             * The TruffleBoundary keeps this path out of partial evaluation; it runs as ordinary
             * Java when called from compiled code.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            Object[] execute(Node inliningTarget, HashingStorage storage) {
                // Each helper is the uncached instance from its factory, so this path keeps no
                // per-node state.
                return ExecutePositionalStarargsNode.ExecutePositionalStarargsDictStorageNode.doIt(inliningTarget, storage, HashingStorageNodesFactory.HashingStorageLenNodeGen.getUncached(), HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen.getUncached(), HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen.getUncached(), HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.getUncached());
            }

        }

    }

}
