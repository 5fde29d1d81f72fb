/*
 * Converts a value to a Java double by trying a fixed series of type-specific paths in order:
 * double, boolean, int, long, PInt, TruffleString, PythonBuiltinClassType, native object, and a
 * generic interop path for any value that MathGuards does not treat as a number. Two subclasses of
 * CastToJavaDoubleNode implement this. The inlined one keeps its specialization state in a 16-bit
 * field of a host node and remembers which paths it has already seen. The uncached one tests every
 * path on each call. In the inlined form, execute tries only paths already marked active; a miss
 * falls into executeAndSpecialize, which records the first matching path and its cached helpers
 * before running it.
 */
package com.oracle.graal.python.nodes.util;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.modules.MathGuards;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.truffle.PythonIntegerAndFloatTypesGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CastToJavaDoubleNode.class)
public final class CastToJavaDoubleNodeGen {

    /**
     * Points at the int state field inside NativeObjectData, not the host's state. The inlined
     * class lookup below uses the slice selected by subUpdater(0, 5) for its own bits.
     */
    private static final InlineSupport.StateField NATIVE_OBJECT_STATE_UPDATER = InlineSupport.StateField.create(NativeObjectData.lookup(), "nativeObject_state_0_");
    private static final Uncached UNCACHED = new Uncached();
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY = LibraryFactory.resolve(InteropLibrary.class);
    /**
     * This single static instance serves every caller because it holds no data itself. It reads
     * its state and references from whichever NativeObjectData is passed as its node argument, as
     * the doNativeObject call sites do.
     */
    private static final GetClassNode.GetPythonObjectClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.GetPythonObjectClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.GetPythonObjectClassNode.class, CastToJavaDoubleNodeGen.NATIVE_OBJECT_STATE_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(NativeObjectData.lookup(), "nativeObject_getClassNode__field1_", Object.class), InlineSupport.ReferenceField.create(NativeObjectData.lookup(), "nativeObject_getClassNode__field2_", Node.class), InlineSupport.ReferenceField.create(NativeObjectData.lookup(), "nativeObject_getClassNode__field3_", Node.class)));

    /**
     * The host must supply 16 state bits and two Node references. Bits 0-8 are one active flag per
     * path, bits 9-10 hold the double cast code, bits 11-12 the int cast code and bits 13-15 the
     * long cast code, which uses all 16.
     */
    @NeverDefault
    public static CastToJavaDoubleNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 16, value = InlineSupport.StateField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Returns one shared instance for callers that have no node to inline into.
     */
    @NeverDefault
    public static CastToJavaDoubleNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(CastToJavaDoubleNode.class)
    @DenyReplace
    private static final class Inlined extends CastToJavaDoubleNode implements UnadoptableNode {

        /**
         * All specialization state lives in the host node; this object only knows where to find
         * it, so one instance can serve many hosts.
         */
        private final InlineSupport.StateField stateField;
        /**
         * Stays null until a native object is first seen; it holds the helper nodes used by
         * doNativeObject.
         */
        private final InlineSupport.ReferenceField<NativeObjectData> nativeObjectCache;
        private final InlineSupport.ReferenceField<InteropLibrary> genericInteropLibrary;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(CastToJavaDoubleNode.class);
            // Index 0 of the required fields is the 16-bit state word described on inline.
            this.stateField = target.getState(0, 16);
            // Indices 1 and 2 match the order of the two Node references declared on inline, so
            // reordering either side mixes up the caches.
            this.nativeObjectCache = target.getReference(1, NativeObjectData.class);
            this.genericInteropLibrary = target.getReference(2, InteropLibrary.class);
        }

        @Override
        public double execute(Node node, Object value) {
            int state = stateField.get(node);
            // A state of zero means no path has been seen yet, so the whole chain is skipped and
            // control goes straight to specialization.
            if ((state & 0b111111111) != 0 /* is-active toDouble(double) || doBoolean(boolean) || doInt(int) || doLong(long) || doPInt(PInt) || doString(TruffleString) || doPBCT(PythonBuiltinClassType) || doNativeObject(PythonAbstractNativeObject) || doGeneric(Object, InteropLibrary) */) {
                // The stored cast code tells isImplicitDouble which implicit conversion was
                // recorded. For example, a state with bits 0 and 10 set gives (state &
                // 0b11000000000) >>> 9 = 2, so code 2 is passed.
                if ((state & 0b1) != 0 /* is-active toDouble(double) */ && PythonIntegerAndFloatTypesGen.isImplicitDouble((state & 0b11000000000) >>> 9, value)) {
                    /* Implicit branch: double */
                    double doubleValue__ = PythonIntegerAndFloatTypesGen.asImplicitDouble((state & 0b11000000000) >>> 9, value);
                    return toDouble(doubleValue__);
                }
                if ((state & 0b10) != 0 /* is-active doBoolean(boolean) */ && value instanceof Boolean) {
                    /* Implicit branch: Boolean */
                    boolean booleanValue__ = (boolean) value;
                    return doBoolean(booleanValue__);
                }
                if ((state & 0b100) != 0 /* is-active doInt(int) */ && PythonIntegerAndFloatTypesGen.isImplicitInteger((state & 0b1100000000000) >>> 11, value)) {
                    /* Implicit branch: int */
                    int intValue__ = PythonIntegerAndFloatTypesGen.asImplicitInteger((state & 0b1100000000000) >>> 11, value);
                    return doInt(intValue__);
                }
                // The long cast code is three bits wide (13-15), unlike the two-bit double and int
                // codes.
                if ((state & 0b1000) != 0 /* is-active doLong(long) */ && PythonIntegerAndFloatTypesGen.isImplicitLong((state & 0b1110000000000000) >>> 13, value)) {
                    /* Implicit branch: long */
                    long longValue__ = PythonIntegerAndFloatTypesGen.asImplicitLong((state & 0b1110000000000000) >>> 13, value);
                    return doLong(longValue__);
                }
                if ((state & 0b10000) != 0 /* is-active doPInt(PInt) */ && value instanceof PInt) {
                    /* Implicit branch: PInt */
                    PInt pInt__ = (PInt) value;
                    return doPInt(pInt__);
                }
                if ((state & 0b100000) != 0 /* is-active doString(TruffleString) */ && value instanceof TruffleString) {
                    /* Implicit branch: TruffleString */
                    TruffleString string__ = (TruffleString) value;
                    return doString(string__);
                }
                if ((state & 0b1000000) != 0 /* is-active doPBCT(PythonBuiltinClassType) */ && value instanceof PythonBuiltinClassType) {
                    /* Implicit branch: PythonBuiltinClassType */
                    PythonBuiltinClassType builtinClassType__ = (PythonBuiltinClassType) value;
                    return doPBCT(builtinClassType__);
                }
                // An active flag alone is not enough here. The cached data is read and
                // null-checked, and a null result falls through to the later checks instead of
                // failing.
                if ((state & 0b10000000) != 0 /* is-active doNativeObject(PythonAbstractNativeObject) */ && value instanceof PythonAbstractNativeObject) {
                    /* Implicit branch: PythonAbstractNativeObject */
                    PythonAbstractNativeObject nativePointerObject__ = (PythonAbstractNativeObject) value;
                    NativeObjectData nativeObjectData = nativeObjectCache.get(node);
                    if (nativeObjectData != null) {
                        return doNativeObject(nativeObjectData, nativePointerObject__, INLINED_GET_CLASS_NODE, nativeObjectData.isSubtypeNode, nativeObjectData.readDouble);
                    }
                }
                // The generic guard depends on the value itself rather than its Java type, so it
                // is re-evaluated on every call even when the path is active.
                if ((state & 0b100000000) != 0 /* is-active doGeneric(Object, InteropLibrary) */) {
                    InteropLibrary lib__ = genericInteropLibrary.get(node);
                    if (lib__ != null) {
                        if (!MathGuards.isNumber(value)) {
                            /* Implicit branch: Object */
                            return doGeneric(value, lib__);
                        }
                    }
                }
            }
            // Reaching this line means no active path matched. Compiled code is invalidated so
            // that it is rebuilt with the widened state that specialization is about to store.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, value);
        }

        /**
         * Checks run in the same order as the fast path, so a value accepted by an earlier path
         * never reaches a later one. State bits are only ORed in, never cleared, so the set of
         * active paths only grows.
         */
        private double executeAndSpecialize(Node node, Object value) {
            int state = stateField.get(node);
            int doubleCast0;
            // A non-zero result is both the "matches" signal and the cast code. It is stored
            // shifted left by 9 so the fast path can pass it back to isImplicitDouble.
            if ((doubleCast0 = PythonIntegerAndFloatTypesGen.specializeImplicitDouble(value)) != 0) {
                double doubleValue__ = PythonIntegerAndFloatTypesGen.asImplicitDouble(doubleCast0, value);
                state = state | (doubleCast0 << 9) | 0b1 /* add-active toDouble(double) */;
                stateField.set(node, state);
                return toDouble(doubleValue__);
            } else if (value instanceof Boolean) {
                boolean booleanValue__ = (boolean) value;
                state = state | 0b10 /* add-active doBoolean(boolean) */;
                stateField.set(node, state);
                return doBoolean(booleanValue__);
            }
            int intCast2;
            // The int path is tried only after double and boolean have been ruled out, and its
            // code lands in bits 11-12.
            if ((intCast2 = PythonIntegerAndFloatTypesGen.specializeImplicitInteger(value)) != 0) {
                int intValue__ = PythonIntegerAndFloatTypesGen.asImplicitInteger(intCast2, value);
                state = state | (intCast2 << 11) | 0b100 /* add-active doInt(int) */;
                stateField.set(node, state);
                return doInt(intValue__);
            }
            int longCast3;
            if ((longCast3 = PythonIntegerAndFloatTypesGen.specializeImplicitLong(value)) != 0) {
                long longValue__ = PythonIntegerAndFloatTypesGen.asImplicitLong(longCast3, value);
                state = state | (longCast3 << 13) | 0b1000 /* add-active doLong(long) */;
                stateField.set(node, state);
                return doLong(longValue__);
            } else if (value instanceof PInt) {
                PInt pInt__ = (PInt) value;
                state = state | 0b10000 /* add-active doPInt(PInt) */;
                stateField.set(node, state);
                return doPInt(pInt__);
            } else if (value instanceof TruffleString) {
                TruffleString string__ = (TruffleString) value;
                state = state | 0b100000 /* add-active doString(TruffleString) */;
                stateField.set(node, state);
                return doString(string__);
            } else if (value instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType builtinClassType__ = (PythonBuiltinClassType) value;
                state = state | 0b1000000 /* add-active doPBCT(PythonBuiltinClassType) */;
                stateField.set(node, state);
                return doPBCT(builtinClassType__);
            } else if (value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject nativePointerObject__ = (PythonAbstractNativeObject) value;
                // The data node is inserted under the host so that its child helpers are adopted
                // into the tree before they run.
                NativeObjectData nativeObjectData = node.insert(new NativeObjectData());
                IsSubtypeNode isSubtypeNode = nativeObjectData.insert(IsSubtypeNode.create());
                // A null helper would be indistinguishable from an unset cache, so creation
                // failures are turned into an immediate error.
                Objects.requireNonNull(isSubtypeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                nativeObjectData.isSubtypeNode = isSubtypeNode;
                CStructAccess.ReadDoubleNode readDouble = nativeObjectData.insert(CStructAccess.ReadDoubleNode.create());
                Objects.requireNonNull(readDouble, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                nativeObjectData.readDouble = readDouble;
                // The fence orders the helper-field writes before the cache reference is
                // published. A reader on another thread that sees a non-null cache therefore also
                // sees its filled fields.
                VarHandle.storeStoreFence();
                nativeObjectCache.set(node, nativeObjectData);
                // The active bit is set only after the cache is stored, so the fast path normally
                // finds the data present once it sees the bit.
                state = state | 0b10000000 /* add-active doNativeObject(PythonAbstractNativeObject) */;
                stateField.set(node, state);
                return doNativeObject(nativeObjectData, nativePointerObject__, INLINED_GET_CLASS_NODE, isSubtypeNode, readDouble);
            }
            if (!MathGuards.isNumber(value)) {
                // Creates a dispatched interop library with a limit of 3 and caches it in the
                // host's second reference field, shared by all later generic calls.
                InteropLibrary lib__ = node.insert(INTEROP_LIBRARY.createDispatched(3));
                Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                genericInteropLibrary.set(node, lib__);
                state = state | 0b100000000 /* add-active doGeneric(Object, InteropLibrary) */;
                stateField.set(node, state);
                return doGeneric(value, lib__);
            }
            // Reached only by values that MathGuards counts as numbers but that matched none of
            // the typed paths above.
            throw newUnsupportedSpecializationException(this, node, value);
        }
    }

    @GeneratedBy(CastToJavaDoubleNode.class)
    @DenyReplace
    private static final class Uncached extends CastToJavaDoubleNode implements UnadoptableNode {

        /**
         * The boundary keeps this unspecialized chain out of compiled code. Every call re-tests
         * each path in the same order as the specializing path.
         */
        @Override
        @CompilerDirectives.TruffleBoundary
        public double execute(Node node, Object value) {
            // Without a cast code, isImplicitDouble accepts any of its implicit source types
            // rather than one recorded conversion.
            if (PythonIntegerAndFloatTypesGen.isImplicitDouble(value)) {
                /* Implicit branch: double */
                double doubleValue__ = PythonIntegerAndFloatTypesGen.asImplicitDouble(value);
                return toDouble(doubleValue__);
            }
            if (value instanceof Boolean) {
                /* Implicit branch: Boolean */
                boolean booleanValue__ = (boolean) value;
                return doBoolean(booleanValue__);
            }
            if (PythonIntegerAndFloatTypesGen.isImplicitInteger(value)) {
                /* Implicit branch: int */
                int intValue__ = PythonIntegerAndFloatTypesGen.asImplicitInteger(value);
                return doInt(intValue__);
            }
            if (PythonIntegerAndFloatTypesGen.isImplicitLong(value)) {
                /* Implicit branch: long */
                long longValue__ = PythonIntegerAndFloatTypesGen.asImplicitLong(value);
                return doLong(longValue__);
            }
            if (value instanceof PInt) {
                /* Implicit branch: PInt */
                PInt pInt__ = (PInt) value;
                return doPInt(pInt__);
            }
            if (value instanceof TruffleString) {
                /* Implicit branch: TruffleString */
                TruffleString string__ = (TruffleString) value;
                return doString(string__);
            }
            if (value instanceof PythonBuiltinClassType) {
                /* Implicit branch: PythonBuiltinClassType */
                PythonBuiltinClassType builtinClassType__ = (PythonBuiltinClassType) value;
                return doPBCT(builtinClassType__);
            }
            if (value instanceof PythonAbstractNativeObject) {
                /* Implicit branch: PythonAbstractNativeObject */
                PythonAbstractNativeObject nativePointerObject__ = (PythonAbstractNativeObject) value;
                // The caller's node stands in for NativeObjectData here, and uncached helpers
                // replace the cached children.
                return doNativeObject(node, nativePointerObject__, GetClassNodeGen.GetPythonObjectClassNodeGen.getUncached(), IsSubtypeNode.getUncached(), CStructAccess.ReadDoubleNode.getUncached());
            }
            // Anything left that MathGuards treats as a number falls through to the exception
            // below.
            if (!MathGuards.isNumber(value)) {
                /* Implicit branch: Object */
                return doGeneric(value, INTEROP_LIBRARY.getUncached());
            }
            throw newUnsupportedSpecializationException(this, node, value);
        }
    }

    /**
     * Building the exception behind a boundary keeps that code out of compiled paths. Both the
     * host node and the input value are reported as the failing arguments.
     */
    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node thisNode, Object arg0Value, Object arg1Value) {
        return new UnsupportedSpecializationException(thisNode, null, arg0Value, arg1Value);
    }

    @GeneratedBy(CastToJavaDoubleNode.class)
    @DenyReplace
    private static final class NativeObjectData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * These fields are located by name through lookup(), so renaming any of them breaks the
         * StateField and ReferenceField creation at class initialization.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int nativeObject_state_0_;
        @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private Object nativeObject_getClassNode__field1_;
        @InlineSupport.UnsafeAccessedField @Child private Node nativeObject_getClassNode__field2_;
        @InlineSupport.UnsafeAccessedField @Child private Node nativeObject_getClassNode__field3_;
        /**
         * Set once during specialization, before the cache is published, and read directly by the
         * fast path afterwards.
         */
        @Child IsSubtypeNode isSubtypeNode;
        @Child CStructAccess.ReadDoubleNode readDouble;

        NativeObjectData() {
        }

        /**
         * Gives InlineSupport access to the private fields above so it can read and write them by
         * name.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }
    }
}
