/*
 * Converts any value to a TruffleString by picking one of five cases: a TruffleString, a
 * materialized PString, a PString that still needs materializing, a PythonNativeObject, or any
 * other value for which neither isString nor isNativeObject holds. Three variants share those
 * cases. The node itself keeps the chosen cases as bits in its own state field. Inlined keeps the
 * same bits and caches in fields of a host node reached through inliningTarget. Uncached re-tests
 * every case on each call with uncached helpers. Each cached execute first tries the cases already
 * switched on and otherwise drops to executeAndSpecialize, which sets the matching bit, builds any
 * caches and runs the case; ReadNativeStringNodeGen supplies the reader used by the native-object
 * case.
 */
package com.oracle.graal.python.nodes.util;

import static com.oracle.graal.python.nodes.PGuards.isNativeObject;
import static com.oracle.graal.python.nodes.PGuards.isString;

import com.oracle.graal.python.builtins.objects.cext.PythonNativeObject;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadByteNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadI32Node;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadI64Node;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadPointerNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.builtins.objects.str.StringNodes.StringMaterializeNode;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.FromByteArrayNode;
import com.oracle.truffle.api.strings.TruffleString.FromNativePointerNode;
import com.oracle.truffle.api.strings.TruffleString.SwitchEncodingNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Generated node for {@link CastToTruffleStringNode}
 *
 * @see CastToTruffleStringNode
 */
@GeneratedBy(CastToTruffleStringNode.class)
public final class CastToTruffleStringNodeGen extends CastToTruffleStringNode {

    /**
     * Describes state_0_, whose bits mean: bit 0 TruffleString, bit 1 materialized PString, bit 2
     * unmaterialized PString, bit 3 native object and bit 4 other values. Bits 5 to 7 are given to
     * the inlined materialize node below.
     */
    private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

    /**
     * One static instance serves every node of this class, because its state lives in bits 5 to 7
     * of state_0_ and its child lives in pStringGeneric_materializeNode__field1_ of whatever node
     * is passed in; the cached path passes this node.
     */
    private static final StringMaterializeNode INLINED_P_STRING_GENERIC_MATERIALIZE_NODE_ = StringNodesFactory.StringMaterializeNodeGen.inline(InlineTarget.create(StringMaterializeNode.class,
                    STATE_UPDATER.subUpdater(5, 3),
                    ReferenceField.create(MethodHandles.lookup(), "pStringGeneric_materializeNode__field1_", Node.class)));

    /**
     * Points at nativeObject_state_0_ inside NativeObjectData rather than at a field of this
     * class, so the native-object case can keep its GetClassNode state in the cache node it
     * creates on first use.
     */
    private static final StateField NATIVE_OBJECT_STATE_UPDATER = StateField.create(NativeObjectData.lookup(), "nativeObject_state_0_");

