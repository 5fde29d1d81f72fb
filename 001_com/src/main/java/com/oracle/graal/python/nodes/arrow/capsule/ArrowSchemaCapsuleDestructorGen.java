/*
 * Makes ArrowSchemaCapsuleDestructor objects callable through the Truffle InteropLibrary, by
 * registering a library export that supplies a cached and an uncached implementation. On execute,
 * each implementation tests the arguments with ArrowSchemaCapsuleDestructor.Execute.isPointer.
 * When the test passes, the call goes to doRelease together with an interop library, a
 * native-to-Python converter, a capsule pointer lookup and a lazy release-callback node; otherwise
 * it goes to doError. The cached variant records which paths it has taken in the bit field
 * state_0_ and drops into executeAndSpecialize whenever no recorded path fits the arguments.
 * isExecutable is answered by the receiver itself.
 */
package com.oracle.graal.python.nodes.arrow.capsule;

import com.oracle.graal.python.builtins.modules.cext.PythonCextCapsuleBuiltins;
import com.oracle.graal.python.builtins.modules.cext.PythonCextCapsuleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.nodes.arrow.InvokeArrowReleaseCallbackNode;
import com.oracle.graal.python.nodes.arrow.InvokeArrowReleaseCallbackNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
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
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(ArrowSchemaCapsuleDestructor.class)
public final class ArrowSchemaCapsuleDestructorGen {

