/*
 * Prints a traceback to an output file through PyTraceBackPrintNode.printTraceBack, choosing
 * between two overloads. One handles PTraceback values and needs a traceback-frame node, a
 * stack-materialize node and a string equality node; the other handles values that
 * PGuards.isPTraceback rejects. This is an ordinary child node built by create(), and it keeps its
 * own state int and cached children. execute picks the fast path from the state bits and cached
 * children. On a miss it invalidates compiled code, and executeAndSpecialize creates the caches,
 * sets the bit and runs the overload. The materialize node is a static inlined singleton whose
 * state lives in bits 2-3 of state_0_ and in one child field of this node.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.builtins.objects.traceback.PTraceback;
import com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins;
import com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltinsFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyTraceBackPrintNode.class)
public final class PyTraceBackPrintNodeGen extends PyTraceBackPrintNode {

    @Node.Child private TracebackBuiltins.GetTracebackFrameNode printTraceBack0_getTbFrameNode_;
    /**
     * This child slot belongs to the inlined materialize node and is accessed only through the
     * field handle built below.
     */
    @Child @InlineSupport.UnsafeAccessedField private Node printTraceBack0_materializeStNode__field1_;
    @Child private TruffleString.EqualNode printTraceBack0_equalNode_;
    /**
     * Bit 0 marks the PTraceback overload and bit 1 marks the other overload; bits 2-3 belong to
     * the materialize node.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

    private PyTraceBackPrintNodeGen() {
    }

    @Override
    public void execute(VirtualFrame frameValue, PythonModule binopLib, Object outFile, Object traceback) {
        int state_0_ = this.state_0_;
        if ((state_0_ & 0b11) != 0 /* is-active printTraceBack(frame, binopLib, outFile, PTraceback, Node, GetTracebackFrameNode, MaterializeTruffleStacktraceNode, EqualNode) || printTraceBack(frame, binopLib, outFile, Object, Node) */) {
            if ((state_0_ & 0b1) != 0 /* is-active printTraceBack(frame, binopLib, outFile, PTraceback, Node, GetTracebackFrameNode, MaterializeTruffleStacktraceNode, EqualNode) */ && traceback instanceof PTraceback) {
                PTraceback tracebackCast0 = (PTraceback) traceback;
                TracebackBuiltins.GetTracebackFrameNode printTraceBack0_getTbFrameNode__ = this.printTraceBack0_getTbFrameNode_;
                // Both cached children must be present. If either is null, for example when read
                // between the two stores in executeAndSpecialize, the call falls through to
                // specialization.
                if (printTraceBack0_getTbFrameNode__ != null) {
                    TruffleString.EqualNode printTraceBack0_equalNode__ = this.printTraceBack0_equalNode_;
                    if (printTraceBack0_equalNode__ != null) {
                        // This node itself is passed as the inlining target, so the static
                        // materialize node finds its state in this node's fields.
                        Node printTraceBack0_node__ = this;
                        TracebackBuiltins.MaterializeTruffleStacktraceNode printTraceBack0_materializeStNode__1 = INLINED_PRINT_TRACE_BACK0_MATERIALIZE_ST_NODE_;
                        printTraceBack(frameValue, binopLib, outFile, tracebackCast0, printTraceBack0_node__, printTraceBack0_getTbFrameNode__, printTraceBack0_materializeStNode__1, printTraceBack0_equalNode__);
                        return;
                    }
                }
            }
            // The guard uses PGuards.isPTraceback rather than instanceof, so it decides which
            // values reach the general overload.
            if ((state_0_ & 0b10) != 0 /* is-active printTraceBack(frame, binopLib, outFile, Object, Node) */ && !PGuards.isPTraceback(traceback)) {
                Node printTraceBack0_node__1 = this;
                printTraceBack(frameValue, binopLib, outFile, traceback, printTraceBack0_node__1);
                return;
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        executeAndSpecialize(frameValue, binopLib, outFile, traceback);
    }

    /**
     * Caches for the PTraceback overload are created once, inserted as children and checked for
     * null before use.
     */
    private void executeAndSpecialize(VirtualFrame frameValue, PythonModule binopLib, Object outFile, Object traceback) {
        int state_0_ = this.state_0_;
        Node printTraceBack0_node__2 = null;
        TracebackBuiltins.GetTracebackFrameNode printTraceBack0_getTbFrameNode__1;
        TruffleString.EqualNode printTraceBack0_equalNode__1;
        if (traceback instanceof PTraceback) {
            PTraceback tracebackCast0 = (PTraceback) traceback;
            printTraceBack0_node__2 = this;
            printTraceBack0_getTbFrameNode__1 = this.insert(TracebackBuiltins.GetTracebackFrameNode.create());
            // If a create() returned null, the call fails here with this message instead of
            // storing a null cache that execute would treat as missing.
            Objects.requireNonNull(printTraceBack0_getTbFrameNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the " +
                            "cache initializer never returns the default value.");
            // Each child is fully built before its field is written, so the fast path never reads
            // a partly built node.
            VarHandle.storeStoreFence();
            this.printTraceBack0_getTbFrameNode_ = printTraceBack0_getTbFrameNode__1;
            printTraceBack0_equalNode__1 = this.insert(TruffleString.EqualNode.create());
            Objects.requireNonNull(printTraceBack0_equalNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the " +
                            "cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.printTraceBack0_equalNode_ = printTraceBack0_equalNode__1;
            // The active bit is set only after both caches are stored.
            state_0_ = state_0_ | 0b1 /* add-active printTraceBack(frame, binopLib, outFile, PTraceback, Node, GetTracebackFrameNode, MaterializeTruffleStacktraceNode, EqualNode) */;
            this.state_0_ = state_0_;
            printTraceBack(frameValue, binopLib, outFile, tracebackCast0, printTraceBack0_node__2, printTraceBack0_getTbFrameNode__1, INLINED_PRINT_TRACE_BACK0_MATERIALIZE_ST_NODE_, printTraceBack0_equalNode__1);
            return;
        }
        Node printTraceBack0_node__3 = null;
        if (!PGuards.isPTraceback(traceback)) {
            printTraceBack0_node__3 = this;
            state_0_ = state_0_ | 0b10 /* add-active printTraceBack(frame, binopLib, outFile, Object, Node) */;
            this.state_0_ = state_0_;
            printTraceBack(frameValue, binopLib, outFile, traceback, printTraceBack0_node__3);
            return;
        }
        // Reached only when traceback is not a PTraceback instance but PGuards.isPTraceback still
        // accepts it. The exception reports this node and the three arguments.
        throw new UnsupportedSpecializationException(this, null, binopLib, outFile, traceback);
    }

    @NeverDefault
    public static PyTraceBackPrintNode create() {
        return new PyTraceBackPrintNodeGen();
    }

    /**
     * Field handle over state_0_, from which the materialize node gets its sub-range of bits.
     */
    private static final InlineSupport.StateField STATE_0_PyTraceBackPrintNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * The materialize node gets bits 2-3 and the child slot
     * printTraceBack0_materializeStNode__field1_.
     */
    private static final TracebackBuiltins.MaterializeTruffleStacktraceNode INLINED_PRINT_TRACE_BACK0_MATERIALIZE_ST_NODE_ = TracebackBuiltinsFactory.MaterializeTruffleStacktraceNodeGen.inline(
                    InlineSupport.InlineTarget.create(TracebackBuiltins.MaterializeTruffleStacktraceNode.class, STATE_0_PyTraceBackPrintNode_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                    "printTraceBack0_materializeStNode__field1_", Node.class)));
}