    /**
     * Takes 16 bits from offset 0 of nativeObject_state_0_ plus two child references in
     * NativeObjectData. doNativeObject is called with the NativeObjectData instance as the holder
     * of these fields, so one static instance works for every cache.
     */
    private static final GetClassNode INLINED_NATIVE_OBJECT_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class,
                    NATIVE_OBJECT_STATE_UPDATER.subUpdater(0, 16),
                    ReferenceField.create(NativeObjectData.lookup(), "nativeObject_getClassNode__field1_", Node.class),
                    ReferenceField.create(NativeObjectData.lookup(), "nativeObject_getClassNode__field2_", Node.class)));

    /**
     * Single shared instance returned by getUncached; as an UnadoptableNode it is used without
     * being adopted into a tree.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Resolved once, then used both to create dispatched interop children and to obtain uncached
     * interop instances.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Bit set of active cases, read by execute and only widened by executeAndSpecialize. Because
     * it is compilation-final, compiled code treats it as a constant, which is why every change is
     * preceded by transferToInterpreterAndInvalidate.
     */
    @CompilationFinal @UnsafeAccessedField private int state_0_;
    @Child @UnsafeAccessedField private Node pStringGeneric_materializeNode__field1_;
    /**
     * Created on the first native-object input and reused afterwards; null until bit 3 is set.
     */
    @Child private NativeObjectData nativeObject_cache;
    /**
     * Holds the interop and encoding-switch children for the fallback case; assigned just before
     * bit 4 is set.
     */
    @Child private OtherData other_cache;

    private CastToTruffleStringNodeGen() {
    }

    @Override
    public TruffleString execute(Node inliningTarget, Object value) throws CannotCastException {
        // Reads the state once so every guard below tests the same snapshot.
        int state_0 = state_0_;
        // With no case bit set nothing has been specialized yet, so all guards are skipped and
        // control goes straight to specialization.
        if ((state_0 & 0b11111) != 0 /* is-active */) {
            if ((state_0 & 0b1) != 0 /* is-active doTruffleString */ && (value instanceof TruffleString)) {
                TruffleString other = (TruffleString) value;
                return doTruffleString(other);
            }
            // A single test for both PString cases avoids repeating the instanceof check, and the
            // materialized flag then selects between them. With only 0b100 set, a materialized
            // PString misses both branches here.
            if ((state_0 & 0b110) != 0 /* is-active doPStringMaterialized or doPStringGeneric */ && (value instanceof PString)) {
                PString pString = (PString) value;
                if ((state_0 & 0b10) != 0 /* is-active doPStringMaterialized */ && ((pString.isMaterialized()))) {
                    return doPStringMaterialized(pString);
                }
                if ((state_0 & 0b100) != 0 /* is-active doPStringGeneric */ && (!(pString.isMaterialized()))) {
                    return doPStringGeneric(this, pString, INLINED_P_STRING_GENERIC_MATERIALIZE_NODE_);
                }
            }
            if ((state_0 & 0b1000) != 0 /* is-active doNativeObject */ && (value instanceof PythonNativeObject)) {
                PythonNativeObject nativeObject = (PythonNativeObject) value;
                NativeObjectData s2_ = nativeObject_cache;
                // A null cache falls through to specialization rather than failing.
                if (s2_ != null) {
                    return doNativeObject(s2_, nativeObject, INLINED_NATIVE_OBJECT_GET_CLASS_NODE_, s2_.isSubtypeNode_, s2_.read_);
                }
            }
            if ((state_0 & 0b10000) != 0 /* is-active other */) {
                OtherData s3_ = other_cache;
                // The guard is checked again on every call, because bit 4 only records that the
                // case was taken once, not that this value qualifies.
                if (s3_ != null && (!(isString(value)) && !(isNativeObject(value)))) {
                    return other(value, s3_.interop_, s3_.switchEncodingNode_);
                }
            }
        }
        // Reached when no active case matches. Compiled code is invalidated before the state
        // changes, so it will be recompiled with the wider bit set.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(inliningTarget, value);
    }

    /**
     * Tests the cases in the same order as execute and activates the first that matches. For
     * example, a first call with an unmaterialized PString moves the state from 0 to 0b100. A
     * later materialized PString misses in execute, comes here, and the state becomes 0b110; from
     * then on both PString kinds take the fast path.
     */
    private TruffleString executeAndSpecialize(Node inliningTarget, Object value) {
        int state_0 = state_0_;
        if (value instanceof TruffleString) {
            TruffleString other = (TruffleString) value;
            // Bits are only ever OR-ed in, so once a case is active it stays active for the life
            // of the node.
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active doTruffleString */;
            return doTruffleString(other);
        }
        if (value instanceof PString) {
            PString pString = (PString) value;
            if (pString.isMaterialized()) {
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active doPStringMaterialized */;
                return doPStringMaterialized(pString);
            }
            if (!(pString.isMaterialized())) {
                this.state_0_ = state_0 = state_0 | 0b100 /* add-active doPStringGeneric */;
                return doPStringGeneric(this, pString, INLINED_P_STRING_GENERIC_MATERIALIZE_NODE_);
            }
        }
        if (value instanceof PythonNativeObject) {
            PythonNativeObject nativeObject = (PythonNativeObject) value;
            // Builds the whole cache before publishing it. The children are inserted into the data
            // node, which is itself inserted under this node, so all of them are adopted.
            NativeObjectData s2_ = this.insert(new NativeObjectData());
            s2_.isSubtypeNode_ = s2_.insert(IsSubtypeNode.create());
            // Each cache child must be non-null, because execute only checks that the data node
            // exists and then passes its children on unchecked.
            Objects.requireNonNull(s2_.isSubtypeNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s2_.read_ = s2_.insert(ReadNativeStringNodeGen.create());
            Objects.requireNonNull(s2_.read_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Orders the writes to the new data node's fields before the write that publishes it,
            // so a reader that sees a non-null nativeObject_cache also sees its children.
            VarHandle.storeStoreFence();
            this.nativeObject_cache = s2_;
            // The bit is set only after the cache is assigned, so an execute that sees bit 3 finds
            // nativeObject_cache already filled in.
            this.state_0_ = state_0 = state_0 | 0b1000 /* add-active doNativeObject */;
            return doNativeObject(s2_, nativeObject, INLINED_NATIVE_OBJECT_GET_CLASS_NODE_, s2_.isSubtypeNode_, s2_.read_);
        }
        // Values for which isString or isNativeObject holds are excluded here. Such a value that
        // is not also a TruffleString, PString or PythonNativeObject reaches the exception below.
        if (!(isString(value)) && !(isNativeObject(value))) {
            OtherData s3_ = this.insert(new OtherData());
            // The dispatched library adapts to up to the configured call-site inline-cache depth
            // of receiver types before it goes generic.
            s3_.interop_ = s3_.insert(INTEROP_LIBRARY_.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth()));
            Objects.requireNonNull(s3_.interop_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s3_.switchEncodingNode_ = s3_.insert(SwitchEncodingNode.create());
            Objects.requireNonNull(s3_.switchEncodingNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.other_cache = s3_;
            this.state_0_ = state_0 = state_0 | 0b10000 /* add-active other */;
            return other(value, s3_.interop_, s3_.switchEncodingNode_);
        }
        // Thrown for values that no case accepts; unlike the inlined and uncached variants, this
        // path constructs the exception directly.
        throw new UnsupportedSpecializationException(this, null, inliningTarget, value);
    }

    /**
     * Kept behind a TruffleBoundary so that building the exception stays out of compiled fast
     * paths; Inlined and Uncached throw through it.
     */
    @TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node thisNode, Object inliningTarget, Object value) {
        return new UnsupportedSpecializationException(thisNode, null, inliningTarget, value);
    }

    /**
     * Creates a new uninitialized node instance. Note that this node may need to be
     * {@link Node#adoptChildren() adopted} depending on its usage.
     */
    @NeverDefault
    public static CastToTruffleStringNode create() {
        // Returns a fresh node with state 0, so its first execute always goes through
        // specialization.
        return new CastToTruffleStringNodeGen();
    }

    @NeverDefault
    public static CastToTruffleStringNode getUncached() {
        // Always returns the same shared instance, which picks its case anew on each call.
        return UNCACHED;
    }

    /**
     * The host must provide 8 state bits and three Node references. The Inlined constructor maps
     * them in order to the state, the materialize node's child, the native-object cache and the
     * fallback cache.
     */
    @NeverDefault
    public static CastToTruffleStringNode inline(
                    @RequiredField(bits = 8, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(CastToTruffleStringNode.class)
    @DenyReplace
    private static final class Inlined extends CastToTruffleStringNode implements UnadoptableNode {

        private final StateField state_0_;
        private final ReferenceField<Node> pStringGeneric_materializeNode__field1_;
        private final ReferenceField<NativeObjectData> nativeObject_cache;
        private final ReferenceField<OtherData> other_cache;
        /**
         * Built per instance, unlike the outer class's static one, because its bits 5 to 7 and its
         * child reference come from this target's fields.
         */
        private final StringMaterializeNode pStringGeneric_materializeNode_;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(CastToTruffleStringNode.class);
            // Takes 8 bits from the host's state field. Bits 0 to 4 keep the outer class's case
            // layout, and bits 5 to 7 are handed to the materialize node a few lines below.
            this.state_0_ = target.getState(0, 8);
            this.pStringGeneric_materializeNode__field1_ = target.getReference(1, Node.class);
            this.nativeObject_cache = target.getReference(2, NativeObjectData.class);
            this.other_cache = target.getReference(3, OtherData.class);
            this.pStringGeneric_materializeNode_ = StringNodesFactory.StringMaterializeNodeGen.inline(InlineTarget.create(StringMaterializeNode.class,
                            state_0_.subUpdater(5, 3),
                            pStringGeneric_materializeNode__field1_));
        }

        @Override
        public TruffleString execute(Node inliningTarget, Object value) throws CannotCastException {
            // Same bit layout as the outer class, but read from the host node's field.
            int state_0 = state_0_.get(inliningTarget);
            if ((state_0 & 0b11111) != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-active doTruffleString */ && (value instanceof TruffleString)) {
                    TruffleString other = (TruffleString) value;
                    return doTruffleString(other);
                }
                if ((state_0 & 0b110) != 0 /* is-active doPStringMaterialized or doPStringGeneric */ && (value instanceof PString)) {
                    PString pString = (PString) value;
                    if ((state_0 & 0b10) != 0 /* is-active doPStringMaterialized */ && ((pString.isMaterialized()))) {
                        return doPStringMaterialized(pString);
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doPStringGeneric */ && (!(pString.isMaterialized()))) {
                        // In runs with assertions enabled, checks that inliningTarget really owns
                        // these fields; passing another node would read unrelated state.
                        assert (InlineSupport.validate(inliningTarget, state_0_, pStringGeneric_materializeNode__field1_));
                        return doPStringGeneric(inliningTarget, pString, pStringGeneric_materializeNode_);
                    }
                }
                if ((state_0 & 0b1000) != 0 /* is-active doNativeObject */ && (value instanceof PythonNativeObject)) {
                    PythonNativeObject nativeObject = (PythonNativeObject) value;
                    // The cache is a child of the host node and is reached through the reference
                    // field.
                    NativeObjectData s2_ = nativeObject_cache.get(inliningTarget);
                    if (s2_ != null) {
                        // The native-object case still uses the static GetClassNode whose fields
                        // live in NativeObjectData, so s2_ is passed as their holder rather than
                        // inliningTarget.
                        return doNativeObject(s2_, nativeObject, INLINED_NATIVE_OBJECT_GET_CLASS_NODE_, s2_.isSubtypeNode_, s2_.read_);
                    }
                }
                if ((state_0 & 0b10000) != 0 /* is-active other */) {
                    OtherData s3_ = other_cache.get(inliningTarget);
                    if (s3_ != null && (!(isString(value)) && !(isNativeObject(value)))) {
                        return other(value, s3_.interop_, s3_.switchEncodingNode_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, value);
        }

        /**
         * Same case order and bit updates as the outer executeAndSpecialize, but state writes and
         * cache publication go through the host node's fields.
         */
        private TruffleString executeAndSpecialize(Node inliningTarget, Object value) {
            int state_0 = state_0_.get(inliningTarget);
            if (value instanceof TruffleString) {
                TruffleString other = (TruffleString) value;
                state_0_.set(inliningTarget, state_0 = state_0 | 0b1 /* add-active doTruffleString */);
                return doTruffleString(other);
            }
            if (value instanceof PString) {
                PString pString = (PString) value;
                if (pString.isMaterialized()) {
                    state_0_.set(inliningTarget, state_0 = state_0 | 0b10 /* add-active doPStringMaterialized */);
                    return doPStringMaterialized(pString);
                }
                if (!(pString.isMaterialized())) {
                    state_0_.set(inliningTarget, state_0 = state_0 | 0b100 /* add-active doPStringGeneric */);
                    assert (InlineSupport.validate(inliningTarget, state_0_, pStringGeneric_materializeNode__field1_));
                    return doPStringGeneric(inliningTarget, pString, pStringGeneric_materializeNode_);
                }
            }
            if (value instanceof PythonNativeObject) {
                PythonNativeObject nativeObject = (PythonNativeObject) value;
                // Inserted under the host node, because this Inlined instance is not adopted and
                // cannot own children.
                NativeObjectData s2_ = inliningTarget.insert(new NativeObjectData());
                s2_.isSubtypeNode_ = s2_.insert(IsSubtypeNode.create());
                Objects.requireNonNull(s2_.isSubtypeNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.read_ = s2_.insert(ReadNativeStringNodeGen.create());
                Objects.requireNonNull(s2_.read_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                nativeObject_cache.set(inliningTarget, s2_);
                state_0_.set(inliningTarget, state_0 = state_0 | 0b1000 /* add-active doNativeObject */);
                return doNativeObject(s2_, nativeObject, INLINED_NATIVE_OBJECT_GET_CLASS_NODE_, s2_.isSubtypeNode_, s2_.read_);
            }
            if (!(isString(value)) && !(isNativeObject(value))) {
                OtherData s3_ = inliningTarget.insert(new OtherData());
                s3_.interop_ = s3_.insert(INTEROP_LIBRARY_.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth()));
                Objects.requireNonNull(s3_.interop_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s3_.switchEncodingNode_ = s3_.insert(SwitchEncodingNode.create());
                Objects.requireNonNull(s3_.switchEncodingNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                other_cache.set(inliningTarget, s3_);
                state_0_.set(inliningTarget, state_0 = state_0 | 0b10000 /* add-active other */);
                return other(value, s3_.interop_, s3_.switchEncodingNode_);
            }
            // Builds the exception through the boundary helper so that this construction is not
            // compiled.
            throw CastToTruffleStringNodeGen.newUnsupportedSpecializationException(this, inliningTarget, value);
        }

    }

    /**
     * Per-node cache for the native-object case. Its own state field and two references host the
     * inlined GetClassNode, and its other two children are the subtype check and the native-string
     * reader.
     */
    @GeneratedBy(CastToTruffleStringNode.class)
    @DenyReplace
    private static final class NativeObjectData extends Node implements SpecializationDataNode {

        @CompilationFinal @UnsafeAccessedField private int nativeObject_state_0_;
        @Child @UnsafeAccessedField private Node nativeObject_getClassNode__field1_;
        @Child @UnsafeAccessedField private Node nativeObject_getClassNode__field2_;
        @Child IsSubtypeNode isSubtypeNode_;
        @Child ReadNativeStringNode read_;

        NativeObjectData() {
        }

        /**
         * Gives the outer class a lookup with access to this class's private fields, which
         * StateField and ReferenceField need in order to reach them.
         */
        private static Lookup lookup() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Cache for the fallback case, holding an interop library and an encoding-switch node.
     */
    @GeneratedBy(CastToTruffleStringNode.class)
    @DenyReplace
    private static final class OtherData extends Node implements SpecializationDataNode {

        @Child InteropLibrary interop_;
        @Child SwitchEncodingNode switchEncodingNode_;

        OtherData() {
        }

    }

    @GeneratedBy(CastToTruffleStringNode.class)
    @DenyReplace
    private static final class Uncached extends CastToTruffleStringNode implements UnadoptableNode {

        @Override
        @TruffleBoundary
        public TruffleString execute(Node inliningTarget, Object value) throws CannotCastException {
            // Uses the same case order as the cached paths, so a given value reaches the same case
            // whichever variant runs it.
            if (value instanceof TruffleString) {
                TruffleString other = (TruffleString) value;
                return doTruffleString(other);
            }
            if (value instanceof PString) {
                PString pString = (PString) value;
                if (pString.isMaterialized()) {
                    return doPStringMaterialized(pString);
                }
                if (!(pString.isMaterialized())) {
                    // Passes uncached helpers and the caller's inliningTarget where the cached
                    // variants pass their own children.
                    return doPStringGeneric(inliningTarget, pString, StringNodesFactory.StringMaterializeNodeGen.getUncached());
                }
            }
            if (value instanceof PythonNativeObject) {
                PythonNativeObject nativeObject = (PythonNativeObject) value;
                return doNativeObject(inliningTarget, nativeObject, GetClassNode.getUncached(), IsSubtypeNode.getUncached(), ReadNativeStringNodeGen.getUncached());
            }
            // Values that pass isString or isNativeObject without matching the earlier type checks
            // fall through to the exception.
            if (!(isString(value)) && !(isNativeObject(value))) {
                return other(value, INTEROP_LIBRARY_.getUncached(), SwitchEncodingNode.getUncached());
            }
            throw CastToTruffleStringNodeGen.newUnsupportedSpecializationException(this, inliningTarget, value);
        }

    }

    /**
     * Native-string reader with a single case that needs seven helper children; it follows the
     * same cached and uncached split as the outer class.
     */
    @GeneratedBy(CastToTruffleStringNode.ReadNativeStringNode.class)
    public static final class ReadNativeStringNodeGen extends ReadNativeStringNode {

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Only bit 0 is used; it marks that the children below have been created.
         */
        @CompilationFinal private int state_0_;
        @Child private ReadI32Node readI32_;
        @Child private ReadI64Node readI64_;
        @Child private ReadPointerNode readPointer_;
        @Child private ReadByteNode readByte_;
        @Child private InteropLibrary lib_;
        @Child private FromNativePointerNode fromNative_;
        @Child private FromByteArrayNode fromBytes_;

        private ReadNativeStringNodeGen() {
        }

        @Override
        public TruffleString execute(Object object) {
            int state_0 = state_0_;
            // The fast path needs the bit and every child to be present. Any missing child sends
            // the call back to specialization, which rebuilds all seven.
            if (state_0 != 0 /* is-active read */) {
                ReadI32Node readI32__ = this.readI32_;
                if (readI32__ != null) {
                    ReadI64Node readI64__ = this.readI64_;
                    if (readI64__ != null) {
                        ReadPointerNode readPointer__ = this.readPointer_;
                        if (readPointer__ != null) {
                            ReadByteNode readByte__ = this.readByte_;
                            if (readByte__ != null) {
                                InteropLibrary lib__ = this.lib_;
                                if (lib__ != null) {
                                    FromNativePointerNode fromNative__ = this.fromNative_;
                                    if (fromNative__ != null) {
                                        FromByteArrayNode fromBytes__ = this.fromBytes_;
                                        if (fromBytes__ != null) {
                                            return ReadNativeStringNode.read(object, readI32__, readI64__, readPointer__, readByte__, lib__, fromNative__, fromBytes__);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object);
        }

        /**
         * Creates and publishes each child in turn, fencing before each field write so a reader
         * never sees a child field set before that child is built; the state bit comes last. Each
         * call replaces every child, even those already present.
         */
        private TruffleString executeAndSpecialize(Object object) {
            int state_0 = state_0_;
            ReadI32Node readI32__ = this.insert(CStructAccessFactory.ReadI32NodeGen.create());
            Objects.requireNonNull(readI32__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.readI32_ = readI32__;
            ReadI64Node readI64__ = this.insert(ReadI64Node.create());
            Objects.requireNonNull(readI64__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.readI64_ = readI64__;
            ReadPointerNode readPointer__ = this.insert(CStructAccessFactory.ReadPointerNodeGen.create());
            Objects.requireNonNull(readPointer__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.readPointer_ = readPointer__;
            ReadByteNode readByte__ = this.insert(CStructAccessFactory.ReadByteNodeGen.create());
            Objects.requireNonNull(readByte__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.readByte_ = readByte__;
            // Unlike the fallback case of the outer class, this dispatch limit is a fixed constant
            // rather than a value read from PythonOptions.
            InteropLibrary lib__ = this.insert(INTEROP_LIBRARY_.createDispatched(3));
            Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.lib_ = lib__;
            FromNativePointerNode fromNative__ = this.insert(FromNativePointerNode.create());
            Objects.requireNonNull(fromNative__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fromNative_ = fromNative__;
            FromByteArrayNode fromBytes__ = this.insert(FromByteArrayNode.create());
            Objects.requireNonNull(fromBytes__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fromBytes_ = fromBytes__;
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active read */;
            return ReadNativeStringNode.read(object, readI32__, readI64__, readPointer__, readByte__, lib__, fromNative__, fromBytes__);
        }

        @NeverDefault
        public static ReadNativeStringNode create() {
            // Returns a fresh reader with no children; they are created on its first execute.
            return new ReadNativeStringNodeGen();
        }

        @NeverDefault
        public static ReadNativeStringNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(ReadNativeStringNode.class)
        @DenyReplace
        private static final class Uncached extends ReadNativeStringNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public TruffleString execute(Object object) {
                return ReadNativeStringNode.read(object, CStructAccessFactory.ReadI32NodeGen.getUncached(), ReadI64Node.getUncached(), ReadPointerNode.getUncached(),
                                ReadByteNode.getUncached(), INTEROP_LIBRARY_.getUncached(), FromNativePointerNode.getUncached(), FromByteArrayNode.getUncached());
            }

        }

    }

}
