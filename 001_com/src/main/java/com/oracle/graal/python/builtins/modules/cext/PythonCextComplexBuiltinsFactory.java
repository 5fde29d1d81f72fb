/*
 * Dispatches four operations to overloaded handler methods (asDouble, asComplex, doGeneric),
 * picking a handler from each argument's runtime type, caching the child nodes that handler needs,
 * and remembering which handlers have already been used. Each node keeps an int bitmask of active
 * cases. execute tries the active cases against fast guards. On a miss it drops to the
 * interpreter, invalidates compiled code and calls executeAndSpecialize, which picks the first
 * matching case, creates and inserts its cached children, sets its bit and runs it. Cached
 * children are stored behind a store-store fence before the field or state that exposes them, and
 * inputs no case accepts raise UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.complex.ComplexBuiltins;
import com.oracle.graal.python.builtins.objects.complex.ComplexBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.complex.PComplex;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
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

/**
 * Holds the node classes only; callers obtain each node through its static create(), since every
 * constructor is private.
 */
@GeneratedBy(PythonCextComplexBuiltins.class)
public final class PythonCextComplexBuiltinsFactory {

    /**
     * Carries the cached children of the generic asDouble case, allocated only the first time that
     * case is taken. It also serves as the inlining target, so the inlined profile, attribute
     * lookup, class lookup and raise nodes keep their state in these fields rather than in the
     * outer node.
     */
    @GeneratedBy(PythonCextComplexBuiltins.GraalPyPrivate_Complex_RealAsDouble.class)
    @DenyReplace
    private static final class AsDouble1Data extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Bit-packed state of the inlined nodes: bits 0-1 for the condition profile, 2-3 for
         * PyObjectGetAttr, 4-19 for GetClassNode and 20 for PRaiseNode, 21 bits in all, which fits
         * one int.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int asDouble1_state_0_;
        /**
         * Reference slots for the inlined PyObjectGetAttr, bound to it through the ReferenceField
         * handles below.
         */
        @InlineSupport.UnsafeAccessedField @Child private Node asDouble1_getAttr__field1_;
        @InlineSupport.UnsafeAccessedField @Child private Node asDouble1_getAttr__field2_;
        @Child CallNode callNode;
        /**
         * Reference slots for the inlined GetClassNode, used the same way as the getAttr pair
         * above.
         */
        @InlineSupport.UnsafeAccessedField @Child private Node asDouble1_getClassNode__field1_;
        @InlineSupport.UnsafeAccessedField @Child private Node asDouble1_getClassNode__field2_;
        @Child IsSubtypeNode isSubtypeNode;

        AsDouble1Data() {
        }

