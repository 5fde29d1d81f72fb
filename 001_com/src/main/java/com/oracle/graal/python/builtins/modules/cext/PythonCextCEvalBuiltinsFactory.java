/*
 * Supplies the node classes that carry out the C-API eval builtins declared in
 * PythonCextCEvalBuiltins: saving and restoring the thread around the GIL, reading builtins, the
 * frame and the globals, and evaluating a code object with explicit arguments. Every class has the
 * same two paths. On the first call, execute finds a state bit clear and moves to the interpreter.
 * executeAndSpecialize then inserts the cached child, publishes it behind a store-store fence,
 * sets the bit and delegates to the inherited helper; later calls take the fast path with the
 * cached child. Inlined helpers keep their state in bit ranges of shared int fields and in named
 * fields reached through InlineSupport updaters, so field names and bit offsets must match the
 * static descriptors.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.code.CodeNodes;
import com.oracle.graal.python.builtins.objects.code.CodeNodesFactory;
import com.oracle.graal.python.builtins.objects.code.PCode;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNode;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNodeGen;
import com.oracle.graal.python.nodes.call.CallDispatchers;
import com.oracle.graal.python.nodes.call.CallDispatchersFactory;
import com.oracle.graal.python.nodes.frame.GetCurrentFrameRef;
import com.oracle.graal.python.nodes.frame.GetCurrentFrameRefNodeGen;
import com.oracle.graal.python.nodes.frame.ReadCallerFrameNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds no state of its own; it only nests the six node implementations, each built through its
 * own static create().
 */
@GeneratedBy(PythonCextCEvalBuiltins.class)
public final class PythonCextCEvalBuiltinsFactory {

    /**
     * Node for PyEval_SaveThread; its only cached child is a GilNode, and the inherited save
     * helper does the work with this node as inlining target and the current PythonContext.
     */
    @GeneratedBy(PythonCextCEvalBuiltins.PyEval_SaveThread.class)
    static final class PyEval_SaveThreadNodeGen extends PythonCextCEvalBuiltins.PyEval_SaveThread {

        /**
         * Bit 0 is set once gil has been inserted; being CompilationFinal, compiled code folds it
         * as a constant, so any change must follow transferToInterpreterAndInvalidate.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        @Node.Child private GilNode gil;

        private PyEval_SaveThreadNodeGen() {
        }

        @Override
        public Object execute() {
            int state_0 = state_0_;
            // Testing gil for null as well as the bit keeps the fast path from running with a
            // missing child; either condition sends the call to the slow path, which inserts a
            // fresh child.
            if (state_0 == 0 || gil == null) {
                // Invalidates compiled code so the state change made by the slow path is picked up
                // when the method is compiled again.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize();
            }
            Node inliningTarget = this;
            // The context is looked up on every call and not cached in a field.
            PythonContext context = PythonContext.get(this);
            return save(gil, inliningTarget, context);
        }

        private Object executeAndSpecialize() {
            Object result = null;
            PythonContext context = null;
            Node inliningTarget = null;
            // insert adopts the GilNode so this node becomes its parent; requireNonNull enforces
            // that the cache initializer never yields null.
            GilNode gil__ = this.insert((GilNode.create()));
            Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the child's construction before the field write, so a thread
            // reading gil never sees a partly built node.
            VarHandle.storeStoreFence();
            this.gil = gil__;
            inliningTarget = this;
            context = PythonContext.get(this);
            // The bit is set only after the field write, which is why the fast path checks both.
            state_0_ = state_0_ | 0b1;
            // The slow path passes the local gil__ rather than re-reading the field it has just
            // written.
            result = PythonCextCEvalBuiltins.PyEval_SaveThread.save(gil__, inliningTarget, context);
            return result;
        }

        @NeverDefault
        public static PythonCextCEvalBuiltins.PyEval_SaveThread create() {
            return new PyEval_SaveThreadNodeGen();
        }

    }

    /**
     * Node for PyEval_RestoreThread; same shape as the save node, with its single argument passed
     * through unchanged as the first argument of restore, and the GilNode last.
     */
    @GeneratedBy(PythonCextCEvalBuiltins.PyEval_RestoreThread.class)
    static final class PyEval_RestoreThreadNodeGen extends PythonCextCEvalBuiltins.PyEval_RestoreThread {

