package com.oracle.graal.python.builtins.objects.cext.structs;

import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes.PCallCapiFunction;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.NativePtrToPythonNode;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.PythonToNativeNewRefNode;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.PythonToNativeNode;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitionsFactory.NativePtrToPythonNodeGen;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes.CoerceNativePointerToLongNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory.CoerceNativePointerToLongNodeGen;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.WriteObjectNewRefNode;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CStructAccess.class)
public final class CStructAccessFactory {
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(CStructAccess.WriteObjectNewRefNode.class)
    public static final class WriteObjectNewRefNodeGen extends WriteObjectNewRefNode {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final CoerceNativePointerToLongNode INLINED_COERCE_TO_LONG_NODE = CoerceNativePointerToLongNodeGen.inline(InlineSupport.InlineTarget.create(CoerceNativePointerToLongNode.class, STATE_0_UPDATER.subUpdater(3, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "coerceToLongNode_field1_", Node.class)));

        @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child private NativePtrToPythonNode toPython;
        @Child private PythonToNativeNewRefNode toNative;
        @Child @InlineSupport.UnsafeAccessedField private Node coerceToLongNode_field1_;
        @Child private InteropLibrary lib;
        @Child private PythonToNativeNode writeManaged_toNative_;
        @Child private PCallCapiFunction writeManaged_call_;

        private WriteObjectNewRefNodeGen() {
        }

