package com.oracle.graal.python.builtins.objects;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds the library exports of PythonAbstractObject. Only the InteropLibrary export appears here.
 */
@GeneratedBy(PythonAbstractObject.class)
public final class PythonAbstractObjectGen {

    @GeneratedBy(PythonAbstractObject.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        /**
         * Cached InteropLibrary export for one exact receiver class. Its state lives in state_1_
         * and in one lazily created data node per specialization.
         */
        @GeneratedBy(PythonAbstractObject.class)
        public static class Cached extends InteropLibrary {

            /**
             * This inlined raise node keeps its state in one bit, at offset 22, of
             * isString_state_0_ in the IsString data node. Any other inlined node sharing that int
             * must use bits that do not overlap it.
             */
            private static final PRaiseNode INLINED_IS_STRING_NODE__IS_STRING_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, IS_STRING_IS_STRING_NODE__IS_STRING_STATE_0_UPDATER.subUpdater(22, 1)));

            /**
             * Exact class that receivers must have. It is used by castExact on every message.
             */
            private final Class<? extends PythonAbstractObject> receiverClass_;
            @CompilationFinal private int state_1_;
            /**
             * Shared between all specializations below. It stays null until the first of them
             * specializes.
             */
            @Child private GetInteropBehaviorNode getBehavior;
            @Child private GetInteropBehaviorValueNode getValue;
            /**
             * Set once isString specializes. It is published only after a store-store fence.
             */
            @Child private IsStringNode_IsStringData isStringNode__isString_cache;
            @Child private FitsInByteNode_FitsInByteData fitsInByteNode__fitsInByte_cache;
            @Child private FitsInShortNode_FitsInShortData fitsInShortNode__fitsInShort_cache;
            @Child private FitsInIntNode_FitsInIntData fitsInIntNode__fitsInInt_cache;
            @Child private FitsInLongNode_FitsInLongData fitsInLongNode__fitsInLong_cache;

            /**
             * Per-specialization data for isString. The int state and the three untyped Node
             * fields back the inlined toBoolean node and are reached through field updaters. gil_
             * is a normal child.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class IsStringNode_IsStringData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int isString_state_0_;
                @Child @UnsafeAccessedField private Node isStringNode__isString_toBooleanNode__field1_;
                @Child @UnsafeAccessedField private Node isStringNode__isString_toBooleanNode__field2_;
                @Child @UnsafeAccessedField private Node isStringNode__isString_toBooleanNode__field3_;
                @Child GilNode gil_;

                IsStringNode_IsStringData() {
                }

                /**
                 * Gives the field updaters access to the private fields of this class.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Per-specialization data for fitsInByte, laid out like the isString data node.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class FitsInByteNode_FitsInByteData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int fitsInByte_state_0_;
                @Child @UnsafeAccessedField private Node fitsInByteNode__fitsInByte_toBooleanNode__field1_;
                @Child @UnsafeAccessedField private Node fitsInByteNode__fitsInByte_toBooleanNode__field2_;
                @Child @UnsafeAccessedField private Node fitsInByteNode__fitsInByte_toBooleanNode__field3_;
                @Child GilNode gil_;

                FitsInByteNode_FitsInByteData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Per-specialization data for fitsInShort, laid out like the isString data node.
             */
            @GeneratedBy(PythonAbstractObject.class)
            @DenyReplace
            private static final class FitsInShortNode_FitsInShortData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int fitsInShort_state_0_;
                @Child @UnsafeAccessedField private Node fitsInShortNode__fitsInShort_toBooleanNode__field1_;
                @Child @UnsafeAccessedField private Node fitsInShortNode__fitsInShort_toBooleanNode__field2_;
                @Child @UnsafeAccessedField private Node fitsInShortNode__fitsInShort_toBooleanNode__field3_;
                @Child GilNode gil_;

