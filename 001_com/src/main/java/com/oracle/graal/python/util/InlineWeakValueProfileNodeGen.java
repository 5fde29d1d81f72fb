/*
 * Profiles one object identity without keeping it alive, by holding it through a weak reference.
 * The inlined variant stores two state bits and one CachedData reference in host fields. While bit
 * 0 is set and the incoming value is the same object as the still-live referent, doCached is used.
 * Any other value, or a referent that has been collected, sends the call through
 * executeAndSpecialize. If a cache entry already exists, or the value cannot be cached, that
 * method drops the entry and sets bit 1. From then on every call goes straight to doUncached, and
 * the profile never returns to the cached case.
 */
package com.oracle.graal.python.util;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.utilities.TruffleWeakReference;

// CheckStyle: start generated code
@GeneratedBy(InlineWeakValueProfile.class)
public final class InlineWeakValueProfileNodeGen {

    /**
     * Declares the host slots: two state bits at index 0 (bit 0 cached, bit 1 uncached) and one
     * reference at index 1 holding the CachedData.
     */
    @NeverDefault
    public static InlineWeakValueProfile inline(@RequiredField(value = StateField.class, bits = 2) @RequiredField(value = ReferenceField.class, type = Object.class) InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(InlineWeakValueProfile.class)
    @DenyReplace
    private static final class Inlined extends InlineWeakValueProfile implements UnadoptableNode {

        private final StateField state_;
        private final ReferenceField<CachedData> cachedCache_;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(InlineWeakValueProfile.class);
            this.state_ = target.getState(0, 2);
            this.cachedCache_ = target.getReference(1, CachedData.class);
        }

        @Override
        Object executeImpl(Node inliningTarget, Object value) {
            int state_0 = state_.get(inliningTarget);
            // The comparison is identity, not equals. A collected referent reads as null and falls
            // through to specialization.
            if (state_0 != 0 /* is-active InlineWeakValueProfile.doCached(Object, Object) || InlineWeakValueProfile.doUncached(Object) */) {
                if ((state_0 & 0b1) != 0 /* is-active doCached(Object, Object) */) {
                    CachedData cachedCache_ = this.cachedCache_.get(inliningTarget);
                    if (cachedCache_ != null) {
                        Object cachedCachedValue__ = cachedCache_.weakCachedValue.get();
                        if (cachedCachedValue__ != null) {
                            if ((value == cachedCachedValue__)) {
                                return InlineWeakValueProfile.doCached(value, cachedCachedValue__);
                            }
                        }
                    }
                }
                // For example, with state 0b10 every value reaches doUncached here without
                // touching the cache slot.
                if ((state_0 & 0b10) != 0 /* is-active doUncached(Object) */) {
                    return InlineWeakValueProfile.doUncached(value);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, value);
        }

        private Object executeAndSpecialize(Node inliningTarget, Object value) {
            int state_0 = state_.get(inliningTarget);
            // Once bit 1 is set the cached case is skipped entirely. The loop repeats only when
            // the compare-and-set below loses a race.
            if ((state_0 & 0b10) == 0 /* is-not-active doUncached(Object) */) {
                while (true) {
                    // Counts an existing entry that does not match. The limit is one entry, so
                    // with count0_ at 1 the test on the next condition fails and no new entry is
                    // made.
                    int count0_ = 0;
                    CachedData cachedCache_ = this.cachedCache_.getVolatile(inliningTarget);
                    CachedData cachedCache__1 = cachedCache_;
                    Object cachedCachedValue__ = null;
                    if (cachedCache_ != null) {
                        cachedCachedValue__ = cachedCache_.weakCachedValue.get();
                        if (cachedCachedValue__ == null || !(value == cachedCachedValue__)) {
                            count0_++;
                            cachedCache_ = null;
                        }
                    }
                    if (cachedCache_ == null && count0_ < 1) {
                        // Reading the referent back and checking it against value means a null
                        // value never produces an entry and goes to the uncached case instead.
                        TruffleWeakReference<Object> weakCachedValue__ = new TruffleWeakReference<>(value);
                        cachedCachedValue__ = weakCachedValue__.get();
                        if (cachedCachedValue__ != null) {
                            if ((value == cachedCachedValue__)) {
                                cachedCache_ = new CachedData();
                                cachedCache_.weakCachedValue = weakCachedValue__;
                                // The field is swapped only if it still equals the snapshot taken
                                // at the loop start. If another thread changed it in between, the
                                // loop rereads and decides again.
                                if (!this.cachedCache_.compareAndSet(inliningTarget, cachedCache__1, cachedCache_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b1 /* add-active doCached(Object, Object) */;
                                state_.set(inliningTarget, state_0);
                            }
                        }
                    }
                    if (cachedCache_ != null) {
                        return InlineWeakValueProfile.doCached(value, cachedCachedValue__);
                    }
                    break;
                }
            }
            // Worked case: the first call with object A caches A and sets state 0b01. A call with
            // B finds a mismatch, sets count0_ to 1 and arrives here. The slot is cleared, bit 0
            // is removed and bit 1 is added, giving 0b10.
            cachedCache_.set(inliningTarget, null);
            state_0 = state_0 & 0xfffffffe /* remove-active doCached(Object, Object) */;
            state_0 = state_0 | 0b10 /* add-active doUncached(Object) */;
            state_.set(inliningTarget, state_0);
            return InlineWeakValueProfile.doUncached(value);
        }

    }

    @GeneratedBy(InlineWeakValueProfile.class)
    @DenyReplace
    private static final class CachedData implements DSLSupport.SpecializationDataNode {

        /**
         * Compiled code may fold this field as a constant. It is assigned once, before the
         * CachedData is published through compareAndSet.
         */
        @CompilerDirectives.CompilationFinal TruffleWeakReference<Object> weakCachedValue;

        CachedData() {
        }

    }

}
// CheckStyle: end
