/*
 * Supplies two forms of PyIndexCheckNode: an inlined one that specializes per argument type, and a
 * shared uncached singleton. Both test the argument in the same order (Integer, TruffleString,
 * Long, Boolean, Double, PythonBuiltinClassType) and pass the first match to its typed method.
 * Anything else goes to doGeneric together with a slot lookup node. The inlined form keeps one
 * flag per case in a 7-bit state word. For the generic case it allocates a FallbackData node whose
 * own fields store the state and references of an inlined slot lookup helper. The first value of
 * each kind drops to the interpreter and sets that kind's flag; later values of an activated kind
 * answer directly.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(PyIndexCheckNode.class)
public final class PyIndexCheckNodeGen {

    /**
     * Both static handles bind to FallbackData's private fields through its lookup method. One
     * shared helper object therefore serves every FallbackData, keeping its storage in the
     * FallbackData used as its target.
     */
    private static final InlineSupport.StateField FALLBACK_STATE_UPDATER = InlineSupport.StateField.create(FallbackData.lookup(), "fallbackState");
    /**
     * The slot helper takes all 24 bits of fallbackState plus three reference fields: two
     * Node-typed and one Object-typed.
     */
    private static final TpSlots.GetObjectSlotsNode INLINED_FALLBACK_GET_SLOTS = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, FALLBACK_STATE_UPDATER.subUpdater(0, 24),
                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallbackGetSlotsField1", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallbackGetSlotsField2", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallbackGetSlotsField3", Object.class)));

    /**
     * The uncached form holds no per-node state, so a single instance can be shared by all
     * callers.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyIndexCheckNode getUncached() {
        return UNCACHED;
    }

    /**
     * Callers reserve 7 state bits, one per specialization, and one reference for the FallbackData
     * node.
     */
    @NeverDefault
    public static PyIndexCheckNode inline(
            @InlineSupport.RequiredField(bits = 7, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    @DenyReplace
    @GeneratedBy(PyIndexCheckNode.class)
    private static final class Inlined extends PyIndexCheckNode implements UnadoptableNode {

        private final InlineSupport.StateField state;
        private final InlineSupport.ReferenceField<FallbackData> fallback;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyIndexCheckNode.class);
            this.state = target.getState(0, 7);
            this.fallback = target.getReference(1, FallbackData.class);
        }

        @Override
        public boolean execute(Node inliningTarget, Object objValue) {
            int stateValue = state.get(inliningTarget);
            // A zero state means no case is active yet, so every check is skipped and the call
            // goes straight to specialization.
            if (stateValue != 0) {
                // Type checks run in the same order as in specialization. These classes are
                // disjoint, so at most one typed branch can match.
                if ((stateValue & 0x00000001) != 0 /* is-active Int(int) */ && objValue instanceof Integer int0Value) {
                    return doInt(int0Value);
                }
                if ((stateValue & 0x00000002) != 0 /* is-active String(String) */ && objValue instanceof TruffleString string1Value) {
                    return doString(string1Value);
                }
                if ((stateValue & 0x00000004) != 0 /* is-active Long(long) */ && objValue instanceof Long long2Value) {
                    return doLong(long2Value);
                }
                if ((stateValue & 0x00000008) != 0 /* is-active Boolean(boolean) */ && objValue instanceof Boolean boolean3Value) {
                    return doBoolean(boolean3Value);
                }
                if ((stateValue & 0x00000010) != 0 /* is-active Double(double) */ && objValue instanceof Double double4Value) {
                    return doDouble(double4Value);
                }
                if ((stateValue & 0x00000020) != 0 /* is-active PBCT(PBCT) */ && objValue instanceof PythonBuiltinClassType pbct5Value) {
                    return doPBCT(pbct5Value);
                }
                if ((stateValue & 0x00000040) != 0 /* is-active Fallback(Object) */) {
                    FallbackData fallbackValue = this.fallback.get(inliningTarget);
                    // The fallback runs only when its data node exists and the guard confirms the
                    // value is not of a kind whose own typed case is still inactive.
                    if (fallbackValue != null && fallbackGuard_(stateValue, inliningTarget, objValue)) {
                        return doGeneric(fallbackValue, objValue, INLINED_FALLBACK_GET_SLOTS);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, objValue);
        }

        /**
         * Returns false for a value of one of the six typed kinds whose flag is clear, so that
         * value goes to specialization to switch on its typed case rather than being absorbed by
         * the fallback. For example, with state 0x40 an Integer fails here; specialization then
         * adds 0x01 to give 0x41, and doInt answers.
         */
        private boolean fallbackGuard_(int state, Node inliningTarget, Object objValue) {
            if (((state & 0x00000001) == 0 /* is-not-active Int(int) */ ) && (objValue instanceof Integer)) {
                return false;
            }
            if (((state & 0x00000002) == 0 /* is-not-active String(String) */ ) && (objValue instanceof TruffleString)) {
                return false;
            }
            if (((state & 0x00000004) == 0 /* is-not-active Long(long) */ ) && (objValue instanceof Long)) {
                return false;
            }
            if (((state & 0x00000008) == 0 /* is-not-active Boolean(boolean) */ ) && (objValue instanceof Boolean)) {
                return false;
            }
            if (((state & 0x00000010) == 0 /* is-not-active Double(double) */ ) && (objValue instanceof Double)) {
                return false;
            }
            if (((state & 0x00000020) == 0 /* is-not-active PBCT(PBCT) */ ) && (objValue instanceof PythonBuiltinClassType)) {
                return false;
            }
            return true;
        }

        private boolean executeAndSpecialize(Node inliningTarget, Object objValue) {
            // The checks mirror the fast-path order and add one flag per call. Flags are only ORed
            // in and never cleared here.
            int stateValue = this.state.get(inliningTarget);
            {
                if (objValue instanceof Integer) {
                    int int0Value = (int) objValue;
                    stateValue = stateValue | 0x00000001 /* add-active Int(int) */;
                    this.state.set(inliningTarget, stateValue);
                    return doInt(int0Value);
                }
                if (objValue instanceof TruffleString) {
                    TruffleString string1Value = (TruffleString) objValue;
                    stateValue = stateValue | 0x00000002 /* add-active String(String) */;
                    this.state.set(inliningTarget, stateValue);
                    return doString(string1Value);
                }
                if (objValue instanceof Long) {
                    long long2Value = (long) objValue;
                    stateValue = stateValue | 0x00000004 /* add-active Long(long) */;
                    this.state.set(inliningTarget, stateValue);
                    return doLong(long2Value);
                }
                if (objValue instanceof Boolean) {
                    boolean boolean3Value = (boolean) objValue;
                    stateValue = stateValue | 0x00000008 /* add-active Boolean(boolean) */;
                    this.state.set(inliningTarget, stateValue);
                    return doBoolean(boolean3Value);
                }
                if (objValue instanceof Double) {
                    double double4Value = (double) objValue;
                    stateValue = stateValue | 0x00000010 /* add-active Double(double) */;
                    this.state.set(inliningTarget, stateValue);
                    return doDouble(double4Value);
                }
                if (objValue instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType pbct5Value = (PythonBuiltinClassType) objValue;
                    stateValue = stateValue | 0x00000020 /* add-active PBCT(PBCT) */;
                    this.state.set(inliningTarget, stateValue);
                    return doPBCT(pbct5Value);
                }
                // Reached only by a value of none of the six kinds. A new FallbackData child is
                // inserted under the inlining target and fenced so its fields are initialized
                // before the reference is published. Only then is flag 0x40 set.
                FallbackData fallbackValue = inliningTarget.insert(new FallbackData());
                VarHandle.storeStoreFence();
                this.fallback.set(inliningTarget, fallbackValue);
                stateValue = stateValue | 0x00000040 /* add-active Fallback(Object) */;
                this.state.set(inliningTarget, stateValue);
                return doGeneric(fallbackValue, objValue, INLINED_FALLBACK_GET_SLOTS);
            }
        }
    }

    @DenyReplace
    @GeneratedBy(PyIndexCheckNode.class)
    private static final class Uncached extends PyIndexCheckNode implements UnadoptableNode {

        /**
         * Runs behind a boundary with no state, testing types in the same order and using the
         * uncached slot lookup for the generic case. Here the inlining target itself is passed
         * where the inlined form passes its FallbackData.
         */
        @CompilerDirectives.TruffleBoundary
        @Override
        public boolean execute(Node inliningTarget, Object objValue) {
            if (objValue instanceof Integer int0Value) {
                return doInt(int0Value);
            }
            if (objValue instanceof TruffleString string1Value) {
                return doString(string1Value);
            }
            if (objValue instanceof Long long2Value) {
                return doLong(long2Value);
            }
            if (objValue instanceof Boolean boolean3Value) {
                return doBoolean(boolean3Value);
            }
            if (objValue instanceof Double double4Value) {
                return doDouble(double4Value);
            }
            if (objValue instanceof PythonBuiltinClassType pbct5Value) {
                return doPBCT(pbct5Value);
            }
            return doGeneric(inliningTarget, objValue, TpSlotsFactory.GetObjectSlotsNodeGen.getUncached());
        }
    }

    /**
     * Holds the storage for the inlined slot helper used only by the fallback case, so nodes that
     * never see a generic value never allocate it.
     */
    @DenyReplace
    @GeneratedBy(PyIndexCheckNode.class)
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Marked compilation-final, so compiled code treats its value as a constant and any change
         * to it must go through invalidation.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallbackState;
        /**
         * The Child-annotated fields let nodes stored by the helper be adopted into the tree under
         * this data node.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node fallbackGetSlotsField1;
        @Child @InlineSupport.UnsafeAccessedField private Node fallbackGetSlotsField2;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallbackGetSlotsField3;

        FallbackData() {
        }

        /**
         * Gives the static field handles above private access to this class's fields.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }


    }
}
