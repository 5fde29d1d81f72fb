/*
 * Computes the length of a Python tuple through three paths: a managed PTuple is measured
 * directly, a native object whose class is a tuple subtype is measured by reading a 64-bit struct
 * field, and any other value goes to a general fallback. The inlined form keeps three bits in the
 * host node's state (bit 0 PTuple, bit 1 native, bit 2 fallback). Its execute tries the active
 * paths in that order and otherwise drops to executeAndSpecialize, which sets the matching bit and
 * computes the result. Helper nodes for the native path live in a SizeNativeData object published
 * by compare-and-set, while Uncached repeats the checks on every call using shared uncached
 * helpers.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.util.Objects;

@GeneratedBy(PyTupleSizeNode.class)
public final class PyTupleSizeNodeGen {

    /**
     * Holds the native path's helper nodes. In its own state, bit 0 means the subtype guard's
     * IsSubtypeNode is set and bit 1 means sizeNative is usable. Bits 2 to 17 and the two Node
     * fields back the inlined GetClassNode, so this object also serves as that node's inlining
     * target.
     */
    @GeneratedBy(PyTupleSizeNode.class)
    @DenyReplace
    private static final class SizeNativeData extends Node implements DSLSupport.SpecializationDataNode {

        @Child @InlineSupport.UnsafeAccessedField private Node sizeNative_getClassNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node sizeNative_getClassNode__field2_;
        @Child IsSubtypeNode isSubtypeNode_;
        @Child CStructAccess.ReadI64Node getSize_;

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int sizeNative_state_0_;

        SizeNativeData() {
        }

        /**
         * Copies every field so a second stage can be prepared on a fresh object while the one
         * already published stays unchanged until a compare-and-set swaps it in.
         */
        SizeNativeData(SizeNativeData delegate) {
            this.isSubtypeNode_ = delegate.isSubtypeNode_;
            this.getSize_ = delegate.getSize_;
            this.sizeNative_getClassNode__field1_ = delegate.sizeNative_getClassNode__field1_;
            this.sizeNative_getClassNode__field2_ = delegate.sizeNative_getClassNode__field2_;
            this.sizeNative_state_0_ = delegate.sizeNative_state_0_;
        }

        /**
         * Gives InlineSupport access to the private fields here, so StateField and ReferenceField
         * can be created for them.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    @GeneratedBy(PyTupleSizeNode.class)
    @DenyReplace
    private static final class Inlined extends PyTupleSizeNode implements UnadoptableNode {

        /**
         * state_0_ takes the three bits at required-field index 0. sizeNative_cache is the Node
         * reference at index 1, matching the fields declared on inline().
         */
        private final InlineSupport.StateField state_0_;
        private final InlineSupport.ReferenceField<SizeNativeData> sizeNative_cache;

        private Inlined(InlineSupport.InlineTarget inlineTarget) {
            super();
            assert inlineTarget.getTargetClass().isAssignableFrom(PyTupleSizeNode.class);
            this.state_0_ = inlineTarget.getState(0, 3);
            this.sizeNative_cache = inlineTarget.getReference(1, SizeNativeData.class);
        }

        @Override
        public int execute(Node sizeNative_inliningTarget1, Object arg2) {
            int state_0 = state_0_.get(sizeNative_inliningTarget1);
            // A zero state means nothing has run yet, so the first call always specializes.
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-active size(PTuple) */ && arg2 instanceof PTuple) {
                    PTuple arg2_ = (PTuple) arg2;
                    return size(arg2_);
                }
                if ((state_0 & 0b10) != 0 /* is-active sizeNative(Node, PythonAbstractNativeObject, GetClassNode, IsSubtypeNode, ReadI64Node) */ && arg2 instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject arg2_ = (PythonAbstractNativeObject) arg2;
                    {
                        SizeNativeData sizeNativeData_ = this.sizeNative_cache.get(sizeNative_inliningTarget1);
                        // The cache must exist, be active and accept this object's class.
                        // Otherwise control moves on to the fallback check and, failing that, to
                        // respecialization.
                        if (sizeNativeData_ != null && (sizeNativeData_.sizeNative_state_0_ & 0b10) != 0 /* is-active sizeNative(Node, PythonAbstractNativeObject, GetClassNode, IsSubtypeNode, ReadI64Node) */ && isTupleSubtype(arg2_, sizeNativeData_, INLINED_SIZE_NATIVE_GET_CLASS_NODE_, sizeNativeData_.isSubtypeNode_)) {
                            return sizeNative(sizeNativeData_, arg2_, INLINED_SIZE_NATIVE_GET_CLASS_NODE_, sizeNativeData_.isSubtypeNode_, sizeNativeData_.getSize_);
                        }
                    }
                }
                if ((state_0 & 0b100) != 0 /* is-active Fallback(Node) */) {
                    Node sizeObject_inliningTarget0 = sizeNative_inliningTarget1;
                    // Fallback runs only when the guard shows no other path could take the value.
                    // This keeps a PTuple or a native tuple subtype from being measured
                    // generically.
                    if (fallbackGuard_(state_0, sizeNative_inliningTarget1, arg2)) {
                        return size(arg2, sizeObject_inliningTarget0);
                    }
                }
            }
            // New state bits are about to be set, so compiled code built for the old state is
            // invalidated.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(sizeNative_inliningTarget1, arg2);
        }

        private int executeAndSpecialize(Node sizeNative_inliningTarget1, Object arg2) {
            int state_0 = state_0_.get(sizeNative_inliningTarget1);
            Node sizeObject_inliningTarget0 = null;
            if (arg2 instanceof PTuple) {
                PTuple arg2_ = (PTuple) arg2;
                state_0 = state_0 | 0b1 /* add-active size(PTuple) */;
                state_0_.set(sizeNative_inliningTarget1, state_0);
                return size(arg2_);
            }
            if (arg2 instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject arg2_ = (PythonAbstractNativeObject) arg2;
                // The loop reruns when a compare-and-set loses a race with another thread that
                // replaced the cache.
                while (true) {
                    int boundaryIteration_ = 0;
                    SizeNativeData sizeNativeCached = this.sizeNative_cache.getVolatile(sizeNative_inliningTarget1);
                    SizeNativeData original_ = sizeNativeCached;
                    // An existing cache that is inactive, or whose guard rejects this object, is
                    // dropped. If it was active it counts toward the limit of one, so no second
                    // cache is made and the value goes to the fallback.
                    if (sizeNativeCached != null && ((sizeNativeCached.sizeNative_state_0_ & 0b10) == 0 || !isTupleSubtype(arg2_, sizeNativeCached, INLINED_SIZE_NATIVE_GET_CLASS_NODE_, sizeNativeCached.isSubtypeNode_))) {
                        if ((sizeNativeCached.sizeNative_state_0_ & 0b10) != 0 /* is-active sizeNative(Node, PythonAbstractNativeObject, GetClassNode, IsSubtypeNode, ReadI64Node) */) {
                            boundaryIteration_++;
                        }
                        sizeNativeCached = null;
                    }
                    if (sizeNativeCached == null && boundaryIteration_ < 1) {
                        sizeNativeCached = sizeNative_inliningTarget1.insert(new SizeNativeData());
                        IsSubtypeNode isSubtypeNode__ = sizeNativeCached.insert(IsSubtypeNode.create());
                        // First stage: publish a cache with only the guard's IsSubtypeNode, so
                        // later guard checks, including fallbackGuard_, have a node to use.
                        if ((sizeNativeCached.sizeNative_state_0_ & 0b1) == 0 /* is-not-active isTupleSubtype(PythonAbstractNativeObject, GetClassNode, IsSubtypeNode) */) {
                            Objects.requireNonNull(sizeNativeCached.insert(isSubtypeNode__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            sizeNativeCached.isSubtypeNode_ = isSubtypeNode__;
                            sizeNativeCached.sizeNative_state_0_ = sizeNativeCached.sizeNative_state_0_ | 0b1 /* add-active isTupleSubtype(PythonAbstractNativeObject, GetClassNode, IsSubtypeNode) */;
                            // Another thread changed the cache since it was read; start again from
                            // a fresh read.
                            if (!this.sizeNative_cache.compareAndSet(sizeNative_inliningTarget1, original_, sizeNativeCached)) {
                                continue;
                            }
                            original_ = sizeNativeCached;
                            // The published object is left as is, and the native path is finished
                            // on a copy that the next compare-and-set installs in place of
                            // original_.
                            sizeNativeCached = sizeNative_inliningTarget1.insert(new SizeNativeData(sizeNativeCached));
                        }
                        // If the class is not a tuple subtype, the cache stays unpublished and
                        // sizeNativeCached becomes null, so the loop breaks into the fallback.
                        if (isTupleSubtype(arg2_, sizeNativeCached, INLINED_SIZE_NATIVE_GET_CLASS_NODE_, isSubtypeNode__)) {
                            Objects.requireNonNull(sizeNativeCached.insert(isSubtypeNode__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            sizeNativeCached.isSubtypeNode_ = isSubtypeNode__;
                            CStructAccess.ReadI64Node getSize__ = sizeNativeCached.insert(CStructAccess.ReadI64Node.create());
                            Objects.requireNonNull(getSize__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            sizeNativeCached.getSize_ = (getSize__);
                            sizeNativeCached.sizeNative_state_0_ = sizeNativeCached.sizeNative_state_0_ | 0b10 /* add-active sizeNative(Node, PythonAbstractNativeObject, GetClassNode, IsSubtypeNode, ReadI64Node) */;
                            if (!this.sizeNative_cache.compareAndSet(sizeNative_inliningTarget1, original_, sizeNativeCached)) {
                                continue;
                            }
                            // The node's bit 1 is set only after the completed cache is visible,
                            // so the fast path never sees bit 1 without its nodes.
                            state_0 = state_0 | 0b10 /* add-active sizeNative(Node, PythonAbstractNativeObject, GetClassNode, IsSubtypeNode, ReadI64Node) */;
                            state_0_.set(sizeNative_inliningTarget1, state_0);
                        } else {
                            sizeNativeCached = null;
                        }
                    }
                    if (sizeNativeCached != null) {
                        return sizeNative(sizeNativeCached, arg2_, INLINED_SIZE_NATIVE_GET_CLASS_NODE_, sizeNativeCached.isSubtypeNode_, sizeNativeCached.getSize_);
                    }
                    break;
                }
            }
            // Reached for values that are neither PTuple nor native, for native objects whose
            // class is not a tuple subtype, and when the cache limit is used up.
            sizeObject_inliningTarget0 = sizeNative_inliningTarget1;
            state_0 = state_0 | 0b100 /* add-active Fallback(Node) */;
            state_0_.set(sizeNative_inliningTarget1, state_0);
            return size(arg2, sizeObject_inliningTarget0);
        }

        private static final InlineSupport.StateField SIZE_NATIVE_PY_TUPLE_SIZE_NODE_SIZE_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(SizeNativeData.lookup_(), "sizeNative_state_0_");

        /**
         * One shared GetClassNode instance works over bits 2 to 17 of SizeNativeData's state and
         * its two Node fields. Per-call data comes from the SizeNativeData passed as the inlining
         * target.
         */
        private static final GetClassNode INLINED_SIZE_NATIVE_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, SIZE_NATIVE_PY_TUPLE_SIZE_NODE_SIZE_NATIVE_STATE_0_UPDATER.subUpdater(2, 16),
                        InlineSupport.ReferenceField.create(SizeNativeData.lookup_(), "sizeNative_getClassNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(SizeNativeData.lookup_(), "sizeNative_getClassNode__field2_", Node.class)));

        /**
         * Returns false whenever another path may still apply: a PTuple whose bit is not yet set,
         * or a native object when the cache or its guard node is missing or when the subtype guard
         * passes. In each of those cases execute respecializes instead of measuring generically.
         */
        private boolean fallbackGuard_(int state_0, Node sizeNative_inliningTarget1, Object arg2) {
            if (((state_0 & 0b1) == 0 /* is-not-active size(PTuple) */) && (arg2 instanceof PTuple)) {
                return false;
            }
            if (arg2 instanceof PythonAbstractNativeObject) {
                SizeNativeData sizeNativeData_ = this.sizeNative_cache.get(sizeNative_inliningTarget1);
                if (sizeNativeData_ == null || (sizeNativeData_.sizeNative_state_0_ & 0b1) == 0 /* is-not-active isTupleSubtype(PythonAbstractNativeObject, GetClassNode, IsSubtypeNode) */ || isTupleSubtype((PythonAbstractNativeObject) arg2, sizeNativeData_, INLINED_SIZE_NATIVE_GET_CLASS_NODE_, sizeNativeData_.isSubtypeNode_)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Has no state or cache. Each call runs the same type checks in the same order, with the
     * TruffleBoundary keeping the body out of compiled code.
     */
    @GeneratedBy(PyTupleSizeNode.class)
    @DenyReplace
    private static final class Uncached extends PyTupleSizeNode implements UnadoptableNode {

        @CompilerDirectives.TruffleBoundary
        @Override
        public int execute(Node sizeNative_inliningTarget1, Object arg2) {
            if (arg2 instanceof PTuple) {
                PTuple arg2_ = (PTuple) arg2;
                return size(arg2_);
            }
            if (arg2 instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject arg2_ = (PythonAbstractNativeObject) arg2;
                // Uncached helpers are fetched on each use; the passed inlining target stands in
                // for the SizeNativeData node of the cached path.
                if (isTupleSubtype(arg2_, sizeNative_inliningTarget1, GetClassNode.getUncached(), IsSubtypeNode.getUncached())) {
                    return sizeNative(sizeNative_inliningTarget1, arg2_, GetClassNode.getUncached(), IsSubtypeNode.getUncached(), CStructAccess.ReadI64Node.getUncached());
                }
            }
            // The fallback receives this node, whereas the inlined variant passes the caller's
            // inlining target.
            return size(arg2, this);
        }
    }

    /**
     * Returns the single shared Uncached instance.
     */
    @NeverDefault
    public static PyTupleSizeNode getUncached() {
        return PyTupleSizeNodeGen.UNCACHED;
    }

    /**
     * The host must provide three state bits and one Node reference field, read by the Inlined
     * constructor at indices 0 and 1.
     */
    @NeverDefault
    public static PyTupleSizeNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
        return new PyTupleSizeNodeGen.Inlined(inlineTarget);
    }

    private static final Uncached UNCACHED = new Uncached();
}
