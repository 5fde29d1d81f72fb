/*
 * Lets interop clients treat a LongDoubleUtil.FP80Buffer as a number by exporting InteropLibrary
 * messages for it. Each exported message casts the receiver and calls the FP80Buffer method of the
 * same name, usually handing it an InteropLibrary for the object held in the buffer's buffer
 * field. Cached is a node that keeps one child library for the buffer of the receiver it was built
 * for, and it accepts only receivers whose buffer that library also accepts. Uncached is a single
 * shared instance that looks up a fresh uncached library on every call. Both are wrapped by
 * createDelegate, and both report the buffer field as the delegate for messages outside
 * ENABLED_MESSAGES.
 */
package com.oracle.truffle.nfi;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.Library;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.utilities.FinalBitSet;

import java.math.BigInteger;

@GeneratedBy(LongDoubleUtil.FP80Buffer.class)
final class FP80BufferGen {

    /**
     * Resolved once and shared by every nested class. It builds the cached child library for a
     * buffer and supplies uncached libraries for per-call lookups.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Used only inside assertions. It checks that an FP80Buffer receiver does not also declare
     * dynamic dispatch, because that would route messages away from this export.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Runs once, when the class is initialised. It pairs the FP80Buffer receiver class with
        // this export, so InteropLibrary lookups for that class resolve to InteropLibraryExports.
        LibraryExport.register(LongDoubleUtil.FP80Buffer.class, new InteropLibraryExports());
    }

    /**
     * Never instantiated. The class only holds the static factories, the registration and the
     * nested export classes.
     */
    private FP80BufferGen() {
    }

    @GeneratedBy(LongDoubleUtil.FP80Buffer.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        /**
         * Names the messages that FP80Buffer answers itself, and both Cached and Uncached return
         * this same set from getDelegateExportMessages. A message missing from the list, for
         * example isString, is not handled by the methods below. It goes to the delegate object
         * returned by readDelegateExport, through the library from getDelegateExportLibrary.
         * Adding an entry here without adding a matching override below would leave that message
         * to the InteropLibrary default.
         */
        final static FinalBitSet ENABLED_MESSAGES = createMessageBitSet(
                        INTEROP_LIBRARY_,
                        "isNumber", "fitsInByte", "fitsInShort", "fitsInInt",
                        "fitsInLong", "fitsInBigInteger", "fitsInFloat", "fitsInDouble",
                        "asByte", "asShort", "asInt", "asLong", "asBigInteger", "asFloat", "asDouble",
                        "toDisplayString");
        /**
         * Uncached keeps no per-receiver state, so this one instance serves every FP80Buffer
         * receiver. It is created once, when the class is initialised.
         */
        private static final Uncached UNCACHED = new Uncached();

        private InteropLibraryExports() {
            // Binds this export to InteropLibrary as the library and to FP80Buffer as the receiver
            // class.
            super(InteropLibrary.class, LongDoubleUtil.FP80Buffer.class, false, false, 0);
        }

        /**
         * Checks the receiver only in the assertion and ignores it otherwise. Every call therefore
         * wraps the same shared UNCACHED instance, whichever FP80Buffer is passed.
         */
        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof LongDoubleUtil.FP80Buffer;
            InteropLibrary uncached = createDelegate(INTEROP_LIBRARY_, UNCACHED);
            return uncached;
        }

