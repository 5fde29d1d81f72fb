/*
 * Dispatches a keys-matching operation to one of three static routines on MatchKeysNode, chosen by
 * the length of the keys array. An empty array goes to matchNoKeys. A non-empty one goes to
 * matchCached while every call so far has shared one length between 1 and 32, and to the general
 * match otherwise. One int field, state_0_, records the active routines in bits 0 to 2 and also
 * carries the state bits of the three inlined helper nodes. execute tries the active routines
 * first; when none fits, it drops to the interpreter and calls executeAndSpecialize, which widens
 * the state and runs the chosen routine.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;

@GeneratedBy(MatchKeysNode.class)
public final class MatchKeysNodeGen extends MatchKeysNode {

    /**
     * Single state word shared by this node and its inlined helpers; bits 0 to 2 mark the active
     * routines and the subUpdater ranges below hand out the rest.
     */
    private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * The comparison helper owns 15 state bits starting at bit 3 (bits 3 to 17) and keeps its
     * child nodes in the two compareNode fields of this node.
     */
    private static final PyObjectRichCompareBool INLINED_COMPARE_NODE = PyObjectRichCompareBoolNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.class, STATE_UPDATER.subUpdater(3, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compareNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compareNode_field2_", Node.class)));
    /**
     * The method-call helper owns 10 state bits from bit 18 (bits 18 to 27) and eleven reference
     * fields; these ranges must not overlap their neighbours.
     */
    private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_UPDATER.subUpdater(18, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field11_", Node.class)));
    /**
     * The raise helper needs a single state bit, bit 28, and no child fields.
     */
    private static final PRaiseNode INLINED_RAISE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_UPDATER.subUpdater(28, 1)));
    /**
     * Accessor used during specialization to read the cache with a volatile load and to replace it
     * with compareAndSet.
     */
    static final InlineSupport.ReferenceField<MatchCachedData> MATCH_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "matchCached_cache", MatchCachedData.class);

    /**
     * Compilation final, so compiled code treats the active set as constant; execute invalidates
     * compiled code before any change to it.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

    @Child @InlineSupport.UnsafeAccessedField private Node compareNode_field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node compareNode_field2_;
    @Child @InlineSupport.UnsafeAccessedField private Node callMethod_field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node callMethod_field2_;
    @Child @InlineSupport.UnsafeAccessedField private Node callMethod_field3_;
    @Child @InlineSupport.UnsafeAccessedField private Node callMethod_field4_;
    @Child @InlineSupport.UnsafeAccessedField private Node callMethod_field5_;
    @Child @InlineSupport.UnsafeAccessedField private Node callMethod_field6_;
    @Child @InlineSupport.UnsafeAccessedField private Node callMethod_field7_;
    @Child @InlineSupport.UnsafeAccessedField private Node callMethod_field8_;
    @Child @InlineSupport.UnsafeAccessedField private Node callMethod_field9_;
    @Child @InlineSupport.UnsafeAccessedField private Node callMethod_field10_;
    @Child @InlineSupport.UnsafeAccessedField private Node callMethod_field11_;

    /**
     * Holds the one cached key length; null until matchCached is first activated, and reset to
     * null when the general match replaces it.
     */
    @Child @InlineSupport.UnsafeAccessedField private MatchCachedData matchCached_cache;

    private MatchKeysNodeGen() {
    }

    @Override
    public Object execute(Frame frameValue, Object subjectValue, Object[] keysValue) {
        int state_0 = state_0_;
        if ((state_0 & 0b111) != 0 /* is-active matchCached || match || matchNoKeys */) {
            if ((state_0 & 0b1) != 0 /* is-active matchCached(VirtualFrame, Object, Object[], Node, int, PyObjectRichCompareBool, PyObjectCallMethodObjArgs, PRaiseNode) */) {
                MatchCachedData s0_ = matchCached_cache;
                if (s0_ != null) {
                    // The cached routine applies only when the array length equals the cached
                    // length; with 3 cached, a call with 2 keys falls through to the next checks.
                    if (keysValue.length == s0_.keysLen) {
                        Node inliningTarget__;
                        inliningTarget__ = this;
                        // In debug runs the asserts recheck that the cached length still passes
                        // the guards it was created under, 1 to 32.
                        assert (DSLSupport.assertIdempotence(s0_.keysLen > 0));
                        assert (DSLSupport.assertIdempotence(s0_.keysLen <= 32));
                        // The length is taken from the cache, not from keysValue, so compiled code
                        // can treat it as a constant.
                        return MatchKeysNode.matchCached((VirtualFrame) frameValue, subjectValue, keysValue, inliningTarget__, s0_.keysLen, INLINED_COMPARE_NODE, INLINED_CALL_METHOD, INLINED_RAISE);
                    }
                }
            }
            if ((state_0 & 0b10) != 0 /* is-active match(VirtualFrame, Object, Object[], Node, PyObjectRichCompareBool, PyObjectCallMethodObjArgs, PRaiseNode) */) {
                if (keysValue.length > 0) {
                    Node inliningTarget__1;
                    inliningTarget__1 = this;
                    return MatchKeysNode.match((VirtualFrame) frameValue, subjectValue, keysValue, inliningTarget__1, INLINED_COMPARE_NODE, INLINED_CALL_METHOD, INLINED_RAISE);
                }
            }
            if ((state_0 & 0b100) != 0 /* is-active matchNoKeys(Object, Object[], PythonLanguage) */) {
                if (keysValue.length == 0) {
                    PythonLanguage language__;
                    language__ = PythonLanguage.get(this);
                    return MatchKeysNode.matchNoKeys(subjectValue, keysValue, language__);
                }
            }
        }
        // No active routine accepted the arguments, so compiled code for this node is invalidated
        // before the state changes.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, subjectValue, keysValue);
    }

    private Object executeAndSpecialize(Frame frameValue, Object subjectValue, Object[] keysValue) {
        int state_0 = this.state_0_;
        Node inliningTarget_matchCached__ = null;
        // Once the general match is active the cached routine is never tried again, since match
        // already takes every non-empty array.
        if ((state_0 & 0b10) == 0 /* is-not-active match(VirtualFrame, Object, Object[], Node, PyObjectRichCompareBool, PyObjectCallMethodObjArgs, PRaiseNode) */) {
            // Loops only to retry after a failed compareAndSet on the cache field.
            while (true) {
                int count0_ = 0;
                MatchCachedData s0_;
                MatchCachedData s0_original = s0_ = MATCH_CACHED_CACHE_UPDATER.getVolatile(this);
                if (s0_ != null) {
                    if (keysValue.length == s0_.keysLen) {
                        assert (DSLSupport.assertIdempotence(s0_.keysLen > 0));
                        assert (DSLSupport.assertIdempotence(s0_.keysLen <= 32));
                        inliningTarget_matchCached__ = this;
                    } else {
                        // A cache for another length already exists; the counter reaching the
                        // limit of one stops a second cache, and the call moves on to the general
                        // match.
                        count0_++;
                        s0_ = null;
                    }
                }
                if ((s0_ == null && count0_ < (1))) {
                    int keysLen = (keysValue.length);
                    // Only lengths 1 to 32 get a cache; an array of 40 keys skips it and goes to
                    // match.
                    if (!(keysLen <= 0) && !(keysLen > 32)) {
                        s0_ = insert(new MatchCachedData());
                        inliningTarget_matchCached__ = this;
                        s0_.keysLen = keysLen;
                        // Publishes the cache only if the field still holds the value read at the
                        // top of the loop; otherwise another thread changed it and the loop reads
                        // again.
                        if (!MATCH_CACHED_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                            // the cache changed concurrently; retry
                            continue;
                        }
                        state_0 = state_0 | 0b1 /* add-active matchCached(VirtualFrame, Object, Object[], Node, int, PyObjectRichCompareBool, PyObjectCallMethodObjArgs, PRaiseNode) */;
                        this.state_0_ = state_0;
                    }
                }
                if (s0_ != null) {
                    return MatchKeysNode.matchCached((VirtualFrame) frameValue, subjectValue, keysValue, inliningTarget_matchCached__, s0_.keysLen, INLINED_COMPARE_NODE, INLINED_CALL_METHOD, INLINED_RAISE);
                }
                break;
            }
        }
        Node inliningTarget_match__ = null;
        // Reached for any non-empty array the cache does not serve. For example, a first call with
        // 3 keys makes a cache for 3. A later call with 2 keys fails the fast path and the limit
        // check, so the cache is dropped, bit 0 is cleared and bit 1 is set. From then on every
        // non-empty array uses match.
        if (keysValue.length > 0) {
            inliningTarget_match__ = this;
            matchCached_cache = null;
            state_0 = state_0 & 0xfffffffe /* remove-active matchCached(VirtualFrame, Object, Object[], Node, int, PyObjectRichCompareBool, PyObjectCallMethodObjArgs, PRaiseNode) */;
            state_0 = state_0 | 0b10 /* add-active match(VirtualFrame, Object, Object[], Node, PyObjectRichCompareBool, PyObjectCallMethodObjArgs, PRaiseNode) */;
            this.state_0_ = state_0;
            return MatchKeysNode.match((VirtualFrame) frameValue, subjectValue, keysValue, inliningTarget_match__, INLINED_COMPARE_NODE, INLINED_CALL_METHOD, INLINED_RAISE);
        }
        PythonLanguage language__ = null;
        // An empty array goes to matchNoKeys, which takes the language instance instead of the
        // helper nodes.
        if (keysValue.length == 0) {
            language__ = PythonLanguage.get(this);
            state_0 = state_0 | 0b100 /* add-active matchNoKeys(Object, Object[], PythonLanguage) */;
            this.state_0_ = state_0;
            return MatchKeysNode.matchNoKeys(subjectValue, keysValue, language__);
        }
        throw new UnsupportedSpecializationException(this, null, subjectValue, keysValue);
    }

    /**
     * A new node starts with state 0, so its first execute always goes through
     * executeAndSpecialize.
     */
    @NeverDefault
    public static MatchKeysNode create() {
        return new MatchKeysNodeGen();
    }

    /**
     * Specialization data for matchCached, adopted as a child so the cached length lives in its
     * own node; DenyReplace keeps it from being replaced in the tree.
     */
    @GeneratedBy(MatchKeysNode.class)
    @DenyReplace
    private static final class MatchCachedData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal int keysLen;

        MatchCachedData() {
        }
    }
}
