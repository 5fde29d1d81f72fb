/*
 * Removes a name from a globals object that is either a PDict, passed to deleteDict with the
 * delete-item helper, or a PythonModule, passed to deleteModule with the set-attribute helper. The
 * fast path reads bits 0–3 of state_0_ to choose among four handlers. Two of them are tied by
 * identity to one weakly held globals object, one for dicts and one for modules. The other two
 * accept any object of that type. When no active handler fits, compiled code is invalidated and
 * executeAndSpecialize picks a handler, records it in the state and runs it. The shared uncached
 * instance skips all state and checks only the type.
 */
package com.oracle.graal.python.nodes.frame;

import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.lib.PyObjectDelItem;
import com.oracle.graal.python.lib.PyObjectDelItemNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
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

@GeneratedBy(DeleteGlobalNode.class)
public final class DeleteGlobalNodeGen extends DeleteGlobalNode {

    /**
     * Bits 0–3 of state_0_ mark the four dispatch handlers. The delete-item helper below takes
     * bits 4–5 and the set-attribute helper takes bits 6–19, so the dispatch bits and the helpers'
     * bits never overlap.
     */
    private static final InlineSupport.StateField DISPATCH_STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * The delete-item helper is stored inside this node: its state lives in state_0_ and its child
     * nodes in the two delItem fields. Those fields are looked up by name, so the field names here
     * must match these strings.
     */
    private static final PyObjectDelItem INLINED_DEL_ITEM = PyObjectDelItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectDelItem.class, DeleteGlobalNodeGen.DISPATCH_STATE_UPDATER.subUpdater(4, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem_field2_", Node.class)));
    /**
     * A second state word, of which the inlined set-attribute helper uses bits 0–26.
     */
    private static final InlineSupport.StateField SET_ATTR_STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
    /**
     * The set-attribute helper is inlined the same way. It needs two state ranges and eleven
     * reference fields, setAttr_field2_ through setAttr_field12_.
     */
    private static final PyObjectSetAttr INLINED_SET_ATTR = PyObjectSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttr.class, DeleteGlobalNodeGen.SET_ATTR_STATE_UPDATER.subUpdater(0, 27), DeleteGlobalNodeGen.DISPATCH_STATE_UPDATER.subUpdater(6, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr_field4_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr_field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr_field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr_field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr_field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr_field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr_field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr_field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr_field12_", Node.class)));
    /**
     * executeAndSpecialize uses these updaters for volatile reads and compare-and-set on the two
     * identity caches. This keeps two threads specializing at the same time from silently
     * overwriting each other's cache entry.
     */
    static final InlineSupport.ReferenceField<DeleteDictCachedData> DICT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "deleteDictCached_cache", DeleteDictCachedData.class);
    static final InlineSupport.ReferenceField<DeleteModuleCachedData> MODULE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "deleteModuleCached_cache", DeleteModuleCachedData.class);

    /**
     * The shared instance returned by getUncached; it cannot be adopted as a child of another
     * node.
     */
    private static final Uncached UNCACHED = new Uncached();

    // The following fields are accessed by name through the updaters above.
    @CompilerDirectives.CompilationFinal
    @InlineSupport.UnsafeAccessedField
    private int state_0_;
    @CompilerDirectives.CompilationFinal
    @InlineSupport.UnsafeAccessedField
    private int state_1_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node delItem_field1_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node delItem_field2_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node setAttr_field2_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node setAttr_field3_;
    @CompilerDirectives.CompilationFinal
    @InlineSupport.UnsafeAccessedField
    private Object setAttr_field4_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node setAttr_field5_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node setAttr_field6_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node setAttr_field7_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node setAttr_field8_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node setAttr_field9_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node setAttr_field10_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node setAttr_field11_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node setAttr_field12_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private DeleteDictCachedData deleteDictCached_cache;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private DeleteModuleCachedData deleteModuleCached_cache;

    private DeleteGlobalNodeGen() {
    }