        /**
         * StateField and ReferenceField reach the private fields above through this lookup, so it
         * has to be created inside this class to gain access to them.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }
    }

    @GeneratedBy(PythonCextComplexBuiltins.GraalPyPrivate_Complex_RealAsDouble.class)
    static final class GraalPyPrivate_Complex_RealAsDoubleNodeGen extends PythonCextComplexBuiltins.GraalPyPrivate_Complex_RealAsDouble {

        /**
         * Handle on asDouble1_state_0_; the subUpdater calls below carve it into disjoint bit
         * ranges, one per inlined node.
         */
        private static final InlineSupport.StateField AS_DOUBLE1_GRAAL_PY_PRIVATE_COMPLEX_REAL_AS_DOUBLE_AS_DOUBLE1_STATE_0_UPDATER = InlineSupport.StateField.create(AsDouble1Data.lookup(), "asDouble1_state_0_");
        /**
         * subUpdater(0, 2) gives the profile bits 0 and 1. The ranges that follow start where the
         * previous one ends, so no two inlined nodes overwrite each other's bits.
         */
        private static final InlinedConditionProfile INLINED_AS_DOUBLE1_IS_COMPLEX_SUBTYPE_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, AS_DOUBLE1_GRAAL_PY_PRIVATE_COMPLEX_REAL_AS_DOUBLE_AS_DOUBLE1_STATE_0_UPDATER.subUpdater(0, 2)));
        private static final PyObjectGetAttr INLINED_AS_DOUBLE1_GET_ATTR = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, AS_DOUBLE1_GRAAL_PY_PRIVATE_COMPLEX_REAL_AS_DOUBLE_AS_DOUBLE1_STATE_0_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(AsDouble1Data.lookup(), "asDouble1_getAttr__field1_", Node.class), InlineSupport.ReferenceField.create(AsDouble1Data.lookup(), "asDouble1_getAttr__field2_", Node.class)));
        /**
         * subUpdater(4, 16) covers bits 4 through 19, leaving bit 20 free for the raise node.
         */
        private static final GetClassNode INLINED_AS_DOUBLE1_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, AS_DOUBLE1_GRAAL_PY_PRIVATE_COMPLEX_REAL_AS_DOUBLE_AS_DOUBLE1_STATE_0_UPDATER.subUpdater(4, 16), InlineSupport.ReferenceField.create(AsDouble1Data.lookup(), "asDouble1_getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(AsDouble1Data.lookup(), "asDouble1_getClassNode__field2_", Node.class)));
        private static final PRaiseNode INLINED_AS_DOUBLE1_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, AS_DOUBLE1_GRAAL_PY_PRIVATE_COMPLEX_REAL_AS_DOUBLE_AS_DOUBLE1_STATE_0_UPDATER.subUpdater(20, 1)));


        /**
         * Bit 0b1 marks the PComplex case as used and 0b10 the generic case; zero means no case
         * has run yet.
         */
        @CompilerDirectives.CompilationFinal private int state;
        @Child private AsDouble1Data asDouble1_cache;

        private GraalPyPrivate_Complex_RealAsDoubleNodeGen() {
        }

        @Override
        public Object execute(Object value) {
            // The field is read once into a local so that every check below uses the same
            // snapshot.
            int state_0 = state;
            if (state_0 != 0 /* is-active */) {
                // The exact-type case runs with no cached children, and its instanceof test is
                // rechecked on each call.
                if ((state_0 & 0b1) != 0 /* is-active asDouble(PComplex) */ && (value instanceof PComplex)) {
                    PComplex complex = (PComplex) value;
                    return asDouble(complex);
                }
                if ((state_0 & 0b10) != 0 /* is-active asDouble(Object, Node, ...) */) {
                    AsDouble1Data s1_ = asDouble1_cache;
                    // The null check covers a cache that is not yet visible. Values for which
                    // PGuards.isPComplex holds are kept off the generic path and fall through to
                    // respecialization.
                    if (s1_ != null && !(PGuards.isPComplex(value)) /* is-compatible asDouble(PComplex, ..) */) {
                        // The data node, not this node, is passed as inlining target, because the
                        // inlined nodes' state lives in its fields.
                        Node inliningTarget = s1_;
                        return asDouble(value, inliningTarget, INLINED_AS_DOUBLE1_IS_COMPLEX_SUBTYPE_PROFILE, INLINED_AS_DOUBLE1_GET_ATTR, s1_.callNode, INLINED_AS_DOUBLE1_GET_CLASS_NODE, s1_.isSubtypeNode, INLINED_AS_DOUBLE1_RAISE_NODE);
                    }
                }
            }
            // A miss means the cached code no longer fits the input, so compiled code is discarded
            // before the state is changed.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        private Object executeAndSpecialize(Object value) {
            int state_0 = state;
            // PComplex instances are tested first, so they always take the cheap case even when
            // the generic case is also active.
            if (value instanceof PComplex) {
                PComplex complex = (PComplex) value;
                this.state = state_0 = state_0 | 0b1 /* add-active asDouble(PComplex) */;
                return asDouble(complex);
            }
            Node inliningTarget = null;
            if (!(PGuards.isPComplex(value)) /* is-compatible asDouble(PComplex, ..) */) {
                // The data node is inserted before its children, so that inserting them through
                // s1_ adopts them under it.
                AsDouble1Data s1_ = this.insert(new AsDouble1Data());
                inliningTarget = s1_;
                CallNode callNode = s1_.insert((CallNode.create()));
                Objects.requireNonNull(callNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.callNode = callNode;
                IsSubtypeNode isSubtypeNode = s1_.insert((IsSubtypeNode.create()));
                Objects.requireNonNull(isSubtypeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.isSubtypeNode = isSubtypeNode;
                // The fence orders the stores of callNode and isSubtypeNode before publishing the
                // cache, so a thread that sees a non-null asDouble1_cache also sees its children.
                VarHandle.storeStoreFence();
                this.asDouble1_cache = s1_;
                // The state bit is set only after the cache is stored, matching execute, which
                // tests the bit and then the cache for null.
                state_0 = state_0 | 0b10 /* add-active asDouble(Object, Node, ...) */;
                state = state_0;
                return asDouble(value, inliningTarget, INLINED_AS_DOUBLE1_IS_COMPLEX_SUBTYPE_PROFILE, INLINED_AS_DOUBLE1_GET_ATTR, callNode, INLINED_AS_DOUBLE1_GET_CLASS_NODE, isSubtypeNode, INLINED_AS_DOUBLE1_RAISE_NODE);
            }
            // Reached only for a value that is not a PComplex instance yet is accepted by
            // PGuards.isPComplex, because every other value matches one of the two cases.
            throw new UnsupportedSpecializationException(this, null, value);
        }

        @NeverDefault
        public static PythonCextComplexBuiltins.GraalPyPrivate_Complex_RealAsDouble create() {
            return new GraalPyPrivate_Complex_RealAsDoubleNodeGen();
        }

    }

    @GeneratedBy(PythonCextComplexBuiltins.GraalPyPrivate_Complex_AsCComplex.class)
    static final class GraalPyPrivate_Complex_AsCComplexNodeGen extends PythonCextComplexBuiltins.GraalPyPrivate_Complex_AsCComplex {

        /**
         * Bit 0b1 marks asComplex as used and 0b10 marks doGeneric.
         */
        @CompilerDirectives.CompilationFinal private int state;
        /**
         * Shared by both cases: whichever case is specialized first creates it, and the other case
         * reuses it.
         */
        @Child private CStructAccess.WriteDoubleNode writeDoubleNode;
        @Child private ComplexBuiltins.ComplexNewNode generic_complexNode_;

        private GraalPyPrivate_Complex_AsCComplexNodeGen() {
        }

        @Override
        public Object execute(Object newComplex, Object out) {
            int state_0 = state;
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-active asComplex(PComplex, Object, WriteDoubleNode) */ && (newComplex instanceof PComplex)) {
                    PComplex complex = (PComplex) newComplex;
                    CStructAccess.WriteDoubleNode writeDoubleNode_ = this.writeDoubleNode;
                    // The shared node is null-checked because a state bit alone does not prove
                    // this field has been seen as set.
                    if (writeDoubleNode_ != null) {
                        return asComplex(complex, out, writeDoubleNode_);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active doGeneric(Object, Object, Node, WriteDoubleNode) */) {
                    ComplexBuiltins.ComplexNewNode complexNode = this.generic_complexNode_;
                    if (complexNode != null) {
                        CStructAccess.WriteDoubleNode writeDoubleNode_1 = this.writeDoubleNode;
                        // Both cached children must be present, and PGuards.isPComplex must reject
                        // the argument, before the generic path is taken.
                        if (writeDoubleNode_1 != null && !(PGuards.isPComplex(newComplex)) /* is-compatible doGeneric(Object, ..) */) {
                            return doGeneric(newComplex, out, complexNode, writeDoubleNode_1);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(newComplex, out);
        }

        private int executeAndSpecialize(Object newComplex, Object out) {
            int state_0 = state;
            if (newComplex instanceof PComplex) {
                PComplex complex = (PComplex) newComplex;
                CStructAccess.WriteDoubleNode writeDoubleNode_1 = writeDoubleNode;
                // A node left by the other case is reused, so that at most one WriteDoubleNode is
                // kept.
                if (writeDoubleNode_1 == null) {
                    writeDoubleNode_1 = (CStructAccess.WriteDoubleNode) insert((CStructAccessFactory.WriteDoubleNodeGen.create()));
                    if (writeDoubleNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The field is stored only while still unset, so a node already installed by
                // another specialization is never replaced.
                if (writeDoubleNode == null) {
                    VarHandle.storeStoreFence();
                    writeDoubleNode = writeDoubleNode_1;
                }
                state_0 |= 0b1; /* add-active asComplex(PComplex, Object, WriteDoubleNode) */
                state = state_0;
                return asComplex(complex, out, writeDoubleNode_1);
            }
            // Non-PComplex arguments get a ComplexNewNode as well, passed to doGeneric along with
            // the shared writer.
            if (!(PGuards.isPComplex(newComplex)) /* is-compatible doGeneric(Object, ..) */) {
                ComplexBuiltins.ComplexNewNode complexNode = insert((ComplexBuiltinsFactory.ComplexNewNodeFactory.create()));
                Objects.requireNonNull(complexNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                // The fence makes the new ComplexNewNode fully visible before the field that
                // execute null-checks.
                generic_complexNode_ = complexNode;
                CStructAccess.WriteDoubleNode writeDoubleNode_2 = writeDoubleNode;
                if (writeDoubleNode_2 == null) {
                    writeDoubleNode_2 = (CStructAccess.WriteDoubleNode) insert((CStructAccessFactory.WriteDoubleNodeGen.create()));
                    if (writeDoubleNode_2 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (writeDoubleNode == null) {
                    VarHandle.storeStoreFence();
                    writeDoubleNode = writeDoubleNode_2;
                }
                state_0 |= 0b10; /* add-active doGeneric(Object, Object, Node, WriteDoubleNode) */
                state = state_0;
                return doGeneric(newComplex, out, complexNode, writeDoubleNode_2);
            }
            // Reached only when newComplex is no PComplex instance but PGuards.isPComplex accepts
            // it. out is never checked by any guard.
            throw new UnsupportedSpecializationException(this, null, newComplex, out);
        }

        @NeverDefault
        public static PythonCextComplexBuiltins.GraalPyPrivate_Complex_AsCComplex create() {
            return new GraalPyPrivate_Complex_AsCComplexNodeGen();
        }

    }

    @GeneratedBy(PythonCextComplexBuiltins.GraalPyPrivate_Complex_ImagAsDouble.class)
    static final class GraalPyPrivate_Complex_ImagAsDoubleNodeGen extends PythonCextComplexBuiltins.GraalPyPrivate_Complex_ImagAsDouble {

        /**
         * state_1_ is given entirely to the inlined GetClassNode (bits 0-15), which both generic
         * cases and the subtype guard share.
         */
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_1_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field2_", Node.class)));

        /**
         * Handle on state_0_, whose low three bits are case bits; the inlined attribute lookup
         * therefore starts at bit 3.
         */
        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Complex_ImagAsDouble_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * subUpdater(3, 2) places PyObjectGetAttr in bits 3 and 4, just above the three case bits.
         */
        private static final PyObjectGetAttr INLINED_AS_DOUBLE1_GET_ATTR = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_GraalPyPrivate_Complex_ImagAsDouble_UPDATER.subUpdater(3, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asDouble1_getAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asDouble1_getAttr__field2_", Node.class)));

        /**
         * Bits 0b1, 0b10 and 0b100 mark the PComplex, complex-subtype and non-subtype cases.
         * Higher bits belong to the inlined attribute lookup.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field2_;
        /**
         * Shared by both generic cases and by the isComplexSubtype guard; it is stored when the
         * first of them is specialized.
         */
        @Child private IsSubtypeNode isSubtypeNode;
        @Child @InlineSupport.UnsafeAccessedField private Node asDouble1_getAttr__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node asDouble1_getAttr__field2_;
        @Child private CallNode asDouble1_callNode;

        private GraalPyPrivate_Complex_ImagAsDoubleNodeGen() {
        }

        @Override
        public Object execute(Object value) {
            int state_0 = state_0_;
            // Only the low three bits are tested, because inlined-node bits in state_0_ can be
            // non-zero while no case is active.
            if ((state_0 & 0b111) != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-active asDouble(PComplex) */ && (value instanceof PComplex)) {
                    PComplex complex = (PComplex) value;
                    return asDouble(complex);
                }
                // One test covers both generic cases before each is checked on its own bit.
                if ((state_0 & 0b110) != 0 /* is-active asDouble(Object, Node, PyObjectGetAttr, ...) || asDouble(Object, Node, GetClassNode, IsSubtypeNode) */) {
                    if ((state_0 & 0b10) != 0 /* is-active asDouble(Object, Node, PyObjectGetAttr, ...) */) {
                        CallNode callNode = asDouble1_callNode;
                        if (callNode != null) {
                            IsSubtypeNode isSubtypeNode_ = isSubtypeNode;
                            if (isSubtypeNode_ != null && !(PGuards.isPComplex(value)) /* is-compatible asDouble(PComplex, ..) */) {
                                // Here the node itself is the inlining target, since the inlined
                                // nodes' fields are declared directly in this class.
                                Node inliningTarget = this;
                                // The guard is evaluated on every call, so one value class can
                                // take this case and another the non-subtype case below.
                                if (PythonCextComplexBuiltins.isComplexSubtype(inliningTarget, value, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                                    return asDouble(value, inliningTarget, INLINED_AS_DOUBLE1_GET_ATTR, callNode, INLINED_GET_CLASS_NODE, isSubtypeNode_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active asDouble(Object, Node, GetClassNode, IsSubtypeNode) */) {
                        IsSubtypeNode isSubtypeNode_ = isSubtypeNode;
                        if (isSubtypeNode_ != null && !(PGuards.isPComplex(value)) /* is-compatible asDouble(PComplex, ..) */) {
                            Node inliningTarget = this;
                            // The negated guard splits non-PComplex values in two. Those whose
                            // class isComplexSubtype accepts take the attribute-lookup case above,
                            // and the rest take this one.
                            if (!PythonCextComplexBuiltins.isComplexSubtype(inliningTarget, value, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                                return asDouble(value, inliningTarget, INLINED_GET_CLASS_NODE, isSubtypeNode_);
                            }
                        }
                    }
                }
            }
            // A value whose guard result has no active case, or an exact PComplex before bit 0 is
            // set, lands here.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        private Object executeAndSpecialize(Object value) {
            int state_0 = this.state_0_;
            // Exact PComplex instances are checked first, so they always take the case without
            // cached children.
            if (value instanceof PComplex) {
                PComplex complex = (PComplex) value;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active asDouble(PComplex) */;
                return asDouble(complex);
            }
            {
                Node inliningTarget_ = null;
                if (!(PGuards.isPComplex(value)) /* is-compatible asDouble(PComplex, ..) */) {
                    inliningTarget_ = this;
                    IsSubtypeNode isSubtypeNode_ = this.isSubtypeNode;
                    // The shared node may be created here only to evaluate the guard. It is stored
                    // only if a case is then chosen.
                    if (isSubtypeNode_ == null) {
                        isSubtypeNode_ = (this.insert((IsSubtypeNode.create())));
                        if (isSubtypeNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Subtypes of complex take the case with a CallNode and attribute lookup;
                    // other values fall through to the next block.
                    if (PythonCextComplexBuiltins.isComplexSubtype(inliningTarget_, value, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                        CallNode callNode = (this.insert((CallNode.create())));
                        Objects.requireNonNull(callNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.asDouble1_callNode = callNode;
                        // The shared field is written only if still null, so an already installed
                        // node is never replaced.
                        if (this.isSubtypeNode == null) {
                            VarHandle.storeStoreFence();
                            this.isSubtypeNode = isSubtypeNode_;
                        }
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active asDouble(Object, Node, PyObjectGetAttr, ...) */;
                        return asDouble(value, inliningTarget_, INLINED_AS_DOUBLE1_GET_ATTR, callNode, INLINED_GET_CLASS_NODE, isSubtypeNode_);
                    }
                }
                Node inliningTarget1_ = null;
                // Repeats the isPComplex and subtype checks with fresh locals, so that this case
                // stays independent of the previous block's outcome.
                if (!(PGuards.isPComplex(value)) /* is-compatible asDouble(PComplex, ..) */) {
                    inliningTarget1_ = this;
                    IsSubtypeNode isSubtypeNode_1 = this.isSubtypeNode;
                    if (isSubtypeNode_1 == null) {
                        isSubtypeNode_1 = (this.insert((IsSubtypeNode.create())));
                        if (isSubtypeNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Values for which isComplexSubtype is false take the case that needs only
                    // class lookup and subtype checks.
                    if (!PythonCextComplexBuiltins.isComplexSubtype(inliningTarget1_, value, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                        if (this.isSubtypeNode == null) {
                            VarHandle.storeStoreFence();
                            this.isSubtypeNode = isSubtypeNode_1;
                        }
                        this.state_0_ = state_0 = state_0 | 0b100 /* add-active asDouble(Object, Node, GetClassNode, IsSubtypeNode) */;
                        return asDouble(value, inliningTarget1_, INLINED_GET_CLASS_NODE, isSubtypeNode_1);
                    }
                }
            }
            // Reached only for a value that PGuards.isPComplex accepts but that is no PComplex
            // instance. The two generic cases split every other value by the same guard with
            // opposite results.
            throw new UnsupportedSpecializationException(this, null, value);
        }

        @NeverDefault
        public static PythonCextComplexBuiltins.GraalPyPrivate_Complex_ImagAsDouble create() {
            return new GraalPyPrivate_Complex_ImagAsDoubleNodeGen();
        }

    }

    @GeneratedBy(PythonCextComplexBuiltins.PyComplex_FromDoubles.class)
    static final class PyComplex_FromDoublesNodeGen extends PythonCextComplexBuiltins.PyComplex_FromDoubles {

        /**
         * A single bit 0b1 marks the two-double case as used; there is no other case.
         */
        @CompilerDirectives.CompilationFinal private int state;

        private PyComplex_FromDoublesNodeGen() {
        }

        @Override
        public Object execute(Object real, Object imag) {
            int state_0 = state;
            if (state_0 != 0 /* is-active */) {
                // Both arguments have to be boxed Double. Any other type, an Integer included,
                // fails here and ends in UnsupportedSpecializationException.
                if ((state_0 & 0b1) != 0 /* is-active asDouble(double, double, PythonLanguage) */ && (real instanceof Double)) {
                    double real_ = (double) real;
                    if (imag instanceof Double) {
                        double imag_ = (double) imag;
                        // The language instance is looked up on every call and is not cached in a
                        // field.
                        PythonLanguage language = PythonLanguage.get(this);
                        return asDouble(real_, imag_, language);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(real, imag);
        }

        private PComplex executeAndSpecialize(Object real, Object imag) {
            int state_0 = state;
            // Left null unless both arguments are Double, in which case it is filled just before
            // the handler runs.
            PythonLanguage language = null;
            if (real instanceof Double) {
                double real_ = (double) real;
                if (imag instanceof Double) {
                    double imag_ = (double) imag;
                    language = PythonLanguage.get(this);
                    this.state = state_0 = state_0 | 0b1 /* add-active asDouble(double, double, PythonLanguage) */;
                    return asDouble(real_, imag_, language);
                }
            }
            // Thrown when either argument is not a Double, reporting both arguments.
            throw new UnsupportedSpecializationException(this, null, real, imag);
        }

        @NeverDefault
        public static PythonCextComplexBuiltins.PyComplex_FromDoubles create() {
            return new PyComplex_FromDoublesNodeGen();
        }

    }

}
