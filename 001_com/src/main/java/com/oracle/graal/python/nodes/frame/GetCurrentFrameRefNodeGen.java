/*
 * Provides two forms of the node that returns a PFrame.Reference for a frame: a shared uncached
 * instance, and an inlined form whose state lives in fields of the node that hosts it. The inlined
 * form keeps three state bits in the host: bit 0 for a non-null frame, bit 2 for a null frame with
 * a cached ConditionProfile array, and bit 1 for doGeneric. Execute's slow path sets each bit the
 * first time its case appears. Both forms call the same handlers on GetCurrentFrameRef.
 */
package com.oracle.graal.python.nodes.frame;

import com.oracle.graal.python.builtins.objects.frame.PFrame;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.ConditionProfile;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(GetCurrentFrameRef.class)
public final class GetCurrentFrameRefNodeGen {

    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static GetCurrentFrameRef getUncached() {
        return UNCACHED;
    }

    /**
     * The host must supply a three-bit state range and one reference field for the profile array.
     * The returned object keeps only these field handles and reads each host through
     * inliningTarget.
     */
    @NeverDefault
    public static GetCurrentFrameRef inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(dimensions = 1, type = Object[].class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(GetCurrentFrameRef.class)
    @DenyReplace
    private static final class Inlined extends GetCurrentFrameRef implements UnadoptableNode {

        private final InlineSupport.StateField stateField;
        private final InlineSupport.ReferenceField<ConditionProfile[]> withoutFrameFlag;

        private Inlined(InlineSupport.InlineTarget target) {
            assert((target.getTargetClass().isAssignableFrom(GetCurrentFrameRef.class)));
            // The state uses three bits starting at offset 0 of the supplied range, and the second
            // required field holds the profile array.
            this.stateField = target.getState(0, 3);
            this.withoutFrameFlag = target.getReference(1, ConditionProfile[].class);
        }

        /**
         * Reads the state from the host passed as inliningTarget. The non-null-frame bit and the
         * null-frame bit may both be set, because a node that sees both kinds of frame adds each
         * bit in turn. A null flag array means bit 2 cannot be used yet, so the call goes to the
         * slow path.
         */
        @Override
        public PFrame.Reference execute(Frame frameValue, Node inliningTarget) {
            int state = stateField.get(inliningTarget);
            if (state != 0 /* is-active any specialization */) {
                if ((state & 0b1) != 0 /* is-active doWithFrame(Frame) */ && frameValue != null) {
                    return GetCurrentFrameRef.doWithFrame(frameValue);
                }
                if ((state & 0b100) != 0 /* is-active doWithoutFrame(Frame, ConditionProfile[]) */) {
                    ConditionProfile[] flag = this.withoutFrameFlag.get(inliningTarget);
                    if (flag != null && (frameValue == null)) {
                        return doWithoutFrame(frameValue, flag);
                    }
                }
                if ((state & 0b10) != 0 /* is-active doGeneric(Frame) */) {
                    return doGeneric(frameValue);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget);
        }

        private PFrame.Reference executeAndSpecialize(Frame frameValue, Node inliningTarget) {
            int state = stateField.get(inliningTarget);
            if ((state & 0b10) == 0 /* is-not-active doGeneric(Frame) */  && frameValue != null) {
                state = state | 0b1 /* add-active doWithFrame(Frame) */;
                stateField.set(inliningTarget, state);
                return GetCurrentFrameRef.doWithFrame(frameValue);
            }
            if ((state & 0b10) == 0 /* is-not-active doGeneric(Frame) */  && frameValue == null) {
                // The profile array is stored before bit 2 is set, and the store-store fence keeps
                // that order so that a reader who sees the bit also sees the array. The array must
                // not be null, since the fast path reads null as not ready.
                ConditionProfile[] flag = GetCurrentFrameRef.getFlag();
                Objects.requireNonNull(flag, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.withoutFrameFlag.set(inliningTarget, flag);
                state = state | 0b100 /* add-active doWithoutFrame(Frame, ConditionProfile[]) */;
                stateField.set(inliningTarget, state);
                return doWithoutFrame(frameValue, flag);
            }
            // Moving to doGeneric drops the profile array and clears bits 0 and 2.
            this.withoutFrameFlag.set(inliningTarget, null);
            state = (state & 0xfffffffa) /* remove-active doWithoutFrame(Frame, ConditionProfile[]), doWithFrame(Frame) */;
            state = state | 0b10 /* add-active doGeneric(Frame) */;
            stateField.set(inliningTarget, state);
            return doGeneric(frameValue);
        }

    }

    @GeneratedBy(GetCurrentFrameRef.class)
    @DenyReplace
    private static final class Uncached extends GetCurrentFrameRef implements UnadoptableNode {

        /**
         * Checks whether the frame is null on every call, and takes the profile array from
         * getFlagUncached instead of caching it.
         */
        @Override
        public PFrame.Reference execute(Frame frameValue, Node inliningTarget) {
            if (frameValue != null) {
                return GetCurrentFrameRef.doWithFrame(frameValue);
            }
            if (frameValue == null) {
                return doWithoutFrame(frameValue, GetCurrentFrameRef.getFlagUncached());
            }
            return doGeneric(frameValue);
        }

    }

}
