/*
 * Returns the attribute dictionary (a PDict) for a value by dispatching on the argument's type
 * through a node that specializes itself as it sees arguments. Both execute methods test bits of
 * state_0_ to run a path that is already active; on a miss they drop to executeAndSpecialize,
 * which picks the first path that fits, fills that path's cache, sets its bit and runs it. For a
 * PythonObject the paths are tried in this order: one cached shape with no dict, any shape with no
 * dict, a weakly held constant object and dict pair, and finally a hidden-attribute read. Native
 * objects use a cached group of C API child nodes, and any other value goes to doOther. The
 * Uncached singleton makes the same choices without storing anything.
 */
package com.oracle.graal.python.nodes.object;

import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.nodes.HiddenAttr;
import com.oracle.graal.python.nodes.HiddenAttrFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.object.Shape;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.utilities.TruffleWeakReference;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(GetDictIfExistsNode.class)
public final class GetDictIfExistsNodeGen extends GetDictIfExistsNode {

    /**
     * Bit layout of state_0_: bit 0 is getNoDictCachedShape, bit 1 getNoDict, bit 2 getConstant,
     * bit 3 doPythonObject, bit 4 doNativeObject and bit 5 doOther. The sub-updater starting at
     * bit 6 is handed to the inlined hidden-attribute read node, so these six bits must not be
     * moved past it.
     */
    private static final InlineSupport.StateField STATE_0_GetDictIfExistsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * One static inlined read node serves every instance: its per-node data lives in this node's
     * state bits and in pythonObject_readHiddenAttrNode__field1_, so each call passes this node as
     * the inlining target.
     */
    private static final HiddenAttr.ReadNode INLINED_PYTHON_OBJECT_READ_HIDDEN_ATTR_NODE_ = HiddenAttrFactory.ReadNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, STATE_0_GetDictIfExistsNode_UPDATER.subUpdater(6, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pythonObject_readHiddenAttrNode__field1_", Node.class)));
    /**
     * The native path's branch profile keeps its bit in NativeObjectData's own state field, so its
     * inlining target must be that data node and not this node.
     */
    private static final InlineSupport.StateField NATIVE_OBJECT_GET_DICT_IF_EXISTS_NODE_NATIVE_OBJECT_STATE_0_UPDATER = InlineSupport.StateField.create(NativeObjectData.lookup_(), "nativeObject_state_0_");
    private static final InlinedBranchProfile INLINED_NATIVE_OBJECT_CREATE_DICT_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, NATIVE_OBJECT_GET_DICT_IF_EXISTS_NODE_NATIVE_OBJECT_STATE_0_UPDATER.subUpdater(0, 1)));
    /**
     * These updaters give volatile reads and compareAndSet on the two cache fields, so that
     * concurrent specializations can detect a lost race and retry.
     */
    static final InlineSupport.ReferenceField<GetNoDictCachedShapeData> GET_NO_DICT_CACHED_SHAPE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNoDictCachedShape_cache", GetNoDictCachedShapeData.class);
    static final InlineSupport.ReferenceField<GetConstantData> GET_CONSTANT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getConstant_cache", GetConstantData.class);
    private static final Uncached UNCACHED = new Uncached();
    /**
     * Used in executeAndSpecialize to create a dispatched InteropLibrary with a limit of 1 for the
     * native path.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Zero means no path is active yet, so the first call of either execute method always reaches
     * executeAndSpecialize.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private GetNoDictCachedShapeData getNoDictCachedShape_cache;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private GetConstantData getConstant_cache;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node pythonObject_readHiddenAttrNode__field1_;
    @Node.Child private NativeObjectData nativeObject_cache;

    private GetDictIfExistsNodeGen() {
    }

    /**
     * Returns false when the argument is of a type whose own path is not yet active, so that the
     * value goes to specialization rather than to doOther. Example: with state 0b100000 (only
     * doOther) and a PythonObject argument, bit 3 is clear, so the result is false and the call
     * specializes doPythonObject.
     */
    private boolean fallbackGuard_(int state_0, Object arg0Value) {
        if ((state_0 & 0b1000) == 0 /* is-not doPythonObject(PythonObject, Node, ReadNode) */ && (arg0Value instanceof PythonObject)) {
            return false;
        }
        if ((state_0 & 0b10000) == 0 /* is-not doNativeObject(PythonAbstractNativeObject) */ && (arg0Value instanceof PythonAbstractNativeObject)) {
            return false;
        }
        return true;
    }

    /**
     * Checks the active paths in the same order that executeAndSpecialize activates them, so a
     * cheap cached path is tried before a more general one.
     */
    @Override
    public PDict execute(Object arg0Value) {
        int state_0 = state_0_;
        // 0b111111 covers all six path bits. If none is set, the node has not specialized and goes
        // straight to the slow path.
        if ((state_0 & 0b111111) != 0 /* is-active */) {
            if ((state_0 & 0b1111) != 0 /* is-active PythonObject(PythonObject) */ && arg0Value instanceof PythonObject) {
                PythonObject arg0Value_ = (PythonObject) arg0Value;
                if ((state_0 & 0b1) != 0 /* is-active getNoDictCachedShape(PythonObject, Shape) */) {
                    GetNoDictCachedShapeData s0_ = getNoDictCachedShape_cache;
                    // Shape identity is the only check needed here, because a shape is cached only
                    // after hasNoDict passed for it, as the assert confirms.
                    if (s0_ != null && arg0Value_.getShape() == s0_.cachedShape_) {
                        assert DSLSupport.assertIdempotence(GetDictIfExistsNode.hasNoDict(s0_.cachedShape_));
                        return GetDictIfExistsNode.getNoDictCachedShape(arg0Value_, s0_.cachedShape_);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active getNoDict(PythonObject) */ && GetDictIfExistsNode.hasNoDict(arg0Value_.getShape())) {
                    return GetDictIfExistsNode.getNoDict(arg0Value_);
                }
                if ((state_0 & 0b100) != 0 /* is-active getConstant(PythonObject, PythonObject, PDict) */) {
                    GetConstantData s2_ = getConstant_cache;
                    if (s2_ != null) {
                        // Either weak reference may have been cleared by the garbage collector. In
                        // that case, or if the argument is another object or its dict is no longer
                        // constant, this path is skipped and the later ones are tried.
                        PythonObject cached__ = s2_.weakCachedGen__.get();
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        if (cached__ != null && arg0Value_ == cached__ && dictIsConstant(cached__)) {
                            PDict dict__ = s2_.weakDictGen__.get();
                            if (dict__ != null && dict__ != null) {
                                return GetDictIfExistsNode.getConstant(arg0Value_, cached__, dict__);
                            }
                        }
                    }
                }
                if ((state_0 & 0b1000) != 0 /* is-active doPythonObject(PythonObject, Node, ReadNode) */) {
                    // The inlined read node keeps its state in this node, so this node is passed
                    // as its inlining target.
                    Node inliningTarget__ = this;
                    return GetDictIfExistsNode.doPythonObject(arg0Value_, inliningTarget__, INLINED_PYTHON_OBJECT_READ_HIDDEN_ATTR_NODE_);
                }
            }
            if ((state_0 & 0b10000) != 0 /* is-active doNativeObject(PythonAbstractNativeObject) */ && arg0Value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject arg0Value_1 = (PythonAbstractNativeObject) arg0Value;
                // The cache can still be null when the bit is set, because specialization
                // publishes the field before the bit. A null cache falls through to
                // respecialization.
                NativeObjectData s4_ = nativeObject_cache;
                if (s4_ != null) {
                    Node inliningTarget__1 = s4_;
                    return GetDictIfExistsNode.doNativeObject(arg0Value_1, inliningTarget__1, s4_.lib_, s4_.toNative_, s4_.readObjectNode_, s4_.writeObjectNode_, INLINED_NATIVE_OBJECT_CREATE_DICT_, s4_.callGetDictPtr_);
                }
            }
            // doOther runs only if the argument cannot be served by a path that is still inactive.
            // fallbackGuard_ enforces this.
            if ((state_0 & 0b100000) != 0 /* is-active doOther(Object) */ && fallbackGuard_(state_0, arg0Value)) {
                return GetDictIfExistsNode.doOther(arg0Value);
            }
        }
        // The slow path changes state that compiled code treats as constant, so that code is
        // invalidated first.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(arg0Value);
    }

    /**
     * Typed entry for a PythonObject. The mask 0b101111 leaves out the native bit, since that path
     * cannot apply to this type; the path order is the same as in the Object overload.
     */
    @Override
    public PDict execute(PythonObject arg0Value) {
        int state_0 = state_0_;
        if ((state_0 & 0b101111) != 0 /* is-active */ && (state_0 & 0b1111) != 0 /* is-active PythonObject(PythonObject) */) {
            if ((state_0 & 0b1) != 0 /* is-active getNoDictCachedShape(PythonObject, Shape) */) {
                GetNoDictCachedShapeData s0_ = getNoDictCachedShape_cache;
                if (s0_ != null && arg0Value.getShape() == s0_.cachedShape_) {
                    assert DSLSupport.assertIdempotence(GetDictIfExistsNode.hasNoDict(s0_.cachedShape_));
                    return GetDictIfExistsNode.getNoDictCachedShape(arg0Value, s0_.cachedShape_);
                }
            }
            if ((state_0 & 0b10) != 0 /* is-active getNoDict(PythonObject) */ && GetDictIfExistsNode.hasNoDict(arg0Value.getShape())) {
                return GetDictIfExistsNode.getNoDict(arg0Value);
            }
            if ((state_0 & 0b100) != 0 /* is-active getConstant(PythonObject, PythonObject, PDict) */) {
                GetConstantData s2_ = getConstant_cache;
                if (s2_ != null) {
                    PythonObject cached__ = s2_.weakCachedGen__.get();
                    assert DSLSupport.assertIdempotence(isSingleContext());
                    if (cached__ != null && arg0Value == cached__ && dictIsConstant(cached__)) {
                        PDict dict__ = s2_.weakDictGen__.get();
                        if (dict__ != null && dict__ != null) {
                            return GetDictIfExistsNode.getConstant(arg0Value, cached__, dict__);
                        }
                    }
                }
            }
            if ((state_0 & 0b1000) != 0 /* is-active doPythonObject(PythonObject, Node, ReadNode) */) {
                Node inliningTarget__ = this;
                return GetDictIfExistsNode.doPythonObject(arg0Value, inliningTarget__, INLINED_PYTHON_OBJECT_READ_HIDDEN_ATTR_NODE_);
            }
        }
        // Reached only if no PythonObject path is active. Because bit 3 is then clear,
        // fallbackGuard_ returns false and the call specializes instead of running doOther.
        if ((state_0 & 0b100000) != 0 /* is-active doOther(Object) */ && fallbackGuard_(state_0, arg0Value)) {
            return GetDictIfExistsNode.doOther(arg0Value);
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(arg0Value);
    }

    /**
     * Activates and runs the first path that fits the argument. Some paths replace narrower ones:
     * getNoDict replaces the cached-shape path, and doPythonObject replaces getConstant. Each
     * replacement clears the old bit and cache so that only the wider path remains.
     */
    private PDict executeAndSpecialize(Object arg0Value) {
        int state_0 = state_0_;
        if (arg0Value instanceof PythonObject) {
            PythonObject arg0Value_ = (PythonObject) arg0Value;
            // After getNoDict has replaced the cached-shape path, that path is never rebuilt.
            if ((state_0 & 0b10) == 0 /* is-not getNoDict(PythonObject) */) {
                // This loop repeats only when the compareAndSet below fails because another thread
                // changed the cache after it was read.
                while (true) {
                    int count0_ = 0;
                    GetNoDictCachedShapeData s0_ = GET_NO_DICT_CACHED_SHAPE_CACHE_UPDATER.getVolatile(this);
                    GetNoDictCachedShapeData s0_original = s0_;
                    if (s0_ != null) {
                        // The cache holds at most one shape. A different shape counts toward the
                        // limit of 1, so no new entry is made. Example: with shape A cached and an
                        // object of shape B, count0_ becomes 1, control reaches the hasNoDict
                        // check below, and if B also has no dict, getNoDict takes over.
                        if (arg0Value_.getShape() == s0_.cachedShape_) {
                            assert DSLSupport.assertIdempotence(GetDictIfExistsNode.hasNoDict(s0_.cachedShape_));
                        } else {
                            count0_++;
                            s0_ = null /* remove all */;
                        }
                    }
                    if (s0_ == null && count0_ < 1) {
                        Shape cachedShape__ = arg0Value_.getShape();
                        // A shape is cached only if it has no dict. Shapes that carry a dict go on
                        // to the later paths.
                        if (arg0Value_.getShape() == cachedShape__ && GetDictIfExistsNode.hasNoDict(cachedShape__)) {
                            s0_ = new GetNoDictCachedShapeData();
                            Objects.requireNonNull(cachedShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.cachedShape_ = cachedShape__;
                            // The swap succeeds only if the field still holds the value read at
                            // the top of the loop; otherwise the whole check is redone against the
                            // new value.
                            if (!GET_NO_DICT_CACHED_SHAPE_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                continue;
                            }
                            state_0 = state_0 | 0b1 /* add is-active-getNoDictCachedShape(PythonObject, Shape) */;
                            state_0_ = state_0;
                        }
                    }
                    if (s0_ != null) {
                        return GetDictIfExistsNode.getNoDictCachedShape(arg0Value_, s0_.cachedShape_);
                    }
                    break;
                }
            }
            // Any shape without a dict now goes to the generic check. Clearing the single-shape
            // cache and its bit keeps the two paths from both being active.
            if (GetDictIfExistsNode.hasNoDict(arg0Value_.getShape())) {
                getNoDictCachedShape_cache = null;
                state_0 = state_0 & 0xfffffffe /* remove is-active-getNoDictCachedShape(PythonObject, Shape) */;
                state_0 = state_0 | 0b10 /* add is-active-getNoDict(PythonObject) */;
                state_0_ = state_0;
                return GetDictIfExistsNode.getNoDict(arg0Value_);
            }
            PDict dict__ = null;
            PythonObject cached__ = null;
            // After doPythonObject is active, the constant path is never rebuilt.
            if ((state_0 & 0b1000) == 0 /* is-not doPythonObject(PythonObject, Node, ReadNode) */) {
                while (true) {
                    int count2_ = 0;
                    GetConstantData s2_ = GET_CONSTANT_CACHE_UPDATER.getVolatile(this);
                    GetConstantData s2_original = s2_;
                    if (s2_ != null) {
                        cached__ = s2_.weakCachedGen__.get();
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        // A cached pair is used only for the same object, with a dict that is
                        // still constant and that has not been collected. Any other case counts as
                        // a miss and, with the limit of 1, blocks a new entry.
                        if (cached__ != null && arg0Value_ == cached__ && dictIsConstant(cached__)) {
                            dict__ = s2_.weakDictGen__.get();
                            if (dict__ == null || dict__ == null) {
                                count2_++;
                                s2_ = null /* remove all */;
                            }
                        } else {
                            count2_++;
                            s2_ = null /* remove all */;
                        }
                    }
                    // A constant is cached only in a single-context setting, because the cached
                    // object belongs to one context.
                    if (s2_ == null && count2_ < 1 && isSingleContext()) {
                        TruffleWeakReference<PythonObject> weakCachedGen___ = new TruffleWeakReference<>(arg0Value_);
                        cached__ = weakCachedGen___.get();
                        if (cached__ != null && arg0Value_ == cached__ && dictIsConstant(cached__)) {
                            // The dict is fetched once through the uncached lookup and held only
                            // weakly, like the object, so this cache keeps neither of them alive.
                            TruffleWeakReference<PDict> weakDictGen___ = new TruffleWeakReference<>(GetDictIfExistsNode.getDictUncached(arg0Value_));
                            dict__ = weakDictGen___.get();
                            if (dict__ != null && dict__ != null) {
                                s2_ = new GetConstantData();
                                s2_.weakDictGen__ = weakDictGen___;
                                s2_.weakCachedGen__ = weakCachedGen___;
                                if (!GET_CONSTANT_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b100 /* add is-active-getConstant(PythonObject, PythonObject, PDict) */;
                                state_0_ = state_0;
                            }
                        }
                    }
                    if (s2_ != null) {
                        return GetDictIfExistsNode.getConstant(arg0Value_, cached__, dict__);
                    }
                    break;
                }
            }
            // The hidden-attribute read is the most general path for a PythonObject. It drops the
            // constant cache and its bit, but leaves the no-dict paths in place because they are
            // checked earlier.
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            getConstant_cache = null;
            state_0 = state_0 & 0xfffffffb /* remove is-active-getConstant(PythonObject, PythonObject, PDict) */;
            state_0 = state_0 | 0b1000 /* add is-active-doPythonObject(PythonObject, Node, ReadNode) */;
            state_0_ = state_0;
            return GetDictIfExistsNode.doPythonObject(arg0Value_, inliningTarget__, INLINED_PYTHON_OBJECT_READ_HIDDEN_ATTR_NODE_);
        }
        Node inliningTarget__1 = null;
        if (arg0Value instanceof PythonAbstractNativeObject) {
            PythonAbstractNativeObject arg0Value_1 = (PythonAbstractNativeObject) arg0Value;
            // Each child is inserted under the data node so that it is adopted into the tree, and
            // the data node is the inlining target for the branch profile whose state it holds.
            NativeObjectData s4_ = insert(new NativeObjectData());
            inliningTarget__1 = s4_;
            InteropLibrary lib__ = s4_.insert(INTEROP_LIBRARY_.createDispatched(1));
            Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s4_.lib_ = lib__;
            CApiTransitions.PythonToNativeNode toNative__ = s4_.insert(CApiTransitions.PythonToNativeNode.create());
            Objects.requireNonNull(toNative__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s4_.toNative_ = toNative__;
            CStructAccess.ReadObjectNode readObjectNode__ = s4_.insert(CStructAccessFactory.ReadObjectNodeGen.create());
            Objects.requireNonNull(readObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s4_.readObjectNode_ = readObjectNode__;
            CStructAccess.WriteObjectNewRefNode writeObjectNode__ = s4_.insert(CStructAccessFactory.WriteObjectNewRefNodeGen.create());
            Objects.requireNonNull(writeObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s4_.writeObjectNode_ = writeObjectNode__;
            CExtNodes.PCallCapiFunction callGetDictPtr__ = s4_.insert(CExtNodes.PCallCapiFunction.create());
            Objects.requireNonNull(callGetDictPtr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s4_.callGetDictPtr_ = callGetDictPtr__;
            // The fence makes all of the child fields visible to other threads before the cache is
            // published; the state bit is set only after publication.
            VarHandle.storeStoreFence();
            nativeObject_cache = s4_;
            state_0 = state_0 | 0b10000 /* add is-active-doNativeObject(PythonAbstractNativeObject) */;
            state_0_ = state_0;
            return GetDictIfExistsNode.doNativeObject(arg0Value_1, inliningTarget__1, lib__, toNative__, readObjectNode__, writeObjectNode__, INLINED_NATIVE_OBJECT_CREATE_DICT_, callGetDictPtr__);
        }
        // Any value that is neither a PythonObject nor a native object is handled by doOther from
        // now on.
        state_0 = state_0 | 0b100000 /* add is-active-doOther(Object) */;
        state_0_ = state_0;
        return GetDictIfExistsNode.doOther(arg0Value);
    }

    /**
     * Each call returns a new node with no active path, which specializes on its first execution.
     */
    @NeverDefault
    public static GetDictIfExistsNode create() {
        return new GetDictIfExistsNodeGen();
    }

    @NeverDefault
    public static GetDictIfExistsNode getUncached() {
        return UNCACHED;
    }

    /**
     * Makes the same type choices as the specializing node but without caches: a PythonObject is
     * checked for a dict-less shape on each call and otherwise read through the uncached
     * hidden-attribute node. The cached-shape and constant paths are left out because nothing can
     * be kept between calls.
     */
    @GeneratedBy(GetDictIfExistsNode.class)
    @DenyReplace
    private static final class Uncached extends GetDictIfExistsNode implements UnadoptableNode {

        @Override
        @CompilerDirectives.TruffleBoundary
        public PDict execute(Object arg0Value) {
            if (arg0Value instanceof PythonObject) {
                PythonObject arg0Value_ = (PythonObject) arg0Value;
                if (GetDictIfExistsNode.hasNoDict(arg0Value_.getShape())) {
                    return GetDictIfExistsNode.getNoDict(arg0Value_);
                }
                return GetDictIfExistsNode.doPythonObject(arg0Value_, this, HiddenAttr.ReadNode.getUncached());
            } else if (arg0Value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject arg0Value_1 = (PythonAbstractNativeObject) arg0Value;
                // Every helper is passed as its uncached variant, and this node stands as the
                // inlining target, since none of them holds state.
                return GetDictIfExistsNode.doNativeObject(arg0Value_1, this, INTEROP_LIBRARY_.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(), CStructAccess.ReadObjectNode.getUncached(), CStructAccessFactory.WriteObjectNewRefNodeGen.getUncached(), InlinedBranchProfile.getUncached(), CExtNodes.PCallCapiFunction.getUncached());
            } else {
                return GetDictIfExistsNode.doOther(arg0Value);
            }
        }

        @Override
        @CompilerDirectives.TruffleBoundary
        public PDict execute(PythonObject arg0Value) {
            if (GetDictIfExistsNode.hasNoDict(arg0Value.getShape())) {
                return GetDictIfExistsNode.getNoDict(arg0Value);
            }
            return GetDictIfExistsNode.doPythonObject(arg0Value, this, HiddenAttr.ReadNode.getUncached());
        }
    }

    /**
     * Holds the single shape that the cached no-dict path compares by identity.
     */
    @GeneratedBy(GetDictIfExistsNode.class)
    @DenyReplace
    private static final class GetNoDictCachedShapeData implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal Shape cachedShape_;

    }

    /**
     * Holds the weakly referenced object and its dict for the constant path. The object and the
     * dict are stored as a pair, and both must still be present for the path to hit.
     */
    @GeneratedBy(GetDictIfExistsNode.class)
    @DenyReplace
    private static final class GetConstantData implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal TruffleWeakReference<PDict> weakDictGen__;
        @CompilerDirectives.CompilationFinal TruffleWeakReference<PythonObject> weakCachedGen__;

    }

    /**
     * This is a Node so that its children are adopted, and it carries its own state field for the
     * inlined branch profile of the native path.
     */
    @GeneratedBy(GetDictIfExistsNode.class)
    @DenyReplace
    private static final class NativeObjectData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int nativeObject_state_0_;
        @Node.Child InteropLibrary lib_;
        @Node.Child CApiTransitions.PythonToNativeNode toNative_;
        @Node.Child CStructAccess.ReadObjectNode readObjectNode_;
        @Node.Child CStructAccess.WriteObjectNewRefNode writeObjectNode_;
        @Node.Child CExtNodes.PCallCapiFunction callGetDictPtr_;

        /**
         * Supplies a lookup with access to this class's private state field, which the StateField
         * created near the top of the outer class needs.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

}
