/*
 * Stores a value under a name in a globals object that is either a PDict or a PythonModule,
 * choosing one of five write paths and recording in the bits of state_0_ which paths are enabled.
 * executeObjectWithGlobals checks only the enabled paths; on a miss it leaves compiled code and
 * calls executeAndSpecialize, which enables a path, updates the state and caches, and then
 * performs the write. When only one context runs the code, the first dict or module seen is held
 * through a weak reference, so later writes to that same object take a cached path. A different
 * object widens the node to the general dict or module path and drops that cache. Uncached makes
 * the same choice on every call and keeps no state.
 */
package com.oracle.graal.python.nodes.frame;

import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodes;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.lib.PyObjectSetItem;
import com.oracle.graal.python.lib.PyObjectSetItemNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToObjectNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.utilities.TruffleWeakReference;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(WriteGlobalNode.class)
public final class WriteGlobalNodeGen extends WriteGlobalNode {

    /**
     * Handle on state_0_: its low five bits flag the enabled paths, and higher ranges of the same
     * int hold the state of the two inlined helper nodes.
     */
    private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * Dict store helper inlined into this node and shared by writeDictObjectCached and
     * writeDictObject. Its state takes 14 bits of state_0_ starting at bit 5 (bits 5 to 18), and
     * its children live in the seven setItemDict_field fields.
     */
    private static final HashingCollectionNodes.SetItemNode INLINED_SET_ITEM_DICT = HashingCollectionNodesFactory.SetItemNodeGen.inline(
                    InlineSupport.InlineTarget.create(HashingCollectionNodes.SetItemNode.class, STATE_0_UPDATER.subUpdater(5, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemDict_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemDict_field2_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemDict_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemDict_field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemDict_field5_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemDict_field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemDict_field7_", Node.class)));
    /**
     * Second handle on the same state_0_ field, used only to carve out the PyObjectSetItem
     * helper's bits.
     */
    private static final InlineSupport.StateField STATE_0_WriteGlobalNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * Item store helper used by writeGenericDict. Its state takes bits 19 and 20, just above the
     * dict helper's range, so the path bits and both helpers share one int without overlap.
     */
    private static final PyObjectSetItem INLINED_WRITE_GENERIC_DICT_STORE_NODE_ = PyObjectSetItemNodeGen.inline(
                    InlineSupport.InlineTarget.create(PyObjectSetItem.class, STATE_0_WriteGlobalNode_UPDATER.subUpdater(19, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writeGenericDict_storeNode__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writeGenericDict_storeNode__field2_", Node.class)));
    /**
     * Gives volatile reads and compare-and-set on writeDictObjectCached_cache, so
     * executeAndSpecialize can install the cached dict entry atomically.
     */
    static final InlineSupport.ReferenceField<WriteDictObjectCachedData> WRITE_DICT_OBJECT_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writeDictObjectCached_cache", WriteDictObjectCachedData.class);
    static final InlineSupport.ReferenceField<WriteModuleCachedData> WRITE_MODULE_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writeModuleCached_cache", WriteModuleCachedData.class);
    /**
     * One shared instance, returned by every getUncached call.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit 0 is writeDictObjectCached, bit 1 writeDictObject, bit 2 writeGenericDict, bit 3
     * writeModuleCached and bit 4 writeModule; bits from 5 up belong to the inlined helpers. Being
     * CompilationFinal, it is constant in compiled code, so every change is made only after
     * transferToInterpreterAndInvalidate.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemDict_field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemDict_field2_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemDict_field3_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemDict_field4_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemDict_field5_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemDict_field6_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemDict_field7_;
    /**
     * Attribute writer shared by writeModuleCached and writeModule. It stays null until the first
     * module write creates it, and is then reused by both paths.
     */
    @Node.Child private WriteAttributeToObjectNode write;
    /**
     * Holds the weak reference to the one cached dict; it is null when no dict is cached or once a
     * broader dict path has replaced the cached one.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private WriteDictObjectCachedData writeDictObjectCached_cache;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node writeGenericDict_storeNode__field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node writeGenericDict_storeNode__field2_;
    /**
     * Same role as writeDictObjectCached_cache, for the single cached module.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private WriteModuleCachedData writeModuleCached_cache;

    /**
     * Instances come only from create(), with all state at zero, so the first call always
     * specializes.
     */
    private WriteGlobalNodeGen() {
    }

    @Override
    public void executeObjectWithGlobals(VirtualFrame frameValue, Object globalsValue, TruffleString name, Object rhsValue) {
        // Read once, so every check in this call works from one snapshot of the state.
        int state_0 = state_0_;
        // The mask 0b11111 covers only the path bits and ignores the helpers' bits; a node with no
        // path enabled falls straight through to specialization.
        if ((state_0 & 0b11111) != 0 /* is-active */) {
            if ((state_0 & 0b111) != 0 /* is-active writeDictObjectCached || writeDictObject || writeGenericDict */ && globalsValue instanceof PDict) {
                PDict globalsCast = (PDict) globalsValue;
                if ((state_0 & 0b1) != 0 /* is-active writeDictObjectCached */) {
                    WriteDictObjectCachedData s1_ = writeDictObjectCached_cache;
                    if (s1_ != null) {
                        PDict cachedGlobals__ = (s1_.weakCachedGlobalsGen__.get());
                        // Runs only with assertions enabled: isSingleContext must give the same
                        // answer on every call, because the cache was created under it.
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        // The weak reference may have been cleared (get returns null), the
                        // argument must be the very same object by identity, and it must still
                        // pass isBuiltinDict; if any check fails, the next enabled dict path is
                        // tried.
                        if (cachedGlobals__ != null && globalsCast == cachedGlobals__ && PGuards.isBuiltinDict(cachedGlobals__)) {
                            // The node itself is passed as the inlining target, since it owns the
                            // fields in which the inlined helper keeps its state.
                            Node inliningTarget_ = this;
                            writeDictObjectCached(frameValue, globalsCast, name, rhsValue, inliningTarget_, cachedGlobals__, INLINED_SET_ITEM_DICT);
                            return;
                        }
                    }
                }
                // For example, with state 0b10 and a builtin dict, this path runs whatever dict
                // object is passed.
                if ((state_0 & 0b10) != 0 /* is-active writeDictObject */ && PGuards.isBuiltinDict(globalsCast)) {
                    Node inliningTarget1_ = this;
                    writeDictObject(frameValue, globalsCast, name, rhsValue, inliningTarget1_, INLINED_SET_ITEM_DICT);
                    return;
                }
                // writeGenericDict needs only a PDict, so it is the last dict path and accepts any
                // dict that got this far.
                if ((state_0 & 0b100) != 0 /* is-active writeGenericDict */) {
                    Node inliningTarget1_ = this;
                    writeGenericDict(frameValue, globalsCast, name, rhsValue, inliningTarget1_, INLINED_WRITE_GENERIC_DICT_STORE_NODE_);
                    return;
                }
            }
            // A PDict that matched no enabled dict path also reaches this point, but fails the
            // instanceof test and goes on to specialization.
            if ((state_0 & 0b11000) != 0 /* is-active writeModuleCached || writeModule */ && globalsValue instanceof PythonModule) {
                PythonModule globalsCast1 = (PythonModule) globalsValue;
                if ((state_0 & 0b1000) != 0 /* is-active writeModuleCached */) {
                    WriteModuleCachedData s3_ = writeModuleCached_cache;
                    if (s3_ != null) {
                        WriteAttributeToObjectNode write__ = this.write;
                        // write stays null until a module path has been enabled, so a null value
                        // means this path cannot run yet.
                        if (write__ != null) {
                            PythonModule cachedGlobals1__ = (s3_.weakCachedGlobalsGen__.get());
                            assert DSLSupport.assertIdempotence(isSingleContext());
                            // Unlike the dict cache, the module cache checks only that the object
                            // is still alive and is the same object.
                            if (cachedGlobals1__ != null && globalsCast1 == cachedGlobals1__) {
                                writeModuleCached(globalsCast1, name, rhsValue, cachedGlobals1__, write__);
                                return;
                            }
                        }
                    }
                }
                if ((state_0 & 0b10000) != 0 /* is-active writeModule */) {
                    WriteAttributeToObjectNode write__ = this.write;
                    if (write__ != null) {
                        writeModule(globalsCast1, name, rhsValue, write__);
                        return;
                    }
                }
            }
        }
        // No enabled path accepted the arguments: the compiled code is discarded because the state
        // is about to change, and the call continues in the interpreter.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        executeAndSpecialize(frameValue, globalsValue, name, rhsValue);
    }

    /**
     * Tries the paths from most to least specific: cached dict, builtin dict, generic dict, cached
     * module, module. It records the chosen path in state_0_ and then writes. A globals object
     * that is neither a PDict nor a PythonModule ends in UnsupportedSpecializationException.
     */
    private void executeAndSpecialize(VirtualFrame frameValue, Object globalsValue, TruffleString name, Object rhsValue) {
        int state_0 = this.state_0_;
        if (globalsValue instanceof PDict) {
            PDict globalsCast = (PDict) globalsValue;
            PDict cachedGlobals1 = null;
            Node inliningTarget1 = null;
            // Caching a dict is tried only while neither broader dict path is on; once either is
            // enabled, no cache is made again.
            if ((state_0 & 0b110) == 0 /* writeDictObject and writeGenericDict not active */) {
                // The loop repeats only when the compare-and-set loses to a concurrent install;
                // each pass reads the cache again.
                while (true) {
                    int count0_ = 0;
                    WriteDictObjectCachedData s1_ = WRITE_DICT_OBJECT_CACHED_CACHE_UPDATER.getVolatile(this);
                    WriteDictObjectCachedData s1_original = s1_;
                    if (s1_ != null) {
                        cachedGlobals1 = (s1_.weakCachedGlobalsGen__.get());
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        if (cachedGlobals1 != null && globalsCast == cachedGlobals1 && PGuards.isBuiltinDict(cachedGlobals1)) {
                            inliningTarget1 = this;
                        } else {
                            // count0_ counts cached entries that did not match, and the limit is
                            // 1. For example, if dict A is cached and dict B arrives, count0_
                            // becomes 1, the test 1 < 1 fails, no cache is built, and B goes on to
                            // writeDictObject.
                            count0_++;
                            s1_ = null;
                        }
                    }
                    if (s1_ == null) {
                        if (count0_ < (1)) {
                            // A cache keyed on one object identity is made only when a single
                            // context runs this code; otherwise the cached path is skipped.
                            if (isSingleContext()) {
                                // A weak reference, so the node does not keep the globals dict
                                // alive.
                                TruffleWeakReference<PDict> weakCachedGlobalsGen__ = new TruffleWeakReference<>(globalsCast);
                                // Reads the object back through the reference and applies the same
                                // guard as the fast path before committing to the cache.
                                cachedGlobals1 = (weakCachedGlobalsGen__.get());
                                if (cachedGlobals1 != null && globalsCast == cachedGlobals1 && PGuards.isBuiltinDict(cachedGlobals1)) {
                                    // insert adopts the data node as a child of this node.
                                    s1_ = this.insert(new WriteDictObjectCachedData());
                                    s1_.weakCachedGlobalsGen__ = weakCachedGlobalsGen__;
                                    inliningTarget1 = this;
                                    // Publishes the entry only if the field still holds the value
                                    // read at the start of this pass; otherwise another thread
                                    // changed it, so the pass is retried.
                                    if (!WRITE_DICT_OBJECT_CACHED_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                        continue;
                                    }
                                    // Bit 0 is set only after the cache field has been published.
                                    state_0 = state_0 | 0b1 /* add-active writeDictObjectCached */;
                                    this.state_0_ = state_0;
                                }
                            }
                        }
                    }
                    if (s1_ != null) {
                        writeDictObjectCached(frameValue, globalsCast, name, rhsValue, inliningTarget1, cachedGlobals1, INLINED_SET_ITEM_DICT);
                        return;
                    }
                    break;
                }
            }
            Node inliningTarget2 = null;
            // writeDictObject accepts every builtin dict, which covers the cached case, so
            // enabling it clears the cached entry and bit 0 (mask 0xfffffffe).
            if ((state_0 & 0b100) == 0 /* writeGenericDict not active */ && PGuards.isBuiltinDict(globalsCast)) {
                inliningTarget2 = this;
                this.writeDictObjectCached_cache = null;
                state_0 = state_0 & 0xfffffffe /* remove-active writeDictObjectCached */;
                state_0 = state_0 | 0b10 /* add-active writeDictObject */;
                this.state_0_ = state_0;
                writeDictObject(frameValue, globalsCast, name, rhsValue, inliningTarget2, INLINED_SET_ITEM_DICT);
                return;
            }
            Node inliningTarget3 = null;
            inliningTarget3 = this;
            // The generic path accepts any PDict and supersedes both narrower dict paths:
            // 0xfffffffc clears bits 0 and 1 and keeps the module bits and the helper state.
            this.writeDictObjectCached_cache = null;
            state_0 = state_0 & 0xfffffffc /* remove-active writeDictObjectCached, writeDictObject */;
            state_0 = state_0 | 0b100 /* add-active writeGenericDict */;
            this.state_0_ = state_0;
            writeGenericDict(frameValue, globalsCast, name, rhsValue, inliningTarget3, INLINED_WRITE_GENERIC_DICT_STORE_NODE_);
            return;
        }
        if (globalsValue instanceof PythonModule) {
            PythonModule globalsCast1 = (PythonModule) globalsValue;
            PythonModule cachedGlobals1_ = null;
            // Caching a module is tried only while writeModule is not enabled.
            if ((state_0 & 0b10000) == 0 /* writeModule not active */) {
                while (true) {
                    int count2_ = 0;
                    WriteModuleCachedData s3_ = WRITE_MODULE_CACHED_CACHE_UPDATER.getVolatile(this);
                    WriteModuleCachedData s3_original = s3_;
                    if (s3_ != null) {
                        WriteAttributeToObjectNode write__ = this.write;
                        if (write__ != null) {
                            cachedGlobals1_ = (s3_.weakCachedGlobalsGen__.get());
                            assert DSLSupport.assertIdempotence(isSingleContext());
                            // Counted as a miss when the cached module has been collected or is a
                            // different object.
                            if (cachedGlobals1_ == null || globalsCast1 != cachedGlobals1_) {
                                count2_++;
                                s3_ = null;
                            }
                        } else {
                            // Without the shared writer the cached entry cannot be used, so it
                            // counts as a miss.
                            count2_++;
                            s3_ = null;
                        }
                    }
                    if (s3_ == null) {
                        if (count2_ < (1)) {
                            if (isSingleContext()) {
                                TruffleWeakReference<PythonModule> weakCachedGlobalsGen__1 = new TruffleWeakReference<>(globalsCast1);
                                cachedGlobals1_ = (weakCachedGlobalsGen__1.get());
                                if (cachedGlobals1_ != null && globalsCast1 == cachedGlobals1_) {
                                    s3_ = new WriteModuleCachedData();
                                    s3_.weakCachedGlobalsGen__ = weakCachedGlobalsGen__1;
                                    // Reuses the writer if the other module path already created
                                    // it, and creates and adopts one otherwise.
                                    WriteAttributeToObjectNode sharedWrite = this.write;
                                    WriteAttributeToObjectNode write__;
                                    if (sharedWrite != null) {
                                        write__ = sharedWrite;
                                    } else {
                                        write__ = WriteAttributeToObjectNode.create();
                                        write__ = this.insert(write__);
                                        if (write__ == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    // Stored only if the field is still empty, so both module
                                    // paths keep one single writer.
                                    if (this.write == null) {
                                        this.write = write__;
                                    }
                                    if (!WRITE_MODULE_CACHED_CACHE_UPDATER.compareAndSet(this, s3_original, s3_)) {
                                        continue;
                                    }
                                    state_0 = state_0 | 0b1000 /* add-active writeModuleCached */;
                                    this.state_0_ = state_0;
                                }
                            }
                        }
                    }
                    if (s3_ != null) {
                        writeModuleCached(globalsCast1, name, rhsValue, cachedGlobals1_, write);
                        return;
                    }
                    break;
                }
            }
            // The general module path needs the same shared writer, so it is fetched or created
            // here just as in the cached path.
            WriteAttributeToObjectNode sharedWrite = this.write;
            WriteAttributeToObjectNode write;
            if (sharedWrite != null) {
                write = sharedWrite;
            } else {
                write = WriteAttributeToObjectNode.create();
                write = this.insert(write);
                if (write == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.write == null) {
                // The fence makes the new writer's initialized state visible before the field that
                // publishes it, because readers on the fast path take no lock.
                VarHandle.storeStoreFence();
                this.write = write;
            }
            // writeModule accepts any module, so the cached entry and bit 3 are dropped;
            // 0xfffffff7 clears only bit 3.
            this.writeModuleCached_cache = null;
            state_0 = state_0 & 0xfffffff7 /* remove-active writeModuleCached */;
            state_0 = state_0 | 0b10000 /* add-active writeModule */;
            this.state_0_ = state_0;
            writeModule(globalsCast1, name, rhsValue, write);
            return;
        }
        throw new UnsupportedSpecializationException(this, null, globalsValue, name, rhsValue);
    }

    /**
     * TruffleBoundary keeps building the exception out of compiled code; the Uncached variant
     * throws through this method.
     */
    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode, Object globalsValue, Object nameValue, Object rhsValue) {
        return new UnsupportedSpecializationException(thisNode, null, globalsValue, nameValue, rhsValue);
    }

    /**
     * Returns a fresh node with all paths off.
     */
    @NeverDefault
    public static WriteGlobalNode create() {
        return new WriteGlobalNodeGen();
    }

    /**
     * Always returns the same stateless instance.
     */
    @NeverDefault
    public static WriteGlobalNode getUncached() {
        return UNCACHED;
    }

    /**
     * A Node subclass so that it can be inserted as a child; it holds the single cached dict and
     * is never replaced.
     */
    @GeneratedBy(WriteGlobalNode.class)
    @DenyReplace
    private static final class WriteDictObjectCachedData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal TruffleWeakReference<PDict> weakCachedGlobalsGen__;

        WriteDictObjectCachedData() {
        }
    }

    /**
     * Not a Node, so it is kept in a plain CompilationFinal field rather than as an adopted child.
     */
    @GeneratedBy(WriteGlobalNode.class)
    @DenyReplace
    private static final class WriteModuleCachedData implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal TruffleWeakReference<PythonModule> weakCachedGlobalsGen__;

        WriteModuleCachedData() {
        }
    }

    /**
     * Checks the guards afresh on every call, with no caching: a builtin dict goes to
     * writeDictObject, any other PDict to writeGenericDict, and a module to writeModule, each with
     * uncached helpers. Being unadoptable, the single instance is never attached to a tree.
     */
    @GeneratedBy(WriteGlobalNode.class)
    @DenyReplace
    private static final class Uncached extends WriteGlobalNode implements UnadoptableNode {

        @Override
        public void executeObjectWithGlobals(VirtualFrame frameValue, Object globalsValue, TruffleString name, Object rhsValue) {
            if (globalsValue instanceof PDict) {
                PDict globalsCast1 = (PDict) globalsValue;
                if (PGuards.isBuiltinDict(globalsCast1)) {
                    writeDictObject(frameValue, globalsCast1, name, rhsValue, this, HashingCollectionNodes.SetItemNode.getUncached());
                    return;
                }
                writeGenericDict(frameValue, globalsCast1, name, rhsValue, this, PyObjectSetItem.getUncached());
                return;
            }
            if (globalsValue instanceof PythonModule) {
                PythonModule globalsCast2 = (PythonModule) globalsValue;
                writeModule(globalsCast2, name, rhsValue, WriteAttributeToObjectNode.getUncached());
                return;
            }
            throw WriteGlobalNodeGen.newUnsupportedSpecializationException3(this, globalsValue, name, rhsValue);
        }
    }
}
