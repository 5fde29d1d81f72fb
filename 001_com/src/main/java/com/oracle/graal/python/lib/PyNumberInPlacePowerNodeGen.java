/*
 * Computes a Python in-place power by forwarding the frame, the left operand, the right operand
 * and the optional third operand to PyNumberInPlacePowerNode.doIt, together with a
 * ternary-operation helper and an error-raising helper. There are two variants. The cached node
 * uses static helper objects that keep their specialization state in this node's own int and
 * reference fields. The unadoptable singleton passes uncached helpers instead. Callers get the
 * cached variant from create() and the singleton from getUncached(), and the result is whatever
 * doIt returns.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;

/**
 * Holds the storage for both inlined helpers. Each instance is its own inlining target, so two
 * instances at different places in a tree specialize independently even though the helper objects
 * are static.
 */
@GeneratedBy(PyNumberInPlacePowerNode.class)
public final class PyNumberInPlacePowerNodeGen extends PyNumberInPlacePowerNode {

    /**
     * Handles over the four int state words, created through a lookup on this class so the helpers
     * can update these private fields. They are used only to produce the sub-updaters passed to
     * the helpers below.
     */
    private static final InlineSupport.StateField STATE_0_ = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    private static final InlineSupport.StateField STATE_1_ = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
    private static final InlineSupport.StateField STATE_2_ = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
    private static final InlineSupport.StateField STATE_3_ = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");

    /**
     * Bit sets recording which specializations the helpers have taken. This class never writes
     * them by name; they change only through the STATE_n sub-updaters. CompilationFinal lets
     * compiled code treat their values as constants.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_3_;

    /**
     * Slots for the ternary helper's cached children and values, reached only through the
     * ReferenceField handles in inlinedCallTernaryOpNode and never by name here. The Node.Child
     * slots are adopted as children of this node. The Object slots field8, field9 and field31 are
     * CompilationFinal values instead.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field4_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field5_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field6_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field7_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callTernaryOpNode__field8_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callTernaryOpNode__field9_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field10_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field11_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field12_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field13_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field14_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field15_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field16_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field17_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field18_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field19_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field20_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field21_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field22_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field23_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field24_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field25_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field26_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field27_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field28_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field29_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callTernaryOpNode__field30_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callTernaryOpNode__field31_;

    /**
     * The ternary helper receives bit ranges of the state words plus 28 reference handles, listed
     * in the same order as the fields are declared. subUpdater(offset, length) claims length bits
     * starting at offset: all 32 bits of state_0_, bits 0–24 of state_1_, bits 0–29 of state_2_
     * and bits 0–23 of state_3_. Adding or reordering fields means this list and the declarations
     * must be kept matching, and a new bit range must not overlap an existing one.
     */
    private static final CallTernaryIOpNode inlinedCallTernaryOpNode = CallTernaryIOpNodeGen.inline(
                    InlineSupport.InlineTarget.create(CallTernaryIOpNode.class,
                                    STATE_0_.subUpdater(0, 32),
                                    STATE_1_.subUpdater(0, 25),
                                    STATE_2_.subUpdater(0, 30),
                                    STATE_3_.subUpdater(0, 24),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field4_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field5_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field6_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field7_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field8_", Object.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field9_", Object.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field10_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field11_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field12_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field13_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field14_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field15_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field16_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field17_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field18_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field19_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field20_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field21_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field22_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field23_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field24_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field25_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field26_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field27_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field28_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field29_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field30_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernaryOpNode__field31_", Object.class)));
    /**
     * The raise helper takes the single bit 25 of state_1_, right after the 25 bits the ternary
     * helper owns there. So state_1_ carries both helpers' state, and bits 26–31 stay unused.
     */
    private static final PRaiseNode inlinedRaiseNode = PRaiseNodeGen.inline(
                    InlineSupport.InlineTarget.create(PRaiseNode.class,
                                    STATE_1_.subUpdater(25, 1)));

    /**
     * Private, so instances come only from create().
     */
    private PyNumberInPlacePowerNodeGen() {
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object pvLeft, Object pvRight, Object pvOptional) {
        // Passing this node as the target makes the shared static helpers read and write this
        // instance's fields rather than any state of their own.
        Node inliningTarget = this;
        // Both helpers are handed over already bound to this node's storage, so doIt needs no
        // knowledge of which variant called it.
        return PyNumberInPlacePowerNode.doIt(frameValue, pvLeft, pvRight, pvOptional, inliningTarget, inlinedCallTernaryOpNode, inlinedRaiseNode);
    }

    /**
     * Returns a fresh node on every call. NeverDefault marks the result as never null, so a caller
     * caching it can rely on a non-default value.
     */
    @NeverDefault
    public static PyNumberInPlacePowerNode create() {
        return new PyNumberInPlacePowerNodeGen();
    }

    /**
     * Returns the one shared instance, for calls made where no node tree exists to specialize in.
     */
    @NeverDefault
    public static PyNumberInPlacePowerNode getUncached() {
        return PyNumberInPlacePowerNodeGen.Uncached.UNCACHED;
    }

    /**
     * Shared by every caller of getUncached(). UnadoptableNode keeps it out of any tree, and
     * DenyReplace forbids replacing it. It declares no state fields, so it carries nothing
     * specific to a call site.
     */
    @GeneratedBy(PyNumberInPlacePowerNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberInPlacePowerNode implements UnadoptableNode {

        /**
         * Created eagerly when the class loads, so getUncached() always returns this same object.
         */
        static final PyNumberInPlacePowerNodeGen.Uncached UNCACHED = new PyNumberInPlacePowerNodeGen.Uncached();

        @Override
        public Object execute(VirtualFrame frameValue, Object pvLeft, Object pvRight, Object pvOptional) {
            // Uses itself as the inlining target but passes the uncached helpers, which do not
            // rely on the state fields of the cached variant. This lets the same doIt logic run
            // without any per-node specialization.
            return PyNumberInPlacePowerNode.doIt(frameValue, pvLeft, pvRight, pvOptional, this, CallTernaryIOpNodeGen.getUncached(), PRaiseNode.getUncached());
        }

    }
}
