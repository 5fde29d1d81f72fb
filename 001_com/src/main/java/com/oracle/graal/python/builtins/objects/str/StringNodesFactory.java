/*
 * String operations over Python strings are implemented here as Truffle DSL nodes: length,
 * materializing a PString into a TruffleString, checked casts to Java and Truffle strings,
 * joining, splicing into a builder, interning, interned checks, replace and repr. Each cached node
 * keeps a state int whose bits record which specializations are active. execute tries the active
 * ones in a fixed order and, on a miss, invalidates compiled code and calls executeAndSpecialize.
 * That method picks the first matching case, creates and publishes its child nodes, sets its bit
 * and runs it. Inlinable forms keep their state and children in fields of a caller node, reached
 * through StateField and ReferenceField handles bound to bit ranges. Uncached singletons run the
 * same guard order on every call with uncached children and no state.
 */
package com.oracle.graal.python.builtins.objects.str;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.PythonNativeObject;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.HiddenAttr;
import com.oracle.graal.python.nodes.HiddenAttrFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaStringNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.sequence.PSequence;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringBuilder;
import com.oracle.truffle.api.strings.TruffleStringIterator;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds only nested node implementations and their static factory methods; it has no state of its
 * own and is never instantiated.
 */
@GeneratedBy(StringNodes.class)
public final class StringNodesFactory {

