package com.oracle.graal.python.builtins.modules.cext;
import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.builtins.objects.str.StringBuiltins;
import com.oracle.graal.python.builtins.objects.str.StringBuiltinsFactory;
import com.oracle.graal.python.lib.PyNumberIndexNode;
import com.oracle.graal.python.lib.PyNumberIndexNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaStringNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNodeGen;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextUnicodeBuiltins.class)
public final class PythonCextUnicodeBuiltinsFactory {

    @GeneratedBy(PythonCextUnicodeBuiltins._PyUnicode_FormatLong.class)
    static final class _PyUnicode_FormatLongNodeGen extends PythonCextUnicodeBuiltins._PyUnicode_FormatLong {

        private static final InlineSupport.StateField FORMAT_LONG__PY_UNICODE_FORMAT_LONG_FORMAT_LONG_STATE_0_UPDATER = InlineSupport.StateField
                        .create(FormatLongData.lookup_(),
                                        "formatLong_state_0_");
        /**
         * The inlined PyNumberIndexNode keeps its state in bits 0 to 3 of formatLong_state_0_
         * inside FormatLongData, not in this node. That is why it needs the FormatLongData lookup
         * and is passed to formatLong alongside the per-cache children.
         */
        private static final PyNumberIndexNode INLINED_FORMAT_LONG_INDEX_NODE_ = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(
                        PyNumberIndexNode.class,
                        _PyUnicode_FormatLongNodeGen.FORMAT_LONG__PY_UNICODE_FORMAT_LONG_FORMAT_LONG_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(
                        FormatLongData.lookup_(), "formatLong_indexNode__field1_", Node.class)));

        // bit 0: overflow specialization active, bit 1: formatLong specialization active
        @CompilerDirectives.CompilationFinal private int state_0_;

        @Node.Child private FormatLongData formatLong_cache;

