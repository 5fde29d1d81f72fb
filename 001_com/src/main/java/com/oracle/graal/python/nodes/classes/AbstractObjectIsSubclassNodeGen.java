/*
 * Answers whether derivedValue counts as a subclass of cls, using an inline cache that changes as
 * different inputs arrive. The low three bits of state_0_ mark which specializations are active:
 * sameClass (bit 0), subclass (bit 1) and generic (bit 2). executeInternal tries the active cases
 * in that order. On a miss it drops to executeAndSpecialize, which turns on the first case that
 * applies and runs it. The subclass case keeps a linked list of SubclassData entries keyed by the
 * identities of derived and cls, each entry with its own child subclass node. Turning on generic
 * clears the first two bits and discards the list. The inlined helper nodes store their state in
 * other bit ranges of state_0_ and state_1_. Uncached offers the same logic without any caching.
 */
package com.oracle.graal.python.nodes.classes;

import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(AbstractObjectIsSubclassNode.class)
@SuppressWarnings("unused")
public final class AbstractObjectIsSubclassNodeGen extends AbstractObjectIsSubclassNode {

    /**
     * state_1_ is divided between helpers: bits 0 to 5 belong to the same-type node and bits 6 to
     * 10 to the get-bases node.
     */
    private static final StateField STATE_1_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
    private static final TypeNodes.IsSameTypeNode INLINED_IS_SAME_TYPE = TypeNodesFactory.IsSameTypeNodeGen.inline(InlineTarget.create(TypeNodes.IsSameTypeNode.class, STATE_1_UPDATER.subUpdater(0, 6), ReferenceField.create(MethodHandles.lookup(), "isSameType_field1_", Node.class)));
    private static final AbstractObjectGetBasesNode INLINED_GET_BASES_NODE = AbstractObjectGetBasesNodeGen.inline(InlineTarget.create(AbstractObjectGetBasesNode.class, STATE_1_UPDATER.subUpdater(6, 5), ReferenceField.create(MethodHandles.lookup(), "getBasesNode_field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getBasesNode_field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getBasesNode_field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getBasesNode_field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getBasesNode_field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getBasesNode_field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getBasesNode_field7_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "getBasesNode_field8_", Node.class)));
    /**
     * Bits 0 to 2 of state_0_ are the specialization flags, so the object-array node gets the 26
     * bits starting at bit 3, that is bits 3 to 28.
     */
    private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
    private static final SequenceNodes.GetObjectArrayNode INLINED_GET_OBJECT_ARRAY_NODE = SequenceNodesFactory.GetObjectArrayNodeGen.inline(InlineTarget.create(SequenceNodes.GetObjectArrayNode.class, STATE_0_UPDATER.subUpdater(3, 26), ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode_field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode_field2_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode_field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode_field4_", Node.class)));
    /**
     * Used for a volatile read and a compare-and-set of the list head, so threads that specialize
     * at the same time do not lose each other's entries.
     */
    static final ReferenceField<SubclassData> SUBCLASS_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "subclass_cache", SubclassData.class);

    private static final Uncached UNCACHED = new Uncached();

    @CompilationFinal @UnsafeAccessedField private int state_0_;
    @CompilationFinal @UnsafeAccessedField private int state_1_;
    @Child @UnsafeAccessedField private Node isSameType_field1_;
    @Child @UnsafeAccessedField private Node getBasesNode_field1_;
    @Child @UnsafeAccessedField private Node getBasesNode_field2_;
    @Child @UnsafeAccessedField private Node getBasesNode_field3_;
    @Child @UnsafeAccessedField private Node getBasesNode_field4_;
    @Child @UnsafeAccessedField private Node getBasesNode_field5_;
    @Child @UnsafeAccessedField private Node getBasesNode_field6_;
    @Child @UnsafeAccessedField private Node getBasesNode_field7_;
    @Child @UnsafeAccessedField private Node getBasesNode_field8_;
    @Child @UnsafeAccessedField private Node getObjectArrayNode_field1_;
    @Child @UnsafeAccessedField private Node getObjectArrayNode_field2_;
    @Child @UnsafeAccessedField private Node getObjectArrayNode_field3_;
    @Child @UnsafeAccessedField private Node getObjectArrayNode_field4_;
    /**
     * Head of the subclass cache list; each new entry is put in front, so the most recently added
     * pair is checked first.
     */
    @Child @UnsafeAccessedField private SubclassData subclass_cache;
    /**
     * Stays null until generic is activated; it holds the child passed to doGeneric.
     */
    @Child private AbstractObjectIsSubclassNode generic_isSubclassNode_;

    private AbstractObjectIsSubclassNodeGen() {
    }

    @Override
    @ExplodeLoop
    protected boolean executeInternal(Frame frameValue, Object derivedValue, Object cls, int recursionLevel) {
        int state_0 = state_0_;
        if ((state_0 & 0b111) != 0 /* is-active sameClass || subclass || generic */) {
            // Pairs that are the same meta object are always handled here first, ahead of any
            // cache or generic path.
            if ((state_0 & 0b1) != 0 /* is-active sameClass(Object, Object, int, AbstractObjectIsSubclassNode, IsSameTypeNode) */ && isSameMetaObject(this, INLINED_IS_SAME_TYPE, derivedValue, cls)) {
                return doSameClass(derivedValue, cls, recursionLevel, this, INLINED_IS_SAME_TYPE);
            }
            // The cache is consulted only while recursionLevel is below 3; at level 3 or deeper,
            // only the generic path remains.
            if ((state_0 & 0b10) != 0 /* is-active subclass(VirtualFrame, Object, Object, int, AbstractObjectIsSubclassNode, int[], Object, Object, IsSameTypeNode, AbstractObjectGetBasesNode, AbstractObjectIsSubclassNode, GetObjectArrayNode) */ && recursionLevel < 3) {
                SubclassData s1_ = subclass_cache;
                while (s1_ != null) {
                    // A match requires the same object identity (==), not equality, and a pair
                    // that is not the same meta object, so entries never overlap with sameClass.
                    if (!isSameMetaObject(this, INLINED_IS_SAME_TYPE, derivedValue, cls) && derivedValue == s1_.cachedDerived_ && cls == s1_.cachedCls_) {
                        return doSubclass((VirtualFrame) frameValue, derivedValue, cls, recursionLevel, this, s1_.observedSizeArray_, s1_.cachedDerived_, s1_.cachedCls_, INLINED_IS_SAME_TYPE, INLINED_GET_BASES_NODE, s1_.isSubclassNode_, INLINED_GET_OBJECT_ARRAY_NODE);
                    }
                    s1_ = s1_.next_;
                }
            }
            if ((state_0 & 0b100) != 0 /* is-active generic(VirtualFrame, Object, Object, int, AbstractObjectIsSubclassNode, AbstractObjectGetBasesNode, AbstractObjectIsSubclassNode, IsSameTypeNode, GetObjectArrayNode) */) {
                AbstractObjectIsSubclassNode generic_isSubclassNode__ = this.generic_isSubclassNode_;
                // The field is null-checked even when the flag is set; if the child is not yet
                // visible, the call falls through to re-specialization instead of calling a null
                // node.
                if (generic_isSubclassNode__ != null) {
                    return doGeneric((VirtualFrame) frameValue, derivedValue, cls, recursionLevel, this, INLINED_GET_BASES_NODE, generic_isSubclassNode__, INLINED_IS_SAME_TYPE, INLINED_GET_OBJECT_ARRAY_NODE);
                }
            }
        }
        // Any input that no active case accepts discards the compiled code for this node and
        // specializes again in the interpreter.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, derivedValue, cls, recursionLevel);
    }

    private boolean executeAndSpecialize(Frame frameValue, Object derivedValue, Object cls, int recursionLevel) {
        int state_0 = state_0_;
        Node inliningTarget = null;
        // sameClass is only added while generic is inactive; once generic is active, doGeneric
        // also receives same-class pairs.
        if ((state_0 & 0b100) == 0 /* is-not-active generic */) {
            inliningTarget = this;
            if (isSameMetaObject(inliningTarget, INLINED_IS_SAME_TYPE, derivedValue, cls)) {
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active sameClass */;
                return doSameClass(derivedValue, cls, recursionLevel, inliningTarget, INLINED_IS_SAME_TYPE);
            }
        }
        Node inliningTarget1 = null;
        if ((state_0 & 0b100) == 0 /* is-not-active generic */ && recursionLevel < 3) {
            // The loop repeats only when the compare-and-set below fails because another thread
            // replaced the list head first.
            while (true) {
                int s1_cacheHit_ = 0;
                SubclassData s1_original_ = SUBCLASS_CACHE_UPDATER.getVolatile(this);
                SubclassData s1_ = s1_original_;
                while (s1_ != null) {
                    inliningTarget1 = this;
                    if (!isSameMetaObject(inliningTarget1, INLINED_IS_SAME_TYPE, derivedValue, cls) && derivedValue == s1_.cachedDerived_ && cls == s1_.cachedCls_) {
                        break;
                    }
                    // On a full miss, this counter ends up equal to the current length of the
                    // list.
                    s1_cacheHit_++;
                    s1_ = s1_.next_;
                }
                if (s1_ == null) {
                    inliningTarget1 = this;
                    if (!isSameMetaObject(inliningTarget1, INLINED_IS_SAME_TYPE, derivedValue, cls)) {
                        // The list grows only while it is shorter than the configured depth; with
                        // a depth of N, the (N+1)th distinct pair breaks out and reaches the
                        // generic path.
                        if (s1_cacheHit_ < PythonOptions.getCallSiteInlineCacheMaxDepth()) {
                            s1_ = insert(new SubclassData(s1_original_));
                            s1_.observedSizeArray_ = observedSize();
                            s1_.cachedDerived_ = derivedValue;
                            s1_.cachedCls_ = cls;
                            // Each cached pair gets its own child subclass node, so recursive
                            // checks for different pairs keep separate caches.
                            AbstractObjectIsSubclassNode isSubclassNode = s1_.insert((AbstractObjectIsSubclassNode.create()));
                            Objects.requireNonNull(isSubclassNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.isSubclassNode_ = isSubclassNode;
                            // If the head changed after the volatile read, the entry is dropped
                            // and the loop reads the head again, where it may now find the pair
                            // that another thread added.
                            if (!SUBCLASS_CACHE_UPDATER.compareAndSet(this, s1_original_, s1_)) {
                                continue;
                            }
                            this.state_0_ = state_0 = state_0 | 0b10 /* add-active subclass */;
                        }
                    }
                }
                // s1_ is non-null either because a matching entry was found or because a new one
                // was just published.
                if (s1_ != null) {
                    return doSubclass((VirtualFrame) frameValue, derivedValue, cls, recursionLevel, inliningTarget1, s1_.observedSizeArray_, s1_.cachedDerived_, s1_.cachedCls_, INLINED_IS_SAME_TYPE, INLINED_GET_BASES_NODE, s1_.isSubclassNode_, INLINED_GET_OBJECT_ARRAY_NODE);
                }
                // Reached when no entry matches and no new one may be added, so control goes to
                // generic.
                break;
            }
        }
        Node inliningTarget2 = null;
        inliningTarget2 = this;
        // The generic child is created from the current recursionLevel.
        AbstractObjectIsSubclassNode generic_isSubclassNode__ = this.insert((createRecursive(recursionLevel)));
        Objects.requireNonNull(generic_isSubclassNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // This fence makes the new child fully visible before the field that the fast path reads
        // is written.
        VarHandle.storeStoreFence();
        this.generic_isSubclassNode_ = generic_isSubclassNode__;
        // Dropping the list means the subclass entries are no longer reachable from this node.
        subclass_cache = null;
        // The mask clears bits 0 and 1 and keeps bit 3 and above for the object-array node; for
        // example, 0b1011 becomes 0b1000, and with the generic bit set it becomes 0b1100.
        this.state_0_ = state_0 = state_0 & 0xfffffffc | 0b100 /* add-active generic */;
        return doGeneric((VirtualFrame) frameValue, derivedValue, cls, recursionLevel, inliningTarget2, INLINED_GET_BASES_NODE, generic_isSubclassNode__, INLINED_IS_SAME_TYPE, INLINED_GET_OBJECT_ARRAY_NODE);
    }

    @NeverDefault
    public static AbstractObjectIsSubclassNode create() {
        return new AbstractObjectIsSubclassNodeGen();
    }

    @NeverDefault
    public static AbstractObjectIsSubclassNode getUncached() {
        return UNCACHED;
    }

    /**
     * One entry of the subclass cache, holding one derived/cls pair, its observed-size array and a
     * private child subclass node.
     */
    @GeneratedBy(AbstractObjectIsSubclassNode.class)
    @DenyReplace
    private static final class SubclassData extends Node implements DSLSupport.SpecializationDataNode {

        @Child SubclassData next_;
        /**
         * dimensions = 1 lets compiled code treat the array's elements, not just the reference, as
         * constants.
         */
        @CompilationFinal(dimensions = 1) int[] observedSizeArray_;
        @CompilationFinal Object cachedDerived_;
        @CompilationFinal Object cachedCls_;
        @Child AbstractObjectIsSubclassNode isSubclassNode_;

        SubclassData(SubclassData next_0) {
            this.next_ = next_0;
        }
    }

    @GeneratedBy(AbstractObjectIsSubclassNode.class)
    @DenyReplace
    private static final class Uncached extends AbstractObjectIsSubclassNode implements UnadoptableNode {

        /**
         * Without caching, a same-meta-object pair still goes to doSameClass, and every other pair
         * goes to doGeneric with uncached helpers, including the uncached instance of this node
         * for recursive checks.
         */
        @Override
        protected boolean executeInternal(Frame frameValue, Object derivedValue, Object cls, int recursionLevel) {
            Node inliningTarget = this;
            if (isSameMetaObject(inliningTarget, TypeNodesFactory.IsSameTypeNodeGen.getUncached(), derivedValue, cls)) {
                return doSameClass(derivedValue, cls, recursionLevel, inliningTarget, TypeNodesFactory.IsSameTypeNodeGen.getUncached());
            }
            return doGeneric((VirtualFrame) frameValue, derivedValue, cls, recursionLevel, inliningTarget, AbstractObjectGetBasesNodeGen.getUncached(), AbstractObjectIsSubclassNodeGen.getUncached(), TypeNodesFactory.IsSameTypeNodeGen.getUncached(), SequenceNodesFactory.GetObjectArrayNodeGen.getUncached());
        }
    }
}
