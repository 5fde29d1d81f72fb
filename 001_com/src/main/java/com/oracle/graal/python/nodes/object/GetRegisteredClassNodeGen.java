/*
 * Resolves the Python class for a foreign interop object by choosing among four strategies, each
 * recorded as one bit in the state field. While the language-wide assumption that no interop type
 * is registered holds, it defers to a foreign-object class node. Otherwise, objects that are meta
 * objects or have no meta object go through a class lookup. Objects with a meta object use a short
 * linked cache keyed by meta-object identity, or a general lookup once that cache can no longer
 * grow. execute tries the active strategies in order and falls back to executeAndSpecialize, which
 * installs a strategy and sets its bit.
 */
package com.oracle.graal.python.nodes.object;

import com.oracle.graal.python.builtins.objects.common.ObjectHashMap;
import com.oracle.graal.python.builtins.objects.common.ObjectHashMapFactory;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.Assumption;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(GetRegisteredClassNode.class)
public final class GetRegisteredClassNodeGen extends GetRegisteredClassNode {

    /**
     * Updater over one int in GetFullLookupNodeData that is split between the inlined nodes below:
     * bits 0-1 hold the condition profile and the next 16 bits hold the GetNode state.
     */
    private static final InlineSupport.StateField GET_FULL_LOOKUP_NODE_GET_REGISTERED_CLASS_NODE_GET_FULL_LOOKUP_NODE_STATE_0_UPDATER = InlineSupport.StateField.create(GetFullLookupNodeData.lookup_(), "getFullLookupNode_state_0_");
    private static final InlinedConditionProfile INLINED_GET_FULL_LOOKUP_NODE_INLINED_CONDITION_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GET_FULL_LOOKUP_NODE_GET_REGISTERED_CLASS_NODE_GET_FULL_LOOKUP_NODE_STATE_0_UPDATER.subUpdater(0, 2)));
    /**
     * The inlined GetNode keeps its state in the shared int plus ten int fields and two Node
     * fields of GetFullLookupNodeData, so those fields must exist there under exactly these names.
     */
    private static final ObjectHashMap.GetNode INLINED_GET_FULL_LOOKUP_NODE_GET_NODE_ = ObjectHashMapFactory.GetNodeGen.inline(InlineSupport.InlineTarget.create(ObjectHashMap.GetNode.class, GET_FULL_LOOKUP_NODE_GET_REGISTERED_CLASS_NODE_GET_FULL_LOOKUP_NODE_STATE_0_UPDATER.subUpdater(2, 16), InlineSupport.IntField.create(GetFullLookupNodeData.lookup_(), "getFullLookupNode_getNode__field1_"), InlineSupport.IntField.create(GetFullLookupNodeData.lookup_(), "getFullLookupNode_getNode__field2_"), InlineSupport.IntField.create(GetFullLookupNodeData.lookup_(), "getFullLookupNode_getNode__field3_"), InlineSupport.IntField.create(GetFullLookupNodeData.lookup_(), "getFullLookupNode_getNode__field4_"), InlineSupport.IntField.create(GetFullLookupNodeData.lookup_(), "getFullLookupNode_getNode__field5_"), InlineSupport.IntField.create(GetFullLookupNodeData.lookup_(), "getFullLookupNode_getNode__field6_"), InlineSupport.IntField.create(GetFullLookupNodeData.lookup_(), "getFullLookupNode_getNode__field7_"), InlineSupport.IntField.create(GetFullLookupNodeData.lookup_(), "getFullLookupNode_getNode__field8_"), InlineSupport.IntField.create(GetFullLookupNodeData.lookup_(), "getFullLookupNode_getNode__field9_"), InlineSupport.IntField.create(GetFullLookupNodeData.lookup_(), "getFullLookupNode_getNode__field10_"), InlineSupport.ReferenceField.create(GetFullLookupNodeData.lookup_(), "getFullLookupNode_getNode__field11_", Node.class), InlineSupport.ReferenceField.create(GetFullLookupNodeData.lookup_(), "getFullLookupNode_getNode__field12_", Node.class)));
    /**
     * Atomic accessor for the head of the cached-entry list; executeAndSpecialize and
     * removeGetCachedClassLookup read it with getVolatile and swap it with compareAndSet, so
     * concurrent changes to the list are not lost.
     */
    static final InlineSupport.ReferenceField<GetRegisteredClassNodeGen.GetCachedClassLookupData> GET_CACHED_CLASS_LOOKUP_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getCachedClassLookup_cache", GetRegisteredClassNodeGen.GetCachedClassLookupData.class);

    /**
     * Single stateless instance handed out by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Bit 0b1 is noRegisteredClass, 0b10 getClassLookup, 0b100 the cached meta-object lookup, and
     * 0b1000 the full lookup. A value of 0 means nothing is specialized yet, so execute goes
     * straight to executeAndSpecialize.
     */
    @CompilationFinal private int state;

    /**
     * Shared by the noRegisteredClass and getClassLookup strategies; it is created once and reused
     * by whichever installs first.
     */
    @Child private GetForeignObjectClassNode getForeignObjectClassNode;
    /**
     * Language assumption captured when bit 0b1 was set; it is rechecked on every execute.
     */
    @CompilationFinal private Assumption noRegisteredClassAssumption;

    @Child private InteropLibrary classLookupObjectLibrary;
    @Child @InlineSupport.UnsafeAccessedField private GetRegisteredClassNodeGen.GetCachedClassLookupData getCachedClassLookup_cache;
    @Child private GetRegisteredClassNodeGen.GetFullLookupNodeData getFullLookupNode_cache;

    private GetRegisteredClassNodeGen() {
    }

    /**
     * Tries each active strategy whose guard matches, in bit order, and only respecializes when
     * none applies or an assumption has been invalidated.
     */
    @Override
    @ExplodeLoop
    public Object execute(Object object) {
        // The state is read once so every check in this call sees the same set of bits.
        int state_0 = state;
        if (state_0 != 0 /* is-active */) {
            if ((state_0 & 0b1) != 0 /* is-active noRegisteredClass(Object, GetForeignObjectClassNode) */) {
                // Once the assumption is invalid, bit 0b1 is cleared so that respecialization can
                // choose one of the interop-based strategies instead.
                if (!Assumption.isValidAssumption(noRegisteredClassAssumption)) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    removeNoRegisteredClass();
                    return executeAndSpecialize(object);
                } else {
                    GetForeignObjectClassNode getForeignObjectClassNode__ = this.getForeignObjectClassNode;
                    // A null child means the field is not yet visible, so control falls through to
                    // the other strategies or respecialization.
                    if (getForeignObjectClassNode__ != null) {
                        return GetRegisteredClassNode.noRegisteredClass(object, getForeignObjectClassNode__);
                    }
                }
            }
            if ((state_0 & 0b10) != 0 /* is-active getClassLookup(Object, InteropLibrary, GetForeignObjectClassNode) */) {
                InteropLibrary classLookupObjectLibrary__ = this.classLookupObjectLibrary;
                if (classLookupObjectLibrary__ != null) {
                    GetForeignObjectClassNode getForeignObjectClassNode1 = this.getForeignObjectClassNode;
                    if (getForeignObjectClassNode1 != null) {
                        // Guard of getClassLookup: only meta objects, or objects without a meta
                        // object, take this path.
                        if ((classLookupObjectLibrary__.isMetaObject(object) || !classLookupObjectLibrary__.hasMetaObject(object))) {
                            return GetRegisteredClassNode.getClassLookup(object, classLookupObjectLibrary__, getForeignObjectClassNode1);
                        }
                    }
                }
            }
            if ((state_0 & 0b100) != 0 /* is-active getCachedClassLookup(Object, InteropLibrary, Object, InteropLibrary, Object, Object) */) {
                GetRegisteredClassNodeGen.GetCachedClassLookupData s2_ = getCachedClassLookup_cache;
                // Entries are checked in list order; the first entry whose library accepts the
                // object and whose cached meta object is identical to the object's meta object
                // supplies the result.
                while (s2_ != null) {
                    {
                        // A stale entry is unlinked and the call respecializes, so a new entry can
                        // be built under the current assumption.
                        if (!Assumption.isValidAssumption(s2_.assumption)) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            removeGetCachedClassLookup((s2_));
                            return executeAndSpecialize(object);
                        }
                        if (s2_.objectLibrary.accepts(object)) {
                            assert(DSLSupport.assertIdempotence(isSingleContext()));
                            if ((!s2_.objectLibrary.isMetaObject(object) && s2_.objectLibrary.hasMetaObject(object))) {
                                Object metaObject = GetRegisteredClassNode.getMetaObject(s2_.objectLibrary, object);
                                // For example, two objects of the same foreign type report
                                // identical meta objects, so both hit the same entry and get its
                                // stored pythonClass without a new lookup.
                                if (s2_.metaObjectLibrary.isIdentical(metaObject, s2_.cachedMetaObject, s2_.metaObjectLibrary)) {
                                    return GetRegisteredClassNode.getCachedClassLookup(object, s2_.objectLibrary, metaObject, s2_.metaObjectLibrary, s2_.cachedMetaObject, s2_.pythonClass);
                                }
                            }
                        }
                    }
                    s2_ = s2_.next;
                }
            }
            if ((state_0 & 0b1000) != 0 /* is-active getFullLookupNode(Object, Node, InlinedConditionProfile, GetNode, InteropLibrary, InteropLibrary) */) {
                GetRegisteredClassNodeGen.GetFullLookupNodeData s3_ = getFullLookupNode_cache;
                if (s3_ != null) {
                    // The full lookup accepts any object that has a meta object and is not itself
                    // one, so it covers everything the cached entries would.
                    if ((!s3_.objectLibrary.isMetaObject(object) && s3_.objectLibrary.hasMetaObject(object))) {
                        Node thisNode__ = s3_;
                        return GetRegisteredClassNode.getFullLookupNode(object, thisNode__, INLINED_GET_FULL_LOOKUP_NODE_INLINED_CONDITION_PROFILE_, INLINED_GET_FULL_LOOKUP_NODE_GET_NODE_, s3_.objectLibrary, s3_.classLibrary);
                    }
                }
            }
        }
        // Reached when no strategy is active or none of their guards matched this object.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(object);
    }

    /**
     * Picks a strategy for the object, stores the cached values it needs and sets its state bit,
     * then computes the result with that strategy.
     */
    private Object executeAndSpecialize(Object object) {
        int state_0 = state;
        // While this assumption is valid, noRegisteredClass is chosen for every object, before any
        // interop classification.
        Assumption exclude = getLanguage().noInteropTypeRegisteredAssumption;
        if (Assumption.isValidAssumption(exclude)) {
            GetForeignObjectClassNode getForeignObjectClassNode__ = this.getForeignObjectClassNode;
            if (getForeignObjectClassNode__ == null) {
                // insert adopts the new node as a child of this node.
                getForeignObjectClassNode__ = insert(GetForeignObjectClassNodeGen.create());
                if (getForeignObjectClassNode__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
                // The fence makes the child's initialized fields visible before other threads can
                // read it through the field.
                VarHandle.storeStoreFence();
                this.getForeignObjectClassNode = getForeignObjectClassNode__;
            }
            this.noRegisteredClassAssumption = exclude;
            this.state = state_0 = state_0 | 0b1 /* add-active noRegisteredClass(Object, GetForeignObjectClassNode) */;
            return GetRegisteredClassNode.noRegisteredClass(object, getForeignObjectClassNode__);
        }
        // This library is used first only to classify the object; it is kept as a field only in
        // the getClassLookup branch.
        InteropLibrary classLookupObjectLibrary__ = insert(INTEROP_LIBRARY.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth()));
        if ((!classLookupObjectLibrary__.isMetaObject(object) && classLookupObjectLibrary__.hasMetaObject(object))) {
            // Once the full lookup is active, no new cached entries are created or searched here.
            if ((state_0 & 0b1000) == 0 /* is-not-active getFullLookupNode(Object, Node, InlinedConditionProfile, GetNode, InteropLibrary, InteropLibrary) */) {
                // retried when another thread changed the cache list concurrently
                while (true) {
                    Object metaObject = null;
                    // Counts entries that did not match, which bounds how long the list may grow.
                    int count0_ = 0;
                    // Snapshot of the head; the compareAndSet further down only succeeds if the
                    // head is still this snapshot.
                    GetRegisteredClassNodeGen.GetCachedClassLookupData s2_ = GET_CACHED_CLASS_LOOKUP_CACHE_UPDATER.getVolatile(this);
                    GetRegisteredClassNodeGen.GetCachedClassLookupData s2_original = s2_;
                    while (s2_ != null) {
                        if (!s2_.objectLibrary.accepts(object)) {
                            count0_++;
                            s2_ = s2_.next;
                            continue;
                        }
                        assert(DSLSupport.assertIdempotence(isSingleContext()));
                        if ((s2_.objectLibrary.isMetaObject(object) || !s2_.objectLibrary.hasMetaObject(object))) {
                            count0_++;
                            s2_ = s2_.next;
                            continue;
                        }
                        metaObject = GetRegisteredClassNode.getMetaObject(s2_.objectLibrary, object);
                        // An entry is skipped if its meta object differs or its assumption is no
                        // longer valid.
                        if ((!s2_.metaObjectLibrary.isIdentical(metaObject, s2_.cachedMetaObject, s2_.metaObjectLibrary)) || (!Assumption.isValidAssumption(s2_.assumption))) {
                            count0_++;
                            s2_ = s2_.next;
                            continue;
                        }
                        break;
                    }
                    // A new entry is built only if no entry matched and the node runs in a single
                    // context; otherwise the object goes to the full lookup.
                    if (s2_ == null && isSingleContext()) {
                        {
                            InteropLibrary objectLibrary__1 = insert(INTEROP_LIBRARY.create(object));
                            if ((!objectLibrary__1.isMetaObject(object) && objectLibrary__1.hasMetaObject(object))) {
                                metaObject = GetRegisteredClassNode.getMetaObject(objectLibrary__1, object);
                                InteropLibrary metaObjectLibrary__1 = insert(INTEROP_LIBRARY.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth()));
                                Object cachedMetaObject__ = metaObject;
                                if (metaObjectLibrary__1.isIdentical(metaObject, cachedMetaObject__, metaObjectLibrary__1)) {
                                    Assumption assumption0 = getContext().interopTypeRegistryCacheValidAssumption.getAssumption();
                                    // The list is capped by the inline cache depth: with a depth
                                    // of 3 and three non-matching entries, count0_ is 3, no entry
                                    // is added, and control moves on to the full lookup.
                                    if (Assumption.isValidAssumption(assumption0) && count0_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                        // The new entry is placed in front of the snapshot head,
                                        // so existing entries stay shared and are not modified.
                                        s2_ = insert(new GetRegisteredClassNodeGen.GetCachedClassLookupData(s2_original));
                                        Objects.requireNonNull(s2_.insert(objectLibrary__1), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s2_.objectLibrary = objectLibrary__1;
                                        Objects.requireNonNull(s2_.insert(metaObjectLibrary__1), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s2_.metaObjectLibrary = metaObjectLibrary__1;
                                        s2_.cachedMetaObject = cachedMetaObject__;
                                        // The Python class is resolved once, without caching, when
                                        // the entry is built, and is then returned from the entry
                                        // on every hit.
                                        s2_.pythonClass = GetRegisteredClassNode.lookupUncached(s2_, object, cachedMetaObject__);
                                        s2_.assumption = assumption0;
                                        // If another thread changed the head, the new entry is
                                        // discarded and the loop rescans the updated list.
                                        if (!GET_CACHED_CLASS_LOOKUP_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                            continue;
                                        }
                                        this.state = state_0 = state_0 | 0b100 /* add-active getCachedClassLookup(Object, InteropLibrary, Object, InteropLibrary, Object, Object) */;
                                    }
                                }
                            }
                        }
                    }
                    // s2_ is either a matching entry or the one just published.
                    if (s2_ != null) {
                        return GetRegisteredClassNode.getCachedClassLookup(object, s2_.objectLibrary, metaObject, s2_.metaObjectLibrary, s2_.cachedMetaObject, s2_.pythonClass);
                    }
                    // No usable entry exists and none could be added, so the object goes to the
                    // full lookup.
                    break;
                }
            }
            Node thisNode_ = null;
            InteropLibrary objectLibrary__2 = insert(INTEROP_LIBRARY.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth()));
            if ((!objectLibrary__2.isMetaObject(object) && objectLibrary__2.hasMetaObject(object))) {
                // The data node holds the inline state for the profile and GetNode plus two
                // libraries, and also serves as the node passed as thisNode.
                GetFullLookupNodeData s3_ = (insert(new GetRegisteredClassNodeGen.GetFullLookupNodeData()));
                thisNode_ = s3_;
                Objects.requireNonNull(s3_.insert((objectLibrary__2)), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s3_.objectLibrary = (objectLibrary__2);
                InteropLibrary classLibrary__ = s3_.insert(INTEROP_LIBRARY.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth()));
                Objects.requireNonNull(classLibrary__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s3_.classLibrary = (classLibrary__);
                // Publishes the data node's fields before the node itself becomes reachable.
                VarHandle.storeStoreFence();
                this.getFullLookupNode_cache = s3_;
                // The full lookup replaces the cached strategy: the list is dropped and bit 0b100
                // is cleared, so later calls never scan the list again.
                this.getCachedClassLookup_cache = null;
                this.state = state_0 = (state_0 & ~(0b100)) /* remove-active getCachedClassLookup(Object, InteropLibrary, Object, InteropLibrary, Object, Object) */ | 0b1000 /* add-active getFullLookupNode(Object, Node, InlinedConditionProfile, GetNode, InteropLibrary, InteropLibrary) */;
                return GetRegisteredClassNode.getFullLookupNode(object, thisNode_, INLINED_GET_FULL_LOOKUP_NODE_INLINED_CONDITION_PROFILE_, INLINED_GET_FULL_LOOKUP_NODE_GET_NODE_, (objectLibrary__2), classLibrary__);
            }
            // Reached only if this second library reports the object as a meta object or as having
            // no meta object.
            throw new UnsupportedSpecializationException(this, null, object);
        } else {
            // Here the object is a meta object or has no meta object, so the classifying library
            // becomes the getClassLookup library.
            Objects.requireNonNull(insert(classLookupObjectLibrary__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.classLookupObjectLibrary = classLookupObjectLibrary__;
            GetForeignObjectClassNode getForeignObjectClassNode1 = this.getForeignObjectClassNode;
            if (getForeignObjectClassNode1 == null) {
                getForeignObjectClassNode1 = insert(GetForeignObjectClassNodeGen.create());
                if (getForeignObjectClassNode1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
                VarHandle.storeStoreFence();
                this.getForeignObjectClassNode = getForeignObjectClassNode1;
            }
            this.state = state_0 = state_0 | 0b10 /* add-active getClassLookup(Object, InteropLibrary, GetForeignObjectClassNode) */;
            return GetRegisteredClassNode.getClassLookup(object, classLookupObjectLibrary__, getForeignObjectClassNode1);
        }
    }

    /**
     * Clears only bit 0b1; the mask keeps every other strategy bit.
     */
    void removeNoRegisteredClass() {
        this.state = state & 0xfffffffe;
    }

    /**
     * Unlinks one entry through compareAndSet on the head. If the entry is the head, the new head
     * is its next; otherwise the entries in front of it are copied. The loop retries when the head
     * changed, and stops when the entry is no longer in the list.
     */
    void removeGetCachedClassLookup(final GetRegisteredClassNodeGen.GetCachedClassLookupData search) {
        while (true) {
            GetRegisteredClassNodeGen.GetCachedClassLookupData cur = getCachedClassLookup_cache;
            GetRegisteredClassNodeGen.GetCachedClassLookupData original = cur;
            GetRegisteredClassNodeGen.GetCachedClassLookupData update = null;
            while (cur != null) {
                if (cur == (search)) {
                    if (cur == original) {
                        update = cur.next;
                    } else {
                        update = original.remove((this), (search));
                    }
                    break;
                }
                cur = cur.next;
            }
            // cur is null when search was not found, for example because another thread already
            // removed it, and then nothing is written.
            if (cur == null || GET_CACHED_CLASS_LOOKUP_CACHE_UPDATER.compareAndSet(this, original, update)) {
                break;
            }
        }
    }

    /**
     * Behind a TruffleBoundary, so building the exception stays out of compiled code of the
     * caller.
     */
    @TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node node, Object object) {
        return new UnsupportedSpecializationException(node, null, object);
    }

    /**
     * Each call returns a fresh node with state 0, which specializes on its first execute.
     */
    @NeverDefault
    public static GetRegisteredClassNode create() {
        return new GetRegisteredClassNodeGen();
    }

    /**
     * Returns the shared instance, which holds no per-call state.
     */
    @NeverDefault
    public static GetRegisteredClassNode getUncached() {
        return UNCACHED;
    }

    /**
     * One entry of the cached lookup list, pairing a meta object with the Python class found for
     * it; removal copies entries instead of changing them in place.
     */
    @GeneratedBy(GetRegisteredClassNode.class)
    @DenyReplace
    private static final class GetCachedClassLookupData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Following entry, or null at the end of the list.
         */
        @Child GetRegisteredClassNodeGen.GetCachedClassLookupData next;
        @Child InteropLibrary objectLibrary;
        @Child InteropLibrary metaObjectLibrary;
        /**
         * Compared with the object's meta object through interop identity, not Java equality.
         */
        @CompilationFinal Object cachedMetaObject;
        @CompilationFinal Object pythonClass;
        /**
         * Context registry-cache assumption taken when the entry was built; once it is invalid,
         * execute removes the entry.
         */
        @CompilationFinal Assumption assumption;

        GetCachedClassLookupData(GetRegisteredClassNodeGen.GetCachedClassLookupData next) {
          this.next = next;
        }

        /**
         * Returns a copy of this entry whose chain skips search. Entries after search are shared
         * unchanged and entries before it are copied. For example, removing C from A, B, C: A
         * calls B.remove, which sees C as its next and copies B with next null, and A is then
         * copied onto that copy, giving A', B'.
         */
        GetRegisteredClassNodeGen.GetCachedClassLookupData remove(Node parent, GetRegisteredClassNodeGen.GetCachedClassLookupData search) {
          GetRegisteredClassNodeGen.GetCachedClassLookupData newNext = next;
          if (next != null) {
              if (search == (newNext)) {
                  newNext = (next.next);
              } else {
                  newNext = next.remove(this, search);
              }
          }
          GetRegisteredClassNodeGen.GetCachedClassLookupData copy = parent.insert(new GetRegisteredClassNodeGen.GetCachedClassLookupData(newNext));
          copy.objectLibrary = copy.insert((this.objectLibrary));
          copy.metaObjectLibrary = copy.insert((this.metaObjectLibrary));
          copy.cachedMetaObject = (this.cachedMetaObject);
          copy.pythonClass = (this.pythonClass);
          copy.assumption = (this.assumption);
          return copy;
        }

    }

    /**
     * Holds the state for the full lookup: storage for the inlined profile and GetNode, plus the
     * object and class libraries.
     */
    @GeneratedBy(GetRegisteredClassNode.class)
    @DenyReplace
    private static final class GetFullLookupNodeData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilationFinal @InlineSupport.UnsafeAccessedField private int getFullLookupNode_state_0_;
        @CompilationFinal @InlineSupport.UnsafeAccessedField private int getFullLookupNode_getNode__field1_;
        @CompilationFinal @InlineSupport.UnsafeAccessedField private int getFullLookupNode_getNode__field2_;
        @CompilationFinal @InlineSupport.UnsafeAccessedField private int getFullLookupNode_getNode__field3_;
        @CompilationFinal @InlineSupport.UnsafeAccessedField private int getFullLookupNode_getNode__field4_;
        @CompilationFinal @InlineSupport.UnsafeAccessedField private int getFullLookupNode_getNode__field5_;
        @CompilationFinal @InlineSupport.UnsafeAccessedField private int getFullLookupNode_getNode__field6_;
        @CompilationFinal @InlineSupport.UnsafeAccessedField private int getFullLookupNode_getNode__field7_;
        @CompilationFinal @InlineSupport.UnsafeAccessedField private int getFullLookupNode_getNode__field8_;
        @CompilationFinal @InlineSupport.UnsafeAccessedField private int getFullLookupNode_getNode__field9_;
        @CompilationFinal @InlineSupport.UnsafeAccessedField private int getFullLookupNode_getNode__field10_;
        @Child @InlineSupport.UnsafeAccessedField private Node getFullLookupNode_getNode__field11_;
        @Child @InlineSupport.UnsafeAccessedField private Node getFullLookupNode_getNode__field12_;

        @Child InteropLibrary objectLibrary;
        @Child InteropLibrary classLibrary;

        GetFullLookupNodeData() {
        }

        /**
         * Gives the static field updaters access to this class's private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Makes the same choice as the cached node on every call, using uncached libraries and nodes
     * and keeping no state between calls.
     */
    @GeneratedBy(GetRegisteredClassNode.class)
    @DenyReplace
    private static final class Uncached extends GetRegisteredClassNode implements UnadoptableNode {

        @Override
        @TruffleBoundary
        public Object execute(Object object) {
            // Same order as executeAndSpecialize: the no-registered-type assumption is checked
            // before any interop classification.
            if (Assumption.isValidAssumption(getLanguage().noInteropTypeRegisteredAssumption)) {
                return GetRegisteredClassNode.noRegisteredClass(object, GetForeignObjectClassNode.getUncached());
            } else {
                if ((!INTEROP_LIBRARY.getUncached().isMetaObject(object) && INTEROP_LIBRARY.getUncached().hasMetaObject(object))) {
                    if ((!INTEROP_LIBRARY.getUncached().isMetaObject(object) && INTEROP_LIBRARY.getUncached().hasMetaObject(object))) {
                        return GetRegisteredClassNode.getFullLookupNode(object, this, InlinedConditionProfile.getUncached(), ObjectHashMapFactory.GetNodeGen.getUncached(), (INTEROP_LIBRARY.getUncached()), INTEROP_LIBRARY.getUncached());
                    }
                    throw GetRegisteredClassNodeGen.newUnsupportedSpecializationException(this, object);
                } else {
                    // Meta objects and objects without a meta object go through the class lookup,
                    // as in the cached getClassLookup branch.
                    return GetRegisteredClassNode.getClassLookup(object, (INTEROP_LIBRARY.getUncached()), GetForeignObjectClassNode.getUncached());
                }
            }
        }

    }

}
