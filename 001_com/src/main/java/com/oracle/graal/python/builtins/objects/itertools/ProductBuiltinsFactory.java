/*
 * Builds the Truffle nodes behind five Python-level operations: constructing a product object,
 * iter, next, reduce and setstate. Each node keeps an int bitmask of the cases it has already met.
 * Its execute method tries only those cases and otherwise leaves compiled code through
 * transferToInterpreterAndInvalidate and calls executeAndSpecialize. executeAndSpecialize finds
 * the first case whose guard matches, sets that case's bit, creates any cached child nodes it
 * needs and calls the matching static method on ProductBuiltins. The construction node keeps two
 * child nodes, toArrayNode and getInstanceShape, that several of its cases share, so whichever
 * case runs first creates them and the later cases reuse them. getFactories exposes all five
 * factories as one list.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.iterator.IteratorNodes;
import com.oracle.graal.python.builtins.objects.iterator.IteratorNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyLongAsIntNode;
import com.oracle.graal.python.lib.PyLongAsIntNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;

/**
 * Container for the five NodeFactory implementations; each factory holds a single instance that
 * its getInstance method returns, and getFactories collects those instances.
 */
@GeneratedBy(ProductBuiltins.class)
public final class ProductBuiltinsFactory {

    /**
     * Factory for the construction node, whose three inputs come from ReadArgumentNode children
     * instead of being passed to execute.
     */
    @GeneratedBy(ProductBuiltins.ProductNode.class)
    @SuppressWarnings("unused")
    public static final class ProductNodeFactory implements NodeFactory<ProductBuiltins.ProductNode> {

        /**
         * Single shared factory instance, returned by getInstance and listed by getFactories.
         */
        private static final ProductNodeFactory PRODUCT_NODE_FACTORY_INSTANCE = new ProductNodeFactory();

        /**
         * Per-case storage for the repeat-greater-than-one construction case. It holds the state
         * bits and child slot of that case's inlined IsTypeNode and the two fields of its loop
         * profile. It is inserted as a child of ProductNodeGen and also serves as the inlining
         * target, so the inlined nodes read and write these fields rather than fields of the outer
         * node.
         */
        @GeneratedBy(ProductBuiltins.ProductNode.class)
        @DenyReplace
        @SuppressWarnings("unused")
        private static final class Construct0Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Gives the static InlineSupport field descriptors access to this class's private
             * fields; ProductNodeGen builds the loop-profile and IsTypeNode descriptors with it.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            /**
             * The repeat-greater-than-one IsTypeNode uses the low five bits (subUpdater(0, 5)) of
             * this int for its own state.
             */
            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int construct0_state_0_;
            /**
             * Together with the int field below, this long holds the state of the
             * InlinedLoopConditionProfile passed to construct for repeat counts above one.
             */
            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private long construct0_loopProfile__field0_;
            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int construct0_loopProfile__field1_;
            /**
             * Child slot that the inlined IsTypeNode for the repeat-greater-than-one case fills
             * and reads through its ReferenceField descriptor.
             */
            @Node.Child @UnsafeAccessedField private Node construct0_isTypeNode__field1_;

            Construct0Data() {
            }
        }

        /**
         * Construction node with six cases, one bit each in state_0_: 0b1 third argument PNone,
         * 0b10 repeat == 1, 0b100 repeat > 1, 0b1000 repeat == 0, 0b10000 repeat < 0, and 0b100000
         * first argument not a type. The first five also require the first argument to be a type
         * and the second to be an Object[].
         */
        @GeneratedBy(ProductBuiltins.ProductNode.class)
        public static final class ProductNodeGen extends ProductBuiltins.ProductNode {

            /**
             * Descriptor for state_1_, which is split into 5-bit slices, one for each inlined
             * IsTypeNode kept on this node: bits 0–4 here, then 5–9, 10–14 and 15–19 for the
             * repeat == 1, repeat == 0 and negative cases.
             */
            private final static InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * This IsTypeNode is used twice: the PNone case requires it to return true, and the
             * fallback case requires it to return false. Both read the same state slice and child
             * slot.
             */
            private final static TypeNodes.IsTypeNode INLINED_TYPE_NODE = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, ProductNodeGen.STATE_1_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeNode_field1_", Node.class)));

