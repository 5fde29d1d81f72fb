/*
 * Dispatch nodes that test whether a value, or the class of an object, is a built-in Python class,
 * either a `PythonBuiltinClassType` or a `PythonBuiltinClass`, and optionally match it against a
 * given `PythonBuiltinClassType`. Each profile comes in up to three forms: an inlined form that
 * keeps its bits in a state field of the host node passed as `node`, an uncached singleton that
 * re-dispatches on every call, and, for some, a standalone cached node that owns its fields. Each
 * cached or inlined form records in state bits which of its specializations has been seen, tries
 * those first, and drops to a specializing slow path to add a bit. The object profiles compose a
 * class lookup with one of the class profiles, packing both children's bits into one state field.
 */
package com.oracle.graal.python.nodes.object;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.type.PythonBuiltinClass;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds one nested factory per profile kind, each offering `inline(...)`, `getUncached()` or
 * `create()` as entry points, and one shared uncached instance where an uncached form exists.
 */
@GeneratedBy(BuiltinClassProfiles.class)
@SuppressWarnings({"unused", "javadoc", "hiding", "unchecked", "rawtypes", "static-method", "cast", "deprecation", "this-escape"})
public final class BuiltinClassProfilesFactory {
    // Factory for the profile that asks whether a value is any built-in class, with no particular
    // type to compare against.
    @GeneratedBy(BuiltinClassProfiles.IsAnyBuiltinClassProfile.class)
    @SuppressWarnings({"hiding", "unchecked", "rawtypes", "static-method", "cast", "deprecation", "this-escape"})
    public static final class IsAnyBuiltinClassProfileNodeGen {

        // Needs exactly 3 state bits from the host, one per specialization (TYPE, CLASS, OTHERS);
        // the returned object holds no per-call data of its own, so the same instance can be
        // shared as long as every call passes the host node that owns those bits.
        @NeverDefault
        public static BuiltinClassProfiles.IsAnyBuiltinClassProfile inline(
                        @InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        // Returns the one shared uncached instance; it keeps no state, so sharing it across
        // callers and threads is harmless.
        @NeverDefault
        public static BuiltinClassProfiles.IsAnyBuiltinClassProfile getUncached() {
            return UNCACHED;
        }

        // Inlined form: state lives in the caller's node, so the object itself cannot be adopted
        // into a tree or replaced, and every read and write goes through `state_0_` with the host
        // `node` argument.
        @GeneratedBy(BuiltinClassProfiles.IsAnyBuiltinClassProfile.class)
        @DenyReplace
        private static final class Inlined extends BuiltinClassProfiles.IsAnyBuiltinClassProfile implements UnadoptableNode {

            /**
             * Accessor for the 3 bits reserved in the host node: bit 0 TYPE, bit 1 CLASS, bit 2
             * OTHERS.
             */
            private final InlineSupport.StateField state_0_;

            private Inlined(InlineSupport.InlineTarget target) {
                // Checks that the target slot was declared for this profile type, so bits are not
                // read from a field laid out for another node.
                assert target.getTargetClass().isAssignableFrom(BuiltinClassProfiles.IsAnyBuiltinClassProfile.class);
                this.state_0_ = target.getState(0, 3);
            }

            /**
             * Lets the OTHERS path run only for values that no earlier, not yet active
             * specialization would claim. With state 0b100 and a `PythonBuiltinClass` argument,
             * the CLASS bit is clear, so this returns false; the value then reaches the slow path,
             * which adds CLASS instead of treating the class as "other".
             */
            private boolean fallbackGuard_(int state_0, Node node, Object objectValue) {
                if ((state_0 & 0b1) == 0 /* is-not TYPE */ && objectValue instanceof PythonBuiltinClassType) {
                    return false;
                }
                if ((state_0 & 0b10) == 0 /* is-not CLASS */ && objectValue instanceof PythonBuiltinClass) {
                    return false;
                }
                return true;
            }

            @Override
            boolean execute(Node node, Object objectValue) {
                // A state of zero means nothing has been specialized yet, so the fast checks are
                // skipped and the call goes straight to the slow path.
                int state_0 = state_0_.get(node);
                if (state_0 != 0) {
                    // Checks run in the same order as in the slow path, TYPE then CLASS then
                    // OTHERS, so a value gets the same specialization on both paths.
                    if ((state_0 & 0b1) != 0 /* is TYPE */ && objectValue instanceof PythonBuiltinClassType typeValue) {
                        return BuiltinClassProfiles.IsAnyBuiltinClassProfile.doType(node, typeValue);
                    }
                    if ((state_0 & 0b10) != 0 /* is CLASS */ && objectValue instanceof PythonBuiltinClass classValue) {
                        return BuiltinClassProfiles.IsAnyBuiltinClassProfile.doClass(node, classValue);
                    }
                    if ((state_0 & 0b100) != 0 /* is OTHERS */ && fallbackGuard_(state_0, node, objectValue)) {
                        return BuiltinClassProfiles.IsAnyBuiltinClassProfile.doOthers(node, objectValue);
                    }
                }
                // State is read as a compilation constant, so compiled code must be invalidated
                // before the bits change; otherwise it would keep using the old set of
                // specializations.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, objectValue);
            }

            /**
             * Slow path: picks the first matching specialization, ORs its bit into the stored
             * state, then computes the result. Bits are only ever added, so after a mix of inputs
             * the state grows towards 0b111 and stops changing.
             */
            private boolean executeAndSpecialize(Node node, Object objectValue) {
                int state_0 = state_0_.get(node);
                if (objectValue instanceof PythonBuiltinClassType typeValue) {
                    state_0 = state_0 | 0b1 /* add TYPE */;
                    state_0_.set(node, state_0);
                    return BuiltinClassProfiles.IsAnyBuiltinClassProfile.doType(node, typeValue);
                }
                if (objectValue instanceof PythonBuiltinClass classValue) {
                    state_0 = state_0 | 0b10 /* add CLASS */;
                    state_0_.set(node, state_0);
                    return BuiltinClassProfiles.IsAnyBuiltinClassProfile.doClass(node, classValue);
                }
                // Anything that is neither a `PythonBuiltinClassType` nor a `PythonBuiltinClass`
                // falls here; no further guard is needed because the two tests above already
                // failed.
                state_0 = state_0 | 0b100 /* add OTHERS */;
                state_0_.set(node, state_0);
                return BuiltinClassProfiles.IsAnyBuiltinClassProfile.doOthers(node, objectValue);
            }

        }

        // Uncached form: no state, same type tests on every call, and a boundary so the dynamic
        // dispatch is not compiled into callers.
        @GeneratedBy(BuiltinClassProfiles.IsAnyBuiltinClassProfile.class)
        @DenyReplace
        private static final class Uncached extends BuiltinClassProfiles.IsAnyBuiltinClassProfile implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            boolean execute(Node node, Object objectValue) {
                if (objectValue instanceof PythonBuiltinClassType typeValue) {
                    return BuiltinClassProfiles.IsAnyBuiltinClassProfile.doType(node, typeValue);
                }
                if (objectValue instanceof PythonBuiltinClass classValue) {
                    return BuiltinClassProfiles.IsAnyBuiltinClassProfile.doClass(node, classValue);
                }
                return BuiltinClassProfiles.IsAnyBuiltinClassProfile.doOthers(node, objectValue);
            }

        }

