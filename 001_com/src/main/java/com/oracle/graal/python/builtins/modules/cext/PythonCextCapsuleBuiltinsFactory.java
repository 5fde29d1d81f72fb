/*
 * Provides the nodes behind the capsule C-API built-ins: creating a capsule, checking it, reading
 * and setting its pointer, name, destructor and context, and importing a capsule by dotted name.
 * Each outer node keeps an int state_ whose low bits record which handler paths have already run;
 * execute takes a recorded path directly and otherwise drops to the interpreter, where
 * executeAndSpecialize ORs in the bit, creates any cached helper nodes and calls the same handler.
 * Shared helper nodes are held as static singletons that keep their own bits in sub-ranges of the
 * outer state_ and their children in the outer node's reference fields. Which node is used for
 * which built-in is decided by the enclosing builtins class.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.capsule.PyCapsule;
import com.oracle.graal.python.builtins.objects.capsule.PyCapsuleNameMatchesNode;
import com.oracle.graal.python.builtins.objects.capsule.PyCapsuleNameMatchesNodeGen;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Container for one node class per capsule built-in; each class is created only through its static
 * create(), which returns a new, unadopted node with all state bits clear.
 */
@GeneratedBy(PythonCextCapsuleBuiltins.class)
public final class PythonCextCapsuleBuiltinsFactory {

    /**
     * Node for PyCapsule_New; it has no state bits of its own and lends its whole state_ and its
     * single child slot to the shared creation node.
     */
    @GeneratedBy(PythonCextCapsuleBuiltins.PyCapsule_New.class)
    static final class PyCapsule_NewNodeGen extends PythonCextCapsuleBuiltins.PyCapsule_New {

        /**
         * Handle onto this class's own state_ field, used only to carve out the bit range handed
         * to the inlined creation node below.
         */
        private static final InlineSupport.StateField STATE_PyCapsule_New_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_");
        /**
         * One instance shared by every node of this class: it reads bits 0 and 1 of whichever node
         * is passed to it as inliningTarget and keeps its cached interop library in that node's
         * pyCapsuleNewNode_ field, so it never holds per-node data itself.
         */
        private static final PythonCextCapsuleBuiltins.PyCapsuleNewNode INLINED_PY_CAPSULE_NEW_NODE = PyCapsuleNewNodeGen.inline(InlineSupport.InlineTarget.create(PythonCextCapsuleBuiltins.PyCapsuleNewNode.class, STATE_PyCapsule_New_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCapsuleNewNode_", Node.class)));

        /**
         * Bits 0-1 belong to the inlined creation node; CompilationFinal lets compiled code fold
         * the value, so any change to it must be preceded by an invalidation.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_;
        /**
         * Child slot owned by the inlined creation node, which stores an InteropLibrary here;
         * declared as Node so the reference field can be typed generically.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCapsuleNewNode_;

        private PyCapsule_NewNodeGen() {
        }

        @Override
        public Object execute(Object pointer, Object name, Object destructor) {
            // This node is the holder of the inlined node's state and child, so it must be the
            // target passed down; passing another node would read that node's bits.
            Node inliningTarget = this;
            return PythonCextCapsuleBuiltins.PyCapsule_New.doGeneric(pointer, name, destructor, inliningTarget, INLINED_PY_CAPSULE_NEW_NODE);
        }

        @NeverDefault
        public static PythonCextCapsuleBuiltins.PyCapsule_New create() {
            return new PyCapsule_NewNodeGen();
        }
    }

    /**
     * Holder for the factory method of the inlinable capsule-creation node; the node exists only
     * in inlined form here, with no cached or uncached instance.
     */
    @GeneratedBy(PythonCextCapsuleBuiltins.PyCapsuleNewNode.class)
    public static final class PyCapsuleNewNodeGen {

        @NeverDefault
        public static PythonCextCapsuleBuiltins.PyCapsuleNewNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(PythonCextCapsuleBuiltins.PyCapsuleNewNode.class)
        @DenyReplace
        private static final class Inlined extends PythonCextCapsuleBuiltins.PyCapsuleNewNode implements UnadoptableNode {

            /**
             * Accessor for the 2-bit range inside the holder's state_, not a value stored here.
             */
            private final InlineSupport.StateField state_;
            /**
             * Accessor for the holder's child slot where the dispatched InteropLibrary is kept
             * once created.
             */
            private final InlineSupport.ReferenceField<InteropLibrary> interopLibrary_;
            /**
             * Raise node that keeps its single state bit at offset 1 of this node's range,
             * directly above the doGeneric flag.
             */
            private final PRaiseNode raiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                // Guards against wiring this node to a target built for an unrelated class.
                assert target.getTargetClass().isAssignableFrom(PythonCextCapsuleBuiltins.PyCapsuleNewNode.class);
                // Takes the state field at index 0 of the target, limited to two bits starting at
                // bit 0.
                this.state_ = target.getState(0, 2);
                // Reference index 1 follows the state field at index 0 in the order the target was
                // created with.
                this.interopLibrary_ = target.getReference(1, InteropLibrary.class);
                // subUpdater(1, 1) gives the raise node one bit at offset 1, so it cannot
                // overwrite the doGeneric flag at bit 0.
                this.raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_.subUpdater(1, 1)));
            }

            @Override
            public PyCapsule execute(Node inliningTarget, Object pointer, Object name, Object destructor) {
                // State is read from the holder node on every call, since this instance is shared.
                int state = state_.get(inliningTarget);
                // Bit 0 is set only after the interop library has been stored, so together with
                // the null check below it confirms the cached library is usable.
                if ((state & 0b1) != 0) {
                    InteropLibrary interopLibrary = interopLibrary_.get(inliningTarget);
                    // A null library means this holder has not yet run the slow path; such calls
                    // fall through to specialization.
                    if (interopLibrary != null) {
                        // The language is looked up from the target on every call instead of being
                        // cached in a field.
                        PythonLanguage language = PythonLanguage.get((inliningTarget));
                        // Assertion-only check that the target actually carries the fields this
                        // accessor was built for.
                        assert InlineSupport.validate(inliningTarget, state_);
                        return PythonCextCapsuleBuiltins.PyCapsuleNewNode.doGeneric((inliningTarget), pointer, name, destructor, interopLibrary, language, raiseNode_);
                    }
                }
                // Drops compiled code that assumed the old state so recompilation sees the bit
                // about to be set.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Reached on the first call for a holder, after which bit 0 stays set.
                return executeAndSpecialize(inliningTarget, pointer, name, destructor);
            }

            /**
             * Slow path: creates the library, publishes it, sets bit 0, then runs the same handler
             * as the fast path so the first call returns the same result as later ones.
             */
            private PyCapsule executeAndSpecialize(Node inliningTarget, Object pointer, Object name, Object destructor) {
                int state = state_.get(inliningTarget);
                InteropLibrary interopLibrary = null;
                PythonLanguage language = null;
                // insert adopts the new library under the holder node, not under this shared
                // instance; the dispatch limit of 1 lets it cache one receiver shape before going
                // generic.
                interopLibrary = inliningTarget.insert(InteropLibrary.getFactory().createDispatched(1));
                // A null library would make the fast path's null check fail forever and
                // respecialize on every call, so a null is turned into an immediate error.
                Objects.requireNonNull(interopLibrary, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the library's initialising stores before the store that publishes it, so
                // a reader that sees the reference sees a fully built node.
                VarHandle.storeStoreFence();
                interopLibrary_.set(inliningTarget, interopLibrary);
                language = PythonLanguage.get((inliningTarget));
                // The flag is set after the library is stored; the reverse order could let the
                // fast path see bit 0 with a null library.
                state = state | 0b1;
                state_.set(inliningTarget, state);
                assert InlineSupport.validate(inliningTarget, state_);
                return PythonCextCapsuleBuiltins.PyCapsuleNewNode.doGeneric((inliningTarget), pointer, name, destructor, interopLibrary, language, raiseNode_);
            }
        }
    }

