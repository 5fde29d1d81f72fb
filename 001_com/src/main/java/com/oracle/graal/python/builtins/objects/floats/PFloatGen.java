/*
 * Makes Python float objects (PFloat) answer Truffle interop number queries. A static initializer
 * registers InteropLibraryExports for PFloat. That export hands out either a Cached library, which
 * keeps an InteropLibrary node specialized on the receiver's wrapped value, or an Uncached one,
 * which looks up a library for that value on each call behind a Truffle boundary. In both, the
 * range checks and narrowing conversions from byte through float are delegated to PFloat methods
 * that receive the value library. isNumber, fitsInDouble and asDouble call PFloat without one.
 * Callers must check accepts before sending messages, and the asserts check this when assertions
 * are enabled.
 */
package com.oracle.graal.python.builtins.objects.floats;

import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.builtins.objects.PythonAbstractObjectGen;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode;
import com.oracle.graal.python.nodes.interop.PForeignToPTypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

@GeneratedBy(PFloat.class)
@SuppressWarnings("javadoc")
public final class PFloatGen {
    /**
     * Resolved once and shared. Cached uses it to create a value-specific library node, and
     * Uncached uses it to fetch uncached libraries on each call.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    static {
        // Runs when PFloatGen initializes. It ties the PFloat receiver class to this export, so
        // interop library lookups for PFloat receivers are served by the classes below.
        LibraryExport.register(PFloat.class, new InteropLibraryExports());
    }

    /**
     * Only static state lives here, so the class is never instantiated.
     */
    private PFloatGen() {
    }

    @GeneratedBy(PFloat.class)
    @SuppressWarnings("javadoc")
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {
        private InteropLibraryExports() {
            super(InteropLibrary.class, PFloat.class, false, false, 0);
        }

        @SuppressWarnings({"hiding", "static-method", "unused"})
        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // The receiver must be a PFloat. The assert checks this only when assertions are
            // enabled; the Uncached constructor itself does not cast.
            assert receiver instanceof PFloat;
            InteropLibrary uncached = new InteropLibraryExports.Uncached(receiver);
            return uncached;
        }

        @SuppressWarnings("hiding")
        @Override
        protected InteropLibrary createCached(Object receiver) {
            // The returned node is specialized on this receiver's wrapped value by its
            // constructor. It suits a call site that keeps seeing receivers it accepts.
            assert receiver instanceof PFloat;
            return new InteropLibraryExports.Cached(receiver);
        }

        @GeneratedBy(PFloat.class)
        @SuppressWarnings("javadoc")
        public static class Cached extends PythonAbstractObjectGen.InteropLibraryExports.Cached {
            @Node.Child
            private InteropLibrary receiverValueInterop;
            @Node.Child
            private PForeignToPTypeNode convert;
            @Node.Child
            private GetInteropBehaviorNode getBehavior;
            @Node.Child
            private GetInteropBehaviorValueNode getValue;
            @Node.Child
            private TruffleString.FromJavaStringNode js2ts;
            @Node.Child
            private PythonAbstractObject.PKeyInfoNode keyInfoNode;
            @Node.Child
            private GetClassNode getClass;
            @Node.Child
            private PythonBufferAccessLibrary bufferLib;

            protected Cached(Object receiver) {
                super(receiver);
                // Casts unconditionally, relying on the instanceof assert in createCached.
                PFloat castReceiver = (PFloat) receiver;
                // Built in the constructor because accepts and every narrowing method read it, and
                // none of them create it lazily.
                this.receiverValueInterop = INTEROP_LIBRARY_.create(castReceiver.value);
            }

            @Override
            public boolean accepts(Object receiver) {
                // The parent's check runs first, and a rejection returns before the cast and the
                // value-library check are attempted.
                if (!super.accepts(receiver)) {
                    return false;
                }
                // A receiver whose value the specialized library does not accept is rejected. The
                // caller then needs another library instance instead of reusing this one.
                if (!this.receiverValueInterop.accepts(((PFloat) receiver).value)) {
                    return false;
                }
                return true;
            }

            @Override
            public boolean isNumber(Object receiver) {
                // Both asserts run only with assertions enabled. assertAdopted checks that this
                // library node has been adopted into a node tree before use.
                assert super.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                // Answered by PFloat alone; the value library plays no part.
                return ((PFloat) receiver).isNumber();
            }

