/*
 * Routes a call taking an exception object and a value to one of seven static handlers on
 * PrepareExceptionNode, choosing by the runtime kinds of both arguments. execute reads the bits of
 * state_0_ that mark handlers already in use and tries their guards in a fixed order. When none
 * matches, it leaves compiled code and calls executeAndSpecialize, which tests every guard in the
 * same order, sets the winning bit and calls that handler. For the three handlers that build an
 * exception from a type, it also publishes a per-handler data node holding their helper nodes. The
 * IsSubtypeNode and CallNode children are shared by those three handlers and are created by
 * whichever of them is activated first.
 */
package com.oracle.graal.python.builtins.objects.exception;

import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyExceptionInstanceCheckNode;
import com.oracle.graal.python.lib.PyExceptionInstanceCheckNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.util.Objects;

/**
 * Handler bits live in state_0_, and state_0_ is only ever OR'ed. A handler, once activated,
 * therefore stays on the fast path for the life of this node.
 */
@GeneratedBy(PrepareExceptionNode.class)
public final class PrepareExceptionNodeGen extends PrepareExceptionNode {

    /**
     * Accessor for state_1_. Bits 0 to 3 of that field belong to the inlined exception-instance
     * check declared on the next line.
     */
    private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
    /**
     * Exception-instance check used by the two PNone/PBaseException-style handlers. It keeps its
     * bits in state_1_ bits 0 to 3 and its node in check_field1_.
     */
    private static final PyExceptionInstanceCheckNode INLINED_CHECK = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class, STATE_1_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "check_field1_", Node.class)));
    /**
     * The next four inlined helpers divide exceptionOrCreate_state_0_ into disjoint ranges: type
     * test bits 0 to 4, instance check bits 5 to 8, profile bits 9 to 10, raise node bit 11.
     */
    private static final InlineSupport.StateField EXCEPTION_OR_CREATE_PREPARE_EXCEPTION_NODE_EXCEPTION_OR_CREATE_STATE_0_UPDATER = InlineSupport.StateField.create(ExceptionOrCreateData.lookup_(), "exceptionOrCreate_state_0_");
    private static final InlinedConditionProfile INLINED_EXCEPTION_OR_CREATE_IS_INSTANCE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, EXCEPTION_OR_CREATE_PREPARE_EXCEPTION_NODE_EXCEPTION_OR_CREATE_STATE_0_UPDATER.subUpdater(9, 2)));
    private static final TypeNodes.IsTypeNode INLINED_EXCEPTION_OR_CREATE_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, EXCEPTION_OR_CREATE_PREPARE_EXCEPTION_NODE_EXCEPTION_OR_CREATE_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(ExceptionOrCreateData.lookup_(), "exceptionOrCreate_isTypeNode__field1_", Node.class)));
    private static final PyExceptionInstanceCheckNode INLINED_EXCEPTION_OR_CREATE_CHECK_ = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class, EXCEPTION_OR_CREATE_PREPARE_EXCEPTION_NODE_EXCEPTION_OR_CREATE_STATE_0_UPDATER.subUpdater(5, 4), InlineSupport.ReferenceField.create(ExceptionOrCreateData.lookup_(), "exceptionOrCreate_check__field1_", Node.class)));
    private static final PRaiseNode INLINED_EXCEPTION_OR_CREATE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, EXCEPTION_OR_CREATE_PREPARE_EXCEPTION_NODE_EXCEPTION_OR_CREATE_STATE_0_UPDATER.subUpdater(11, 1)));
    /**
     * The create handler's helpers use create_state_0_ as follows: type test bits 0 to 4, instance
     * check bits 5 to 8, raise node bit 9.
     */
    private static final InlineSupport.StateField CREATE_PREPARE_EXCEPTION_NODE_CREATE_STATE_0_UPDATER = InlineSupport.StateField.create(CreateData.lookup_(), "create_state_0_");
    private static final TypeNodes.IsTypeNode INLINED_CREATE_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, CREATE_PREPARE_EXCEPTION_NODE_CREATE_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(CreateData.lookup_(), "create_isTypeNode__field1_", Node.class)));
    private static final PyExceptionInstanceCheckNode INLINED_CREATE_CHECK_ = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class, CREATE_PREPARE_EXCEPTION_NODE_CREATE_STATE_0_UPDATER.subUpdater(5, 4), InlineSupport.ReferenceField.create(CreateData.lookup_(), "create_check__field1_", Node.class)));
    private static final PRaiseNode INLINED_CREATE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, CREATE_PREPARE_EXCEPTION_NODE_CREATE_STATE_0_UPDATER.subUpdater(9, 1)));
    /**
     * createTuple_state_0_ is laid out like create_state_0_. The object-array helper instead takes
     * bits 0 to 25 of createTuple_state_1_ plus four reference fields.
     */
    private static final InlineSupport.StateField CREATE_TUPLE_PREPARE_EXCEPTION_NODE_CREATE_TUPLE_STATE_0_UPDATER = InlineSupport.StateField.create(CreateTupleData.lookup_(), "createTuple_state_0_");
    private static final TypeNodes.IsTypeNode INLINED_CREATE_TUPLE_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, CREATE_TUPLE_PREPARE_EXCEPTION_NODE_CREATE_TUPLE_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(CreateTupleData.lookup_(), "createTuple_isTypeNode__field1_", Node.class)));
    private static final PyExceptionInstanceCheckNode INLINED_CREATE_TUPLE_CHECK_ = PyExceptionInstanceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyExceptionInstanceCheckNode.class, CREATE_TUPLE_PREPARE_EXCEPTION_NODE_CREATE_TUPLE_STATE_0_UPDATER.subUpdater(5, 4), InlineSupport.ReferenceField.create(CreateTupleData.lookup_(), "createTuple_check__field1_", Node.class)));
    private static final InlineSupport.StateField CREATE_TUPLE_PREPARE_EXCEPTION_NODE_CREATE_TUPLE_STATE_1_UPDATER = InlineSupport.StateField.create(CreateTupleData.lookup_(), "createTuple_state_1_");
    private static final SequenceNodes.GetObjectArrayNode INLINED_CREATE_TUPLE_GET_OBJECT_ARRAY_NODE_ = SequenceNodesFactory.GetObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetObjectArrayNode.class, CREATE_TUPLE_PREPARE_EXCEPTION_NODE_CREATE_TUPLE_STATE_1_UPDATER.subUpdater(0, 26), InlineSupport.ReferenceField.create(CreateTupleData.lookup_(), "createTuple_getObjectArrayNode__field1_", Node.class), InlineSupport.ReferenceField.create(CreateTupleData.lookup_(), "createTuple_getObjectArrayNode__field2_", Node.class), InlineSupport.ReferenceField.create(CreateTupleData.lookup_(), "createTuple_getObjectArrayNode__field3_", Node.class), InlineSupport.ReferenceField.create(CreateTupleData.lookup_(), "createTuple_getObjectArrayNode__field4_", Node.class)));
    private static final PRaiseNode INLINED_CREATE_TUPLE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, CREATE_TUPLE_PREPARE_EXCEPTION_NODE_CREATE_TUPLE_STATE_0_UPDATER.subUpdater(9, 1)));
    /**
     * A second accessor on the same state_1_ field. The error handler's type test takes bits 4 to
     * 8, just above INLINED_CHECK's bits 0 to 3, so the two never overwrite each other.
     */
    private static final InlineSupport.StateField STATE_1_PrepareExceptionNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
    private static final TypeNodes.IsTypeNode INLINED_ERROR_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_1_PrepareExceptionNode_UPDATER.subUpdater(4, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "error_isTypeNode__field1_", Node.class)));
    /**
     * These three reference accessors give the volatile reads and compare-and-set that
     * executeAndSpecialize uses to publish each handler's data node.
     */
    static final InlineSupport.ReferenceField<PrepareExceptionNodeGen.ExceptionOrCreateData> EXCEPTION_OR_CREATE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exceptionOrCreate_cache", ExceptionOrCreateData.class);
    static final InlineSupport.ReferenceField<PrepareExceptionNodeGen.CreateData> CREATE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "create_cache", CreateData.class);
    static final InlineSupport.ReferenceField<PrepareExceptionNodeGen.CreateTupleData> CREATE_TUPLE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createTuple_cache", CreateTupleData.class);

    /**
     * Handler bits: 0b1 doException(PBaseException, PNone), 0b10 doException(native, PNone), 0b100
     * doException(PBaseException, Object), 0b1000 doExceptionOrCreate, 0b10000 doCreate, 0b100000
     * doCreateTuple, 0b1000000 doError. Compiled code treats this field as constant, so every
     * change is made after transferToInterpreterAndInvalidate.
     */
    @CompilationFinal private int state_0_;
    /**
     * Holds inline state for two unrelated helpers in disjoint bit ranges; see the two updaters on
     * this field.
     */
    @CompilationFinal @UnsafeAccessedField private int state_1_;
    @Child @UnsafeAccessedField private Node check_field1_;
    /**
     * Shared by the three type-based handlers. It is written once, by whichever handler activates
     * first, and the fast path requires it to be non-null before using any of those handlers.
     */
    @Child private IsSubtypeNode isSubtypeNode;
    /**
     * Shared in the same way as isSubtypeNode, and likewise required to be non-null on the fast
     * path.
     */
    @Child private CallNode callCtor;
    /**
     * Each of these three caches holds at most one data node. It is published by compare-and-set
     * in executeAndSpecialize before the matching state bit is set.
     */
    @Child @UnsafeAccessedField private PrepareExceptionNodeGen.ExceptionOrCreateData exceptionOrCreate_cache;
    @Child @UnsafeAccessedField private PrepareExceptionNodeGen.CreateData create_cache;
    @Child @UnsafeAccessedField private PrepareExceptionNodeGen.CreateTupleData createTuple_cache;
    /**
     * Node storage for the inlined type test used by the doError handler.
     */
    @Child @UnsafeAccessedField private Node error_isTypeNode__field1_;

    /**
     * Instances come only from create().
     */
    private PrepareExceptionNodeGen() {
        
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object exceptionObj, Object valueObj) {
        int state_0 = state_0_;
        // A state of zero means no handler has been activated yet, so control goes straight to
        // specialization below.
        if (state_0 != 0) {
            // Both handlers in this group need the value to be a PNone. A PNone value with another
            // exception type falls through to the later groups.
            if ((state_0 & 0b11) != 0 /* is-active doException(PBaseException, PNone) || doException(PythonAbstractNativeObject, PNone) */ && valueObj instanceof PNone) {
                PNone value = (PNone) valueObj;
                if ((state_0 & 0b1) != 0 /* is-active doException(PBaseException, PNone) */ && exceptionObj instanceof PBaseException) {
                    PBaseException exception = (PBaseException) exceptionObj;
                    return PrepareExceptionNode.doException(exception, value);
                }
                if ((state_0 & 0b10) != 0 /* is-active doException(PythonAbstractNativeObject, PNone) */ && exceptionObj instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject exception = (PythonAbstractNativeObject) exceptionObj;
                    Node inliningTarget__ = this;
                    // A native object additionally has to pass the exception-instance check. If it
                    // fails, the remaining groups are tried.
                    if (INLINED_CHECK.execute(inliningTarget__, exception)) {
                        return PrepareExceptionNode.doException(exception, value, inliningTarget__, INLINED_CHECK);
                    }
                }
            }
            if ((state_0 & 0b1100) != 0 /* is-active doException(PBaseException, Object) || doExceptionOrCreate(VirtualFrame, Object, Object, Node, TypeNodes.IsTypeNode, PyExceptionInstanceCheckNode, BuiltinFunctions.IsInstanceNode, InlinedConditionProfile, IsSubtypeNode, PRaiseNode, CallNode) */) {
                if ((state_0 & 0b100) != 0 /* is-active doException(PBaseException, Object) */ && exceptionObj instanceof PBaseException) {
                    PBaseException exception = (PBaseException) exceptionObj;
                    Node inliningTarget__1 = this;
                    // The instance check and a non-PNone value are both required. A PBaseException
                    // with a PNone value is served by bit 0b1 instead.
                    if (INLINED_CHECK.execute(inliningTarget__1, exception) && !PGuards.isPNone(valueObj)) {
                        return PrepareExceptionNode.doException(exception, valueObj, INLINED_CHECK, inliningTarget__1);
                    }
                }
                if ((state_0 & 0b1000) != 0 /* is-active doExceptionOrCreate(VirtualFrame, Object, Object, Node, TypeNodes.IsTypeNode, PyExceptionInstanceCheckNode, BuiltinFunctions.IsInstanceNode, InlinedConditionProfile, IsSubtypeNode, PRaiseNode, CallNode) */) {
                    // The handler is usable only once its data node and both shared children
                    // exist. Any null here falls through, and eventually reaches specialization.
                    ExceptionOrCreateData s3_ = exceptionOrCreate_cache;
                    if (s3_ != null) {
                        IsSubtypeNode isSubtypeNode_ = this.isSubtypeNode;
                        if (isSubtypeNode_ != null) {
                            CallNode callCtor_ = this.callCtor;
                            if (callCtor_ != null) {
                                Node inliningTarget__2 = s3_;
                                // The guard needs a type as the exception object and a value that
                                // is neither PNone nor PTuple. Example: a type with value 3 comes
                                // here, the same type with PNone goes to doCreate, and with a
                                // tuple it goes to doCreateTuple.
                                if (INLINED_EXCEPTION_OR_CREATE_IS_TYPE_NODE_.execute(inliningTarget__2, exceptionObj) && (!PGuards.isPNone(valueObj) && !PGuards.isPTuple(valueObj))) {
                                    return PrepareExceptionNode.doExceptionOrCreate(frameValue, exceptionObj, valueObj, inliningTarget__2, INLINED_EXCEPTION_OR_CREATE_IS_TYPE_NODE_, INLINED_EXCEPTION_OR_CREATE_CHECK_, s3_.isInstanceNode_, INLINED_EXCEPTION_OR_CREATE_IS_INSTANCE_PROFILE_, isSubtypeNode_, INLINED_EXCEPTION_OR_CREATE_RAISE_NODE_, callCtor_);
                                }
                            }
                        }
                    }
                }
            }
            if ((state_0 & 0b1110000) != 0 /* is-active doCreate(VirtualFrame, Object, PNone, Node, TypeNodes.IsTypeNode, PyExceptionInstanceCheckNode, IsSubtypeNode, PRaiseNode, CallNode) || doCreateTuple(VirtualFrame, Object, PTuple, Node, TypeNodes.IsTypeNode, PyExceptionInstanceCheckNode, SequenceNodes.GetObjectArrayNode, IsSubtypeNode, PRaiseNode, CallNode) || doError(Object, Object, Node, TypeNodes.IsTypeNode) */) {
                if ((state_0 & 0b10000) != 0 /* is-active doCreate(VirtualFrame, Object, PNone, Node, TypeNodes.IsTypeNode, PyExceptionInstanceCheckNode, IsSubtypeNode, PRaiseNode, CallNode) */ && valueObj instanceof PNone) {
                    PNone value = (PNone) valueObj;
                    // The create handler's inline helpers are rooted at its data node s4_ rather
                    // than at this node.
                    CreateData s4_ = create_cache;
                    if (s4_ != null) {
                        IsSubtypeNode isSubtypeNode_1 = this.isSubtypeNode;
                        if (isSubtypeNode_1 != null) {
                            CallNode callCtor_1 = this.callCtor;
                            if (callCtor_1 != null) {
                                if (INLINED_CREATE_IS_TYPE_NODE_.execute(s4_, exceptionObj)) {
                                    Node inliningTarget__3 = s4_;
                                    return PrepareExceptionNode.doCreate(frameValue, exceptionObj, value, inliningTarget__3, INLINED_CREATE_IS_TYPE_NODE_, INLINED_CREATE_CHECK_, isSubtypeNode_1, INLINED_CREATE_RAISE_NODE_, callCtor_1);
                                }
                            }
                        }
                    }
                }
                if ((state_0 & 0b100000) != 0 /* is-active doCreateTuple(VirtualFrame, Object, PTuple, Node, TypeNodes.IsTypeNode, PyExceptionInstanceCheckNode, SequenceNodes.GetObjectArrayNode, IsSubtypeNode, PRaiseNode, CallNode) */ && valueObj instanceof PTuple) {
                    PTuple value = (PTuple) valueObj;
                    CreateTupleData s5_ = createTuple_cache;
                    if (s5_ != null) {
                        IsSubtypeNode isSubtypeNode_2 = this.isSubtypeNode;
                        if (isSubtypeNode_2 != null) {
                            CallNode callCtor_2 = this.callCtor;
                            if (callCtor_2 != null) {
                                Node inliningTarget__4 = s5_;
                                // Checked after the value is known to be a PTuple, so the tuple
                                // case never overlaps the PNone case of doCreate.
                                if (INLINED_CREATE_TUPLE_IS_TYPE_NODE_.execute(inliningTarget__4, exceptionObj)) {
                                    return PrepareExceptionNode.doCreateTuple(frameValue, exceptionObj, value, inliningTarget__4, INLINED_CREATE_TUPLE_IS_TYPE_NODE_, INLINED_CREATE_TUPLE_CHECK_, INLINED_CREATE_TUPLE_GET_OBJECT_ARRAY_NODE_, isSubtypeNode_2, INLINED_CREATE_TUPLE_RAISE_NODE_, callCtor_2);
                                }
                            }
                        }
                    }
                }
                if ((state_0 & 0b1000000) != 0 /* is-active doError(Object, Object, Node, TypeNodes.IsTypeNode) */) {
                    Node inliningTarget__5 = this;
                    // doError has no cached data. Its guard is fallbackGuard, evaluated with this
                    // node's own inlined type test.
                    if (PrepareExceptionNode.fallbackGuard(exceptionObj, inliningTarget__5, INLINED_ERROR_IS_TYPE_NODE_)) {
                        return PrepareExceptionNode.doError(exceptionObj, valueObj, inliningTarget__5, INLINED_ERROR_IS_TYPE_NODE_);
                    }
                }
            }
        }
        // No active handler accepted the arguments. Compiled code built on the current state is
        // discarded, because the state is about to change.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, exceptionObj, valueObj);
    }

    /**
     * Tests each handler's guard in the same order as execute. It activates the first one that
     * matches and returns its result. Earlier bits are kept, so the set of active handlers only
     * grows.
     */
    private Object executeAndSpecialize(VirtualFrame frameValue, Object exceptionObj, Object valueObj) {
        int state_0 = state_0_;
        if (valueObj instanceof PNone value) {
            if (exceptionObj instanceof PBaseException exception) {
                // A PBaseException with a PNone value needs no extra check and no cached data.
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doException(PBaseException, PNone) */;
                return PrepareExceptionNode.doException(exception, value);
            }
            Node inliningTarget__ = null;
            if (exceptionObj instanceof PythonAbstractNativeObject exception) {
                inliningTarget__ = this;
                // A native object with a PNone value is accepted only if it passes the instance
                // check. Otherwise it continues to the later handlers.
                if (INLINED_CHECK.execute(inliningTarget__, exception)) {
                    this.state_0_ = state_0 = state_0 | 0b10 /* add-active doException(PythonAbstractNativeObject, PNone) */;
                    return PrepareExceptionNode.doException(exception, value, inliningTarget__, INLINED_CHECK);
                }
            }
        }
        Node inliningTarget__1 = null;
        if (exceptionObj instanceof PBaseException exception) {
            inliningTarget__1 = this;
            // The same handler order as execute: a PNone value was already taken above, so this
            // case only sees non-PNone values.
            if (INLINED_CHECK.execute(inliningTarget__1, exception) && !PGuards.isPNone(valueObj)) {
                this.state_0_ = state_0 = state_0 | 0b100 /* add-active doException(PBaseException, Object) */;
                return PrepareExceptionNode.doException(exception, valueObj, INLINED_CHECK, inliningTarget__1);
            }
        }
        Node inliningTarget__2 = null;
        ExceptionOrCreateData s3_;
        // The loop reruns only when the compare-and-set below loses to another thread that changed
        // the cache since the volatile read.
        while (true){
            int count3_ = 0;
            // Volatile read so that a data node published by another thread is seen fully built.
            s3_ = EXCEPTION_OR_CREATE_CACHE_UPDATER.getVolatile(this);
            PrepareExceptionNodeGen.ExceptionOrCreateData s3_original = s3_;
            if (s3_ != null) {
                IsSubtypeNode isSubtypeNode_ = this.isSubtypeNode;
                if (isSubtypeNode_ != null) {
                    CallNode callCtor_ = this.callCtor;
                    if (callCtor_ != null) {
                        inliningTarget__2 = s3_;
                        // An existing data node whose guard fails for these arguments counts
                        // against the limit of one. No second node is made, and the call moves on
                        // to the next handler.
                        if (!(INLINED_EXCEPTION_OR_CREATE_IS_TYPE_NODE_.execute(inliningTarget__2, exceptionObj) && (!PGuards.isPNone(valueObj) && !PGuards.isPTuple(valueObj)))) {
                            count3_++;
                            s3_ = null;
                        }
                    } else {
                        count3_++;
                        s3_ = null;
                    }
                } else {
                    count3_++;
                    s3_ = null;
                }
            }
            // A new data node is made only when none existed (count3_ is 0). Example: an existing
            // node plus a failing guard gives count3_ = 1, so 1 < 1 is false and s3_ stays null.
            if (s3_ == null && (count3_ < (1))) {
                // The node is adopted before its guard runs, because the inlined type test keeps
                // its state inside it. If the guard fails, the node is dropped at the else branch
                // and never published.
                s3_ = insert(new ExceptionOrCreateData());
                inliningTarget__2 = s3_;
                if (INLINED_EXCEPTION_OR_CREATE_IS_TYPE_NODE_.execute(inliningTarget__2, exceptionObj) && (!PGuards.isPNone(valueObj) && !PGuards.isPTuple(valueObj))) {
                    {
                        BuiltinFunctions.IsInstanceNode isInstanceNode__ = s3_.insert(BuiltinFunctionsFactory.IsInstanceNodeFactory.create());
                        // The factory must not yield null, since a null field is how the fast path
                        // detects missing data.
                        Objects.requireNonNull(isInstanceNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s3_.isInstanceNode_ = isInstanceNode__;
                        // Reuses the shared IsSubtypeNode if another type-based handler already
                        // made it. Otherwise a new one is adopted by the data node.
                        IsSubtypeNode isSubtypeNode__shared = this.isSubtypeNode;
                        IsSubtypeNode isSubtypeNode_;
                        if (isSubtypeNode__shared != null) {
                            isSubtypeNode_ = isSubtypeNode__shared;
                        } else {
                            isSubtypeNode_ = s3_.insert(IsSubtypeNode.create());
                            if (isSubtypeNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Written only while still null, so a node already shared with other
                        // handlers is never replaced.
                        if (this.isSubtypeNode == null) {
                            this.isSubtypeNode = isSubtypeNode_;
                        }
                        // Same share-or-create rule as for isSubtypeNode, applied to the
                        // constructor call node.
                        CallNode callCtor__shared = this.callCtor;
                        CallNode callCtor_;
                        if (callCtor__shared != null) {
                            callCtor_ = callCtor__shared;
                        } else {
                            callCtor_ = s3_.insert(CallNode.create());
                            if (callCtor_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.callCtor == null) {
                            this.callCtor = callCtor_;
                        }
                    }
                    // Publishes the data node only if the cache still holds the value read at loop
                    // start. On failure the loop rereads and tries again.
                    if (!EXCEPTION_OR_CREATE_CACHE_UPDATER.compareAndSet(this, s3_original, s3_)) {
                        continue;
                    }
                    // The bit is set after publication, so a fast-path reader that sees the bit
                    // also finds the cache non-null.
                    this.state_0_ = state_0 = state_0 | 0b1000 /* add-active doExceptionOrCreate(VirtualFrame, Object, Object, Node, TypeNodes.IsTypeNode, PyExceptionInstanceCheckNode, BuiltinFunctions.IsInstanceNode, InlinedConditionProfile, IsSubtypeNode, PRaiseNode, CallNode) */;
                } else {
                    s3_ = null;
                }
            }
            break;
        }
        if (s3_ != null) {
            // Reads the shared children from the fields, since the local copies are scoped inside
            // the initialization block.
            return PrepareExceptionNode.doExceptionOrCreate(frameValue, exceptionObj, valueObj, inliningTarget__2, INLINED_EXCEPTION_OR_CREATE_IS_TYPE_NODE_, INLINED_EXCEPTION_OR_CREATE_CHECK_, s3_.isInstanceNode_, INLINED_EXCEPTION_OR_CREATE_IS_INSTANCE_PROFILE_, this.isSubtypeNode, INLINED_EXCEPTION_OR_CREATE_RAISE_NODE_, this.callCtor);
        }
        Node inliningTarget__3 = null;
        // doCreate applies only to a PNone value. Any other value skips directly to the tuple
        // case.
        if (valueObj instanceof PNone value) {
            while (true){
                int count4_ = 0;
                CreateData s4_ = CREATE_CACHE_UPDATER.getVolatile(this);
                PrepareExceptionNodeGen.CreateData s4_original = s4_;
                if (s4_ != null) {
                    IsSubtypeNode isSubtypeNode_1 = this.isSubtypeNode;
                    if (isSubtypeNode_1 != null) {
                        CallNode callCtor_1 = this.callCtor;
                        if (callCtor_1 != null) {
                            // Here, unlike the other two loops, the inlining target is recorded
                            // only after the guard passes.
                            if (INLINED_CREATE_IS_TYPE_NODE_.execute(s4_, exceptionObj)) {
                                inliningTarget__3 = s4_;
                            } else {
                                count4_++;
                                s4_ = null;
                            }
                        } else {
                            count4_++;
                            s4_ = null;
                        }
                    } else {
                        count4_++;
                        s4_ = null;
                    }
                }
                // The same at-most-one rule as above: a fresh CreateData is made only when no node
                // existed.
                if (s4_ == null && (count4_ < (1))) {
                    s4_ = insert(new CreateData());
                    if (INLINED_CREATE_IS_TYPE_NODE_.execute(s4_, exceptionObj)) {
                        inliningTarget__3 = s4_;
                        {
                            IsSubtypeNode isSubtypeNode_1_shared = this.isSubtypeNode;
                            IsSubtypeNode isSubtypeNode_1;
                            if (isSubtypeNode_1_shared != null) {
                                isSubtypeNode_1 = isSubtypeNode_1_shared;
                            } else {
                                isSubtypeNode_1 = s4_.insert(IsSubtypeNode.create());
                                if (isSubtypeNode_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.isSubtypeNode == null) {
                                this.isSubtypeNode = isSubtypeNode_1;
                            }
                            CallNode callCtor_1_shared = this.callCtor;
                            CallNode callCtor_1;
                            if (callCtor_1_shared != null) {
                                callCtor_1 = callCtor_1_shared;
                            } else {
                                callCtor_1 = s4_.insert(CallNode.create());
                                if (callCtor_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.callCtor == null) {
                                this.callCtor = callCtor_1;
                            }
                        }
                        // Another thread changed create_cache since the read; retry with the newer
                        // value.
                        if (!CREATE_CACHE_UPDATER.compareAndSet(this, s4_original, s4_)) {
                            continue;
                        }
                        this.state_0_ = state_0 = state_0 | 0b10000 /* add-active doCreate(VirtualFrame, Object, PNone, Node, TypeNodes.IsTypeNode, PyExceptionInstanceCheckNode, IsSubtypeNode, PRaiseNode, CallNode) */;
                    } else {
                        s4_ = null;
                    }
                }
                if (s4_ != null) {
                    return PrepareExceptionNode.doCreate(frameValue, exceptionObj, value, inliningTarget__3, INLINED_CREATE_IS_TYPE_NODE_, INLINED_CREATE_CHECK_, this.isSubtypeNode, INLINED_CREATE_RAISE_NODE_, this.callCtor);
                }
                break;
            }
        }
        Node inliningTarget__4 = null;
        // Only tuple values reach doCreateTuple. Its guard on the exception object is the same
        // type test as doCreate's.
        if (valueObj instanceof PTuple value) {
            while (true){
                int count5_ = 0;
                CreateTupleData s5_ = CREATE_TUPLE_CACHE_UPDATER.getVolatile(this);
                PrepareExceptionNodeGen.CreateTupleData s5_original = s5_;
                if (s5_ != null) {
                    IsSubtypeNode isSubtypeNode_2 = this.isSubtypeNode;
                    if (isSubtypeNode_2 != null) {
                        CallNode callCtor_2 = this.callCtor;
                        if (callCtor_2 != null) {
                            inliningTarget__4 = s5_;
                            if (!INLINED_CREATE_TUPLE_IS_TYPE_NODE_.execute(inliningTarget__4, exceptionObj)) {
                                count5_++;
                                s5_ = null;
                            }
                        } else {
                            count5_++;
                            s5_ = null;
                        }
                    } else {
                        count5_++;
                        s5_ = null;
                    }
                }
                if (s5_ == null && (count5_ < (1))) {
                    // The new data node is adopted before the guard for the same reason as above.
                    // It is discarded if the type test fails.
                    s5_ = insert(new CreateTupleData());
                    inliningTarget__4 = s5_;
                    if (INLINED_CREATE_TUPLE_IS_TYPE_NODE_.execute(inliningTarget__4, exceptionObj)) {
                        {
                            IsSubtypeNode isSubtypeNode_2_shared = this.isSubtypeNode;
                            IsSubtypeNode isSubtypeNode_2;
                            if (isSubtypeNode_2_shared != null) {
                                isSubtypeNode_2 = isSubtypeNode_2_shared;
                            } else {
                                isSubtypeNode_2 = s5_.insert(IsSubtypeNode.create());
                                if (isSubtypeNode_2 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.isSubtypeNode == null) {
                                this.isSubtypeNode = isSubtypeNode_2;
                            }
                            CallNode callCtor_2_shared = this.callCtor;
                            CallNode callCtor_2;
                            if (callCtor_2_shared != null) {
                                callCtor_2 = callCtor_2_shared;
                            } else {
                                callCtor_2 = s5_.insert(CallNode.create());
                                if (callCtor_2 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.callCtor == null) {
                                this.callCtor = callCtor_2;
                            }
                        }
                        // A lost compare-and-set restarts the loop, so the cache is never
                        // overwritten with a stale node.
                        if (!CREATE_TUPLE_CACHE_UPDATER.compareAndSet(this, s5_original, s5_)) {
                            continue;
                        }
                        this.state_0_ = state_0 = state_0 | 0b100000 /* add-active doCreateTuple(VirtualFrame, Object, PTuple, Node, TypeNodes.IsTypeNode, PyExceptionInstanceCheckNode, SequenceNodes.GetObjectArrayNode, IsSubtypeNode, PRaiseNode, CallNode) */;
                    } else {
                        s5_ = null;
                    }
                }
                if (s5_ != null) {
                    return PrepareExceptionNode.doCreateTuple(frameValue, exceptionObj, value, inliningTarget__4, INLINED_CREATE_TUPLE_IS_TYPE_NODE_, INLINED_CREATE_TUPLE_CHECK_, INLINED_CREATE_TUPLE_GET_OBJECT_ARRAY_NODE_, this.isSubtypeNode, INLINED_CREATE_TUPLE_RAISE_NODE_, this.callCtor);
                }
                break;
            }
        }
        Node inliningTarget__5 = null;
        // Becomes true when doError is either already active and its guard holds, or is activated
        // here.
        boolean Error_duplicateFound_ = false;
        if ((state_0 & 0b1000000) != 0 /* is-active doError(Object, Object, Node, TypeNodes.IsTypeNode) */) {
            inliningTarget__5 = this;
            // If the bit is already set, the guard is rechecked but the state is not written
            // again.
            if (PrepareExceptionNode.fallbackGuard(exceptionObj, inliningTarget__5, INLINED_ERROR_IS_TYPE_NODE_)) {
                Error_duplicateFound_ = true;
            }
        }
        if (!Error_duplicateFound_) {
            inliningTarget__5 = this;
            // The second bit test keeps the state from being rewritten when doError was already
            // active.
            if (PrepareExceptionNode.fallbackGuard(exceptionObj, inliningTarget__5, INLINED_ERROR_IS_TYPE_NODE_) && (state_0 & 0b1000000) == 0) {
                this.state_0_ = state_0 = state_0 | 0b1000000 /* add-active doError(Object, Object, Node, TypeNodes.IsTypeNode) */;
                Error_duplicateFound_ = true;
            }
        }
        if (Error_duplicateFound_) {
            return PrepareExceptionNode.doError(exceptionObj, valueObj, inliningTarget__5, INLINED_ERROR_IS_TYPE_NODE_);
        }
        // No guard matched, for example a value whose exception object fails every type and
        // instance check and also fails fallbackGuard.
        throw new UnsupportedSpecializationException(this, null, exceptionObj, valueObj);
    }

    /**
     * Factory; each call returns a new node with empty state.
     */
    @NeverDefault
    public static PrepareExceptionNode create() {
        return new PrepareExceptionNodeGen();
    }

    /**
     * Private state for doExceptionOrCreate: its inline bits, the nodes of its inlined helpers,
     * and its own IsInstanceNode. It is never replaced once published.
     */
    @GeneratedBy(PrepareExceptionNode.class)
    @DenyReplace
    private static final class ExceptionOrCreateData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Bit ranges: type test 0 to 4, instance check 5 to 8, condition profile 9 to 10, raise
         * node 11.
         */
        @CompilationFinal @UnsafeAccessedField private int exceptionOrCreate_state_0_;
        @Child @UnsafeAccessedField private Node exceptionOrCreate_isTypeNode__field1_;
        @Child @UnsafeAccessedField private Node exceptionOrCreate_check__field1_;
        /**
         * Set during activation before the node is published, and required to be non-null.
         */
        @Child BuiltinFunctions.IsInstanceNode isInstanceNode_;

        ExceptionOrCreateData() {
        }

        /**
         * Lets the outer class build field accessors for this class's private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }


    }
    /**
     * Private state for doCreate: its inline bits and the nodes for its type test and instance
     * check.
     */
    @GeneratedBy(PrepareExceptionNode.class)
    @DenyReplace
    private static final class CreateData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Bit ranges: type test 0 to 4, instance check 5 to 8, raise node 9.
         */
        @CompilationFinal @UnsafeAccessedField private int create_state_0_;
        @Child @UnsafeAccessedField private Node create_isTypeNode__field1_;
        @Child @UnsafeAccessedField private Node create_check__field1_;

        CreateData() {
        }

        /**
         * Same role as ExceptionOrCreateData.lookup_, for this class's fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }


    }
    /**
     * Private state for doCreateTuple. It uses two int fields because the object-array helper
     * alone needs 26 bits.
     */
    @GeneratedBy(PrepareExceptionNode.class)
    @DenyReplace
    private static final class CreateTupleData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Bit ranges: type test 0 to 4, instance check 5 to 8, raise node 9.
         */
        @CompilationFinal @UnsafeAccessedField private int createTuple_state_0_;
        /**
         * Bits 0 to 25 belong to the object-array helper.
         */
        @CompilationFinal @UnsafeAccessedField private int createTuple_state_1_;
        @Child @UnsafeAccessedField private Node createTuple_isTypeNode__field1_;
        @Child @UnsafeAccessedField private Node createTuple_check__field1_;
        /**
         * This field and the next three are the four node slots given to the inlined object-array
         * helper.
         */
        @Child @UnsafeAccessedField private Node createTuple_getObjectArrayNode__field1_;
        @Child @UnsafeAccessedField private Node createTuple_getObjectArrayNode__field2_;
        @Child @UnsafeAccessedField private Node createTuple_getObjectArrayNode__field3_;
        @Child @UnsafeAccessedField private Node createTuple_getObjectArrayNode__field4_;

        CreateTupleData() {
        }

        /**
         * Same role as the other lookup_ methods, for this class's fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }


    }
}