    /**
     * For each type, the fast path tries the identity-cached handler first and the any-object
     * handler second, and returns after the first one that applies. Any other case goes to
     * executeAndSpecialize after compiled code is invalidated. That covers a state with no bits
     * set, a globals object that no longer matches the cache, and a type whose handlers are not
     * active.
     */
    @Override
    public void executeWithGlobalsImpl(VirtualFrame frameValue, Object globalsObject, TruffleString nameObject) {
        int state = state_0_;
        if ((state & 0b1111) != 0 /* is-active any specialization */) {
            if ((state & 0b11) != 0 /* is-active deleteDictCached || is-active deleteDict */ && globalsObject instanceof PDict) {
                PDict globals = (PDict) globalsObject;
                if ((state & 0b1) != 0 /* is-active deleteDictCached */) {
                    DeleteDictCachedData s1_ = deleteDictCached_cache;
                    if (s1_ != null) {
                        // The cache holds globals only weakly. Once the referent is collected, get
                        // yields null and this handler no longer matches.
                        PDict cachedGlobals__ = s1_.weakGlobals.get();
                        // isSingleContext must give the same answer every time, because the cached
                        // handler is only installed when it is true.
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        // The match is by identity, not equality, so a different dict with equal
                        // contents misses this handler.
                        if ((cachedGlobals__ != null && (globals == cachedGlobals__))) {
                            Node inliningTarget__ = this;
                            DeleteGlobalNode.deleteDictCached(frameValue, globals, nameObject, inliningTarget__, cachedGlobals__, INLINED_DEL_ITEM);
                            return;
                        }
                    }
                }
                if ((state & 0b10) != 0 /* is-active deleteDict */) {
                    Node inliningTarget_ = this;
                    DeleteGlobalNode.deleteDict(frameValue, globals, nameObject, inliningTarget_, INLINED_DEL_ITEM);
                    return;
                }
            }
            // The module branch mirrors the dict branch, with the set-attribute helper in place of
            // the delete-item helper.
            if ((state & 0b1100) != 0 /* is-active deleteModuleCached || is-active deleteModule */ && globalsObject instanceof PythonModule) {
                PythonModule globals1 = (PythonModule) globalsObject;
                if ((state & 0b100) != 0 /* is-active deleteModuleCached */) {
                    DeleteModuleCachedData s3_ = deleteModuleCached_cache;
                    if (s3_ != null) {
                        PythonModule cachedGlobals_ = s3_.weakGlobals.get();
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        if ((cachedGlobals_ != null && (globals1 == cachedGlobals_))) {
                            Node inliningTarget__ = this;
                            DeleteGlobalNode.deleteModuleCached(frameValue, globals1, nameObject, inliningTarget__, cachedGlobals_, INLINED_SET_ATTR);
                            return;
                        }
                    }
                }
                if ((state & 0b1000) != 0 /* is-active deleteModule */) {
                    Node inliningTarget_ = this;
                    DeleteGlobalNode.deleteModule(frameValue, globals1, nameObject, inliningTarget_, INLINED_SET_ATTR);
                    return;
                }
            }
        }
        // Specialization changes compilation-final state, so compiled code built on the old state
        // is discarded before the change is made.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        executeAndSpecialize(frameValue, globalsObject, nameObject);
    }

