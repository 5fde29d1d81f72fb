package com.oracle.graal.python.builtins.modules.cext;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltins;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltinsFactory;
import com.oracle.graal.python.lib.PyNumberInPlaceLshiftNode;
import com.oracle.graal.python.lib.PyNumberInPlaceMatrixMultiplyNode;
import com.oracle.graal.python.lib.PyNumberInPlaceOrNode;
import com.oracle.graal.python.lib.PyNumberInPlacePowerNode;
import com.oracle.graal.python.lib.PyNumberInPlaceRshiftNode;
import com.oracle.graal.python.lib.PyNumberInPlaceXorNode;
import com.oracle.graal.python.lib.PyNumberPowerNode;
import com.oracle.graal.python.nodes.builtins.ListNodes;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

// Generated factory for the C-API abstract builtins: node wrappers that cache a specialized node
// and dispatch to the builtin's generic path.
@GeneratedBy(PythonCextAbstractBuiltins.class)
public final class PythonCextAbstractBuiltinsFactory {
    /**
     * Wraps the in-place or builtin. The first call creates and adopts a PyNumberInPlaceOrNode,
     * and later calls go straight to doGeneric with it. The other wrappers in this factory follow
     * the same scheme.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceOr.class)
    static final class GraalPyPrivate_PyNumber_InPlaceOrNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceOr {

        /**
         * Bit 0 is set once the child exists, and no other bit is used in this class.
         */
        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private PyNumberInPlaceOrNode orNode_;

        private GraalPyPrivate_PyNumber_InPlaceOrNodeGen() {
        }

