/*
 * Truffle specialization nodes that read details from Python callables: the positional defaults,
 * the keyword defaults, the code object, the signature and the root call target. Each node
 * dispatches on the callable's runtime type and forwards to a static handler in FunctionNodes. The
 * types are PFunction, PBuiltinFunction, PMethod wrapping either kind of function, and
 * PBuiltinMethod. Inlined forms keep a bit set of active cases in a state field owned by the
 * inlining target; the fast path tries only cases whose bit is set, and a miss deoptimizes and
 * calls executeAndSpecialize, which adds the bit for the matching case. Uncached forms test every
 * case on each call and keep no state, while GetCallTargetNodeGen is an ordinary node whose own
 * fields hold the state of the code and call-target nodes it inlines.
 */
package com.oracle.graal.python.nodes.builtins;

import com.oracle.graal.python.builtins.objects.code.CodeNodes;
import com.oracle.graal.python.builtins.objects.code.CodeNodesFactory;
import com.oracle.graal.python.builtins.objects.code.PCode;
import com.oracle.graal.python.builtins.objects.function.PBuiltinFunction;
import com.oracle.graal.python.builtins.objects.function.PFunction;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.function.Signature;
import com.oracle.graal.python.builtins.objects.method.PBuiltinMethod;
import com.oracle.graal.python.builtins.objects.method.PMethod;
import com.oracle.graal.python.builtins.objects.method.PMethodBase;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.Assumption;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.RootCallTarget;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;

/**
 * Specializations for getting function details.
 */
@GeneratedBy(FunctionNodes.class)
public final class FunctionNodesFactory {


    /**
     * Get defaults of function object.
     */
    @GeneratedBy(FunctionNodes.GetDefaultsNode.class)
    public static final class GetDefaultsNodeGen {

        /**
         * One shared instance serves every caller of getUncached, because Uncached has no fields
         * and so no per-site state.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static FunctionNodes.GetDefaultsNode getUncached() {
            return UNCACHED;
        }

        /**
         * The returned node keeps its state in the caller's object. The five required bits are one
         * per case: bit 0 for a PFunction, bit 1 for a PBuiltinFunction, bit 2 for a PMethod over
         * a PFunction, bit 3 for a PMethod over a PBuiltinFunction and bit 4 for a PBuiltinMethod.
         */
        @NeverDefault
        public static FunctionNodes.GetDefaultsNode inline(@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class) InlineSupport.InlineTarget inliningTarget) {
            return new Inlined(inliningTarget);
        }

        /**
         * Holds no per-call state of its own; it reads and writes the bits on whatever
         * inliningTarget each execute call receives, so callers must pass the object the state
         * field was bound to.
         */
        @GeneratedBy(FunctionNodes.GetDefaultsNode.class)
        @DenyReplace
        private static final class Inlined extends FunctionNodes.GetDefaultsNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;

            private Inlined(InlineSupport.InlineTarget inliningTarget) {
                // Checks that the target was prepared for GetDefaultsNode, so the borrowed bits
                // follow the layout this class expects.
                assert inliningTarget.getTargetClass().isAssignableFrom(FunctionNodes.GetDefaultsNode.class);
                // Claims bits 0 to 4 of the target's first state field.
                this.state_0_ = inliningTarget.getState(0, 5);
            }

