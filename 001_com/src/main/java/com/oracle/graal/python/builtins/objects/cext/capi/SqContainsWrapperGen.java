/*
 * Supplies the interop execute message for SqContainsWrapper objects by registering a library
 * export that hands each call to the wrapper's own execute method together with the helper nodes
 * it needs. Two implementations are registered. Cached builds one ExecuteData node on its first
 * call, publishes it, and then reuses it together with two static inlined node handles whose state
 * lives in ExecuteData's fields. Uncached passes the uncached instance of each helper instead.
 * What the helpers are used for is decided by the wrapper's execute; the code here only wires the
 * nodes together.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSqContains;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSqContainsFactory;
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
 * Holds only static nested types; the private constructor blocks instantiation, and the static
 * initializer below does the one real job of registering the exports.
 */
@GeneratedBy(PyProcsWrapper.SqContainsWrapper.class)
final class SqContainsWrapperGen {

    private SqContainsWrapperGen() {
    }

    static {
        // Runs when the class is initialized, associating SqContainsWrapper with this
        // InteropLibrary export so that library lookups for a wrapper receiver resolve to the
        // Cached or Uncached classes below.
        LibraryExport.register(PyProcsWrapper.SqContainsWrapper.class, new InteropLibraryExports());
    }

    /**
     * Factory for the two InteropLibrary implementations; each create method asserts the receiver
     * type and builds a fresh instance bound to that receiver.
     */
    @GeneratedBy(PyProcsWrapper.SqContainsWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PyProcsWrapper.SqContainsWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof PyProcsWrapper.SqContainsWrapper;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyProcsWrapper.SqContainsWrapper;
            return new Cached(receiver);
        }

