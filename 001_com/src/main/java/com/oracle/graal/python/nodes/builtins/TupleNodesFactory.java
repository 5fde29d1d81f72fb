/*
 * Holds Truffle DSL specialization nodes for three tuple operations: fetching the storage of a
 * managed or native tuple, building a native storage view from a native tuple, and building a
 * tuple from NO_VALUE, a builtin tuple, a builtin list or any other iterable. Each cached node
 * keeps an int of bit flags naming the cases seen so far. execute tries only the flagged cases and
 * otherwise drops to the interpreter, where executeAndSpecialize sets the bit, creates any helper
 * nodes and runs the case. Uncached variants re-test every case on each call and use uncached
 * helpers instead of stored children.
 */
package com.oracle.graal.python.nodes.builtins;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadI64Node;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadPointerNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.CopyNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.CreateStorageFromIteratorNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.CopyNodeGen;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.builtins.TupleNodes.GetNativeTupleStorage;
import com.oracle.graal.python.runtime.sequence.storage.NativeObjectSequenceStorage;
import com.oracle.graal.python.runtime.sequence.storage.SequenceStorage;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Groups the node classes for the tuple operations; the class has only static members and nested
 * types.
 */
@GeneratedBy(TupleNodes.class)
public final class TupleNodesFactory {

    /**
     * GetTupleStorage has no standalone cached form: a caller gets an inlined instance bound to
     * its own fields, or the shared uncached singleton.
     */
    @GeneratedBy(TupleNodes.GetTupleStorage.class)
    public static final class GetTupleStorageNodeGen {

        /**
         * Returns the one shared Uncached instance, so repeated calls give the same object.
         */
        @NeverDefault
        public static TupleNodes.GetTupleStorage getUncached() {
            return UNCACHED;
        }

        /**
         * The target must supply a 2-bit state field, one bit per specialization, and one Node
         * reference slot that holds the lazily created GetNativeTupleStorage child.
         */
        @NeverDefault
        public static TupleNodes.GetTupleStorage inline(@com.oracle.truffle.api.dsl.InlineSupport.RequiredFields(value = {
            @com.oracle.truffle.api.dsl.InlineSupport.RequiredField(bits = 2, value = com.oracle.truffle.api.dsl.InlineSupport.StateField.class), @com.oracle.truffle.api.dsl.InlineSupport.RequiredField(type = com.oracle.truffle.api.nodes.Node.class, value = com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.class)
        }) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Kept behind a boundary so that building the exception stays out of compiled code; it
         * records the host node and the rejected object as the supplied values.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedException(Node thisNode_, Object node, Object object) {
            return new UnsupportedSpecializationException(thisNode_, null, node, object);
        }

        /**
         * Shared by every caller, because it keeps no per-call state.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Holds no state of its own: every read and write goes through the passed-in host node,
         * which is why execute takes node as its first argument.
         */
        @GeneratedBy(TupleNodes.GetTupleStorage.class)
        @DenyReplace
        private static final class Inlined extends com.oracle.graal.python.nodes.builtins.TupleNodes.GetTupleStorage implements UnadoptableNode {

            /**
             * Bit 0b1 means the managed PTuple case is active and bit 0b10 means the native-object
             * case is active.
             */
            private final StateField stateField;
            /**
             * Stays null until the first native object is seen; after that it points to a child
             * adopted by the host node.
             */
            private final ReferenceField<GetNativeTupleStorage> getNativeTupleStorageField;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TupleNodes.GetTupleStorage.class);
                // The offsets 0 and 1 must match the order of the RequiredFields declared on
                // inline: the state field first, then the reference field.
                this.stateField = target.getState(0, 2);
                this.getNativeTupleStorageField = target.getReference(1, GetNativeTupleStorage.class);
            }

            /**
             * Fast path: it runs a case only when that case's bit is set and the object has the
             * matching type; anything else falls through to specialization.
             */
            @Override
            public SequenceStorage execute(Node node, Object object) {
                int state = stateField.get(node);
                // A state of zero means nothing has specialized yet, so both checks are skipped.
                if (state != 0 /* is-active */) {
                    if ((state & 0b1) != 0 /* is-active getManaged(PTuple) */ &&
                                    object instanceof PTuple) {
                        PTuple tuple = (PTuple) object;
                        return getManaged(tuple);
                    }
                    if ((state & 0b10) != 0 /* is-active getNative(PythonAbstractNativeObject) */ &&
                                    object instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) object;
                        // The child is read from the host node on each call rather than cached
                        // here, since one Inlined instance can serve many host nodes.
                        GetNativeTupleStorage getNativeTupleStorageNode = this.getNativeTupleStorageField.get(node);
                        // A set bit with a null child is not trusted; the call falls through and
                        // specializes again.
                        if (getNativeTupleStorageNode != null) {
                            return getNative(nativeObject, getNativeTupleStorageNode);
                        }
                    }
                }
                // Reaching this point changes the set of active cases, so compiled code that
                // assumed the old state is invalidated.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, object);
            }

