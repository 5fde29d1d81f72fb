/*
 * Picks and runs a RaiseNode handler for an exception operand (arg0), an optional cause (arg1) and
 * a flag (arg2), and records each handler it has chosen in bit fields so later calls test those
 * first. execute tries the recorded handlers in a fixed order. When none fits, it leaves compiled
 * code and calls executeAndSpecialize, which finds the first handler whose guards hold, builds its
 * child nodes, sets its bit and runs it. Type-based handlers keep their nodes in holder nodes
 * swapped in by compare-and-set, and the nested SetExceptionCauseNodeGen uses the same scheme to
 * attach a cause.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes.SetCauseNode;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodesFactory.SetCauseNodeGen;
import com.oracle.graal.python.builtins.objects.exception.PBaseException;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.IsTypeNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.IsTypeNodeGen;
import com.oracle.graal.python.lib.PyExceptionInstanceCheckNode;
import com.oracle.graal.python.lib.PyExceptionInstanceCheckNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.exception.ValidExceptionNode;
import com.oracle.graal.python.nodes.exception.ValidExceptionNodeGen;
import com.oracle.graal.python.nodes.util.ExceptionStateNodes.GetCaughtExceptionNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Specialized form of RaiseNode. Handlers are tried in this order: reraise when arg0 is the
 * no-value marker, exception instance without a cause, native object without a cause, exception
 * instance with a cause, native object with a cause, type without a cause, type with a cause, then
 * fallback. The constructor is private, so instances come from create().
 */
@GeneratedBy(RaiseNode.class)
public final class RaiseNodeGen extends RaiseNode {

