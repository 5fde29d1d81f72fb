/*
 * Converts one argument to a result by choosing one of seven handlers from the value's runtime
 * type and guards, using Truffle DSL specialization. Each handler chosen is recorded as a bit in
 * stateBits. execute then tries only the handlers seen so far, and any other value goes to
 * executeAndSpecialize, which picks a handler, sets its bit and calls it. The useDefaultForNone
 * flag is fixed at construction and decides whether PNone goes to doNoValue/doNone or to
 * doNoValueAndNone. The fallback doOthers handler needs an OthersData child node, created on first
 * use, that holds the state of the inlined PyLongAsIntNode.
 */
package com.oracle.graal.python.nodes.function.builtins.clinic;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.lib.PyLongAsIntNode;
import com.oracle.graal.python.lib.PyLongAsIntNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(JavaIntToBooleanConverterNode.class)
public final class JavaIntToBooleanConverterNodeGen extends JavaIntToBooleanConverterNode {

    /**
     * Wraps OthersData.othersStateBits so the inlined node can read and write its own state there.
     * subUpdater(0, 9) gives it bits 0 to 8 of that field.
     */
    private static final InlineSupport.StateField OTHERS_STATE_UPDATER = InlineSupport.StateField.create(OthersData.lookup_(), "othersStateBits");
    /**
     * One static inlined node is shared by every instance of this class. Its per-node state lives
     * in the OthersData passed as the inlining target at each call, not in this object.
     */
    private static final PyLongAsIntNode INLINED_OTHERS_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(
                    InlineSupport.InlineTarget.create(PyLongAsIntNode.class,
                                    OTHERS_STATE_UPDATER.subUpdater(0, 9),
                                    InlineSupport.ReferenceField.create(OthersData.lookup_(), "othersAsIntNode", Node.class)
                    ));

    /**
     * Bit 0 is doNoValue, bit 1 doNone, bit 2 doNoValueAndNone, bit 3 doBoolean, bit 4 doInt, bit
     * 5 doLong and bit 6 doOthers. Compiled code treats the field as a constant, so it is only
     * changed after transferToInterpreterAndInvalidate.
     */
    @CompilerDirectives.CompilationFinal private int stateBits;

    /**
     * Stays null until doOthers is first chosen in executeAndSpecialize.
     */
    @Child private OthersData others_cache;

    private JavaIntToBooleanConverterNodeGen(boolean defaultValue, boolean useDefaultForNone) {
        super(defaultValue, useDefaultForNone);
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object arg0Value) {
        int state = stateBits;
        if (state != 0 /* is-active */) {
            // The 0b111 mask covers the three PNone handlers, so a PNone skips this block when
            // none of them has been seen.
            if ((state & 0b111) != 0 /* is-active doNoValue(PNone), doNone(PNone), doNoValueAndNone(PNone) */ && arg0Value instanceof PNone) {
                PNone arg0Value_ = (PNone) arg0Value;
                if ((state & 0b1) != 0 /* is-active doNoValue(PNone) */) {
                    // Checks that the guard on the final flag still holds, since the flag cannot
                    // change once the bit is set.
                    assert DSLSupport.assertIdempotence(!(useDefaultForNone));
                    if (PGuards.isNoValue(arg0Value_)) {
                        return doNoValue(arg0Value_);
                    }
                }
                if ((state & 0b10) != 0 /* is-active doNone(PNone) */) {
                    assert DSLSupport.assertIdempotence(!(useDefaultForNone));
                    if (PGuards.isNone(arg0Value_)) {
                        return doNone(arg0Value_);
                    }
                }
                // This handler has no value guard, so with useDefaultForNone every PNone lands
                // here.
                if ((state & 0b100) != 0 /* is-active doNoValueAndNone(PNone) */) {
                    assert DSLSupport.assertIdempotence(useDefaultForNone);
                    return doNoValueAndNone(arg0Value_);
                }
            }
            if ((state & 0b1000) != 0 /* is-active doBoolean(boolean) */ && arg0Value instanceof Boolean) {
                boolean arg0Value_ = (boolean) arg0Value;
                return doBoolean(arg0Value_);
            }
            if ((state & 0b10000) != 0 /* is-active doInt(int) */ && arg0Value instanceof Integer) {
                int arg0Value_ = (int) arg0Value;
                return doInt(arg0Value_);
            }
            if ((state & 0b100000) != 0 /* is-active doLong(long) */ && arg0Value instanceof Long) {
                long arg0Value_ = (long) arg0Value;
                return doLong(arg0Value_);
            }
            // A PNone that missed the handlers above can still reach doOthers here, unless
            // isNoValue accepts it.
            if ((state & 0b1000000) != 0 /* is-active doOthers(VirtualFrame, Object, Node, PyLongAsIntNode) */) {
                OthersData others__cache = this.others_cache;
                // The null check guards against seeing bit 6 before the cache field is visible.
                if (others__cache != null) {
                    if (!PGuards.isNoValue(arg0Value)) {
                        Node inliningTarget__ = others__cache;
                        return doOthers(frameValue, arg0Value, inliningTarget__, INLINED_OTHERS_AS_INT_NODE_);
                    }
                }
            }
        }
        // Discards compiled code before the state changes, so later compilation sees the new bits.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value);
    }

