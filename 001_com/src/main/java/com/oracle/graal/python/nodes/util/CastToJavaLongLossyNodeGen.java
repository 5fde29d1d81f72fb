/*
 * Converts a value to a Java long by checking its runtime type. Byte, Integer, Long and Boolean go
 * to CastToJavaLongNode.doLong, and PythonNativeObject goes to doNativeObject. PInt goes to
 * toLong, or to toLongOverflow once toLong has overflowed, and anything else goes to
 * doUnsupported. The Inlined variant keeps a 9-bit state in its host node recording which cases it
 * has seen: execute runs only recorded cases and hands the rest to executeAndSpecialize, which
 * sets the case's bit and computes the result. Uncached repeats the same type checks on every call
 * and keeps no state.
 */
package com.oracle.graal.python.nodes.util;

import com.oracle.graal.python.builtins.objects.cext.PythonNativeObject;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.util.OverflowException;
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

@GeneratedBy(CastToJavaLongLossyNode.class)
@SuppressWarnings("javadoc")
public final class CastToJavaLongLossyNodeGen {

    /**
     * Per-site cache for the native-object case. doNativeObject receives it as its node argument,
     * so the shared inlined GetClassNode keeps its state and child nodes in these fields rather
     * than in the host node.
     */
    @DenyReplace
    @GeneratedBy(CastToJavaLongLossyNode.class)
    private static final class NativeObjectData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * The shared GetClassNode below uses bits 0 to 15 of this int as its own state.
         */
        @CompilationFinal @UnsafeAccessedField private int nativeObject_state_0_;
        /**
         * These two children back the inlined GetClassNode and are reached only by field name,
         * through the reference fields built below.
         */
        @Child @UnsafeAccessedField private Node nativeObject_getClassNode__field1_;
        @Child @UnsafeAccessedField private Node nativeObject_getClassNode__field2_;
        @Child IsSubtypeNode isSubtypeNode_;

        NativeObjectData() {
        }