        // Created once at class load and returned by `getUncached()`.
        private static final Uncached UNCACHED = new Uncached();

    }
    // Factory for the profile that compares a built-in class value against a given
    // `PythonBuiltinClassType`, with the same 3-bit layout as the any-class profile.
    @GeneratedBy(BuiltinClassProfiles.IsOtherBuiltinClassProfile.class)
    @SuppressWarnings({"hiding", "unchecked", "rawtypes", "static-method", "cast", "deprecation", "this-escape"})
    public static final class IsOtherBuiltinClassProfileNodeGen {

        // Requires 3 state bits, one per specialization; the extra `type` argument is passed
        // through per call and never stored.
        @NeverDefault
        public static BuiltinClassProfiles.IsOtherBuiltinClassProfile inline(
                        @InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @NeverDefault
        public static BuiltinClassProfiles.IsOtherBuiltinClassProfile getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(BuiltinClassProfiles.IsOtherBuiltinClassProfile.class)
        @DenyReplace
        private static final class Inlined extends BuiltinClassProfiles.IsOtherBuiltinClassProfile implements UnadoptableNode {

            /**
             * Bit 0 TYPE, bit 1 CLASS, bit 2 OTHERS in the host's state field.
             */
            private final InlineSupport.StateField state_0_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BuiltinClassProfiles.IsOtherBuiltinClassProfile.class);
                this.state_0_ = target.getState(0, 3);
            }

            /**
             * Same exclusion rule as the any-class profile; `type` does not take part in the
             * guard, only in the specialization bodies.
             */
            private boolean fallbackGuard_(int state_0, Node node, Object objectValue, PythonBuiltinClassType type) {
                if ((state_0 & 0b1) == 0 /* is-not TYPE */ && objectValue instanceof PythonBuiltinClassType) {
                    return false;
                }
                if ((state_0 & 0b10) == 0 /* is-not CLASS */ && objectValue instanceof PythonBuiltinClass) {
                    return false;
                }
                return true;
            }