    /**
     * Tests the handlers in the same order as execute and returns the first match. With
     * useDefaultForNone false, a PNone that neither isNoValue nor isNone accepts falls through to
     * doOthers.
     */
    private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
        int state = stateBits;
        if (arg0Value instanceof PNone) {
            PNone arg0Value_ = (PNone) arg0Value;
            // doNoValue and doNone both need useDefaultForNone to be false, so they never share a
            // node with doNoValueAndNone.
            if (!(useDefaultForNone)) {
                if (PGuards.isNoValue(arg0Value_)) {
                    // Specialization is active for doNoValue(PNone):
                    // isNoValue(arg0Value_)
                    this.stateBits = state = state | 0b1 /* add-active doNoValue(PNone) */;
                    return doNoValue(arg0Value_);
                }
            }
            if (!(useDefaultForNone)) {
                if (PGuards.isNone(arg0Value_)) {
                    // Specialization is active for doNone(PNone):
                    // isNone(arg0Value_)
                    this.stateBits = state = state | 0b10 /* add-active doNone(PNone) */;
                    return doNone(arg0Value_);
                }
            }
            if (useDefaultForNone) {
                // Specialization is active for doNoValueAndNone(PNone):
                this.stateBits = state = state | 0b100 /* add-active doNoValueAndNone(PNone) */;
                return doNoValueAndNone(arg0Value_);
            }
        }
        if (arg0Value instanceof Boolean) {
            boolean arg0Value_ = (boolean) arg0Value;
            // Specialization is active for doBoolean(boolean):
            this.stateBits = state = state | 0b1000 /* add-active doBoolean(boolean) */;
            return doBoolean(arg0Value_);
        }
        if (arg0Value instanceof Integer) {
            int arg0Value_ = (int) arg0Value;
            // Specialization is active for doInt(int):
            this.stateBits = state = state | 0b10000 /* add-active doInt(int) */;
            return doInt(arg0Value_);
        }
        if (arg0Value instanceof Long) {
            long arg0Value_ = (long) arg0Value;
            // Specialization is active for doLong(long):
            this.stateBits = state = state | 0b100000 /* add-active doLong(long) */;
            return doLong(arg0Value_);
        }
        {
            Node inliningTarget__ = null;
            if (!PGuards.isNoValue(arg0Value)) {
                {
                    // Specialization is active for doOthers(VirtualFrame, Object, Node,
                    // PyLongAsIntNode):
                    OthersData others__cache = this.insert(new OthersData());
                    // Makes the fully built OthersData visible before others_cache and bit 6 are
                    // published.
                    VarHandle.storeStoreFence();
                    this.others_cache = others__cache;
                    this.stateBits = state = state | 0b1000000 /* add-active doOthers(VirtualFrame, Object, Node, PyLongAsIntNode) */;
                    inliningTarget__ = others__cache;
                    return doOthers(frameValue, arg0Value, inliningTarget__, INLINED_OTHERS_AS_INT_NODE_);
                }
            }
        }
        // Reached only when no guard above accepts the value.
        throw new UnsupportedSpecializationException(this, null, arg0Value);
    }

    /**
     * NeverDefault marks the returned node as never null.
     */
    @NeverDefault
    public static JavaIntToBooleanConverterNode create(boolean defaultValue, boolean useDefaultForNone) {
        return new JavaIntToBooleanConverterNodeGen(defaultValue, useDefaultForNone);
    }

    @GeneratedBy(JavaIntToBooleanConverterNode.class)
    @DenyReplace
    private static final class OthersData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Only the inlined node uses this field, through OTHERS_STATE_UPDATER.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int othersStateBits;
        /**
         * Reference slot for the inlined node's child, reached through the ReferenceField built in
         * INLINED_OTHERS_AS_INT_NODE_.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node othersAsIntNode;

        OthersData() {
        }

        /**
         * Gives the static field descriptors access to this class's private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

}
