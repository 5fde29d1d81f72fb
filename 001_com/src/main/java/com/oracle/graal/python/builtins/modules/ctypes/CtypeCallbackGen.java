/*
 * Lets foreign callers use a CThunkObject.CtypeCallback through Truffle's InteropLibrary, to ask
 * whether it is executable and to call it. The static initializer registers an export with two
 * kinds of library instance. Cached creates and adopts its helper nodes on the first execute and
 * reuses them afterwards. Uncached passes singleton uncached helpers on every call. Both paths end
 * in CtypeCallback.execute with the same fifteen arguments in the same order, so a change to that
 * signature must be made in both. The inlined helpers keep their state in bit ranges of two int
 * fields owned by the Cached node.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.modules.WarningsModuleBuiltins;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.WriteUnraisableNode;
import com.oracle.graal.python.nodes.WriteUnraisableNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.ArityException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CThunkObject.CtypeCallback.class)
@SuppressWarnings("unused")
final class CtypeCallbackGen {

    /**
     * Used only inside the accepts assertions, to check that a receiver of the exported class does
     * not itself use dynamic dispatch.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    /**
     * The cached path uses this to build a dispatched child library, and the uncached path uses it
     * to fetch the shared uncached library.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Only static members and nested types are used, so the holder class is never instantiated.
     */
    private CtypeCallbackGen() {
    }

    static {
        // Runs once, when the class is initialized, and binds these exports to the CtypeCallback
        // class as the receiver.
        LibraryExport.register(CThunkObject.CtypeCallback.class, new InteropLibraryExports());
    }

    @GeneratedBy(CThunkObject.CtypeCallback.class)
    protected static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, CThunkObject.CtypeCallback.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof CThunkObject.CtypeCallback;
            // The receiver is used only to record its exact class, so later calls accept other
            // instances of that same class.
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof CThunkObject.CtypeCallback;
            // Each call returns a new, not-yet-adopted node, so execute asserts adoption before it
            // touches child fields.
            return new Cached(receiver);
        }

        @GeneratedBy(CThunkObject.CtypeCallback.class)
        protected static class Cached extends InteropLibrary {

            /**
             * Bit layout of state_0_: bit 0 marks the execute specialization as active. Bits 1 to
             * 6 belong to PyTypeStgDictNode, bits 7 to 23 to PyTypeCheck (17 bits starting at 7),
             * bits 24 to 29 to IsSameTypeNode, and bit 30 to PRaiseNode. The ranges must not
             * overlap.
             */
            private static final InlineSupport.StateField STATE_0_ExecuteNode__UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined helpers are static singletons that hold no state of their own. They read
             * and write the state bits and reference fields of whichever node is passed as the
             * inlining target, which must be this Cached instance.
             */
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, STATE_0_ExecuteNode__UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
            private static final CtypesNodes.PyTypeCheck INLINED_PY_TYPE_CHECK_ = CtypesNodesFactory.PyTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.PyTypeCheck.class, STATE_0_ExecuteNode__UPDATER.subUpdater(7, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field3_", Node.class)));
            private static final TypeNodes.IsSameTypeNode INLINED_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class, STATE_0_ExecuteNode__UPDATER.subUpdater(24, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isSameTypeNode__field1_", Node.class)));
            /**
             * state_1_ gives bits 0 to 4 to GetBaseClassNode and bits 5 to 8 to MemcpyNode,
             * because state_0_ has too few bits left for them.
             */
            private static final InlineSupport.StateField STATE_1_ExecuteNode__UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final TypeNodes.GetBaseClassNode INLINED_GET_BASE_CLASS_NODE_ = TypeNodesFactory.GetBaseClassNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassNode.class, STATE_1_ExecuteNode__UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field2_", Object.class)));
            private static final PointerNodes.MemcpyNode INLINED_MEMCPY_NODE_ = PointerNodesFactory.MemcpyNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.MemcpyNode.class, STATE_1_ExecuteNode__UPDATER.subUpdater(5, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "memcpyNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_ExecuteNode__UPDATER.subUpdater(30, 1)));

            /**
             * Holds the exact runtime class of the receiver this instance was created for. A
             * subclass instance is therefore not accepted by this library instance.
             */
            private final Class<? extends CThunkObject.CtypeCallback> receiverClass_;

            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * The child fields below stay null until the first execute fills them in the slow
             * path. The fast path null-checks each one before use.
             */
            @Child private InteropLibrary lib_;
            @Child private GilNode gil_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyTypeCheck__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyTypeCheck__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyTypeCheck__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node isSameTypeNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getBaseClassNode__field1_;
            @CompilationFinal @InlineSupport.UnsafeAccessedField private Object getBaseClassNode__field2_;
            @Child private CFieldBuiltins.SetFuncNode setFuncNode_;
            @Child private CFieldBuiltins.GetFuncNode getFuncNode_;
            @Child private CallNode callNode_;
            @Child private WriteUnraisableNode writeUnraisableNode_;
            @Child private WarningsModuleBuiltins.WarnNode warnNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node memcpyNode__field1_;

            @Override
            public boolean accepts(Object receiver) {
                assert receiver.getClass() != receiverClass_ || CtypeCallbackGen.DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(
                                receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // isExact compares classes exactly. It returns false for subclasses and for any
                // other type, which makes the caller obtain a different library instance.
                return CompilerDirectives.isExact(receiver, receiverClass_);
            }

            @Override
            public boolean isExecutable(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                // castExact tells the compiler the receiver's precise class, so the call to
                // isExecutable can be bound directly.
                return ((CThunkObject.CtypeCallback) CompilerDirectives.castExact(arg0Value_, this.receiverClass_)).isExecutable();
            }

            @Override
            public Object execute(Object arg0Value_, Object... arg1Value) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                CThunkObject.CtypeCallback arg0Value = CompilerDirectives.castExact(arg0Value_, this.receiverClass_);
                // The state word is read once into a local, so all checks below see one consistent
                // snapshot.
                int state_0 = state_0_;
                // The fast path is taken only when bit 0 is set and every cached child is
                // non-null. If any check fails, control drops to the slow path below.
                if ((state_0 & 0b1) != 0 /* is-active execute(Object[], InteropLibrary, GilNode, PyTypeStgDictNode, PyTypeCheck, Node, IsSameTypeNode, GetBaseClassNode, SetFuncNode, GetFuncNode, CallNode, WriteUnraisableNode, WarnNode, MemcpyNode, PRaiseNode) */) {
                    InteropLibrary lib__ = this.lib_;
                    if (lib__ != null) {
                        GilNode gil__ = this.gil_;
                        if (gil__ != null) {
                            CFieldBuiltins.SetFuncNode setFuncNode__ = this.setFuncNode_;
                            if (setFuncNode__ != null) {
                                CFieldBuiltins.GetFuncNode getFuncNode__ = this.getFuncNode_;
                                if (getFuncNode__ != null) {
                                    CallNode callNode__ = this.callNode_;
                                    if (callNode__ != null) {
                                        WriteUnraisableNode writeUnraisableNode__ = this.writeUnraisableNode_;
                                        if (writeUnraisableNode__ != null) {
                                            WarningsModuleBuiltins.WarnNode warnNode__ = this.warnNode_;
                                            if (warnNode__ != null) {
                                                // The inlining target must be this node because the
                                                // inlined helpers keep their state in this node's
                                                // fields.
                                                Node inliningTarget__ = this;
                                                return arg0Value.execute(arg1Value, lib__, gil__, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_PY_TYPE_CHECK_, inliningTarget__, INLINED_IS_SAME_TYPE_NODE_, INLINED_GET_BASE_CLASS_NODE_, setFuncNode__, getFuncNode__, callNode__, writeUnraisableNode__, warnNode__, INLINED_MEMCPY_NODE_, INLINED_RAISE_NODE_);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Invalidates any compiled code that assumed the old state before specializing, so
                // the next compilation includes the new children and state bit.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Builds and adopts each child through insert, checks it is non-null, and publishes it
             * behind a store-store fence. Only then does it set bit 0 and run the call. No shown
             * code clears bit 0, so this normally runs once per node. It would run again only if
             * the fast path found a field still null.
             */
            private Object executeAndSpecialize(CThunkObject.CtypeCallback arg0Value, Object[] arg1Value) throws ArityException {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // The dispatched InteropLibrary is created with a limit of 2, which bounds how
                // many receiver types it caches before it stops specializing.
                InteropLibrary lib__ = this.insert((CtypeCallbackGen.INTEROP_LIBRARY_.createDispatched(2)));
                // Fails with a NullPointerException carrying this message if the factory ever
                // yields null, rather than storing a null child that the fast path would keep
                // rejecting.
                Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the writes that build the node before the field store. Another
                // thread that reads lib_ as non-null then sees a fully constructed node. The same
                // pattern repeats for each child below.
                VarHandle.storeStoreFence();
                this.lib_ = lib__;
                GilNode gil__ = this.insert((GilNode.create()));
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.gil_ = gil__;
                // The inlining target starts as null and becomes this node only once the children
                // are being set up. It must match what the fast path passes.
                inliningTarget__ = this;
                CFieldBuiltins.SetFuncNode setFuncNode__ = this.insert((CFieldBuiltinsFactory.SetFuncNodeGen.create()));
                Objects.requireNonNull(setFuncNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.setFuncNode_ = setFuncNode__;
                CFieldBuiltins.GetFuncNode getFuncNode__ = this.insert((CFieldBuiltinsFactory.GetFuncNodeGen.create()));
                Objects.requireNonNull(getFuncNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getFuncNode_ = getFuncNode__;
                CallNode callNode__ = this.insert((CallNode.create()));
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callNode_ = callNode__;
                WriteUnraisableNode writeUnraisableNode__ = this.insert((WriteUnraisableNodeGen.create()));
                Objects.requireNonNull(writeUnraisableNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeUnraisableNode_ = writeUnraisableNode__;
                WarningsModuleBuiltins.WarnNode warnNode__ = this.insert((WarningsModuleBuiltins.WarnNode.create()));
                Objects.requireNonNull(warnNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.warnNode_ = warnNode__;
                // Bit 0 is set only after every child is stored. A thread that sees the bit also
                // finds the children, and the fast path still null-checks each one.
                this.state_0_ = state_0 = state_0 | 0b1;
                // The first call finishes here with the freshly created children, without going
                // back through the fast path.
                return arg0Value.execute(arg1Value, lib__, gil__, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_PY_TYPE_CHECK_, inliningTarget__, INLINED_IS_SAME_TYPE_NODE_, INLINED_GET_BASE_CLASS_NODE_, setFuncNode__, getFuncNode__, callNode__, writeUnraisableNode__, warnNode__, INLINED_MEMCPY_NODE_, INLINED_RAISE_NODE_);
            }

            /**
             * The cast throws ClassCastException for a receiver that is not a CtypeCallback.
             * Otherwise only its runtime class is kept, for later accepts checks.
             */
            protected Cached(Object receiver) {
                CThunkObject.CtypeCallback castReceiver = (CThunkObject.CtypeCallback) receiver;
                this.receiverClass_ = (Class<? extends CThunkObject.CtypeCallback>) castReceiver.getClass();
            }
        }

        @GeneratedBy(CThunkObject.CtypeCallback.class)
        protected static class Uncached extends InteropLibrary implements UnadoptableNode {

            private final Class<? extends CThunkObject.CtypeCallback> receiverClass_;

            /**
             * Marked TruffleBoundary so compiled code calls these methods instead of inlining
             * their uncached, unspecialized logic.
             */
            @TruffleBoundary
            @Override
            public boolean accepts(Object receiver) {
                assert receiver.getClass() != receiverClass_ || CtypeCallbackGen.DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(
                                receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return CompilerDirectives.isExact(receiver, receiverClass_);
            }

            @TruffleBoundary
            @Override
            public boolean isExecutable(Object arg0Value_) {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                // A plain cast suffices here because no compiled code depends on the exact
                // receiver type.
                return ((CThunkObject.CtypeCallback) arg0Value_).isExecutable();
            }

            @TruffleBoundary
            @Override
            public Object execute(Object arg0Value_, Object... arg1Value) throws ArityException, UnsupportedTypeException, UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                CThunkObject.CtypeCallback arg0Value = (CThunkObject.CtypeCallback) arg0Value_;
                // This instance is passed as the inlining target, since the uncached helpers keep
                // no per-node state. The argument order must match the cached path exactly.
                return arg0Value.execute(arg1Value, CtypeCallbackGen.INTEROP_LIBRARY_.getUncached(), GilNode.getUncached(), StgDictBuiltinsFactory.PyTypeStgDictNodeGen.getUncached(), CtypesNodesFactory.PyTypeCheckNodeGen.getUncached(), this, TypeNodesFactory.IsSameTypeNodeGen.getUncached(), TypeNodes.GetBaseClassNode.getUncached(), CFieldBuiltinsFactory.SetFuncNodeGen.getUncached(), CFieldBuiltinsFactory.GetFuncNodeGen.getUncached(), CallNode.getUncached(), WriteUnraisableNode.getUncached(), WarningsModuleBuiltins.WarnNode.getUncached(), PointerNodesFactory.MemcpyNodeGen.getUncached(), PRaiseNode.getUncached());
            }

            protected Uncached(Object receiver) {
                Object castReceiver = receiver;
                // Only the receiver's runtime class is recorded, as in Cached. A receiver of any
                // other type fails the cast.
                this.receiverClass_ = (Class<? extends CThunkObject.CtypeCallback>) ((CThunkObject.CtypeCallback) castReceiver).getClass();
            }
        }
    }
}
