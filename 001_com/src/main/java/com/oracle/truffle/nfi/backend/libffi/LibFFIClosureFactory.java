/*
 * Holds three closure-handling nodes: one unboxes strings, one is a root node that reads a native
 * return-buffer argument, and one calls a closure receiver through interop. UnboxStringNodeGen
 * simply forwards to nativeString. BufferRetClosureRootNodeGen evaluates its retBuffer child and
 * proceeds only when the value is a NativeArgumentBuffer.Pointer. CallClosureNodeGen evaluates its
 * receiver child and keeps up to three InteropLibrary instances, each specialized for a receiver
 * it has seen. Beyond that it switches to the uncached InteropLibrary behind a boundary, taking
 * its libraries from the INTEROP_LIBRARY factory at the end of the file.
 */
package com.oracle.truffle.nfi.backend.libffi;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.MaterializedFrame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.nfi.backend.libffi.LibFFIClosure.BufferRetClosureRootNode;
import com.oracle.truffle.nfi.backend.libffi.LibFFIClosure.CallClosureNode;
import com.oracle.truffle.nfi.backend.libffi.LibFFIClosure.UnboxStringNode;
import com.oracle.truffle.nfi.backend.libffi.LibFFISignature.CachedSignatureInfo;
import com.oracle.truffle.nfi.backend.libffi.LibFFIType.CachedTypeInfo;

import java.lang.invoke.MethodHandles;
import java.util.Objects;

@GeneratedBy(LibFFIClosure.class)
final class LibFFIClosureFactory {

    @GeneratedBy(LibFFIClosure.UnboxStringNode.class)
    static final class UnboxStringNodeGen extends UnboxStringNode {

        @Override
        protected Object execute(Object value) throws UnsupportedTypeException {
            // Holds no specialization state; the conversion and any UnsupportedTypeException come
            // entirely from nativeString.
            return nativeString(value);
        }

        private UnboxStringNodeGen(CachedTypeInfo strType) {
            super(strType);
        }

        @NeverDefault
        public static UnboxStringNode create(CachedTypeInfo strType) {
            return new UnboxStringNodeGen(strType);
        }

    }

    @GeneratedBy(LibFFIClosure.BufferRetClosureRootNode.class)
    static final class BufferRetClosureRootNodeGen extends BufferRetClosureRootNode {

        /**
         * Zero until the first Pointer is seen; after that bit 0 stays set and compiled code takes
         * the fast path in execute.
         */
        @CompilationFinal private int stateBits;
        @Child private ClosureArgumentNode retBuffer;

        @Override
        public Object execute(VirtualFrame frame) {
            int state = stateBits;
            Object retBufferValue_ = retBuffer.execute(frame);
            // Both tests are needed. The bit lets compiled code skip respecializing, and the
            // instanceof check guards against a later value that is not a Pointer.
            if (state != 0 /* is-active doBufferRet(Pointer) */ && retBufferValue_ instanceof NativeArgumentBuffer.Pointer retBufferValuePointer) {
                return doBufferRet(frame, retBufferValuePointer);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, retBufferValue_);
        }

        private Object executeAndSpecialize(VirtualFrame frame, Object retBufferValue) {
            int state = stateBits;
            if (retBufferValue instanceof NativeArgumentBuffer.Pointer retBufferValuePointer_) {
                state = state | 0b1 /* add-active doBufferRet(Pointer) */;
                stateBits = state;
                return doBufferRet(frame, retBufferValuePointer_);
            }
            // Any value that is not a Pointer, including null, ends here, since the node has no
            // fallback specialization.
            throw new UnsupportedSpecializationException(this, new Node[] {this.retBuffer}, retBufferValue);
        }

        private BufferRetClosureRootNodeGen(LibFFILanguage lang, CachedSignatureInfo signature, ClosureArgumentNode receiver, ClosureArgumentNode retBuffer) {
            super(lang, signature, receiver);
            this.retBuffer = retBuffer;
        }

        @NeverDefault
        public static BufferRetClosureRootNode create(LibFFILanguage lang, CachedSignatureInfo signature, ClosureArgumentNode receiver, ClosureArgumentNode retBuffer) {
            return new BufferRetClosureRootNodeGen(lang, signature, receiver, retBuffer);
        }

    }

    @GeneratedBy(LibFFIClosure.CallClosureNode.class)
    static final class CallClosureNodeGen extends CallClosureNode {

        /**
         * Bit 0 marks the per-receiver cache in use and bit 1 the uncached fallback. Switching to
         * bit 1 clears bit 0 and drops the cache.
         */
        @CompilationFinal private int stateBits;
        @Child private ClosureArgumentNode receiver;
        @Child @InlineSupport.UnsafeAccessedField private Call0Data call0Cache;

