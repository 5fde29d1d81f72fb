/*
 * Routes interop `execute` calls on a binary-op slot function wrapper to the wrapper's own
 * `execute`, supplying the nodes it needs for conversion, class lookup, slot calls, error handling
 * and the GIL. The `Cached` export builds one `ExecuteCache` node on its first call and reuses its
 * children afterwards. The `Uncached` export passes shared uncached node instances on every call.
 * The inlined nodes keep their state in bit ranges of three int fields and in reference fields of
 * `ExecuteCache`, reached through static descriptors. A cache must be fully filled and fenced
 * before it is published and the active bit is set, since the fast path reads it without locking.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOpFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.interop.ArityException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds only the export registration; the private constructor keeps it from being instantiated.
 */
@GeneratedBy(PyProcsWrapper.BinaryOpSlotFuncWrapper.class)
final class BinaryOpSlotFuncWrapperGen {

    static {
        // Runs on class initialization and registers the export under the wrapper class, so
        // InteropLibrary lookups for that receiver type resolve to the `Cached` or `Uncached`
        // implementations below.
        LibraryExport.register(PyProcsWrapper.BinaryOpSlotFuncWrapper.class, new InteropLibraryExports());
    }

    private BinaryOpSlotFuncWrapperGen() {
    }

    @GeneratedBy(PyProcsWrapper.BinaryOpSlotFuncWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            // Binds this export to InteropLibrary and to the wrapper class as receiver type.
            super(InteropLibrary.class, PyProcsWrapper.BinaryOpSlotFuncWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // Each call yields a new `Uncached` bound to this receiver; the assert only checks the
            // receiver type when assertions are enabled.
            assert receiver instanceof PyProcsWrapper.BinaryOpSlotFuncWrapper;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyProcsWrapper.BinaryOpSlotFuncWrapper;
            // A new `Cached` instance starts with `state0` at 0 and no cache, so its first
            // `execute` always goes through `executeAndSpecialize`.
            return new Cached(receiver);
        }

        @GeneratedBy(PyProcsWrapper.BinaryOpSlotFuncWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {

            /**
             * Descriptor for `ExecuteCache.executeState0`, shared by three inlined nodes through
             * disjoint bit ranges: call-slot bits 0–3, self-class bits 4–19 and same-type bits
             * 20–25, which leaves bits 26–31 unused.
             */
            private static final InlineSupport.StateField EXECUTE_STATE_0_UPDATER = InlineSupport.StateField.create(ExecuteCache.lookup_(), "executeState0");
            /**
             * The inlined call-slot node owns bits 0–3 of `executeState0` (offset 0, width 4) and
             * four child reference fields in `ExecuteCache`.
             */
            private static final TpSlotBinaryOp.CallSlotBinaryOpNode INLINED_CALL_SLOT_NODE_ = TpSlotBinaryOpFactory.CallSlotBinaryOpNodeGen.inline(
                            InlineSupport.InlineTarget.create(TpSlotBinaryOp.CallSlotBinaryOpNode.class,
                                            EXECUTE_STATE_0_UPDATER.subUpdater(0, 4),
                                            InlineSupport.ReferenceField.create(ExecuteCache.lookup_(), "callSlotNode1", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteCache.lookup_(), "callSlotNode2", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteCache.lookup_(), "callSlotNode3", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteCache.lookup_(), "callSlotNode4", Node.class)));
            /**
             * The self-class lookup uses 16 state bits starting at bit 4, so it ends at bit 19,
             * just below the same-type range at 20.
             */
            private static final GetClassNode INLINED_GET_SELF_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                            EXECUTE_STATE_0_UPDATER.subUpdater(4, 16),
                            InlineSupport.ReferenceField.create(ExecuteCache.lookup_(), "getSelfClassNode1", Node.class),
                            InlineSupport.ReferenceField.create(ExecuteCache.lookup_(), "getSelfClassNode2", Node.class)));
            /**
             * Descriptor for `executeState1`: the other-class lookup takes bits 0–15 and the
             * cached-slots lookup takes bits 16–23.
             */
            private static final InlineSupport.StateField EXECUTE_STATE_1_UPDATER = InlineSupport.StateField.create(ExecuteCache.lookup_(), "executeState1");
            private static final GetClassNode INLINED_GET_OTHER_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                            EXECUTE_STATE_1_UPDATER.subUpdater(0, 16),
                            InlineSupport.ReferenceField.create(ExecuteCache.lookup_(), "getOtherClassNode1", Node.class),
                            InlineSupport.ReferenceField.create(ExecuteCache.lookup_(), "getOtherClassNode2", Node.class)));
            /**
             * Only one child field is needed; its six state bits start at 20, directly after the
             * self-class range ends at 19.
             */
            private static final TypeNodes.IsSameTypeNode INLINED_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class,
                                            EXECUTE_STATE_0_UPDATER.subUpdater(20, 6),
                                            InlineSupport.ReferenceField.create(ExecuteCache.lookup_(), "isSameTypeNode1", Node.class)));
            private static final TpSlots.GetCachedTpSlotsNode INLINED_GET_OTHER_SLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(
                            InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class,
                                            EXECUTE_STATE_1_UPDATER.subUpdater(16, 8),
                                            InlineSupport.ReferenceField.create(ExecuteCache.lookup_(), "getOtherSlots1", Object.class)));
            /**
             * Descriptor for `executeState2`, used only by the exception-transform node, in bits
             * 0–14.
             */
            private static final InlineSupport.StateField EXECUTE_STATE_2_UPDATER = InlineSupport.StateField.create(ExecuteCache.lookup_(), "executeState2");
            /**
             * This is the largest inlined node: 15 state bits plus twelve child reference fields,
             * all stored inside `ExecuteCache`.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(
                            InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class,
                                            EXECUTE_STATE_2_UPDATER.subUpdater(0, 15),
                                            InlineSupport.ReferenceField.create(ExecuteCache.lookup_(), "transformExceptionToNativeNode1", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteCache.lookup_(), "transformExceptionToNativeNode2", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteCache.lookup_(), "transformExceptionToNativeNode3", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteCache.lookup_(), "transformExceptionToNativeNode4", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteCache.lookup_(), "transformExceptionToNativeNode5", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteCache.lookup_(), "transformExceptionToNativeNode6", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteCache.lookup_(), "transformExceptionToNativeNode7", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteCache.lookup_(), "transformExceptionToNativeNode8", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteCache.lookup_(), "transformExceptionToNativeNode9", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteCache.lookup_(), "transformExceptionToNativeNode10", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteCache.lookup_(), "transformExceptionToNativeNode11", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteCache.lookup_(), "transformExceptionToNativeNode12", Node.class)));
            /**
             * Bit 0 is set only after `executeCache` has been published; while it is 0, `execute`
             * falls back to specialization.
             */
            @CompilationFinal private int state0;
            /**
             * Adopted child that holds every per-receiver node and all the inlined state; it stays
             * null until the first specialization.
             */
            @Child private ExecuteCache executeCache;

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public Object execute(Object receiver, Object... args) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                final PyProcsWrapper.BinaryOpSlotFuncWrapper wrapper = ((PyProcsWrapper.BinaryOpSlotFuncWrapper) (receiver));
                // Reads the state once, so both checks below see a consistent value for this call.
                int state = state0;
                if (state != 0) {
                    final ExecuteCache _executeCache = this.executeCache;
                    // The null check guards the fast path as well: it runs only when the active
                    // bit is set and the cache reference is visible.
                    if (_executeCache != null) {
                        // The cache node itself is the inlining target, because the inlined nodes
                        // read their state and children from fields of this exact node.
                        Node inliningTarget = _executeCache;
                        // The argument order must match the wrapper's `execute` signature: the
                        // self and arg converters are separate node instances, and so are the two
                        // class lookups.
                        return wrapper.execute(args, inliningTarget, _executeCache.toNativeNode, INLINED_CALL_SLOT_NODE_, _executeCache.selfToJavaNode, _executeCache.argTtoJavaNode,
                                        INLINED_GET_SELF_CLASS_NODE_, INLINED_GET_OTHER_CLASS_NODE_, INLINED_IS_SAME_TYPE_NODE_, INLINED_GET_OTHER_SLOTS_,
                                        INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, _executeCache.gil);
                    }
                }
                // Invalidates compiled code and continues in the interpreter, so that the state
                // change made during specialization takes effect on the next compilation.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(receiver, args);
            }

            /**
             * Each time it runs, it builds and inserts a fresh `ExecuteCache`, replacing any cache
             * stored earlier; only `ArityException` can escape from here.
             */
            private Object executeAndSpecialize(Object receiver, Object[] args) throws ArityException {
                final PyProcsWrapper.BinaryOpSlotFuncWrapper wrapper = ((PyProcsWrapper.BinaryOpSlotFuncWrapper) (receiver));
                int state = state0;
                Node inliningTarget = null;
                ExecuteCache cache;
                {
                    // `insert` adopts the new cache as a child of this library node before its own
                    // children are attached.
                    cache = this.insert(new ExecuteCache());
                    inliningTarget = cache;
                    CApiTransitions.PythonToNativeNewRefNode toNativeNode;
                    // Each child is inserted into the cache rather than into this node, so its
                    // parent is the same node the inlined nodes use as target.
                    toNativeNode = cache.insert(CApiTransitions.PythonToNativeNewRefNode.create());
                    // A null from the factory throws `NullPointerException` with this message,
                    // because a null child would break the fast path, which reads these fields
                    // without checking them.
                    toNativeNode = Objects.requireNonNull(toNativeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    cache.toNativeNode = toNativeNode;
                    CApiTransitions.NativeToPythonNode selfToJavaNode;
                    selfToJavaNode = cache.insert(CApiTransitions.NativeToPythonNode.create());
                    selfToJavaNode = Objects.requireNonNull(selfToJavaNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    cache.selfToJavaNode = selfToJavaNode;
                    CApiTransitions.NativeToPythonNode argTtoJavaNode;
                    argTtoJavaNode = cache.insert(CApiTransitions.NativeToPythonNode.create());
                    argTtoJavaNode = Objects.requireNonNull(argTtoJavaNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    cache.argTtoJavaNode = argTtoJavaNode;
                    GilNode gil;
                    gil = cache.insert(GilNode.create());
                    gil = Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    cache.gil = gil;
                    // Makes all the field writes into the cache visible before the `executeCache`
                    // reference below, so a fast-path reader never sees a half-filled cache.
                    VarHandle.storeStoreFence();
                    executeCache = cache;
                    // Sets the active bit only after the cache is published; if the order were
                    // reversed, `execute` could see the bit set before the cache exists.
                    state |= 0b1 /* add-active-state */;
                    state0 = state;
                    // The first call runs with the local references, which are the same objects
                    // just stored into the cache.
                    return wrapper.execute(args, inliningTarget, toNativeNode, INLINED_CALL_SLOT_NODE_, selfToJavaNode, argTtoJavaNode, INLINED_GET_SELF_CLASS_NODE_, INLINED_GET_OTHER_CLASS_NODE_,
                                    INLINED_IS_SAME_TYPE_NODE_, INLINED_GET_OTHER_SLOTS_, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, gil);
                }
            }

            /**
             * Interpreter state (lazily initialized).
             */
            @GeneratedBy(PyProcsWrapper.BinaryOpSlotFuncWrapper.class)
            @DenyReplace
            private static final class ExecuteCache extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * The three ints hold the packed bit states of the inlined nodes; they are written
                 * through the `StateField` descriptors, not by name.
                 */
                @CompilationFinal @UnsafeAccessedField private int executeState0;
                @CompilationFinal @UnsafeAccessedField private int executeState1;
                @CompilationFinal @UnsafeAccessedField private int executeState2;
                @Child CApiTransitions.PythonToNativeNewRefNode toNativeNode;
                /**
                 * These four slots belong only to the inlined call-slot node, which reaches them
                 * through its `ReferenceField` descriptors.
                 */
                @Child @UnsafeAccessedField private Node callSlotNode1;
                @Child @UnsafeAccessedField private Node callSlotNode2;
                @Child @UnsafeAccessedField private Node callSlotNode3;
                @Child @UnsafeAccessedField private Node callSlotNode4;
                @Child CApiTransitions.NativeToPythonNode selfToJavaNode;
                @Child CApiTransitions.NativeToPythonNode argTtoJavaNode;
                @Child @UnsafeAccessedField private Node getSelfClassNode1;
                @Child @UnsafeAccessedField private Node getSelfClassNode2;
                @Child @UnsafeAccessedField private Node getOtherClassNode1;
                @Child @UnsafeAccessedField private Node getOtherClassNode2;
                @Child @UnsafeAccessedField private Node isSameTypeNode1;
                /**
                 * Compilation-final value slot for the cached-slots lookup; it is not adopted as a
                 * child node.
                 */
                @CompilationFinal @UnsafeAccessedField private Object getOtherSlots1;
                /**
                 * Twelve slots reserved for the inlined exception-transform node, in the order
                 * listed in its descriptor.
                 */
                @Child @UnsafeAccessedField private Node transformExceptionToNativeNode1;
                @Child @UnsafeAccessedField private Node transformExceptionToNativeNode2;
                @Child @UnsafeAccessedField private Node transformExceptionToNativeNode3;
                @Child @UnsafeAccessedField private Node transformExceptionToNativeNode4;
                @Child @UnsafeAccessedField private Node transformExceptionToNativeNode5;
                @Child @UnsafeAccessedField private Node transformExceptionToNativeNode6;
                @Child @UnsafeAccessedField private Node transformExceptionToNativeNode7;
                @Child @UnsafeAccessedField private Node transformExceptionToNativeNode8;
                @Child @UnsafeAccessedField private Node transformExceptionToNativeNode9;
                @Child @UnsafeAccessedField private Node transformExceptionToNativeNode10;
                @Child @UnsafeAccessedField private Node transformExceptionToNativeNode11;
                @Child @UnsafeAccessedField private Node transformExceptionToNativeNode12;
                /**
                 * GIL node handed to the wrapper on every call.
                 */
                @Child GilNode gil;

                ExecuteCache() {
                    super();
                }

                /**
                 * Returns a lookup with this class's private access, which the static descriptors
                 * need in order to reach the private fields declared here.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

        @GeneratedBy(PyProcsWrapper.BinaryOpSlotFuncWrapper.class)
        @DenyReplace
        private static final class Uncached extends PyProcsWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            @Override
            @TruffleBoundary
            public boolean accepts(Object receiver) {
                return super.accepts(receiver);
            }

            @Override
            @TruffleBoundary
            public Object execute(Object receiver, Object... args) throws ArityException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                final PyProcsWrapper.BinaryOpSlotFuncWrapper wrapper = ((PyProcsWrapper.BinaryOpSlotFuncWrapper) (receiver));
                return wrapper.execute(args, this, CApiTransitions.PythonToNativeNewRefNode.getUncached(), TpSlotBinaryOpFactory.CallSlotBinaryOpNodeGen.getUncached(),
                                CApiTransitions.NativeToPythonNode.getUncached(), CApiTransitions.NativeToPythonNode.getUncached(), GetClassNode.getUncached(), GetClassNode.getUncached(),
                                TypeNodesFactory.IsSameTypeNodeGen.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(),
                                GilNode.getUncached());
            }
        }
    }
}
