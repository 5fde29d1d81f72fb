package com.oracle.graal.python.nodes.argument;

import static com.oracle.truffle.api.dsl.DSLSupport.assertIdempotence;
import static java.lang.invoke.MethodHandles.lookup;

import com.oracle.graal.python.builtins.objects.function.PBuiltinFunction;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.function.Signature;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNode.ApplyKeywordsNode;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNode.ApplyKeywordsNode.SearchNamedParameterNode;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNode.ApplyPositionalArguments;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNode.CheckEnclosingTypeNode;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNode.FillBaseNode;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNode.FillDefaultsNode;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNode.FillKwDefaultsNode;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNode.FindKwDefaultNode;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNode.HandleTooManyArgumentsNode;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNode.LazyApplyKeywordsNode;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNode.LazyFillDefaultsNode;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNode.LazyFillKwDefaultsNode;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNode.LazyHandleTooManyArgumentsNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.exception.PException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedIntValueProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.utilities.TruffleWeakReference;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Gathers the specialized classes for CreateArgumentsNode and the helpers it uses. The class
 * itself has no instances; it only hands out the shared uncached singleton or an inlined instance
 * bound to a host node's fields.
 */
@GeneratedBy(CreateArgumentsNode.class)
public final class CreateArgumentsNodeGen {

