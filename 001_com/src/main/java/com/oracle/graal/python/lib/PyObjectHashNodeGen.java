/*
 * Computes a 64-bit hash for a Python value by choosing among fast paths for TruffleString,
 * built-in PString, boolean, int, long and double, and a general path that goes through the
 * value's class slots. Two node variants share these paths: a singleton that tests the value's
 * type on every call using uncached helpers, and an inlined variant that keeps a 7-bit
 * specialization mask and three reference slots in fields owned by the host node. The inlined
 * variant first tries only the paths already enabled in its mask. If none fits, it deoptimizes,
 * enables a path, stores that path's cached helpers, and then computes the hash.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadI64Node;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.builtins.objects.type.TpSlots.GetCachedTpSlotsNode;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory.GetCachedTpSlotsNodeGen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotHashFun.CallSlotHashFunNode;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotHashFunFactory.CallSlotHashFunNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.HashCodeNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Container for the shared static field descriptors, the per-path data nodes and the two node
 * variants; it has only static members.
 */
@GeneratedBy(PyObjectHashNode.class)
public final class PyObjectHashNodeGen {

    /**
     * Descriptor for the int state field in Hash1Data, whose low 8 bits hold the state of the
     * inlined string cast used on the PString path.
     */
    private static final InlineSupport.StateField HASH1_PY_OBJECT_HASH_NODE_HASH1_STATE_0_UPDATER = InlineSupport.StateField.create(Hash1Data.lookup_(), "hash1_state_0_");

