/*
 * Runs the last step of an async for loop by sending the first argument, by its type, to doNone
 * for a PNone, to doPException for a PException, or to doInteropException for any other
 * AbstractTruffleException that is not a PException, passing the boolean through unchanged. Bits
 * in state_0_ record which of these cases have been seen. execute tests only those cases and
 * otherwise deoptimizes into executeAndSpecialize, which adds the bit and runs the case. For a
 * PException it first creates a PExceptionData child that holds the storage of an inlined
 * IsBuiltinObjectProfile. The shared uncached instance runs the same type tests on every call and
 * keeps no state.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.runtime.exception.PException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.exception.AbstractTruffleException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(EndAsyncForNode.class)
public final class EndAsyncForNodeGen extends EndAsyncForNode {

    /**
     * Bit 0 is doNone, bit 1 is doPException and bit 2 is doInteropException; zero means no case
     * has run yet, and bits are only ever added.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    /**
     * Created on the first PException and then reused; it is passed as the node argument of
     * doPException, so the inlined profile keeps its state in this object's fields.
     */
    @Child private PExceptionData pException_cache;

    /**
     * Reaches the private pException_state_0_ field of PExceptionData; the profile below is given
     * bits 0 to 20 of it through subUpdater(0, 21).
     */
    private static final InlineSupport.StateField PEXCEPTION_END_ASYNC_FOR_NODE_P_EXCEPTION_STATE_0_UPDATER = InlineSupport.StateField.create(EndAsyncForNodeGen.PExceptionData.lookup_(), "pException_state_0_");

    private EndAsyncForNodeGen() {
    }

    @Override
    public void execute(Object arg0Value, boolean arg1Value) {
        int state_0 = state_0_;
        // Fast path: a case is tried only if its bit is set, so a type never seen before always
        // falls through to the specializing call below.
        if (state_0 != 0 /* is-active */) {
            if ((state_0 & 0b1) != 0 /* is-active doNone(PNone, boolean) */ && arg0Value instanceof PNone) {
                PNone arg0Value_ = (PNone) arg0Value;
                doNone(arg0Value_, arg1Value);
                return;
            }
            if ((state_0 & 0b10) != 0 /* is-active doPException(PException, boolean, Node, IsBuiltinObjectProfile) */ && arg0Value instanceof PException) {
                PException arg0Value_ = (PException) arg0Value;
                EndAsyncForNodeGen.PExceptionData s1_ = pException_cache;
                // If the cache is not visible yet, the call falls through to re-specialization
                // instead of passing a null node to doPException.
                if (s1_ != null) {
                    doPException(arg0Value_, arg1Value, (s1_), INLINED_P_EXCEPTION_IS_STOP_ASYNC_ITERATION_);
                    return;
                }
            }
            // The isPException guard keeps Python exceptions out of the interop case, so a
            // PException that arrives while only bit 2 is set goes on to specialize and activates
            // bit 1.
            if ((state_0 & 0b100) != 0 /* is-active doInteropException(AbstractTruffleException, boolean) */ && arg0Value instanceof AbstractTruffleException && (!(PGuards.isPException(((AbstractTruffleException) arg0Value))))) {
                AbstractTruffleException arg0Value_ = (AbstractTruffleException) arg0Value;
                doInteropException(arg0Value_, arg1Value);
                return;
            }
        }
        // No active case matched, so compiled code that assumed the current bits is invalidated
        // before the new case is added in the interpreter.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        executeAndSpecialize(arg0Value, arg1Value);
    }

    private void executeAndSpecialize(Object arg0Value, boolean arg1Value) {
        int state_0 = state_0_;
        if (arg0Value instanceof PNone) {
            PNone arg0Value_ = (PNone) arg0Value;
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active doNone(PNone, boolean) */;
            doNone(arg0Value_, arg1Value);
            return;
        }
        Node s1_ = null;
        if (arg0Value instanceof PException) {
            PException arg0Value_ = (PException) arg0Value;
            // insert adopts the new data node as a child of this node, so the node fields of the
            // inlined profile get a parent.
            s1_ = this.insert((new EndAsyncForNodeGen.PExceptionData()));
            // The fence makes the fully built data node visible before pException_cache is
            // written, and the cache is written before bit 1 is set, so a reader that sees the bit
            // also finds the cache.
            VarHandle.storeStoreFence();
            this.pException_cache = ((EndAsyncForNodeGen.PExceptionData) s1_);
            this.state_0_ = state_0 = state_0 | 0b10 /* add-active doPException(PException, boolean, Node, IsBuiltinObjectProfile) */;
            doPException(arg0Value_, arg1Value, (s1_), INLINED_P_EXCEPTION_IS_STOP_ASYNC_ITERATION_);
            return;
        }
        if (arg0Value instanceof AbstractTruffleException && (!(PGuards.isPException(((AbstractTruffleException) arg0Value))))) {
            AbstractTruffleException arg0Value_ = (AbstractTruffleException) arg0Value;
            this.state_0_ = state_0 = state_0 | 0b100 /* add-active doInteropException(AbstractTruffleException, boolean) */;
            doInteropException(arg0Value_, arg1Value);
            return;
        }
        // Reached for any argument that is not a PNone or an AbstractTruffleException, for example
        // a plain Java String.
        throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
    }

    /**
     * Builds the exception behind a boundary so that its construction stays out of compiled code
     * on the uncached path.
     */
    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException2LZ(Node thisNode_, Object arg0Value, boolean arg1Value) {
        return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value);
    }

    @NeverDefault
    public static EndAsyncForNode create() {
        return new EndAsyncForNodeGen();
    }

    @NeverDefault
    public static EndAsyncForNode getUncached() {
        return EndAsyncForNodeGen.UNCACHED;
    }

    /**
     * A single instance shared by every caller; UnadoptableNode and DenyReplace keep it from being
     * adopted into a tree or replaced.
     */
    private static final EndAsyncForNodeGen.Uncached UNCACHED = new EndAsyncForNodeGen.Uncached();

    @GeneratedBy(EndAsyncForNode.class)
    @DenyReplace
    private static final class Uncached extends EndAsyncForNode implements UnadoptableNode {

        @Override
        @CompilerDirectives.TruffleBoundary
        public void execute(Object arg0Value, boolean arg1Value) {
            if (arg0Value instanceof PNone) {
                PNone arg0Value_ = (PNone) arg0Value;
                doNone(arg0Value_, arg1Value);
                return;
            }
            if (arg0Value instanceof PException) {
                PException arg0Value_ = (PException) arg0Value;
                // With no cache object, this node and the uncached profile take the place of the
                // data node and the inlined profile.
                doPException(arg0Value_, arg1Value, this, BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached());
                return;
            }
            if (arg0Value instanceof AbstractTruffleException && (!(PGuards.isPException(((AbstractTruffleException) arg0Value))))) {
                AbstractTruffleException arg0Value_ = (AbstractTruffleException) arg0Value;
                doInteropException(arg0Value_, arg1Value);
                return;
            }
            throw EndAsyncForNodeGen.newUnsupportedSpecializationException2LZ(this, arg0Value, arg1Value);
        }
    }

    @GeneratedBy(EndAsyncForNode.class)
    @DenyReplace
    private static final class PExceptionData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Bits 0 to 20 of this int and the three node slots below are the whole state of the
         * inlined IsBuiltinObjectProfile; lookup_ lets the outer class bind to these private
         * fields.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pException_state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node pException_isStopAsyncIteration__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node pException_isStopAsyncIteration__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node pException_isStopAsyncIteration__field3_;

        PExceptionData() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Built once and bound to fields of PExceptionData, not to any single node, so this one static
     * profile serves every node and works on whichever data node is passed to it as its node
     * argument.
     */
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_P_EXCEPTION_IS_STOP_ASYNC_ITERATION_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, PEXCEPTION_END_ASYNC_FOR_NODE_P_EXCEPTION_STATE_0_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(EndAsyncForNodeGen.PExceptionData.lookup_(), "pException_isStopAsyncIteration__field1_", Node.class), InlineSupport.ReferenceField.create(EndAsyncForNodeGen.PExceptionData.lookup_(), "pException_isStopAsyncIteration__field2_", Node.class), InlineSupport.ReferenceField.create(EndAsyncForNodeGen.PExceptionData.lookup_(), "pException_isStopAsyncIteration__field3_", Node.class)));
}
