/*
 * Reads a named attribute straight from an object's own storage, picking among several lookup
 * branches that are enabled lazily as kinds of argument are seen. Three node classes share one
 * pattern. Each execute overload tests the bits of stateBits in a fixed order and runs the first
 * branch whose guard holds; if none does, it leaves compiled code and calls executeAndSpecialize,
 * which picks a branch, builds its cache node, sets its bit and runs it. Modules get a cache of at
 * most one module, its dict and that dict's storage, all held weakly and created only in a
 * single-context engine, while Python objects, native objects and foreign or primitive values each
 * get their own branch. The two nested classes add a native branch and a shared uncached instance
 * that evaluates the same guards on every call.
 */
package com.oracle.graal.python.nodes.attributes;

import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.PHashingCollection;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.utilities.TruffleWeakReference;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Caching node with three branches: the module dict cache, PythonObject, and foreign or primitive
 * values. It has no native branch, so a value that is not a PythonObject but for which
 * PGuards.isPythonObject or PGuards.isNativeObject is true matches no guard and ends in
 * UnsupportedSpecializationException.
 */
@GeneratedBy(ReadAttributeFromObjectNode.class)
public final class ReadAttributeFromObjectNodeGen extends ReadAttributeFromObjectNode {

    /**
     * Handle on the int field state inside ReadFromBuiltinModuleDictData. The inlined get-item
     * node below keeps its own specialization bits in that int instead of in a child node of its
     * own.
     */
    private static final InlineSupport.StateField READ_FROM_BUILTIN_MODULE_DICT_STATE_FIELD = InlineSupport.StateField.create(ReadFromBuiltinModuleDictData.lookup(), "state");
    /**
     * One static inlined HashingStorageGetItem shared by all instances of this class.
     * subUpdater(0, 4) gives it bits 0 to 3 of the data node's state, and getItem1 to getItem4 are
     * the child slots it may fill. Its state lives in whatever data node is passed as inlining
     * target, which is why every call passes the cache node s0_ and not the outer node.
     */
    private static final HashingStorageNodes.HashingStorageGetItem INLINED_READ_FROM_BUILTIN_MODULE_DICT_GET_ITEM = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, READ_FROM_BUILTIN_MODULE_DICT_STATE_FIELD.subUpdater(0, 4), InlineSupport.ReferenceField.create(ReadFromBuiltinModuleDictData.lookup(), "getItem1", Node.class), InlineSupport.ReferenceField.create(ReadFromBuiltinModuleDictData.lookup(), "getItem2", Node.class), InlineSupport.ReferenceField.create(ReadFromBuiltinModuleDictData.lookup(), "getItem3", Node.class), InlineSupport.ReferenceField.create(ReadFromBuiltinModuleDictData.lookup(), "getItem4", Node.class)));
    /**
     * The PythonObject branch keeps its inlined profile and inlined get-item node in one int,
     * ReadObjectAttributeData.state.
     */
    private static final InlineSupport.StateField READ_OBJECT_ATTRIBUTE_STATE_FIELD = InlineSupport.StateField.create(ReadObjectAttributeData.lookup(), "state");
    /**
     * The has-dict profile takes bits 0 and 1 (subUpdater(0, 2)). If it is widened, the range of
     * the get-item node below must be shifted to match, or the two will overwrite each other.
     */
    private static final InlinedConditionProfile INLINED_READ_OBJECT_ATTRIBUTE_PROFILE_HAS_DICT = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, READ_OBJECT_ATTRIBUTE_STATE_FIELD.subUpdater(0, 2)));
    /**
     * The get-item node takes bits 2 to 5 (subUpdater(2, 4)), just above the profile's two bits,
     * plus the four getItem slots of ReadObjectAttributeData.
     */
    private static final HashingStorageNodes.HashingStorageGetItem INLINED_READ_OBJECT_ATTRIBUTE_GET_ITEM = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, READ_OBJECT_ATTRIBUTE_STATE_FIELD.subUpdater(2, 4), InlineSupport.ReferenceField.create(ReadObjectAttributeData.lookup(), "getItem1", Node.class), InlineSupport.ReferenceField.create(ReadObjectAttributeData.lookup(), "getItem2", Node.class), InlineSupport.ReferenceField.create(ReadObjectAttributeData.lookup(), "getItem3", Node.class), InlineSupport.ReferenceField.create(ReadObjectAttributeData.lookup(), "getItem4", Node.class)));
    /**
     * Field handle on readFromBuiltinModuleDictCache that gives executeAndSpecialize a volatile
     * read and compareAndSet. Two threads specializing at once therefore cannot silently overwrite
     * each other's module cache.
     */
    static final InlineSupport.ReferenceField<ReadFromBuiltinModuleDictData> READ_FROM_BUILTIN_MODULE_DICT_CACHE = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readFromBuiltinModuleDictCache", ReadFromBuiltinModuleDictData.class);

    /**
     * Bit set of the enabled branches: 0b1 is the module dict cache, 0b10 is PythonObject and
     * 0b100 is foreign or primitive. Bits are only ever ORed in, never cleared. Compiled code
     * treats this field as a constant, so each change is preceded by
     * transferToInterpreterAndInvalidate in execute.
     */
    @CompilationFinal private int stateBits;

    /**
     * Cache of the module branch. It is replaced only through
     * READ_FROM_BUILTIN_MODULE_DICT_CACHE.compareAndSet, while the fast path reads it with a plain
     * load.
     */
    @Child @UnsafeAccessedField private ReadFromBuiltinModuleDictData readFromBuiltinModuleDictCache;
    /**
     * Cache of the PythonObject branch. It is written only after a store-store fence, so a reader
     * never sees it with its child nodes unset.
     */
    @Child private ReadObjectAttributeData readObjectAttributeCache;

    private ReadAttributeFromObjectNodeGen() {
    }

    /**
     * Fast path. Branches are tried as module cache, then PythonObject, then foreign or primitive.
     * A module whose cache does not match is not rejected: it continues to the PythonObject test.
     * When no enabled branch accepts the arguments, compiled code is discarded and
     * executeAndSpecialize enables one.
     */
    @Override
    public Object execute(Object object, TruffleString name) {
        // stateBits is read once into a local, so every test in this call sees the same value.
        int state = stateBits;
        // Zero means no branch has been enabled yet, so every test is skipped and the call goes
        // straight to specialization.
        if (state != 0 /* is-active readFromBuiltinModuleDict || readObjectAttribute || readForeignOrPrimitive */) {
            if ((state & 0b1) != 0 /* is-state_0 readFromBuiltinModuleDict */) {
                if (object instanceof PythonModule) {
                    PythonModule pythonModule = (PythonModule) object;
                    {
                        // Plain read of the cache. The bit alone is not trusted: a null field
                        // still falls through.
                        ReadFromBuiltinModuleDictData s0_ = readFromBuiltinModuleDictCache;
                        if (s0_ != null) {
                            // The module is held weakly. Null here means it was collected, and
                            // this entry can never match again.
                            PythonModule cachedObject__ = s0_.weakCachedObject.get();
                            assert DSLSupport.assertIdempotence(isSingleContext());
                            // The test is identity, not equality, so the entry serves exactly one
                            // module object. A different module fails here and moves on to the
                            // PythonObject test.
                            if (cachedObject__ != null && cachedObject__ == pythonModule) {
                                PHashingCollection cachedDict = s0_.weakCachedDict.get();
                                if (cachedDict != null) {
                                    HashingStorage cachedStorage = s0_.weakCachedStorage.get();
                                    // A module can keep the same dict while that dict's storage
                                    // object is replaced, so the storage is fetched again and
                                    // compared by identity with the cached one. Only an exact
                                    // match lets the read use cachedStorage.
                                    if (cachedStorage != null && ReadAttributeFromObjectNode.getStorage(pythonModule, cachedDict) == cachedStorage) {
                                        // The data node s0_ is passed as inlining target, so the
                                        // inlined get-item node finds its bits and child slots in
                                        // s0_.
                                        return ReadAttributeFromObjectNode.readFromBuiltinModuleDict(pythonModule, name, s0_, cachedObject__, cachedDict, cachedStorage, INLINED_READ_FROM_BUILTIN_MODULE_DICT_GET_ITEM);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if ((state & 0b10) != 0 /* is-state_0 readObjectAttribute */) {
                if (object instanceof PythonObject) {
                    {
                        ReadObjectAttributeData s1_ = readObjectAttributeCache;
                        if (s1_ != null) {
                            // This branch has no identity guard. Once enabled, it serves every
                            // PythonObject through the two shared child nodes of s1_ and the
                            // profile and get-item node inlined into s1_.
                            return ReadAttributeFromObjectNode.readObjectAttribute((PythonObject) object, name, s1_, INLINED_READ_OBJECT_ATTRIBUTE_PROFILE_HAS_DICT, s1_.getDictNode, s1_.readAttributeFromPythonObjectNode, INLINED_READ_OBJECT_ATTRIBUTE_GET_ITEM);
                        }
                    }
                }
            }
            if ((state & 0b100) != 0 /* is-state_0 readForeignOrPrimitive */) {
                // Only values that PGuards classes as neither a Python object nor a native object
                // take this branch.
                if (!PGuards.isPythonObject(object) && !PGuards.isNativeObject(object)) {
                    return ReadAttributeFromObjectNode.readForeignOrPrimitive(object, name);
                }
            }
        }
        // Leaves compiled code and invalidates it before stateBits changes, because compiled code
        // treated the old bits as fixed.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(object, name);
    }

    /**
     * Overload for a caller that already has a module. The instanceof test is gone, but the branch
     * order and the fallback to specialization are the same as in the generic overload.
     */
    @Override
    public Object execute(PythonModule module, TruffleString name) {
        int state = stateBits;
        if (state != 0 /* is-active readFromBuiltinModuleDict || readObjectAttribute || readForeignOrPrimitive */) {
            if ((state & 0b1) != 0 /* is-state_0 readFromBuiltinModuleDict */) {
                {
                    // Same weak-reference and storage-identity test as the generic overload,
                    // applied directly to the module argument.
                    ReadFromBuiltinModuleDictData s0_ = readFromBuiltinModuleDictCache;
                    if (s0_ != null) {
                        PythonModule cachedObject__ = s0_.weakCachedObject.get();
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        if (cachedObject__ != null && cachedObject__ == module) {
                            PHashingCollection cachedDict = s0_.weakCachedDict.get();
                            if (cachedDict != null) {
                                HashingStorage cachedStorage = s0_.weakCachedStorage.get();
                                if (cachedStorage != null && ReadAttributeFromObjectNode.getStorage(module, cachedDict) == cachedStorage) {
                                    return ReadAttributeFromObjectNode.readFromBuiltinModuleDict(module, name, s0_, cachedObject__, cachedDict, cachedStorage, INLINED_READ_FROM_BUILTIN_MODULE_DICT_GET_ITEM);
                                }
                            }
                        }
                    }
                }
            }
            if ((state & 0b10) != 0 /* is-state_0 readObjectAttribute */) {
                {
                    ReadObjectAttributeData s1_ = readObjectAttributeCache;
                    if (s1_ != null) {
                        // The module is passed to readObjectAttribute with no cast or type test. A
                        // module whose cache does not match is therefore still served here
                        // whenever the PythonObject bit is set.
                        return ReadAttributeFromObjectNode.readObjectAttribute(module, name, s1_, INLINED_READ_OBJECT_ATTRIBUTE_PROFILE_HAS_DICT, s1_.getDictNode, s1_.readAttributeFromPythonObjectNode, INLINED_READ_OBJECT_ATTRIBUTE_GET_ITEM);
                    }
                }
            }
            // The foreign or primitive guard is checked on the module argument as well. It fails
            // whenever PGuards classes the module as a Python or native object.
            if ((state & 0b100) != 0 /* is-state_0 readForeignOrPrimitive */) {
                if (!PGuards.isPythonObject(module) && !PGuards.isNativeObject(module)) {
                    return ReadAttributeFromObjectNode.readForeignOrPrimitive(module, name);
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        // The module is widened to Object, so specialization runs the same checks as for the
        // generic overload.
        return executeAndSpecialize(module, name);
    }

    /**
     * Runs in the interpreter only. It checks the branches in the same order as execute, enables
     * the first that applies, records its bit and returns that branch's result. The module branch
     * is tried first; when it cannot be used, control falls through to the PythonObject test. If
     * nothing applies, it throws.
     */
    private Object executeAndSpecialize(Object object, TruffleString name) {
        int state = stateBits;
        // oldState keeps the bits as they were on entry, so the finally block can tell whether
        // this call added a branch.
        int oldState = state;
        try {
            HashingStorage cachedStorage = null;
            PHashingCollection cachedDict = null;
            PythonModule cachedObject = null;
            Node inliningTarget = null;
            if (object instanceof PythonModule) {
                PythonModule pythonModule = (PythonModule) object;
                // Retry loop around the compareAndSet below. Each pass starts again from a fresh
                // volatile read of the cache field.
                while (true) {
                    // Counts existing entries that do not match. With a limit of 1, any stale or
                    // foreign entry blocks a new one. Example: the cache holds module A and the
                    // call brings module B; count0_ becomes 1, the test 1 < 1 fails, and B goes on
                    // to the PythonObject branch.
                    int count0_ = 0;
                    ReadFromBuiltinModuleDictData s0_ = READ_FROM_BUILTIN_MODULE_DICT_CACHE.getVolatile(this);
                    // Expected value for compareAndSet. s0_ itself is overwritten below, so the
                    // value as read is saved here.
                    ReadFromBuiltinModuleDictData s0_original = s0_;
                    if (s0_ != null) {
                        cachedObject = s0_.weakCachedObject.get();
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        if (cachedObject != null && cachedObject == pythonModule) {
                            cachedDict = s0_.weakCachedDict.get();
                            if (cachedDict != null) {
                                cachedStorage = s0_.weakCachedStorage.get();
                                // All three weak references are still live and the storage is
                                // unchanged, so the existing entry is reused and also serves as
                                // inlining target.
                                if (cachedStorage != null && ReadAttributeFromObjectNode.getStorage(pythonModule, cachedDict) == cachedStorage) {
                                    inliningTarget = s0_;
                                } else {
                                    // The storage was replaced. The entry counts against the
                                    // limit, so no fresh cache is made for this module, and the
                                    // read goes to the next branch.
                                    count0_++;
                                    s0_ = null;
                                }
                            } else {
                                // The dict was collected. The entry is treated as a mismatch and
                                // still counts toward the limit of one.
                                count0_++;
                                s0_ = null;
                            }
                        } else {
                            // Either another module or a collected one is cached. This also counts
                            // toward the limit.
                            count0_++;
                            s0_ = null;
                        }
                    }
                    // A new entry is made only when none exists and isSingleContext() is true. In
                    // a multi-context engine this branch is never enabled, and modules are read
                    // through the PythonObject branch.
                    if (s0_ == null && count0_ < (1) && isSingleContext()) {
                        TruffleWeakReference<PythonModule> weakCachedObjectRef = new TruffleWeakReference<>(pythonModule);
                        // The weak reference is read back at once. The local pythonModule still
                        // holds the module strongly, so this check is met and mirrors the guard on
                        // the fast path.
                        cachedObject = weakCachedObjectRef.get();
                        if (cachedObject != null && cachedObject == pythonModule) {
                            // The module's dict is also captured weakly. If getDict yields null,
                            // the check below fails and no cache is made.
                            TruffleWeakReference<PHashingCollection> weakCachedDictRef = new TruffleWeakReference<>(ReadAttributeFromObjectNode.getDict(pythonModule));
                            cachedDict = weakCachedDictRef.get();
                            if (cachedDict != null) {
                                // Storage of the module's current dict, found by a second getDict
                                // call rather than through cachedDict. The identity test that
                                // follows confirms that both lookups saw the same storage.
                                TruffleWeakReference<HashingStorage> weakCachedStorageRef = new TruffleWeakReference<>(ReadAttributeFromObjectNode.getStorage(pythonModule, ReadAttributeFromObjectNode.getDict(pythonModule)));
                                cachedStorage = weakCachedStorageRef.get();
                                if (cachedStorage != null && ReadAttributeFromObjectNode.getStorage(pythonModule, cachedDict) == cachedStorage) {
                                    // The data node is adopted as a child before it is published,
                                    // so the inlined get-item node that lives in it has a parent.
                                    s0_ = insert(new ReadFromBuiltinModuleDictData());
                                    s0_.weakCachedStorage = weakCachedStorageRef;
                                    s0_.weakCachedDict = weakCachedDictRef;
                                    s0_.weakCachedObject = weakCachedObjectRef;
                                    inliningTarget = s0_;
                                    // Installs the entry only if no other thread changed the field
                                    // since the volatile read. On failure the loop restarts and
                                    // examines whatever the other thread stored, which it may
                                    // reuse if it names the same module.
                                    if (!READ_FROM_BUILTIN_MODULE_DICT_CACHE.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    // The bit is set only after the entry is installed, so a fast
                                    // path that sees the bit also finds a non-null cache field.
                                    state |= 0b1 /* add-active readFromBuiltinModuleDict */;
                                    stateBits = state;
                                }
                            }
                        }
                    }
                    // Either a reused or a newly installed entry. The read goes through it with
                    // the data node as inlining target.
                    if (s0_ != null) {
                        return ReadAttributeFromObjectNode.readFromBuiltinModuleDict(pythonModule, name, inliningTarget, cachedObject, cachedDict, cachedStorage, INLINED_READ_FROM_BUILTIN_MODULE_DICT_GET_ITEM);
                    }
                    // No usable module cache: leave the loop and try the PythonObject branch.
                    break;
                }
            }
            Node objectInliningTarget = null;
            if (object instanceof PythonObject) {
                // A fresh data node is built and adopted, and both of its children are created and
                // inserted under it rather than under the outer node.
                ReadObjectAttributeData s1_ = insert(new ReadObjectAttributeData());
                objectInliningTarget = s1_;
                GetDictIfExistsNode getDictNode = s1_.insert((GetDictIfExistsNodeGen.create()));
                // Enforces that this cache never holds null. The fast path relies on that when it
                // passes s1_.getDictNode with no check.
                Objects.requireNonNull(getDictNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.getDictNode = getDictNode;
                ReadAttributeFromPythonObjectNode readAttributeFromPythonObjectNode = s1_.insert((ReadAttributeFromPythonObjectNode.create()));
                Objects.requireNonNull(readAttributeFromPythonObjectNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.readAttributeFromPythonObjectNode = readAttributeFromPythonObjectNode;
                // Orders the child stores before the publishing store below, so a thread that
                // reads readObjectAttributeCache sees both children set.
                VarHandle.storeStoreFence();
                readObjectAttributeCache = s1_;
                state |= 0b10 /* add-active readObjectAttribute */;
                stateBits = state;
                return ReadAttributeFromObjectNode.readObjectAttribute((PythonObject) object, name, objectInliningTarget, INLINED_READ_OBJECT_ATTRIBUTE_PROFILE_HAS_DICT, getDictNode, readAttributeFromPythonObjectNode, INLINED_READ_OBJECT_ATTRIBUTE_GET_ITEM);
            }
            // A module reaches this only if the module cache was not used and it is not a
            // PythonObject. Any other value is checked here directly.
            if (!PGuards.isPythonObject(object) && !PGuards.isNativeObject(object)) {
                state |= 0b100 /* add-active readForeignOrPrimitive */;
                stateBits = state;
                return ReadAttributeFromObjectNode.readForeignOrPrimitive(object, name);
            }
            // No guard held. The value is not a PythonObject, yet PGuards classes it as a Python
            // or native object.
            throw new UnsupportedSpecializationException(this, null, object, name);
        } finally {
            // Polymorphism is reported only when the node already had a branch. The first
            // specialization from zero is not reported.
            if (oldState != 0) {
                this.checkForPolymorphicSpecialize(oldState);
            }
        }
    }

    /**
     * Compares the bits before and after specialization. Any difference means a branch was added,
     * and reportPolymorphicSpecialize tells the runtime that the node now handles more than one
     * kind of argument.
     */
    private void checkForPolymorphicSpecialize(int oldState) {
        int state = stateBits;
        int newState = state;
        if ((oldState ^ newState) != 0) {
            reportPolymorphicSpecialize();
        }
    }

    /**
     * Returns a new node with no bits set. It specializes on its first execute.
     */
    @NeverDefault
    public static ReadAttributeFromObjectNode create() {
        return new ReadAttributeFromObjectNodeGen();
    }

    /**
     * Cache of the module branch. It holds weak references to one module, its dict and that dict's
     * storage, plus the state int and four child slots used by the inlined get-item node.
     * DenyReplace keeps it from being swapped out by node replacement.
     */
    @GeneratedBy(ReadAttributeFromObjectNode.class)
    @DenyReplace
    private static final class ReadFromBuiltinModuleDictData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Bits 0 to 3 belong to INLINED_READ_FROM_BUILTIN_MODULE_DICT_GET_ITEM. They are read and
         * written only through the static StateField handle.
         */
        @CompilationFinal @UnsafeAccessedField private int state;
        /**
         * Held weakly so that the node does not keep old storage alive. It is compared by identity
         * with the module's current storage on every read.
         */
        @CompilationFinal TruffleWeakReference<HashingStorage> weakCachedStorage;
        @CompilationFinal TruffleWeakReference<PHashingCollection> weakCachedDict;
        /**
         * Identity key of the entry. Once this reference clears, the entry never matches again,
         * and the limit of one keeps the node from caching another module.
         */
        @CompilationFinal TruffleWeakReference<PythonModule> weakCachedObject;
        /**
         * Child slots owned by the inlined get-item node and filled as it specializes. Nothing in
         * this class writes them directly.
         */
        @Child @UnsafeAccessedField private Node getItem1;
        @Child @UnsafeAccessedField private Node getItem2;
        @Child @UnsafeAccessedField private Node getItem3;
        @Child @UnsafeAccessedField private Node getItem4;

        ReadFromBuiltinModuleDictData() {
        }

        /**
         * Gives the static field handles of the enclosing class private access to this class's
         * fields.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Cache of the PythonObject branch. It holds two child nodes used for every object, plus the
     * state int and slots used by the inlined profile and get-item node.
     */
    @GeneratedBy(ReadAttributeFromObjectNode.class)
    @DenyReplace
    private static final class ReadObjectAttributeData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Bits 0 and 1 belong to the has-dict profile; bits 2 to 5 belong to the get-item node.
         */
        @CompilationFinal @UnsafeAccessedField private int state;
        /**
         * Set once, during specialization, before the fence that publishes this node.
         */
        @Child GetDictIfExistsNode getDictNode;
        @Child ReadAttributeFromPythonObjectNode readAttributeFromPythonObjectNode;
        @Child @UnsafeAccessedField private Node getItem1;
        @Child @UnsafeAccessedField private Node getItem2;
        @Child @UnsafeAccessedField private Node getItem3;
        @Child @UnsafeAccessedField private Node getItem4;

        ReadObjectAttributeData() {
        }

        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Variant that adds a branch for PythonAbstractNativeObject, which reads through a dict
     * obtained by GetDictIfExistsNode, and that provides a shared uncached instance. Its bits are
     * 0b1 module cache, 0b10 PythonObject, 0b100 native object and 0b1000 foreign or primitive.
     */
    @GeneratedBy(ReadAttributeFromObjectNode.ReadAttributeFromObjectNotTypeNode.class)
    protected static final class ReadAttributeFromObjectNotTypeNodeGen extends ReadAttributeFromObjectNode.ReadAttributeFromObjectNotTypeNode {

        /**
         * The first two caches are laid out as in the enclosing class: bits 0 to 3 for the module
         * cache's get-item node, and bits 0 to 1 and 2 to 5 for the PythonObject cache.
         */
        private static final InlineSupport.StateField READ_FROM_BUILTIN_MODULE_DICT_STATE_FIELD = InlineSupport.StateField.create(ReadFromBuiltinModuleDictData.lookup(), "state");
        private static final HashingStorageNodes.HashingStorageGetItem INLINED_READ_FROM_BUILTIN_MODULE_DICT_GET_ITEM = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, READ_FROM_BUILTIN_MODULE_DICT_STATE_FIELD.subUpdater(0, 4), InlineSupport.ReferenceField.create(ReadFromBuiltinModuleDictData.lookup(), "getItem1", Node.class), InlineSupport.ReferenceField.create(ReadFromBuiltinModuleDictData.lookup(), "getItem2", Node.class), InlineSupport.ReferenceField.create(ReadFromBuiltinModuleDictData.lookup(), "getItem3", Node.class), InlineSupport.ReferenceField.create(ReadFromBuiltinModuleDictData.lookup(), "getItem4", Node.class)));
        private static final InlineSupport.StateField READ_OBJECT_ATTRIBUTE_STATE_FIELD = InlineSupport.StateField.create(ReadObjectAttributeData.lookup(), "state");
        private static final InlinedConditionProfile INLINED_READ_OBJECT_ATTRIBUTE_PROFILE_HAS_DICT = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, READ_OBJECT_ATTRIBUTE_STATE_FIELD.subUpdater(0, 2)));
        private static final HashingStorageNodes.HashingStorageGetItem INLINED_READ_OBJECT_ATTRIBUTE_GET_ITEM = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, READ_OBJECT_ATTRIBUTE_STATE_FIELD.subUpdater(2, 4), InlineSupport.ReferenceField.create(ReadObjectAttributeData.lookup(), "getItem1", Node.class), InlineSupport.ReferenceField.create(ReadObjectAttributeData.lookup(), "getItem2", Node.class), InlineSupport.ReferenceField.create(ReadObjectAttributeData.lookup(), "getItem3", Node.class), InlineSupport.ReferenceField.create(ReadObjectAttributeData.lookup(), "getItem4", Node.class)));
        /**
         * The native cache keeps only a get-item node inlined, in bits 0 to 3 of
         * ReadNativeObjectData.state.
         */
        private static final InlineSupport.StateField READ_NATIVE_OBJECT_STATE_FIELD = InlineSupport.StateField.create(ReadNativeObjectData.lookup(), "state");
        private static final HashingStorageNodes.HashingStorageGetItem INLINED_READ_NATIVE_OBJECT_GET_ITEM = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, READ_NATIVE_OBJECT_STATE_FIELD.subUpdater(0, 4), InlineSupport.ReferenceField.create(ReadNativeObjectData.lookup(), "getItem1", Node.class), InlineSupport.ReferenceField.create(ReadNativeObjectData.lookup(), "getItem2", Node.class), InlineSupport.ReferenceField.create(ReadNativeObjectData.lookup(), "getItem3", Node.class), InlineSupport.ReferenceField.create(ReadNativeObjectData.lookup(), "getItem4", Node.class)));
        static final InlineSupport.ReferenceField<ReadFromBuiltinModuleDictData> READ_FROM_BUILTIN_MODULE_DICT_CACHE = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readFromBuiltinModuleDictCache", ReadFromBuiltinModuleDictData.class);
        /**
         * One shared uncached node, handed out by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Four branch bits, in the order given for the class. As in the enclosing class they are
         * only ever added.
         */
        @CompilationFinal private int stateBits;

        @Child @UnsafeAccessedField private ReadFromBuiltinModuleDictData readFromBuiltinModuleDictCache;
        @Child private ReadObjectAttributeData readObjectAttributeCache;
        /**
         * Cache of the native branch. It is published after a store-store fence, like the
         * PythonObject cache.
         */
        @Child private ReadNativeObjectData readNativeObjectCache;

        private ReadAttributeFromObjectNotTypeNodeGen() {
        }

        /**
         * Same order as the enclosing node, with the native branch placed before foreign or
         * primitive. Once bit 0b100 is set, a PythonAbstractNativeObject that is not a
         * PythonObject reaches readNativeObject.
         */
        @Override
        public Object execute(Object object, TruffleString name) {
            int state = stateBits;
            if (state != 0 /* is-active readFromBuiltinModuleDict || readObjectAttribute || readNativeObject || readForeignOrPrimitive */) {
                if ((state & 0b1) != 0 /* is-state_0 readFromBuiltinModuleDict */) {
                    if (object instanceof PythonModule) {
                        PythonModule pythonModule = (PythonModule) object;
                        {
                            ReadFromBuiltinModuleDictData s0_ = readFromBuiltinModuleDictCache;
                            if (s0_ != null) {
                                PythonModule cachedObject__ = s0_.weakCachedObject.get();
                                assert DSLSupport.assertIdempotence(isSingleContext());
                                // Identity test against the one cached module. A mismatch falls
                                // through to the PythonObject test below.
                                if (cachedObject__ != null && cachedObject__ == pythonModule) {
                                    PHashingCollection cachedDict = s0_.weakCachedDict.get();
                                    if (cachedDict != null) {
                                        HashingStorage cachedStorage = s0_.weakCachedStorage.get();
                                        // The storage must still be the very object that was
                                        // cached; a replaced storage sends the call on to later
                                        // branches or to specialization.
                                        if (cachedStorage != null && ReadAttributeFromObjectNode.getStorage(pythonModule, cachedDict) == cachedStorage) {
                                            return ReadAttributeFromObjectNode.readFromBuiltinModuleDict(pythonModule, name, s0_, cachedObject__, cachedDict, cachedStorage, INLINED_READ_FROM_BUILTIN_MODULE_DICT_GET_ITEM);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if ((state & 0b10) != 0 /* is-state_0 readObjectAttribute */) {
                    if (object instanceof PythonObject) {
                        {
                            ReadObjectAttributeData s1_ = readObjectAttributeCache;
                            if (s1_ != null) {
                                return ReadAttributeFromObjectNode.readObjectAttribute((PythonObject) object, name, s1_, INLINED_READ_OBJECT_ATTRIBUTE_PROFILE_HAS_DICT, s1_.getDictNode, s1_.readAttributeFromPythonObjectNode, INLINED_READ_OBJECT_ATTRIBUTE_GET_ITEM);
                            }
                        }
                    }
                }
                if ((state & 0b100) != 0 /* is-state_0 readNativeObject */) {
                    // Native objects are matched by class alone, with no identity cache, so one
                    // ReadNativeObjectData serves all of them.
                    if (object instanceof PythonAbstractNativeObject) {
                        {
                            ReadNativeObjectData s2_ = readNativeObjectCache;
                            if (s2_ != null) {
                                // The data node s2_ is the inlining target, so the inlined
                                // get-item node uses s2_'s state bits and slots.
                                return ReadAttributeFromObjectNode.ReadAttributeFromObjectNotTypeNode.readNativeObject((PythonAbstractNativeObject) object, name, s2_, s2_.getDictNode, INLINED_READ_NATIVE_OBJECT_GET_ITEM);
                            }
                        }
                    }
                }
                // The foreign or primitive bit is 0b1000 here because 0b100 is taken by the native
                // branch.
                if ((state & 0b1000) != 0 /* is-state_0 readForeignOrPrimitive */) {
                    if (!PGuards.isPythonObject(object) && !PGuards.isNativeObject(object)) {
                        return ReadAttributeFromObjectNode.readForeignOrPrimitive(object, name);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object, name);
        }

        @Override
        public Object execute(PythonModule module, TruffleString name) {
            int state = stateBits;
            // The mask 0b1011 leaves out the native bit, which this overload never tests. Example:
            // with only the native branch enabled, state is 0b100, 0b100 & 0b1011 is 0, and the
            // call goes straight to executeAndSpecialize.
            if ((state & 0b1011) != 0 /* is-active readFromBuiltinModuleDict || readObjectAttribute || readForeignOrPrimitive */) {
                if ((state & 0b1) != 0 /* is-state_0 readFromBuiltinModuleDict */) {
                    {
                        ReadFromBuiltinModuleDictData s0_ = readFromBuiltinModuleDictCache;
                        if (s0_ != null) {
                            PythonModule cachedObject__ = s0_.weakCachedObject.get();
                            assert DSLSupport.assertIdempotence(isSingleContext());
                            if (cachedObject__ != null && cachedObject__ == module) {
                                PHashingCollection cachedDict = s0_.weakCachedDict.get();
                                if (cachedDict != null) {
                                    HashingStorage cachedStorage = s0_.weakCachedStorage.get();
                                    if (cachedStorage != null && ReadAttributeFromObjectNode.getStorage(module, cachedDict) == cachedStorage) {
                                        return ReadAttributeFromObjectNode.readFromBuiltinModuleDict(module, name, s0_, cachedObject__, cachedDict, cachedStorage, INLINED_READ_FROM_BUILTIN_MODULE_DICT_GET_ITEM);
                                    }
                                }
                            }
                        }
                    }
                }
                if ((state & 0b10) != 0 /* is-state_0 readObjectAttribute */) {
                    {
                        ReadObjectAttributeData s1_ = readObjectAttributeCache;
                        if (s1_ != null) {
                            // With no type test, a module whose cache misses is read as an
                            // ordinary object whenever bit 0b10 is set.
                            return ReadAttributeFromObjectNode.readObjectAttribute(module, name, s1_, INLINED_READ_OBJECT_ATTRIBUTE_PROFILE_HAS_DICT, s1_.getDictNode, s1_.readAttributeFromPythonObjectNode, INLINED_READ_OBJECT_ATTRIBUTE_GET_ITEM);
                        }
                    }
                }
                if ((state & 0b1000) != 0 /* is-state_0 readForeignOrPrimitive */) {
                    if (!PGuards.isPythonObject(module) && !PGuards.isNativeObject(module)) {
                        return ReadAttributeFromObjectNode.readForeignOrPrimitive(module, name);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // The module is handed on as Object. Specialization may then enable the module cache
            // or the PythonObject branch.
            return executeAndSpecialize(module, name);
        }

        /**
         * Same steps as the enclosing node's specialization, with the native branch tried after
         * PythonObject and before foreign or primitive. An argument for which none of the four
         * guards holds raises UnsupportedSpecializationException.
         */
        private Object executeAndSpecialize(Object object, TruffleString name) {
            int state = stateBits;
            int oldState = state;
            try {
                HashingStorage cachedStorage = null;
                PHashingCollection cachedDict = null;
                PythonModule cachedObject = null;
                Node inliningTarget = null;
                if (object instanceof PythonModule) {
                    PythonModule pythonModule = (PythonModule) object;
                    while (true) {
                        // Mismatch counter for the limit of one module entry. A non-matching entry
                        // already present raises it to 1 and blocks a new entry.
                        int count0_ = 0;
                        // Volatile read that pairs with the compareAndSet below. A plain read
                        // could miss an entry another thread just installed.
                        ReadFromBuiltinModuleDictData s0_ = READ_FROM_BUILTIN_MODULE_DICT_CACHE.getVolatile(this);
                        ReadFromBuiltinModuleDictData s0_original = s0_;
                        if (s0_ != null) {
                            cachedObject = s0_.weakCachedObject.get();
                            assert DSLSupport.assertIdempotence(isSingleContext());
                            if (cachedObject != null && cachedObject == pythonModule) {
                                cachedDict = s0_.weakCachedDict.get();
                                if (cachedDict != null) {
                                    cachedStorage = s0_.weakCachedStorage.get();
                                    // Only an entry whose module, dict and storage are all live
                                    // and unchanged is reused.
                                    if (cachedStorage != null && ReadAttributeFromObjectNode.getStorage(pythonModule, cachedDict) == cachedStorage) {
                                        inliningTarget = s0_;
                                    } else {
                                        count0_++;
                                        s0_ = null;
                                    }
                                } else {
                                    count0_++;
                                    s0_ = null;
                                }
                            } else {
                                count0_++;
                                s0_ = null;
                            }
                        }
                        // Example: in a single-context engine with an empty cache, count0_ is 0,
                        // so 0 < 1 holds and an entry is built for this module. A later, different
                        // module finds count0_ at 1 and gets none.
                        if (s0_ == null && count0_ < (1) && isSingleContext()) {
                            TruffleWeakReference<PythonModule> weakCachedObjectRef = new TruffleWeakReference<>(pythonModule);
                            cachedObject = weakCachedObjectRef.get();
                            if (cachedObject != null && cachedObject == pythonModule) {
                                TruffleWeakReference<PHashingCollection> weakCachedDictRef = new TruffleWeakReference<>(ReadAttributeFromObjectNode.getDict(pythonModule));
                                cachedDict = weakCachedDictRef.get();
                                if (cachedDict != null) {
                                    // The storage is taken from a fresh getDict call and then
                                    // checked by identity against the lookup through cachedDict.
                                    TruffleWeakReference<HashingStorage> weakCachedStorageRef = new TruffleWeakReference<>(ReadAttributeFromObjectNode.getStorage(pythonModule, ReadAttributeFromObjectNode.getDict(pythonModule)));
                                    cachedStorage = weakCachedStorageRef.get();
                                    if (cachedStorage != null && ReadAttributeFromObjectNode.getStorage(pythonModule, cachedDict) == cachedStorage) {
                                        s0_ = insert(new ReadFromBuiltinModuleDictData());
                                        s0_.weakCachedStorage = weakCachedStorageRef;
                                        s0_.weakCachedDict = weakCachedDictRef;
                                        s0_.weakCachedObject = weakCachedObjectRef;
                                        inliningTarget = s0_;
                                        // A lost race restarts the loop. The next pass rereads the
                                        // entry the other thread stored and may reuse it if it
                                        // names the same module.
                                        if (!READ_FROM_BUILTIN_MODULE_DICT_CACHE.compareAndSet(this, s0_original, s0_)) {
                                            continue;
                                        }
                                        // Set only after the entry is installed, so the fast path
                                        // never sees the bit with an empty field.
                                        state |= 0b1 /* add-active readFromBuiltinModuleDict */;
                                        stateBits = state;
                                    }
                                }
                            }
                        }
                        if (s0_ != null) {
                            return ReadAttributeFromObjectNode.readFromBuiltinModuleDict(pythonModule, name, inliningTarget, cachedObject, cachedDict, cachedStorage, INLINED_READ_FROM_BUILTIN_MODULE_DICT_GET_ITEM);
                        }
                        break;
                    }
                }
                // Reached for any non-module, and for a module whose cache could not be used.
                Node objectInliningTarget = null;
                if (object instanceof PythonObject) {
                    ReadObjectAttributeData s1_ = insert(new ReadObjectAttributeData());
                    objectInliningTarget = s1_;
                    // The child is created under s1_, not under this node, so it belongs to the
                    // cache node that is later published.
                    GetDictIfExistsNode getDictNode = s1_.insert((GetDictIfExistsNodeGen.create()));
                    Objects.requireNonNull(getDictNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.getDictNode = getDictNode;
                    ReadAttributeFromPythonObjectNode readAttributeFromPythonObjectNode = s1_.insert((ReadAttributeFromPythonObjectNode.create()));
                    Objects.requireNonNull(readAttributeFromPythonObjectNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.readAttributeFromPythonObjectNode = readAttributeFromPythonObjectNode;
                    // Fence before publication, as in the enclosing class. It keeps readers from
                    // seeing s1_ with null children.
                    VarHandle.storeStoreFence();
                    readObjectAttributeCache = s1_;
                    state |= 0b10 /* add-active readObjectAttribute */;
                    stateBits = state;
                    return ReadAttributeFromObjectNode.readObjectAttribute((PythonObject) object, name, objectInliningTarget, INLINED_READ_OBJECT_ATTRIBUTE_PROFILE_HAS_DICT, getDictNode, readAttributeFromPythonObjectNode, INLINED_READ_OBJECT_ATTRIBUTE_GET_ITEM);
                }
                Node nativeInliningTarget = null;
                // Native objects that are not PythonObject instances come here. Their data node
                // holds a GetDictIfExistsNode, and the get-item node is inlined into its state.
                if (object instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) object;
                    ReadNativeObjectData s2_ = insert(new ReadNativeObjectData());
                    nativeInliningTarget = s2_;
                    GetDictIfExistsNode getDictNode = s2_.insert((GetDictIfExistsNodeGen.create()));
                    Objects.requireNonNull(getDictNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.getDictNode = getDictNode;
                    // Publishes s2_ only after its child is set.
                    VarHandle.storeStoreFence();
                    readNativeObjectCache = s2_;
                    state |= 0b100 /* add-active readNativeObject */;
                    stateBits = state;
                    // The freshly built cache node is passed as inlining target, exactly as the
                    // fast path passes readNativeObjectCache.
                    return ReadAttributeFromObjectNode.ReadAttributeFromObjectNotTypeNode.readNativeObject(nativeObject, name, nativeInliningTarget, getDictNode, INLINED_READ_NATIVE_OBJECT_GET_ITEM);
                }
                // Last branch: values PGuards classes as neither Python nor native objects.
                if (!PGuards.isPythonObject(object) && !PGuards.isNativeObject(object)) {
                    state |= 0b1000 /* add-active readForeignOrPrimitive */;
                    stateBits = state;
                    return ReadAttributeFromObjectNode.readForeignOrPrimitive(object, name);
                }
                // Reached for a value that PGuards classes as a Python or native object but that
                // is neither a PythonObject nor a PythonAbstractNativeObject.
                throw new UnsupportedSpecializationException(this, null, object, name);
            } finally {
                if (oldState != 0) {
                    // Only calls that started from a non-zero state can report polymorphism.
                    this.checkForPolymorphicSpecialize(oldState);
                }
            }
        }

        /**
         * Any bit that differs after specialization counts as a new branch and is reported once
         * per such call.
         */
        private void checkForPolymorphicSpecialize(int oldState) {
            int state = stateBits;
            int newState = state;
            if ((oldState ^ newState) != 0) {
                reportPolymorphicSpecialize();
            }
        }

        /**
         * Builds the exception behind a TruffleBoundary, keeping its construction out of compiled
         * code. The uncached node throws what this returns.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node thisNode, Object object, Object name) {
            return new UnsupportedSpecializationException(thisNode, null, object, name);
        }

        @NeverDefault
        public static ReadAttributeFromObjectNode.ReadAttributeFromObjectNotTypeNode create() {
            return new ReadAttributeFromObjectNotTypeNodeGen();
        }

        /**
         * Returns the one shared instance. It has no fields of its own and caches nothing between
         * calls.
         */
        @NeverDefault
        public static ReadAttributeFromObjectNode.ReadAttributeFromObjectNotTypeNode getUncached() {
            return UNCACHED;
        }

        /**
         * Module cache for this variant, laid out like the enclosing class's module cache: three
         * weak references, a state int and four get-item slots.
         */
        @GeneratedBy(ReadAttributeFromObjectNode.ReadAttributeFromObjectNotTypeNode.class)
        @DenyReplace
        private static final class ReadFromBuiltinModuleDictData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0 to 3, used by INLINED_READ_FROM_BUILTIN_MODULE_DICT_GET_ITEM of this variant.
             */
            @CompilationFinal @UnsafeAccessedField private int state;
            @CompilationFinal TruffleWeakReference<HashingStorage> weakCachedStorage;
            @CompilationFinal TruffleWeakReference<PHashingCollection> weakCachedDict;
            @CompilationFinal TruffleWeakReference<PythonModule> weakCachedObject;
            @Child @UnsafeAccessedField private Node getItem1;
            @Child @UnsafeAccessedField private Node getItem2;
            @Child @UnsafeAccessedField private Node getItem3;
            @Child @UnsafeAccessedField private Node getItem4;

            ReadFromBuiltinModuleDictData() {
            }

            private static MethodHandles.Lookup lookup() {
                return MethodHandles.lookup();
            }

        }

        /**
         * PythonObject cache for this variant, with the has-dict profile in bits 0 to 1 and the
         * get-item node in bits 2 to 5 of state.
         */
        @GeneratedBy(ReadAttributeFromObjectNode.ReadAttributeFromObjectNotTypeNode.class)
        @DenyReplace
        private static final class ReadObjectAttributeData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int state;
            @Child GetDictIfExistsNode getDictNode;
            @Child ReadAttributeFromPythonObjectNode readAttributeFromPythonObjectNode;
            @Child @UnsafeAccessedField private Node getItem1;
            @Child @UnsafeAccessedField private Node getItem2;
            @Child @UnsafeAccessedField private Node getItem3;
            @Child @UnsafeAccessedField private Node getItem4;

            ReadObjectAttributeData() {
            }

            private static MethodHandles.Lookup lookup() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Cache of the native branch: one GetDictIfExistsNode child plus the state int and slots
         * of the inlined get-item node.
         */
        @GeneratedBy(ReadAttributeFromObjectNode.ReadAttributeFromObjectNotTypeNode.class)
        @DenyReplace
        private static final class ReadNativeObjectData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0 to 3 belong to INLINED_READ_NATIVE_OBJECT_GET_ITEM.
             */
            @CompilationFinal @UnsafeAccessedField private int state;
            /**
             * Set during specialization before the fence that publishes this node. The fast path
             * passes it on with no null check.
             */
            @Child GetDictIfExistsNode getDictNode;
            @Child @UnsafeAccessedField private Node getItem1;
            @Child @UnsafeAccessedField private Node getItem2;
            @Child @UnsafeAccessedField private Node getItem3;
            @Child @UnsafeAccessedField private Node getItem4;

            ReadNativeObjectData() {
            }

            private static MethodHandles.Lookup lookup() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Uncached form. It keeps no bits and no caches, evaluates every guard on each call and
         * passes uncached helper nodes. As an UnadoptableNode the shared instance is never made a
         * child in a node tree.
         */
        @GeneratedBy(ReadAttributeFromObjectNode.ReadAttributeFromObjectNotTypeNode.class)
        @DenyReplace
        private static final class Uncached extends ReadAttributeFromObjectNode.ReadAttributeFromObjectNotTypeNode implements UnadoptableNode {

            Uncached() {
            }

            /**
             * Runs behind a TruffleBoundary, so it is never compiled into its caller. The branches
             * are tried in the same order as in the caching node.
             */
            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, TruffleString arg1Value) {
                if (arg0Value instanceof PythonModule) {
                    PythonModule pythonModule = (PythonModule) arg0Value;
                    // The cached module guard is recomputed here, with the module standing as its
                    // own cached value, so identity always holds and the dict and storage are
                    // looked up fresh. When isSingleContext() is false, or getDict or getStorage
                    // yields null, the module goes on to the PythonObject test.
                    if (isSingleContext() && pythonModule != null && ReadAttributeFromObjectNode.getDict(pythonModule) != null && ReadAttributeFromObjectNode.getStorage(pythonModule, ReadAttributeFromObjectNode.getDict(pythonModule)) != null && ReadAttributeFromObjectNode.getStorage(pythonModule, ReadAttributeFromObjectNode.getDict(pythonModule)) == ReadAttributeFromObjectNode.getStorage(pythonModule, ReadAttributeFromObjectNode.getDict(pythonModule))) {
                        // this serves as inlining target, and the uncached HashingStorageGetItem
                        // does the lookup without keeping state.
                        return ReadAttributeFromObjectNode.readFromBuiltinModuleDict(pythonModule, arg1Value, this, pythonModule, ReadAttributeFromObjectNode.getDict(pythonModule), ReadAttributeFromObjectNode.getStorage(pythonModule, ReadAttributeFromObjectNode.getDict(pythonModule)), HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached());
                    }
                }
                // A module that failed the guard above is still tested here, as in the caching
                // node.
                if (arg0Value instanceof PythonObject) {
                    PythonObject pythonObject = (PythonObject) arg0Value;
                    return ReadAttributeFromObjectNode.readObjectAttribute(pythonObject, arg1Value, this, InlinedConditionProfile.getUncached(), GetDictIfExistsNode.getUncached(), ReadAttributeFromPythonObjectNode.getUncached(), HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached());
                }
                if (arg0Value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) arg0Value;
                    // Native objects are read through uncached GetDictIfExistsNode and get-item
                    // nodes.
                    return ReadAttributeFromObjectNode.ReadAttributeFromObjectNotTypeNode.readNativeObject(nativeObject, arg1Value, this, GetDictIfExistsNode.getUncached(), HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached());
                }
                if (!PGuards.isPythonObject(arg0Value) && !PGuards.isNativeObject(arg0Value)) {
                    return ReadAttributeFromObjectNode.readForeignOrPrimitive(arg0Value, arg1Value);
                }
                // No guard held: the exception comes from the boundary helper.
                throw ReadAttributeFromObjectNotTypeNodeGen.newUnsupportedSpecializationException(this, arg0Value, arg1Value);
            }

            /**
             * Module overload of the uncached node. It tries the module dict path first and
             * otherwise reads the module as an ordinary object, with no further tests.
             */
            @Override
            @TruffleBoundary
            public Object execute(PythonModule arg0Value, TruffleString arg1Value) {
                {
                    PythonModule pythonModule = arg0Value;
                    if (isSingleContext() && pythonModule != null && ReadAttributeFromObjectNode.getDict(pythonModule) != null && ReadAttributeFromObjectNode.getStorage(pythonModule, ReadAttributeFromObjectNode.getDict(pythonModule)) != null && ReadAttributeFromObjectNode.getStorage(pythonModule, ReadAttributeFromObjectNode.getDict(pythonModule)) == ReadAttributeFromObjectNode.getStorage(pythonModule, ReadAttributeFromObjectNode.getDict(pythonModule))) {
                        return ReadAttributeFromObjectNode.readFromBuiltinModuleDict(pythonModule, arg1Value, this, pythonModule, ReadAttributeFromObjectNode.getDict(pythonModule), ReadAttributeFromObjectNode.getStorage(pythonModule, ReadAttributeFromObjectNode.getDict(pythonModule)), HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached());
                    }
                }
                {
                    // Reached when the module guard failed, for example in a multi-context engine.
                    return ReadAttributeFromObjectNode.readObjectAttribute(arg0Value, arg1Value, this, InlinedConditionProfile.getUncached(), GetDictIfExistsNode.getUncached(), ReadAttributeFromPythonObjectNode.getUncached(), HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached());
                }
            }

        }
    }
    /**
     * Variant whose native branch reads through readNativeClass, obtaining the dict with a
     * CStructAccess.ReadObjectNode rather than GetDictIfExistsNode. It also provides a shared
     * uncached instance. Bits are 0b1 module cache, 0b10 PythonObject, 0b100 native and 0b1000
     * foreign or primitive.
     */
    @GeneratedBy(ReadAttributeFromObjectNode.ReadAttributeFromObjectTpDictNode.class)
    protected static final class ReadAttributeFromObjectTpDictNodeGen extends ReadAttributeFromObjectNode.ReadAttributeFromObjectTpDictNode {

        /**
         * Module and PythonObject caches use the same bit ranges as in the other two classes.
         */
        private static final InlineSupport.StateField READ_FROM_BUILTIN_MODULE_DICT_STATE_FIELD = InlineSupport.StateField.create(ReadFromBuiltinModuleDictData.lookup(), "state");
        private static final HashingStorageNodes.HashingStorageGetItem INLINED_READ_FROM_BUILTIN_MODULE_DICT_GET_ITEM = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, READ_FROM_BUILTIN_MODULE_DICT_STATE_FIELD.subUpdater(0, 4), InlineSupport.ReferenceField.create(ReadFromBuiltinModuleDictData.lookup(), "getItem1", Node.class), InlineSupport.ReferenceField.create(ReadFromBuiltinModuleDictData.lookup(), "getItem2", Node.class), InlineSupport.ReferenceField.create(ReadFromBuiltinModuleDictData.lookup(), "getItem3", Node.class), InlineSupport.ReferenceField.create(ReadFromBuiltinModuleDictData.lookup(), "getItem4", Node.class)));
        private static final InlineSupport.StateField READ_OBJECT_ATTRIBUTE_STATE_FIELD = InlineSupport.StateField.create(ReadObjectAttributeData.lookup(), "state");
        private static final InlinedConditionProfile INLINED_READ_OBJECT_ATTRIBUTE_PROFILE_HAS_DICT = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, READ_OBJECT_ATTRIBUTE_STATE_FIELD.subUpdater(0, 2)));
        private static final HashingStorageNodes.HashingStorageGetItem INLINED_READ_OBJECT_ATTRIBUTE_GET_ITEM = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, READ_OBJECT_ATTRIBUTE_STATE_FIELD.subUpdater(2, 4), InlineSupport.ReferenceField.create(ReadObjectAttributeData.lookup(), "getItem1", Node.class), InlineSupport.ReferenceField.create(ReadObjectAttributeData.lookup(), "getItem2", Node.class), InlineSupport.ReferenceField.create(ReadObjectAttributeData.lookup(), "getItem3", Node.class), InlineSupport.ReferenceField.create(ReadObjectAttributeData.lookup(), "getItem4", Node.class)));
        /**
         * The native-class cache's get-item node takes bits 0 to 3 of ReadNativeClassData.state
         * and its four slots.
         */
        private static final InlineSupport.StateField READ_NATIVE_CLASS_STATE_FIELD = InlineSupport.StateField.create(ReadNativeClassData.lookup(), "state");
        private static final HashingStorageNodes.HashingStorageGetItem INLINED_READ_NATIVE_CLASS_GET_ITEM = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, READ_NATIVE_CLASS_STATE_FIELD.subUpdater(0, 4), InlineSupport.ReferenceField.create(ReadNativeClassData.lookup(), "getItem1", Node.class), InlineSupport.ReferenceField.create(ReadNativeClassData.lookup(), "getItem2", Node.class), InlineSupport.ReferenceField.create(ReadNativeClassData.lookup(), "getItem3", Node.class), InlineSupport.ReferenceField.create(ReadNativeClassData.lookup(), "getItem4", Node.class)));
        static final InlineSupport.ReferenceField<ReadFromBuiltinModuleDictData> READ_FROM_BUILTIN_MODULE_DICT_CACHE = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readFromBuiltinModuleDictCache", ReadFromBuiltinModuleDictData.class);
        /**
         * One shared uncached instance, returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Branch bits, only ever ORed in, always after compiled code has been invalidated.
         */
        @CompilationFinal private int stateBits;

        @Child @UnsafeAccessedField private ReadFromBuiltinModuleDictData readFromBuiltinModuleDictCache;
        @Child private ReadObjectAttributeData readObjectAttributeCache;
        /**
         * Cache of the native branch, holding the struct-reading child node.
         */
        @Child private ReadNativeClassData readNativeClassCache;

        private ReadAttributeFromObjectTpDictNodeGen() {
        }

        /**
         * Fast path with the native branch third. The first enabled branch whose guard holds
         * returns, and a miss everywhere leads to specialization.
         */
        @Override
        public Object execute(Object object, TruffleString name) {
            int state = stateBits;
            if (state != 0 /* is-active readFromBuiltinModuleDict || readObjectAttribute || readNativeClass || readForeignOrPrimitive */) {
                if ((state & 0b1) != 0 /* is-state_0 readFromBuiltinModuleDict */) {
                    if (object instanceof PythonModule) {
                        PythonModule pythonModule = (PythonModule) object;
                        {
                            ReadFromBuiltinModuleDictData s0_ = readFromBuiltinModuleDictCache;
                            if (s0_ != null) {
                                PythonModule cachedObject__ = s0_.weakCachedObject.get();
                                assert DSLSupport.assertIdempotence(isSingleContext());
                                if (cachedObject__ != null && cachedObject__ == pythonModule) {
                                    PHashingCollection cachedDict = s0_.weakCachedDict.get();
                                    if (cachedDict != null) {
                                        HashingStorage cachedStorage = s0_.weakCachedStorage.get();
                                        // A cached module is used only while its storage is still
                                        // the same object; otherwise the call falls through to the
                                        // PythonObject test.
                                        if (cachedStorage != null && ReadAttributeFromObjectNode.getStorage(pythonModule, cachedDict) == cachedStorage) {
                                            return ReadAttributeFromObjectNode.readFromBuiltinModuleDict(pythonModule, name, s0_, cachedObject__, cachedDict, cachedStorage, INLINED_READ_FROM_BUILTIN_MODULE_DICT_GET_ITEM);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if ((state & 0b10) != 0 /* is-state_0 readObjectAttribute */) {
                    if (object instanceof PythonObject) {
                        {
                            ReadObjectAttributeData s1_ = readObjectAttributeCache;
                            if (s1_ != null) {
                                return ReadAttributeFromObjectNode.readObjectAttribute((PythonObject) object, name, s1_, INLINED_READ_OBJECT_ATTRIBUTE_PROFILE_HAS_DICT, s1_.getDictNode, s1_.readAttributeFromPythonObjectNode, INLINED_READ_OBJECT_ATTRIBUTE_GET_ITEM);
                            }
                        }
                    }
                }
                if ((state & 0b100) != 0 /* is-state_0 readNativeClass */) {
                    // Any PythonAbstractNativeObject is accepted once bit 0b100 is set; there is
                    // no identity key.
                    if (object instanceof PythonAbstractNativeObject) {
                        {
                            ReadNativeClassData s2_ = readNativeClassCache;
                            if (s2_ != null) {
                                // getNativeDictNode is a plain child of s2_, while the get-item
                                // node lives inlined in s2_'s state.
                                return ReadAttributeFromObjectNode.ReadAttributeFromObjectTpDictNode.readNativeClass((PythonAbstractNativeObject) object, name, s2_, s2_.getNativeDictNode, INLINED_READ_NATIVE_CLASS_GET_ITEM);
                            }
                        }
                    }
                }
                if ((state & 0b1000) != 0 /* is-state_0 readForeignOrPrimitive */) {
                    if (!PGuards.isPythonObject(object) && !PGuards.isNativeObject(object)) {
                        return ReadAttributeFromObjectNode.readForeignOrPrimitive(object, name);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object, name);
        }

        @Override
        public Object execute(PythonModule module, TruffleString name) {
            int state = stateBits;
            // As in the other variant, the mask skips the native bit 0b100, which this overload
            // does not test. A state holding only that bit goes to specialization.
            if ((state & 0b1011) != 0 /* is-active readFromBuiltinModuleDict || readObjectAttribute || readForeignOrPrimitive */) {
                if ((state & 0b1) != 0 /* is-state_0 readFromBuiltinModuleDict */) {
                    {
                        ReadFromBuiltinModuleDictData s0_ = readFromBuiltinModuleDictCache;
                        if (s0_ != null) {
                            PythonModule cachedObject__ = s0_.weakCachedObject.get();
                            assert DSLSupport.assertIdempotence(isSingleContext());
                            if (cachedObject__ != null && cachedObject__ == module) {
                                PHashingCollection cachedDict = s0_.weakCachedDict.get();
                                if (cachedDict != null) {
                                    HashingStorage cachedStorage = s0_.weakCachedStorage.get();
                                    if (cachedStorage != null && ReadAttributeFromObjectNode.getStorage(module, cachedDict) == cachedStorage) {
                                        return ReadAttributeFromObjectNode.readFromBuiltinModuleDict(module, name, s0_, cachedObject__, cachedDict, cachedStorage, INLINED_READ_FROM_BUILTIN_MODULE_DICT_GET_ITEM);
                                    }
                                }
                            }
                        }
                    }
                }
                if ((state & 0b10) != 0 /* is-state_0 readObjectAttribute */) {
                    {
                        ReadObjectAttributeData s1_ = readObjectAttributeCache;
                        if (s1_ != null) {
                            // A module whose cache misses is read through the PythonObject branch
                            // when that bit is set.
                            return ReadAttributeFromObjectNode.readObjectAttribute(module, name, s1_, INLINED_READ_OBJECT_ATTRIBUTE_PROFILE_HAS_DICT, s1_.getDictNode, s1_.readAttributeFromPythonObjectNode, INLINED_READ_OBJECT_ATTRIBUTE_GET_ITEM);
                        }
                    }
                }
                if ((state & 0b1000) != 0 /* is-state_0 readForeignOrPrimitive */) {
                    if (!PGuards.isPythonObject(module) && !PGuards.isNativeObject(module)) {
                        return ReadAttributeFromObjectNode.readForeignOrPrimitive(module, name);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(module, name);
        }

        /**
         * Same specialization steps as the other variant, except that the native branch builds a
         * ReadNativeClassData with a struct-reading child node.
         */
        private Object executeAndSpecialize(Object object, TruffleString name) {
            int state = stateBits;
            int oldState = state;
            try {
                HashingStorage cachedStorage = null;
                PHashingCollection cachedDict = null;
                PythonModule cachedObject = null;
                Node inliningTarget = null;
                if (object instanceof PythonModule) {
                    PythonModule pythonModule = (PythonModule) object;
                    while (true) {
                        // With a limit of one, an existing entry that does not match blocks a
                        // second one.
                        int count0_ = 0;
                        ReadFromBuiltinModuleDictData s0_ = READ_FROM_BUILTIN_MODULE_DICT_CACHE.getVolatile(this);
                        ReadFromBuiltinModuleDictData s0_original = s0_;
                        if (s0_ != null) {
                            cachedObject = s0_.weakCachedObject.get();
                            assert DSLSupport.assertIdempotence(isSingleContext());
                            if (cachedObject != null && cachedObject == pythonModule) {
                                cachedDict = s0_.weakCachedDict.get();
                                if (cachedDict != null) {
                                    cachedStorage = s0_.weakCachedStorage.get();
                                    if (cachedStorage != null && ReadAttributeFromObjectNode.getStorage(pythonModule, cachedDict) == cachedStorage) {
                                        inliningTarget = s0_;
                                    } else {
                                        count0_++;
                                        s0_ = null;
                                    }
                                } else {
                                    count0_++;
                                    s0_ = null;
                                }
                            } else {
                                count0_++;
                                s0_ = null;
                            }
                        }
                        // The entry is built only when nothing is cached yet and the engine has a
                        // single context.
                        if (s0_ == null && count0_ < (1) && isSingleContext()) {
                            TruffleWeakReference<PythonModule> weakCachedObjectRef = new TruffleWeakReference<>(pythonModule);
                            cachedObject = weakCachedObjectRef.get();
                            if (cachedObject != null && cachedObject == pythonModule) {
                                TruffleWeakReference<PHashingCollection> weakCachedDictRef = new TruffleWeakReference<>(ReadAttributeFromObjectNode.getDict(pythonModule));
                                cachedDict = weakCachedDictRef.get();
                                if (cachedDict != null) {
                                    TruffleWeakReference<HashingStorage> weakCachedStorageRef = new TruffleWeakReference<>(ReadAttributeFromObjectNode.getStorage(pythonModule, ReadAttributeFromObjectNode.getDict(pythonModule)));
                                    cachedStorage = weakCachedStorageRef.get();
                                    if (cachedStorage != null && ReadAttributeFromObjectNode.getStorage(pythonModule, cachedDict) == cachedStorage) {
                                        s0_ = insert(new ReadFromBuiltinModuleDictData());
                                        s0_.weakCachedStorage = weakCachedStorageRef;
                                        s0_.weakCachedDict = weakCachedDictRef;
                                        s0_.weakCachedObject = weakCachedObjectRef;
                                        inliningTarget = s0_;
                                        // The compareAndSet fails if another thread changed the
                                        // field after the volatile read. The loop then reruns
                                        // against the new value.
                                        if (!READ_FROM_BUILTIN_MODULE_DICT_CACHE.compareAndSet(this, s0_original, s0_)) {
                                            continue;
                                        }
                                        state |= 0b1 /* add-active readFromBuiltinModuleDict */;
                                        stateBits = state;
                                    }
                                }
                            }
                        }
                        if (s0_ != null) {
                            return ReadAttributeFromObjectNode.readFromBuiltinModuleDict(pythonModule, name, inliningTarget, cachedObject, cachedDict, cachedStorage, INLINED_READ_FROM_BUILTIN_MODULE_DICT_GET_ITEM);
                        }
                        break;
                    }
                }
                Node objectInliningTarget = null;
                if (object instanceof PythonObject) {
                    // A new data node is built each time this branch is enabled, then filled and
                    // fenced before publication.
                    ReadObjectAttributeData s1_ = insert(new ReadObjectAttributeData());
                    objectInliningTarget = s1_;
                    GetDictIfExistsNode getDictNode = s1_.insert((GetDictIfExistsNodeGen.create()));
                    Objects.requireNonNull(getDictNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.getDictNode = getDictNode;
                    ReadAttributeFromPythonObjectNode readAttributeFromPythonObjectNode = s1_.insert((ReadAttributeFromPythonObjectNode.create()));
                    Objects.requireNonNull(readAttributeFromPythonObjectNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.readAttributeFromPythonObjectNode = readAttributeFromPythonObjectNode;
                    // Store-store fence: the child fields are visible before
                    // readObjectAttributeCache is.
                    VarHandle.storeStoreFence();
                    readObjectAttributeCache = s1_;
                    state |= 0b10 /* add-active readObjectAttribute */;
                    stateBits = state;
                    return ReadAttributeFromObjectNode.readObjectAttribute((PythonObject) object, name, objectInliningTarget, INLINED_READ_OBJECT_ATTRIBUTE_PROFILE_HAS_DICT, getDictNode, readAttributeFromPythonObjectNode, INLINED_READ_OBJECT_ATTRIBUTE_GET_ITEM);
                }
                Node nativeInliningTarget = null;
                if (object instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) object;
                    // The native-class cache node is adopted under this node before its child is
                    // inserted under it.
                    ReadNativeClassData s2_ = insert(new ReadNativeClassData());
                    nativeInliningTarget = s2_;
                    // This branch's child reads the dict out of the native struct rather than
                    // asking GetDictIfExistsNode.
                    CStructAccess.ReadObjectNode getNativeDictNode = s2_.insert((CStructAccessFactory.ReadObjectNodeGen.create()));
                    Objects.requireNonNull(getNativeDictNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.getNativeDictNode = getNativeDictNode;
                    // Publishes s2_ only once getNativeDictNode is set.
                    VarHandle.storeStoreFence();
                    readNativeClassCache = s2_;
                    state |= 0b100 /* add-active readNativeClass */;
                    stateBits = state;
                    // Passes the new data node as inlining target, matching the fast path's use of
                    // readNativeClassCache.
                    return ReadAttributeFromObjectNode.ReadAttributeFromObjectTpDictNode.readNativeClass(nativeObject, name, nativeInliningTarget, getNativeDictNode, INLINED_READ_NATIVE_CLASS_GET_ITEM);
                }
                if (!PGuards.isPythonObject(object) && !PGuards.isNativeObject(object)) {
                    state |= 0b1000 /* add-active readForeignOrPrimitive */;
                    stateBits = state;
                    return ReadAttributeFromObjectNode.readForeignOrPrimitive(object, name);
                }
                // Only values that PGuards classes as Python or native objects, yet that pass no
                // instanceof test above, reach this.
                throw new UnsupportedSpecializationException(this, null, object, name);
            } finally {
                if (oldState != 0) {
                    this.checkForPolymorphicSpecialize(oldState);
                }
            }
        }

        /**
         * Any bit added during this specialization counts as a change and is reported.
         */
        private void checkForPolymorphicSpecialize(int oldState) {
            int state = stateBits;
            int newState = state;
            if ((oldState ^ newState) != 0) {
                reportPolymorphicSpecialize();
            }
        }

        /**
         * Keeps creation of the exception out of compiled code, for the uncached node.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node thisNode, Object object, Object name) {
            return new UnsupportedSpecializationException(thisNode, null, object, name);
        }

        @NeverDefault
        public static ReadAttributeFromObjectNode.ReadAttributeFromObjectTpDictNode create() {
            return new ReadAttributeFromObjectTpDictNodeGen();
        }

        /**
         * The shared uncached instance. It keeps no state of its own.
         */
        @NeverDefault
        public static ReadAttributeFromObjectNode.ReadAttributeFromObjectTpDictNode getUncached() {
            return UNCACHED;
        }

        /**
         * Module cache for this variant: weak module, dict and storage plus four get-item slots in
         * state bits 0 to 3.
         */
        @GeneratedBy(ReadAttributeFromObjectNode.ReadAttributeFromObjectTpDictNode.class)
        @DenyReplace
        private static final class ReadFromBuiltinModuleDictData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int state;
            @CompilationFinal TruffleWeakReference<HashingStorage> weakCachedStorage;
            @CompilationFinal TruffleWeakReference<PHashingCollection> weakCachedDict;
            @CompilationFinal TruffleWeakReference<PythonModule> weakCachedObject;
            @Child @UnsafeAccessedField private Node getItem1;
            @Child @UnsafeAccessedField private Node getItem2;
            @Child @UnsafeAccessedField private Node getItem3;
            @Child @UnsafeAccessedField private Node getItem4;

            ReadFromBuiltinModuleDictData() {
            }

            private static MethodHandles.Lookup lookup() {
                return MethodHandles.lookup();
            }

        }

        /**
         * PythonObject cache for this variant, with the profile in bits 0 to 1 and the get-item
         * node in bits 2 to 5.
         */
        @GeneratedBy(ReadAttributeFromObjectNode.ReadAttributeFromObjectTpDictNode.class)
        @DenyReplace
        private static final class ReadObjectAttributeData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int state;
            @Child GetDictIfExistsNode getDictNode;
            @Child ReadAttributeFromPythonObjectNode readAttributeFromPythonObjectNode;
            @Child @UnsafeAccessedField private Node getItem1;
            @Child @UnsafeAccessedField private Node getItem2;
            @Child @UnsafeAccessedField private Node getItem3;
            @Child @UnsafeAccessedField private Node getItem4;

            ReadObjectAttributeData() {
            }

            private static MethodHandles.Lookup lookup() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Native-class cache: one CStructAccess.ReadObjectNode child plus the state int and slots
         * of the inlined get-item node.
         */
        @GeneratedBy(ReadAttributeFromObjectNode.ReadAttributeFromObjectTpDictNode.class)
        @DenyReplace
        private static final class ReadNativeClassData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int state;
            /**
             * Set during specialization before the publishing fence. The fast path passes it on
             * with no null check.
             */
            @Child CStructAccess.ReadObjectNode getNativeDictNode;
            @Child @UnsafeAccessedField private Node getItem1;
            @Child @UnsafeAccessedField private Node getItem2;
            @Child @UnsafeAccessedField private Node getItem3;
            @Child @UnsafeAccessedField private Node getItem4;

            ReadNativeClassData() {
            }

            private static MethodHandles.Lookup lookup() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Uncached form of this variant. It tests every guard on each call and uses uncached
         * helpers, including the uncached CStructAccess.ReadObjectNode for native objects.
         */
        @GeneratedBy(ReadAttributeFromObjectNode.ReadAttributeFromObjectTpDictNode.class)
        @DenyReplace
        private static final class Uncached extends ReadAttributeFromObjectNode.ReadAttributeFromObjectTpDictNode implements UnadoptableNode {

            Uncached() {
            }

            /**
             * Branch order matches the caching node: module, PythonObject, native, then foreign or
             * primitive.
             */
            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value, TruffleString arg1Value) {
                if (arg0Value instanceof PythonModule) {
                    PythonModule pythonModule = (PythonModule) arg0Value;
                    // The module dict path applies only when isSingleContext() is true and the
                    // dict and storage are non-null. Otherwise the module is tried as a
                    // PythonObject.
                    if (isSingleContext() && pythonModule != null && ReadAttributeFromObjectNode.getDict(pythonModule) != null && ReadAttributeFromObjectNode.getStorage(pythonModule, ReadAttributeFromObjectNode.getDict(pythonModule)) != null && ReadAttributeFromObjectNode.getStorage(pythonModule, ReadAttributeFromObjectNode.getDict(pythonModule)) == ReadAttributeFromObjectNode.getStorage(pythonModule, ReadAttributeFromObjectNode.getDict(pythonModule))) {
                        return ReadAttributeFromObjectNode.readFromBuiltinModuleDict(pythonModule, arg1Value, this, pythonModule, ReadAttributeFromObjectNode.getDict(pythonModule), ReadAttributeFromObjectNode.getStorage(pythonModule, ReadAttributeFromObjectNode.getDict(pythonModule)), HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached());
                    }
                }
                if (arg0Value instanceof PythonObject) {
                    PythonObject pythonObject = (PythonObject) arg0Value;
                    return ReadAttributeFromObjectNode.readObjectAttribute(pythonObject, arg1Value, this, InlinedConditionProfile.getUncached(), GetDictIfExistsNode.getUncached(), ReadAttributeFromPythonObjectNode.getUncached(), HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached());
                }
                if (arg0Value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) arg0Value;
                    // Native objects are read with the uncached struct reader and the uncached
                    // get-item node.
                    return ReadAttributeFromObjectNode.ReadAttributeFromObjectTpDictNode.readNativeClass(nativeObject, arg1Value, this, CStructAccess.ReadObjectNode.getUncached(), HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached());
                }
                if (!PGuards.isPythonObject(arg0Value) && !PGuards.isNativeObject(arg0Value)) {
                    return ReadAttributeFromObjectNode.readForeignOrPrimitive(arg0Value, arg1Value);
                }
                // No branch matched: the exception is built by the boundary helper and thrown.
                throw ReadAttributeFromObjectTpDictNodeGen.newUnsupportedSpecializationException(this, arg0Value, arg1Value);
            }

            /**
             * Module overload of the uncached node: the module dict path if its guard holds,
             * otherwise the PythonObject read with no further tests.
             */
            @Override
            @TruffleBoundary
            public Object execute(PythonModule arg0Value, TruffleString arg1Value) {
                {
                    PythonModule pythonModule = arg0Value;
                    if (isSingleContext() && pythonModule != null && ReadAttributeFromObjectNode.getDict(pythonModule) != null && ReadAttributeFromObjectNode.getStorage(pythonModule, ReadAttributeFromObjectNode.getDict(pythonModule)) != null && ReadAttributeFromObjectNode.getStorage(pythonModule, ReadAttributeFromObjectNode.getDict(pythonModule)) == ReadAttributeFromObjectNode.getStorage(pythonModule, ReadAttributeFromObjectNode.getDict(pythonModule))) {
                        return ReadAttributeFromObjectNode.readFromBuiltinModuleDict(pythonModule, arg1Value, this, pythonModule, ReadAttributeFromObjectNode.getDict(pythonModule), ReadAttributeFromObjectNode.getStorage(pythonModule, ReadAttributeFromObjectNode.getDict(pythonModule)), HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached());
                    }
                }
                {
                    // Fallback for a module that failed the guard, for example when the engine is
                    // not single-context.
                    return ReadAttributeFromObjectNode.readObjectAttribute(arg0Value, arg1Value, this, InlinedConditionProfile.getUncached(), GetDictIfExistsNode.getUncached(), ReadAttributeFromPythonObjectNode.getUncached(), HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached());
                }
            }

        }
    }
}
