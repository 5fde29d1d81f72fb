/*
 * Exposes a Python length-slot wrapper (LenfuncWrapper) through the Truffle InteropLibrary, so
 * that executing the wrapper runs its own execute method with the helper nodes it needs. A static
 * block registers an export whose cached and uncached library variants both forward to
 * wrapper.execute and differ only in where the helpers come from. The cached variant builds its
 * helpers lazily on the first call, keeps them in one ExecuteData child node, and marks this in a
 * state bit that later calls test. The uncached variant passes shared uncached singletons instead
 * and runs behind a TruffleBoundary.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLenFactory;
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

@GeneratedBy(PyProcsWrapper.LenfuncWrapper.class)
final class LenfuncWrapperGen {

    private LenfuncWrapperGen() {
    }

    static {
        // Runs once, when the class is loaded, and registers the export so that InteropLibrary
        // lookups for a LenfuncWrapper receiver resolve to the Cached and Uncached classes below.
        LibraryExport.register(PyProcsWrapper.LenfuncWrapper.class, new InteropLibraryExports());
    }

    /**
     * Factory that InteropLibrary calls to get a library instance bound to one LenfuncWrapper
     * receiver, either cached (one per call site, self-specializing) or uncached.
     */
    @GeneratedBy(PyProcsWrapper.LenfuncWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            // Binds this export to InteropLibrary and the LenfuncWrapper receiver class; the two
            // false flags and the 0 are passed unchanged to LibraryExport.
            super(InteropLibrary.class, PyProcsWrapper.LenfuncWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // Only LenfuncWrapper receivers are valid here; the check runs only when assertions
            // are enabled.
            assert receiver instanceof PyProcsWrapper.LenfuncWrapper;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyProcsWrapper.LenfuncWrapper;
            return new Cached(receiver);
        }

        /**
         * Per-call-site library that overrides only execute and takes every other message from the
         * parent export class it extends.
         */
        @GeneratedBy(PyProcsWrapper.LenfuncWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {

            /**
             * Bit 0 is set once execute has been specialized; 0 means no call has been made
             * through this library instance yet.
             */
            @CompilerDirectives.CompilationFinal private int state;
            /**
             * Holds the helper nodes created on the first call; it stays null until
             * executeAndSpecialize publishes it.
             */
            @Node.Child private ExecuteData executeCache;
            /**
             * Gives inlined nodes access to ExecuteData.executeState, so all of their state bits
             * live in that single int.
             */
            private static final InlineSupport.StateField EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "executeState");
            /**
             * The inlined slot-call node gets the first 5 bits of executeState (offset 0, length
             * 5) and the four callSlotNode fields of ExecuteData as storage.
             */
            private static final TpSlotLen.CallSlotLenNode INLINED_CALL_SLOT_NODE_ = TpSlotLenFactory.CallSlotLenNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotLen.CallSlotLenNode.class,
                            EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(0, 5),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlotNode1", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlotNode2", Node.class),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlotNode3", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callSlotNode4", Node.class)));
            /**
             * The inlined exception transformer gets the next 15 bits (offset 5, length 15, so
             * bits 5 to 19) and twelve reference fields; its range must not overlap the slot-call
             * node's bits 0 to 4.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen
                            .inline(InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class,
                                            EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(5, 15),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode1", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode2", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode3", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode4", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode5", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode6", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode7", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode8", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode9", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode10", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode11", Node.class),
                                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode12", Node.class)));

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public Object execute(Object receiver, Object... args) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyProcsWrapper.LenfuncWrapper wrapper = (PyProcsWrapper.LenfuncWrapper) receiver;
                int state_ = state;
                // Fast path: once bit 0 is set, the call reuses the cached helpers and passes the
                // ExecuteData node itself as the inlining target, so the inlined nodes read their
                // fields from it.
                if (state_ != 0 /* is-active execute(Object[], Node, CallSlotLenNode, NativeToPythonNode, TransformExceptionToNativeNode, GilNode) */) {
                    ExecuteData s0_ = executeCache;
                    if (s0_ != null) {
                        return wrapper.execute(args, s0_, INLINED_CALL_SLOT_NODE_, s0_.toJavaNode, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, s0_.gil);
                    }
                }
                // Reaching here means the state is about to change, so compiled code that assumed
                // the old state is invalidated before specializing in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(wrapper, args);
            }

            /**
             * Builds the helper nodes, publishes them and then performs the call. The long result
             * becomes a boxed Long when execute returns it as Object.
             */
            private long executeAndSpecialize(PyProcsWrapper.LenfuncWrapper wrapper, Object[] args) throws ArityException {
                int state_ = state;
                Node inliningTarget = null;
                // Inserting the ExecuteData node adopts it into this library's node tree, and it
                // becomes the inlining target whose fields back both inlined nodes.
                ExecuteData s0_ = insert(new ExecuteData());
                inliningTarget = s0_;
                CApiTransitions.NativeToPythonNode toJavaNode = s0_.insert((CApiTransitions.NativeToPythonNode.create()));
                // A null converter would make every later fast-path call fail, so a null result is
                // rejected at once with a NullPointerException.
                Objects.requireNonNull(toJavaNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.toJavaNode = toJavaNode;
                GilNode gil = s0_.insert((GilNode.create()));
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil = gil;
                // Orders the writes of toJavaNode and gil before executeCache is published, so a
                // thread that sees a non-null executeCache also sees both fields set.
                VarHandle.storeStoreFence();
                executeCache = s0_;
                // Example: with state 0 before the first call, 0 | 0b1 gives 1, which makes the
                // check in execute take the fast path on later calls.
                state_ = state_ | 0b1 /* add-active execute(Object[], Node, CallSlotLenNode, NativeToPythonNode, TransformExceptionToNativeNode, GilNode) */;
                state = state_;
                // The first call uses the local references just created instead of re-reading the
                // fields it has just written.
                return wrapper.execute(args, inliningTarget, INLINED_CALL_SLOT_NODE_, toJavaNode, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, gil);
            }

            /**
             * Holds the specialization's data: plain child fields for the converter and GIL node,
             * and anonymous reference fields plus an int that only the inlined nodes access,
             * through the descriptors above.
             */
            @GeneratedBy(PyProcsWrapper.LenfuncWrapper.class)
            @DenyReplace
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Shared bit field for both inlined nodes, split by the sub-updaters above; it is
                 * read and written only through the InlineSupport updaters.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int executeState;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode1;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode2;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode3;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode4;
                @Node.Child CApiTransitions.NativeToPythonNode toJavaNode;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode1;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode2;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode3;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode4;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode5;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode6;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode7;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode8;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode9;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode10;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode11;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode12;
                @Node.Child GilNode gil;

                ExecuteData() {
                }

                /**
                 * Returns a lookup created inside this class so that InlineSupport can reach its
                 * private fields when the field descriptors are built.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

        /**
         * Shared library instance for any LenfuncWrapper receiver; it keeps no per-site state and
         * cannot be replaced in the tree.
         */
        @GeneratedBy(PyProcsWrapper.LenfuncWrapper.class)
        @DenyReplace
        private static final class Uncached extends PyProcsWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            /**
             * Delegates to the parent check, but behind a TruffleBoundary so that compiled code
             * does not inline it.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object receiver) {
                return super.accepts(receiver);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object receiver, Object... args) throws ArityException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper.LenfuncWrapper wrapper = (PyProcsWrapper.LenfuncWrapper) receiver;
                // Passes this library as the inlining target together with the uncached singleton
                // of each helper, so nothing is created or cached per call.
                return wrapper.execute(args, this, TpSlotLenFactory.CallSlotLenNodeGen.getUncached(), CApiTransitions.NativeToPythonNode.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
            }
        }
    }
}
