package com.oracle.graal.python.builtins.modules.cext;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.lib.PyTupleGetItem;
import com.oracle.graal.python.lib.PyTupleGetItemNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.truffle.PythonIntegerTypesGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringBuilder;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Generated node classes for the Unicode C API builtins.
 */
@GeneratedBy(PythonCextUnicodeBuiltins.class)
public final class PythonCextUnicodeBuiltinsFactory {

    /**
     * Node for _PyUnicode_JoinArray with a single specialization. It applies once the count
     * argument n can be widened to a long, and the three cached child nodes are created together
     * on first use.
     */
    @GeneratedBy(PythonCextUnicodeBuiltins._PyUnicode_JoinArray.class)
    static final class _PyUnicode_JoinArrayNodeGen extends PythonCextUnicodeBuiltins._PyUnicode_JoinArray {

        /**
         * Layout of state_0_: bit 0 marks the specialization active. Bits 1-3 record which
         * implicit long cast was chosen for n. Bits 4-11 belong to the inlined
         * CastToTruffleStringNode, so these ranges must not overlap.
         */
        private static final InlineSupport.StateField STATE_0__PyUnicode_JoinArray_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final CastToTruffleStringNode INLINED_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                        _PyUnicode_JoinArrayNodeGen.STATE_0__PyUnicode_JoinArray_UPDATER.subUpdater(4, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toTruffleStringNode__field1_",
                                        Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toTruffleStringNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toTruffleStringNode__field3_", Node.class)));

        /**
         * Read without synchronization on the fast path. Every child field is published before
         * this word, so a set active bit implies the children are visible.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        @Child private CStructAccess.ReadObjectNode readNode_;
        @Child private TruffleStringBuilder.AppendStringNode appendStringNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node toTruffleStringNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node toTruffleStringNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node toTruffleStringNode__field3_;
        @Child private TruffleStringBuilder.ToStringNode toStringNode_;

        private _PyUnicode_JoinArrayNodeGen() {
        }

        @Override
        public Object execute(Object unicode, Object parray, Object n) {
            int state_0 = state_0_;
            // The cast kind is read from bits 1-3 so that n is widened exactly as on first use.
            // For example, state 0b0101 gives kind 2 and active 1.
            if ((state_0 & 0x00000001) != 0 /* is-active fast:int */ && PythonIntegerTypesGen.isImplicitLong((state_0 & 0x0000000e) >>> 1 /* used fast:int */, n)) {
                long n__ = PythonIntegerTypesGen.asImplicitLong((state_0 & 0x0000000e) >>> 1 /* used fast:int */, n);
                CStructAccess.ReadObjectNode readNode__ = this.readNode_;
                if (readNode__ != null) {
                    TruffleStringBuilder.AppendStringNode appendStringNode__ = this.appendStringNode_;
                    if (appendStringNode__ != null) {
                        TruffleStringBuilder.ToStringNode toStringNode__ = this.toStringNode_;
                        if (toStringNode__ != null) {
                            Node inliningTarget__ = this;
                            return PythonCextUnicodeBuiltins._PyUnicode_JoinArray.join(unicode, parray, n__, inliningTarget__, readNode__, appendStringNode__, INLINED_TO_TRUFFLE_STRING_NODE_, toStringNode__);
                        }
                    }
                }
            }
            // Leaves compiled code before the node's state changes. Compiled code assumes state_0_
            // is constant because of CompilationFinal.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(unicode, parray, n);
        }

