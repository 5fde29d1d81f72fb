package com.oracle.graal.python.builtins.objects.foreign;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import java.lang.invoke.VarHandle;
import java.util.List;

/**
 * Holds the node factories for the foreign number builtins and the inlined form of the unboxing
 * node.
 */
@GeneratedBy(ForeignNumberBuiltins.class)
public final class ForeignNumberBuiltinsFactory {
    /**
     * Resolved once and shared by every node that asks for a dispatched interop library.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Each entry builds the node for one builtin declared in ForeignNumberBuiltins.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(new NodeFactory[]{BoolNodeFactory.getInstance(), PosNodeFactory.getInstance(),
                NegNodeFactory.getInstance(), InvertNodeFactory.getInstance(), AbsNodeFactory.getInstance(),
                CeilNodeFactory.getInstance(), FloorNodeFactory.getInstance(), TruncNodeFactory.getInstance(),
                IntNodeFactory.getInstance(), FloatNodeFactory.getInstance(), AddNodeFactory.getInstance(),
                SubNodeFactory.getInstance(), MulNodeFactory.getInstance(), ModNodeFactory.getInstance(),
                LShiftNodeFactory.getInstance(), RShiftNodeFactory.getInstance(), AndNodeFactory.getInstance(),
                XorNodeFactory.getInstance(), OrNodeFactory.getInstance(), FloorDivNodeFactory.getInstance(),
                TrueDivNodeFactory.getInstance(), DivModNodeFactory.getInstance(), PowNodeFactory.getInstance(),
                RoundNodeFactory.getInstance(), ForeignBinaryComparisonNodeFactory.getInstance(),
                IndexNodeFactory.getInstance(), StrNodeFactory.getInstance(), ReprNodeFactory.getInstance(),
                GetAttributeNodeFactory.getInstance()});
    }

    /**
     * Unboxes a foreign object to a host boolean, long, big integer or double, or hands it to the
     * generic path when none of these fits.
     */
    @GeneratedBy(ForeignNumberBuiltins.UnboxForeignObjectNode.class)
    static final class UnboxForeignObjectNodeGen {
        /**
         * The required fields must match the constructor: 12 state bits at index 0, the library at
         * index 1 and the GIL node at index 2.
         */
        @NeverDefault
        public static ForeignNumberBuiltins.UnboxForeignObjectNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 12, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget $inlineTarget) {
            return new Inlined($inlineTarget);
        }

        /**
         * All state lives in fields of the owning node passed as thisNode, so one instance can
         * serve many owners; it is never adopted and may not be replaced.
         */
        @GeneratedBy(ForeignNumberBuiltins.UnboxForeignObjectNode.class)
        @DenyReplace
        private static final class Inlined extends ForeignNumberBuiltins.UnboxForeignObjectNode implements UnadoptableNode {
            private final InlineSupport.StateField state_0_;
            /**
             * One library and one GIL node are shared by all four specializations; null in either
             * field means not yet initialized.
             */
            private final InlineSupport.ReferenceField<InteropLibrary> lib;
            private final InlineSupport.ReferenceField<GilNode.Interop> gil;

