package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitionsFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.utilities.TriState;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

/**
 * Holder for the InteropLibrary export of PrimitiveNativeWrapper. It is never instantiated, and
 * loading it runs the static block that registers the export.
 */
@GeneratedBy(PrimitiveNativeWrapper.class)
final class PrimitiveNativeWrapperGen {

    /**
     * The private constructor blocks instances; only the static members and the nested export
     * classes are used.
     */
    private PrimitiveNativeWrapperGen() {
    }

    /**
     * Resolved once when the class loads and used only inside the accepts assertions. Those
     * assertions check that a PrimitiveNativeWrapper receiver does not also use dynamic dispatch,
     * which would conflict with this fixed export.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Registration runs at class initialization and links PrimitiveNativeWrapper to
        // InteropLibraryExports. Library lookups for that receiver class then reach the Cached and
        // Uncached implementations below.
        LibraryExport.register(PrimitiveNativeWrapper.class, new InteropLibraryExports());
    }

    /**
     * Supplies two forms of InteropLibrary for PrimitiveNativeWrapper. Cached is one node per call
     * site and records which asPointer specializations it has seen. Uncached keeps no state and
     * re-checks every guard on each call.
     */
    @GeneratedBy(PrimitiveNativeWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PrimitiveNativeWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // Uncached holds no state, so a new instance behaves the same as any other.
            assert receiver instanceof PrimitiveNativeWrapper;
            InteropLibrary uncached = new Uncached();
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            // Each cached call site gets its own Cached node. Its state bits and its toNative data
            // node start empty and fill as messages run.
            assert receiver instanceof PrimitiveNativeWrapper;
            return new Cached();
        }

        @GeneratedBy(PrimitiveNativeWrapper.class)
        private static final class Cached extends InteropLibrary {

