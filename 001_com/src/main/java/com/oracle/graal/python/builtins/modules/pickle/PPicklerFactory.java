/*
 * Nodes that carry out pickling and cache their helper nodes on first use. DumpNodeGen creates one
 * SaveNode child on its first execute, then passes each dumped object to dump together with that
 * child. SaveNodeGen does the same with an IndirectCallData and a CallNode before calling
 * saveGeneric, and the float-conversion and method-call helpers it hands over keep their state in
 * SaveNodeGen's own fields. FlushToFileNodeGen caches nothing and only looks up the current
 * PythonLanguage before calling flush. In both caching nodes, bit 0 of state_0_ marks a filled
 * cache and is written only after the cached fields are stored.
 */
package com.oracle.graal.python.builtins.modules.pickle;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.lib.PyFloatAsDoubleNode;
import com.oracle.graal.python.lib.PyFloatAsDoubleNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds the concrete subclasses of PPickler's abstract DumpNode, FlushToFileNode and SaveNode;
 * their constructors are private, so callers get instances only through each class's static create
 * method.
 */
@GeneratedBy(PPickler.class)
@SuppressWarnings("unused")
public final class PPicklerFactory {

    @GeneratedBy(PPickler.DumpNode.class)
    public static final class DumpNodeGen extends PPickler.DumpNode {