    /**
     * Cached length node for any object, with six cases tried in this order: TruffleString,
     * materialized PString, native-backed PString with a known element count, native-backed
     * PString with an unknown count, PythonNativeObject, and a catch-all. One code point length
     * node is shared by four of the cases. Two cases keep their children in separate data nodes,
     * so those children are allocated only when the case is first specialized.
     */
    @GeneratedBy(StringNodes.StringLenNode.class)
    public static final class StringLenNodeGen extends StringNodes.StringLenNode {
        /**
         * Handle onto this node's own state_0_ field. Sub-ranges of it are handed to inlined
         * children, so they keep their state bits inside the same int as the case flags.
         */
        private static final InlineSupport.StateField STATE_0_StringLenNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                "state_0_");
        /**
         * Materialize node inlined into this node. Its three state bits are positions 6 to 8 of
         * state_0_ (mask 0x1c0), directly above the six case flags, and its one child reference is
         * nativeUnknownLength_materializeNode__field1_. Because the instance is static, one object
         * serves every StringLenNodeGen; the node passed at call time decides whose fields it
         * reads and writes.
         */
        private static final StringNodes.StringMaterializeNode INLINED_NATIVE_UNKNOWN_LENGTH_MATERIALIZE_NODE_ = StringMaterializeNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.StringMaterializeNode.class,
                StringLenNodeGen.STATE_0_StringLenNode_UPDATER.subUpdater(6, 3),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                "nativeUnknownLength_materializeNode__field1_", Node.class)));
        /**
         * Handle onto NativeObjectData's state, so the get-class and raise nodes used only by
         * doNativeObject keep their bits in that data node rather than in state_0_.
         */
        private static final InlineSupport.StateField NATIVE_OBJECT_STRING_LEN_NODE_NATIVE_OBJECT_STATE_0_UPDATER = InlineSupport.StateField.create(NativeObjectData.lookup_(),
                "nativeObject_state_0_");
        /**
         * Get-class node for doNativeObject. It takes positions 0 to 15 of the data node's state
         * and two of its reference fields; the raise node below starts at position 16, so the
         * ranges do not overlap.
         */
        private static final GetClassNode INLINED_NATIVE_OBJECT_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                StringLenNodeGen.NATIVE_OBJECT_STRING_LEN_NODE_NATIVE_OBJECT_STATE_0_UPDATER.subUpdater(0, 16),
                InlineSupport.ReferenceField.create(NativeObjectData.lookup_(), "nativeObject_getClassNode__field1_",
                Node.class),
                InlineSupport.ReferenceField.create(NativeObjectData.lookup_(), "nativeObject_getClassNode__field2_",
                Node.class)));
        /**
         * Raise node for doNativeObject, using one state bit at position 16 of
         * nativeObject_state_0_.
         */
        private static final PRaiseNode INLINED_NATIVE_OBJECT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                StringLenNodeGen.NATIVE_OBJECT_STRING_LEN_NODE_NATIVE_OBJECT_STATE_0_UPDATER.subUpdater(16, 1)));
        /**
         * Handle onto OtherData's state for the catch-all case.
         */
        private static final InlineSupport.StateField OTHER_STRING_LEN_NODE_OTHER_STATE_0_UPDATER = InlineSupport.StateField.create(OtherData.lookup_(),
                "other_state_0_");
        /**
         * Checked cast inlined into OtherData. It takes 11 state bits (positions 0 to 10) and
         * three reference fields, which matches the RequiredFields that
         * CastToTruffleStringCheckedNodeGen.inline declares.
         */
        private static final StringNodes.CastToTruffleStringCheckedNode INLINED_OTHER_CAST_ = CastToTruffleStringCheckedNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.CastToTruffleStringCheckedNode.class,
                StringLenNodeGen.OTHER_STRING_LEN_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 11),
                InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field1_", Node.class),
                InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field2_", Node.class),
                InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field3_", Node.class)));
        /**
         * Shared stateless instance handed out by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();
        // Bits: 1 = doString, 2 = doMaterialized, 4 = doNativeKnownLength, 8 = doNativeUnknownLength,
        // 0x10 = doNativeObject, 0x20 = other; bits 6..8 hold the inlined materialize node's state.
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        /**
         * Shared by doString, doMaterialized, doNativeUnknownLength and other. Whichever of these
         * is specialized first creates the node and the others reuse it, so null means none of
         * them has been set up yet.
         */
        @Node.Child
        private TruffleString.CodePointLengthNode codePointLengthNode;
        /**
         * Child slot owned by the inlined materialize node; it is read and written only through
         * the ReferenceField built for it.
         */
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node nativeUnknownLength_materializeNode__field1_;
        /**
         * Assigned only after its three cached children are set, so a non-null value is fully
         * initialized. It stays null until doNativeObject is first specialized.
         */
        @Node.Child
        private NativeObjectData nativeObject_cache;
        /**
         * Holds the inlined cast's state and children for the catch-all case; null until that case
         * is first specialized.
         */
        @Node.Child
        private OtherData other_cache;

        private StringLenNodeGen() {}

        /**
         * Fast path. It reads the state once and then checks each active case in declared order,
         * re-reading child fields and skipping a case whose child is still null. A value that no
         * active case takes falls through to specialization. Example: with state 0x3, a
         * TruffleString goes to doString and a materialized PString to doMaterialized, but a
         * PythonNativeObject misses and specializes flag 0x10.
         */
        @Override
        public int execute(Object arg0Value) {
            int state_0 = state_0_;
            // Mask 0x3f covers only the six case flags. The materialize node's bits at positions 6
            // to 8 therefore never make an unspecialized node look active.
            if ((state_0 & 0x3f) != 0) {
                if ((state_0 & 1) != 0 && arg0Value instanceof TruffleString arg0Value_) {
                    TruffleString.CodePointLengthNode codePointLengthNode_ = codePointLengthNode;
                    if (codePointLengthNode_ != null) {
                        return StringNodes.StringLenNode.doString(arg0Value_, codePointLengthNode_);
                    }
                }
                // Mask 0xe groups the three PString cases (flags 0x2, 0x4 and 0x8), so the
                // instanceof test is done once for all of them.
                if ((state_0 & 0xe) != 0 && arg0Value instanceof PString arg0Value_1) {
                    if ((state_0 & 2) != 0) {
                        TruffleString.CodePointLengthNode codePointLengthNode_1 = codePointLengthNode;
                        if (codePointLengthNode_1 != null && arg0Value_1.isMaterialized()) {
                            return StringNodes.StringLenNode.doMaterialized(arg0Value_1, codePointLengthNode_1);
                        }
                    }
                    // The known-length case needs no cached node. The element count read from the
                    // native sequence is passed on directly once isKnownLength accepts it.
                    if ((state_0 & 4) != 0 && arg0Value_1.isNativeCharSequence()) {
                        int elements__ = arg0Value_1.getNativeCharSequence().getElements();
                        if (StringNodes.StringLenNode.isKnownLength(elements__)) {
                            return StringNodes.StringLenNode.doNativeKnownLength(arg0Value_1, elements__);
                        }
                    }
                    // The unknown-length case passes this node as inlining target, because the
                    // materialize node's state and child live in this node's own fields.
                    if ((state_0 & 8) != 0) {
                        TruffleString.CodePointLengthNode codePointLengthNode_2 = codePointLengthNode;
                        if (codePointLengthNode_2 != null && arg0Value_1.isNativeCharSequence()) {
                            int elements__1 = arg0Value_1.getNativeCharSequence().getElements();
                            if (!StringNodes.StringLenNode.isKnownLength(elements__1)) {
                                Node inliningTarget__ = this;
                                return StringNodes.StringLenNode.doNativeUnknownLength(arg0Value_1, elements__1,
                                        inliningTarget__, INLINED_NATIVE_UNKNOWN_LENGTH_MATERIALIZE_NODE_,
                                        codePointLengthNode_2);
                            }
                        }
                    }
                }
                // The data node itself is the inlining target here, since the inlined get-class
                // and raise nodes keep their fields in NativeObjectData.
                if ((state_0 & 0x10) != 0 && arg0Value instanceof PythonNativeObject arg0Value_2) {
                    NativeObjectData s4_ = nativeObject_cache;
                    if (s4_ != null) {
                        Node inliningTarget__1 = s4_;
                        return StringNodes.StringLenNode.doNativeObject(arg0Value_2, inliningTarget__1,
                                INLINED_NATIVE_OBJECT_GET_CLASS_NODE_, s4_.isSubtypeNode_,
                                s4_.callNativeUnicodeAsStringNode_, s4_.toSulongNode_,
                                INLINED_NATIVE_OBJECT_RAISE_NODE_);
                    }
                }
                // Catch-all with no guard. Once flag 0x20 is set, any value not taken earlier
                // lands here, including a PString that is neither materialized nor native-backed.
                if ((state_0 & 0x20) != 0) {
                    OtherData s5_ = other_cache;
                    if (s5_ != null) {
                        TruffleString.CodePointLengthNode codePointLengthNode_3 = codePointLengthNode;
                        if (codePointLengthNode_3 != null) {
                            Node inliningTarget__2 = s5_;
                            return StringNodes.StringLenNode.other(arg0Value, inliningTarget__2, INLINED_OTHER_CAST_,
                                    codePointLengthNode_3);
                        }
                    }
                }
            }
            // State fields are CompilationFinal and treated as constants in compiled code, so
            // compiled code relying on the current state is invalidated before the state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * Slow path. It tests the cases in the same order as execute, sets up the first one whose
         * guards pass, ORs in its flag and runs it. Flags are only ever added, so cases active
         * before stay active. Because other has no guard, every input reaches some case and this
         * method never reports an unsupported value.
         */
        private int executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof TruffleString arg0Value_) {
                TruffleString.CodePointLengthNode codePointLengthNode__shared = codePointLengthNode;
                TruffleString.CodePointLengthNode codePointLengthNode_;
                // Reuses the shared length node if another case already made it; otherwise a new
                // one is adopted as a child of this node.
                if (codePointLengthNode__shared != null) {
                    codePointLengthNode_ = codePointLengthNode__shared;
                } else {
                    codePointLengthNode_ = insert(TruffleString.CodePointLengthNode.create());
                    // A null from create could not be told apart from the uninitialized field, so
                    // it is rejected with an exception instead of being stored.
                    if (codePointLengthNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Publishes the shared node only if the field is still unset. The store-store
                // fence makes the adopted node's own writes visible before any thread can read the
                // reference.
                if (codePointLengthNode == null) {
                    VarHandle.storeStoreFence();
                    codePointLengthNode = codePointLengthNode_;
                }
                // State is written after the child field, so a reader that sees flag 0x1 also
                // finds the node; the null check in execute handles a reader that sees them out of
                // step.
                state_0 |= 1;
                state_0_ = state_0;
                return StringNodes.StringLenNode.doString(arg0Value_, codePointLengthNode_);
            }
            // A PString is tried as materialized first, and only a non-materialized one reaches
            // the native checks.
            if (arg0Value instanceof PString arg0Value_1) {
                if (arg0Value_1.isMaterialized()) {
                    TruffleString.CodePointLengthNode codePointLengthNode_1_shared = codePointLengthNode;
                    TruffleString.CodePointLengthNode codePointLengthNode_1;
                    if (codePointLengthNode_1_shared != null) {
                        codePointLengthNode_1 = codePointLengthNode_1_shared;
                    } else {
                        codePointLengthNode_1 = insert(TruffleString.CodePointLengthNode.create());
                        if (codePointLengthNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (codePointLengthNode == null) {
                        VarHandle.storeStoreFence();
                        codePointLengthNode = codePointLengthNode_1;
                    }
                    state_0 |= 2;
                    state_0_ = state_0;
                    return StringNodes.StringLenNode.doMaterialized(arg0Value_1, codePointLengthNode_1);
                }
                // The element count selects between the two native cases. isKnownLength accepting
                // it picks the first, and its negation picks the second, so a native-backed
                // PString always fits exactly one of them.
                int elements__ = 0;
                if (arg0Value_1.isNativeCharSequence()) {
                    elements__ = arg0Value_1.getNativeCharSequence().getElements();
                    if (StringNodes.StringLenNode.isKnownLength(elements__)) {
                        state_0 |= 4;
                        state_0_ = state_0;
                        return StringNodes.StringLenNode.doNativeKnownLength(arg0Value_1, elements__);
                    }
                }
                // Stays null unless this case is chosen, in which case it becomes this node, as on
                // the fast path.
                Node inliningTarget__ = null;
                int elements__1 = 0;
                if (arg0Value_1.isNativeCharSequence()) {
                    elements__1 = arg0Value_1.getNativeCharSequence().getElements();
                    if (!StringNodes.StringLenNode.isKnownLength(elements__1)) {
                        inliningTarget__ = this;
                        TruffleString.CodePointLengthNode codePointLengthNode_2_shared = codePointLengthNode;
                        TruffleString.CodePointLengthNode codePointLengthNode_2;
                        if (codePointLengthNode_2_shared != null) {
                            codePointLengthNode_2 = codePointLengthNode_2_shared;
                        } else {
                            codePointLengthNode_2 = insert(TruffleString.CodePointLengthNode.create());
                            if (codePointLengthNode_2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (codePointLengthNode == null) {
                            VarHandle.storeStoreFence();
                            codePointLengthNode = codePointLengthNode_2;
                        }
                        state_0 |= 8;
                        state_0_ = state_0;
                        return StringNodes.StringLenNode.doNativeUnknownLength(arg0Value_1, elements__1,
                                inliningTarget__, INLINED_NATIVE_UNKNOWN_LENGTH_MATERIALIZE_NODE_,
                                codePointLengthNode_2);
                    }
                }
            }
            Node inliningTarget__1 = null;
            // Native objects get a fresh NativeObjectData. Its three children are created,
            // null-checked and assigned, and only then is the data node published and flag 0x10
            // set.
            if (arg0Value instanceof PythonNativeObject arg0Value_2) {
                NativeObjectData s4_ = insert(new NativeObjectData());
                inliningTarget__1 = s4_;
                IsSubtypeNode isSubtypeNode__ = s4_.insert(IsSubtypeNode.create());
                Objects.requireNonNull(isSubtypeNode__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s4_.isSubtypeNode_ = isSubtypeNode__;
                CExtNodes.PCallCapiFunction callNativeUnicodeAsStringNode__ = s4_.insert(CExtNodes.PCallCapiFunction.create());
                Objects.requireNonNull(callNativeUnicodeAsStringNode__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s4_.callNativeUnicodeAsStringNode_ = callNativeUnicodeAsStringNode__;
                CApiTransitions.PythonToNativeNode toSulongNode__ = s4_.insert(CApiTransitions.PythonToNativeNode.create());
                Objects.requireNonNull(toSulongNode__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s4_.toSulongNode_ = toSulongNode__;
                // Orders the stores of the children before nativeObject_cache is written, so a
                // thread that sees the non-null cache never sees unset children.
                VarHandle.storeStoreFence();
                nativeObject_cache = s4_;
                state_0 |= 0x10;
                state_0_ = state_0;
                return StringNodes.StringLenNode.doNativeObject(arg0Value_2, inliningTarget__1,
                        INLINED_NATIVE_OBJECT_GET_CLASS_NODE_, isSubtypeNode__, callNativeUnicodeAsStringNode__,
                        toSulongNode__, INLINED_NATIVE_OBJECT_RAISE_NODE_);
            }
            Node inliningTarget__2 = null;
            // Catch-all setup. A missing shared length node is adopted under OtherData rather than
            // this node, but it is still stored in this node's shared field so later cases reuse
            // it.
            OtherData s5_ = insert(new OtherData());
            inliningTarget__2 = s5_;
            TruffleString.CodePointLengthNode codePointLengthNode_3_shared = codePointLengthNode;
            TruffleString.CodePointLengthNode codePointLengthNode_3;
            if (codePointLengthNode_3_shared != null) {
                codePointLengthNode_3 = codePointLengthNode_3_shared;
            } else {
                codePointLengthNode_3 = s5_.insert(TruffleString.CodePointLengthNode.create());
                if (codePointLengthNode_3 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (codePointLengthNode == null) {
                codePointLengthNode = codePointLengthNode_3;
            }
            // A single fence here covers both the possible shared-field store above and the
            // OtherData publication that follows.
            VarHandle.storeStoreFence();
            other_cache = s5_;
            state_0 |= 0x20;
            state_0_ = state_0;
            return StringNodes.StringLenNode.other(arg0Value, inliningTarget__2, INLINED_OTHER_CAST_,
                    codePointLengthNode_3);
        }

        /**
         * Each call returns a new node with every flag clear; its first execute specializes it.
         */
        @NeverDefault
        public static StringNodes.StringLenNode create() {
            return new StringLenNodeGen();
        }

        /**
         * Returns the single uncached instance. It holds no state, so any caller can use it.
         */
        @NeverDefault
        public static StringNodes.StringLenNode getUncached() {
            return UNCACHED;
        }

        /**
         * Per-node storage for doNativeObject. It holds the state of the inlined get-class node
         * (positions 0 to 15) and raise node (position 16), the get-class node's two child slots,
         * and three ordinary cached children. DenyReplace keeps it from being swapped out by node
         * replacement.
         */
        @GeneratedBy(StringNodes.StringLenNode.class)
        @DenyReplace
        private static final class NativeObjectData extends Node implements DSLSupport.SpecializationDataNode {
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int nativeObject_state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node nativeObject_getClassNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node nativeObject_getClassNode__field2_;
            @Node.Child
            IsSubtypeNode isSubtypeNode_;
            @Node.Child
            CExtNodes.PCallCapiFunction callNativeUnicodeAsStringNode_;
            @Node.Child
            CApiTransitions.PythonToNativeNode toSulongNode_;

            NativeObjectData() {}

            /**
             * Lookup with access to this class's private fields, needed to build the StateField
             * and ReferenceField handles that point into it.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Per-node storage for the catch-all case: the 11 state bits and three child slots of the
         * inlined checked cast.
         */
        @GeneratedBy(StringNodes.StringLenNode.class)
        @DenyReplace
        private static final class OtherData extends Node implements DSLSupport.SpecializationDataNode {
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int other_state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node other_cast__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node other_cast__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node other_cast__field3_;

            OtherData() {}

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Stateless variant run behind a TruffleBoundary. It checks the same guards in the same
         * order on every call with uncached children, so it never specializes. The native element
         * count is read again for each check instead of being kept in a local.
         */
        @GeneratedBy(StringNodes.StringLenNode.class)
        @DenyReplace
        private static final class Uncached extends StringNodes.StringLenNode implements UnadoptableNode {
            @Override
            @CompilerDirectives.TruffleBoundary
            public int execute(Object arg0Value) {
                if (arg0Value instanceof TruffleString arg0Value_) {
                    return StringNodes.StringLenNode.doString(arg0Value_,
                            TruffleString.CodePointLengthNode.getUncached());
                }
                if (arg0Value instanceof PString arg0Value_1) {
                    if (arg0Value_1.isMaterialized()) {
                        return StringNodes.StringLenNode.doMaterialized(arg0Value_1,
                                TruffleString.CodePointLengthNode.getUncached());
                    }
                    if (arg0Value_1.isNativeCharSequence()
                            && StringNodes.StringLenNode.isKnownLength(arg0Value_1.getNativeCharSequence().getElements())) {
                        return StringNodes.StringLenNode.doNativeKnownLength(arg0Value_1,
                                arg0Value_1.getNativeCharSequence().getElements());
                    }
                    if (arg0Value_1.isNativeCharSequence()
                            && !StringNodes.StringLenNode.isKnownLength(arg0Value_1.getNativeCharSequence()
                            .getElements())) {
                        return StringNodes.StringLenNode.doNativeUnknownLength(arg0Value_1,
                                arg0Value_1.getNativeCharSequence().getElements(), this,
                                StringMaterializeNodeGen.getUncached(), TruffleString.CodePointLengthNode.getUncached());
                    }
                }
                // Uncached children keep no state, so this node itself is passed as inlining
                // target.
                if (arg0Value instanceof PythonNativeObject arg0Value_2) {
                    return StringNodes.StringLenNode.doNativeObject(arg0Value_2, this, GetClassNode.getUncached(),
                            IsSubtypeNode.getUncached(), CExtNodes.PCallCapiFunction.getUncached(),
                            CApiTransitions.PythonToNativeNode.getUncached(), PRaiseNode.getUncached());
                }
                // Everything left over, including a PString that is neither materialized nor
                // native-backed, goes to other.
                return StringNodes.StringLenNode.other(arg0Value, this, CastToTruffleStringCheckedNodeGen.getUncached(),
                        TruffleString.CodePointLengthNode.getUncached());
            }
        }
    }

    /**
     * Inlinable and uncached forms of the node that turns a PString into a TruffleString. It has
     * three cases: native-backed and natively materialized, native-backed and not materialized,
     * and materialized. There is no create method; a caller either inlines it with three state
     * bits and one child slot, or uses the uncached instance.
     */
    @GeneratedBy(StringNodes.StringMaterializeNode.class)
    public static final class StringMaterializeNodeGen {
        /**
         * Handle onto NativeData's state, where the inlined unicode array reader keeps its bits.
         */
        private static final InlineSupport.StateField NATIVE_STRING_MATERIALIZE_NODE_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(NativeData.lookup_(),
                "native_state_0_");
        /**
         * Array reader inlined into NativeData. It uses positions 0 to 4 of that data node's state
         * and three of its child slots.
         */
        private static final CExtCommonNodes.ReadUnicodeArrayNode INLINED_NATIVE_READ_ARRAY_ = CExtCommonNodesFactory.ReadUnicodeArrayNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.ReadUnicodeArrayNode.class,
                StringMaterializeNodeGen.NATIVE_STRING_MATERIALIZE_NODE_NATIVE_STATE_0_UPDATER.subUpdater(0, 5),
                InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_readArray__field1_", Node.class),
                InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_readArray__field2_", Node.class),
                InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_readArray__field3_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Builds the exception behind a boundary so compiled code does not include it. It reports
         * this node and both arguments when no case accepts the PString.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_,
                Object arg0Value, Object arg1Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static StringNodes.StringMaterializeNode getUncached() {
            return UNCACHED;
        }

        /**
         * The caller supplies a 3-bit state range and one Node reference slot. The bits hold the
         * three case flags and the slot holds the NativeData used by doNative.
         */
        @NeverDefault
        public static StringNodes.StringMaterializeNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Inlined form. It has no fields besides handles, so every state read and write goes
         * through arg0Value, the node holding the fields the target was built on. A single
         * instance can therefore serve many owners of that node type.
         */
        @GeneratedBy(StringNodes.StringMaterializeNode.class)
        @DenyReplace
        private static final class Inlined extends StringNodes.StringMaterializeNode implements UnadoptableNode {
            // Bits: 1 = doMaterializedNative, 2 = doNative, 4 = doMaterialized
            private final InlineSupport.StateField state_0_;
            /**
             * Reference slot at index 1 of the target. It holds the NativeData for doNative, or
             * null before that case is used.
             */
            private final InlineSupport.ReferenceField<NativeData> native_cache;

            /**
             * Index 0 of the target is the state range, taken as 3 bits, and index 1 is the
             * reference slot. The assert checks that the target was built for this node type.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(StringNodes.StringMaterializeNode.class);
                state_0_ = target.getState(0, 3);
                native_cache = target.getReference(1, NativeData.class);
            }

            /**
             * Fast path in declared order. A PString matching no active case, or a doNative call
             * whose data node is still missing, falls back to specialization.
             */
            @Override
            public TruffleString execute(Node arg0Value, PString arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                if (state_0 != 0) {
                    // Both conditions are needed: the PString must be backed by a native sequence
                    // and already materialized on that side.
                    if ((state_0 & 1) != 0 && arg1Value.isNativeCharSequence() && arg1Value.isNativeMaterialized()) {
                        return StringNodes.StringMaterializeNode.doMaterializedNative(arg1Value);
                    }
                    // doNative runs only when its NativeData is present. fromArray_ comes from
                    // that data node, and the reader is the static inlined instance bound to the
                    // data node's fields.
                    if ((state_0 & 2) != 0) {
                        NativeData s1_ = native_cache.get(arg0Value);
                        if (s1_ != null && arg1Value.isNativeCharSequence() && !arg1Value.isMaterialized()) {
                            return StringNodes.StringMaterializeNode.doNative(s1_, arg1Value,
                                    StringMaterializeNodeGen.INLINED_NATIVE_READ_ARRAY_, s1_.fromArray_);
                        }
                    }
                    // Last case: any materialized PString the two native cases did not take.
                    if ((state_0 & 4) != 0 && arg1Value.isMaterialized()) {
                        return StringNodes.StringMaterializeNode.doMaterialized(arg1Value);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * ORs the first matching case's flag into the state held in the owner's fields. A
             * PString that is neither native-backed nor materialized matches nothing and raises
             * UnsupportedSpecializationException.
             */
            private TruffleString executeAndSpecialize(Node arg0Value, PString arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                // doMaterializedNative is chosen here only while doNative is inactive. Once flag
                // 0x2 is set, this case is skipped and such values go on to the later checks.
                if ((state_0 & 2) == 0 && arg1Value.isNativeCharSequence() && arg1Value.isNativeMaterialized()) {
                    state_0 |= 1;
                    state_0_.set(arg0Value, state_0);
                    return StringNodes.StringMaterializeNode.doMaterializedNative(arg1Value);
                }
                if (arg1Value.isNativeCharSequence() && !arg1Value.isMaterialized()) {
                    // NativeData is adopted under the owner node, and its FromIntArrayUTF32 child
                    // under NativeData, before the fence and the store into the reference slot
                    // publish it.
                    NativeData s1_ = arg0Value.insert(new NativeData());
                    TruffleString.FromIntArrayUTF32Node fromArray__ = s1_.insert(TruffleString.FromIntArrayUTF32Node.create());
                    Objects.requireNonNull(fromArray__,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.fromArray_ = fromArray__;
                    VarHandle.storeStoreFence();
                    native_cache.set(arg0Value, s1_);
                    // doNative replaces doMaterializedNative
                    state_0 &= ~1;
                    state_0 |= 2;
                    // Example: state 0x1 becomes (0x1 & ~0x1) | 0x2 = 0x2. After that, the fast
                    // path no longer reaches doMaterializedNative.
                    state_0_.set(arg0Value, state_0);
                    return StringNodes.StringMaterializeNode.doNative(s1_, arg1Value,
                            StringMaterializeNodeGen.INLINED_NATIVE_READ_ARRAY_, fromArray__);
                }
                if (arg1Value.isMaterialized()) {
                    state_0 |= 4;
                    state_0_.set(arg0Value, state_0);
                    return StringNodes.StringMaterializeNode.doMaterialized(arg1Value);
                }
                // Reached only by a PString that is neither a native char sequence nor
                // materialized.
                throw StringMaterializeNodeGen.newUnsupportedSpecializationException2(this, arg0Value, arg1Value);
            }
        }

        /**
         * Storage for doNative: the reader's 5 state bits and three child slots, plus the cached
         * UTF-32 array conversion node.
         */
        @GeneratedBy(StringNodes.StringMaterializeNode.class)
        @DenyReplace
        private static final class NativeData extends Node implements DSLSupport.SpecializationDataNode {
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int native_state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node native_readArray__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node native_readArray__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node native_readArray__field3_;
            @Node.Child
            TruffleString.FromIntArrayUTF32Node fromArray_;

            NativeData() {}

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Uncached form. It applies the same three guards in the same order, using an uncached
         * reader and conversion node, and passes the given node where the cached form passes
         * NativeData.
         */
        @GeneratedBy(StringNodes.StringMaterializeNode.class)
        @DenyReplace
        private static final class Uncached extends StringNodes.StringMaterializeNode implements UnadoptableNode {
            @Override
            @CompilerDirectives.TruffleBoundary
            public TruffleString execute(Node arg0Value, PString arg1Value) {
                if (arg1Value.isNativeCharSequence() && arg1Value.isNativeMaterialized()) {
                    return StringNodes.StringMaterializeNode.doMaterializedNative(arg1Value);
                }
                if (arg1Value.isNativeCharSequence() && !arg1Value.isMaterialized()) {
                    return StringNodes.StringMaterializeNode.doNative(arg0Value, arg1Value,
                            CExtCommonNodesFactory.ReadUnicodeArrayNodeGen.getUncached(),
                            TruffleString.FromIntArrayUTF32Node.getUncached());
                }
                if (arg1Value.isMaterialized()) {
                    return StringNodes.StringMaterializeNode.doMaterialized(arg1Value);
                }
                // Same failure as the inlined form when a PString fits none of the three cases.
                throw StringMaterializeNodeGen.newUnsupportedSpecializationException2(this, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Inlinable and uncached forms of the checked conversion to a Java String. A TruffleString
     * input takes one path and any other value takes the other, which also carries a raise node.
     * The TruffleString and Object array arguments are passed on to doConvert as given.
     */
    @GeneratedBy(StringNodes.CastToJavaStringCheckedNode.class)
    public static final class CastToJavaStringCheckedNodeGen {
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Built behind a boundary with all four arguments, for a value that neither case accepts.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode_,
                Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        @NeverDefault
        public static StringNodes.CastToJavaStringCheckedNode getUncached() {
            return UNCACHED;
        }

        /**
         * Needs 3 state bits and two child slots. Flags 0x1 and 0x2 mark the two cases, position 2
         * belongs to the inlined raise node, and the slots hold the two conversion nodes.
         */
        @NeverDefault
        public static StringNodes.CastToJavaStringCheckedNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(StringNodes.CastToJavaStringCheckedNode.class)
        @DenyReplace
        private static final class Inlined extends StringNodes.CastToJavaStringCheckedNode implements UnadoptableNode {
            private final InlineSupport.StateField state_0_;
            /**
             * Slot 1 is typed ToJavaStringNode and slot 2 CastToJavaStringNode, so each case has
             * its own child and none is shared.
             */
            private final InlineSupport.ReferenceField<TruffleString.ToJavaStringNode> convert0_toJavaStringNode_;
            private final InlineSupport.ReferenceField<CastToJavaStringNode> convert1_castToJavaStringNode_;
            private final PRaiseNode convert1_raiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(StringNodes.CastToJavaStringCheckedNode.class);
                state_0_ = target.getState(0, 3);
                convert0_toJavaStringNode_ = target.getReference(1, TruffleString.ToJavaStringNode.class);
                convert1_castToJavaStringNode_ = target.getReference(2, CastToJavaStringNode.class);
                // The raise node is bound to position 2 of the caller's state range, just above
                // the two case flags.
                convert1_raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                        state_0_.subUpdater(2, 1)));
            }

            /**
             * Checks flag 0x1 with a TruffleString, then flag 0x2 with any non-TruffleString. A
             * null child means that case is not set up yet, so the call falls to specialization.
             */
            @Override
            protected String executeInternal(Node arg0Value, Object arg1Value, TruffleString arg2Value,
                    Object[] arg3Value) {
                int state_0 = state_0_.get(arg0Value);
                if ((state_0 & 3) != 0) {
                    if ((state_0 & 1) != 0 && arg1Value instanceof TruffleString arg1Value_) {
                        TruffleString.ToJavaStringNode toJavaStringNode__ = convert0_toJavaStringNode_.get(arg0Value);
                        if (toJavaStringNode__ != null) {
                            return StringNodes.CastToJavaStringCheckedNode.doConvert(arg1Value_, arg2Value, arg3Value,
                                    toJavaStringNode__);
                        }
                    }
                    if ((state_0 & 2) != 0) {
                        CastToJavaStringNode castToJavaStringNode__ = convert1_castToJavaStringNode_.get(arg0Value);
                        if (castToJavaStringNode__ != null && !PGuards.isTruffleString(arg1Value)) {
                            // Asserts that the owner passed in holds the state field this instance
                            // was bound to.
                            assert InlineSupport.validate(arg0Value, state_0_);
                            return StringNodes.CastToJavaStringCheckedNode.doConvert(arg0Value, arg1Value, arg2Value,
                                    arg3Value, castToJavaStringNode__, convert1_raiseNode_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * Children are adopted under arg0Value, the owner node. Each is published through its
             * reference slot after a fence, and the state flag is set after that.
             */
            private String executeAndSpecialize(Node arg0Value, Object arg1Value, TruffleString arg2Value,
                    Object[] arg3Value) {
                int state_0 = state_0_.get(arg0Value);
                if (arg1Value instanceof TruffleString arg1Value_) {
                    TruffleString.ToJavaStringNode toJavaStringNode__ = arg0Value.insert(TruffleString.ToJavaStringNode.create());
                    Objects.requireNonNull(toJavaStringNode__,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    convert0_toJavaStringNode_.set(arg0Value, toJavaStringNode__);
                    state_0 |= 1;
                    state_0_.set(arg0Value, state_0);
                    return StringNodes.CastToJavaStringCheckedNode.doConvert(arg1Value_, arg2Value, arg3Value,
                            toJavaStringNode__);
                }
                // The second case accepts whatever PGuards does not treat as a TruffleString. Its
                // raise node is the inlined one sharing the owner's state.
                if (!PGuards.isTruffleString(arg1Value)) {
                    CastToJavaStringNode castToJavaStringNode__ = arg0Value.insert(CastToJavaStringNodeGen.create());
                    Objects.requireNonNull(castToJavaStringNode__,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    convert1_castToJavaStringNode_.set(arg0Value, castToJavaStringNode__);
                    state_0 |= 2;
                    state_0_.set(arg0Value, state_0);
                    assert InlineSupport.validate(arg0Value, state_0_);
                    return StringNodes.CastToJavaStringCheckedNode.doConvert(arg0Value, arg1Value, arg2Value, arg3Value,
                            castToJavaStringNode__, convert1_raiseNode_);
                }
                // Thrown only for a value that fails both guards.
                throw CastToJavaStringCheckedNodeGen.newUnsupportedSpecializationException4(this, arg0Value, arg1Value,
                        arg2Value, arg3Value);
            }
        }

        /**
         * Uncached form with an uncached conversion node and raise node, checked in the same
         * order.
         */
        @GeneratedBy(StringNodes.CastToJavaStringCheckedNode.class)
        @DenyReplace
        private static final class Uncached extends StringNodes.CastToJavaStringCheckedNode implements UnadoptableNode {
            @Override
            @CompilerDirectives.TruffleBoundary
            protected String executeInternal(Node arg0Value, Object arg1Value, TruffleString arg2Value,
                    Object[] arg3Value) {
                if (arg1Value instanceof TruffleString arg1Value_) {
                    return StringNodes.CastToJavaStringCheckedNode.doConvert(arg1Value_, arg2Value, arg3Value,
                            TruffleString.ToJavaStringNode.getUncached());
                }
                if (!PGuards.isTruffleString(arg1Value)) {
                    return StringNodes.CastToJavaStringCheckedNode.doConvert(arg0Value, arg1Value, arg2Value, arg3Value,
                            CastToJavaStringNode.getUncached(), PRaiseNode.getUncached());
                }
                throw CastToJavaStringCheckedNodeGen.newUnsupportedSpecializationException4(this, arg0Value, arg1Value,
                        arg2Value, arg3Value);
            }
        }
    }

    /**
     * Inlinable and uncached forms of the checked cast to TruffleString. A TruffleString goes to
     * doTruffleString without any child node, and anything else goes to doConvert with an inlined
     * cast node and raise node.
     */
    @GeneratedBy(StringNodes.CastToTruffleStringCheckedNode.class)
    public static final class CastToTruffleStringCheckedNodeGen {
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode_,
                Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        @NeverDefault
        public static StringNodes.CastToTruffleStringCheckedNode getUncached() {
            return UNCACHED;
        }

        /**
         * Needs 11 state bits and three child slots. Flags 0x1 and 0x2 mark the two cases,
         * positions 2 to 9 are the inlined CastToTruffleStringNode's 8 bits, and position 10 is
         * the raise node's, so 2 + 8 + 1 = 11.
         */
        @NeverDefault
        public static StringNodes.CastToTruffleStringCheckedNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 11, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(StringNodes.CastToTruffleStringCheckedNode.class)
        @DenyReplace
        private static final class Inlined extends StringNodes.CastToTruffleStringCheckedNode implements UnadoptableNode {
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> convert_castToTruffleStringNode__field1_;
            private final InlineSupport.ReferenceField<Node> convert_castToTruffleStringNode__field2_;
            private final InlineSupport.ReferenceField<Node> convert_castToTruffleStringNode__field3_;
            /**
             * No new child fields are declared for the cast node. Its three slots come straight
             * from the target, so its children live in the caller.
             */
            private final CastToTruffleStringNode convert_castToTruffleStringNode_;
            private final PRaiseNode convert_raiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(StringNodes.CastToTruffleStringCheckedNode.class);
                state_0_ = target.getState(0, 11);
                convert_castToTruffleStringNode__field1_ = target.getReference(1, Node.class);
                convert_castToTruffleStringNode__field2_ = target.getReference(2, Node.class);
                convert_castToTruffleStringNode__field3_ = target.getReference(3, Node.class);
                // The inlined cast and raise nodes are built once per Inlined instance from
                // sub-ranges of the same state field. They share the caller's int without
                // overlapping the case flags.
                convert_castToTruffleStringNode_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                        state_0_.subUpdater(2, 8), convert_castToTruffleStringNode__field1_,
                        convert_castToTruffleStringNode__field2_, convert_castToTruffleStringNode__field3_));
                convert_raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                        state_0_.subUpdater(10, 1)));
            }

            /**
             * The TruffleString case needs no child, so its state flag is its only requirement
             * before it runs.
             */
            @Override
            TruffleString execute(Node arg0Value, Object arg1Value, TruffleString arg2Value, Object[] arg3Value) {
                int state_0 = state_0_.get(arg0Value);
                if ((state_0 & 3) != 0) {
                    if ((state_0 & 1) != 0 && arg1Value instanceof TruffleString arg1Value_) {
                        return StringNodes.CastToTruffleStringCheckedNode.doTruffleString(arg1Value_, arg2Value,
                                arg3Value);
                    }
                    if ((state_0 & 2) != 0 && !PGuards.isTruffleString(arg1Value)) {
                        // Checks that the owner holds every field used by this instance and its
                        // inlined cast before doConvert is called.
                        assert InlineSupport.validate(arg0Value, state_0_, convert_castToTruffleStringNode__field1_,
                                convert_castToTruffleStringNode__field2_, convert_castToTruffleStringNode__field3_,
                                state_0_);
                        return StringNodes.CastToTruffleStringCheckedNode.doConvert(arg0Value, arg1Value, arg2Value,
                                arg3Value, convert_castToTruffleStringNode_, convert_raiseNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * Neither case creates children here. The cast's children are managed inside the
             * inlined cast itself, so specializing only sets a state flag.
             */
            private TruffleString executeAndSpecialize(Node arg0Value, Object arg1Value, TruffleString arg2Value,
                    Object[] arg3Value) {
                int state_0 = state_0_.get(arg0Value);
                if (arg1Value instanceof TruffleString arg1Value_) {
                    state_0 |= 1;
                    state_0_.set(arg0Value, state_0);
                    return StringNodes.CastToTruffleStringCheckedNode.doTruffleString(arg1Value_, arg2Value, arg3Value);
                }
                if (!PGuards.isTruffleString(arg1Value)) {
                    state_0 |= 2;
                    state_0_.set(arg0Value, state_0);
                    assert InlineSupport.validate(arg0Value, state_0_, convert_castToTruffleStringNode__field1_,
                            convert_castToTruffleStringNode__field2_, convert_castToTruffleStringNode__field3_,
                            state_0_);
                    return StringNodes.CastToTruffleStringCheckedNode.doConvert(arg0Value, arg1Value, arg2Value,
                            arg3Value, convert_castToTruffleStringNode_, convert_raiseNode_);
                }
                throw CastToTruffleStringCheckedNodeGen.newUnsupportedSpecializationException4(this, arg0Value,
                        arg1Value, arg2Value, arg3Value);
            }
        }

        /**
         * Uncached form using an uncached cast node and raise node.
         */
        @GeneratedBy(StringNodes.CastToTruffleStringCheckedNode.class)
        @DenyReplace
        private static final class Uncached extends StringNodes.CastToTruffleStringCheckedNode
                implements UnadoptableNode {
            @Override
            @CompilerDirectives.TruffleBoundary
            TruffleString execute(Node arg0Value, Object arg1Value, TruffleString arg2Value, Object[] arg3Value) {
                if (arg1Value instanceof TruffleString arg1Value_) {
                    return StringNodes.CastToTruffleStringCheckedNode.doTruffleString(arg1Value_, arg2Value, arg3Value);
                }
                if (!PGuards.isTruffleString(arg1Value)) {
                    return StringNodes.CastToTruffleStringCheckedNode.doConvert(arg0Value, arg1Value, arg2Value,
                            arg3Value, CastToTruffleStringNode.getUncached(), PRaiseNode.getUncached());
                }
                throw CastToTruffleStringCheckedNodeGen.newUnsupportedSpecializationException4(this, arg0Value,
                        arg1Value, arg2Value, arg3Value);
            }
        }
    }

    /**
     * Cached join node taking a TruffleString and a second value, with three cases: a
     * TruffleString second argument, a PSequence that passes isExactlyListOrTuple, and a generic
     * case given get-iter and iterator-next nodes. The builder's append-string and to-string nodes
     * are shared by all three cases. The sequence case keeps at most one cache instance, installed
     * by compare-and-set; when that instance's guard fails, the value goes to the generic case.
     */
    @GeneratedBy(StringNodes.JoinInternalNode.class)
    public static final class JoinInternalNodeGen extends StringNodes.JoinInternalNode {
        /**
         * Handle onto PSequenceData's first state int, split among the sequence case's inlined
         * nodes.
         */
        private static final InlineSupport.StateField PSEQUENCE_JOIN_INTERNAL_NODE_P_SEQUENCE_STATE_0_UPDATER = InlineSupport.StateField.create(PSequenceData.lookup_(),
                "pSequence_state_0_");
        /**
         * Get-class node used by both the sequence guard and its body, at positions 0 to 15.
         */
        private static final GetClassNode INLINED_P_SEQUENCE_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                JoinInternalNodeGen.PSEQUENCE_JOIN_INTERNAL_NODE_P_SEQUENCE_STATE_0_UPDATER.subUpdater(0, 16),
                InlineSupport.ReferenceField.create(PSequenceData.lookup_(), "pSequence_getClassNode__field1_",
                Node.class),
                InlineSupport.ReferenceField.create(PSequenceData.lookup_(), "pSequence_getClassNode__field2_",
                Node.class)));
        /**
         * Sequence storage getter at positions 16 to 22 (7 bits) of the same int.
         */
        private static final SequenceNodes.GetSequenceStorageNode INLINED_P_SEQUENCE_GET_SEQUENCE_STORAGE_NODE_ = SequenceNodesFactory.GetSequenceStorageNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetSequenceStorageNode.class,
                JoinInternalNodeGen.PSEQUENCE_JOIN_INTERNAL_NODE_P_SEQUENCE_STATE_0_UPDATER.subUpdater(16, 7),
                InlineSupport.ReferenceField.create(PSequenceData.lookup_(),
                "pSequence_getSequenceStorageNode__field1_", Node.class)));
        /**
         * Two condition profiles of 2 bits each, at positions 23 to 24 here and 25 to 26 below.
         */
        private static final InlinedConditionProfile INLINED_P_SEQUENCE_IS_EMPTY_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                JoinInternalNodeGen.PSEQUENCE_JOIN_INTERNAL_NODE_P_SEQUENCE_STATE_0_UPDATER.subUpdater(23, 2)));
        private static final InlinedConditionProfile INLINED_P_SEQUENCE_IS_SINGLE_ITEM_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                JoinInternalNodeGen.PSEQUENCE_JOIN_INTERNAL_NODE_P_SEQUENCE_STATE_0_UPDATER.subUpdater(25, 2)));
        /**
         * A second int is needed because the first already holds 28 bits (16 + 7 + 2 + 2 + 1, with
         * raise at position 27), leaving no room for the cast's 8 bits.
         */
        private static final InlineSupport.StateField PSEQUENCE_JOIN_INTERNAL_NODE_P_SEQUENCE_STATE_1_UPDATER = InlineSupport.StateField.create(PSequenceData.lookup_(),
                "pSequence_state_1_");
        /**
         * Cast node at positions 0 to 7 of the second int.
         */
        private static final CastToTruffleStringNode INLINED_P_SEQUENCE_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                JoinInternalNodeGen.PSEQUENCE_JOIN_INTERNAL_NODE_P_SEQUENCE_STATE_1_UPDATER.subUpdater(0, 8),
                InlineSupport.ReferenceField.create(PSequenceData.lookup_(), "pSequence_castToStringNode__field1_",
                Node.class),
                InlineSupport.ReferenceField.create(PSequenceData.lookup_(), "pSequence_castToStringNode__field2_",
                Node.class),
                InlineSupport.ReferenceField.create(PSequenceData.lookup_(), "pSequence_castToStringNode__field3_",
                Node.class)));
        private static final PRaiseNode INLINED_P_SEQUENCE_RAISE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                JoinInternalNodeGen.PSEQUENCE_JOIN_INTERNAL_NODE_P_SEQUENCE_STATE_0_UPDATER.subUpdater(27, 1)));
        /**
         * Handles onto GenericData's state. The iterator-next node needs more bits than one int
         * can spare, so three ints are used in all.
         */
        private static final InlineSupport.StateField GENERIC_JOIN_INTERNAL_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(),
                "generic_state_0_");
        private static final PRaiseNode INLINED_GENERIC_RAISE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                JoinInternalNodeGen.GENERIC_JOIN_INTERNAL_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 1)));
        private static final PyObjectGetIter INLINED_GENERIC_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class,
                JoinInternalNodeGen.GENERIC_JOIN_INTERNAL_NODE_GENERIC_STATE_0_UPDATER.subUpdater(1, 2),
                InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getIter__field1_", Node.class)));
        private static final InlineSupport.StateField GENERIC_JOIN_INTERNAL_NODE_GENERIC_STATE_1_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(),
                "generic_state_1_");
        /**
         * The iterator-next node spans two ints. It takes positions 3 to 30 of generic_state_0_
         * (28 bits, after raise at position 0 and get-iter at 1 to 2) and positions 0 to 20 of
         * generic_state_1_, plus ten reference slots, one of which is typed Object.
         */
        private static final PyIterNextNode INLINED_GENERIC_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class,
                JoinInternalNodeGen.GENERIC_JOIN_INTERNAL_NODE_GENERIC_STATE_0_UPDATER.subUpdater(3, 28),
                JoinInternalNodeGen.GENERIC_JOIN_INTERNAL_NODE_GENERIC_STATE_1_UPDATER.subUpdater(0, 21),
                InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field2_", Node.class),
                InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field3_", Node.class),
                InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field4_", Object.class),
                InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field5_", Node.class),
                InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field6_", Node.class),
                InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field7_", Node.class),
                InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field8_", Node.class),
                InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field9_", Node.class),
                InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field10_", Node.class),
                InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field11_", Node.class)));
        private static final InlineSupport.StateField GENERIC_JOIN_INTERNAL_NODE_GENERIC_STATE_2_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(),
                "generic_state_2_");
        /**
         * Error profile at positions 0 to 20 of the third int.
         */
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_GENERIC_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                JoinInternalNodeGen.GENERIC_JOIN_INTERNAL_NODE_GENERIC_STATE_2_UPDATER.subUpdater(0, 21),
                InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_errorProfile__field1_", Node.class),
                InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_errorProfile__field2_", Node.class),
                InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_errorProfile__field3_", Node.class)));
        /**
         * Cast node at positions 21 to 28 of the second int, after the 21 bits the next node uses
         * there.
         */
        private static final CastToTruffleStringNode INLINED_GENERIC_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                JoinInternalNodeGen.GENERIC_JOIN_INTERNAL_NODE_GENERIC_STATE_1_UPDATER.subUpdater(21, 8),
                InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_castToStringNode__field1_",
                Node.class),
                InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_castToStringNode__field2_",
                Node.class),
                InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_castToStringNode__field3_",
                Node.class)));
        /**
         * Field handle for pSequence_cache that allows volatile reads and compare-and-set, so
         * concurrent specialization installs at most one PSequenceData.
         */
        static final InlineSupport.ReferenceField<PSequenceData> P_SEQUENCE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                "pSequence_cache", PSequenceData.class);
        // Bits: 1 = doString, 2 = doPSequence, 4 = doGeneric
        @CompilerDirectives.CompilationFinal
        private int state_0_;
        /**
         * Shared by all three cases, and set by whichever case is specialized first.
         */
        @Node.Child
        private TruffleStringBuilder.AppendStringNode appendStringNode;
        @Node.Child
        private TruffleStringBuilder.ToStringNode toStringNode;
        /**
         * These three children are used only by the TruffleString case and are set only when that
         * case is specialized.
         */
        @Node.Child
        private TruffleString.CreateCodePointIteratorNode string_createCodePointIteratorNode_;
        @Node.Child
        private TruffleStringIterator.NextNode string_nextNode_;
        @Node.Child
        private TruffleStringBuilder.AppendCodePointNode string_appendCodePointNode_;
        /**
         * Accessed during specialization through P_SEQUENCE_CACHE_UPDATER; holds the single
         * sequence cache instance or null.
         */
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private PSequenceData pSequence_cache;
        /**
         * Published after its shared children are set; null until the generic case is first used.
         */
        @Node.Child
        private GenericData generic_cache;

        private JoinInternalNodeGen() {}

        /**
         * Fast path in the order TruffleString, sequence, generic, with every child read
         * null-checked. This state int holds only case flags, so any non-zero value means at least
         * one case is active.
         */
        @Override
        public TruffleString execute(VirtualFrame frameValue, TruffleString arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 1) != 0 && arg1Value instanceof TruffleString arg1Value_) {
                    TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode__ = string_createCodePointIteratorNode_;
                    if (createCodePointIteratorNode__ != null) {
                        TruffleStringIterator.NextNode nextNode__ = string_nextNode_;
                        if (nextNode__ != null) {
                            TruffleStringBuilder.AppendStringNode appendStringNode_ = appendStringNode;
                            if (appendStringNode_ != null) {
                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode__ = string_appendCodePointNode_;
                                if (appendCodePointNode__ != null) {
                                    TruffleStringBuilder.ToStringNode toStringNode_ = toStringNode;
                                    if (toStringNode_ != null) {
                                        return StringNodes.JoinInternalNode.doString(arg0Value, arg1Value_,
                                                createCodePointIteratorNode__, nextNode__, appendStringNode_,
                                                appendCodePointNode__, toStringNode_);
                                    }
                                }
                            }
                        }
                    }
                }
                // The sequence guard is evaluated again on every call through the cached get-class
                // node. A PSequence that fails it skips this case and goes to the generic case if
                // that is active.
                if ((state_0 & 2) != 0 && arg1Value instanceof PSequence arg1Value_1) {
                    PSequenceData s1_ = pSequence_cache;
                    if (s1_ != null) {
                        TruffleStringBuilder.AppendStringNode appendStringNode_1 = appendStringNode;
                        if (appendStringNode_1 != null) {
                            TruffleStringBuilder.ToStringNode toStringNode_1 = toStringNode;
                            if (toStringNode_1 != null) {
                                Node inliningTarget__ = s1_;
                                if (StringNodes.JoinInternalNode.isExactlyListOrTuple(inliningTarget__,
                                        INLINED_P_SEQUENCE_GET_CLASS_NODE_, arg1Value_1)) {
                                    return StringNodes.JoinInternalNode.doPSequence(arg0Value, arg1Value_1,
                                            inliningTarget__, INLINED_P_SEQUENCE_GET_CLASS_NODE_,
                                            INLINED_P_SEQUENCE_GET_SEQUENCE_STORAGE_NODE_,
                                            INLINED_P_SEQUENCE_IS_EMPTY_PROFILE_,
                                            INLINED_P_SEQUENCE_IS_SINGLE_ITEM_PROFILE_, s1_.getItemNode_,
                                            INLINED_P_SEQUENCE_CAST_TO_STRING_NODE_, INLINED_P_SEQUENCE_RAISE_,
                                            appendStringNode_1, toStringNode_1);
                                }
                            }
                        }
                    }
                }
                // The generic case has no guard. Once flag 0x4 is set, anything not taken above
                // ends here without specializing again.
                if ((state_0 & 4) != 0) {
                    GenericData s2_ = generic_cache;
                    if (s2_ != null) {
                        TruffleStringBuilder.AppendStringNode appendStringNode_2 = appendStringNode;
                        if (appendStringNode_2 != null) {
                            TruffleStringBuilder.ToStringNode toStringNode_2 = toStringNode;
                            if (toStringNode_2 != null) {
                                Node inliningTarget__1 = s2_;
                                return StringNodes.JoinInternalNode.doGeneric(frameValue, arg0Value, arg1Value,
                                        inliningTarget__1, INLINED_GENERIC_RAISE_, INLINED_GENERIC_GET_ITER_,
                                        INLINED_GENERIC_NEXT_NODE_, INLINED_GENERIC_ERROR_PROFILE_,
                                        INLINED_GENERIC_CAST_TO_STRING_NODE_, appendStringNode_2, toStringNode_2);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value);
        }

        /**
         * Slow path. It sets up the first applicable case and runs it. A PSequence failing the
         * sequence guard, or any other value, drops to the generic case, which always applies, so
         * no value is reported as unsupported.
         */
        private TruffleString executeAndSpecialize(VirtualFrame frameValue, TruffleString arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Each of this case's own children is fenced and published as it is created. The
            // shared ones are taken from the fields if they are already present.
            if (arg1Value instanceof TruffleString arg1Value_) {
                TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode__ = insert(TruffleString.CreateCodePointIteratorNode.create());
                Objects.requireNonNull(createCodePointIteratorNode__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                string_createCodePointIteratorNode_ = createCodePointIteratorNode__;
                TruffleStringIterator.NextNode nextNode__ = insert(TruffleStringIterator.NextNode.create());
                Objects.requireNonNull(nextNode__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                string_nextNode_ = nextNode__;
                TruffleStringBuilder.AppendStringNode appendStringNode__shared = appendStringNode;
                TruffleStringBuilder.AppendStringNode appendStringNode_;
                if (appendStringNode__shared != null) {
                    appendStringNode_ = appendStringNode__shared;
                } else {
                    appendStringNode_ = insert(TruffleStringBuilder.AppendStringNode.create());
                    if (appendStringNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (appendStringNode == null) {
                    VarHandle.storeStoreFence();
                    appendStringNode = appendStringNode_;
                }
                TruffleStringBuilder.AppendCodePointNode appendCodePointNode__ = insert(TruffleStringBuilder.AppendCodePointNode.create());
                Objects.requireNonNull(appendCodePointNode__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                string_appendCodePointNode_ = appendCodePointNode__;
                TruffleStringBuilder.ToStringNode toStringNode__shared = toStringNode;
                TruffleStringBuilder.ToStringNode toStringNode_;
                if (toStringNode__shared != null) {
                    toStringNode_ = toStringNode__shared;
                } else {
                    toStringNode_ = insert(TruffleStringBuilder.ToStringNode.create());
                    if (toStringNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (toStringNode == null) {
                    VarHandle.storeStoreFence();
                    toStringNode = toStringNode_;
                }
                state_0 |= 1;
                state_0_ = state_0;
                return StringNodes.JoinInternalNode.doString(arg0Value, arg1Value_, createCodePointIteratorNode__,
                        nextNode__, appendStringNode_, appendCodePointNode__, toStringNode_);
            }
            Node inliningTarget__ = null;
            if (arg1Value instanceof PSequence arg1Value_1) {
                // Retries when another thread installed the cache concurrently.
                while (true) {
                    // count1_ records that an existing cache instance was rejected. With a limit
                    // of one instance, that rejection blocks creating a second.
                    int count1_ = 0;
                    // Volatile read that pairs with the compareAndSet below. s1_original keeps the
                    // value read so a concurrent change can be detected.
                    PSequenceData s1_ = P_SEQUENCE_CACHE_UPDATER.getVolatile(this);
                    PSequenceData s1_original = s1_;
                    // An existing instance is used only if both shared nodes are set and the value
                    // passes the guard. Otherwise it is counted and dropped.
                    if (s1_ != null) {
                        TruffleStringBuilder.AppendStringNode appendStringNode_1 = appendStringNode;
                        if (appendStringNode_1 != null) {
                            TruffleStringBuilder.ToStringNode toStringNode_1 = toStringNode;
                            if (toStringNode_1 != null) {
                                inliningTarget__ = s1_;
                                if (!StringNodes.JoinInternalNode.isExactlyListOrTuple(inliningTarget__,
                                        INLINED_P_SEQUENCE_GET_CLASS_NODE_, arg1Value_1)) {
                                    count1_++;
                                    s1_ = null;
                                }
                            } else {
                                count1_++;
                                s1_ = null;
                            }
                        } else {
                            count1_++;
                            s1_ = null;
                        }
                    }
                    // A new instance is built only when none exists. Example: if a cache exists
                    // but the value fails its guard, count1_ is 1, so this block is skipped, s1_
                    // stays null and the loop breaks to the generic case.
                    if (s1_ == null && count1_ < 1) {
                        // The new data node is adopted before the guard runs, because the guard's
                        // inlined get-class node keeps its state in this instance.
                        s1_ = insert(new PSequenceData());
                        inliningTarget__ = s1_;
                        if (StringNodes.JoinInternalNode.isExactlyListOrTuple(inliningTarget__,
                                INLINED_P_SEQUENCE_GET_CLASS_NODE_, arg1Value_1)) {
                            SequenceStorageNodes.GetItemNode getItemNode__ = s1_.insert(SequenceStorageNodes.GetItemNode.create());
                            Objects.requireNonNull(getItemNode__,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.getItemNode_ = getItemNode__;
                            TruffleStringBuilder.AppendStringNode appendStringNode_1_shared = appendStringNode;
                            TruffleStringBuilder.AppendStringNode appendStringNode_1;
                            if (appendStringNode_1_shared != null) {
                                appendStringNode_1 = appendStringNode_1_shared;
                            } else {
                                appendStringNode_1 = s1_.insert(TruffleStringBuilder.AppendStringNode.create());
                                if (appendStringNode_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (appendStringNode == null) {
                                appendStringNode = appendStringNode_1;
                            }
                            TruffleStringBuilder.ToStringNode toStringNode_1_shared = toStringNode;
                            TruffleStringBuilder.ToStringNode toStringNode_1;
                            if (toStringNode_1_shared != null) {
                                toStringNode_1 = toStringNode_1_shared;
                            } else {
                                toStringNode_1 = s1_.insert(TruffleStringBuilder.ToStringNode.create());
                                if (toStringNode_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (toStringNode == null) {
                                toStringNode = toStringNode_1;
                            }
                            // Installs the instance only if the field still holds the value read
                            // earlier. On failure another thread has installed its own, so the
                            // loop rereads the field and considers that instance instead.
                            if (!P_SEQUENCE_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                continue;
                            }
                            // Flag 0x2 is set only after a successful install.
                            state_0 |= 2;
                            state_0_ = state_0;
                        } else {
                            // The guard failed on the fresh instance, so it is not installed and
                            // the value continues to the generic case.
                            s1_ = null;
                        }
                    }
                    // s1_ is now either a reused or a newly installed instance. The shared fields
                    // are read directly, since both are set by this point.
                    if (s1_ != null) {
                        return StringNodes.JoinInternalNode.doPSequence(arg0Value, arg1Value_1, inliningTarget__,
                                INLINED_P_SEQUENCE_GET_CLASS_NODE_, INLINED_P_SEQUENCE_GET_SEQUENCE_STORAGE_NODE_,
                                INLINED_P_SEQUENCE_IS_EMPTY_PROFILE_, INLINED_P_SEQUENCE_IS_SINGLE_ITEM_PROFILE_,
                                s1_.getItemNode_, INLINED_P_SEQUENCE_CAST_TO_STRING_NODE_, INLINED_P_SEQUENCE_RAISE_,
                                appendStringNode, toStringNode);
                    }
                    break;
                }
            }
            Node inliningTarget__1 = null;
            // Generic setup. Shared nodes still missing are adopted under GenericData but stored
            // in this node's shared fields for the other cases.
            GenericData s2_ = insert(new GenericData());
            inliningTarget__1 = s2_;
            TruffleStringBuilder.AppendStringNode appendStringNode_2_shared = appendStringNode;
            TruffleStringBuilder.AppendStringNode appendStringNode_2;
            if (appendStringNode_2_shared != null) {
                appendStringNode_2 = appendStringNode_2_shared;
            } else {
                appendStringNode_2 = s2_.insert(TruffleStringBuilder.AppendStringNode.create());
                if (appendStringNode_2 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (appendStringNode == null) {
                appendStringNode = appendStringNode_2;
            }
            TruffleStringBuilder.ToStringNode toStringNode_2_shared = toStringNode;
            TruffleStringBuilder.ToStringNode toStringNode_2;
            if (toStringNode_2_shared != null) {
                toStringNode_2 = toStringNode_2_shared;
            } else {
                toStringNode_2 = s2_.insert(TruffleStringBuilder.ToStringNode.create());
                if (toStringNode_2 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (toStringNode == null) {
                toStringNode = toStringNode_2;
            }
            // One fence orders the shared-field stores and GenericData's setup before
            // generic_cache is published and flag 0x4 set.
            VarHandle.storeStoreFence();
            generic_cache = s2_;
            state_0 |= 4;
            state_0_ = state_0;
            return StringNodes.JoinInternalNode.doGeneric(frameValue, arg0Value, arg1Value, inliningTarget__1,
                    INLINED_GENERIC_RAISE_, INLINED_GENERIC_GET_ITER_, INLINED_GENERIC_NEXT_NODE_,
                    INLINED_GENERIC_ERROR_PROFILE_, INLINED_GENERIC_CAST_TO_STRING_NODE_, appendStringNode_2,
                    toStringNode_2);
        }

        /**
         * Returns a new join node with no case active.
         */
        @NeverDefault
        public static StringNodes.JoinInternalNode create() {
            return new JoinInternalNodeGen();
        }

        /**
         * Storage for the sequence case: two state ints for its inlined nodes, their child slots,
         * and the cached sequence item getter.
         */
        @GeneratedBy(StringNodes.JoinInternalNode.class)
        @DenyReplace
        private static final class PSequenceData extends Node implements DSLSupport.SpecializationDataNode {
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int pSequence_state_0_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int pSequence_state_1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node pSequence_getClassNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node pSequence_getClassNode__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node pSequence_getSequenceStorageNode__field1_;
            @Node.Child
            SequenceStorageNodes.GetItemNode getItemNode_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node pSequence_castToStringNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node pSequence_castToStringNode__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node pSequence_castToStringNode__field3_;

            PSequenceData() {}

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Storage for the generic case: three state ints and the child slots of the inlined
         * get-iter, iterator-next, error profile and cast nodes.
         */
        @GeneratedBy(StringNodes.JoinInternalNode.class)
        @DenyReplace
        private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int generic_state_0_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int generic_state_1_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int generic_state_2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node generic_getIter__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node generic_nextNode__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node generic_nextNode__field3_;
            /**
             * The only non-Node slot of the inlined next node. It is CompilationFinal rather than
             * Child because it holds a plain Object.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private Object generic_nextNode__field4_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node generic_nextNode__field5_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node generic_nextNode__field6_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node generic_nextNode__field7_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node generic_nextNode__field8_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node generic_nextNode__field9_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node generic_nextNode__field10_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node generic_nextNode__field11_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node generic_errorProfile__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node generic_errorProfile__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node generic_errorProfile__field3_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node generic_castToStringNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node generic_castToStringNode__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node generic_castToStringNode__field3_;

            GenericData() {}

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    /**
     * Cached node that feeds one value into a TruffleStringBuilder and returns nothing. None goes
     * to doNone with no child. Integer, Long and PInt values go through the shared code point
     * appender with an inlined raise node. A TruffleString goes through the shared string
     * appender, and any other object through a cast to TruffleString plus that appender.
     */
    @GeneratedBy(StringNodes.SpliceNode.class)
    public static final class SpliceNodeGen extends StringNodes.SpliceNode {
        /**
         * Handle onto this node's state_0_. Position 6 goes to the raise node shared by the int,
         * long and PInt cases.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                "state_0_");
        private static final PRaiseNode INLINED_RAISE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                SpliceNodeGen.STATE_0_UPDATER.subUpdater(6, 1)));
        /**
         * Handle onto ObjectData's state, holding the object case's inlined raise node (position
         * 0) and cast node (positions 1 to 8).
         */
        private static final InlineSupport.StateField OBJECT_SPLICE_NODE_OBJECT_STATE_0_UPDATER = InlineSupport.StateField.create(ObjectData.lookup_(),
                "object_state_0_");
        private static final PRaiseNode INLINED_OBJECT_RAISE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                SpliceNodeGen.OBJECT_SPLICE_NODE_OBJECT_STATE_0_UPDATER.subUpdater(0, 1)));
        private static final CastToTruffleStringNode INLINED_OBJECT_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                SpliceNodeGen.OBJECT_SPLICE_NODE_OBJECT_STATE_0_UPDATER.subUpdater(1, 8),
                InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_castToStringNode__field1_",
                Node.class),
                InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_castToStringNode__field2_",
                Node.class),
                InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_castToStringNode__field3_",
                Node.class)));
        // Bits: 1 = doNone, 2 = doInt, 4 = doLong, 8 = doPInt, 0x10 = doString, 0x20 = doObject
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        /**
         * Shared by the int, long and PInt cases.
         */
        @Node.Child
        private TruffleStringBuilder.AppendCodePointNode appendCodePointNode;
        /**
         * Shared by the TruffleString and object cases.
         */
        @Node.Child
        private TruffleStringBuilder.AppendStringNode appendStringNode;
        /**
         * Holds the object case's inlined state and cast slots; null until that case is
         * specialized.
         */
        @Node.Child
        private ObjectData object_cache;

        private SpliceNodeGen() {}

        /**
         * Fast path in the order None, int, long, PInt, TruffleString, object. Boxed Integer and
         * Long values are unboxed before the call. Example: with state 0x12, an Integer goes to
         * doInt and a TruffleString to doString, while a Long misses and specializes flag 0x4.
         */
        @Override
        public void execute(TruffleStringBuilder arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if ((state_0 & 0x3f) != 0) {
                // Being a PNone instance is not enough; PGuards.isNone must also accept the value.
                if ((state_0 & 1) != 0 && arg1Value instanceof PNone arg1Value_ && PGuards.isNone(arg1Value_)) {
                    StringNodes.SpliceNode.doNone(arg0Value, arg1Value_);
                    return;
                }
                if ((state_0 & 2) != 0 && arg1Value instanceof Integer) {
                    // Unboxed here so doInt receives a primitive int; the long case below does the
                    // same with Long.
                    int arg1Value_1 = (Integer) arg1Value;
                    TruffleStringBuilder.AppendCodePointNode appendCodePointNode_ = appendCodePointNode;
                    if (appendCodePointNode_ != null) {
                        Node inliningTarget__ = this;
                        StringNodes.SpliceNode.doInt(arg0Value, arg1Value_1, inliningTarget__, INLINED_RAISE,
                                appendCodePointNode_);
                        return;
                    }
                }
                if ((state_0 & 4) != 0 && arg1Value instanceof Long) {
                    long arg1Value_1 = (Long) arg1Value;
                    TruffleStringBuilder.AppendCodePointNode appendCodePointNode_1 = appendCodePointNode;
                    if (appendCodePointNode_1 != null) {
                        Node inliningTarget__1 = this;
                        StringNodes.SpliceNode.doLong(arg0Value, arg1Value_1, inliningTarget__1, INLINED_RAISE,
                                appendCodePointNode_1);
                        return;
                    }
                }
                if ((state_0 & 8) != 0 && arg1Value instanceof PInt arg1Value_1) {
                    TruffleStringBuilder.AppendCodePointNode appendCodePointNode_2 = appendCodePointNode;
                    if (appendCodePointNode_2 != null) {
                        Node inliningTarget__2 = this;
                        StringNodes.SpliceNode.doPInt(arg0Value, arg1Value_1, inliningTarget__2, INLINED_RAISE,
                                appendCodePointNode_2);
                        return;
                    }
                }
                if ((state_0 & 0x10) != 0 && arg1Value instanceof TruffleString arg1Value_2) {
                    TruffleStringBuilder.AppendStringNode appendStringNode_ = appendStringNode;
                    if (appendStringNode_ != null) {
                        StringNodes.SpliceNode.doString(arg0Value, arg1Value_2, appendStringNode_);
                        return;
                    }
                }
                if ((state_0 & 0x20) != 0) {
                    ObjectData s5_ = object_cache;
                    if (s5_ != null) {
                        TruffleStringBuilder.AppendStringNode appendStringNode_1 = appendStringNode;
                        // The object case excludes what PGuards treats as integers, PInt values
                        // and None, so those keep going to their own cases.
                        if (appendStringNode_1 != null && !PGuards.isInteger(arg1Value) && !PGuards.isPInt(arg1Value)
                                && !PGuards.isNone(arg1Value)) {
                            Node inliningTarget__3 = s5_;
                            StringNodes.SpliceNode.doObject(arg0Value, arg1Value, inliningTarget__3,
                                    INLINED_OBJECT_RAISE_, INLINED_OBJECT_CAST_TO_STRING_NODE_, appendStringNode_1);
                            return;
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Slow path in the same order. The three numeric cases each set their own flag but share
         * one appender and one raise node, so after the first numeric case, the others only add
         * their flag.
         */
        private void executeAndSpecialize(TruffleStringBuilder arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (arg1Value instanceof PNone arg1Value_ && PGuards.isNone(arg1Value_)) {
                state_0 |= 1;
                state_0_ = state_0;
                StringNodes.SpliceNode.doNone(arg0Value, arg1Value_);
                return;
            }
            Node inliningTarget__ = null;
            if (arg1Value instanceof Integer) {
                int arg1Value_1 = (Integer) arg1Value;
                inliningTarget__ = this;
                // Reuse or create the shared appender. The same block repeats for long and PInt,
                // so whichever runs first creates it.
                TruffleStringBuilder.AppendCodePointNode appendCodePointNode__shared = appendCodePointNode;
                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_;
                if (appendCodePointNode__shared != null) {
                    appendCodePointNode_ = appendCodePointNode__shared;
                } else {
                    appendCodePointNode_ = insert(TruffleStringBuilder.AppendCodePointNode.create());
                    if (appendCodePointNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (appendCodePointNode == null) {
                    VarHandle.storeStoreFence();
                    appendCodePointNode = appendCodePointNode_;
                }
                state_0 |= 2;
                state_0_ = state_0;
                StringNodes.SpliceNode.doInt(arg0Value, arg1Value_1, inliningTarget__, INLINED_RAISE,
                        appendCodePointNode_);
                return;
            }
            Node inliningTarget__1 = null;
            if (arg1Value instanceof Long) {
                long arg1Value_1 = (Long) arg1Value;
                inliningTarget__1 = this;
                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_1_shared = appendCodePointNode;
                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_1;
                if (appendCodePointNode_1_shared != null) {
                    appendCodePointNode_1 = appendCodePointNode_1_shared;
                } else {
                    appendCodePointNode_1 = insert(TruffleStringBuilder.AppendCodePointNode.create());
                    if (appendCodePointNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (appendCodePointNode == null) {
                    VarHandle.storeStoreFence();
                    appendCodePointNode = appendCodePointNode_1;
                }
                state_0 |= 4;
                state_0_ = state_0;
                StringNodes.SpliceNode.doLong(arg0Value, arg1Value_1, inliningTarget__1, INLINED_RAISE,
                        appendCodePointNode_1);
                return;
            }
            Node inliningTarget__2 = null;
            if (arg1Value instanceof PInt arg1Value_1) {
                inliningTarget__2 = this;
                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_2_shared = appendCodePointNode;
                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_2;
                if (appendCodePointNode_2_shared != null) {
                    appendCodePointNode_2 = appendCodePointNode_2_shared;
                } else {
                    appendCodePointNode_2 = insert(TruffleStringBuilder.AppendCodePointNode.create());
                    if (appendCodePointNode_2 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (appendCodePointNode == null) {
                    VarHandle.storeStoreFence();
                    appendCodePointNode = appendCodePointNode_2;
                }
                state_0 |= 8;
                state_0_ = state_0;
                StringNodes.SpliceNode.doPInt(arg0Value, arg1Value_1, inliningTarget__2, INLINED_RAISE,
                        appendCodePointNode_2);
                return;
            }
            if (arg1Value instanceof TruffleString arg1Value_2) {
                TruffleStringBuilder.AppendStringNode appendStringNode__shared = appendStringNode;
                TruffleStringBuilder.AppendStringNode appendStringNode_;
                if (appendStringNode__shared != null) {
                    appendStringNode_ = appendStringNode__shared;
                } else {
                    appendStringNode_ = insert(TruffleStringBuilder.AppendStringNode.create());
                    if (appendStringNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (appendStringNode == null) {
                    VarHandle.storeStoreFence();
                    appendStringNode = appendStringNode_;
                }
                state_0 |= 0x10;
                state_0_ = state_0;
                StringNodes.SpliceNode.doString(arg0Value, arg1Value_2, appendStringNode_);
                return;
            }
            Node inliningTarget__3 = null;
            if (!PGuards.isInteger(arg1Value) && !PGuards.isPInt(arg1Value) && !PGuards.isNone(arg1Value)) {
                // ObjectData is adopted under this node. A missing shared string appender is
                // adopted under ObjectData but stored in this node's field.
                ObjectData s5_ = insert(new ObjectData());
                inliningTarget__3 = s5_;
                TruffleStringBuilder.AppendStringNode appendStringNode_1_shared = appendStringNode;
                TruffleStringBuilder.AppendStringNode appendStringNode_1;
                if (appendStringNode_1_shared != null) {
                    appendStringNode_1 = appendStringNode_1_shared;
                } else {
                    appendStringNode_1 = s5_.insert(TruffleStringBuilder.AppendStringNode.create());
                    if (appendStringNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (appendStringNode == null) {
                    appendStringNode = appendStringNode_1;
                }
                VarHandle.storeStoreFence();
                object_cache = s5_;
                state_0 |= 0x20;
                state_0_ = state_0;
                StringNodes.SpliceNode.doObject(arg0Value, arg1Value, inliningTarget__3, INLINED_OBJECT_RAISE_,
                        INLINED_OBJECT_CAST_TO_STRING_NODE_, appendStringNode_1);
                return;
            }
            // Thrown for a value that fails every guard above: the typed cases did not take it,
            // and the object case rejects integers, PInt values and None.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        /**
         * Returns a new splice node with no case active.
         */
        @NeverDefault
        public static StringNodes.SpliceNode create() {
            return new SpliceNodeGen();
        }

        /**
         * Storage for the object case: raise at position 0 and the cast's 8 bits at positions 1 to
         * 8 of its state, plus the cast's three slots.
         */
        @GeneratedBy(StringNodes.SpliceNode.class)
        @DenyReplace
        private static final class ObjectData extends Node implements DSLSupport.SpecializationDataNode {
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int object_state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node object_castToStringNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node object_castToStringNode__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node object_castToStringNode__field3_;

            ObjectData() {}

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    /**
     * Inlinable and uncached forms of the node that returns a PString. TruffleString and PString
     * inputs go to their own cases with an inlined hidden-attribute write node, and any other
     * value goes to doOthers.
     */
    @GeneratedBy(StringNodes.InternStringNode.class)
    public static final class InternStringNodeGen {
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static StringNodes.InternStringNode getUncached() {
            return UNCACHED;
        }

        /**
         * Needs 6 state bits and one child slot. Positions 0 to 2 hold the three case flags, and
         * positions 3 to 5 belong to the inlined write node, which also takes the slot.
         */
        @NeverDefault
        public static StringNodes.InternStringNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 6, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(StringNodes.InternStringNode.class)
        @DenyReplace
        private static final class Inlined extends StringNodes.InternStringNode implements UnadoptableNode {
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> writeNode_field1_;
            private final HiddenAttr.WriteNode writeNode;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(StringNodes.InternStringNode.class);
                state_0_ = target.getState(0, 6);
                writeNode_field1_ = target.getReference(1, Node.class);
                // The write node shares the caller's state int at positions 3 to 5, above the case
                // flags.
                writeNode = HiddenAttrFactory.WriteNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.WriteNode.class,
                        state_0_.subUpdater(3, 3), writeNode_field1_));
            }

            // The fallback applies only to values that no inactive specialization would accept.
            private boolean fallbackGuard_(int state_0, Node arg0Value, Object arg1Value) {
                // Returns false for a TruffleString or PString whose own case is not yet active,
                // so such a value specializes its own case instead of being taken by doOthers.
                // Example: with state 0x4 and a PString input, this guard fails and the node
                // specializes flag 0x2.
                if ((state_0 & 1) == 0 && arg1Value instanceof TruffleString) {
                    return false;
                }
                if ((state_0 & 2) == 0 && arg1Value instanceof PString) {
                    return false;
                }
                return true;
            }

            @Override
            public PString execute(Node arg0Value, Object arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                // Mask 7 covers only the three case flags, not the write node's bits at positions
                // 3 to 5.
                if ((state_0 & 7) != 0) {
                    if ((state_0 & 1) != 0 && arg1Value instanceof TruffleString arg1Value_) {
                        // The language object is looked up from the owner node on each call rather
                        // than cached.
                        PythonLanguage language__ = PythonLanguage.get(arg0Value);
                        return StringNodes.InternStringNode.doString(arg0Value, arg1Value_, language__, writeNode);
                    }
                    if ((state_0 & 2) != 0 && arg1Value instanceof PString arg1Value_1) {
                        return StringNodes.InternStringNode.doPString(arg0Value, arg1Value_1, writeNode);
                    }
                    if ((state_0 & 4) != 0 && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                        return StringNodes.InternStringNode.doOthers(arg1Value);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Never throws for an unmatched value: anything that is neither string type activates
             * doOthers.
             */
            private PString executeAndSpecialize(Node arg0Value, Object arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                PythonLanguage language__ = null;
                if (arg1Value instanceof TruffleString arg1Value_) {
                    language__ = PythonLanguage.get(arg0Value);
                    state_0 |= 1;
                    state_0_.set(arg0Value, state_0);
                    return StringNodes.InternStringNode.doString(arg0Value, arg1Value_, language__, writeNode);
                }
                if (arg1Value instanceof PString arg1Value_1) {
                    state_0 |= 2;
                    state_0_.set(arg0Value, state_0);
                    return StringNodes.InternStringNode.doPString(arg0Value, arg1Value_1, writeNode);
                }
                state_0 |= 4;
                state_0_.set(arg0Value, state_0);
                return StringNodes.InternStringNode.doOthers(arg1Value);
            }
        }

        /**
         * Uncached form. The language is taken from this singleton instead of from the passed
         * node.
         */
        @GeneratedBy(StringNodes.InternStringNode.class)
        @DenyReplace
        private static final class Uncached extends StringNodes.InternStringNode implements UnadoptableNode {
            @Override
            @CompilerDirectives.TruffleBoundary
            public PString execute(Node arg0Value, Object arg1Value) {
                if (arg1Value instanceof TruffleString arg1Value_) {
                    return StringNodes.InternStringNode.doString(arg0Value, arg1Value_, PythonLanguage.get(this),
                            HiddenAttr.WriteNode.getUncached());
                }
                if (arg1Value instanceof PString arg1Value_1) {
                    return StringNodes.InternStringNode.doPString(arg0Value, arg1Value_1,
                            HiddenAttr.WriteNode.getUncached());
                }
                return StringNodes.InternStringNode.doOthers(arg1Value);
            }
        }
    }

    /**
     * Inlinable and uncached forms of the interned check on a PString. It has a single unguarded
     * case and so no case flags of its own.
     */
    @GeneratedBy(StringNodes.IsInternedStringNode.class)
    public static final class IsInternedStringNodeGen {
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static StringNodes.IsInternedStringNode getUncached() {
            return UNCACHED;
        }

        /**
         * The one required state bit and the child slot both go to the inlined hidden-attribute
         * read node.
         */
        @NeverDefault
        public static StringNodes.IsInternedStringNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(StringNodes.IsInternedStringNode.class)
        @DenyReplace
        private static final class Inlined extends StringNodes.IsInternedStringNode implements UnadoptableNode {
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> readNode__field1_;
            private final HiddenAttr.ReadNode readNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(StringNodes.IsInternedStringNode.class);
                state_0_ = target.getState(0, 1);
                readNode__field1_ = target.getReference(1, Node.class);
                // The read node takes the whole 1-bit range, position 0.
                readNode_ = HiddenAttrFactory.ReadNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class,
                        state_0_.subUpdater(0, 1), readNode__field1_));
            }

            /**
             * No dispatch is needed. The call goes straight to doIt after asserting that the owner
             * holds the state and slot fields.
             */
            @Override
            public boolean execute(Node arg0Value, PString arg1Value) {
                assert InlineSupport.validate(arg0Value, state_0_, readNode__field1_);
                return StringNodes.IsInternedStringNode.doIt(arg0Value, arg1Value, readNode_);
            }
        }

        /**
         * Uncached form using the uncached read node.
         */
        @GeneratedBy(StringNodes.IsInternedStringNode.class)
        @DenyReplace
        private static final class Uncached extends StringNodes.IsInternedStringNode implements UnadoptableNode {
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean execute(Node arg0Value, PString arg1Value) {
                return StringNodes.IsInternedStringNode.doIt(arg0Value, arg1Value, HiddenAttr.ReadNode.getUncached());
            }
        }
    }

    /**
     * Cached node for doReplace on three TruffleStrings and an int. It has a single case that
     * needs eight TruffleString and builder nodes.
     */
    @GeneratedBy(StringNodes.StringReplaceNode.class)
    public static final class StringReplaceNodeGen extends StringNodes.StringReplaceNode {
        private static final Uncached UNCACHED = new Uncached();
        /**
         * Flag 0x1 is set once all eight children exist; zero means unspecialized.
         */
        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private TruffleString.CodePointLengthNode codePointLengthNode_;
        @Node.Child
        private TruffleString.IndexOfStringNode indexOfStringNode_;
        @Node.Child
        private TruffleString.SubstringNode substringNode_;
        @Node.Child
        private TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode_;
        @Node.Child
        private TruffleStringIterator.NextNode nextNode_;
        @Node.Child
        private TruffleStringBuilder.AppendStringNode appendStringNode_;
        @Node.Child
        private TruffleStringBuilder.AppendCodePointNode appendCodePointNode_;
        @Node.Child
        private TruffleStringBuilder.ToStringNode toStringNode_;

        private StringReplaceNodeGen() {}

        /**
         * The state and each of the eight children must be non-null before doReplace runs;
         * otherwise the node specializes.
         */
        @Override
        public TruffleString execute(TruffleString arg0Value, TruffleString arg1Value, TruffleString arg2Value,
                int arg3Value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                TruffleString.CodePointLengthNode codePointLengthNode__ = codePointLengthNode_;
                if (codePointLengthNode__ != null) {
                    TruffleString.IndexOfStringNode indexOfStringNode__ = indexOfStringNode_;
                    if (indexOfStringNode__ != null) {
                        TruffleString.SubstringNode substringNode__ = substringNode_;
                        if (substringNode__ != null) {
                            TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode__ = createCodePointIteratorNode_;
                            if (createCodePointIteratorNode__ != null) {
                                TruffleStringIterator.NextNode nextNode__ = nextNode_;
                                if (nextNode__ != null) {
                                    TruffleStringBuilder.AppendStringNode appendStringNode__ = appendStringNode_;
                                    if (appendStringNode__ != null) {
                                        TruffleStringBuilder.AppendCodePointNode appendCodePointNode__ = appendCodePointNode_;
                                        if (appendCodePointNode__ != null) {
                                            TruffleStringBuilder.ToStringNode toStringNode__ = toStringNode_;
                                            if (toStringNode__ != null) {
                                                return StringNodes.StringReplaceNode.doReplace(arg0Value, arg1Value,
                                                        arg2Value, arg3Value, codePointLengthNode__,
                                                        indexOfStringNode__, substringNode__,
                                                        createCodePointIteratorNode__, nextNode__, appendStringNode__,
                                                        appendCodePointNode__, toStringNode__);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * Creates every child anew, each null-checked and fenced before its field is written, then
         * sets flag 0x1. In single-threaded use this runs once, on the first call.
         */
        private TruffleString executeAndSpecialize(TruffleString arg0Value, TruffleString arg1Value,
                TruffleString arg2Value, int arg3Value) {
            int state_0 = state_0_;
            TruffleString.CodePointLengthNode codePointLengthNode__ = insert(TruffleString.CodePointLengthNode.create());
            Objects.requireNonNull(codePointLengthNode__,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            codePointLengthNode_ = codePointLengthNode__;
            TruffleString.IndexOfStringNode indexOfStringNode__ = insert(TruffleString.IndexOfStringNode.create());
            Objects.requireNonNull(indexOfStringNode__,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            indexOfStringNode_ = indexOfStringNode__;
            TruffleString.SubstringNode substringNode__ = insert(TruffleString.SubstringNode.create());
            Objects.requireNonNull(substringNode__,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            substringNode_ = substringNode__;
            TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode__ = insert(TruffleString.CreateCodePointIteratorNode.create());
            Objects.requireNonNull(createCodePointIteratorNode__,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            createCodePointIteratorNode_ = createCodePointIteratorNode__;
            TruffleStringIterator.NextNode nextNode__ = insert(TruffleStringIterator.NextNode.create());
            Objects.requireNonNull(nextNode__,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            nextNode_ = nextNode__;
            TruffleStringBuilder.AppendStringNode appendStringNode__ = insert(TruffleStringBuilder.AppendStringNode.create());
            Objects.requireNonNull(appendStringNode__,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            appendStringNode_ = appendStringNode__;
            TruffleStringBuilder.AppendCodePointNode appendCodePointNode__ = insert(TruffleStringBuilder.AppendCodePointNode.create());
            Objects.requireNonNull(appendCodePointNode__,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            appendCodePointNode_ = appendCodePointNode__;
            TruffleStringBuilder.ToStringNode toStringNode__ = insert(TruffleStringBuilder.ToStringNode.create());
            Objects.requireNonNull(toStringNode__,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            toStringNode_ = toStringNode__;
            state_0 |= 1;
            state_0_ = state_0;
            return StringNodes.StringReplaceNode.doReplace(arg0Value, arg1Value, arg2Value, arg3Value,
                    codePointLengthNode__, indexOfStringNode__, substringNode__, createCodePointIteratorNode__,
                    nextNode__, appendStringNode__, appendCodePointNode__, toStringNode__);
        }

        /**
         * Returns a new replace node with no children yet.
         */
        @NeverDefault
        public static StringNodes.StringReplaceNode create() {
            return new StringReplaceNodeGen();
        }

        /**
         * Returns the shared uncached instance.
         */
        @NeverDefault
        public static StringNodes.StringReplaceNode getUncached() {
            return UNCACHED;
        }

        /**
         * Stateless variant that passes the uncached form of all eight nodes to doReplace.
         */
        @GeneratedBy(StringNodes.StringReplaceNode.class)
        @DenyReplace
        private static final class Uncached extends StringNodes.StringReplaceNode implements UnadoptableNode {
            @Override
            @CompilerDirectives.TruffleBoundary
            public TruffleString execute(TruffleString arg0Value, TruffleString arg1Value, TruffleString arg2Value,
                    int arg3Value) {
                return StringNodes.StringReplaceNode.doReplace(arg0Value, arg1Value, arg2Value, arg3Value,
                        TruffleString.CodePointLengthNode.getUncached(), TruffleString.IndexOfStringNode.getUncached(),
                        TruffleString.SubstringNode.getUncached(),
                        TruffleString.CreateCodePointIteratorNode.getUncached(),
                        TruffleStringIterator.NextNode.getUncached(),
                        TruffleStringBuilder.AppendStringNode.getUncached(),
                        TruffleStringBuilder.AppendCodePointNode.getUncached(),
                        TruffleStringBuilder.ToStringNode.getUncached());
            }
        }
    }

    /**
     * Cached node for doString on one TruffleString with six cached TruffleString and builder
     * nodes. Like the replace node, it specializes on its first call.
     */
    @GeneratedBy(StringNodes.StringReprNode.class)
    public static final class StringReprNodeGen extends StringNodes.StringReprNode {
        private static final Uncached UNCACHED = new Uncached();
        /**
         * Flag 0x1 is set once all six children exist.
         */
        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private TruffleString.CodePointLengthNode codePointLengthNode_;
        @Node.Child
        private TruffleString.IndexOfCodePointNode indexOfCodePointNode_;
        @Node.Child
        private TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode_;
        @Node.Child
        private TruffleStringIterator.NextNode nextNode_;
        @Node.Child
        private TruffleStringBuilder.AppendCodePointNode appendCodePointNode_;
        @Node.Child
        private TruffleStringBuilder.ToStringNode toStringNode_;

        private StringReprNodeGen() {}

        /**
         * Runs doString only when the state is set and all six children are present; otherwise it
         * specializes.
         */
        @Override
        public TruffleString execute(TruffleString arg0Value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                TruffleString.CodePointLengthNode codePointLengthNode__ = codePointLengthNode_;
                if (codePointLengthNode__ != null) {
                    TruffleString.IndexOfCodePointNode indexOfCodePointNode__ = indexOfCodePointNode_;
                    if (indexOfCodePointNode__ != null) {
                        TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode__ = createCodePointIteratorNode_;
                        if (createCodePointIteratorNode__ != null) {
                            TruffleStringIterator.NextNode nextNode__ = nextNode_;
                            if (nextNode__ != null) {
                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode__ = appendCodePointNode_;
                                if (appendCodePointNode__ != null) {
                                    TruffleStringBuilder.ToStringNode toStringNode__ = toStringNode_;
                                    if (toStringNode__ != null) {
                                        return StringNodes.StringReprNode.doString(arg0Value, codePointLengthNode__,
                                                indexOfCodePointNode__, createCodePointIteratorNode__, nextNode__,
                                                appendCodePointNode__, toStringNode__);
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

        /**
         * Creates and publishes all six children, each after a fence, then sets flag 0x1.
         */
        private TruffleString executeAndSpecialize(TruffleString arg0Value) {
            int state_0 = state_0_;
            TruffleString.CodePointLengthNode codePointLengthNode__ = insert(TruffleString.CodePointLengthNode.create());
            Objects.requireNonNull(codePointLengthNode__,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            codePointLengthNode_ = codePointLengthNode__;
            TruffleString.IndexOfCodePointNode indexOfCodePointNode__ = insert(TruffleString.IndexOfCodePointNode.create());
            Objects.requireNonNull(indexOfCodePointNode__,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            indexOfCodePointNode_ = indexOfCodePointNode__;
            TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode__ = insert(TruffleString.CreateCodePointIteratorNode.create());
            Objects.requireNonNull(createCodePointIteratorNode__,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            createCodePointIteratorNode_ = createCodePointIteratorNode__;
            TruffleStringIterator.NextNode nextNode__ = insert(TruffleStringIterator.NextNode.create());
            Objects.requireNonNull(nextNode__,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            nextNode_ = nextNode__;
            TruffleStringBuilder.AppendCodePointNode appendCodePointNode__ = insert(TruffleStringBuilder.AppendCodePointNode.create());
            Objects.requireNonNull(appendCodePointNode__,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            appendCodePointNode_ = appendCodePointNode__;
            TruffleStringBuilder.ToStringNode toStringNode__ = insert(TruffleStringBuilder.ToStringNode.create());
            Objects.requireNonNull(toStringNode__,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            toStringNode_ = toStringNode__;
            state_0 |= 1;
            state_0_ = state_0;
            return StringNodes.StringReprNode.doString(arg0Value, codePointLengthNode__, indexOfCodePointNode__,
                    createCodePointIteratorNode__, nextNode__, appendCodePointNode__, toStringNode__);
        }

        /**
         * Returns a new repr node with no children yet.
         */
        @NeverDefault
        public static StringNodes.StringReprNode create() {
            return new StringReprNodeGen();
        }

        @NeverDefault
        public static StringNodes.StringReprNode getUncached() {
            return UNCACHED;
        }

        /**
         * Stateless variant that passes the uncached form of all six nodes to doString.
         */
        @GeneratedBy(StringNodes.StringReprNode.class)
        @DenyReplace
        private static final class Uncached extends StringNodes.StringReprNode implements UnadoptableNode {
            @Override
            @CompilerDirectives.TruffleBoundary
            public TruffleString execute(TruffleString arg0Value) {
                return StringNodes.StringReprNode.doString(arg0Value, TruffleString.CodePointLengthNode.getUncached(),
                        TruffleString.IndexOfCodePointNode.getUncached(),
                        TruffleString.CreateCodePointIteratorNode.getUncached(),
                        TruffleStringIterator.NextNode.getUncached(),
                        TruffleStringBuilder.AppendCodePointNode.getUncached(),
                        TruffleStringBuilder.ToStringNode.getUncached());
            }
        }
    }
}
