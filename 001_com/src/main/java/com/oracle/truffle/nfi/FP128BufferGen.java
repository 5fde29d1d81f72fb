/*
 * Makes LongDoubleUtil.FP128Buffer answer interop number messages by routing them to its own
 * methods, each handed an InteropLibrary for the receiver's buffer field. A static initializer
 * registers the export once. The export then builds either a cached node tied to one receiver's
 * buffer or a shared uncached singleton. Both are delegate exports: the 16 messages named in
 * ENABLED_MESSAGES run here, and all other messages go to the buffer through the library each
 * variant supplies. The cached variant holds one child library specialized to the buffer seen at
 * creation, while the uncached variant looks a library up on every call behind a boundary.
 */
package com.oracle.truffle.nfi;

import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.Library;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.utilities.FinalBitSet;

import java.math.BigInteger;

@GeneratedBy(LongDoubleUtil.FP128Buffer.class)
final class FP128BufferGen {
    /**
     * Resolved once and used in three ways: to create the cached child library for a buffer, to
     * fetch uncached libraries per call, and to build the delegate wrappers.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(
                    InteropLibrary.class);
    /**
     * Used only inside assertions, to check that an FP128Buffer receiver does not also declare
     * dynamic dispatch, which this static export would otherwise bypass.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(
                    DynamicDispatchLibrary.class);

    /**
     * Never instantiated; the class only holds the static factories and performs the registration
     * below.
     */
    private FP128BufferGen() {
    }

    static {
        // Runs once when this class is initialized, so InteropLibrary lookups for FP128Buffer find
        // this export instead of the default behaviour.
        LibraryExport.register(LongDoubleUtil.FP128Buffer.class, new InteropLibraryExports());
    }

    /**
     * Factory for both library variants. Each variant is wrapped by createDelegate, so calls first
     * check ENABLED_MESSAGES and only then reach the overrides here or the buffer's library.
     */
    @GeneratedBy(LongDoubleUtil.FP128Buffer.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {
        private InteropLibraryExports() {
            super(InteropLibrary.class, LongDoubleUtil.FP128Buffer.class, false, false, 0);
        }

        /**
         * Names every message overridden in Cached and Uncached; the two lists must stay equal. A
         * new override whose name is missing here is never reached, because the delegate wrapper
         * sends that message to the buffer instead.
         */
        static final com.oracle.truffle.api.utilities.FinalBitSet ENABLED_MESSAGES = createMessageBitSet(INTEROP_LIBRARY_, "isNumber", "fitsInByte", "fitsInShort", "fitsInInt", "fitsInLong", "fitsInBigInteger",
                        "fitsInFloat", "fitsInDouble", "asByte", "asShort", "asInt", "asLong", "asBigInteger", "asFloat", "asDouble", "toDisplayString");

        /**
         * The receiver is only checked in the assertion; every receiver gets a wrapper around the
         * same stateless UNCACHED instance.
         */
        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof LongDoubleUtil.FP128Buffer;
            InteropLibrary uncached = createDelegate(INTEROP_LIBRARY_, UNCACHED);
            return uncached;
        }

        /**
         * A new Cached is built for each specialization, capturing a library for this particular
         * receiver's buffer.
         */
        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof LongDoubleUtil.FP128Buffer;
            return createDelegate(INTEROP_LIBRARY_, new Cached(receiver));
        }

        /**
         * Cached specialization. It stays valid only while later receivers have a buffer that the
         * captured child library still accepts; accepts enforces that check on every dispatch.
         */
        @GeneratedBy(LongDoubleUtil.FP128Buffer.class)
        private static final class Cached extends InteropLibrary implements DelegateExport {
            @Child private InteropLibrary receiverBufferInteropLibrary_;

            @SuppressWarnings("unused") protected Cached(Object receiver) {
                LongDoubleUtil.FP128Buffer castReceiver = (LongDoubleUtil.FP128Buffer) receiver;
                // The cast cannot fail once the assertion in createCached holds; the library is
                // created for the buffer object, not for the FP128Buffer wrapper.
                this.receiverBufferInteropLibrary_ = INTEROP_LIBRARY_.create(castReceiver.buffer);
            }

            @Override
            public FinalBitSet getDelegateExportMessages() {
                return ENABLED_MESSAGES;
            }

            /**
             * Delegation target for every message outside ENABLED_MESSAGES: the wrapped buffer
             * itself.
             */
            @Override
            public Object readDelegateExport(Object receiver_) {
                return ((LongDoubleUtil.FP128Buffer) receiver_).buffer;
            }

            /**
             * Ignores the delegate argument and returns the cached child. This is correct only
             * because accepts has already confirmed that the child accepts this receiver's buffer.
             */
            @Override
            public Library getDelegateExportLibrary(Object delegate) {
                return this.receiverBufferInteropLibrary_;
            }

