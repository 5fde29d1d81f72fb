package com.oracle.graal.python.builtins.modules.cext;
import com.oracle.graal.python.builtins.objects.str.StringBuiltins;
import com.oracle.graal.python.builtins.objects.str.StringBuiltinsFactory;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Factory for the generated node implementations of the unicode C-API builtins.
 */
@GeneratedBy(PythonCextUnicodeBuiltins.class)
public final class PythonCextUnicodeBuiltinsFactory {

    @GeneratedBy(PythonCextUnicodeBuiltins._PyUnicode_EqualToASCIIString.class)
    static final class _PyUnicode_EqualToASCIIStringNodeGen extends PythonCextUnicodeBuiltins._PyUnicode_EqualToASCIIString {

        /**
         * The low 16 bits of nodeState hold the state of the inlined GetClassNode; any other
         * inlined node added to nodeState must use bits outside this range.
         */
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "nodeState");
        /**
         * One GetClassNode instance is shared by both specializations and stores its children in
         * getClassNodeField1 and getClassNodeField2 rather than in its own fields.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(
                        InlineSupport.InlineTarget.create(GetClassNode.class, STATE_1_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNodeField1", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNodeField2", Node.class)));

        @CompilerDirectives.CompilationFinal private int specializationState;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int nodeState;
        @Child @InlineSupport.UnsafeAccessedField private Node getClassNodeField1;
        @Child @InlineSupport.UnsafeAccessedField private Node getClassNodeField2;
        @Child private IsSubtypeNode isSubtypeNode;
        @Child private StringBuiltins.StringRichCmpNode compare0_eqNode_;
        @Child private PyObjectIsTrueNode compare0_isTrue_;

        private _PyUnicode_EqualToASCIIStringNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // Bit 0b1 means the both-strings specialization is active and bit 0b10 means the
            // not-both-strings one is; 0 means nothing is cached yet.
            int s = specializationState;
            if (s != 0) {
                if ((s & 0b1) != 0) {
                    IsSubtypeNode isSubtypeNode_ = this.isSubtypeNode;
                    if (isSubtypeNode_ != null) {
                        StringBuiltins.StringRichCmpNode eqNode__ = this.compare0_eqNode_;
                        if (eqNode__ != null) {
                            PyObjectIsTrueNode isTrue__ = this.compare0_isTrue_;
                            if (isTrue__ != null) {
                                Node inliningTarget__ = this;
                                // Both arguments must pass isAnyString; if either fails, control
                                // falls through to the second specialization below.
                                if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                                    return compare(arg0Value, arg1Value, inliningTarget__, INLINED_GET_CLASS_NODE, isSubtypeNode_, eqNode__, isTrue__);
                                }
                            }
                        }
                    }
                }
                // Bit 0b10 covers the opposite guard, where at least one argument is not a string;
                // the two guards are exact complements, so at most one specialization matches any
                // pair.
                if ((s & 0b10) != 0) {
                    IsSubtypeNode isSubtypeNode_1 = this.isSubtypeNode;
                    if (isSubtypeNode_1 != null) {
                        Node inliningTarget__1 = this;
                        // With the same IsSubtypeNode and the same inlined GetClassNode, this is
                        // the negation of the first guard; keep the two in step when changing
                        // either.
                        if (!PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1) ||
                                        !PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                            return compare(arg0Value, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1, inliningTarget__1);
                        }
                    }
                }
            }
            // No active specialization matched: compiled code is invalidated and the slow path
            // picks and caches a specialization, which may add a state bit.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int s = specializationState;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            IsSubtypeNode isSubtypeNode__shared = this.isSubtypeNode;
            IsSubtypeNode isSubtypeNode_;
            if (isSubtypeNode__shared != null) {
                isSubtypeNode_ = isSubtypeNode__shared;
            } else {
                // Created here before the guard is evaluated, because isAnyString needs it to
                // decide which specialization applies.
                isSubtypeNode_ = this.insert((IsSubtypeNode.create()));
                if ((isSubtypeNode_) == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                // The shared IsSubtypeNode is published only if no other specialization has stored
                // one yet; both specializations read and reuse this one field.
                if (this.isSubtypeNode == null) {
                    // The fence orders the fully constructed shared IsSubtypeNode before its
                    // publication, so a racing execute that sees a non-null field never sees a
                    // half-initialized node.
                    VarHandle.storeStoreFence();
                    this.isSubtypeNode = isSubtypeNode_;
                }
                StringBuiltins.StringRichCmpNode eqNode__ = this.insert((StringBuiltinsFactory.StringRichCmpNodeFactory.create()));
                Objects.requireNonNull(eqNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Each cached child is fenced before being stored, and the state bit is set only
                // after all three children are stored, so the fast path never sees bit 0b1 with a
                // null child.
                VarHandle.storeStoreFence();
                this.compare0_eqNode_ = eqNode__;
                PyObjectIsTrueNode isTrue__ = this.insert((PyObjectIsTrueNode.create()));
                Objects.requireNonNull(isTrue__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.compare0_isTrue_ = isTrue__;
                // The state bit is written last; execute tests it first and then still null-checks
                // every child before use.
                s |= 0b1;
                specializationState = s;
                return compare(arg0Value, arg1Value, inliningTarget__, INLINED_GET_CLASS_NODE, isSubtypeNode_, eqNode__, isTrue__);
            }
            Node inliningTarget__1 = null;
            IsSubtypeNode isSubtypeNode_1_shared = this.isSubtypeNode;
            IsSubtypeNode isSubtypeNode_1;
            if (isSubtypeNode_1_shared != null) {
                isSubtypeNode_1 = isSubtypeNode_1_shared;
            } else {
                isSubtypeNode_1 = this.insert((IsSubtypeNode.create()));
                if ((isSubtypeNode_1) == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            inliningTarget__1 = this;
            if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                // Unreachable once the check above matched both strings; this throw only fires if
                // a second evaluation of isAnyString on the same arguments disagrees with the
                // first, so the two evaluations must stay side-effect free.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
            if (this.isSubtypeNode == null) {
                VarHandle.storeStoreFence();
                this.isSubtypeNode = isSubtypeNode_1;
            }
            s |= 0b10;
            specializationState = s;
            return compare(arg0Value, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1, inliningTarget__1);
        }

        /**
         * Never returns null, so callers may use it as a cached initializer without a
         * default-value check.
         */
        @NeverDefault
        public static PythonCextUnicodeBuiltins._PyUnicode_EqualToASCIIString create() {
            return new _PyUnicode_EqualToASCIIStringNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_CompareWithASCIIString.class)
    static final class PyUnicode_CompareWithASCIIStringNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_CompareWithASCIIString {

