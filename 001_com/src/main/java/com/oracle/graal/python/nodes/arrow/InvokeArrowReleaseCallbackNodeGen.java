/*
 * Calls a native release callback, given as a raw address, on an array pointer, using a callback
 * signature and a `SignatureLibrary` to make the call. The cached node fills both caches on its
 * first call in `executeAndSpecialize`, sets one state bit, and then takes the fast path in
 * `execute` on later calls. The `Inlined` variant keeps the same state bit and the two references
 * in fields of a host node, reached through `InlineSupport` accessors. The `Uncached` variant
 * builds a fresh signature on every call. `LazyNodeGen` wraps a whole
 * `InvokeArrowReleaseCallbackNode` inside a `Lazy` node that creates it on first use.
 */
package com.oracle.graal.python.nodes.arrow;

import com.oracle.graal.python.nodes.PNodeWithContext;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.nfi.api.SignatureLibrary;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(InvokeArrowReleaseCallbackNode.class)
@SuppressWarnings("unused")
public final class InvokeArrowReleaseCallbackNodeGen extends InvokeArrowReleaseCallbackNode {

    /**
     * Shared singleton handed out by `getUncached`; since it is an `UnadoptableNode`, it can be
     * used with no parent in a node tree.
     */
    private static final InvokeArrowReleaseCallbackNodeGen.Uncached UNCACHED = new InvokeArrowReleaseCallbackNodeGen.Uncached();

    /**
     * Resolved once per class; `createDispatched` and `getUncached` on it supply the library used
     * for the callback invocation.
     */
    private static final LibraryFactory<SignatureLibrary> SIGNATURE_LIBRARY_ = LibraryFactory.resolve(SignatureLibrary.class);

    /**
     * Bit 0 is set once `doIt`'s caches are filled; zero means no call has specialized this node
     * yet, so `execute` falls through to `executeAndSpecialize`.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    /**
     * Holds the result of `createReleaseCallbackSignature`; it is compilation-final, so compiled
     * code can treat it as a constant after its first write.
     */
    @CompilerDirectives.CompilationFinal private Object callbackSignature_;
    @Child private SignatureLibrary signatureLibrary_;

    private InvokeArrowReleaseCallbackNodeGen() {
    }

    @Override
    public void execute(Node inliningTarget, long releaseCallbackValue, long arrayPointerValue) {
        int state_0 = state_0_;
        if (state_0 != 0 /* is-active doIt(long, long, PythonContext, Object, SignatureLibrary) */) {
            Object callbackSignatureValue_ = this.callbackSignature_;
            if (callbackSignatureValue_ != null) {
                SignatureLibrary signatureLibraryValue_ = this.signatureLibrary_;
                if (signatureLibraryValue_ != null) {
                    PythonContext contextValue = PNodeWithContext.getContext(this);
                    doIt(this, releaseCallbackValue, arrayPointerValue, contextValue, callbackSignatureValue_, signatureLibraryValue_);
                    return;
                }
            }
        }
        // Drops compiled code that assumed the unspecialized state before the fields below are
        // changed.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        executeAndSpecialize(inliningTarget, releaseCallbackValue, arrayPointerValue);
    }

