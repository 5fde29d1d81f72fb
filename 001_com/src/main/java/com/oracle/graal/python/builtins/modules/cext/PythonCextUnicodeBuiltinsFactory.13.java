package com.oracle.graal.python.builtins.modules.cext;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextUnicodeBuiltins.class)
public final class PythonCextUnicodeBuiltinsFactory {

    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    @GeneratedBy(PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String.class)
    static final class _PyUnicode_AsUTF8StringNodeGen extends PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private CExtCommonNodes.EncodeNativeStringNode encodeNode;

        private _PyUnicode_AsUTF8StringNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                // In state_0_, bit 0x1 is the no-value PNone case, 0x2 is the TruffleString case
                // and 0x4 is the generic fallback. The checks run in that order, and a PNone that
                // is not the no-value marker falls through to later checks.
                if ((state_0 & 0x1) != 0 && arg1Value instanceof PNone) {
                    PNone arg1Value_ = (PNone) arg1Value;
                    CExtCommonNodes.EncodeNativeStringNode encodeNode__ = this.encodeNode;
                    // A null encodeNode can be seen here if another thread set the state bit
                    // before publishing the child. In that case the call drops to the slow path
                    // instead of using a half-set cache.
                    if (encodeNode__ != null) {
                        if ((PGuards.isNoValue(arg1Value_))) {
                            return doUnicode(arg0Value, arg1Value_, encodeNode__);
                        }
                    }
                }
                if ((state_0 & 0x2) != 0 && arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    CExtCommonNodes.EncodeNativeStringNode encodeNode__1 = this.encodeNode;
                    if (encodeNode__1 != null) {
                        return doUnicode(arg0Value, arg1Value_, encodeNode__1);
                    }
                }
                if ((state_0 & 0x4) != 0) {
                    Node inliningTarget__ = this;
                    if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                        return PythonCextUnicodeBuiltins.NativeEncoderNode.doUnicode(arg0Value, arg1Value, inliningTarget__);
                    }
                }
            }
            // Any input not matched by an active specialization invalidates compiled code and
            // re-specializes in the interpreter. This adds a state bit, and bits are never
            // cleared.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Specializes on the second argument in this order: the no-value PNone, then
         * TruffleString, then everything else through NativeEncoderNode. The first branch that
         * matches sets its bit and returns.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (arg1Value instanceof PNone) {
                PNone arg1Value_ = (PNone) arg1Value;
                if ((PGuards.isNoValue(arg1Value_))) {
                    CExtCommonNodes.EncodeNativeStringNode encodeNode__shared = this.encodeNode;
                    CExtCommonNodes.EncodeNativeStringNode encodeNode__;
                    if (encodeNode__shared != null) {
                        encodeNode__ = encodeNode__shared;
                    } else {
                        encodeNode__ = this.insert((CExtCommonNodesFactory.EncodeNativeStringNodeGen.create()));
                        // Null is reserved to mean "not yet initialized" for this shared field. A
                        // null from the factory would make the fast path treat the cache as empty
                        // on every call.
                        if (encodeNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Both specializations share one encodeNode. It is only stored when still
                    // null, so a node cached by the other branch is reused and never replaced.
                    if (this.encodeNode == null) {
                        // The fence makes the inserted child's fields visible before other threads
                        // can see it through encodeNode, because the fast path reads encodeNode
                        // without locking.
                        VarHandle.storeStoreFence();
                        this.encodeNode = encodeNode__;
                    }
                    state_0 = state_0 | 0x1;
                    state_0_ = state_0;
                    return doUnicode(arg0Value, arg1Value_, encodeNode__);
                }
            }
            if (arg1Value instanceof TruffleString) {
                TruffleString arg1Value_1 = (TruffleString) arg1Value;
                CExtCommonNodes.EncodeNativeStringNode encodeNode__1_shared = this.encodeNode;
                CExtCommonNodes.EncodeNativeStringNode encodeNode__1;
                if (encodeNode__1_shared != null) {
                    encodeNode__1 = encodeNode__1_shared;
                } else {
                    encodeNode__1 = this.insert((CExtCommonNodesFactory.EncodeNativeStringNodeGen.create()));
                    if (encodeNode__1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.encodeNode == null) {
                    VarHandle.storeStoreFence();
                    this.encodeNode = encodeNode__1;
                }
                state_0 = state_0 | 0x2;
                state_0_ = state_0;
                return doUnicode(arg0Value, arg1Value_1, encodeNode__1);
            }
            // The inlining target is always this node. The null assignment first has no effect on
            // the result.
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // Bit 0x4 marks the generic path as active. Bits 0x1 and 0x2 stay as they are, so any
            // combination of the three can be set together.
            state_0 = state_0 | 0x4;
            state_0_ = state_0;
            return PythonCextUnicodeBuiltins.NativeEncoderNode.doUnicode(arg0Value, arg1Value, inliningTarget__);
        }

        /**
         * This returns true only for arguments that no other specialization would accept. It keeps
         * the generic path from capturing inputs that a specific one should handle.
         */
        private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
            // A PNone that is the no-value marker always belongs to the first specialization, so
            // the fallback never takes it, whatever the state bits say.
            if (arg1Value instanceof PNone) {
                PNone arg1Value_ = (PNone) arg1Value;
                if ((PGuards.isNoValue(arg1Value_))) {
                    return false;
                }
            }
            // If the TruffleString specialization is not yet active, a TruffleString must go
            // through executeAndSpecialize to be specialized, not the fallback. Once bit 0x2 is
            // set, the earlier branch in execute handles it anyway.
            if ((state_0 & 0x2) == 0 && arg1Value instanceof TruffleString) {
                return false;
            }
            return true;
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String create() {
            return new _PyUnicode_AsUTF8StringNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_AsUTF8AndSize.class)
    static final class GraalPyPrivate_Unicode_AsUTF8AndSizeNodeGen extends PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_AsUTF8AndSize {

        /**
         * The state field is accessed by handle so that the inlined profiles below can keep their
         * bits inside the same int as the specialization bits.
         */
        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Unicode_AsUTF8AndSize_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bits 0-1 belong to the two specializations. The has-size profile uses bits 2-3 and the
         * has-UTF8 profile uses bits 4-5, so the slices must not overlap or move past 0x3.
         */
        private static final InlinedConditionProfile INLINED_UNICODE_HAS_SIZE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GraalPyPrivate_Unicode_AsUTF8AndSize_UPDATER.subUpdater(2, 2)));
        private static final InlinedConditionProfile INLINED_UNICODE_HAS_UTF8PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GraalPyPrivate_Unicode_AsUTF8AndSize_UPDATER.subUpdater(4, 2)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private InteropLibrary unicode_lib_;
        @Node.Child private CStructAccess.WriteLongNode unicode_writeLongNode_;
        @Node.Child private PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String unicode_asUTF8String_;

        private GraalPyPrivate_Unicode_AsUTF8AndSizeNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Only bits 0x1 (PString) and 0x2 (error fallback) are tested here. The profile bits
            // above them must not count as "specialized".
            if ((state_0 & 0x3) != 0) {
                if ((state_0 & 0x1) != 0 && arg0Value instanceof PString) {
                    PString arg0Value_ = (PString) arg0Value;
                    // For a PString, all three cached children have to be non-null before the fast
                    // path is used. Otherwise the call goes back to executeAndSpecialize.
                    InteropLibrary lib__ = this.unicode_lib_;
                    if (lib__ != null) {
                        CStructAccess.WriteLongNode writeLongNode__ = this.unicode_writeLongNode_;
                        if (writeLongNode__ != null) {
                            PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String asUTF8String__ = this.unicode_asUTF8String_;
                            if (asUTF8String__ != null) {
                                Node inliningTarget__ = this;
                                return doUnicode(arg0Value_, arg1Value, inliningTarget__, lib__, INLINED_UNICODE_HAS_SIZE_PROFILE_, INLINED_UNICODE_HAS_UTF8PROFILE_, writeLongNode__, asUTF8String__);
                            }
                        }
                    }
                }
                if ((state_0 & 0x2) != 0) {
                    Node inliningTarget__1 = this;
                    if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                        return doError(arg0Value, arg1Value, inliningTarget__1);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof PString) {
                PString arg0Value_ = (PString) arg0Value;
                inliningTarget__ = this;
                // The interop library is dispatched with a limit of 2, so it can cache up to two
                // receiver shapes before it goes megamorphic.
                InteropLibrary lib__ = this.insert((INTEROP_LIBRARY_.createDispatched(2)));
                Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Each cached child is fenced before it is stored, so fast-path readers never see
                // a non-null field pointing to a partly built node.
                VarHandle.storeStoreFence();
                this.unicode_lib_ = lib__;
                CStructAccess.WriteLongNode writeLongNode__ = this.insert((CStructAccessFactory.WriteLongNodeGen.create()));
                Objects.requireNonNull(writeLongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.unicode_writeLongNode_ = writeLongNode__;
                PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String asUTF8String__ = this.insert((PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String.create()));
                Objects.requireNonNull(asUTF8String__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.unicode_asUTF8String_ = asUTF8String__;
                state_0 = state_0 | 0x1;
                state_0_ = state_0;
                return doUnicode(arg0Value_, arg1Value, inliningTarget__, lib__, INLINED_UNICODE_HAS_SIZE_PROFILE_, INLINED_UNICODE_HAS_UTF8PROFILE_, writeLongNode__, asUTF8String__);
            }
            Node inliningTarget__1 = null;
            inliningTarget__1 = this;
            // Any argument that is not a PString goes to doError. There is no exception for
            // unsupported types: all other inputs are covered.
            state_0 = state_0 | 0x2;
            state_0_ = state_0;
            return doError(arg0Value, arg1Value, inliningTarget__1);
        }

        private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
            // A PString reaches doError only after the PString specialization has been enabled,
            // and by then the earlier branch has already taken it. Before that, the guard sends it
            // to specialization.
            if ((state_0 & 0x1) == 0 && arg0Value instanceof PString) {
                return false;
            }
            return true;
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_AsUTF8AndSize create() {
            return new GraalPyPrivate_Unicode_AsUTF8AndSizeNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FillUtf8.class)
    static final class GraalPyPrivate_Unicode_FillUtf8NodeGen extends PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FillUtf8 {

        /**
         * There is one specialization. Bit 0x1 means all six cached children have been created.
         * Any other input type is rejected.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private CStructAccess.WriteLongNode writeLongNode_;
        @Node.Child private PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String asUTF8String_;
        @Node.Child private PythonBufferAccessLibrary bufferLib_;
        @Node.Child private CStructAccess.WritePointerNode writePointerNode_;
        @Node.Child private CStructAccess.AllocateNode allocateNode_;
        @Node.Child private CStructAccess.WriteByteNode writeByteNode_;

        private GraalPyPrivate_Unicode_FillUtf8NodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if (arg0Value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject arg0Value_ = (PythonAbstractNativeObject) arg0Value;
                    CStructAccess.WriteLongNode writeLongNode__ = this.writeLongNode_;
                    if (writeLongNode__ != null) {
                        PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String asUTF8String__ = this.asUTF8String_;
                        if (asUTF8String__ != null) {
                            PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                            if (bufferLib__ != null) {
                                CStructAccess.WritePointerNode writePointerNode__ = this.writePointerNode_;
                                if (writePointerNode__ != null) {
                                    CStructAccess.AllocateNode allocateNode__ = this.allocateNode_;
                                    if (allocateNode__ != null) {
                                        CStructAccess.WriteByteNode writeByteNode__ = this.writeByteNode_;
                                        if (writeByteNode__ != null) {
                                            // All six children have to be published before the
                                            // fast path runs. If any one is still null, the call
                                            // is re-specialized.
                                            return doNative(arg0Value_, writeLongNode__, asUTF8String__, bufferLib__, writePointerNode__, allocateNode__, writeByteNode__);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject arg0Value_ = (PythonAbstractNativeObject) arg0Value;
                CStructAccess.WriteLongNode writeLongNode__ = this.insert((CStructAccessFactory.WriteLongNodeGen.create()));
                Objects.requireNonNull(writeLongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeLongNode_ = writeLongNode__;
                PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String asUTF8String__ = this.insert((PythonCextUnicodeBuiltins._PyUnicode_AsUTF8String.create()));
                Objects.requireNonNull(asUTF8String__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.asUTF8String_ = asUTF8String__;
                // The buffer library is dispatched with a limit of 1, so it caches one receiver
                // shape before it goes generic.
                PythonBufferAccessLibrary bufferLib__ = this.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)));
                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.bufferLib_ = bufferLib__;
                CStructAccess.WritePointerNode writePointerNode__ = this.insert((CStructAccessFactory.WritePointerNodeGen.create()));
                Objects.requireNonNull(writePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writePointerNode_ = writePointerNode__;
                CStructAccess.AllocateNode allocateNode__ = this.insert((CStructAccessFactory.AllocateNodeGen.create()));
                Objects.requireNonNull(allocateNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.allocateNode_ = allocateNode__;
                CStructAccess.WriteByteNode writeByteNode__ = this.insert((CStructAccessFactory.WriteByteNodeGen.create()));
                Objects.requireNonNull(writeByteNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeByteNode_ = writeByteNode__;
                state_0 = state_0 | 0x1;
                state_0_ = state_0;
                return doNative(arg0Value_, writeLongNode__, asUTF8String__, bufferLib__, writePointerNode__, allocateNode__, writeByteNode__);
            }
            // Only PythonAbstractNativeObject is accepted. Anything else fails here, and the state
            // is never changed for it.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FillUtf8 create() {
            return new GraalPyPrivate_Unicode_FillUtf8NodeGen();
        }

    }

}
