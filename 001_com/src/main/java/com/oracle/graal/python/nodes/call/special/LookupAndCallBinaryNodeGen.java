/*
 * Calls a binary special method, named by the string given at construction, on two operands by
 * trying three cached strategies in a fixed order. The first is a chain of entries keyed by the
 * builtin class of the left operand, which call a builtin binary node directly. The second is a
 * chain keyed by the exact Java classes of both operands, which look the method up through a
 * LookupSpecialMethodNode. The third is one unguarded megamorphic entry. Bits in state_0_ record
 * which strategies are active, and a miss drops to executeAndSpecialize, which publishes new
 * entries with compare-and-set and retires the generic chain once megamorphic.
 */
package com.oracle.graal.python.nodes.call.special;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.nodes.function.builtins.PythonBinaryBuiltinNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(LookupAndCallBinaryNode.class)
public final class LookupAndCallBinaryNodeGen extends LookupAndCallBinaryNode {

    /**
     * Updater over each builtin entry's own state int; subUpdater(0, 16) hands the low 16 bits to
     * the inlined GetClassNode, leaving bits 16 and up free for the encoded builtin class.
     */
    private static final InlineSupport.StateField CALL_OBJECT_BUILTIN_LOOKUP_AND_CALL_BINARY_NODE_CALL_OBJECT_BUILTIN_STATE_0_UPDATER = InlineSupport.StateField.create(CallObjectBuiltinData.lookup_(), "callObjectBuiltin_state_0_");
    /**
     * One static GetClassNode shared by every builtin entry: its state and its two child nodes
     * live in the entry's own fields, selected by passing the entry node as inliningTarget, so
     * each entry keeps separate class-lookup caches.
     */
    private static final GetClassNode INLINED_CALL_OBJECT_BUILTIN_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, CALL_OBJECT_BUILTIN_LOOKUP_AND_CALL_BINARY_NODE_CALL_OBJECT_BUILTIN_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(CallObjectBuiltinData.lookup_(), "callObjectBuiltin_getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(CallObjectBuiltinData.lookup_(), "callObjectBuiltin_getClassNode__field2_", Node.class)));
    /**
     * Same layout as the builtin updater, applied to the generic entries.
     */
    private static final InlineSupport.StateField CALL_OBJECT_GENERIC_LOOKUP_AND_CALL_BINARY_NODE_CALL_OBJECT_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(CallObjectGenericData.lookup_(), "callObjectGeneric_state_0_");
    private static final GetClassNode INLINED_CALL_OBJECT_GENERIC_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, CALL_OBJECT_GENERIC_LOOKUP_AND_CALL_BINARY_NODE_CALL_OBJECT_GENERIC_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(CallObjectGenericData.lookup_(), "callObjectGeneric_getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(CallObjectGenericData.lookup_(), "callObjectGeneric_getClassNode__field2_", Node.class)));
    private static final InlineSupport.StateField CALL_OBJECT_MEGAMORPHIC_LOOKUP_AND_CALL_BINARY_NODE_CALL_OBJECT_MEGAMORPHIC_STATE_0_UPDATER = InlineSupport.StateField.create(CallObjectMegamorphicData.lookup_(), "callObjectMegamorphic_state_0_");
    /**
     * Megamorphic counterpart of the shared GetClassNode; its state lives in the single
     * megamorphic entry.
     */
    private static final GetClassNode INLINED_CALL_OBJECT_MEGAMORPHIC_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, CALL_OBJECT_MEGAMORPHIC_LOOKUP_AND_CALL_BINARY_NODE_CALL_OBJECT_MEGAMORPHIC_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(CallObjectMegamorphicData.lookup_(), "callObjectMegamorphic_getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(CallObjectMegamorphicData.lookup_(), "callObjectMegamorphic_getClassNode__field2_", Node.class)));

    /**
     * These updaters give volatile reads and compareAndSet on the two chain heads, so a new entry
     * can be prepended atomically even when several threads specialize the same node.
     */
    static final InlineSupport.ReferenceField<CallObjectBuiltinData> CALL_OBJECT_BUILTIN_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callObjectBuiltin_cache", CallObjectBuiltinData.class);
    static final InlineSupport.ReferenceField<CallObjectGenericData> CALL_OBJECT_GENERIC_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callObjectGeneric_cache", CallObjectGenericData.class);

    /**
     * Bit 0 means the builtin chain is active, bit 1 the generic chain, bit 2 the megamorphic
     * entry. Compiled code treats it as a constant, so it only changes after
     * transferToInterpreterAndInvalidate.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    @Child @InlineSupport.UnsafeAccessedField private CallObjectBuiltinData callObjectBuiltin_cache;
    @Child @InlineSupport.UnsafeAccessedField private CallObjectGenericData callObjectGeneric_cache;
    @Child private CallObjectMegamorphicData callObjectMegamorphic_cache;

    /**
     * Enum constants indexed by ordinal for decodePythonBuiltinClassType; the one-dimension
     * CompilationFinal lets compiled code fold reads from the array.
     */
    @CompilerDirectives.CompilationFinal(dimensions = 1) private static final PythonBuiltinClassType[] PYTHON_BUILTIN_CLASS_TYPE_VALUES = DSLSupport.lookupEnumConstants(PythonBuiltinClassType.class);

    private LookupAndCallBinaryNodeGen(TruffleString name) {
        super(name);
    }

    @ExplodeLoop
    @Override
    public Object executeObject(VirtualFrame frameValue, Object arg0Value, Object arg1Value) throws SpecialMethodNotFound {
        // Read once into a local so every guard below tests the same snapshot.
        int state_0 = state_0_;
        if (state_0 != 0) {
            // Walks the builtin chain newest-first; the first entry whose class matches the left
            // operand handles the call.
            if ((state_0 & 0b1) != 0) {
                CallObjectBuiltinData s0_ = callObjectBuiltin_cache;
                while (s0_ != null) {
                    {
                        Node inliningTarget__ = s0_;
                        // The class is kept in bits 16 to 24 as ordinal plus 2. For ordinal 5 the
                        // field holds 7 << 16 = 0x70000; masking with 0x1ff0000 and shifting right
                        // by 16 gives 7, and subtracting 2 gives 5 again.
                        assert com.oracle.truffle.api.dsl.DSLSupport.assertIdempotence(decodePythonBuiltinClassType(((s0_.callObjectBuiltin_state_0_ & 0x1ff0000) >>> 16) - 2) != null);
                        assert com.oracle.truffle.api.dsl.DSLSupport.assertIdempotence(s0_.function_ != null);
                        if ((LookupAndCallBinaryNode.isClazz(inliningTarget__, decodePythonBuiltinClassType(((s0_.callObjectBuiltin_state_0_ & 0x1ff0000) >>> 16) - 2), arg0Value, INLINED_CALL_OBJECT_BUILTIN_GET_CLASS_NODE_))) {
                            return LookupAndCallBinaryNode.callObjectBuiltin(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_CALL_OBJECT_BUILTIN_GET_CLASS_NODE_, decodePythonBuiltinClassType(((s0_.callObjectBuiltin_state_0_ & 0x1ff0000) >>> 16) - 2), s0_.function_);
                        }
                    }
                    s0_ = s0_.next_;
                }
            }
            // Generic entries match only when both operands have exactly the cached Java classes;
            // a subclass needs its own entry.
            if ((state_0 & 0b10) != 0) {
                CallObjectGenericData s1_ = callObjectGeneric_cache;
                while (s1_ != null) {
                    if ((arg0Value.getClass() == s1_.cachedLeftClass_) && (arg1Value.getClass() == s1_.cachedRightClass_)) {
                        Node inliningTarget__1 = s1_;
                        return callObjectGeneric(frameValue, arg0Value, arg1Value, inliningTarget__1, s1_.cachedLeftClass_, s1_.cachedRightClass_, INLINED_CALL_OBJECT_GENERIC_GET_CLASS_NODE_, s1_.getattr_);
                    }
                    s1_ = s1_.next_;
                }
            }
            // The megamorphic entry has no guard, so once bit 2 is set any call that misses the
            // builtin chain ends here.
            if ((state_0 & 0b100) != 0) {
                CallObjectMegamorphicData s2_ = callObjectMegamorphic_cache;
                if (s2_ != null) {
                    Node inliningTarget__2 = s2_;
                    return callObjectMegamorphic(frameValue, arg0Value, arg1Value, inliningTarget__2, INLINED_CALL_OBJECT_MEGAMORPHIC_GET_CLASS_NODE_, s2_.getattr_);
                }
            }
        }
        // Either no strategy is active yet or every guard failed, so compiled code is invalidated
        // and specialization runs in the interpreter.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value, arg1Value);
    }

    private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
        int state_0 = state_0_;
        int oldState_0 = state_0;
        try {
            Node inliningTarget__ = null;
            CallObjectBuiltinData s0_;
            // Retried whenever another thread changes the builtin chain head between the read and
            // the compareAndSet.
            loop : while (true) {
                int count0_ = 0;
                // Volatile read so entries published by other threads are seen before a duplicate
                // is built.
                s0_ = CALL_OBJECT_BUILTIN_CACHE_UPDATER.getVolatile(this);
                CallObjectBuiltinData s0_original = s0_;
                while (s0_ != null) {
                    inliningTarget__ = s0_;
                    assert com.oracle.truffle.api.dsl.DSLSupport.assertIdempotence(decodePythonBuiltinClassType(((s0_.callObjectBuiltin_state_0_ & 0x1ff0000) >>> 16) - 2) != null);
                    assert com.oracle.truffle.api.dsl.DSLSupport.assertIdempotence(s0_.function_ != null);
                    if ((LookupAndCallBinaryNode.isClazz(inliningTarget__, decodePythonBuiltinClassType(((s0_.callObjectBuiltin_state_0_ & 0x1ff0000) >>> 16) - 2), arg0Value, INLINED_CALL_OBJECT_BUILTIN_GET_CLASS_NODE_))) {
                        break;
                    }
                    s0_ = s0_.next_;
                    count0_++;
                }
                // No existing entry matched: build a new one whose next_ is the head just read, so
                // a successful publish prepends it.
                if (s0_ == null) {
                    // Inserted before publication because the entry is used as the inlining target
                    // for getBuiltinClass, whose GetClassNode state lives in the entry.
                    s0_ = this.insert(new CallObjectBuiltinData(s0_original));
                    PythonBuiltinClassType clazz__ = LookupAndCallBinaryNode.getBuiltinClass(s0_, arg0Value, INLINED_CALL_OBJECT_BUILTIN_GET_CLASS_NODE_);
                    // A left operand without a builtin class rules out this strategy; s0_ is
                    // cleared so control falls through to the generic chain.
                    if (clazz__ == null) {
                        s0_ = null;
                        break;
                    }
                    // A null result means no builtin node exists for this class, and the call
                    // falls through to the generic strategy.
                    PythonBinaryBuiltinNode function__ = s0_.insert(getBinaryBuiltin(clazz__));
                    if (function__ == null) {
                        s0_ = null;
                        break;
                    }
                    inliningTarget__ = s0_;
                    // The guard is re-checked with the fresh entry, and count0_ equals the chain
                    // length, so no builtin entry is added once the chain reaches the call-site
                    // inline cache depth from PythonOptions.
                    if ((!(LookupAndCallBinaryNode.isClazz(inliningTarget__, clazz__, arg0Value, INLINED_CALL_OBJECT_BUILTIN_GET_CLASS_NODE_))) || count0_ >= (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                        s0_ = null;
                        break;
                    }
                    // Stores ordinal plus 2 above bit 16, keeping the low 16 bits for
                    // GetClassNode. A zero field decodes to -2 and a null class encodes to 1,
                    // which decodes to -1; both give null.
                    s0_.callObjectBuiltin_state_0_ = s0_.callObjectBuiltin_state_0_ | (encodePythonBuiltinClassType(clazz__) + 2) << 16;
                    s0_.function_ = s0_.insert(function__);
                    // Publishes only if the head is still s0_original; the state bit is set only
                    // after the entry is reachable.
                    if (CALL_OBJECT_BUILTIN_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        break loop;
                    }
                    // another thread changed the cache list, retry
                    continue;
                }
                break;
            }
            if (s0_ != null) {
                return LookupAndCallBinaryNode.callObjectBuiltin(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_CALL_OBJECT_BUILTIN_GET_CLASS_NODE_, decodePythonBuiltinClassType(((s0_.callObjectBuiltin_state_0_ & 0x1ff0000) >>> 16) - 2), s0_.function_);
            }
            Node inliningTarget__1 = null;
            // Once megamorphic is active, the generic chain is neither searched nor extended.
            if ((state_0 & 0b100) == 0) {
                while (true) {
                    int count1_ = 0;
                    CallObjectGenericData s1_ = CALL_OBJECT_GENERIC_CACHE_UPDATER.getVolatile(this);
                    CallObjectGenericData s1_original = s1_;
                    while (s1_ != null) {
                        if ((arg0Value.getClass() == s1_.cachedLeftClass_) && (arg1Value.getClass() == s1_.cachedRightClass_)) {
                            inliningTarget__1 = s1_;
                            break;
                        }
                        s1_ = s1_.next_;
                        count1_++;
                    }
                    if (s1_ == null) {
                        Class<?> cachedLeftClass__ = arg0Value.getClass();
                        if (arg0Value.getClass() == cachedLeftClass__) {
                            Class<?> cachedRightClass__ = arg1Value.getClass();
                            // Both class tests always hold here. count1_ equals the chain length,
                            // so at most 5 generic entries exist; a sixth distinct pair of classes
                            // falls through to the megamorphic entry.
                            if (arg1Value.getClass() == cachedRightClass__ && count1_ < (5)) {
                                s1_ = this.insert(new CallObjectGenericData(s1_original));
                                inliningTarget__1 = s1_;
                                s1_.cachedLeftClass_ = cachedLeftClass__;
                                s1_.cachedRightClass_ = cachedRightClass__;
                                // Each entry owns a lookup node for this.name, adopted into that
                                // entry rather than into this node.
                                LookupSpecialMethodNode getattr__ = s1_.insert(LookupSpecialMethodNode.create(this.name));
                                Objects.requireNonNull(getattr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.getattr_ = getattr__;
                                // On a lost race the entry is discarded and the search restarts
                                // from the new head, which may already hold a matching entry.
                                if (!CALL_OBJECT_GENERIC_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b10;
                                state_0_ = state_0;
                            }
                        }
                    }
                    // s1_ is still null only when the chain was full, so control continues to the
                    // megamorphic case.
                    if (s1_ != null) {
                        return callObjectGeneric(frameValue, arg0Value, arg1Value, inliningTarget__1, s1_.cachedLeftClass_, s1_.cachedRightClass_, INLINED_CALL_OBJECT_GENERIC_GET_CLASS_NODE_, s1_.getattr_);
                    }
                    break;
                }
            }
            Node inliningTarget__2 = null;
            // Reached when neither chain applies; it replaces any earlier megamorphic entry.
            CallObjectMegamorphicData s2_ = this.insert(new CallObjectMegamorphicData());
            inliningTarget__2 = s2_;
            LookupSpecialMethodNode getattr__1 = s2_.insert(LookupSpecialMethodNode.create(this.name));
            Objects.requireNonNull(getattr__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s2_.getattr_ = getattr__1;
            // Makes the entry's getattr_ store visible before the entry itself is published
            // through callObjectMegamorphic_cache.
            VarHandle.storeStoreFence();
            this.callObjectMegamorphic_cache = s2_;
            callObjectGeneric_cache = null;
            // the megamorphic case replaces the generic one
            state_0 = (state_0 & 0xfffffffd) | 0b100;
            state_0_ = state_0;
            return callObjectMegamorphic(frameValue, arg0Value, arg1Value, inliningTarget__2, INLINED_CALL_OBJECT_MEGAMORPHIC_GET_CLASS_NODE_, getattr__1);
        } finally {
            // A node with no earlier state is on its first specialization, so there is no
            // transition to report.
            if (oldState_0 != 0) {
                checkForPolymorphicSpecialize(oldState_0);
            }
        }
    }

    /**
     * Reports only the first move into the megamorphic state: bit 2 clear before this
     * specialization and set after it.
     */
    private void checkForPolymorphicSpecialize(int oldState_0) {
        if ((oldState_0 & 0b100) == 0 && (state_0_ & 0b100) != 0) {
            reportPolymorphicSpecialize();
        }
    }

    /**
     * Factory for the node; the returned instance starts with no specializations and learns on its
     * first execution.
     */
    @NeverDefault
    public static LookupAndCallBinaryNode create(TruffleString name) {
        return new LookupAndCallBinaryNodeGen(name);
    }

    /**
     * Inverse of encodePythonBuiltinClassType: any negative value gives null, any other value is
     * used as an ordinal.
     */
    private static PythonBuiltinClassType decodePythonBuiltinClassType(int state) {
        if (state >= 0) {
            return PYTHON_BUILTIN_CLASS_TYPE_VALUES[state];
        }
        return null;
    }

    /**
     * Null maps to -1 so that, after the plus 2 offset, it still fits in the unsigned bit field.
     */
    private static int encodePythonBuiltinClassType(PythonBuiltinClassType e) {
        if (e != null) {
            return e.ordinal();
        }
        return -1;
    }

    /**
     * One builtin-strategy entry in a singly linked list, newest first; each entry holds a class,
     * a builtin node and the shared GetClassNode's per-entry state.
     */
    @GeneratedBy(LookupAndCallBinaryNode.class)
    @DenyReplace
    private static final class CallObjectBuiltinData extends Node implements com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode {

        @Child CallObjectBuiltinData next_;
        /**
         * Low 16 bits hold the inlined GetClassNode state, bits 16 and up hold the encoded class
         * ordinal plus 2.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callObjectBuiltin_state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node callObjectBuiltin_getClassNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node callObjectBuiltin_getClassNode__field2_;
        @Child PythonBinaryBuiltinNode function_;

        CallObjectBuiltinData(CallObjectBuiltinData next_) {
            this.next_ = next_;
        }

        /**
         * Lookup with private access, used by the static updaters to reach this class's private
         * fields.
         */
        private static java.lang.invoke.MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * One generic-strategy entry, keyed by the Java classes of both operands and holding its own
     * method lookup node.
     */
    @GeneratedBy(LookupAndCallBinaryNode.class)
    @DenyReplace
    private static final class CallObjectGenericData extends Node implements com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode {

        @Child CallObjectGenericData next_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callObjectGeneric_state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node callObjectGeneric_getClassNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node callObjectGeneric_getClassNode__field2_;
        /**
         * Compared with == against getClass() of each operand, so matching is by exact class only.
         */
        @CompilerDirectives.CompilationFinal Class<?> cachedLeftClass_;
        @CompilerDirectives.CompilationFinal Class<?> cachedRightClass_;
        @Child LookupSpecialMethodNode getattr_;

        CallObjectGenericData(CallObjectGenericData next_) {
            this.next_ = next_;
        }

        private static java.lang.invoke.MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * The single unguarded megamorphic entry; unlike the other entries it has no next_ link.
     */
    @GeneratedBy(LookupAndCallBinaryNode.class)
    @DenyReplace
    private static final class CallObjectMegamorphicData extends Node implements com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callObjectMegamorphic_state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node callObjectMegamorphic_getClassNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node callObjectMegamorphic_getClassNode__field2_;
        @Child LookupSpecialMethodNode getattr_;

        CallObjectMegamorphicData() {
        }

        private static java.lang.invoke.MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }
}
