/*
 * Dispatches a value to one of three typed handlers, for TruffleString, PString or PBytes, in that
 * order; any other object goes to PyOSFSPathNode.callFspath, which receives a class lookup node, a
 * dynamic special-method lookup node, a unary call node and a raise node. The inlined variant
 * keeps a 4-bit state in storage owned by the host node and sets one bit per case the first time
 * that case is seen. When no active bit matches, execute hands over to executeAndSpecialize. The
 * fallback's per-node storage is a FallbackData child that executeAndSpecialize creates and
 * publishes before it sets the fallback bit. The uncached variant runs the same type tests on
 * every call and keeps no state.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyOSFSPathNode.class)
public final class PyOSFSPathNodeGen {

    /**
     * The int field fallback_state_0_ inside FallbackData is split among the three shared helper
     * nodes: bits 0–15 for class lookup, 16–21 for the special-method lookup and bit 22 for
     * raising. The ranges must not overlap, so widening one range means shifting the offsets of
     * the ranges after it.
     */
    private static final InlineSupport.StateField FALLBACK_STATE_UPDATER = InlineSupport.StateField.create(FallbackData.lookup(), "fallback_state_0_");
    /**
     * A single static instance serves every node, because its state and child references are read
     * from whichever FallbackData is passed as its node argument; this is why callFspath receives
     * fallbackData_ rather than the host node.
     */
    private static final GetClassNode GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, FALLBACK_STATE_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_getClassNode__field2_", Node.class)));
    private static final LookupSpecialMethodNode.Dynamic LOOKUP_FS_PATH_NODE = LookupSpecialMethodNodeGen.DynamicNodeGen.inline(InlineSupport.InlineTarget.create(LookupSpecialMethodNode.Dynamic.class, FALLBACK_STATE_UPDATER.subUpdater(16, 6), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_lookupFSPath__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_lookupFSPath__field2_", Node.class)));
    private static final PRaiseNode RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, FALLBACK_STATE_UPDATER.subUpdater(22, 1)));
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyOSFSPathNode getUncached() {
        return UNCACHED;
    }

    /**
     * The caller must reserve 4 state bits, one per specialization, and one reference slot; that
     * slot holds the FallbackData once the fallback is first taken.
     */
    @NeverDefault
    public static PyOSFSPathNode inline(@RequiredField(value = StateField.class, bits = 4) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target1) {
        return new Inlined(target1);
    }

    @DenyReplace
    @GeneratedBy(PyOSFSPathNode.class)
    private static final class Inlined extends PyOSFSPathNode implements UnadoptableNode {

        private final StateField stateField;
        private final ReferenceField<FallbackData> fallbackCache;

        private Inlined(InlineTarget target1) {
            super();
            assert target1.getTargetClass().isAssignableFrom(PyOSFSPathNode.class);
            // State bits: 0b1 doString, 0b10 doPString, 0b100 doBytes and 0b1000 callFspath.
            this.stateField = target1.getState(0, 4);
            this.fallbackCache = target1.getReference(1, FallbackData.class);
        }

        /**
         * Rejects any object whose type has its own specialization that is not yet enabled, so the
         * object goes to executeAndSpecialize and gains that specialization instead of taking the
         * generic path. Example: with state 0b1000 and a PBytes argument, bit 0b100 is clear, so
         * the guard returns false and specializing yields 0b1100. When a type's bit is set,
         * execute has already returned for that type, so true here means the object is none of the
         * three types.
         */
        private boolean fallbackGuard(int state, Node node_, Object object) {
            if ((state & 0b1) == 0 /* is-not state_0 doString */ && object instanceof TruffleString) {
                return false;
            }
            if ((state & 0b10) == 0 /* is-not state_0 doPString */ && object instanceof PString) {
                return false;
            }
            if ((state & 0b100) == 0 /* is-not state_0 doBytes */ && object instanceof PBytes) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Frame frame, Node node, Object object) {
            int state_0 = stateField.get(node);
            // A state of 0 means the node has never run, so every check is skipped and the first
            // call specializes.
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-state_0 doString */ && object instanceof TruffleString) {
                    TruffleString object_ = (TruffleString) object;
                    return doString(object_);
                }
                if ((state_0 & 0b10) != 0 /* is-state_0 doPString */ && object instanceof PString) {
                    PString object_ = (PString) object;
                    return doPString(object_);
                }
                if ((state_0 & 0b100) != 0 /* is-state_0 doBytes */ && object instanceof PBytes) {
                    PBytes object_ = (PBytes) object;
                    return doBytes(object_);
                }
                if ((state_0 & 0b1000) != 0 /* is-state_0 callFspath */) {
                    FallbackData fallbackData_ = fallbackCache.get(node);
                    // If the cache is not yet visible despite the bit, control falls through to
                    // re-specialize rather than use a null FallbackData.
                    if (fallbackData_ != null) {
                        if (fallbackGuard(state_0, node, object)) {
                            return PyOSFSPathNode.callFspath((VirtualFrame) frame, fallbackData_, object, GET_CLASS_NODE, LOOKUP_FS_PATH_NODE, fallbackData_.callFSPath, RAISE_NODE);
                        }
                    }
                }
            }
            // Compiled code built on the current state must be discarded, because the state is
            // about to change.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, node, object);
        }

        /**
         * Uses the same test order as execute, so each value lands in exactly one case. Each case
         * ORs in its bit and stores the state before running.
         */
        private Object executeAndSpecialize(Frame frame, Node node, Object object) {
            int state_0 = stateField.get(node);
            if (object instanceof TruffleString) {
                TruffleString object_ = (TruffleString) object;
                state_0 = state_0 | 0b1 /* add-state_0 doString */;
                stateField.set(node, state_0);
                return doString(object_);
            }
            if (object instanceof PString) {
                PString object_ = (PString) object;
                state_0 = state_0 | 0b10 /* add-state_0 doPString */;
                stateField.set(node, state_0);
                return doPString(object_);
            }
            if (object instanceof PBytes) {
                PBytes object_ = (PBytes) object;
                state_0 = state_0 | 0b100 /* add-state_0 doBytes */;
                stateField.set(node, state_0);
                return doBytes(object_);
            }
            {
                // Inserted as a child of the host so that its @Child fields are adopted; it
                // carries the call node and the storage for the three shared inlined helpers.
                FallbackData fallbackData_ = node.insert(new FallbackData());
                CallUnaryMethodNode callFSPathNode__ = (fallbackData_.insert(CallUnaryMethodNode.create()));
                Objects.requireNonNull(callFSPathNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                fallbackData_.callFSPath = callFSPathNode__;
                // Orders the write of callFSPath before the cache is published, so a reader that
                // sees fallbackCache never sees its callFSPath unset.
                VarHandle.storeStoreFence();
                fallbackCache.set(node, fallbackData_);
                // The bit is set only after the cache is stored, matching the order in which
                // execute reads state and then cache.
                state_0 = state_0 | 0b1000 /* add-state_0 callFspath */;
                stateField.set(node, state_0);
                return PyOSFSPathNode.callFspath((VirtualFrame) frame, fallbackData_, object, GET_CLASS_NODE, LOOKUP_FS_PATH_NODE, callFSPathNode__, RAISE_NODE);
            }
        }

    }

    @GeneratedBy(PyOSFSPathNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements SpecializationDataNode {

        FallbackData() {
        }

        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }

        /**
         * Backing storage for FALLBACK_STATE_UPDATER and its sub-ranges; the next four fields are
         * the reference slots for the two shared lookup nodes.
         */
        @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
        @Child @UnsafeAccessedField private Node fallback_getClassNode__field1_;
        @Child @UnsafeAccessedField private Node fallback_getClassNode__field2_;
        @Child @UnsafeAccessedField private Node fallback_lookupFSPath__field1_;
        @Child @UnsafeAccessedField private Node fallback_lookupFSPath__field2_;
        @Child
        CallUnaryMethodNode callFSPath;
    }

    @DenyReplace
    @GeneratedBy(PyOSFSPathNode.class)
    private static final class Uncached extends PyOSFSPathNode implements UnadoptableNode {

        @Override
        public Object execute(Frame frame, Node node, Object object) {
            if (object instanceof TruffleString) {
                TruffleString object_ = (TruffleString) object;
                return doString(object_);
            }
            if (object instanceof PString) {
                PString object_ = (PString) object;
                return doPString(object_);
            }
            if (object instanceof PBytes) {
                PBytes object_ = (PBytes) object;
                return doBytes(object_);
            }
            {
                return PyOSFSPathNode.callFspath((VirtualFrame) frame, node, object, GetClassNode.getUncached(), LookupSpecialMethodNodeGen.DynamicNodeGen.getUncached(), CallUnaryMethodNode.getUncached(), PRaiseNode.getUncached());
            }
        }

    }
}
