/*
 * Stores a value under a name for a frame, choosing among three paths by what the frame holds: a
 * frame without locals gets a global write through a WriteGlobalNode, a frame with a locals dict
 * gets a dict store, and any other locals get a generic item store. Bits in state_0_ record which
 * paths are enabled, and each path has its own helper child created on first use. executeImpl
 * tries the enabled paths in that order, and on a miss calls executeAndSpecialize, which enables
 * the first matching path and writes. Uncached makes the same choice with uncached helpers.
 */
package com.oracle.graal.python.nodes.frame;

import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodes;
import com.oracle.graal.python.lib.PyObjectSetItem;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(WriteNameNode.class)
public final class WriteNameNodeGen extends WriteNameNode {

    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit 0 is writeGlobal, bit 1 writeLocalsDict and bit 2 writeLocal. Bits are only ever added,
     * so one node can end up with all three paths enabled.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    @Node.Child private WriteGlobalNode writeGlobal_writeGlobal_;
    @Node.Child private HashingCollectionNodes.SetItemNode writeLocalsDict_setItem_;
    @Node.Child private PyObjectSetItem writeLocal_setItem_;

    private WriteNameNodeGen() {
    }

    @Override
    void executeImpl(VirtualFrame frameValue, TruffleString name, Object rhsValue) {
        int state_0 = state_0_;
        if (state_0 != 0 /* is-active */) {
            // The frame guard is checked on every call, because the same node may see frames with
            // and without locals.
            if ((state_0 & 0b1) != 0 /* is-active writeGlobal(VirtualFrame, TruffleString, Object, WriteGlobalNode) */) {
                WriteGlobalNode writeGlobal__ = this.writeGlobal_writeGlobal_;
                if (writeGlobal__ != null) {
                    if (!(hasLocals(frameValue))) {
                        writeGlobal(frameValue, name, rhsValue, writeGlobal__);
                        return;
                    }
                }
            }
            // The locals-dict path is checked before the generic locals path, so a frame with a
            // locals dict takes the dict store whenever both paths are enabled.
            if ((state_0 & 0b10) != 0 /* is-active writeLocalsDict(VirtualFrame, TruffleString, Object, SetItemNode) */) {
                HashingCollectionNodes.SetItemNode setItem__ = this.writeLocalsDict_setItem_;
                if (setItem__ != null) {
                    if (hasLocalsDict(frameValue)) {
                        writeLocalsDict(frameValue, name, rhsValue, setItem__);
                        return;
                    }
                }
            }
            if ((state_0 & 0b100) != 0 /* is-active writeLocal(VirtualFrame, TruffleString, Object, PyObjectSetItem) */) {
                PyObjectSetItem setItem_1 = this.writeLocal_setItem_;
                if (setItem_1 != null) {
                    if (hasLocals(frameValue)) {
                        writeLocal(frameValue, name, rhsValue, setItem_1);
                        return;
                    }
                }
            }
        }
        // No enabled path matched the frame: compiled code is discarded before the state changes.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        executeAndSpecialize(frameValue, name, rhsValue);
    }

    /**
     * Checks the frame conditions in a fixed order and enables the first that holds. For example,
     * if state is 0b1 and a frame with a locals dict arrives, hasLocals is true so the global path
     * is skipped, hasLocalsDict is true, and state becomes 0b11.
     */
    private void executeAndSpecialize(VirtualFrame frameValue, TruffleString name, Object rhsValue) {
        int state_0 = this.state_0_;
        if (!(hasLocals(frameValue))) {
            // The helper is created and adopted as a child before it is published in the field.
            WriteGlobalNode writeGlobal__ = ((WriteGlobalNode) this.insert((WriteGlobalNode.create())));
            Objects.requireNonNull(writeGlobal__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence publishes the initialized child before the field and the state bit, so a
            // thread that sees the bit also sees a usable child; the fast path also checks the
            // field for null.
            VarHandle.storeStoreFence();
            this.writeGlobal_writeGlobal_ = writeGlobal__;
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active writeGlobal(VirtualFrame, TruffleString, Object, WriteGlobalNode) */;
            writeGlobal(frameValue, name, rhsValue, writeGlobal__);
            return;
        }
        if (hasLocalsDict(frameValue)) {
            HashingCollectionNodes.SetItemNode setItem__ = ((HashingCollectionNodes.SetItemNode) this.insert((HashingCollectionNodes.SetItemNode.create())));
            Objects.requireNonNull(setItem__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.writeLocalsDict_setItem_ = setItem__;
            this.state_0_ = state_0 = state_0 | 0b10 /* add-active writeLocalsDict(VirtualFrame, TruffleString, Object, SetItemNode) */;
            writeLocalsDict(frameValue, name, rhsValue, setItem__);
            return;
        }
        if (hasLocals(frameValue)) {
            PyObjectSetItem setItem_1 = ((PyObjectSetItem) this.insert((PyObjectSetItem.create())));
            Objects.requireNonNull(setItem_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.writeLocal_setItem_ = setItem_1;
            this.state_0_ = state_0 = state_0 | 0b100 /* add-active writeLocal(VirtualFrame, TruffleString, Object, PyObjectSetItem) */;
            writeLocal(frameValue, name, rhsValue, setItem_1);
            return;
        }
        throw new UnsupportedSpecializationException(this, null, name, rhsValue);
    }

    /**
     * Kept behind TruffleBoundary so building the exception stays out of compiled code; used by
     * Uncached.
     */
    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object nameValue, Object rhsValue) {
        return new UnsupportedSpecializationException(thisNode, null, nameValue, rhsValue);
    }

    /**
     * Returns a node with no paths enabled, so its first call always specializes.
     */
    @NeverDefault
    public static WriteNameNode create() {
        return new WriteNameNodeGen();
    }

    @NeverDefault
    public static WriteNameNode getUncached() {
        return UNCACHED;
    }

    /**
     * Stateless shared variant that checks the same conditions in the same order on every call and
     * uses the uncached helpers; it is never adopted into a tree.
     */
    @GeneratedBy(WriteNameNode.class)
    @DenyReplace
    private static final class Uncached extends WriteNameNode implements UnadoptableNode {

        @Override
        void executeImpl(VirtualFrame frameValue, TruffleString name, Object rhsValue) {
            if (!(hasLocals(frameValue))) {
                writeGlobal(frameValue, name, rhsValue, WriteGlobalNode.getUncached());
                return;
            }
            if (hasLocalsDict(frameValue)) {
                writeLocalsDict(frameValue, name, rhsValue, HashingCollectionNodes.SetItemNode.getUncached());
                return;
            }
            if (hasLocals(frameValue)) {
                writeLocal(frameValue, name, rhsValue, PyObjectSetItem.getUncached());
                return;
            }
            throw WriteNameNodeGen.newUnsupportedSpecializationException2(this, name, rhsValue);
        }
    }
}