            @Override
            boolean execute(Node node, Object objectValue, PythonBuiltinClassType type) {
                // As in the any-class profile, any non-zero value here is a specialization bit,
                // since this layout reserves no other bits.
                int state_0 = state_0_.get(node);
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 /* is TYPE */ && objectValue instanceof PythonBuiltinClassType typeValue) {
                        // Unlike the any-class profile, these bodies take no node, so they keep no
                        // profiles of their own.
                        return BuiltinClassProfiles.IsOtherBuiltinClassProfile.doType(typeValue, type);
                    }
                    if ((state_0 & 0b10) != 0 /* is CLASS */ && objectValue instanceof PythonBuiltinClass classValue) {
                        return BuiltinClassProfiles.IsOtherBuiltinClassProfile.doClass(classValue, type);
                    }
                    if ((state_0 & 0b100) != 0 /* is OTHERS */ && fallbackGuard_(state_0, node, objectValue, type)) {
                        return BuiltinClassProfiles.IsOtherBuiltinClassProfile.doOthers(objectValue, type);
                    }
                }
                // Invalidates compiled code before the specialization set is widened, as the state
                // bits are treated as constant when compiled.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, objectValue, type);
            }

            /**
             * Adds TYPE, CLASS or OTHERS in that order of preference and returns the matching
             * body's result, forwarding `type` unchanged.
             */
            private boolean executeAndSpecialize(Node node, Object objectValue, PythonBuiltinClassType type) {
                int state_0 = state_0_.get(node);
                if (objectValue instanceof PythonBuiltinClassType typeValue) {
                    state_0 = state_0 | 0b1 /* add TYPE */;
                    state_0_.set(node, state_0);
                    return BuiltinClassProfiles.IsOtherBuiltinClassProfile.doType(typeValue, type);
                }
                if (objectValue instanceof PythonBuiltinClass classValue) {
                    state_0 = state_0 | 0b10 /* add CLASS */;
                    state_0_.set(node, state_0);
                    return BuiltinClassProfiles.IsOtherBuiltinClassProfile.doClass(classValue, type);
                }
                state_0 = state_0 | 0b100 /* add OTHERS */;
                state_0_.set(node, state_0);
                return BuiltinClassProfiles.IsOtherBuiltinClassProfile.doOthers(objectValue, type);
            }

        }

        // Stateless variant used where no node is cached; dispatch order is identical to the
        // specializing path.
        @GeneratedBy(BuiltinClassProfiles.IsOtherBuiltinClassProfile.class)
        @DenyReplace
        private static final class Uncached extends BuiltinClassProfiles.IsOtherBuiltinClassProfile implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            boolean execute(Node node, Object objectValue, PythonBuiltinClassType type) {
                if (objectValue instanceof PythonBuiltinClassType typeValue) {
                    return BuiltinClassProfiles.IsOtherBuiltinClassProfile.doType(typeValue, type);
                }
                if (objectValue instanceof PythonBuiltinClass classValue) {
                    return BuiltinClassProfiles.IsOtherBuiltinClassProfile.doClass(classValue, type);
                }
                return BuiltinClassProfiles.IsOtherBuiltinClassProfile.doOthers(objectValue, type);
            }

        }

        // Single instance returned by `getUncached()`.
        private static final Uncached UNCACHED = new Uncached();

    }
    // Factory for the exact-class profile, whose type and class bodies use a condition profile in
    // addition to the specialization bits.
    @GeneratedBy(BuiltinClassProfiles.IsBuiltinClassExactProfile.class)
    @SuppressWarnings({"hiding", "unchecked", "rawtypes", "static-method", "cast", "deprecation", "this-escape"})
    public static final class IsBuiltinClassExactProfileNodeGen {

        // Needs 5 state bits: bits 0 to 2 mark specializations and bits 3 and 4 belong to the
        // nested condition profile.
        @NeverDefault
        public static BuiltinClassProfiles.IsBuiltinClassExactProfile inline(
                        @InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @NeverDefault
        public static BuiltinClassProfiles.IsBuiltinClassExactProfile getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(BuiltinClassProfiles.IsBuiltinClassExactProfile.class)
        @DenyReplace
        private static final class Inlined extends BuiltinClassProfiles.IsBuiltinClassExactProfile implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            /**
             * Condition profile whose 2 bits are carved out of the same host state field, so no
             * separate storage is needed.
             */
            private final InlinedConditionProfile profile;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BuiltinClassProfiles.IsBuiltinClassExactProfile.class);
                this.state_0_ = target.getState(0, 5);
                // `subUpdater(3, 2)` maps the profile onto bits 3 and 4, right above the three
                // specialization bits; changing the widths here means changing the required 5 bits
                // to match.
                this.profile = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(3, 2)));
            }

            /**
             * Keeps a `PythonBuiltinClassType` or `PythonBuiltinClass` out of the OTHERS body
             * until its own bit is set, so it reaches the slow path and gets its dedicated
             * specialization.
             */
            private boolean fallbackGuard_(int state_0, Node node, Object objectValue, PythonBuiltinClassType type) {
                if ((state_0 & 0b1) == 0 /* is-not TYPE */ && objectValue instanceof PythonBuiltinClassType) {
                    return false;
                }
                if ((state_0 & 0b10) == 0 /* is-not CLASS */ && objectValue instanceof PythonBuiltinClass) {
                    return false;
                }
                return true;
            }

            @Override
            boolean execute(Node node, Object objectValue, PythonBuiltinClassType type) {
                int state_0 = state_0_.get(node);
                // Masks with 0b111 rather than testing the whole state, because bits 3 and 4 can
                // be set by the condition profile alone without any specialization being active.
                if ((state_0 & 0b111) != 0) {
                    if ((state_0 & 0b1) != 0 /* is TYPE */ && objectValue instanceof PythonBuiltinClassType typeValue) {
                        // The host `node` and the inlined profile are passed together, since the
                        // profile stores its bits in that node.
                        return BuiltinClassProfiles.IsBuiltinClassExactProfile.doType(node, typeValue, type, this.profile);
                    }
                    if ((state_0 & 0b10) != 0 /* is CLASS */ && objectValue instanceof PythonBuiltinClass classValue) {
                        return BuiltinClassProfiles.IsBuiltinClassExactProfile.doClass(node, classValue, type, this.profile);
                    }
                    if ((state_0 & 0b100) != 0 /* is OTHERS */ && fallbackGuard_(state_0, node, objectValue, type)) {
                        // The OTHERS body needs no profile, so only the value and type are passed.
                        return BuiltinClassProfiles.IsBuiltinClassExactProfile.doOthers(objectValue, type);
                    }
                }
                // Drops to the interpreter and discards compiled code before the slow path writes
                // new bits.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, objectValue, type);
            }

            /**
             * Only bits 0 to 2 are changed here; the profile's bits 3 and 4 are read back
             * unchanged and ORed over, so recorded profile data survives specialization.
             */
            private boolean executeAndSpecialize(Node node, Object objectValue, PythonBuiltinClassType type) {
                int state_0 = state_0_.get(node);
                if (objectValue instanceof PythonBuiltinClassType typeValue) {
                    state_0 = state_0 | 0b1 /* add TYPE */;
                    state_0_.set(node, state_0);
                    return BuiltinClassProfiles.IsBuiltinClassExactProfile.doType(node, typeValue, type, this.profile);
                }
                if (objectValue instanceof PythonBuiltinClass classValue) {
                    state_0 = state_0 | 0b10 /* add CLASS */;
                    state_0_.set(node, state_0);
                    return BuiltinClassProfiles.IsBuiltinClassExactProfile.doClass(node, classValue, type, this.profile);
                }
                state_0 = state_0 | 0b100 /* add OTHERS */;
                state_0_.set(node, state_0);
                return BuiltinClassProfiles.IsBuiltinClassExactProfile.doOthers(objectValue, type);
            }

        }

        // Uncached form; it supplies the shared uncached condition profile, which records nothing.
        @GeneratedBy(BuiltinClassProfiles.IsBuiltinClassExactProfile.class)
        @DenyReplace
        private static final class Uncached extends BuiltinClassProfiles.IsBuiltinClassExactProfile implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            boolean execute(Node node, Object objectValue, PythonBuiltinClassType type) {
                if (objectValue instanceof PythonBuiltinClassType typeValue) {
                    // `InlinedConditionProfile.getUncached()` satisfies the body's signature
                    // without needing any state bits.
                    return BuiltinClassProfiles.IsBuiltinClassExactProfile.doType(node, typeValue, type, InlinedConditionProfile.getUncached());
                }
                if (objectValue instanceof PythonBuiltinClass classValue) {
                    return BuiltinClassProfiles.IsBuiltinClassExactProfile.doClass(node, classValue, type, InlinedConditionProfile.getUncached());
                }
                return BuiltinClassProfiles.IsBuiltinClassExactProfile.doOthers(objectValue, type);
            }

        }

        // Shared instance behind `getUncached()`.
        private static final Uncached UNCACHED = new Uncached();

    }
    // Factory for the subtype-aware profile: an exact type match is answered directly, and every
    // other value goes through a subtype check held in a cached child node.
    @GeneratedBy(BuiltinClassProfiles.IsBuiltinClassProfile.class)
    @SuppressWarnings({"hiding", "unchecked", "rawtypes", "static-method", "cast", "deprecation", "this-escape"})
    public static final class IsBuiltinClassProfileNodeGen {

        // Needs 5 state bits (3 specializations plus a 2-bit condition profile) and one node
        // reference slot, which holds the `IsSubtypeNode` used by OTHERS.
        @NeverDefault
        public static BuiltinClassProfiles.IsBuiltinClassProfile inline(
                        @InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @NeverDefault
        public static BuiltinClassProfiles.IsBuiltinClassProfile getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(BuiltinClassProfiles.IsBuiltinClassProfile.class)
        @DenyReplace
        private static final class Inlined extends BuiltinClassProfiles.IsBuiltinClassProfile implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            /**
             * Reference slot for the lazily created subtype node; null until OTHERS has been
             * specialized once.
             */
            private final InlineSupport.ReferenceField<IsSubtypeNode> othersIsSubtypeNode;
            /**
             * Condition profile handed to the OTHERS body, packed into bits 3 and 4 of the host
             * state.
             */
            private final InlinedConditionProfile othersProfile;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BuiltinClassProfiles.IsBuiltinClassProfile.class);
                this.state_0_ = target.getState(0, 5);
                // Reference index 1 follows state index 0 in the declared required fields; the
                // order here must match the order in `inline(...)`.
                this.othersIsSubtypeNode = target.getReference(1, IsSubtypeNode.class);
                this.othersProfile = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(3, 2)));
            }

            @Override
            boolean execute(Node node, Object objectValue, PythonBuiltinClassType type) {
                int state_0 = state_0_.get(node);
                if ((state_0 & 0b111) != 0) {
                    // TYPE and CLASS are guarded by `sameType`, so an active bit is not enough: a
                    // built-in type that does not match `type` skips these and continues to the
                    // OTHERS check.
                    if ((state_0 & 0b1) != 0 /* is TYPE */ && objectValue instanceof PythonBuiltinClassType typeValue
                                    && BuiltinClassProfiles.IsBuiltinClassProfile.sameType(typeValue, type)) {
                        return BuiltinClassProfiles.IsBuiltinClassProfile.doSameType(typeValue, type);
                    }
                    if ((state_0 & 0b10) != 0 /* is CLASS */ && objectValue instanceof PythonBuiltinClass classValue
                                    && BuiltinClassProfiles.IsBuiltinClassProfile.sameType(classValue, type)) {
                        return BuiltinClassProfiles.IsBuiltinClassProfile.doSameType(classValue, type);
                    }
                    // OTHERS has no fallback guard; it accepts any value, including built-in
                    // classes that failed `sameType`, and relies on the subtype node for the
                    // answer.
                    if ((state_0 & 0b100) != 0 /* is OTHERS */) {
                        IsSubtypeNode othersIsSubtypeNode_ = this.othersIsSubtypeNode.get(node);
                        // Checks that the child is present as well as the bit, so a reader that
                        // sees the bit before the reference stays off the fast path until both are
                        // visible.
                        if (othersIsSubtypeNode_ != null) {
                            // Debug check that the reference and state slots really belong to the
                            // given host node.
                            assert (InlineSupport.validate(node, state_0_));
                            return BuiltinClassProfiles.IsBuiltinClassProfile.doOthers(node, objectValue, type, this.othersProfile, othersIsSubtypeNode_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, objectValue, type);
            }

            /**
             * Slow path: tries the two exact-match cases with the same guards as the fast path
             * and, failing both, installs the subtype node and enables OTHERS.
             */
            private boolean executeAndSpecialize(Node node, Object objectValue, PythonBuiltinClassType type) {
                int state_0 = state_0_.get(node);
                // Example: value `PythonBuiltinClassType` X with `type` X passes `sameType` and
                // sets bit 0; with `type` Y it skips both branches and goes to OTHERS.
                if (objectValue instanceof PythonBuiltinClassType typeValue && BuiltinClassProfiles.IsBuiltinClassProfile.sameType(typeValue, type)) {
                    state_0 = state_0 | 0b1 /* add TYPE */;
                    state_0_.set(node, state_0);
                    return BuiltinClassProfiles.IsBuiltinClassProfile.doSameType(typeValue, type);
                }
                if (objectValue instanceof PythonBuiltinClass classValue && BuiltinClassProfiles.IsBuiltinClassProfile.sameType(classValue, type)) {
                    state_0 = state_0 | 0b10 /* add CLASS */;
                    state_0_.set(node, state_0);
                    return BuiltinClassProfiles.IsBuiltinClassProfile.doSameType(classValue, type);
                }
                {
                    // `insert` adopts the new child under the host node, so it becomes part of
                    // that node's tree.
                    IsSubtypeNode othersIsSubtypeNode_ = node.insert(IsSubtypeNode.create());
                    // The cache is declared never-default, so a null child here fails at once
                    // rather than being stored and later read as "not yet created".
                    Objects.requireNonNull(othersIsSubtypeNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child's construction before its publication, so another
                    // thread that reads the reference sees a fully initialized node.
                    VarHandle.storeStoreFence();
                    // The reference is stored before the OTHERS bit is set; together with the null
                    // check on the fast path this keeps the bit from ever pointing at a missing
                    // child.
                    this.othersIsSubtypeNode.set(node, othersIsSubtypeNode_);
                    state_0 = state_0 | 0b100 /* add OTHERS */;
                    state_0_.set(node, state_0);
                    assert (InlineSupport.validate(node, state_0_));
                    return BuiltinClassProfiles.IsBuiltinClassProfile.doOthers(node, objectValue, type, this.othersProfile, othersIsSubtypeNode_);
                }
            }

        }

        // Uncached form using the uncached subtype node and condition profile, with the same
        // `sameType` guards.
        @GeneratedBy(BuiltinClassProfiles.IsBuiltinClassProfile.class)
        @DenyReplace
        private static final class Uncached extends BuiltinClassProfiles.IsBuiltinClassProfile implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            boolean execute(Node node, Object objectValue, PythonBuiltinClassType type) {
                if (objectValue instanceof PythonBuiltinClassType typeValue && BuiltinClassProfiles.IsBuiltinClassProfile.sameType(typeValue, type)) {
                    return BuiltinClassProfiles.IsBuiltinClassProfile.doSameType(typeValue, type);
                }
                if (objectValue instanceof PythonBuiltinClass classValue && BuiltinClassProfiles.IsBuiltinClassProfile.sameType(classValue, type)) {
                    return BuiltinClassProfiles.IsBuiltinClassProfile.doSameType(classValue, type);
                }
                // Any value that is not an exact match, including a built-in type of another
                // class, ends here with uncached helpers.
                return BuiltinClassProfiles.IsBuiltinClassProfile.doOthers(node, objectValue, type, InlinedConditionProfile.getUncached(), IsSubtypeNode.getUncached());
            }

        }

        // Singleton returned by `getUncached()`.
        private static final Uncached UNCACHED = new Uncached();

    }
    // Cached node that owns its own state field instead of borrowing one from a host, and reuses
    // the exact-profile bodies for its TYPE, CLASS and OTHERS cases.
    @GeneratedBy(BuiltinClassProfiles.InlineIsBuiltinClassProfile.class)
    @SuppressWarnings({"hiding", "unchecked", "rawtypes", "static-method", "cast", "deprecation", "this-escape"})
    public static final class InlineIsBuiltinClassProfileNodeGen extends BuiltinClassProfiles.InlineIsBuiltinClassProfile {

        // Accessor bound by name through `MethodHandles.lookup()` to this class's `state_0_`
        // field, so the static profile below can read and write that field in any instance.
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        // One static profile object serves every instance; its bits live at 3 and 4 of whichever
        // node it is given, which is why the calls below pass `this`.
        private static final InlinedConditionProfile INLINED_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_UPDATER.subUpdater(3, 2)));

        // Bits 0 to 2 mark specializations and bits 3 to 4 hold the profile. Read as a compilation
        // constant, so changes must be preceded by invalidation.
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        private InlineIsBuiltinClassProfileNodeGen() {
        }

        // Same rule as in the inlined forms: a built-in class value whose own bit is clear may not
        // enter OTHERS.
        private boolean fallbackGuard_(int state_0, Node node, Object objectValue, PythonBuiltinClassType type) {
            if ((state_0 & 0b1) == 0 /* is-not TYPE */ && objectValue instanceof PythonBuiltinClassType) {
                return false;
            }
            if ((state_0 & 0b10) == 0 /* is-not CLASS */ && objectValue instanceof PythonBuiltinClass) {
                return false;
            }
            return true;
        }

        @Override
        boolean execute(Node node, Object objectValue, PythonBuiltinClassType type) {
            // Reads the field directly, since this node is its own host.
            int state_0 = state_0_;
            // Masks off the profile bits, as in the inlined exact profile, so profile data alone
            // does not count as a specialization.
            if ((state_0 & 0b111) != 0) {
                if ((state_0 & 0b1) != 0 /* is TYPE */ && objectValue instanceof PythonBuiltinClassType typeValue) {
                    // `this` is passed as the profile holder rather than `node`, because the
                    // profile bits live in this node's own field.
                    return BuiltinClassProfiles.IsBuiltinClassExactProfile.doType(this, typeValue, type, INLINED_PROFILE);
                }
                if ((state_0 & 0b10) != 0 /* is CLASS */ && objectValue instanceof PythonBuiltinClass classValue) {
                    return BuiltinClassProfiles.IsBuiltinClassExactProfile.doClass(this, classValue, type, INLINED_PROFILE);
                }
                if ((state_0 & 0b100) != 0 /* is OTHERS */ && fallbackGuard_(state_0, node, objectValue, type)) {
                    return BuiltinClassProfiles.IsBuiltinClassExactProfile.doOthers(objectValue, type);
                }
            }
            // Invalidates compiled code before the field changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, objectValue, type);
        }

        // Same order and bit assignment as the inlined exact profile, but the new state is written
        // straight into the field.
        private boolean executeAndSpecialize(Node node, Object objectValue, PythonBuiltinClassType type) {
            int state_0 = state_0_;
            if (objectValue instanceof PythonBuiltinClassType typeValue) {
                state_0 = state_0 | 0b1 /* add TYPE */;
                state_0_ = state_0;
                return BuiltinClassProfiles.IsBuiltinClassExactProfile.doType(this, typeValue, type, INLINED_PROFILE);
            }
            if (objectValue instanceof PythonBuiltinClass classValue) {
                state_0 = state_0 | 0b10 /* add CLASS */;
                state_0_ = state_0;
                return BuiltinClassProfiles.IsBuiltinClassExactProfile.doClass(this, classValue, type, INLINED_PROFILE);
            }
            state_0 = state_0 | 0b100 /* add OTHERS */;
            state_0_ = state_0;
            return BuiltinClassProfiles.IsBuiltinClassExactProfile.doOthers(objectValue, type);
        }

        // Creates a fresh node with all bits clear, so the first call always takes the slow path.
        @NeverDefault
        public static BuiltinClassProfiles.InlineIsBuiltinClassProfile create() {
            return new InlineIsBuiltinClassProfileNodeGen();
        }

        // Alternative inlined form that needs 5 bits in a host state field, mirroring the cached
        // node's layout.
        @NeverDefault
        public static BuiltinClassProfiles.InlineIsBuiltinClassProfile inline(
                        @InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        // Inlined counterpart of the enclosing node: same dispatch and bodies, but state is read
        // and written through the host's field.
        @GeneratedBy(BuiltinClassProfiles.InlineIsBuiltinClassProfile.class)
        @DenyReplace
        private static final class Inlined extends BuiltinClassProfiles.InlineIsBuiltinClassProfile implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlinedConditionProfile profile;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BuiltinClassProfiles.InlineIsBuiltinClassProfile.class);
                // Takes 5 bits from the host: 3 for specializations and 2 for the profile placed
                // at offset 3.
                this.state_0_ = target.getState(0, 5);
                this.profile = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(3, 2)));
            }

            private boolean fallbackGuard_(int state_0, Node node, Object objectValue, PythonBuiltinClassType type) {
                if ((state_0 & 0b1) == 0 /* is-not TYPE */ && objectValue instanceof PythonBuiltinClassType) {
                    return false;
                }
                if ((state_0 & 0b10) == 0 /* is-not CLASS */ && objectValue instanceof PythonBuiltinClass) {
                    return false;
                }
                return true;
            }

            @Override
            boolean execute(Node node, Object objectValue, PythonBuiltinClassType type) {
                int state_0 = state_0_.get(node);
                // Only the specialization bits decide whether the fast path is tried.
                if ((state_0 & 0b111) != 0) {
                    if ((state_0 & 0b1) != 0 /* is TYPE */ && objectValue instanceof PythonBuiltinClassType typeValue) {
                        return BuiltinClassProfiles.IsBuiltinClassExactProfile.doType(node, typeValue, type, this.profile);
                    }
                    if ((state_0 & 0b10) != 0 /* is CLASS */ && objectValue instanceof PythonBuiltinClass classValue) {
                        return BuiltinClassProfiles.IsBuiltinClassExactProfile.doClass(node, classValue, type, this.profile);
                    }
                    if ((state_0 & 0b100) != 0 /* is OTHERS */ && fallbackGuard_(state_0, node, objectValue, type)) {
                        return BuiltinClassProfiles.IsBuiltinClassExactProfile.doOthers(objectValue, type);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, objectValue, type);
            }

            /**
             * Adds the first matching bit and preserves profile bits 3 and 4 by ORing into the
             * value read from the host.
             */
            private boolean executeAndSpecialize(Node node, Object objectValue, PythonBuiltinClassType type) {
                int state_0 = state_0_.get(node);
                if (objectValue instanceof PythonBuiltinClassType typeValue) {
                    state_0 = state_0 | 0b1 /* add TYPE */;
                    state_0_.set(node, state_0);
                    return BuiltinClassProfiles.IsBuiltinClassExactProfile.doType(node, typeValue, type, this.profile);
                }
                if (objectValue instanceof PythonBuiltinClass classValue) {
                    state_0 = state_0 | 0b10 /* add CLASS */;
                    state_0_.set(node, state_0);
                    return BuiltinClassProfiles.IsBuiltinClassExactProfile.doClass(node, classValue, type, this.profile);
                }
                state_0 = state_0 | 0b100 /* add OTHERS */;
                state_0_.set(node, state_0);
                return BuiltinClassProfiles.IsBuiltinClassExactProfile.doOthers(objectValue, type);
            }

        }

    }
    // Factory for the object form of the any-class profile: it looks up an object's class and then
    // asks whether that class is any built-in class.
    @GeneratedBy(BuiltinClassProfiles.IsAnyBuiltinObjectProfile.class)
    @SuppressWarnings({"hiding", "unchecked", "rawtypes", "static-method", "cast", "deprecation", "this-escape"})
    public static final class IsAnyBuiltinObjectProfileNodeGen {

        // Needs 19 state bits, 16 for the class lookup and 3 for the class profile, plus two node
        // reference slots used by the class lookup.
        @NeverDefault
        public static BuiltinClassProfiles.IsAnyBuiltinObjectProfile inline(
                        @InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 19, value = InlineSupport.StateField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @NeverDefault
        public static BuiltinClassProfiles.IsAnyBuiltinObjectProfile getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(BuiltinClassProfiles.IsAnyBuiltinObjectProfile.class)
        @DenyReplace
        private static final class Inlined extends BuiltinClassProfiles.IsAnyBuiltinObjectProfile implements UnadoptableNode {

            /**
             * One host state field shared by both children through sub-updaters.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> getClassNode__field1_;
            private final InlineSupport.ReferenceField<Node> getClassNode__field2_;
            private final GetClassNode getClassNode;
            private final BuiltinClassProfiles.IsAnyBuiltinClassProfile isAnyBuiltinClass;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BuiltinClassProfiles.IsAnyBuiltinObjectProfile.class);
                // All 19 bits are claimed at state index 0; reference indices 1 and 2 follow in
                // the order declared in `inline(...)`.
                this.state_0_ = target.getState(0, 19);
                this.getClassNode__field1_ = target.getReference(1, Node.class);
                this.getClassNode__field2_ = target.getReference(2, Node.class);
                // The class lookup gets bits 0 to 15 and both reference slots.
                this.getClassNode = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, state_0_.subUpdater(0, 16), getClassNode__field1_, getClassNode__field2_));
                // The class profile gets bits 16 to 18, directly above the lookup, so the two
                // children never write the same bits.
                this.isAnyBuiltinClass = IsAnyBuiltinClassProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsAnyBuiltinClassProfile.class, state_0_.subUpdater(16, 3)));
            }

            @Override
            boolean execute(Node node, Object value) {
                // Checks in debug builds that every slot used by the children belongs to this host
                // node.
                assert (InlineSupport.validate(node, state_0_, getClassNode__field1_, getClassNode__field2_, state_0_));
                // The body receives both inlined children and the host node, and each child finds
                // its own bits in that node.
                return BuiltinClassProfiles.IsAnyBuiltinObjectProfile.doIt(node, value, this.getClassNode, this.isAnyBuiltinClass);
            }

        }

        @GeneratedBy(BuiltinClassProfiles.IsAnyBuiltinObjectProfile.class)
        @DenyReplace
        private static final class Uncached extends BuiltinClassProfiles.IsAnyBuiltinObjectProfile implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            boolean execute(Node node, Object value) {
                // Uncached form composed of the uncached class lookup and the uncached any-class
                // profile.
                return BuiltinClassProfiles.IsAnyBuiltinObjectProfile.doIt(node, value, GetClassNode.getUncached(), IsAnyBuiltinClassProfileNodeGen.getUncached());
            }

        }

        private static final Uncached UNCACHED = new Uncached();

    }
    // Cached node for the object form of the exact profile; it owns its state and reference
    // fields, and static inlined children work on them through name-bound accessors.
    @GeneratedBy(BuiltinClassProfiles.IsBuiltinObjectExactProfile.class)
    @SuppressWarnings({"hiding", "unchecked", "rawtypes", "static-method", "cast", "deprecation", "this-escape"})
    public static final class IsBuiltinObjectExactProfileNodeGen extends BuiltinClassProfiles.IsBuiltinObjectExactProfile {

        // Accessor bound by name to this class's own `state_0_` field.
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        // Static class-lookup child using bits 0 to 15 of `state_0_` and the two child fields
        // declared below, all found by name, so renaming a field would break these lookups.
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
        // Static exact-class profile using bits 16 to 20 of the same field; the 5-bit width
        // matches what that profile's `inline(...)` requires.
        private static final BuiltinClassProfiles.IsBuiltinClassExactProfile INLINED_IS_BUILTIN_CLASS = IsBuiltinClassExactProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinClassExactProfile.class, STATE_UPDATER.subUpdater(16, 5)));

        // Holds all 21 bits for both children.
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        // Node slots the class lookup stores its children in; marked as children so they are
        // adopted into this node's tree.
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;

        private IsBuiltinObjectExactProfileNodeGen() {
        }

        @Override
        boolean execute(Node node, Object objectValue, PythonBuiltinClassType type) {
            // Passes `this` as host, because the static children keep their data in this node's
            // fields.
            return BuiltinClassProfiles.IsBuiltinObjectExactProfile.doIt(this, objectValue, type, INLINED_GET_CLASS_NODE, INLINED_IS_BUILTIN_CLASS);
        }

        // Returns a new node with empty state and null child slots; the children fill them on
        // first use.
        @NeverDefault
        public static BuiltinClassProfiles.IsBuiltinObjectExactProfile create() {
            return new IsBuiltinObjectExactProfileNodeGen();
        }

        @NeverDefault
        public static BuiltinClassProfiles.IsBuiltinObjectExactProfile getUncached() {
            return UNCACHED;
        }

        // Inlined form needing 21 state bits and two reference slots, the same layout as the
        // cached node's own fields.
        @NeverDefault
        public static BuiltinClassProfiles.IsBuiltinObjectExactProfile inline(
                        @InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 21, value = InlineSupport.StateField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BuiltinClassProfiles.IsBuiltinObjectExactProfile.class)
        @DenyReplace
        private static final class Inlined extends BuiltinClassProfiles.IsBuiltinObjectExactProfile implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> getClassNode__field1_;
            private final InlineSupport.ReferenceField<Node> getClassNode__field2_;
            private final GetClassNode getClassNode;
            private final BuiltinClassProfiles.IsBuiltinClassExactProfile isBuiltinClass;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BuiltinClassProfiles.IsBuiltinObjectExactProfile.class);
                // Claims bits 0 to 20 of the host's state field, then hands bits 0 to 15 to the
                // class lookup and bits 16 to 20 to the exact profile.
                this.state_0_ = target.getState(0, 21);
                this.getClassNode__field1_ = target.getReference(1, Node.class);
                this.getClassNode__field2_ = target.getReference(2, Node.class);
                this.getClassNode = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, state_0_.subUpdater(0, 16), getClassNode__field1_, getClassNode__field2_));
                // The nested profile's own 2-bit condition profile ends up at bits 19 and 20 of
                // the host field, since it sits at offset 3 inside this 5-bit slice.
                this.isBuiltinClass = IsBuiltinClassExactProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinClassExactProfile.class, state_0_.subUpdater(16, 5)));
            }

            @Override
            boolean execute(Node node, Object objectValue, PythonBuiltinClassType type) {
                // Verifies in debug builds that the state and both reference slots belong to the
                // given host.
                assert (InlineSupport.validate(node, state_0_, getClassNode__field1_, getClassNode__field2_, state_0_));
                return BuiltinClassProfiles.IsBuiltinObjectExactProfile.doIt(node, objectValue, type, this.getClassNode, this.isBuiltinClass);
            }

        }

        @GeneratedBy(BuiltinClassProfiles.IsBuiltinObjectExactProfile.class)
        @DenyReplace
        private static final class Uncached extends BuiltinClassProfiles.IsBuiltinObjectExactProfile implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            boolean execute(Node node, Object objectValue, PythonBuiltinClassType type) {
                // Uncached form that pairs the uncached class lookup with the exact profile's
                // uncached instance.
                return BuiltinClassProfiles.IsBuiltinObjectExactProfile.doIt(node, objectValue, type, GetClassNode.getUncached(), BuiltinClassProfiles.IsBuiltinClassExactProfile.getUncached());
            }

        }

        private static final Uncached UNCACHED = new Uncached();

    }
    // Factory for the object form of the profile that compares an object's class with a given
    // `PythonBuiltinClassType`.
    @GeneratedBy(BuiltinClassProfiles.IsOtherBuiltinObjectProfile.class)
    @SuppressWarnings({"hiding", "unchecked", "rawtypes", "static-method", "cast", "deprecation", "this-escape"})
    public static final class IsOtherBuiltinObjectProfileNodeGen {

        // Same layout as the any-object profile: 19 bits, 16 for the lookup and 3 for the class
        // profile, plus two reference slots for the lookup.
        @NeverDefault
        public static BuiltinClassProfiles.IsOtherBuiltinObjectProfile inline(
                        @InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 19, value = InlineSupport.StateField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @NeverDefault
        public static BuiltinClassProfiles.IsOtherBuiltinObjectProfile getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(BuiltinClassProfiles.IsOtherBuiltinObjectProfile.class)
        @DenyReplace
        private static final class Inlined extends BuiltinClassProfiles.IsOtherBuiltinObjectProfile implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> getClassNode__field1_;
            private final InlineSupport.ReferenceField<Node> getClassNode__field2_;
            private final GetClassNode getClassNode;
            private final BuiltinClassProfiles.IsOtherBuiltinClassProfile isOtherBuiltinClass;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BuiltinClassProfiles.IsOtherBuiltinObjectProfile.class);
                this.state_0_ = target.getState(0, 19);
                this.getClassNode__field1_ = target.getReference(1, Node.class);
                this.getClassNode__field2_ = target.getReference(2, Node.class);
                this.getClassNode = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, state_0_.subUpdater(0, 16), getClassNode__field1_, getClassNode__field2_));
                // Bits 16 to 18 go to the comparing class profile; it has no condition profile, so
                // 3 bits are enough.
                this.isOtherBuiltinClass = IsOtherBuiltinClassProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsOtherBuiltinClassProfile.class, state_0_.subUpdater(16, 3)));
            }

            @Override
            boolean execute(Node node, Object objectValue, PythonBuiltinClassType type) {
                assert (InlineSupport.validate(node, state_0_, getClassNode__field1_, getClassNode__field2_, state_0_));
                // Forwards `type` unchanged; the class is computed inside the body by the lookup
                // child.
                return BuiltinClassProfiles.IsOtherBuiltinObjectProfile.doIt(node, objectValue, type, this.getClassNode, this.isOtherBuiltinClass);
            }

        }

        @GeneratedBy(BuiltinClassProfiles.IsOtherBuiltinObjectProfile.class)
        @DenyReplace
        private static final class Uncached extends BuiltinClassProfiles.IsOtherBuiltinObjectProfile implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            boolean execute(Node node, Object objectValue, PythonBuiltinClassType type) {
                // Stateless variant composed of the two uncached children.
                return BuiltinClassProfiles.IsOtherBuiltinObjectProfile.doIt(node, objectValue, type, GetClassNode.getUncached(), IsOtherBuiltinClassProfileNodeGen.getUncached());
            }

        }

        private static final Uncached UNCACHED = new Uncached();

    }
    // Cached node for the object form of the subtype-aware profile; besides the class lookup it
    // needs one more node slot for the subtype child.
    @GeneratedBy(BuiltinClassProfiles.IsBuiltinObjectProfile.class)
    @SuppressWarnings({"hiding", "unchecked", "rawtypes", "static-method", "cast", "deprecation", "this-escape"})
    public static final class IsBuiltinObjectProfileNodeGen extends BuiltinClassProfiles.IsBuiltinObjectProfile {

        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
        // Static subtype-aware class profile using bits 16 to 20 of `state_0_` and the
        // `isBuiltinClassProfile__field1_` slot, both found by name.
        private static final BuiltinClassProfiles.IsBuiltinClassProfile INLINED_IS_BUILTIN_CLASS_PROFILE = IsBuiltinClassProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinClassProfile.class, STATE_UPDATER.subUpdater(16, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isBuiltinClassProfile__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;
        // Slot that receives the `IsSubtypeNode` once the OTHERS case is first specialized; null
        // until then.
        @Node.Child @InlineSupport.UnsafeAccessedField private Node isBuiltinClassProfile__field1_;

        private IsBuiltinObjectProfileNodeGen() {
        }

        @Override
        boolean execute(Node node, Object objectValue, PythonBuiltinClassType type) {
            // Uses `this` as host so both static children read and write this node's fields.
            return BuiltinClassProfiles.IsBuiltinObjectProfile.doIt(this, objectValue, type, INLINED_GET_CLASS_NODE, INLINED_IS_BUILTIN_CLASS_PROFILE);
        }

        // New node with empty state; no child nodes exist until the first calls specialize.
        @NeverDefault
        public static BuiltinClassProfiles.IsBuiltinObjectProfile create() {
            return new IsBuiltinObjectProfileNodeGen();
        }

        @NeverDefault
        public static BuiltinClassProfiles.IsBuiltinObjectProfile getUncached() {
            return UNCACHED;
        }

        // Inlined form needing 21 state bits and three reference slots: two for the class lookup
        // and one for the subtype node.
        @NeverDefault
        public static BuiltinClassProfiles.IsBuiltinObjectProfile inline(
                        @InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 21, value = InlineSupport.StateField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BuiltinClassProfiles.IsBuiltinObjectProfile.class)
        @DenyReplace
        private static final class Inlined extends BuiltinClassProfiles.IsBuiltinObjectProfile implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> getClassNode__field1_;
            private final InlineSupport.ReferenceField<Node> getClassNode__field2_;
            private final InlineSupport.ReferenceField<Node> isBuiltinClassProfile__field1_;
            private final GetClassNode getClassNode;
            private final BuiltinClassProfiles.IsBuiltinClassProfile isBuiltinClassProfile;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BuiltinClassProfiles.IsBuiltinObjectProfile.class);
                this.state_0_ = target.getState(0, 21);
                this.getClassNode__field1_ = target.getReference(1, Node.class);
                this.getClassNode__field2_ = target.getReference(2, Node.class);
                // Reference index 3 follows the two lookup slots; the index order must stay in
                // step with the required fields in `inline(...)`.
                this.isBuiltinClassProfile__field1_ = target.getReference(3, Node.class);
                this.getClassNode = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, state_0_.subUpdater(0, 16), getClassNode__field1_, getClassNode__field2_));
                // The class profile gets bits 16 to 20 and its own reference slot, separate from
                // the lookup's two slots.
                this.isBuiltinClassProfile = IsBuiltinClassProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinClassProfile.class, state_0_.subUpdater(16, 5), isBuiltinClassProfile__field1_));
            }

            @Override
            boolean execute(Node node, Object objectValue, PythonBuiltinClassType type) {
                // Validates all four slots, state included, against the host before delegating.
                assert (InlineSupport.validate(node, state_0_, getClassNode__field1_, getClassNode__field2_, state_0_, isBuiltinClassProfile__field1_));
                return BuiltinClassProfiles.IsBuiltinObjectProfile.doIt(node, objectValue, type, this.getClassNode, this.isBuiltinClassProfile);
            }

        }

        @GeneratedBy(BuiltinClassProfiles.IsBuiltinObjectProfile.class)
        @DenyReplace
        private static final class Uncached extends BuiltinClassProfiles.IsBuiltinObjectProfile implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            boolean execute(Node node, Object objectValue, PythonBuiltinClassType type) {
                // Uncached form that pairs the uncached class lookup with the subtype-aware
                // profile's uncached instance.
                return BuiltinClassProfiles.IsBuiltinObjectProfile.doIt(node, objectValue, type, GetClassNode.getUncached(), BuiltinClassProfiles.IsBuiltinClassProfile.getUncached());
            }

        }

        private static final Uncached UNCACHED = new Uncached();

    }
}