                FitsInShortNode_FitsInShortData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Slow path for isString. It creates the data node, reuses or creates the shared
             * nodes, publishes the cache, sets bit 0x8000, and then answers the call with the new
             * nodes.
             */
            private boolean isStringNode_AndSpecialize(PythonAbstractObject arg0Value) {
                int state_1 = state_1_;
                Node inliningTarget__ = null;
                // The data node is adopted before anything is inserted under it, so its children
                // get a parent immediately.
                IsStringNode_IsStringData s0_ = insert(new IsStringNode_IsStringData());
                inliningTarget__ = (s0_);
                GetInteropBehaviorNode getBehavior_;
                GetInteropBehaviorNode getBehavior__shared = this.getBehavior;
                if (getBehavior__shared != null)  {
                    getBehavior_ = getBehavior__shared;
                } else {
                    getBehavior_ = s0_.insert((GetInteropBehaviorNode.create()));
                    // Null in a shared cached field means "not yet initialized", so a null from
                    // the factory cannot be stored. It would make the fast path treat the cache as
                    // missing on every call.
                    if (getBehavior_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                    }
                }
                // getBehavior is shared by every specialization of this export. The first one to
                // specialize stores it here, and the others reuse it instead of creating their
                // own.
                if (this.getBehavior == null) {
                    this.getBehavior = getBehavior_;
                }
                GetInteropBehaviorValueNode getValue_;
                GetInteropBehaviorValueNode getValue__shared = this.getValue;
                if (getValue__shared != null)  {
                    getValue_ = getValue__shared;
                } else {
                    getValue_ = s0_.insert((GetInteropBehaviorValueNode.create()));
                    if (getValue_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getValue == null) {
                    this.getValue = getValue_;
                }
                GilNode gil__ = (s0_.insert(GilNode.create()));
                // The fast path reads s0_.gil_ with no null check, so a null GilNode must fail
                // here rather than later on that path.
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // The fence makes the writes to s0_ (its gil_ and the children inserted under it)
                // visible before the cache reference below is published. Without it, another
                // thread on the fast path could see the cache but still read a null gil_.
                VarHandle.storeStoreFence();
                this.isStringNode__isString_cache = s0_;
                // The state bit is set only after the cache field is written. A reader that sees
                // bit 0x8000 therefore also finds isStringNode__isString_cache set.
                state_1 = state_1 | 0x8000;
                state_1_ = state_1;
                // The first call is answered with the local references just created, not by
                // re-reading the fields.
                return arg0Value.isString(inliningTarget__, getBehavior_, getValue_, INLINED_IS_STRING_NODE__IS_STRING_TO_BOOLEAN_NODE_, INLINED_IS_STRING_NODE__IS_STRING_RAISE_NODE_, gil__);
            }

            /**
             * Fast path when bit 0x10000 is set and all cached nodes exist. Otherwise it
             * deoptimizes and specializes.
             */
            @Override
            public boolean fitsInByte(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                // This export is bound to one exact receiver class. castExact lets the compiler
                // rely on that class, so a subclass instance must not reach this point. accepts()
                // is expected to have been checked by the caller.
                PythonAbstractObject arg0Value = CompilerDirectives.castExact(arg0Value_, this.receiverClass_);
                int state_1 = state_1_;
                // Each specialization of this export owns one bit of state_1_: 0x8000 isString,
                // 0x10000 fitsInByte, 0x20000 fitsInShort, 0x40000 fitsInInt, 0x80000 fitsInLong.
                // The cache and the shared nodes are still checked for null. If any is missing,
                // the call falls through to specialization.
                if ((state_1 & 0x10000) != 0 /* is-state_1 fitsInByte(PythonAbstractObject, GetInteropBehaviorNode, GetInteropBehaviorValueNode, CastToJavaBooleanNode, PRaiseNode, GilNode) */) {
                    FitsInByteNode_FitsInByteData s0_ = this.fitsInByteNode__fitsInByte_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = this.getValue;
                            if (getValue_ != null) {
                                // The data node serves as the inlining target. The inlined
                                // toBoolean and raise nodes keep their state in its fields, not in
                                // this library node.
                                Node inliningTarget__ = (s0_);
                                return arg0Value.fitsInByte(inliningTarget__, getBehavior_, getValue_, INLINED_FITS_IN_BYTE_NODE__FITS_IN_BYTE_TO_BOOLEAN_NODE_, INLINED_FITS_IN_BYTE_NODE__FITS_IN_BYTE_RAISE_NODE_, s0_.gil_);
                            }
                        }
                    }
                }
                // Specializing writes @CompilationFinal fields and inserts children, so compiled
                // code that assumed the old state must be invalidated. The rest of the call runs
                // in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.fitsInByteNode_AndSpecialize(arg0Value);
            }

            /**
             * Slow path for fitsInByte. It follows the same order as isStringNode_AndSpecialize,
             * and the bit it sets is 0x10000.
             */
            private boolean fitsInByteNode_AndSpecialize(PythonAbstractObject arg0Value) {
                int state_1 = state_1_;
                Node inliningTarget__ = null;
                FitsInByteNode_FitsInByteData s0_ = insert(new FitsInByteNode_FitsInByteData());
                inliningTarget__ = (s0_);
                GetInteropBehaviorNode getBehavior_;
                GetInteropBehaviorNode getBehavior__shared = this.getBehavior;
                if (getBehavior__shared != null)  {
                    getBehavior_ = getBehavior__shared;
                } else {
                    getBehavior_ = s0_.insert((GetInteropBehaviorNode.create()));
                    if (getBehavior_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getBehavior == null) {
                    this.getBehavior = getBehavior_;
                }
                GetInteropBehaviorValueNode getValue_;
                GetInteropBehaviorValueNode getValue__shared = this.getValue;
                if (getValue__shared != null)  {
                    getValue_ = getValue__shared;
                } else {
                    getValue_ = s0_.insert((GetInteropBehaviorValueNode.create()));
                    if (getValue_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getValue == null) {
                    this.getValue = getValue_;
                }
                GilNode gil__ = (s0_.insert(GilNode.create()));
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // Same ordering rule as in isString: the fence comes first, then the cache, then
                // the state bit.
                VarHandle.storeStoreFence();
                this.fitsInByteNode__fitsInByte_cache = s0_;
                state_1 = state_1 | 0x10000;
                state_1_ = state_1;
                return arg0Value.fitsInByte(inliningTarget__, getBehavior_, getValue_, INLINED_FITS_IN_BYTE_NODE__FITS_IN_BYTE_TO_BOOLEAN_NODE_, INLINED_FITS_IN_BYTE_NODE__FITS_IN_BYTE_RAISE_NODE_, gil__);
            }

            /**
             * Fast path when bit 0x20000 is set and all cached nodes exist. Otherwise it
             * deoptimizes and specializes.
             */
            @Override
            public boolean fitsInShort(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject arg0Value = CompilerDirectives.castExact(arg0Value_, this.receiverClass_);
                int state_1 = state_1_;
                if ((state_1 & 0x20000) != 0 /* is-state_1 fitsInShort(PythonAbstractObject, GetInteropBehaviorNode, GetInteropBehaviorValueNode, CastToJavaBooleanNode, PRaiseNode, GilNode) */) {
                    FitsInShortNode_FitsInShortData s0_ = this.fitsInShortNode__fitsInShort_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = this.getValue;
                            if (getValue_ != null) {
                                Node inliningTarget__ = (s0_);
                                return arg0Value.fitsInShort(inliningTarget__, getBehavior_, getValue_, INLINED_FITS_IN_SHORT_NODE__FITS_IN_SHORT_TO_BOOLEAN_NODE_, INLINED_FITS_IN_SHORT_NODE__FITS_IN_SHORT_RAISE_NODE_, s0_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.fitsInShortNode_AndSpecialize(arg0Value);
            }

            /**
             * Slow path for fitsInShort. It follows the same steps as fitsInByte, and the bit it
             * sets is 0x20000.
             */
            private boolean fitsInShortNode_AndSpecialize(PythonAbstractObject arg0Value) {
                int state_1 = state_1_;
                Node inliningTarget__ = null;
                FitsInShortNode_FitsInShortData s0_ = insert(new FitsInShortNode_FitsInShortData());
                inliningTarget__ = (s0_);
                GetInteropBehaviorNode getBehavior_;
                GetInteropBehaviorNode getBehavior__shared = this.getBehavior;
                if (getBehavior__shared != null)  {
                    getBehavior_ = getBehavior__shared;
                } else {
                    getBehavior_ = s0_.insert((GetInteropBehaviorNode.create()));
                    if (getBehavior_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getBehavior == null) {
                    this.getBehavior = getBehavior_;
                }
                GetInteropBehaviorValueNode getValue_;
                GetInteropBehaviorValueNode getValue__shared = this.getValue;
                if (getValue__shared != null)  {
                    getValue_ = getValue__shared;
                } else {
                    getValue_ = s0_.insert((GetInteropBehaviorValueNode.create()));
                    if (getValue_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getValue == null) {
                    this.getValue = getValue_;
                }
                GilNode gil__ = (s0_.insert(GilNode.create()));
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // The fence keeps gil_ visible before the cache reference is published.
                VarHandle.storeStoreFence();
                this.fitsInShortNode__fitsInShort_cache = s0_;
                state_1 = state_1 | 0x20000;
                state_1_ = state_1;
                return arg0Value.fitsInShort(inliningTarget__, getBehavior_, getValue_, INLINED_FITS_IN_SHORT_NODE__FITS_IN_SHORT_TO_BOOLEAN_NODE_, INLINED_FITS_IN_SHORT_NODE__FITS_IN_SHORT_RAISE_NODE_, gil__);
            }

            /**
             * Fast path when bit 0x40000 is set and all cached nodes exist. Otherwise it
             * deoptimizes and specializes.
             */
            @Override
            public boolean fitsInInt(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject arg0Value = CompilerDirectives.castExact(arg0Value_, this.receiverClass_);
                int state_1 = state_1_;
                if ((state_1 & 0x40000) != 0 /* is-state_1 fitsInInt(PythonAbstractObject, GetInteropBehaviorNode, GetInteropBehaviorValueNode, CastToJavaBooleanNode, PRaiseNode, GilNode) */) {
                    FitsInIntNode_FitsInIntData s0_ = this.fitsInIntNode__fitsInInt_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = this.getValue;
                            if (getValue_ != null) {
                                Node inliningTarget__ = (s0_);
                                return arg0Value.fitsInInt(inliningTarget__, getBehavior_, getValue_, INLINED_FITS_IN_INT_NODE__FITS_IN_INT_TO_BOOLEAN_NODE_, INLINED_FITS_IN_INT_NODE__FITS_IN_INT_RAISE_NODE_, s0_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.fitsInIntNode_AndSpecialize(arg0Value);
            }

            /**
             * Slow path for fitsInInt. It follows the same steps, and the bit it sets is 0x40000.
             */
            private boolean fitsInIntNode_AndSpecialize(PythonAbstractObject arg0Value) {
                int state_1 = state_1_;
                Node inliningTarget__ = null;
                FitsInIntNode_FitsInIntData s0_ = insert(new FitsInIntNode_FitsInIntData());
                inliningTarget__ = (s0_);
                GetInteropBehaviorNode getBehavior_;
                GetInteropBehaviorNode getBehavior__shared = this.getBehavior;
                if (getBehavior__shared != null)  {
                    getBehavior_ = getBehavior__shared;
                } else {
                    getBehavior_ = s0_.insert((GetInteropBehaviorNode.create()));
                    if (getBehavior_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getBehavior == null) {
                    this.getBehavior = getBehavior_;
                }
                GetInteropBehaviorValueNode getValue_;
                GetInteropBehaviorValueNode getValue__shared = this.getValue;
                if (getValue__shared != null)  {
                    getValue_ = getValue__shared;
                } else {
                    getValue_ = s0_.insert((GetInteropBehaviorValueNode.create()));
                    if (getValue_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getValue == null) {
                    this.getValue = getValue_;
                }
                GilNode gil__ = (s0_.insert(GilNode.create()));
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // The fence keeps gil_ visible before the cache reference is published.
                VarHandle.storeStoreFence();
                this.fitsInIntNode__fitsInInt_cache = s0_;
                state_1 = state_1 | 0x40000;
                state_1_ = state_1;
                return arg0Value.fitsInInt(inliningTarget__, getBehavior_, getValue_, INLINED_FITS_IN_INT_NODE__FITS_IN_INT_TO_BOOLEAN_NODE_, INLINED_FITS_IN_INT_NODE__FITS_IN_INT_RAISE_NODE_, gil__);
            }

            /**
             * Fast path when bit 0x80000 is set and all cached nodes exist. Otherwise it
             * deoptimizes and specializes.
             */
            @Override
            public boolean fitsInLong(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PythonAbstractObject arg0Value = CompilerDirectives.castExact(arg0Value_, this.receiverClass_);
                int state_1 = state_1_;
                if ((state_1 & 0x80000) != 0 /* is-state_1 fitsInLong(PythonAbstractObject, GetInteropBehaviorNode, GetInteropBehaviorValueNode, CastToJavaBooleanNode, PRaiseNode, GilNode) */) {
                    FitsInLongNode_FitsInLongData s0_ = this.fitsInLongNode__fitsInLong_cache;
                    if (s0_ != null) {
                        GetInteropBehaviorNode getBehavior_ = this.getBehavior;
                        if (getBehavior_ != null) {
                            GetInteropBehaviorValueNode getValue_ = this.getValue;
                            if (getValue_ != null) {
                                Node inliningTarget__ = (s0_);
                                return arg0Value.fitsInLong(inliningTarget__, getBehavior_, getValue_, INLINED_FITS_IN_LONG_NODE__FITS_IN_LONG_TO_BOOLEAN_NODE_, INLINED_FITS_IN_LONG_NODE__FITS_IN_LONG_RAISE_NODE_, s0_.gil_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.fitsInLongNode_AndSpecialize(arg0Value);
            }

            /**
             * Slow path for fitsInLong. It follows the same steps, and the bit it sets is 0x80000.
             */
            private boolean fitsInLongNode_AndSpecialize(PythonAbstractObject arg0Value) {
                int state_1 = state_1_;
                Node inliningTarget__ = null;
                FitsInLongNode_FitsInLongData s0_ = insert(new FitsInLongNode_FitsInLongData());
                inliningTarget__ = (s0_);
                GetInteropBehaviorNode getBehavior_;
                GetInteropBehaviorNode getBehavior__shared = this.getBehavior;
                if (getBehavior__shared != null)  {
                    getBehavior_ = getBehavior__shared;
                } else {
                    getBehavior_ = s0_.insert((GetInteropBehaviorNode.create()));
                    if (getBehavior_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getBehavior == null) {
                    this.getBehavior = getBehavior_;
                }
                GetInteropBehaviorValueNode getValue_;
                GetInteropBehaviorValueNode getValue__shared = this.getValue;
                if (getValue__shared != null)  {
                    getValue_ = getValue__shared;
                } else {
                    getValue_ = s0_.insert((GetInteropBehaviorValueNode.create()));
                    if (getValue_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getValue == null) {
                    this.getValue = getValue_;
                }
                GilNode gil__ = (s0_.insert(GilNode.create()));
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // The fence keeps gil_ visible before the cache reference is published.
                VarHandle.storeStoreFence();
                this.fitsInLongNode__fitsInLong_cache = s0_;
                // The bit is set last, after the cache is in place.
                state_1 = state_1 | 0x80000;
                state_1_ = state_1;
                return arg0Value.fitsInLong(inliningTarget__, getBehavior_, getValue_, INLINED_FITS_IN_LONG_NODE__FITS_IN_LONG_TO_BOOLEAN_NODE_, INLINED_FITS_IN_LONG_NODE__FITS_IN_LONG_RAISE_NODE_, gil__);
            }

        }

    }

}
