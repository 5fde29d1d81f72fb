/*
 * Provides two implementations of GetReplacementNode: a shared, stateless uncached instance and an
 * inlined variant that keeps 3 specialization bits and one InteropLibrary in fields owned by the
 * inlining target node. The inlined execute tries the active cases in a fixed order:
 * doReplacingWrapper (bit 0b1), doWrapper (bit 0b100), then doGeneric (bit 0b10). If none fits, it
 * invalidates compiled code and executeAndSpecialize picks the first applicable case, records its
 * bit and calls the matching static method on GetReplacementNode. doReplacingWrapper and doGeneric
 * share the single library field, which is written only while it is still null. Once doGeneric is
 * active, the other two bits are cleared and cannot be set again.
 */
package com.oracle.graal.python.builtins.objects.cext.capi.transitions;

import com.oracle.graal.python.builtins.objects.cext.capi.PythonNativeWrapper;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;

@GeneratedBy(GetReplacementNode.class)
@SuppressWarnings("unused")
public final class GetReplacementNodeGen {

    /**
     * Resolved once per class. The uncached path asks it for uncached libraries, and the inlined
     * path asks it for dispatched ones.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Returned by getUncached to every caller; it holds no fields, so one instance serves all call
     * sites.
     */
    private static final Uncached UNCACHED = new Uncached();

    @GeneratedBy(GetReplacementNode.class)
    @DenyReplace
    private static final class Uncached extends GetReplacementNode implements UnadoptableNode {

        @Override
        @CompilerDirectives.TruffleBoundary
        public Object execute(Node inliningTarget, PythonNativeWrapper wrapper) {
            // The two tests below are complementary, so the result comes from doReplacingWrapper
            // or doWrapper unless isReplacingWrapper answers differently on its second call.
            if (isReplacingWrapper(wrapper)) {
                return GetReplacementNode.doReplacingWrapper(wrapper, INTEROP_LIBRARY_.getUncached());
            }
            if (!isReplacingWrapper(wrapper)) {
                return GetReplacementNode.doWrapper(inliningTarget, wrapper);
            }
            return GetReplacementNode.doGeneric(inliningTarget, wrapper, INTEROP_LIBRARY_.getUncached());
        }
    }

    @NeverDefault
    public static GetReplacementNode getUncached() {
        return UNCACHED;
    }

    /**
     * The caller must reserve 3 state bits and one Node reference in its own class; both are
     * passed in through the target and read back with inliningTarget on each call.
     */
    @NeverDefault
    public static GetReplacementNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    @DenyReplace
    @GeneratedBy(GetReplacementNode.class)
    private static final class Inlined extends GetReplacementNode implements UnadoptableNode {

        /**
         * Holds the single library shared by doReplacingWrapper and doGeneric; null means it has
         * not been created yet.
         */
        private final InlineSupport.ReferenceField<InteropLibrary> lib;

        private final InlineSupport.StateField state_0_;

        private Inlined(InlineSupport.InlineTarget inlineTarget) {
            assert inlineTarget.getTargetClass().isAssignableFrom(GetReplacementNode.class);
            // Takes the 3 bits starting at state index 0; bit 0b1 is doReplacingWrapper, 0b10 is
            // doGeneric and 0b100 is doWrapper.
            this.state_0_ = inlineTarget.getState(0, 3);
            this.lib = inlineTarget.getReference(1, InteropLibrary.class);
        }

