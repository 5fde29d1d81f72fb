/*
 * Converts one argument to a Java long by choosing among five cases by runtime type and recording
 * each chosen case as a bit in specializationState: 0b1 doNoValue, 0b10 doNoValueAndNone, 0b100
 * doInt, 0b1000 doLong, 0b10000 doOthers. execute and executeLong test only the bits already set.
 * When no set bit matches, they invalidate compiled code and call executeAndSpecialize, which
 * picks the case, sets its bit and runs it. The doOthers case keeps its index and cast nodes'
 * state inside a child OthersCacheNode, which is passed as the inlining target.
 */
package com.oracle.graal.python.nodes.function.builtins.clinic;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.lib.PyNumberIndexNode;
import com.oracle.graal.python.lib.PyNumberIndexNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(LongIndexConverterNode.class)
public final class LongIndexConverterNodeGen extends LongIndexConverterNode {

    /**
     * Both inlined nodes share the one int others_state_0_: subUpdater(0, 4) gives the index node
     * 4 bits from bit 0, and subUpdater(4, 10) gives the cast node the next 10 bits, so the two
     * ranges must not overlap.
     */
    private static final InlineSupport.StateField OTHERS_STATE_UPDATER = InlineSupport.StateField.create(OthersCacheNode.lookup(), "others_state_0_");
    /**
     * Static and shared by every instance, so it holds no per-call-site data itself; its state and
     * child live in whichever OthersCacheNode is passed as inliningTarget.
     */
    private static final PyNumberIndexNode INLINED_INDEX_NODE = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(
                    PyNumberIndexNode.class,
                    OTHERS_STATE_UPDATER.subUpdater(0, 4),
                    InlineSupport.ReferenceField.create(OthersCacheNode.lookup(), "others_indexNode__field1_", Node.class)
    ));
    private static final CastToJavaLongExactNode INLINED_CAST_NODE = CastToJavaLongExactNodeGen.inline(InlineSupport.InlineTarget.create(
                    CastToJavaLongExactNode.class,
                    OTHERS_STATE_UPDATER.subUpdater(4, 10),
                    InlineSupport.ReferenceField.create(OthersCacheNode.lookup(), "others_cast__field1_", Node.class)
    ));
    /**
     * Compiled code treats this as a constant, so bits are only added after
     * transferToInterpreterAndInvalidate has discarded that code.
     */
    @CompilerDirectives.CompilationFinal private int specializationState;
    /**
     * Stays null until executeAndSpecialize first picks doOthers.
     */
    @Child private OthersCacheNode othersCache;

    private LongIndexConverterNodeGen(long defaultValue, boolean useDefaultForNone) {
        super(defaultValue, useDefaultForNone);
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object arg) {
        // Read once so every check below sees the same bit set.
        int state = specializationState;
        if (state != 0 /* is-active */) {
            // The 0b11 mask lets a single instanceof test serve both PNone cases.
            if ((state & 0b11) != 0 /* is-active doNoValue(PNone), doNoValueAndNone(PNone) */ && arg instanceof PNone) {
                PNone argCast = (PNone) arg;
                if ((state & 0b1) != 0 /* is-active doNoValue(PNone) */) {
                    // The useDefaultForNone guard is only asserted, not re-tested, because it
                    // already held when this bit was set.
                    assert DSLSupport.assertIdempotence(!useDefaultForNone);
                    // A PNone that is not a no-value skips doNoValue and may still reach
                    // doNoValueAndNone or the later checks.
                    if (PGuards.isNoValue(argCast)) {
                        return doNoValue(argCast);
                    }
                }
                if ((state & 0b10) != 0 /* is-active doNoValueAndNone(PNone) */) {
                    assert DSLSupport.assertIdempotence(useDefaultForNone);
                    return doNoValueAndNone(argCast);
                }
            }
            if ((state & 0b100) != 0 /* is-active doInt(int) */ && arg instanceof Integer) {
                int argCast1 = (int) arg;
                return LongConversionBaseNode.doInt(argCast1);
            }
            if ((state & 0b1000) != 0 /* is-active doLong(long) */ && arg instanceof Long) {
                long argCast2 = (long) arg;
                return LongConversionBaseNode.doLong(argCast2);
            }
            // The null check covers a reader that sees the bit before othersCache; an argument for
            // which isHandledPNone holds is never sent to doOthers.
            if ((state & 0b10000) != 0 /* is-active doOthers(VirtualFrame, Object, Node, PyNumberIndexNode, CastToJavaLongExactNode) */) {
                OthersCacheNode othersCache_ = this.othersCache;
                if (othersCache_ != null) {
                    if (!(isHandledPNone(arg))) {
                        Node inliningTarget = othersCache_;
                        return doOthers(frameValue, arg, inliningTarget, INLINED_INDEX_NODE, INLINED_CAST_NODE);
                    }
                }
            }
        }
        // Reaching here means no active case fits, so compiled code is dropped before the state
        // changes.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg);
    }

    @Override
    public long executeLong(VirtualFrame frameValue, Object arg) {
        // Same dispatch as execute, but the result stays a primitive long instead of being boxed.
        int state = specializationState;
        if (state != 0 /* is-active */) {
            if ((state & 0b11) != 0 /* is-active doNoValue(PNone), doNoValueAndNone(PNone) */ && arg instanceof PNone) {
                PNone argCast = (PNone) arg;
                if ((state & 0b1) != 0 /* is-active doNoValue(PNone) */) {
                    assert DSLSupport.assertIdempotence(!useDefaultForNone);
                    if (PGuards.isNoValue(argCast)) {
                        return doNoValue(argCast);
                    }
                }
                if ((state & 0b10) != 0 /* is-active doNoValueAndNone(PNone) */) {
                    assert DSLSupport.assertIdempotence(useDefaultForNone);
                    return doNoValueAndNone(argCast);
                }
            }
            if ((state & 0b100) != 0 /* is-active doInt(int) */ && arg instanceof Integer) {
                int argCast1 = (int) arg;
                return LongConversionBaseNode.doInt(argCast1);
            }
            if ((state & 0b1000) != 0 /* is-active doLong(long) */ && arg instanceof Long) {
                long argCast2 = (long) arg;
                return LongConversionBaseNode.doLong(argCast2);
            }
            if ((state & 0b10000) != 0 /* is-active doOthers(VirtualFrame, Object, Node, PyNumberIndexNode, CastToJavaLongExactNode) */) {
                OthersCacheNode othersCache_ = this.othersCache;
                if (othersCache_ != null) {
                    if (!(isHandledPNone(arg))) {
                        Node inliningTarget = othersCache_;
                        return doOthers(frameValue, arg, inliningTarget, INLINED_INDEX_NODE, INLINED_CAST_NODE);
                    }
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg);
    }

    /**
     * Tries the cases in a fixed order: PNone first, then Integer, then Long, then doOthers. For
     * example, an Integer 5 sets 0b100 and returns doInt(5); later calls with an int then take the
     * fast path.
     */
    private long executeAndSpecialize(VirtualFrame frameValue, Object arg) {
        int state = specializationState;
        if (arg instanceof PNone) {
            PNone argCast = (PNone) arg;
            // With useDefaultForNone false, only a no-value PNone is taken here; any other PNone
            // falls through to the checks below.
            if (!useDefaultForNone && PGuards.isNoValue(argCast)) {
                this.specializationState = state |= 0b1 /* add-active doNoValue(PNone) */;
                return doNoValue(argCast);
            }
            if (useDefaultForNone) {
                this.specializationState = state |= 0b10 /* add-active doNoValueAndNone(PNone) */;
                return doNoValueAndNone(argCast);
            }
        }
        if (arg instanceof Integer) {
            int argCast1 = (int) arg;
            this.specializationState = state |= 0b100 /* add-active doInt(int) */;
            return LongConversionBaseNode.doInt(argCast1);
        }
        if (arg instanceof Long) {
            long argCast2 = (long) arg;
            this.specializationState = state |= 0b1000 /* add-active doLong(long) */;
            return LongConversionBaseNode.doLong(argCast2);
        }
        {
            Node inliningTarget = null;
            if (!(isHandledPNone(arg))) {
                // insert adopts the new node as a child of this node before it is used as the
                // inlining target.
                OthersCacheNode othersCache_ = this.insert((new OthersCacheNode()));
                inliningTarget = othersCache_;
                // The fence makes the fully built node visible before othersCache, and othersCache
                // is written before the state bit that the fast path tests.
                VarHandle.storeStoreFence();
                this.othersCache = othersCache_;
                this.specializationState = state |= 0b10000 /* add-active doOthers(VirtualFrame, Object, Node, PyNumberIndexNode, CastToJavaLongExactNode) */;
                return doOthers(frameValue, arg, inliningTarget, INLINED_INDEX_NODE, INLINED_CAST_NODE);
            }
        }
        // Reached when arg is a PNone that neither PNone case accepts and for which isHandledPNone
        // also holds.
        throw new UnsupportedSpecializationException(this, null, new Object[] {arg});
    }

    @NeverDefault
    public static LongIndexConverterNode create(long defaultValue, boolean useDefaultForNone) {
        return new LongIndexConverterNodeGen(defaultValue, useDefaultForNone);
    }

    /**
     * Holds the state bits and child nodes of the two inlined nodes used by doOthers; DenyReplace
     * keeps this holder from being swapped out.
     */
    @GeneratedBy(LongIndexConverterNode.class)
    @DenyReplace
    private static final class OthersCacheNode extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Gives the field updaters declared above access to the private fields of this class.
         */
        private static MethodHandles.Lookup lookup() { return MethodHandles.lookup(); }

        /**
         * Bits 0 to 13 are shared between the index node and the cast node, as set out in the
         * sub-updaters.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int others_state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node others_indexNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node others_cast__field1_;

    }
}