        /**
         * Bit 0 set means saveNode_ has been filled; being CompilationFinal, compiled code treats
         * the value as a constant, so changing it requires invalidating that code first.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private PPickler.SaveNode saveNode_;

        private DumpNodeGen() {
        }

        @Override
        public void execute(VirtualFrame frameValue, PPickler picklerValue, Object objValue) {
            int state_0 = state_0_;
            // Fast path needs both the activation bit and a non-null child; otherwise the call
            // falls through to specialization.
            if ((state_0 & 0x00000001) != 0 /* is-active dump(VirtualFrame, PPickler, Object, SaveNode) */ && saveNode_ != null) {
                dump(frameValue, picklerValue, objValue, saveNode_);
                return;
            }
            // Reached on a call that finds the cache empty; compiled code assumed the old state,
            // so it is discarded before state_0_ and saveNode_ change.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, picklerValue, objValue);
        }

        @SuppressWarnings("unused")
        private void executeAndSpecialize(VirtualFrame frameValue, PPickler picklerValue, Object objValue) {
            int state_0 = state_0_;
            // insert adopts the new SaveNode as a child of this node, which a Child field requires
            // before the node is executed.
            PPickler.SaveNode newSaveNode = this.insert(SaveNodeGen.create());
            Objects.requireNonNull(newSaveNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the child's construction before its publication, so a thread that
            // reads saveNode_ as non-null sees a fully built node.
            VarHandle.storeStoreFence();
            saveNode_ = newSaveNode;
            // The bit is set only after the field store, so a reader that sees bit 0 also finds
            // saveNode_ filled; state 0 becomes 1 here.
            state_0 = state_0 | 0x00000001 /* add-active dump(VirtualFrame, PPickler, Object, SaveNode) */;
            state_0_ = state_0;
            // Uses the local newSaveNode rather than rereading the field, so this first call runs
            // with exactly the node just installed.
            dump(frameValue, picklerValue, objValue, newSaveNode);
        }

        /**
         * NeverDefault tells caching callers that this factory never yields null.
         */
        @NeverDefault
        public static PPickler.DumpNode create() {
            return new DumpNodeGen();
        }

    }

    @GeneratedBy(PPickler.FlushToFileNode.class)
    public static final class FlushToFileNodeGen extends PPickler.FlushToFileNode {

        private FlushToFileNodeGen() {
        }

        @Override
        public void execute(VirtualFrame frameValue, PPickler picklerValue) {
            // The language bound to this node is looked up on every call rather than cached, then
            // passed to flush with the pickler.
            PythonLanguage languageValue = PythonLanguage.get(this);
            flush(frameValue, picklerValue, languageValue);
        }

        @NeverDefault
        public static PPickler.FlushToFileNode create() {
            return new FlushToFileNodeGen();
        }

    }

    @GeneratedBy(PPickler.SaveNode.class)
    public static final class SaveNodeGen extends PPickler.SaveNode {

        /**
         * Accessor for state_0_; the inlined helpers below each read and write their own bit range
         * of this same int through sub-updaters.
         */
        private static final InlineSupport.StateField STATE_0_SaveNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * PyFloatAsDoubleNode is inlined: its state takes 7 bits starting at bit 1 (bits 1 to 7),
         * and its two child slots are the asDoubleNode fields, so no separate node object exists
         * for it.
         */
        private static final PyFloatAsDoubleNode INLINED_AS_DOUBLE_NODE_ = PyFloatAsDoubleNodeGen.inline(InlineSupport.InlineTarget.create(PyFloatAsDoubleNode.class, STATE_0_SaveNode_UPDATER.subUpdater(1, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asDoubleNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asDoubleNode__field2_", Node.class)));
        /**
         * PyObjectCallMethodObjArgs takes the next 10 bits, 8 to 17, plus eleven Node fields; bit
         * 0 stays reserved for the saveGeneric activation flag.
         */
        private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_SaveNode_UPDATER.subUpdater(8, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Created once by IndirectCallData.createFor(this) and then passed to every saveGeneric
         * call.
         */
        @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node asDoubleNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node asDoubleNode__field2_;
        @Node.Child private CallNode callNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field11_;

        private SaveNodeGen() {
        }

        @Override
        public void execute(VirtualFrame frameValue, PPickler picklerValue, Object objValue, int levelValue) {
            int state_0 = state_0_;
            // The inlined helpers are shared static instances; passing this as the inlining target
            // lets them find their state in this node's fields.
            if ((state_0 & 0x00000001) != 0 /* is-active saveGeneric(VirtualFrame, PPickler, Object, int, Node, IndirectCallData, PyFloatAsDoubleNode, CallNode, PyObjectCallMethodObjArgs) */ && indirectCallData_ != null && callNode_ != null) {
                saveGeneric(frameValue, picklerValue, objValue, levelValue, this, indirectCallData_, INLINED_AS_DOUBLE_NODE_, callNode_, INLINED_CALL_METHOD_);
                return;
            }
            // A call that finds the cache empty discards compiled code first, because the cached
            // fields and state_0_ are about to change.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, picklerValue, objValue, levelValue);
        }

        @SuppressWarnings("unused")
        private void executeAndSpecialize(VirtualFrame frameValue, PPickler picklerValue, Object objValue, int levelValue) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            // This node is the inlining target, the object whose fields hold the inlined helpers'
            // state.
            inliningTarget = this;
            IndirectCallData indirectCallDataCache = IndirectCallData.createFor(this);
            Objects.requireNonNull(indirectCallDataCache, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Each cached value is fenced before its field store, so another thread that sees the
            // field sees a fully built object.
            VarHandle.storeStoreFence();
            indirectCallData_ = indirectCallDataCache;
            CallNode callNodeNode = this.insert((CallNode.create()));
            Objects.requireNonNull(callNodeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            callNode_ = callNodeNode;
            // The flag is set last, after both caches are stored, so the fast path never sees bit
            // 0 with a cache still missing.
            state_0 = state_0 | 0x00000001 /* add-active saveGeneric(VirtualFrame, PPickler, Object, int, Node, IndirectCallData, PyFloatAsDoubleNode, CallNode, PyObjectCallMethodObjArgs) */;
            state_0_ = state_0;
            saveGeneric(frameValue, picklerValue, objValue, levelValue, inliningTarget, indirectCallDataCache, INLINED_AS_DOUBLE_NODE_, callNodeNode, INLINED_CALL_METHOD_);
        }

        @NeverDefault
        public static PPickler.SaveNode create() {
            return new SaveNodeGen();
        }

    }
}
