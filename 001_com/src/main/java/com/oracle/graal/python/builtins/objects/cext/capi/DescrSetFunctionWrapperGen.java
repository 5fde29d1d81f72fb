/*
 * Lets native code invoke a DescrSetFunctionWrapper through the InteropLibrary "execute" message,
 * forwarding every call to the wrapper's own execute method together with the helper nodes that
 * method needs. Two library flavors exist: Cached, which on its first call builds one ExecuteCache
 * child node to hold the native-to-Python converter, the GilNode and the field storage of two
 * inlined nodes, then reuses it on later calls; and Uncached, which passes shared uncached helpers
 * and runs behind a Truffle boundary. Bit 0 of state_0_ marks the cache as built, and the cache is
 * published before that bit is set. The static initializer registers both flavors with
 * LibraryExport.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrSet;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrSetFactory;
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

@GeneratedBy(PyProcsWrapper.DescrSetFunctionWrapper.class)
final class DescrSetFunctionWrapperGen {

    static {
        // Registration runs once, when this class is initialized; until then library lookups for
        // the wrapper class cannot find these exports.
        LibraryExport.register(PyProcsWrapper.DescrSetFunctionWrapper.class, new InteropLibraryExports());
    }

    private DescrSetFunctionWrapperGen() {
        // no instances
    }

    @GeneratedBy(PyProcsWrapper.DescrSetFunctionWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            // Binds this export to InteropLibrary and to the wrapper class, so both factory
            // methods below only ever see receivers of that class.
            super(InteropLibrary.class, PyProcsWrapper.DescrSetFunctionWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiverValue) {
            // The cast-free assert only checks under -ea; the Uncached constructor keeps the
            // receiver whatever its type.
            assert receiverValue instanceof PyProcsWrapper.DescrSetFunctionWrapper;
            InteropLibrary reflectionLibrary = new Uncached(receiverValue);
            return reflectionLibrary;
        }

        @Override
        protected InteropLibrary createCached(Object receiverValue) {
            assert receiverValue instanceof PyProcsWrapper.DescrSetFunctionWrapper;
            InteropLibrary reflectionLibrary = new Cached(receiverValue);
            return reflectionLibrary;
        }

        @GeneratedBy(PyProcsWrapper.DescrSetFunctionWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {

            /**
             * One int field in ExecuteCache holds the bit state of both inlined nodes;
             * subUpdater(offset, length) gives each a disjoint slice, here bits 0-4 (5 bits) for
             * the descriptor-set call and bits 5-19 (15 bits) for exception transformation, so 20
             * of the 32 bits are used.
             */
            private static final InlineSupport.StateField EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER = InlineSupport.StateField.create(ExecuteCache.lookup(), "execute_state_0_");
            // Inlined nodes keep their state in the ExecuteCache fields looked up by name below.
            private static final TpSlotDescrSet.CallSlotDescrSet INLINED_CALL_SET_NODE_ = TpSlotDescrSetFactory.CallSlotDescrSetNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotDescrSet.CallSlotDescrSet.class,
                    EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(0, 5),
                    InlineSupport.ReferenceField.create(ExecuteCache.lookup(), "callSetNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(ExecuteCache.lookup(), "callSetNode__field2_", Node.class),
                    InlineSupport.ReferenceField.create(ExecuteCache.lookup(), "callSetNode__field3_", Node.class),
                    InlineSupport.ReferenceField.create(ExecuteCache.lookup(), "callSetNode__field4_", Node.class),
                    InlineSupport.ReferenceField.create(ExecuteCache.lookup(), "callSetNode__field5_", Node.class)));
            /**
             * Exception transformation needs twelve reference slots plus its 15-bit state slice;
             * adding or removing a slot here must match the fields declared in ExecuteCache, or
             * class initialization fails when the lookup cannot find the name.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class,
                    EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(5, 15),
                    InlineSupport.ReferenceField.create(ExecuteCache.lookup(), "transformExceptionToNativeNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(ExecuteCache.lookup(), "transformExceptionToNativeNode__field2_", Node.class),
                    InlineSupport.ReferenceField.create(ExecuteCache.lookup(), "transformExceptionToNativeNode__field3_", Node.class),
                    InlineSupport.ReferenceField.create(ExecuteCache.lookup(), "transformExceptionToNativeNode__field4_", Node.class),
                    InlineSupport.ReferenceField.create(ExecuteCache.lookup(), "transformExceptionToNativeNode__field5_", Node.class),
                    InlineSupport.ReferenceField.create(ExecuteCache.lookup(), "transformExceptionToNativeNode__field6_", Node.class),
                    InlineSupport.ReferenceField.create(ExecuteCache.lookup(), "transformExceptionToNativeNode__field7_", Node.class),
                    InlineSupport.ReferenceField.create(ExecuteCache.lookup(), "transformExceptionToNativeNode__field8_", Node.class),
                    InlineSupport.ReferenceField.create(ExecuteCache.lookup(), "transformExceptionToNativeNode__field9_", Node.class),
                    InlineSupport.ReferenceField.create(ExecuteCache.lookup(), "transformExceptionToNativeNode__field10_", Node.class),
                    InlineSupport.ReferenceField.create(ExecuteCache.lookup(), "transformExceptionToNativeNode__field11_", Node.class),
                    InlineSupport.ReferenceField.create(ExecuteCache.lookup(), "transformExceptionToNativeNode__field12_", Node.class)));

            /**
             * Bit 0 set means executeCache has been installed; being compilation-final, compiled
             * code folds it as a constant, so any change must go through the invalidate call in
             * execute.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Null until the first call; written once, after its own child fields are filled.
             */
            @Node.Child private ExecuteCache executeCache;

            @DenyReplace
            @GeneratedBy(PyProcsWrapper.DescrSetFunctionWrapper.class)
            private static final class ExecuteCache extends Node implements DSLSupport.SpecializationDataNode {
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetNode__field5_;
                /**
                 * Kept as an ordinary child rather than inlined, so it is passed as a node
                 * instance, not through field slots.
                 */
                @Node.Child CApiTransitions.NativeToPythonNode toJavaNode;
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
                /**
                 * Created through GilNode.create() on first specialization and handed to the
                 * wrapper on every call.
                 */
                @Node.Child GilNode gil;

                ExecuteCache() {
                }

                /**
                 * Returns a lookup with private access to ExecuteCache, which the StateField and
                 * ReferenceField factories need to reach its private fields.
                 */
                private static MethodHandles.Lookup lookup() {
                    return MethodHandles.lookup();
                }

            }

            protected Cached(Object receiverValue) {
                super(receiverValue);
            }

            @Override
            public Object execute(Object receiverValue, Object... arguments) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                // A cached library must be adopted into a node tree before use, since its helper
                // nodes are inserted as children.
                assert assertAdopted();
                PyProcsWrapper.DescrSetFunctionWrapper receiverCasted = (PyProcsWrapper.DescrSetFunctionWrapper) receiverValue;
                int state = state_0_;
                // The fast path needs both the state bit and a non-null cache; if either is
                // missing the call falls through to specialization.
                if (state != 0) {
                    ExecuteCache s0_ = this.executeCache;
                    if (s0_ != null) {
                        // The ExecuteCache node itself serves as the inlining target, because the
                        // inlined nodes' fields live inside it.
                        Node inliningTarget = s0_;
                        CApiTransitions.NativeToPythonNode toJavaNode__2 = s0_.toJavaNode;
                        GilNode gil__2 = s0_.gil;
                        return receiverCasted.execute(arguments, inliningTarget, INLINED_CALL_SET_NODE_, toJavaNode__2, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, gil__2);
                    }
                }
                // Deoptimizes compiled code that reaches this point, so a later compilation sees
                // the updated state_0_.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(receiverCasted, arguments);
            }

            private int executeAndSpecialize(PyProcsWrapper.DescrSetFunctionWrapper receiverCasted, Object[] arguments) throws ArityException {
                int state = state_0_;
                Node inliningTarget = null;
                // insert adopts the new cache as a child of this library node, giving its helper
                // nodes a parent before they run.
                ExecuteCache s0_ = insert(new ExecuteCache());
                inliningTarget = s0_;
                CApiTransitions.NativeToPythonNode toJavaNode__2 = s0_.insert((CApiTransitions.NativeToPythonNode.create()));
                // create() must not return null; if it did, a NullPointerException with this
                // message would surface on the first call instead of a later silent failure.
                Objects.requireNonNull(toJavaNode__2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.toJavaNode = toJavaNode__2;
                GilNode gil__2 = s0_.insert((GilNode.create()));
                Objects.requireNonNull(gil__2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil = gil__2;
                // Orders the writes to the cache's fields before the write publishing the cache,
                // so a thread that sees executeCache non-null also sees its toJavaNode and gil
                // filled in.
                VarHandle.storeStoreFence();
                executeCache = s0_;
                // Example: state 0 becomes 0b1, which the next call to execute treats as
                // initialized.
                state = state | 0b1;
                state_0_ = state;
                // The first call reuses the nodes just built instead of reading them back from the
                // cache.
                return receiverCasted.execute(arguments, inliningTarget, INLINED_CALL_SET_NODE_, toJavaNode__2, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, gil__2);
            }

        }
        @GeneratedBy(PyProcsWrapper.DescrSetFunctionWrapper.class)
        @DenyReplace
        private static final class Uncached extends PyProcsWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiverValue) {
                super(receiverValue);
            }

            /**
             * Overridden only to place the inherited check behind a Truffle boundary, so compiled
             * code calls it rather than inlining it.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiverValue) {
                return super.accepts(receiverValue);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object receiverValue, Object... arguments) throws ArityException {
                // As in the cached flavor, this check runs only when assertions are enabled.
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper.DescrSetFunctionWrapper receiverCasted = (PyProcsWrapper.DescrSetFunctionWrapper) receiverValue;
                // No state is kept between calls: this library node stands in as the inlining
                // target, and each helper is its shared uncached instance, so every call behaves
                // the same regardless of earlier ones.
                return receiverCasted.execute(arguments, this, TpSlotDescrSetFactory.CallSlotDescrSetNodeGen.getUncached(), CApiTransitions.NativeToPythonNode.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
            }

        }
    }
}
