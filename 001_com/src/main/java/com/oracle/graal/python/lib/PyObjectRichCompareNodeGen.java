/*
 * Compares two Python values under a RichCmpOp, choosing a fast path by operand type before
 * falling back to a general slot-based comparison. The inlined variant keeps 19 bits of state in
 * its host node. Five of those bits mark which of the int, double, long, string and fallback paths
 * are enabled, and the rest record how each operand was implicitly cast. execute tries the enabled
 * paths in a fixed order; when none matches, executeAndSpecialize enables the first path that
 * fits, caches any helper node it needs and runs that path. The uncached variants make the same
 * type tests on every call and keep no state, RichCompareBinaryOpNodeGen fixes the operator and
 * hosts the inlined comparison's state in its own fields, and GenericRichCompareNodeGen packs its
 * helpers' state into three int fields.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotRichCompare;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotRichCompareFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.object.IsNode;
import com.oracle.graal.python.nodes.truffle.PythonIntegerAndFloatTypesGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Serves only as a holder of static factories and nested node classes for PyObjectRichCompare; all
 * comparison logic lives in the nested variants and the superclass helpers they call.
 */
@GeneratedBy(PyObjectRichCompare.class)
public final class PyObjectRichCompareNodeGen {

    /**
     * One shared instance is enough because Uncached declares no fields, so nothing in it differs
     * between callers.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * The target must supply a 19-bit state field plus two Node reference slots, in this order:
     * the state, the cached string equality node, then the cached general comparison node; the
     * Inlined constructor reads them by index 0, 1 and 2.
     */
    @NeverDefault
    public static PyObjectRichCompare inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 19, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        // Each call wraps the given target in a new Inlined; the object itself holds only field
        // handles, and the per-node data sits in the fields the target points to.
        return new Inlined(target);
    }

    @NeverDefault
    public static PyObjectRichCompare getUncached() {
        // Always the same instance, so callers may compare or share it freely.
        return UNCACHED;
    }

    /**
     * Holds no per-node data itself: every read and write goes through field handles onto the node
     * argument of execute, so one instance can serve many host nodes, and it is neither adopted
     * into a tree nor replaced.
     */
    @GeneratedBy(PyObjectRichCompare.class)
    @DenyReplace
    private static final class Inlined extends PyObjectRichCompare implements UnadoptableNode {

        /**
         * Bits 0-4 flag enabled paths (int, double, long, string, fallback); bits 5-6 and 7-8 hold
         * the left and right int cast codes, 9-10 and 11-12 the double codes, and 13-15 and 16-18
         * the long codes, 19 bits in all.
         */
        private final InlineSupport.StateField state_0_;
        /**
         * Null until the string path is first enabled on the host node; execute skips the string
         * path while it is still null.
         */
        private final InlineSupport.ReferenceField<TruffleString.EqualNode> strings_equalNode_;
        /**
         * Null until the fallback path is first enabled on the host node.
         */
        private final InlineSupport.ReferenceField<PyObjectRichCompare.GenericRichCompare> fallback_richCompare_;

        private Inlined(InlineSupport.InlineTarget inlineTarget) {
            // Catches a target built for a class other than PyObjectRichCompare before any field
            // handle is taken.
            assert inlineTarget.getTargetClass().isAssignableFrom(PyObjectRichCompare.class);
            // Claims the first 19 bits of the host's state, matching the bit count declared on
            // inline.
            state_0_ = inlineTarget.getState(0, 19);
            strings_equalNode_ = inlineTarget.getReference(1, TruffleString.EqualNode.class);
            fallback_richCompare_ = inlineTarget.getReference(2, PyObjectRichCompare.GenericRichCompare.class);
        }

        /**
         * Tests the enabled paths in the order int, double, long, string, fallback and returns
         * from the first whose guards pass, so an earlier path wins when a pair fits several of
         * them.
         */
        @Override
        public Object execute(VirtualFrame frameValue, Node node, Object leftValue, Object rightValue, RichCmpOp opValue) {
            // Read once so every check in this call works on the same snapshot, even if another
            // call widens the state meanwhile.
            int state_0 = state_0_.get(node);
            // Zero in bits 0-4 means no path is enabled yet, so control goes straight to
            // specialization.
            if ((state_0 & 0x1f) != 0) {
                // The int path accepts only values that the cast code recorded at enablement can
                // convert; a left value of another source type falls through to the double path.
                if ((state_0 & 0x00000001) != 0 /* is-state_0 doInts(int, int, RichCmpOp) */  && PythonIntegerAndFloatTypesGen.isImplicitInteger((state_0 & 0x00000060) >>> 5 /* extract-implicit-cast-state_0 doInts(int, int, RichCmpOp) */, leftValue)) {
                    int leftValue_doInts1_int1 = PythonIntegerAndFloatTypesGen.asImplicitInteger((state_0 & 0x00000060) >>> 5 /* extract-implicit-cast-state_0 doInts(int, int, RichCmpOp) */, leftValue);
                    // The right operand is checked against its own cast code in bits 7-8,
                    // independent of the left operand's code.
                    if (PythonIntegerAndFloatTypesGen.isImplicitInteger((state_0 & 0x00000180) >>> 7 /* extract-implicit-cast-state_0 doInts(int, int, RichCmpOp) */, rightValue)) {
                        int rightValue_doInts1_int1 = PythonIntegerAndFloatTypesGen.asImplicitInteger((state_0 & 0x00000180) >>> 7 /* extract-implicit-cast-state_0 doInts(int, int, RichCmpOp) */, rightValue);
                        return PyObjectRichCompare.doInts(leftValue_doInts1_int1, rightValue_doInts1_int1, opValue);
                    }
                }
                // Same shape as the int path, using the double cast codes in bits 9-10 and 11-12.
                if ((state_0 & 0x00000002) != 0 /* is-state_0 doDoubles(double, double, RichCmpOp) */  && PythonIntegerAndFloatTypesGen.isImplicitDouble((state_0 & 0x00000600) >>> 9 /* extract-implicit-cast-state_0 doDoubles(double, double, RichCmpOp) */, leftValue)) {
                    double leftValue_doDoubles1_double1 = PythonIntegerAndFloatTypesGen.asImplicitDouble((state_0 & 0x00000600) >>> 9 /* extract-implicit-cast-state_0 doDoubles(double, double, RichCmpOp) */, leftValue);
                    if (PythonIntegerAndFloatTypesGen.isImplicitDouble((state_0 & 0x00001800) >>> 11 /* extract-implicit-cast-state_0 doDoubles(double, double, RichCmpOp) */, rightValue)) {
                        double rightValue_doDoubles1_double1 = PythonIntegerAndFloatTypesGen.asImplicitDouble((state_0 & 0x00001800) >>> 11 /* extract-implicit-cast-state_0 doDoubles(double, double, RichCmpOp) */, rightValue);
                        return PyObjectRichCompare.doDoubles(leftValue_doDoubles1_double1, rightValue_doDoubles1_double1, opValue);
                    }
                }
                // Long cast codes are three bits wide (bits 13-15 and 16-18), whereas the int and
                // double codes use two bits each.
                if ((state_0 & 0x00000004) != 0 /* is-state_0 doLongs(long, long, RichCmpOp) */  && PythonIntegerAndFloatTypesGen.isImplicitLong((state_0 & 0x0000e000) >>> 13 /* extract-implicit-cast-state_0 doLongs(long, long, RichCmpOp) */, leftValue)) {
                    long leftValue_doLongs2_long1 = PythonIntegerAndFloatTypesGen.asImplicitLong((state_0 & 0x0000e000) >>> 13 /* extract-implicit-cast-state_0 doLongs(long, long, RichCmpOp) */, leftValue);
                    if (PythonIntegerAndFloatTypesGen.isImplicitLong((state_0 & 0x00070000) >>> 16 /* extract-implicit-cast-state_0 doLongs(long, long, RichCmpOp) */, rightValue)) {
                        long rightValue_doLongs2_long1 = PythonIntegerAndFloatTypesGen.asImplicitLong((state_0 & 0x00070000) >>> 16 /* extract-implicit-cast-state_0 doLongs(long, long, RichCmpOp) */, rightValue);
                        return PyObjectRichCompare.doLongs(leftValue_doLongs2_long1, rightValue_doLongs2_long1, opValue);
                    }
                }
                // Both operands must be TruffleString instances; no implicit conversion is tried
                // for strings.
                if ((state_0 & 0x00000008) != 0 /* is-state_0 doStrings(TruffleString, TruffleString, RichCmpOp, TruffleString.EqualNode) */  && leftValue instanceof TruffleString) {
                    TruffleString leftValue_doStrings3_truffleString1_ = (TruffleString) leftValue;
                    if (rightValue instanceof TruffleString) {
                        TruffleString rightValue_doStrings3_truffleString2_ = (TruffleString) rightValue;
                        // A null reference means the equality node has not been published on this
                        // host, so the path is skipped rather than run without one.
                        TruffleString.EqualNode doStrings3_equalNodeTruffleString_equalNode__ = this.strings_equalNode_.get(node);
                        if (doStrings3_equalNodeTruffleString_equalNode__ != null) {
                            // Only equality and inequality of two strings use this path; ordering
                            // comparisons of strings go on to the fallback.
                            if (opValue.isEqOrNe()) {
                                return PyObjectRichCompare.doStrings(leftValue_doStrings3_truffleString1_, rightValue_doStrings3_truffleString2_, opValue, doStrings3_equalNodeTruffleString_equalNode__);
                            }
                        }
                    }
                }
                // The fallback takes any pair, but only after fallbackGuard_ confirms that no more
                // specific path should see it first.
                if ((state_0 & 0x00000010) != 0 /* is-state_0 doIt(VirtualFrame, Object, Object, RichCmpOp, PyObjectRichCompare.GenericRichCompare) */ ) {
                    PyObjectRichCompare.GenericRichCompare doIt4_richCompare_ = this.fallback_richCompare_.get(node);
                    // If fallbackGuard_ refuses the pair, control drops to specialization so a
                    // specific path can be enabled or widened for these operands.
                    if (doIt4_richCompare_ != null && fallbackGuard_(state_0, node, leftValue, rightValue, opValue)) {
                        return PyObjectRichCompare.doIt(frameValue, leftValue, rightValue, opValue, doIt4_richCompare_);
                    }
                }
            }
            // Specializing changes state that compiled code treats as constant, so execution
            // leaves compiled code and that code is invalidated first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, node, leftValue, rightValue, opValue);
        }

        /**
         * Returns false when a specific path should try the pair instead of the fallback. For
         * doubles, mask 0x1e00 covers both double cast fields (bits 9-12), and double pairs pass
         * only when doubles are enabled and all four bits are set. Example: state 0x212 (doubles
         * and fallback on, left code 1) gives 0x212 & 0x1e00 = 0x200, not 0x1e00, so two doubles
         * are refused and go to executeAndSpecialize.
         */
        private boolean fallbackGuard_(int state_0, Node node, Object leftValue, Object rightValue, RichCmpOp opValue) {
            if (!((state_0 & 0x00000002) != 0 /* is-state_0 doDoubles(double, double, RichCmpOp) */  && (state_0 & 0x00001e00) == 0x00001e00) && PythonIntegerAndFloatTypesGen.isImplicitDouble(leftValue) && PythonIntegerAndFloatTypesGen.isImplicitDouble(rightValue)) {
                return false;
            }
            // Same test for longs over all six long cast bits 13-18 (mask 0x7e000).
            if (!((state_0 & 0x00000004) != 0 /* is-state_0 doLongs(long, long, RichCmpOp) */  && (state_0 & 0x0007e000) == 0x0007e000) && PythonIntegerAndFloatTypesGen.isImplicitLong(leftValue) && PythonIntegerAndFloatTypesGen.isImplicitLong(rightValue)) {
                return false;
            }
            // Two strings under == or != are refused only while the string bit is still clear;
            // once that bit is set, this check no longer refuses them.
            if ((state_0 & 0x00000008) == 0 /* is-not-state_0 doStrings(TruffleString, TruffleString, RichCmpOp, TruffleString.EqualNode) */  && leftValue instanceof TruffleString && rightValue instanceof TruffleString && opValue.isEqOrNe()) {
                return false;
            }
            return true;
        }

        /**
         * Re-reads state, finds the first path that fits these operands in the same order as
         * execute, records it, and runs it for this call. Bits are only ever ORed in, so a path
         * that is on stays on, and cast fields only gain bits.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Node node, Object leftValue, Object rightValue, RichCmpOp opValue) {
            int state_0 = state_0_.get(node);
            int doInts1_leftValue_int1__cast;
            // A return of 0 means the value cannot become an int; any other value is a cast code
            // that is stored so the fast path repeats the same conversion.
            if ((doInts1_leftValue_int1__cast = PythonIntegerAndFloatTypesGen.specializeImplicitInteger(leftValue)) != 0) {
                int leftValue_doInts1_int1 = PythonIntegerAndFloatTypesGen.asImplicitInteger(doInts1_leftValue_int1__cast, leftValue);
                int doInts1_rightValue_int1__cast;
                if ((doInts1_rightValue_int1__cast = PythonIntegerAndFloatTypesGen.specializeImplicitInteger(rightValue)) != 0) {
                    int rightValue_doInts1_int1 = PythonIntegerAndFloatTypesGen.asImplicitInteger(doInts1_rightValue_int1__cast, rightValue);
                    // Merges the new bits into what is already set. Example: left code 1 and right
                    // code 2 give 1<<5 | 2<<7 | 1 = 0x21 | 0x100 = 0x121, ORed into state.
                    this.state_0_.set(node, state_0 = state_0 | (doInts1_leftValue_int1__cast << 5 /* extract-implicit-cast-state_0 doInts(int, int, RichCmpOp) */ | doInts1_rightValue_int1__cast << 7 /* extract-implicit-cast-state_0 doInts(int, int, RichCmpOp) */ | 0x00000001 << 0 /* add-state_0 doInts(int, int, RichCmpOp) */) /* add-active doInts(int, int, RichCmpOp) */);
                    return PyObjectRichCompare.doInts(leftValue_doInts1_int1, rightValue_doInts1_int1, opValue);
                }
            }
            int doDoubles2_leftValue_double1__cast;
            if ((doDoubles2_leftValue_double1__cast = PythonIntegerAndFloatTypesGen.specializeImplicitDouble(leftValue)) != 0) {
                double leftValue_doDoubles1_double1 = PythonIntegerAndFloatTypesGen.asImplicitDouble(doDoubles2_leftValue_double1__cast, leftValue);
                int doDoubles2_rightValue_double1__cast;
                if ((doDoubles2_rightValue_double1__cast = PythonIntegerAndFloatTypesGen.specializeImplicitDouble(rightValue)) != 0) {
                    double rightValue_doDoubles1_double1 = PythonIntegerAndFloatTypesGen.asImplicitDouble(doDoubles2_rightValue_double1__cast, rightValue);
                    // Double codes land at bits 9 and 11; with left code 1 and right code 1 this
                    // ORs in 0x200 | 0x800 | 0x2 = 0xA02.
                    this.state_0_.set(node, state_0 = state_0 | (doDoubles2_leftValue_double1__cast << 9 /* extract-implicit-cast-state_0 doDoubles(double, double, RichCmpOp) */ | doDoubles2_rightValue_double1__cast << 11 /* extract-implicit-cast-state_0 doDoubles(double, double, RichCmpOp) */ | 0x00000002 << 0 /* add-state_0 doDoubles(double, double, RichCmpOp) */) /* add-active doDoubles(double, double, RichCmpOp) */);
                    return PyObjectRichCompare.doDoubles(leftValue_doDoubles1_double1, rightValue_doDoubles1_double1, opValue);
                }
            }
            int doLongs3_leftValue_long1__cast;
            if ((doLongs3_leftValue_long1__cast = PythonIntegerAndFloatTypesGen.specializeImplicitLong(leftValue)) != 0) {
                long leftValue_doLongs2_long1 = PythonIntegerAndFloatTypesGen.asImplicitLong(doLongs3_leftValue_long1__cast, leftValue);
                int doLongs3_rightValue_long1__cast;
                if ((doLongs3_rightValue_long1__cast = PythonIntegerAndFloatTypesGen.specializeImplicitLong(rightValue)) != 0) {
                    long rightValue_doLongs2_long1 = PythonIntegerAndFloatTypesGen.asImplicitLong(doLongs3_rightValue_long1__cast, rightValue);
                    // Long codes start at bits 13 and 16; with codes 1 and 1 this ORs in 0x2000 |
                    // 0x10000 | 0x4 = 0x12004.
                    this.state_0_.set(node, state_0 = state_0 | (doLongs3_leftValue_long1__cast << 13 /* extract-implicit-cast-state_0 doLongs(long, long, RichCmpOp) */ | doLongs3_rightValue_long1__cast << 16 /* extract-implicit-cast-state_0 doLongs(long, long, RichCmpOp) */ | 0x00000004 << 0 /* add-state_0 doLongs(long, long, RichCmpOp) */) /* add-active doLongs(long, long, RichCmpOp) */);
                    return PyObjectRichCompare.doLongs(leftValue_doLongs2_long1, rightValue_doLongs2_long1, opValue);
                }
            }
            if (leftValue instanceof TruffleString) {
                TruffleString leftValue_doStrings3_truffleString1_ = (TruffleString) leftValue;
                if (rightValue instanceof TruffleString) {
                    TruffleString rightValue_doStrings3_truffleString2_ = (TruffleString) rightValue;
                    // Two strings under an ordering operator skip this block and reach the
                    // fallback below.
                    if (opValue.isEqOrNe()) {
                        // Adopting the equality node under the host node places it in that node's
                        // tree.
                        TruffleString.EqualNode doStrings3_equalNodeTruffleString_equalNode__ = node.insert(TruffleString.EqualNode.create());
                        Objects.requireNonNull(doStrings3_equalNodeTruffleString_equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the node's construction before the reference store, so
                        // a thread that reads a non-null field sees a fully built node; the state
                        // bit is set only after the reference.
                        VarHandle.storeStoreFence();
                        this.strings_equalNode_.set(node, doStrings3_equalNodeTruffleString_equalNode__);
                        this.state_0_.set(node, state_0 = state_0 | 0x00000008 << 0 /* add-state_0 doStrings(TruffleString, TruffleString, RichCmpOp, TruffleString.EqualNode) */);
                        return PyObjectRichCompare.doStrings(leftValue_doStrings3_truffleString1_, rightValue_doStrings3_truffleString2_, opValue, doStrings3_equalNodeTruffleString_equalNode__);
                    }
                }
            }
            {
                // Reached by every pair no earlier path accepted, including two strings under an
                // ordering operator; each time this block runs, it creates and adopts a new
                // general comparison node, which replaces any earlier one in the field.
                PyObjectRichCompare.GenericRichCompare fallback_richCompare_1 = node.insert(GenericRichCompareNodeGen.create());
                Objects.requireNonNull(fallback_richCompare_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fallback_richCompare_.set(node, fallback_richCompare_1);
                // With bit 4 set, later calls reach the fallback through fallbackGuard_ in execute
                // without specializing again.
                this.state_0_.set(node, state_0 = state_0 | 0x00000010 << 0 /* add-state_0 doIt(VirtualFrame, Object, Object, RichCmpOp, PyObjectRichCompare.GenericRichCompare) */);
                return PyObjectRichCompare.doIt(frameValue, leftValue, rightValue, opValue, fallback_richCompare_1);
            }
        }
    }

    /**
     * Keeps no state: it repeats the same type tests in the same order on every call, with
     * unrestricted implicit casts and uncached helper nodes.
     */
    @GeneratedBy(PyObjectRichCompare.class)
    @DenyReplace
    private static final class Uncached extends PyObjectRichCompare implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frameValue, Node node, Object leftValue, Object rightValue, RichCmpOp opValue) {
            {
                // With no recorded cast code, any source type that the int conversion accepts is
                // taken.
                if (PythonIntegerAndFloatTypesGen.isImplicitInteger(leftValue)) {
                    int leftValue_doInts1_int1 = PythonIntegerAndFloatTypesGen.asImplicitInteger(leftValue);
                    if (PythonIntegerAndFloatTypesGen.isImplicitInteger(rightValue)) {
                        int rightValue_doInts1_int1 = PythonIntegerAndFloatTypesGen.asImplicitInteger(rightValue);
                        return PyObjectRichCompare.doInts(leftValue_doInts1_int1, rightValue_doInts1_int1, opValue);
                    }
                }
                // Pairs that failed the int test, including one int and one double, are tried as
                // doubles next.
                if (PythonIntegerAndFloatTypesGen.isImplicitDouble(leftValue)) {
                    double leftValue_doDoubles1_double1 = PythonIntegerAndFloatTypesGen.asImplicitDouble(leftValue);
                    if (PythonIntegerAndFloatTypesGen.isImplicitDouble(rightValue)) {
                        double rightValue_doDoubles1_double1 = PythonIntegerAndFloatTypesGen.asImplicitDouble(rightValue);
                        return PyObjectRichCompare.doDoubles(leftValue_doDoubles1_double1, rightValue_doDoubles1_double1, opValue);
                    }
                }
                if (PythonIntegerAndFloatTypesGen.isImplicitLong(leftValue)) {
                    long leftValue_doLongs2_long1 = PythonIntegerAndFloatTypesGen.asImplicitLong(leftValue);
                    if (PythonIntegerAndFloatTypesGen.isImplicitLong(rightValue)) {
                        long rightValue_doLongs2_long1 = PythonIntegerAndFloatTypesGen.asImplicitLong(rightValue);
                        return PyObjectRichCompare.doLongs(leftValue_doLongs2_long1, rightValue_doLongs2_long1, opValue);
                    }
                }
                // As in the cached variant, only == and != on two strings use the string path.
                if (leftValue instanceof TruffleString) {
                    TruffleString leftValue_doStrings3_truffleString1_ = (TruffleString) leftValue;
                    if (rightValue instanceof TruffleString) {
                        TruffleString rightValue_doStrings3_truffleString2_ = (TruffleString) rightValue;
                        if (opValue.isEqOrNe()) {
                            // The shared uncached equality node is fetched on each call instead of
                            // being stored.
                            TruffleString.EqualNode doStrings3_equalNodeTruffleString_equalNode__ = (TruffleString.EqualNode.getUncached());
                            return PyObjectRichCompare.doStrings(leftValue_doStrings3_truffleString1_, rightValue_doStrings3_truffleString2_, opValue, doStrings3_equalNodeTruffleString_equalNode__);
                        }
                    }
                }
                {
                    // Every other pair, including strings under ordering operators, uses the
                    // shared uncached general comparison node.
                    PyObjectRichCompare.GenericRichCompare richCompare_ = (GenericRichCompareNodeGen.getUncached());
                    return PyObjectRichCompare.doIt(frameValue, leftValue, rightValue, opValue, richCompare_);
                }
            }
        }
    }

    /**
     * Node with a fixed operator, passed to the superclass at construction; it embeds one inlined
     * comparison whose state lives in this node's own fields.
     */
    @GeneratedBy(PyObjectRichCompare.RichCompareBinaryOp.class)
    public static final class RichCompareBinaryOpNodeGen extends PyObjectRichCompare.RichCompareBinaryOp {

        /**
         * Handle on state_0_, from which the inlined comparison gets its 19-bit slice.
         */
        private static final InlineSupport.StateField STATE_0_RichCompareBinaryOp_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Static and shared by every instance: it reads and writes bits 0-18 of state_0_ and the
         * two richCmpNode fields of whichever node it is run against, so each instance keeps its
         * own cache in those fields.
         */
        private static final PyObjectRichCompare INLINED_RICH_CMP_NODE_ = PyObjectRichCompareNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompare.class, STATE_0_RichCompareBinaryOp_UPDATER.subUpdater(0, 19), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "richCmpNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "richCmpNode__field2_", Node.class)));

        /**
         * Only bits 0-18 are in use, all by the inlined comparison.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Reference slot 1 of the inlined comparison, where its string equality node is stored
         * once enabled.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node richCmpNode__field1_;
        /**
         * Reference slot 2, where its general comparison node is stored once the fallback is
         * enabled.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node richCmpNode__field2_;

        private RichCompareBinaryOpNodeGen(RichCmpOp op) {
            super(op);
        }

        /**
         * No operator is passed here; the superclass doIt receives the two operands and the shared
         * inlined comparison.
         */
        @Override
        public Object execute(VirtualFrame frameValue, Object leftValue, Object rightValue) {
            return doIt(frameValue, leftValue, rightValue, INLINED_RICH_CMP_NODE_);
        }

        @NeverDefault
        public static PyObjectRichCompare.RichCompareBinaryOp create(RichCmpOp op) {
            // Each call returns a new instance with all state bits clear, so no path is enabled
            // until its first execution.
            return new RichCompareBinaryOpNodeGen(op);
        }

    }

    /**
     * General comparison with a single specialization. It caches an IsSubtypeNode and an IsNode as
     * children and packs the state of twelve inlined helpers into state_0_, state_1_ and state_2_.
     */
    @GeneratedBy(PyObjectRichCompare.GenericRichCompare.class)
    public static final class GenericRichCompareNodeGen extends PyObjectRichCompare.GenericRichCompare {

        /**
         * state_0_ layout: bit 0 marks the specialization active, bits 1-16 getVClass, 17-18 the
         * checkRevOp profile, 19-24 isSameTypeNode, 25-29 callRichCmpSwapped and 30-31 the first
         * NotImplemented profile, which fills all 32 bits.
         */
        private static final InlineSupport.StateField STATE_0_GenericRichCompare_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final GetClassNode INLINED_GET_VCLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_GenericRichCompare_UPDATER.subUpdater(1, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getVClass__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getVClass__field2_", Node.class)));
        /**
         * state_1_ layout: bits 0-15 getWClass, 16-23 getVSlots and 24-31 getWSlots, again using
         * all 32 bits.
         */
        private static final InlineSupport.StateField STATE_1_GenericRichCompare_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final GetClassNode INLINED_GET_WCLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_1_GenericRichCompare_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getWClass__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getWClass__field2_", Node.class)));
        /**
         * The slot lookups cache a plain Object reference rather than a Node, so their fields are
         * compilation-final values, not children.
         */
        private static final TpSlots.GetCachedTpSlotsNode INLINED_GET_VSLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, STATE_1_GenericRichCompare_UPDATER.subUpdater(16, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getVSlots__field1_", Object.class)));
        private static final TpSlots.GetCachedTpSlotsNode INLINED_GET_WSLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, STATE_1_GenericRichCompare_UPDATER.subUpdater(24, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getWSlots__field1_", Object.class)));
        private static final InlinedConditionProfile INLINED_CHECK_REV_OP_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GenericRichCompare_UPDATER.subUpdater(17, 2)));
        private static final TypeNodes.IsSameTypeNode INLINED_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class, STATE_0_GenericRichCompare_UPDATER.subUpdater(19, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isSameTypeNode__field1_", Node.class)));
        private static final TpSlotRichCompare.CallSlotRichCmpNode INLINED_CALL_RICH_CMP_SWAPPED_ = TpSlotRichCompareFactory.CallSlotRichCmpNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotRichCompare.CallSlotRichCmpNode.class, STATE_0_GenericRichCompare_UPDATER.subUpdater(25, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callRichCmpSwapped__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callRichCmpSwapped__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callRichCmpSwapped__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callRichCmpSwapped__field4_", Node.class)));
        /**
         * state_2_ layout: bits 0-4 callRichCmp, 5-6 and 7-8 the second and third NotImplemented
         * profiles, and bit 9 the raise node.
         */
        private static final InlineSupport.StateField STATE_2_GenericRichCompare_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
        private static final TpSlotRichCompare.CallSlotRichCmpNode INLINED_CALL_RICH_CMP_ = TpSlotRichCompareFactory.CallSlotRichCmpNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotRichCompare.CallSlotRichCmpNode.class, STATE_2_GenericRichCompare_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callRichCmp__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callRichCmp__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callRichCmp__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callRichCmp__field4_", Node.class)));
        private static final InlinedConditionProfile INLINED_NOT_IMPLEMENTED1PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GenericRichCompare_UPDATER.subUpdater(30, 2)));
        private static final InlinedConditionProfile INLINED_NOT_IMPLEMENTED2PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_2_GenericRichCompare_UPDATER.subUpdater(5, 2)));
        private static final InlinedConditionProfile INLINED_NOT_IMPLEMENTED3PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_2_GenericRichCompare_UPDATER.subUpdater(7, 2)));
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_2_GenericRichCompare_UPDATER.subUpdater(9, 1)));
        /**
         * Shared because the nested Uncached declares no fields.
         */
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
        @Child @InlineSupport.UnsafeAccessedField private Node getVClass__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getVClass__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node getWClass__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getWClass__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getVSlots__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getWSlots__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node isSameTypeNode__field1_;
        /**
         * Set together with isNode_ in executeAndSpecialize; execute runs doIt only when both are
         * non-null.
         */
        @Child private IsSubtypeNode isSubtypeNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node callRichCmpSwapped__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node callRichCmpSwapped__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node callRichCmpSwapped__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node callRichCmpSwapped__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node callRichCmp__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node callRichCmp__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node callRichCmp__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node callRichCmp__field4_;
        @Child private IsNode isNode_;

        private GenericRichCompareNodeGen() {
        }

        /**
         * Runs doIt with the cached children once bit 0 is set and both children are published;
         * otherwise it specializes.
         */
        @Override
        public Object execute(VirtualFrame frameValue, Object xValue, Object yValue, RichCmpOp opValue) {
            int state_0 = state_0_;
            if ((state_0 & 0x00000001) != 0 /* is-state_0 doIt(VirtualFrame, Object, Object, RichCmpOp, Node, GetClassNode, GetClassNode, GetCachedTpSlotsNode, GetCachedTpSlotsNode, InlinedConditionProfile, IsSameTypeNode, IsSubtypeNode, CallSlotRichCmpNode, CallSlotRichCmpNode, IsNode, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, PRaiseNode) */ ) {
                IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode_;
                // The null checks cover a thread that sees bit 0 before the child fields, which
                // then falls into specialization.
                if (isSubtypeNode__ != null) {
                    IsNode isNode__ = this.isNode_;
                    if (isNode__ != null) {
                        return PyObjectRichCompare.GenericRichCompare.doIt(frameValue, xValue, yValue, opValue, this, INLINED_GET_VCLASS_, INLINED_GET_WCLASS_, INLINED_GET_VSLOTS_, INLINED_GET_WSLOTS_, INLINED_CHECK_REV_OP_PROFILE_, INLINED_IS_SAME_TYPE_NODE_, isSubtypeNode__, INLINED_CALL_RICH_CMP_SWAPPED_, INLINED_CALL_RICH_CMP_, isNode__, INLINED_NOT_IMPLEMENTED1PROFILE_, INLINED_NOT_IMPLEMENTED2PROFILE_, INLINED_NOT_IMPLEMENTED3PROFILE_, INLINED_RAISE_NODE_);
                    }
                }
            }
            // Setting up the children changes state that compiled code treats as constant, so
            // execution returns to the interpreter first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, xValue, yValue, opValue);
        }

        /**
         * Creates and adopts both children, publishes each behind a store fence, sets bit 0 and
         * runs doIt. This node is passed as the inlining target so the static inlined helpers
         * address its own fields.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object xValue, Object yValue, RichCmpOp opValue) {
            int state_0 = state_0_;
            {
                Node doIt0_inliningTarget_ = this;
                IsSubtypeNode isSubtypeNode__ = this.insert((IsSubtypeNode.create()));
                Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                {
                    // The fence orders the child's construction before its publication, as in the
                    // inlined string cache.
                    VarHandle.storeStoreFence();
                    this.isSubtypeNode_ = isSubtypeNode__;
                }
                IsNode isNode__ = this.insert((IsNode.create()));
                Objects.requireNonNull(isNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                {
                    VarHandle.storeStoreFence();
                    this.isNode_ = isNode__;
                }
                // Bit 0 is set only after both children are stored, so the fast path never sees
                // the bit without them.
                this.state_0_ = state_0 = state_0 | 0x00000001 /* add-state_0 doIt */;
                // Same call as on the fast path, so the first execution and later ones give the
                // same result for the same inputs.
                return PyObjectRichCompare.GenericRichCompare.doIt(frameValue, xValue, yValue, opValue, doIt0_inliningTarget_, INLINED_GET_VCLASS_, INLINED_GET_WCLASS_, INLINED_GET_VSLOTS_, INLINED_GET_WSLOTS_, INLINED_CHECK_REV_OP_PROFILE_, INLINED_IS_SAME_TYPE_NODE_, isSubtypeNode__, INLINED_CALL_RICH_CMP_SWAPPED_, INLINED_CALL_RICH_CMP_, isNode__, INLINED_NOT_IMPLEMENTED1PROFILE_, INLINED_NOT_IMPLEMENTED2PROFILE_, INLINED_NOT_IMPLEMENTED3PROFILE_, INLINED_RAISE_NODE_);
            }
        }

        @NeverDefault
        public static PyObjectRichCompare.GenericRichCompare create() {
            // Returns a new instance, since each one keeps its helpers' state in its own fields
            // and cannot be shared between use sites.
            return new GenericRichCompareNodeGen();
        }

        @NeverDefault
        public static PyObjectRichCompare.GenericRichCompare getUncached() {
            return UNCACHED;
        }

        /**
         * Keeps no state: it hands doIt the uncached form of every helper and passes itself as the
         * inlining target.
         */
        @GeneratedBy(PyObjectRichCompare.GenericRichCompare.class)
        @DenyReplace
        private static final class Uncached extends PyObjectRichCompare.GenericRichCompare implements UnadoptableNode {

            @Override
            public Object execute(VirtualFrame frameValue, Object xValue, Object yValue, RichCmpOp opValue) {
                {
                    // Helpers are passed in the same parameter order as the cached path, two class
                    // lookups, two slot lookups, profiles, type checks and two slot calls, so both
                    // paths share one doIt.
                    GetClassNode inliningTarget_1_ = GetClassNode.getUncached();
                    GetClassNode inliningTarget_2_ = GetClassNode.getUncached();
                    TpSlots.GetCachedTpSlotsNode inliningTarget_3_ = TpSlots.GetCachedTpSlotsNode.getUncached();
                    TpSlots.GetCachedTpSlotsNode inliningTarget_4_ = TpSlots.GetCachedTpSlotsNode.getUncached();
                    InlinedConditionProfile inliningTarget_5_ = InlinedConditionProfile.getUncached();
                    TypeNodes.IsSameTypeNode inliningTarget_6_ = TypeNodesFactory.IsSameTypeNodeGen.getUncached();
                    IsSubtypeNode inliningTarget_7_ = IsSubtypeNode.getUncached();
                    TpSlotRichCompare.CallSlotRichCmpNode inliningTarget_8_ = TpSlotRichCompareFactory.CallSlotRichCmpNodeGen.getUncached();
                    TpSlotRichCompare.CallSlotRichCmpNode inliningTarget_9_ = TpSlotRichCompareFactory.CallSlotRichCmpNodeGen.getUncached();
                    IsNode inliningTarget_10_ = IsNode.getUncached();
                    InlinedConditionProfile inliningTarget_11_ = InlinedConditionProfile.getUncached();
                    InlinedConditionProfile inliningTarget_12_ = InlinedConditionProfile.getUncached();
                    InlinedConditionProfile inliningTarget_13_ = InlinedConditionProfile.getUncached();
                    PRaiseNode inliningTarget_14_ = PRaiseNode.getUncached();
                    return PyObjectRichCompare.GenericRichCompare.doIt(frameValue, xValue, yValue, opValue, this, inliningTarget_1_, inliningTarget_2_, inliningTarget_3_, inliningTarget_4_, inliningTarget_5_, inliningTarget_6_, inliningTarget_7_, inliningTarget_8_, inliningTarget_9_, inliningTarget_10_, inliningTarget_11_, inliningTarget_12_, inliningTarget_13_, inliningTarget_14_);
                }
            }
        }

    }
}