        @Override
        void execute(Object value, long offset, Object extra) {
            int state0 = state_0_;
            // Bits 0-2 of state_0_ mark which specializations are active: 0b1 writeLong, 0b10
            // writePointer, 0b100 writeManaged. Bits 3 and up belong to the inlined coerce node.
            // If no bit is set, the node has never run, and control falls through to the
            // specializing slow path.
            if ((state0 & 0b111) != 0 /* is-active WriteObjectNewRefNode.writeLong(Object, long, Object, Node, NativePtrToPythonNode, PythonToNativeNewRefNode, CoerceNativePointerToLongNode) || WriteObjectNewRefNode.writePointer(Object, long, Object, Node, NativePtrToPythonNode, PythonToNativeNewRefNode, InteropLibrary, CoerceNativePointerToLongNode) || WriteObjectNewRefNode.writeManaged(Object, long, Object, InteropLibrary, PythonToNativeNode, PCallCapiFunction)*/) {
                // The fast path re-checks each cached child for null as well as the state bit. A
                // bit can be visible before a child another specialization shares, and a null
                // child just falls through to executeAndSpecialize.
                if ((state0 & 0b1) != 0 /* is-active WriteObjectNewRefNode.writeLong(Object, long, Object, Node, NativePtrToPythonNode, PythonToNativeNewRefNode, CoerceNativePointerToLongNode) */ && value instanceof Long) {
                    long longValue = ((long) value);
                    NativePtrToPythonNode toPythonNode__ = this.toPython;
                    if (toPythonNode__ != null) {
                        PythonToNativeNewRefNode toNativeNode__ = this.toNative;
                        if (toNativeNode__ != null) {
                            Node inliningTarget = this;
                            WriteObjectNewRefNode.writeLong(longValue, offset, extra, inliningTarget, toPythonNode__, toNativeNode__, INLINED_COERCE_TO_LONG_NODE);
                            return;
                        }
                    }
                }
                // writePointer and writeManaged both need a non-Long value, and their isPointer
                // results are opposite. So at most one of them matches a given value, and the
                // order in which they are tried does not change the result.
                if ((state0 & 0b110) != 0 /* is-active WriteObjectNewRefNode.writePointer(Object, long, Object, Node, NativePtrToPythonNode, PythonToNativeNewRefNode, InteropLibrary, CoerceNativePointerToLongNode) || WriteObjectNewRefNode.writeManaged(Object, long, Object, InteropLibrary, PythonToNativeNode, PCallCapiFunction)*/) {
                    if ((state0 & 0b10) != 0 /* is-active WriteObjectNewRefNode.writePointer(Object, long, Object, Node, NativePtrToPythonNode, PythonToNativeNewRefNode, InteropLibrary, CoerceNativePointerToLongNode) */) {
                        NativePtrToPythonNode toPythonNode1 = this.toPython;
                        if (toPythonNode1 != null) {
                            PythonToNativeNewRefNode toNativeNode1 = this.toNative;
                            if (toNativeNode1 != null) {
                                InteropLibrary libNode = this.lib;
                                if (libNode != null) {
                                    // The !isLong guard keeps boxed Longs out of this path even
                                    // when only the pointer bit is set. A Long is only ever
                                    // handled by writeLong.
                                    if (!PGuards.isLong(value) && libNode.isPointer(value)) {
                                        Node inliningTarget1 = this;
                                        WriteObjectNewRefNode.writePointer(value, offset, extra, inliningTarget1, toPythonNode1, toNativeNode1, libNode,
                                                        INLINED_COERCE_TO_LONG_NODE);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    if ((state0 & 0b100) != 0 /* is-active WriteObjectNewRefNode.writeManaged(Object, long, Object, InteropLibrary, PythonToNativeNode, PCallCapiFunction) */) {
                        InteropLibrary libNode1 = this.lib;
                        if (libNode1 != null) {
                            PythonToNativeNode toNativeManaged = this.writeManaged_toNative_;
                            if (toNativeManaged != null) {
                                PCallCapiFunction callNode = this.writeManaged_call_;
                                if (callNode != null) {
                                    if (!PGuards.isLong(value) && !libNode1.isPointer(value)) {
                                        WriteObjectNewRefNode.writeManaged(value, offset, extra, libNode1, toNativeManaged, callNode);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // If no active specialization matches, the compiled code is dropped before the node
            // respecializes. Otherwise compiled code would keep running against a stale state_0_.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(value, offset, extra);
        }

        private void executeAndSpecialize(Object value, long offset, Object extra) {
            int state0 = state_0_;
            Node inliningTarget = null;
            // Specializations are tried in order writeLong, writePointer, writeManaged. The first
            // one whose guard holds adds its bit and runs. Bits are only ever added, never
            // removed, so a node that has seen several kinds of value keeps all their paths.
            if (value instanceof Long) {
                long longValue = ((long) value);
                inliningTarget = this;
                NativePtrToPythonNode toPythonNode__shared = this.toPython;
                NativePtrToPythonNode toPythonNode_;
                if (toPythonNode__shared != null) {
                    toPythonNode_ = toPythonNode__shared;
                } else {
                    // toPython and toNative are shared by writeLong and writePointer. A node
                    // created here is reused by whichever of the two specializes later, so each is
                    // created at most once per node.
                    toPythonNode_ = insert(NativePtrToPythonNodeGen.create());
                    if ((toPythonNode_ == null)) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.toPython == null) {
                    // The fence makes the inserted child's fields visible before the reference is
                    // published. Another thread reading the field without a lock then never sees a
                    // half-built node.
                    VarHandle.storeStoreFence();
                    this.toPython = toPythonNode_;
                }
                PythonToNativeNewRefNode toNativeNode__shared = this.toNative;
                PythonToNativeNewRefNode toNativeNode_;
                if (toNativeNode__shared != null) {
                    toNativeNode_ = toNativeNode__shared;
                } else {
                    toNativeNode_ = insert(PythonToNativeNewRefNode.create());
                    if ((toNativeNode_ == null)) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.toNative == null) {
                    VarHandle.storeStoreFence();
                    this.toNative = toNativeNode_;
                }
                // The state is written only after every cached child is stored. A thread that sees
                // the new bit therefore finds the children set, and the null checks in execute
                // cover the gap anyway.
                state0 = state0 | 0b1 /* add-active WriteObjectNewRefNode.writeLong(Object, long, Object, Node, NativePtrToPythonNode, PythonToNativeNewRefNode, CoerceNativePointerToLongNode) */;
                state_0_ = state0;
                // INLINED_COERCE_TO_LONG_NODE is static, but its state lives in this node. It uses
                // bits 3-6 of state_0_ (subUpdater(3, 4)) and the coerceToLongNode_field1_ child,
                // which is why inliningTarget must be this node.
                WriteObjectNewRefNode.writeLong(longValue, offset, extra, inliningTarget, toPythonNode_, toNativeNode_, INLINED_COERCE_TO_LONG_NODE);
                return;
            }

            Node inliningTarget1 = null;
            if (!PGuards.isLong(value)) {
                InteropLibrary libNode__shared = this.lib;
                InteropLibrary libNode_;
                if (libNode__shared != null) {
                    libNode_ = libNode__shared;
                } else {
                    // The dispatched interop library caches up to 3 receiver kinds before going
                    // generic. It is stored in lib only once a specialization that uses it is
                    // committed.
                    libNode_ = insert(INTEROP_LIBRARY_.createDispatched(3));
                    if ((libNode_ == null)) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The isPointer result decides between writePointer and writeManaged. It is
                // evaluated on the library node just created or fetched, before any of the pointer
                // path's other children are made.
                if (libNode_.isPointer(value)) {
                    inliningTarget1 = this;
                    NativePtrToPythonNode toPythonNode__shared1 = this.toPython;
                    NativePtrToPythonNode toPythonNode_1;
                    if (toPythonNode__shared1 != null) {
                        toPythonNode_1 = toPythonNode__shared1;
                    } else {
                        toPythonNode_1 = insert(NativePtrToPythonNodeGen.create());
                        if ((toPythonNode_1 == null)) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.toPython == null) {
                        VarHandle.storeStoreFence();
                        this.toPython = toPythonNode_1;
                    }
                    PythonToNativeNewRefNode toNativeNode__shared1 = this.toNative;
                    PythonToNativeNewRefNode toNativeNode_1;
                    if (toNativeNode__shared1 != null) {
                        toNativeNode_1 = toNativeNode__shared1;
                    } else {
                        toNativeNode_1 = insert(PythonToNativeNewRefNode.create());
                        if ((toNativeNode_1 == null)) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.toNative == null) {
                        VarHandle.storeStoreFence();
                        this.toNative = toNativeNode_1;
                    }
                    // lib is published only after isPointer has selected this path. If neither
                    // non-Long path commits, the library created for the check is simply
                    // discarded.
                    if (this.lib == null) {
                        VarHandle.storeStoreFence();
                        this.lib = libNode_;
                    }
                    state0 = state0 | 0b10 /* add-active WriteObjectNewRefNode.writePointer(Object, long, Object, Node, NativePtrToPythonNode, PythonToNativeNewRefNode, InteropLibrary, CoerceNativePointerToLongNode) */;
                    state_0_ = state0;
                    WriteObjectNewRefNode.writePointer(value, offset, extra, inliningTarget1, toPythonNode_1, toNativeNode_1, libNode_,
                                    INLINED_COERCE_TO_LONG_NODE);
                    return;
                }
            }

            // This is only reached for a non-Long value whose isPointer was false. The guard is
            // repeated so the writeManaged conditions match the fast path exactly.
            if (!PGuards.isLong(value)) {
                InteropLibrary libNode1__shared = this.lib;
                InteropLibrary libNode1_;
                if (libNode1__shared != null) {
                    libNode1_ = libNode1__shared;
                } else {
                    // If lib was not set, a second library node is created here, because the one
                    // from the pointer check above was never stored.
                    libNode1_ = insert(INTEROP_LIBRARY_.createDispatched(3));
                    if ((libNode1_ == null)) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (!libNode1_.isPointer(value)) {
                    if (this.lib == null) {
                        VarHandle.storeStoreFence();
                        this.lib = libNode1_;
                    }
                    // writeManaged_toNative_ and writeManaged_call_ belong to writeManaged alone.
                    // They are overwritten without a null check, since this branch runs only while
                    // that specialization's bit is clear or its children are missing.
                    PythonToNativeNode toNativeManaged = this.insert(PythonToNativeNode.create());
                    Objects.requireNonNull(toNativeManaged, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.writeManaged_toNative_ = toNativeManaged;
                    PCallCapiFunction callNode = this.insert(PCallCapiFunction.create());
                    Objects.requireNonNull(callNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.writeManaged_call_ = callNode;
                    state0 = state0 | 0b100 /* add-active WriteObjectNewRefNode.writeManaged(Object, long, Object, InteropLibrary, PythonToNativeNode, PCallCapiFunction) */;
                    state_0_ = state0;
                    WriteObjectNewRefNode.writeManaged(value, offset, extra, libNode1_, toNativeManaged, callNode);
                    return;
                }
            }

            // Only reached if value is a Long that failed instanceof Long, or if isPointer changed
            // between the two checks. All three guards together otherwise cover every value.
            throw new UnsupportedSpecializationException(this, null, value, offset, extra);
        }

        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3LJL(Node thisNode, Object value, long offset, Object extra) {
            return new UnsupportedSpecializationException(thisNode, null, value, offset, extra);
        }

        @NeverDefault
        public static WriteObjectNewRefNode create() {
            return new WriteObjectNewRefNodeGen();
        }

        @NeverDefault
        public static WriteObjectNewRefNode getUncached() {
            return UNCACHED;
        }

        private static final Uncached UNCACHED = new Uncached();

        @GeneratedBy(CStructAccess.WriteObjectNewRefNode.class)
        @DenyReplace
        private static final class Uncached extends WriteObjectNewRefNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            void execute(Object value, long offset, Object extra) {
                if (value instanceof Long) {
                    long longValue = ((long) value);
                    WriteObjectNewRefNode.writeLong(longValue, offset, extra, this, NativePtrToPythonNodeGen.getUncached(), PythonToNativeNewRefNode.getUncached(),
                                    CoerceNativePointerToLongNodeGen.getUncached());
                    return;
                }
                // The guards are checked in the same order as in the cached node, so both nodes
                // send any value to the same specialization. The lookup library is fetched again
                // on each call rather than cached.
                if (!PGuards.isLong(value) && INTEROP_LIBRARY_.getUncached().isPointer(value)) {
                    WriteObjectNewRefNode.writePointer(value, offset, extra, this, NativePtrToPythonNodeGen.getUncached(), PythonToNativeNewRefNode.getUncached(),
                                    INTEROP_LIBRARY_.getUncached(), CoerceNativePointerToLongNodeGen.getUncached());
                    return;
                }
                if (!PGuards.isLong(value) && !INTEROP_LIBRARY_.getUncached().isPointer(value)) {
                    WriteObjectNewRefNode.writeManaged(value, offset, extra, INTEROP_LIBRARY_.getUncached(), PythonToNativeNode.getUncached(), PCallCapiFunction.getUncached());
                    return;
                }
                // Kept for parity with the cached path. With the guards above, a value only gets
                // here if isPointer returns different results on its two calls.
                throw newUnsupportedSpecializationException3LJL(this, value, offset, extra);
            }
        }
    }
}
