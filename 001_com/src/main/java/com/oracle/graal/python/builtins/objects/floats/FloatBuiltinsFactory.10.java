package com.oracle.graal.python.builtins.objects.floats;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.AsIntegerRatio;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.ConjugateNode;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.GetFormatNode;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.ImagNode;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.IsIntegerNode;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.util.List;
import java.util.Objects;

@GeneratedBy(FloatBuiltins.class)
public final class FloatBuiltinsFactory {

    @GeneratedBy(FloatBuiltins.ImagNode.class)
    static final class ImagNodeFactory implements NodeFactory<ImagNode> {

        private ImagNodeFactory() {
        }

        @Override
        public Class<ImagNode> getNodeClass() {
            return ImagNode.class;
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
        public ImagNode createNode(Object... bindings) {
            // The node takes no constructor bindings, so any argument is rejected.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * A single shared factory instance is returned on every call.
         */
        static NodeFactory<ImagNode> getInstance() {
            return IMAG_NODE_FACTORY_INSTANCE;
        }

        private static final ImagNodeFactory IMAG_NODE_FACTORY_INSTANCE = new ImagNodeFactory();

        @NeverDefault
        public static ImagNode create() {
            return new ImagNodeGen();
        }

        @GeneratedBy(ImagNode.class)
        static final class ImagNodeGen extends ImagNode {

            private ImagNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                // There is no specialization state here, so every call delegates directly.
                return ImagNode.get(selfValue);
            }

        }
    }

    @GeneratedBy(FloatBuiltins.AsIntegerRatio.class)
    static final class AsIntegerRatioFactory implements NodeFactory<AsIntegerRatio> {

        private AsIntegerRatioFactory() {
        }

        @Override
        public Class<AsIntegerRatio> getNodeClass() {
            return AsIntegerRatio.class;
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
        public AsIntegerRatio createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<AsIntegerRatio> getInstance() {
            return AS_INTEGER_RATIO_FACTORY_INSTANCE;
        }

        private static final AsIntegerRatioFactory AS_INTEGER_RATIO_FACTORY_INSTANCE = new AsIntegerRatioFactory();

        @NeverDefault
        public static AsIntegerRatio create() {
            return new AsIntegerRatioNodeGen();
        }

        @GeneratedBy(AsIntegerRatio.class)
        static final class AsIntegerRatioNodeGen extends AsIntegerRatio {

            /**
             * The field is found by name when the class initializes, so renaming state_0_ breaks
             * class loading.
             */
            private static final InlineSupport.StateField STATE_0_AsIntegerRatio_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined nodes share state_0_ through bit ranges that must not overlap: the cast
             * uses bits 0–15, the NaN profile 16–17, the infinity profile 18–19 and the raise node
             * bit 20. Any new inlined node needs an unused range.
             */
            private static final CastToJavaDoubleNode INLINED_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class,
                            STATE_0_AsIntegerRatio_UPDATER.subUpdater(0, 16),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field2_", Node.class)));
            private static final InlinedConditionProfile INLINED_NAN_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                            STATE_0_AsIntegerRatio_UPDATER.subUpdater(16, 2)));
            private static final InlinedConditionProfile INLINED_INF_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                            STATE_0_AsIntegerRatio_UPDATER.subUpdater(18, 2)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            STATE_0_AsIntegerRatio_UPDATER.subUpdater(20, 1)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Node.Child @UnsafeAccessedField private Node cast__field1_;
            @Node.Child @UnsafeAccessedField private Node cast__field2_;