    /**
     * Updater over state_1_. subUpdater(0, 4) gives INLINED_CHECK bits 0 to 3, which are the only
     * bits of state_1_ in use.
     */
    private static final StateField STATE_1_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
    /**
     * One exception-instance check is shared by both native-object handlers and by fallbackGuard_.
     * Its cached state lives in state_1_ bits 0-3 and in the check_field1_ child, so it reflects
     * every native object any of them has checked.
     */
    private static final PyExceptionInstanceCheckNode INLINED_CHECK = PyExceptionInstanceCheckNodeGen.inline(InlineTarget.create(PyExceptionInstanceCheckNode.class, RaiseNodeGen.STATE_1_UPDATER.subUpdater(0, 4),
                    ReferenceField.create(MethodHandles.lookup(), "check_field1_", Node.class)));
    /**
     * Updater over state_0_. Bits 0-9 are handler flags (see state_0_), and the inlined nodes
     * below use bits 10 and up.
     */
    private static final StateField STATE_0_RaiseNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * PRaiseNode for the reraise handler; its one-bit state is state_0_ bit 10.
     */
    private static final PRaiseNode INLINED_RERAISE_RAISE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, RaiseNodeGen.STATE_0_RaiseNode_UPDATER.subUpdater(10, 1)));
    /**
     * Condition profile for the reraise handler, in state_0_ bits 11-12, directly above the
     * PRaiseNode bit so the two ranges do not overlap.
     */
    private static final InlinedConditionProfile INLINED_RERAISE_HAS_PEXCEPTION_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, RaiseNodeGen.STATE_0_RaiseNode_UPDATER.subUpdater(11, 2)));
    /**
     * Updater over Raise2Data.raise2_state_0_. Bit 0 marks a holder that has been published once,
     * bit 1 marks the handler active, and bits 2-12 are split among the inlined nodes that follow.
     */
    private static final StateField RAISE2_RAISE_NODE_RAISE2_STATE_0_UPDATER = StateField.create(Raise2Data.lookup_(), "raise2_state_0_");
    /**
     * Type test for the type-without-cause handler, using bits 2-6 of the holder's state plus the
     * raise2_isTypeNode__field1_ child. It is run with the holder as inlining target, so its cache
     * lives in that holder rather than in this node.
     */
    private static final IsTypeNode INLINED_RAISE2_IS_TYPE_NODE_ = IsTypeNodeGen.inline(InlineTarget.create(IsTypeNode.class, RaiseNodeGen.RAISE2_RAISE_NODE_RAISE2_STATE_0_UPDATER.subUpdater(2, 5),
                    ReferenceField.create(Raise2Data.lookup_(), "raise2_isTypeNode__field1_", Node.class)));
    /**
     * Exception-instance check for the type-without-cause handler, in bits 7-10 of the holder's
     * state.
     */
    private static final PyExceptionInstanceCheckNode INLINED_RAISE2_CHECK_ = PyExceptionInstanceCheckNodeGen.inline(InlineTarget.create(PyExceptionInstanceCheckNode.class,
                    RaiseNodeGen.RAISE2_RAISE_NODE_RAISE2_STATE_0_UPDATER.subUpdater(7, 4), ReferenceField.create(Raise2Data.lookup_(), "raise2_check__field1_", Node.class)));
    /**
     * Branch profile for the same handler, at bit 11.
     */
    private static final InlinedBranchProfile INLINED_RAISE2_BASE_CHECK_FAILED_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class,
                    RaiseNodeGen.RAISE2_RAISE_NODE_RAISE2_STATE_0_UPDATER.subUpdater(11, 1)));
    /**
     * PRaiseNode for the same handler, at bit 12, the highest bit of raise2_state_0_ in use.
     */
    private static final PRaiseNode INLINED_RAISE2_RAISE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, RaiseNodeGen.RAISE2_RAISE_NODE_RAISE2_STATE_0_UPDATER.subUpdater(12, 1)));
    /**
     * Updater over Raise3Data.raise3_state_0_ for the type-with-cause handler. Bits 0 and 1 play
     * the same published/active roles as in Raise2Data. The inlined nodes below take bits 2-6
     * (type test), 7 (PRaiseNode), 8-11 (instance check) and 12 (branch profile).
     */
    private static final StateField RAISE3_RAISE_NODE_RAISE3_STATE_0_UPDATER = StateField.create(Raise3Data.lookup_(), "raise3_state_0_");
    private static final IsTypeNode INLINED_RAISE3_IS_TYPE_NODE_ = IsTypeNodeGen.inline(InlineTarget.create(IsTypeNode.class, RaiseNodeGen.RAISE3_RAISE_NODE_RAISE3_STATE_0_UPDATER.subUpdater(2, 5),
                    ReferenceField.create(Raise3Data.lookup_(), "raise3_isTypeNode__field1_", Node.class)));
    private static final PRaiseNode INLINED_RAISE3_RAISE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, RaiseNodeGen.RAISE3_RAISE_NODE_RAISE3_STATE_0_UPDATER.subUpdater(7, 1)));
    private static final PyExceptionInstanceCheckNode INLINED_RAISE3_CHECK_ = PyExceptionInstanceCheckNodeGen.inline(InlineTarget.create(PyExceptionInstanceCheckNode.class,
                    RaiseNodeGen.RAISE3_RAISE_NODE_RAISE3_STATE_0_UPDATER.subUpdater(8, 4), ReferenceField.create(Raise3Data.lookup_(), "raise3_check__field1_", Node.class)));
    private static final InlinedBranchProfile INLINED_RAISE3_BASE_CHECK_FAILED_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class,
                    RaiseNodeGen.RAISE3_RAISE_NODE_RAISE3_STATE_0_UPDATER.subUpdater(12, 1)));
    /**
     * Updater over FallbackData.fallback_state_0_; its bit 0 is the fallback PRaiseNode's whole
     * state.
     */
    private static final StateField FALLBACK_RAISE_NODE_FALLBACK_STATE_0_UPDATER = StateField.create(FallbackData.lookup_(), "fallback_state_0_");
    private static final PRaiseNode INLINED_FALLBACK_RAISE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, RaiseNodeGen.FALLBACK_RAISE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 1)));
    /**
     * Updaters for getVolatile reads and compareAndSet swaps of raise2_cache and raise3_cache. If
     * two threads specialize the same node at once, the loser sees its swap fail and retries
     * instead of silently overwriting the other.
     */
    static final ReferenceField<Raise2Data> RAISE2_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "raise2_cache", Raise2Data.class);
    static final ReferenceField<Raise3Data> RAISE3_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "raise3_cache", Raise3Data.class);
    /**
     * Resolved once for the class. executeAndSpecialize creates a dispatched InteropLibrary from
     * it for each FallbackData it builds.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Handler flags: bit 0 reraise, 1 exception without cause, 2 native without cause, 3 check
     * prepared for the native-without-cause guard, 4 exception with cause, 5 native with cause, 6
     * check prepared for the native-with-cause guard, 7 type without cause, 8 type with cause, 9
     * fallback. Each call reads it once into a local, and each write ORs new bits into that local.
     */
    private @CompilationFinal @UnsafeAccessedField int state_0_;
    /**
     * Holds only INLINED_CHECK's state, in bits 0-3.
     */
    private @CompilationFinal @UnsafeAccessedField int state_1_;
    /**
     * Child slot that INLINED_CHECK uses for its own cached node.
     */
    private @Child @UnsafeAccessedField Node check_field1_;
    /**
     * Shared by the exception-with-cause and native-with-cause handlers. Whichever is specialized
     * first creates it, and the other reuses it. Once set, it is never replaced, and execute
     * treats null as the handler not being ready.
     */
    private @Child SetExceptionCauseNode setExceptionCauseNode;
    /**
     * Stored before bit 0 is set. execute requires it to be non-null before taking the reraise
     * path.
     */
    private @Child GetCaughtExceptionNode reraise_getCaughtExceptionNode_;
    /**
     * Holder for the type-without-cause handler, read and swapped through RAISE2_CACHE_UPDATER. It
     * may hold a first-stage holder that has only bit 0 set.
     */
    private @Child @UnsafeAccessedField Raise2Data raise2_cache;
    /**
     * Holder for the type-with-cause handler, handled the same way through RAISE3_CACHE_UPDATER.
     */
    private @Child @UnsafeAccessedField Raise3Data raise3_cache;
    /**
     * Holder for the fallback handler's InteropLibrary. It is replaced with a fresh holder each
     * time executeAndSpecialize reaches the fallback.
     */
    private @Child FallbackData fallback_cache;

    /**
     * Every flag starts clear, so the first call to execute always goes through
     * executeAndSpecialize.
     */
    private RaiseNodeGen() {
    }

    /**
     * Returns true only when the fallback may take these operands. It answers false for each shape
     * an earlier handler accepts, as far as the flags recorded so far let it test. Its single true
     * is reached only when the type-with-cause holder has been published and either arg0 fails the
     * type test or arg1 is the no-value marker. arg2 plays no part.
     */
    private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value, boolean arg2Value) {
        // Reraise shape: arg0 is the no-value marker.
        if (arg0Value instanceof PNone arg0Value_) {
            if (PGuards.isNoValue(arg0Value_)) {
                return false;
            }
        }
        if (arg1Value instanceof PNone) {
            {
                // An exception instance with a no-value arg1 belongs to the
                // exception-without-cause handler.
                if (arg0Value instanceof PBaseException) {
                    PNone arg1Value_ = (PNone) arg1Value;
                    if (PGuards.isNoValue(arg1Value_)) {
                        return false;
                    }
                }
                // Native object with a no-value arg1. While bit 3 is clear, the shared check has
                // not been prepared for this guard, so the short-circuit skips calling it and the
                // shape is excluded anyway. Once bit 3 is set, only objects the check accepts are
                // excluded.
                if (arg0Value instanceof PythonAbstractNativeObject arg0Value_1) {
                    {
                        Node inliningTarget__ = this;
                        PyExceptionInstanceCheckNode check_ = INLINED_CHECK;
                        if ((state_0 & 0b1000) == 0 /* is-not cached check */ || inliningTarget__ == null || check_ == null || check_.execute(inliningTarget__, arg0Value_1)) {
                            {
                                PNone arg1Value_ = (PNone) arg1Value;
                                if ((state_0 & 0b1000) == 0 /* is-not cached check */ || PGuards.isNoValue(arg1Value_)) {
                                    return false;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Tested only while bit 4 is clear. Once the exception-with-cause handler is active,
        // execute sends such operands to it before reaching the fallback.
        if ((state_0 & 0b10000) == 0 /* is-not cached check */ && arg0Value instanceof PBaseException) {
            if (!PGuards.isNoValue(arg1Value)) {
                return false;
            }
        }
        // Native object with a real cause, treated like the case above with bit 6 in place of bit
        // 3: excluded outright while bit 6 is clear, otherwise only when the check accepts arg0.
        if (arg0Value instanceof PythonAbstractNativeObject arg0Value_1) {
            Node inliningTarget__1 = this;
            PyExceptionInstanceCheckNode check_1 = INLINED_CHECK;
            if (((state_0 & 0b1000000) == 0 /* is-not cached check */ || inliningTarget__1 == null || check_1 == null || check_1.execute(inliningTarget__1, arg0Value_1)) &&
                            ((state_0 & 0b1000000) == 0 /* is-not cached check */ || !PGuards.isNoValue(arg1Value))) {
                return false;
            }
        }
        // Type with a no-value arg1. Excluded outright while the type-without-cause holder is
        // missing or not yet published (bit 0 clear); otherwise excluded only when that holder's
        // type test accepts arg0.
        if (arg1Value instanceof PNone) {
            {
                Raise2Data s5_ = raise2_cache;
                if (s5_ == null || (s5_.state_0() & 0b1) == 0 /* is-not cached check */ || INLINED_RAISE2_IS_TYPE_NODE_.execute(s5_, arg0Value)) {
                    {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (s5_ == null || (s5_.state_0() & 0b1) == 0 /* is-not cached check */ || PGuards.isNoValue(arg1Value_)) {
                            return false;
                        }
                    }
                }
            }
        }
        {
            // The only path to true. Example: arg0 is an ordinary object that is neither a type,
            // an exception nor a native object, arg1 is the no-value marker, and both type holders
            // are published. No earlier test matches, the type test here fails, and the guard
            // returns true.
            Raise3Data s6_ = raise3_cache;
            if ((s6_ != null && (s6_.state_0() & 0b1) != 0 /* is-cached check */ && !INLINED_RAISE3_IS_TYPE_NODE_.execute(s6_, arg0Value)) ||
                            (s6_ != null && (s6_.state_0() & 0b1) != 0 /* is-cached check */ && PGuards.isNoValue(arg1Value))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fast path: tries each active handler in the order executeAndSpecialize adds them, and the
     * first whose guards hold runs and returns. Anything unmatched, including the very first call,
     * falls through to executeAndSpecialize.
     */
    @Override
    public void execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, boolean arg2Value) {
        int state_0 = state_0_;
        // The mask 0b1110110111 leaves out bits 3 and 6, which record prepared checks rather than
        // handlers. With only those set, for example state 0b1000, the AND gives 0 and the call
        // goes straight to specialization.
        if ((state_0 & 0b1110110111) != 0 /* is-active any specialization */) {
            // Reraise needs both bit 0 and its GetCaughtExceptionNode; the null test keeps this
            // path from running without its node.
            if ((state_0 & 0b1) != 0 /* is-active reraise */ && arg0Value instanceof PNone arg0Value_) {
                GetCaughtExceptionNode getCaughtExceptionNode__ = reraise_getCaughtExceptionNode_;
                if (getCaughtExceptionNode__ != null) {
                    if (PGuards.isNoValue(arg0Value_)) {
                        Node inliningTarget__2 = this;
                        RaiseNode.reraise(frameValue, arg0Value_, arg1Value, arg2Value,
                                        inliningTarget__2, INLINED_RERAISE_RAISE_, getCaughtExceptionNode__, INLINED_RERAISE_HAS_PEXCEPTION_);
                        return;
                    }
                }
            }
            // Both without-cause handlers need arg1 to be a PNone, so the outer test shares that
            // instanceof between them.
            if ((state_0 & 0b110) != 0 /* is-active doRaise, doRaiseNative without cause */ && arg1Value instanceof PNone arg1Value_) {
                if ((state_0 & 0b10) != 0 /* is-active doRaise without cause */ && arg0Value instanceof PBaseException arg0Value_) {
                    if (PGuards.isNoValue(arg1Value_)) {
                        Node inliningTarget__3 = this;
                        RaiseNode.doRaise(frameValue, arg0Value_, arg1Value_, arg2Value,
                                        inliningTarget__3);
                        return;
                    }
                }
                // The shared check runs on every call, because being a PythonAbstractNativeObject
                // is not enough on its own for arg0 to qualify here.
                if ((state_0 & 0b100) != 0 /* is-active doRaiseNative without cause */ && arg0Value instanceof PythonAbstractNativeObject arg0Value_1) {
                    Node inliningTarget__ = this;
                    if (INLINED_CHECK.execute(inliningTarget__, arg0Value_1)) {
                        if (PGuards.isNoValue(arg1Value_)) {
                            RaiseNode.doRaiseNative(frameValue, arg0Value_1, arg1Value_, arg2Value,
                                            inliningTarget__, INLINED_CHECK);
                            return;
                        }
                    }
                }
            }
            // For the with-cause handlers, any arg1 that PGuards.isNoValue rejects counts as a
            // cause, whatever its class.
            if ((state_0 & 0b110000) != 0 /* is-active doRaise, doRaiseNative with cause */) {
                if ((state_0 & 0b10000) != 0 /* is-active doRaise with cause */ && arg0Value instanceof PBaseException arg0Value_) {
                    SetExceptionCauseNode setExceptionCauseNode_ = setExceptionCauseNode;
                    if (setExceptionCauseNode_ != null) {
                        if (!PGuards.isNoValue(arg1Value)) {
                            Node inliningTarget__4 = this;
                            RaiseNode.doRaise(frameValue, arg0Value_, arg1Value, arg2Value,
                                            inliningTarget__4, setExceptionCauseNode_);
                            return;
                        }
                    }
                }
                if ((state_0 & 0b100000) != 0 /* is-active doRaiseNative with cause */ && arg0Value instanceof PythonAbstractNativeObject arg0Value_1) {
                    SetExceptionCauseNode setExceptionCauseNode_1 = setExceptionCauseNode;
                    if (setExceptionCauseNode_1 != null) {
                        Node inliningTarget__1 = this;
                        if (INLINED_CHECK.execute(inliningTarget__1, arg0Value_1)) {
                            if (!PGuards.isNoValue(arg1Value)) {
                                RaiseNode.doRaiseNative(frameValue, arg0Value_1, arg1Value, arg2Value,
                                                inliningTarget__1, INLINED_CHECK, setExceptionCauseNode_1);
                                return;
                            }
                        }
                    }
                }
            }
            // Bits 7-9 cover the type handlers and the fallback, all of which keep their nodes in
            // holder objects.
            if ((state_0 & 0b1110000000) != 0 /* is-active type raise and fallback */) {
                if ((state_0 & 0b10000000) != 0 /* is-active type raise without cause */ && arg1Value instanceof PNone arg1Value_) {
                    {
                        Raise2Data s5_ = raise2_cache;
                        // Requires the holder's bit 1 (active); a first-stage holder with only bit
                        // 0 is skipped. The holder is also the inlining target, so its own state
                        // and children serve the inlined nodes.
                        if ((s5_ != null && (s5_.state_0() & 0b10) != 0 /* is-active check */ && INLINED_RAISE2_IS_TYPE_NODE_.execute(s5_, arg0Value))) {
                            if (PGuards.isNoValue(arg1Value_)) {
                                Node inliningTarget__5 = s5_;
                                RaiseNode.doRaise(frameValue, arg0Value,
                                                arg1Value_, arg2Value, inliningTarget__5,
                                                INLINED_RAISE2_IS_TYPE_NODE_, s5_.validException_, s5_.callConstructor_, INLINED_RAISE2_CHECK_,
                                                INLINED_RAISE2_BASE_CHECK_FAILED_PROFILE_, INLINED_RAISE2_RAISE_);
                                return;
                            }
                        }
                    }
                }
                if ((state_0 & 0b1100000000) != 0 /* is-active type raise with cause, fallback */) {
                    if ((state_0 & 0b100000000) != 0 /* is-active type raise with cause */) {
                        // Same pattern for the type-with-cause handler, reading raise3_cache once
                        // into a local.
                        Raise3Data s6_ = raise3_cache;
                        if ((s6_ != null && (s6_.state_0() & 0b10) != 0 /* is-active check */ && INLINED_RAISE3_IS_TYPE_NODE_.execute(s6_, arg0Value))) {
                            if (!PGuards.isNoValue(arg1Value)) {
                                Node inliningTarget__6 = s6_;
                                RaiseNode.doRaise(frameValue, arg0Value, arg1Value, arg2Value,
                                                inliningTarget__6, INLINED_RAISE3_IS_TYPE_NODE_, s6_.validException_, INLINED_RAISE3_RAISE_,
                                                s6_.callConstructor_, INLINED_RAISE3_CHECK_, INLINED_RAISE3_BASE_CHECK_FAILED_PROFILE_,
                                                s6_.setExceptionCauseNode_);
                                return;
                            }
                        }
                    }
                    // The fallback runs only if fallbackGuard_ agrees, so operands that fit a
                    // handler not yet activated still reach executeAndSpecialize instead of being
                    // taken by the fallback.
                    if ((state_0 & 0b1000000000) != 0 /* is-active fallback */) {
                        FallbackData s7_ = fallback_cache;
                        if (s7_ != null) {
                            Node inliningTarget__7 = s7_;
                            if (fallbackGuard_(state_0, arg0Value, arg1Value, arg2Value)) {
                                RaiseNode.doRaise(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__7, s7_.lib_, INLINED_FALLBACK_RAISE_);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // No active handler matched. Invalidate compiled code that assumed the current flags, then
        // specialize in the interpreter.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
    }

    /**
     * Tries the handlers in the same order as execute and activates the first whose guards hold.
     * It builds the handler's nodes before setting its flag, then runs the handler. The fallback
     * at the end takes whatever the earlier handlers rejected.
     */
    private void executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, boolean arg2Value) {
        int state_0 = state_0_;
        Node inliningTarget__2;
        // Reraise is chosen when arg0 is the no-value marker, whatever arg1 holds.
        if (arg0Value instanceof PNone arg0Value_ && PGuards.isNoValue(arg0Value_)) {
            inliningTarget__2 = this;
            GetCaughtExceptionNode getCaughtExceptionNode__ = insert(GetCaughtExceptionNode.create());
            // The reraise handler needs a real node. A null from GetCaughtExceptionNode.create()
            // fails here with NullPointerException rather than leaving an unusable handler.
            Objects.requireNonNull(getCaughtExceptionNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Orders the adopted node's writes before the field is set, so a thread that sees the
            // field also sees a fully built node. Bit 0 is written only after the field.
            VarHandle.storeStoreFence();
            reraise_getCaughtExceptionNode_ = getCaughtExceptionNode__;
            state_0 = state_0 | 0b1 /* add-active reraise */;
            state_0_ = state_0;
            RaiseNode.reraise(frameValue, arg0Value_, arg1Value, arg2Value,
                            inliningTarget__2, INLINED_RERAISE_RAISE_, getCaughtExceptionNode__, INLINED_RERAISE_HAS_PEXCEPTION_);
            return;
        }
        Node inliningTarget__3;
        Node inliningTarget__;
        // Without-cause handlers: arg1 must be a PNone and, by the later tests, the no-value
        // marker.
        if (arg1Value instanceof PNone arg1Value_) {
            inliningTarget__3 = null;
            // An exception instance with no cause needs no extra nodes, so only bit 1 is added and
            // stored.
            if (arg0Value instanceof PBaseException arg0Value_1 && PGuards.isNoValue(arg1Value_)) {
                inliningTarget__3 = this;
                state_0 = state_0 | 0b10 /* add-active doRaise without cause */;
                state_0_ = state_0;
                RaiseNode.doRaise(frameValue, arg0Value_1, arg1Value_, arg2Value,
                                inliningTarget__3);
                return;
            }
            inliningTarget__ = null;
            if (arg0Value instanceof PythonAbstractNativeObject arg0Value_2) {
                inliningTarget__ = this;
                // Bit 3 is added to the local before the shared check runs, so fallbackGuard_
                // later knows the check serves this guard. If the check or the no-value test
                // fails, nothing is stored here. The local still carries bit 3, and the next
                // handler to activate writes it along with its own bit.
                if ((state_0 & 0b1000) == 0) {
                    state_0 = state_0 | 0b1000 /* add-cached check */;
                }
                if (INLINED_CHECK.execute(inliningTarget__, arg0Value_2)) {
                    if (PGuards.isNoValue(arg1Value_)) {
                        state_0 = state_0 | 0b100 /* add-active doRaiseNative without cause */;
                        state_0_ = state_0;
                        RaiseNode.doRaiseNative(frameValue, arg0Value_2, arg1Value_, arg2Value,
                                        inliningTarget__, INLINED_CHECK);
                        return;
                    }
                }
            }
        }
        Node inliningTarget__4;
        // Example: after raising an exception instance with no cause, state_0_ is 0b10. The same
        // node later given a cause fails that guard and comes here, which adds 0b10000 and stores
        // 0b10010, so execute then serves both shapes.
        if (arg0Value instanceof PBaseException arg0Value_1 && !PGuards.isNoValue(arg1Value)) {
            inliningTarget__4 = this;
            SetExceptionCauseNode setExceptionCauseNode_;
            {
                // Takes the node if the other with-cause handler already made one; otherwise
                // adopts a new one.
                SetExceptionCauseNode setExceptionCauseNode__shared = this.setExceptionCauseNode;
                if (setExceptionCauseNode__shared != null) {
                    setExceptionCauseNode_ = setExceptionCauseNode__shared;
                } else {
                    setExceptionCauseNode_ = insert(SetExceptionCauseNodeGen.create());
                    if (setExceptionCauseNode_ == null) {
                        // A shared slot uses null to mean "not created", so a null from the
                        // factory cannot be stored and is reported at once.
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Stores only if the slot is still empty, so an existing shared node is never
                // replaced. The fence makes the node's contents visible before the reference.
                if (setExceptionCauseNode == null) {
                    VarHandle.storeStoreFence();
                    setExceptionCauseNode = setExceptionCauseNode_;
                }
            }
            state_0 = state_0 | 0b10000 /* add-active doRaise with cause */;
            state_0_ = state_0;
            RaiseNode.doRaise(frameValue, arg0Value_1, arg1Value, arg2Value,
                            inliningTarget__4, setExceptionCauseNode_);
            return;
        }
        Node inliningTarget__1 = null;
        if (arg0Value instanceof PythonAbstractNativeObject arg0Value_2) {
            inliningTarget__1 = this;
            // Bit 6 plays for this guard the role that bit 3 plays for the native-without-cause
            // handler, and it is carried in the local the same way if the check fails.
            if ((state_0 & 0b1000000) == 0) {
                state_0 = state_0 | 0b1000000 /* add-cached check */;
            }
            if (INLINED_CHECK.execute(inliningTarget__1, arg0Value_2)) {
                if (!PGuards.isNoValue(arg1Value)) {
                    SetExceptionCauseNode setExceptionCauseNode_1_;
                    {
                        SetExceptionCauseNode setExceptionCauseNode_1_shared = this.setExceptionCauseNode;
                        if (setExceptionCauseNode_1_shared != null) {
                            setExceptionCauseNode_1_ = setExceptionCauseNode_1_shared;
                        } else {
                            setExceptionCauseNode_1_ = insert(SetExceptionCauseNodeGen.create());
                            if (setExceptionCauseNode_1_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (setExceptionCauseNode == null) {
                            VarHandle.storeStoreFence();
                            setExceptionCauseNode = setExceptionCauseNode_1_;
                        }
                    }
                    state_0 = state_0 | 0b100000 /* add-active doRaiseNative with cause */;
                    state_0_ = state_0;
                    RaiseNode.doRaiseNative(frameValue, arg0Value_2, arg1Value, arg2Value,
                                    inliningTarget__1, INLINED_CHECK, setExceptionCauseNode_1_);
                    return;
                }
            }
        }
        // Type without cause: at most one holder, installed in two swaps so that concurrent
        // specializers notice each other.
        Node inliningTarget__5 = null;
        if (arg1Value instanceof PNone arg1Value_1) {
            // Starts again from a fresh read whenever a compareAndSet loses to another thread.
            while (true) {
                Raise2Data s5_ = null;
                int count5_ = 0;
                // Volatile read, so a holder published by another thread is seen with its
                // contents.
                s5_ = RAISE2_CACHE_UPDATER.getVolatile(this);
                Raise2Data s5_original = s5_;
                if (s5_ != null) {
                    // An active holder whose type test accepts arg0 is reused as is.
                    if ((s5_.state_0() & 0b10) != 0 /* is-active check */ && INLINED_RAISE2_IS_TYPE_NODE_.execute(s5_, arg0Value) && PGuards.isNoValue(arg1Value_1)) {
                        inliningTarget__5 = s5_;
                    } else {
                        // Only an active holder counts toward the limit. A first-stage holder with
                        // just bit 0 is dropped and rebuilt.
                        if ((s5_.state_0() & 0b10) != 0 /* is-active check */) {
                            count5_++;
                        }
                        s5_ = null;
                    }
                }
                if (s5_ == null) {
                    // Limit of one. If an active holder exists but did not match, count5_ is 1, no
                    // new holder is made, and control moves on to the type-with-cause handler.
                    if (count5_ < (1)) {
                        s5_ = insert(new Raise2Data());
                        // A new holder starts with bit 0 clear. It is marked and swapped in as a
                        // first-stage holder, then a copy with the same state and child references
                        // becomes the working holder. The working holder's guard and nodes are set
                        // up before the second swap.
                        if ((s5_.state_0() & 0b1) == 0) {
                            s5_.raise2_state_0_ = s5_.raise2_state_0_ | 0b1;
                            if (RAISE2_CACHE_UPDATER.compareAndSet(this, s5_original, s5_)) {
                                s5_original = s5_;
                                s5_ = insert(new Raise2Data(s5_));
                            } else {
                                continue;
                            }
                        }
                        // The type test runs on the working holder, so its cached state lands
                        // there. If it or the no-value test fails, the working holder is discarded
                        // but the first-stage holder stays published.
                        if (INLINED_RAISE2_IS_TYPE_NODE_.execute(s5_, arg0Value) && PGuards.isNoValue(arg1Value_1)) {
                            inliningTarget__5 = s5_;
                            ValidExceptionNode validException__ = s5_.insert(ValidExceptionNodeGen.create());
                            Objects.requireNonNull(validException__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s5_.validException_ = validException__;
                            CallNode callConstructor__ = s5_.insert(CallNode.create());
                            Objects.requireNonNull(callConstructor__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s5_.callConstructor_ = callConstructor__;
                            s5_.raise2_state_0_ = s5_.raise2_state_0_ | 0b10 /* add-active check */;
                            // The second swap succeeds only if raise2_cache still holds this
                            // call's first-stage holder. If another thread changed it, the whole
                            // attempt restarts.
                            if (!RAISE2_CACHE_UPDATER.compareAndSet(this, s5_original, s5_)) {
                                continue;
                            }
                            // Bit 7 is added only after the holder is in place, so execute finds
                            // the holder when it sees the bit.
                            state_0 = state_0 | 0b10000000 /* add-active type raise without cause */;
                            state_0_ = state_0;
                        } else {
                            s5_ = null;
                        }
                    }
                }
                if (s5_ != null) {
                    RaiseNode.doRaise(frameValue, arg0Value,
                                    arg1Value_1, arg2Value, inliningTarget__5,
                                    INLINED_RAISE2_IS_TYPE_NODE_, s5_.validException_, s5_.callConstructor_, INLINED_RAISE2_CHECK_,
                                    INLINED_RAISE2_BASE_CHECK_FAILED_PROFILE_, INLINED_RAISE2_RAISE_);
                    return;
                }
                // No usable holder: leave the loop and try the type-with-cause handler.
                break;
            }
        }
        Node inliningTarget__6 = null;
        Raise3Data s6_;
        // Type with cause, using the same two-swap scheme. Unlike the handler above it is tried
        // for any arg1, with the no-value test inside the guard.
        while (true) {
            int count6_ = 0;
            s6_ = RAISE3_CACHE_UPDATER.getVolatile(this);
            Raise3Data s6_original = s6_;
            if (s6_ != null) {
                if ((s6_.state_0() & 0b10) != 0 /* is-active check */ && INLINED_RAISE3_IS_TYPE_NODE_.execute(s6_, arg0Value) && !PGuards.isNoValue(arg1Value)) {
                    inliningTarget__6 = s6_;
                } else {
                    if ((s6_.state_0() & 0b10) != 0 /* is-active check */) {
                        count6_++;
                    }
                    s6_ = null;
                }
            }
            // Stops when an active holder matched, or when the single allowed holder exists but
            // did not match.
            if (s6_ != null || count6_ >= 1) {
                break;
            }
            s6_ = insert(new Raise3Data());
            if ((s6_.state_0() & 0b1) == 0) {
                s6_.raise3_state_0_ = s6_.raise3_state_0_ | 0b1;
                if (RAISE3_CACHE_UPDATER.compareAndSet(this, s6_original, s6_)) {
                    s6_original = s6_;
                    s6_ = insert(new Raise3Data(s6_));
                } else {
                    continue;
                }
            }
            // Guard failed: fall through to the fallback. The first-stage holder stays published,
            // which is what lets fallbackGuard_ return true later.
            if (!INLINED_RAISE3_IS_TYPE_NODE_.execute(s6_, arg0Value) || PGuards.isNoValue(arg1Value)) {
                s6_ = null;
                break;
            }
            inliningTarget__6 = s6_;
            ValidExceptionNode validException__1 = s6_.insert(ValidExceptionNodeGen.create());
            Objects.requireNonNull(validException__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s6_.validException_ = validException__1;
            CallNode callConstructor__1 = s6_.insert(CallNode.create());
            Objects.requireNonNull(callConstructor__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s6_.callConstructor_ = callConstructor__1;
            SetExceptionCauseNode setExceptionCauseNode__ = s6_.insert(SetExceptionCauseNodeGen.create());
            Objects.requireNonNull(setExceptionCauseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s6_.setExceptionCauseNode_ = setExceptionCauseNode__;
            s6_.raise3_state_0_ = s6_.raise3_state_0_ | 0b10 /* add-active check */;
            // On success bit 8 is added and stored; on a lost swap the loop restarts from a fresh
            // read.
            if (RAISE3_CACHE_UPDATER.compareAndSet(this, s6_original, s6_)) {
                state_0 = state_0 | 0b100000000 /* add-active type raise with cause */;
                state_0_ = state_0;
                break;
            }
        }
        if (s6_ != null) {
            RaiseNode.doRaise(frameValue, arg0Value, arg1Value, arg2Value,
                            inliningTarget__6, INLINED_RAISE3_IS_TYPE_NODE_, s6_.validException_, INLINED_RAISE3_RAISE_, s6_.callConstructor_, INLINED_RAISE3_CHECK_, INLINED_RAISE3_BASE_CHECK_FAILED_PROFILE_,
                            s6_.setExceptionCauseNode_);
            return;
        }
        Node inliningTarget__7 = null;
        {
            // Builds a new holder each time this point is reached and publishes it over any
            // earlier one, after the library is adopted and a fence orders those writes.
            FallbackData s7_ = insert(new FallbackData());
            inliningTarget__7 = s7_;
            // Dispatched InteropLibrary with a cache limit of 1, adopted as the holder's child so
            // it is part of the node tree.
            InteropLibrary lib__ = s7_.insert(INTEROP_LIBRARY_.createDispatched(1));
            Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s7_.lib_ = lib__;
            VarHandle.storeStoreFence();
            fallback_cache = s7_;
            state_0 = state_0 | 0b1000000000 /* add-active fallback */;
            state_0_ = state_0;
            RaiseNode.doRaise(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__7, lib__, INLINED_FALLBACK_RAISE_);
            return;
        }
    }

    /**
     * The result starts with every flag clear.
     */
    @NeverDefault
    public static RaiseNode create() {
        return new RaiseNodeGen();
    }

    /**
     * Holder for the type-without-cause handler's nodes. It also serves as the inlining target, so
     * the inlined type test, instance check, profile and raise node keep their state in
     * raise2_state_0_ and its child fields. DenyReplace keeps node replacement from swapping it
     * out.
     */
    @GeneratedBy(RaiseNode.class)
    @DenyReplace
    private static final class Raise2Data extends Node implements SpecializationDataNode {

        private Raise2Data() {
        }

        /**
         * Lookup with access to this class's private fields, needed by the StateField and
         * ReferenceField updaters declared in the outer class.
         */
        private static Lookup lookup_() {
            return MethodHandles.lookup();
        }

        /**
         * Bit 0 means published and bit 1 means active; bits 2-12 belong to the inlined nodes. The
         * field is compilation-final, so compiled code treats it as a constant.
         */
        private @CompilationFinal @UnsafeAccessedField int raise2_state_0_;
        private @Child @UnsafeAccessedField Node raise2_isTypeNode__field1_;
        private @Child ValidExceptionNode validException_;
        private @Child CallNode callConstructor_;
        private @Child @UnsafeAccessedField Node raise2_check__field1_;

        /**
         * Builds the working holder from a published first-stage holder by taking over its state
         * bits and child references. Used between the two swaps in executeAndSpecialize.
         */
        Raise2Data(Raise2Data other) {
            this.raise2_state_0_ = other.raise2_state_0_;
            this.raise2_isTypeNode__field1_ = other.raise2_isTypeNode__field1_;
            this.validException_ = other.validException_;
            this.callConstructor_ = other.callConstructor_;
            this.raise2_check__field1_ = other.raise2_check__field1_;
        }

        /**
         * Accessor used by execute, fallbackGuard_ and executeAndSpecialize to test bits 0 and 1.
         */
        int state_0() {
            return raise2_state_0_;
        }

    }

    /**
     * Holder for the type-with-cause handler. It is like Raise2Data but also has its own
     * SetExceptionCauseNode, separate from the one the other two with-cause handlers share.
     */
    @GeneratedBy(RaiseNode.class)
    @DenyReplace
    private static final class Raise3Data extends Node implements SpecializationDataNode {

        private Raise3Data() {
        }

        private static Lookup lookup_() {
            return MethodHandles.lookup();
        }

        private @CompilationFinal @UnsafeAccessedField int raise3_state_0_;
        private @Child @UnsafeAccessedField Node raise3_isTypeNode__field1_;
        private @Child ValidExceptionNode validException_;
        private @Child CallNode callConstructor_;
        private @Child @UnsafeAccessedField Node raise3_check__field1_;
        private @Child SetExceptionCauseNode setExceptionCauseNode_;

        /**
         * Copy step between the two swaps, as in Raise2Data, including the cause node reference.
         */
        Raise3Data(Raise3Data other) {
            this.raise3_state_0_ = other.raise3_state_0_;
            this.raise3_isTypeNode__field1_ = other.raise3_isTypeNode__field1_;
            this.validException_ = other.validException_;
            this.callConstructor_ = other.callConstructor_;
            this.raise3_check__field1_ = other.raise3_check__field1_;
            this.setExceptionCauseNode_ = other.setExceptionCauseNode_;
        }

        int state_0() {
            return raise3_state_0_;
        }

    }

    /**
     * Holder for the fallback handler's library and for the inlined PRaiseNode's state.
     */
    @GeneratedBy(RaiseNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements SpecializationDataNode {

        FallbackData() {
        }

        private static Lookup lookup_() {
            return MethodHandles.lookup();
        }

        /**
         * Only bit 0 is used, by INLINED_FALLBACK_RAISE_.
         */
        private @CompilationFinal @UnsafeAccessedField int fallback_state_0_;
        private @Child InteropLibrary lib_;

    }

    /**
     * Attaches a cause to an exception through one of four SetExceptionCauseNode handlers, chosen
     * by the cause: the None value, an exception instance, a type, or any other object. Handler
     * flags live in state_0_ bits 0-3. execute tries the active handlers and otherwise calls
     * executeAndSpecialize, which adds the first one that fits.
     */
    @GeneratedBy(SetExceptionCauseNode.class)
    public static final class SetExceptionCauseNodeGen extends SetExceptionCauseNode {

        /**
         * Updater over state_0_. Bits 0-3 are handler flags, and bits 4-11 belong to the two
         * inlined SetCauseNodes.
         */
        private static final StateField STATE_0_SetExceptionCauseNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * SetCauseNode for the None handler, in bits 4-7.
         */
        private static final SetCauseNode INLINED_SET_NONE_SET_CAUSE_NODE_ = SetCauseNodeGen.inline(
                        InlineTarget.create(SetCauseNode.class, SetExceptionCauseNodeGen.STATE_0_SetExceptionCauseNode_UPDATER.subUpdater(4, 4), ReferenceField.create(MethodHandles.lookup(),
                                        "setNone_setCauseNode__field1_", Node.class)));
        /**
         * Updater over state_1_, used only by the exception-instance check in bits 0-3.
         */
        private static final StateField STATE_1_SetExceptionCauseNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
        private static final PyExceptionInstanceCheckNode INLINED_SET_CAUSE0_CHECK_ = PyExceptionInstanceCheckNodeGen.inline(InlineTarget.create(
                        PyExceptionInstanceCheckNode.class, SetExceptionCauseNodeGen.STATE_1_SetExceptionCauseNode_UPDATER.subUpdater(0, 4),
                        ReferenceField.create(MethodHandles.lookup(), "setCause0_check__field1_", Node.class)));
        /**
         * SetCauseNode for the exception-instance handler, in bits 8-11, so it does not overlap
         * the None handler's bits 4-7.
         */
        private static final SetCauseNode INLINED_SET_CAUSE0_SET_CAUSE_NODE_ = SetCauseNodeGen.inline(
                        InlineTarget.create(SetCauseNode.class, SetExceptionCauseNodeGen.STATE_0_SetExceptionCauseNode_UPDATER.subUpdater(8, 4), ReferenceField.create(MethodHandles.lookup(),
                                        "setCause0_setCauseNode__field1_", Node.class)));
        /**
         * SetCause1Data.setCause1_state_0_ is split as type test 0-4, branch profile 5, instance
         * check 6-9 and SetCauseNode 10-13. Unlike Raise2Data, no bits mark publication or
         * activity, because the holder is swapped in only after it is fully built.
         */
        private static final StateField SET_CAUSE1_SET_EXCEPTION_CAUSE_NODE_SET_CAUSE1_STATE_0_UPDATER = StateField.create(SetCause1Data.lookup_(), "setCause1_state_0_");
        private static final IsTypeNode INLINED_SET_CAUSE1_IS_TYPE_NODE_ = IsTypeNodeGen.inline(InlineTarget.create(IsTypeNode.class,
                        SetExceptionCauseNodeGen.SET_CAUSE1_SET_EXCEPTION_CAUSE_NODE_SET_CAUSE1_STATE_0_UPDATER.subUpdater(0, 5), ReferenceField.create(SetCause1Data.lookup_(), "setCause1_isTypeNode__field1_",
                                        Node.class)));
        private static final InlinedBranchProfile INLINED_SET_CAUSE1_BASE_CHECK_FAILED_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class,
                        SetExceptionCauseNodeGen.SET_CAUSE1_SET_EXCEPTION_CAUSE_NODE_SET_CAUSE1_STATE_0_UPDATER.subUpdater(5, 1)));
        private static final PyExceptionInstanceCheckNode INLINED_SET_CAUSE1_CHECK_ = PyExceptionInstanceCheckNodeGen.inline(InlineTarget.create(PyExceptionInstanceCheckNode.class,
                        SetExceptionCauseNodeGen.SET_CAUSE1_SET_EXCEPTION_CAUSE_NODE_SET_CAUSE1_STATE_0_UPDATER.subUpdater(6, 4), ReferenceField.create(SetCause1Data.lookup_(), "setCause1_check__field1_",
                                        Node.class)));
        private static final SetCauseNode INLINED_SET_CAUSE1_SET_CAUSE_NODE_ = SetCauseNodeGen.inline(InlineTarget.create(SetCauseNode.class,
                        SetExceptionCauseNodeGen.SET_CAUSE1_SET_EXCEPTION_CAUSE_NODE_SET_CAUSE1_STATE_0_UPDATER.subUpdater(10, 4), ReferenceField.create(SetCause1Data.lookup_(), "setCause1_setCauseNode__field1_",
                                        Node.class)));
        /**
         * SetCause2Data.setCause2_state_0_ holds the type test in bits 0-4 and the instance check
         * in bits 5-8.
         */
        private static final StateField SET_CAUSE2_SET_EXCEPTION_CAUSE_NODE_SET_CAUSE2_STATE_0_UPDATER = StateField.create(SetCause2Data.lookup_(), "setCause2_state_0_");
        private static final IsTypeNode INLINED_SET_CAUSE2_IS_TYPE_NODE_ = IsTypeNodeGen.inline(InlineTarget.create(IsTypeNode.class,
                        SetExceptionCauseNodeGen.SET_CAUSE2_SET_EXCEPTION_CAUSE_NODE_SET_CAUSE2_STATE_0_UPDATER.subUpdater(0, 5), ReferenceField.create(SetCause2Data.lookup_(), "setCause2_isTypeNode__field1_",
                                        Node.class)));
        private static final PyExceptionInstanceCheckNode INLINED_SET_CAUSE2_CHECK_ = PyExceptionInstanceCheckNodeGen.inline(InlineTarget.create(PyExceptionInstanceCheckNode.class,
                        SetExceptionCauseNodeGen.SET_CAUSE2_SET_EXCEPTION_CAUSE_NODE_SET_CAUSE2_STATE_0_UPDATER.subUpdater(5, 4), ReferenceField.create(SetCause2Data.lookup_(), "setCause2_check__field1_",
                                        Node.class)));
        /**
         * Updaters for volatile reads and compareAndSet of the two holder fields.
         */
        static final ReferenceField<SetCause1Data> SET_CAUSE1_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "setCause1_cache", SetCause1Data.class);
        static final ReferenceField<SetCause2Data> SET_CAUSE2_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "setCause2_cache", SetCause2Data.class);

        /**
         * Bit 0 None, bit 1 exception instance, bit 2 type, bit 3 other object; bits 4-11 belong
         * to the inlined SetCauseNodes.
         */
        private @CompilationFinal @UnsafeAccessedField int state_0_;
        private @CompilationFinal @UnsafeAccessedField int state_1_;
        private @Child @UnsafeAccessedField Node setNone_setCauseNode__field1_;
        private @Child @UnsafeAccessedField Node setCause0_check__field1_;
        private @Child @UnsafeAccessedField Node setCause0_setCauseNode__field1_;
        /**
         * Published only after its nodes are built, so a non-null value is ready to use.
         */
        private @Child @UnsafeAccessedField SetCause1Data setCause1_cache;
        private @Child @UnsafeAccessedField SetCause2Data setCause2_cache;

        private SetExceptionCauseNodeGen() {
        }

        /**
         * Tries the active handlers in the order None, instance, type, other, and falls to
         * executeAndSpecialize when none matches.
         */
        @Override
        public void execute(VirtualFrame frameValue, Object exception, Object cause) {
            int state_0 = state_0_;
            if ((state_0 & 0b1111) != 0 /* is-active setNone, setCause */) {
                if ((state_0 & 0b1) != 0 /* is-active setNone */ && cause instanceof PNone cause_) {
                    // Only the None value itself takes this path; other PNone values go on to the
                    // later handlers.
                    if (PGuards.isNone(cause_)) {
                        Node inliningTarget__ = this;
                        SetExceptionCauseNode.setNone(frameValue, exception, cause_, inliningTarget__, INLINED_SET_NONE_SET_CAUSE_NODE_);
                        return;
                    }
                }
                if ((state_0 & 0b1110) != 0 /* is-active setCause */) {
                    if ((state_0 & 0b10) != 0 /* is-active setCause with exception instance */) {
                        Node inliningTarget__1 = this;
                        // The check tests the cause operand, not the exception.
                        if (INLINED_SET_CAUSE0_CHECK_.execute(inliningTarget__1, cause)) {
                            SetExceptionCauseNode.setCause(frameValue, exception, cause, inliningTarget__1, INLINED_SET_CAUSE0_CHECK_, INLINED_SET_CAUSE0_SET_CAUSE_NODE_);
                            return;
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active setCause with type */) {
                        SetCause1Data s2_ = setCause1_cache;
                        if (s2_ != null) {
                            Node inliningTarget__2 = s2_;
                            // The type test uses the holder's state as its inlining target.
                            if (INLINED_SET_CAUSE1_IS_TYPE_NODE_.execute(inliningTarget__2, cause)) {
                                SetExceptionCauseNode.setCause(frameValue, exception, cause, inliningTarget__2, INLINED_SET_CAUSE1_IS_TYPE_NODE_, INLINED_SET_CAUSE1_BASE_CHECK_FAILED_PROFILE_,
                                                s2_.validException_, s2_.callConstructor_,
                                                INLINED_SET_CAUSE1_CHECK_, INLINED_SET_CAUSE1_SET_CAUSE_NODE_);
                                return;
                            }
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active setCause with other object */) {
                        SetCause2Data s3_ = setCause2_cache;
                        if (s3_ != null) {
                            Node inliningTarget__3 = s3_;
                            // An other-object cause must fail both the instance check and the type
                            // test, so this handler cannot overlap the two above it.
                            if (!INLINED_SET_CAUSE2_CHECK_.execute(inliningTarget__3, cause)) {
                                if (!INLINED_SET_CAUSE2_IS_TYPE_NODE_.execute(inliningTarget__3, cause)) {
                                    SetExceptionCauseNode.setCause(frameValue, exception, cause, INLINED_SET_CAUSE2_IS_TYPE_NODE_, INLINED_SET_CAUSE2_CHECK_, inliningTarget__3);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // No active handler matched: invalidate compiled code, then specialize in the
            // interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, exception, cause);
        }

        /**
         * Activates the first handler whose guard holds for cause, in the same order as execute,
         * and runs it. If none fits, it throws UnsupportedSpecializationException.
         */
        private void executeAndSpecialize(VirtualFrame frameValue, Object exception, Object cause) {
            int state_0 = state_0_;
            Node inliningTarget__4 = null;
            // A None cause has no nodes to build, so only the flag is set.
            if (cause instanceof PNone cause_ && PGuards.isNone(cause_)) {
                inliningTarget__4 = this;
                state_0 = state_0 | 0b1 /* add-active setNone */;
                state_0_ = state_0;
                SetExceptionCauseNode.setNone(frameValue, exception, cause_, inliningTarget__4, INLINED_SET_NONE_SET_CAUSE_NODE_);
                return;
            }
            Node inliningTarget__1 = null;
            // Set when the instance handler applies, whether it was already active or is activated
            // now.
            boolean SetCause0_duplicateFound_ = false;
            // Already active: just re-run its check on this cause.
            if ((state_0 & 0b10) != 0 /* is-active setCause with exception instance */) {
                inliningTarget__1 = this;
                if (INLINED_SET_CAUSE0_CHECK_.execute(inliningTarget__1, cause)) {
                    SetCause0_duplicateFound_ = true;
                }
            }
            // Not found above: run the check and, if it accepts, add bit 1 and store the flags.
            if (!SetCause0_duplicateFound_) {
                inliningTarget__1 = this;
                if (INLINED_SET_CAUSE0_CHECK_.execute(inliningTarget__1, cause)) {
                    if ((state_0 & 0b10) == 0) {
                        state_0 = state_0 | 0b10 /* add-active setCause with exception instance */;
                        state_0_ = state_0;
                        SetCause0_duplicateFound_ = true;
                    }
                }
            }
            if (SetCause0_duplicateFound_) {
                SetExceptionCauseNode.setCause(frameValue, exception, cause, inliningTarget__1, INLINED_SET_CAUSE0_CHECK_, INLINED_SET_CAUSE0_SET_CAUSE_NODE_);
                return;
            }
            {
                SetCause1Data s2_;
                // Type handler: at most one holder, published by compareAndSet only after its
                // nodes are built, and retried from a fresh read if the swap loses.
                while (true) {
                    int count2_ = 0;
                    s2_ = SET_CAUSE1_CACHE_UPDATER.getVolatile(this);
                    SetCause1Data s2_original = s2_;
                    if (s2_ != null) {
                        inliningTarget__4 = s2_;
                        // An existing holder whose type test rejects cause counts toward the limit
                        // of one, so no second holder is made and the other-object handler is
                        // tried.
                        if (!INLINED_SET_CAUSE1_IS_TYPE_NODE_.execute(inliningTarget__4, cause)) {
                            count2_++;
                            s2_ = null;
                        }
                    }
                    if (s2_ != null || count2_ >= 1) {
                        break;
                    }
                    // The type test runs on the new holder before it is published. On rejection
                    // the holder is dropped without ever being installed.
                    s2_ = insert(new SetCause1Data());
                    inliningTarget__4 = s2_;
                    if (!INLINED_SET_CAUSE1_IS_TYPE_NODE_.execute(inliningTarget__4, cause)) {
                        s2_ = null;
                        break;
                    }
                    ValidExceptionNode validException__ = s2_.insert(ValidExceptionNodeGen.create());
                    Objects.requireNonNull(validException__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                    + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.validException_ = validException__;
                    CallNode callConstructor__ = s2_.insert(CallNode.create());
                    Objects.requireNonNull(callConstructor__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                    + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.callConstructor_ = callConstructor__;
                    // On success bit 2 is added and stored; on failure the loop reads the field
                    // again.
                    if (SET_CAUSE1_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                        state_0 = state_0 | 0b100 /* add-active setCause with type */;
                        state_0_ = state_0;
                        break;
                    }
                }
                if (s2_ != null) {
                    SetExceptionCauseNode.setCause(frameValue, exception, cause, inliningTarget__4, INLINED_SET_CAUSE1_IS_TYPE_NODE_, INLINED_SET_CAUSE1_BASE_CHECK_FAILED_PROFILE_,
                                    s2_.validException_, s2_.callConstructor_, INLINED_SET_CAUSE1_CHECK_, INLINED_SET_CAUSE1_SET_CAUSE_NODE_);
                    return;
                }
            }
            {
                SetCause2Data s3_;
                // Other-object handler, using the same pattern with no extra nodes to build.
                while (true) {
                    int count3_ = 0;
                    s3_ = SET_CAUSE2_CACHE_UPDATER.getVolatile(this);
                    SetCause2Data s3_original = s3_;
                    if (s3_ != null) {
                        inliningTarget__4 = s3_;
                        // An existing holder rejects a cause that is an exception instance or a
                        // type.
                        if ((INLINED_SET_CAUSE2_CHECK_.execute(inliningTarget__4, cause)) || (INLINED_SET_CAUSE2_IS_TYPE_NODE_.execute(inliningTarget__4, cause))) {
                            count3_++;
                            s3_ = null;
                        }
                    }
                    if (s3_ != null || count3_ >= 1) {
                        break;
                    }
                    s3_ = insert(new SetCause2Data());
                    inliningTarget__4 = s3_;
                    // A rejected cause leaves the new holder unpublished and goes on to the
                    // exception below.
                    if ((INLINED_SET_CAUSE2_CHECK_.execute(inliningTarget__4, cause)) || (INLINED_SET_CAUSE2_IS_TYPE_NODE_.execute(inliningTarget__4, cause))) {
                        s3_ = null;
                        break;
                    }
                    if (SET_CAUSE2_CACHE_UPDATER.compareAndSet(this, s3_original, s3_)) {
                        state_0 = state_0 | 0b1000 /* add-active setCause with other object */;
                        state_0_ = state_0;
                        break;
                    }
                }
                if (s3_ != null) {
                    SetExceptionCauseNode.setCause(frameValue, exception, cause, INLINED_SET_CAUSE2_IS_TYPE_NODE_, INLINED_SET_CAUSE2_CHECK_, inliningTarget__4);
                    return;
                }
            }
            // Reached only when every handler's guard rejects cause. The exception carries this
            // node and both operands.
            throw new UnsupportedSpecializationException(this, null, exception, cause);
        }

        /**
         * The result starts with every flag clear.
         */
        @NeverDefault
        public static SetExceptionCauseNode create() {
            return new SetExceptionCauseNodeGen();
        }

        /**
         * Holder and inlining target for the type handler's nodes; DenyReplace keeps it in place.
         */
        @GeneratedBy(SetExceptionCauseNode.class)
        @DenyReplace
        private static final class SetCause1Data extends Node implements SpecializationDataNode {

            private SetCause1Data() {
            }

            private static Lookup lookup_() {
                return MethodHandles.lookup();
            }

            private @CompilationFinal @UnsafeAccessedField int setCause1_state_0_;
            private @Child @UnsafeAccessedField Node setCause1_isTypeNode__field1_;
            private @Child ValidExceptionNode validException_;
            private @Child CallNode callConstructor_;
            private @Child @UnsafeAccessedField Node setCause1_check__field1_;
            private @Child @UnsafeAccessedField Node setCause1_setCauseNode__field1_;

        }

        /**
         * Holder and inlining target for the other-object handler's type test and instance check.
         */
        @GeneratedBy(SetExceptionCauseNode.class)
        @DenyReplace
        private static final class SetCause2Data extends Node implements SpecializationDataNode {

            private SetCause2Data() {
            }

            private static Lookup lookup_() {
                return MethodHandles.lookup();
            }

            private @CompilationFinal @UnsafeAccessedField int setCause2_state_0_;
            private @Child @UnsafeAccessedField Node setCause2_isTypeNode__field1_;
            private @Child @UnsafeAccessedField Node setCause2_check__field1_;

        }

    }
}