        @Override
        public Object execute(Object left, Object right) {
            int state_0 = state_0_;
            // Any nonzero state means doGeneric is active, because only bit 0 is ever set.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberInPlaceOrNode) */) {
                PyNumberInPlaceOrNode orNode__ = this.orNode_;
                // The state bit is written after the child field, but this thread may still see
                // the bit before the child. The null check makes that case specialize again
                // instead of passing null to doGeneric.
                if (orNode__ != null) {
                    return doGeneric(left, right, orNode__);
                }
            }
            // state_0_ is compilation-final, so compiled code may have folded the old value. That
            // code must be invalidated before the state changes, or it would keep taking the stale
            // path.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(left, right);
        }

        private Object executeAndSpecialize(Object left, Object right) {
            int state_0 = state_0_;
            // insert adopts the new child so its parent is this node. A plain field store would
            // leave the child outside the tree.
            PyNumberInPlaceOrNode orNode__ = (PyNumberInPlaceOrNode) super.insert((PyNumberInPlaceOrNode.create()));
            // A null child could not be told apart from the not-yet-specialized cache, and execute
            // would respecialize on every call. The @NeverDefault contract makes that a hard
            // failure.
            Objects.requireNonNull(orNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the creation and adoption of the child before the field store
            // below. A thread that reads a non-null child in execute therefore sees a fully
            // initialized node.
            VarHandle.storeStoreFence();
            this.orNode_ = orNode__;
            // The bit is published only after the child, so a reader that sees it will normally
            // find the child set too.
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberInPlaceOrNode) */;
            state_0_ = state_0;
            return doGeneric(left, right, orNode__);
        }

        /**
         * The constructor is private, so instances come only from here, and this never returns
         * null.
         */
        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceOr create() {
            return new GraalPyPrivate_PyNumber_InPlaceOrNodeGen();
        }

    }
    /**
     * Same scheme as the in-place or wrapper, with a PyNumberInPlaceXorNode child.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceXor.class)
    static final class GraalPyPrivate_PyNumber_InPlaceXorNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceXor {

        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private PyNumberInPlaceXorNode xorNode_;

        private GraalPyPrivate_PyNumber_InPlaceXorNodeGen() {
        }

        @Override
        public Object execute(Object left, Object right) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberInPlaceXorNode) */) {
                PyNumberInPlaceXorNode xorNode__ = this.xorNode_;
                if (xorNode__ != null) {
                    return doGeneric(left, right, xorNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(left, right);
        }

        private Object executeAndSpecialize(Object left, Object right) {
            int state_0 = state_0_;
            PyNumberInPlaceXorNode xorNode__ = (PyNumberInPlaceXorNode) super.insert((PyNumberInPlaceXorNode.create()));
            Objects.requireNonNull(xorNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publishes the child only after the fence, as in the in-place or wrapper.
            VarHandle.storeStoreFence();
            this.xorNode_ = xorNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberInPlaceXorNode) */;
            state_0_ = state_0;
            return doGeneric(left, right, xorNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceXor create() {
            return new GraalPyPrivate_PyNumber_InPlaceXorNodeGen();
        }

    }
    /**
     * Same scheme, with a PyNumberInPlaceLshiftNode child.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceLshift.class)
    static final class GraalPyPrivate_PyNumber_InPlaceLshiftNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceLshift {

        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private PyNumberInPlaceLshiftNode lshiftNode_;

        private GraalPyPrivate_PyNumber_InPlaceLshiftNodeGen() {
        }

        @Override
        public Object execute(Object left, Object right) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberInPlaceLshiftNode) */) {
                PyNumberInPlaceLshiftNode lshiftNode__ = this.lshiftNode_;
                if (lshiftNode__ != null) {
                    return doGeneric(left, right, lshiftNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(left, right);
        }

        private Object executeAndSpecialize(Object left, Object right) {
            int state_0 = state_0_;
            PyNumberInPlaceLshiftNode lshiftNode__ = (PyNumberInPlaceLshiftNode) super.insert((PyNumberInPlaceLshiftNode.create()));
            Objects.requireNonNull(lshiftNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.lshiftNode_ = lshiftNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberInPlaceLshiftNode) */;
            state_0_ = state_0;
            return doGeneric(left, right, lshiftNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceLshift create() {
            return new GraalPyPrivate_PyNumber_InPlaceLshiftNodeGen();
        }

    }
    /**
     * Same scheme, with a PyNumberInPlaceRshiftNode child.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceRshift.class)
    static final class GraalPyPrivate_PyNumber_InPlaceRshiftNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceRshift {

        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private PyNumberInPlaceRshiftNode rshiftNode_;

        private GraalPyPrivate_PyNumber_InPlaceRshiftNodeGen() {
        }

        @Override
        public Object execute(Object left, Object right) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberInPlaceRshiftNode) */) {
                PyNumberInPlaceRshiftNode rshiftNode__ = this.rshiftNode_;
                if (rshiftNode__ != null) {
                    return doGeneric(left, right, rshiftNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(left, right);
        }

        private Object executeAndSpecialize(Object left, Object right) {
            int state_0 = state_0_;
            PyNumberInPlaceRshiftNode rshiftNode__ = (PyNumberInPlaceRshiftNode) super.insert((PyNumberInPlaceRshiftNode.create()));
            Objects.requireNonNull(rshiftNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.rshiftNode_ = rshiftNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberInPlaceRshiftNode) */;
            state_0_ = state_0;
            return doGeneric(left, right, rshiftNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceRshift create() {
            return new GraalPyPrivate_PyNumber_InPlaceRshiftNodeGen();
        }

    }
    /**
     * Same scheme, with a PyNumberInPlaceMatrixMultiplyNode child.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceMatrixMultiply.class)
    static final class GraalPyPrivate_PyNumber_InPlaceMatrixMultiplyNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceMatrixMultiply {

        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private PyNumberInPlaceMatrixMultiplyNode matrixMultiplyNode_;

        private GraalPyPrivate_PyNumber_InPlaceMatrixMultiplyNodeGen() {
        }

        @Override
        public Object execute(Object left, Object right) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberInPlaceMatrixMultiplyNode) */) {
                PyNumberInPlaceMatrixMultiplyNode matrixMultiplyNode__ = this.matrixMultiplyNode_;
                if (matrixMultiplyNode__ != null) {
                    return doGeneric(left, right, matrixMultiplyNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(left, right);
        }

        private Object executeAndSpecialize(Object left, Object right) {
            int state_0 = state_0_;
            PyNumberInPlaceMatrixMultiplyNode matrixMultiplyNode__ = (PyNumberInPlaceMatrixMultiplyNode) super.insert((PyNumberInPlaceMatrixMultiplyNode.create()));
            Objects.requireNonNull(matrixMultiplyNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.matrixMultiplyNode_ = matrixMultiplyNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberInPlaceMatrixMultiplyNode) */;
            state_0_ = state_0;
            return doGeneric(left, right, matrixMultiplyNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceMatrixMultiply create() {
            return new GraalPyPrivate_PyNumber_InPlaceMatrixMultiplyNodeGen();
        }

    }
    /**
     * Same scheme, taking three arguments. modulo is passed unchanged to doGeneric together with
     * the cached PyNumberInPlacePowerNode.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlacePower.class)
    static final class GraalPyPrivate_PyNumber_InPlacePowerNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlacePower {

        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private PyNumberInPlacePowerNode powerNode_;

        private GraalPyPrivate_PyNumber_InPlacePowerNodeGen() {
        }

        @Override
        public Object execute(Object base, Object exponent, Object modulo) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(Object, Object, Object, PyNumberInPlacePowerNode) */) {
                PyNumberInPlacePowerNode powerNode__ = this.powerNode_;
                if (powerNode__ != null) {
                    return doGeneric(base, exponent, modulo, powerNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(base, exponent, modulo);
        }

        private Object executeAndSpecialize(Object base, Object exponent, Object modulo) {
            int state_0 = state_0_;
            PyNumberInPlacePowerNode powerNode__ = (PyNumberInPlacePowerNode) super.insert((PyNumberInPlacePowerNode.create()));
            Objects.requireNonNull(powerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.powerNode_ = powerNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Object, PyNumberInPlacePowerNode) */;
            state_0_ = state_0;
            return doGeneric(base, exponent, modulo, powerNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlacePower create() {
            return new GraalPyPrivate_PyNumber_InPlacePowerNodeGen();
        }

    }
    /**
     * Same scheme for the non-in-place power, with a PyNumberPowerNode child. This is kept
     * separate from the in-place wrapper, so each holds its own cached node.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Power.class)
    static final class GraalPyPrivate_PyNumber_PowerNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Power {

        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private PyNumberPowerNode powerNode_;

        private GraalPyPrivate_PyNumber_PowerNodeGen() {
        }

        @Override
        public Object execute(Object base, Object exponent, Object modulo) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(Object, Object, Object, PyNumberPowerNode) */) {
                PyNumberPowerNode powerNode__ = this.powerNode_;
                if (powerNode__ != null) {
                    return doGeneric(base, exponent, modulo, powerNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(base, exponent, modulo);
        }

        private Object executeAndSpecialize(Object base, Object exponent, Object modulo) {
            int state_0 = state_0_;
            PyNumberPowerNode powerNode__ = (PyNumberPowerNode) super.insert((PyNumberPowerNode.create()));
            Objects.requireNonNull(powerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.powerNode_ = powerNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Object, PyNumberPowerNode) */;
            state_0_ = state_0;
            return doGeneric(base, exponent, modulo, powerNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Power create() {
            return new GraalPyPrivate_PyNumber_PowerNodeGen();
        }

    }
    /**
     * Wraps PySequence_Tuple. The TupleNode child is cached like the other wrappers, and
     * GetClassNode is inlined into this node's own fields.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_Tuple.class)
    static final class PySequence_TupleNodeGen extends PythonCextAbstractBuiltins.PySequence_Tuple {

        /**
         * The state word is shared. Bit 0 tracks the values specialization, and subUpdater(1, 16)
         * gives the inlined GetClassNode 16 bits starting at bit 1. That is bits 1 to 16, mask
         * 0x1FFFE.
         */
        private static final InlineSupport.StateField STATE_0_PySequence_Tuple_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * GetClassNode is inlined as one static instance. Its per-node data lives in this node's
         * state bits and in the two getClassNode__field slots, reached through the inlining target
         * passed on each call.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, PySequence_TupleNodeGen.STATE_0_PySequence_Tuple_UPDATER.subUpdater(1, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));

        /**
         * Accessed through the StateField updater by the inlined GetClassNode, not only by plain
         * reads and writes here.
         */
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        @Node.Child
        private TupleBuiltins.TupleNode tupleNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;

        private PySequence_TupleNodeGen() {
        }

        @Override
        public Object execute(Object value) {
            int state_0 = state_0_;
            // Only bit 0 is tested, unlike the other wrappers here. The inlined GetClassNode may
            // set bits 1 to 16, so a nonzero state alone does not mean values is active.
            if ((state_0 & 0b1) != 0 /* is-active values(Object, Node, TupleNode, GetClassNode) */) {
                TupleBuiltins.TupleNode tupleNode__ = this.tupleNode_;
                if (tupleNode__ != null) {
                    // The inlined GetClassNode reads its state and fields from this node, so this
                    // node must be the inlining target.
                    Node inliningTarget__ = (this);
                    return values(value, inliningTarget__, tupleNode__, INLINED_GET_CLASS_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * inliningTarget is always this node. It is set before the child is created so the inlined
         * GetClassNode sees the same target on the first call as on later calls through execute.
         */
        private Object executeAndSpecialize(Object value) {
            Node inliningTarget__ = null;
            int state_0 = state_0_;
            inliningTarget__ = (this);
            // The tuple node comes from its generated factory and is adopted here like the other
            // cached children.
            TupleBuiltins.TupleNode tupleNode__ = (TupleBuiltins.TupleNode) super.insert((TupleBuiltinsFactory.TupleNodeFactory.create()));
            Objects.requireNonNull(tupleNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.tupleNode_ = tupleNode__;
            // ORs into the current state so bits already owned by the inlined GetClassNode are
            // kept.
            state_0 = state_0 | 0b1 /* add-active values(Object, Node, TupleNode, GetClassNode) */;
            state_0_ = state_0;
            return values(value, inliningTarget__, tupleNode__, INLINED_GET_CLASS_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_Tuple create() {
            return new PySequence_TupleNodeGen();
        }

    }
    /**
     * Wraps PySequence_List with a cached ConstructListNode. It uses the same single-bit state as
     * the number wrappers, so a nonzero test is enough.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_List.class)
    static final class PySequence_ListNodeGen extends PythonCextAbstractBuiltins.PySequence_List {

        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private ListNodes.ConstructListNode listNode_;

        private PySequence_ListNodeGen() {
        }

        @Override
        public Object execute(Object value) {
            int state_0 = state_0_;
            // Only bit 0 is set in this class, so nonzero means values is active.
            if (state_0 != 0 /* is-active values(Object, ConstructListNode) */) {
                ListNodes.ConstructListNode listNode__ = this.listNode_;
                if (listNode__ != null) {
                    return values(value, listNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        private Object executeAndSpecialize(Object value) {
            int state_0 = state_0_;
            ListNodes.ConstructListNode listNode__ = (ListNodes.ConstructListNode) super.insert((ListNodes.ConstructListNode.create()));
            Objects.requireNonNull(listNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.listNode_ = listNode__;
            state_0 = state_0 | 0b1 /* add-active values(Object, ConstructListNode) */;
            state_0_ = state_0;
            return values(value, listNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_List create() {
            return new PySequence_ListNodeGen();
        }

    }
}