            @Override
            public Object execute(Node thisNode, Object obj) {
                int state0bits_ = this.state_0_.get(thisNode);
                // 0x895 is the union of the active bits: bool 0x1, long 0x4, bigInt 0x10, double
                // 0x80 and generic 0x800. When none is set, the node goes straight to
                // specializing.
                if ((state0bits_ & 0x0000_0895) != 0) {
                    if ((state0bits_ & 0x0000_0001) != 0) {
                        InteropLibrary libVal0 = this.lib.get(thisNode);
                        if (libVal0 != null) {
                            GilNode.Interop gilVal0 = this.gil.get(thisNode);
                            if (gilVal0 != null) {
                                // Booleans are tested before longs, so a value that is both is
                                // always unboxed as a boolean.
                                if (libVal0.isBoolean(obj)) {
                                    return doBool(obj, thisNode, libVal0, gilVal0);
                                }
                            }
                        }
                    }
                    if ((state0bits_ & 0x0000_0004) != 0) {
                        InteropLibrary libVal1 = this.lib.get(thisNode);
                        if (libVal1 != null) {
                            GilNode.Interop gilVal0 = this.gil.get(thisNode);
                            if (gilVal0 != null) {
                                if (libVal1.fitsInLong(obj)) {
                                    return doLong(obj, thisNode, libVal1, gilVal0);
                                }
                            }
                        }
                    }
                    if ((state0bits_ & 0x0000_0010) != 0) {
                        InteropLibrary libVal2 = this.lib.get(thisNode);
                        if (libVal2 != null) {
                            GilNode.Interop gilVal0 = this.gil.get(thisNode);
                            if (gilVal0 != null) {
                                // Only values that do not fit in a long reach the big integer
                                // case, so each object matches at most one specialization.
                                if (!libVal2.fitsInLong(obj) && libVal2.fitsInBigInteger(obj)) {
                                    PythonLanguage pythonLanguageVal0 = PythonLanguage.get(thisNode);
                                    return doBigInt(obj, thisNode, pythonLanguageVal0, libVal2, gilVal0);
                                }
                            }
                        }
                    }
                    if ((state0bits_ & 0x0000_0080) != 0) {
                        InteropLibrary libVal3 = this.lib.get(thisNode);
                        if (libVal3 != null) {
                            GilNode.Interop gilVal0 = this.gil.get(thisNode);
                            if (gilVal0 != null) {
                                // Doubles are taken only after both integer forms are ruled out,
                                // so integral values keep their exact integer form.
                                if (!libVal3.fitsInLong(obj) && !libVal3.fitsInBigInteger(obj) && libVal3.fitsInDouble(obj)) {
                                    return doDouble(obj, thisNode, libVal3, gilVal0);
                                }
                            }
                        }
                    }
                    // The generic path runs only when the recorded guards prove that no other
                    // specialization applies; otherwise the node specializes again and may
                    // activate one.
                    if ((state0bits_ & 0x0000_0800) != 0 && fallbackGuard_(state0bits_, thisNode, obj)) {
                        return ForeignNumberBuiltins.UnboxForeignObjectNode.doGeneric(obj);
                    }
                }
                // Specializing changes the state bits, so compiled code relying on the old state
                // is invalidated first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(thisNode, obj);
            }

