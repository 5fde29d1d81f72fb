/*
 * Implements two C API entry points for ctypes data objects, getting a buffer view and releasing
 * it, each as a self-specializing node with a single case. Both nodes accept only a CDataObject as
 * first argument, and getting a buffer also needs the flags as an Integer. Any other input raises
 * UnsupportedSpecializationException and leaves the state unchanged, so the next call takes the
 * slow path again. Bit 0 of state_0_ marks the single case active. The other state bits and the
 * getBufferNode__ and releaseBufferNode__ fields hold storage for inlined helper nodes that are
 * shared statically across instances.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.modules.ctypes.CDataObject;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesNodes;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesNodesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextCDataBuiltins.class)
public final class PythonCextCDataBuiltinsFactory {

    /**
     * Resolved once and shared by every node in this class; used to create dispatched
     * InteropLibrary instances.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(PythonCextCDataBuiltins.GraalPyPrivate_CData_NewGetBuffer.class)
    static final class GraalPyPrivate_CData_NewGetBufferNodeGen extends PythonCextCDataBuiltins.GraalPyPrivate_CData_NewGetBuffer {

        /**
         * Updaters over state_0_ and state_1_ that hand out bit ranges to the inlined buffer node.
         */
        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_CData_NewGetBuffer_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_GraalPyPrivate_CData_NewGetBuffer_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The inlined getter gets bits 1 to 31 of state_0_ (31 bits, leaving bit 0 for this node's
         * own case) and bits 0 to 22 of state_1_, 54 bits in all. It also gets the nineteen
         * reference fields getBufferNode__field2_ to field20_ declared below.
         */
        private static final CtypesNodes.CDataGetBufferNode INLINED_GET_BUFFER_NODE_ = CtypesNodesFactory.CDataGetBufferNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.CDataGetBufferNode.class, STATE_0_GraalPyPrivate_CData_NewGetBuffer_UPDATER.subUpdater(1, 31), STATE_1_GraalPyPrivate_CData_NewGetBuffer_UPDATER.subUpdater(0, 23), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBufferNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBufferNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBufferNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBufferNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBufferNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBufferNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBufferNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBufferNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBufferNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBufferNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBufferNode__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBufferNode__field13_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBufferNode__field14_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBufferNode__field15_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBufferNode__field16_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBufferNode__field17_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBufferNode__field18_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBufferNode__field19_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBufferNode__field20_", Node.class)));

        /**
         * Bit 0 marks getBuffer active; the bits above it belong to the inlined buffer node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Used only by the inlined buffer node, in bits 0 to 22.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        /**
         * Dispatched InteropLibrary created on first specialization; null until then.
         */
        @Node.Child private InteropLibrary lib_;
        /**
         * Storage for the inlined buffer node, reached only through the reference fields given to
         * INLINED_GET_BUFFER_NODE_.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getBufferNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getBufferNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getBufferNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getBufferNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getBufferNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getBufferNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getBufferNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getBufferNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getBufferNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getBufferNode__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getBufferNode__field12_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getBufferNode__field13_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getBufferNode__field14_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getBufferNode__field15_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getBufferNode__field16_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getBufferNode__field17_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getBufferNode__field18_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getBufferNode__field19_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getBufferNode__field20_;

        private GraalPyPrivate_CData_NewGetBufferNodeGen() {
        }

        @Override
        public Object execute(final Object object, final Object view, final Object flags) {
            int state = state_0_;
            // The case applies only when the object is a CDataObject and flags is boxed as an
            // Integer. A Long flags value, for example, fails this test and goes to
            // executeAndSpecialize.
            if ((state & 0b1) != 0 /* is-active getBuffer(CDataObject, Object, int, Node, InteropLibrary, CDataGetBufferNode) */ && object instanceof CDataObject && flags instanceof Integer) {
                CDataObject cdata = (CDataObject) object;
                int flagsValue = (int) flags;
                InteropLibrary lib_1 = this.lib_;
                // Guards against a lib_ that is not yet visible to this thread; in that case the
                // call falls through to the slow path.
                if (lib_1 != null) {
                    // The node itself is the inlining target, so the inlined buffer node reads its
                    // state from this node's fields.
                    Node inliningTarget = this;
                    return PythonCextCDataBuiltins.GraalPyPrivate_CData_NewGetBuffer.getBuffer(cdata, view, flagsValue, inliningTarget, lib_1, INLINED_GET_BUFFER_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object, view, flags);
        }

        /**
         * Returns int, which execute boxes into its Object result.
         */
        private int executeAndSpecialize(final Object object, final Object view, final Object flags) {
            int state = state_0_;
            Node inliningTarget = null;
            if (object instanceof CDataObject && flags instanceof Integer) {
                CDataObject cdata = (CDataObject) object;
                int flagsValue = (int) flags;
                inliningTarget = this;
                // Creates an InteropLibrary with a dispatch limit of 1 and adopts it as a child.
                InteropLibrary lib_1 = insert(INTEROP_LIBRARY_.createDispatched(1));
                Objects.requireNonNull(lib_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Makes the library's setup visible before lib_ is published, so a thread that
                // reads a non-null lib_ also sees it fully built.
                VarHandle.storeStoreFence();
                this.lib_ = lib_1;
                // The bit is added after lib_ is set, so the fast path finds both.
                state = state | 0b1 /* add-active getBuffer(CDataObject, Object, int, Node, InteropLibrary, CDataGetBufferNode) */;
                state_0_ = state;
                return PythonCextCDataBuiltins.GraalPyPrivate_CData_NewGetBuffer.getBuffer(cdata, view, flagsValue, inliningTarget, lib_1, INLINED_GET_BUFFER_NODE_);
            }
            // Reached when object is not a CDataObject or flags is not an Integer; no state bit is
            // set.
            throw new UnsupportedSpecializationException(this, null, object, view, flags);
        }

        @NeverDefault
        public static PythonCextCDataBuiltins.GraalPyPrivate_CData_NewGetBuffer create() {
            return new GraalPyPrivate_CData_NewGetBufferNodeGen();
        }
    }

    @GeneratedBy(PythonCextCDataBuiltins.GraalPyPrivate_CData_ReleaseBuffer.class)
    static final class GraalPyPrivate_CData_ReleaseBufferNodeGen extends PythonCextCDataBuiltins.GraalPyPrivate_CData_ReleaseBuffer {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_CData_ReleaseBuffer_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined release node uses one state bit, bit 1 of state_0_, and the two
         * releaseBufferNode__ fields.
         */
        private static final CtypesNodes.CDataReleaseBufferNode INLINED_RELEASE_BUFFER_NODE_ = CtypesNodesFactory.CDataReleaseBufferNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.CDataReleaseBufferNode.class, STATE_0_GraalPyPrivate_CData_ReleaseBuffer_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "releaseBufferNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "releaseBufferNode__field2_", Node.class)));

        /**
         * Bit 0 marks releaseBuffer active; bit 1 belongs to the inlined release node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node releaseBufferNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node releaseBufferNode__field2_;

        private GraalPyPrivate_CData_ReleaseBufferNodeGen() {
        }

        @Override
        public Object execute(final Object object, final Object view) {
            int state = state_0_;
            // view is passed through unchecked; only the object's type decides the case.
            if ((state & 0b1) != 0 /* is-active releaseBuffer(CDataObject, Object, Node, CDataReleaseBufferNode) */ && object instanceof CDataObject) {
                CDataObject cdata = (CDataObject) object;
                Node inliningTarget = this;
                return PythonCextCDataBuiltins.GraalPyPrivate_CData_ReleaseBuffer.releaseBuffer(cdata, view, inliningTarget, INLINED_RELEASE_BUFFER_NODE_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object, view);
        }

        private Object executeAndSpecialize(final Object object, final Object view) {
            int state = state_0_;
            Node inliningTarget = null;
            if (object instanceof CDataObject) {
                CDataObject cdata = (CDataObject) object;
                inliningTarget = this;
                // No cached child is needed here, so the state bit is the only thing set before
                // the call.
                state = state | 0b1 /* add-active releaseBuffer(CDataObject, Object, Node, CDataReleaseBufferNode) */;
                state_0_ = state;
                return PythonCextCDataBuiltins.GraalPyPrivate_CData_ReleaseBuffer.releaseBuffer(cdata, view, inliningTarget, INLINED_RELEASE_BUFFER_NODE_);
            }
            // Any object that is not a CDataObject ends here, whatever view is.
            throw new UnsupportedSpecializationException(this, null, object, view);
        }

        @NeverDefault
        public static PythonCextCDataBuiltins.GraalPyPrivate_CData_ReleaseBuffer create() {
            return new GraalPyPrivate_CData_ReleaseBufferNodeGen();
        }
    }
}
