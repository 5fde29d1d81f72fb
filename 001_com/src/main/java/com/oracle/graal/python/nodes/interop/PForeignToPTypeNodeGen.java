/*
 * Converts a value that comes from outside into the form the superclass's conversion methods
 * produce, by sending it to one of eight handlers chosen by its runtime type. executeConvert is
 * the fast path: it tries only handlers whose bit in state is already set. On a miss it leaves
 * compiled code and calls executeAndSpecialize, which picks a handler, sets its bit, builds any
 * helper node the handler needs and runs it. Classes accepted by isOtherClass first go to a
 * one-entry class cache, which is dropped in favour of the generic handler once a second class
 * shows up. Uncached applies the same type order with no state at all.
 */
package com.oracle.graal.python.nodes.interop;

import com.oracle.graal.python.runtime.exception.PException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PForeignToPTypeNode.class)
public final class PForeignToPTypeNodeGen extends PForeignToPTypeNode {

    /**
     * Field handle that gives volatile reads and compare-and-set on fromObjectCachedCache, so two
     * threads specializing at once cannot both install a cache entry.
     */
    static final InlineSupport.ReferenceField<FromObjectCachedData> FROM_OBJECT_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fromObjectCachedCache", FromObjectCachedData.class);
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit set of the handlers already enabled: bit 0 is the class cache, bit 1 the generic
     * isOtherClass handler, then Byte, Short, Float, String, TruffleString and PException in bits
     * 2 to 7. Compiled code treats it as a constant, so every change must come after a
     * deoptimization.
     */
    @CompilerDirectives.CompilationFinal private int state;
    /**
     * Holds the one class remembered by the class cache; it is null until the first isOtherClass
     * value arrives, and null again after the generic handler replaces the cache.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private FromObjectCachedData fromObjectCachedCache;
    /**
     * Created on the first String and reused afterwards; the fast path uses the String handler
     * only once this field is non-null.
     */
    @Node.Child private TruffleString.FromJavaStringNode fromJavaStringNode;
    @Node.Child private TruffleString.SwitchEncodingNode switchEncodingNode;

    private PForeignToPTypeNodeGen() {
    }

    @Override
    public Object executeConvert(Object value) {
        int state_0 = state;
        if (state_0 != 0 /* is-active */) {
            // Both isOtherClass handlers are checked first, in the same order as
            // executeAndSpecialize, so such values never reach the boxed-type checks below.
            if ((state_0 & 0b11) != 0 /* is-active fromObjectGeneric(Object) || fromObjectCached(Object, Class) */) {
                if ((state_0 & 0b1) != 0 /* is-active fromObjectCached(Object, Class) */) {
                    FromObjectCachedData s1_ = fromObjectCachedCache;
                    if (s1_ != null) {
                        {
                            assert DSLSupport.assertIdempotence(isOtherClass(s1_.cachedClass));
                            // Classes are compared by identity, so a subclass of the cached class
                            // misses here and goes to specialization.
                            if (value.getClass() == s1_.cachedClass) {
                                return fromObjectCached(value, s1_.cachedClass);
                            }
                        }
                    }
                }
                // Once the generic handler is active the class cache is empty, so this branch
                // serves every class that isOtherClass accepts.
                if ((state_0 & 0b10) != 0 /* is-active fromObjectGeneric(Object) */ && isOtherClass(value.getClass())) {
                    return fromObjectGeneric(value);
                }
            }
            if ((state_0 & 0b100) != 0 /* is-active fromByte(Byte) */ && value instanceof Byte) {
                byte valueCast0 = (byte) value;
                return fromByte(valueCast0);
            }
            if ((state_0 & 0b1000) != 0 /* is-active fromShort(Short) */ && value instanceof Short) {
                short valueCast1 = (short) value;
                return fromShort(valueCast1);
            }
            if ((state_0 & 0b10000) != 0 /* is-active fromFloat(Float) */ && value instanceof Float) {
                float valueCast2 = (float) value;
                return fromFloat(valueCast2);
            }
            if ((state_0 & 0b100000) != 0 /* is-active fromString(String, FromJavaStringNode) */ && value instanceof String) {
                String valueCast3 = (String) value;
                TruffleString.FromJavaStringNode fromString_fromJavaStringNode__ = this.fromJavaStringNode;
                // The null check keeps the fast path from reading the field before the store in
                // executeAndSpecialize is visible.
                if (fromString_fromJavaStringNode__ != null) {
                    return fromString(valueCast3, fromString_fromJavaStringNode__);
                }
            }
            if ((state_0 & 0b1000000) != 0 /* is-active fromTruffleString(TruffleString, SwitchEncodingNode) */ && value instanceof TruffleString) {
                TruffleString valueCast4 = (TruffleString) value;
                TruffleString.SwitchEncodingNode fromTruffleString_switchEncodingNode__ = this.switchEncodingNode;
                if (fromTruffleString_switchEncodingNode__ != null) {
                    return fromTruffleString(valueCast4, fromTruffleString_switchEncodingNode__);
                }
            }
            if ((state_0 & 0b10000000) != 0 /* is-active fromPException(PException) */ && value instanceof PException) {
                PException valueCast5 = (PException) value;
                return fromPException(valueCast5);
            }
        }
        // Reaching this point means no enabled handler fit, for example while state is still 0 on
        // the first call. Compiled code is discarded because state is about to change.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(value);
    }

