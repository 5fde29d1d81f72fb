package com.oracle.graal.python.builtins.modules.cext;
import com.oracle.graal.python.lib.PyNumberAndNode;
import com.oracle.graal.python.lib.PyNumberDivmodNode;
import com.oracle.graal.python.lib.PyNumberDivmodNodeGen;
import com.oracle.graal.python.lib.PyNumberFloorDivideNode;
import com.oracle.graal.python.lib.PyNumberLshiftNode;
import com.oracle.graal.python.lib.PyNumberOrNode;
import com.oracle.graal.python.lib.PyNumberRemainderNode;
import com.oracle.graal.python.lib.PyNumberTrueDivideNode;
import com.oracle.graal.python.lib.PyNumberXorNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds one node class per builtin of PythonCextAbstractBuiltins. Every class except Divmod uses
 * the same lazy single-child pattern.
 */
@GeneratedBy(PythonCextAbstractBuiltins.class)
public final class PythonCextAbstractBuiltinsFactory {

    /**
     * Node for the remainder builtin. It creates its PyNumberRemainderNode child on the first call
     * and then always delegates to doGeneric.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Remainder.class)
    static final class GraalPyPrivate_PyNumber_RemainderNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Remainder {

        /**
         * Zero means uninitialized; bit 0b1 means doGeneric is active. The field is
         * compilation-final, so a compiled fast path treats it as a constant until a change
         * invalidates that code.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Stays null until the first execute, and is set once after that.
         */
        @Node.Child private PyNumberRemainderNode remainderNode_;

