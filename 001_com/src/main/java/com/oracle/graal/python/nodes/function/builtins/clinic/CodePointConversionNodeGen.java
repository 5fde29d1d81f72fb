/*
 * Converts an argument through three cases selected by bits in state_0_. A NO_VALUE PNone goes to
 * doNoValue when useDefaultForNone is false. Any PNone goes to doNoValueAndNone when it is true.
 * Every value that ArgumentCastNode.isHandledPNone does not claim goes to doOthers. doOthers uses
 * a string cast, code point length and code point-at-index nodes, and a raise node. Its helpers
 * live in an OthersData child that is allocated once and then published, and the inlined cast and
 * raise nodes keep their state in that child's fields. The first call with each kind of value runs
 * executeAndSpecialize, which sets the matching bit; later calls with that kind take the fast path
 * in execute.
 */
package com.oracle.graal.python.nodes.function.builtins.clinic;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CodePointConversionNode.class)
@SuppressWarnings("javadoc")
public final class CodePointConversionNodeGen extends CodePointConversionNode {

    /**
     * Updater over OthersData.others_state_0_, built from OthersData's own lookup so it can reach
     * that class's private field; bits 0..7 go to the cast node and bit 8 to the raise node.
     */
    private static final InlineSupport.StateField OTHERS_STATE_UPDATER = InlineSupport.StateField.create(OthersData.lookup_(), "others_state_0_");
    private static final CastToTruffleStringNode INLINED_OTHERS_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, OTHERS_STATE_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(OthersData.lookup_(), "others_castToStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(OthersData.lookup_(), "others_castToStringNode__field2_", Node.class), InlineSupport.ReferenceField.create(OthersData.lookup_(), "others_castToStringNode__field3_", Node.class)));
    private static final PRaiseNode INLINED_OTHERS_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, OTHERS_STATE_UPDATER.subUpdater(8, 1)));

    /**
     * Bit 0 enables doNoValue, bit 1 doNoValueAndNone and bit 2 doOthers; zero means nothing has
     * been specialized yet.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    /**
     * Holds the doOthers helpers; it stays null until the first non-PNone-handled value arrives.
     */
    @Node.Child private OthersData others_cache;

    private CodePointConversionNodeGen(String name, int defaultValue, boolean useDefaultForNone) {
        super(name, defaultValue, useDefaultForNone);
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object arg0Value) {
        int state_0 = this.state_0_;
        if (state_0 != 0) {
            // Both PNone cases share one instanceof test; a PNone that matches neither active case
            // falls through to the doOthers check below.
            if ((state_0 & 0b11) != 0 /* is-active doNoValue, doNoValueAndNone */ && arg0Value instanceof PNone) {
                PNone arg0Value_ = (PNone) arg0Value;
                if ((state_0 & 0b1) != 0 /* is-active doNoValue */) {
                    // The guard on useDefaultForNone is not re-tested on this path; the assertion
                    // only confirms that it still holds as it did when the bit was set.
                    assert DSLSupport.assertIdempotence(!useDefaultForNone);
                    if (PGuards.isNoValue(arg0Value_)) {
                        return doNoValue(arg0Value_);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active doNoValueAndNone */) {
                    assert DSLSupport.assertIdempotence(useDefaultForNone);
                    return doNoValueAndNone(arg0Value_);
                }
            }
            if ((state_0 & 0b100) != 0 /* is-active doOthers(Object, Node, CastToTruffleStringNode, CodePointLengthNode, CodePointAtIndexNode, PRaiseNode) */) {
                OthersData others_cache = this.others_cache;
                // A null check protects against reading the cache before it has been published; a
                // handled PNone is excluded so it cannot reach doOthers.
                if (others_cache != null && !ArgumentCastNode.isHandledPNone(useDefaultForNone, arg0Value)) {
                    // The inlined cast and raise nodes keep their state in OthersData, so the
                    // cache node, not this node, is the inlining target.
                    Node inliningTarget = others_cache;
                    return doOthers(arg0Value, inliningTarget, INLINED_OTHERS_CAST_TO_STRING_NODE_, others_cache.codePointLengthNode_, others_cache.codePointAtIndexNode_, INLINED_OTHERS_RAISE_NODE_);
                }
            }
        }
        // No active case matched this value, so compiled code is dropped and the value is
        // specialized in the interpreter.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(arg0Value);
    }

    /**
     * Returns an int, which execute boxes into its Object result. The cases are tried in the same
     * order as in execute. For example, with useDefaultForNone false, a NO_VALUE sets bit 0, while
     * a PNone that is not NO_VALUE skips both PNone cases and goes on to the isHandledPNone test.
     */
    private int executeAndSpecialize(Object arg0Value) {
        int state_0 = this.state_0_;
        if (arg0Value instanceof PNone) {
            PNone arg0Value_ = (PNone) arg0Value;
            // With useDefaultForNone false, only NO_VALUE takes the default; other PNone values
            // are left for the later cases.
            if (!useDefaultForNone && PGuards.isNoValue(arg0Value_)) {
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doNoValue */;
                return doNoValue(arg0Value_);
            }
            // With useDefaultForNone true, every PNone takes the default, whatever its value.
            if (useDefaultForNone) {
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active doNoValueAndNone */;
                return doNoValueAndNone(arg0Value_);
            }
        }
        Node inliningTarget = null;
        if (!ArgumentCastNode.isHandledPNone(useDefaultForNone, arg0Value)) {
            // The cache node is inserted first so that the helper nodes inserted next are adopted
            // under it and not under this node.
            OthersData others_cache = (insert(new OthersData()));
            inliningTarget = others_cache;
            TruffleString.CodePointLengthNode codePointLengthNode__ = (others_cache.insert((TruffleString.CodePointLengthNode.create())));
            Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            others_cache.codePointLengthNode_ = codePointLengthNode__;
            TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = (others_cache.insert((TruffleString.CodePointAtIndexNode.create())));
            Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            others_cache.codePointAtIndexNode_ = codePointAtIndexNode__;
            // The fence makes the filled-in cache visible before the field that publishes it, so
            // the fast path never sees a cache with unset helpers.
            VarHandle.storeStoreFence();
            this.others_cache = others_cache;
            this.state_0_ = state_0 = state_0 | 0b100 /* add-active doOthers(Object, Node, CastToTruffleStringNode, CodePointLengthNode, CodePointAtIndexNode, PRaiseNode) */;
            return doOthers(arg0Value, inliningTarget, INLINED_OTHERS_CAST_TO_STRING_NODE_, codePointLengthNode__, codePointAtIndexNode__, INLINED_OTHERS_RAISE_NODE_);
        }
        // Reached only for a PNone that isHandledPNone claims but that matched neither PNone case.
        throw new UnsupportedSpecializationException(this, null, arg0Value);
    }

    @NeverDefault
    public static CodePointConversionNode create(String name, int defaultValue, boolean useDefaultForNone) {
        return new CodePointConversionNodeGen(name, defaultValue, useDefaultForNone);
    }

    /**
     * Container node for the doOthers state; DenyReplace keeps it from being swapped out, since
     * the inlined helpers address its fields directly.
     */
    @GeneratedBy(CodePointConversionNode.class)
    @DenyReplace
    private static final class OthersData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * State bits for the inlined cast and raise nodes, reached only through
         * OTHERS_STATE_UPDATER.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int others_state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node others_castToStringNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node others_castToStringNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node others_castToStringNode__field3_;
        @Node.Child TruffleString.CodePointLengthNode codePointLengthNode_;
        @Node.Child TruffleString.CodePointAtIndexNode codePointAtIndexNode_;

        OthersData() {
        }

        /**
         * Gives the static field updaters above a lookup with access to this class's private
         * fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }
}
