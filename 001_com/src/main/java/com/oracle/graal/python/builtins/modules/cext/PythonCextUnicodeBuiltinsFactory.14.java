package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.capi.UnicodeObjectNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.UnicodeObjectNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.AllocateNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.WriteByteNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.WriteLongNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Generated node factory for the unicode C API builtins, holding the specialized node classes
 * for the GraalPy private unicode helpers.
 */
@GeneratedBy(PythonCextUnicodeBuiltins.class)
public final class PythonCextUnicodeBuiltinsFactory {

    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    @GeneratedBy(PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_AsUnicodeAndSize.class)
    static final class GraalPyPrivate_Unicode_AsUnicodeAndSizeNodeGen extends PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_AsUnicodeAndSize {

        /**
         * Bits 0 and 1 of state_0_ are the specialization flags; inlined nodes use the bits above
         * them through sub-updaters, so the ranges below must not overlap those bits or each
         * other.
         */
        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Unicode_AsUnicodeAndSize_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Takes two bits starting at bit 2, giving bits 2 and 3 of state_0_.
         */
        private static final InlinedConditionProfile INLINED_UNICODE_HAS_SIZE_PROFILE_ = InlinedConditionProfile.inline(
                        InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GraalPyPrivate_Unicode_AsUnicodeAndSize_UPDATER.subUpdater(2, 2)));
        /**
         * Takes two bits starting at bit 4, giving bits 4 and 5; the next range may start at bit 6
         * at the earliest.
         */
        private static final InlinedConditionProfile INLINED_UNICODE_HAS_UNICODE_PROFILE_ = InlinedConditionProfile.inline(
                        InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GraalPyPrivate_Unicode_AsUnicodeAndSize_UPDATER.subUpdater(4, 2)));
        /**
         * Takes five bits starting at bit 6, giving bits 6 to 10, and keeps its one child node in
         * unicode_asWideCharNode__field1_, which the inlined node reaches by reflection.
         */
        private static final UnicodeObjectNodes.UnicodeAsWideCharNode INLINED_UNICODE_AS_WIDE_CHAR_NODE_ = UnicodeObjectNodesFactory.UnicodeAsWideCharNodeGen.inline(
                        InlineSupport.InlineTarget.create(UnicodeObjectNodes.UnicodeAsWideCharNode.class, STATE_0_GraalPyPrivate_Unicode_AsUnicodeAndSize_UPDATER.subUpdater(6, 5),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicode_asWideCharNode__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child private InteropLibrary unicode_lib_;
        @Child private WriteLongNode unicode_writeLongNode_;
        @Child @UnsafeAccessedField private Node unicode_asWideCharNode__field1_;

        private GraalPyPrivate_Unicode_AsUnicodeAndSizeNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // The low two bits record which specializations have been activated; when both are
            // zero, no call has specialized yet and control always falls through to
            // executeAndSpecialize.
            if ((state_0 & 0b11) != 0 /* is-active doUnicode(PString, Object, Node, InteropLibrary, InlinedConditionProfile, InlinedConditionProfile, WriteLongNode, UnicodeAsWideCharNode) || doError(Object, Object, Node) */) {
                if ((state_0 & 0b1) != 0 /* is-active doUnicode(PString, Object, Node, InteropLibrary, InlinedConditionProfile, InlinedConditionProfile, WriteLongNode, UnicodeAsWideCharNode) */ && arg0Value instanceof PString) {
                    PString arg0Value_ = (PString) arg0Value;
                    InteropLibrary lib__ = this.unicode_lib_;
                    // Both cached children must be non-null before the fast path uses them; a null
                    // child means initialization is still in progress or was never done, so the
                    // call falls through to specialization.
                    if (lib__ != null) {
                        WriteLongNode writeLongNode__ = this.unicode_writeLongNode_;
                        if (writeLongNode__ != null) {
                            return doUnicode(arg0Value_, arg1Value, this, lib__, INLINED_UNICODE_HAS_SIZE_PROFILE_, INLINED_UNICODE_HAS_UNICODE_PROFILE_, writeLongNode__, INLINED_UNICODE_AS_WIDE_CHAR_NODE_);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active doError(Object, Object, Node) */) {
                    // The fallback is taken only when the argument is not a PString that doUnicode
                    // could handle, so a PString never reaches doError once doUnicode can be
                    // activated.
                    if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                        return doError(arg0Value, arg1Value, this);
                    }
                }
            }
            // Any argument that no active specialization accepts discards compiled code, because
            // specializing changes state_0_, which is compilation final.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof PString) {
                PString arg0Value_ = (PString) arg0Value;
                inliningTarget__ = this;
                // The dispatched interop library caches up to two receiver types before it goes
                // generic.
                InteropLibrary lib__ = insert(INTEROP_LIBRARY_.createDispatched(2));
                Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the child's initialization before its publication, so a thread
                // that sees a non-null unicode_lib_ also sees a fully built node; the fast path
                // depends on that null check.
                VarHandle.storeStoreFence();
                this.unicode_lib_ = lib__;
                WriteLongNode writeLongNode__ = insert(CStructAccessFactory.WriteLongNodeGen.create());
                Objects.requireNonNull(writeLongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.unicode_writeLongNode_ = writeLongNode__;
                // The flag is stored only after both children are published, so the fast path
                // never sees doUnicode active with a child still missing.
                state_0 = state_0 | 0b1 /* add-active doUnicode(PString, Object, Node, InteropLibrary, InlinedConditionProfile, InlinedConditionProfile, WriteLongNode, UnicodeAsWideCharNode) */;
                state_0_ = state_0;
                return doUnicode(arg0Value_, arg1Value, inliningTarget__, lib__, INLINED_UNICODE_HAS_SIZE_PROFILE_, INLINED_UNICODE_HAS_UNICODE_PROFILE_, writeLongNode__, INLINED_UNICODE_AS_WIDE_CHAR_NODE_);
            }
            // Every non-PString argument reaches doError, and that activates the error path
            // permanently for this node.
            inliningTarget__ = this;
            state_0 = state_0 | 0b10 /* add-active doError(Object, Object, Node) */;
            state_0_ = state_0;
            return doError(arg0Value, arg1Value, inliningTarget__);
        }

        private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
            // A PString is rejected here only while doUnicode is still inactive, so the first
            // PString after an earlier error call goes to the slow path and activates doUnicode
            // instead of being reported as an error.
            if (((state_0 & 0b1)) == 0 /* is-not-active doUnicode(PString, Object, Node, InteropLibrary, InlinedConditionProfile, InlinedConditionProfile, WriteLongNode, UnicodeAsWideCharNode) */ && arg0Value instanceof PString) {
                return false;
            }
            return true;
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_AsUnicodeAndSize create() {
            return new GraalPyPrivate_Unicode_AsUnicodeAndSizeNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_IsMaterialized.class)
    static final class GraalPyPrivate_Unicode_IsMaterializedNodeGen extends PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_IsMaterialized {

        @CompilationFinal private int state_0_;

        private GraalPyPrivate_Unicode_IsMaterializedNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            // Bit 0 marks pstring and bit 1 marks other; a zero state means no call has
            // specialized yet.
            if (state_0 != 0 /* is-active pstring(PString) || other(Object) */) {
                if ((state_0 & 0b1) != 0 /* is-active pstring(PString) */ && arg0Value instanceof PString) {
                    PString arg0Value_ = (PString) arg0Value;
                    return pstring(arg0Value_);
                }
                if ((state_0 & 0b10) != 0 /* is-active other(Object) */) {
                    if (fallbackGuard_(state_0, arg0Value)) {
                        return other(arg0Value);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            // A PString always goes to pstring; every other value, including null, goes to other,
            // so this node never throws an unsupported specialization error.
            if (arg0Value instanceof PString) {
                PString arg0Value_ = (PString) arg0Value;
                state_0 = state_0 | 0b1 /* add-active pstring(PString) */;
                state_0_ = state_0;
                return pstring(arg0Value_);
            }
            state_0 = state_0 | 0b10 /* add-active other(Object) */;
            state_0_ = state_0;
            return other(arg0Value);
        }

        private boolean fallbackGuard_(int state_0, Object arg0Value) {
            // A PString reaches other only after pstring is active, and even then the pstring
            // check runs first, so other never handles a PString.
            if (((state_0 & 0b1)) == 0 /* is-not-active pstring(PString) */ && arg0Value instanceof PString) {
                return false;
            }
            return true;
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_IsMaterialized create() {
            return new GraalPyPrivate_Unicode_IsMaterializedNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FillUnicode.class)
    static final class GraalPyPrivate_Unicode_FillUnicodeNodeGen extends PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FillUnicode {

        /**
         * Bit 0 is the doNative flag; the cast node takes bits 1 to 8 and the wide-char node bits
         * 9 to 13, so each new inlined node must start at bit 14 or above.
         */
        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Unicode_FillUnicode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined cast node keeps three child nodes in the cast__field fields; the names
         * passed here must match those declarations exactly.
         */
        private static final CastToTruffleStringNode INLINED_CAST_ = CastToTruffleStringNodeGen.inline(
                        InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_GraalPyPrivate_Unicode_FillUnicode_UPDATER.subUpdater(1, 8),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field3_", Node.class)));
        private static final UnicodeObjectNodes.UnicodeAsWideCharNode INLINED_AS_WIDE_CHAR_NODE_ = UnicodeObjectNodesFactory.UnicodeAsWideCharNodeGen.inline(
                        InlineSupport.InlineTarget.create(UnicodeObjectNodes.UnicodeAsWideCharNode.class, STATE_0_GraalPyPrivate_Unicode_FillUnicode_UPDATER.subUpdater(9, 5),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asWideCharNode__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node cast__field1_;
        @Child @UnsafeAccessedField private Node cast__field2_;
        @Child @UnsafeAccessedField private Node cast__field3_;
        @Child @UnsafeAccessedField private Node asWideCharNode__field1_;
        @Child private PythonBufferAccessLibrary bufferLib_;
        @Child private AllocateNode allocateNode_;
        @Child private WriteByteNode writeByteNode_;

        private GraalPyPrivate_Unicode_FillUnicodeNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            // doNative is the only specialization, so any argument that is not a
            // PythonAbstractNativeObject always fails the fast path and then the slow path.
            if ((state_0 & 0b1) != 0 /* is-active doNative(PythonAbstractNativeObject, Node, CastToTruffleStringNode, UnicodeAsWideCharNode, PythonBufferAccessLibrary, AllocateNode, WriteByteNode) */ && arg0Value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject arg0Value_ = (PythonAbstractNativeObject) arg0Value;
                PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                if (bufferLib__ != null) {
                    AllocateNode allocateNode__ = this.allocateNode_;
                    if (allocateNode__ != null) {
                        WriteByteNode writeByteNode__ = this.writeByteNode_;
                        if (writeByteNode__ != null) {
                            return doNative(arg0Value_, this, INLINED_CAST_, INLINED_AS_WIDE_CHAR_NODE_, bufferLib__, allocateNode__, writeByteNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject arg0Value_ = (PythonAbstractNativeObject) arg0Value;
                inliningTarget__ = this;
                // The dispatched buffer library caches only one receiver type before it goes
                // generic.
                PythonBufferAccessLibrary bufferLib__ = insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.bufferLib_ = bufferLib__;
                AllocateNode allocateNode__ = insert(CStructAccessFactory.AllocateNodeGen.create());
                Objects.requireNonNull(allocateNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.allocateNode_ = allocateNode__;
                WriteByteNode writeByteNode__ = insert(CStructAccessFactory.WriteByteNodeGen.create());
                Objects.requireNonNull(writeByteNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeByteNode_ = writeByteNode__;
                // The flag is set only after all three children are published, so the fast path
                // null checks pass only while the state also marks doNative as active.
                state_0 = state_0 | 0b1 /* add-active doNative(PythonAbstractNativeObject, Node, CastToTruffleStringNode, UnicodeAsWideCharNode, PythonBufferAccessLibrary, AllocateNode, WriteByteNode) */;
                state_0_ = state_0;
                return doNative(arg0Value_, inliningTarget__, INLINED_CAST_, INLINED_AS_WIDE_CHAR_NODE_, bufferLib__, allocateNode__, writeByteNode__);
            }
            // Arguments that are not native objects, including null, are rejected with a Truffle
            // unsupported specialization error rather than a Python exception.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_FillUnicode create() {
            return new GraalPyPrivate_Unicode_FillUnicodeNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_AsWideChar.class)
    static final class GraalPyPrivate_Unicode_AsWideCharNodeGen extends PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_AsWideChar {

        /**
         * Bit 0 is the doUnicode flag; the wide-char node uses bits 1 to 5, the string cast bits 6
         * to 13, and the raise node bit 14.
         */
        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Unicode_AsWideChar_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final UnicodeObjectNodes.UnicodeAsWideCharNode INLINED_AS_WIDE_CHAR_NODE_ = UnicodeObjectNodesFactory.UnicodeAsWideCharNodeGen.inline(
                        InlineSupport.InlineTarget.create(UnicodeObjectNodes.UnicodeAsWideCharNode.class, STATE_0_GraalPyPrivate_Unicode_AsWideChar_UPDATER.subUpdater(1, 5),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asWideCharNode__field1_", Node.class)));
        private static final CastToTruffleStringNode INLINED_CAST_STR_ = CastToTruffleStringNodeGen.inline(
                        InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_GraalPyPrivate_Unicode_AsWideChar_UPDATER.subUpdater(6, 8),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field3_", Node.class)));
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(
                        InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_GraalPyPrivate_Unicode_AsWideChar_UPDATER.subUpdater(14, 1)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node asWideCharNode__field1_;
        @Child @UnsafeAccessedField private Node castStr__field1_;
        @Child @UnsafeAccessedField private Node castStr__field2_;
        @Child @UnsafeAccessedField private Node castStr__field3_;

        private GraalPyPrivate_Unicode_AsWideCharNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // The second argument must be a boxed Integer; a Long or any other type is rejected
            // even if its value fits in an int.
            if ((state_0 & 0b1) != 0 /* is-active doUnicode(Object, int, Node, UnicodeAsWideCharNode, CastToTruffleStringNode, PRaiseNode) */ && arg1Value instanceof Integer) {
                int arg1Value_ = (int) arg1Value;
                // The node itself is the inlining target; the inlined nodes keep their state in
                // this node's state_0_ and child fields.
                Node inliningTarget__ = this;
                return doUnicode(arg0Value, arg1Value_, inliningTarget__, INLINED_AS_WIDE_CHAR_NODE_, INLINED_CAST_STR_, INLINED_RAISE_NODE_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg1Value instanceof Integer) {
                int arg1Value_ = (int) arg1Value;
                inliningTarget__ = this;
                state_0 = state_0 | 0b1 /* add-active doUnicode(Object, int, Node, UnicodeAsWideCharNode, CastToTruffleStringNode, PRaiseNode) */;
                state_0_ = state_0;
                return doUnicode(arg0Value, arg1Value_, inliningTarget__, INLINED_AS_WIDE_CHAR_NODE_, INLINED_CAST_STR_, INLINED_RAISE_NODE_);
            }
            // This is reached only when the second argument is not an Integer; the first argument
            // is never checked here.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.GraalPyPrivate_Unicode_AsWideChar create() {
            return new GraalPyPrivate_Unicode_AsWideCharNodeGen();
        }

    }

}