        /**
         * Bit 0 marks that gil has been inserted; no other bits are used here.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        @Node.Child private GilNode gil;

        private PyEval_RestoreThreadNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            int state_0 = state_0_;
            if (state_0 == 0 || gil == null) {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }
            Node inliningTarget = this;
            PythonContext context = PythonContext.get(this);
            // Argument order for restore is argument, inlining target, context, GIL node, unlike
            // save, which takes the GIL node first.
            return restore(arg0, inliningTarget, context, gil);
        }

        private Object executeAndSpecialize(Object arg0) {
            Object result = null;
            Node inliningTarget = null;
            PythonContext context = null;
            inliningTarget = this;
            context = PythonContext.get(this);
            // The context has already been read here; only the GilNode is cached, and the rest of
            // the setup matches the save node.
            GilNode gil__ = this.insert((GilNode.create()));
            Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.gil = gil__;
            state_0_ = state_0_ | 0b1;
            result = PythonCextCEvalBuiltins.PyEval_RestoreThread.restore(arg0, inliningTarget, context, gil__);
            return result;
        }

        @NeverDefault
        public static PythonCextCEvalBuiltins.PyEval_RestoreThread create() {
            return new PyEval_RestoreThreadNodeGen();
        }

    }

    /**
     * Node for PyEval_GetBuiltins; it caches one GetDictIfExistsNode and hands only that node to
     * the inherited release helper, with no context or inlining target.
     */
    @GeneratedBy(PythonCextCEvalBuiltins.PyEval_GetBuiltins.class)
    static final class PyEval_GetBuiltinsNodeGen extends PythonCextCEvalBuiltins.PyEval_GetBuiltins {

        @CompilerDirectives.CompilationFinal private int state_0_;

        @Node.Child private GetDictIfExistsNode getDictNode;

        private PyEval_GetBuiltinsNodeGen() {
        }

        @Override
        public Object execute() {
            int state_0 = state_0_;
            if (state_0 == 0 || getDictNode == null) {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize();
            }
            // The field is read once into a local so the call uses a single consistent reference.
            GetDictIfExistsNode getDictNode__ = this.getDictNode;
            return release(getDictNode__);
        }

        private Object executeAndSpecialize() {
            Object result = null;
            // The child comes from GetDictIfExistsNodeGen.create() and is adopted through insert
            // before it is published.
            GetDictIfExistsNode getDictNode__ = this.insert((GetDictIfExistsNodeGen.create()));
            Objects.requireNonNull(getDictNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getDictNode = getDictNode__;
            state_0_ = state_0_ | 0b1;
            result = release(getDictNode__);
            return result;
        }

        @NeverDefault
        public static PythonCextCEvalBuiltins.PyEval_GetBuiltins create() {
            return new PyEval_GetBuiltinsNodeGen();
        }

    }

    /**
     * Node for PyEval_GetFrame; it combines an inlined GetCurrentFrameRef, whose state lives
     * inside this node, with a regular ReadCallerFrameNode child.
     */
    @GeneratedBy(PythonCextCEvalBuiltins.PyEval_GetFrame.class)
    static final class PyEval_GetFrameNodeGen extends PythonCextCEvalBuiltins.PyEval_GetFrame {

        /**
         * Gives inlined nodes method-handle access to state_field1_; the string must name that
         * field exactly.
         */
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_field1_");
        /**
         * subUpdater(1, 3) gives the inlined frame-ref node the 3 bits starting at bit 1, that is
         * bits 1 to 3, leaving bit 0 for this node's own flag; its reference state lives in the
         * Object[] field named here.
         */
        private static final GetCurrentFrameRef INLINED_GET_CURRENT_FRAME_REF = GetCurrentFrameRefNodeGen.inline(InlineSupport.InlineTarget.create(GetCurrentFrameRef.class, STATE_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "inlined_get_current_frame_ref_field1_", Object[].class)
        ));

        /**
         * Shared state word: bit 0 belongs to this node and bits 1 to 3 to the inlined frame-ref
         * node, which writes them through the updater.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_field1_;
        /**
         * dimensions = 1 makes the array elements compilation-final as well as the array
         * reference.
         */
        @CompilerDirectives.CompilationFinal(dimensions = 1) @InlineSupport.UnsafeAccessedField private Object[] inlined_get_current_frame_ref_field1_;

        @Node.Child private ReadCallerFrameNode readCallerFrameNode;

        private PyEval_GetFrameNodeGen() {
        }

        @Override
        public Object execute() {
            int state_field1__ = state_field1_;
            // Only bit 0 is tested; the bits of the inlined frame-ref node are checked and updated
            // by that node itself.
            if ((state_field1__ & 0b1) == 0 || readCallerFrameNode == null) {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize();
            }
            Node inliningTarget = this;
            ReadCallerFrameNode readCallerFrameNode__ = this.readCallerFrameNode;
            // INLINED_GET_CURRENT_FRAME_REF is one static instance shared by all nodes of this
            // class; passing this as inliningTarget lets it find its per-instance fields.
            return getFrame(inliningTarget, INLINED_GET_CURRENT_FRAME_REF, readCallerFrameNode__);
        }

