/*
 * Exposes a `PyProcsWrapper.NewWrapper` object to Truffle interop as something executable, so that
 * an interop `execute` call on it is forwarded to `NewWrapper.execute` along with a fixed set of
 * helper nodes. The `Cached` variant builds an `ExecuteData` node the first time it runs and holds
 * the helpers as its children. Later calls reuse those children. The `Uncached` variant passes
 * shared uncached helper instances on every call and runs behind a Truffle boundary. The three
 * inlined helpers have no node objects of their own; they keep their state in bit ranges of one
 * int and their node references in fields of `ExecuteData`.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargsFactory;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNode;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNodeGen;
import com.oracle.graal.python.nodes.argument.positional.ExecutePositionalStarargsNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.ArityException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holder class that cannot be instantiated; loading it is what registers the interop export below.
 */
@GeneratedBy(PyProcsWrapper.NewWrapper.class)
final class NewWrapperGen {

    private NewWrapperGen() {
    }

    static {
        // Registration happens in the static initializer, so it runs once, when the class loads,
        // and binds `NewWrapper` receivers to the export object.
        LibraryExport.register(PyProcsWrapper.NewWrapper.class, new InteropLibraryExports());
    }

    @GeneratedBy(PyProcsWrapper.NewWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            // Ties this export to `InteropLibrary` messages for receivers of class `NewWrapper`.
            super(InteropLibrary.class, PyProcsWrapper.NewWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof PyProcsWrapper.NewWrapper;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyProcsWrapper.NewWrapper;
            return new Cached(receiver);
        }

        @GeneratedBy(PyProcsWrapper.NewWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {

            /**
             * Bit 0 is set once `executeCache` has been filled. Because the field is
             * compilation-final, compiled code treats its value as constant, which is why
             * `execute` invalidates before any write to it.
             */
            @CompilerDirectives.CompilationFinal private int state;
            /**
             * Holds every adopted helper node plus the storage used by the inlined helpers; it
             * stays null until the first specialization.
             */
            @Node.Child private ExecuteData executeCache;

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public Object execute(Object receiver, Object... args) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyProcsWrapper.NewWrapper receiver_ = (PyProcsWrapper.NewWrapper) receiver;
                int state_ = state;
                // Fast path: the state bit and the non-null cache must both hold before the cached
                // children are used; otherwise control falls through to specialization.
                if (state_ != 0) {
                    ExecuteData s0_ = executeCache;
                    if (s0_ != null) {
                        // `ExecuteData` itself is the inlining target, because the inlined helpers
                        // read and write their state through fields of that node.
                        Node inliningTarget_ = s0_;
                        return receiver_.execute(args, inliningTarget_, s0_.toJavaNode_, s0_.toNativeNode_, INLINED_CALL_NEW, s0_.posStarargsNode_, INLINED_EXPAND_KWARGS_NODE,
                                        INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE, s0_.gil_);
                    }
                }
                // Compiled code that assumed state 0 must be discarded before the slow path writes
                // `state` and `executeCache`; otherwise it would keep taking the uninitialized
                // path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(receiver_, args);
            }

            /**
             * Slow path: it creates and adopts the helper nodes, publishes them, sets the state
             * bit and then makes the same call as the fast path. Its signature declares only
             * `ArityException`.
             */
            private Object executeAndSpecialize(PyProcsWrapper.NewWrapper receiver_, Object[] args) throws ArityException {
                int state_ = this.state;
                Node inliningTarget_ = null;
                ExecuteData s0_ = null;
                {
                    // `insert` adopts the new `ExecuteData` as a child of this library node, so
                    // its children get a parent chain before they are used.
                    inliningTarget_ = (s0_ = this.insert(new ExecuteData()));
                    {
                        CApiTransitions.NativeToPythonNode toJavaNode__ = s0_.insert(CApiTransitions.NativeToPythonNode.create());
                        // If a factory returned null, this throws `NullPointerException` before
                        // `executeCache` is assigned, so the state stays 0 and the next call tries
                        // again.
                        Objects.requireNonNull(toJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.toJavaNode_ = toJavaNode__;
                        CApiTransitions.PythonToNativeNewRefNode toNativeNode__ = s0_.insert(CApiTransitions.PythonToNativeNewRefNode.create());
                        Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.toNativeNode_ = toNativeNode__;
                        ExecutePositionalStarargsNode posStarargsNode__ = s0_.insert(ExecutePositionalStarargsNode.create());
                        Objects.requireNonNull(posStarargsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.posStarargsNode_ = posStarargsNode__;
                        GilNode gil__ = s0_.insert(GilNode.create());
                        Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.gil_ = gil__;
                    }
                    // Makes every child-field write above visible before `executeCache` is
                    // published, so a thread that reads a non-null cache never sees half-filled
                    // children.
                    VarHandle.storeStoreFence();
                    this.executeCache = s0_;
                    // Only one specialization exists, so the state is either 0 (empty) or 0b1
                    // (cached); for example, 0 | 0b1 gives 1.
                    state_ = state_ | 0b1;
                    this.state = state_;
                }
                {
                    // The first call uses the freshly built children directly instead of
                    // re-reading the fields.
                    return receiver_.execute(args, inliningTarget_, s0_.toJavaNode_, s0_.toNativeNode_, INLINED_CALL_NEW, s0_.posStarargsNode_, INLINED_EXPAND_KWARGS_NODE,
                                    INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE, s0_.gil_);
                }
            }

            /**
             * A view onto `ExecuteData.execute_state_0_`, found by field name through `lookup_`.
             * The sub-updaters below split it into disjoint bit ranges: bits 0–7 for the slot
             * call, bits 8–9 for keyword expansion and bits 10–24 for exception transformation, so
             * 8 + 2 + 15 = 25 of the 32 bits are used.
             */
            private static final InlineSupport.StateField EXECUTE_STATE_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "execute_state_0_");
            /**
             * The inlined slot call takes its 8 state bits from offset 0 and five node references
             * from the `callNew__field1_` to `callNew__field5_` fields.
             */
            private static final TpSlotVarargs.CallSlotTpNewNode INLINED_CALL_NEW =
                            TpSlotVarargsFactory.CallSlotTpNewNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotVarargs.CallSlotTpNewNode.class, EXECUTE_STATE_UPDATER.subUpdater(0, 8),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callNew__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callNew__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callNew__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callNew__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callNew__field5_", Node.class)));
            /**
             * The keyword-expansion node is inlined with 2 state bits starting at bit 8 and a
             * single reference field.
             */
            private static final ExpandKeywordStarargsNode INLINED_EXPAND_KWARGS_NODE =
                            ExpandKeywordStarargsNodeGen.inline(InlineSupport.InlineTarget.create(ExpandKeywordStarargsNode.class, EXECUTE_STATE_UPDATER.subUpdater(8, 2),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "expandKwargsNode__field1_", Node.class)));
            /**
             * Exception transformation uses 15 state bits starting at bit 10 and twelve reference
             * fields. The field names in these strings must match the declarations in
             * `ExecuteData` exactly, or the lookup fails when this class initializes.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE =
                            CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class, EXECUTE_STATE_UPDATER.subUpdater(10, 15),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field8_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field9_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field10_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field11_", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field12_", Node.class)));

            @GeneratedBy(PyProcsWrapper.NewWrapper.class)
            @DenyReplace
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * The four regular helper nodes, adopted through `s0_.insert` in
                 * `executeAndSpecialize` and passed straight to `NewWrapper.execute`.
                 */
                @Node.Child CApiTransitions.NativeToPythonNode toJavaNode_;
                @Node.Child CApiTransitions.PythonToNativeNewRefNode toNativeNode_;
                @Node.Child ExecutePositionalStarargsNode posStarargsNode_;
                @Node.Child GilNode gil_;
                /**
                 * Shared state word for all three inlined helpers; it is accessed only through the
                 * bit-range updaters built from `EXECUTE_STATE_UPDATER`.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_0_;
                /**
                 * Child slots owned by the inlined slot-call node; they are named by string at its
                 * inline target and accessed unsafely, not through normal field reads.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callNew__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callNew__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callNew__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callNew__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callNew__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node expandKwargsNode__field1_;
                /**
                 * The twelve transformation fields are listed in string order (1, 10, 11, 12, 2,
                 * …), which has no effect because each is matched by name.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field12_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field9_;

                ExecuteData() {
                }

                /**
                 * Gives the static initializers above a lookup with private access, which
                 * `StateField` and `ReferenceField` need to reach these private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

        @GeneratedBy(PyProcsWrapper.NewWrapper.class)
        @DenyReplace
        private static final class Uncached extends PyProcsWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                return super.accepts(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object receiver, Object... args) throws ArityException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper.NewWrapper receiver_ = (PyProcsWrapper.NewWrapper) receiver;
                // This library object serves as the inlining target, and uncached singletons fill
                // every helper argument in the same order the cached path uses.
                return receiver_.execute(args, this, CApiTransitions.NativeToPythonNode.getUncached(), CApiTransitions.PythonToNativeNewRefNode.getUncached(), TpSlotVarargsFactory.CallSlotTpNewNodeGen.getUncached(), ExecutePositionalStarargsNode.getUncached(), ExpandKeywordStarargsNode.getUncached(),
                                CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
            }

        }

    }

}
