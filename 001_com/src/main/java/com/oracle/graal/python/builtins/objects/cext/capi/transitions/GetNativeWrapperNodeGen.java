/*
 * Turns an arbitrary value into a PythonNativeWrapper by picking one of thirteen handler cases.
 * The cases are strings, booleans, ints and longs split by a small/large guard, doubles split by
 * isNaN, special singletons, managed classes, builtin class types, other abstract objects and
 * foreign objects. The cached node keeps one bit per case in state_0_. execute tries only the
 * cases whose bits are set, then falls back to executeAndSpecialize, which tests every case in the
 * same order, sets the matching bit and calls the handler. The spare high bits of state_0_, all of
 * state_1_ and a lazily installed RunAbstractObjectData child hold state for inlined profiles and
 * helper nodes, while a shared Uncached instance runs the same checks with no state at all.
 */
package com.oracle.graal.python.builtins.objects.cext.capi.transitions;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.builtins.objects.cext.capi.CApiGuards;
import com.oracle.graal.python.builtins.objects.cext.capi.PythonNativeWrapper;
import com.oracle.graal.python.builtins.objects.type.PythonManagedClass;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.object.IsForeignObjectNode;
import com.oracle.graal.python.nodes.object.IsForeignObjectNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

/**
 * Cached node whose state_0_ layout is: bits 0-12 select cases, bits 13-14 the string profile,
 * bits 15-16 the boolean profile, and bits 17-20 the inlined GetTpNameNode. Case bits are only
 * ever ORed in, never cleared, so the set of cases the fast path accepts only grows.
 */
@GeneratedBy(GetNativeWrapperNode.class)
public final class GetNativeWrapperNodeGen extends GetNativeWrapperNode {

