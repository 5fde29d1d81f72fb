package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.modules.CodecsTruffleModuleBuiltins;
import com.oracle.graal.python.builtins.modules.CodecsTruffleModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.memoryview.PMemoryView;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextUnicodeBuiltins.class)
@SuppressWarnings("unused")
public final class PythonCextUnicodeBuiltinsFactory {

    @GeneratedBy(PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_Decode.class)
    @SuppressWarnings("unused")
    static final class GraalPyPrivate_Unicode_DecodeNodeGen extends PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_Decode {

        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Child private CodecsModuleBuiltins.DecodeNode decodeNode_;

        private GraalPyPrivate_Unicode_DecodeNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state = this.state_0_;
            // This node has a single specialization, so any non-zero state means doDecode is
            // active; the three argument types are still checked on every call because the state
            // says nothing about the current arguments.
            if (state != 0 /* is-active doDecode(PMemoryView, TruffleString, TruffleString, DecodeNode) */
                    && arg0Value instanceof PMemoryView) {
                PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                if (arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    if (arg2Value instanceof TruffleString) {
                        TruffleString arg2Value_ = (TruffleString) arg2Value;
                        CodecsModuleBuiltins.DecodeNode decodeNode__ = this.decodeNode_;
                        if (decodeNode__ != null) {
                            return PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_Decode.doDecode(arg0Value_, arg1Value_, arg2Value_, decodeNode__);
                        }
                    }
                }
            }
            // Any miss on the fast path (state not yet active, an argument of another type, or the
            // cached node not yet set) deoptimizes compiled code before specializing, because
            // specializing changes compilation-final state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * Runs in the interpreter only. It accepts just a PMemoryView with two TruffleString
         * arguments; any other combination throws UnsupportedSpecializationException carrying the
         * offending values.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state = this.state_0_;
            if (arg0Value instanceof PMemoryView) {
                PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                if (arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    if (arg2Value instanceof TruffleString) {
                        TruffleString arg2Value_ = (TruffleString) arg2Value;
                        // insert adopts the new node as a child of this node; the cache must never
                        // be null, which requireNonNull enforces with the standard cache message.
                        CodecsModuleBuiltins.DecodeNode decodeNode__ = this.insert(CodecsModuleBuiltinsFactory.DecodeNodeFactory.create());
                        Objects.requireNonNull(decodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the child's initialization before its publication in
                        // decodeNode_, so a thread that sees the field non-null also sees a fully
                        // built node.
                        VarHandle.storeStoreFence();
                        this.decodeNode_ = decodeNode__;
                        // The active bit is set only after decodeNode_ is stored, so the fast path
                        // never sees an active state with a missing cached node; it still checks
                        // for null as a second guard.
                        state = state | 0b1 /* add-active doDecode(PMemoryView, TruffleString, TruffleString, DecodeNode) */;
                        this.state_0_ = state;
                        return PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_Decode.doDecode(arg0Value_, arg1Value_, arg2Value_, decodeNode__);
                    }
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Callers may rely on create never returning null, which the NeverDefault marker declares.
         */
        @NeverDefault
        public static PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_Decode create() {
            return new GraalPyPrivate_Unicode_DecodeNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_DecodeUTF16Stateful.class)
    @SuppressWarnings("unused")
    static final class GraalPyPrivate_Unicode_DecodeUTF16StatefulNodeGen extends PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_DecodeUTF16Stateful {

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node getByteArrayNode__field1_;
        @Child private CodecsModuleBuiltins.CodecsDecodeNode decode_;

        private GraalPyPrivate_Unicode_DecodeUTF16StatefulNodeGen() {
        }

        /**
         * Argument 0 is passed through untyped; only arguments 1 to 4 are type-checked, as a boxed
         * Long, a TruffleString and two boxed Integers. A primitive of another width (for example
         * an Integer in slot 1) falls through to specialization and fails there.
         */
        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state = this.state_0_;
            if ((state & 0b1) != 0 /* is-active decode(Object, long, TruffleString, int, int, Node, PythonLanguage, GetByteArrayNode, CodecsDecodeNode, PRaiseNode) */
                    && arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                if (arg2Value instanceof TruffleString) {
                    TruffleString arg2Value_ = (TruffleString) arg2Value;
                    if (arg3Value instanceof Integer) {
                        int arg3Value_ = (int) arg3Value;
                        if (arg4Value instanceof Integer) {
                            int arg4Value_ = (int) arg4Value;
                            CodecsModuleBuiltins.CodecsDecodeNode decode__ = this.decode_;
                            if (decode__ != null) {
                                // The node itself serves as the inlining target, so the inlined
                                // byte-array and raise nodes read and write their state in this
                                // node's fields.
                                Node inliningTarget__ = this;
                                PythonLanguage language__ = PythonLanguage.get(this);
                                return PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_DecodeUTF16Stateful.decode(arg0Value, arg1Value_, arg2Value_, arg3Value_, arg4Value_, inliningTarget__, language__, INLINED_GET_BYTE_ARRAY_NODE_, decode__, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        /**
         * The inlining target and language are looked up only once the argument types match; when
         * they don't, no state changes and UnsupportedSpecializationException is raised.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state = this.state_0_;
            Node inliningTarget__ = null;
            PythonLanguage language__ = null;
            if (arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                if (arg2Value instanceof TruffleString) {
                    TruffleString arg2Value_ = (TruffleString) arg2Value;
                    if (arg3Value instanceof Integer) {
                        int arg3Value_ = (int) arg3Value;
                        if (arg4Value instanceof Integer) {
                            int arg4Value_ = (int) arg4Value;
                            inliningTarget__ = this;
                            language__ = PythonLanguage.get(this);
                            // The decode child is created once per node. Later calls reuse decode_
                            // through the fast path as long as bit 0 stays set.
                            CodecsModuleBuiltins.CodecsDecodeNode decode__ = this.insert(CodecsModuleBuiltinsFactory.CodecsDecodeNodeFactory.create());
                            Objects.requireNonNull(decode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.decode_ = decode__;
                            // Setting bit 0 keeps the state bits of the inlined nodes (bits 1 to
                            // 3), because state is read first and then ORed, not overwritten.
                            state = state | 0b1 /* add-active decode(Object, long, TruffleString, int, int, Node, PythonLanguage, GetByteArrayNode, CodecsDecodeNode, PRaiseNode) */;
                            this.state_0_ = state;
                            return PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_DecodeUTF16Stateful.decode(arg0Value, arg1Value_, arg2Value_, arg3Value_, arg4Value_, inliningTarget__, language__, INLINED_GET_BYTE_ARRAY_NODE_, decode__, INLINED_RAISE_NODE_);
                        }
                    }
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Unicode_DecodeUTF16Stateful_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_")
            ;

        @NeverDefault
        public static PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_DecodeUTF16Stateful create() {
            return new GraalPyPrivate_Unicode_DecodeUTF16StatefulNodeGen();
        }

        /**
         * The inlined byte-array node keeps its own state in bits 1 and 2 of state_0_
         * (subUpdater(1, 2)) and its child node in getByteArrayNode__field1_; bit 0 stays reserved
         * for the decode specialization, so these ranges must not overlap with
         * INLINED_RAISE_NODE_.
         */
        private static final CExtCommonNodes.GetByteArrayNode INLINED_GET_BYTE_ARRAY_NODE_ = CExtCommonNodesFactory.GetByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.GetByteArrayNode.class, STATE_0_GraalPyPrivate_Unicode_DecodeUTF16Stateful_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getByteArrayNode__field1_", Node.class)));

        /**
         * The inlined raise node takes one state bit starting at bit 3, right after the two bits
         * used by INLINED_GET_BYTE_ARRAY_NODE_; changing either sub-range shifts the layout of
         * state_0_ shared by all three users.
         */
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_GraalPyPrivate_Unicode_DecodeUTF16Stateful_UPDATER.subUpdater(3, 1)));

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_DecodeUTF32Stateful.class)
    @SuppressWarnings("unused")
    static final class GraalPyPrivate_Unicode_DecodeUTF32StatefulNodeGen extends PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_DecodeUTF32Stateful {

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node getByteArrayNode__field1_;
        @Child private CodecsModuleBuiltins.CodecsDecodeNode decode_;

        private GraalPyPrivate_Unicode_DecodeUTF32StatefulNodeGen() {
        }

        /**
         * Mirrors the UTF-16 variant: same argument checks, same state layout and the same inlined
         * helpers, with a different decode target.
         */
        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state = this.state_0_;
            if ((state & 0b1) != 0 /* is-active decode(Object, long, TruffleString, int, int, Node, PythonLanguage, GetByteArrayNode, CodecsDecodeNode, PRaiseNode) */
                    && arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                if (arg2Value instanceof TruffleString) {
                    TruffleString arg2Value_ = (TruffleString) arg2Value;
                    if (arg3Value instanceof Integer) {
                        int arg3Value_ = (int) arg3Value;
                        if (arg4Value instanceof Integer) {
                            int arg4Value_ = (int) arg4Value;
                            CodecsModuleBuiltins.CodecsDecodeNode decode__ = this.decode_;
                            if (decode__ != null) {
                                Node inliningTarget__ = this;
                                PythonLanguage language__ = PythonLanguage.get(this);
                                return PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_DecodeUTF32Stateful.decode(arg0Value, arg1Value_, arg2Value_, arg3Value_, arg4Value_, inliningTarget__, language__, INLINED_GET_BYTE_ARRAY_NODE_, decode__, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        /**
         * Interpreter-only slow path. Argument types that don't match leave state_0_ unchanged and
         * throw UnsupportedSpecializationException.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state = this.state_0_;
            Node inliningTarget__ = null;
            PythonLanguage language__ = null;
            if (arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                if (arg2Value instanceof TruffleString) {
                    TruffleString arg2Value_ = (TruffleString) arg2Value;
                    if (arg3Value instanceof Integer) {
                        int arg3Value_ = (int) arg3Value;
                        if (arg4Value instanceof Integer) {
                            int arg4Value_ = (int) arg4Value;
                            inliningTarget__ = this;
                            language__ = PythonLanguage.get(this);
                            CodecsModuleBuiltins.CodecsDecodeNode decode__ = this.insert(CodecsModuleBuiltinsFactory.CodecsDecodeNodeFactory.create());
                            Objects.requireNonNull(decode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.decode_ = decode__;
                            state = state | 0b1 /* add-active decode(Object, long, TruffleString, int, int, Node, PythonLanguage, GetByteArrayNode, CodecsDecodeNode, PRaiseNode) */;
                            this.state_0_ = state;
                            return PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_DecodeUTF32Stateful.decode(arg0Value, arg1Value_, arg2Value_, arg3Value_, arg4Value_, inliningTarget__, language__, INLINED_GET_BYTE_ARRAY_NODE_, decode__, INLINED_RAISE_NODE_);
                        }
                    }
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Unicode_DecodeUTF32Stateful_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_")
            ;

        @NeverDefault
        public static PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_DecodeUTF32Stateful create() {
            return new GraalPyPrivate_Unicode_DecodeUTF32StatefulNodeGen();
        }

        private static final CExtCommonNodes.GetByteArrayNode INLINED_GET_BYTE_ARRAY_NODE_ = CExtCommonNodesFactory.GetByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.GetByteArrayNode.class, STATE_0_GraalPyPrivate_Unicode_DecodeUTF32Stateful_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getByteArrayNode__field1_", Node.class)));

        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_GraalPyPrivate_Unicode_DecodeUTF32Stateful_UPDATER.subUpdater(3, 1)));

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_EncodeFSDefault.class)
    @SuppressWarnings("unused")
    static final class PyUnicode_EncodeFSDefaultNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_EncodeFSDefault {

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node castStr__field1_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node castStr__field2_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node castStr__field3_;
        @Child private CExtCommonNodes.EncodeNativeStringNode encode_;

        private PyUnicode_EncodeFSDefaultNodeGen() {
        }

        /**
         * The argument is not type-checked here; any object reaches fromObject, and conversion to
         * a string is left to the inlined cast node.
         */
        @Override
        public Object execute(Object arg0Value) {
            int state = this.state_0_;
            if ((state & 0b1) != 0 /* is-active fromObject(Object, Node, CastToTruffleStringNode, EncodeNativeStringNode) */) {
                CExtCommonNodes.EncodeNativeStringNode encode__ = this.encode_;
                if (encode__ != null) {
                    Node inliningTarget__ = this;
                    return PythonCextUnicodeBuiltins.PyUnicode_EncodeFSDefault.fromObject(arg0Value, inliningTarget__, INLINED_CAST_STR_, encode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * This specialization applies to every argument, so this path cannot throw
         * UnsupportedSpecializationException; it only creates the encode child and marks the
         * specialization active.
         */
        private PBytes executeAndSpecialize(Object arg0Value) {
            int state = this.state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            CExtCommonNodes.EncodeNativeStringNode encode__ = this.insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
            Objects.requireNonNull(encode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence publishes a fully built encode child before its reference becomes visible
            // to the fast path.
            VarHandle.storeStoreFence();
            this.encode_ = encode__;
            state = state | 0b1 /* add-active fromObject(Object, Node, CastToTruffleStringNode, EncodeNativeStringNode) */;
            this.state_0_ = state;
            return PythonCextUnicodeBuiltins.PyUnicode_EncodeFSDefault.fromObject(arg0Value, inliningTarget__, INLINED_CAST_STR_, encode__);
        }

        private static final InlineSupport.StateField STATE_0_PyUnicode_EncodeFSDefault_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_")
            ;

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_EncodeFSDefault create() {
            return new PyUnicode_EncodeFSDefaultNodeGen();
        }

        /**
         * The inlined cast node uses eight state bits starting at bit 1 (bits 1 through 8) plus
         * three reference fields; bit 0 is the fromObject active flag, so the cast node's state
         * and the specialization flag share one int without overlapping.
         */
        private static final CastToTruffleStringNode INLINED_CAST_STR_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_PyUnicode_EncodeFSDefault_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field3_", Node.class)));

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_EncodeLocale.class)
    @SuppressWarnings("unused")
    static final class PyUnicode_EncodeLocaleNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_EncodeLocale {

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node cast__field1_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node cast__field2_;
        @Child
        @InlineSupport.UnsafeAccessedField
        private Node cast__field3_;
        @Child private CodecsTruffleModuleBuiltins.GetEncodingNode getEncodingNode_;
        @Child private CodecsModuleBuiltins.EncodeNode encodeNode_;

        private PyUnicode_EncodeLocaleNodeGen() {
        }

        /**
         * Both cached children must be non-null before the fast path is taken; if either is
         * missing, the call deoptimizes and specializes again.
         */
        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state = this.state_0_;
            if ((state & 0b1) != 0 /* is-active encode(Object, Object, Node, CastToTruffleStringNode, GetEncodingNode, EncodeNode) */) {
                CodecsTruffleModuleBuiltins.GetEncodingNode getEncodingNode__ = this.getEncodingNode_;
                if (getEncodingNode__ != null) {
                    CodecsModuleBuiltins.EncodeNode encodeNode__ = this.encodeNode_;
                    if (encodeNode__ != null) {
                        Node inliningTarget__ = this;
                        return PythonCextUnicodeBuiltins.PyUnicode_EncodeLocale.encode(arg0Value, arg1Value, inliningTarget__, INLINED_CAST_, getEncodingNode__, encodeNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Each child is inserted, checked against null and fenced before it is stored, and the
         * active bit is set last. A reader that sees bit 0 set therefore finds both
         * getEncodingNode_ and encodeNode_ already present.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state = this.state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            CodecsTruffleModuleBuiltins.GetEncodingNode getEncodingNode__ = this.insert(CodecsTruffleModuleBuiltinsFactory.GetEncodingNodeGen.create());
            Objects.requireNonNull(getEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getEncodingNode_ = getEncodingNode__;
            CodecsModuleBuiltins.EncodeNode encodeNode__ = this.insert(CodecsModuleBuiltinsFactory.EncodeNodeFactory.create());
            Objects.requireNonNull(encodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.encodeNode_ = encodeNode__;
            state = state | 0b1 /* add-active encode(Object, Object, Node, CastToTruffleStringNode, GetEncodingNode, EncodeNode) */;
            this.state_0_ = state;
            return PythonCextUnicodeBuiltins.PyUnicode_EncodeLocale.encode(arg0Value, arg1Value, inliningTarget__, INLINED_CAST_, getEncodingNode__, encodeNode__);
        }

        private static final InlineSupport.StateField STATE_0_PyUnicode_EncodeLocale_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_")
            ;

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_EncodeLocale create() {
            return new PyUnicode_EncodeLocaleNodeGen();
        }

        /**
         * Same layout as in PyUnicode_EncodeFSDefaultNodeGen: bit 0 marks encode active, bits 1
         * through 8 belong to the inlined cast node, and cast__field1_ to cast__field3_ hold its
         * child nodes.
         */
        private static final CastToTruffleStringNode INLINED_CAST_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_PyUnicode_EncodeLocale_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field3_", Node.class)));

    }
}
