/*
 * Truffle DSL node that dispatches one argument to PyNumberInvertNode's static doInt, doLong or
 * doObject methods, recording in the bit set `state` which paths have been seen: bit 1 for int,
 * bit 2 for long, bit 4 for the generic object path. execute runs only the active paths; a miss
 * drops to the interpreter, where executeAndSpecialize sets the bit for the argument's kind and
 * runs it. The object path's inlined helper nodes keep their state bits and child references
 * inside one lazily created FallbackCache child. Uncached repeats the same type order without
 * state, passing uncached helpers.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.TpSlots.GetCachedTpSlotsNode;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory.GetCachedTpSlotsNodeGen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc.CallSlotUnaryNode;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFuncFactory.CallSlotUnaryNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;

@GeneratedBy(PyNumberInvertNode.class)
public final class PyNumberInvertNodeGen extends PyNumberInvertNode {

    /**
     * Updater over FallbackCache.fallbackState, split by the subUpdaters below into disjoint bit
     * ranges: 0–15 for GetClassNode, 16–23 for GetCachedTpSlotsNode, 24–27 for CallSlotUnaryNode
     * and bit 28 for PRaiseNode. Changing a width means shifting every later range so none
     * overlap.
     */
    private static final InlineSupport.StateField FALLBACK_STATE_UPDATER = InlineSupport.StateField.create(FallbackCache.lookup(), "fallbackState");
    /**
     * ReferenceField.create resolves fields by name and type, so these strings must match the
     * FallbackCache declarations exactly or class initialization fails.
     */
    private static final GetClassNode INLINED_FALLBACK_GET_CLASS_NODE = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class,
                    FALLBACK_STATE_UPDATER.subUpdater(0, 16),
                    ReferenceField.create(FallbackCache.lookup(), "fallbackGetClassNode1", Node.class),
                    ReferenceField.create(FallbackCache.lookup(), "fallbackGetClassNode2", Node.class)));
    private static final GetCachedTpSlotsNode INLINED_FALLBACK_GET_SLOTS = GetCachedTpSlotsNodeGen.inline(InlineTarget.create(GetCachedTpSlotsNode.class,
                    FALLBACK_STATE_UPDATER.subUpdater(16, 8),
                    ReferenceField.create(FallbackCache.lookup(), "fallbackGetSlots1", Object.class)));
    private static final CallSlotUnaryNode INLINED_FALLBACK_CALL_SLOT = CallSlotUnaryNodeGen.inline(InlineTarget.create(CallSlotUnaryNode.class,
                    FALLBACK_STATE_UPDATER.subUpdater(24, 4),
                    ReferenceField.create(FallbackCache.lookup(), "fallbackCallSlot1", Node.class),
                    ReferenceField.create(FallbackCache.lookup(), "fallbackCallSlot2", Node.class),
                    ReferenceField.create(FallbackCache.lookup(), "fallbackCallSlot3", Node.class),
                    ReferenceField.create(FallbackCache.lookup(), "fallbackCallSlot4", Node.class)));
    private static final PRaiseNode INLINED_FALLBACK_RAISE_NODE = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class,
                    FALLBACK_STATE_UPDATER.subUpdater(28, 1)));

    /**
     * One shared stateless instance, returned by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Only gains bits, never loses them; 0 means nothing has run yet, so the first call always
     * goes through executeAndSpecialize.
     */
    @CompilationFinal private int state;

    /**
     * Null until the object path first activates; it then holds all state of the four inlined
     * helpers.
     */
    @Child private FallbackCache fallbackCache;

    private PyNumberInvertNodeGen() {
    }

    /**
     * Keeps Integer and Long values out of doObject while their own path is inactive, so they
     * respecialize instead. Example: state 4 (object only) with an Integer returns false, execute
     * falls through and executeAndSpecialize adds bit 1.
     */
    private boolean fallbackGuard(int state, Object argValue) {
        if ((state & 1) == 0) {
            if (argValue instanceof Integer) {
                return false;
            }
        }
        if ((state & 2) == 0) {
            if (argValue instanceof Long) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object argValue) {
        int state = this.state;
        if (state != 0 /* is-active */) {
            if ((state & 1) != 0 /* is-active int */ && argValue instanceof Integer) {
                int argInt = (int) argValue;
                return PyNumberInvertNode.doInt(argInt);
            }
            if ((state & 2) != 0 /* is-active long */ && argValue instanceof Long) {
                long argLong = (long) argValue;
                return PyNumberInvertNode.doLong(argLong);
            }
            if ((state & 4) != 0 /* is-active fallback */) {
                FallbackCache fallbackCache_ = this.fallbackCache;
                // Checked even with bit 4 set, since the cache field is read separately from the
                // state.
                if (fallbackCache_ != null) {
                    Node inliningTarget = fallbackCache_;
                    if (fallbackGuard(state, argValue)) {
                        return PyNumberInvertNode.doObject(frameValue, argValue, inliningTarget, INLINED_FALLBACK_GET_CLASS_NODE, INLINED_FALLBACK_GET_SLOTS, INLINED_FALLBACK_CALL_SLOT, INLINED_FALLBACK_RAISE_NODE);
                    }
                }
            }
        }
        // Any unmatched argument invalidates compiled code and retries in the interpreter, where
        // new paths can be added.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, argValue);
    }

    private Object executeAndSpecialize(VirtualFrame frameValue, Object argValue) {
        int state = this.state;
        // Integer and Long are tested first, so the object path only activates for other types.
        if (argValue instanceof Integer) {
            int argInt = (int) argValue;
            state = state | 0b1 /* add-active int */;
            this.state = state;
            return PyNumberInvertNode.doInt(argInt);
        }
        if (argValue instanceof Long) {
            long argLong = (long) argValue;
            state = state | 0b10 /* add-active long */;
            this.state = state;
            return PyNumberInvertNode.doLong(argLong);
        }
        Node inliningTarget = null;
        // insert adopts the new node as a child of this node before use.
        FallbackCache fallbackCache_ = this.insert(new FallbackCache());
        inliningTarget = fallbackCache_;
        // Ensures the fully built cache is visible before its reference is published to other
        // threads.
        VarHandle.storeStoreFence();
        this.fallbackCache = fallbackCache_;
        state = state | 0b100 /* add-active fallback */;
        this.state = state;
        // The cache is passed as inlining target because the helpers' fields live on it, not on
        // this node.
        return PyNumberInvertNode.doObject(frameValue, argValue, inliningTarget, INLINED_FALLBACK_GET_CLASS_NODE, INLINED_FALLBACK_GET_SLOTS, INLINED_FALLBACK_CALL_SLOT, INLINED_FALLBACK_RAISE_NODE);
    }

    /**
     * Returns the node for this operator.
     */
    @NeverDefault
    public static PyNumberInvertNode create() {
        return new PyNumberInvertNodeGen();
    }

    /**
     * Returns a generic node for this operator.
     */
    @NeverDefault
    public static PyNumberInvertNode getUncached() {
        return UNCACHED;
    }

    /**
     * Holds no logic; its fields are read and written only through the updaters above, which reach
     * them via lookup().
     */
    @GeneratedBy(PyNumberInvertNode.class)
    @DenyReplace
    private static final class FallbackCache extends Node implements SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int fallbackState;
        @Child @UnsafeAccessedField private Node fallbackGetClassNode1;
        @Child @UnsafeAccessedField private Node fallbackGetClassNode2;
        @CompilerDirectives.CompilationFinal @UnsafeAccessedField private Object fallbackGetSlots1;
        @Child @UnsafeAccessedField private Node fallbackCallSlot1;
        @Child @UnsafeAccessedField private Node fallbackCallSlot2;
        @Child @UnsafeAccessedField private Node fallbackCallSlot3;
        @Child @UnsafeAccessedField private Node fallbackCallSlot4;

        FallbackCache() {
        }

        /**
         * Gives the outer class's static updaters private access to these fields.
         */
        private static Lookup lookup() {
            return MethodHandles.lookup();
        }

    }

    @GeneratedBy(PyNumberInvertNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberInvertNode implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frameValue, Object argValue) {
            // Same order as the cached path, so each argument reaches the same static method
            // either way.
            if (argValue instanceof Integer) {
                int argInt = (int) argValue;
                return PyNumberInvertNode.doInt(argInt);
            }
            if (argValue instanceof Long) {
                long argLong = (long) argValue;
                return PyNumberInvertNode.doLong(argLong);
            }
            return PyNumberInvertNode.doObject(frameValue, argValue, this, GetClassNode.getUncached(), GetCachedTpSlotsNode.getUncached(), CallSlotUnaryNodeGen.getUncached(), PRaiseNode.getUncached());
        }
    }
}
