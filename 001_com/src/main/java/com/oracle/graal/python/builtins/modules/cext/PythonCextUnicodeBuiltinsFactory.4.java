package com.oracle.graal.python.builtins.modules.cext;
import com.oracle.graal.python.builtins.objects.str.StringBuiltins;
import com.oracle.graal.python.builtins.objects.str.StringBuiltinsFactory;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PySliceNew;
import com.oracle.graal.python.lib.PySliceNewNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextUnicodeBuiltins.class)
public final class PythonCextUnicodeBuiltinsFactory {

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Substring.class)
    static final class PyUnicode_SubstringNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_Substring {
        /**
         * All inlined nodes of the string specialization share the int string_state_0_ inside
         * StringData; the subUpdater ranges (0,2), (2,5), (7,5) and (12,16) are disjoint bit
         * slices of it, so each inlined node must keep exactly its own width or it will corrupt a
         * neighbour's state.
         */
        private static final InlineSupport.StateField STRING_PY_UNICODE_SUBSTRING_STRING_STATE_0_UPDATER = InlineSupport.StateField.create(StringData.lookup_(),
                "string_state_0_");
        private static final InlinedConditionProfile INLINED_STRING_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                PyUnicode_SubstringNodeGen.STRING_PY_UNICODE_SUBSTRING_STRING_STATE_0_UPDATER.subUpdater(0, 2)));
        private static final PyObjectLookupAttr INLINED_STRING_LOOKUP_ATTR_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class,
                PyUnicode_SubstringNodeGen.STRING_PY_UNICODE_SUBSTRING_STRING_STATE_0_UPDATER.subUpdater(2, 5),
                InlineSupport.ReferenceField.create(StringData.lookup_(), "string_lookupAttrNode__field1_", Node.class),
                InlineSupport.ReferenceField.create(StringData.lookup_(), "string_lookupAttrNode__field2_", Node.class),
                InlineSupport.ReferenceField.create(StringData.lookup_(), "string_lookupAttrNode__field3_", Node.class),
                InlineSupport.ReferenceField.create(StringData.lookup_(), "string_lookupAttrNode__field4_", Node.class),
                InlineSupport.ReferenceField.create(StringData.lookup_(), "string_lookupAttrNode__field5_", Node.class),
                InlineSupport.ReferenceField.create(StringData.lookup_(), "string_lookupAttrNode__field6_", Node.class),
                InlineSupport.ReferenceField.create(StringData.lookup_(), "string_lookupAttrNode__field7_", Node.class),
                InlineSupport.ReferenceField.create(StringData.lookup_(), "string_lookupAttrNode__field8_", Node.class)));
        private static final PySliceNew INLINED_STRING_SLICE_NODE_ = PySliceNewNodeGen.inline(InlineSupport.InlineTarget.create(PySliceNew.class,
                PyUnicode_SubstringNodeGen.STRING_PY_UNICODE_SUBSTRING_STRING_STATE_0_UPDATER.subUpdater(7, 5)));
        private static final GetClassNode INLINED_STRING_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                PyUnicode_SubstringNodeGen.STRING_PY_UNICODE_SUBSTRING_STRING_STATE_0_UPDATER.subUpdater(12, 16),
                InlineSupport.ReferenceField.create(StringData.lookup_(), "string_getClassNode__field1_", Node.class),
                InlineSupport.ReferenceField.create(StringData.lookup_(), "string_getClassNode__field2_", Node.class)));
        /**
         * The error specialization keeps its own 16-bit slice in state_1_ of this node, separate
         * from the string cache, because that path uses this node rather than StringData as its
         * inlining target.
         */
        private static final InlineSupport.StateField STATE_1_PyUnicode_Substring_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                "state_1_");
        private static final GetClassNode INLINED_ERROR_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                PyUnicode_SubstringNodeGen.STATE_1_PyUnicode_Substring_UPDATER.subUpdater(0, 16),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "error_getClassNode__field1_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "error_getClassNode__field2_", Node.class)));
        static final InlineSupport.ReferenceField<StringData> STRING_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                "string_cache", StringData.class);
        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_1_;
        @Node.Child
        private IsSubtypeNode isSubtypeNode;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private StringData string_cache;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node error_getClassNode__field1_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node error_getClassNode__field2_;

        private PyUnicode_SubstringNodeGen() {
        }

        @Override
        public Object execute(Object str, Object start, Object end) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                // Bit 1 of state_0_ marks the string specialization as active, bit 2 the error
                // specialization; both require the shared isSubtypeNode to be present before they
                // are used.
                if ((state_0 & 1) != 0 && start instanceof Long) {
                    long startLong_ = (Long) start;
                    if (end instanceof Long) {
                        long endLong_ = (Long) end;
                        StringData s0_ = string_cache;
                        if (s0_ != null) {
                            IsSubtypeNode isSubtypeNodeValue_ = isSubtypeNode;
                            if (isSubtypeNodeValue_ != null) {
                                // The cache node is the inlining target here, so the inlined nodes
                                // read and write their state and child fields in StringData,
                                // matching the fields the updaters were created against.
                                Node inliningTarget = s0_;
                                // A plain string passes directly; otherwise the class of str must
                                // be a subtype of str, so the subtype check only runs for
                                // non-string objects.
                                if (PGuards.isString(str)
                                        || PythonCextUnicodeBuiltins.PyUnicode_Substring.isStringSubtype(str,
                                        inliningTarget, INLINED_STRING_GET_CLASS_NODE_, isSubtypeNodeValue_)) {
                                    return PythonCextUnicodeBuiltins.PyUnicode_Substring.doString(str, startLong_,
                                            endLong_, inliningTarget, INLINED_STRING_PROFILE_,
                                            INLINED_STRING_LOOKUP_ATTR_NODE_, INLINED_STRING_SLICE_NODE_, s0_.callNode_,
                                            INLINED_STRING_GET_CLASS_NODE_, isSubtypeNodeValue_);
                                }
                            }
                        }
                    }
                }
                if ((state_0 & 2) != 0) {
                    IsSubtypeNode isSubtypeNodeValue__ = isSubtypeNode;
                    if (isSubtypeNodeValue__ != null && !PGuards.isTruffleString(str)) {
                        // The error path inlines against this node, whose state_1_ and
                        // error_getClassNode fields back INLINED_ERROR_GET_CLASS_NODE_.
                        Node inliningTarget_ = this;
                        if (PythonCextUnicodeBuiltins.PyUnicode_Substring.isStringSubtype(str, inliningTarget_,
                                INLINED_ERROR_GET_CLASS_NODE_, isSubtypeNodeValue__)) {
                            return PythonCextUnicodeBuiltins.PyUnicode_Substring.doError(str, start,
                                    end, INLINED_ERROR_GET_CLASS_NODE_, isSubtypeNodeValue__, inliningTarget_);
                        }
                    }
                }
            }
            // No active specialization accepted the arguments, so compiled code is discarded and
            // the slow path decides again, possibly adding a specialization.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(str, start, end);
        }

        /**
         * Tries the string specialization first, which requires start and end to be Long; any
         * other argument types, or a str that is neither a string nor a subtype of one, go on to
         * the error specialization.
         */
        private Object executeAndSpecialize(Object str, Object start, Object end) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            // string(str, start, end)
            if (start instanceof Long) {
                long startLong = (Long) start;
                if (end instanceof Long) {
                    long endLong = (Long) end;
                    // retried when another thread installed a different cache concurrently
                    while (true) {
                        int count2_ = 0;
                        // Read with volatile semantics so a cache published by another thread
                        // through compareAndSet is seen fully initialized.
                        StringData s1_ = STRING_CACHE_UPDATER.getVolatile(this);
                        StringData s2_ = s1_;
                        if (s1_ != null) {
                            IsSubtypeNode isSubtypeNodeValue_ = isSubtypeNode;
                            if (isSubtypeNodeValue_ != null) {
                                inliningTarget = s1_;
                                if (!PGuards.isString(str)
                                        && !PythonCextUnicodeBuiltins.PyUnicode_Substring.isStringSubtype(str,
                                        inliningTarget, INLINED_STRING_GET_CLASS_NODE_, isSubtypeNodeValue_)) {
                                    count2_++;
                                    s1_ = null;
                                }
                            } else {
                                count2_++;
                                s1_ = null;
                            }
                        }
                        // count2_ is zero only when no cache existed yet; a cache that exists but
                        // rejects str is not replaced, so this specialization holds at most one
                        // StringData and unmatched inputs fall through to the error path.
                        if (s1_ == null && count2_ < 1) {
                            s1_ = insert(new StringData());
                            inliningTarget = s1_;
                            // isSubtypeNode is shared between both specializations, so an existing
                            // instance is reused instead of creating a second one.
                            IsSubtypeNode isSubtypeNodeShared = isSubtypeNode;
                            IsSubtypeNode isSubtypeNodeValue_;
                            if (isSubtypeNodeShared != null) {
                                isSubtypeNodeValue_ = isSubtypeNodeShared;
                            } else {
                                // When freshly created, the subtype node is adopted by the new
                                // cache node so it has a parent before being used in the guard
                                // below.
                                isSubtypeNodeValue_ = s1_.insert(IsSubtypeNode.create());
                                if (isSubtypeNodeValue_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (!PGuards.isString(str)
                                    && !PythonCextUnicodeBuiltins.PyUnicode_Substring.isStringSubtype(str,
                                    inliningTarget, INLINED_STRING_GET_CLASS_NODE_, isSubtypeNodeValue_)) {
                                // The guard failed with the fresh cache, so nothing is published
                                // and control moves to the error path.
                                s1_ = null;
                            } else {
                                CallNode callNode2 = s1_.insert(CallNode.create());
                                Objects.requireNonNull(callNode2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.callNode_ = callNode2;
                                // The shared field is filled only once; a value written earlier by
                                // either specialization is kept.
                                if (isSubtypeNode == null) {
                                    isSubtypeNode = isSubtypeNodeValue_;
                                }
                                // The swap only succeeds if string_cache still holds the value
                                // read at the top of this pass; otherwise another thread installed
                                // its own cache and the loop rereads it rather than overwriting
                                // that thread's nodes.
                                if (!STRING_CACHE_UPDATER.compareAndSet(this, s2_, s1_)) {
                                    continue;
                                }
                                // The state bit is set only after the cache is published, so the
                                // fast path never sees the bit without a cache to read.
                                state_0 |= 1;
                                state_0_ = state_0;
                            }
                        }
                        if (s1_ != null) {
                            return PythonCextUnicodeBuiltins.PyUnicode_Substring.doString(str, startLong,
                                    endLong, inliningTarget, INLINED_STRING_PROFILE_,
                                    INLINED_STRING_LOOKUP_ATTR_NODE_, INLINED_STRING_SLICE_NODE_, s1_.callNode_,
                                    INLINED_STRING_GET_CLASS_NODE_, isSubtypeNode);
                        }
                        break;
                    }
                }
            }
            // error(str, start, end)
            Node inliningTarget1 = null;
            boolean fallbackGuard = false;
            // If the error specialization is already active and its guard holds, it is used
            // without changing state.
            if ((state_0 & 2) != 0) {
                IsSubtypeNode isSubtypeNodeValue = isSubtypeNode;
                if (isSubtypeNodeValue != null && !PGuards.isTruffleString(str)) {
                    inliningTarget1 = this;
                    if (PythonCextUnicodeBuiltins.PyUnicode_Substring.isStringSubtype(str, inliningTarget1,
                            INLINED_ERROR_GET_CLASS_NODE_, isSubtypeNodeValue)) {
                        fallbackGuard = true;
                    }
                }
            }
            // Truffle strings are never handled by the error path; such a value that reached here
            // fell out of the string path only because start or end were not Long, and ends in
            // UnsupportedSpecializationException.
            if (!fallbackGuard && !PGuards.isTruffleString(str)) {
                IsSubtypeNode isSubtypeNodeShared = isSubtypeNode;
                IsSubtypeNode isSubtypeNodeValue;
                if (isSubtypeNodeShared != null) {
                    isSubtypeNodeValue = isSubtypeNodeShared;
                } else {
                    isSubtypeNodeValue = insert(IsSubtypeNode.create());
                    if (isSubtypeNodeValue == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                inliningTarget1 = this;
                // The state bit is set only when the error specialization was not yet active, so
                // an already active path does not rewrite state_0_.
                if (PythonCextUnicodeBuiltins.PyUnicode_Substring.isStringSubtype(str, inliningTarget1,
                        INLINED_ERROR_GET_CLASS_NODE_, isSubtypeNodeValue) && (state_0 & 2) == 0) {
                    if (isSubtypeNode == null) {
                        isSubtypeNode = isSubtypeNodeValue;
                    }
                    state_0 |= 2;
                    state_0_ = state_0;
                    fallbackGuard = true;
                }
            }
            if (fallbackGuard) {
                return PythonCextUnicodeBuiltins.PyUnicode_Substring.doError(str, start, end,
                        INLINED_ERROR_GET_CLASS_NODE_, isSubtypeNode, inliningTarget1);
            }
            // Reached for Truffle strings with non-Long bounds and for objects whose class is not
            // a str subtype.
            throw new UnsupportedSpecializationException(this, null, str, start, end);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_Substring create() {
            return new PyUnicode_SubstringNodeGen();
        }

        /**
         * Cache node for the string specialization; it owns the child fields and state of the
         * nodes inlined into that path plus the CallNode, and is never replaced in the tree.
         */
        @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Substring.class)
        @DenyReplace
        private static final class StringData extends Node implements DSLSupport.SpecializationDataNode {
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int string_state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node string_lookupAttrNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node string_lookupAttrNode__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node string_lookupAttrNode__field3_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node string_lookupAttrNode__field4_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node string_lookupAttrNode__field5_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node string_lookupAttrNode__field6_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node string_lookupAttrNode__field7_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node string_lookupAttrNode__field8_;
            @Node.Child
            CallNode callNode_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node string_getClassNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node string_getClassNode__field2_;

            StringData() {
            }

            /**
             * Gives the outer class a lookup with access to this class's private fields so the
             * inline updaters can reach them.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Join.class)
    static final class PyUnicode_JoinNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_Join {
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                "state_1_");
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                PyUnicode_JoinNodeGen.STATE_1_UPDATER.subUpdater(0, 16),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field2_", Node.class)));
        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_1_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node getClassNode_field1_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node getClassNode_field2_;
        @Node.Child
        private IsSubtypeNode isSubtypeNode;
        @Node.Child
        private StringBuiltins.JoinNode find0_joinNode_;

        private PyUnicode_JoinNodeGen() {
        }

        /**
         * Bit 1 selects the join specialization for string separators, bit 2 the error
         * specialization for other non-Truffle-string separators whose class passes the subtype
         * check.
         */
        @Override
        public Object execute(Object sep, Object iterable) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 1) != 0) {
                    StringBuiltins.JoinNode joinNode_ = find0_joinNode_;
                    if (joinNode_ != null) {
                        IsSubtypeNode isSubtypeNodeValue_ = isSubtypeNode;
                        if (isSubtypeNodeValue_ != null) {
                            Node inliningTarget = this;
                            if (PGuards.isString(sep)
                                    || PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, sep,
                                    INLINED_GET_CLASS_NODE, isSubtypeNodeValue_)) {
                                return PythonCextUnicodeBuiltins.PyUnicode_Join.find(sep, iterable,
                                        inliningTarget, joinNode_, INLINED_GET_CLASS_NODE, isSubtypeNodeValue_);
                            }
                        }
                    }
                }
                if ((state_0 & 2) != 0) {
                    IsSubtypeNode isSubtypeNodeValue_1 = isSubtypeNode;
                    if (isSubtypeNodeValue_1 != null && !PGuards.isTruffleString(sep)) {
                        Node inliningTarget1 = this;
                        if (PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget1, sep,
                                INLINED_GET_CLASS_NODE, isSubtypeNodeValue_1)) {
                            return PythonCextUnicodeBuiltins.PyUnicode_Join.find(sep, iterable,
                                    INLINED_GET_CLASS_NODE, isSubtypeNodeValue_1, inliningTarget1);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(sep, iterable);
        }

        private Object executeAndSpecialize(Object sep, Object iterable) {
            int state_0 = state_0_;
            // find(sep, iterable, inliningTarget, joinNode, getClassNode, isSubtypeNode)
            Node inliningTarget = this;
            IsSubtypeNode isSubtypeNodeShared = isSubtypeNode;
            IsSubtypeNode isSubtypeNodeValue;
            if (isSubtypeNodeShared != null) {
                isSubtypeNodeValue = isSubtypeNodeShared;
            } else {
                isSubtypeNodeValue = insert(IsSubtypeNode.create());
                if (isSubtypeNodeValue == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // Separators that are neither strings nor str subtypes are routed to the error
            // specialization; the join node is only created for accepted separators.
            if (!PGuards.isString(sep) && !PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget, sep,
                    INLINED_GET_CLASS_NODE, isSubtypeNodeValue)) {
                // error(sep, iterable, getClassNode, isSubtypeNode, inliningTarget)
                Node inliningTarget1 = null;
                if (!PGuards.isTruffleString(sep)) {
                    IsSubtypeNode isSubtypeNodeShared1 = isSubtypeNode;
                    IsSubtypeNode isSubtypeNodeValue1;
                    if (isSubtypeNodeShared1 != null) {
                        isSubtypeNodeValue1 = isSubtypeNodeShared1;
                    } else {
                        isSubtypeNodeValue1 = insert(IsSubtypeNode.create());
                        if (isSubtypeNodeValue1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    inliningTarget1 = this;
                    if (PythonCextUnicodeBuiltins.isStringSubtype(inliningTarget1, sep, INLINED_GET_CLASS_NODE,
                            isSubtypeNodeValue1)) {
                        if (isSubtypeNode == null) {
                            // The fence makes the fully built subtype node visible to other
                            // threads before the field referencing it is.
                            VarHandle.storeStoreFence();
                            isSubtypeNode = isSubtypeNodeValue1;
                        }
                        state_0 |= 2;
                        state_0_ = state_0;
                        return PythonCextUnicodeBuiltins.PyUnicode_Join.find(sep, iterable,
                                INLINED_GET_CLASS_NODE, isSubtypeNodeValue1, inliningTarget1);
                    }
                }
                // A Truffle-string separator reaching here fails both specializations, as does a
                // separator rejected by the subtype check.
                throw new UnsupportedSpecializationException(this, null, sep, iterable);
            }
            StringBuiltins.JoinNode joinNode = insert(StringBuiltinsFactory.JoinNodeFactory.create());
            Objects.requireNonNull(joinNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The join node must be visible before its field, and the field before the state bit
            // set below, so the fast path never reads a partly published node.
            VarHandle.storeStoreFence();
            this.find0_joinNode_ = joinNode;
            if (this.isSubtypeNode == null) {
                VarHandle.storeStoreFence();
                this.isSubtypeNode = isSubtypeNodeValue;
            }
            state_0 |= 1;
            state_0_ = state_0;
            return PythonCextUnicodeBuiltins.PyUnicode_Join.find(sep, iterable, inliningTarget, joinNode,
                    INLINED_GET_CLASS_NODE, isSubtypeNodeValue);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_Join create() {
            return new PyUnicode_JoinNodeGen();
        }
    }
}