    /**
     * Picks a handler for the current argument, updates state_0_ and runs the handler once. For a
     * dict, while the any-dict handler is inactive, it first tries the identity cache, which holds
     * one entry and is only created in a single context. For example, a first call with dict A
     * installs a cache for A and sets bit 0. A later call with dict B misses, so count__ becomes 1
     * and no second entry is made. The cache is then dropped, bit 0 is cleared and bit 1 is set,
     * and from then on every dict takes deleteDict.
     */
    private void executeAndSpecialize(VirtualFrame frameValue, Object globalsObject, TruffleString nameObject) {
        int state = state_0_;
        if (globalsObject instanceof PDict) {
            PDict globals = (PDict) globalsObject;
            PDict cachedGlobals = null;
            Node inliningTarget = null;
            // Once the any-dict handler is active the cache is never tried again, so a node only
            // moves from cached to generic.
            if ((state & 0b10) == 0 /* is-not-active deleteDict */) {
                while (true) {
                    int count__ = 0;
                    // A volatile read, so that a cache installed by another thread is seen. The
                    // value is kept as the expected value for compareAndSet.
                    DeleteDictCachedData s1_ = DICT_CACHE_UPDATER.getVolatile(this);
                    DeleteDictCachedData s1_original = s1_;
                    if (s1_ != null) {
                        cachedGlobals = s1_.weakGlobals.get();
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        if ((cachedGlobals != null && (globals == cachedGlobals))) {
                            inliningTarget = this;
                        } else {
                            // The single cache slot already belongs to another dict, and that
                            // entry counts against the limit of one.
                            count__++;
                            s1_ = null;
                        }
                    }
                    if ((s1_ == null)) {
                        if ((count__ < (1))) {
                            // Outside a single context no identity cache is made, and the code
                            // goes straight to the any-dict handler.
                            if (isSingleContext()) {
                                // The new weak reference is resolved at once, and it is only used
                                // if it returns globals itself.
                                TruffleWeakReference<PDict> weakGlobals = new TruffleWeakReference<PDict>(globals);
                                cachedGlobals = weakGlobals.get();
                                if ((cachedGlobals != null && (globals == cachedGlobals))) {
                                    // insert adopts the data node as a child of this node before
                                    // the node is published.
                                    s1_ = this.insert((new DeleteDictCachedData()));
                                    s1_.weakGlobals = weakGlobals;
                                    inliningTarget = this;
                                    // If the field changed since the volatile read, another thread
                                    // specialized in the meantime. The loop re-reads and decides
                                    // again instead of overwriting that entry.
                                    if (!DICT_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                        // contention on specialization data, retry
                                        continue;
                                    }
                                    state = state | 0b1 /* add-active deleteDictCached */;
                                    state_0_ = state;
                                }
                            }
                        }
                    }
                    if ((s1_ != null)) {
                        DeleteGlobalNode.deleteDictCached(frameValue, globals, nameObject, inliningTarget, cachedGlobals, INLINED_DEL_ITEM);
                        return;
                    }
                    break;
                }
            }
            inliningTarget = null;
            inliningTarget = this;
            // Switching to the any-dict handler clears the cache and its bit, so the fast path
            // never checks a stale cached dict again.
            deleteDictCached_cache = null;
            state = (state & 0xfffffffe) /* remove-active deleteDictCached */;
            state = state | 0b10 /* add-active deleteDict */;
            state_0_ = state;
            DeleteGlobalNode.deleteDict(frameValue, globals, nameObject, inliningTarget, INLINED_DEL_ITEM);
            return;
        }
        if (globalsObject instanceof PythonModule) {
            PythonModule globals1 = (PythonModule) globalsObject;
            PythonModule cachedGlobals_ = null;
            Node inliningTarget_ = null;
            // The module path follows the same rules as the dict path: one cache entry, only in a
            // single context, and a permanent switch to deleteModule once a second module is seen.
            if ((state & 0b1000) == 0 /* is-not-active deleteModule */) {
                while (true) {
                    int count1_ = 0;
                    DeleteModuleCachedData s3_ = MODULE_CACHE_UPDATER.getVolatile(this);
                    DeleteModuleCachedData s3_original = s3_;
                    if (s3_ != null) {
                        cachedGlobals_ = s3_.weakGlobals.get();
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        if ((cachedGlobals_ != null && (globals1 == cachedGlobals_))) {
                            inliningTarget_ = this;
                        } else {
                            count1_++;
                            s3_ = null;
                        }
                    }
                    if ((s3_ == null)) {
                        if ((count1_ < (1))) {
                            if (isSingleContext()) {
                                TruffleWeakReference<PythonModule> weakGlobals = new TruffleWeakReference<PythonModule>(globals1);
                                cachedGlobals_ = weakGlobals.get();
                                if ((cachedGlobals_ != null && (globals1 == cachedGlobals_))) {
                                    s3_ = this.insert((new DeleteModuleCachedData()));
                                    s3_.weakGlobals = weakGlobals;
                                    inliningTarget_ = this;
                                    if (!MODULE_CACHE_UPDATER.compareAndSet(this, s3_original, s3_)) {
                                        // contention on specialization data, retry
                                        continue;
                                    }
                                    state = state | 0b100 /* add-active deleteModuleCached */;
                                    state_0_ = state;
                                }
                            }
                        }
                    }
                    if ((s3_ != null)) {
                        DeleteGlobalNode.deleteModuleCached(frameValue, globals1, nameObject, inliningTarget_, cachedGlobals_, INLINED_SET_ATTR);
                        return;
                    }
                    break;
                }
            }
            inliningTarget_ = null;
            inliningTarget_ = this;
            deleteModuleCached_cache = null;
            state = (state & 0xfffffffb) /* remove-active deleteModuleCached */;
            state = state | 0b1000 /* add-active deleteModule */;
            state_0_ = state;
            DeleteGlobalNode.deleteModule(frameValue, globals1, nameObject, inliningTarget_, INLINED_SET_ATTR);
            return;
        }
        // The argument is neither a dict nor a module, so no handler applies and state_0_ is left
        // as it was.
        throw new UnsupportedSpecializationException(this, null, globalsObject, nameObject);
    }

