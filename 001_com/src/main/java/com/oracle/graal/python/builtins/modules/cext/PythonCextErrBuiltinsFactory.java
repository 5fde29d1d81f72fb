/*
 * Provides the node classes behind the C-API error and exception builtins declared in
 * PythonCextErrBuiltins, one final subclass per builtin, each built through a static create()
 * method. Most execute methods read a bit set in state_0_. When the bit for a case is set and that
 * case's type test or guard still holds, they call the inherited specialization method directly.
 * Otherwise they leave compiled code and run executeAndSpecialize, which tries the cases in order,
 * inserts any cached child nodes, records the case bit and makes the call. Helper nodes declared
 * inline keep their state in bit ranges of the host's state ints and in host fields bound by name.
 * Two nodes build others from this file: PyErr_NewExceptionWithDoc holds a PyErr_NewException
 * node, and PyErr_PrintEx holds a PyErr_Display node.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.PosixModuleBuiltins;
import com.oracle.graal.python.builtins.modules.PosixModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodesFactory;
import com.oracle.graal.python.builtins.objects.exception.GetEscapedExceptionNode;
import com.oracle.graal.python.builtins.objects.exception.GetEscapedExceptionNodeGen;
import com.oracle.graal.python.builtins.objects.exception.PBaseException;
import com.oracle.graal.python.builtins.objects.exception.PrepareExceptionNode;
import com.oracle.graal.python.builtins.objects.exception.PrepareExceptionNodeGen;
import com.oracle.graal.python.builtins.objects.traceback.PTraceback;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.builtins.objects.type.TypeBuiltins;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyDictSetItem;
import com.oracle.graal.python.lib.PyDictSetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.WriteUnraisableNode;
import com.oracle.graal.python.nodes.WriteUnraisableNodeGen;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToObjectNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.nodes.util.ExceptionStateNodes;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.runtime.PythonContextFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Serves only as a holder for the nested node classes. It has no fields or methods of its own.
 * Callers reach each nested class through its static create() method.
 */
@GeneratedBy(PythonCextErrBuiltins.class)
public final class PythonCextErrBuiltinsFactory {

    /**
     * Dispatches on the type of tb: a PTraceback goes to the inherited set, a PNone goes to the
     * inherited clear, and exc is passed through with no check. Bit 0x1 of state_0_ records that
     * the set case has been seen, and bit 0x2 records the clear case.
     */
    @GeneratedBy(PythonCextErrBuiltins.GraalPyPrivate_Err_SetTraceback.class)
    static final class GraalPyPrivate_Err_SetTracebackNodeGen extends PythonCextErrBuiltins.GraalPyPrivate_Err_SetTraceback {

        /**
         * Holds the bit set of cases that have been reached. It is compilation-final, so compiled
         * code treats its value as a constant, and that code has to be invalidated before the
         * value may change. Zero means no call has been made yet.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        /**
         * The constructor is private, so instances come only from create().
         */
        private GraalPyPrivate_Err_SetTracebackNodeGen() {
        }

        @Override
        public Object execute(Object exc, Object tb) {
            int state_0 = state_0_;
            // With a zero state both type tests would fail anyway, so this check sends the first
            // call straight to specialization.
            if (state_0 != 0) {
                // A case runs on the fast path only if its bit is already set and the argument
                // still has the matching type. For example, with state 0x1 a PNone argument fails
                // both tests and falls through to respecialization.
                if ((state_0 & 0x1) != 0 && tb instanceof PTraceback) {
                    PTraceback tbCasted = (PTraceback) tb;
                    return set(exc, tbCasted);
                }
                if ((state_0 & 0x2) != 0 && tb instanceof PNone) {
                    PNone tbCasted = (PNone) tb;
                    return clear(exc, tbCasted);
                }
            }
            // Control has to leave compiled code before state_0_ changes, or that code would keep
            // running with a stale constant copy of the bits. The invalidation forces a later
            // recompilation that sees the new bits.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(exc, tb);
        }

        /**
         * The slow path tests the cases in declaration order, ORs in the matching bit and calls
         * that case. Bits are only ever added: after one PTraceback call and one PNone call the
         * state is 0x3, and both cases then stay on the fast path.
         */
        private Object executeAndSpecialize(Object exc, Object tb) {
            int state_0 = state_0_;
            if (tb instanceof PTraceback) {
                PTraceback tbCasted = (PTraceback) tb;
                state_0 = state_0 | 0x1;
                state_0_ = state_0;
                return set(exc, tbCasted);
            }
            if (tb instanceof PNone) {
                PNone tbCasted = (PNone) tb;
                state_0 = state_0 | 0x2;
                state_0_ = state_0;
                return clear(exc, tbCasted);
            }
            // Reached when tb is neither a PTraceback nor a PNone. The exception carries this node
            // and both arguments.
            throw new UnsupportedSpecializationException(this, null, exc, tb);
        }

        /**
         * Returns a new node with zero state. Nodes share no state, so each call site specializes
         * on its own.
         */
        @NeverDefault
        public static PythonCextErrBuiltins.GraalPyPrivate_Err_SetTraceback create() {
            return new GraalPyPrivate_Err_SetTracebackNodeGen();
        }

    }

    /**
     * Chooses the inherited doClear for a PNone value and the inherited doFull for a
     * PBaseException value, forwarding tstate unchanged. Both cases also receive this node as
     * inlining target and the current PythonContext. Bit 0x1 marks the PNone case and bit 0x2 the
     * PBaseException case.
     */
    @GeneratedBy(PythonCextErrBuiltins._PyErr_SetHandledException.class)
    static final class _PyErr_SetHandledExceptionNodeGen extends PythonCextErrBuiltins._PyErr_SetHandledException {