        /**
         * Builds a new Cached for each call. That Cached captures a library specialised to the
         * buffer of this particular receiver.
         */
        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof LongDoubleUtil.FP80Buffer;
            return createDelegate(INTEROP_LIBRARY_, new Cached(receiver));
        }

        /**
         * A node-based implementation whose only state is a child library for one buffer. It stays
         * valid only while accepts keeps it to receivers whose buffer that library accepts.
         */
        @GeneratedBy(LongDoubleUtil.FP80Buffer.class)
        private static final class Cached extends InteropLibrary implements LibraryExport.DelegateExport {

            /**
             * Declared as a child node so the library is adopted into the same tree as this node.
             * It is created once in the constructor and reused for the buffer of every later
             * receiver that passes accepts.
             */
            @Node.Child private InteropLibrary receiverBufferInteropLibrary_;

            protected Cached(Object receiver) {
                LongDoubleUtil.FP80Buffer castReceiver = (LongDoubleUtil.FP80Buffer) receiver;
                // The cast throws ClassCastException for anything other than an FP80Buffer, so
                // createCached must only be given such receivers.
                this.receiverBufferInteropLibrary_ = INTEROP_LIBRARY_.create(castReceiver.buffer);
            }

            @Override
            public FinalBitSet getDelegateExportMessages() {
                return ENABLED_MESSAGES;
            }

            /**
             * Exposes the buffer field as the object that messages outside ENABLED_MESSAGES are
             * sent to.
             */
            @Override
            public Object readDelegateExport(Object receiver_) {
                LongDoubleUtil.FP80Buffer receiver = (LongDoubleUtil.FP80Buffer) (receiver_);
                return receiver.buffer;
            }

            @Override
            public Library getDelegateExportLibrary(Object delegate) {
                // Ignores the delegate argument and returns the stored child library. This is
                // sound only because accepts has already checked that this library accepts the
                // receiver's buffer.
                return this.receiverBufferInteropLibrary_;
            }

            @Override
            public boolean accepts(Object receiver) {
                // Runs only with assertions enabled. It fails if an FP80Buffer reports a dynamic
                // dispatch target.
                assert !(receiver instanceof LongDoubleUtil.FP80Buffer) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                if (!(receiver instanceof LongDoubleUtil.FP80Buffer)) {
                    return false;
                }
                // Ties this cached instance to the kind of buffer it was created for. When a
                // receiver holds a buffer the child library rejects, the method returns false, so
                // the caller has to use another cached instance or the uncached path for that
                // receiver.
                if (!this.receiverBufferInteropLibrary_.accepts(((LongDoubleUtil.FP80Buffer) receiver).buffer)) {
                    return false;
                }
                return true;
            }

            /**
             * The same pattern repeats for every message except fitsInDouble. The receiver is
             * asserted and cast, and then the FP80Buffer method runs with the child library, which
             * reads the value out of the receiver's buffer. The assertion only checks the type;
             * the matching buffer was established earlier by accepts.
             */
            @Override
            public boolean isNumber(Object arg0Value_) {
                assert arg0Value_ instanceof LongDoubleUtil.FP80Buffer : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP80Buffer arg0Value = (LongDoubleUtil.FP80Buffer) arg0Value_;
                InteropLibrary interop__ = this.receiverBufferInteropLibrary_;
                return arg0Value.isNumber(interop__);
            }

            @Override
            public boolean fitsInByte(Object arg0Value_) {
                assert arg0Value_ instanceof LongDoubleUtil.FP80Buffer : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP80Buffer arg0Value = (LongDoubleUtil.FP80Buffer) arg0Value_;
                InteropLibrary interop__ = this.receiverBufferInteropLibrary_;
                return arg0Value.fitsInByte(interop__);
            }

            @Override
            public boolean fitsInShort(Object arg0Value_) {
                assert arg0Value_ instanceof LongDoubleUtil.FP80Buffer : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP80Buffer arg0Value = (LongDoubleUtil.FP80Buffer) arg0Value_;
                InteropLibrary interop__ = this.receiverBufferInteropLibrary_;
                return arg0Value.fitsInShort(interop__);
            }

            @Override
            public boolean fitsInInt(Object arg0Value_) {
                assert arg0Value_ instanceof LongDoubleUtil.FP80Buffer : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP80Buffer arg0Value = (LongDoubleUtil.FP80Buffer) arg0Value_;
                InteropLibrary interop__ = this.receiverBufferInteropLibrary_;
                return arg0Value.fitsInInt(interop__);
            }

            @Override
            public boolean fitsInLong(Object arg0Value_) {
                assert arg0Value_ instanceof LongDoubleUtil.FP80Buffer : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP80Buffer arg0Value = (LongDoubleUtil.FP80Buffer) arg0Value_;
                InteropLibrary interop__ = this.receiverBufferInteropLibrary_;
                return arg0Value.fitsInLong(interop__);
            }

            @Override
            public boolean fitsInBigInteger(Object arg0Value_) {
                assert arg0Value_ instanceof LongDoubleUtil.FP80Buffer : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP80Buffer arg0Value = (LongDoubleUtil.FP80Buffer) arg0Value_;
                InteropLibrary interop__ = this.receiverBufferInteropLibrary_;
                return arg0Value.fitsInBigInteger(interop__);
            }

            @Override
            public boolean fitsInFloat(Object arg0Value_) {
                assert arg0Value_ instanceof LongDoubleUtil.FP80Buffer : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP80Buffer arg0Value = (LongDoubleUtil.FP80Buffer) arg0Value_;
                InteropLibrary interop__ = this.receiverBufferInteropLibrary_;
                return arg0Value.fitsInFloat(interop__);
            }

            /**
             * Unlike the other messages, this one passes no library. FP80Buffer.fitsInDouble
             * answers from the receiver alone, so the child library plays no part here.
             */
            @Override
            public boolean fitsInDouble(Object receiver) {
                assert receiver instanceof LongDoubleUtil.FP80Buffer : "Invalid library usage. Library does not accept given receiver.";
                return ((LongDoubleUtil.FP80Buffer) receiver).fitsInDouble();
            }

            /**
             * Any UnsupportedMessageException thrown by FP80Buffer.asByte, for instance for a
             * value outside the byte range, passes straight through to the interop caller. The
             * same holds for the other as methods below.
             */
            @Override
            public byte asByte(Object arg0Value_) throws UnsupportedMessageException {
                assert arg0Value_ instanceof LongDoubleUtil.FP80Buffer : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP80Buffer arg0Value = (LongDoubleUtil.FP80Buffer) arg0Value_;
                InteropLibrary interop__ = this.receiverBufferInteropLibrary_;
                return arg0Value.asByte(interop__);
            }

            @Override
            public short asShort(Object arg0Value_) throws UnsupportedMessageException {
                assert arg0Value_ instanceof LongDoubleUtil.FP80Buffer : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP80Buffer arg0Value = (LongDoubleUtil.FP80Buffer) arg0Value_;
                InteropLibrary interop__ = this.receiverBufferInteropLibrary_;
                return arg0Value.asShort(interop__);
            }

            @Override
            public int asInt(Object arg0Value_) throws UnsupportedMessageException {
                assert arg0Value_ instanceof LongDoubleUtil.FP80Buffer : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP80Buffer arg0Value = (LongDoubleUtil.FP80Buffer) arg0Value_;
                InteropLibrary interop__ = this.receiverBufferInteropLibrary_;
                return arg0Value.asInt(interop__);
            }

            @Override
            public long asLong(Object arg0Value_) throws UnsupportedMessageException {
                assert arg0Value_ instanceof LongDoubleUtil.FP80Buffer : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP80Buffer arg0Value = (LongDoubleUtil.FP80Buffer) arg0Value_;
                InteropLibrary interop__ = this.receiverBufferInteropLibrary_;
                return arg0Value.asLong(interop__);
            }

            /**
             * The receiver's own asBigInteger produces the result from the buffer contents, read
             * through the child library.
             */
            @Override
            public BigInteger asBigInteger(Object arg0Value_) throws UnsupportedMessageException {
                assert arg0Value_ instanceof LongDoubleUtil.FP80Buffer : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP80Buffer arg0Value = (LongDoubleUtil.FP80Buffer) arg0Value_;
                InteropLibrary interop__ = this.receiverBufferInteropLibrary_;
                return arg0Value.asBigInteger(interop__);
            }

            @Override
            public float asFloat(Object arg0Value_) throws UnsupportedMessageException {
                assert arg0Value_ instanceof LongDoubleUtil.FP80Buffer : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP80Buffer arg0Value = (LongDoubleUtil.FP80Buffer) arg0Value_;
                InteropLibrary interop__ = this.receiverBufferInteropLibrary_;
                return arg0Value.asFloat(interop__);
            }

            @Override
            public double asDouble(Object arg0Value_) throws UnsupportedMessageException {
                assert arg0Value_ instanceof LongDoubleUtil.FP80Buffer : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP80Buffer arg0Value = (LongDoubleUtil.FP80Buffer) arg0Value_;
                InteropLibrary interop__ = this.receiverBufferInteropLibrary_;
                return arg0Value.asDouble(interop__);
            }

            /**
             * FP80Buffer.toDisplayString takes the flag first and the library second, which is the
             * reverse of the order used by the receiver-only messages above.
             */
            @Override
            public Object toDisplayString(Object arg0Value_, boolean arg1Value) {
                assert arg0Value_ instanceof LongDoubleUtil.FP80Buffer : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP80Buffer arg0Value = (LongDoubleUtil.FP80Buffer) arg0Value_;
                InteropLibrary interop__ = this.receiverBufferInteropLibrary_;
                return arg0Value.toDisplayString(arg1Value, interop__);
            }

        }

        /**
         * Shared by all receivers through UNCACHED. It is marked unadoptable and not replaceable
         * because it is a single instance and must never become part of any one node tree.
         */
        @GeneratedBy(LongDoubleUtil.FP80Buffer.class)
        @DenyReplace
        private static final class Uncached extends InteropLibrary implements LibraryExport.DelegateExport, UnadoptableNode {

            protected Uncached() {
            }

            @Override
            public FinalBitSet getDelegateExportMessages() {
                return ENABLED_MESSAGES;
            }

            @Override
            public Object readDelegateExport(Object receiver_) {
                LongDoubleUtil.FP80Buffer receiver = (LongDoubleUtil.FP80Buffer) (receiver_);
                return receiver.buffer;
            }

            /**
             * Looks up an uncached library for whatever delegate object is passed, so this
             * instance works for any buffer without storing one.
             */
            @Override
            public Library getDelegateExportLibrary(Object delegate_) {
                return INTEROP_LIBRARY_.getUncached(delegate_);
            }

            /**
             * Kept behind a Truffle boundary, so it is not inlined into compiled code. With no
             * per-buffer state, it accepts every FP80Buffer whatever its buffer holds.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof LongDoubleUtil.FP80Buffer) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof LongDoubleUtil.FP80Buffer;
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isNumber(Object arg0Value_) {
                // The assertion calls accepts, which checks only the type. After the cast, a fresh
                // uncached library is looked up for the receiver's own buffer on each call. This
                // is slower than Cached but correct for any buffer value. The remaining methods
                // below follow the same pattern.
                assert this.accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP80Buffer arg0Value = (LongDoubleUtil.FP80Buffer) arg0Value_;
                return arg0Value.isNumber(INTEROP_LIBRARY_.getUncached(arg0Value.buffer));
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean fitsInByte(Object arg0Value_) {
                assert this.accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP80Buffer arg0Value = (LongDoubleUtil.FP80Buffer) arg0Value_;
                return arg0Value.fitsInByte(INTEROP_LIBRARY_.getUncached(arg0Value.buffer));
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean fitsInShort(Object arg0Value_) {
                assert this.accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP80Buffer arg0Value = (LongDoubleUtil.FP80Buffer) arg0Value_;
                return arg0Value.fitsInShort(INTEROP_LIBRARY_.getUncached(arg0Value.buffer));
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean fitsInInt(Object arg0Value_) {
                assert this.accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP80Buffer arg0Value = (LongDoubleUtil.FP80Buffer) arg0Value_;
                return arg0Value.fitsInInt(INTEROP_LIBRARY_.getUncached(arg0Value.buffer));
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean fitsInLong(Object arg0Value_) {
                assert this.accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP80Buffer arg0Value = (LongDoubleUtil.FP80Buffer) arg0Value_;
                return arg0Value.fitsInLong(INTEROP_LIBRARY_.getUncached(arg0Value.buffer));
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean fitsInBigInteger(Object arg0Value_) {
                assert this.accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP80Buffer arg0Value = (LongDoubleUtil.FP80Buffer) arg0Value_;
                return arg0Value.fitsInBigInteger(INTEROP_LIBRARY_.getUncached(arg0Value.buffer));
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean fitsInFloat(Object arg0Value_) {
                assert this.accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP80Buffer arg0Value = (LongDoubleUtil.FP80Buffer) arg0Value_;
                return arg0Value.fitsInFloat(INTEROP_LIBRARY_.getUncached(arg0Value.buffer));
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean fitsInDouble(Object receiver) {
                assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((LongDoubleUtil.FP80Buffer) receiver).fitsInDouble();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public byte asByte(Object arg0Value_) throws UnsupportedMessageException {
                assert this.accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP80Buffer arg0Value = (LongDoubleUtil.FP80Buffer) arg0Value_;
                return arg0Value.asByte(INTEROP_LIBRARY_.getUncached(arg0Value.buffer));
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public short asShort(Object arg0Value_) throws UnsupportedMessageException {
                assert this.accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP80Buffer arg0Value = (LongDoubleUtil.FP80Buffer) arg0Value_;
                return arg0Value.asShort(INTEROP_LIBRARY_.getUncached(arg0Value.buffer));
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public int asInt(Object arg0Value_) throws UnsupportedMessageException {
                assert this.accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP80Buffer arg0Value = (LongDoubleUtil.FP80Buffer) arg0Value_;
                return arg0Value.asInt(INTEROP_LIBRARY_.getUncached(arg0Value.buffer));
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public long asLong(Object arg0Value_) throws UnsupportedMessageException {
                assert this.accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP80Buffer arg0Value = (LongDoubleUtil.FP80Buffer) arg0Value_;
                return arg0Value.asLong(INTEROP_LIBRARY_.getUncached(arg0Value.buffer));
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public BigInteger asBigInteger(Object arg0Value_) throws UnsupportedMessageException {
                assert this.accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP80Buffer arg0Value = (LongDoubleUtil.FP80Buffer) arg0Value_;
                return arg0Value.asBigInteger(INTEROP_LIBRARY_.getUncached(arg0Value.buffer));
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public float asFloat(Object arg0Value_) throws UnsupportedMessageException {
                assert this.accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP80Buffer arg0Value = (LongDoubleUtil.FP80Buffer) arg0Value_;
                return arg0Value.asFloat(INTEROP_LIBRARY_.getUncached(arg0Value.buffer));
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public double asDouble(Object arg0Value_) throws UnsupportedMessageException {
                assert this.accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP80Buffer arg0Value = (LongDoubleUtil.FP80Buffer) arg0Value_;
                return arg0Value.asDouble(INTEROP_LIBRARY_.getUncached(arg0Value.buffer));
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object toDisplayString(Object arg0Value_, boolean arg1Value) {
                assert this.accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                LongDoubleUtil.FP80Buffer arg0Value = (LongDoubleUtil.FP80Buffer) arg0Value_;
                return arg0Value.toDisplayString(arg1Value, INTEROP_LIBRARY_.getUncached(arg0Value.buffer));
            }

        }
    }
}