    /**
     * A single static cast node serves every Hash1Data instance, because its 8 state bits and
     * three child nodes live in the Hash1Data passed as the inline node at call time.
     */
    private static final CastToTruffleStringNode INLINED_HASH1_CAST_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, HASH1_PY_OBJECT_HASH_NODE_HASH1_STATE_0_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(Hash1Data.lookup_(), "hash1_cast__field1_", Node.class), InlineSupport.ReferenceField.create(Hash1Data.lookup_(), "hash1_cast__field2_", Node.class), InlineSupport.ReferenceField.create(Hash1Data.lookup_(), "hash1_cast__field3_", Node.class)));

    /**
     * Per-host storage for the built-in PString path, created once when that path is first enabled
     * and then published through the hash1_cache reference.
     */
    @GeneratedBy(PyObjectHashNode.class)
    @DenyReplace
    private static final class Hash1Data extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Bits 0 to 7 belong to INLINED_HASH1_CAST_; no other bits of this field are assigned.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int hash1_state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node hash1_cast__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node hash1_cast__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node hash1_cast__field3_;

        private Hash1Data() {
        }

        /**
         * Returns a lookup made inside this class, which has the private access needed to create
         * the field descriptors for its private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Descriptor for the 31-bit packed state of the general path: bits 0 to 15 go to the class
     * lookup, 16 to 23 to the slot lookup, 24 and 25 to the profile, 26 to 29 to the slot hash
     * call, and bit 30 to the raise node.
     */
    private static final InlineSupport.StateField FALLBACK_PY_OBJECT_HASH_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");

    /**
     * Every shared inlined helper on the general path keeps its state and children in the
     * FallbackData passed as the node argument, so a single static instance is enough for all
     * hosts.
     */
    private static final GetClassNode INLINED_FALLBACK_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, FALLBACK_PY_OBJECT_HASH_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getClassNode__field2_", Node.class)));

    private static final GetCachedTpSlotsNode INLINED_FALLBACK_GET_SLOTS_NODE_ = GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(GetCachedTpSlotsNode.class, FALLBACK_PY_OBJECT_HASH_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(16, 8), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getSlotsNode__field1_", Object.class)));

    /**
     * Two bits are enough here because a condition profile only records whether the true and false
     * outcomes have been seen.
     */
    private static final InlinedConditionProfile INLINED_FALLBACK_TYPE_IS_NOT_READY_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, FALLBACK_PY_OBJECT_HASH_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(24, 2)));

    private static final CallSlotHashFunNode INLINED_FALLBACK_CALL_HASH_FUN_ = CallSlotHashFunNodeGen.inline(InlineSupport.InlineTarget.create(CallSlotHashFunNode.class, FALLBACK_PY_OBJECT_HASH_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(26, 4), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callHashFun__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callHashFun__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callHashFun__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callHashFun__field4_", Node.class)));

    private static final PRaiseNode INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, FALLBACK_PY_OBJECT_HASH_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(30, 1)));

    /**
     * Per-host storage for the general path. It holds the packed helper state and children, plus a
     * ReadI64Node and an IndirectCallData that are created when this path is enabled.
     */
    @GeneratedBy(PyObjectHashNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getClassNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getClassNode__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_getSlotsNode__field1_;
        /**
         * Adopted as a child of this data node and handed to genericHash as the reader of type
         * object fields.
         */
        @Node.Child CStructAccess.ReadI64Node readTypeObjectFieldNode_;
        /**
         * Created for this FallbackData instance and set before the instance is published, so
         * readers never see null here.
         */
        @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callHashFun__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callHashFun__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callHashFun__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callHashFun__field4_;

        private FallbackData() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Returns the shared uncached variant, which keeps no state and may be used without a parent
     * node.
     */
    @NeverDefault
    public static PyObjectHashNode getUncached() {
        return Uncached.UNCACHED;
    }

    /**
     * Binds an inlined variant to the host's fields: one 7-bit state field followed by three node
     * references, in the order the constructor of Inlined reads them.
     */
    @NeverDefault
    public static PyObjectHashNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 7, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Stateless variant that runs the same type tests on every call and hands uncached helpers to
     * the hash routines.
     */
    @GeneratedBy(PyObjectHashNode.class)
    @DenyReplace
    private static final class Uncached extends PyObjectHashNode implements UnadoptableNode {

        static final Uncached UNCACHED = new Uncached();

        /**
         * Tests the fast-path types in a fixed order and falls through to genericHash for anything
         * else. A PString that fails the built-in check also reaches genericHash.
         */
        @Override
        public long execute(com.oracle.truffle.api.frame.Frame frame, com.oracle.truffle.api.nodes.Node node, Object value) {
            // Each boxed primitive is unboxed before the call so that the overload of hash for
            // that primitive type is selected.
            if (value instanceof TruffleString) {
                TruffleString value_ = (TruffleString) value;
                return hash(value_, HashCodeNode.getUncached());
            }
            if (value instanceof PString) {
                PString value_ = (PString) value;
                if (PGuards.isBuiltinPString(value_)) {
                    return hash(node, value_, CastToTruffleStringNode.getUncached(), HashCodeNode.getUncached());
                }
            }
            if (value instanceof Boolean) {
                boolean value_ = (boolean) value;
                return hash(value_);
            }
            if (value instanceof Integer) {
                int value_ = (int) value;
                return hash(value_);
            }
            if (value instanceof Long) {
                long value_ = (long) value;
                return hash(value_);
            }
            if (value instanceof Double) {
                double value_ = (double) value;
                return hash(value_);
            }
            // Passes the caller's node as the inline target, and for every other parameter the
            // uncached instance of the helper type.
            return genericHash((VirtualFrame) frame, node, value, GetClassNode.getUncached(), GetCachedTpSlotsNode.getUncached(), ReadI64Node.getUncached(), InlinedConditionProfile.getUncached(), IndirectCallData.getUncached(), CallSlotHashFunNode.getUncached(), PRaiseNode.getUncached());
        }

        /**
         * When the static type is already TruffleString, no type test is needed and the string
         * hash runs directly.
         */
        @Override
        public long execute(com.oracle.truffle.api.frame.Frame frame, com.oracle.truffle.api.nodes.Node node, TruffleString value) {
            return hash(value, HashCodeNode.getUncached());
        }
    }

    /**
     * Variant whose state and caches live in the host node's fields, so one instance can serve
     * many hosts, each addressed by the node argument.
     */
    @GeneratedBy(PyObjectHashNode.class)
    @DenyReplace
    private static final class Inlined extends PyObjectHashNode implements UnadoptableNode {

        /**
         * Reference slot 1. The TruffleString path and the PString path share it, and whichever
         * path is enabled first creates its HashCodeNode.
         */
        private final InlineSupport.ReferenceField<HashCodeNode> hashCodeNode;
        private final InlineSupport.ReferenceField<Hash1Data> hash1_cache;
        private final InlineSupport.ReferenceField<FallbackData> fallback_cache;

        /**
         * Mask bits: 0b1 TruffleString, 0b10 built-in PString, 0b100 boolean, 0b1000 int, 0b10000
         * long, 0b100000 double, 0b1000000 general path.
         */
        private final InlineSupport.StateField state_0_;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyObjectHashNode.class);
            // Slot 0 is the 7-bit state, and slots 1 to 3 are the references, matching the
            // RequiredFields declared on inline.
            this.state_0_ = target.getState(0, 7);
            this.hashCodeNode = target.getReference(1, HashCodeNode.class);
            this.hash1_cache = target.getReference(2, Hash1Data.class);
            this.fallback_cache = target.getReference(3, FallbackData.class);
        }

        @Override
        public long execute(com.oracle.truffle.api.frame.Frame frame, com.oracle.truffle.api.nodes.Node node, Object value) {
            // The mask is read once, so all checks in this call test the same state.
            int state_0 = state_0_.get(node);
            // A zero mask means no path has been enabled yet, so the call skips straight to
            // specialization.
            if (state_0 != 0 /* is-active */) {
                // Along with the mask bit, the cached HashCodeNode must be non-null, because the
                // slot is shared and only becomes usable once it is stored.
                if ((state_0 & 0b1) != 0 /* is-state_0 hash(TruffleString, HashCodeNode) */ && value instanceof TruffleString) {
                    TruffleString value_ = (TruffleString) value;
                    HashCodeNode hashCodeNode_ = this.hashCodeNode.get(node);
                    if (hashCodeNode_ != null) {
                        return hash(value_, hashCodeNode_);
                    }
                }
                if ((state_0 & 0b100) != 0 /* is-state_0 hash(boolean) */) {
                    if (value instanceof Boolean) {
                        boolean value__ = (boolean) value;
                        return hash(value__);
                    }
                }
                if ((state_0 & 0b1000) != 0 /* is-state_0 hash(int) */) {
                    if (value instanceof Integer) {
                        int value__ = (int) value;
                        return hash(value__);
                    }
                }
                if ((state_0 & 0b10000) != 0 /* is-state_0 hash(long) */) {
                    if (value instanceof Long) {
                        long value__ = (long) value;
                        return hash(value__);
                    }
                }
                if ((state_0 & 0b100000) != 0 /* is-state_0 hash(double) */) {
                    if (value instanceof Double) {
                        double value__ = (double) value;
                        return hash(value__);
                    }
                }
                // The built-in check is made on every call, so a PString subclass instance fails
                // this test and moves on to the general path or to specialization.
                if ((state_0 & 0b10) != 0 /* is-state_0 hash(Hash1Data, PString, CastToTruffleStringNode, HashCodeNode) */ && value instanceof PString) {
                    PString value_ = (PString) value;
                    Hash1Data hash1Data = this.hash1_cache.get(node);
                    if (hash1Data != null) {
                        HashCodeNode hashCodeNode_ = this.hashCodeNode.get(node);
                        if (hashCodeNode_ != null && PGuards.isBuiltinPString(value_)) {
                            return hash(hash1Data, value_, INLINED_HASH1_CAST_, hashCodeNode_);
                        }
                    }
                }
                // Once a mask bit for a fast type is set, values of that type have already
                // returned above, so the general path sees only values whose fast paths are
                // disabled or unmatched.
                if ((state_0 & 0b1000000) != 0 /* is-state_0 fallback(FallbackData, Object, GetClassNode, GetCachedTpSlotsNode, ReadI64Node, InlinedConditionProfile, IndirectCallData, CallSlotHashFunNode, PRaiseNode) */) {
                    FallbackData fallbackData = this.fallback_cache.get(node);
                    // The guard rejects values that belong on a fast path not yet enabled, so that
                    // such values are specialized instead of hashed generically.
                    if (fallbackData != null && fallbackGuard_(state_0, node, value)) {
                        return genericHash((VirtualFrame) frame, fallbackData, value, INLINED_FALLBACK_GET_CLASS_NODE_, INLINED_FALLBACK_GET_SLOTS_NODE_, fallbackData.readTypeObjectFieldNode_, INLINED_FALLBACK_TYPE_IS_NOT_READY_PROFILE_, fallbackData.indirectCallData_, INLINED_FALLBACK_CALL_HASH_FUN_, INLINED_FALLBACK_RAISE_NODE_);
                    }
                }
            }
            // Reaching this point means the mask will change, so compiled code that relies on the
            // current mask is invalidated before the slow path runs.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, node, value);
        }

        /**
         * Only bit 0b1 and bit 0b1000000 matter for a TruffleString argument, and the mask test at
         * 225 checks both at once.
         */
        @Override
        public long execute(com.oracle.truffle.api.frame.Frame frame, com.oracle.truffle.api.nodes.Node node, TruffleString value) {
            int state_0 = state_0_.get(node);
            if ((state_0 & 0b1000001) != 0 /* is-state_0 hash(TruffleString, HashCodeNode) || fallback(FallbackData, Object, GetClassNode, GetCachedTpSlotsNode, ReadI64Node, InlinedConditionProfile, IndirectCallData, CallSlotHashFunNode, PRaiseNode) */) {
                if ((state_0 & 0b1) != 0 /* is-state_0 hash(TruffleString, HashCodeNode) */) {
                    HashCodeNode hashCodeNode_ = this.hashCodeNode.get(node);
                    if (hashCodeNode_ != null) {
                        return hash(value, hashCodeNode_);
                    }
                }
                if ((state_0 & 0b1000000) != 0 /* is-state_0 fallback(FallbackData, Object, GetClassNode, GetCachedTpSlotsNode, ReadI64Node, InlinedConditionProfile, IndirectCallData, CallSlotHashFunNode, PRaiseNode) */) {
                    FallbackData fallbackData = this.fallback_cache.get(node);
                    if (fallbackData != null && fallbackGuard_(state_0, node, value)) {
                        return genericHash((VirtualFrame) frame, fallbackData, value, INLINED_FALLBACK_GET_CLASS_NODE_, INLINED_FALLBACK_GET_SLOTS_NODE_, fallbackData.readTypeObjectFieldNode_, INLINED_FALLBACK_TYPE_IS_NOT_READY_PROFILE_, fallbackData.indirectCallData_, INLINED_FALLBACK_CALL_HASH_FUN_, INLINED_FALLBACK_RAISE_NODE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, node, value);
        }

        /**
         * Picks the first path whose type test the value passes, stores the helpers that path
         * needs, sets its mask bit and returns the hash. For example, an Integer on a fresh host
         * sets state to 0b1000 and returns hash(int).
         */
        private long executeAndSpecialize(com.oracle.truffle.api.frame.Frame frame, com.oracle.truffle.api.nodes.Node node, Object value) {
            int state_0 = state_0_.get(node);
            if (value instanceof TruffleString) {
                TruffleString value_ = (TruffleString) value;
                HashCodeNode hashCodeNode__shared = this.hashCodeNode.get(node);
                HashCodeNode hashCodeNode_;
                // The existing shared HashCodeNode is reused when the PString path created it
                // first.
                if (hashCodeNode__shared != null) {
                    hashCodeNode_ = hashCodeNode__shared;
                } else {
                    // A null result cannot be allowed, because null in the shared slot stands for
                    // the uninitialized state.
                    hashCodeNode_ = node.insert((HashCodeNode.create()));
                    if (hashCodeNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The slot is written only while empty, and the fence makes the node's
                // construction visible before any thread can read it through the slot.
                if (this.hashCodeNode.get(node) == null) {
                    VarHandle.storeStoreFence();
                    this.hashCodeNode.set(node, hashCodeNode_);
                }
                state_0 = state_0 | 0b1 /* add-state_0 hash(TruffleString, HashCodeNode) */;
                state_0_.set(node, state_0);
                return hash(value_, hashCodeNode_);
            }
            if (value instanceof PString) {
                PString value_ = (PString) value;
                if (PGuards.isBuiltinPString(value_)) {
                    // The Hash1Data instance is adopted by the host, and the HashCodeNode is
                    // adopted below it when this path is the one creating that node.
                    Hash1Data hash1Data = node.insert(new Hash1Data());
                    HashCodeNode hashCodeNode_1_shared = this.hashCodeNode.get(node);
                    HashCodeNode hashCodeNode_1;
                    if (hashCodeNode_1_shared != null) {
                        hashCodeNode_1 = hashCodeNode_1_shared;
                    } else {
                        hashCodeNode_1 = hash1Data.insert((HashCodeNode.create()));
                        if (hashCodeNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // If the TruffleString path already filled the shared slot, the existing node
                    // is kept and the slot is not overwritten.
                    if (this.hashCodeNode.get(node) == null) {
                        this.hashCodeNode.set(node, hashCodeNode_1);
                    }
                    // The fence orders the earlier writes, including the shared slot, before
                    // hash1_cache is published and the mask bit is set.
                    VarHandle.storeStoreFence();
                    this.hash1_cache.set(node, hash1Data);
                    state_0 = state_0 | 0b10 /* add-state_0 hash(Hash1Data, PString, CastToTruffleStringNode, HashCodeNode) */;
                    state_0_.set(node, state_0);
                    return hash(hash1Data, value_, INLINED_HASH1_CAST_, hashCodeNode_1);
                }
            }
            // The primitive paths need no cached helpers, so setting the mask bit alone enables
            // them.
            if (value instanceof Boolean) {
                boolean value__ = (boolean) value;
                state_0 = state_0 | 0b100 /* add-state_0 hash(boolean) */;
                state_0_.set(node, state_0);
                return hash(value__);
            }
            if (value instanceof Integer) {
                int value__ = (int) value;
                state_0 = state_0 | 0b1000 /* add-state_0 hash(int) */;
                state_0_.set(node, state_0);
                return hash(value__);
            }
            if (value instanceof Long) {
                long value__ = (long) value;
                state_0 = state_0 | 0b10000 /* add-state_0 hash(long) */;
                state_0_.set(node, state_0);
                return hash(value__);
            }
            if (value instanceof Double) {
                double value__ = (double) value;
                state_0 = state_0 | 0b100000 /* add-state_0 hash(double) */;
                state_0_.set(node, state_0);
                return hash(value__);
            }
            // This point is reached by every value that failed the tests above, including PString
            // subclass instances. On each such call a new FallbackData is built and published,
            // replacing the previous one.
            FallbackData fallbackData = node.insert(new FallbackData());
            ReadI64Node readTypeObjectFieldNode__ = fallbackData.insert((ReadI64Node.create()));
            Objects.requireNonNull(readTypeObjectFieldNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            fallbackData.readTypeObjectFieldNode_ = readTypeObjectFieldNode__;
            // The call data is tied to the new FallbackData node and not to the host.
            IndirectCallData indirectCallData__ = (IndirectCallData.createFor(fallbackData));
            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            fallbackData.indirectCallData_ = indirectCallData__;
            // The cached fields must be visible before the reference is published, because the
            // fast path reads them without taking a lock.
            VarHandle.storeStoreFence();
            this.fallback_cache.set(node, fallbackData);
            // Setting this bit leaves the other bits as they were, so the fast paths enabled
            // earlier still run first in execute.
            state_0 = state_0 | 0b1000000 /* add-state_0 fallback(FallbackData, Object, GetClassNode, GetCachedTpSlotsNode, ReadI64Node, InlinedConditionProfile, IndirectCallData, CallSlotHashFunNode, PRaiseNode) */;
            state_0_.set(node, state_0);
            return genericHash((VirtualFrame) frame, fallbackData, value, INLINED_FALLBACK_GET_CLASS_NODE_, INLINED_FALLBACK_GET_SLOTS_NODE_, readTypeObjectFieldNode__, INLINED_FALLBACK_TYPE_IS_NOT_READY_PROFILE_, indirectCallData__, INLINED_FALLBACK_CALL_HASH_FUN_, INLINED_FALLBACK_RAISE_NODE_);
        }

        /**
         * Returns true only when the value matches no fast path that could still be enabled. Given
         * state 0b1000000 and an Integer, bit 0b1000 is clear, so the guard returns false and the
         * int path is specialized.
         */
        private boolean fallbackGuard_(int state, Node node, Object value) {
            // When bit 0b1 is set, a TruffleString that reaches this guard (its HashCodeNode slot
            // still empty) is handled by the general path and not specialized again.
            if ((state & 0b1) == 0 /* is-not-state_0 hash(TruffleString, HashCodeNode) */ && value instanceof TruffleString) {
                return false;
            }
            // A built-in PString is always rejected by this guard, whatever the mask holds, so it
            // is hashed only through the PString path.
            if (value instanceof PString) {
                PString value_ = (PString) value;
                if (PGuards.isBuiltinPString(value_)) {
                    return false;
                }
            }
            if ((state & 0b100) == 0 /* is-not-state_0 hash(boolean) */ && value instanceof Boolean) {
                return false;
            }
            if ((state & 0b1000) == 0 /* is-not-state_0 hash(int) */ && value instanceof Integer) {
                return false;
            }
            if ((state & 0b10000) == 0 /* is-not-state_0 hash(long) */ && value instanceof Long) {
                return false;
            }
            if ((state & 0b100000) == 0 /* is-not-state_0 hash(double) */ && value instanceof Double) {
                return false;
            }
            // Any other value, such as a PString subclass instance or a non-primitive object, is
            // accepted by the general path.
            return true;
        }
    }
}