        /**
         * Private, so instances come only from create().
         */
        private GraalPyPrivate_PyNumber_RemainderNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Fast path: once the bit is set, every call goes straight to doGeneric with the
            // cached child.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberRemainderNode) */) {
                PyNumberRemainderNode remainderNode__ = this.remainderNode_;
                // There is no fence on the reading side, so the state bit can be visible while the
                // field still reads null. In that case the code falls through to specialization
                // instead of passing null to doGeneric.
                if (remainderNode__ != null) {
                    return PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Remainder.doGeneric(arg0Value, arg1Value, remainderNode__);
                }
            }
            // state_0_ is compilation-final and is about to change. Compiled code that treated it
            // as a constant must be thrown away, and the slow path runs in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Slow path, entered only while uninitialized or while the child field still reads null.
         * There is no lock, so two threads may each insert a child; the last write wins and both
         * calls still return a result. OR-ing the bit keeps a second run harmless.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // insert adopts the new child, which sets its parent to this node. A child stored
            // without adoption would not be part of the tree.
            PyNumberRemainderNode remainderNode__ = this.insert(PyNumberRemainderNode.create());
            // A null child would look the same as "not yet created" in execute. Every call would
            // then specialize again and deoptimize again.
            Objects.requireNonNull(remainderNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes sure the child node is fully built before another thread can read it
            // through remainderNode_. Without it, a reader could see a non-null field pointing at
            // a half-initialized node.
            VarHandle.storeStoreFence();
            // The field is published before the state bit is set. A reader that sees the bit set
            // will then usually also find the node.
            this.remainderNode_ = remainderNode__;
            // The state is read again at the start of this method, so OR-ing keeps any bit already
            // set.
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberRemainderNode) */;
            this.state_0_ = state_0;
            return PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Remainder.doGeneric(arg0Value, arg1Value, remainderNode__);
        }

        /**
         * Always returns a fresh, uninitialized node and never returns null.
         */
        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Remainder create() {
            return new GraalPyPrivate_PyNumber_RemainderNodeGen();
        }

    }

    /**
     * Same lazy single-child pattern as the remainder node, delegating to a
     * PyNumberTrueDivideNode.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_TrueDivide.class)
    static final class GraalPyPrivate_PyNumber_TrueDivideNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_TrueDivide {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private PyNumberTrueDivideNode trueDivideNode_;

        private GraalPyPrivate_PyNumber_TrueDivideNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberTrueDivideNode) */) {
                PyNumberTrueDivideNode trueDivideNode__ = this.trueDivideNode_;
                if (trueDivideNode__ != null) {
                    return PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_TrueDivide.doGeneric(arg0Value, arg1Value, trueDivideNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            PyNumberTrueDivideNode trueDivideNode__ = this.insert(PyNumberTrueDivideNode.create());
            Objects.requireNonNull(trueDivideNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence publishes the fully built child before the field write, as in the
            // remainder node.
            VarHandle.storeStoreFence();
            this.trueDivideNode_ = trueDivideNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberTrueDivideNode) */;
            this.state_0_ = state_0;
            return PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_TrueDivide.doGeneric(arg0Value, arg1Value, trueDivideNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_TrueDivide create() {
            return new GraalPyPrivate_PyNumber_TrueDivideNodeGen();
        }

    }

    /**
     * Same lazy single-child pattern as the remainder node, delegating to a
     * PyNumberFloorDivideNode.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_FloorDivide.class)
    static final class GraalPyPrivate_PyNumber_FloorDivideNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_FloorDivide {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private PyNumberFloorDivideNode floorDivideNode_;

        private GraalPyPrivate_PyNumber_FloorDivideNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberFloorDivideNode) */) {
                PyNumberFloorDivideNode floorDivideNode__ = this.floorDivideNode_;
                if (floorDivideNode__ != null) {
                    return PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_FloorDivide.doGeneric(arg0Value, arg1Value, floorDivideNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            PyNumberFloorDivideNode floorDivideNode__ = this.insert(PyNumberFloorDivideNode.create());
            Objects.requireNonNull(floorDivideNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence publishes the fully built child before the field write, as in the
            // remainder node.
            VarHandle.storeStoreFence();
            this.floorDivideNode_ = floorDivideNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberFloorDivideNode) */;
            this.state_0_ = state_0;
            return PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_FloorDivide.doGeneric(arg0Value, arg1Value, floorDivideNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_FloorDivide create() {
            return new GraalPyPrivate_PyNumber_FloorDivideNodeGen();
        }

    }

    /**
     * Divmod builtin node. Unlike the other nodes here, it has no lazy child: the divmod logic is
     * inlined, and its state sits in this node's own fields.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Divmod.class)
    static final class GraalPyPrivate_PyNumber_DivmodNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Divmod {

        /**
         * The updaters find state_0_, state_1_ and state_2_ by name. Renaming a field without
         * changing its string here fails when the class initializes. The inlined divmod node
         * reserves 32 + 17 + 27 = 76 state bits, more than two ints hold, so it uses three state
         * fields.
         */
        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_PyNumber_Divmod_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_GraalPyPrivate_PyNumber_Divmod_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final InlineSupport.StateField STATE_2_GraalPyPrivate_PyNumber_Divmod_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
        // The divmod node is inlined into this node; its state lives in the fields below.
        private static final PyNumberDivmodNode INLINED_DIVMOD_NODE_ = PyNumberDivmodNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberDivmodNode.class,
                GraalPyPrivate_PyNumber_DivmodNodeGen.STATE_0_GraalPyPrivate_PyNumber_Divmod_UPDATER.subUpdater(0, 32),
                GraalPyPrivate_PyNumber_DivmodNodeGen.STATE_1_GraalPyPrivate_PyNumber_Divmod_UPDATER.subUpdater(0, 17),
                GraalPyPrivate_PyNumber_DivmodNodeGen.STATE_2_GraalPyPrivate_PyNumber_Divmod_UPDATER.subUpdater(0, 27),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "divmodNode__field3_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "divmodNode__field4_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "divmodNode__field5_", Object.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "divmodNode__field6_", Object.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "divmodNode__field7_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "divmodNode__field8_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "divmodNode__field9_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "divmodNode__field10_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "divmodNode__field11_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "divmodNode__field12_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "divmodNode__field13_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "divmodNode__field14_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "divmodNode__field15_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "divmodNode__field16_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "divmodNode__field17_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "divmodNode__field18_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "divmodNode__field19_", Node.class)));

        /**
         * These fields belong to the inlined divmod node and are changed only through the updaters
         * and reference fields above. Writing them directly would bypass that node's own state
         * rules.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
        /**
         * The reference fields run from divmodNode__field3_ to divmodNode__field19_, and each name
         * must match a ReferenceField string above. Node-typed fields are children so they get
         * adopted. field5_ and field6_ are plain compilation-final Objects, not children.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node divmodNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node divmodNode__field4_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object divmodNode__field5_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object divmodNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node divmodNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node divmodNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node divmodNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node divmodNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node divmodNode__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node divmodNode__field12_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node divmodNode__field13_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node divmodNode__field14_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node divmodNode__field15_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node divmodNode__field16_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node divmodNode__field17_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node divmodNode__field18_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node divmodNode__field19_;

        private GraalPyPrivate_PyNumber_DivmodNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // INLINED_DIVMOD_NODE_ is static and shared by every instance. All per-call state is
            // read from and written to the node passed as inliningTarget, so passing anything
            // other than this would mix state between nodes.
            Node inliningTarget = this;
            return PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Divmod.div(arg0Value, arg1Value, inliningTarget, INLINED_DIVMOD_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Divmod create() {
            return new GraalPyPrivate_PyNumber_DivmodNodeGen();
        }

    }

    /**
     * Same lazy single-child pattern as the remainder node, delegating to a PyNumberAndNode.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_And.class)
    static final class GraalPyPrivate_PyNumber_AndNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_And {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private PyNumberAndNode andNode_;

        private GraalPyPrivate_PyNumber_AndNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberAndNode) */) {
                PyNumberAndNode andNode__ = this.andNode_;
                if (andNode__ != null) {
                    return PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_And.doGeneric(arg0Value, arg1Value, andNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            PyNumberAndNode andNode__ = this.insert(PyNumberAndNode.create());
            Objects.requireNonNull(andNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence publishes the fully built child before the field write, as in the
            // remainder node.
            VarHandle.storeStoreFence();
            this.andNode_ = andNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberAndNode) */;
            this.state_0_ = state_0;
            return PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_And.doGeneric(arg0Value, arg1Value, andNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_And create() {
            return new GraalPyPrivate_PyNumber_AndNodeGen();
        }

    }

    /**
     * Same lazy single-child pattern as the remainder node, delegating to a PyNumberOrNode.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Or.class)
    static final class GraalPyPrivate_PyNumber_OrNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Or {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private PyNumberOrNode orNode_;

        private GraalPyPrivate_PyNumber_OrNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberOrNode) */) {
                PyNumberOrNode orNode__ = this.orNode_;
                if (orNode__ != null) {
                    return PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Or.doGeneric(arg0Value, arg1Value, orNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            PyNumberOrNode orNode__ = this.insert(PyNumberOrNode.create());
            Objects.requireNonNull(orNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence publishes the fully built child before the field write, as in the
            // remainder node.
            VarHandle.storeStoreFence();
            this.orNode_ = orNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberOrNode) */;
            this.state_0_ = state_0;
            return PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Or.doGeneric(arg0Value, arg1Value, orNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Or create() {
            return new GraalPyPrivate_PyNumber_OrNodeGen();
        }

    }

    /**
     * Same lazy single-child pattern as the remainder node, delegating to a PyNumberXorNode.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Xor.class)
    static final class GraalPyPrivate_PyNumber_XorNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Xor {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private PyNumberXorNode xorNode_;

        private GraalPyPrivate_PyNumber_XorNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberXorNode) */) {
                PyNumberXorNode xorNode__ = this.xorNode_;
                if (xorNode__ != null) {
                    return PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Xor.doGeneric(arg0Value, arg1Value, xorNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            PyNumberXorNode xorNode__ = this.insert(PyNumberXorNode.create());
            Objects.requireNonNull(xorNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence publishes the fully built child before the field write, as in the
            // remainder node.
            VarHandle.storeStoreFence();
            this.xorNode_ = xorNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberXorNode) */;
            this.state_0_ = state_0;
            return PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Xor.doGeneric(arg0Value, arg1Value, xorNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Xor create() {
            return new GraalPyPrivate_PyNumber_XorNodeGen();
        }

    }

    /**
     * Same lazy single-child pattern as the remainder node, delegating to a PyNumberLshiftNode.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Lshift.class)
    static final class GraalPyPrivate_PyNumber_LshiftNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Lshift {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private PyNumberLshiftNode lshiftNode_;

        private GraalPyPrivate_PyNumber_LshiftNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberLshiftNode) */) {
                PyNumberLshiftNode lshiftNode__ = this.lshiftNode_;
                if (lshiftNode__ != null) {
                    return PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Lshift.doGeneric(arg0Value, arg1Value, lshiftNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            PyNumberLshiftNode lshiftNode__ = this.insert(PyNumberLshiftNode.create());
            Objects.requireNonNull(lshiftNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence publishes the fully built child before the field write, as in the
            // remainder node.
            VarHandle.storeStoreFence();
            this.lshiftNode_ = lshiftNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberLshiftNode) */;
            this.state_0_ = state_0;
            return PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Lshift.doGeneric(arg0Value, arg1Value, lshiftNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Lshift create() {
            return new GraalPyPrivate_PyNumber_LshiftNodeGen();
        }

    }
}