        @Override
        public Object execute(Node inliningTarget, PythonNativeWrapper wrapper) {
            // The state is read once, and every check below tests this local copy.
            int state_0 = state_0_.get(inliningTarget);
            {
                if ((state_0 & 0b1) != 0 /* is-active doReplacingWrapper(PythonNativeWrapper, InteropLibrary) */) {
                    InteropLibrary lib__ = this.lib.get(inliningTarget);
                    // Even with the bit set, a missing library sends the call on to the slow path
                    // rather than passing null to the specialization.
                    if (lib__ != null && isReplacingWrapper(wrapper)) {
                        return GetReplacementNode.doReplacingWrapper(wrapper, lib__);
                    }
                }
                if ((state_0 & 0b100) != 0 /* is-active doWrapper(Node, PythonNativeWrapper) */) {
                    if (!isReplacingWrapper(wrapper)) {
                        return GetReplacementNode.doWrapper(inliningTarget, wrapper);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active doGeneric(Node, PythonNativeWrapper, InteropLibrary) */) {
                    InteropLibrary lib_ = this.lib.get(inliningTarget);
                    if (lib_ != null) {
                        return GetReplacementNode.doGeneric(inliningTarget, wrapper, lib_);
                    }
                }
            }
            // Reaching here means no active case accepted the wrapper, so compiled code is
            // discarded before the state is changed.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return this.executeAndSpecialize(inliningTarget, wrapper);
        }

        private Object executeAndSpecialize(Node inliningTarget, PythonNativeWrapper wrapper) {
            int state_0 = state_0_.get(inliningTarget);
            {
                InteropLibrary lib_ = null;
                // Example: with state 0 and a replacing wrapper, this creates the library, stores
                // it and sets state to 0b1. A later plain wrapper misses on the fast path, and the
                // next block adds 0b100, giving 0b101.
                if ((state_0 & 0b10) == 0 /* is-not doGeneric(Node, PythonNativeWrapper, InteropLibrary) */ && isReplacingWrapper(wrapper)) {
                    lib_ = (this.lib.get(inliningTarget));
                    if (lib_ == null) {
                        // The new library is inserted under the inlining target so it is adopted
                        // there; the argument 3 limits how many receiver kinds it caches before it
                        // dispatches generically.
                        lib_ = (inliningTarget.insert((INTEROP_LIBRARY_.createDispatched(3))));
                        if (lib_ == null) {
                            // A null library cannot be cached because null in the field marks the
                            // uninitialized state.
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The field is written only if it is still empty, and the fence orders the
                    // library's construction before its publication to other threads.
                    if (this.lib.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.lib.set(inliningTarget, lib_);
                    }
                    state_0 = state_0 | 0b1 /* add-active doReplacingWrapper(PythonNativeWrapper, InteropLibrary) */;
                    state_0_.set(inliningTarget, state_0);
                    return GetReplacementNode.doReplacingWrapper(wrapper, lib_);
                }
            }
            {
                // doWrapper needs no library, so only its bit is recorded.
                if ((state_0 & 0b10) == 0 /* is-not doGeneric(Node, PythonNativeWrapper, InteropLibrary) */) {
                    if (!isReplacingWrapper(wrapper)) {
                        state_0 = state_0 | 0b100 /* add-active doWrapper(Node, PythonNativeWrapper) */;
                        state_0_.set(inliningTarget, state_0);
                        return GetReplacementNode.doWrapper(inliningTarget, wrapper);
                    }
                }
            }
            {
                // Reached when doGeneric is already active or when neither earlier guard accepted
                // the wrapper; the library is fetched or created the same way as above.
                InteropLibrary lib_1 = null;
                lib_1 = (this.lib.get(inliningTarget));
                if (lib_1 == null) {
                    lib_1 = (inliningTarget.insert((INTEROP_LIBRARY_.createDispatched(3))));
                    if (lib_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.lib.get(inliningTarget) == null) {
                    VarHandle.storeStoreFence();
                    this.lib.set(inliningTarget, lib_1);
                }
                // Switching to doGeneric drops both other bits, so 0b101 becomes 0b010. Because
                // the first two blocks test the 0b10 bit, they never set their bits again.
                state_0 = state_0 & 0xfffffffe /* remove-active doReplacingWrapper(PythonNativeWrapper, InteropLibrary) */;
                state_0 = state_0 & 0xfffffffb /* remove-active doWrapper(Node, PythonNativeWrapper) */;
                state_0 = state_0 | 0b10 /* add-active doGeneric(Node, PythonNativeWrapper, InteropLibrary) */;
                state_0_.set(inliningTarget, state_0);
                return GetReplacementNode.doGeneric(inliningTarget, wrapper, lib_1);
            }
        }
    }
}
