/*
 * Decides a Python rich comparison between two values and returns a Java boolean. It takes fast
 * paths for pairs of implicit ints, pairs of doubles and pairs of implicit longs, and for equal or
 * not-equal only, pairs of TruffleStrings; every other pair goes to a generic compare helper, an
 * is-node helper and a truth-test helper. Three variants share that logic: a stateless uncached
 * node, an inlined node whose 15 state bits and two child references live in fields of a host
 * node, and a standalone cached node that owns those fields and lends them to the inlined node. In
 * the inlined node, execute tries only paths whose state bit is set and otherwise drops to
 * executeAndSpecialize, which picks the first matching path, sets its bit and runs it. Bits are
 * only ever added, so a call site widens over time and keeps every path it has seen.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.lib.PyObjectRichCompare.GenericRichCompare;
import com.oracle.graal.python.nodes.object.IsNode;
import com.oracle.graal.python.nodes.truffle.PythonIntegerTypesGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.EqualNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Has no instance members of its own; it groups the factory methods and the node variants.
 */
@GeneratedBy(PyObjectRichCompareBool.class)
public final class PyObjectRichCompareBoolNodeGen {

    /**
     * One shared instance returned by getUncached; sharing is possible because the variant keeps
     * no per-call-site fields.
     */
    private static final PyObjectRichCompareBoolNodeGen.Uncached UNCACHED = new PyObjectRichCompareBoolNodeGen.Uncached();

    @NeverDefault
    public static PyObjectRichCompareBool getUncached() {
        return PyObjectRichCompareBoolNodeGen.UNCACHED;
    }

    /**
     * The target must supply a 15-bit state slice and two Node reference slots. The Inlined
     * constructor takes them in that order: state at index 0, the EqualNode cache at index 1 and
     * the fallback data at index 2.
     */
    @NeverDefault
    public static PyObjectRichCompareBool inline(@RequiredField(bits = 15, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
        return new PyObjectRichCompareBoolNodeGen.Inlined(target);
    }

    /**
     * Its final fields are accessors, not data: each read and write goes through the host node
     * passed as inliningTarget, so one instance can serve many hosts.
     */
    @GeneratedBy(PyObjectRichCompareBool.class)
    @DenyReplace
    private static final class Inlined extends PyObjectRichCompareBool implements UnadoptableNode {

        /**
         * Bits 0 to 4 mark the active paths (ints, doubles, longs, strings, fallback). Bits 5-6
         * and 7-8 hold the implicit int codes of the left and right operand, and bits 9-11 and
         * 12-14 hold their implicit long codes.
         */
        private final StateField state_0_;
        /**
         * Set only after the node is inserted and a store fence has run, so a non-null read gives
         * a fully built node.
         */
        private final ReferenceField<EqualNode> strings_equalNode_;
        private final ReferenceField<FallbackData> fallbackCache;

        /**
         * The assert checks that the target was built for this node type; the slice indices must
         * match the order declared on inline.
         */
        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyObjectRichCompareBool.class);
            this.state_0_ = target.getState(0, 15);
            this.strings_equalNode_ = target.getReference(1, EqualNode.class);
            this.fallbackCache = target.getReference(2, FallbackData.class);
        }

        /* The fallback applies only when no other specialization can take the arguments. */
        private boolean fallbackGuard(int state, Node inliningTarget, Object leftJava, Object rightJava,
                        RichCmpOp opJava) {
            // Two Doubles are kept out of the fallback until the double path is active, so the
            // first such pair goes through executeAndSpecialize and turns that path on.
            if ((state & 2) == 0 && leftJava instanceof Double && rightJava instanceof Double) {
                return false;
            }
            // 32256 is bits 9 through 14 (32768 minus 512), that is, both 3-bit long code fields
            // all ones. Unless the long path is active and both fields are full, a pair of
            // implicit longs is refused here so that specialization can record their codes.
            if (((state & 4) == 0 || (state & 32256) != 32256) && PythonIntegerTypesGen.isImplicitLong(leftJava) && PythonIntegerTypesGen.isImplicitLong(rightJava)) {
                return false;
            }
            // Strings are excluded only for equal and not-equal, the one case the string path
            // takes; other operators on two strings stay in the fallback.
            if ((state & 8) == 0 && leftJava instanceof TruffleString && rightJava instanceof TruffleString && opJava.isEqOrNe()) {
                return false;
            }
            return true;
        }