        /**
         * Returns a lookup with private access to this class, so InlineSupport can build accessors
         * for the private fields by name.
         */
        private static Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    private static final InlineSupport.StateField NATIVE_OBJECT_CAST_TO_JAVA_LONG_LOSSY_NODE_NATIVE_OBJECT_STATE_0_UPDATER = InlineSupport.StateField.create(NativeObjectData.lookup_(), "nativeObject_state_0_");
    /**
     * One GetClassNode instance shared by every site that holds no per-site data itself, so it has
     * to be called with the owning NativeObjectData as its node, as doNativeObject is.
     */
    private static final GetClassNode INLINED_NATIVE_OBJECT_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, NATIVE_OBJECT_CAST_TO_JAVA_LONG_LOSSY_NODE_NATIVE_OBJECT_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(NativeObjectData.lookup_(), "nativeObject_getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(NativeObjectData.lookup_(), "nativeObject_getClassNode__field2_", Node.class)));
    private static final Uncached UNCACHED = new Uncached();

    /**
     * The target must supply a 9-bit state field and one node reference. State bits: 0 byte, 1
     * int, 2 long, 3 boolean, 4 native object, 5 toLong active, 6 toLong excluded after an
     * overflow, 7 toLongOverflow active, 8 doUnsupported active.
     */
    @NeverDefault
    public static CastToJavaLongLossyNode inline(@RequiredField(bits = 9, value = InlineSupport.StateField.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineTarget target) {
        return new Inlined(target);
    }

    @NeverDefault
    public static CastToJavaLongLossyNode getUncached() {
        return UNCACHED;
    }

    @DenyReplace
    @GeneratedBy(CastToJavaLongLossyNode.class)
    private static final class Inlined extends CastToJavaLongLossyNode implements UnadoptableNode {

        private final InlineSupport.StateField stateField;
        private final ReferenceField<NativeObjectData> nativeObjectCache;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(CastToJavaLongLossyNode.class);
            // Slot 0 of the target holds the state. Slot 1 holds the NativeObjectData, which stays
            // null until a native object is first specialized.
            this.stateField = target.getState(0, 9);
            this.nativeObjectCache = target.getReference(1, NativeObjectData.class);
        }

        /**
         * Returns false when the value's type has a typed case whose bit is still clear, so that
         * value gets its own case instead of going to doUnsupported. For example, with state
         * 0b100000000 and an Integer, bit 1 is clear, so this returns false and execute falls
         * through to executeAndSpecialize, which sets bit 1. PInt is checked against bit 7 only.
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
            if ((state & 0b10000000) == 0 && (value instanceof PInt)) {
                return false;
            }
            return true;
        }

        @Override
        public long execute(Node node, Object value) throws CannotCastException {
            int state = stateField.get(node);
            // The mask leaves out bit 6, which only marks toLong as excluded, so a state holding
            // just that bit still goes to specialization.
            if ((state & 0b110111111) != 0 /* is-active CastToJavaLongNode.doLong(byte) || CastToJavaLongNode.doLong(int) || CastToJavaLongNode.doLong(long) || CastToJavaLongNode.doLong(boolean) || CastToJavaLongNode.doNativeObject || CastToJavaLongLossyNode.toLong(PInt) || CastToJavaLongLossyNode.toLongOverflow(PInt) || CastToJavaLongNode.doUnsupported(Object)*/) {
                // Cases are tried in the same order as in executeAndSpecialize, and each needs
                // both its state bit and a matching type.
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
                    // If the cache is still null, the value falls through to the remaining checks
                    // and, failing those, to executeAndSpecialize.
                    if (s != null) {
                        return CastToJavaLongNode.doNativeObject(s, nativeValue, INLINED_NATIVE_OBJECT_GET_CLASS_NODE_, s.isSubtypeNode_);
                    }
                }
                // Bits 5 and 7 are tested together so that one type test covers both PInt cases.
                if ((state & 0b10100000) != 0 /* is-active CastToJavaLongLossyNode.toLong(PInt) || CastToJavaLongLossyNode.toLongOverflow(PInt) */ && value instanceof PInt) {
                    PInt pintValue = (PInt) value;
                    if ((state & 0b100000) != 0 /* is-active CastToJavaLongLossyNode.toLong(PInt) */) {
                        try {
                            return CastToJavaLongLossyNode.toLong(pintValue);
                        } catch (OverflowException exception) {
                            // Compiled code was built for the old bits, so it is left before the
                            // state is re-read and rewritten.
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            state = stateField.get(node);
                            state = state & 0xffffffdf /* remove-active CastToJavaLongLossyNode.toLong(PInt) */;
                            state = state | 0x40 /* add-inactive CastToJavaLongLossyNode.toLong(PInt) */;
                            stateField.set(node, state);
                            return executeAndSpecialize(node, pintValue);
                        }
                    }
                    if ((state & 0b10000000) != 0 /* is-active CastToJavaLongLossyNode.toLongOverflow(PInt) */) {
                        return CastToJavaLongLossyNode.toLongOverflow(pintValue);
                    }
                }
                if ((state & 0b100000000) != 0 /* is-active CastToJavaLongNode.doUnsupported(Object) */ && fallbackGuard(state, node, value)) {
                    return CastToJavaLongNode.doUnsupported(value);
                }
            }
            // Reached for any value with no active matching case, including when the state is
            // still empty.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, value);
        }

        /**
         * Re-reads the state, takes the first matching type in the same order as execute, ORs in
         * its bit, stores the state, then computes the result. Bits are only added here, except
         * that toLong's bit is cleared when toLongOverflow replaces it.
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
                // insert adopts the new NativeObjectData as a child of the host node.
                NativeObjectData s = node.insert(new NativeObjectData());
                IsSubtypeNode isSubtypeNode = s.insert(IsSubtypeNode.create());
                Objects.requireNonNull(isSubtypeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s.isSubtypeNode_ = isSubtypeNode;
                // Orders the write of isSubtypeNode_ before the cache reference is stored, so a
                // reader in execute that finds the cache non-null also finds its IsSubtypeNode
                // set.
                VarHandle.storeStoreFence();
                this.nativeObjectCache.set(node, s);
                state = state | 0b10000 /* add-active CastToJavaLongNode.doNativeObject */;
                stateField.set(node, state);
                return CastToJavaLongNode.doNativeObject(s, nativeValue, INLINED_NATIVE_OBJECT_GET_CLASS_NODE_, isSubtypeNode);
            }
            if (value instanceof PInt) {
                PInt pintValue = (PInt) value;
                // toLong is tried only when it is neither excluded (bit 6) nor already replaced by
                // toLongOverflow (bit 7). Otherwise control goes straight to the overflow path
                // below.
                if ((state & 0b10000000) == 0 /* is-not-active CastToJavaLongLossyNode.toLongOverflow(PInt) */ && (state & 0b1000000) == 0 /* is-not-inactive CastToJavaLongLossyNode.toLong(PInt) */) {
                    state = state | 0b100000 /* add-active CastToJavaLongLossyNode.toLong(PInt) */;
                    stateField.set(node, state);
                    try {
                        return CastToJavaLongLossyNode.toLong(pintValue);
                    } catch (OverflowException exception) {
                        // This is the same swap as in execute. The recursive call finds bit 6 set
                        // and takes the toLongOverflow path, so it recurses at most once.
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state = stateField.get(node);
                        state = state & 0xffffffdf /* remove-active CastToJavaLongLossyNode.toLong(PInt) */;
                        state = state | 0x40 /* add-inactive CastToJavaLongLossyNode.toLong(PInt) */;
                        stateField.set(node, state);
                        return executeAndSpecialize(node, pintValue);
                    }
                }
                // Clearing bit 5 leaves toLongOverflow as the only active PInt case.
                state = state & 0xffffffdf /* remove-active CastToJavaLongLossyNode.toLong(PInt) */;
                state = state | 0x80 /* add-active CastToJavaLongLossyNode.toLongOverflow(PInt) */;
                stateField.set(node, state);
                return CastToJavaLongLossyNode.toLongOverflow(pintValue);
            }
            // Every other value, null included, goes to doUnsupported. Once this bit is set, later
            // such values reach it through fallbackGuard.
            state = state | 0b100000000 /* add-active CastToJavaLongNode.doUnsupported(Object) */;
            stateField.set(node, state);
            return CastToJavaLongNode.doUnsupported(value);
        }
    }

    /**
     * Stateless variant: each call repeats the type checks in the same order, and TruffleBoundary
     * keeps the method out of compiled callers.
     */
    @GeneratedBy(CastToJavaLongLossyNode.class)
    @DenyReplace
    private static final class Uncached extends CastToJavaLongLossyNode implements UnadoptableNode {

        @Override
        @CompilerDirectives.TruffleBoundary
        public long execute(Node node, Object value) throws CannotCastException {
            if (value instanceof Byte) {
                byte byteValue = (byte) value;
                return CastToJavaLongNode.doLong(byteValue);
            }
            if (value instanceof Integer) {
                int intValue = (int) value;
                return CastToJavaLongNode.doLong(intValue);
            }
            if (value instanceof Long) {
                long longValue = (long) value;
                return CastToJavaLongNode.doLong(longValue);
            }
            if (value instanceof Boolean) {
                boolean boolValue = (boolean) value;
                return CastToJavaLongNode.doLong(boolValue);
            }
            if (value instanceof PythonNativeObject) {
                PythonNativeObject nativeValue = (PythonNativeObject) value;
                // The caller's node is passed as the node argument, together with the uncached
                // GetClassNode and IsSubtypeNode.
                return CastToJavaLongNode.doNativeObject(node, nativeValue, GetClassNode.getUncached(), IsSubtypeNode.getUncached());
            }
            if (value instanceof PInt) {
                PInt pintValue = (PInt) value;
                // Without state, every PInt first tries the exact conversion and falls back to
                // toLongOverflow only when that call overflows.
                try {
                    return CastToJavaLongLossyNode.toLong(pintValue);
                } catch (OverflowException e) {
                    return CastToJavaLongLossyNode.toLongOverflow(pintValue);
                }
            }
            return CastToJavaLongNode.doUnsupported(value);
        }
    }
}
