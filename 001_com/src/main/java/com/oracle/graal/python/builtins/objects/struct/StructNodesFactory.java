/*
 * Implements the nodes that convert single values for the struct machinery. GetLongNodeGen turns
 * an object into a long by forwarding to StructNodes.GetLongNode.get. PackValueNodeGen writes one
 * value into a byte array at an offset, and UnpackValueNodeGen reads one value back. The pack and
 * unpack nodes keep one flag bit per specialization in state_0_. Their execute methods try only
 * the flagged specializations, checking the value's Java type, the format-code guard and cached
 * per-alignment NumericSupport entries; on a miss they leave compiled code and call
 * executeAndSpecialize, which finds, records and runs the first specialization whose guards hold.
 * Cache entries form short linked lists that are published with compareAndSet, and helper nodes
 * are inlined, so their state sits in bit ranges of the owner's int fields and their children in
 * the owner's reference fields.
 */
package com.oracle.graal.python.builtins.objects.struct;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.bytes.PBytesLike;
import com.oracle.graal.python.builtins.objects.floats.PFloat;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.lib.CanBeDoubleNode;
import com.oracle.graal.python.lib.CanBeDoubleNodeGen;
import com.oracle.graal.python.lib.PyFloatAsDoubleNode;
import com.oracle.graal.python.lib.PyFloatAsDoubleNodeGen;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.lib.PyLongAsLongNode;
import com.oracle.graal.python.lib.PyLongAsLongNodeGen;
import com.oracle.graal.python.lib.PyLongCheckNode;
import com.oracle.graal.python.lib.PyLongCheckNodeGen;
import com.oracle.graal.python.lib.PyNumberIndexNode;
import com.oracle.graal.python.lib.PyNumberIndexNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.util.CastToJavaBigIntegerNode;
import com.oracle.graal.python.nodes.util.CastToJavaBigIntegerNodeGen;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.graal.python.util.NumericSupport;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.PrimitiveValueProfile;
import com.oracle.truffle.api.profiles.ValueProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Groups the node implementations for StructNodes; it has no state of its own apart from the
 * shared library factory below.
 */
@GeneratedBy(StructNodes.class)
public final class StructNodesFactory {

    /**
     * Resolved once and shared by every node in this class. It serves three uses: create(value)
     * for per-entry cached libraries, getUncached(value) for per-call uncached libraries, and
     * createDispatched(2) for the dispatched library shared by the object specializations.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Converts a value to a long by passing six inlined helper nodes to
     * StructNodes.GetLongNode.get. It declares no specializations of its own, so execute never
     * deoptimizes or rewrites anything here; all adaptive state belongs to the helpers and lives
     * in this node's fields.
     */
    @GeneratedBy(StructNodes.GetLongNode.class)
    public static final class GetLongNodeGen extends StructNodes.GetLongNode {

        /**
         * Updater over state_0_, which the helpers below split into disjoint bit ranges: bits 0–20
         * for the error profile, 21–27 for the index check and 28–31 for the index conversion.
         * Together they use all 32 bits, so widening any range means moving a helper into
         * state_1_.
         */
        private static final InlineSupport.StateField STATE_0_GetLongNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Error-class profile inlined into this node. Its state is the low 21 bits of state_0_,
         * and its three child nodes live in errorProfile__field1_ through errorProfile__field3_,
         * which are looked up by name, so renaming those fields breaks this initializer.
         */
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_0_GetLongNode_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile__field3_", Node.class)));
        /**
         * Index check helper, using the seven bits starting at bit 21 of state_0_ plus one child
         * slot.
         */
        private static final PyIndexCheckNode INLINED_INDEX_CHECK_NODE_ = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, STATE_0_GetLongNode_UPDATER.subUpdater(21, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexCheckNode__field1_", Node.class)));
        /**
         * Second state word, needed because state_0_ is full. Bits 0–4 go to the long check, 5–11
         * to the long conversion and bit 12 to the raise node, so bits 13–31 are free.
         */
        private static final InlineSupport.StateField STATE_1_GetLongNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * Long type check, using five bits at offset 0 of state_1_.
         */
        private static final PyLongCheckNode INLINED_PY_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckNode.class, STATE_1_GetLongNode_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyLongCheckNode__field1_", Node.class)));
        /**
         * Index conversion, using the top four bits (28–31) of state_0_ rather than state_1_,
         * which fills state_0_ exactly: 21 + 7 + 4 = 32.
         */
        private static final PyNumberIndexNode INLINED_INDEX_NODE_ = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class, STATE_0_GetLongNode_UPDATER.subUpdater(28, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode__field1_", Node.class)));
        /**
         * Long conversion, using bits 5–11 of state_1_ and one child field.
         */
        private static final PyLongAsLongNode INLINED_PY_LONG_AS_LONG_NODE_ = PyLongAsLongNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongNode.class, STATE_1_GetLongNode_UPDATER.subUpdater(5, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyLongAsLongNode__field1_", Node.class)));
        /**
         * The raise node needs only a single state bit (bit 12 of state_1_) and no child field.
         */
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_1_GetLongNode_UPDATER.subUpdater(12, 1)));
        /**
         * Compilation-final, so compiled code folds their current values as constants. The inlined
         * helpers write them through the StateField updaters above, not by direct assignment.
         */
        @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        /**
         * Child slots owned by the inlined helpers and reached through ReferenceField handles that
         * are created from the field name strings. The helper objects are static singletons, so
         * all per-node data must live in these fields.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node errorProfile__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node errorProfile__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node errorProfile__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node indexCheckNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node pyLongCheckNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node indexNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node pyLongAsLongNode__field1_;

        /**
         * Private; instances are obtained through create().
         */
        private GetLongNodeGen() {
        }

        /**
         * Passes this node as the inlining target, so each static helper reads and writes its bits
         * and children in this instance. Different GetLongNodeGen instances therefore profile
         * independently even though they share the helper objects.
         */
        @Override
        public long execute(VirtualFrame frameValue, Object valueParam, boolean flagParam) {
            Node inliningTarget__ = this;
            return StructNodes.GetLongNode.get(frameValue, valueParam, flagParam, inliningTarget__, INLINED_ERROR_PROFILE_, INLINED_INDEX_CHECK_NODE_, INLINED_PY_LONG_CHECK_NODE_, INLINED_INDEX_NODE_, INLINED_PY_LONG_AS_LONG_NODE_, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static StructNodes.GetLongNode create() {
            return new GetLongNodeGen();
        }

    }

    /**
     * Cache entry for the cached packBytes specialization, one per buffer library that accepted a
     * bytes-like value. Entries are chained through next_, and the limit on the chain comes from
     * PythonOptions.getCallSiteInlineCacheMaxDepth().
     */
    @GeneratedBy(StructNodes.PackValueNode.class)
    @DenyReplace
    private static final class PackBytes0Data extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Points to the previously published entry. New entries are prepended, so the list runs
         * from newest to oldest, and next_ is adopted as a child so older entries stay in the node
         * tree.
         */
        @Node.Child PackBytes0Data next_;
        /**
         * Library created for the value that caused this entry and adopted under the entry itself.
         * The fast path selects the entry by this library's accepts(value).
         */
        @Node.Child PythonBufferAccessLibrary bufferLib_;

        PackBytes0Data(PackBytes0Data next_) {
            this.next_ = next_;
        }

    }
    /**
     * Cache entry for packFloat, keyed only by the NumericSupport that the alignment maps to. The
     * code never chains more than three entries (count3_ < 3).
     */
    @GeneratedBy(StructNodes.PackValueNode.class)
    @DenyReplace
    private static final class PackFloatData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child PackFloatData next_;
        /**
         * Compared by identity (==) with getNumericSupport(alignment) on every call. Because it is
         * compilation-final, compiled code sees a constant on one side of the comparison.
         */
        @CompilationFinal NumericSupport numericSupport_;

        PackFloatData(PackFloatData next_) {
            this.next_ = next_;
        }

    }
    /**
     * Cache entry for packInt, keyed only by NumericSupport, with at most three entries chained
     * through next_.
     */
    @GeneratedBy(StructNodes.PackValueNode.class)
    @DenyReplace
    private static final class PackIntData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child PackIntData next_;
        @CompilationFinal NumericSupport numericSupport_;

        PackIntData(PackIntData next_) {
            this.next_ = next_;
        }

    }
    /**
     * Cache entry for packLong, keyed only by NumericSupport, with at most three entries chained
     * through next_.
     */
    @GeneratedBy(StructNodes.PackValueNode.class)
    @DenyReplace
    private static final class PackLongData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child PackLongData next_;
        @CompilationFinal NumericSupport numericSupport_;