        /**
         * Holds only two bits, since this node has no inlined helpers that would share the int.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        private _PyErr_SetHandledExceptionNodeGen() {
        }

        @Override
        public Object execute(Object tstate, Object value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0x1) != 0 && value instanceof PNone) {
                    PNone valueCasted = (PNone) value;
                    Node inliningTarget__ = this;
                    // The context is looked up on each call rather than kept in a field, so the
                    // node stores no context-specific data.
                    PythonContext context__ = PythonContext.get(this);
                    return doClear(tstate, valueCasted, inliningTarget__, context__);
                }
                if ((state_0 & 0x2) != 0 && value instanceof PBaseException) {
                    PBaseException valueCasted = (PBaseException) value;
                    Node inliningTarget__1 = this;
                    PythonContext context__1 = PythonContext.get(this);
                    return doFull(tstate, valueCasted, inliningTarget__1, context__1);
                }
            }
            // Reached when neither set bit matches the value's type, including every call made
            // before the first specialization.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(tstate, value);
        }

        @SuppressWarnings("unused")
        private Object executeAndSpecialize(Object tstate, Object value) {
            int state_0 = state_0_;
            PythonContext context__ = null;
            Node inliningTarget__ = null;
            if (value instanceof PNone) {
                PNone valueCasted = (PNone) value;
                inliningTarget__ = this;
                context__ = PythonContext.get(this);
                state_0 = state_0 | 0x1;
                state_0_ = state_0;
                return doClear(tstate, valueCasted, inliningTarget__, context__);
            }
            PythonContext context__1 = null;
            Node inliningTarget__1 = null;
            if (value instanceof PBaseException) {
                PBaseException valueCasted = (PBaseException) value;
                inliningTarget__1 = this;
                context__1 = PythonContext.get(this);
                state_0 = state_0 | 0x2;
                state_0_ = state_0;
                return doFull(tstate, valueCasted, inliningTarget__1, context__1);
            }
            throw new UnsupportedSpecializationException(this, null, tstate, value);
        }

        @NeverDefault
        public static PythonCextErrBuiltins._PyErr_SetHandledException create() {
            return new _PyErr_SetHandledExceptionNodeGen();
        }

    }

    /**
     * Accepts any file and any tb but requires value to be a PBaseException. It has one case, so
     * bit 0x1 alone records that run has been reached. PyErr_PrintEx further down creates one of
     * these nodes as its errDisplayNode_ child.
     */
    @GeneratedBy(PythonCextErrBuiltins.PyErr_Display.class)
    static final class PyErr_DisplayNodeGen extends PythonCextErrBuiltins.PyErr_Display {

        @CompilerDirectives.CompilationFinal private int state_0_;

        private PyErr_DisplayNodeGen() {
        }

        @Override
        public Object execute(Object file, Object value, Object tb) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                // The type of tb is not tested; only the value's class decides whether the fast
                // path applies.
                if ((state_0 & 0x1) != 0 && value instanceof PBaseException) {
                    PBaseException valueCasted = (PBaseException) value;
                    return run(file, valueCasted, tb);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(file, value, tb);
        }

        /**
         * A value of any other type, PNone included, reaches the throw, because there is only the
         * one case.
         */
        private Object executeAndSpecialize(Object file, Object value, Object tb) {
            int state_0 = state_0_;
            if (value instanceof PBaseException) {
                PBaseException valueCasted = (PBaseException) value;
                state_0 = state_0 | 0x1;
                state_0_ = state_0;
                return run(file, valueCasted, tb);
            }
            throw new UnsupportedSpecializationException(this, null, file, value, tb);
        }

        @NeverDefault
        public static PythonCextErrBuiltins.PyErr_Display create() {
            return new PyErr_DisplayNodeGen();
        }

    }

    /**
     * Splits on the inherited isExceptionClass guard applied to type. The create overload with the
     * negated guard handles types that fail the check (bit 0x1). The overload that also takes a
     * PrepareExceptionNode handles types that pass it (bit 0x2). Both guards use the same inlined
     * IsTypeNode and the shared isSubClassNode child.
     */
    @GeneratedBy(PythonCextErrBuiltins.GraalPyPrivate_Err_CreateAndSetException.class)
    static final class GraalPyPrivate_Err_CreateAndSetExceptionNodeGen extends PythonCextErrBuiltins.GraalPyPrivate_Err_CreateAndSetException {

        /**
         * Binds the inlined IsTypeNode to bits 0 to 4 of state_1_, a separate int from state_0_,
         * which holds only the two case bits. The helper's single child is stored in
         * isTypeNode_field1_.
         */
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_1_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode_field1_", Node.class)));

        @CompilerDirectives.CompilationFinal private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        /**
         * Storage for the inlined IsTypeNode's child. It is located by the field name given to
         * ReferenceField.create, so the name and that string must stay in step.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node isTypeNode_field1_;
        /**
         * Shared by both cases. Once it is set it is never replaced, which is why the slow path
         * stores it only while the field is still null.
         */
        @Child private BuiltinFunctions.IsSubClassNode isSubClassNode;
        /**
         * Used only by the exception-class case. It is created when that case is first
         * specialized.
         */
        @Child private PrepareExceptionNode create1_prepareExceptionNode_;

        private GraalPyPrivate_Err_CreateAndSetExceptionNodeGen() {
        }

