/*
 * Supplies the Truffle nodes behind the Python number builtins of foreign (interop) values,
 * together with inlinable helpers that turn a foreign value into a plain Python value.
 * getFactories hands out one singleton NodeFactory per builtin, and each factory builds its node
 * with no arguments. Each node forwards to a doIt, doGeneric, str, bool or doComparison method of
 * the matching ForeignNumberBuiltins class, passing static inlined helpers whose state lives in
 * the host node's own int state words and @Child reference fields. Nodes that need a child create
 * it on first execution and set bit 0, which turns on the fast path. The bool and index nodes keep
 * a short list of per-value InteropLibrary caches and switch for good to an uncached library once
 * the list is full.
 */
package com.oracle.graal.python.builtins.objects.foreign;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.AbsNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.AddNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.BoolNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.CeilNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.FloatNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.FloorNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.ForeignBinarySlotNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.IntNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.InvertNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.NegNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.PosNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.SubNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.TruncNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.UnboxNode;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.builtins.objects.object.ObjectBuiltins;
import com.oracle.graal.python.lib.PyNumberAddNode;
import com.oracle.graal.python.lib.PyNumberAndNode;
import com.oracle.graal.python.lib.PyNumberDivmodNode;
import com.oracle.graal.python.lib.PyNumberDivmodNodeGen;
import com.oracle.graal.python.lib.PyNumberFloatNode;
import com.oracle.graal.python.lib.PyNumberFloatNodeGen;
import com.oracle.graal.python.lib.PyNumberFloorDivideNode;
import com.oracle.graal.python.lib.PyNumberLongNode;
import com.oracle.graal.python.lib.PyNumberLongNodeGen;
import com.oracle.graal.python.lib.PyNumberLshiftNode;
import com.oracle.graal.python.lib.PyNumberMultiplyNode;
import com.oracle.graal.python.lib.PyNumberOrNode;
import com.oracle.graal.python.lib.PyNumberPowerNode;
import com.oracle.graal.python.lib.PyNumberRemainderNode;
import com.oracle.graal.python.lib.PyNumberRshiftNode;
import com.oracle.graal.python.lib.PyNumberSubtractNode;
import com.oracle.graal.python.lib.PyNumberTrueDivideNode;
import com.oracle.graal.python.lib.PyNumberXorNode;
import com.oracle.graal.python.lib.PyObjectRichCompare;
import com.oracle.graal.python.lib.PyObjectRichCompareNodeGen;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNodeGen;
import com.oracle.graal.python.lib.RichCmpOp;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.SpecialMethodNames;
import com.oracle.graal.python.nodes.call.special.LookupAndCallBinaryNode;
import com.oracle.graal.python.nodes.expression.BinaryOpNode;
import com.oracle.graal.python.nodes.expression.UnaryOpNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.IsForeignObjectNode;
import com.oracle.graal.python.nodes.object.IsForeignObjectNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds the node factories for the foreign-number operators. Each created node keeps the state of
 * its inlined helpers in fields of its own instance.
 */
// Node factories and node implementations for the str, repr and getattr builtins of foreign numbers.
@GeneratedBy(ForeignNumberBuiltins.class)
public final class ForeignNumberBuiltinsFactory {
    /**
     * Shared resolved library factory for InteropLibrary. It is used three ways in this file:
     * createDispatched(3) for one library that dispatches over up to three receiver kinds,
     * create(value) for a library specialized to one receiver, and getUncached(value) for the
     * slow, uncached paths.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Returns 29 factories in a fixed list built from an array, so the list cannot be modified.
     * UnboxForeignObjectNode, UnboxNode, ForeignUnaryNode, ForeignBinaryNode and
     * ForeignBinarySlotNode are not listed. They are reached through the inline or create methods
     * of their holder classes.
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
     * Offers only an inlined form of UnboxForeignObjectNode. Each host supplies 12 state bits and
     * two Node reference fields, which the Inlined constructor binds, in that order, to state_0_,
     * lib and gil.
     */
    @GeneratedBy(ForeignNumberBuiltins.UnboxForeignObjectNode.class)
    static final class UnboxForeignObjectNodeGen {
        /**
         * The RequiredFields annotation is the contract a host must meet. Passing fewer bits or
         * references than declared would make the getState and getReference calls in the
         * constructor bind the wrong slots.
         */
        @NeverDefault
        public static ForeignNumberBuiltins.UnboxForeignObjectNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 12, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget $inlineTarget) {
            return new Inlined($inlineTarget);
        }

        /**
         * Stateless apart from field accessors, so one instance can serve many hosts. Every read
         * and write goes through thisNode, the host that owns the bits and references, which is
         * why the class can be neither adopted nor replaced.
         */
        @GeneratedBy(ForeignNumberBuiltins.UnboxForeignObjectNode.class)
        @DenyReplace
        private static final class Inlined extends ForeignNumberBuiltins.UnboxForeignObjectNode implements UnadoptableNode {
            /**
             * Twelve specialization bits. The active bits are 0x1 bool, 0x4 long, 0x10 BigInteger,
             * 0x80 double and 0x800 generic. The other set bits (0x2, 0x8, 0x20, 0x40, 0x100,
             * 0x200, 0x400) record which guard checks have already stored the library.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * One dispatched InteropLibrary shared by all four guarded cases. It is stored at most
             * once, when the first specialization needs it.
             */
            private final InlineSupport.ReferenceField<InteropLibrary> lib;
            /**
             * GIL helper shared by the four interop cases. It is created lazily the first time any
             * of them is activated.
             */
            private final InlineSupport.ReferenceField<GilNode.Interop> gil;

