/*
 * Converts an arbitrary object to a TruffleString. A TruffleString argument is returned through
 * doString, and any other object goes through doGeneric, which is given a str-producing node and a
 * cast-to-TruffleString node. The Inlined variant keeps a 2-bit state in the host node (bit 0 for
 * doString, bit 1 for doGeneric) plus one reference to a lazily created GenericData node. The two
 * helper nodes keep all of their own state inside that GenericData node. Uncached runs the same
 * checks with no state, using the uncached helpers.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(PyObjectStrAsTruffleStringNode.class)
public final class PyObjectStrAsTruffleStringNodeGen {

    /**
     * Updater over GenericData.generic_state_0_, not over the host node, so helper state exists
     * only once the generic case has been reached.
     */
    private static final InlineSupport.StateField GENERIC_STATE_UPDATER = InlineSupport.StateField.create(GenericData.lookup(), "generic_state_0_");
    /**
     * Inlined once for the whole class; its 4 state bits (0-3) and two child slots are resolved
     * against whichever GenericData instance doGeneric receives as inlining target.
     */
    private static final PyObjectStrAsObjectNode INLINED_GENERIC_STR_NODE_ = PyObjectStrAsObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectStrAsObjectNode.class, GENERIC_STATE_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(GenericData.lookup(), "generic_strNode__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup(), "generic_strNode__field2_", Node.class)));
    /**
     * Takes 8 state bits starting at bit 4 (bits 4-11) of the same GenericData state word, so it
     * never overlaps the str node's bits 0-3, plus three child slots of its own.
     */
    private static final CastToTruffleStringNode INLINED_GENERIC_CAST_TO_STRING_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, GENERIC_STATE_UPDATER.subUpdater(4, 8), InlineSupport.ReferenceField.create(GenericData.lookup(), "generic_castToString__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup(), "generic_castToString__field2_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup(), "generic_castToString__field3_", Node.class)));

    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyObjectStrAsTruffleStringNode getUncached() {
        return UNCACHED;
    }

    /**
     * The caller must supply a 2-bit state field and one Node reference field; Inlined reads them
     * at indices 0 and 1.
     */
    @NeverDefault
    public static PyObjectStrAsTruffleStringNode inline(@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Keeps no fields of its own per use site; every read and write goes through inliningTarget,
     * so one Inlined instance can serve many host nodes.
     */
    @DenyReplace
    @GeneratedBy(PyObjectStrAsTruffleStringNode.class)
    private static final class Inlined extends PyObjectStrAsTruffleStringNode implements UnadoptableNode {

        private final InlineSupport.StateField state;
        private final InlineSupport.ReferenceField<GenericData> generic_cache;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyObjectStrAsTruffleStringNode.class);
            // Bit 0 is doString and bit 1 is doGeneric; a value of 0 means nothing has specialized
            // yet.
            this.state = target.getState(0, 2);
            // Holds the GenericData child that doGeneric needs; it stays null until the first
            // non-string argument arrives.
            this.generic_cache = target.getReference(1, GenericData.class);
        }

        @Override
        public TruffleString execute(Frame frameValue, Node inliningTarget, Object obj) {
            int state = this.state.get(inliningTarget);
            if (state != 0 /* is-active */) {
                // Both the state bit and the runtime type must match, because a node that has only
                // seen strings must still fall through for other objects.
                if ((state & 0b1) != 0 /* is-active doString(TruffleString) */ && (obj instanceof TruffleString)) {
                    TruffleString objCast = (TruffleString) obj;
                    return PyObjectStrAsTruffleStringNode.doString(objCast);
                }
                if ((state & 0b10) != 0 /* is-active doGeneric(VirtualFrame, GenericData, Object, PyObjectStrAsObjectNode, CastToTruffleStringNode) */) {
                    GenericData s = generic_cache.get(inliningTarget);
                    // The state bit can be visible while the cache read still returns null, so a
                    // null here falls through to specialization instead of passing null on.
                    if (s != null) {
                        return PyObjectStrAsTruffleStringNode.doGeneric((VirtualFrame) frameValue, s, obj, INLINED_GENERIC_STR_NODE_, INLINED_GENERIC_CAST_TO_STRING_);
                    }
                }

            }
            // Reached when no active specialization accepts obj; it invalidates compiled code so
            // the new state bit takes effect.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, obj);
        }

        /**
         * Adds one state bit per new case and never clears one. For example, a string then an
         * integer move the state 0b00 → 0b01 → 0b11; after that, both kinds of argument take the
         * fast path.
         */
        private TruffleString executeAndSpecialize(Frame frameValue, Node inliningTarget, Object obj) {
            int state = this.state.get(inliningTarget);
            if (obj instanceof TruffleString) {
                TruffleString objCast = (TruffleString) obj;
                state |= 0b1; /* add-active doString(TruffleString) */
                this.state.set(inliningTarget, state);
                return PyObjectStrAsTruffleStringNode.doString(objCast);
            }
            // insert adopts the new node under the host, so the @Child fields it holds for the
            // inlined helpers belong to that host's tree.
            GenericData s = (GenericData) ((inliningTarget.insert(new GenericData())));
            // Makes the fully built GenericData visible before its reference is published, so
            // another thread that reads the cache never sees a half-initialised node.
            VarHandle.storeStoreFence()
            ;
            generic_cache.set(inliningTarget, s);
            state |= 0b10; /* add-active doGeneric(VirtualFrame, GenericData, Object, PyObjectStrAsObjectNode, CastToTruffleStringNode) */
            this.state.set(inliningTarget, state);
            return PyObjectStrAsTruffleStringNode.doGeneric((VirtualFrame) frameValue, s, obj, INLINED_GENERIC_STR_NODE_, INLINED_GENERIC_CAST_TO_STRING_);
        }

    }

    /**
     * Storage node for the generic case: one int of packed helper state and five child slots,
     * split between the two statically inlined helpers.
     */
    @DenyReplace
    @GeneratedBy(PyObjectStrAsTruffleStringNode.class)
    private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Reached only through GENERIC_STATE_UPDATER and the ReferenceFields declared above, by
         * name; the field names must match those strings.
         */
        @SuppressWarnings("unused")
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
        @SuppressWarnings("unused")
        @Child @InlineSupport.UnsafeAccessedField private Node generic_strNode__field1_;
        @SuppressWarnings("unused")
        @Child @InlineSupport.UnsafeAccessedField private Node generic_strNode__field2_;
        @SuppressWarnings("unused")
        @Child @InlineSupport.UnsafeAccessedField private Node generic_castToString__field1_;
        @SuppressWarnings("unused")
        @Child @InlineSupport.UnsafeAccessedField private Node generic_castToString__field2_;
        @SuppressWarnings("unused")
        @Child @InlineSupport.UnsafeAccessedField private Node generic_castToString__field3_;

        GenericData() {
            super();
        }

        /**
         * Gives InlineSupport access to this class's private fields so it can build the field
         * accessors declared at the top.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Used where nodes cannot be cached or adopted; it re-checks the type on every call.
     */
    @DenyReplace
    @GeneratedBy(PyObjectStrAsTruffleStringNode.class)
    private static final class Uncached extends PyObjectStrAsTruffleStringNode implements UnadoptableNode {

        @Override
        public TruffleString execute(Frame frameValue, Node inliningTarget, Object obj) {
            if (obj instanceof TruffleString) {
                TruffleString objCast = (TruffleString) obj;
                return PyObjectStrAsTruffleStringNode.doString(objCast);
            }
            // Passes inliningTarget itself instead of a GenericData, because the uncached helpers
            // keep no state in it.
            return PyObjectStrAsTruffleStringNode.doGeneric((VirtualFrame) frameValue, inliningTarget, obj, PyObjectStrAsObjectNode.getUncached(), CastToTruffleStringNode.getUncached());
        }

    }
}
