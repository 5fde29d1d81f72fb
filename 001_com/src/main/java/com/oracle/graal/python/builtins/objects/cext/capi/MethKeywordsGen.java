/*
 * Exposes ManagedMethodWrappers.MethKeywords objects to Truffle interop as executable values. It
 * does so by registering an InteropLibrary export with a cached and an uncached variant. Both
 * variants extend the MethodWrapper exports, so accepts, pointer and toNative messages come from
 * there, while isExecutable and execute are delegated to the receiver. The cached variant builds
 * one ExecuteData node holding all helper nodes on its first execute call, publishes it, sets a
 * state bit and reuses those nodes afterwards. The uncached variant passes each helper's uncached
 * instance on every call; either way MethKeywords.execute receives the raw argument array plus the
 * helper nodes.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNode;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNodeGen;
import com.oracle.graal.python.nodes.argument.positional.ExecutePositionalStarargsNode;
import com.oracle.graal.python.nodes.call.CallNode;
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

@GeneratedBy(ManagedMethodWrappers.MethKeywords.class)
final class MethKeywordsGen {

    static {
        // Runs once when the class is initialized; this registration is what lets InteropLibrary
        // lookups on a MethKeywords receiver find the Cached and Uncached implementations below.
        LibraryExport.register(ManagedMethodWrappers.MethKeywords.class, new InteropLibraryExports());
    }

    private MethKeywordsGen() {
    }

    /**
     * Factory the library system asks for an InteropLibrary per receiver: createCached serves
     * specializing call sites and createUncached serves slow paths that keep no per-site state.
     */
    @GeneratedBy(ManagedMethodWrappers.MethKeywords.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, ManagedMethodWrappers.MethKeywords.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof ManagedMethodWrappers.MethKeywords;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof ManagedMethodWrappers.MethKeywords;
            return new Cached(receiver);
        }

        /**
         * Per-call-site library: bit 0 of state_0_ records that executeCache_ has been filled, and
         * both fields are read without locking on the fast path in execute.
         */
        @GeneratedBy(ManagedMethodWrappers.MethKeywords.class)
        private static final class Cached extends MethodWrapperGen.InteropLibraryExports.Cached {

            /**
             * CompilationFinal, so compiled code folds this value; it is only changed after
             * transferToInterpreterAndInvalidate, which discards compiled code that assumed the
             * old value.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private ExecuteData executeCache_;

            /**
             * Holds every node execute needs and also serves as the inlining target for the two
             * inlined nodes. Those nodes keep their state bits in execute_state_0_ and their child
             * references in the __field slots, reached through the static descriptors below.
             * DenyReplace forbids replacing this node in the tree.
             */
            @DenyReplace
            @GeneratedBy(ManagedMethodWrappers.MethKeywords.class)
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Packed state word of the inlined nodes: bits 0–1 belong to
                 * ExpandKeywordStarargsNode and the 15 bits starting at bit 2 belong to
                 * TransformExceptionToNativeNode, as set by the subUpdater calls below.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_0_;
                @Node.Child CApiTransitions.NativeToPythonNode toJavaNode_;
                @Node.Child CApiTransitions.PythonToNativeNewRefNode toSulongNode_;
                @Node.Child CallNode callNode_;
                @Node.Child ExecutePositionalStarargsNode posStarargsNode_;
                /**
                 * Reference slot of the inlined ExpandKeywordStarargsNode, which has no field of
                 * its own in this class.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node expandKwargsNode__field1_;
                /**
                 * Slots field1 through field12 are reserved for the inlined
                 * TransformExceptionToNativeNode and are bound by name in
                 * INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE, so renaming any of them breaks that
                 * lookup.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field12_;
                @Node.Child GilNode gil_;

                ExecuteData() {
                }

                /**
                 * Returns a Lookup created inside ExecuteData, which gives the StateField and
                 * ReferenceField descriptors access to its private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Static descriptors shared by all Cached instances; they hold no data themselves but
             * read and write the fields of whichever ExecuteData is passed as the inlining target.
             */
            private static final InlineSupport.StateField EXECUTE_STATE_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "execute_state_0_");
            /**
             * Binds the inlined keyword-expansion node to state bits 0–1 and its single reference
             * slot.
             */
            private static final ExpandKeywordStarargsNode INLINED_EXPAND_KWARGS_NODE = ExpandKeywordStarargsNodeGen.inline(InlineSupport.InlineTarget.create(ExpandKeywordStarargsNode.class, EXECUTE_STATE_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "expandKwargsNode__field1_", Node.class)));
            /**
             * Binds the inlined exception-transform node to bits 2 through 16 and the twelve
             * reference slots; this bit range must not overlap the 0–1 range taken above.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class, EXECUTE_STATE_UPDATER.subUpdater(2, 15), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field1_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field2_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field3_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field4_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field5_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field6_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field7_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field8_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field9_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field10_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field11_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field12_", Node.class)));

            protected Cached(Object receiver) {
                super(receiver);
            }

            /**
             * Only the executable flag is read from the receiver; this message needs no cached
             * nodes.
             */
            @Override
            public boolean isExecutable(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((ManagedMethodWrappers.MethKeywords) receiver).isExecutable();
            }

            /**
             * On the fast path, once state_0_ is non-zero and executeCache_ is non-null, the call
             * goes straight to MethKeywords.execute with the cached nodes and ExecuteData as
             * inlining target. The while loop returns on its first pass, so it acts only as a null
             * check. Otherwise the call falls through to executeAndSpecialize.
             */
            @Override
            public Object execute(Object receiverValue_, Object... arguments) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiverValue_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                ManagedMethodWrappers.MethKeywords receiver = (ManagedMethodWrappers.MethKeywords) receiverValue_;
                int state_0 = state_0_;
                if (state_0 != 0) {
                    ExecuteData s0_;
                    while ((s0_ = executeCache_) != null) {
                        Node inliningTarget = s0_;
                        return receiver.execute(arguments, inliningTarget, s0_.toJavaNode_, s0_.toSulongNode_, s0_.callNode_, s0_.posStarargsNode_, INLINED_EXPAND_KWARGS_NODE, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE, s0_.gil_);
                    }
                }
                // Reached when nothing is cached yet; invalidation is needed because state_0_ and
                // executeCache_ are about to change and compiled code treats them as constants.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(receiver, arguments);
            }

            /**
             * Builds the cache once per Cached instance. A new ExecuteData is inserted as a child
             * so it is adopted into this tree, then each helper node is created and inserted under
             * it. A factory that returns null fails here with NullPointerException instead of
             * being cached.
             */
            private Object executeAndSpecialize(ManagedMethodWrappers.MethKeywords receiver, Object[] arguments) throws ArityException {
                int state_0 = state_0_;
                Node inliningTarget = null;
                ExecuteData s0_ = insert(new ExecuteData());
                inliningTarget = s0_;
                CApiTransitions.NativeToPythonNode toJavaNode = s0_.insert((CApiTransitions.NativeToPythonNode.create()));
                Objects.requireNonNull(toJavaNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.toJavaNode_ = toJavaNode;
                CApiTransitions.PythonToNativeNewRefNode toSulongNode = s0_.insert((CApiTransitions.PythonToNativeNewRefNode.create()));
                Objects.requireNonNull(toSulongNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.toSulongNode_ = toSulongNode;
                CallNode callNode = s0_.insert((CallNode.create()));
                Objects.requireNonNull(callNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.callNode_ = callNode;
                ExecutePositionalStarargsNode posStarargsNode = s0_.insert((ExecutePositionalStarargsNode.create()));
                Objects.requireNonNull(posStarargsNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.posStarargsNode_ = posStarargsNode;
                GilNode gil = s0_.insert((GilNode.create()));
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil;
                // The fence orders all child-field writes before executeCache_ is published, so a
                // thread that sees the new executeCache_ on the fast path also sees its filled
                // fields.
                VarHandle.storeStoreFence();
                executeCache_ = s0_;
                // Bit 0 is the only state bit used here; once it is set, later calls take the fast
                // path in execute.
                state_0 = state_0 | 0b1 /* add-execute-state-0 */;
                state_0_ = state_0;
                // The first call uses the freshly created local nodes, which are the same objects
                // now stored in executeCache_.
                return receiver.execute(arguments, inliningTarget, toJavaNode, toSulongNode, callNode, posStarargsNode, INLINED_EXPAND_KWARGS_NODE, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE, gil);
            }
        }

        /**
         * Slow-path library that caches nothing; every call fetches the uncached instance of each
         * helper node instead.
         */
        @GeneratedBy(ManagedMethodWrappers.MethKeywords.class)
        @DenyReplace
        private static final class Uncached extends MethodWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            /**
             * TruffleBoundary keeps these calls out of partially evaluated code, since the
             * uncached path is not meant to be compiled inline.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object receiver) {
                return super.accepts(receiver);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isExecutable(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((ManagedMethodWrappers.MethKeywords) receiver).isExecutable();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object receiverValue_, Object... arguments) throws ArityException {
                /*
                 * uncached inlining execute
                 */
                assert accepts(receiverValue_) : "Invalid library usage. Library does not accept given receiver.";
                ManagedMethodWrappers.MethKeywords receiver = (ManagedMethodWrappers.MethKeywords) receiverValue_;
                // The library itself stands as the inlining target here, and every helper is an
                // uncached instance, so no node state is kept between calls.
                return receiver.execute(arguments, this, CApiTransitions.NativeToPythonNode.getUncached(), CApiTransitions.PythonToNativeNewRefNode.getUncached(), CallNode.getUncached(), ExecutePositionalStarargsNode.getUncached(), ExpandKeywordStarargsNode.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
            }
        }
    }
}