            /**
             * Gives access to the int field state_0_. Bits 0 and 1 mark the active asPointer
             * specializations. subUpdater(2, 7) hands bits 2 to 8 to the inlined materialize node,
             * so the two users never overlap.
             */
            private static final InlineSupport.StateField STATE_0_AsPointer_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The MaterializeDelegateNode is inlined into Cached. It has no object of its own and
             * keeps its state in state_0_ through the sub-updater. The Cached node is passed to it
             * as inliningTarget.
             */
            private static final CExtNodes.MaterializeDelegateNode INLINED_AS_POINTER_BOOL_NOT_NATIVE_MATERIALIZE_NODE_ = CExtNodesFactory.MaterializeDelegateNodeGen.inline(InlineSupport.InlineTarget.create(CExtNodes.MaterializeDelegateNode.class,
                            Cached.STATE_0_AsPointer_UPDATER.subUpdater(2, 7)));
            /**
             * Updater for the state int inside ToNativeNode_ToNativeData, not inside Cached. The
             * lookup comes from that class because the field is private there.
             */
            private static final InlineSupport.StateField TO_NATIVE_TO_NATIVE_NODE__TO_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(ToNativeNode_ToNativeData.lookup_(), "toNative_state_0_");
            /**
             * Inlines FirstToNativeNode into the ToNativeNode_ToNativeData child. It gets bits 0
             * to 8 of toNative_state_0_ (offset 0, length 9) and ten reference fields for its own
             * children. All of these are reached through this one static descriptor, with the data
             * node as inliningTarget.
             */
            private static final CApiTransitions.FirstToNativeNode INLINED_TO_NATIVE_NODE__TO_NATIVE_FIRST_TO_NATIVE_NODE_ = CApiTransitionsFactory.FirstToNativeNodeGen.inline(InlineSupport.InlineTarget.create(CApiTransitions.FirstToNativeNode.class,
                            Cached.TO_NATIVE_TO_NATIVE_NODE__TO_NATIVE_STATE_0_UPDATER.subUpdater(0, 9),
                            InlineSupport.ReferenceField.create(ToNativeNode_ToNativeData.lookup_(), "toNativeNode__toNative_firstToNativeNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(ToNativeNode_ToNativeData.lookup_(), "toNativeNode__toNative_firstToNativeNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(ToNativeNode_ToNativeData.lookup_(), "toNativeNode__toNative_firstToNativeNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(ToNativeNode_ToNativeData.lookup_(), "toNativeNode__toNative_firstToNativeNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(ToNativeNode_ToNativeData.lookup_(), "toNativeNode__toNative_firstToNativeNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(ToNativeNode_ToNativeData.lookup_(), "toNativeNode__toNative_firstToNativeNode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(ToNativeNode_ToNativeData.lookup_(), "toNativeNode__toNative_firstToNativeNode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(ToNativeNode_ToNativeData.lookup_(), "toNativeNode__toNative_firstToNativeNode__field8_", Node.class),
                            InlineSupport.ReferenceField.create(ToNativeNode_ToNativeData.lookup_(), "toNativeNode__toNative_firstToNativeNode__field9_", Node.class),
                            InlineSupport.ReferenceField.create(ToNativeNode_ToNativeData.lookup_(), "toNativeNode__toNative_firstToNativeNode__field10_", Node.class)));
            /**
             * Bit 0 marks doBoolNotNative as active, bit 1 marks doBoolNative, and bits 2 to 8
             * belong to the inlined materialize node. CompilationFinal lets compiled code treat
             * the value as a constant, so every change must follow
             * transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Null until the first toNative call. Once set it is never replaced, and it owns the
             * inlined FirstToNativeNode state.
             */
            @Node.Child private ToNativeNode_ToNativeData toNativeNode__toNative_cache;

            protected Cached() {
            }

            @Override
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof PrimitiveNativeWrapper) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // Only the class is checked, so one Cached node serves every
                // PrimitiveNativeWrapper, whether it wraps a bool or is already native.
                return receiver instanceof PrimitiveNativeWrapper;
            }

            @Override
            public long asPointer(Object receiverValue) throws UnsupportedMessageException {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PrimitiveNativeWrapper wrapper = (PrimitiveNativeWrapper) receiverValue;
                int state_0 = state_0_;
                // If neither active bit is set, nothing has been specialized yet, and control
                // drops to the slow path below.
                if ((state_0 & 0b11) != 0) /* is-active doBoolNotNative(PrimitiveNativeWrapper, Node, MaterializeDelegateNode) || doBoolNative(PrimitiveNativeWrapper) */ {
                    // Each active specialization is re-checked against the current wrapper,
                    // because the node can receive different wrappers. Example: with state 0b01, a
                    // non-native bool wrapper runs doBoolNotNative. With the same state, a native
                    // wrapper fails both checks and goes on to specialize.
                    if ((state_0 & 0b1) != 0 /* is-active doBoolNotNative(wrapper, inliningTarget, materialize) */ && wrapper.isBool() && !wrapper.isNative()) {
                        Node inliningTarget = this;
                        return PrimitiveNativeWrapper.AsPointer.doBoolNotNative(wrapper, inliningTarget, INLINED_AS_POINTER_BOOL_NOT_NATIVE_MATERIALIZE_NODE_);
                    }
                    // This guard is the exact negation of the one above, so for any wrapper
                    // exactly one specialization applies.
                    if ((state_0 & 0b10) != 0 /* is-active doBoolNative(wrapper) */ && (!wrapper.isBool() || wrapper.isNative())) {
                        return PrimitiveNativeWrapper.AsPointer.doBoolNative(wrapper);
                    }
                }
                // No active specialization matched, and state_0_ is about to change. Because that
                // field is compilation-final, compiled code must be invalidated first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return asPointerAndSpecialize(wrapper);
            }

            /**
             * Picks the specialization with the same guards as the fast path, adds its bit to
             * state_0_ and runs it. Bits only accumulate, so once both are set the fast path
             * covers every wrapper.
             */
            private long asPointerAndSpecialize(PrimitiveNativeWrapper wrapper) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (wrapper.isBool() && !wrapper.isNative()) {
                    inliningTarget = this;
                    // The bit is stored before doBoolNotNative runs, so it stays recorded even if
                    // that call throws.
                    state_0 = state_0 | 0b1 /* add-active doBoolNotNative(wrapper, inliningTarget, materialize) */;
                    state_0_ = state_0;
                    return PrimitiveNativeWrapper.AsPointer.doBoolNotNative(wrapper, inliningTarget, INLINED_AS_POINTER_BOOL_NOT_NATIVE_MATERIALIZE_NODE_);
                }
                if (wrapper.isBool() && !wrapper.isNative()) {
                    throw new UnsupportedSpecializationException(this, null, wrapper);
                }
                // Reached for any wrapper that is not a bool or is already native.
                state_0 = state_0 | 0b10 /* add-active doBoolNative(wrapper) */;
                state_0_ = state_0;
                return PrimitiveNativeWrapper.AsPointer.doBoolNative(wrapper);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int identityHashCode(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PrimitiveNativeWrapper) receiver).identityHashCode();
            }