    /**
     * Updaters let inlined helper nodes read and write slices of the private int fields by name,
     * which is why they are built from this class's own lookup.
     */
    private static final InlineSupport.StateField STATE_0_GetNativeWrapperNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    private static final InlineSupport.StateField STATE_1_GetNativeWrapperNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
    /**
     * The abstract-object case keeps its inlined state inside RunAbstractObjectData, so this
     * updater is built from that class's lookup instead.
     */
    private static final InlineSupport.StateField RUN_ABSTRACT_OBJECT_GET_NATIVE_WRAPPER_NODE_RUN_ABSTRACT_OBJECT_STATE_0_UPDATER = InlineSupport.StateField.create(RunAbstractObjectData.lookup_(),
                    "runAbstractObject_state_0_");
    /**
     * The no-wrapper profile owns bits 0-1 of the data node's state; the IsTypeNode below takes
     * the next five bits (2-6) plus one child reference field.
     */
    private static final InlinedConditionProfile INLINED_RUN_ABSTRACT_OBJECT_NO_WRAPPER_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                    RUN_ABSTRACT_OBJECT_GET_NATIVE_WRAPPER_NODE_RUN_ABSTRACT_OBJECT_STATE_0_UPDATER.subUpdater(0, 2)));
    private static final TypeNodes.IsTypeNode INLINED_RUN_ABSTRACT_OBJECT_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class,
                    RUN_ABSTRACT_OBJECT_GET_NATIVE_WRAPPER_NODE_RUN_ABSTRACT_OBJECT_STATE_0_UPDATER.subUpdater(2, 5),
                    InlineSupport.ReferenceField.create(RunAbstractObjectData.lookup_(), "runAbstractObject_isTypeNode__field1_", Node.class)));
    /**
     * The foreign-object check owns the eight low bits of state_1_, and nothing else in this node
     * uses state_1_.
     */
    private static final IsForeignObjectNode INLINED_FOREIGN_OBJECT_IS_FOREIGN_OBJECT_NODE_ = IsForeignObjectNodeGen.inline(InlineSupport.InlineTarget.create(IsForeignObjectNode.class,
                    STATE_1_GetNativeWrapperNode_UPDATER.subUpdater(0, 8)));
    /**
     * Read with getVolatile and published with compareAndSet in executeAndSpecialize, so threads
     * specializing at the same time install at most one data node.
     */
    static final InlineSupport.ReferenceField<GetNativeWrapperNodeGen.RunAbstractObjectData> RUN_ABSTRACT_OBJECT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                    "runAbstractObject_cache", GetNativeWrapperNodeGen.RunAbstractObjectData.class);
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Compilation-final, so compiled code treats these bits as constants; every change to them
     * happens after transferToInterpreterAndInvalidate.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
    /**
     * Stays null until the abstract-object case is first specialized; once set, it carries that
     * case's inlined profile and type-check state.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private RunAbstractObjectData runAbstractObject_cache;

    private GetNativeWrapperNodeGen() {
    }

    /**
     * Fast path that tests only the cases whose bits are set, in a fixed order, and returns from
     * the first whose type and guards hold. Example: with state 0b101 (string and small int
     * active), a Long fails every test and falls through to respecialization, which adds 0b10000
     * for a small long, giving 0b10101, or 0b100000 for a large one.
     */
    @Override
    public PythonNativeWrapper execute(Object value) {
        int state_0 = state_0_;
        // Mask off bits 13 and up, so state written only by inlined profiles never counts as an
        // active case.
        if ((state_0 & 0b1111111111111) != 0 /* is-active execute(Object) */) {
            if ((state_0 & 0b1) != 0 /* is-state_0 execute(Object)(Object) */ && value instanceof TruffleString) {
                TruffleString value1 = (TruffleString) value;
                return doString(value1, this, PythonLanguage.get(this), INLINED_STRING_NO_WRAPPER_PROFILE_);
            }
            if ((state_0 & 0b10) != 0 /* is-state_0 execute(Object)(Object) */ && value instanceof Boolean) {
                boolean value1 = (boolean) value;
                return doBoolean(value1, this, INLINED_BOOLEAN_PROFILE_);
            }
            if ((state_0 & 0b1100) != 0 /* is-state_0 execute(Object)(Object) */ && value instanceof Integer) {
                int value1 = (int) value;
                // The two int guards are complements, so each int matches exactly one of them; it
                // is handled here only if that case's bit is already set, otherwise control drops
                // to respecialization.
                if ((state_0 & 0b100) != 0 /* is-state_0 execute(Object)(Object) */ && CApiGuards.isSmallInteger(value1)) {
                    return doIntegerSmall(value1, this);
                }
                if ((state_0 & 0b1000) != 0 /* is-state_0 execute(Object)(Object) */ && !CApiGuards.isSmallInteger(value1)) {
                    return doInteger(value1);
                }
            }
            if ((state_0 & 0b110000) != 0 /* is-state_0 execute(Object)(Object) */ && value instanceof Long) {
                long value1 = (long) value;
                if ((state_0 & 0b10000) != 0 /* is-state_0 execute(Object)(Object) */ && CApiGuards.isSmallLong(value1)) {
                    return doLongSmall(value1, this);
                }
                if ((state_0 & 0b100000) != 0 /* is-state_0 execute(Object)(Object) */ && !CApiGuards.isSmallLong(value1)) {
                    return doLong(value1);
                }
            }
            // Same split for doubles: isNaN chooses between the two handlers, and each needs its
            // own bit to be active.
            if ((state_0 & 0b11000000) != 0 /* is-state_0 execute(Object)(Object) */ && value instanceof Double) {
                double value1 = (double) value;
                if ((state_0 & 0b1000000) != 0 /* is-state_0 execute(Object)(Object) */ && !isNaN(value1)) {
                    return doDouble(value1);
                }
                if ((state_0 & 0b10000000) != 0 /* is-state_0 execute(Object)(Object) */ && isNaN(value1)) {
                    return doDoubleNaN(value1, this);
                }
            }
            // A PythonAbstractObject that is not a special singleton is not handled here; it goes
            // on to the class and generic abstract-object checks below.
            if ((state_0 & 0b100000000) != 0 /* is-state_0 execute(Object)(Object) */ && value instanceof PythonAbstractObject) {
                PythonAbstractObject value1 = (PythonAbstractObject) value;
                if (CApiGuards.isSpecialSingleton(value1)) {
                    return doSingleton(value1, this);
                }
            }
            if ((state_0 & 0b1000000000) != 0 /* is-state_0 execute(Object)(Object) */ && value instanceof PythonManagedClass) {
                PythonManagedClass value1 = (PythonManagedClass) value;
                // The switch-encoding child is shared with the builtin-type case and is stored
                // before the state bit in executeAndSpecialize; the null test keeps the handler
                // from running with an uninstalled child.
                TruffleString.SwitchEncodingNode switchEncodingNode_ = this.switchEncoding;
                if (switchEncodingNode_ != null) {
                    return doPythonClassUncached(value1, this, INLINED_PYTHON_CLASS_UNCACHED_GET_TP_NAME_NODE_, switchEncodingNode_);
                }
            }
            if ((state_0 & 0b10000000000) != 0 /* is-state_0 execute(Object)(Object) */ && value instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType value1 = (PythonBuiltinClassType) value;
                TruffleString.SwitchEncodingNode switchEncodingNode_ = this.switchEncoding;
                if (switchEncodingNode_ != null) {
                    return doPythonTypeUncached(value1, this, switchEncodingNode_);
                }
            }
            if ((state_0 & 0b100000000000) != 0 /* is-state_0 execute(Object)(Object) */ && value instanceof PythonAbstractObject) {
                PythonAbstractObject value1 = (PythonAbstractObject) value;
                {
                    RunAbstractObjectData runAbstractObjectNode_ = this.runAbstractObject_cache;
                    // Guards depend on the value, so they are re-evaluated on every call with the
                    // data node as inlining target; classes, native objects and special singletons
                    // are excluded and left to other cases.
                    if (runAbstractObjectNode_ != null && !(PGuards.isClass(runAbstractObjectNode_, value1, INLINED_RUN_ABSTRACT_OBJECT_IS_TYPE_NODE_)) && !(PGuards.isNativeObject(value1))
                                    && !(CApiGuards.isSpecialSingleton(value1))) {
                        return runAbstractObject(value1, runAbstractObjectNode_, INLINED_RUN_ABSTRACT_OBJECT_NO_WRAPPER_PROFILE_, INLINED_RUN_ABSTRACT_OBJECT_IS_TYPE_NODE_);
                    }
                }
            }
            // A foreign value qualifies only if it is neither a native wrapper nor the native
            // null.
            if ((state_0 & 0b1000000000000) != 0 /* is-state_0 execute(Object)(Object) */ && (INLINED_FOREIGN_OBJECT_IS_FOREIGN_OBJECT_NODE_.execute(this, value))
                            && !(CApiGuards.isNativeWrapper(value)) && !(CApiGuards.isNativeNull(value))) {
                return doForeignObject(value, this, INLINED_FOREIGN_OBJECT_IS_FOREIGN_OBJECT_NODE_);
            }
        }
        // No active case matched, so leave compiled code and invalidate it, since respecialization
        // rewrites compilation-final state.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(value);
    }

    /**
     * Slow path that tests every case in the same order as execute, ORs the matching bit into
     * state_0_, stores it and then runs the handler, so the next similar value takes the fast
     * path. The special-singleton test comes before the class and abstract-object cases, so
     * singletons never reach those handlers.
     */
    private PythonNativeWrapper executeAndSpecialize(Object value) {
        int state_0 = state_0_;
        PythonLanguage language;
        // Stays null for the large-int, large-long and non-NaN double handlers, which take no
        // inlining target.
        Node inliningTarget = null;
        boolean isNEStringPrimitive0 = (value instanceof TruffleString);
        if (isNEStringPrimitive0) {
            TruffleString value1 = (TruffleString) value;
            inliningTarget = this;
            language = PythonLanguage.get(this);
            // The bit is stored before the handler runs, so the case stays recorded even if the
            // handler throws.
            state_0 = state_0 | 0b1 /* add-state_0 execute(Object)(Object) */;
            state_0_ = state_0;
            return doString(value1, inliningTarget, language, INLINED_STRING_NO_WRAPPER_PROFILE_);
        }
        boolean isNEBooleanPrimitive1 = (value instanceof Boolean);
        if (isNEBooleanPrimitive1) {
            boolean value1 = (boolean) value;
            inliningTarget = this;
            state_0 = state_0 | 0b10 /* add-state_0 execute(Object)(Object) */;
            state_0_ = state_0;
            return doBoolean(value1, inliningTarget, INLINED_BOOLEAN_PROFILE_);
        }
        boolean isNEIntegerPrimitive2 = (value instanceof Integer);
        if (isNEIntegerPrimitive2) {
            int value1 = (int) value;
            // The guard is computed once and reused for both int branches, which are exact
            // opposites.
            boolean isSmallInteger0 = (CApiGuards.isSmallInteger(value1));
            if (isSmallInteger0) {
                inliningTarget = this;
                state_0 = state_0 | 0b100 /* add-state_0 execute(Object)(Object) */;
                state_0_ = state_0;
                return doIntegerSmall(value1, inliningTarget);
            }
            if (!(CApiGuards.isSmallInteger(value1))) {
                state_0 = state_0 | 0b1000 /* add-state_0 execute(Object)(Object) */;
                state_0_ = state_0;
                return doInteger(value1);
            }
        }
        boolean isNELongPrimitive3 = (value instanceof Long);
        if (isNELongPrimitive3) {
            long value1 = (long) value;
            boolean isSmallLong_4 = (CApiGuards.isSmallLong(value1));
            if (isSmallLong_4) {
                inliningTarget = this;
                state_0 = state_0 | 0b10000 /* add-state_0 execute(Object)(Object) */;
                state_0_ = state_0;
                return doLongSmall(value1, inliningTarget);
            }
            if (!(CApiGuards.isSmallLong(value1))) {
                state_0 = state_0 | 0b100000 /* add-state_0 execute(Object)(Object) */;
                state_0_ = state_0;
                return doLong(value1);
            }
        }
        boolean isNEDoublePrimitive2 = (value instanceof Double);
        if (isNEDoublePrimitive2) {
            double value1 = (double) value;
            boolean isNaN3 = (isNaN(value1));
            if (!(isNaN3)) {
                state_0 = state_0 | 0b1000000 /* add-state_0 execute(Object)(Object) */;
                state_0_ = state_0;
                return doDouble(value1);
            }
            if (isNaN3) {
                inliningTarget = this;
                state_0 = state_0 | 0b10000000 /* add-state_0 execute(Object)(Object) */;
                state_0_ = state_0;
                return doDoubleNaN(value1, inliningTarget);
            }
        }
        boolean isSingleton0 = (value instanceof PythonAbstractObject);
        if (isSingleton0) {
            PythonAbstractObject value1 = (PythonAbstractObject) value;
            if (CApiGuards.isSpecialSingleton(value1)) {
                inliningTarget = this;
                state_0 = state_0 | 0b100000000 /* add-state_0 execute(Object)(Object) */;
                state_0_ = state_0;
                return doSingleton(value1, inliningTarget);
            }
        }
        boolean isNEManagedObject2 = (value instanceof PythonManagedClass);
        if (isNEManagedObject2) {
            PythonManagedClass value1 = (PythonManagedClass) value;
            inliningTarget = this;
            TruffleString.SwitchEncodingNode switchEncodingNode_ = this.switchEncoding;
            // The first class or builtin-type specialization creates the shared child, and the
            // other case then reuses it.
            if (switchEncodingNode_ == null) {
                switchEncodingNode_ = insert(TruffleString.SwitchEncodingNode.create());
                // A null child would look like the uninitialized state, which the shared field
                // uses as its "not yet created" marker.
                if (switchEncodingNode_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
                // The fence makes other threads that read the field see a fully constructed node.
                VarHandle.storeStoreFence();
                this.switchEncoding = switchEncodingNode_;
            }
            state_0 = state_0 | 0b1000000000 /* add-state_0 execute(Object)(Object) */;
            state_0_ = state_0;
            return doPythonClassUncached(value1, inliningTarget, INLINED_PYTHON_CLASS_UNCACHED_GET_TP_NAME_NODE_, switchEncodingNode_);
        }
        boolean isNEManagedObject3 = (value instanceof PythonBuiltinClassType);
        if (isNEManagedObject3) {
            PythonBuiltinClassType value1 = (PythonBuiltinClassType) value;
            inliningTarget = this;
            TruffleString.SwitchEncodingNode switchEncodingNode__ = this.switchEncoding;
            if (switchEncodingNode__ == null) {
                switchEncodingNode__ = insert(TruffleString.SwitchEncodingNode.create());
                if (switchEncodingNode__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
                VarHandle.storeStoreFence();
                this.switchEncoding = switchEncodingNode__;
            }
            state_0 = state_0 | 0b10000000000 /* add-state_0 execute(Object)(Object) */;
            state_0_ = state_0;
            return doPythonTypeUncached(value1, inliningTarget, switchEncodingNode__);
        }
        boolean isNEManagedObject4 = (value instanceof PythonAbstractObject);
        if (isNEManagedObject4) {
            PythonAbstractObject value1 = (PythonAbstractObject) value;
            // Retry loop for installing the cache: each pass rereads the field, so a thread that
            // loses the compareAndSet race sees the winner's node.
            while (true) {
                int count0_ = 0;
                RunAbstractObjectData runAbstractObjectNode_ = GetNativeWrapperNodeGen.RUN_ABSTRACT_OBJECT_CACHE_UPDATER.getVolatile(this);
                RunAbstractObjectData runAbstractObjectOriginal = runAbstractObjectNode_;
                if (runAbstractObjectNode_ != null) {
                    inliningTarget = runAbstractObjectNode_;
                    // An existing data node whose guards fail for this value counts as one use;
                    // count0_ then blocks a second instance, and the loop breaks to the foreign
                    // case.
                    if ((PGuards.isClass(inliningTarget, value1, INLINED_RUN_ABSTRACT_OBJECT_IS_TYPE_NODE_)) || (PGuards.isNativeObject(value1)) || (CApiGuards.isSpecialSingleton(value1))) {
                        count0_++;
                        runAbstractObjectNode_ = null;
                    }
                }
                if (runAbstractObjectNode_ == null && count0_ < (1)) {
                    // The data node is inserted before its guards run because the inlined
                    // IsTypeNode keeps its state inside it.
                    runAbstractObjectNode_ = insert(new GetNativeWrapperNodeGen.RunAbstractObjectData());
                    inliningTarget = runAbstractObjectNode_;
                    if ((PGuards.isClass(inliningTarget, value1, INLINED_RUN_ABSTRACT_OBJECT_IS_TYPE_NODE_)) || (PGuards.isNativeObject(value1)) || (CApiGuards.isSpecialSingleton(value1))) {
                        // Guards failed, so the fresh node is dropped without being published and
                        // the bit stays clear.
                        runAbstractObjectNode_ = null;
                    } else {
                        // Compare against the value read at the top of the pass; if another thread
                        // installed a node in between, retry so only one node is kept.
                        if (!RUN_ABSTRACT_OBJECT_CACHE_UPDATER.compareAndSet(this, runAbstractObjectOriginal, runAbstractObjectNode_)) {
                            continue;
                        }
                        // The bit is set only after the node is published, so a set bit always
                        // comes with a non-null cache.
                        state_0 = state_0 | 0b100000000000 /* add-state_0 execute(Object)(Object) */;
                        state_0_ = state_0;
                    }
                }
                if (runAbstractObjectNode_ != null) {
                    return runAbstractObject(value1, inliningTarget, INLINED_RUN_ABSTRACT_OBJECT_NO_WRAPPER_PROFILE_, INLINED_RUN_ABSTRACT_OBJECT_IS_TYPE_NODE_);
                }
                break;
            }
        }
        // The foreign case runs in two phases: first reuse an already active bit, then try to
        // activate it.
        boolean do_isNEForeignObject_0 = false;
        // With the bit already set, only the guards need rechecking.
        boolean isNEForeignObject0 = (state_0 & 0b1000000000000) != 0;
        if (isNEForeignObject0) {
            inliningTarget = this;
            if ((INLINED_FOREIGN_OBJECT_IS_FOREIGN_OBJECT_NODE_.execute(this, value)) && !(CApiGuards.isNativeWrapper(value)) && !(CApiGuards.isNativeNull(value))) {
                do_isNEForeignObject_0 = true;
            }
        }
        if (!do_isNEForeignObject_0) {
            inliningTarget = this;
            // The bit test keeps this branch from repeating the case the first phase already
            // tried; on a match the bit is recorded before the handler runs.
            if ((INLINED_FOREIGN_OBJECT_IS_FOREIGN_OBJECT_NODE_.execute(this, value)) && !(CApiGuards.isNativeWrapper(value)) && !(CApiGuards.isNativeNull(value)) && (state_0 & 0b1000000000000) == 0) {
                state_0 = state_0 | 0b1000000000000 /* add-state_0 execute(Object)(Object) */;
                state_0_ = state_0;
                do_isNEForeignObject_0 = true;
            }
        }
        if (do_isNEForeignObject_0) {
            return doForeignObject(value, inliningTarget, INLINED_FOREIGN_OBJECT_IS_FOREIGN_OBJECT_NODE_);
        }
        // No case matched, so the exception carries this node and the rejected value.
        throw new UnsupportedSpecializationException(this, null, value);
    }

    /**
     * The boundary keeps exception construction out of compiled code; only the uncached path calls
     * this.
     */
    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node node0, Object value0) {
        return new UnsupportedSpecializationException(node0, null, value0);
    }

    /**
     * The string and boolean profiles and the GetTpNameNode state sit in bits 13-20 of state_0_,
     * above the case bits, which is why execute masks them off.
     */
    private static final InlinedConditionProfile INLINED_STRING_NO_WRAPPER_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GetNativeWrapperNode_UPDATER.subUpdater(13, 2)));
    private static final InlinedConditionProfile INLINED_BOOLEAN_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GetNativeWrapperNode_UPDATER.subUpdater(15, 2)));
    private static final TypeNodes.GetTpNameNode INLINED_PYTHON_CLASS_UNCACHED_GET_TP_NAME_NODE_ = TypeNodesFactory.GetTpNameNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetTpNameNode.class,
                    STATE_0_GetNativeWrapperNode_UPDATER.subUpdater(17, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pythonClassUncached_getTpNameNode__field1_", Node.class)));
    /**
     * Shared by the class and builtin-type cases and assigned once, behind the fence, in
     * executeAndSpecialize.
     */
    @Node.Child private TruffleString.SwitchEncodingNode switchEncoding;
    /**
     * Reference slot the inlined GetTpNameNode uses as its extra child.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private Node pythonClassUncached_getTpNameNode__field1_;

    /**
     * Each new node starts with all bits clear, so its first execute always goes through
     * executeAndSpecialize.
     */
    @NeverDefault
    public static GetNativeWrapperNode create() {
        return new GetNativeWrapperNodeGen();
    }

    /**
     * Returns the single shared Uncached instance, which can be used without being adopted into a
     * tree.
     */
    @NeverDefault
    public static GetNativeWrapperNode getUncached() {
        return UNCACHED;
    }

    /**
     * Stateless variant that runs the same checks in the same order but passes uncached profiles
     * and helper nodes, so nothing is kept between calls; DenyReplace and UnadoptableNode keep
     * this shared instance out of tree rewriting.
     */
    @GeneratedBy(GetNativeWrapperNode.class)
    @DenyReplace
    private static final class Uncached extends GetNativeWrapperNode implements UnadoptableNode {

        /**
         * Runs behind a boundary because the uncached helpers are not meant for partial
         * evaluation.
         */
        @Override
        @CompilerDirectives.TruffleBoundary
        public PythonNativeWrapper execute(Object value) {
            if (value instanceof TruffleString) {
                TruffleString value1 = (TruffleString) value;
                return doString(value1, this, PythonLanguage.get(this), InlinedConditionProfile.getUncached());
            }
            if (value instanceof Boolean) {
                boolean value1 = (boolean) value;
                return doBoolean(value1, this, InlinedConditionProfile.getUncached());
            }
            if (value instanceof Integer) {
                int value1 = (int) value;
                if (CApiGuards.isSmallInteger(value1)) {
                    return doIntegerSmall(value1, this);
                }
                if (!(CApiGuards.isSmallInteger(value1))) {
                    return doInteger(value1);
                }
            }
            if (value instanceof Long) {
                long value1 = (long) value;
                if (CApiGuards.isSmallLong(value1)) {
                    return doLongSmall(value1, this);
                }
                if (!(CApiGuards.isSmallLong(value1))) {
                    return doLong(value1);
                }
            }
            if (value instanceof Double) {
                double value1 = (double) value;
                if (!isNaN(value1)) {
                    return doDouble(value1);
                }
                if (isNaN(value1)) {
                    return doDoubleNaN(value1, this);
                }
            }
            if (value instanceof PythonAbstractObject) {
                PythonAbstractObject value1 = (PythonAbstractObject) value;
                if (CApiGuards.isSpecialSingleton(value1)) {
                    return doSingleton(value1, this);
                }
            }
            if (value instanceof PythonManagedClass) {
                PythonManagedClass value1 = (PythonManagedClass) value;
                return doPythonClassUncached(value1, this, TypeNodesFactory.GetTpNameNodeGen.getUncached(), TruffleString.SwitchEncodingNode.getUncached());
            }
            if (value instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType value1 = (PythonBuiltinClassType) value;
                return doPythonTypeUncached(value1, this, TruffleString.SwitchEncodingNode.getUncached());
            }
            // Abstract objects that are not special singletons reach this point; classes and
            // native objects are still excluded by the guards.
            if (value instanceof PythonAbstractObject) {
                PythonAbstractObject value1 = (PythonAbstractObject) value;
                if (!(PGuards.isClass(this, value1, TypeNodesFactory.IsTypeNodeGen.getUncached())) && !(PGuards.isNativeObject(value1)) && !(CApiGuards.isSpecialSingleton(value1))) {
                    return runAbstractObject(value1, this, InlinedConditionProfile.getUncached(), TypeNodesFactory.IsTypeNodeGen.getUncached());
                }
            }
            // The same foreign guards as the cached node, evaluated through the uncached
            // IsForeignObjectNode.
            if (IsForeignObjectNodeGen.getUncached().execute(this, value) && (!(CApiGuards.isNativeWrapper(value)) && !(CApiGuards.isNativeNull(value)))) {
                return doForeignObject(value, this, IsForeignObjectNodeGen.getUncached());
            }
            // Thrown through the boundary helper so the exception construction stays out of any
            // compiled caller.
            throw newUnsupportedSpecializationException1(this, value);
        }
    }

    /**
     * Holds the abstract-object case's inlined state in a separate child, so that state exists
     * only after the case is first specialized; at most one instance is installed, via
     * compareAndSet.
     */
    @GeneratedBy(GetNativeWrapperNode.class)
    @DenyReplace
    private static final class RunAbstractObjectData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Bits 0-1 hold the no-wrapper profile and bits 2-6 the inlined IsTypeNode.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int runAbstractObject_state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node runAbstractObject_isTypeNode__field1_;

        RunAbstractObjectData() {
        }

        /**
         * Exposes this class's lookup so the outer class's static updaters can reach the private
         * fields above.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

}
