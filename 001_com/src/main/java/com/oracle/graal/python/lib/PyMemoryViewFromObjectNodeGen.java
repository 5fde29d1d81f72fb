/*
 * Turns any Python object into a PMemoryView by checking its runtime type and handing it to one of
 * four static helpers of PyMemoryViewFromObject: one for memory views, one for native objects, one
 * for pickle buffers, and fromManaged for everything else. execute first tries the specializations
 * whose bits are already set in state_. If none of them applies, it drops to executeAndSpecialize,
 * which builds the caches the matching case needs, publishes them, sets the bit and runs the
 * helper. The native and fallback caches live in separate data child nodes whose own state_ fields
 * back their inlined helper nodes. The pickle and fallback paths share one buffer access library.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.modules.pickle.PPickleBuffer;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.cext.PythonNativeObject;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewNodes;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewNodesFactory;
import com.oracle.graal.python.builtins.objects.memoryview.PMemoryView;
import com.oracle.graal.python.nodes.HiddenAttr;
import com.oracle.graal.python.nodes.HiddenAttrFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyMemoryViewFromObject.class)
public final class PyMemoryViewFromObjectNodeGen extends PyMemoryViewFromObject {

    /**
     * Updater over this node's own state_ word. Bits 0 to 3 are the specialization flags, so the
     * inlined raise nodes below take the higher bits 4 and 5.
     */
    private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(
                    MethodHandles.lookup(), "state_");
    /**
     * Raise node for the memory view path, stored in bit 4 of state_.
     */
    private static final PRaiseNode FROM_MEMORY_VIEW_RAISE_NODE = PRaiseNodeGen.inline(
                    InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_UPDATER.subUpdater(4, 1)));

    /**
     * Targets FromNativeData.state_ rather than this node's field, so the inlined native helper
     * keeps its state in the data node that is only created once that specialization is taken.
     */
    private static final InlineSupport.StateField FROM_NATIVE_STATE_UPDATER = InlineSupport.StateField.create(
                    FromNativeData.lookup(), "state_");
    /**
     * Inlined native conversion node that uses bit 0 of the data node's state plus its four
     * reference fields as child slots. This is why fromNative must receive the FromNativeData
     * instance as its inlining target.
     */
    private static final CExtNodes.CreateMemoryViewFromNativeNode FROM_NATIVE_NODE = CExtNodesFactory.CreateMemoryViewFromNativeNodeGen.inline(
                    InlineSupport.InlineTarget.create(CExtNodes.CreateMemoryViewFromNativeNode.class, FROM_NATIVE_STATE_UPDATER.subUpdater(0, 1)
                                    , InlineSupport.ReferenceField.create(FromNativeData.lookup(), "fromNativeNode1_", Node.class)
                                    , InlineSupport.ReferenceField.create(FromNativeData.lookup(), "fromNativeNode2_", Node.class)
                                    , InlineSupport.ReferenceField.create(FromNativeData.lookup(), "fromNativeNode3_", Node.class)
                                    , InlineSupport.ReferenceField.create(FromNativeData.lookup(), "fromNativeNode4_", Node.class)));

    /**
     * Raise node for the pickle buffer path, stored in bit 5 of this node's state_, right after
     * the memory view raise bit.
     */
    private static final PRaiseNode PICKLE_BUFFER_RAISE_NODE = PRaiseNodeGen.inline(
                    InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_UPDATER.subUpdater(5, 1)));

    /**
     * Packs the fallback helpers into FallbackData.state_: bits 0-1 and 2-3 hold the two condition
     * profiles, bits 4-19 the class lookup, bits 20 and 21 the two hidden attribute reads, and bit
     * 22 the raise node.
     */
    private static final InlineSupport.StateField FALLBACK_STATE_UPDATER = InlineSupport.StateField.create(
                    FallbackData.lookup(), "state_");
    private static final InlinedConditionProfile FALLBACK_HAS_SLOT_PROFILE = InlinedConditionProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedConditionProfile.class, FALLBACK_STATE_UPDATER.subUpdater(0, 2)));
    private static final InlinedConditionProfile FALLBACK_IS_BUILTIN_CLASS_TYPE_PROFILE = InlinedConditionProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedConditionProfile.class, FALLBACK_STATE_UPDATER.subUpdater(2, 2)));
    /**
     * The class lookup needs sixteen state bits and two child slots in FallbackData. Growing its
     * bit range would overlap the read nodes that start at bit 20.
     */
    private static final GetClassNode FALLBACK_GET_CLASS_NODE = GetClassNodeGen.inline(
                    InlineSupport.InlineTarget.create(GetClassNode.class, FALLBACK_STATE_UPDATER.subUpdater(4, 16)
                                    , InlineSupport.ReferenceField.create(FallbackData.lookup(), "getClassNode1_", Node.class)
                                    , InlineSupport.ReferenceField.create(FallbackData.lookup(), "getClassNode2_", Node.class)));
    private static final HiddenAttr.ReadNode FALLBACK_READ_GET_BUFFER_NODE = HiddenAttrFactory.ReadNodeGen.inline(
                    InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, FALLBACK_STATE_UPDATER.subUpdater(20, 1)
                                    , InlineSupport.ReferenceField.create(FallbackData.lookup(), "readGetBufferNode1_", Node.class)));
    private static final HiddenAttr.ReadNode FALLBACK_READ_RELEASE_BUFFER_NODE = HiddenAttrFactory.ReadNodeGen.inline(
                    InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, FALLBACK_STATE_UPDATER.subUpdater(21, 1)
                                    , InlineSupport.ReferenceField.create(FallbackData.lookup(), "readReleaseBufferNode1_", Node.class)));
    /**
     * Inlined with neither a state range nor reference fields, so it keeps no per-node state here.
     */
    private static final MemoryViewNodes.InitFlagsNode FALLBACK_INIT_FLAGS_NODE = MemoryViewNodesFactory.InitFlagsNodeGen.inline(
                    InlineSupport.InlineTarget.create(MemoryViewNodes.InitFlagsNode.class));
    private static final PRaiseNode FALLBACK_RAISE_NODE = PRaiseNodeGen.inline(
                    InlineSupport.InlineTarget.create(PRaiseNode.class, FALLBACK_STATE_UPDATER.subUpdater(22, 1)));
    /**
     * Factories for the buffer libraries. Each createDispatched(3) call below yields a dispatched
     * library instance with a limit of 3.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    /**
     * Bit 0 memory view, bit 1 native, bit 2 pickle buffer, bit 3 fallback; bits 4 and 5 belong to
     * the inlined raise nodes. Bits are only ever ORed in, and a zero word means nothing has run
     * yet.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_;
    /**
     * Shared cache that whichever of the pickle buffer or fallback specialization runs first
     * creates and the other reuses.
     */
    @Child private PythonBufferAccessLibrary bufferLib;
    @Child private FromNativeData fromNativeCache;
    /**
     * A second, independent instance of this node that the pickle buffer helper receives for its
     * nested conversion.
     */
    @Child private PyMemoryViewFromObject pickleBufferRecursive;
    @Child private FallbackData fallbackCache;

    private PyMemoryViewFromObjectNodeGen() {
        super();
    }

    /**
     * Keeps the fallback from claiming an object that belongs to a typed specialization not yet
     * active. For example, with state 0b1000 and a PMemoryView argument this returns false, so
     * execute respecializes and sets bit 0. With state 0b1001 the memory view branch handles the
     * object before this guard is ever reached.
     */
    private boolean fallbackGuard(int state, Object object) {
        if ((state & 0b1) == 0 /* is-not FromMemoryView(0) */ && (object instanceof PMemoryView)) {
            return false;
        }
        if ((state & 0b10) == 0 /* is-not FromNative(1) */ && (object instanceof PythonNativeObject)) {
            return false;
        }
        if ((state & 0b100) == 0 /* is-not FromPickleBuffer(2) */ && (object instanceof PPickleBuffer)) {
            return false;
        }
        return true;
    }

    @Override
    public PMemoryView execute(VirtualFrame frameValue, Object objectValue) {
        // Read once so every check in this call sees the same snapshot of the flags.
        int state = state_;
        // A state of zero means no specialization exists yet, so all branches are skipped and the
        // call goes straight to specialization.
        if ((state & 0b1111) != 0) {
            if ((state & 0b1) != 0 /* is FromMemoryView(0) */ && objectValue instanceof PMemoryView) {
                PMemoryView mv = (PMemoryView) objectValue;
                Node inliningTarget = this;
                return PyMemoryViewFromObject.fromMemoryView(mv, inliningTarget, FROM_MEMORY_VIEW_RAISE_NODE);
            }
            if ((state & 0b10) != 0 /* is FromNative(1) */ && objectValue instanceof PythonNativeObject) {
                PythonNativeObject obj = (PythonNativeObject) objectValue;
                // The native cache is published before its bit is set, but a null check still
                // guards the read. If it fails, control falls through to respecialization.
                FromNativeData s1_ = fromNativeCache;
                if (s1_ != null) {
                    // The data node is the inlining target because FROM_NATIVE_NODE reads its
                    // state and children from FromNativeData fields.
                    Node inliningTarget = s1_;
                    return PyMemoryViewFromObject.fromNative(obj, inliningTarget, FROM_NATIVE_NODE);
                }
            }
            if ((state & 0b100) != 0 /* is FromPickleBuffer(2) */ && objectValue instanceof PPickleBuffer) {
                PPickleBuffer pickle = (PPickleBuffer) objectValue;
                // Both the shared library and the recursive node must already be published.
                // Otherwise the call respecializes instead of passing nulls to the helper.
                PythonBufferAccessLibrary bufferLib = this.bufferLib;
                if (bufferLib != null) {
                    PyMemoryViewFromObject pickleBufferRecursive = this.pickleBufferRecursive;
                    if (pickleBufferRecursive != null) {
                        Node inliningTarget = this;
                        return PyMemoryViewFromObject.fromPickleBuffer(frameValue, pickle, inliningTarget, bufferLib, pickleBufferRecursive, PICKLE_BUFFER_RAISE_NODE);
                    }
                }
            }
            // The fallback bit alone does not route the call. The guard below must also reject
            // types that a typed specialization not yet taken should handle.
            if ((state & 0b1000) != 0 /* is Fallback(3) */ ) {
                FallbackData fallbackData_ = fallbackCache;
                if (fallbackData_ != null) {
                    PythonBufferAccessLibrary bufferLib1 = this.bufferLib;
                    if (bufferLib1 != null) {
                        // Inlined fallback helpers resolve their fields against FallbackData, so
                        // that node, not this one, is passed as the target.
                        Node inliningTarget = fallbackData_;
                        if (fallbackGuard(state, objectValue)) {
                            return PyMemoryViewFromObject.fromManaged(frameValue, objectValue, inliningTarget
                                            , fallbackData_.indirectCallData_
                                            , fallbackData_.bufferAcquireLib_
                                            , bufferLib1
                                            , FALLBACK_HAS_SLOT_PROFILE
                                            , FALLBACK_IS_BUILTIN_CLASS_TYPE_PROFILE
                                            , FALLBACK_GET_CLASS_NODE
                                            , FALLBACK_READ_GET_BUFFER_NODE
                                            , FALLBACK_READ_RELEASE_BUFFER_NODE
                                            , fallbackData_.callNode_
                                            , FALLBACK_INIT_FLAGS_NODE
                                            , fallbackData_.lengthNode_
                                            , fallbackData_.atIndexNode_
                                            , FALLBACK_RAISE_NODE);
                        }
                    }
                }
            }
        }
        // Changing specialization state invalidates compiled code that assumed the old state, so
        // this call deoptimizes before rewriting the node.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, objectValue);
    }

    private PMemoryView executeAndSpecialize(VirtualFrame frameValue, Object objectValue) {
        int state = state_;
        // Checks run in the same priority order as in execute, and the first matching type wins;
        // anything else lands in the fallback.
        Node inliningTarget = null;
        if (objectValue instanceof PMemoryView) {
            PMemoryView mv = (PMemoryView) objectValue;
            inliningTarget = this;
            // No cache is needed here, so setting the flag is enough to enable the fast path.
            this.state_ = state = state | 0b1 /* add        FromMemoryView(0) */;
            return PyMemoryViewFromObject.fromMemoryView(mv, inliningTarget, FROM_MEMORY_VIEW_RAISE_NODE);
        }
        if (objectValue instanceof PythonNativeObject) {
            PythonNativeObject obj = (PythonNativeObject) objectValue;
            FromNativeData s1_;
            // The data node is inserted and then fenced before being stored in fromNativeCache,
            // and the bit is set last. A reader that sees the reference therefore sees a fully
            // built node.
            inliningTarget = s1_ = this.insert(new FromNativeData());
            VarHandle.storeStoreFence();
            this.fromNativeCache = s1_;
            this.state_ = state = state | 0b10 /* add        FromNative(1) */;
            return PyMemoryViewFromObject.fromNative(obj, inliningTarget, FROM_NATIVE_NODE);
        }
        if (objectValue instanceof PPickleBuffer) {
            PPickleBuffer pickle = (PPickleBuffer) objectValue;
            inliningTarget = this;
            // Reuses the library the fallback path may already have created, so both
            // specializations dispatch through one instance.
            PythonBufferAccessLibrary sharedBufferLib = this.bufferLib;
            PythonBufferAccessLibrary bufferLib;
            if (sharedBufferLib != null) {
                bufferLib = sharedBufferLib;
            } else {
                bufferLib = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY.createDispatched(3));
                // A null here would look like the uninitialized shared slot, so it is rejected
                // instead of being stored.
                if (bufferLib == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // Stores only when the slot is still empty, so whichever specialization creates the
            // library first keeps ownership of it.
            if (this.bufferLib == null) {
                VarHandle.storeStoreFence();
                this.bufferLib = bufferLib;
            }
            PyMemoryViewFromObject pickleBufferRecursive;
            // Each activation of this path creates a fresh nested node, which is published only
            // after the null check and a fence.
            pickleBufferRecursive = this.insert((PyMemoryViewFromObject.create()));
            Objects.requireNonNull(pickleBufferRecursive, "A " + "specialization cache returned a default value" + ". The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.pickleBufferRecursive = pickleBufferRecursive;
            this.state_ = state = state | 0b100 /* add        FromPickleBuffer(2) */;
            return PyMemoryViewFromObject.fromPickleBuffer(frameValue, pickle, inliningTarget, bufferLib, pickleBufferRecursive, PICKLE_BUFFER_RAISE_NODE);
        }
        // The data node is filled in completely before the fence and its publication in
        // fallbackCache. The execute fast path reads these fields without further checks.
        FallbackData fallbackCalled = this.insert(new FallbackData());
        inliningTarget = fallbackCalled;
        IndirectCallData indirectCallData;
        // The indirect call data is tied to the fallback data node instead of to this node.
        indirectCallData = IndirectCallData.createFor(fallbackCalled);
        Objects.requireNonNull(indirectCallData, "A " + "specialization cache returned a default value" + ". The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        fallbackCalled.indirectCallData_ = indirectCallData;
        PythonBufferAcquireLibrary bufferAcquireLib;
        bufferAcquireLib = fallbackCalled.insert((PYTHON_BUFFER_ACQUIRE_LIBRARY.createDispatched(3)));
        Objects.requireNonNull(bufferAcquireLib, "A " + "specialization cache returned a default value" + ". The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        fallbackCalled.bufferAcquireLib_ = bufferAcquireLib;
        // The same sharing rule as the pickle path: use the existing library if present, otherwise
        // create one under the fallback data node and adopt it as the shared cache.
        PythonBufferAccessLibrary sharedFallbackBufferLib = this.bufferLib;
        PythonBufferAccessLibrary fallbackBufferLib;
        if (sharedFallbackBufferLib != null) {
            fallbackBufferLib = sharedFallbackBufferLib;
        } else {
            fallbackBufferLib = fallbackCalled.insert(PYTHON_BUFFER_ACCESS_LIBRARY.createDispatched(3));
            if (fallbackBufferLib == null) {
                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
            }
        }
        if (this.bufferLib == null) {
            this.bufferLib = fallbackBufferLib;
        }
        CallNode callNode;
        callNode = fallbackCalled.insert((CallNode.create()));
        Objects.requireNonNull(callNode, "A " + "specialization cache returned a default value" + ". The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        fallbackCalled.callNode_ = callNode;
        TruffleString.CodePointLengthNode lengthNode;
        lengthNode = fallbackCalled.insert((TruffleString.CodePointLengthNode.create()));
        Objects.requireNonNull(lengthNode, "A " + "specialization cache returned a default value" + ". The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        fallbackCalled.lengthNode_ = lengthNode;
        TruffleString.CodePointAtIndexNode atIndexNode;
        atIndexNode = fallbackCalled.insert((TruffleString.CodePointAtIndexNode.create()));
        Objects.requireNonNull(atIndexNode, "A " + "specialization cache returned a default value" + ". The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        fallbackCalled.atIndexNode_ = atIndexNode;
        // The fence orders every store above before the cache reference and the fallback bit
        // become visible.
        VarHandle.storeStoreFence();
        this.fallbackCache = fallbackCalled;
        this.state_ = state = state | 0b1000 /* add        Fallback(3) */;
        // The first fallback call uses the freshly built locals directly, with the same arguments
        // the fast path later reads back from fallbackData_.
        return PyMemoryViewFromObject.fromManaged(frameValue, objectValue, inliningTarget
                        , indirectCallData
                        , bufferAcquireLib
                        , fallbackBufferLib
                        , FALLBACK_HAS_SLOT_PROFILE
                        , FALLBACK_IS_BUILTIN_CLASS_TYPE_PROFILE
                        , FALLBACK_GET_CLASS_NODE
                        , FALLBACK_READ_GET_BUFFER_NODE
                        , FALLBACK_READ_RELEASE_BUFFER_NODE
                        , callNode
                        , FALLBACK_INIT_FLAGS_NODE
                        , lengthNode
                        , atIndexNode
                        , FALLBACK_RAISE_NODE);
    }

    /**
     * The only way to obtain an instance, since the constructor is private. The recursive pickle
     * buffer cache is also built through this method.
     */
    @NeverDefault
    public static PyMemoryViewFromObject create() {
        return new PyMemoryViewFromObjectNodeGen();
    }

    /**
     * Holds the state word and child slots that the inlined native conversion node writes through
     * field updaters. It exists only once a native object has been seen.
     */
    @GeneratedBy(PyMemoryViewFromObject.class)
    @DenyReplace
    private static final class FromNativeData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_;
        @Child @InlineSupport.UnsafeAccessedField private Node fromNativeNode1_;
        @Child @InlineSupport.UnsafeAccessedField private Node fromNativeNode2_;
        @Child @InlineSupport.UnsafeAccessedField private Node fromNativeNode3_;
        @Child @InlineSupport.UnsafeAccessedField private Node fromNativeNode4_;

        FromNativeData() {
        }

        /**
         * Gives the static updaters at the top access to this class's private fields.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Holds the caches and inlined-node storage for the fallback path. It is created once on the
     * first object that no typed specialization claims.
     */
    @GeneratedBy(PyMemoryViewFromObject.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_;
        /**
         * Set once during specialization, before the fence that publishes this node.
         */
        @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
        @Child PythonBufferAcquireLibrary bufferAcquireLib_;
        /**
         * These four slots are reached only through the reference fields registered by the class
         * lookup and the two hidden attribute read nodes.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node getClassNode1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getClassNode2_;
        @Child @InlineSupport.UnsafeAccessedField private Node readGetBufferNode1_;
        @Child @InlineSupport.UnsafeAccessedField private Node readReleaseBufferNode1_;
        @Child CallNode callNode_;
        @Child TruffleString.CodePointLengthNode lengthNode_;
        @Child TruffleString.CodePointAtIndexNode atIndexNode_;

        FallbackData() {
        }

        /**
         * Lets the FallbackData updaters resolve these private fields from the enclosing class's
         * static initializers.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }

    }
}