    /**
     * Node for PyCapsule_IsValid with two paths: bit 0 for a PyCapsule argument (doCapsule) and
     * bit 1 for anything else (doError); bits 2-4 belong to the name-matching node.
     */
    @GeneratedBy(PythonCextCapsuleBuiltins.PyCapsule_IsValid.class)
    static final class PyCapsule_IsValidNodeGen extends PythonCextCapsuleBuiltins.PyCapsule_IsValid {

        /**
         * Handle onto this class's state_, used only to give the name-matching node its sub-range.
         */
        private static final InlineSupport.StateField STATE_PyCapsule_IsValid_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_");
        /**
         * Shared name-matching node using bits 2-4 (offset 2, length 3), clear of the two path
         * bits, and keeping its two children in this node's two child slots below.
         */
        private static final PyCapsuleNameMatchesNode INLINED_CAPSULE_NAME_MATCHES_NODE = PyCapsuleNameMatchesNodeGen.inline(InlineSupport.InlineTarget.create(PyCapsuleNameMatchesNode.class, STATE_PyCapsule_IsValid_UPDATER.subUpdater(2, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "capsuleNameMatchesNodeChild1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "capsuleNameMatchesNodeChild2_", Node.class)));

        /**
         * Bit 0 marks the capsule path, bit 1 the error path, bits 2-4 the name-matching node;
         * only bits 0 and 1 are written here.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_;
        /**
         * Child slots owned by the inlined name-matching node; this class never reads them
         * directly.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node capsuleNameMatchesNodeChild1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node capsuleNameMatchesNodeChild2_;

        private PyCapsule_IsValidNodeGen() {
        }

        @Override
        public Object execute(Object capsule, Object name) {
            // Read once into a local so both branch tests see the same value within one call.
            int state = state_;
            // With neither path bit set, nothing has been recorded yet and the call goes straight
            // to specialization.
            if ((state & 0b11) != 0) {
                // The capsule path applies only if it has been activated and the argument really
                // is a PyCapsule; otherwise the other branch or the slow path decides.
                if ((state & 0b1) != 0 /* is-state_0 capsule instanceof PyCapsule */ && capsule instanceof PyCapsule) {
                    PyCapsule capsule_cast = (PyCapsule) capsule;
                    Node inliningTarget = this;
                    return doCapsule(capsule_cast, name, inliningTarget, INLINED_CAPSULE_NAME_MATCHES_NODE);
                }
                // fallbackGuard keeps a PyCapsule out of the error path while the capsule path is
                // still inactive, so it gets specialized instead.
                if ((state & 0b10) != 0 /* is-state_0 fallbackGuard(capsule, name) */ && fallbackGuard(state, capsule, name)) {
                    return doError(capsule, name);
                }
            }
            // Reached when the argument's kind has no active path; compiled code built on the old
            // bits is discarded first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(capsule, name);
        }

        /**
         * Example: first call with a PyCapsule turns state 0b00 into 0b01 and calls doCapsule; a
         * later call with a non-capsule reaches here again and turns 0b01 into 0b11 and calls
         * doError; after that no argument kind deoptimizes.
         */
        private Object executeAndSpecialize(Object capsule, Object name) {
            int state = state_;
            Node inliningTarget = null;
            // Same type test as the fast path, so a value that comes here for lack of an active
            // path is routed to the handler that will be used for it from then on.
            if (capsule instanceof PyCapsule) {
                PyCapsule capsule_cast = (PyCapsule) capsule;
                inliningTarget = this;
                state = state | 0b1;
                state_ = state;
                return doCapsule(capsule_cast, name, inliningTarget, INLINED_CAPSULE_NAME_MATCHES_NODE);
            }
            // Every non-capsule argument, including null, goes to the error path.
            state = state | 0b10;
            state_ = state;
            return doError(capsule, name);
        }

        /**
         * Returns false only when the capsule path is inactive and the argument is a PyCapsule.
         * Example: state 0b10 and a PyCapsule gives false, so execute falls to specialization;
         * state 0b11 and a PyCapsule gives true, but the capsule branch has already returned by
         * then.
         */
        private boolean fallbackGuard(int state, Object capsule, Object name) {
            if (((state & 0b1)) == 0 && capsule instanceof PyCapsule) {
                return false;
            }
            return true;
        }

