package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.lib.PyNumberInPlaceAddNode;
import com.oracle.graal.python.lib.PyNumberInPlaceAndNode;
import com.oracle.graal.python.lib.PyNumberInPlaceFloorDivideNode;
import com.oracle.graal.python.lib.PyNumberInPlaceMultiplyNode;
import com.oracle.graal.python.lib.PyNumberInPlaceRemainderNode;
import com.oracle.graal.python.lib.PyNumberInPlaceSubtractNode;
import com.oracle.graal.python.lib.PyNumberInPlaceTrueDivideNode;
import com.oracle.graal.python.lib.PyNumberMatrixMultiplyNode;
import com.oracle.graal.python.lib.PyNumberRshiftNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.Node;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/*
 * Generated node wrappers for the binary and in-place number operators, each one caching its
 * operator node and dispatching to the matching doGeneric method.
 */
@GeneratedBy(PythonCextAbstractBuiltins.class)
public final class PythonCextAbstractBuiltinsFactory {

    /**
     * Node for the right-shift entry. The first call creates and adopts a PyNumberRshiftNode.
     * Later calls reuse it through doGeneric without taking the slow path again.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Rshift.class)
    static final class GraalPyPrivate_PyNumber_RshiftNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Rshift {

        /**
         * Bit 0b1 set means doGeneric is active and rshiftNode_ has been published. 0 means the
         * node is not yet specialized. The field is compilation-final, so compiled code treats it
         * as a constant, and it may only change after that code is invalidated.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Only ever set to a non-null, adopted node, and it is written before the state bit.
         */
        @Child private PyNumberRshiftNode rshiftNode_;

