package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.nio.charset.Charset;
import java.util.Objects;

@GeneratedBy(PythonCextUnicodeBuiltins.class)
public final class PythonCextUnicodeBuiltinsFactory {

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_FromWideChar.class)
    static final class PyUnicode_FromWideCharNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_FromWideChar {

        private static final InlineSupport.StateField STATE_0_PyUnicode_FromWideChar_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        // The inlined read node keeps its state in state_0_ from bit 1 on and its children in the readArray__field fields.
        private static final CExtCommonNodes.ReadUnicodeArrayNode INLINED_READ_ARRAY_ = CExtCommonNodesFactory.ReadUnicodeArrayNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.ReadUnicodeArrayNode.class,
                PyUnicode_FromWideCharNodeGen.STATE_0_PyUnicode_FromWideChar_UPDATER.subUpdater(1, 5),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readArray__field1_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readArray__field2_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readArray__field3_", Node.class)));

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node readArray__field1_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node readArray__field2_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node readArray__field3_;
        @Node.Child
        private TruffleString.FromIntArrayUTF32Node fromArray_;

        private PyUnicode_FromWideCharNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0_ = this.state_0_;
            // Bit 0 marks the long-size specialization as active. Any other argument type, or a
            // null child, drops to the slow path, which recompiles.
            if ((state_0_ & 0x00000001) != 0) {
                if (arg1Value instanceof Long) {
                    long arg1Value_ = (long) arg1Value;
                    TruffleString.FromIntArrayUTF32Node fromArray__ = fromArray_;
                    if (fromArray__ != null) {
                        Node inliningTarget__ = (Node) (this);
                        return doInt(arg0Value, arg1Value_, inliningTarget__, INLINED_READ_ARRAY_, fromArray__);
                    }
                }
            }
            {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0_ = this.state_0_;
            Node inliningTarget__ = null;
            if (arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                inliningTarget__ = (Node) (this);
                TruffleString.FromIntArrayUTF32Node fromArray__ = (TruffleString.FromIntArrayUTF32Node) this.insert((TruffleString.FromIntArrayUTF32Node.create()));
                Objects.requireNonNull(fromArray__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the stores to the child's fields before the store that
                // publishes it, so a thread that sees fromArray_ non-null also sees a fully built
                // node.
                VarHandle.storeStoreFence();
                fromArray_ = fromArray__;
                // The bit is set only after fromArray_ is stored, so the fast path never finds bit
                // 0 set with a null child; it still checks for null to stay on the safe side.
                state_0_ = state_0_ | 0x00000001;
                this.state_0_ = state_0_;
                return doInt(arg0Value, arg1Value_, inliningTarget__, INLINED_READ_ARRAY_, fromArray__);
            }
            // Only a Long second argument is accepted; anything else, null included, ends here
            // with no state change, so the next call takes the slow path again.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        /**
         * The factory always returns a new node with an empty state, so the first call always
         * specializes.
         */
        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_FromWideChar create() {
            return new PyUnicode_FromWideCharNodeGen();
        }
    }

    @GeneratedBy(PythonCextUnicodeBuiltins.NativeEncoderNode.class)
    static final class NativeEncoderNodeGen extends PythonCextUnicodeBuiltins.NativeEncoderNode {

        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private CExtCommonNodes.EncodeNativeStringNode encodeNode;

        /**
         * The charset is passed on to the parent at construction and is fixed for this node's
         * lifetime.
         */
        private NativeEncoderNodeGen(Charset charset) {
            super(charset);
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0_ = this.state_0_;
            // A zero state means nothing is specialized yet, so every check is skipped and the
            // call goes straight to the slow path.
            if (state_0_ != 0) {
                if ((state_0_ & 0x00000001) != 0) {
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        CExtCommonNodes.EncodeNativeStringNode encodeNode_ = encodeNode;
                        if (encodeNode_ != null) {
                            if (PGuards.isNoValue(arg1Value_)) {
                                return doUnicode(arg0Value, arg1Value_, encodeNode_);
                            }
                        }
                    }
                }
                if ((state_0_ & 0x00000002) != 0) {
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_1 = (TruffleString) arg1Value;
                        CExtCommonNodes.EncodeNativeStringNode encodeNode_1 = encodeNode;
                        if (encodeNode_1 != null) {
                            return doUnicode(arg0Value, arg1Value_1, encodeNode_1);
                        }
                    }
                }
                if ((state_0_ & 0x00000004) != 0) {
                    Node inliningTarget__ = (Node) (this);
                    // The fallback bit alone is not enough: a no-value PNone, or a TruffleString
                    // whose own specialization is already active, must go to those branches. The
                    // guard re-checks this on every call.
                    if (fallbackGuard_(state_0_, arg0Value, arg1Value)) {
                        return PythonCextUnicodeBuiltins.NativeEncoderNode.doUnicode(arg0Value, arg1Value, inliningTarget__);
                    }
                }
            }
            {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0_ = this.state_0_;
            if (arg1Value instanceof PNone) {
                PNone arg1Value_ = (PNone) arg1Value;
                if (PGuards.isNoValue(arg1Value_)) {
                    // The encode node is shared between the no-value and string specializations:
                    // whichever is chosen first creates it, and the other reuses it, so one child
                    // serves both.
                    CExtCommonNodes.EncodeNativeStringNode encodeNode__shared = encodeNode;
                    CExtCommonNodes.EncodeNativeStringNode encodeNode_;
                    if (encodeNode__shared != null) {
                        encodeNode_ = encodeNode__shared;
                    } else {
                        encodeNode_ = insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
                        if (encodeNode_ == null) {
                            // Null is reserved to mean the shared child has not been created yet,
                            // so the factory may never return null here.
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The field is re-read rather than trusting the earlier read, so an already
                    // published child is never replaced; the fence then orders the child's setup
                    // before it becomes visible.
                    if (encodeNode == null) {
                        VarHandle.storeStoreFence();
                        encodeNode = encodeNode_;
                    }
                    // The state bit is written after encodeNode, so a reader that sees bit 0 finds
                    // the child stored; execute still null-checks it.
                    state_0_ = state_0_ | 0x00000001;
                    this.state_0_ = state_0_;
                    return doUnicode(arg0Value, arg1Value_, encodeNode_);
                }
            }
            if (arg1Value instanceof TruffleString) {
                TruffleString arg1Value_1 = (TruffleString) arg1Value;
                CExtCommonNodes.EncodeNativeStringNode encodeNode_1_shared = encodeNode;
                CExtCommonNodes.EncodeNativeStringNode encodeNode_1;
                if (encodeNode_1_shared != null) {
                    encodeNode_1 = encodeNode_1_shared;
                } else {
                    encodeNode_1 = insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
                    if (encodeNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (encodeNode == null) {
                    VarHandle.storeStoreFence();
                    encodeNode = encodeNode_1;
                }
                state_0_ = state_0_ | 0x00000002;
                this.state_0_ = state_0_;
                return doUnicode(arg0Value, arg1Value_1, encodeNode_1);
            }
            {
                Node inliningTarget__ = null;
                inliningTarget__ = (Node) (this);
                state_0_ = state_0_ | 0x00000004;
                this.state_0_ = state_0_;
                return PythonCextUnicodeBuiltins.NativeEncoderNode.doUnicode(arg0Value, arg1Value, inliningTarget__);
            }
        }

        /**
         * This returns true exactly when neither cached specialization would take the arguments,
         * so the fallback never shadows a more specific branch.
         */
        private boolean fallbackGuard_(int state_0_, Object arg0Value, Object arg1Value) {
            if (((arg1Value instanceof PNone)) && (PGuards.isNoValue((PNone) arg1Value))) {
                return false;
            }
            // A TruffleString is taken by the fallback only while bit 1 is clear. Once bit 1 is
            // set, strings go to their own branch; before that, a string seen after the fallback
            // was chosen stays on the fallback, since no re-specialization occurs for it.
            if ((state_0_ & 0x00000002) == 0 && ((arg1Value instanceof TruffleString))) {
                return false;
            }
            return true;
        }

        /**
         * Each call builds a new node bound to the given charset; the result is never null.
         */
        @NeverDefault
        public static PythonCextUnicodeBuiltins.NativeEncoderNode create(Charset charset) {
            return new NativeEncoderNodeGen(charset);
        }
    }

    @GeneratedBy(PythonCextUnicodeBuiltins._PyUnicode_AsLatin1String.class)
    static final class _PyUnicode_AsLatin1StringNodeGen extends PythonCextUnicodeBuiltins._PyUnicode_AsLatin1String {

        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private CExtCommonNodes.EncodeNativeStringNode encodeNode;

        private _PyUnicode_AsLatin1StringNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0_ = this.state_0_;
            if (state_0_ != 0) {
                if ((state_0_ & 0x00000001) != 0) {
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        CExtCommonNodes.EncodeNativeStringNode encodeNode_ = encodeNode;
                        // A null child here means the shared node is not yet published, so the
                        // call falls through to the slow path rather than using a partial node.
                        if (encodeNode_ != null) {
                            if (PGuards.isNoValue(arg1Value_)) {
                                return doUnicode(arg0Value, arg1Value_, encodeNode_);
                            }
                        }
                    }
                }
                if ((state_0_ & 0x00000002) != 0) {
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_1 = (TruffleString) arg1Value;
                        CExtCommonNodes.EncodeNativeStringNode encodeNode_1 = encodeNode;
                        if (encodeNode_1 != null) {
                            return doUnicode(arg0Value, arg1Value_1, encodeNode_1);
                        }
                    }
                }
                if ((state_0_ & 0x00000004) != 0) {
                    Node inliningTarget__ = (Node) (this);
                    if (fallbackGuard_(state_0_, arg0Value, arg1Value)) {
                        // The static doUnicode of NativeEncoderNode serves as the fallback here
                        // too, taking the same path as the generic encoder.
                        return PythonCextUnicodeBuiltins.NativeEncoderNode.doUnicode(arg0Value, arg1Value, inliningTarget__);
                    }
                }
            }
            {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0_ = this.state_0_;
            if (arg1Value instanceof PNone) {
                PNone arg1Value_ = (PNone) arg1Value;
                if (PGuards.isNoValue(arg1Value_)) {
                    CExtCommonNodes.EncodeNativeStringNode encodeNode__shared = encodeNode;
                    CExtCommonNodes.EncodeNativeStringNode encodeNode_;
                    if (encodeNode__shared != null) {
                        encodeNode_ = encodeNode__shared;
                    } else {
                        // The same shared encode node rule as the generic encoder holds: whichever
                        // of bits 0 and 1 is chosen first creates the child, and the other reuses
                        // it.
                        encodeNode_ = insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
                        if (encodeNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (encodeNode == null) {
                        VarHandle.storeStoreFence();
                        encodeNode = encodeNode_;
                    }
                    state_0_ = state_0_ | 0x00000001;
                    this.state_0_ = state_0_;
                    return doUnicode(arg0Value, arg1Value_, encodeNode_);
                }
            }
            if (arg1Value instanceof TruffleString) {
                TruffleString arg1Value_1 = (TruffleString) arg1Value;
                CExtCommonNodes.EncodeNativeStringNode encodeNode_1_shared = encodeNode;
                CExtCommonNodes.EncodeNativeStringNode encodeNode_1;
                if (encodeNode_1_shared != null) {
                    encodeNode_1 = encodeNode_1_shared;
                } else {
                    encodeNode_1 = insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
                    if (encodeNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (encodeNode == null) {
                    VarHandle.storeStoreFence();
                    encodeNode = encodeNode_1;
                }
                state_0_ = state_0_ | 0x00000002;
                this.state_0_ = state_0_;
                return doUnicode(arg0Value, arg1Value_1, encodeNode_1);
            }
            {
                Node inliningTarget__ = null;
                inliningTarget__ = (Node) (this);
                state_0_ = state_0_ | 0x00000004;
                this.state_0_ = state_0_;
                return PythonCextUnicodeBuiltins.NativeEncoderNode.doUnicode(arg0Value, arg1Value, inliningTarget__);
            }
        }

        private boolean fallbackGuard_(int state_0_, Object arg0Value, Object arg1Value) {
            if (((arg1Value instanceof PNone)) && (PGuards.isNoValue((PNone) arg1Value))) {
                return false;
            }
            // As in the generic encoder, a string is claimed by the fallback only while bit 1 is
            // clear.
            if ((state_0_ & 0x00000002) == 0 && ((arg1Value instanceof TruffleString))) {
                return false;
            }
            return true;
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins._PyUnicode_AsLatin1String create() {
            return new _PyUnicode_AsLatin1StringNodeGen();
        }
    }

    @GeneratedBy(PythonCextUnicodeBuiltins._PyUnicode_AsASCIIString.class)
    static final class _PyUnicode_AsASCIIStringNodeGen extends PythonCextUnicodeBuiltins._PyUnicode_AsASCIIString {

        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private CExtCommonNodes.EncodeNativeStringNode encodeNode;

        private _PyUnicode_AsASCIIStringNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0_ = this.state_0_;
            if (state_0_ != 0) {
                if ((state_0_ & 0x00000001) != 0) {
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        CExtCommonNodes.EncodeNativeStringNode encodeNode_ = encodeNode;
                        if (encodeNode_ != null) {
                            if (PGuards.isNoValue(arg1Value_)) {
                                return doUnicode(arg0Value, arg1Value_, encodeNode_);
                            }
                        }
                    }
                }
                if ((state_0_ & 0x00000002) != 0) {
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_1 = (TruffleString) arg1Value;
                        CExtCommonNodes.EncodeNativeStringNode encodeNode_1 = encodeNode;
                        if (encodeNode_1 != null) {
                            return doUnicode(arg0Value, arg1Value_1, encodeNode_1);
                        }
                    }
                }
                if ((state_0_ & 0x00000004) != 0) {
                    Node inliningTarget__ = (Node) (this);
                    if (fallbackGuard_(state_0_, arg0Value, arg1Value)) {
                        // The fallback delegates to the same static method as the other encoders,
                        // with this node as the inlining target.
                        return PythonCextUnicodeBuiltins.NativeEncoderNode.doUnicode(arg0Value, arg1Value, inliningTarget__);
                    }
                }
            }
            {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0_ = this.state_0_;
            if (arg1Value instanceof PNone) {
                PNone arg1Value_ = (PNone) arg1Value;
                if (PGuards.isNoValue(arg1Value_)) {
                    CExtCommonNodes.EncodeNativeStringNode encodeNode__shared = encodeNode;
                    CExtCommonNodes.EncodeNativeStringNode encodeNode_;
                    if (encodeNode__shared != null) {
                        encodeNode_ = encodeNode__shared;
                    } else {
                        // The shared encode node is created once, under the same
                        // null-means-uninitialized rule.
                        encodeNode_ = insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
                        if (encodeNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (encodeNode == null) {
                        VarHandle.storeStoreFence();
                        encodeNode = encodeNode_;
                    }
                    state_0_ = state_0_ | 0x00000001;
                    this.state_0_ = state_0_;
                    return doUnicode(arg0Value, arg1Value_, encodeNode_);
                }
            }
            if (arg1Value instanceof TruffleString) {
                TruffleString arg1Value_1 = (TruffleString) arg1Value;
                CExtCommonNodes.EncodeNativeStringNode encodeNode_1_shared = encodeNode;
                CExtCommonNodes.EncodeNativeStringNode encodeNode_1;
                if (encodeNode_1_shared != null) {
                    encodeNode_1 = encodeNode_1_shared;
                } else {
                    encodeNode_1 = insert(CExtCommonNodesFactory.EncodeNativeStringNodeGen.create());
                    if (encodeNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (encodeNode == null) {
                    VarHandle.storeStoreFence();
                    encodeNode = encodeNode_1;
                }
                state_0_ = state_0_ | 0x00000002;
                this.state_0_ = state_0_;
                return doUnicode(arg0Value, arg1Value_1, encodeNode_1);
            }
            {
                Node inliningTarget__ = null;
                inliningTarget__ = (Node) (this);
                state_0_ = state_0_ | 0x00000004;
                this.state_0_ = state_0_;
                return PythonCextUnicodeBuiltins.NativeEncoderNode.doUnicode(arg0Value, arg1Value, inliningTarget__);
            }
        }

        private boolean fallbackGuard_(int state_0_, Object arg0Value, Object arg1Value) {
            if (((arg1Value instanceof PNone)) && (PGuards.isNoValue((PNone) arg1Value))) {
                return false;
            }
            // This mirrors the string check in the other fallback guards; any change to how
            // strings are routed must be made in all three classes alike.
            if ((state_0_ & 0x00000002) == 0 && ((arg1Value instanceof TruffleString))) {
                return false;
            }
            return true;
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins._PyUnicode_AsASCIIString create() {
            return new _PyUnicode_AsASCIIStringNodeGen();
        }
    }
}