        @NeverDefault
        public static PythonCextCapsuleBuiltins.PyCapsule_IsValid create() {
            return new PyCapsule_IsValidNodeGen();
        }
    }

    /**
     * Node for PyCapsule_GetPointer; it has no paths of its own and gives all six low bits of
     * state_ and both child slots to the shared pointer-reading node.
     */
    @GeneratedBy(PythonCextCapsuleBuiltins.PyCapsule_GetPointer.class)
    static final class PyCapsule_GetPointerNodeGen extends PythonCextCapsuleBuiltins.PyCapsule_GetPointer {

        private static final InlineSupport.StateField STATE_PyCapsule_GetPointer_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_");
        /**
         * Shared pointer-reading node over bits 0-5 of this node's state_ and its two child slots;
         * the slots in turn go to that node's name-matching child.
         */
        private static final PythonCextCapsuleBuiltins.PyCapsuleGetPointerNode INLINED_PY_CAPSULE_GET_POINTER_NODE = PyCapsuleGetPointerNodeGen.inline(InlineSupport.InlineTarget.create(PythonCextCapsuleBuiltins.PyCapsuleGetPointerNode.class, STATE_PyCapsule_GetPointer_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCapsuleGetPointerNodeChild1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCapsuleGetPointerNodeChild2_", Node.class)));

        /**
         * All six used bits are managed by the inlined pointer-reading node and its nested nodes.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCapsuleGetPointerNodeChild1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCapsuleGetPointerNodeChild2_;

        private PyCapsule_GetPointerNodeGen() {
        }

        @Override
        public Object execute(Object capsule, Object name) {
            Node inliningTarget = this;
            // Forwards every call; path selection happens inside the inlined node using this node
            // as holder.
            return PythonCextCapsuleBuiltins.PyCapsule_GetPointer.doCapsule(capsule, name, inliningTarget, INLINED_PY_CAPSULE_GET_POINTER_NODE);
        }

        @NeverDefault
        public static PythonCextCapsuleBuiltins.PyCapsule_GetPointer create() {
            return new PyCapsule_GetPointerNodeGen();
        }
    }

    /**
     * Holder for both forms of the pointer-reading node: an inlined form storing state in a host
     * node, and a single uncached form used without any state.
     */
    @GeneratedBy(PythonCextCapsuleBuiltins.PyCapsuleGetPointerNode.class)
    public static final class PyCapsuleGetPointerNodeGen {

        /**
         * One uncached instance for all callers; it keeps no fields and decides by type test on
         * each call.
         */
        private static final PyCapsuleGetPointerNodeGen.Uncached UNCACHED = new PyCapsuleGetPointerNodeGen.Uncached();

        @NeverDefault
        public static PythonCextCapsuleBuiltins.PyCapsuleGetPointerNode getUncached() {
            return PyCapsuleGetPointerNodeGen.UNCACHED;
        }

        @NeverDefault
        public static PythonCextCapsuleBuiltins.PyCapsuleGetPointerNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 6, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(PythonCextCapsuleBuiltins.PyCapsuleGetPointerNode.class)
        @DenyReplace
        private static final class Inlined extends PythonCextCapsuleBuiltins.PyCapsuleGetPointerNode implements UnadoptableNode {

            private final InlineSupport.StateField state_;
            private final InlineSupport.ReferenceField<Node> capsuleNameMatchesNodeChild1_;
            private final InlineSupport.ReferenceField<Node> capsuleNameMatchesNodeChild2_;
            private final PyCapsuleNameMatchesNode nameMatchesNode;
            private final PRaiseNode raiseNode;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PythonCextCapsuleBuiltins.PyCapsuleGetPointerNode.class);
                // Bits 0-5 of the holder's state, matching the six bits demanded by inline.
                this.state_ = target.getState(0, 6);
                // References 1 and 2 are passed through unchanged to the nested name-matching
                // node; this class never reads them.
                this.capsuleNameMatchesNodeChild1_ = target.getReference(1, Node.class);
                this.capsuleNameMatchesNodeChild2_ = target.getReference(2, Node.class);
                // The nested node's range is carved from this node's range, so offset 2 here lands
                // on bits 2-4 of the holder whenever this range starts at bit 0.
                this.nameMatchesNode = PyCapsuleNameMatchesNodeGen.inline(InlineSupport.InlineTarget.create(PyCapsuleNameMatchesNode.class, state_.subUpdater(2, 3), capsuleNameMatchesNodeChild1_, capsuleNameMatchesNodeChild2_));
                // Raise node gets the top bit of the six, bit 5.
                this.raiseNode = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_.subUpdater(5, 1)));
            }

            @Override
            public Object execute(Node inliningTarget, Object capsule, Object name) {
                // State is read from the holder because this instance is shared among holders.
                int state = state_.get(inliningTarget);
                // No path bit set yet means no recorded path, so specialization runs.
                if ((state & 0b11) != 0) {
                    if ((state & 0b1) != 0 /* is-state_0 capsule instanceof PyCapsule */ && capsule instanceof PyCapsule) {
                        PyCapsule capsule_cast = (PyCapsule) capsule;
                        // Assertion-only check that the holder carries the state and both child
                        // fields.
                        assert InlineSupport.validate((inliningTarget), state_, capsuleNameMatchesNodeChild1_, capsuleNameMatchesNodeChild2_, state_);
                        // Both nested nodes are passed along so the handler can match names and
                        // raise errors.
                        return PythonCextCapsuleBuiltins.PyCapsuleGetPointerNode.doCapsule((inliningTarget), capsule_cast, name, nameMatchesNode, raiseNode);
                    }
                    // A PyCapsule never reaches the error handler while the capsule path is
                    // inactive; fallbackGuard sends it to specialization instead.
                    if ((state & 0b10) != 0 /* is-state_0 fallbackGuard(inliningTarget, capsule, name) */ && fallbackGuard(state, (inliningTarget), capsule, name)) {
                        return PythonCextCapsuleBuiltins.PyCapsuleGetPointerNode.doError((inliningTarget), capsule, name);
                    }
                }
                // Invalidate before changing bits that compiled code may have folded in as
                // constants.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, capsule, name);
            }

