/*
 * Converts a Python value to a Java long for hashing. It picks a handler by the runtime type of
 * the value: byte, int, long, boolean, PInt, PythonNativeObject, or a fallback that reports the
 * value as unsupported. The inlined variant keeps a 9-bit state word in the host node, with one
 * bit per handler already seen; execute tries only those handlers and otherwise drops to
 * executeAndSpecialize, which sets the bit and computes the result. For PInt the no-overflow
 * conversion is tried first and, after its first overflow, is excluded in favour of toLong. The
 * uncached variant checks every case on each call and keeps no state.
 */
package com.oracle.graal.python.nodes.util;

import com.oracle.graal.python.builtins.objects.cext.PythonNativeObject;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.util.OverflowException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CastUnsignedToJavaLongHashNode.class)
public final class CastUnsignedToJavaLongHashNodeGen {

    /**
     * The state word lives in NativeObjectData, not in the host, and its low 16 bits are handed to
     * the inlined GetClassNode below.
     */
    private static final InlineSupport.StateField NATIVE_OBJECT_STATE_FIELD = InlineSupport.StateField.create(NativeObjectData.lookup(), "nativeObject_state_0_");
    /**
     * The GetClassNode keeps its caches in bits 0..15 of NativeObjectData's state and in two of
     * its child fields, so it only works once a NativeObjectData exists for the host.
     */
    private static final GetClassNode INLINED_NATIVE_OBJECT_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                    CastUnsignedToJavaLongHashNodeGen.NATIVE_OBJECT_STATE_FIELD.subUpdater(0, 16), InlineSupport.ReferenceField.create(NativeObjectData.lookup(), "nativeObject_getClassNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(NativeObjectData.lookup(), "nativeObject_getClassNode__field2_", Node.class)));
    /**
     * One shared instance serves every caller because the uncached path keeps no state.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static CastUnsignedToJavaLongHashNode getUncached() {
        return UNCACHED;
    }

    /**
     * The caller must reserve 9 state bits and one reference slot. Bits 0..3 mark byte, int, long
     * and boolean; bit 4 marks toLongNoOverflow, bit 5 excludes it, and bit 6 marks toLong. Bit 7
     * marks the native-object handler and bit 8 the unsupported fallback.
     */
    @NeverDefault
    public static CastUnsignedToJavaLongHashNode inline(@InlineSupport.RequiredFields({
                    @InlineSupport.RequiredField(bits = 9, value = InlineSupport.StateField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)
    }) InlineSupport.InlineTarget target) {
        return new CastUnsignedToJavaLongHashNodeGen.Inlined(target);
    }

    @GeneratedBy(CastUnsignedToJavaLongHashNode.class)
    @DenyReplace
    private static final class Inlined extends CastUnsignedToJavaLongHashNode implements UnadoptableNode {

        private final InlineSupport.StateField stateField;
        private final InlineSupport.ReferenceField<NativeObjectData> nativeObjectCache;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(CastUnsignedToJavaLongHashNode.class);
            this.stateField = target.getState(0, 9);
            this.nativeObjectCache = target.getReference(1, NativeObjectData.class);
        }

        /**
         * Returns false when the value has a type whose own handler is not active yet. Such a
         * value then goes through specialization and gets its proper handler instead of being
         * reported as unsupported.
         */
        private boolean fallbackGuard(int state, Node inliningTarget, Object value) {
            if ((state & 0b1) == 0 && value instanceof Byte) {
                return false;
            }
            if ((state & 0b10) == 0 && value instanceof Integer) {
                return false;
            }
            if ((state & 0b100) == 0 && value instanceof Long) {
                return false;
            }
            if ((state & 0b1000) == 0 && value instanceof Boolean) {
                return false;
            }
            if ((state & 0b1000000) == 0 && value instanceof PInt) {
                return false;
            }
            if ((state & 0b10000000) == 0 && value instanceof PythonNativeObject) {
                return false;
            }
            return true;
        }

        @Override
        public long execute(Node inliningTarget, Object value) throws CannotCastException {
            int state = stateField.get(inliningTarget);
            // The mask covers every handler bit except bit 5, so a state that holds only the
            // exclusion marker still counts as inactive and goes to specialization.
            if ((state & 0b111011111) != 0 /* is-active execute(Node, Object) */) {
                if ((state & 0b1) != 0 /* is-state_0 doLong(byte) */ && value instanceof Byte) {
                    byte typedValue = (byte) value;
                    return CastToJavaLongNode.doLong(typedValue);
                }
                if ((state & 0b10) != 0 /* is-state_0 doLong(int) */ && value instanceof Integer) {
                    int typedValue = (int) value;
                    return CastToJavaLongNode.doLong(typedValue);
                }
                if ((state & 0b100) != 0 /* is-state_0 doLong(long) */ && value instanceof Long) {
                    long typedValue = (long) value;
                    return CastToJavaLongNode.doLong(typedValue);
                }
                if ((state & 0b1000) != 0 /* is-state_0 doLong(boolean) */ && value instanceof Boolean) {
                    boolean typedValue = (boolean) value;
                    return CastToJavaLongNode.doLong(typedValue);
                }
                // Enters when either PInt handler is active. Bit 4 is checked before bit 6, and
                // specialization clears bit 4 when it sets bit 6.
                if ((state & 0b1010000) != 0 /* is-state_0 toLongNoOverflow(PInt) || toLong(PInt) */ && value instanceof PInt typedValue) {
                    if ((state & 0b10000) != 0 /* is-state_0 toLongNoOverflow(PInt) */) {
                        try {
                            return CastUnsignedToJavaLongHashNode.toLongNoOverflow(typedValue);
                        } catch (OverflowException ex) {
                            {
                                // On overflow the compiled code is invalidated, bit 4 is cleared
                                // and bit 5 is set, then specialization runs again and now picks
                                // toLong. For example, state 0b10000 becomes 0b100000 here and
                                // 0b1000000 after re-specialization.
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                // The state is read again so that the update starts from the word
                                // as currently stored, not from the copy read at entry.
                                state = stateField.get(inliningTarget);
                                state = state & 0xffffffef /* remove-state_0 toLongNoOverflow(PInt) */;
                                state = state | 0b100000 /* add-exclude toLongNoOverflow(PInt) */;
                                stateField.set(inliningTarget, state);
                                return executeAndSpecialize(inliningTarget, typedValue);
                            }
                        }
                    }
                    if ((state & 0b1000000) != 0 /* is-state_0 toLong(PInt) */) {
                        return CastUnsignedToJavaLongHashNode.toLong(typedValue);
                    }
                }
                if ((state & 0b10000000) != 0 /* is-state_0 doNativeObject(Node, PythonNativeObject, GetClassNode, IsSubtypeNode) */ && value instanceof PythonNativeObject nativeValue) {
                    // The data node stays null until executeAndSpecialize publishes it. If it is
                    // null, control falls through to specialization.
                    NativeObjectData nativeObjectData_ = this.nativeObjectCache.get(inliningTarget);
                    if (nativeObjectData_ != null) {
                        return CastToJavaLongNode.doNativeObject(nativeObjectData_, nativeValue, INLINED_NATIVE_OBJECT_GET_CLASS_NODE, nativeObjectData_.isSubtypeNode);
                    }
                }
                // The unsupported handler only takes values whose own type handler is absent, as
                // checked by fallbackGuard.
                if ((state & 0b100000000) != 0 /* is-state_0 doUnsupported(Object) */ && fallbackGuard(state, inliningTarget, value)) {
                    return CastToJavaLongNode.doUnsupported(value);
                }
            }
            {
                // No active handler matched, so compiled code is discarded and a handler is chosen
                // for this value.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, value);
            }
        }

        /**
         * Checks types in the same order as execute. Each branch stores its state bit before
         * calling the handler, so the next execute takes the fast path even if this call throws.
         */
        private long executeAndSpecialize(Node inliningTarget, Object value) {
            int state = stateField.get(inliningTarget);
            if (value instanceof Byte) {
                byte typedValue = (byte) value;
                state = state | 0b1 /* add-state_0 doLong(byte) */;
                stateField.set(inliningTarget, state);
                return CastToJavaLongNode.doLong(typedValue);
            }
            if (value instanceof Integer) {
                int typedValue = (int) value;
                state = state | 0b10 /* add-state_0 doLong(int) */;
                stateField.set(inliningTarget, state);
                return CastToJavaLongNode.doLong(typedValue);
            }
            if (value instanceof Long) {
                long typedValue = (long) value;
                state = state | 0b100 /* add-state_0 doLong(long) */;
                stateField.set(inliningTarget, state);
                return CastToJavaLongNode.doLong(typedValue);
            }
            if (value instanceof Boolean) {
                boolean typedValue = (boolean) value;
                state = state | 0b1000 /* add-state_0 doLong(boolean) */;
                stateField.set(inliningTarget, state);
                return CastToJavaLongNode.doLong(typedValue);
            }
            if (value instanceof PInt typedValue) {
                // The no-overflow form is chosen only while toLong is inactive and the no-overflow
                // form has not been excluded. Otherwise toLong replaces it for good.
                if ((state & 0b1000000)/* is-not-state_0 toLong(PInt) */ == 0 && (state & 0b100000) == 0 /* is-not-exclude toLongNoOverflow(PInt) */) {
                    state = state | 0b10000 /* add-state_0 toLongNoOverflow(PInt) */;
                    stateField.set(inliningTarget, state);
                    try {
                        return CastUnsignedToJavaLongHashNode.toLongNoOverflow(typedValue);
                    } catch (OverflowException ex) {
                        {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            state = stateField.get(inliningTarget);
                            state = state & 0xffffffef /* remove-state_0 toLongNoOverflow(PInt) */;
                            state = state | 0b100000 /* add-exclude toLongNoOverflow(PInt) */;
                            stateField.set(inliningTarget, state);
                            return executeAndSpecialize(inliningTarget, typedValue);
                        }
                    }

                } else {
                    // Clearing bit 4 leaves toLong as the only active PInt handler.
                    state = state & 0xffffffef /* remove-state_0 toLongNoOverflow(PInt) */;
                    state = state | 0b1000000 /* add-state_0 toLong(PInt) */;
                    stateField.set(inliningTarget, state);
                    return CastUnsignedToJavaLongHashNode.toLong(typedValue);
                }

            }
            if (value instanceof PythonNativeObject nativeValue) {
                {
                    // A fresh data node is inserted under the host node, so its children are
                    // adopted there.
                    NativeObjectData nativeObjectData_ = inliningTarget.insert(new NativeObjectData());
                    IsSubtypeNode isSubtypeNode_ = nativeObjectData_.insert(IsSubtypeNode.create());
                    Objects.requireNonNull(isSubtypeNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                    + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    nativeObjectData_.isSubtypeNode = isSubtypeNode_;
                    // The fence makes the isSubtypeNode write visible before the data node is
                    // published, so a reader that sees a non-null cache also sees the field set.
                    VarHandle.storeStoreFence();
                    this.nativeObjectCache.set(inliningTarget, nativeObjectData_);
                    state = state | 0b10000000 /* add-state_0 doNativeObject(Node, PythonNativeObject, GetClassNode, IsSubtypeNode) */;
                    stateField.set(inliningTarget, state);
                    return CastToJavaLongNode.doNativeObject(nativeObjectData_, nativeValue, INLINED_NATIVE_OBJECT_GET_CLASS_NODE, isSubtypeNode_);
                }

            }
            // Every remaining value, null included, takes the unsupported handler.
            state = state | 0b100000000 /* add-state_0 doUnsupported(Object) */;
            stateField.set(inliningTarget, state);
            return CastToJavaLongNode.doUnsupported(value);
        }

    }

    /**
     * Holds the per-host state for the native-object handler. It is passed to doNativeObject in
     * place of the host node, so the inlined GetClassNode finds its fields on it.
     */
    @GeneratedBy(CastUnsignedToJavaLongHashNode.class)
    @DenyReplace
    private static final class NativeObjectData extends Node implements DSLSupport.SpecializationDataNode {

        @Child IsSubtypeNode isSubtypeNode;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int nativeObject_state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nativeObject_getClassNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nativeObject_getClassNode__field2_;

        NativeObjectData() {
        }

        /**
         * Gives StateField and ReferenceField access to the private fields of this class.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Runs behind a Truffle boundary and checks the types in the same order as the inlined
     * variant, but without state bits.
     */
    @GeneratedBy(CastUnsignedToJavaLongHashNode.class)
    @DenyReplace
    private static final class Uncached extends CastUnsignedToJavaLongHashNode implements UnadoptableNode {

        @Override
        @CompilerDirectives.TruffleBoundary
        public long execute(Node inliningTarget, Object value) throws CannotCastException {
            if (value instanceof Byte) {
                byte typedValue = (byte) value;
                return CastToJavaLongNode.doLong(typedValue);
            }
            if (value instanceof Integer) {
                int typedValue = (int) value;
                return CastToJavaLongNode.doLong(typedValue);
            }
            if (value instanceof Long) {
                long typedValue = (long) value;
                return CastToJavaLongNode.doLong(typedValue);
            }
            if (value instanceof Boolean) {
                boolean typedValue = (boolean) value;
                return CastToJavaLongNode.doLong(typedValue);
            }
            // Every call tries the no-overflow conversion first and falls back to toLong on each
            // overflow.
            if (value instanceof PInt typedValue) {
                try {
                    return CastUnsignedToJavaLongHashNode.toLongNoOverflow(typedValue);
                } catch (OverflowException e) {
                    return CastUnsignedToJavaLongHashNode.toLong(typedValue);
                }
            }
            if (value instanceof PythonNativeObject nativeValue) {
                // Uses the uncached GetClassNode and IsSubtypeNode and passes the caller's
                // inliningTarget, since no data node exists here.
                return CastToJavaLongNode.doNativeObject(inliningTarget, nativeValue, GetClassNode.getUncached(), IsSubtypeNode.getUncached());
            }
            return CastToJavaLongNode.doUnsupported(value);
        }

    }

}