    /**
     * Order matters: signature, fence, store; then library, fence, store; and the state bit last,
     * so a reader that sees the bit also finds both caches (the fast path null-checks them as
     * well).
     */
    private void executeAndSpecialize(Node inliningTarget, long releaseCallbackValue, long arrayPointerValue) {
        int state_0 = state_0_;
        Object callbackSignatureValue;
        PythonContext contextValue = null;
        SignatureLibrary signatureLibraryValue;
        contextValue = PNodeWithContext.getContext(this);
        // On the first call, with state 0, the signature is built from the current context; the
        // initializer must not return null, or `requireNonNull` throws.
        callbackSignatureValue = createReleaseCallbackSignature(contextValue);
        Objects.requireNonNull(callbackSignatureValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // Makes sure the fully built object is visible before the field that publishes it is
        // written.
        VarHandle.storeStoreFence();
        this.callbackSignature_ = callbackSignatureValue;
        // The library is dispatched with a cache limit of 1 and inserted under this node so it is
        // adopted.
        signatureLibraryValue = this.insert((SIGNATURE_LIBRARY_.createDispatched(1)));
        Objects.requireNonNull(signatureLibraryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.signatureLibrary_ = signatureLibraryValue;
        // Worked value: state 0 | 0b1 gives 1, which marks `doIt` active for every later call.
        state_0 = state_0 | 0b1;
        state_0_ = state_0;
        // The first call also performs the release with the freshly built values, not just the
        // setup.
        doIt(this, releaseCallbackValue, arrayPointerValue, contextValue, callbackSignatureValue, signatureLibraryValue);
    }

    @NeverDefault
    public static InvokeArrowReleaseCallbackNode create() {
        return new InvokeArrowReleaseCallbackNodeGen();
    }

    @NeverDefault
    public static InvokeArrowReleaseCallbackNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must supply, in order, a 1-bit state field, an Object reference for the signature
     * and a Node reference for the library; the `Inlined` constructor reads them at indexes 0, 1
     * and 2.
     */
    @NeverDefault
    public static InvokeArrowReleaseCallbackNode inline(@InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Object.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Holds only field accessors; all of its state lives in the `inliningTarget` passed to
     * `execute`, so one instance can serve many host nodes as long as each call passes its own
     * host.
     */
    @DenyReplace
    @GeneratedBy(InvokeArrowReleaseCallbackNode.class)
    private static final class Inlined extends InvokeArrowReleaseCallbackNode implements UnadoptableNode {

        private final InlineSupport.StateField state_0_;
        private final InlineSupport.ReferenceField<Object> callbackSignature_;
        private final InlineSupport.ReferenceField<SignatureLibrary> signatureLibrary_;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(InvokeArrowReleaseCallbackNode.class);
            // Takes the 1-bit state slot at index 0 of the host's required fields.
            this.state_0_ = target.getState(0, 1);
            this.callbackSignature_ = target.getReference(1, Object.class);
            this.signatureLibrary_ = target.getReference(2, SignatureLibrary.class);
        }

        @Override
        public void execute(Node inliningTarget, long releaseCallbackValue, long arrayPointerValue) {
            // State and caches are read from `inliningTarget`, so the caller must pass the same
            // host node on every call for the caches to be reused.
            int state_0 = state_0_.get(inliningTarget);
            if (state_0 != 0 /* is-active doIt(long, long, PythonContext, Object, SignatureLibrary) */) {
                Object callbackSignatureValue_ = this.callbackSignature_.get(inliningTarget);
                if (callbackSignatureValue_ != null) {
                    SignatureLibrary signatureLibraryValue_ = this.signatureLibrary_.get(inliningTarget);
                    if (signatureLibraryValue_ != null) {
                        // The context comes from `inliningTarget` rather than from `this`, because
                        // this instance is never adopted into a tree.
                        PythonContext contextValue__ = PNodeWithContext.getContext(inliningTarget);
                        doIt(inliningTarget, releaseCallbackValue, arrayPointerValue, contextValue__, callbackSignatureValue_, signatureLibraryValue_);
                        return;
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(inliningTarget, releaseCallbackValue, arrayPointerValue);
        }

        private void executeAndSpecialize(Node inliningTarget, long releaseCallbackValue, long arrayPointerValue) {
            int state_0 = state_0_.get(inliningTarget);
            Object callbackSignatureValue;
            PythonContext contextValue = null;
            SignatureLibrary signatureLibraryValue;
            contextValue = PNodeWithContext.getContext(inliningTarget);
            callbackSignatureValue = createReleaseCallbackSignature(contextValue);
            Objects.requireNonNull(callbackSignatureValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.callbackSignature_.set(inliningTarget, callbackSignatureValue);
            // The library is inserted under the host node, since this unadoptable instance cannot
            // be a parent.
            signatureLibraryValue = inliningTarget.insert((SIGNATURE_LIBRARY_.createDispatched(1)));
            Objects.requireNonNull(signatureLibraryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.signatureLibrary_.set(inliningTarget, signatureLibraryValue);
            state_0 = state_0 | 0b1;
            state_0_.set(inliningTarget, state_0);
            doIt(inliningTarget, releaseCallbackValue, arrayPointerValue, contextValue, callbackSignatureValue, signatureLibraryValue);
        }
    }

    @DenyReplace
    @GeneratedBy(InvokeArrowReleaseCallbackNode.class)
    private static final class Uncached extends InvokeArrowReleaseCallbackNode implements UnadoptableNode {

        /**
         * Caches nothing: each call builds a new signature (looking up the context twice) and uses
         * the uncached library, behind a `TruffleBoundary`.
         */
        @Override
        @CompilerDirectives.TruffleBoundary
        public void execute(Node inliningTarget, long releaseCallbackValue, long arrayPointerValue) {
            doIt(inliningTarget, releaseCallbackValue, arrayPointerValue, PNodeWithContext.getContext(inliningTarget), createReleaseCallbackSignature(PNodeWithContext.getContext(inliningTarget)), SIGNATURE_LIBRARY_.getUncached());
        }
    }

    /**
     * Defers creation of the full release-callback node until the first `execute` of the `Lazy`
     * wrapper, then reuses it.
     */
    @GeneratedBy(InvokeArrowReleaseCallbackNode.Lazy.class)
    public static final class LazyNodeGen {

        private static final InvokeArrowReleaseCallbackNodeGen.LazyNodeGen.Uncached UNCACHED = new InvokeArrowReleaseCallbackNodeGen.LazyNodeGen.Uncached();

        @NeverDefault
        public static InvokeArrowReleaseCallbackNode.Lazy getUncached() {
            return UNCACHED;
        }

        /**
         * The host must supply a 1-bit state field and one Node reference, read at indexes 0 and 1
         * by the constructor.
         */
        @NeverDefault
        public static InvokeArrowReleaseCallbackNode.Lazy inline(@InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @DenyReplace
        @GeneratedBy(InvokeArrowReleaseCallbackNode.Lazy.class)
        private static final class Inlined extends InvokeArrowReleaseCallbackNode.Lazy implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<InvokeArrowReleaseCallbackNode> node_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(InvokeArrowReleaseCallbackNode.Lazy.class);
                this.state_0_ = target.getState(0, 1);
                this.node_ = target.getReference(1, InvokeArrowReleaseCallbackNode.class);
            }

            @Override
            InvokeArrowReleaseCallbackNode execute(Node inliningTarget) {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0 /* is-active doIt(InvokeArrowReleaseCallbackNode) */) {
                    InvokeArrowReleaseCallbackNode nodeValue_ = this.node_.get(inliningTarget);
                    if (nodeValue_ != null) {
                        return doIt(nodeValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget);
            }

            private InvokeArrowReleaseCallbackNode executeAndSpecialize(Node inliningTarget) {
                int state_0 = state_0_.get(inliningTarget);
                InvokeArrowReleaseCallbackNode nodeValue_;
                // The inner node is a fresh cached instance inserted under the host, so it is
                // adopted and specializes itself on its own first call.
                nodeValue_ = inliningTarget.insert((InvokeArrowReleaseCallbackNodeGen.create()));
                Objects.requireNonNull(nodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.node_.set(inliningTarget, nodeValue_);
                state_0 = state_0 | 0b1;
                state_0_.set(inliningTarget, state_0);
                return doIt(nodeValue_);
            }
        }

        @DenyReplace
        @GeneratedBy(InvokeArrowReleaseCallbackNode.Lazy.class)
        private static final class Uncached extends InvokeArrowReleaseCallbackNode.Lazy implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            InvokeArrowReleaseCallbackNode execute(Node inliningTarget) {
                // Passes the shared uncached singleton, so nothing is allocated per call.
                return doIt(InvokeArrowReleaseCallbackNodeGen.getUncached());
            }
        }
    }
}