        private Object executeAndSpecialize() {
            Object result = null;
            Node inliningTarget = null;
            inliningTarget = this;
            ReadCallerFrameNode readCallerFrameNode__ = this.insert(ReadCallerFrameNode.create());
            Objects.requireNonNull(readCallerFrameNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.readCallerFrameNode = readCallerFrameNode__;
            // Setting bit 0 leaves bits 1 to 3 unchanged, so the inlined node's state survives.
            state_field1_ = state_field1_ | 0b1;
            result = getFrame(inliningTarget, INLINED_GET_CURRENT_FRAME_REF, readCallerFrameNode__);
            return result;
        }

        @NeverDefault
        public static PythonCextCEvalBuiltins.PyEval_GetFrame create() {
            return new PyEval_GetFrameNodeGen();
        }

    }

    /**
     * Node for evaluating a code object; execute takes eleven untyped arguments, and its only case
     * requires arg0 to be a PCode and arg4, arg6 and arg8 to be Integers, while the others pass
     * through as Object.
     */
    @GeneratedBy(PythonCextCEvalBuiltins.GraalPyPrivate_Eval_EvalCodeEx.class)
    static final class GraalPyPrivate_Eval_EvalCodeExNodeGen extends PythonCextCEvalBuiltins.GraalPyPrivate_Eval_EvalCodeEx {

        /**
         * Layout of state_field1_: bit 0 own flag, bit 1 raise, bits 2 to 5 kwargs cast, bits 6 to
         * 13 string cast, bits 14 to 16 invoke, bits 17 to 18 signature, bits 19 to 20 call
         * target, so 21 bits are used.
         */
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_field1_");
        /**
         * The raise node needs a single state bit, bit 1, and no reference fields.
         */
        private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_UPDATER.subUpdater(1, 1)
        ));
        /**
         * The kwargs cast takes 4 bits from offset 2, ending at bit 5, and one Node field.
         */
        private static final PythonCextBuiltins.CastKwargsNode INLINED_CAST_KWARGS_NODE = PythonCextBuiltinsFactory.CastKwargsNodeGen.inline(InlineSupport.InlineTarget.create(PythonCextBuiltins.CastKwargsNode.class, STATE_UPDATER.subUpdater(2, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "inlined_cast_kwargs_node_field1_", Node.class)
        ));
        /**
         * The string cast takes 8 bits from offset 6, bits 6 to 13, plus three Node fields.
         */
        private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_UPDATER.subUpdater(6, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "inlined_cast_to_string_node_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "inlined_cast_to_string_node_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "inlined_cast_to_string_node_field3_", Node.class)
        ));

