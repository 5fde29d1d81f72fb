package com.oracle.graal.python.builtins.objects;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonAbstractObject.class)
public final class PythonAbstractObjectGen {

    @GeneratedBy(PythonAbstractObject.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        @GeneratedBy(PythonAbstractObject.class)
        public static class Cached extends InteropLibrary {

            /**
             * This raise node keeps its state in one bit, at offset 11, of the state word that the
             * asByte updater addresses. No other inlined node sharing that word may claim bit 11.
             */
            private static final PRaiseNode INLINED_AS_BYTE_NODE__AS_BYTE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, Cached.AS_BYTE_AS_BYTE_NODE__AS_BYTE_STATE_0_UPDATER.subUpdater(11, 1)));

            /**
             * This is a bit set of initialized caches. 0x100000 (bit 20) is fitsInFloat, 0x200000
             * (bit 21) fitsInDouble, 0x400000 (bit 22) fitsInBigInteger, 0x800000 (bit 23)
             * asBoolean and 0x1000000 (bit 24) asByte. Compiled code folds it as a constant, so
             * every write must happen after transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal private int state_1_;

            /**
             * Every message casts the receiver to exactly this class with castExact, so compiled
             * code can treat its type as fixed.
             */
            private final Class<? extends PythonAbstractObject> receiverClass_;
            /**
             * getBehavior and getValue are shared by all the messages below. Whichever message
             * specializes first installs them, and later messages reuse the same nodes.
             */
            @Node.Child private GetInteropBehaviorNode getBehavior;
            @Node.Child private GetInteropBehaviorValueNode getValue;
            /**
             * Each message has its own data node. It serves as the inlining target that holds the
             * per-message inlined state and the GIL node.
             */
            @Node.Child private FitsInFloatNode_FitsInFloatData fitsInFloatNode__fitsInFloat_cache;
            @Node.Child private FitsInDoubleNode_FitsInDoubleData fitsInDoubleNode__fitsInDouble_cache;
            @Node.Child private FitsInBigIntegerNode_FitsInBigIntegerData fitsInBigIntegerNode__fitsInBigInteger_cache;
            @Node.Child private AsBooleanNode_AsBooleanData asBooleanNode__asBoolean_cache;
            @Node.Child private AsByteNode_AsByteData asByteNode__asByte_cache;

            /**
             * DenyReplace stops anything from swapping out this node. The inlined nodes address
             * its fields by offset, so a replacement would leave them pointing at the old
             * instance.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class AsBooleanNode_AsBooleanData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * This field is read and written only through updaters by the inlined nodes, never
                 * by name. Its bits are the inlined nodes' state.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int asBoolean_state_0_;
                /**
                 * These three fields are storage for the inlined to-boolean node. They stay null
                 * until that node fills them.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node asBooleanNode__asBoolean_toBooleanNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node asBooleanNode__asBoolean_toBooleanNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node asBooleanNode__asBoolean_toBooleanNode__field3_;
                /**
                 * This is a per-message GIL node. After specialization it is never null, because
                 * the slow path checks it with requireNonNull.
                 */
                @Node.Child GilNode gil_;

                AsBooleanNode_AsBooleanData() {
                }