            /**
             * A second descriptor over the same state_1_ field; the IsTypeNodes for the repeat ==
             * 1, repeat == 0 and negative cases take their sub-ranges from it.
             */
            private final static InlineSupport.StateField STATE_1_ProductNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private final static TypeNodes.IsTypeNode INLINED_CONSTRUCT_ONE_REPEAT_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, ProductNodeGen.STATE_1_ProductNode_UPDATER.subUpdater(5, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructOneRepeat_isTypeNode__field1_", Node.class)));
            /**
             * The loop profile for repeat > 1 lives in Construct0Data, so its field descriptors
             * use Construct0Data.lookup_ and the node passed as inlining target must be the
             * Construct0Data instance.
             */
            private final static InlinedLoopConditionProfile INLINED_CONSTRUCT0_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(Construct0Data.lookup_(), "construct0_loopProfile__field0_"), InlineSupport.IntField.create(Construct0Data.lookup_(), "construct0_loopProfile__field1_")));
            /**
             * Describes construct0_state_0_ inside Construct0Data; the repeat > 1 IsTypeNode takes
             * bits 0–4 of it, so this node's own state_1_ has no slice for that case.
             */
            private final static InlineSupport.StateField CONSTRUCT0_PRODUCT_NODE_CONSTRUCT0_STATE_0_UPDATER = InlineSupport.StateField.create(Construct0Data.lookup_(), "construct0_state_0_");
            private final static TypeNodes.IsTypeNode INLINED_CONSTRUCT0_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, ProductNodeGen.CONSTRUCT0_PRODUCT_NODE_CONSTRUCT0_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(Construct0Data.lookup_(), "construct0_isTypeNode__field1_", Node.class)));
            private final static TypeNodes.IsTypeNode INLINED_CONSTRUCT_NO_REPEAT_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, ProductNodeGen.STATE_1_ProductNode_UPDATER.subUpdater(10, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructNoRepeat_isTypeNode__field1_", Node.class)));
            private final static TypeNodes.IsTypeNode INLINED_CONSTRUCT_NEG_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, ProductNodeGen.STATE_1_ProductNode_UPDATER.subUpdater(15, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructNeg_isTypeNode__field1_", Node.class)));

            /**
             * Volatile and compare-and-set access to construct0_cache, which executeAndSpecialize
             * uses to publish a new Construct0Data without losing a concurrent update.
             */
            static final InlineSupport.ReferenceField<Construct0Data> CONSTRUCT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "construct0_cache", Construct0Data.class);

            /**
             * Readers for the three inputs: the first is checked with IsTypeNode, the second is
             * expected to be an Object[] in the typed cases, and the third is a PNone or an
             * Integer repeat count in those cases.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;

            /**
             * Bits of the six construction cases that are already enabled; zero means no call has
             * reached this node yet.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Packed state of four inlined IsTypeNodes, 5 bits each; the ranges are given by the
             * subUpdater calls above.
             */
            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int state_1_;

            /**
             * Shared by the PNone, repeat == 1 and repeat > 1 cases. The first of them to
             * specialize creates it, and the others reuse the stored node.
             */
            @Node.Child private IteratorNodes.ToArrayNode toArrayNode;
            @Node.Child @UnsafeAccessedField private Node typeNode_field1_;
            /**
             * Shared by every type-based case except the negative one, which needs no cached
             * children.
             */
            @Node.Child private TypeNodes.GetInstanceShape getInstanceShape;

            @Node.Child @UnsafeAccessedField private Node constructOneRepeat_isTypeNode__field1_;

            @Node.Child @UnsafeAccessedField private Construct0Data construct0_cache;

            @Node.Child @UnsafeAccessedField private Node constructNoRepeat_isTypeNode__field1_;

            @Node.Child @UnsafeAccessedField private Node constructNeg_isTypeNode__field1_;

            /**
             * Copies up to three readers from the array and leaves a slot null when the array is
             * null or too short. execute calls all three readers, so it needs three entries to
             * run.
             */
            private ProductNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            /**
             * Evaluates all three arguments before looking at any case, then tries the enabled
             * cases in the order PNone, repeat 1, repeat > 1, repeat 0, negative, non-type. For
             * example, with state 0b10 and arguments (a type, an Object[], Integer 1), only the
             * repeat == 1 block can return; a later call with repeat 5 finds no enabled match and
             * specializes.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // A zero state skips every check and goes straight to specialization.
                if (state_0 != 0) {
                    // 0b11111 covers the five cases that need an Object[] second argument. The
                    // sixth bit is tested separately below because it accepts any second and third
                    // values.
                    if ((state_0 & 0b11111) != 0 && arguments1Value_ instanceof Object[]) {
                        Object[] arguments1Value__ = (Object[]) arguments1Value_;
                        if ((state_0 & 0b1) != 0 && arguments2Value_ instanceof PNone) {
                            PNone arguments2Value__ = (PNone) arguments2Value_;
                            // Cached children are stored before their case bit is set, but each
                            // fast path still checks for null and falls through to specialization
                            // if a child is missing.
                            IteratorNodes.ToArrayNode toArrayNode_ = this.toArrayNode;
                            if (toArrayNode_ != null) {
                                TypeNodes.GetInstanceShape getInstanceShape_ = this.getInstanceShape;
                                if (getInstanceShape_ != null) {
                                    Node inliningTarget__ = this;
                                    // The guard rechecks on every call that the first argument is
                                    // a type; if it is not, the call falls through to the later
                                    // cases.
                                    if (INLINED_TYPE_NODE.execute(inliningTarget__, arguments0Value_)) {
                                        PythonLanguage language__ = PythonLanguage.get(this);
                                        return ProductBuiltins.ProductNode.constructNoneRepeat(frameValue, arguments0Value_, arguments1Value__, arguments2Value__, inliningTarget__, toArrayNode_, INLINED_TYPE_NODE, language__, getInstanceShape_);
                                    }
                                }
                            }
                        }
                        // 0b11110 groups the four cases that take an int repeat count; the
                        // instanceof Integer check unboxes the count once for all of them.
                        if ((state_0 & 0b11110) != 0 && arguments2Value_ instanceof Integer) {
                            int arguments2Value__1 = (int) arguments2Value_;
                            if ((state_0 & 0b10) != 0) {
                                IteratorNodes.ToArrayNode toArrayNode_1 = this.toArrayNode;
                                if (toArrayNode_1 != null) {
                                    TypeNodes.GetInstanceShape getInstanceShape_1 = this.getInstanceShape;
                                    if (getInstanceShape_1 != null) {
                                        Node inliningTarget__1 = this;
                                        // Cases are told apart by the count: 1 here, greater than
                                        // 1, 0 and negative below, so for any int exactly one
                                        // count test passes.
                                        if (INLINED_CONSTRUCT_ONE_REPEAT_IS_TYPE_NODE_.execute(inliningTarget__1, arguments0Value_) && arguments2Value__1 == 1) {
                                            PythonLanguage language__1 = PythonLanguage.get(this);
                                            return ProductBuiltins.ProductNode.constructOneRepeat(frameValue, arguments0Value_, arguments1Value__, arguments2Value__1, inliningTarget__1, toArrayNode_1, INLINED_CONSTRUCT_ONE_REPEAT_IS_TYPE_NODE_, language__1, getInstanceShape_1);
                                        }
                                    }
                                }
                            }
                            if ((state_0 & 0b100) != 0) {
                                // The repeat > 1 case reads its state through the Construct0Data
                                // cache, which must exist before this path can be used.
                                Construct0Data s2_ = this.construct0_cache;
                                if (s2_ != null) {
                                    IteratorNodes.ToArrayNode toArrayNode_2 = this.toArrayNode;
                                    if (toArrayNode_2 != null) {
                                        TypeNodes.GetInstanceShape getInstanceShape_2 = this.getInstanceShape;
                                        if (getInstanceShape_2 != null) {
                                            // The Construct0Data instance is the inlining target
                                            // here, because the loop profile and IsTypeNode of
                                            // this case keep their fields there.
                                            Node inliningTarget__2 = s2_;
                                            // For example, repeat 3 passes this guard, and
                                            // construct receives the loop profile because the work
                                            // depends on the count.
                                            if (INLINED_CONSTRUCT0_IS_TYPE_NODE_.execute(inliningTarget__2, arguments0Value_) && arguments2Value__1 > 1) {
                                                PythonLanguage language__2 = PythonLanguage.get(s2_);
                                                return ProductBuiltins.ProductNode.construct(frameValue, arguments0Value_, arguments1Value__, arguments2Value__1, inliningTarget__2, toArrayNode_2, INLINED_CONSTRUCT0_LOOP_PROFILE_, INLINED_CONSTRUCT0_IS_TYPE_NODE_, language__2, getInstanceShape_2);
                                            }
                                        }
                                    }
                                }
                            }
                            // The repeat == 0 case needs getInstanceShape but not toArrayNode, so
                            // only that child is checked.
                            if ((state_0 & 0b1000) != 0) {
                                TypeNodes.GetInstanceShape getInstanceShape_3 = this.getInstanceShape;
                                if (getInstanceShape_3 != null) {
                                    Node inliningTarget__3 = this;
                                    if (INLINED_CONSTRUCT_NO_REPEAT_IS_TYPE_NODE_.execute(inliningTarget__3, arguments0Value_) && arguments2Value__1 == 0) {
                                        PythonLanguage language__3 = PythonLanguage.get(this);
                                        return ProductBuiltins.ProductNode.constructNoRepeat(arguments0Value_, arguments1Value__, arguments2Value__1, inliningTarget__3, INLINED_CONSTRUCT_NO_REPEAT_IS_TYPE_NODE_, language__3, getInstanceShape_3);
                                    }
                                }
                            }
                            // The negative-count case needs no cached child and no language
                            // lookup; for example, repeat -2 reaches constructNeg directly.
                            if ((state_0 & 0b10000) != 0) {
                                Node inliningTarget__4 = this;
                                if (INLINED_CONSTRUCT_NEG_IS_TYPE_NODE_.execute(inliningTarget__4, arguments0Value_) && arguments2Value__1 < 0) {
                                    return ProductBuiltins.ProductNode.constructNeg(arguments0Value_, arguments1Value__, arguments2Value__1, inliningTarget__4, INLINED_CONSTRUCT_NEG_IS_TYPE_NODE_);
                                }
                            }
                        }
                    }
                    // Fallback for a first argument that is not a type. The raw second and third
                    // values are passed on without the Object[] or int conversion.
                    if ((state_0 & 0b100000) != 0) {
                        Node inliningTarget__5 = this;
                        if (!INLINED_TYPE_NODE.execute(inliningTarget__5, arguments0Value_)) {
                            return ProductBuiltins.ProductNode.construct(arguments0Value_, arguments1Value_, arguments2Value_, inliningTarget__5, INLINED_TYPE_NODE);
                        }
                    }
                }
                // No enabled case matched: the compiled code is dropped, and the node specializes
                // in the interpreter so that a later compilation includes the new case.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Goes through the cases in the same order as execute and enables the first match. If
             * the first argument is a type, the second an Object[] and the third a PNone or an
             * Integer, some case always matches. If the first argument is a type but the other two
             * have other types, no case matches and the method throws
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                if (arguments1Value instanceof Object[]) {
                    Object[] arguments1Value_ = (Object[]) arguments1Value;
                    PythonLanguage language__;
                    Node inliningTarget__;
                    if (arguments2Value instanceof PNone) {
                        PNone arguments2Value_ = (PNone) arguments2Value;
                        inliningTarget__ = this;
                        if (INLINED_TYPE_NODE.execute(inliningTarget__, arguments0Value)) {
                            IteratorNodes.ToArrayNode toArrayNode_;
                            // Reuses a shared toArrayNode that another case may already have
                            // created, so that all cases keep one instance.
                            IteratorNodes.ToArrayNode toArrayNode__shared = this.toArrayNode;
                            if (toArrayNode__shared != null) {
                                toArrayNode_ = toArrayNode__shared;
                            } else {
                                toArrayNode_ = this.insert(IteratorNodesFactory.ToArrayNodeGen.create());
                                // A null from node creation would look like an empty slot, which
                                // is why it is rejected here.
                                if (toArrayNode_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.toArrayNode == null) {
                                // The fence makes the new child's construction visible to other
                                // threads before the field that publishes it.
                                VarHandle.storeStoreFence();
                                this.toArrayNode = toArrayNode_;
                            }
                            language__ = PythonLanguage.get(this);
                            TypeNodes.GetInstanceShape getInstanceShape_;
                            TypeNodes.GetInstanceShape getInstanceShape__shared = this.getInstanceShape;
                            if (getInstanceShape__shared != null) {
                                getInstanceShape_ = getInstanceShape__shared;
                            } else {
                                getInstanceShape_ = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                                if (getInstanceShape_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.getInstanceShape == null) {
                                VarHandle.storeStoreFence();
                                this.getInstanceShape = getInstanceShape_;
                            }
                            // The bit is written only after both children are stored, so execute
                            // never sees this case enabled with a child still missing.
                            state_0 = state_0 | 0b1;
                            this.state_0_ = state_0;
                            return ProductBuiltins.ProductNode.constructNoneRepeat(frameValue, arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__, toArrayNode_, INLINED_TYPE_NODE, language__, getInstanceShape_);
                        }
                    }
                    // Becomes true either when the repeat == 1 case is already enabled and its
                    // guard holds, or after this call enables it. In both cases the single call
                    // below uses the stored children.
                    boolean ConstructOneRepeat_duplicateFound_;
                    if (arguments2Value instanceof Integer) {
                        int arguments2Value_1 = (int) arguments2Value;
                        PythonLanguage language__1 = null;
                        Node inliningTarget__1 = null;
                        ConstructOneRepeat_duplicateFound_ = false;
                        if ((state_0 & 0b10) != 0) {
                            IteratorNodes.ToArrayNode toArrayNode_1 = this.toArrayNode;
                            if (toArrayNode_1 != null) {
                                TypeNodes.GetInstanceShape getInstanceShape_1 = this.getInstanceShape;
                                if (getInstanceShape_1 != null) {
                                    inliningTarget__1 = this;
                                    if (INLINED_CONSTRUCT_ONE_REPEAT_IS_TYPE_NODE_.execute(inliningTarget__1, arguments0Value) && arguments2Value_1 == 1) {
                                        ConstructOneRepeat_duplicateFound_ = true;
                                        language__1 = PythonLanguage.get(this);
                                    }
                                }
                            }
                        }
                        if (!ConstructOneRepeat_duplicateFound_) {
                            inliningTarget__1 = this;
                            // Checking that the bit is still clear means the children are set up
                            // only on the first specialization of this case.
                            if (INLINED_CONSTRUCT_ONE_REPEAT_IS_TYPE_NODE_.execute(inliningTarget__1, arguments0Value) && arguments2Value_1 == 1 && (state_0 & 0b10) == 0) {
                                IteratorNodes.ToArrayNode toArrayNode_1_;
                                IteratorNodes.ToArrayNode toArrayNode_1_shared = this.toArrayNode;
                                if (toArrayNode_1_shared != null) {
                                    toArrayNode_1_ = toArrayNode_1_shared;
                                } else {
                                    toArrayNode_1_ = this.insert(IteratorNodesFactory.ToArrayNodeGen.create());
                                    if (toArrayNode_1_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.toArrayNode == null) {
                                    // Stores the shared node only if no other case stored one
                                    // first, which keeps one instance per node.
                                    this.toArrayNode = toArrayNode_1_;
                                }
                                language__1 = PythonLanguage.get(this);
                                TypeNodes.GetInstanceShape getInstanceShape_1_;
                                TypeNodes.GetInstanceShape getInstanceShape_1_shared = this.getInstanceShape;
                                if (getInstanceShape_1_shared != null) {
                                    getInstanceShape_1_ = getInstanceShape_1_shared;
                                } else {
                                    getInstanceShape_1_ = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                                    if (getInstanceShape_1_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.getInstanceShape == null) {
                                    this.getInstanceShape = getInstanceShape_1_;
                                }
                                state_0 = state_0 | 0b10;
                                this.state_0_ = state_0;
                                ConstructOneRepeat_duplicateFound_ = true;
                            }
                        }
                        if (ConstructOneRepeat_duplicateFound_) {
                            // Reads the children from the fields and not from locals, because
                            // either branch above may have been the one that filled them.
                            return ProductBuiltins.ProductNode.constructOneRepeat(frameValue, arguments0Value, arguments1Value_, arguments2Value_1, inliningTarget__1, this.toArrayNode, INLINED_CONSTRUCT_ONE_REPEAT_IS_TYPE_NODE_, language__1, this.getInstanceShape);
                        }
                        PythonLanguage language__2 = null;
                        Node inliningTarget__2 = null;
                        Construct0Data s2_;
                        // Loops only when compareAndSet fails, that is, when another thread
                        // changed construct0_cache between the read and the publish. Each pass
                        // re-reads the cache.
                        while (true) {
                            // Counts an existing cache entry whose guard did not match. This case
                            // keeps at most one entry, so such an entry stops the search and no
                            // new entry is made.
                            int count2_ = 0;
                            // Volatile read, so that a Construct0Data published by another thread
                            // is seen whole.
                            s2_ = CONSTRUCT0_CACHE_UPDATER.getVolatile(this);
                            Construct0Data s2_original = s2_;
                            if (s2_ != null) {
                                IteratorNodes.ToArrayNode toArrayNode_2 = this.toArrayNode;
                                if (toArrayNode_2 != null) {
                                    TypeNodes.GetInstanceShape getInstanceShape_2 = this.getInstanceShape;
                                    if (getInstanceShape_2 != null) {
                                        inliningTarget__2 = s2_;
                                        if (INLINED_CONSTRUCT0_IS_TYPE_NODE_.execute(inliningTarget__2, arguments0Value) && arguments2Value_1 > 1) {
                                            language__2 = PythonLanguage.get(s2_);
                                        } else {
                                            count2_++;
                                            s2_ = null;
                                        }
                                    } else {
                                        count2_++;
                                        s2_ = null;
                                    }
                                } else {
                                    count2_++;
                                    s2_ = null;
                                }
                            }
                            // Leaves the loop with a usable entry, or with s2_ null when the
                            // single existing entry did not match, for example because the count
                            // is 0.
                            if (s2_ != null || count2_ >= 1) {
                                break;
                            }
                            // The new data node is inserted as a child first, so that nodes
                            // created through s2_.insert below are adopted under it, and so that
                            // its IsTypeNode has a place for its state during the guard check.
                            s2_ = this.insert(new Construct0Data());
                            inliningTarget__2 = s2_;
                            if (INLINED_CONSTRUCT0_IS_TYPE_NODE_.execute(inliningTarget__2, arguments0Value) && arguments2Value_1 > 1) {
                                IteratorNodes.ToArrayNode toArrayNode_2_;
                                IteratorNodes.ToArrayNode toArrayNode_2_shared = this.toArrayNode;
                                if (toArrayNode_2_shared != null) {
                                    toArrayNode_2_ = toArrayNode_2_shared;
                                } else {
                                    // When the shared child is missing, it is created with the
                                    // Construct0Data as its parent and then also stored in this
                                    // node's field. Later calls read it from the field whichever
                                    // parent adopted it.
                                    toArrayNode_2_ = s2_.insert(IteratorNodesFactory.ToArrayNodeGen.create());
                                    if (toArrayNode_2_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.toArrayNode == null) {
                                    this.toArrayNode = toArrayNode_2_;
                                }
                                language__2 = PythonLanguage.get(s2_);
                                TypeNodes.GetInstanceShape getInstanceShape_2_;
                                TypeNodes.GetInstanceShape getInstanceShape_2_shared = this.getInstanceShape;
                                if (getInstanceShape_2_shared != null) {
                                    getInstanceShape_2_ = getInstanceShape_2_shared;
                                } else {
                                    getInstanceShape_2_ = s2_.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                                    if (getInstanceShape_2_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.getInstanceShape == null) {
                                    this.getInstanceShape = getInstanceShape_2_;
                                }
                                // Publishes the new entry only if the cache still holds the value
                                // read at the top of this pass. The case bit is set only after
                                // publication succeeds.
                                if (CONSTRUCT0_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                    state_0 = state_0 | 0b100;
                                    this.state_0_ = state_0;
                                    break;
                                }
                            } else {
                                // The guard failed, for a count of 1 or less or a first argument
                                // that is not a type, so the new data node is dropped and the
                                // later cases are tried.
                                s2_ = null;
                                break;
                            }
                        }
                        // A non-null s2_ here is either a matching existing entry or the one just
                        // published, and either one is passed as the inlining target.
                        if (s2_ != null) {
                            return ProductBuiltins.ProductNode.construct(frameValue, arguments0Value, arguments1Value_, arguments2Value_1, inliningTarget__2, this.toArrayNode, INLINED_CONSTRUCT0_LOOP_PROFILE_, INLINED_CONSTRUCT0_IS_TYPE_NODE_, language__2, this.getInstanceShape);
                        }
                        PythonLanguage language__3 = null;
                        Node inliningTarget__3 = null;
                        // Same pattern as the repeat == 1 case: reuse the enabled case when its
                        // guard holds, otherwise enable it once while its bit is clear.
                        boolean ConstructNoRepeat_duplicateFound_ = false;
                        if ((state_0 & 0b1000) != 0) {
                            TypeNodes.GetInstanceShape getInstanceShape_3 = this.getInstanceShape;
                            if (getInstanceShape_3 != null) {
                                inliningTarget__3 = this;
                                if (INLINED_CONSTRUCT_NO_REPEAT_IS_TYPE_NODE_.execute(inliningTarget__3, arguments0Value) && arguments2Value_1 == 0) {
                                    ConstructNoRepeat_duplicateFound_ = true;
                                    language__3 = PythonLanguage.get(this);
                                }
                            }
                        }
                        if (!ConstructNoRepeat_duplicateFound_) {
                            inliningTarget__3 = this;
                            // Count 0 needs only getInstanceShape, so toArrayNode is not created
                            // here.
                            if (INLINED_CONSTRUCT_NO_REPEAT_IS_TYPE_NODE_.execute(inliningTarget__3, arguments0Value) && arguments2Value_1 == 0 && (state_0 & 0b1000) == 0) {
                                language__3 = PythonLanguage.get(this);
                                TypeNodes.GetInstanceShape getInstanceShape_3_;
                                TypeNodes.GetInstanceShape getInstanceShape_3_shared = this.getInstanceShape;
                                if (getInstanceShape_3_shared != null) {
                                    getInstanceShape_3_ = getInstanceShape_3_shared;
                                } else {
                                    getInstanceShape_3_ = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                                    if (getInstanceShape_3_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.getInstanceShape == null) {
                                    this.getInstanceShape = getInstanceShape_3_;
                                }
                                state_0 = state_0 | 0b1000;
                                this.state_0_ = state_0;
                                ConstructNoRepeat_duplicateFound_ = true;
                            }
                        }
                        if (ConstructNoRepeat_duplicateFound_) {
                            return ProductBuiltins.ProductNode.constructNoRepeat(arguments0Value, arguments1Value_, arguments2Value_1, inliningTarget__3, INLINED_CONSTRUCT_NO_REPEAT_IS_TYPE_NODE_, language__3, this.getInstanceShape);
                        }
                        Node inliningTarget__4 = null;
                        // Negative counts enable the case without creating any child; for example,
                        // repeat -1 sets bit 0b10000 and calls constructNeg.
                        boolean ConstructNeg_duplicateFound_ = false;
                        if ((state_0 & 0b10000) != 0) {
                            inliningTarget__4 = this;
                            if (INLINED_CONSTRUCT_NEG_IS_TYPE_NODE_.execute(inliningTarget__4, arguments0Value) && arguments2Value_1 < 0) {
                                ConstructNeg_duplicateFound_ = true;
                            }
                        }
                        if (!ConstructNeg_duplicateFound_) {
                            inliningTarget__4 = this;
                            if (INLINED_CONSTRUCT_NEG_IS_TYPE_NODE_.execute(inliningTarget__4, arguments0Value) && arguments2Value_1 < 0 && (state_0 & 0b10000) == 0) {
                                state_0 = state_0 | 0b10000;
                                this.state_0_ = state_0;
                                ConstructNeg_duplicateFound_ = true;
                            }
                        }
                        if (ConstructNeg_duplicateFound_) {
                            return ProductBuiltins.ProductNode.constructNeg(arguments0Value, arguments1Value_, arguments2Value_1, inliningTarget__4, INLINED_CONSTRUCT_NEG_IS_TYPE_NODE_);
                        }
                    }
                }
                // Reached when the second argument is not an Object[], when the third is neither a
                // PNone nor an Integer, or when no typed case matched. This fallback accepts any
                // values as long as the first argument is not a type.
                Node inliningTarget__5 = null;
                inliningTarget__5 = this;
                if (!INLINED_TYPE_NODE.execute(inliningTarget__5, arguments0Value)) {
                    state_0 = state_0 | 0b100000;
                    this.state_0_ = state_0;
                    return ProductBuiltins.ProductNode.construct(arguments0Value, arguments1Value, arguments2Value, inliningTarget__5, INLINED_TYPE_NODE);
                }
                // Reached only when the first argument is a type but the other arguments do not
                // fit any typed case. The exception reports all three reader nodes and values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }

        /**
         * The only instance is the static one, which keeps getInstance and getFactories pointing
         * at the same factory.
         */
        private ProductNodeFactory() {
        }

        @Override
        public Class<ProductBuiltins.ProductNode> getNodeClass() {
            return ProductBuiltins.ProductNode.class;
        }

        /**
         * Three child executions in a fixed order, matching the three ReadArgumentNode fields that
         * execute evaluates.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        /**
         * The only construction signature takes one ReadArgumentNode[] parameter; createNode
         * checks arguments against it.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public ProductBuiltins.ProductNode createNode(Object... arguments) {
            // Accepts exactly one argument, and it must be null or a ReadArgumentNode[]. A null
            // argument gives a node whose three readers are null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ProductBuiltins.ProductNode> getInstance() {
            return PRODUCT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ProductBuiltins.ProductNode create(ReadArgumentNode[] arguments) {
            return new ProductNodeGen(arguments);
        }

    }

    /**
     * Factory for the iter node, which takes its single argument directly through execute.
     */
    @GeneratedBy(ProductBuiltins.IterNode.class)
    @SuppressWarnings("unused")
    public static final class IterNodeFactory implements NodeFactory<ProductBuiltins.IterNode> {

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        /**
         * Has one case, enabled by bit 0b1, for a PProduct argument.
         */
        @GeneratedBy(ProductBuiltins.IterNode.class)
        public static final class IterNodeGen extends ProductBuiltins.IterNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            /**
             * When the case is enabled and the argument is a PProduct, calls IterNode.iter
             * directly. Any other argument goes through specialization, which throws for a
             * non-PProduct.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active iter(PProduct) */) {
                    if ((state_0 & 0b1) != 0 /* is-active iter(PProduct) */ && arg0Value instanceof PProduct) {
                        PProduct arg0Value_ = (PProduct) arg0Value;
                        return ProductBuiltins.IterNode.iter(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Enables the only case when the argument is a PProduct; any other value causes
             * UnsupportedSpecializationException with no child nodes reported.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PProduct) {
                    PProduct arg0Value_ = (PProduct) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active iter(PProduct) */;
                    this.state_0_ = state_0;
                    return ProductBuiltins.IterNode.iter(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        /**
         * The only instance is the static one.
         */
        private IterNodeFactory() {
        }

        @Override
        public Class<ProductBuiltins.IterNode> getNodeClass() {
            return ProductBuiltins.IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // An empty parameter list, so createNode accepts only a call with no arguments.
            return List.of(List.of());
        }

        @Override
        public ProductBuiltins.IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ProductBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ProductBuiltins.IterNode create() {
            return new IterNodeGen();
        }

    }

    /**
     * Factory for the next node, whose cases depend on whether the product is stopped and on the
     * result of NextNode.hasLst.
     */
    @GeneratedBy(ProductBuiltins.NextNode.class)
    @SuppressWarnings("unused")
    public static final class NextNodeFactory implements NodeFactory<ProductBuiltins.NextNode> {

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        /**
         * Bits 0–2 of state_0_ mark the three cases. Higher bits hold inlined profiles: gears at
         * 3–4, index at 5–6, wasStopped at 7 and done at 8.
         */
        @GeneratedBy(ProductBuiltins.NextNode.class)
        public static final class NextNodeGen extends ProductBuiltins.NextNode {

            /**
             * The loop profile of the first next case keeps its state in a dedicated long and int
             * pair and not in state_0_.
             */
            private final static InlinedLoopConditionProfile INLINED_NEXT0_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "next0_loopProfile__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "next0_loopProfile__field1_")));
            private final static InlineSupport.StateField STATE_0_NextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Each condition profile uses two bits of state_0_, one for each outcome seen; a
             * branch profile uses one bit.
             */
            private final static InlinedConditionProfile INLINED_NEXT1_GEARS_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NextNodeGen.STATE_0_NextNode_UPDATER.subUpdater(3, 2)));
            private final static InlinedConditionProfile INLINED_NEXT1_INDEX_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NextNodeGen.STATE_0_NextNode_UPDATER.subUpdater(5, 2)));
            private final static InlinedBranchProfile INLINED_NEXT1_WAS_STOPPED_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, NextNodeGen.STATE_0_NextNode_UPDATER.subUpdater(7, 1)));
            /**
             * The second next case has its own loop profile fields, so loop counts from the two
             * cases never mix.
             */
            private final static InlinedLoopConditionProfile INLINED_NEXT1_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "next1_loopProfile__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "next1_loopProfile__field1_")));
            private final static InlinedBranchProfile INLINED_NEXT1_DONE_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, NextNodeGen.STATE_0_NextNode_UPDATER.subUpdater(8, 1)));

            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * Loop profile fields for the next case taken when hasLst is false.
             */
            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private long next0_loopProfile__field0_;
            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int next0_loopProfile__field1_;

            /**
             * Loop profile fields for the next case taken when hasLst is true.
             */
            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private long next1_loopProfile__field0_;
            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int next1_loopProfile__field1_;

            private NextNodeGen() {
            }

            /**
             * The three guards exclude each other: a product that is not stopped goes to one of
             * the two next cases depending on hasLst, and a stopped one goes to nextStopped. For
             * example, a running product with hasLst true uses the five profiles of the second
             * case.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b111) != 0 && arg0Value instanceof PProduct) {
                    PProduct arg0Value_ = (PProduct) arg0Value;
                    // Both isStopped and hasLst are re-evaluated on every call, because the
                    // product's state changes from one call to the next and a node may have
                    // several cases enabled.
                    if ((state_0 & 0b1) != 0 && !arg0Value_.isStopped() && !ProductBuiltins.NextNode.hasLst(arg0Value_)) {
                        Node inliningTarget__ = this;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return ProductBuiltins.NextNode.next(arg0Value_, inliningTarget__, INLINED_NEXT0_LOOP_PROFILE_, language__);
                    }
                    if ((state_0 & 0b10) != 0 && !arg0Value_.isStopped() && ProductBuiltins.NextNode.hasLst(arg0Value_)) {
                        Node inliningTarget__1 = this;
                        PythonLanguage language__1 = PythonLanguage.get(this);
                        return ProductBuiltins.NextNode.next(arg0Value_, inliningTarget__1, INLINED_NEXT1_GEARS_PROFILE_, INLINED_NEXT1_INDEX_PROFILE_, INLINED_NEXT1_WAS_STOPPED_PROFILE_, INLINED_NEXT1_LOOP_PROFILE_, INLINED_NEXT1_DONE_PROFILE_, language__1);
                    }
                    if ((state_0 & 0b100) != 0 /* is-active nextStopped(PProduct) */ && arg0Value_.isStopped()) {
                        return ProductBuiltins.NextNode.nextStopped(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Enables whichever of the three cases fits the product's current state. A PProduct
             * always fits one of them, so only a non-PProduct argument throws.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__;
                if (arg0Value instanceof PProduct) {
                    PProduct arg0Value_ = (PProduct) arg0Value;
                    Node inliningTarget__;
                    // Handles the not-stopped, no-hasLst case: it sets bit 0b1 and passes only the
                    // loop profile and the language.
                    if (!arg0Value_.isStopped() && !ProductBuiltins.NextNode.hasLst(arg0Value_)) {
                        inliningTarget__ = this;
                        language__ = PythonLanguage.get(this);
                        state_0 = state_0 | 0b1;
                        this.state_0_ = state_0;
                        return ProductBuiltins.NextNode.next(arg0Value_, inliningTarget__, INLINED_NEXT0_LOOP_PROFILE_, language__);
                    }
                    Node inliningTarget__1;
                    // Handles the not-stopped, hasLst case: it sets bit 0b10 and passes the gears,
                    // index, wasStopped, loop and done profiles.
                    if (!arg0Value_.isStopped() && ProductBuiltins.NextNode.hasLst(arg0Value_)) {
                        inliningTarget__1 = this;
                        language__ = PythonLanguage.get(this);
                        state_0 = state_0 | 0b10;
                        this.state_0_ = state_0;
                        return ProductBuiltins.NextNode.next(arg0Value_, inliningTarget__1, INLINED_NEXT1_GEARS_PROFILE_, INLINED_NEXT1_INDEX_PROFILE_, INLINED_NEXT1_WAS_STOPPED_PROFILE_, INLINED_NEXT1_LOOP_PROFILE_, INLINED_NEXT1_DONE_PROFILE_, language__);
                    }
                    // A stopped product goes to nextStopped, which needs no profiles or language.
                    if (arg0Value_.isStopped()) {
                        state_0 = state_0 | 0b100 /* add-active nextStopped(PProduct) */;
                        this.state_0_ = state_0;
                        return ProductBuiltins.NextNode.nextStopped(arg0Value_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        /**
         * The only instance is the static one.
         */
        private NextNodeFactory() {
        }

        @Override
        public Class<ProductBuiltins.NextNode> getNodeClass() {
            return ProductBuiltins.NextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ProductBuiltins.NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ProductBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ProductBuiltins.NextNode create() {
            return new NextNodeGen();
        }

    }

    /**
     * Factory for the reduce node, which has a single PProduct case.
     */
    @GeneratedBy(ProductBuiltins.ReduceNode.class)
    @SuppressWarnings("unused")
    public static final class ReduceNodeFactory implements NodeFactory<ProductBuiltins.ReduceNode> {

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        /**
         * Bit 0 of state_0_ enables the case. Bits 1–2 and 3–4 hold the stopped and no-hasLst
         * condition profiles, and bits 5–20 hold the inlined GetClassNode state.
         */
        @GeneratedBy(ProductBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends ProductBuiltins.ReduceNode {

            private final static InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private final static InlinedConditionProfile INLINED_STOPPED_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, ReduceNodeGen.STATE_0_ReduceNode_UPDATER.subUpdater(1, 2)));
            private final static InlinedConditionProfile INLINED_NO_LST_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, ReduceNodeGen.STATE_0_ReduceNode_UPDATER.subUpdater(3, 2)));
            /**
             * The inlined GetClassNode takes 16 bits of state_0_ and two child slots, the two Node
             * fields below.
             */
            private final static GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, ReduceNodeGen.STATE_0_ReduceNode_UPDATER.subUpdater(5, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * Child slots filled by the inlined GetClassNode through its ReferenceField
             * descriptors.
             */
            @Node.Child @UnsafeAccessedField private Node getClassNode__field1_;
            @Node.Child @UnsafeAccessedField private Node getClassNode__field2_;

            private ReduceNodeGen() {
            }

            /**
             * With the case enabled and a PProduct argument, calls reduce with this node as
             * inlining target for the profiles and GetClassNode. Otherwise the node specializes.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active reduce(PProduct, Node, InlinedConditionProfile, InlinedConditionProfile, GetClassNode, PythonLanguage) */ && arg0Value instanceof PProduct) {
                    PProduct arg0Value_ = (PProduct) arg0Value;
                    Node inliningTarget__ = this;
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return ProductBuiltins.ReduceNode.reduce(arg0Value_, inliningTarget__, INLINED_STOPPED_PROFILE_, INLINED_NO_LST_PROFILE_, INLINED_GET_CLASS_NODE_, language__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Enables the only case for a PProduct. Any other argument causes
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PProduct) {
                    PProduct arg0Value_ = (PProduct) arg0Value;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1 /* add-active reduce(PProduct, Node, InlinedConditionProfile, InlinedConditionProfile, GetClassNode, PythonLanguage) */;
                    this.state_0_ = state_0;
                    return ProductBuiltins.ReduceNode.reduce(arg0Value_, inliningTarget__, INLINED_STOPPED_PROFILE_, INLINED_NO_LST_PROFILE_, INLINED_GET_CLASS_NODE_, language__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        /**
         * The only instance is the static one.
         */
        private ReduceNodeFactory() {
        }

        @Override
        public Class<ProductBuiltins.ReduceNode> getNodeClass() {
            return ProductBuiltins.ReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ProductBuiltins.ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ProductBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ProductBuiltins.ReduceNode create() {
            return new ReduceNodeGen();
        }

    }

    /**
     * Factory for the setstate node, which takes the product and a state value directly through
     * execute.
     */
    @GeneratedBy(ProductBuiltins.SetStateNode.class)
    @SuppressWarnings("unused")
    public static final class SetStateNodeFactory implements NodeFactory<ProductBuiltins.SetStateNode> {

        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

        /**
         * Bit 0 of state_0_ enables the case. Bits 1–4 hold PyObjectGetItem, 5–13 PyLongAsIntNode,
         * 14 the stopped branch profile and 15–16 the index condition profile.
         */
        @GeneratedBy(ProductBuiltins.SetStateNode.class)
        public static final class SetStateNodeGen extends ProductBuiltins.SetStateNode {

            private final static InlineSupport.StateField STATE_0_SetStateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined PyObjectGetItem uses four bits of state_0_ and four child slots;
             * setState uses it to read entries from the state value.
             */
            private final static PyObjectGetItem INLINED_GET_ITEM_NODE_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, SetStateNodeGen.STATE_0_SetStateNode_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field4_", Node.class)));
            /**
             * Loop profile state is kept in its own long and int fields, not in state_0_.
             */
            private final static InlinedLoopConditionProfile INLINED_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "loopProfile__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "loopProfile__field1_")));
            /**
             * The inlined PyLongAsIntNode uses nine bits of state_0_ and one child slot for
             * converting items of the state value to int.
             */
            private final static PyLongAsIntNode INLINED_PY_LONG_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, SetStateNodeGen.STATE_0_SetStateNode_UPDATER.subUpdater(5, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyLongAsIntNode__field1_", Node.class)));
            private final static InlinedBranchProfile INLINED_STOPPED_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, SetStateNodeGen.STATE_0_SetStateNode_UPDATER.subUpdater(14, 1)));
            private final static InlinedConditionProfile INLINED_INDEX_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, SetStateNodeGen.STATE_0_SetStateNode_UPDATER.subUpdater(15, 2)));

            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * Child slots filled by the inlined PyObjectGetItem through its ReferenceField
             * descriptors.
             */
            @Node.Child @UnsafeAccessedField private Node getItemNode__field1_;
            @Node.Child @UnsafeAccessedField private Node getItemNode__field2_;
            @Node.Child @UnsafeAccessedField private Node getItemNode__field3_;
            @Node.Child @UnsafeAccessedField private Node getItemNode__field4_;

            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private long loopProfile__field0_;
            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int loopProfile__field1_;

            /**
             * Child slot for the inlined PyLongAsIntNode.
             */
            @Node.Child @UnsafeAccessedField private Node pyLongAsIntNode__field1_;

            private SetStateNodeGen() {
            }

            /**
             * Only the first argument is type-checked. The state value is passed on as an Object,
             * and setState itself has to deal with its shape.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active setState(VirtualFrame, PProduct, Object, Node, PyObjectGetItem, InlinedLoopConditionProfile, PyLongAsIntNode, InlinedBranchProfile, InlinedConditionProfile) */ && arg0Value instanceof PProduct) {
                    PProduct arg0Value_ = (PProduct) arg0Value;
                    Node inliningTarget__ = this;
                    return ProductBuiltins.SetStateNode.setState(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_GET_ITEM_NODE_, INLINED_LOOP_PROFILE_, INLINED_PY_LONG_AS_INT_NODE_, INLINED_STOPPED_PROFILE_, INLINED_INDEX_PROFILE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Enables the only case when the first argument is a PProduct. Both arguments are
             * reported in the exception otherwise.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PProduct) {
                    PProduct arg0Value_ = (PProduct) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active setState(VirtualFrame, PProduct, Object, Node, PyObjectGetItem, InlinedLoopConditionProfile, PyLongAsIntNode, InlinedBranchProfile, InlinedConditionProfile) */;
                    this.state_0_ = state_0;
                    return ProductBuiltins.SetStateNode.setState(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_GET_ITEM_NODE_, INLINED_LOOP_PROFILE_, INLINED_PY_LONG_AS_INT_NODE_, INLINED_STOPPED_PROFILE_, INLINED_INDEX_PROFILE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

        /**
         * The only instance is the static one.
         */
        private SetStateNodeFactory() {
        }

        @Override
        public Class<ProductBuiltins.SetStateNode> getNodeClass() {
            return ProductBuiltins.SetStateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two executed children, one for the product and one for the state value.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ProductBuiltins.SetStateNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ProductBuiltins.SetStateNode> getInstance() {
            return SET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ProductBuiltins.SetStateNode create() {
            return new SetStateNodeGen();
        }

    }

    /**
     * Lists the five factory singletons in a fixed order: construction, iter, next, reduce and
     * setstate.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(ProductNodeFactory.getInstance(), IterNodeFactory.getInstance(), NextNodeFactory.getInstance(), ReduceNodeFactory.getInstance(), SetStateNodeFactory.getInstance());
    }

}