            /**
             * Tries the specializations in the same order as execute, stores the library and GIL
             * node on first use, and records which one ran. If nothing fits, the generic bit 0x800
             * is set.
             */
            private Object executeAndSpecialize(Node thisNode, Object objValue) {
                int state0bits_ = this.state_0_.get(thisNode);
                Node bool_bool_node__ = null;
                InteropLibrary libVal0_ = this.lib.get(thisNode);
                InteropLibrary libVal0;
                if (libVal0_ != null) {
                    libVal0 = libVal0_;
                } else {
                    // Up to 3 receiver types are cached before the library turns generic.
                    libVal0 = thisNode.insert((INTEROP_LIBRARY_.createDispatched(3)));
                    if (libVal0 == null) {
                        // A shared cached value may not be null, because null marks an
                        // uninitialized field.
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Bit 0x2 records that the bool guard's library has been stored, so fallbackGuard_
                // can later re-check isBoolean.
                if ((state0bits_ & 0x0000_0002) == 0) {
                    if (lib.get(thisNode) == null) {
                        // The fence makes the new node's fields visible before another thread can
                        // read the reference from the field.
                        VarHandle.storeStoreFence();
                        lib.set(thisNode, libVal0);
                    }
                    state0bits_ |= 0x0000_0002;
                }
                if (libVal0.isBoolean(objValue)) {
                    bool_bool_node__ = thisNode;
                    if (lib.get(thisNode) == null) {
                        VarHandle.storeStoreFence();
                        lib.set(thisNode, libVal0);
                    }
                    GilNode.Interop gilVal0_ = this.gil.get(thisNode);
                    GilNode.Interop gilVal0;
                    if (gilVal0_ != null) {
                        gilVal0 = gilVal0_;
                    } else {
                        gilVal0 = thisNode.insert((GilNode.Interop.create()));
                        if (gilVal0 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (gil.get(thisNode) == null) {
                        VarHandle.storeStoreFence();
                        gil.set(thisNode, gilVal0);
                    }
                    state0bits_ |= 0x0000_0001;
                    // Guard bits gathered in the local copy are written together with the active
                    // bit, in a single store.
                    this.state_0_.set(thisNode, state0bits_);
                    return doBool(objValue, bool_bool_node__, libVal0, gilVal0);
                }
                Node long_long_node__ = null;
                InteropLibrary libVal1_ = this.lib.get(thisNode);
                InteropLibrary libVal1;
                if (libVal1_ != null) {
                    libVal1 = libVal1_;
                } else {
                    libVal1 = thisNode.insert((INTEROP_LIBRARY_.createDispatched(3)));
                    if (libVal1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if ((state0bits_ & 0x0000_0008) == 0) {
                    if (lib.get(thisNode) == null) {
                        VarHandle.storeStoreFence();
                        lib.set(thisNode, libVal1);
                    }
                    state0bits_ |= 0x0000_0008;
                }
                if (libVal1.fitsInLong(objValue)) {
                    long_long_node__ = thisNode;
                    if (lib.get(thisNode) == null) {
                        VarHandle.storeStoreFence();
                        lib.set(thisNode, libVal1);
                    }
                    GilNode.Interop gilVal0_ = this.gil.get(thisNode);
                    GilNode.Interop gilVal0;
                    if (gilVal0_ != null) {
                        gilVal0 = gilVal0_;
                    } else {
                        gilVal0 = thisNode.insert((GilNode.Interop.create()));
                        if (gilVal0 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (gil.get(thisNode) == null) {
                        VarHandle.storeStoreFence();
                        gil.set(thisNode, gilVal0);
                    }
                    state0bits_ |= 0x0000_0004;
                    this.state_0_.set(thisNode, state0bits_);
                    return doLong(objValue, long_long_node__, libVal1, gilVal0);
                }
                PythonLanguage bigInt_pylang_ = null;
                Node bigInt_bigInt_node__ = null;
                InteropLibrary libVal2_ = this.lib.get(thisNode);
                InteropLibrary libVal2;
                if (libVal2_ != null) {
                    libVal2 = libVal2_;
                } else {
                    libVal2 = thisNode.insert((INTEROP_LIBRARY_.createDispatched(3)));
                    if (libVal2 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Bits 0x20 and 0x40 record the two big integer guards, fitsInLong and
                // fitsInBigInteger, for use by fallbackGuard_.
                if ((state0bits_ & 0x0000_0020) == 0) {
                    if (lib.get(thisNode) == null) {
                        VarHandle.storeStoreFence();
                        lib.set(thisNode, libVal2);
                    }
                    state0bits_ |= 0x0000_0020;
                }
                if (!libVal2.fitsInLong(objValue)) {
                    if ((state0bits_ & 0x0000_0040) == 0) {
                        if (lib.get(thisNode) == null) {
                            VarHandle.storeStoreFence();
                            lib.set(thisNode, libVal2);
                        }
                        state0bits_ |= 0x0000_0040;
                    }
                    if (libVal2.fitsInBigInteger(objValue)) {
                        bigInt_bigInt_node__ = thisNode;
                        bigInt_pylang_ = PythonLanguage.get(thisNode);
                        if (lib.get(thisNode) == null) {
                            VarHandle.storeStoreFence();
                            lib.set(thisNode, libVal2);
                        }
                        GilNode.Interop gilVal0_ = this.gil.get(thisNode);
                        GilNode.Interop gilVal0;
                        if (gilVal0_ != null) {
                            gilVal0 = gilVal0_;
                        } else {
                            gilVal0 = thisNode.insert((GilNode.Interop.create()));
                            if (gilVal0 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (gil.get(thisNode) == null) {
                            VarHandle.storeStoreFence();
                            gil.set(thisNode, gilVal0);
                        }
                        state0bits_ |= 0x0000_0010;
                        this.state_0_.set(thisNode, state0bits_);
                        return doBigInt(objValue, bigInt_bigInt_node__, bigInt_pylang_, libVal2, gilVal0);
                    }
                }
                Node double_double_node__ = null;
                InteropLibrary libVal3_ = this.lib.get(thisNode);
                InteropLibrary libVal3;
                if (libVal3_ != null) {
                    libVal3 = libVal3_;
                } else {
                    libVal3 = thisNode.insert((INTEROP_LIBRARY_.createDispatched(3)));
                    if (libVal3 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Bits 0x100, 0x200 and 0x400 record the three double guards in the order they are
                // tested.
                if ((state0bits_ & 0x0000_0100) == 0) {
                    if (lib.get(thisNode) == null) {
                        VarHandle.storeStoreFence();
                        lib.set(thisNode, libVal3);
                    }
                    state0bits_ |= 0x0000_0100;
                }
                if (!libVal3.fitsInLong(objValue)) {
                    if ((state0bits_ & 0x0000_0200) == 0) {
                        if (lib.get(thisNode) == null) {
                            VarHandle.storeStoreFence();
                            lib.set(thisNode, libVal3);
                        }
                        state0bits_ |= 0x0000_0200;
                    }
                    if (!libVal3.fitsInBigInteger(objValue)) {
                        if ((state0bits_ & 0x0000_0400) == 0) {
                            if (lib.get(thisNode) == null) {
                                VarHandle.storeStoreFence();
                                lib.set(thisNode, libVal3);
                            }
                            state0bits_ |= 0x0000_0400;
                        }
                        if (libVal3.fitsInDouble(objValue)) {
                            double_double_node__ = thisNode;
                            if (lib.get(thisNode) == null) {
                                VarHandle.storeStoreFence();
                                lib.set(thisNode, libVal3);
                            }
                            GilNode.Interop gilVal0_ = this.gil.get(thisNode);
                            GilNode.Interop gilVal0;
                            if (gilVal0_ != null) {
                                gilVal0 = gilVal0_;
                            } else {
                                gilVal0 = thisNode.insert((GilNode.Interop.create()));
                                if (gilVal0 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (gil.get(thisNode) == null) {
                                VarHandle.storeStoreFence();
                                gil.set(thisNode, gilVal0);
                            }
                            state0bits_ |= 0x0000_0080;
                            this.state_0_.set(thisNode, state0bits_);
                            return doDouble(objValue, double_double_node__, libVal3, gilVal0);
                        }
                    }
                }
                // Reached only when no specialization guard held. The generic bit is kept
                // alongside the guard bits recorded above.
                state0bits_ |= 0x0000_0800;
                this.state_0_.set(thisNode, state0bits_);
                return ForeignNumberBuiltins.UnboxForeignObjectNode.doGeneric(objValue);
            }

            /**
             * The indices and the 12-bit width must agree with the RequiredFields on inline.
             */
            private Inlined(InlineSupport.InlineTarget $inlineTarget) {
                assert($inlineTarget.getTargetClass().isAssignableFrom(ForeignNumberBuiltins.UnboxForeignObjectNode.class));
                this.state_0_ = $inlineTarget.getState(0, 12);
                this.lib = $inlineTarget.getReference(1, com.oracle.truffle.api.interop.InteropLibrary.class);
                this.gil = $inlineTarget.getReference(2, com.oracle.graal.python.runtime.GilNode.Interop.class);
            }

            // Tells whether the generic fallback applies, judged by the guards recorded in the state bits.
            private boolean fallbackGuard_(int state0bits_, Node thisNode, Object objValue) {
                InteropLibrary libVal0 = this.lib.get(thisNode);
                // If the bool specialization is active, execute already rejected it for this
                // object. Otherwise the fallback may only be assumed when the stored library shows
                // isBoolean is false. A missing library or missing guard bit cannot prove that, so
                // the result is false.
                if ((state0bits_ & 0x0000_0001) == 0 && ((state0bits_ & 0x0000_0002) == 0 || libVal0 == null || libVal0.isBoolean(objValue))) {
                    return false;
                }
                InteropLibrary libVal1 = this.lib.get(thisNode);
                // Same rule for the long specialization, using bit 0x8 and fitsInLong.
                if ((state0bits_ & 0x0000_0004) == 0 && ((state0bits_ & 0x0000_0008) == 0 || libVal1 == null || libVal1.fitsInLong(objValue))) {
                    return false;
                }
                InteropLibrary libVal2 = this.lib.get(thisNode);
                // The big integer case is excluded only when its stored guards show the value fits
                // in a long or does not fit in a big integer.
                if ((state0bits_ & 0x0000_0020) != 0 && libVal2 != null && libVal2.fitsInLong(objValue)
                                || (state0bits_ & 0x0000_0040) != 0 && libVal2 != null && !libVal2.fitsInBigInteger(objValue)) {
                    InteropLibrary libVal3 = this.lib.get(thisNode);
                    // The double case is excluded when any of its three guards fails. Only then is
                    // the generic path known to be the only match.
                    if ((state0bits_ & 0x0000_0100) != 0 && libVal3 != null && libVal3.fitsInLong(objValue)
                                    || (state0bits_ & 0x0000_0200) != 0 && libVal3 != null && libVal3.fitsInBigInteger(objValue)
                                    || (state0bits_ & 0x0000_0400) != 0 && libVal3 != null && !libVal3.fitsInDouble(objValue)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
        }
    }
}