            /**
             * Checks the cases in order, PTuple first. For example, with state 0b10 from an
             * earlier native call, a PTuple reaches this method, the state becomes 0b11, and later
             * PTuples take the fast path.
             */
            private SequenceStorage executeAndSpecialize(Node node, Object object) {
                int state = stateField.get(node);
                if (object instanceof PTuple) {
                    PTuple tuple = (PTuple) object;
                    state = state | 0b1 /* add-active getManaged(PTuple) */;
                    this.stateField.set(node, state);
                    return getManaged(tuple);
                } else if (object instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) object;
                    // The child is inserted into the host node, not into this instance, so it
                    // belongs to the host's tree.
                    GetNativeTupleStorage getNativeTupleStorageNode = (GetNativeTupleStorage) node.insert((GetNativeTupleStorageNodeGen.create()));
                    Objects.requireNonNull(getNativeTupleStorageNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the fully built child visible before the reference and then
                    // the state bit are published, so a fast-path reader that sees the bit also
                    // sees a usable child.
                    VarHandle.storeStoreFence();
                    this.getNativeTupleStorageField.set(node, getNativeTupleStorageNode);
                    state = state | 0b10 /* add-active getNative(PythonAbstractNativeObject) */;
                    this.stateField.set(node, state);
                    return getNative(nativeObject, getNativeTupleStorageNode);
                } else {
                    // Any object that is neither a PTuple nor a PythonAbstractNativeObject is
                    // rejected here, and the state is left unchanged.
                    throw newUnsupportedException(this, node, object);
                }
            }

        }

        /**
         * Used where no node tree is specialized; it pays for type tests on every call but needs
         * no fields.
         */
        @GeneratedBy(TupleNodes.GetTupleStorage.class)
        @DenyReplace
        private static final class Uncached extends com.oracle.graal.python.nodes.builtins.TupleNodes.GetTupleStorage implements UnadoptableNode {

            /**
             * The boundary keeps this interpreter-style dispatch from being partially evaluated.
             */
            @TruffleBoundary
            @Override
            public SequenceStorage execute(Node node, Object object) {
                if (object instanceof PTuple) {
                    PTuple tuple = (PTuple) object;
                    return getManaged(tuple);
                } else if (object instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) object;
                    // The native case uses the shared uncached native-storage node rather than
                    // creating a child.
                    return getNative(nativeObject, GetNativeTupleStorageNodeGen.getUncached());
                }
                throw newUnsupportedException(this, node, object);
            }

        }

    }

    /**
     * Has a single specialization, so its state only moves from 0 to 0b1, and both read helpers
     * are created together on the first call.
     */
    @GeneratedBy(TupleNodes.GetNativeTupleStorage.class)
    public static final class GetNativeTupleStorageNodeGen extends TupleNodes.GetNativeTupleStorage {

        /**
         * Is zero until the first execute; after that it is 0b1 and treated as a compilation
         * constant.
         */
        @CompilationFinal private int state;
        /**
         * Passed to getNative together with readI64NodeCache; both are filled in by
         * executeAndSpecialize.
         */
        @Child private ReadPointerNode getContentsNode;
        @Child private ReadI64Node readI64NodeCache;

        private GetNativeTupleStorageNodeGen() {
        }

        /**
         * The fast path needs a non-zero state and both children non-null; a missing child sends
         * the call back through specialization.
         */
        @Override
        public NativeObjectSequenceStorage execute(PythonAbstractNativeObject nativeObject) {
            int state_ = state;
            if (state_ != 0) {
                ReadPointerNode getContentsNode__ = getContentsNode;
                if (getContentsNode__ != null) {
                    ReadI64Node readI64NodeCache__ = readI64NodeCache;
                    if (readI64NodeCache__ != null) {
                        return getNative(nativeObject, getContentsNode__, readI64NodeCache__);
                    }
                }
            }
            // Invalidation here is expected only on the first call, or again if a child reads as
            // null.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(nativeObject);
        }

        /**
         * Creates and adopts both children every time it runs, then sets the single state bit
         * last.
         */
        private NativeObjectSequenceStorage executeAndSpecialize(PythonAbstractNativeObject nativeObject) {
            int state_ = this.state;
            ReadPointerNode getContentsNode__;
            ReadI64Node readI64NodeCache__;
            {
                // insert adopts the new node as a child of this node, which it needs so that it
                // can execute within this tree.
                getContentsNode__ = insert(CStructAccessFactory.ReadPointerNodeGen.create());
                Objects.requireNonNull(getContentsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Each child is fenced before it is stored, so any thread that sees the field also
                // sees an initialized node.
                VarHandle.storeStoreFence();
                this.getContentsNode = getContentsNode__;
                readI64NodeCache__ = insert(CStructAccess.ReadI64Node.create());
                Objects.requireNonNull(readI64NodeCache__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readI64NodeCache = readI64NodeCache__;
                // The bit is set only after both children are stored, in the same order that
                // execute reads them.
                state_ = state_ | 0b1 /* add-active getNative(PythonAbstractNativeObject) */;
                this.state = state_;
            }
            return getNative(nativeObject, getContentsNode__, readI64NodeCache__);
        }

        /**
         * Every call returns a new, unadopted instance that the caller must insert into its own
         * tree.
         */
        @NeverDefault
        public static TupleNodes.GetNativeTupleStorage create() {
            return new GetNativeTupleStorageNodeGen();
        }

        /**
         * Returns the shared uncached instance; GetTupleStorage's uncached path also relies on it.
         */
        @NeverDefault
        public static TupleNodes.GetNativeTupleStorage getUncached() {
            return UNCACHED;
        }

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Works without a node tree by passing the library's uncached pointer and i64 readers to
         * getNative on every call.
         */
        @GeneratedBy(TupleNodes.GetNativeTupleStorage.class)
        @DenyReplace
        private static final class Uncached extends com.oracle.graal.python.nodes.builtins.TupleNodes.GetNativeTupleStorage implements UnadoptableNode {

            /**
             * Kept at a boundary so the uncached reader calls are not inlined into compiled code.
             */
            @TruffleBoundary
            @Override
            public NativeObjectSequenceStorage execute(PythonAbstractNativeObject nativeObject) {
                return getNative(nativeObject, CStructAccess.ReadPointerNode.getUncached(), CStructAccess.ReadI64Node.getUncached());
            }

        }

    }

    /**
     * Chooses among four cases: NO_VALUE, an exact builtin tuple, an exact builtin list, and a
     * generic fallback for every other value.
     */
    @GeneratedBy(TupleNodes.ConstructTupleNode.class)
    public static final class ConstructTupleNodeGen extends TupleNodes.ConstructTupleNode {

        /**
         * Bits 0b1, 0b10, 0b100 and 0b1000 mark the NO_VALUE, tuple, list and generic cases as
         * active.
         */
        @CompilationFinal private int state;
        /**
         * Holds the per-node state and child slots for the shared inlined copy node used by the
         * list case.
         */
        @Child private ListData list_cache;
        /**
         * Holds the iterator-storage child plus the state and slot for the shared inlined get-iter
         * node used by the generic case.
         */
        @Child private FallbackData fallback_cache;

        private ConstructTupleNodeGen() {
        }

        /**
         * Tests the active cases in the same order as executeAndSpecialize; a value that matches
         * no active case specializes a new one.
         */
        @SuppressWarnings("hiding")
        @Override
        public PTuple execute(Frame frameValue, Object value) {
            int state_ = state;
            if (state_ != 0) {
                // The PNone case applies only when isNoValue holds for it; any other PNone fails
                // the fallback guard's first test and can reach the generic case.
                if ((state_ & 0b1) != 0) /* is-active tuple(PNone) */ {
                    if (value instanceof PNone && PGuards.isNoValue((PNone) value)) {
                        {
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return tuple((PNone) value, language__);
                        }
                    }
                }
                if ((state_ & 0b10) != 0) /* is-active tuple(PTuple) */ {
                    // An instance of a PTuple subclass fails isBuiltinTuple, so it is never
                    // handled here and goes to the generic case instead.
                    if (value instanceof PTuple && PGuards.isBuiltinTuple((PTuple) value)) {
                        {
                            PTuple obj = (PTuple) value;
                            return tuple(obj);
                        }
                    }
                }
                // The list case depends on list_cache, which is published before its state bit is
                // set.
                if ((state_ & 0b100) != 0) /* is-active list(PList) */ {
                    if (value instanceof PList) {
                        {
                            ListData s0_ = list_cache;
                            if (s0_ != null) {
                                // The guard is checked after the cache read; a PList that is not a
                                // builtin list moves on to the generic check.
                                if (PGuards.isBuiltinList((PList) value)) {
                                    PList list = (PList) value;
                                    // The ListData node serves as the inlining target, so the
                                    // static INLINED_LIST_COPY_NODE keeps its state in this node's
                                    // ListData fields.
                                    Node inliningTarget = s0_;
                                    PythonLanguage language = PythonLanguage.get(s0_);
                                    return list(list, inliningTarget, language, INLINED_LIST_COPY_NODE);
                                }
                            }
                        }
                    }
                }
                // The generic case can be active together with the others; fallbackGuard keeps it
                // from taking values that the earlier cases own.
                if ((state_ & 0b1000) != 0) /* is-active generic(Object) */ {
                    {
                        FallbackData s1_ = fallback_cache;
                        if (s1_ != null) {
                            Node inliningTarget1 = s1_;
                            PythonLanguage language1 = PythonLanguage.get(s1_);
                            // Re-checked because the generic bit may be set while a more specific
                            // case that would claim this value is not yet active.
                            if (fallbackGuard(value)) {
                                return generic((VirtualFrame) frameValue, value, inliningTarget1, language1, s1_.storageNode, INLINED_FALLBACK_GET_ITER);
                            }
                        }
                    }
                }
            }
            // Leaves compiled code so a new case can be activated before the value is processed.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, value);
        }

        /**
         * Returns true only for values that none of the three specific guards accepts; for
         * example, a non-builtin PList returns true here.
         */
        private boolean fallbackGuard(Object value) {
            if (value instanceof PNone && PGuards.isNoValue((PNone) value)) {
                return false;
            }
            if (value instanceof PTuple && PGuards.isBuiltinTuple((PTuple) value)) {
                return false;
            }
            if (value instanceof PList && PGuards.isBuiltinList((PList) value)) {
                return false;
            }
            return true;
        }

        /**
         * The first matching case wins, so a builtin list never turns on the generic bit, while an
         * unmatched value always lands in the final block.
         */
        private PTuple executeAndSpecialize(Frame frameValue, Object value) {
            int state_ = this.state;
            // The NO_VALUE case needs no helper nodes, only the language instance.
            if (value instanceof PNone && PGuards.isNoValue((PNone) value)) {
                PythonLanguage language__ = null;
                {
                    PNone none = (PNone) value;
                    language__ = PythonLanguage.get(this);
                    state_ = state_ | 0b1 /* add-active tuple(PNone) */;
                    this.state = state_;
                    return tuple(none, language__);
                }
            }
            if (value instanceof PTuple && PGuards.isBuiltinTuple((PTuple) value)) {
                PTuple obj = (PTuple) value;
                state_ = state_ | 0b10 /* add-active tuple(PTuple) */;
                this.state = state_;
                return tuple(obj);
            }
            // A new ListData is inserted and fenced before being stored in list_cache, and the
            // state bit is written last so the fast path never sees a bit without its holder node.
            if (value instanceof PList && PGuards.isBuiltinList((PList) value)) {
                PList list = (PList) value;
                Node inliningTarget = null;
                PythonLanguage language = null;
                ListData s0_ = insert(new ListData());
                inliningTarget = s0_;
                language = PythonLanguage.get(s0_);
                VarHandle.storeStoreFence();
                this.list_cache = s0_;
                state_ = state_ | 0b100 /* add-active list(PList) */;
                this.state = state_;
                return list(list, inliningTarget, language, INLINED_LIST_COPY_NODE);
            }
            {
                Node inliningTarget1 = null;
                PythonLanguage language1 = null;
                // The FallbackData node is inserted first so it is adopted before its own child is
                // added.
                inliningTarget1 = insert(new FallbackData());
                language1 = PythonLanguage.get(inliningTarget1);
                // Inserting through the FallbackData node makes the storage node its child, not
                // this node's direct child.
                CreateStorageFromIteratorNode storageNode = ((FallbackData) inliningTarget1).insert((CreateStorageFromIteratorNode.create()));
                Objects.requireNonNull(storageNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                ((FallbackData) inliningTarget1).storageNode = storageNode;
                // The fence keeps the storageNode store ahead of publishing fallback_cache and the
                // 0b1000 bit.
                VarHandle.storeStoreFence();
                fallback_cache = (FallbackData) inliningTarget1;
                state_ = state_ | 0b1000 /* add-active generic(Object) */;
                this.state = state_;
                return generic((VirtualFrame) frameValue, value, inliningTarget1, language1, storageNode, INLINED_FALLBACK_GET_ITER);
            }
        }

        /**
         * Returns a fresh unadopted node each time; the caller must insert it before execute.
         */
        @NeverDefault
        public static TupleNodes.ConstructTupleNode create() {
            return new ConstructTupleNodeGen();
        }

        @NeverDefault
        public static TupleNodes.ConstructTupleNode getUncached() {
            return UNCACHED;
        }

        /**
         * Provides access to ListData.list_state_0_, so one static copy node can read and write
         * state kept in each ListData instance.
         */
        private static final InlineSupport.StateField LIST_CONSTRUCT_TUPLE_NODE_LIST_STATE_0_UPDATER = InlineSupport.StateField.create(ListData.lookup_(), "list_state_0_");
        /**
         * Shared by every ConstructTupleNodeGen: the copy node uses the low 12 bits of
         * list_state_0_ and two Node slots in ListData, so it works only when given a ListData as
         * its inlining target.
         */
        private static final CopyNode INLINED_LIST_COPY_NODE = CopyNodeGen.inline(
                        InlineSupport.InlineTarget.create(CopyNode.class,
                                        LIST_CONSTRUCT_TUPLE_NODE_LIST_STATE_0_UPDATER.subUpdater(0, 12),
                                        InlineSupport.ReferenceField.create(ListData.lookup_(), "list_copyNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(ListData.lookup_(), "list_copyNode__field2_", Node.class)
                        ));
        /**
         * Gives access to the fallback_state_0_ field in each FallbackData instance.
         */
        private static final InlineSupport.StateField FALLBACK_CONSTRUCT_TUPLE_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        /**
         * Uses 2 bits of fallback_state_0_ and one Node slot; it must be called with a
         * FallbackData as the inlining target.
         */
        private static final PyObjectGetIter INLINED_FALLBACK_GET_ITER = PyObjectGetIterNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyObjectGetIter.class,
                                        FALLBACK_CONSTRUCT_TUPLE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 2),
                                        InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getIter__field1_", Node.class)
                        ));
        /**
         * A single instance serves every uncached caller because it holds no fields.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Checks the same four cases in the same order as the cached node, but on every call and
         * with uncached helpers.
         */
        @GeneratedBy(TupleNodes.ConstructTupleNode.class)
        @DenyReplace
        private static final class Uncached extends TupleNodes.ConstructTupleNode implements UnadoptableNode {

            /**
             * The uncached node passes itself as the inlining target, since its helpers keep no
             * inline state.
             */
            @SuppressWarnings("hiding")
            @Override
            public PTuple execute(Frame frameValue, Object value) {
                if (value instanceof PNone && PGuards.isNoValue((PNone) value)) {
                    PNone none = (PNone) value;
                    return tuple(none, PythonLanguage.get(this));
                }
                if (value instanceof PTuple && PGuards.isBuiltinTuple((PTuple) value)) {
                    PTuple obj = (PTuple) value;
                    return tuple(obj);
                }
                if (value instanceof PList && PGuards.isBuiltinList((PList) value)) {
                    PList list = (PList) value;
                    return list(list, this, PythonLanguage.get(this), CopyNodeGen.getUncached());
                }
                {
                    // Like the cached generic case, this casts the frame to VirtualFrame before
                    // passing it on.
                    return generic((VirtualFrame) frameValue, value, this, PythonLanguage.get(this), CreateStorageFromIteratorNode.getUncached(), PyObjectGetIter.getUncached());
                }
            }

        }

        /**
         * Groups the generic case's child and inline fields under one node so they are allocated
         * only once that case is used.
         */
        @GeneratedBy(TupleNodes.ConstructTupleNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements SpecializationDataNode {

            /**
             * Both of these inline fields are written only through the static updaters of the node
             * that holds the shared get-iter node.
             */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            @Child CreateStorageFromIteratorNode storageNode;
            @Child @InlineSupport.UnsafeAccessedField private Node fallback_getIter__field1_;

            FallbackData() {
            }

            /**
             * Lets the static StateField and ReferenceField factories reach this class's private
             * fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Allocated only when the first builtin list arrives, so nodes that never see lists never
         * pay for the copy node's fields.
         */
        @GeneratedBy(TupleNodes.ConstructTupleNode.class)
        @DenyReplace
        private static final class ListData extends Node implements SpecializationDataNode {

            /**
             * Each of these three fields is updated only through the static updaters that the
             * shared copy node uses.
             */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int list_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node list_copyNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node list_copyNode__field2_;

            ListData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

    }
}
