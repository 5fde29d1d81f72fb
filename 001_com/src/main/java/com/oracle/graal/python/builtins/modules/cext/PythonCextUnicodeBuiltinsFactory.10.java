package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.builtins.objects.str.StringBuiltins;
import com.oracle.graal.python.builtins.objects.str.StringBuiltinsFactory;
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
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FromUTF.class)
    static final class GraalPyPrivate_Unicode_FromUTFNodeGen extends PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FromUTF {
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The raise node keeps its state in bit 2 of state_0_ (one bit); bits 0 and 1 are the
         * doNative and doManaged active flags, so these ranges must not overlap.
         */
        private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(2, 1)));
        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Unicode_FromUTF_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined byte-array node owns bits 3 and 4 of state_0_ (two bits from offset 3) plus
         * its own child field; widening any earlier range would require shifting this offset.
         */
        private static final CExtCommonNodes.GetByteArrayNode INLINED_MANAGED_GET_BYTE_ARRAY_NODE_ = CExtCommonNodesFactory.GetByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.GetByteArrayNode.class, STATE_0_GraalPyPrivate_Unicode_FromUTF_UPDATER.subUpdater(3, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "managed_getByteArrayNode__field1_", Node.class)));

        /**
         * Bit 0 marks doNative active, bit 1 doManaged, bit 2 the inlined raise node, bits 3 and 4
         * the inlined byte-array node. Zero means no specialization has run yet.
         */
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        /**
         * Shared by both specializations: whichever runs first creates it and the other reuses it,
         * so it is written only while still null.
         */
        @Node.Child
        private InteropLibrary ptrLib;
        /**
         * Also shared by doNative and doManaged, under the same write-once-if-null rule as ptrLib.
         */
        @Node.Child
        private TruffleString.SwitchEncodingNode switchEncodingNode;
        @Node.Child
        private TruffleString.FromNativePointerNode native_fromNativePointerNode_;
        /**
         * Reference slot lent to the inlined GetByteArrayNode; it is written through the inline
         * field handle, not by this class directly.
         */
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node managed_getByteArrayNode__field1_;
        @Node.Child
        private TruffleString.FromByteArrayNode managed_fromByteArrayNode_;

        private GraalPyPrivate_Unicode_FromUTFNodeGen() {}

        @NeverDefault
        public static PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FromUTF create() {
            return new GraalPyPrivate_Unicode_FromUTFNodeGen();
        }

        @Override
        public Object execute(Object value, Object size, Object kind) {
            int state = state_0_;
            // Both specializations need a long size and an int kind, so those type checks are done
            // once before either guard.
            if ((state & 0x3) != 0 /* is-active doNative(Object, long, int, Node, InteropLibrary, FromNativePointerNode, SwitchEncodingNode, PRaiseNode) || doManaged(Object, long, int, Node, InteropLibrary, GetByteArrayNode, FromByteArrayNode, SwitchEncodingNode, PRaiseNode) */ && size instanceof Long) {
                long size1 = (long) size;
                if (kind instanceof Integer) {
                    int kind1 = (int) kind;
                    if ((state & 0x1) != 0 /* is-active doNative(Object, long, int, Node, InteropLibrary, FromNativePointerNode, SwitchEncodingNode, PRaiseNode) */) {
                        InteropLibrary ptrLibrary2 = ptrLib;
                        if (ptrLibrary2 != null) {
                            TruffleString.FromNativePointerNode ptrNode1 = native_fromNativePointerNode_;
                            if (ptrNode1 != null) {
                                TruffleString.SwitchEncodingNode switchEncodingNode_1 = switchEncodingNode;
                                if (switchEncodingNode_1 != null) {
                                    // The native path is for values the interop library reports as
                                    // pointers; doManaged takes the complement, so a value fits
                                    // exactly one branch.
                                    if ((ptrLibrary2.isPointer(value))) {
                                        return doNative(value, size1, kind1, this, ptrLibrary2, ptrNode1, switchEncodingNode_1, INLINED_RAISE_NODE);
                                    }
                                }
                            }
                        }
                    }
                    if ((state & 0x2) != 0 /* is-active doManaged(Object, long, int, Node, InteropLibrary, GetByteArrayNode, FromByteArrayNode, SwitchEncodingNode, PRaiseNode) */) {
                        InteropLibrary ptrLibrary1 = ptrLib;
                        if (ptrLibrary1 != null) {
                            TruffleString.FromByteArrayNode ptrNode_1 = managed_fromByteArrayNode_;
                            if (ptrNode_1 != null) {
                                TruffleString.SwitchEncodingNode switchEncodingNode_ = switchEncodingNode;
                                if (switchEncodingNode_ != null) {
                                    if ((!ptrLibrary1.isPointer(value))) {
                                        return doManaged(value, size1, kind1, this, ptrLibrary1, INLINED_MANAGED_GET_BYTE_ARRAY_NODE_, ptrNode_1, switchEncodingNode_, INLINED_RAISE_NODE);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reaching here means compiled code assumed a state that no longer fits, so the
            // compiled code is invalidated before the state is changed.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value, size, kind);
        }

        /**
         * Slow path. It chooses the first specialization whose guard holds, creates its cached
         * nodes, publishes them, sets its state bit and then runs it. Both bits can end up set
         * when pointer and non-pointer values both arrive.
         */
        private Object executeAndSpecialize(Object value, Object size, Object kind) {
            int state = state_0_;
            if (size instanceof Long) {
                long size1 = (long) size;
                if (kind instanceof Integer) {
                    int kind1 = (int) kind;
                    {
                        InteropLibrary ptrLibrary_1 = null;
                        if ((ptrLib) != null) {
                            ptrLibrary_1 = (ptrLib);
                        } else {
                            // The dispatched library is limited to one cached receiver shape;
                            // other shapes go through the uncached dispatch path.
                            ptrLibrary_1 = (insert(PythonCextUnicodeBuiltinsFactory.INTEROP_LIBRARY_.createDispatched(1)));
                            if (ptrLibrary_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if ((ptrLibrary_1.isPointer(value))) {
                            // The library is stored only once a guard has accepted the value and
                            // only if it is still unset, so a library built on a failed check is
                            // dropped, never stored.
                            if (ptrLib == null) {
                                // The fence makes the inserted node fully constructed before other
                                // threads can see the field pointing to it.
                                VarHandle.storeStoreFence();
                                ptrLib = ptrLibrary_1;
                            }
                            // A new pointer node is created every time this branch runs,
                            // overwriting any earlier one, because the field belongs to doNative
                            // alone.
                            TruffleString.FromNativePointerNode ptrNode_ = (insert(TruffleString.FromNativePointerNode.create()));
                            Objects.requireNonNull(ptrNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            native_fromNativePointerNode_ = ptrNode_;
                            TruffleString.SwitchEncodingNode switchEncodingNode_1 = null;
                            if ((switchEncodingNode) != null) {
                                switchEncodingNode_1 = (switchEncodingNode);
                            } else {
                                switchEncodingNode_1 = (insert(TruffleString.SwitchEncodingNode.create()));
                                if (switchEncodingNode_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (switchEncodingNode == null) {
                                VarHandle.storeStoreFence();
                                switchEncodingNode = switchEncodingNode_1;
                            }
                            // The state bit is set only after every cached field is stored, so the
                            // fast path never sees the bit with a field still null.
                            state |= 0x1;
                            state_0_ = state;
                            return doNative(value, size1, kind1, this, ptrLibrary_1, ptrNode_, switchEncodingNode_1, INLINED_RAISE_NODE);
                        }
                    }
                    {
                        InteropLibrary ptrLibrary_11 = null;
                        if ((ptrLib) != null) {
                            ptrLibrary_11 = (ptrLib);
                        } else {
                            ptrLibrary_11 = (insert(PythonCextUnicodeBuiltinsFactory.INTEROP_LIBRARY_.createDispatched(1)));
                            if (ptrLibrary_11 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Runs only when the native guard failed, because a matching pointer
                        // already returned above.
                        if ((!ptrLibrary_11.isPointer(value))) {
                            if (ptrLib == null) {
                                VarHandle.storeStoreFence();
                                ptrLib = ptrLibrary_11;
                            }
                            TruffleString.FromByteArrayNode ptrNode__ = (insert(TruffleString.FromByteArrayNode.create()));
                            Objects.requireNonNull(ptrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            managed_fromByteArrayNode_ = ptrNode__;
                            TruffleString.SwitchEncodingNode switchEncodingNode_2 = null;
                            if ((switchEncodingNode) != null) {
                                switchEncodingNode_2 = (switchEncodingNode);
                            } else {
                                switchEncodingNode_2 = (insert(TruffleString.SwitchEncodingNode.create()));
                                if (switchEncodingNode_2 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (switchEncodingNode == null) {
                                VarHandle.storeStoreFence();
                                switchEncodingNode = switchEncodingNode_2;
                            }
                            state |= 0x2;
                            state_0_ = state;
                            return doManaged(value, size1, kind1, this, ptrLibrary_11, INLINED_MANAGED_GET_BYTE_ARRAY_NODE_, ptrNode__, switchEncodingNode_2, INLINED_RAISE_NODE);
                        }
                    }
                }
            }
            // Reached when size is not a Long, kind not an Integer, or, only in theory, when
            // neither pointer guard holds.
            throw new UnsupportedSpecializationException(this, null, value, size, kind);
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_FromString.class)
    static final class PyUnicode_FromStringNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_FromString {
        @CompilerDirectives.CompilationFinal
        private int state_0_;

        private PyUnicode_FromStringNodeGen() {}

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_FromString create() {
            return new PyUnicode_FromStringNodeGen();
        }

        @Override
        public Object execute(Object value) {
            int state = state_0_;
            if (state != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-active run(TruffleString, PythonLanguage) */ && value instanceof TruffleString) {
                    TruffleString value1 = (TruffleString) value;
                    // The language is looked up from this node on every call and never cached, so
                    // one node can serve in any context.
                    PythonLanguage language = (PythonLanguage) PythonLanguage.get(this);
                    return PythonCextUnicodeBuiltins.PyUnicode_FromString.run(value1, language);
                }
                if ((state & 0b10) != 0 /* is-active run(PString) */ && value instanceof PString) {
                    PString value_ = (PString) value;
                    return PythonCextUnicodeBuiltins.PyUnicode_FromString.run(value_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * TruffleString is tested first, then PString. No cached nodes are needed, so specializing
         * only sets the bit.
         */
        private PString executeAndSpecialize(Object value) {
            int state = state_0_;
            if (value instanceof TruffleString) {
                TruffleString value1 = (TruffleString) value;
                {
                    PythonLanguage language = (PythonLanguage) PythonLanguage.get(this);
                    state |= 0b1 /* add-active run(TruffleString, PythonLanguage) */;
                    state_0_ = state;
                    return PythonCextUnicodeBuiltins.PyUnicode_FromString.run(value1, language);
                }
            }
            if (value instanceof PString) {
                PString value_ = (PString) value;
                state |= 0b10 /* add-active run(PString) */;
                state_0_ = state;
                return PythonCextUnicodeBuiltins.PyUnicode_FromString.run(value_);
            }
            throw new UnsupportedSpecializationException(this, null, value);
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Contains.class)
    static final class PyUnicode_ContainsNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_Contains {
        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private StringBuiltins.ContainsNode containsNode_;

        private PyUnicode_ContainsNodeGen() {}

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_Contains create() {
            return new PyUnicode_ContainsNodeGen();
        }

        @Override
        public Object execute(Object value, Object other) {
            int state = state_0_;
            if (state != 0 /* is-active */) {
                StringBuiltins.ContainsNode containsNode_1 = this.containsNode_;
                if (containsNode_1 != null) {
                    return PythonCextUnicodeBuiltins.PyUnicode_Contains.contains(value, other, containsNode_1);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value, other);
        }

        /**
         * Runs only on the first call or if the child is missing. The child is stored behind a
         * fence before the state bit is set.
         */
        private int executeAndSpecialize(Object value, Object other) {
            int state = state_0_;
            StringBuiltins.ContainsNode containsNode_ = null;
            containsNode_ = (insert(StringBuiltinsFactory.ContainsNodeFactory.create()));
            Objects.requireNonNull(containsNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.containsNode_ = containsNode_;
            state |= 0b1 /* add-active contains(Object, Object, ContainsNode) */;
            state_0_ = state;
            return PythonCextUnicodeBuiltins.PyUnicode_Contains.contains(value, other, containsNode_);
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Split.class)
    static final class PyUnicode_SplitNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_Split {
        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private StringBuiltins.SplitNode splitNode_;

        private PyUnicode_SplitNodeGen() {}

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_Split create() {
            return new PyUnicode_SplitNodeGen();
        }

        @Override
        public Object execute(Object value, Object other, Object limit) {
            int state = state_0_;
            if (state != 0 /* is-active */) {
                StringBuiltins.SplitNode splitNode_1 = this.splitNode_;
                if (splitNode_1 != null) {
                    return PythonCextUnicodeBuiltins.PyUnicode_Split.split(value, other, limit, splitNode_1);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value, other, limit);
        }

        /**
         * Creates and publishes the split node once; later calls take the fast path.
         */
        private Object executeAndSpecialize(Object value, Object other, Object limit) {
            int state = state_0_;
            StringBuiltins.SplitNode splitNode_ = null;
            splitNode_ = (insert(StringBuiltinsFactory.SplitNodeFactory.create()));
            Objects.requireNonNull(splitNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.splitNode_ = splitNode_;
            state |= 0b1 /* add-active split(Object, Object, Object, SplitNode) */;
            state_0_ = state;
            return PythonCextUnicodeBuiltins.PyUnicode_Split.split(value, other, limit, splitNode_);
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_DecodeUTF8Stateful.class)
    static final class GraalPyPrivate_Unicode_DecodeUTF8StatefulNodeGen extends PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_DecodeUTF8Stateful {
        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Unicode_DecodeUTF8Stateful_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * This inlined node's state uses bits 1 and 2 of state_0_; bit 0 is the doUtf8Decode
         * active flag.
         */
        private static final CExtCommonNodes.GetByteArrayNode INLINED_GET_BYTE_ARRAY_NODE_ = CExtCommonNodesFactory.GetByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.GetByteArrayNode.class, STATE_0_GraalPyPrivate_Unicode_DecodeUTF8Stateful_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getByteArrayNode__field1_", Node.class)));
        /**
         * The raise node's single bit sits at bit 3, right after the byte-array node's two bits.
         */
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_GraalPyPrivate_Unicode_DecodeUTF8Stateful_UPDATER.subUpdater(3, 1)));

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node getByteArrayNode__field1_;
        @Node.Child
        private CodecsModuleBuiltins.CodecsDecodeNode decode_;

        private GraalPyPrivate_Unicode_DecodeUTF8StatefulNodeGen() {}

        @NeverDefault
        public static PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_DecodeUTF8Stateful create() {
            return new GraalPyPrivate_Unicode_DecodeUTF8StatefulNodeGen();
        }

        @Override
        public Object execute(Object value, Object size, Object encoding, Object flag) {
            int state = state_0_;
            if ((state & 0b1) != 0 /* is-active doUtf8Decode(Object, long, TruffleString, int, Node, PythonLanguage, GetByteArrayNode, CodecsDecodeNode, PRaiseNode) */ && size instanceof Long) {
                long size1 = (long) size;
                if (encoding instanceof TruffleString) {
                    TruffleString encoding1 = (TruffleString) encoding;
                    if (flag instanceof Integer) {
                        int flag1 = (int) flag;
                        CodecsModuleBuiltins.CodecsDecodeNode decodeNode1 = this.decode_;
                        if (decodeNode1 != null) {
                            Node node = this;
                            PythonLanguage language = (PythonLanguage) PythonLanguage.get(this);
                            return PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_DecodeUTF8Stateful.doUtf8Decode(value, size1, encoding1, flag1, node, language, INLINED_GET_BYTE_ARRAY_NODE_, decodeNode1, INLINED_RAISE_NODE_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value, size, encoding, flag);
        }

        /**
         * Any argument of the wrong type skips the block and throws
         * UnsupportedSpecializationException with all four values.
         */
        private Object executeAndSpecialize(Object value, Object size, Object encoding, Object flag) {
            int state = state_0_;
            if (size instanceof Long) {
                long size1 = (long) size;
                if (encoding instanceof TruffleString) {
                    TruffleString encoding1 = (TruffleString) encoding;
                    if (flag instanceof Integer) {
                        int flag1 = (int) flag;
                        {
                            Node node = this;
                            PythonLanguage language = (PythonLanguage) PythonLanguage.get(this);
                            CodecsModuleBuiltins.CodecsDecodeNode decodeNode_ = null;
                            decodeNode_ = (insert(CodecsModuleBuiltinsFactory.CodecsDecodeNodeFactory.create()));
                            Objects.requireNonNull(decodeNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The decode node is published before the state bit, in the same order
                            // as the other nodes here.
                            VarHandle.storeStoreFence();
                            this.decode_ = decodeNode_;
                            state |= 0b1 /* add-active doUtf8Decode(Object, long, TruffleString, int, Node, PythonLanguage, GetByteArrayNode, CodecsDecodeNode, PRaiseNode) */;
                            state_0_ = state;
                            return PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_DecodeUTF8Stateful.doUtf8Decode(value, size1, encoding1, flag1, node, language, INLINED_GET_BYTE_ARRAY_NODE_, decodeNode_, INLINED_RAISE_NODE_);
                        }
                    }
                }
            }
            throw new UnsupportedSpecializationException(this, null, value, size, encoding, flag);
        }

    }
}
