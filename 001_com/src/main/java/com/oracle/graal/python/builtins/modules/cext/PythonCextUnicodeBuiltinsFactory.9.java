package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.lib.PyUnicodeFSDecoderNode;
import com.oracle.graal.python.lib.PyUnicodeFSDecoderNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextUnicodeBuiltins.class)
public final class PythonCextUnicodeBuiltinsFactory {

    /**
     * A single resolved factory serves all nodes in this file. Dispatched instances are created
     * from it with a limit of 1.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_New.class)
    @SuppressWarnings("unused")
    static final class GraalPyPrivate_Unicode_NewNodeGen extends PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_New {

        @CompilerDirectives.CompilationFinal private int state_0_;

        private GraalPyPrivate_Unicode_NewNodeGen() {}

        @Override
        public Object execute(Object objType, Object sequence, Object element_size, Object numelements) {
            int state_0 = state_0_;
            // Any nonzero state means doGeneric is active. The boxed arguments must still be Long,
            // Long and Integer on every call, so an int size goes through respecialization and
            // then fails.
            if (state_0 != 0 /* is-active doGeneric(Object, long, long, int, PythonLanguage) */ && sequence instanceof Long) {
                long sequenceSize__ = (long) sequence;
                if (element_size instanceof Long) {
                    long elementSize__ = (long) element_size;
                    if (numelements instanceof Integer) {
                        int elementKind__ = (int) numelements;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return doGeneric(objType, sequenceSize__, elementSize__, elementKind__, language__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(objType, sequence, element_size, numelements);
        }

        private Object executeAndSpecialize(Object objType, Object sequence, Object element_size, Object numelements) {
            int state_0 = state_0_;
            // The language is looked up per call, not cached in a field.
            PythonLanguage language__ = null;
            if (sequence instanceof Long) {
                long sequenceSize__ = (long) sequence;
                if (element_size instanceof Long) {
                    long elementSize__ = (long) element_size;
                    if (numelements instanceof Integer) {
                        int elementKind__ = (int) numelements;
                        language__ = PythonLanguage.get(this);
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGeneric(Object, long, long, int, PythonLanguage) */;
                        return doGeneric(objType, sequenceSize__, elementSize__, elementKind__, language__);
                    }
                }
            }
            // Thrown when sequence or element_size is not a Long or numelements is not an Integer.
            // Nothing is cached in that case.
            throw new UnsupportedSpecializationException(this, null, objType, sequence, element_size, numelements);
        }

        @NeverDefault
        @SuppressWarnings("hiding")
        public static PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_New create() {
            return new GraalPyPrivate_Unicode_NewNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FromUCS.class)
    @SuppressWarnings("unused")
    static final class GraalPyPrivate_Unicode_FromUCSNodeGen extends PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FromUCS {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Raise node state uses bits 2 to 3 of state_0_ (offset 2, length 1 per subUpdater), above
         * the two specialization bits 0b1 (native) and 0b10 (managed). Changing the specialization
         * count would require shifting these offsets.
         */
        private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(2, 1)));
        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Unicode_FromUCS_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The byte-array node keeps its state at bit offset 3 with width 2, plus one child
         * reference field, so it shares state_0_ without overlapping the raise node.
         */
        private static final CExtCommonNodes.GetByteArrayNode INLINED_MANAGED_GET_BYTE_ARRAY_NODE_ = CExtCommonNodesFactory.GetByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.GetByteArrayNode.class, STATE_0_GraalPyPrivate_Unicode_FromUCS_UPDATER.subUpdater(3, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "managed_getByteArrayNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private InteropLibrary ptrLib;
        @Node.Child private TruffleString.SwitchEncodingNode switchEncodingNode;
        @Node.Child private TruffleString.FromNativePointerNode native_fromNativePointerNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node managed_getByteArrayNode__field1_;
        @Node.Child private TruffleString.FromByteArrayNode managed_fromByteArrayNode_;

        private GraalPyPrivate_Unicode_FromUCSNodeGen() {}

        @Override
        public Object execute(Object sequence, Object size, Object wchar_size) {
            int state_0 = state_0_;
            // The fast path runs only if at least one of the native or managed bits is set and the
            // size and kind are boxed as Long and Integer. Otherwise it falls through to
            // respecialization.
            if ((state_0 & 0b11) != 0 /* is-active doNative(Object, long, int, Node, InteropLibrary, FromNativePointerNode, SwitchEncodingNode, PRaiseNode) || doManaged(Object, long, int, Node, InteropLibrary, GetByteArrayNode, FromByteArrayNode, SwitchEncodingNode, PRaiseNode) */ && size instanceof Long) {
                long elementSize__ = (long) size;
                if (wchar_size instanceof Integer) {
                    int elementKind__ = (int) wchar_size;
                    if ((state_0 & 0b1) != 0 /* is-active doNative(Object, long, int, Node, InteropLibrary, FromNativePointerNode, SwitchEncodingNode, PRaiseNode) */) {
                        InteropLibrary ptrLib__ = this.ptrLib;
                        // The cached children may still be null while another thread is
                        // specializing. A null child is treated as not yet active rather than
                        // dereferenced.
                        if (ptrLib__ != null) {
                            TruffleString.FromNativePointerNode fromNativePointerNode__ = this.native_fromNativePointerNode_;
                            if (fromNativePointerNode__ != null) {
                                TruffleString.SwitchEncodingNode switchEncodingNode_ = this.switchEncodingNode;
                                if (switchEncodingNode_ != null) {
                                    // The pointer check is repeated on every call. A call whose
                                    // sequence kind differs from the cached branch falls through
                                    // to the managed check or to executeAndSpecialize.
                                    if (ptrLib__.isPointer(sequence)) {
                                        Node inliningTarget__ = this;
                                        return doNative(sequence, elementSize__, elementKind__, inliningTarget__, ptrLib__, fromNativePointerNode__, switchEncodingNode_, INLINED_RAISE_NODE);
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doManaged(Object, long, int, Node, InteropLibrary, GetByteArrayNode, FromByteArrayNode, SwitchEncodingNode, PRaiseNode) */) {
                        InteropLibrary ptrLib__ = this.ptrLib;
                        if (ptrLib__ != null) {
                            TruffleString.FromByteArrayNode fromByteArrayNode__ = this.managed_fromByteArrayNode_;
                            if (fromByteArrayNode__ != null) {
                                TruffleString.SwitchEncodingNode switchEncodingNode_ = this.switchEncodingNode;
                                if (switchEncodingNode_ != null) {
                                    if (!ptrLib__.isPointer(sequence)) {
                                        Node inliningTarget__ = this;
                                        return doManaged(sequence, elementSize__, elementKind__, inliningTarget__, ptrLib__, INLINED_MANAGED_GET_BYTE_ARRAY_NODE_, fromByteArrayNode__, switchEncodingNode_, INLINED_RAISE_NODE);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Deoptimizes compiled code before changing state, so compiled code never runs with a
            // stale state_0_.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(sequence, size, wchar_size);
        }

        private Object executeAndSpecialize(Object sequence, Object size, Object wchar_size) {
            int state_0 = state_0_;
            if (size instanceof Long) {
                long elementSize__ = (long) size;
                if (wchar_size instanceof Integer) {
                    int elementKind__ = (int) wchar_size;
                    Node inliningTarget__ = null;
                    InteropLibrary ptrLib__shared = this.ptrLib;
                    InteropLibrary ptrLib__;
                    if (ptrLib__shared != null) {
                        ptrLib__ = ptrLib__shared;
                    } else {
                        // ptrLib and switchEncodingNode are shared between both specializations.
                        // Whichever one initializes first creates them, and the other reuses them.
                        ptrLib__ = insert(INTEROP_LIBRARY_.createDispatched(1));
                        // A null shared cache is rejected because null marks the uninitialized
                        // state of the field.
                        if (ptrLib__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Native and managed are chosen by isPointer on the same sequence, so the two
                    // branches never both apply to one call. Each call activates at most one of
                    // them, but over time both bits may be set.
                    if (ptrLib__.isPointer(sequence)) {
                        inliningTarget__ = this;
                        if (this.ptrLib == null) {
                            // The fence orders the writes: the shared library node is fully
                            // inserted before another thread can see the field as non-null.
                            VarHandle.storeStoreFence();
                            this.ptrLib = ptrLib__;
                        }
                        // Each activation creates a new FromNativePointerNode and overwrites the
                        // field. Only the reads in execute depend on it being non-null.
                        TruffleString.FromNativePointerNode fromNativePointerNode__ = this.insert(TruffleString.FromNativePointerNode.create());
                        Objects.requireNonNull(fromNativePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.native_fromNativePointerNode_ = fromNativePointerNode__;
                        TruffleString.SwitchEncodingNode switchEncodingNode__shared = this.switchEncodingNode;
                        TruffleString.SwitchEncodingNode switchEncodingNode__;
                        if (switchEncodingNode__shared != null) {
                            switchEncodingNode__ = switchEncodingNode__shared;
                        } else {
                            switchEncodingNode__ = insert(TruffleString.SwitchEncodingNode.create());
                            if (switchEncodingNode__ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The shared node is stored only if no earlier specialization has set it,
                        // so an existing child is never replaced.
                        if (this.switchEncodingNode == null) {
                            VarHandle.storeStoreFence();
                            this.switchEncodingNode = switchEncodingNode__;
                        }
                        // The state bit is set after all caches are stored, so execute never sees
                        // an active bit with missing children.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active doNative(Object, long, int, Node, InteropLibrary, FromNativePointerNode, SwitchEncodingNode, PRaiseNode) */;
                        return doNative(sequence, elementSize__, elementKind__, inliningTarget__, ptrLib__, fromNativePointerNode__, switchEncodingNode__, INLINED_RAISE_NODE);
                    }
                    // This point is reached only when the sequence is not a pointer. The library
                    // is read again because the native branch did not run and so did not publish
                    // it.
                    inliningTarget__ = null;
                    InteropLibrary ptrLib__1_shared = this.ptrLib;
                    InteropLibrary ptrLib__1;
                    if (ptrLib__1_shared != null) {
                        ptrLib__1 = ptrLib__1_shared;
                    } else {
                        ptrLib__1 = insert(INTEROP_LIBRARY_.createDispatched(1));
                        if (ptrLib__1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (!ptrLib__1.isPointer(sequence)) {
                        inliningTarget__ = this;
                        if (this.ptrLib == null) {
                            VarHandle.storeStoreFence();
                            this.ptrLib = ptrLib__1;
                        }
                        TruffleString.FromByteArrayNode fromByteArrayNode__ = this.insert(TruffleString.FromByteArrayNode.create());
                        Objects.requireNonNull(fromByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.managed_fromByteArrayNode_ = fromByteArrayNode__;
                        TruffleString.SwitchEncodingNode switchEncodingNode__1_shared = this.switchEncodingNode;
                        TruffleString.SwitchEncodingNode switchEncodingNode__1;
                        if (switchEncodingNode__1_shared != null) {
                            switchEncodingNode__1 = switchEncodingNode__1_shared;
                        } else {
                            switchEncodingNode__1 = insert(TruffleString.SwitchEncodingNode.create());
                            if (switchEncodingNode__1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.switchEncodingNode == null) {
                            VarHandle.storeStoreFence();
                            this.switchEncodingNode = switchEncodingNode__1;
                        }
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active doManaged(Object, long, int, Node, InteropLibrary, GetByteArrayNode, FromByteArrayNode, SwitchEncodingNode, PRaiseNode) */;
                        return doManaged(sequence, elementSize__, elementKind__, inliningTarget__, ptrLib__1, INLINED_MANAGED_GET_BYTE_ARRAY_NODE_, fromByteArrayNode__, switchEncodingNode__1, INLINED_RAISE_NODE);
                    }
                }
            }
            // Reached when size is not a Long or wchar_size is not an Integer. No specialization
            // accepts other boxed types.
            throw new UnsupportedSpecializationException(this, null, sequence, size, wchar_size);
        }

        @NeverDefault
        @SuppressWarnings("hiding")
        public static PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FromUCS create() {
            return new GraalPyPrivate_Unicode_FromUCSNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FSDecoder.class)
    @SuppressWarnings("unused")
    static final class GraalPyPrivate_Unicode_FSDecoderNodeGen extends PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FSDecoder {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private PyUnicodeFSDecoderNode fsDecoderNode_;

        private GraalPyPrivate_Unicode_FSDecoderNodeGen() {}

        @Override
        public Object execute(Object obj) {
            int state_0 = state_0_;
            // The cached decoder is checked for null as well as the state bit, because the bit and
            // the child are written separately.
            if (state_0 != 0 /* is-active fsDecoder(Object, PyUnicodeFSDecoderNode) */) {
                PyUnicodeFSDecoderNode fsDecoderNode__ = this.fsDecoderNode_;
                if (fsDecoderNode__ != null) {
                    return fsDecoder(obj, fsDecoderNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(obj);
        }

        private Object executeAndSpecialize(Object obj) {
            int state_0 = state_0_;
            // Runs when the state is 0, or when another thread set the bit but the child is not
            // yet visible. In that case a second decoder node replaces the first.
            PyUnicodeFSDecoderNode fsDecoderNode__ = this.insert(PyUnicodeFSDecoderNodeGen.create());
            Objects.requireNonNull(fsDecoderNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publishes the fully built child before the field write, so the fast path never reads
            // a partly initialized node.
            VarHandle.storeStoreFence();
            this.fsDecoderNode_ = fsDecoderNode__;
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active fsDecoder(Object, PyUnicodeFSDecoderNode) */;
            return fsDecoder(obj, fsDecoderNode__);
        }

        @NeverDefault
        @SuppressWarnings("hiding")
        public static PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FSDecoder create() {
            return new GraalPyPrivate_Unicode_FSDecoderNodeGen();
        }

    }

}