            @Override
            public Object execute(Node thisNode, Object obj) {
                int state0bits_ = this.state_0_.get(thisNode);
                // 0x895 is the OR of the five active bits: 0x1 + 0x4 + 0x10 + 0x80 + 0x800. If
                // none of them is set, nothing has been specialized yet, so control falls straight
                // through to specialization.
                if ((state0bits_ & 0x0000_0895) != 0) {
                    if ((state0bits_ & 0x0000_0001) != 0) {
                        InteropLibrary libVal0 = this.lib.get(thisNode);
                        if (libVal0 != null) {
                            GilNode.Interop gilVal0 = this.gil.get(thisNode);
                            if (gilVal0 != null) {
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
                                // Long is tested before BigInteger. Any value that fits in a long
                                // is therefore unboxed by doLong and never reaches doBigInt.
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
                                // The guard repeats !fitsInLong so that it stays exclusive even
                                // when the long case is not active. For example, 2^63 fails
                                // fitsInLong but passes fitsInBigInteger, so it takes this branch.
                                if (!libVal2.fitsInLong(obj) && libVal2.fitsInBigInteger(obj)) {
                                    // doBigInt also receives the current PythonLanguage, looked up
                                    // from the host node on each fast-path call.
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
                                // Double is chosen only when the value fits neither a long nor a
                                // BigInteger. A foreign 1.5 lands here, while a foreign 3.0 that
                                // reports fitsInLong is unboxed as a long earlier.
                                if (!libVal3.fitsInLong(obj) && !libVal3.fitsInBigInteger(obj) && libVal3.fitsInDouble(obj)) {
                                    return doDouble(obj, thisNode, libVal3, gilVal0);
                                }
                            }
                        }
                    }
                    // The generic case is taken only when fallbackGuard_ shows that none of the
                    // four typed guards holds. Otherwise a value that should get a typed case
                    // would be silently handled by doGeneric.
                    if ((state0bits_ & 0x0000_0800) != 0 && fallbackGuard_(state0bits_, thisNode, obj)) {
                        return ForeignNumberBuiltins.UnboxForeignObjectNode.doGeneric(obj);
                    }
                }
                // Leaving compiled code before the state words change makes the compiled version
                // be invalidated and rebuilt with the new bits.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(thisNode, obj);
            }

            /**
             * Evaluates the guards in the same order as execute and activates the first case that
             * matches. Before each library query it sets the matching "checked" bit. If nothing
             * matches, it activates the generic case (0x800) and calls doGeneric.
             */
            private Object executeAndSpecialize(Node thisNode, Object objValue) {
                int state0bits_ = this.state_0_.get(thisNode);
                Node bool_bool_node__ = null;
                // Reuses a stored library when present. Otherwise it inserts a new dispatched
                // library into the host, which then becomes the single library for all four cases.
                InteropLibrary libVal0_ = this.lib.get(thisNode);
                InteropLibrary libVal0;
                if (libVal0_ != null) {
                    libVal0 = libVal0_;
                } else {
                    libVal0 = thisNode.insert((INTEROP_LIBRARY_.createDispatched(3)));
                    if (libVal0 == null) {
                        // A null library would look like the uninitialized state to every later
                        // read of lib, so it is reported at once rather than stored.
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // 0x2 says the stored library has been used for the boolean guard. fallbackGuard_
                // checks this bit before it trusts isBoolean on that library.
                if ((state0bits_ & 0x0000_0002) == 0) {
                    if (lib.get(thisNode) == null) {
                        // The fence orders the library's initializing stores before the store that
                        // publishes it. A thread that reads lib then never sees a half-built node.
                        VarHandle.storeStoreFence();
                        lib.set(thisNode, libVal0);
                    }
                    state0bits_ |= 0x0000_0002;
                }
                // Boolean is tested first, so a foreign boolean that also reports fitsInLong is
                // still unboxed as a bool.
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
                        // The GIL helper is created only once per host. Later cases find it in gil
                        // and reuse it.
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
                    // The state word is written only after lib and gil are published. A fast path
                    // that sees the new bit can then load both references.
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
                // 0x8 marks that the library has served the fitsInLong guard. fallbackGuard_ reads
                // it for the long clause.
                if ((state0bits_ & 0x0000_0008) == 0) {
                    if (lib.get(thisNode) == null) {
                        VarHandle.storeStoreFence();
                        lib.set(thisNode, libVal1);
                    }
                    state0bits_ |= 0x0000_0008;
                }
                // Only reached when the value was not boolean, which matches the order used by the
                // fast path.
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
                if ((state0bits_ & 0x0000_0020) == 0) {
                    if (lib.get(thisNode) == null) {
                        VarHandle.storeStoreFence();
                        lib.set(thisNode, libVal2);
                    }
                    state0bits_ |= 0x0000_0020;
                }
                // The BigInteger guard is evaluated in two steps. 0x20 is set before fitsInLong is
                // asked and 0x40 before fitsInBigInteger, so the state shows exactly which halves
                // of the guard were ever computed.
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
                        // The language is read from the host at activation time and passed
                        // straight to doBigInt for this call.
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
                if ((state0bits_ & 0x0000_0100) == 0) {
                    if (lib.get(thisNode) == null) {
                        VarHandle.storeStoreFence();
                        lib.set(thisNode, libVal3);
                    }
                    state0bits_ |= 0x0000_0100;
                }
                // The double guard is split into three checks with the bits 0x100, 0x200 and
                // 0x400. For a foreign string, all three checks fail in turn and control reaches
                // the generic case below.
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
                // The checked bits set on the way down stay set. Later calls to fallbackGuard_ can
                // therefore evaluate every typed guard against the stored library.
                state0bits_ |= 0x0000_0800;
                this.state_0_.set(thisNode, state0bits_);
                return ForeignNumberBuiltins.UnboxForeignObjectNode.doGeneric(objValue);
            }

            /**
             * Binds slot 0 to a 12-bit state field, slot 1 to the library and slot 2 to the GIL
             * helper. The assertion rejects an inline target built for some other node class.
             */
            private Inlined(InlineSupport.InlineTarget $inlineTarget) {
                assert($inlineTarget.getTargetClass().isAssignableFrom(ForeignNumberBuiltins.UnboxForeignObjectNode.class));
                this.state_0_ = $inlineTarget.getState(0, 12);
                this.lib = $inlineTarget.getReference(1, com.oracle.truffle.api.interop.InteropLibrary.class);
                this.gil = $inlineTarget.getReference(2, com.oracle.graal.python.runtime.GilNode.Interop.class);
            }

            // Tells whether the generic fallback applies, judged by the guards recorded in the state bits.
            private boolean fallbackGuard_(int state0bits_, Node thisNode, Object objValue) {
                // Each clause below answers "does this typed guard definitely fail?". A clause
                // returns false, meaning "go specialize", whenever it cannot prove that.
                InteropLibrary libVal0 = this.lib.get(thisNode);
                // If the bool case is active, execute has already tested isBoolean before it got
                // here, so the value is known not to be boolean. If the case is inactive, the
                // value must be checked now, and that needs both the 0x2 bit and a stored library.
                if ((state0bits_ & 0x0000_0001) == 0 && ((state0bits_ & 0x0000_0002) == 0 || libVal0 == null || libVal0.isBoolean(objValue))) {
                    return false;
                }
                InteropLibrary libVal1 = this.lib.get(thisNode);
                // The same reasoning for the long case. An active long case already rejected the
                // value. An inactive one needs a fresh fitsInLong that returns false.
                if ((state0bits_ & 0x0000_0004) == 0 && ((state0bits_ & 0x0000_0008) == 0 || libVal1 == null || libVal1.fitsInLong(objValue))) {
                    return false;
                }
                InteropLibrary libVal2 = this.lib.get(thisNode);
                // The BigInteger guard fails if the value fits in a long or does not fit in a
                // BigInteger. Either half counts only if its checked bit (0x20 or 0x40) shows the
                // library was set up for it.
                if ((state0bits_ & 0x0000_0020) != 0 && libVal2 != null && libVal2.fitsInLong(objValue)
                                || (state0bits_ & 0x0000_0040) != 0 && libVal2 != null && !libVal2.fitsInBigInteger(objValue)) {
                    InteropLibrary libVal3 = this.lib.get(thisNode);
                    // The double guard fails if any one of its three parts fails. Only then does
                    // the method return true. For example, a foreign string fails fitsInDouble, so
                    // with 0x400 set the generic case is allowed.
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

    /**
     * Offers only an inlined UnboxNode. A host gives it 6 state bits and one Node reference, which
     * holds the FallbackData child on demand.
     */
    @GeneratedBy(ForeignNumberBuiltins.UnboxNode.class)
    static final class UnboxNodeGen {

        /**
         * The fallback's own int field lives in FallbackData, not in the host. Its bits are split
         * into 0..7 for IsForeignObjectNode and 8..19 for UnboxForeignObjectNode.
         */
        private static final InlineSupport.StateField FALLBACK_UNBOX_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        /**
         * Bound to FallbackData's state word. It must always be called with the FallbackData node,
         * not the host, as its inlining target.
         */
        private static final IsForeignObjectNode INLINED_FALLBACK_IS_FOREIGN_OBJECT_NODE_ = IsForeignObjectNodeGen.inline(InlineSupport.InlineTarget.create(IsForeignObjectNode.class, FALLBACK_UNBOX_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 8)));
        /**
         * Meets the helper's contract from its inline method: 12 bits starting at offset 8, plus
         * the two FallbackData reference fields for lib and gil.
         */
        private static final ForeignNumberBuiltins.UnboxForeignObjectNode INLINED_FALLBACK_UNBOX_FOREIGN_OBJECT_NODE_ = UnboxForeignObjectNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.UnboxForeignObjectNode.class, FALLBACK_UNBOX_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(8, 12), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_unboxForeignObjectNode__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_unboxForeignObjectNode__field2_", Node.class)));

        @NeverDefault
        public static ForeignNumberBuiltins.UnboxNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 6, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ForeignNumberBuiltins.UnboxNode.class)
        @DenyReplace
        private static final class Inlined extends ForeignNumberBuiltins.UnboxNode implements UnadoptableNode {

            /**
             * Six bits, one per case: 0b1 Boolean, 0b10 Integer, 0b100 Long, 0b1000 PInt, 0b10000
             * Double and 0b100000 fallback.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Reference to the lazily inserted FallbackData. It is null until the fallback case
             * has been activated.
             */
            private final InlineSupport.ReferenceField<FallbackData> fallback_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(ForeignNumberBuiltins.UnboxNode.class);
                this.state_0_ = target.getState(0, 6);
                this.fallback_cache = target.getReference(1, FallbackData.class);
            }

            /**
             * The fallback must not take a value whose own typed case is inactive. Such a value is
             * sent back to specialization so its case can be turned on. Types whose case is
             * already active were tested first in executeInternal, so they cannot reach here.
             */
            private boolean fallbackGuard_(int state_0, Node arg0Value, Object arg1Value) {
                if ((state_0 & 0b1) == 0 /* is-not TRUE */) {
                    if (arg1Value instanceof Boolean) {
                        return false;
                    }
                }
                if ((state_0 & 0b10) == 0 /* is-not TRUE */) {
                    if (arg1Value instanceof Integer) {
                        return false;
                    }
                }
                if ((state_0 & 0b100) == 0 /* is-not TRUE */) {
                    if (arg1Value instanceof Long) {
                        return false;
                    }
                }
                if ((state_0 & 0b1000) == 0 /* is-not TRUE */) {
                    if (arg1Value instanceof PInt) {
                        return false;
                    }
                }
                if ((state_0 & 0b10000) == 0 /* is-not TRUE */) {
                    if (arg1Value instanceof Double) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            protected Object executeInternal(Node arg0Value, Object arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                if (state_0 != 0 /* is-active */) {
                    // Typed cases come first and need only an instanceof test. A boxed Java
                    // Boolean, for example, goes straight to the boolean unbox overload.
                    if ((state_0 & 0b1) != 0 /* is-active Boolean(boolean) */ && arg1Value instanceof Boolean) {
                        boolean arg1Value_ = (boolean) arg1Value;
                        return ForeignNumberBuiltins.UnboxNode.unbox(arg1Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active Int(int) */ && arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        return ForeignNumberBuiltins.UnboxNode.unbox(arg1Value_);
                    }
                    if ((state_0 & 0b100) != 0 /* is-active Long(long) */ && arg1Value instanceof Long) {
                        long arg1Value_ = (long) arg1Value;
                        return ForeignNumberBuiltins.UnboxNode.unbox(arg1Value_);
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active PInt(PInt) */ && arg1Value instanceof PInt) {
                        PInt arg1Value_ = (PInt) arg1Value;
                        return ForeignNumberBuiltins.UnboxNode.unbox(arg1Value_);
                    }
                    if ((state_0 & 0b10000) != 0 /* is-active Double(double) */ && arg1Value instanceof Double) {
                        double arg1Value_ = (double) arg1Value;
                        return ForeignNumberBuiltins.UnboxNode.unbox(arg1Value_);
                    }
                    // The fallback needs both its bit and a published FallbackData. If either is
                    // missing, control falls through to specialization.
                    if ((state_0 & 0b100000) != 0 /* is-active Fallback(Object, UnboxForeignObjectNode) */) {
                        FallbackData s5_ = fallback_cache.get(arg0Value);
                        if (s5_ != null) {
                            if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                                // s5_ is passed so that the two static inlined helpers can reach
                                // their state and references inside FallbackData.
                                return ForeignNumberBuiltins.UnboxNode.unbox(s5_, arg1Value, INLINED_FALLBACK_IS_FOREIGN_OBJECT_NODE_, INLINED_FALLBACK_UNBOX_FOREIGN_OBJECT_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Activates the first typed case whose instanceof test matches. Example: an Integer 5
             * sets 0b10 and returns unbox(5). Anything else, such as a foreign object, activates
             * the fallback.
             */
            private Object executeAndSpecialize(Node arg0Value, Object arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                if (arg1Value instanceof Boolean) {
                    boolean arg1Value_ = (boolean) arg1Value;
                    state_0 = state_0 | 0b1; /* add-active Boolean(boolean) */;
                    state_0_.set(arg0Value, state_0);
                    return ForeignNumberBuiltins.UnboxNode.unbox(arg1Value_);
                }
                if (arg1Value instanceof Integer) {
                    int arg1Value_ = (int) arg1Value;
                    state_0 = state_0 | 0b10 /* add-active Int(int) */;
                    state_0_.set(arg0Value, state_0);
                    return ForeignNumberBuiltins.UnboxNode.unbox(arg1Value_);
                }
                if (arg1Value instanceof Long) {
                    long arg1Value_ = (long) arg1Value;
                    state_0 = state_0 | 0b100 /* add-active Long(long) */;
                    state_0_.set(arg0Value, state_0);
                    return ForeignNumberBuiltins.UnboxNode.unbox(arg1Value_);
                }
                if (arg1Value instanceof PInt) {
                    PInt arg1Value_ = (PInt) arg1Value;
                    state_0 = state_0 | 0b1000 /* add-active PInt(PInt) */;
                    state_0_.set(arg0Value, state_0);
                    return ForeignNumberBuiltins.UnboxNode.unbox(arg1Value_);
                }
                if (arg1Value instanceof Double) {
                    double arg1Value_ = (double) arg1Value;
                    state_0 = state_0 | 0b10000 /* add-active Double(double) */;
                    state_0_.set(arg0Value, state_0);
                    return ForeignNumberBuiltins.UnboxNode.unbox(arg1Value_);
                }
                {
                    // Inserts a fresh FallbackData under the host and publishes it behind a fence.
                    // The state bit is written last, so a fast path that sees 0b100000 also finds
                    // the reference.
                    FallbackData s5_ = ((FallbackData) (arg0Value.insert(new FallbackData())));
                    VarHandle.storeStoreFence();
                    fallback_cache.set(arg0Value, s5_);
                    state_0 = state_0 | 0b100000 /* add-active Fallback(Object, UnboxForeignObjectNode) */;
                    state_0_.set(arg0Value, state_0);
                    return ForeignNumberBuiltins.UnboxNode.unbox(s5_, arg1Value, INLINED_FALLBACK_IS_FOREIGN_OBJECT_NODE_, INLINED_FALLBACK_UNBOX_FOREIGN_OBJECT_NODE_);
                }
            }
        }

        /**
         * Holds the fallback's helper state: one int for the bits and two child slots for the
         * library and GIL nodes of UnboxForeignObjectNode. It is a real Node, so those children
         * are adopted beneath it.
         */
        @GeneratedBy(ForeignNumberBuiltins.UnboxNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            @Node.Child @SuppressWarnings("unused") @InlineSupport.UnsafeAccessedField private Node fallback_unboxForeignObjectNode__field1_;
            @Node.Child @SuppressWarnings("unused") @InlineSupport.UnsafeAccessedField private Node fallback_unboxForeignObjectNode__field2_;

            FallbackData() {
            }

            /**
             * Gives InlineSupport a lookup with access to the private fields above. The static
             * updaters in UnboxNodeGen are built from it.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    /**
     * Wraps a single UnaryOpNode. There is no specialization step: execute always calls doGeneric
     * with the host as inlining target. The inlined unbox helper uses bits 0..5 of state_0_ and
     * the reference unboxNode__field1_.
     */
    @GeneratedBy(ForeignNumberBuiltins.ForeignUnaryNode.class)
    static final class ForeignUnaryNodeGen extends ForeignNumberBuiltins.ForeignUnaryNode {

        /**
         * Static updater for state_0_. It is declared before INLINED_UNBOX_NODE_ because static
         * initializers run in text order and that helper's target is built from it.
         */
        private static final InlineSupport.StateField STATE_0_ForeignUnaryNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final ForeignNumberBuiltins.UnboxNode INLINED_UNBOX_NODE_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.UnboxNode.class, STATE_0_ForeignUnaryNode_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unboxNode__field1_", Node.class)));
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node unboxNode__field1_;

        /**
         * The operator is handed to the ForeignUnaryNode constructor and stored there, not here.
         */
        private ForeignUnaryNodeGen(UnaryOpNode op) {
            super(op);
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value) {
            Node inliningTarget__ = this;
            return doGeneric(frameValue, arg0Value, inliningTarget__, INLINED_UNBOX_NODE_);
        }

        @NeverDefault
        public static ForeignNumberBuiltins.ForeignUnaryNode create(UnaryOpNode op) {
            return new ForeignUnaryNodeGen(op);
        }
    }

    /**
     * Binary counterpart of ForeignUnaryNodeGen. It carries the operator and a reverse flag into
     * the superclass and always calls doGeneric, with an unbox helper on bits 0..5.
     */
    @GeneratedBy(ForeignNumberBuiltins.ForeignBinaryNode.class)
    static final class ForeignBinaryNodeGen extends ForeignNumberBuiltins.ForeignBinaryNode {

        private static final InlineSupport.StateField STATE_0_ForeignBinaryNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final ForeignNumberBuiltins.UnboxNode INLINED_UNBOX_NODE_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.UnboxNode.class, STATE_0_ForeignBinaryNode_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unboxNode__field1_", Node.class)));
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node unboxNode__field1_;

        private ForeignBinaryNodeGen(BinaryOpNode op, boolean reverse) {
            super(op, reverse);
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            Node inliningTarget__ = this;
            return doGeneric(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_UNBOX_NODE_);
        }

        @NeverDefault
        public static ForeignNumberBuiltins.ForeignBinaryNode create(BinaryOpNode op, boolean reverse) {
            return new ForeignBinaryNodeGen(op, reverse);
        }
    }

    /**
     * Offers only an inlined ForeignBinarySlotNode. It needs 28 state bits and two Node
     * references, one per operand's unbox fallback.
     */
    @GeneratedBy(ForeignNumberBuiltins.ForeignBinarySlotNode.class)
    static final class ForeignBinarySlotNodeGen {

        @NeverDefault
        public static ForeignNumberBuiltins.ForeignBinarySlotNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 28, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ForeignNumberBuiltins.ForeignBinarySlotNode.class)
        @DenyReplace
        private static final class Inlined extends ForeignNumberBuiltins.ForeignBinarySlotNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> unboxLeft__field1_;
            private final InlineSupport.ReferenceField<Node> unboxRight__field1_;
            private final IsForeignObjectNode isForeignLeft_;
            private final IsForeignObjectNode isForeignRight_;
            private final ForeignNumberBuiltins.UnboxNode unboxLeft_;
            private final ForeignNumberBuiltins.UnboxNode unboxRight_;

            /**
             * Carves the 28 bits into four helpers: isForeignLeft 0..7, isForeignRight 8..15,
             * unboxLeft 16..21 and unboxRight 22..27. That makes 8 + 8 + 6 + 6 = 28. The helpers
             * are built per instance because their sub-updaters come from the host's field.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(ForeignNumberBuiltins.ForeignBinarySlotNode.class);
                this.state_0_ = target.getState(0, 28);
                this.unboxLeft__field1_ = target.getReference(1, Node.class);
                this.unboxRight__field1_ = target.getReference(2, Node.class);
                this.isForeignLeft_ = IsForeignObjectNodeGen.inline(InlineSupport.InlineTarget.create(IsForeignObjectNode.class, state_0_.subUpdater(0, 8)));
                this.isForeignRight_ = IsForeignObjectNodeGen.inline(InlineSupport.InlineTarget.create(IsForeignObjectNode.class, state_0_.subUpdater(8, 8)));
                this.unboxLeft_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.UnboxNode.class, state_0_.subUpdater(16, 6), unboxLeft__field1_));
                this.unboxRight_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.UnboxNode.class, state_0_.subUpdater(22, 6), unboxRight__field1_));
            }

            @Override
            Object execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value, Object arg2Value, BinaryOpNode arg3Value) {
                // In assertion mode, checks that arg0Value is the node whose fields these
                // accessors were created for. Inlined state used with the wrong host is caught
                // here.
                assert (InlineSupport.validate(arg0Value, state_0_, state_0_, state_0_, unboxLeft__field1_, state_0_, unboxRight__field1_));
                // arg3Value is the caller's operator node, for example a PyNumberAddNode from
                // AddNodeGen. It travels through with the two operands and the four helpers.
                return ForeignNumberBuiltins.ForeignBinarySlotNode.doIt(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, isForeignLeft_, isForeignRight_, unboxLeft_, unboxRight_);
            }
        }
    }

    /**
     * The only factory in this file that overrides getUncachedInstance, which returns a shared
     * BoolNodeGen.Uncached.
     */
    @GeneratedBy(ForeignNumberBuiltins.BoolNode.class)
    static final class BoolNodeFactory implements NodeFactory<BoolNode> {

        private static final BoolNodeFactory BOOL_NODE_FACTORY_INSTANCE = new BoolNodeFactory();

        private BoolNodeFactory() {
        }

        @Override
        public Class<BoolNode> getNodeClass() {
            return BoolNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node per argument in the execution signature. Bool takes a single argument, the
            // receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty constructor signature, so createNode accepts no arguments.
            return List.of(List.of());
        }

        @Override
        public BoolNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public BoolNode getUncachedInstance() {
            return BoolNodeGen.UNCACHED;
        }

        @NeverDefault
        public static BoolNode create() {
            return new BoolNodeGen();
        }

        @NeverDefault
        public static BoolNode getUncached() {
            return BoolNodeGen.UNCACHED;
        }

        static NodeFactory<BoolNode> getInstance() {
            return BOOL_NODE_FACTORY_INSTANCE;
        }

        /**
         * Two modes share state_0_. In mode 0b1 (cached) there is a linked list of Bool0Data, one
         * per receiver kind. In mode 0b10 (uncached) the library is looked up per call and only a
         * GIL helper is cached.
         */
        @GeneratedBy(ForeignNumberBuiltins.BoolNode.class)
        static final class BoolNodeGen extends BoolNode {

            private static final Uncached UNCACHED = new Uncached();

            /**
             * Allows a volatile read and a compare-and-set on bool0_cache. Concurrent
             * specializations use these to add list entries without losing one another's work.
             */
            static final InlineSupport.ReferenceField<Bool0Data> BOOL0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bool0_cache", Bool0Data.class);

            @Child @InlineSupport.UnsafeAccessedField private Bool0Data bool0_cache;
            @Child private GilNode.Interop bool1_gil_;

            @CompilationFinal private int state_0_;

            private BoolNodeGen() {
            }

            @ExplodeLoop
            @Override
            public boolean executeBool(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active bool(Object, Node, InteropLibrary, GilNode.Interop) */) {
                    if ((state_0 & 0b1) != 0 /* is-active bool(Object, Node, InteropLibrary, GilNode.Interop) */) {
                        for (Bool0Data s0_ = bool0_cache; s0_ != null; s0_ = s0_.next_) {
                            // accepts decides whether a cached library can serve this receiver.
                            // The first entry that accepts is used and later entries are not
                            // tried.
                            if (s0_.lib_.accepts(arg0Value)) {
                                Node inliningTarget__ = s0_;
                                return bool(arg0Value, inliningTarget__, s0_.lib_, s0_.gil_);
                            }
                        }
                    }
                    // Once the uncached mode is active, every receiver goes through the boundary
                    // below. bool1_gil_ is null only while that mode is being set up.
                    if ((state_0 & 0b10) != 0 /* is-active bool(Object, Node, InteropLibrary, GilNode.Interop) */) {
                        GilNode.Interop gil__ = this.bool1_gil_;
                        if (gil__ != null) {
                            return bool1Boundary(state_0, arg0Value, gil__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            @TruffleBoundary
            private boolean bool1Boundary(int state_0, Object arg0Value, GilNode.Interop gilValue) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    Node inliningTarget__ = this;
                    InteropLibrary lib__ = ForeignNumberBuiltinsFactory.INTEROP_LIBRARY_.getUncached(arg0Value);
                    return bool(arg0Value, inliningTarget__, lib__, gilValue);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Either finds or adds a cached list entry for this receiver. If the list is full, it
             * switches the node to uncached mode permanently.
             */
            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                {
                    Node inliningTarget__ = null;
                    // After the uncached mode is set, no new cached entries are ever built, even
                    // for receivers a list entry could have served.
                    if ((state_0 & 0b10) == 0 /* is-not-active bool(Object, Node, InteropLibrary, GilNode.Interop) */) {
                        // Retry loop. Each pass rereads the list head so that a failed
                        // compare-and-set can start over from the current list.
                        while (true) {
                            int count0_ = 0;
                            Bool0Data s0_ = BOOL0_CACHE_UPDATER.getVolatile(this);
                            Bool0Data s0_original = s0_;
                            while (s0_ != null) {
                                if (s0_.lib_.accepts(arg0Value)) {
                                    inliningTarget__ = s0_;
                                    break;
                                }
                                count0_++;
                                s0_ = s0_.next_;
                            }
                            // count0_ counts the entries passed without a match. Example: with two
                            // entries and a limit of 2, count0_ is 2, no entry is added and the
                            // uncached mode takes over.
                            if (s0_ == null && count0_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                // The new entry becomes the head and points to the previous head.
                                // Entries that already exist are never modified.
                                s0_ = this.insert((new Bool0Data(s0_original)));
                                inliningTarget__ = s0_;
                                {
                                    InteropLibrary lib__ = s0_.insert(ForeignNumberBuiltinsFactory.INTEROP_LIBRARY_.create(arg0Value));
                                    Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.lib_ = lib__;
                                    GilNode.Interop gil__ = s0_.insert(GilNode.Interop.create());
                                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.gil_ = gil__;
                                }
                                // If another thread changed the head since the volatile read, this
                                // entry is dropped and the loop tries again against the new list.
                                if (!BOOL0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b1 /* add-active bool(Object, Node, InteropLibrary, GilNode.Interop) */;
                                state_0_ = state_0;
                            }
                            // s0_ is either the matching entry or the one just added.
                            // inliningTarget__ is that entry, so bool runs with the entry as its
                            // node.
                            if (s0_ != null) {
                                return bool(arg0Value, inliningTarget__, s0_.lib_, s0_.gil_);
                            }
                            // Only reached when no entry matched and the list is full, which leads
                            // into the uncached mode below.
                            break;
                        }
                    }
                    InteropLibrary lib__ = null;
                    GilNode.Interop gil__ = null;
                    Node inliningTarget__1 = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        inliningTarget__1 = this;
                        lib__ = ForeignNumberBuiltinsFactory.INTEROP_LIBRARY_.getUncached(arg0Value);
                        // The GIL helper for the uncached mode is created once here and published
                        // through the fence before the state changes.
                        gil__ = this.insert(GilNode.Interop.create());
                        Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.bool1_gil_ = gil__;
                        // Dropping the list and clearing bit 0 sends all later calls to
                        // bool1Boundary. For example, a state of 0b01 becomes 0b10.
                        this.bool0_cache = null;
                        this.state_0_ = state_0 = (state_0 & 0xfffffffe /* remove-active bool(Object, Node, InteropLibrary, GilNode.Interop) */) | 0b10 /* add-active bool(Object, Node, InteropLibrary, GilNode.Interop) */;
                        return bool(arg0Value, inliningTarget__1, lib__, gil__);
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
            }

            /**
             * One cached list entry with its own receiver-specific library and GIL helper, linked
             * to the next entry through a child reference.
             */
            @GeneratedBy(ForeignNumberBuiltins.BoolNode.class)
            @DenyReplace
            private static final class Bool0Data extends Node implements DSLSupport.SpecializationDataNode {

                @Child Bool0Data next_;
                @Child InteropLibrary lib_;
                @Child GilNode.Interop gil_;

                Bool0Data(Bool0Data next_) {
                    this.next_ = next_;
                }
            }

            /**
             * One shared instance that cannot be adopted into a tree. Each call looks up the
             * library and GIL for the given value.
             */
            @GeneratedBy(ForeignNumberBuiltins.BoolNode.class)
            @DenyReplace
            private static final class Uncached extends BoolNode implements UnadoptableNode {

                @Override
                public boolean executeBool(VirtualFrame frameValue, Object arg0Value) {
                    {
                        // A new uncached library is fetched for each receiver. The shared uncached
                        // GIL helper is used, so this instance keeps no state.
                        return bool(arg0Value, this, ForeignNumberBuiltinsFactory.INTEROP_LIBRARY_.getUncached(arg0Value), GilNode.Interop.getUncached());
                    }
                }
            }
        }
    }

    /**
     * Factory for the unary plus builtin. Like every factory here except BoolNodeFactory, it
     * creates only cached nodes.
     */
    @GeneratedBy(ForeignNumberBuiltins.PosNode.class)
    static final class PosNodeFactory implements NodeFactory<PosNode> {

        private static final PosNodeFactory POS_NODE_FACTORY_INSTANCE = new PosNodeFactory();

        private PosNodeFactory() {
        }

        @Override
        public Class<PosNode> getNodeClass() {
            return PosNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public PosNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static PosNode create() {
            return new PosNodeGen();
        }

        static NodeFactory<PosNode> getInstance() {
            return POS_NODE_FACTORY_INSTANCE;
        }

        /**
         * Has no specialization of its own. Bits 0..5 of state_0_ belong entirely to the inlined
         * unbox helper.
         */
        @GeneratedBy(ForeignNumberBuiltins.PosNode.class)
        static final class PosNodeGen extends PosNode {

            /**
             * Declared before INLINED_UNBOX_NODE_. Static fields are initialized in text order, so
             * the helper's sub-updater must already exist when the helper is built.
             */
            private static final StateField STATE_0_PosNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            private static final UnboxNode INLINED_UNBOX_NODE_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(UnboxNode.class, STATE_0_PosNode_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField
                            .create(MethodHandles.lookup(), "unboxNode__field1_", Node.class)));

            @Child @InlineSupport.UnsafeAccessedField private Node unboxNode__field1_;

            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private PosNodeGen() {
            }

            /**
             * Always forwards to doGeneric with this node as the inlining target. The unbox
             * helper's bits and reference then resolve to this instance.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return doGeneric(frameValue, arg0Value, inliningTarget__, INLINED_UNBOX_NODE_);
            }
        }
    }

    /**
     * Factory for the negation builtin. It takes one argument and has the same shape as
     * PosNodeFactory.
     */
    @GeneratedBy(ForeignNumberBuiltins.NegNode.class)
    static final class NegNodeFactory implements NodeFactory<NegNode> {

        private static final NegNodeFactory NEG_NODE_FACTORY_INSTANCE = new NegNodeFactory();

        private NegNodeFactory() {
        }

        @Override
        public Class<NegNode> getNodeClass() {
            return NegNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public NegNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static NegNode create() {
            return new NegNodeGen();
        }

        static NodeFactory<NegNode> getInstance() {
            return NEG_NODE_FACTORY_INSTANCE;
        }

        /**
         * The six unbox bits are the only state. No child is created lazily, so no call ever
         * leaves compiled code from this node.
         */
        @GeneratedBy(ForeignNumberBuiltins.NegNode.class)
        static final class NegNodeGen extends NegNode {

            private static final StateField STATE_0_NegNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            private static final UnboxNode INLINED_UNBOX_NODE_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(UnboxNode.class, STATE_0_NegNode_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField
                            .create(MethodHandles.lookup(), "unboxNode__field1_", Node.class)));

            /**
             * Child slot for the unbox helper's FallbackData. It stays null until some argument
             * reaches the unbox fallback.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node unboxNode__field1_;

            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private NegNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return doGeneric(frameValue, arg0Value, inliningTarget__, INLINED_UNBOX_NODE_);
            }
        }
    }

    /**
     * Factory for bitwise inversion of a foreign number. It takes one argument and its node has
     * only unbox state.
     */
    @GeneratedBy(ForeignNumberBuiltins.InvertNode.class)
    static final class InvertNodeFactory implements NodeFactory<InvertNode> {

        private static final InvertNodeFactory INVERT_NODE_FACTORY_INSTANCE = new InvertNodeFactory();

        private InvertNodeFactory() {
        }

        @Override
        public Class<InvertNode> getNodeClass() {
            return InvertNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public InvertNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static InvertNode create() {
            return new InvertNodeGen();
        }

        static NodeFactory<InvertNode> getInstance() {
            return INVERT_NODE_FACTORY_INSTANCE;
        }

        /**
         * state_0_ holds bits 0..5 for the inlined unbox helper. The rest of the word is unused by
         * this node.
         */
        @GeneratedBy(ForeignNumberBuiltins.InvertNode.class)
        static final class InvertNodeGen extends InvertNode {

            private static final StateField STATE_0_InvertNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            private static final UnboxNode INLINED_UNBOX_NODE_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(UnboxNode.class, STATE_0_InvertNode_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField
                            .create(MethodHandles.lookup(), "unboxNode__field1_", Node.class)));

            @Child @InlineSupport.UnsafeAccessedField private Node unboxNode__field1_;

            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private InvertNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return doGeneric(frameValue, arg0Value, inliningTarget__, INLINED_UNBOX_NODE_);
            }
        }
    }

    /**
     * Factory for the absolute-value builtin.
     */
    @GeneratedBy(ForeignNumberBuiltins.AbsNode.class)
    static final class AbsNodeFactory implements NodeFactory<AbsNode> {

        private static final AbsNodeFactory ABS_NODE_FACTORY_INSTANCE = new AbsNodeFactory();

        private AbsNodeFactory() {
        }

        @Override
        public Class<AbsNode> getNodeClass() {
            return AbsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public AbsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static AbsNode create() {
            return new AbsNodeGen();
        }

        static NodeFactory<AbsNode> getInstance() {
            return ABS_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(ForeignNumberBuiltins.AbsNode.class)
        static final class AbsNodeGen extends AbsNode {

            private static final StateField STATE_0_AbsNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Unbox helper bound to bits 0..5 and to unboxNode__field1_. Both belong to each
             * AbsNodeGen instance, so separate nodes specialize independently.
             */
            private static final UnboxNode INLINED_UNBOX_NODE_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(UnboxNode.class, STATE_0_AbsNode_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField
                            .create(MethodHandles.lookup(), "unboxNode__field1_", Node.class)));

            @Child @InlineSupport.UnsafeAccessedField private Node unboxNode__field1_;

            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private AbsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return doGeneric(frameValue, arg0Value, inliningTarget__, INLINED_UNBOX_NODE_);
            }
        }
    }

    /**
     * Factory for the ceiling builtin.
     */
    @GeneratedBy(ForeignNumberBuiltins.CeilNode.class)
    static final class CeilNodeFactory implements NodeFactory<CeilNode> {

        private static final CeilNodeFactory CEIL_NODE_FACTORY_INSTANCE = new CeilNodeFactory();

        private CeilNodeFactory() {
        }

        @Override
        public Class<CeilNode> getNodeClass() {
            return CeilNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CeilNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static CeilNode create() {
            return new CeilNodeGen();
        }

        static NodeFactory<CeilNode> getInstance() {
            return CEIL_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(ForeignNumberBuiltins.CeilNode.class)
        static final class CeilNodeGen extends CeilNode {

            private static final StateField STATE_0_CeilNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            private static final UnboxNode INLINED_UNBOX_NODE_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(UnboxNode.class, STATE_0_CeilNode_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField
                            .create(MethodHandles.lookup(), "unboxNode__field1_", Node.class)));

            @Child @InlineSupport.UnsafeAccessedField private Node unboxNode__field1_;

            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private CeilNodeGen() {
            }

            /**
             * Forwards every call. Any type change in the argument is handled inside the inlined
             * unbox helper, not here.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return doGeneric(frameValue, arg0Value, inliningTarget__, INLINED_UNBOX_NODE_);
            }
        }
    }

    /**
     * Factory for the floor builtin. Its singleton is declared after the constructor, which is
     * fine because it is only read through getInstance.
     */
    @GeneratedBy(ForeignNumberBuiltins.FloorNode.class)
    static final class FloorNodeFactory implements NodeFactory<FloorNode> {

        private FloorNodeFactory() {
        }

        @Override
        public Class<FloorNode> getNodeClass() {
            return FloorNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public FloorNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final FloorNodeFactory FLOOR_NODE_FACTORY_INSTANCE = new FloorNodeFactory();

        static NodeFactory<FloorNode> getInstance() {
            return FLOOR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloorNode create() {
            return new FloorNodeGen();
        }

        /**
         * Only unbox state lives here, in bits 0..5 of state_0_.
         */
        @GeneratedBy(FloorNode.class)
        static final class FloorNodeGen extends FloorNode {

            private static final InlineSupport.StateField STATE_0_FloorNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final UnboxNode INLINED_UNBOX_NODE_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(UnboxNode.class, FloorNodeGen.STATE_0_FloorNode_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unboxNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node unboxNode__field1_;

            private FloorNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object arg0Value) {
                Node inliningTarget__ = this;
                return doGeneric(frameValue, arg0Value, inliningTarget__, INLINED_UNBOX_NODE_);
            }

        }
    }

    /**
     * Factory for the truncation builtin.
     */
    @GeneratedBy(ForeignNumberBuiltins.TruncNode.class)
    static final class TruncNodeFactory implements NodeFactory<TruncNode> {

        private TruncNodeFactory() {
        }

        @Override
        public Class<TruncNode> getNodeClass() {
            return TruncNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public TruncNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final TruncNodeFactory TRUNC_NODE_FACTORY_INSTANCE = new TruncNodeFactory();

        static NodeFactory<TruncNode> getInstance() {
            return TRUNC_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TruncNode create() {
            return new TruncNodeGen();
        }

        /**
         * Same layout as FloorNodeGen: six unbox bits and one fallback reference.
         */
        @GeneratedBy(TruncNode.class)
        static final class TruncNodeGen extends TruncNode {

            private static final InlineSupport.StateField STATE_0_TruncNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final UnboxNode INLINED_UNBOX_NODE_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(UnboxNode.class, TruncNodeGen.STATE_0_TruncNode_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unboxNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node unboxNode__field1_;

            private TruncNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object arg0Value) {
                Node inliningTarget__ = this;
                return doGeneric(frameValue, arg0Value, inliningTarget__, INLINED_UNBOX_NODE_);
            }

        }
    }

    /**
     * Factory for int conversion of a foreign number.
     */
    @GeneratedBy(ForeignNumberBuiltins.IntNode.class)
    static final class IntNodeFactory implements NodeFactory<IntNode> {

        private IntNodeFactory() {
        }

        @Override
        public Class<IntNode> getNodeClass() {
            return IntNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public IntNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final IntNodeFactory INT_NODE_FACTORY_INSTANCE = new IntNodeFactory();

        static NodeFactory<IntNode> getInstance() {
            return INT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IntNode create() {
            return new IntNodeGen();
        }

        @GeneratedBy(IntNode.class)
        static final class IntNodeGen extends IntNode {

            /**
             * Two helpers share state_0_. Unbox uses bits 0..5 and PyNumberLongNode uses bits
             * 6..16, so 6 + 11 = 17 bits in all.
             */
            private static final InlineSupport.StateField STATE_0_IntNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final UnboxNode INLINED_UNBOX_NODE_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(UnboxNode.class, IntNodeGen.STATE_0_IntNode_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unboxNode__field1_", Node.class)));
            /**
             * PyNumberLongNode also needs two Node references, longNode__field1_ and
             * longNode__field2_, next to its 11 bits.
             */
            private static final PyNumberLongNode INLINED_LONG_NODE_ = PyNumberLongNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberLongNode.class, IntNodeGen.STATE_0_IntNode_UPDATER.subUpdater(6, 11), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "longNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "longNode__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node unboxNode__field1_;
            @Child @UnsafeAccessedField private Node longNode__field1_;
            @Child @UnsafeAccessedField private Node longNode__field2_;

            private IntNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object arg0Value) {
                Node inliningTarget__ = this;
                // Both helpers are passed to doGeneric, which can unbox the value and then convert
                // it with the long helper.
                return doGeneric(frameValue, arg0Value, inliningTarget__, INLINED_UNBOX_NODE_, INLINED_LONG_NODE_);
            }

        }
    }

    /**
     * Factory for float conversion of a foreign number.
     */
    @GeneratedBy(ForeignNumberBuiltins.FloatNode.class)
    static final class FloatNodeFactory implements NodeFactory<FloatNode> {

        private FloatNodeFactory() {
        }

        @Override
        public Class<FloatNode> getNodeClass() {
            return FloatNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public FloatNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final FloatNodeFactory FLOAT_NODE_FACTORY_INSTANCE = new FloatNodeFactory();

        static NodeFactory<FloatNode> getInstance() {
            return FLOAT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatNode create() {
            return new FloatNodeGen();
        }

        @GeneratedBy(FloatNode.class)
        static final class FloatNodeGen extends FloatNode {

            private static final InlineSupport.StateField STATE_0_FloatNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final UnboxNode INLINED_UNBOX_NODE_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(UnboxNode.class, FloatNodeGen.STATE_0_FloatNode_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unboxNode__field1_", Node.class)));
            /**
             * The float helper takes bits 6..10 (5 bits) right after the six unbox bits, plus one
             * reference slot.
             */
            private static final PyNumberFloatNode INLINED_FLOAT_NODE_ = PyNumberFloatNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberFloatNode.class, FloatNodeGen.STATE_0_FloatNode_UPDATER.subUpdater(6, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "floatNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node unboxNode__field1_;
            @Child @UnsafeAccessedField private Node floatNode__field1_;

            private FloatNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object arg0Value) {
                Node inliningTarget__ = this;
                return doGeneric(frameValue, arg0Value, inliningTarget__, INLINED_UNBOX_NODE_, INLINED_FLOAT_NODE_);
            }

        }
    }

    /**
     * Factory for addition. Its execution signature has two arguments, self and the other operand.
     */
    @GeneratedBy(ForeignNumberBuiltins.AddNode.class)
    static final class AddNodeFactory implements NodeFactory<AddNode> {

        private AddNodeFactory() {
        }

        @Override
        public Class<AddNode> getNodeClass() {
            return AddNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public AddNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final AddNodeFactory ADD_NODE_FACTORY_INSTANCE = new AddNodeFactory();

        static NodeFactory<AddNode> getInstance() {
            return ADD_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AddNode create() {
            return new AddNodeGen();
        }

        @GeneratedBy(AddNode.class)
        static final class AddNodeGen extends AddNode {

            /**
             * Bit 0 of state_0_ marks the PyNumberAddNode child as present. Bits 1..28 belong to
             * the inlined binary-slot helper, which uses 29 bits of the word in total.
             */
            private static final InlineSupport.StateField STATE_0_AddNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Both reference fields go to the slot helper, one per operand's unbox fallback.
             */
            private static final ForeignBinarySlotNode INLINED_BINARY_SLOT_NODE_ = ForeignBinarySlotNodeGen.inline(InlineSupport.InlineTarget.create(ForeignBinarySlotNode.class, AddNodeGen.STATE_0_AddNode_UPDATER.subUpdater(1, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "binarySlotNode__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node binarySlotNode__field1_;
            @Child @UnsafeAccessedField private Node binarySlotNode__field2_;
            /**
             * Created lazily on the first call and kept for the node's lifetime.
             */
            @Child private PyNumberAddNode opNode_;

            private AddNodeGen() {
            }

            /**
             * The fast path needs bit 0 and a non-null child. If the child has not been published
             * yet, control falls back to specialization.
             */
            @Override
            public Object execute(VirtualFrame frameValue,
                            Object arg0Value,
                            Object arg1Value) {
                {
                    int state_0 = state_0_;
                    if ((state_0 & 0b1) != 0) {
                        PyNumberAddNode opNode__ = this.opNode_;
                        if (opNode__ != null) {
                            Node inliningTarget__ = this;
                            return AddNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Runs at most once per node in the normal case. It inserts the addition child,
             * publishes it behind a fence and sets bit 0 before the first doIt call.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue,
                            Object arg0Value,
                            Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                PyNumberAddNode opNode__ = this.insert(PyNumberAddNode.create());
                // A null child would look like "not yet created" on every later call, so it is
                // rejected at once.
                Objects.requireNonNull(opNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.opNode_ = opNode__;
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return AddNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
            }

        }
    }

    /**
     * Factory for subtraction. The node follows AddNodeGen except that its child is a
     * PyNumberSubtractNode.
     */
    @GeneratedBy(ForeignNumberBuiltins.SubNode.class)
    static final class SubNodeFactory implements NodeFactory<SubNode> {

        private SubNodeFactory() {
        }

        @Override
        public Class<SubNode> getNodeClass() {
            return SubNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SubNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final SubNodeFactory SUB_NODE_FACTORY_INSTANCE = new SubNodeFactory();

        static NodeFactory<SubNode> getInstance() {
            return SUB_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SubNode create() {
            return new SubNodeGen();
        }

        @GeneratedBy(SubNode.class)
        static final class SubNodeGen extends SubNode {

            /**
             * Bit 0 marks the subtraction child. Bits 1..28 hold the binary-slot helper, whose own
             * layout is given in its Inlined constructor.
             */
            private static final InlineSupport.StateField STATE_0_SubNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final ForeignBinarySlotNode INLINED_BINARY_SLOT_NODE_ = ForeignBinarySlotNodeGen.inline(InlineSupport.InlineTarget.create(ForeignBinarySlotNode.class, SubNodeGen.STATE_0_SubNode_UPDATER.subUpdater(1, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "binarySlotNode__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node binarySlotNode__field1_;
            @Child @UnsafeAccessedField private Node binarySlotNode__field2_;
            @Child private PyNumberSubtractNode opNode_;

            private SubNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object arg0Value,
                            Object arg1Value) {
                {
                    int state_0 = state_0_;
                    if ((state_0 & 0b1) != 0) {
                        PyNumberSubtractNode opNode__ = this.opNode_;
                        if (opNode__ != null) {
                            Node inliningTarget__ = this;
                            return SubNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
                        }
                    }
                }
                // Leaves compiled code before the child is inserted, so compiled callers are
                // rebuilt with the child in place.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue,
                            Object arg0Value,
                            Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                PyNumberSubtractNode opNode__ = this.insert(PyNumberSubtractNode.create());
                Objects.requireNonNull(opNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.opNode_ = opNode__;
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return SubNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
            }

        }
    }

    /**
     * Factory for multiplication. The singleton is declared after its first use in getInstance,
     * which is fine because static fields are set when the class is initialized.
     */
    @GeneratedBy(ForeignNumberBuiltins.MulNode.class)
    static final class MulNodeFactory implements NodeFactory<ForeignNumberBuiltins.MulNode> {

        @Override
        public ForeignNumberBuiltins.MulNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<ForeignNumberBuiltins.MulNode> getNodeClass() {
            return ForeignNumberBuiltins.MulNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        static NodeFactory<ForeignNumberBuiltins.MulNode> getInstance() {
            return MUL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignNumberBuiltins.MulNode create() {
            return new MulNodeGen();
        }

        private static final MulNodeFactory MUL_NODE_FACTORY_INSTANCE = new MulNodeFactory();

        @GeneratedBy(ForeignNumberBuiltins.MulNode.class)
        static final class MulNodeGen extends ForeignNumberBuiltins.MulNode {

            private static final InlineSupport.StateField STATE_0_MulNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Binary-slot helper on bits 1..28. Bit 0 is kept for the multiply child flag.
             */
            private static final ForeignNumberBuiltins.ForeignBinarySlotNode INLINED_BINARY_SLOT_NODE_ = ForeignBinarySlotNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.ForeignBinarySlotNode.class, STATE_0_MulNode_UPDATER.subUpdater(1, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binarySlotNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binarySlotNode__field2_;
            @Node.Child private PyNumberMultiplyNode opNode_;

            private MulNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0) {
                    PyNumberMultiplyNode opNode__ = this.opNode_;
                    if (opNode__ != null) {
                        Node inliningTarget__ = (this);
                        return ForeignNumberBuiltins.MulNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Creates the PyNumberMultiplyNode, publishes it, then sets bit 0. The order keeps the
             * fast path from seeing the bit with a null child.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = (this);
                {
                    PyNumberMultiplyNode opNode__ = super.insert((PyNumberMultiplyNode.create()));
                    Objects.requireNonNull(opNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.opNode_ = opNode__;
                    state_0 = state_0 | 0x1;
                    state_0_ = state_0;
                    return ForeignNumberBuiltins.MulNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
                }
            }
        }
    }
    /**
     * Factory for the remainder operator, backed by a lazily created PyNumberRemainderNode.
     */
    @GeneratedBy(ForeignNumberBuiltins.ModNode.class)
    static final class ModNodeFactory implements NodeFactory<ForeignNumberBuiltins.ModNode> {

        @Override
        public ForeignNumberBuiltins.ModNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<ForeignNumberBuiltins.ModNode> getNodeClass() {
            return ForeignNumberBuiltins.ModNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        static NodeFactory<ForeignNumberBuiltins.ModNode> getInstance() {
            return MOD_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignNumberBuiltins.ModNode create() {
            return new ModNodeGen();
        }

        private static final ModNodeFactory MOD_NODE_FACTORY_INSTANCE = new ModNodeFactory();

        @GeneratedBy(ForeignNumberBuiltins.ModNode.class)
        static final class ModNodeGen extends ForeignNumberBuiltins.ModNode {

            private static final InlineSupport.StateField STATE_0_ModNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final ForeignNumberBuiltins.ForeignBinarySlotNode INLINED_BINARY_SLOT_NODE_ = ForeignBinarySlotNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.ForeignBinarySlotNode.class, STATE_0_ModNode_UPDATER.subUpdater(1, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binarySlotNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binarySlotNode__field2_;
            @Node.Child private PyNumberRemainderNode opNode_;

            private ModNodeGen() {
            }

            /**
             * The first call takes the slow path because bit 0 starts clear. Every later call
             * reuses opNode_.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0) {
                    PyNumberRemainderNode opNode__ = this.opNode_;
                    if (opNode__ != null) {
                        Node inliningTarget__ = (this);
                        return ForeignNumberBuiltins.ModNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = (this);
                {
                    PyNumberRemainderNode opNode__ = super.insert((PyNumberRemainderNode.create()));
                    Objects.requireNonNull(opNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.opNode_ = opNode__;
                    state_0 = state_0 | 0x1;
                    state_0_ = state_0;
                    return ForeignNumberBuiltins.ModNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
                }
            }
        }
    }
    /**
     * Factory for left shift, backed by PyNumberLshiftNode.
     */
    @GeneratedBy(ForeignNumberBuiltins.LShiftNode.class)
    static final class LShiftNodeFactory implements NodeFactory<ForeignNumberBuiltins.LShiftNode> {

        @Override
        public ForeignNumberBuiltins.LShiftNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<ForeignNumberBuiltins.LShiftNode> getNodeClass() {
            return ForeignNumberBuiltins.LShiftNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        static NodeFactory<ForeignNumberBuiltins.LShiftNode> getInstance() {
            return LSHIFT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignNumberBuiltins.LShiftNode create() {
            return new LShiftNodeGen();
        }

        private static final LShiftNodeFactory LSHIFT_NODE_FACTORY_INSTANCE = new LShiftNodeFactory();

        @GeneratedBy(ForeignNumberBuiltins.LShiftNode.class)
        static final class LShiftNodeGen extends ForeignNumberBuiltins.LShiftNode {

            private static final InlineSupport.StateField STATE_0_LShiftNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The same 28-bit slot helper at offset 1 as the other binary arithmetic nodes.
             */
            private static final ForeignNumberBuiltins.ForeignBinarySlotNode INLINED_BINARY_SLOT_NODE_ = ForeignBinarySlotNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.ForeignBinarySlotNode.class, STATE_0_LShiftNode_UPDATER.subUpdater(1, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binarySlotNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binarySlotNode__field2_;
            @Node.Child private PyNumberLshiftNode opNode_;

            private LShiftNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0) {
                    PyNumberLshiftNode opNode__ = this.opNode_;
                    if (opNode__ != null) {
                        Node inliningTarget__ = (this);
                        return ForeignNumberBuiltins.LShiftNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Inserts the shift child under this node, so it is adopted into the AST before it is
             * used.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = (this);
                {
                    PyNumberLshiftNode opNode__ = super.insert((PyNumberLshiftNode.create()));
                    Objects.requireNonNull(opNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.opNode_ = opNode__;
                    state_0 = state_0 | 0x1;
                    state_0_ = state_0;
                    return ForeignNumberBuiltins.LShiftNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
                }
            }
        }
    }
    /**
     * Factory for right shift, backed by PyNumberRshiftNode.
     */
    @GeneratedBy(ForeignNumberBuiltins.RShiftNode.class)
    static final class RShiftNodeFactory implements NodeFactory<ForeignNumberBuiltins.RShiftNode> {

        @Override
        public ForeignNumberBuiltins.RShiftNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<ForeignNumberBuiltins.RShiftNode> getNodeClass() {
            return ForeignNumberBuiltins.RShiftNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        static NodeFactory<ForeignNumberBuiltins.RShiftNode> getInstance() {
            return RSHIFT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignNumberBuiltins.RShiftNode create() {
            return new RShiftNodeGen();
        }

        private static final RShiftNodeFactory RSHIFT_NODE_FACTORY_INSTANCE = new RShiftNodeFactory();

        @GeneratedBy(ForeignNumberBuiltins.RShiftNode.class)
        static final class RShiftNodeGen extends ForeignNumberBuiltins.RShiftNode {

            private static final InlineSupport.StateField STATE_0_RShiftNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final ForeignNumberBuiltins.ForeignBinarySlotNode INLINED_BINARY_SLOT_NODE_ = ForeignBinarySlotNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.ForeignBinarySlotNode.class, STATE_0_RShiftNode_UPDATER.subUpdater(1, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binarySlotNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binarySlotNode__field2_;
            @Node.Child private PyNumberRshiftNode opNode_;

            private RShiftNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0) {
                    PyNumberRshiftNode opNode__ = this.opNode_;
                    if (opNode__ != null) {
                        Node inliningTarget__ = (this);
                        return ForeignNumberBuiltins.RShiftNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * On the first call this builds the child. Because bit 0 is then set, specialization
             * is not repeated on later calls.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = (this);
                {
                    PyNumberRshiftNode opNode__ = super.insert((PyNumberRshiftNode.create()));
                    Objects.requireNonNull(opNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.opNode_ = opNode__;
                    state_0 = state_0 | 0x1;
                    state_0_ = state_0;
                    return ForeignNumberBuiltins.RShiftNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
                }
            }
        }
    }

    /**
     * Factory for floor division. Its execute names the operands selfObj and otherObj.
     */
    @GeneratedBy(ForeignNumberBuiltins.FloorDivNode.class)
    static final class FloorDivNodeFactory implements NodeFactory<ForeignNumberBuiltins.FloorDivNode> {

        private static final FloorDivNodeFactory FLOOR_DIV_NODE_FACTORY_INSTANCE = new FloorDivNodeFactory();

        private FloorDivNodeFactory() {
        }

        @Override
        public Class<ForeignNumberBuiltins.FloorDivNode> getNodeClass() {
            return ForeignNumberBuiltins.FloorDivNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ForeignNumberBuiltins.FloorDivNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ForeignNumberBuiltins.FloorDivNode> getInstance() {
            return FLOOR_DIV_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignNumberBuiltins.FloorDivNode create() {
            return new FloorDivNodeGen();
        }

        @GeneratedBy(ForeignNumberBuiltins.FloorDivNode.class)
        static final class FloorDivNodeGen extends ForeignNumberBuiltins.FloorDivNode {

            private static final InlineSupport.StateField STATE_0_FloorDivNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Offset 1 leaves bit 0 for the floor-divide child flag.
             */
            private static final ForeignNumberBuiltins.ForeignBinarySlotNode INLINED_BINARY_SLOT_NODE_ = ForeignBinarySlotNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.ForeignBinarySlotNode.class, STATE_0_FloorDivNode_UPDATER.subUpdater(1, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal     @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child    @InlineSupport.UnsafeAccessedField
            private Node binarySlotNode__field1_;
            @Node.Child    @InlineSupport.UnsafeAccessedField
            private Node binarySlotNode__field2_;
            @Node.Child    private PyNumberFloorDivideNode opNode_;

            private FloorDivNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfObj, Object otherObj) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    PyNumberFloorDivideNode opNode__ = this.opNode_;
                    if (opNode__ != null) {
                        Node inliningTarget__ = this;
                        return ForeignNumberBuiltins.FloorDivNode.doIt(frameValue, selfObj, otherObj, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfObj, otherObj);
            }

            /**
             * Publishes the PyNumberFloorDivideNode before setting bit 0, matching the order in
             * execute.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfObj, Object otherObj) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                PyNumberFloorDivideNode opNode__ = this.insert(PyNumberFloorDivideNode.create());
                Objects.requireNonNull(opNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.opNode_ = opNode__;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return ForeignNumberBuiltins.FloorDivNode.doIt(frameValue, selfObj, otherObj, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
            }

        }
    }

    /**
     * Factory for bitwise or, backed by PyNumberOrNode.
     */
    @GeneratedBy(ForeignNumberBuiltins.OrNode.class)
    static final class OrNodeFactory implements NodeFactory<ForeignNumberBuiltins.OrNode> {

        private static final OrNodeFactory OR_NODE_FACTORY_INSTANCE = new OrNodeFactory();

        private OrNodeFactory() {
        }

        @Override
        public Class<ForeignNumberBuiltins.OrNode> getNodeClass() {
            return ForeignNumberBuiltins.OrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ForeignNumberBuiltins.OrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ForeignNumberBuiltins.OrNode> getInstance() {
            return OR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignNumberBuiltins.OrNode create() {
            return new OrNodeGen();
        }

        @GeneratedBy(ForeignNumberBuiltins.OrNode.class)
        static final class OrNodeGen extends ForeignNumberBuiltins.OrNode {

            private static final InlineSupport.StateField STATE_0_OrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final ForeignNumberBuiltins.ForeignBinarySlotNode INLINED_BINARY_SLOT_NODE_ = ForeignBinarySlotNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.ForeignBinarySlotNode.class, STATE_0_OrNode_UPDATER.subUpdater(1, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal     @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child    @InlineSupport.UnsafeAccessedField
            private Node binarySlotNode__field1_;
            @Node.Child    @InlineSupport.UnsafeAccessedField
            private Node binarySlotNode__field2_;
            @Node.Child    private PyNumberOrNode opNode_;

            private OrNodeGen() {
            }

            /**
             * The same two-step check as the other binary nodes: bit 0, then a non-null child.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfObj, Object otherObj) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    PyNumberOrNode opNode__ = this.opNode_;
                    if (opNode__ != null) {
                        Node inliningTarget__ = this;
                        return ForeignNumberBuiltins.OrNode.doIt(frameValue, selfObj, otherObj, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfObj, otherObj);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfObj, Object otherObj) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                PyNumberOrNode opNode__ = this.insert(PyNumberOrNode.create());
                Objects.requireNonNull(opNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.opNode_ = opNode__;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return ForeignNumberBuiltins.OrNode.doIt(frameValue, selfObj, otherObj, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
            }

        }
    }

    /**
     * Factory for bitwise exclusive or, backed by PyNumberXorNode.
     */
    @GeneratedBy(ForeignNumberBuiltins.XorNode.class)
    static final class XorNodeFactory implements NodeFactory<ForeignNumberBuiltins.XorNode> {

        private static final XorNodeFactory XOR_NODE_FACTORY_INSTANCE = new XorNodeFactory();

        private XorNodeFactory() {
        }

        @Override
        public Class<ForeignNumberBuiltins.XorNode> getNodeClass() {
            return ForeignNumberBuiltins.XorNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ForeignNumberBuiltins.XorNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ForeignNumberBuiltins.XorNode> getInstance() {
            return XOR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignNumberBuiltins.XorNode create() {
            return new XorNodeGen();
        }

        @GeneratedBy(ForeignNumberBuiltins.XorNode.class)
        static final class XorNodeGen extends ForeignNumberBuiltins.XorNode {

            private static final InlineSupport.StateField STATE_0_XorNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final ForeignNumberBuiltins.ForeignBinarySlotNode INLINED_BINARY_SLOT_NODE_ = ForeignBinarySlotNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.ForeignBinarySlotNode.class, STATE_0_XorNode_UPDATER.subUpdater(1, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal     @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child    @InlineSupport.UnsafeAccessedField
            private Node binarySlotNode__field1_;
            @Node.Child    @InlineSupport.UnsafeAccessedField
            private Node binarySlotNode__field2_;
            @Node.Child    private PyNumberXorNode opNode_;

            private XorNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfObj, Object otherObj) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    PyNumberXorNode opNode__ = this.opNode_;
                    if (opNode__ != null) {
                        Node inliningTarget__ = this;
                        return ForeignNumberBuiltins.XorNode.doIt(frameValue, selfObj, otherObj, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfObj, otherObj);
            }

            /**
             * Creates the xor child once. Later calls go through the fast path in execute.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfObj, Object otherObj) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                PyNumberXorNode opNode__ = this.insert(PyNumberXorNode.create());
                Objects.requireNonNull(opNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.opNode_ = opNode__;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return ForeignNumberBuiltins.XorNode.doIt(frameValue, selfObj, otherObj, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
            }

        }
    }

    /**
     * Factory for bitwise and, backed by PyNumberAndNode.
     */
    @GeneratedBy(ForeignNumberBuiltins.AndNode.class)
    static final class AndNodeFactory implements NodeFactory<ForeignNumberBuiltins.AndNode> {

        private static final AndNodeFactory AND_NODE_FACTORY_INSTANCE = new AndNodeFactory();

        private AndNodeFactory() {
        }

        @Override
        public Class<ForeignNumberBuiltins.AndNode> getNodeClass() {
            return ForeignNumberBuiltins.AndNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ForeignNumberBuiltins.AndNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ForeignNumberBuiltins.AndNode> getInstance() {
            return AND_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignNumberBuiltins.AndNode create() {
            return new AndNodeGen();
        }

        @GeneratedBy(ForeignNumberBuiltins.AndNode.class)
        static final class AndNodeGen extends ForeignNumberBuiltins.AndNode {

            private static final InlineSupport.StateField STATE_0_AndNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final ForeignNumberBuiltins.ForeignBinarySlotNode INLINED_BINARY_SLOT_NODE_ = ForeignBinarySlotNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.ForeignBinarySlotNode.class, STATE_0_AndNode_UPDATER.subUpdater(1, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal     @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child    @InlineSupport.UnsafeAccessedField
            private Node binarySlotNode__field1_;
            @Node.Child    @InlineSupport.UnsafeAccessedField
            private Node binarySlotNode__field2_;
            @Node.Child    private PyNumberAndNode opNode_;

            private AndNodeGen() {
            }

            /**
             * Both operands are passed unchanged to doIt, together with the slot helper and the
             * and child.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfObj, Object otherObj) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    PyNumberAndNode opNode__ = this.opNode_;
                    if (opNode__ != null) {
                        Node inliningTarget__ = this;
                        return ForeignNumberBuiltins.AndNode.doIt(frameValue, selfObj, otherObj, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfObj, otherObj);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfObj, Object otherObj) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                PyNumberAndNode opNode__ = this.insert(PyNumberAndNode.create());
                Objects.requireNonNull(opNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.opNode_ = opNode__;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return ForeignNumberBuiltins.AndNode.doIt(frameValue, selfObj, otherObj, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
            }

        }
    }

    /**
     * Factory for true division, backed by PyNumberTrueDivideNode.
     */
    @GeneratedBy(ForeignNumberBuiltins.TrueDivNode.class)
    static final class TrueDivNodeFactory implements NodeFactory<ForeignNumberBuiltins.TrueDivNode> {

        private static final TrueDivNodeFactory TRUE_DIV_NODE_FACTORY_INSTANCE = new TrueDivNodeFactory();

        private TrueDivNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.TrueDivNode> getNodeClass() {
            return ForeignNumberBuiltins.TrueDivNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ForeignNumberBuiltins.TrueDivNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.TrueDivNode> getInstance() {
            return TRUE_DIV_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignNumberBuiltins.TrueDivNode create() {
            return new TrueDivNodeGen();
        }

        @GeneratedBy(ForeignNumberBuiltins.TrueDivNode.class)
        static final class TrueDivNodeGen extends ForeignNumberBuiltins.TrueDivNode {

            private static final InlineSupport.StateField STATE_0_TrueDivNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            private static final ForeignNumberBuiltins.ForeignBinarySlotNode INLINED_BINARY_SLOT_NODE_ = ForeignBinarySlotNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.ForeignBinarySlotNode.class, STATE_0_TrueDivNode_UPDATER
                            .subUpdater(1, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "binarySlotNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Child @InlineSupport.UnsafeAccessedField private Node binarySlotNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node binarySlotNode__field2_;
            @Child private PyNumberTrueDivideNode opNode_;

            private TrueDivNodeGen() {
            }

            /**
             * doIt is called unqualified here. It resolves to the inherited static method of
             * TrueDivNode.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    PyNumberTrueDivideNode opNode__ = this.opNode_;
                    if (opNode__ != null) {
                        Node inliningTarget__ = this;
                        return doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                PyNumberTrueDivideNode opNode__ = this.insert(PyNumberTrueDivideNode.create());
                java.util.Objects.requireNonNull(opNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.opNode_ = opNode__;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
            }
        }
    }

    /**
     * Factory for divmod. Its node inlines the divmod helper as well, so it needs no lazily
     * created child.
     */
    @GeneratedBy(ForeignNumberBuiltins.DivModNode.class)
    static final class DivModNodeFactory implements NodeFactory<ForeignNumberBuiltins.DivModNode> {

        private static final DivModNodeFactory DIV_MOD_NODE_FACTORY_INSTANCE = new DivModNodeFactory();

        private DivModNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.DivModNode> getNodeClass() {
            return ForeignNumberBuiltins.DivModNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ForeignNumberBuiltins.DivModNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.DivModNode> getInstance() {
            return DIV_MOD_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignNumberBuiltins.DivModNode create() {
            return new DivModNodeGen();
        }

        @GeneratedBy(ForeignNumberBuiltins.DivModNode.class)
        static final class DivModNodeGen extends ForeignNumberBuiltins.DivModNode {

            /**
             * Four separate state words: state_0_ for the binary-slot helper and state_1_ to
             * state_3_ for the inlined divmod helper.
             */
            private static final InlineSupport.StateField STATE_0_DivModNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_DivModNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_DivModNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            private static final InlineSupport.StateField STATE_3_DivModNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");

            /**
             * Offset 0, not 1, because this node has no child flag to keep in bit 0. The slot
             * helper uses bits 0..27.
             */
            private static final ForeignNumberBuiltins.ForeignBinarySlotNode INLINED_BINARY_SLOT_NODE_ = ForeignBinarySlotNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.ForeignBinarySlotNode.class, STATE_0_DivModNode_UPDATER
                            .subUpdater(0, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "binarySlotNode__field2_", Node.class)));

            /**
             * The divmod helper takes 32 bits of state_1_, 17 bits of state_2_ and 27 bits of
             * state_3_, plus the seventeen reference fields opNode__field3_ through
             * opNode__field19_, passed in that order.
             */
            private static final PyNumberDivmodNode INLINED_OP_NODE_ = PyNumberDivmodNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberDivmodNode.class, STATE_1_DivModNode_UPDATER
                            .subUpdater(0, 32), STATE_2_DivModNode_UPDATER.subUpdater(0, 17), STATE_3_DivModNode_UPDATER.subUpdater(0, 27), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "opNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "opNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "opNode__field5_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "opNode__field6_", Object.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "opNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "opNode__field8_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "opNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "opNode__field10_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "opNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "opNode__field12_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "opNode__field13_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "opNode__field14_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "opNode__field15_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "opNode__field16_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "opNode__field17_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "opNode__field18_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "opNode__field19_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_3_;

            @Child @InlineSupport.UnsafeAccessedField private Node binarySlotNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node binarySlotNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node opNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node opNode__field4_;
            /**
             * Two of the helper's slots are plain Objects marked CompilationFinal rather than
             * adopted children.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object opNode__field5_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object opNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node opNode__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node opNode__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node opNode__field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node opNode__field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node opNode__field11_;
            @Child @InlineSupport.UnsafeAccessedField private Node opNode__field12_;
            @Child @InlineSupport.UnsafeAccessedField private Node opNode__field13_;
            @Child @InlineSupport.UnsafeAccessedField private Node opNode__field14_;
            @Child @InlineSupport.UnsafeAccessedField private Node opNode__field15_;
            @Child @InlineSupport.UnsafeAccessedField private Node opNode__field16_;
            @Child @InlineSupport.UnsafeAccessedField private Node opNode__field17_;
            @Child @InlineSupport.UnsafeAccessedField private Node opNode__field18_;
            @Child @InlineSupport.UnsafeAccessedField private Node opNode__field19_;

            private DivModNodeGen() {
            }

            /**
             * There is no specialization step. Both helpers manage their own state, so execute
             * always forwards to doIt.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                return doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_BINARY_SLOT_NODE_, INLINED_OP_NODE_);
            }
        }
    }

    /**
     * Factory for the three-argument power builtin. It has three execution arguments: base,
     * exponent and modulus.
     */
    @GeneratedBy(ForeignNumberBuiltins.PowNode.class)
    static final class PowNodeFactory implements NodeFactory<ForeignNumberBuiltins.PowNode> {

        private static final PowNodeFactory POW_NODE_FACTORY_INSTANCE = new PowNodeFactory();

        private PowNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.PowNode> getNodeClass() {
            return ForeignNumberBuiltins.PowNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ForeignNumberBuiltins.PowNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.PowNode> getInstance() {
            return POW_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignNumberBuiltins.PowNode create() {
            return new PowNodeGen();
        }

        @GeneratedBy(ForeignNumberBuiltins.PowNode.class)
        static final class PowNodeGen extends ForeignNumberBuiltins.PowNode {

            /**
             * Bit 0 marks the PyNumberPowerNode child. The three unbox helpers follow at bits 1..6
             * for V, 7..12 for W and 13..18 for Z.
             */
            private static final InlineSupport.StateField STATE_0_PowNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            private static final ForeignNumberBuiltins.UnboxNode INLINED_UNBOX_V_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.UnboxNode.class, STATE_0_PowNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField
                            .create(MethodHandles.lookup(), "unboxV__field1_", Node.class)));
            private static final ForeignNumberBuiltins.UnboxNode INLINED_UNBOX_W_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.UnboxNode.class, STATE_0_PowNode_UPDATER.subUpdater(7, 6), InlineSupport.ReferenceField
                            .create(MethodHandles.lookup(), "unboxW__field1_", Node.class)));
            private static final ForeignNumberBuiltins.UnboxNode INLINED_UNBOX_Z_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.UnboxNode.class, STATE_0_PowNode_UPDATER.subUpdater(13, 6), InlineSupport.ReferenceField
                            .create(MethodHandles.lookup(), "unboxZ__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Child @InlineSupport.UnsafeAccessedField private Node unboxV__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node unboxW__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node unboxZ__field1_;
            @Child private PyNumberPowerNode power_;

            private PowNodeGen() {
            }

            /**
             * The three values are unboxed by separate helpers, so each one specializes on its own
             * argument's type.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    PyNumberPowerNode power__ = this.power_;
                    if (power__ != null) {
                        Node inliningTarget__ = this;
                        return doIt(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_UNBOX_V_, INLINED_UNBOX_W_, INLINED_UNBOX_Z_, power__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Inserts the power child once and sets bit 0 after publishing it.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                PyNumberPowerNode power__ = this.insert(PyNumberPowerNode.create());
                java.util.Objects.requireNonNull(power__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.power_ = power__;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return doIt(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_UNBOX_V_, INLINED_UNBOX_W_, INLINED_UNBOX_Z_, power__);
            }
        }
    }

    /**
     * Factory for __index__ on a foreign number. It follows the same cached-list-then-uncached
     * scheme as BoolNodeGen.
     */
    @GeneratedBy(ForeignNumberBuiltins.IndexNode.class)
    static final class IndexNodeFactory implements NodeFactory<ForeignNumberBuiltins.IndexNode> {
        private static final IndexNodeFactory INDEX_NODE_FACTORY_INSTANCE = new IndexNodeFactory();

        private IndexNodeFactory() {
        }

        @Override
        public Class<ForeignNumberBuiltins.IndexNode> getNodeClass() {
            return ForeignNumberBuiltins.IndexNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ForeignNumberBuiltins.IndexNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<ForeignNumberBuiltins.IndexNode> getInstance() {
            return INDEX_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignNumberBuiltins.IndexNode create() {
            return new IndexNodeGen();
        }

        @GeneratedBy(ForeignNumberBuiltins.IndexNode.class)
        static final class IndexNodeGen extends ForeignNumberBuiltins.IndexNode {
            /**
             * The first raise helper keeps its single bit inside It0Data, not in the host. It
             * therefore has to be called with a list entry as its inlining target.
             */
            private static final InlineSupport.StateField IT0_INDEX_NODE_IT0_STATE_0_UPDATER = InlineSupport.StateField.create(It0Data.lookup_(),
                            "it0_state_0_");
            private static final PRaiseNode INLINED_IT0_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            IT0_INDEX_NODE_IT0_STATE_0_UPDATER.subUpdater(0, 1)));
            private static final InlineSupport.StateField STATE_0_IndexNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_0_");
            /**
             * The second raise helper, used by the uncached path, keeps its bit at position 2 of
             * the host's state_0_. Bits 0 and 1 are the two mode flags.
             */
            private static final PRaiseNode INLINED_IT1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            STATE_0_IndexNode_UPDATER.subUpdater(2, 1)));
            /**
             * Used for the volatile read and compare-and-set of the list head in
             * executeAndSpecialize.
             */
            static final InlineSupport.ReferenceField<ForeignNumberBuiltinsFactory.IndexNodeFactory.IndexNodeGen.It0Data> IT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "it0_cache", It0Data.class);

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private It0Data it0_cache;
            @Child private GilNode.Interop it1_gil_;

            private IndexNodeGen() {
            }

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue, Object xValue) {
                // 0b11 tests both mode flags at once. If neither is set, the node has not
                // specialized yet.
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0) {
                        IndexNodeFactory.IndexNodeGen.It0Data s0_ = this.it0_cache;
                        while (s0_ != null) {
                            if (s0_.lib_.accepts(xValue)) {
                                {
                                    // The entry itself is the inlining target because
                                    // INLINED_IT0_RAISE_NODE_ reads its bit from the entry's
                                    // it0_state_0_.
                                    Node inliningTarget__ = s0_;
                                    return ForeignNumberBuiltins.IndexNode.doIt(xValue, inliningTarget__, INLINED_IT0_RAISE_NODE_, s0_.lib_, s0_.gil_);
                                }
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    // Once the uncached mode is active, the library is fetched per call inside the
                    // boundary and only the GIL helper is cached.
                    if ((state_0 & 0b10) != 0) {
                        GilNode.Interop gil__ = this.it1_gil_;
                        if (gil__ != null) {
                            return it1Boundary(state_0, xValue, gil__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(xValue);
            }

            @CompilerDirectives.TruffleBoundary
            private Object it1Boundary(int state_0, Object xValue, GilNode.Interop gil__) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    Node inliningTarget__ = this;
                    InteropLibrary lib__ = INTEROP_LIBRARY_.getUncached(xValue);
                    return ForeignNumberBuiltins.IndexNode.doIt(xValue, inliningTarget__, INLINED_IT1_RAISE_NODE_, lib__, gil__);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Looks for an accepting entry, adds one while fewer than three exist, and otherwise
             * switches to uncached mode.
             */
            private Object executeAndSpecialize(Object xValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                InteropLibrary lib__ = null;
                GilNode.Interop gil__ = null;
                // Skipped once the uncached flag is set, so the list is never rebuilt after the
                // switch.
                if ((state_0 & 0b10) == 0) {
                    while (true) {
                        int count1_ = 0;
                        IndexNodeFactory.IndexNodeGen.It0Data s0_ = IT0_CACHE_UPDATER.getVolatile(this);
                        IndexNodeFactory.IndexNodeGen.It0Data s0_original = s0_;
                        while (s0_ != null) {
                            if (s0_.lib_.accepts(xValue)) {
                                {
                                    {
                                        inliningTarget__ = s0_;
                                        break;
                                    }
                                }
                            }
                            s0_ = s0_.next_;
                            count1_++;
                        }
                        if (s0_ == null) {
                            // at most three cached library instances
                            if (count1_ < 3) {
                                s0_ = insert(new ForeignNumberBuiltinsFactory.IndexNodeFactory.IndexNodeGen.It0Data(s0_original));
                                {
                                    inliningTarget__ = s0_;
                                    lib__ = (s0_.insert((INTEROP_LIBRARY_.create(xValue))));
                                    Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values " + "for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.lib_ = lib__;
                                    gil__ = (s0_.insert((GilNode.Interop.create())));
                                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values " + "for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.gil_ = gil__;
                                    // A failed compare-and-set means the list head changed, so the
                                    // whole search repeats against the current list.
                                    if (!IT0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    state_0 = state_0 | 0b1;
                                    state_0_ = state_0;
                                }
                            }
                        }
                        // Reached with a found or newly added entry. Example: with three entries
                        // and no match, s0_ stays null and control goes to the uncached block.
                        if (s0_ != null) {
                            return ForeignNumberBuiltins.IndexNode.doIt(xValue, inliningTarget__, INLINED_IT0_RAISE_NODE_, s0_.lib_, s0_.gil_);
                        }
                        break;
                    }
                }
                {
                    Node inliningTarget1_ = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        {
                            inliningTarget1_ = this;
                            lib__ = (INTEROP_LIBRARY_.getUncached(xValue));
                            gil__ = (insert(GilNode.Interop.create()));
                            Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values " + "for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.it1_gil_ = gil__;
                            // Clearing the list and the mask 0xfffffffe drop bit 0 while bit 1 is
                            // set, so 0b01 becomes 0b10 and execute uses only it1Boundary from
                            // then on.
                            this.it0_cache = null;
                            state_0 = (state_0 & 0xfffffffe) | 0b10;
                            state_0_ = state_0;
                            return ForeignNumberBuiltins.IndexNode.doIt(xValue, inliningTarget1_, INLINED_IT1_RAISE_NODE_, lib__, gil__);
                        }
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
            }

            /**
             * One cached receiver kind. Its own state word carries the raise helper's bit, so each
             * entry profiles raising on its own.
             */
            @GeneratedBy(ForeignNumberBuiltins.IndexNode.class)
            @DenyReplace
            private static final class It0Data extends Node implements DSLSupport.SpecializationDataNode {
                @Child ForeignNumberBuiltinsFactory.IndexNodeFactory.IndexNodeGen.It0Data next_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it0_state_0_;
                @Child InteropLibrary lib_;
                @Child GilNode.Interop gil_;

                It0Data(ForeignNumberBuiltinsFactory.IndexNodeFactory.IndexNodeGen.It0Data next_) {
                    this.next_ = next_;
                }

                /**
                 * Gives the static updater access to the private it0_state_0_ field.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for round(number, ndigits). It has two execution arguments.
     */
    @GeneratedBy(ForeignNumberBuiltins.RoundNode.class)
    static final class RoundNodeFactory implements NodeFactory<ForeignNumberBuiltins.RoundNode> {
        private static final RoundNodeFactory ROUND_NODE_FACTORY_INSTANCE = new RoundNodeFactory();

        private RoundNodeFactory() {
        }

        @Override
        public Class<ForeignNumberBuiltins.RoundNode> getNodeClass() {
            return ForeignNumberBuiltins.RoundNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ForeignNumberBuiltins.RoundNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<ForeignNumberBuiltins.RoundNode> getInstance() {
            return ROUND_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignNumberBuiltins.RoundNode create() {
            return new RoundNodeGen();
        }

        @GeneratedBy(ForeignNumberBuiltins.RoundNode.class)
        static final class RoundNodeGen extends ForeignNumberBuiltins.RoundNode {
            private static final InlineSupport.StateField STATE_0_RoundNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_0_");
            /**
             * Unbox state sits at bits 1..6 because bit 0 marks the __round__ call child.
             */
            private static final ForeignNumberBuiltins.UnboxNode INLINED_UNBOX_NODE_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.UnboxNode.class,
                            STATE_0_RoundNode_UPDATER.subUpdater(1, 6),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unboxNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node unboxNode__field1_;
            @Child private LookupAndCallBinaryNode callRound_;

            private RoundNodeGen() {
            }

            /**
             * The ndigits value is passed on unchanged, so the unboxing applies only to the
             * foreign number.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object foreignNumberValue, Object ndigitsValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    LookupAndCallBinaryNode callRound__ = this.callRound_;
                    if (callRound__ != null) {
                        {
                            Node inliningTarget__ = this;
                            return doGeneric(frameValue, foreignNumberValue, ndigitsValue, inliningTarget__, INLINED_UNBOX_NODE_, callRound__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, foreignNumberValue, ndigitsValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object foreignNumberValue, Object ndigitsValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                LookupAndCallBinaryNode callRound__;
                // Builds a binary lookup-and-call node for the __round__ special method. It is
                // created once and reused by every later call.
                callRound__ = insert(LookupAndCallBinaryNode.create(SpecialMethodNames.T___ROUND__));
                Objects.requireNonNull(callRound__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values " + "for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callRound_ = callRound__;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return doGeneric(frameValue, foreignNumberValue, ndigitsValue, inliningTarget__, INLINED_UNBOX_NODE_, callRound__);
            }
        }
    }

    /**
     * The only factory class here declared public. Its getInstance and node class are public as
     * well.
     */
    @GeneratedBy(ForeignNumberBuiltins.ForeignBinaryComparisonNode.class)
    public static final class ForeignBinaryComparisonNodeFactory implements NodeFactory<ForeignNumberBuiltins.ForeignBinaryComparisonNode> {
        private static final ForeignBinaryComparisonNodeFactory FOREIGN_BINARY_COMPARISON_NODE_FACTORY_INSTANCE = new ForeignBinaryComparisonNodeFactory();

        private ForeignBinaryComparisonNodeFactory() {
        }

        @Override
        public Class<ForeignNumberBuiltins.ForeignBinaryComparisonNode> getNodeClass() {
            return ForeignNumberBuiltins.ForeignBinaryComparisonNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three execution arguments: the foreign value, the other operand and the comparison
            // operator.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ForeignNumberBuiltins.ForeignBinaryComparisonNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ForeignNumberBuiltins.ForeignBinaryComparisonNode> getInstance() {
            return FOREIGN_BINARY_COMPARISON_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignNumberBuiltins.ForeignBinaryComparisonNode create() {
            return new ForeignBinaryComparisonNodeGen();
        }

        @GeneratedBy(ForeignNumberBuiltins.ForeignBinaryComparisonNode.class)
        public static final class ForeignBinaryComparisonNodeGen extends ForeignNumberBuiltins.ForeignBinaryComparisonNode {
            /**
             * state_0_ holds unbox bits 0..5 and the exception profile's bits 6..26. state_1_
             * holds bits 0..18 of the rich-compare helper.
             */
            private static final InlineSupport.StateField STATE_0_ForeignBinaryComparisonNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_0_");
            private static final ForeignNumberBuiltins.UnboxNode INLINED_UNBOX_NODE_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.UnboxNode.class,
                            STATE_0_ForeignBinaryComparisonNode_UPDATER.subUpdater(0, 6),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unboxNode__field1_", Node.class)));
            /**
             * The exception profile needs 21 bits and three reference slots, exProfile__field1_ to
             * exProfile__field3_.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_EX_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                            STATE_0_ForeignBinaryComparisonNode_UPDATER.subUpdater(6, 21),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exProfile__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exProfile__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exProfile__field3_", Node.class)));
            private static final InlineSupport.StateField STATE_1_ForeignBinaryComparisonNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_1_");
            /**
             * The rich-compare helper gets its own state word because the 27 bits already used in
             * state_0_ leave too little room for its 19.
             */
            private static final PyObjectRichCompare INLINED_RICH_COMPARE_NODE_ = PyObjectRichCompareNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompare.class,
                            STATE_1_ForeignBinaryComparisonNode_UPDATER.subUpdater(0, 19),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "richCompareNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "richCompareNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Child @InlineSupport.UnsafeAccessedField private Node unboxNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node exProfile__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node exProfile__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node exProfile__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node richCompareNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node richCompareNode__field2_;

            private ForeignBinaryComparisonNodeGen() {
            }

            /**
             * No specialization. Every call forwards the operator to doComparison with all three
             * inlined helpers.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object foreignValue, Object otherValue, RichCmpOp opValue) {
                {
                    Node inliningTarget__ = this;
                    return doComparison(frameValue, foreignValue, otherValue, opValue, inliningTarget__, INLINED_UNBOX_NODE_, INLINED_EX_PROFILE_, INLINED_RICH_COMPARE_NODE_);
                }
            }
        }
    }

    /**
     * Factory for attribute lookup on a foreign number. It takes two arguments: the object and the
     * name.
     */
    @GeneratedBy(ForeignNumberBuiltins.GetAttributeNode.class)
    static final class GetAttributeNodeFactory implements NodeFactory<ForeignNumberBuiltins.GetAttributeNode> {

        private static final GetAttributeNodeFactory GET_ATTRIBUTE_NODE_FACTORY_INSTANCE = new GetAttributeNodeFactory();

        private GetAttributeNodeFactory() {
        }

        @Override
        public Class<ForeignNumberBuiltins.GetAttributeNode> getNodeClass() {
            return ForeignNumberBuiltins.GetAttributeNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(Node.class, Node.class);
        }

        @Override
        public java.util.List<List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public ForeignNumberBuiltins.GetAttributeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ForeignNumberBuiltins.GetAttributeNode> getInstance() {
            return GET_ATTRIBUTE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignNumberBuiltins.GetAttributeNode create() {
            return new GetAttributeNodeGen();
        }

        @GeneratedBy(ForeignNumberBuiltins.GetAttributeNode.class)
        static final class GetAttributeNodeGen extends ForeignNumberBuiltins.GetAttributeNode {

            /**
             * These three are blank finals assigned in the static block, because each one is built
             * from STATE_0_GetAttributeNode_UPDATER.
             */
            private static final ForeignObjectBuiltins.ForeignGetattrNode INLINED_FOREIGN_GETATTR_NODE_;
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_ATTR_ERROR_;
            private static final ForeignNumberBuiltins.UnboxNode INLINED_UNBOX_NODE_;
            /**
             * Initialized in its declaration, which comes before the static block in the text. It
             * therefore exists before the block uses it.
             */
            private static final InlineSupport.StateField STATE_0_GetAttributeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            static {
                // The foreign getattr helper gets bits 28..29 and four reference slots.
                INLINED_FOREIGN_GETATTR_NODE_ = ForeignObjectBuiltinsFactory.ForeignGetattrNodeGen.inline(InlineSupport.InlineTarget.create(ForeignObjectBuiltins.ForeignGetattrNode.class, GetAttributeNodeGen.STATE_0_GetAttributeNode_UPDATER.subUpdater(28, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "foreignGetattrNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "foreignGetattrNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "foreignGetattrNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "foreignGetattrNode__field4_", Node.class)));
                // The attribute-error profile gets bits 7..27 (21 bits) and three reference slots.
                INLINED_IS_ATTR_ERROR_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, GetAttributeNodeGen.STATE_0_GetAttributeNode_UPDATER.subUpdater(7, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isAttrError__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isAttrError__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isAttrError__field3_", Node.class)));
                // Unbox gets bits 1..6, which leaves bit 0 for the lazily created object getattr
                // child.
                INLINED_UNBOX_NODE_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.UnboxNode.class, GetAttributeNodeGen.STATE_0_GetAttributeNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unboxNode__field1_", Node.class)));
            }

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node unboxNode__field1_;
            @Child private ObjectBuiltins.GetAttributeNode objectGetattrNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node isAttrError__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node isAttrError__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node isAttrError__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node foreignGetattrNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node foreignGetattrNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node foreignGetattrNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node foreignGetattrNode__field4_;

            private GetAttributeNodeGen() {
            }

            /**
             * Generic entry point, where the name may be any object.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object oValue, Object nameValue) {
                int stateValue = state_0_;
                if ((stateValue & 0b1) != 0 /* is-active doIt */) {
                    ObjectBuiltins.GetAttributeNode getattrNodeValue_ = this.objectGetattrNode_;
                    if (getattrNodeValue_ != null) {
                        Node inliningTargetValue = this;
                        return doIt(frameValue, oValue, nameValue, inliningTargetValue, INLINED_UNBOX_NODE_, getattrNodeValue_, INLINED_IS_ATTR_ERROR_, INLINED_FOREIGN_GETATTR_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, oValue, nameValue);
            }

            /**
             * Entry point for callers that already hold a TruffleString name. It shares the state
             * and child with execute, so specializing through either one activates both.
             */
            @Override
            public Object executeGetAttr(VirtualFrame frameValue, Object oValue, TruffleString nameValue) {
                int stateValue = state_0_;
                if ((stateValue & 0b1) != 0 /* is-active doIt */) {
                    ObjectBuiltins.GetAttributeNode getattrNodeValue_ = this.objectGetattrNode_;
                    if (getattrNodeValue_ != null) {
                        Node inliningTargetValue = this;
                        return doIt(frameValue, oValue, nameValue, inliningTargetValue, INLINED_UNBOX_NODE_, getattrNodeValue_, INLINED_IS_ATTR_ERROR_, INLINED_FOREIGN_GETATTR_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, oValue, nameValue);
            }

            /**
             * Creates the ObjectBuiltins.GetAttributeNode child and publishes it before setting
             * bit 0. It then calls doIt with the four collaborators.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object oValue, Object nameValue) {
                int stateValue = state_0_;
                Node inliningTargetValue = null;
                inliningTargetValue = this;
                ObjectBuiltins.GetAttributeNode getattrNodeValue_ = this.insert(ObjectBuiltins.GetAttributeNode.create());
                Objects.requireNonNull(getattrNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.objectGetattrNode_ = getattrNodeValue_;
                stateValue |= 0b1 /* add-active doIt */;
                state_0_ = stateValue;
                return doIt(frameValue, oValue, nameValue, inliningTargetValue, INLINED_UNBOX_NODE_, getattrNodeValue_, INLINED_IS_ATTR_ERROR_, INLINED_FOREIGN_GETATTR_NODE_);
            }
        }
    }

    /**
     * Factory for str() of a foreign number.
     */
    @GeneratedBy(ForeignNumberBuiltins.StrNode.class)
    static final class StrNodeFactory implements NodeFactory<ForeignNumberBuiltins.StrNode> {

        private static final StrNodeFactory STR_NODE_FACTORY_INSTANCE = new StrNodeFactory();

        private StrNodeFactory() {
        }

        @Override
        public Class<ForeignNumberBuiltins.StrNode> getNodeClass() {
            return ForeignNumberBuiltins.StrNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public ForeignNumberBuiltins.StrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ForeignNumberBuiltins.StrNode> getInstance() {
            return STR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignNumberBuiltins.StrNode create() {
            return new StrNodeGen();
        }

        @GeneratedBy(ForeignNumberBuiltins.StrNode.class)
        static final class StrNodeGen extends ForeignNumberBuiltins.StrNode {

            /**
             * Blank finals filled in the static block after the state updater they depend on has
             * been initialized.
             */
            private static final PyObjectStrAsTruffleStringNode INLINED_STR_NODE_;
            private static final ForeignNumberBuiltins.UnboxNode INLINED_UNBOX_NODE_;
            private static final InlineSupport.StateField STATE_0_StrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedBranchProfile INLINED_DEFAULT_CASE_;

            static {
                // The string helper uses bits 7..8 and one reference slot. Unbox takes 1..6 and
                // bit 0 marks the library child.
                INLINED_STR_NODE_ = PyObjectStrAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectStrAsTruffleStringNode.class, StrNodeGen.STATE_0_StrNode_UPDATER.subUpdater(7, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strNode__field1_", Node.class)));
                INLINED_UNBOX_NODE_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.UnboxNode.class, StrNodeGen.STATE_0_StrNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unboxNode__field1_", Node.class)));
                // A one-bit branch profile at bit 9 for the default case inside str.
                INLINED_DEFAULT_CASE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, StrNodeGen.STATE_0_StrNode_UPDATER.subUpdater(9, 1)));
            }

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node unboxNode__field1_;
            /**
             * Dispatched interop library with limit 3, created on the first call.
             */
            @Child private InteropLibrary lib_;
            @Child @InlineSupport.UnsafeAccessedField private Node strNode__field1_;

            private StrNodeGen() {
            }

            /**
             * Needs both bit 0 and a published library before it calls str with the unbox helper,
             * library, string helper and profile.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object objectValue) {
                int stateValue = state_0_;
                if ((stateValue & 0b1) != 0 /* is-active str */) {
                    InteropLibrary libValue = this.lib_;
                    if (libValue != null) {
                        Node thisValue = this;
                        return str(frameValue, objectValue, thisValue, INLINED_UNBOX_NODE_, libValue, INLINED_STR_NODE_, INLINED_DEFAULT_CASE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, objectValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object objectValue) {
                int stateValue = state_0_;
                Node thisValue = null;
                thisValue = this;
                // The library is created with createDispatched(3), so one node can serve up to
                // three receiver kinds before dispatch goes through the uncached path.
                InteropLibrary libValue = this.insert(INTEROP_LIBRARY_.createDispatched(3));
                Objects.requireNonNull(libValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.lib_ = libValue;
                stateValue |= 0b1 /* add-active str */;
                state_0_ = stateValue;
                return str(frameValue, objectValue, thisValue, INLINED_UNBOX_NODE_, libValue, INLINED_STR_NODE_, INLINED_DEFAULT_CASE_);
            }
        }
    }

    /**
     * Factory for repr() of a foreign number. Its node has the same layout as StrNodeGen.
     */
    @GeneratedBy(ForeignNumberBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<ForeignNumberBuiltins.ReprNode> {

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<ForeignNumberBuiltins.ReprNode> getNodeClass() {
            return ForeignNumberBuiltins.ReprNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public ForeignNumberBuiltins.ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ForeignNumberBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignNumberBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        @GeneratedBy(ForeignNumberBuiltins.ReprNode.class)
        static final class ReprNodeGen extends ForeignNumberBuiltins.ReprNode {

            private static final PyObjectStrAsTruffleStringNode INLINED_STR_NODE_;
            private static final ForeignNumberBuiltins.UnboxNode INLINED_UNBOX_NODE_;
            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedBranchProfile INLINED_DEFAULT_CASE_;

            static {
                // Bit layout identical to StrNodeGen: unbox 1..6, string helper 7..8 and
                // default-case profile 9.
                INLINED_STR_NODE_ = PyObjectStrAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectStrAsTruffleStringNode.class, ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(7, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strNode__field1_", Node.class)));
                INLINED_UNBOX_NODE_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.UnboxNode.class, ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unboxNode__field1_", Node.class)));
                INLINED_DEFAULT_CASE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(9, 1)));
            }

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node unboxNode__field1_;
            @Child private InteropLibrary lib_;
            @Child @InlineSupport.UnsafeAccessedField private Node strNode__field1_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objectValue) {
                int stateValue = state_0_;
                if ((stateValue & 0b1) != 0 /* is-active str */) {
                    InteropLibrary libValue = this.lib_;
                    if (libValue != null) {
                        Node thisValue = this;
                        // Calls the inherited str method with the same arguments StrNodeGen
                        // passes, so repr and str of a foreign number go through one code path
                        // here.
                        return str(frameValue, objectValue, thisValue, INLINED_UNBOX_NODE_, libValue, INLINED_STR_NODE_, INLINED_DEFAULT_CASE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, objectValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object objectValue) {
                int stateValue = state_0_;
                Node thisValue = null;
                thisValue = this;
                // On the first call, inserts the dispatched library, publishes it behind a fence
                // and sets bit 0.
                InteropLibrary libValue = this.insert(INTEROP_LIBRARY_.createDispatched(3));
                Objects.requireNonNull(libValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.lib_ = libValue;
                stateValue |= 0b1 /* add-active str */;
                state_0_ = stateValue;
                return str(frameValue, objectValue, thisValue, INLINED_UNBOX_NODE_, libValue, INLINED_STR_NODE_, INLINED_DEFAULT_CASE_);
            }
        }
    }
}
