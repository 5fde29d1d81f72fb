/*
 * Performs Python subtraction on two operands as a self-specializing Truffle node. execute checks
 * the bits of state_ and sends the operands to whichever int, long, double or mixed-type paths in
 * PyNumberSubtractFastPathsBase are already active. When none of them matches,
 * executeAndSpecialize picks a path, records it in state_ and runs it. An int or long path that
 * throws ArithmeticException is removed and marked excluded, so later calls use the
 * overflow-tolerant variant instead. All other operand shapes go to PyNumberSubtractNode.doIt with
 * an inlined CallBinaryOpNode whose state lives in a FallbackData child, and the stateless
 * Uncached variant runs the same checks in the same order on every call.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.lib.fastpath.PyNumberSubtractFastPathsBase;
import com.oracle.graal.python.nodes.truffle.PythonIntegerTypesGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(PyNumberSubtractNode.class)
public final class PyNumberSubtractNodeGen extends PyNumberSubtractNode {

    /**
     * The three state updaters point at the int fields of FallbackData. The inlined
     * CallBinaryOpNode below packs its own state bits into them.
     */
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_SUBTRACT_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_SUBTRACT_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_SUBTRACT_NODE_FALLBACK_STATE_2_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_2_");
    /**
     * One static inlined CallBinaryOpNode is shared by every instance of this class. It holds no
     * state itself: each call passes a FallbackData as the inlining target, and the node reads and
     * writes that object's fields through these updaters. It uses 32, 17 and 27 bits of the three
     * state ints and the reference fields field3 to field19.
     */
    private static final CallBinaryOpNode INLINED_FALLBACK_CALL_BINARY_OP_NODE_ = CallBinaryOpNodeGen.inline(InlineSupport.InlineTarget.create(CallBinaryOpNode.class, FALLBACK_PY_NUMBER_SUBTRACT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 32), FALLBACK_PY_NUMBER_SUBTRACT_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 17), FALLBACK_PY_NUMBER_SUBTRACT_NODE_FALLBACK_STATE_2_UPDATER.subUpdater(0, 27),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field4_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field5_", Object.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field6_", Object.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field7_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field8_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field9_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field10_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field11_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field12_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field13_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field14_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field15_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field16_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field17_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field18_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field19_", Node.class)));

    /**
     * Shared stateless instance returned by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Holds the specialization bits. Bit 0 is doII, bit 1 marks doII excluded, bit 2 is doIIOvf,
     * bit 3 is doLL, bit 4 marks doLL excluded, bit 5 is doLongWithOverflow, bit 6 is doDD, bit 7
     * is doDL, bit 8 is doLD and bit 9 is fallback. Bits 10-11 and 12-13 hold the implicit-int
     * type codes seen for each operand, and bits 14-16 and 17-19 hold the implicit-long codes.
     * Compiled code treats the field as a constant, so every write is preceded by a deopt or
     * happens in executeAndSpecialize.
     */
    @CompilerDirectives.CompilationFinal private int state_;
    /**
     * Created only when the fallback specialization is first added; it stays null until then,
     * which execute checks before using it.
     */
    @Node.Child private FallbackData fallback_cache;

    private PyNumberSubtractNodeGen() {
    }

    // Whether the fallback specialization applies to these arguments in the given state.
    private boolean fallbackGuard(int state, Object arg0, Object arg1) {
        // Returns false when both operands are implicit longs, unless doLongWithOverflow is active
        // and both 3-bit long type fields are full (0x000fc000 covers bits 14-19). Otherwise such
        // a pair could still be specialized to a long path rather than the fallback.
        if (((state & 0x00000020) != 0 /* is-active doLongWithOverflow(long, long, Node) */ && (state & 0x000fc000) == 0x000fc000)
                        || !PythonIntegerTypesGen.isImplicitLong(arg0) || !PythonIntegerTypesGen.isImplicitLong(arg1)) {
            // A Double left operand is refused here when doDD is not yet active and the right
            // operand is a Double. It is also refused when the right operand is an implicit long
            // and doDL is either inactive or lacks the full right-hand long type field
            // (0x000e0000). In both cases executeAndSpecialize can still add the matching double
            // path.
            if (arg0 instanceof Double) {
                if ((state & 0x00000040) == 0 /* is-not doDD(double, double) */ && arg1 instanceof Double) {
                    return false;
                }
                if (((state & 0x00000080) == 0 /* is-not doDL(double, long) */ || (state & 0x000e0000) != 0x000e0000) && PythonIntegerTypesGen.isImplicitLong(arg1)) {
                    return false;
                }
            }
            // Accepts the operands unless the left is an implicit long and the right a Double
            // while doLD still lacks the full left-hand long type field (0x0001c000). For example,
            // a String and a Double reach this line and get true because the String is not an
            // implicit long.
            if (((state & 0x00000100) != 0 /* is-active doLD(long, double) */ && (state & 0x0001c000) == 0x0001c000) || !PythonIntegerTypesGen.isImplicitLong(arg0) || !(arg1 instanceof Double)) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
        int state = state_;
        // 0x000003ed covers every active bit and skips the two exclusion bits 1 and 4. A freshly
        // created node has state 0, so its first call goes straight to executeAndSpecialize.
        if ((state & 0x000003ed) != 0 /* is-active doII(int, int) || doIIOvf(int, int) || doLL(long, long) || doLongWithOverflow(long, long, Node) || doDD(double, double) || doDL(double, long) || doLD(long, double) || fallback(Object, Object) */) {
            if ((state & 0x00000005) != 0 /* is-active doII(int, int) || doIIOvf(int, int) */) {
                // The type code extracted from bits 10-11 limits the implicit-int check to the
                // source types already recorded. An operand of a type not yet seen falls through
                // and forces re-specialization, which widens the recorded codes.
                if (PythonIntegerTypesGen.isImplicitInteger((state & 0x00000c00) >>> 10, arg0Value)) {
                    int arg0Int_ = PythonIntegerTypesGen.asImplicitInteger((state & 0x00000c00) >>> 10, arg0Value);
                    if (PythonIntegerTypesGen.isImplicitInteger((state & 0x00003000) >>> 12, arg1Value)) {
                        int arg1Int_ = PythonIntegerTypesGen.asImplicitInteger((state & 0x00003000) >>> 12, arg1Value);
                        if ((state & 0x00000001) != 0 /* is-active doII(int, int) */) {
                            try {
                                return PyNumberSubtractFastPathsBase.doII(arg0Int_, arg1Int_);
                            } catch (ArithmeticException ex) {
                                // The deopt must come before the state write because state_ is
                                // compilation-final. Clearing bit 0 and setting exclusion bit 1
                                // makes the re-entry pick doIIOvf at the int branch, and doII is
                                // never re-added later.
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                state = state_;
                                state = state & 0xfffffffe /* remove doII(int, int) */;
                                state = state | 0x00000002 /* exclude doII(int, int) */;
                                state_ = state;
                                // The unboxed ints are boxed again here. executeAndSpecialize
                                // therefore sees int operands and, finding doII excluded, takes
                                // the doIIOvf path.
                                return executeAndSpecialize(frameValue, arg0Int_, arg1Int_);
                            }
                        } else if ((state & 0x00000004) != 0 /* is-active doIIOvf(int, int) */) {
                            return PyNumberSubtractFastPathsBase.doIIOvf(arg0Int_, arg1Int_);
                        }
                    }
                }
            }
            // The long paths use the 3-bit type fields at bits 14-16 and 17-19 in the same way the
            // int paths use theirs. doLL and doLongWithOverflow are never active together, because
            // adding the latter clears doLL.
            if ((state & 0x00000028) != 0 /* is-active doLL(long, long) || doLongWithOverflow(long, long, Node) */) {
                if (PythonIntegerTypesGen.isImplicitLong((state & 0x0001c000) >>> 14, arg0Value)) {
                    long arg0Long_ = PythonIntegerTypesGen.asImplicitLong((state & 0x0001c000) >>> 14, arg0Value);
                    if (PythonIntegerTypesGen.isImplicitLong((state & 0x000e0000) >>> 17, arg1Value)) {
                        long arg1Long_ = PythonIntegerTypesGen.asImplicitLong((state & 0x000e0000) >>> 17, arg1Value);
                        if ((state & 0x00000008) != 0 /* is-active doLL(long, long) */) {
                            try {
                                return PyNumberSubtractFastPathsBase.doLL(arg0Long_, arg1Long_);
                            } catch (ArithmeticException ex) {
                                // This mirrors the int case. doLL is removed and excluded, so the
                                // re-entry installs doLongWithOverflow for long pairs.
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                state = state_;
                                state = state & 0xfffffff7 /* remove doLL(long, long) */;
                                state = state | 0x00000010 /* exclude doLL(long, long) */;
                                state_ = state;
                                return executeAndSpecialize(frameValue, arg0Long_, arg1Long_);
                            }
                        } else if ((state & 0x00000020) != 0 /* is-active doLongWithOverflow(long, long, Node) */) {
                            // doLongWithOverflow gets this node as its inlining target. No cached
                            // data is kept for it.
                            Node inliningTarget = this;
                            return PyNumberSubtractFastPathsBase.doLongWithOverflow(arg0Long_, arg1Long_, inliningTarget);
                        }
                    }
                }
            }
            // A Double left operand is tried as double-double first, then as double with an
            // implicit-long right operand, using the right-hand long type field.
            if ((state & 0x000000c0) != 0 /* is-active doDD(double, double) || doDL(double, long) */) {
                if (arg0Value instanceof Double) {
                    double arg0Double_ = (double) arg0Value;
                    if ((state & 0x00000040) != 0 /* is-active doDD(double, double) */ && arg1Value instanceof Double) {
                        double arg1Double_ = (double) arg1Value;
                        return PyNumberSubtractFastPathsBase.doDD(arg0Double_, arg1Double_);
                    } else if ((state & 0x00000080) != 0 /* is-active doDL(double, long) */) {
                        if (PythonIntegerTypesGen.isImplicitLong((state & 0x000e0000) >>> 17, arg1Value)) {
                            long arg1Long_ = PythonIntegerTypesGen.asImplicitLong((state & 0x000e0000) >>> 17, arg1Value);
                            return PyNumberSubtractFastPathsBase.doDL(arg0Double_, arg1Long_);
                        }
                    }
                }
            }
            // doLD reuses the left-hand long type field at bits 14-16. This is the same field the
            // long-long paths use, so recording a type for one path also widens the other.
            if ((state & 0x00000100) != 0 /* is-active doLD(long, double) */) {
                if (PythonIntegerTypesGen.isImplicitLong((state & 0x0001c000) >>> 14, arg0Value)) {
                    long arg0Long_ = PythonIntegerTypesGen.asImplicitLong((state & 0x0001c000) >>> 14, arg0Value);
                    if (arg1Value instanceof Double) {
                        double arg1Double_ = (double) arg1Value;
                        return PyNumberSubtractFastPathsBase.doLD(arg0Long_, arg1Double_);
                    }
                }
            }
            // The guard rechecks that no earlier specialization could still take these operands.
            // If it fails, control drops to re-specialization below even though fallback is
            // active.
            if ((state & 0x00000200) != 0 /* is-active fallback(Object, Object) */) {
                FallbackData fallbackData = this.fallback_cache;
                if (fallbackData != null) {
                    Node fallbackTarget__ = fallbackData;
                    if (fallbackGuard(state, arg0Value, arg1Value)) {
                        return PyNumberSubtractNode.doIt(frameValue, arg0Value, arg1Value, fallbackTarget__, INLINED_FALLBACK_CALL_BINARY_OP_NODE_);
                    }
                }
            }
        }
        // Nothing active matched, so compiled code is invalidated before executeAndSpecialize
        // changes state_.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value, arg1Value);
    }

    /**
     * Chooses the first specialization that fits, in the order int pair, long pair, double pair,
     * double-long, long-double, then fallback. It ORs the operand type codes into state_ so that
     * recorded types only accumulate. It then runs the chosen path on the current arguments.
     */
    private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
        int state = state_;
        int typeInt0;
        // specializeImplicitInteger returns 0 when the value is no implicit int. Otherwise it
        // returns the type code stored in bits 10-13, which is why the result is also tested
        // against 0 here.
        if ((typeInt0 = PythonIntegerTypesGen.specializeImplicitInteger(arg0Value)) != 0) {
            int arg0Int_ = PythonIntegerTypesGen.asImplicitInteger(typeInt0, arg0Value);
            int typeInt1;
            if ((typeInt1 = PythonIntegerTypesGen.specializeImplicitInteger(arg1Value)) != 0) {
                int arg1Int_ = PythonIntegerTypesGen.asImplicitInteger(typeInt1, arg1Value);
                // doII is only added while doIIOvf is absent and doII has not been excluded. Once
                // either is set, int pairs go straight to doIIOvf below.
                if ((state & 0x00000004) == 0 /* is-not doIIOvf(int, int) */ && (state & 0x00000002) == 0 /* is-not-excluded doII(int, int) */) {
                    state = state | (typeInt0 << 10);
                    state = state | (typeInt1 << 12);
                    state = state | 0x00000001 /* add doII(int, int) */;
                    state_ = state;
                    try {
                        return PyNumberSubtractFastPathsBase.doII(arg0Int_, arg1Int_);
                    } catch (ArithmeticException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state = state_;
                        state = state & 0xfffffffe /* remove doII(int, int) */;
                        state = state | 0x00000002 /* exclude doII(int, int) */;
                        state_ = state;
                        return executeAndSpecialize(frameValue, arg0Int_, arg1Int_);
                    }
                }
                // Clearing bit 0 keeps doII and doIIOvf from both being active; doIIOvf handles
                // every int pair from then on.
                state = state & 0xfffffffe /* remove doII(int, int) */;
                state = state | (typeInt0 << 10);
                state = state | (typeInt1 << 12);
                state = state | 0x00000004 /* add doIIOvf(int, int) */;
                state_ = state;
                return PyNumberSubtractFastPathsBase.doIIOvf(arg0Int_, arg1Int_);
            }
        }
        int typeLong0;
        if ((typeLong0 = PythonIntegerTypesGen.specializeImplicitLong(arg0Value)) != 0) {
            long arg0Long_ = PythonIntegerTypesGen.asImplicitLong(typeLong0, arg0Value);
            int typeLong1;
            if ((typeLong1 = PythonIntegerTypesGen.specializeImplicitLong(arg1Value)) != 0) {
                long arg1Long_ = PythonIntegerTypesGen.asImplicitLong(typeLong1, arg1Value);
                // This is the same rule as for ints: doLL is chosen unless doLongWithOverflow is
                // already present or doLL was excluded after a throw.
                if ((state & 0x00000020) == 0 /* is-not doLongWithOverflow(long, long, Node) */ && (state & 0x00000010) == 0 /* is-not-excluded doLL(long, long) */) {
                    state = state | (typeLong0 << 14);
                    state = state | (typeLong1 << 17);
                    state = state | 0x00000008 /* add doLL(long, long) */;
                    state_ = state;
                    try {
                        return PyNumberSubtractFastPathsBase.doLL(arg0Long_, arg1Long_);
                    } catch (ArithmeticException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state = state_;
                        state = state & 0xfffffff7 /* remove doLL(long, long) */;
                        state = state | 0x00000010 /* exclude doLL(long, long) */;
                        state_ = state;
                        return executeAndSpecialize(frameValue, arg0Long_, arg1Long_);
                    }
                }
                // The target is assigned null and then this; either way doLongWithOverflow
                // receives this node.
                Node inliningTarget = null;
                inliningTarget = this;
                state = state & 0xfffffff7 /* remove doLL(long, long) */;
                state = state | (typeLong0 << 14);
                state = state | (typeLong1 << 17);
                state = state | 0x00000020 /* add doLongWithOverflow(long, long, Node) */;
                state_ = state;
                return PyNumberSubtractFastPathsBase.doLongWithOverflow(arg0Long_, arg1Long_, inliningTarget);
            }
        }
        // Only a boxed Double counts here. No implicit conversion is applied to the double operand
        // on either side.
        if (arg0Value instanceof Double) {
            double arg0Double_ = (double) arg0Value;
            if (arg1Value instanceof Double) {
                double arg1Double_ = (double) arg1Value;
                state = state | 0x00000040 /* add doDD(double, double) */;
                state_ = state;
                return PyNumberSubtractFastPathsBase.doDD(arg0Double_, arg1Double_);
            } else {
                int typeLong1;
                if ((typeLong1 = PythonIntegerTypesGen.specializeImplicitLong(arg1Value)) != 0) {
                    long arg1Long_ = PythonIntegerTypesGen.asImplicitLong(typeLong1, arg1Value);
                    // Only the right-hand long type field is updated, because the left operand is
                    // a Double.
                    state = state | (typeLong1 << 17);
                    state = state | 0x00000080 /* add doDL(double, long) */;
                    state_ = state;
                    return PyNumberSubtractFastPathsBase.doDL(arg0Double_, arg1Long_);
                }
            }
        }
        // This is reached when the left operand is an implicit long but the right one was no
        // implicit long. The long-double pair is tried before giving up.
        int typeLong0_;
        if ((typeLong0_ = PythonIntegerTypesGen.specializeImplicitLong(arg0Value)) != 0) {
            long arg0Long_ = PythonIntegerTypesGen.asImplicitLong(typeLong0_, arg0Value);
            if (arg1Value instanceof Double) {
                double arg1Double_ = (double) arg1Value;
                state = state | (typeLong0_ << 14);
                state = state | 0x00000100 /* add doLD(long, double) */;
                state_ = state;
                return PyNumberSubtractFastPathsBase.doLD(arg0Long_, arg1Double_);
            }
        }
        Node fallbackTarget__ = null;
        // insert adopts the new FallbackData as a child of this node. The fence makes its fields
        // visible before other threads can read it through fallback_cache.
        FallbackData fallbackData = this.insert(new FallbackData());
        fallbackTarget__ = (fallbackData);
        VarHandle.storeStoreFence();
        this.fallback_cache = fallbackData;
        state = state | 0x00000200 /* add fallback(Object, Object) */;
        state_ = state;
        // doIt receives the FallbackData as inlining target, so the shared inlined
        // CallBinaryOpNode keeps its state inside that object.
        return PyNumberSubtractNode.doIt(frameValue, arg0Value, arg1Value, fallbackTarget__, INLINED_FALLBACK_CALL_BINARY_OP_NODE_);
    }

    @NeverDefault
    public static PyNumberSubtractNode create() {
        return new PyNumberSubtractNodeGen();
    }

    @NeverDefault
    public static PyNumberSubtractNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(PyNumberSubtractNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * These three ints hold the packed state bits of the inlined CallBinaryOpNode, 76 bits in
         * total.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_2_;
        /**
         * These Node children and Object slots are the cached references of the inlined
         * CallBinaryOpNode. Child fields are adopted into the tree, while the Object fields are
         * compilation-final values.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field4_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_callBinaryOpNode__field5_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_callBinaryOpNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field12_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field13_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field14_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field15_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field16_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field17_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field18_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field19_;

        FallbackData() {
        }

        /**
         * Gives InlineSupport a lookup with private access to this class, so it can create the
         * field updaters by name.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }
    @GeneratedBy(PyNumberSubtractNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberSubtractNode implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            if (PythonIntegerTypesGen.isImplicitInteger(arg0Value)) {
                int arg0Int_ = PythonIntegerTypesGen.asImplicitInteger(arg0Value);
                if (PythonIntegerTypesGen.isImplicitInteger(arg1Value)) {
                    int arg1Int_ = PythonIntegerTypesGen.asImplicitInteger(arg1Value);
                    // Without state, each int pair first tries doII and falls back to doIIOvf when
                    // doII throws ArithmeticException.
                    try {
                        return PyNumberSubtractFastPathsBase.doII(arg0Int_, arg1Int_);
                    } catch (ArithmeticException e) {
                        return PyNumberSubtractFastPathsBase.doIIOvf(arg0Int_, arg1Int_);
                    }
                }
            }
            if (PythonIntegerTypesGen.isImplicitLong(arg0Value)) {
                long arg0Long_ = PythonIntegerTypesGen.asImplicitLong(arg0Value);
                if (PythonIntegerTypesGen.isImplicitLong(arg1Value)) {
                    long arg1Long_ = PythonIntegerTypesGen.asImplicitLong(arg1Value);

                    // Long pairs are handled the same way: doLL first, and doLongWithOverflow with
                    // this node as target when doLL throws.
                    try {
                        return PyNumberSubtractFastPathsBase.doLL(arg0Long_, arg1Long_);
                    } catch (ArithmeticException e) {
                        return PyNumberSubtractFastPathsBase.doLongWithOverflow(arg0Long_, arg1Long_, this);
                    }
                }
            }
            if (arg0Value instanceof Double) {
                double arg0Double_ = (double) arg0Value;
                if (arg1Value instanceof Double) {
                    double arg1Double_ = (double) arg1Value;
                    return PyNumberSubtractFastPathsBase.doDD(arg0Double_, arg1Double_);
                } else {
                    if (PythonIntegerTypesGen.isImplicitLong(arg1Value)) {
                        long arg1Long_ = PythonIntegerTypesGen.asImplicitLong(arg1Value);
                        return PyNumberSubtractFastPathsBase.doDL(arg0Double_, arg1Long_);
                    }
                }
            }
            if (PythonIntegerTypesGen.isImplicitLong(arg0Value)) {
                long arg0Long_ = PythonIntegerTypesGen.asImplicitLong(arg0Value);
                if (arg1Value instanceof Double) {
                    double arg1Double_ = (double) arg1Value;
                    return PyNumberSubtractFastPathsBase.doLD(arg0Long_, arg1Double_);
                }
            }
            // Anything else goes to doIt with the uncached CallBinaryOpNode, and this node acts as
            // the inlining target.
            return PyNumberSubtractNode.doIt(frameValue, arg0Value, arg1Value, this, CallBinaryOpNodeGen.getUncached());
        }
    }
}
