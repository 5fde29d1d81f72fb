/*
 * Turns a value into a Java int through a self-specializing Truffle node: an Integer goes to
 * doInt, a Long goes to doLongExact when the type argument is a PythonBuiltinClassType or to
 * doLongLossy when it is PNone, and anything else goes to doObject through a
 * PyNumberAsSizeObjectNode child. The cached node records each case it has seen as a bit in
 * state_0_. Its execute tries the recorded cases and, on a miss, deoptimizes and calls
 * executeAndSpecialize, which sets the bit and runs the case. An inlined variant keeps the same
 * bits in a host node, and an uncached variant re-checks types on every call. The nested object
 * node splits on the type argument alone, and its index, raise and cast helpers keep their state
 * packed into two int fields.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntLossyNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntLossyNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyNumberAsSizeNode.class)
public final class PyNumberAsSizeNodeGen extends PyNumberAsSizeNode {

    /**
     * Gives field-style access to state_0_, so inlined helpers can keep their bits in slices of
     * that int.
     */
    private static final InlineSupport.StateField STATE_0_PyNumberAsSizeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * One shared instance serves every node, because its single state bit (bit 4) is read from and
     * written to the state_0_ of whichever node is passed as the inlining target.
     */
    private static final PRaiseNode INLINED_LONG_EXACT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PyNumberAsSizeNode_UPDATER.subUpdater(4, 1)));
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bits 0 to 3 mark doInt, doLongExact, doLongLossy and doObject as active, and bit 4 belongs
     * to the inlined raise node; CompilationFinal lets compiled code treat the value as a
     * constant.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

    /**
     * Stays null until the first doObject specialization stores it, and is written before the
     * doObject bit is set.
     */
    @Node.Child private PyNumberAsSizeObjectNode fallback_node_;

    private PyNumberAsSizeNodeGen() {
        super();
    }

    // The fallback only applies when no specialization that is not yet active matches the arguments.
    private boolean fallbackGuard_(int state_0, Node inliningTarget, Object valueValue, Object typeValue) {
        // With doInt not yet active, an Integer must go through respecialization so it gains its
        // own case instead of being taken by doObject.
        if ((state_0 & 0b1) == 0 /* doInt */ && (valueValue instanceof Integer)) {
            return false;
        }
        if ((valueValue instanceof Long)) {
            // Example: with state 0b1000 and a Long paired with a PythonBuiltinClassType, this
            // returns false, so execute falls through to executeAndSpecialize, which adds 0b10.
            if ((state_0 & 0b10) == 0 /* doLongExact */ && (typeValue instanceof PythonBuiltinClassType)) {
                return false;
            }
            if ((state_0 & 0b100) == 0 /* doLongLossy */ && (typeValue instanceof PNone)) {
                return false;
            }
        }
        // Reached when every matching specific case is already active (its own branch in execute
        // would have taken the call) or when the arguments fit none of them.
        return true;
    }

    @Override
    public int execute(Frame frameValue, Node inliningTarget, Object valueValue, Object typeValue) {
        int state_0 = state_0_;
        // The mask leaves out bit 4, so state kept only by the raise node does not count as an
        // active specialization.
        if ((state_0 & 0b1111) != 0 /* is-active */) {
            if ((state_0 & 0b1) != 0 /* is-active doInt */ && valueValue instanceof Integer) {
                int valueValue_int = (int) valueValue;
                return PyNumberAsSizeNode.doInt(valueValue_int, typeValue);
            }
            // Checks the combined bits once before unboxing the Long, and then picks one of the
            // two cases by the runtime class of the type argument.
            if ((state_0 & 0b110) != 0 /* is-active doLongExact or doLongLossy */ && valueValue instanceof Long) {
                long valueValue_long = (long) valueValue;
                if ((state_0 & 0b10) != 0 /* is-active doLongExact */ && typeValue instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType typeValue_pythonBuiltinClassType_cast2 = (PythonBuiltinClassType) typeValue;
                    return PyNumberAsSizeNode.doLongExact(this, valueValue_long, typeValue_pythonBuiltinClassType_cast2, INLINED_LONG_EXACT_RAISE_NODE_);
                }
                if ((state_0 & 0b100) != 0 /* is-active doLongLossy */ && typeValue instanceof PNone) {
                    PNone typeValue_pNone_cast3 = (PNone) typeValue;
                    return PyNumberAsSizeNode.doLongLossy(valueValue_long, typeValue_pNone_cast3);
                }
            }
            // A Long whose type is neither PythonBuiltinClassType nor PNone fails both checks
            // above and ends up here.
            if ((state_0 & 0b1000) != 0 /* is-active doObject */) {
                PyNumberAsSizeObjectNode fallback_node__ = this.fallback_node_;
                // The null check and the guard together make sure doObject only takes values that
                // no specific case, active or still to be added, would claim.
                if (fallback_node__ != null && fallbackGuard_(state_0, inliningTarget, valueValue, typeValue)) {
                    return PyNumberAsSizeNode.doObject(frameValue, valueValue, typeValue, fallback_node__);
                }
            }
        }
        // Compiled code was built on the current state bits, so it is invalidated before the state
        // changes.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, inliningTarget, valueValue, typeValue);
    }

    /**
     * Checks the cases in the same priority order as execute, ORs the chosen bit into state_0_ and
     * runs that case; bits are only ever added, never cleared.
     */
    private int executeAndSpecialize(Frame frameValue, Node inliningTarget, Object valueValue, Object typeValue) {
        int state_0 = state_0_;
        // An Integer always takes doInt here, even when doObject is already active, so once doInt
        // is added it wins over the fallback.
        if (valueValue instanceof Integer) {
            int valueValue_int = (int) valueValue;
            this.state_0_ = state_0 = state_0 | 0b1 /* add doInt */;
            return PyNumberAsSizeNode.doInt(valueValue_int, typeValue);
        }
        if (valueValue instanceof Long) {
            long valueValue_long = (long) valueValue;
            if (typeValue instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType typeValue_pythonBuiltinClassType_cast2 = (PythonBuiltinClassType) typeValue;
                this.state_0_ = state_0 = state_0 | 0b10 /* add doLongExact */;
                return PyNumberAsSizeNode.doLongExact(this, valueValue_long, typeValue_pythonBuiltinClassType_cast2, INLINED_LONG_EXACT_RAISE_NODE_);
            }
            if (typeValue instanceof PNone) {
                PNone typeValue_pNone_cast3 = (PNone) typeValue;
                this.state_0_ = state_0 = state_0 | 0b100 /* add doLongLossy */;
                return PyNumberAsSizeNode.doLongLossy(valueValue_long, typeValue_pNone_cast3);
            }
        }
        // Any input not matched above, including a Long with some other type argument, goes to a
        // newly adopted PyNumberAsSizeObjectNode child.
        PyNumberAsSizeObjectNode newExcluded = insert(PyNumberAsSizeObjectNodeGen.create());
        newExcluded = Objects.requireNonNull(newExcluded, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // Makes the child's construction writes visible before the field that publishes it, so a
        // thread that reads the field sees a fully built node.
        VarHandle.storeStoreFence();
        this.fallback_node_ = newExcluded;
        // Set after the field is stored, so any reader that sees this bit also finds a non-null
        // fallback_node_.
        this.state_0_ = state_0 = state_0 | 0b1000 /* add doObject */;
        return PyNumberAsSizeNode.doObject(frameValue, valueValue, typeValue, newExcluded);
    }

    @NeverDefault
    public static PyNumberAsSizeNode create() {
        return new PyNumberAsSizeNodeGen();
    }

    @NeverDefault
    public static PyNumberAsSizeNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must reserve five state bits (four case bits plus the raise node's bit) and one
     * reference slot for the fallback child.
     */
    @NeverDefault
    public static PyNumberAsSizeNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Has the same logic as the outer class, but keeps its state and child in fields of the host
     * node passed as inliningTarget, so every access goes through that argument.
     */
    @GeneratedBy(PyNumberAsSizeNode.class)
    @DenyReplace
    private static final class Inlined extends PyNumberAsSizeNode implements UnadoptableNode {
        /**
         * Covers bits 0 to 4 of the host's reserved state slice, in the same layout as the outer
         * state_0_.
         */
        private final InlineSupport.StateField state_0_;
        private final InlineSupport.ReferenceField<PyNumberAsSizeObjectNode> fallback_node_;
        private final PRaiseNode longExact_raiseNode_;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyNumberAsSizeNode.class);
            // Claims the first five reserved bits, which must agree with the RequiredFields
            // declaration on inline.
            this.state_0_ = target.getState(0, 5);
            this.fallback_node_ = target.getReference(1, PyNumberAsSizeObjectNode.class);
            // The raise node's bit is taken from inside this node's own slice, so both share the
            // host's state word.
            this.longExact_raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(4, 1)));
        }

        private boolean fallbackGuard_(int state_0, Node inliningTarget, Object valueValue, Object typeValue) {
            if ((state_0 & 0b1) == 0 /* doInt */ && (valueValue instanceof Integer)) {
                return false;
            }
            if ((valueValue instanceof Long)) {
                if ((state_0 & 0b10) == 0 /* doLongExact */ && (typeValue instanceof PythonBuiltinClassType)) {
                    return false;
                }
                if ((state_0 & 0b100) == 0 /* doLongLossy */ && (typeValue instanceof PNone)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int execute(Frame frameValue, Node inliningTarget, Object valueValue, Object typeValue) {
            // State is read through the host node, so one Inlined instance may serve many hosts
            // that each hold separate bits.
            int state_0 = state_0_.get(inliningTarget);
            if ((state_0 & 0b1111) != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-active doInt */ && valueValue instanceof Integer) {
                    int valueValue_int = (int) valueValue;
                    return PyNumberAsSizeNode.doInt(valueValue_int, typeValue);
                }
                if ((state_0 & 0b110) != 0 /* is-active doLongExact or doLongLossy */ && valueValue instanceof Long) {
                    long valueValue_long = (long) valueValue;
                    if ((state_0 & 0b10) != 0 /* is-active doLongExact */ && typeValue instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType typeValue_pythonBuiltinClassType_cast2 = (PythonBuiltinClassType) typeValue;
                        // Checks that inliningTarget really owns the state field before it is
                        // handed on to doLongExact together with the inlined raise node.
                        assert InlineSupport.validate(inliningTarget, state_0_);
                        return PyNumberAsSizeNode.doLongExact(inliningTarget, valueValue_long, typeValue_pythonBuiltinClassType_cast2, this.longExact_raiseNode_);
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doLongLossy */ && typeValue instanceof PNone) {
                        PNone typeValue_pNone_cast3 = (PNone) typeValue;
                        return PyNumberAsSizeNode.doLongLossy(valueValue_long, typeValue_pNone_cast3);
                    }
                }
                if ((state_0 & 0b1000) != 0 /* is-active doObject */) {
                    // The child is read from the host's reference slot, in the same way as state.
                    PyNumberAsSizeObjectNode fallback_node__ = this.fallback_node_.get(inliningTarget);
                    if (fallback_node__ != null && fallbackGuard_(state_0, inliningTarget, valueValue, typeValue)) {
                        return PyNumberAsSizeNode.doObject(frameValue, valueValue, typeValue, fallback_node__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, valueValue, typeValue);
        }

        /**
         * Mirrors the outer executeAndSpecialize, except that the child is inserted under the host
         * node and both the child and the bits are stored in the host.
         */
        private int executeAndSpecialize(Frame frameValue, Node inliningTarget, Object valueValue, Object typeValue) {
            int state_0 = state_0_.get(inliningTarget);
            if (valueValue instanceof Integer) {
                int valueValue_int = (int) valueValue;
                this.state_0_.set(inliningTarget, state_0 = state_0 | 0b1 /* add doInt */);
                return PyNumberAsSizeNode.doInt(valueValue_int, typeValue);
            }
            if (valueValue instanceof Long) {
                long valueValue_long = (long) valueValue;
                if (typeValue instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType typeValue_pythonBuiltinClassType_cast2 = (PythonBuiltinClassType) typeValue;
                    this.state_0_.set(inliningTarget, state_0 = state_0 | 0b10 /* add doLongExact */);
                    assert InlineSupport.validate(inliningTarget, state_0_);
                    return PyNumberAsSizeNode.doLongExact(inliningTarget, valueValue_long, typeValue_pythonBuiltinClassType_cast2, this.longExact_raiseNode_);
                }
                if (typeValue instanceof PNone) {
                    PNone typeValue_pNone_cast3 = (PNone) typeValue;
                    this.state_0_.set(inliningTarget, state_0 = state_0 | 0b100 /* add doLongLossy */);
                    return PyNumberAsSizeNode.doLongLossy(valueValue_long, typeValue_pNone_cast3);
                }
            }
            // The child is adopted by the host because this inlined object is never adopted into
            // the tree itself.
            PyNumberAsSizeObjectNode newExcluded = inliningTarget.insert(PyNumberAsSizeObjectNodeGen.create());
            newExcluded = Objects.requireNonNull(newExcluded, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Same publication order as the outer class: fence, then child reference, then
            // doObject bit.
            VarHandle.storeStoreFence();
            this.fallback_node_.set(inliningTarget, newExcluded);
            this.state_0_.set(inliningTarget, state_0 = state_0 | 0b1000 /* add doObject */);
            return PyNumberAsSizeNode.doObject(frameValue, valueValue, typeValue, newExcluded);
        }

    }

    /**
     * Holds no state and caches nothing, so every call re-runs the type checks and hands uncached
     * helpers to the case methods.
     */
    @GeneratedBy(PyNumberAsSizeNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberAsSizeNode implements UnadoptableNode {
        @Override
        public int execute(Frame frameValue, Node inliningTarget, Object valueValue, Object typeValue) {
            if (valueValue instanceof Integer) {
                int valueValue_int = (int) valueValue;
                return PyNumberAsSizeNode.doInt(valueValue_int, typeValue);
            }
            if (valueValue instanceof Long) {
                long valueValue_long = (long) valueValue;
                if (typeValue instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType typeValue_pythonBuiltinClassType_cast2 = (PythonBuiltinClassType) typeValue;
                    // The uncached raise node is passed here, since there is no node state in
                    // which an inlined one could live.
                    return PyNumberAsSizeNode.doLongExact(inliningTarget, valueValue_long, typeValue_pythonBuiltinClassType_cast2, PRaiseNode.getUncached());
                }
                if (typeValue instanceof PNone) {
                    PNone typeValue_pNone_cast3 = (PNone) typeValue;
                    return PyNumberAsSizeNode.doLongLossy(valueValue_long, typeValue_pNone_cast3);
                }
            }
            // Every value not handled above reaches doObject, so this path never has to
            // specialize.
            return PyNumberAsSizeNode.doObject(frameValue, valueValue, typeValue, PyNumberAsSizeObjectNodeGen.getUncached());
        }
    }

    /**
     * Works out an int by type argument alone: a PythonBuiltinClassType selects doObjectExact and
     * PNone selects doObjectLossy, and any other type throws UnsupportedSpecializationException.
     */
    @GeneratedBy(PyNumberAsSizeNode.PyNumberAsSizeObjectNode.class)
    static final class PyNumberAsSizeObjectNodeGen extends PyNumberAsSizeNode.PyNumberAsSizeObjectNode {

        /**
         * Bits 0 and 1 of state_0_ mark doObjectExact and doObjectLossy; the inlined helpers below
         * hold the remaining bits.
         */
        private static final InlineSupport.StateField STATE_0_PyNumberAsSizeObjectNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The exact index helper uses bits 2 to 5 of state_0_ along with its own child reference
         * field.
         */
        private static final PyNumberIndexNode INLINED_OBJECT_EXACT_INDEX_NODE_ = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class,
                STATE_0_PyNumberAsSizeObjectNode_UPDATER.subUpdater(2, 4),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "objectExact_indexNode__field1_", Node.class)));
        /**
         * Bit 6 holds the raise helper used by doObjectExact.
         */
        private static final PRaiseNode INLINED_OBJECT_EXACT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                STATE_0_PyNumberAsSizeObjectNode_UPDATER.subUpdater(6, 1)));
        /**
         * Bits 7 to 20, fourteen in all, go to the exact cast helper, which leaves bits 21 to 24
         * for the lossy index helper.
         */
        private static final CastToJavaIntExactNode INLINED_OBJECT_EXACT_CAST_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class,
                STATE_0_PyNumberAsSizeObjectNode_UPDATER.subUpdater(7, 14)));
        private static final PyNumberIndexNode INLINED_OBJECT_LOSSY_INDEX_NODE_ = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class,
                STATE_0_PyNumberAsSizeObjectNode_UPDATER.subUpdater(21, 4),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "objectLossy_indexNode__field1_", Node.class)));
        /**
         * The lossy cast helper needs eleven bits, which do not fit in what is left of state_0_,
         * so it takes bits 0 to 10 of a second int.
         */
        private static final InlineSupport.StateField STATE_1_PyNumberAsSizeObjectNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final CastToJavaIntLossyNode INLINED_OBJECT_LOSSY_CAST_ = CastToJavaIntLossyNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntLossyNode.class,
                STATE_1_PyNumberAsSizeObjectNode_UPDATER.subUpdater(0, 11)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        /**
         * Child slot for the exact index helper's node reference, kept apart from the lossy one so
         * the two do not share state.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node objectExact_indexNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node objectLossy_indexNode__field1_;

        private PyNumberAsSizeObjectNodeGen() {
            super();
        }

        @Override
        protected int execute(Frame frameValue, Object valueValue, Object typeValue) {
            int state_0 = state_0_;
            // Only bits 0 and 1 are tested; the helpers' bits above them do not count as active
            // cases.
            if ((state_0 & 0b11) != 0 /* is-active */) {
                // The frame is cast to VirtualFrame, so callers must pass a VirtualFrame or null,
                // or the cast throws ClassCastException.
                if ((state_0 & 0b1) != 0 /* is-active doObjectExact */ && typeValue instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType typeValue_pythonBuiltinClassType_cast = (PythonBuiltinClassType) typeValue;
                    Node inliningTarget__ = this;
                    return PyNumberAsSizeNode.PyNumberAsSizeObjectNode.doObjectExact((VirtualFrame) frameValue, valueValue, typeValue_pythonBuiltinClassType_cast, inliningTarget__,
                            INLINED_OBJECT_EXACT_INDEX_NODE_, INLINED_OBJECT_EXACT_RAISE_NODE_, INLINED_OBJECT_EXACT_CAST_);
                }
                if ((state_0 & 0b10) != 0 /* is-active doObjectLossy */ && typeValue instanceof PNone) {
                    PNone typeValue_pNone_cast = (PNone) typeValue;
                    Node inliningTarget__1 = this;
                    return PyNumberAsSizeNode.PyNumberAsSizeObjectNode.doObjectLossy((VirtualFrame) frameValue, valueValue, typeValue_pNone_cast, inliningTarget__1,
                            INLINED_OBJECT_LOSSY_INDEX_NODE_, INLINED_OBJECT_LOSSY_CAST_);
                }
            }
            // Invalidates compiled code before the state changes; the type argument did not match
            // any active case.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, valueValue, typeValue);
        }

        /**
         * Sets the bit for the matched type, passes this node as the inlining target that holds
         * the helpers' state, and runs the case.
         */
        private int executeAndSpecialize(Frame frameValue, Object valueValue, Object typeValue) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (typeValue instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType typeValue_pythonBuiltinClassType_cast = (PythonBuiltinClassType) typeValue;
                inliningTarget__ = this;
                this.state_0_ = state_0 = state_0 | 0b1 /* add doObjectExact */;
                return PyNumberAsSizeNode.PyNumberAsSizeObjectNode.doObjectExact((VirtualFrame) frameValue, valueValue, typeValue_pythonBuiltinClassType_cast, inliningTarget__,
                        INLINED_OBJECT_EXACT_INDEX_NODE_, INLINED_OBJECT_EXACT_RAISE_NODE_, INLINED_OBJECT_EXACT_CAST_);
            }
            Node inliningTarget__1 = null;
            if (typeValue instanceof PNone) {
                PNone typeValue_pNone_cast = (PNone) typeValue;
                inliningTarget__1 = this;
                this.state_0_ = state_0 = state_0 | 0b10 /* add doObjectLossy */;
                return PyNumberAsSizeNode.PyNumberAsSizeObjectNode.doObjectLossy((VirtualFrame) frameValue, valueValue, typeValue_pNone_cast, inliningTarget__1,
                        INLINED_OBJECT_LOSSY_INDEX_NODE_, INLINED_OBJECT_LOSSY_CAST_);
            }
            // Reached when the type argument is neither PythonBuiltinClassType nor PNone; no bit
            // is set, so each such call goes through deoptimization and this throw again.
            throw new UnsupportedSpecializationException(this, null, valueValue, typeValue);
        }

        /**
         * The exception is built behind a TruffleBoundary, so its construction is not compiled
         * into the calling path.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object valueValue, Object typeValue) {
            return new UnsupportedSpecializationException(thisNode_, null, valueValue, typeValue);
        }

        @NeverDefault
        public static PyNumberAsSizeNode.PyNumberAsSizeObjectNode create() {
            return new PyNumberAsSizeObjectNodeGen();
        }

        @NeverDefault
        public static PyNumberAsSizeNode.PyNumberAsSizeObjectNode getUncached() {
            return UNCACHED;
        }

        /**
         * Tests the type argument on every call and uses uncached index, raise and cast helpers,
         * with this node given as the inlining target.
         */
        @GeneratedBy(PyNumberAsSizeNode.PyNumberAsSizeObjectNode.class)
        @DenyReplace
        private static final class Uncached extends PyNumberAsSizeNode.PyNumberAsSizeObjectNode implements UnadoptableNode {
            @Override
            protected int execute(Frame frameValue, Object valueValue, Object typeValue) {
                if (typeValue instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType typeValue_pythonBuiltinClassType_cast = (PythonBuiltinClassType) typeValue;
                    return PyNumberAsSizeNode.PyNumberAsSizeObjectNode.doObjectExact((VirtualFrame) frameValue, valueValue, typeValue_pythonBuiltinClassType_cast, this,
                            PyNumberIndexNodeGen.getUncached(), PRaiseNode.getUncached(), CastToJavaIntExactNode.getUncached());
                }
                if (typeValue instanceof PNone) {
                    PNone typeValue_pNone_cast = (PNone) typeValue;
                    return PyNumberAsSizeNode.PyNumberAsSizeObjectNode.doObjectLossy((VirtualFrame) frameValue, valueValue, typeValue_pNone_cast, this,
                            PyNumberIndexNodeGen.getUncached(), CastToJavaIntLossyNodeGen.getUncached());
                }
                // Has the same outcome as the cached class for any type argument that is neither
                // PythonBuiltinClassType nor PNone.
                throw PyNumberAsSizeObjectNodeGen.newUnsupportedSpecializationException2(this, valueValue, typeValue);
            }
        }
    }
}