            @Override
            public boolean fitsInByte(Object obj) {
                assert super.accepts(obj) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                // Passes the cached value library, so PFloat answers the range question through a
                // node specialized on the value rather than through a fresh lookup.
                PFloat floatObj = (PFloat) obj;
                InteropLibrary interop = this.receiverValueInterop;
                boolean boundary = floatObj.fitsInByte(interop);
                return boundary;
            }

            @Override
            public boolean fitsInShort(Object obj) {
                assert super.accepts(obj) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                PFloat floatObj = (PFloat) obj;
                InteropLibrary interop = this.receiverValueInterop;
                // Same pattern as fitsInByte, for the short range.
                boolean boundary = floatObj.fitsInShort(interop);
                return boundary;
            }

            @Override
            public boolean fitsInInt(Object obj) {
                assert super.accepts(obj) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                PFloat floatObj = (PFloat) obj;
                InteropLibrary interop = this.receiverValueInterop;
                // Same pattern as fitsInByte, for the int range.
                boolean boundary = floatObj.fitsInInt(interop);
                return boundary;
            }

            @Override
            public boolean fitsInLong(Object obj) {
                assert super.accepts(obj) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                PFloat floatObj = (PFloat) obj;
                InteropLibrary interop = this.receiverValueInterop;
                // Same pattern as fitsInByte, for the long range.
                boolean boundary = floatObj.fitsInLong(interop);
                return boundary;
            }

            @Override
            public boolean fitsInFloat(Object obj) {
                assert super.accepts(obj) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                PFloat floatObj = (PFloat) obj;
                InteropLibrary interop = this.receiverValueInterop;
                // Same pattern as fitsInByte, for the float range.
                boolean boundary = floatObj.fitsInFloat(interop);
                return boundary;
            }

            @Override
            public boolean fitsInDouble(Object receiver) {
                assert super.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                // Unlike the narrower checks, this one gets no value library and is decided by
                // PFloat from its own state.
                return ((PFloat) receiver).fitsInDouble();
            }

            @Override
            public byte asByte(Object obj) throws UnsupportedMessageException {
                assert super.accepts(obj) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                PFloat floatObj = (PFloat) obj;
                InteropLibrary interop = this.receiverValueInterop;
                // Any UnsupportedMessageException thrown by PFloat.asByte propagates unchanged,
                // and this method adds no conversion of its own.
                byte boundary = floatObj.asByte(interop);
                return boundary;
            }

            @Override
            public short asShort(Object obj) throws UnsupportedMessageException {
                assert super.accepts(obj) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                PFloat floatObj = (PFloat) obj;
                InteropLibrary interop = this.receiverValueInterop;
                // Conversion to short goes through the cached value library, and its exceptions
                // pass through as in asByte.
                short boundary = floatObj.asShort(interop);
                return boundary;
            }

            @Override
            public int asInt(Object obj) throws UnsupportedMessageException {
                assert super.accepts(obj) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                PFloat floatObj = (PFloat) obj;
                InteropLibrary interop = this.receiverValueInterop;
                // Conversion to int follows the same delegation as asByte.
                int boundary = floatObj.asInt(interop);
                return boundary;
            }

            @Override
            public long asLong(Object obj) throws UnsupportedMessageException {
                assert super.accepts(obj) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                PFloat floatObj = (PFloat) obj;
                InteropLibrary interop = this.receiverValueInterop;
                // Conversion to long follows the same delegation as asByte.
                long boundary = floatObj.asLong(interop);
                return boundary;
            }

            @Override
            public float asFloat(Object obj) throws UnsupportedMessageException {
                assert super.accepts(obj) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                PFloat floatObj = (PFloat) obj;
                InteropLibrary interop = this.receiverValueInterop;
                // Conversion to float follows the same delegation as asByte.
                float boundary = floatObj.asFloat(interop);
                return boundary;
            }

            @Override
            public double asDouble(Object receiver) throws UnsupportedMessageException {
                assert super.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                // Delegates directly to PFloat.asDouble without the value library, matching
                // fitsInDouble.
                return ((PFloat) receiver).asDouble();
            }
        }

