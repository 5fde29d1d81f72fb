/*
 * Runs the C-API set and frozenset entry points of PythonCextSetBuiltins as self-specializing
 * nodes. Each node keeps a @CompilationFinal int of case bits. execute tests those bits together
 * with each case's type guard and calls the parent's method for the first case that matches. A
 * miss leaves compiled code through transferToInterpreterAndInvalidate and goes to
 * executeAndSpecialize, which tests the guards in the same order, ORs in the bit of the first
 * match and runs that case. Bits above the case bits, and the @UnsafeAccessedField Node slots, are
 * lent to inlined helper nodes through StateField sub-updaters and ReferenceFields. Child nodes
 * that are created lazily are inserted, fenced, and then published in a field before their bit is
 * set.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.cext.PythonCextSetBuiltins.GraalPyPrivate_Set_NextEntry;
import com.oracle.graal.python.builtins.modules.cext.PythonCextSetBuiltins.PyFrozenSet_New;
import com.oracle.graal.python.builtins.modules.cext.PythonCextSetBuiltins.PySet_Add;
import com.oracle.graal.python.builtins.modules.cext.PythonCextSetBuiltins.PySet_Clear;
import com.oracle.graal.python.builtins.modules.cext.PythonCextSetBuiltins.PySet_Contains;
import com.oracle.graal.python.builtins.modules.cext.PythonCextSetBuiltins.PySet_Discard;
import com.oracle.graal.python.builtins.modules.cext.PythonCextSetBuiltins.PySet_New;
import com.oracle.graal.python.builtins.modules.cext.PythonCextSetBuiltins.PySet_Pop;
import com.oracle.graal.python.builtins.modules.cext.PythonCextSetBuiltins.PySet_Size;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodes;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodesFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.set.FrozenSetBuiltins;
import com.oracle.graal.python.builtins.objects.set.FrozenSetBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.set.PBaseSet;
import com.oracle.graal.python.builtins.objects.set.PFrozenSet;
import com.oracle.graal.python.builtins.objects.set.PSet;
import com.oracle.graal.python.builtins.objects.set.SetBuiltins;
import com.oracle.graal.python.builtins.objects.set.SetBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.set.SetNodes;
import com.oracle.graal.python.builtins.objects.set.SetNodesFactory;
import com.oracle.graal.python.builtins.objects.str.StringBuiltins;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Groups one nested node class per entry point and has no fields or methods of its own; callers
 * obtain nodes only through each nested class's static create().
 */
@GeneratedBy(PythonCextSetBuiltins.class)
public final class PythonCextSetBuiltinsFactory {

    /**
     * The factory class for the specializations of {@link PySet_Add}.
     */
    @GeneratedBy(PySet_Add.class)
    static final class PySet_AddNodeGen extends PySet_Add {

        /**
         * Gives inlined nodes access to the state field. Bits 0 and 1 are this node's two case
         * flags, and subUpdater(2, 14) hands bits 2 to 15 to SetItemNode, so the two uses never
         * overlap.
         */
        private static final InlineSupport.StateField PYSET_ADD__STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
        /**
         * One static SetItemNode serves every PySet_Add node. Its per-node state lives in bits
         * 2-15 of state and its children in the seven setItemNodeField slots, which it reaches
         * through the node passed in as 'this'.
         */
        private static final HashingCollectionNodes.SetItemNode INLINED_SET_ITEM_NODE =
                        HashingCollectionNodesFactory.SetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingCollectionNodes.SetItemNode.class, PYSET_ADD__STATE_0_UPDATER.subUpdater(2, 14),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemNodeField1", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemNodeField2", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemNodeField3", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemNodeField4", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemNodeField5", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemNodeField6", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemNodeField7", Node.class)));

        /**
         * Bit 0 marks the PBaseSet case as active and bit 1 the non-set case. Because the field is
         * compilation-final, compiled code treats its value as a constant, so every change first
         * has to invalidate that code.
         */
        @CompilationFinal @UnsafeAccessedField private int state;
        @Child @UnsafeAccessedField private Node setItemNodeField1;
        @Child @UnsafeAccessedField private Node setItemNodeField2;
        @Child @UnsafeAccessedField private Node setItemNodeField3;
        @Child @UnsafeAccessedField private Node setItemNodeField4;
        @Child @UnsafeAccessedField private Node setItemNodeField5;
        @Child @UnsafeAccessedField private Node setItemNodeField6;
        @Child @UnsafeAccessedField private Node setItemNodeField7;

        private PySet_AddNodeGen() {
        }