            /**
             * Activates exactly one path per call based on the argument type and runs its handler;
             * bits already set stay set.
             */
            private Object executeAndSpecialize(Node inliningTarget, Object capsule, Object name) {
                int state = state_.get(inliningTarget);
                if (capsule instanceof PyCapsule) {
                    PyCapsule capsule_cast = (PyCapsule) capsule;
                    state = state | 0b1;
                    state_.set(inliningTarget, state);
                    assert InlineSupport.validate((inliningTarget), state_, capsuleNameMatchesNodeChild1_, capsuleNameMatchesNodeChild2_, state_);
                    return PythonCextCapsuleBuiltins.PyCapsuleGetPointerNode.doCapsule((inliningTarget), capsule_cast, name, nameMatchesNode, raiseNode);
                }
                // Any argument that is not a PyCapsule, null included, selects the error path.
                state = state | 0b10;
                state_.set(inliningTarget, state);
                return PythonCextCapsuleBuiltins.PyCapsuleGetPointerNode.doError((inliningTarget), capsule, name);
            }

            /**
             * Returns false only for a PyCapsule arriving while bit 0 is clear, in the same way as
             * the outer fallbackGuard methods.
             */
            private boolean fallbackGuard(int state, Node inliningTarget, Object capsule, Object name) {
                if (((state & 0b1)) == 0 && capsule instanceof PyCapsule) {
                    return false;
                }
                return true;
            }
        }