        @GeneratedBy(PFloat.class)
        @SuppressWarnings("javadoc")
        public static class Uncached extends PythonAbstractObjectGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object receiver) {
                // Adds no value check, since this variant holds no specialized library. The
                // boundary keeps the call out of partially evaluated code.
                return super.accepts(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isNumber(Object receiver) {
                // This assert calls this.accepts rather than super.accepts, and unlike Cached
                // there is no adoption assert.
                assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PFloat) receiver).isNumber();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean fitsInByte(Object obj) {
                assert this.accepts(obj) : "Invalid library usage. Library does not accept given receiver.";
                PFloat floatObj = (PFloat) obj;
                // Boxes the value and fetches an uncached InteropLibrary for it on every call.
                // Being behind the boundary keeps this lookup out of compiled code.
                boolean boundary = floatObj.fitsInByte(INTEROP_LIBRARY_.getUncached(Double.valueOf(floatObj.value)));
                return boundary;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean fitsInShort(Object obj) {
                assert this.accepts(obj) : "Invalid library usage. Library does not accept given receiver.";
                PFloat floatObj = (PFloat) obj;
                // Same per-call lookup as fitsInByte, for the short range.
                boolean boundary = floatObj.fitsInShort(INTEROP_LIBRARY_.getUncached(Double.valueOf(floatObj.value)));
                return boundary;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean fitsInInt(Object obj) {
                assert this.accepts(obj) : "Invalid library usage. Library does not accept given receiver.";
                PFloat floatObj = (PFloat) obj;
                // Same per-call lookup as fitsInByte, for the int range.
                boolean boundary = floatObj.fitsInInt(INTEROP_LIBRARY_.getUncached(Double.valueOf(floatObj.value)));
                return boundary;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean fitsInLong(Object obj) {
                assert this.accepts(obj) : "Invalid library usage. Library does not accept given receiver.";
                PFloat floatObj = (PFloat) obj;
                // Same per-call lookup as fitsInByte, for the long range.
                boolean boundary = floatObj.fitsInLong(INTEROP_LIBRARY_.getUncached(Double.valueOf(floatObj.value)));
                return boundary;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean fitsInFloat(Object obj) {
                assert this.accepts(obj) : "Invalid library usage. Library does not accept given receiver.";
                PFloat floatObj = (PFloat) obj;
                // Same per-call lookup as fitsInByte, for the float range.
                boolean boundary = floatObj.fitsInFloat(INTEROP_LIBRARY_.getUncached(Double.valueOf(floatObj.value)));
                return boundary;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean fitsInDouble(Object receiver) {
                assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // No library lookup is needed here, because PFloat decides this from its own
                // state, as in the Cached variant.
                return ((PFloat) receiver).fitsInDouble();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public byte asByte(Object obj) throws UnsupportedMessageException {
                assert this.accepts(obj) : "Invalid library usage. Library does not accept given receiver.";
                PFloat floatObj = (PFloat) obj;
                // The uncached value library is fetched freshly, and any
                // UnsupportedMessageException from PFloat propagates to the caller.
                byte boundary = floatObj.asByte(INTEROP_LIBRARY_.getUncached(Double.valueOf(floatObj.value)));
                return boundary;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public short asShort(Object obj) throws UnsupportedMessageException {
                assert this.accepts(obj) : "Invalid library usage. Library does not accept given receiver.";
                PFloat floatObj = (PFloat) obj;
                // Same fresh-lookup delegation as asByte, for short.
                short boundary = floatObj.asShort(INTEROP_LIBRARY_.getUncached(Double.valueOf(floatObj.value)));
                return boundary;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int asInt(Object obj) throws UnsupportedMessageException {
                assert this.accepts(obj) : "Invalid library usage. Library does not accept given receiver.";
                PFloat floatObj = (PFloat) obj;
                // Same fresh-lookup delegation as asByte, for int.
                int boundary = floatObj.asInt(INTEROP_LIBRARY_.getUncached(Double.valueOf(floatObj.value)));
                return boundary;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long asLong(Object obj) throws UnsupportedMessageException {
                assert this.accepts(obj) : "Invalid library usage. Library does not accept given receiver.";
                PFloat floatObj = (PFloat) obj;
                // Same fresh-lookup delegation as asByte, for long.
                long boundary = floatObj.asLong(INTEROP_LIBRARY_.getUncached(Double.valueOf(floatObj.value)));
                return boundary;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public float asFloat(Object obj) throws UnsupportedMessageException {
                assert this.accepts(obj) : "Invalid library usage. Library does not accept given receiver.";
                PFloat floatObj = (PFloat) obj;
                // Same fresh-lookup delegation as asByte, for float.
                float boundary = floatObj.asFloat(INTEROP_LIBRARY_.getUncached(Double.valueOf(floatObj.value)));
                return boundary;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public double asDouble(Object receiver) throws UnsupportedMessageException {
                assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // Delegates straight to PFloat, matching the Cached variant, so both paths give
                // the same double result.
                return ((PFloat) receiver).asDouble();
            }
        }
    }
}