        @CompilerDirectives.CompilationFinal private int specializationState;
        @Child private TruffleString.CompareIntsUTF32Node compare_;

        private PyUnicode_CompareWithASCIIStringNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int s = specializationState;
            if (s != 0) {
                // Only TruffleString arguments are handled; any other type, including a string
                // subclass object, always ends in UnsupportedSpecializationException on the slow
                // path.
                if ((arg0Value instanceof TruffleString)) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    if ((arg1Value instanceof TruffleString)) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        TruffleString.CompareIntsUTF32Node compare__ = this.compare_;
                        if (compare__ != null) {
                            return compare(arg0Value_, arg1Value_, compare__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private int executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int s = specializationState;
            if ((arg0Value instanceof TruffleString)) {
                TruffleString arg0Value_ = (TruffleString) arg0Value;
                if ((arg1Value instanceof TruffleString)) {
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    // A new compare node is inserted on each slow-path call; once bit 0b1 is set,
                    // execute uses the cached node and stops coming here.
                    TruffleString.CompareIntsUTF32Node compare__ = this.insert((TruffleString.CompareIntsUTF32Node.create()));
                    Objects.requireNonNull(compare__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.compare_ = compare__;
                    s |= 0b1;
                    specializationState = s;
                    return compare(arg0Value_, arg1Value_, compare__);
                }
            }
            // No other specialization exists, so a non-TruffleString argument is rejected here
            // rather than converted.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_CompareWithASCIIString create() {
            return new PyUnicode_CompareWithASCIIStringNodeGen();
        }

    }

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Compare.class)
    static final class PyUnicode_CompareNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_Compare {

        /**
         * The inlined GetClassNode takes the low 16 bits of nodeState, as in
         * _PyUnicode_EqualToASCIIString.
         */
        private static final InlineSupport.StateField NODE_STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "nodeState");
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(
                        InlineSupport.InlineTarget.create(GetClassNode.class, NODE_STATE_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNodeField1", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNodeField2", Node.class)));
        /**
         * specializationState also holds inlined profile state, so writes to its low bits must not
         * disturb the profile bits.
         */
        private static final InlineSupport.StateField SPECIALIZATION_STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "specializationState");
        /**
         * The equality profile uses 2 bits starting at bit 2 of specializationState, above the two
         * specialization bits 0b1 and 0b10; moving a specialization bit into bits 2 or 3 would
         * corrupt the profile.
         */
        private static final InlinedConditionProfile INLINED_COMPARE0_EQ_PROFILE_ = InlinedConditionProfile.inline(
                        InlineSupport.InlineTarget.create(InlinedConditionProfile.class, SPECIALIZATION_STATE_UPDATER.subUpdater(2, 2)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int specializationState;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int nodeState;
        @Child @InlineSupport.UnsafeAccessedField private Node getClassNodeField1;
        @Child @InlineSupport.UnsafeAccessedField private Node getClassNodeField2;
        @Child private IsSubtypeNode isSubtypeNode;
        @Child private StringBuiltins.StringRichCmpNode compare0_eqNode_;
        @Child private StringBuiltins.StringRichCmpNode compare0_ltNode_;

        private PyUnicode_CompareNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int s = specializationState;
            // Only the two specialization bits are tested; profile bits alone being set do not
            // count as an active specialization.
            if ((s & 0b11) != 0) {
                if ((s & 0b1) != 0) {
                    IsSubtypeNode isSubtypeNode_ = this.isSubtypeNode;
                    if (isSubtypeNode_ != null) {
                        StringBuiltins.StringRichCmpNode eqNode__ = this.compare0_eqNode_;
                        if (eqNode__ != null) {
                            // Two separate rich-compare nodes are cached, one for equality and one
                            // for less-than, so each builds up its own specialization.
                            StringBuiltins.StringRichCmpNode ltNode__ = this.compare0_ltNode_;
                            if (ltNode__ != null) {
                                Node inliningTarget__ = this;
                                if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                                    return compare(arg0Value, arg1Value, inliningTarget__, INLINED_GET_CLASS_NODE, isSubtypeNode_, eqNode__, ltNode__, INLINED_COMPARE0_EQ_PROFILE_);
                                }
                            }
                        }
                    }
                }
                if ((s & 0b10) != 0) {
                    IsSubtypeNode isSubtypeNode_1 = this.isSubtypeNode;
                    if (isSubtypeNode_1 != null) {
                        Node inliningTarget__1 = this;
                        if (!PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1) ||
                                        !PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                            return compare(arg0Value, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1, inliningTarget__1);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int s = specializationState;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            IsSubtypeNode isSubtypeNode__shared = this.isSubtypeNode;
            IsSubtypeNode isSubtypeNode_;
            if (isSubtypeNode__shared != null) {
                isSubtypeNode_ = isSubtypeNode__shared;
            } else {
                isSubtypeNode_ = this.insert((IsSubtypeNode.create()));
                if ((isSubtypeNode_) == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                if (this.isSubtypeNode == null) {
                    VarHandle.storeStoreFence();
                    this.isSubtypeNode = isSubtypeNode_;
                }
                // The eq and lt children are fenced and stored one at a time before the state bit
                // is set, so the fast path sees both or takes the slow path.
                StringBuiltins.StringRichCmpNode eqNode__ = this.insert((StringBuiltinsFactory.StringRichCmpNodeFactory.create()));
                Objects.requireNonNull(eqNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.compare0_eqNode_ = eqNode__;
                StringBuiltins.StringRichCmpNode ltNode__ = this.insert((StringBuiltinsFactory.StringRichCmpNodeFactory.create()));
                Objects.requireNonNull(ltNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.compare0_ltNode_ = ltNode__;
                s |= 0b1;
                specializationState = s;
                return compare(arg0Value, arg1Value, inliningTarget__, INLINED_GET_CLASS_NODE, isSubtypeNode_, eqNode__, ltNode__, INLINED_COMPARE0_EQ_PROFILE_);
            }
            Node inliningTarget__1 = null;
            IsSubtypeNode isSubtypeNode_1_shared = this.isSubtypeNode;
            IsSubtypeNode isSubtypeNode_1;
            if (isSubtypeNode_1_shared != null) {
                isSubtypeNode_1 = isSubtypeNode_1_shared;
            } else {
                isSubtypeNode_1 = this.insert((IsSubtypeNode.create()));
                if ((isSubtypeNode_1) == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            inliningTarget__1 = this;
            // Unreachable after the complementary guard above failed; it holds only if isAnyString
            // gives the same answer twice for the same arguments.
            if (PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg0Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1) && PythonCextUnicodeBuiltins.isAnyString(inliningTarget__1, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
            if (this.isSubtypeNode == null) {
                VarHandle.storeStoreFence();
                // The IsSubtypeNode created here is shared with the string specialization, so it
                // is stored only when that field is still empty.
                this.isSubtypeNode = isSubtypeNode_1;
            }
            s |= 0b10;
            specializationState = s;
            return compare(arg0Value, arg1Value, INLINED_GET_CLASS_NODE, isSubtypeNode_1, inliningTarget__1);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_Compare create() {
            return new PyUnicode_CompareNodeGen();
        }

    }

}
