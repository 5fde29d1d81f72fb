/*
 * Decides whether an exception value (the second argument) matches a target (the third), picking
 * one of three paths by the target. The paths are the exception-type path, the tuple path and a
 * fallback, tried in that order. execute reads a small bitset of enabled paths and tries each
 * enabled one whose guard accepts the target. On a miss it leaves compiled code and calls
 * executeAndSpecialize. That method builds and publishes the per-path data node with
 * compare-and-set, then updates the bitset. Inlined keeps the same state in fields of a host node,
 * and Uncached tests the guards directly on every call without caching.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.builtins.TupleNodes;
import com.oracle.graal.python.nodes.builtins.TupleNodesFactory;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;
import java.util.Objects;

/**
 * Cached node: the three paths share state_0_, and each of the first two paths keeps its helper
 * nodes in its own data child (ExceptionData or TupleData), which is installed lazily.
 */
@GeneratedBy(PyErrExceptionMatchesNode.class)
public final class PyErrExceptionMatchesNodeGen extends PyErrExceptionMatchesNode {

    /**
     * Updater over ExceptionData.exception_state_0_; bits 0 and 1 of that int are this node's own
     * flags, so the inlined helpers below are given slices starting at bit 2.
     */
    private static final InlineSupport.StateField EXCEPTION_PY_ERR_EXCEPTION_MATCHES_NODE_EXCEPTION_STATE_0_UPDATER = InlineSupport.StateField.create(ExceptionData.lookup_(), "exception_state_0_");
    /**
     * The builtin-class profile gets 5 bits of exception_state_0_ starting at bit 2, which is bits
     * 2 to 6, plus one child reference field in ExceptionData.
     */
    private static final BuiltinClassProfiles.IsBuiltinClassProfile INLINED_EXCEPTION_IS_BUILTIN_CLASS_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinClassProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinClassProfile.class, EXCEPTION_PY_ERR_EXCEPTION_MATCHES_NODE_EXCEPTION_STATE_0_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(ExceptionData.lookup_(), "exception_isBuiltinClassProfile__field1_", Node.class)));
    /**
     * The type check gets bits 7 to 11, right after the profile's slice, so the two slices never
     * overlap.
     */
    private static final TypeNodes.IsTypeNode INLINED_EXCEPTION_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, EXCEPTION_PY_ERR_EXCEPTION_MATCHES_NODE_EXCEPTION_STATE_0_UPDATER.subUpdater(7, 5), InlineSupport.ReferenceField.create(ExceptionData.lookup_(), "exception_isTypeNode__field1_", Node.class)));
    /**
     * The exception-instance check gets 4 bits, 12 to 15.
     */
    private static final PyExceptionInstanceCheckNode INLINED_EXCEPTION_EXCEPTION_CHECK_ = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class, EXCEPTION_PY_ERR_EXCEPTION_MATCHES_NODE_EXCEPTION_STATE_0_UPDATER.subUpdater(12, 4), InlineSupport.ReferenceField.create(ExceptionData.lookup_(), "exception_exceptionCheck__field1_", Node.class)));
    /**
     * The class lookup gets the last 16 bits, 16 to 31, filling the int exactly, and needs two
     * reference fields instead of one.
     */
    private static final GetClassNode INLINED_EXCEPTION_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, EXCEPTION_PY_ERR_EXCEPTION_MATCHES_NODE_EXCEPTION_STATE_0_UPDATER.subUpdater(16, 16), InlineSupport.ReferenceField.create(ExceptionData.lookup_(), "exception_getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(ExceptionData.lookup_(), "exception_getClassNode__field2_", Node.class)));
    /**
     * Updater over TupleData.tuple_state_0_; as with the exception data, bits 0 and 1 are kept for
     * this node's own flags.
     */
    private static final InlineSupport.StateField TUPLE_PY_ERR_EXCEPTION_MATCHES_NODE_TUPLE_STATE_0_UPDATER = InlineSupport.StateField.create(TupleData.lookup_(), "tuple_state_0_");
    /**
     * The tuple check gets bits 2 to 4.
     */
    private static final PyTupleCheckNode INLINED_TUPLE_TUPLE_CHECK_ = PyTupleCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleCheckNode.class, TUPLE_PY_ERR_EXCEPTION_MATCHES_NODE_TUPLE_STATE_0_UPDATER.subUpdater(2, 3), InlineSupport.ReferenceField.create(TupleData.lookup_(), "tuple_tupleCheck__field1_", Node.class)));
    /**
     * Tuple storage access gets bits 5 and 6.
     */
    private static final TupleNodes.GetTupleStorage INLINED_TUPLE_GET_TUPLE_STORAGE_ = TupleNodesFactory.GetTupleStorageNodeGen.inline(InlineSupport.InlineTarget.create(TupleNodes.GetTupleStorage.class, TUPLE_PY_ERR_EXCEPTION_MATCHES_NODE_TUPLE_STATE_0_UPDATER.subUpdater(5, 2), InlineSupport.ReferenceField.create(TupleData.lookup_(), "tuple_getTupleStorage__field1_", Node.class)));
    /**
     * Scalar item access gets 10 bits, 7 to 16, plus two reference fields; bits above 16 stay
     * unused.
     */
    private static final SequenceStorageNodes.GetItemScalarNode INLINED_TUPLE_GET_ITEM_SCALAR_NODE_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, TUPLE_PY_ERR_EXCEPTION_MATCHES_NODE_TUPLE_STATE_0_UPDATER.subUpdater(7, 10), InlineSupport.ReferenceField.create(TupleData.lookup_(), "tuple_getItemScalarNode__field1_", Node.class), InlineSupport.ReferenceField.create(TupleData.lookup_(), "tuple_getItemScalarNode__field2_", Node.class)));
    /**
     * The loop profile keeps its counters in a dedicated long and int field of TupleData rather
     * than in the state bits.
     */
    private static final InlinedLoopConditionProfile INLINED_TUPLE_LOOP_CONDITION_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(TupleData.lookup_(), "tuple_loopConditionProfile__field0_"), InlineSupport.IntField.create(TupleData.lookup_(), "tuple_loopConditionProfile__field1_")));
    /**
     * Atomic handle on this node's exception_cache field, used for volatile reads and
     * compare-and-set while a path is being set up.
     */
    static final InlineSupport.ReferenceField<PyErrExceptionMatchesNodeGen.ExceptionData> EXCEPTION_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exception_cache", ExceptionData.class);
    /**
     * Same as the previous handle, but for tuple_cache.
     */
    static final InlineSupport.ReferenceField<PyErrExceptionMatchesNodeGen.TupleData> TUPLE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "tuple_cache", TupleData.class);
    /**
     * One shared instance serves every getUncached caller, because Uncached holds no state.
     */
    private static final PyErrExceptionMatchesNodeGen.Uncached UNCACHED = new PyErrExceptionMatchesNodeGen.Uncached();

    /**
     * Bit 0 enables the exception path, bit 1 the tuple path and bit 2 the fallback. Zero means
     * nothing has run yet, so every call goes to executeAndSpecialize. Bits are only ever added,
     * never cleared.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    /**
     * Null until the first specialization attempt. It may hold a data node with only bit 0 set,
     * whose inlined helpers are usable for guard checks while the path itself is not enabled.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private PyErrExceptionMatchesNodeGen.ExceptionData exception_cache;
    @Node.Child @InlineSupport.UnsafeAccessedField private PyErrExceptionMatchesNodeGen.TupleData tuple_cache;

    /**
     * Instances come from create().
     */
    private PyErrExceptionMatchesNodeGen() {
    }

    /**
     * True only when both data nodes exist with their helper storage ready (bit 0) and both guards
     * reject the target. If either data node is missing, it returns false and execute defers to
     * executeAndSpecialize, which rechecks everything. The first two parameters are unused in this
     * class.
     */
    private boolean fallbackGuard_(int state_0, Node arg0Value, Object arg1Value, Object arg2Value) {
        {
            PyErrExceptionMatchesNodeGen.ExceptionData s0_ = exception_cache;
            if (s0_ != null) {
                // The guard is evaluated through the data node's inlined helpers, so it reads the
                // same state the exception path uses.
                if ((s0_.exception_state_0_ & 0x00000001) != 0 && (!(PyErrExceptionMatchesNode.isExceptionType(s0_, arg2Value, INLINED_EXCEPTION_IS_TYPE_NODE_, INLINED_EXCEPTION_IS_BUILTIN_CLASS_PROFILE_)))) {
                    PyErrExceptionMatchesNodeGen.TupleData s1_ = tuple_cache;
                    if (s1_ != null) {
                        // The tuple guard is checked only after the exception guard fails,
                        // matching the order in which the paths are tried.
                        if ((s1_.tuple_state_0_ & 0x00000001) != 0 && (!(INLINED_TUPLE_TUPLE_CHECK_.execute(s1_, arg2Value)))) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean execute(Node arg0Value, Object arg1Value, Object arg2Value) {
        int state_0 = state_0_;
        // A nonzero state means at least one path was enabled earlier. Otherwise the whole fast
        // path is skipped.
        if (state_0 != 0 /* is-active */) {
            if ((state_0 & 0b1) != 0) {
                PyErrExceptionMatchesNodeGen.ExceptionData s0_ = exception_cache;
                if (s0_ != null) {
                    // Bit 1 of the data state is rechecked because the data node can exist with
                    // only its helper storage prepared.
                    if ((s0_.exception_state_0_ & 0b10) != 0 && PyErrExceptionMatchesNode.isExceptionType(s0_, arg2Value, INLINED_EXCEPTION_IS_TYPE_NODE_, INLINED_EXCEPTION_IS_BUILTIN_CLASS_PROFILE_)) {
                        return PyErrExceptionMatchesNode.doException(s0_, arg1Value, arg2Value, INLINED_EXCEPTION_IS_BUILTIN_CLASS_PROFILE_, INLINED_EXCEPTION_IS_TYPE_NODE_, INLINED_EXCEPTION_EXCEPTION_CHECK_, INLINED_EXCEPTION_GET_CLASS_NODE_, s0_.isSubtypeNode_);
                    }
                }
            }
            if ((state_0 & 0b10) != 0) {
                PyErrExceptionMatchesNodeGen.TupleData s1_ = tuple_cache;
                if (s1_ != null) {
                    // The tuple path is reached only when the exception path is disabled or its
                    // guard rejected the target.
                    if ((s1_.tuple_state_0_ & 0b10) != 0 && INLINED_TUPLE_TUPLE_CHECK_.execute(s1_, arg2Value)) {
                        return PyErrExceptionMatchesNode.doTuple(s1_, arg1Value, arg2Value, INLINED_TUPLE_TUPLE_CHECK_, INLINED_TUPLE_GET_TUPLE_STORAGE_, INLINED_TUPLE_GET_ITEM_SCALAR_NODE_, INLINED_TUPLE_LOOP_CONDITION_PROFILE_, s1_.recursive_);
                    }
                }
            }
            // The fallback is enabled only once, but it runs only while neither of the other two
            // guards holds. A target that later satisfies one of them falls through to
            // specialization instead.
            if ((state_0 & 0b100) != 0 && fallbackGuard_(state_0, arg0Value, arg1Value, arg2Value)) {
                return PyErrExceptionMatchesNode.fallback(arg1Value, arg2Value);
            }
        }
        // state_0_ and the data states are compilation-final, so compiled code treats them as
        // constants. Changing them requires throwing that code away first, which happens here.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
    }

    /**
     * Sets up and runs the first path whose guard accepts the target, trying the exception path
     * before the tuple path, and enables the fallback only if neither accepts.
     */
    private boolean executeAndSpecialize(Node arg0Value, Object arg1Value, Object arg2Value) {
        int state_0 = state_0_;
        PyErrExceptionMatchesNodeGen.ExceptionData s0_;
        while (true) {
            int count0_ = 0;
            // A volatile read pairs with the compare-and-set below, so a concurrent thread's
            // published data is seen whole.
            s0_ = EXCEPTION_CACHE_UPDATER.getVolatile(this);
            PyErrExceptionMatchesNodeGen.ExceptionData s0_original = s0_;
            // A data node is reused only if its path is enabled (bit 1) and its guard accepts the
            // target. Otherwise it is dropped from consideration here.
            if (s0_ != null && ((s0_.exception_state_0_ & 0b10) == 0 || !PyErrExceptionMatchesNode.isExceptionType(s0_, arg2Value, INLINED_EXCEPTION_IS_TYPE_NODE_, INLINED_EXCEPTION_IS_BUILTIN_CLASS_PROFILE_))) {
                if ((s0_.exception_state_0_ & 0b10) != 0) {
                    // An enabled exception path whose guard rejects the target is counted, so no
                    // second exception data is built and control moves on to the tuple path.
                    count0_++;
                }
                s0_ = null;
            }
            // Either a usable data node was found or the path is already taken by another target.
            // In both cases the loop stops.
            if (s0_ != null || count0_ >= 1) {
                break;
            }
            // A fresh data node starts with state 0. insert adopts it under this node so its
            // inlined helpers have a parent.
            s0_ = this.insert(new PyErrExceptionMatchesNodeGen.ExceptionData());
            // Bit 0 is published first with only the helper storage. That lets fallbackGuard_
            // evaluate the guard later even when the guard fails now.
            if ((s0_.exception_state_0_ & 0b1) == 0) {
                s0_.exception_state_0_ = s0_.exception_state_0_ | 0b1;
                // If another thread changed the field since the read, the loop restarts from a
                // fresh read.
                if (!EXCEPTION_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                    continue;
                }
                s0_original = s0_;
                // A copy carries over the state and child references of the published node. The
                // copy is completed privately and only becomes visible through the second
                // compare-and-set.
                s0_ = this.insert(new PyErrExceptionMatchesNodeGen.ExceptionData(s0_));
            }
            // When the guard rejects the target, the data with only bit 0 set stays installed and
            // the tuple path is tried next.
            if (!PyErrExceptionMatchesNode.isExceptionType(s0_, arg2Value, INLINED_EXCEPTION_IS_TYPE_NODE_, INLINED_EXCEPTION_IS_BUILTIN_CLASS_PROFILE_)) {
                s0_ = null;
                break;
            }
            // Each exception data node owns its own subtype check node, adopted under the data
            // node.
            IsSubtypeNode isSubtypeNode__ = (s0_.insert((IsSubtypeNode.create())));
            // create() is declared never to return a default value, and this check enforces that.
            Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s0_.isSubtypeNode_ = isSubtypeNode__;
            s0_.exception_state_0_ = s0_.exception_state_0_ | 0b10;
            // Publishing the completed copy replaces the bit-0-only node. If that fails because of
            // a concurrent change, the loop retries.
            if (EXCEPTION_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                // The path bit goes into state_0_ only after the data node is visible, so execute
                // never sees the bit without its data.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                break;
            }
        }
        // A null s0_ here means the exception path is not taken for this target.
        if (s0_ != null) {
            return PyErrExceptionMatchesNode.doException(s0_, arg1Value, arg2Value, INLINED_EXCEPTION_IS_BUILTIN_CLASS_PROFILE_, INLINED_EXCEPTION_IS_TYPE_NODE_, INLINED_EXCEPTION_EXCEPTION_CHECK_, INLINED_EXCEPTION_GET_CLASS_NODE_, s0_.isSubtypeNode_);
        }
        PyErrExceptionMatchesNodeGen.TupleData s1_;
        // The same two-step publish as the exception loop, applied to the tuple path and its own
        // cache field.
        while (true) {
            int count1_ = 0;
            s1_ = TUPLE_CACHE_UPDATER.getVolatile(this);
            PyErrExceptionMatchesNodeGen.TupleData s1_original = s1_;
            if (s1_ != null && ((s1_.tuple_state_0_ & 0b10) == 0 || !INLINED_TUPLE_TUPLE_CHECK_.execute(s1_, arg2Value))) {
                if ((s1_.tuple_state_0_ & 0b10) != 0) {
                    count1_++;
                }
                s1_ = null;
            }
            if (s1_ != null || count1_ >= 1) {
                break;
            }
            s1_ = this.insert(new PyErrExceptionMatchesNodeGen.TupleData());
            if ((s1_.tuple_state_0_ & 0b1) == 0) {
                s1_.tuple_state_0_ = s1_.tuple_state_0_ | 0b1;
                if (!TUPLE_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                    continue;
                }
                s1_original = s1_;
                s1_ = this.insert(new PyErrExceptionMatchesNodeGen.TupleData(s1_));
            }
            if (!INLINED_TUPLE_TUPLE_CHECK_.execute(s1_, arg2Value)) {
                s1_ = null;
                break;
            }
            // Each tuple data node gets its own new matcher of this class, which is handed to
            // doTuple.
            PyErrExceptionMatchesNode recursive__ = (s1_.insert((PyErrExceptionMatchesNodeGen.create())));
            Objects.requireNonNull(recursive__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s1_.recursive_ = recursive__;
            s1_.tuple_state_0_ = s1_.tuple_state_0_ | 0b10;
            if (TUPLE_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                // Example: for a first-ever tuple target, the exception data ends with only bit 0
                // set, the tuple data gets bits 0 and 1, and state_0_ becomes 0b10.
                state_0 = state_0 | 0b10;
                state_0_ = state_0;
                break;
            }
        }
        if (s1_ != null) {
            return PyErrExceptionMatchesNode.doTuple(s1_, arg1Value, arg2Value, INLINED_TUPLE_TUPLE_CHECK_, INLINED_TUPLE_GET_TUPLE_STORAGE_, INLINED_TUPLE_GET_ITEM_SCALAR_NODE_, INLINED_TUPLE_LOOP_CONDITION_PROFILE_, s1_.recursive_);
        }
        {
            // Reached when neither guard accepts the target. Bit 2 is set, so later calls can take
            // the fallback as long as fallbackGuard_ confirms that both guards still reject.
            state_0 = state_0 | 0b100;
            state_0_ = state_0;
            return PyErrExceptionMatchesNode.fallback(arg1Value, arg2Value);
        }
    }

    /**
     * Returns a fresh node with no enabled paths, so its first execute always specializes.
     */
    @NeverDefault
    public static PyErrExceptionMatchesNode create() {
        return new PyErrExceptionMatchesNodeGen();
    }

    /**
     * Returns the shared stateless variant that tests the guards on every call.
     */
    @NeverDefault
    public static PyErrExceptionMatchesNode getUncached() {
        return UNCACHED;
    }

    /**
     * Requires a 3-bit state slice for the path bits and two reference fields for the data nodes,
     * in that order, all living in the host node passed as the first execute argument.
     */
    @NeverDefault
    public static PyErrExceptionMatchesNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new PyErrExceptionMatchesNodeGen.Inlined(target);
    }

    /**
     * Same logic as the enclosing class, but state and data live in the host node (arg0Value)
     * reached through field handles, so one instance can serve many hosts.
     */
    @GeneratedBy(PyErrExceptionMatchesNode.class)
    @DenyReplace
    private static final class Inlined extends PyErrExceptionMatchesNode implements UnadoptableNode {

        /**
         * Three-bit view of the host's state with the same bit meanings as state_0_ in the
         * enclosing class.
         */
        private final InlineSupport.StateField state_0_;
        private final InlineSupport.ReferenceField<PyErrExceptionMatchesNodeGen.ExceptionData> exception_cache;
        private final InlineSupport.ReferenceField<PyErrExceptionMatchesNodeGen.TupleData> tuple_cache;

        private Inlined(InlineSupport.InlineTarget target) {
            super();
            assert target.getTargetClass().isAssignableFrom(PyErrExceptionMatchesNode.class);
            // The indices 0, 1 and 2 follow the order of the required fields declared on inline.
            this.state_0_ = target.getState(0, 3);
            this.exception_cache = target.getReference(1, PyErrExceptionMatchesNodeGen.ExceptionData.class);
            this.tuple_cache = target.getReference(2, PyErrExceptionMatchesNodeGen.TupleData.class);
        }

        /**
         * Same decision as the enclosing fallbackGuard_, but the data nodes are read from the host
         * node.
         */
        private boolean fallbackGuard_(int state_0, Node arg0Value, Object arg1Value, Object arg2Value) {
            {
                PyErrExceptionMatchesNodeGen.ExceptionData s0_ = exception_cache.get(arg0Value);
                if (s0_ != null) {
                    if ((s0_.exception_state_0_ & 0x00000001) != 0 && (!(PyErrExceptionMatchesNode.isExceptionType(s0_, arg2Value, PyErrExceptionMatchesNodeGen.INLINED_EXCEPTION_IS_TYPE_NODE_, PyErrExceptionMatchesNodeGen.INLINED_EXCEPTION_IS_BUILTIN_CLASS_PROFILE_)))) {
                        PyErrExceptionMatchesNodeGen.TupleData s1_ = tuple_cache.get(arg0Value);
                        if (s1_ != null) {
                            if ((s1_.tuple_state_0_ & 0x00000001) != 0 && (!(PyErrExceptionMatchesNodeGen.INLINED_TUPLE_TUPLE_CHECK_.execute(s1_, arg2Value)))) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }

        @Override
        public boolean execute(Node arg0Value, Object arg1Value, Object arg2Value) {
            // The state is read from the host on every call, so different hosts keep independent
            // specializations.
            int state_0 = this.state_0_.get(arg0Value);
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0) {
                    PyErrExceptionMatchesNodeGen.ExceptionData s0_ = exception_cache.get(arg0Value);
                    if (s0_ != null) {
                        if ((s0_.exception_state_0_ & 0b10) != 0 && PyErrExceptionMatchesNode.isExceptionType(s0_, arg2Value, PyErrExceptionMatchesNodeGen.INLINED_EXCEPTION_IS_TYPE_NODE_, PyErrExceptionMatchesNodeGen.INLINED_EXCEPTION_IS_BUILTIN_CLASS_PROFILE_)) {
                            return PyErrExceptionMatchesNode.doException(s0_, arg1Value, arg2Value, PyErrExceptionMatchesNodeGen.INLINED_EXCEPTION_IS_BUILTIN_CLASS_PROFILE_, PyErrExceptionMatchesNodeGen.INLINED_EXCEPTION_IS_TYPE_NODE_, PyErrExceptionMatchesNodeGen.INLINED_EXCEPTION_EXCEPTION_CHECK_, PyErrExceptionMatchesNodeGen.INLINED_EXCEPTION_GET_CLASS_NODE_, s0_.isSubtypeNode_);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    PyErrExceptionMatchesNodeGen.TupleData s1_ = tuple_cache.get(arg0Value);
                    if (s1_ != null) {
                        if ((s1_.tuple_state_0_ & 0b10) != 0 && PyErrExceptionMatchesNodeGen.INLINED_TUPLE_TUPLE_CHECK_.execute(s1_, arg2Value)) {
                            return PyErrExceptionMatchesNode.doTuple(s1_, arg1Value, arg2Value, PyErrExceptionMatchesNodeGen.INLINED_TUPLE_TUPLE_CHECK_, PyErrExceptionMatchesNodeGen.INLINED_TUPLE_GET_TUPLE_STORAGE_, PyErrExceptionMatchesNodeGen.INLINED_TUPLE_GET_ITEM_SCALAR_NODE_, PyErrExceptionMatchesNodeGen.INLINED_TUPLE_LOOP_CONDITION_PROFILE_, s1_.recursive_);
                        }
                    }
                }
                if ((state_0 & 0b100) != 0 && fallbackGuard_(state_0, arg0Value, arg1Value, arg2Value)) {
                    return PyErrExceptionMatchesNode.fallback(arg1Value, arg2Value);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // On a miss, the specialization work runs against the host node's fields.
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private boolean executeAndSpecialize(Node arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = this.state_0_.get(arg0Value);
            PyErrExceptionMatchesNodeGen.ExceptionData s0_;
            while (true) {
                int count0_ = 0;
                // A volatile read of the host's field, paired with the compare-and-set on the same
                // handle.
                s0_ = exception_cache.getVolatile(arg0Value);
                PyErrExceptionMatchesNodeGen.ExceptionData s0_original = s0_;
                if (s0_ != null && ((s0_.exception_state_0_ & 0b10) == 0 || !PyErrExceptionMatchesNode.isExceptionType(s0_, arg2Value, PyErrExceptionMatchesNodeGen.INLINED_EXCEPTION_IS_TYPE_NODE_, PyErrExceptionMatchesNodeGen.INLINED_EXCEPTION_IS_BUILTIN_CLASS_PROFILE_))) {
                    if ((s0_.exception_state_0_ & 0b10) != 0) {
                        count0_++;
                    }
                    s0_ = null;
                }
                if (s0_ != null || count0_ >= 1) {
                    break;
                }
                // Data nodes are adopted under the host, not under this shared instance.
                s0_ = arg0Value.insert(new PyErrExceptionMatchesNodeGen.ExceptionData());
                if ((s0_.exception_state_0_ & 0b1) == 0) {
                    s0_.exception_state_0_ = s0_.exception_state_0_ | 0b1;
                    if (!exception_cache.compareAndSet(arg0Value, s0_original, s0_)) {
                        continue;
                    }
                    s0_original = s0_;
                    s0_ = arg0Value.insert(new PyErrExceptionMatchesNodeGen.ExceptionData(s0_));
                }
                if (!PyErrExceptionMatchesNode.isExceptionType(s0_, arg2Value, PyErrExceptionMatchesNodeGen.INLINED_EXCEPTION_IS_TYPE_NODE_, PyErrExceptionMatchesNodeGen.INLINED_EXCEPTION_IS_BUILTIN_CLASS_PROFILE_)) {
                    s0_ = null;
                    break;
                }
                IsSubtypeNode isSubtypeNode__ = (s0_.insert((IsSubtypeNode.create())));
                Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.isSubtypeNode_ = isSubtypeNode__;
                s0_.exception_state_0_ = s0_.exception_state_0_ | 0b10;
                if (exception_cache.compareAndSet(arg0Value, s0_original, s0_)) {
                    state_0 = state_0 | 0b1;
                    // The path bit is written to the host only after its data node has been
                    // published.
                    this.state_0_.set(arg0Value, state_0);
                    break;
                }
            }
            if (s0_ != null) {
                return PyErrExceptionMatchesNode.doException(s0_, arg1Value, arg2Value, PyErrExceptionMatchesNodeGen.INLINED_EXCEPTION_IS_BUILTIN_CLASS_PROFILE_, PyErrExceptionMatchesNodeGen.INLINED_EXCEPTION_IS_TYPE_NODE_, PyErrExceptionMatchesNodeGen.INLINED_EXCEPTION_EXCEPTION_CHECK_, PyErrExceptionMatchesNodeGen.INLINED_EXCEPTION_GET_CLASS_NODE_, s0_.isSubtypeNode_);
            }
            PyErrExceptionMatchesNodeGen.TupleData s1_;
            while (true) {
                int count1_ = 0;
                s1_ = tuple_cache.getVolatile(arg0Value);
                PyErrExceptionMatchesNodeGen.TupleData s1_original = s1_;
                if (s1_ != null && ((s1_.tuple_state_0_ & 0b10) == 0 || !PyErrExceptionMatchesNodeGen.INLINED_TUPLE_TUPLE_CHECK_.execute(s1_, arg2Value))) {
                    if ((s1_.tuple_state_0_ & 0b10) != 0) {
                        count1_++;
                    }
                    s1_ = null;
                }
                if (s1_ != null || count1_ >= 1) {
                    break;
                }
                s1_ = arg0Value.insert(new PyErrExceptionMatchesNodeGen.TupleData());
                if ((s1_.tuple_state_0_ & 0b1) == 0) {
                    s1_.tuple_state_0_ = s1_.tuple_state_0_ | 0b1;
                    if (!tuple_cache.compareAndSet(arg0Value, s1_original, s1_)) {
                        continue;
                    }
                    s1_original = s1_;
                    s1_ = arg0Value.insert(new PyErrExceptionMatchesNodeGen.TupleData(s1_));
                }
                if (!PyErrExceptionMatchesNodeGen.INLINED_TUPLE_TUPLE_CHECK_.execute(s1_, arg2Value)) {
                    s1_ = null;
                    break;
                }
                PyErrExceptionMatchesNode recursive__ = (s1_.insert((PyErrExceptionMatchesNodeGen.create())));
                Objects.requireNonNull(recursive__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.recursive_ = recursive__;
                s1_.tuple_state_0_ = s1_.tuple_state_0_ | 0b10;
                if (tuple_cache.compareAndSet(arg0Value, s1_original, s1_)) {
                    state_0 = state_0 | 0b10;
                    this.state_0_.set(arg0Value, state_0);
                    break;
                }
            }
            if (s1_ != null) {
                return PyErrExceptionMatchesNode.doTuple(s1_, arg1Value, arg2Value, PyErrExceptionMatchesNodeGen.INLINED_TUPLE_TUPLE_CHECK_, PyErrExceptionMatchesNodeGen.INLINED_TUPLE_GET_TUPLE_STORAGE_, PyErrExceptionMatchesNodeGen.INLINED_TUPLE_GET_ITEM_SCALAR_NODE_, PyErrExceptionMatchesNodeGen.INLINED_TUPLE_LOOP_CONDITION_PROFILE_, s1_.recursive_);
            }
            {
                state_0 = state_0 | 0b100;
                // Marks the fallback as enabled in the host's state.
                this.state_0_.set(arg0Value, state_0);
                return PyErrExceptionMatchesNode.fallback(arg1Value, arg2Value);
            }
        }

    }

    /**
     * Per-node storage for the exception path. It holds the inlined helpers' state bits and child
     * references, plus the subtype check node.
     */
    @GeneratedBy(PyErrExceptionMatchesNode.class)
    @DenyReplace
    private static final class ExceptionData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Bit 0 means the helper storage is ready for guard checks, and bit 1 means the path is
         * fully set up. Bits 2 to 31 belong to the four inlined helpers.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int exception_state_0_;
        /**
         * Child references used only through the reference fields declared at the top. The two
         * class-lookup fields belong to a single helper.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node exception_isBuiltinClassProfile__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node exception_isTypeNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node exception_exceptionCheck__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node exception_getClassNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node exception_getClassNode__field2_;
        /**
         * Set once, before bit 1 is published, and used by doException.
         */
        @Node.Child IsSubtypeNode isSubtypeNode_;

        ExceptionData() {
        }

        /**
         * Copies every field, so the helper state gathered while checking the guard carries over
         * into the node that will replace the published one.
         */
        ExceptionData(PyErrExceptionMatchesNodeGen.ExceptionData next_) {
            this.exception_state_0_ = next_.exception_state_0_;
            this.exception_isBuiltinClassProfile__field1_ = next_.exception_isBuiltinClassProfile__field1_;
            this.exception_isTypeNode__field1_ = next_.exception_isTypeNode__field1_;
            this.exception_exceptionCheck__field1_ = next_.exception_exceptionCheck__field1_;
            this.exception_getClassNode__field1_ = next_.exception_getClassNode__field1_;
            this.exception_getClassNode__field2_ = next_.exception_getClassNode__field2_;
            this.isSubtypeNode_ = next_.isSubtypeNode_;
        }

        /**
         * Gives the static field handles access to this class's private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Per-node storage for the tuple path. It holds the inlined helper state, the loop profile
     * counters and the nested matcher.
     */
    @GeneratedBy(PyErrExceptionMatchesNode.class)
    @DenyReplace
    private static final class TupleData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int tuple_state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node tuple_tupleCheck__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node tuple_getTupleStorage__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node tuple_getItemScalarNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node tuple_getItemScalarNode__field2_;
        /**
         * Counters of the inlined loop condition profile, kept outside the bitset.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long tuple_loopConditionProfile__field0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int tuple_loopConditionProfile__field1_;
        /**
         * Set once, before bit 1 of tuple_state_0_ is published.
         */
        @Node.Child PyErrExceptionMatchesNode recursive_;

        TupleData() {
        }

        /**
         * Copies the helper and profile state so the completed node continues from the published
         * one.
         */
        TupleData(PyErrExceptionMatchesNodeGen.TupleData next_) {
            this.tuple_state_0_ = next_.tuple_state_0_;
            this.tuple_tupleCheck__field1_ = next_.tuple_tupleCheck__field1_;
            this.tuple_getTupleStorage__field1_ = next_.tuple_getTupleStorage__field1_;
            this.tuple_getItemScalarNode__field1_ = next_.tuple_getItemScalarNode__field1_;
            this.tuple_getItemScalarNode__field2_ = next_.tuple_getItemScalarNode__field2_;
            this.tuple_loopConditionProfile__field0_ = next_.tuple_loopConditionProfile__field0_;
            this.tuple_loopConditionProfile__field1_ = next_.tuple_loopConditionProfile__field1_;
            this.recursive_ = next_.recursive_;
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Stateless variant that checks the guards in the same order as the cached node on every call,
     * with no bits to set.
     */
    @GeneratedBy(PyErrExceptionMatchesNode.class)
    @DenyReplace
    private static final class Uncached extends PyErrExceptionMatchesNode implements UnadoptableNode {

        /**
         * Runs behind a compilation boundary, so compiled callers invoke it as a call and do not
         * inline it.
         */
        @CompilerDirectives.TruffleBoundary
        @Override
        public boolean execute(Node arg0Value, Object arg1Value, Object arg2Value) {
            // With no cache node of its own, it passes the caller's node as the inline context to
            // the shared helpers.
            if (PyErrExceptionMatchesNode.isExceptionType(arg0Value, arg2Value, TypeNodesFactory.IsTypeNodeGen.getUncached(), BuiltinClassProfiles.IsBuiltinClassProfile.getUncached())) {
                return PyErrExceptionMatchesNode.doException(arg0Value, arg1Value, arg2Value, BuiltinClassProfiles.IsBuiltinClassProfile.getUncached(), TypeNodesFactory.IsTypeNodeGen.getUncached(), PyExceptionInstanceCheckNodeGen.getUncached(), GetClassNode.getUncached(), IsSubtypeNode.getUncached());
            } else if (PyTupleCheckNodeGen.getUncached().execute(arg0Value, arg2Value)) {
                // The nested matcher passed to doTuple is the shared uncached instance, so no
                // nodes are created per call.
                return PyErrExceptionMatchesNode.doTuple(arg0Value, arg1Value, arg2Value, PyTupleCheckNodeGen.getUncached(), TupleNodesFactory.GetTupleStorageNodeGen.getUncached(), SequenceStorageNodesFactory.GetItemScalarNodeGen.getUncached(), InlinedLoopConditionProfile.getUncached(), PyErrExceptionMatchesNodeGen.getUncached());
            } else {
                // Reached when the target is neither an exception type nor a tuple.
                return PyErrExceptionMatchesNode.fallback(arg1Value, arg2Value);
            }
        }

    }
}