    private Object executeAndSpecialize(Object value) {
        int state_0 = state;
        // The class cache is tried only while the generic handler is off; after that, every
        // isOtherClass value goes straight to the generic branch below.
        if ((state_0 & 0b10) == 0 /* is-not-active fromObjectGeneric(Object) */) {
            while (true) {
                int count0_ = 0;
                // This snapshot is what the compare-and-set checks against, so a change made
                // meanwhile by another thread forces another pass through the loop.
                FromObjectCachedData s1_ = FROM_OBJECT_CACHED_CACHE_UPDATER.getVolatile(this);
                FromObjectCachedData s1_original = s1_;
                if (s1_ != null) {
                    {
                        assert DSLSupport.assertIdempotence(isOtherClass(s1_.cachedClass));
                        if (value.getClass() != s1_.cachedClass) {
                            // The single slot already holds another class; once count0_ reaches
                            // the limit of 1, no second entry is created.
                            count0_++;
                            s1_ = null;
                        }
                    }
                }
                // Example: the first value of class A fills the cache with A. A later value of
                // class B finds count0_ at 1, creates no entry, leaves the loop and is handled by
                // the generic branch.
                if (s1_ == null && count0_ < (1)) {
                    Class<?> cachedClass = (value.getClass());
                    if (isOtherClass(cachedClass)) {
                        if (value.getClass() == cachedClass) {
                            s1_ = new FromObjectCachedData();
                            s1_.cachedClass = cachedClass;
                            // Another thread changed the slot after the snapshot was taken, so the
                            // whole check is repeated with the fresh value.
                            if (!FROM_OBJECT_CACHED_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                continue;
                            }
                            state_0 = state_0 | 0b1 /* add-active fromObjectCached(Object, Class) */;
                            state = state_0;
                        }
                    }
                }
                if (s1_ != null) {
                    return fromObjectCached(value, s1_.cachedClass);
                }
                break;
            }
        }
        // Enabling the generic handler clears the cache and its bit, so from then on the fast path
        // calls isOtherClass instead of comparing against one class. A null value fails here with
        // a NullPointerException from getClass.
        if (isOtherClass(value.getClass())) {
            fromObjectCachedCache = null;
            state_0 = state_0 & 0xfffffffe /* remove-active fromObjectCached(Object, Class) */;
            state_0 = state_0 | 0b10 /* add-active fromObjectGeneric(Object) */;
            state = state_0;
            return fromObjectGeneric(value);
        } else if (value instanceof Byte) {
            byte valueCast0 = (byte) value;
            state_0 = state_0 | 0b100 /* add-active fromByte(Byte) */;
            state = state_0;
            return fromByte(valueCast0);
        } else if (value instanceof Short) {
            short valueCast1 = (short) value;
            state_0 = state_0 | 0b1000 /* add-active fromShort(Short) */;
            state = state_0;
            return fromShort(valueCast1);
        } else if (value instanceof Float) {
            float valueCast2 = (float) value;
            state_0 = state_0 | 0b10000 /* add-active fromFloat(Float) */;
            state = state_0;
            return fromFloat(valueCast2);
        } else if (value instanceof String) {
            String valueCast3 = (String) value;
            TruffleString.FromJavaStringNode fromJavaStringNode__ = (TruffleString.FromJavaStringNode.create());
            // insert adopts the new node as a child of this node before the node is published.
            fromJavaStringNode__ = this.insert(fromJavaStringNode__);
            Objects.requireNonNull(fromJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Makes the node's construction visible to other threads before the field store that
            // lets the fast path use it.
            VarHandle.storeStoreFence();
            this.fromJavaStringNode = fromJavaStringNode__;
            // The bit is set only after the field is stored, so a fast path that sees the bit also
            // finds the node.
            state_0 = state_0 | 0b100000 /* add-active fromString(String, FromJavaStringNode) */;
            state = state_0;
            return fromString(valueCast3, fromJavaStringNode__);
        } else if (value instanceof TruffleString) {
            TruffleString valueCast4 = (TruffleString) value;
            TruffleString.SwitchEncodingNode switchEncodingNode__ = (TruffleString.SwitchEncodingNode.create());
            switchEncodingNode__ = this.insert(switchEncodingNode__);
            Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.switchEncodingNode = switchEncodingNode__;
            state_0 = state_0 | 0b1000000 /* add-active fromTruffleString(TruffleString, SwitchEncodingNode) */;
            state = state_0;
            return fromTruffleString(valueCast4, switchEncodingNode__);
        } else if (value instanceof PException) {
            PException valueCast5 = (PException) value;
            state_0 = state_0 | 0b10000000 /* add-active fromPException(PException) */;
            state = state_0;
            return fromPException(valueCast5);
        }
        // No handler accepts this type, so the value is reported as unsupported.
        throw new UnsupportedSpecializationException(this, null, value);
    }

    /**
     * Kept out of compiled code; Uncached uses it to build the error.
     */
    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException(final Node node, final Object value) {
        return new UnsupportedSpecializationException(node, null, value);
    }

    @NeverDefault
    public static PForeignToPTypeNode create() {
        return new PForeignToPTypeNodeGen();
    }

    @NeverDefault
    public static PForeignToPTypeNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(PForeignToPTypeNode.class)
    @DenyReplace
    private static final class FromObjectCachedData implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal Class<?> cachedClass;

        FromObjectCachedData() {
            super();
        }

    }
    @GeneratedBy(PForeignToPTypeNode.class)
    @DenyReplace
    private static final class Uncached extends PForeignToPTypeNode implements UnadoptableNode {

        @CompilerDirectives.TruffleBoundary
        @Override
        public Object executeConvert(final Object value) {
            // Same precedence as the cached path: isOtherClass is consulted before the boxed-type
            // checks.
            if (isOtherClass(value.getClass())) {
                return fromObjectGeneric(value);
            } else if (value instanceof Byte) {
                byte valueCast0 = (byte) value;
                return fromByte(valueCast0);
            } else if (value instanceof Short) {
                short valueCast1 = (short) value;
                return fromShort(valueCast1);
            } else if (value instanceof Float) {
                float valueCast2 = (float) value;
                return fromFloat(valueCast2);
            } else if (value instanceof String) {
                String valueCast3 = (String) value;
                return fromString(valueCast3, (TruffleString.FromJavaStringNode.getUncached()));
            } else if (value instanceof TruffleString) {
                TruffleString valueCast4 = (TruffleString) value;
                return fromTruffleString(valueCast4, (TruffleString.SwitchEncodingNode.getUncached()));
            } else if (value instanceof PException) {
                PException valueCast5 = (PException) value;
                return fromPException(valueCast5);
            }
            throw newUnsupportedSpecializationException(this, value);
        }

    }
}
