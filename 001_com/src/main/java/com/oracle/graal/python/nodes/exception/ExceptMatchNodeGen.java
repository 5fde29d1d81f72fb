/*
 * Decides whether a raised exception matches the class operand of an except clause, using three
 * strategies: a Python exception against a single non-tuple class, any other Truffle exception
 * checked through interop against a non-tuple clause, and a tuple clause whose elements are
 * checked by a nested matcher. executeMatch reads the bit set in state_0_ and runs the first
 * active strategy whose guards hold. When none applies, it drops to the interpreter, and
 * executeAndSpecialize installs the helper nodes, sets the strategy's bit and computes the answer.
 * The interop strategy first caches a library for one clause value, then moves to an uncached
 * library once that cache stops fitting. Uncached covers the same cases without per-node state.
 */
package com.oracle.graal.python.nodes.exception;

import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.exception.PException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.exception.AbstractTruffleException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.MaterializedFrame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(ExceptMatchNode.class)
public final class ExceptMatchNodeGen extends ExceptMatchNode {

    /**
     * Gives inlined helpers access to state_0_. The low four bits are strategy flags, and the 16
     * bits starting at bit 4 are lent to the inlined GetClassNode.
     */
    private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * Used with compareAndSet while installing the interop cache, so that of two threads
     * specializing at once only one publishes its MatchJava0Data.
     */
    static final InlineSupport.ReferenceField<MatchJava0Data> MATCH_JAVA0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "matchJava0_cache", MatchJava0Data.class);
    /**
     * The class lookup keeps its state in state_0_ and its nodes in the two
     * matchPythonSingle_getClassNode fields, so it needs no child node of its own and this node
     * must be passed as its inlining target.
     */
    private static final GetClassNode INLINED_MATCH_PYTHON_SINGLE_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_UPDATER.subUpdater(4, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "matchPythonSingle_getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "matchPythonSingle_getClassNode__field2_", Node.class)));
    private static final InlineSupport.StateField MATCH_TUPLE_STATE_UPDATER = InlineSupport.StateField.create(MatchTupleData.lookup(), "matchTuple_state_0_");
    /**
     * The tuple item getter is inlined into MatchTupleData instead, using ten bits of
     * matchTuple_state_0_ from bit 0 and that class's two fields, so its inlining target must be
     * the MatchTupleData instance.
     */
    private static final SequenceStorageNodes.GetItemScalarNode INLINED_MATCH_TUPLE_GET_ITEM_NODE = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, MATCH_TUPLE_STATE_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(MatchTupleData.lookup(), "matchTuple_getItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(MatchTupleData.lookup(), "matchTuple_getItemNode__field2_", Node.class)));
    private static final Uncached UNCACHED = new Uncached();
    /**
     * Resolved once. It creates a cached library bound to one clause value, or hands out the
     * uncached library.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Bit 0b1 is matchPythonSingle, 0b10 the cached interop path, 0b100 the uncached interop path
     * and 0b1000 the tuple path. Because the field is compilation-final, every change is preceded
     * by transferToInterpreterAndInvalidate.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    /**
     * Shared by matchPythonSingle and both interop strategies, and created by whichever of them
     * specializes first.
     */
    @Child private ValidExceptionNode isValidException;
    /**
     * Holds the single cached interop library. It is set to null once the uncached interop path is
     * activated.
     */
    @Child @InlineSupport.UnsafeAccessedField private MatchJava0Data matchJava0_cache;
    @Child private MatchTupleData matchTuple_cache;
    @Child private IsSubtypeNode matchPythonSingle_isSubtype_;
    @Child @InlineSupport.UnsafeAccessedField private Node matchPythonSingle_getClassNode__field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node matchPythonSingle_getClassNode__field2_;

    private ExceptMatchNodeGen() {
    }

    /**
     * Fast path: the only checks made are bits already set, so a node whose state is 0 goes
     * straight to specialization.
     */
    @Override
    public boolean executeMatch(Frame frameValue, Object excValue, Object classesValue) {
        // Read once into a local so that every test below sees the same snapshot, even if another
        // thread specializes meanwhile.
        int state_0 = state_0_;
        if ((state_0 & 0b1111) != 0 /* is-active */) {
            if ((state_0 & 0b111) != 0 /* is-active matchPythonSingle(PException, Object, Node, ValidExceptionNode, GetClassNode, IsSubtypeNode) || matchJava(AbstractTruffleException, Object, Node, ValidExceptionNode, InteropLibrary) || matchJava(AbstractTruffleException, Object, Node, ValidExceptionNode, InteropLibrary) */) {
                if ((state_0 & 0b1) != 0 /* is-active matchPythonSingle(PException, Object, Node, ValidExceptionNode, GetClassNode, IsSubtypeNode) */ && excValue instanceof PException) {
                    PException exc1 = (PException) excValue;
                    ValidExceptionNode isValidException = this.isValidException;
                    if (isValidException != null) {
                        IsSubtypeNode subtypeNode_ = this.matchPythonSingle_isSubtype_;
                        if (subtypeNode_ != null) {
                            // The guard is checked again because a set bit only says the strategy
                            // was installed. For example, a tuple clause fails here and continues
                            // to the tuple check at the end.
                            if (!PGuards.isPTuple(classesValue)) {
                                Node inliningTarget = this;
                                return ExceptMatchNode.matchPythonSingle((VirtualFrame) frameValue, exc1, classesValue, inliningTarget, isValidException, INLINED_MATCH_PYTHON_SINGLE_GET_CLASS_NODE, subtypeNode_);
                            }
                        }
                    }
                }
                if ((state_0 & 0b110) != 0 /* is-active matchJava(AbstractTruffleException, Object, Node, ValidExceptionNode, InteropLibrary) || matchJava(AbstractTruffleException, Object, Node, ValidExceptionNode, InteropLibrary) */ && excValue instanceof AbstractTruffleException) {
                    AbstractTruffleException excTruffle2 = (AbstractTruffleException) excValue;
                    if ((state_0 & 0b10) != 0 /* is-active matchJava(AbstractTruffleException, Object, Node, ValidExceptionNode, InteropLibrary) */) {
                        MatchJava0Data s2_ = this.matchJava0_cache;
                        if (s2_ != null) {
                            ValidExceptionNode isValidException_ = this.isValidException;
                            // accepts tells whether the cached library was made for a value of
                            // this kind. If it rejects the clause, control tries the uncached path
                            // or specializes again.
                            if (isValidException_ != null && s2_.clauseLib.accepts(classesValue)) {
                                if (!PGuards.isPTuple(classesValue)) {
                                    if (!PGuards.isPException(excTruffle2)) {
                                        Node inliningTarget2 = this;
                                        return ExceptMatchNode.matchJava((VirtualFrame) frameValue, excTruffle2, classesValue, inliningTarget2, isValidException_, s2_.clauseLib);
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active matchJava(AbstractTruffleException, Object, Node, ValidExceptionNode, InteropLibrary) */) {
                        ValidExceptionNode isValidException1 = this.isValidException;
                        if (isValidException1 != null) {
                            if (!PGuards.isPTuple(classesValue)) {
                                if (!PGuards.isPException(excTruffle2)) {
                                    // The frame is materialized because a virtual frame may not
                                    // escape into the boundary method.
                                    return matchJava1Boundary(state_0, frameValue.materialize(), excTruffle2, classesValue, isValidException1);
                                }
                            }
                        }
                    }
                }
            }
            // Checked last and only on the clause type, so a tuple clause with any exception value
            // ends up here.
            if ((state_0 & 0b1000) != 0 /* is-active matchTuple(Object, Object, PTuple, Node, ExceptMatchNode, GetItemScalarNode) */ && classesValue instanceof PTuple) {
                PTuple classes1 = (PTuple) classesValue;
                MatchTupleData s4_ = this.matchTuple_cache;
                if (s4_ != null) {
                    // The inlined item getter's state lives in s4_, so s4_ rather than this is the
                    // inlining target.
                    Node inliningTarget3 = s4_;
                    return ExceptMatchNode.matchTuple((VirtualFrame) frameValue, excValue, classes1, inliningTarget3, s4_.recursiveNode, INLINED_MATCH_TUPLE_GET_ITEM_NODE);
                }
            }
        }
        // State is about to change, so compiled code built on the current bits is discarded.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, excValue, classesValue);
    }

    /**
     * Runs the uncached interop call outside compiled code. The encapsulating node is set to this
     * node for the duration and restored in finally, even if matchJava throws.
     */
    @CompilerDirectives.TruffleBoundary
    private boolean matchJava1Boundary(int state_0, MaterializedFrame frameValue, AbstractTruffleException excTruffle2, Object classesValue, ValidExceptionNode isValidException1) {
        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
        Node prev_ = encapsulating_.set(this);
        try {
            Node inliningTarget2 = this;
            InteropLibrary clauseLib1Uncached = INTEROP_LIBRARY.getUncached();
            return ExceptMatchNode.matchJava(frameValue, excTruffle2, classesValue, inliningTarget2, isValidException1, clauseLib1Uncached);
        } finally {
            encapsulating_.set(prev_);
        }
    }

    /**
     * Tries the strategies in the same order as executeMatch, installs the first that fits,
     * publishes its bit and returns its result.
     */
    private boolean executeAndSpecialize(Frame frameValue, Object excValue, Object classesValue) {
        int state_0 = state_0_;
        Node inliningTarget = null;
        Node inliningTarget2 = null;
        if (excValue instanceof PException) {
            PException exc1 = (PException) excValue;
            if (!PGuards.isPTuple(classesValue)) {
                {
                    inliningTarget2 = this;
                    ValidExceptionNode isValidException1_ = this.isValidException;
                    // The shared validity node is created only if no earlier strategy made it.
                    if (isValidException1_ == null) {
                        isValidException1_ = this.insert(ValidExceptionNodeGen.create());
                        if (isValidException1_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.isValidException == null) {
                        // The fence makes sure that a thread which sees the field also sees a
                        // fully built node.
                        VarHandle.storeStoreFence();
                        this.isValidException = isValidException1_;
                    }
                    IsSubtypeNode subtypeNode_ = this.insert(IsSubtypeNode.create());
                    Objects.requireNonNull(subtypeNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.matchPythonSingle_isSubtype_ = subtypeNode_;
                    // The bit is set only after all cached nodes are stored, so the fast path
                    // never finds the bit without its nodes.
                    state_0 = state_0 | 0b1 /* add-active matchPythonSingle(PException, Object, Node, ValidExceptionNode, GetClassNode, IsSubtypeNode) */;
                    state_0_ = state_0;
                    return ExceptMatchNode.matchPythonSingle((VirtualFrame) frameValue, exc1, classesValue, inliningTarget2, isValidException1_, INLINED_MATCH_PYTHON_SINGLE_GET_CLASS_NODE, subtypeNode_);
                }
            }
        }
        if (excValue instanceof AbstractTruffleException) {
            AbstractTruffleException excTruffle2 = (AbstractTruffleException) excValue;
            InteropLibrary clauseLib1Uncached = null;
            // Once the uncached interop path is active, no cache is tried or created again.
            if ((state_0 & 0b100) == 0 /* is-not-active matchJava(AbstractTruffleException, Object, Node, ValidExceptionNode, InteropLibrary) */) {
                // Loops only when the compareAndSet below loses a race, so the cache is read
                // again.
                while (true) {
                    // Counts an existing cache that does not fit. With a limit of one, a miss
                    // means no second cache is built.
                    int count3_ = 0;
                    MatchJava0Data s2_ = MATCH_JAVA0_CACHE_UPDATER.getVolatile(this);
                    MatchJava0Data s2_original = s2_;
                    if (s2_ != null) {
                        ValidExceptionNode isValidException_ = this.isValidException;
                        // Any failed guard drops the existing cache for this call and counts it as
                        // a miss.
                        if (isValidException_ != null && s2_.clauseLib.accepts(classesValue)) {
                            if (!PGuards.isPTuple(classesValue)) {
                                if (!PGuards.isPException(excTruffle2)) {
                                    inliningTarget = this;
                                } else {
                                    count3_++;
                                    s2_ = null;
                                }
                            } else {
                                count3_++;
                                s2_ = null;
                            }
                        } else {
                            count3_++;
                            s2_ = null;
                        }
                    }
                    // Example: the first clause object X gets a library created for X. A later
                    // clause Y that this library rejects makes count3_ equal 1, so the loop breaks
                    // and the uncached path below takes over.
                    if (s2_ == null && count3_ < 1) {
                        if (!PGuards.isPTuple(classesValue) && !PGuards.isPException(excTruffle2)) {
                            // The data node is fully built before the compareAndSet, so a
                            // published cache always has its library.
                            s2_ = insert(new MatchJava0Data());
                            inliningTarget = this;
                            ValidExceptionNode isValidException1_ = this.isValidException;
                            if (isValidException1_ == null) {
                                isValidException1_ = s2_.insert(ValidExceptionNodeGen.create());
                                if (isValidException1_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.isValidException == null) {
                                this.isValidException = isValidException1_;
                            }
                            InteropLibrary clauseLib2 = s2_.insert(INTEROP_LIBRARY.create(classesValue));
                            Objects.requireNonNull(clauseLib2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.clauseLib = clauseLib2;
                            // Compares against the value read at the top of the loop. If another
                            // thread changed it, the loop starts again and may reuse that thread's
                            // cache.
                            if (!MATCH_JAVA0_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                continue;
                            }
                            state_0 = state_0 | 0b10 /* add-active matchJava(AbstractTruffleException, Object, Node, ValidExceptionNode, InteropLibrary) */;
                            state_0_ = state_0;
                        }
                    }
                    if (s2_ != null) {
                        // this.isValidException is non-null here, because the shared node is
                        // either found or stored above.
                        return ExceptMatchNode.matchJava((VirtualFrame) frameValue, excTruffle2, classesValue, inliningTarget, this.isValidException, s2_.clauseLib);
                    }
                    break;
                }
            }
            // Uncached interop path: it replaces the cached one for this node from now on.
            Node inliningTarget3 = null;
            {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    if (!PGuards.isPTuple(classesValue)) {
                        if (!PGuards.isPException(excTruffle2)) {
                            inliningTarget3 = this;
                            ValidExceptionNode isValidException1_ = this.isValidException;
                            if (isValidException1_ == null) {
                                isValidException1_ = this.insert(ValidExceptionNodeGen.create());
                                if (isValidException1_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.isValidException == null) {
                                VarHandle.storeStoreFence();
                                this.isValidException = isValidException1_;
                            }
                            clauseLib1Uncached = INTEROP_LIBRARY.getUncached();
                            // Dropping the cache and swapping bit 0b10 for 0b100 sends later calls
                            // to matchJava1Boundary.
                            this.matchJava0_cache = null;
                            state_0 = state_0 & 0xfffffffd /* remove-active matchJava(AbstractTruffleException, Object, Node, ValidExceptionNode, InteropLibrary) */;
                            state_0 = state_0 | 0b100 /* add-active matchJava(AbstractTruffleException, Object, Node, ValidExceptionNode, InteropLibrary) */;
                            state_0_ = state_0;
                            return ExceptMatchNode.matchJava((VirtualFrame) frameValue, excTruffle2, classesValue, inliningTarget3, isValidException1_, clauseLib1Uncached);
                        }
                    }
                } finally {
                    encapsulating_.set(prev_);
                }
            }
        }
        // Tuple clause: elements are matched by a separate ExceptMatchNode, which specializes on
        // its own for whatever the elements are.
        if (classesValue instanceof PTuple) {
            PTuple classes1 = (PTuple) classesValue;
            MatchTupleData s4_ = insert(new MatchTupleData());
            {
                inliningTarget2 = s4_;
                ExceptMatchNode recursiveNode1 = s4_.insert(ExceptMatchNode.create());
                Objects.requireNonNull(recursiveNode1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s4_.recursiveNode = recursiveNode1;
                // The fence publishes the fully built MatchTupleData before the field write that
                // the fast path reads.
                VarHandle.storeStoreFence();
                this.matchTuple_cache = s4_;
                state_0 = state_0 | 0b1000 /* add-active matchTuple(Object, Object, PTuple, Node, ExceptMatchNode, GetItemScalarNode) */;
                state_0_ = state_0;
                return ExceptMatchNode.matchTuple((VirtualFrame) frameValue, excValue, classes1, inliningTarget2, recursiveNode1, INLINED_MATCH_TUPLE_GET_ITEM_NODE);
            }
        }
        // Reached when no guard fits, for example a plain Java object as the exception with a
        // single-class clause.
        throw new UnsupportedSpecializationException(this, null, excValue, classesValue);
    }

    /**
     * Kept out of compiled code. Uncached uses it to build the error for unsupported inputs.
     */
    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node thisNode, Object excValue, Object classesValue) {
        return new UnsupportedSpecializationException(thisNode, null, excValue, classesValue);
    }

    /**
     * Returns a node with empty state, which specializes on its first call.
     */
    @NeverDefault
    public static ExceptMatchNode create() {
        return new ExceptMatchNodeGen();
    }

    /**
     * Returns one shared instance that needs no adopting parent.
     */
    @NeverDefault
    public static ExceptMatchNode getUncached() {
        return UNCACHED;
    }

    /**
     * Holder node, so that the library and its cache can be published together with a single
     * reference write.
     */
    @GeneratedBy(ExceptMatchNode.class)
    @DenyReplace
    private static final class MatchJava0Data extends Node implements DSLSupport.SpecializationDataNode {

        @Child InteropLibrary clauseLib;

        MatchJava0Data() {
        }
    }

    /**
     * Carries the nested element matcher and the fields that back the inlined item getter.
     */
    @GeneratedBy(ExceptMatchNode.class)
    @DenyReplace
    private static final class MatchTupleData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Lets the updaters for the inlined item getter reach this class's private fields.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int matchTuple_state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node matchTuple_getItemNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node matchTuple_getItemNode__field2_;
        @Child ExceptMatchNode recursiveNode;
    }

    /**
     * Checks the same cases in the same order as the cached node, but fetches uncached helpers on
     * every call and stores nothing.
     */
    @GeneratedBy(ExceptMatchNode.class)
    @DenyReplace
    private static final class Uncached extends ExceptMatchNode implements UnadoptableNode {

        @Override
        public boolean executeMatch(Frame frameValue, Object excValue, Object classesValue) {
            if (excValue instanceof PException) {
                PException exc1 = (PException) excValue;
                if (!PGuards.isPTuple(classesValue)) {
                    // Uncached helpers keep no inlined state, so this node can serve as the
                    // inlining target.
                    return ExceptMatchNode.matchPythonSingle((VirtualFrame) frameValue, exc1, classesValue, this, ValidExceptionNodeGen.getUncached(), GetClassNode.getUncached(), IsSubtypeNode.getUncached());
                }
            }
            if (excValue instanceof AbstractTruffleException) {
                AbstractTruffleException excTruffle2 = (AbstractTruffleException) excValue;
                if (!PGuards.isPTuple(classesValue)) {
                    if (!PGuards.isPException(excTruffle2)) {
                        // The uncached library is fetched for the specific clause value on each
                        // call.
                        return ExceptMatchNode.matchJava((VirtualFrame) frameValue, excTruffle2, classesValue, this, ValidExceptionNodeGen.getUncached(), INTEROP_LIBRARY.getUncached(classesValue));
                    }
                }
            }
            if (classesValue instanceof PTuple) {
                PTuple classes1 = (PTuple) classesValue;
                // Tuple elements are matched by the shared uncached matcher, recursively.
                return ExceptMatchNode.matchTuple((VirtualFrame) frameValue, excValue, classes1, this, ExceptMatchNode.getUncached(), SequenceStorageNodesFactory.GetItemScalarNodeGen.getUncached());
            }
            throw newUnsupportedSpecializationException(this, excValue, classesValue);
        }

    }
}