        /**
         * Reads the state once, then tries each active path in the same order executeAndSpecialize
         * uses; the first path whose checks pass returns.
         */
        @Override
        public boolean execute(Frame frameValue, Node inliningTarget, Object leftJava, Object rightJava, RichCmpOp opJava) {
            int state = state_0_.get(inliningTarget);
            // None of the five path bits set means nothing has run here yet, so the call goes
            // straight to specialization.
            if ((state & 0b11111) != 0 /* is-active */) {
                // Each operand is checked and converted under the code stored for it (bits 5-6 for
                // the left, 7-8 for the right), as recorded by executeAndSpecialize; a failed
                // check falls through to the next path.
                if ((state & 0b1) != 0 && PythonIntegerTypesGen.isImplicitInteger((state & 0b1100000) >>> 5, leftJava)) {
                    int leftJavaImplicit = PythonIntegerTypesGen.asImplicitInteger((state & 0b1100000) >>> 5, leftJava);
                    if (PythonIntegerTypesGen.isImplicitInteger((state & 0b110000000) >>> 7, rightJava)) {
                        int rightJavaImplicit = PythonIntegerTypesGen.asImplicitInteger((state & 0b110000000) >>> 7, rightJava);
                        return PyObjectRichCompareBool.doInts(leftJavaImplicit, rightJavaImplicit, opJava);
                    }
                }
                if ((state & 0b10) != 0 && (leftJava instanceof Double)) {
                    double leftJavaCast_ = (double) (leftJava);
                    if ((rightJava instanceof Double)) {
                        double rightJavaCast_ = (double) (rightJava);
                        return PyObjectRichCompareBool.doDoubles(leftJavaCast_, rightJavaCast_, opJava);
                    }
                }
                if ((state & 0b100) != 0 && PythonIntegerTypesGen.isImplicitLong((state & 0b111000000000) >>> 9, leftJava)) {
                    long leftJavaImplicit = PythonIntegerTypesGen.asImplicitLong((state & 0b111000000000) >>> 9, leftJava);
                    if (PythonIntegerTypesGen.isImplicitLong((state & 0b111000000000000) >>> 12, rightJava)) {
                        long rightJavaImplicit = PythonIntegerTypesGen.asImplicitLong((state & 0b111000000000000) >>> 12, rightJava);
                        return PyObjectRichCompareBool.doLongs(leftJavaImplicit, rightJavaImplicit, opJava);
                    }
                }
                if ((state & 0b1000) != 0 && (leftJava instanceof TruffleString)) {
                    TruffleString leftJavaCast3 = (TruffleString) (leftJava);
                    if ((rightJava instanceof TruffleString)) {
                        TruffleString rightJavaCast3 = (TruffleString) (rightJava);
                        // A null node means the string cache is not yet visible for this host; the
                        // path is then skipped and the later checks continue.
                        EqualNode equalNode = this.strings_equalNode_.get(inliningTarget);
                        if (equalNode != null) {
                            if (opJava.isEqOrNe()) {
                                return PyObjectRichCompareBool.doStrings(leftJavaCast3, rightJavaCast3, opJava, equalNode);
                            }
                        }
                    }
                }
                if ((state & 0b10000) != 0) {
                    FallbackData s5_ = this.fallbackCache.get(inliningTarget);
                    if (s5_ != null) {
                        // The guard runs on each call, so a pair that belongs to a path not yet
                        // active goes to specialization and turns that path on, instead of
                        // settling in the generic compare.
                        if (fallbackGuard(state, inliningTarget, leftJava, rightJava, opJava)) {
                            return PyObjectRichCompareBool.doIt((VirtualFrame) frameValue, leftJava, rightJava, opJava, s5_.isNode, s5_.richCompare, s5_.isTrueNode);
                        }
                    }
                }
            }
            // Reaching here means no active path fit; compiled code is invalidated so that the
            // widened state is seen by the next compilation.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, leftJava, rightJava, opJava);
        }