    /**
     * Used only inside the accepts assertions, to check that an exact-class receiver does not also
     * declare dynamic dispatch.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);
    /**
     * Resolved once per class: the cached path calls createDispatched(1) on it, and the uncached
     * path calls getUncached on it on every call.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    static {
        // Runs when the class loads, so that library lookups for ArrowSchemaCapsuleDestructor
        // receivers find the Cached and Uncached implementations below.
        LibraryExport.register(ArrowSchemaCapsuleDestructor.class, new InteropLibraryExports());
    }

    private ArrowSchemaCapsuleDestructorGen() {
        // no instances
    }

    @GeneratedBy(ArrowSchemaCapsuleDestructor.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, ArrowSchemaCapsuleDestructor.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof ArrowSchemaCapsuleDestructor;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof ArrowSchemaCapsuleDestructor;
            return new Cached(receiver);
        }

        @GeneratedBy(ArrowSchemaCapsuleDestructor.class)
        public static class Cached extends InteropLibrary {

            /**
             * Gives access to state_0_. Bits 0-2 belong to this node; subUpdater(3, 6) hands bits
             * 3-8 to the inlined capsule pointer node, and subUpdater(9, 1) hands bit 9 to the
             * lazy release-callback node.
             */
            private static final InlineSupport.StateField STATE_0_Execute_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Shared static instance: its state lives in state_0_ and its two child slots live in
             * each Cached object's field1/field2 fields, so it works only when it is handed that
             * Cached object as the inlining target.
             */
            private static final PythonCextCapsuleBuiltins.PyCapsuleGetPointerNode INLINED_RELEASE_PY_CAPSULE_GET_POINTER_NODE_ = PythonCextCapsuleBuiltinsFactory.PyCapsuleGetPointerNodeGen.inline(
                            InlineSupport.InlineTarget.create(PythonCextCapsuleBuiltins.PyCapsuleGetPointerNode.class,
                                            STATE_0_Execute_UPDATER.subUpdater(3, 6),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "release_pyCapsuleGetPointerNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "release_pyCapsuleGetPointerNode__field2_", Node.class)));
            /**
             * Also shared and static; it keeps its single child node in
             * release_invokeReleaseCallbackNode__field1_ of the Cached object it is given.
             */
            private static final InvokeArrowReleaseCallbackNode.Lazy INLINED_RELEASE_INVOKE_RELEASE_CALLBACK_NODE_ = InvokeArrowReleaseCallbackNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(InvokeArrowReleaseCallbackNode.Lazy.class,
                                            STATE_0_Execute_UPDATER.subUpdater(9, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "release_invokeReleaseCallbackNode__field1_", Node.class)));

            /**
             * Captured once in the constructor; accepts matches this exact class, so a subclass
             * receiver is rejected here and needs its own library instance.
             */
            private final Class<? extends ArrowSchemaCapsuleDestructor> receiverClass_;
            /**
             * 0b1 means the release path is active, 0b10 means release_interopLib_ has been
             * filled, and 0b100 means the error path is active. Because the field is
             * compilation-final, any change to it must come after
             * transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Stays null until executeAndSpecialize stores it behind a store-store fence; the fast
             * path checks it for null before use.
             */
            @Node.Child private InteropLibrary release_interopLib_;
            @Node.Child private CApiTransitions.NativeToPythonNode release_nativeToPythonNode_;
            /**
             * Storage slots that belong to the inlined PyCapsuleGetPointerNode, reached only
             * through the ReferenceField handles above.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node release_pyCapsuleGetPointerNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node release_pyCapsuleGetPointerNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node release_invokeReleaseCallbackNode__field1_;

            @SuppressWarnings("unchecked")
            protected Cached(Object receiver) {
                ArrowSchemaCapsuleDestructor castReceiver = (ArrowSchemaCapsuleDestructor) receiver;
                this.receiverClass_ = (Class<? extends ArrowSchemaCapsuleDestructor>) castReceiver.getClass();
            }

            @Override
            public boolean accepts(Object receiver) {
                assert receiver.getClass() != this.receiverClass_ ||
                                DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return CompilerDirectives.isExact(receiver, this.receiverClass_);
            }

            /**
             * Returns true only when the release path cannot take these arguments. That holds if
             * release is already active, because execute tried it first, or if the interop library
             * is cached and isPointer rejects the arguments. Example: state 0b110 with a
             * non-pointer argument gives true, so doError runs; the same state with a pointer
             * argument gives false, so the call specializes again.
             */
            private boolean fallbackGuard_(int state_0, ArrowSchemaCapsuleDestructor arg0Value, Object[] arg1Value) {
                InteropLibrary interopLib__ = release_interopLib_;
                if ((state_0 & 0b1) == 0 /* is-not-active execute.release(ArrowSchemaCapsuleDestructor, Object[], Node, InteropLibrary, NativeToPythonNode, PyCapsuleGetPointerNode, Lazy) */) {
                    if (((state_0 & 0b10) == 0 /* is-not-active execute.interopLib_ */) || (interopLib__ == null) || ArrowSchemaCapsuleDestructor.Execute.isPointer(arg1Value, interopLib__)) {
                        return false;
                    } else {
                        return true;
                    }
                }
                return true;
            }

            @Override
            public Object execute(Object arg0Value_, Object... arg1Value) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                ArrowSchemaCapsuleDestructor arg0Value = CompilerDirectives.castExact(arg0Value_, this.receiverClass_);
                int state_0 = state_0_;
                // Mask 0b101 covers both call paths; with neither active, the call skips straight
                // to specialization.
                if ((state_0 & 0b101) != 0 /* is-active execute(ArrowSchemaCapsuleDestructor, Object[]) */) {
                    if ((state_0 & 0b1) != 0 /* is-active execute.release(ArrowSchemaCapsuleDestructor, Object[], Node, InteropLibrary, NativeToPythonNode, PyCapsuleGetPointerNode, Lazy) */) {
                        InteropLibrary interopLib__ = release_interopLib_;
                        // The null checks keep the fast path from using cache fields that have not
                        // been published yet.
                        if ((interopLib__ != null)) {
                            CApiTransitions.NativeToPythonNode nativeToPythonNode__ = release_nativeToPythonNode_;
                            if ((nativeToPythonNode__ != null)) {
                                if (ArrowSchemaCapsuleDestructor.Execute.isPointer(arg1Value, interopLib__)) {
                                    // The inlined nodes read their state bits and child slots from
                                    // this instance, so it has to be passed as the inlining
                                    // target.
                                    Node inliningTarget__ = this;
                                    return ArrowSchemaCapsuleDestructor.Execute.doRelease(arg0Value, arg1Value, inliningTarget__, interopLib__, nativeToPythonNode__,
                                                    INLINED_RELEASE_PY_CAPSULE_GET_POINTER_NODE_, INLINED_RELEASE_INVOKE_RELEASE_CALLBACK_NODE_);
                                }
                            }
                        }
                    }
                    // The error path is taken only after fallbackGuard_ confirms the release path
                    // does not apply, so a pointer argument never reaches doError here.
                    if ((state_0 & 0b100) != 0 /* is-active execute.error(ArrowSchemaCapsuleDestructor, Object[]) */) {
                        if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            return ArrowSchemaCapsuleDestructor.Execute.doError(arg0Value, arg1Value);
                        }
                    }
                }
                // Drops compiled code, because the next step may change state_0_, which is
                // compilation-final.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(ArrowSchemaCapsuleDestructor arg0Value, Object[] arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // Creates an interop library that specializes for at most one receiver type, and
                // adopts it as a child.
                InteropLibrary interopLib__ = this.insert((INTEROP_LIBRARY_.createDispatched(1)));
                // Only the first specialization stores the library; bit 0b10 then lets
                // fallbackGuard_ rely on it.
                if ((state_0 & 0b10) == 0 /* is-not-active execute.interopLib_ */) {
                    Objects.requireNonNull(this.insert(interopLib__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Makes the node's construction visible before the field write, so a thread
                    // reading release_interopLib_ never sees a half-built node.
                    VarHandle.storeStoreFence();
                    this.release_interopLib_ = interopLib__;
                    state_0 = state_0 | 0b10 /* add-active execute.interopLib_ */;
                }
                // The freshly created library decides which path this call takes and which path
                // gets recorded.
                if (ArrowSchemaCapsuleDestructor.Execute.isPointer(arg1Value, interopLib__)) {
                    inliningTarget__ = this;
                    Objects.requireNonNull(this.insert(interopLib__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.release_interopLib_ = interopLib__;
                    // Created and adopted only on the first call that reaches the release path;
                    // the error path never needs it.
                    CApiTransitions.NativeToPythonNode nativeToPythonNode__ = this.insert((CApiTransitions.NativeToPythonNode.create()));
                    Objects.requireNonNull(nativeToPythonNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.release_nativeToPythonNode_ = nativeToPythonNode__;
                    state_0 = state_0 | 0b1 /* add-active execute.release(ArrowSchemaCapsuleDestructor, Object[], Node, InteropLibrary, NativeToPythonNode, PyCapsuleGetPointerNode, Lazy) */;
                    // The state is stored before doRelease runs, so the release path stays
                    // recorded even if doRelease throws.
                    state_0_ = state_0;
                    return ArrowSchemaCapsuleDestructor.Execute.doRelease(arg0Value, arg1Value, inliningTarget__, interopLib__, nativeToPythonNode__, INLINED_RELEASE_PY_CAPSULE_GET_POINTER_NODE_, INLINED_RELEASE_INVOKE_RELEASE_CALLBACK_NODE_);
                }
                // Any arguments that isPointer rejects activate the error path, which needs no
                // cached nodes. Example: a first call with a non-pointer argument leaves state
                // 0b110.
                state_0 = state_0 | 0b100 /* add-active execute.error(ArrowSchemaCapsuleDestructor, Object[]) */;
                state_0_ = state_0;
                return ArrowSchemaCapsuleDestructor.Execute.doError(arg0Value, arg1Value);
            }

            @Override
            public boolean isExecutable(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                // Answered by the receiver's own isExecutable; the library adds nothing here.
                return ((ArrowSchemaCapsuleDestructor) CompilerDirectives.castExact(receiver, this.receiverClass_)).isExecutable();
            }
        }

        @GeneratedBy(ArrowSchemaCapsuleDestructor.class)
        public static class Uncached extends InteropLibrary implements UnadoptableNode {

            private final Class<? extends ArrowSchemaCapsuleDestructor> receiverClass_;

            @SuppressWarnings("unchecked")
            protected Uncached(Object receiver) {
                this.receiverClass_ = (Class<? extends ArrowSchemaCapsuleDestructor>) ((ArrowSchemaCapsuleDestructor) receiver).getClass();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                assert receiver.getClass() != this.receiverClass_ ||
                                DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return CompilerDirectives.isExact(receiver, this.receiverClass_);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value_, Object... arg1Value) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                ArrowSchemaCapsuleDestructor arg0Value = (ArrowSchemaCapsuleDestructor) arg0Value_;
                // Same decision as the cached path, but isPointer is evaluated on every call with
                // the uncached interop library.
                if (ArrowSchemaCapsuleDestructor.Execute.isPointer(arg1Value, INTEROP_LIBRARY_.getUncached())) {
                    // Each helper is fetched in its uncached form on every call, and this node is
                    // passed as the inlining target.
                    return ArrowSchemaCapsuleDestructor.Execute.doRelease(arg0Value, arg1Value, this, INTEROP_LIBRARY_.getUncached(), CApiTransitions.NativeToPythonNode.getUncached(),
                                    PythonCextCapsuleBuiltinsFactory.PyCapsuleGetPointerNodeGen.getUncached(), InvokeArrowReleaseCallbackNodeGen.LazyNodeGen.getUncached());
                }
                // Reached for any arguments that isPointer rejects, with no state recorded.
                return ArrowSchemaCapsuleDestructor.Execute.doError(arg0Value, arg1Value);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isExecutable(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // A plain cast is enough here because the assertion above already checked the
                // exact receiver class.
                return ((ArrowSchemaCapsuleDestructor) receiver).isExecutable();
            }
        }
    }
}