                /**
                 * This lookup gives the inlined nodes' field updaters access to this class's
                 * private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * This class has the same role as the asBoolean data node. It has no to-byte storage
             * fields of its own.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class AsByteNode_AsByteData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * The asByte raise node uses bit 11 of this word.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int asByte_state_0_;
                @Node.Child GilNode gil_;

                AsByteNode_AsByteData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * This is the fast path. It runs only when the cache bit is set and the data node and
             * both shared nodes are present. Otherwise it deoptimizes and specializes.
             */
            @Override
            public boolean fitsInFloat(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                int state_1 = state_1_;
                // A set bit alone is not enough. Each field is also null-checked, and any null
                // sends the call to the slow path instead of into the receiver method.
                if ((state_1 & 0x100000) != 0 /* is-state_1 fitsInFloatNode__fitsInFloat_cache */) {
                    FitsInFloatNode_FitsInFloatData s0_ = fitsInFloatNode__fitsInFloat_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = getValue;
                            if (getValue_ != null) {
                                // The data node is the inlining target, so the inlined nodes find
                                // their state in its fields.
                                Node inliningTarget__ = s0_;
                                return arg0Value.fitsInFloat(inliningTarget__, getBehavior_, getValue_, INLINED_FITS_IN_FLOAT_NODE__FITS_IN_FLOAT_TO_BOOLEAN_NODE_, INLINED_FITS_IN_FLOAT_NODE__FITS_IN_FLOAT_RAISE_NODE_, s0_.gil_);
                            }
                        }
                    }
                }
                // This must come before the specialize call. That call writes CompilationFinal
                // state, and compiled code holding the old state has to be discarded first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return fitsInFloatNode_AndSpecialize(arg0Value);
            }

            /**
             * This installs the fitsInFloat cache and then performs the call. Each run inserts a
             * new data node, which replaces any earlier one.
             */
            private boolean fitsInFloatNode_AndSpecialize(PythonAbstractObject arg0Value) {
                int state_1 = state_1_;
                Node inliningTarget__ = null;
                {
                    // The data node is adopted by this node before anything is inserted under it.
                    FitsInFloatNode_FitsInFloatData s0_ = insert(new FitsInFloatNode_FitsInFloatData());
                    inliningTarget__ = s0_;
                    // An existing shared node is reused. Only a missing one is created, and it is
                    // parented under the new data node.
                    GetInteropBehaviorNode getBehavior__shared = getBehavior;
                    GetInteropBehaviorNode getBehavior_;
                    if (getBehavior__shared != null) {
                        getBehavior_ = getBehavior__shared;
                    } else {
                        getBehavior_ = s0_.insert(GetInteropBehaviorNode.create());
                        // A null from create() cannot be told apart from the uninitialized shared
                        // field, so null is rejected instead of being stored.
                        if (getBehavior_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The shared field is published only if it is still empty. A node already
                    // stored there is never overwritten.
                    if (getBehavior == null) {
                        getBehavior = getBehavior_;
                    }
                    GetInteropBehaviorValueNode getValue__shared = getValue;
                    GetInteropBehaviorValueNode getValue_;
                    if (getValue__shared != null) {
                        getValue_ = getValue__shared;
                    } else {
                        getValue_ = s0_.insert(GetInteropBehaviorValueNode.create());
                        if (getValue_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (getValue == null) {
                        getValue = getValue_;
                    }
                    // Unlike the shared nodes, the GIL node is always freshly created for each
                    // data node.
                    GilNode gil__ = s0_.insert(GilNode.create());
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                    // This fence makes gil_ and the data node's other fields visible before the
                    // cache field and the state bit that readers check.
                    VarHandle.storeStoreFence();
                    // The cache is stored before its bit is set, so a reader that sees the bit
                    // also sees the cache. The bit is written last.
                    fitsInFloatNode__fitsInFloat_cache = s0_;
                    state_1 = state_1 | 0x100000 /* add-state_1 fitsInFloatNode__fitsInFloat_cache */;
                    state_1_ = state_1;
                    // The receiver is called only after the state is published. If the call
                    // throws, the cache stays installed.
                    return arg0Value.fitsInFloat(inliningTarget__, getBehavior_, getValue_, INLINED_FITS_IN_FLOAT_NODE__FITS_IN_FLOAT_TO_BOOLEAN_NODE_, INLINED_FITS_IN_FLOAT_NODE__FITS_IN_FLOAT_RAISE_NODE_, gil__);
                }
            }

            /**
             * This follows the same pattern as fitsInFloat and uses bit 0x200000.
             */
            @Override
            public boolean fitsInDouble(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                int state_1 = state_1_;
                // Any null field falls through to deoptimization and specialization.
                if ((state_1 & 0x200000) != 0 /* is-state_1 fitsInDoubleNode__fitsInDouble_cache */) {
                    FitsInDoubleNode_FitsInDoubleData s0_ = fitsInDoubleNode__fitsInDouble_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = getValue;
                            if (getValue_ != null) {
                                Node inliningTarget__ = s0_;
                                return arg0Value.fitsInDouble(inliningTarget__, getBehavior_, getValue_, INLINED_FITS_IN_DOUBLE_NODE__FITS_IN_DOUBLE_TO_BOOLEAN_NODE_, INLINED_FITS_IN_DOUBLE_NODE__FITS_IN_DOUBLE_RAISE_NODE_, s0_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return fitsInDoubleNode_AndSpecialize(arg0Value);
            }

            /**
             * This follows the same order as fitsInFloat: data node, shared nodes, GIL node,
             * fence, cache field, then state bit. The shared fields may already have been set by
             * another message.
             */
            private boolean fitsInDoubleNode_AndSpecialize(PythonAbstractObject arg0Value) {
                int state_1 = state_1_;
                Node inliningTarget__ = null;
                {
                    FitsInDoubleNode_FitsInDoubleData s0_ = insert(new FitsInDoubleNode_FitsInDoubleData());
                    inliningTarget__ = s0_;
                    GetInteropBehaviorNode getBehavior__shared = getBehavior;
                    GetInteropBehaviorNode getBehavior_;
                    if (getBehavior__shared != null) {
                        getBehavior_ = getBehavior__shared;
                    } else {
                        getBehavior_ = s0_.insert(GetInteropBehaviorNode.create());
                        if (getBehavior_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (getBehavior == null) {
                        getBehavior = getBehavior_;
                    }
                    GetInteropBehaviorValueNode getValue__shared = getValue;
                    GetInteropBehaviorValueNode getValue_;
                    if (getValue__shared != null) {
                        getValue_ = getValue__shared;
                    } else {
                        getValue_ = s0_.insert(GetInteropBehaviorValueNode.create());
                        if (getValue_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (getValue == null) {
                        getValue = getValue_;
                    }
                    GilNode gil__ = s0_.insert(GilNode.create());
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                    VarHandle.storeStoreFence();
                    fitsInDoubleNode__fitsInDouble_cache = s0_;
                    state_1 = state_1 | 0x200000 /* add-state_1 fitsInDoubleNode__fitsInDouble_cache */;
                    state_1_ = state_1;
                    return arg0Value.fitsInDouble(inliningTarget__, getBehavior_, getValue_, INLINED_FITS_IN_DOUBLE_NODE__FITS_IN_DOUBLE_TO_BOOLEAN_NODE_, INLINED_FITS_IN_DOUBLE_NODE__FITS_IN_DOUBLE_RAISE_NODE_, gil__);
                }
            }

            /**
             * This follows the same pattern and uses bit 0x400000.
             */
            @Override
            public boolean fitsInBigInteger(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                int state_1 = state_1_;
                // Any null field falls through to deoptimization and specialization.
                if ((state_1 & 0x400000) != 0 /* is-state_1 fitsInBigIntegerNode__fitsInBigInteger_cache */) {
                    FitsInBigIntegerNode_FitsInBigIntegerData s0_ = fitsInBigIntegerNode__fitsInBigInteger_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = getValue;
                            if (getValue_ != null) {
                                Node inliningTarget__ = s0_;
                                return arg0Value.fitsInBigInteger(inliningTarget__, getBehavior_, getValue_, INLINED_FITS_IN_BIG_INTEGER_NODE__FITS_IN_BIG_INTEGER_TO_BOOLEAN_NODE_, INLINED_FITS_IN_BIG_INTEGER_NODE__FITS_IN_BIG_INTEGER_RAISE_NODE_, s0_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return fitsInBigIntegerNode_AndSpecialize(arg0Value);
            }

            /**
             * This follows the same installation order. The fence must stay between filling the
             * data node and publishing it.
             */
            private boolean fitsInBigIntegerNode_AndSpecialize(PythonAbstractObject arg0Value) {
                int state_1 = state_1_;
                Node inliningTarget__ = null;
                {
                    FitsInBigIntegerNode_FitsInBigIntegerData s0_ = insert(new FitsInBigIntegerNode_FitsInBigIntegerData());
                    inliningTarget__ = s0_;
                    GetInteropBehaviorNode getBehavior__shared = getBehavior;
                    GetInteropBehaviorNode getBehavior_;
                    if (getBehavior__shared != null) {
                        getBehavior_ = getBehavior__shared;
                    } else {
                        getBehavior_ = s0_.insert(GetInteropBehaviorNode.create());
                        if (getBehavior_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (getBehavior == null) {
                        getBehavior = getBehavior_;
                    }
                    GetInteropBehaviorValueNode getValue__shared = getValue;
                    GetInteropBehaviorValueNode getValue_;
                    if (getValue__shared != null) {
                        getValue_ = getValue__shared;
                    } else {
                        getValue_ = s0_.insert(GetInteropBehaviorValueNode.create());
                        if (getValue_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (getValue == null) {
                        getValue = getValue_;
                    }
                    GilNode gil__ = s0_.insert(GilNode.create());
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                    VarHandle.storeStoreFence();
                    fitsInBigIntegerNode__fitsInBigInteger_cache = s0_;
                    state_1 = state_1 | 0x400000 /* add-state_1 fitsInBigIntegerNode__fitsInBigInteger_cache */;
                    state_1_ = state_1;
                    return arg0Value.fitsInBigInteger(inliningTarget__, getBehavior_, getValue_, INLINED_FITS_IN_BIG_INTEGER_NODE__FITS_IN_BIG_INTEGER_TO_BOOLEAN_NODE_, INLINED_FITS_IN_BIG_INTEGER_NODE__FITS_IN_BIG_INTEGER_RAISE_NODE_, gil__);
                }
            }

            /**
             * This uses bit 0x800000. An UnsupportedMessageException from the receiver passes
             * through unchanged on both the fast and slow paths.
             */
            @Override
            public boolean asBoolean(Object arg0Value_) throws UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                int state_1 = state_1_;
                // Any null field falls through to deoptimization and specialization.
                if ((state_1 & 0x800000) != 0 /* is-state_1 asBooleanNode__asBoolean_cache */) {
                    AsBooleanNode_AsBooleanData s0_ = asBooleanNode__asBoolean_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = getValue;
                            if (getValue_ != null) {
                                Node inliningTarget__ = s0_;
                                return arg0Value.asBoolean(inliningTarget__, getBehavior_, getValue_, INLINED_AS_BOOLEAN_NODE__AS_BOOLEAN_TO_BOOLEAN_NODE_, INLINED_AS_BOOLEAN_NODE__AS_BOOLEAN_RAISE_NODE_, s0_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return asBooleanNode_AndSpecialize(arg0Value);
            }

            /**
             * The cache is installed before the receiver call. A receiver that throws
             * UnsupportedMessageException still leaves the asBoolean bit set.
             */
            private boolean asBooleanNode_AndSpecialize(PythonAbstractObject arg0Value) throws UnsupportedMessageException {
                int state_1 = state_1_;
                Node inliningTarget__ = null;
                {
                    AsBooleanNode_AsBooleanData s0_ = insert(new AsBooleanNode_AsBooleanData());
                    inliningTarget__ = s0_;
                    GetInteropBehaviorNode getBehavior__shared = getBehavior;
                    GetInteropBehaviorNode getBehavior_;
                    if (getBehavior__shared != null) {
                        getBehavior_ = getBehavior__shared;
                    } else {
                        getBehavior_ = s0_.insert(GetInteropBehaviorNode.create());
                        if (getBehavior_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (getBehavior == null) {
                        getBehavior = getBehavior_;
                    }
                    GetInteropBehaviorValueNode getValue__shared = getValue;
                    GetInteropBehaviorValueNode getValue_;
                    if (getValue__shared != null) {
                        getValue_ = getValue__shared;
                    } else {
                        getValue_ = s0_.insert(GetInteropBehaviorValueNode.create());
                        if (getValue_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (getValue == null) {
                        getValue = getValue_;
                    }
                    GilNode gil__ = s0_.insert(GilNode.create());
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                    // This fence keeps gil_ ordered ahead of publishing
                    // asBooleanNode__asBoolean_cache.
                    VarHandle.storeStoreFence();
                    asBooleanNode__asBoolean_cache = s0_;
                    state_1 = state_1 | 0x800000 /* add-state_1 asBooleanNode__asBoolean_cache */;
                    state_1_ = state_1;
                    return arg0Value.asBoolean(inliningTarget__, getBehavior_, getValue_, INLINED_AS_BOOLEAN_NODE__AS_BOOLEAN_TO_BOOLEAN_NODE_, INLINED_AS_BOOLEAN_NODE__AS_BOOLEAN_RAISE_NODE_, gil__);
                }
            }

            /**
             * This uses bit 0x1000000. Its raise node shares bit 11 of the asByte state word, as
             * set up in the static initializer.
             */
            @Override
            public byte asByte(Object arg0Value_) throws UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject arg0Value = CompilerDirectives.castExact(arg0Value_, receiverClass_);
                int state_1 = state_1_;
                // Any null field falls through to deoptimization and specialization.
                if ((state_1 & 0x1000000) != 0 /* is-state_1 asByteNode__asByte_cache */) {
                    AsByteNode_AsByteData s0_ = asByteNode__asByte_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = getValue;
                            if (getValue_ != null) {
                                Node inliningTarget__ = s0_;
                                return arg0Value.asByte(inliningTarget__, getBehavior_, getValue_, INLINED_AS_BYTE_NODE__AS_BYTE_TO_BYTE_NODE_, INLINED_AS_BYTE_NODE__AS_BYTE_RAISE_NODE_, s0_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return asByteNode_AndSpecialize(arg0Value);
            }

            /**
             * The cache is installed before the receiver call, so a thrown
             * UnsupportedMessageException leaves the asByte bit set.
             */
            private byte asByteNode_AndSpecialize(PythonAbstractObject arg0Value) throws UnsupportedMessageException {
                int state_1 = state_1_;
                Node inliningTarget__ = null;
                {
                    AsByteNode_AsByteData s0_ = insert(new AsByteNode_AsByteData());
                    inliningTarget__ = s0_;
                    GetInteropBehaviorNode getBehavior__shared = getBehavior;
                    GetInteropBehaviorNode getBehavior_;
                    if (getBehavior__shared != null) {
                        getBehavior_ = getBehavior__shared;
                    } else {
                        getBehavior_ = s0_.insert(GetInteropBehaviorNode.create());
                        if (getBehavior_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (getBehavior == null) {
                        getBehavior = getBehavior_;
                    }
                    GetInteropBehaviorValueNode getValue__shared = getValue;
                    GetInteropBehaviorValueNode getValue_;
                    if (getValue__shared != null) {
                        getValue_ = getValue__shared;
                    } else {
                        getValue_ = s0_.insert(GetInteropBehaviorValueNode.create());
                        if (getValue_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (getValue == null) {
                        getValue = getValue_;
                    }
                    GilNode gil__ = s0_.insert(GilNode.create());
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil__;
                    // This fence keeps gil_ ordered ahead of publishing asByteNode__asByte_cache.
                    VarHandle.storeStoreFence();
                    asByteNode__asByte_cache = s0_;
                    state_1 = state_1 | 0x1000000 /* add-state_1 asByteNode__asByte_cache */;
                    state_1_ = state_1;
                    return arg0Value.asByte(inliningTarget__, getBehavior_, getValue_, INLINED_AS_BYTE_NODE__AS_BYTE_TO_BYTE_NODE_, INLINED_AS_BYTE_NODE__AS_BYTE_RAISE_NODE_, gil__);
                }
            }

        }

    }

}
