/*
 * Converts a Byte, Integer, Long, Boolean or PythonNativeObject to a Java long through
 * CastToJavaLongNode's typed cases, and sends every other value to doUnsupported. Only an inlined
 * form exists: it keeps a 6-bit state in the host node, one bit per case. execute runs only cases
 * whose bit is set, while executeAndSpecialize sets the bit for a new case and computes its
 * result. The native-object case stores a NativeObjectData child in the host node's reference
 * field, built and published on first use.
 */
package com.oracle.graal.python.nodes.util;

import com.oracle.graal.python.builtins.objects.cext.PythonNativeObject;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CastToJavaLongNode.class)
final class CastToJavaLongNodeGen {

    /**
     * Per-site cache for the native-object case. doNativeObject receives it as its node, so the
     * shared inlined GetClassNode keeps its state and children in these fields.
     */
    @DenyReplace
    @GeneratedBy(CastToJavaLongNode.class)
    private static final class NativeObjectData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Bits 0 to 15 of this int serve as the shared GetClassNode's state.
         */
        @CompilationFinal @UnsafeAccessedField private int nativeObject_state_0_;
        @Child @UnsafeAccessedField private Node nativeObject_getClassNode__field1_;
        @Child @UnsafeAccessedField private Node nativeObject_getClassNode__field2_;
        @Child IsSubtypeNode isSubtypeNode_;

        NativeObjectData() {
        }