        /**
         * Cached execute path with a single specialization whose helper nodes are created on first
         * use and kept in one ExecuteData child node. Only execute is overridden, so any other
         * message comes from the inherited Cached class.
         */
        @GeneratedBy(PyProcsWrapper.SqContainsWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {

            /**
             * Updater for ExecuteData.execute_state_0_, the int whose bit ranges hold the
             * specialization state of both inlined nodes; the lookup comes from ExecuteData so its
             * private fields can be reached.
             */
            private static final InlineSupport.StateField EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER = InlineSupport.StateField.create(SqContainsWrapperGen.InteropLibraryExports.Cached.ExecuteData.lookup_(), "execute_state_0_");
            /**
             * These four reference fields give the inlined slot-call node somewhere to keep its
             * child nodes inside ExecuteData instead of in an object of its own.
             */
            private static final InlineSupport.ReferenceField<Node> CALL_SLOT_NODE_CALL_SLOT_SQ_CONTAINS_NODE_GEN_CALL_SLOT_SQ_CONTAINS_NODE__FIELD1_UPDATER = InlineSupport.ReferenceField.create(SqContainsWrapperGen.InteropLibraryExports.Cached.ExecuteData.lookup_(), "callSlotNode__field1_", Node.class);
            private static final InlineSupport.ReferenceField<Node> CALL_SLOT_NODE_CALL_SLOT_SQ_CONTAINS_NODE_GEN_CALL_SLOT_SQ_CONTAINS_NODE__FIELD2_UPDATER = InlineSupport.ReferenceField.create(SqContainsWrapperGen.InteropLibraryExports.Cached.ExecuteData.lookup_(), "callSlotNode__field2_", Node.class);
            private static final InlineSupport.ReferenceField<Node> CALL_SLOT_NODE_CALL_SLOT_SQ_CONTAINS_NODE_GEN_CALL_SLOT_SQ_CONTAINS_NODE__FIELD3_UPDATER = InlineSupport.ReferenceField.create(SqContainsWrapperGen.InteropLibraryExports.Cached.ExecuteData.lookup_(), "callSlotNode__field3_", Node.class);
            private static final InlineSupport.ReferenceField<Node> CALL_SLOT_NODE_CALL_SLOT_SQ_CONTAINS_NODE_GEN_CALL_SLOT_SQ_CONTAINS_NODE__FIELD4_UPDATER = InlineSupport.ReferenceField.create(SqContainsWrapperGen.InteropLibraryExports.Cached.ExecuteData.lookup_(), "callSlotNode__field4_", Node.class);
            /**
             * Shared handle for the inlined slot-call node: it takes state bits 0 to 3 of
             * execute_state_0_ and the four fields above, so it only works when called with an
             * ExecuteData instance as the inlining target.
             */
            private static final TpSlotSqContains.CallSlotSqContainsNode INLINED_CALL_SLOT_NODE_ = TpSlotSqContainsFactory.CallSlotSqContainsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotSqContains.CallSlotSqContainsNode.class, EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(0, 4), 
            CALL_SLOT_NODE_CALL_SLOT_SQ_CONTAINS_NODE_GEN_CALL_SLOT_SQ_CONTAINS_NODE__FIELD1_UPDATER, CALL_SLOT_NODE_CALL_SLOT_SQ_CONTAINS_NODE_GEN_CALL_SLOT_SQ_CONTAINS_NODE__FIELD2_UPDATER, CALL_SLOT_NODE_CALL_SLOT_SQ_CONTAINS_NODE_GEN_CALL_SLOT_SQ_CONTAINS_NODE__FIELD3_UPDATER, CALL_SLOT_NODE_CALL_SLOT_SQ_CONTAINS_NODE_GEN_CALL_SLOT_SQ_CONTAINS_NODE__FIELD4_UPDATER)
            );
            /**
             * The twelve fields from here on play the same role for the inlined
             * exception-translation node.
             */
            private static final InlineSupport.ReferenceField<Node> TRANSFORM_EXCEPTION_TO_NATIVE_NODE_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_GEN_TRANSFORM_EXCEPTION_TO_NATIVE_NODE__FIELD1_UPDATER = InlineSupport.ReferenceField.create(SqContainsWrapperGen.InteropLibraryExports.Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field1_", Node.class);
            private static final InlineSupport.ReferenceField<Node> TRANSFORM_EXCEPTION_TO_NATIVE_NODE_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_GEN_TRANSFORM_EXCEPTION_TO_NATIVE_NODE__FIELD2_UPDATER = InlineSupport.ReferenceField.create(SqContainsWrapperGen.InteropLibraryExports.Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field2_", Node.class);
            private static final InlineSupport.ReferenceField<Node> TRANSFORM_EXCEPTION_TO_NATIVE_NODE_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_GEN_TRANSFORM_EXCEPTION_TO_NATIVE_NODE__FIELD3_UPDATER = InlineSupport.ReferenceField.create(SqContainsWrapperGen.InteropLibraryExports.Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field3_", Node.class);
            private static final InlineSupport.ReferenceField<Node> TRANSFORM_EXCEPTION_TO_NATIVE_NODE_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_GEN_TRANSFORM_EXCEPTION_TO_NATIVE_NODE__FIELD4_UPDATER = InlineSupport.ReferenceField.create(SqContainsWrapperGen.InteropLibraryExports.Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field4_", Node.class);
            private static final InlineSupport.ReferenceField<Node> TRANSFORM_EXCEPTION_TO_NATIVE_NODE_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_GEN_TRANSFORM_EXCEPTION_TO_NATIVE_NODE__FIELD5_UPDATER = InlineSupport.ReferenceField.create(SqContainsWrapperGen.InteropLibraryExports.Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field5_", Node.class);
            private static final InlineSupport.ReferenceField<Node> TRANSFORM_EXCEPTION_TO_NATIVE_NODE_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_GEN_TRANSFORM_EXCEPTION_TO_NATIVE_NODE__FIELD6_UPDATER = InlineSupport.ReferenceField.create(SqContainsWrapperGen.InteropLibraryExports.Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field6_", Node.class);
            private static final InlineSupport.ReferenceField<Node> TRANSFORM_EXCEPTION_TO_NATIVE_NODE_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_GEN_TRANSFORM_EXCEPTION_TO_NATIVE_NODE__FIELD7_UPDATER = InlineSupport.ReferenceField.create(SqContainsWrapperGen.InteropLibraryExports.Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field7_", Node.class);
            private static final InlineSupport.ReferenceField<Node> TRANSFORM_EXCEPTION_TO_NATIVE_NODE_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_GEN_TRANSFORM_EXCEPTION_TO_NATIVE_NODE__FIELD8_UPDATER = InlineSupport.ReferenceField.create(SqContainsWrapperGen.InteropLibraryExports.Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field8_", Node.class);
            private static final InlineSupport.ReferenceField<Node> TRANSFORM_EXCEPTION_TO_NATIVE_NODE_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_GEN_TRANSFORM_EXCEPTION_TO_NATIVE_NODE__FIELD9_UPDATER = InlineSupport.ReferenceField.create(SqContainsWrapperGen.InteropLibraryExports.Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field9_", Node.class);
            private static final InlineSupport.ReferenceField<Node> TRANSFORM_EXCEPTION_TO_NATIVE_NODE_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_GEN_TRANSFORM_EXCEPTION_TO_NATIVE_NODE__FIELD10_UPDATER = InlineSupport.ReferenceField.create(SqContainsWrapperGen.InteropLibraryExports.Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field10_", Node.class);
            private static final InlineSupport.ReferenceField<Node> TRANSFORM_EXCEPTION_TO_NATIVE_NODE_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_GEN_TRANSFORM_EXCEPTION_TO_NATIVE_NODE__FIELD11_UPDATER = InlineSupport.ReferenceField.create(SqContainsWrapperGen.InteropLibraryExports.Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field11_", Node.class);
            private static final InlineSupport.ReferenceField<Node> TRANSFORM_EXCEPTION_TO_NATIVE_NODE_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_GEN_TRANSFORM_EXCEPTION_TO_NATIVE_NODE__FIELD12_UPDATER = InlineSupport.ReferenceField.create(SqContainsWrapperGen.InteropLibraryExports.Cached.ExecuteData.lookup_(), "transformExceptionToNativeNode__field12_", Node.class);
            /**
             * Its state starts at bit 4 and spans 15 bits, that is bits 4 to 18, right after the
             * slot-call node's bits 0 to 3; the two ranges must not overlap because both nodes
             * write the same int.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class, EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(4, 15), 
            TRANSFORM_EXCEPTION_TO_NATIVE_NODE_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_GEN_TRANSFORM_EXCEPTION_TO_NATIVE_NODE__FIELD1_UPDATER, TRANSFORM_EXCEPTION_TO_NATIVE_NODE_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_GEN_TRANSFORM_EXCEPTION_TO_NATIVE_NODE__FIELD2_UPDATER, TRANSFORM_EXCEPTION_TO_NATIVE_NODE_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_GEN_TRANSFORM_EXCEPTION_TO_NATIVE_NODE__FIELD3_UPDATER, TRANSFORM_EXCEPTION_TO_NATIVE_NODE_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_GEN_TRANSFORM_EXCEPTION_TO_NATIVE_NODE__FIELD4_UPDATER, 
            TRANSFORM_EXCEPTION_TO_NATIVE_NODE_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_GEN_TRANSFORM_EXCEPTION_TO_NATIVE_NODE__FIELD5_UPDATER, TRANSFORM_EXCEPTION_TO_NATIVE_NODE_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_GEN_TRANSFORM_EXCEPTION_TO_NATIVE_NODE__FIELD6_UPDATER, TRANSFORM_EXCEPTION_TO_NATIVE_NODE_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_GEN_TRANSFORM_EXCEPTION_TO_NATIVE_NODE__FIELD7_UPDATER, TRANSFORM_EXCEPTION_TO_NATIVE_NODE_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_GEN_TRANSFORM_EXCEPTION_TO_NATIVE_NODE__FIELD8_UPDATER, 
            TRANSFORM_EXCEPTION_TO_NATIVE_NODE_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_GEN_TRANSFORM_EXCEPTION_TO_NATIVE_NODE__FIELD9_UPDATER, TRANSFORM_EXCEPTION_TO_NATIVE_NODE_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_GEN_TRANSFORM_EXCEPTION_TO_NATIVE_NODE__FIELD10_UPDATER, TRANSFORM_EXCEPTION_TO_NATIVE_NODE_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_GEN_TRANSFORM_EXCEPTION_TO_NATIVE_NODE__FIELD11_UPDATER, TRANSFORM_EXCEPTION_TO_NATIVE_NODE_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_GEN_TRANSFORM_EXCEPTION_TO_NATIVE_NODE__FIELD12_UPDATER)
            );

            /**
             * Null until the first execute; executeAndSpecialize sets it once, and execute reads
             * it only after state is non-zero.
             */
            @Node.Child
            private ExecuteData executeCache;
            /**
             * Bit 0 records that executeCache has been built; CompilationFinal lets compiled code
             * treat the value as a constant, which is why changing it goes through the
             * interpreter.
             */
            @CompilerDirectives.CompilationFinal private int state;

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public Object execute(Object receiverValue, Object... argsValue) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyProcsWrapper.SqContainsWrapper wrapper = (PyProcsWrapper.SqContainsWrapper) receiverValue;
                SqContainsWrapperGen.InteropLibraryExports.Cached.ExecuteData s0_ = null;
                // The compilation-final state is tested first so compiled code can fold it, and
                // the cache reference is still checked against null before use.
                if (state != 0) {
                    s0_ = executeCache;
                    if (s0_ != null) {
                        // The ExecuteData node doubles as the inlining target, so the inlined
                        // handles read and write their state and children in its fields.
                        Node inliningTarget__1 = s0_;
                        return wrapper.execute(argsValue, inliningTarget__1, INLINED_CALL_SLOT_NODE_, s0_.toJavaNode, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, s0_.gil);
                    }
                }
                // Reaching here means no specialization exists yet; compiled code is discarded and
                // the remaining work runs in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(wrapper, argsValue);
            }

            /**
             * Builds the single specialization and then performs the call. For example, on a first
             * call state is 0, a new ExecuteData is inserted, its two helper nodes are created,
             * state becomes 1, and later calls take the fast path in execute.
             */
            private Object executeAndSpecialize(PyProcsWrapper.SqContainsWrapper wrapper, Object[] argsValue) {
                int s = state;
                SqContainsWrapperGen.InteropLibraryExports.Cached.ExecuteData s0_ = null;
                Node inliningTarget__1 = null;
                // insert adopts the new node as a child of this library node, giving it and its
                // future children a parent chain.
                s0_ = insert(new ExecuteData());
                inliningTarget__1 = s0_;
                // Inserted as a child of ExecuteData rather than of this node, so all cached
                // helpers live in the one subtree that is published together.
                CApiTransitions.NativeToPythonNode toJavaNode__ = s0_.insert(CApiTransitions.NativeToPythonNode.create());
                // A null here would leave the cache looking unset, so it fails at once with this
                // message instead of later.
                Objects.requireNonNull(toJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure " + "the cache initializer never returns the default value.");
                s0_.toJavaNode = toJavaNode__;
                GilNode gil__ = s0_.insert(GilNode.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure " + "the cache initializer never returns the default value.");
                s0_.gil = gil__;
                // Orders the writes to s0_'s fields before the write publishing executeCache, so
                // another thread that sees the cache also sees its toJavaNode and gil set.
                VarHandle.storeStoreFence();
                executeCache = s0_;
                // Bit 0 is set only after the cache is published, matching the order in which
                // execute reads them.
                s |= 1;
                state = s;
                // Uses the local helper references rather than reading them back from s0_, with
                // the same arguments the fast path passes.
                return wrapper.execute(argsValue, inliningTarget__1, INLINED_CALL_SLOT_NODE_, toJavaNode__, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, gil__);
            }

            /**
             * Holds all per-specialization state of Cached: the int state word, the backing fields
             * of the two inlined nodes, and the two nodes that are not inlined. DenyReplace keeps
             * it from being replaced in the node tree.
             */
            @GeneratedBy(PyProcsWrapper.SqContainsWrapper.class)
            @DenyReplace
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Shared state word; bits 0 to 3 belong to the slot-call node and bits 4 to 18 to
                 * the exception-translation node, as set up by the subUpdater calls above.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field4_;
                /**
                 * Ordinary child node, set once in executeAndSpecialize and passed to the wrapper
                 * as is, like gil below.
                 */
                @Child CApiTransitions.NativeToPythonNode toJavaNode;
                @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field11_;
                @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field12_;
                @Child GilNode gil;

                ExecuteData() {
                    super();
                }

                /**
                 * Gives the static updaters in Cached a lookup with access to these private
                 * fields; the field names passed there must match the declarations exactly.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }

        /**
         * Used where no node tree is kept: every helper is the uncached instance, and this object
         * itself is passed as the node argument.
         */
        @GeneratedBy(PyProcsWrapper.SqContainsWrapper.class)
        @DenyReplace
        private static final class Uncached extends PyProcsWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            /**
             * Delegates unchanged; the boundary keeps compiled code from inlining the check.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                return super.accepts(receiver);
            }

            /**
             * Unlike Cached.execute, no state or cache is involved, so every call takes the same
             * path; the boundary stops compilation from inlining it, and no checked exceptions are
             * declared here.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object receiverValue, Object... argsValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper.SqContainsWrapper wrapper = (PyProcsWrapper.SqContainsWrapper) receiverValue;
                return wrapper.execute(argsValue, this, TpSlotSqContainsFactory.CallSlotSqContainsNodeGen.getUncached(), CApiTransitions.NativeToPythonNode.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
            }
        }

    }

}