        @Override
        public Object execute(Object set, Object key) {
            // Read once so that every guard below tests the same snapshot of the bits.
            int state_0 = state;
            // Skips both checks while no case has been activated, for example state 0 on the very
            // first call.
            if ((state_0 & 0b11) != 0) {
                // Example: after one call with a set, state is 0b1, and every later call with a
                // PBaseSet returns here without entering executeAndSpecialize.
                if ((state_0 & 0b1) != 0 && set instanceof PBaseSet) {
                    PBaseSet baseSet;
                    baseSet = (PBaseSet) set;
                    return add(baseSet, key, this, INLINED_SET_ITEM_NODE);
                }
                // Taken for values that satisfy no set check. A value for which PGuards.isAnySet
                // holds but which is not a PBaseSet passes neither this guard nor the one above.
                if ((state_0 & 0b10) != 0 && !(PGuards.isAnySet(set))) {
                    Object any;
                    any = set;
                    return add(any, key, this);
                }
            }
            // Reached when no active case matched. Compiled code is discarded so that the widened
            // state is compiled in on a later run.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(set, key);
        }

        /**
         * Tests the guards in the same order as execute, ORs in the bit of the first match and
         * runs that case. Example: state 0b1 with a non-set argument becomes 0b11, and from then
         * on both cases stay on the fast path. Starting from the value just read keeps the inlined
         * node's upper bits intact.
         */
        private int executeAndSpecialize(Object set, Object key) {
            int state_0 = state;
            if (set instanceof PBaseSet) {
                PBaseSet baseSet;
                baseSet = (PBaseSet) set;
                state_0 = state_0 | 0b1;
                state = state_0;
                return add(baseSet, key, this, INLINED_SET_ITEM_NODE);
            }
            if (!(PGuards.isAnySet(set))) {
                Object any;
                any = set;
                state_0 = state_0 | 0b10;
                state = state_0;
                return add(any, key, this);
            }
            // Only a value that is some kind of set but not a PBaseSet reaches this line. No bit
            // is set, so the next such call fails the same way.
            throw new UnsupportedSpecializationException(this, null, set, key);
        }

        /**
         * Each call builds a fresh node with state 0, so its first execute always specializes.
         */
        @NeverDefault
        public static PySet_Add create() {
            return new PySet_AddNodeGen();
        }

    }

    /**
     * The factory class for the specializations of {@link PySet_Size}.
     */
    @GeneratedBy(PySet_Size.class)
    static final class PySet_SizeNodeGen extends PySet_Size {

        /**
         * Bits 0-1 of state are the two case flags, and subUpdater(2, 5) gives bits 2-6 to the
         * inlined HashingStorageLen.
         */
        private static final InlineSupport.StateField PYSET_SIZE__STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
        /**
         * Shared inlined length node; its children sit in getLenNodeField1 and getLenNodeField2 of
         * whichever node is passed in.
         */
        private static final HashingStorageNodes.HashingStorageLen INLINED_GET_LEN_NODE =
                        HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, PYSET_SIZE__STATE_0_UPDATER.subUpdater(2, 5),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getLenNodeField1", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getLenNodeField2", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state;
        @Child @UnsafeAccessedField private Node getLenNodeField1;
        @Child @UnsafeAccessedField private Node getLenNodeField2;

        private PySet_SizeNodeGen() {
        }

