/*
 * Finds the Python class of any runtime value by testing its Java type in a fixed order and
 * returning the class picked for the first type that matches. The same dispatch comes in three
 * forms. The cached node keeps an int of activated branches and creates child nodes lazily. The
 * inlined form keeps that state and those children in fields of a host node. The uncached form is
 * a shared singleton with no state. Cached forms test only activated branches; a miss invalidates
 * compiled code and runs executeAndSpecialize, which sets the branch bit, publishes any child and
 * computes the result. Python and native objects go to GetPythonObjectClassNodeGen, which caches a
 * class per object shape, reads an initial class or hidden attribute, or asks a native-class node.
 */
package com.oracle.graal.python.nodes.object;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.PNotImplemented;
import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.builtins.objects.cell.PCell;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.PythonNativeVoidPtr;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.ellipsis.PEllipsis;
import com.oracle.graal.python.builtins.objects.function.PBuiltinFunction;
import com.oracle.graal.python.builtins.objects.function.PFunction;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.builtins.objects.type.PythonBuiltinClass;
import com.oracle.graal.python.nodes.HiddenAttr;
import com.oracle.graal.python.nodes.HiddenAttrFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.object.Shape;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.utilities.TruffleWeakReference;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Cached, adoptable form of GetClassNode. It starts with no branch active and grows its set of
 * active branches as new value types arrive. Bits are only ever added here, so the fast path in
 * execute only gets wider over the node's lifetime, and each new bit costs one deoptimization
 * through executeAndSpecialize. Instances come from create(); the other two forms come from
 * inline() and getUncached().
 */
@GeneratedBy(GetClassNode.class)
public final class GetClassNodeGen extends GetClassNode {

    /**
     * Shared by every caller of getUncached(); it holds no per-call state, so one instance serves
     * all of them.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * One bit per branch: 0 Boolean, 1 Integer, 2 Long, 3 Double, 4 TruffleString, 5 PNone, 6
     * PythonBuiltinClass, 7 PFunction, 8 PBuiltinFunction, 9 Python or native object, 10
     * PythonBuiltinClassType, 11 PNotImplemented, 12 PEllipsis, 13 PCell, 14 PythonNativeVoidPtr,
     * 15 fallback. Zero means no call has run yet. CompilationFinal makes compiled code fold the
     * value, which is why every change is preceded by transferToInterpreterAndInvalidate.
     */
    @CompilationFinal private int state;
    /**
     * Stays null until the first Python or native object reaches executeAndSpecialize; it is
     * stored before bit 9 is set, so a set bit implies a non-null child.
     */
    @Child private GetPythonObjectClassNode getPythonObjectOrNative_getClassNode_;
    /**
     * Stays null until the first value reaches the fallback branch; it is stored before bit 15 is
     * set.
     */
    @Child private GetRegisteredClassNode fallback_getRegisteredClassNode_;

    /**
     * Private so that instances are only made through create().
     */
    private GetClassNodeGen() {
    }

    /**
     * Decides whether the fallback branch may take a value. It refuses any value whose type has
     * its own branch whose bit is still clear, so that value reaches executeAndSpecialize and
     * activates its proper branch instead of being handled as foreign. Once such a bit is set,
     * execute has already returned for that type before getting here, so the check only matters
     * while the bit is clear.
     */
    private boolean fallbackGuard_(int state, Node node, Object value) {
        if ((state & 0b1) == 0 && value instanceof Boolean) {
            return false;
        }
        if ((state & 0b10) == 0 && value instanceof Integer) {
            return false;
        }
        if ((state & 0b100) == 0 && value instanceof Long) {
            return false;
        }
        if ((state & 0b1000) == 0 && value instanceof Double) {
            return false;
        }
        if ((state & 0b10000) == 0 && value instanceof TruffleString) {
            return false;
        }
        if ((state & 0b100000) == 0 && value instanceof PNone) {
            return false;
        }
        if ((state & 0b1000000) == 0 && value instanceof PythonBuiltinClass) {
            return false;
        }
        if ((state & 0b10000000) == 0 && value instanceof PFunction) {
            return false;
        }
        if ((state & 0b100000000) == 0 && value instanceof PBuiltinFunction) {
            return false;
        }
        // Unlike the other tests this one ignores the state bit: a Python or native object is
        // never handed to the fallback, whatever the state.
        if (value instanceof PythonAbstractObject) {
            PythonAbstractObject value1 = (PythonAbstractObject) value;
            // A PythonAbstractObject that is neither a Python nor a native object passes this test
            // and can still reach the fallback.
            if (PGuards.isPythonObject(value1) || PGuards.isNativeObject(value1)) {
                return false;
            }
        }
        if ((state & 0b10000000000) == 0 && value instanceof PythonBuiltinClassType) {
            return false;
        }
        if ((state & 0b100000000000) == 0 && value instanceof PNotImplemented) {
            return false;
        }
        if ((state & 0b1000000000000) == 0 && value instanceof PEllipsis) {
            return false;
        }
        if ((state & 0b10000000000000) == 0 && value instanceof PCell) {
            return false;
        }
        if ((state & 0b100000000000000) == 0 && value instanceof PythonNativeVoidPtr) {
            return false;
        }
        // Only values that no specific branch could ever claim, or whose branch is already active,
        // get here.
        return true;
    }

    /**
     * Fast path. Tests run in the same order as in executeAndSpecialize, so a value that matches
     * several types is always answered by the same branch whichever path runs.
     */
    @Override
    public Object execute(Node node, Object value) {
        // Read once into a local so every test in this call sees one snapshot of the bits.
        int state_0 = state;
        // A fresh node (state 0) skips all tests and goes straight to specialization.
        if (state_0 != 0) {
            // For example, after one Integer and one Long have been seen the state is 0b10 | 0b100
            // = 6. A Long then returns here at bit 2, while a Double finds bit 3 clear and falls
            // through to specialization.
            if ((state_0 & 0b1) != 0 && value instanceof Boolean) {
                Boolean value0_ = (Boolean) value;
                return GetClassNode.getBoolean(value0_);
            }
            if ((state_0 & 0b10) != 0 && value instanceof Integer) {
                Integer value1_ = (Integer) value;
                return GetClassNode.getInt(value1_);
            }
            if ((state_0 & 0b100) != 0 && value instanceof Long) {
                Long value2_ = (Long) value;
                return GetClassNode.getLong(value2_);
            }
            if ((state_0 & 0b1000) != 0 && value instanceof Double) {
                Double value3_ = (Double) value;
                return GetClassNode.getDouble(value3_);
            }
            if ((state_0 & 0b10000) != 0 && value instanceof TruffleString) {
                TruffleString value4_ = (TruffleString) value;
                return GetClassNode.getString(value4_);
            }
            if ((state_0 & 0b100000) != 0 && value instanceof PNone) {
                PNone value5_ = (PNone) value;
                return GetClassNode.getNone(value5_);
            }
            // Tested before the generic PythonAbstractObject branch, so a value that is an
            // instance of both types is answered by getBuiltinClass.
            if ((state_0 & 0b1000000) != 0 && value instanceof PythonBuiltinClass) {
                PythonBuiltinClass value6_ = (PythonBuiltinClass) value;
                return GetClassNode.getBuiltinClass(value6_);
            }
            if ((state_0 & 0b10000000) != 0 && value instanceof PFunction) {
                PFunction value7_ = (PFunction) value;
                return GetClassNode.getFunction(value7_);
            }
            if ((state_0 & 0b100000000) != 0 && value instanceof PBuiltinFunction) {
                PBuiltinFunction value8_ = (PBuiltinFunction) value;
                return GetClassNode.getBuiltinFunction(value8_);
            }
            // Bit 9 alone is not enough: the value must also pass the same Python-or-native guard
            // used when the branch was activated.
            if ((state_0 & 0b1000000000) != 0 && value instanceof PythonAbstractObject) {
                PythonAbstractObject value9_ = (PythonAbstractObject) value;
                GetPythonObjectClassNode getPythonObjectOrNative_getClassNode__ = this.getPythonObjectOrNative_getClassNode_;
                // The null test covers a read of the child that races with its publication; a null
                // child sends the call to the slow path rather than into a null dereference.
                if (getPythonObjectOrNative_getClassNode__ != null && (PGuards.isPythonObject(value9_) || PGuards.isNativeObject(value9_))) {
                    return GetClassNode.getPythonObjectOrNative(value9_, getPythonObjectOrNative_getClassNode__);
                }
            }
            if ((state_0 & 0b10000000000) != 0 && value instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType value10_ = (PythonBuiltinClassType) value;
                return GetClassNode.getPBCT(value10_);
            }
            if ((state_0 & 0b100000000000) != 0 && value instanceof PNotImplemented) {
                PNotImplemented value11_ = (PNotImplemented) value;
                return GetClassNode.getNotImplemented(value11_);
            }
            if ((state_0 & 0b1000000000000) != 0 && value instanceof PEllipsis) {
                PEllipsis value12_ = (PEllipsis) value;
                return GetClassNode.getEllipsis(value12_);
            }
            if ((state_0 & 0b10000000000000) != 0 && value instanceof PCell) {
                PCell value13_ = (PCell) value;
                return GetClassNode.getCell(value13_);
            }
            if ((state_0 & 0b100000000000000) != 0 && value instanceof PythonNativeVoidPtr) {
                PythonNativeVoidPtr value14_ = (PythonNativeVoidPtr) value;
                return GetClassNode.getNativeVoidPtr(value14_);
            }
            // Fallback is tested last, and only with the guard, so it never takes a value that a
            // specific branch could take.
            if ((state_0 & 0b1000000000000000) != 0) {
                GetRegisteredClassNode fallback_getRegisteredClassNode__ = this.fallback_getRegisteredClassNode_;
                // The guard is evaluated against the same state snapshot used by the tests above.
                if (fallback_getRegisteredClassNode__ != null && fallbackGuard_(state_0, node, value)) {
                    return GetClassNode.getForeign(value, fallback_getRegisteredClassNode__);
                }
            }
        }
        // Leaving compiled code before changing state keeps compiled code from running with stale
        // CompilationFinal values; the invalidation forces a recompile with the new bit.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(node, value);
    }