        /**
         * Private-access lookup used to build the field accessors below by field name.
         */
        private static Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    private static final InlineSupport.StateField NATIVE_OBJECT_CAST_TO_JAVA_LONG_NODE_NATIVE_OBJECT_STATE_0_UPDATER = InlineSupport.StateField.create(NativeObjectData.lookup_(), "nativeObject_state_0_");
    /**
     * Shared by all sites and holding no per-site data, so it has to be called with the
     * NativeObjectData as its node.
     */
    private static final GetClassNode INLINED_NATIVE_OBJECT_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, NATIVE_OBJECT_CAST_TO_JAVA_LONG_NODE_NATIVE_OBJECT_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(NativeObjectData.lookup_(), "nativeObject_getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(NativeObjectData.lookup_(), "nativeObject_getClassNode__field2_", Node.class)));

    /**
     * The target must supply a 6-bit state field and one node reference. State bits: 0 byte, 1
     * int, 2 long, 3 boolean, 4 native object, 5 doUnsupported.
     */
    @NeverDefault
    public static CastToJavaLongNode inline(@RequiredField(bits = 6, value = InlineSupport.StateField.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineTarget target) {
        return new Inlined(target);
    }

    @DenyReplace
    @GeneratedBy(CastToJavaLongNode.class)
    private static final class Inlined extends CastToJavaLongNode implements UnadoptableNode {

        private final InlineSupport.StateField stateField;
        private final ReferenceField<NativeObjectData> nativeObjectCache;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(CastToJavaLongNode.class);
            // Slot 0 of the target holds the state. Slot 1 holds the NativeObjectData reference,
            // which is null until a native object is first specialized.
            this.stateField = target.getState(0, 6);
            this.nativeObjectCache = target.getReference(1, NativeObjectData.class);
        }

        /**
         * Returns false when the value's type has a typed case whose bit is still clear, so the
         * value is specialized into its own case rather than handled by doUnsupported. With state
         * 0b100000 and a Long, bit 2 is clear, so this returns false and the Long is specialized.
         */
        private boolean fallbackGuard(int state, Node node, Object value) {
            if ((state & 0b1) == 0 && (value instanceof Byte)) {
                return false;
            }
            if ((state & 0b10) == 0 && (value instanceof Integer)) {
                return false;
            }
            if ((state & 0b100) == 0 && (value instanceof Long)) {
                return false;
            }
            if ((state & 0b1000) == 0 && (value instanceof Boolean)) {
                return false;
            }
            if ((state & 0b10000) == 0 && (value instanceof PythonNativeObject)) {
                return false;
            }
            return true;
        }

        @Override
        public long execute(Node node, Object value) throws CannotCastException {
            int state = stateField.get(node);
            // Every state bit marks an active case, so any nonzero state may match, while a zero
            // state goes straight to specialization.
            if (state != 0 /* is-active CastToJavaLongNode.doLong(byte) || CastToJavaLongNode.doLong(int) || CastToJavaLongNode.doLong(long) || CastToJavaLongNode.doLong(boolean) || CastToJavaLongNode.doNativeObject || CastToJavaLongNode.doUnsupported(Object) */) {
                // Cases are checked in the same order as in executeAndSpecialize, each needing
                // both its bit and a matching type.
                if ((state & 0b1) != 0 /* is-active CastToJavaLongNode.doLong(byte) */ && value instanceof Byte) {
                    byte byteValue = (byte) value;
                    return CastToJavaLongNode.doLong(byteValue);
                }
                if ((state & 0b10) != 0 /* is-active CastToJavaLongNode.doLong(int) */ && value instanceof Integer) {
                    int intValue = (int) value;
                    return CastToJavaLongNode.doLong(intValue);
                }
                if ((state & 0b100) != 0 /* is-active CastToJavaLongNode.doLong(long) */ && value instanceof Long) {
                    long longValue = (long) value;
                    return CastToJavaLongNode.doLong(longValue);
                }
                if ((state & 0b1000) != 0 /* is-active CastToJavaLongNode.doLong(boolean) */ && value instanceof Boolean) {
                    boolean boolValue = (boolean) value;
                    return CastToJavaLongNode.doLong(boolValue);
                }
                if ((state & 0b10000) != 0 /* is-active CastToJavaLongNode.doNativeObject */ && value instanceof PythonNativeObject) {
                    PythonNativeObject nativeValue = (PythonNativeObject) value;
                    NativeObjectData s = this.nativeObjectCache.get(node);
                    // A null cache falls through to the fallback check and then to specialization.
                    if (s != null) {
                        return CastToJavaLongNode.doNativeObject(s, nativeValue, INLINED_NATIVE_OBJECT_GET_CLASS_NODE_, s.isSubtypeNode_);
                    }
                }
                if ((state & 0b100000) != 0 /* is-active CastToJavaLongNode.doUnsupported(Object) */ && fallbackGuard(state, node, value)) {
                    return CastToJavaLongNode.doUnsupported(value);
                }
            }
            // Reached when no active case matched. Compiled code is dropped before the state is
            // changed.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, value);
        }

        /**
         * Re-reads the state, takes the first case whose type matches, ORs in its bit and stores
         * the state before computing the result. Bits are never cleared here.
         */
        private long executeAndSpecialize(Node node, Object value) {
            int state = stateField.get(node);
            if (value instanceof Byte) {
                byte byteValue = (byte) value;
                state = state | 0b1 /* add-active CastToJavaLongNode.doLong(byte) */;
                stateField.set(node, state);
                return CastToJavaLongNode.doLong(byteValue);
            }
            if (value instanceof Integer) {
                int intValue = (int) value;
                state = state | 0b10 /* add-active CastToJavaLongNode.doLong(int) */;
                stateField.set(node, state);
                return CastToJavaLongNode.doLong(intValue);
            }
            if (value instanceof Long) {
                long longValue = (long) value;
                state = state | 0b100 /* add-active CastToJavaLongNode.doLong(long) */;
                stateField.set(node, state);
                return CastToJavaLongNode.doLong(longValue);
            }
            if (value instanceof Boolean) {
                boolean boolValue = (boolean) value;
                state = state | 0b1000 /* add-active CastToJavaLongNode.doLong(boolean) */;
                stateField.set(node, state);
                return CastToJavaLongNode.doLong(boolValue);
            }
            if (value instanceof PythonNativeObject) {
                PythonNativeObject nativeValue = (PythonNativeObject) value;
                // The new cache is adopted as a child of the host node and filled before it is
                // published.
                NativeObjectData s = node.insert(new NativeObjectData());
                IsSubtypeNode isSubtypeNode = s.insert(IsSubtypeNode.create());
                Objects.requireNonNull(isSubtypeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s.isSubtypeNode_ = isSubtypeNode;
                // Orders the write of isSubtypeNode_ before the reference store, so execute never
                // finds a published cache with that field unset.
                VarHandle.storeStoreFence();
                this.nativeObjectCache.set(node, s);
                state = state | 0b10000 /* add-active CastToJavaLongNode.doNativeObject */;
                stateField.set(node, state);
                return CastToJavaLongNode.doNativeObject(s, nativeValue, INLINED_NATIVE_OBJECT_GET_CLASS_NODE_, isSubtypeNode);
            }
            // Any other value, null included, reaches doUnsupported. From then on such values pass
            // fallbackGuard in execute.
            state = state | 0b100000 /* add-active CastToJavaLongNode.doUnsupported(Object) */;
            stateField.set(node, state);
            return CastToJavaLongNode.doUnsupported(value);
        }
    }
}