        /**
         * Decides whether the error case may run. It returns false only for a PBaseSet while the
         * PBaseSet case is still inactive, so such a set goes to executeAndSpecialize and is
         * measured instead of rejected. Once bit 0 is set, execute catches a PBaseSet in its first
         * branch before this is asked.
         */
        private boolean fallbackGuard_(int state, Object set) {
            if (((state & 0b1)) == 0 && set instanceof PBaseSet) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object set) {
            int state_0 = state;
            // 0b11 covers only the two case bits; the inlined length node's bits above them are
            // ignored here.
            if ((state_0 & 0b11) != 0) {
                if ((state_0 & 0b1) != 0 && set instanceof PBaseSet) {
                    PBaseSet baseSet;
                    baseSet = (PBaseSet) set;
                    return get(baseSet, this, INLINED_GET_LEN_NODE);
                }
                // The error case has no type guard of its own; fallbackGuard_ restricts it to
                // values that the PBaseSet case does not take.
                if ((state_0 & 0b10) != 0) {
                    Object other;
                    if (fallbackGuard_(state_0, set)) {
                        other = set;
                        return error(other, this);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(set);
        }

        /**
         * Every value that is not a PBaseSet activates the error case, so this method never throws
         * an unsupported-specialization error. Example: state 0 with a list argument sets state to
         * 0b10 and calls error.
         */
        private Object executeAndSpecialize(Object set) {
            int state_0 = state;
            if (set instanceof PBaseSet) {
                PBaseSet baseSet;
                baseSet = (PBaseSet) set;
                state_0 = state_0 | 0b1;
                state = state_0;
                return get(baseSet, this, INLINED_GET_LEN_NODE);
            }
            Object other;
            other = set;
            state_0 = state_0 | 0b10;
            state = state_0;
            return error(other, this);
        }

        /**
         * Returns a new node in its uninitialized state on every call.
         */
        @NeverDefault
        public static PySet_Size create() {
            return new PySet_SizeNodeGen();
        }

    }

    /**
     * The factory class for the specializations of {@link PySet_New}.
     */
    @GeneratedBy(PySet_New.class)
    static final class PySet_NewNodeGen extends PySet_New {

        /**
         * Bit 0 is the iterable case with a cached ConstructSetNode, and bit 1 is the PNone case.
         * No inlined nodes share these bits.
         */
        @CompilationFinal private int state;
        /**
         * Set once, on the first call that takes the iterable case, and reused for every later
         * iterable.
         */
        @Child private SetNodes.ConstructSetNode constructSetNode;

        private PySet_NewNodeGen() {
        }

        @Override
        public Object execute(Object iterable) {
            int state_0 = state;
            // Zero means no case was ever taken, so the call goes straight to specialization.
            if (state_0 != 0 /* is-active */) {
                // The null check covers a reader that sees bit 0 before the child field is
                // visible. Such a call falls through to executeAndSpecialize instead of passing
                // null on.
                if ((state_0 & 0b1) != 0 && constructSetNode != null && !(PGuards.isNone(iterable)) && !(PGuards.isNoValue(iterable))) {
                    return newSet(iterable, constructSetNode);
                }
                // PythonLanguage is looked up on every call rather than cached in a field.
                if ((state_0 & 0b10) != 0 && iterable instanceof PNone) {
                    PNone none;
                    none = (PNone) iterable;
                    PythonLanguage language;
                    language = PythonLanguage.get(this);
                    return newSet(none, language);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(iterable);
        }

        /**
         * Example: a first call with a list inserts a ConstructSetNode and sets state to 0b1. A
         * later call with None then misses in execute, sets bit 1 here and returns through the
         * PNone case.
         */
        private Object executeAndSpecialize(Object iterable) {
            int state_0 = state;
            PythonLanguage language = null;
            // Any value other than None and NoValue is treated as an iterable. None-like values
            // are left for the PNone case below.
            if (!(PGuards.isNone(iterable)) && !(PGuards.isNoValue(iterable))) {
                Object iterable_ = iterable;
                // insert adopts the new node as a child of this node before it is used.
                SetNodes.ConstructSetNode constructSetNode_ = this.insert(SetNodes.ConstructSetNode.create());
                // A cached node must never be null, because null in constructSetNode is what marks
                // the cache as not yet filled.
                Objects.requireNonNull(constructSetNode_,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Makes the fully built child visible before the field that publishes it. The
                // field is also written before the state bit, so a reader that sees bit 0 also
                // sees the node, or else falls through on the null check.
                VarHandle.storeStoreFence();
                this.constructSetNode = constructSetNode_;
                state = state_0 = state_0 | 0b1;
                return newSet(iterable_, constructSetNode_);
            }
            if (iterable instanceof PNone) {
                PNone none;
                none = (PNone) iterable;
                language = PythonLanguage.get(this);
                state = state_0 = state_0 | 0b10;
                return newSet(none, language);
            }
            // Reached by a value that counts as None or NoValue per PGuards but is not a PNone
            // instance.
            throw new UnsupportedSpecializationException(this, null, iterable);
        }

        @NeverDefault
        public static PySet_New create() {
            return new PySet_NewNodeGen();
        }

    }

    /**
     * The factory class for the specializations of {@link PySet_Pop}.
     */
    @GeneratedBy(PySet_Pop.class)
    static final class PySet_PopNodeGen extends PySet_Pop {

        /**
         * Bit 0 is the PSet case with a cached PopNode, and bit 1 is the fallback for everything
         * else.
         */
        @CompilationFinal private int state;
        @Child private SetBuiltins.PopNode popNode;

        private PySet_PopNodeGen() {
        }

        /**
         * Returns false only for a PSet while the PSet case is still inactive, so the first PSet
         * this node sees specializes instead of hitting fallback. A frozenset, or any value that
         * is not a PSet, passes.
         */
        private boolean fallbackGuard_(int state, Object set) {
            if (((state & 0b1)) == 0 && set instanceof PSet) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object set) {
            int state_0 = state;
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 && set instanceof PSet) {
                    PSet pSet;
                    pSet = (PSet) set;
                    SetBuiltins.PopNode sharedPop;
                    sharedPop = this.popNode;
                    // Null until executeAndSpecialize has published the node. Until then the call
                    // falls through to the checks below.
                    if (sharedPop != null) {
                        return pop(pSet, sharedPop);
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    Object other;
                    if (fallbackGuard_(state_0, set)) {
                        other = set;
                        return fallback(other);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(set);
        }

        /**
         * Example: state 0 with a PSet argument inserts a PopNode, publishes it, sets state to 0b1
         * and pops. Any other value sets bit 1 and calls fallback, so this method has no throwing
         * path.
         */
        private Object executeAndSpecialize(Object set) {
            int state_0 = state;
            if (set instanceof PSet) {
                PSet pSet;
                pSet = (PSet) set;
                SetBuiltins.PopNode sharedPop;
                // The PopNode is created once per node and reused by every later pop.
                sharedPop = this.insert(SetBuiltinsFactory.PopNodeFactory.create());
                Objects.requireNonNull(sharedPop,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.popNode = sharedPop;
                state = state_0 = state_0 | 0b1;
                return pop(pSet, sharedPop);
            }
            Object other;
            other = set;
            state = state_0 = state_0 | 0b10;
            return fallback(other);
        }

        @NeverDefault
        public static PySet_Pop create() {
            return new PySet_PopNodeGen();
        }

    }

    /**
     * The factory class for the specializations of {@link PySet_Clear}.
     */
    @GeneratedBy(PySet_Clear.class)
    static final class PySet_ClearNodeGen extends PySet_Clear {

        /**
         * Bit 0 is the PSet case with a cached ClearNode, and bit 1 is the fallback.
         */
        @CompilationFinal private int state;
        @Child private SetBuiltins.ClearNode clearNode;

        private PySet_ClearNodeGen() {
        }

        /**
         * Mirrors the first case's guards. It returns false for a PSet that is neither None nor
         * NoValue per PGuards, so such sets are never sent to fallback, even before bit 0 is set.
         * Unlike the pop node, it does not consult the state bits.
         */
        private boolean fallbackGuard_(Object set) {
            if (set instanceof PSet && !((PGuards.isNone(((PSet) set)))) && !(PGuards.isNoValue(((PSet) set)))) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object set) {
            int state_0 = state;
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 && set instanceof PSet) {
                    PSet pSet;
                    pSet = (PSet) set;
                    SetBuiltins.ClearNode clearNode_;
                    clearNode_ = this.clearNode;
                    // Requires the child to be published; otherwise the call continues to the
                    // fallback check and then to specialization.
                    if (clearNode_ != null && !(PGuards.isNone(pSet)) && !(PGuards.isNoValue(pSet))) {
                        return clear(pSet, clearNode_);
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    Object other;
                    if (fallbackGuard_(set)) {
                        other = set;
                        return fallback(other);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(set);
        }

        /**
         * Example: a first call with a PSet inserts a ClearNode and sets state to 0b1. A later
         * call with a dict sets 0b10 and calls fallback.
         */
        private Object executeAndSpecialize(Object set) {
            int state_0 = state;
            if (set instanceof PSet && !(PGuards.isNone(((PSet) set))) && !(PGuards.isNoValue(((PSet) set)))) {
                PSet pSet;
                pSet = (PSet) set;
                SetBuiltins.ClearNode clearNode_ = this.insert(SetBuiltinsFactory.ClearNodeFactory.create());
                Objects.requireNonNull(clearNode_,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.clearNode = clearNode_;
                state = state_0 = state_0 | 0b1;
                return clear(pSet, clearNode_);
            }
            Object other;
            other = set;
            state = state_0 = state_0 | 0b10;
            return fallback(other);
        }

        @NeverDefault
        public static PySet_Clear create() {
            return new PySet_ClearNodeGen();
        }

    }

    /**
     * The factory class for the specializations of {@link PySet_Discard}.
     */
    @GeneratedBy(PySet_Discard.class)
    static final class PySet_DiscardNodeGen extends PySet_Discard {

        /**
         * Bit 0 is the PSet case with a cached DiscardNode, and bit 1 is the fallback; key plays
         * no part in either bit.
         */
        @CompilationFinal private int state;
        @Child private SetNodes.DiscardNode discardNode;

        private PySet_DiscardNodeGen() {
        }

        /**
         * The key is not tested; only the set argument decides, by the same rule the clear node
         * uses.
         */
        private boolean fallbackGuard_(Object set, Object key) {
            if (set instanceof PSet && !((PGuards.isNone(((PSet) set)))) && !(PGuards.isNoValue(((PSet) set)))) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object set, Object key) {
            int state_0 = state;
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 && set instanceof PSet) {
                    PSet pSet;
                    pSet = (PSet) set;
                    SetNodes.DiscardNode discardNode_;
                    discardNode_ = this.discardNode;
                    // The key is passed through unchanged; one DiscardNode handles every key this
                    // node sees.
                    if (discardNode_ != null && !(PGuards.isNone(pSet)) && !(PGuards.isNoValue(pSet))) {
                        return discard(pSet, key, discardNode_);
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    Object other;
                    if (fallbackGuard_(set, key)) {
                        other = set;
                        return fallback(other, key);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(set, key);
        }

        /**
         * Whichever case matches receives the key untouched. The DiscardNode is created only on
         * the first PSet call and reused afterwards.
         */
        private Object executeAndSpecialize(Object set, Object key) {
            int state_0 = state;
            if (set instanceof PSet && !(PGuards.isNone(((PSet) set))) && !(PGuards.isNoValue(((PSet) set)))) {
                PSet pSet;
                pSet = (PSet) set;
                SetNodes.DiscardNode discardNode_ = this.insert(SetNodesFactory.DiscardNodeGen.create());
                Objects.requireNonNull(discardNode_,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.discardNode = discardNode_;
                state = state_0 = state_0 | 0b1;
                return discard(pSet, key, discardNode_);
            }
            Object other;
            other = set;
            state = state_0 = state_0 | 0b10;
            return fallback(other, key);
        }

        @NeverDefault
        public static PySet_Discard create() {
            return new PySet_DiscardNodeGen();
        }

    }

    /**
     * The factory class for the specializations of {@link PyFrozenSet_New}.
     */
    @GeneratedBy(PyFrozenSet_New.class)
    static final class PyFrozenSet_NewNodeGen extends PyFrozenSet_New {

        /**
         * Bit 0 is the iterable case with a cached FrozenSetNode, and bit 1 is the PNone case.
         */
        @CompilationFinal private int state;
        @Child private FrozenSetBuiltins.FrozenSetNode frozenSetNode;

        private PyFrozenSet_NewNodeGen() {
        }

        @Override
        public Object execute(Object iterable) {
            int state_0 = state;
            if (state_0 != 0 /* is-active */) {
                // The null check stops a call that sees bit 0 before frozenSetNode is visible from
                // passing null; such a call respecializes instead.
                if ((state_0 & 0b1) != 0 && frozenSetNode != null && !(PGuards.isNone(iterable)) && !(PGuards.isNoValue(iterable))) {
                    return newFrozenSet(iterable, frozenSetNode);
                }
                // The language is fetched per call; this case caches nothing.
                if ((state_0 & 0b10) != 0 && iterable instanceof PNone) {
                    PNone none;
                    none = (PNone) iterable;
                    PythonLanguage language;
                    language = PythonLanguage.get(this);
                    return newFrozenSet(none, language);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(iterable);
        }

        /**
         * Selects cases the same way the set constructor node does: a non-None iterable gets a
         * cached FrozenSetNode and bit 0, and PNone gets bit 1.
         */
        private Object executeAndSpecialize(Object iterable) {
            int state_0 = state;
            PythonLanguage language = null;
            if (!(PGuards.isNone(iterable)) && !(PGuards.isNoValue(iterable))) {
                Object iterable_ = iterable;
                // Inserted as a child so that the frozen-set builder belongs to this node's tree.
                FrozenSetBuiltins.FrozenSetNode frozenSetNode_ = this.insert(FrozenSetBuiltinsFactory.FrozenSetNodeFactory.create());
                Objects.requireNonNull(frozenSetNode_,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.frozenSetNode = frozenSetNode_;
                state = state_0 = state_0 | 0b1;
                return newFrozenSet(iterable_, frozenSetNode_);
            }
            if (iterable instanceof PNone) {
                PNone none;
                none = (PNone) iterable;
                language = PythonLanguage.get(this);
                state = state_0 = state_0 | 0b10;
                return newFrozenSet(none, language);
            }
            // Reached only by a value that counts as None or NoValue but is not a PNone instance.
            throw new UnsupportedSpecializationException(this, null, iterable);
        }

        @NeverDefault
        public static PyFrozenSet_New create() {
            return new PyFrozenSet_NewNodeGen();
        }

    }

    /**
     * The factory class for the specializations of {@link PySet_Contains}.
     */
    @GeneratedBy(PySet_Contains.class)
    static final class PySet_ContainsNodeGen extends PySet_Contains {

        /**
         * Bits 0-2 of state are the PSet, PFrozenSet and fallback flags, and subUpdater(3, 4)
         * gives bits 3-6 to the inlined HashingStorageGetItem.
         */
        private static final InlineSupport.StateField PYSET_CONTAINS__STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
        /**
         * The same inlined lookup node, with its four getItemField slots, serves both the PSet
         * case and the PFrozenSet case.
         */
        private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(
                        HashingStorageNodes.HashingStorageGetItem.class,
                        PYSET_CONTAINS__STATE_0_UPDATER.subUpdater(3, 4),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemField1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                        "getItemField2", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemField3", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemField4", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state;
        @Child @UnsafeAccessedField private Node getItemField1;
        @Child @UnsafeAccessedField private Node getItemField2;
        @Child @UnsafeAccessedField private Node getItemField3;
        @Child @UnsafeAccessedField private Node getItemField4;

        private PySet_ContainsNodeGen() {
        }

        /**
         * Rejects a PSet or PFrozenSet whose own case is still inactive, so each set kind
         * specializes before fallback can take it. Once their bits are on, execute returns for
         * them before this is asked.
         */
        private boolean fallbackGuard_(int state, Object set, Object key) {
            if (((state & 0b1)) == 0 && set instanceof PSet) {
                return false;
            }
            if (((state & 0b10)) == 0 && set instanceof PFrozenSet) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object set, Object key) {
            int state_0 = state;
            // 0b111 covers the three case bits. Example: with state 0b10 after one frozenset call,
            // a PSet fails every branch and specializes to 0b11.
            if ((state_0 & 0b111) != 0) {
                if ((state_0 & 0b1) != 0 && set instanceof PSet) {
                    PSet pSet;
                    pSet = (PSet) set;
                    return contains(pSet, key, this, INLINED_GET_ITEM);
                }
                if ((state_0 & 0b10) != 0 && set instanceof PFrozenSet) {
                    PFrozenSet pFrozenSet;
                    pFrozenSet = (PFrozenSet) set;
                    return contains(pFrozenSet, key, this, INLINED_GET_ITEM);
                }
                if ((state_0 & 0b100) != 0) {
                    Object obj;
                    if (fallbackGuard_(state_0, set, key)) {
                        obj = set;
                        return fallback(obj, key);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(set, key);
        }

        /**
         * Order matters: PSet is tested first, then PFrozenSet, and the fallback last. The
         * fallback accepts any remaining value, so this method has no exception path.
         */
        private int executeAndSpecialize(Object set, Object key) {
            int state_0 = state;
            if (set instanceof PSet) {
                PSet pSet;
                pSet = (PSet) set;
                state = state_0 = state_0 | 0b1;
                return contains(pSet, key, this, INLINED_GET_ITEM);
            }
            if (set instanceof PFrozenSet) {
                PFrozenSet pFrozenSet;
                pFrozenSet = (PFrozenSet) set;
                state = state_0 = state_0 | 0b10;
                return contains(pFrozenSet, key, this, INLINED_GET_ITEM);
            }
            Object obj;
            obj = set;
            state = state_0 = state_0 | 0b100;
            return fallback(obj, key);
        }

        @NeverDefault
        public static PySet_Contains create() {
            return new PySet_ContainsNodeGen();
        }

    }

    /**
     * The factory class for the specializations of {@link GraalPyPrivate_Set_NextEntry}.
     */
    @GeneratedBy(GraalPyPrivate_Set_NextEntry.class)
    static final class GraalPyPrivate_Set_NextEntryNodeGen extends GraalPyPrivate_Set_NextEntry {

        /**
         * state1 is used only by the inlined size node, which occupies its bits 0-12.
         */
        private static final InlineSupport.StateField GRAALPYPRIVATE_SET_NEXTENTRY_STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state1");
        /**
         * The size node is used both in the guards of execute and inside nextEntry, so guard and
         * body share its cached state.
         */
        private static final PyObjectSizeNode INLINED_SIZE_NODE = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, GRAALPYPRIVATE_SET_NEXTENTRY_STATE_1_UPDATER.subUpdater(0, 13),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNodeField1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNodeField2", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNodeField3", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNodeField4", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNodeField5", Node.class)));
        /**
         * state0 holds the five case bits in bits 0-4. The inlined nodes below take bits 5-9 (key
         * hash), 10-14 (iterator), 15-23 (next) and 24-28 (key).
         */
        private static final InlineSupport.StateField GRAALPYPRIVATE_SET_NEXTENTRY_STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state0");
        private static final HashingStorageNodes.HashingStorageGetIterator INLINED_GET_ITERATOR = HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen.inline(
                        InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetIterator.class,
                                        GRAALPYPRIVATE_SET_NEXTENTRY_STATE_0_UPDATER.subUpdater(10, 5),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIteratorField1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                        "getIteratorField2", Node.class)));
        private static final HashingStorageNodes.HashingStorageIteratorNext INLINED_IT_NEXT = HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen.inline(
                        InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorNext.class,
                                        GRAALPYPRIVATE_SET_NEXTENTRY_STATE_0_UPDATER.subUpdater(15, 9),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "itNextField1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                        "itNextField2", Node.class)));
        private static final HashingStorageNodes.HashingStorageIteratorKey INLINED_IT_KEY = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(
                        InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKey.class,
                                        GRAALPYPRIVATE_SET_NEXTENTRY_STATE_0_UPDATER.subUpdater(24, 5),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "itKeyField1", Node.class)));
        private static final HashingStorageNodes.HashingStorageIteratorKeyHash INLINED_IT_KEY_HASH = HashingStorageNodesFactory.HashingStorageIteratorKeyHashNodeGen.inline(
                        InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKeyHash.class,
                                        GRAALPYPRIVATE_SET_NEXTENTRY_STATE_0_UPDATER.subUpdater(5, 5),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "itKeyHashField1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                        "itKeyHashField2", Node.class)));
        /**
         * The loop profile keeps its counters in loopProfileField0 and loopProfileField1 rather
         * than in a state field.
         */
        private static final InlinedLoopConditionProfile INLINED_LOOP_PROFILE = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class,
                        InlineSupport.LongField.create(MethodHandles.lookup(), "loopProfileField0"), InlineSupport.IntField.create(MethodHandles.lookup(), "loopProfileField1")));
        /**
         * Bits 0-15 of state2 belong to the inlined GetClassNode used by the subtype checks.
         */
        private static final InlineSupport.StateField GRAALPYPRIVATE_SET_NEXTENTRY_STATE_2_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state2");
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(
                        InlineSupport.InlineTarget.create(GetClassNode.class,
                                        GRAALPYPRIVATE_SET_NEXTENTRY_STATE_2_UPDATER.subUpdater(0, 16),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNodeField1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                        "getClassNodeField2", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state0;
        @CompilationFinal @UnsafeAccessedField private int state1;
        @CompilationFinal @UnsafeAccessedField private int state2;
        @Child @UnsafeAccessedField private Node sizeNodeField1;
        @Child @UnsafeAccessedField private Node sizeNodeField2;
        @Child @UnsafeAccessedField private Node sizeNodeField3;
        @Child @UnsafeAccessedField private Node sizeNodeField4;
        @Child @UnsafeAccessedField private Node sizeNodeField5;
        @Child @UnsafeAccessedField private Node getIteratorField1;
        @Child @UnsafeAccessedField private Node getIteratorField2;
        @Child @UnsafeAccessedField private Node itNextField1;
        @Child @UnsafeAccessedField private Node itNextField2;
        @Child @UnsafeAccessedField private Node itKeyField1;
        @Child @UnsafeAccessedField private Node itKeyHashField1;
        @Child @UnsafeAccessedField private Node itKeyHashField2;
        @CompilationFinal @UnsafeAccessedField private long loopProfileField0;
        @CompilationFinal @UnsafeAccessedField private int loopProfileField1;
        @Child @UnsafeAccessedField private Node getClassNodeField1;
        @Child @UnsafeAccessedField private Node getClassNodeField2;
        /**
         * Shared by the native case and the non-set case; it stays null until one of them is first
         * chosen.
         */
        @Child private IsSubtypeNode isSubtypeNode;
        /**
         * Used only by the non-set case.
         */
        @Child private StringBuiltins.StrNewNode nextEntryStrNode;

        private GraalPyPrivate_Set_NextEntryNodeGen() {
        }

        @Override
        public Object execute(Object set, Object position) {
            int state_0 = state0;
            // 0b11111 covers the five case bits; the higher bits that belong to the inlined nodes
            // do not count here.
            if ((state_0 & 0b11111) != 0) {
                // The three set cases need the position as a boxed Long, so a position of any
                // other type skips them.
                if ((state_0 & 0b111) != 0 && position instanceof Long) {
                    long position_ = (long) position;
                    // The size is computed inside the guard, so every call with a PSet measures
                    // the set before deciding. A negative position also satisfies the less-than
                    // test and takes this path. Example: for a set of size 3, position 1 calls
                    // nextEntry, while position 3 goes to the 0b100 case.
                    if ((state_0 & 0b1) != 0 && set instanceof PSet &&
                                    position_ < size(this, (PSet) set, INLINED_SIZE_NODE)) {
                        PSet pSet;
                        pSet = (PSet) set;
                        return nextEntry(pSet, position_, this, INLINED_SIZE_NODE, INLINED_GET_ITERATOR, INLINED_IT_NEXT, INLINED_IT_KEY, INLINED_IT_KEY_HASH, INLINED_LOOP_PROFILE);
                    }
                    if ((state_0 & 0b10) != 0 && set instanceof PFrozenSet &&
                                    position_ < size(this, (PFrozenSet) set, INLINED_SIZE_NODE)) {
                        PFrozenSet pFrozenSet;
                        pFrozenSet = (PFrozenSet) set;
                        return nextEntry(pFrozenSet, position_, this, INLINED_SIZE_NODE, INLINED_GET_ITERATOR, INLINED_IT_NEXT, INLINED_IT_KEY, INLINED_IT_KEY_HASH, INLINED_LOOP_PROFILE);
                    }
                    // Covers positions at or past the end for either set kind. This case receives
                    // only the size node, not the iteration helpers.
                    if ((state_0 & 0b100) != 0 && (PGuards.isPSet(set) || PGuards.isPFrozenSet(set)) &&
                                    position_ >= size(this, set, INLINED_SIZE_NODE)) {
                        Object anySet;
                        anySet = set;
                        return nextEntry(anySet, position_, this, INLINED_SIZE_NODE);
                    }
                }
                // Bits 3 and 4 are the two cases for values that are neither a PSet nor a
                // PFrozenSet.
                if ((state_0 & 0b11000) != 0) {
                    IsSubtypeNode isSubtypeNode_;
                    // The subtype test runs on the cached IsSubtypeNode. A value that is not a
                    // PSet or PFrozenSet but whose class passes the test is handled by nextNative,
                    // which receives the raw position object.
                    if ((state_0 & 0b1000) != 0 && (isSubtypeNode_ = this.isSubtypeNode) != null && !(PGuards.isPSet(set)) && !(PGuards.isPFrozenSet(set))) {
                        Object foreign;
                        if (isSetSubtype(this, set, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                            foreign = set;
                            return nextNative(foreign, position, INLINED_GET_CLASS_NODE, isSubtypeNode_, this);
                        }
                    }
                    // Both non-set cases read the same shared IsSubtypeNode; this one also needs
                    // the StrNewNode.
                    if ((state_0 & 0b10000) != 0 && (isSubtypeNode_ = this.isSubtypeNode) != null) {
                        StringBuiltins.StrNewNode strNewNode_;
                        if ((strNewNode_ = this.nextEntryStrNode) != null && !(PGuards.isPSet(set)) && !(PGuards.isPFrozenSet(set))) {
                            Object other;
                            // This is the exact negation of the native case's test, so any given
                            // value takes only one of the two.
                            if (!isSetSubtype(this, set, INLINED_GET_CLASS_NODE, isSubtypeNode_)) {
                                other = set;
                                return nextEntry(other, position, INLINED_GET_CLASS_NODE, isSubtypeNode_, strNewNode_, this);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(set, position);
        }

        /**
         * Tries the cases in the same order as execute, sets the bit of the first match in state0
         * and runs it. A PSet with a position that is not a Long matches nothing: it skips the
         * Long block and fails the non-set tests.
         */
        private Object executeAndSpecialize(Object set, Object position) {
            int state_0 = state0;
            if (position instanceof Long) {
                long position_ = (long) position;
                if (set instanceof PSet && position_ < size(this, (PSet) set, INLINED_SIZE_NODE)) {
                    PSet pSet;
                    pSet = (PSet) set;
                    state0 = state_0 = state_0 | 0b1;
                    return nextEntry(pSet, position_, this, INLINED_SIZE_NODE, INLINED_GET_ITERATOR, INLINED_IT_NEXT, INLINED_IT_KEY, INLINED_IT_KEY_HASH, INLINED_LOOP_PROFILE);
                }
                if (set instanceof PFrozenSet && position_ < size(this, (PFrozenSet) set, INLINED_SIZE_NODE)) {
                    PFrozenSet pFrozenSet;
                    pFrozenSet = (PFrozenSet) set;
                    state0 = state_0 = state_0 | 0b10;
                    return nextEntry(pFrozenSet, position_, this, INLINED_SIZE_NODE, INLINED_GET_ITERATOR, INLINED_IT_NEXT, INLINED_IT_KEY, INLINED_IT_KEY_HASH, INLINED_LOOP_PROFILE);
                }
                if ((PGuards.isPSet(set) || PGuards.isPFrozenSet(set)) &&
                                position_ >= size(this, set, INLINED_SIZE_NODE)) {
                    Object anySet;
                    anySet = set;
                    state0 = state_0 = state_0 | 0b100;
                    return nextEntry(anySet, position_, this, INLINED_SIZE_NODE);
                }
            }
            // The same not-a-set test guards both blocks below; the subtype result decides between
            // them.
            if (!(PGuards.isPSet(set)) && !(PGuards.isPFrozenSet(set))) {
                // the IsSubtypeNode is shared between the native and the error specialization
                IsSubtypeNode sharedIsSubtypeNode = this.isSubtypeNode;
                IsSubtypeNode isSubtypeNode_1;
                // Reuses a node already published by either case; otherwise it inserts a new one
                // for this check.
                if (sharedIsSubtypeNode != null) {
                    isSubtypeNode_1 = sharedIsSubtypeNode;
                } else {
                    isSubtypeNode_1 = this.insert(IsSubtypeNode.create());
                    // A null here could not be told apart from the uninitialized field, so it is
                    // rejected.
                    if (isSubtypeNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                Object foreign;
                foreign = set;
                // The node is published only when this case is chosen. If the test fails, the node
                // made here is not kept, and the next block looks up or inserts its own.
                if (isSetSubtype(this, set, INLINED_GET_CLASS_NODE, isSubtypeNode_1)) {
                    // Writes only if the field is still null, so a node already shared with the
                    // other case is never replaced.
                    if (isSubtypeNode == null) {
                        VarHandle.storeStoreFence();
                        isSubtypeNode = isSubtypeNode_1;
                    }
                    state0 = state_0 = state_0 | 0b1000;
                    return nextNative(foreign, position, INLINED_GET_CLASS_NODE, isSubtypeNode_1, this);
                }
            }
            if (!(PGuards.isPSet(set)) && !(PGuards.isPFrozenSet(set))) {
                IsSubtypeNode sharedIsSubtypeNode = this.isSubtypeNode;
                IsSubtypeNode isSubtypeNode_2;
                if (sharedIsSubtypeNode != null) {
                    isSubtypeNode_2 = sharedIsSubtypeNode;
                } else {
                    isSubtypeNode_2 = this.insert(IsSubtypeNode.create());
                    if (isSubtypeNode_2 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Same lookup of the shared node as above; here the case is chosen when the
                // subtype test fails.
                if (!isSetSubtype(this, set, INLINED_GET_CLASS_NODE, isSubtypeNode_2)) {
                    if (isSubtypeNode == null) {
                        VarHandle.storeStoreFence();
                        isSubtypeNode = isSubtypeNode_2;
                    }
                    Object other;
                    other = set;
                    // The StrNewNode is created and published only for this case, and always after
                    // the shared IsSubtypeNode.
                    StringBuiltins.StrNewNode strNewNode_1 = this.insert(StringBuiltins.StrNewNode.create());
                    Objects.requireNonNull(strNewNode_1,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.nextEntryStrNode = strNewNode_1;
                    state0 = state_0 = state_0 | 0b10000;
                    return nextEntry(other, position, INLINED_GET_CLASS_NODE, isSubtypeNode_2, strNewNode_1, this);
                }
            }
            // Only a PSet or PFrozenSet whose position is not a Long arrives here, since every
            // other value satisfies one of the two complementary subtype tests.
            throw new UnsupportedSpecializationException(this, null, set, position);
        }

        /**
         * Each node starts with all three state words at zero, so its first call always
         * specializes.
         */
        @NeverDefault
        public static GraalPyPrivate_Set_NextEntry create() {
            return new GraalPyPrivate_Set_NextEntryNodeGen();
        }

    }

}