            /**
             * Two checks decide the result: the receiver type, and whether the child library
             * accepts the buffer. A false result makes the caller discard this specialization
             * rather than use a child library that does not match the new buffer.
             */
            @Override
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof LongDoubleUtil.FP128Buffer) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                if (!(receiver instanceof LongDoubleUtil.FP128Buffer)) {
                    return false;
                }
                // Without this check, a second FP128Buffer whose buffer has a different kind would
                // reuse a library specialized for the first buffer.
                if (!receiverBufferInteropLibrary_.accepts(((LongDoubleUtil.FP128Buffer) receiver).buffer)) {
                    return false;
                }
                return true;
            }

            /**
             * Pattern shared by the methods below: assert, cast, then pass the cached child
             * library to the FP128Buffer method of the same name, which does the actual number
             * logic.
             */
            @Override
            public boolean isNumber(Object receiver_) {
                assert receiver_ instanceof LongDoubleUtil.FP128Buffer : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP128Buffer castReceiver = (LongDoubleUtil.FP128Buffer) receiver_;
                InteropLibrary bufferInterop = this.receiverBufferInteropLibrary_;
                return castReceiver.isNumber(bufferInterop);
            }

            @Override
            public boolean fitsInByte(Object receiver_) {
                assert receiver_ instanceof LongDoubleUtil.FP128Buffer : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP128Buffer castReceiver = (LongDoubleUtil.FP128Buffer) receiver_;
                InteropLibrary bufferInterop = this.receiverBufferInteropLibrary_;
                return castReceiver.fitsInByte(bufferInterop);
            }

            @Override
            public boolean fitsInShort(Object receiver_) {
                assert receiver_ instanceof LongDoubleUtil.FP128Buffer : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP128Buffer castReceiver = (LongDoubleUtil.FP128Buffer) receiver_;
                InteropLibrary bufferInterop = this.receiverBufferInteropLibrary_;
                return castReceiver.fitsInShort(bufferInterop);
            }

            @Override
            public boolean fitsInInt(Object receiver_) {
                assert receiver_ instanceof LongDoubleUtil.FP128Buffer : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP128Buffer castReceiver = (LongDoubleUtil.FP128Buffer) receiver_;
                InteropLibrary bufferInterop = this.receiverBufferInteropLibrary_;
                return castReceiver.fitsInInt(bufferInterop);
            }

            @Override
            public boolean fitsInLong(Object receiver_) {
                assert receiver_ instanceof LongDoubleUtil.FP128Buffer : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP128Buffer castReceiver = (LongDoubleUtil.FP128Buffer) receiver_;
                InteropLibrary bufferInterop = this.receiverBufferInteropLibrary_;
                return castReceiver.fitsInLong(bufferInterop);
            }

            @Override
            public boolean fitsInBigInteger(Object receiver_) {
                assert receiver_ instanceof LongDoubleUtil.FP128Buffer : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP128Buffer castReceiver = (LongDoubleUtil.FP128Buffer) receiver_;
                InteropLibrary bufferInterop = this.receiverBufferInteropLibrary_;
                return castReceiver.fitsInBigInteger(bufferInterop);
            }

            @Override
            public boolean fitsInFloat(Object receiver_) {
                assert receiver_ instanceof LongDoubleUtil.FP128Buffer : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP128Buffer castReceiver = (LongDoubleUtil.FP128Buffer) receiver_;
                InteropLibrary bufferInterop = this.receiverBufferInteropLibrary_;
                return castReceiver.fitsInFloat(bufferInterop);
            }

            /**
             * Unlike its neighbours, this call passes no buffer library, so the answer comes from
             * the FP128Buffer alone.
             */
            @Override
            public boolean fitsInDouble(Object receiver) {
                assert receiver instanceof LongDoubleUtil.FP128Buffer : "Invalid library usage. Library does not accept given receiver.";
                return ((LongDoubleUtil.FP128Buffer) receiver).fitsInDouble();
            }

            /**
             * Any UnsupportedMessageException thrown by FP128Buffer.asByte, for example when the
             * value does not fit, reaches the caller unchanged; the same holds for the other as*
             * methods.
             */
            @Override
            public byte asByte(Object receiver_) throws UnsupportedMessageException {
                assert receiver_ instanceof LongDoubleUtil.FP128Buffer : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP128Buffer castReceiver = (LongDoubleUtil.FP128Buffer) receiver_;
                InteropLibrary bufferInterop = this.receiverBufferInteropLibrary_;
                return castReceiver.asByte(bufferInterop);
            }

            @Override
            public short asShort(Object receiver_) throws UnsupportedMessageException {
                assert receiver_ instanceof LongDoubleUtil.FP128Buffer : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP128Buffer castReceiver = (LongDoubleUtil.FP128Buffer) receiver_;
                InteropLibrary bufferInterop = this.receiverBufferInteropLibrary_;
                return castReceiver.asShort(bufferInterop);
            }

            @Override
            public int asInt(Object receiver_) throws UnsupportedMessageException {
                assert receiver_ instanceof LongDoubleUtil.FP128Buffer : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP128Buffer castReceiver = (LongDoubleUtil.FP128Buffer) receiver_;
                InteropLibrary bufferInterop = this.receiverBufferInteropLibrary_;
                return castReceiver.asInt(bufferInterop);
            }

            @Override
            public long asLong(Object receiver_) throws UnsupportedMessageException {
                assert receiver_ instanceof LongDoubleUtil.FP128Buffer : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP128Buffer castReceiver = (LongDoubleUtil.FP128Buffer) receiver_;
                InteropLibrary bufferInterop = this.receiverBufferInteropLibrary_;
                return castReceiver.asLong(bufferInterop);
            }

            /**
             * Same delegation as the other conversions, with the result returned as a BigInteger.
             */
            @Override
            public BigInteger asBigInteger(Object receiver_) throws UnsupportedMessageException {
                assert receiver_ instanceof LongDoubleUtil.FP128Buffer : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP128Buffer castReceiver = (LongDoubleUtil.FP128Buffer) receiver_;
                InteropLibrary bufferInterop = this.receiverBufferInteropLibrary_;
                return castReceiver.asBigInteger(bufferInterop);
            }

            @Override
            public float asFloat(Object receiver_) throws UnsupportedMessageException {
                assert receiver_ instanceof LongDoubleUtil.FP128Buffer : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP128Buffer castReceiver = (LongDoubleUtil.FP128Buffer) receiver_;
                InteropLibrary bufferInterop = this.receiverBufferInteropLibrary_;
                return castReceiver.asFloat(bufferInterop);
            }

            @Override
            public double asDouble(Object receiver_) throws UnsupportedMessageException {
                assert receiver_ instanceof LongDoubleUtil.FP128Buffer : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP128Buffer castReceiver = (LongDoubleUtil.FP128Buffer) receiver_;
                InteropLibrary bufferInterop = this.receiverBufferInteropLibrary_;
                return castReceiver.asDouble(bufferInterop);
            }

            /**
             * Note the argument order: the FP128Buffer method takes allowSideEffects first and the
             * buffer library second.
             */
            @Override
            public Object toDisplayString(Object receiver_, boolean allowSideEffects) {
                assert receiver_ instanceof LongDoubleUtil.FP128Buffer : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP128Buffer castReceiver = (LongDoubleUtil.FP128Buffer) receiver_;
                InteropLibrary bufferInterop = this.receiverBufferInteropLibrary_;
                return castReceiver.toDisplayString(allowSideEffects, bufferInterop);
            }
        }

        /**
         * One shared instance serves every receiver. This works because Uncached keeps no
         * per-receiver state and fetches libraries on each call.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Uncached variant. DenyReplace and UnadoptableNode keep this single instance from being
         * replaced or placed into any one node tree, which sharing it across all callers requires.
         */
        @GeneratedBy(LongDoubleUtil.FP128Buffer.class)
        @DenyReplace
        private static final class Uncached extends InteropLibrary implements DelegateExport, UnadoptableNode {
            protected Uncached() {
            }

            @Override
            public FinalBitSet getDelegateExportMessages() {
                return ENABLED_MESSAGES;
            }

            /**
             * Same delegation target as in Cached: the buffer field of the receiver.
             */
            @Override
            public Object readDelegateExport(Object receiver_) {
                return ((LongDoubleUtil.FP128Buffer) receiver_).buffer;
            }

            /**
             * Looks up a fresh uncached library for whatever delegate is passed, so no
             * buffer-specific state is kept between calls.
             */
            @Override
            public Library getDelegateExportLibrary(Object delegate) {
                return INTEROP_LIBRARY_.getUncached(delegate);
            }

            /**
             * Only the receiver type is checked. No buffer check is needed, because every method
             * fetches a matching uncached library for the current buffer.
             */
            @TruffleBoundary
            @Override
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof LongDoubleUtil.FP128Buffer) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof LongDoubleUtil.FP128Buffer;
            }

            @TruffleBoundary
            @Override
            public boolean isNumber(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP128Buffer castReceiver = (LongDoubleUtil.FP128Buffer) receiver_;
                return castReceiver.isNumber(INTEROP_LIBRARY_.getUncached(castReceiver.buffer));
            }

            /**
             * Same per-call lookup as isNumber, here answering whether the value fits in a byte.
             */
            @TruffleBoundary
            @Override
            public boolean fitsInByte(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP128Buffer castReceiver = (LongDoubleUtil.FP128Buffer) receiver_;
                return castReceiver.fitsInByte(INTEROP_LIBRARY_.getUncached(castReceiver.buffer));
            }

            @TruffleBoundary
            @Override
            public boolean fitsInShort(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP128Buffer castReceiver = (LongDoubleUtil.FP128Buffer) receiver_;
                return castReceiver.fitsInShort(INTEROP_LIBRARY_.getUncached(castReceiver.buffer));
            }

            /**
             * Same per-call lookup as isNumber, here answering whether the value fits in an int.
             */
            @TruffleBoundary
            @Override
            public boolean fitsInInt(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP128Buffer castReceiver = (LongDoubleUtil.FP128Buffer) receiver_;
                return castReceiver.fitsInInt(INTEROP_LIBRARY_.getUncached(castReceiver.buffer));
            }

            @TruffleBoundary
            @Override
            public boolean fitsInLong(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP128Buffer castReceiver = (LongDoubleUtil.FP128Buffer) receiver_;
                return castReceiver.fitsInLong(INTEROP_LIBRARY_.getUncached(castReceiver.buffer));
            }

            /**
             * Same per-call lookup as isNumber, here answering whether the value fits in a
             * BigInteger.
             */
            @TruffleBoundary
            @Override
            public boolean fitsInBigInteger(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP128Buffer castReceiver = (LongDoubleUtil.FP128Buffer) receiver_;
                return castReceiver.fitsInBigInteger(INTEROP_LIBRARY_.getUncached(castReceiver.buffer));
            }

            @TruffleBoundary
            @Override
            public boolean fitsInFloat(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP128Buffer castReceiver = (LongDoubleUtil.FP128Buffer) receiver_;
                return castReceiver.fitsInFloat(INTEROP_LIBRARY_.getUncached(castReceiver.buffer));
            }

            /**
             * As in Cached, no library lookup is made because FP128Buffer.fitsInDouble takes no
             * argument.
             */
            @TruffleBoundary
            @Override
            public boolean fitsInDouble(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((LongDoubleUtil.FP128Buffer) receiver).fitsInDouble();
            }

            /**
             * Conversion methods let UnsupportedMessageException from the FP128Buffer method
             * propagate, matching the cached path.
             */
            @TruffleBoundary
            @Override
            public byte asByte(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP128Buffer castReceiver = (LongDoubleUtil.FP128Buffer) receiver_;
                return castReceiver.asByte(INTEROP_LIBRARY_.getUncached(castReceiver.buffer));
            }

            @TruffleBoundary
            @Override
            public short asShort(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP128Buffer castReceiver = (LongDoubleUtil.FP128Buffer) receiver_;
                return castReceiver.asShort(INTEROP_LIBRARY_.getUncached(castReceiver.buffer));
            }

            @TruffleBoundary
            @Override
            public int asInt(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP128Buffer castReceiver = (LongDoubleUtil.FP128Buffer) receiver_;
                return castReceiver.asInt(INTEROP_LIBRARY_.getUncached(castReceiver.buffer));
            }

            @TruffleBoundary
            @Override
            public long asLong(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP128Buffer castReceiver = (LongDoubleUtil.FP128Buffer) receiver_;
                return castReceiver.asLong(INTEROP_LIBRARY_.getUncached(castReceiver.buffer));
            }

            /**
             * Same per-call lookup, with the conversion returning a BigInteger.
             */
            @TruffleBoundary
            @Override
            public BigInteger asBigInteger(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP128Buffer castReceiver = (LongDoubleUtil.FP128Buffer) receiver_;
                return castReceiver.asBigInteger(INTEROP_LIBRARY_.getUncached(castReceiver.buffer));
            }

            @TruffleBoundary
            @Override
            public float asFloat(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP128Buffer castReceiver = (LongDoubleUtil.FP128Buffer) receiver_;
                return castReceiver.asFloat(INTEROP_LIBRARY_.getUncached(castReceiver.buffer));
            }

            /**
             * Same per-call lookup, converting to double; exceptions propagate as in the cached
             * path.
             */
            @TruffleBoundary
            @Override
            public double asDouble(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP128Buffer castReceiver = (LongDoubleUtil.FP128Buffer) receiver_;
                return castReceiver.asDouble(INTEROP_LIBRARY_.getUncached(castReceiver.buffer));
            }

            /**
             * Mirrors Cached.toDisplayString: allowSideEffects comes first, then a freshly fetched
             * uncached library for the buffer.
             */
            @TruffleBoundary
            @Override
            public Object toDisplayString(Object receiver_, boolean allowSideEffects) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP128Buffer castReceiver = (LongDoubleUtil.FP128Buffer) receiver_;
                return castReceiver.toDisplayString(allowSideEffects, INTEROP_LIBRARY_.getUncached(castReceiver.buffer));
            }
        }
    }
}