            @Override
            public Object[] execute(Node inliningTarget, Object callable) {
                // Read once so every test below works on the same snapshot of active cases.
                int state_0 = state_0_.get(inliningTarget);
                // A zero state means no call has been specialized yet, so the very first call goes
                // straight to executeAndSpecialize.
                if (state_0 != 0) {
                    // A case is tried only when its bit is set. With state 0b00001 a
                    // PBuiltinFunction argument matches nothing here and falls through to
                    // respecialization, which then adds bit 1.
                    if ((state_0 & 0b1) != 0 /* is-active doFunction(PFunction) */) {
                        if (callable instanceof PFunction) {
                            PFunction callableCast = (PFunction) callable;
                            return FunctionNodes.GetDefaultsNode.doFunction(callableCast);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doBuiltinFunction(PBuiltinFunction) */) {
                        if (callable instanceof PBuiltinFunction) {
                            PBuiltinFunction callableCast = (PBuiltinFunction) callable;
                            return FunctionNodes.GetDefaultsNode.doBuiltinFunction(callableCast);
                        }
                    }
                    // The mask 0b1100 covers both PMethod cases, so the instanceof test and cast
                    // run once whichever of bits 2 and 3 is set.
                    if ((state_0 & 0b1100) != 0 /* is-active doMethod(*) */) {
                        if (callable instanceof PMethod) {
                            PMethod callableCast = (PMethod) callable;
                            if ((state_0 & 0b100) != 0 /* is-active doMethod(*, PFunction) */) {
                                // The wrapped function is read from the method on each call, so
                                // the guard depends on what the method holds at this moment.
                                Object function = (callableCast.getFunction());
                                if (PGuards.isPFunction(function)) {
                                    return FunctionNodes.GetDefaultsNode.doMethod(callableCast, function);
                                }
                            }
                            // Reached when bit 2 is unset or the wrapped function is not a
                            // PFunction; a PMethod over something that is neither kind of function
                            // matches no case.
                            if ((state_0 & 0b1000) != 0 /* is-active doMethodBuiltin(*, PBuiltinFunction) */) {
                                if ((PGuards.isPBuiltinFunction(callableCast.getFunction()))) {
                                    Object function1 = (callableCast.getFunction());
                                    return FunctionNodes.GetDefaultsNode.doMethodBuiltin(callableCast, function1);
                                }
                            }
                        }
                    }
                    // Tested last, so a PBuiltinMethod pays for the earlier instanceof tests of
                    // every active case before it.
                    if ((state_0 & 0b10000) != 0 /* is-active doBuiltinMethod(PBuiltinMethod) */) {
                        if (callable instanceof PBuiltinMethod) {
                            PBuiltinMethod callableCast = (PBuiltinMethod) callable;
                            return FunctionNodes.GetDefaultsNode.doBuiltinMethod(callableCast);
                        }
                    }
                }
                // Compiled code was built for the old set of active cases, so it is invalidated
                // before executeAndSpecialize changes the state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, callable);
            }

            /**
             * Overload for callers that already hold a PMethodBase; only the three method cases
             * (bits 2, 3 and 4) are tested here, the two function cases are skipped.
             */
            @Override
            public Object[] execute(Node inliningTarget, PMethodBase callable) {
                int state_0 = state_0_.get(inliningTarget);
                // 0b11100 is the union of bits 2, 3 and 4; when none is set the call goes directly
                // to respecialization.
                if ((state_0 & 0b11100) != 0 /* is-active doMethod(*) || doBuiltinMethod(PBuiltinMethod) */) {
                    if ((state_0 & 0b1100) != 0 /* is-active doMethod(*) */) {
                        if (callable instanceof PMethod) {
                            PMethod callableCast = (PMethod) callable;
                            if ((state_0 & 0b100) != 0 /* is-active doMethod(*, PFunction) */) {
                                Object function = (callableCast.getFunction());
                                if (PGuards.isPFunction(function)) {
                                    return FunctionNodes.GetDefaultsNode.doMethod(callableCast, function);
                                }
                            }
                            if ((state_0 & 0b1000) != 0 /* is-active doMethodBuiltin(*, PBuiltinFunction) */) {
                                if ((PGuards.isPBuiltinFunction(callableCast.getFunction()))) {
                                    Object function1 = (callableCast.getFunction());
                                    return FunctionNodes.GetDefaultsNode.doMethodBuiltin(callableCast, function1);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10000) != 0 /* is-active doBuiltinMethod(PBuiltinMethod) */) {
                        if (callable instanceof PBuiltinMethod) {
                            PBuiltinMethod callableCast = (PBuiltinMethod) callable;
                            return FunctionNodes.GetDefaultsNode.doBuiltinMethod(callableCast);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The argument is passed on as an Object, so respecialization tests all five cases
                // in the same order as for the other overload.
                return executeAndSpecialize(inliningTarget, callable);
            }

            /**
             * Slow path: tests the cases in a fixed order, sets the bit of the first that matches,
             * stores the state and calls the handler. Bits are only added, so the fast path grows
             * to cover every kind of callable this site sees. Example: state 0b00001 and a
             * PBuiltinMethod fail the first three tests, the state becomes 0b10001 and
             * doBuiltinMethod runs.
             */
            private Object[] executeAndSpecialize(Node inliningTarget, Object callable) {
                int state_0 = state_0_.get(inliningTarget);
                if (callable instanceof PFunction) {
                    PFunction callableCast = (PFunction) callable;
                    state_0 = state_0 | 0b1 /* add-active doFunction(PFunction) */;
                    // The state is written before the handler runs, so the case stays active even
                    // if the handler throws.
                    state_0_.set(inliningTarget, state_0);
                    return FunctionNodes.GetDefaultsNode.doFunction(callableCast);
                }
                if (callable instanceof PBuiltinFunction) {
                    PBuiltinFunction callableCast = (PBuiltinFunction) callable;
                    state_0 = state_0 | 0b10 /* add-active doBuiltinFunction(PBuiltinFunction) */;
                    state_0_.set(inliningTarget, state_0);
                    return FunctionNodes.GetDefaultsNode.doBuiltinFunction(callableCast);
                }
                if (callable instanceof PMethod) {
                    PMethod callableCast = (PMethod) callable;
                    // The function is read once for the PFunction test; the PBuiltinFunction test
                    // below reads it from the method again.
                    Object function = null;
                    function = (callableCast.getFunction());
                    if (PGuards.isPFunction(function)) {
                        state_0 = state_0 | 0b100 /* add-active doMethod(*, PFunction) */;
                        state_0_.set(inliningTarget, state_0);
                        return FunctionNodes.GetDefaultsNode.doMethod(callableCast, function);
                    }
                    Object function1 = null;
                    // Only reached when the wrapped function is not a PFunction, so bit 2 and bit
                    // 3 are never set for the same call.
                    if ((PGuards.isPBuiltinFunction(callableCast.getFunction()))) {
                        function1 = (callableCast.getFunction());
                        state_0 = state_0 | 0b1000 /* add-active doMethodBuiltin(*, PBuiltinFunction) */;
                        state_0_.set(inliningTarget, state_0);
                        return FunctionNodes.GetDefaultsNode.doMethodBuiltin(callableCast, function1);
                    }
                }
                if (callable instanceof PBuiltinMethod) {
                    PBuiltinMethod callableCast = (PBuiltinMethod) callable;
                    state_0 = state_0 | 0b10000 /* add-active doBuiltinMethod(PBuiltinMethod) */;
                    state_0_.set(inliningTarget, state_0);
                    return FunctionNodes.GetDefaultsNode.doBuiltinMethod(callableCast);
                }
                // Nothing matched, for example a PMethod over some other object or a callable of
                // another type; the state is left as it was.
                throw newUnsupportedSpecializationException2(this, inliningTarget, callable);
            }

            /**
             * Builds the exception behind a boundary so compiled code does not include it; the
             * null means no child nodes are supplied, and the target and callable are recorded as
             * the rejected values.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object inliningTarget, Object callable) {
                return new UnsupportedSpecializationException(thisNode, null, inliningTarget, callable);
            }
        }

        /**
         * For callers without a cached node: every call tests all cases in the same order as
         * executeAndSpecialize and remembers nothing.
         */
        @GeneratedBy(FunctionNodes.GetDefaultsNode.class)
        @DenyReplace
        private static final class Uncached extends FunctionNodes.GetDefaultsNode implements UnadoptableNode {

            /**
             * The boundary keeps this type dispatch out of compiled callers; inliningTarget is
             * only used when building the exception.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public Object[] execute(Node inliningTarget, Object callable) {
                if (callable instanceof PFunction) {
                    PFunction callableCast = (PFunction) callable;
                    return FunctionNodes.GetDefaultsNode.doFunction(callableCast);
                }
                if (callable instanceof PBuiltinFunction) {
                    PBuiltinFunction callableCast = (PBuiltinFunction) callable;
                    return FunctionNodes.GetDefaultsNode.doBuiltinFunction(callableCast);
                }
                if (callable instanceof PMethod) {
                    PMethod callableCast = (PMethod) callable;
                    // getFunction is called once for the guard and again to pass the function to
                    // the handler.
                    if (PGuards.isPFunction(callableCast.getFunction())) {
                        return FunctionNodes.GetDefaultsNode.doMethod(callableCast, (callableCast.getFunction()));
                    }
                    if ((PGuards.isPBuiltinFunction(callableCast.getFunction()))) {
                        return FunctionNodes.GetDefaultsNode.doMethodBuiltin(callableCast, (callableCast.getFunction()));
                    }
                }
                if (callable instanceof PBuiltinMethod) {
                    PBuiltinMethod callableCast = (PBuiltinMethod) callable;
                    return FunctionNodes.GetDefaultsNode.doBuiltinMethod(callableCast);
                }
                throw newUnsupportedSpecializationException2(this, inliningTarget, callable);
            }

            /**
             * Tests only the two method types, mirroring the cached PMethodBase overload.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public Object[] execute(Node inliningTarget, PMethodBase callable) {
                if (callable instanceof PMethod) {
                    PMethod callableCast1 = (PMethod) callable;
                    if (PGuards.isPFunction(callableCast1.getFunction())) {
                        return FunctionNodes.GetDefaultsNode.doMethod(callableCast1, (callableCast1.getFunction()));
                    }
                    if ((PGuards.isPBuiltinFunction(callableCast1.getFunction()))) {
                        return FunctionNodes.GetDefaultsNode.doMethodBuiltin(callableCast1, (callableCast1.getFunction()));
                    }
                }
                if (callable instanceof PBuiltinMethod) {
                    PBuiltinMethod callableCast = (PBuiltinMethod) callable;
                    return FunctionNodes.GetDefaultsNode.doBuiltinMethod(callableCast);
                }
                // Reached for a PMethod over neither kind of function, or for any other
                // PMethodBase.
                throw newUnsupportedSpecializationException2(this, inliningTarget, callable);
            }

            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object inliningTarget, Object callable) {
                return new UnsupportedSpecializationException(thisNode, null, inliningTarget, callable);
            }
        }
    }

    /**
     * Get kwdefaults of function object.
     */
    @GeneratedBy(FunctionNodes.GetKeywordDefaultsNode.class)
    public static final class GetKeywordDefaultsNodeGen {

        /**
         * One shared instance serves every uncached keyword-defaults lookup, since Uncached keeps
         * no state.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static FunctionNodes.GetKeywordDefaultsNode getUncached() {
            return UNCACHED;
        }

        /**
         * Uses the same five-bit layout as the positional-defaults node: bits 0 to 4 for
         * PFunction, PBuiltinFunction, PMethod over a PFunction, PMethod over a PBuiltinFunction
         * and PBuiltinMethod.
         */
        @NeverDefault
        public static FunctionNodes.GetKeywordDefaultsNode inline(@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class) InlineSupport.InlineTarget inliningTarget) {
            return new Inlined(inliningTarget);
        }

        /**
         * Same dispatch as the positional-defaults node, but every handler returns a PKeyword
         * array.
         */
        @GeneratedBy(FunctionNodes.GetKeywordDefaultsNode.class)
        @DenyReplace
        private static final class Inlined extends FunctionNodes.GetKeywordDefaultsNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;

            private Inlined(InlineSupport.InlineTarget inliningTarget) {
                // Checks that the target was prepared for GetKeywordDefaultsNode, so the borrowed
                // bits have the expected layout.
                assert inliningTarget.getTargetClass().isAssignableFrom(FunctionNodes.GetKeywordDefaultsNode.class);
                // Claims bits 0 to 4 of the target's first state field.
                this.state_0_ = inliningTarget.getState(0, 5);
            }

            @Override
            public PKeyword[] execute(Node inliningTarget, Object callable) {
                // One read of the state is shared by all tests on this path.
                int state_0 = state_0_.get(inliningTarget);
                // State 0 means no callable has been seen yet at this site, so the first call
                // respecializes.
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 /* is-active doFunction(PFunction) */) {
                        if (callable instanceof PFunction) {
                            PFunction callableCast = (PFunction) callable;
                            return FunctionNodes.GetKeywordDefaultsNode.doFunction(callableCast);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doBuiltinFunction(PBuiltinFunction) */) {
                        if (callable instanceof PBuiltinFunction) {
                            PBuiltinFunction callableCast = (PBuiltinFunction) callable;
                            return FunctionNodes.GetKeywordDefaultsNode.doBuiltinFunction(callableCast);
                        }
                    }
                    // 0b1100 joins the two PMethod cases so the instanceof test is done once for
                    // both.
                    if ((state_0 & 0b1100) != 0 /* is-active doMethod(*) */) {
                        if (callable instanceof PMethod) {
                            PMethod callableCast = (PMethod) callable;
                            if ((state_0 & 0b100) != 0 /* is-active doMethod(*, PFunction) */) {
                                Object function = (callableCast.getFunction());
                                if (PGuards.isPFunction(function)) {
                                    return FunctionNodes.GetKeywordDefaultsNode.doMethod(callableCast, function);
                                }
                            }
                            // Only reached when bit 2 is clear or the method's function is not a
                            // PFunction.
                            if ((state_0 & 0b1000) != 0 /* is-active doMethodBuiltin(*, PBuiltinFunction) */) {
                                if ((PGuards.isPBuiltinFunction(callableCast.getFunction()))) {
                                    Object function1 = (callableCast.getFunction());
                                    return FunctionNodes.GetKeywordDefaultsNode.doMethodBuiltin(callableCast, function1);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10000) != 0 /* is-active doBuiltinMethod(PBuiltinMethod) */) {
                        if (callable instanceof PBuiltinMethod) {
                            PBuiltinMethod callableCast = (PBuiltinMethod) callable;
                            return FunctionNodes.GetKeywordDefaultsNode.doBuiltinMethod(callableCast);
                        }
                    }
                }
                // Invalidates compiled code before executeAndSpecialize widens the set of active
                // cases.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, callable);
            }

            /**
             * Entry for a known PMethodBase; the function cases are not tested.
             */
            @Override
            public PKeyword[] execute(Node inliningTarget, PMethodBase callable) {
                int state_0 = state_0_.get(inliningTarget);
                // Union of bits 2, 3 and 4; if none is set the call respecializes at once.
                if ((state_0 & 0b11100) != 0 /* is-active doMethod(*) || doBuiltinMethod(PBuiltinMethod) */) {
                    if ((state_0 & 0b1100) != 0 /* is-active doMethod(*) */) {
                        if (callable instanceof PMethod) {
                            PMethod callableCast = (PMethod) callable;
                            if ((state_0 & 0b100) != 0 /* is-active doMethod(*, PFunction) */) {
                                Object function = (callableCast.getFunction());
                                if (PGuards.isPFunction(function)) {
                                    return FunctionNodes.GetKeywordDefaultsNode.doMethod(callableCast, function);
                                }
                            }
                            if ((state_0 & 0b1000) != 0 /* is-active doMethodBuiltin(*, PBuiltinFunction) */) {
                                if ((PGuards.isPBuiltinFunction(callableCast.getFunction()))) {
                                    Object function1 = (callableCast.getFunction());
                                    return FunctionNodes.GetKeywordDefaultsNode.doMethodBuiltin(callableCast, function1);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10000) != 0 /* is-active doBuiltinMethod(PBuiltinMethod) */) {
                        if (callable instanceof PBuiltinMethod) {
                            PBuiltinMethod callableCast = (PBuiltinMethod) callable;
                            return FunctionNodes.GetKeywordDefaultsNode.doBuiltinMethod(callableCast);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, callable);
            }

            /**
             * Adds the bit of the first matching case and calls its handler. Example: starting
             * from 0 with a PMethod over a PBuiltinFunction, the PFunction test fails, state
             * becomes 0b01000 and doMethodBuiltin returns the keyword defaults.
             */
            private PKeyword[] executeAndSpecialize(Node inliningTarget, Object callable) {
                int state_0 = state_0_.get(inliningTarget);
                if (callable instanceof PFunction) {
                    PFunction callableCast = (PFunction) callable;
                    state_0 = state_0 | 0b1 /* add-active doFunction(PFunction) */;
                    // State is stored before the handler runs.
                    state_0_.set(inliningTarget, state_0);
                    return FunctionNodes.GetKeywordDefaultsNode.doFunction(callableCast);
                }
                if (callable instanceof PBuiltinFunction) {
                    PBuiltinFunction callableCast = (PBuiltinFunction) callable;
                    state_0 = state_0 | 0b10 /* add-active doBuiltinFunction(PBuiltinFunction) */;
                    state_0_.set(inliningTarget, state_0);
                    return FunctionNodes.GetKeywordDefaultsNode.doBuiltinFunction(callableCast);
                }
                if (callable instanceof PMethod) {
                    PMethod callableCast = (PMethod) callable;
                    Object function = null;
                    function = (callableCast.getFunction());
                    if (PGuards.isPFunction(function)) {
                        state_0 = state_0 | 0b100 /* add-active doMethod(*, PFunction) */;
                        state_0_.set(inliningTarget, state_0);
                        return FunctionNodes.GetKeywordDefaultsNode.doMethod(callableCast, function);
                    }
                    // Only reached when the wrapped function is not a PFunction.
                    Object function1 = null;
                    if ((PGuards.isPBuiltinFunction(callableCast.getFunction()))) {
                        function1 = (callableCast.getFunction());
                        state_0 = state_0 | 0b1000 /* add-active doMethodBuiltin(*, PBuiltinFunction) */;
                        state_0_.set(inliningTarget, state_0);
                        return FunctionNodes.GetKeywordDefaultsNode.doMethodBuiltin(callableCast, function1);
                    }
                }
                if (callable instanceof PBuiltinMethod) {
                    PBuiltinMethod callableCast = (PBuiltinMethod) callable;
                    state_0 = state_0 | 0b10000 /* add-active doBuiltinMethod(PBuiltinMethod) */;
                    state_0_.set(inliningTarget, state_0);
                    return FunctionNodes.GetKeywordDefaultsNode.doBuiltinMethod(callableCast);
                }
                // No case matched, so an UnsupportedSpecializationException is thrown and no bit
                // is set.
                throw newUnsupportedSpecializationException2(this, inliningTarget, callable);
            }

            /**
             * Kept behind a boundary so building the exception stays out of compiled code; the
             * null means no child nodes are supplied.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object inliningTarget, Object callable) {
                return new UnsupportedSpecializationException(thisNode, null, inliningTarget, callable);
            }
        }

        /**
         * Stateless form: every call tests all cases in the fixed order and caches nothing.
         */
        @GeneratedBy(FunctionNodes.GetKeywordDefaultsNode.class)
        @DenyReplace
        private static final class Uncached extends FunctionNodes.GetKeywordDefaultsNode implements UnadoptableNode {

            /**
             * The boundary keeps this dispatch out of compiled callers.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public PKeyword[] execute(Node inliningTarget, Object callable) {
                if (callable instanceof PFunction) {
                    PFunction callableCast = (PFunction) callable;
                    return FunctionNodes.GetKeywordDefaultsNode.doFunction(callableCast);
                }
                if (callable instanceof PBuiltinFunction) {
                    PBuiltinFunction callableCast = (PBuiltinFunction) callable;
                    return FunctionNodes.GetKeywordDefaultsNode.doBuiltinFunction(callableCast);
                }
                if (callable instanceof PMethod) {
                    PMethod callableCast = (PMethod) callable;
                    // getFunction is read once for the guard and again for the handler's argument.
                    if (PGuards.isPFunction(callableCast.getFunction())) {
                        return FunctionNodes.GetKeywordDefaultsNode.doMethod(callableCast, (callableCast.getFunction()));
                    }
                    if ((PGuards.isPBuiltinFunction(callableCast.getFunction()))) {
                        return FunctionNodes.GetKeywordDefaultsNode.doMethodBuiltin(callableCast, (callableCast.getFunction()));
                    }
                }
                if (callable instanceof PBuiltinMethod) {
                    PBuiltinMethod callableCast = (PBuiltinMethod) callable;
                    return FunctionNodes.GetKeywordDefaultsNode.doBuiltinMethod(callableCast);
                }
                throw newUnsupportedSpecializationException2(this, inliningTarget, callable);
            }

            /**
             * Tests only the method types, as the cached PMethodBase overload does.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public PKeyword[] execute(Node inliningTarget, PMethodBase callable) {
                if (callable instanceof PMethod) {
                    PMethod callableCast1 = (PMethod) callable;
                    if (PGuards.isPFunction(callableCast1.getFunction())) {
                        return FunctionNodes.GetKeywordDefaultsNode.doMethod(callableCast1, (callableCast1.getFunction()));
                    }
                    if ((PGuards.isPBuiltinFunction(callableCast1.getFunction()))) {
                        return FunctionNodes.GetKeywordDefaultsNode.doMethodBuiltin(callableCast1, (callableCast1.getFunction()));
                    }
                }
                if (callable instanceof PBuiltinMethod) {
                    PBuiltinMethod callableCast = (PBuiltinMethod) callable;
                    return FunctionNodes.GetKeywordDefaultsNode.doBuiltinMethod(callableCast);
                }
                // A PMethod over neither kind of function, or any other PMethodBase, ends here.
                throw newUnsupportedSpecializationException2(this, inliningTarget, callable);
            }

            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object inliningTarget, Object callable) {
                return new UnsupportedSpecializationException(thisNode, null, inliningTarget, callable);
            }
        }
    }

    /**
     * Get the {@link PCode} for a {@link PFunction}.
     */
    @GeneratedBy(FunctionNodes.GetFunctionCodeNode.class)
    public static final class GetFunctionCodeNodeGen {

        /**
         * One stateless instance serves every uncached code lookup.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static FunctionNodes.GetFunctionCodeNode getUncached() {
            return UNCACHED;
        }

        /**
         * Needs two state bits and one reference slot: bit 0 marks the identity cache active, bit
         * 1 marks the uncached read, and the slot holds the head of the cache list.
         */
        @NeverDefault
        public static FunctionNodes.GetFunctionCodeNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inliningTarget) {
            return new Inlined(inliningTarget);
        }

        /**
         * Reads a function's code, preferring a small identity-keyed cache in a single context and
         * otherwise reading it each time.
         */
        @GeneratedBy(FunctionNodes.GetFunctionCodeNode.class)
        @DenyReplace
        private static final class Inlined extends FunctionNodes.GetFunctionCodeNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            /**
             * Head of a linked list of cache entries; each ties one PFunction object to its code
             * and to the assumption that this code stays unchanged.
             */
            private final InlineSupport.ReferenceField<GetFunctionCodeNodeGen.GetCodeCachedData> getCodeCachedCache_;

            private Inlined(InlineSupport.InlineTarget inliningTarget) {
                // Checks that the target was prepared for GetFunctionCodeNode.
                assert inliningTarget.getTargetClass().isAssignableFrom(FunctionNodes.GetFunctionCodeNode.class);
                // Claims bits 0 and 1 of the target's first state field.
                this.state_0_ = inliningTarget.getState(0, 2);
                // Binds reference slot 1 of the target, typed as the cache entry class.
                this.getCodeCachedCache_ = inliningTarget.getReference(1, GetFunctionCodeNodeGen.GetCodeCachedData.class);
            }

            /**
             * ExplodeLoop unrolls the walk over the entry list in compiled code;
             * executeAndSpecialize caps the list at three entries, so the unrolled form stays
             * small.
             */
            @Override
            @ExplodeLoop
            public PCode execute(Node inliningTarget, PFunction function) {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 /* is-active getCodeCached(PFunction, PFunction, PCode) */) {
                        // The cached case is only enabled while the single-context check holds,
                        // and this assertion checks that the answer does not change between calls.
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        GetFunctionCodeNodeGen.GetCodeCachedData s1_ = getCodeCachedCache_.get(inliningTarget);
                        while (s1_ != null) {
                            // An entry whose code-stable assumption is no longer valid must not be
                            // used; it is unlinked and the call respecializes, which may add a
                            // fresh entry for the same function.
                            if (!Assumption.isValidAssumption(s1_.assumption_)) {
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                removeGetCodeCached_(inliningTarget, s1_);
                                return executeAndSpecialize(inliningTarget, function);
                            }
                            // Entries match by object identity, so distinct function objects need
                            // their own entries even when they share code.
                            if ((function == s1_.cachedSelf_)) {
                                // cachedCode_ was read when the entry was made; the valid
                                // assumption above is what allows it to be returned without
                                // reading the function again.
                                return FunctionNodes.GetFunctionCodeNode.getCodeCached(function, s1_.cachedSelf_, s1_.cachedCode_);
                            }
                            s1_ = s1_.next_;
                        }
                    }
                    // When the uncached case is active every function that missed the cache
                    // reaches getCodeUncached.
                    if ((state_0 & 0b10) != 0 /* is-active getCodeUncached(PFunction) */) {
                        return FunctionNodes.GetFunctionCodeNode.getCodeUncached(function);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, function);
            }

            /**
             * Slow path. In a single context and before the uncached case is active, it looks for
             * a valid entry for this exact function, or adds one while fewer than three entries
             * exist. Otherwise it drops the list, swaps bit 0 for bit 1 and reads code uncached
             * from then on. Example: with entries for f1, f2 and f3, a call with f4 counts 3, adds
             * nothing and switches the node to uncached.
             */
            private PCode executeAndSpecialize(Node inliningTarget, PFunction function) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b10) == 0 /* is-not-active getCodeUncached(PFunction) */ && (isSingleContext())) {
                    while (true) {
                        // Volatile read of the head, later used as the expected value for
                        // compareAndSet.
                        GetFunctionCodeNodeGen.GetCodeCachedData h_ = getCodeCachedCache_.getVolatile(inliningTarget);
                        GetFunctionCodeNodeGen.GetCodeCachedData s1_ = h_;
                        int count2_ = 0;
                        // Stops at a valid entry for this function; entries for it with an invalid
                        // assumption are passed over and counted.
                        while (s1_ != null) {
                            if ((function == s1_.cachedSelf_ && Assumption.isValidAssumption(s1_.assumption_))) {
                                break;
                            }
                            s1_ = s1_.next_;
                            // count2_ ends as the number of entries walked, which equals the list
                            // length when no match is found.
                            count2_++;
                        }
                        if (s1_ == null) {
                            // The assumption is fetched before the code is read, so an entry is
                            // only made while the function reports its code as stable.
                            Assumption assumption = function.getCodeStableAssumption();
                            if ((Assumption.isValidAssumption(assumption)) && count2_ < (3)) {
                                // The new entry is prepended with the head read above as its
                                // successor; existing entries are never changed in place.
                                s1_ = new GetFunctionCodeNodeGen.GetCodeCachedData(h_);
                                s1_.cachedSelf_ = function;
                                s1_.cachedCode_ = function.getCode();
                                s1_.assumption_ = assumption;
                                // If another thread moved the head since it was read, the new
                                // entry is dropped and the whole search repeats against the new
                                // head.
                                if (!getCodeCachedCache_.compareAndSet(inliningTarget, h_, s1_)) {
                                    continue;
                                }
                                // Bit 0 is set only after the entry is published, so the fast path
                                // never sees the bit with an empty list from this call.
                                state_0 = state_0 | 0b1 /* add-active getCodeCached(PFunction, PFunction, PCode) */;
                                state_0_.set(inliningTarget, state_0);
                            }
                        }
                        // Non-null here means either an existing valid entry was found or a new
                        // one was published.
                        if (s1_ != null) {
                            return FunctionNodes.GetFunctionCodeNode.getCodeCached(function, s1_.cachedSelf_, s1_.cachedCode_);
                        }
                        // Reached when nothing matched and nothing could be added, because the
                        // assumption was invalid, three entries already exist, or the list is full
                        // of stale entries.
                        break;
                    }
                }
                // Dropping the list lets cached functions and code be collected. Bit 0 is cleared
                // so the fast path stops walking it, and since bit 1 stays set the test at the top
                // of this method keeps the cached case off for good.
                getCodeCachedCache_.set(inliningTarget, null);
                state_0 = state_0 & 0xfffffffe /* remove-active getCodeCached(PFunction, PFunction, PCode) */;
                state_0 = state_0 | 0b10 /* add-active getCodeUncached(PFunction) */;
                state_0_.set(inliningTarget, state_0);
                return FunctionNodes.GetFunctionCodeNode.getCodeUncached(function);
            }

            /**
             * Unlinks one entry with a compare-and-set retry loop. If the entry is the head, the
             * new head is its successor; otherwise remove copies the entries before it. The loop
             * ends when the swap succeeds or the entry is no longer in the list, so removing an
             * entry a second time does nothing.
             */
            void removeGetCodeCached_(Node inliningTarget, GetFunctionCodeNodeGen.GetCodeCachedData toRemove) {
                GetFunctionCodeNodeGen.GetCodeCachedData cur;
                GetFunctionCodeNodeGen.GetCodeCachedData original;
                GetFunctionCodeNodeGen.GetCodeCachedData update;
                do {
                    cur = getCodeCachedCache_.get(inliningTarget);
                    original = cur;
                    update = null;
                    while (cur != null) {
                        if (cur != toRemove) {
                            cur = cur.next_;
                            continue;
                        }
                        // Removing the head needs no copying, since the rest of the list is reused
                        // as it is.
                        if (cur == original) {
                            update = cur.next_;
                        } else {
                            // Copies the entries ahead of toRemove, because links are final and
                            // cannot be redirected.
                            update = original.remove(toRemove);
                        }
                        break;
                    }
                } while (cur != null && !getCodeCachedCache_.compareAndSet(inliningTarget, original, update));
            }
        }

        /**
         * Reads the code every time, with no identity cache and no assumption.
         */
        @GeneratedBy(FunctionNodes.GetFunctionCodeNode.class)
        @DenyReplace
        private static final class Uncached extends FunctionNodes.GetFunctionCodeNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public PCode execute(Node inliningTarget, PFunction function) {
                return FunctionNodes.GetFunctionCodeNode.getCodeUncached(function);
            }
        }

        /**
         * One link of the cache list. Its fields are compilation-final, so compiled code treats
         * them as constants; they are set only before the entry is published by compareAndSet.
         */
        @GeneratedBy(FunctionNodes.GetFunctionCodeNode.class)
        @DenyReplace
        private static final class GetCodeCachedData implements DSLSupport.SpecializationDataNode {

            /**
             * Final link, which is why removal builds new entries instead of relinking old ones.
             */
            @CompilerDirectives.CompilationFinal final GetFunctionCodeNodeGen.GetCodeCachedData next_;
            @CompilerDirectives.CompilationFinal PFunction cachedSelf_;
            @CompilerDirectives.CompilationFinal PCode cachedCode_;
            @CompilerDirectives.CompilationFinal Assumption assumption_;

            GetCodeCachedData(GetFunctionCodeNodeGen.GetCodeCachedData next0) {
                this.next_ = next0;
            }

            /**
             * Returns a copy of this list without toRemove; callers only use it when toRemove is
             * not this entry itself. Example: for A, B, C, removing C copies B with no successor
             * and then A pointing at that copy, giving A', B', while threads still reading the old
             * chain see it unchanged. If toRemove is absent the whole list is copied.
             */
            GetFunctionCodeNodeGen.GetCodeCachedData remove(GetFunctionCodeNodeGen.GetCodeCachedData toRemove) {
                GetFunctionCodeNodeGen.GetCodeCachedData newNext = this.next_;
                if (newNext != null) {
                    if (toRemove == newNext) {
                        newNext = newNext.next_;
                    } else {
                        newNext = newNext.remove(toRemove);
                    }
                }
                // The copy keeps this entry's function, code and assumption but points at the
                // shortened tail.
                GetFunctionCodeNodeGen.GetCodeCachedData result = new GetFunctionCodeNodeGen.GetCodeCachedData(newNext);
                result.cachedSelf_ = this.cachedSelf_;
                result.cachedCode_ = this.cachedCode_;
                result.assumption_ = this.assumption_;
                return result;
            }

        }
    }

    /**
     * Get signature of function.
     */
    @GeneratedBy(FunctionNodes.GetSignatureNode.class)
    public static final class GetSignatureNodeGen {

        /**
         * One stateless instance serves every uncached signature lookup.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static FunctionNodes.GetSignatureNode getUncached() {
            return UNCACHED;
        }

        /**
         * Requires seven state bits and one reference slot: bits 0 to 4 select the cases here,
         * while bits 5 and 6 and the slot belong to the inlined code-signature node.
         */
        @NeverDefault
        public static FunctionNodes.GetSignatureNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 7, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inliningTarget) {
            return new Inlined(inliningTarget);
        }

        /**
         * Signature dispatch; PFunction cases go through a nested code-signature node, the other
         * cases call handlers that take no helper node.
         */
        @GeneratedBy(FunctionNodes.GetSignatureNode.class)
        @DenyReplace
        private static final class Inlined extends FunctionNodes.GetSignatureNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            /**
             * Reference slot passed to the nested code-signature node; this class never reads it
             * itself.
             */
            private final InlineSupport.ReferenceField<Object> getSignatureField1_;
            private final CodeNodes.GetCodeSignatureNode getSignature_;

            private Inlined(InlineSupport.InlineTarget inliningTarget) {
                assert inliningTarget.getTargetClass().isAssignableFrom(FunctionNodes.GetSignatureNode.class);
                // Claims bits 0 to 6 of the target's first state field, covering its own cases and
                // those of the nested node.
                this.state_0_ = inliningTarget.getState(0, 7);
                this.getSignatureField1_ = inliningTarget.getReference(1, Object.class);
                // Nests the code-signature node in the same target; subUpdater(5, 2) gives it bits
                // 5 and 6, so both nodes share one int without overlapping.
                this.getSignature_ = CodeNodesFactory.GetCodeSignatureNodeGen.inline(InlineSupport.InlineTarget.create(CodeNodes.GetCodeSignatureNode.class, this.state_0_.subUpdater(5, 2), getSignatureField1_));
            }

            @Override
            public Signature execute(Node inliningTarget, Object callable) {
                int state_0 = state_0_.get(inliningTarget);
                // 0b11111 tests only this node's own bits; bits held by the nested node do not
                // count, so a state with only those still respecializes.
                if ((state_0 & 0b11111) != 0 /* is-active doFunction(Node, PFunction) || doBuiltinFunction(PBuiltinFunction) || doMethod(*) || doBuiltinMethod(PBuiltinMethod) */) {
                    // Cases are grouped by mask: 0b10001 joins the PFunction and PBuiltinMethod
                    // cases so a single test skips both when neither is active.
                    if ((state_0 & 0b10001) != 0 /* is-active doFunction(Node, PFunction) || doBuiltinMethod(PBuiltinMethod) */) {
                        if ((state_0 & 0b1) != 0 /* is-active doFunction(Node, PFunction) */) {
                            if (callable instanceof PFunction) {
                                PFunction callableCast = (PFunction) callable;
                                // The nested node needs inliningTarget to find its own bits, so it
                                // is passed along with the node.
                                return FunctionNodes.GetSignatureNode.doFunction(inliningTarget, callableCast, this.getSignature_);
                            }
                        }
                        if ((state_0 & 0b10000) != 0 /* is-active doBuiltinMethod(PBuiltinMethod) */) {
                            if (callable instanceof PBuiltinMethod) {
                                PBuiltinMethod callableCast1 = (PBuiltinMethod) callable;
                                return FunctionNodes.GetSignatureNode.doBuiltinMethod(callableCast1);
                            }
                        }
                    }
                    if ((state_0 & 0b1110) != 0 /* is-active doBuiltinFunction(PBuiltinFunction) || doMethod(*) */) {
                        if ((state_0 & 0b10) != 0 /* is-active doBuiltinFunction(PBuiltinFunction) */) {
                            if (callable instanceof PBuiltinFunction) {
                                PBuiltinFunction callableCast2 = (PBuiltinFunction) callable;
                                return FunctionNodes.GetSignatureNode.doBuiltinFunction(callableCast2);
                            }
                        }
                        if ((state_0 & 0b1100) != 0 /* is-active doMethod(*) */) {
                            if (callable instanceof PMethod) {
                                PMethod callableCast3 = (PMethod) callable;
                                if ((state_0 & 0b100) != 0 /* is-active doMethod(*, PFunction) */) {
                                    Object function = (callableCast3.getFunction());
                                    if (PGuards.isPFunction(function)) {
                                        return FunctionNodes.GetSignatureNode.doMethod(inliningTarget, callableCast3, function, this.getSignature_);
                                    }
                                }
                                // Bit 3 selects the two-argument doMethod, which takes no
                                // code-signature node.
                                if ((state_0 & 0b1000) != 0 /* is-active doMethod(*, PBuiltinFunction) */) {
                                    if ((PGuards.isPBuiltinFunction(callableCast3.getFunction()))) {
                                        Object function = (callableCast3.getFunction());
                                        return FunctionNodes.GetSignatureNode.doMethod(callableCast3, function);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, callable);
            }

            /**
             * Entry for a known PMethodBase; only bits 2, 3 and 4 are tested.
             */
            @Override
            public Signature execute(Node inliningTarget, PMethodBase callable) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b11100) != 0 /* is-active doMethod(*) || doBuiltinMethod(PBuiltinMethod) */) {
                    if ((state_0 & 0b1100) != 0 /* is-active doMethod(*) */) {
                        if (callable instanceof PMethod) {
                            PMethod callableCast = (PMethod) callable;
                            if ((state_0 & 0b100) != 0 /* is-active doMethod(*, PFunction) */) {
                                Object function = (callableCast.getFunction());
                                if (PGuards.isPFunction(function)) {
                                    return FunctionNodes.GetSignatureNode.doMethod(inliningTarget, callableCast, function, this.getSignature_);
                                }
                            }
                            if ((state_0 & 0b1000) != 0 /* is-active doMethod(*, PBuiltinFunction) */) {
                                if ((PGuards.isPBuiltinFunction(callableCast.getFunction()))) {
                                    Object function = (callableCast.getFunction());
                                    return FunctionNodes.GetSignatureNode.doMethod(callableCast, function);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10000) != 0 /* is-active doBuiltinMethod(PBuiltinMethod) */) {
                        if (callable instanceof PBuiltinMethod) {
                            PBuiltinMethod callableCast1 = (PBuiltinMethod) callable;
                            return FunctionNodes.GetSignatureNode.doBuiltinMethod(callableCast1);
                        }
                    }
                }
                // Compiled code assumed the old set of cases, so it is invalidated before the
                // state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, callable);
            }

            /**
             * Adds the bit of the first matching case. Example: from state 0 a PMethod over a
             * PFunction fails the first two tests, sets bit 2, giving 0b0000100, and calls the
             * four-argument doMethod with the nested node; bits 5 and 6 are left to that node.
             */
            private Signature executeAndSpecialize(Node inliningTarget, Object callable) {
                int state_0 = state_0_.get(inliningTarget);
                if (callable instanceof PFunction) {
                    PFunction callableCast = (PFunction) callable;
                    state_0 = state_0 | 0b1 /* add-active doFunction(Node, PFunction) */;
                    state_0_.set(inliningTarget, state_0);
                    // The nested node is passed so the handler can read the signature from the
                    // function's code through it.
                    return FunctionNodes.GetSignatureNode.doFunction(inliningTarget, callableCast, this.getSignature_);
                }
                if (callable instanceof PBuiltinFunction) {
                    PBuiltinFunction callableCast = (PBuiltinFunction) callable;
                    state_0 = state_0 | 0b10 /* add-active doBuiltinFunction(PBuiltinFunction) */;
                    state_0_.set(inliningTarget, state_0);
                    return FunctionNodes.GetSignatureNode.doBuiltinFunction(callableCast);
                }
                if (callable instanceof PMethod) {
                    PMethod callableCast = (PMethod) callable;
                    Object function = null;
                    function = (callableCast.getFunction());
                    if (PGuards.isPFunction(function)) {
                        state_0 = state_0 | 0b100 /* add-active doMethod(*, PFunction) */;
                        state_0_.set(inliningTarget, state_0);
                        return FunctionNodes.GetSignatureNode.doMethod(inliningTarget, callableCast, function, this.getSignature_);
                    }
                    Object function1 = null;
                    if ((PGuards.isPBuiltinFunction(callableCast.getFunction()))) {
                        function1 = (callableCast.getFunction());
                        state_0 = state_0 | 0b1000 /* add-active doMethod(*, PBuiltinFunction) */;
                        state_0_.set(inliningTarget, state_0);
                        return FunctionNodes.GetSignatureNode.doMethod(callableCast, function1);
                    }
                }
                if (callable instanceof PBuiltinMethod) {
                    PBuiltinMethod callableCast = (PBuiltinMethod) callable;
                    state_0 = state_0 | 0b10000 /* add-active doBuiltinMethod(PBuiltinMethod) */;
                    state_0_.set(inliningTarget, state_0);
                    return FunctionNodes.GetSignatureNode.doBuiltinMethod(callableCast);
                }
                // No case matched, so the exception is thrown and no bit is set.
                throw newUnsupportedSpecializationException2(this, inliningTarget, callable);
            }

            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object inliningTarget, Object callable) {
                return new UnsupportedSpecializationException(thisNode, null, inliningTarget, callable);
            }
        }

        /**
         * Stateless form that tests every case on each call.
         */
        @GeneratedBy(FunctionNodes.GetSignatureNode.class)
        @DenyReplace
        private static final class Uncached extends FunctionNodes.GetSignatureNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Signature execute(Node inliningTarget, Object callable) {
                if (callable instanceof PFunction) {
                    PFunction callableCast = (PFunction) callable;
                    // The uncached code-signature node is used in place of the nested inlined one.
                    return FunctionNodes.GetSignatureNode.doFunction(inliningTarget, callableCast, CodeNodesFactory.GetCodeSignatureNodeGen.getUncached());
                }
                if (callable instanceof PBuiltinFunction) {
                    PBuiltinFunction callableCast = (PBuiltinFunction) callable;
                    return FunctionNodes.GetSignatureNode.doBuiltinFunction(callableCast);
                }
                if (callable instanceof PMethod) {
                    PMethod callableCast = (PMethod) callable;
                    if (PGuards.isPFunction(callableCast.getFunction())) {
                        return FunctionNodes.GetSignatureNode.doMethod(inliningTarget, callableCast, (callableCast.getFunction()), CodeNodesFactory.GetCodeSignatureNodeGen.getUncached());
                    }
                    if ((PGuards.isPBuiltinFunction(callableCast.getFunction()))) {
                        Object function = (callableCast.getFunction());
                        return FunctionNodes.GetSignatureNode.doMethod(callableCast, function);
                    }
                }
                if (callable instanceof PBuiltinMethod) {
                    PBuiltinMethod callableCast = (PBuiltinMethod) callable;
                    return FunctionNodes.GetSignatureNode.doBuiltinMethod(callableCast);
                }
                throw newUnsupportedSpecializationException2(this, inliningTarget, callable);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Signature execute(Node inliningTarget, PMethodBase callable) {
                // Tests only the method types, as the cached PMethodBase overload does.
                if (callable instanceof PMethod) {
                    PMethod callableCast1 = (PMethod) callable;
                    if (PGuards.isPFunction(callableCast1.getFunction())) {
                        return FunctionNodes.GetSignatureNode.doMethod(inliningTarget, callableCast1, (callableCast1.getFunction()), CodeNodesFactory.GetCodeSignatureNodeGen.getUncached());
                    }
                    if ((PGuards.isPBuiltinFunction(callableCast1.getFunction()))) {
                        Object function = (callableCast1.getFunction());
                        return FunctionNodes.GetSignatureNode.doMethod(callableCast1, function);
                    }
                }
                if (callable instanceof PBuiltinMethod) {
                    PBuiltinMethod callableCast = (PBuiltinMethod) callable;
                    return FunctionNodes.GetSignatureNode.doBuiltinMethod(callableCast);
                }
                throw newUnsupportedSpecializationException2(this, inliningTarget, callable);
            }

            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object inliningTarget, Object callable) {
                return new UnsupportedSpecializationException(thisNode, null, inliningTarget, callable);
            }
        }
    }

    /**
     * Return the actual call target of a Python callable, peeking behind methods and their
     * functions, function and builtin function objects.
     */
    @GeneratedBy(FunctionNodes.GetCallTargetNode.class)
    public static final class GetCallTargetNodeGen extends FunctionNodes.GetCallTargetNode {

        /**
         * Field updater over this node's own state_0_; the two inlined nodes receive sub-ranges of
         * it.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Code lookup node shared by all instances; it keeps no state itself, storing its two bits
         * (6 and 7) and its cache list in each instance's state_0_ and getCode__field1_.
         */
        private static final FunctionNodes.GetFunctionCodeNode INLINED_GET_CODE_ = GetFunctionCodeNodeGen.inline(InlineSupport.InlineTarget.create(FunctionNodes.GetFunctionCodeNode.class, STATE_0_UPDATER.subUpdater(6, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getCode__field1_", Object.class)));
        /**
         * Code-to-call-target node, likewise shared, using bits 8 and 9 and getCt__field1_ of each
         * instance.
         */
        private static final CodeNodes.GetCodeCallTargetNode INLINED_GET_CT_ = CodeNodesFactory.GetCodeCallTargetNodeGen.inline(InlineSupport.InlineTarget.create(CodeNodes.GetCodeCallTargetNode.class, STATE_0_UPDATER.subUpdater(8, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getCt__field1_", Object.class)));
        private static final Uncached UNCACHED = new Uncached();
        /**
         * Bits 0 to 5 are this node's cases, with bit 5 for fallback; bits 6 to 9 belong to the
         * two inlined nodes.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Holds the cache list head of the inlined code lookup node for this instance.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getCode__field1_;
        /**
         * Per-instance reference slot of the inlined call-target node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getCt__field1_;

        /**
         * Instances come only from create.
         */
        private GetCallTargetNodeGen() {
        }

        /**
         * Decides whether fallback may take the callable: false when it would match a specialized
         * case that is not yet active, so that case gets specialized instead. Active cases are
         * skipped because the fast path already tried them. Example: state 0b100000 with a
         * PFunction gives false, so the call respecializes and sets bit 0.
         */
        private boolean fallbackGuard_(int state_0, Object callable) {
            if (!((state_0 & 0b1) != 0 /* is-active doFunction(PFunction, Node, FunctionNodes.GetFunctionCodeNode, CodeNodes.GetCodeCallTargetNode) */)) {
                if (callable instanceof PFunction) {
                    return false;
                }
            }
            if (!((state_0 & 0b10) != 0 /* is-active doBuiltinFunction(PBuiltinFunction) */)) {
                if (callable instanceof PBuiltinFunction) {
                    return false;
                }
            }
            if (callable instanceof PMethod) {
                if (!((state_0 & 0b100) != 0 /* is-active doMethod(PMethod, Node, Object, FunctionNodes.GetFunctionCodeNode, CodeNodes.GetCodeCallTargetNode) */)) {
                    if (PGuards.isPFunction(((PMethod) callable).getFunction())) {
                        return false;
                    }
                }
                PMethod callableCast = (PMethod) callable;
                // This test does not look at bit 3, so a PMethod over a PBuiltinFunction is never
                // handled by fallback.
                if ((PGuards.isPBuiltinFunction(callableCast.getFunction()))) {
                    return false;
                }
            }
            if (!((state_0 & 0b10000) != 0 /* is-active doBuiltinMethod(PBuiltinMethod) */)) {
                if (callable instanceof PBuiltinMethod) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public RootCallTarget execute(Object callable) {
            int state_0 = state_0_;
            // 0b111111 covers the six case bits only; bits owned by the inlined nodes are ignored.
            if ((state_0 & 0b111111) != 0 /* is-active doFunction || doBuiltinFunction || doMethod || doBuiltinMethod || fallback(Object) */) {
                if ((state_0 & 0b10001) != 0 /* is-active doFunction(PFunction, Node, FunctionNodes.GetFunctionCodeNode, CodeNodes.GetCodeCallTargetNode) || doBuiltinMethod(PBuiltinMethod) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doFunction(PFunction, Node, FunctionNodes.GetFunctionCodeNode, CodeNodes.GetCodeCallTargetNode) */) {
                        if (callable instanceof PFunction) {
                            PFunction callableCast = (PFunction) callable;
                            // The node passes itself as target so the shared inlined nodes find
                            // their state in this instance's fields.
                            Node inliningTarget = this;
                            return FunctionNodes.GetCallTargetNode.doFunction(callableCast, inliningTarget, INLINED_GET_CODE_, INLINED_GET_CT_);
                        }
                    }
                    if ((state_0 & 0b10000) != 0 /* is-active doBuiltinMethod(PBuiltinMethod) */) {
                        if (callable instanceof PBuiltinMethod) {
                            PBuiltinMethod callableCast1 = (PBuiltinMethod) callable;
                            return FunctionNodes.GetCallTargetNode.doBuiltinMethod(callableCast1);
                        }
                    }
                }
                if ((state_0 & 0b1110) != 0 /* is-active doBuiltinFunction(PBuiltinFunction) || doMethod(*) */) {
                    if ((state_0 & 0b10) != 0 /* is-active doBuiltinFunction(PBuiltinFunction) */) {
                        if (callable instanceof PBuiltinFunction) {
                            PBuiltinFunction callableCast2 = (PBuiltinFunction) callable;
                            return FunctionNodes.GetCallTargetNode.doBuiltinFunction(callableCast2);
                        }
                    }
                    if ((state_0 & 0b1100) != 0 /* is-active doMethod(*) */) {
                        if (callable instanceof PMethod) {
                            PMethod callableCast3 = (PMethod) callable;
                            if ((state_0 & 0b100) != 0 /* is-active doMethod(PMethod, Node, Object, FunctionNodes.GetFunctionCodeNode, CodeNodes.GetCodeCallTargetNode) */) {
                                // The function is read once for the guard and then passed to the
                                // handler.
                                Object function1 = (callableCast3.getFunction());
                                if (PGuards.isPFunction(function1)) {
                                    Node inliningTarget1 = this;
                                    return FunctionNodes.GetCallTargetNode.doMethod(callableCast3, inliningTarget1, function1, INLINED_GET_CODE_, INLINED_GET_CT_);
                                }
                            }
                            if ((state_0 & 0b1000) != 0 /* is-active doMethod(PMethod, Object) */) {
                                if ((PGuards.isPBuiltinFunction(callableCast3.getFunction()))) {
                                    Object function = (callableCast3.getFunction());
                                    return FunctionNodes.GetCallTargetNode.doMethod(callableCast3, function);
                                }
                            }
                        }
                    }
                }
                // Fallback is tried last, and only when fallbackGuard_ finds no other case that
                // should take the callable.
                if ((state_0 & 0b100000) != 0 /* is-active fallback(Object) */) {
                    if ((this.fallbackGuard_(state_0, callable))) {
                        return FunctionNodes.GetCallTargetNode.fallback(callable);
                    }
                }
            }
            // Invalidates compiled code before executeAndSpecialize widens the active set.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(callable);
        }

        /**
         * Unlike the inlined nodes this never throws: anything that matches no specialized case
         * turns on fallback. Example: a first call with an integer sets the state to 0b100000 and
         * calls fallback.
         */
        private RootCallTarget executeAndSpecialize(Object callable) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (callable instanceof PFunction) {
                PFunction callableCast = (PFunction) callable;
                inliningTarget = this;
                state_0 = state_0 | 0b1 /* add-active doFunction(PFunction, Node, FunctionNodes.GetFunctionCodeNode, CodeNodes.GetCodeCallTargetNode) */;
                // A plain field write, since this node owns its state.
                state_0_ = state_0;
                return FunctionNodes.GetCallTargetNode.doFunction(callableCast, inliningTarget, INLINED_GET_CODE_, INLINED_GET_CT_);
            }
            if (callable instanceof PBuiltinFunction) {
                PBuiltinFunction callableCast = (PBuiltinFunction) callable;
                state_0 = state_0 | 0b10 /* add-active doBuiltinFunction(PBuiltinFunction) */;
                state_0_ = state_0;
                return FunctionNodes.GetCallTargetNode.doBuiltinFunction(callableCast);
            }
            if (callable instanceof PMethod) {
                PMethod callableCast = (PMethod) callable;
                Object function = null;
                Node inliningTarget1 = null;
                function = (callableCast.getFunction());
                if (PGuards.isPFunction(function)) {
                    inliningTarget1 = this;
                    // Bit 2 also makes this call use the shared inlined nodes, whose own bits in
                    // state_0_ change inside the handler.
                    state_0 = state_0 | 0b100 /* add-active doMethod(PMethod, Node, Object, FunctionNodes.GetFunctionCodeNode, CodeNodes.GetCodeCallTargetNode) */;
                    state_0_ = state_0;
                    return FunctionNodes.GetCallTargetNode.doMethod(callableCast, inliningTarget1, function, INLINED_GET_CODE_, INLINED_GET_CT_);
                }
                Object function1 = null;
                if ((PGuards.isPBuiltinFunction(callableCast.getFunction()))) {
                    function1 = (callableCast.getFunction());
                    state_0 = state_0 | 0b1000 /* add-active doMethod(PMethod, Object) */;
                    state_0_ = state_0;
                    return FunctionNodes.GetCallTargetNode.doMethod(callableCast, function1);
                }
            }
            if (callable instanceof PBuiltinMethod) {
                PBuiltinMethod callableCast = (PBuiltinMethod) callable;
                state_0 = state_0 | 0b10000 /* add-active doBuiltinMethod(PBuiltinMethod) */;
                state_0_ = state_0;
                return FunctionNodes.GetCallTargetNode.doBuiltinMethod(callableCast);
            }
            // Also reached for a PMethod over neither kind of function.
            state_0 = state_0 | 0b100000 /* add-active fallback(Object) */;
            state_0_ = state_0;
            return FunctionNodes.GetCallTargetNode.fallback(callable);
        }

        /**
         * Each call returns a new node with every bit clear.
         */
        @NeverDefault
        public static FunctionNodes.GetCallTargetNode create() {
            return new GetCallTargetNodeGen();
        }

        /**
         * One shared stateless instance for callers without a cached node.
         */
        @NeverDefault
        public static FunctionNodes.GetCallTargetNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(FunctionNodes.GetCallTargetNode.class)
        @DenyReplace
        private static final class Uncached extends FunctionNodes.GetCallTargetNode implements UnadoptableNode {

            /**
             * Tests every case on each call and falls back instead of throwing.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public RootCallTarget execute(Object callable) {
                if (callable instanceof PFunction) {
                    PFunction callableCast = (PFunction) callable;
                    // The uncached code lookup and call-target nodes take the place of the shared
                    // inlined ones.
                    return FunctionNodes.GetCallTargetNode.doFunction(callableCast, this, FunctionNodesFactory.GetFunctionCodeNodeGen.getUncached(), CodeNodesFactory.GetCodeCallTargetNodeGen.getUncached());
                }
                if (callable instanceof PBuiltinFunction) {
                    PBuiltinFunction callableCast = (PBuiltinFunction) callable;
                    return FunctionNodes.GetCallTargetNode.doBuiltinFunction(callableCast);
                }
                if (callable instanceof PMethod) {
                    PMethod callableCast1 = (PMethod) callable;
                    if (PGuards.isPFunction(callableCast1.getFunction())) {
                        return FunctionNodes.GetCallTargetNode.doMethod(callableCast1, this, (callableCast1.getFunction()), FunctionNodesFactory.GetFunctionCodeNodeGen.getUncached(),
                                        CodeNodesFactory.GetCodeCallTargetNodeGen.getUncached());
                    }
                    if ((PGuards.isPBuiltinFunction(callableCast1.getFunction()))) {
                        return FunctionNodes.GetCallTargetNode.doMethod(callableCast1, (callableCast1.getFunction()));
                    }
                }
                if (callable instanceof PBuiltinMethod) {
                    PBuiltinMethod callableCast2 = (PBuiltinMethod) callable;
                    return FunctionNodes.GetCallTargetNode.doBuiltinMethod(callableCast2);
                }
                // Anything else, including a PMethod over neither kind of function, goes to
                // fallback.
                return FunctionNodes.GetCallTargetNode.fallback(callable);
            }
        }
    }
}