    /**
     * Slow path: finds the first branch whose type matches, marks it active, creates its child if
     * it has one, and returns that branch's result. The test order matches execute and the
     * fallback guard, and every call returns a result, because the final block accepts any value.
     */
    private Object executeAndSpecialize(Node node, Object value) {
        // Re-reads the field instead of reusing the fast path's snapshot, so bits set in the
        // meantime are kept when the new bit is OR'd in.
        int state_0 = state;
        if (value instanceof Boolean) {
            Boolean value0_ = (Boolean) value;
            // OR keeps earlier bits: from state 0b10 a Boolean gives 0b11, so both Integer and
            // Boolean stay active.
            state_0 = state_0 | 0b1;
            state = state_0;
            return GetClassNode.getBoolean(value0_);
        }
        if (value instanceof Integer) {
            Integer value1_ = (Integer) value;
            state_0 = state_0 | 0b10;
            state = state_0;
            return GetClassNode.getInt(value1_);
        }
        if (value instanceof Long) {
            Long value2_ = (Long) value;
            state_0 = state_0 | 0b100;
            state = state_0;
            return GetClassNode.getLong(value2_);
        }
        if (value instanceof Double) {
            Double value3_ = (Double) value;
            state_0 = state_0 | 0b1000;
            state = state_0;
            return GetClassNode.getDouble(value3_);
        }
        if (value instanceof TruffleString) {
            TruffleString value4_ = (TruffleString) value;
            state_0 = state_0 | 0b10000;
            state = state_0;
            return GetClassNode.getString(value4_);
        }
        if (value instanceof PNone) {
            PNone value5_ = (PNone) value;
            state_0 = state_0 | 0b100000;
            state = state_0;
            return GetClassNode.getNone(value5_);
        }
        if (value instanceof PythonBuiltinClass) {
            PythonBuiltinClass value6_ = (PythonBuiltinClass) value;
            state_0 = state_0 | 0b1000000;
            state = state_0;
            return GetClassNode.getBuiltinClass(value6_);
        }
        if (value instanceof PFunction) {
            PFunction value7_ = (PFunction) value;
            state_0 = state_0 | 0b10000000;
            state = state_0;
            return GetClassNode.getFunction(value7_);
        }
        if (value instanceof PBuiltinFunction) {
            PBuiltinFunction value8_ = (PBuiltinFunction) value;
            state_0 = state_0 | 0b100000000;
            state = state_0;
            return GetClassNode.getBuiltinFunction(value8_);
        }
        // A PythonAbstractObject that fails the Python-or-native guard does not return here; it
        // falls through to the remaining type tests and possibly the fallback.
        if (value instanceof PythonAbstractObject) {
            PythonAbstractObject value9_ = (PythonAbstractObject) value;
            if (PGuards.isPythonObject(value9_) || PGuards.isNativeObject(value9_)) {
                // insert adopts the new node as a child of this node so it belongs to the same
                // tree.
                GetPythonObjectClassNode getPythonObjectOrNative_getClassNode__ = insert(GetPythonObjectClassNodeGen.create());
                // create() is declared never to return the default value, so a null here is
                // rejected at once instead of being cached.
                Objects.requireNonNull(getPythonObjectOrNative_getClassNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the writes that build the child before the write that publishes
                // it, so a thread that sees the reference also sees a fully built node.
                VarHandle.storeStoreFence();
                // The child is published before the state bit, which is what lets the fast path
                // rely on a set bit plus a non-null check.
                this.getPythonObjectOrNative_getClassNode_ = getPythonObjectOrNative_getClassNode__;
                state_0 = state_0 | 0b1000000000;
                state = state_0;
                return GetClassNode.getPythonObjectOrNative(value9_, getPythonObjectOrNative_getClassNode__);
            }
        }
        // A PythonAbstractObject rejected by the guard above can still match this or a later type
        // test.
        if (value instanceof PythonBuiltinClassType) {
            PythonBuiltinClassType value10_ = (PythonBuiltinClassType) value;
            state_0 = state_0 | 0b10000000000;
            state = state_0;
            return GetClassNode.getPBCT(value10_);
        }
        if (value instanceof PNotImplemented) {
            PNotImplemented value11_ = (PNotImplemented) value;
            state_0 = state_0 | 0b100000000000;
            state = state_0;
            return GetClassNode.getNotImplemented(value11_);
        }
        if (value instanceof PEllipsis) {
            PEllipsis value12_ = (PEllipsis) value;
            state_0 = state_0 | 0b1000000000000;
            state = state_0;
            return GetClassNode.getEllipsis(value12_);
        }
        if (value instanceof PCell) {
            PCell value13_ = (PCell) value;
            state_0 = state_0 | 0b10000000000000;
            state = state_0;
            return GetClassNode.getCell(value13_);
        }
        if (value instanceof PythonNativeVoidPtr) {
            PythonNativeVoidPtr value14_ = (PythonNativeVoidPtr) value;
            state_0 = state_0 | 0b100000000000000;
            state = state_0;
            return GetClassNode.getNativeVoidPtr(value14_);
        }
        {
            // Reached by every value that matched none of the tests above; a null value matches no
            // instanceof test and also lands here.
            GetRegisteredClassNode fallback_getRegisteredClassNode__ = insert(GetRegisteredClassNodeGen.create());
            Objects.requireNonNull(fallback_getRegisteredClassNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Same ordering as the Python-object child: build, fence, publish, then set the bit.
            VarHandle.storeStoreFence();
            this.fallback_getRegisteredClassNode_ = fallback_getRegisteredClassNode__;
            // Bit 15; once set, the fast path tries the fallback for values that fail every
            // earlier active test.
            state_0 = state_0 | 0b1000000000000000;
            state = state_0;
            return GetClassNode.getForeign(value, fallback_getRegisteredClassNode__);
        }
    }

    /**
     * Captures the state of specializations and caches in the {@link GetClassNode} specialization.
     *
     * @see GetClassNodeGen#create()
     * @see GetClassNodeGen#inline(InlineTarget)
     * @see GetClassNodeGen#getUncached()
     */
    @GeneratedBy(GetClassNode.class)
    @DenyReplace
    private static final class Inlined extends GetClassNode implements UnadoptableNode {

        /**
         * Host-side state of 16 bits with the same layout as the cached form's state field.
         */
        private final StateField state;
        /**
         * Host-side slot for the Python-or-native child, reference index 1 of the target.
         */
        private final ReferenceField<GetPythonObjectClassNode> getPythonObjectOrNative_getClassNode_;
        /**
         * Host-side slot for the fallback child, reference index 2 of the target.
         */
        private final ReferenceField<GetRegisteredClassNode> fallback_getRegisteredClassNode_;

        /**
         * Binds the accessors to the host's fields. The indices and bit count must agree with the
         * RequiredField list on inline(): one 16-bit state field, then two Node references.
         */
        private Inlined(InlineTarget target) {
            // Guards against a target prepared for an unrelated node type.
            assert target.getTargetClass().isAssignableFrom(GetClassNode.class);
            this.state = target.getState(0, 16);
            this.getPythonObjectOrNative_getClassNode_ = target.getReference(1, GetPythonObjectClassNode.class);
            this.fallback_getRegisteredClassNode_ = target.getReference(2, GetRegisteredClassNode.class);
        }

        /**
         * Same guard as the cached form, applied to state read from the host node.
         */
        private boolean fallbackGuard_(int state, Node node, Object value) {
            if ((state & 0b1) == 0 && value instanceof Boolean) {
                return false;
            }
            if ((state & 0b10) == 0 && value instanceof Integer) {
                return false;
            }
            if ((state & 0b100) == 0 && value instanceof Long) {
                return false;
            }
            if ((state & 0b1000) == 0 && value instanceof Double) {
                return false;
            }
            if ((state & 0b10000) == 0 && value instanceof TruffleString) {
                return false;
            }
            if ((state & 0b100000) == 0 && value instanceof PNone) {
                return false;
            }
            if ((state & 0b1000000) == 0 && value instanceof PythonBuiltinClass) {
                return false;
            }
            if ((state & 0b10000000) == 0 && value instanceof PFunction) {
                return false;
            }
            if ((state & 0b100000000) == 0 && value instanceof PBuiltinFunction) {
                return false;
            }
            if (value instanceof PythonAbstractObject) {
                PythonAbstractObject value1 = (PythonAbstractObject) value;
                if (PGuards.isPythonObject(value1) || PGuards.isNativeObject(value1)) {
                    return false;
                }
            }
            if ((state & 0b10000000000) == 0 && value instanceof PythonBuiltinClassType) {
                return false;
            }
            if ((state & 0b100000000000) == 0 && value instanceof PNotImplemented) {
                return false;
            }
            if ((state & 0b1000000000000) == 0 && value instanceof PEllipsis) {
                return false;
            }
            if ((state & 0b10000000000000) == 0 && value instanceof PCell) {
                return false;
            }
            if ((state & 0b100000000000000) == 0 && value instanceof PythonNativeVoidPtr) {
                return false;
            }
            return true;
        }

        /**
         * Same dispatch as the cached execute, but every field access goes through the host node
         * passed in as node, so this object itself holds no mutable state.
         */
        @Override
        public Object execute(Node node, Object value) {
            // The state lives in the host, so it is read through the accessor for the given node;
            // passing a different host reads a different state.
            int state_ = state.get(node);
            if (state_ != 0) {
                if ((state_ & 0b1) != 0 && value instanceof Boolean) {
                    Boolean value0_ = (Boolean) value;
                    return GetClassNode.getBoolean(value0_);
                }
                if ((state_ & 0b10) != 0 && value instanceof Integer) {
                    Integer value1_ = (Integer) value;
                    return GetClassNode.getInt(value1_);
                }
                if ((state_ & 0b100) != 0 && value instanceof Long) {
                    Long value2_ = (Long) value;
                    return GetClassNode.getLong(value2_);
                }
                if ((state_ & 0b1000) != 0 && value instanceof Double) {
                    Double value3_ = (Double) value;
                    return GetClassNode.getDouble(value3_);
                }
                if ((state_ & 0b10000) != 0 && value instanceof TruffleString) {
                    TruffleString value4_ = (TruffleString) value;
                    return GetClassNode.getString(value4_);
                }
                if ((state_ & 0b100000) != 0 && value instanceof PNone) {
                    PNone value5_ = (PNone) value;
                    return GetClassNode.getNone(value5_);
                }
                if ((state_ & 0b1000000) != 0 && value instanceof PythonBuiltinClass) {
                    PythonBuiltinClass value6_ = (PythonBuiltinClass) value;
                    return GetClassNode.getBuiltinClass(value6_);
                }
                if ((state_ & 0b10000000) != 0 && value instanceof PFunction) {
                    PFunction value7_ = (PFunction) value;
                    return GetClassNode.getFunction(value7_);
                }
                if ((state_ & 0b100000000) != 0 && value instanceof PBuiltinFunction) {
                    PBuiltinFunction value8_ = (PBuiltinFunction) value;
                    return GetClassNode.getBuiltinFunction(value8_);
                }
                if ((state_ & 0b1000000000) != 0 && value instanceof PythonAbstractObject) {
                    PythonAbstractObject value9_ = (PythonAbstractObject) value;
                    // The child reference is read from the host the same way; null means the
                    // branch is not yet published there.
                    GetPythonObjectClassNode getPythonObjectOrNative_getClassNode__ = this.getPythonObjectOrNative_getClassNode_.get(node);
                    if (getPythonObjectOrNative_getClassNode__ != null && (PGuards.isPythonObject(value9_) || PGuards.isNativeObject(value9_))) {
                        return GetClassNode.getPythonObjectOrNative(value9_, getPythonObjectOrNative_getClassNode__);
                    }
                }
                if ((state_ & 0b10000000000) != 0 && value instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType value10_ = (PythonBuiltinClassType) value;
                    return GetClassNode.getPBCT(value10_);
                }
                if ((state_ & 0b100000000000) != 0 && value instanceof PNotImplemented) {
                    PNotImplemented value11_ = (PNotImplemented) value;
                    return GetClassNode.getNotImplemented(value11_);
                }
                if ((state_ & 0b1000000000000) != 0 && value instanceof PEllipsis) {
                    PEllipsis value12_ = (PEllipsis) value;
                    return GetClassNode.getEllipsis(value12_);
                }
                if ((state_ & 0b10000000000000) != 0 && value instanceof PCell) {
                    PCell value13_ = (PCell) value;
                    return GetClassNode.getCell(value13_);
                }
                if ((state_ & 0b100000000000000) != 0 && value instanceof PythonNativeVoidPtr) {
                    PythonNativeVoidPtr value14_ = (PythonNativeVoidPtr) value;
                    return GetClassNode.getNativeVoidPtr(value14_);
                }
                // Fallback gets the same guard and null check as in the cached form.
                if ((state_ & 0b1000000000000000) != 0) {
                    GetRegisteredClassNode fallback_getRegisteredClassNode__ = this.fallback_getRegisteredClassNode_.get(node);
                    if (fallback_getRegisteredClassNode__ != null && fallbackGuard_(state_, node, value)) {
                        return GetClassNode.getForeign(value, fallback_getRegisteredClassNode__);
                    }
                }
            }
            // Same deoptimization as the cached form before state in the host is changed.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, value);
        }

        /**
         * Slow path for the inlined form: same order and bit layout, with writes going to the host
         * node's fields.
         */
        private Object executeAndSpecialize(Node node, Object value) {
            int state_ = state.get(node);
            if (value instanceof Boolean) {
                Boolean value0_ = (Boolean) value;
                state_ = state_ | 0b1;
                // The new bits are written back to the host, where the next call on that host will
                // see them.
                state.set(node, state_);
                return GetClassNode.getBoolean(value0_);
            }
            if (value instanceof Integer) {
                Integer value1_ = (Integer) value;
                state_ = state_ | 0b10;
                state.set(node, state_);
                return GetClassNode.getInt(value1_);
            }
            if (value instanceof Long) {
                Long value2_ = (Long) value;
                state_ = state_ | 0b100;
                state.set(node, state_);
                return GetClassNode.getLong(value2_);
            }
            if (value instanceof Double) {
                Double value3_ = (Double) value;
                state_ = state_ | 0b1000;
                state.set(node, state_);
                return GetClassNode.getDouble(value3_);
            }
            if (value instanceof TruffleString) {
                TruffleString value4_ = (TruffleString) value;
                state_ = state_ | 0b10000;
                state.set(node, state_);
                return GetClassNode.getString(value4_);
            }
            if (value instanceof PNone) {
                PNone value5_ = (PNone) value;
                state_ = state_ | 0b100000;
                state.set(node, state_);
                return GetClassNode.getNone(value5_);
            }
            if (value instanceof PythonBuiltinClass) {
                PythonBuiltinClass value6_ = (PythonBuiltinClass) value;
                state_ = state_ | 0b1000000;
                state.set(node, state_);
                return GetClassNode.getBuiltinClass(value6_);
            }
            if (value instanceof PFunction) {
                PFunction value7_ = (PFunction) value;
                state_ = state_ | 0b10000000;
                state.set(node, state_);
                return GetClassNode.getFunction(value7_);
            }
            if (value instanceof PBuiltinFunction) {
                PBuiltinFunction value8_ = (PBuiltinFunction) value;
                state_ = state_ | 0b100000000;
                state.set(node, state_);
                return GetClassNode.getBuiltinFunction(value8_);
            }
            if (value instanceof PythonAbstractObject) {
                PythonAbstractObject value9_ = (PythonAbstractObject) value;
                if (PGuards.isPythonObject(value9_) || PGuards.isNativeObject(value9_)) {
                    // The child is adopted by the host node, not by this unadoptable object.
                    GetPythonObjectClassNode getPythonObjectOrNative_getClassNode__ = node.insert(GetPythonObjectClassNodeGen.create());
                    Objects.requireNonNull(getPythonObjectOrNative_getClassNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Build, fence, publish, then set the bit, as in the cached form.
                    VarHandle.storeStoreFence();
                    this.getPythonObjectOrNative_getClassNode_.set(node, getPythonObjectOrNative_getClassNode__);
                    state_ = state_ | 0b1000000000;
                    state.set(node, state_);
                    return GetClassNode.getPythonObjectOrNative(value9_, getPythonObjectOrNative_getClassNode__);
                }
            }
            if (value instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType value10_ = (PythonBuiltinClassType) value;
                state_ = state_ | 0b10000000000;
                state.set(node, state_);
                return GetClassNode.getPBCT(value10_);
            }
            if (value instanceof PNotImplemented) {
                PNotImplemented value11_ = (PNotImplemented) value;
                state_ = state_ | 0b100000000000;
                state.set(node, state_);
                return GetClassNode.getNotImplemented(value11_);
            }
            if (value instanceof PEllipsis) {
                PEllipsis value12_ = (PEllipsis) value;
                state_ = state_ | 0b1000000000000;
                state.set(node, state_);
                return GetClassNode.getEllipsis(value12_);
            }
            if (value instanceof PCell) {
                PCell value13_ = (PCell) value;
                state_ = state_ | 0b10000000000000;
                state.set(node, state_);
                return GetClassNode.getCell(value13_);
            }
            if (value instanceof PythonNativeVoidPtr) {
                PythonNativeVoidPtr value14_ = (PythonNativeVoidPtr) value;
                state_ = state_ | 0b100000000000000;
                state.set(node, state_);
                return GetClassNode.getNativeVoidPtr(value14_);
            }
            {
                // Fallback child is adopted by the host as well.
                GetRegisteredClassNode fallback_getRegisteredClassNode__ = node.insert(GetRegisteredClassNodeGen.create());
                Objects.requireNonNull(fallback_getRegisteredClassNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fallback_getRegisteredClassNode_.set(node, fallback_getRegisteredClassNode__);
                state_ = state_ | 0b1000000000000000;
                state.set(node, state_);
                return GetClassNode.getForeign(value, fallback_getRegisteredClassNode__);
            }
        }
    }

    /**
     * Stateless form for callers without a node tree. Each call runs every type test in order and
     * passes uncached child nodes, so nothing is recorded between calls and it can be shared.
     */
    @GeneratedBy(GetClassNode.class)
    @DenyReplace
    private static final class Uncached extends GetClassNode implements UnadoptableNode {

        /**
         * TruffleBoundary keeps this whole type chain out of compiled code; callers pay a call
         * instead of inlining it.
         */
        @Override
        @TruffleBoundary
        public Object execute(Node node, Object value) {
            // Same test order as the cached forms, so every form returns the same branch for the
            // same value.
            if (value instanceof Boolean) {
                Boolean value0_ = (Boolean) value;
                return GetClassNode.getBoolean(value0_);
            }
            if (value instanceof Integer) {
                Integer value1_ = (Integer) value;
                return GetClassNode.getInt(value1_);
            }
            if (value instanceof Long) {
                Long value2_ = (Long) value;
                return GetClassNode.getLong(value2_);
            }
            if (value instanceof Double) {
                Double value3_ = (Double) value;
                return GetClassNode.getDouble(value3_);
            }
            if (value instanceof TruffleString) {
                TruffleString value4_ = (TruffleString) value;
                return GetClassNode.getString(value4_);
            }
            if (value instanceof PNone) {
                PNone value5_ = (PNone) value;
                return GetClassNode.getNone(value5_);
            }
            if (value instanceof PythonBuiltinClass) {
                PythonBuiltinClass value6_ = (PythonBuiltinClass) value;
                return GetClassNode.getBuiltinClass(value6_);
            }
            if (value instanceof PFunction) {
                PFunction value7_ = (PFunction) value;
                return GetClassNode.getFunction(value7_);
            }
            if (value instanceof PBuiltinFunction) {
                PBuiltinFunction value8_ = (PBuiltinFunction) value;
                return GetClassNode.getBuiltinFunction(value8_);
            }
            if (value instanceof PythonAbstractObject) {
                PythonAbstractObject value9_ = (PythonAbstractObject) value;
                if (PGuards.isPythonObject(value9_) || PGuards.isNativeObject(value9_)) {
                    // The uncached child is used directly, so no node is created or adopted.
                    return GetClassNode.getPythonObjectOrNative(value9_, GetPythonObjectClassNodeGen.getUncached());
                }
            }
            if (value instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType value10_ = (PythonBuiltinClassType) value;
                return GetClassNode.getPBCT(value10_);
            }
            if (value instanceof PNotImplemented) {
                PNotImplemented value11_ = (PNotImplemented) value;
                return GetClassNode.getNotImplemented(value11_);
            }
            if (value instanceof PEllipsis) {
                PEllipsis value12_ = (PEllipsis) value;
                return GetClassNode.getEllipsis(value12_);
            }
            if (value instanceof PCell) {
                PCell value13_ = (PCell) value;
                return GetClassNode.getCell(value13_);
            }
            if (value instanceof PythonNativeVoidPtr) {
                PythonNativeVoidPtr value14_ = (PythonNativeVoidPtr) value;
                return GetClassNode.getNativeVoidPtr(value14_);
            }
            {
                // Any value not claimed above, including null, goes to the uncached
                // registered-class lookup.
                return GetClassNode.getForeign(value, GetRegisteredClassNodeGen.getUncached());
            }
        }
    }

    /**
     * Returns a new cached node with no active branch; it must be adopted before use, like any
     * child node.
     */
    @NeverDefault
    public static GetClassNode create() {
        return new GetClassNodeGen();
    }

    /**
     * Returns the shared stateless instance.
     */
    @NeverDefault
    public static GetClassNode getUncached() {
        return UNCACHED;
    }

    /**
     * Builds the inlined form; the target must supply 16 state bits and two Node reference fields
     * in the order the annotations list them.
     */
    @NeverDefault
    public static GetClassNode inline(@RequiredField(bits = 16, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Returns the class of a Python object or a native object. For a PythonObject it tries, in
     * order: one cached shape with a weakly held constant class (single context only), the
     * object's initial class when its shape has one, and otherwise a hidden-attribute read. Native
     * objects go to an inlined native-class node whose fields live in a per-node
     * GetNativeObjectData child. The state has four branch bits: 0 constant class, 1
     * hidden-attribute read, 2 initial class, 3 native; bit 4 belongs to the inlined
     * hidden-attribute reader.
     */
    @GeneratedBy(GetClassNode.GetPythonObjectClassNode.class)
    public static final class GetPythonObjectClassNodeGen extends GetPythonObjectClassNode {

        /**
         * Accessor for state_0_ that lets the inlined hidden-attribute reader share bits of this
         * node's state.
         */
        private static final StateField STATE_0_GetPythonObjectClassNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The hidden-attribute reader is inlined into this node: it gets one bit of state_0_ at
         * offset 4 and one Node field, so it adds no separate child object. It is static because
         * the fields it uses are passed in by the node argument at each call.
         */
        private static final HiddenAttr.ReadNode INLINED_GET_PYTHON_OBJECT1_READ_HIDDEN_ATTR_NODE_ = HiddenAttrFactory.ReadNodeGen.inline(InlineTarget.create(HiddenAttr.ReadNode.class,
                        GetPythonObjectClassNodeGen.STATE_0_GetPythonObjectClassNode_UPDATER.subUpdater(4, 1),
                        ReferenceField.create(MethodHandles.lookup(), "getPythonObject1_readHiddenAttrNode__field1_", Node.class)));
        /**
         * Accessor for the state field inside GetNativeObjectData, found through that class's own
         * lookup so the private field is reachable.
         */
        private static final StateField GET_NATIVE_OBJECT_GET_PYTHON_OBJECT_CLASS_NODE_GET_NATIVE_OBJECT_STATE_0_UPDATER = StateField.create(GetNativeObjectData.lookup_(), "getNativeObject_state_0_");
        /**
         * The native-class node is inlined into GetNativeObjectData: it uses 24 bits of that
         * object's state and its three reference fields. The GetNativeObjectData instance is
         * passed as the node on each call, which selects which fields are used.
         */
        private static final CExtNodes.GetNativeClassNode INLINED_GET_NATIVE_OBJECT_GET_NATIVE_CLASS_NODE_ = CExtNodesFactory.GetNativeClassNodeGen.inline(InlineTarget.create(CExtNodes.GetNativeClassNode.class,
                        GetPythonObjectClassNodeGen.GET_NATIVE_OBJECT_GET_PYTHON_OBJECT_CLASS_NODE_GET_NATIVE_OBJECT_STATE_0_UPDATER.subUpdater(0, 24),
                        ReferenceField.create(GetNativeObjectData.lookup_(), "getNativeObject_getNativeClassNode__field1_", Node.class),
                        ReferenceField.create(GetNativeObjectData.lookup_(), "getNativeObject_getNativeClassNode__field2_", Object.class),
                        ReferenceField.create(GetNativeObjectData.lookup_(), "getNativeObject_getNativeClassNode__field3_", Node.class)));
        /**
         * Atomic accessor for the constant-class cache, used for the volatile read and
         * compare-and-set that publish a new entry.
         */
        static final ReferenceField<GetPythonObjectConstantClassData> GET_PYTHON_OBJECT_CONSTANT_CLASS_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "getPythonObjectConstantClass_cache",
                        GetPythonObjectConstantClassData.class);

        /**
         * Shared stateless instance for getUncached().
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bits 0 to 3 are the branches listed for the class; bit 4 is owned by the inlined
         * hidden-attribute reader. CompilationFinal, so any change must first leave compiled code.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Holds at most one shape/class pair; it is set by compare-and-set and cleared when the
         * hidden-attribute branch is activated.
         */
        @CompilationFinal @UnsafeAccessedField private GetPythonObjectConstantClassData getPythonObjectConstantClass_cache;
        /**
         * Storage for the inlined hidden-attribute reader; this node passes itself so the reader
         * finds this field.
         */
        @Child @UnsafeAccessedField private Node getPythonObject1_readHiddenAttrNode__field1_;
        /**
         * Created on the first native object and published before bit 3 is set.
         */
        @Child private GetNativeObjectData getNativeObject_cache;

        /**
         * Private so instances come only from create().
         */
        private GetPythonObjectClassNodeGen() {
        }

        /**
         * Entry for any PythonAbstractObject. It tries the PythonObject branches in the order
         * constant class, initial class, hidden attribute, then the native branch; anything
         * unmatched goes to the slow path.
         */
        @Override
        Object executeImpl(Node node, PythonAbstractObject value) {
            int state_0 = state_0_;
            // The mask 0b1111 covers bits 0 to 3, so bit 4, owned by the inlined reader, does not
            // by itself count as an active branch.
            if ((state_0 & 0b1111) != 0) {
                // The mask 0b111 covers the three PythonObject branches; native objects skip all
                // of them.
                if ((state_0 & 0b111) != 0 && value instanceof PythonObject) {
                    PythonObject value0_ = (PythonObject) value;
                    if ((state_0 & 0b1) != 0) {
                        GetPythonObjectConstantClassData s1_ = getPythonObjectConstantClass_cache;
                        if (s1_ != null) {
                            // The class is held weakly, so it can be collected; when that happens
                            // get() returns null and the entry no longer matches.
                            Object klass = s1_.weakKlass.get();
                            // Single-context mode is a precondition for this branch; it is only
                            // checked in assertions on the fast path, because it cannot change
                            // once the entry exists.
                            assert DSLSupport.assertIdempotence(isSingleContext());
                            // Shapes are compared by identity. For example, an object whose shape
                            // is the cached one returns the cached class with no lookup, while a
                            // different shape falls through to the next branch.
                            if (klass != null && (klass != null) && value0_.getShape() == s1_.cachedShape_) {
                                // The shape was checked for an initial class when the entry was
                                // made, so here it is only asserted.
                                assert DSLSupport.assertIdempotence(hasInitialClass(s1_.cachedShape_));
                                return GetPythonObjectClassNode.getPythonObjectConstantClass(value0_, s1_.cachedShape_, klass);
                            }
                        }
                    }
                    // Reads the initial class from the object, which works for any shape that
                    // carries one, not just the cached shape.
                    if ((state_0 & 0b100) != 0 && hasInitialClass(value0_.getShape())) {
                        Object initialClass = value0_.getInitialPythonClass();
                        return GetPythonObjectClassNode.getPythonObject(value0_, initialClass);
                    }
                    // For shapes without an initial class the class comes from a hidden attribute,
                    // read by the inlined reader using this node's fields.
                    if ((state_0 & 0b10) != 0 && !hasInitialClass(value0_.getShape())) {
                        return GetPythonObjectClassNode.getPythonObject(this, value0_, INLINED_GET_PYTHON_OBJECT1_READ_HIDDEN_ATTR_NODE_);
                    }
                }
                // Native objects use the per-node data child; a null child means the branch is not
                // yet published.
                if ((state_0 & 0b1000) != 0 && value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject value2_ = (PythonAbstractNativeObject) value;
                    GetNativeObjectData s3_ = getNativeObject_cache;
                    // The data object is passed as the node, so the inlined native-class node
                    // reads its own state and fields from it.
                    if (s3_ != null) {
                        return GetPythonObjectClassNode.getNativeObject(s3_, value2_, INLINED_GET_NATIVE_OBJECT_GET_NATIVE_CLASS_NODE_);
                    }
                }
            }
            // Any miss, including a new shape or a rejected abstract object, leaves compiled code
            // before the state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, value);
        }

        /**
         * Typed entry for native objects: only bit 3 matters, so no instanceof test is needed.
         */
        @Override
        public Object execute(Node node, PythonAbstractNativeObject value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1000) != 0) {
                GetNativeObjectData s3_ = getNativeObject_cache;
                if (s3_ != null) {
                    return GetPythonObjectClassNode.getNativeObject(s3_, value, INLINED_GET_NATIVE_OBJECT_GET_NATIVE_CLASS_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, value);
        }

        /**
         * Typed entry for PythonObject: the same three branches as executeImpl without the outer
         * type test.
         */
        @Override
        public Object execute(Node node, PythonObject value) {
            int state_0 = state_0_;
            // If none of bits 0 to 2 is set, the call goes straight to specialization.
            if ((state_0 & 0b111) != 0) {
                if ((state_0 & 0b1) != 0) {
                    GetPythonObjectConstantClassData s1_ = getPythonObjectConstantClass_cache;
                    if (s1_ != null) {
                        Object klass = s1_.weakKlass.get();
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        if (klass != null && (klass != null) && value.getShape() == s1_.cachedShape_) {
                            assert DSLSupport.assertIdempotence(hasInitialClass(s1_.cachedShape_));
                            return GetPythonObjectClassNode.getPythonObjectConstantClass(value, s1_.cachedShape_, klass);
                        }
                    }
                }
                if ((state_0 & 0b100) != 0 && hasInitialClass(value.getShape())) {
                    Object initialClass = value.getInitialPythonClass();
                    return GetPythonObjectClassNode.getPythonObject(value, initialClass);
                }
                if ((state_0 & 0b10) != 0 && !hasInitialClass(value.getShape())) {
                    return GetPythonObjectClassNode.getPythonObject(this, value, INLINED_GET_PYTHON_OBJECT1_READ_HIDDEN_ATTR_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, value);
        }

        /**
         * Slow path shared by all three entries. For a PythonObject it may add the single shape
         * cache entry, then returns through the initial-class or hidden-attribute branch. For a
         * native object it creates the data child. Any other PythonAbstractObject is rejected with
         * an exception.
         */
        private Object executeAndSpecialize(Node node, PythonAbstractObject value) {
            int state_0 = state_0_;
            // A native object skips this whole block and is handled below.
            if (value instanceof PythonObject) {
                PythonObject value0_ = (PythonObject) value;
                Object klass = null;
                // Once the hidden-attribute branch is active, the constant-class branch is never
                // tried again for this node.
                if ((state_0 & 0b10) == 0) {
                    // The loop only repeats when another thread replaced the cache between the
                    // read and the compare-and-set.
                    v8: while (true) {
                        // Counts existing entries that do not fit this object; the limit below is
                        // one.
                        int count1_ = 0;
                        // Volatile read, so an entry published by another thread is seen with its
                        // fields set.
                        GetPythonObjectConstantClassData s1_ = GET_PYTHON_OBJECT_CONSTANT_CLASS_CACHE_UPDATER.getVolatile(this);
                        // Kept as the expected value for the compare-and-set below.
                        GetPythonObjectConstantClassData s1_original = s1_;
                        if (s1_ != null) {
                            klass = s1_.weakKlass.get();
                            assert DSLSupport.assertIdempotence(isSingleContext());
                            // A live class and the same shape mean the existing entry serves this
                            // object.
                            if (klass != null && (klass != null) && value0_.getShape() == s1_.cachedShape_) {
                                assert DSLSupport.assertIdempotence(hasInitialClass(s1_.cachedShape_));
                            } else {
                                // A non-matching entry uses up the single slot, so no second entry
                                // is made. For example, with shape S cached and an object of shape
                                // T, the count becomes 1 and this object goes on to the
                                // initial-class or hidden-attribute branch.
                                count1_++;
                                s1_ = null;
                            }
                        }
                        if (s1_ == null) {
                            // Allows at most one cache entry per node.
                            if (count1_ < (1)) {
                                // The shape cache is only built in single-context mode, since a
                                // class object is tied to one context.
                                if (isSingleContext()) {
                                    // Only a weak reference to the class is stored, so the cache
                                    // alone does not keep the class alive.
                                    TruffleWeakReference<Object> weakKlass_ = new TruffleWeakReference<>(value0_.getInitialPythonClass());
                                    klass = weakKlass_.get();
                                    // A class that is already gone cannot be cached.
                                    if (klass != null && (klass != null)) {
                                        Shape cachedShape = value0_.getShape();
                                        // The shape must have an initial class; otherwise the
                                        // class is not fixed by the shape and this branch cannot
                                        // apply.
                                        if (value0_.getShape() == cachedShape && hasInitialClass(cachedShape)) {
                                            s1_ = new GetPythonObjectConstantClassData();
                                            s1_.weakKlass = weakKlass_;
                                            Objects.requireNonNull(cachedShape, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s1_.cachedShape_ = cachedShape;
                                            // Publishes only if the cache still holds the value
                                            // read above; if another thread changed it, the loop
                                            // starts over and re-checks the new entry.
                                            if (!GET_PYTHON_OBJECT_CONSTANT_CLASS_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                                continue v8;
                                            }
                                            // Bit 0 is set only after a successful publish, so a
                                            // set bit is never seen without an entry.
                                            state_0 = state_0 | 0b1;
                                            state_0_ = state_0;
                                        }
                                    }
                                }
                            }
                        }
                        // Either a matching existing entry or a newly published one; both return
                        // the cached class.
                        if (s1_ != null) {
                            return GetPythonObjectClassNode.getPythonObjectConstantClass(value0_, s1_.cachedShape_, klass);
                        }
                        // No entry fits, so the loop ends and the remaining PythonObject branches
                        // are tried.
                        break v8;
                    }
                }
                Object initialClass = null;
                // Shapes with an initial class use the class stored on the object; this branch
                // also covers shapes the single cache slot cannot hold.
                if (hasInitialClass(value0_.getShape())) {
                    initialClass = value0_.getInitialPythonClass();
                    state_0 = state_0 | 0b100;
                    state_0_ = state_0;
                    return GetPythonObjectClassNode.getPythonObject(value0_, initialClass);
                }
                // The complement of the test above, so every PythonObject returns from one of
                // these two branches.
                if (!hasInitialClass(value0_.getShape())) {
                    // The constant-class branch is removed: its entry is dropped here together
                    // with bit 0 below.
                    this.getPythonObjectConstantClass_cache = null;
                    // The mask 0xfffffffe clears bit 0 only; for example state 0b101 becomes
                    // 0b100, and setting bit 1 next gives 0b110.
                    state_0 = state_0 & 0xfffffffe /* remove-state_0-bit-0 */;
                    state_0 = state_0 | 0b10;
                    state_0_ = state_0;
                    return GetPythonObjectClassNode.getPythonObject(this, value0_, INLINED_GET_PYTHON_OBJECT1_READ_HIDDEN_ATTR_NODE_);
                }
            }
            // Native objects get a fresh data child that holds the inlined native-class node's
            // state and fields.
            if (value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject value2_ = (PythonAbstractNativeObject) value;
                // Inserted as a child so the inlined native-class node's children are adopted into
                // this tree.
                GetNativeObjectData s3_ = insert(new GetNativeObjectData());
                // Orders the child's construction before its publication, as in the other
                // branches.
                VarHandle.storeStoreFence();
                this.getNativeObject_cache = s3_;
                state_0 = state_0 | 0b1000;
                state_0_ = state_0;
                return GetPythonObjectClassNode.getNativeObject(s3_, value2_, INLINED_GET_NATIVE_OBJECT_GET_NATIVE_CLASS_NODE_);
            }
            // Reached only for a PythonAbstractObject that is neither a PythonObject nor a native
            // object.
            throw new UnsupportedSpecializationException(this, null, node, value);
        }

        /**
         * Builds the exception outside compiled code; used by the inlined and uncached forms.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object node, Object value) {
            return new UnsupportedSpecializationException(thisNode_, null, node, value);
        }

        /**
         * Returns a new cached node with no branch active.
         */
        @NeverDefault
        public static GetPythonObjectClassNode create() {
            return new GetPythonObjectClassNodeGen();
        }

        /**
         * Returns the shared stateless instance.
         */
        @NeverDefault
        public static GetPythonObjectClassNode getUncached() {
            return UNCACHED;
        }

        /**
         * The target must supply 5 state bits (four branches plus one for the hidden-attribute
         * reader), an Object reference for the cache entry and two Node references, in that order.
         */
        @NeverDefault
        public static GetPythonObjectClassNode inline(@RequiredField(bits = 5, value = StateField.class) @RequiredField(type = Object.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Captures the state of specializations and caches in the
         * {@link GetPythonObjectClassNode} specialization.
         *
         * @see GetPythonObjectClassNodeGen#create()
         * @see GetPythonObjectClassNodeGen#inline(InlineTarget)
         * @see GetPythonObjectClassNodeGen#getUncached()
         */
        @GeneratedBy(GetPythonObjectClassNode.class)
        @DenyReplace
        private static final class Inlined extends GetPythonObjectClassNode implements UnadoptableNode {

            /**
             * 5 host-side bits with the same layout as state_0_ in the cached form.
             */
            private final StateField state;
            /**
             * Host-side cache slot (index 1), accessed with the same volatile read and
             * compare-and-set as the cached form.
             */
            private final ReferenceField<GetPythonObjectConstantClassData> getPythonObjectConstantClass_cache;
            /**
             * Host-side Node field (index 2) used as storage by the inlined hidden-attribute
             * reader.
             */
            private final ReferenceField<Node> getPythonObject1_readHiddenAttrNode__field1_;
            /**
             * Host-side slot (index 3) for the native data child.
             */
            private final ReferenceField<GetNativeObjectData> getNativeObject_cache;
            /**
             * Unlike the cached form, which shares one static reader, each inlined instance builds
             * its own reader, because its fields come from this instance's target.
             */
            private final HiddenAttr.ReadNode getPythonObject1_readHiddenAttrNode_;

            /**
             * The indices must match the RequiredField order on inline(); a mismatch would bind
             * the accessors to the wrong host fields.
             */
            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(GetPythonObjectClassNode.class);
                // 5 bits starting at offset 0 of the host's state.
                this.state = target.getState(0, 5);
                this.getPythonObjectConstantClass_cache = target.getReference(1, GetPythonObjectConstantClassData.class);
                this.getPythonObject1_readHiddenAttrNode__field1_ = target.getReference(2, Node.class);
                this.getNativeObject_cache = target.getReference(3, GetNativeObjectData.class);
                // The reader gets bit 4 of this state and the index-2 field, the same layout as in
                // the cached form.
                this.getPythonObject1_readHiddenAttrNode_ = HiddenAttrFactory.ReadNodeGen.inline(InlineTarget.create(HiddenAttr.ReadNode.class,
                                state.subUpdater(4, 1), getPythonObject1_readHiddenAttrNode__field1_));
            }

            /**
             * Same branch order as the cached executeImpl, with every field read through the host
             * node.
             */
            @Override
            Object executeImpl(Node node, PythonAbstractObject value) {
                int state_0 = state.get(node);
                if ((state_0 & 0b1111) != 0) {
                    if ((state_0 & 0b111) != 0 && value instanceof PythonObject) {
                        PythonObject value0_ = (PythonObject) value;
                        if ((state_0 & 0b1) != 0) {
                            GetPythonObjectConstantClassData s1_ = getPythonObjectConstantClass_cache.get(node);
                            if (s1_ != null) {
                                Object klass = s1_.weakKlass.get();
                                assert DSLSupport.assertIdempotence(isSingleContext());
                                if (klass != null && (klass != null) && value0_.getShape() == s1_.cachedShape_) {
                                    assert DSLSupport.assertIdempotence(hasInitialClass(s1_.cachedShape_));
                                    return GetPythonObjectClassNode.getPythonObjectConstantClass(value0_, s1_.cachedShape_, klass);
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0 && hasInitialClass(value0_.getShape())) {
                            Object initialClass = value0_.getInitialPythonClass();
                            return GetPythonObjectClassNode.getPythonObject(value0_, initialClass);
                        }
                        if ((state_0 & 0b10) != 0 && !hasInitialClass(value0_.getShape())) {
                            // Assertion-only check that the host really provides the fields the
                            // reader was bound to.
                            assert InlineSupport.validate(node, state, getPythonObject1_readHiddenAttrNode__field1_);
                            return GetPythonObjectClassNode.getPythonObject(node, value0_, this.getPythonObject1_readHiddenAttrNode_);
                        }
                    }
                    if ((state_0 & 0b1000) != 0 && value instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject value2_ = (PythonAbstractNativeObject) value;
                        GetNativeObjectData s3_ = getNativeObject_cache.get(node);
                        if (s3_ != null) {
                            return GetPythonObjectClassNode.getNativeObject(s3_, value2_, INLINED_GET_NATIVE_OBJECT_GET_NATIVE_CLASS_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, value);
            }

            /**
             * Typed native entry for the inlined form; only bit 3 is tested.
             */
            @Override
            public Object execute(Node node, PythonAbstractNativeObject value) {
                int state_0 = state.get(node);
                if ((state_0 & 0b1000) != 0) {
                    GetNativeObjectData s3_ = getNativeObject_cache.get(node);
                    if (s3_ != null) {
                        return GetPythonObjectClassNode.getNativeObject(s3_, value, INLINED_GET_NATIVE_OBJECT_GET_NATIVE_CLASS_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, value);
            }

            /**
             * Typed PythonObject entry for the inlined form; only bits 0 to 2 are tested.
             */
            @Override
            public Object execute(Node node, PythonObject value) {
                int state_0 = state.get(node);
                if ((state_0 & 0b111) != 0) {
                    if ((state_0 & 0b1) != 0) {
                        GetPythonObjectConstantClassData s1_ = getPythonObjectConstantClass_cache.get(node);
                        if (s1_ != null) {
                            Object klass = s1_.weakKlass.get();
                            assert DSLSupport.assertIdempotence(isSingleContext());
                            if (klass != null && (klass != null) && value.getShape() == s1_.cachedShape_) {
                                assert DSLSupport.assertIdempotence(hasInitialClass(s1_.cachedShape_));
                                return GetPythonObjectClassNode.getPythonObjectConstantClass(value, s1_.cachedShape_, klass);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 && hasInitialClass(value.getShape())) {
                        Object initialClass = value.getInitialPythonClass();
                        return GetPythonObjectClassNode.getPythonObject(value, initialClass);
                    }
                    if ((state_0 & 0b10) != 0 && !hasInitialClass(value.getShape())) {
                        assert InlineSupport.validate(node, state, getPythonObject1_readHiddenAttrNode__field1_);
                        return GetPythonObjectClassNode.getPythonObject(node, value, this.getPythonObject1_readHiddenAttrNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, value);
            }

            /**
             * Slow path for the inlined form: same steps as the cached executeAndSpecialize, with
             * state and references held in the host node.
             */
            private Object executeAndSpecialize(Node node, PythonAbstractObject value) {
                int state_0 = state.get(node);
                if (value instanceof PythonObject) {
                    PythonObject value0_ = (PythonObject) value;
                    Object klass = null;
                    if ((state_0 & 0b10) == 0) {
                        v8: while (true) {
                            int count1_ = 0;
                            // Volatile read of the host's cache slot so a concurrent publish is
                            // seen complete.
                            GetPythonObjectConstantClassData s1_ = this.getPythonObjectConstantClass_cache.getVolatile(node);
                            GetPythonObjectConstantClassData s1_original = s1_;
                            if (s1_ != null) {
                                klass = s1_.weakKlass.get();
                                assert DSLSupport.assertIdempotence(isSingleContext());
                                if (klass != null && (klass != null) && value0_.getShape() == s1_.cachedShape_) {
                                    assert DSLSupport.assertIdempotence(hasInitialClass(s1_.cachedShape_));
                                } else {
                                    count1_++;
                                    s1_ = null;
                                }
                            }
                            if (s1_ == null) {
                                if (count1_ < (1)) {
                                    if (isSingleContext()) {
                                        TruffleWeakReference<Object> weakKlass_ = new TruffleWeakReference<>(value0_.getInitialPythonClass());
                                        klass = weakKlass_.get();
                                        if (klass != null && (klass != null)) {
                                            Shape cachedShape = value0_.getShape();
                                            if (value0_.getShape() == cachedShape && hasInitialClass(cachedShape)) {
                                                s1_ = new GetPythonObjectConstantClassData();
                                                s1_.weakKlass = weakKlass_;
                                                Objects.requireNonNull(cachedShape, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                s1_.cachedShape_ = cachedShape;
                                                // Compare-and-set on the host field; on failure the
                                                // loop re-reads and re-checks.
                                                if (!this.getPythonObjectConstantClass_cache.compareAndSet(node, s1_original, s1_)) {
                                                    continue v8;
                                                }
                                                state_0 = state_0 | 0b1;
                                                state.set(node, state_0);
                                            }
                                        }
                                    }
                                }
                            }
                            if (s1_ != null) {
                                return GetPythonObjectClassNode.getPythonObjectConstantClass(value0_, s1_.cachedShape_, klass);
                            }
                            break v8;
                        }
                    }
                    Object initialClass = null;
                    if (hasInitialClass(value0_.getShape())) {
                        initialClass = value0_.getInitialPythonClass();
                        state_0 = state_0 | 0b100;
                        state.set(node, state_0);
                        return GetPythonObjectClassNode.getPythonObject(value0_, initialClass);
                    }
                    if (!hasInitialClass(value0_.getShape())) {
                        // Drops the host's cache entry as bit 0 is cleared below.
                        this.getPythonObjectConstantClass_cache.set(node, null);
                        state_0 = state_0 & 0xfffffffe /* remove-state_0-bit-0 */;
                        state_0 = state_0 | 0b10;
                        state.set(node, state_0);
                        // Confirms in assertions that the reader's fields belong to this host
                        // before it is used.
                        assert InlineSupport.validate(node, state, getPythonObject1_readHiddenAttrNode__field1_);
                        return GetPythonObjectClassNode.getPythonObject(node, value0_, this.getPythonObject1_readHiddenAttrNode_);
                    }
                }
                if (value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject value2_ = (PythonAbstractNativeObject) value;
                    // The data child is adopted by the host node.
                    GetNativeObjectData s3_ = node.insert(new GetNativeObjectData());
                    VarHandle.storeStoreFence();
                    this.getNativeObject_cache.set(node, s3_);
                    state_0 = state_0 | 0b1000;
                    state.set(node, state_0);
                    return GetPythonObjectClassNode.getNativeObject(s3_, value2_, INLINED_GET_NATIVE_OBJECT_GET_NATIVE_CLASS_NODE_);
                }
                // The exception is built behind a TruffleBoundary.
                throw newUnsupportedSpecializationException2(this, node, value);
            }
        }

        /**
         * Stateless form: no shape cache and no stored children; each call uses uncached helper
         * nodes.
         */
        @GeneratedBy(GetPythonObjectClassNode.class)
        @DenyReplace
        private static final class Uncached extends GetPythonObjectClassNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            Object executeImpl(Node node, PythonAbstractObject value) {
                // The constant-class branch is absent here; the class comes from the initial class
                // or the hidden attribute.
                if (value instanceof PythonObject) {
                    PythonObject value0_ = (PythonObject) value;
                    if (hasInitialClass(value0_.getShape())) {
                        return GetPythonObjectClassNode.getPythonObject(value0_, value0_.getInitialPythonClass());
                    }
                    // Shapes without an initial class are read with the uncached hidden-attribute
                    // reader.
                    if (!hasInitialClass(value0_.getShape())) {
                        return GetPythonObjectClassNode.getPythonObject(node, value0_, HiddenAttr.ReadNode.getUncached());
                    }
                }
                if (value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject value2_ = (PythonAbstractNativeObject) value;
                    // Native objects use the uncached native-class node, passing the caller's
                    // node.
                    return GetPythonObjectClassNode.getNativeObject(node, value2_, CExtNodesFactory.GetNativeClassNodeGen.getUncached());
                }
                throw newUnsupportedSpecializationException2(this, node, value);
            }

            @Override
            @TruffleBoundary
            public Object execute(Node node, PythonAbstractNativeObject value) {
                // The typed native entry needs no type test.
                return GetPythonObjectClassNode.getNativeObject(node, value, CExtNodesFactory.GetNativeClassNodeGen.getUncached());
            }

            @Override
            @TruffleBoundary
            public Object execute(Node node, PythonObject value) {
                if (hasInitialClass(value.getShape())) {
                    return GetPythonObjectClassNode.getPythonObject(value, value.getInitialPythonClass());
                }
                if (!hasInitialClass(value.getShape())) {
                    return GetPythonObjectClassNode.getPythonObject(node, value, HiddenAttr.ReadNode.getUncached());
                }
                throw newUnsupportedSpecializationException2(this, node, value);
            }
        }

        /**
         * Holds the single cache entry for the constant-class branch. It is not a Node and is
         * replaced as a whole object by compare-and-set, so readers see either the old entry or
         * the new one, never a partly set one.
         */
        @GeneratedBy(GetPythonObjectClassNode.class)
        @DenyReplace
        private static final class GetPythonObjectConstantClassData implements SpecializationDataNode {

            /**
             * A weak reference, so the cache does not keep a class alive; a cleared reference
             * makes the entry stop matching.
             */
            @CompilationFinal TruffleWeakReference<Object> weakKlass;
            /**
             * Compared by identity with the object's shape on each fast-path call.
             */
            @CompilationFinal Shape cachedShape_;

            GetPythonObjectConstantClassData() {
            }
        }

        /**
         * Per-node child carrying the inlined native-class node's 24 state bits and three
         * reference fields. It is a Node so that it can be inserted and can adopt the children
         * stored in its fields.
         */
        @GeneratedBy(GetPythonObjectClassNode.class)
        @DenyReplace
        private static final class GetNativeObjectData extends Node implements SpecializationDataNode {

            /**
             * State word of which the inlined native-class node uses bits 0 to 23.
             */
            @CompilationFinal @UnsafeAccessedField private int getNativeObject_state_0_;
            @Child @UnsafeAccessedField private Node getNativeObject_getNativeClassNode__field1_;
            @CompilationFinal @UnsafeAccessedField private Object getNativeObject_getNativeClassNode__field2_;
            @Child @UnsafeAccessedField private Node getNativeObject_getNativeClassNode__field3_;

            GetNativeObjectData() {
            }

            /**
             * Gives a lookup from inside this class, so the field accessors built in the enclosing
             * class can reach these private fields.
             */
            private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }
}