            @Override
            protected TriState isIdenticalOrUndefined(Object receiver, Object other) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PrimitiveNativeWrapper) receiver).isIdenticalOrUndefined(other);
            }

            @Override
            public boolean isPointer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PrimitiveNativeWrapper) receiver).isPointer();
            }

            @Override
            public void toNative(Object receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PrimitiveNativeWrapper wrapper = (PrimitiveNativeWrapper) receiverValue;
                ToNativeNode_ToNativeData cache = toNativeNode__toNative_cache;
                if (cache != null) {
                    Node inliningTarget = cache;
                    wrapper.toNative(inliningTarget, INLINED_TO_NATIVE_NODE__TO_NATIVE_FIRST_TO_NATIVE_NODE_);
                    return;
                }
                // The first call adds a child node and so changes the tree, so compiled code is
                // invalidated beforehand.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                toNativeNode_AndSpecialize(wrapper);
            }

            private void toNativeNode_AndSpecialize(PrimitiveNativeWrapper wrapper) {
                Node inliningTarget = null;
                // insert adopts the new node as a child of this Cached node before its fields are
                // used as inlined state.
                ToNativeNode_ToNativeData cache = this.insert(new ToNativeNode_ToNativeData());
                inliningTarget = cache;
                // The fence orders the constructor's writes before the reference is published.
                // Another thread reading toNativeNode__toNative_cache therefore never sees a
                // partly built node.
                VarHandle.storeStoreFence();
                toNativeNode__toNative_cache = cache;
                // The conversion runs after publication, so later calls reuse this data node
                // instead of creating another.
                wrapper.toNative(inliningTarget, INLINED_TO_NATIVE_NODE__TO_NATIVE_FIRST_TO_NATIVE_NODE_);
            }

            /**
             * A Node that carries the inlined FirstToNativeNode's state int and its ten child
             * slots. These fields are only allocated when toNative is first called on a Cached
             * node. DenyReplace keeps the node from being replaced in the tree.
             */
            @GeneratedBy(PrimitiveNativeWrapper.class)
            @DenyReplace
            private static final class ToNativeNode_ToNativeData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Read and written only through
                 * TO_NATIVE_TO_NATIVE_NODE__TO_NATIVE_STATE_0_UPDATER, which uses bits 0 to 8.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int toNative_state_0_;
                /**
                 * field1 to field10 hold the inlined node's children. They are found by name
                 * through ReferenceField, so renaming any of them breaks the static descriptor in
                 * Cached.
                 */
                @InlineSupport.UnsafeAccessedField @Node.Child private Node toNativeNode__toNative_firstToNativeNode__field1_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node toNativeNode__toNative_firstToNativeNode__field2_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node toNativeNode__toNative_firstToNativeNode__field3_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node toNativeNode__toNative_firstToNativeNode__field4_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node toNativeNode__toNative_firstToNativeNode__field5_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node toNativeNode__toNative_firstToNativeNode__field6_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node toNativeNode__toNative_firstToNativeNode__field7_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node toNativeNode__toNative_firstToNativeNode__field8_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node toNativeNode__toNative_firstToNativeNode__field9_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node toNativeNode__toNative_firstToNativeNode__field10_;

                ToNativeNode_ToNativeData() {
                }

                /**
                 * Gives Cached a Lookup with private access to this class, which InlineSupport
                 * needs to reach the private fields above.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

        /**
         * A stateless implementation that re-evaluates its guards on every message and uses
         * uncached helper nodes. As an UnadoptableNode it is never inserted into a node tree.
         */
        @GeneratedBy(PrimitiveNativeWrapper.class)
        @DenyReplace
        private static final class Uncached extends InteropLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof PrimitiveNativeWrapper) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof PrimitiveNativeWrapper;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long asPointer(Object receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                PrimitiveNativeWrapper wrapper = (PrimitiveNativeWrapper) receiverValue;
                if (wrapper.isBool() && !wrapper.isNative()) {
                    return PrimitiveNativeWrapper.AsPointer.doBoolNotNative(wrapper, this, CExtNodesFactory.MaterializeDelegateNodeGen.getUncached());
                }
                if (wrapper.isBool() && !wrapper.isNative()) {
                    throw newUnsupportedSpecializationException1(this, wrapper);
                }
                // Reached for any wrapper that is not a bool or is already native, the same split
                // as the cached doBoolNative path.
                return PrimitiveNativeWrapper.AsPointer.doBoolNative(wrapper);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int identityHashCode(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PrimitiveNativeWrapper) receiver).identityHashCode();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            protected TriState isIdenticalOrUndefined(Object receiver, Object other) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PrimitiveNativeWrapper) receiver).isIdenticalOrUndefined(other);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isPointer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PrimitiveNativeWrapper) receiver).isPointer();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void toNative(Object receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                PrimitiveNativeWrapper wrapper = (PrimitiveNativeWrapper) receiverValue;
                // Uses the uncached FirstToNativeNode with this as inliningTarget, so no per-site
                // data node is ever created.
                wrapper.toNative(this, CApiTransitionsFactory.FirstToNativeNodeGen.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node node, Object wrapper) {
                return new UnsupportedSpecializationException(node, null, wrapper);
            }
        }
    }
}