    /**
     * Kept behind a Truffle boundary so that building the exception and its argument array stays
     * out of compiled code. The uncached node uses it.
     */
    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node execNode0, Object globals1, Object name__) {
        return new UnsupportedSpecializationException(execNode0, null, new Object[] {globals1, name__});
    }

    /**
     * Returns a fresh node with all state bits clear, so its first execution always goes through
     * executeAndSpecialize.
     */
    @NeverDefault
    public static DeleteGlobalNode create() {
        return new DeleteGlobalNodeGen();
    }

    /**
     * Returns the one shared uncached instance, which can be used without a parent node.
     */
    @NeverDefault
    public static DeleteGlobalNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(DeleteGlobalNode.class)
    @DenyReplace
    private static final class DeleteDictCachedData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Compilation-final, so compiled code may treat the reference as a constant. It is set
         * once, before compareAndSet publishes the object.
         */
        @CompilerDirectives.CompilationFinal TruffleWeakReference<PDict> weakGlobals;

    }

    /**
     * The module counterpart of DeleteDictCachedData, filled and published the same way.
     */
    @GeneratedBy(DeleteGlobalNode.class)
    @DenyReplace
    private static final class DeleteModuleCachedData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal TruffleWeakReference<PythonModule> weakGlobals;

    }

    /**
     * The uncached variant holds no state and never allocates a cache object.
     */
    @GeneratedBy(DeleteGlobalNode.class)
    @DenyReplace
    private static final class Uncached extends DeleteGlobalNode implements UnadoptableNode {

        @Override
        public void executeWithGlobalsImpl(VirtualFrame frameValue, Object globalsObject, TruffleString nameObject) {
            // The uncached node dispatches on type only. It never caches globals identity, and it
            // uses the uncached delete-item and set-attr nodes.
            if (globalsObject instanceof PDict) {
                PDict globals = (PDict) globalsObject;
                DeleteGlobalNode.deleteDict(frameValue, globals, nameObject, this, PyObjectDelItem.getUncached());
                return;
            }
            if (globalsObject instanceof PythonModule) {
                PythonModule globals1 = (PythonModule) globalsObject;
                DeleteGlobalNode.deleteModule(frameValue, globals1, nameObject, this, PyObjectSetAttr.getUncached());
                return;
            }
            throw DeleteGlobalNodeGen.newUnsupportedSpecializationException(this, globalsObject, nameObject);
        }

    }

}