    /**
     * Stateless singleton shared by every caller that has no adopting node. Because it keeps no
     * fields, concurrent callers do not need to coordinate.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static CreateArgumentsNode getUncached() {
        return UNCACHED;
    }

    /**
     * Builds a view over caller-owned storage instead of a child node. The required fields are, in
     * order: a 31-bit state word, three int fields for the value profiles, and seven node
     * references, namely one each for the keyword, too-many-arguments, defaults and
     * keyword-defaults helpers, and three for the enclosing-type check. The InlineTarget must list
     * them in exactly this order, because the constructor reads them by index.
     */
    @NeverDefault
    public static CreateArgumentsNode inline(@RequiredFields({@RequiredField(bits = 31, value = StateField.class), @RequiredField(value = IntField.class), @RequiredField(value = IntField.class), @RequiredField(value = IntField.class), @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Inlined form of the argument builder. It holds only final field handles, and every mutable
     * bit lives in the host node passed as arg0Value. One Inlined object can therefore serve many
     * host instances, and it must not be adopted or replaced itself.
     */
    @GeneratedBy(CreateArgumentsNode.class)
    @DenyReplace
    private static final class Inlined extends CreateArgumentsNode implements UnadoptableNode {

        /**
         * Single 31-bit word shared by all inlined helpers and split by subUpdater. Bits 0-1 go to
         * lenProfile, 2-3 to maxPosProfile and 4-5 to numKwdsProfile. Bit 6 is the lazy keyword
         * node, bit 7 the lazy too-many-arguments node, bits 8-9 the positional copier, bit 10 the
         * lazy defaults node and bit 11 the lazy keyword-defaults node. Bits 12-30 belong to the
         * enclosing-type check. The sum 2+2+2+1+1+2+1+1+19 gives the 31 bits requested.
         */
        private final StateField state_0_;
        /**
         * Int slots in the host where each InlinedIntValueProfile keeps the value it has seen. The
         * matching two bits of state_0_ hold that profile's own state.
         */
        private final IntField lenProfile__field1_;
        private final IntField maxPosProfile__field1_;
        private final IntField numKwdsProfile__field1_;
        /**
         * Reference slots that stay null until the matching lazy helper first runs and stores the
         * node it created there.
         */
        private final ReferenceField<Node> applyKeywords__field1_;
        private final ReferenceField<Node> handleTooManyArgumentsNode__field1_;
        private final ReferenceField<Node> fillDefaultsNode__field1_;
        private final ReferenceField<Node> fillKwDefaultsNode__field1_;
        /**
         * Three slots owned by the enclosing-type check. The first two back its inlined
         * GetClassNode and the third holds its IsSubtypeNode, in the order
         * CheckEnclosingTypeNodeGen.inline expects.
         */
        private final ReferenceField<Node> checkEnclosingTypeNode__field1_;
        private final ReferenceField<Node> checkEnclosingTypeNode__field2_;
        private final ReferenceField<Node> checkEnclosingTypeNode__field3_;
        /**
         * Profile and helper objects built once in the constructor. Each is only a view that
         * combines a slice of state_0_ with its reference slots, so none of them carries per-host
         * data.
         */
        private final InlinedIntValueProfile lenProfile_;
        private final InlinedIntValueProfile maxPosProfile_;
        private final InlinedIntValueProfile numKwdsProfile_;
        private final LazyApplyKeywordsNode applyKeywords_;
        private final LazyHandleTooManyArgumentsNode handleTooManyArgumentsNode_;
        private final ApplyPositionalArguments applyPositional_;
        private final LazyFillDefaultsNode fillDefaultsNode_;
        private final LazyFillKwDefaultsNode fillKwDefaultsNode_;
        private final CheckEnclosingTypeNode checkEnclosingTypeNode_;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(CreateArgumentsNode.class);
            this.state_0_ = target.getState(0, 31);
            this.lenProfile__field1_ = target.getPrimitive(1, IntField.class);
            this.maxPosProfile__field1_ = target.getPrimitive(2, IntField.class);
            this.numKwdsProfile__field1_ = target.getPrimitive(3, IntField.class);
            this.applyKeywords__field1_ = target.getReference(4, Node.class);
            this.handleTooManyArgumentsNode__field1_ = target.getReference(5, Node.class);
            this.fillDefaultsNode__field1_ = target.getReference(6, Node.class);
            this.fillKwDefaultsNode__field1_ = target.getReference(7, Node.class);
            this.checkEnclosingTypeNode__field1_ = target.getReference(8, Node.class);
            this.checkEnclosingTypeNode__field2_ = target.getReference(9, Node.class);
            this.checkEnclosingTypeNode__field3_ = target.getReference(10, Node.class);
            // Each int profile takes two bits and one int slot. The ranges 0-1, 2-3 and 4-5 must
            // stay disjoint.
            this.lenProfile_ = InlinedIntValueProfile.inline(InlineTarget.create(InlinedIntValueProfile.class, state_0_.subUpdater(0, 2), lenProfile__field1_));
            this.maxPosProfile_ = InlinedIntValueProfile.inline(InlineTarget.create(InlinedIntValueProfile.class, state_0_.subUpdater(2, 2), maxPosProfile__field1_));
            this.numKwdsProfile_ = InlinedIntValueProfile.inline(InlineTarget.create(InlinedIntValueProfile.class, state_0_.subUpdater(4, 2), numKwdsProfile__field1_));
            // The lazy keyword and too-many-arguments helpers each need a single bit, at 6 and 7,
            // plus their own node slot.
            this.applyKeywords_ = LazyApplyKeywordsNodeGen.inline(InlineTarget.create(LazyApplyKeywordsNode.class, state_0_.subUpdater(6, 1), applyKeywords__field1_));
            this.handleTooManyArgumentsNode_ = LazyHandleTooManyArgumentsNodeGen.inline(InlineTarget.create(LazyHandleTooManyArgumentsNode.class, state_0_.subUpdater(7, 1), handleTooManyArgumentsNode__field1_));
            // The positional copier gets two state bits and no reference slot, because its two
            // cases record nothing but which one has run.
            this.applyPositional_ = ApplyPositionalArgumentsNodeGen.inline(InlineTarget.create(ApplyPositionalArguments.class, state_0_.subUpdater(8, 2)));
            this.fillDefaultsNode_ = LazyFillDefaultsNodeGen.inline(InlineTarget.create(LazyFillDefaultsNode.class, state_0_.subUpdater(10, 1), fillDefaultsNode__field1_));
            this.fillKwDefaultsNode_ = LazyFillKwDefaultsNodeGen.inline(InlineTarget.create(LazyFillKwDefaultsNode.class, state_0_.subUpdater(11, 1), fillKwDefaultsNode__field1_));
            // Nineteen bits starting at bit 12 and ending at bit 30. They cover the check's own
            // two case bits, sixteen bits for its GetClassNode and one for its raise node.
            this.checkEnclosingTypeNode_ = CheckEnclosingTypeNodeGen.inline(InlineTarget.create(CheckEnclosingTypeNode.class, state_0_.subUpdater(12, 19), checkEnclosingTypeNode__field1_, checkEnclosingTypeNode__field2_, checkEnclosingTypeNode__field3_));
        }

        /**
         * arg0Value is the host node that owns the state. With assertions on, the validate call
         * checks that this host really carries the declared fields. All argument building is then
         * delegated to doIt, together with the helper views.
         */
        @Override
        public Object[] execute(Node arg0Value, Object receiver, Object[] args, PKeyword[] kwargs, Signature arg4Value, Object arg5Value, Object arg6Value, Object[] arg7Value, PKeyword[] arg8Value, boolean arg9Value) {
            assert InlineSupport.validate(arg0Value, state_0_, lenProfile__field1_, state_0_, maxPosProfile__field1_, state_0_, numKwdsProfile__field1_, state_0_, applyKeywords__field1_, state_0_, handleTooManyArgumentsNode__field1_, state_0_, state_0_, fillDefaultsNode__field1_, state_0_, fillKwDefaultsNode__field1_, state_0_, checkEnclosingTypeNode__field1_, checkEnclosingTypeNode__field2_, checkEnclosingTypeNode__field3_);
            return doIt(arg0Value, receiver, args, kwargs, arg4Value, arg5Value, arg6Value, arg7Value, arg8Value, arg9Value, lenProfile_, maxPosProfile_, numKwdsProfile_, applyKeywords_, handleTooManyArgumentsNode_, applyPositional_, fillDefaultsNode_, fillKwDefaultsNode_, checkEnclosingTypeNode_);
        }

    }

    /**
     * Fallback form used when there is no adopting node. It runs behind a TruffleBoundary and
     * passes the uncached variant of each profile and helper, so nothing is recorded between
     * calls.
     */
    @GeneratedBy(CreateArgumentsNode.class)
    @DenyReplace
    private static final class Uncached extends CreateArgumentsNode implements UnadoptableNode {

        @Override
        @TruffleBoundary
        public Object[] execute(Node arg0Value, Object receiver, Object[] args, PKeyword[] kwargs, Signature arg4Value, Object arg5Value, Object arg6Value, Object[] arg7Value, PKeyword[] arg8Value, boolean arg9Value) {
            return doIt(arg0Value, receiver, args, kwargs, arg4Value, arg5Value, arg6Value, arg7Value, arg8Value, arg9Value, InlinedIntValueProfile.getUncached(), InlinedIntValueProfile.getUncached(), InlinedIntValueProfile.getUncached(), LazyApplyKeywordsNodeGen.getUncached(), LazyHandleTooManyArgumentsNodeGen.getUncached(), ApplyPositionalArguments.getUncached(), LazyFillDefaultsNodeGen.getUncached(), LazyFillKwDefaultsNodeGen.getUncached(), CheckEnclosingTypeNodeGen.getUncached());
        }

    }

    /**
     * Creates the too-many-arguments node only on first use. Hosts that never reach that path pay
     * just one state bit and one reference slot.
     */
    @GeneratedBy(LazyHandleTooManyArgumentsNode.class)
    static final class LazyHandleTooManyArgumentsNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static LazyHandleTooManyArgumentsNode getUncached() {
            return UNCACHED;
        }

        /**
         * Needs one state bit, which marks that the node exists, plus the reference slot that
         * holds it.
         */
        @NeverDefault
        public static LazyHandleTooManyArgumentsNode inline(@RequiredFields({@RequiredField(bits = 1, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(LazyHandleTooManyArgumentsNode.class)
        @DenyReplace
        private static final class Inlined extends LazyHandleTooManyArgumentsNode implements UnadoptableNode {

            private final StateField state_0_;
            /**
             * Slot in the host holding the created node; execute reads it on every call.
             */
            private final ReferenceField<HandleTooManyArgumentsNode> node_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(LazyHandleTooManyArgumentsNode.class);
                this.state_0_ = target.getState(0, 1);
                this.node_ = target.getReference(1, HandleTooManyArgumentsNode.class);
            }

            /**
             * On the fast path, when the bit is set and the slot is filled, the stored node goes
             * to doIt. Otherwise compiled code is invalidated and the node is created in the
             * interpreter.
             */
            @Override
            public HandleTooManyArgumentsNode execute(Node arg0Value) {
                int state_0 = state_0_.get(arg0Value);
                if (state_0 != 0) {
                    HandleTooManyArgumentsNode node__ = node_.get(arg0Value);
                    if (node__ != null) {
                        return doIt(node__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * The new node is inserted under the host so that it is adopted into the tree. The
             * store-store fence makes the node's own fields visible before the reference is
             * published. The bit is set only after the slot is filled, and the fast path checks
             * both, so a reader that sees only one of them comes back here.
             */
            private HandleTooManyArgumentsNode executeAndSpecialize(Node arg0Value) {
                int state_0 = state_0_.get(arg0Value);
                HandleTooManyArgumentsNode node__ = (arg0Value.insert((HandleTooManyArgumentsNodeGen.create())));
                Objects.requireNonNull(node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                node_.set(arg0Value, node__);
                state_0 |= 0b1;
                state_0_.set(arg0Value, state_0);
                return doIt(node__);
            }

        }

        @GeneratedBy(LazyHandleTooManyArgumentsNode.class)
        @DenyReplace
        private static final class Uncached extends LazyHandleTooManyArgumentsNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public HandleTooManyArgumentsNode execute(Node arg0Value) {
                // Hands out the shared uncached HandleTooManyArgumentsNode, so no node is created
                // or stored.
                return doIt(HandleTooManyArgumentsNode.getUncached());
            }

        }

    }

    /**
     * Standalone specialized node that returns a PException from either doCached or doUncached. In
     * its state_0_, bit 0 enables doCached, bit 1 enables doUncached and bit 2 belongs to the
     * inlined raise node. doCached entries are keyed by the int passed as arg4Value.
     */
    @GeneratedBy(HandleTooManyArgumentsNode.class)
    protected static final class HandleTooManyArgumentsNodeGen extends HandleTooManyArgumentsNode {

        /**
         * Raise helper inlined into bit 2 of this node's own state_0_. It can be static because it
         * holds only field handles; each call passes the owning node as its inlining target.
         */
        private static final StateField STATE_0_UPDATER = StateField.create(lookup(), "state_0_");
        private static final PRaiseNode INLINED_RAISE = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(2, 1)));
        /**
         * Handle for volatile reads and compare-and-set on the head of the cached list, used while
         * entries are being added.
         */
        static final ReferenceField<CachedData> CACHED_CACHE_UPDATER = ReferenceField.create(lookup(), "cached_cache", CachedData.class);
        private static final Uncached UNCACHED = new Uncached();
        /**
         * Compilation-final case bits. Compiled code folds the checks on them, and the bits change
         * only in the interpreter, after a deoptimization.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * One TruffleString.EqualNode shared by both cases. It is created once and kept when the
         * node moves from cached to uncached.
         */
        @Child private TruffleString.EqualNode equalNode;
        /**
         * Head of the cached list, newest entry first.
         */
        @Child @UnsafeAccessedField private CachedData cached_cache;

        private HandleTooManyArgumentsNodeGen() {
        }

        @Override
        @ExplodeLoop
        public PException execute(Object[] args, Object arg1Value, Signature arg2Value, int arg3Value, int arg4Value, int selfReceived, int methodDefaults, boolean classmethod, int minPositionals) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0) {
                if ((state_0 & 0b1) != 0) {
                    for (CachedData s0_ = cached_cache; s0_ != null; s0_ = s0_.next_) {
                        TruffleString.EqualNode equalNode__ = this.equalNode;
                        if (equalNode__ != null && arg4Value == s0_.cachedKwOnlyArgCount_) {
                            {
                                Node inliningTarget__ = this;
                                // With assertions on, rechecks that the guard limiting cached
                                // counts to 32 or less still holds for the stored value.
                                assert assertIdempotence(s0_.cachedKwOnlyArgCount_ <= 32);
                                return doCached(args, arg1Value, arg2Value, arg3Value, arg4Value, selfReceived, methodDefaults, classmethod, minPositionals, inliningTarget__, INLINED_RAISE, equalNode__, s0_.cachedKwOnlyArgCount_);
                            }
                        }
                    }
                }
                // Generic case, taken once bit 1 is set. It also needs the shared equal node,
                // which specialization creates before setting the bit.
                if ((state_0 & 0b10) != 0) {
                    TruffleString.EqualNode equalNode_ = this.equalNode;
                    if (equalNode_ != null) {
                        {
                            Node inliningTarget__ = this;
                            return doUncached(args, arg1Value, arg2Value, arg3Value, arg4Value, selfReceived, methodDefaults, classmethod, minPositionals, inliningTarget__, INLINED_RAISE, equalNode_);
                        }
                    }
                }
            }
            // No enabled case fits, so compiled code is dropped and a case is picked or added in
            // the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(args, arg1Value, arg2Value, arg3Value, arg4Value, selfReceived, methodDefaults, classmethod, minPositionals);
        }

        /**
         * Adds a cache entry while the uncached case is still off, retrying if another thread
         * changes the list head. count0_ counts entries that did not match. Example: after entries
         * for 0, 1 and 2, a call with 5 ends with count0_ = 3 and switches to doUncached. A count
         * above 32 goes to doUncached at once.
         */
        private PException executeAndSpecialize(Object[] args, Object arg1Value, Signature arg2Value, int arg3Value, int arg4Value, int selfReceived, int methodDefaults, boolean classmethod, int minPositionals) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // Once bit 1 is set, no new entries are added; every miss then lands in doUncached.
            if ((state_0 & 0b10) == 0) {
                while (true) {
                    int count0_ = 0;
                    // Volatile read, so that an entry just added by another thread is seen before
                    // this thread decides to add one.
                    CachedData s0_ = CACHED_CACHE_UPDATER.getVolatile(this);
                    CachedData s0_original = s0_;
                    // Walks from the head; a matching entry stops the walk with s0_ left on it.
                    while (s0_ != null) {
                        TruffleString.EqualNode equalNode__ = this.equalNode;
                        if (equalNode__ == null || arg4Value != s0_.cachedKwOnlyArgCount_) {
                            count0_++;
                            s0_ = s0_.next_;
                            continue;
                        }
                        {
                            assert assertIdempotence(s0_.cachedKwOnlyArgCount_ <= 32);
                            inliningTarget__ = this;
                            break;
                        }
                    }
                    if (s0_ == null) {
                        {
                            int cachedKwOnlyArgCount__ = arg4Value;
                            // An entry is added only for counts of 32 or less, and only while
                            // fewer than three entries failed to match.
                            if (cachedKwOnlyArgCount__ <= 32 && count0_ < (3)) {
                                // The new entry points at the head that was read, so it becomes
                                // the new head. Inserting it adopts it into this node's tree.
                                s0_ = (insert(new CachedData(s0_original)));
                                inliningTarget__ = this;
                                TruffleString.EqualNode equalNode__shared = this.equalNode;
                                TruffleString.EqualNode equalNode_;
                                if (equalNode__shared != null) {
                                    equalNode_ = equalNode__shared;
                                } else {
                                    // When no shared equal node exists yet, it is created under
                                    // the new entry and then recorded in this.equalNode. All later
                                    // entries and the generic case reuse it.
                                    equalNode_ = (s0_.insert((TruffleString.EqualNode.create())));
                                    if (equalNode_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.equalNode == null) {
                                    this.equalNode = (equalNode_);
                                }
                                s0_.cachedKwOnlyArgCount_ = (cachedKwOnlyArgCount__);
                                // If the head is no longer the one that was read, another thread
                                // added an entry first. The loop restarts from a fresh read rather
                                // than losing either entry.
                                if (!CACHED_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                // The case bit is set only after the entry is linked, so the fast
                                // path finds the entry once it sees bit 0.
                                state_0 |= 0b1;
                                state_0_ = state_0;
                            }
                        }
                    }
                    if (s0_ != null) {
                        // Reads this.equalNode again, because the branch that found an existing
                        // entry kept no local copy of it.
                        return doCached(args, arg1Value, arg2Value, arg3Value, arg4Value, selfReceived, methodDefaults, classmethod, minPositionals, inliningTarget__, INLINED_RAISE, equalNode, s0_.cachedKwOnlyArgCount_);
                    }
                    break;
                }
            }
            // Generic case: makes sure a shared equal node exists, publishing it behind a
            // store-store fence if it had to be created.
            Node inliningTarget__1 = null;
            {
                inliningTarget__1 = this;
                TruffleString.EqualNode equalNode_1_shared = this.equalNode;
                TruffleString.EqualNode equalNode_1;
                if (equalNode_1_shared != null) {
                    equalNode_1 = equalNode_1_shared;
                } else {
                    equalNode_1 = (insert((TruffleString.EqualNode.create())));
                    if (equalNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.equalNode == null) {
                    VarHandle.storeStoreFence();
                    this.equalNode = equalNode_1;
                }
                // Switching to generic discards the cached list. The mask clears bit 0 while
                // setting bit 1, and leaves the raise bit at position 2 as it was.
                cached_cache = null;
                state_0 = state_0 & 0xfffffffe | 0b10;
                state_0_ = state_0;
                return doUncached(args, arg1Value, arg2Value, arg3Value, arg4Value, selfReceived, methodDefaults, classmethod, minPositionals, inliningTarget__1, INLINED_RAISE, equalNode_1);
            }
        }

        @NeverDefault
        public static HandleTooManyArgumentsNode create() {
            return new HandleTooManyArgumentsNodeGen();
        }

        @NeverDefault
        public static HandleTooManyArgumentsNode getUncached() {
            return UNCACHED;
        }

        /**
         * One list entry per distinct arg4Value. next_ is a child, so older entries stay adopted
         * through the newer ones.
         */
        @GeneratedBy(HandleTooManyArgumentsNode.class)
        @DenyReplace
        private static final class CachedData extends Node implements SpecializationDataNode {

            @Child CachedData next_;
            /**
             * Compilation-final, so compiled code treats the stored count as a constant when it is
             * passed to doCached.
             */
            @CompilationFinal int cachedKwOnlyArgCount_;

            CachedData(CachedData next_) {
                this.next_ = next_;
            }

        }

        /**
         * Shared uncached form that passes the uncached raise and equal nodes behind a
         * TruffleBoundary.
         */
        @GeneratedBy(HandleTooManyArgumentsNode.class)
        @DenyReplace
        private static final class Uncached extends HandleTooManyArgumentsNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public PException execute(Object[] args, Object arg1Value, Signature arg2Value, int arg3Value, int arg4Value, int selfReceived, int methodDefaults, boolean classmethod, int minPositionals) {
                return doUncached(args, arg1Value, arg2Value, arg3Value, arg4Value, selfReceived, methodDefaults, classmethod, minPositionals, this, PRaiseNode.getUncached(), TruffleString.EqualNode.getUncached());
            }

        }

    }

    /**
     * Two-case check. doEnclosingTypeCheck runs for a PBuiltinFunction whose checkEnclosingType
     * guard holds, and doNothing runs when checkEnclosingType fails.
     */
    @GeneratedBy(CheckEnclosingTypeNode.class)
    static final class CheckEnclosingTypeNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Builds the error for argument combinations that neither case accepts; the boundary keeps
         * it out of compiled code.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        @NeverDefault
        public static CheckEnclosingTypeNode getUncached() {
            return UNCACHED;
        }

        /**
         * Needs a 19-bit state word and three node slots: two back the inlined GetClassNode and
         * one holds the IsSubtypeNode.
         */
        @NeverDefault
        public static CheckEnclosingTypeNode inline(@RequiredFields({@RequiredField(bits = 19, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CheckEnclosingTypeNode.class)
        @DenyReplace
        private static final class Inlined extends CheckEnclosingTypeNode implements UnadoptableNode {

            /**
             * Host state slice. Bit 0 enables doEnclosingTypeCheck, bit 1 enables doNothing, bits
             * 2-17 belong to GetClassNode and bit 18 to the raise node.
             */
            private final StateField state_0_;
            private final ReferenceField<Node> enclosingTypeCheck_getClassNode__field1_;
            private final ReferenceField<Node> enclosingTypeCheck_getClassNode__field2_;
            private final ReferenceField<IsSubtypeNode> enclosingTypeCheck_isSubtypeMRONode_;
            private final GetClassNode enclosingTypeCheck_getClassNode_;
            private final PRaiseNode enclosingTypeCheck_raiseNode_;

            /**
             * Offsets here are relative to the slice the caller handed over, so bit 0 here is bit
             * 12 of CreateArgumentsNode's word.
             */
            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CheckEnclosingTypeNode.class);
                this.state_0_ = target.getState(0, 19);
                this.enclosingTypeCheck_getClassNode__field1_ = target.getReference(1, Node.class);
                this.enclosingTypeCheck_getClassNode__field2_ = target.getReference(2, Node.class);
                this.enclosingTypeCheck_isSubtypeMRONode_ = target.getReference(3, IsSubtypeNode.class);
                this.enclosingTypeCheck_getClassNode_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, state_0_.subUpdater(2, 16), enclosingTypeCheck_getClassNode__field1_, enclosingTypeCheck_getClassNode__field2_));
                this.enclosingTypeCheck_raiseNode_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(18, 1)));
            }

            /**
             * Both cases can be active together. The first needs a PBuiltinFunction, a true
             * checkEnclosingType and a stored IsSubtypeNode. The second needs checkEnclosingType
             * to be false. Anything else, including the first call, goes to specialization.
             */
            @Override
            public void execute(Node arg0Value, Signature arg1Value, Object arg2Value, Object[] arg3Value) {
                int state_0 = state_0_.get(arg0Value);
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0 && (arg2Value instanceof PBuiltinFunction)) {
                        PBuiltinFunction arg2Value_ = (PBuiltinFunction) arg2Value;
                        {
                            IsSubtypeNode isSubtypeMRONode__ = this.enclosingTypeCheck_isSubtypeMRONode_.get(arg0Value);
                            if (isSubtypeMRONode__ != null) {
                                if (checkEnclosingType(arg1Value, arg2Value_)) {
                                    // getSelf is evaluated on each matching call, because it
                                    // depends on the argument array rather than on cached state.
                                    Object self__ = (getSelf(arg3Value));
                                    assert InlineSupport.validate(arg0Value, state_0_, enclosingTypeCheck_getClassNode__field1_, enclosingTypeCheck_getClassNode__field2_, state_0_);
                                    doEnclosingTypeCheck(arg0Value, arg1Value, arg2Value_, arg3Value, self__, enclosingTypeCheck_getClassNode_, isSubtypeMRONode__, enclosingTypeCheck_raiseNode_);
                                    return;
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        if (!checkEnclosingType(arg1Value, arg2Value)) {
                            {
                                doNothing(arg1Value, arg2Value, arg3Value);
                                return;
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * Picks the first case whose guards hold, records its bit and runs it. For the
             * type-check case, an IsSubtypeNode is inserted under the host, fenced and stored
             * before the bit is set. The exception is reached when the first case's guards fail
             * and checkEnclosingType still returns true.
             */
            private void executeAndSpecialize(Node arg0Value, Signature arg1Value, Object arg2Value, Object[] arg3Value) {
                int state_0 = state_0_.get(arg0Value);
                Object self__ = null;
                if (arg2Value instanceof PBuiltinFunction) {
                    PBuiltinFunction arg2Value_ = (PBuiltinFunction) arg2Value;
                    if (checkEnclosingType(arg1Value, arg2Value_)) {
                        self__ = (getSelf(arg3Value));
                        // The host, not this view, adopts the new IsSubtypeNode.
                        IsSubtypeNode isSubtypeMRONode__ = arg0Value.insert((IsSubtypeNode.create()));
                        Objects.requireNonNull(isSubtypeMRONode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.enclosingTypeCheck_isSubtypeMRONode_.set(arg0Value, isSubtypeMRONode__);
                        state_0 |= 0b1;
                        state_0_.set(arg0Value, state_0);
                        assert InlineSupport.validate(arg0Value, state_0_, enclosingTypeCheck_getClassNode__field1_, enclosingTypeCheck_getClassNode__field2_, state_0_);
                        doEnclosingTypeCheck(arg0Value, arg1Value, arg2Value_, arg3Value, self__, enclosingTypeCheck_getClassNode_, isSubtypeMRONode__, enclosingTypeCheck_raiseNode_);
                        return;
                    }
                }
                // doNothing keeps no cached data, so only its bit is recorded.
                if (!checkEnclosingType(arg1Value, arg2Value)) {
                    state_0 |= 0b10;
                    state_0_.set(arg0Value, state_0);
                    doNothing(arg1Value, arg2Value, arg3Value);
                    return;
                }
                throw newUnsupportedSpecializationException4(this, arg0Value, arg1Value, arg2Value, arg3Value);
            }

        }

        /**
         * Uncached form that evaluates the same guards on every call, using uncached class,
         * subtype and raise helpers.
         */
        @GeneratedBy(CheckEnclosingTypeNode.class)
        @DenyReplace
        private static final class Uncached extends CheckEnclosingTypeNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public void execute(Node arg0Value, Signature arg1Value, Object arg2Value, Object[] arg3Value) {
                if (arg2Value instanceof PBuiltinFunction) {
                    PBuiltinFunction arg2Value_ = (PBuiltinFunction) arg2Value;
                    if (checkEnclosingType(arg1Value, arg2Value_)) {
                        doEnclosingTypeCheck(arg0Value, arg1Value, arg2Value_, arg3Value, (getSelf(arg3Value)), GetClassNode.getUncached(), IsSubtypeNode.getUncached(), PRaiseNode.getUncached());
                        return;
                    }
                }
                if (!checkEnclosingType(arg1Value, arg2Value)) {
                    doNothing(arg1Value, arg2Value, arg3Value);
                    return;
                }
                throw newUnsupportedSpecializationException4(this, arg0Value, arg1Value, arg2Value, arg3Value);
            }

        }

    }

    /**
     * Two-case copier chosen by comparing destinationOffset with argsLength. Neither case keeps
     * cached data, so only two state bits are used.
     */
    @GeneratedBy(ApplyPositionalArguments.class)
    protected static final class ApplyPositionalArgumentsNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Exception builder for unmatched arguments, kept behind a boundary.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException6LLLIII(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value, int arg3Value, int arg4Value, int arg5Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value);
        }

        @NeverDefault
        public static ApplyPositionalArguments getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static ApplyPositionalArguments inline(@RequiredField(bits = 2, value = StateField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ApplyPositionalArguments.class)
        @DenyReplace
        private static final class Inlined extends ApplyPositionalArguments implements UnadoptableNode {

            private final StateField state_0_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ApplyPositionalArguments.class);
                this.state_0_ = target.getState(0, 2);
            }

            /**
             * doIt runs while destinationOffset < argsLength, and doNothing once it is not.
             * Example: with argsLength 3, offset 1 takes doIt and offset 3 takes doNothing. After
             * both have been seen, both bits are set and each call tests both guards.
             */
            @Override
            public int execute(Node arg0Value, Object[] arg1Value, Object[] destination, int destinationOffset, int argsLength, int index) {
                int state_0 = state_0_.get(arg0Value);
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 && destinationOffset < argsLength) {
                        {
                            return doIt(arg1Value, destination, destinationOffset, argsLength, index);
                        }
                    }
                    if ((state_0 & 0b10) != 0 && destinationOffset >= argsLength) {
                        {
                            return doNothing(arg1Value, destination, destinationOffset, argsLength, index);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, destination, destinationOffset, argsLength, index);
            }

            /**
             * Sets the bit for the case whose guard holds and then runs it. Bits are only ever
             * added here, never cleared.
             */
            private int executeAndSpecialize(Node arg0Value, Object[] arg1Value, Object[] destination, int destinationOffset, int argsLength, int index) {
                int state_0 = state_0_.get(arg0Value);
                if (destinationOffset < argsLength) {
                    state_0 |= 0b1;
                    state_0_.set(arg0Value, state_0);
                    return doIt(arg1Value, destination, destinationOffset, argsLength, index);
                } else if (destinationOffset >= argsLength) {
                    state_0 |= 0b10;
                    state_0_.set(arg0Value, state_0);
                    return doNothing(arg1Value, destination, destinationOffset, argsLength, index);
                }
                throw newUnsupportedSpecializationException6LLLIII(this, arg0Value, arg1Value, destination, destinationOffset, argsLength, index);
            }

        }

        /**
         * Uncached form that tests the same guards directly, behind a TruffleBoundary.
         */
        @GeneratedBy(ApplyPositionalArguments.class)
        @DenyReplace
        private static final class Uncached extends ApplyPositionalArguments implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public int execute(Node arg0Value, Object[] arg1Value, Object[] destination, int destinationOffset, int argsLength, int index) {
                if (destinationOffset < argsLength) {
                    return doIt(arg1Value, destination, destinationOffset, argsLength, index);
                }
                if (destinationOffset >= argsLength) {
                    return doNothing(arg1Value, destination, destinationOffset, argsLength, index);
                }
                throw newUnsupportedSpecializationException6LLLIII(this, arg0Value, arg1Value, destination, destinationOffset, argsLength, index);
            }

        }

    }

    /**
     * Creates ApplyKeywordsNode only on first use, at the cost of one state bit and one reference
     * slot in the host.
     */
    @GeneratedBy(LazyApplyKeywordsNode.class)
    static final class LazyApplyKeywordsNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static LazyApplyKeywordsNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static LazyApplyKeywordsNode inline(@RequiredFields({@RequiredField(bits = 1, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(LazyApplyKeywordsNode.class)
        @DenyReplace
        private static final class Inlined extends LazyApplyKeywordsNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<ApplyKeywordsNode> applyKeywordsNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(LazyApplyKeywordsNode.class);
                this.state_0_ = target.getState(0, 1);
                this.applyKeywordsNode_ = target.getReference(1, ApplyKeywordsNode.class);
            }

            /**
             * Returns the stored node while the bit and the slot are both set; a first call
             * deoptimizes and creates it.
             */
            @Override
            public ApplyKeywordsNode execute(Node arg0Value) {
                int state_0 = state_0_.get(arg0Value);
                if (state_0 != 0) {
                    ApplyKeywordsNode applyKeywordsNode__ = applyKeywordsNode_.get(arg0Value);
                    if (applyKeywordsNode__ != null) {
                        return doIt(applyKeywordsNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Inserts the node under the host, fences so its fields are visible before the
             * reference, stores it, and then sets the bit.
             */
            private ApplyKeywordsNode executeAndSpecialize(Node arg0Value) {
                int state_0 = state_0_.get(arg0Value);
                ApplyKeywordsNode applyKeywordsNode__ = (arg0Value.insert((ApplyKeywordsNodeGen.create())));
                Objects.requireNonNull(applyKeywordsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                applyKeywordsNode_.set(arg0Value, applyKeywordsNode__);
                state_0 |= 0b1;
                state_0_.set(arg0Value, state_0);
                return doIt(applyKeywordsNode__);
            }

        }

        @GeneratedBy(LazyApplyKeywordsNode.class)
        @DenyReplace
        private static final class Uncached extends LazyApplyKeywordsNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public ApplyKeywordsNode execute(Node arg0Value) {
                // Returns the uncached ApplyKeywordsNode singleton without storing anything.
                return doIt(ApplyKeywordsNodeGen.getUncached());
            }

        }

    }

    /**
     * Keyword-application node with two cases. applyCached entries are keyed by kwargs.length and
     * by the identity of the Signature, and carry values read once from that signature. Each entry
     * is its own inlining target, so its raise node, two branch profiles and two parameter
     * searches keep separate state per entry. applyUncached keeps one shared set of helper state
     * in its data node.
     */
    @GeneratedBy(ApplyKeywordsNode.class)
    protected static final class ApplyKeywordsNodeGen extends ApplyKeywordsNode {

        /**
         * Handle over applyCached_state_0_ inside ApplyCachedData. The static helpers slice it as
         * follows: bit 0 raise, bits 1 and 2 the two branch profiles, bits 3-5 the parameter
         * search and bits 6-8 the keyword search, nine bits in all.
         */
        private static final StateField APPLY_CACHED_APPLY_KEYWORDS_NODE_APPLY_CACHED_STATE_0_UPDATER = StateField.create(ApplyCachedData.lookup_(), "applyCached_state_0_");
        private static final PRaiseNode INLINED_APPLY_CACHED_RAISE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, APPLY_CACHED_APPLY_KEYWORDS_NODE_APPLY_CACHED_STATE_0_UPDATER.subUpdater(0, 1)));
        private static final InlinedBranchProfile INLINED_APPLY_CACHED_POS_ARG_ONLY_PASSED_AS_KEYWORD_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, APPLY_CACHED_APPLY_KEYWORDS_NODE_APPLY_CACHED_STATE_0_UPDATER.subUpdater(1, 1)));
        private static final InlinedBranchProfile INLINED_APPLY_CACHED_KW_ONLY_IDX_FOUND_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, APPLY_CACHED_APPLY_KEYWORDS_NODE_APPLY_CACHED_STATE_0_UPDATER.subUpdater(2, 1)));
        /**
         * Each inlined search uses three bits plus three reference slots in the entry: a node slot
         * for its equal node and two object slots for its single-pair and length-keyed caches.
         */
        private static final SearchNamedParameterNode INLINED_APPLY_CACHED_SEARCH_PARAM_NODE_ = SearchNamedParameterNodeGen.inline(InlineTarget.create(SearchNamedParameterNode.class, APPLY_CACHED_APPLY_KEYWORDS_NODE_APPLY_CACHED_STATE_0_UPDATER.subUpdater(3, 3), ReferenceField.create(ApplyCachedData.lookup_(), "applyCached_searchParamNode__field1_", Node.class), ReferenceField.create(ApplyCachedData.lookup_(), "applyCached_searchParamNode__field2_", Object.class), ReferenceField.create(ApplyCachedData.lookup_(), "applyCached_searchParamNode__field3_", Object.class)));
        private static final SearchNamedParameterNode INLINED_APPLY_CACHED_SEARCH_KW_NODE_ = SearchNamedParameterNodeGen.inline(InlineTarget.create(SearchNamedParameterNode.class, APPLY_CACHED_APPLY_KEYWORDS_NODE_APPLY_CACHED_STATE_0_UPDATER.subUpdater(6, 3), ReferenceField.create(ApplyCachedData.lookup_(), "applyCached_searchKwNode__field1_", Node.class), ReferenceField.create(ApplyCachedData.lookup_(), "applyCached_searchKwNode__field2_", Object.class), ReferenceField.create(ApplyCachedData.lookup_(), "applyCached_searchKwNode__field3_", Object.class)));
        /**
         * Same layout as the cached helpers, but over ApplyUncachedData, so the generic case keeps
         * its profile and search state in its own data node.
         */
        private static final StateField APPLY_UNCACHED_APPLY_KEYWORDS_NODE_APPLY_UNCACHED_STATE_0_UPDATER = StateField.create(ApplyUncachedData.lookup_(), "applyUncached_state_0_");
        private static final PRaiseNode INLINED_APPLY_UNCACHED_RAISE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, APPLY_UNCACHED_APPLY_KEYWORDS_NODE_APPLY_UNCACHED_STATE_0_UPDATER.subUpdater(0, 1)));
        private static final InlinedBranchProfile INLINED_APPLY_UNCACHED_POS_ARG_ONLY_PASSED_AS_KEYWORD_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, APPLY_UNCACHED_APPLY_KEYWORDS_NODE_APPLY_UNCACHED_STATE_0_UPDATER.subUpdater(1, 1)));
        private static final InlinedBranchProfile INLINED_APPLY_UNCACHED_KW_ONLY_IDX_FOUND_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, APPLY_UNCACHED_APPLY_KEYWORDS_NODE_APPLY_UNCACHED_STATE_0_UPDATER.subUpdater(2, 1)));
        private static final SearchNamedParameterNode INLINED_APPLY_UNCACHED_SEARCH_PARAM_NODE_ = SearchNamedParameterNodeGen.inline(InlineTarget.create(SearchNamedParameterNode.class, APPLY_UNCACHED_APPLY_KEYWORDS_NODE_APPLY_UNCACHED_STATE_0_UPDATER.subUpdater(3, 3), ReferenceField.create(ApplyUncachedData.lookup_(), "applyUncached_searchParamNode__field1_", Node.class), ReferenceField.create(ApplyUncachedData.lookup_(), "applyUncached_searchParamNode__field2_", Object.class), ReferenceField.create(ApplyUncachedData.lookup_(), "applyUncached_searchParamNode__field3_", Object.class)));
        private static final SearchNamedParameterNode INLINED_APPLY_UNCACHED_SEARCH_KW_NODE_ = SearchNamedParameterNodeGen.inline(InlineTarget.create(SearchNamedParameterNode.class, APPLY_UNCACHED_APPLY_KEYWORDS_NODE_APPLY_UNCACHED_STATE_0_UPDATER.subUpdater(6, 3), ReferenceField.create(ApplyUncachedData.lookup_(), "applyUncached_searchKwNode__field1_", Node.class), ReferenceField.create(ApplyUncachedData.lookup_(), "applyUncached_searchKwNode__field2_", Object.class), ReferenceField.create(ApplyUncachedData.lookup_(), "applyUncached_searchKwNode__field3_", Object.class)));
        static final ReferenceField<ApplyCachedData> APPLY_CACHED_CACHE_UPDATER = ReferenceField.create(lookup(), "applyCached_cache", ApplyCachedData.class);
        private static final Uncached UNCACHED = new Uncached();
        /**
         * Bit 0 enables applyCached and bit 1 enables applyUncached. This field is read and
         * written directly, without a StateField handle.
         */
        @CompilationFinal private int state_0_;
        @Child @UnsafeAccessedField private ApplyCachedData applyCached_cache;
        @Child private ApplyUncachedData applyUncached_cache;

        private ApplyKeywordsNodeGen() {
        }

        /**
         * Walks up to three entries, matching kwargs.length and the very same Signature object by
         * ==. Two distinct Signature objects with the same keyword count therefore use separate
         * entries.
         */
        @Override
        @ExplodeLoop
        public Object[] execute(Object self, Signature arg1Value, Object[] args, PKeyword[] kwargs) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0) {
                    for (ApplyCachedData s0_ = applyCached_cache; s0_ != null; s0_ = s0_.next_) {
                        if (s0_.kwLen_ == kwargs.length && arg1Value == s0_.cachedSignature_) {
                            {
                                // The entry node itself is the inlining target, so the static
                                // helper views read and write that entry's state and slots.
                                Node inliningTarget__ = s0_;
                                assert assertIdempotence(s0_.kwLen_ <= 32);
                                return applyCached(self, arg1Value, args, kwargs, inliningTarget__, INLINED_APPLY_CACHED_RAISE_, s0_.kwLen_, s0_.cachedSignature_, s0_.takesVarKwds_, s0_.parameters_, s0_.positionalParamNum_, s0_.kwNames_, INLINED_APPLY_CACHED_POS_ARG_ONLY_PASSED_AS_KEYWORD_PROFILE_, INLINED_APPLY_CACHED_KW_ONLY_IDX_FOUND_PROFILE_, INLINED_APPLY_CACHED_SEARCH_PARAM_NODE_, INLINED_APPLY_CACHED_SEARCH_KW_NODE_);
                            }
                        }
                    }
                }
                // Generic case. Its data node is created during specialization, so a null slot
                // here falls through to specialization.
                if ((state_0 & 0b10) != 0) {
                    ApplyUncachedData s1_ = applyUncached_cache;
                    if (s1_ != null) {
                        {
                            Node inliningTarget__1 = s1_;
                            return applyUncached(self, arg1Value, args, kwargs, inliningTarget__1, INLINED_APPLY_UNCACHED_RAISE_, INLINED_APPLY_UNCACHED_POS_ARG_ONLY_PASSED_AS_KEYWORD_PROFILE_, INLINED_APPLY_UNCACHED_KW_ONLY_IDX_FOUND_PROFILE_, INLINED_APPLY_UNCACHED_SEARCH_PARAM_NODE_, INLINED_APPLY_UNCACHED_SEARCH_KW_NODE_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(self, arg1Value, args, kwargs);
        }

        /**
         * Adds an entry while applyUncached is off, fewer than three entries missed, and
         * kwargs.length is at most 32. The derived signature values are computed once here and
         * stored as compilation-final. Example: after entries for signatures A, B and C, a fourth
         * signature D gives count0_ = 3 and switches the node to applyUncached.
         */
        private Object[] executeAndSpecialize(Object self, Signature arg1Value, Object[] args, PKeyword[] kwargs) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // Once applyUncached is on, no further entries are created.
            if ((state_0 & 0b10) == 0) {
                while (true) {
                    int count0_ = 0;
                    ApplyCachedData s0_ = APPLY_CACHED_CACHE_UPDATER.getVolatile(this);
                    ApplyCachedData s0_original = s0_;
                    while (s0_ != null) {
                        if (s0_.kwLen_ != kwargs.length || arg1Value != s0_.cachedSignature_) {
                            count0_++;
                            s0_ = s0_.next_;
                            continue;
                        }
                        {
                            assert assertIdempotence(s0_.kwLen_ <= 32);
                            inliningTarget__ = s0_;
                            break;
                        }
                    }
                    if (s0_ == null) {
                        {
                            // The limit applies to the number of keywords passed, so a call with
                            // 33 or more keywords skips caching entirely.
                            int kwLen__ = kwargs.length;
                            if (kwLen__ <= 32 && count0_ < (3)) {
                                s0_ = (insert(new ApplyCachedData(s0_original)));
                                inliningTarget__ = s0_;
                                s0_.kwLen_ = (kwLen__);
                                s0_.cachedSignature_ = (arg1Value);
                                // The values below come from the cached signature once, so
                                // compiled code sees them as constants instead of querying the
                                // signature on each call.
                                s0_.takesVarKwds_ = (s0_.cachedSignature_.takesVarKeywordArgs());
                                s0_.parameters_ = (s0_.cachedSignature_.getParameterIds());
                                // positionalParamNum_ is simply the length of the parameter id
                                // array, for example 3 for three ids.
                                s0_.positionalParamNum_ = (s0_.parameters_.length);
                                s0_.kwNames_ = (s0_.cachedSignature_.getKeywordNames());
                                // A lost race restarts the loop, so the entry is rebuilt against
                                // the new head.
                                if (!APPLY_CACHED_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                state_0 |= 0b1;
                                state_0_ = state_0;
                            }
                        }
                    }
                    if (s0_ != null) {
                        return applyCached(self, arg1Value, args, kwargs, inliningTarget__, INLINED_APPLY_CACHED_RAISE_, s0_.kwLen_, s0_.cachedSignature_, s0_.takesVarKwds_, s0_.parameters_, s0_.positionalParamNum_, s0_.kwNames_, INLINED_APPLY_CACHED_POS_ARG_ONLY_PASSED_AS_KEYWORD_PROFILE_, INLINED_APPLY_CACHED_KW_ONLY_IDX_FOUND_PROFILE_, INLINED_APPLY_CACHED_SEARCH_PARAM_NODE_, INLINED_APPLY_CACHED_SEARCH_KW_NODE_);
                    }
                    break;
                }
            }
            Node inliningTarget__1 = null;
            {
                // The generic data node is created, fenced and published first. Only then is the
                // cached list dropped and the case bits flipped from 0b01 to 0b10 with mask
                // 0xfffffffe.
                ApplyUncachedData s1_ = (insert(new ApplyUncachedData()));
                inliningTarget__1 = s1_;
                VarHandle.storeStoreFence();
                applyUncached_cache = s1_;
                applyCached_cache = null;
                state_0 = state_0 & 0xfffffffe | 0b10;
                state_0_ = state_0;
                return applyUncached(self, arg1Value, args, kwargs, inliningTarget__1, INLINED_APPLY_UNCACHED_RAISE_, INLINED_APPLY_UNCACHED_POS_ARG_ONLY_PASSED_AS_KEYWORD_PROFILE_, INLINED_APPLY_UNCACHED_KW_ONLY_IDX_FOUND_PROFILE_, INLINED_APPLY_UNCACHED_SEARCH_PARAM_NODE_, INLINED_APPLY_UNCACHED_SEARCH_KW_NODE_);
            }
        }

        @NeverDefault
        public static ApplyKeywordsNode create() {
            return new ApplyKeywordsNodeGen();
        }

        @NeverDefault
        public static ApplyKeywordsNode getUncached() {
            return UNCACHED;
        }

        /**
         * One cached keyword-application entry. Besides its key and the derived signature values,
         * it owns the storage for all of this entry's inlined helpers.
         */
        @GeneratedBy(ApplyKeywordsNode.class)
        @DenyReplace
        private static final class ApplyCachedData extends Node implements SpecializationDataNode {

            @Child ApplyCachedData next_;
            /**
             * Nine-bit state of this entry's inlined helpers, reached through the static
             * StateField handle.
             */
            @CompilationFinal @UnsafeAccessedField private int applyCached_state_0_;
            @CompilationFinal int kwLen_;
            @CompilationFinal Signature cachedSignature_;
            @CompilationFinal boolean takesVarKwds_;
            /**
             * dimensions = 1 lets compiled code treat the array elements as constants as well as
             * the reference.
             */
            @CompilationFinal(dimensions = 1) TruffleString[] parameters_;
            @CompilationFinal int positionalParamNum_;
            @CompilationFinal(dimensions = 1) TruffleString[] kwNames_;
            /**
             * Storage for the parameter search: its equal node, its single-pair cache and its
             * length-keyed cache.
             */
            @Child @UnsafeAccessedField private Node applyCached_searchParamNode__field1_;
            @CompilationFinal @UnsafeAccessedField private Object applyCached_searchParamNode__field2_;
            @CompilationFinal @UnsafeAccessedField private Object applyCached_searchParamNode__field3_;
            /**
             * The same three slots, for the keyword-name search.
             */
            @Child @UnsafeAccessedField private Node applyCached_searchKwNode__field1_;
            @CompilationFinal @UnsafeAccessedField private Object applyCached_searchKwNode__field2_;
            @CompilationFinal @UnsafeAccessedField private Object applyCached_searchKwNode__field3_;

            ApplyCachedData(ApplyCachedData next_) {
                this.next_ = next_;
            }

            /**
             * Gives the static field handles private access to this class's fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Data node of the generic case. It holds the same helper storage as a cached entry, but
         * no key.
         */
        @GeneratedBy(ApplyKeywordsNode.class)
        @DenyReplace
        private static final class ApplyUncachedData extends Node implements SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int applyUncached_state_0_;
            @Child @UnsafeAccessedField private Node applyUncached_searchParamNode__field1_;
            @CompilationFinal @UnsafeAccessedField private Object applyUncached_searchParamNode__field2_;
            @CompilationFinal @UnsafeAccessedField private Object applyUncached_searchParamNode__field3_;
            @Child @UnsafeAccessedField private Node applyUncached_searchKwNode__field1_;
            @CompilationFinal @UnsafeAccessedField private Object applyUncached_searchKwNode__field2_;
            @CompilationFinal @UnsafeAccessedField private Object applyUncached_searchKwNode__field3_;

            ApplyUncachedData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Uncached form that passes uncached raise, profile and search helpers, so nothing is
         * remembered between calls.
         */
        @GeneratedBy(ApplyKeywordsNode.class)
        @DenyReplace
        private static final class Uncached extends ApplyKeywordsNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object[] execute(Object self, Signature arg1Value, Object[] args, PKeyword[] kwargs) {
                return applyUncached(self, arg1Value, args, kwargs, this, PRaiseNode.getUncached(), InlinedBranchProfile.getUncached(), InlinedBranchProfile.getUncached(), SearchNamedParameterNodeGen.getUncached(), SearchNamedParameterNodeGen.getUncached());
            }

        }

        /**
         * Search that returns an int for a name within a TruffleString array. It has three cases:
         * cachedSingle for one exact array and name pair, cached for up to three array lengths,
         * and uncached otherwise. It needs three state bits and three slots, for the shared equal
         * node and the two caches.
         */
        @GeneratedBy(SearchNamedParameterNode.class)
        protected static final class SearchNamedParameterNodeGen {

            private static final Uncached UNCACHED = new Uncached();

            @NeverDefault
            public static SearchNamedParameterNode getUncached() {
                return UNCACHED;
            }

            @NeverDefault
            public static SearchNamedParameterNode inline(@RequiredFields({@RequiredField(bits = 3, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Object.class, value = ReferenceField.class), @RequiredField(type = Object.class, value = ReferenceField.class)}) InlineTarget target) {
                return new Inlined(target);
            }

            @GeneratedBy(SearchNamedParameterNode.class)
            @DenyReplace
            private static final class Inlined extends SearchNamedParameterNode implements UnadoptableNode {

                /**
                 * Handles into the host: one shared EqualNode and one slot per cache. In
                 * ApplyKeywordsNodeGen the host is a keyword entry or the generic data node.
                 */
                private final StateField state_0_;
                private final ReferenceField<TruffleString.EqualNode> equalNode;
                private final ReferenceField<CachedSingleData> cachedSingle_cache;
                private final ReferenceField<CachedData> cached_cache;

                private Inlined(InlineTarget target) {
                    assert target.getTargetClass().isAssignableFrom(SearchNamedParameterNode.class);
                    this.state_0_ = target.getState(0, 3);
                    this.equalNode = target.getReference(1, TruffleString.EqualNode.class);
                    this.cachedSingle_cache = target.getReference(2, CachedSingleData.class);
                    this.cached_cache = target.getReference(3, CachedData.class);
                }

                /**
                 * Cases are tried from most to least specific, and each one needs the shared equal
                 * node to be present.
                 */
                @Override
                @ExplodeLoop
                public int execute(Node arg0Value, TruffleString[] parameterIds, TruffleString name) {
                    int state_0 = state_0_.get(arg0Value);
                    if (state_0 != 0) {
                        if ((state_0 & 0b1) != 0) {
                            CachedSingleData s0_ = cachedSingle_cache.get(arg0Value);
                            if (s0_ != null) {
                                TruffleString.EqualNode equalNode_ = equalNode.get(arg0Value);
                                if (equalNode_ != null) {
                                    // Both the name and the array are compared by identity, so the
                                    // cached index is reused only for those exact objects.
                                    if (name == s0_.cachedName_) {
                                        if (parameterIds == s0_.cachedParameters_) {
                                            assert assertIdempotence(nameIsAtIndex(s0_.cachedParameters_, s0_.cachedName_, s0_.index_));
                                            return cachedSingle(parameterIds, name, s0_.cachedName_, s0_.cachedParameters_, equalNode_, s0_.index_);
                                        }
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0) {
                            // Uses the first entry whose length matches; at most three entries
                            // exist.
                            for (CachedData s1_ = cached_cache.get(arg0Value); s1_ != null; s1_ = s1_.next_) {
                                TruffleString.EqualNode equalNode_1 = equalNode.get(arg0Value);
                                if (equalNode_1 != null) {
                                    // Matches on length alone and passes the stored
                                    // compilation-final length on to cached.
                                    if (s1_.cachedLen_ == parameterIds.length) {
                                        assert assertIdempotence(s1_.cachedLen_ <= 32);
                                        return cached(parameterIds, name, s1_.cachedLen_, equalNode_1);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0) {
                            TruffleString.EqualNode equalNode_2 = equalNode.get(arg0Value);
                            if (equalNode_2 != null) {
                                {
                                    return uncached(parameterIds, name, equalNode_2);
                                }
                            }
                        }
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arg0Value, parameterIds, name);
                }

                /**
                 * The single case is tried only while neither later case is on (mask 0b110). Its
                 * slot holds one pair at most. If the slot already holds another pair, count0_
                 * becomes 1 and no new single entry is made.
                 */
                private int executeAndSpecialize(Node arg0Value, TruffleString[] parameterIds, TruffleString name) {
                    int state_0 = state_0_.get(arg0Value);
                    if ((state_0 & 0b110) == 0) {
                        while (true) {
                            int count0_ = 0;
                            CachedSingleData s0_ = cachedSingle_cache.getVolatile(arg0Value);
                            CachedSingleData s0_original = s0_;
                            if (s0_ != null) {
                                TruffleString.EqualNode equalNode_ = equalNode.get(arg0Value);
                                if (equalNode_ != null && name == s0_.cachedName_ && parameterIds == s0_.cachedParameters_) {
                                    assert assertIdempotence(nameIsAtIndex(s0_.cachedParameters_, s0_.cachedName_, s0_.index_));
                                } else {
                                    count0_++;
                                    s0_ = null;
                                }
                            }
                            // count0_ < 1 allows a new single entry only when the slot was empty.
                            if (s0_ == null && count0_ < 1) {
                                {
                                    TruffleString cachedName__ = name;
                                    TruffleString[] cachedParameters__ = parameterIds;
                                    TruffleString.EqualNode equalNode__shared = equalNode.get(arg0Value);
                                    TruffleString.EqualNode equalNode_;
                                    if (equalNode__shared != null) {
                                        equalNode_ = equalNode__shared;
                                    } else {
                                        equalNode_ = arg0Value.insert(TruffleString.EqualNode.create());
                                        if (equalNode_ == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    // The index comes from running the uncached search once, and
                                    // it is accepted only if nameIsAtIndex confirms it. Otherwise
                                    // no single entry is made and the length case is tried.
                                    int index__ = uncached(parameterIds, name, equalNode_);
                                    if (nameIsAtIndex(cachedParameters__, cachedName__, index__)) {
                                        s0_ = new CachedSingleData();
                                        s0_.cachedName_ = cachedName__;
                                        s0_.cachedParameters_ = cachedParameters__;
                                        // The equal node is stored only if no other case stored
                                        // one first, which keeps a single shared instance.
                                        if (equalNode.get(arg0Value) == null) {
                                            equalNode.set(arg0Value, equalNode_);
                                        }
                                        s0_.index_ = index__;
                                        // A failed compare-and-set means another thread changed
                                        // the slot; the loop starts over with a fresh read.
                                        if (!cachedSingle_cache.compareAndSet(arg0Value, s0_original, s0_)) {
                                            continue;
                                        }
                                        state_0 |= 0b1;
                                        state_0_.set(arg0Value, state_0);
                                    }
                                }
                            }
                            if (s0_ != null) {
                                return cachedSingle(parameterIds, name, s0_.cachedName_, s0_.cachedParameters_, equalNode.get(arg0Value), s0_.index_);
                            }
                            break;
                        }
                    }
                    // Length cache of up to three distinct lengths, each at most 32. Example: with
                    // lengths 2, 4 and 5 cached, a length-6 array gives count1_ = 3 and the node
                    // goes uncached.
                    if ((state_0 & 0b100) == 0) {
                        while (true) {
                            int count1_ = 0;
                            CachedData s1_ = cached_cache.getVolatile(arg0Value);
                            CachedData s1_original = s1_;
                            while (s1_ != null) {
                                TruffleString.EqualNode equalNode_ = equalNode.get(arg0Value);
                                if (equalNode_ == null || s1_.cachedLen_ != parameterIds.length) {
                                    count1_++;
                                    s1_ = s1_.next_;
                                    continue;
                                }
                                {
                                    assert assertIdempotence(s1_.cachedLen_ <= 32);
                                    break;
                                }
                            }
                            if (s1_ == null) {
                                {
                                    int cachedLen__ = parameterIds.length;
                                    if (cachedLen__ <= 32 && count1_ < (3)) {
                                        // These entries are plain objects, not nodes, so they are
                                        // linked without insert. next_ is final, and each new
                                        // entry is prepended.
                                        s1_ = new CachedData(s1_original);
                                        s1_.cachedLen_ = (cachedLen__);
                                        TruffleString.EqualNode equalNode_1_shared = equalNode.get(arg0Value);
                                        TruffleString.EqualNode equalNode_;
                                        if (equalNode_1_shared != null) {
                                            equalNode_ = equalNode_1_shared;
                                        } else {
                                            equalNode_ = arg0Value.insert(TruffleString.EqualNode.create());
                                            if (equalNode_ == null) {
                                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                            }
                                        }
                                        if (equalNode.get(arg0Value) == null) {
                                            equalNode.set(arg0Value, equalNode_);
                                        }
                                        if (!cached_cache.compareAndSet(arg0Value, s1_original, s1_)) {
                                            continue;
                                        }
                                        // Adding a length entry drops the single-pair slot and
                                        // clears bit 0, so later calls go through the length
                                        // check.
                                        cachedSingle_cache.set(arg0Value, null);
                                        state_0 = state_0 & 0xfffffffe | 0b10;
                                        state_0_.set(arg0Value, state_0);
                                    }
                                }
                            }
                            if (s1_ != null) {
                                return cached(parameterIds, name, s1_.cachedLen_, equalNode.get(arg0Value));
                            }
                            break;
                        }
                    }
                    {
                        // Generic case: ensures the equal node exists and publishes it behind a
                        // fence, drops both caches, and replaces bits 0-1 with bit 2 via mask
                        // 0xfffffffc.
                        TruffleString.EqualNode equalNode_2_shared = equalNode.get(arg0Value);
                        TruffleString.EqualNode equalNode_;
                        if (equalNode_2_shared != null) {
                            equalNode_ = equalNode_2_shared;
                        } else {
                            equalNode_ = arg0Value.insert(TruffleString.EqualNode.create());
                            if (equalNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.equalNode.get(arg0Value) == null) {
                            VarHandle.storeStoreFence();
                            this.equalNode.set(arg0Value, equalNode_);
                        }
                        this.cachedSingle_cache.set(arg0Value, null);
                        this.cached_cache.set(arg0Value, null);
                        state_0 = state_0 & 0xfffffffc | 0b100;
                        state_0_.set(arg0Value, state_0);
                        return uncached(parameterIds, name, equalNode_);
                    }
                }

            }

            /**
             * Single-pair entry, a plain object rather than a node. dimensions = 0 marks only the
             * array reference as constant, not its elements.
             */
            @GeneratedBy(SearchNamedParameterNode.class)
            @DenyReplace
            private static final class CachedSingleData implements SpecializationDataNode {

                @CompilationFinal TruffleString cachedName_;
                @CompilationFinal(dimensions = 0) TruffleString[] cachedParameters_;
                @CompilationFinal int index_;

                CachedSingleData() {
                }

            }

            /**
             * Link in the length-keyed list; each new entry is prepended with the old head as
             * next_.
             */
            @GeneratedBy(SearchNamedParameterNode.class)
            @DenyReplace
            private static final class CachedData implements SpecializationDataNode {

                @CompilationFinal final CachedData next_;
                @CompilationFinal int cachedLen_;

                CachedData(CachedData next_) {
                    this.next_ = next_;
                }

            }

            /**
             * Uncached form: always runs the uncached search with the uncached equal node.
             */
            @GeneratedBy(SearchNamedParameterNode.class)
            @DenyReplace
            private static final class Uncached extends SearchNamedParameterNode implements UnadoptableNode {

                @Override
                @TruffleBoundary
                public int execute(Node arg0Value, TruffleString[] parameterIds, TruffleString name) {
                    return uncached(parameterIds, name, TruffleString.EqualNode.getUncached());
                }

            }

        }

    }

    /**
     * Creates FillDefaultsNode only on first use, using one state bit and one reference slot in
     * the host.
     */
    @GeneratedBy(LazyFillDefaultsNode.class)
    protected static final class LazyFillDefaultsNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static LazyFillDefaultsNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static LazyFillDefaultsNode inline(@RequiredFields({@RequiredField(bits = 1, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(LazyFillDefaultsNode.class)
        @DenyReplace
        private static final class Inlined extends LazyFillDefaultsNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<FillDefaultsNode> node_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(LazyFillDefaultsNode.class);
                this.state_0_ = target.getState(0, 1);
                this.node_ = target.getReference(1, FillDefaultsNode.class);
            }

            /**
             * Returns the stored node once it exists; otherwise deoptimizes and creates it.
             */
            @Override
            public FillDefaultsNode execute(Node arg0Value) {
                int state_0 = state_0_.get(arg0Value);
                if (state_0 != 0) {
                    FillDefaultsNode node__ = node_.get(arg0Value);
                    if (node__ != null) {
                        return doIt(node__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Inserts the node under the host, fences, stores it, and then sets the bit.
             */
            private FillDefaultsNode executeAndSpecialize(Node arg0Value) {
                int state_0 = state_0_.get(arg0Value);
                FillDefaultsNode node__ = (arg0Value.insert((FillDefaultsNodeGen.create())));
                Objects.requireNonNull(node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                node_.set(arg0Value, node__);
                state_0 |= 0b1;
                state_0_.set(arg0Value, state_0);
                return doIt(node__);
            }

        }

        @GeneratedBy(LazyFillDefaultsNode.class)
        @DenyReplace
        private static final class Uncached extends LazyFillDefaultsNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public FillDefaultsNode execute(Node arg0Value) {
                return doIt(FillDefaultsNodeGen.getUncached());
            }

        }

    }

    /**
     * Defaults-filling node with a cached case keyed by the pair (destinationOffset, argsLength)
     * and a generic case. State bits: 0 cached, 1 uncached, 2 raise node, 3-4 the missing-value
     * condition profile.
     */
    @GeneratedBy(FillDefaultsNode.class)
    protected static final class FillDefaultsNodeGen extends FillDefaultsNode {

        private static final StateField STATE_0_UPDATER = StateField.create(lookup(), "state_0_");
        private static final PRaiseNode INLINED_RAISE = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(2, 1)));
        /**
         * Two-bit condition profile in this node's own state. It is shared by all cached entries
         * and by the generic case, because this node, not the entry, is the inlining target.
         */
        private static final InlinedConditionProfile INLINED_MISSING_PROFILE = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(3, 2)));
        static final ReferenceField<CachedData> CACHED_CACHE_UPDATER = ReferenceField.create(lookup(), "cached_cache", CachedData.class);
        private static final Uncached UNCACHED = new Uncached();
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private CachedData cached_cache;

        private FillDefaultsNodeGen() {
        }

        /**
         * An entry matches when both counts equal its stored pair and FillBaseNode.checkIterations
         * accepts them. Example: an entry stored for (1, 3) serves every call with offset 1 and
         * length 3.
         */
        @Override
        @ExplodeLoop
        public void execute(Object self, Signature arg1Value, Object[] args, Object[] destination, int destinationOffset, int argsLength) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0) {
                if ((state_0 & 0b1) != 0) {
                    for (CachedData s0_ = cached_cache; s0_ != null; s0_ = s0_.next_) {
                        if (destinationOffset == s0_.cachedInputArgcount_ && argsLength == s0_.cachedArgcount_ && FillBaseNode.checkIterations(destinationOffset, argsLength)) {
                            {
                                Node inliningTarget__ = this;
                                doCached(self, arg1Value, args, destination, destinationOffset, argsLength, inliningTarget__, INLINED_RAISE, s0_.cachedInputArgcount_, s0_.cachedArgcount_, INLINED_MISSING_PROFILE);
                                return;
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    {
                        Node inliningTarget__1 = this;
                        doUncached(self, arg1Value, args, destination, destinationOffset, argsLength, inliningTarget__1, INLINED_RAISE, INLINED_MISSING_PROFILE);
                        return;
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(self, arg1Value, args, destination, destinationOffset, argsLength);
        }

        /**
         * Up to three count pairs are cached, each only if checkIterations accepts it. A pair the
         * check rejects, or a fourth distinct pair, switches the node to doUncached for good.
         */
        private void executeAndSpecialize(Object self, Signature arg1Value, Object[] args, Object[] destination, int destinationOffset, int argsLength) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if ((state_0 & 0b10) == 0) {
                while (true) {
                    int count0_ = 0;
                    CachedData s0_ = CACHED_CACHE_UPDATER.getVolatile(this);
                    CachedData s0_original = s0_;
                    while (s0_ != null) {
                        if (destinationOffset == s0_.cachedInputArgcount_ && argsLength == s0_.cachedArgcount_ && FillBaseNode.checkIterations(destinationOffset, argsLength)) {
                            {
                                inliningTarget__ = this;
                                break;
                            }
                        }
                        count0_++;
                        s0_ = s0_.next_;
                    }
                    if (s0_ == null) {
                        // The iteration check is also applied before an entry is created, so
                        // entries hold only pairs the check accepted.
                        if (FillBaseNode.checkIterations(destinationOffset, argsLength) && count0_ < (3)) {
                            {
                                s0_ = (insert(new CachedData(s0_original)));
                                inliningTarget__ = this;
                                s0_.cachedInputArgcount_ = (destinationOffset);
                                s0_.cachedArgcount_ = (argsLength);
                                // If the head changed in the meantime, the loop retries with the
                                // new list.
                                if (!CACHED_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                state_0 |= 0b1;
                                state_0_ = state_0;
                            }
                        }
                    }
                    if (s0_ != null) {
                        doCached(self, arg1Value, args, destination, destinationOffset, argsLength, inliningTarget__, INLINED_RAISE, s0_.cachedInputArgcount_, s0_.cachedArgcount_, INLINED_MISSING_PROFILE);
                        return;
                    }
                    break;
                }
            }
            Node inliningTarget__1 = null;
            {
                inliningTarget__1 = this;
                // Generic switch: drops the list and swaps bit 0 for bit 1 with mask 0xfffffffe.
                cached_cache = null;
                state_0 = state_0 & 0xfffffffe | 0b10;
                state_0_ = state_0;
                doUncached(self, arg1Value, args, destination, destinationOffset, argsLength, inliningTarget__1, INLINED_RAISE, INLINED_MISSING_PROFILE);
                return;
            }
        }

        @NeverDefault
        public static FillDefaultsNode create() {
            return new FillDefaultsNodeGen();
        }

        @NeverDefault
        public static FillDefaultsNode getUncached() {
            return UNCACHED;
        }

        /**
         * Cached count pair, compilation-final so doCached receives the counts as constants.
         */
        @GeneratedBy(FillDefaultsNode.class)
        @DenyReplace
        private static final class CachedData extends Node implements SpecializationDataNode {

            @Child CachedData next_;
            @CompilationFinal int cachedInputArgcount_;
            @CompilationFinal int cachedArgcount_;

            CachedData(CachedData next_) {
                this.next_ = next_;
            }

        }

        /**
         * Uncached form with uncached raise and profile helpers behind a boundary.
         */
        @GeneratedBy(FillDefaultsNode.class)
        @DenyReplace
        private static final class Uncached extends FillDefaultsNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public void execute(Object self, Signature arg1Value, Object[] args, Object[] destination, int destinationOffset, int argsLength) {
                doUncached(self, arg1Value, args, destination, destinationOffset, argsLength, this, PRaiseNode.getUncached(), InlinedConditionProfile.getUncached());
            }

        }

    }

    /**
     * Creates FillKwDefaultsNode lazily, using one bit and one slot in the host. Its execute
     * methods are protected.
     */
    @GeneratedBy(LazyFillKwDefaultsNode.class)
    protected static final class LazyFillKwDefaultsNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static LazyFillKwDefaultsNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static LazyFillKwDefaultsNode inline(@RequiredFields({@RequiredField(bits = 1, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(LazyFillKwDefaultsNode.class)
        @DenyReplace
        private static final class Inlined extends LazyFillKwDefaultsNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<FillKwDefaultsNode> node_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(LazyFillKwDefaultsNode.class);
                this.state_0_ = target.getState(0, 1);
                this.node_ = target.getReference(1, FillKwDefaultsNode.class);
            }

            @Override
            protected FillKwDefaultsNode execute(Node arg0Value) {
                int state_0 = state_0_.get(arg0Value);
                if (state_0 != 0) {
                    FillKwDefaultsNode node__ = node_.get(arg0Value);
                    if (node__ != null) {
                        return doIt(node__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Inserts the node under the host, fences, stores it, and then sets the bit.
             */
            private FillKwDefaultsNode executeAndSpecialize(Node arg0Value) {
                int state_0 = state_0_.get(arg0Value);
                FillKwDefaultsNode node__ = (arg0Value.insert((FillKwDefaultsNodeGen.create())));
                Objects.requireNonNull(node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                node_.set(arg0Value, node__);
                state_0 |= 0b1;
                state_0_.set(arg0Value, state_0);
                return doIt(node__);
            }

        }

        @GeneratedBy(LazyFillKwDefaultsNode.class)
        @DenyReplace
        private static final class Uncached extends LazyFillKwDefaultsNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            protected FillKwDefaultsNode execute(Node arg0Value) {
                return doIt(FillKwDefaultsNodeGen.getUncached());
            }

        }

    }

    /**
     * Keyword-defaults node. Cached entries are keyed by (offset, nparams), and each keeps its own
     * state for a raise node, a FindKwDefaultNode and a condition profile. The generic case keeps
     * the same helpers in this node's state_0_ and fields.
     */
    @GeneratedBy(FillKwDefaultsNode.class)
    protected static final class FillKwDefaultsNodeGen extends FillKwDefaultsNode {

        /**
         * Entry state slice: bit 0 raise, bits 1-3 FindKwDefaultNode, bits 4-5 missing profile.
         */
        private static final StateField CACHED_FILL_KW_DEFAULTS_NODE_CACHED_STATE_0_UPDATER = StateField.create(CachedData.lookup_(), "cached_state_0_");
        private static final PRaiseNode INLINED_CACHED_RAISE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, CACHED_FILL_KW_DEFAULTS_NODE_CACHED_STATE_0_UPDATER.subUpdater(0, 1)));
        private static final FindKwDefaultNode INLINED_CACHED_FIND_KW_DEFAULT_NODE_ = FindKwDefaultNodeGen.inline(InlineTarget.create(FindKwDefaultNode.class, CACHED_FILL_KW_DEFAULTS_NODE_CACHED_STATE_0_UPDATER.subUpdater(1, 3), ReferenceField.create(CachedData.lookup_(), "cached_findKwDefaultNode__field1_", Node.class), ReferenceField.create(CachedData.lookup_(), "cached_findKwDefaultNode__field2_", Object.class), ReferenceField.create(CachedData.lookup_(), "cached_findKwDefaultNode__field3_", Object.class)));
        private static final InlinedConditionProfile INLINED_CACHED_MISSING_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, CACHED_FILL_KW_DEFAULTS_NODE_CACHED_STATE_0_UPDATER.subUpdater(4, 2)));
        /**
         * Node state slice: bits 0 and 1 select the case, bit 2 is the generic raise node, bits
         * 3-5 the generic FindKwDefaultNode and bits 6-7 the generic missing profile.
         */
        private static final StateField STATE_0_FillKwDefaultsNode_UPDATER = StateField.create(lookup(), "state_0_");
        private static final PRaiseNode INLINED_UNCACHED_RAISE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_FillKwDefaultsNode_UPDATER.subUpdater(2, 1)));
        private static final FindKwDefaultNode INLINED_UNCACHED_FIND_KW_DEFAULT_NODE_ = FindKwDefaultNodeGen.inline(InlineTarget.create(FindKwDefaultNode.class, STATE_0_FillKwDefaultsNode_UPDATER.subUpdater(3, 3), ReferenceField.create(lookup(), "uncached_findKwDefaultNode__field1_", Node.class), ReferenceField.create(lookup(), "uncached_findKwDefaultNode__field2_", Object.class), ReferenceField.create(lookup(), "uncached_findKwDefaultNode__field3_", Object.class)));
        private static final InlinedConditionProfile INLINED_UNCACHED_MISSING_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_FillKwDefaultsNode_UPDATER.subUpdater(6, 2)));
        static final ReferenceField<CachedData> CACHED_CACHE_UPDATER = ReferenceField.create(lookup(), "cached_cache", CachedData.class);
        private static final Uncached UNCACHED = new Uncached();
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private CachedData cached_cache;
        /**
         * Slots of the generic case's FindKwDefaultNode: its equal node, its single-pair cache and
         * its length cache.
         */
        @Child @UnsafeAccessedField private Node uncached_findKwDefaultNode__field1_;
        @CompilationFinal @UnsafeAccessedField private Object uncached_findKwDefaultNode__field2_;
        @CompilationFinal @UnsafeAccessedField private Object uncached_findKwDefaultNode__field3_;

        private FillKwDefaultsNodeGen() {
        }

        /**
         * Entries match on offset and nparams plus FillBaseNode.checkIterations. The matching
         * entry is the inlining target, so each count pair keeps its own profile and keyword
         * search state.
         */
        @Override
        @ExplodeLoop
        public void execute(Object self, Object[] destProvider, Signature arg2Value, PKeyword[] parameters, int offset, int nparams) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0) {
                if ((state_0 & 0b1) != 0) {
                    for (CachedData s0_ = cached_cache; s0_ != null; s0_ = s0_.next_) {
                        if (offset == s0_.cachedArgcount_ && nparams == s0_.cachedKwOnlyArgcount_ && FillBaseNode.checkIterations(offset, nparams)) {
                            {
                                Node inliningTarget__ = s0_;
                                doCached(self, destProvider, arg2Value, parameters, offset, nparams, inliningTarget__, INLINED_CACHED_RAISE_, INLINED_CACHED_FIND_KW_DEFAULT_NODE_, s0_.cachedArgcount_, s0_.cachedKwOnlyArgcount_, INLINED_CACHED_MISSING_PROFILE_);
                                return;
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    {
                        Node inliningTarget__1 = this;
                        doUncached(self, destProvider, arg2Value, parameters, offset, nparams, inliningTarget__1, INLINED_UNCACHED_RAISE_, INLINED_UNCACHED_FIND_KW_DEFAULT_NODE_, INLINED_UNCACHED_MISSING_PROFILE_);
                        return;
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(self, destProvider, arg2Value, parameters, offset, nparams);
        }

        /**
         * Holds at most two entries, one fewer than the other lists. Example: with pairs (2, 1)
         * and (2, 3) cached, a call with (0, 1) gives count0_ = 2 and switches to doUncached.
         */
        private void executeAndSpecialize(Object self, Object[] destProvider, Signature arg2Value, PKeyword[] parameters, int offset, int nparams) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if ((state_0 & 0b10) == 0) {
                while (true) {
                    int count0_ = 0;
                    CachedData s0_ = CACHED_CACHE_UPDATER.getVolatile(this);
                    CachedData s0_original = s0_;
                    while (s0_ != null) {
                        if (offset == s0_.cachedArgcount_ && nparams == s0_.cachedKwOnlyArgcount_ && FillBaseNode.checkIterations(offset, nparams)) {
                            {
                                inliningTarget__ = s0_;
                                break;
                            }
                        }
                        count0_++;
                        s0_ = s0_.next_;
                    }
                    if (s0_ == null) {
                        // An entry is made only if the check accepts the pair and fewer than two
                        // entries failed to match.
                        if (FillBaseNode.checkIterations(offset, nparams) && count0_ < (2)) {
                            {
                                s0_ = (insert(new CachedData(s0_original)));
                                inliningTarget__ = s0_;
                                s0_.cachedArgcount_ = (offset);
                                s0_.cachedKwOnlyArgcount_ = (nparams);
                                if (!CACHED_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                state_0 |= 0b1;
                                state_0_ = state_0;
                            }
                        }
                    }
                    if (s0_ != null) {
                        doCached(self, destProvider, arg2Value, parameters, offset, nparams, inliningTarget__, INLINED_CACHED_RAISE_, INLINED_CACHED_FIND_KW_DEFAULT_NODE_, s0_.cachedArgcount_, s0_.cachedKwOnlyArgcount_, INLINED_CACHED_MISSING_PROFILE_);
                        return;
                    }
                    break;
                }
            }
            Node inliningTarget__1 = null;
            {
                inliningTarget__1 = this;
                // Switching drops the list. The generic helpers live in this node's own slots, so
                // no state has to move across.
                cached_cache = null;
                state_0 = state_0 & 0xfffffffe | 0b10;
                state_0_ = state_0;
                doUncached(self, destProvider, arg2Value, parameters, offset, nparams, inliningTarget__1, INLINED_UNCACHED_RAISE_, INLINED_UNCACHED_FIND_KW_DEFAULT_NODE_, INLINED_UNCACHED_MISSING_PROFILE_);
                return;
            }
        }

        @NeverDefault
        public static FillKwDefaultsNode create() {
            return new FillKwDefaultsNodeGen();
        }

        @NeverDefault
        public static FillKwDefaultsNode getUncached() {
            return UNCACHED;
        }

        /**
         * One count pair together with its own helper storage.
         */
        @GeneratedBy(FillKwDefaultsNode.class)
        @DenyReplace
        private static final class CachedData extends Node implements SpecializationDataNode {

            @Child CachedData next_;
            @CompilationFinal @UnsafeAccessedField private int cached_state_0_;
            @Child @UnsafeAccessedField private Node cached_findKwDefaultNode__field1_;
            @CompilationFinal @UnsafeAccessedField private Object cached_findKwDefaultNode__field2_;
            @CompilationFinal @UnsafeAccessedField private Object cached_findKwDefaultNode__field3_;
            @CompilationFinal int cachedArgcount_;
            @CompilationFinal int cachedKwOnlyArgcount_;

            CachedData(CachedData next_) {
                this.next_ = next_;
            }

            /**
             * Gives the static field handles private access to this entry's fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        @GeneratedBy(FillKwDefaultsNode.class)
        @DenyReplace
        private static final class Uncached extends FillKwDefaultsNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public void execute(Object self, Object[] destProvider, Signature arg2Value, PKeyword[] parameters, int offset, int nparams) {
                doUncached(self, destProvider, arg2Value, parameters, offset, nparams, this, PRaiseNode.getUncached(), FindKwDefaultNodeGen.getUncached(), InlinedConditionProfile.getUncached());
            }

        }

    }

    /**
     * Looks up a PKeyword for a name in a PKeyword array, with three cases. cachedSingle holds one
     * array and result pair weakly, doCached is keyed by an array length below 32, and doUncached
     * covers the rest. It uses three state bits and three slots, for the shared equal node and the
     * two caches.
     */
    @GeneratedBy(FindKwDefaultNode.class)
    protected static final class FindKwDefaultNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static FindKwDefaultNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static FindKwDefaultNode inline(@RequiredFields({@RequiredField(bits = 3, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Object.class, value = ReferenceField.class), @RequiredField(type = Object.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(FindKwDefaultNode.class)
        @DenyReplace
        private static final class Inlined extends FindKwDefaultNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<TruffleString.EqualNode> equalNode;
            private final ReferenceField<CachedSingleData> cachedSingle_cache;
            private final ReferenceField<CachedData> cached_cache;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(FindKwDefaultNode.class);
                this.state_0_ = target.getState(0, 3);
                this.equalNode = target.getReference(1, TruffleString.EqualNode.class);
                this.cachedSingle_cache = target.getReference(2, CachedSingleData.class);
                this.cached_cache = target.getReference(3, CachedData.class);
            }

            /**
             * Cases are tried in order; the single case also needs both of its weak references to
             * still be set.
             */
            @Override
            @ExplodeLoop
            public PKeyword execute(Node arg0Value, PKeyword[] parameters, TruffleString kwName) {
                int state_0 = state_0_.get(arg0Value);
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0) {
                        CachedSingleData s0_ = cachedSingle_cache.get(arg0Value);
                        if (s0_ != null) {
                            if (kwName == s0_.cachedKwName_) {
                                // The array is held weakly. If it has been collected, get returns
                                // null and the call falls through.
                                PKeyword[] cachedKwdefaults__ = s0_.weakCachedKwdefaultsGen__.get();
                                if (cachedKwdefaults__ != null) {
                                    // The array is compared by identity, not by its contents.
                                    if (parameters == cachedKwdefaults__) {
                                        PKeyword result__ = s0_.weakResultGen__.get();
                                        // With assertions on, confirms that the single-context
                                        // condition under which the entry was made still holds.
                                        assert assertIdempotence(isSingleContext());
                                        if (result__ != null) {
                                            // kwIsCorrect is rechecked on each call, so this path
                                            // returns a stored result only while that check
                                            // accepts it.
                                            if (kwIsCorrect(cachedKwdefaults__, s0_.cachedKwName_, result__)) {
                                                return cachedSingle(parameters, kwName, s0_.cachedKwName_, cachedKwdefaults__, result__);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        for (CachedData s1_ = cached_cache.get(arg0Value); s1_ != null; s1_ = s1_.next_) {
                            TruffleString.EqualNode equalNode_ = equalNode.get(arg0Value);
                            if (equalNode_ != null) {
                                if (parameters.length == s1_.cachedLength_) {
                                    // The length limit here is strictly below 32, unlike the
                                    // 32-or-less limits in the other searches.
                                    assert assertIdempotence(s1_.cachedLength_ < 32);
                                    return doCached(parameters, kwName, s1_.cachedLength_, equalNode_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0) {
                        TruffleString.EqualNode equalNode_1 = equalNode.get(arg0Value);
                        if (equalNode_1 != null) {
                            {
                                return doUncached(parameters, kwName, equalNode_1);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, parameters, kwName);
            }

            /**
             * The single case is tried only while bits 1 and 2 are clear. An existing entry that
             * fails on name, array identity, a cleared reference or kwIsCorrect counts as a miss.
             * Because the slot holds one pair at most, that miss prevents a new single entry and
             * moves on to the length cache.
             */
            private PKeyword executeAndSpecialize(Node arg0Value, PKeyword[] parameters, TruffleString kwName) {
                int state_0 = state_0_.get(arg0Value);
                PKeyword result__ = null;
                PKeyword[] cachedKwdefaults__ = null;
                if ((state_0 & 0b110) == 0) {
                    while (true) {
                        int count0_ = 0;
                        CachedSingleData s0_ = cachedSingle_cache.getVolatile(arg0Value);
                        CachedSingleData s0_original = s0_;
                        if (s0_ != null) {
                            if (kwName == s0_.cachedKwName_) {
                                cachedKwdefaults__ = s0_.weakCachedKwdefaultsGen__.get();
                                if (cachedKwdefaults__ != null && parameters == cachedKwdefaults__) {
                                    result__ = s0_.weakResultGen__.get();
                                    assert assertIdempotence(isSingleContext());
                                    if (result__ == null || !kwIsCorrect(cachedKwdefaults__, s0_.cachedKwName_, result__)) {
                                        count0_++;
                                        s0_ = null;
                                    }
                                } else {
                                    count0_++;
                                    s0_ = null;
                                }
                            } else {
                                count0_++;
                                s0_ = null;
                            }
                        }
                        if (s0_ == null && count0_ < 1) {
                            {
                                // Wraps the array weakly and reads it straight back. The local
                                // parameters keeps the array reachable, so the read returns it
                                // here. A single entry is made only in a single context.
                                TruffleWeakReference<PKeyword[]> weakCachedKwdefaultsGen___ = new TruffleWeakReference<>(parameters);
                                cachedKwdefaults__ = weakCachedKwdefaultsGen___.get();
                                if (cachedKwdefaults__ != null && parameters == cachedKwdefaults__ && isSingleContext()) {
                                    // The result is found once with the static uncached lookup and
                                    // its equal node, and is then stored weakly as well. If that
                                    // lookup yields null, no single entry is made.
                                    TruffleWeakReference<PKeyword> weakResultGen___ = new TruffleWeakReference<>(FindKwDefaultNode.doUncached(parameters, kwName, FindKwDefaultNode.getUncachedEqualNode()));
                                    result__ = weakResultGen___.get();
                                    if (result__ != null) {
                                        TruffleString cachedKwName__ = kwName;
                                        if (kwIsCorrect(cachedKwdefaults__, cachedKwName__, result__)) {
                                            s0_ = new CachedSingleData();
                                            s0_.weakResultGen__ = (weakResultGen___);
                                            s0_.weakCachedKwdefaultsGen__ = (weakCachedKwdefaultsGen___);
                                            s0_.cachedKwName_ = (cachedKwName__);
                                            // Lost race on the slot: the loop restarts with a
                                            // fresh read.
                                            if (!cachedSingle_cache.compareAndSet(arg0Value, s0_original, s0_)) {
                                                continue;
                                            }
                                            state_0 |= 0b1;
                                            state_0_.set(arg0Value, state_0);
                                        }
                                    }
                                }
                            }
                        }
                        if (s0_ != null) {
                            // Uses the locals filled above, which hold strong copies of the weakly
                            // stored values.
                            return cachedSingle(parameters, kwName, s0_.cachedKwName_, cachedKwdefaults__, result__);
                        }
                        break;
                    }
                }
                if ((state_0 & 0b100) == 0) {
                    while (true) {
                        int count1_ = 0;
                        CachedData s1_ = cached_cache.getVolatile(arg0Value);
                        CachedData s1_original = s1_;
                        while (s1_ != null) {
                            TruffleString.EqualNode equalNode_ = equalNode.get(arg0Value);
                            if (equalNode_ == null || parameters.length != s1_.cachedLength_) {
                                count1_++;
                                s1_ = s1_.next_;
                                continue;
                            }
                            {
                                assert assertIdempotence(s1_.cachedLength_ < 32);
                                break;
                            }
                        }
                        if (s1_ == null) {
                            {
                                int cachedLength__ = parameters.length;
                                // Length cache of at most three lengths, each below 32. Example:
                                // with arrays of lengths 0, 1 and 2 cached, a length-3 array gives
                                // count1_ = 3 and the node goes generic.
                                if (cachedLength__ < 32 && count1_ < (3)) {
                                    s1_ = new CachedData(s1_original);
                                    s1_.cachedLength_ = (cachedLength__);
                                    TruffleString.EqualNode equalNode__shared = equalNode.get(arg0Value);
                                    TruffleString.EqualNode equalNode_;
                                    if (equalNode__shared != null) {
                                        equalNode_ = equalNode__shared;
                                    } else {
                                        equalNode_ = arg0Value.insert(TruffleString.EqualNode.create());
                                        if (equalNode_ == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (equalNode.get(arg0Value) == null) {
                                        equalNode.set(arg0Value, equalNode_);
                                    }
                                    if (!cached_cache.compareAndSet(arg0Value, s1_original, s1_)) {
                                        continue;
                                    }
                                    // A new length entry replaces the single slot, which is
                                    // dropped and its bit 0 cleared.
                                    cachedSingle_cache.set(arg0Value, null);
                                    state_0 = state_0 & 0xfffffffe | 0b10;
                                    state_0_.set(arg0Value, state_0);
                                }
                            }
                        }
                        if (s1_ != null) {
                            return doCached(parameters, kwName, s1_.cachedLength_, equalNode.get(arg0Value));
                        }
                        break;
                    }
                }
                {
                    TruffleString.EqualNode equalNode_1_shared = equalNode.get(arg0Value);
                    TruffleString.EqualNode equalNode_1;
                    if (equalNode_1_shared != null) {
                        equalNode_1 = equalNode_1_shared;
                    } else {
                        equalNode_1 = arg0Value.insert(TruffleString.EqualNode.create());
                        if (equalNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Generic case: publishes the equal node behind a fence if none exists, drops
                    // both caches, and replaces bits 0-1 with bit 2.
                    if (this.equalNode.get(arg0Value) == null) {
                        VarHandle.storeStoreFence();
                        this.equalNode.set(arg0Value, equalNode_1);
                    }
                    this.cachedSingle_cache.set(arg0Value, null);
                    this.cached_cache.set(arg0Value, null);
                    state_0 = state_0 & 0xfffffffc | 0b100;
                    state_0_.set(arg0Value, state_0);
                    return doUncached(parameters, kwName, equalNode_1);
                }
            }

        }

        /**
         * Single entry that holds the result and the array through TruffleWeakReference, so the
         * cache does not keep either of them alive. The name is held strongly.
         */
        @GeneratedBy(FindKwDefaultNode.class)
        @DenyReplace
        private static final class CachedSingleData implements SpecializationDataNode {

            @CompilationFinal TruffleWeakReference<PKeyword> weakResultGen__;
            @CompilationFinal TruffleWeakReference<PKeyword[]> weakCachedKwdefaultsGen__;
            @CompilationFinal TruffleString cachedKwName_;

            CachedSingleData() {
            }

        }

        /**
         * Length-keyed link. next_ is final, and each new entry is prepended.
         */
        @GeneratedBy(FindKwDefaultNode.class)
        @DenyReplace
        private static final class CachedData implements SpecializationDataNode {

            @CompilationFinal final CachedData next_;
            @CompilationFinal int cachedLength_;

            CachedData(CachedData next_) {
                this.next_ = next_;
            }

        }

        /**
         * Uncached form that calls doUncached with the uncached equal node.
         */
        @GeneratedBy(FindKwDefaultNode.class)
        @DenyReplace
        private static final class Uncached extends FindKwDefaultNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public PKeyword execute(Node arg0Value, PKeyword[] parameters, TruffleString kwName) {
                return doUncached(parameters, kwName, TruffleString.EqualNode.getUncached());
            }

        }

    }

}
