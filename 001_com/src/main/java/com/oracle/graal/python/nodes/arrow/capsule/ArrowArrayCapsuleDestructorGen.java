/*
 * Registers an `InteropLibrary` export so that an `ArrowArrayCapsuleDestructor` can be executed
 * through interop. On each call, `execute` picks one of two cases. When `Execute.isPointer`
 * accepts the arguments, it runs `doRelease` with an interop library, a native-to-Python node, an
 * inlined capsule-pointer node and the lazy release-callback node; otherwise it runs `doError`.
 * The `Cached` library records in state bits which cases have been seen and builds its child nodes
 * once. The `Uncached` library uses uncached nodes on every call. The export only becomes
 * available once the static initializer has run.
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

@GeneratedBy(ArrowArrayCapsuleDestructor.class)
@SuppressWarnings("unused")
public final class ArrowArrayCapsuleDestructorGen {

    /**
     * Used only inside the `accepts` assertions, to check that a receiver of the exported class
     * has no dynamic dispatch.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    static {
        // The registration runs when this class is initialized, and pairs the receiver class with
        // the exports below.
        LibraryExport.register(ArrowArrayCapsuleDestructor.class, new InteropLibraryExports());
    }

    private ArrowArrayCapsuleDestructorGen() {
    }

    @GeneratedBy(ArrowArrayCapsuleDestructor.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, ArrowArrayCapsuleDestructor.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // This is checked only as an assertion; the `Cached` and `Uncached` constructors then
            // cast the receiver, which fails on any other type.
            assert receiver instanceof ArrowArrayCapsuleDestructor;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof ArrowArrayCapsuleDestructor;
            return new Cached(receiver);
        }

        @GeneratedBy(ArrowArrayCapsuleDestructor.class)
        public static class Cached extends InteropLibrary {

            /**
             * Bit layout of `state_0_`: bit 0 means `doRelease` is active, bit 1 means
             * `release_interopLib_` is filled, and bit 2 means `doError` is active. `subUpdater(3,
             * 6)` gives bits 3 to 8 to the capsule-pointer node, and `subUpdater(9, 1)` gives bit
             * 9 to the lazy callback node.
             */
            private static final InlineSupport.StateField STATE_0_Execute_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField INLINED_RELEASE_CAPSULE_GET_POINTER_NODE_STATE_0_UPDATER = STATE_0_Execute_UPDATER.subUpdater(3, 6);
            /**
             * One static inlined node is shared by every `Cached` instance; its state bits and its
             * two reference fields live in whichever instance is passed as the inlining target.
             */
            private static final PythonCextCapsuleBuiltins.PyCapsuleGetPointerNode INLINED_RELEASE_CAPSULE_GET_POINTER_NODE_ = PythonCextCapsuleBuiltinsFactory.PyCapsuleGetPointerNodeGen.inline(InlineSupport.InlineTarget.create(PythonCextCapsuleBuiltins.PyCapsuleGetPointerNode.class,
                            INLINED_RELEASE_CAPSULE_GET_POINTER_NODE_STATE_0_UPDATER,
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "release_capsuleGetPointerNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "release_capsuleGetPointerNode__field2_", Node.class)));

            private static final InlineSupport.StateField INLINED_RELEASE_INVOKE_RELEASE_CALLBACK_NODE_STATE_0_UPDATER = STATE_0_Execute_UPDATER.subUpdater(9, 1);
            /**
             * The lazy callback node keeps its single state bit in bit 9 and its inner node in
             * `release_invokeReleaseCallbackNode__field1_`.
             */
            private static final InvokeArrowReleaseCallbackNode.Lazy INLINED_RELEASE_INVOKE_RELEASE_CALLBACK_NODE_ = InvokeArrowReleaseCallbackNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(
                            InvokeArrowReleaseCallbackNode.Lazy.class,
                            INLINED_RELEASE_INVOKE_RELEASE_CALLBACK_NODE_STATE_0_UPDATER,
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "release_invokeReleaseCallbackNode__field1_", Node.class)));

            /**
             * The exact runtime class of the first receiver; `accepts` compares by class identity,
             * so even a subclass instance needs its own library.
             */
            private final Class<? extends ArrowArrayCapsuleDestructor> receiverClass_;
            /**
             * Marked as unsafely accessed because the inlined nodes write their own bits into this
             * int through the updaters above.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private InteropLibrary release_interopLib_;
            @Child private CApiTransitions.NativeToPythonNode release_nativeToPythonNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node release_capsuleGetPointerNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node release_capsuleGetPointerNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node release_invokeReleaseCallbackNode__field1_;

            protected Cached(Object receiver) {
                ArrowArrayCapsuleDestructor castReceiver = ((ArrowArrayCapsuleDestructor) receiver);
                receiverClass_ = (Class<? extends ArrowArrayCapsuleDestructor>) castReceiver.getClass();
            }

            @Override
            public boolean accepts(Object receiver) {
                assert receiver.getClass() != receiverClass_ ||
                                DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return CompilerDirectives.isExact(receiver, this.receiverClass_);
            }

            /**
             * Returns false only when `doRelease` is inactive and the library is unset, null or
             * accepts the arguments as a pointer. Example: with state 0b110 and non-pointer
             * arguments it returns true, so `doError` runs; with pointer arguments it returns
             * false, which forces specialization to add `doRelease`.
             */
            private boolean fallbackGuard_(int state_0, ArrowArrayCapsuleDestructor receiver, Object[] arguments) {
                InteropLibrary interopLib__ = this.release_interopLib_;
                if ((state_0 & 0b1) == 0 /* is-not-active doRelease(ArrowArrayCapsuleDestructor, Object[], Node, InteropLibrary, NativeToPythonNode,
                                         * PyCapsuleGetPointerNode, InvokeArrowReleaseCallbackNode.Lazy) */
                                && ((state_0 & 0b10) == 0 /* release_interopLib_ not yet initialized */ || interopLib__ == null || ArrowArrayCapsuleDestructor.Execute.isPointer(arguments, interopLib__))) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(Object receiver_, Object... arguments) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                ArrowArrayCapsuleDestructor receiver = CompilerDirectives.castExact(receiver_, this.receiverClass_);
                int state_0 = state_0_;
                // Mask 0b101 checks whether either case has been activated; with neither bit set,
                // control goes straight to specialization.
                if ((state_0 & 0b00000101) != 0 /* is-active doError(ArrowArrayCapsuleDestructor, Object[]) || doRelease(ArrowArrayCapsuleDestructor, Object[], Node, InteropLibrary, NativeToPythonNode,
                                                 * PyCapsuleGetPointerNode, InvokeArrowReleaseCallbackNode.Lazy) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doRelease(ArrowArrayCapsuleDestructor, Object[], Node, InteropLibrary, NativeToPythonNode, PyCapsuleGetPointerNode,
                                             * InvokeArrowReleaseCallbackNode.Lazy) */) {
                        InteropLibrary interopLib__ = this.release_interopLib_;
                        if (interopLib__ != null) {
                            {
                                CApiTransitions.NativeToPythonNode nativeToPythonNode__ = this.release_nativeToPythonNode_;
                                if (nativeToPythonNode__ != null) {
                                    // `isPointer` is checked again on every call, because the
                                    // state bit only records that this case has been seen, not
                                    // that the current arguments fit it.
                                    if ((ArrowArrayCapsuleDestructor.Execute.isPointer(arguments, interopLib__))) {
                                        // This library instance is the inlining target, so the
                                        // inlined nodes read and write the fields declared above.
                                        Node inliningTarget__ = (this);
                                        return ArrowArrayCapsuleDestructor.Execute.doRelease(receiver, arguments, inliningTarget__, interopLib__, nativeToPythonNode__,
                                                        INLINED_RELEASE_CAPSULE_GET_POINTER_NODE_, INLINED_RELEASE_INVOKE_RELEASE_CALLBACK_NODE_);
                                    }
                                }
                            }

                        }
                    }
                    // `doError` is tried only after `doRelease` did not apply, and only when its
                    // fallback guard holds for these arguments.
                    if ((state_0 & 0b100) != 0 /* is-active doError(ArrowArrayCapsuleDestructor, Object[]) */ && fallbackGuard_(state_0, receiver, arguments)) {
                        return ArrowArrayCapsuleDestructor.Execute.doError(receiver, arguments);
                    }
                }
                // No active case fits the arguments, so the compiled code is invalidated and the
                // cases are re-selected in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(receiver, arguments);
            }

            /**
             * Picks a case for the current arguments, fills the caches that case needs, records it
             * in `state_0_`, and runs it.
             */
            private Object executeAndSpecialize(ArrowArrayCapsuleDestructor receiver, Object[] arguments) {
                int state_0 = this.state_0_;
                InteropLibrary interopLib__ = null;
                Node inliningTarget__ = null;
                // A dispatched interop library with a cache limit of 1; it is stored in
                // `release_interopLib_` and flagged with bit 1 the first time.
                interopLib__ = ((InteropLibrary) insert((INTEROP_LIBRARY_.createDispatched(1))));
                if ((state_0 & 0b10) == 0 /* release_interopLib_ not yet initialized */) {
                    interopLib__ = ((InteropLibrary) super.insert((interopLib__)));
                    Objects.requireNonNull(interopLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.release_interopLib_ = interopLib__;
                    state_0 = state_0 | 0b10 /* mark release_interopLib_ initialized */;
                }
                // Example: from state 0, pointer arguments give state 0b011 and run `doRelease`,
                // while other arguments give 0b110 and run `doError`.
                if (ArrowArrayCapsuleDestructor.Execute.isPointer(arguments, interopLib__)) {
                    inliningTarget__ = (this);
                    interopLib__ = ((InteropLibrary) super.insert((interopLib__)));
                    Objects.requireNonNull(interopLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.release_interopLib_ = interopLib__;
                    CApiTransitions.NativeToPythonNode nativeToPythonNode__ = null;
                    // The native-to-Python node is created and adopted when `doRelease` is
                    // activated, and the fast path reuses it afterwards.
                    nativeToPythonNode__ = ((CApiTransitions.NativeToPythonNode) insert((CApiTransitions.NativeToPythonNode.create())));
                    Objects.requireNonNull(nativeToPythonNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.release_nativeToPythonNode_ = nativeToPythonNode__;
                    state_0 = state_0 | 0b1 /* add-active doRelease(ArrowArrayCapsuleDestructor, Object[], Node, InteropLibrary, NativeToPythonNode,
                                             * PyCapsuleGetPointerNode, InvokeArrowReleaseCallbackNode.Lazy) */;
                    // The state is published after the caches, and the fast path also null-checks
                    // them before use.
                    this.state_0_ = state_0;
                    return ArrowArrayCapsuleDestructor.Execute.doRelease(receiver, arguments, inliningTarget__, interopLib__, nativeToPythonNode__, INLINED_RELEASE_CAPSULE_GET_POINTER_NODE_,
                                    INLINED_RELEASE_INVOKE_RELEASE_CALLBACK_NODE_);
                } else {
                    // Activating `doError` leaves bit 0 as it is, so both cases can be active (for
                    // example 0b111); `execute` then tries `doRelease` first.
                    state_0 = state_0 | 0b100 /* add-active doError(ArrowArrayCapsuleDestructor, Object[]) */;
                    this.state_0_ = state_0;
                    return ArrowArrayCapsuleDestructor.Execute.doError(receiver, arguments);
                }
            }

            @Override
            public boolean isExecutable(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                ArrowArrayCapsuleDestructor receiver = CompilerDirectives.castExact(receiver_, this.receiverClass_);
                // Whether the object counts as executable is decided by the receiver's own
                // `isExecutable`.
                return receiver.isExecutable();
            }

        }

        @GeneratedBy(ArrowArrayCapsuleDestructor.class)
        public static class Uncached extends InteropLibrary implements UnadoptableNode {

            private final Class<? extends ArrowArrayCapsuleDestructor> receiverClass_;

            protected Uncached(Object receiver) {
                ArrowArrayCapsuleDestructor castReceiver = ((ArrowArrayCapsuleDestructor) receiver);
                this.receiverClass_ = (Class<? extends ArrowArrayCapsuleDestructor>) castReceiver.getClass();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                assert receiver.getClass() != receiverClass_ ||
                                DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return CompilerDirectives.isExact(receiver, this.receiverClass_);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object receiver_,
                            Object... arguments) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                // A plain cast, unlike the exact cast in `Cached`; the receiver's class was
                // already checked by `accepts` only when assertions are on.
                ArrowArrayCapsuleDestructor receiver = (ArrowArrayCapsuleDestructor) receiver_;
                // Uses the same order as the cached path: `doRelease` when the arguments are a
                // pointer, `doError` otherwise.
                if (ArrowArrayCapsuleDestructor.Execute.isPointer(arguments, INTEROP_LIBRARY_.getUncached())) {
                    return ArrowArrayCapsuleDestructor.Execute.doRelease(receiver, arguments, this, INTEROP_LIBRARY_.getUncached(), CApiTransitions.NativeToPythonNode.getUncached(),
                                    PythonCextCapsuleBuiltinsFactory.PyCapsuleGetPointerNodeGen.getUncached(), InvokeArrowReleaseCallbackNodeGen.LazyNodeGen.getUncached());
                }
                return ArrowArrayCapsuleDestructor.Execute.doError(receiver, arguments);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isExecutable(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                ArrowArrayCapsuleDestructor receiver = (ArrowArrayCapsuleDestructor) receiver_;
                return receiver.isExecutable();
            }

        }
    }
}