        @Override
        public Object execute(Object type, Object value) {
            int state_0 = state_0_;
            // The guard depends on the type value, not only on its Java class, so it is
            // re-evaluated on every call; a set bit alone does not select a case.
            if (state_0 != 0) {
                if ((state_0 & 0x1) != 0) {
                    BuiltinFunctions.IsSubClassNode isSubClassNode_ = this.isSubClassNode;
                    if (isSubClassNode_ != null) {
                        Node inliningTarget__ = this;
                        // Handles the negated guard: a type that fails the check, with bit 0x1
                        // set, returns here. A type that passes the check falls through to the
                        // second block even when bit 0x1 is set.
                        if (!isExceptionClass(inliningTarget__, type, INLINED_IS_TYPE_NODE, isSubClassNode_)) {
                            return create(type, value, INLINED_IS_TYPE_NODE, isSubClassNode_, inliningTarget__);
                        }
                    }
                }
                if ((state_0 & 0x2) != 0) {
                    BuiltinFunctions.IsSubClassNode isSubClassNode_1 = this.isSubClassNode;
                    if (isSubClassNode_1 != null) {
                        PrepareExceptionNode create1_prepareExceptionNode__ = this.create1_prepareExceptionNode_;
                        if (create1_prepareExceptionNode__ != null) {
                            Node inliningTarget__1 = this;
                            // If this guard holds but bit 0x2 is not yet set, control drops to
                            // respecialization. Example: the state is 0x1 and an exception class
                            // arrives; the first guard fails, the second block is skipped, and the
                            // slow path adds 0x2, giving 0x3.
                            if (isExceptionClass(inliningTarget__1, type, INLINED_IS_TYPE_NODE, isSubClassNode_1)) {
                                return create(type, value, inliningTarget__1, INLINED_IS_TYPE_NODE, isSubClassNode_1, create1_prepareExceptionNode__);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(type, value);
        }

        private Object executeAndSpecialize(Object type, Object value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            BuiltinFunctions.IsSubClassNode isSubClassNode_ = this.isSubClassNode;
            // The shared child may already exist because the other case created it. A new node is
            // made only while the field is empty.
            if (isSubClassNode_ == null) {
                isSubClassNode_ = this.insert(BuiltinFunctions.IsSubClassNode.create());
                // Null is reserved to mean "not yet initialised", so a factory that returned null
                // could not be told apart from a missing child and is rejected.
                if (isSubClassNode_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            inliningTarget__ = this;
            // The guard runs with the candidate child before that child is published to the field.
            if (!isExceptionClass(inliningTarget__, type, INLINED_IS_TYPE_NODE, isSubClassNode_)) {
                // The child is published only if no earlier specialization did so. The store-store
                // fence orders the writes that build the node before the write of the reference to
                // it.
                if (this.isSubClassNode == null) {
                    VarHandle.storeStoreFence();
                    this.isSubClassNode = isSubClassNode_;
                }
                // The case bit is recorded after the child is stored. The fast path still
                // null-checks the child before using it.
                state_0 = state_0 | 0x1;
                state_0_ = state_0;
                return create(type, value, INLINED_IS_TYPE_NODE, isSubClassNode_, inliningTarget__);
            } else {
                Node inliningTarget__1 = null;
                inliningTarget__1 = this;
                // The field is re-read here because the first branch stores its candidate only
                // when that branch is taken. When control reaches this point the field can still
                // be null, and a node is then made for this case.
                BuiltinFunctions.IsSubClassNode isSubClassNode_1 = this.isSubClassNode;
                if (isSubClassNode_1 == null) {
                    isSubClassNode_1 = this.insert(BuiltinFunctions.IsSubClassNode.create());
                    if (isSubClassNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (isExceptionClass(inliningTarget__1, type, INLINED_IS_TYPE_NODE, isSubClassNode_1)) {
                    if (this.isSubClassNode == null) {
                        VarHandle.storeStoreFence();
                        this.isSubClassNode = isSubClassNode_1;
                    }
                    // The PrepareExceptionNode is created whenever this branch runs, checked for
                    // null and published behind a fence before bit 0x2 is set.
                    PrepareExceptionNode create1_prepareExceptionNode__ = this.insert(PrepareExceptionNodeGen.create());
                    Objects.requireNonNull(create1_prepareExceptionNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.create1_prepareExceptionNode_ = create1_prepareExceptionNode__;
                    state_0 = state_0 | 0x2;
                    state_0_ = state_0;
                    return create(type, value, inliningTarget__1, INLINED_IS_TYPE_NODE, isSubClassNode_1, create1_prepareExceptionNode__);
                }
            }
            // Reached only if isExceptionClass returns true in the first evaluation and false in
            // the second for the same type. Otherwise one of the two branches returns.
            throw new UnsupportedSpecializationException(this, null, type, value);
        }

        @NeverDefault
        public static PythonCextErrBuiltins.GraalPyPrivate_Err_CreateAndSetException create() {
            return new GraalPyPrivate_Err_CreateAndSetExceptionNodeGen();
        }

    }

    /**
     * Requires name to be a TruffleString and passes base and dict through. The single case,
     * newEx, receives four cached children (code-point index, code-point length, substring and
     * type construction) and six inlined helpers, all of which keep their state in state_0_.
     */
    @GeneratedBy(PythonCextErrBuiltins.PyErr_NewException.class)
    static final class PyErr_NewExceptionNodeGen extends PythonCextErrBuiltins.PyErr_NewException {

        /**
         * Layout of state_0_: bit 0 marks the newEx case, bits 1-4 belong to getItem, bits 5-7 to
         * setItem, bits 8 and 9 to the two branch profiles, bits 10-11 to the condition profile
         * and bit 12 to the raise node. That uses 13 bits of the int.
         */
        private static final InlineSupport.StateField STATE_0_PyErr_NewException_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The getItem helper also owns four child fields, getItem__field1_ through
         * getItem__field4_, which are bound here by name.
         */
        private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_PyErr_NewException_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field4_", Node.class)));
        /**
         * Besides its three state bits, setItem uses one child field and two int fields of this
         * node.
         */
        private static final PyDictSetItem INLINED_SET_ITEM_NODE_ = PyDictSetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyDictSetItem.class, STATE_0_PyErr_NewException_UPDATER.subUpdater(5, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemNode__field1_", Node.class), InlineSupport.IntField.create(MethodHandles.lookup(), "setItemNode__field2_"), InlineSupport.IntField.create(MethodHandles.lookup(), "setItemNode__field3_")));
        /**
         * Each branch profile takes one bit, which goes from 0 to 1 the first time the profiled
         * branch is entered, so compiled code can leave out branches that were never reached.
         */
        private static final InlinedBranchProfile INLINED_NOT_DOT_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_PyErr_NewException_UPDATER.subUpdater(8, 1)));
        private static final InlinedBranchProfile INLINED_NOT_MODULE_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_PyErr_NewException_UPDATER.subUpdater(9, 1)));
        /**
         * A condition profile takes two bits, one for each outcome it has seen.
         */
        private static final InlinedConditionProfile INLINED_BASE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_PyErr_NewException_UPDATER.subUpdater(10, 2)));
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PyErr_NewException_UPDATER.subUpdater(12, 1)));

        /**
         * This single int carries both this node's case bit and the inlined helpers' bits, so
         * those helpers must not use bit 0.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node getItem__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getItem__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node getItem__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node getItem__field4_;
        @Child private TruffleString.IndexOfCodePointNode indexOfCodepointNode_;
        @Child private TruffleString.CodePointLengthNode codePointLengthNode_;
        @Child private TruffleString.SubstringNode substringNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node setItemNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setItemNode__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setItemNode__field3_;
        @Child private TypeBuiltins.TypeNode typeNode_;

        private PyErr_NewExceptionNodeGen() {
        }

        @Override
        public Object execute(Object name, Object base, Object dict) {
            int state_0 = state_0_;
            // There is only one case, so the fast path requires bit 0x1, a TruffleString name and
            // all four cached children to be present; if any of these fails, control goes through
            // respecialization.
            if ((state_0 & 0x1) != 0 && name instanceof TruffleString) {
                TruffleString nameCasted = (TruffleString) name;
                TruffleString.IndexOfCodePointNode indexOfCodepointNode__ = this.indexOfCodepointNode_;
                if (indexOfCodepointNode__ != null) {
                    TruffleString.CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode_;
                    if (codePointLengthNode__ != null) {
                        TruffleString.SubstringNode substringNode__ = this.substringNode_;
                        if (substringNode__ != null) {
                            TypeBuiltins.TypeNode typeNode__ = this.typeNode_;
                            if (typeNode__ != null) {
                                Node inliningTarget__ = this;
                                // PythonLanguage is looked up on each call and passed into newEx;
                                // it is not held in a field.
                                PythonLanguage language__ = PythonLanguage.get(this);
                                return newEx(nameCasted, base, dict, inliningTarget__, language__, INLINED_GET_ITEM_, indexOfCodepointNode__, codePointLengthNode__, substringNode__, INLINED_SET_ITEM_NODE_, typeNode__, INLINED_NOT_DOT_PROFILE_,
                                                INLINED_NOT_MODULE_PROFILE_, INLINED_BASE_PROFILE_, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(name, base, dict);
        }

        private Object executeAndSpecialize(Object name, Object base, Object dict) {
            int state_0 = state_0_;
            PythonLanguage language__ = null;
            Node inliningTarget__ = null;
            if (name instanceof TruffleString) {
                TruffleString nameCasted = (TruffleString) name;
                inliningTarget__ = this;
                language__ = PythonLanguage.get(this);
                // The four children are created in a fixed order. Each is null-checked and
                // published behind its own fence before the case bit is set.
                TruffleString.IndexOfCodePointNode indexOfCodepointNode__ = this.insert(TruffleString.IndexOfCodePointNode.create());
                Objects.requireNonNull(indexOfCodepointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.indexOfCodepointNode_ = indexOfCodepointNode__;
                TruffleString.CodePointLengthNode codePointLengthNode__ = this.insert(TruffleString.CodePointLengthNode.create());
                Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.codePointLengthNode_ = codePointLengthNode__;
                TruffleString.SubstringNode substringNode__ = this.insert(TruffleString.SubstringNode.create());
                Objects.requireNonNull(substringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.substringNode_ = substringNode__;
                TypeBuiltins.TypeNode typeNode__ = this.insert(TypeBuiltins.TypeNode.create());
                Objects.requireNonNull(typeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.typeNode_ = typeNode__;
                // The case bit is ORed into the state that the inlined helpers share, so their
                // bits are kept while bit 0 is set.
                state_0 = state_0 | 0x1;
                state_0_ = state_0;
                return newEx(nameCasted, base, dict, inliningTarget__, language__, INLINED_GET_ITEM_, indexOfCodepointNode__, codePointLengthNode__, substringNode__, INLINED_SET_ITEM_NODE_, typeNode__, INLINED_NOT_DOT_PROFILE_,
                                INLINED_NOT_MODULE_PROFILE_, INLINED_BASE_PROFILE_, INLINED_RAISE_NODE_);
            }
            // A name of any other type, such as a plain Java String, has no case. Callers must
            // pass a TruffleString.
            throw new UnsupportedSpecializationException(this, null, name, base, dict);
        }

        @NeverDefault
        public static PythonCextErrBuiltins.PyErr_NewException create() {
            return new PyErr_NewExceptionNodeGen();
        }

    }

    /**
     * Handles a TruffleString name together with doc, base and dict by calling the inherited raise
     * with a nested PyErr_NewException node and an attribute writer. The nested node specializes
     * on its own and keeps its own state_0_, separate from this one.
     */
    @GeneratedBy(PythonCextErrBuiltins.PyErr_NewExceptionWithDoc.class)
    static final class PyErr_NewExceptionWithDocNodeGen extends PythonCextErrBuiltins.PyErr_NewExceptionWithDoc {

        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Built with PyErr_NewExceptionNodeGen.create(), so it is the node class defined above in
         * this file, inserted as a child of this node.
         */
        @Child private PythonCextErrBuiltins.PyErr_NewException newExNode_;
        @Child private WriteAttributeToObjectNode writeAtrrNode_;

        private PyErr_NewExceptionWithDocNodeGen() {
        }

        @Override
        public Object execute(Object namePtr, Object doc, Object base, Object dict) {
            int state_0 = state_0_;
            // Tests state_0 != 0 rather than a particular bit; with a single case the two tests
            // are the same.
            if (state_0 != 0 && namePtr instanceof TruffleString) {
                TruffleString namePtrCasted = (TruffleString) namePtr;
                PythonCextErrBuiltins.PyErr_NewException newExNode__ = this.newExNode_;
                if (newExNode__ != null) {
                    WriteAttributeToObjectNode writeAtrrNode__ = this.writeAtrrNode_;
                    if (writeAtrrNode__ != null) {
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return raise(namePtrCasted, doc, base, dict, newExNode__, writeAtrrNode__, language__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(namePtr, doc, base, dict);
        }

        private Object executeAndSpecialize(Object namePtr, Object doc, Object base, Object dict) {
            int state_0 = state_0_;
            PythonLanguage language__ = null;
            if (namePtr instanceof TruffleString) {
                TruffleString namePtrCasted = (TruffleString) namePtr;
                // The nested node starts unspecialized; its own first call goes through its own
                // slow path.
                PythonCextErrBuiltins.PyErr_NewException newExNode__ = this.insert(PyErr_NewExceptionNodeGen.create());
                Objects.requireNonNull(newExNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.newExNode_ = newExNode__;
                WriteAttributeToObjectNode writeAtrrNode__ = this.insert(WriteAttributeToObjectNode.create());
                Objects.requireNonNull(writeAtrrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeAtrrNode_ = writeAtrrNode__;
                // The language is fetched after both children are published, and it is not stored
                // in a field.
                language__ = PythonLanguage.get(this);
                state_0 = state_0 | 0x1;
                state_0_ = state_0;
                return raise(namePtrCasted, doc, base, dict, newExNode__, writeAtrrNode__, language__);
            }
            // Only the type of namePtr is tested. Any other type for it ends here, whatever doc,
            // base and dict are.
            throw new UnsupportedSpecializationException(this, null, namePtr, doc, base, dict);
        }

        @NeverDefault
        public static PythonCextErrBuiltins.PyErr_NewExceptionWithDoc create() {
            return new PyErr_NewExceptionWithDocNodeGen();
        }

    }

    /**
     * Takes no arguments. The inherited info works through a GetCaughtExceptionNode child and four
     * inlined helpers. There is no guard, so the first call always specializes and every later
     * call takes the fast path.
     */
    @GeneratedBy(PythonCextErrBuiltins.GraalPyPrivate_Err_GetExcInfo.class)
    static final class GraalPyPrivate_Err_GetExcInfoNodeGen extends PythonCextErrBuiltins.GraalPyPrivate_Err_GetExcInfo {

        /**
         * Layout of state_0_: bit 0 for info, bits 1-16 for GetClassNode, bits 17-21 for
         * GetTracebackNode, bit 22 for the no-exception profile and bits 23-24 for
         * GetEscapedExceptionNode. That is 25 of the 32 bits.
         */
        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Err_GetExcInfo_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_GraalPyPrivate_Err_GetExcInfo_UPDATER.subUpdater(1, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
        /**
         * GetTracebackNode also keeps a long, an int and a child in this node's fields, named
         * getTracebackNode__field1_ through field3_.
         */
        private static final ExceptionNodes.GetTracebackNode INLINED_GET_TRACEBACK_NODE_ = ExceptionNodesFactory.GetTracebackNodeGen.inline(InlineSupport.InlineTarget.create(ExceptionNodes.GetTracebackNode.class, STATE_0_GraalPyPrivate_Err_GetExcInfo_UPDATER.subUpdater(17, 5), InlineSupport.LongField.create(MethodHandles.lookup(), "getTracebackNode__field1_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getTracebackNode__field2_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTracebackNode__field3_", Node.class)));
        private static final InlinedBranchProfile INLINED_NO_EXCEPTION_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_GraalPyPrivate_Err_GetExcInfo_UPDATER.subUpdater(22, 1)));
        private static final GetEscapedExceptionNode INLINED_GET_ESCAPED_EXCEPTION_NODE_ = GetEscapedExceptionNodeGen.inline(InlineSupport.InlineTarget.create(GetEscapedExceptionNode.class, STATE_0_GraalPyPrivate_Err_GetExcInfo_UPDATER.subUpdater(23, 2)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child private ExceptionStateNodes.GetCaughtExceptionNode getCaughtExceptionNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long getTracebackNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getTracebackNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node getTracebackNode__field3_;

        private GraalPyPrivate_Err_GetExcInfoNodeGen() {
        }

        @Override
        public Object execute() {
            int state_0 = state_0_;
            // With no arguments there is no type test; only bit 0x1 and the presence of the child
            // decide whether the fast path applies.
            if ((state_0 & 0x1) != 0) {
                ExceptionStateNodes.GetCaughtExceptionNode getCaughtExceptionNode__ = this.getCaughtExceptionNode_;
                if (getCaughtExceptionNode__ != null) {
                    Node inliningTarget__ = this;
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return info(inliningTarget__, getCaughtExceptionNode__, INLINED_GET_CLASS_NODE_, INLINED_GET_TRACEBACK_NODE_, INLINED_NO_EXCEPTION_PROFILE_, INLINED_GET_ESCAPED_EXCEPTION_NODE_, language__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize();
        }

        /**
         * Cannot fail: with no arguments and no guard the single case always applies, so this slow
         * path has no UnsupportedSpecializationException.
         */
        private Object executeAndSpecialize() {
            int state_0 = state_0_;
            PythonLanguage language__ = null;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            ExceptionStateNodes.GetCaughtExceptionNode getCaughtExceptionNode__ = this.insert(ExceptionStateNodes.GetCaughtExceptionNode.create());
            Objects.requireNonNull(getCaughtExceptionNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getCaughtExceptionNode_ = getCaughtExceptionNode__;
            language__ = PythonLanguage.get(this);
            state_0 = state_0 | 0x1;
            state_0_ = state_0;
            return info(inliningTarget__, getCaughtExceptionNode__, INLINED_GET_CLASS_NODE_, INLINED_GET_TRACEBACK_NODE_, INLINED_NO_EXCEPTION_PROFILE_, INLINED_GET_ESCAPED_EXCEPTION_NODE_, language__);
        }

        @NeverDefault
        public static PythonCextErrBuiltins.GraalPyPrivate_Err_GetExcInfo create() {
            return new GraalPyPrivate_Err_GetExcInfoNodeGen();
        }

    }

    /**
     * Forwards tstate unchanged to the inherited get, together with a caught-exception child and
     * an inlined escaped-exception helper. The helper occupies bits 1-2 of state_0_, after the
     * case bit at bit 0.
     */
    @GeneratedBy(PythonCextErrBuiltins._PyErr_GetHandledException.class)
    static final class _PyErr_GetHandledExceptionNodeGen extends PythonCextErrBuiltins._PyErr_GetHandledException {

        private static final InlineSupport.StateField STATE_0__PyErr_GetHandledException_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final GetEscapedExceptionNode INLINED_GET_ESCAPED_EXCEPTION_NODE_ = GetEscapedExceptionNodeGen.inline(InlineSupport.InlineTarget.create(GetEscapedExceptionNode.class, STATE_0__PyErr_GetHandledException_UPDATER.subUpdater(1, 2)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child private ExceptionStateNodes.GetCaughtExceptionNode getCaughtExceptionNode_;

        private _PyErr_GetHandledExceptionNodeGen() {
        }

        @Override
        public Object execute(Object tstate) {
            int state_0 = state_0_;
            // Any tstate value is accepted, so only the bit and the child's presence are tested.
            if ((state_0 & 0x1) != 0) {
                ExceptionStateNodes.GetCaughtExceptionNode getCaughtExceptionNode__ = this.getCaughtExceptionNode_;
                if (getCaughtExceptionNode__ != null) {
                    Node inliningTarget__ = this;
                    return get(tstate, inliningTarget__, getCaughtExceptionNode__, INLINED_GET_ESCAPED_EXCEPTION_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(tstate);
        }

        /**
         * Has no failing branch either: the one case is taken for any tstate.
         */
        private Object executeAndSpecialize(Object tstate) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            ExceptionStateNodes.GetCaughtExceptionNode getCaughtExceptionNode__ = this.insert(ExceptionStateNodes.GetCaughtExceptionNode.create());
            Objects.requireNonNull(getCaughtExceptionNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getCaughtExceptionNode_ = getCaughtExceptionNode__;
            state_0 = state_0 | 0x1;
            state_0_ = state_0;
            return get(tstate, inliningTarget__, getCaughtExceptionNode__, INLINED_GET_ESCAPED_EXCEPTION_NODE_);
        }

        @NeverDefault
        public static PythonCextErrBuiltins._PyErr_GetHandledException create() {
            return new _PyErr_GetHandledExceptionNodeGen();
        }

    }

    /**
     * Accepts any errMsg and objOrNull and calls the inherited write with a WriteUnraisableNode
     * child and three inlined helpers. Their bits in state_0_ are: thread-state lookup at bits
     * 1-4, string cast at bits 5-12 and native exception read-and-clear at bit 13.
     */
    @GeneratedBy(PythonCextErrBuiltins._PyErr_WriteUnraisableMsg.class)
    static final class _PyErr_WriteUnraisableMsgNodeGen extends PythonCextErrBuiltins._PyErr_WriteUnraisableMsg {

        private static final InlineSupport.StateField STATE_0__PyErr_WriteUnraisableMsg_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PythonContext.GetThreadStateNode INLINED_GET_THREAD_STATE_NODE_ = PythonContextFactory.GetThreadStateNodeGen.inline(InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class, STATE_0__PyErr_WriteUnraisableMsg_UPDATER.subUpdater(1, 4)));
        /**
         * The cast helper has eight state bits and three child fields. The read-and-clear helper
         * has a single bit and three child fields. All of these fields are bound by name.
         */
        private static final CastToTruffleStringNode INLINED_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0__PyErr_WriteUnraisableMsg_UPDATER.subUpdater(5, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field3_", Node.class)));
        private static final CExtCommonNodes.ReadAndClearNativeException INLINED_READ_AND_CLEAR_NATIVE_EXCEPTION_ = CExtCommonNodesFactory.ReadAndClearNativeExceptionNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.ReadAndClearNativeException.class, STATE_0__PyErr_WriteUnraisableMsg_UPDATER.subUpdater(13, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readAndClearNativeException__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readAndClearNativeException__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readAndClearNativeException__field3_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child private WriteUnraisableNode writeUnraisableNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node readAndClearNativeException__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node readAndClearNativeException__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node readAndClearNativeException__field3_;

        private _PyErr_WriteUnraisableMsgNodeGen() {
        }

        @Override
        public Object execute(Object errMsg, Object objOrNull) {
            int state_0 = state_0_;
            // Neither argument is type-tested, because the single case accepts any value.
            if ((state_0 & 0x1) != 0) {
                WriteUnraisableNode writeUnraisableNode__ = this.writeUnraisableNode_;
                if (writeUnraisableNode__ != null) {
                    Node inliningTarget__ = this;
                    return write(errMsg, objOrNull, inliningTarget__, INLINED_GET_THREAD_STATE_NODE_, writeUnraisableNode__, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, INLINED_READ_AND_CLEAR_NATIVE_EXCEPTION_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(errMsg, objOrNull);
        }

        /**
         * With no guard and no type test, specialization always succeeds. Only the
         * WriteUnraisableNode is allocated here; the inlined helpers use this node's fields and
         * need no allocation.
         */
        private Object executeAndSpecialize(Object errMsg, Object objOrNull) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            WriteUnraisableNode writeUnraisableNode__ = this.insert(WriteUnraisableNodeGen.create());
            Objects.requireNonNull(writeUnraisableNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.writeUnraisableNode_ = writeUnraisableNode__;
            state_0 = state_0 | 0x1;
            state_0_ = state_0;
            return write(errMsg, objOrNull, inliningTarget__, INLINED_GET_THREAD_STATE_NODE_, writeUnraisableNode__, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, INLINED_READ_AND_CLEAR_NATIVE_EXCEPTION_);
        }

        @NeverDefault
        public static PythonCextErrBuiltins._PyErr_WriteUnraisableMsg create() {
            return new _PyErr_WriteUnraisableMsgNodeGen();
        }

    }

    /**
     * Requires set_sys_last_vars to be a boxed Integer and passes the unboxed int to print, along
     * with a PyFile_WriteObject node, an ExitNode and a PyErr_Display node. A Long or any other
     * numeric box does not match and ends in the exception.
     */
    @GeneratedBy(PythonCextErrBuiltins.PyErr_PrintEx.class)
    static final class PyErr_PrintExNodeGen extends PythonCextErrBuiltins.PyErr_PrintEx {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private PythonCextFileBuiltins.PyFile_WriteObject writeFileNode_;
        @Child private PosixModuleBuiltins.ExitNode exitNode_;
        /**
         * Created with PyErr_DisplayNodeGen.create(), the display node defined earlier in this
         * file. That node specializes separately, on its own value argument.
         */
        @Child private PythonCextErrBuiltins.PyErr_Display errDisplayNode_;

        private PyErr_PrintExNodeGen() {
        }

        @Override
        public Object execute(Object set_sys_last_vars) {
            int state_0 = state_0_;
            if (state_0 != 0 && set_sys_last_vars instanceof Integer) {
                // This is an unboxing cast; the instanceof Integer test has already ruled out null
                // and other box types.
                int set_sys_last_varsCasted = (int) set_sys_last_vars;
                PythonCextFileBuiltins.PyFile_WriteObject writeFileNode__ = this.writeFileNode_;
                if (writeFileNode__ != null) {
                    PosixModuleBuiltins.ExitNode exitNode__ = this.exitNode_;
                    if (exitNode__ != null) {
                        PythonCextErrBuiltins.PyErr_Display errDisplayNode__ = this.errDisplayNode_;
                        if (errDisplayNode__ != null) {
                            return print(set_sys_last_varsCasted, writeFileNode__, exitNode__, errDisplayNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(set_sys_last_vars);
        }

        private Object executeAndSpecialize(Object set_sys_last_vars) {
            int state_0 = state_0_;
            if (set_sys_last_vars instanceof Integer) {
                int set_sys_last_varsCasted = (int) set_sys_last_vars;
                // The three children come from three factories: one from another builtins file,
                // one from the posix module and one from this file. Each is inserted and published
                // before the case bit is set.
                PythonCextFileBuiltins.PyFile_WriteObject writeFileNode__ = this.insert(PythonCextFileBuiltinsFactory.PyFile_WriteObjectNodeGen.create());
                Objects.requireNonNull(writeFileNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeFileNode_ = writeFileNode__;
                PosixModuleBuiltins.ExitNode exitNode__ = this.insert(PosixModuleBuiltinsFactory.ExitNodeFactory.create());
                Objects.requireNonNull(exitNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.exitNode_ = exitNode__;
                PythonCextErrBuiltins.PyErr_Display errDisplayNode__ = this.insert(PyErr_DisplayNodeGen.create());
                Objects.requireNonNull(errDisplayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.errDisplayNode_ = errDisplayNode__;
                state_0 = state_0 | 0x1;
                state_0_ = state_0;
                return print(set_sys_last_varsCasted, writeFileNode__, exitNode__, errDisplayNode__);
            }
            // Reached for a null argument or any non-Integer argument.
            throw new UnsupportedSpecializationException(this, null, set_sys_last_vars);
        }

        @NeverDefault
        public static PythonCextErrBuiltins.PyErr_PrintEx create() {
            return new PyErr_PrintExNodeGen();
        }

    }

    /**
     * Has no case bits of its own: execute always calls the inherited setCause with the inlined
     * SetCauseNode. That helper takes bits 0-3 of state_0_ and stores its child in
     * setCauseNode__field1_. No argument types are tested here.
     */
    @GeneratedBy(PythonCextErrBuiltins.PyException_SetCause.class)
    static final class PyException_SetCauseNodeGen extends PythonCextErrBuiltins.PyException_SetCause {

        private static final InlineSupport.StateField STATE_0_PyException_SetCause_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final ExceptionNodes.SetCauseNode INLINED_SET_CAUSE_NODE_ = ExceptionNodesFactory.SetCauseNodeGen.inline(InlineSupport.InlineTarget.create(ExceptionNodes.SetCauseNode.class, STATE_0_PyException_SetCause_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setCauseNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node setCauseNode__field1_;

        private PyException_SetCauseNodeGen() {
        }

        @Override
        public Object execute(Object object, Object newCause) {
            // With no guard there is no slow path, and this class never throws
            // UnsupportedSpecializationException.
            Node inliningTarget__ = this;
            return setCause(object, newCause, inliningTarget__, INLINED_SET_CAUSE_NODE_);
        }

        @NeverDefault
        public static PythonCextErrBuiltins.PyException_SetCause create() {
            return new PyException_SetCauseNodeGen();
        }

    }

    /**
     * Same shape as PyException_SetCause, with the inlined GetCauseNode in bits 0-2 of state_0_
     * and its child in getCauseNode__field1_. Any object is forwarded unchanged to the inherited
     * getCause.
     */
    @GeneratedBy(PythonCextErrBuiltins.PyException_GetCause.class)
    static final class PyException_GetCauseNodeGen extends PythonCextErrBuiltins.PyException_GetCause {

        private static final InlineSupport.StateField STATE_0_PyException_GetCause_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final ExceptionNodes.GetCauseNode INLINED_GET_CAUSE_NODE_ = ExceptionNodesFactory.GetCauseNodeGen.inline(InlineSupport.InlineTarget.create(ExceptionNodes.GetCauseNode.class, STATE_0_PyException_GetCause_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getCauseNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node getCauseNode__field1_;

        private PyException_GetCauseNodeGen() {
        }

        @Override
        public Object execute(Object object) {
            Node inliningTarget__ = this;
            return getCause(object, inliningTarget__, INLINED_GET_CAUSE_NODE_);
        }

        @NeverDefault
        public static PythonCextErrBuiltins.PyException_GetCause create() {
            return new PyException_GetCauseNodeGen();
        }

    }

    /**
     * execute calls the inherited one-argument method named setCause, passing the inlined
     * GetContextNode, which holds bits 0-2 of state_0_ and one child field. The object argument is
     * not type-tested.
     */
    @GeneratedBy(PythonCextErrBuiltins.PyException_GetContext.class)
    static final class PyException_GetContextNodeGen extends PythonCextErrBuiltins.PyException_GetContext {

        private static final InlineSupport.StateField STATE_0_PyException_GetContext_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final ExceptionNodes.GetContextNode INLINED_GET_CONTEXT_NODE_ = ExceptionNodesFactory.GetContextNodeGen.inline(InlineSupport.InlineTarget.create(ExceptionNodes.GetContextNode.class, STATE_0_PyException_GetContext_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getContextNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node getContextNode__field1_;

        private PyException_GetContextNodeGen() {
        }

        @Override
        public Object execute(Object object) {
            Node inliningTarget__ = this;
            return setCause(object, inliningTarget__, INLINED_GET_CONTEXT_NODE_);
        }

        @NeverDefault
        public static PythonCextErrBuiltins.PyException_GetContext create() {
            return new PyException_GetContextNodeGen();
        }

    }

    /**
     * Forwards object and context unchanged to the inherited setContext with the inlined
     * SetContextNode. That helper uses bits 0-3 of state_0_ and the child field
     * setContextNode__field1_.
     */
    @GeneratedBy(PythonCextErrBuiltins.PyException_SetContext.class)
    static final class PyException_SetContextNodeGen extends PythonCextErrBuiltins.PyException_SetContext {

        private static final InlineSupport.StateField STATE_0_PyException_SetContext_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final ExceptionNodes.SetContextNode INLINED_SET_CONTEXT_NODE_ = ExceptionNodesFactory.SetContextNodeGen.inline(InlineSupport.InlineTarget.create(ExceptionNodes.SetContextNode.class, STATE_0_PyException_SetContext_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setContextNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node setContextNode__field1_;

        private PyException_SetContextNodeGen() {
        }

        @Override
        public Object execute(Object object, Object context) {
            Node inliningTarget__ = this;
            return setContext(object, context, inliningTarget__, INLINED_SET_CONTEXT_NODE_);
        }

        @NeverDefault
        public static PythonCextErrBuiltins.PyException_SetContext create() {
            return new PyException_SetContextNodeGen();
        }

    }

    /**
     * Forwards any object to the inherited getTraceback with the inlined GetTracebackNode. The
     * helper uses bits 0-4 of state_0_, plus a long, an int and a child field of this node.
     */
    @GeneratedBy(PythonCextErrBuiltins.PyException_GetTraceback.class)
    static final class PyException_GetTracebackNodeGen extends PythonCextErrBuiltins.PyException_GetTraceback {

        private static final InlineSupport.StateField STATE_0_PyException_GetTraceback_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final ExceptionNodes.GetTracebackNode INLINED_GET_TRACEBACK_NODE_ = ExceptionNodesFactory.GetTracebackNodeGen.inline(InlineSupport.InlineTarget.create(ExceptionNodes.GetTracebackNode.class, STATE_0_PyException_GetTraceback_UPDATER.subUpdater(0, 5), InlineSupport.LongField.create(MethodHandles.lookup(), "getTracebackNode__field1_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getTracebackNode__field2_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTracebackNode__field3_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long getTracebackNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getTracebackNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node getTracebackNode__field3_;

        private PyException_GetTracebackNodeGen() {
        }

        @Override
        public Object execute(Object object) {
            Node inliningTarget__ = this;
            return getTraceback(object, inliningTarget__, INLINED_GET_TRACEBACK_NODE_);
        }

        @NeverDefault
        public static PythonCextErrBuiltins.PyException_GetTraceback create() {
            return new PyException_GetTracebackNodeGen();
        }

    }

    /**
     * Calls the inherited setTraceback with an inlined PyObjectSetAttr, the largest inlined helper
     * in this file. It needs 27 bits of state_0_ and 14 of state_1_, 41 in all, which is more than
     * one int holds and is why a second state int exists.
     */
    @GeneratedBy(PythonCextErrBuiltins.PyException_SetTraceback.class)
    static final class PyException_SetTracebackNodeGen extends PythonCextErrBuiltins.PyException_SetTraceback {

        private static final InlineSupport.StateField STATE_0_PyException_SetTraceback_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_PyException_SetTraceback_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * Bound fields run from setAttrNode__field2_ to setAttrNode__field12_. field4_ is typed
         * Object and is compilation-final rather than a child, so it holds a cached value, not an
         * adopted node.
         */
        private static final PyObjectSetAttr INLINED_SET_ATTR_NODE_ = PyObjectSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttr.class, STATE_0_PyException_SetTraceback_UPDATER.subUpdater(0, 27), STATE_1_PyException_SetTraceback_UPDATER.subUpdater(0, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field4_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field12_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field3_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object setAttrNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field8_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field9_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field10_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field11_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field12_;

        private PyException_SetTracebackNodeGen() {
        }

        @Override
        public Object execute(Object object, Object newTraceback) {
            Node inliningTarget__ = this;
            // No argument is type-tested; both values are passed as they are.
            return setTraceback(object, newTraceback, inliningTarget__, INLINED_SET_ATTR_NODE_);
        }

        @NeverDefault
        public static PythonCextErrBuiltins.PyException_SetTraceback create() {
            return new PyException_SetTracebackNodeGen();
        }

    }

    /**
     * Forwards any object to the inherited get with the inlined GetArgsNode. That helper uses bits
     * 0-6 of state_0_ and four child fields, getArgsNode__field1_ to getArgsNode__field4_.
     */
    @GeneratedBy(PythonCextErrBuiltins.PyException_GetArgs.class)
    static final class PyException_GetArgsNodeGen extends PythonCextErrBuiltins.PyException_GetArgs {

        private static final InlineSupport.StateField STATE_0_PyException_GetArgs_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final ExceptionNodes.GetArgsNode INLINED_GET_ARGS_NODE_ = ExceptionNodesFactory.GetArgsNodeGen.inline(InlineSupport.InlineTarget.create(ExceptionNodes.GetArgsNode.class, STATE_0_PyException_GetArgs_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field4_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node getArgsNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getArgsNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node getArgsNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node getArgsNode__field4_;

        private PyException_GetArgsNodeGen() {
        }

        @Override
        public Object execute(Object object) {
            Node inliningTarget__ = this;
            return get(object, inliningTarget__, INLINED_GET_ARGS_NODE_);
        }

        @NeverDefault
        public static PythonCextErrBuiltins.PyException_GetArgs create() {
            return new PyException_GetArgsNodeGen();
        }

    }

    /**
     * Requires object to be a PBaseException and value to be a PTuple. The case bit is bit 0, and
     * the inlined SetArgsNode uses bits 1-3. Unlike the other PyException accessors in this file,
     * it checks types before delegating.
     */
    @GeneratedBy(PythonCextErrBuiltins.PyException_SetArgs.class)
    static final class PyException_SetArgsNodeGen extends PythonCextErrBuiltins.PyException_SetArgs {

        private static final InlineSupport.StateField STATE_0_PyException_SetArgs_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final ExceptionNodes.SetArgsNode INLINED_SET_ARGS_NODE_ = ExceptionNodesFactory.SetArgsNodeGen.inline(InlineSupport.InlineTarget.create(ExceptionNodes.SetArgsNode.class, STATE_0_PyException_SetArgs_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setArgsNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node setArgsNode__field1_;

        private PyException_SetArgsNodeGen() {
        }

        @Override
        public Object execute(Object object, Object value) {
            int state_0 = state_0_;
            // Both instanceof tests must pass. For example, a PBaseException with a list value
            // goes to the slow path and then fails there.
            if ((state_0 & 0x1) != 0 && object instanceof PBaseException && value instanceof PTuple) {
                PBaseException objectCasted = (PBaseException) object;
                PTuple valueCasted = (PTuple) value;
                Node inliningTarget__ = this;
                return set(objectCasted, valueCasted, inliningTarget__, INLINED_SET_ARGS_NODE_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object, value);
        }

        private Object executeAndSpecialize(Object object, Object value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (object instanceof PBaseException && value instanceof PTuple) {
                PBaseException objectCasted = (PBaseException) object;
                PTuple valueCasted = (PTuple) value;
                inliningTarget__ = this;
                // ORing keeps the inlined helper's bits 1-3 unchanged while bit 0 is set.
                state_0 = state_0 | 0x1;
                state_0_ = state_0;
                return set(objectCasted, valueCasted, inliningTarget__, INLINED_SET_ARGS_NODE_);
            }
            // Reached whenever either argument has the wrong type.
            throw new UnsupportedSpecializationException(this, null, object, value);
        }

        @NeverDefault
        public static PythonCextErrBuiltins.PyException_SetArgs create() {
            return new PyException_SetArgsNodeGen();
        }

    }
}
