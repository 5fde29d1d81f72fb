/*
 * Sets a Python attribute whose name may be any object, by choosing among three cases that are
 * recorded as bits 0–2 of state0: a TruffleString name, a builtin PString name, or anything else.
 * A new cached node has no bits set, so its first call for each kind of name goes through
 * executeAndSpecialize, which sets the matching bit and runs that case's doIt. Later calls are
 * dispatched in execute by testing the bits together with the name's type. The Inlined variant
 * runs the same logic but keeps its state and children in fields of a host node passed as
 * inliningTarget. The Uncached variant tests the type on every call.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.builtins.objects.type.TpSlots.GetObjectSlotsNode;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory.GetObjectSlotsNodeGen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSetAttr.CallSlotSetAttrONode;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSetAttrFactory.CallSlotSetAttrONodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Cached variant: it owns the state words and child fields that its inlined helpers read and write
 * through the static updaters below.
 */
@GeneratedBy(PyObjectSetAttrO.class)
public final class PyObjectSetAttrONodeGen extends PyObjectSetAttrO {

    /**
     * Handle on state0: bits 0–2 hold this node's case bits, and bits 3–29 are lent to the inlined
     * PyObjectSetAttr.
     */
    private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state0");
    /**
     * Handle on state1, which holds no case bits of this node and is split between the two inlined
     * helpers.
     */
    private static final StateField STATE_1_UPDATER = StateField.create(MethodHandles.lookup(), "state1");
    /**
     * The set-attribute helper takes 27 bits of state0 starting at bit 3, so it never touches the
     * case bits 0–2. It also takes bits 0–13 of state1 and the eleven setAttrField references. The
     * totals of 3+27=30 and 14+8=22 bits match the sizes that inline() requires.
     */
    private static final PyObjectSetAttr INLINED_SET_ATTR = PyObjectSetAttrNodeGen.inline(InlineTarget.create(PyObjectSetAttr.class, STATE_0_UPDATER.subUpdater(3, 27), STATE_1_UPDATER.subUpdater(0, 14),
                    ReferenceField.create(MethodHandles.lookup(), "setAttrField2", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "setAttrField3", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "setAttrField4", Object.class),
                    ReferenceField.create(MethodHandles.lookup(), "setAttrField5", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "setAttrField6", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "setAttrField7", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "setAttrField8", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "setAttrField9", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "setAttrField10", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "setAttrField11", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "setAttrField12", Node.class)));
    // bit 0: TruffleString name, bit 1: builtin PString name, bit 2: generic fallback
    @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int state0;
    /**
     * Bits 0–13 belong to INLINED_SET_ATTR and bits 14–21 to INLINED_IT1_CAST_NODE_, which gives
     * the 22 bits that inline() asks for.
     */
    @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int state1;
    /**
     * setAttrField2 through setAttrField12 are storage for the inlined PyObjectSetAttr. This class
     * names them only in the ReferenceField handles built for INLINED_SET_ATTR.
     */
    @Child @UnsafeAccessedField private Node setAttrField2;
    @Child @UnsafeAccessedField private Node setAttrField3;
    /**
     * This one is typed Object and marked CompilationFinal instead of Child, because the helper
     * stores a value here that need not be a node.
     */
    @CompilerDirectives.CompilationFinal @UnsafeAccessedField private Object setAttrField4;
    @Child @UnsafeAccessedField private Node setAttrField5;
    @Child @UnsafeAccessedField private Node setAttrField6;
    @Child @UnsafeAccessedField private Node setAttrField7;
    @Child @UnsafeAccessedField private Node setAttrField8;
    @Child @UnsafeAccessedField private Node setAttrField9;
    @Child @UnsafeAccessedField private Node setAttrField10;
    @Child @UnsafeAccessedField private Node setAttrField11;
    @Child @UnsafeAccessedField private Node setAttrField12;
    /**
     * A second handle on the same state1 field, used only to carve out the cast node's bit range.
     */
    private static final InlineSupport.StateField STATE_1_PyObjectSetAttrO_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state1");
    /**
     * The cast node used by the builtin-PString case takes 8 bits starting at bit 14 of state1,
     * which is just past the 14 bits held by the set-attribute helper.
     */
    private static final CastToTruffleStringNode INLINED_IT1_CAST_NODE_ = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, STATE_1_PyObjectSetAttrO_UPDATER.subUpdater(14, 8),
                    ReferenceField.create(MethodHandles.lookup(), "it1CastNodeField1", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "it1CastNodeField2", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "it1CastNodeField3", Node.class)));
    /**
     * it1CastNodeField1 to it1CastNodeField3 are the child slots of the inlined cast node. They
     * are referenced through INLINED_IT1_CAST_NODE_.
     */
    @UnsafeAccessedField @Child private Node it1CastNodeField1;
    @UnsafeAccessedField @Child private Node it1CastNodeField2;
    @UnsafeAccessedField @Child private Node it1CastNodeField3;
    /**
     * Stays null until executeAndSpecialize first reaches the generic case. It is written before
     * bit 2 is set in state0.
     */
    @Child private PyObjectSetAttrO.PyObjectSetAttrOGeneric fallbackGeneric;

    /**
     * Private, so instances come from create().
     */
    private PyObjectSetAttrONodeGen() {
    }

    /**
     * Decides whether the generic case may take a name, by returning false for names an earlier
     * case should handle. For example, if state0 is 0b100 and a TruffleString arrives, bit 0 is
     * clear and the guard returns false. The call then falls through to executeAndSpecialize,
     * which adds bit 0. A builtin PString is refused whatever the state, so it always goes through
     * the PString path.
     */
    private boolean fallbackGuard(int state, Node inliningTarget, Object object, Object name, Object value) {
        if ((state & 0b1) == 0 && name instanceof TruffleString) {
            return false;
        }
        if (name instanceof PString) {
            PString name1Cast = (PString) name;
            if (PGuards.isBuiltinPString(name1Cast)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Fast path: the cases are tried in the same order as in executeAndSpecialize, and the first
     * one whose bit is set and whose guard holds performs the store and returns.
     */
    @Override
    public void execute(Frame frame, Node inliningTarget, Object object, Object name, Object value) {
        int state = state0;
        // A zero mask means no case is active yet, so every test is skipped and the call goes
        // directly to specialization.
        if ((state & 0b111) != 0) {
            if ((state & 0b1) != 0 && name instanceof TruffleString) {
                TruffleString name0Cast = (TruffleString) name;
                PyObjectSetAttrO.doIt(frame, this, object, name0Cast, value, INLINED_SET_ATTR);
                return;
            }
            // Only builtin PString instances qualify. A PString that fails isBuiltinPString goes
            // on to the generic case, because the guard at 78 then returns true.
            if ((state & 0b10) != 0 && name instanceof PString) {
                PString name1Cast = (PString) name;
                if (PGuards.isBuiltinPString(name1Cast)) {
                    // This overload also gets the inlined cast node, which turns the PString into
                    // a TruffleString before the inlined set-attribute helper is used.
                    PyObjectSetAttrO.doIt(frame, this, object, name1Cast, value, INLINED_IT1_CAST_NODE_, INLINED_SET_ATTR);
                    return;
                }
            }
            if ((state & 0b100) != 0) {
                PyObjectSetAttrO.PyObjectSetAttrOGeneric fallbackGeneric_ = this.fallbackGeneric;
                // The field is read once into a local and checked for null before use, so the
                // branch never calls through a child that has not been stored.
                if (fallbackGeneric_ != null && fallbackGuard(state, inliningTarget, object, name, value)) {
                    PyObjectSetAttrO.doIt(frame, object, name, value, fallbackGeneric_);
                    return;
                }
            }
        }
        // Reaching this point means the name's type is not covered by the active bits. Compiled
        // code is invalidated because the state about to change was treated as constant during
        // compilation.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        executeAndSpecialize(frame, inliningTarget, object, name, value);
    }

    /**
     * Picks the first matching case, ORs its bit into state0 and performs the store. The shown
     * code only ever adds bits, so a node that has seen both a TruffleString and a dict-like
     * object ends up with bits 0b101 and serves both from execute.
     */
    private void executeAndSpecialize(Frame frame, Node inliningTarget, Object object, Object name, Object value) {
        int state = state0;
        if (name instanceof TruffleString) {
            TruffleString name0Cast = (TruffleString) name;
            state = state | 0b1;
            // The new state is written before doIt runs, so the bit stays set even if the store
            // throws.
            this.state0 = state;
            PyObjectSetAttrO.doIt(frame, this, object, name0Cast, value, INLINED_SET_ATTR);
            return;
        } else if (name instanceof PString) {
            PString name1Cast = (PString) name;
            if (PGuards.isBuiltinPString(name1Cast)) {
                state = state | 0b10;
                this.state0 = state;
                PyObjectSetAttrO.doIt(frame, this, object, name1Cast, value, INLINED_IT1_CAST_NODE_, INLINED_SET_ATTR);
                return;
            }
        }
        // insert adopts the new generic node as a child of this node, so it takes part in this
        // node's tree.
        PyObjectSetAttrO.PyObjectSetAttrOGeneric fallbackGeneric_ = this.insert(PyObjectSetAttrOGenericNodeGen.create());
        // create() is marked NeverDefault, so a null result here would break the cache invariant
        // that a null field means the case has not been specialized.
        fallbackGeneric_ = Objects.requireNonNull(fallbackGeneric_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // The fence orders the stores, so any thread that sees the field reference also sees the
        // node's fully built contents. Bit 2 is set only after the field is written.
        VarHandle.storeStoreFence();
        this.fallbackGeneric = fallbackGeneric_;
        state = state | 0b100;
        this.state0 = state;
        // The generic doIt receives no inliningTarget; the generic node supplies its own helpers.
        PyObjectSetAttrO.doIt(frame, object, name, value, fallbackGeneric_);
    }

    @NeverDefault
    public static PyObjectSetAttrO create() {
        return new PyObjectSetAttrONodeGen();
    }

    @NeverDefault
    public static PyObjectSetAttrO getUncached() {
        return UNCACHED;
    }

    @NeverDefault
    public static PyObjectSetAttrO inline(@RequiredFields({@RequiredField(bits = 30, value = StateField.class),
                    @RequiredField(bits = 22, value = StateField.class),
                    @RequiredField(type = Node.class, value = ReferenceField.class),
                    @RequiredField(type = Node.class, value = ReferenceField.class),
                    @RequiredField(type = Object.class, value = ReferenceField.class),
                    @RequiredField(type = Node.class, value = ReferenceField.class),
                    @RequiredField(type = Node.class, value = ReferenceField.class),
                    @RequiredField(type = Node.class, value = ReferenceField.class),
                    @RequiredField(type = Node.class, value = ReferenceField.class),
                    @RequiredField(type = Node.class, value = ReferenceField.class),
                    @RequiredField(type = Node.class, value = ReferenceField.class),
                    @RequiredField(type = Node.class, value = ReferenceField.class),
                    @RequiredField(type = Node.class, value = ReferenceField.class),
                    @RequiredField(type = Node.class, value = ReferenceField.class),
                    @RequiredField(type = Node.class, value = ReferenceField.class),
                    @RequiredField(type = Node.class, value = ReferenceField.class),
                    @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Shared by every getUncached() caller. Its execute keeps no per-call state, so one instance
     * serves every caller.
     */
    private static final PyObjectSetAttrONodeGen.Uncached UNCACHED = new PyObjectSetAttrONodeGen.Uncached();

    /**
     * Holds only field handles and keeps no state of its own. Every read and write goes through
     * inliningTarget, so one Inlined object can serve many host nodes.
     */
    @GeneratedBy(PyObjectSetAttrO.class)
    @DenyReplace
    private static final class Inlined extends PyObjectSetAttrO implements UnadoptableNode {

        private final StateField state0;
        private final StateField state1;
        private final ReferenceField<Node> setAttrField2;
        private final ReferenceField<Node> setAttrField3;
        private final ReferenceField<Object> setAttrField4;
        private final ReferenceField<Node> setAttrField5;
        private final ReferenceField<Node> setAttrField6;
        private final ReferenceField<Node> setAttrField7;
        private final ReferenceField<Node> setAttrField8;
        private final ReferenceField<Node> setAttrField9;
        private final ReferenceField<Node> setAttrField10;
        private final ReferenceField<Node> setAttrField11;
        private final ReferenceField<Node> setAttrField12;
        private final ReferenceField<Node> it1CastNodeField1;
        private final ReferenceField<Node> it1CastNodeField2;
        private final ReferenceField<Node> it1CastNodeField3;
        private final ReferenceField<PyObjectSetAttrO.PyObjectSetAttrOGeneric> fallbackGeneric;
        private final PyObjectSetAttr setAttr;
        private final CastToTruffleStringNode it1CastNode;

        private Inlined(InlineTarget target) {
            // Checked only when assertions are enabled: the target must describe a layout built
            // for PyObjectSetAttrO.
            assert target.getTargetClass().isAssignableFrom(PyObjectSetAttrO.class);
            // Index 0 is state0 with 30 bits and index 1 is state1 with 22 bits. Indexes 2 to 16
            // are the references, in the order declared in inline().
            this.state0 = target.getState(0, 30);
            this.state1 = target.getState(1, 22);
            this.setAttrField2 = target.getReference(2, Node.class);
            this.setAttrField3 = target.getReference(3, Node.class);
            this.setAttrField4 = target.getReference(4, Object.class);
            this.setAttrField5 = target.getReference(5, Node.class);
            this.setAttrField6 = target.getReference(6, Node.class);
            this.setAttrField7 = target.getReference(7, Node.class);
            this.setAttrField8 = target.getReference(8, Node.class);
            this.setAttrField9 = target.getReference(9, Node.class);
            this.setAttrField10 = target.getReference(10, Node.class);
            this.setAttrField11 = target.getReference(11, Node.class);
            this.setAttrField12 = target.getReference(12, Node.class);
            this.it1CastNodeField1 = target.getReference(13, Node.class);
            this.it1CastNodeField2 = target.getReference(14, Node.class);
            this.it1CastNodeField3 = target.getReference(15, Node.class);
            this.fallbackGeneric = target.getReference(16, PyObjectSetAttrO.PyObjectSetAttrOGeneric.class);
            // The helpers are inlined with the same sub-ranges as the cached class: state0 bits
            // 3–29 plus state1 bits 0–13 for setAttr, and state1 bits 14–21 for the cast node.
            this.setAttr = PyObjectSetAttrNodeGen.inline(InlineTarget.create(PyObjectSetAttr.class, state0.subUpdater(3, 27), state1.subUpdater(0, 14), setAttrField2, setAttrField3, setAttrField4, setAttrField5, setAttrField6, setAttrField7, setAttrField8, setAttrField9, setAttrField10, setAttrField11, setAttrField12));
            this.it1CastNode = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, state1.subUpdater(14, 8), it1CastNodeField1, it1CastNodeField2, it1CastNodeField3));
        }

        /**
         * Same rule as the cached fallbackGuard: refuse a TruffleString while bit 0 is clear, and
         * always refuse a builtin PString.
         */
        private boolean fallbackGuard(int state, Node inliningTarget, Object object, Object name, Object value) {
            if ((state & 0b1) == 0 && name instanceof TruffleString) {
                return false;
            }
            if (name instanceof PString) {
                PString name1Cast = (PString) name;
                if (PGuards.isBuiltinPString(name1Cast)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public void execute(Frame frame, Node inliningTarget, Object object, Object name, Object value) {
            // The state word lives in the host node, so it is read through the handle on each
            // call.
            int state = state0.get(inliningTarget);
            if ((state & 0b111) != 0) {
                if ((state & 0b1) != 0 && name instanceof TruffleString) {
                    TruffleString name0Cast = (TruffleString) name;
                    // inliningTarget is passed instead of this, because the inlined setAttr finds
                    // its fields on the host node.
                    PyObjectSetAttrO.doIt(frame, inliningTarget, object, name0Cast, value, this.setAttr);
                    return;
                }
                if ((state & 0b10) != 0 && name instanceof PString) {
                    PString name1Cast = (PString) name;
                    if (PGuards.isBuiltinPString(name1Cast)) {
                        // Assertion-only check, through InlineSupport.validate, of the cast node's
                        // state and reference fields against inliningTarget before the cast node
                        // is used.
                        assert InlineSupport.validate(inliningTarget, state1, it1CastNodeField1, it1CastNodeField2, it1CastNodeField3);
                        PyObjectSetAttrO.doIt(frame, inliningTarget, object, name1Cast, value, this.it1CastNode, this.setAttr);
                        return;
                    }
                }
                if ((state & 0b100) != 0) {
                    // The generic child is read from the host's reference field, which stays null
                    // until the generic case has been specialized on that host.
                    PyObjectSetAttrO.PyObjectSetAttrOGeneric fallbackGeneric_ = this.fallbackGeneric.get(inliningTarget);
                    if (fallbackGeneric_ != null && fallbackGuard(state, inliningTarget, object, name, value)) {
                        PyObjectSetAttrO.doIt(frame, object, name, value, fallbackGeneric_);
                        return;
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frame, inliningTarget, object, name, value);
        }

        private void executeAndSpecialize(Frame frame, Node inliningTarget, Object object, Object name, Object value) {
            // Mirrors the cached executeAndSpecialize, except that every read and write of state
            // and fields is routed through inliningTarget.
            int state = state0.get(inliningTarget);
            if (name instanceof TruffleString) {
                TruffleString name0Cast = (TruffleString) name;
                state = state | 0b1;
                this.state0.set(inliningTarget, state);
                PyObjectSetAttrO.doIt(frame, inliningTarget, object, name0Cast, value, this.setAttr);
                return;
            } else if (name instanceof PString) {
                PString name1Cast = (PString) name;
                if (PGuards.isBuiltinPString(name1Cast)) {
                    state = state | 0b10;
                    this.state0.set(inliningTarget, state);
                    assert InlineSupport.validate(inliningTarget, state1, it1CastNodeField1, it1CastNodeField2, it1CastNodeField3);
                    PyObjectSetAttrO.doIt(frame, inliningTarget, object, name1Cast, value, this.it1CastNode, this.setAttr);
                    return;
                }
            }
            // The generic node is inserted into inliningTarget, not into this, because Inlined is
            // unadoptable and has no child slots.
            PyObjectSetAttrO.PyObjectSetAttrOGeneric fallbackGeneric_ = inliningTarget.insert(PyObjectSetAttrOGenericNodeGen.create());
            fallbackGeneric_ = Objects.requireNonNull(fallbackGeneric_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Same publication order as the cached variant: node contents first, then the field
            // reference, then bit 2.
            VarHandle.storeStoreFence();
            this.fallbackGeneric.set(inliningTarget, fallbackGeneric_);
            state = state | 0b100;
            this.state0.set(inliningTarget, state);
            PyObjectSetAttrO.doIt(frame, object, name, value, fallbackGeneric_);
        }
    }

    /**
     * Keeps no state and builds no children. Each call checks the name in the same order as
     * executeAndSpecialize and passes uncached helper nodes together with the caller's
     * inliningTarget.
     */
    @GeneratedBy(PyObjectSetAttrO.class)
    @DenyReplace
    private static final class Uncached extends PyObjectSetAttrO implements UnadoptableNode {

        @Override
        public void execute(Frame frame, Node inliningTarget, Object object, Object name, Object value) {
            if (name instanceof TruffleString) {
                TruffleString name0Cast = (TruffleString) name;
                PyObjectSetAttrO.doIt(frame, inliningTarget, object, name0Cast, value, PyObjectSetAttr.getUncached());
                return;
            } else if (name instanceof PString) {
                PString name1Cast = (PString) name;
                if (PGuards.isBuiltinPString(name1Cast)) {
                    PyObjectSetAttrO.doIt(frame, inliningTarget, object, name1Cast, value, CastToTruffleStringNode.getUncached(), PyObjectSetAttr.getUncached());
                    return;
                }
            }
            // Anything that is neither a TruffleString nor a builtin PString goes to the shared
            // uncached generic node.
            PyObjectSetAttrO.doIt(frame, object, name, value, PyObjectSetAttrOGenericNodeGen.getUncached());
        }
    }

    /**
     * Node for the generic case. It has no guards and no case bits: every call goes to
     * PyObjectSetAttrOGeneric.doIt with four inlined helpers that share the two state words below.
     */
    @GeneratedBy(PyObjectSetAttrO.PyObjectSetAttrOGeneric.class)
    public static final class PyObjectSetAttrOGenericNodeGen extends PyObjectSetAttrO.PyObjectSetAttrOGeneric {

        /**
         * state0 layout: the unicode check uses bits 0–2, the raise node bit 3, and the slot
         * lookup bits 4–27, because 4+24 ends at bit 28.
         */
        private static final StateField STATE_0_PyObjectSetAttrOGeneric_UPDATER = StateField.create(MethodHandles.lookup(), "state0");
        private static final PyUnicodeCheckNode INLINED_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(InlineTarget.create(PyUnicodeCheckNode.class,
                        STATE_0_PyObjectSetAttrOGeneric_UPDATER.subUpdater(0, 3),
                        ReferenceField.create(MethodHandles.lookup(), "unicodeCheckNodeField1", Node.class)));
        /**
         * The raise node needs one state bit and no reference fields.
         */
        private static final PRaiseNode INLINED_RAISE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class,
                        STATE_0_PyObjectSetAttrOGeneric_UPDATER.subUpdater(3, 1)));
        private static final GetObjectSlotsNode INLINED_GET_SLOTS_NODE_ = GetObjectSlotsNodeGen.inline(InlineTarget.create(GetObjectSlotsNode.class,
                        STATE_0_PyObjectSetAttrOGeneric_UPDATER.subUpdater(4, 24),
                        ReferenceField.create(MethodHandles.lookup(), "getSlotsNodeField1", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "getSlotsNodeField2", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "getSlotsNodeField3", Object.class)));
        /**
         * state1 is devoted to the slot-call helper, which uses bits 0–13.
         */
        private static final StateField STATE_1_PyObjectSetAttrOGeneric_UPDATER = StateField.create(MethodHandles.lookup(), "state1");
        /**
         * The slot-call helper takes seven child references, callSetAttrField1 to
         * callSetAttrField7.
         */
        private static final CallSlotSetAttrONode INLINED_CALL_SET_ATTR_ = CallSlotSetAttrONodeGen.inline(InlineTarget.create(CallSlotSetAttrONode.class,
                        STATE_1_PyObjectSetAttrOGeneric_UPDATER.subUpdater(0, 14),
                        ReferenceField.create(MethodHandles.lookup(), "callSetAttrField1", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "callSetAttrField2", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "callSetAttrField3", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "callSetAttrField4", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "callSetAttrField5", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "callSetAttrField6", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "callSetAttrField7", Node.class)));
        @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int state0;
        @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int state1;
        @Child @UnsafeAccessedField private Node unicodeCheckNodeField1;
        @Child @UnsafeAccessedField private Node getSlotsNodeField1;
        @Child @UnsafeAccessedField private Node getSlotsNodeField2;
        /**
         * Like setAttrField4, the slot lookup keeps one non-node value here, so the field is
         * CompilationFinal and not Child.
         */
        @CompilerDirectives.CompilationFinal @UnsafeAccessedField private Object getSlotsNodeField3;
        @Child @UnsafeAccessedField private Node callSetAttrField1;
        @Child @UnsafeAccessedField private Node callSetAttrField2;
        @Child @UnsafeAccessedField private Node callSetAttrField3;
        @Child @UnsafeAccessedField private Node callSetAttrField4;
        @Child @UnsafeAccessedField private Node callSetAttrField5;
        @Child @UnsafeAccessedField private Node callSetAttrField6;
        @Child @UnsafeAccessedField private Node callSetAttrField7;

        private PyObjectSetAttrOGenericNodeGen() {
        }

        @Override
        public void execute(Frame frame, Object object, Object name, Object value) {
            // All four helpers keep their state in this node's fields, so this node is itself the
            // inlining target.
            Node inliningTarget = this;
            PyObjectSetAttrO.PyObjectSetAttrOGeneric.doIt(frame, object, name, value, inliningTarget, INLINED_UNICODE_CHECK_NODE_, INLINED_RAISE_, INLINED_GET_SLOTS_NODE_, INLINED_CALL_SET_ATTR_);
        }

        @NeverDefault
        public static PyObjectSetAttrO.PyObjectSetAttrOGeneric create() {
            return new PyObjectSetAttrOGenericNodeGen();
        }

        @NeverDefault
        public static PyObjectSetAttrO.PyObjectSetAttrOGeneric getUncached() {
            return PyObjectSetAttrOGenericNodeGen.UNCACHED;
        }

        /**
         * A single stateless instance that getUncached() returns to every caller.
         */
        private static final PyObjectSetAttrONodeGen.PyObjectSetAttrOGenericNodeGen.Uncached UNCACHED = new PyObjectSetAttrONodeGen.PyObjectSetAttrOGenericNodeGen.Uncached();

        @GeneratedBy(PyObjectSetAttrO.PyObjectSetAttrOGeneric.class)
        @DenyReplace
        private static final class Uncached extends PyObjectSetAttrO.PyObjectSetAttrOGeneric implements UnadoptableNode {

            @Override
            public void execute(Frame frame, Object object, Object name, Object value) {
                PyObjectSetAttrO.PyObjectSetAttrOGeneric.doIt(frame, object, name, value, this, PyUnicodeCheckNodeGen.getUncached(), PRaiseNode.getUncached(), GetObjectSlotsNodeGen.getUncached(),
                                CallSlotSetAttrONodeGen.getUncached());
            }
        }
    }
}