        /**
         * Private so that instances come only from create().
         */
        private GraalPyPrivate_PyNumber_RshiftNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // The state is read once into a local so the check and the branch see the same value.
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberRshiftNode) */) {
                PyNumberRshiftNode rshiftNode__ = rshiftNode_;
                // The state bit can be seen as set while the field still reads null, for example
                // during another thread's unfinished publish. Falling through to the slow path
                // then does no harm, because it only builds and installs a new child.
                if (rshiftNode__ != null) {
                    return doGeneric(arg0Value, arg1Value, rshiftNode__);
                }
            }
            // This must run before executeAndSpecialize changes state_0_. Compiled code that
            // folded the old state as a constant is discarded, and the rest of this call runs in
            // the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Slow path. It creates the child, publishes it, then sets the active bit, in that order,
         * and runs the operation once with that child. Entering it again replaces the child and
         * leaves the bit set, so a repeated or racing entry leaves a consistent state.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // insert adopts the new node as a child of this one, giving it a parent in the tree.
            PyNumberRshiftNode rshiftNode__ = (PyNumberRshiftNode) insert((PyNumberRshiftNode.create()));
            // A null child could not be told apart from the unset field, so execute would take the
            // slow path on every call. Failing here surfaces that at once.
            Objects.requireNonNull(rshiftNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Orders the stores made while creating and inserting the child before the store that
            // publishes it. A thread that reads a non-null field then sees a fully built node.
            VarHandle.storeStoreFence();
            rshiftNode_ = rshiftNode__;
            // OR keeps any bit already set. With a single specialization the result is always 0b1.
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberRshiftNode) */;
            // The state is stored last, after the field, so a reader that sees the bit normally
            // also finds the node.
            state_0_ = state_0;
            return doGeneric(arg0Value, arg1Value, rshiftNode__);
        }

        /**
         * Never returns null. Each call yields a fresh node with state 0 that specializes on its
         * own first execute.
         */
        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Rshift create() {
            return new GraalPyPrivate_PyNumber_RshiftNodeGen();
        }

    }

    /**
     * Matrix-multiply entry. It follows the same protocol as the right-shift node: bit 0b1 in
     * state_0_ marks matrixMultiplyNode_ as published, and the first call creates, adopts and
     * publishes the child.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_MatrixMultiply.class)
    static final class GraalPyPrivate_PyNumber_MatrixMultiplyNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_MatrixMultiply {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private PyNumberMatrixMultiplyNode matrixMultiplyNode_;

        private GraalPyPrivate_PyNumber_MatrixMultiplyNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberMatrixMultiplyNode) */) {
                PyNumberMatrixMultiplyNode matrixMultiplyNode__ = matrixMultiplyNode_;
                if (matrixMultiplyNode__ != null) {
                    return doGeneric(arg0Value, arg1Value, matrixMultiplyNode__);
                }
            }
            // Invalidate before state_0_ changes, so no compiled code keeps the old constant
            // state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            PyNumberMatrixMultiplyNode matrixMultiplyNode__ = (PyNumberMatrixMultiplyNode) insert((PyNumberMatrixMultiplyNode.create()));
            Objects.requireNonNull(matrixMultiplyNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publish the child only after its construction stores are ordered before the
            // reference store.
            VarHandle.storeStoreFence();
            matrixMultiplyNode_ = matrixMultiplyNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberMatrixMultiplyNode) */;
            state_0_ = state_0;
            return doGeneric(arg0Value, arg1Value, matrixMultiplyNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_MatrixMultiply create() {
            return new GraalPyPrivate_PyNumber_MatrixMultiplyNodeGen();
        }

    }

    /**
     * In-place add entry. The first call creates and adopts a PyNumberInPlaceAddNode, stores it
     * behind a fence, and only then sets bit 0b1. A set bit with a null field leads back to the
     * slow path.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceAdd.class)
    static final class GraalPyPrivate_PyNumber_InPlaceAddNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceAdd {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private PyNumberInPlaceAddNode addNode_;

        private GraalPyPrivate_PyNumber_InPlaceAddNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberInPlaceAddNode) */) {
                PyNumberInPlaceAddNode addNode__ = addNode_;
                if (addNode__ != null) {
                    return doGeneric(arg0Value, arg1Value, addNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            PyNumberInPlaceAddNode addNode__ = (PyNumberInPlaceAddNode) insert((PyNumberInPlaceAddNode.create()));
            Objects.requireNonNull(addNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            addNode_ = addNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberInPlaceAddNode) */;
            state_0_ = state_0;
            return doGeneric(arg0Value, arg1Value, addNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceAdd create() {
            return new GraalPyPrivate_PyNumber_InPlaceAddNodeGen();
        }

    }

    /**
     * In-place subtract entry. It follows the same lazy protocol: the child is created once,
     * published before the state bit, and a null read after the bit check re-specializes.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceSubtract.class)
    static final class GraalPyPrivate_PyNumber_InPlaceSubtractNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceSubtract {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private PyNumberInPlaceSubtractNode subtractNode_;

        private GraalPyPrivate_PyNumber_InPlaceSubtractNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberInPlaceSubtractNode) */) {
                PyNumberInPlaceSubtractNode subtractNode__ = subtractNode_;
                if (subtractNode__ != null) {
                    return doGeneric(arg0Value, arg1Value, subtractNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            PyNumberInPlaceSubtractNode subtractNode__ = (PyNumberInPlaceSubtractNode) insert((PyNumberInPlaceSubtractNode.create()));
            Objects.requireNonNull(subtractNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            subtractNode_ = subtractNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberInPlaceSubtractNode) */;
            state_0_ = state_0;
            return doGeneric(arg0Value, arg1Value, subtractNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceSubtract create() {
            return new GraalPyPrivate_PyNumber_InPlaceSubtractNodeGen();
        }

    }

    /**
     * In-place multiply entry. multiplyNode_ is written only from the slow path, after a
     * store-store fence and before state_0_ gains bit 0b1.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceMultiply.class)
    static final class GraalPyPrivate_PyNumber_InPlaceMultiplyNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceMultiply {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private PyNumberInPlaceMultiplyNode multiplyNode_;

        private GraalPyPrivate_PyNumber_InPlaceMultiplyNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberInPlaceMultiplyNode) */) {
                PyNumberInPlaceMultiplyNode multiplyNode__ = multiplyNode_;
                if (multiplyNode__ != null) {
                    return doGeneric(arg0Value, arg1Value, multiplyNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            PyNumberInPlaceMultiplyNode multiplyNode__ = (PyNumberInPlaceMultiplyNode) insert((PyNumberInPlaceMultiplyNode.create()));
            Objects.requireNonNull(multiplyNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            multiplyNode_ = multiplyNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberInPlaceMultiplyNode) */;
            state_0_ = state_0;
            return doGeneric(arg0Value, arg1Value, multiplyNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceMultiply create() {
            return new GraalPyPrivate_PyNumber_InPlaceMultiplyNodeGen();
        }

    }

    /**
     * In-place remainder entry. remainderNode_ is non-null once set, and state_0_ is only ever 0
     * or 0b1.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceRemainder.class)
    static final class GraalPyPrivate_PyNumber_InPlaceRemainderNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceRemainder {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private PyNumberInPlaceRemainderNode remainderNode_;

        private GraalPyPrivate_PyNumber_InPlaceRemainderNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberInPlaceRemainderNode) */) {
                PyNumberInPlaceRemainderNode remainderNode__ = remainderNode_;
                if (remainderNode__ != null) {
                    return doGeneric(arg0Value, arg1Value, remainderNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            PyNumberInPlaceRemainderNode remainderNode__ = (PyNumberInPlaceRemainderNode) insert((PyNumberInPlaceRemainderNode.create()));
            Objects.requireNonNull(remainderNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            remainderNode_ = remainderNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberInPlaceRemainderNode) */;
            state_0_ = state_0;
            return doGeneric(arg0Value, arg1Value, remainderNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceRemainder create() {
            return new GraalPyPrivate_PyNumber_InPlaceRemainderNodeGen();
        }

    }

    /**
     * In-place true-divide entry. The first execute invalidates compiled code, creates and adopts
     * the child, then marks doGeneric active.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceTrueDivide.class)
    static final class GraalPyPrivate_PyNumber_InPlaceTrueDivideNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceTrueDivide {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private PyNumberInPlaceTrueDivideNode trueDivideNode_;

        private GraalPyPrivate_PyNumber_InPlaceTrueDivideNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberInPlaceTrueDivideNode) */) {
                PyNumberInPlaceTrueDivideNode trueDivideNode__ = trueDivideNode_;
                if (trueDivideNode__ != null) {
                    return doGeneric(arg0Value, arg1Value, trueDivideNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            PyNumberInPlaceTrueDivideNode trueDivideNode__ = (PyNumberInPlaceTrueDivideNode) insert((PyNumberInPlaceTrueDivideNode.create()));
            Objects.requireNonNull(trueDivideNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            trueDivideNode_ = trueDivideNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberInPlaceTrueDivideNode) */;
            state_0_ = state_0;
            return doGeneric(arg0Value, arg1Value, trueDivideNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceTrueDivide create() {
            return new GraalPyPrivate_PyNumber_InPlaceTrueDivideNodeGen();
        }

    }

    /**
     * In-place floor-divide entry. floorDivideNode_ is published before state_0_, so a set bit
     * normally implies a usable child.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceFloorDivide.class)
    static final class GraalPyPrivate_PyNumber_InPlaceFloorDivideNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceFloorDivide {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private PyNumberInPlaceFloorDivideNode floorDivideNode_;

        private GraalPyPrivate_PyNumber_InPlaceFloorDivideNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberInPlaceFloorDivideNode) */) {
                PyNumberInPlaceFloorDivideNode floorDivideNode__ = floorDivideNode_;
                if (floorDivideNode__ != null) {
                    return doGeneric(arg0Value, arg1Value, floorDivideNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            PyNumberInPlaceFloorDivideNode floorDivideNode__ = (PyNumberInPlaceFloorDivideNode) insert((PyNumberInPlaceFloorDivideNode.create()));
            Objects.requireNonNull(floorDivideNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            floorDivideNode_ = floorDivideNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberInPlaceFloorDivideNode) */;
            state_0_ = state_0;
            return doGeneric(arg0Value, arg1Value, floorDivideNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceFloorDivide create() {
            return new GraalPyPrivate_PyNumber_InPlaceFloorDivideNodeGen();
        }

    }

    /**
     * In-place and entry. It uses the same one-bit state and lazily adopted child as the other
     * operator nodes in this factory.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceAnd.class)
    static final class GraalPyPrivate_PyNumber_InPlaceAndNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceAnd {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private PyNumberInPlaceAndNode andNode_;

        private GraalPyPrivate_PyNumber_InPlaceAndNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberInPlaceAndNode) */) {
                PyNumberInPlaceAndNode andNode__ = andNode_;
                if (andNode__ != null) {
                    return doGeneric(arg0Value, arg1Value, andNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            PyNumberInPlaceAndNode andNode__ = (PyNumberInPlaceAndNode) insert((PyNumberInPlaceAndNode.create()));
            Objects.requireNonNull(andNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            andNode_ = andNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberInPlaceAndNode) */;
            state_0_ = state_0;
            return doGeneric(arg0Value, arg1Value, andNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceAnd create() {
            return new GraalPyPrivate_PyNumber_InPlaceAndNodeGen();
        }

    }

}