        /**
         * Runs in the interpreter and checks the paths in the fixed order ints, doubles, longs,
         * strings, fallback. It ORs the chosen path's bits into the state read at entry, writes
         * the state back and computes the result with that path. Example: on a fresh host with
         * both implicit int codes equal to 1, the state becomes 1<<5 | 1<<7 | 1 = 161.
         */
        private boolean executeAndSpecialize(Frame frameValue, Node inliningTarget, Object leftJava, Object rightJava, RichCmpOp opJava) {
            int state = state_0_.get(inliningTarget);
            int leftJavaImplicitLongValueLength_;
            // A zero return means the operand is not an implicit int; a nonzero return is the code
            // that is later stored in the state.
            if ((leftJavaImplicitLongValueLength_ = PythonIntegerTypesGen.specializeImplicitInteger(leftJava)) != 0) {
                int leftJavaImplicitLongValue_ = PythonIntegerTypesGen.asImplicitInteger(leftJavaImplicitLongValueLength_, leftJava);
                int rightJavaImplicitLongValueLength_;
                if ((rightJavaImplicitLongValueLength_ = PythonIntegerTypesGen.specializeImplicitInteger(rightJava)) != 0) {
                    int rightJavaImplicitLongValue_ = PythonIntegerTypesGen.asImplicitInteger(rightJavaImplicitLongValueLength_, rightJava);
                    /* Add implicit int specialization */
                    state = state | leftJavaImplicitLongValueLength_ << 5;
                    state = state | rightJavaImplicitLongValueLength_ << 7;
                    /* Update active state for specialization */
                    state = state | 0b1;
                    this.state_0_.set(inliningTarget, state);
                    return PyObjectRichCompareBool.doInts(leftJavaImplicitLongValue_, rightJavaImplicitLongValue_, opJava);
                }
            }
            // Doubles are tried before longs, matching the order in execute.
            if ((leftJava instanceof Double)) {
                double leftJavaCast2_ = (double) (leftJava);
                if ((rightJava instanceof Double)) {
                    double rightJavaCast2_ = (double) (rightJava);
                    /* Update active state for specialization */
                    state = state | 0b10;
                    this.state_0_.set(inliningTarget, state);
                    return PyObjectRichCompareBool.doDoubles(leftJavaCast2_, rightJavaCast2_, opJava);
                }
            }
            int leftJavaImplicitLongValueLength_1;
            // Reached only for pairs that are not both implicit ints; the left and right codes go
            // to bits 9-11 and 12-14.
            if ((leftJavaImplicitLongValueLength_1 = PythonIntegerTypesGen.specializeImplicitLong(leftJava)) != 0) {
                long leftJavaImplicitLongValue_1 = PythonIntegerTypesGen.asImplicitLong(leftJavaImplicitLongValueLength_1, leftJava);
                int rightJavaImplicitLongValueLength_1;
                if ((rightJavaImplicitLongValueLength_1 = PythonIntegerTypesGen.specializeImplicitLong(rightJava)) != 0) {
                    long rightJavaImplicitLongValue_1 = PythonIntegerTypesGen.asImplicitLong(rightJavaImplicitLongValueLength_1, rightJava);
                    /* Add implicit long specialization */
                    state = state | leftJavaImplicitLongValueLength_1 << 9;
                    state = state | rightJavaImplicitLongValueLength_1 << 12;
                    /* Update active state for specialization */
                    state = state | 0b100;
                    this.state_0_.set(inliningTarget, state);
                    return PyObjectRichCompareBool.doLongs(leftJavaImplicitLongValue_1, rightJavaImplicitLongValue_1, opJava);
                }
            }
            // For other operators on two strings no string cache is created, and the call
            // continues to the fallback.
            if ((leftJava instanceof TruffleString)) {
                TruffleString leftJavaCast3_ = (TruffleString) (leftJava);
                if ((rightJava instanceof TruffleString)) {
                    TruffleString rightJavaCast3_ = (TruffleString) (rightJava);
                    if (opJava.isEqOrNe()) {
                        // insert adopts the new EqualNode under the host node before it is stored.
                        EqualNode equalNode = inliningTarget.insert((TruffleString.EqualNode.create()));
                        Objects.requireNonNull(equalNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the node's construction before its publication in the
                        // reference field, so a reader that sees it non-null sees it built; the
                        // state bit is set only after that.
                        VarHandle.storeStoreFence();
                        this.strings_equalNode_.set(inliningTarget, equalNode);
                        /* Update active state for specialization */
                        state = state | 0b1000;
                        this.state_0_.set(inliningTarget, state);
                        return PyObjectRichCompareBool.doStrings(leftJavaCast3_, rightJavaCast3_, opJava, equalNode);
                    }
                }
            }
            // The generic path bundles its three helper nodes in one FallbackData node so that a
            // single reference slot holds them; the host adopts the holder and the holder adopts
            // each helper.
            FallbackData s5_;
            s5_ = new FallbackData();
            s5_ = inliningTarget.insert(s5_);
            {
                IsNode isNode = s5_.insert((IsNode.create()));
                Objects.requireNonNull(isNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s5_.isNode = isNode;
                GenericRichCompare richCompare = s5_.insert((PyObjectRichCompareNodeGen.GenericRichCompareNodeGen.create()));
                Objects.requireNonNull(richCompare, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s5_.richCompare = richCompare;
                PyObjectIsTrueNode isTrueNode = s5_.insert((PyObjectIsTrueNode.create()));
                Objects.requireNonNull(isTrueNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s5_.isTrueNode = isTrueNode;
            }
            VarHandle.storeStoreFence();
            this.fallbackCache.set(inliningTarget, s5_);
            /* Update active state for specialization */
            state = state | 0b10000;
            this.state_0_.set(inliningTarget, state);
            return PyObjectRichCompareBool.doIt((VirtualFrame) frameValue, leftJava, rightJava, opJava, s5_.isNode, s5_.richCompare, s5_.isTrueNode);
        }

    }

    /**
     * Keeps no state: every call repeats the type checks in the same order and uses the shared
     * uncached helpers.
     */
    @GeneratedBy(PyObjectRichCompareBool.class)
    @DenyReplace
    private static final class Uncached extends PyObjectRichCompareBool implements UnadoptableNode {

        @Override
        public boolean execute(Frame frameValue, Node inliningTarget, Object leftJava, Object rightJava, RichCmpOp opJava) {
            {
                // The uncached variant applies the same specialization order on every call, without
                // keeping any state.
                if (PythonIntegerTypesGen.isImplicitInteger(leftJava)) {
                    int leftJavaImplicit = PythonIntegerTypesGen.asImplicitInteger(leftJava);
                    if (PythonIntegerTypesGen.isImplicitInteger(rightJava)) {
                        int rightJavaImplicit = PythonIntegerTypesGen.asImplicitInteger(rightJava);
                        return PyObjectRichCompareBool.doInts(leftJavaImplicit, rightJavaImplicit, opJava);
                    }
                }
                if ((leftJava instanceof Double)) {
                    double leftJavaCast_ = (double) (leftJava);
                    if ((rightJava instanceof Double)) {
                        double rightJavaCast_ = (double) (rightJava);
                        return PyObjectRichCompareBool.doDoubles(leftJavaCast_, rightJavaCast_, opJava);
                    }
                }
                if (PythonIntegerTypesGen.isImplicitLong(leftJava)) {
                    long leftJavaImplicit = PythonIntegerTypesGen.asImplicitLong(leftJava);
                    if (PythonIntegerTypesGen.isImplicitLong(rightJava)) {
                        long rightJavaImplicit = PythonIntegerTypesGen.asImplicitLong(rightJava);
                        return PyObjectRichCompareBool.doLongs(leftJavaImplicit, rightJavaImplicit, opJava);
                    }
                }
                if ((leftJava instanceof TruffleString)) {
                    TruffleString leftJavaCast3 = (TruffleString) (leftJava);
                    if ((rightJava instanceof TruffleString)) {
                        TruffleString rightJavaCast3 = (TruffleString) (rightJava);
                        if (opJava.isEqOrNe()) {
                            return PyObjectRichCompareBool.doStrings(leftJavaCast3, rightJavaCast3, opJava, (TruffleString.EqualNode.getUncached()));
                        }
                    }
                }
                // Any pair that no typed branch took ends here, including two strings under
                // operators other than equal and not-equal.
                return PyObjectRichCompareBool.doIt((VirtualFrame) frameValue, leftJava, rightJava, opJava, (IsNode.getUncached()), (PyObjectRichCompareNodeGen.GenericRichCompareNodeGen.getUncached()), (PyObjectIsTrueNode.getUncached()));
            }
        }
    }

    /**
     * Standalone node for callers that do not inline: it owns the state int and two child fields,
     * and each execute passes itself as inliningTarget to the single static inlined delegate.
     */
    @GeneratedBy(PyObjectRichCompareBool.CachedPyObjectRichCompareBool.class)
    public static final class CachedPyObjectRichCompareBoolNodeGen extends PyObjectRichCompareBool.CachedPyObjectRichCompareBool {

        /**
         * Binds to the field state_0_ of this class by name, so renaming that field breaks the
         * lookup when the class is initialized.
         */
        private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Built once per class: the delegate's 15 state bits map to bits 0-14 of state_0_,
         * reference slot 1 to delegate__field1_ and slot 2 to delegate__field2_.
         */
        private static final PyObjectRichCompareBool INLINED_DELEGATE = PyObjectRichCompareBoolNodeGen.inline(InlineTarget.create(PyObjectRichCompareBool.class, CachedPyObjectRichCompareBoolNodeGen.STATE_UPDATER.subUpdater(0, 15), ReferenceField.create(MethodHandles.lookup(), "delegate__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "delegate__field2_", Node.class)));
        private static final PyObjectRichCompareBoolNodeGen.CachedPyObjectRichCompareBoolNodeGen.Uncached UNCACHED = new PyObjectRichCompareBoolNodeGen.CachedPyObjectRichCompareBoolNodeGen.Uncached();

        /**
         * CompilationFinal lets compiled code treat the state as a constant; changes reach
         * compiled code through the invalidation in the delegate's execute.
         */
        @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Holds the string path's EqualNode once set, typed as Node to match the generic reference
         * slot.
         */
        @Child @UnsafeAccessedField private Node delegate__field1_;
        /**
         * Holds the FallbackData node once the fallback path is set up.
         */
        @Child @UnsafeAccessedField private Node delegate__field2_;

        private CachedPyObjectRichCompareBoolNodeGen() {
        }

        @Override
        public boolean execute(Frame frameValue, Object leftJava, Object rightJava, RichCmpOp opJava) {
            // The node passes itself so that the delegate reads and writes this instance's fields.
            Node inliningTarget = this;
            return PyObjectRichCompareBool.CachedPyObjectRichCompareBool.doIt(frameValue, leftJava, rightJava, opJava, inliningTarget, CachedPyObjectRichCompareBoolNodeGen.INLINED_DELEGATE);
        }

        @NeverDefault
        public static PyObjectRichCompareBool.CachedPyObjectRichCompareBool create() {
            return new PyObjectRichCompareBoolNodeGen.CachedPyObjectRichCompareBoolNodeGen();
        }

        @NeverDefault
        public static PyObjectRichCompareBool.CachedPyObjectRichCompareBool getUncached() {
            return PyObjectRichCompareBoolNodeGen.CachedPyObjectRichCompareBoolNodeGen.UNCACHED;
        }

        @GeneratedBy(PyObjectRichCompareBool.CachedPyObjectRichCompareBool.class)
        @DenyReplace
        private static final class Uncached extends PyObjectRichCompareBool.CachedPyObjectRichCompareBool implements UnadoptableNode {

            /**
             * Passes the shared uncached variant as the delegate and this instance as the host.
             */
            @Override
            public boolean execute(Frame frameValue, Object leftJava, Object rightJava, RichCmpOp opJava) {
                return PyObjectRichCompareBool.CachedPyObjectRichCompareBool.doIt(frameValue, leftJava, rightJava, opJava, this, PyObjectRichCompareBool.getUncached());
            }
        }
    }

    /**
     * Holds the three helper nodes of the generic path, which execute passes to doIt in field
     * order.
     */
    @GeneratedBy(PyObjectRichCompareBool.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        @Child IsNode isNode;
        @Child GenericRichCompare richCompare;
        @Child PyObjectIsTrueNode isTrueNode;

        FallbackData() {
        }
    }
}
