/*
 * Returns a dictionary copy with the given keys removed, choosing between two paths by the length
 * of the keys array. For up to 32 keys, a Copy0Data entry caches one exact length (bit 0b1), and
 * later calls take that path only while the length matches. More than 32 keys use a path with no
 * length cache (bit 0b10). Both paths share one UpdateNode child and an inlined PyDictDelItem
 * whose state occupies bits 2 to 7 of state_0_ and whose nodes live in the five delItem fields.
 * executeAndSpecialize publishes the cache entry with compare-and-set and runs the chosen copy at
 * once.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.dict.DictNodes;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.lib.PyDictDelItem;
import com.oracle.graal.python.lib.PyDictDelItemNodeGen;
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
import java.lang.invoke.VarHandle;

@GeneratedBy(CopyDictWithoutKeysNode.class)
public final class CopyDictWithoutKeysNodeGen extends CopyDictWithoutKeysNode {

    private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    private static final PyDictDelItem INLINED_DEL_ITEM = PyDictDelItemNodeGen.inline(InlineSupport.InlineTarget.create(PyDictDelItem.class, STATE_0_UPDATER.subUpdater(2, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem_field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem_field5_", Node.class)));
    /**
     * Field handle for copy0_cache; it gives the volatile read and compare-and-set that
     * executeAndSpecialize uses to publish the cache entry.
     */
    static final InlineSupport.ReferenceField<Copy0Data> COPY0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copy0_cache", Copy0Data.class);

    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    /**
     * Shared by both paths: whichever path specializes first creates it, and the other reuses it.
     */
    @Node.Child private DictNodes.UpdateNode updateNode;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node delItem_field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node delItem_field2_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node delItem_field3_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node delItem_field4_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node delItem_field5_;
    /**
     * Holds the single cached key length; it stays null until a call with at most 32 keys
     * specializes.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private Copy0Data copy0_cache;

    private CopyDictWithoutKeysNodeGen() {
    }

    @Override
    public PDict execute(Frame frameValue, Object dictValue, Object[] keysValue) {
        {
            int state_0 = state_0_;
            // Either path bit lets the fast checks run; with neither bit set, control goes
            // straight to the slow path.
            if ((state_0 & 0b11) != 0 /* is-active copy(VirtualFrame, Object, Object[], Node, int, PythonLanguage, UpdateNode, PyDictDelItem) || copy(VirtualFrame, Object, Object[], Node, PythonLanguage, UpdateNode, PyDictDelItem) */) {
                if ((state_0 & 0b1) != 0 /* is-active copy(VirtualFrame, Object, Object[], Node, int, PythonLanguage, UpdateNode, PyDictDelItem) */) {
                    Copy0Data s0_ = this.copy0_cache;
                    if (s0_ != null) {
                        int keysLength0__ = s0_.keysLength_;
                        DictNodes.UpdateNode updateNode2__ = this.updateNode;
                        if (updateNode2__ != null) {
                            // The length must match exactly. With 3 cached, a 3-key call runs here
                            // while a 4-key call misses.
                            if (keysValue.length == keysLength0__) {
                                Node inliningTarget__ = this;
                                PythonLanguage language__ = PythonLanguage.get(this);
                                // The assertion rechecks the length limit that held when the entry
                                // was cached.
                                assert DSLSupport.assertIdempotence(keysLength0__ <= 32);
                                return CopyDictWithoutKeysNode.copy((VirtualFrame)frameValue, dictValue, keysValue, inliningTarget__, keysLength0__, language__, updateNode2__, INLINED_DEL_ITEM);
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active copy(VirtualFrame, Object, Object[], Node, PythonLanguage, UpdateNode, PyDictDelItem) */) {
                    DictNodes.UpdateNode updateNode_1 = this.updateNode;
                    if (updateNode_1 != null) {
                        // Only arrays longer than 32 use this path, so the two paths never accept
                        // the same length.
                        if (keysValue.length > 32) {
                            Node inliningTarget__1 = this;
                            PythonLanguage language__1 = PythonLanguage.get(this);
                            return CopyDictWithoutKeysNode.copy((VirtualFrame)frameValue, dictValue, keysValue, inliningTarget__1, language__1, updateNode_1, INLINED_DEL_ITEM);
                        }
                    }
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, dictValue, keysValue);
    }

    private PDict executeAndSpecialize(Frame frameValue, Object dictValue, Object[] keysValue) {
        int state_0 = state_0_;
        PythonLanguage language__ = null;
        Node inliningTarget__ = null;
        Copy0Data s0_;
        // retry until the single cache entry is published or cannot be used
        while (true) {
            int count0_ = 0;
            // Volatile read, so an entry published by another thread is seen; s0_original keeps it
            // for the compare-and-set.
            s0_ = COPY0_CACHE_UPDATER.getVolatile(this);
            Copy0Data s0_original = s0_;
            if (s0_ != null) {
                DictNodes.UpdateNode updateNode_ = this.updateNode;
                if (updateNode_ != null && keysValue.length == s0_.keysLength_) {
                    assert DSLSupport.assertIdempotence(s0_.keysLength_ <= 32);
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                } else {
                    // An entry for another length already fills the only slot; counting it stops a
                    // second entry from being made.
                    count0_++;
                    s0_ = null;
                }
            }
            if (s0_ != null || count0_ >= 1) {
                break;
            }
            int keysLength0__ = keysValue.length;
            // Lengths above 32 are left to the uncached path below.
            if (keysLength0__ > 32) {
                break;
            }
            s0_ = this.insert(new Copy0Data());
            inliningTarget__ = this;
            // The length is stored before the entry is published, since fast-path readers use it
            // as their guard.
            s0_.keysLength_ = keysLength0__;
            language__ = PythonLanguage.get(this);
            DictNodes.UpdateNode updateNode_ = this.updateNode;
            if (updateNode_ != null) {
            } else {
                // A new UpdateNode is adopted as a child of the entry and also stored in the
                // shared field if that field is still empty.
                updateNode_ = (s0_.insert(DictNodes.UpdateNode.create()));
                if (updateNode_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.updateNode == null) {
                this.updateNode = updateNode_;
            }
            // Publishes only if the slot still holds what was read; otherwise another thread
            // changed it, and the loop starts over with the new value.
            if (COPY0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                state_0_ = state_0 = state_0 | 0b1 /* add-active copy(VirtualFrame, Object, Object[], Node, int, PythonLanguage, UpdateNode, PyDictDelItem) */;
                break;
            }
        }
        // A usable entry exists, either found or just published, so the cached-length copy runs.
        if (s0_ != null) {
            return CopyDictWithoutKeysNode.copy((VirtualFrame)frameValue, dictValue, keysValue, inliningTarget__, s0_.keysLength_, language__, updateNode, INLINED_DEL_ITEM);
        }
        Node inliningTarget2__ = null;
        PythonLanguage language2__ = null;
        // Reached with no usable entry. For example, a first call with 3 keys caches 3; a later
        // call with 5 keys finds the slot taken, and since 5 is not above 32 it reaches the
        // exception below, while a 40-key call continues here.
        if (keysValue.length > 32) {
            DictNodes.UpdateNode updateNode2__;
            inliningTarget2__ = this;
            language2__ = PythonLanguage.get(this);
            updateNode2__ = this.updateNode;
            if (updateNode2__ != null) {
            } else {
                updateNode2__ = (insert(DictNodes.UpdateNode.create()));
                if (updateNode2__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.updateNode == null) {
                // Fence so the shared child is fully built before other readers can see it in the
                // field.
                VarHandle.storeStoreFence();
                this.updateNode = updateNode2__;
            }
            state_0_ = state_0 = state_0 | 0b10 /* add-active copy(VirtualFrame, Object, Object[], Node, PythonLanguage, UpdateNode, PyDictDelItem) */;
            return CopyDictWithoutKeysNode.copy((VirtualFrame)frameValue, dictValue, keysValue, inliningTarget2__, language2__, updateNode2__, INLINED_DEL_ITEM);
        }
        // Thrown for a length of at most 32 that differs from the cached length.
        throw new UnsupportedSpecializationException(this, null, dictValue, keysValue);
    }

    @NeverDefault
    public static CopyDictWithoutKeysNode create() {
        return new CopyDictWithoutKeysNodeGen();
    }

    /**
     * As a Node, the entry can adopt its UpdateNode as a child; DenyReplace keeps the entry from
     * being replaced in the tree.
     */
    @GeneratedBy(CopyDictWithoutKeysNode.class)
    @DenyReplace
    private static final class Copy0Data extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Compilation-final, so compiled code treats the cached length as a constant in its guard.
         */
        @CompilerDirectives.CompilationFinal int keysLength_;

        Copy0Data() {
        }

    }

}