        @Override
        @ExplodeLoop
        protected Object execute(VirtualFrame frame) {
            int state = stateBits;
            Object receiverValue_ = this.receiver.execute(frame);
            if (state != 0) {
                if ((state & 0b1) != 0 /* is-active doCall(VirtualFrame, Object, InteropLibrary) */) {
                    for (Call0Data s = this.call0Cache; s != null; s = s.next) {
                        // A cached library is reused only when it accepts the current receiver;
                        // the first accepting entry in list order wins.
                        if ((s.interop.accepts(receiverValue_))) {
                            return doCall(frame, receiverValue_, s.interop);
                        }
                    }
                }
                if ((state & 0b10) != 0 /* is-active doCall(VirtualFrame, Object, InteropLibrary) */) {
                    // The frame is materialized because it must cross a Truffle boundary, which a
                    // virtual frame cannot do.
                    return this.call1Boundary(state, frame.materialize(), receiverValue_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, receiverValue_);
        }

        @TruffleBoundary
        private Object call1Boundary(int state, MaterializedFrame frame, Object receiverValue) {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            // Makes this node the current location for the uncached library calls. The finally
            // block restores the previous node even when the call throws.
            Node prev_ = encapsulating_.set(this);
            try {
                InteropLibrary interop = LibFFIClosureFactory.INTEROP_LIBRARY.getUncached();
                return doCall(frame, receiverValue, interop);
            } finally {
                encapsulating_.set(prev_);
            }
        }

        private Object executeAndSpecialize(VirtualFrame frame, Object receiverValue) {
            int state = stateBits;
            if ((state & 0b10) == 0 /* is-not active doCall(VirtualFrame, Object, InteropLibrary) */) {
                while (true) {
                    int count0_ = 0;
                    Call0Data s = CALL0_CACHE_UPDATER.getVolatile(this);
                    Call0Data cachedCall0Cache_original_ = s;
                    // Example: three receivers of unrelated kinds already have entries, and a
                    // fourth arrives that none of them accepts. The scan leaves s null with
                    // count0_ 3, so no entry is added and the uncached fallback below is
                    // installed.
                    for (; s != null && !s.interop.accepts(receiverValue); s = s.next) {
                        count0_++;
                    }
                    if (s == null && count0_ < (3)) {
                        s = this.insert((new Call0Data(cachedCall0Cache_original_)));
                        InteropLibrary interop = s.insert((LibFFIClosureFactory.INTEROP_LIBRARY.create(receiverValue)));
                        Objects.requireNonNull(interop, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s.interop = interop;
                        // On a lost race with another thread the new entry is abandoned and the
                        // scan repeats against the current head.
                        if (!CALL0_CACHE_UPDATER.compareAndSet(this, cachedCall0Cache_original_, s)) {
                            continue;
                        }
                        state = state | 0b1 /* add-active doCall(VirtualFrame, Object, InteropLibrary) */;
                        stateBits = state;
                    }
                    if (s != null) {
                        return doCall(frame, receiverValue, s.interop);
                    }
                    break;
                }
            }
            InteropLibrary interop = null;
            EncapsulatingNodeReference encapsulating = EncapsulatingNodeReference.getCurrent();
            Node prev_1 = encapsulating.set(this);
            try {
                interop = LibFFIClosureFactory.INTEROP_LIBRARY.getUncached();
                // From here on every receiver is handled by the uncached library. Bit 0 is cleared
                // so the fast path skips the now empty list.
                this.call0Cache = null;
                state = state & 0xfffffffe /* remove-active doCall(VirtualFrame, Object, InteropLibrary) */;
                state = state | 0b10 /* add-active doCall(VirtualFrame, Object, InteropLibrary) */;
                stateBits = state;
                return doCall(frame, receiverValue, interop);
            } finally {
                encapsulating.set(prev_1);
            }
        }

        private CallClosureNodeGen(CachedSignatureInfo signature, ClosureArgumentNode receiver) {
            super(signature);
            this.receiver = receiver;
        }

        @NeverDefault
        public static CallClosureNode create(CachedSignatureInfo signature, ClosureArgumentNode receiver) {
            return new CallClosureNodeGen(signature, receiver);
        }

        /**
         * Provides atomic getVolatile and compareAndSet on call0Cache through a method handle
         * lookup; the string must match that field's name.
         */
        static final InlineSupport.ReferenceField<Call0Data> CALL0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "call0Cache", Call0Data.class);

        @GeneratedBy(LibFFIClosure.CallClosureNode.class)
        @DenyReplace
        @SuppressWarnings("javadoc")
        private static final class Call0Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Entries form a singly linked list with the newest at the head, since each new entry
             * points at the head read before insertion.
             */
            @Child Call0Data next;
            @Child InteropLibrary interop;

            Call0Data(Call0Data next) {
                this.next = next;
            }

        }

    }

    /**
     * Shared factory: create yields a library specialized for one receiver, and getUncached yields
     * one that handles any receiver.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY = LibraryFactory.resolve(InteropLibrary.class);
}