        /**
         * The object-array node needs 26 bits, which cannot fit beside the 21 bits already used in
         * state_field1_, so it gets its own word, state_field2_.
         */
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_field2_");
        /**
         * Uses bits 0 to 25 of state_field2_ and four Node fields.
         */
        private static final SequenceNodes.GetObjectArrayNode INLINED_GET_OBJECT_ARRAY_NODE = SequenceNodesFactory.GetObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetObjectArrayNode.class, STATE_1_UPDATER.subUpdater(0, 26), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "inlined_get_object_array_node_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "inlined_get_object_array_node_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "inlined_get_object_array_node_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "inlined_get_object_array_node_field4_", Node.class)
        ));
        /**
         * The signature node takes 2 bits from offset 17, right after invoke, which ends at 14 + 3
         * = 17; its cached state is an Object field.
         */
        private static final CodeNodes.GetCodeSignatureNode INLINED_GET_SIGNATURE_NODE = CodeNodesFactory.GetCodeSignatureNodeGen.inline(InlineSupport.InlineTarget.create(CodeNodes.GetCodeSignatureNode.class, STATE_UPDATER.subUpdater(17, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "inlined_get_signature_node_field1_", Object.class)
        ));
        /**
         * The call-target node takes 2 bits from offset 19 (17 + 2), ending at bit 20.
         */
        private static final CodeNodes.GetCodeCallTargetNode INLINED_GET_CALL_TARGET_NODE = CodeNodesFactory.GetCodeCallTargetNodeGen.inline(InlineSupport.InlineTarget.create(CodeNodes.GetCodeCallTargetNode.class, STATE_UPDATER.subUpdater(19, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "inlined_get_call_target_node_field1_", Object.class)
        ));
        /**
         * A third state word, used only by the argument-creation node.
         */
        private static final InlineSupport.StateField STATE_2_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_field3_");
        /**
         * The argument-creation node takes 31 bits of state_field3_, three int fields and seven
         * Node fields.
         */
        private static final CreateArgumentsNode INLINED_CREATE_ARGUMENTS_NODE = CreateArgumentsNodeGen.inline(InlineSupport.InlineTarget.create(CreateArgumentsNode.class, STATE_2_UPDATER.subUpdater(0, 31), InlineSupport.IntField.create(MethodHandles.lookup(), "inlined_create_arguments_node_field1_"), InlineSupport.IntField.create(MethodHandles.lookup(), "inlined_create_arguments_node_field2_"), InlineSupport.IntField.create(MethodHandles.lookup(), "inlined_create_arguments_node_field3_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "inlined_create_arguments_node_field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "inlined_create_arguments_node_field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "inlined_create_arguments_node_field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "inlined_create_arguments_node_field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "inlined_create_arguments_node_field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "inlined_create_arguments_node_field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "inlined_create_arguments_node_field10_", Node.class)
        ));
        /**
         * Invoke starts at bit 14 because the string cast ends at 6 + 8 = 14; it uses 3 bits and
         * two Node fields.
         */
        private static final CallDispatchers.SimpleIndirectInvokeNode INLINED_INVOKE = CallDispatchersFactory.SimpleIndirectInvokeNodeGen.inline(InlineSupport.InlineTarget.create(CallDispatchers.SimpleIndirectInvokeNode.class, STATE_UPDATER.subUpdater(14, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "inlined_invoke_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "inlined_invoke_field2_", Node.class)
        ));

        /**
         * These three words hold all the bit ranges listed above; a change to any offset must keep
         * the ranges in one word from overlapping.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_field3_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node inlined_cast_kwargs_node_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node inlined_cast_to_string_node_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node inlined_cast_to_string_node_field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node inlined_cast_to_string_node_field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node inlined_get_object_array_node_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node inlined_get_object_array_node_field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node inlined_get_object_array_node_field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node inlined_get_object_array_node_field4_;
        /**
         * The signature and call-target state is kept as CompilationFinal Object fields rather
         * than Child fields, so it is not adopted into the node tree.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object inlined_get_signature_node_field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object inlined_get_call_target_node_field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int inlined_create_arguments_node_field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int inlined_create_arguments_node_field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int inlined_create_arguments_node_field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node inlined_create_arguments_node_field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node inlined_create_arguments_node_field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node inlined_create_arguments_node_field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node inlined_create_arguments_node_field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node inlined_create_arguments_node_field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node inlined_create_arguments_node_field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node inlined_create_arguments_node_field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node inlined_invoke_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node inlined_invoke_field2_;

        /**
         * The only child that is not inlined; together with bit 0 it decides whether the fast path
         * may run.
         */
        @Node.Child private CStructAccess.ReadObjectNode readNode;

        private GraalPyPrivate_Eval_EvalCodeExNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10) {
            int state_0 = state_field1_;
            // A clear bit 0 or a null readNode both mean the node has not yet been set up.
            if ((state_0 & 0b1) == 0 || readNode == null) {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10);
            }
            // The type guard runs on every call even after setup; for example, an arg4 of 2L (a
            // Long) fails instanceof Integer and goes to the slow path.
            if (arg0 instanceof PCode && arg4 instanceof Integer arg4Int && arg6 instanceof Integer arg6Int && arg8 instanceof Integer arg8Int) {
                PCode arg0Cast = (PCode) arg0;
                Node inliningTarget = this;
                CStructAccess.ReadObjectNode readNode__ = this.readNode;
                // Passing this as inliningTarget lets each static inlined node reach its bits and
                // fields in this instance.
                return doGeneric(arg0Cast, arg1, arg2, arg3, arg4Int, arg5, arg6Int, arg7, arg8Int, arg9, arg10, inliningTarget, INLINED_RAISE_NODE, readNode__, INLINED_CAST_KWARGS_NODE, INLINED_CAST_TO_STRING_NODE, INLINED_GET_OBJECT_ARRAY_NODE, INLINED_GET_SIGNATURE_NODE, INLINED_GET_CALL_TARGET_NODE, INLINED_CREATE_ARGUMENTS_NODE, INLINED_INVOKE);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // A call whose types miss the guard leaves compiled code here every time, since the
            // slow path has no other case to install.
            return executeAndSpecialize(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10) {
            // The state word is read once, changed locally and written back in one store.
            int state_0 = state_field1_;
            Object result = null;
            Node inliningTarget = null;
            if (arg0 instanceof PCode && arg4 instanceof Integer arg4Int && arg6 instanceof Integer arg6Int && arg8 instanceof Integer arg8Int) {
                PCode arg0Cast = (PCode) arg0;
                inliningTarget = this;
                // readNode is inserted again on every slow-path entry that passes the guard,
                // replacing any earlier child.
                CStructAccess.ReadObjectNode readNode__ = this.insert((CStructAccessFactory.ReadObjectNodeGen.create()));
                Objects.requireNonNull(readNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readNode = readNode__;
                state_0 = state_0 | 0b1;
                // Only bit 0 changes, so the inlined nodes' bits in this word are kept.
                state_field1_ = state_0;
                result = PythonCextCEvalBuiltins.GraalPyPrivate_Eval_EvalCodeEx.doGeneric(arg0Cast, arg1, arg2, arg3, arg4Int, arg5, arg6Int, arg7, arg8Int, arg9, arg10, inliningTarget, INLINED_RAISE_NODE, readNode__, INLINED_CAST_KWARGS_NODE, INLINED_CAST_TO_STRING_NODE, INLINED_GET_OBJECT_ARRAY_NODE, INLINED_GET_SIGNATURE_NODE, INLINED_GET_CALL_TARGET_NODE, INLINED_CREATE_ARGUMENTS_NODE, INLINED_INVOKE);
                return result;
            }
            // Reached when the type guard fails; in the example above, arg4 = 2L ends here. null
            // is passed for the supplied nodes, and all eleven argument values are reported.
            throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10);
        }

        @NeverDefault
        public static PythonCextCEvalBuiltins.GraalPyPrivate_Eval_EvalCodeEx create() {
            return new GraalPyPrivate_Eval_EvalCodeExNodeGen();
        }

    }

    /**
     * Node for PyEval_GetGlobals; it is built like the frame node, with the same inlined frame-ref
     * layout and a ReadCallerFrameNode child, but delegates to get.
     */
    @GeneratedBy(PythonCextCEvalBuiltins.PyEval_GetGlobals.class)
    static final class PyEval_GetGlobalsNodeGen extends PythonCextCEvalBuiltins.PyEval_GetGlobals {

        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_field1_");
        /**
         * As in the frame node, bits 1 to 3 of state_field1_ belong to the inlined frame-ref node
         * and bit 0 to this node.
         */
        private static final GetCurrentFrameRef INLINED_GET_CURRENT_FRAME_REF = GetCurrentFrameRefNodeGen.inline(InlineSupport.InlineTarget.create(GetCurrentFrameRef.class, STATE_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "inlined_get_current_frame_ref_field1_", Object[].class)
        ));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_field1_;
        @CompilerDirectives.CompilationFinal(dimensions = 1) @InlineSupport.UnsafeAccessedField private Object[] inlined_get_current_frame_ref_field1_;

        @Node.Child private ReadCallerFrameNode readCallerFrameNode;

        private PyEval_GetGlobalsNodeGen() {
        }

        @Override
        public Object execute() {
            int state_field1__ = state_field1_;
            // Only this node's bit 0 and its child are checked; the inlined node manages bits 1 to
            // 3.
            if ((state_field1__ & 0b1) == 0 || readCallerFrameNode == null) {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize();
            }
            Node inliningTarget = this;
            ReadCallerFrameNode readCallerFrameNode__ = this.readCallerFrameNode;
            // The same inliningTarget and static inlined instance go to get, so the frame-ref
            // state is read from this instance's fields.
            return get(inliningTarget, INLINED_GET_CURRENT_FRAME_REF, readCallerFrameNode__);
        }

        private Object executeAndSpecialize() {
            Object result = null;
            Node inliningTarget = null;
            inliningTarget = this;
            ReadCallerFrameNode readCallerFrameNode__ = this.insert(ReadCallerFrameNode.create());
            Objects.requireNonNull(readCallerFrameNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.readCallerFrameNode = readCallerFrameNode__;
            // OR-ing in bit 0 keeps any bits the inlined frame-ref node has already set.
            state_field1_ = state_field1_ | 0b1;
            result = get(inliningTarget, INLINED_GET_CURRENT_FRAME_REF, readCallerFrameNode__);
            return result;
        }

        @NeverDefault
        public static PythonCextCEvalBuiltins.PyEval_GetGlobals create() {
            return new PyEval_GetGlobalsNodeGen();
        }

    }

}