        private _PyUnicode_FormatLongNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if (arg1Value instanceof Integer) {
                    int arg1Value_ = (Integer) arg1Value;
                    if (arg2Value instanceof Integer) {
                        int arg2Value_ = (Integer) arg2Value;
                        if (arg3Value instanceof Integer) {
                            int arg3Value_ = (Integer) arg3Value;
                            // The overflow check runs first. For the same arguments isOF and !isOF
                            // are mutually exclusive, so at most one of the two branches can match
                            // a given call.
                            if ((state_0 & 0b1) != 0 && PythonCextUnicodeBuiltins._PyUnicode_FormatLong.isOF(arg2Value_)) {
                                Node inliningTarget = this;
                                return PythonCextUnicodeBuiltins._PyUnicode_FormatLong.overflow(arg0Value, arg1Value_, arg2Value_, arg3Value_, inliningTarget);
                            }
                            if ((state_0 & 0b10) != 0) {
                                FormatLongData formatLongData = formatLong_cache;
                                // The null check covers a state bit that is already visible while
                                // formatLong_cache is not. The call then falls through to
                                // executeAndSpecialize instead of dereferencing null.
                                if (formatLongData != null && !PythonCextUnicodeBuiltins._PyUnicode_FormatLong.isOF(arg2Value_)) {
                                    Node inliningTarget = formatLongData;
                                    PythonContext context = PythonContext.get(formatLongData);
                                    return PythonCextUnicodeBuiltins._PyUnicode_FormatLong.formatLong(arg0Value, arg1Value_, arg2Value_, arg3Value_, inliningTarget, context,
                                                    formatLongData.toOctBase_, formatLongData.toHexBase_, INLINED_FORMAT_LONG_INDEX_NODE_, formatLongData.strNode_,
                                                    formatLongData.cast_, formatLongData.fromCharArrayNode_);
                                }
                            }
                        }
                    }
                }
            }
            // When no active specialization matches the argument types or guards, compiled code is
            // invalidated so the rewrite in executeAndSpecialize does not get baked into machine
            // code.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            if (arg1Value instanceof Integer) {
                int arg1Value_ = (Integer) arg1Value;
                if (arg2Value instanceof Integer) {
                    int arg2Value_ = (Integer) arg2Value;
                    if (arg3Value instanceof Integer) {
                        int arg3Value_ = (Integer) arg3Value;
                        Node overflowTarget = null;
                        // A call with an int that satisfies isOF takes the overflow path. It
                        // allocates no cache and only sets bit 0.
                        if (PythonCextUnicodeBuiltins._PyUnicode_FormatLong.isOF(arg2Value_)) {
                            overflowTarget = this;
                            state_0 = state_0 | 0b1;
                            this.state_0_ = state_0;
                            return PythonCextUnicodeBuiltins._PyUnicode_FormatLong.overflow(arg0Value, arg1Value_, arg2Value_, arg3Value_, overflowTarget);
                        }
                        PythonContext context = null;
                        Node formatTarget = null;
                        // This check is always true here because the overflow case has already
                        // returned. If the earlier branch is removed or reordered, this guard
                        // keeps the selection correct.
                        if (!PythonCextUnicodeBuiltins._PyUnicode_FormatLong.isOF(arg2Value_)) {
                            // A fresh FormatLongData is inserted on every specialization pass.
                            // After the first pass the fast path normally handles the non-overflow
                            // case, so in practice this runs once.
                            FormatLongData formatLongData = insert(new FormatLongData());
                            formatTarget = formatLongData;
                            context = PythonContext.get(formatLongData);
                            BuiltinFunctions.OctNode toOctBase = formatLongData.insert(BuiltinFunctionsFactory.OctNodeFactory.create());
                            Objects.requireNonNull(toOctBase,
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            formatLongData.toOctBase_ = toOctBase;
                            BuiltinFunctions.HexNode toHexBase = formatLongData.insert(BuiltinFunctionsFactory.HexNodeFactory.create());
                            Objects.requireNonNull(toHexBase,
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            formatLongData.toHexBase_ = toHexBase;
                            StringBuiltins.StrNewNode strNode = formatLongData.insert(StringBuiltins.StrNewNode.create());
                            Objects.requireNonNull(strNode,
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            formatLongData.strNode_ = strNode;
                            CastToJavaStringNode cast = formatLongData.insert(CastToJavaStringNodeGen.create());
                            Objects.requireNonNull(cast,
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            formatLongData.cast_ = cast;
                            TruffleString.FromCharArrayUTF16Node fromCharArrayNode = formatLongData.insert(TruffleString.FromCharArrayUTF16Node.create());
                            Objects.requireNonNull(fromCharArrayNode,
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            formatLongData.fromCharArrayNode_ = fromCharArrayNode;
                            // Release fence: the child nodes stored into formatLongData must be
                            // visible before another thread can read formatLong_cache as non-null,
                            // since the fast path only checks it for null.
                            VarHandle.storeStoreFence();
                            // The cache is published before the state bit is set, so a reader that
                            // sees bit 1 also finds a non-null formatLong_cache. The fast path
                            // checks for null anyway.
                            formatLong_cache = formatLongData;
                            state_0 = state_0 | 0b10;
                            this.state_0_ = state_0;
                            return PythonCextUnicodeBuiltins._PyUnicode_FormatLong.formatLong(arg0Value, arg1Value_, arg2Value_, arg3Value_, formatTarget, context, toOctBase, toHexBase,
                                            INLINED_FORMAT_LONG_INDEX_NODE_, strNode, cast, fromCharArrayNode);
                        }
                    }
                }
            }
            // The non-Integer cases end up here, for arguments 1 to 3. Argument 0 is never
            // type-checked.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins._PyUnicode_FormatLong create() {
            return new _PyUnicode_FormatLongNodeGen();
        }

        /**
         * Holds the child nodes for the formatLong specialization. They are grouped so they can be
         * published together through a single formatLong_cache write.
         */
        @GeneratedBy(PythonCextUnicodeBuiltins._PyUnicode_FormatLong.class)
        @DenyReplace
        private static final class FormatLongData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int formatLong_state_0_;
            @Node.Child BuiltinFunctions.OctNode toOctBase_;
            @Node.Child BuiltinFunctions.HexNode toHexBase_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node formatLong_indexNode__field1_;
            @Node.Child StringBuiltins.StrNewNode strNode_;
            @Node.Child CastToJavaStringNode cast_;
            @Node.Child TruffleString.FromCharArrayUTF16Node fromCharArrayNode_;

            FormatLongData() {
            }

            /**
             * Gives InlineSupport access to the private fields of FormatLongData so the inlined
             * index node can update formatLong_state_0_ and formatLong_indexNode__field1_.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_FindChar.class)
    static final class PyUnicode_FindCharNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_FindChar {

        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(
                        MethodHandles.lookup(), "state_1_");
        /**
         * The inlined GetClassNode uses bits 0 to 15 of state_1_ plus the two getClassNode_field
         * fields. All three find specializations share this one instance.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(
                        GetClassNode.class,
                        PyUnicode_FindCharNodeGen.STATE_1_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(
                        MethodHandles.lookup(), "getClassNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field2_", Node.class)));

        // bit 0: forward find, bit 1: reverse find, bit 2: non-string fallback
        @CompilerDirectives.CompilationFinal private int state_0_;

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

        @Node.Child private BuiltinFunctions.ChrNode chrNode;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field2_;

        @Node.Child private IsSubtypeNode isSubtypeNode;

        @Node.Child private StringBuiltins.FindNode find0_findNode_;

        @Node.Child private StringBuiltins.RFindNode find1_rFindNode_;

        private PyUnicode_FindCharNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                // Bits 0 and 1 both need arguments 2 and 3 as Long and argument 4 as Integer, so
                // the type checks are done once for both.
                if ((state_0 & 0b11) != 0) {
                    if (arg2Value instanceof Long) {
                        long arg2Value_ = (Long) arg2Value;
                        if (arg3Value instanceof Long) {
                            long arg3Value_ = (Long) arg3Value;
                            if (arg4Value instanceof Integer) {
                                int arg4Value_ = (Integer) arg4Value;
                                if ((state_0 & 0b1) != 0) {
                                    BuiltinFunctions.ChrNode chrNodeCached = this.chrNode;
                                    if (chrNodeCached != null) {
                                        StringBuiltins.FindNode findNode = this.find0_findNode_;
                                        if (findNode != null) {
                                            IsSubtypeNode isSubtypeNodeCached = this.isSubtypeNode;
                                            if (isSubtypeNodeCached != null) {
                                                Node inliningTarget = this;
                                                // A positive direction (argument 4) selects forward
                                                // FindNode. Zero or negative selects RFindNode in
                                                // the branch below. The two guards never overlap.
                                                if ((PGuards.isString(arg0Value) ||
                                                                PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, arg0Value,
                                                                                INLINED_GET_CLASS_NODE,
                                                                                isSubtypeNodeCached))
                                                                && arg4Value_ > 0) {
                                                    return PythonCextUnicodeBuiltins.PyUnicode_FindChar.find(arg0Value, arg1Value, arg2Value_, arg3Value_, arg4Value_,
                                                                    inliningTarget, chrNodeCached, findNode,
                                                                    INLINED_GET_CLASS_NODE,
                                                                    isSubtypeNodeCached);
                                                }
                                            }
                                        }
                                    }
                                }
                                if ((state_0 & 0b10) != 0) {
                                    BuiltinFunctions.ChrNode chrNodeCached1 = this.chrNode;
                                    if (chrNodeCached1 != null) {
                                        StringBuiltins.RFindNode rFindNode = this.find1_rFindNode_;
                                        if (rFindNode != null) {
                                            IsSubtypeNode isSubtypeNodeCached1 = this.isSubtypeNode;
                                            if (isSubtypeNodeCached1 != null) {
                                                Node inliningTarget1 = this;
                                                if ((PGuards.isString(arg0Value) ||
                                                                PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget1, arg0Value,
                                                                                INLINED_GET_CLASS_NODE,
                                                                                isSubtypeNodeCached1))
                                                                && arg4Value_ <= 0) {
                                                    return PythonCextUnicodeBuiltins.PyUnicode_FindChar.find(arg0Value, arg1Value, arg2Value_, arg3Value_, arg4Value_,
                                                                    inliningTarget1, chrNodeCached1, rFindNode,
                                                                    INLINED_GET_CLASS_NODE,
                                                                    isSubtypeNodeCached1);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The fallback handles any receiver that is neither a TruffleString nor a str
                // subtype, whatever the types of the other arguments.
                if ((state_0 & 0b100) != 0) {
                    IsSubtypeNode isSubtypeNodeCached2 = this.isSubtypeNode;
                    // isString can also be true for other string representations. This guard only
                    // excludes TruffleString, and the isStringSubtype test that follows excludes
                    // str subclasses.
                    if (isSubtypeNodeCached2 != null && !PGuards.isTruffleString(arg0Value)) {
                        Node inliningTarget2 = this;
                        if (!PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget2, arg0Value, INLINED_GET_CLASS_NODE,
                                        isSubtypeNodeCached2)) {
                            return PythonCextUnicodeBuiltins.PyUnicode_FindChar.find(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value,
                                            INLINED_GET_CLASS_NODE, isSubtypeNodeCached2, inliningTarget2);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value,
                        Object arg4Value) {
            int state_0 = state_0_;
            if (arg2Value instanceof Long) {
                long arg2Value_ = (Long) arg2Value;
                if (arg3Value instanceof Long) {
                    long arg3Value_ = (Long) arg3Value;
                    if (arg4Value instanceof Integer) {
                        int arg4Value_ = (Integer) arg4Value;
                        Node inliningTarget = null;
                        inliningTarget = this;
                        // isSubtypeNode is shared by all three specializations. An existing
                        // instance is reused, and a new one is stored only when a specialization
                        // is actually activated. That way a failed guard never leaves a half-set
                        // field.
                        IsSubtypeNode isSubtypeNodeShared = this.isSubtypeNode;
                        IsSubtypeNode isSubtypeNodeLocal;
                        if (isSubtypeNodeShared != null) {
                            isSubtypeNodeLocal = isSubtypeNodeShared;
                        } else {
                            isSubtypeNodeLocal = insert(IsSubtypeNode.create());
                            if (isSubtypeNodeLocal == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if ((PGuards.isString(arg0Value) ||
                                        PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNodeLocal))
                                        && arg4Value_ > 0) {
                            BuiltinFunctions.ChrNode chrNodeShared = this.chrNode;
                            BuiltinFunctions.ChrNode chrNodeLocal;
                            if (chrNodeShared != null) {
                                chrNodeLocal = chrNodeShared;
                            } else {
                                chrNodeLocal = insert(BuiltinFunctionsFactory.ChrNodeFactory.create());
                                if (chrNodeLocal == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // chrNode is also shared between forward and reverse find. Only the
                            // first specialization to activate stores it, so an instance the other
                            // path already uses is never replaced.
                            if (this.chrNode == null) {
                                // The fence orders the writes made while building the inserted
                                // node before the field write, so a concurrent fast-path reader
                                // never sees a partly built child.
                                VarHandle.storeStoreFence();
                                this.chrNode = chrNodeLocal;
                            }
                            StringBuiltins.FindNode findNodeCache = insert(StringBuiltinsFactory.FindNodeFactory.create());
                            Objects.requireNonNull(findNodeCache,
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The find node must be published before state bit 0. The fast path
                            // reads find0_findNode_ only after seeing the bit, and still
                            // null-checks it.
                            VarHandle.storeStoreFence();
                            this.find0_findNode_ = findNodeCache;
                            if (this.isSubtypeNode == null) {
                                VarHandle.storeStoreFence();
                                this.isSubtypeNode = isSubtypeNodeLocal;
                            }
                            state_0 = state_0 | 0b1;
                            this.state_0_ = state_0;
                            return PythonCextUnicodeBuiltins.PyUnicode_FindChar.find(arg0Value, arg1Value, arg2Value_, arg3Value_, arg4Value_,
                                            inliningTarget,
                                            chrNodeLocal, findNodeCache,
                                            INLINED_GET_CLASS_NODE,
                                            isSubtypeNodeLocal);
                        }
                        // If the forward guard fails (argument 4 <= 0, or the receiver is not a
                        // string), the shared nodes are looked up again for the reverse case. A
                        // node created above but not activated was inserted but never stored.
                        Node inliningTarget1 = null;
                        inliningTarget1 = this;
                        IsSubtypeNode isSubtypeNode1Shared = this.isSubtypeNode;
                        IsSubtypeNode isSubtypeNode1;
                        if (isSubtypeNode1Shared != null) {
                            isSubtypeNode1 = isSubtypeNode1Shared;
                        } else {
                            isSubtypeNode1 = insert(IsSubtypeNode.create());
                            if (isSubtypeNode1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if ((PGuards.isString(arg0Value) ||
                                        PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget1, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode1))
                                        && arg4Value_ <= 0) {
                            BuiltinFunctions.ChrNode chrNodeShared1 = this.chrNode;
                            BuiltinFunctions.ChrNode chrNode1;
                            if (chrNodeShared1 != null) {
                                chrNode1 = chrNodeShared1;
                            } else {
                                chrNode1 = insert(BuiltinFunctionsFactory.ChrNodeFactory.create());
                                if (chrNode1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.chrNode == null) {
                                VarHandle.storeStoreFence();
                                this.chrNode = chrNode1;
                            }
                            StringBuiltins.RFindNode rFindNodeCache = insert(StringBuiltinsFactory.RFindNodeFactory.create());
                            Objects.requireNonNull(rFindNodeCache,
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.find1_rFindNode_ = rFindNodeCache;
                            if (this.isSubtypeNode == null) {
                                VarHandle.storeStoreFence();
                                this.isSubtypeNode = isSubtypeNode1;
                            }
                            state_0 = state_0 | 0b10;
                            this.state_0_ = state_0;
                            return PythonCextUnicodeBuiltins.PyUnicode_FindChar.find(arg0Value, arg1Value, arg2Value_, arg3Value_, arg4Value_,
                                            inliningTarget1,
                                            chrNode1, rFindNodeCache,
                                            INLINED_GET_CLASS_NODE,
                                            isSubtypeNode1);
                        }
                    }
                }
            }
            // This point is reached when argument types do not match or neither string guard held.
            // A TruffleString with mismatched argument types gets no specialization and throws
            // below.
            Node inliningTarget2 = null;
            if (!PGuards.isTruffleString(arg0Value)) {
                IsSubtypeNode isSubtypeNode2Shared = this.isSubtypeNode;
                IsSubtypeNode isSubtypeNode2;
                if (isSubtypeNode2Shared != null) {
                    isSubtypeNode2 = isSubtypeNode2Shared;
                } else {
                    isSubtypeNode2 = insert(IsSubtypeNode.create());
                    if (isSubtypeNode2 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                inliningTarget2 = this;
                if (!PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget2, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode2)) {
                    // The fallback stores the shared isSubtypeNode only if neither find
                    // specialization has already set it.
                    if (this.isSubtypeNode == null) {
                        VarHandle.storeStoreFence();
                        this.isSubtypeNode = isSubtypeNode2;
                    }
                    state_0 = state_0 | 0b100;
                    this.state_0_ = state_0;
                    return PythonCextUnicodeBuiltins.PyUnicode_FindChar.find(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value,
                                    INLINED_GET_CLASS_NODE,
                                    isSubtypeNode2,
                                    inliningTarget2);
                }
            }
            // A str or str-subtype receiver whose arguments 2 to 4 are not Long, Long, Integer
            // matches no specialization.
            throw new UnsupportedSpecializationException(this, null, arg0Value,
                            arg1Value, arg2Value, arg3Value, arg4Value);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_FindChar create() {
            return new PyUnicode_FindCharNodeGen();
        }
    }
}