        /**
         * Slow path that installs the children and sets the state. If n has no implicit long form,
         * the call fails with UnsupportedSpecializationException instead of being coerced.
         */
        private Object executeAndSpecialize(Object unicode, Object parray, Object n) {
            int state_0 = state_0_;
            int longCast2;
            Node inliningTarget__ = null;
            if ((longCast2 = PythonIntegerTypesGen.specializeImplicitLong(n)) != 0) {
                long n__ = PythonIntegerTypesGen.asImplicitLong(longCast2, n);
                inliningTarget__ = this;
                CStructAccess.ReadObjectNode readNode__ = this.insert(CStructAccessFactory.ReadObjectNodeGen.create());
                // A null child would be read back as uninitialized and cause endless
                // re-specialization, so null is rejected outright.
                Objects.requireNonNull(readNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                "make sure the cache initializer never returns the default value.");
                // Ensures the inserted child is fully constructed before another thread can see
                // the field. Without this fence, a racing fast path could observe a non-null but
                // incompletely initialized node.
                VarHandle.storeStoreFence();
                this.readNode_ = readNode__;
                TruffleStringBuilder.AppendStringNode appendStringNode__ = this.insert(TruffleStringBuilder.AppendStringNode.create());
                Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                "make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.appendStringNode_ = appendStringNode__;
                TruffleStringBuilder.ToStringNode toStringNode__ = this.insert(TruffleStringBuilder.ToStringNode.create());
                Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                "make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.toStringNode_ = toStringNode__;
                // The state is written only after all three children are stored. This ordering is
                // what makes the null checks on the fast path sufficient.
                state_0 = state_0 | (longCast2 << 1) /* set-used fast:int */;
                state_0 = state_0 | 0x00000001 /* add-active fast:int */;
                state_0_ = state_0;
                return PythonCextUnicodeBuiltins._PyUnicode_JoinArray.join(unicode, parray, n__, inliningTarget__, readNode__, appendStringNode__, INLINED_TO_TRUFFLE_STRING_NODE_, toStringNode__);
            }
            throw new UnsupportedSpecializationException(this, null, unicode, parray, n);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins._PyUnicode_JoinArray create() {
            return new _PyUnicode_JoinArrayNodeGen();
        }

    }

