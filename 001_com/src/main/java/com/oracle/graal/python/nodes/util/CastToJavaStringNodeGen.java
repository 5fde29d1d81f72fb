/*
 * Converts a value to a Java String, choosing between a TruffleString, a materialized or lazy
 * PString, a PythonNativeObject, or any other non-string, non-native value handled through
 * InteropLibrary. Each path sets one bit in state_ the first time it is taken, and caches its
 * helper nodes as it does so. The execute method runs only the paths whose bits are set and whose
 * guards hold. Any miss drops to executeAndSpecialize, which sets the bit and installs the nodes.
 * The TruffleString and materialized PString paths share one ToJavaStringNode, and the lazy
 * PString and native paths share another. Uncached repeats the same dispatch with uncached
 * helpers.
 */
package com.oracle.graal.python.nodes.util;

import com.oracle.graal.python.builtins.objects.cext.PythonNativeObject;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CastToJavaStringNode.class)
@SuppressWarnings("unused")
public final class CastToJavaStringNodeGen extends CastToJavaStringNode {

    private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_");
    /**
     * The inlined materialize node keeps its 3 state bits at offsets 5 to 7 of state_, just above
     * the five specialization bits 0 to 4, plus one reference field on this node.
     */
    private static final StringNodes.StringMaterializeNode INLINED_P_STRING_GENERIC_MATERIALIZE_NODE = StringNodesFactory.StringMaterializeNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.StringMaterializeNode.class, STATE_UPDATER.subUpdater(5, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pStringGenericMaterializeNode_", Node.class)));
    private static final InlineSupport.StateField NATIVE_OBJECT_CAST_TO_JAVA_STRING_NODE_NATIVE_OBJECT_STATE_UPDATER = InlineSupport.StateField.create(CastToJavaStringNodeGen.NativeObjectData.lookup(), "nativeObjectState_");
    /**
     * The inlined GetClassNode lives in NativeObjectData, not in this node: it takes 16 bits of
     * nativeObjectState_ and two reference fields there, so its inlining target is the
     * NativeObjectData instance.
     */
    private static final GetClassNode INLINED_NATIVE_OBJECT_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, NATIVE_OBJECT_CAST_TO_JAVA_STRING_NODE_NATIVE_OBJECT_STATE_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(CastToJavaStringNodeGen.NativeObjectData.lookup(), "nativeObjectGetClassNode1_", Node.class), InlineSupport.ReferenceField.create(CastToJavaStringNodeGen.NativeObjectData.lookup(), "nativeObjectGetClassNode2_", Node.class)));
    private static final CastToJavaStringNodeGen.Uncached UNCACHED = new CastToJavaStringNodeGen.Uncached();

    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Bits 0 to 4 mark doString, doPStringMaterialized, doPStringGeneric, doNativeObject and
     * other. Bits 5 to 7 belong to the inlined materialize node.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_;
    /**
     * Shared by doString and doPStringMaterialized, so whichever runs first creates it and the
     * other reuses it.
     */
    @Child private TruffleString.ToJavaStringNode toJavaStringNode;
    /**
     * Shared by doPStringGeneric and doNativeObject under the same first-creator rule.
     */
    @Child private TruffleString.ToJavaStringNode toJavaString_;
    @Child @InlineSupport.UnsafeAccessedField private Node pStringGenericMaterializeNode_;
    /**
     * Published only after all of its own child nodes are set, so a non-null value means the
     * native path is fully initialized.
     */
    @Child private CastToJavaStringNodeGen.NativeObjectData nativeObject_cache;
    @Child private InteropLibrary otherInterop_;

    private CastToJavaStringNodeGen() {
    }

    @Override
    public String execute(Object value) throws CannotCastException {
        int state = state_;
        // A zero in bits 0 to 4 means nothing has been specialized yet, so the value goes straight
        // to the slow path.
        if ((state & 0b11111) != 0 /* is-active */) {
            if ((state & 0b1) != 0 /* is-state_0 doString(TruffleString, ToJavaStringNode) */ && value instanceof TruffleString) {
                TruffleString value1 = (TruffleString) value;
                TruffleString.ToJavaStringNode toJavaStringNode__ = this.toJavaStringNode;
                // A null shared cache makes the check fall through to respecialization, not to a
                // call with a missing node.
                if (toJavaStringNode__ != null) {
                    return CastToJavaStringNode.doString(value1, toJavaStringNode__);
                }
            }
            if ((state & 0b110) != 0 /* is-state_0 doPStringMaterialized(PString, ToJavaStringNode) || is-state_0 doPStringGeneric(PString, Node, StringMaterializeNode, ToJavaStringNode) */ && value instanceof PString) {
                PString value2 = (PString) value;
                // Both PString bits may be set at once. isMaterialized then picks the path for
                // each call. For example, a PString first seen lazy sets only 0b100. If it arrives
                // later materialized, both guards fail, it respecializes, and the state becomes
                // 0b110.
                if ((state & 0b10) != 0 /* is-state_0 doPStringMaterialized(PString, ToJavaStringNode) */) {
                    TruffleString.ToJavaStringNode pstringNode = this.toJavaStringNode;
                    if (pstringNode != null && value2.isMaterialized()) {
                        return CastToJavaStringNode.doPStringMaterialized(value2, pstringNode);
                    }
                }
                if ((state & 0b100) != 0 /* is-state_0 doPStringGeneric(PString, Node, StringMaterializeNode, ToJavaStringNode) */) {
                    TruffleString.ToJavaStringNode pstringGenericNode = this.toJavaString_;
                    if (pstringGenericNode != null && !value2.isMaterialized()) {
                        Node inliningTarget = this;
                        return CastToJavaStringNode.doPStringGeneric(value2, inliningTarget, INLINED_P_STRING_GENERIC_MATERIALIZE_NODE, pstringGenericNode);
                    }
                }
            }
            if ((state & 0b1000) != 0 /* is-state_0 doNativeObject(PythonNativeObject, Node, GetClassNode, IsSubtypeNode, ToJavaStringNode, ReadNativeStringNode) */ && value instanceof PythonNativeObject) {
                PythonNativeObject value3 = (PythonNativeObject) value;
                CastToJavaStringNodeGen.NativeObjectData s0_ = this.nativeObject_cache;
                if (s0_ != null) {
                    TruffleString.ToJavaStringNode nativeStringNode = this.toJavaString_;
                    if (nativeStringNode != null) {
                        // The NativeObjectData node is passed as the inlining target, because the
                        // inlined GetClassNode keeps its state there.
                        Node nativeObjectInliningTarget = s0_;
                        return CastToJavaStringNode.doNativeObject(value3, nativeObjectInliningTarget, INLINED_NATIVE_OBJECT_GET_CLASS_NODE, s0_.isSubtypeNode, nativeStringNode, s0_.read);
                    }
                }
            }
            if ((state & 0b10000) != 0 /* is-state_0 other(Object, InteropLibrary) */) {
                InteropLibrary interop = this.otherInterop_;
                // The other bit accepts any Object, so its guard must be checked again on every
                // call to keep strings and native objects out of this path.
                if (interop != null && !PGuards.isString(value) && !PGuards.isNativeObject(value)) {
                    return CastToJavaStringNode.other(value, interop);
                }
            }
        }
        // Invalidates compiled code before state_ changes, so compiled code never runs with a
        // stale specialization set.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(value);
    }

    private String executeAndSpecialize(Object value) {
        int state = state_;
        // Guards are tried in the same order as on the fast path, so a value is always given the
        // first specialization that fits it.
        if (value instanceof TruffleString) {
            TruffleString value1 = (TruffleString) value;
            TruffleString.ToJavaStringNode toJavaStringNode__shared = this.toJavaStringNode;
            TruffleString.ToJavaStringNode toJavaStringNode_;
            if (toJavaStringNode__shared != null) {
                toJavaStringNode_ = toJavaStringNode__shared;
            } else {
                toJavaStringNode_ = this.insert((TruffleString.ToJavaStringNode.create()));
                // A null result could not be stored in the shared field, because null there means
                // "not yet created", and later calls would keep trying to create it.
                if (toJavaStringNode_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.toJavaStringNode == null) {
                // Orders the construction of the new node before its publication, so a reader that
                // sees the field as non-null sees a fully built node.
                VarHandle.storeStoreFence();
                this.toJavaStringNode = toJavaStringNode_;
            }
            state |= 0b1 /* add-state_0 doString(TruffleString, ToJavaStringNode) */;
            // State is written only after the caches are in place, so a set bit implies that its
            // nodes exist.
            state_ = state;
            return CastToJavaStringNode.doString(value1, toJavaStringNode_);
        }
        if (value instanceof PString) {
            PString value2 = (PString) value;
            if (value2.isMaterialized()) {
                TruffleString.ToJavaStringNode pstringNode__shared = this.toJavaStringNode;
                TruffleString.ToJavaStringNode pstringNode_;
                if (pstringNode__shared != null) {
                    pstringNode_ = pstringNode__shared;
                } else {
                    pstringNode_ = this.insert((TruffleString.ToJavaStringNode.create()));
                    if (pstringNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.toJavaStringNode == null) {
                    VarHandle.storeStoreFence();
                    this.toJavaStringNode = pstringNode_;
                }
                state |= 0b10 /* add-state_0 doPStringMaterialized(PString, ToJavaStringNode) */;
                state_ = state;
                return CastToJavaStringNode.doPStringMaterialized(value2, pstringNode_);
            }
            Node inliningTarget = null;
            // This check always holds here because the materialized case returned above. It
            // mirrors the guard of doPStringGeneric.
            if (!value2.isMaterialized()) {
                inliningTarget = this;
                TruffleString.ToJavaStringNode pstringGenericNode__shared = this.toJavaString_;
                TruffleString.ToJavaStringNode pstringGenericNode_;
                if (pstringGenericNode__shared != null) {
                    pstringGenericNode_ = pstringGenericNode__shared;
                } else {
                    pstringGenericNode_ = this.insert((TruffleString.ToJavaStringNode.create()));
                    if (pstringGenericNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.toJavaString_ == null) {
                    VarHandle.storeStoreFence();
                    this.toJavaString_ = pstringGenericNode_;
                }
                state |= 0b100 /* add-state_0 doPStringGeneric(PString, Node, StringMaterializeNode, ToJavaStringNode) */;
                state_ = state;
                return CastToJavaStringNode.doPStringGeneric(value2, inliningTarget, INLINED_P_STRING_GENERIC_MATERIALIZE_NODE, pstringGenericNode_);
            }
        }
        Node nativeObjectInliningTarget = null;
        if (value instanceof PythonNativeObject) {
            PythonNativeObject value3 = (PythonNativeObject) value;
            // Each respecialization of the native path builds a fresh NativeObjectData. Its
            // isSubtypeNode and read nodes are adopted by it, not by this node.
            CastToJavaStringNodeGen.NativeObjectData s0_ = this.insert(new CastToJavaStringNodeGen.NativeObjectData());
            nativeObjectInliningTarget = s0_;
            IsSubtypeNode isSubtypeNode1 = (s0_.insert((IsSubtypeNode.create())));
            Objects.requireNonNull(isSubtypeNode1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s0_.isSubtypeNode = isSubtypeNode1;
            TruffleString.ToJavaStringNode nativeStringNode__shared = this.toJavaString_;
            TruffleString.ToJavaStringNode nativeStringNode;
            if (nativeStringNode__shared != null) {
                nativeStringNode = nativeStringNode__shared;
            } else {
                // If no shared node exists yet, it is inserted under NativeObjectData but also
                // stored in toJavaString_. A later lazy PString then reuses it.
                nativeStringNode = s0_.insert((TruffleString.ToJavaStringNode.create()));
                if (nativeStringNode == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.toJavaString_ == null) {
                this.toJavaString_ = nativeStringNode;
            }
            CastToTruffleStringNode.ReadNativeStringNode readNativeString1 = (s0_.insert((CastToTruffleStringNodeGen.ReadNativeStringNodeGen.create())));
            Objects.requireNonNull(readNativeString1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s0_.read = readNativeString1;
            // One fence covers every store made to s0_ and toJavaString_ above, before
            // nativeObject_cache becomes visible to the fast path.
            VarHandle.storeStoreFence();
            this.nativeObject_cache = s0_;
            state |= 0b1000 /* add-state_0 doNativeObject(PythonNativeObject, Node, GetClassNode, IsSubtypeNode, ToJavaStringNode, ReadNativeStringNode) */;
            state_ = state;
            return CastToJavaStringNode.doNativeObject(value3, nativeObjectInliningTarget, INLINED_NATIVE_OBJECT_GET_CLASS_NODE, isSubtypeNode1, nativeStringNode, readNativeString1);
        }
        if (!PGuards.isString(value) && !PGuards.isNativeObject(value)) {
            // The dispatched library caches up to the limit returned by
            // PythonOptions.getCallSiteInlineCacheMaxDepth.
            InteropLibrary interop1 = (this.insert((INTEROP_LIBRARY.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth()))));
            Objects.requireNonNull(interop1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.otherInterop_ = interop1;
            state |= 0b10000 /* add-state_0 other(Object, InteropLibrary) */;
            state_ = state;
            return CastToJavaStringNode.other(value, interop1);
        }
        // Reached only by a value that PGuards counts as a string or native object but that is not
        // a TruffleString, PString or PythonNativeObject. A PString never gets here, because both
        // of its branches return.
        throw new UnsupportedSpecializationException(this, null, value);
    }

    /**
     * Builds the exception behind a TruffleBoundary for the uncached path, keeping its
     * construction out of compiled code.
     */
    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node node, Object value) {
        return new UnsupportedSpecializationException(node, null, value);
    }

    @NeverDefault
    public static CastToJavaStringNode create() {
        return new CastToJavaStringNodeGen();
    }

    /**
     * Returns a single shared Uncached instance for callers without a node tree.
     */
    @NeverDefault
    public static CastToJavaStringNode getUncached() {
        return UNCACHED;
    }

    /**
     * Holds the caches used only by doNativeObject, so a node that never sees a native object does
     * not allocate them.
     */
    @GeneratedBy(CastToJavaStringNode.class)
    @SuppressWarnings("unused")
    @DenyReplace
    private static final class NativeObjectData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int nativeObjectState_;
        @Child @InlineSupport.UnsafeAccessedField private Node nativeObjectGetClassNode1_;
        @Child @InlineSupport.UnsafeAccessedField private Node nativeObjectGetClassNode2_;
        @Child IsSubtypeNode isSubtypeNode;
        @Child CastToTruffleStringNode.ReadNativeStringNode read;

        /**
         * Gives the outer class a lookup with access to these private fields, which InlineSupport
         * needs in order to create the state and reference field handles.
         */
        private static MethodHandles.Lookup lookup() { return MethodHandles.lookup(); }
    }

    @GeneratedBy(CastToJavaStringNode.class)
    @SuppressWarnings("unused")
    @DenyReplace
    private static final class Uncached extends CastToJavaStringNode implements UnadoptableNode {

        /**
         * Uses the same guard order as executeAndSpecialize, but builds no cache and sets no
         * state. Every helper comes from getUncached.
         */
        @CompilerDirectives.TruffleBoundary
        @Override
        public String execute(Object value) throws CannotCastException {
            if (value instanceof TruffleString) {
                TruffleString value1 = (TruffleString) value;
                TruffleString.ToJavaStringNode toJavaStringNode__ = TruffleString.ToJavaStringNode.getUncached();
                return CastToJavaStringNode.doString(value1, toJavaStringNode__);
            }
            if (value instanceof PString) {
                PString value2 = (PString) value;
                if (value2.isMaterialized()) {
                    TruffleString.ToJavaStringNode pstringNode = TruffleString.ToJavaStringNode.getUncached();
                    return CastToJavaStringNode.doPStringMaterialized(value2, pstringNode);
                }
                if (!value2.isMaterialized()) {
                    Node inliningTarget = this;
                    return CastToJavaStringNode.doPStringGeneric(value2, inliningTarget, StringNodesFactory.StringMaterializeNodeGen.getUncached(), TruffleString.ToJavaStringNode.getUncached());
                }
            }
            if (value instanceof PythonNativeObject) {
                PythonNativeObject value3 = (PythonNativeObject) value;
                TruffleString.ToJavaStringNode nativeStringNode = TruffleString.ToJavaStringNode.getUncached();
                return CastToJavaStringNode.doNativeObject(value3, this, GetClassNode.getUncached(), IsSubtypeNode.getUncached(), nativeStringNode, CastToTruffleStringNodeGen.ReadNativeStringNodeGen.getUncached());
            }
            if (!PGuards.isString(value) && !PGuards.isNativeObject(value)) {
                return CastToJavaStringNode.other(value, INTEROP_LIBRARY.getUncached());
            }
            // Reached under the same condition as in executeAndSpecialize.
            throw newUnsupportedSpecializationException(this, value);
        }
    }
}