            private AsIntegerRatioNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object xValue) {
                {
                    // The inlined nodes keep their state in this node's fields, so this node has
                    // to be passed as the inlining target on every call.
                    Node inliningTarget = this;
                    // The language is looked up on each call from this node and passed to
                    // AsIntegerRatio.get.
                    PythonLanguage language = PythonLanguage.get(this);
                    return AsIntegerRatio.get(xValue, inliningTarget, language, INLINED_CAST_, INLINED_NAN_PROFILE_, INLINED_INF_PROFILE_, INLINED_RAISE_NODE_);
                }
            }

        }
    }

    @GeneratedBy(FloatBuiltins.ConjugateNode.class)
    static final class ConjugateNodeFactory implements NodeFactory<ConjugateNode> {

        private ConjugateNodeFactory() {
        }

        @Override
        public Class<ConjugateNode> getNodeClass() {
            return ConjugateNode.class;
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
        public ConjugateNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<ConjugateNode> getInstance() {
            return CONJUGATE_NODE_FACTORY_INSTANCE;
        }

        private static final ConjugateNodeFactory CONJUGATE_NODE_FACTORY_INSTANCE = new ConjugateNodeFactory();

        @NeverDefault
        public static ConjugateNode create() {
            return new ConjugateNodeGen();
        }

        @GeneratedBy(ConjugateNode.class)
        static final class ConjugateNodeGen extends ConjugateNode {

            private static final InlineSupport.StateField STATE_0_ConjugateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bits 0–1 of state_0_ hold this node's own specialization flags, and the inlined cast
             * uses bits 2–17.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class,
                            STATE_0_ConjugateNode_UPDATER.subUpdater(2, 16),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Node.Child @UnsafeAccessedField private Node other_cast__field1_;
            @Node.Child @UnsafeAccessedField private Node other_cast__field2_;

            private ConjugateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int stateValue = this.state_0_;
                // A zero state means neither specialization has run yet, so the first call always
                // goes through executeAndSpecialize.
                if ((stateValue & 0b11) != 0 /* is-active doDouble(double), doOther(Object, Node, CastToJavaDoubleNode) */) {
                    if ((stateValue & 0b1) != 0 /* is-active doDouble(double) */ && selfValue instanceof Double) {
                        double selfValue_ = (double) selfValue;
                        return doDouble(selfValue_);
                    }
                    if ((stateValue & 0b10) != 0 /* is-active doOther(Object, Node, CastToJavaDoubleNode) */) {
                        {
                            Node inliningTarget_ = this;
                            return doOther(selfValue, inliningTarget_, INLINED_OTHER_CAST_);
                        }
                    }
                }
                // Any compiled code is invalidated before the state bits change, so no compiled
                // version keeps running on outdated specialization flags.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int stateValue = this.state_0_;
                // Once doOther is active, Double inputs no longer select doDouble. The state only
                // widens, so it cannot go back and forth between the two.
                if ((stateValue & 0b10) == 0 /* is-not doOther(Object, Node, CastToJavaDoubleNode) */ && selfValue instanceof Double) {
                    double selfValue_ = (double) selfValue;
                    this.state_0_ = stateValue = stateValue | 0b1 /* add-active doDouble(double) */;
                    return doDouble(selfValue_);
                }
                {
                    Node inliningTarget_1 = null;
                    inliningTarget_1 = this;
                    // The mask 0xfffffffe clears only the doDouble bit, leaving bit 0b10 and the
                    // cast's bits 2–17 unchanged. For example, state 0b101 becomes 0b110.
                    this.state_0_ = stateValue = stateValue & 0xfffffffe /* remove-active doDouble(double) */ | 0b10 /* add-active doOther(Object, Node, CastToJavaDoubleNode) */;
                    return doOther(selfValue, inliningTarget_1, INLINED_OTHER_CAST_);
                }
            }

        }
    }

    @GeneratedBy(FloatBuiltins.GetFormatNode.class)
    static final class GetFormatNodeFactory implements NodeFactory<GetFormatNode> {

        private GetFormatNodeFactory() {
        }

        @Override
        public Class<GetFormatNode> getNodeClass() {
            return GetFormatNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The two entries correspond to the self and type arguments of executeWithoutClinic.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public GetFormatNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<GetFormatNode> getInstance() {
            return GET_FORMAT_NODE_FACTORY_INSTANCE;
        }

        private static final GetFormatNodeFactory GET_FORMAT_NODE_FACTORY_INSTANCE = new GetFormatNodeFactory();

        @NeverDefault
        public static GetFormatNode create() {
            return new GetFormatNodeGen();
        }

        @GeneratedBy(GetFormatNode.class)
        static final class GetFormatNodeGen extends GetFormatNode {

            @CompilationFinal private int state_0_;
            @Node.Child @UnsafeAccessedField private GetFormatData getFormat_cache;

            private GetFormatNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfValue, Object typeValue) {
                {
                    int state_0 = this.state_0_;
                    if (state_0 != 0 /* is-active */) {
                        GetFormatData getFormat_cacheCopy_;
                        // Both the node bit 0b1 and the entry's own bit 0b10 must be set, and the
                        // string must pass isValidTypeStr again on every call.
                        if ((state_0 & 0b1) != 0 /* is-active getFormat(Object, TruffleString, TruffleString.EqualNode) */ && typeValue instanceof TruffleString) {
                            TruffleString typeValue_ = (TruffleString) typeValue;
                            getFormat_cacheCopy_ = this.getFormat_cache;
                            if (getFormat_cacheCopy_ != null) {
                                if ((getFormat_cacheCopy_.getFormat_state_0_ & 0b10) != 0 && isValidTypeStr(typeValue_, getFormat_cacheCopy_.equalNode_)) {
                                    return getFormat(selfValue, typeValue_, getFormat_cacheCopy_.equalNode_);
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active getFormat(Object, Object, Node) */) {
                            {
                                Node inliningTarget_ = this;
                                if (fallbackGuard_(state_0, selfValue, typeValue)) {
                                    return getFormat(selfValue, typeValue, inliningTarget_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, typeValue);
            }

            /**
             * This guard returns true for any non-TruffleString and for a string that an
             * initialized cache rejects. With no cache, or with equalNode_ unset, it returns
             * false, so a string reaches the generic path only after the cached specialization has
             * been tried.
             */
            private boolean fallbackGuard_(int state_0, Object selfValue, Object typeValue) {
                if (!(typeValue instanceof TruffleString)) {
                    return true;
                }
                GetFormatData getFormat_cacheCopy_ = this.getFormat_cache;
                TruffleString typeValue_ = (TruffleString) typeValue;
                if (getFormat_cacheCopy_ == null || (getFormat_cacheCopy_.getFormat_state_0_ & 0b1) == 0) {
                    return false;
                }
                return !(isValidTypeStr(typeValue_, getFormat_cacheCopy_.equalNode_));
            }

            private TruffleString executeAndSpecialize(Object selfValue, Object typeValue) {
                int state_0 = this.state_0_;
                if (typeValue instanceof TruffleString) {
                    TruffleString typeValue_ = (TruffleString) typeValue;
                    // retried until the cache is published without a concurrent update
                    while (true) {
                        int count0_ = 0;
                        // Reads the cache with volatile semantics so that an entry published by
                        // another thread through the compare-and-set below is seen whole.
                        GetFormatData getFormat_cache = GET_FORMAT_CACHE_UPDATER.getVolatile(this);
                        GetFormatData getFormat_cacheOriginal = getFormat_cache;
                        // An entry whose active bit 0b10 is clear, or whose type string fails
                        // isValidTypeStr, is dropped for this call. An active entry still counts
                        // toward the limit, so a failing string never replaces it.
                        if (getFormat_cache != null && ((getFormat_cache.getFormat_state_0_ & 0b10) == 0 || !isValidTypeStr(typeValue_, getFormat_cache.equalNode_))) {
                            if ((getFormat_cache.getFormat_state_0_ & 0b10) != 0) {
                                count0_++;
                            }
                            getFormat_cache = null;
                        }
                        // The limit of one means at most one GetFormatData entry ever exists. A
                        // string rejected by an active entry goes to the generic getFormat below
                        // instead.
                        if (getFormat_cache == null && count0_ < (1)) {
                            getFormat_cache = super.insert(new GetFormatData());
                            TruffleString.EqualNode equalNodeInterpreter_ = getFormat_cache.insert(TruffleString.EqualNode.create());
                            // Bit 0b1 of getFormat_state_0_ marks that equalNode_ is set, and bit
                            // 0b10 marks the entry as active. The entry is first published with
                            // only 0b1 so the EqualNode exists before any guard relies on it.
                            if ((getFormat_cache.getFormat_state_0_ & 0b1) == 0) {
                                Objects.requireNonNull(getFormat_cache.insert(equalNodeInterpreter_),
                                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                getFormat_cache.equalNode_ = equalNodeInterpreter_;
                                getFormat_cache.getFormat_state_0_ |= 0b1;
                                // A failed compare-and-set means another thread changed the cache
                                // field, so the loop rereads it and starts over rather than
                                // overwriting that update.
                                if (!GET_FORMAT_CACHE_UPDATER.compareAndSet(this, getFormat_cacheOriginal, getFormat_cache)) {
                                    continue;
                                }
                                getFormat_cacheOriginal = getFormat_cache;
                                // After publication the published entry is never mutated. Later
                                // changes go into a copy that is swapped in by a second
                                // compare-and-set, so concurrent readers see either the old entry
                                // or the new one, never a half-updated one.
                                getFormat_cache = super.insert(new GetFormatData(getFormat_cache));
                            }
                            // If the type string is not valid, the entry stays unactivated and
                            // null is used, so this call falls through to the generic
                            // getFormat(Object, Object, Node).
                            if (isValidTypeStr(typeValue_, equalNodeInterpreter_)) {
                                Objects.requireNonNull(getFormat_cache.insert(equalNodeInterpreter_),
                                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                getFormat_cache.equalNode_ = equalNodeInterpreter_;
                                getFormat_cache.getFormat_state_0_ |= 0b10;
                                if (!GET_FORMAT_CACHE_UPDATER.compareAndSet(this, getFormat_cacheOriginal, getFormat_cache)) {
                                    continue;
                                }
                                // The node-level bit 0b1 is set only after the active entry is
                                // published, so the fast path in executeWithoutClinic never finds
                                // the bit set without a usable cache.
                                this.state_0_ = state_0 = state_0 | 0b1 /* add-active getFormat(Object, TruffleString, TruffleString.EqualNode) */;
                            } else {
                                getFormat_cache = null;
                            }
                        }
                        if (getFormat_cache != null) {
                            return getFormat(selfValue, typeValue_, getFormat_cache.equalNode_);
                        }
                        break;
                    }
                }
                {
                    Node inliningTarget_1 = null;
                    inliningTarget_1 = this;
                    // The generic bit is only ever added here and never cleared. Once set, strings
                    // that fail the cached guard keep using this path.
                    this.state_0_ = state_0 = state_0 | 0b10 /* add-active getFormat(Object, Object, Node) */;
                    return getFormat(selfValue, typeValue, inliningTarget_1);
                }
            }

            @GeneratedBy(FloatBuiltins.GetFormatNode.class)
            @DenyReplace
            private static final class GetFormatData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * This field holds the two entry flags described in executeAndSpecialize: 0b1
                 * means equalNode_ is set, and 0b10 means the entry is active.
                 */
                @CompilationFinal private int getFormat_state_0_;
                @Node.Child TruffleString.EqualNode equalNode_;

                GetFormatData() {
                }

                /**
                 * Copies both the flags and the EqualNode reference, so a copy starts in the same
                 * state as the entry it replaces.
                 */
                GetFormatData(GetFormatData copy) {
                    getFormat_state_0_ = copy.getFormat_state_0_;
                    equalNode_ = copy.equalNode_;
                }

            }

            /**
             * The updater looks up getFormat_cache by name, so the field name and this string have
             * to stay in sync.
             */
            static final InlineSupport.ReferenceField<GetFormatData> GET_FORMAT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFormat_cache",
                            GetFormatData.class);
        }
    }

    @GeneratedBy(FloatBuiltins.IsIntegerNode.class)
    static final class IsIntegerNodeFactory implements NodeFactory<IsIntegerNode> {

        private IsIntegerNodeFactory() {
        }

        @Override
        public Class<IsIntegerNode> getNodeClass() {
            return IsIntegerNode.class;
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
        public IsIntegerNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<IsIntegerNode> getInstance() {
            return IS_INTEGER_NODE_FACTORY_INSTANCE;
        }

        private static final IsIntegerNodeFactory IS_INTEGER_NODE_FACTORY_INSTANCE = new IsIntegerNodeFactory();

        @NeverDefault
        public static IsIntegerNode create() {
            return new IsIntegerNodeGen();
        }

        @GeneratedBy(IsIntegerNode.class)
        static final class IsIntegerNodeGen extends IsIntegerNode {

            private static final InlineSupport.StateField STATE_0_IsIntegerNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bits 0–1 hold the doDouble and doOther flags, and the inlined cast occupies bits
             * 2–17 of the same int.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class,
                            STATE_0_IsIntegerNode_UPDATER.subUpdater(2, 16),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Node.Child @UnsafeAccessedField private Node other_cast__field1_;
            @Node.Child @UnsafeAccessedField private Node other_cast__field2_;

            private IsIntegerNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int stateValue = this.state_0_;
                if ((stateValue & 0b11) != 0 /* is-active doDouble(double), doOther(Object, Node, CastToJavaDoubleNode) */) {
                    if ((stateValue & 0b1) != 0 /* is-active doDouble(double) */ && selfValue instanceof Double) {
                        double selfValue_ = (double) selfValue;
                        return doDouble(selfValue_);
                    }
                    if ((stateValue & 0b10) != 0 /* is-active doOther(Object, Node, CastToJavaDoubleNode) */) {
                        {
                            Node inliningTarget_ = this;
                            return doOther(selfValue, inliningTarget_, INLINED_OTHER_CAST_);
                        }
                    }
                }
                // The compiled code is invalidated first because the specialization below rewrites
                // state_0_.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int stateValue = this.state_0_;
                // This follows the same rule as the conjugate node: after doOther is enabled,
                // doubles go through doOther too.
                if ((stateValue & 0b10) == 0 /* is-not doOther(Object, Node, CastToJavaDoubleNode) */ && selfValue instanceof Double) {
                    double selfValue_ = (double) selfValue;
                    this.state_0_ = stateValue = stateValue | 0b1 /* add-active doDouble(double) */;
                    return doDouble(selfValue_);
                }
                {
                    Node inliningTarget_1 = null;
                    inliningTarget_1 = this;
                    // Clearing bit 0 with 0xfffffffe keeps the cast's state bits, so for example
                    // 0b101 becomes 0b110.
                    this.state_0_ = stateValue = stateValue & 0xfffffffe /* remove-active doDouble(double) */ | 0b10 /* add-active doOther(Object, Node, CastToJavaDoubleNode) */;
                    return doOther(selfValue, inliningTarget_1, INLINED_OTHER_CAST_);
                }
            }

        }
    }
}
