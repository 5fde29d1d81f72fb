/*
 * Computes the in-place "or" of two operands, with direct paths for pairs of booleans, implicit
 * ints and implicit longs, and a general path for everything else. The general path goes through
 * PyNumberInPlaceOrNode.doIt and a binary-operation call node. The cached node records in the int
 * `state` which paths it has already seen. `execute` tries only those paths, in a fixed order. On
 * a miss it drops to the interpreter, and executeAndSpecialize picks the first path that fits,
 * records it, and computes the result. The Uncached singleton tries every path on each call and
 * keeps no state.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.lib.fastpath.PyNumberOrFastPathsBase;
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

@GeneratedBy(PyNumberInPlaceOrNode.class)
public final class PyNumberInPlaceOrNodeGen extends PyNumberInPlaceOrNode {

    /**
     * Updaters for the three int fields of FallbackData. The inlined call node stores its own flag
     * bits in these fields, so every FallbackData instance carries that node's state.
     */
    private static final InlineSupport.StateField FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup(), "fallbackState0");
    private static final InlineSupport.StateField FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup(), "fallbackState1");
    private static final InlineSupport.StateField FALLBACK_STATE_2_UPDATER = InlineSupport.StateField.create(FallbackData.lookup(), "fallbackState2");
    /**
     * One shared, stateless handle for the call node. Its state is spread over bit ranges of the
     * three int fields (32, 29 and 27 bits) and the 23 reference fields of FallbackData. Its
     * per-node storage is whichever FallbackData instance is passed as the node argument to doIt.
     */
    private static final CallBinaryIOpNode INLINED_CALL_BINARY_OP_NODE = CallBinaryIOpNodeGen.inline(InlineSupport.InlineTarget.create(CallBinaryIOpNode.class, FALLBACK_STATE_0_UPDATER.subUpdater(0, 32), FALLBACK_STATE_1_UPDATER.subUpdater(0, 29), FALLBACK_STATE_2_UPDATER.subUpdater(0, 27), InlineSupport.ReferenceField.create(FallbackData.lookup(), "callBinaryOpField3", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "callBinaryOpField4", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "callBinaryOpField5", Object.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "callBinaryOpField6", Object.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "callBinaryOpField7", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "callBinaryOpField8", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "callBinaryOpField9", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "callBinaryOpField10", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "callBinaryOpField11", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "callBinaryOpField12", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "callBinaryOpField13", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "callBinaryOpField14", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "callBinaryOpField15", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "callBinaryOpField16", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "callBinaryOpField17", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "callBinaryOpField18", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "callBinaryOpField19", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "callBinaryOpField20", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "callBinaryOpField21", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "callBinaryOpField22", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "callBinaryOpField23", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "callBinaryOpField24", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "callBinaryOpField25", Node.class)));
    /**
     * Stateless singleton returned by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit layout: bit 0 boolean, bit 1 int, bit 2 long, bit 3 fallback. Bits 4-5 and 6-7 hold the
     * left and right implicit-int cast codes, and bits 8-10 and 11-13 hold the left and right
     * implicit-long cast codes. Bits are only ever ORed in by executeAndSpecialize. Compiled code
     * treats the value as a constant, so any change must go through that method.
     */
    @CompilerDirectives.CompilationFinal private int state;
    /**
     * Stays null until the fallback path is first taken. From then on it holds the storage of the
     * inlined call node.
     */
    @Node.Child private FallbackData fallbackCache;

    private PyNumberInPlaceOrNodeGen() {
    }

    // The fallback applies unless both operands are implicit longs handled by the active long specialization.
    private boolean fallbackGuard_(int state, Object left, Object right) {
        // If the long path is active and both 3-bit long cast fields are fully set, any pair of
        // implicit longs would already have returned from the long branch in execute. The guard
        // therefore skips the type test.
        if (((state & 0b100) != 0) && ((state & 0b11111100000000) == 0b11111100000000)) {
            return true;
        } else if (!PythonIntegerTypesGen.isImplicitLong(left) || !PythonIntegerTypesGen.isImplicitLong(right)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public Object execute(VirtualFrame frame, Object left, Object right) {
        int s = this.state;
        // A zero state, as on the first call after create, skips every branch and specializes.
        if ((s & 0b1111) != 0) {
            if ((s & 0b1) != 0 && left instanceof Boolean) {
                boolean l0_ = (boolean) left;
                if (right instanceof Boolean) {
                    boolean r0_ = (boolean) right;
                    return PyNumberOrFastPathsBase.op(l0_, r0_);
                }
            }
            // The cast codes recorded at specialization time are read back here. For example, a
            // state of 146 (0b10010010) gives a left code of (146 & 0b110000) >>> 4 = 1 and a
            // right code of (146 & 0b11000000) >>> 6 = 2.
            if ((s & 0b10) != 0 && PythonIntegerTypesGen.isImplicitInteger((s & 0b110000) >>> 4, left)) {
                int l1_ = PythonIntegerTypesGen.asImplicitInteger((s & 0b110000) >>> 4, left);
                if (PythonIntegerTypesGen.isImplicitInteger((s & 0b11000000) >>> 6, right)) {
                    int r1_ = PythonIntegerTypesGen.asImplicitInteger((s & 0b11000000) >>> 6, right);
                    return PyNumberOrFastPathsBase.op(l1_, r1_);
                }
            }
            // The long branch is tried only after the int branch has failed. A pair that fits the
            // recorded int casts never reaches it.
            if ((s & 0b100) != 0 && PythonIntegerTypesGen.isImplicitLong((s & 0b11100000000) >>> 8, left)) {
                long l2_ = PythonIntegerTypesGen.asImplicitLong((s & 0b11100000000) >>> 8, left);
                if (PythonIntegerTypesGen.isImplicitLong((s & 0b11100000000000) >>> 11, right)) {
                    long r2_ = PythonIntegerTypesGen.asImplicitLong((s & 0b11100000000000) >>> 11, right);
                    return PyNumberOrFastPathsBase.op(l2_, r2_);
                }
            }
            if ((s & 0b1000) != 0) {
                FallbackData fallbackData_ = this.fallbackCache;
                // The null check pairs with the store fence in executeAndSpecialize, so a
                // FallbackData is used only once it is fully built.
                if (fallbackData_ != null) {
                    Node fallback_fallbackNode__ = fallbackData_;
                    // Operands that fit the active long path must not be sent to the fallback. The
                    // guard rejects them, and the call falls through to specialization.
                    if (fallbackGuard_(s, left, right)) {
                        return PyNumberInPlaceOrNode.doIt(frame, left, right, fallback_fallbackNode__, INLINED_CALL_BINARY_OP_NODE);
                    }
                }
            }
        }
        // Deoptimizes compiled code first, since the state change below makes the compiled
        // assumptions about `state` stale.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, left, right);
    }

    /**
     * Tries the paths in the same order as execute: boolean, int, long, fallback. It takes the
     * first path whose type tests both operands pass, ORs its bit (and any cast codes) into
     * `state`, then computes the result directly.
     */
    private Object executeAndSpecialize(VirtualFrame frame, Object left, Object right) {
        int s = this.state;
        if (left instanceof Boolean) {
            boolean l0_ = (boolean) left;
            if (right instanceof Boolean) {
                boolean r0_ = (boolean) right;
                this.state = s = s | 0b1;
                return PyNumberOrFastPathsBase.op(l0_, r0_);
            }
        }
        int leftIntCast;
        if ((leftIntCast = PythonIntegerTypesGen.specializeImplicitInteger(left)) != 0) {
            int l1_ = PythonIntegerTypesGen.asImplicitInteger(leftIntCast, left);
            int rightIntCast;
            if ((rightIntCast = PythonIntegerTypesGen.specializeImplicitInteger(right)) != 0) {
                int r1_ = PythonIntegerTypesGen.asImplicitInteger(rightIntCast, right);
                // Each cast code is shifted into its own field. For example, leftIntCast 1 and
                // rightIntCast 2 give 1<<4 = 16 and 2<<6 = 128, which together with 0b10 yield a
                // state of 146.
                s = s | (leftIntCast << 4) | (rightIntCast << 6);
                this.state = s = s | 0b10;
                return PyNumberOrFastPathsBase.op(l1_, r1_);
            }
        }
        int leftLongCast;
        if ((leftLongCast = PythonIntegerTypesGen.specializeImplicitLong(left)) != 0) {
            long l2_ = PythonIntegerTypesGen.asImplicitLong(leftLongCast, left);
            int rightLongCast;
            if ((rightLongCast = PythonIntegerTypesGen.specializeImplicitLong(right)) != 0) {
                long r2_ = PythonIntegerTypesGen.asImplicitLong(rightLongCast, right);
                // The long cast codes occupy three bits each, at offsets 8 and 11, so they stay
                // apart from the int codes at bits 4-7.
                s = s | (leftLongCast << 8) | (rightLongCast << 11);
                this.state = s = s | 0b100;
                return PyNumberOrFastPathsBase.op(l2_, r2_);
            }
        }
        Node fallback_fallbackNode__;
        // insert adopts the new FallbackData as a child of this node, so it becomes part of the
        // tree before it serves as the inlining target.
        FallbackData fallbackCache__ = insert(new FallbackData());
        fallback_fallbackNode__ = fallbackCache__;
        // Makes the writes into the new FallbackData visible before the reference to it is
        // published in fallbackCache, which execute reads without a lock.
        VarHandle.storeStoreFence();
        this.fallbackCache = fallbackCache__;
        this.state = s = s | 0b1000;
        // The FallbackData serves both as the node argument and as the storage for the shared
        // inlined call node.
        return PyNumberInPlaceOrNode.doIt(frame, left, right, fallback_fallbackNode__, INLINED_CALL_BINARY_OP_NODE);
    }

    @NeverDefault
    public static PyNumberInPlaceOrNode create() {
        return new PyNumberInPlaceOrNodeGen();
    }

    @NeverDefault
    public static PyNumberInPlaceOrNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(PyNumberInPlaceOrNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallbackState0;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallbackState1;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallbackState2;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpField3;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpField4;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callBinaryOpField5;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callBinaryOpField6;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpField7;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpField8;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpField9;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpField10;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpField11;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpField12;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpField13;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpField14;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpField15;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpField16;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpField17;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpField18;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpField19;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpField20;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpField21;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpField22;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpField23;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpField24;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpField25;

        FallbackData() {
        }

        /**
         * Gives StateField.create and ReferenceField.create a lookup with private access to the
         * fields of this class.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }
    }

    @GeneratedBy(PyNumberInPlaceOrNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberInPlaceOrNode implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frame, Object left, Object right) {
            if (left instanceof Boolean) {
                boolean l0_ = (boolean) left;
                if (right instanceof Boolean) {
                    boolean r0_ = (boolean) right;
                    return PyNumberOrFastPathsBase.op(l0_, r0_);
                }
            }
            if (PythonIntegerTypesGen.isImplicitInteger(left)) {
                int l1_ = PythonIntegerTypesGen.asImplicitInteger(left);
                if (PythonIntegerTypesGen.isImplicitInteger(right)) {
                    int r1_ = PythonIntegerTypesGen.asImplicitInteger(right);
                    return PyNumberOrFastPathsBase.op(l1_, r1_);
                }
            }
            if (PythonIntegerTypesGen.isImplicitLong(left)) {
                long l2_ = PythonIntegerTypesGen.asImplicitLong(left);
                if (PythonIntegerTypesGen.isImplicitLong(right)) {
                    long r2_ = PythonIntegerTypesGen.asImplicitLong(right);
                    return PyNumberOrFastPathsBase.op(l2_, r2_);
                }
            }
            // Passes itself as the node together with the uncached call node, so no per-node
            // storage is needed.
            return PyNumberInPlaceOrNode.doIt(frame, left, right, this, CallBinaryIOpNodeGen.getUncached());
        }
    }
}