        PackLongData(PackLongData next_) {
            this.next_ = next_;
        }

    }
    /**
     * Single cache entry for packObjectCached. It has no next_ because that specialization allows
     * only one entry (count8_ < 1); a second alignment mapping to a different NumericSupport moves
     * the node to packObject instead.
     */
    @GeneratedBy(StructNodes.PackValueNode.class)
    @DenyReplace
    private static final class PackObjectCachedData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilationFinal NumericSupport numericSupport_;

    }
    /**
     * Cache entry for packPFloat, keyed by NumericSupport, with at most three entries chained
     * through next_.
     */
    @GeneratedBy(StructNodes.PackValueNode.class)
    @DenyReplace
    private static final class PackPFloatData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child PackPFloatData next_;
        @CompilationFinal NumericSupport numericSupport_;

        PackPFloatData(PackPFloatData next_) {
            this.next_ = next_;
        }

    }
    /**
     * Cache entry for packPInt, keyed by NumericSupport, with at most three entries chained
     * through next_.
     */
    @GeneratedBy(StructNodes.PackValueNode.class)
    @DenyReplace
    private static final class PackPIntData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child PackPIntData next_;
        @CompilationFinal NumericSupport numericSupport_;

        PackPIntData(PackPIntData next_) {
            this.next_ = next_;
        }

    }

    /**
     * Packs one value into bufferParam at offsetParam through ten specializations. Bits 0–9 of
     * state_0_ flag, in order, packLong, packInt, packPInt, packFloat, packPFloat, packBoolean,
     * cached packBytes, uncached packBytes, packObjectCached and packObject.
     */
    @GeneratedBy(StructNodes.PackValueNode.class)
    public static final class PackValueNodeGen extends StructNodes.PackValueNode {

        /**
         * Beyond the ten flag bits, state_0_ holds inlined helper state: bits 10–11 for the signed
         * profile, 12 for raising, 13–17 for the BigInteger cast, 18–24 for the can-be-double
         * check and 25–31 for the double conversion.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Two-bit condition profile shared by packLong, packInt, packObjectCached and packObject,
         * so it records branch outcomes from all four.
         */
        private static final InlinedConditionProfile INLINED_PROFILE_SIGNED_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(10, 2)));
        /**
         * Raise node passed to every specialization except packBoolean, which receives no node
         * arguments.
         */
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(12, 1)));
        /**
         * BigInteger cast used by packPInt and by both object specializations.
         */
        private static final CastToJavaBigIntegerNode INLINED_TO_JAVA_BIG_INTEGER_NODE_ = CastToJavaBigIntegerNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBigIntegerNode.class, STATE_0_UPDATER.subUpdater(13, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toJavaBigIntegerNode_field1_", Node.class)));
        /**
         * The can-be-double check and double conversion are handed only to the object
         * specializations; the double conversion owns two child slots.
         */
        private static final CanBeDoubleNode INLINED_CAN_BE_DOUBLE_NODE_ = CanBeDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CanBeDoubleNode.class, STATE_0_UPDATER.subUpdater(18, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "canBeDoubleNode_field1_", Node.class)));
        private static final PyFloatAsDoubleNode INLINED_AS_DOUBLE_NODE_ = PyFloatAsDoubleNodeGen.inline(InlineSupport.InlineTarget.create(PyFloatAsDoubleNode.class, STATE_0_UPDATER.subUpdater(25, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asDoubleNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asDoubleNode_field2_", Node.class)));
        /**
         * state_1_ holds only the 21-bit error profile at bits 0–20; the rest of the word is
         * unused.
         */
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_1_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile_field3_", Node.class)));
        /**
         * Handles for the cache list heads, used for volatile reads and compareAndSet in
         * executeAndSpecialize. The fast path in execute reads the plain fields instead.
         */
        static final InlineSupport.ReferenceField<PackLongData> PACK_LONG_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "packLong_cache", PackLongData.class);
        static final InlineSupport.ReferenceField<PackIntData> PACK_INT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "packInt_cache", PackIntData.class);
        static final InlineSupport.ReferenceField<PackPIntData> PACK_PINT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "packPInt_cache", PackPIntData.class);
        static final InlineSupport.ReferenceField<PackFloatData> PACK_FLOAT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "packFloat_cache", PackFloatData.class);
        static final InlineSupport.ReferenceField<PackPFloatData> PACK_PFLOAT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "packPFloat_cache", PackPFloatData.class);
        static final InlineSupport.ReferenceField<PackBytes0Data> PACK_BYTES0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "packBytes0_cache", PackBytes0Data.class);
        static final InlineSupport.ReferenceField<PackObjectCachedData> PACK_OBJECT_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "packObjectCached_cache", PackObjectCachedData.class);
        @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Child @InlineSupport.UnsafeAccessedField private Node toJavaBigIntegerNode_field1_;
        /**
         * Shared by both packBytes variants, packObjectCached and packObject. Whichever
         * specializes first creates the equality profile, and the later ones reuse the same
         * instance.
         */
        @CompilationFinal private PrimitiveValueProfile formatProfile;
        /**
         * Shared child created lazily by the object specializations. The fast path checks it for
         * null before use, because null means neither object specialization has initialized it
         * yet.
         */
        @Child private StructNodes.GetLongNode getLongNode;
        @Child @InlineSupport.UnsafeAccessedField private Node canBeDoubleNode_field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node asDoubleNode_field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node asDoubleNode_field2_;
        /**
         * Truth test shared the same way as getLongNode, and is created and checked together with
         * it.
         */
        @Child private PyObjectIsTrueNode isTrueNode;
        @Child @InlineSupport.UnsafeAccessedField private Node errorProfile_field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node errorProfile_field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node errorProfile_field3_;
        /**
         * Dispatched buffer library with limit 2, used only by the object specializations. It is
         * separate from the per-entry bufferLib_ of PackBytes0Data.
         */
        @Child private PythonBufferAccessLibrary bufferLib;
        /**
         * Heads of the per-specialization cache lists; null means no entry has been published.
         * packBytes0_cache and packObjectCached_cache are reset to null when their generic variant
         * takes over.
         */
        @Child @InlineSupport.UnsafeAccessedField private PackLongData packLong_cache;
        @Child @InlineSupport.UnsafeAccessedField private PackIntData packInt_cache;
        @Child @InlineSupport.UnsafeAccessedField private PackPIntData packPInt_cache;
        @Child @InlineSupport.UnsafeAccessedField private PackFloatData packFloat_cache;
        @Child @InlineSupport.UnsafeAccessedField private PackPFloatData packPFloat_cache;
        @Child @InlineSupport.UnsafeAccessedField private PackBytes0Data packBytes0_cache;
        @Child @InlineSupport.UnsafeAccessedField private PackObjectCachedData packObjectCached_cache;

        private PackValueNodeGen() {
        }

        /**
         * Fast path. It reads state_0_ once into a local, so every test in this call sees the same
         * flags, then tries each flagged specialization in the same order as executeAndSpecialize.
         * A type, format or cache miss falls through to the next candidate, and only a complete
         * miss leaves compiled code.
         */
        @Override
        @ExplodeLoop
        public void execute(VirtualFrame frameValue, FormatCode formatParam, FormatAlignment alignmentParam, Object valueParam, byte[] bufferParam, int offsetParam) {
            int state_0 = state_0_;
            // The mask 0b1111111111 covers all ten flags; it is zero only before the first call
            // has specialized, in which case the method goes straight to specialization.
            if ((state_0 & 0b1111111111) != 0 /* is-active packLong(FormatCode, FormatAlignment, long, byte[], int, Node, NumericSupport, InlinedConditionProfile, PRaiseNode)|packInt(FormatCode, FormatAlignment, int, byte[], int, Node, NumericSupport, InlinedConditionProfile, PRaiseNode)|packPInt(FormatCode, FormatAlignment, PInt, byte[], int, Node, NumericSupport, CastToJavaBigIntegerNode, PRaiseNode)|packFloat(FormatCode, FormatAlignment, double, byte[], int, Node, NumericSupport, PRaiseNode)|packPFloat(FormatCode, FormatAlignment, PFloat, byte[], int, Node, NumericSupport, PRaiseNode)|packBoolean(FormatCode, FormatAlignment, boolean, byte[], int)|packBytes(FormatCode, FormatAlignment, PBytesLike, byte[], int, Node, ValueProfile, PythonBufferAccessLibrary, PRaiseNode)|packObjectCached(VirtualFrame, FormatCode, FormatAlignment, Object, byte[], int, Node, GetLongNode, CastToJavaBigIntegerNode, CanBeDoubleNode, PyFloatAsDoubleNode, PyObjectIsTrueNode, NumericSupport, PrimitiveValueProfile, InlinedConditionProfile, BuiltinClassProfiles.IsBuiltinObjectProfile, PythonBufferAccessLibrary, PRaiseNode)|packObject(VirtualFrame, FormatCode, FormatAlignment, Object, byte[], int, Node, GetLongNode, CastToJavaBigIntegerNode, CanBeDoubleNode, PyFloatAsDoubleNode, PyObjectIsTrueNode, PrimitiveValueProfile, InlinedConditionProfile, BuiltinClassProfiles.IsBuiltinObjectProfile, PythonBufferAccessLibrary, PRaiseNode) */) {
                // packLong needs a boxed Long, an integer format and an entry whose NumericSupport
                // is the same object the alignment maps to. Two alignments that map to different
                // NumericSupport objects use two different entries.
                if ((state_0 & 0b1) != 0 /* is-active packLong(FormatCode, FormatAlignment, long, byte[], int, Node, NumericSupport, InlinedConditionProfile, PRaiseNode) */ && valueParam instanceof Long) {
                    long valueParamLong = (long) valueParam;
                    if (StructNodes.StructBaseNode.isFmtInteger(formatParam)) {
                        PackLongData s0_ = this.packLong_cache;
                        // Walks at most three entries. @ExplodeLoop unrolls this loop in compiled
                        // code, which is why every cache list here has a fixed bound.
                        while (s0_ != null) {
                            if (s0_.numericSupport_ == StructNodes.StructBaseNode.getNumericSupport(alignmentParam)) {
                                {
                                    Node inliningTarget__ = this;
                                    StructNodes.PackValueNode.packLong(formatParam, alignmentParam, valueParamLong, bufferParam, offsetParam, inliningTarget__, s0_.numericSupport_, INLINED_PROFILE_SIGNED_, INLINED_RAISE_NODE_);
                                    return;
                                }
                            }
                            s0_ = s0_.next_;
                        }
                    }
                }
                // Same scheme for a boxed Integer with an integer format, using the packInt list.
                if ((state_0 & 0b10) != 0 /* is-active packInt(FormatCode, FormatAlignment, int, byte[], int, Node, NumericSupport, InlinedConditionProfile, PRaiseNode) */ && valueParam instanceof Integer) {
                    int valueParamInt = (int) valueParam;
                    if (StructNodes.StructBaseNode.isFmtInteger(formatParam)) {
                        PackIntData s1_ = this.packInt_cache;
                        while (s1_ != null) {
                            if (s1_.numericSupport_ == StructNodes.StructBaseNode.getNumericSupport(alignmentParam)) {
                                {
                                    Node inliningTarget__1 = this;
                                    StructNodes.PackValueNode.packInt(formatParam, alignmentParam, valueParamInt, bufferParam, offsetParam, inliningTarget__1, s1_.numericSupport_, INLINED_PROFILE_SIGNED_, INLINED_RAISE_NODE_);
                                    return;
                                }
                            }
                            s1_ = s1_.next_;
                        }
                    }
                }
                // Arbitrary-precision ints go through packPInt, which receives the BigInteger cast
                // helper instead of the signed profile.
                if ((state_0 & 0b100) != 0 /* is-active packPInt(FormatCode, FormatAlignment, PInt, byte[], int, Node, NumericSupport, CastToJavaBigIntegerNode, PRaiseNode) */ && valueParam instanceof PInt) {
                    PInt valueParamPInt = (PInt) valueParam;
                    if (StructNodes.StructBaseNode.isFmtInteger(formatParam)) {
                        PackPIntData s2_ = this.packPInt_cache;
                        while (s2_ != null) {
                            if (s2_.numericSupport_ == StructNodes.StructBaseNode.getNumericSupport(alignmentParam)) {
                                {
                                    Node inliningTarget__2 = this;
                                    StructNodes.PackValueNode.packPInt(formatParam, alignmentParam, valueParamPInt, bufferParam, offsetParam, inliningTarget__2, s2_.numericSupport_, INLINED_TO_JAVA_BIG_INTEGER_NODE_, INLINED_RAISE_NODE_);
                                    return;
                                }
                            }
                            s2_ = s2_.next_;
                        }
                    }
                }
                // A boxed Double is handled here only with a float format; a Double with another
                // format falls through to later checks and can end in an object specialization.
                if ((state_0 & 0b1000) != 0 /* is-active packFloat(FormatCode, FormatAlignment, double, byte[], int, Node, NumericSupport, PRaiseNode) */ && valueParam instanceof Double) {
                    double valueParamDouble = (double) valueParam;
                    if (StructNodes.StructBaseNode.isFmtFloat(formatParam)) {
                        PackFloatData s3_ = this.packFloat_cache;
                        while (s3_ != null) {
                            if (s3_.numericSupport_ == StructNodes.StructBaseNode.getNumericSupport(alignmentParam)) {
                                {
                                    Node inliningTarget__3 = this;
                                    StructNodes.PackValueNode.packFloat(formatParam, alignmentParam, valueParamDouble, bufferParam, offsetParam, inliningTarget__3, s3_.numericSupport_, INLINED_RAISE_NODE_);
                                    return;
                                }
                            }
                            s3_ = s3_.next_;
                        }
                    }
                }
                // Same scheme for PFloat values with a float format, using the packPFloat list.
                if ((state_0 & 0b10000) != 0 /* is-active packPFloat(FormatCode, FormatAlignment, PFloat, byte[], int, Node, NumericSupport, PRaiseNode) */ && valueParam instanceof PFloat) {
                    PFloat valueParamPFloat = (PFloat) valueParam;
                    if (StructNodes.StructBaseNode.isFmtFloat(formatParam)) {
                        PackPFloatData s4_ = this.packPFloat_cache;
                        while (s4_ != null) {
                            if (s4_.numericSupport_ == StructNodes.StructBaseNode.getNumericSupport(alignmentParam)) {
                                {
                                    Node inliningTarget__4 = this;
                                    StructNodes.PackValueNode.packPFloat(formatParam, alignmentParam, valueParamPFloat, bufferParam, offsetParam, inliningTarget__4, s4_.numericSupport_, INLINED_RAISE_NODE_);
                                    return;
                                }
                            }
                            s4_ = s4_.next_;
                        }
                    }
                }
                // packBoolean has no cache or helpers; the boolean format guard alone decides.
                if ((state_0 & 0b100000) != 0 /* is-active packBoolean(FormatCode, FormatAlignment, boolean, byte[], int) */ && valueParam instanceof Boolean) {
                    boolean valueParamBoolean = (boolean) valueParam;
                    if (StructNodes.StructBaseNode.isFmtBoolean(formatParam)) {
                        StructNodes.PackValueNode.packBoolean(formatParam, alignmentParam, valueParamBoolean, bufferParam, offsetParam);
                        return;
                    }
                }
                // The mask 0b11000000 covers both packBytes variants, so a value that is not
                // bytes-like skips both with a single test.
                if ((state_0 & 0b11000000) != 0 /* is-active packBytes(FormatCode, FormatAlignment, PBytesLike, byte[], int, Node, ValueProfile, PythonBufferAccessLibrary, PRaiseNode) */ && valueParam instanceof PBytesLike) {
                    PBytesLike valueParamPBytesLike = (PBytesLike) valueParam;
                    if ((state_0 & 0b1000000) != 0 /* is-active packBytes(FormatCode, FormatAlignment, PBytesLike, byte[], int, Node, ValueProfile, PythonBufferAccessLibrary, PRaiseNode) */) {
                        PackBytes0Data s6_ = this.packBytes0_cache;
                        // An entry matches when its library accepts this value and the format is a
                        // bytes format. formatProfile is assigned before any entry is published,
                        // so the null check only guards against reading too early.
                        while (s6_ != null) {
                            PrimitiveValueProfile formatProfile_ = this.formatProfile;
                            if (formatProfile_ != null) {
                                if ((s6_.bufferLib_.accepts(valueParamPBytesLike)) && StructNodes.StructBaseNode.isFmtBytes(formatParam)) {
                                    {
                                        Node inliningTarget__5 = this;
                                        StructNodes.PackValueNode.packBytes(formatParam, alignmentParam, valueParamPBytesLike, bufferParam, offsetParam, inliningTarget__5, formatProfile_, s6_.bufferLib_, INLINED_RAISE_NODE_);
                                        return;
                                    }
                                }
                            }
                            s6_ = s6_.next_;
                        }
                    }
                    // Uncached variant (bit 7): any PBytesLike with a bytes format is served
                    // through a boundary call that looks up an uncached library per call.
                    if ((state_0 & 0b10000000) != 0 /* is-active packBytes(FormatCode, FormatAlignment, PBytesLike, byte[], int, Node, ValueProfile, PythonBufferAccessLibrary, PRaiseNode) */) {
                        PrimitiveValueProfile formatProfile_ = this.formatProfile;
                        if (formatProfile_ != null) {
                            if (StructNodes.StructBaseNode.isFmtBytes(formatParam)) {
                                packBytes1Boundary(state_0, formatParam, alignmentParam, valueParamPBytesLike, bufferParam, offsetParam, formatProfile_);
                                return;
                            }
                        }
                    }
                }
                // The object variants come last and accept any value type. They also catch
                // combinations the typed specializations reject, such as a Long with a float
                // format.
                if ((state_0 & 0b1100000000) != 0 /* is-active packObjectCached(VirtualFrame, FormatCode, FormatAlignment, Object, byte[], int, Node, GetLongNode, CastToJavaBigIntegerNode, CanBeDoubleNode, PyFloatAsDoubleNode, PyObjectIsTrueNode, NumericSupport, PrimitiveValueProfile, InlinedConditionProfile, BuiltinClassProfiles.IsBuiltinObjectProfile, PythonBufferAccessLibrary, PRaiseNode)|packObject(VirtualFrame, FormatCode, FormatAlignment, Object, byte[], int, Node, GetLongNode, CastToJavaBigIntegerNode, CanBeDoubleNode, PyFloatAsDoubleNode, PyObjectIsTrueNode, PrimitiveValueProfile, InlinedConditionProfile, BuiltinClassProfiles.IsBuiltinObjectProfile, PythonBufferAccessLibrary, PRaiseNode) */) {
                    // packObjectCached runs only if its single entry exists, all shared children
                    // are set and the alignment maps to the cached NumericSupport.
                    if ((state_0 & 0b100000000) != 0 /* is-active packObjectCached(VirtualFrame, FormatCode, FormatAlignment, Object, byte[], int, Node, GetLongNode, CastToJavaBigIntegerNode, CanBeDoubleNode, PyFloatAsDoubleNode, PyObjectIsTrueNode, NumericSupport, PrimitiveValueProfile, InlinedConditionProfile, BuiltinClassProfiles.IsBuiltinObjectProfile, PythonBufferAccessLibrary, PRaiseNode) */) {
                        PackObjectCachedData s8_ = this.packObjectCached_cache;
                        if (s8_ != null) {
                            // These shared children are assigned before the entry is published, so
                            // a null here means initialization is still in progress on another
                            // path.
                            if (this.getLongNode != null && this.isTrueNode != null) {
                                PrimitiveValueProfile formatProfile_1 = this.formatProfile;
                                if (formatProfile_1 != null) {
                                    if (this.bufferLib != null) {
                                        if (s8_.numericSupport_ == StructNodes.StructBaseNode.getNumericSupport(alignmentParam)) {
                                            {
                                                Node inliningTarget__6 = this;
                                                StructNodes.PackValueNode.packObjectCached(frameValue, formatParam, alignmentParam, valueParam, bufferParam, offsetParam, inliningTarget__6, this.getLongNode, INLINED_TO_JAVA_BIG_INTEGER_NODE_, INLINED_CAN_BE_DOUBLE_NODE_, INLINED_AS_DOUBLE_NODE_, this.isTrueNode, s8_.numericSupport_, formatProfile_1, INLINED_PROFILE_SIGNED_, INLINED_ERROR_PROFILE_, this.bufferLib, INLINED_RAISE_NODE_);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // packObject keeps no NumericSupport, so it serves every alignment without a
                    // per-entry comparison, but it still needs the shared children to be present.
                    if ((state_0 & 0b1000000000) != 0 /* is-active packObject(VirtualFrame, FormatCode, FormatAlignment, Object, byte[], int, Node, GetLongNode, CastToJavaBigIntegerNode, CanBeDoubleNode, PyFloatAsDoubleNode, PyObjectIsTrueNode, PrimitiveValueProfile, InlinedConditionProfile, BuiltinClassProfiles.IsBuiltinObjectProfile, PythonBufferAccessLibrary, PRaiseNode) */) {
                        if (this.getLongNode != null && this.isTrueNode != null) {
                            PrimitiveValueProfile formatProfile_2 = this.formatProfile;
                            if (formatProfile_2 != null) {
                                if (this.bufferLib != null) {
                                    {
                                        Node inliningTarget__7 = this;
                                        StructNodes.PackValueNode.packObject(frameValue, formatParam, alignmentParam, valueParam, bufferParam, offsetParam, inliningTarget__7, this.getLongNode, INLINED_TO_JAVA_BIG_INTEGER_NODE_, INLINED_CAN_BE_DOUBLE_NODE_, INLINED_AS_DOUBLE_NODE_, this.isTrueNode, formatProfile_2, INLINED_PROFILE_SIGNED_, INLINED_ERROR_PROFILE_, this.bufferLib, INLINED_RAISE_NODE_);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Nothing flagged matched these arguments: leave compiled code and invalidate it,
            // because executeAndSpecialize may change state_0_, the caches and the children.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, formatParam, alignmentParam, valueParam, bufferParam, offsetParam);
        }

        @TruffleBoundary
        private void packBytes1Boundary(int state_0, FormatCode formatParam, FormatAlignment alignmentParam, PBytesLike valueParamPBytesLike, byte[] bufferParam, int offsetParam, PrimitiveValueProfile formatProfile_) {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node encapsulating = encapsulating_.set(this);
            try {
                Node inliningTarget__5 = this;
                PythonBufferAccessLibrary bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(valueParamPBytesLike);
                StructNodes.PackValueNode.packBytes(formatParam, alignmentParam, valueParamPBytesLike, bufferParam, offsetParam, inliningTarget__5, formatProfile_, bufferLib__, INLINED_RAISE_NODE_);
            } finally {
                encapsulating_.set(encapsulating);
            }
        }

        /**
         * Slow path that tries specializations in a fixed order: packLong, packInt, packPInt,
         * packFloat, packPFloat, packBoolean, cached packBytes, uncached packBytes,
         * packObjectCached and packObject. The first whose guards hold is flagged and run.
         * packObject has no guard, so every call that gets past the earlier checks ends in it.
         */
        private void executeAndSpecialize(VirtualFrame frameValue, FormatCode formatParam, FormatAlignment alignmentParam, Object valueParam, byte[] bufferParam, int offsetParam) {
            // Local copy of the flags. Each branch ORs in its bit and writes the word back before
            // running the specialization.
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (valueParam instanceof Long) {
                long valueParamLong = (long) valueParam;
                if (StructNodes.StructBaseNode.isFmtInteger(formatParam)) {
                    // Retry loop: it restarts only when compareAndSet finds that another thread
                    // has replaced the list head in the meantime.
                    while (true) {
                        int count0_ = 0;
                        // The volatile read pairs with the compareAndSet below, so entries
                        // published by other threads are visible here.
                        PackLongData s0_ = PACK_LONG_CACHE_UPDATER.getVolatile(this);
                        PackLongData s0_original = s0_;
                        // Looks for an entry already holding this alignment's NumericSupport;
                        // count0_ counts the non-matching entries passed.
                        while (s0_ != null) {
                            if (s0_.numericSupport_ == StructNodes.StructBaseNode.getNumericSupport(alignmentParam)) {
                                inliningTarget__ = this;
                                break;
                            }
                            count0_++;
                            s0_ = s0_.next_;
                        }
                        // No match: a new entry is built only while fewer than three exist.
                        if (s0_ == null) {
                            NumericSupport numericSupport__ = StructNodes.StructBaseNode.getNumericSupport(alignmentParam);
                            // The guard is evaluated again against the exact value about to be
                            // cached, so the stored entry satisfies the same comparison the fast
                            // path makes.
                            if (numericSupport__ == StructNodes.StructBaseNode.getNumericSupport(alignmentParam)) {
                                if (count0_ < 3) {
                                    // insert adopts the entry as a child of this node. Its next_
                                    // is the old head, so the new entry is prepended and older
                                    // ones stay reachable.
                                    s0_ = insert(new PackLongData(s0_original));
                                    inliningTarget__ = this;
                                    s0_.numericSupport_ = numericSupport__;
                                    // Publishes the entry; if the head changed since the read,
                                    // this entry is dropped and the loop starts over from a fresh
                                    // read.
                                    if (!PACK_LONG_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    // The flag is set only after a successful publish, so packLong
                                    // is never flagged with an empty list.
                                    state_0 = state_0 | 0b1 /* add-active packLong(FormatCode, FormatAlignment, long, byte[], int, Node, NumericSupport, InlinedConditionProfile, PRaiseNode) */;
                                    state_0_ = state_0;
                                }
                            }
                        }
                        // s0_ is still null when the limit is hit. For example, a fourth distinct
                        // NumericSupport reaches count0_ = 3, nothing is inserted, and the Long
                        // falls through to the object specializations.
                        if (s0_ != null) {
                            {
                                StructNodes.PackValueNode.packLong(formatParam, alignmentParam, valueParamLong, bufferParam, offsetParam, inliningTarget__, s0_.numericSupport_, INLINED_PROFILE_SIGNED_, INLINED_RAISE_NODE_);
                                return;
                            }
                        }
                        break;
                    }
                }
            }
            Node inliningTarget__1 = null;
            // Boxed Integer with an integer format: same lookup, bound of three and compareAndSet
            // scheme as packLong, using packInt_cache and bit 1.
            if (valueParam instanceof Integer) {
                int valueParamInt = (int) valueParam;
                if (StructNodes.StructBaseNode.isFmtInteger(formatParam)) {
                    while (true) {
                        int count1_ = 0;
                        PackIntData s1_ = PACK_INT_CACHE_UPDATER.getVolatile(this);
                        PackIntData s1_original = s1_;
                        while (s1_ != null) {
                            if (s1_.numericSupport_ == StructNodes.StructBaseNode.getNumericSupport(alignmentParam)) {
                                inliningTarget__1 = this;
                                break;
                            }
                            count1_++;
                            s1_ = s1_.next_;
                        }
                        if (s1_ == null) {
                            NumericSupport numericSupport__1 = StructNodes.StructBaseNode.getNumericSupport(alignmentParam);
                            if (numericSupport__1 == StructNodes.StructBaseNode.getNumericSupport(alignmentParam)) {
                                if (count1_ < 3) {
                                    s1_ = insert(new PackIntData(s1_original));
                                    inliningTarget__1 = this;
                                    s1_.numericSupport_ = numericSupport__1;
                                    if (!PACK_INT_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                        continue;
                                    }
                                    state_0 = state_0 | 0b10 /* add-active packInt(FormatCode, FormatAlignment, int, byte[], int, Node, NumericSupport, InlinedConditionProfile, PRaiseNode) */;
                                    state_0_ = state_0;
                                }
                            }
                        }
                        if (s1_ != null) {
                            {
                                StructNodes.PackValueNode.packInt(formatParam, alignmentParam, valueParamInt, bufferParam, offsetParam, inliningTarget__1, s1_.numericSupport_, INLINED_PROFILE_SIGNED_, INLINED_RAISE_NODE_);
                                return;
                            }
                        }
                        break;
                    }
                }
            }
            Node inliningTarget__2 = null;
            // PInt with an integer format: same scheme with packPInt_cache and bit 2; the call
            // passes the BigInteger cast helper.
            if (valueParam instanceof PInt) {
                PInt valueParamPInt = (PInt) valueParam;
                if (StructNodes.StructBaseNode.isFmtInteger(formatParam)) {
                    while (true) {
                        int count2_ = 0;
                        PackPIntData s2_ = PACK_PINT_CACHE_UPDATER.getVolatile(this);
                        PackPIntData s2_original = s2_;
                        while (s2_ != null) {
                            if (s2_.numericSupport_ == StructNodes.StructBaseNode.getNumericSupport(alignmentParam)) {
                                inliningTarget__2 = this;
                                break;
                            }
                            count2_++;
                            s2_ = s2_.next_;
                        }
                        if (s2_ == null) {
                            NumericSupport numericSupport__2 = StructNodes.StructBaseNode.getNumericSupport(alignmentParam);
                            if (numericSupport__2 == StructNodes.StructBaseNode.getNumericSupport(alignmentParam)) {
                                if (count2_ < 3) {
                                    s2_ = insert(new PackPIntData(s2_original));
                                    inliningTarget__2 = this;
                                    s2_.numericSupport_ = numericSupport__2;
                                    if (!PACK_PINT_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                        continue;
                                    }
                                    state_0 = state_0 | 0b100 /* add-active packPInt(FormatCode, FormatAlignment, PInt, byte[], int, Node, NumericSupport, CastToJavaBigIntegerNode, PRaiseNode) */;
                                    state_0_ = state_0;
                                }
                            }
                        }
                        if (s2_ != null) {
                            {
                                StructNodes.PackValueNode.packPInt(formatParam, alignmentParam, valueParamPInt, bufferParam, offsetParam, inliningTarget__2, s2_.numericSupport_, INLINED_TO_JAVA_BIG_INTEGER_NODE_, INLINED_RAISE_NODE_);
                                return;
                            }
                        }
                        break;
                    }
                }
            }
            Node inliningTarget__3 = null;
            // Boxed Double with a float format: same scheme with packFloat_cache and bit 3.
            if (valueParam instanceof Double) {
                double valueParamDouble = (double) valueParam;
                if (StructNodes.StructBaseNode.isFmtFloat(formatParam)) {
                    while (true) {
                        int count3_ = 0;
                        PackFloatData s3_ = PACK_FLOAT_CACHE_UPDATER.getVolatile(this);
                        PackFloatData s3_original = s3_;
                        while (s3_ != null) {
                            if (s3_.numericSupport_ == StructNodes.StructBaseNode.getNumericSupport(alignmentParam)) {
                                inliningTarget__3 = this;
                                break;
                            }
                            count3_++;
                            s3_ = s3_.next_;
                        }
                        if (s3_ == null) {
                            NumericSupport numericSupport__3 = StructNodes.StructBaseNode.getNumericSupport(alignmentParam);
                            if (numericSupport__3 == StructNodes.StructBaseNode.getNumericSupport(alignmentParam)) {
                                if (count3_ < 3) {
                                    s3_ = insert(new PackFloatData(s3_original));
                                    inliningTarget__3 = this;
                                    s3_.numericSupport_ = numericSupport__3;
                                    if (!PACK_FLOAT_CACHE_UPDATER.compareAndSet(this, s3_original, s3_)) {
                                        continue;
                                    }
                                    state_0 = state_0 | 0b1000 /* add-active packFloat(FormatCode, FormatAlignment, double, byte[], int, Node, NumericSupport, PRaiseNode) */;
                                    state_0_ = state_0;
                                }
                            }
                        }
                        if (s3_ != null) {
                            {
                                StructNodes.PackValueNode.packFloat(formatParam, alignmentParam, valueParamDouble, bufferParam, offsetParam, inliningTarget__3, s3_.numericSupport_, INLINED_RAISE_NODE_);
                                return;
                            }
                        }
                        break;
                    }
                }
            }
            Node inliningTarget__4 = null;
            // PFloat with a float format: same scheme with packPFloat_cache and bit 4.
            if (valueParam instanceof PFloat) {
                PFloat valueParamPFloat = (PFloat) valueParam;
                if (StructNodes.StructBaseNode.isFmtFloat(formatParam)) {
                    while (true) {
                        int count4_ = 0;
                        PackPFloatData s4_ = PACK_PFLOAT_CACHE_UPDATER.getVolatile(this);
                        PackPFloatData s4_original = s4_;
                        while (s4_ != null) {
                            if (s4_.numericSupport_ == StructNodes.StructBaseNode.getNumericSupport(alignmentParam)) {
                                inliningTarget__4 = this;
                                break;
                            }
                            count4_++;
                            s4_ = s4_.next_;
                        }
                        if (s4_ == null) {
                            NumericSupport numericSupport__4 = StructNodes.StructBaseNode.getNumericSupport(alignmentParam);
                            if (numericSupport__4 == StructNodes.StructBaseNode.getNumericSupport(alignmentParam)) {
                                if (count4_ < 3) {
                                    s4_ = insert(new PackPFloatData(s4_original));
                                    inliningTarget__4 = this;
                                    s4_.numericSupport_ = numericSupport__4;
                                    if (!PACK_PFLOAT_CACHE_UPDATER.compareAndSet(this, s4_original, s4_)) {
                                        continue;
                                    }
                                    state_0 = state_0 | 0b10000 /* add-active packPFloat(FormatCode, FormatAlignment, PFloat, byte[], int, Node, NumericSupport, PRaiseNode) */;
                                    state_0_ = state_0;
                                }
                            }
                        }
                        if (s4_ != null) {
                            {
                                StructNodes.PackValueNode.packPFloat(formatParam, alignmentParam, valueParamPFloat, bufferParam, offsetParam, inliningTarget__4, s4_.numericSupport_, INLINED_RAISE_NODE_);
                                return;
                            }
                        }
                        break;
                    }
                }
            }
            // Boolean with a boolean format needs no cache, so the flag is set and the value is
            // packed at once.
            if (valueParam instanceof Boolean) {
                boolean valueParamBoolean = (boolean) valueParam;
                if (StructNodes.StructBaseNode.isFmtBoolean(formatParam)) {
                    state_0 = state_0 | 0b100000 /* add-active packBoolean(FormatCode, FormatAlignment, boolean, byte[], int) */;
                    state_0_ = state_0;
                    {
                        StructNodes.PackValueNode.packBoolean(formatParam, alignmentParam, valueParamBoolean, bufferParam, offsetParam);
                        return;
                    }
                }
            }
            if (valueParam instanceof PBytesLike) {
                PBytesLike valueParamPBytesLike = (PBytesLike) valueParam;
                Node inliningTarget__5 = null;
                // The cached packBytes path is tried only while the uncached variant is inactive.
                // Once bit 7 is set, every bytes-like value goes to the uncached variant.
                if ((state_0 & 0b10000000) == 0 /* is-not-active packBytes(FormatCode, FormatAlignment, PBytesLike, byte[], int, Node, ValueProfile, PythonBufferAccessLibrary, PRaiseNode) */) {
                    while (true) {
                        int count6_ = 0;
                        PackBytes0Data s6_ = PACK_BYTES0_CACHE_UPDATER.getVolatile(this);
                        PackBytes0Data s6_original = s6_;
                        // An entry matches if its library accepts this value; count6_ counts the
                        // entries that reject it.
                        while (s6_ != null) {
                            PrimitiveValueProfile formatProfile_ = this.formatProfile;
                            if (formatProfile_ != null) {
                                if ((s6_.bufferLib_.accepts(valueParamPBytesLike)) && StructNodes.StructBaseNode.isFmtBytes(formatParam)) {
                                    inliningTarget__5 = this;
                                    break;
                                }
                            }
                            count6_++;
                            s6_ = s6_.next_;
                        }
                        if (s6_ == null) {
                            if (StructNodes.StructBaseNode.isFmtBytes(formatParam)) {
                                // Unlike the numeric caches, the bound comes from a runtime option
                                // rather than a constant.
                                if (count6_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                    s6_ = insert(new PackBytes0Data(s6_original));
                                    inliningTarget__5 = this;
                                    // formatProfile is created lazily and shared. It is assigned
                                    // before the entry is published, so the fast path never finds
                                    // a published entry with a null profile.
                                    PrimitiveValueProfile formatProfile__shared = this.formatProfile;
                                    PrimitiveValueProfile formatProfile__;
                                    if (formatProfile__shared != null) {
                                        formatProfile__ = formatProfile__shared;
                                    } else {
                                        formatProfile__ = PrimitiveValueProfile.createEqualityProfile();
                                        if (formatProfile__ == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (this.formatProfile == null) {
                                        this.formatProfile = formatProfile__;
                                    }
                                    // The library is created for this specific value and adopted
                                    // under the entry, not under this node.
                                    PythonBufferAccessLibrary bufferLib__ = s6_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.create(valueParamPBytesLike)));
                                    // A null library would be indistinguishable from an empty
                                    // slot, so it is rejected here.
                                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s6_.bufferLib_ = bufferLib__;
                                    if (!PACK_BYTES0_CACHE_UPDATER.compareAndSet(this, s6_original, s6_)) {
                                        continue;
                                    }
                                    state_0 = state_0 | 0b1000000 /* add-active packBytes(FormatCode, FormatAlignment, PBytesLike, byte[], int, Node, ValueProfile, PythonBufferAccessLibrary, PRaiseNode) */;
                                    state_0_ = state_0;
                                }
                            }
                        }
                        if (s6_ != null) {
                            {
                                StructNodes.PackValueNode.packBytes(formatParam, alignmentParam, valueParamPBytesLike, bufferParam, offsetParam, inliningTarget__5, this.formatProfile, s6_.bufferLib_, INLINED_RAISE_NODE_);
                                return;
                            }
                        }
                        break;
                    }
                }
                // Reached when the cached limit is full, when the uncached variant is already
                // active, or when the format is not a bytes format; in the last case nothing below
                // runs and control continues to the object specializations.
                PythonBufferAccessLibrary bufferLib__ = null;
                Node inliningTarget__51 = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                // This node is installed as the encapsulating node while the uncached library is
                // used, and the previous one is restored in finally.
                Node encapsulating = encapsulating_.set(this);
                try {
                    if (StructNodes.StructBaseNode.isFmtBytes(formatParam)) {
                        inliningTarget__51 = this;
                        PrimitiveValueProfile formatProfile__shared = this.formatProfile;
                        PrimitiveValueProfile formatProfile__;
                        if (formatProfile__shared != null) {
                            formatProfile__ = formatProfile__shared;
                        } else {
                            formatProfile__ = PrimitiveValueProfile.createEqualityProfile();
                            if (formatProfile__ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.formatProfile == null) {
                            // The fence orders the profile's construction before its reference is
                            // published, because readers of formatProfile do not synchronize.
                            VarHandle.storeStoreFence();
                            this.formatProfile = formatProfile__;
                        }
                        // An uncached library is looked up for this value on every call instead of
                        // being cached.
                        bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(valueParamPBytesLike);
                        // Switches from cached to uncached: the entry list is dropped and bit 6 is
                        // cleared before bit 7 is set. For example, flags 0b01000001 become
                        // 0b00000001 after the mask 0xffffffbf and 0b10000001 after the OR.
                        this.packBytes0_cache = null;
                        state_0 = state_0 & 0xffffffbf /* remove-active packBytes(FormatCode, FormatAlignment, PBytesLike, byte[], int, Node, ValueProfile, PythonBufferAccessLibrary, PRaiseNode) */;
                        state_0 = state_0 | 0b10000000 /* add-active packBytes(FormatCode, FormatAlignment, PBytesLike, byte[], int, Node, ValueProfile, PythonBufferAccessLibrary, PRaiseNode) */;
                        state_0_ = state_0;
                        {
                            StructNodes.PackValueNode.packBytes(formatParam, alignmentParam, valueParamPBytesLike, bufferParam, offsetParam, inliningTarget__51, formatProfile__, bufferLib__, INLINED_RAISE_NODE_);
                            return;
                        }
                    }
                } finally {
                    encapsulating_.set(encapsulating);
                }
            }
            Node inliningTarget__6 = null;
            // packObjectCached is considered only while packObject is inactive; once the generic
            // variant is flagged, it is never chosen again.
            if ((state_0 & 0b1000000000) == 0 /* is-not-active packObject(VirtualFrame, FormatCode, FormatAlignment, Object, byte[], int, Node, GetLongNode, CastToJavaBigIntegerNode, CanBeDoubleNode, PyFloatAsDoubleNode, PyObjectIsTrueNode, PrimitiveValueProfile, InlinedConditionProfile, BuiltinClassProfiles.IsBuiltinObjectProfile, PythonBufferAccessLibrary, PRaiseNode) */) {
                while (true) {
                    int count8_ = 0;
                    PackObjectCachedData s8_ = PACK_OBJECT_CACHED_CACHE_UPDATER.getVolatile(this);
                    PackObjectCachedData s8_original = s8_;
                    // Checks the single entry. A missing shared child or a NumericSupport mismatch
                    // counts as a miss and sets count8_ to 1, which blocks a second entry.
                    if (s8_ != null) {
                        if (this.getLongNode != null && this.isTrueNode != null) {
                            PrimitiveValueProfile formatProfile_1 = this.formatProfile;
                            if (formatProfile_1 != null) {
                                if (this.bufferLib != null) {
                                    if (s8_.numericSupport_ == StructNodes.StructBaseNode.getNumericSupport(alignmentParam)) {
                                        inliningTarget__6 = this;
                                    } else {
                                        count8_++;
                                        s8_ = null;
                                    }
                                } else {
                                    count8_++;
                                    s8_ = null;
                                }
                            } else {
                                count8_++;
                                s8_ = null;
                            }
                        } else {
                            count8_++;
                            s8_ = null;
                        }
                    }
                    if (s8_ == null) {
                        // An entry is created only when none exists (count8_ == 0); otherwise
                        // control falls through to packObject.
                        if (count8_ < 1) {
                            NumericSupport numericSupport__5 = StructNodes.StructBaseNode.getNumericSupport(alignmentParam);
                            if (numericSupport__5 == StructNodes.StructBaseNode.getNumericSupport(alignmentParam)) {
                                // New single entry with no successor, adopted as a child of this
                                // node.
                                s8_ = insert(new PackObjectCachedData());
                                inliningTarget__6 = this;
                                // getLongNode is reused if another path created it; otherwise it
                                // is created, adopted under the new entry and stored in this
                                // node's shared field.
                                StructNodes.GetLongNode getLongNode__shared = this.getLongNode;
                                StructNodes.GetLongNode getLongNode__;
                                if (getLongNode__shared != null) {
                                    getLongNode__ = getLongNode__shared;
                                } else {
                                    getLongNode__ = s8_.insert((GetLongNodeGen.create()));
                                    if (getLongNode__ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.getLongNode == null) {
                                    this.getLongNode = getLongNode__;
                                }
                                // isTrueNode is shared the same way: reused if present, otherwise
                                // created under the entry and stored in the shared field.
                                PyObjectIsTrueNode isTrueNode__shared = this.isTrueNode;
                                PyObjectIsTrueNode isTrueNode__;
                                if (isTrueNode__shared != null) {
                                    isTrueNode__ = isTrueNode__shared;
                                } else {
                                    isTrueNode__ = s8_.insert((PyObjectIsTrueNode.create()));
                                    if (isTrueNode__ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.isTrueNode == null) {
                                    this.isTrueNode = isTrueNode__;
                                }
                                s8_.numericSupport_ = numericSupport__5;
                                // formatProfile may already exist from packBytes, in which case
                                // the same equality profile is reused.
                                PrimitiveValueProfile formatProfile_1_shared = this.formatProfile;
                                PrimitiveValueProfile formatProfile_1_;
                                if (formatProfile_1_shared != null) {
                                    formatProfile_1_ = formatProfile_1_shared;
                                } else {
                                    formatProfile_1_ = PrimitiveValueProfile.createEqualityProfile();
                                    if (formatProfile_1_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.formatProfile == null) {
                                    this.formatProfile = formatProfile_1_;
                                }
                                // The dispatched library, with a limit of 2, is created once and
                                // shared with packObject.
                                PythonBufferAccessLibrary bufferLib__shared = this.bufferLib;
                                PythonBufferAccessLibrary bufferLib__;
                                if (bufferLib__shared != null) {
                                    bufferLib__ = bufferLib__shared;
                                } else {
                                    bufferLib__ = s8_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(2)));
                                    if (bufferLib__ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.bufferLib == null) {
                                    this.bufferLib = bufferLib__;
                                }
                                // Publishes the entry; a concurrent change of the head discards it
                                // and retries.
                                if (!PACK_OBJECT_CACHED_CACHE_UPDATER.compareAndSet(this, s8_original, s8_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b100000000 /* add-active packObjectCached(VirtualFrame, FormatCode, FormatAlignment, Object, byte[], int, Node, GetLongNode, CastToJavaBigIntegerNode, CanBeDoubleNode, PyFloatAsDoubleNode, PyObjectIsTrueNode, NumericSupport, PrimitiveValueProfile, InlinedConditionProfile, BuiltinClassProfiles.IsBuiltinObjectProfile, PythonBufferAccessLibrary, PRaiseNode) */;
                                state_0_ = state_0;
                            }
                        }
                    }
                    if (s8_ != null) {
                        {
                            StructNodes.PackValueNode.packObjectCached(frameValue, formatParam, alignmentParam, valueParam, bufferParam, offsetParam, inliningTarget__6, this.getLongNode, INLINED_TO_JAVA_BIG_INTEGER_NODE_, INLINED_CAN_BE_DOUBLE_NODE_, INLINED_AS_DOUBLE_NODE_, this.isTrueNode, s8_.numericSupport_, this.formatProfile, INLINED_PROFILE_SIGNED_, INLINED_ERROR_PROFILE_, this.bufferLib, INLINED_RAISE_NODE_);
                            return;
                        }
                    }
                    break;
                }
            }
            // Generic fallback reached for any arguments not handled above. Each shared child is
            // reused or created, adopted directly by this node and published after a store-store
            // fence.
            Node inliningTarget__7 = null;
            inliningTarget__7 = this;
            StructNodes.GetLongNode getLongNode__shared1 = this.getLongNode;
            StructNodes.GetLongNode getLongNode__1;
            if (getLongNode__shared1 != null) {
                getLongNode__1 = getLongNode__shared1;
            } else {
                getLongNode__1 = insert((GetLongNodeGen.create()));
                if (getLongNode__1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.getLongNode == null) {
                VarHandle.storeStoreFence();
                this.getLongNode = getLongNode__1;
            }
            PyObjectIsTrueNode isTrueNode__shared1 = this.isTrueNode;
            PyObjectIsTrueNode isTrueNode__1;
            if (isTrueNode__shared1 != null) {
                isTrueNode__1 = isTrueNode__shared1;
            } else {
                isTrueNode__1 = insert((PyObjectIsTrueNode.create()));
                if (isTrueNode__1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.isTrueNode == null) {
                VarHandle.storeStoreFence();
                this.isTrueNode = isTrueNode__1;
            }
            PrimitiveValueProfile formatProfile__shared1 = this.formatProfile;
            PrimitiveValueProfile formatProfile__1;
            if (formatProfile__shared1 != null) {
                formatProfile__1 = formatProfile__shared1;
            } else {
                formatProfile__1 = PrimitiveValueProfile.createEqualityProfile();
                if (formatProfile__1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.formatProfile == null) {
                VarHandle.storeStoreFence();
                this.formatProfile = formatProfile__1;
            }
            PythonBufferAccessLibrary bufferLib__shared1 = this.bufferLib;
            PythonBufferAccessLibrary bufferLib__2;
            if (bufferLib__shared1 != null) {
                bufferLib__2 = bufferLib__shared1;
            } else {
                bufferLib__2 = insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(2)));
                if (bufferLib__2 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.bufferLib == null) {
                VarHandle.storeStoreFence();
                this.bufferLib = bufferLib__2;
            }
            // Switches to the generic variant by dropping the cached entry and clearing bit 8,
            // then setting bit 9. For example, flags 0b100000000 become 0 after the mask
            // 0xfffffeff and 0b1000000000 after the OR.
            this.packObjectCached_cache = null;
            state_0 = state_0 & 0xfffffeff /* remove-active packObjectCached(VirtualFrame, FormatCode, FormatAlignment, Object, byte[], int, Node, GetLongNode, CastToJavaBigIntegerNode, CanBeDoubleNode, PyFloatAsDoubleNode, PyObjectIsTrueNode, NumericSupport, PrimitiveValueProfile, InlinedConditionProfile, BuiltinClassProfiles.IsBuiltinObjectProfile, PythonBufferAccessLibrary, PRaiseNode) */;
            state_0 = state_0 | 0b1000000000 /* add-active packObject(VirtualFrame, FormatCode, FormatAlignment, Object, byte[], int, Node, GetLongNode, CastToJavaBigIntegerNode, CanBeDoubleNode, PyFloatAsDoubleNode, PyObjectIsTrueNode, PrimitiveValueProfile, InlinedConditionProfile, BuiltinClassProfiles.IsBuiltinObjectProfile, PythonBufferAccessLibrary, PRaiseNode) */;
            state_0_ = state_0;
            {
                StructNodes.PackValueNode.packObject(frameValue, formatParam, alignmentParam, valueParam, bufferParam, offsetParam, inliningTarget__7, getLongNode__1, INLINED_TO_JAVA_BIG_INTEGER_NODE_, INLINED_CAN_BE_DOUBLE_NODE_, INLINED_AS_DOUBLE_NODE_, isTrueNode__1, formatProfile__1, INLINED_PROFILE_SIGNED_, INLINED_ERROR_PROFILE_, bufferLib__2, INLINED_RAISE_NODE_);
                return;
            }
        }

        @NeverDefault
        public static StructNodes.PackValueNode create() {
            return new PackValueNodeGen();
        }

    }
    /**
     * Cache entry for unpack8Cached, keyed by both the format's byte count and the alignment's
     * NumericSupport. The number of entries is bounded by StructBaseNode.getNumBytesLimit().
     */
    @GeneratedBy(StructNodes.UnpackValueNode.class)
    @DenyReplace
    private static final class Unpack8CachedData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child Unpack8CachedData next_;
        /**
         * Copied from formatParam.numBytes() when the entry is created; compilation-final, so the
         * fast-path comparison sees a constant.
         */
        @CompilationFinal int numBytes_;
        @CompilationFinal NumericSupport numericSupport_;

        Unpack8CachedData(Unpack8CachedData next_) {
            this.next_ = next_;
        }

    }
    /**
     * Cache entry for unpackFloat8. It is a plain object, not a Node: it holds no children and
     * needs no adoption, and its final next_ makes each chain immutable once published.
     */
    @GeneratedBy(StructNodes.UnpackValueNode.class)
    @DenyReplace
    private static final class UnpackFloat8Data implements DSLSupport.SpecializationDataNode {

        @CompilationFinal final UnpackFloat8Data next_;
        @CompilationFinal NumericSupport numericSupport_;

        UnpackFloat8Data(UnpackFloat8Data next_) {
            this.next_ = next_;
        }

    }

    /**
     * Reads one value from bufferParam at offsetParam through seven specializations. Bits 0–6 of
     * state_0_ flag, in order, unpack8Cached, unpack8, unpackFloat8, unpackVoidPtr, unpackBool,
     * unpackBytes and unpackUnsupported.
     */
    @GeneratedBy(StructNodes.UnpackValueNode.class)
    public static final class UnpackValueNodeGen extends StructNodes.UnpackValueNode {

        /**
         * After the seven flags, bits 7–8 hold the PInt-result profile and bits 9–10 the signed
         * profile; the rest of the word is unused.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Profile shared by unpack8Cached, unpack8 and unpackVoidPtr.
         */
        private static final InlinedConditionProfile INLINED_PROFILE_PINT_RESULT_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(7, 2)));
        /**
         * Signed profile shared by unpack8Cached and unpack8.
         */
        private static final InlinedConditionProfile INLINED_PROFILE_SIGNED_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(9, 2)));
        /**
         * Handles for the list heads, used for volatile reads and compareAndSet while
         * specializing.
         */
        static final InlineSupport.ReferenceField<Unpack8CachedData> UNPACK8CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unpack8Cached_cache", Unpack8CachedData.class);
        static final InlineSupport.ReferenceField<UnpackFloat8Data> UNPACK_FLOAT8_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unpackFloat8_cache", UnpackFloat8Data.class);
        @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Unpack8CachedData unpack8Cached_cache;
        @CompilationFinal @InlineSupport.UnsafeAccessedField private UnpackFloat8Data unpackFloat8_cache;
        /**
         * Identity profile passed to unpackBytes; null until that specialization is first chosen.
         */
        @CompilationFinal private ValueProfile unpackBytes_formatProfile_;

        private UnpackValueNodeGen() {
        }

        /**
         * Fast path: tries each flagged specialization in slow-path order and returns its result.
         * If none matches, it leaves compiled code and specializes again.
         */
        @Override
        @ExplodeLoop
        public Object execute(FormatCode formatParam, FormatAlignment alignmentParam, byte[] bufferParam, int offsetParam) {
            int state_0 = state_0_;
            // The mask 0b1111111 covers all seven flags and is zero before the first call.
            if ((state_0 & 0b1111111) != 0 /* is-active unpack8Cached(FormatCode, FormatAlignment, byte[], int, Node, int, NumericSupport, InlinedConditionProfile, InlinedConditionProfile)|unpack8(FormatCode, FormatAlignment, byte[], int, Node, InlinedConditionProfile, InlinedConditionProfile)|unpackFloat8(FormatCode, FormatAlignment, byte[], int, NumericSupport)|unpackVoidPtr(FormatCode, FormatAlignment, byte[], int, Node, InlinedConditionProfile)|unpackBool(FormatCode, FormatAlignment, byte[], int)|unpackBytes(FormatCode, FormatAlignment, byte[], int, Node, ValueProfile)|unpackUnsupported(FormatCode, FormatAlignment, byte[], int, Node) */) {
                // unpack8Cached matches an integer format only if an entry has both the same byte
                // count and the same NumericSupport.
                if ((state_0 & 0b1) != 0 /* is-active unpack8Cached(FormatCode, FormatAlignment, byte[], int, Node, int, NumericSupport, InlinedConditionProfile, InlinedConditionProfile) */) {
                    if (StructNodes.StructBaseNode.isFmtInteger(formatParam)) {
                        Unpack8CachedData s0_ = this.unpack8Cached_cache;
                        while (s0_ != null) {
                            if (s0_.numBytes_ == formatParam.numBytes()) {
                                if (s0_.numericSupport_ == StructNodes.StructBaseNode.getNumericSupport(alignmentParam)) {
                                    {
                                        Node inliningTarget__ = this;
                                        return StructNodes.UnpackValueNode.unpack8Cached(formatParam, alignmentParam, bufferParam, offsetParam, inliningTarget__, s0_.numBytes_, s0_.numericSupport_, INLINED_PROFILE_PINT_RESULT_, INLINED_PROFILE_SIGNED_);
                                    }
                                }
                            }
                            s0_ = s0_.next_;
                        }
                    }
                }
                // unpack8 handles every integer format without a per-entry check; it is flagged
                // only after the cached variant has been retired.
                if ((state_0 & 0b10) != 0 /* is-active unpack8(FormatCode, FormatAlignment, byte[], int, Node, InlinedConditionProfile, InlinedConditionProfile) */) {
                    if (StructNodes.StructBaseNode.isFmtInteger(formatParam)) {
                        {
                            Node inliningTarget__1 = this;
                            return StructNodes.UnpackValueNode.unpack8(formatParam, alignmentParam, bufferParam, offsetParam, inliningTarget__1, INLINED_PROFILE_PINT_RESULT_, INLINED_PROFILE_SIGNED_);
                        }
                    }
                }
                // unpackFloat8 walks at most three entries keyed by NumericSupport.
                if ((state_0 & 0b100) != 0 /* is-active unpackFloat8(FormatCode, FormatAlignment, byte[], int, NumericSupport) */) {
                    if (StructNodes.StructBaseNode.isFmtFloat(formatParam)) {
                        UnpackFloat8Data s2_ = this.unpackFloat8_cache;
                        while (s2_ != null) {
                            if (s2_.numericSupport_ == StructNodes.StructBaseNode.getNumericSupport(alignmentParam)) {
                                return StructNodes.UnpackValueNode.unpackFloat8(formatParam, alignmentParam, bufferParam, offsetParam, s2_.numericSupport_);
                            }
                            s2_ = s2_.next_;
                        }
                    }
                }
                // Void-pointer formats are handled only with native alignment; with any other
                // alignment this specialization does not apply.
                if ((state_0 & 0b1000) != 0 /* is-active unpackVoidPtr(FormatCode, FormatAlignment, byte[], int, Node, InlinedConditionProfile) */) {
                    if (StructNodes.StructBaseNode.isFmtVoidPtr(formatParam) && alignmentParam.isNative()) {
                        {
                            Node inliningTarget__2 = this;
                            return StructNodes.UnpackValueNode.unpackVoidPtr(formatParam, alignmentParam, bufferParam, offsetParam, inliningTarget__2, INLINED_PROFILE_PINT_RESULT_);
                        }
                    }
                }
                if ((state_0 & 0b10000) != 0 /* is-active unpackBool(FormatCode, FormatAlignment, byte[], int) */) {
                    if (StructNodes.StructBaseNode.isFmtBoolean(formatParam)) {
                        return StructNodes.UnpackValueNode.unpackBool(formatParam, alignmentParam, bufferParam, offsetParam);
                    }
                }
                // The bytes path also needs its identity profile, which is set before bit 5 is
                // flagged.
                if ((state_0 & 0b100000) != 0 /* is-active unpackBytes(FormatCode, FormatAlignment, byte[], int, Node, ValueProfile) */) {
                    ValueProfile formatProfile__ = this.unpackBytes_formatProfile_;
                    if (formatProfile__ != null) {
                        if (StructNodes.StructBaseNode.isFmtBytes(formatParam)) {
                            {
                                Node inliningTarget__3 = this;
                                return StructNodes.UnpackValueNode.unpackBytes(formatParam, alignmentParam, bufferParam, offsetParam, inliningTarget__3, formatProfile__);
                            }
                        }
                    }
                }
                // The guard is negated: this branch serves formats that isSupportedFormat rejects.
                if ((state_0 & 0b1000000) != 0 /* is-active unpackUnsupported(FormatCode, FormatAlignment, byte[], int, Node) */) {
                    if (!StructNodes.StructBaseNode.isSupportedFormat(formatParam)) {
                        {
                            Node inliningTarget__4 = this;
                            return StructNodes.UnpackValueNode.unpackUnsupported(formatParam, alignmentParam, bufferParam, offsetParam, inliningTarget__4);
                        }
                    }
                }
            }
            // Nothing flagged matched, so compiled code is invalidated before the state can
            // change.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(formatParam, alignmentParam, bufferParam, offsetParam);
        }

        /**
         * Slow path trying unpack8Cached, unpack8, unpackFloat8, unpackVoidPtr, unpackBool,
         * unpackBytes and unpackUnsupported in that order, flagging and running the first whose
         * guard holds.
         */
        private Object executeAndSpecialize(FormatCode formatParam, FormatAlignment alignmentParam, byte[] bufferParam, int offsetParam) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // The cached integer path is tried only while unpack8 is inactive.
            if ((state_0 & 0b10) == 0 /* is-not-active unpack8(FormatCode, FormatAlignment, byte[], int, Node, InlinedConditionProfile, InlinedConditionProfile) */) {
                if (StructNodes.StructBaseNode.isFmtInteger(formatParam)) {
                    while (true) {
                        int count0_ = 0;
                        Unpack8CachedData s0_ = UNPACK8CACHED_CACHE_UPDATER.getVolatile(this);
                        Unpack8CachedData s0_original = s0_;
                        while (s0_ != null) {
                            // An entry matches on both byte count and NumericSupport; count0_
                            // counts the mismatches.
                            if (s0_.numBytes_ == formatParam.numBytes()) {
                                if (s0_.numericSupport_ == StructNodes.StructBaseNode.getNumericSupport(alignmentParam)) {
                                    inliningTarget__ = this;
                                    break;
                                }
                            }
                            count0_++;
                            s0_ = s0_.next_;
                        }
                        if (s0_ == null) {
                            int numBytes__ = formatParam.numBytes();
                            // Both key values are checked again before they are cached, mirroring
                            // the fast-path guard.
                            if (numBytes__ == formatParam.numBytes()) {
                                NumericSupport numericSupport__ = StructNodes.StructBaseNode.getNumericSupport(alignmentParam);
                                if (numericSupport__ == StructNodes.StructBaseNode.getNumericSupport(alignmentParam)) {
                                    // The bound on entries comes from
                                    // StructBaseNode.getNumBytesLimit() rather than a fixed
                                    // constant.
                                    if (count0_ < (StructNodes.StructBaseNode.getNumBytesLimit())) {
                                        s0_ = insert(new Unpack8CachedData(s0_original));
                                        inliningTarget__ = this;
                                        s0_.numBytes_ = numBytes__;
                                        s0_.numericSupport_ = numericSupport__;
                                        // Publishes by compareAndSet and retries if another thread
                                        // changed the head.
                                        if (!UNPACK8CACHED_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                            continue;
                                        }
                                        state_0 = state_0 | 0b1 /* add-active unpack8Cached(FormatCode, FormatAlignment, byte[], int, Node, int, NumericSupport, InlinedConditionProfile, InlinedConditionProfile) */;
                                        state_0_ = state_0;
                                    }
                                }
                            }
                        }
                        if (s0_ != null) {
                            {
                                return StructNodes.UnpackValueNode.unpack8Cached(formatParam, alignmentParam, bufferParam, offsetParam, inliningTarget__, s0_.numBytes_, s0_.numericSupport_, INLINED_PROFILE_PINT_RESULT_, INLINED_PROFILE_SIGNED_);
                            }
                        }
                        break;
                    }
                }
            }
            Node inliningTarget__1 = null;
            // Reached with an integer format when the cache is full or unpack8 is already active.
            // The list is dropped and bit 0 replaced by bit 1: for example, 0b101 becomes 0b100
            // after the mask 0xfffffffe and 0b110 after the OR.
            if (StructNodes.StructBaseNode.isFmtInteger(formatParam)) {
                inliningTarget__1 = this;
                this.unpack8Cached_cache = null;
                state_0 = state_0 & 0xfffffffe /* remove-active unpack8Cached(FormatCode, FormatAlignment, byte[], int, Node, int, NumericSupport, InlinedConditionProfile, InlinedConditionProfile) */;
                state_0 = state_0 | 0b10 /* add-active unpack8(FormatCode, FormatAlignment, byte[], int, Node, InlinedConditionProfile, InlinedConditionProfile) */;
                state_0_ = state_0;
                {
                    return StructNodes.UnpackValueNode.unpack8(formatParam, alignmentParam, bufferParam, offsetParam, inliningTarget__1, INLINED_PROFILE_PINT_RESULT_, INLINED_PROFILE_SIGNED_);
                }
            }
            // Float formats use up to three NumericSupport entries. If a fourth distinct one
            // arrives, no entry is created and control continues to the checks below.
            if (StructNodes.StructBaseNode.isFmtFloat(formatParam)) {
                while (true) {
                    int count2_ = 0;
                    UnpackFloat8Data s2_ = UNPACK_FLOAT8_CACHE_UPDATER.getVolatile(this);
                    UnpackFloat8Data s2_original = s2_;
                    while (s2_ != null) {
                        if (s2_.numericSupport_ == StructNodes.StructBaseNode.getNumericSupport(alignmentParam)) {
                            break;
                        }
                        count2_++;
                        s2_ = s2_.next_;
                    }
                    if (s2_ == null) {
                        NumericSupport numericSupport__1 = StructNodes.StructBaseNode.getNumericSupport(alignmentParam);
                        if (numericSupport__1 == StructNodes.StructBaseNode.getNumericSupport(alignmentParam)) {
                            if (count2_ < 3) {
                                // Created with new and not adopted, because entries are plain
                                // objects; the head is then published by compareAndSet.
                                s2_ = new UnpackFloat8Data(s2_original);
                                s2_.numericSupport_ = numericSupport__1;
                                if (!UNPACK_FLOAT8_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b100 /* add-active unpackFloat8(FormatCode, FormatAlignment, byte[], int, NumericSupport) */;
                                state_0_ = state_0;
                            }
                        }
                    }
                    if (s2_ != null) {
                        {
                            return StructNodes.UnpackValueNode.unpackFloat8(formatParam, alignmentParam, bufferParam, offsetParam, s2_.numericSupport_);
                        }
                    }
                    break;
                }
            }
            Node inliningTarget__2 = null;
            // Void pointer with native alignment needs no cache, only the PInt-result profile.
            if (StructNodes.StructBaseNode.isFmtVoidPtr(formatParam) && alignmentParam.isNative()) {
                inliningTarget__2 = this;
                state_0 = state_0 | 0b1000 /* add-active unpackVoidPtr(FormatCode, FormatAlignment, byte[], int, Node, InlinedConditionProfile) */;
                state_0_ = state_0;
                {
                    return StructNodes.UnpackValueNode.unpackVoidPtr(formatParam, alignmentParam, bufferParam, offsetParam, inliningTarget__2, INLINED_PROFILE_PINT_RESULT_);
                }
            }
            // Boolean formats need no cache or helper nodes.
            if (StructNodes.StructBaseNode.isFmtBoolean(formatParam)) {
                state_0 = state_0 | 0b10000 /* add-active unpackBool(FormatCode, FormatAlignment, byte[], int) */;
                state_0_ = state_0;
                {
                    return StructNodes.UnpackValueNode.unpackBool(formatParam, alignmentParam, bufferParam, offsetParam);
                }
            }
            Node inliningTarget__3 = null;
            // An identity profile is created and published after a store-store fence, so fast-path
            // readers never see it partly built.
            if (StructNodes.StructBaseNode.isFmtBytes(formatParam)) {
                inliningTarget__3 = this;
                ValueProfile formatProfile__ = ValueProfile.createIdentityProfile();
                Objects.requireNonNull(formatProfile__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.unpackBytes_formatProfile_ = formatProfile__;
                state_0 = state_0 | 0b100000 /* add-active unpackBytes(FormatCode, FormatAlignment, byte[], int, Node, ValueProfile) */;
                state_0_ = state_0;
                {
                    return StructNodes.UnpackValueNode.unpackBytes(formatParam, alignmentParam, bufferParam, offsetParam, inliningTarget__3, formatProfile__);
                }
            }
            Node inliningTarget__4 = null;
            // Formats that isSupportedFormat rejects are handled by unpackUnsupported instead of
            // reaching the exception below.
            if (!StructNodes.StructBaseNode.isSupportedFormat(formatParam)) {
                inliningTarget__4 = this;
                state_0 = state_0 | 0b1000000 /* add-active unpackUnsupported(FormatCode, FormatAlignment, byte[], int, Node) */;
                state_0_ = state_0;
                {
                    return StructNodes.UnpackValueNode.unpackUnsupported(formatParam, alignmentParam, bufferParam, offsetParam, inliningTarget__4);
                }
            }
            // No guard held for this format and alignment. The exception carries this node and all
            // four arguments.
            throw new UnsupportedSpecializationException(this, null, formatParam, alignmentParam, bufferParam, offsetParam);
        }

        @NeverDefault
        public static StructNodes.UnpackValueNode create() {
            return new UnpackValueNodeGen();
        }

    }
}