        @GeneratedBy(PythonCextCapsuleBuiltins.PyCapsuleGetPointerNode.class)
        @DenyReplace
        private static final class Uncached extends PythonCextCapsuleBuiltins.PyCapsuleGetPointerNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Node inliningTarget, Object capsule, Object name) {
                // With no state bits, the type test alone picks the handler each time.
                if (capsule instanceof PyCapsule) {
                    PyCapsule capsule_cast = (PyCapsule) capsule;
                    // Uncached nested nodes stand in for the inlined ones, so the handler gets the
                    // same two collaborators in either form.
                    return PythonCextCapsuleBuiltins.PyCapsuleGetPointerNode.doCapsule((inliningTarget), capsule_cast, name, PyCapsuleNameMatchesNodeGen.getUncached(), PRaiseNode.getUncached());
                }
                return PythonCextCapsuleBuiltins.PyCapsuleGetPointerNode.doError((inliningTarget), capsule, name);
            }
        }
    }

    /**
     * Node for PyCapsule_GetName: bit 0 selects get for a PyCapsule, bit 1 selects doit for
     * anything else, and bit 2 belongs to the raise node used by get.
     */
    @GeneratedBy(PythonCextCapsuleBuiltins.PyCapsule_GetName.class)
    static final class PyCapsule_GetNameNodeGen extends PythonCextCapsuleBuiltins.PyCapsule_GetName {

        private static final InlineSupport.StateField STATE_PyCapsule_GetName_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_");
        /**
         * One raise bit at offset 2, directly above the two path bits.
         */
        private static final PRaiseNode INLINED_GET_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_PyCapsule_GetName_UPDATER.subUpdater(2, 1)));

        /**
         * Bits 0-1 are path flags written here; bit 2 is written only by the inlined raise node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_;

        private PyCapsule_GetNameNodeGen() {
        }

        @Override
        public Object execute(Object capsule) {
            int state = state_;
            // Zero in both path bits means nothing recorded yet, so the call goes straight to
            // specialization.
            if ((state & 0b11) != 0) {
                if ((state & 0b1) != 0 /* is-state_0 capsule instanceof PyCapsule */ && capsule instanceof PyCapsule) {
                    PyCapsule capsule_cast = (PyCapsule) capsule;
                    Node inliningTarget = this;
                    // The shared raise node is passed with this node as holder so it uses this
                    // node's bit 2.
                    return get(capsule_cast, inliningTarget, INLINED_GET_RAISE_NODE);
                }
                // The other path bit is tested first and fallbackGuard second, so a PyCapsule is
                // not sent to doit before the capsule path exists.
                if ((state & 0b10) != 0 /* is-state_0 PyCapsule_GetName.doit(capsule) */) {
                    Node inliningTarget1 = this;
                    // False only when a PyCapsule arrives with bit 0 still clear; such a call is
                    // respecialized instead.
                    if (fallbackGuard(state, capsule)) {
                        return doit(capsule, inliningTarget1);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(capsule);
        }

        /**
         * First PyCapsule sets bit 0 and calls get; first other value sets bit 1 and calls doit;
         * each bit is set at most once per node here.
         */
        private Object executeAndSpecialize(Object capsule) {
            int state = state_;
            Node inliningTarget = null;
            if (capsule instanceof PyCapsule) {
                PyCapsule capsule_cast = (PyCapsule) capsule;
                inliningTarget = this;
                state = state | 0b1;
                state_ = state;
                return get(capsule_cast, inliningTarget, INLINED_GET_RAISE_NODE);
            }
            // The non-capsule branch also uses this node as its target, under a separate local.
            Node inliningTarget1 = null;
            inliningTarget1 = this;
            state = state | 0b10;
            state_ = state;
            return doit(capsule, inliningTarget1);
        }

        /**
         * Same rule as the other guards: false only for a PyCapsule before the capsule path has
         * been activated.
         */
        private boolean fallbackGuard(int state, Object capsule) {
            if (((state & 0b1)) == 0 && capsule instanceof PyCapsule) {
                return false;
            }
            return true;
        }

        @NeverDefault
        public static PythonCextCapsuleBuiltins.PyCapsule_GetName create() {
            return new PyCapsule_GetNameNodeGen();
        }
    }

    /**
     * Node for PyCapsule_GetDestructor, laid out like the name getter: bit 0 for doCapsule, bit 1
     * for doError, bit 2 for the raise node.
     */
    @GeneratedBy(PythonCextCapsuleBuiltins.PyCapsule_GetDestructor.class)
    static final class PyCapsule_GetDestructorNodeGen extends PythonCextCapsuleBuiltins.PyCapsule_GetDestructor {

        private static final InlineSupport.StateField STATE_PyCapsule_GetDestructor_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_");
        /**
         * Raise node placed at bit 2 so it leaves both path bits untouched.
         */
        private static final PRaiseNode INLINED_CAPSULE_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_PyCapsule_GetDestructor_UPDATER.subUpdater(2, 1)));

        /**
         * Bits 0-1 record the active paths; only ORs are applied to them in this class.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_;

        private PyCapsule_GetDestructorNodeGen() {
        }

        @Override
        public Object execute(Object capsule) {
            int state = state_;
            // A zero in both path bits sends the very first call to specialization.
            if ((state & 0b11) != 0) {
                if ((state & 0b1) != 0 /* is-state_0 capsule instanceof PyCapsule */ && capsule instanceof PyCapsule) {
                    PyCapsule capsule_cast = (PyCapsule) capsule;
                    Node inliningTarget = this;
                    return doCapsule(capsule_cast, inliningTarget, INLINED_CAPSULE_RAISE_NODE);
                }
                // Example: with state 0b10 a non-capsule returns through doError without
                // deoptimizing, while a PyCapsule fails the guard and triggers specialization,
                // giving 0b11.
                if ((state & 0b10) != 0 /* is-state_0 doError(capsule, this) */) {
                    Node errorInliningTarget = this;
                    if (fallbackGuard(state, capsule)) {
                        return doError(capsule, errorInliningTarget);
                    }
                }
            }
            // Invalidation keeps compiled code from using the stale constant state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(capsule);
        }

        private Object executeAndSpecialize(Object capsule) {
            int state = state_;
            Node inliningTarget = null;
            // Type test decides which single bit gets set for this call.
            if (capsule instanceof PyCapsule) {
                PyCapsule capsule_cast = (PyCapsule) capsule;
                inliningTarget = this;
                state = state | 0b1;
                state_ = state;
                return doCapsule(capsule_cast, inliningTarget, INLINED_CAPSULE_RAISE_NODE);
            }
            Node errorInliningTarget = null;
            errorInliningTarget = this;
            // Non-capsule values, null included, activate the error path.
            state = state | 0b10;
            state_ = state;
            return doError(capsule, errorInliningTarget);
        }

        /**
         * False only when a PyCapsule shows up before bit 0 is set.
         */
        private boolean fallbackGuard(int state, Object capsule) {
            if (((state & 0b1)) == 0 && capsule instanceof PyCapsule) {
                return false;
            }
            return true;
        }

        @NeverDefault
        public static PythonCextCapsuleBuiltins.PyCapsule_GetDestructor create() {
            return new PyCapsule_GetDestructorNodeGen();
        }
    }

    /**
     * Node for PyCapsule_GetContext with the same layout as the destructor getter: two path bits
     * and one raise bit at offset 2.
     */
    @GeneratedBy(PythonCextCapsuleBuiltins.PyCapsule_GetContext.class)
    static final class PyCapsule_GetContextNodeGen extends PythonCextCapsuleBuiltins.PyCapsule_GetContext {

        private static final InlineSupport.StateField STATE_PyCapsule_GetContext_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_");
        /**
         * Raise node bit at offset 2, above the two path flags.
         */
        private static final PRaiseNode INLINED_CAPSULE_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_PyCapsule_GetContext_UPDATER.subUpdater(2, 1)));

        /**
         * Path flags in bits 0-1, raise node in bit 2.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_;

        private PyCapsule_GetContextNodeGen() {
        }

        @Override
        public Object execute(Object capsule) {
            int state = state_;
            // Both path bits clear means no path has been recorded yet.
            if ((state & 0b11) != 0) {
                if ((state & 0b1) != 0 /* is-state_0 capsule instanceof PyCapsule */ && capsule instanceof PyCapsule) {
                    PyCapsule capsule_cast = (PyCapsule) capsule;
                    Node inliningTarget = this;
                    return doCapsule(capsule_cast, inliningTarget, INLINED_CAPSULE_RAISE_NODE);
                }
                // The error path requires both its bit and fallbackGuard, so a PyCapsule is never
                // answered with doError while the capsule path is inactive.
                if ((state & 0b10) != 0 /* is-state_0 doError(capsule, this) */) {
                    Node errorInliningTarget = this;
                    if (fallbackGuard(state, capsule)) {
                        return doError(capsule, errorInliningTarget);
                    }
                }
            }
            // Compiled code built on the old state is discarded before the state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(capsule);
        }

        private Object executeAndSpecialize(Object capsule) {
            int state = state_;
            Node inliningTarget = null;
            // Each call activates at most one path, picked by the same type test as the fast path.
            if (capsule instanceof PyCapsule) {
                PyCapsule capsule_cast = (PyCapsule) capsule;
                inliningTarget = this;
                state = state | 0b1;
                state_ = state;
                return doCapsule(capsule_cast, inliningTarget, INLINED_CAPSULE_RAISE_NODE);
            }
            Node errorInliningTarget = null;
            errorInliningTarget = this;
            state = state | 0b10;
            state_ = state;
            return doError(capsule, errorInliningTarget);
        }

        /**
         * Returns false only for a PyCapsule that arrives while bit 0 is clear.
         */
        private boolean fallbackGuard(int state, Object capsule) {
            if (((state & 0b1)) == 0 && capsule instanceof PyCapsule) {
                return false;
            }
            return true;
        }

        @NeverDefault
        public static PythonCextCapsuleBuiltins.PyCapsule_GetContext create() {
            return new PyCapsule_GetContextNodeGen();
        }
    }

    /**
     * Node for PyCapsule_SetPointer: the capsule path also needs a cached InteropLibrary, which is
     * created and stored before bit 0 is set.
     */
    @GeneratedBy(PythonCextCapsuleBuiltins.PyCapsule_SetPointer.class)
    static final class PyCapsule_SetPointerNodeGen extends PythonCextCapsuleBuiltins.PyCapsule_SetPointer {

        private static final InlineSupport.StateField STATE_PyCapsule_SetPointer_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_");
        /**
         * One raise bit at offset 2, above the two path bits.
         */
        private static final PRaiseNode INLINED_CAPSULE_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_PyCapsule_SetPointer_UPDATER.subUpdater(2, 1)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_;
        /**
         * Cached library for the capsule path; stays null until the first PyCapsule argument is
         * specialized.
         */
        @Node.Child private InteropLibrary capsuleInteropLibrary_;

        private PyCapsule_SetPointerNodeGen() {
        }

        @Override
        public Object execute(Object capsule, Object pointer) {
            int state = state_;
            if ((state & 0b11) != 0) {
                if ((state & 0b1) != 0 /* is-state_0 capsule instanceof PyCapsule */ && capsule instanceof PyCapsule) {
                    PyCapsule capsule_cast = (PyCapsule) capsule;
                    InteropLibrary interopLibrary = capsuleInteropLibrary_;
                    // The null check guards the capsule path together with bit 0, so the library
                    // must be stored before the bit.
                    if (interopLibrary != null) {
                        Node inliningTarget = this;
                        return doCapsule(capsule_cast, pointer, inliningTarget, interopLibrary, INLINED_CAPSULE_RAISE_NODE);
                    }
                }
                if ((state & 0b10) != 0 /* is-state_0 doError(capsule, pointer, this) */) {
                    Node errorInliningTarget = this;
                    // Only non-capsule arguments, or capsules once bit 0 is set, pass this guard.
                    if (fallbackGuard(state, capsule, pointer)) {
                        return doError(capsule, pointer, errorInliningTarget);
                    }
                }
            }
            // Reached for a first capsule, a first non-capsule, or a capsule arriving while only
            // the error path is active.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(capsule, pointer);
        }

        private Object executeAndSpecialize(Object capsule, Object pointer) {
            int state = state_;
            Node inliningTarget = null;
            if (capsule instanceof PyCapsule) {
                PyCapsule capsule_cast = (PyCapsule) capsule;
                inliningTarget = this;
                // Adopted as a child of this node, with a dispatch limit of 2, so it can cache up
                // to two receiver shapes before going generic.
                InteropLibrary interopLibrary = PyCapsule_SetPointerNodeGen.super.insert(InteropLibrary.getFactory().createDispatched(2));
                // A null library would leave the fast path's null check failing on every call, so
                // it is rejected at once.
                Objects.requireNonNull(interopLibrary, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Makes the library's construction visible before its reference is published in
                // the field.
                VarHandle.storeStoreFence();
                // Stored before bit 0 is set, matching the order the fast path checks in.
                capsuleInteropLibrary_ = interopLibrary;
                state = state | 0b1;
                state_ = state;
                return doCapsule(capsule_cast, pointer, inliningTarget, interopLibrary, INLINED_CAPSULE_RAISE_NODE);
            }
            Node errorInliningTarget = null;
            errorInliningTarget = this;
            state = state | 0b10;
            state_ = state;
            return doError(capsule, pointer, errorInliningTarget);
        }

        /**
         * Returns false only for a PyCapsule while bit 0 is clear.
         */
        private boolean fallbackGuard(int state, Object capsule, Object pointer) {
            if (((state & 0b1)) == 0 && capsule instanceof PyCapsule) {
                return false;
            }
            return true;
        }

        @NeverDefault
        public static PythonCextCapsuleBuiltins.PyCapsule_SetPointer create() {
            return new PyCapsule_SetPointerNodeGen();
        }
    }

    /**
     * Node for PyCapsule_SetName; the capsule path carries a cached InteropLibrary in setLib_ and
     * passes it to set.
     */
    @GeneratedBy(PythonCextCapsuleBuiltins.PyCapsule_SetName.class)
    static final class PyCapsule_SetNameNodeGen extends PythonCextCapsuleBuiltins.PyCapsule_SetName {

        private static final InlineSupport.StateField STATE_PyCapsule_SetName_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_");
        /**
         * Raise node uses bit 2 of state_.
         */
        private static final PRaiseNode INLINED_SET_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_PyCapsule_SetName_UPDATER.subUpdater(2, 1)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_;
        /**
         * Cached library for the capsule path, null until that path is first specialized.
         */
        @Node.Child private InteropLibrary setLib_;

        private PyCapsule_SetNameNodeGen() {
        }

        @Override
        public Object execute(Object capsule, Object name) {
            int state = state_;
            if ((state & 0b11) != 0) {
                if ((state & 0b1) != 0 /* is-state_0 capsule instanceof PyCapsule */ && capsule instanceof PyCapsule) {
                    PyCapsule capsule_cast = (PyCapsule) capsule;
                    // A null library here means specialization has not completed for this node, so
                    // the call falls through.
                    InteropLibrary lib = setLib_;
                    if (lib != null) {
                        Node inliningTarget = this;
                        return set(capsule_cast, name, inliningTarget, lib, INLINED_SET_RAISE_NODE);
                    }
                }
                if ((state & 0b10) != 0 /* is-state_0 doError(capsule, name, this) */) {
                    Node errorInliningTarget = this;
                    if (fallbackGuard(state, capsule, name)) {
                        return doError(capsule, name, errorInliningTarget);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(capsule, name);
        }

        private Object executeAndSpecialize(Object capsule, Object name) {
            int state = state_;
            Node inliningTarget = null;
            if (capsule instanceof PyCapsule) {
                PyCapsule capsule_cast = (PyCapsule) capsule;
                inliningTarget = this;
                // Library adopted under this node with a dispatch limit of 1, so a second receiver
                // shape makes it generic.
                InteropLibrary lib = PyCapsule_SetNameNodeGen.super.insert(InteropLibrary.getFactory().createDispatched(1));
                Objects.requireNonNull(lib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                // Published after the fence and before bit 0, so the fast path never sees the bit
                // without the library.
                setLib_ = lib;
                state = state | 0b1;
                state_ = state;
                return set(capsule_cast, name, inliningTarget, lib, INLINED_SET_RAISE_NODE);
            }
            Node errorInliningTarget = null;
            errorInliningTarget = this;
            state = state | 0b10;
            state_ = state;
            return doError(capsule, name, errorInliningTarget);
        }

        /**
         * Returns false only for a PyCapsule before bit 0 is set.
         */
        private boolean fallbackGuard(int state, Object capsule, Object name) {
            if (((state & 0b1)) == 0 && capsule instanceof PyCapsule) {
                return false;
            }
            return true;
        }

        @NeverDefault
        public static PythonCextCapsuleBuiltins.PyCapsule_SetName create() {
            return new PyCapsule_SetNameNodeGen();
        }
    }

    /**
     * Node for PyCapsule_SetDestructor, laid out like the name setter: two path bits, a raise bit
     * at offset 2 and a cached library in capsuleLib_.
     */
    @GeneratedBy(PythonCextCapsuleBuiltins.PyCapsule_SetDestructor.class)
    static final class PyCapsule_SetDestructorNodeGen extends PythonCextCapsuleBuiltins.PyCapsule_SetDestructor {

        private static final InlineSupport.StateField STATE_PyCapsule_SetDestructor_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_");
        /**
         * Raise node takes bit 2.
         */
        private static final PRaiseNode INLINED_CAPSULE_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_PyCapsule_SetDestructor_UPDATER.subUpdater(2, 1)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_;
        /**
         * Cached library used only by the capsule path; null until first specialized.
         */
        @Node.Child private InteropLibrary capsuleLib_;

        private PyCapsule_SetDestructorNodeGen() {
        }

        @Override
        public Object execute(Object capsule, Object destructor) {
            int state = state_;
            if ((state & 0b11) != 0) {
                if ((state & 0b1) != 0 /* is-state_0 capsule instanceof PyCapsule */ && capsule instanceof PyCapsule) {
                    PyCapsule capsule_cast = (PyCapsule) capsule;
                    // Bit 0 together with a non-null library is needed to take the capsule path.
                    InteropLibrary lib = capsuleLib_;
                    if (lib != null) {
                        Node inliningTarget = this;
                        return doCapsule(capsule_cast, destructor, inliningTarget, lib, INLINED_CAPSULE_RAISE_NODE);
                    }
                }
                if ((state & 0b10) != 0 /* is-state_0 doError(capsule, destructor, this) */) {
                    Node errorInliningTarget = this;
                    if (fallbackGuard(state, capsule, destructor)) {
                        return doError(capsule, destructor, errorInliningTarget);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(capsule, destructor);
        }

        private Object executeAndSpecialize(Object capsule, Object destructor) {
            int state = state_;
            Node inliningTarget = null;
            if (capsule instanceof PyCapsule) {
                PyCapsule capsule_cast = (PyCapsule) capsule;
                inliningTarget = this;
                // Dispatch limit 1; the library is adopted under this node.
                InteropLibrary lib = PyCapsule_SetDestructorNodeGen.super.insert(InteropLibrary.getFactory().createDispatched(1));
                Objects.requireNonNull(lib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                // Field write precedes the state update, so the fast path's two checks agree.
                capsuleLib_ = lib;
                state = state | 0b1;
                state_ = state;
                return doCapsule(capsule_cast, destructor, inliningTarget, lib, INLINED_CAPSULE_RAISE_NODE);
            }
            Node errorInliningTarget = null;
            errorInliningTarget = this;
            state = state | 0b10;
            state_ = state;
            return doError(capsule, destructor, errorInliningTarget);
        }

        /**
         * Returns false only for a PyCapsule before bit 0 is set.
         */
        private boolean fallbackGuard(int state, Object capsule, Object destructor) {
            if (((state & 0b1)) == 0 && capsule instanceof PyCapsule) {
                return false;
            }
            return true;
        }

        @NeverDefault
        public static PythonCextCapsuleBuiltins.PyCapsule_SetDestructor create() {
            return new PyCapsule_SetDestructorNodeGen();
        }
    }

    /**
     * Node for PyCapsule_SetContext: two path bits and one raise bit, with no cached library
     * unlike the other setters.
     */
    @GeneratedBy(PythonCextCapsuleBuiltins.PyCapsule_SetContext.class)
    static final class PyCapsule_SetContextNodeGen extends PythonCextCapsuleBuiltins.PyCapsule_SetContext {

        private static final InlineSupport.StateField STATE_PyCapsule_SetContext_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_");
        /**
         * Raise node bit at offset 2.
         */
        private static final PRaiseNode INLINED_CAPSULE_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_PyCapsule_SetContext_UPDATER.subUpdater(2, 1)));

        /**
         * Bits 0-1 are path flags and bit 2 belongs to the raise node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_;

        private PyCapsule_SetContextNodeGen() {
        }

        @Override
        public Object execute(Object capsule, Object context) {
            int state = state_;
            // No path flag yet means the call must specialize.
            if ((state & 0b11) != 0) {
                if ((state & 0b1) != 0 /* is-state_0 capsule instanceof PyCapsule */ && capsule instanceof PyCapsule) {
                    PyCapsule capsule_cast = (PyCapsule) capsule;
                    Node inliningTarget = this;
                    return doCapsule(capsule_cast, context, inliningTarget, INLINED_CAPSULE_RAISE_NODE);
                }
                // Guarded the same way as the other error paths so a PyCapsule never takes it
                // before the capsule path is active.
                if ((state & 0b10) != 0 /* is-state_0 doError(capsule, context, this) */) {
                    Node errorInliningTarget = this;
                    if (fallbackGuard(state, capsule, context)) {
                        return doError(capsule, context, errorInliningTarget);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(capsule, context);
        }

        private Object executeAndSpecialize(Object capsule, Object context) {
            int state = state_;
            Node inliningTarget = null;
            // A PyCapsule sets bit 0 and calls doCapsule; anything else sets bit 1 and calls
            // doError.
            if (capsule instanceof PyCapsule) {
                PyCapsule capsule_cast = (PyCapsule) capsule;
                inliningTarget = this;
                state = state | 0b1;
                state_ = state;
                return doCapsule(capsule_cast, context, inliningTarget, INLINED_CAPSULE_RAISE_NODE);
            }
            Node errorInliningTarget = null;
            errorInliningTarget = this;
            state = state | 0b10;
            state_ = state;
            return doError(capsule, context, errorInliningTarget);
        }

        /**
         * Returns false only for a PyCapsule before bit 0 is set.
         */
        private boolean fallbackGuard(int state, Object capsule, Object context) {
            if (((state & 0b1)) == 0 && capsule instanceof PyCapsule) {
                return false;
            }
            return true;
        }

        @NeverDefault
        public static PythonCextCapsuleBuiltins.PyCapsule_SetContext create() {
            return new PyCapsule_SetContextNodeGen();
        }
    }

    /**
     * Node for PyCapsule_Import with one path, valid only when noBlock is an Integer; its handler
     * gets string-conversion, string-search, substring, attribute-read, name-matching and raise
     * helpers.
     */
    @GeneratedBy(PythonCextCapsuleBuiltins.PyCapsule_Import.class)
    static final class PyCapsule_ImportNodeGen extends PythonCextCapsuleBuiltins.PyCapsule_Import {

        private static final InlineSupport.StateField STATE_PyCapsule_Import_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_");
        /**
         * Name-matching node takes bits 1-3 (offset 1, length 3) and this node's two name-match
         * child slots.
         */
        private static final PyCapsuleNameMatchesNode INLINED_NAME_MATCHES_NODE = PyCapsuleNameMatchesNodeGen.inline(InlineSupport.InlineTarget.create(PyCapsuleNameMatchesNode.class, STATE_PyCapsule_Import_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nameMatchesNodeChild1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nameMatchesNodeChild2_", Node.class)));
        /**
         * Raise node takes bit 4, right above the name-matching range.
         */
        private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_PyCapsule_Import_UPDATER.subUpdater(4, 1)));

        /**
         * Bit 0 marks the single path; bits 1-4 belong to the two inlined nodes.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_;
        /**
         * Helper for the name argument; like the four helper fields that follow, it stays null
         * until the first specialization creates it.
         */
        @Node.Child private CApiTransitions.CharPtrToPythonNode charPtrToPythonNode_;
        /**
         * Child slots owned by the inlined name-matching node; this class never reads them
         * directly.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nameMatchesNodeChild1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nameMatchesNodeChild2_;
        /**
         * String helpers passed to doGeneric; all three are created together during
         * specialization.
         */
        @Node.Child private TruffleString.CodePointLengthNode codePointLengthNode_;
        @Node.Child private TruffleString.IndexOfStringNode indexOfStringNode_;
        @Node.Child private TruffleString.SubstringNode substringNode_;
        /**
         * Attribute reader passed to doGeneric, created last in the specialization sequence.
         */
        @Node.Child private ReadAttributeFromObjectNode getAttrNode_;

        private PyCapsule_ImportNodeGen() {
        }

        @Override
        public Object execute(Object name, Object noBlock) {
            int state = state_;
            // Needs both the path bit and an Integer noBlock; any other noBlock type always ends
            // in the slow path.
            if ((state & 0b1) != 0 /* is-state_0 noBlock instanceof Integer */ && noBlock instanceof Integer) {
                int noBlock_cast = (int) noBlock;
                CApiTransitions.CharPtrToPythonNode charPtrToPythonNode = charPtrToPythonNode_;
                // Each cached helper is checked for null in turn; any null sends the call to
                // specialization.
                if (charPtrToPythonNode != null) {
                    TruffleString.CodePointLengthNode codePointLengthNode = codePointLengthNode_;
                    if (codePointLengthNode != null) {
                        TruffleString.IndexOfStringNode indexOfStringNode = indexOfStringNode_;
                        if (indexOfStringNode != null) {
                            TruffleString.SubstringNode substringNode = substringNode_;
                            if (substringNode != null) {
                                ReadAttributeFromObjectNode getAttrNode = getAttrNode_;
                                if (getAttrNode != null) {
                                    Node inliningTarget = this;
                                    return doGeneric(name, noBlock_cast, inliningTarget, charPtrToPythonNode, INLINED_NAME_MATCHES_NODE, codePointLengthNode, indexOfStringNode, substringNode, getAttrNode, INLINED_RAISE_NODE);
                                }
                            }
                        }
                    }
                }
            }
            // Reached on the first call or for a non-Integer noBlock.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(name, noBlock);
        }

        private Object executeAndSpecialize(Object name, Object noBlock) {
            int state = state_;
            Node inliningTarget = null;
            // Only an Integer noBlock can be handled; there is no path for other types.
            if (noBlock instanceof Integer) {
                int noBlock_cast = (int) noBlock;
                inliningTarget = this;
                // Each helper is created, checked for null, fenced and stored in turn, so every
                // field is set before bit 0 becomes visible.
                CApiTransitions.CharPtrToPythonNode charPtrToPythonNode = super.insert(CApiTransitions.CharPtrToPythonNode.create());
                Objects.requireNonNull(charPtrToPythonNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                charPtrToPythonNode_ = charPtrToPythonNode;
                TruffleString.CodePointLengthNode codePointLengthNode = super.insert(TruffleString.CodePointLengthNode.create());
                Objects.requireNonNull(codePointLengthNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                codePointLengthNode_ = codePointLengthNode;
                TruffleString.IndexOfStringNode indexOfStringNode = super.insert(TruffleString.IndexOfStringNode.create());
                Objects.requireNonNull(indexOfStringNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                indexOfStringNode_ = indexOfStringNode;
                TruffleString.SubstringNode substringNode = super.insert(TruffleString.SubstringNode.create());
                Objects.requireNonNull(substringNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                substringNode_ = substringNode;
                ReadAttributeFromObjectNode getAttrNode = super.insert(ReadAttributeFromObjectNode.create());
                Objects.requireNonNull(getAttrNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                getAttrNode_ = getAttrNode;
                // The bit is set only after all five helper fields are stored, matching the null
                // checks in execute.
                state = state | 0b1;
                state_ = state;
                return doGeneric(name, noBlock_cast, inliningTarget, charPtrToPythonNode, INLINED_NAME_MATCHES_NODE, codePointLengthNode, indexOfStringNode, substringNode, getAttrNode, INLINED_RAISE_NODE);
            }
            // A non-Integer noBlock cannot be handled; the node and both arguments go into the
            // exception and state_ is not changed.
            throw new UnsupportedSpecializationException(this, null, name, noBlock);
        }

        @NeverDefault
        public static PythonCextCapsuleBuiltins.PyCapsule_Import create() {
            return new PyCapsule_ImportNodeGen();
        }
    }
}