    /**
     * Node for PyUnicode_AsUnicodeEscapeString with three mutually exclusive specializations. Bit
     * 0 covers exact strings, bit 1 covers non-string objects whose class is a str subtype, and
     * bit 2 covers all other objects.
     */
    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_AsUnicodeEscapeString.class)
    static final class PyUnicode_AsUnicodeEscapeStringNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_AsUnicodeEscapeString {

        /**
         * Bits 0-2 of state_0_ are the specialization flags, and bits 3-15 belong to the inlined
         * PyTupleGetItem. The inlined GetClassNode uses bits 0-15 of the separate state_1_ word.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PyTupleGetItem INLINED_GET_ITEM_NODE = PyTupleGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleGetItem.class,
                        PyUnicode_AsUnicodeEscapeStringNodeGen.STATE_0_UPDATER.subUpdater(3, 13), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode_field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode_field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode_field3_", Node.class)));
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                        PyUnicode_AsUnicodeEscapeStringNodeGen.STATE_1_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field2_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

        /**
         * Shared by the first two specializations. Null means not yet created, which is why a null
         * from the factory is treated as an error rather than a cached value.
         */
        @Child private CodecsModuleBuiltins.CodecsEncodeNode encodeNode;
        @Child @InlineSupport.UnsafeAccessedField private Node getItemNode_field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getItemNode_field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node getItemNode_field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field2_;
        /**
         * Shared by the second and third specializations. It is published to this field only when
         * one of them actually activates.
         */
        @Child private IsSubtypeNode isSubtypeNode;

        private PyUnicode_AsUnicodeEscapeStringNodeGen() {
        }

        @Override
        public Object execute(Object unicode) {
            int state_0 = state_0_;
            // The combined mask lets an uninitialized node skip all three checks in a single test.
            if ((state_0 & 0x00000007) != 0/* is-active */) {
                if ((state_0 & 0x00000001) != 0/* is-active */) {
                    CodecsModuleBuiltins.CodecsEncodeNode encodeNode_ = this.encodeNode;
                    if (encodeNode_ != null && PGuards.isString(unicode)) {
                        Node inliningTarget__ = this;
                        return PythonCextUnicodeBuiltins.PyUnicode_AsUnicodeEscapeString.escape(unicode, inliningTarget__, encodeNode_, INLINED_GET_ITEM_NODE);
                    }
                }
                if ((state_0 & 0x00000002) != 0/* is-active */) {
                    CodecsModuleBuiltins.CodecsEncodeNode encodeNode_1 = this.encodeNode;
                    if (encodeNode_1 != null) {
                        IsSubtypeNode isSubtypeNode_ = this.isSubtypeNode;
                        // The !isString guard keeps this branch disjoint from bit 0, so a plain
                        // string is never routed through the subtype check.
                        if (isSubtypeNode_ != null && !PGuards.isString(unicode)) {
                            Node inliningTarget__1 = this;
                            if (PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__1, unicode, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                                return PythonCextUnicodeBuiltins.PyUnicode_AsUnicodeEscapeString.escape(unicode, inliningTarget__1, encodeNode_1, INLINED_GET_CLASS_NODE, isSubtypeNode_, INLINED_GET_ITEM_NODE);
                            }
                        }
                    }
                }
                if ((state_0 & 0x00000004) != 0/* is-active */) {
                    IsSubtypeNode isSubtypeNode_1 = this.isSubtypeNode;
                    if (isSubtypeNode_1 != null && !PGuards.isString(unicode)) {
                        Node inliningTarget__2 = this;
                        // Negated subtype test: this branch handles objects that are neither
                        // strings nor str subtypes.
                        if (!PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__2, unicode, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                            return PythonCextUnicodeBuiltins.PyUnicode_AsUnicodeEscapeString.escape(unicode, INLINED_GET_CLASS_NODE, isSubtypeNode_1, inliningTarget__2);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(unicode);
        }

        /**
         * Tries the specializations in declaration order and activates the first whose guard
         * holds. Bits are only added, so several can be active at once for different argument
         * types.
         */
        private Object executeAndSpecialize(Object unicode) {
            int state_0 = state_0_;
            if (PGuards.isString(unicode)) {
                Node inliningTarget__ = this;
                CodecsModuleBuiltins.CodecsEncodeNode encodeNode_;
                encodeNode_ = encodeNode;
                // Reuses the shared node if another specialization has already created it, so
                // there is only one encode child.
                if (encodeNode_ == null) {
                    encodeNode_ = this.insert((CodecsModuleBuiltinsFactory.CodecsEncodeNodeFactory.create()));
                    if (encodeNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " +
                                        "Default values are not supported for shared cached initializers because " +
                                        "the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    encodeNode = encodeNode_;
                }
                state_0 = state_0 | 0x00000001 /* add-active fast:int */;
                state_0_ = state_0;
                return PythonCextUnicodeBuiltins.PyUnicode_AsUnicodeEscapeString.escape(unicode, inliningTarget__, encodeNode_, INLINED_GET_ITEM_NODE);
            }
            if (!PGuards.isString(unicode)) {
                Node inliningTarget__1 = this;
                IsSubtypeNode isSubtypeNode_;
                isSubtypeNode_ = this.isSubtypeNode;
                // The node is created and inserted so it can run the subtype check, but it is not
                // stored in the field yet. If the guard below fails, the field stays null, and the
                // same node is either used by the next branch or discarded.
                if (isSubtypeNode_ == null) {
                    isSubtypeNode_ = this.insert((IsSubtypeNode.create()));
                    if (isSubtypeNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " +
                                        "Default values are not supported for shared cached initializers because " +
                                        "the default value is reserved for the uninitialized state.");
                    }
                }
                if (PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__1, unicode, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                    CodecsModuleBuiltins.CodecsEncodeNode encodeNode_1;
                    encodeNode_1 = encodeNode;
                    if (encodeNode_1 == null) {
                        encodeNode_1 = this.insert((CodecsModuleBuiltinsFactory.CodecsEncodeNodeFactory.create()));
                        if (encodeNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " +
                                            "Default values are not supported for shared cached initializers because " +
                                            "the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        encodeNode = encodeNode_1;
                    }
                    // The field is published only if it is still null. This keeps a node stored
                    // earlier by the third specialization from being replaced.
                    if (this.isSubtypeNode == null) {
                        VarHandle.storeStoreFence();
                        this.isSubtypeNode = isSubtypeNode_;
                    }
                    state_0 = state_0 | 0x00000002 /* add-active fast:int */;
                    state_0_ = state_0;
                    return PythonCextUnicodeBuiltins.PyUnicode_AsUnicodeEscapeString.escape(unicode, inliningTarget__1, encodeNode_1, INLINED_GET_CLASS_NODE, isSubtypeNode_, INLINED_GET_ITEM_NODE);
                }
            }
            // Reached when the object is not a str subtype. The isString test repeats because the
            // two branches above fall through independently.
            if (!PGuards.isString(unicode)) {
                IsSubtypeNode isSubtypeNode_1;
                isSubtypeNode_1 = this.isSubtypeNode;
                if (isSubtypeNode_1 == null) {
                    isSubtypeNode_1 = this.insert((IsSubtypeNode.create()));
                    if (isSubtypeNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " +
                                        "Default values are not supported for shared cached initializers because " +
                                        "the default value is reserved for the uninitialized state.");
                    }
                }
                Node inliningTarget__2 = this;
                if (!PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget__2, unicode, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                    // Publishes the shared subtype node only on success, for the same reason as in
                    // the branch above.
                    if (this.isSubtypeNode == null) {
                        VarHandle.storeStoreFence();
                        this.isSubtypeNode = isSubtypeNode_1;
                    }
                    state_0 = state_0 | 0x00000004 /* add-active fast:int */;
                    state_0_ = state_0;
                    return PythonCextUnicodeBuiltins.PyUnicode_AsUnicodeEscapeString.escape(unicode, INLINED_GET_CLASS_NODE, isSubtypeNode_1, inliningTarget__2);
                }
            }
            // Unreachable for well-formed input, because the three guards together cover every
            // object. It remains as the fallback for the DSL contract.
            throw new UnsupportedSpecializationException(this, null, unicode);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_AsUnicodeEscapeString create() {
            return new PyUnicode_AsUnicodeEscapeStringNodeGen();
        }

    }

    /**
     * Node for PyUnicode_ReadChar. The single specialization requires index to be a boxed Long
     * exactly; an Integer or other numeric type fails instead of being widened.
     */
    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_ReadChar.class)
    static final class PyUnicode_ReadCharNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_ReadChar {

        /**
         * Bit 0 of state_0_ is the active flag. Bits 1-8 belong to the inlined
         * CastToTruffleStringNode, and bit 9 to the inlined PRaiseNode.
         */
        private static final InlineSupport.StateField STATE_0_PyUnicode_ReadChar_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                        PyUnicode_ReadCharNodeGen.STATE_0_PyUnicode_ReadChar_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field1_",
                                        Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field3_", Node.class)));
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                        PyUnicode_ReadCharNodeGen.STATE_0_PyUnicode_ReadChar_UPDATER.subUpdater(9, 1)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        @Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field3_;
        @Child private TruffleString.CodePointLengthNode lengthNode_;
        @Child private TruffleString.CodePointAtIndexNode codepointAtIndexNode_;

        private PyUnicode_ReadCharNodeGen() {
        }

        @Override
        public Object execute(Object unicode, Object index) {
            int state_0 = state_0_;
            // Uses an instanceof check rather than an implicit cast, so only Long arguments stay
            // on the fast path.
            if ((state_0 & 0x00000001) != 0 /* is-active fast:int */ && index instanceof Long) {
                long index_ = (long) index;
                TruffleString.CodePointLengthNode lengthNode__ = this.lengthNode_;
                if (lengthNode__ != null) {
                    TruffleString.CodePointAtIndexNode codepointAtIndexNode__ = this.codepointAtIndexNode_;
                    if (codepointAtIndexNode__ != null) {
                        Node inliningTarget__ = this;
                        return PythonCextUnicodeBuiltins.PyUnicode_ReadChar.doGeneric(unicode, index_, inliningTarget__, INLINED_CAST_TO_STRING_NODE_, lengthNode__, codepointAtIndexNode__, INLINED_RAISE_NODE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(unicode, index);
        }

        /**
         * Declared to return int because doGeneric yields a code point. Callers through execute
         * receive it boxed.
         */
        private int executeAndSpecialize(Object unicode, Object index) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (index instanceof Long) {
                long index_ = (long) index;
                inliningTarget__ = this;
                TruffleString.CodePointLengthNode lengthNode__ = this.insert(TruffleString.CodePointLengthNode.create());
                // A null child would later look uninitialized and trigger another specialization,
                // so null is rejected here.
                Objects.requireNonNull(lengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                "make sure the cache initializer never returns the default value.");
                // Makes the length node visible to other threads before the code point node is
                // created and before the state is updated.
                VarHandle.storeStoreFence();
                this.lengthNode_ = lengthNode__;
                TruffleString.CodePointAtIndexNode codepointAtIndexNode__ = this.insert(TruffleString.CodePointAtIndexNode.create());
                Objects.requireNonNull(codepointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                "make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.codepointAtIndexNode_ = codepointAtIndexNode__;
                // Set last, after both children are published. A racing fast path therefore never
                // sees the active bit together with a null child.
                state_0 = state_0 | 0x00000001 /* add-active fast:int */;
                state_0_ = state_0;
                return PythonCextUnicodeBuiltins.PyUnicode_ReadChar.doGeneric(unicode, index_, inliningTarget__, INLINED_CAST_TO_STRING_NODE_, lengthNode__, codepointAtIndexNode__, INLINED_RAISE_NODE_);
            }
            throw new UnsupportedSpecializationException(this, null, unicode, index);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_ReadChar create() {
            return new PyUnicode_ReadCharNodeGen();
        }

    }

}
